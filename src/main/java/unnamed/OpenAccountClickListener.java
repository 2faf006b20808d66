/*
 * Opens the account-management activity when its dialog button is clicked. It starts it from the
 * option list adapter's activity, reached through the owning listener, and ignores the button
 * index.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1652434.ManageAccountActivity;

final class OpenAccountClickListener implements android.content.DialogInterface.OnClickListener
{

    OpenAccountClickListener(AccountDialogClickListener accountdialoglistener)
    {
        owner = accountdialoglistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        Intent intent = new Intent(owner.adapter.activity, ManageAccountActivity.class);
        owner.adapter.activity.startActivity(intent);
    }

    private AccountDialogClickListener owner;
}
