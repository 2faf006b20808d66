/*
 * Builds the image-and-text grid screen from the clistgrid_imgtxt layout and stores its grid view,
 * mode flag, action item and item width in the owning CListGridImgTxtActivity. Both modes attach
 * ImgTxtGridScrollListener for paging, show a cancellable loading spinner and start the activity's
 * load task on a new thread. They differ in the touch listener and in whether the activity's own
 * title bar, back button and menu button are set up. The activity's fields are filled here during
 * construction and later read by the listeners and the load task.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.CListGridImgTxtActivity;
import cn.ralrotra.client1652434.CheckAlarmReceiver;
import cn.ralrotra.client1652434.R;

public final class ImgTxtGridLayout extends RelativeLayout {
	final CListGridImgTxtActivity activity;

	public ImgTxtGridLayout(
			CListGridImgTxtActivity paramCListGridImgTxtActivity,
			Context paramContext) {
		super(paramContext);
		this.activity = paramCListGridImgTxtActivity;
		inflate(paramContext, R.layout.clistgrid_imgtxt, this);
		this.activity.innerMode = this.activity.getIntent().getBooleanExtra(
				"InnerMode", false);
		// Resets the shared static notification counter whenever this screen is built.
		CheckAlarmReceiver.notifyCount = 0;
		this.activity.gridView = ((GridView) findViewById(R.id.imgtxt_gridview));
		// Null when the intent carries no ActionItem extra.
		this.activity.actionItem = ((ActionItem) this.activity.getIntent()
				.getSerializableExtra("ActionItem"));
		DisplayMetrics localDisplayMetrics = new DisplayMetrics();
		this.activity.getWindowManager().getDefaultDisplay()
				.getMetrics(localDisplayMetrics);
		int i = localDisplayMetrics.widthPixels;
		// Fall back to a default width when the display reports none
		if (i == 0)
			i = 280;
		// Two items per row: a 720-pixel display gives 360, and the 280 fallback gives 140;
		// integer division drops any odd pixel.
		this.activity.itemWidth = (i / 2);
		if (this.activity.innerMode) {
			// Inner mode skips initView and the title bar; touches hide the shared group menu
			// instead.
			this.activity.gridView
					.setOnTouchListener(new InnerModeTouchListener(this,
							this.activity));
			this.activity.gridView
					.setOnScrollListener(new ImgTxtGridScrollListener(this,
							this.activity));

			this.activity.progressDialog = new ProgressDialog(paramContext);
			this.activity.progressDialog
					.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			this.activity.progressDialog.setMessage(this.activity.getString(R.string.str_loading));
			this.activity.progressDialog.setCancelable(true);
			this.activity.progressDialog.setCanceledOnTouchOutside(true);
			this.activity.progressDialog.show();

			// The spinner is shown before the thread starts, so it covers the whole first load.
			new Thread(CListGridImgTxtActivity.getLoadTask(this.activity)).start();
		} else {
			// Standalone mode shows the activity's own title bar with a back button and a menu
			// toggle.
			this.activity.initView();
			this.activity.leftLayout.setVisibility(View.VISIBLE);
			this.activity.titlebar.setVisibility(View.VISIBLE);
			this.activity.btn_left.setImageDrawable(getResources()
					.getDrawable(R.drawable.btn_back));
			this.activity.btn_left
					.setOnClickListener(new ImgTxtBackClickListener(this,
							this.activity));
			this.activity.btn_menu.setOnClickListener(new ImgTxtMenuClickListener(this,
							this.activity));

			this.activity.titlebar.setOnTouchListener(new ImgTxtTitleTouchListener(this,
					this.activity));
			this.activity.gridView
					.setOnTouchListener(new ImgTxtGridTouchListener(this,
							this.activity));
			this.activity.gridView
					.setOnScrollListener(new ImgTxtGridScrollListener(this,
							this.activity));

			this.activity.progressDialog = new ProgressDialog(paramContext);
			this.activity.progressDialog
					.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			this.activity.progressDialog.setMessage(this.activity.getString(R.string.str_loading));
			this.activity.progressDialog.setCancelable(true);
			this.activity.progressDialog.setCanceledOnTouchOutside(true);
			this.activity.progressDialog.show();

			new Thread(CListGridImgTxtActivity.getLoadTask(this.activity)).start();
		}
	}
}
