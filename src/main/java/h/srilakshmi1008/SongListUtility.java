/*
 * Turns file names into single-entry maps keyed "songTitle", keeping only names ending ".mp3",
 * without the extension.
 */
package h.srilakshmi1008;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

class SongListUtility {
    /**
     * Because this is a field, each getPlayList call appends to and returns the same list.
     */
    private final ArrayList<HashMap<String, String>> songsList = new ArrayList<>();
    public SongListUtility() {
    }
    public ArrayList<HashMap<String, String>> getPlayList(final String[] files) {
            for (String file : files) {
                HashMap<String, String> song = new HashMap<>();
                if (file.endsWith(".mp3")) {
                    // Cuts the four-character ".mp3" suffix, so "intro.mp3" becomes "intro".
                    song.put("songTitle", file.substring(0, (file.length() - 4)));
                    songsList.add(song);
                }
            }
            System.out.println("song name "+ Arrays.toString(songsList.toArray()));
        return songsList;
    }
}
