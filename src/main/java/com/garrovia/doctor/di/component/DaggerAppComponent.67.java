package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesFeedbackActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyIncomeMonthDetailActivityInjector;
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
import com.garrovia.doctor.presenter.my.FeedbackPresenter;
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
import com.garrovia.doctor.ui.my.FeedbackActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every subcomponent in this class. Whether repeated get() calls return one
   * DataManager or several depends on how this provider is scoped, not on the callers.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Each builder provider is read through DaggerAppComponent.this by the inner subcomponents when
   * an injection runs. These fields are not final, so they must all be assigned before any
   * activity is injected, or the map built for fragment dispatch will hold nulls.
   */
  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject
          .HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject
          .MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject
          .MyPrescriptionListFragmentSubcomponent.Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject
          .ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
      consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject
      .CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
      commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject
      .AllPrescriptionImportListFragmentSubcomponent.Builder>
      allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject
          .InvitePatientFragmentSubcomponent.Builder>
      invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject
          .DailySigninFragmentSubcomponent.Builder>
      dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject
          .ConsultFragmentSubcomponent.Builder>
      consultFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject
          .MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject
          .PatientEducationArticleListFragmentSubcomponent.Builder>
      patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject
      .ConsultationSummaryFragmentSubcomponent.Builder>
      consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject
      .ChatRecordFragmentSubcomponent.Builder>
      chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject
      .PatientFragmentSubcomponent.Builder>
      patientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject
      .BookFragmentSubcomponent.Builder>
      bookFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject
      .MyDynamicListFragmentSubcomponent.Builder>
      myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject
      .ClinicAppointmentRecordListFragmentSubcomponent.Builder>
      clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject
      .MyIncomeMonthDetailListFragmentSubcomponent.Builder>
      myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject
      .MyAgreementListFragmentSubcomponent.Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject
      .AgreementGroupListFragmentSubcomponent.Builder>
      agreementGroupListFragmentSubcomponentBuilderProvider;


  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject
      .HistoryPrescriptionImportListFragmentSubcomponent.Builder>
      historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject
      .ConsultationImageVideoFragmentSubcomponent.Builder>
      consultationImageVideoFragmentSubcomponentBuilderProvider;


  /**
   * An inner, non-static class, so it can reach the outer component's providers through
   * DaggerAppComponent.this. One instance serves one FeedbackActivity injection path.
   */
  private final class FeedbackActivitySubcomponentImpl
          implements AbstractAllActivityModule_ContributesFeedbackActivityInjector
          .FeedbackActivitySubcomponent {

    /**
     * The builder is accepted but none of its state is kept; the activity to fill arrives later as
     * the inject argument.
     */
    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds the fragment-class-to-builder-provider table that the fragment injector dispatches
      // on. The 34 passed to newMapBuilder is the number of put calls below, so adding or removing
      // an entry should change it too. Keys are exact fragment classes, so a subclass of a listed
      // fragment has no entry of its own.
      return MapBuilder
              .<Class<? extends Fragment>,
                      Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(34)
              .put(
                      HomeFragment.class,
                      DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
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
                  DaggerAppComponent.this
                      .recommendPrescriptionListFragmentSubcomponentBuilderProvider)
              .put(
                  PrescriptionAgreementTemplateListFragment.class,
                  DaggerAppComponent.this
                      .prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
              .put(
                  PrescriptionPosterFragment.class,
                  DaggerAppComponent.this
                      .prescriptionPosterFragmentSubcomponentBuilderProvider)
                .put(
                    SendPrescriptionListFragment.class,
                    DaggerAppComponent.this
                        .sendPrescriptionListFragmentSubcomponentBuilderProvider)
                .put(
                      ConsultationFormTitleLibraryListFragment.class,
                      DaggerAppComponent.this
                          .consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
              .put(
                      CommonlyUsedPrescriptionImportListFragment.class,
                      DaggerAppComponent.this
                          .commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
              .put(
                      AllPrescriptionImportListFragment.class,
                      DaggerAppComponent.this
                          .allPrescriptionImportListFragmentSubcomponentBuilderProvider)
                .put(
                    HistoryPrescriptionImportListFragment.class,
                    DaggerAppComponent.this
                        .historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
              .put(
                      InvitePatientFragment.class,
                      DaggerAppComponent.this
                          .invitePatientFragmentSubcomponentBuilderProvider)
              .put(
                      DailySigninFragment.class,
                      DaggerAppComponent.this
                          .dailySigninFragmentSubcomponentBuilderProvider)
                .put(
                    ClinicAppointmentRecordListFragment.class,
                    DaggerAppComponent.this.clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
                .put(
                    ConsultationSummaryFragment.class,
                    DaggerAppComponent.this.consultationSummaryFragmentSubcomponentBuilderProvider)
              .put(
                      ChatRecordFragment.class,
                      DaggerAppComponent.this
                          .chatRecordFragmentSubcomponentBuilderProvider)
              .put(
                      PatientFragment.class,
                      DaggerAppComponent.this
                          .patientFragmentSubcomponentBuilderProvider)
              .put(
                      SchoolFragment.class,
                      DaggerAppComponent.this
                          .schoolFragmentSubcomponentBuilderProvider)
              .put(
                      PlazaFragment.class,
                      DaggerAppComponent.this
                          .plazaFragmentSubcomponentBuilderProvider)
              .put(
                      BookFragment.class,
                      DaggerAppComponent.this
                          .bookFragmentSubcomponentBuilderProvider)
              .put(
                      PlazaListFragment.class,
                      DaggerAppComponent.this
                          .plazaListFragmentSubcomponentBuilderProvider)
              .put(
                      MyDynamicListFragment.class,
                      DaggerAppComponent.this
                          .myDynamicListFragmentSubcomponentBuilderProvider)
              .put(
                      ConsultFragment.class,
                      DaggerAppComponent.this
                          .consultFragmentSubcomponentBuilderProvider)
              .put(
                      MyFragment.class,
                      DaggerAppComponent.this
                          .myFragmentSubcomponentBuilderProvider)
              .put(
                      ThankLetterFragment.class,
                      DaggerAppComponent.this
                          .thankLetterFragmentSubcomponentBuilderProvider)
              .put(
                      PennantFragment.class,
                      DaggerAppComponent.this
                          .pennantFragmentSubcomponentBuilderProvider)
                .put(
                    MyIncomeMonthDetailListFragment.class,
                    DaggerAppComponent.this
                        .myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
              .put(
                      PatientEducationArticleListFragment.class,
                      DaggerAppComponent.this
                          .patientEducationArticleListFragmentSubcomponentBuilderProvider)
                .put(
                    ConsultationImageVideoFragment.class,
                    DaggerAppComponent.this
                        .consultationImageVideoFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * A fragment whose class has no entry in the map cannot be injected through this injector;
     * Dagger's DispatchingAndroidInjector fails for it instead of skipping it. A new map and
     * injector are built on every call, so each injected FeedbackActivity gets its own injector,
     * while the provider objects inside are the shared outer fields.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Every call creates a new presenter, so each injected activity owns a separate
     * FeedbackPresenter instance.
     */
    private FeedbackPresenter getFeedbackPresenter() {
      return new FeedbackPresenter(
              DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    /**
     * Entry point used when a FeedbackActivity asks to be injected; all work is delegated so the
     * member-injection steps stay in one place.
     */
    @Override
    public void inject(FeedbackActivity arg0) {
      injectFeedbackActivity(arg0);
    }

    /**
     * Fills the three BaseActivity members: fragment injector, presenter and data manager. The
     * presenter and the mDataManager field each take their DataManager from separate get() calls,
     * so they share one object only if the provider returns the same instance each time.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getFeedbackPresenter());
      // A second get() call, independent of the one made inside getFeedbackPresenter.
      BaseActivity_MembersInjector.injectMDataManager(
              instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      // Returned so the call can be chained; inject ignores the result.
      return instance;
    }
  }

  /**
   * Collects the activity that the subcomponent is built for; build refuses to proceed until
   * seedInstance has been called.
   */
  private final class FeedbackActivitySubcomponentBuilder
          extends AbstractAllActivityModule_ContributesFeedbackActivityInjector
          .FeedbackActivitySubcomponent.Builder {

    private FeedbackActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesFeedbackActivityInjector
    .FeedbackActivitySubcomponent build() {
      // Guards against build being called before seedInstance, which would otherwise create a
      // subcomponent with no activity behind it.
      if (seedInstance == null) {
        // The message names the missing type, for example
        // "com.garrovia.doctor.ui.my.FeedbackActivity must be set".
        throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackActivity arg0) {
      // A null argument is rejected here with a NullPointerException, so a non-null seedInstance
      // field always means a real activity was supplied.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Subcomponent for MyIncomeMonthDetailActivity; like the feedback one, its constructor takes the
   * builder without keeping any of its fields.
   */
  private final class MyIncomeMonthDetailActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesMyIncomeMonthDetailActivityInjector
                        .MyIncomeMonthDetailActivitySubcomponent {
    private MyIncomeMonthDetailActivitySubcomponentImpl(
        MyIncomeMonthDetailActivitySubcomponentBuilder builder) {}

  }
}
