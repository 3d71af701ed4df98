/*
 * Plays bundled mantra audio from the "songs" asset folder in a full-screen screen with a lamp
 * animation, a frame-by-frame background and falling flowers, and shows lyrics per language in a
 * dialog. onCreate takes the starting index from the launching intent's "position" extra, builds
 * the playlist from the asset names, asks for audio focus and calls playSong. A Handler then
 * reposts mUpdateTimeTask every 100 ms to refresh the time labels and seek bar until the task is
 * removed. A repeat count picked from a popup is used by onCompletion to replay the same track,
 * and the lyrics text size and background persist in SharedPreferences.
 */
package h.srilakshmi1008;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.waynell.library.DropAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class SongActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * Font-size dialog, kept in a field so its own click handler can dismiss it once a size is
     * picked.
     */
    AlertDialog alert;
    /**
     * Created with the activity, so it posts to the looper of the thread that builds the activity;
     * it runs the progress polling task.
     */
    private final Handler mHandlerMediaPlayer = new Handler();
    /**
     * Main mantra player; set to null in onDestroy, which is why the other paths check for null.
     */
    private MediaPlayer mp;
    /**
     * Player for short effect sounds; each tap makes a new one, which releases itself when the
     * sound ends.
     */
    private MediaPlayer mpBell;
    private Animation animationDiya;
    private SeekBar songProgressBar;
    private TextView songTitle, songCurrentDurationLabel;
    private TextView songTotalDurationLabel;
    private CircleImageView btnPlay;
    private PowerManager powerManager;
    private PowerManager.WakeLock mWakelock;
    private KeyguardManager.KeyguardLock mLock;
    private ImageButton btnLyrics;
    private Utilities utilities;
    private final SongListUtility songManager = new SongListUtility();
    private AssetFileDescriptor descriptor;
    private FrameLayout imageGod;
    private ImageView imageDiya;
    private CircleImageView btnRepeat;
    /**
     * Lyrics string ids indexed by currentSongIndex; there are 25 entries, so any index above 24
     * throws when the lyrics are looked up.
     */
    private final int[] lyrics =
            {R.string.lyrics0, R.string.lyrics1, R.string.lyrics2, R.string.lyrics3, R.string.lyrics4, R.string.lyrics5,
                    R.string.lyrics6, R.string.lyrics7, R.string.lyrics8, R.string.lyrics9, R.string.lyrics10, R.string.lyrics11,
                    R.string.lyrics12, R.string.lyrics13, R.string.lyrics14, R.string.lyrics15, R.string.lyrics16, R.string.lyrics17,
                    R.string.lyrics18, R.string.lyrics19, R.string.lyrics20, R.string.lyrics21, R.string.lyrics22, R.string.lyrics23,
                    R.string.lyrics24};
    /**
     * Lyrics text size in sp; default 18, replaced by the saved "textsize" value in onCreate.
     */
    int textsize = 18;
    /**
     * Background choice 0 to 8 for the lyrics dialog; 0 means black with white text, and any other
     * value falls back to black in the switch.
     */
    int textbg = 0;
    /**
     * Background colour picker dialog, dismissed from inside its own grid and close handlers.
     */
    Dialog dialog1 = null;
    SharedPreferences settings;
    /**
     * True only while playback is paused because focus was lost, so regaining focus does not
     * restart a track the user paused.
     */
    private boolean isAppPaused = false;
    /**
     * Position in songsList and in lyrics; both lookups use the same index.
     */
    private int currentSongIndex = 0;
    private ArrayList<HashMap<String, String>> songsList = new ArrayList<>();
    private SharedPreferences.Editor editor;
    private DropAnimationView dropAnimationView;
    /**
     * Resources from the context made for the last chosen language; refreshLyricsLang reads lyrics
     * text from here.
     */
    private Resources resources;
    /**
     * Starts true and is only ever set to false, so once cleared it stays cleared.
     */
    private boolean showLyricsMenu = true;
    /**
     * Plays of the current track so far; reset to 1 whenever a repeat option is chosen.
     */
    private int numberRepeatCount = 1;
    /**
     * Target number of plays; with both counters at 1, a track plays once and then shows the
     * toast.
     */
    private int numberRepeatSelected = 1;

    // Uses reflection on the popup helper so that menu item icons are shown
    public static void setForceShowIcon(PopupMenu popupMenu) {
        // Scans the popup's declared fields for one named "mPopup", makes it accessible and calls
        // setForceShowIcon(true) on the helper it holds. Any failure, such as no such field, is
        // caught and logged, and the menu then shows without icons.
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns resId as resolved under langCode without changing the activity's own configuration,
     * by copying the current Configuration and building a configuration context from it. API 24
     * and up sets a locale list, API 17 to 23 a single locale, and older versions use the current
     * locale. Under Android's resource lookup, a code with no matching resource folder resolves to
     * the default string.
     */
    public static String getDefaultString(Context context, int resId, String langCode) {
        Configuration newConfig = new Configuration(context.getResources().getConfiguration());
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = new Locale(langCode);
            newConfig.setLocales(new LocaleList(locale));
            context = context.createConfigurationContext(newConfig);
            return context.getString(resId);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            locale = new Locale(langCode);
            newConfig.setLocale(locale);
            context = context.createConfigurationContext(newConfig);
            return context.getString(resId);
        }
        return context.getString(resId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_song);
        // Sets resources to English at start, before any language has been picked from the lyrics
        // popup.
        updateViews("en");
        settings = getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
        editor = settings.edit();
        textsize = settings.getInt("textsize", 18);
        textbg = settings.getInt("textbg", 0);
        Intent i = getIntent();
        // Defaults to 0 when the launching intent carries no "position" extra.
        currentSongIndex = i.getIntExtra("position", 0);

        // The completion callback is empty, and the ad request below is sent without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        AdView mAdView;
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        btnLyrics = findViewById(R.id.btnLyrics);
        imageGod = findViewById(R.id.image_god);
        imageDiya = findViewById(R.id.imageDiya);
        animationDiya = new DiyaAnimation(imageDiya, 250f);
        songProgressBar = findViewById(R.id.songProgressBar);
        songCurrentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = findViewById(R.id.songTotalDurationLabel);
        btnPlay = findViewById(R.id.btnPlayPause);
        songTitle = findViewById(R.id.songTitle);
        CircleImageView btnMenu = findViewById(R.id.btnMenu);
        dropAnimationView = findViewById(R.id.drop_animation_view);
        // The background must be set before startAnimationDiya, which casts it to
        // AnimationDrawable; a drawable of another type would throw there.
        imageGod.setBackgroundResource(R.drawable.slide_show);
        startAnimationDiya();
        // Hides the lyrics button and its label when this mantra's lyrics string is empty in all
        // nine language codes.
        if (!menuHideShowAgain(lyrics[currentSongIndex])) {
            btnLyrics.setVisibility(View.GONE);
            findViewById(R.id.textLyrics).setVisibility(View.GONE);
        }

        btnRepeat = findViewById(R.id.btnRepeat);

        utilities = new Utilities(getApplicationContext());
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        // The same flower drawable is passed five times, so every falling item looks alike.
        dropAnimationView.setDrawables(R.drawable.flower1, R.drawable.flower1, R.drawable.flower1, R.drawable.flower1, R.drawable.flower1);
        dropAnimationView.startAnimation();
        // If listing the assets fails, songs stays null and that null is what getPlayList
        // receives.
        String[] songs = null;
        try {
            songs = getResources().getAssets().list("songs");
        } catch (IOException e) {
            e.printStackTrace();
        }
        songsList = songManager.getPlayList(songs);
        songProgressBar.setOnSeekBarChangeListener(this);
        mp = new MediaPlayer();
        // Always true right after construction; the listener is what lets onCompletion drive
        // repeats.
        if (mp != null) {
            mp.setOnCompletionListener(this);
        }
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested before the first play, and later gains and losses arrive in
        // onAudioFocusChange.
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Needs songsList and the completion listener to be in place, which is why it runs after
        // them.
        playSong();
        // Toggles playback, and the icon always shows the action the next tap will take.
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mp != null) {
                    if (mp.isPlaying()) {
                        mp.pause();
                        btnPlay.setImageResource(R.drawable.play);
                    } else {
                        mp.start();
                        btnPlay.setImageResource(R.drawable.pause);
                    }
                }
            }
        });
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showPopupMenu(v);
            }
        });
        btnRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(v);
            }
        });
        btnLyrics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLanguagePopup(v);
            }
        });
    }

    /**
     * Runs the lamp animation in an 8000 ms cycle set to repeat without end, and starts the frame
     * animation of the slideshow background.
     */
    private void startAnimationDiya() {
        animationDiya.setDuration(8000);
        imageDiya.startAnimation(animationDiya);
        animationDiya.setRepeatCount(Animation.INFINITE);
        AnimationDrawable frameAnimation = (AnimationDrawable) imageGod.getBackground();
        frameAnimation.start();
    }

    /**
     * Shows the main menu with icons forced on; it handles rate, more apps and share, returns true
     * for those and false for any other item.
     */
    private void showPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater mInflater = popup.getMenuInflater();
        mInflater.inflate(R.menu.menu, popup.getMenu());
        setForceShowIcon(popup);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_rate:
                        utilities.rate();
                        return true;
                    case R.id.item_more:
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/search?q=pub%3A%22Example%20Studio%22&c=apps")));
                        return true;
                    case R.id.item_share:
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        // Share text is a fixed line plus a store link built from this app's
                        // package name.
                        String shareBody = "Mantras - Android app on Google Play " + "\n"
                                + Uri.parse("https://play.google.com/store/apps/details?id="
                                + getPackageName());
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject here");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(sharingIntent, "Sharing Option"));
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    /**
     * Resets the player to idle so a new data source can be set, derives the title from the asset
     * name, loads "songs/<name>.mp3", then starts playback and polling. IOException and the two
     * runtime exceptions named in the catch are logged, not thrown.
     */
    private void playSong() {
        try {
            if (mp != null) {
                mp.reset();
                String mantraName = songsList.get(currentSongIndex).get("songTitle");
                // The name is cut at the first "#" and then split on the regex ". ", where the dot
                // matches any character. For example "05. Title#x" becomes "05. Title", then
                // "Title". A name with no character followed by a space has no element 1, and that
                // throws.
                Log.d("songlog ", "Title1 : " + mantraName.split("#", 2)[0].split(". ", 2)[1]);
                songTitle.setText(mantraName.split("#", 2)[0].split(". ", 2)[1]);
                try {
                    // Any failure to open or attach the asset is dropped here, and prepare then
                    // runs on whatever state the player is in.
                    AssetFileDescriptor descriptor = this.getAssets().openFd("songs/" + mantraName + ".mp3");
                    mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    // The player has taken the file region by the time setDataSource returns, so
                    // the descriptor is closed right away.
                    descriptor.close();
                } catch (Exception e) {
                }
                mp.prepare();
                mp.start();
                btnPlay.setImageResource(R.drawable.pause);
                songProgressBar.setProgress(0);
                // The bar's max is 100 because the polling task feeds it a progress percentage.
                songProgressBar.setMax(100);
                updateProgressBar();
            }
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    private void updateProgressBar() {
        mHandlerMediaPlayer.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Reads the total length and current position (both 0 once mp is null), shows them as timer
     * text and moves the bar. It then reposts itself every 100 ms, so it keeps running until
     * removeCallbacks is called.
     */
    private final Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            long totalDuration = 0;
            long currentDuration = 0;
            if (mp != null) {
                totalDuration = mp.getDuration();
                currentDuration = mp.getCurrentPosition();
            }
            songTotalDurationLabel.setText("" + utilities.milliSecondsToTimer(totalDuration));
            songCurrentDurationLabel.setText("" + utilities.milliSecondsToTimer(currentDuration));
            int progress = utilities.getProgressPercentage(currentDuration, totalDuration);
            songProgressBar.setProgress(progress);
            mHandlerMediaPlayer.postDelayed(this, 100);
        }
    };

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops polling while the user drags, so the task does not move the thumb under the
        // finger.
        mHandlerMediaPlayer.removeCallbacks(mUpdateTimeTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Removes any pending run first, so updateProgressBar below leaves a single polling chain.
        mHandlerMediaPlayer.removeCallbacks(mUpdateTimeTask);
        int totalDuration = 0;
        int currentPosition = 0;
        if (mp != null) {
            totalDuration = mp.getDuration();
            // Converts the bar position into milliseconds of the current track, using the track
            // length as the scale.
            currentPosition = utilities.progressToTimer(seekBar.getProgress(), totalDuration);
        }
        if (mp != null) {
            mp.seekTo(currentPosition);
        }
        updateProgressBar();
    }

    /**
     * The parameter shadows the field. With numberRepeatSelected = 11 and the count reset to 1,
     * each completion while the count is below 11 replays and adds one. After ten replays the
     * count is 11, so the eleventh completion shows the toast instead, for 11 plays in all.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        btnPlay.setImageResource(R.drawable.play);
        if (numberRepeatCount < numberRepeatSelected) {
            playSong();
            numberRepeatCount++;
        } else {
            Toast.makeText(getApplicationContext(), "Press back and select mantra to play", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the repeat choices 1, 2, 11 and 108. Any click, even on an unhandled item, first
     * resets the play count to 1 and so restarts the tally for the current track.
     */
    private void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                numberRepeatCount = 1;
                switch (item.getItemId()) {
                    case R.id.time11:
                        numberRepeatSelected = 11;
                        return true;
                    case R.id.time108:
                        numberRepeatSelected = 108;
                        return true;
                    case R.id.time1:
                        numberRepeatSelected = 1;
                        return true;
                    case R.id.time2:
                        numberRepeatSelected = 2;
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Android's focus-loss constants are negative and gain constants positive, so this branch
        // pauses on any kind of loss, transient or not.
        if (focusChange <= 0) {
            if (mp != null && mp.isPlaying()) {
                isAppPaused = true;
                mp.pause();
                btnPlay.setImageResource(R.drawable.play);
            }
        } else if (mp != null && isAppPaused) {
            mp.start();
            isAppPaused = false;
            btnPlay.setImageResource(R.drawable.pause);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Polling stops before the player is released, so the task never reads from a released
        // player.
        mHandlerMediaPlayer.removeCallbacks(mUpdateTimeTask);
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // If the screen is off when the activity pauses, this disables the keyguard and takes a
        // full wake lock that wakes the screen. Both are held until onResume.
        if (!powerManager.isScreenOn()) {
            KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            mLock = mKeyguardManager.newKeyguardLock("MyKeyguardLock");
            mLock.disableKeyguard();
            mWakelock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                    PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyWakeLock");
            mWakelock.acquire();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mLock is always set together with mWakelock in onPause, so a non-null wake lock means a
        // keyguard lock exists to re-enable.
        if (mWakelock != null) {
            mWakelock.release();
            mLock.reenableKeyguard();
            mWakelock = null;
        }
    }

    /**
     * Swings the tapped view and plays "bell.mp3" on a new player. Earlier players are no longer
     * referenced but still release themselves on completion, so taps can overlap. Errors are only
     * logged.
     */
    public void onClickBell(View v) {
        YoYo.with(Techniques.Swing).playOn(v);
        mpBell = new MediaPlayer();
        try {
            descriptor = this.getAssets().openFd("bell.mp3");
            mpBell.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mpBell.setOnCompletionListener(MediaPlayer::release);
            mpBell.prepare();
            mpBell.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as onClickBell, with a landing animation and "shankh.mp3".
     */
    public void onClickShanka(View v) {
        YoYo.with(Techniques.Landing).playOn(v);
        mpBell = new MediaPlayer();
        try {
            descriptor = this.getAssets().openFd("shankh.mp3");
            mpBell.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mpBell.setOnCompletionListener(MediaPlayer::release);
            mpBell.prepare();
            mpBell.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false only when the lyrics id is empty in every one of the nine codes. Because the
     * flag is never set back to true, a false result stays for the life of the activity.
     */
    private boolean menuHideShowAgain(int id) {
        if (TextUtils.isEmpty(getDefaultString(this, id, "en"))
                && TextUtils.isEmpty(getDefaultString(this, id, "hn"))
                && TextUtils.isEmpty(getDefaultString(this, id, "ta"))
                && TextUtils.isEmpty(getDefaultString(this, id, "te"))
                && TextUtils.isEmpty(getDefaultString(this, id, "or"))
                && TextUtils.isEmpty(getDefaultString(this, id, "mr"))
                && TextUtils.isEmpty(getDefaultString(this, id, "kn"))
                && TextUtils.isEmpty(getDefaultString(this, id, "bn"))
                && TextUtils.isEmpty(getDefaultString(this, id, "gj"))) {
            showLyricsMenu = false;
        }
        return showLyricsMenu;
    }

    /**
     * Hides each language item whose lyrics are empty. Item positions 0 to 8 must follow the order
     * en, hn, ta, te, or, mr, kn, bn, gj in the menu resource, or the wrong entries get hidden.
     */
    private void menuHideShow(PopupMenu popup, int id) {
        if (TextUtils.isEmpty(getDefaultString(this, id, "en"))) {
            popup.getMenu().getItem(0).setVisible(false);
        }
        if (TextUtils.isEmpty(getDefaultString(this, id, "hn"))) {
            popup.getMenu().getItem(1).setVisible(false);
        }
        if (TextUtils.isEmpty(getDefaultString(this, id, "ta"))) {
            popup.getMenu().getItem(2).setVisible(false);
        }
        if (TextUtils.isEmpty(getDefaultString(this, id, "te"))) {
            popup.getMenu().getItem(3).setVisible(false);
        }
        if (TextUtils.isEmpty(getDefaultString(this, id, "or"))) {
            popup.getMenu().getItem(4).setVisible(false);
        }
        if (TextUtils.isEmpty(getDefaultString(this, id, "mr"))) {
            popup.getMenu().getItem(5).setVisible(false);
        }
        if (TextUtils.isEmpty(getDefaultString(this, id, "kn"))) {
            popup.getMenu().getItem(6).setVisible(false);
        }
        if (TextUtils.isEmpty(getDefaultString(this, id, "bn"))) {
            popup.getMenu().getItem(7).setVisible(false);
        }
        if (TextUtils.isEmpty(getDefaultString(this, id, "gj"))) {
            popup.getMenu().getItem(8).setVisible(false);
        }
    }

    /**
     * Builds the language menu for the current mantra with empty languages hidden. Each handled
     * item opens the lyrics dialog in that language, and any other item opens English lyrics and
     * returns false.
     */
    private void showLanguagePopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.language, popup.getMenu());
        Log.d("songlog", "currentSongIndex:" + currentSongIndex);
        menuHideShow(popup, lyrics[currentSongIndex]);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.langEng:
                        refreshLyricsLang("en");
                        return true;
                    case R.id.langHindi:
                        refreshLyricsLang("hn");
                        return true;
                    case R.id.langTamil:
                        refreshLyricsLang("ta");
                        return true;
                    case R.id.langTelugu:
                        refreshLyricsLang("te");
                        return true;
                    case R.id.langOriya:
                        refreshLyricsLang("or");
                        return true;
                    case R.id.langMarathi:
                        refreshLyricsLang("mr");
                        return true;
                    case R.id.langKannada:
                        refreshLyricsLang("kn");
                        return true;
                    case R.id.langBengali:
                        refreshLyricsLang("bn");
                        return true;
                    case R.id.langGujrati:
                        refreshLyricsLang("gj");
                        return true;
                    default:
                        break;
                }
                refreshLyricsLang("en");
                return false;
            }
        });
        popup.show();
    }

    /**
     * Shows a grid of nine colours. Grid position 0 to 8 becomes the same textbg value, is applied
     * to the open lyrics dialog, saved with commit and then closes the picker. Only position 0 and
     * the default set the text to white, so other choices keep the current text colour.
     */
    private void AlertShowBackColor(final RelativeLayout dialog_back, final TextView text) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.back_text, findViewById(R.id.layout_root));

        GridView gridview = mView.findViewById(R.id.gridview);
        ImageAdapter ia = new ImageAdapter(this);
        gridview.setAdapter(ia);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                switch (position) {
                    case 0:
                        dialog_back.setBackgroundColor(Color.BLACK);
                        text.setTextColor(Color.WHITE);
                        textbg = 0;
                        break;
                    case 1:
                        dialog_back.setBackgroundColor(Color.RED);
                        textbg = 1;
                        break;
                    case 2:
                        dialog_back.setBackgroundColor(Color.GRAY);
                        textbg = 2;
                        break;
                    case 3:
                        dialog_back.setBackgroundColor(Color.GREEN);
                        textbg = 3;
                        break;
                    case 4:
                        dialog_back.setBackgroundColor(Color.BLUE);
                        textbg = 4;
                        break;
                    case 5:
                        dialog_back.setBackgroundColor(getResources().getColor(R.color.color_orange));
                        textbg = 5;
                        break;
                    case 6:
                        dialog_back.setBackgroundColor(getResources().getColor(R.color.SaddleBrown));
                        textbg = 6;
                        break;
                    case 7:
                        dialog_back.setBackgroundColor(getResources().getColor(R.color.Purple));
                        textbg = 7;
                        break;
                    case 8:
                        dialog_back.setBackgroundColor(getResources().getColor(R.color.DarkSalmon));
                        textbg = 8;
                        break;
                    default:
                        dialog_back.setBackgroundColor(Color.BLACK);
                        text.setTextColor(Color.WHITE);
                        textbg = 0;
                        break;
                }
                editor.putInt("textbg", textbg);
                editor.commit();
                dialog1.dismiss();
            }
        });

        ImageView close = mView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(mView);
        dialog1 = builder.create();
        dialog1.show();
    }

    /**
     * Offers five sizes: positions 0 to 4 give 28, 26, 24, 20 and 18 sp. The list starts with
     * nothing checked, and a pick is applied to the open lyrics text and saved.
     */
    private void AlertDialogFontSize(final TextView text) {
        final CharSequence[] items = {"Largest", "Large", "Medium", "Small", "Smallest"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Change font size");
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        text.setTextSize(28);
                        textsize = 28;
                        break;
                    case 1:
                        text.setTextSize(26);
                        textsize = 26;
                        break;
                    case 2:
                        text.setTextSize(24);
                        textsize = 24;
                        break;
                    case 3:
                        text.setTextSize(20);
                        textsize = 20;
                        break;
                    case 4:
                        text.setTextSize(18);
                        textsize = 18;
                        break;
                    default:
                        break;
                }
                editor.putInt("textsize", textsize);
                editor.commit();
                // alert is assigned by builder.show() before any item can be clicked, so it is set
                // by the time this runs.
                alert.dismiss();
            }
        });
        alert = builder.show();
    }

    /**
     * Keeps the Resources of the context LocaleHelper returns for the code, so later lyric lookups
     * use that language.
     */
    private void updateViews(String languageCode) {
        Context context = LocaleHelper.setLocale(this, languageCode);
        resources = context.getResources();
    }

    /**
     * Opens a cancelable dialog with the given lyrics, sized and coloured from the saved textsize
     * and textbg. Its font and background buttons pass this dialog's own views to the pickers, so
     * a change shows at once.
     */
    private void openLyricsPopup(String lyrics) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog);
        dialog.setCancelable(true);
        final TextView text = dialog.findViewById(R.id.TextView01);
        text.setText(lyrics);
        text.setTextSize(textsize);
        final RelativeLayout dialog_back = dialog.findViewById(R.id.dialog_back);

        switch (textbg) {
            case 0:
                dialog_back.setBackgroundColor(Color.BLACK);
                text.setTextColor(Color.WHITE);
                break;
            case 1:
                dialog_back.setBackgroundColor(Color.RED);
                break;
            case 2:
                dialog_back.setBackgroundColor(Color.GRAY);
                break;
            case 3:
                dialog_back.setBackgroundColor(Color.GREEN);
                break;
            case 4:
                dialog_back.setBackgroundColor(Color.BLUE);
                break;
            case 5:
                dialog_back.setBackgroundColor(getResources().getColor(R.color.color_orange));
                break;
            case 6:
                dialog_back.setBackgroundColor(getResources().getColor(R.color.SaddleBrown));
                break;
            case 7:
                dialog_back.setBackgroundColor(getResources().getColor(R.color.Purple));
                break;
            case 8:
                dialog_back.setBackgroundColor(getResources().getColor(R.color.DarkSalmon));
                break;
            default:
                dialog_back.setBackgroundColor(Color.BLACK);
                break;
        }
        ImageView close = dialog.findViewById(R.id.ImageView01);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView font = dialog.findViewById(R.id.ImageView02);
        font.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialogFontSize(text);
            }
        });
        ImageView textback = dialog.findViewById(R.id.ImageView03);
        textback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertShowBackColor(dialog_back, text);
            }
        });
        dialog.show();
    }

    /**
     * Order matters: resources must switch to the language before the current mantra's lyrics are
     * read from it.
     */
    private void refreshLyricsLang(String langCode) {
        updateViews(langCode);
        openLyricsPopup(resources.getString(lyrics[currentSongIndex]));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is replaced with the one from LocaleHelper.onAttach before the activity
        // uses it, so its resources follow that helper's locale.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
