/*
 * Data class of eight mutable String fields; generated equals, hashCode and copy cover all of
 * them.
 */
package com.ralvolio.academy.bean

data class CourseBillShareBean(var id:String,var coverImg :String,var time : String,var position : String,var title : String,var subTitle : String,
                               var updateNum :String,var totalNum :String)
