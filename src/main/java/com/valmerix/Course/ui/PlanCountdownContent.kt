package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.R

/** Card content showing the time left on the plan, an extend button and a timer illustration. */
object PlanCountdownContent {

    /**
     * Same parameter order as the other card contents: the card's scope first.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
            val modifier = Modifier
            val verticalPadding = 20f
            val horizontalPadding = 13f
            // padding takes 13, 20, 13, 20 here, the same pair repeated for both sides.
            val rowModifier = modifier.padding(horizontalPadding.dp, verticalPadding.dp,
                horizontalPadding.dp, verticalPadding.dp)

            // Row holding the countdown column and the illustration
            val horizontalArrangement = Arrangement.Start
            // The timer row below reuses horizontalArrangement and verticalAlignment, so changing
            // them affects both rows.
            val verticalAlignment = Alignment.Top
            Row(rowModifier, horizontalArrangement, verticalAlignment) {

            // Countdown column
            val columnModifier = modifier.weight(1.0f)
            // The column takes 1.0 through weight against 0.5 for the illustration, a 2:1 ratio.
            Column(columnModifier, Arrangement.Top, Alignment.Start) {
            val title = stringResource(R.string.your_plan_expire_in)
            val titleColor = colorResource(R.color.red_title)
            val titleSize = 15.sp
            val titleFont = latoMedium
            Text(title, color = titleColor, fontSize = titleSize, fontFamily = titleFont)

            // Timer row: days, hours, minutes and seconds separated by colons
            // This row gets the bare modifier, so it carries none of the outer row's 13 and 20
            // values.
            Row(modifier, horizontalArrangement, verticalAlignment) {
            // All four units are passed the literal "00", and no remaining time is read anywhere
            // in this object, so the displayed values never change.
            CountdownComponents.CountdownUnit("00", "Days")
            // The three separators share this 10 on both sides and size 18.
            val separatorPadding = 10f
            val daysSeparatorModifier = modifier.padding(start = separatorPadding.dp, end = separatorPadding.dp)
            val separatorFont = latoBold
            val daysSeparatorSize = 18.sp
            Text(":", daysSeparatorModifier, colorResource(R.color.pure_black), daysSeparatorSize,
                fontFamily = separatorFont, textAlign = TextAlign.Center)
            CountdownComponents.CountdownUnit("00", "Hrs")
            val hoursSeparatorModifier = modifier.padding(start = separatorPadding.dp, end = separatorPadding.dp)
            val hoursSeparatorSize = 18.sp
            Text(":", hoursSeparatorModifier, colorResource(R.color.pure_black), hoursSeparatorSize,
                fontFamily = separatorFont, textAlign = TextAlign.Center)
            CountdownComponents.CountdownUnit("00", "Min")
            val minutesSeparatorModifier = modifier.padding(start = separatorPadding.dp, end = separatorPadding.dp)
            val minutesSeparatorSize = 18.sp
            Text(":", minutesSeparatorModifier, colorResource(R.color.pure_black),
                minutesSeparatorSize, fontFamily = separatorFont, textAlign = TextAlign.Center)
            CountdownComponents.CountdownUnit("00", "Sec")
            // Closes the timer row only. The column stays open so the Extend button falls inside
            // it.
            }

            // Extend button
            val extendModifier = modifier.padding(top = 26.dp).background(colorResource(R.color.pure_black_only),
                RoundedCornerShape(4.dp)).height(38.dp).width(100.dp)
            val extendSize = 14.sp
            // The modifier is built in order: top padding 26 first, then background with
            // pure_black_only and shape 4, height 38 and width 100. The label is a literal "Extend",
            // unlike the other texts that are read from string resources, and it reuses titleFont.
            Text("Extend", extendModifier, colorResource(R.color.white), extendSize, fontFamily = titleFont)
            // Closes the countdown column. The outer row stays open for the illustration.
            }

            // Illustration
            val timerImageModifier = modifier.weight(0.5f)
            Image(painterResource(R.drawable.ic_timer), "timer", timerImageModifier)
            // Closes the outer row, the last of the three layouts opened in this body.
            }
    }
}
