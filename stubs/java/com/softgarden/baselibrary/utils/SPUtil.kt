// Stand-in for com.softgarden.baselibrary (own code written from the app's callers, not the library)
package com.softgarden.baselibrary.utils

import android.content.Context
import android.content.SharedPreferences
import com.softgarden.baselibrary.BaseApplication

/**
 * Key-value store in one SharedPreferences file of the application. A Kotlin object because the
 * Kotlin callers index it (`SPUtil["token", ""]`); the functions are static for the Java callers.
 * A value is read back with the type of the default given to [get].
 */
object SPUtil {

    private const val FILE_NAME = "sp_util"

    @JvmStatic
    fun getSP(): SharedPreferences =
        BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Stores [value] under [key] as its own type; a null value removes the key and any other type
     * is kept as its string form.
     */
    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = getSP().edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * Reads [key] as the type of [defaultValue] (a value stored with another type is converted when
     * it can be); returns [defaultValue] when the key is absent or cannot be converted.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, defaultValue: T): T {
        val stored = getSP().all[key] ?: return defaultValue
        val value: Any? = when (defaultValue) {
            is String -> stored.toString()
            is Int -> (stored as? Number)?.toInt() ?: stored.toString().toIntOrNull()
            is Long -> (stored as? Number)?.toLong() ?: stored.toString().toLongOrNull()
            is Float -> (stored as? Number)?.toFloat() ?: stored.toString().toFloatOrNull()
            is Boolean -> stored as? Boolean ?: stored.toString().toBooleanStrictOrNull()
            else -> stored
        }
        return (value ?: defaultValue) as T
    }

    /** Removes every stored value. */
    @JvmStatic
    fun clear() {
        getSP().edit().clear().apply()
    }
}
