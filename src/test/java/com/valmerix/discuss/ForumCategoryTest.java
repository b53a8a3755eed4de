/*
 * Starts ForumActivity2 with a JSON list of two categories in the CategoryList extra, with no
 * server involved. It checks that the second row reads Chemistry. It then checks that tapping that
 * row sets RESULT_OK, returns the picked category in the result intent, and finishes the screen.
 */
package com.valmerix.discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.ForumActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ask screen's category step: the categories it is given are listed and a tap returns the pick. */
@RunWith(RobolectricTestRunner.class)
public class ForumCategoryTest {

    @Test
    public void theGivenCategoriesAreListedAndATapReturnsThePick() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumActivity2.class)
                .putExtra("CategoryList", "[{\"name\":\"Physics\"},{\"name\":\"Chemistry\"}]");
        ForumActivity2 screen = Robolectric.buildActivity(ForumActivity2.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvCategories);
        // Idling the main looper lets the list lay out its rows, so position 1 has a view holder.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("Chemistry", ((TextView) second.itemView.findViewById(R.id.tvRowTitle)).getText().toString());

        second.itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Only containment is checked, so the category extra may carry more than the bare name.
        assertTrue(shadowOf(screen).getResultIntent().getStringExtra("category").contains("Chemistry"));
        assertTrue(screen.isFinishing());
    }
}
