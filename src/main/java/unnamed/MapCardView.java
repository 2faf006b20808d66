package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.MapCardActivity;

/**
 * Root view of the map card screen. Building it wires the shared title bar and hands the card's
 * views to the activity.
 */
public final class MapCardView extends LinearLayout
{
  final MapCardActivity activity;

  public MapCardView(MapCardActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    inflate(context, 2130903086, this);
    activity.initView();
    activity.leftLayout.setVisibility(0);
    activity.titlebar.setVisibility(0);
    activity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
    activity.btn_left.setOnClickListener(new MapCardBackListener(this, activity));
    activity.btn_menu.setOnClickListener(new MapCardMenuListener(this, activity));
    activity.titlebar.setOnTouchListener(new MapCardTitleTouchListener(this, activity));
    // Touching the card body hides the menu bar; returning false leaves the touch for other
    // handlers.
    setOnTouchListener(new MapCardTouchListener(this, activity));
    MapCardActivity.setMapImage(activity, (ImageView)findViewById(2131296455));
    MapCardActivity.setNameText(activity, (TextView)findViewById(2131296410));
    MapCardActivity.setAddressText(activity, (TextView)findViewById(2131296460));
    MapCardActivity.setDetailText(activity, (TextView)findViewById(2131296458));
    MapCardActivity.setPhoneText(activity, (TextView)findViewById(2131296464));
    MapCardActivity.setPhoneLayout(activity, (RelativeLayout)findViewById(2131296462));
    // loadCard runs last, after every view setter above.
    MapCardActivity.loadCard(activity);
  }
}
