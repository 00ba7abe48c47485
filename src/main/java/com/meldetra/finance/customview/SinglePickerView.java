/*
 * Wraps a list dialog that is built once in the constructor, so show can be called again on the
 * same dialog. Each tap maps the tapped index back into the list and hands the handler the chosen
 * string.
 */
package com.meldetra.finance.customview;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import java.util.List;

/**
 * A one-column picker: shows the given names in a dialog and hands the tapped one to the handler.
 */
public class SinglePickerView {
    private final AlertDialog dialog;

    public interface ResultHandler {
        void handle(String selected);
    }

    public SinglePickerView(Context context, final ResultHandler handler, final List<String> items) {
        dialog = new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), (d, which) -> handler.handle(items.get(which)))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
