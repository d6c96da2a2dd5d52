/*
 * Pairs a Presenter that loads and favourites list entries with its View, which receives the
 * loaded entries or a bare favourite confirmation.
 */
package com.garrovia.doctor.contract.plaza;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.plaza.ListBean;
import com.garrovia.doctor.core.bean.plaza.WeiboListBean;

import java.util.List;

public interface PlazaListContract {

    interface Presenter extends AbstractPresenter<View> {

        void getWeiboList(int objId, int type);//获取朋友圈列表
        void setToFavor(int wbId);//收藏朋友圈
    }

    interface View extends AbstractView {

        /**
         * The boolean arrives separately from the list, so the view gets it from the caller rather
         * than from the list size; shareinfo comes alongside the list.
         */
        void showWeiboListSuccess(boolean isShowEmptyRl,List<WeiboListBean> weiboList, ListBean.Shareinfo shareinfo);
        void showToFavorSucess();//收藏朋友圈成功
    }
}
