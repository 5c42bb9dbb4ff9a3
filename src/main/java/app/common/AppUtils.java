/*
 * Static helpers for Android screens: a fixed table of label arrays, a dialog telling the user a
 * network connection is required, a check for an active connected network, and intents that open
 * or share the app's store listing. The only state is the static arrays, so every method can be
 * called without an instance. Each method acts through the Context it is given, and that context's
 * package name builds both store links.
 */
package app.common;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.welvofen.hindimediumncertclass10textbook.R;

public class AppUtils {


    /**
     * Each wordList array holds one or two Devanagari labels, repeated; lengths run from one entry
     * (wordListJ) to seven (wordListC).
     */
    public static String[] wordListA = new String[]{"किताब", "किताब", "किताब", "समाधान",
            "समाधान", "समाधान"};

    public static String[] wordListB = new String[]{"किताब", "किताब", "किताब", "समाधान",
            "समाधान", "समाधान"};
    public static String[] wordListC = new String[]{"किताब", "किताब", "किताब", "किताब",
            "समाधान", "समाधान", "समाधान"};

    public static String[] wordListD = new String[]{"किताब", "समाधान", "किताब",
            "समाधान", "समाधान"};

    public static String[] wordListE = new String[]{"किताब", "किताब", "समाधान",
            "समाधान"};

    public static String[] wordListF = new String[]{"किताब", "किताब", "समाधान"};

    public static String[] wordListG = new String[]{"किताब", "किताब", "समाधान"};

    public static String[] wordListH = new String[]{"किताब", "किताब", "समाधान"};

    public static String[] wordListI = new String[]{"किताब", "किताब"};

    public static String[] wordListJ = new String[]{"किताब"};

    public static String[] wordListK = new String[]{"किताब", "समाधान"};


    /**
     * Fifteen rows that reuse the arrays above by reference. wordListE fills three rows and
     * wordListH and wordListI two each, so writing into one of those arrays changes every row that
     * points at it.
     */
    public static String[][] wordLists = {
            wordListA,
            wordListF,
            wordListC,
            wordListG,
            wordListI,
            wordListH,
            wordListK,
            wordListH,
            wordListD,
            wordListJ,
            wordListE,
            wordListE,
            wordListB,
            wordListE,
            wordListI
    };


    //Show Internet Dialog
    public static void showInternetDialog(Context context) {
        // The dialog is built on the caller's context and shown at once; the OK button only closes
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Internet Required !");
        builder.setMessage("Need Internet for Access this this file");
        builder.setIcon(R.drawable.icon_downloads);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                di.cancel();
            }
        });
        builder.show();
    }

    //Check is Internet available or not
    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when no network is active, so the null test must come
        // first and short-circuits; a network that exists but is still connecting also yields
        // false.
        ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cManager.getActiveNetworkInfo();
        return nInfo != null && nInfo.isConnected();
    }

   //Open App Play Store Page
    public static void openAppPage(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY drops the store page from the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            // With no app handling the market scheme, startActivity throws
            // ActivityNotFoundException, and the same listing is opened as a web page instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    //Share Application Link
    public static void shareApp(Context context) {
        String appPackage = context.getApplicationContext().getPackageName();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the app name, a colon and the web store link built from the package
        // name.
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + appPackage);
        shareIntent.setType("text/plain");
        context.startActivity(shareIntent);
    }
}
