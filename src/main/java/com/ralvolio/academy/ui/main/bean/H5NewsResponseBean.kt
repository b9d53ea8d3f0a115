/*
 * Wraps the list of H5NewsInfo items returned for one news request.
 */
package com.ralvolio.academy.ui.main.bean

data class H5NewsResponseBean(val info: List<H5NewsInfo>)
