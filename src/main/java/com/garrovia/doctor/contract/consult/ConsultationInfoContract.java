/*
 * View–presenter pair for a consultation in progress. It covers loading the details, recording
 * video time, creating a call room, checking permission and sending consultation data, and each
 * request reports to its own show_..._success callback. createRoom and powerCheck take is_video,
 * and their callbacks receive it back, so the view knows which call type a result belongs to.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ConsultDetailsBean;
import com.garrovia.doctor.core.bean.consult.CreateRoomBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;

/**
 问诊页面_正在问诊中
 */
public interface ConsultationInfoContract {
    interface View extends AbstractView {

        void show_getConsultDetails_success(ConsultDetailsBean response);

        void show_setVideoTime_success(String resultStr);

        void show_createRoom_success(CreateRoomBean response,int is_video);

        void show_powerCheck_success(int is_video);

        void show_wadConsultData_success(WadConsultDataBean response);

    }

    interface Presenter extends AbstractPresenter<View> {

        void getConsultDetails(int consultation_id);

        void setVideoTime(int consultation_id,int person_sec,String start_time);

        void createRoom(String group_id,int is_video);

        void powerCheck(int group_id,String patient_hx,int is_video);

        void wadConsultData(int group_id,String message_content);
    }
}
