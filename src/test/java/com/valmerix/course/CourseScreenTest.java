/*
 * Opens courses from the seed and drives their Compose content through the semantics tree. nodes
 * finds the first ComposeView under a container, takes its root semantics node and collects every
 * descendant breadth first; texts reads the Text property of those nodes, and tap invokes the
 * click action of the first clickable node whose own texts hold a title. Server replies are
 * awaited by polling texts through StandInServer.waitFor. Most tests then check the intent a tap
 * started, often by building the target activity from it.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.valmerix.Course.CourseActivity;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.R;
import com.valmerix.StandInServer;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.contentPage.ContentPageList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** The course page of course 101 (JEE Main Physics: Mechanics) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CourseScreenTest {

    /**
     * Started once for the class; tests that need a learner call signIn themselves.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Builds the sub-course screen for course 101 from its courseId alone.
     */
    private static SubCourseActivity openCourse() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCourseActivity.class).putExtra("courseId", "101");
        return Robolectric.buildActivity(SubCourseActivity.class, intent).setup().get();
    }

    @Test
    public void aCourseListsItsSubCoursesAndOpensTheOneTapped() throws Exception {
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("courseId", "101");
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, byId).setup().get();
        // Searches the whole content view; the wait ends once the sub-course list shows Laws of
        // Motion.
        StandInServer.waitFor(() -> texts(course, android.R.id.content).contains("Laws of Motion"));

        // Tapping a sub-course row starts its own sub-course screen.
        tap(course, android.R.id.content, "Kinematics");

        Intent started = shadowOf(course).getNextStartedActivity();
        assertEquals(SubCourseActivity.class.getName(), started.getComponent().getClassName());
        // The tapped sub-course goes as courseId and its parent as baseCourseId.
        assertEquals("1011", started.getStringExtra("courseId"));
        assertEquals("101", started.getStringExtra("baseCourseId"));
        // The started intent is built into a real screen to check what it loads.
        SubCourseActivity chapter = Robolectric.buildActivity(SubCourseActivity.class, started).setup().get();
        StandInServer.waitFor(() -> texts(chapter, R.id.course_tab_content).contains("Kinematics notes"));
        List<String> items = texts(chapter, R.id.course_tab_content);
        // The chapter shows only its own items: the projectile video is in it, the summary of
        // Newton's laws is not.
        assertTrue(items.toString(), items.contains("Projectile motion explained"));
        assertFalse(items.toString(), items.contains("Newton's laws summary"));
    }

    /**
     * Depth first, returning the first ComposeView met, the view itself included, or null when the
     * tree holds none.
     */
    private static ComposeView composeViewIn(View view) {
        if (view instanceof ComposeView) return (ComposeView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ComposeView found = composeViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The merged semantics nodes of the Compose content in the container. */
    private static List<SemanticsNode> nodes(Activity activity, int container) {
        List<SemanticsNode> nodes = new ArrayList<>();
        ComposeView composeView = composeViewIn(activity.findViewById(container));
        // An empty list when no ComposeView exists yet or it has no content child, so a caller
        // polling through waitFor just sees no text yet.
        if (composeView == null || composeView.getChildCount() == 0) return nodes;
        // The ComposeView's first child is cast to ViewRootForTest to reach its semantics owner.
        nodes.add(((ViewRootForTest) composeView.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode());
        // The loop reads nodes.size() on every pass while appending children, so it walks the tree
        // breadth first without recursion.
        for (int i = 0; i < nodes.size(); i++) nodes.addAll(nodes.get(i).getChildren());
        return nodes;
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        // getOrNull gives null when the node has no Text property; a node can carry several
        // strings, and all are added.
        List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (shown != null) for (AnnotatedString s : shown) texts.add(s.getText());
        return texts;
    }

    /**
     * Every text under the container, in breadth-first order, with repeats kept; contains is used
     * on it because order and count vary with layout.
     */
    static List<String> texts(Activity activity, int container) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity, container)) texts.addAll(texts(node));
        return texts;
    }

    /**
     * Opens course 101, selects the tab at index tab and waits until its list shows waitFor; the
     * tests use 1 for documents, 2 for tests and 3 for videos.
     */
    private static SubCourseActivity showTab(int tab, String waitFor) throws InterruptedException {
        SubCourseActivity course = openCourse();
        ((TabLayout) course.findViewById(R.id.course_tabs)).getTabAt(tab).select();
        // One idle applies the tab change before the polling starts.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.waitFor(() -> texts(course, R.id.course_tab_content).contains(waitFor));
        return course;
    }

    private static void tap(Activity activity, int container, String title) {
        for (SemanticsNode node : nodes(activity, container)) {
            AccessibilityAction<Function0<Boolean>> click =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            // Only nodes with a click action qualify, and the match is on the node's own texts, so
            // a merged row matches through any of its strings.
            if (click != null && texts(node).contains(title)) {
                // Invokes the click action directly instead of sending touch events, then idles so
                // anything it posts has run before the caller checks.
                click.getAction().invoke();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails when no clickable node holds the title, as when the list has not filled yet.
        throw new AssertionError("No row " + title);
    }

    @Test
    public void openingACourseShowsItsItemsFromTheServer() throws Exception {
        SubCourseActivity course = openCourse();
        // Waits on one item only; the other items checked below must arrive in the same reply.
        StandInServer.waitFor(() -> texts(course, R.id.course_tab_content).contains("Newton's laws summary"));

        List<String> items = texts(course, R.id.course_tab_content);
        assertTrue(items.toString(), items.contains("Kinematics notes"));
        assertTrue(items.toString(), items.contains("Projectile motion explained"));
        assertTrue(items.toString(), items.contains("Newton's laws summary"));
        assertTrue(texts(course, R.id.course_header).contains("JEE Main Physics: Mechanics"));
        // The study group is held back until View more is tapped and loads it from the server.
        assertFalse(items.contains("JEE Main study group"));

        tap(course, R.id.course_tab_content, "View more");
        StandInServer.waitFor(() -> texts(course, R.id.course_tab_content).contains("JEE Main study group"));
        assertTrue(texts(course, R.id.course_tab_content).contains("JEE Main study group"));
    }

    @Test
    public void tappingADocumentOpensTheDocViewerWithTheCoursesSequence() throws Exception {
        SubCourseActivity course = showTab(1, "Kinematics notes");
        // The documents tab leaves the video out.
        assertFalse(texts(course, R.id.course_tab_content).contains("Projectile motion explained"));

        tap(course, R.id.course_tab_content, "Kinematics notes");

        Intent started = shadowOf(course).getNextStartedActivity();
        assertEquals(DocViewerActivity.class.getName(), started.getComponent().getClassName());
        // The seed's kinematics notes have conId 2001 and content type p; sourceId is the course
        // the tap came from.
        assertEquals(2001L, started.getLongExtra("conId", 0));
        assertEquals("p", started.getStringExtra("contentType"));
        assertEquals(2, started.getIntExtra("sourceType", 0));
        assertEquals("101", started.getStringExtra("sourceId"));
        assertTrue(started.getBooleanExtra("isCalledFromCourse", false));
        // docsVideosList is the course's item list as JSON and position indexes into it; the
        // default of -1 would make the lookup throw if the extra were absent.
        ContentPageList[] pages = new Gson().fromJson(started.getStringExtra("docsVideosList"), ContentPageList[].class);
        ContentPageList page = pages[started.getIntExtra("position", -1)];
        assertEquals(2001L, page.getConId());
        assertTrue(page.getUrl(), page.getUrl().endsWith("docs/kinematics.pdf"));
        // Building the viewer from the same intent checks that it takes its title from these
        // extras.
        DocViewerActivity viewer = Robolectric.buildActivity(DocViewerActivity.class, started).setup().get();
        assertEquals("Kinematics notes", ((TextView) viewer.findViewById(R.id.doc_title)).getText().toString());
    }

    @Test
    public void aPricedItemOfACourseNotBoughtOpensThePaymentScreen() throws Exception {
        // Course 102 has a priced item the current user has not bought, and the list marks it with
        // Unlock.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCourseActivity.class).putExtra("courseId", "102");
        SubCourseActivity course = Robolectric.buildActivity(SubCourseActivity.class, intent).setup().get();
        StandInServer.waitFor(() -> texts(course, R.id.course_tab_content).contains("Mole concept in 20 minutes"));
        assertTrue(texts(course, R.id.course_tab_content).contains("Unlock"));

        tap(course, R.id.course_tab_content, "Mole concept in 20 minutes");

        Intent started = shadowOf(course).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), started.getComponent().getClassName());
        // The payment screen gets the bundle and the item's id text from the course data.
        assertEquals(501, started.getIntExtra("bundleId", 0));
        assertEquals("did=2004", started.getStringExtra("id"));
    }

    @Test
    public void tappingAVideoOpensTheVideoScreen() throws Exception {
        SubCourseActivity course = showTab(3, "Projectile motion explained");

        tap(course, R.id.course_tab_content, "Projectile motion explained");

        // The video row starts the content display screen with the video's conId.
        Intent started = shadowOf(course).getNextStartedActivity();
        assertEquals(ContentDisplayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2002L, started.getLongExtra("conId", 0));
        ContentDisplayActivity player = Robolectric.buildActivity(ContentDisplayActivity.class, started).setup().get();
        assertEquals("Projectile motion explained", ((TextView) player.findViewById(R.id.content_title)).getText().toString());
    }

    @Test
    public void theDocsTabsFiltersShowTheViewedOrTheUnviewedDocuments() throws Exception {
        // Viewed state belongs to a learner, so this test signs in first.
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        SubCourseActivity course = showTab(1, "Kinematics notes");
        assertTrue(texts(course, R.id.course_tab_content).contains("Newton's laws summary"));

        // Asha has read the kinematics notes, not the summary of Newton's laws.
        tap(course, R.id.course_tab_content, "Not viewed");
        // Read right after the tap's idle, with no server wait.
        List<String> unviewed = texts(course, R.id.course_tab_content);
        assertFalse(unviewed.toString(), unviewed.contains("Kinematics notes"));
        assertTrue(unviewed.toString(), unviewed.contains("Newton's laws summary"));

        // The other filter gives the complement: only the notes read before.
        tap(course, R.id.course_tab_content, "Viewed");
        List<String> viewed = texts(course, R.id.course_tab_content);
        assertTrue(viewed.toString(), viewed.contains("Kinematics notes"));
        assertFalse(viewed.toString(), viewed.contains("Newton's laws summary"));
    }

    @Test
    public void theTestsTabsFiltersShowTheTakenOrTheUntakenTests() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        SubCourseActivity course = showTab(2, "Kinematics Quiz");

        // Asha has not taken the Kinematics Quiz.
        tap(course, R.id.course_tab_content, "Attempted");
        // The view model's flags show which filter is on.
        assertTrue(course.viewModel.getAttemptedSelected().getValue());
        assertFalse(texts(course, R.id.course_tab_content).contains("Kinematics Quiz"));

        // Picking Not attempted turns the Attempted flag off and its own on.
        tap(course, R.id.course_tab_content, "Not attempted");
        assertFalse(course.viewModel.getAttemptedSelected().getValue());
        assertTrue(course.viewModel.getUnAttemptedSelected().getValue());
        assertTrue(texts(course, R.id.course_tab_content).contains("Kinematics Quiz"));
    }

    @Test
    public void aChaptersShareOptionOpensTheCoursesShareSheet() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // A chapter opened with its parent course id; the share link below names the parent 101,
        // not 1011.
        Intent toChapter = new Intent(RuntimeEnvironment.getApplication(), SubCourseActivity.class)
                .putExtra("courseId", "1011").putExtra("baseCourseId", "101");
        SubCourseActivity chapter = Robolectric.buildActivity(SubCourseActivity.class, toChapter).setup().get();
        StandInServer.waitFor(() -> texts(chapter, R.id.course_tab_content).contains("Share course with friends"));

        tap(chapter, R.id.course_tab_content, "Share course with friends");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The share option opens a bottom sheet dialog, which must be showing.
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        // The share intent can start only after the looper runs, so the wait uses
        // peekNextStartedActivity, which leaves the intent queued for the next line.
        sheet.findViewById(R.id.tvValmeRixShare).performClick();

        StandInServer.waitFor(() -> shadowOf(chapter).peekNextStartedActivity() != null);
        // The started intent holds the send intent in EXTRA_INTENT, as a chooser does, and the
        // text to share is in that.
        Intent send = shadowOf(chapter).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Only the start of the link is checked, up to its query mark.
        assertTrue(text, text.contains("https://valmerix.example/s/course/101?"));
    }
}
