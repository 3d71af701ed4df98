/*
 * Inflates each generated view binding of the app's layouts through one themed inflater. For each
 * binding it checks that one field is the view with the matching id. A failure means a layout no
 * longer holds a view that code reaches through its binding field.
 */
package h.srilakshmi1008;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import h.srilakshmi1008.databinding.ActivityMainBinding;
import h.srilakshmi1008.databinding.ActivitySongBinding;
import h.srilakshmi1008.databinding.ActivitySongListBinding;
import h.srilakshmi1008.databinding.ActivityTouch1Binding;
import h.srilakshmi1008.databinding.ActivityTouchBinding;
import h.srilakshmi1008.databinding.BackTextBinding;
import h.srilakshmi1008.databinding.CustomBinding;
import h.srilakshmi1008.databinding.DialogBinding;
import h.srilakshmi1008.databinding.GridviewLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingFindsTheViewsOfItsLayout() {
        // The inflater is themed with an AppCompat theme so that layouts resolving that theme's
        // attributes can inflate outside an activity; each binding below inflates its layout anew.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        assertEquals(R.id.img_paduka, ActivityMainBinding.inflate(inflater).imgPaduka.getId());
        assertEquals(R.id.btnPlayPause, ActivitySongBinding.inflate(inflater).btnPlayPause.getId());
        assertEquals(R.id.grid_view_image_text, ActivitySongListBinding.inflate(inflater).gridViewImageText.getId());
        assertEquals(R.id.frameLayoutFeet, ActivityTouchBinding.inflate(inflater).frameLayoutFeet.getId());
        // Both touch layouts give their tap area the same id, frameLayoutFeet, which
        // MantraListTest clicks by that id on either screen.
        assertEquals(R.id.frameLayoutFeet, ActivityTouch1Binding.inflate(inflater).frameLayoutFeet.getId());
        assertEquals(R.id.gridview, BackTextBinding.inflate(inflater).gridview.getId());
        assertEquals(R.id.image, CustomBinding.inflate(inflater).image.getId());
        assertEquals(R.id.TextView01, DialogBinding.inflate(inflater).TextView01.getId());
        // Each assertion inflates a separate layout, so the first failing one names the layout
        // that broke and the rest are not reached.
        assertEquals(R.id.android_gridview_image, GridviewLayoutBinding.inflate(inflater).androidGridviewImage.getId());
    }
}
