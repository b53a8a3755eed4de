package com.valmerix.Course.fragments

import androidx.fragment.app.Fragment

/**
 * The base of [AllTabFragment], a tab of the course screen. The tab reads the activity's
 * CourseViewModeln itself, so the base adds nothing to Fragment.
 */
abstract class AllTabFragmentBase : Fragment()
