/*
 * Presenter for the consult list that loads one page at a time through
 * DataManager.consult_list_buy. The data reaches the view through show_consult_list_buy_success,
 * and a failure message goes to showErrorMsg. Registering the subscription through addSubscribe
 * ties it to BasePresenter's subscription handling.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyConsultListContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.my.ConsultBuyBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * 我的咨询列表 Presenter
 */
public class MyConsultListPresenter extends BasePresenter<MyConsultListContract.View>
        implements MyConsultListContract.Presenter {

    /**
     * Same instance that is passed to the super constructor. consult_list_buy reads the data layer
     * from here.
     */
    private DataManager mDataManager;

    @Inject
    public MyConsultListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * The page number is forwarded as given. Counting pages and deciding when the list ends are
     * left to the caller and the data layer.
     */
    @Override
    public void consult_list_buy(int page) {
        addSubscribe(mDataManager.consult_list_buy(page).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<ConsultBuyBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<ConsultBuyBean> t) throws Exception {
                mView.show_consult_list_buy_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }
}
