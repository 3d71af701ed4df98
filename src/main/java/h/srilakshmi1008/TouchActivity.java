/*
 * Full-screen entry screen whose only action is a tap on the feet frame, which opens the mantra
 * list and leaves this screen on the back stack beneath it.
 */
package h.srilakshmi1008;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class TouchActivity extends AppCompatActivity {
    FrameLayout frameLayoutFeet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must precede setContentView, as the feature request is refused once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_touch);
        frameLayoutFeet = findViewById(R.id.frameLayoutFeet);
        frameLayoutFeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TouchActivity.this, SongListActivity.class));
            }
        });
    }
}
