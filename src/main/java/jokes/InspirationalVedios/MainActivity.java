/*
 * Shows a grid of twelve video entries, each a title and a stream URL, and opens VideoPlayer with
 * the tapped entry's URL. An interstitial ad is shown as soon as one finishes loading. A new
 * interstitial and a new banner are requested at startup and again on every tap, just before the
 * player opens.
 */
package jokes.InspirationalVedios;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends Activity {
    /**
     * Backs the grid, and a click position is used directly as an index into this same list, so
     * its order must match what the adapter shows.
     */
    private ArrayList<Videos> videoLinksNTitle = new ArrayList<Videos>();

    private AdView mAdView;

    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);

        //Spot Ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Because the ad is shown from onAdLoaded, every completed load pops up the ad with no
        // further call, including the load that each tap starts.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {
            }
        });
        //Banner Ads
        mAdView = findViewById(R.id.adView);

        // Must run after mAdView is found, since requestNewInterstitial also loads the banner
        // through it.
        requestNewInterstitial();

        // Several entries reuse the same URL, and the titles keep their surrounding spaces exactly
        // as given.
        videoLinksNTitle.add(new Videos("1", "http://203.0.113.10/Apps/vedios/ps1.mp4"));
        videoLinksNTitle.add(new Videos(" 2 ", "http://203.0.113.10/Apps/vedios/ps2.mp4"));
        videoLinksNTitle.add(new Videos("3", "http://203.0.113.10/Apps/vedios/ps3.mp4"));
        videoLinksNTitle.add(new Videos(" 4", "http://203.0.113.10/Apps/vedios/ps4.mp4"));
        videoLinksNTitle.add(new Videos(" 5", "http://203.0.113.10/Apps/vedios/ps5.mp4"));
        videoLinksNTitle.add(new Videos(" 6", "http://203.0.113.10/Apps/vedios/ps6.mp4"));
        videoLinksNTitle.add(new Videos(" 7", "http://203.0.113.10/Apps/vedios/ps2.mp4"));
        videoLinksNTitle.add(new Videos(" 8", "http://203.0.113.10/Apps/vedios/ps1.mp4"));
        videoLinksNTitle.add(new Videos(" 9", "http://203.0.113.10/Apps/vedios/ps3.mp4"));
        videoLinksNTitle.add(new Videos(" 10", "http://203.0.113.10/Apps/vedios/ps5.mp4"));
        videoLinksNTitle.add(new Videos(" 11", "http://203.0.113.10/Apps/vedios/ps3.mp4"));
        videoLinksNTitle.add(new Videos(" 12", "http://203.0.113.10/Apps/vedios/ps6.mp4"));
        GridView gridview = findViewById(R.id.homeGridview);
        gridview.setAdapter(new ImageAdapter(this, videoLinksNTitle));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                requestNewInterstitial();
                Videos video = videoLinksNTitle.get(position);
                Intent intent = new Intent(MainActivity.this, VideoPlayer.class);
                // The key "link" must match the one VideoPlayer reads with getStringExtra.
                intent.putExtra("link", video.link);
                startActivity(intent);
            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        // The same built request serves both the interstitial and the banner.
        mInterstitialAd.loadAd(adRequest);
        mAdView.loadAd(adRequest);
    }
}
