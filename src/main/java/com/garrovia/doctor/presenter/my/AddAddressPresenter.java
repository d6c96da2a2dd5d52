/*
 * Sends address requests through DataManager and reports each result to the bound view. Each of
 * the four methods passes one request through RxUtils.rxSchedulerHelper() and subscribes a
 * BaseObserver, and addSubscribe registers the subscription. addAddress, editAddress and
 * delAddress report success with the response message only. address_parse hands the parsed
 * AddressParseBean data to the view. All four show any failure through showErrorMsg with the
 * throwable's message. The calls share nothing but the DataManager, so they can be made in any
 * order.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.AddAddressContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.AddressParseBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class AddAddressPresenter extends
        BasePresenter<AddAddressContract.View> implements
        AddAddressContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AddAddressPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }
    // 添加地址
    @Override
    public void addAddress(String name, String mobile, String area, String details,
                           String house_num, int is_default) {
        // Arguments reach DataManager unchanged and in the same order. is_default is an int flag
        // passed as given, and nothing here checks for empty names or mobile numbers.
        addSubscribe(mDataManager.addAddress(name,mobile,area,details,house_num,is_default)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_addAddress_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored, so network and other errors are shown the
                        // same way.
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    // 编辑地址
    @Override
    public void editAddress(String name, String mobile, String area, String details,
                            String house_num, int is_default, int address_id) {
        // Takes the same fields as addAddress plus address_id, which selects the record to change.
        // No local validation is done.
        addSubscribe(mDataManager.editAddress(name,mobile,area,details,house_num,is_default,address_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_editAddress_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    // 删除地址
    @Override
    public void delAddress(int address_id) {
        // Only the id is sent, and the view learns of success through the response message alone.
        addSubscribe(mDataManager.delAddress(address_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.show_delAddress_success(t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

    // 解析文本地址
    @Override
    public void address_parse(String address) {
        // The raw address text is sent as it is, and the structured result comes back as
        // AddressParseBean data.
        addSubscribe(mDataManager.address_parse(address)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<AddressParseBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<AddressParseBean> t) throws Exception {
                        // The data is forwarded to the view without a null check.
                        mView.show_address_parse_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                }));
    }

}
