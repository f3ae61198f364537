package com.melronix.persistance.extensions

import java.text.Normalizer

/**
 * Method to remove special characters from strings eg:
 *
 * Méssage with special characters will be returned as Message only eg: mèssàgè --> message
 */
fun String?.flattenToAscii(): String {
    val string = this ?: return ""

    // Blank input yields an empty result; otherwise the original string is normalized
    if (string.trim { it <= ' ' }.isEmpty()) return ""

    // NFD splits each accented letter into a base letter plus combining marks, so stripping the
    // marks leaves "è" as "e".
    return Normalizer.normalize(string, Normalizer.Form.NFD)
        .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
}

/**
 * Removes all the content after the `.pdf` string
 */
fun String.trimAllPdf(): String {
    // Splits on every ".pdf", so "a.pdf.pdf" and "a.pdfx" both become "a.pdf".
    val retInfo = this.split(".pdf")

    // No ".pdf" found gives a single element and the string is returned unchanged.
    return if (retInfo.size <= 1) {
        this
    } else {
        retInfo[0] + ".pdf"
    }
}
