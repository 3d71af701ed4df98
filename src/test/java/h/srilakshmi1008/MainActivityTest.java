/*
 * Drives the start screen. A tap on the paduka image must play the bell asset, change the prompt
 * text, disable the image and start TouchActivity. The screen's main layout must end with the
 * banner view.
 */
package h.srilakshmi1008;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tapOnPadukaRingsTheBellAndOpensTheTouchScreen() throws Exception {
        // Clears the record of played assets and gives each MediaPlayer a 10 s track, so the bell
        // can be recognised in Sounds.played.
        Sounds.install();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.img_paduka).performClick();
        // Runs the work the click posted to the main looper, so the sound, text and started
        // activity can be checked afterwards.
        ShadowLooper.idleMainLooper();

        assertTrue(Sounds.played.contains(Sounds.asset("bell.mp3")));
        assertEquals("Loading Mantras...", ((TextView) activity.findViewById(R.id.textClick)).getText().toString());
        // The image must still be disabled once the looper is idle.
        assertFalse(activity.findViewById(R.id.img_paduka).isEnabled());
        assertEquals(TouchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startScreenShowsTheBanner() {
        ViewGroup layout = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.main_layout);
        // The banner must be the last child, so it sits after all of the layout's own views.
        assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
    }
}
