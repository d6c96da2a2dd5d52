package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionAddMainActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionAddQuestionActivityInjector;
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
import com.garrovia.doctor.presenter.home.PrescriptionAddContraindicationsPresenter;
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
import com.garrovia.doctor.ui.home.PrescriptionAddQuestionActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. It holds one provider per fragment subcomponent builder,
 * plus the DataManager provider. The nested subcomponent classes are non-static inner classes so
 * that they can read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder> agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder> allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder> bookFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder> chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder> clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder> commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder>  consultFragmentSubcomponentBuilderProvider;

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
   * Shared by the nested subcomponents for presenters and for the activity's own data manager
   * field. Whether get() returns the same instance each time depends on how this provider is
   * bound.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Injector for PrescriptionAddQuestionActivity. It fills in the fields that
   * BaseActivity_MembersInjector knows about.
   */
  private final class PrescriptionAddQuestionActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesPrescriptionAddQuestionActivityInjector.PrescriptionAddQuestionActivitySubcomponent {

    private PrescriptionAddQuestionActivitySubcomponentImpl(PrescriptionAddQuestionActivitySubcomponentBuilder builder) {
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The size hint of 34
     * equals the number of put calls below, so adding or removing an entry should change both.
     * Keys must stay distinct, because a second put for the same class would leave only one
     * builder for it. The raw (Provider) casts are needed because Java generics are invariant. A
     * Provider of a concrete subcomponent Builder is not a Provider<AndroidInjector.Factory<?
     * extends Fragment>>, even though the Builder is such a factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(MyPatientListFragment.class, (Provider) myPatientListFragmentSubcomponentBuilderProvider).put(SendMyPatientListFragment.class, (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider).put(PrescriptionRecordListFragment.class, (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider).put(MyPrescriptionListFragment.class, (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider).put(MyAgreementListFragment.class, (Provider) myAgreementListFragmentSubcomponentBuilderProvider).put(PrescriptionGroupListFragment.class, (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider).put(AgreementGroupListFragment.class, (Provider) agreementGroupListFragmentSubcomponentBuilderProvider).put(RecommendPrescriptionListFragment.class, (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider).put(PrescriptionAgreementTemplateListFragment.class, (Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider).put(PrescriptionPosterFragment.class, (Provider) prescriptionPosterFragmentSubcomponentBuilderProvider).put(SendPrescriptionListFragment.class, (Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider).put(ConsultationFormTitleLibraryListFragment.class, (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider).put(CommonlyUsedPrescriptionImportListFragment.class, (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider).put(AllPrescriptionImportListFragment.class, (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider).put(HistoryPrescriptionImportListFragment.class, (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider).put(InvitePatientFragment.class, (Provider) invitePatientFragmentSubcomponentBuilderProvider).put(DailySigninFragment.class, (Provider) dailySigninFragmentSubcomponentBuilderProvider).put(ClinicAppointmentRecordListFragment.class, (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider).put(ConsultationSummaryFragment.class, (Provider) consultationSummaryFragmentSubcomponentBuilderProvider).put(ChatRecordFragment.class, (Provider) chatRecordFragmentSubcomponentBuilderProvider).put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(MyDynamicListFragment.class, (Provider) myDynamicListFragmentSubcomponentBuilderProvider).put(ConsultFragment.class, (Provider) consultFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(ThankLetterFragment.class, (Provider) thankLetterFragmentSubcomponentBuilderProvider).put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider).put(MyIncomeMonthDetailListFragment.class, (Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider).put(PatientEducationArticleListFragment.class, (Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider).put(ConsultationImageVideoFragment.class, (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a fresh dispatcher on every call, so nothing is cached between injections. A fragment
     * whose class is not a key in the map above cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates a new presenter on every injection, passing it the data manager from the shared
     * provider.
     */
    private PrescriptionAddContraindicationsPresenter getPrescriptionAddContraindicationsPresenter() {
      return new PrescriptionAddContraindicationsPresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point used when this activity is injected. It delegates to the helper below, which
     * sets the fields and returns the same instance.
     */
    @Override
    public void inject(PrescriptionAddQuestionActivity arg0) {
      injectPrescriptionAddQuestionActivity(arg0);
    }

    /**
     * All three fields are assigned before inject returns, so the activity must not read them
     * before injection. The fragment dispatcher comes first, which lets fragments attached by the
     * activity look themselves up in it. The presenter and the data manager field each call
     * provideDataManagerProvider.get() separately.
     */
    private PrescriptionAddQuestionActivity injectPrescriptionAddQuestionActivity(PrescriptionAddQuestionActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getPrescriptionAddContraindicationsPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity instance before the subcomponent is built.
   */
  private final class PrescriptionAddQuestionActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesPrescriptionAddQuestionActivityInjector.PrescriptionAddQuestionActivitySubcomponent.Builder {
    private PrescriptionAddQuestionActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesPrescriptionAddQuestionActivityInjector.PrescriptionAddQuestionActivitySubcomponent build() {
      // Building without a seed instance fails fast. The message names the activity class by its
      // canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(PrescriptionAddQuestionActivity.class.getCanonicalName() + " must be set");
      }

      return new PrescriptionAddQuestionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrescriptionAddQuestionActivity arg0) {
      // A null activity is rejected here, so seedInstance is only ever null when this method was
      // never called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class PrescriptionAddMainActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesPrescriptionAddMainActivityInjector.PrescriptionAddMainActivitySubcomponent {

    private PrescriptionAddMainActivitySubcomponentImpl(PrescriptionAddMainActivitySubcomponentBuilder builder) {
    }
  }
}
