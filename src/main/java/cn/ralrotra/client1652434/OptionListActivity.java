package cn.ralrotra.client1652434;

import java.util.ArrayList;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListLayout;

/**
 * The options page: local settings, the update check and the account.
 */
public class OptionListActivity extends BaseActivity {
	public ListView listView;
	public Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new OptionListLayout(this, this));
		titleText.setText(R.string.options_title);
	}

	/** One row per offered option: types 2 local settings, 3 update check, 5 account. */
	public static void fillList(OptionListActivity activity) {
		ArrayList<OptionItem> items = new ArrayList<OptionItem>();
		items.add(new OptionItem(activity, activity.getString(R.string.option_settings), 2));
		items.add(new OptionItem(activity, activity.getString(R.string.option_update), 3));
		items.add(new OptionItem(activity, activity.getString(R.string.option_account), 5));
		activity.listView.setAdapter(new OptionListAdapter(activity, activity, items));
	}
}
