package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valmerix.Course.ClickCallback
import com.valmerix.Course.CourseViewModeln
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.R
import com.valmerix.datamodels.ContentItem4
import com.valmerix.datamodels.CourseDetailsObject
import java.text.SimpleDateFormat
import java.util.Locale

/** The rows of a tab: 0 all, 1 documents, 2 videos, 3 tests; in the course's order. */
fun courseItemsOf(details: CourseDetailsObject?, section: Int): List<ContentItem4> {
    val items = details?.courseItems ?: return emptyList()
    return items.filter {
        val video = it.contentType.equals("v", true) || it.contentType.equals("c", true)
        when (section) {
            1 -> it.kind == 1 && !video
            2 -> it.kind == 1 && video
            3 -> it.kind != 1
            else -> true
        }
    }
}

/** Reports the cards' clicks to the view model: a row as the selected item of the section, a control by tag. */
fun courseClicks(viewModel: CourseViewModeln, section: Int) = object : ClickCallback {
    override fun onClick(position: Int, tag: String) = viewModel.actionListener().onAction(position, tag)
    override fun onItemClick(index: Int) = viewModel.onItemSelected(index, section)
    override fun onSubItemClick(index: Int) = viewModel.onItemSelected(index, section)
    override fun onRetryClick() = viewModel.actionListener().onAction(section, "Retry")
}

/** The course's header: its image, tag, title, then the search prompt; the tabs below it show the items. */
@Composable
fun CourseScreen(viewModel: CourseViewModeln) {
    val details by viewModel.courseDetails.observeAsState()
    Column(modifier = Modifier.padding(horizontal = 10.dp)) {
        if (details == null) PlaceholderCard("course") else CourseHeader(viewModel, 0L, courseClicks(viewModel, 0))
        // The search prompt under the header; a tap asks to search this course.
        Card(modifier = Modifier.fillMaxWidth().padding(top = 10.dp).clickable { courseClicks(viewModel, 0).onClick(0, "tvSearchCourse") },
            content = PlanCardSingletons.searchPromptCard)
    }
}

/**
 * One tab's list: the tab's filters, the section's items that [keep] lets through as cards (each
 * keeps its place in the section, which a tap reports), then the course's options and, unless
 * bought, the unlock banner.
 */
@Composable
fun AllTabContent(section: Int, layoutInflater: LayoutInflater, viewModel: CourseViewModeln,
                  filters: @Composable () -> Unit = {}, keep: (ContentItem4) -> Boolean = { true }) {
    val details by viewModel.courseDetails.observeAsState()
    val purchased by viewModel.isCoursePurchased.observeAsState()
    val clicks = courseClicks(viewModel, section)
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(10.dp)) {
        if (details == null) {
            PlaceholderCard("items")
        } else {
            Row { filters() }
            courseItemsOf(details, section).forEachIndexed { index, item ->
                if (keep(item)) ContentCard(false, item, index, purchased == true, clicks)
            }
            CourseOptions(viewModel, section, clicks)
            if (purchased != true) InfinityAdBanner(viewModel, clicks)
        }
    }
}

/** A tab's filter: its label, marked while on; a tap runs [onClick]. */
@Composable
fun FilterLabel(label: String, on: Boolean, onClick: () -> Unit) {
    Text(label, modifier = Modifier.clickable(onClick = onClick)
        .background(if (on) colorResource(ColorRes.icon_color_blue_white) else Color.Transparent).padding(8.dp))
}

/** The documents, filtered to those viewed (ToggleViewedClick) or not yet viewed (ToggleNotViewedClick). */
@Composable
fun DocsTabContent(section: Int, layoutInflater: LayoutInflater, viewModel: CourseViewModeln) {
    val viewed = remember { mutableStateOf(false) }
    val notViewed = remember { mutableStateOf(false) }
    AllTabContent(section, layoutInflater, viewModel, filters = {
        FilterLabel(stringResource(R.string.filter_viewed), viewed.value, ToggleViewedClick(viewModel, viewed, notViewed))
        FilterLabel(stringResource(R.string.filter_not_viewed), notViewed.value, ToggleNotViewedClick(viewModel, viewed, notViewed))
    }) { viewedFilter(it, viewed.value, notViewed.value) }
}

/** The videos, filtered like the documents (ToggleViewedVideoClick, ToggleNotViewedVideoClick). */
@Composable
fun SecondTabContent(section: Int, layoutInflater: LayoutInflater, viewModel: CourseViewModeln) {
    val viewed = remember { mutableStateOf(false) }
    val notViewed = remember { mutableStateOf(false) }
    AllTabContent(section, layoutInflater, viewModel, filters = {
        FilterLabel(stringResource(R.string.filter_viewed), viewed.value, ToggleViewedVideoClick(viewModel, viewed, notViewed))
        FilterLabel(stringResource(R.string.filter_not_viewed), notViewed.value, ToggleNotViewedVideoClick(viewModel, viewed, notViewed))
    }) { viewedFilter(it, viewed.value, notViewed.value) }
}

/** The tests, filtered to those taken (ToggleAttemptedAction) or not yet taken (ToggleUnAttemptedAction). */
@Composable
fun ThirdTabContent(section: Int, layoutInflater: LayoutInflater, viewModel: CourseViewModeln) {
    val attempted = viewModel.attemptedSelected.observeAsState()
    val unAttempted = viewModel.unAttemptedSelected.observeAsState()
    val attemptedState = rememberUpdatedState(attempted)
    val unAttemptedState = rememberUpdatedState(unAttempted)
    AllTabContent(section, layoutInflater, viewModel, filters = {
        FilterLabel(stringResource(R.string.filter_attempted), attempted.value == true, ToggleAttemptedAction(viewModel, attemptedState))
        FilterLabel(stringResource(R.string.filter_not_attempted), unAttempted.value == true, ToggleUnAttemptedAction(viewModel, unAttemptedState))
    }) {
        when {
            attempted.value == true -> it.isAttempted
            unAttempted.value == true -> !it.isAttempted
            else -> true
        }
    }
}

/** Whether an item passes the viewed / not-viewed filters ("1" once viewed). */
fun viewedFilter(item: ContentItem4, viewed: Boolean, notViewed: Boolean): Boolean = when {
    viewed -> item.viewed == "1"
    notViewed -> item.viewed != "1"
    else -> true
}

@Composable
fun FirstSectionPlaceholder() = PlaceholderCard("docs")

@Composable
fun SecondSectionPlaceholder() = PlaceholderCard("videos")

@Composable
fun ThirdSectionPlaceholder() = PlaceholderCard("tests")

/** The picture shown while a row's image loads: a video, a test or a document icon. */
fun getPlaceholderRes(contentType: String?): Int = when (contentType?.lowercase()) {
    "v", "c" -> DrawableRes.ic_video_icon_2
    "q" -> DrawableRes.ic_recom_tests
    else -> DrawableRes.ic_doc_new_content_big
}

/** A row's figure, as ContentAdapter shows it: a content's duration as sent ("12 pages", "14 min"), a test's minutes. */
fun getContentInfo(item: ContentItem4): String =
    if (item.itemType == 1) item.duration.orEmpty()
    else if (item.timeMinutes.isNullOrEmpty() || item.timeMinutes == "0") "" else "${item.timeMinutes} min"

/** "2024-05-01 10:00:00" as "01 May, 10:00 AM"; the text as given when it has another form. */
fun formatScheduleDate(date: String): String = try {
    SimpleDateFormat("dd MMM, hh:mm a", Locale.ENGLISH)
        .format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)!!)
} catch (e: Exception) {
    date
}

/** A course's header over its sub-courses as numbered cards; a tap reports the card's index as "SubCourse". */
@Composable
fun CourseChapters(viewModel: CourseViewModeln) {
    val details by viewModel.courseDetails.observeAsState()
    val clicks = object : ClickCallback by courseClicks(viewModel, 0) {
        override fun onItemClick(index: Int) = viewModel.actionListener().onAction(index, "SubCourse")
    }
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(10.dp)) {
        if (details == null) {
            PlaceholderCard("course")
        } else {
            CourseHeader(viewModel, 0L, clicks)
            SectionHeading(viewModel.subtitleText)
            details?.courses.orEmpty().forEachIndexed { index, course -> CourseCard(course, index, clicks) }
            Text(stringResource(R.string.rating_rate_course), modifier = Modifier.clickable { clicks.onClick(0, "tvRateCourse") }.padding(10.dp))
        }
    }
}
