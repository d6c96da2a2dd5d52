/*
 * Loads a page of bonus records for a given status and price and passes the result to the view, or
 * an error message if the request fails. The single request method builds an observable from
 * DataManager, applies the transformer returned by RxUtils.rxSchedulerHelper, subscribes a
 * BaseObserver bound to mView and registers that observer through addSubscribe.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyExpiredBounsContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

public class MyExpiredBounsPresenter extends BasePresenter<MyExpiredBounsContract.View> implements MyExpiredBounsContract.Presenter {

    /**
     * Keeps the same DataManager that the constructor also hands to BasePresenter, so request
     * methods can call it directly.
     */
    private DataManager mDataManager;

    @Inject
// 构造函数注入，将需要的对象传入进来
    public MyExpiredBounsPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void bonusList(int status, int page, float full_price) {
        // The status, page and full_price values go to DataManager.bonusList unchanged.
        // subscribeWith returns the observer itself, and addSubscribe receives that observer.
        addSubscribe(mDataManager.bonusList(status, page, full_price)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BonusBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<BonusBean> t) throws Exception {
                        mView.show_bonusList_success(t.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The isNetWorkError flag is ignored, so network and other failures end in
                        // the same view call. getMessage can be null for exceptions built without
                        // a message.
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }
}
