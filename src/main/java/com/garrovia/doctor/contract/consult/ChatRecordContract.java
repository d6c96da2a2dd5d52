/*
 * Pairs the chat-record screen's view and presenter. The presenter fetches the group members for a
 * chat room id and the dialogue info for a consultation, and it reports each result to the view
 * through the matching show_..._success callback.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ChatGroupUserBean;
import com.garrovia.doctor.core.bean.consult.DialogueInfoBean;

import java.util.List;

/**
 问诊页面_问诊聊天记录
 */
public interface ChatRecordContract {
    interface View extends AbstractView {
         void show_get_group_user_success(List<ChatGroupUserBean> results);//  群成员表结构

         void show_initDialogueInfo_success(DialogueInfoBean response);

    }

    interface Presenter extends AbstractPresenter<View> {
        void get_group_user(String hx_roomId);//  群成员表结构

        void initDialogueInfo(int consultation_id,int group_type,int consult_status);
    }
}
