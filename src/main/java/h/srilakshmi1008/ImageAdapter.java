/*
 * Supplies a fixed palette of nine colours to an adapter-backed view, one swatch per position,
 * each drawn by inflating R.layout.custom and painting its image view's background. The palette is
 * built once in the constructor from framework colour constants and app colour resources.
 * getCount, getItem and getView all index that same array, so a given position maps to the same
 * colour everywhere.
 */
package h.srilakshmi1008;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/** The background colour swatches of the lyrics dialog, in the order SongActivity.AlertShowBackColor reads them. */
public class ImageAdapter extends BaseAdapter {
    private final Context mContext;
    private final int[] colours;

    public ImageAdapter(Context context) {
        mContext = context;
        colours = new int[]{Color.BLACK, Color.RED, Color.GRAY, Color.GREEN, Color.BLUE,
                context.getResources().getColor(R.color.color_orange), context.getResources().getColor(R.color.SaddleBrown),
                context.getResources().getColor(R.color.Purple), context.getResources().getColor(R.color.DarkSalmon)};
    }

    @Override
    public int getCount() {
        return colours.length;
    }

    @Override
    public Object getItem(int i) {
        return colours[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled view is reused and only recoloured, so inflation happens only for fresh
        // slots.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.custom, viewGroup, false);
        }
        ImageView image = view.findViewById(R.id.image);
        image.setBackgroundColor(colours[position]);
        return view;
    }
}
