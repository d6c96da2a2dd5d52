/*
 * Declares a presenter-view pair over a list of ConsultationFormListBean items. The Presenter's
 * void methods load the list, delete by id or fetch a QR code bean, and the View exposes one
 * success callback for each kind of result.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ConsultQrcodeBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;

import java.util.List;

/**
 * Filename: ConsultationFormManageContract.java
 */
public interface ConsultationFormManageContract {

    interface View extends AbstractView {

        void show_getConsultList_success(List<ConsultationFormListBean> bean);

        void show_delConsult_success(String bean);

        void show_getConsultQrcode_success(ConsultQrcodeBean bean);

    }

    interface Presenter extends AbstractPresenter<ConsultationFormManageContract.View> {

        void getConsultList();

        void delConsult(String consultId);

        void getConsultQrcode(String wadConsultId);
    }

}
