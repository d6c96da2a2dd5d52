/*
 * Covers frequently used pharmacies: getDefaultDrugsShop yields a list of
 * CommonlyUsedPharmacyBean, and delDefaultDrugsShop takes a shop id and list position though its
 * callback receives only a message.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;

import java.util.List;

/**
 * 常用药店 药店分类
 */
public interface CommonlyUsedDrugClassifyContract {
    interface View extends AbstractView {
        void show_getDefaultDrugsShop_success(List<CommonlyUsedPharmacyBean> bite);
        void show_delDefaultDrugsShop_success(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {
        void getDefaultDrugsShop();
        void delDefaultDrugsShop(int drugs_shop_id,int position);
    }
}
