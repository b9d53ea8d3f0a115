/*
 * Groups one certificate record's text, numeric and status fields into a data class compared by
 * value.
 */
package com.ralvolio.academy.bean

/**
 * All twenty-one properties are non-null vars, so every one must be supplied at construction but
 * any can be reassigned later.
 */
data class CertInfo(
    var cert_id: String,
    var ty_id: Int,
    var con: String,
    var photo: String,
    var name: String,
    var minzu: String,
    var idcard: String,
    var xue_id: Int,
    var dizhi_info: String,
    var j_pingjia: String,
    var img_s_z: String,
    var img_s_f: String,
    var img_xue: String,
    var select: String,
    var address_id: String,
    var address_name: String,
    var address_shouji: String,
    var address_dizhi: String,
    var status: Int,
    var remark: String,
    var if_name: String

)
