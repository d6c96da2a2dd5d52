/*
 * Contract for a paged hospital search by keyword, province and city, with pageSize given
 * explicitly. The View receives each page as one HospitalBean.
 */
package com.garrovia.doctor.contract.login;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.login.HospitalBean;

public interface LoginOrganizationContract {
    interface View extends AbstractView {
        void show_getHospitalList_success(HospitalBean result);
    }

    interface Presenter extends AbstractPresenter<LoginOrganizationContract.View> {
        void getHospitalList(int n, String kw, String province, String city, int pageSize);
    }
}
