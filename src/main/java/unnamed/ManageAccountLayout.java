package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.ManageAccountActivity;

public final class ManageAccountLayout extends RelativeLayout {
	/**
	 * Uses the same layout as the option list. listView is set only after initView here.
	 */
	public ManageAccountLayout(ManageAccountActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, 0x7f03004b, this);
		
		activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.listView = (ListView) findViewById(0x7f0900f8);
		activity.listView.setDividerHeight(1);
		activity.btn_left.setImageDrawable(getResources().getDrawable(0x7f020036));
		activity.btn_left.setOnClickListener(new ManageAccountBackClickListener(this, activity));
		activity.btn_menu.setOnClickListener(new ManageAccountMenuClickListener(this, activity));
		activity.titlebar.setOnTouchListener(new ManageAccountTitleTouchListener(this, activity));
		setOnTouchListener(new ManageAccountRootTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(getResources().getString(0x7f070051));
		// Row order must match ManageAccountItemClickListener: positions 0 to 3 open the username,
		// password, login and user info screens.
		activity.listView.setAdapter(new ArrayAdapter(activity, 0x1090003, new String[] {
						activity.getString(0x7f070088), activity.getString(0x7f070038), activity.getString(0x7f07008a), activity.getString(0x7f07008b)
					}));
		activity.listView.setOnItemClickListener(new ManageAccountItemClickListener(this, activity));
	}
	
	final ManageAccountActivity activity;
}
