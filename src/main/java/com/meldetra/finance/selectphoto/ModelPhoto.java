/*
 * Holds the state of one picker tile. SelectPhotoActivity puts the same object into both the
 * all-images list and its folder list, so a check made in either view shows in both.
 */
package com.meldetra.finance.selectphoto;

/**
 * One device photo in the picker: its file path, whether it is chosen and its 1-based pick number.
 */
public class ModelPhoto {
    private final String path;
    private boolean checked;
    /**
     * 0 while the photo is not chosen.
     */
    private int position;

    public ModelPhoto(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
