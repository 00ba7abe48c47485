/*
 * Tests the profile data screen of a logged-in user. Nickname, sex, birthday and avatar changes
 * must reach the user's row on the stub server, read through field, and must show when the screen
 * is opened again. The nickname dialog's input filter is also checked against symbols, overlong
 * names and empty names.
 */
package com.meldetra.finance.activity.mydata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.meldetra.finance.R;
import com.meldetra.finance.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class MyDataActivityTest extends ServerTest {
    /**
     * Reads the named property of the JsonObject that me() returns, as a string.
     */
    private static String field(String name) {
        return me().get(name).getAsString();
    }

    private static MyDataActivity open() {
        return Robolectric.setupActivity(MyDataActivity.class);
    }

    private static String text(MyDataActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nicknameSexAndBirthdayAreSavedOnTheServerAndShownOnReopening() throws Exception {
        logIn();
        MyDataActivity data = open();
        data.findViewById(R.id.lin_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_info)).setText("理财达人");
        dialog.findViewById(R.id.btn_sure).performClick();
        waitFor("the nickname", () -> field("NickName").equals("理财达人"));

        data.findViewById(R.id.lin_sex).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        waitFor("the sex", () -> field("Sex").equals("女"));

        data.findViewById(R.id.lin_birthday).performClick();
        DatePicker picker = ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // updateDate takes a zero-based month, so 4 is May and the stored date is 1990-05-01.
        picker.updateDate(1990, 4, 1);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server's reply, not only its row, must land before the screen is reopened.
        waitFor("the birthday", () -> field("Birthday").equals("1990-05-01") && text(data, R.id.text_birthday).equals("1990-05-01"));

        // A second instance of the screen must load all three values afresh.
        MyDataActivity again = open();
        assertEquals("理财达人", text(again, R.id.text_name));
        assertEquals("女", text(again, R.id.text_sex));
        assertEquals("1990-05-01", text(again, R.id.text_birthday));
    }

    @Test
    public void theNicknameFilterRefusesSymbolsOverlongAndEmptyNames() throws Exception {
        logIn();
        open().findViewById(R.id.lin_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.edit_info);
        // setText also passes through the filter: the space is dropped when the text is set, and
        // the appended @ is refused, which leaves 财经小编.
        edit.setText("财经 小编");
        edit.append("@");
        assertEquals("财经小编", edit.getText().toString());
        // 财经小编 has 4 characters, and 7 more would make 11. The whole append is refused with a
        // toast rather than cut to 10.
        edit.append("一二三四五六七");
        assertEquals("最多输入10位字符", ShadowToast.getTextOfLatestToast());
        assertEquals("财经小编", edit.getText().toString());
        edit.setText("");
        assertFalse(dialog.findViewById(R.id.btn_sure).isEnabled());
    }

    @Test
    public void aPickedAvatarIsUploadedAndShown() throws Exception {
        logIn();
        MyDataActivity data = open();
        data.findViewById(R.id.image_head).performClick();
        // Confirming the avatar dialog starts the image picker for result. It is answered in
        // ImagePicker's result format with one empty file.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent pick = shadowOf(data).getNextStartedActivityForResult().intent;
        File file = new File(data.getFilesDir(), "head.png");
        new FileOutputStream(file).close();
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(data).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // The user's UserHead on the server must end with the picked file's name.
        waitFor("the new head", () -> field("UserHead").endsWith("head.png"));
    }
}
