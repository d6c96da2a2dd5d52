package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.fragment.BaseFragment_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesBookFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesDailySigninFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesInvitePatientFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyPatientListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPatientFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllSDActivityModule_ContributesAgoraLiveOneToOneActivityInjector;
import com.garrovia.doctor.presenter.consult.MyPatientListPresenter;
import com.garrovia.doctor.presenter.consult.SendMyPatientListPresenter;
import com.garrovia.doctor.presenter.home.HomePresenter;
import com.garrovia.doctor.ui.fragment.consult.ChatRecordFragment;
import com.garrovia.doctor.ui.fragment.consult.ConsultFragment;
import com.garrovia.doctor.ui.fragment.consult.ConsultationSummaryFragment;
import com.garrovia.doctor.ui.fragment.consult.MyPatientListFragment;
import com.garrovia.doctor.ui.fragment.consult.SendMyPatientListFragment;
import com.garrovia.doctor.ui.fragment.consult.SendPrescriptionListFragment;
import com.garrovia.doctor.ui.fragment.home.AgreementGroupListFragment;
import com.garrovia.doctor.ui.fragment.home.AllPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.ClinicAppointmentRecordListFragment;
import com.garrovia.doctor.ui.fragment.home.CommonlyUsedPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.ConsultationFormTitleLibraryListFragment;
import com.garrovia.doctor.ui.fragment.home.DailySigninFragment;
import com.garrovia.doctor.ui.fragment.home.HistoryPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.HomeFragment;
import com.garrovia.doctor.ui.fragment.home.InvitePatientFragment;
import com.garrovia.doctor.ui.fragment.home.MyAgreementListFragment;
import com.garrovia.doctor.ui.fragment.home.MyPrescriptionListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionAgreementTemplateListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionGroupListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionPosterFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionRecordListFragment;
import com.garrovia.doctor.ui.fragment.home.RecommendPrescriptionListFragment;
import com.garrovia.doctor.ui.fragment.my.MyFragment;
import com.garrovia.doctor.ui.fragment.my.MyIncomeMonthDetailListFragment;
import com.garrovia.doctor.ui.fragment.my.PatientEducationArticleListFragment;
import com.garrovia.doctor.ui.fragment.my.PennantFragment;
import com.garrovia.doctor.ui.fragment.my.ThankLetterFragment;
import com.garrovia.doctor.ui.fragment.patient.PatientFragment;
import com.garrovia.doctor.ui.fragment.plaza.BookFragment;
import com.garrovia.doctor.ui.fragment.plaza.ConsultationImageVideoFragment;
import com.garrovia.doctor.ui.fragment.plaza.MyDynamicListFragment;
import com.garrovia.doctor.ui.fragment.plaza.PlazaFragment;
import com.garrovia.doctor.ui.fragment.plaza.PlazaListFragment;
import com.garrovia.doctor.ui.fragment.plaza.SchoolFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the fragments shown here. It holds one DataManager provider and one
 * subcomponent-builder provider per fragment type. Each fragment subcomponent fills the fragment's
 * presenter and DataManager fields from these providers.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Every presenter and every injected fragment reads DataManager through get() on this provider.
   * Whether those reads return one shared instance depends on how this provider is created.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Each builder provider below is the value for its fragment class in the dispatch map. Renaming
   * or dropping one means changing the matching map entry too.
   */
  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder> bookFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder> consultFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder> myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder> patientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder> myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder> patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder> myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder> allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder> dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder> myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder> invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder> agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder> chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder> clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder> commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder> consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder> consultationImageVideoFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder> consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder> historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder> myAgreementListFragmentSubcomponentBuilderProvider;

  /**
   * Collects the fragment that is about to be injected. A seed must be given before build() is
   * called.
   */
  private final class HomeFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent build() {
      // Calling build() without a seed fails at once with an IllegalStateException that names the
      // fragment class. It does not go on to inject a null fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment instance) {
      // A null argument is rejected here rather than waiting for the null check in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds no state of its own, so a fresh presenter is made each time inject runs.
   */
  private final class HomeFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent {
    /**
     * The builder is only used to get past the seed check. The fragment itself arrives through
     * inject().
     */
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

    private HomePresenter getHomePresenter() {
      // Builds a new presenter on every call, so two HomeFragment instances never share one.
      return new HomePresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(HomeFragment fragment) {
      // The returned instance is ignored. The fragment is changed in place.
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Sets the presenter first, then the DataManager. Each value comes from its own get() call
      // on the DataManager provider: one for the presenter's constructor and one for the field.
      BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same rules as the HomeFragment builder: the seed is required before build() and may not be
   * null.
   */
  private final class MyPatientListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder {
    private MyPatientListFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unset seed raises IllegalStateException, and the message carries the fragment's
        // canonical name.
        throw new IllegalStateException(
            MyPatientListFragment.class.getCanonicalName() + " must be set");
      }
      return new MyPatientListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyPatientListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless. Each injection gets a new MyPatientListPresenter.
   */
  private final class MyPatientListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent {
    private MyPatientListFragmentSubcomponentImpl(MyPatientListFragmentSubcomponentBuilder builder) {}

    private MyPatientListPresenter getMyPatientListPresenter() {
      // This presenter takes only the DataManager. A new one is created on every call.
      return new MyPatientListPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(MyPatientListFragment fragment) {
      injectMyPatientListFragment(fragment);
    }

    private MyPatientListFragment injectMyPatientListFragment(MyPatientListFragment instance) {
      // Presenter first, then DataManager, both on the same fragment instance.
      BaseFragment_MembersInjector.injectMPresenter(instance, getMyPatientListPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same rules as the other builders: a non-null seed must be set before build().
   */
  private final class SendMyPatientListFragmentSubcomponentBuilder
      extends AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject.SendMyPatientListFragmentSubcomponent.Builder {
    private SendMyPatientListFragment seedInstance;

    @Override
    public AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject.SendMyPatientListFragmentSubcomponent build() {
      if (seedInstance == null) {
        // An unset seed raises IllegalStateException naming SendMyPatientListFragment.
        throw new IllegalStateException(
            SendMyPatientListFragment.class.getCanonicalName() + " must be set");
      }
      return new SendMyPatientListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendMyPatientListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless. Each injection gets a new SendMyPatientListPresenter.
   */
  private final class SendMyPatientListFragmentSubcomponentImpl
      implements AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject.SendMyPatientListFragmentSubcomponent {
    private SendMyPatientListFragmentSubcomponentImpl(SendMyPatientListFragmentSubcomponentBuilder builder) {}

    private SendMyPatientListPresenter getSendMyPatientListPresenter() {
      // A new presenter is created for each injected fragment, built around the DataManager.
      return new SendMyPatientListPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    @Override
    public void inject(SendMyPatientListFragment fragment) {
      injectSendMyPatientListFragment(fragment);
    }

    private SendMyPatientListFragment injectSendMyPatientListFragment(SendMyPatientListFragment instance) {
      // Presenter first, then DataManager, on the same instance.
      BaseFragment_MembersInjector.injectMPresenter(instance, getSendMyPatientListPresenter());
      BaseFragment_MembersInjector.injectMDataManager(
              instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level subcomponent. It builds the class-to-factory map used to inject that activity's
   * fragments.
   */
  private final class AgoraLiveOneToOneActivitySubcomponentImpl
          implements AbstractAllSDActivityModule_ContributesAgoraLiveOneToOneActivityInjector.AgoraLiveOneToOneActivitySubcomponent {
    /**
     * The builder argument is ignored. All values come from the enclosing component's providers.
     */
    private AgoraLiveOneToOneActivitySubcomponentImpl(AgoraLiveOneToOneActivitySubcomponentBuilder builder) {}

    // Maps each fragment class to the provider of its subcomponent builder
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // 34 is the expected number of entries and matches the 34 put calls below. Keep it in step
      // when fragments are added or removed. Lookup is keyed by fragment class, so a fragment
      // class with no entry here cannot be injected through this map.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34)
          .put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
          .put(MyPatientListFragment.class,
              DaggerAppComponent.this.myPatientListFragmentSubcomponentBuilderProvider)
          .put(SendMyPatientListFragment.class,
              DaggerAppComponent.this.sendMyPatientListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionRecordListFragment.class,
              DaggerAppComponent.this.prescriptionRecordListFragmentSubcomponentBuilderProvider)
          .put(MyPrescriptionListFragment.class,
              DaggerAppComponent.this.myPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(MyAgreementListFragment.class,
              DaggerAppComponent.this.myAgreementListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionGroupListFragment.class,
              DaggerAppComponent.this.prescriptionGroupListFragmentSubcomponentBuilderProvider)
          .put(AgreementGroupListFragment.class,
              DaggerAppComponent.this.agreementGroupListFragmentSubcomponentBuilderProvider)
          .put(RecommendPrescriptionListFragment.class,
              DaggerAppComponent.this.recommendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionAgreementTemplateListFragment.class,
              DaggerAppComponent.this.prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionPosterFragment.class,
              DaggerAppComponent.this.prescriptionPosterFragmentSubcomponentBuilderProvider)
          .put(SendPrescriptionListFragment.class,
              DaggerAppComponent.this.sendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(ConsultationFormTitleLibraryListFragment.class,
              DaggerAppComponent.this.consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
          .put(CommonlyUsedPrescriptionImportListFragment.class,
              DaggerAppComponent.this.commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(AllPrescriptionImportListFragment.class,
              DaggerAppComponent.this.allPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(HistoryPrescriptionImportListFragment.class,
              DaggerAppComponent.this.historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(InvitePatientFragment.class,
              DaggerAppComponent.this.invitePatientFragmentSubcomponentBuilderProvider)
          .put(DailySigninFragment.class,
              DaggerAppComponent.this.dailySigninFragmentSubcomponentBuilderProvider)
          .put(ClinicAppointmentRecordListFragment.class,
              DaggerAppComponent.this.clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
          .put(ConsultationSummaryFragment.class,
              DaggerAppComponent.this.consultationSummaryFragmentSubcomponentBuilderProvider)
          .put(ChatRecordFragment.class,
              DaggerAppComponent.this.chatRecordFragmentSubcomponentBuilderProvider)
          .put(PatientFragment.class, DaggerAppComponent.this.patientFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
          .put(BookFragment.class, DaggerAppComponent.this.bookFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class, DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
          .put(MyDynamicListFragment.class,
              DaggerAppComponent.this.myDynamicListFragmentSubcomponentBuilderProvider)
          .put(ConsultFragment.class, DaggerAppComponent.this.consultFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
          .put(ThankLetterFragment.class,
              DaggerAppComponent.this.thankLetterFragmentSubcomponentBuilderProvider)
          .put(PennantFragment.class, DaggerAppComponent.this.pennantFragmentSubcomponentBuilderProvider)
          .put(MyIncomeMonthDetailListFragment.class,
              DaggerAppComponent.this.myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(PatientEducationArticleListFragment.class,
              DaggerAppComponent.this.patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(ConsultationImageVideoFragment.class,
              DaggerAppComponent.this.consultationImageVideoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Each call builds a new map and a new dispatching injector. Nothing is cached between calls.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
    }

  }
}
