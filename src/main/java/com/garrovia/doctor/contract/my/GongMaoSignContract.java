/*
 * Covers GongMao signing through a status query, a start and confirm pair, a template fetch,
 * update_info with a contract_phone, and an Aliyun STS request, each with its own View callback.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.WalletSignConfirmBean;
import com.garrovia.doctor.core.bean.my.WalletSignStartBean;
import com.garrovia.doctor.core.bean.my.WalletSignStatusBean;
import com.garrovia.doctor.core.bean.my.WalletTemplateBean;

/**
 * 公猫签约
 */
public interface GongMaoSignContract {
    interface View extends AbstractView {
        void gongmao_sign_statusSucess(WalletSignStatusBean walletSignStatusBean);

        void sign_startSucess(WalletSignStartBean walletSignStartBean);

        void sign_confirmSucess(WalletSignConfirmBean walletSignConfirmBean);

        void get_templateSucess(WalletTemplateBean walletTemplateBean);

        void update_infoSucess(String message);

        void showAliyunStsSuccess(App_aliyun_stsActModel bean);
    }

    interface Presenter extends AbstractPresenter<View> {
        void gongmao_sign_status(int user_id,int role_id);

        /**
         * Takes eight values, with begin and end passed as strings and a trailing int id.
         */
        void sign_start(String username,String identity, int gw_authority_template, String phone
                ,int sex,String begin,String end,int id);

        /**
         * role_id is a String here although gongmao_sign_status takes role_id as an int, and the
         * code is an int.
         */
        void sign_confirm(int legal_rep_person_id,String role_id,int code,String contract_id);

        void get_template(int contract_id);

        void update_info(String contract_phone);

        void getAliyunSts();
    }
}
