/*
 * Reuses the module-page activity for the home screen by writing the home DynaID onto the
 * launching intent before the base class starts. It then adds an entry bar to mainview and
 * re-anchors the page above it. The bar's buttons are built from the same entry list and icon
 * array as the menu's strip, and each calls ActionHelper with this activity. A later intent
 * carrying RELOAD=true rebuilds the whole activity through recreate.
 */
package cn.ralrotra.client1652434;

import java.util.ArrayList;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.component.ImgTxtButton;
import cn.ralrotra.client1652434.modulepage.ModulePageActivity;
import unnamed.ActionHelper;
import unnamed.ActionItem;

/**
 * The launcher and home: the home module page (DynaID home_dyna_id) above a bar of the app's
 * top-level entries. Reached again with RELOAD=true, it loads the home anew.
 */
public class main extends ModulePageActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must come before super.onCreate, so the extra is already on the intent when the
		// base class runs.
		getIntent().putExtra("DynaID", getResources().getInteger(R.integer.home_dyna_id));
		super.onCreate(savedInstanceState);
		LinearLayout bar = new LinearLayout(this);
		// The id is what lets the ABOVE rule below refer to the bar.
		bar.setId(R.id.entrybar);
		bar.setBackgroundColor(getResources().getColor(R.color.title_bg));
		ArrayList<ActionItem> entries = ActionHelper.getAppEntries(this);
		TypedArray icons = getResources().obtainTypedArray(R.array.app_entry_icons);
		for (int i = 0; i < entries.size(); i++) {
			final ActionItem entry = entries.get(i);
			// Icons pair with entries by index, as in the menu strip, so both lists must be in the
			// same order.
			ImgTxtButton button = new ImgTxtButton(this, icons.getDrawable(i), entry.name);
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ActionHelper.performAction(main.this, entry);
				}
			});
			bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
		icons.recycle();
		RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mainview.addView(bar, barParams);
		RelativeLayout.LayoutParams pageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		pageParams.addRule(RelativeLayout.ABOVE, R.id.entrybar);
		// Child 0 of mainview is taken to be the page. Its new params make it fill the height
		// above the bar instead of running underneath it.
		mainview.getChildAt(0).setLayoutParams(pageParams);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// recreate destroys and rebuilds the activity, so onCreate runs again and the home page
		// loads afresh.
		if (intent.getBooleanExtra("RELOAD", false))
			recreate();
	}
}
