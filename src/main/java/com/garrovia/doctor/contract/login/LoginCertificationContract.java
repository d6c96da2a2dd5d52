/*
 * Declares the two sides of the certification screen. The presenter's getAliyunSts answers through
 * showAliyunStsSuccess with upload credentials, and aptitude_auth then submits the image addresses
 * with the doctor's details, answering through show_aptitude_auth_success.
 */
package com.garrovia.doctor.contract.login;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;

/**
 * The certification step: upload the licences (through the OSS credentials), then submit them.
 */
public interface LoginCertificationContract {
    interface View extends AbstractView {
        void show_aptitude_auth_success(String msg);

        void showAliyunStsSuccess(App_aliyun_stsActModel app_aliyun_stsActModel);
    }

    interface Presenter extends AbstractPresenter<LoginCertificationContract.View> {
        /**
         * Sixteen arguments passed by position, fourteen of them Strings and only is_update and
         * hospital_id ints, so two swapped Strings still compile.
         */
        void aptitude_auth(String head_image, String username, String practice, String qualification_img,
                           String technical, String practice_2, String qualification_img_2, String technical_2,
                           String province, String city, int is_update, String sign_img_url, String idcard_no,
                           int hospital_id, String hospital_name, String erp_admin_id);

        void getAliyunSts();
    }
}
