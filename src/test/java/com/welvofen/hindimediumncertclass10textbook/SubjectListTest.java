/*
 * Checks SubjectList for one medium: ten class rows from CLASS 10 down to CLASS 1, their number
 * and subtitle texts, and that tapping a row opens ChapterList with the medium and class extras.
 */
package com.welvofen.hindimediumncertclass10textbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubjectListTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheTenClassesCountingDownAndOpensTheTappedOne() {
        Intent intent = new Intent().putExtra("NAME", "Urdu Medium");
        SubjectList activity = Robolectric.buildActivity(SubjectList.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The toolbar shows the NAME extra unchanged.
        assertEquals("Urdu Medium", ((Toolbar) activity.findViewById(R.id.listName)).getTitle());
        RecyclerView list = activity.findViewById(R.id.rankRecyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row, which is position 0 before any scrolling.
        View first = list.getChildAt(0);
        assertEquals("CLASS 10", text(first, R.id.textItemTitle));
        assertEquals("10", text(first, R.id.textItemSubtitle));
        // Position 0 takes the first entry of the class_subtitles array.
        assertEquals(activity.getResources().getStringArray(R.array.class_subtitles)[0], text(first, R.id.textItemSubtitle2));

        // Row 9 is off screen at first; scrolling and idling lays it out so findViewByPosition
        // does not return null.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        View last = list.getLayoutManager().findViewByPosition(9);
        assertEquals("CLASS 1", text(last, R.id.textItemTitle));
        assertEquals("1", text(last, R.id.textItemSubtitle));

        // Tapping the last row selects CLASS 1, which is passed on together with the medium name.
        Screens.tap(list, 9);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChapterList.class.getName(), next.getComponent().getClassName());
        assertEquals("Urdu Medium", next.getStringExtra("NAME"));
        assertEquals("CLASS 1", next.getStringExtra("CLASS"));
    }
}
