/*
 * Callbacks a presenter uses to drive its screen: error, loading and normal states, login and
 * logout views, snackbar messages, and reload.
 */
package com.garrovia.doctor.base.view;

public interface AbstractView {
    void showErrorMsg(String msg);

    void showErrorCode(int code);

    void showLoading(String tip);

    void showError();

    void showNormal();

    void showLoginView();

    void showLogoutView();

    void showSnackBar(String msg);

    /**
     * 点击重新加载时需要执行的操作，对应{@link #showError()}
     */
    void reload();
}
