/*
 * Event carrying two flags plus an optional, possibly null, TabBean list.
 */
package com.ralvolio.academy.event

import com.ralvolio.academy.bean.TabBean
import java.util.ArrayList

data class FestivalEvent(val shengri: Boolean, val shiyi: Boolean, val list: ArrayList<TabBean>?)
