/*
 * Loads pharmacy data for the pharmacy picker: a default list, a filtered list from one of two
 * endpoints, and the province list used as a filter. Each method asks DataManager for an
 * observable, passes it through RxUtils.rxSchedulerHelper(), subscribes with a BaseObserver bound
 * to mView, and hands that observer to addSubscribe. On success the payload goes to a view method
 * named after the call, and on failure the throwable's message goes to showErrorMsg. The calls
 * keep no state besides the injected DataManager, so they can run in any order.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.SelectPharmacyContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.ProvinceListBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择药房 presenter 层
 */
public class SelectPharmacyPresenter extends BasePresenter<SelectPharmacyContract.View>
        implements SelectPharmacyContract.Presenter{

    /**
     * This is the same DataManager given to the BasePresenter constructor, kept here so the
     * request methods can call its endpoints directly.
     */
    private DataManager mDataManager;

    @Inject
    public SelectPharmacyPresenter(DataManager mDataManager){
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * 获取默认显示药房列表
     */
    @Override
    public void getDefaultDrugsShop() {
        // subscribeWith returns the BaseObserver itself, which addSubscribe receives as the
        // subscription for this request.
        addSubscribe(mDataManager.getDefaultDrugsShop()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<CommonlyUsedPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<CommonlyUsedPharmacyBean>> response) throws Exception {
                        // The payload is passed on as it is, with no checks, so an empty list
                        // reaches the view unchanged.
                        mView.show_getDefaultDrugsShop_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // getMessage() returns null for throwables created without a message, so
                        // the view can receive null here.
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 药房筛选列表
     * @param classify_id
     * @param drugs_json
     * @param province_id
     * @param province_name
     */
    @Override
    public void getDrugsShopList(int classify_id, String drugs_json, int province_id, String province_name) {
        // The four filter values are forwarded to DataManager unchanged; nothing here validates
        // them.
        addSubscribe(mDataManager.getDrugsShopList(classify_id, drugs_json, province_id, province_name)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugClassifyPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugClassifyPharmacyBean>> response) throws Exception {
                        mView.show_getDrugsShopList_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 药房筛选列表（第二个接口）
     * @param classify_id
     * @param drugs_json
     * @param province_id
     * @param province_name
     */
    @Override
    public void getDrugsShopList_2(int classify_id, String drugs_json, int province_id, String province_name) {
        addSubscribe(mDataManager.getDrugsShopList_2(classify_id, drugs_json, province_id, province_name)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugClassifyPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<DrugClassifyPharmacyBean>> response) throws Exception {
                        // This reports through the same callback as getDrugsShopList, so the view
                        // cannot tell which of the two endpoints produced the list.
                        mView.show_getDrugsShopList_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }

    /**
     * 获取省份列表
     */
    @Override
    public void getProvinceList() {
        addSubscribe(mDataManager.getProvinceList()
        .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ProvinceListBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ProvinceListBean> response) throws Exception {
                        // Unlike the pharmacy calls, this payload is a single ProvinceListBean,
                        // not a list.
                        mView.show_getProvinceList_success(response.getData());
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(t.getMessage());
                    }
                }));
    }
}
