/*
 * Gives typed, null-checked references to the views of the activity_main layout. Either inflate
 * overload builds the view tree and passes it to bind, which finds each required child by ID and
 * hands them to the private constructor. bind also works on a tree inflated elsewhere. mainLayout
 * and getRoot return the same root object.
 */
package h.srilakshmi1008.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import h.srilakshmi1008.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgPaduka;

    @NonNull
    public final ImageView layoutImage;

    @NonNull
    public final FrameLayout layoutTitle;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView textClick;

    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPaduka,
            @NonNull ImageView layoutImage, @NonNull FrameLayout layoutTitle,
            @NonNull RelativeLayout mainLayout, @NonNull TextView textClick) {
        this.rootView = rootView;
        this.imgPaduka = imgPaduka;
        this.layoutImage = layoutImage;
        this.layoutTitle = layoutTitle;
        this.mainLayout = mainLayout;
        this.textClick = textClick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so parent only supplies layout parameters.
        // Attaching is done by hand below, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.img_paduka;
            ImageView imgPaduka = rootView.findViewById(id);
            if (imgPaduka == null) {
                break missingId;
            }

            id = R.id.layout_image;
            ImageView layoutImage = rootView.findViewById(id);
            if (layoutImage == null) {
                break missingId;
            }

            id = R.id.layout_title;
            FrameLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            // This is the root itself, cast rather than searched for. A root that is not a
            // RelativeLayout throws ClassCastException, not the missing-view error.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.textClick;
            TextView textClick = rootView.findViewById(id);
            if (textClick == null) {
                break missingId;
            }

            return new ActivityMainBinding((RelativeLayout) rootView, imgPaduka, layoutImage,
                    layoutTitle, mainLayout, textClick);
        }
        // Only a break reaches this line, so id names the first absent view. If img_paduka is
        // found but layout_image is not, the message ends with layout_image's full resource name
        // in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
