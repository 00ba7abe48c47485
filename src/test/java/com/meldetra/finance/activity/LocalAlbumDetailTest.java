package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;
import com.meldetra.finance.utils.LocalImageHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LocalAlbumDetailTest extends ServerTest {

    @Test
    public void photosCheckedInTheGridAndThePagerAreHandedOnWhenFinished() throws Exception {
        devicePhotos(2);
        LocalAlbumDetail album = Robolectric.buildActivity(LocalAlbumDetail.class).setup().get();
        GridView grid = album.findViewById(R.id.gridview);
        waitFor("the camera cell and two photos", () -> grid.getChildCount() == 3);
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.checkbox).getVisibility());
        grid.getChildAt(1).findViewById(R.id.checkbox).performClick();
        assertEquals("选择图片(1/50)", ((TextView) album.findViewById(R.id.album_title)).getText().toString());

        grid.getChildAt(2).findViewById(R.id.imageView).performClick();
        assertEquals(View.VISIBLE, album.findViewById(R.id.pagerview).getVisibility());
        CheckBox pagerCheck = album.findViewById(R.id.album_item_header_bar).findViewById(R.id.checkbox);
        pagerCheck.performClick();
        assertEquals("选择图片(2/50)", ((TextView) album.findViewById(R.id.header_bar_photo_count)).getText().toString());
        album.findViewById(R.id.header_finish).performClick();

        assertTrue(album.isFinishing());
        assertEquals(2, LocalImageHelper.getInstance().getCheckedItems().size());
    }
}
