/*
 * Binds a list of FeedItem rows to the text_image_c_item layout, each showing an optional
 * thumbnail, an HTML title, an optional summary and an optional date. The constructor fixes a
 * thumbnail width from moduleStyle.imageSize, and getView reuses that width when it asks the
 * owning ModulePageLayout's imageDownloader for the picture. Row colours come from the owner's
 * setBGColor and colorSchema, and styles 8 and 9 stripe rows by position. Per-row listeners show a
 * pressed colour, then restore it, and on click either open ContentActivityGroup or run the item's
 * only action.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1652434.ContentActivityGroup;
import cn.ralrotra.client1652434.R;

import unnamed.ActionHelper;
import unnamed.ActionItem;
import unnamed.DensityUtil;
import unnamed.FeedItem;
import unnamed.ImageUrlBuilder;
import unnamed.ModuleStyle;

class ModulePageLayout$TxtImageCItemAdapter extends BaseAdapter
{
    final ModulePageLayout modulePageLayout;
    private LayoutInflater mInflater;
    /**
     * The list passed in is kept by reference, not copied; getView casts each element to FeedItem,
     * so anything else in it fails there.
     */
    private ArrayList mData;
    Context context;
    /**
     * Pixel width passed to ImageUrlBuilder.buildWidthUrl. imageSize 1, 2 or 3 gives 32, 48 or 64
     * dp converted by dip2px; any other size leaves it 0.
     */
    private int imageWidth;
    ModuleStyle moduleStyle;
    
    ModulePageLayout$TxtImageCItemAdapter(ModulePageLayout layout, Context context, ArrayList mData, ModuleStyle moduleStyle)
    {
        this.modulePageLayout = layout;
        this.mData = mData;
        this.context = context;
        this.mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.moduleStyle = moduleStyle;
        switch (moduleStyle.imageSize)
        {
            case 1: 
                imageWidth = DensityUtil.dip2px(this.context, 32.0F);
                break;
            case 2: 
                imageWidth = DensityUtil.dip2px(this.context, 48.0F);
                break;
            case 3: 
                imageWidth = DensityUtil.dip2px(this.context, 64.0F);
                break;
            default: 
                break;
        }
    }
    
    @Override
    public int getCount()
    {
        return this.mData.size();
    }
    
    @Override
    public Object getItem(int paramInt)
    {
        return this.mData.get(paramInt);
    }
    
    @Override
    public long getItemId(int paramInt)
    {
        // The id is just the position, so a row's id changes when rows are inserted or removed
        // before it.
        return paramInt;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ModulePageLayout$TxtImageCItemAdapter$ViewHolder holder;
        final FeedItem item = (FeedItem)mData.get(position);
        // A view with no holder tag is inflated fresh. Colours and border are applied only here;
        // the stripe follows the position on every bind.
        if ((convertView == null) || (convertView.getTag() == null))
        {
            convertView = mInflater.inflate(R.layout.text_image_c_item, null);
            holder = new ModulePageLayout$TxtImageCItemAdapter$ViewHolder(this);
            holder.title = ((TextView)convertView.findViewById(R.id.tv_idle_title));
            holder.imgview = ((ImageView)convertView.findViewById(R.id.imageView));
            holder.adddate = ((TextView)convertView.findViewById(R.id.adddate));
            holder.summary = ((TextView)convertView.findViewById(R.id.summary));
            // setBGColor is given the new row and the background style and returns the colour then
            // applied to title, summary and date.
            int textColor = modulePageLayout.setBGColor(convertView, this.moduleStyle.backgroundStyle);
            holder.title.setTextColor(textColor);
            holder.summary.setTextColor(textColor);
            holder.adddate.setTextColor(textColor);
            // borderStyle 1 uses borderColor and any other non-zero value uses borderColor2; with
            // 0 the bottomborder view keeps its layout visibility and holder.view stays null.
            if (moduleStyle.borderStyle != 0)
            {
                holder.view = convertView.findViewById(R.id.bottomborder);
                holder.view.setVisibility(View.VISIBLE);
                if (moduleStyle.borderStyle == 1)
                    holder.view.setBackgroundColor(modulePageLayout.colorSchema.borderColor);
                else
                    holder.view.setBackgroundColor(modulePageLayout.colorSchema.borderColor2);
            }
            // Storing the holder as the tag is what lets the else branch skip inflation and view
            // lookups when this row is recycled.
            convertView.setTag(holder);
        }
        else
        {
            holder = (ModulePageLayout$TxtImageCItemAdapter$ViewHolder)convertView.getTag();
        }
        // styles 8 and 9 alternate the row background by position
        if (moduleStyle.backgroundStyle > 7)
        {
            if (moduleStyle.backgroundStyle == 8)
            {
                // Example with style 8: position 3 gives 3 % 2 = 1, so the row takes oddRowColor;
                // position 4 takes evenRowColor.
                if (position % 2 == 0)
                    convertView.setBackgroundColor(modulePageLayout.colorSchema.evenRowColor);
                else
                    convertView.setBackgroundColor(modulePageLayout.colorSchema.oddRowColor);
            }
            else if (moduleStyle.backgroundStyle == 9)
            {
                if (position % 2 == 0)
                    convertView.setBackgroundColor(modulePageLayout.colorSchema.evenRowColor2);
                else
                    convertView.setBackgroundColor(modulePageLayout.colorSchema.oddRowColor2);
            }
        }
        // The rating view in this layout is hidden on every bind, since this row type never shows
        // it.
        convertView.findViewById(R.id.rating).setVisibility(View.GONE);
        // imageUrl is compared with no null check, so items need a non-null imageUrl; an empty one
        // hides the thumbnail.
        if (!item.imageUrl.equals(""))
        {
            holder.imgview.setVisibility(View.VISIBLE);
            // Both sides use the same dp value that the constructor used for imageWidth. For sizes
            // outside 1 to 3, the view keeps the size from its layout.
            switch (moduleStyle.imageSize)
            {
            	case 1:
                    holder.imgview.getLayoutParams().width = DensityUtil.dip2px(context, 32F);
                    holder.imgview.getLayoutParams().height = DensityUtil.dip2px(context, 32F);
                    break;
                case 2:
                    holder.imgview.getLayoutParams().width = DensityUtil.dip2px(context, 48.0F);
                    holder.imgview.getLayoutParams().height = DensityUtil.dip2px(context, 48.0F);
                    break;
                case 3:
                    holder.imgview.getLayoutParams().width = DensityUtil.dip2px(context, 64.0F);
                    holder.imgview.getLayoutParams().height = DensityUtil.dip2px(context, 64.0F);
                    break;
            }
            modulePageLayout.imageDownloader.download(context, ImageUrlBuilder.buildWidthUrl(context, item.imageUrl, imageWidth), holder.imgview, modulePageLayout.graybmp, 0, 0, null, 0);
        }
        else
        {
            holder.imgview.setVisibility(View.GONE);
        }
        // Visibility, min lines and text are reset on every bind, because a recycled row still
        // carries the values of the item it last showed.
        holder.title.setVisibility(View.VISIBLE);
        holder.title.setText(Html.fromHtml(item.title));
        if ((item.summary != null) && (!item.summary.equals("")))
        {
            holder.summary.setText(Html.fromHtml(item.summary));
            holder.summary.setVisibility(View.VISIBLE);
            holder.title.setMinLines(1);
        }
        else
        {
            // Without a summary, the title takes at least two lines.
            holder.title.setMinLines(2);
            holder.summary.setVisibility(View.GONE);
        }
        if ((item.addDate != null) && (!item.addDate.equals("")))
        {
            holder.adddate.setText(Html.fromHtml(item.addDate));
            holder.adddate.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.adddate.setVisibility(View.GONE);
        }
        // New touch and click listeners are set on each bind, replacing the ones that captured the
        // previous item and position of a recycled row.
        convertView.setClickable(true);
        convertView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent)
            {
                // The pressed colour shows on down and stays during moves; any other action
                // restores the row colour.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                {
                    v.setBackgroundColor(v.getResources().getColor(R.color.pressedColor));
                }
                else if (motionEvent.getAction() != MotionEvent.ACTION_MOVE)
                {
                    // For a non-zero style, the row is first reset to windowBackground, then
                    // setBGColor is called, and styles 8 and 9 finally repaint this position's
                    // stripe, so the last colour set wins.
                    if (moduleStyle.backgroundStyle != 0)
                        v.setBackgroundColor(v.getResources().getColor(R.color.windowBackground));
                    modulePageLayout.setBGColor(v, moduleStyle.backgroundStyle);
                    if (moduleStyle.backgroundStyle > 7)
                        if (moduleStyle.backgroundStyle == 8)
                        {
                            if (position % 2 == 0)
                                v.setBackgroundColor(modulePageLayout.colorSchema.evenRowColor);
                            else
                                v.setBackgroundColor(modulePageLayout.colorSchema.oddRowColor);
                        }
                        else if (moduleStyle.backgroundStyle == 9)
                            if (position % 2 == 0)
                                v.setBackgroundColor(modulePageLayout.colorSchema.evenRowColor2);
                            else
                                v.setBackgroundColor(modulePageLayout.colorSchema.oddRowColor2);
                }
                // Returning false leaves the event unconsumed, so the view still handles it and
                // the click listener below fires.
                return false;
            }
        });
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Items with no actions ignore the click.
                if ((item.actions == null) || (item.actions.size() <= 0))
                    return;
                // The first action marked isDefault is chosen; otherwise the first action is used.
                ActionItem localActionItem = item.actions.get(0);
                for (int i = 0; i < item.actions.size(); i++)
                {
                    if (item.actions.get(i).isDefault) {
                        localActionItem = item.actions.get(i);
                        break;
                    }
                }
           	    // With more than one action, none is run here; the whole item goes to
           	    // ContentActivityGroup under the "mitem" extra. Example: actions [A, B] open that
           	    // activity even if B is the default, while [A] runs A through ActionHelper.
           	    if (item.actions.size() > 1)
                {
                	Intent localIntent = new Intent(context, ContentActivityGroup.class);
                	localIntent.putExtra("mitem", item);
                	context.startActivity(localIntent);
                    return;
                }
                if ((item.actions.size() == 1) && (localActionItem != null))
                {
                	ActionHelper.performAction(context, localActionItem);
                    return;
                }
            }
        });
        return convertView;
    }
}
