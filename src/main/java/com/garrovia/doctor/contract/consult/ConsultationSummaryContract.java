/*
 * View–presenter pair for the consultation summary page. It fetches the summary by status and id,
 * records video time and sends consultation data, and each request is answered by a
 * show_..._success callback. Its methods match those of ConsultationSummaryFragmentContract one
 * for one.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ConsultSummaryBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;

/**
 问诊页面_点击问诊列表跳转问诊总结页面中_3个fragment中间都放置的该页面
 */
public interface ConsultationSummaryContract {
    interface View extends AbstractView {

        void show_getConsultSummary_success(ConsultSummaryBean response);

        void show_setVideoTime_success(String resultStr);

        void show_wadConsultData_success(WadConsultDataBean response);

    }

    interface Presenter extends AbstractPresenter<View> {

        void getConsultSummary(int consult_status,int consultation_id);

        void setVideoTime(int consultation_id,int person_sec,String start_time);

        void wadConsultData(int group_id,String message_content);

    }
}
