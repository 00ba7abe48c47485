/*
 * Declares the two actions that the picker's layout calls on its view: hand the picks on and hide
 * the folder list.
 */
package com.meldetra.finance.selectphoto;

/**
 * The photo picker screen's actions bound in activity_select_photo.
 */
public interface SelectPhotoContract {

    interface View {
        /** Hands the chosen photos on. */
        void next();

        /** Hides the folder list. */
        void closeAllFolder();
    }
}
