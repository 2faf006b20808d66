package com.nd.analytics;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

/**
 * Stand-in for the NdAnalytics SDK (an analytics service, not rebuilt here): it keeps the session
 * calls that the app makes, in order, so that they can be read back.
 */
public class NdAnalytics {
	/** "start <class>" and "stop <class>" for each session call. */
	public static final List<String> events = new ArrayList<String>();

	public static void onStartSession(Context context) {
		events.add("start " + context.getClass().getSimpleName());
	}

	public static void onStopSession(Context context) {
		events.add("stop " + context.getClass().getSimpleName());
	}
}
