/*
 * Declares a presenter-view pair that fetches a share QR code, doctor info and an
 * App_aliyun_stsActModel, and saves or shares an image given an int type and an img String. Its
 * share call and share callback both carry the Umeng SHARE_MEDIA value.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ShareUserQrcodeBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Filename: InvitePatientContract.java
 */
public interface InvitePatientContract {

    interface View extends AbstractView {

        void show_share_user_qrcode_success(ShareUserQrcodeBean bean);

        void show_share_update_share_img_success(String url, String msg, SHARE_MEDIA share_media);

        /**
         * Receives bean then url, while the share callback receives url then msg, so the order of
         * these arguments differs.
         */
        void show_save_update_share_img_success(String bean, String url);

        void show_doctor_info_success(DoctorInfoBean bean);

        void showAliyunStsSuccess(App_aliyun_stsActModel bean);
    }

    interface Presenter extends AbstractPresenter<InvitePatientContract.View> {

        void share_user_qrcode();

        void share_update_share_img(int show_img_type, String img, SHARE_MEDIA share_weixin);

        void save_update_share_img(int type, String img);

        void doctor_info();

        void getAliyunSts();
    }

}
