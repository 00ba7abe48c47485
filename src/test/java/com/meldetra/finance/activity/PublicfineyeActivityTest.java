package com.meldetra.finance.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

public class PublicfineyeActivityTest extends ServerTest {
    private static final String BODY = new String(new char[80]).replace('\0', '字');

    /** Opens the editor of the given type, picks a picture from the device and the category 财经, and agrees. */
    static PublicfineyeActivity compose(int type) throws Exception {
        PublicfineyeActivity.start(Robolectric.setupActivity(Activity.class), type);
        PublicfineyeActivity editor = next(PublicfineyeActivity.class);
        editor.findViewById(R.id.add_img).performClick();
        File picture = new File(editor.getCacheDir(), "picture.png");
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(),
                ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        waitFor("the categories", () -> {
            editor.findViewById(R.id.lin_fenlei).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        ListView categories = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        categories.performItemClick(null, 2, 2);
        ((CheckBox) editor.findViewById(R.id.radio_button)).setChecked(true);
        ((EditText) editor.findViewById(R.id.edt_content)).setText(BODY);
        return editor;
    }

    @Test
    public void aPostWithoutATitleIsRefused() throws Exception {
        PublicfineyeActivity editor = compose(0);
        editor.findViewById(R.id.right_title).performClick();
        assertEquals("请输入至少5字标题", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
    }
}
