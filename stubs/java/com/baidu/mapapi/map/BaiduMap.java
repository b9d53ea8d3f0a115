// Stand-in for the Baidu Map SDK (not the real SDK): keeps the map centre and overlays; the info window is placed in the middle of the MapView.
package com.baidu.mapapi.map;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView mapView;
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private LatLng center;
    private View infoWindowView;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) {
            center = update.target;
        }
    }

    /** Kept, not drawn: without map tiles there is nowhere to place a marker. */
    public void addOverlay(OverlayOptions options) {
        if (options != null) {
            overlays.add(options);
        }
    }

    /** Replaces any shown info window with this one's view, centred in the map view. */
    public void showInfoWindow(InfoWindow infoWindow) {
        if (infoWindowView != null) {
            mapView.removeView(infoWindowView);
            infoWindowView = null;
        }
        if (infoWindow == null || infoWindow.view == null) {
            return;
        }
        infoWindowView = infoWindow.view;
        if (infoWindowView.getParent() instanceof ViewGroup) {
            ((ViewGroup) infoWindowView.getParent()).removeView(infoWindowView);
        }
        mapView.addView(infoWindowView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
