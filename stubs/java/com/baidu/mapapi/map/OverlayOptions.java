// Stand-in for the Baidu Map SDK (not the real SDK): base type of things added to the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
