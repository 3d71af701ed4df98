/*
 * Sets up Robolectric's MediaPlayer so that any data source prepares as a 10 s track. It records
 * each source it looks up in played, in order. asset builds the same key for a named asset, so
 * tests can compare by equality.
 */
package h.srilakshmi1008;

import android.content.res.AssetFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Gives Robolectric's MediaPlayer media info for the app's assets and records which assets it was handed. */
final class Sounds {
    /**
     * Track length in ms that every source reports; tests idle DURATION + 500 to get past one full
     * play.
     */
    static final int DURATION = 10000;
    static final List<DataSource> played = new ArrayList<>();

    static void install() {
        played.clear();
        // Each file descriptor becomes text made from its start offset, so assets at different
        // offsets get different keys, and asset builds the same text.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // A source is recorded each time the shadow looks up its media info.
            played.add(source);
            // 10 000 ms long, with no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(DURATION, 0);
        });
    }

    static DataSource asset(String name) throws IOException {
        // The descriptor is closed on return; only its start offset goes into the key.
        try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd(name)) {
            return DataSource.toDataSource("asset at " + fd.getStartOffset());
        }
    }
}
