/*
 * Follows the path from the touch screen to a mantra's player. TouchActivity opens
 * SongListActivity. A tapped grid cell opens TouchActivity1 with its position in the "position"
 * extra. TouchActivity1 hands that extra on to SongActivity, which shows the title and plays the
 * matching asset.
 */
package h.srilakshmi1008;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MantraListTest {

    /**
     * Clicks the feet area and returns the next intent the activity started; if none was started
     * it returns null and the caller's getComponent fails.
     */
    private static Intent tapFeet(Activity activity) {
        activity.findViewById(R.id.frameLayoutFeet).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void touchScreenOpensTheMantraList() {
        Intent next = tapFeet(Robolectric.setupActivity(TouchActivity.class));
        assertEquals(SongListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void listShowsTheMantrasAndHandsOnTheTappedPosition() {
        SongListActivity activity = Robolectric.setupActivity(SongListActivity.class);
        GridView grid = activity.findViewById(R.id.grid_view_image_text);
        // Three mantras are listed; the first label shows that a '#' in the asset name "01.
        // Mahalakshmi Ashtakam#Indra Krutam" becomes a line break in the grid.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("01. Mahalakshmi Ashtakam\nIndra Krutam", label(grid, 0));
        assertEquals("02. Lakshmi Gayatri Mantra", label(grid, 1));

        // Passes the child view at index 1 with position 1 and id 1; the started intent must carry
        // that position.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TouchActivity1.class.getName(), next.getComponent().getClassName());
        // The default -1 tells a missing extra apart from a real position 0.
        assertEquals(1, next.getIntExtra("position", -1));
    }

    private static String label(GridView grid, int position) {
        // Cells exist as children only after setupActivity has laid the grid out; child index
        // equals position while the grid is not scrolled.
        return ((TextView) grid.getChildAt(position).findViewById(R.id.android_gridview_text)).getText().toString();
    }

    @Test
    public void secondTouchScreenOpensThePlayerOfThatMantra() throws Exception {
        Sounds.install();
        // Only the extra matters here: TouchActivity1 reads the position from it and must pass it
        // on.
        Intent touch = new Intent().putExtra("position", 1);
        Intent next = tapFeet(Robolectric.buildActivity(TouchActivity1.class, touch).setup().get());
        assertEquals(SongActivity.class.getName(), next.getComponent().getClassName());

        // The player is built from the very intent TouchActivity1 started, so the position travels
        // through both screens.
        SongActivity player = Robolectric.buildActivity(SongActivity.class, next).setup().get();
        // The title drops the "02. " number prefix of the asset name.
        assertEquals("Lakshmi Gayatri Mantra", ((TextView) player.findViewById(R.id.songTitle)).getText().toString());
        assertTrue(Sounds.played.contains(Sounds.asset("songs/02. Lakshmi Gayatri Mantra.mp3")));
    }
}
