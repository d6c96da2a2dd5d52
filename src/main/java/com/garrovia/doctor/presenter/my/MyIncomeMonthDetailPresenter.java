/*
 * Receives a DataManager through injection and forwards it to BasePresenter; it declares no
 * request methods, so all its behaviour comes from the base class.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyIncomeMonthDetailContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class MyIncomeMonthDetailPresenter extends BasePresenter<MyIncomeMonthDetailContract.View> implements MyIncomeMonthDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
// 构造函数注入，将需要的对象传入进来
    public MyIncomeMonthDetailPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }
}
