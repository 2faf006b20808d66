/*
 * Builds the login screen: inflates the login form into itself, then sets up the host activity's
 * title bar, back and menu buttons, and the submit button. Touches on the title bar or on this
 * layout hide the menu, while the menu button toggles it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.LoginActivity;
import cn.ralrotra.client1652434.R;

public final class LoginLayout extends RelativeLayout {
	public LoginLayout(LoginActivity activity, Context context) {
		super(context);
		this.activity = activity;
		// Inflation must come before the findViewById calls below, which look up the form fields
		// inside this layout.
		inflate(context, R.layout.login, this);
		
		// initView runs after inflation and before any of the activity's bar views are touched.
		activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.btn_back));
		activity.btn_left.setOnClickListener(new LoginBackClickListener(this, activity));
		activity.btn_menu.setOnClickListener(new LoginMenuClickListener(this, activity));
		activity.titlebar.setOnTouchListener(new LoginTitleTouchListener(this, activity));
		setOnTouchListener(new LoginRootTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(getResources().getString(R.string.login));
		EditText username = (EditText) findViewById(R.id.login_username);
		EditText password = (EditText) findViewById(R.id.login_password);
		((TextView) findViewById(R.id.login_submit)).setOnClickListener(new LoginClickListener(this, activity, username, password));
	}
	
	final LoginActivity activity;
}
