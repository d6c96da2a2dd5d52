/*
 * Presenter for a search result list. It fetches one page of prescriptions by title, type and
 * category id and hands that page to the view. The request chain matches getPrescribeList in
 * AgreementImportPresenter, but there is no category call.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.AgreementImportSearchListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class AgreementImportSearchListPresenter extends BasePresenter<AgreementImportSearchListContract.View>
        implements AgreementImportSearchListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AgreementImportSearchListPresenter(DataManager mDataManager) {
        super(mDataManager);
        // Also kept locally, since the request below calls DataManager through this field.
        this.mDataManager=mDataManager;
    }

    @Override
    public void getPrescribeList(String title, int type, int cate_id, int page) {
        // Each call starts its own request, and this method does not dispose of earlier ones.
        addSubscribe(mDataManager.getPrescribeList(title, type, cate_id, page)
                .compose(RxUtils.<BaseResponse<CommonlyUsedPrescriptionBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CommonlyUsedPrescriptionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CommonlyUsedPrescriptionBean> t) throws Exception {
                        // The fetched page goes to the view as is; combining pages is not done
                        // here.
                        mView.show_getPrescribeList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failure text is taken from the exception and can be null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
