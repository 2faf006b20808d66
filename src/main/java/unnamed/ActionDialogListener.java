package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1652434.CommodityDetailPageActivity;

/**
 * 自定义对话框选择项监听器
 * 
 */
public final class ActionDialogListener implements
		DialogInterface.OnClickListener {
	private CommodityDetailPageActivity activity; // 活动的拥有者
	private ItemDialogData group; // 动作分组
	private CharSequence[] sequences; // 对话框中所有的动作名

	/**
	 * 
	 * @param aty
	 *            活动的拥有者
	 * @param group
	 *            动作分组
	 * @param cs
	 *            对话框中所有的动作名
	 */
	public ActionDialogListener(CommodityDetailPageActivity aty,
			ItemDialogData group, CharSequence[] cs) {
		this.activity = aty;
		this.group = group;
		sequences = cs;
	}

	/**
	 * Indices below the item count run that item's action. The index equal to the count, while the
	 * group offers a retry, starts the activity's load runnable on a new thread.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which < this.group.actionItems.size()) {
			ActionItem ai = this.group.actionItems.get(which);
			ActionHelper
					.performAction(this.activity, ai);
		} else if ((which != this.group.actionItems.size())
				|| (this.group.noRetry)) {
			CharSequence[] actionNames = this.sequences;
		} else {
			new Thread(CommodityDetailPageActivity.getLoadRunnable(this.activity)).start();
		}
	}
}
