/*
 * Holds column details: info, synopsis strings and a nullable Catalog list.
 */
package com.ralvolio.academy.bean

data class ColumnDetailsBean(val info: ColumnDetailsInfo,
                             val synopsis: List<String>,
                             val mulu: List<Catalog>?)
