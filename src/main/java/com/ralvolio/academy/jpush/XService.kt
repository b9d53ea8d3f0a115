/*
 * Exposes JPush's common service under the app's own class, adding no behavior.
 */
package com.ralvolio.academy.jpush

import cn.jpush.android.service.JCommonService

class XService : JCommonService()
