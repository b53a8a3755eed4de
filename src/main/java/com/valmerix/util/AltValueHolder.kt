package com.valmerix.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of password, email, search and question fields (MiscUtils.altValueHolder): drops
 * emoji and other pictographs (surrogate pairs and "other symbol" characters).
 */
class AltValueHolder : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()) kept.append(source[i])
        }
        return if (kept.length == end - start) null else kept
    }
}
