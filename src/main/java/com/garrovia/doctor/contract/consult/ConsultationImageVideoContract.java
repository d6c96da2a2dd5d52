/*
 * Empty view and presenter interfaces that only bind this screen into the
 * AbstractView/AbstractPresenter pattern.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 问诊页面_正在问诊中_请问大家图片页面
 */
public interface ConsultationImageVideoContract {
    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
