/*
 * Follows one photo through the picker chain: the complaint form asks for photos, the grid screen
 * opens a preview, the preview selects and confirms, and the chosen path comes back to the form.
 * Robolectric does not pass results between activities by itself, so each result is handed back by
 * hand, the innermost first, to the activity that asked for it. The test ends by checking the
 * photo bound into the form's first grid cell.
 */
package com.meldetra.finance.selectphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.activity.comlaintPublish.PublishComplainActivity;
import com.meldetra.finance.databinding.ItemComplainPhotoBinding;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class SelectPhotoActivityTest extends ServerTest {

    @Test
    public void aPhotoChosenInThePreviewGoesBackToTheFormThatAsked() throws Exception {
        // Creates two photos on the device for the grid to list, and keeps their paths for the
        // final check.
        List<String> photos = devicePhotos(2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PublishComplainActivity form = Robolectric.buildActivity(PublishComplainActivity.class).setup().get();
        form.findViewById(R.id.imgAddPhoto).performClick();
        IntentForResult ask = shadowOf(form).getNextStartedActivityForResult();
        SelectPhotoActivity pick = Robolectric.buildActivity(SelectPhotoActivity.class, ask.intent).setup().get();
        RecyclerView grid = pick.findViewById(R.id.recyclerAllPhoto);
        // Tiles load asynchronously, so the test waits until adapter position 2 has a view holder.
        waitFor("the photo tiles", () -> grid.findViewHolderForAdapterPosition(2) != null);
        // The tile at adapter position 2 is expected to be photos.get(1), which the last assertion
        // checks.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageView).performClick();

        IntentForResult look = shadowOf(pick).getNextStartedActivityForResult();
        SelectPhotoPreviewActivity preview = Robolectric.buildActivity(SelectPhotoPreviewActivity.class, look.intent).setup().get();
        preview.findViewById(R.id.checkboxSelect).performClick();
        // The counter shows one photo selected out of nine.
        assertNotNull(findText(preview.getWindow().getDecorView(), "选择图片(1/9)"));
        findText(preview.getWindow().getDecorView(), "下一步").performClick();
        // The preview's result goes to the grid screen first. The grid screen then finishes with
        // its own result, which goes to the form.
        shadowOf(pick).receiveResult(look.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(form).receiveResult(ask.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        ViewGroup chosen = form.findViewById(R.id.girdLayoutPhoto);
        // The form's first cell is data-bound, and its binding must hold the path of the photo
        // chosen in the preview.
        assertEquals(photos.get(1), ((ItemComplainPhotoBinding) DataBindingUtil.getBinding(chosen.getChildAt(0))).getPhoto());
    }
}
