/*
 * Loads a page of prescriptions filtered by title, type and category, and deletes one by id,
 * through the DataManager. Both requests pass through RxUtils.rxSchedulerHelper() and a
 * BaseObserver tied to mView, and addSubscribe receives the subscription. Successes reach
 * show_getPrescribeList_success or show_delPrescribe_success, and failures show only the exception
 * message.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionAgreementTemplateListFragmentContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PrescriptionAgreementTemplateListFragmentPresenter
        extends BasePresenter<PrescriptionAgreementTemplateListFragmentContract.View>
        implements
        PrescriptionAgreementTemplateListFragmentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PrescriptionAgreementTemplateListFragmentPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getPrescribeList(final String title, final int type, final int cate_id, final int page) {
        // None of the four arguments is returned with the result. After getPrescribeList("cold",
        // 1, 3, 2), for example, the view receives only the bean and has to know itself that it
        // asked for page 2.
        addSubscribe(mDataManager.getPrescribeList(title, type, cate_id, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CommonlyUsedPrescriptionBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CommonlyUsedPrescriptionBean> t) throws Exception {
                        mView.show_getPrescribeList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void delPrescribe(int prescribe_id) {
        // Only the server message comes back and prescribe_id is not echoed. Removing the deleted
        // row locally therefore depends on the caller keeping the id.
        addSubscribe(mDataManager.delPrescribe(prescribe_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_delPrescribe_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
