/*
 * Builds the tab strip of the content group: it inflates the tabs layout, reads the tab source
 * from the intent and fills the group's fields and tab array. Tabs come from the zidinfo action
 * group when it is present, otherwise from the mitem feed item. Each action becomes a TabItemView
 * that is labelled, coloured as selected or normal, and added to the group's tab container. Both
 * loops compare against currentIndex, which is set to 0 first, and the build ends by selecting
 * that tab through the group.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.ContentActivityGroup;
import cn.ralrotra.client1652434.R;

/**
 * 自定义标签布局
 * 
 */
public final class ContentTabLayout extends RelativeLayout {
	final ContentActivityGroup group;

	/**
	 * 构造标签布局
	 * 
	 * @param context
	 *            上下文
	 */
	public ContentTabLayout(final ContentActivityGroup aty, Context context) {
		super(context);
		this.group = aty;

		// 填充布局
		inflate(context, R.layout.content_tabs, this);

		// 获取属性值
		this.group.zidInfo = ((ActionGroup) aty.getIntent().getSerializableExtra(
				"zidinfo"));
		// The code below needs zidinfo or mitem; when zidinfo is absent it reads mitem's actions
		// directly.
		this.group.menuItem = ((FeedItem) aty.getIntent().getSerializableExtra("mitem"));

		// 初始化控件
		this.group.tabView = ((LinearLayout) findViewById(R.id.tabview));
		this.group.titleBar
				.setOnTouchListener(new GroupTouchListener(this, this.group));
		this.group.backButton.setOnClickListener(new GroupBackClickListener(this,
				this.group));
		this.group.menuButton.setOnClickListener(new GroupMenuClickListener(this,
				this.group));

		// Reset before the loops, because they compare each position with it to pick colours, and
		// selectTab at the end uses it.
		this.group.currentIndex = 0;

		if (this.group.zidInfo != null) {
			// The array has one slot per action, so each tab's index matches its action's index.
			this.group.tabItems = new TabItemView[this.group.zidInfo.actions.size()];
			for (int i = 0; i < this.group.zidInfo.actions.size(); ++i) {

				this.group.tabItems[i] = new TabItemView(this.group, context);

				// 设置布局
				RelativeLayout.LayoutParams tmpParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				this.group.tabItems[i].setLayoutParams(tmpParams);

				// An empty name is replaced with the untitled string inside the action object
				// itself, not just on the label.
				if (this.group.zidInfo.actions.get(i).name.equals("")) {
					this.group.zidInfo.actions.get(i).name = getResources()
							.getString(R.string.tab_untitled);
				}
				this.group.tabItems[i].label
						.setText(this.group.zidInfo.actions.get(i).name);
				// With currentIndex 0, tab 0 gets the selected colour on its label and divider,
				// and tabs 1 and on get the normal label colour and a divider in the window
				// background colour.
				if (this.group.currentIndex == i) {
					this.group.tabItems[i].label.setTextColor(getResources().getColor(
							R.color.tab_selected));
					this.group.tabItems[i].divider.setBackgroundColor(getResources()
							.getColor(R.color.tab_selected));
				} else {
					this.group.tabItems[i].divider.setBackgroundColor(getResources()
							.getColor(R.color.windowBackground));
					this.group.tabItems[i].label.setTextColor(getResources().getColor(
							R.color.tab_normal));
				}
				// Each listener keeps its own copy of i, so clicking a tab selects that tab's
				// index.
				this.group.tabItems[i]
						.setOnClickListener(new TabClickListener(this,
								this.group, i));
				// Tabs go into the group's tabContainer, which is a different field from the
				// tabView found above.
				this.group.tabContainer.addView(this.group.tabItems[i]);
			}
		} else {
			this.group.tabItems = new TabItemView[this.group.menuItem.actions.size()];
			for (int i = 0; i < this.group.menuItem.actions.size(); ++i) {
				this.group.tabItems[i] = new TabItemView(this.group, context);

				// 设置布局
				RelativeLayout.LayoutParams tmpParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				this.group.tabItems[i].setLayoutParams(tmpParams);

				if (this.group.menuItem.actions.get(i).name.equals("")) {
					this.group.menuItem.actions.get(i).name = getResources()
							.getString(R.string.tab_untitled);
				}
				this.group.tabItems[i].label
						.setText(this.group.menuItem.actions.get(i).name);
				if (this.group.currentIndex == i) {
					this.group.tabItems[i].label.setTextColor(getResources().getColor(
							R.color.tab_selected));
					this.group.tabItems[i].divider.setBackgroundColor(getResources()
							.getColor(R.color.tab_selected));
				} else {
					this.group.tabItems[i].divider.setBackgroundColor(getResources()
							.getColor(R.color.windowBackground));
					this.group.tabItems[i].label.setTextColor(getResources().getColor(
							R.color.tab_normal));
				}
				// Tabs built from the feed item use MenuItemTabClickListener; otherwise this
				// branch matches the zidinfo branch.
				this.group.tabItems[i]
						.setOnClickListener(new MenuItemTabClickListener(this,
								this.group, i));
				this.group.tabContainer.addView(this.group.tabItems[i]);
			}
		}
		// Runs after the whole array is filled; with no actions the array is empty and index 0 is
		// still passed.
		this.group.selectTab(this.group.currentIndex);
	}
}
