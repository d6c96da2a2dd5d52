/*
 * Same prescribe and category requests and callbacks as AddCommonlyUsedPrescriptionContract,
 * identical in signature, plus getDefaultDrugsShop, whose View callback receives a List of
 * CommonlyUsedPharmacyBean; the other writes answer with a message string.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;

import java.util.List;

public interface AddPrescriptionAgreementTemplateContract {
    interface Presenter extends AbstractPresenter<View> {
        void addPrescribe(String name, String admin_method, String admin_dosage, int admin_time, String admin_unit, int group_id, float reward_amount);
        /**
         * prescribe_id is the only argument added to the addPrescribe list; the other seven keep
         * their order.
         */
        void editPrescribe(int prescribe_id, String name, String admin_method, String admin_dosage, int admin_time, String admin_unit, int group_id, float reward_amount);
        /**
         * The boolean isUpdate comes back unchanged as the second argument of
         * show_getCategoryList_success.
         */
        void getCategoryList(int page, int size, boolean isUpdate);
        void add_category(int parent_id, String name);
        void edit_category(int id, int parent_id, String name);
        void del_category(int id);
        void getDefaultDrugsShop();
    }

    interface View extends AbstractView {
        void show_addPrescribe_success(String msg);
        void show_editPrescribe_success(String msg);
        void show_getCategoryList_success(List<AllPrescriptionImportTypeListBean> list, boolean isUpdate);
        void show_add_category_success(String msg);
        /**
         * The edit and delete callbacks carry an int id alongside the message, unlike the
         * add_category callback, which has only the message.
         */
        void show_edit_category_success(String msg, int id);
        void show_del_category_success(String msg, int id);
        void show_getDefaultDrugsShop_success(List<CommonlyUsedPharmacyBean> list);
    }
}
