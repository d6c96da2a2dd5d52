/*
 * The same presenter may be attached again after detachView, because the request container stays
 * usable after clearing.
 */
package com.garrovia.doctor.base.presenter;

import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the requests started for it. detachView drops the view and disposes
 * every request still running, so no answer reaches a destroyed screen.
 */
public class BasePresenter<T extends AbstractView> implements AbstractPresenter<T> {

    protected T mView;
    private DataManager mDataManager;
    /**
     * Created lazily by the first addSubscribe.
     */
    private CompositeDisposable compositeDisposable;

    public BasePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (compositeDisposable != null) {
            // clear disposes every request held but keeps the container open, so requests added
            // after a later attachView are still tracked.
            compositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void addRxBindingSubscribe(Disposable disposable) {
        // Goes into the same container, so view-binding subscriptions also end on detachView.
        addSubscribe(disposable);
    }
}
