package com.baidu.mapapi;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the map SDK's map view (a map renderer, not rebuilt here): it keeps the layers that
 * the app puts on the map and draws nothing.
 */
public class MapView extends View {
	private final List<Overlay> overlays = new ArrayList<Overlay>();

	public MapView(Context context) {
		super(context);
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}
}
