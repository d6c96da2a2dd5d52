package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPennantActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesThankLetterActivityInjector;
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
import com.garrovia.doctor.presenter.my.PennantPresenter;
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
import com.garrovia.doctor.ui.my.PennantActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph. The fragment subcomponent builders and the DataManager are held here as
 * providers so that every activity subcomponent below shares the same providers through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each provider hands out a fresh subcomponent builder. Those builders are injector factories,
   * which is why they can be values in the fragment injector map without adapting them.
   */
  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject
          .AgreementGroupListFragmentSubcomponent.Builder>
      agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject
          .AllPrescriptionImportListFragmentSubcomponent.Builder>
      allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
      bookFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject
          .ChatRecordFragmentSubcomponent.Builder>
      chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject
          .ClinicAppointmentRecordListFragmentSubcomponent.Builder>
      clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject
          .CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
      commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject .ConsultFragmentSubcomponent.Builder>
      consultFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject
          .ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
      consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject
          .ConsultationImageVideoFragmentSubcomponent.Builder>
      consultationImageVideoFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject
          .ConsultationSummaryFragmentSubcomponent.Builder>
      consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject
          .DailySigninFragmentSubcomponent.Builder>
      dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject
          .HistoryPrescriptionImportListFragmentSubcomponent.Builder>
      historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject
          .HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject
          .InvitePatientFragmentSubcomponent.Builder>
      invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject
          .MyAgreementListFragmentSubcomponent.Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject
          .MyDynamicListFragmentSubcomponent.Builder>
      myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject
          .MyIncomeMonthDetailListFragmentSubcomponent.Builder>
      myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject
          .MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject
          .MyPrescriptionListFragmentSubcomponent.Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject
          .PatientEducationArticleListFragmentSubcomponent.Builder>
      patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject
          .PatientFragmentSubcomponent.Builder>
      patientFragmentSubcomponentBuilderProvider;

  /**
   * Read on every PennantActivity injection, both for the presenter and for the activity's own
   * field. It must be assigned before inject is first called, or injection fails with a
   * NullPointerException.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Injects one PennantActivity. It keeps no state of its own and reads every provider from the
   * enclosing component.
   */
  private final class PennantActivitySubcomponentImpl
      implements
          AbstractAllActivityModule_ContributesPennantActivityInjector.PennantActivitySubcomponent {


    private PennantActivitySubcomponentImpl(PennantActivitySubcomponentBuilder builderParam) {

    }

    /**
     * Maps each Fragment class to the provider of its injector factory. Only classes listed here
     * can be injected through the dispatcher built from this map. Lookup uses the fragment's exact
     * runtime class, so a subclass needs its own entry.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 34 matches the number of put calls below. Keep them in step when adding
      // or removing a fragment so the map is not resized while it is built.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(34)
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
              DaggerAppComponent.this
                  .consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
          .put(CommonlyUsedPrescriptionImportListFragment.class,
              DaggerAppComponent.this
                  .commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(AllPrescriptionImportListFragment.class,
              DaggerAppComponent.this.allPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(HistoryPrescriptionImportListFragment.class,
              DaggerAppComponent.this
                  .historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(InvitePatientFragment.class,
              DaggerAppComponent.this.invitePatientFragmentSubcomponentBuilderProvider)
          .put(DailySigninFragment.class,
              DaggerAppComponent.this.dailySigninFragmentSubcomponentBuilderProvider)
          .put(ClinicAppointmentRecordListFragment.class,
              DaggerAppComponent.this
                  .clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
          .put(ConsultationSummaryFragment.class,
              DaggerAppComponent.this.consultationSummaryFragmentSubcomponentBuilderProvider)
          .put(ChatRecordFragment.class,
              DaggerAppComponent.this.chatRecordFragmentSubcomponentBuilderProvider)
          .put(PatientFragment.class,
              DaggerAppComponent.this.patientFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class,
              DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class,
              DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
          .put(BookFragment.class, DaggerAppComponent.this.bookFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class,
              DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
          .put(MyDynamicListFragment.class,
              DaggerAppComponent.this.myDynamicListFragmentSubcomponentBuilderProvider)
          .put(ConsultFragment.class,
              DaggerAppComponent.this.consultFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
          .put(ThankLetterFragment.class,
              DaggerAppComponent.this.thankLetterFragmentSubcomponentBuilderProvider)
          .put(PennantFragment.class,
              DaggerAppComponent.this.pennantFragmentSubcomponentBuilderProvider)
          .put(MyIncomeMonthDetailListFragment.class,
              DaggerAppComponent.this
                  .myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(PatientEducationArticleListFragment.class,
              DaggerAppComponent.this
                  .patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(ConsultationImageVideoFragment.class,
              DaggerAppComponent.this
                  .consultationImageVideoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and a new dispatcher are built on every call, so each injected activity gets its
     * own dispatcher instance over the shared providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is created per call and is not cached. Injecting the same activity twice
     * replaces its presenter with a different object.
     */
    private PennantPresenter getPennantPresenter() {
      return new PennantPresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point used by the activity injector. The argument is passed straight through, so a
     * null activity fails inside the member injection calls below.
     */
    @Override
    public void inject(PennantActivity arg0) {
      injectPennantActivity(arg0);
    }

    /**
     * Fills the three BaseActivity members in turn. None of them reads another, so their order
     * carries no dependency.
     */
    private PennantActivity injectPennantActivity(PennantActivity instance) {
      // The activity needs this dispatcher so the fragments it hosts can find their injectors by
      // class.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getPennantPresenter());
      // get() is called here separately from the one inside getPennantPresenter. The activity and
      // its presenter share one DataManager only if that provider returns the same instance each
      // time.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity instance before the subcomponent is built. seedInstance must be called
   * first, because build rejects an unset seed.
   */
  private final class PennantActivitySubcomponentBuilder
      extends
          AbstractAllActivityModule_ContributesPennantActivityInjector.PennantActivitySubcomponent.Builder {
    private PennantActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesPennantActivityInjector.PennantActivitySubcomponent
        build() {
      // Refuses to build without a seed. The message names the activity class, for example
      // "com.garrovia.doctor.ui.my.PennantActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(PennantActivity.class.getCanonicalName()
            + " must be set");
      }
      return new PennantActivitySubcomponentImpl(this);
    }

    /**
     * Passing null throws a NullPointerException here, at the call site, instead of later at
     * build. Calling it again replaces the earlier seed.
     */
    @Override
    public void seedInstance(PennantActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Subcomponent type for ThankLetterActivity. Its constructor accepts the builder but stores
   * nothing from it.
   */
  private final class ThankLetterActivitySubcomponentImpl
      implements
          AbstractAllActivityModule_ContributesThankLetterActivityInjector.ThankLetterActivitySubcomponent {
    private ThankLetterActivitySubcomponentImpl(
        ThankLetterActivitySubcomponentBuilder builderParam) {

    }
  }
}
