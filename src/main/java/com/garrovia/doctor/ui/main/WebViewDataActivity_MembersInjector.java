/*
 * Dagger member injector for WebViewDataActivity. It holds providers for the fragment injector,
 * the presenter and the DataManager. injectMembers takes one value from each and writes it into
 * the inherited BaseActivity fields through BaseActivity_MembersInjector. create is a static
 * factory that only wraps the constructor.
 */
package com.garrovia.doctor.ui.main;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.main.WebVeiwDataPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebViewDataActivity_MembersInjector implements MembersInjector<WebViewDataActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<WebVeiwDataPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public WebViewDataActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<WebVeiwDataPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<WebViewDataActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider,
      Provider<WebVeiwDataPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new WebViewDataActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider,
        mPresenterProvider,
        mDataManagerProvider);
  }

  @Override
  public void injectMembers(WebViewDataActivity instance) {
    // get() is called on every injection, so whether instances are shared between activities
    // depends on the providers' scope, not on this class.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
