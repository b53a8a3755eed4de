package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valmerix.Course.ClickCallback
import com.valmerix.Course.CourseViewModeln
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

/** One tab's list: the section's items as cards, then the course's options and, unless bought, the unlock banner. */
@Composable
fun AllTabContent(section: Int, layoutInflater: LayoutInflater, viewModel: CourseViewModeln) {
    val details by viewModel.courseDetails.observeAsState()
    val purchased by viewModel.isCoursePurchased.observeAsState()
    val clicks = courseClicks(viewModel, section)
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(10.dp)) {
        if (details == null) {
            PlaceholderCard("items")
        } else {
            courseItemsOf(details, section).forEachIndexed { index, item ->
                ContentCard(false, item, index, purchased == true, clicks)
            }
            CourseOptions(viewModel, section, clicks)
            if (purchased != true) InfinityAdBanner(viewModel, clicks)
        }
    }
}

@Composable
fun DocsTabContent(section: Int, layoutInflater: LayoutInflater, viewModel: CourseViewModeln) =
    AllTabContent(section, layoutInflater, viewModel)

@Composable
fun SecondTabContent(section: Int, layoutInflater: LayoutInflater, viewModel: CourseViewModeln) =
    AllTabContent(section, layoutInflater, viewModel)

@Composable
fun ThirdTabContent(section: Int, layoutInflater: LayoutInflater, viewModel: CourseViewModeln) =
    AllTabContent(section, layoutInflater, viewModel)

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

/** A row's length: minutes for a video or test, else nothing. */
fun getContentInfo(item: ContentItem4): String =
    if (item.timeMinutes.isNullOrEmpty() || item.timeMinutes == "0") "" else "${item.timeMinutes} min"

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
