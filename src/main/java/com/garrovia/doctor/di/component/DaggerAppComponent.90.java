package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesQuickResponseActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesQuickResponseEditActivityInjector;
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
import com.garrovia.doctor.presenter.consult.QuickResponseEditPresenter;
import com.garrovia.doctor.ui.consult.QuickResponseEditActivity;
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
 * Root graph for the app. It holds one provider per fragment subcomponent builder, and the
 * activity subcomponents below read these fields each time they inject. That is why every field
 * must be assigned before any activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Non-final and read at call time. It is used both for the presenter's constructor argument and
   * for the activity's own data manager field.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder>
      agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
      consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
      commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder>
      allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder>
      historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder>
      invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder>
      dailySigninFragmentSubcomponentBuilderProvider;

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
   * Collects the activity before its subcomponent is created. The activity is only a required
   * seed: it must be supplied exactly once before build().
   */
  private final class QuickResponseEditActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesQuickResponseEditActivityInjector
          .QuickResponseEditActivitySubcomponent.Builder {
    private QuickResponseEditActivity seedInstance;

    @Override
    public void seedInstance(QuickResponseEditActivity instance) {
      // Passing null fails right here with a NullPointerException instead of surfacing later
      // inside build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AbstractAllActivityModule_ContributesQuickResponseEditActivityInjector
            .QuickResponseEditActivitySubcomponent
        build() {
      // Guards against build() being called without any seedInstance call. The error names the
      // activity class so the missing seed is easy to trace.
      if (seedInstance == null) {
        throw new IllegalStateException(
            QuickResponseEditActivity.class.getCanonicalName() + " must be set");
      }
      return new QuickResponseEditActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injects one QuickResponseEditActivity. The builder's seed is not kept: the same activity
   * arrives again through inject(), so this object has no state of its own.
   */
  private final class QuickResponseEditActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesQuickResponseEditActivityInjector
          .QuickResponseEditActivitySubcomponent {
    private QuickResponseEditActivitySubcomponentImpl(
        QuickResponseEditActivitySubcomponentBuilder builder) {}

    /**
     * Maps each fragment class to the provider of its subcomponent builder. A new map is built on
     * every call, so providers are looked up at injection time, not at construction. Each raw
     * Provider cast is needed because generics are invariant: Provider<SomeSubcomponent.Builder>
     * is not a Provider<AndroidInjector.Factory<? extends Fragment>>, even when the builder serves
     * as such a factory. The cast hides that check, so the compiler will not catch a wrong builder
     * type paired with a wrong key.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // 34 is the expected entry count used to presize the map, and it matches the 34 put calls
      // below. Keep it equal to the number of entries when adding or removing a fragment. Each key
      // is an exact class, so a subclass of a listed fragment gets no entry through its parent.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(34)
          .put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider))
          .put(MyPatientListFragment.class, ((Provider) myPatientListFragmentSubcomponentBuilderProvider))
          .put(SendMyPatientListFragment.class, ((Provider) sendMyPatientListFragmentSubcomponentBuilderProvider))
          .put(PrescriptionRecordListFragment.class, ((Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider))
          .put(MyPrescriptionListFragment.class, ((Provider) myPrescriptionListFragmentSubcomponentBuilderProvider))
          .put(MyAgreementListFragment.class, ((Provider) myAgreementListFragmentSubcomponentBuilderProvider))
          .put(PrescriptionGroupListFragment.class, ((Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider))
          .put(AgreementGroupListFragment.class, ((Provider) agreementGroupListFragmentSubcomponentBuilderProvider))
          .put(RecommendPrescriptionListFragment.class, ((Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider))
          .put(PrescriptionAgreementTemplateListFragment.class, ((Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider))
          .put(PrescriptionPosterFragment.class, ((Provider) prescriptionPosterFragmentSubcomponentBuilderProvider))
          .put(SendPrescriptionListFragment.class, ((Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider))
          .put(ConsultationFormTitleLibraryListFragment.class, ((Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider))
          .put(CommonlyUsedPrescriptionImportListFragment.class, ((Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider))
          .put(AllPrescriptionImportListFragment.class, ((Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider))
          .put(HistoryPrescriptionImportListFragment.class, ((Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider))
          .put(InvitePatientFragment.class, ((Provider) invitePatientFragmentSubcomponentBuilderProvider))
          .put(DailySigninFragment.class, ((Provider) dailySigninFragmentSubcomponentBuilderProvider))
          .put(ClinicAppointmentRecordListFragment.class, ((Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider))
          .put(ConsultationSummaryFragment.class, ((Provider) consultationSummaryFragmentSubcomponentBuilderProvider))
          .put(ChatRecordFragment.class, ((Provider) chatRecordFragmentSubcomponentBuilderProvider))
          .put(PatientFragment.class, ((Provider) patientFragmentSubcomponentBuilderProvider))
          .put(SchoolFragment.class, ((Provider) schoolFragmentSubcomponentBuilderProvider))
          .put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider))
          .put(BookFragment.class, ((Provider) bookFragmentSubcomponentBuilderProvider))
          .put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider))
          .put(MyDynamicListFragment.class, ((Provider) myDynamicListFragmentSubcomponentBuilderProvider))
          .put(ConsultFragment.class, ((Provider) consultFragmentSubcomponentBuilderProvider))
          .put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider))
          .put(ThankLetterFragment.class, ((Provider) thankLetterFragmentSubcomponentBuilderProvider))
          .put(PennantFragment.class, ((Provider) pennantFragmentSubcomponentBuilderProvider))
          .put(MyIncomeMonthDetailListFragment.class, ((Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider))
          .put(PatientEducationArticleListFragment.class, ((Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider))
          .put(ConsultationImageVideoFragment.class, ((Provider) consultationImageVideoFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * The dispatcher uses this map to find the injector for a fragment by its concrete class. A
     * fragment attached to this activity whose class is not a key cannot be injected through it.
     * Each call returns a new dispatcher over a freshly built map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory
          .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates a new presenter on every call, so each injected activity gets its own. The data
     * manager comes from provideDataManagerProvider at that moment.
     */
    private QuickResponseEditPresenter getQuickResponseEditPresenter() {
      return new QuickResponseEditPresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point used by the activity's injector. All work happens in
     * injectQuickResponseEditActivity, which also hands back the same instance.
     */
    @Override
    public void inject(QuickResponseEditActivity arg0) {
      injectQuickResponseEditActivity(arg0);
    }

    /**
     * Fills the three fields the activity's base class exposes. Each value is created or fetched
     * anew per injection, so injecting the same activity twice replaces the dispatcher and
     * presenter with new objects. The data manager is fetched twice, once here and once inside the
     * presenter; whether both are the same object depends on how provideDataManagerProvider is
     * scoped.
     */
    private QuickResponseEditActivity injectQuickResponseEditActivity(
        QuickResponseEditActivity instance) {
      // The activity needs this dispatcher so its fragments can be injected. Any fragment type not
      // in the map above fails at that later point, not here.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getQuickResponseEditPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for QuickResponseActivity. Its builder argument is ignored and it injects nothing
   * of its own here.
   */
  private final class QuickResponseActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesQuickResponseActivityInjector
          .QuickResponseActivitySubcomponent {
    private QuickResponseActivitySubcomponentImpl(
        QuickResponseActivitySubcomponentBuilder builder) {}
  }
}
