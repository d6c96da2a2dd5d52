/*
 * View–presenter pair for a one-to-one live session. monitor and getRoomInfo take a string room
 * id, changeRoomStatus and closeRoom take a store name and an int room id, and userInfo takes no
 * arguments. Each result reaches a show_..._success callback, and the closeRoom callback also
 * receives a type value.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.LiveRoomInfo;
import com.garrovia.doctor.core.bean.consult.MonitorBean;
import com.garrovia.doctor.core.bean.main.UserInfoBean;

/**
 直播_一对一
 */
public interface LiveOneToOneContract {
    interface View extends AbstractView {

         void show_monitor_success(MonitorBean response);

         void show_getRoomInfo_success(LiveRoomInfo response);

         void show_userInfo_success(UserInfoBean response);

        void show_changeRoomStatus_success(String resultStr);

        void show_closeRoom_success(String resultStr,int type);
    }

    interface Presenter extends AbstractPresenter<View> {

        void monitor(String room_id);

        void getRoomInfo(String room_id);

        void userInfo();

        void changeRoomStatus(String store_name,int room_id);

        void closeRoom(String store_name,int room_id);

    }
}
