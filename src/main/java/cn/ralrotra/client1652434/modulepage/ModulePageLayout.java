/*
 * Turns a ModulePageData into a vertical stack of views. addModules first takes the page's colour
 * scheme. Then, for each module, it adds the module's HTML title if there is one, and a view
 * picked by the module's kind string. It wires adapters and listeners to each view, handing them
 * this layout. Auto and dot carousels each start a stepping thread, which is recorded so that
 * stopCarousels can interrupt them all. Image modules share one downloader and a gray placeholder
 * bitmap. A kind that matches no branch adds only its title.
 */
package cn.ralrotra.client1652434.modulepage;

import java.util.ArrayList;

import org.json.JSONObject;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client1652434.R;
import cn.ralrotra.client1652434.component.MyGallery;
import unnamed.ColorSchema;
import unnamed.FeedItem;
import unnamed.ImageDownloader;
import unnamed.ImageUrlBuilder;
import unnamed.ModulePageData;
import unnamed.ModuleStyle;

/**
 * The native modules of a module page, one below the other, each under its title.
 */
public class ModulePageLayout extends LinearLayout {
	/**
	 * Kept for building the child views and for the image downloads.
	 */
	Context context;
	/**
	 * Width in pixels that ImageLink and ImageTitle request their images at, so each image is
	 * fetched at the device's width.
	 */
	int screenWidth;
	/**
	 * Built from an empty JSON object so that setBGColor has a scheme to read before addModules
	 * replaces it.
	 */
	ColorSchema colorSchema = new ColorSchema(new JSONObject());
	ImageDownloader imageDownloader = new ImageDownloader();
	/**
	 * One 1×1 opaque light-gray bitmap shared as the placeholder of every image download, shown
	 * until the real image arrives.
	 */
	Bitmap graybmp = Bitmap.createBitmap(new int[] { 0xFFCCCCCC }, 1, 1, Bitmap.Config.ARGB_8888);
	/** The threads that step the carousels, until stopCarousels. */
	private final ArrayList<Thread> carouselThreads = new ArrayList<Thread>();

	/**
	 * The (Context, AttributeSet) form lets the layout be inflated from XML, and vertical
	 * orientation is what stacks each module under the one before.
	 */
	public ModulePageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(VERTICAL);
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Gives v the background of a style (1 to 7 from the colour scheme, none for the others) and
	 * returns the text colour that goes with it.
	 */
	int setBGColor(View v, int backgroundStyle) {
		// Styles are 1-based into the scheme's arrays, so style 3 reads backgroundColors[2] and
		// textColors[2]; both arrays need at least seven entries.
		if (backgroundStyle >= 1 && backgroundStyle <= 7) {
			v.setBackgroundColor(colorSchema.backgroundColors[backgroundStyle - 1]);
			return colorSchema.textColors[backgroundStyle - 1];
		}
		// Style 0 clears the background, while negative styles or styles above 7 leave it
		// untouched; in both cases the scheme's default text colour is returned.
		if (backgroundStyle == 0)
			v.setBackgroundColor(Color.TRANSPARENT);
		return colorSchema.textColor;
	}

	/**
	 * The thread is recorded before it starts, so stopCarousels can reach every carousel started
	 * by addModules.
	 */
	private void startCarousel(Runnable stepper) {
		Thread thread = new Thread(stepper);
		carouselThreads.add(thread);
		thread.start();
	}

	/** Ends the carousels' threads: the page closes or builds its modules again. */
	void stopCarousels() {
		// Interrupting only signals the threads; the list is then emptied so a later call does not
		// signal the same threads again or keep them referenced.
		for (Thread thread : carouselThreads)
			thread.interrupt();
		carouselThreads.clear();
	}

	/** Builds the page's modules with their listeners. */
	void addModules(ModulePageData data) {
		// The page's scheme replaces the default before any module view is built.
		colorSchema = data.colorSchema;
		for (ModulePageData.Module module : data.modules) {
			ArrayList<FeedItem> items = module.items;
			ModuleStyle style = module.style;
			// Modules with an empty title get no heading view; the title text is rendered as HTML.
			if (!module.title.equals("")) {
				ModulePageLayout$TextTitle title = new ModulePageLayout$TextTitle(this, context);
				title.text.setText(Html.fromHtml(module.title));
				addView(title);
			}
			// Kinds are matched by exact, case-sensitive string comparison.
			if (module.kind.equals("CarouselsAuto")) {
				ModulePageLayout$CarouselsAuto view = new ModulePageLayout$CarouselsAuto(this, context);
				view.gallery.setAdapter(new ModulePageLayout$GalleryCItemAdapter(this, context, items,
						ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_AUTO, style));
				view.gallery.setOnItemClickListener(new ModulePageLayout$GalleryCItemClickListener(this, items));
				addView(view);
				// Only auto carousels and dot carousels start a stepping thread; manual carousels
				// and grids do not.
				startCarousel(new ModulePageLayout$CarouselsAutoScroller(this, view, items, style));
			} else if (module.kind.equals("CarouselsManual")) {
				ModulePageLayout$CarouselsManual view = new ModulePageLayout$CarouselsManual(this, context);
				// Unlike the other carousels, the manual carousel's gallery is looked up by its id
				// R.id.carousel inside the module view.
				MyGallery gallery = (MyGallery) view.findViewById(R.id.carousel);
				gallery.setAdapter(new ModulePageLayout$GalleryCItemAdapter(this, context, items,
						ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_NORMAL, style));
				gallery.setOnItemClickListener(new ModulePageLayout$GalleryCItemClickListener(this, items));
				addView(view);
			} else if (module.kind.equals("SingleCarousels_Dot")) {
				ModulePageLayout$SingleCarousels_Dot view = new ModulePageLayout$SingleCarousels_Dot(this, context);
				view.gallery.setAdapter(new ModulePageLayout$GalleryCItemAdapter(this, context, items,
						ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_DOT, style));
				view.gallery.setOnItemClickListener(new ModulePageLayout$GalleryCItemClickListener(this, items));
				view.gallery.setOnItemSelectedListener(new ModulePageLayout$SingleCarouselsSelectedListener(this, view));
				// The page indicator gets one page per item, and the selection listener above
				// keeps it in step with the gallery.
				view.pageView.setPageCount(items.size());
				addView(view);
				startCarousel(new ModulePageLayout$SingleCarouselsScroller(this, view, items));
			} else if (module.kind.equals("Channelnavigate_H")) {
				ModulePageLayout$Channelnavigate_H view = new ModulePageLayout$Channelnavigate_H(this, context);
				// A column count of 0 or less falls back to a single column.
				view.grid.setNumColumns(style.columnCount > 0 ? style.columnCount : 1);
				view.grid.setAdapter(new ModulePageLayout$GalleryCItemAdapter(this, context, items,
						ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_NORMAL, style));
				view.grid.setOnItemClickListener(new ModulePageLayout$GalleryCItemClickListener(this, items));
				addView(view);
			} else if (module.kind.equals("Channelnavigate_V")) {
				ModulePageLayout$Channelnavigate_V view = new ModulePageLayout$Channelnavigate_V(this, context);
				view.list.setAdapter(new ModulePageLayout$TxtImageCItemAdapter(this, context, items, style));
				addView(view);
			} else if (module.kind.equals("ImagetxtSummary")) {
				ModulePageLayout$ImagetxtSummary view = new ModulePageLayout$ImagetxtSummary(this, context);
				view.list.setAdapter(new ModulePageLayout$TxtImageCItemAdapter(this, context, items, style));
				addView(view);
			} else if (module.kind.equals("ImageLink")) {
				// Each item becomes its own full-width view, fetched at screenWidth with graybmp
				// shown until it loads.
				for (FeedItem item : items) {
					ModulePageLayout$ImageLink view = new ModulePageLayout$ImageLink(this, context);
					imageDownloader.download(context, ImageUrlBuilder.buildWidthUrl(context, item.imageUrl, screenWidth), view.image, graybmp, 0,
							0, null, 0);
					view.image.setOnClickListener(new ModulePageLayout$ImageLinkClickListener(this, item));
					addView(view);
				}
			} else if (module.kind.equals("ImageTitle")) {
				for (FeedItem item : items) {
					ModulePageLayout$ImageTitle view = new ModulePageLayout$ImageTitle(this, context);
					imageDownloader.download(context, ImageUrlBuilder.buildWidthUrl(context, item.imageUrl, screenWidth), view.image, graybmp, 0,
							0, null, 0);
					view.image.setOnClickListener(new ModulePageLayout$ImageTitleClickListener(this, item));
					addView(view);
				}
			} else if (module.kind.equals("TextLink")) {
				for (FeedItem item : items) {
					ModulePageLayout$TextLink view = new ModulePageLayout$TextLink(this, context);
					view.text.setText(Html.fromHtml(item.title));
					view.text.setOnClickListener(new ModulePageLayout$TextClickListener(this, item));
					addView(view);
				}
			} else if (module.kind.equals("TextLabel")) {
				// the labels fill rows of columnCount, the highlighted and the normal colour taking turns
				LinearLayout row = null;
				for (int i = 0; i < items.size(); i++) {
					// Math.max keeps a zero column count from dividing by zero. With columnCount 0
					// or 1, every label starts a row; with 3 columns and 7 items, rows start at i
					// = 0, 3 and 6, giving rows of 3, 3 and 1.
					if (i % Math.max(1, style.columnCount) == 0) {
						row = new LinearLayout(context);
						addView(row);
					}
					// The colour alternation counts across the whole module, not per row: with 3
					// columns the second row starts at i = 3, so its first label is not
					// highlighted.
					ModulePageLayout$TextLabel view = new ModulePageLayout$TextLabel(this, context, style, i % 2 == 0);
					view.text.setText(Html.fromHtml(items.get(i).title));
					view.text.setOnClickListener(new ModulePageLayout$TextClickListener(this, items.get(i)));
					// row is never null here, because i = 0 always creates the first row.
					row.addView(view);
				}
			} else if (module.kind.equals("Search")) {
				ModulePageLayout$Search view = new ModulePageLayout$Search(this, context);
				view.button.setOnClickListener(new ModulePageLayout$SearchClickListener(this, view, style));
				addView(view);
			} else if (module.kind.equals("Jigsaw")) {
				// A Jigsaw is built from its layout name alone, with no items and no listener.
				addView(new ModulePageLayout$Jigsaw(this, context, module.layoutName));
			} else if (module.kind.equals("WeiboWall")) {
				ModulePageLayout$WeiboWall view = new ModulePageLayout$WeiboWall(this, context);
				view.list.setAdapter(new ModulePageLayout$WeiboWallAdapter(this, context, items, style));
				addView(view);
			}
		}
	}
}
