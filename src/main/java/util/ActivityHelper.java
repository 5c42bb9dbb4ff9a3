/*
 * Adds an adaptive Google Mobile Ads banner to an activity's banner_ad_container and shows the
 * container only while an ad is loaded. The layout must contain that view, or findViewById returns
 * null and the next line fails.
 */
package util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.welvofen.hindimediumncertclass10textbook.R;

public class ActivityHelper {

    /**
     * Puts a banner in the screen's banner_ad_container, which stays hidden until an ad loads and
     * is hidden again when loading fails.
     */
    public static void setup(Activity activity) {
        final FrameLayout adContainer = activity.findViewById(R.id.banner_ad_container);
        // The container is hidden before anything loads, so a failed or slow request never leaves
        // an empty strip on screen.
        adContainer.setVisibility(View.GONE);
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        adContainer.addView(adView);

        // The width in dp is pixels over density, truncated: 1080 px at density 3.0 gives 360 dp
        // for the anchored adaptive size.
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadError) {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
            }
        });
        // The request is made last, after the unit id, size and listener are in place, so the
        // load's outcome reaches the listener.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
