/*
 * Base RxJava Flowable subscriber that leaves onNext to subclasses and only handles errors by
 * showing a message on the given AbstractView. The message is chosen in this order: the fixed
 * constructor text, the ServerException text, a generic HTTP string, then an unknown-error or
 * switch-network text depending on connectivity.
 */
package com.garrovia.doctor.widget;

import android.text.TextUtils;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.http.exception.ServerException;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.LogHelper;

import io.reactivex.subscribers.ResourceSubscriber;

import retrofit2.HttpException;

/**
 * 描    述：普通请求结果返回处理，判断UI显示逻辑、网络异常错误处理
 */
public abstract class BaseSubscribe<T> extends ResourceSubscriber<T> {
    /**
     * Defaults to true, so onError also calls showError unless a constructor passes false.
     */
    private boolean isShowError = true;//是否显示错误
    private AbstractView mView;
    private String message;

    protected BaseSubscribe(AbstractView view) {
        this.mView = view;
    }

    protected BaseSubscribe(AbstractView view, String message) {
        this.mView = view;
        this.message = message;
    }

    protected BaseSubscribe(AbstractView view, boolean isShowError) {
        this.mView = view;
        this.isShowError = isShowError;
    }

    protected BaseSubscribe(AbstractView view, String message, boolean isShowError) {
        this.mView = view;
        this.message = message;
        this.isShowError = isShowError;
    }

    @Override
    public void onError(Throwable e) {
        // Without a view, nothing is shown or logged.
        if (mView == null) {
            return;
        }
        if (message != null && !TextUtils.isEmpty(message)) {
            mView.showErrorMsg(message);
        } else if (e instanceof ServerException) {
            mView.showErrorMsg(e.toString());
        } else if (e instanceof HttpException) {
            mView.showErrorMsg(MyApplication.getInstance().getString(R.string.http_error));
        } else {
            if (CommonUtils.isNetworkConnected()) {
                mView.showErrorMsg(MyApplication.getInstance().getString(R.string.unKnown_error));
            }else {
                mView.showErrorMsg("请尝试切换网络");
            }

            LogHelper.d(e.toString());
            // Only this fallback branch writes to the log, adding both toString and getMessage of
            // the error.
            LogHelper.write("unknown_error:"+e.toString()+"&连接超时&"+e.getMessage());
        }
        if (isShowError) {
            mView.showError();
        }
    }

    @Override
    public void onComplete() {

    }
}
