/*
 * Empty view and presenter interfaces for the summary page reached from the chat record, present
 * only to fit the view–presenter pattern.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 问诊页面_点击问诊聊天记录跳转问诊总结页面
 */
public interface ConsultationSummaryWithChatRecordContract {
    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
