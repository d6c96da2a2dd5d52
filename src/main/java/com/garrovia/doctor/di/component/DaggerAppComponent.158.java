package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicManageActivityInjector;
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
import com.garrovia.doctor.presenter.home.ClinicAddPresenter;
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
import com.garrovia.doctor.ui.home.ClinicAddActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. It holds one Provider per fragment subcomponent Builder, plus the
 * DataManager provider. The activity subcomponents below read these through the enclosing
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each field of this kind supplies the Builder for one fragment's subcomponent. These Builders
   * become the values of the fragment injector map in ClinicAddActivitySubcomponentImpl.
   */
  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder>
      myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder>
      consultFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder>
      myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
      bookFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder>
      patientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder>
      chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder>
      consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder>
      clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder>
      dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder>
      invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder>
      historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder>
      allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
      commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
      consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder>
      agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder>
      consultationImageVideoFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder>
      patientEducationArticleListFragmentSubcomponentBuilderProvider;

  /**
   * Read both for the ClinicAddPresenter and for the activity's mDataManager field, each with its
   * own get() call.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * A non-static inner class, so it can read the outer component's providers directly instead of
   * copying them in.
   */
  private final class ClinicAddActivitySubcomponentImpl
      implements
          AbstractAllActivityModule_ContributesClinicAddActivityInjector.ClinicAddActivitySubcomponent {

    /**
     * The builder argument is not read and no state is kept. Every map, injector and presenter
     * below is therefore built anew on each call.
     */
    private ClinicAddActivitySubcomponentImpl(ClinicAddActivitySubcomponentBuilder builder) {
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // 34 is the expected entry count and matches the puts below. Adding or removing a fragment
      // should change it too. A wrong hint only affects sizing, not the contents. Each key is a
      // fragment class, and its value must yield an injector factory for that same class. The raw
      // (Provider) casts turn off the compiler's check of this, because a Provider of a specific
      // Builder type is not a Provider<AndroidInjector.Factory<? extends Fragment>> under Java
      // generics. A key paired with the wrong provider therefore compiles and fails only when that
      // fragment is injected.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(MyPatientListFragment.class, (Provider) myPatientListFragmentSubcomponentBuilderProvider)
          .put(SendMyPatientListFragment.class, (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionRecordListFragment.class, (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)
          .put(MyPrescriptionListFragment.class, (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(MyAgreementListFragment.class, (Provider) myAgreementListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionGroupListFragment.class, (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)
          .put(AgreementGroupListFragment.class, (Provider) agreementGroupListFragmentSubcomponentBuilderProvider)
          .put(RecommendPrescriptionListFragment.class, (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionAgreementTemplateListFragment.class, (Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionPosterFragment.class, (Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)
          .put(SendPrescriptionListFragment.class, (Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(ConsultationFormTitleLibraryListFragment.class, (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
          .put(CommonlyUsedPrescriptionImportListFragment.class, (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(AllPrescriptionImportListFragment.class, (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(HistoryPrescriptionImportListFragment.class, (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(InvitePatientFragment.class, (Provider) invitePatientFragmentSubcomponentBuilderProvider)
          .put(DailySigninFragment.class, (Provider) dailySigninFragmentSubcomponentBuilderProvider)
          .put(ClinicAppointmentRecordListFragment.class, (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
          .put(ConsultationSummaryFragment.class, (Provider) consultationSummaryFragmentSubcomponentBuilderProvider)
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
          .put(MyIncomeMonthDetailListFragment.class, (Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(PatientEducationArticleListFragment.class, (Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(ConsultationImageVideoFragment.class, (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a fresh DispatchingAndroidInjector from the map above. Fragments in ClinicAddActivity
     * are injected by looking up their exact class here. A fragment class with no entry makes
     * dispatching fail with an IllegalArgumentException rather than skipping injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter on every call, with no caching. Calling this twice gives two presenters.
     */
    private ClinicAddPresenter getClinicAddPresenter() {
      // The cast matches the provider's declared type. The DataManager instance is whatever the
      // provider returns at this moment.
      return new ClinicAddPresenter((DataManager) provideDataManagerProvider.get());
    }

    /**
     * Entry point used through dagger.android for a ClinicAddActivity. The instance returned by
     * injectClinicAddActivity is dropped, because injection only writes fields.
     */
    @Override
    public void inject(ClinicAddActivity activity) {
      injectClinicAddActivity(activity);
    }

    /**
     * Fills the three members declared on the BaseActivity side. None of the three steps reads a
     * value set by another, so their order does not matter here.
     */
    private ClinicAddActivity injectClinicAddActivity(
        ClinicAddActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // This presenter's DataManager and the one set on the next line come from separate get()
      // calls. They are the same object only if provideDataManagerProvider returns one shared
      // instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, getClinicAddPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity instance before the subcomponent is created. A Builder is meant to be
   * used once: seed first, then build.
   */
  private final class ClinicAddActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesClinicAddActivityInjector.ClinicAddActivitySubcomponent.Builder {
    private ClinicAddActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesClinicAddActivityInjector.ClinicAddActivitySubcomponent build() {
      // build() before seedInstance() fails here with an IllegalStateException naming
      // ClinicAddActivity. A half-configured subcomponent is never created.
      if (seedInstance == null) {
        throw new IllegalStateException(ClinicAddActivity.class.getCanonicalName() + " must be set");
      }
      return new ClinicAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ClinicAddActivity instance) {
      // A null activity is rejected at seeding time by checkNotNull, so the null check in build()
      // only fires when seedInstance was never called.
      seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ClinicManageActivity. Like ClinicAddActivitySubcomponentImpl, its constructor
   * takes a builder and keeps no state from it.
   */
  private final class ClinicManageActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesClinicManageActivityInjector.ClinicManageActivitySubcomponent {
    private ClinicManageActivitySubcomponentImpl(ClinicManageActivitySubcomponentBuilder builder) {
    }
  }
}
