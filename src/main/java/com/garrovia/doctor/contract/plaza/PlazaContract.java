/*
 * Pairs a banner Presenter with its View; getBannerList takes no arguments, and
 * showBannerListSuccess receives the resulting list of BannerListBean entries.
 */
package com.garrovia.doctor.contract.plaza;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.BannerListBean;

import java.util.List;

public interface PlazaContract {

    interface Presenter extends AbstractPresenter<View> {
        void getBannerList();//获取广告位列表
    }

    interface View extends AbstractView {
        void showBannerListSuccess(List<BannerListBean> bannerList);
    }
}
