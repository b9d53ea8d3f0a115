/*
 * Wraps a single TeaDetailsInfoBean under info; the empty body adds no members.
 */
package com.ralvolio.academy.ui.teachers.bean

data class TeaDetailsResponseBean(
    val info: TeaDetailsInfoBean,
) {

}
