/*
 * Gives typed references to the views of the dialog layout: three ImageViews, a ScrollView and a
 * TextView found by ID, plus the RelativeLayout root, which is also exposed as dialogBack. The
 * inflate overloads build the tree and pass it to bind. bind checks the five lookups in order and
 * throws on the first one absent; otherwise it hands all references to the private constructor.
 */
package h.srilakshmi1008.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import h.srilakshmi1008.R;

public final class DialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ImageView01;

    @NonNull
    public final ImageView ImageView02;

    @NonNull
    public final ImageView ImageView03;

    @NonNull
    public final ScrollView ScrollView01;

    @NonNull
    public final TextView TextView01;

    /**
     * The same object as rootView; bind assigns it from the root without a lookup.
     */
    @NonNull
    public final RelativeLayout dialogBack;

    private DialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImageView01,
            @NonNull ImageView ImageView02, @NonNull ImageView ImageView03,
            @NonNull ScrollView ScrollView01, @NonNull TextView TextView01,
            @NonNull RelativeLayout dialogBack) {
        this.rootView = rootView;
        this.ImageView01 = ImageView01;
        this.ImageView02 = ImageView02;
        this.ImageView03 = ImageView03;
        this.ScrollView01 = ScrollView01;
        this.TextView01 = TextView01;
        this.dialogBack = dialogBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters to the inflater. Attaching is done below, so
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Fields and IDs share the capitalised names ImageView01 through TextView01, so the
            // names in the error message match the fields.
            id = R.id.ImageView01;
            ImageView ImageView01 = rootView.findViewById(id);
            if (ImageView01 == null) {
                break missingId;
            }

            id = R.id.ImageView02;
            ImageView ImageView02 = rootView.findViewById(id);
            if (ImageView02 == null) {
                break missingId;
            }

            id = R.id.ImageView03;
            ImageView ImageView03 = rootView.findViewById(id);
            if (ImageView03 == null) {
                break missingId;
            }

            id = R.id.ScrollView01;
            ScrollView ScrollView01 = rootView.findViewById(id);
            if (ScrollView01 == null) {
                break missingId;
            }

            id = R.id.TextView01;
            TextView TextView01 = rootView.findViewById(id);
            if (TextView01 == null) {
                break missingId;
            }

            // The root is cast after the five lookups, so a missing child is reported before a
            // root of the wrong type could throw ClassCastException.
            RelativeLayout dialogBack = (RelativeLayout) rootView;

            return new DialogBinding((RelativeLayout) rootView, ImageView01, ImageView02,
                    ImageView03, ScrollView01, TextView01, dialogBack);
        }
        // If ImageView02 and ScrollView01 are both absent, the lookups stop at ImageView02 and the
        // message ends in id/ImageView02.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
