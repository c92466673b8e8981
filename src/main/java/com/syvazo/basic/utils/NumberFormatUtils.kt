/*
 * Removes all-zero decimals from whole numbers and shows other numbers with one decimal, truncated
 * rather than rounded.
 */
package com.syvazo.basic.utils

/**
 * 用于格式化数字字符串的展示逻辑。
 */
object NumberFormatUtils {
    fun formatOneDecimal(text: String, pattern: String): String {
        return try {
            val value = text.toDouble()
            // Truncates toward zero: "3.79" becomes 37.9, then 37, then 3.7. Text that cannot be
            // parsed is returned as is.
            val rounded = (value * 10).toLong() / 10.0
            String.format(pattern, rounded)
        } catch (exc: NumberFormatException) {
            text
        }
    }

    fun formatNumberText(text: String, forceOneDecimal: Boolean = false): String {
        // "5.00" and "5.0" return "5", while "1.05" falls through to one decimal and gives "1.0".
        // With forceOneDecimal, "5" becomes "5.0".
        if (text.contains(".0") && text.substringAfter(".").all { it == '0' }) {
            return text.replace(".00", "").replace(".0", "")
        }
        if (text.contains(".") || forceOneDecimal) {
            return formatOneDecimal(text, "%.1f")
        }
        return text
    }
}
