/*
 * Matches entered text to drugs in two requests. match_drug_pre takes user, sex, weight and
 * drug-type values and returns a MatchDrugPreBean, and match_drug takes an id, text, drug type,
 * thres and sex and returns a list of MatchDrugBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.MatchDrugBean;
import com.garrovia.doctor.core.bean.home.MatchDrugPreBean;

import java.util.List;

public interface PrescriptionInputContract {
    interface View extends AbstractView {
        void show_match_drug_pre_success(MatchDrugPreBean result);

        /**
         * Returns an int repeat alongside the matched list.
         */
        void show_match_drug_success(List<MatchDrugBean> result, int repeat);
    }

    interface Presenter extends AbstractPresenter<PrescriptionInputContract.View> {

        void match_drug_pre(int user_id, String content, int sex, int weight, int drugs_type);

        void match_drug(int id, String content, int drugs_type, int thres, int sex);
    }
}
