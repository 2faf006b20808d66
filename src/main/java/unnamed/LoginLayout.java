package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.LoginActivity;

public final class LoginLayout extends RelativeLayout {
	/**
	 * Builds the login screen. Back closes it, the menu button toggles the menu bar, and touching
	 * the title bar or the layout hides that bar.
	 */
	public LoginLayout(LoginActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, 0x7f03002a, this);
		
		activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(0x7f020036));
		activity.btn_left.setOnClickListener(new LoginBackClickListener(this, activity));
		activity.btn_menu.setOnClickListener(new LoginMenuClickListener(this, activity));
		activity.titlebar.setOnTouchListener(new LoginTitleTouchListener(this, activity));
		setOnTouchListener(new LoginRootTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(getResources().getString(0x7f07008f));
		// Both fields go to the click listener, which reads their text only when clicked.
		EditText username = (EditText) findViewById(0x7f090067);
		EditText password = (EditText) findViewById(0x7f0900b9);
		((TextView) findViewById(0x7f0900ba)).setOnClickListener(new LoginClickListener(this, activity, username, password));
	}
	
	final LoginActivity activity;
}
