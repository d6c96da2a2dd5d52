/*
 * Presenter for a signing flow. It fetches an agreement template, starts signing with identity
 * details, confirms with a captcha, queries signing status, updates the mobile number and fetches
 * the model returned by getAliyunSts. Each method issues one DataManager request, passes it
 * through RxUtils.rxSchedulerHelper, and registers a BaseObserver built with mView through
 * addSubscribe. On success the result goes to a method-specific view callback; on failure the
 * exception message goes to showErrorMsg. The presenter keeps no state between calls, so values
 * that link the steps, such as template_id for sign_start or sid and contract_id for sign_confirm,
 * must be passed in by the caller on each call.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.GongMaoSignContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.WalletSignConfirmBean;
import com.garrovia.doctor.core.bean.my.WalletSignStartBean;
import com.garrovia.doctor.core.bean.my.WalletSignStatusBean;
import com.garrovia.doctor.core.bean.my.WalletTemplateBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class GongMaoSignPresenter extends BasePresenter<GongMaoSignContract.View>
        implements GongMaoSignContract.Presenter {

    /**
     * Holds the DataManager that every signing request calls.
     */
    private DataManager mDataManager;

    @Inject
    public GongMaoSignPresenter( DataManager mDataManager ){

        super( mDataManager);
        this.mDataManager = mDataManager;
    }


    /**
     工猫-获取协议模板
     */
    @Override
    public void get_template( int assistant_doctor_id ) {
        // assistant_doctor_id is forwarded unchanged.
        addSubscribe( mDataManager.get_template(assistant_doctor_id)
                .compose(RxUtils.<BaseResponse<WalletTemplateBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WalletTemplateBean>( mView ) {
                    @Override
                    protected void onSuccess( BaseResponse<WalletTemplateBean> t ) throws Exception {
                        // The WalletTemplateBean is handed over as returned, with no check on its
                        // contents here.
                        mView.get_templateSucess( t.getData() );
                    }

                    @Override
                    protected void onFailure( Throwable e, boolean isNetWorkError ) throws Exception {
                        mView.showErrorMsg( e.getMessage() );
                    }
                })
        );
    }
    /**
     工猫-开始签约
     */
    @Override
    public void sign_start( String name, String mobile, int certificate_type, String identity, int template_id, String identity_front, String identity_back, int assistant_doctor_id ) {
        // All eight arguments, including the identity_front and identity_back strings, go to
        // DataManager in the order they arrive. Several neighbouring parameters share a type, so
        // swapping two of them would still compile while sending the wrong values. Keep the order
        // aligned with DataManager.sign_start.
        addSubscribe( mDataManager.sign_start(name, mobile, certificate_type,
                identity, template_id, identity_front, identity_back, assistant_doctor_id)
                .compose(RxUtils.<BaseResponse<WalletSignStartBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WalletSignStartBean>(mView) {
                    @Override
                    protected void onSuccess( BaseResponse<WalletSignStartBean> t ) throws Exception {
                        // The WalletSignStartBean goes to the view unchanged.
                        mView.sign_startSucess(t.getData());
                    }

                    @Override
                    protected void onFailure( Throwable e, boolean isNetWorkError ) throws Exception {
                        mView.showErrorMsg( e.getMessage() );
                    }
                })
        );
    }
    /**
     工猫-确认签约
     */
    @Override
    public void sign_confirm( int sid, String mobile, int contract_id, String captcha ) {
        // The presenter stores none of sid, mobile, contract_id or captcha, so each must be
        // supplied on every confirm call.
        addSubscribe(mDataManager.sign_confirm(sid,mobile,contract_id,captcha)
                .compose(RxUtils.<BaseResponse<WalletSignConfirmBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WalletSignConfirmBean>(mView) {
                    @Override
                    protected void onSuccess( BaseResponse<WalletSignConfirmBean> t ) throws Exception {
                        // The WalletSignConfirmBean goes to the view unchanged.
                        mView.sign_confirmSucess(t.getData());
                    }

                    @Override
                    protected void onFailure( Throwable e, boolean isNetWorkError ) throws Exception {
                        mView.showErrorMsg( e.getMessage() );
                    }
                })
        );
    }

    /**
     工猫-签约状态查询
     */
    @Override
    public void gongmao_sign_status(int type,int assistant_doctor_id) {
        // type and assistant_doctor_id are forwarded unchanged; the presenter does not interpret
        // type.
        addSubscribe( mDataManager.gongmao_sign_status(type, assistant_doctor_id)
                .compose(RxUtils.<BaseResponse<WalletSignStatusBean>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<WalletSignStatusBean>(mView) {
                    @Override
                    protected void onSuccess( BaseResponse<WalletSignStatusBean> t ) throws Exception {
                        // The WalletSignStatusBean goes to the view unchanged; the view decides
                        // what each status means.
                        mView.gongmao_sign_statusSucess(t.getData());
                    }

                    @Override
                    protected void onFailure( Throwable e, boolean isNetWorkError ) throws Exception {
                        mView.showErrorMsg( e.getMessage() );
                    }
                })
        );
    }



    /**
     工猫-更新手机号
     */
    @Override
    public void update_info(String mobile) {
        // Unlike most calls here, this request has no typed payload, so the raw BaseResponse type
        // is used.
        addSubscribe( mDataManager.update_info(mobile)
                .compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess( BaseResponse t ) throws Exception {
                        // Only the server's message text reaches update_infoSucess.
                        mView.update_infoSucess(t.getMsg());
                    }

                    @Override
                    protected void onFailure( Throwable e, boolean isNetWorkError ) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }



    @Override
    public void getAliyunSts() {
        // This is the same request and success callback as FeedbackPresenter.getAliyunSts, bound
        // here to this presenter's view.
        addSubscribe( mDataManager.getAliyunSts( )
                .compose(RxUtils.<BaseResponse<App_aliyun_stsActModel>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess( BaseResponse<App_aliyun_stsActModel> t ) throws Exception {
                        mView.showAliyunStsSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure( Throwable e, boolean isNetWorkError ) throws Exception {
                        // No failure handler in this class reads isNetWorkError, so the view only
                        // ever receives the exception message.
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }



}
