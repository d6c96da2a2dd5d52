/*
 * Loads the department list and one department's disease list, and submits profile changes,
 * passing each result to the injected view. Every method takes the same path: it asks DataManager
 * for a request observable, applies the shared RxUtils transformer, subscribes a BaseObserver
 * bound to mView, and registers the subscription through addSubscribe from BasePresenter. The
 * presenter keeps no state between calls. The department id for the disease list comes from the
 * caller, so nothing here forces department_list to run first.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.SelectDepartmentAndDiseaseContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.DepartmentBean;
import com.garrovia.doctor.core.bean.my.DepartmentDiseaseBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectDepartmentAndDiseasePresenter extends BasePresenter<SelectDepartmentAndDiseaseContract.View> implements SelectDepartmentAndDiseaseContract.Presenter {

    /**
     * The same DataManager passed to the superclass, kept here so each request method can call it
     * directly.
     */
    private DataManager mDataManager;

    @Inject
    public SelectDepartmentAndDiseasePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 科室列表
     */
    @Override
    public void department_list() {
        // subscribeWith returns the observer itself, and addSubscribe takes that observer, so this
        // request is tracked with the presenter's other subscriptions.
        addSubscribe(mDataManager.department_list()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DepartmentBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DepartmentBean>> t) throws Exception {
                        // getData is handed over without a null or empty check, so an empty list
                        // reaches the view as it is.
                        mView.show_department_list_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is not consulted, so network and server failures both
                        // surface only as the exception message, which Throwable allows to be
                        // null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 科室疾病列表
     */
    @Override
    public void department_disease_list(String department_id) {
        // department_id goes to DataManager unchanged as a string; nothing checks it first.
        addSubscribe(mDataManager.department_disease_list(department_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DepartmentDiseaseBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DepartmentDiseaseBean>> t) throws Exception {
                        mView.show_department_disease_list_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 修改用户信息
     */
    @Override
    public void profile(Map<String, String> params) {
        addSubscribe(mDataManager.profile(params)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // A profile update gives the view no data object, only the response
                        // message from getMsg.
                        mView.show_profile_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
