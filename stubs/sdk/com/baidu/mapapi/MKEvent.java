package com.baidu.mapapi;

/** Stand-in for the map SDK (not rebuilt here): its event codes. */
public class MKEvent {
	/** The app's key was refused. */
	public static final int ERROR_PERMISSION_DENIED = 300;
}
