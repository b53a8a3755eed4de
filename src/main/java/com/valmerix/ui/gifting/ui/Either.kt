package com.valmerix.ui.gifting.ui

/**
 * The outcome of a gifting request (GiftViewModel.giftData): the reply's body, or why there is
 * none (the HTTP code, 0 when no reply came).
 */
sealed class Either<out T> {
    data class Success<out T>(val data: T) : Either<T>()
    data class Error(val code: Int, val message: String?) : Either<Nothing>()
}
