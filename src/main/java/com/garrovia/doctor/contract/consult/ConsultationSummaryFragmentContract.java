/*
 * Declares the same three requests and callbacks as ConsultationSummaryContract, but as separate
 * types. A presenter for the fragment is therefore bound to this View and not to the page's View.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ConsultSummaryBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;

/**
 问诊页面_点击问诊列表跳转问诊总结页面中_fragment
 */
public interface ConsultationSummaryFragmentContract {
    interface View extends AbstractView {

         void show_getConsultSummary_success(ConsultSummaryBean response);

        /**
         * Receives the raw result string of setVideoTime.
         */
        void show_setVideoTime_success(String result);

        void show_wadConsultData_success(WadConsultDataBean response);
    }

    interface Presenter extends AbstractPresenter<View> {

        void getConsultSummary(int consult_status,int consultation_id);

        void setVideoTime(int consultation_id,int person_sec,String start_time);

        void wadConsultData(int group_id,String message_content);
    }
}
