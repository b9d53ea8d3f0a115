/*
 * Carries seven string values; as a data class it gets equality, hashCode and copy.
 */
package com.ralvolio.academy.ui.live.bean

data class StartLiveResponseBean(val live_id: String, val yz: String, val gropuid: String, val group: String, val uid: String, val genSig: String, val tuiliuurl: String)
