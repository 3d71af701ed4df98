/*
 * Gives typed references to the back_text layout: a close ImageView, a GridView and a TextView
 * found by ID under a LinearLayout root, which is also exposed as layoutRoot. inflate builds the
 * tree and calls bind, which stops at the first absent view in the order close, gridview, text1.
 */
package h.srilakshmi1008.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import h.srilakshmi1008.R;

public final class BackTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final GridView gridview;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView text1;

    private BackTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
            @NonNull GridView gridview, @NonNull LinearLayout layoutRoot, @NonNull TextView text1) {
        this.rootView = rootView;
        this.close = close;
        this.gridview = gridview;
        this.layoutRoot = layoutRoot;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.back_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackTextBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.gridview;
            GridView gridview = rootView.findViewById(id);
            if (gridview == null) {
                break missingId;
            }

            // The root is cast, not searched for. It cannot break, so coming before the text1
            // lookup does not change which error is reported. A root that is not a LinearLayout
            // throws ClassCastException.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            return new BackTextBinding((LinearLayout) rootView, close, gridview, layoutRoot, text1);
        }
        // id holds the first absent view. With gridview and text1 both gone, the message ends in
        // id/gridview, since the text1 lookup is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
