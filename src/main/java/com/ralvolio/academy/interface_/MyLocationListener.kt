/*
 * Receives Baidu location callbacks and reads the city from each fix, but stores nothing.
 */
package com.ralvolio.academy.interface_

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener

class MyLocationListener :BDLocationListener{
    override fun onReceiveLocation(location: BDLocation?) {
        location?.city
    }
}
