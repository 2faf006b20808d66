package com.baidu.mapapi;

import java.util.ArrayList;

/** Stand-in for the map SDK (not rebuilt here): a layer of marked places. */
public class ItemizedOverlay extends Overlay {
	private final ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();

	public void addItem(OverlayItem item) {
		items.add(item);
	}

	public OverlayItem getItem(int index) {
		return items.get(index);
	}
}
