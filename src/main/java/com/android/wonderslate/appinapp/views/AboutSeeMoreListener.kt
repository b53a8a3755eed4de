package com.android.wonderslate.appinapp.views

/** The shrunk name the profile's "about" see-more click is built under: DispatchClickListener's kind 8. */
typealias AboutSeeMoreListener = DispatchClickListener
