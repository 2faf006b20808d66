/*
 * Root view of the change-username screen: it inflates the change_username layout into itself,
 * then sets up the owning activity's title bar and attaches the handlers. The back, menu,
 * title-bar and root-touch handlers reach the activity through this view's activity field, and the
 * submit button gets a ChangeUsernameSubmitListener that holds both text fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.ChangeUsernameActivity;
import cn.ralrotra.client1652434.R;

public final class ChangeUsernameView extends RelativeLayout
{
  final ChangeUsernameActivity activity;

  public ChangeUsernameView(ChangeUsernameActivity paramChangeUsernameActivity, Context paramContext)
  {
    super(paramContext);
    this.activity = paramChangeUsernameActivity;
    // Inflating with this view as the root attaches the layout's children here, so the
    // findViewById calls below search them.
    inflate(paramContext, R.layout.change_username, this);
    // initView is called before any of the activity's title-bar fields are used below.
    paramChangeUsernameActivity.initView();
    paramChangeUsernameActivity.leftLayout.setVisibility(View.VISIBLE);
    paramChangeUsernameActivity.titlebar.setVisibility(View.VISIBLE);
    paramChangeUsernameActivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.btn_back));
    paramChangeUsernameActivity.btn_left.setOnClickListener(new ChangeUsernameBackListener(this, paramChangeUsernameActivity));
    paramChangeUsernameActivity.btn_menu.setOnClickListener(new ChangeUsernameMenuListener(this, paramChangeUsernameActivity));
    paramChangeUsernameActivity.titlebar.setOnTouchListener(new ChangeUsernameTitleTouchListener(this, paramChangeUsernameActivity));
    setOnTouchListener(new RootTouchListener(this, paramChangeUsernameActivity));
    // This screen passes null as its menu list.
    paramChangeUsernameActivity.menuBar.setlistAdapter(paramChangeUsernameActivity, null);
    paramChangeUsernameActivity.titleText.setText(getResources().getString(R.string.change_username));
    // The password field and the new-name field are passed to the submit listener in this order.
    EditText localEditText1 = (EditText)findViewById(R.id.changename_password);
    EditText localEditText2 = (EditText)findViewById(R.id.changename_newname);
    ((TextView)findViewById(R.id.changename_submit)).setOnClickListener(new ChangeUsernameSubmitListener(this, paramChangeUsernameActivity, localEditText1, localEditText2));
  }
}
