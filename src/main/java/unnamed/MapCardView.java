/*
 * Builds the map card screen by inflating the map_card layout into itself. It sets up the shared
 * title bar with back and menu buttons and touch handlers that hide the menu. It then registers
 * the detail views on the activity and asks the activity to load the card.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.MapCardActivity;
import cn.ralrotra.client1652434.R;

public final class MapCardView extends LinearLayout
{
  final MapCardActivity activity;

  public MapCardView(MapCardActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    inflate(context, R.layout.map_card, this);
    // The title bar fields used below are read from the activity only after initView has run.
    activity.initView();
    activity.leftLayout.setVisibility(View.VISIBLE);
    activity.titlebar.setVisibility(View.VISIBLE);
    activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.btn_back));
    activity.btn_left.setOnClickListener(new MapCardBackListener(this, activity));
    activity.btn_menu.setOnClickListener(new MapCardMenuListener(this, activity));
    activity.titlebar.setOnTouchListener(new MapCardTitleTouchListener(this, activity));
    setOnTouchListener(new MapCardTouchListener(this, activity));
    MapCardActivity.setMapImage(activity, (ImageView)findViewById(R.id.map_image));
    MapCardActivity.setNameText(activity, (TextView)findViewById(R.id.tv_lv_item_title));
    MapCardActivity.setAddressText(activity, (TextView)findViewById(R.id.map_address));
    MapCardActivity.setDetailText(activity, (TextView)findViewById(R.id.map_detail));
    MapCardActivity.setPhoneText(activity, (TextView)findViewById(R.id.map_phone));
    MapCardActivity.setPhoneLayout(activity, (RelativeLayout)findViewById(R.id.map_phone_layout));
    // Loading comes last so every view that the card data is written into is already registered on
    // the activity.
    MapCardActivity.loadCard(activity);
  }
}
