package com.valmerix.viewmodels

import com.valmerix.base.BaseViewModel

/**
 * The learn tab's data-binding variable (LearnHomeBinding, variable 2). The first commit's
 * binding sets it but reads nothing from it, so it holds no state.
 */
class LearnViewModel : BaseViewModel()
