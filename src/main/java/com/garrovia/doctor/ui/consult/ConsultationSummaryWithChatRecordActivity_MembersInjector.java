/*
 * Fills the injected members of ConsultationSummaryWithChatRecordActivity from three providers: a
 * fragment injector, the presenter and a DataManager. Each assignment is delegated to
 * BaseActivity_MembersInjector, which writes the fields declared on the base activity. create() is
 * a static factory that does the same as the constructor. Each injectMembers call asks every
 * provider again through get(), so whether two activities share an instance depends on how each
 * provider is scoped.
 */
package com.garrovia.doctor.ui.consult;

import androidx.fragment.app.Fragment;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.presenter.consult.ConsultationSummaryWithChatRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConsultationSummaryWithChatRecordActivity_MembersInjector
        implements MembersInjector<ConsultationSummaryWithChatRecordActivity>
{
    /**
     * Providers are stored rather than resolved values, so nothing is created until injectMembers
     * runs.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>>           mFragmentDispatchingAndroidInjectorProvider;
    private final Provider<ConsultationSummaryWithChatRecordPresenter>     mPresenterProvider;
    private final Provider<DataManager>                                    mDataManagerProvider;


    public ConsultationSummaryWithChatRecordActivity_MembersInjector
            (
                    Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
                    Provider<ConsultationSummaryWithChatRecordPresenter> mPresenterProvider,
                    Provider<DataManager> mDataManagerProvider
            )
    {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<ConsultationSummaryWithChatRecordActivity> create
            (
                    Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
                    Provider<ConsultationSummaryWithChatRecordPresenter> mPresenterProvider,
                    Provider<DataManager> mDataManagerProvider)
    {
        return new ConsultationSummaryWithChatRecordActivity_MembersInjector
                (
                        mFragmentDispatchingAndroidInjectorProvider,
                        mPresenterProvider,
                        mDataManagerProvider
                );
    }

    /**
     * Assigns the fragment injector, then the presenter, then the data manager, each obtained
     * fresh from its provider at this point.
     */
    @Override
    public void injectMembers(ConsultationSummaryWithChatRecordActivity instance)
    {
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    }

}
