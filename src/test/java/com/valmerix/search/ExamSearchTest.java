/*
 * Drives the exam search in JoinNewCourseActivity by setting text in the search field and firing
 * the IME search action, as the keyboard's search key would. After each search the test waits on
 * StandInServer until examList changes. The first test checks a padded query that matches two
 * exams, a query that matches nothing and shows the no-results panel naming it, and a tap on a
 * result that replaces the shown list with a single type-3 entry. The second checks that a query
 * of one letter after trimming leaves the earlier results in place.
 */
package com.valmerix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StandInServer;
import com.valmerix.activity.JoinNewCourseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The exam search of the course picker, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ExamSearchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void searchingListsTheServersExamsOrSaysNoneAndATapOpensAnExamsCourses() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // "show_all_courses" is the extra the search screen passes when it opens this picker.
        Intent fromSearch = new Intent(RuntimeEnvironment.getApplication(), JoinNewCourseActivity.class)
                .putExtra("show_all_courses", true);
        JoinNewCourseActivity picker = Robolectric.buildActivity(JoinNewCourseActivity.class, fromSearch).setup().get();
        // The picker's first list must be loaded before searching, so the search below runs on a
        // screen that has finished loading.
        StandInServer.waitFor(() -> !picker.getShown().isEmpty());

        // The spaces around the word do not stop both exams from matching, so the query is matched
        // without its surrounding spaces.
        picker.binding.examSearchLayout.searchInput.setText(" jee ");
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor-action handling, which is
        // where the search is started.
        picker.binding.examSearchLayout.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInServer.waitFor(() -> picker.examList.size() == 2);
        assertEquals("JEE Main", picker.examList.get(0).getCatName());
        assertEquals("JEE Advanced", picker.examList.get(1).getCatName());
        assertEquals(2, picker.adapter.getItemCount());
        // The no-results panel stays hidden while there are results.
        assertEquals(View.GONE, picker.binding.examSearchLayout.rlNoData.getVisibility());

        picker.binding.examSearchLayout.searchInput.setText("zoology");
        picker.binding.examSearchLayout.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInServer.waitFor(() -> picker.examList.isEmpty());
        assertEquals(View.VISIBLE, picker.binding.examSearchLayout.rlNoData.getVisibility());
        String message = picker.binding.examSearchLayout.tvNoResult.getText().toString();
        // Only the start and the end of the message are checked, so the text between them may
        // change.
        assertTrue(message, message.startsWith("No results found for 'zoology'."));
        assertTrue(message, message.endsWith("You can try again with different words."));

        picker.binding.examSearchLayout.searchInput.setText("neet");
        picker.binding.examSearchLayout.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInServer.waitFor(() -> picker.examList.size() == 1);
        RecyclerView exams = picker.binding.examSearchLayout.rvExamSearch;
        // Exact 480 by 800 specs give the list a real size, so its first row is laid out and bound
        // before it is clicked.
        exams.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        exams.layout(0, 0, 480, 800);
        exams.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap replaces the picker's shown list, so the wait is for a list of exactly one entry
        // whose type is 3.
        StandInServer.waitFor(() -> picker.getShown().size() == 1 && picker.getShown().get(0).getType() == 3);
        assertEquals("NEET Biology: The Cell", picker.getShown().get(0).getCatName());
    }

    @Test
    public void aQueryUnderTwoLettersStartsNoSearch() throws Exception {
        StandInServer.signIn("Asha", "asha@example.com", "asha1234");
        // This picker is built without extras.
        JoinNewCourseActivity picker = Robolectric.buildActivity(JoinNewCourseActivity.class).setup().get();
        picker.binding.examSearchLayout.searchInput.setText("jee");
        picker.binding.examSearchLayout.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInServer.waitFor(() -> picker.examList.size() == 2);

        // " a " trims to one letter, which is below the two-letter minimum.
        picker.binding.examSearchLayout.searchInput.setText(" a ");
        picker.binding.examSearchLayout.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInServer.waitFor(() -> picker.examList.size() != 2);
        // The list still holding the two earlier exams shows that the short query replaced
        // nothing.
        assertEquals(2, picker.examList.size());
    }
}
