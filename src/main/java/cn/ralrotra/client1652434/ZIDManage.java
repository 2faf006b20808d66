package cn.ralrotra.client1652434;

import java.util.ArrayList;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import unnamed.ActionItem;
import unnamed.ManagerHandler;
import unnamed.ZIDLoadTask;
import unnamed.ZIDResult;

/**
 * The ZID (subscription) list: the server's ZIDs page by page, each row with its subscribe button;
 * a row opens its ZID. In a tab group (InnerMode) it uses the group's title and menu bar.
 */
public class ZIDManage extends BaseActivity {
	public boolean loading;
	public int page = 1;
	public ZIDResult result;
	public Handler handler = new ManagerHandler(this);
	public ListView listView;
	private final ArrayList<Object> items = new ArrayList<Object>();
	private boolean inGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inGroup = getIntent().getBooleanExtra("InnerMode", false);
		listView = new ListView(this);
		mainview.addView(listView);
		if (!inGroup) {
			initView();
			titlebar.setVisibility(View.VISIBLE);
			leftLayout.setVisibility(View.VISIBLE);
			btn_left.setImageResource(R.drawable.btn_back);
			btn_left.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					finish();
				}
			});
			btn_menu.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					menuBar.toggleMenu();
				}
			});
			ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
			if (item != null)
				titleText.setText(item.name);
		}
		new Thread(getLoadTask(this)).start();
	}

	public static Runnable getLoadTask(ZIDManage manager) {
		return new ZIDLoadTask(manager);
	}

	/** The rows loaded so far (ActionGroup, a trailing MoreItem while pages remain). */
	public static ArrayList getItems(ZIDManage manager) {
		return manager.items;
	}

	public static boolean isInGroup(ZIDManage manager) {
		return manager.inGroup;
	}
}
