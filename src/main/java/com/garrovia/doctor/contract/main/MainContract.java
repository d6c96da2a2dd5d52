/*
 * Declares the main screen's MVP pair, with the Presenter typed to this View through
 * AbstractPresenter; each of its five requests has a View callback named after it with a _Success
 * suffix.
 */
package com.garrovia.doctor.contract.main;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.ActivityPopupBean;
import com.garrovia.doctor.core.bean.AreaBean;
import com.garrovia.doctor.core.bean.RongYunBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description: MVP
 * View接口：刷新View接口,调取数据
 * Presenter接口：View的逻辑处理接口
 */
public interface MainContract {
    interface View extends AbstractView {
        void show_getRongYunToken_Success(RongYunBean rongYunBean);

        void show_getAreaList_Success(ArrayList<AreaBean> areaBeans);

        void show_popup_Success(List<ActivityPopupBean> model);

        void show_qrCodeLoginApp_Success(String msg);

        void show_getBonus_Success(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {
        /**
         * Takes a plain token string, while the matching callback receives a RongYunBean rather
         * than a string.
         */
        void getRongYunToken(String token);

        void getAreaList(int areaId);

        void popup();

        void qrCodeLoginApp(String url, String token);

        /**
         * Parameters arrive as a prebuilt string-keyed map, so the caller chooses the keys.
         */
        void getBonus(Map<String, String> map);
    }
}
