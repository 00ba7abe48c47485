/*
 * Serializable record of one photo's path, checked flag and position. ModelPhotoBean wraps a whole
 * list of them so the list can be passed as one Serializable object.
 */
package com.meldetra.finance.domain.model;

import java.io.Serializable;
import java.util.List;

public class PhotoModel implements Serializable {
    /**
     * path : /storage/emulated/0/DCIM/Camera/IMG_20180724_150703.jpg
     * isChecked : false
     */

    private String path;
    private boolean isChecked;
    /**
     * Stored as given; nothing here checks it against an index in any list.
     */
    private int position;

    public PhotoModel(String path, boolean isChecked, int position) {
        this.path = path;
        this.isChecked = isChecked;
        this.position = position;
    }

    @Override
    public String toString() {
        // The label printed is "ModelPhoto", not the class name.
        return "ModelPhoto{" +
                "path='" + path + '\'' +
                ", isChecked=" + isChecked +
                ", position=" + position +
                '}';
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public int getPosition() {
        return position;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    /**
     * Has only the list constructor, so allPhoto is whatever the caller passes; the null
     * initializer is replaced as soon as the constructor runs.
     */
    public static class ModelPhotoBean implements Serializable {
        private List<PhotoModel> allPhoto = null;

        /**
         * Returns the stored list itself, so changes made through it change this bean.
         */
        public List<PhotoModel> getAllPhoto() {
            return allPhoto;
        }

        public void setAllPhoto(List<PhotoModel> allPhoto) {
            this.allPhoto = allPhoto;
        }

        public ModelPhotoBean(List<PhotoModel> allPhoto) {
            this.allPhoto = allPhoto;
        }
    }

}
