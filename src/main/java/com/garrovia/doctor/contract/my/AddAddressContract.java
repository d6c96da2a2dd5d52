/*
 * Covers adding, editing, deleting and parsing a delivery address; the add, edit and delete
 * callbacks each receive only a message string.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.AddressParseBean;

/**
 * 新增收货地址视图层
 */
public interface AddAddressContract {
    interface View extends AbstractView {
        void show_addAddress_success(String msg);
        void show_editAddress_success(String msg);
        void show_delAddress_success(String msg);
        void show_address_parse_success(AddressParseBean addressParseBean);
    }

    interface Presenter extends AbstractPresenter<View> {
        void addAddress(String username, String telephone, String province,
                        String address_info_1, String address_info_2, int is_default);

        /**
         * Takes the same fields as addAddress in the same order, plus a trailing address_id.
         */
        void editAddress(String username, String telephone, String province,
                         String address_info_1, String address_info_2, int is_default, int address_id);
        void delAddress(int address_id);

        /**
         * Takes one free-text string, and the View receives the parsed result as an
         * AddressParseBean.
         */
        void address_parse(String address_parse);
    }
}
