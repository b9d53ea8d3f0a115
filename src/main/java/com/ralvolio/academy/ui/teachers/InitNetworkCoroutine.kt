/*
 * Calls teacher.initNetwork() directly in the caller's context, launching no coroutine.
 */
package com.ralvolio.academy.ui.teachers

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.initNetworkCoroutine(teacher : TeacherDetailsActivity) {
    teacher.initNetwork()
}
