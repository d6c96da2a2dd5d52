/*
 * Gives a BookFragment its presenter and data manager through two Dagger providers. create and the
 * constructor only store the providers. injectMembers calls get() on each provider and passes the
 * results to the BaseFragment field setters, presenter first. Each injection asks the providers
 * again, so whether instances are shared depends on how they are scoped.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.plaza.BookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookFragment_MembersInjector implements MembersInjector<BookFragment> {
  private final Provider<BookPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public BookFragment_MembersInjector(Provider<BookPresenter> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BookFragment> create(
      Provider<BookPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new BookFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(BookFragment instance) {
    // get() runs once per injectMembers call, so injecting two fragments makes two separate
    // provider requests.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
  }
}
