/*
 * Declares an empty View and Presenter pair for the image list, adding nothing beyond the
 * inherited members.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * 图片列表
 */
public interface ImagesContract {
    interface View extends AbstractView {
    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
