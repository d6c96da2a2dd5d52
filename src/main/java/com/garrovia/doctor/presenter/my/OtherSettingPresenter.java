/*
 * Presenter for the other-settings screen that only stores the injected DataManager, which it also
 * passes to BasePresenter; it defines no request methods of its own.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.OtherSettingContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class OtherSettingPresenter extends BasePresenter<OtherSettingContract.View>
        implements OtherSettingContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public OtherSettingPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


}
