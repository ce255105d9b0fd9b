/*
 * Static helpers shared across screens. They check whether the system reports an active network,
 * show blocking alert dialogs (one of which closes the calling Activity when confirmed), show a
 * short toast, manage one app-wide loading dialog, and convert between the current time or a
 * millisecond timestamp and fixed text date patterns. The loading dialog lives in a static field,
 * so showProgressDialog and hideProgressDialog must be called in pairs. A second show while one is
 * open does nothing, and hide clears the field so the next show builds a fresh dialog.
 */
package com.lornelix.livecrickettv;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CheckN {

    public static String TAG = "L";
    /**
     * Reset to empty each time showToast runs.
     */
    public static String errorMsg = "";
    private static ProgressDialog progressDialog;
    private static ProgressDialog progressDialog1;


    /**
     * Returns true whenever the system reports an active network, without looking at whether it is
     * connected; a null from getActiveNetworkInfo means no network and gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }

    /**
     * The context must be an Activity because pressing OK casts it and finishes it; cancelling is
     * turned off, so OK is the only way out of the dialog.
     */
    public static void displayAlertAndFinish(final Context context, String title, String msg) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.text_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ((Activity) context).finish();
                    }
                }).show();
    }

    public static void displayAlert(Context context, String title, String msg) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.text_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                }).show();
    }

    public static void showToast(Context context, String msg) {
        // String concatenation turns a null msg into the word null instead of throwing.
        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
        errorMsg = "";
    }



    public static void showProgressDialog(Context mContext) {
        // Only one dialog exists at a time; while it is showing, later calls return without
        // touching it, even when they pass a different context.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    public static String getCurrentDate() {
        // Uses the device default time zone and locale; the zero-padded year-month-day text sorts
        // correctly as plain text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        String formattedDate = dateFormat.format(c.getTime());
        return formattedDate;
    }


    public static String getFormattedCurrentDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Calendar c = Calendar.getInstance();
        String formattedDate = dateFormat.format(c.getTime());
        return formattedDate;
    }

    public static String getCurrentTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar c = Calendar.getInstance();
        String formattedDate = dateFormat.format(c.getTime());
        return formattedDate;
    }

    /**
     * Parses the day-month-year text made by getFormattedDate and getFormattedCurrentDate back to
     * a DateTime at the start of that day in the default zone; text in any other pattern makes
     * Joda throw IllegalArgumentException.
     */
    public static DateTime getFromDateString(String dateString) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy");
        DateTime fromDateTime = new DateTime(formatter.parseDateTime(dateString).getMillis());
        return fromDateTime;
    }

    public static String getFormattedDate(long timeStamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        // timeStamp is epoch milliseconds; SimpleDateFormat accepts it because the long is boxed
        // to a Number.
        String formattedDate = dateFormat.format(timeStamp);
        return formattedDate;
    }


}
