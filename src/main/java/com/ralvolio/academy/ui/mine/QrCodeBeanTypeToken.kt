/*
 * Captures JsonBean<QrCodeBean> so Gson can parse the nested generic type at runtime.
 */
package com.ralvolio.academy.ui.mine

import com.google.gson.reflect.TypeToken
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.QrCodeBean

class QrCodeBeanTypeToken : TypeToken<JsonBean<QrCodeBean>>() {
}
