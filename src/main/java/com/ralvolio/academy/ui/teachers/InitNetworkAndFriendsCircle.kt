/*
 * Runs teacher.initNetwork() and then teacher.loadFriendsCircle(), awaiting the first async before
 * the second one starts.
 */
package com.ralvolio.academy.ui.teachers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.initNetworkAndFriendsCircle(teacher : TeacherDetailsActivity) {
    val initNetwork = async {teacher.initNetwork()}
    initNetwork.await()
    val friendsCircle = async { teacher.loadFriendsCircle() }
    friendsCircle.await()

}
