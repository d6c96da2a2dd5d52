/*
 * Covers announcement management: notice_getList takes a page and a type1 filter and yields a
 * NoticeBean, while notice_delete takes an int id whose callback returns it as a String.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.NoticeBean;

/**
 * 公告管理视图层
 */
public interface AnnouncementContract {
    interface View extends AbstractView {
        void show_notice_getList_success(NoticeBean noticeBean);
        void show_notice_delete_success(String notice_id);
    }

    interface Presenter extends AbstractPresenter<View> {
        void notice_getList(int page,int type1);
        void notice_delete(int notice_id);
    }
}
