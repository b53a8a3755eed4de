package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.R

/** Card content shown once the plan has expired: message, renew button and illustration. */
object PlanExpiredContent {

    /**
     * The argument is the card's scope, as for the other card contents.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
            val modifier = Modifier
            val cardModifier = modifier.fillMaxWidth().wrapContentHeight()
            val firstColor = Color(colorResource(R.color.gr2).value)
            val secondColor = Color(colorResource(R.color.gr1).value)
            val thirdColor = colorResource(R.color.gr1).value
            // The stops run gr2, gr1, gr1, and the last two come from the same color resource,
            // read twice.
            val colors = listOf(firstColor, secondColor, Color(thirdColor))
            val gradientStart = Offset(0.0f, 0.0f)
            // Start and end share y = 0 and differ only in x, where the end is
            // Float.POSITIVE_INFINITY.
            val gradientEnd = Offset(Float.POSITIVE_INFINITY, 0.0f)
            val backgroundModifier = cardModifier.background(
                Brush.linearGradient(colors, gradientStart, gradientEnd, TileMode.Clamp),
                RoundedCornerShape(4.dp))

            // Outer box with the gradient background
            Box(backgroundModifier, Alignment.TopStart, false) {

            // Row holding the message column and the illustration
            val padding = 15f
            // Three sides use 15 and the third value uses 13.
            val rowModifier = modifier.padding(padding.dp, padding.dp, 13f.dp, padding.dp)
            val rowAlignment = Alignment.CenterVertically
            Row(rowModifier, Arrangement.Start, rowAlignment) {

            // Message column
            val columnModifier = modifier.weight(1.0f)
            // columnModifier takes 1.0 through weight, and the illustration below takes 0.5
            // through the same call. That is a 2:1 ratio, which changes if either value is edited
            // alone.
            Column(columnModifier, Arrangement.Top, Alignment.Start) {
            Text(stringResource(R.string.your_plan_has_expire), color = colorResource(R.color.red_title2),
                fontSize = 17.sp, fontFamily = latoBold)
            val subtitleModifier = modifier.padding(top = 7.dp)
            val subtitle = stringResource(R.string.renew_today_for_best_learning)
            val subtitleColor = colorResource(R.color.other_option_color)
            val subtitleSize = 14.sp
            val subtitleFont = latoRegular
            val subtitleLineHeight = 18.0f.sp
            Text(subtitle, subtitleModifier, subtitleColor, subtitleSize, fontFamily = subtitleFont,
                letterSpacing = 0.1f.sp, lineHeight = subtitleLineHeight)

            // Renew button
            val buttonModifier = modifier.padding(top = 20.dp).background(colorResource(R.color.pure_black_only),
                RoundedCornerShape(5.dp)).height(36.dp)
            val buttonAlignment = Alignment.Center
            Box(buttonModifier, buttonAlignment, false) {
            val renewLabel = stringResource(R.string.renew_now)
            val labelPadding = 26f
            val labelModifier = modifier.padding(start = labelPadding.dp, end = labelPadding.dp)
            val labelSize = 14.sp
            val labelFont = latoMedium
            Text(renewLabel, labelModifier, colorResource(R.color.white_white), labelSize,
                fontFamily = labelFont, textAlign = TextAlign.Center)
            // These close first the button box, then the message column. The row and outer box
            // remain open so the illustration lands in the row.
            }
            }

            // Illustration
            val imageModifier = modifier.weight(0.5f).fillMaxWidth()
            // The content description is the string "timer", the same one the countdown card uses
            // for its own image.
            Image(painterResource(R.drawable.ic_plan_expire), "timer", imageModifier)
            // The final two close the row and then the outer box.
            }
            }
    }
}
