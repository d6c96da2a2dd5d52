package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyBalanceActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesUserSettingActivityInjector;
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
import com.garrovia.doctor.presenter.my.MyBalancePresenter;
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
import com.garrovia.doctor.ui.my.MyBalanceActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers that the activity subcomponents below reach
 * through DaggerAppComponent.this. The provider fields are not final, so they must be assigned
 * before any subcomponent reads them, or the get() calls throw NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder> agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder> allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder> bookFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder> chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder> clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder> commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder> consultFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder> consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder> consultationImageVideoFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder> consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder> dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder> historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder> invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder> myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder> myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder> myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder> myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder> myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder> patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder> patientFragmentSubcomponentBuilderProvider;

  /**
   * The one DataManager source that every subcomponent reads through the outer instance.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Builder that carries the MyBalanceActivity a subcomponent is created for.
   */
  private final class MyBalanceActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesMyBalanceActivityInjector.MyBalanceActivitySubcomponent.Builder {
    private MyBalanceActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesMyBalanceActivityInjector.MyBalanceActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called, so a subcomponent is never
      // created without its activity.
      if (seedInstance == null) {
        throw new IllegalStateException(MyBalanceActivity.class.getCanonicalName() + " must be set");
      }
      return new MyBalanceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyBalanceActivity instance) {
      // A null activity is rejected here with NullPointerException, so the null check in build()
      // only catches the case where seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent that injects one MyBalanceActivity using bindings from the outer app component.
   */
  private final class MyBalanceActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesMyBalanceActivityInjector.MyBalanceActivitySubcomponent {
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps each fragment class to the provider of its subcomponent builder; the fragment
      // injector finds a fragment's factory by its exact runtime class. A subclass is not matched
      // through its parent, and a fragment class left out of this map cannot be injected. The map
      // holds providers rather than builders, so a builder is only obtained when a fragment of
      // that class is actually injected. The capacity of 34 matches the 34 put calls, and each key
      // should appear once. Keep the two in step when adding or removing a fragment.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(MyPatientListFragment.class, DaggerAppComponent.this.myPatientListFragmentSubcomponentBuilderProvider).put(SendMyPatientListFragment.class, DaggerAppComponent.this.sendMyPatientListFragmentSubcomponentBuilderProvider).put(PrescriptionRecordListFragment.class, DaggerAppComponent.this.prescriptionRecordListFragmentSubcomponentBuilderProvider).put(MyPrescriptionListFragment.class, DaggerAppComponent.this.myPrescriptionListFragmentSubcomponentBuilderProvider).put(MyAgreementListFragment.class, DaggerAppComponent.this.myAgreementListFragmentSubcomponentBuilderProvider).put(PrescriptionGroupListFragment.class, DaggerAppComponent.this.prescriptionGroupListFragmentSubcomponentBuilderProvider).put(AgreementGroupListFragment.class, DaggerAppComponent.this.agreementGroupListFragmentSubcomponentBuilderProvider).put(RecommendPrescriptionListFragment.class, DaggerAppComponent.this.recommendPrescriptionListFragmentSubcomponentBuilderProvider).put(PrescriptionAgreementTemplateListFragment.class, DaggerAppComponent.this.prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider).put(PrescriptionPosterFragment.class, DaggerAppComponent.this.prescriptionPosterFragmentSubcomponentBuilderProvider).put(SendPrescriptionListFragment.class, DaggerAppComponent.this.sendPrescriptionListFragmentSubcomponentBuilderProvider).put(ConsultationFormTitleLibraryListFragment.class, DaggerAppComponent.this.consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider).put(CommonlyUsedPrescriptionImportListFragment.class, DaggerAppComponent.this.commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider).put(AllPrescriptionImportListFragment.class, DaggerAppComponent.this.allPrescriptionImportListFragmentSubcomponentBuilderProvider).put(HistoryPrescriptionImportListFragment.class, DaggerAppComponent.this.historyPrescriptionImportListFragmentSubcomponentBuilderProvider).put(InvitePatientFragment.class, DaggerAppComponent.this.invitePatientFragmentSubcomponentBuilderProvider).put(DailySigninFragment.class, DaggerAppComponent.this.dailySigninFragmentSubcomponentBuilderProvider).put(ClinicAppointmentRecordListFragment.class, DaggerAppComponent.this.clinicAppointmentRecordListFragmentSubcomponentBuilderProvider).put(ConsultationSummaryFragment.class, DaggerAppComponent.this.consultationSummaryFragmentSubcomponentBuilderProvider).put(ChatRecordFragment.class, DaggerAppComponent.this.chatRecordFragmentSubcomponentBuilderProvider).put(PatientFragment.class, DaggerAppComponent.this.patientFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider).put(BookFragment.class, DaggerAppComponent.this.bookFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider).put(MyDynamicListFragment.class, DaggerAppComponent.this.myDynamicListFragmentSubcomponentBuilderProvider).put(ConsultFragment.class, DaggerAppComponent.this.consultFragmentSubcomponentBuilderProvider).put(MyFragment.class, DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider).put(ThankLetterFragment.class, DaggerAppComponent.this.thankLetterFragmentSubcomponentBuilderProvider).put(PennantFragment.class, DaggerAppComponent.this.pennantFragmentSubcomponentBuilderProvider).put(MyIncomeMonthDetailListFragment.class, DaggerAppComponent.this.myIncomeMonthDetailListFragmentSubcomponentBuilderProvider).put(PatientEducationArticleListFragment.class, DaggerAppComponent.this.patientEducationArticleListFragmentSubcomponentBuilderProvider).put(ConsultationImageVideoFragment.class, DaggerAppComponent.this.consultationImageVideoFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Wraps a freshly built map in a new injector on every call, so each injected
     * MyBalanceActivity gets its own fragment injector. The builder providers in it are still the
     * shared ones from the outer component.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private MyBalancePresenter getMyBalancePresenter() {
      // Builds a new presenter on every call; nothing here caches it.
      return new MyBalancePresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    /**
     * Field injection on an activity that already exists. The activity is set up with its fragment
     * injector, its presenter and its DataManager. The same instance is returned unchanged.
     */
    private MyBalanceActivity injectMyBalanceActivity(MyBalanceActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getMyBalancePresenter());
      // This is a second get() on the same provider, separate from the one that built the
      // presenter. Whether the activity and its presenter hold the same DataManager depends on
      // that provider's scope.
      BaseActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }

    /**
     * The builder's seed is not kept. The activity reaches this subcomponent only as the argument
     * to inject.
     */
    private MyBalanceActivitySubcomponentImpl(MyBalanceActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyBalanceActivity instance) {
      injectMyBalanceActivity(instance);
    }
  }

  private final class UserSettingActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesUserSettingActivityInjector.UserSettingActivitySubcomponent {
    /**
     * Takes the builder but keeps nothing from it, so this subcomponent holds no state of its own.
     */
    private UserSettingActivitySubcomponentImpl(UserSettingActivitySubcomponentBuilder builder) {
    }
  }
}
