package com.valmerix.Course.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.valmerix.R

/** The parts of the plan countdown card. */
object CountdownComponents {

    /** One unit of the countdown: its value over its name ("00" over "Days"). */
    @Composable
    fun CountdownUnit(value: String, label: String) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, color = colorResource(R.color.pure_black), fontSize = 18.sp, fontFamily = latoBold)
            Text(label, color = colorResource(R.color.other_option_color), fontSize = 12.sp, fontFamily = latoRegular)
        }
    }
}
