/*
 * Builds, through chained setters, one spoken amount and returns the ordered list of raw clip
 * names. The list holds an optional prefix, then the amount read out with digit, unit and tts_yuan
 * clips, then an optional suffix. readMoney rounds the amount to two places and splits it into a
 * ten-thousands group, the rest and the decimal digits. readBelowTenThousand reads each group of
 * up to four digits.
 */
package com.torvito.peripheral.sound.utils

/**
 * 拼一段语音播报：前缀提示音 + 金额读法 + 后缀提示音，build() 得到按顺序播放的音频名（res/raw 下的文件名）。
 * 金额按中文读法拆成数字与单位，如 "12.5" -> tts_1 tts_ten tts_2 tts_dot tts_5 tts_yuan。
 */
class VoiceSynthesize {

    private var prefix: String = ""
    private var suffix: String = ""
    private var numString: String = ""

    fun prefix(prefix: String): VoiceSynthesize {
        this.prefix = prefix
        return this
    }

    fun suffix(suffix: String): VoiceSynthesize {
        this.suffix = suffix
        return this
    }

    fun numString(numString: String): VoiceSynthesize {
        this.numString = numString
        return this
    }

    fun build(): List<String> {
        val list = ArrayList<String>()
        if (prefix.isNotEmpty()) list.add(prefix)
        if (numString.isNotEmpty()) {
            val words = readMoney(numString)
            // Text that is not a number gives no words, and then tts_yuan is left out as well.
            if (words.isNotEmpty()) {
                list.addAll(words)
                list.add(YUAN)
            }
        }
        if (suffix.isNotEmpty()) list.add(suffix)
        return list
    }

    /**
     * 金额读法：整数部分按 万/千/百/十 读（0~99999999），小数部分逐位读，末尾的 0 不读。
     * 不是数字时返回空表。
     */
    private fun readMoney(text: String): List<String> {
        val value = text.trim().toDoubleOrNull() ?: return emptyList()
        // Rounds HALF_UP to two places and drops the sign. "12.5" becomes "12.50", giving intPart
        // 12 (read tts_ten tts_2) and decPart "5", and "-3" is read like 3.
        val plain = java.math.BigDecimal(value).setScale(2, java.math.RoundingMode.HALF_UP).abs().toPlainString()
        val intPart = plain.substringBefore('.').toLong()
        val decPart = plain.substringAfter('.', "").trimEnd('0')
        val words = ArrayList<String>()
        if (intPart >= 10000) {
            words.addAll(readBelowTenThousand((intPart / 10000).toInt()))
            words.add(TEN_THOUSAND)
            val rest = (intPart % 10000).toInt()
            // A gap of zeros after the ten thousand is read once: 20005 gives tts_2
            // tts_ten_thousand tts_0 tts_5.
            if (rest in 1..999) words.add(DIGIT + 0)
            if (rest > 0) words.addAll(readBelowTenThousand(rest))
        } else {
            words.addAll(readBelowTenThousand(intPart.toInt()))
        }
        if (decPart.isNotEmpty()) {
            words.add(DOT)
            for (c in decPart) words.add(DIGIT + c)
        }
        return words
    }

    private fun readBelowTenThousand(n: Int): List<String> {
        if (n == 0) return listOf(DIGIT + 0)
        val words = ArrayList<String>()
        val units = arrayOf(THOUSAND, HUNDRED, TEN, "")
        val digits = intArrayOf(n / 1000, n / 100 % 10, n / 10 % 10, n % 10)
        var zero = false
        var started = false
        for (i in digits.indices) {
            val d = digits[i]
            if (d == 0) {
                if (started) zero = true
                continue
            }
            // A run of inner zeros becomes one tts_0 before the next digit, so 1005 reads tts_1
            // tts_thousand tts_0 tts_5. Trailing zeros, as in 110, are never read.
            if (zero) {
                words.add(DIGIT + 0)
                zero = false
            }
            // 10~19 读作 “十几”
            if (!(i == 2 && d == 1 && !started)) words.add(DIGIT + d)
            if (units[i].isNotEmpty()) words.add(units[i])
            started = true
        }
        return words
    }

    companion object {
        private const val DIGIT = "tts_"
        private const val TEN = "tts_ten"
        private const val HUNDRED = "tts_hundred"
        private const val THOUSAND = "tts_thousand"
        private const val TEN_THOUSAND = "tts_ten_thousand"
        private const val DOT = "tts_dot"
        private const val YUAN = "tts_yuan"
    }
}
