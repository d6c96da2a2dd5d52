/*
 * Covers available pharmacies. getDrugsShopList and getDrugsShopList_2 take identical parameters
 * (page, province, limit, city), and the View declares a single list callback,
 * show_getDrugsShopList_success; setDefaultDrugsShop takes a shop id and a status.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;

import java.util.List;

/**
 * 可用药店互动中心
 */
public interface CommonlyUsedPharmacyContract {
    interface View extends AbstractView {
        void show_getDrugsShopList_success(List<DrugClassifyPharmacyBean> bite);
        void show_setDefaultDrugsShop_success(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {
        void setDefaultDrugsShop(int drugs_shop_id,int status);
        void getDrugsShopList_2(int page, String province, int limit,String city);
        void getDrugsShopList(int page, String province, int limit,String city);
    }
}
