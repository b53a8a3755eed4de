/*
 * Opens the sub-course screen for course 101 under Robolectric and checks the search prompt in its
 * header's Compose content: its text, and which action name a click on it reports. The server is
 * started once for the class and stopped after it. The helpers go from the header view down to its
 * ComposeView and collect every semantics node breadth-first. They then flatten the nodes' texts,
 * so the test can check both what appears and in what order. The click goes through the node's
 * accessibility onClick action, and a listener set on the activity's view model records the action
 * name that arrives.
 */
package com.valmerix.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.valmerix.Course.SubCourseActivity;
import com.valmerix.R;
import com.valmerix.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** The search prompt card under the course's header (course 101 against the stand-in server). */
@RunWith(RobolectricTestRunner.class)
public class CourseSearchPromptTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /**
     * Depth-first search for the first ComposeView, checking the view itself before its children
     * in index order. A view that is neither a ComposeView nor a ViewGroup, null included, gives
     * null.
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

    /** The merged semantics nodes of the course header's Compose content. */
    private static List<SemanticsNode> nodes(SubCourseActivity activity) {
        List<SemanticsNode> nodes = new ArrayList<>();
        ComposeView composeView = composeViewIn(activity.findViewById(R.id.course_header));
        // A missing ComposeView, or one not yet composed, gives an empty list instead of failing,
        // so callers simply see no texts until the content exists.
        if (composeView == null || composeView.getChildCount() == 0) return nodes;
        // The ComposeView's first child is cast to ViewRootForTest to reach the semantics owner,
        // and its root node starts the walk.
        nodes.add(((ViewRootForTest) composeView.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode());
        // The list grows while it is iterated and size() is re-read on each pass, so each added
        // child is visited in turn: a breadth-first walk with parents before their children,
        // ending when no new children appear.
        for (int i = 0; i < nodes.size(); i++) nodes.addAll(nodes.get(i).getChildren());
        return nodes;
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        // The Text property may be absent, in which case getOrNull gives null and the node
        // contributes nothing; otherwise each annotated entry's plain string is kept.
        List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (shown != null) for (AnnotatedString s : shown) texts.add(s.getText());
        return texts;
    }

    private static List<String> texts(SubCourseActivity activity) {
        List<String> texts = new ArrayList<>();
        // Texts keep the breadth-first node order, which the title-before-prompt check below
        // depends on.
        for (SemanticsNode node : nodes(activity)) texts.addAll(texts(node));
        return texts;
    }

    @Test
    public void theCourseHeaderShowsTheSearchPromptWhichAsksToSearchTheCourse() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCourseActivity.class).putExtra("courseId", "101");
        SubCourseActivity course = Robolectric.buildActivity(SubCourseActivity.class, intent).setup().get();
        StandInServer.waitFor(() -> texts(course).contains("JEE Main Physics: Mechanics"));

        List<String> header = texts(course);
        assertTrue(header.toString(), header.contains("Search any topic"));
        // indexOf gives -1 for an absent text, so this ordering check relies on the wait above
        // having already found the title.
        assertTrue(header.indexOf("JEE Main Physics: Mechanics") < header.indexOf("Search any topic"));

        List<String> actions = new ArrayList<>();
        // The listener is installed before any click so the action is captured; only the action
        // name is kept and the position is dropped.
        course.viewModel.setActionListener((position, action) -> actions.add(action));
        for (SemanticsNode node : nodes(course)) {
            AccessibilityAction<Function0<Boolean>> click =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            // Every node that has a click action and shows the prompt text is clicked, so the
            // single-element assertion below also checks that exactly one such click reaches the
            // listener.
            if (click != null && texts(node).contains("Search any topic")) click.getAction().invoke();
        }
        // Runs the pending main-looper tasks so that any work posted by the click has finished
        // before the recorded actions are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("tvSearchCourse"), actions);
    }
}
