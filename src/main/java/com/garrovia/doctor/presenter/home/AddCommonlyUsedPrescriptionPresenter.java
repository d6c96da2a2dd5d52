/*
 * Handles saving and editing a commonly used prescription and managing the categories it can be
 * filed under. Every method takes the same path: build the request from the DataManager, compose
 * RxUtils.rxSchedulerHelper(), subscribe a BaseObserver built with mView, and pass it to
 * addSubscribe. On success the view gets a callback specific to each request, mostly with the
 * server message and, for category loads, with the list. Every failure goes to showErrorMsg with
 * the exception message. Apart from the injected DataManager and mView the presenter keeps no
 * state, so each call stands alone.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.AddCommonlyUsedPrescriptionContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class AddCommonlyUsedPrescriptionPresenter extends BasePresenter<AddCommonlyUsedPrescriptionContract.View> implements AddCommonlyUsedPrescriptionContract.Presenter {
    /**
     * The DataManager also passed to BasePresenter; all requests are built from it.
     */
    private DataManager mDataManager;

    @Inject
    public AddCommonlyUsedPrescriptionPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 保存
     * @param title
     * @param tips
     * @param drugs_ids
     * @param type
     * @param category_id
     * @param drug_classify_id
     * @param total_fee
     */
    @Override
    public void addPrescribe(String title, String tips, String drugs_ids, int type, String category_id, int drug_classify_id, float total_fee) {
        // The seven values go to DataManager.addPrescribe in the order received; drugs_ids and
        // category_id stay strings, and nothing is checked or converted here. On success the view
        // gets only the server message.
        addSubscribe(mDataManager
                .addPrescribe(title,tips,drugs_ids,type,category_id,drug_classify_id,total_fee)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_addPrescribe_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * 编辑
     * @param prescribe_id
     * @param title
     * @param tips
     * @param drugs_ids
     * @param type
     * @param category_id
     * @param drug_classify_id
     * @param total_fee
     */
    @Override
    public void editPrescribe(int prescribe_id, String title, String tips, String drugs_ids, int type, String category_id, int drug_classify_id, float total_fee) {
        // Same request as addPrescribe, with prescribe_id added first to pick the record being
        // edited; success reports through show_editPrescribe_success instead.
        addSubscribe(mDataManager
                .editPrescribe(prescribe_id,title,tips,drugs_ids,type,category_id,drug_classify_id,total_fee)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_editPrescribe_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * type and show_all only shape the request. is_refresh is final so the callback can capture it
     * and return it unchanged with the list, and the view decides what the flag means.
     */
    @Override
    public void getCategoryList(int type, int show_all, final boolean is_refresh) {
        addSubscribe(mDataManager
                .getCategoryList(type,show_all)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<AllPrescriptionImportTypeListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<AllPrescriptionImportTypeListBean>> t) throws Exception {
                        mView.show_getCategoryList_success(t.getData(),is_refresh);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // getMessage() may be null, which then reaches showErrorMsg as is.
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * 添加分类
     * @param type
     * @param title
     */
    @Override
    public void add_category(int type, String title) {
        // Only the server message comes back, so the view does not learn the new category's id
        // from this call.
        addSubscribe(mDataManager
                .add_category(type,title)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_add_category_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }


    /**
     * 编辑分类
     * @param id
     * @param type
     * @param title
     */
    @Override
    public void edit_category(final int id, int type, String title) {
        // id is final because the success callback returns it with the message, letting the view
        // find the changed category; type and title are used only in the request.
        addSubscribe(mDataManager
                .edit_category(id,type,title)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_edit_category_success(t.getMsg(),id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * 删除分类
     * @param id
     */
    @Override
    public void del_category(final int id) {
        // As with editing, id is echoed back on success so the view knows which category was
        // removed; the failure path does not pass it on.
        addSubscribe(mDataManager
                .del_category(id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_del_category_success(t.getMsg(),id);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }
}
