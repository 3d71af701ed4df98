/*
 * Gives typed, null-checked references to the twenty-one public view fields of the activity_song
 * layout, including the library types AdView, DropAnimationView and CircleImageView. The inflate
 * overloads build the tree from the layout resource and pass it to bind. bind looks each child up
 * in a fixed order and stops at the first one absent, reporting it by resource name; otherwise it
 * passes every reference to the private constructor. All fields are final and set once, so a
 * binding reflects the tree it was built from and does not pick up views added or removed later.
 */
package h.srilakshmi1008.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.waynell.library.DropAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import h.srilakshmi1008.R;

public final class ActivitySongBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as mainLayout, since bind passes the root for
     * both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageButton btnBell;

    @NonNull
    public final ImageButton btnLyrics;

    @NonNull
    public final CircleImageView btnMenu;

    @NonNull
    public final CircleImageView btnPlayPause;

    @NonNull
    public final CircleImageView btnRepeat;

    @NonNull
    public final ImageButton btnShanka;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final DropAnimationView dropAnimationView;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageView imageDiya;

    @NonNull
    public final FrameLayout imageGod;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Not found by ID: bind fills it with the root, so changes made through mainLayout and through
     * getRoot reach one view.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final LinearLayout seeklayout;

    @NonNull
    public final TextView songCurrentDurationLabel;

    @NonNull
    public final SeekBar songProgressBar;

    @NonNull
    public final LinearLayout songThumbnail;

    @NonNull
    public final TextView songTitle;

    @NonNull
    public final TextView songTotalDurationLabel;

    private ActivitySongBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull ImageButton btnBell, @NonNull ImageButton btnLyrics,
            @NonNull CircleImageView btnMenu, @NonNull CircleImageView btnPlayPause,
            @NonNull CircleImageView btnRepeat, @NonNull ImageButton btnShanka,
            @NonNull LinearLayout buttonLayout, @NonNull DropAnimationView dropAnimationView,
            @NonNull RelativeLayout footer, @NonNull RelativeLayout header,
            @NonNull ImageView imageDiya, @NonNull FrameLayout imageGod,
            @NonNull LinearLayout linearLayout, @NonNull RelativeLayout mainLayout,
            @NonNull LinearLayout seeklayout, @NonNull TextView songCurrentDurationLabel,
            @NonNull SeekBar songProgressBar, @NonNull LinearLayout songThumbnail,
            @NonNull TextView songTitle, @NonNull TextView songTotalDurationLabel) {
        // Plain stores with no checks; bind has already verified each argument.
        this.rootView = rootView;
        this.adView = adView;
        this.btnBell = btnBell;
        this.btnLyrics = btnLyrics;
        this.btnMenu = btnMenu;
        this.btnPlayPause = btnPlayPause;
        this.btnRepeat = btnRepeat;
        this.btnShanka = btnShanka;
        this.buttonLayout = buttonLayout;
        this.dropAnimationView = dropAnimationView;
        this.footer = footer;
        this.header = header;
        this.imageDiya = imageDiya;
        this.imageGod = imageGod;
        this.linearLayout = linearLayout;
        this.mainLayout = mainLayout;
        this.seeklayout = seeklayout;
        this.songCurrentDurationLabel = songCurrentDurationLabel;
        this.songProgressBar = songProgressBar;
        this.songThumbnail = songThumbnail;
        this.songTitle = songTitle;
        this.songTotalDurationLabel = songTotalDurationLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are dropped until it is
        // added to a container. Use the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while parent still shapes the root's
        // layout parameters. Attaching happens by hand below, so attachToParent true needs a
        // non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySongBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The lookup order here decides which ID the error names when several are absent. With
            // both btnBell and footer missing, bind stops at btnBell and never reaches footer.
            id = R.id.adView;
            // findViewById infers AdView from the assignment. A view with this ID but another type
            // throws ClassCastException rather than the missing-view error.
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btnBell;
            ImageButton btnBell = rootView.findViewById(id);
            if (btnBell == null) {
                break missingId;
            }

            id = R.id.btnLyrics;
            ImageButton btnLyrics = rootView.findViewById(id);
            if (btnLyrics == null) {
                break missingId;
            }

            id = R.id.btnMenu;
            CircleImageView btnMenu = rootView.findViewById(id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.btnPlayPause;
            CircleImageView btnPlayPause = rootView.findViewById(id);
            if (btnPlayPause == null) {
                break missingId;
            }

            id = R.id.btnRepeat;
            CircleImageView btnRepeat = rootView.findViewById(id);
            if (btnRepeat == null) {
                break missingId;
            }

            id = R.id.btnShanka;
            ImageButton btnShanka = rootView.findViewById(id);
            if (btnShanka == null) {
                break missingId;
            }

            id = R.id.buttonLayout;
            LinearLayout buttonLayout = rootView.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }

            // The field is dropAnimationView but the layout ID is drop_animation_view, and
            // image_god below differs from imageGod the same way. Error messages use the layout
            // spelling.
            id = R.id.drop_animation_view;
            DropAnimationView dropAnimationView = rootView.findViewById(id);
            if (dropAnimationView == null) {
                break missingId;
            }

            id = R.id.footer;
            RelativeLayout footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.imageDiya;
            ImageView imageDiya = rootView.findViewById(id);
            if (imageDiya == null) {
                break missingId;
            }

            id = R.id.image_god;
            FrameLayout imageGod = rootView.findViewById(id);
            if (imageGod == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            // The root is cast and not looked up, so it can never trigger the missing-view break.
            // A root that is not a RelativeLayout throws ClassCastException instead.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.seeklayout;
            LinearLayout seeklayout = rootView.findViewById(id);
            if (seeklayout == null) {
                break missingId;
            }

            id = R.id.songCurrentDurationLabel;
            TextView songCurrentDurationLabel = rootView.findViewById(id);
            if (songCurrentDurationLabel == null) {
                break missingId;
            }

            id = R.id.songProgressBar;
            SeekBar songProgressBar = rootView.findViewById(id);
            if (songProgressBar == null) {
                break missingId;
            }

            id = R.id.songThumbnail;
            LinearLayout songThumbnail = rootView.findViewById(id);
            if (songThumbnail == null) {
                break missingId;
            }

            id = R.id.songTitle;
            TextView songTitle = rootView.findViewById(id);
            if (songTitle == null) {
                break missingId;
            }

            id = R.id.songTotalDurationLabel;
            TextView songTotalDurationLabel = rootView.findViewById(id);
            if (songTotalDurationLabel == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The root is passed twice, once as
            // rootView and once as mainLayout.
            return new ActivitySongBinding((RelativeLayout) rootView, adView, btnBell, btnLyrics,
                    btnMenu, btnPlayPause, btnRepeat, btnShanka, buttonLayout, dropAnimationView,
                    footer, header, imageDiya, imageGod, linearLayout, mainLayout, seeklayout,
                    songCurrentDurationLabel, songProgressBar, songThumbnail, songTitle,
                    songTotalDurationLabel);
        }
        // Only a break leads here, so id still holds the absent view's ID. getResourceName turns
        // it into package:id/entry form, so a missing seeklayout gives a message ending in
        // id/seeklayout. An ID the resources cannot resolve would throw
        // Resources.NotFoundException from this call instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
