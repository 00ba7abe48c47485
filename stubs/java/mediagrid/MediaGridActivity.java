// Shared by the ImagePicker, ImageSelector and Matisse stand-ins (none is served by any registry): a grid of the device's media (newest first); when one may be picked one tap picks it, else taps mark up to the limit and OK returns them.
package mediagrid;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public abstract class MediaGridActivity extends Activity {
    protected final ArrayList<String> chosen = new ArrayList<>();
    private final ArrayList<String> paths = new ArrayList<>();

    /** Shows what the query finds; with multi, taps mark up to max and OK returns them, else one tap picks. */
    protected void showGrid(Uri uri, String where, String[] args, boolean multi, int max) {
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, where, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setAlpha(chosen.contains(getItem(position)) ? 0.4f : 1f);
                load(view, getItem(position), size);
                return view;
            }
        };
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (!multi) {
                chosen.clear();
                chosen.add(path);
                done();
                return;
            }
            // A tap once max paths are marked is ignored silently in this stub, whereas the real
            // pickers tell the user the limit.
            if (!chosen.remove(path) && chosen.size() < max) {
                chosen.add(path);
            }
            adapter.notifyDataSetChanged();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (multi) {
            Button ok = new Button(this);
            ok.setText(android.R.string.ok);
            ok.setOnClickListener(v -> done());
            root.addView(ok);
        }
        root.addView(grid);
        setContentView(root);
    }

    /** Loads the picture at path into a grid cell size pixels wide and tall. */
    protected abstract void load(ImageView view, String path, int size);

    /** Hands the chosen paths back and closes. */
    protected abstract void done();
}
