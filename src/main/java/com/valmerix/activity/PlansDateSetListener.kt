package com.valmerix.activity

import android.app.DatePickerDialog
import android.util.Log
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText

class PlansDateSetListener(val fragment: PlansPurchaseFragment)
    : DatePickerDialog.OnDateSetListener {

    /**
     * The picked month and day go into the expiry field as "month/day", so month 4 and day 7 give
     * "4/7".
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        Log.e("ddd","__"+dayOfMonth);
        val d2 = dayOfMonth % 100
        (fragment.binding.cardDetails.etExpiryDate as TextInputEditText)
            .setText(Integer.toString(month) + "/" + d2)
        if ((fragment.binding.cardDetails.etExpiryDate as TextInputEditText)
                .getText()
                ?.toString() == ""
        ) {
        }
    }
}
