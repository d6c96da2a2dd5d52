/*
 * Turns each conversation-screen action into one DataManager request and routes the reply to a
 * matching ConversationContract.View callback. Every method builds the same chain: it calls the
 * DataManager method, applies RxUtils.rxSchedulerHelper() through compose, subscribes with a
 * BaseObserver built on mView, and passes the resulting observer to the inherited addSubscribe. On
 * success the view gets the response data, the response message, or only values captured from the
 * method's own arguments. On failure every method calls showErrorMsg with the exception's message,
 * which Java allows to be null. No state is kept between calls beyond the shared DataManager and
 * view.
 */
package com.garrovia.doctor.presenter.ryim;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.ryim.ConversationContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.consult.ChatGroupUserBean;
import com.garrovia.doctor.core.bean.consult.CreateRoomBean;
import com.garrovia.doctor.core.bean.consult.DialogueInfoBean;
import com.garrovia.doctor.core.bean.consult.LinkPatientListBean;
import com.garrovia.doctor.core.bean.consult.QuickAnswerBean;
import com.garrovia.doctor.core.bean.consult.QuickClassifyBean;
import com.garrovia.doctor.core.bean.consult.WriteIllnessCaseListBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class ConversationPresenter extends BasePresenter<ConversationContract.View> implements ConversationContract.Presenter {
    /**
     * The same DataManager passed to super; every request below is issued through this reference.
     */
    private DataManager mDataManager;

    @Inject
    public ConversationPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    /**
     * Sends the three ids, while is_refresh_staus never reaches the request and is only echoed
     * back with the DialogueInfoBean; for example initDialogueInfo(5, 7, 9, true) requests ids 5,
     * 7 and 9, and on success the view receives (data, true).
     */
    @Override
    public void initDialogueInfo(int patient_id, int assistant_id, int assistant_doctor_id, boolean is_refresh_staus) {
        // compose comes before subscribeWith, so the transformer wraps the source that the
        // observer subscribes to; subscribeWith returns that observer, and that observer is what
        // addSubscribe receives.
        addSubscribe(mDataManager.initDialogueInfo(patient_id, assistant_id, assistant_doctor_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<DialogueInfoBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<DialogueInfoBean> t) throws Exception {
                        mView.show_initDialogueInfo_success(t.getData(), is_refresh_staus);
                    }

                    // isNetWorkError is never consulted, so network errors and other errors alike
                    // reach the view only as e.getMessage().
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * The reply carries no typed payload, so the raw BaseResponse is used and only its message
     * string goes to the view.
     */
    @Override
    public void markPatient(int patient_id, int type) {
        addSubscribe(mDataManager.markPatient(patient_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_markPatient_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * The List<LinkPatientListBean> from getData() goes to the view unchanged; it is not checked
     * here for null or empty.
     */
    @Override
    public void linkPatients(int patient_id) {
        addSubscribe(mDataManager.linkPatients(patient_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<LinkPatientListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<LinkPatientListBean>> t) throws Exception {
                        mView.show_linkPatients_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * content is both sent and echoed to show_writeIllness_success with the server message, so the
     * view gets back exactly the text it submitted rather than anything parsed from the reply.
     */
    @Override
    public void writeIllness(int patient_id, String content) {
        addSubscribe(mDataManager.writeIllness(patient_id, content)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_writeIllness_success(t.getMsg(), content);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Takes no input and forwards the QuickClassifyBean payload as is.
     */
    @Override
    public void classify() {
        addSubscribe(mDataManager.classify()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<QuickClassifyBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<QuickClassifyBean> t) throws Exception {
                        mView.show_classify_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Fetches quick answers for one classify_id and forwards the QuickAnswerBean; the reply is not
     * tagged with the id that produced it.
     */
    @Override
    public void getQuickList(int classify_id) {
        addSubscribe(mDataManager.getQuickList(classify_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<QuickAnswerBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<QuickAnswerBean> t) throws Exception {
                        mView.show_getQuickList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Passes the patient id and image_text_num straight through; only the server message comes
     * back to the view.
     */
    @Override
    public void giveImageText(int patient_id, int image_text_num) {
        addSubscribe(mDataManager.giveImageText(patient_id, image_text_num)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_giveImageText_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Keyed by dialogue_id rather than a patient id; the view gets only the reply message.
     */
    @Override
    public void consultEnd(int dialogue_id) {
        addSubscribe(mDataManager.consultEnd(dialogue_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_consultEnd_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Only check_type and dialogue_group_id are sent, and type stays local as the sole value given
     * to show_powerCheck_success, so the response body is not read; powerCheck(1, "g1", 3) sends
     * (1, "g1") and on success the view receives 3.
     */
    @Override
    public void powerCheck(int check_type, String dialogue_group_id, int type) {
        addSubscribe(mDataManager.powerCheck(check_type, dialogue_group_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_powerCheck_success(type);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * room_style is both sent and echoed with the CreateRoomBean, so the view sees the style it
     * asked for next to the server's data.
     */
    @Override
    public void createRoom(String dialogue_group_id, int room_style) {
        addSubscribe(mDataManager.createRoom(dialogue_group_id, room_style)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<CreateRoomBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<CreateRoomBean> t) throws Exception {
                        mView.show_createRoom_success(t.getData(), room_style);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Same shape as markPatient: a patient id plus an int type go out, and only the reply message
     * is passed on.
     */
    @Override
    public void shieldUser(int patient_id, int type) {
        addSubscribe(mDataManager.shieldUser(patient_id, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_shieldUser_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * One patient id goes in and the reply message comes out; nothing local changes on success or
     * failure.
     */
    @Override
    public void refund(int patient_id) {
        addSubscribe(mDataManager.refund(patient_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_refund_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Fetches a List<WriteIllnessCaseListBean> for the patient and hands it to the view without
     * filtering.
     */
    @Override
    public void getDialogueConsult(int patient_id) {
        addSubscribe(mDataManager.getDialogueConsult(patient_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<WriteIllnessCaseListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<WriteIllnessCaseListBean>> t) throws Exception {
                        mView.show_getDialogueConsult_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * Takes the group id as a String, like powerCheck and createRoom, and forwards the
     * List<ChatGroupUserBean> untouched.
     */
    @Override
    public void get_group_user(String group_id) {
        addSubscribe(mDataManager.get_group_user(group_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ChatGroupUserBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ChatGroupUserBean>> t) throws Exception {
                        mView.show_get_group_user_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
