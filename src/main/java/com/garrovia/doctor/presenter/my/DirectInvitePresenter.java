/*
 * Presenter that sends a directly invited patient's details to the server through
 * DataManager.addPatient and reports the outcome to the bound view. The single request method
 * forwards its six arguments, passes the response through RxUtils.rxSchedulerHelper, and hands a
 * BaseObserver built with mView to addSubscribe. On success the server message goes to
 * show_addPatient_success. On failure the exception message goes to showErrorMsg.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.DirectInviteContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class DirectInvitePresenter extends BasePresenter<DirectInviteContract.View>
        implements DirectInviteContract.Presenter {

    /**
     * Holds the DataManager that addPatient calls.
     */
    private DataManager mDataManager;

    @Inject
    public DirectInvitePresenter( DataManager mDataManager ){

        super( mDataManager);
        this.mDataManager = mDataManager;
    }


    /**
     添加直接邀请的患者
     * @param name 联系人名字
     * @param mobile 联系人手机号
     * @param age 患者年龄
     * @param age_unit 年龄单位
     * @param gender 患者性别
     * @param is_send_sms 是否发送短信
     */
    @Override
    public void addPatient(
            final String name,
            final String mobile,
            final String age,
            final int age_unit,
            final int gender,
            final int is_send_sms
    ) {
        // age is a string with a separate integer age_unit, and gender and is_send_sms are
        // integers. The presenter neither checks nor converts any of them, so they reach
        // DataManager exactly as the view supplied them, in the same order.
        addSubscribe( mDataManager.addPatient(
                name,
                mobile,
                age,
                age_unit,
                gender,
                is_send_sms
                )
                .compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver( mView ) {
                    @Override
                    protected void onSuccess( BaseResponse t ) throws Exception {
                        // This response has no typed payload, so only its message text reaches the
                        // view.
                        mView.show_addPatient_success( t.getMsg() );
                    }

                    @Override
                    protected void onFailure( Throwable e, boolean isNetWorkError ) throws Exception {
                        // isNetWorkError is ignored, so every kind of failure appears to the view
                        // as plain message text.
                        mView.showErrorMsg( e.getMessage() );
                    }
                })
        );
    }


}
