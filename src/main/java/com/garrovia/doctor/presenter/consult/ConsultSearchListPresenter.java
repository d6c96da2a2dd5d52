/*
 * Loads a filtered patient list for search. It forwards type, classify_id, page and search_name
 * unchanged to DataManager.classifyPatient_getList and subscribes a BaseObserver on mView. The
 * presenter keeps no state between calls, so each page or search term is a separate request.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.ConsultSearchListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ConsultSearchListPresenter extends BasePresenter<ConsultSearchListContract.View> implements ConsultSearchListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ConsultSearchListPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void classifyPatient_getList(int type, String classify_id, int page, String search_name) {
        // Strings are passed as given, so null or empty classify_id or search_name reach
        // DataManager untouched.
        addSubscribe(mDataManager.classifyPatient_getList(type, classify_id, page, search_name)
                .compose(RxUtils.<BaseResponse<ClassifyPatientBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClassifyPatientBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClassifyPatientBean> t) throws Exception {
                        mView.show_classifyPatient_getList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Failures of any kind reach the view only as the exception message.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
