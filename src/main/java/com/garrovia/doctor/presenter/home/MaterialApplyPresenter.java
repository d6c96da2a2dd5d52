/*
 * Drives the material-application screen with two requests: material_cate loads the category data
 * for the view, and material_apply submits the chosen materials for a doctor. Both use
 * RxUtils.rxSchedulerHelper and a view-bound BaseObserver, and both are registered through
 * addSubscribe. Success calls a show_..._success method and failure calls showErrorMsg.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.MaterialApplyContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.MaterialCateBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class MaterialApplyPresenter extends BasePresenter<MaterialApplyContract.View> implements MaterialApplyContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MaterialApplyPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void material_cate() {
        addSubscribe(mDataManager
                .material_cate()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<MaterialCateBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<MaterialCateBean> t) throws Exception {
                        // Category data is forwarded from getData as received; this presenter does
                        // not filter or sort it.
                        mView.show_material_cate_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * material_ids is sent as one String exactly as given, and doctor_id is forwarded unchanged.
     * This class neither builds nor checks the id list, so an empty string goes out as is.
     */
    @Override
    public void material_apply(int doctor_id, String material_ids) {
        addSubscribe(mDataManager
                .material_apply(doctor_id, material_ids)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_material_apply_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
