/*
 * Builds the Jetpack Compose pieces of a course screen: a header with image, type tag, title and
 * weekly learner count, a list of course options, a section heading, and an unlock banner. Each
 * composable reads its state from CourseViewModeln and reports taps only through
 * ClickCallback.onClick with an index and a string tag, so the caller tells actions apart by tag.
 * CourseOptions observes LiveData and flow state for enrollment, expansion and the certificate
 * switch. It also reads several plain `.value` fields directly during composition. The two padding
 * constants are shared, so that option rows, headings and the banner keep the same spacing.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.valmerix.Course.ClickCallback
import com.valmerix.Course.CourseViewModeln
import com.valmerix.R

import android.text.TextUtils

/**
 * Float values turned into dp where used: itemPadding is the vertical padding of every option row
 * in CourseOptions, and sectionPadding is the space below each SectionHeading and above the banner
 * card.
 */
val itemPadding = 15f
val sectionPadding = 20f

/**
 * Picks one of two layouts from the course image URL. TextUtils.isEmpty is true for both null and
 * "", so a missing course, a null URL or an empty URL all give the compact row, with the default
 * image at 104dp beside the details. Any other URL gives a full-width image 214dp tall, with the
 * details stacked under it.
 */
@Composable
fun CourseHeader(
    courseViewModeln: CourseViewModeln,
    students: Long,
    clickCallback: ClickCallback
) {
    // Null when courseDetails holds no value yet; the safe call then passes null to isEmpty, which
    // selects the default-image layout.
    val course = courseViewModeln.courseDetails.value?.course
    // One size for the type tag text in all three tag variants of both layouts.
    val fontSize = 10.sp
    // Without a course image: small default icon next to the details
    if (TextUtils.isEmpty(course?.imageUrl)) {
        Row(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth()
        ) {
            Spacer(modifier = Modifier.padding(start = 22.dp))
            // Loads defaultCourseImage from the view model through Coil, cross-fading it in and
            // clipping it to rounded corners at a fixed square size.
            AsyncImage(
                ImageRequest.Builder(LocalContext.current)
                    .data(courseViewModeln.defaultCourseImage)
                    .crossfade(true)
                    .build(),
                "course icon", modifier = Modifier
                    .clip(RoundedCornerShape(7.dp))
                    .size(104.dp)
            )
            Spacer(modifier = Modifier.padding(9.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The whole tag chip is clickable and always reports index 0 with the tag
                // "tvCourseTypeTag", whichever label it shows.
                Box(
                    modifier = Modifier
                        .clickable {
                            clickCallback.onClick(0, "tvCourseTypeTag")
                        }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(colorResource(R.color.background_color_1), RoundedCornerShape(4.dp))
                ) {
                    // Label priority is purchased, then infinity, then partner. `== true` treats
                    // null as false, so a course with both flags true shows the purchased label,
                    // and one with both null shows the partner label.
                    if (courseViewModeln.isCoursePurchased.value == true) {
                        // In this compact layout every tag label is upper-cased with the current
                        // locale. The image layout below shows the same labels unchanged.
                        Text(
                            text = "Purchased".toUpperCase(Locale.current), modifier = Modifier
                                .padding(4.dp),
                            fontSize = fontSize,
                            textAlign = TextAlign.Center,
                            fontFamily = latoMedium,
                            color = colorResource(R.color.dark_dark_grey),
                            maxLines = 2
                        )
                    } else if (courseViewModeln.isInfinityCourse.value == true) {
                        Text(
                            text = stringResource(R.string.infinity_course).toUpperCase(Locale.current),
                            modifier = Modifier
                                .padding(4.dp),
                            fontSize = fontSize,
                            textAlign = TextAlign.Center,
                            fontFamily = latoMedium,
                            color = colorResource(R.color.golden_banner),
                            maxLines = 2
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.partner_course).toUpperCase(Locale.current),
                            modifier = Modifier
                                .padding(4.dp),
                            fontSize = fontSize,
                            textAlign = TextAlign.Center,
                            fontFamily = latoMedium,
                            color = colorResource(R.color.colorPrimaryOnly),
                            maxLines = 2
                        )
                    }
                }
                Spacer(modifier = Modifier.padding(4.dp))
                // The title may wrap to three lines here. The image layout allows only two,
                // because that layout has the full width.
                Text(
                    text = courseViewModeln.courseTitle(),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Start,
                    color = colorResource(R.color.almost_black),
                    lineHeight = 20.sp,
                    letterSpacing = 0.01.sp,
                    fontFamily = latoBold,
                    maxLines = 3
                )
                // The learner line is left out for zero or negative counts. Positive counts are
                // formatted through the view model's numberFormat before being put into the
                // sentence.
                if (students > 0) {
                    Text(
                        text = String.format("%s students learning this week", courseViewModeln.numberFormat.format(students)),
                        fontSize = 13.sp,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        fontFamily = latoRegular,
                        color = colorResource(R.color.almost_black),
                        letterSpacing = 0.01.sp,
                        textAlign = TextAlign.Start,
                        maxLines = 2
                    )
                }
            }
        }
    } else {
        // Layout used when the course has a non-empty image URL: the image spans the width and the
        // details column follows below.
        Column(
            modifier = Modifier
                .padding(top = 30.dp)
        ) {
            // Reads the URL again from the view model rather than from `course`. The isEmpty check
            // above means it is non-empty in this branch.
            AsyncImage(
                ImageRequest.Builder(LocalContext.current)
                    .data(courseViewModeln.courseDetails.value?.course?.imageUrl)
                    .crossfade(true)
                    .build(),
                "course icon",
                modifier = Modifier
                    .clip(RoundedCornerShape(5.dp))
                    .fillMaxWidth()
                    .height(214.dp)
            )
            Spacer(modifier = Modifier.padding(9.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Box(
                    modifier = Modifier
                        .clickable {
                            clickCallback.onClick(0, "tvCourseTypeTag")
                        }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(colorResource(R.color.background_color_1), RoundedCornerShape(4.dp))
                ) {
                    // Same purchased, infinity, partner priority as the compact layout, but the
                    // labels keep their original case.
                    if (courseViewModeln.isCoursePurchased.value == true) {
                        Text(
                            text = "Purchased",
                            modifier = Modifier.padding(4.dp),
                            fontSize = fontSize,
                            textAlign = TextAlign.Center,
                            fontFamily = latoMedium,
                            color = colorResource(R.color.dark_dark_grey),
                            maxLines = 2
                        )
                    } else if (courseViewModeln.isInfinityCourse.value == true) {
                        Text(
                            text = stringResource(R.string.infinity_course),
                            modifier = Modifier.padding(4.dp),
                            fontSize = fontSize,
                            textAlign = TextAlign.Center,
                            fontFamily = latoMedium,
                            color = colorResource(R.color.golden_banner),
                            maxLines = 2
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.partner_course),
                            modifier = Modifier.padding(4.dp),
                            fontSize = fontSize,
                            textAlign = TextAlign.Center,
                            fontFamily = latoMedium,
                            color = colorResource(R.color.colorPrimaryOnly),
                            maxLines = 2
                        )
                    }
                }
                Spacer(modifier = Modifier.padding(5.dp))
                Text(
                    text = courseViewModeln.courseTitle(),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 20.sp,
                    textAlign = TextAlign.Start,
                    color = colorResource(R.color.almost_black),
                    fontFamily = latoBold,
                    maxLines = 2
                )
                // As in the compact layout, a count of 0 hides the line. Here the text wraps its
                // own width instead of filling the row.
                if (students > 0) {
                    Text(
                        text = String.format("%s students learning this week", courseViewModeln.numberFormat.format(students)),
                        fontSize = 13.sp,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        textAlign = TextAlign.Start,
                        fontFamily = latoRegular,
                        color = colorResource(R.color.almost_black),
                        maxLines = 2
                    )
                }
            }
        }
    }
}

/**
 * Lists the course actions under a "course options" heading. Each row reports sectionIndex with
 * its own tag, except "view more", which reports 0. Which rows appear depends on purchase state,
 * the certificate setting, the isDocSegmentOff flow and whether the options are expanded.
 */
@Composable
fun CourseOptions(
    courseViewModeln: CourseViewModeln,
    sectionIndex: Int,
    clickCallback: ClickCallback
) {
    // rememberUpdatedState wraps the State returned by observeAsState, so the delegate yields that
    // State itself and the code below reads `.value`, which is null until the LiveData has
    // emitted.
    val isUserEnrolled by rememberUpdatedState(courseViewModeln.isUserEnrolled.observeAsState())
    // collectAsState is called without an initial value, so isDocSegmentOff is a StateFlow, and
    // its current Boolean is never null.
    val isDocSegmentOff by rememberUpdatedState(courseViewModeln.isDocSegmentOff.collectAsState())
    // Holds the observed isOptionsExpanded LiveData. Below, false shows the collapsed "view more"
    // row, true shows the extra rows, and null shows neither.
    val isPurchased by rememberUpdatedState(courseViewModeln.isOptionsExpanded.observeAsState())
    // Local row builder: icon, then a title that takes the leftover width through weight(1f), then
    // a lock image only when unlocked is false. The click handler is attached whatever the lock
    // state, so locked rows still report their tag.
    @Composable
    fun LockableCourseOption(unlocked: Boolean, title: String, tag: String, icon: Painter) = Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.clickable { clickCallback.onClick(sectionIndex, tag) }.fillMaxWidth().padding(vertical = itemPadding.dp)
    ) {
        Image(icon, tag, modifier = Modifier.size(24.dp))
        Text(title, fontSize = 15.sp, fontFamily = latoRegular, color = colorResource(R.color.almost_black),
            modifier = Modifier.padding(start = 16.dp).weight(1f))
        if (!unlocked) Image(painterResource(R.drawable.ic_lock), "locked")
    }
    // Shorthand for a row that never shows the lock.
    @Composable
    fun CourseOption(title: String, tag: String, icon: Painter) = LockableCourseOption(true, title, tag, icon)
    Column {
        SectionHeading(heading = stringResource(R.string.course_options))
        // Shown only when isCoursePurchased is exactly false; a null value hides the pricing row
        // as well as true does.
        if (courseViewModeln.isCoursePurchased.value == false) {
            CourseOption(
                "Course pricing plans",
                "pricingPlan",
                painterResource(R.drawable.ic_pricing_plans)
            )
        }
        CourseOption(
            stringResource(R.string.view_analysis),
            "tvAnalysis",
            painterResource(R.drawable.ic_view_analysis_new)
        )
        CourseOption(
            stringResource(R.string.raise_a_demand),
            "tvRaisedemand",
            painterResource(R.drawable.ic_raise_demand_new)
        )
        CourseOption(
            stringResource(R.string.share_course_with_friends),
            "tvShareCourse",
            painterResource(R.drawable.ic_share_with_background_new)
        )
        CourseOption(
            stringResource(R.string.course_reminder),
            "tvCourseReminder",
            painterResource(R.drawable.ic_schedule)
        )
        CourseOption(
            stringResource(R.string.search_this_course),
            "tvSearchCourse",
            painterResource(R.drawable.ic_search_black_new)
        )
        // Certificate rows need isCertificateEnabled to be true. With isDocSegmentOff true, the
        // download row is always open. Otherwise the get-certificate row is locked unless
        // isCoursePurchased is true, and null counts as not purchased.
        if (courseViewModeln.courseDetails.value?.course?.isCertificateEnabled == true) {
            if (isDocSegmentOff.value) {
                CourseOption(
                    "Download certificate", "tvDownloadCertificat",
                    painterResource(R.drawable.mmmm)
                )
            }
            else {
                LockableCourseOption(
                    courseViewModeln.isCoursePurchased.value ?: false,
                    stringResource(R.string.get_certificate), "tvGetCertificat",
                    painterResource(R.drawable.mmmm)
                )
            }
        }
        CourseOption(
            "About this course", "tvAbtTheCourse",
            painterResource(R.drawable.ic_info_book_small)
        )
        // Collapsed: offer "view more" for enrolled users or courses with tests
        if (isPurchased.value == false &&
            (isUserEnrolled.value == true || (courseViewModeln.courseDetails.value?.course?.testCount ?: 0) > 0)
        ) {
            // "View more" reports index 0, not sectionIndex, so the caller sees the same event
            // from every section.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clickable {
                        clickCallback.onClick(0, "tvViewMore")
                    }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
                    .padding(12.dp)
            ) {
                Text(
                    text = stringResource(R.string.view_more),
                    fontSize = 14.sp,
                    letterSpacing = 0.sp,
                    fontFamily = latoBold,
                    color = colorResource(R.color.almost_black_blue),
                    textAlign = TextAlign.Center
                )
                // fillMaxHeight here is bounded by the row, whose height wraps the text, so the
                // arrow stays centred beside the label.
                Image(
                    painter = painterResource(R.drawable.ic_keyboard_arrow_down_black),
                    "arr",
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxHeight()
                        .wrapContentWidth(),
                )
            }
        }
        // The expanded rows appear only when isOptionsExpanded is true.
        if (isPurchased.value == true) {
            // A null testCount counts as 0, so the create-test row needs at least one test.
            if ((courseViewModeln.courseDetails.value?.course?.testCount ?: 0) > 0)
                CourseOption(
                    "Create your own test", "tvCreateDynamic",
                    painterResource(R.drawable.ic_create_test_new)
                )
            // The study group title puts the view model's categoryName into the text as it stands.
            CourseOption(
                "${courseViewModeln.categoryName} study group", "tvrelatedForum",
                painterResource(R.drawable.ic_discuss_this_topic_new)
            )
            // Only rows for enrolled users offer leaving the course; a null enrollment value hides
            // it.
            if (isUserEnrolled.value == true)
                CourseOption(
                    stringResource(R.string.leave_course), "tvLeaveCourse",
                    painterResource(R.drawable.ic_leave_course_new)
                )
            // Placeholders appear only while percentCompleted is null or at most 0. sectionIndex
            // then picks one: for example, section 2 at 0% draws SecondSectionPlaceholder, while
            // any index outside 1 to 3 draws nothing.
            if ((courseViewModeln.courseDetails.value?.course?.percentCompleted ?: 0) <= 0) {
                when (sectionIndex) {
                    1 -> {
                        FirstSectionPlaceholder()
                    }

                    2 -> {
                        SecondSectionPlaceholder()
                    }

                    3 -> {
                        ThirdSectionPlaceholder()
                    }

                    else -> {}
                }
            }
        }
    }
}

/**
 * Full-width bold heading with a fixed 20dp above and sectionPadding below, used at the top of
 * CourseOptions.
 */
@Composable
fun SectionHeading(heading: String) {
    Text(
        text = heading,
        fontSize = 21.sp,
        letterSpacing = 0.sp,
        fontFamily = latoBold,
        color = colorResource(R.color.almost_black),
        modifier = Modifier
            .padding(top = 20.dp, bottom = sectionPadding.dp)
            .fillMaxWidth()
            .wrapContentHeight()
    )
}

/**
 * Draws a clickable card asking to unlock the course. The card colour, text colour and
 * illustration are each picked from isInfinityCourse, with null treated as false, so an infinity
 * course gets the first set of resources and every other course the second.
 */
@Composable
fun InfinityAdBanner(
    courseViewModeln: CourseViewModeln,
    clickCallback: ClickCallback,
) {
    val containerColor =
        if (courseViewModeln.isInfinityCourse.value ?: false) {
            colorResource(R.color.banner_ad_color_1)
        } else {
            colorResource(R.color.banner_ad_course_bg)
        }
    val textColor =
        if (courseViewModeln.isInfinityCourse.value ?: false) {
            colorResource(R.color.banner_ad_text_color_1)
        } else {
            colorResource(R.color.banner_ad_course_text_color)
        }
    val adPainter =
        if (courseViewModeln.isInfinityCourse.value ?: false) {
            painterResource(R.drawable.ic_banner_access_paas)
        } else {
            painterResource(R.drawable.ic_unlock_all_common)
        }
    Card(
        modifier = Modifier
            .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                clickCallback.onClick(0, "InfinityAd")
            }
            .padding(start = 10.dp, top = sectionPadding.dp, end = 10.dp, bottom = 20.dp),
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        elevation = CardDefaults.cardElevation(4.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(23.dp)
        ) {
            Column {
                Text(
                    text = "Unlock this Course",
                    fontFamily = latoMedium,
                    fontSize = 13.sp,
                    color = textColor,
                    lineHeight = 20.sp
                )
                // The category name goes on a second line through the embedded newline. maxLines
                // of 2 cuts off anything that wraps further.
                Text(
                    text = "Tests, Videos and Notes" +
                            "\nfor ${courseViewModeln.categoryName}",
                    fontFamily = latoBold,
                    fontSize = 15.sp,
                    color = colorResource(R.color.pure_black_only),
                    lineHeight = 20.sp,
                    maxLines = 2,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .wrapContentWidth()
                        .fillMaxHeight()
                )
                // A dark pill with a fixed 36dp height; the horizontal padding on the label inside
                // sets its width.
                Box(
                    modifier = Modifier
                        .padding(top = 18.dp)
                        .background(
                            colorResource(R.color.pure_black_only),
                            RoundedCornerShape(5.dp)
                        )
                        .height(36.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Unlock all",
                        fontSize = 14.sp,
                        color = colorResource(R.color.white_white),
                        fontFamily = latoMedium,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(horizontal = 26.dp)
                    )
                }
            }
            // The text column has no weight, so it is measured first. As the only weighted child,
            // the image then takes all the width that is left, whatever its 0.38 fraction, and its
            // content is aligned to the end edge.
            Image(
                adPainter, "Ad",
                modifier = Modifier
                    .weight(0.38f)
                    .fillMaxWidth(),
                alignment = Alignment.CenterEnd
            )
        }
    }
}
