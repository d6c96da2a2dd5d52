/*
 * Fills the injected members of a MyExpiredCouponActy from three providers: the fragment
 * dispatching injector, a MyCouponPresenter and the DataManager. The providers are kept from
 * construction or from the static create factory. Each injectMembers call takes one value from
 * every provider and passes it to the BaseActivity_MembersInjector helpers, which set the
 * inherited fields. The presenter type is MyCouponPresenter, to match the type argument
 * MyExpiredCouponActy passes to BaseActivity.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.MyCouponPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyExpiredCouponActy_MembersInjector implements MembersInjector<MyExpiredCouponActy> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<MyCouponPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public MyExpiredCouponActy_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<MyCouponPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<MyExpiredCouponActy> create(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<MyCouponPresenter> mPresenterProvider,
            Provider<DataManager> mDataManagerProvider) {
        return new MyExpiredCouponActy_MembersInjector(
                mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
    }

    /**
     * Must run before initEventAndData, which calls mPresenter.coupon directly.
     */
    @Override
    public void injectMembers(MyExpiredCouponActy instance) {
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                instance, mFragmentDispatchingAndroidInjectorProvider.get());
        // Sets the presenter that initEventAndData uses to request the coupon list.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }
}
