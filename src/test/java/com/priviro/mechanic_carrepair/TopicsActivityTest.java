/*
 * Tests TopicsActivity and RepairActivity against three rows inserted before each test: two brake
 * topics and one fuel topic. texts reads one text view from every list child. touch sends a
 * synthetic down and up to the topic list at x 10, holding the press for a given time by advancing
 * the main looper, and returns whatever activity was started. tap touches the vertical middle of
 * one child, and searchBox walks the view tree for the action bar's search box.
 */
package com.priviro.mechanic_carrepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicsActivityTest {
    private TopicsActivity activity;
    private RecyclerView topics;

    @Before
    public void startBrakes() {
        // A row from another category lets the tests see that only the Brakes & Bearings topics
        // are listed.
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        db.insertcar("Brakes & Bearings", "Replacing Brake Pads", "placeholder", "Fit new pads.", "Safer stops.", "Both sides.");
        db.insertcar("Brakes & Bearings", "Checking Wheel Bearings", "placeholder", "Spin the wheel.", "No seizing.", "Listen.");
        db.insertcar("Fuel System", "Replacing the Air Filter", "placeholder", "Swap it.", "Economy.", "Yearly.");
        // The static counter is shared by every TopicsActivity, so it is zeroed before the
        // activity starts to give each test the same starting count.
        TopicsActivity.visitCount = 0;
        // The category arrives under "Master", the same extra MainActivity's cards send.
        activity = Robolectric.buildActivity(TopicsActivity.class, new Intent().putExtra("Master", "Brakes & Bearings")).setup().get();
        topics = activity.findViewById(R.id.topicsrecycler_view);
    }

    /**
     * The stub RecyclerView keeps one child per item, so this reads every item in list order, not
     * only the visible ones.
     */
    static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private Intent touch(float y, long pressMillis) {
        // Both events share the down time, as in a real gesture. The up is stamped after idling,
        // so GestureDetector sees how long the press lasted.
        long down = SystemClock.uptimeMillis();
        topics.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Idling for pressMillis advances the clock and runs GestureDetector's delayed messages. A
        // value past the long-press timeout fires onLongPress before the up, while 0 gives a plain
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pressMillis));
        topics.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, y, 0));
        // Null when nothing was started, which the outside-touch check relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent tap(int position) {
        // Runs pending layout so the child's top and bottom are set. For example, an item spanning
        // 0 to 100 is touched at y 50.
        shadowOf(Looper.getMainLooper()).idle();
        View item = topics.getChildAt(position);
        return touch((item.getTop() + item.getBottom()) / 2f, 0);
    }

    // the search box that the menu put in the action bar
    private static SearchView searchBox(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        // The ViewGroup check ends the search at leaf views, which give null. The first SearchView
        // found depth-first is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SearchView found = searchBox(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void listsOnlyTheCategorysTopicsUnderItsTitle() {
        // The Fuel System row is absent and the two brake topics keep their insertion order.
        assertEquals(Arrays.asList("Replacing Brake Pads", "Checking Wheel Bearings"), texts(topics, R.id.cardtitlenew));
        assertEquals("Brakes & Bearings", activity.getTitle());
        assertEquals(activity.getColor(R.color.colorPrimary), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void searchFiltersCaseInsensitivelyAndEmptyTextShowsAll() {
        // Runs pending main-looper work so the options menu, and with it the search box, exists
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        SearchView search = searchBox(activity.getWindow().getDecorView());
        // Upper-case BEARING still matches "Checking Wheel Bearings"; false filters without
        // submitting the query.
        search.setQuery("BEARING", false);
        assertEquals(Arrays.asList("Checking Wheel Bearings"), texts(topics, R.id.cardtitlenew));
        // Position 0 of the filtered list is the match, so a tap follows the filtered list rather
        // than the full one.
        assertEquals("Checking Wheel Bearings", tap(0).getStringExtra("Detail"));
        search.setQuery("", false);
        // An empty query brings back both topics.
        assertEquals(2, topics.getChildCount());
    }

    @Test
    public void tapOpensTheTopicAndTheSecondOpenShowsAnAd() {
        // Taps the second item, "Checking Wheel Bearings".
        Intent repair = tap(1);
        assertEquals(RepairActivity.class.getName(), repair.getComponent().getClassName());
        assertEquals("Checking Wheel Bearings", repair.getStringExtra("Detail"));
        // The counter goes to 1 on the first open and back to 0 on the second, which is where the
        // test's name places the ad.
        assertEquals(1, TopicsActivity.visitCount);
        assertEquals("Replacing Brake Pads", tap(0).getStringExtra("Detail"));
        assertEquals(0, TopicsActivity.visitCount);
    }

    @Test
    public void longPressOpensTheTopicAndTouchOutsideTheItemsDoesNothing() {
        View first = topics.getChildAt(0);
        // When the first item starts at the top, half its bottom is its middle, for example y 60
        // for a bottom of 120. Holding 100 ms past the long-press timeout fires onLongPress.
        assertEquals("Replacing Brake Pads", touch(first.getBottom() / 2f, ViewConfiguration.getLongPressTimeout() + 100).getStringExtra("Detail"));
        // Ten pixels below the second and last item lies under no child, so nothing starts.
        assertNull(touch(topics.getChildAt(1).getBottom() + 10, 0));
    }

    @Test
    public void upArrowClosesTheScreen() {
        // android.R.id.home is the id of the action bar's up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void repairActivityShowsTheTopic() throws InterruptedException {
        // Reads the "Replacing Brake Pads" row inserted in startBrakes.
        RepairActivity repair = Robolectric.buildActivity(RepairActivity.class, new Intent().putExtra("Detail", "Replacing Brake Pads")).setup().get();
        assertEquals("Replacing Brake Pads", repair.getTitle());
        assertEquals("Fit new pads.", ((TextView) repair.findViewById(R.id.descp)).getText().toString());
        assertEquals("Safer stops.", ((TextView) repair.findViewById(R.id.gain)).getText().toString());
        assertEquals("Both sides.", ((TextView) repair.findViewById(R.id.note)).getText().toString());
        ImageView image = repair.findViewById(R.id.image);
        // Polls up to 50 times, 100 ms apart, about five seconds in all, until Glide has set a
        // drawable.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(100); // Glide decodes on its own threads, then hands the image to the main looper
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }
}
