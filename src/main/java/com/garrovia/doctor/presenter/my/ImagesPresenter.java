/*
 * Presenter bound to ImagesContract.View that only receives injection: it passes DataManager to
 * BasePresenter and stores it, but defines no request methods of its own.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.ImagesContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class ImagesPresenter extends BasePresenter<ImagesContract.View>
        implements ImagesContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ImagesPresenter( DataManager mDataManager ){

        super( mDataManager );
        this.mDataManager = mDataManager;
    }
}
