/*
 * Displays one PDF chosen by the launching intent's "Path", "FileName" and "Check" extras, with
 * the file name as the toolbar title. When "Check" is "FILE", the path is rendered directly, and a
 * render error deletes that file and closes the screen. Any other value hands the path to
 * FileLoader, shows a spinner, and renders the file that comes back. In either case an adaptive
 * banner ad is created afterwards, and its container stays hidden until an ad actually loads. Only
 * the local-file branch registers this activity for page-change and load-complete callbacks, so
 * the table-of-contents walk runs only there.
 */
package com.welvofen.hindimediumncertclass10textbook;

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
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.shockwave.pdfium.PdfDocument;

import app.common.AppUtils;
import app.storage.FileLoader;
import app.storage.FileRequest;
import app.storage.FileResponse;
import app.storage.FileLoadListener;

import java.io.File;
import java.util.List;

/**
 * Shows one chapter PDF, either from a local file or fetched through FileLoader, with a banner
 * ad underneath.
 */
public class PdfViewActivity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener {


    ProgressBar progressBar;
    /**
     * Start page for the FileLoader branch; the local-file branch does not pass a start page to
     * the viewer.
     */
    int defaultPage = 0;
    PDFView pdfView;

    // AdMob Banner
    private FrameLayout adContainer;
    private AdView adView;

    /**
     * Must run before loadBannerAd, which sizes and loads the adView created here. The container
     * starts hidden so no empty space shows while the request is pending.
     */
    private void setupAdContainer() {
        adContainer = findViewById(R.id.banner_ad_container);
        adContainer.setVisibility(View.GONE);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainer.addView(adView);
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // Visibility follows the latest result: a failed request hides the container and a loaded
        // ad shows it.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadError) {
                super.onAdFailedToLoad(loadError);
                Log.e("TAG","FailedToLoad");
                adContainer.setVisibility(View.GONE);
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("TAG","AdLoad");
                adContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Converts the screen width from pixels to dp for the anchored adaptive size. For example,
     * 1080 px at density 2.625 gives 411.4, which the int cast truncates to 411 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width in dp to elicit full-width banners
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    /**
     * PDFView calls this once the document in the local-file branch is ready; it reads the outline
     * and walks it starting with the depth marker "-".
     */
    @Override
    public void loadComplete(int pageCount) {
        List<PdfDocument.Bookmark> tableOfContents = pdfView.getTableOfContents();
        logOutline(tableOfContents, "-");
    }
    /**
     * Recurses only into bookmarks that have children, adding one "-" per level, so a three-deep
     * outline reaches "---". Leaf bookmarks and empty lists end the recursion without further
     * work.
     */
    public void logOutline(List<PdfDocument.Bookmark> tableOfContents, String level) {
        for (PdfDocument.Bookmark bookmark : tableOfContents) {
            if (bookmark.hasChildren()) {
                logOutline(bookmark.getChildren(), level + "-");
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_pdf_view);

        //Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, initializationStatus -> {});

        // Views
        Toolbar toolbar = findViewById(R.id.listName);
        pdfView = findViewById(R.id.pdfView);
        progressBar = findViewById(R.id.pdf_loader);

        // Intent values
        Intent pdfIntent = getIntent();
        // All three extras are read without defaults. "Check" selects the branch below, and "Path"
        // is either a local file path or the source handed to FileLoader.
        final String pdfFilePath = pdfIntent.getStringExtra("Path");
        final String chapterName = pdfIntent.getStringExtra("FileName");
        final String checkFrom = pdfIntent.getStringExtra("Check");
        final File pdfFile = new File(pdfFilePath);


        toolbar.setTitle(chapterName);
        setSupportActionBar(toolbar);

        if(checkFrom.equals("FILE")){
            pdfView.fromFile(pdfFile).enableSwipe(true).enableDoubletap(true).swipeHorizontal(false).onPageChange(this).enableAnnotationRendering(true).onLoad(this).scrollHandle(new DefaultScrollHandle(this)).onError(new OnErrorListener() {
                @Override
                public void onError(Throwable t) {
                    try {
                        // Deleting the file on a render error means the next attempt has to fetch
                        // it again, which is what the toast tells the user.
                        if(pdfFile.exists()){
                            pdfFile.delete();
                        }
                        finish();
                        Toast.makeText(PdfViewActivity.this, "ERROR : Download Again", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).load();
        }else{
            //to Get url with Title Change
            toolbar.setTitle(chapterName);
            setSupportActionBar(toolbar);

            progressBar.setVisibility(View.VISIBLE);
            // FileLoader stores into the "test4" directory. The spinner made visible above is
            // hidden again in both the error callback and the load callback.
            FileLoader loader = FileLoader.with(PdfViewActivity.this);
            loader.load(pdfFilePath, false).fromDirectory("test4", 1).asFile(new FileLoadListener() {
                @Override
                public void onError(FileRequest request, Throwable throwable) {
                    Toast.makeText(PdfViewActivity.this, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onLoad(FileRequest request, FileResponse response) {
                    // The response body is cast to File because the request used asFile. This
                    // rendering attaches no onLoad or onPageChange listener, so loadComplete is
                    // never called for fetched files.
                    File fetchedFile = (File) response.getBody();
                    progressBar.setVisibility(View.GONE);
                    pdfView.fromFile(fetchedFile)

                            .defaultPage(defaultPage)
                            .enableSwipe(true)
                            .enableDoubletap(true)
                            .swipeHorizontal(false)
                            .enableAnnotationRendering(true).load();
                }
            });
        }
        // Runs after either branch has started the viewer. The call order matters because
        // loadBannerAd uses the adView that setupAdContainer creates.
        setupAdContainer();
        loadBannerAd();
    }

    // Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Same handling as the home screen: rating and share go to AppUtils, and any other item falls
     * through to the superclass.
     */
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
