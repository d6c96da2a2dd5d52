/*
 * Declares the chat-room Presenter and its View. Most Presenter requests carry a callbackId, but
 * only show_powerCheck_success and show_createRoom_success receive it back, so the other callbacks
 * get no id to tell calls apart. Several callbacks deliver only a String.
 */
package com.garrovia.doctor.contract.ryim;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ChatGroupUserBean;
import com.garrovia.doctor.core.bean.consult.CreateRoomBean;
import com.garrovia.doctor.core.bean.consult.DialogueInfoBean;
import com.garrovia.doctor.core.bean.consult.LinkPatientListBean;
import com.garrovia.doctor.core.bean.consult.QuickAnswerBean;
import com.garrovia.doctor.core.bean.consult.QuickClassifyBean;
import com.garrovia.doctor.core.bean.consult.WriteIllnessCaseListBean;

import java.util.List;

public interface ConversationContract {

    interface Presenter extends AbstractPresenter<View> {
        void refund(int callbackId);//申请退款
        void shieldUser(int shield, int callbackId);//屏蔽用户
        /**
         * isFirstChat is passed straight through to show_initDialogueInfo_success.
         */
        void initDialogueInfo(int roomId, int point, int callbackId, boolean isFirstChat);//初始化对话信息
        /**
         * userId is a String here and in createRoom, but an int in markPatient.
         */
        void powerCheck(int roomId, String userId, int callbackId);//与对方关系验证
        void getDialogueConsult(int callbackId);//获取病例信息
        void markPatient(int userId, int callbackId);//患者备注
        void writeIllness(int roomId, String roomCategory);//填写病情
        void createRoom(String userId, int callbackId);//创建房间
        /**
         * Takes no callbackId, unlike most requests here; classify is the same.
         */
        void get_group_user(String receiverId);//获取群成员
        void consultEnd(int callbackId);//结束会诊
        void linkPatients(int callbackId);//关联患者列表
        void getQuickList(int callbackId);//快捷回复列表
        void classify();//回复分类列表
        void giveImageText(int level_id, int callbackId);
    }

    interface View extends AbstractView {
        void show_refund_success(String string);
        void show_shieldUser_success(String string);
        void show_initDialogueInfo_success(DialogueInfoBean dialogueInfoBean, boolean isFirstChat);
        /**
         * Gets no result data, only the callbackId given to powerCheck.
         */
        void show_powerCheck_success(int callbackId);
        void show_getDialogueConsult_success(List<WriteIllnessCaseListBean> writeIllnessCaseList);
        void show_markPatient_success(String patient_id);
        void show_writeIllness_success(String pId, String string);
        /**
         * Returns the callbackId from createRoom with the room bean.
         */
        void show_createRoom_success(CreateRoomBean createRoomBean,int callbackId);
        void show_get_group_user_success(List<ChatGroupUserBean> chatGroupUserLists);
        void show_consultEnd_success(String string);
        void show_linkPatients_success(List<LinkPatientListBean> linkPatientList);
        void show_getQuickList_success(QuickAnswerBean quickAnswerList);
        void show_classify_success(QuickClassifyBean classifyList);
        void show_giveImageText_success(String string);
    }
}
