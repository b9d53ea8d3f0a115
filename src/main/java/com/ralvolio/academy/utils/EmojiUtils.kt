/*
 * Builds strings from Unicode values. It turns one code point into its characters, and it expands
 * backslash-u escapes of four hex digits inside text while copying every other character
 * unchanged.
 */
package com.ralvolio.academy.utils

object EmojiUtils {
    /**
     * 根据 unicode 码点生成 emoji 字符串
     *
     * @param unicode
     */
    @JvmStatic
    fun getEmojiStringByUnicode(unicode: Int): String {
        // Code points above 0xFFFF become a surrogate pair, so 0x1F600 yields a two-char string.
        return String(Character.toChars(unicode))
    }

    /**
     * decode 字符串
     *
     * @param unicodeStr
     */
    fun decode(unicodeStr: String?): String? {
        if (unicodeStr == null) {
            return null
        }
        val retBuf = StringBuffer()
        val maxLoop: Int = unicodeStr.length
        var i = 0
        while (i < maxLoop) {
            var nSkit = 1
            if (unicodeStr[i] == '\\') {
                if (i < maxLoop - 5 && (unicodeStr[i + 1] == 'u' || unicodeStr[i + 1] == 'U')) try {
                    retBuf.append(unicodeStr.substring(i + 2, i + 6).toInt(16).toChar())
                    nSkit = 6
                } catch (e: NumberFormatException) {
                    retBuf.append(unicodeStr[i])
                } else retBuf.append(unicodeStr[i])
            } else {
                retBuf.append(unicodeStr[i])
            }
            i += nSkit
        }
        return retBuf.toString()
    }
}
