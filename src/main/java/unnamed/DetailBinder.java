/*
 * Copies a loaded WeiboDetail into the views of a WeiboDetailPageActivity: author avatar and name,
 * post text, either the post's own image or the reposted post's block, the two count tabs, the
 * list for the current list mode and the two action buttons. Every view is reached through static
 * accessors on the activity. Each click listener is given this binder, so it can read hostActivity
 * and the post it was built for. run touches views, so it belongs on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;
import cn.ralrotra.client1652434.R;

public final class DetailBinder implements Runnable
{
	/**
	 * The loaded data; run returns at once when it is null, so a failed load leaves every view
	 * untouched.
	 */
	final WeiboDetail detail;
	/**
	 * Context used for dp conversion, image URL building and downloads, and by the image listeners
	 * to start activities.
	 */
	final Activity hostActivity;
	/**
	 * The page being filled; its adapters, list mode, downloader and graybmp placeholder are read
	 * and set through it.
	 */
	final WeiboDetailPageActivity activity;

	public DetailBinder(WeiboDetailPageActivity activity, WeiboDetail detail,
			Activity hostActivity) {
		this.activity = activity;
		this.detail = detail;
		this.hostActivity = hostActivity;
	}

	@Override
	public final void run() {
		if (detail == null) return;
		if (detail.post != null) {
			ZidBrief zidBrief = detail.post;
			if (zidBrief.user != null) {
				// An empty avatar URL skips both the download and the click listener, so the
				// avatar keeps what it showed before; avatarUrl itself must not be null, since
				// equals is called on it.
				if (!zidBrief.user.avatarUrl.equals("")) {
					// The same pixel value is used for width and height, so the built URL asks for
					// a square 48 dp avatar.
					int size = DensityUtil.dip2px(hostActivity, 48.0F);
					activity.imageDownload.download(hostActivity, 
							ImageUrlBuilder.buildImageUrl(hostActivity,
									zidBrief.user.avatarUrl, size, size),
							WeiboDetailPageActivity.getAvatarView(activity),
							activity.graybmp, 0, 0,
							null, 0);
					WeiboDetailPageActivity.getAvatarView(activity)
							.setOnClickListener(new AvatarClickListener(this, zidBrief));
				}
				if (!zidBrief.user.name.equals("")) {
					WeiboDetailPageActivity.getNameView(activity)
							.setText(zidBrief.user.name);
					WeiboDetailPageActivity.getNameView(activity)
							.setOnClickListener(new UserNameClickListener(this, zidBrief));
				}
				// Content is rendered only when it has parts, and only inside the user check, so a
				// post without a user leaves the content view as it was.
				if ((zidBrief.contentParts != null) && (zidBrief.contentParts.size() != 0))
					WeiboDetailPageActivity.showContent(activity, zidBrief.contentParts,
							WeiboDetailPageActivity.getContentView(activity));
			}
			// The post's own image takes priority. A non-empty image URL shows that image and
			// hides the repost block even if a repost exists; the repost is shown only when there
			// is no image, and with neither, both areas are hidden.
			if ((zidBrief.image == null) || (zidBrief.image.url.equals(""))) {
				if (zidBrief.repost != null) {
					WeiboDetailPageActivity.getRepostLayout(activity).setVisibility(
							View.VISIBLE);
					WeiboDetailPageActivity.getImageView(activity).setVisibility(
							View.GONE);
					if (zidBrief.repost != null) {
						ZidBrief repost = zidBrief.repost;
						// Each repost part is toggled separately: name, text and image views
						// become visible only when their data is non-empty, so values from an
						// earlier bind do not linger.
						if (!repost.user.name.equals("")) {
							WeiboDetailPageActivity.getRepostNameView(activity)
									.setVisibility(View.VISIBLE);
							WeiboDetailPageActivity.getRepostNameView(activity)
									.setText(repost.user.name);
							WeiboDetailPageActivity.getRepostNameView(activity)
									.setOnClickListener(
											new RepostUserClickListener(this, repost));
						} else {
							WeiboDetailPageActivity.getRepostNameView(activity)
									.setVisibility(View.GONE);
						}

						if ((repost.contentParts != null)
								&& (repost.contentParts.size() != 0)) {
							WeiboDetailPageActivity.getRepostContentView(activity)
									.setVisibility(View.VISIBLE);
							WeiboDetailPageActivity.showContent(activity,
									repost.contentParts,
									WeiboDetailPageActivity.getRepostContentView(activity));
						} else {
							WeiboDetailPageActivity.getRepostContentView(activity)
									.setVisibility(View.GONE);
						}
						if ((repost.image == null)
								|| (repost.image.url.equals(""))) {
							WeiboDetailPageActivity.getRepostImageView(activity)
									.setVisibility(View.GONE);
						} else {
							WeiboDetailPageActivity.getRepostImageView(activity)
									.setVisibility(View.VISIBLE);
							// Repost images are requested as 150 dp squares, the same size as the
							// post's own image.
							int size = DensityUtil.dip2px(hostActivity, 150.0F);
							activity.imageDownload.download(hostActivity, 
									ImageUrlBuilder.buildImageUrl(hostActivity,
											repost.image.url, size,
											size),
									WeiboDetailPageActivity.getRepostImageView(activity),
									activity.graybmp, 0, 0,
									null, 0);

							WeiboDetailPageActivity.getRepostImageView(activity)
									.setOnClickListener(
											new OpenRepostImageListener(this, repost));
						}
						// The count is appended straight after the label with no separator, unlike
						// the main tabs below, which insert ':'.
						WeiboDetailPageActivity.getRepostPrimaryCountView(activity).setText(
								activity.getString(R.string.str_comments)
										+ repost.primaryCount);
						WeiboDetailPageActivity.getRepostSecondaryCountView(activity).setText(
								activity.getString(R.string.str_reposts)
										+ repost.secondaryCount);
					}
				} else {
					WeiboDetailPageActivity.getRepostLayout(activity).setVisibility(
							View.GONE);
					WeiboDetailPageActivity.getImageView(activity).setVisibility(
							View.GONE);
				}
			} else {
				WeiboDetailPageActivity.getRepostLayout(activity).setVisibility(
						View.GONE);
				WeiboDetailPageActivity.getImageView(activity).setVisibility(
						View.VISIBLE);
				int size = DensityUtil.dip2px(hostActivity, 150.0F);
				activity.imageDownload.download(hostActivity, 
						ImageUrlBuilder.buildImageUrl(hostActivity, zidBrief.image.url, size,
								size),
						WeiboDetailPageActivity.getImageView(activity),
						activity.graybmp, 0, 0, null, 0);
				WeiboDetailPageActivity.getImageView(activity).setOnClickListener(new OpenSourceImageListener(this,zidBrief));
			}
			// An empty infoText leaves the info view unchanged.
			if (!zidBrief.infoText.equals("")) {
				WeiboDetailPageActivity.getInfoTextView(activity).setText(zidBrief.infoText);
			}
			// The tab reads label, colon, count; for example, the reposts label followed by ":12".
			WeiboDetailPageActivity.getSecondaryTab(activity).setText(
					activity.getString(R.string.str_reposts) + ":" + zidBrief.secondaryCount);
			WeiboDetailPageActivity.getSecondaryTab(activity).setOnClickListener(
					new SecondaryTabClickListener(this));
			WeiboDetailPageActivity.getPrimaryTab(activity).setTextColor(
					activity.getResources().getColor(R.color.detail_tab_on));
			WeiboDetailPageActivity.getPrimaryTab(activity).setText(
					activity.getString(R.string.str_comments) + ":" + zidBrief.primaryCount);
			WeiboDetailPageActivity.getPrimaryTab(activity).setOnClickListener(
					new PrimaryTabClickListener(this));
		}
		// Only the list for the current mode is built: 1 fills the primary list, 2 the secondary
		// list, and 0 neither. A missing or empty list leaves the current adapter on the list
		// view.
		switch (WeiboDetailPageActivity.getListMode(activity)) {

		case 1:
			if ((detail.primaryList != null) && (detail.primaryList.items.size() > 0)) {
				WeiboDetailPageActivity.setPrimaryAdapter(activity, new DetailListAdapter(
						activity, hostActivity, detail.primaryList.items));
				// When another page exists, a LoadMoreItem is appended as the last row.
				// PageAppender removes the last row before adding the next page, so this item must
				// stay last.
				if (detail.primaryList.next != null) {
					WeiboDetailPageActivity.getPrimaryAdapter(activity).items
							.add(new LoadMoreItem(activity
									.getString(R.string.str_loadmore)));
				}
				WeiboDetailPageActivity.getListView(activity).setAdapter(
						WeiboDetailPageActivity.getPrimaryAdapter(activity));
			}
			break;

		case 2:
			if ((detail.secondaryList != null) && (detail.secondaryList.items.size() > 0)) {
				WeiboDetailPageActivity.setSecondaryAdapter(activity, new DetailListAdapter(
						activity, hostActivity, detail.secondaryList.items));
				if (detail.secondaryList.next != null) {
					WeiboDetailPageActivity.getSecondaryAdapter(activity).items
							.add(new LoadMoreItem(activity
									.getString(R.string.str_loadmore)));
					// Stores the secondary list's next marker on the activity alongside the new
					// adapter.
					WeiboDetailPageActivity.setSecondaryNext(activity, detail.secondaryList.next);
				}
				WeiboDetailPageActivity.getListView(activity).setAdapter(
						WeiboDetailPageActivity.getSecondaryAdapter(activity));
			}
		case 0: 
		}

		// A button gets a listener only when the detail has that action; otherwise any earlier
		// listener stays attached.
		if (detail.leftAction != null) {
			WeiboDetailPageActivity.getLeftActionButton(activity).setOnClickListener(
					new LeftActionClickListener(this));
		}
		if (detail.rightAction != null) {
			WeiboDetailPageActivity.getRightActionButton(activity).setOnClickListener(
					new RightActionClickListener(this));
		}
	}

	
}
