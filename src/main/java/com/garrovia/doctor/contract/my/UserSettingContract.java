/*
 * Pairs a View with three callbacks and a Presenter typed to it. set_menu_list is answered by a
 * List of SetMenuListBean, and logout by a plain string.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.SetMenuListBean;

import java.util.List;

public interface UserSettingContract {
    interface View extends AbstractView {
        void show_set_menu_list_success(List<SetMenuListBean> beanList);
        void show_logout_success(String bean);
        void show_erp_bind_success(String bean);
    }

    interface Presenter extends AbstractPresenter<UserSettingContract.View> {
        void logout();
        void set_menu_list();
        /**
         * Same signature as erp_bind in MyContract, with the result likewise reported as a plain
         * string.
         */
        void erp_bind(int bind_type,int bind_user_type,String code);
    }
}
