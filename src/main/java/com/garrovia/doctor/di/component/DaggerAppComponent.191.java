package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLoginActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesRegistActivityInjector;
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
import com.garrovia.doctor.presenter.login.RegistPresenter;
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
import com.garrovia.doctor.ui.login.RegistActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component. Its provider fields are read directly by the nested subcomponent
 * classes, which are inner rather than static for that reason, so every subcomponent shares these
 * provider instances instead of holding copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider per fragment type that has its own subcomponent; each is used as a value in the
   * fragment map built for RegistActivity.
   */
  private Provider<
          AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject
              .AgreementGroupListFragmentSubcomponent.Builder>
      agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject
              .AllPrescriptionImportListFragmentSubcomponent.Builder>
      allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
      bookFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject
              .ChatRecordFragmentSubcomponent.Builder>
      chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject
              .ClinicAppointmentRecordListFragmentSubcomponent.Builder>
      clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject
              .CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
      commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder>
      consultFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject
              .ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
      consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject
              .ConsultationImageVideoFragmentSubcomponent.Builder>
      consultationImageVideoFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject
              .ConsultationSummaryFragmentSubcomponent.Builder>
      consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesDailySigninFragmentInject
              .DailySigninFragmentSubcomponent.Builder>
      dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject
              .HistoryPrescriptionImportListFragmentSubcomponent.Builder>
      historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesInvitePatientFragmentInject
              .InvitePatientFragmentSubcomponent.Builder>
      invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject
              .MyAgreementListFragmentSubcomponent.Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject
              .MyDynamicListFragmentSubcomponent.Builder>
      myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject
              .MyIncomeMonthDetailListFragmentSubcomponent.Builder>
      myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyPatientListFragmentInject
              .MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject
              .MyPrescriptionListFragmentSubcomponent.Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject
              .PatientEducationArticleListFragmentSubcomponent.Builder>
      patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder>
      patientFragmentSubcomponentBuilderProvider;

  /**
   * Source of DataManager for RegistActivity injection, used both to build its presenter and to
   * set its data manager field.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private final class LoginActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}
  }

  /**
   * Subcomponent that injects a RegistActivity and also serves the fragment injector that activity
   * hands to its fragments.
   */
  private final class RegistActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesRegistActivityInjector.RegistActivitySubcomponent {
    /**
     * The builder is accepted but no state is copied from it; everything the subcomponent needs
     * comes from the enclosing component.
     */
    private RegistActivitySubcomponentImpl(RegistActivitySubcomponentBuilder builder) {}

    /**
     * Builds the fragment-class-to-factory map used to inject fragments hosted by RegistActivity.
     * Keys are exact classes, so the dispatching injector finds a fragment only when its runtime
     * class is listed here itself; a subclass of a listed fragment gets no entry from its parent.
     * A fresh map is built on every call, while the provider values are the outer component's
     * shared fields.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // 34 is a sizing hint equal to the number of put calls below; keep the two in step when
      // adding or removing a fragment.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              34)
          .put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider)
          .put(MyPatientListFragment.class, myPatientListFragmentSubcomponentBuilderProvider)
          .put(SendMyPatientListFragment.class, sendMyPatientListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionRecordListFragment.class,
              prescriptionRecordListFragmentSubcomponentBuilderProvider)
          .put(MyPrescriptionListFragment.class, myPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(MyAgreementListFragment.class, myAgreementListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionGroupListFragment.class, prescriptionGroupListFragmentSubcomponentBuilderProvider)
          .put(
              AgreementGroupListFragment.class, agreementGroupListFragmentSubcomponentBuilderProvider)
          .put(
              RecommendPrescriptionListFragment.class,
              recommendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionAgreementTemplateListFragment.class,
              prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionPosterFragment.class, prescriptionPosterFragmentSubcomponentBuilderProvider)
          .put(SendPrescriptionListFragment.class, sendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationFormTitleLibraryListFragment.class,
              consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
          .put(
              CommonlyUsedPrescriptionImportListFragment.class,
              commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              AllPrescriptionImportListFragment.class,
              allPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              HistoryPrescriptionImportListFragment.class,
              historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(InvitePatientFragment.class, invitePatientFragmentSubcomponentBuilderProvider)
          .put(DailySigninFragment.class, dailySigninFragmentSubcomponentBuilderProvider)
          .put(
              ClinicAppointmentRecordListFragment.class,
              clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationSummaryFragment.class,
              consultationSummaryFragmentSubcomponentBuilderProvider)
          .put(ChatRecordFragment.class, chatRecordFragmentSubcomponentBuilderProvider)
          .put(PatientFragment.class, patientFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, schoolFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, plazaFragmentSubcomponentBuilderProvider)
          .put(BookFragment.class, bookFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class, plazaListFragmentSubcomponentBuilderProvider)
          .put(MyDynamicListFragment.class, myDynamicListFragmentSubcomponentBuilderProvider)
          .put(ConsultFragment.class, consultFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, myFragmentSubcomponentBuilderProvider)
          .put(ThankLetterFragment.class, thankLetterFragmentSubcomponentBuilderProvider)
          .put(PennantFragment.class, pennantFragmentSubcomponentBuilderProvider)
          .put(
              MyIncomeMonthDetailListFragment.class,
              myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(
              PatientEducationArticleListFragment.class,
              patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationImageVideoFragment.class,
              consultationImageVideoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Returns a new injector wrapping a freshly built map, so each RegistActivity injection gets
     * its own injector instance.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * No caching here: every call makes a new presenter, so each injected activity owns a separate
     * one.
     */
    private RegistPresenter getRegistPresenter() {
      // Fetched separately from the DataManager given to the activity field below; the presenter
      // and the activity share one object only if this provider returns the same instance each
      // time.
      return new RegistPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(RegistActivity arg0) {
      injectRegistActivity(arg0);
    }

    /**
     * Fills the three BaseActivity members on the given activity and returns that same object.
     * Nothing else is set here, so any other injected member of RegistActivity stays unset by this
     * path.
     */
    private RegistActivity injectRegistActivity(RegistActivity instance) {
      // Gives the activity the dispatcher its fragments use, so a fragment whose class is missing
      // from the map cannot be injected through it.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getRegistPresenter());
      // Second get() on the same provider; see the note on getRegistPresenter.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity instance before the subcomponent is created; build() refuses to run
   * until seedInstance has been called.
   */
  private final class RegistActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesRegistActivityInjector.RegistActivitySubcomponent
          .Builder {
    private RegistActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesRegistActivityInjector.RegistActivitySubcomponent build() {
      // Guards the case where seedInstance was never called. The message uses the canonical name,
      // for example "com.garrovia.doctor.ui.login.RegistActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(RegistActivity.class.getCanonicalName() + " must be set");
      }
      return new RegistActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegistActivity instance) {
      // checkNotNull throws NullPointerException on null, so this path never stores null; only an
      // unset field can trip the check in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
