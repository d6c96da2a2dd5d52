/*
 * Contract for presenters bound to an AbstractView: attach a view, collect Disposables for
 * cleanup, then detach.
 */
package com.garrovia.doctor.base.presenter;

import com.garrovia.doctor.base.view.AbstractView;

import io.reactivex.disposables.Disposable;

public interface AbstractPresenter<T extends AbstractView> {

    void attachView(T mvpView);

    void addRxBindingSubscribe(Disposable disposable);

    void detachView();
}
