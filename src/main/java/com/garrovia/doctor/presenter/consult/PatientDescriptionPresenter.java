/*
 * Sends a patient's edited description and images to the server, and fetches an
 * App_aliyun_stsActModel for the same screen, reporting each result back to the attached view.
 * Both methods follow one pattern: call DataManager, compose the stream with
 * RxUtils.rxSchedulerHelper(), subscribe a BaseObserver bound to mView, and register the
 * subscription through addSubscribe.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.PatientDescriptionContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class PatientDescriptionPresenter extends BasePresenter<PatientDescriptionContract.View> implements PatientDescriptionContract.Presenter {

    /**
     * The same DataManager instance that is passed to BasePresenter, kept here so the request
     * methods can call its endpoints directly.
     */
    private DataManager mDataManager;
    @Inject
    public PatientDescriptionPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }
    /**
     * patient_desc_image is passed through unchanged as a single String. The raw BaseObserver
     * means only the response message is read on success.
     */
    @Override
    public void renewPatientDesc(int patient_id, String patient_desc, String patient_desc_image) {
        addSubscribe(mDataManager
                .renewPatientDesc(patient_id,patient_desc,patient_desc_image)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_renewPatientDesc_sucess(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag is ignored, so network and server failures both
                        // reach the view as the exception message.
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getAliyunSts() {
        addSubscribe(mDataManager
                .getAliyunSts()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        // Only the data payload is forwarded; the response message is dropped.
                        mView.showAliyunStsSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
