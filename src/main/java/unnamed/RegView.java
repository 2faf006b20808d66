package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.RegActivity;

/**
 * Registration screen root. It wires the title bar, clears the menu bar and hands the four input
 * fields to the submit handler.
 */
public final class RegView extends RelativeLayout
{
  final RegActivity activity;

  public RegView(RegActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    inflate(context, 2130903132, this);
    activity.initView();
    activity.leftLayout.setVisibility(0);
    activity.titlebar.setVisibility(0);
    activity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
    activity.btn_left.setOnClickListener(new RegBackListener(this, activity));
    activity.btn_menu.setOnClickListener(new RegMenuListener(this, activity));
    activity.titlebar.setOnTouchListener(new RegTitleTouchListener(this, activity));
    setOnTouchListener(new RegTouchListener(this, activity));
    // A null adapter is passed for the menu bar on this screen.
    activity.menuBar.setlistAdapter(activity, null);
    activity.titleText.setText(getResources().getString(2131165348));
    EditText userNameEdit = (EditText)findViewById(2131296555);
    EditText passwordEdit = (EditText)findViewById(2131296556);
    EditText phoneEdit = (EditText)findViewById(2131296557);
    EditText emailEdit = (EditText)findViewById(2131296558);
    TextView submitView = (TextView)findViewById(2131296559);
    // The submit listener keeps the field references and reads their text only when clicked.
    submitView.setOnClickListener(new RegSubmitListener(this, activity, userNameEdit, passwordEdit, phoneEdit, emailEdit));
  }
}
