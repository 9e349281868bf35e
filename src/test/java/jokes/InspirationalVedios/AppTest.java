/*
 * Robolectric tests that drive the app as a user would. launch finds and starts whatever activity
 * the manifest marks as the launcher. tap clicks one grid cell and captures the intent that the
 * click starts. The player tests then build VideoPlayer from that intent and check several things:
 * the video URI, the loading dialog, the prepared and error listeners, the polling after the
 * player is left, and the options menu.
 */
package jokes.InspirationalVedios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Menu;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * These are the expected cell texts, compared exactly, spaces included. They show that titles
     * are displayed without trimming.
     */
    private static final String[] TITLES = {"1", " 2 ", "3", " 4", " 5", " 6", " 7", " 8", " 9", " 10", " 11", " 12"};

    /** Starts the manifest's launcher activity, as the launcher does. */
    private static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is looked up by reflection, so the test follows the manifest and is not tied
        // to a fixed class. The cast below still fails unless that launcher is MainActivity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Taps the grid cell at this position and returns the intent that it starts. */
    private static Intent tap(int position) throws Exception {
        MainActivity activity = launch();
        GridView grid = activity.findViewById(R.id.homeGridview);
        // The position is passed as the id too, which matches the adapter's getItemId.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchShowsTheTitlesInOrder() throws Exception {
        GridView grid = launch().findViewById(R.id.homeGridview);
        // This count equals twelve only if every cell was laid out as a child during setup.
        assertEquals(TITLES.length, grid.getChildCount());
        for (int i = 0; i < TITLES.length; i++) {
            assertEquals(TITLES[i], ((TextView) grid.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void tapOpensThePlayerWithThatEntrysLink() throws Exception {
        // Position 6 is the seventh entry, so the link checked below belongs to that entry.
        Intent intent = tap(6);
        assertEquals(VideoPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://203.0.113.10/Apps/vedios/ps2.mp4", intent.getStringExtra("link"));
    }

    @Test
    public void playerShowsLoadingUntilTheStreamIsPreparedThenPlaysAndStopsPollingWhenLeft() throws Exception {
        Intent intent = tap(0);
        String link = intent.getStringExtra("link");
        ActivityController<VideoPlayer> player = Robolectric.buildActivity(VideoPlayer.class, intent).setup();
        VideoView videoView = player.get().findViewById(R.id.videoView);
        assertEquals(link, shadowOf(videoView).getVideoURIString());
        // The dialog must already be showing right after setup, before any stream is prepared.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // The media info registers a 1000 ms duration and no preparation delay, so the prepare
        // call below completes at once. Without this info, the shadow player cannot prepare the
        // link.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer stream = new MediaPlayer();
        // EMULATE makes calls in a wrong state, such as after the release below, act as a real
        // player would rather than being silently ignored.
        shadowOf(stream).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        stream.setDataSource(link);
        stream.prepare();
        // The test fires the activity's prepared listener by hand with the prepared stream,
        // standing in for VideoView's callback.
        shadowOf(videoView).getOnPreparedListener().onPrepared(stream);
        assertFalse(loading.isShowing());
        assertTrue(stream.isPlaying());

        // Left while still at position 0: VideoView releases the player, and no poll may reach it.
        player.pause().stop();
        stream.release();
        // Advancing the main looper one second runs any poll that is still scheduled, so a poll
        // that touched the released stream would surface here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void playerDropsLoadingWhenTheStreamFails() throws Exception {
        VideoView videoView = Robolectric.buildActivity(VideoPlayer.class, tap(0)).setup().get().findViewById(R.id.videoView);
        shadowOf(videoView).getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void optionsMenuHoldsSettingsAndConsumesIt() throws Exception {
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, tap(0)).setup().get();
        Menu menu = new RoboMenu(player);
        // The method returning true means the menu is displayed. clickMenuItem then returns true
        // only when the activity handles the item.
        assertTrue(player.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
        assertTrue(shadowOf(player).clickMenuItem(R.id.action_settings));
    }
}
