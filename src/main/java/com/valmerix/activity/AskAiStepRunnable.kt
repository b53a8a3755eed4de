package com.valmerix.activity

/** Shows progress step [step] of the AI screen while its answer is awaited. */
class AskAiStepRunnable(val activity: AskValmerixAi, val step: Int) : Runnable {
    override fun run() {
        activity.binding.thirdText.text = activity.progressSteps!![step]
    }
}
