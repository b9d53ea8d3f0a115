/*
 * Holds one catalog entry as a data class, with generated equality, hashing and copy.
 */
package com.ralvolio.academy.bean

import java.io.Serializable

/**
 * Implements Serializable so Java serialization can write it; only bofang and vid can change after
 * construction, and price may be omitted, leaving null.
 */
data class Catalog(
    var bofang: Boolean,
    val kc_id: String,
    val zl_id: String,
    val title: String,
    val url: String,
    var vid: String,
    val id: String,
    val rzx_id: String,
    val jianjie: String,
    val suo: Boolean,
    val account_uid: String,
    val wz_id: String,
    val price: String? = null
) : Serializable
