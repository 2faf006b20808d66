package com.baidu.mapapi;

/** Stand-in for the map SDK (not rebuilt here): a layer drawn over the map. */
public abstract class Overlay {
}
