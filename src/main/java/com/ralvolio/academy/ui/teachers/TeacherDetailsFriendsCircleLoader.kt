/*
 * Runs the activity's friends-circle loading as a suspending call; the scope argument goes unused.
 */
package com.ralvolio.academy.ui.teachers

import kotlinx.coroutines.CoroutineScope

// 朋友圈加载
class TeacherDetailsFriendsCircleLoader(private val activity: TeacherDetailsActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.loadFriendsCircle()
    }
}
