package com.valmerix.Course.ui

/**
 * Each entry wraps one content object with its own fixed integer key and false.
 */
object PlanCardSingletons {
    val planCountdownCard: androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(1576852383, false, PlanCountdownContent)
    val planExpiredCard: androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(-256124618, false, PlanExpiredContent)
    val searchPromptCard: androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(1524695241, false, SearchPromptContent)
}
