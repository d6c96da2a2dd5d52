/*
 * Declares the two sides of the filing screen. beian_before loads the record already on file and
 * hands it to show_beian_before_success; getAliyunSts supplies upload credentials through
 * showAliyunStsSuccess so the image fields can be filled; beian_apply then sends the form, and its
 * message reaches show_beian_apply_success.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.InternetRecordBean;

/**
 * Internet-hospital filing: load what is on file, upload the images, apply.
 */
public interface InternetRecordContract {
    interface View extends AbstractView {
        void show_beian_before_success(InternetRecordBean internetRecordBean);

        void show_beian_apply_success(String msg);

        void showAliyunStsSuccess(App_aliyun_stsActModel app_aliyun_stsActModel);
    }

    interface Presenter extends AbstractPresenter<InternetRecordContract.View> {
        void beian_before();

        /**
         * Eighteen positional arguments, two ints first and sixteen Strings after, so a swapped
         * pair of Strings still compiles.
         */
        void beian_apply(int doctor_id, int is_update, String username, String mobile,
                         String work_date, String idcard_img_1, String idcard_img_2, String practice,
                         String practice_2, String practice_no, String practice_range,
                         String practice_level, String practice_cate, String qualification_img,
                         String qualification_date, String learn_chinese_medicine_img,
                         String technical, String technical_name);

        void getAliyunSts();
    }
}
