/*
 * Loads a page of addresses through DataManager and shows it on the bound view. address(page,
 * seach_content) passes the request through RxUtils.rxSchedulerHelper() and subscribes a
 * BaseObserver that addSubscribe registers. On success the AddressBean in the response goes to the
 * view. Failures go to showErrorMsg.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.AddressListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.AddressBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class AddressListPresenter extends
        BasePresenter<AddressListContract.View> implements
        AddressListContract.Presenter {


    private DataManager mDataManager;

    @Inject
    public AddressListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    // 地址列表
    @Override
    public void address(int page, String seach_content) {
        // page and seach_content are passed through unchanged, so paging and searching both depend
        // on how DataManager handles these values.
        addSubscribe(mDataManager.address(page,seach_content)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AddressBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AddressBean> t) throws Exception {
                        mView.show_address_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Only the message is shown, and isNetWorkError is not used.
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

}
