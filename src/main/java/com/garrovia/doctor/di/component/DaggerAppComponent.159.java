package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicManageActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDoctorDataEditActivityInjector;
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
import com.garrovia.doctor.presenter.home.ClinicManagePresenter;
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
import com.garrovia.doctor.ui.home.ClinicManageActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * This supplies the DataManager handed both to presenters and directly to activities in this
   * component. Each use calls get() again rather than keeping a copy.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * The fragment subcomponent builder providers live on the outer component rather than on each
   * activity subcomponent, so the fragment map of every activity refers to the same provider
   * objects.
   */
  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder>
      dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder>
      invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
      commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder>
      historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
      consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder>
      allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder>
      agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder>
      clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder>
      consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder>
      chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder>
      patientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
      bookFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder>
      myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder>
      consultFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder>
      myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder>
      patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder>
      consultationImageVideoFragmentSubcomponentBuilderProvider;

  /**
   * This is an inner, non-static class so that it can read the builder-provider fields of the
   * enclosing component through DaggerAppComponent.this. Every activity injected this way
   * therefore draws fragment builders from the same component-level providers.
   */
  private final class ClinicManageActivitySubcomponentImpl
      implements
          AbstractAllActivityModule_ContributesClinicManageActivityInjector.ClinicManageActivitySubcomponent {
    private ClinicManageActivitySubcomponentImpl(ClinicManageActivitySubcomponentBuilder builder) {}

    /**
     * Each value is a provider of a subcomponent builder rather than a builder itself. A fresh
     * builder is obtained for every fragment injected, so two instances of the same fragment never
     * share one. The map is rebuilt on every call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 34 passed to newMapBuilder matches the number of put calls below, so keep the two in
      // step when a fragment is added or removed. Each key is an exact fragment class. A fragment
      // whose class is not listed here cannot be injected through this activity's fragment
      // injector, and a subclass does not match its parent's entry.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(34)
          .put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
          .put(
              MyPatientListFragment.class,
              DaggerAppComponent.this.myPatientListFragmentSubcomponentBuilderProvider)
          .put(
              SendMyPatientListFragment.class,
              DaggerAppComponent.this.sendMyPatientListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionRecordListFragment.class,
              DaggerAppComponent.this.prescriptionRecordListFragmentSubcomponentBuilderProvider)
          .put(
              MyPrescriptionListFragment.class,
              DaggerAppComponent.this.myPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(
              MyAgreementListFragment.class,
              DaggerAppComponent.this.myAgreementListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionGroupListFragment.class,
              DaggerAppComponent.this.prescriptionGroupListFragmentSubcomponentBuilderProvider)
          .put(
              AgreementGroupListFragment.class,
              DaggerAppComponent.this.agreementGroupListFragmentSubcomponentBuilderProvider)
          .put(
              RecommendPrescriptionListFragment.class,
              DaggerAppComponent.this.recommendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionAgreementTemplateListFragment.class,
              DaggerAppComponent.this.prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionPosterFragment.class,
              DaggerAppComponent.this.prescriptionPosterFragmentSubcomponentBuilderProvider)
          .put(
              SendPrescriptionListFragment.class,
              DaggerAppComponent.this.sendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationFormTitleLibraryListFragment.class,
              DaggerAppComponent.this.consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
          .put(
              CommonlyUsedPrescriptionImportListFragment.class,
              DaggerAppComponent.this.commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              AllPrescriptionImportListFragment.class,
              DaggerAppComponent.this.allPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              HistoryPrescriptionImportListFragment.class,
              DaggerAppComponent.this.historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              InvitePatientFragment.class,
              DaggerAppComponent.this.invitePatientFragmentSubcomponentBuilderProvider)
          .put(
              DailySigninFragment.class,
              DaggerAppComponent.this.dailySigninFragmentSubcomponentBuilderProvider)
          .put(
              ClinicAppointmentRecordListFragment.class,
              DaggerAppComponent.this.clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationSummaryFragment.class,
              DaggerAppComponent.this.consultationSummaryFragmentSubcomponentBuilderProvider)
          .put(
              ChatRecordFragment.class,
              DaggerAppComponent.this.chatRecordFragmentSubcomponentBuilderProvider)
          .put(PatientFragment.class, DaggerAppComponent.this.patientFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
          .put(BookFragment.class, DaggerAppComponent.this.bookFragmentSubcomponentBuilderProvider)
          .put(
              PlazaListFragment.class,
              DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
          .put(
              MyDynamicListFragment.class,
              DaggerAppComponent.this.myDynamicListFragmentSubcomponentBuilderProvider)
          .put(ConsultFragment.class, DaggerAppComponent.this.consultFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
          .put(
              ThankLetterFragment.class,
              DaggerAppComponent.this.thankLetterFragmentSubcomponentBuilderProvider)
          .put(
              PennantFragment.class,
              DaggerAppComponent.this.pennantFragmentSubcomponentBuilderProvider)
          .put(
              MyIncomeMonthDetailListFragment.class,
              DaggerAppComponent.this.myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(
              PatientEducationArticleListFragment.class,
              DaggerAppComponent.this.patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationImageVideoFragment.class,
              DaggerAppComponent.this.consultationImageVideoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector is built from a new map for each activity injection. Fragments
     * hosted by that activity are injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is created on every call, so each injected activity gets its own presenter
     * and none is shared or cached here.
     */
    private ClinicManagePresenter getClinicManagePresenter() {
      return new ClinicManagePresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    /**
     * The activity returned by injectClinicManageActivity is the same one passed in, so dropping
     * it here loses nothing.
     */
    @Override
    public void inject(ClinicManageActivity activity) {
      injectClinicManageActivity(activity);
    }

    /**
     * The three fields are filled in this order, and all of them are set before the activity is
     * returned. The presenter gets its DataManager through its constructor, while the activity
     * gets one from a separate get() call. Whether those two are the same object depends on how
     * provideDataManagerProvider is scoped.
     */
    private ClinicManageActivity injectClinicManageActivity(ClinicManageActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter is passed in ready-made, already holding its DataManager.
      BaseActivity_MembersInjector.injectMPresenter(instance, getClinicManagePresenter());
      BaseActivity_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * This holds the activity until build is called, and each builder yields one subcomponent for
   * one activity.
   */
  private final class ClinicManageActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesClinicManageActivityInjector
          .ClinicManageActivitySubcomponent.Builder {
    private ClinicManageActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesClinicManageActivityInjector
        .ClinicManageActivitySubcomponent
        build() {
      // build refuses to run until seedInstance has been given an activity. Calling build first
      // throws IllegalStateException naming ClinicManageActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ClinicManageActivity.class.getCanonicalName() + " must be set");
      }
      return new ClinicManageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ClinicManageActivity instance) {
      // A null activity is rejected here with a NullPointerException, so seedInstance is only ever
      // null when it was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DoctorDataEditActivitySubcomponentImpl
      implements
          AbstractAllActivityModule_ContributesDoctorDataEditActivityInjector.DoctorDataEditActivitySubcomponent {
    private DoctorDataEditActivitySubcomponentImpl(
        DoctorDataEditActivitySubcomponentBuilder builder) {}
  }
}
