package com.ralvolio.academy.bean

/**
 * PlayAuth and yinpin may be null, so check both before use; info, bottom and mulu are never null.
 */
data class ColumnConBean(val info: ColumnConInfo,
                         val bottom: ColumnBottomBean,
                         val mulu: List<Catalog>,
                         val PlayAuth: PlayAuth?,
                         val yinpin: YinpinBean?)
