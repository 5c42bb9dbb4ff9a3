package com.welvofen.hindimediumncertclass10textbook;

import C0.h_2;
import C0.i_2;
import C0.m_2;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.MobileAds;
import com.shockwave.pdfium.PdfDocument;

import app.common.AppUtils;

import java.io.File;
import java.util.List;

/**
 * Shows one chapter PDF, either from a local file or fetched through the m2 loader, with a banner
 * ad underneath.
 */
public class PdfViewActivity extends AppCompatActivity implements x0.f_2, x0.d_2 {


    ProgressBar progressBar;
    int defaultPage = 0;
    PDFView pdfView;

    // AdMob Banner
    private FrameLayout adContainer;
    private i_2 adView;

    private void setupAdContainer() {
        adContainer = findViewById(R.id.banner_ad_container);
        // The container stays hidden until the listener reports a loaded ad. A failed load hides
        // it again.
        adContainer.setVisibility(View.GONE);
        adView = new i_2(this);
        adView.setAdUnitId(getString(2131820578));
        adContainer.addView(adView);
    }

    private void loadBannerAd() {
        C0.g_2 adRequest = new C0.g_2.a_2().g();
        h_2 adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.b(adRequest);

        adView.setAdListener(new C0.d_2() {
            @Override
            public void f(m_2 loadError) {
                super.f(loadError);
                Log.e("TAG","FailedToLoad");
                adContainer.setVisibility(View.GONE);
            }
            @Override
            public void k() {
                super.k();
                Log.e("TAG","AdLoad");
                adContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Converts the screen width to dp, truncating. For example, 1080 px at density 2.625 gives
     * 411.
     */
    private h_2 getAdSize() {
        // Determine the screen width in dp to elicit full-width banners
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return h_2.a(this, adWidth);
    }
    @Override
    public void k (int page, int pageCount) {
    }

    @Override
    public void n(int i) {
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        List<PdfDocument.Bookmark> tableOfContents = pdfView.getTableOfContents();
        logOutline(tableOfContents, "-");
    }
    /**
     * Walks the bookmark tree depth-first. level gains one "-" per depth, so children of top-level
     * entries get "--".
     */
    public void logOutline(List<PdfDocument.Bookmark> tableOfContents, String level) {
        for (PdfDocument.Bookmark bookmark : tableOfContents) {
            if (bookmark.b()) {
                logOutline(bookmark.a(), level + "-");
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clearing keep-screen-on lets the display time out normally while a chapter is open.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(2131492893);

        //Initialize the Google Mobile Ads SDK.
        MobileAds.a(this, initializationStatus -> {});

        // Views
        Toolbar toolbar = (Toolbar) findViewById(R.id.listName) ;
        pdfView = (PDFView) findViewById(R.id.pdfView);
        progressBar = (ProgressBar) findViewById(R.id.pdf_loader);

        // Intent values
        Intent getPdfIntents = getIntent();
        // "Path" and "Check" are required. A null Path makes new File throw, and a null Check
        // fails at equals.
        final String pdfFilePath = getPdfIntents.getStringExtra("Path");
        final String chapterName = getPdfIntents.getStringExtra("FileName");
        final String checkFrom = getPdfIntents.getStringExtra("Check");
        final String pdfPoition = getPdfIntents.getStringExtra("Subject_Position");
        final File pdfFile = new File(pdfFilePath);


        toolbar.setTitle(chapterName);
        setSupportActionBar(toolbar);

        // Only "FILE" opens the path as a local file. Any other value hands the path to the loader
        // to fetch.
        if(checkFrom.equals("FILE")){
            pdfView.fromFile(pdfFile).d(true).c(true).j(false).h(this).b(true).g(this).i(new z0.a_2(this)).f(new x0.c_2() {
                @Override
                public void onError(Throwable t) {
                    // A file that fails to render is deleted, so the next open has to download it
                    // again, as the toast says.
                    try {
                        if(pdfFile.exists()){
                            pdfFile.delete();
                        }
                        finish();
                        Toast.makeText(PdfViewActivity.this, "ERROR : Download Again", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).e();
        }else{
            //to Get url with Title Change
            toolbar.setTitle(chapterName);
            setSupportActionBar(toolbar);

            progressBar.setVisibility(View.VISIBLE);
            m2.a_2 loader = m2.a_2.m(PdfViewActivity.this);
            loader.e(pdfFilePath, false).c("test4", 1).a(new o2.a_2() {
                @Override
                public void a(r2.a_2 request, Throwable throwable) {
                    Toast.makeText(PdfViewActivity.this, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                }
                @Override
                public void b(r2.a_2 request, q2.b_2 response) {
                    // The response is cast to File. A response holding anything else throws
                    // ClassCastException here.
                    File pdfFileUri = (File) response.a();
                    progressBar.setVisibility(View.GONE);
                    // defaultPage stays 0 in this class, so a fetched document always opens at its
                    // first page.
                    pdfView.fromFile(pdfFileUri)

                            .a(defaultPage)
                            .d(true)
                            .c(true)
                            .j(false)
                            .b(true).e();
                }
            });
        }
        // This runs after either branch, so both sources get the banner. setupAdContainer must
        // come first because loadBannerAd uses adView.
        setupAdContainer();
        loadBannerAd();
    }

    // Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(2131623936, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.itemRating) {
            AppUtils.openAppPage(PdfViewActivity.this);
            return true;
        }

        if (id == R.id.itemShare) {
            AppUtils.shareApp(PdfViewActivity.this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
