package com.valmerix.ui

import android.content.Context
import android.widget.Toast

/** Small helpers of the ui screens. */
object Utils {
    /** A short toast, shown by debug builds only. */
    @JvmStatic
    fun debugToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
