/*
 * Builds the change-password screen: it inflates the change_password layout into itself, has the
 * activity prepare its title bar, and wires the back, menu and touch handlers plus the submit
 * button. Touching the title bar or the layout hides the menu, the menu button toggles it, and
 * back finishes the activity. The submit handler is given both password fields so it can read them
 * when clicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.ChangePasswordActivity;
import cn.ralrotra.client1652434.R;

public final class ChangePasswordLayout extends RelativeLayout {

    final ChangePasswordActivity activity;

    public ChangePasswordLayout(final ChangePasswordActivity activity, Context context) {
        super(context);

        this.activity = activity;

        inflate(context, R.layout.change_password, this);

        // initView runs after inflate and before leftLayout, titlebar, btn_left, btn_menu, menuBar
        // and titleText are used below.
        activity.initView();

        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.btn_back));
        activity.btn_left.setOnClickListener(new ChangePasswordBackListener(this, activity));
        activity.btn_menu.setOnClickListener(new ChangePasswordMenuListener(this, activity));
        activity.titlebar.setOnTouchListener(new ChangePasswordTitleTouchListener(this, activity));
        this.setOnTouchListener(new ChangePasswordTouchListener(this, activity));
        activity.menuBar.setlistAdapter(activity, null);

        activity.titleText.setText(this.getResources().getString(R.string.change_password));

        EditText oldPassword_edit = (EditText) this.findViewById(R.id.oldpassword_edit);
        EditText newPassword_edit = (EditText) this.findViewById(R.id.newpassword_edit);
        TextView submitButton = (TextView) this.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new ChangePasswordSubmitListener(this, activity, oldPassword_edit, newPassword_edit));
    }


}
