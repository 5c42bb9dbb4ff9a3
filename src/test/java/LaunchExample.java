/*
 * Runs the app's launcher activity under Robolectric and prints a text outline of its first
 * screen: toolbar titles and the texts of each shown list row. The launcher is found by querying
 * the package manager for MAIN/LAUNCHER activities in the app's own package. It is then built with
 * that same intent, and the main looper is drained so posted work has run before the view tree is
 * walked.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would and prints what its first screen shows.
 * Run: mvn -B -q test -Dtest=LaunchExample
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first match; with no launcher activity declared, get(0) throws
        // IndexOutOfBoundsException.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Started " + launcher.activityInfo.name);
        ViewGroup content = activity.findViewById(android.R.id.content);
        print(content);
    }

    private static void print(View view) {
        // This is checked before ViewGroup because a Toolbar is one; its children are not visited.
        if (view instanceof Toolbar) {
            System.out.println("[toolbar] " + ((Toolbar) view).getTitle());
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Only rows attached to the RecyclerView count, so items past the laid-out area are
            // not printed.
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder("[row " + (i + 1) + "]");
                texts(list.getChildAt(i), row);
                System.out.println(row);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void texts(View view, StringBuilder row) {
        // Collects every TextView under the row depth-first, each preceded by a space, so a row
        // prints like "[row 1] A B".
        if (view instanceof TextView) {
            row.append(' ').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
