package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.UserInfoActivity;

/**
 * User info screen root. It shows the stored user name and password, plus a login or logout entry
 * chosen by the stored login string.
 */
public final class UserInfoView extends RelativeLayout
{
  final UserInfoActivity activity;

  public UserInfoView(UserInfoActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    inflate(context, 2130903056, this);
    activity.initView();
    activity.leftLayout.setVisibility(0);
    activity.titlebar.setVisibility(0);
    activity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
    activity.btn_left.setOnClickListener(new UserInfoBackListener(this, activity));
    activity.btn_menu.setOnClickListener(new UserInfoMenuListener(this, activity));
    activity.titlebar.setOnTouchListener(new UserInfoTitleTouchListener(this, activity));
    setOnTouchListener(new UserInfoTouchListener(this, activity));
    activity.menuBar.setlistAdapter(activity, null);
    activity.titleText.setText(getResources().getString(2131165323));
    // Reads the same "login" preferences that registration and logout write.
    SharedPreferences preferences = activity.getSharedPreferences("login", 0);
    String userName = preferences.getString("username", "");
    String password = preferences.getString("password", "");
    TextView userNameView = (TextView)findViewById(2131296313);
    // Each line is a label, a full-width colon, then the stored value.
    userNameView.setText(activity.getString(2131165324) + "："+ userName);
    TextView passwordView = (TextView)findViewById(2131296314);
    // An empty stored password is shown with a placeholder text
    String shownPassword = "".equals(password) ? activity.getString(2131165374) : password;
    String passwordText = activity.getString(2131165326) + "："+ shownPassword;
    passwordView.setText(passwordText);
    TextView loginView = (TextView)findViewById(2131296315);
    String loginString = activity.getSharedPreferences("login", 0).getString("loginstr", "");
    // With no stored login string the entry text is replaced; otherwise the layout's own text
    // stays.
    if (loginString.equals(""))
      loginView.setText(getResources().getString(2131165221));
    // The login string is captured now, so clicks act on the state at view creation, not on later
    // preference changes.
    loginView.setOnClickListener(new UserInfoLogoutListener(this, activity, loginString));
  }
}
