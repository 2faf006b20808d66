/*
 * Builds the option list screen: inflates the list, shows a title bar with a back button, hides
 * the menu bar and menu button, then asks the activity to fill the list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.OptionListActivity;
import cn.ralrotra.client1652434.R;

public final class OptionListLayout extends RelativeLayout {
	public OptionListLayout(OptionListActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.option_list, this);
		
		// listView is assigned here, well before fillList, which runs last once the list and the
		// bar are ready.
		activity.listView = (ListView) findViewById(R.id.option_list);
		activity.listView.setDividerHeight(1);
		activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
        activity.menuBar.setVisibility(View.GONE);
        activity.btn_menu.setVisibility(View.GONE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.btn_back));
		activity.btn_left.setOnClickListener(new OptionListBackClickListener(this, activity));
		OptionListActivity.fillList(activity);
	}
	
	final OptionListActivity activity;
}
