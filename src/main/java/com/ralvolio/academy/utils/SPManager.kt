package com.ralvolio.academy.utils

import com.softgarden.baselibrary.utils.SPUtil

/**
 * Named settings kept in the app's shared preferences (through SPUtil).
 */
object SPManager {

    private const val KEY_FIRST_LAUNCH = "IS_FIRST_LAUNCH"

    /**
     * Records whether the next start counts as the first launch.
     */
    fun setIsFirstLaunch(isFirstLaunch: Boolean) {
        SPUtil.put(KEY_FIRST_LAUNCH, isFirstLaunch)
    }
}
