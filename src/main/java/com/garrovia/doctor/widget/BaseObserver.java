/*
 * Adapts an RxJava observer of BaseResponse so subclasses only implement onSuccess and onFailure.
 * Each emitted response is split by isSuccess: successes go to onSuccess, and the rest go through
 * onCodeError and onHasErrorCode. Those either send the user to a login or doctor-selection
 * screen, or hand a Throwable built from the response message to onFailure. Stream errors take a
 * separate path in onError, which only shows text on the optional AbstractView and never calls
 * onFailure. The constructors only set the view, a fixed error text and whether the view's error
 * state is shown afterwards.
 */
package com.garrovia.doctor.widget;

import android.text.TextUtils;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.http.exception.OtherException;
import com.garrovia.doctor.core.http.exception.ServerException;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.LogHelper;

import io.reactivex.observers.ResourceObserver;

import retrofit2.HttpException;

/**
 * 描    述：请求结果基类
 */
public abstract class BaseObserver<T> extends ResourceObserver<BaseResponse<T>> {

    /**
     * Null when built with the no-argument constructor, in which case onError shows nothing at
     * all.
     */
    private AbstractView mView;
    private boolean isShowError = true;//是否显示错误
    /**
     * When non-empty, onError shows this text in place of any text derived from the error type.
     */
    private String message;

    public BaseObserver() {
    }

    protected BaseObserver(AbstractView view) {
        this.mView = view;
    }

    protected BaseObserver(AbstractView view, String message) {
        this.mView = view;
        this.message = message;
    }

    protected BaseObserver(AbstractView view, boolean isShowError) {
        this.mView = view;
        this.isShowError = isShowError;
    }

    protected BaseObserver(AbstractView view, String message, boolean isShowError) {
        this.mView = view;
        this.message = message;
        this.isShowError = isShowError;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(BaseResponse<T> tBaseEntity) {
        // Exceptions thrown by either subclass callback are printed and swallowed here, so they
        // never reach onError or end the stream.
        if (tBaseEntity.isSuccess()) {
            try {
                onSuccess(tBaseEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            try {
                onCodeError(tBaseEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void onCodeError(BaseResponse<T> t) throws Exception{
        LogHelper.write("请求返回错误,"+t.getMsg()+"===code:"+t.getCode());
        if (t != null) {
            // A code of 0 or more goes to onHasErrorCode; a negative code such as -1 goes straight
            // to onFailure with the response message and isNetError false.
            if (t.getCode() > -1) {
                onHasErrorCode(t.getCode(), t);
            } else {
                onFailure(new Throwable(t.getMsg()), false);//服务器错误
            }
        } else {
            onHasErrorCode(t.getCode(), t);
        }
    }

    protected void onHasErrorCode(int errorCode, BaseResponse<T> t) {
        // Codes 401 and 1001 show the server message as a toast and open another screen without
        // calling onFailure; any other code, e.g. 500, reaches onFailure with the message and
        // isNetError false.
        if (errorCode == 401) {
            LogHelper.write("请求返回错误退出，需重新登录:"+errorCode);
            String msg = t.getMsg();
            CommonUtils.showMessage(MyApplication.getInstance(), msg);
            MyApplication.getInstance().starLogin();
        } else if(errorCode==1001){
            LogHelper.write("请求返回错误到选择医生，需重新登录并选择医生:"+errorCode);
            String msg = t.getMsg();
            CommonUtils.showMessage(MyApplication.getInstance(), msg);
            MyApplication.getInstance().starSelectDoctor();
        } else {
            try {
                onFailure(new Throwable(t.getMsg()), false);//服务器错误
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 成功的回调
     *
     * @param t 成功回调的数据
     */
    protected abstract void onSuccess(BaseResponse<T> t) throws Exception;

    /**
     * 失败或者错误的回调
     *
     * @param t          失败或者错误的原因
     * @param isNetError 是否是网络错误
     */
    protected abstract void onFailure(Throwable t, boolean isNetError) throws Exception;


    /**
     * 错误或者失败回调
     *
     * @param e 回调
     */
    @Override
    public void onError(Throwable e) {
        if (mView == null) {
            return;
        }
        if (message != null && !TextUtils.isEmpty(message)) {
            mView.showErrorMsg(message);
        } else if (e instanceof ServerException) {
            mView.showErrorMsg(e.toString());
        } else if (e instanceof HttpException) {
            mView.showErrorMsg(MyApplication.getInstance().getString(R.string.http_error));
        } else if (e instanceof OtherException) {
            // The code is always passed to the view, but the description is shown only when the
            // code is not 1.
            mView.showErrorCode(((OtherException) e).getCode());
            if (((OtherException) e).getCode()!=1){
                mView.showErrorMsg(((OtherException) e).getDesc());
            }
        } else {
            // For any other error type, the text shown depends on whether the device has a
            // connection at this moment; only this branch writes to the log.
            if (CommonUtils.isNetworkConnected()) {
                mView.showErrorMsg(MyApplication.getInstance().getString(R.string.unKnown_error));
            }else {
                mView.showErrorMsg("请尝试切换网络");
            }
            LogHelper.d(e.toString());
            LogHelper.write("unknown_error:"+e.toString()+"&连接超时");
        }
        // Runs after the message, whichever branch chose it.
        if (isShowError) {
            mView.showError();
        }
    }

}
