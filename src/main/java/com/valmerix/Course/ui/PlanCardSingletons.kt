package com.valmerix.Course.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Each entry is the content of one card, run in the card's scope.
 */
object PlanCardSingletons {
    val planCountdownCard: @Composable ColumnScope.() -> Unit =
        { PlanCountdownContent(this) }
    val planExpiredCard: @Composable ColumnScope.() -> Unit =
        { PlanExpiredContent(this) }
    val searchPromptCard: @Composable ColumnScope.() -> Unit =
        { SearchPromptContent(this) }
}
