package com.ralvolio.academy.bean

/**
 * No field is nullable; if_shang is a String, so compare it with string values.
 */
data class MyRzxBean(
    val account_uid: String,//用户id
    val rz_id: String,//任职者id
    val rzxx: RzxxBean,// （任职者信息）
    val kc_info: KcInfoBean,//课程（商品）信息
    val if_shang: String,//是否任职者运营，（1 是 0 否）
    val if_shang_log: List<ShangLog>,
)
