/*
 * Declares the two sides of a presenter-view pair. Each Presenter method takes string ids and
 * returns nothing, so its outcome can reach the View only through one of three success callbacks,
 * which take a WadConsultDataBean, a ConsultationFormDetailBean or a ConsultQrcodeBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ConsultQrcodeBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormDetailBean;

/**
 * Filename: ConsultationFormContract.java
 */
public interface ConsultationFormContract {

    interface View extends AbstractView {

        void show_sendConsult_success(WadConsultDataBean bean);

        void show_consultDetails_success(ConsultationFormDetailBean bean);

        void show_getConsultQrcode_success(ConsultQrcodeBean bean);
    }

    /**
     * The AbstractPresenter type argument binds this Presenter to this contract's View.
     */
    interface Presenter extends AbstractPresenter<ConsultationFormContract.View> {
        void sendConsult(String consultId, int type);

        void consultDetails(String consultId);

        void getConsultQrcode(String wadConsultId);
    }

}
