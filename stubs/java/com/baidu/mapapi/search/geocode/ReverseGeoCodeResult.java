// Stand-in for the Baidu Map SDK (not the real SDK): reverse geocoding result type, only named in the listener.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    ReverseGeoCodeResult(ERRORNO error) {
        super(error);
    }
}
