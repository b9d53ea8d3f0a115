/*
 * Wraps exactly one ClockInInfo, held in the field named info.
 */
package com.ralvolio.academy.bean

data class ClockInResponse(
  val info: ClockInInfo,//打卡主体
)
