// Stand-in for the Baidu Location SDK (not the real SDK): a location fix; this stand-in has no fixes, so the city is unknown.
package com.baidu.location;

public class BDLocation {
    public String getCity() {
        return null;
    }
}
