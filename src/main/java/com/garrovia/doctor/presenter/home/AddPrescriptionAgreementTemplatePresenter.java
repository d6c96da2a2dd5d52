/*
 * Backs the screen for a prescription agreement template: it saves or edits the prescription,
 * loads the default pharmacy list, and loads, adds, edits and deletes categories. It issues the
 * same prescription and category requests, with same-named view callbacks, as
 * AddCommonlyUsedPrescriptionPresenter, and adds getDefaultDrugsShop. Each method builds its
 * request from the DataManager, composes RxUtils.rxSchedulerHelper(), subscribes a BaseObserver
 * built with mView and hands it to addSubscribe. Success reaches a view method specific to the
 * request, and failure reaches showErrorMsg. Calls share no state except the injected DataManager
 * and mView.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.AddPrescriptionAgreementTemplateContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

public class AddPrescriptionAgreementTemplatePresenter extends BasePresenter<AddPrescriptionAgreementTemplateContract.View> implements AddPrescriptionAgreementTemplateContract.Presenter {
    /**
     * The DataManager given to BasePresenter too; every request here starts from it.
     */
    private DataManager mDataManager;

    /**
     * Injected constructor: the DataManager is the only dependency, passed to the superclass and
     * then kept locally.
     */
    @Inject
    public AddPrescriptionAgreementTemplatePresenter(DataManager dataManager) {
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
        // title, tips, drugs_ids, type, category_id, drug_classify_id and total_fee reach
        // DataManager.addPrescribe in the order received, unchecked; the view hears back only the
        // server message.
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
        // prescribe_id goes first to select the prescription to change; the other seven values are
        // sent as in addPrescribe.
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
     * 获取默认药房列表
     */
    @Override
    public void getDefaultDrugsShop() {
        // Takes no arguments; unlike the save and category-change requests, success passes the
        // response data, a list of CommonlyUsedPharmacyBean, to the view instead of the message.
        addSubscribe(mDataManager
                .getDefaultDrugsShop()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<CommonlyUsedPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<CommonlyUsedPharmacyBean>> t) throws Exception {
                        mView.show_getDefaultDrugsShop_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The exception message may be null and is passed on as is.
                        mView.showErrorMsg(e.getMessage());
                    }
                })
        );
    }

    /**
     * is_refresh never reaches the server; it is final so the callback can return it unchanged
     * beside the category list, while type and show_all only shape the request.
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
        // Success carries only the server message, so a new category's id does not come back from
        // this call.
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
        // id is final so the success callback can send it back with the message, letting the view
        // update the right category; type and title go only into the request.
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
        // The deleted id is echoed to the view on success, the same way edit_category does, so the
        // view can drop that category.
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
