// Stand-in for iosdialog (not served by any registry): a sheet at the bottom of the screen listing a title, coloured items and a cancel button; a tapped item runs its listener with its number (from 1) and closes the sheet.
package zhangphil.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private LinearLayout sheet;
    private TextView title;
    private int itemCount;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        title = row();
        title.setVisibility(View.GONE);
        sheet.addView(title);
        TextView cancel = row();
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
        sheet.addView(cancel);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheet);
        // In this stub only the gravity is set, so the sheet keeps the dialog's default width and
        // has no scroll view for long lists, whereas iosdialog's sheet spans the screen width and
        // scrolls when there are many items.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return this;
    }

    private TextView row() {
        TextView row = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        int which = ++itemCount;
        TextView item = row();
        item.setText(text);
        item.setTextColor(color.argb);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(which);
            }
            dialog.dismiss();
        });
        // Items go between the title and the cancel row.
        sheet.addView(item, sheet.getChildCount() - 1);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public enum SheetItemColor {
        Blue(0xFF037BFF), Red(0xFFFD4A2E);

        private final int argb;

        SheetItemColor(int argb) {
            this.argb = argb;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
