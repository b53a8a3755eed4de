package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.R

/** Card content of the search prompt: a search icon followed by the hint text. */
object SearchPromptContent {

    @Composable
    operator fun invoke(cardScope: ColumnScope) {
            val modifier = Modifier
            val verticalPadding = 14f
            val horizontalPadding = 13f
            val rowModifier = modifier.padding(horizontalPadding.dp, verticalPadding.dp,
                horizontalPadding.dp, verticalPadding.dp)
            val rowAlignment = Alignment.CenterVertically
            Row(rowModifier, Arrangement.Start, rowAlignment) {
            // The icon takes 0.05 and the hint 0.55 through weight, which sum to 0.6 rather than
            // 1.0.
            val iconModifier = modifier.weight(0.05f)
            Image(painterResource(R.drawable.ic_search_bigger), "icSearch", iconModifier)
            val hintModifier = modifier.weight(0.55f)
            // 15.5 is a fraction, while every other size in these cards is a whole number.
            Text(stringResource(R.string.search_any_topic), hintModifier,
                colorResource(R.color.brownishgreywhite),
                15.5.sp, fontFamily = latoRegular,
                letterSpacing = 0.sp)
            // Closes the only layout opened here, the row.
            }
    }
}
