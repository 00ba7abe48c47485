/*
 * Pairs the complaint screen with its presenter: the view forwards user actions and receives
 * results, while the presenter validates, uploads and posts.
 */
package com.meldetra.finance.activity.comlaintPublish;

import com.meldetra.finance.base.BaseIPresenter;
import com.meldetra.finance.base.BaseIView;
import com.meldetra.finance.domain.model.Complain;

import java.util.LinkedList;
import java.util.List;

public interface PublishComplainContract  {
    interface View extends BaseIView<PublishComplainContract.Presenter> {
        void publish();
        void publishSuccess(boolean success);
        void addPhoto (List<String> photoPaths);
        void deletePhoto (String photoPath);
        /**
         * Called when the image chain ends; on success uploadImages holds the comma-separated
         * server paths with a trailing comma.
         */
        void uploadSuccess(boolean success,String uploadImages);
        void toSelectPhoto();
        void hideAddPhotoIcon();

    }
    interface Presenter extends BaseIPresenter {
        void publish(Complain complain,String uploadImages);
        boolean checkMandatory(Complain complain);
        boolean checkPhoneNum(String photoNum);
        void uploadImages(LinkedList<String> images);
    }
}
