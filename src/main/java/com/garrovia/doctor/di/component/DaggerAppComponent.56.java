package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAssistantAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAssistantTransferActivityInjector;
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
import com.garrovia.doctor.presenter.my.AssistrantTransferPresenter;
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
import com.garrovia.doctor.ui.my.AssistantTransferActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component behind AppComponent. Each provider field supplies the builder for one
 * fragment's subcomponent. The nested activity subcomponents read these fields and the DataManager
 * provider directly, as inner classes of this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder>
      agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder>
      allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
      commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
      consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder>
      consultationImageVideoFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder>
      historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder>
      myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder>
      patientEducationArticleListFragmentSubcomponentBuilderProvider;

  /**
   * The DataManager source for both the presenter and the activity's own DataManager field. Each
   * get() call asks the binding again; whether that returns a shared instance depends on how the
   * binding is provided.
   */
  private Provider<DataManager>
      provideDataManagerProvider;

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

  /**
   * Keeps no state. The builder argument is accepted but not stored.
   */
  private final class AssistantAddActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesAssistantAddActivityInjector.AssistantAddActivitySubcomponent {
    private AssistantAddActivitySubcomponentImpl(AssistantAddActivitySubcomponentBuilder builder) {
    }

  }

  /**
   * Collects the activity instance that must be seeded before build() is allowed.
   */
  private final class AssistantTransferActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesAssistantTransferActivityInjector.AssistantTransferActivitySubcomponent.Builder {
    private AssistantTransferActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesAssistantTransferActivityInjector.AssistantTransferActivitySubcomponent build() {
      // build() requires seedInstance() to have been called first. Otherwise it fails with an
      // IllegalStateException naming the activity's canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(AssistantTransferActivity.class.getCanonicalName() + " must be set");
      }
      return new AssistantTransferActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AssistantTransferActivity instance) {
      // A null activity is rejected here with a NullPointerException, so a built subcomponent
      // never sees a null seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AssistantTransferActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesAssistantTransferActivityInjector.AssistantTransferActivitySubcomponent {
    private AssistantTransferActivitySubcomponentImpl(AssistantTransferActivitySubcomponentBuilder builder) {
    }

    /**
     * Maps each fragment class to the provider of the builder that creates its subcomponent. Only
     * fragments with an entry here can be injected through this activity's fragment injector. Any
     * other fragment class gets no factory from the lookup.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 34 matches the 34 entries that follow. Bump it when a fragment is added or
      // removed. Each class key should appear once, because a second put for the same key replaces
      // the earlier provider. The raw Provider casts are needed because Java generics are
      // invariant. A Provider of a specific subcomponent Builder is not a Provider of
      // AndroidInjector.Factory<? extends Fragment>, even though the builder is used as that
      // factory.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(MyPatientListFragment.class, (Provider) myPatientListFragmentSubcomponentBuilderProvider).put(SendMyPatientListFragment.class, (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider).put(PrescriptionRecordListFragment.class, (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider).put(MyPrescriptionListFragment.class, (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider).put(MyAgreementListFragment.class, (Provider) myAgreementListFragmentSubcomponentBuilderProvider).put(PrescriptionGroupListFragment.class, (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider).put(AgreementGroupListFragment.class, (Provider) agreementGroupListFragmentSubcomponentBuilderProvider).put(RecommendPrescriptionListFragment.class, (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider).put(PrescriptionAgreementTemplateListFragment.class, (Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider).put(PrescriptionPosterFragment.class, (Provider) prescriptionPosterFragmentSubcomponentBuilderProvider).put(SendPrescriptionListFragment.class, (Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider).put(ConsultationFormTitleLibraryListFragment.class, (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider).put(CommonlyUsedPrescriptionImportListFragment.class, (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider).put(AllPrescriptionImportListFragment.class, (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider).put(HistoryPrescriptionImportListFragment.class, (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider).put(InvitePatientFragment.class, (Provider) invitePatientFragmentSubcomponentBuilderProvider).put(DailySigninFragment.class, (Provider) dailySigninFragmentSubcomponentBuilderProvider).put(ClinicAppointmentRecordListFragment.class, (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider).put(ConsultationSummaryFragment.class, (Provider) consultationSummaryFragmentSubcomponentBuilderProvider).put(ChatRecordFragment.class, (Provider) chatRecordFragmentSubcomponentBuilderProvider).put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(MyDynamicListFragment.class, (Provider) myDynamicListFragmentSubcomponentBuilderProvider).put(ConsultFragment.class, (Provider) consultFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(ThankLetterFragment.class, (Provider) thankLetterFragmentSubcomponentBuilderProvider).put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider).put(MyIncomeMonthDetailListFragment.class, (Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider).put(PatientEducationArticleListFragment.class, (Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider).put(ConsultationImageVideoFragment.class, (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new map and a new dispatching injector on every call. Each injected activity
     * therefore gets its own injector instance over the same builder providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Creates a new presenter on each call, wired to whatever DataManager the provider returns at
     * that moment. Two injections never share a presenter.
     */
    private AssistrantTransferPresenter getAssistrantTransferPresenter() {
      return new AssistrantTransferPresenter(provideDataManagerProvider.get());
    }

    /**
     * Entry point for injecting an AssistantTransferActivity. All work is in
     * injectAssistantTransferActivity; its return value is dropped here.
     */
    @Override
    public void inject(AssistantTransferActivity arg0) {
      injectAssistantTransferActivity(arg0);
    }

    /**
     * Fills the three BaseActivity members in turn: the fragment injector, the presenter and the
     * DataManager. The presenter and the DataManager field each come from their own provider.get()
     * call. They are the same object only if that binding returns one shared instance. Returns the
     * same activity it was given.
     */
    private AssistantTransferActivity injectAssistantTransferActivity(AssistantTransferActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getAssistrantTransferPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }
}
