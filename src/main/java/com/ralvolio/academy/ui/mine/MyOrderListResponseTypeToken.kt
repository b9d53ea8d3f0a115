/*
 * Subclassing Gson's TypeToken makes MyOrderListResponse available as a runtime Type.
 */
package com.ralvolio.academy.ui.mine

import com.google.gson.reflect.TypeToken
import com.ralvolio.academy.bean.MyOrderListResponse

class MyOrderListResponseTypeToken : TypeToken<MyOrderListResponse>() {
}
