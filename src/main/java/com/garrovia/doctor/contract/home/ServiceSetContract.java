/*
 * Contract for reading the whole service configuration list and writing one setting as a
 * config_key and config_value String pair.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ServiceSetBean;
import com.garrovia.doctor.core.bean.home.SetConfigInfoBean;

import java.util.List;

public interface ServiceSetContract {

    interface View extends AbstractView {
        void show_getServeConfig_success(List<ServiceSetBean> data);
        /**
         * aim is not a parameter of setConfigInfo, so its value is supplied on the presenter side
         * rather than passed back from the request.
         */
        void show_setConfigInfo_success(SetConfigInfoBean data,String aim);
    }

    interface Presenter extends AbstractPresenter<View> {
        void getServeConfig();  //配置列表
        void setConfigInfo(String config_key, String config_value);
    }

}
