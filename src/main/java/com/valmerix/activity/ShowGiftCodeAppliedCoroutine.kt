/*
 * Suspendable wrapper that only calls the fragment's updateAppliedGiftCode.
 */
package com.valmerix.activity

class ShowGiftCodeAppliedCoroutine(val fragment: PlansPurchaseFragment) {

    suspend fun run() {
        fragment.updateAppliedGiftCode()
    }
}
