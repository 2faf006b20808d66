package com.baidu.mapapi;

/** Stand-in for the map SDK (not rebuilt here): the callbacks of the SDK's network and key checks. */
public interface MKGeneralListener {
	void onGetNetworkState(int error);

	void onGetPermissionState(int error);
}
