package com.valmerix.activity

import androidx.lifecycle.Observer
import com.valmerix.datamodels.userInfo.AnalysisResponse
import com.valmerix.fragment.AnalysisFragment

/**
 * Shows the analysis kept offline under "UserProfile_Analysis_v1" when the analysis screen opens
 * without a connection. kind is the number the screen passes (1 for its analysis).
 */
class OfflineAnalysisObserver(val fragment: AnalysisFragment, val kind: Int) : Observer<AnalysisResponse?> {
    override fun onChanged(value: AnalysisResponse?) {
        AnalysisFragment.showAnalysis(fragment, value)
    }
}
