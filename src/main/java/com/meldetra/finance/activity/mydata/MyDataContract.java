/*
 * Defines the profile screen's view–presenter pair. The View handles field pickers and data
 * refresh and learns the save outcome through updateFinish; the Presenter's UpdateMyData submits
 * one LoginUserInfoModel holding every editable field.
 */
package com.meldetra.finance.activity.mydata;

import com.meldetra.finance.base.BaseIPresenter;
import com.meldetra.finance.base.BaseIView;
import com.meldetra.finance.domain.model.LoginUserInfoModel;

public interface MyDataContract {

    interface View extends BaseIView<Presenter> {
        //选择性别
        void choiceSex(LoginUserInfoModel loginUserInfoModel);

        //选择出生日期
        void choiceBirthDay(LoginUserInfoModel loginUserInfoModel);

        //更新数据
        void updateData(LoginUserInfoModel loginUserInfoModel);

        //选择地址
        void choiceAddresses(LoginUserInfoModel loginUserInfoModel);

        //更新完毕
        void updateFinish(boolean isChange);
    }

    interface Presenter extends BaseIPresenter {
        void UpdateMyData(LoginUserInfoModel loginUserInfoModel);
    }

}
