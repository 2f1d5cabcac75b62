/*
 * Robolectric tests of the start screen. The first checks that the category cards appear in array
 * order. It also checks that tapping the second card's thumbnail sends its category under
 * "Master", and that a TopicsActivity built from that intent lists exactly the three seeded brake
 * topics. The second checks that a second start does not seed again.
 */
package com.priviro.mechanic_carrepair;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheCategoriesAndOpensTheTappedOneWithItsTopics() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Auto Body Work", "Brakes & Bearings", "Heating & Cooling System", "Diesel Engines",
                "Hrbrid Cars", "Electrical System", "Fuel System", "Wheels & Tires"), TopicsActivityTest.texts(cards, R.id.cardtitle));

        // Child 1 is the second card, "Brakes & Bearings"; the thumbnail is the view whose click
        // starts the next screen.
        cards.getChildAt(1).findViewById(R.id.cardthumbnail).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("Brakes & Bearings", intent.getStringExtra("Master"));
        // The captured intent is fed into a new TopicsActivity, which follows the path the tap
        // would take.
        TopicsActivity topics = Robolectric.buildActivity(TopicsActivity.class, intent).setup().get();
        // The expected order is the order MainActivity inserted these three rows.
        assertEquals(Arrays.asList("Replacing Brake Pads", "Bleeding the Brakes", "Checking Wheel Bearings"),
                TopicsActivityTest.texts(topics.findViewById(R.id.topicsrecycler_view), R.id.cardtitlenew));
    }

    @Test
    public void secondStartAddsNoTopics() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The database persists between the two starts within this test, so the second start finds
        // rows and must skip seeding.
        int rows = new DBHelper(RuntimeEnvironment.getApplication()).numberOfRows();
        Robolectric.buildActivity(MainActivity.class).setup();
        // 11 is the number of insertcar calls in MainActivity.onCreate.
        assertEquals(11, rows);
        assertEquals(rows, new DBHelper(RuntimeEnvironment.getApplication()).numberOfRows());
    }
}
