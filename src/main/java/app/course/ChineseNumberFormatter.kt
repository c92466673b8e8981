/*
 * Turns course day strings into Chinese labels, spelling out numbers digit by digit from the
 * hundreds place down.
 */
package app.course

object ChineseNumberFormatter {
    private val digits = listOf("", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val tens = listOf("", "十", "二十", "三十", "四十", "五十", "六十", "七十", "八十", "九十")

    fun lessonDayLabel(day: String): String {
        // Any day containing 导 is the preface lesson; a non-numeric day gets the unknown-days
        // label.
        if (day.contains("导")) return "先导课"
        return day.toIntOrNull()?.let { "第${toChineseNumber(it)}天" } ?: "未知天数"
    }

    /**
     * Expects values below 1000, since the hundreds digit indexes the ten-entry list; 125 yields
     * 一百 then 二十 then 五, and a zero digit adds nothing, so 105 gives 一百五.
     */
    fun toChineseNumber(value: Int): String {
        if (value == 0) return "零"
        val result = StringBuilder()
        val hundreds = value / 100
        if (hundreds > 0) {
            result.append(digits[hundreds]).append("百")
        }
        val dozens = (value % 100) / 10
        val units = value % 10
        if (dozens > 0) result.append(tens[dozens])
        if (units > 0) result.append(digits[units])
        return result.toString()
    }
}
