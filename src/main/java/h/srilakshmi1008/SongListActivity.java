/*
 * Shows a full-screen grid with one identical mantra tile per entry in the songs asset folder,
 * labelled with the titles SongListUtility.getPlayList returns for those names. A tap opens
 * TouchActivity1 with the tapped grid position as its only extra.
 */
package h.srilakshmi1008;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** The mantra list: item N is songs/ entry N, as SongActivity plays it and reads lyricsN. */
public class SongListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because a window feature request made after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_song_list);
        // If listing fails, this empty array stays in place, so an empty playlist and grid result
        // rather than a null list.
        String[] songs = new String[0];
        try {
            songs = getAssets().list("songs");
        } catch (IOException e) {
            e.printStackTrace();
        }
        ArrayList<HashMap<String, String>> songsList = new SongListUtility().getPlayList(songs);
        String[] labels = new String[songsList.size()];
        for (int i = 0; i < labels.length; i++) {
            // Label i comes from map i, so grid position i still indexes entry i of the playlist.
            labels[i] = songsList.get(i).get("songTitle");
        }
        int[] images = new int[labels.length];
        Arrays.fill(images, R.drawable.mantra);
        GridView gridView = findViewById(R.id.grid_view_image_text);
        gridView.setAdapter(new CustomGridViewActivity(this, labels, images, false));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SongListActivity.this, TouchActivity1.class);
                // The next screen gets only this index and must resolve it against the same asset
                // ordering.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
