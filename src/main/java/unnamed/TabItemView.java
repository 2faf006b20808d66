/*
 * One tab in the content group's strip: it inflates the tab item layout into itself and exposes
 * its divider and label, which ContentTabLayout colours and fills in.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.ContentActivityGroup;
import cn.ralrotra.client1652434.R;

public final class TabItemView extends LinearLayout {
	public View divider;
	public TextView label;

	/**
	 * 构造标签项视图
	 * 
	 * @param context
	 *            当前程序的上下文环境
	 */
	public TabItemView(ContentActivityGroup group, Context context) {
		super(context);

		// 填充布局
		inflate(context, R.layout.tab_item, this);

		// 初始化控件
		this.divider = findViewById(R.id.divider);
		this.label = ((TextView) findViewById(R.id.taritemlabel));
	}
}
