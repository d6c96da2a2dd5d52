/*
 * Declares a presenter-view pair that loads a MaterialCateBean with no arguments and submits an
 * int category_id with a remark String, each reported back through its own View callback.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.MaterialCateBean;

/**
 * Filename: MaterialApplyContract.java
 */
public interface MaterialApplyContract {

    interface View extends AbstractView {

        void show_material_apply_success(String bean);

        void show_material_cate_success(MaterialCateBean bean);

    }

    interface Presenter extends AbstractPresenter<MaterialApplyContract.View> {

        void material_apply(int category_id, String remark);

        void material_cate();

    }

}
