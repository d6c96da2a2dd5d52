/*
 * Presenter for the bonus list that sends one paged request through DataManager.bonusList. The
 * result goes to show_bonusList_success and a failure's message goes to showErrorMsg. It uses the
 * same scheduling, observer and addSubscribe steps as the other presenters in this package.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MyBonusContract;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.utils.RxUtils;
import com.garrovia.doctor.widget.BaseObserver;

import javax.inject.Inject;

/**
 * 我的红包列表 Presenter
 */
public class MyBonusPresenter extends BasePresenter<MyBonusContract.View>
        implements MyBonusContract.Presenter {

    /**
     * Same instance that is passed to the super constructor, kept here for bonusList.
     */
    private DataManager mDataManager;

    @Inject
    public MyBonusPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * status, page and the float full_price are passed through unchanged. Any rounding of
     * full_price comes from its float type, not from this method.
     */
    @Override
    public void bonusList(int status, int page, float full_price) {
        addSubscribe(mDataManager.bonusList(status, page, full_price).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseObserver<BonusBean>(mView) {
            @Override
            protected void onSuccess(BaseResponse<BonusBean> t) throws Exception {
                mView.show_bonusList_success(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(e.getMessage());
            }
        }));
    }
}
