package com.ralvolio.academy.utils

import java.util.Locale

/**
 * Request timestamps and play-time texts. A Kotlin object because one Kotlin caller reads the
 * timestamp as the property [timeStame]; the functions are static for the Java callers.
 */
object DateUtil {

    /**
     * The current Unix time in whole seconds as text, e.g. "1700000000"; sent as each request's
     * timestamp.
     */
    @JvmStatic
    fun getTimeStame(): String = (System.currentTimeMillis() / 1000L).toString()

    /** The same timestamp as [getTimeStame], read as a property. */
    val timeStame: String
        @JvmName("timeStameValue") get() = getTimeStame()

    /**
     * Formats a MediaPlayer duration, which is in milliseconds: 65000 gives "01:05" and 3725000
     * gives "01:02:05" (hours only when there are any), like the players' own current-time text.
     */
    @JvmStatic
    fun secToTimeStr(millis: Int): String = secToTimeStrLL(maxOf(millis, 0) / 1000L)

    /**
     * Formats a length in seconds: 65 gives "01:05" and 3725 gives "01:02:05".
     */
    @JvmStatic
    fun secToTimeStrLL(seconds: Long): String {
        val total = maxOf(seconds, 0L)
        val hours = total / 3600
        val minutes = total / 60 % 60
        val secs = total % 60
        return if (hours > 0) String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, secs)
        else String.format(Locale.ROOT, "%02d:%02d", minutes, secs)
    }
}
