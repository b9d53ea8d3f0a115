/*
 * Immutable record for one answer-card entry: its index, answer text and if_cuo flag.
 */
package com.ralvolio.academy.ui.mine.exam

data class Q_AnswerCard(val index:Int,val answer:String,val if_cuo:Boolean)
