package com.valmerix.ui

/** The learner's class id for the plans screen's source fields; none until a class is chosen. */
var USER_CLASS: String? = null

/**
 * Where a premium (VIP) entry came from, kept for the plans screen: the offering, the screen and
 * source names, the class, the item and course that were locked, and whether a banner was tapped.
 */
object VipClickManager {
    @JvmField var rcSubscription: String? = null
    @JvmField var rcScreenTitle: String? = null
    @JvmField var rcVipPageSource: String? = null
    @JvmField var rcClassId: String? = null
    @JvmField var rcScreenName: String? = null
    @JvmField var rcApiScreenName: String? = null
    @JvmField var rcFromBanner: Boolean = false
    @JvmField var rcContentId: String? = null
    @JvmField var rcContentType: Int = 0
    @JvmField var rcCourseId: String? = null

    /** How the plans screen was entered. */
    enum class VipEntryMode { MODE_1, MODE_2 }
}
