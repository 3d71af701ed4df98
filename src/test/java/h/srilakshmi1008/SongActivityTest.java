/*
 * Exercises the player screen while Sounds gives every MediaPlayer a 10 s track. It covers
 * playback with its time labels and seek bar, pause and seek, repeat counts, lyrics languages, and
 * the lyrics dialog's saved settings. It also covers the menu's rate, more-apps and share intents,
 * the bell and conch, the animations, and audio focus and wake lock handling. Each test opens the
 * player through start, which keeps the controller for later lifecycle steps. Because the
 * choreographer is paused, time moves only when idle advances the looper clock.
 */
package h.srilakshmi1008;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SongActivityTest {
    /**
     * The app's store page: Rate falls back to it, and Share puts it in the shared text.
     */
    private static final String PLAY_PAGE = "https://play.google.com/store/apps/details?id=h.srilakshmi1008";
    /**
     * Kept so tests can pause, resume or destroy the same activity they are inspecting.
     */
    private ActivityController<SongActivity> controller;
    private SongActivity activity;

    @Before
    public void setUp() {
        // Clears played before every test, so indexes such as played.get(0) refer to this test's
        // assets only.
        Sounds.install();
        // Frames come only as the clock is moved on, so that the endless animations leave it alone
        ShadowChoreographer.setPaused(true);
    }

    /** Opens the player as TouchActivity1 does. */
    private void start(int position) {
        // The position extra picks the mantra, counted from 0 as in the list grid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SongActivity.class).putExtra("position", position);
        // setup takes the activity through create, start, resume and visible, so playback and
        // animations have begun when this returns.
        controller = Robolectric.buildActivity(SongActivity.class, intent).setup();
        activity = controller.get();
    }

    /** The labels show whole seconds, updated every 100 ms: the tests read them halfway through a second. */
    private static void idle(long millis) {
        // Advances the main looper's clock by that span and runs each task that falls due within
        // it.
        ShadowLooper.idleMainLooper(millis, MILLISECONDS);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int playPauseIcon() {
        // Gives the resource id the play/pause drawable was made from, so the button's state can
        // be compared with R.drawable.play or R.drawable.pause.
        return shadowOf(((ImageView) activity.findViewById(R.id.btnPlayPause)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Depth-first search that returns the first view of the given type, the start view included,
     * or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof check in the loop condition guards the casts; a plain View ends the loop
        // at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The items of the open androidx PopupMenu, which ShadowPopupMenu does not see: the list of the newest window. */
    private static ListView popup() {
        // The newest window is taken to be the popup that the preceding click opened.
        ArrayList<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return find(windows.get(windows.size() - 1), ListView.class);
    }

    private static List<String> popupTitles() {
        ListAdapter items = popup().getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            // The adapter's items are the menu's MenuItems, in menu order.
            titles.add(((MenuItem) items.getItem(i)).getTitle().toString());
        }
        return titles;
    }

    private void choose(int button, String title) {
        activity.findViewById(button).performClick();
        // indexOf gives -1 if no item has that title, and the click below then targets a row that
        // does not exist.
        int item = popupTitles().indexOf(title);
        // A null view is enough; the list's item-click listener gets the position and id.
        popup().performItemClick(null, item, item);
    }

    private Dialog openLyrics(String language) {
        choose(R.id.btnLyrics, language);
        // The latest dialog is the lyrics dialog that the language choice opened.
        return ShadowDialog.getLatestDialog();
    }

    /** Drags the seek bar's thumb to that part of its track and lets go. */
    private static void drag(SeekBar seekBar, float part) {
        // Maps part, from 0 to 1, onto the track between the paddings; for example, 0.45 lands at
        // 45% of the track, which on a 10 s song is 4.5 s.
        float x = seekBar.getPaddingLeft() + part * (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same x move the thumb there and release it in one step; no move
        // events are needed.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
    }

    @Test
    public void playerPlaysShowsTimeAndPausesResumesAndSeeks() throws Exception {
        start(0);
        // The first asset handed to any MediaPlayer must be the mantra at position 0.
        assertEquals(Sounds.asset("songs/01. Mahalakshmi Ashtakam#Indra Krutam.mp3"), Sounds.played.get(0));
        assertEquals("Mahalakshmi Ashtakam", text(R.id.songTitle));
        idle(2500);
        // Halfway through the third second the total reads 0:10 and the current time 0:02, since
        // labels show whole seconds.
        assertEquals("0:10", text(R.id.songTotalDurationLabel));
        assertEquals("0:02", text(R.id.songCurrentDurationLabel));
        SeekBar seekBar = activity.findViewById(R.id.songProgressBar);
        // 2 whole seconds of 10 give 20, not the 25 that 2.5 s would give.
        assertEquals(20, seekBar.getProgress());
        assertEquals(R.drawable.pause, playPauseIcon());

        // While paused, the icon turns to play and the time stays at 0:02 for the next 2 s.
        activity.findViewById(R.id.btnPlayPause).performClick();
        assertEquals(R.drawable.play, playPauseIcon());
        idle(2000);
        assertEquals("0:02", text(R.id.songCurrentDurationLabel));
        // Seeking while paused: 45% of 10 s is 4.5 s, shown as 0:04 after one 100 ms update.
        drag(seekBar, 0.45f);
        idle(150);
        assertEquals("0:04", text(R.id.songCurrentDurationLabel));
        activity.findViewById(R.id.btnPlayPause).performClick();
        assertEquals(R.drawable.pause, playPauseIcon());

        // While playing, 70% is 7 s, and less than 150 ms of play more still reads 0:07.
        drag(seekBar, 0.7f);
        idle(150);
        assertEquals("0:07", text(R.id.songCurrentDurationLabel));

        // Once the screen is gone, the labels are no longer updated
        controller.destroy();
        ((TextView) activity.findViewById(R.id.songCurrentDurationLabel)).setText("");
        // If the 100 ms updates were still running, the cleared label would be filled again within
        // this half second.
        idle(500);
        assertEquals("", text(R.id.songCurrentDurationLabel));
    }

    @Test
    public void repeatPlaysTheMantraTheChosenNumberOfTimes() throws Exception {
        // Position 1 is the Lakshmi Gayatri Mantra.
        start(1);
        choose(R.id.btnRepeat, "2 times");
        // After the first 10 s round no toast appears yet, because one more round remains.
        idle(Sounds.DURATION + 500);
        assertNull(ShadowToast.getLatestToast());
        idle(Sounds.DURATION + 500);
        assertEquals(2, Collections.frequency(Sounds.played, Sounds.asset("songs/02. Lakshmi Gayatri Mantra.mp3")));
        // The toast comes only after the last round has ended.
        assertEquals("Press back and select mantra to play", ShadowToast.getTextOfLatestToast());

        // Chosen again after the round is over, and played again: the count starts over
        choose(R.id.btnRepeat, "2 times");
        activity.findViewById(R.id.btnPlayPause).performClick();
        idle(Sounds.DURATION + 500);
        // Three plays: the two from the first round and the first play of the new count.
        assertEquals(3, Collections.frequency(Sounds.played, Sounds.asset("songs/02. Lakshmi Gayatri Mantra.mp3")));
    }

    @Test
    public void lyricsOfferOnlyTheLanguagesThatHaveThem() {
        // Position 2 has lyrics in no language, so both the button and the lyrics text are gone.
        start(2);
        assertEquals(View.GONE, activity.findViewById(R.id.btnLyrics).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.textLyrics).getVisibility());

        // Builds a fresh activity for position 0 and replaces the activity field; the earlier
        // screen is not destroyed.
        start(0);
        activity.findViewById(R.id.btnLyrics).performClick();
        // The popup lists only the languages this mantra has, in this order.
        assertEquals(Arrays.asList("English", "Hindi"), popupTitles());
        Dialog dialog = openLyrics("Hindi");
        assertTrue(((TextView) dialog.findViewById(R.id.TextView01)).getText().toString().startsWith("नमस्तेऽस्तु महामाये"));
    }

    @Test
    public void lyricsDialogSettingsAreSavedAndAppliedWhenItOpensAgain() {
        start(0);
        Dialog lyrics = openLyrics("English");
        // ImageView02 opens a list dialog of text sizes, whose first row is the largest.
        lyrics.findViewById(R.id.ImageView02).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // Largest
        // ImageView03 opens a colour grid, in which cell 5 is orange, as the saved index and the
        // background check below confirm.
        lyrics.findViewById(R.id.ImageView03).performClick();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridview)).performItemClick(null, 5, 5); // orange
        // ImageView01 closes the lyrics dialog; by then the chosen size and colour must be in the
        // preferences.
        lyrics.findViewById(R.id.ImageView01).performClick();
        assertFalse(lyrics.isShowing());
        SharedPreferences settings = activity.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
        assertEquals(28, settings.getInt("textsize", 0));
        // The background is stored as the grid index 5, not as a colour value.
        assertEquals(5, settings.getInt("textbg", 0));

        Dialog again = openLyrics("English");
        // Reopening reads the preferences back: size 28 on the text, and index 5 turned into
        // color_orange on dialog_back.
        assertEquals(28f, ((TextView) again.findViewById(R.id.TextView01)).getTextSize(), 0.01f);
        assertEquals(activity.getColor(R.color.color_orange),
                ((ColorDrawable) again.findViewById(R.id.dialog_back).getBackground()).getColor());
    }

    @Test
    public void menuRatesShowsMoreAppsAndShares() {
        start(0);
        // The application's shadow records activities started from the activity as well, so each
        // choice below can be read here in turn.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        choose(R.id.btnMenu, "Rate");
        // Rate first tries the store app through a market: link.
        assertEquals("market://details?id=h.srilakshmi1008", app.getNextStartedActivity().getDataString());
        choose(R.id.btnMenu, "More apps");
        Intent more = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("play.google.com", more.getData().getHost());
        choose(R.id.btnMenu, "Share");
        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps a send intent in a chooser, and its text must contain the store page link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(PLAY_PAGE));
    }

    @Test
    public void rateOpensThePlayPageWhenNoMarketAppIsThere() {
        start(0);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // With activity checking on, starting an intent that no activity resolves fails; only the
        // browser below is registered, so the market link fails and Rate must open the web page
        // instead.
        app.checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // The browser resolves only this exact view intent for the store page, not the market:
        // link.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_PAGE)), browser);
        choose(R.id.btnMenu, "Rate");
        assertEquals(PLAY_PAGE, app.getNextStartedActivity().getDataString());
    }

    @Test
    public void bellAndConchPlayTheirSounds() throws Exception {
        start(0);
        activity.findViewById(R.id.btnBell).performClick();
        // Each button's sound must be the last asset handed to a player.
        assertEquals(Sounds.asset("bell.mp3"), Sounds.played.get(Sounds.played.size() - 1));
        activity.findViewById(R.id.btnShanka).performClick();
        assertEquals(Sounds.asset("shankh.mp3"), Sounds.played.get(Sounds.played.size() - 1));

        // A sound's player is let go once it has rung
        MediaPlayer conch = ReflectionHelpers.getField(activity, "mpBell");
        idle(Sounds.DURATION + 500);
        // END is the state a MediaPlayer reaches once it is released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(conch).getState());
    }

    @Test
    public void diyaWavesSlidesChangeAndFlowersFall() {
        start(0);
        idle(1000);
        Animation diya = activity.findViewById(R.id.imageDiya).getAnimation();
        // After 1 s the diya's DiyaAnimation has begun and has not ended.
        assertTrue(diya instanceof DiyaAnimation && diya.hasStarted() && !diya.hasEnded());
        Transformation quarter = new Transformation();
        // At 2 s of 8 s the angle is π/2, so x = r·sin = r and y = r·(cos − 1) = −r; 250 for both
        // means a radius of 250.
        diya.getTransformation(diya.getStartTime() + 2000, quarter); // a quarter of the 8 s round
        float[] moved = new float[9];
        quarter.getMatrix().getValues(moved);
        assertEquals(250f, moved[Matrix.MTRANS_X], 0.5f);
        assertEquals(-250f, moved[Matrix.MTRANS_Y], 0.5f);

        AnimationDrawable slides = (AnimationDrawable) activity.findViewById(R.id.image_god).getBackground();
        Drawable first = slides.getCurrent();
        // After 5 s the frame animation behind image_god is still running and shows a different
        // frame.
        idle(5000);
        assertTrue(slides.isRunning());
        assertNotEquals(first, slides.getCurrent());

        ViewGroup flowers = activity.findViewById(R.id.drop_animation_view);
        // Five flower views, each drawn from flower1, and each with its fall animation already
        // started.
        assertEquals(5, flowers.getChildCount());
        for (int i = 0; i < flowers.getChildCount(); i++) {
            ImageView flower = (ImageView) flowers.getChildAt(i);
            assertEquals(R.drawable.flower1, shadowOf(flower.getDrawable()).getCreatedFromResId());
            assertTrue(flower.getAnimation().hasStarted());
        }
    }

    @Test
    public void losingAudioFocusPausesAndRegainingItResumes() {
        start(0);
        idle(1500);
        // The listener that the activity passed with its most recent audio focus request.
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf(activity.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(R.drawable.play, playPauseIcon());
        idle(2000);
        // Paused at 1.5 s, the time still reads 0:01 after 2 s.
        assertEquals("0:01", text(R.id.songCurrentDurationLabel));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(R.drawable.pause, playPauseIcon());
        idle(2000);
        // Playback resumes from 1.5 s, and 2 s later the 3.5 s mark reads 0:03.
        assertEquals("0:03", text(R.id.songCurrentDurationLabel));

        // With the screen off, pausing the activity must leave a wake lock held, and resuming must
        // release it.
        shadowOf(activity.getSystemService(PowerManager.class)).setIsScreenOn(false);
        controller.pause();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.resume();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
