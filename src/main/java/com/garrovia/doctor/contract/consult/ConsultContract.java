/*
 * Defines the view–presenter pair for the consultation list screen. Each presenter request has a
 * matching show_..._success callback on the view: the list by status and category, the categories,
 * joining a group, deleting a doctor–patient link, completing a consultation and marking a
 * patient. Some of these callbacks get request values back alongside the result.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ConsultCategoryBean;
import com.garrovia.doctor.core.bean.consult.ConsultationBean;

import java.util.List;

/**
 问诊页面_问诊列表页面
 */
public interface ConsultContract {
    interface View extends AbstractView {

         void show_getConsultList_success(ConsultationBean response);

         void show_getConsultCategory_success(List<ConsultCategoryBean> results);

        /**
         * Receives hx_room_id and is_single, both of which were also passed to join_group, so the
         * view can act on the joined room.
         */
        void show_join_group_success(String resultStr,int hx_room_id,int is_single);//  加入群组

        void show_delDoctorPatient_success(String resultStr);

         void show_perfectConsult_success(String resultStr,int consultation_id);//  完善问诊信息

         void show_markPatient_success(String resultStr,int type);//  标为重点
    }

    interface Presenter extends AbstractPresenter<View> {

        void getConsultList(int consult_status,int consult_category_id);

         void getConsultCategory();

        void join_group(int group_id,int group_type,String password,int is_single,int hx_room_id);//  加入群组

        void delDoctorPatient(int user_id);

        void perfectConsult(int topic_id,int group_id);  //  完善问诊信息

        void markPatient(int group_id,int topic_id,int group_type);//  标为重点
    }
}
