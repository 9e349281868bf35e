/*
 * Plays the URL passed as the "link" extra in a VideoView with on-screen media controls, with a
 * loading dialog showing until the player is prepared or fails. Once prepared, a Handler polls the
 * player every 50 ms until its position leaves 0. onStop clears that polling and onDestroy
 * dismisses the dialog. A banner ad loads on creation, and the settings menu item is consumed
 * without doing anything.
 */
package jokes.InspirationalVedios;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class VideoPlayer extends Activity implements View.OnClickListener, MediaPlayer.OnPreparedListener {
    private ProgressDialog progressDialog;
    private VideoView videoView;
    private Button playButton, infoButton;
    private RelativeLayout about, webviewLayout;
    private ImageButton closeAbout, closeGame;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    /**
     * Created on the main thread, so the polling runnable runs there, and onStop can cancel it by
     * clearing all of this handler's callbacks.
     */
    private final Handler videoCheckHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video);
        //Banner Ads
        mAdView = findViewById(R.id.adView);

        // mAdView must already be set.
        requestNewBanner();

        // Null if the extra is absent, and Uri.parse then throws.
        String link=getIntent().getStringExtra("link");
        // Stays on screen until onPrepared, or the error listener, dismisses it.
        progressDialog = ProgressDialog.show(this, "", "Loading...", false);
        videoView = findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        // Keeps the video surface below the window's own views, so the controller and the banner
        // draw over it.
        videoView.setZOrderOnTop(false);
        mediaController.setAnchorView(videoView);
        Uri uri = Uri.parse(link);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        // Called before preparation finishes; VideoView holds the request and starts playback once
        // it is prepared.
        videoView.start();

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(final MediaPlayer mp) {
                progressDialog.dismiss();
                mp.start();

                // Poll until playback has actually advanced
                videoCheckHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Re-posts itself every 50 ms while the position is still 0. It stops once
                        // playback advances, or when this screen stops.
                        if (mp.getCurrentPosition() == 0) {
                            videoCheckHandler.postDelayed(this, 50);
                        }
                    }
                });

            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressDialog.dismiss();
                // Returning false leaves the error unhandled, so VideoView falls back to its own
                // error handling.
                return false;
            }
        });


    }

    @Override
    protected void onStop() {
        // VideoView releases its player with its surface, and prepares a new one on return.
        videoCheckHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A second dismiss after onPrepared or onError does no harm, since dismissing a dialog
        // that is already dismissed does nothing.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (closeAbout != null) {
            closeAbout.setOnClickListener(this);
        }
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The settings item is consumed with no action, and any other item goes to the default
        // handling.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against these fields, so a click from any other view does
        // nothing.
        if(v == playButton){
            webviewLayout.setVisibility(View.VISIBLE);
        }else if(v == infoButton ){
            mInterstitialAd.show();
        }else if(v == closeGame){
            webviewLayout.setVisibility(View.GONE);
        }else if (v == closeAbout){
            about.setVisibility(View.GONE);
        }
    }



    private void requestNewBanner() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mAdView.loadAd(adRequest);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Unlike the listener set in onCreate, this one neither dismisses the loading dialog nor
        // starts the polling.
        videoView.start();
    }
}
