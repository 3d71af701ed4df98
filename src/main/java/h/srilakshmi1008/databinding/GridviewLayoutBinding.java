/*
 * Gives typed references to the gridview_layout layout: an image view and a text view found by ID
 * under a RelativeLayout root, also exposed as relaGrid. inflate builds the tree and calls bind,
 * which throws on the first absent view, checking the image before the text.
 */
package h.srilakshmi1008.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import h.srilakshmi1008.R;

public final class GridviewLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView androidGridviewImage;

    @NonNull
    public final TextView androidGridviewText;

    /**
     * Not looked up: bind fills it with the root, so it and getRoot return one object.
     */
    @NonNull
    public final RelativeLayout relaGrid;

    private GridviewLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView androidGridviewImage, @NonNull TextView androidGridviewText,
            @NonNull RelativeLayout relaGrid) {
        this.rootView = rootView;
        this.androidGridviewImage = androidGridviewImage;
        this.androidGridviewText = androidGridviewText;
        this.relaGrid = relaGrid;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only shapes layout parameters. attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.gridview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridviewLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.android_gridview_image;
            ImageView androidGridviewImage = rootView.findViewById(id);
            if (androidGridviewImage == null) {
                break missingId;
            }

            id = R.id.android_gridview_text;
            // Only reached once the image was found, so when both are missing the error names
            // android_gridview_image.
            TextView androidGridviewText = rootView.findViewById(id);
            if (androidGridviewText == null) {
                break missingId;
            }

            // Cast after both lookups, so missing children are reported first. A root of another
            // type throws ClassCastException here.
            RelativeLayout relaGrid = (RelativeLayout) rootView;

            return new GridviewLayoutBinding((RelativeLayout) rootView, androidGridviewImage,
                    androidGridviewText, relaGrid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
