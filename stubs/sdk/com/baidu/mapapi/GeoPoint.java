package com.baidu.mapapi;

/** Stand-in for the map SDK (not rebuilt here): a place in millionths of a degree. */
public class GeoPoint {
	final int latitudeE6, longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}
}
