/*
 * Shows the home screen: a two-column grid of subject names read from a string-array resource.
 * Tapping a cell opens SubjectList with that name under the "NAME" extra. onCreate must load
 * subjectNames before setupSubjectGrid runs, because the grid copies the array once into the list
 * that the tap handler indexes. A random ratingTrigger picked in onCreate works with network
 * availability to decide whether the back key shows a rating dialog or leaves normally. The
 * toolbar menu offers rating and sharing through AppUtils.
 */
package com.welvofen.hindimediumncertclass10textbook;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.SubjectAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    //Global Variable
    String[] subjectNames;
    // Subject icons
    int[] iconIds = new int[]{ 2131230887, 2131230941, 2131230917, 2131231000, 2131230914, 2131230891, 2131231007};

    /**
     * A new dialog is built each time showRatingDialog runs, so this reference always points at
     * the most recently shown one.
     */
    AlertDialog ratingDialog;
    //for rating Trigger
    int ratingTrigger=0;

    /**
     * Requires subjectNames to be set already. The list built here is captured by the touch
     * listener, so a tapped position maps to the same entry as in the resource array.
     */
    private void setupSubjectGrid(){
        RecyclerView mRecyclerView = findViewById(R.id.rankRecyclerView);
        mRecyclerView.setHasFixedSize(true);

        // Changing GridView Columns
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // For Adapter Intake
        final ArrayList<String> subjectList = new ArrayList<>();
        Collections.addAll(subjectList, subjectNames);
        RecyclerView.Adapter mAdapter = new SubjectAdapter(subjectList , iconIds, this);
        mRecyclerView.setAdapter(mAdapter);
        // RecyclerView Click Handling
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // The detector returns true only for a completed single tap, so drags and flings over
            // a cell do not open a subject.
            GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // A tap over a cell opens SubjectList for that cell's name. The method returns
                // false even then, so the gesture is never claimed and the RecyclerView still
                // scrolls normally.
                if (child != null && gestureDetector.onTouchEvent(e)) {
                    int pos = rv.getChildAdapterPosition(child);
                    final Intent subjectListIntent = new Intent(MainActivity.this, SubjectList.class);
                    subjectListIntent.putExtra("NAME", subjectList.get(pos));
                    startActivity(subjectListIntent);

                }
                return false;
            }
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

    }

    //Rating Dialog
    public void showRatingDialog(){
        // The dialog has three buttons. RATING opens the app page and leaves this screen open,
        // EXIT closes the activity, and DONE shows a thank-you toast and then closes it.
        // setCancelable(true) lets the user dismiss the dialog and stay on the screen.
        ratingDialog = new AlertDialog.Builder(this).create();
        ratingDialog.setTitle("Please Rating Us ⭐⭐⭐⭐⭐");
        ratingDialog.setMessage("This will encourage us for this work.");
        ratingDialog.setCancelable(true);

        //BUTTON CLICK LISTENER EVENT
        ratingDialog.setButton(DialogInterface.BUTTON_POSITIVE, "RATING", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils.openAppPage(MainActivity.this);
                    }
                });

        ratingDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "EXIT", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

        ratingDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "DONE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(MainActivity.this, "⭐⭐⭐⭐⭐ Thank You!", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
        //BUTTON CLICK LISTENER EVENT

        ratingDialog.show();
    }

    //Rating Dialog

    @Override
    public void onBackPressed() {
        // Without a network connection the dialog is skipped entirely. With one, an even
        // ratingTrigger such as 14 shows the dialog on every back press, while an odd value such
        // as 7 exits at once; 25 of the 50 possible values are even.
        if(AppUtils.isNetworkAvailable(this)){
            if (ratingTrigger%2 == 0)
                showRatingDialog();
            else
                super.onBackPressed();
        }else{
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // ahead of the layout call.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        //Set Toolbar
        Toolbar toolbar = findViewById(R.id.listName);
        toolbar.setTitle("Telangana Book");
        setSupportActionBar(toolbar);

        //get Data from String.xml
        subjectNames = getResources().getStringArray(R.array.mediums);

        //Setup on Activity Loads
        setupSubjectGrid();

        //for rating trigger
        ratingTrigger=(new Random().nextInt(50) + 1);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * The rating and share items go to AppUtils and consume the event; any other item falls
     * through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.itemRating) {
            AppUtils.openAppPage(MainActivity.this);
            return true;
        }

        if (id == R.id.itemShare) {
            AppUtils.shareApp(MainActivity.this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
