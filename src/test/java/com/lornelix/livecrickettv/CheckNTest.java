/*
 * Tests CheckN's static helpers under Robolectric: the network check, alerts that close only on
 * OK, toasts, a single shared progress dialog, and date formatting and parsing. Each dialog test
 * uses a freshly started plain activity and idles the main looper after a click before checking
 * the activity.
 */
package com.lornelix.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckNTest {

    /**
     * Runs a plain Activity through setup (create, start, resume and visible) so that dialogs
     * shown on it get a real window.
     */
    private static Activity startedActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Checks the latest alert and taps its OK button. */
    private static void pressOkOnAlert(String title, String msg) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(alert).getTitle());
        assertEquals(msg, shadowOf(alert).getMessage());
        // An alert that can't be cancelled can only be left through its OK button, so that button
        // alone decides whether the activity finishes.
        assertFalse(shadowOf(alert).isCancelable());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog button clicks reach their listener through a message on the main looper, and
        // idling runs that listener before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void isNetworkConnectedFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(CheckN.isNetworkConnected(context));
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the test expects false rather than an exception.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(CheckN.isNetworkConnected(context));
    }

    @Test
    public void alertsCloseOnOkAndFinishOnlyWhenAsked() {
        Activity finished = startedActivity();
        CheckN.displayAlertAndFinish(finished, "No network", "Try again later");
        pressOkOnAlert("No network", "Try again later");
        assertTrue(finished.isFinishing());

        Activity kept = startedActivity();
        CheckN.displayAlert(kept, "Note", "Just so you know");
        pressOkOnAlert("Note", "Just so you know");
        assertFalse(kept.isFinishing());
    }

    @Test
    public void showToastShowsTheMessageAndClearsErrorMsg() {
        CheckN.errorMsg = "failed";
        CheckN.showToast(RuntimeEnvironment.getApplication(), "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // showToast is expected to reset errorMsg to an empty string as a side effect.
        assertEquals("", CheckN.errorMsg);
        CheckN.showToast(RuntimeEnvironment.getApplication(), null);
        // A null message still shows a toast, and its text is expected to be the word null.
        assertEquals("null", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressDialogShowsOnceUntilHidden() {
        Activity activity = startedActivity();
        CheckN.showProgressDialog(activity);
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf((ProgressDialog) first).getMessage());
        assertFalse(shadowOf(first).isCancelable());
        assertTrue(first.isShowing());

        CheckN.showProgressDialog(activity);
        // A second call while the dialog is showing must not create another dialog, so the latest
        // dialog is still the first.
        assertSame(first, ShadowDialog.getLatestDialog());

        CheckN.hideProgressDialog();
        assertFalse(first.isShowing());
        CheckN.showProgressDialog(activity);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // hideProgressDialog takes no activity, so the dialog is held in CheckN's static state;
        // hiding it here keeps it from carrying into later tests.
        CheckN.hideProgressDialog();
    }

    @Test
    public void datesUseTheirPatterns() {
        Date before = new Date();
        String date = CheckN.getCurrentDate();
        String formatted = CheckN.getFormattedCurrentDate();
        String time = CheckN.getCurrentTime();
        Date after = new Date();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(after), date);
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(after), formatted);
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The time has minute precision and may be read just across a minute boundary, e.g. before
        // at 12:59:59.9 and after at 13:00:00.1, so either minute is accepted.
        assertTrue(time.equals(minutes.format(before)) || time.equals(minutes.format(after)));

        DateTime day = CheckN.getFromDateString("05-03-2024");
        // With the dd-MM-yyyy pattern, 05-03-2024 is 5 March 2024 at midnight in the default time
        // zone, and formatting its millis gives the same string back.
        assertEquals(new DateTime(2024, 3, 5, 0, 0), day);
        assertEquals("05-03-2024", CheckN.getFormattedDate(day.getMillis()));
        try {
            CheckN.getFromDateString("2024-03-05");
            fail("a date in another shape was parsed");
        } catch (IllegalArgumentException expected) {
        }
    }
}
