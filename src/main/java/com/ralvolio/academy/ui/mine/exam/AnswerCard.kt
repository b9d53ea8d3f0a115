/*
 * Immutable value pairing an integer index with an answer string.
 */
package com.ralvolio.academy.ui.mine.exam

data class AnswerCard(val index: Int, val answer: String)
