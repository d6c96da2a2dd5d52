/*
 * Presenter that fetches pharmacy lists for a drug classification and sets a default pharmacy,
 * passing each server reply to the bound view. Every method follows one path: call a DataManager
 * request, pass it through RxUtils.rxSchedulerHelper, subscribe a BaseObserver built with mView,
 * and hand the result of subscribeWith to addSubscribe. On success the data list or the response
 * message goes to a method-specific view callback. On failure the exception message goes to
 * showErrorMsg.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.CommonlyUsedPharmacyContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * 药品分类/常用药店列表
 */
public class CommonlyUsedPharmacyPresenter extends BasePresenter<CommonlyUsedPharmacyContract.View>
        implements CommonlyUsedPharmacyContract.Presenter {

    /**
     * Holds the DataManager that every request method in this class calls.
     */
    private DataManager mDataManager;

    /**
     * The matching factory calls this constructor with the DataManager it gets from its provider.
     */
    @Inject
    public CommonlyUsedPharmacyPresenter( DataManager dataManager ){

        // The same DataManager is passed up to BasePresenter and also kept in mDataManager for the
        // request methods below.
        super( dataManager );
        this.mDataManager = dataManager;
    }


    /**
     药品分类 药房
     */
    @Override
    public void getDrugsShopList( int classify_id,String drugs_json, int province_id,String province_name) {

        // The four arguments reach DataManager.getDrugsShopList unchanged, and the presenter
        // checks none of them. subscribeWith returns the observer itself, which addSubscribe then
        // receives.
        addSubscribe( mDataManager.getDrugsShopList(classify_id,drugs_json, province_id,province_name)
                .compose(RxUtils.<BaseResponse<List<DrugClassifyPharmacyBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugClassifyPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess( BaseResponse<List<DrugClassifyPharmacyBean>> t ) throws Exception {
                        // The list is passed on exactly as getData() returns it, with no filtering
                        // here.
                        mView.show_getDrugsShopList_success( t.getData() );
                    }

                    @Override
                    protected void onFailure( Throwable e, boolean isNetWorkError ) throws Exception {
                        // The isNetWorkError flag is not consulted, so network failures and other
                        // failures reach the view the same way, as message text.
                        mView.showErrorMsg( e.getMessage() );
                    }
                })
        );
    }

    /**
     * This method follows the same flow as getDrugsShopList but calls
     * DataManager.getDrugsShopList_2.
     */
    @Override
    public void getDrugsShopList_2( int classify_id, String drugs_json, int province_id, String province_name ) {
        addSubscribe( mDataManager.getDrugsShopList_2(classify_id,drugs_json, province_id,province_name)
                .compose(RxUtils.<BaseResponse<List<DrugClassifyPharmacyBean>>>rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<DrugClassifyPharmacyBean>>(mView) {
                    @Override
                    protected void onSuccess( BaseResponse<List<DrugClassifyPharmacyBean>> t ) throws Exception {
                        // Both list requests report to show_getDrugsShopList_success, so the
                        // callback alone does not tell the view which request produced the list.
                        mView.show_getDrugsShopList_success( t.getData() );
                    }

                    @Override
                    protected void onFailure( Throwable e, boolean isNetWorkError ) throws Exception {
                        mView.showErrorMsg( e.getMessage() );
                    }
                })
        );
    }

    /**
     设置默认药房
     */
    @Override
    public void setDefaultDrugsShop( int classify_id, int shop_id ) {
        // This request carries no typed payload, so the raw BaseResponse type is used.
        addSubscribe( mDataManager.setDefaultDrugsShop(classify_id,shop_id )
                .compose(RxUtils.<BaseResponse>rxSchedulerHelper())
                .subscribeWith(new BaseObserver( mView ) {
                    @Override
                    protected void onSuccess( BaseResponse t ) throws Exception {
                        // The view gets the server's message text as confirmation, not a data
                        // object.
                        mView.show_setDefaultDrugsShop_success( t.getMsg() );
                    }

                    @Override
                    protected void onFailure( Throwable e, boolean isNetWorkError ) throws Exception {
                        mView.showErrorMsg( e.getMessage() );
                    }
                })
        );
    }
}
