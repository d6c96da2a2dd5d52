/*
 * Base presenter that keeps a view reference and gathers RxJava Disposables in a
 * CompositeDisposable created on first use. The constructor attaches the view; detachView clears
 * the Disposables but leaves mvpView set.
 */
package com.garrovia.doctor.base.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenters<V> implements Presenter<V> {

    private CompositeDisposable mCompositeSubscription;
    public V mvpView;

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public BasePresenters(V mvpView){
        attachView(mvpView);
    }
    @Override
    public void detachView() {
        onUnsubscribe();
    }


    /**
     * RxJava取消注册，以避免内存泄露
     */
    public void onUnsubscribe() {
        if (mCompositeSubscription != null) {
            // clear disposes every added Disposable but keeps the container usable, so
            // addSubscription can still add after a detach.
            mCompositeSubscription.clear();
        }
    }

    public void addSubscription(Disposable subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        mCompositeSubscription.add(subscription);
    }

}
