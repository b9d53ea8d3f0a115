/*
 * Pairs the vip and svip HyBean quotas with jibie and img strings.
 */
package com.ralvolio.academy.ui.mine.bean

data class HzqyResponseBean(val vip: HyBean,
                            val svip: HyBean,
                            val jibie: String,
                            val img: String)
