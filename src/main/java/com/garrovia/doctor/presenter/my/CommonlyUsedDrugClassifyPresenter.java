/*
 * Loads the default drug shop list as CommonlyUsedPharmacyBean entries and deletes a shop by
 * classify and shop id through the shared DataManager, reporting results to the
 * CommonlyUsedDrugClassifyContract view. Both methods compose their request with
 * RxUtils.rxSchedulerHelper(), subscribe a BaseObserver bound to mView and register it through
 * addSubscribe.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.CommonlyUsedDrugClassifyContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class CommonlyUsedDrugClassifyPresenter extends BasePresenter<CommonlyUsedDrugClassifyContract.View> implements CommonlyUsedDrugClassifyContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public CommonlyUsedDrugClassifyPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void getDefaultDrugsShop() {
        // The list payload from t.getData() goes to the view unchanged, with no filtering or
        // sorting in this method.
        addSubscribe(mDataManager.getDefaultDrugsShop()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<CommonlyUsedPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<CommonlyUsedPharmacyBean>> t) throws Exception {
                        mView.show_getDefaultDrugsShop_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })

        );
    }

    @Override
    public void delDefaultDrugsShop(int classify_id, int shop_id) {
        // The order is classify_id then shop_id, matching this method's parameters; swapping them
        // would still compile because both are int.
        addSubscribe(mDataManager.delDefaultDrugsShop(classify_id, shop_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_delDefaultDrugsShop_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is not read, so every failure reaches the view only as
                        // its message.
                        mView.showErrorMsg(e.getMessage());
                    }
                })

        );
    }
}
