/*
 * Like ServiceSetContract, but reads the configuration for one config_key instead of the whole
 * list. The write call and its callback, including the extra aim String, are declared the same
 * way.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ServiceSetBean;
import com.garrovia.doctor.core.bean.home.SetConfigInfoBean;

import java.util.List;

public interface ServiceSetDetailContract {

    interface View extends AbstractView {
        void show_getConfigInfo_success(List<ServiceSetBean> data);
        void show_setConfigInfo_success(SetConfigInfoBean data,String aim);
    }

    interface Presenter extends AbstractPresenter<View> {
        void getConfigInfo(String config_key);  //配置列表
        void setConfigInfo(String config_key, String config_value);
    }
}
