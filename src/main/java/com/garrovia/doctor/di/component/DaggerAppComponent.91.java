package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesQuickResponseActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesServiceConversationListActivityInjector;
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
import com.garrovia.doctor.presenter.consult.QuickResponsePresenter;
import com.garrovia.doctor.ui.consult.QuickResponseActivity;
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
 * Holds one provider per injectable screen and builds per-activity subcomponents from them. Each
 * fragment builder provider is looked up by fragment class when a fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Every call to get() below asks this provider again. Whether the presenter and the activity
   * share one DataManager depends on how this provider is bound.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder> clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder>
      consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder>
      chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
      bookFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder>
      myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder>
      consultationImageVideoFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder>
      consultFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder>
      patientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder>
      patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder>
      myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder>
      invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder>
      dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder>
      allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder>
      historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder>
      agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
      commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
      consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  /**
   * The activity must be passed to seedInstance before build(). Otherwise build() throws instead
   * of returning a subcomponent with no activity.
   */
  private final class QuickResponseActivitySubcomponentBuilder
      extends
          AbstractAllActivityModule_ContributesQuickResponseActivityInjector
              .QuickResponseActivitySubcomponent.Builder {
    private QuickResponseActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesQuickResponseActivityInjector
            .QuickResponseActivitySubcomponent
        build() {
      // The message names the activity class, so a missing seed shows up in the stack trace as
      // "QuickResponseActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(QuickResponseActivity.class.getCanonicalName() + " must be set");
      }
      return new QuickResponseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuickResponseActivity arg0) {
      // A null argument fails here with a NullPointerException, not later in build(). So
      // seedInstance(null) cannot be used to clear the seed.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Keeps no state; the builder is accepted but nothing is read from it.
   */
  private final class ServiceConversationListActivitySubcomponentImpl
      implements
          AbstractAllActivityModule_ContributesServiceConversationListActivityInjector
              .ServiceConversationListActivitySubcomponent {
    private ServiceConversationListActivitySubcomponentImpl(
        ServiceConversationListActivitySubcomponentBuilder builder) {}
  }

  private final class QuickResponseActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesQuickResponseActivityInjector
          .QuickResponseActivitySubcomponent {
    /**
     * The seeded activity is not kept. inject() receives the activity again as its argument, and
     * that is the instance that gets filled.
     */
    private QuickResponseActivitySubcomponentImpl(
        QuickResponseActivitySubcomponentBuilder builder) {
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The dispatcher matches
     * a fragment by its exact runtime class, so a subclass needs its own entry. A fragment class
     * absent from this map cannot be injected through this activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // 34 is the number of put calls below and sizes the map up front. Keep it in step when a
      // fragment is added or removed. The raw Provider casts are needed because Provider<T> is
      // invariant in T: a Provider of a specific builder type is not a
      // Provider<AndroidInjector.Factory<? extends Fragment>>. The casts also mean the compiler
      // does not check the pairing. A key paired with another fragment's builder provider only
      // fails when that fragment is injected.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(34)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(MyPatientListFragment.class, (Provider) myPatientListFragmentSubcomponentBuilderProvider)
          .put(SendMyPatientListFragment.class, (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionRecordListFragment.class,
              (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)
          .put(MyPrescriptionListFragment.class, (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(MyAgreementListFragment.class, (Provider) myAgreementListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionGroupListFragment.class, (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)
          .put(AgreementGroupListFragment.class, (Provider) agreementGroupListFragmentSubcomponentBuilderProvider)
          .put(
              RecommendPrescriptionListFragment.class,
              (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionAgreementTemplateListFragment.class,
              (Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionPosterFragment.class, (Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)
          .put(SendPrescriptionListFragment.class, (Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationFormTitleLibraryListFragment.class,
              (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
          .put(
              CommonlyUsedPrescriptionImportListFragment.class,
              (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              AllPrescriptionImportListFragment.class,
              (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              HistoryPrescriptionImportListFragment.class,
              (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(InvitePatientFragment.class, (Provider) invitePatientFragmentSubcomponentBuilderProvider)
          .put(DailySigninFragment.class, (Provider) dailySigninFragmentSubcomponentBuilderProvider)
          .put(
              ClinicAppointmentRecordListFragment.class,
              (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationSummaryFragment.class,
              (Provider) consultationSummaryFragmentSubcomponentBuilderProvider)
          .put(ChatRecordFragment.class, (Provider) chatRecordFragmentSubcomponentBuilderProvider)
          .put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider)
          .put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider)
          .put(MyDynamicListFragment.class, (Provider) myDynamicListFragmentSubcomponentBuilderProvider)
          .put(ConsultFragment.class, (Provider) consultFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
          .put(ThankLetterFragment.class, (Provider) thankLetterFragmentSubcomponentBuilderProvider)
          .put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider)
          .put(
              MyIncomeMonthDetailListFragment.class,
              (Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(
              PatientEducationArticleListFragment.class,
              (Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationImageVideoFragment.class,
              (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new map and a new dispatcher on every call. Each injected activity therefore gets
     * its own dispatcher, and later changes to the providers' targets are seen by the next
     * injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is made for each injection, so two QuickResponseActivity instances never
     * share one. It takes its own DataManager from the provider, separate from the get() call in
     * injectQuickResponseActivity.
     */
    private QuickResponsePresenter getQuickResponsePresenter() {
      return new QuickResponsePresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point for the activity. It fills the fields on the passed instance and discards the
     * returned reference.
     */
    @Override
    public void inject(QuickResponseActivity arg0) {
      injectQuickResponseActivity(arg0);
    }

    /**
     * Sets the fragment dispatcher, the presenter and the DataManager on the given activity, then
     * returns the same instance. Fragments of this activity are injected through the dispatcher
     * stored here. Until this method has run for the activity, that field holds nothing from this
     * component.
     */
    private QuickResponseActivity injectQuickResponseActivity(QuickResponseActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getQuickResponsePresenter());
      // A second, independent get() on the same provider as the presenter's. The activity and its
      // presenter hold the same DataManager only if the provider returns a single shared instance.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }
}
