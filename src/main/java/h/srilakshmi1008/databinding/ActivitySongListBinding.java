/*
 * Gives typed references to the activity_song_list layout: the root, exposed as both getRoot and
 * mainLayout, and one GridView found by ID. The inflate overloads build the tree and pass it to
 * bind, which throws if grid_view_image_text is absent.
 */
package h.srilakshmi1008.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import h.srilakshmi1008.R;

public final class ActivitySongListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GridView gridViewImageText;

    @NonNull
    public final RelativeLayout mainLayout;

    private ActivitySongListBinding(@NonNull RelativeLayout rootView,
            @NonNull GridView gridViewImageText, @NonNull RelativeLayout mainLayout) {
        this.rootView = rootView;
        this.gridViewImageText = gridViewImageText;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySongListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout parameters. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_song_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySongListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.grid_view_image_text;
            GridView gridViewImageText = rootView.findViewById(id);
            if (gridViewImageText == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, so the GridView is the only view whose
            // absence can reach the throw below. A root that is not a RelativeLayout throws
            // ClassCastException.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            return new ActivitySongListBinding((RelativeLayout) rootView, gridViewImageText,
                    mainLayout);
        }
        // Here id can only be R.id.grid_view_image_text, the sole lookup that breaks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
