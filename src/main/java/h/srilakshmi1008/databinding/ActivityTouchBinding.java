/*
 * Gives typed references to the activity_touch layout, whose root is a FrameLayout exposed both by
 * getRoot and as frameLayoutFeet. bind checks only for the textClick view; inflate builds the tree
 * first and then calls bind.
 */
package h.srilakshmi1008.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import h.srilakshmi1008.R;

public final class ActivityTouchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutFeet;

    @NonNull
    public final TextView textClick;

    private ActivityTouchBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameLayoutFeet, @NonNull TextView textClick) {
        this.rootView = rootView;
        this.frameLayoutFeet = frameLayoutFeet;
        this.textClick = textClick;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTouchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTouchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_touch, parent, false);
        // attachToParent true requires a non-null parent, since attaching is done here rather than
        // by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTouchBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Cast before any lookup, while id is still unassigned. This compiles because the only
            // break follows the assignment to id below. A root of another type throws
            // ClassCastException.
            FrameLayout frameLayoutFeet = (FrameLayout) rootView;

            id = R.id.textClick;
            TextView textClick = rootView.findViewById(id);
            if (textClick == null) {
                break missingId;
            }

            return new ActivityTouchBinding((FrameLayout) rootView, frameLayoutFeet, textClick);
        }
        // Only a missing textClick reaches this line, giving a message that ends in id/textClick.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
