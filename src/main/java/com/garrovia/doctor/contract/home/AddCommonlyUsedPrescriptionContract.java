/*
 * Creates and edits prescribes and manages their category list. The prescribe writes answer the
 * View with a message string. getCategoryList answers with a List of
 * AllPrescriptionImportTypeListBean. Each category write answers with a message, and edit and
 * delete also send back an int id.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;

import java.util.List;

public interface AddCommonlyUsedPrescriptionContract {
    interface Presenter extends AbstractPresenter<View> {
        void addPrescribe(String name, String admin_method, String admin_dosage, int admin_time, String admin_unit, int group_id, float reward_amount);
        /**
         * Same argument list as addPrescribe, with prescribe_id put in front to pick the record to
         * change.
         */
        void editPrescribe(int prescribe_id, String name, String admin_method, String admin_dosage, int admin_time, String admin_unit, int group_id, float reward_amount);
        /**
         * The boolean isUpdate is handed back unchanged in show_getCategoryList_success, next to
         * the list.
         */
        void getCategoryList(int page, int size, boolean isUpdate);
        void add_category(int parent_id, String name);
        void edit_category(int id, int parent_id, String name);
        void del_category(int id);
    }

    interface View extends AbstractView {
        void show_addPrescribe_success(String msg);
        void show_editPrescribe_success(String msg);
        void show_getCategoryList_success(List<AllPrescriptionImportTypeListBean> list, boolean isUpdate);
        void show_add_category_success(String msg);
        void show_edit_category_success(String msg, int id);
        void show_del_category_success(String msg, int id);
    }
}
