/*
 * Package-internal extension functions that forward to the fragment's network-init and
 * lesson-loading methods.
 */
package com.ralvolio.academy.ui.course

internal fun CourseSelectOneFragment.initNetWorkLaunch() {
    initNetWork()
}

internal fun CourseSelectOneFragment.loadMoreLessonsLaunch() {
    loadMoreLessons()
}
