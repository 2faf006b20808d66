/*
 * Opens the screen that matches the tapped row of the account-management list, by building an
 * explicit intent and starting it from the layout's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1652434.ChangePasswordActivity;
import cn.ralrotra.client1652434.ChangeUsernameActivity;
import cn.ralrotra.client1652434.LoginActivity;
import cn.ralrotra.client1652434.ManageAccountActivity;
import cn.ralrotra.client1652434.UserInfoActivity;

final class ManageAccountItemClickListener implements AdapterView.OnItemClickListener
{
    ManageAccountItemClickListener(ManageAccountLayout layout, ManageAccountActivity activity)
    {
        this.layout = layout;
    }

	public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        Intent intent = new Intent();
        // Positions 0 to 3 follow the order of the four strings set in ManageAccountLayout: change
        // username, change password, login and user info. Reordering one list means reordering the
        // other.
        switch(i)
        {
        case 0:
            intent.setClass(layout.activity, ChangeUsernameActivity.class);
            break;
        case 1:
            intent.setClass(layout.activity, ChangePasswordActivity.class);
            break;
        case 2:
            intent.setClass(layout.activity, LoginActivity.class);
            break;
        case 3:
            intent.setClass(layout.activity, UserInfoActivity.class);
            break;
        default:
            break;
        }
        layout.activity.startActivity(intent);
    }

    private ManageAccountLayout layout;
}
