/*
 * Minimal presenter contract: attach a view of type V, then detach it.
 */
package com.garrovia.doctor.base.presenter;

public interface Presenter<V> {

    void attachView(V view);

    void detachView();

}
