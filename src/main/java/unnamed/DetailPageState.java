package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.WeiboDetailPageActivity;

/**
 * The post page's view: the post, its two list tabs and list, the left and right buttons, under
 * the title bar with back and menu; touching the bar or the content hides the menu.
 */
public final class DetailPageState extends RelativeLayout {
	final WeiboDetailPageActivity activity;

	public DetailPageState(WeiboDetailPageActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.weibo_detail, this);
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageResource(R.drawable.btn_back);
		activity.btn_left.setOnClickListener(new WeiboDetailBackClickListener(this, activity));
		activity.btn_menu.setOnClickListener(new WeiboDetailMenuClickListener(this, activity));
		activity.titlebar.setOnTouchListener(new WeiboDetailTitleTouchListener(this, activity));
		findViewById(R.id.weibo_scroll).setOnTouchListener(new WeiboDetailScrollTouchListener(this, activity));
	}
}
