/*
 * Pairs a View with a string success callback and a Presenter typed to it; assistant_auth takes an
 * int assistantId and type, then realName and identityCard strings.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface RealNameContract {
    interface View extends AbstractView {
        void show_assistant_auth_sucess(String bean);
    }

    interface Presenter extends AbstractPresenter<RealNameContract.View> {
        void assistant_auth(int assistantId, int type, String realName, String identityCard);
    }
}
