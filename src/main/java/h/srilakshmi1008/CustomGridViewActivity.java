/*
 * Grid adapter that pairs each label in gridViewString with the image resource at the same index
 * in gridViewImageId, so the two arrays must line up and the image array must be at least as long.
 * The grid's size comes from the label array alone. When isFromBackActivity is true, cells show
 * only their image and the text view is left untouched.
 */
package h.srilakshmi1008;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomGridViewActivity extends BaseAdapter {
	private boolean isFromBackActivity = false;
	private final Context mContext;
	private final int[] gridViewImageId;
	private final String[] gridViewString;

	public CustomGridViewActivity(Context context, String[] gridViewString,	int[] gridViewImageId, boolean isFromBackActivity) {
		mContext = context;
		this.gridViewImageId = gridViewImageId;
		this.gridViewString = gridViewString;
		this.isFromBackActivity=isFromBackActivity;
	}

	@Override
	public int getCount() {
		return gridViewString.length;
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {

		View gridViewAndroid;

		// Reuse the recycled cell when the grid passes one in, and inflate a new layout only when
		// it is null; inflating with attachToRoot false lets the grid attach the view itself.
		if (view == null) {
			LayoutInflater layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			gridViewAndroid = layoutInflater.inflate(R.layout.gridview_layout, viewGroup, false);
		} else {
			gridViewAndroid = view;
		}

		ImageView imageViewAndroid = gridViewAndroid.findViewById(R.id.android_gridview_image);
		imageViewAndroid.setImageResource(gridViewImageId[position]);
		if(!isFromBackActivity) {
			TextView txtView = gridViewAndroid.findViewById(R.id.android_gridview_text);
			// An optional '#' splits the label into two lines
			String[] gridvw = gridViewString[position].split("#", 2);
			if (gridvw.length != 1) {txtView.setText(gridvw[0] + "\n" + gridvw[1]);} else {
				txtView.setText(gridViewString[position]);}
		}
		return gridViewAndroid;
	}
}
