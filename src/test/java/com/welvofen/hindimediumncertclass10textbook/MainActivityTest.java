/*
 * Drives MainActivity, the home grid of seven mediums, under Robolectric. Tapping a medium opens
 * SubjectList with its name, and the menu rates or shares the app. Back either asks for a rating
 * or finishes, depending on the ratingTrigger field and the network.
 */
package com.welvofen.hindimediumncertclass10textbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The store-app URI that the rating actions must produce, with the package id embedded.
     */
    private static final String STORE = "market://details?id=com.welvofen.hindimediumncertclass10textbook";

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void homeListsTheSevenMediumsAndOpensTheTappedOne() {
        MainActivity activity = start();
        assertEquals("Telangana Book", ((Toolbar) activity.findViewById(R.id.listName)).getTitle());
        RecyclerView grid = activity.findViewById(R.id.rankRecyclerView);
        assertEquals(7, grid.getAdapter().getItemCount());
        assertEquals("English Medium", ((TextView) grid.getChildAt(1).findViewById(R.id.textItemTitle)).getText());
        assertEquals("EN", ((TextView) grid.getChildAt(1).findViewById(R.id.textItemSubtitle)).getText());

        // A real down/up touch at the row's center, so the adapter's click handling runs as it
        // would on a device.
        Screens.tap(grid, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubjectList.class.getName(), next.getComponent().getClassName());
        assertEquals("English Medium", next.getStringExtra("NAME"));
    }

    private AlertDialog pressBack(MainActivity activity, int trigger) {
        // Set before back so the check sees it: an even value shows the rating dialog and an odd
        // one finishes at once, as the tests below show.
        activity.ratingTrigger = trigger;
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when no AlertDialog has been shown during the test, which the odd and offline
        // checks rely on.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void backWithAnEvenTriggerAsksForARatingWhoseButtonsRateExitAndThank() {
        MainActivity activity = start();
        AlertDialog dialog = pressBack(activity, 24);
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Rating opens the store but keeps the activity running; only the negative and neutral
        // buttons finish it.
        Screens.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());

        Screens.click(pressBack(activity, 24).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());

        // A fresh activity is needed, since the first one is already finishing.
        MainActivity other = start();
        Screens.click(pressBack(other, 2).getButton(DialogInterface.BUTTON_NEUTRAL));
        assertEquals("⭐⭐⭐⭐⭐ Thank You!", ShadowToast.getTextOfLatestToast());
        assertTrue(other.isFinishing());
    }

    @Test
    public void backWithAnOddTriggerOrNoNetworkJustLeaves() {
        MainActivity odd = start();
        // 37 is odd, so no dialog is shown and the activity finishes directly.
        assertNull(pressBack(odd, 37));
        assertTrue(odd.isFinishing());

        // Offline is set on the application before the second activity starts, so even an even
        // trigger skips the dialog.
        Screens.goOffline(RuntimeEnvironment.getApplication());
        MainActivity offline = start();
        assertNull(pressBack(offline, 24));
        assertTrue(offline.isFinishing());
    }

    @Test
    public void menuRatesOnTheStoreAndSharesItsLink() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.itemRating);
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());

        shadowOf(activity).clickMenuItem(R.id.itemShare);
        // The share sends plain text with the app's name and its web store address.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Telangana Book: https://play.google.com/store/apps/details?id=com.welvofen.hindimediumncertclass10textbook",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        MainActivity activity = start();
        String web = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address resolves to an activity; the store-app URI has none.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // Makes starting an intent with no matching activity fail, so the rating action must fall
        // back to the web address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        shadowOf(activity).clickMenuItem(R.id.itemRating);

        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
