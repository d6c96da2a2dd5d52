/*
 * Presenter that submits feedback and fetches the model returned by getAliyunSts for the bound
 * view. Both requests follow the same path: a DataManager call, RxUtils.rxSchedulerHelper, a
 * BaseObserver built with mView, and addSubscribe. submitOpinion reports the server message to
 * show_submitOpinion_sucess. getAliyunSts passes an App_aliyun_stsActModel to
 * showAliyunStsSuccess. The class stores nothing between the two calls and imposes no order on
 * them, so any sequencing between them is left to the view.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.FeedbackContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View>
        implements FeedbackContract.Presenter {

    /**
     * Holds the DataManager that both request methods call.
     */
    private DataManager mDataManager;

    @Inject
    public FeedbackPresenter( DataManager mDataManager ){

        super( mDataManager );
        this.mDataManager = mDataManager;
    }

    /**
     提交意见
     */
    @Override
    public void submitOpinion( String content, String issue_image, int doctor_id ) {
        // content, issue_image and doctor_id are forwarded unchanged. issue_image travels as a
        // single string in whatever form the view supplies.
        addSubscribe( mDataManager.submitOpinion(  content,issue_image,doctor_id )
                .compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver( mView ) {
                    @Override
                    protected void onSuccess( BaseResponse t ) throws Exception {
                        // This response has no typed payload, so only its message text reaches the
                        // view.
                        mView.show_submitOpinion_sucess( t.getMsg() );
                    }

                    @Override
                    protected void onFailure( Throwable e, boolean isNetWorkError ) throws Exception {
                        // isNetWorkError is ignored, so every failure reaches the view as message
                        // text only.
                        mView.showErrorMsg( e.getMessage() );
                    }
                })
        );
    }

    @Override
    public void getAliyunSts() {
        // This request takes no arguments, and each call issues it again; no earlier result is
        // cached here.
        addSubscribe( mDataManager.getAliyunSts( )
                .compose(RxUtils.<BaseResponse<App_aliyun_stsActModel>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess( BaseResponse<App_aliyun_stsActModel> t ) throws Exception {
                        // The model is passed on exactly as getData() returns it.
                        mView.showAliyunStsSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure( Throwable e, boolean isNetWorkError ) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
