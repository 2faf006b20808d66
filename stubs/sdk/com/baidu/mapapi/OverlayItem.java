package com.baidu.mapapi;

/** Stand-in for the map SDK (not rebuilt here): a marked place with its title and text. */
public class OverlayItem {
	final GeoPoint point;
	final String title, snippet;

	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.point = point;
		this.title = title;
		this.snippet = snippet;
	}

	public String getTitle() {
		return title;
	}
}
