/*
 * Subclasses JPush's wake result receiver without overriding anything.
 */
package com.ralvolio.academy.jpush

import cn.jpush.android.service.WakedResultReceiver

class XWakeReceiver : WakedResultReceiver() {

}
