/*
 * Submits the creation or editing of a clinic record through DataManager and passes the server
 * message to the ClinicAddContract view. Both request methods have the same shape: build the
 * DataManager stream, pass it through RxUtils.rxSchedulerHelper(), subscribe a BaseObserver and
 * register the subscription with addSubscribe. The two flows share only the DataManager and the
 * view, and neither has to be called before the other.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ClinicAddContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class ClinicAddPresenter extends BasePresenter<ClinicAddContract.View> implements ClinicAddContract.Presenter {

    /**
     * Assigned in the constructor and read by both addClinic and editClinic.
     */
    private DataManager mDataManager;

    @Inject
    public ClinicAddPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void addClinic(String province, String city, String address,String name, int type ,String lng, String lat,String map_province,String map_city) {
        // Forwards all nine values unchanged. Coordinates arrive as strings with lng before lat,
        // and map_province and map_city are sent next to the typed province and city. Nothing here
        // parses or validates them.
        addSubscribe(mDataManager.addClinic(province, city, address,name,type,lng,lat,map_province,map_city)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_addClinic_Success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void editClinic(int id, String province, String city, String address,String name, int type ,String lng, String lat,String map_province,String map_city) {
        // Sends the same payload as addClinic with the clinic id in front. Success goes to
        // show_editClinic_Success instead, so the view can tell an edit from an add.
        addSubscribe(mDataManager.editClinic(id, province, city, address,name,type,lng,lat,map_province,map_city)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_editClinic_Success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
