/*
 * Declares a presenter-view pair that overlaps EditDrugContract, with the same default-fry,
 * classic-detail, dosage and search calls. Here getDoctorFryList takes a
 * CommonlyUsedPrescriptionItemListBean and an index instead of a PrescriptionDetailDrugJson and
 * position. Each of the seven void Presenter calls has a View callback for its result.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ClassicPrescriptDetailBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionItemListBean;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DoctorFryBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;

import java.util.List;

/**
 * Filename: OtherEditDrugContract.java
 */
public interface OtherEditDrugContract {

    interface View extends AbstractView {

        /**
         * Receives the same CommonlyUsedPrescriptionItemListBean and int index that
         * getDoctorFryList takes, so the result can be matched to the entry it was requested for.
         */
        void show_getDoctorFryList_success(DoctorFryBean bean, CommonlyUsedPrescriptionItemListBean item, int index);

        void show_deleteDoctorFry_success(String bean, int position);

        void show_addDoctorFry_success(DecoctionTypeListBean bean, String drug_name, boolean default2);

        void show_getClassicPrescriptDetail_success(ClassicPrescriptDetailBean bean);

        void show_getOftenDosage_success(List<OftenDosageBean> bean);

        void show_setDrugDefaultFry_success(String bean);

        void show_getSearchList_success(List<DrugSearchBean> bean);
    }

    interface Presenter extends AbstractPresenter<OtherEditDrugContract.View> {

        void getDoctorFryList(CommonlyUsedPrescriptionItemListBean item, int index);

        void deleteDoctorFry(int default_fry_id);

        void addDoctorFry(int decoction_category_id, String decoction_category_name,
                          int default_fry_id, String default_fry_name, int position, boolean default2);

        /**
         * The int id is named clinic_prescription_classic_id here but classic_prescription_id in
         * EditDrugContract.
         */
        void getClassicPrescriptDetail(int clinic_prescription_classic_id);

        void getOftenDosage(int page_index, int page_size);

        void setDrugDefaultFry(int default_fry_id, String default_fry_name,
                               int plist_id, String duration, String prescription_mark);

        /**
         * Takes the same six parameters as getSearchList in EditDrugContract.
         */
        void getSearchList(String drug_name, int request_browse, int page_index, int mark, int is_leading, int is_priority);


    }

}
