/*
 * Wraps the weibo_wall layout in a LinearLayout for a ModulePageLayout. The constructor inflates
 * the layout into this view and keeps its MyListView with id moduleList in the list field for the
 * owner to fill.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.MyListView;

class ModulePageLayout$WeiboWall extends LinearLayout
{
	    final ModulePageLayout modulePageLayout;
	    MyListView list;
	    public ModulePageLayout$WeiboWall(ModulePageLayout layout, Context context)
	    {
	        super(context);
	        modulePageLayout = layout;
	        LayoutInflater.from(context).inflate(R.layout.weibo_wall, this);
	        list = ((MyListView)findViewById(R.id.moduleList));
	    }

}
