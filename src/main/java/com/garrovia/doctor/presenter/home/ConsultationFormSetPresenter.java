/*
 * Backs the consultation settings screen. It can fetch the list of forms, fetch the list of
 * configuration entries, and save one entry given by value, code and text. Each method sends a
 * DataManager request through RxUtils.rxSchedulerHelper, subscribes with a BaseObserver on mView
 * and registers it through addSubscribe. The view gets either the data, the success message or the
 * error message. Nothing is stored between calls, so saving a setting does not refresh the
 * configuration list.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ConsultationFormSetContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormSetBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class ConsultationFormSetPresenter extends BasePresenter<ConsultationFormSetContract.View> implements ConsultationFormSetContract.Presenter {
    /**
     * The DataManager also given to super, used by the three requests.
     */
    private DataManager mDataManager;

    @Inject
    public ConsultationFormSetPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getConsultList() {
        // Same request as ConsultationFormManagePresenter.getConsultList; the list is handed to
        // the view unchanged.
        addSubscribe(mDataManager.getConsultList().compose(RxUtils.<BaseResponse<List<ConsultationFormListBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ConsultationFormListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ConsultationFormListBean>> t) throws Exception {
                        mView.show_getConsultList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // getMessage may be null and is passed on as it is, whatever
                        // isNetWorkError says.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getConsultConfig() {
        // The ConsultationFormSetBean list reaches the view as returned; an empty list gets no
        // special handling.
        addSubscribe(mDataManager.getConsultConfig().compose(RxUtils.<BaseResponse<List<ConsultationFormSetBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ConsultationFormSetBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ConsultationFormSetBean>> t) throws Exception {
                        mView.show_getConsultConfig_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void setConsultConfig(String value, String code, String text) {
        // value, code and text are forwarded unchanged in that order. The raw BaseResponse has no
        // typed data, so success reports only the message, and getConsultConfig must be called
        // again to see the stored result.
        addSubscribe(mDataManager.setConsultConfig(value, code, text).compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_setConsultConfig_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Same failure path as the other requests: only the exception message
                        // reaches the view.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
