/*
 * Builds the registration screen by inflating the reg layout. It configures the shared title bar
 * with back and menu buttons, touch handlers that hide the menu, an empty menu and the register
 * title. It then wires the submit text to RegSubmitListener together with the four input fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.RegActivity;
import cn.ralrotra.client1652434.R;

public final class RegView extends RelativeLayout
{
  final RegActivity activity;

  public RegView(RegActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    inflate(context, R.layout.reg, this);
    // initView is called before any of the title bar fields below are used.
    activity.initView();
    activity.leftLayout.setVisibility(View.VISIBLE);
    activity.titlebar.setVisibility(View.VISIBLE);
    activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.btn_back));
    activity.btn_left.setOnClickListener(new RegBackListener(this, activity));
    activity.btn_menu.setOnClickListener(new RegMenuListener(this, activity));
    activity.titlebar.setOnTouchListener(new RegTitleTouchListener(this, activity));
    setOnTouchListener(new RegTouchListener(this, activity));
    activity.menuBar.setlistAdapter(activity, null);
    activity.titleText.setText(getResources().getString(R.string.register));
    EditText userNameEdit = (EditText)findViewById(R.id.reg_username);
    EditText passwordEdit = (EditText)findViewById(R.id.reg_password);
    EditText phoneEdit = (EditText)findViewById(R.id.reg_phone);
    EditText emailEdit = (EditText)findViewById(R.id.reg_email);
    TextView submitView = (TextView)findViewById(R.id.reg_submit);
    // The listener keeps the field views rather than their text, so the values are read when
    // submit is clicked.
    submitView.setOnClickListener(new RegSubmitListener(this, activity, userNameEdit, passwordEdit, phoneEdit, emailEdit));
  }
}
