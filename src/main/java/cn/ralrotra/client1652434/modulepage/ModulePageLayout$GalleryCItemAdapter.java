/*
 * Binds a list of FeedItem objects to gallery cells, each showing one image and an optional title.
 * The constructor fixes a single cell size from the screen width, the column count and the display
 * mode. getView applies that size to every new cell, picks an image address from the item or its
 * media attachment, and hands the download to the page layout's image downloader. galleryType and
 * the style's hideTitle decide whether titles appear.
 */
package cn.ralrotra.client1652434.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1652434.R;

import unnamed.ImageUrlBuilder;
import unnamed.FeedItem;
import unnamed.ModuleStyle;

class ModulePageLayout$GalleryCItemAdapter extends BaseAdapter {
    final ModulePageLayout modulePageLayout;

    public static final int GALLERYTYPE_NORMAL = 0;
    public static final int GALLERYTYPE_AUTO = 1;
    public static final int GALLERYTYPE_DOT = 2;
    public static final int GALLERYTYPE_NEW = 3;

    private Context context;
    private ArrayList mData;
    private int galleryType = ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_NORMAL;
    private LayoutInflater mInflater;
    private ModuleStyle moduleStyle;
    private int imageWidth;
    private int imageHeight;

    /**
     * items must hold FeedItem objects, because getView casts each entry. The list reference is
     * kept as given, so later changes to it show up in getCount and getView.
     */
    ModulePageLayout$GalleryCItemAdapter(ModulePageLayout layout, Context context, ArrayList items, int galleryType, ModuleStyle modulestyle) {
        super();
        modulePageLayout = layout;
        mData = items;
        this.context = context;
        mInflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        moduleStyle = modulestyle;

        // Splits the screen width evenly between the columns, and a column count of 0 or less
        // gives one full-width cell. For example, screenWidth 1080 and columnCount 2 give an
        // imageWidth of 540.
        if (modulestyle.columnCount > 0) {
            imageWidth = layout.screenWidth / modulestyle.columnCount;
        } else {
            imageWidth = layout.screenWidth;
        }

        // The height follows displayMode using integer division. With imageWidth 540: mode 0 or 5
        // gives 540000 / 1618 = 333, mode 1 gives 540, mode 2 and unknown modes give 405, mode 3
        // gives 270, mode 4 gives 303, mode 6 gives 90 and mode 7 gives 180.
        switch (modulestyle.displayMode) {
            case 0:
                imageHeight = ((imageWidth * 1000) / 1618);
                break;
            case 1:
                //正方形
                imageHeight = imageWidth;
                break;
            case 2:
                imageHeight = (imageWidth * 3) / 4;
                break;
            case 3:
                imageHeight = imageWidth / 2;
                break;
            case 4:
                imageHeight = (imageWidth * 9) / 16;
                break;
            case 5:
                imageHeight = ((imageWidth * 1000) / 1618);
                break;
            case 6:
                imageHeight = imageWidth / 6;
                break;
            case 7:
                imageHeight = imageWidth / 3;
                break;
            default:
                imageHeight = (imageWidth * 3) / 4;
                break;
        }

        this.galleryType = galleryType;
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int i) {
        return mData.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        FeedItem feeditem = ((FeedItem) mData.get(i));
        ModulePageLayout$GalleryCItemAdapter$ViewHolder holder;
        // A new cell is inflated only when no recycled view is offered. Its size and title
        // visibility are set once here, so a recycled cell keeps the values it was given.
        if (view == null) {
            holder = new ModulePageLayout$GalleryCItemAdapter$ViewHolder(this);
            view = mInflater.inflate(R.layout.itemtemplate_gallerycitem, null);

            holder.image = ((ImageView) view.findViewById(R.id.gallerycitemimage));
            holder.image.getLayoutParams().width = imageWidth;
            holder.image.getLayoutParams().height = imageHeight;

            holder.text = ((TextView) view.findViewById(R.id.gallerycitemtext));
            // NORMAL, AUTO and NEW show the title at cell width unless the style hides titles. DOT
            // always hides the title.
            switch (galleryType) {
                case GALLERYTYPE_NORMAL:
                case GALLERYTYPE_AUTO:
                case GALLERYTYPE_NEW:
                    if (!moduleStyle.hideTitle) {
                        holder.text.setVisibility(View.VISIBLE);
                        holder.text.getLayoutParams().width = imageWidth;
                    } else {
                        holder.text.setVisibility(View.GONE);
                    }
                    break;
                case GALLERYTYPE_DOT:
                    holder.text.setVisibility(View.GONE);
            }

            // The holder is stored in the view's tag so the recycled-view branch can get it back.
            view.setTag(holder);
        } else {
            holder = ((ModulePageLayout$GalleryCItemAdapter$ViewHolder) view.getTag());
        }
        //显示项目图片
        String imageurl = "";

        // The media supplies the picture only when the attachment is type 2, media is present and
        // the item has no imageUrl of its own. In that case the cover URL is used if a cover
        // exists, otherwise the thumbnail. A cover whose URL is empty leaves imageurl empty rather
        // than falling back to the thumbnail.
        if (((feeditem.attachment.type == 2) && (feeditem.attachment.media != null) && (feeditem.imageUrl.equals("")))) {
            if (feeditem.attachment.media.cover != null) {
                if (!feeditem.attachment.media.cover.url.equals("")) {
                    imageurl = feeditem.attachment.media.cover.url;
                }
            } else if (!feeditem.attachment.media.thumbnail.equals("")) {
                imageurl = feeditem.attachment.media.thumbnail;
            }
        } else {
            imageurl = feeditem.imageUrl;
        }


        if (!imageurl.equals("")) {
            // The address is rebuilt through ImageUrlBuilder for the computed cell width and
            // height before the download. The layout's graybmp is passed along with it.
            modulePageLayout.imageDownloader.download(
                    context,
                    ImageUrlBuilder.buildImageUrl(context, imageurl, imageWidth, imageHeight),
                    holder.image,
                    modulePageLayout.graybmp,
                    0,
                    0,
                    null,
                    0);
        } else {
            // Clearing the drawable stops a recycled cell from showing the previous item's
            // picture.
            holder.image.setImageDrawable(null);
        }


        // Titles are filled in only for NORMAL and AUTO (galleryType 0 or 1), and an empty title
        // hides the text view. The title is parsed as HTML, so its markup is rendered rather than
        // shown as text.
        if ((galleryType <= 1) && (!moduleStyle.hideTitle)) {
            if (!feeditem.title.equals("")) {
                holder.text.setVisibility(View.VISIBLE);
                holder.text.setText(Html.fromHtml(feeditem.title));
            } else {
                holder.text.setVisibility(View.GONE);
            }
        }
        return view;
    }
}
