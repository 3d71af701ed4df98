/*
 * Pins the plain rules behind the player and the list: time labels, progress percentage and its
 * inverse, and the playlist built from asset names. These tests need no Robolectric runner.
 */
package h.srilakshmi1008;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;

/** The rules that the player and the mantra list rest on. */
public class RulesTest {
    /**
     * Built with a null context; the methods tested here must get by without one.
     */
    private final Utilities utilities = new Utilities(null);

    @Test
    public void timesShowMinutesAndPaddedSecondsAndHoursOnlyWhenThereAreSome() {
        assertEquals("0:00", utilities.milliSecondsToTimer(0));
        // 65 999 ms is cut to 65 s rather than rounded up to 66 s, giving 1 min and 5 s.
        assertEquals("1:05", utilities.milliSecondsToTimer(65_999));
        // 4 325 000 ms is 4 325 s: 3 600 s for one hour, 720 s for 12 min and 5 s left over.
        assertEquals("1:12:05", utilities.milliSecondsToTimer(4_325_000));
    }

    @Test
    public void progressAndSeekWorkInWholeSeconds() {
        assertEquals(50, utilities.getProgressPercentage(5_000, 10_000));
        // Only whole seconds count: 1 999 ms is 1 s, and 1 s of 10 s is 10%, not 19%.
        assertEquals(10, utilities.getProgressPercentage(1_999, 10_000));
        // A zero total gives 0 instead of a division error.
        assertEquals(0, utilities.getProgressPercentage(0, 0));
        assertEquals(5_000, utilities.progressToTimer(50, 10_000));
        // 33% of 10 s is 3.3 s, cut to 3 whole seconds, or 3 000 ms.
        assertEquals(3_000, utilities.progressToTimer(33, 10_000));
    }

    @Test
    public void playListTakesTheMp3NamesInOrderWithoutTheirExtension() {
        ArrayList<HashMap<String, String>> songs = new SongListUtility()
                .getPlayList(new String[]{"02. Two.mp3", "notes.txt", "01. One#Second line.mp3"});
        assertEquals(2, songs.size());
        assertEquals("02. Two", songs.get(0).get("songTitle"));
        assertEquals("01. One#Second line", songs.get(1).get("songTitle"));
    }
}
