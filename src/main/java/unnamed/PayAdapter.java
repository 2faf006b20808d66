/*
 * List adapter for the payment screen that shares the activity's payItems list and builds one row
 * per item, showing a logo and a title. Clicking a row hands its position to PayItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1652434.PaylistActivity;
import cn.ralrotra.client1652434.R;

import java.util.ArrayList;

public final class PayAdapter extends BaseAdapter
{
  final PaylistActivity activity;
  ArrayList items;
  Context context;
  private LayoutInflater inflater;

  public PayAdapter(PaylistActivity activity, Context context)
  {
    this.activity = activity;
    // The list reference is shared, not copied, so items the activity adds to its list show up
    // once the adapter is notified.
    this.items = activity.payItems;
    this.context = context;
    this.inflater = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  public final long getItemId(int position)
  {
    // Positions double as IDs, so an ID stays tied to an item only while the list order does not
    // change.
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    int layoutId = R.layout.pay_item;
    View view = this.inflater.inflate(layoutId, null);
    int logoId = R.id.iv_lv_info;
    ImageView logoView = (ImageView)view.findViewById(logoId);
    int titleId = R.id.pay_title;
    TextView titleView = (TextView)view.findViewById(titleId);
    // Logo drawable is looked up by name, e.g. paylogo_1
    String logoName = "paylogo_" + ((PayItem)this.items.get(position)).logoIndex;
    // getIdentifier resolves the drawable by name at run time and yields 0 when no drawable has
    // that name.
    int logoResource = this.activity.getResources().getIdentifier(logoName, "drawable", this.activity.getPackageName());
    logoView.setImageResource(logoResource);
    String title = ((PayItem)this.items.get(position)).title;
    titleView.setText(title);
    // Each row gets its own listener, which carries that row's position.
    view.setOnClickListener(new PayItemClickListener(this, position));
    return view;
  }
}
