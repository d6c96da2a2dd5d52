/*
 * Contract for choosing a pharmacy: a province list, a default shop list and a searchable shop
 * list each come back through their own View callback. getDrugsShopList and getDrugsShopList_2
 * share one signature, and the View declares only one shop-list callback for both.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.ProvinceListBean;

import java.util.List;

public interface SelectPharmacyContract {

    interface View extends AbstractView {
        void show_getProvinceList_success(ProvinceListBean data);
        void show_getDefaultDrugsShop_success(List<CommonlyUsedPharmacyBean> data);
        void show_getDrugsShopList_success(List<DrugClassifyPharmacyBean> data);
    }

    interface Presenter extends AbstractPresenter<SelectPharmacyContract.View> {
        void getProvinceList();
        void getDefaultDrugsShop();
        /**
         * kw is the search text; the contract passes it as a plain String with no stated handling
         * of empty input.
         */
        void getDrugsShopList(int dr_id, String kw, int n, String doctor_uuid);
        void getDrugsShopList_2(int dr_id, String kw, int n, String doctor_uuid);
    }

}
