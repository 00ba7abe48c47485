/*
 * Exercises the local photo picker on a device seeded with a given number of photos. The grid's
 * first cell is a camera cell, followed by one cell per photo. Photos can be checked in the grid
 * or in the preview pager opened by tapping a photo. The checked photos and their order live in
 * the LocalImageHelper singleton, which is why each test starts by clearing it. The tests check
 * the running count in the titles, the pager holding only photos, and how check numbers are reused
 * after an uncheck.
 */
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
import com.meldetra.finance.view.album.AlbumViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LocalAlbumDetailTest extends ServerTest {
    /** The picker's selection outlives its screen; each test starts with none. */
    @Before
    public void clearSelection() {
        // Items and their sort order are cleared together so they stay in step.
        LocalImageHelper.getInstance().getCheckedItems().clear();
        LocalImageHelper.getInstance().getCheckedSort().clear();
    }

    /** Opens the picker on a device with this many photos, once the grid shows them. */
    private static LocalAlbumDetail open(int photos) throws Exception {
        devicePhotos(photos);
        LocalAlbumDetail album = Robolectric.buildActivity(LocalAlbumDetail.class).setup().get();
        GridView grid = album.findViewById(R.id.gridview);
        // Cell 0 is the camera, so two photos give three children.
        waitFor("the camera cell and the photos", () -> grid.getChildCount() == photos + 1);
        return album;
    }

    @Test
    public void photosCheckedInTheGridAndThePagerAreHandedOnWhenFinished() throws Exception {
        LocalAlbumDetail album = open(2);
        GridView grid = album.findViewById(R.id.gridview);
        // The camera cell cannot be checked.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.checkbox).getVisibility());
        grid.getChildAt(1).findViewById(R.id.checkbox).performClick();
        // The title shows the count over a limit of 50.
        assertEquals("选择图片(1/50)", ((TextView) album.findViewById(R.id.album_title)).getText().toString());

        // Tapping cell 2's image opens the pager on that photo.
        grid.getChildAt(2).findViewById(R.id.imageView).performClick();
        assertEquals(View.VISIBLE, album.findViewById(R.id.pagerview).getVisibility());
        CheckBox pagerCheck = album.findViewById(R.id.album_item_header_bar).findViewById(R.id.checkbox);
        pagerCheck.performClick();
        // The pager header keeps its own count, and it includes the photo checked earlier in the
        // grid.
        assertEquals("选择图片(2/50)", ((TextView) album.findViewById(R.id.header_bar_photo_count)).getText().toString());
        album.findViewById(R.id.header_finish).performClick();

        assertTrue(album.isFinishing());
        // Both photos stay in the singleton after the screen finishes, which is how they are
        // handed on.
        assertEquals(2, LocalImageHelper.getInstance().getCheckedItems().size());
    }

    @Test
    public void thePreviewPagerHoldsOnlyThePhotosNotTheCameraCell() throws Exception {
        LocalAlbumDetail album = open(2);
        GridView grid = album.findViewById(R.id.gridview);
        grid.getChildAt(2).findViewById(R.id.imageView).performClick();

        AlbumViewPager pager = album.findViewById(R.id.albumviewpager);
        // Pager item 0 is the first photo, grid cell 1, not the camera cell.
        pager.setCurrentItem(0);
        album.findViewById(R.id.album_item_header_bar).findViewById(R.id.checkbox).performClick();
        assertEquals(2, pager.getAdapter().getCount());
        // The grid checkbox's tag is the photo object, so after checking pager item 0 the first
        // checked item equals grid cell 1's tag.
        assertEquals(grid.getChildAt(1).findViewById(R.id.checkbox).getTag(), LocalImageHelper.getInstance().getCheckedItems().get(0));
    }

    @Test
    public void aPhotoCheckedAfterAnUncheckTakesTheFreedNumber() throws Exception {
        LocalAlbumDetail album = open(3);
        GridView grid = album.findViewById(R.id.gridview);
        CheckBox a = grid.getChildAt(1).findViewById(R.id.checkbox);
        CheckBox b = grid.getChildAt(2).findViewById(R.id.checkbox);
        CheckBox c = grid.getChildAt(3).findViewById(R.id.checkbox);
        // Trace: a takes 1 and b takes 2; unchecking a frees 1; c then takes 1 while b keeps 2.
        a.performClick();
        b.performClick();
        a.performClick();
        c.performClick();
        assertEquals("2", b.getText().toString());
        assertEquals("1", c.getText().toString());
    }
}
