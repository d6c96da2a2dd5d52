/*
 * Presenter for the consult detail screen that only stores the injected DataManager. It declares
 * no requests of its own, so all of its behaviour comes from BasePresenter.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyConsultDetailContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

/**
 * 我的咨询详情 Presenter
 */
public class MyConsultDetailPresenter extends BasePresenter<MyConsultDetailContract.View>
        implements MyConsultDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MyConsultDetailPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }
}
