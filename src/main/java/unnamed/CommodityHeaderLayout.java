/*
 * Builds the commodity detail screen. It inflates the page layout into itself, then copies the
 * intent extras and the child views it needs into the activity through the activity's static
 * setters. It then wires touch and click handling and starts loading. The order matters, because
 * later steps read back the inner-mode flag and the scroll view just stored. In inner mode only
 * the scroll view hides the shared menu; otherwise the activity's own title bar, back button and
 * menu button are set up. Construction ends by showing a cancellable progress dialog and starting
 * the activity's load runnable on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;
import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.MyScrollView;

/**
 * 自定义商品详细页面的布局
 * 
 */
public final class CommodityHeaderLayout extends RelativeLayout {
	final CommodityDetailPageActivity activity;

	/**
	 * 构造商品详细页面的布局
	 * 
	 * @param context
	 *            上下文
	 */
	public CommodityHeaderLayout(final CommodityDetailPageActivity aty,
			Context context) {
		// 调用父类的构造器
		super(context);
		// Set first, because every setter and listener below reaches the activity through this
		// field.
		this.activity = aty;

		// 填充布局
		inflate(context, R.layout.commodity_detail, this);

		// 获取Intent传递过来的类型值
		CommodityDetailPageActivity.setInnerMode(this.activity, aty.getIntent()
				.getBooleanExtra("InnerMode", false));
		// A missing ActionItem extra leaves null stored on the activity.
		CommodityDetailPageActivity.setActionItem(this.activity,
				(ActionItem) aty.getIntent().getSerializableExtra("ActionItem"));

		// findViewById finds these children only because the inflate call above attached the page
		// layout to this view.
		CommodityDetailPageActivity.setScrollView(this.activity,
				(MyScrollView) findViewById(R.id.contentshow_goodsview));

		CommodityDetailPageActivity.setBackImage(this.activity, (ImageView) findViewById(R.id.pageactionbar_back));

		CommodityDetailPageActivity.setTitleText(this.activity,(TextView) findViewById(R.id.pageactionbar_title));

		CommodityDetailPageActivity.setNameText(this.activity,
				(TextView) findViewById(R.id.goods_name));

		CommodityDetailPageActivity.setPriceText(this.activity,
				(TextView) findViewById(R.id.goods_price));

		CommodityDetailPageActivity.setActualPriceText(this.activity,
				(TextView) findViewById(R.id.goods_actualprice));

		CommodityDetailPageActivity.setPostInfoText(this.activity,
				(TextView) findViewById(R.id.goods_postinfo));

		CommodityDetailPageActivity.setLeaveMessageText(this.activity,
				(TextView) findViewById(R.id.goods_leavemessage));

		CommodityDetailPageActivity.setWechatText(this.activity,
				(TextView) findViewById(R.id.goods_for_wechat));

		CommodityDetailPageActivity.setSpecificationLayout(this.activity,
				(RelativeLayout) findViewById(R.id.specification_layout));

		CommodityDetailPageActivity.setSpecificationText(this.activity,
				(TextView) findViewById(R.id.goods_specification));
		CommodityDetailPageActivity.setStoreLayout(this.activity,
				(RelativeLayout) findViewById(R.id.store_layout));

		CommodityDetailPageActivity.setStoreAddressText(this.activity,
				(TextView) findViewById(R.id.goods_storeaddrerss));

		CommodityDetailPageActivity.setViewStoreText(this.activity,
				(TextView) findViewById(R.id.goods_viewstore));

		CommodityDetailPageActivity.setMapNaviText(this.activity,
				(TextView) findViewById(R.id.goods_mapnavi));

		CommodityDetailPageActivity.setDescriptionLayout(this.activity,
				(RelativeLayout) findViewById(R.id.description_layout));

		CommodityDetailPageActivity.setDescriptionLabel(this.activity,
				(TextView) findViewById(R.id.goods_description_label));

		CommodityDetailPageActivity.setRecommendLayout(this.activity,
				(RelativeLayout) findViewById(R.id.recommend_layout));

		CommodityDetailPageActivity.setRecommendIcon(this.activity,
				(ImageView) findViewById(R.id.goods_recommend_icon));

		CommodityDetailPageActivity.setRecommendLabel(this.activity,
				(TextView) findViewById(R.id.goods_recommend_label));

		CommodityDetailPageActivity.setRecommendMiddleIcon(this.activity,
				(ImageView) findViewById(R.id.goods_recommend_middleicon));

		CommodityDetailPageActivity.setRecommendMiddleLabel(this.activity,
				(TextView) findViewById(R.id.goods_recommend_middlelable));

		CommodityDetailPageActivity.setLikeInfoLayout(this.activity,
				(RelativeLayout) findViewById(R.id.likeinfo_layout));

		CommodityDetailPageActivity.setLikeGridView(this.activity,
				(GridView) findViewById(R.id.like_goods_list_gridView));

		// 初始化控件
		if (CommodityDetailPageActivity.isInnerMode(this.activity)) {// 如果是内置页面模式
			// In inner mode, touches on the scroll view only hide the group's shared menu; the
			// listener returns false, so scrolling still works.
			CommodityDetailPageActivity.getScrollView(this.activity).setOnTouchListener(
					new CommodityTouchListener(this, this.activity));
		} else { // 反之
			// Outside inner mode the page uses the activity's own left layout, title bar and
			// buttons, which are shown here and given listeners.
			this.activity.initView();
			this.activity.leftLayout.setVisibility(View.VISIBLE);
			this.activity.titlebar.setVisibility(View.VISIBLE);

			this.activity.btn_left.setImageDrawable(getResources().getDrawable(
					R.drawable.btn_back));
			this.activity.btn_left.setOnClickListener(new BackButtonClickListener(
					this, this.activity));

			this.activity.btn_menu.setOnClickListener(new MenuButtonClickListener(
					this, this.activity));
			this.activity.titlebar.setOnTouchListener(new CommodityTitleTouchListener(
					this, this.activity));

			// The scroll view gets a different touch listener in this mode than in inner mode.
			CommodityDetailPageActivity.getScrollView(this.activity).setOnTouchListener(
					new CommodityScrollTouchListener(this, this.activity));
		}

		// 初始化对话框
		CommodityDetailPageActivity.setProgressDialog(this.activity, new ProgressDialog(
				this.activity));
		// The dialog is stored first and then read back through the getter for each setting, so
		// these calls need the setter above to have run.
		CommodityDetailPageActivity.getProgressDialog(this.activity)
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		CommodityDetailPageActivity.getProgressDialog(this.activity).setMessage(
				this.activity.getString(R.string.str_loading));
		// Cancelling by the back key or by an outside touch closes only the dialog; nothing shown
		// here stops the load thread started below.
		CommodityDetailPageActivity.getProgressDialog(this.activity).setCancelable(true);
		CommodityDetailPageActivity.getProgressDialog(this.activity)
				.setCanceledOnTouchOutside(true);
		CommodityDetailPageActivity.getProgressDialog(this.activity).show();
		// Loading runs on a separate thread, so the constructor returns while the dialog spins.
		new Thread(CommodityDetailPageActivity.getLoadRunnable(this.activity)).start();
	}
}
