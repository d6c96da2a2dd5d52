/*
 * Presenter for the LabelPlazaList contract whose only code is its injected constructor, which
 * hands the DataManager to BasePresenter.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.LabelPlazaListContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class LabelPlazaListPresenter extends BasePresenter<LabelPlazaListContract.View> implements LabelPlazaListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public LabelPlazaListPresenter(DataManager dataManager) {
        super(dataManager);

        // The DataManager is passed up to the superclass and also stored here for this class's own
        // use.
        mDataManager = dataManager;
    }


}
