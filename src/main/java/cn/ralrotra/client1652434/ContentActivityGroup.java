/*
 * Sets up the tab page's layout, looks up its title bar, buttons, tab container, main view and
 * menu bar, then adds a ContentTabLayout that is given this group. selectTab recolours every tab
 * and takes the action at the chosen index. It takes that action from zidInfo when zidInfo is set,
 * else from menuItem. If the action's intent names a component, its activity runs inside the group
 * and its window fills tabView; otherwise the action is performed directly. selectTab reads
 * tabItems and tabView, so both must be assigned before it is called.
 */
package cn.ralrotra.client1652434;

import java.util.ArrayList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.component.LayoutRelative;
import cn.ralrotra.client1652434.component.MenuBar;
import unnamed.ActionHelper;
import unnamed.ActionItem;
import unnamed.ContentTabLayout;
import unnamed.FeedItem;
import unnamed.ActionGroup;
import unnamed.TabItemView;

/**
 * The tab page: one tab per action of the item it is opened with (extra "zidinfo" or "mitem"); the
 * selected tab's screen runs inside the group (InnerMode) and uses the group's title and menu bar.
 */
@SuppressWarnings("deprecation")
public class ContentActivityGroup extends BaseActivityGroup {
	/**
	 * Static, so any code can reach it through the class, and it holds the views of the group
	 * created last.
	 */
	public static TextView titleText;
	public static LayoutRelative groupMainView;

	public ActionGroup zidInfo;
	public FeedItem menuItem;
	public LinearLayout tabView;
	public View titleBar, backButton, menuButton;
	public ViewGroup tabContainer;
	public int currentIndex;
	public TabItemView[] tabItems;

	/**
	 * Added last, so every field above is already set when ContentTabLayout is built.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_group);
		titleBar = findViewById(R.id.titlebar);
		backButton = findViewById(R.id.btn_left);
		menuButton = findViewById(R.id.btn_menu);
		titleText = (TextView) findViewById(R.id.titleText);
		tabContainer = (ViewGroup) findViewById(R.id.tabcontainer);
		groupMainView = (LayoutRelative) findViewById(R.id.mainview);
		menuBar = (MenuBar) findViewById(R.id.menubar);
		groupMainView.addView(new ContentTabLayout(this, this));
	}

	/** Shows tab index: its colours, its title, and its action's screen inside the group. */
	public void selectTab(int index) {
		// Set before the action is checked, so it changes even when the action is only performed
		// and the tab's content stays.
		currentIndex = index;
		for (int i = 0; i < tabItems.length; i++) {
			tabItems[i].label.setTextColor(getResources().getColor(i == index ? 2131230764 : 2131230765));
			tabItems[i].divider.setBackgroundColor(getResources().getColor(i == index ? 2131230764 : 2131230763));
		}
		// zidInfo wins when both are set. For example, with three actions, index 2 picks the
		// third.
		ArrayList<ActionItem> actions = zidInfo != null ? zidInfo.actions : menuItem.actions;
		ActionItem item = actions.get(index);
		Intent intent = ActionHelper.buildIntent(this, item);
		// Actions with no intent, or with no target component, run in place; the title and tabView
		// keep what they showed.
		if (intent == null || intent.getComponent() == null) {
			ActionHelper.performAction(this, item);
			return;
		}
		titleText.setText(item.name);
		intent.putExtra("InnerMode", true);
		// Each index gets its own activity id, so every tab keeps a separate embedded activity.
		tabView.removeAllViews();
		tabView.addView(getLocalActivityManager().startActivity("tab" + index, intent).getDecorView(),
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}
}
