package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1652434.CListGridActivity;

public final class ItemSelectDialogListener
	implements DialogInterface.OnClickListener
{
	private CListGridActivity activity;
	private ItemDialogData data;
	private CharSequence[] options;

	public ItemSelectDialogListener(CListGridActivity paramCListGridActivity, ItemDialogData paramItemDialogData, CharSequence[] paramArrayOfCharSequence)
	{
		this.activity = paramCListGridActivity;
		this.data = paramItemDialogData;
		this.options = paramArrayOfCharSequence;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		// Indexes below the action count open that action, and the index equal to the count loads
		// again. For example, with 3 actions, 0 to 2 open and 3 reloads. Other indexes do nothing.
		if (paramInt < this.data.actionItems.size())
			ActionHelper.performAction(this.activity, this.data.actionItems.get(paramInt));
		// The entry right after the action items loads again unless noRetry
		else if ((paramInt == this.data.actionItems.size()) && (!this.data.noRetry))
			new Thread(CListGridActivity.getLoadTask(this.activity)).start();
	}
}
