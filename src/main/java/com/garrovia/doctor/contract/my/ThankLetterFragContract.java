/*
 * Pairs a View with two callbacks and a Presenter typed to it. getLetterLabel takes a ruleType and
 * is answered by a ThankLetterTypeBean, while getLetterList takes a typeId and a page and is
 * answered by a ThankLetterBean.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.ThankLetterBean;
import com.garrovia.doctor.core.bean.my.ThankLetterTypeBean;

public interface ThankLetterFragContract {
    interface View extends AbstractView {
        void show_getLetterLabel_success(ThankLetterTypeBean bean);
        void show_getLetterList_success(ThankLetterBean bean);
    }

    interface Presenter extends AbstractPresenter<ThankLetterFragContract.View> {
        void getLetterLabel(int ruleType);
        void getLetterList(int typeId, int page);
    }
}
