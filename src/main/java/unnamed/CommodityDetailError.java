package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;
import cn.ralrotra.client1652434.R;

/**
 * Shows the failed status of the commodity page: its actions, then a retry unless the status has
 * none (ActionDialogListener). The load may start again from here on.
 */
final class CommodityDetailError implements Runnable {
	private final CommodityDetailLoader loader;
	private final ItemDialogData status;

	CommodityDetailError(CommodityDetailLoader loader, ItemDialogData status) {
		this.loader = loader;
		this.status = status;
	}

	public final void run() {
		CommodityDetailPageActivity.setLoading(this.loader.activity, false);
		CommodityDetailPageActivity.getProgressDialog(this.loader.activity).dismiss();
		CharSequence[] names = names(this.loader.activity, this.status);
		new AlertDialog.Builder(this.loader.activity).setTitle(this.status.message)
				.setItems(names, new ActionDialogListener(this.loader.activity, this.status, names)).show();
	}

	/** The names of status's actions, then the retry entry unless status has none. */
	static CharSequence[] names(Context context, ItemDialogData status) {
		int count = status.actionItems.size();
		CharSequence[] names = new CharSequence[status.noRetry ? count : count + 1];
		for (int i = 0; i < count; i++)
			names[i] = status.actionItems.get(i).name;
		if (!status.noRetry)
			names[count] = context.getString(R.string.detail_retry);
		return names;
	}
}
