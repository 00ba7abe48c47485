/*
 * Shows local image folders in a pop-up list, each row with the folder's first thumbnail, its name
 * and its file count, all looked up through LocalImageHelper by folder name. The adapter takes its
 * rows from the base class's mDatas. initEvents uses the listView found in initViews, so initViews
 * must run first. A tapped row reaches the caller only as its position, and only when a listener
 * has been set.
 */
package com.meldetra.finance.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldetra.finance.R;
import com.meldetra.finance.adapter.CommonAdapter;
import com.meldetra.finance.utils.LocalImageHelper;
import com.meldetra.finance.utils.ViewHolder;

import java.util.List;

public class AlbumFoldersPopWindow extends BasePopWindow<String> {
    private List<String> foldesName;
    private OnImageDirSelected mImageDirSelected;
    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
        // This is an unchecked cast of the first extra argument, so anything other than a List
        // there fails with ClassCastException.
        foldesName = (List<String>) params[0];
    }

    private ListView listView;
    /**
     * the interface about item on click event
     */
    public interface OnImageDirSelected {
        void selected(int position);
    }

    public AlbumFoldersPopWindow(View contentView, int width, int height, boolean focusable, List<String> list) {
        super(contentView, width, height, focusable, list);
    }

    /**
     * init all views
     */
    @Override
    public void initViews() {
        listView = (ListView) findViewById(R.id.lv_album);
        //init the list view and add some message
        listView.setAdapter(new CommonAdapter<String>(context,mDatas,R.layout.item_album_folders) {
            @Override
            public void convert(ViewHolder viewHolder, String s, int position) {

                // Each folder name must map to at least one file, because get(0) on an empty
                // folder throws.
                String topImagePath = ((LocalImageHelper.LocalFile) LocalImageHelper.getInstance().getFolder(s).get(0)).getThumbnailUri();
                viewHolder.setImageByUrl(R.id.id_dir_item_image,topImagePath);
                viewHolder.setText(R.id.id_dir_item_name,s);
                //number of images in this album's folder
                viewHolder.setText(R.id.id_dir_item_count,String.valueOf(LocalImageHelper.getInstance().getFolder(s).size()));
            }
        });
    }

    public void setOnImageDirSelected(OnImageDirSelected mImageDirSelected) {
        this.mImageDirSelected = mImageDirSelected;
    }

    @Override
    public void initEvents() {
     listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
             if(mImageDirSelected!=null) {
                 mImageDirSelected.selected(position);
             }
         }
     });
    }

    /**
     * Intentionally empty: all setup happens in initViews and initEvents.
     */
    @Override
    public void init() {

    }
}
