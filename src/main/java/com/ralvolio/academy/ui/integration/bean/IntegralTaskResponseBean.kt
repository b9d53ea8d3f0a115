/*
 * Groups two mutable TaskBean lists, newTask and dayTask, so holders can change either list in
 * place.
 */
package com.ralvolio.academy.ui.integration.bean

data class IntegralTaskResponseBean(
    val newTask: MutableList<TaskBean>,
    val dayTask: MutableList<TaskBean>
)
