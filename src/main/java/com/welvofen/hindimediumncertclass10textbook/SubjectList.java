/*
 * Lists the classes for the subject passed in the "NAME" extra as a single-column list. Each entry
 * of class_names is paired with the entry at the same index in class_subtitles. Tapping a row
 * opens ChapterList with the subject under "NAME" and the tapped class under "CLASS". onCreate
 * must read both arrays and the subject name before setupClassGrid builds the adapter and the
 * touch listener. The screen reuses the home screen's layout, so the same toolbar and RecyclerView
 * ids apply.
 */
package com.welvofen.hindimediumncertclass10textbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.RankAdapter;

import java.util.ArrayList;

public class SubjectList extends AppCompatActivity {
    int count=0;
    int itemLayout;

    int[] iconIds;
    String[] classNames;
    String[] subjectTitles;
    String subjectName;
    //GET CLASS NAME ACCORDING TO SUBJECT
    private void setupClassGrid() {
        RecyclerView mRecyclerView = findViewById(R.id.rankRecyclerView);
        mRecyclerView.setHasFixedSize(true);

        // Changing GridView Columns
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // For Adapter Intake


        final ArrayList<String> classList = new ArrayList<>();
        final ArrayList<String> chapList = new ArrayList<>();

        // Both arrays are indexed with the same counter, so class_subtitles must have at least as
        // many entries as class_names. Extra subtitles are ignored; a shorter array throws
        // IndexOutOfBoundsException.
        for(int co=0; co<classNames.length; co++){
            classList.add(classNames[co]);
            chapList.add(subjectTitles[co]);
        }

        // The icon array handed to RankAdapter holds only a single color resource.
        iconIds = new int[]{R.color.colorRowIcon};
        RecyclerView.Adapter mAdapter = new RankAdapter(classList,chapList, iconIds, this, itemLayout);
        mRecyclerView.setAdapter(mAdapter);

        // RecyclerView Click Handling
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Only a completed single tap returns true, so scrolling the list does not open a
            // class.
            GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null && gestureDetector.onTouchEvent(e)) {
                    // The class is taken from classNames rather than from the adapter's list. Both
                    // follow the same order, so position pos names the row that was tapped.
                    int pos = rv.getChildAdapterPosition(child);

                    final Intent chapterListIntent = new Intent(SubjectList.this, ChapterList.class);
                    chapterListIntent.putExtra("NAME", subjectName);
                    chapterListIntent.putExtra("CLASS", classNames[pos]);
                    startActivity(chapterListIntent);
                }
                // Returning false lets the RecyclerView keep handling the gesture even after a tap
                // has launched ChapterList.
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
    //GET CLASS NAME ACCORDING TO SUBJECT

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        //get Data from strings.xml
        classNames = getResources().getStringArray(R.array.class_names);
        subjectTitles = getResources().getStringArray(R.array.class_subtitles);
        // Read before the toolbar and grid are set up, because both the title and every
        // ChapterList intent use it.
        subjectName = getIntent().getStringExtra("NAME");

        //Toolbar Customise
        Toolbar toolbar = findViewById(R.id.listName);
        toolbar.setTitle(subjectName);
        setSupportActionBar(toolbar);

        setupClassGrid();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.itemRating) {
            AppUtils.openAppPage(SubjectList.this);
            return true;
        }

        if (id == R.id.itemShare) {
            AppUtils.shareApp(SubjectList.this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
