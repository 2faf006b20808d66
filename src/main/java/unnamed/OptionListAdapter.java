/*
 * Supplies option rows to the option list: each OptionItem's text becomes a row label, its type
 * selects a click listener, and its position selects an icon. Rows keep a tagged view holder, so a
 * recycled view skips inflation and only gets new text, icon and listeners.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1652434.OptionListActivity;
import cn.ralrotra.client1652434.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter {

    public OptionListAdapter(OptionListActivity activity, Context context, ArrayList arraylist)
    {
        this.activity = activity;
        items = new ArrayList();
        items = arraylist;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount()
    {
        return items.size();
    }

    public final Object getItem(int i)
    {
        return items.get(i);
    }

    public final long getItemId(int i)
    {
        // The row id is the item's type code, not its position, so two rows of the same type share
        // an id.
        return (long)((OptionItem)items.get(i)).type;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        OptionItem optionitem = (OptionItem) items.get(i);
        OptionViewHolder optionviewholder;
        // A null item returns the passed view unchanged, which may itself be null.
        if(optionitem == null)
            return view;
        // A view without a holder tag is inflated fresh; otherwise its tagged holder is reused.
        if(view == null || view.getTag() == null)
        {
            optionviewholder = new OptionViewHolder(this);
            view = inflater.inflate(R.layout.option_item, null);
            optionviewholder.text = (TextView)view.findViewById(R.id.item_title);
            optionviewholder.icon = (ImageView)view.findViewById(R.id.option_icon);
            view.setTag(optionviewholder);
        } else
        {
            optionviewholder = (OptionViewHolder)view.getTag();
        }
        optionviewholder.text.setText(optionitem.text);
        // The icon name is built from the position, so row 2 looks up the drawable named
        // icon_menu2 through DensityUtil.getDrawableId.
        optionviewholder.icon.setImageResource(DensityUtil.getDrawableId(activity, (new StringBuilder("icon_menu")).append(i).toString()));
        // Types 1 to 6 each attach their own click listener; any other type attaches none.
        switch(optionitem.type)
        {
        case 1:
            view.setOnClickListener(new OptionOneClickListener(this));
            break;
        case 2:
            view.setOnClickListener(new OpenSettingsClickListener(this));
            break;
        case 3:
            view.setOnClickListener(new CheckUpdateClickListener(this));
            break;
        case 4:
            view.setOnClickListener(new OptionFourClickListener(this));
            break;
        case 5:
            view.setOnClickListener(new AccountDialogClickListener(this));
            break;
        case 6:
            view.setOnClickListener(new OptionSixClickListener(this));
            break;
        default:
            break;
        }
        // Listeners are set on every call because a recycled view may have shown a different item
        // before.
        view.setOnTouchListener(new OptionTouchListener(this, i));
        activity.listView.setBackgroundResource(R.drawable.option_list_bg);
        return view;
    }

    ArrayList items;
    private LayoutInflater inflater;
    final OptionListActivity activity;
}
