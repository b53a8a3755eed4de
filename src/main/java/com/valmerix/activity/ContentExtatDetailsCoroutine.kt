package com.valmerix.activity

// Suspend body launched from ContentDisplayActivity to load the extra content details.
class ContentExtatDetailsCoroutine(private val activity: ContentDisplayActivity) {
  /**
   * Runs in the caller's coroutine, so the dispatcher and cancellation come from the launch site.
   */
  suspend operator fun invoke() {
    activity.getContenExtatDetails()
  }
}
