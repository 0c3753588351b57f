package unnamed

/**
 * 字符串转 Int，不是数字时为 null
 */
fun String.parseIntOrNull(): Int? = toIntOrNull()

object NumberParser {
    fun parse(text: String): Int? = text.toIntOrNull()
}

object BenefitListUtils {
    /**
     * 取前 n 项（不足 n 项时取全部）
     */
    fun <T> take(list: List<T>, n: Int): List<T> = list.take(n)
}
