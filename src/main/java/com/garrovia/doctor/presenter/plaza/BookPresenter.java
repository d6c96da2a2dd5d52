/*
 * Presenter for BookContract.View that only keeps the DataManager handed in by Dagger's injected
 * constructor, after passing it to BasePresenter as well; it adds no methods.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.BookContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class BookPresenter extends BasePresenter<BookContract.View> implements BookContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public BookPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }
}
