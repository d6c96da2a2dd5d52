/*
 * Fills the injectable fields of a PatientEducationArticleDetailActivity from three providers,
 * acting as a dagger MembersInjector. The providers are fixed at construction. Each call to
 * injectMembers pulls one value from every provider with get() and passes it to the static setters
 * of BaseActivity_MembersInjector, so the fields it sets are the ones the base activity declares.
 */
package com.garrovia.doctor.ui.my;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.my.PatientEducationArticleDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PatientEducationArticleDetailActivity_MembersInjector
        implements MembersInjector<PatientEducationArticleDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<PatientEducationArticleDetailPresenter> mPresenterProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public PatientEducationArticleDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, 
            Provider<PatientEducationArticleDetailPresenter> mPresenterProvider, 
            Provider<DataManager> mDataManagerProvider) {  
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    /**
     * Static factory that builds the injector from the same three providers the constructor takes.
     */
    public static MembersInjector<PatientEducationArticleDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, 
            Provider<PatientEducationArticleDetailPresenter> mPresenterProvider, 
            Provider<DataManager> mDataManagerProvider) {
        return new PatientEducationArticleDetailActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mDataManagerProvider);
    }

    /**
     * Sets the fragment injector, the presenter and the data manager, in that order; whether get()
     * returns a shared or a new object is up to each provider.
     */
    @Override
    public void injectMembers(PatientEducationArticleDetailActivity instance) {
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(
                instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(
                instance, mDataManagerProvider.get());
    }
}
