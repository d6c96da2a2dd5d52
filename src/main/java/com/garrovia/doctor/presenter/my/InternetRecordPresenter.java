/*
 * Presenter for the InternetRecordContract view that sends three server requests through
 * DataManager and passes each result or error back to the attached view. Each method builds a
 * stream from DataManager, composes it with RxUtils.rxSchedulerHelper, subscribes a BaseObserver
 * bound to mView, and hands the subscription to addSubscribe from BasePresenter. A success goes to
 * a view method specific to that request, and every failure goes to showErrorMsg with the
 * exception message. The class keeps no request state of its own, so the only state the methods
 * share is the DataManager and the view held by BasePresenter.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.InternetRecordContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.InternetRecordBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class InternetRecordPresenter extends BasePresenter<InternetRecordContract.View> implements InternetRecordContract.Presenter {

    /**
     * This is the same DataManager passed to super, kept in this class so the request methods can
     * call its endpoints directly.
     */
    private DataManager mDataManager;

    @Inject
    public InternetRecordPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    @Override
    public void beian_before() {
        // The response is unwrapped with getData() and passed whole to the view. onFailure ignores
        // isNetWorkError, so network errors and server errors show the same kind of message.
        addSubscribe(mDataManager.beian_before()
                .compose(RxUtils.<BaseResponse<InternetRecordBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<InternetRecordBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<InternetRecordBean> t) throws Exception {
                        mView.show_beian_before_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void beian_apply(int doctor_id, int is_update, String username, String mobile,
                            String work_date, String idcard_img_1, String idcard_img_2, String practice,
                            String practice_2, String practice_no, String practice_range,
                            String practice_level, String practice_cate, String qualification_img,
                            String qualification_date, String learn_chinese_medicine_img,
                            String technical, String technical_name) {
        // All eighteen arguments are forwarded in their declared order, with no checks on empty or
        // null values. The observer is raw-typed, so on success only the text from getMsg()
        // reaches the view, not a data payload.
        addSubscribe(mDataManager.beian_apply(doctor_id, is_update, username, mobile, work_date, idcard_img_1,
                idcard_img_2, practice, practice_2, practice_no, practice_range, practice_level, practice_cate,
                qualification_img, qualification_date, learn_chinese_medicine_img, technical, technical_name)
                .compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_beian_apply_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getAliyunSts() {
        // The App_aliyun_stsActModel payload goes to showAliyunStsSuccess. Errors surface only as
        // e.getMessage(), which is null for exceptions created without a message.
        addSubscribe(mDataManager.getAliyunSts()
                .compose(RxUtils.<BaseResponse<App_aliyun_stsActModel>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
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
