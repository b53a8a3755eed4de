package com.valmerix.activity

import android.app.DatePickerDialog
import android.util.Log
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText

class PlansDateSetListener(val fragment: PlansPurchaseFragment)
    : DatePickerDialog.OnDateSetListener {

    /**
     * The picked month and year go into the expiry field as "month/yy": the picker's month is
     * zero-based, so May 2029 (month 4) gives "5/29".
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        Log.e("ddd","__"+dayOfMonth);
        val d2 = year % 100
        (fragment.binding.cardDetails.etExpiryDate as TextInputEditText)
            .setText(Integer.toString(month + 1) + "/" + d2)
        if ((fragment.binding.cardDetails.etExpiryDate as TextInputEditText)
                .getText()
                ?.toString() == ""
        ) {
        }
    }
}
