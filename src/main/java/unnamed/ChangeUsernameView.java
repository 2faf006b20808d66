package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.ChangeUsernameActivity;

public final class ChangeUsernameView extends RelativeLayout
{
  final ChangeUsernameActivity activity;

  public ChangeUsernameView(ChangeUsernameActivity paramChangeUsernameActivity, Context paramContext)
  {
    super(paramContext);
    this.activity = paramChangeUsernameActivity;
    inflate(paramContext, 2130903049, this);
    paramChangeUsernameActivity.initView();
    paramChangeUsernameActivity.leftLayout.setVisibility(0);
    paramChangeUsernameActivity.titlebar.setVisibility(0);
    paramChangeUsernameActivity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
    paramChangeUsernameActivity.btn_left.setOnClickListener(new ChangeUsernameBackListener(this, paramChangeUsernameActivity));
    paramChangeUsernameActivity.btn_menu.setOnClickListener(new ChangeUsernameMenuListener(this, paramChangeUsernameActivity));
    paramChangeUsernameActivity.titlebar.setOnTouchListener(new ChangeUsernameTitleTouchListener(this, paramChangeUsernameActivity));
    setOnTouchListener(new RootTouchListener(this, paramChangeUsernameActivity));
    paramChangeUsernameActivity.menuBar.setlistAdapter(paramChangeUsernameActivity, null);
    paramChangeUsernameActivity.titleText.setText(getResources().getString(2131165320));
    EditText localEditText1 = (EditText)findViewById(2131296293);
    EditText localEditText2 = (EditText)findViewById(2131296294);
    ((TextView)findViewById(2131296296)).setOnClickListener(new ChangeUsernameSubmitListener(this, paramChangeUsernameActivity, localEditText1, localEditText2));
  }
}
