/*
 * Checks the articles fragment's expandable list under Robolectric: it has 229 article groups, and
 * each one opens to show its text as the next flat row and then folds again. The helpers scroll a
 * flat position into view and run the main looper before reading or clicking that row.
 */
package com.evtero.engussen.constitutioncongokinshasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void articlesListOpensAndFoldsEachArticle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The support library wraps the fragment's list in a NoSaveStateFrameLayout.
        ViewGroup fragmentView = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.articles)).getChildAt(0);
        ExpandableListView list = (ExpandableListView) fragmentView.getChildAt(0);
        assertEquals(229, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Article 1", textAt(list, 0));

        click(list, 0);
        assertTrue(list.isGroupExpanded(0));
        // With group 0 expanded, its child holds flat position 1; after folding, position 1
        // belongs to group 1 again, hence "Article 2" below.
        assertTrue(textAt(list, 1).startsWith("La République Démocratique du Congo est, dans ses frontières du 30 juin 1960"));
        click(list, 0);
        assertFalse(list.isGroupExpanded(0));
        assertEquals("Article 2", textAt(list, 1));

        assertEquals("Article 229", textAt(list, 228));
        // Expanding the last group, at flat position 228, puts its first child at 229, one past
        // the group count.
        click(list, 228);
        assertEquals("La présente Constitution, adoptée par référendum, entre en vigueur dès sa promulgation par le Président de la République.",
                textAt(list, 229));
    }

    /** Scrolls the row at this flat position into view and returns the text it shows. */
    private static String textAt(ExpandableListView list, int position) {
        list.setSelection(position);
        // setSelection takes effect on a later layout pass, so the looper must run before the rows
        // reflect the new position.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts only the rows on screen, so the flat position is offset by the first
        // visible one; for example, position 228 with 220 first visible reads child 8.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        return ((TextView) row).getText().toString();
    }

    private static void click(ExpandableListView list, int position) {
        // Reused only to bring the row on screen before it is fetched.
        textAt(list, position);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // ExpandableListView turns a click at a group's flat position into expanding or collapsing
        // that group.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
