/*
 * Fullscreen start screen that loads a banner and an interstitial ad from one shared AdRequest and
 * plays an entry animation on the image. Tapping the image swings it, plays a bell sound from the
 * app's assets, and starts a short timer. The timer disables the image and shows a loading
 * message, then shows the interstitial if its load callback has stored one in mInterstitialAd.
 * After that ad is dismissed or fails to show, or at once if no ad is ready, it opens
 * TouchActivity as a fresh task.
 */
package h.srilakshmi1008;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {
    /**
     * Stays null until the load callback fires, and is set back to null once the ad has been
     * shown.
     */
    private InterstitialAd mInterstitialAd;
    private MediaPlayer mpBell;
    private long count = 0;
    private ImageView imageView;
    private AssetFileDescriptor descriptor;
    private TextView textClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar must be removed before setContentView, because Android rejects window
        // feature requests made after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                });

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.admob_banner_id));
        ((RelativeLayout) findViewById(R.id.main_layout)).addView(mAdView);
        mAdView.loadAd(adRequest);

        imageView = findViewById(R.id.img_paduka);
        Animation animation = AnimationUtils.loadAnimation(
                this,
                R.anim.trans);
        // Resetting the animation and clearing any earlier one makes the entry animation start
        // from its first frame.
        animation.reset();
        imageView.clearAnimation();
        imageView.startAnimation(animation);
        textClick =findViewById(R.id.textClick);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YoYo.with(Techniques.Swing).playOn(imageView);
                // A new player is created on every tap, and mpBell keeps only the newest one for
                // release in onDestroy.
                mpBell = new MediaPlayer();
                try {
                    descriptor = getAssets().openFd("bell.mp3");
                    mpBell.setDataSource(descriptor.getFileDescriptor(),
                            descriptor.getStartOffset(),
                            descriptor.getLength());
                    // The player reads from the descriptor's offset and length within the packed
                    // asset, and the descriptor is closed once setDataSource returns.
                    descriptor.close();
                    mpBell.prepare();
                    mpBell.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startCounter();
            }
        });

    }

    private void startCounter() {
        // With a total of 200 ms and a 10000 ms interval, onTick runs once at the start and
        // onFinish follows about 200 ms later.
        new CountDownTimer(200, 10000) {
            public void onTick(long millisUntilFinished) {

                // With about 200 ms left this gives 2, and anything under 100 ms gives 0, which is
                // raised to 1.
                count = (millisUntilFinished / 100);
                if (count == 0) {
                    count++;
                }
                // The image is disabled so more taps cannot start more players and timers while
                // the next screen loads.
                imageView.setEnabled(false);
                textClick.setText("Loading Mantras...");
            }

            public void onFinish() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("appdev MainActivity", "The ad was dismissed.");

                            Intent intent = new Intent(MainActivity.this, TouchActivity.class);
                            // NEW_TASK with CLEAR_TASK removes this screen from the task, so
                            // pressing Back in TouchActivity does not return here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.d("appdev MainActivity", "The ad failed to show.");

                            Intent intent = new Intent(MainActivity.this, TouchActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            mInterstitialAd = null;
                            Log.d("appdev MainActivity", "The ad was shown.");
                        }
                    });

                } else {
                    Log.d("appdev MainActivity", "The interstitial ad wasn't ready yet.");
                    Intent intent = new Intent(MainActivity.this, TouchActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the player from the most recent tap is stopped and released; the check skips this
        // when the image was never tapped.
        if (mpBell != null) {
            mpBell.stop();
            mpBell.release();
            mpBell = null;
        }
    }

}
