/*
 * Lists the pay methods named in a string array for the action from the intent and shows them
 * through PayAdapter. The pay order, the result handler and the progress dialog are kept here and
 * reached by the pay classes through the static accessors. closeProgress ends whatever dialog was
 * last set.
 */
package cn.ralrotra.client1652434;

import java.util.ArrayList;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import unnamed.ActionItem;
import unnamed.PayAdapter;
import unnamed.PayItem;
import unnamed.PayOrderResult;
import unnamed.PayResultHandler;

/**
 * Pays for an action (extra "ActionItem"; opened for a result): one row per pay method; a paid
 * and verified answer of the pay service closes it with the action's uiControl as result code.
 */
public class PaylistActivity extends BaseActivity {
	public ArrayList<PayItem> payItems = new ArrayList<PayItem>();
	public ActionItem action;
	private PayOrderResult payOrderResult;
	private final Handler payHandler = new PayResultHandler(this);
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra must be present: action.name is read below without a null check.
		action = (ActionItem) getIntent().getSerializableExtra("ActionItem");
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
		titleText.setText(action.name);
		String[] methods = getResources().getStringArray(R.array.pay_methods);
		for (int i = 0; i < methods.length; i++)
			payItems.add(new PayItem(this, methods[i], i + 1));
		ListView list = new ListView(this);
		list.setAdapter(new PayAdapter(this, this));
		mainview.addView(list);
	}

	public void closeProgress() {
		if (progressDialog != null)
			progressDialog.dismiss();
		// Clearing the field makes a second call do nothing.
		progressDialog = null;
	}

	public static void setPayOrderResult(PaylistActivity activity, PayOrderResult result) {
		activity.payOrderResult = result;
	}

	public static PayOrderResult getPayOrderResult(PaylistActivity activity) {
		return activity.payOrderResult;
	}

	public static Handler getPayHandler(PaylistActivity activity) {
		return activity.payHandler;
	}

	public static void setProgressDialog(PaylistActivity activity, ProgressDialog dialog) {
		activity.progressDialog = dialog;
	}
}
