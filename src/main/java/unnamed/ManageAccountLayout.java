/*
 * Builds the account-management screen: inflates the option list layout, sets up the activity's
 * title bar, back and menu buttons and the touches that hide the menu, then fills the list with
 * four fixed entries. Row taps go to ManageAccountItemClickListener, which picks a screen by row
 * position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.ManageAccountActivity;
import cn.ralrotra.client1652434.R;

public final class ManageAccountLayout extends RelativeLayout {
	public ManageAccountLayout(ManageAccountActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.option_list, this);
		
		activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		// The list view can only be found after inflation, which places option_list inside this
		// layout.
		activity.listView = (ListView) findViewById(R.id.option_list);
		activity.listView.setDividerHeight(1);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.btn_back));
		activity.btn_left.setOnClickListener(new ManageAccountBackClickListener(this, activity));
		activity.btn_menu.setOnClickListener(new ManageAccountMenuClickListener(this, activity));
		activity.titlebar.setOnTouchListener(new ManageAccountTitleTouchListener(this, activity));
		setOnTouchListener(new ManageAccountRootTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(getResources().getString(R.string.manage_account));
		// The order of these entries defines the positions that ManageAccountItemClickListener
		// maps to activities.
		activity.listView.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, new String[] {
						activity.getString(R.string.change_username), activity.getString(R.string.account_change_password), activity.getString(R.string.account_login), activity.getString(R.string.user_info)
					}));
		activity.listView.setOnItemClickListener(new ManageAccountItemClickListener(this, activity));
	}
	
	final ManageAccountActivity activity;
}
