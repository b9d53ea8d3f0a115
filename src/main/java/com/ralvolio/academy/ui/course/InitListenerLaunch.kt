/*
 * Launches the fragment's network init and lesson loading as two concurrent async coroutines in
 * the receiver scope, with neither result awaited.
 */
package com.ralvolio.academy.ui.course

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal fun CoroutineScope.loadNetWorkAndLessons(fragment: CourseSelectOneFragment) {
    async {
        fragment.initNetWork()
    }
    async {
        fragment.loadMoreLessons()
    }
}
