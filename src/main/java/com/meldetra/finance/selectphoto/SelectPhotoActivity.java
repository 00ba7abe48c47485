/*
 * Lists the device's images from MediaStore, grouped by folder with an all-images group first. The
 * user can pick up to a limit, take a camera photo or open a preview. photos points at the list of
 * the folder on screen, and selectedPhoto keeps the picks in order. Both lists are static so that
 * SelectPhotoPreviewActivity edits the same objects, and both are reset on every onCreate. toggle
 * keeps each chosen photo's number equal to its place in selectedPhoto, and next turns the picks
 * into paths, then either opens the article type screen or returns them to the caller.
 */
package com.meldetra.finance.selectphoto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldetra.finance.R;
import com.meldetra.finance.activity.ChoiceArticleTypeActivity;
import com.meldetra.finance.databinding.ActivitySelectPhotoBinding;
import com.meldetra.finance.databinding.ItemSelectPhotoBinding;
import com.meldetra.finance.domain.model.ItemArticle;
import com.meldetra.finance.utils.LocalImageHelper;
import com.meldetra.finance.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The photo picker: the device's photos by folder with a camera tile first, up to
 * max_select_count chosen, a preview, and 下一步 handing the choice on (action 1: to the article
 * type screen; otherwise back to the caller as selected_photo).
 */
public class SelectPhotoActivity extends AppCompatActivity implements SelectPhotoContract.View {
    private static final String ALL = "所有图片";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PREVIEW = 2;

    /** The photos of the folder shown; shared with SelectPhotoPreviewActivity. */
    public static List<ModelPhoto> photos = new ArrayList<>();
    /** The chosen photos in the order picked; shared with SelectPhotoPreviewActivity. */
    public static List<ModelPhoto> selectedPhoto = new ArrayList<>();

    private ActivitySelectPhotoBinding binding;
    /**
     * Keeps insertion order: ALL comes first, then the folders in the order their newest image
     * appears, because the query sorts newest first.
     */
    private final Map<String, List<ModelPhoto>> folders = new LinkedHashMap<>();
    private int maxSelectCount;
    private int action;
    private String cameraPath;
    private final PhotoAdapter adapter = new PhotoAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this extra the limit is 9.
        maxSelectCount = getIntent().getIntExtra("max_select_count", 9);
        // Any value other than 1 means the paths go back to the caller as a result.
        action = getIntent().getIntExtra("action", 0);
        // Fresh static lists, so picks left over from an earlier picker never carry into this one.
        photos = new ArrayList<>();
        selectedPhoto = new ArrayList<>();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_photo);
        // Hands this object to the layout, whose bindings call next and closeAllFolder on it.
        binding.setImplView(this);
        // Finishing here sets no result, so the caller sees RESULT_CANCELED.
        binding.albumBack.setOnClickListener(v -> finish());
        binding.recyclerAllPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerAllPhoto.setAdapter(adapter);
        binding.recyclerSelectFolder.setLayoutManager(new LinearLayoutManager(this));
        // Tapping the folder name switches the folder list between shown and hidden.
        binding.tvAlbumsFolders.setOnClickListener(v -> binding.layoutAllFolder.setVisibility(
                binding.layoutAllFolder.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Fills in the title and size line before any image loads, for example 选择图片(0/9) and
        // 原图(0.00MB).
        updateCount();
        String perm = Manifest.permission.READ_EXTERNAL_STORAGE;
        // Images load only once read permission is held; otherwise the answer arrives in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{perm}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as from an interrupted request, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            ToastUtil.show("没有读取相册的权限");
        }
    }

    private void loadPhotos() {
        // Clearing first keeps a second load from doubling every folder.
        folders.clear();
        List<ModelPhoto> all = new ArrayList<>();
        folders.put(ALL, all);
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no path, or whose file no longer exists, are skipped, so every tile
                // points at an existing file.
                if (path == null || !new File(path).isFile()) {
                    continue;
                }
                // A row without a bucket name takes its parent directory's name, and folders with
                // the same name share one group.
                String folder = cursor.getString(1) != null ? cursor.getString(1) : new File(path).getParentFile().getName();
                if (!folders.containsKey(folder)) {
                    folders.put(folder, new ArrayList<>());
                }
                // The same object goes into both lists, so a photo checked in its folder also
                // shows as checked under ALL, and the other way round.
                ModelPhoto photo = new ModelPhoto(path);
                folders.get(folder).add(photo);
                all.add(photo);
            }
            cursor.close();
        }
        // A snapshot of the folder names in map order, read by the folder list adapter below.
        final List<String> names = new ArrayList<>(folders.keySet());
        binding.recyclerSelectFolder.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String name = names.get(position);
                ((TextView) holder.itemView).setText(name + "（" + folders.get(name).size() + "）");
                holder.itemView.setOnClickListener(v -> showFolder(name));
            }

            @Override
            public int getItemCount() {
                return names.size();
            }
        });
        showFolder(ALL);
    }

    private void showFolder(String name) {
        // photos becomes the folder's own list object rather than a copy, so adding to photos also
        // adds to that folder.
        photos = folders.get(name);
        binding.tvAlbumsFolders.setText(name);
        closeAllFolder();
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns false only when the limit blocks a new pick; removing a pick always succeeds.
     */
    private boolean toggle(ModelPhoto photo) {
        if (photo.isChecked()) {
            selectedPhoto.remove(photo);
            photo.setChecked(false);
            photo.setPosition(0);
            // Renumbers the remaining picks after a removal: with A=1, B=2 and C=3, removing B
            // leaves A=1 and C=2.
            for (int i = 0; i < selectedPhoto.size(); i++) {
                selectedPhoto.get(i).setPosition(i + 1);
            }
        } else {
            // At the limit, for example 9 of 9, a further pick is refused with a toast.
            if (selectedPhoto.size() >= maxSelectCount) {
                ToastUtil.show("最多选择" + maxSelectCount + "张图片");
                return false;
            }
            selectedPhoto.add(photo);
            photo.setChecked(true);
            // A new pick's number is its place at the end of the list, so a third pick gets 3.
            photo.setPosition(selectedPhoto.size());
        }
        updateCount();
        return true;
    }

    private void updateCount() {
        // Adds up the chosen files' sizes in bytes; File.length gives 0 for a file that no longer
        // exists.
        long size = 0;
        for (ModelPhoto photo : selectedPhoto) {
            size += new File(photo.getPath()).length();
        }
        binding.albumTitle.setText("选择图片(" + selectedPhoto.size() + "/" + maxSelectCount + ")");
        // 1048576 is the number of bytes in a MB, so files of 1572864 and 524288 bytes show
        // 原图(2.00MB); the format follows the default locale.
        binding.setFileLength(String.format("原图(%.2fMB)", size / 1048576.0));
    }

    private void openCamera() {
        // The path is kept so that onActivityResult can check that the camera wrote the file
        // there.
        cameraPath = LocalImageHelper.getInstance().setCameraImgPath(this);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraPath)));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result counts only if the camera succeeded and the file now exists at
        // cameraPath.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraPath != null && new File(cameraPath).isFile()) {
            ModelPhoto photo = new ModelPhoto(cameraPath);
            List<ModelPhoto> all = folders.get(ALL);
            // When ALL is on screen, photos is the ALL list itself, so adding to both would insert
            // the photo twice; otherwise the photo goes to the front of ALL and of the folder on
            // screen.
            if (all != null && all != photos) {
                all.add(0, photo);
            }
            photos.add(0, photo);
            // The new photo is picked at once, unless the limit refuses it with a toast.
            toggle(photo);
            adapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_PREVIEW) {
            updateCount();
            adapter.notifyDataSetChanged();
            // RESULT_OK from the preview means finish now: its original-image choice is copied
            // over and the picks are handed on.
            if (resultCode == RESULT_OK) {
                binding.checkBoxSource.setChecked(data.getBooleanExtra("source", false));
                next();
            }
        }
    }

    @Override
    public void next() {
        // With nothing picked, a toast appears and the screen stays open.
        if (selectedPhoto.isEmpty()) {
            ToastUtil.show("请选择图片");
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (ModelPhoto photo : selectedPhoto) {
            paths.add(photo.getPath());
        }
        // Each path becomes one ItemArticle in pick order, and the number of picks is sent as
        // pic_num.
        if (action == 1) {
            ItemArticle.ItemArticlesBean bean = new ItemArticle.ItemArticlesBean();
            bean.itemArticleList = new ArrayList<>();
            for (String path : paths) {
                ItemArticle item = new ItemArticle();
                item.setPicture(path);
                bean.itemArticleList.add(item);
            }
            Intent intent = new Intent(this, ChoiceArticleTypeActivity.class);
            intent.putExtra("pic_num", paths.size());
            intent.putExtra("item_articles", bean);
            startActivity(intent);
        } else {
            // The paths go back in pick order, together with whether the original-image box is
            // checked.
            Intent intent = new Intent();
            intent.putStringArrayListExtra("selected_photo", paths);
            intent.putExtra("source", binding.checkBoxSource.isChecked());
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void closeAllFolder() {
        binding.layoutAllFolder.setVisibility(View.GONE);
    }

    /** Position 0 is the camera tile; photo i is at position i + 1. */
    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = ItemSelectPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The view was inflated through ItemSelectPhotoBinding, so its binding can be read
            // back from the view.
            ItemSelectPhotoBinding item = DataBindingUtil.getBinding(holder.itemView);
            // Holders are reused across positions, so every bind sets the checkbox visibility and
            // the click listener again for its own tile.
            item.checkbox.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            if (position == 0) {
                item.imageView.setActualImageResource(android.R.drawable.ic_menu_camera);
                item.imageView.setOnClickListener(v -> openCamera());
                return;
            }
            final ModelPhoto photo = photos.get(position - 1);
            item.imageView.setImageURI(Uri.fromFile(new File(photo.getPath())));
            item.checkbox.setChecked(photo.isChecked());
            // A chosen photo's checkbox shows its pick number, for example 2, and an unchosen one
            // shows nothing.
            item.checkbox.setText(photo.isChecked() ? String.valueOf(photo.getPosition()) : "");
            item.checkbox.setOnClickListener(v -> {
                toggle(photo);
                // Every tile is rebound, because removing a pick can change the numbers shown on
                // other tiles.
                notifyDataSetChanged();
            });
            item.imageView.setOnClickListener(v -> {
                Intent intent = new Intent(SelectPhotoActivity.this, SelectPhotoPreviewActivity.class);
                // The index points into photos, the folder on screen, which the preview reads from
                // the static list.
                intent.putExtra("index", position - 1);
                intent.putExtra("max_select_count", maxSelectCount);
                intent.putExtra("source", binding.checkBoxSource.isChecked());
                startActivityForResult(intent, REQUEST_PREVIEW);
            });
        }

        @Override
        public int getItemCount() {
            // Always at least 1, because the camera tile shows even when the folder is empty.
            return photos.size() + 1;
        }
    }
}
