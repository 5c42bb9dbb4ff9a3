/*
 * Shows a single-column list of textbook PDFs for one teaching medium and one class, chosen by the
 * launching Intent's "NAME" and "CLASS" string extras. onCreate sets up a full-screen window and
 * the layout, loads seventy chapter-name string arrays from resources, titles the toolbar, and
 * then calls populateList. populateList matches the two extras against fixed literals, copies the
 * matching names into a list, picks a hard-coded URL array for the same medium and class, and
 * hands both, with resourceIndex, to a new PdfListAdapter. removeDownloadedFile and refreshAdapter
 * reuse that adapter, so they depend on populateList having run first.
 */
package com.welvofen.hindimediumncertclass10textbook;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PdfListAdapter;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import util.ActivityHelper;

/**
 * Keeps every lookup table in instance fields. onCreate fills them once per instance and
 * populateList reads them, so each new instance of the activity reloads all arrays from resources
 * before building its list.
 */
public class ChapterList extends AppCompatActivity {
    /**
     * Shared by two lookups: onCreate reads the pdf_icons typed array at this position, and
     * populateList passes it to PdfListAdapter. No code in this class assigns it, so it keeps the
     * int field default of 0 and both uses see position 0.
     */
    int resourceIndex;
    /**
     * Medium label taken from the "NAME" extra. populateList compares it with exact,
     * case-sensitive literals such as "Hindi Medium", so any other spelling, or null when the
     * extra is missing, matches no block and leaves the chapter list empty.
     */
    String mediumName;
    /**
     * Class label taken from the "CLASS" extra and matched the same way against "CLASS 1" through
     * "CLASS 10"; for example, "Class 10" or "10" matches nothing.
     */
    String className;
    /**
     * Raw-typed adapter that populateList creates. removeDownloadedFile and refreshAdapter call
     * notifyDataSetChanged on it, so they throw NullPointerException if they run before
     * populateList has assigned it.
     */
    RecyclerView.Adapter adapter;
    /**
     * Ten Telugu Medium chapter-name arrays, one per class from 10 down to 1. onCreate fills them
     * from string-array resources, and only the Telugu Medium block of populateList reads them.
     */
    String[] teluguClass10Chapters, teluguClass9Chapters, teluguClass8Chapters, teluguClass7Chapters, teluguClass6Chapters, teluguClass5Chapters, teluguClass4Chapters, teluguClass3Chapters, teluguClass2Chapters, teluguClass1Chapters;
    /**
     * English Medium counterparts, read only by the English Medium block; each is filled in
     * onCreate from the english_N_class_chapter_names resource with the same class number N.
     */
    String[] englishClass10Chapters, englishClass9Chapters, englishClass8Chapters, englishClass7Chapters, englishClass6Chapters, englishClass5Chapters, englishClass4Chapters, englishClass3Chapters, englishClass2Chapters, englishClass1Chapters;
    /**
     * Urdu Medium counterparts, read only by the Urdu Medium block of populateList.
     */
    String[] urduClass10Chapters, urduClass9Chapters, urduClass8Chapters, urduClass7Chapters, urduClass6Chapters, urduClass5Chapters, urduClass4Chapters, urduClass3Chapters, urduClass2Chapters, urduClass1Chapters;
    /**
     * Hindi Medium counterparts, read only by the Hindi Medium block of populateList.
     */
    String[] hindiClass10Chapters, hindiClass9Chapters, hindiClass8Chapters, hindiClass7Chapters, hindiClass6Chapters, hindiClass5Chapters, hindiClass4Chapters, hindiClass3Chapters, hindiClass2Chapters, hindiClass1Chapters;
    /**
     * Kannada Medium counterparts, read only by the Kannada Medium block of populateList.
     */
    String[] kannadaClass10Chapters, kannadaClass9Chapters, kannadaClass8Chapters, kannadaClass7Chapters, kannadaClass6Chapters, kannadaClass5Chapters, kannadaClass4Chapters, kannadaClass3Chapters, kannadaClass2Chapters, kannadaClass1Chapters;
    /**
     * Marathi Medium counterparts, read only by the Marathi Medium block of populateList.
     */
    String[] marathiClass10Chapters, marathiClass9Chapters, marathiClass8Chapters, marathiClass7Chapters, marathiClass6Chapters, marathiClass5Chapters, marathiClass4Chapters, marathiClass3Chapters, marathiClass2Chapters, marathiClass1Chapters;
    /**
     * Tamil Medium counterparts, read only by the Tamil Medium block of populateList.
     */
    String[] tamilClass10Chapters, tamilClass9Chapters, tamilClass8Chapters, tamilClass7Chapters, tamilClass6Chapters, tamilClass5Chapters, tamilClass4Chapters, tamilClass3Chapters, tamilClass2Chapters, tamilClass1Chapters;
    /**
     * Filled in onCreate from the default_chapters_names string-array resource, alongside the
     * seventy per-medium arrays.
     */
    String[] defaultChapters;
    /**
     * Each matching block in populateList replaces this with a new one-element array holding
     * R.drawable.favbk. After any match its length is 1, however many chapters were listed.
     */
    int[] iconResIds;

    /**
     * URL array that populateList picks for the current medium and class and passes to the adapter
     * alongside the chapter names. populateList is called once per onCreate and only a matching
     * block assigns it, so the field stays null when no block matches.
     */
    String[] pdfUrls;

    /**
     * Builds the list for the current mediumName and className and installs it in the
     * RecyclerView. The outer ifs test the medium and the inner ifs test the class. They are plain
     * ifs, not else-if, but a string equals at most one literal, so at most one inner block runs.
     * Trace for NAME "Kannada Medium" and CLASS "CLASS 7": the Telugu, English, Urdu and Hindi
     * tests fail. The Kannada test passes, its CLASS 10, 9 and 8 tests fail, and CLASS 7 passes
     * and sets kannadaClass7Chapters with four URLs. Every later test fails.
     */
    private void populateList() {
        // Needs setContentView to have installed pdf_list_layout first; onCreate does that before
        // it calls this method, otherwise findViewById returns null here.
        RecyclerView recyclerView = findViewById(R.id.pdfListRecView);
        // Tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size, so it can skip re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        // A span count of 1 lays the items out as one column, one chapter per row, like a plain
        // vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        // A fresh list on each call, so names from an earlier call never carry over.
        // Collections.addAll below appends a whole array in its resource order. If no block
        // matches, the list reaches the adapter empty.
        ArrayList<String> chapterList = new ArrayList<>();

        // Telugu Medium block. Its URL counts run from eleven (CLASS 8) down to four (CLASS 1).
        // Every URL in this method starts with the same host and folder, and the strings contain
        // literal spaces and parentheses that nothing in this class encodes.
        if (Objects.equals(mediumName, "Telugu Medium")) {
            // Eight URLs, indices 0 to 7. Position is the only link between a URL here and a name
            // in chapterList, because both go to PdfListAdapter in the order written. Inserting,
            // removing or reordering an entry shifts the position of every later entry relative to
            // the names.
            if (Objects.equals(className, "CLASS 10")) {
                Collections.addAll(chapterList, teluguClass10Chapters);
                // Each block allocates its own new array rather than sharing one, but the content
                // is the same single drawable in every block of this method.
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/10th telugu fl inner 2021-22 with qr codes for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th telugu om 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10 maths tm 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10 physics tm 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10 biology tm 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10 social tm-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10 env edn tm 2021.pdf"};
            }
            // Eight URLs, indices 0 to 7, paired by position with the names from
            // telugu_9_class_chapter_names.
            if (Objects.equals(className, "CLASS 9")) {
                Collections.addAll(chapterList, teluguClass9Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/9 biology tm 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 env edn tm 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 maths tm 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 physics tm 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 social tm-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th telugu fl inner 2021-22 with qr codes for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th telugu tb for om 21-22.pdf"
                };
            }
            // Eleven URLs, the most of any block in this method. Several subjects appear as two
            // separate entries, so each of those subjects takes two positions; its names array
            // needs a matching entry at each position.
            if (Objects.equals(className, "CLASS 8")) {
                Collections.addAll(chapterList, teluguClass8Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/8 biology bil part 1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8 biology bil part 2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8 maths bil (em tm) part 1 (after tb corrections) 11-04-22.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8 maths bil (em tm) part 2 (after tb corrections) 12-04-22.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8 physics bil part 1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8 physics bil part 2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th social 22-23 part1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th social 22-23 part2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th telugu fl inner 2021-22 with qr codes for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th telugu for om inner 2021-22 for website.pdf"
                };
            }
            // Nine URLs, indices 0 to 8; again some subjects occupy two consecutive positions.
            if (Objects.equals(className, "CLASS 7")) {
                Collections.addAll(chapterList, teluguClass7Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/7 gen science part-1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7 gen science part-2-2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7 maths part1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7 maths part2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th social part1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th social part2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th telugu fl inner 2021-22 with qr codes for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th telugu for om inner 2021-22 for website.pdf"
                };
            }
            // Nine URLs, the same count and subject layout as CLASS 7 above.
            if (Objects.equals(className, "CLASS 6")) {
                Collections.addAll(chapterList, teluguClass6Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/6 gen science part-1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6 gen science part-2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6 maths part -1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6 maths part-2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th social part-1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th social part-2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th telugu fl inner 2021-22 with qr codes for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th telugu for om inner 2021-22 for website.pdf"};
            }
            // Eight URLs, indices 0 to 7.
            if (Objects.equals(className, "CLASS 5")) {
                Collections.addAll(chapterList, teluguClass5Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/5 evs bilingual part 1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5 evs bilingual part 2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5 maths part-1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5 maths part-2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5_SAN_OC.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th telugu fl inner pages 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th telugu om 2022-23.pdf"};
            }
            // Eight URLs, the same count as CLASS 5.
            if (Objects.equals(className, "CLASS 4")) {
                Collections.addAll(chapterList, teluguClass4Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/4 evs bilingual_part1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4 evs bilingual_part2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4 maths part 1 2022-2023.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4 maths part 2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4_SAN_OC.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th telugu fl inner pages 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th telugu tb for om 21-22.pdf"};
            }
            // Seven URLs, indices 0 to 6.
            if (Objects.equals(className, "CLASS 3")) {
                Collections.addAll(chapterList, teluguClass3Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/3 evs part-1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3 evs part-2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3 maths part 1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3 maths part 2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3rd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3rd telugu fl inner pages 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3rd telugu for om inner 2021-22 for website.pdf"};
            }
            // Five URLs, indices 0 to 4.
            if (Objects.equals(className, "CLASS 2")) {
                Collections.addAll(chapterList, teluguClass2Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/2 maths part 1 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2 maths part 2 2022-23.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd telugu fl inner pages 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd telugu for om inner 2021-22 for website.pdf"};
            }
            // Four URLs, the fewest in the Telugu Medium block; the largest valid index into
            // pdfUrls is 3.
            if (Objects.equals(className, "CLASS 1")) {
                Collections.addAll(chapterList, teluguClass1Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/1 maths tm 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st telugu fl inner pages 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st telugu for om inner 2021-22 for website.pdf"};
            }
        }

        // English Medium block. Its URL counts run from eight (CLASS 10 and CLASS 9) down to four
        // (CLASS 3, 2 and 1), and the CLASS 6 count of six is higher than the five of CLASS 7.
        if (Objects.equals(mediumName, "English Medium")) {
            // Eight URLs, indices 0 to 7, paired by position with englishClass10Chapters.
            if (Objects.equals(className, "CLASS 10")) {
                Collections.addAll(chapterList, englishClass10Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/10 biology em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10 env edn em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10 maths em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10 physics em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10 social em-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10_SAN_CC.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10_SAN_OC.pdf"};
            }
            // Eight URLs, in the same subject order as CLASS 10.
            if (Objects.equals(className, "CLASS 9")) {
                Collections.addAll(chapterList, englishClass9Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/9 biology em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 env edn em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 maths em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 physics em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 social em-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9_SAN_CC.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9_SAN_OC.pdf"
                };
            }
            // Seven URLs, indices 0 to 6.
            if (Objects.equals(className, "CLASS 8")) {
                Collections.addAll(chapterList, englishClass8Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/8 biology em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8 maths em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8 physics em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8 social em-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8_SAN_CC.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8_SAN_OC.pdf"};
            }
            // Five URLs, indices 0 to 4.
            if (Objects.equals(className, "CLASS 7")) {
                Collections.addAll(chapterList, englishClass7Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/7 general science em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7 maths em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7 social em-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7_SAN_CC.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7_SAN_OC_Compressed.pdf"};
            }
            // Six URLs, one more than the neighbouring CLASS 7 and CLASS 5 blocks.
            if (Objects.equals(className, "CLASS 6")) {
                Collections.addAll(chapterList, englishClass6Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                // The trailing comma and blank line before the closing brace add no element,
                // because Java allows a trailing comma in an array initializer. This array has six
                // entries, not seven, and none of them is null.
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/6 maths em 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6 science em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6 social em-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6_SAN_OC.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th sanskrit cc.pdf",

                };
            }
            // Five URLs, indices 0 to 4.
            if (Objects.equals(className, "CLASS 5")) {
                Collections.addAll(chapterList, englishClass5Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                // As with CLASS 6, the final comma and blank line leave the length at five.
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/5 maths em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5 evs em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5_SAN_OC.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th telugu om 2022-23.pdf",

                };
            }
            // Five URLs, the same count as CLASS 5.
            if (Objects.equals(className, "CLASS 4")) {
                Collections.addAll(chapterList, englishClass4Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/4 maths em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4 evs em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4_SAN_OC.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th telugu tb for om 21-22.pdf",

                };
            }
            // Four URLs, indices 0 to 3.
            if (Objects.equals(className, "CLASS 3")) {
                Collections.addAll(chapterList, englishClass3Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/3 maths em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3rd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3 evs em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3_SAN_OC.pdf"};
            }
            // Four URLs, the same count as CLASS 3 and CLASS 1.
            if (Objects.equals(className, "CLASS 2")) {
                Collections.addAll(chapterList, englishClass2Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/2 maths em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd telugu fl inner pages 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd telugu for om inner 2021-22 for website.pdf"};
            }
            // Four URLs, the last English Medium case.
            if (Objects.equals(className, "CLASS 1")) {
                Collections.addAll(chapterList, englishClass1Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/1 maths em 2021.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st telugu fl inner pages 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st telugu for om inner 2021-22 for website.pdf"};
            }
        }

        // Urdu Medium block. Its URL counts are seven for CLASS 10, eight for CLASS 9, seven for
        // CLASS 8, six for CLASS 7 through CLASS 4, five for CLASS 3 and four for CLASS 2 and
        // CLASS 1.
        if (Objects.equals(mediumName, "Urdu Medium")) {
            // Seven URLs, paired by position with urduClass10Chapters.
            if (Objects.equals(className, "CLASS 10")) {
                Collections.addAll(chapterList, urduClass10Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                // The final comma and blank line do not create an eighth empty or null element;
                // pdfUrls.length is 7 after this line.
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/10 urdu bio science 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10 urdu ee 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10 urdu fl and arabic 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10 urdu physics 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10 urdu sl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10urdu maths 2020-21.pdf",

                };
            }
            // Eight URLs, the most in the Urdu Medium block.
            if (Objects.equals(className, "CLASS 9")) {
                Collections.addAll(chapterList, urduClass9Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/9 urdu bio science 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 urdu ee 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 urdu fl and arabic 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 urdu maths 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 urdu physics 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 urdu sl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9 urdu social 2020-21.pdf",

                };
            }
            // Seven URLs, indices 0 to 6.
            if (Objects.equals(className, "CLASS 8")) {
                Collections.addAll(chapterList, urduClass8Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/8 urdu bio science 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8 urdu fl and arabic 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8 urdu maths 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8 urdu physics 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8 urdu sl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8 urdu social 2020-21.pdf",

                };
            }
            // Six URLs, indices 0 to 5.
            if (Objects.equals(className, "CLASS 7")) {
                Collections.addAll(chapterList, urduClass7Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/7th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7 urdu fl and arabic 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7 urdu gs 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7 urdu maths 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7 urdu sl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7 urdu social 2020-21.pdf",

                };
            }
            // Six URLs, the same count as CLASS 7.
            if (Objects.equals(className, "CLASS 6")) {
                Collections.addAll(chapterList, urduClass6Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/6th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6 urdu fl and arabic 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6 urdu gs 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6 urdu maths 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6 urdu sl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6 urdu social 2020-21.pdf"};
            }
            // Six URLs, indices 0 to 5.
            if (Objects.equals(className, "CLASS 5")) {
                Collections.addAll(chapterList, urduClass5Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/5 urdu evs 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5 urdu fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5 urdu maths 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th telugu fl inner pages 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th telugu om 2022-23.pdf",
                };
            }
            // Six URLs, the same count as CLASS 5.
            if (Objects.equals(className, "CLASS 4")) {
                Collections.addAll(chapterList, urduClass4Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/4 urdu evs 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4 urdu fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4 urdu maths 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4_SAN_OC.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th telugu tb for om 21-22.pdf",
                };
            }
            // Five URLs, indices 0 to 4.
            if (Objects.equals(className, "CLASS 3")) {
                Collections.addAll(chapterList, urduClass3Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/3 urdu evs 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3 urdu fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3 urdu maths 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3rd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3_SAN_OC.pdf",

                };
            }
            // Four URLs, indices 0 to 3.
            if (Objects.equals(className, "CLASS 2")) {
                Collections.addAll(chapterList, urduClass2Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/2nd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2 urdu fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd telugu for om inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2 urdu maths 2020-21.pdf",

                };
            }
            // Four URLs, the last Urdu Medium case.
            if (Objects.equals(className, "CLASS 1")) {
                Collections.addAll(chapterList, urduClass1Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/1 urdu maths 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1 Urdu FL 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st telugu for om inner 2021-22 for website.pdf",

                };
            }
        }
        // Hindi Medium block. Its URL counts are eight for CLASS 10 and CLASS 9, seven for CLASS
        // 8, six for CLASS 7 through CLASS 4, five for CLASS 3 and four for CLASS 2 and CLASS 1.
        if (Objects.equals(mediumName, "Hindi Medium")) {
            // Eight URLs, indices 0 to 7, paired by position with hindiClass10Chapters.
            if (Objects.equals(className, "CLASS 10")) {
                Collections.addAll(chapterList, hindiClass10Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/10HM_BIO.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th ee hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th hindi fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th hindi sl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th maths hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th physical science hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th social studies hm 2020-21.pdf",
                };
            }
            // Eight URLs, the same count as CLASS 10.
            if (Objects.equals(className, "CLASS 9")) {
                Collections.addAll(chapterList, hindiClass9Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/9HM_BIO.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th ee hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th hindi fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th hindi sl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th maths hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th physical science hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th social studies hm 2020-21.pdf",
                };
            }
            // Seven URLs, indices 0 to 6.
            if (Objects.equals(className, "CLASS 8")) {
                Collections.addAll(chapterList, hindiClass8Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/8HM_BIO.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th hindi fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th hindi sl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th maths hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th physical science hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th social studies hm 2020-21.pdf",
                };
            }
            // Six URLs, indices 0 to 5.
            if (Objects.equals(className, "CLASS 7")) {
                Collections.addAll(chapterList, hindiClass7Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/7th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7HM_MAT.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th general science hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th hindi fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th hindi sl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th social studies hm 2020-21.pdf",
                };
            }
            // Six URLs, the same count as CLASS 7.
            if (Objects.equals(className, "CLASS 6")) {
                Collections.addAll(chapterList, hindiClass6Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/6th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th general science hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th hindi fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th hindi sl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th maths hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th social studies hm 2020-21.pdf",
                };
            }
            // Six URLs, indices 0 to 5.
            if (Objects.equals(className, "CLASS 5")) {
                Collections.addAll(chapterList, hindiClass5Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/5HM_MAT.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th evs hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th hindi fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th telugu fl inner pages 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th telugu om 2022-23.pdf",
                };
            }
            // Six URLs, the same count as CLASS 5.
            if (Objects.equals(className, "CLASS 4")) {
                Collections.addAll(chapterList, hindiClass4Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/4th evs hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th hindi fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th maths hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4_SAN_OC.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th telugu tb for om 21-22.pdf",
                };
            }
            // Five URLs; the trailing comma and blank line add nothing.
            if (Objects.equals(className, "CLASS 3")) {
                Collections.addAll(chapterList, hindiClass3Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/3rd evs hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3rd hindi fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3rd maths hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3rd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3_SAN_OC.pdf",

                };
            }
            // Four URLs, indices 0 to 3.
            if (Objects.equals(className, "CLASS 2")) {
                Collections.addAll(chapterList, hindiClass2Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/2nd hindi fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd maths hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd telugu for om inner 2021-22 for website.pdf",

                };
            }
            // Four URLs, the last Hindi Medium case.
            if (Objects.equals(className, "CLASS 1")) {
                Collections.addAll(chapterList, hindiClass1Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/1st hindi fl 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st maths hm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st telugu for om inner 2021-22 for website.pdf",

                };
            }
        }
        // Kannada Medium block. Its URL counts are six for CLASS 10 and CLASS 9, five for CLASS 8,
        // four for CLASS 7 and CLASS 6, five for CLASS 5 and CLASS 4, four for CLASS 3 and three
        // for CLASS 2 and CLASS 1.
        if (Objects.equals(mediumName, "Kannada Medium")) {
            // Six URLs, indices 0 to 5, paired by position with kannadaClass10Chapters.
            if (Objects.equals(className, "CLASS 10")) {
                Collections.addAll(chapterList, kannadaClass10Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/10th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th class social kannada.pdf",
                        "https://textbooks.example/Server_Data/Telangana/x biology km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/x ee km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/x physics km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/xth maths km 2020-21.pdf",

                };
            }
            // Six URLs, the same count as CLASS 10.
            if (Objects.equals(className, "CLASS 9")) {
                Collections.addAll(chapterList, kannadaClass9Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/9th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th class social kannada.pdf",
                        "https://textbooks.example/Server_Data/Telangana/ix biology km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/ix ee km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/ix maths km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/ix physics km 2020-21.pdf",
                };
            }
            // Five URLs, indices 0 to 4.
            if (Objects.equals(className, "CLASS 8")) {
                Collections.addAll(chapterList, kannadaClass8Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/8th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th class maths kannada.pdf",
                        "https://textbooks.example/Server_Data/Telangana/viii biology km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/viii physics km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/viii social km 2020-21.pdf",
                };
            }
            // Four URLs, indices 0 to 3.
            if (Objects.equals(className, "CLASS 7")) {
                Collections.addAll(chapterList, kannadaClass7Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/7th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th class maths kannada.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th science km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th social km 2020-21.pdf",
                };
            }
            // Four URLs, the same count as CLASS 7.
            if (Objects.equals(className, "CLASS 6")) {
                Collections.addAll(chapterList, kannadaClass6Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/6th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th class social kannada.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th maths km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/vi science km 2020-21.pdf",
                };
            }
            // Five URLs, one more than CLASS 6 above it.
            if (Objects.equals(className, "CLASS 5")) {
                Collections.addAll(chapterList, kannadaClass5Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/5th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th evs km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/v maths km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th telugu fl inner pages 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th telugu om 2022-23.pdf",
                };
            }
            // Five URLs, the same count as CLASS 5.
            if (Objects.equals(className, "CLASS 4")) {
                Collections.addAll(chapterList, kannadaClass4Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/4th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th evs km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/iv maths km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4_SAN_OC.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th telugu tb for om 21-22.pdf",
                };
            }
            // Four URLs, indices 0 to 3.
            if (Objects.equals(className, "CLASS 3")) {
                Collections.addAll(chapterList, kannadaClass3Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/3rd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3rd maths km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/iii evs km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3_SAN_OC.pdf",
                };
            }
            // Three URLs, indices 0 to 2.
            if (Objects.equals(className, "CLASS 2")) {
                Collections.addAll(chapterList, kannadaClass2Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/2nd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd class maths kannada.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd telugu for om inner 2021-22 for website.pdf",
                };
            }
            // Three URLs, the last Kannada Medium case.
            if (Objects.equals(className, "CLASS 1")) {
                Collections.addAll(chapterList, kannadaClass1Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/1st english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st maths km 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st telugu for om inner 2021-22 for website.pdf",
                };
            }
        }
        // Marathi Medium block. Its URL counts are six for CLASS 10 and CLASS 9, five for CLASS 8,
        // four for CLASS 7 and CLASS 6, and three for each of CLASS 5 through CLASS 1.
        if (Objects.equals(mediumName, "Marathi Medium")) {
            // Six URLs, indices 0 to 5, paired by position with marathiClass10Chapters.
            if (Objects.equals(className, "CLASS 10")) {
                Collections.addAll(chapterList, marathiClass10Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/10th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/x biology mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/x ee mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/x maths mm_2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/x physics science mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/x social mm 2020-21.pdf",

                };
            }
            // Six URLs, the same count as CLASS 10.
            if (Objects.equals(className, "CLASS 9")) {
                Collections.addAll(chapterList, marathiClass9Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/9th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/ix biology mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/ix ee mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/ix maths mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/ix physics science mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/ix social mm 2020-21.pdf",

                };
            }
            // Five URLs, indices 0 to 4.
            if (Objects.equals(className, "CLASS 8")) {
                Collections.addAll(chapterList, marathiClass8Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/8th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/viii biology mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/viii maths mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/viii physics mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/viii social mm 2020-21.pdf",
                };
            }
            // Four URLs, indices 0 to 3.
            if (Objects.equals(className, "CLASS 7")) {
                Collections.addAll(chapterList, marathiClass7Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/7th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th social mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/vii general science mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/vii maths mm 2020-21.pdf",
                };
            }
            // Four URLs, the same count as CLASS 7.
            if (Objects.equals(className, "CLASS 6")) {
                Collections.addAll(chapterList, marathiClass6Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/6th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/vi general science mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/vi maths mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/vi social mm 2020-21.pdf",
                };
            }
            // Three URLs, indices 0 to 2.
            if (Objects.equals(className, "CLASS 5")) {
                Collections.addAll(chapterList, marathiClass5Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/5th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/v evs mm_2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/v maths mm 2020-21.pdf",
                };
            }
            // Three URLs, the same count as CLASS 5.
            if (Objects.equals(className, "CLASS 4")) {
                Collections.addAll(chapterList, marathiClass4Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/4th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/iv evs mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/iv maths mm 2020-21.pdf",
                };
            }
            // Three URLs; the trailing comma and blank line add nothing.
            if (Objects.equals(className, "CLASS 3")) {
                Collections.addAll(chapterList, marathiClass3Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/3rd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/iii evs mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/iii maths mm 2020-21.pdf",

                };
            }
            // Three URLs, indices 0 to 2.
            if (Objects.equals(className, "CLASS 2")) {
                Collections.addAll(chapterList, marathiClass2Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/2nd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd maths mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd telugu for om inner 2021-22 for website.pdf",

                };
            }
            // Three URLs, the last Marathi Medium case.
            if (Objects.equals(className, "CLASS 1")) {
                Collections.addAll(chapterList, marathiClass1Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/1st english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/ist maths mm 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st telugu for om inner 2021-22 for website.pdf",

                };
            }
        }
        // Tamil Medium block, the last medium tested. Its URL counts follow the same shape as
        // Marathi Medium: six, six, five, four, four, then three for each of CLASS 5 through CLASS
        // 1.
        if (Objects.equals(mediumName, "Tamil Medium")) {
            // Six URLs, indices 0 to 5, paired by position with tamilClass10Chapters.
            if (Objects.equals(className, "CLASS 10")) {
                Collections.addAll(chapterList, tamilClass10Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/10th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th biological science tml 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th ee tml 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th maths tml medium 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th physical science tml 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/10th social studies tml 2020-21.pdf",
                };
            }
            // Six URLs, the same count as CLASS 10.
            if (Objects.equals(className, "CLASS 9")) {
                Collections.addAll(chapterList, tamilClass9Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/9th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th biological science tml 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th ee tml 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th maths tml medium 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th physical science tml 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/9th social studies tml 2020-21.pdf",
                };
            }
            // Five URLs, indices 0 to 4.
            if (Objects.equals(className, "CLASS 8")) {
                Collections.addAll(chapterList, tamilClass8Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/8th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th biological science tml 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th maths tml medium 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th physical science tml 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/8th social studies tml 2020-21.pdf",
                };
            }
            // Four URLs, indices 0 to 3.
            if (Objects.equals(className, "CLASS 7")) {
                Collections.addAll(chapterList, tamilClass7Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/7th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th general science tml 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th maths tml medium 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/7th social studies tml 2020-21.pdf",
                };
            }
            // Four URLs, the same count as CLASS 7.
            if (Objects.equals(className, "CLASS 6")) {
                Collections.addAll(chapterList, tamilClass6Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/6th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th general science tml 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th maths tml medium 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/6th social studies tml 2020-21.pdf",
                };
            }
            // Three URLs, indices 0 to 2.
            if (Objects.equals(className, "CLASS 5")) {
                Collections.addAll(chapterList, tamilClass5Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/5th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th evs tml 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/5th maths tml medium 2020-21.pdf",
                };
            }
            // Three URLs, the same count as CLASS 5.
            if (Objects.equals(className, "CLASS 4")) {
                Collections.addAll(chapterList, tamilClass4Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/4th english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th evs tml 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/4th maths tml medium 2020-21.pdf",
                };
            }
            // Three URLs; the trailing comma and blank line add nothing.
            if (Objects.equals(className, "CLASS 3")) {
                Collections.addAll(chapterList, tamilClass3Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/3rd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3rd evs tml 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/3rd maths tml medium 2020-21.pdf",

                };
            }
            // Three URLs, indices 0 to 2.
            if (Objects.equals(className, "CLASS 2")) {
                Collections.addAll(chapterList, tamilClass2Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/2nd english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd maths tml medium 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/2nd telugu for om inner 2021-22 for website.pdf",

                };
            }
            // Three URLs, the last case in the method.
            if (Objects.equals(className, "CLASS 1")) {
                Collections.addAll(chapterList, tamilClass1Chapters);
                iconResIds = new int[]{R.drawable.favbk};
                pdfUrls = new String[]{"https://textbooks.example/Server_Data/Telangana/1st english inner 2021-22 for website.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st maths tml medium 2020-21.pdf",
                        "https://textbooks.example/Server_Data/Telangana/1st telugu for om inner 2021-22 for website.pdf",

                };
            }
        }

        // Creates a new adapter on each call and replaces any earlier one in the field. The names
        // and URLs are handed over as separate collections. For Telugu CLASS 8, for example, the
        // adapter receives the telugu_8_class_chapter_names entries as a list and the
        // eleven-element URL array as written above, together with resourceIndex, which is 0.
        adapter = new PdfListAdapter(chapterList, this, pdfUrls, resourceIndex);

        // Until this line the RecyclerView has no adapter and shows nothing. Attaching it lets the
        // layout manager set above lay out the rows.
        recyclerView.setAdapter(adapter);

    }

    // Method to handle file deletion
    public void removeDownloadedFile(String fileName) {
        // getFileStreamPath resolves the name inside the app's private files directory, the same
        // place openFileOutput writes. A name that contains a path separator makes it throw
        // IllegalArgumentException, so callers pass a bare file name.
        File file = getFileStreamPath(fileName);
        // The boolean result of delete() is not read, so the refresh below runs whether or not a
        // file was actually removed.
        file.delete();
        // notifyDataSetChanged rebinds every row rather than a single item, because this method
        // receives only a file name and no list position.
        adapter.notifyDataSetChanged(); // Notify adapter that a file has been removed
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first.
        super.onBackPressed();
        // finish() then ends this activity explicitly after the back handling above.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first so the AppCompat base class is set up before the window and content
        // calls below.
        super.onCreate(savedInstanceState);
        // Has to come before setContentView below: window features cannot be requested once
        // content has been added, and AppCompat throws if this call comes too late.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN hides the status bar for this activity's window; passing the same flag
        // as the mask changes only that one bit.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears keep-screen-on so the display may sleep under the normal system timeout while
        // this list is open.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Inflates the layout that holds both pdfListToolbar and pdfListRecView; both findViewById
        // lookups, here and in populateList, depend on this having run.
        setContentView(R.layout.pdf_list_layout);

        // Starts the Mobile Ads SDK. The empty lambda ignores the initialization status, so
        // nothing below waits for it to finish.
        MobileAds.initialize(this, initializationStatus -> {});
        // Runs after setContentView, so the activity it receives already has its layout in place.
        ActivityHelper.setup(this);

        // getStringExtra returns null when a key is absent. No default replaces it here, so a null
        // flows into the toolbar title and into populateList.
        Intent intent = getIntent();
        // The "NAME" extra holds the medium label matched in populateList, for example "English
        // Medium".
        mediumName = intent.getStringExtra("NAME");
        // The "CLASS" extra holds the class label, for example "CLASS 6".
        className = intent.getStringExtra("CLASS");

        // Opens the pdf_icons array as a TypedArray so that the entry at an index can be read as a
        // resource id, not as a value.
        TypedArray iconTypedArray = getResources().obtainTypedArray(R.array.pdf_icons);

        // getResourceId returns its second argument, 0, when the slot at resourceIndex holds no
        // resource, and getStringArray(0) then throws Resources.NotFoundException. With
        // resourceIndex at 0, this reads the first slot, which has to refer to a string array.
        String[] iconNamesArray = getResources().getStringArray(iconTypedArray.getResourceId(resourceIndex, 0));
        // A recycled TypedArray must not be read again. The id has already been used on the line
        // above, so releasing it here is the last use.
        iconTypedArray.recycle();


        // Arrays.asList returns a fixed-size view over the array. Copying it into an ArrayList
        // gives a list that can grow and shrink without changing iconNamesArray.
        ArrayList<String> iconNamesList = new ArrayList<>(Arrays.asList(iconNamesArray));
        // This call and the seventy getStringArray calls below must all run before populateList at
        // the end of this method, because Collections.addAll throws NullPointerException when it
        // is given a null array field.
        defaultChapters = getResources().getStringArray(R.array.default_chapters_names);

        // Initialize telugu medium arrays
        teluguClass10Chapters = getResources().getStringArray(R.array.telugu_10_class_chapter_names);
        // Resource names follow medium_N_class_chapter_names for N from 10 down to 1, and each
        // field gets the array for the same N. The populateList block for "CLASS N" of that medium
        // reads it; telugu_9_class_chapter_names, for example, feeds the Telugu "CLASS 9" block.
        teluguClass9Chapters = getResources().getStringArray(R.array.telugu_9_class_chapter_names);
        teluguClass8Chapters = getResources().getStringArray(R.array.telugu_8_class_chapter_names);
        teluguClass7Chapters = getResources().getStringArray(R.array.telugu_7_class_chapter_names);
        teluguClass6Chapters = getResources().getStringArray(R.array.telugu_6_class_chapter_names);
        teluguClass5Chapters = getResources().getStringArray(R.array.telugu_5_class_chapter_names);
        teluguClass4Chapters = getResources().getStringArray(R.array.telugu_4_class_chapter_names);
        teluguClass3Chapters = getResources().getStringArray(R.array.telugu_3_class_chapter_names);
        teluguClass2Chapters = getResources().getStringArray(R.array.telugu_2_class_chapter_names);
        teluguClass1Chapters = getResources().getStringArray(R.array.telugu_1_class_chapter_names);

        // Initialize english medium arrays
        englishClass10Chapters = getResources().getStringArray(R.array.english_10_class_chapter_names);
        // Same pattern for English Medium: the english_N resource goes into englishClassNChapters.
        englishClass9Chapters = getResources().getStringArray(R.array.english_9_class_chapter_names);
        englishClass8Chapters = getResources().getStringArray(R.array.english_8_class_chapter_names);
        englishClass7Chapters = getResources().getStringArray(R.array.english_7_class_chapter_names);
        englishClass6Chapters = getResources().getStringArray(R.array.english_6_class_chapter_names);
        englishClass5Chapters = getResources().getStringArray(R.array.english_5_class_chapter_names);
        englishClass4Chapters = getResources().getStringArray(R.array.english_4_class_chapter_names);
        englishClass3Chapters = getResources().getStringArray(R.array.english_3_class_chapter_names);
        englishClass2Chapters = getResources().getStringArray(R.array.english_2_class_chapter_names);
        englishClass1Chapters = getResources().getStringArray(R.array.english_1_class_chapter_names);

        // Initialize urdu medium arrays
        urduClass10Chapters = getResources().getStringArray(R.array.urdu_10_class_chapter_names);
        // Same pattern for Urdu Medium.
        urduClass9Chapters = getResources().getStringArray(R.array.urdu_9_class_chapter_names);
        urduClass8Chapters = getResources().getStringArray(R.array.urdu_8_class_chapter_names);
        urduClass7Chapters = getResources().getStringArray(R.array.urdu_7_class_chapter_names);
        urduClass6Chapters = getResources().getStringArray(R.array.urdu_6_class_chapter_names);
        urduClass5Chapters = getResources().getStringArray(R.array.urdu_5_class_chapter_names);
        urduClass4Chapters = getResources().getStringArray(R.array.urdu_4_class_chapter_names);
        urduClass3Chapters = getResources().getStringArray(R.array.urdu_3_class_chapter_names);
        urduClass2Chapters = getResources().getStringArray(R.array.urdu_2_class_chapter_names);
        urduClass1Chapters = getResources().getStringArray(R.array.urdu_1_class_chapter_names);

        // Initialize hindi medium arrays
        hindiClass10Chapters = getResources().getStringArray(R.array.hindi_10_class_chapter_names);
        // Same pattern for Hindi Medium.
        hindiClass9Chapters = getResources().getStringArray(R.array.hindi_9_class_chapter_names);
        hindiClass8Chapters = getResources().getStringArray(R.array.hindi_8_class_chapter_names);
        hindiClass7Chapters = getResources().getStringArray(R.array.hindi_7_class_chapter_names);
        hindiClass6Chapters = getResources().getStringArray(R.array.hindi_6_class_chapter_names);
        hindiClass5Chapters = getResources().getStringArray(R.array.hindi_5_class_chapter_names);
        hindiClass4Chapters = getResources().getStringArray(R.array.hindi_4_class_chapter_names);
        hindiClass3Chapters = getResources().getStringArray(R.array.hindi_3_class_chapter_names);
        hindiClass2Chapters = getResources().getStringArray(R.array.hindi_2_class_chapter_names);
        hindiClass1Chapters = getResources().getStringArray(R.array.hindi_1_class_chapter_names);

        // Initialize kannada medium arrays
        kannadaClass10Chapters = getResources().getStringArray(R.array.kannada_10_class_chapter_names);
        // Same pattern for Kannada Medium.
        kannadaClass9Chapters = getResources().getStringArray(R.array.kannada_9_class_chapter_names);
        kannadaClass8Chapters = getResources().getStringArray(R.array.kannada_8_class_chapter_names);
        kannadaClass7Chapters = getResources().getStringArray(R.array.kannada_7_class_chapter_names);
        kannadaClass6Chapters = getResources().getStringArray(R.array.kannada_6_class_chapter_names);
        kannadaClass5Chapters = getResources().getStringArray(R.array.kannada_5_class_chapter_names);
        kannadaClass4Chapters = getResources().getStringArray(R.array.kannada_4_class_chapter_names);
        kannadaClass3Chapters = getResources().getStringArray(R.array.kannada_3_class_chapter_names);
        kannadaClass2Chapters = getResources().getStringArray(R.array.kannada_2_class_chapter_names);
        kannadaClass1Chapters = getResources().getStringArray(R.array.kannada_1_class_chapter_names);

        // Initialize marathi medium arrays
        marathiClass10Chapters = getResources().getStringArray(R.array.marathi_10_class_chapter_names);
        // Same pattern for Marathi Medium.
        marathiClass9Chapters = getResources().getStringArray(R.array.marathi_9_class_chapter_names);
        marathiClass8Chapters = getResources().getStringArray(R.array.marathi_8_class_chapter_names);
        marathiClass7Chapters = getResources().getStringArray(R.array.marathi_7_class_chapter_names);
        marathiClass6Chapters = getResources().getStringArray(R.array.marathi_6_class_chapter_names);
        marathiClass5Chapters = getResources().getStringArray(R.array.marathi_5_class_chapter_names);
        marathiClass4Chapters = getResources().getStringArray(R.array.marathi_4_class_chapter_names);
        marathiClass3Chapters = getResources().getStringArray(R.array.marathi_3_class_chapter_names);
        marathiClass2Chapters = getResources().getStringArray(R.array.marathi_2_class_chapter_names);
        marathiClass1Chapters = getResources().getStringArray(R.array.marathi_1_class_chapter_names);

        // Initialize tamil medium arrays
        tamilClass10Chapters = getResources().getStringArray(R.array.tamil_10_class_chapter_names);
        // Same pattern for Tamil Medium; after the tamil_1 line below, all seventy per-medium
        // fields are non-null.
        tamilClass9Chapters = getResources().getStringArray(R.array.tamil_9_class_chapter_names);
        tamilClass8Chapters = getResources().getStringArray(R.array.tamil_8_class_chapter_names);
        tamilClass7Chapters = getResources().getStringArray(R.array.tamil_7_class_chapter_names);
        tamilClass6Chapters = getResources().getStringArray(R.array.tamil_6_class_chapter_names);
        tamilClass5Chapters = getResources().getStringArray(R.array.tamil_5_class_chapter_names);
        tamilClass4Chapters = getResources().getStringArray(R.array.tamil_4_class_chapter_names);
        tamilClass3Chapters = getResources().getStringArray(R.array.tamil_3_class_chapter_names);
        tamilClass2Chapters = getResources().getStringArray(R.array.tamil_2_class_chapter_names);
        tamilClass1Chapters = getResources().getStringArray(R.array.tamil_1_class_chapter_names);

        // Found in the layout set by setContentView above.
        Toolbar toolbar = findViewById(R.id.pdfListToolbar);
        // String concatenation turns a missing extra into the text "null". Valid extras give
        // titles such as "Tamil Medium ➤ CLASS 3", while a missing medium gives "null ➤ CLASS 3".
        toolbar.setTitle(mediumName + " ➤ " + className);
        setSupportActionBar(toolbar);

        // The last step, once the layout, both extras and every chapter array are ready. It
        // assigns adapter, which removeDownloadedFile and refreshAdapter need.
        populateList();

    }
    /**
     * Public hook that rebinds every row of the current adapter. Like removeDownloadedFile, it
     * needs populateList to have run, or the adapter field is still null.
     */
    public void refreshAdapter() {
        // Rebinds all rows without changing the chapter list or the URL array; only the adapter's
        // own view of its data is refreshed.
        adapter.notifyDataSetChanged();
    }
}
