/*
 * Covers the address list: address takes a page number and a keyword, and the View receives an
 * AddressBean through show_address_success.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.AddressBean;

/**
 * 收货地址列表视图层
 */
public interface AddressListContract {
    interface View extends AbstractView {
        void show_address_success(AddressBean addressBean);
    }

    interface Presenter extends AbstractPresenter<View> {
        void address(int page, String keyword);
    }
}
