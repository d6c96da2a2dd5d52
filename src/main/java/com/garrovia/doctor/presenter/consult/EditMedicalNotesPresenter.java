/*
 * Backs the medical-note editing view with three independent requests: load one order's note, save
 * its title, content and disease_images, and fetch an Aliyun STS model. Each method issues one
 * DataManager request, applies RxUtils.rxSchedulerHelper(), and registers the subscription through
 * addSubscribe from BasePresenter. Replies reach the view through mView callbacks: the loaded note
 * data, the server message after a save, or the STS model. Every failure is reported by passing
 * the exception message to showErrorMsg. Nothing is shared beyond mView and mDataManager, and the
 * code imposes no order between loading, fetching STS and saving.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.EditMedicalNotesContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.MedicalNotesBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class EditMedicalNotesPresenter extends BasePresenter<EditMedicalNotesContract.View>
        implements EditMedicalNotesContract.Presenter {

    /**
     * Kept alongside the copy handed to the super constructor so the request methods can call it
     * directly.
     */
    private DataManager mDataManager;

    @Inject
    public EditMedicalNotesPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * Loads the note for order_id and hands only the response payload, not the whole BaseResponse,
     * to show_note_success.
     */
    @Override
    public void note(int order_id) {
        addSubscribe(mDataManager.note(order_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<MedicalNotesBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<MedicalNotesBean> t) throws Exception {
                        mView.show_note_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Sends title, content, disease_images and order_id in one request. The response body is
     * untyped, so success passes only the server's message string to the view.
     */
    @Override
    public void editNote(String title, String content, String disease_images, int order_id) {
        addSubscribe(mDataManager.editNote(title, content, disease_images, order_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_editNote_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Requests the Aliyun STS model with no arguments; the payload goes straight to
     * showAliyunStsSuccess, so any use of it happens in the view.
     */
    @Override
    public void getAliyunSts() {
        addSubscribe(mDataManager.getAliyunSts()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> t) throws Exception {
                        mView.showAliyunStsSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
