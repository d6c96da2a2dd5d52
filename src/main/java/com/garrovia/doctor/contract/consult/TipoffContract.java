/*
 * One report request taking content text, an int type and an int target_id, answered by a View
 * callback that receives a message string.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface TipoffContract {
    interface Presenter extends AbstractPresenter<View> {
        void report(String content, int type, int target_id);
    }

    interface View extends AbstractView {
        void show_report_successs(String msg);
    }
}
