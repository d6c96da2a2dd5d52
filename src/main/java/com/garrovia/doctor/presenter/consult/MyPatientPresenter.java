/*
 * Loads classification data for the my-patient view through two requests: getClassifyList yields a
 * list of PatientClassifyBean, and classifyList yields a ClassifyBean. Both follow the same path:
 * the DataManager call, RxUtils.rxSchedulerHelper(), and registration through addSubscribe. The
 * payload then goes to a distinct success callback on mView, or the exception message goes to
 * showErrorMsg. The two calls are independent and may be issued in either order.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.MyPatientContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.PatientClassifyBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class MyPatientPresenter extends BasePresenter<MyPatientContract.View>
        implements MyPatientContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MyPatientPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


    /**
     * The payload is the List itself; whatever getData() returns, including an empty list, is
     * passed to show_getClassifyList_success without any check.
     */
    @Override
    public void getClassifyList() {
        addSubscribe(mDataManager.getClassifyList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<PatientClassifyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<PatientClassifyBean>> t) throws Exception {
                        mView.show_getClassifyList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Same request and view callback as MyPatientListPresenter.classifyList.
     */
    @Override
    public void classifyList() {
        addSubscribe(mDataManager.classifyList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ClassifyBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ClassifyBean> t) throws Exception {
                        mView.show_classifyList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
