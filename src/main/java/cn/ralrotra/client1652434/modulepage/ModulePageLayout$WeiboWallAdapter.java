/*
 * Chooses one of four row layouts per item, inflates it or reuses the recycled view through a
 * tag-held view holder, and fills it from the item. Images go through show, which hides empty
 * ones. After binding, getView applies the page's background style, striping rows for styles 8 and
 * 9. It then attaches a touch listener that remembers the position, to restore that stripe, and a
 * click listener bound to the item. Picture clicks open the image dialog through separate
 * listeners that read the item's picture fields.
 */
package cn.ralrotra.client1652434.modulepage;

import java.util.ArrayList;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1652434.R;
import unnamed.DensityUtil;
import unnamed.FeedItem;
import unnamed.ImageUrlBuilder;
import unnamed.ModuleStyle;

/**
 * Rows of a wall module: a weibo post (with its retweet), a forum post, a shop item (with a
 * summary) or a plain item.
 */
class ModulePageLayout$WeiboWallAdapter extends BaseAdapter {
	/**
	 * These are view-type ids, so they must stay within 0 to getViewTypeCount() - 1.
	 */
	static final int WEIBO = 0, FORUM = 1, TAOBAO = 2, DEFAULT = 3;

	final ModulePageLayout modulePageLayout;
	final Context context;
	final ModuleStyle moduleStyle;
	private final ArrayList<FeedItem> mData;
	private final LayoutInflater mInflater;

	ModulePageLayout$WeiboWallAdapter(ModulePageLayout layout, Context context, ArrayList<FeedItem> items, ModuleStyle style) {
		this.modulePageLayout = layout;
		this.context = context;
		this.mData = items;
		this.moduleStyle = style;
		this.mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return mData.size();
	}

	public Object getItem(int position) {
		return mData.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// The count must match the four type constants. The list passes back only a recycled view
		// of the same type, which is why each row method can cast the tag to its own holder.
		return 4;
	}

	@Override
	public int getItemViewType(int position) {
		FeedItem item = mData.get(position);
		// Order decides the type: a weibo wins over a post, and only items with neither are split
		// by summary. Both detail and summary must be non-null here, since they are dereferenced.
		if (item.detail.weibo != null)
			return WEIBO;
		if (item.detail.post != null)
			return FORUM;
		// An empty summary gives the plain row; any other summary gives the shop row.
		return item.summary.equals("") ? DEFAULT : TAOBAO;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		FeedItem item = mData.get(position);
		switch (getItemViewType(position)) {
		case WEIBO:
			convertView = weiboRow(item, convertView);
			break;
		case FORUM:
			convertView = forumRow(item, convertView);
			break;
		case TAOBAO:
			convertView = taobaoRow(item, convertView);
			break;
		default:
			convertView = defaultRow(item, convertView);
		}
		// The stripe is set after setBGColor so it overrides it. For example, style 8 at position
		// 3 gets oddRowColor.
		modulePageLayout.setBGColor(convertView, moduleStyle.backgroundStyle);
		if (moduleStyle.backgroundStyle == 8)
			convertView.setBackgroundColor(position % 2 == 0 ? modulePageLayout.colorSchema.evenRowColor : modulePageLayout.colorSchema.oddRowColor);
		else if (moduleStyle.backgroundStyle == 9)
			convertView.setBackgroundColor(position % 2 == 0 ? modulePageLayout.colorSchema.evenRowColor2 : modulePageLayout.colorSchema.oddRowColor2);
		// Both listeners are replaced on every bind because a recycled view may have served
		// another position and item before.
		convertView.setOnTouchListener(new ModulePageLayout$WeiboWallAdapter$RowTouchListener(this, position));
		convertView.setOnClickListener(new ModulePageLayout$WeiboWallAdapter$RowClickListener(this, item));
		return convertView;
	}

	private View weiboRow(FeedItem item, View view) {
		ModulePageLayout$WeiboWallAdapter$weiboViewHolder holder;
		if (view == null) {
			view = mInflater.inflate(R.layout.wall_weibo, null);
			holder = new ModulePageLayout$WeiboWallAdapter$weiboViewHolder(this);
			holder.Avatar = (ImageView) view.findViewById(R.id.avatar);
			holder.Name = (TextView) view.findViewById(R.id.name);
			holder.Content = (TextView) view.findViewById(R.id.content);
			holder.CreateTime = (TextView) view.findViewById(R.id.date);
			holder.CommentNumber = (TextView) view.findViewById(R.id.comments);
			holder.ForwardNumber = (TextView) view.findViewById(R.id.forwards);
			holder.Picture = (ImageView) view.findViewById(R.id.picture);
			holder.reTweetlayout = (RelativeLayout) view.findViewById(R.id.retweet);
			holder.reTweetName = (TextView) view.findViewById(R.id.retweet_name);
			holder.reTweetContent = (TextView) view.findViewById(R.id.retweet_content);
			holder.reTweetPicture = (ImageView) view.findViewById(R.id.retweet_picture);
			// The holder stored in the tag lets a recycled view skip the findViewById lookups.
			view.setTag(holder);
		} else {
			holder = (ModulePageLayout$WeiboWallAdapter$weiboViewHolder) view.getTag();
		}
		FeedItem.Weibo weibo = item.detail.weibo;
		// 48 dp is converted to pixels for the current screen and passed on to the image URL
		// builder as the requested size.
		int avatarSize = DensityUtil.dip2px(context, 48F);
		show(holder.Avatar, weibo.avatar, avatarSize, avatarSize);
		holder.Name.setText(weibo.name);
		holder.Content.setText(Html.fromHtml(weibo.content));
		holder.CreateTime.setText(weibo.createTime);
		holder.CommentNumber.setText(context.getString(R.string.wall_comments, weibo.commentNumber));
		holder.ForwardNumber.setText(context.getString(R.string.wall_forwards, weibo.forwardNumber));
		show(holder.Picture, weibo.picture, 0, 0);
		holder.Picture.setOnClickListener(new ModulePageLayout$WeiboWallAdapter$WeiboPictureClickListener(this, item));
		// Visibility is set both ways because a recycled view may come from a row that did or did
		// not show a retweet.
		if (weibo.retweet == null) {
			holder.reTweetlayout.setVisibility(View.GONE);
		} else {
			holder.reTweetlayout.setVisibility(View.VISIBLE);
			holder.reTweetName.setText(weibo.retweet.name);
			holder.reTweetContent.setText(Html.fromHtml(weibo.retweet.content));
			show(holder.reTweetPicture, weibo.retweet.image, 0, 0);
			holder.reTweetPicture.setOnClickListener(new ModulePageLayout$WeiboWallAdapter$RetweetPictureClickListener(this, item));
		}
		return view;
	}

	private View forumRow(FeedItem item, View view) {
		ModulePageLayout$WeiboWallAdapter$forumViewHolder holder;
		if (view == null) {
			view = mInflater.inflate(R.layout.wall_forum, null);
			holder = new ModulePageLayout$WeiboWallAdapter$forumViewHolder(this);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.content = (TextView) view.findViewById(R.id.content);
			holder.date = (TextView) view.findViewById(R.id.date);
			holder.image = (ImageView) view.findViewById(R.id.picture);
			view.setTag(holder);
		} else {
			holder = (ModulePageLayout$WeiboWallAdapter$forumViewHolder) view.getTag();
		}
		FeedItem.Post post = item.detail.post;
		holder.title.setText(Html.fromHtml(post.title));
		holder.content.setText(Html.fromHtml(post.content));
		holder.date.setText(post.date);
		show(holder.image, post.picture, 0, 0);
		holder.image.setOnClickListener(new ModulePageLayout$WeiboWallAdapter$ForumPictureClickListener(this, item));
		return view;
	}

	private View taobaoRow(FeedItem item, View view) {
		ModulePageLayout$WeiboWallAdapter$taobaoViewHolder holder;
		if (view == null) {
			view = mInflater.inflate(R.layout.wall_taobao, null);
			holder = new ModulePageLayout$WeiboWallAdapter$taobaoViewHolder(this);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.summary = (TextView) view.findViewById(R.id.summary);
			holder.image = (ImageView) view.findViewById(R.id.picture);
			view.setTag(holder);
		} else {
			holder = (ModulePageLayout$WeiboWallAdapter$taobaoViewHolder) view.getTag();
		}
		// Title and summary are parsed as HTML, so markup in them is rendered, not shown as text.
		holder.title.setText(Html.fromHtml(item.title));
		holder.summary.setText(Html.fromHtml(item.summary));
		int size = DensityUtil.dip2px(context, 64F);
		show(holder.image, item.imageUrl, size, size);
		return view;
	}

	private View defaultRow(FeedItem item, View view) {
		ModulePageLayout$WeiboWallAdapter$defaultViewHolder holder;
		if (view == null) {
			view = mInflater.inflate(R.layout.wall_default, null);
			holder = new ModulePageLayout$WeiboWallAdapter$defaultViewHolder(this);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.image = (ImageView) view.findViewById(R.id.picture);
			view.setTag(holder);
		} else {
			holder = (ModulePageLayout$WeiboWallAdapter$defaultViewHolder) view.getTag();
		}
		holder.title.setText(Html.fromHtml(item.title));
		int size = DensityUtil.dip2px(context, 48F);
		show(holder.image, item.imageUrl, size, size);
		return view;
	}

	/** Loads url into image, or hides image when there is no url. */
	private void show(ImageView image, String url, int width, int height) {
		// A null or empty url hides the image and downloads nothing.
		if (url == null || url.equals("")) {
			image.setVisibility(View.GONE);
			return;
		}
		// Visibility is restored on each call because a recycled view may have hidden this image
		// for an earlier item.
		image.setVisibility(View.VISIBLE);
		// The url is first expanded by ImageUrlBuilder with the requested width and height. The
		// download then goes through the page layout's shared imageDownloader, which is also given
		// the page's graybmp.
		modulePageLayout.imageDownloader.download(context, ImageUrlBuilder.buildImageUrl(context, url, width, height), image,
				modulePageLayout.graybmp, 0, 0, null, 0);
	}
}
