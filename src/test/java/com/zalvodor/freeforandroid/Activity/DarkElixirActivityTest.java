/*
 * Runs the shared ElixirActivityTest helpers against DarkElixirActivity, given its package id
 * under the "link4" extra. It checks the amount field's hint, the market link the rate button
 * starts, and that rotating during the wait starts nothing.
 */
package com.zalvodor.freeforandroid.Activity;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.widget.EditText;

import com.zalvodor.freeforandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DarkElixirActivityTest {

    @Test
    public void usesLink4AndItsOwnLayout() {
        DarkElixirActivity activity =
                ElixirActivityTest.start(DarkElixirActivity.class, "link4", "org.example.dark");
        assertEquals("Dark elixir amount", ((EditText) activity.findViewById(R.id.gems_txt)).getHint());
        activity.findViewById(R.id.rate).performClick();
        // The rate button's intent carries the package id passed in the extra, not this app's own
        // id.
        assertEquals(Uri.parse("market://details?id=org.example.dark"), ElixirActivityTest.nextStarted().getData());
    }

    @Test
    public void rotatingDuringTheWaitStartsNothingFromTheOldScreen() {
        ElixirActivityTest.rotateDuringTheWait(DarkElixirActivity.class, "link4");
    }
}
