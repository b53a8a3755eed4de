package com.valmerix.ui

/**
 * The name some parts of AnalysisFragNewKot give its base; the same as [BaseFragment].
 */
abstract class BaseAnalysisFragment : BaseFragment()
