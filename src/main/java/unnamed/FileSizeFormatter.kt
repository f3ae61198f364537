package unnamed

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/** File sizes for display, by the rule FileUtils.formatFileSize uses: 1536 bytes is "1.5 kB". */
object FileSizeFormatter {
    private val units = arrayOf("B", "kB", "MB", "GB", "TB")

    @JvmStatic
    fun format(size: Long): String {
        if (size <= 0) return "0"
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups)) + " " + units[digitGroups]
    }

    @JvmStatic
    fun format(size: Int): String = format(size.toLong())
}
