package com.valmerix.ui.gifting.ui

/**
 * The gift's receiver as the learner enters it (AddUserGiftingDetailsFragments), trimmed.
 */
class GiftDetailsModel {
    var receiverName: String? = null
    var email: String? = null
    var phoneNumber: String? = null
}
