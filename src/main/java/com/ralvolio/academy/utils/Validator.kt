/*
 * isEmail and isIDCard both reject null or empty input and trim it before matching. isIDCard tries
 * the 18-character pattern first, then the 15-digit one; both checks share isDate, which rejects
 * impossible or future birth dates.
 */
package com.ralvolio.academy.utils

import java.util.Calendar
import java.util.regex.Pattern

/**
 * Format checks for what users type into forms.
 */
class Validator {

    companion object {

        private val EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")
        /**
         * Groups 1 to 3 are the birth year, month and day.
         */
        private val ID_CARD_18 = Pattern.compile("^[1-9]\\d{5}(\\d{4})(\\d{2})(\\d{2})\\d{3}[0-9Xx]$")
        private val ID_CARD_15 = Pattern.compile("^[1-9]\\d{5}(\\d{2})(\\d{2})(\\d{2})\\d{3}$")
        private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        /**
         * Indexed by the weighted sum mod 11, so a remainder of 2 requires 'X'.
         */
        private const val CHECK_CODES = "10X98765432"

        /**
         * A plain address such as name@example.com.
         */
        fun isEmail(email: String?): Boolean {
            if (email.isNullOrEmpty()) return false
            return EMAIL.matcher(email.trim()).matches()
        }

        /**
         * A mainland resident ID number: 18 characters with a valid birth date and check
         * character, or the old 15-digit form with a valid birth date.
         */
        fun isIDCard(idCard: String?): Boolean {
            if (idCard.isNullOrEmpty()) return false
            val id = idCard.trim()
            val full = ID_CARD_18.matcher(id)
            if (full.matches()) {
                if (!isDate(full.group(1)!!.toInt(), full.group(2)!!.toInt(), full.group(3)!!.toInt())) return false
                var sum = 0
                for (i in 0 until 17) {
                    // The pattern guarantees the first 17 characters are digits, so subtracting
                    // '0' gives their value.
                    sum += (id[i] - '0') * WEIGHTS[i]
                }
                return CHECK_CODES[sum % 11] == id[17].uppercaseChar()
            }
            val old = ID_CARD_15.matcher(id)
            if (old.matches()) {
                // The 15-digit form has a two-digit year, read as 19xx.
                return isDate(1900 + old.group(1)!!.toInt(), old.group(2)!!.toInt(), old.group(3)!!.toInt())
            }
            return false
        }

        private fun isDate(year: Int, month: Int, day: Int): Boolean {
            if (year < 1900 || month !in 1..12 || day < 1) return false
            val calendar = Calendar.getInstance()
            // A year after the current one fails; any day of the current year passes.
            if (year > calendar.get(Calendar.YEAR)) return false
            calendar.clear()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            // Gives the real month length, including leap years: February 2000 allows 29 days,
            // February 1900 allows 28.
            return day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }
}
