/*
 * Builds the grid screen from the clistgrid layout and wires it into the owning CListGridActivity,
 * writing the grid view, mode flag, action item, column width and progress dialog into the
 * activity's fields. In inner mode only a touch listener that hides the group menu is added;
 * otherwise the activity's own title bar, back button and menu button are shown and wired.
 * Construction ends by showing a loading spinner and starting the activity's load task on a new
 * thread, so building this view triggers the first load.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.CListGridActivity;
import cn.ralrotra.client1652434.CheckAlarmReceiver;
import cn.ralrotra.client1652434.R;

public final class GridLayout extends RelativeLayout {
	final CListGridActivity activity;

	public GridLayout(CListGridActivity paramCListGridActivity,
			Context paramContext) {
		super(paramContext);
		this.activity = paramCListGridActivity;
		inflate(paramContext, R.layout.clistgrid, this);
		// Read from the launching intent; false when the extra is absent.
		this.activity.innerMode = this.activity.getIntent().getBooleanExtra("InnerMode",
				false);
		// Resets the shared static notification counter each time this screen is built.
		CheckAlarmReceiver.notifyCount = 0;
		this.activity.gridView = ((GridView) findViewById(R.id.gridview));
		if (this.activity.innerMode) {
			this.activity.gridView.setOnTouchListener(new GridInnerModeTouchListener(
					this, this.activity));
		} else {
			this.activity.initView();
			this.activity.leftLayout.setVisibility(View.VISIBLE);
			this.activity.titlebar.setVisibility(View.VISIBLE);
			this.activity.btn_left.setImageDrawable(getResources()
					.getDrawable(R.drawable.btn_back));
			this.activity.btn_left.setOnClickListener(new GridBackClickListener(this,
					this.activity));

			this.activity.btn_menu.setOnClickListener(new GridMenuClickListener(this,
					this.activity));

			this.activity.titlebar.setOnTouchListener(new GridTitleTouchListener(this,
					this.activity));

			this.activity.gridView
					.setOnTouchListener(new GridTouchListener(this, this.activity));
		}
		// getSerializableExtra returns null when the intent has no such extra.
		this.activity.actionItem = ((ActionItem) this.activity.getIntent()
				.getSerializableExtra("ActionItem"));
		// Three columns across the screen
		this.activity.columnWidth = DensityUtil.dip2px(paramContext,
				DensityUtil.getScreenWidthDip(this.activity) / 3 - 10);
		// Example: a 360 dip wide screen gives 360 / 3 - 10 = 110 dip, converted to pixels; image
		// cells use this same width as their height.
		this.activity.gridView.setColumnWidth(this.activity.columnWidth);
		this.activity.gridView
				.setOnItemSelectedListener(new GridItemSelectedListener(
						this, this.activity));
		this.activity.gridView.setOnScrollListener(new ListScrollListener(this, this.activity));
		this.activity.progressDialog = new ProgressDialog(paramContext);
		this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.activity.progressDialog.setMessage(this.activity.getString(R.string.str_loading));
		this.activity.progressDialog.setCancelable(true);
		this.activity.progressDialog.setCanceledOnTouchOutside(true);
		this.activity.progressDialog.show();
		// The spinner is shown before the thread starts, so it covers the whole first load.
		new Thread(CListGridActivity.getLoadTask(this.activity)).start();

	}
}
