/*
 * Builds the user info screen by inflating the user_info layout. It configures the title bar with
 * back and menu buttons, touch handlers that hide the menu, and the user info title. It then shows
 * the user name and password stored in the login preferences. The login text view opens
 * UserInfoLogoutListener, which receives the stored login string and uses it to choose between the
 * logout prompt and the login prompt.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.UserInfoActivity;
import cn.ralrotra.client1652434.R;

public final class UserInfoView extends RelativeLayout
{
  final UserInfoActivity activity;

  public UserInfoView(UserInfoActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    inflate(context, R.layout.user_info, this);
    activity.initView();
    activity.leftLayout.setVisibility(View.VISIBLE);
    activity.titlebar.setVisibility(View.VISIBLE);
    activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.btn_back));
    activity.btn_left.setOnClickListener(new UserInfoBackListener(this, activity));
    activity.btn_menu.setOnClickListener(new UserInfoMenuListener(this, activity));
    activity.titlebar.setOnTouchListener(new UserInfoTitleTouchListener(this, activity));
    setOnTouchListener(new UserInfoTouchListener(this, activity));
    activity.menuBar.setlistAdapter(activity, null);
    activity.titleText.setText(getResources().getString(R.string.user_info));
    SharedPreferences preferences = activity.getSharedPreferences("login", 0);
    // Missing keys default to empty strings, so a user who has never logged in sees an empty name.
    String userName = preferences.getString("username", "");
    String password = preferences.getString("password", "");
    TextView userNameView = (TextView)findViewById(R.id.userinfo_name);
    // The separator is a full-width colon.
    userNameView.setText(activity.getString(R.string.user_name) + "："+ userName);
    TextView passwordView = (TextView)findViewById(R.id.userinfo_password);
    // An empty stored password is shown with a placeholder text
    String shownPassword = "".equals(password) ? activity.getString(R.string.password_not_kept) : password;
    String passwordText = activity.getString(R.string.password) + "："+ shownPassword;
    passwordView.setText(passwordText);
    TextView loginView = (TextView)findViewById(R.id.userinfo_login);
    String loginString = activity.getSharedPreferences("login", 0).getString("loginstr", "");
    // With no login string, the label switches to the login text; otherwise the text from the
    // layout stays.
    if (loginString.equals(""))
      loginView.setText(getResources().getString(R.string.userinfo_login));
    loginView.setOnClickListener(new UserInfoLogoutListener(this, activity, loginString));
  }
}
