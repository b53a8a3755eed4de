package com.valmerix.util

import android.text.InputFilter
import android.text.Spanned

/** Input filter of the email field (MiscUtils.valueHolder): drops whitespace as it is typed or pasted. */
class ValueHolder : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            if (!Character.isWhitespace(source[i])) kept.append(source[i])
        }
        return if (kept.length == end - start) null else kept
    }
}
