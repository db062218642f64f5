/*
 * Drives ElixirActivity under Robolectric: the banner and up arrow on open, the toast-and-finish
 * path without its extra, the generate button's checks, the rate button's market link, the timed
 * progress dialog leading to SuccessActivity, the menu's rate, share and up items, and rotation
 * mid-wait. Static helpers start a screen with one extra, pop the next started intent and fill in
 * and submit the form. DarkElixirActivityTest reuses these helpers with its own screen and extra
 * key.
 */
package com.zalvodor.freeforandroid.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvodor.freeforandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ElixirActivityTest {

    /**
     * Builds the screen with one string extra under key and takes it through create, start and
     * resume with setup(); it is package-private so DarkElixirActivityTest can share it.
     */
    static <T extends Activity> T start(Class<T> screen, String key, String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, link);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Pops the oldest started intent not yet read, or null when none is left, so each intent is
     * seen once and later calls only see newer starts.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Types both fields and presses generate, then returns the latest dialog's message only while
     * that dialog is showing, and null otherwise. Callers dismiss a shown dialog before the next
     * call; otherwise an old dialog still on screen would be read again.
     */
    private static String generate(Activity activity, String email, String amount) {
        ((EditText) activity.findViewById(R.id.email_txt)).setText(email);
        ((EditText) activity.findViewById(R.id.gems_txt)).setText(amount);
        activity.findViewById(R.id.generate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing()
                ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void opensWithUpArrowAndBannerOnceLoaded() {
        ElixirActivity activity = start(ElixirActivity.class, "link3", "org.example.game");
        // Runs the tasks posted to the main looper, so the banner's loaded callback has fired
        // before its visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.AdView).getVisibility());
        int options = activity.getSupportActionBar().getDisplayOptions();
        assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutExtrasToastsAndFinishes() {
        // Built with no extra at all, the screen is expected to toast and finish itself during
        // setup.
        ElixirActivity activity = Robolectric.buildActivity(ElixirActivity.class).setup().get();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void generateChecksEmailAmountNetworkAndRating() {
        ElixirActivity activity = start(ElixirActivity.class, "link3", "org.example.game");
        // The three checks are hit in order: bad email, then no amount, then not yet rated. Each
        // call fixes the fault the previous one hit.
        assertEquals("Enter a valid E-m a i l !", generate(activity, "nobody", "500"));
        ShadowDialog.getLatestDialog().dismiss();
        // A single space is expected to count as no amount.
        assertEquals("You need a valid age :", generate(activity, "a@b.c", " "));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("First, 5* Below to continue!!", generate(activity, "a@b.c", "500"));
        ShadowDialog.getLatestDialog().dismiss();

        ConnectivityManager connectivity = (ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Rating has not happened yet, so a toast instead of the rating dialog shows the network
        // check comes before the rating check. No new dialog is shown, so the helper returns null.
        assertEquals(null, generate(activity, "a@b.c", "500"));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // While offline, the rate button is also expected to start nothing.
        activity.findViewById(R.id.rate).performClick();
        assertEquals(null, nextStarted());
    }

    @Test
    public void rateThenGenerateEndsOnSuccessAfterTheInterstitial() {
        ElixirActivity activity = start(ElixirActivity.class, "link3", "org.example.game");
        // Runs every task that setup posted to the main looper before the flow begins.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rate).performClick();
        Intent market = nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=org.example.game"), market.getData());

        generate(activity, "a@b.c", "500");
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Connection... 500 to the server: a@b.c", shadowOf(progress).getMessage().toString());
        // After 4900 ms of looper time the dialog is still up and nothing has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(progress.isShowing());
        assertEquals(null, nextStarted());

        // The next 100 ms makes 5000 ms in all, when the dialog is expected to close and
        // SuccessActivity to start. This fixes the wait at 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(progress.isShowing());
        Intent success = nextStarted();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Building SuccessActivity from the captured intent checks that it opens without throwing.
        Robolectric.buildActivity(SuccessActivity.class, success).setup();
    }

    /**
     * Shared with DarkElixirActivityTest: rates, submits the form, then recreates the screen while
     * the progress dialog is up.
     */
    static <T extends Activity> void rotateDuringTheWait(Class<T> screen, String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, "org.example.game");
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controller.get().findViewById(R.id.rate).performClick();
        // Consumes the market intent so it cannot be taken for a start made after rotation.
        nextStarted();
        generate(controller.get(), "a@b.c", "500");
        Dialog progress = ShadowDialog.getLatestDialog();
        controller.recreate();
        assertFalse(progress.isShowing());
        // Six seconds passes the 5-second wait, so any timer left over from the old screen would
        // have fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(null, nextStarted());
        // The recreated screen must not be finishing, since the old screen's wait must not end it.
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void rotatingDuringTheWaitStartsNothingFromTheOldScreen() {
        rotateDuringTheWait(ElixirActivity.class, "link3");
    }

    @Test
    public void menuRatesSharesAndGoesUp() {
        ElixirActivity activity = start(ElixirActivity.class, "link3", "org.example.game");
        // The menu links to this app's own store page, unlike the rate button, which uses the
        // package from the extra.
        String storePage = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // With activity checking on, startActivity throws unless something resolves the intent, so
        // the browser entry below lets the store-page intent start. Checking is turned off again
        // before sharing, whose chooser intent has no entry.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)), browser);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.app_rate));
        assertEquals(Uri.parse(storePage), nextStarted().getData());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        assertTrue(shadowOf(activity).clickMenuItem(R.id.app_share));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent itself travels inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Install " + activity.getString(R.string.app_name)));
        assertTrue(text, text.endsWith(storePage));

        // android.R.id.home is the up arrow, and pressing it is expected to finish the screen.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
