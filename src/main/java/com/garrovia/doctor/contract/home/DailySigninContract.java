/*
 * Declares a presenter-view pair with six void requests and six View callbacks: fetching a
 * GetDayShareInfoBean, doctor info, a share QR code and an App_aliyun_stsActModel, plus saving or
 * sharing an image. The share request and its callback both carry a Umeng SHARE_MEDIA value, which
 * lets the chosen target travel with the result.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.GetDayShareInfoBean;
import com.garrovia.doctor.core.bean.home.ShareUserQrcodeBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Filename: DailySigninContract.java
 */
public interface DailySigninContract {

    interface View extends AbstractView {

        void show_get_day_share_info_success(GetDayShareInfoBean bean);

        /**
         * Takes url then msg, while show_share_day_share_log_success takes msg then url, so the
         * argument order differs between the two.
         */
        void show_save_day_share_log_success(String url, String msg);

        void show_share_day_share_log_success(String msg, String url, SHARE_MEDIA share_media);

        void show_doctor_info_success(DoctorInfoBean bean);

        void show_share_user_qrcode_success(ShareUserQrcodeBean bean);

        void showAliyunStsSuccess(App_aliyun_stsActModel bean);
    }

    interface Presenter extends AbstractPresenter<DailySigninContract.View> {

        void get_day_share_info();

        void save_day_share_log(int type, String img);

        void share_day_share_log(int show_img_type, String img, SHARE_MEDIA share_weixin);

        void doctor_info();

        void share_user_qrcode();

        void getAliyunSts();
    }

}
