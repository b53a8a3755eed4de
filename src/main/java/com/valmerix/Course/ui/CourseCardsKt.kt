/*
 * Draws the course screen's list rows as Jetpack Compose cards. These are a course row with a
 * two-digit position number and a progress or content-count line, a content row with thumbnail,
 * type label and status badges, a fixed-width sub-item tile, an empty placeholder card and a retry
 * card. Each tappable card passes only its list index to the shared ClickCallback (the retry card
 * passes nothing), so the receiver must map the index back to its own data. Text uses the Lato
 * families declared below, and colors, icons and strings are read from resource classes at
 * composition time.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.FontRes
import com.valmerix.StringRes
import com.valmerix.Course.ClickCallback
import com.valmerix.datamodels.ContentItem4
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseItem
import android.text.TextUtils

/* Fonts */
val latoRegular = FontFamily(Font(FontRes.lato_regular, FontWeight.Normal))
/**
 * Each family wraps exactly one Font entry. The weight given here is the only weight that family
 * declares, and this one pairs the regular font file with Medium.
 */
val latoMedium = FontFamily(Font(FontRes.lato_regular, FontWeight.Medium))
val latoBold = FontFamily(Font(FontRes.lato_bold, FontWeight.Normal))
val latoBlack = FontFamily(Font(FontRes.lato_black, FontWeight.Normal))

/**
 * Shows one content item as a full-width card and calls onItemClick(index) when it is tapped. The
 * status row is assembled from independent conditions on kind, scheduledDate, isAttempted, viewed
 * and price, each prefixed by a divider. For example, a free kind-1 video that has been viewed but
 * not attempted reads: Video | info | Viewed.
 */
@Composable
fun ContentCard(isExpanded: Boolean, item: ContentItem4, index: Int, isPurchased: Boolean, clickCallbackSub: ClickCallback) {

    val cardColor = colorResource(id = ColorRes.course_card)

    Surface(
        modifier = Modifier.fillMaxSize().padding(start = 4.dp, end = 4.dp, bottom = 12.dp),
        shape = RoundedCornerShape(8.dp),
        color = cardColor,
        shadowElevation = 3.dp
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(true, color = Color.Black),
                    onClick = { clickCallbackSub.onItemClick(index) }
                )
        ) {
            /* Card with image */
            Row(modifier = Modifier.background(colorResource(id = ColorRes.course_card), shape = RoundedCornerShape(7.dp)).fillMaxWidth().fillMaxHeight().padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Image URL: the item's own thumbnail, else the YouTube thumbnail of its video
                val imageUrl = if (TextUtils.isEmpty(item.imageUrl)) {
                    // TextUtils.isEmpty treats null and "" alike. An item's own imageUrl therefore
                    // wins, and only when it is empty is a YouTube thumbnail address built from
                    // videoId. When both are empty the request gets an empty string.
                    if (TextUtils.isEmpty(item.videoId)) "" else "https://img.youtube.com/vi/${item.videoId}/0.jpg"
                } else item.imageUrl

                Box(modifier = Modifier.size(78.dp), contentAlignment = Alignment.CenterStart) {
                    // Items of kind 2 always show the fixed test icon, so the URL computed above
                    // is ignored for them.
                    if (item.kind == 2) {
                        Image(painter = painterResource(DrawableRes.ic_recom_tests), contentDescription = "content icon", modifier = Modifier.size(61.dp))
                    } else {
                        // The drawable returned by getPlaceholderRes for the item's contentType is
                        // shown while the image loads, and the result fades in.
                        AsyncImage(model = ImageRequest.Builder(LocalContext.current).data(imageUrl).placeholder(getPlaceholderRes(item.contentType)).crossfade(true).build(), contentDescription = "content icon", modifier = Modifier.clip(RoundedCornerShape(6.dp)).fillMaxSize())
                    }
                }

                // Padding of 10.dp on every side of an empty Spacer leaves a 20.dp gap in this
                // Row.
                Spacer(modifier = Modifier.padding(10.dp))

                // The weights 1f here and 0.1f on the trailing arrow split the width left after
                // the 78.dp thumbnail and the spacer 10:1. With 220.dp left, the text column gets
                // 200.dp and the arrow 20.dp.
                Column(modifier = Modifier.fillMaxSize().weight(1f).padding(top = 10.dp, end = 4.dp, bottom = 10.dp)) {
                    // A null title shows the literal word "title", and long titles are cut to two
                    // lines.
                    Text(item.title ?: "title", modifier = Modifier.wrapContentWidth().wrapContentHeight(), color = colorResource(id = ColorRes.almost_black), fontSize = 17.sp, fontFamily = latoBold, lineHeight = 20.sp, maxLines = 2)
                    Row(modifier = Modifier.padding(top = 8.dp).wrapContentWidth().wrapContentHeight(), verticalAlignment = Alignment.CenterVertically) {
                        val typeVal = item.kind
                        // For kind 1 the label comes from the first-letter code in contentType,
                        // compared case-insensitively, so "V" and "c" both give Video. Unknown
                        // codes and unknown kinds fall back to Doc.
                        val typeText = when (typeVal) {
                            1 -> {
                                // content
                                when (item.contentType.lowercase()) {
                                    "f" -> "Flashcard"
                                    "v", "c" -> "Video"
                                    "p", "t" -> "Doc"
                                    else -> "Doc"
                                }
                            }
                            2 -> {
                                // For tests, a scheduled date takes priority over the attempted
                                // state. Only unscheduled tests show Result or Test, depending on
                                // isAttempted.
                                if (!TextUtils.isEmpty(item.scheduledDate)) {
                                    "Scheduled for ${formatScheduleDate(item.scheduledDate)}"
                                } else if (item.isAttempted) stringResource(StringRes.result) else stringResource(StringRes.test)
                            }
                            // Kind 3 always gets the dynamic-test label, with no check of date or
                            // attempt.
                            3 -> stringResource(StringRes.dynamic_test)
                            else -> "Doc"
                        }

                        Text(typeText, modifier = Modifier.wrapContentWidth().wrapContentHeight(), color = colorResource(id = ColorRes.gray_text2), fontSize = 13.sp, fontFamily = latoRegular)

                        // Question count
                        if (item.questionCount != null && item.questionCount != "null" && TextUtils.isEmpty(item.scheduledDate) && item.isAttempted == false) {
                            // This is reached only when questionCount is neither null nor the text
                            // "null", and the item is unscheduled and unattempted. The divider
                            // separates the count from the type label.
                            Box(modifier = Modifier.padding(7.dp)) {
                                VerticalDivider(thickness = 1.dp, color = colorResource(id = ColorRes.gray_divider), modifier = Modifier.width(1.dp).height(14.dp))
                            }
                            // The count is inserted as text, so "15" renders as "15 ques".
                            Text(String.format("%s ques", item.questionCount), modifier = Modifier.wrapContentWidth().wrapContentHeight(), color = colorResource(id = ColorRes.gray_text2), fontSize = 13.sp, fontFamily = latoRegular)
                        }

                        // Extra info for items neither attempted nor scheduled
                        if (item.isAttempted == false && TextUtils.isEmpty(item.scheduledDate)) {
                            // This uses the same unscheduled and unattempted check as the question
                            // count, but does not require a count, so the info segment can appear
                            // on its own.
                            Box(modifier = Modifier.padding(7.dp)) {
                                VerticalDivider(thickness = 1.dp, color = colorResource(id = ColorRes.gray_divider), modifier = Modifier.width(1.dp).height(14.dp))
                            }
                            Text(getContentInfo(item), modifier = Modifier.wrapContentWidth().wrapContentHeight(), color = colorResource(id = ColorRes.gray_text2), fontSize = 13.sp, fontFamily = latoRegular)
                        }

                        // Locked / viewed indicators
                        if (Integer.parseInt(item.price) > 0 && !isPurchased) {
                            // The branch is entered when the parsed price is above zero and the
                            // item is not purchased. price must be a decimal integer string, or
                            // Integer.parseInt throws during composition.
                            Box(modifier = Modifier.padding(7.dp)) {
                                VerticalDivider(thickness = 1.dp, color = colorResource(id = ColorRes.gray_divider), modifier = Modifier.width(1.dp).height(14.dp))
                            }
                            Image(painter = painterResource(DrawableRes.ic_lock), contentDescription = "lock", modifier = Modifier)
                            stringResource(StringRes.test)
                            // The unlock text is skipped when the label equals the test string, so
                            // an unscheduled, unattempted locked test shows only the lock icon. A
                            // locked video shows both the icon and the unlock text.
                            if (stringResource(StringRes.test) != typeText) {
                                Text(stringResource(StringRes.unlock), modifier = Modifier.wrapContentWidth().padding(start = 2.dp).wrapContentHeight(), color = colorResource(id = ColorRes.golden_light), fontSize = 13.sp, fontFamily = latoRegular)
                            }
                        }

                        // Viewed means the exact string "1". An attempted item qualifies even when
                        // viewed is null.
                        if ((item.viewed != null && item.viewed == "1") || item.isAttempted == true) {
                            // This repeats the price test in inverse form, so a locked item never
                            // shows a Viewed or Attempted badge. If it is both viewed and
                            // attempted, Attempted is shown.
                            if (Integer.parseInt(item.price) == 0 || isPurchased) {
                                Box(modifier = Modifier.padding(7.dp)) {
                                    VerticalDivider(thickness = 1.dp, color = colorResource(id = ColorRes.gray_divider), modifier = Modifier.width(1.dp).height(14.dp))
                                }
                                if (item.isAttempted == true) {
                                    Text(stringResource(StringRes.attempted), modifier = Modifier.wrapContentWidth().wrapContentHeight(), color = colorResource(id = ColorRes.attemoted_clr), fontSize = 13.sp, fontFamily = latoRegular)
                                } else {
                                    Text(stringResource(StringRes.viewed), modifier = Modifier.wrapContentWidth().wrapContentHeight(), color = colorResource(id = ColorRes.attemoted_clr), fontSize = 13.sp, fontFamily = latoRegular)
                                }
                            }
                        }
                    }
                }

                // The arrow fills its 0.1f share of the row and is drawn at the end, 10.dp from
                // the edge.
                Image(painter = painterResource(DrawableRes.ic_arrow_next_grey), contentDescription = "arrow", modifier = Modifier.fillMaxSize().weight(0.1f).padding(end = 10.dp), alignment = Alignment.CenterEnd)
            }
        }
    }
}

/**
 * Draws a horizontally sized tile for a sub-item and calls onSubItemClick(index) when it is
 * tapped. Unlike ContentCard, the thumbnail uses imageUrl as it is, with no video fallback. The
 * card has a border but no shadow.
 */
@Composable
fun SubItemCard(item: CourseItem, index: Int, clickCallbackSub: ClickCallback) {
    val cardColor = colorResource(id = ColorRes.course_card)
    // The border comes after the padding in the modifier chain, so the outline sits inside the
    // 4.dp and 6.dp margins rather than around them.
    Surface(
        modifier = Modifier.fillMaxHeight().padding(horizontal = 4.dp, vertical = 6.dp).wrapContentWidth().border(width = 1.dp, color = colorResource(id = ColorRes.rect_stroke_color), shape = RoundedCornerShape(8.dp)),
        color = cardColor
    ) {
        // The clickable area is fixed at 289.dp wide, whatever the title length, so tiles in a row
        // line up.
        Box(
            modifier = Modifier.fillMaxHeight().width(289.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(true, color = Color.Black),
                onClick = {
                    clickCallbackSub.onSubItemClick(index)
                }
            )
        ) {
            Row(modifier = Modifier.background(colorResource(id = ColorRes.course_card), shape = RoundedCornerShape(4.dp)).wrapContentWidth().fillMaxHeight().padding(start = 10.dp, top = 6.dp, end = 8.dp, bottom = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                val thumbUrl = item.imageUrl
                Box(modifier = Modifier.size(67.dp), contentAlignment = Alignment.CenterStart) {
                    // The placeholder comes from contentType, as in ContentCard, and is shown
                    // until thumbUrl loads.
                    AsyncImage(model = ImageRequest.Builder(LocalContext.current).data(thumbUrl).placeholder(getPlaceholderRes(item.contentType)).crossfade(true).build(), contentDescription = "content icon", modifier = Modifier.clip(RoundedCornerShape(6.dp)).fillMaxSize())
                }
                Spacer(modifier = Modifier.padding(8.dp))
                // The title takes the width left after the 67.dp image and the spacer, at ten
                // times the arrow's share, and is cut to two lines.
                Text(item.title ?: "title", modifier = Modifier.fillMaxSize().weight(1f).padding(top = 6.dp, end = 4.dp, bottom = 6.dp).wrapContentHeight(), color = colorResource(id = ColorRes.almost_black), fontSize = 15.sp, fontFamily = latoBold, letterSpacing = 0.2.sp, maxLines = 2)
                Image(painter = painterResource(DrawableRes.ic_arrow_next_grey), contentDescription = "arrow", modifier = Modifier.fillMaxSize().weight(0.1f).padding(end = 7.dp), alignment = Alignment.CenterEnd)
            }
        }
    }
    // This spacer is emitted after the Surface, into whatever layout hosts the card. Padding of
    // 12.dp on each side gives it 24.dp of width and height, so it adds a gap after every tile.
    Spacer(modifier = Modifier.padding(12.dp))
}

/**
 * Draws one course row: a numbered position, the title, and either progress or content counts. A
 * tap calls onItemClick(index) with the same zero-based index used for the number.
 */
@Composable
fun CourseCard(item: Course, index: Int, mClickCallback: ClickCallback) {
    // The outer Surface supplies the white_black backing and the shadow. The inner Row paints
    // course_card over it, and its clickable follows the background, so the ripple covers the
    // painted area.
    Surface(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 10.dp), shape = RoundedCornerShape(8.dp), color = colorResource(ColorRes.white_black), shadowElevation = 2.4.dp) {
        Row(
            modifier = Modifier
                .background(colorResource(id = ColorRes.course_card), shape = RoundedCornerShape(7.dp))
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(true, color = Color.Black),
                    onClick = {
                        mClickCallback.onItemClick(index)
                    }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // formatIndex turns the zero-based index into the displayed number, so index 0 shows
            // "01.".
            Text(
                text = formatIndex(index),
                modifier = Modifier.padding(start = 18.dp, top = 10.dp, end = 15.dp, bottom = 10.dp).wrapContentHeight().wrapContentWidth(),
                fontSize = 23.sp,
                fontFamily = latoRegular,
                color = Color.Gray
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(
                        start = 0.dp,
                        top = 17.dp,
                        end = 5.dp,
                        bottom = 17.dp
                    )
            ) {
                // title is force-unwrapped, so a Course with a null title throws here instead of
                // showing a fallback.
                Text(item.title!!, modifier = Modifier.fillMaxSize().wrapContentHeight(), fontSize = 19.sp, color = colorResource(id = ColorRes.almost_black), fontFamily = latoBold, lineHeight = 27.sp, style = TextStyle(letterSpacing = 0.sp))

                Row(modifier = Modifier.padding(top = 8.dp).wrapContentWidth().wrapContentHeight(), verticalAlignment = Alignment.CenterVertically) {
                    // Blue is used below 100 and green at 100 or more. A course at 40 percent
                    // shows blue, and one at 100 shows green.
                    val percentColor = colorResource(id = if (item.percentCompleted < 100) ColorRes.percentage_blue else ColorRes.green)
                    // If completed percentage > 0 show percentage area
                    if (item.percentCompleted > 0) {
                        // This renders, for example, "3/10 Done". It appears only when
                        // percentCompleted is above zero; courses at zero fall through to the
                        // content counts.
                        Text("${item.completedCount}/${item.totalCount} Done", modifier = Modifier.wrapContentWidth().wrapContentHeight(), fontSize = 13.sp, color = colorResource(id = ColorRes.gray_text2), fontFamily = latoRegular)
                        Box(modifier = Modifier.padding(7.dp)) {
                            VerticalDivider(thickness = 1.dp, color = colorResource(id = ColorRes.grey_text2), modifier = Modifier.width(1.dp).height(12.dp))
                        }
                        // The percentage is followed directly by the completed string, with no
                        // space added here.
                        Text("${item.percentCompleted}${stringResource(StringRes.completed)}", modifier = Modifier.wrapContentWidth().wrapContentHeight(), color = percentColor, fontSize = 13.sp, fontFamily = latoRegular)
                    } else {
                        // No content yet
                        if (item.subtopicCount == 0 && item.videoCount == 0 && item.testCount == 0 && item.docCount == 0) {
                            // Coming soon appears only when all four counts are zero. Any single
                            // non-zero count switches to the count list.
                            Text(stringResource(StringRes.coming_soon), modifier = Modifier.wrapContentWidth().wrapContentHeight(), fontSize = 13.sp, color = colorResource(id = ColorRes.gray_text2), fontFamily = latoRegular)
                        } else {
                            // Each segment adds a divider only when a later segment will also
                            // show, so no divider trails the last one. Subtopics 2, videos 0, docs
                            // 1 and tests 0 give "2 Subtopics | 1 doc".
                            if (item.subtopicCount > 0) {
                                Text(text = "${item.subtopicCount} Subtopics", modifier = Modifier.wrapContentWidth().wrapContentHeight(), fontSize = 13.sp, color = colorResource(id = ColorRes.gray_text2), fontFamily = latoRegular)
                                if (item.videoCount > 0 || item.docCount > 0 || item.testCount > 0) {
                                    Box(modifier = Modifier.padding(7.dp)) {
                                        VerticalDivider(thickness = 1.dp, color = colorResource(id = ColorRes.gray_text2), modifier = Modifier.width(1.dp).height(12.dp))
                                    }
                                }
                            }
                            if (item.videoCount > 0) {
                                // The singular string is used only when the count is exactly 1, so
                                // 0 is never reached here and 2 or more use the plural.
                                Text(text = "${item.videoCount} ${if (item.videoCount == 1) stringResource(StringRes.video) else stringResource(StringRes.videos)}", modifier = Modifier.wrapContentWidth().wrapContentHeight(), fontSize = 13.sp, color = colorResource(id = ColorRes.gray_text2), fontFamily = latoRegular)
                                if (item.docCount > 0 || item.testCount > 0) {
                                    Box(modifier = Modifier.padding(7.dp)) {
                                        VerticalDivider(thickness = 1.dp, color = colorResource(id = ColorRes.gray_text2), modifier = Modifier.width(1.dp).height(12.dp))
                                    }
                                }
                            }
                            // As with videos, a count of exactly 1 selects the singular doc
                            // string. A divider follows only when tests are also present.
                            if (item.docCount > 0) {
                                Text(text = "${item.docCount}  ${if (item.docCount == 1) stringResource(StringRes.doc) else stringResource(StringRes.docs)}", modifier = Modifier.wrapContentWidth().wrapContentHeight(), fontSize = 13.sp, color = colorResource(id = ColorRes.gray_text2), fontFamily = latoRegular)
                                if (item.testCount > 0) {
                                    Box(modifier = Modifier.padding(7.dp)) {
                                        VerticalDivider(thickness = 1.dp, color = colorResource(id = ColorRes.gray_text2), modifier = Modifier.width(1.dp).height(12.dp))
                                    }
                                }
                            }
                            // Tests come last in the sequence, so no divider follows them.
                            if (item.testCount > 0) {
                                Text(text = "${item.testCount}  ${if (item.testCount == 1) stringResource(StringRes.test) else stringResource(StringRes.tests)}", modifier = Modifier.wrapContentWidth().wrapContentHeight(), fontSize = 13.sp, color = colorResource(id = ColorRes.gray_text2), fontFamily = latoRegular)
                            }
                        }
                    }
                }
            }

            // The arrow takes the 0.1f weight share against the text column's 1f, leaving most of
            // the width to the title and counts.
            Image(painter = painterResource(DrawableRes.ic_arrow_next_grey), contentDescription = "arrow", modifier = Modifier.fillMaxWidth().weight(0.1f).padding(end = 10.dp), alignment = Alignment.CenterEnd)
        }
    }
}


/**
 * Draws a rounded, shaded surface with no children, so only its shape, color, shadow and 6.dp
 * outer padding show.
 */
@Composable
fun PlaceholderCard(s: String) {
    // s is not displayed
    Surface(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(6.dp), shape = RoundedCornerShape(8.dp), color = colorResource(id = ColorRes.white_Card_SIngleSHade), shadowElevation = 3.2.dp) {
    }
}

/**
 * Shows a bordered Retry label and calls onRetryClick() with no index when it is tapped.
 */
@Composable
fun RetryCard(clickCallbackSub: ClickCallback) {
    Surface(modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(6.dp), shape = RoundedCornerShape(8.dp), color = colorResource(id = ColorRes.white_Card_SIngleSHade), shadowElevation = 3.2.dp) {
        // The padding comes before clickable, so taps in the 20.dp margin around the label are not
        // caught. No custom indication is given, so the default click feedback applies.
        Box(
            modifier = Modifier.padding(20.dp)
                .clickable(
                onClick = {
                  clickCallbackSub.onRetryClick()
                }
            )
        ) {
            // The border is applied before the 15.dp padding, so it outlines the text together
            // with that inner space.
            Text("Retry", modifier = Modifier.border(width = 1.dp, color = colorResource(id = ColorRes.black_white), shape = RectangleShape).padding(15.dp), color = colorResource(id = ColorRes.blue_white), fontSize = 14.sp, fontFamily = latoRegular)
        }
    }
}

// Numbered as 01., 02., ..., 09., 10., ...
fun formatIndex(index: Int): String {
    // index is zero-based, so index 0 becomes number 1.
    val number = index + 1
    // Only numbers up to 9 get a leading zero. Index 8 gives "09." and index 9 gives "10.". An
    // index of -1 gives number 0, which also takes this branch and shows "00.".
    return if (number <= 9) {
        String.format("0%s.", number)
    } else {
        // From 10 upward the number is shown as it is, so index 99 gives "100.".
        String.format("%s.", number)
    }
}
