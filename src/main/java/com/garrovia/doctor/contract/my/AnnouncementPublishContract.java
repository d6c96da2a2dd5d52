/*
 * Covers announcement publishing through a pre-release query, an Aliyun STS request and the
 * release itself. notice_release takes content, title and images each as one String, so all images
 * travel in that single value.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.NoticeReleaseBeforeBean;

/**
 * 公告发布视图层
 */
public interface AnnouncementPublishContract {
    interface View extends AbstractView {
        void show_notice_release_before_success(NoticeReleaseBeforeBean noticeReleaseBeforeBean);
        void show_notice_release_success(String msg);
        void showAliyunStsSuccess(App_aliyun_stsActModel bean);
    }

    interface Presenter extends AbstractPresenter<View> {
        void notice_release_before();
        void getAliyunSts();
        void notice_release(String content,String notice_title,String images);
    }
}
