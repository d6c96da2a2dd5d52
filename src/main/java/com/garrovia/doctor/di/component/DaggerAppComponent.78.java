package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDeleteGroupLabelActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSetGroupLabelActivityyInjector;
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
import com.garrovia.doctor.presenter.consult.DeleteGroupLabelPresenter;
import com.garrovia.doctor.ui.consult.DeleteGroupLabelActivity;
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
 * Unchecked and raw-type warnings come from the raw Provider casts used to fill the fragment
 * injector map.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Shared source of DataManager for every presenter and activity built here; get() is called once
  // per use, not once per component.
  private Provider<DataManager> provideDataManagerProvider;

  // Each builder provider below supplies the subcomponent builder for one fragment type and is
  // read by the fragment map in the activity subcomponent, so a fragment listed there needs a
  // matching assigned field.
  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder> myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder> myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder> myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder> agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder> consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder> commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder> allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder> historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder> invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder> dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder> clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder> consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder> chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder> patientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder> bookFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder> myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder> consultFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder> myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder> myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder> patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder> consultationImageVideoFragmentSubcomponentBuilderProvider;

  // Injects a DeleteGroupLabelActivity with its fragment injector, presenter and data manager, all
  // drawn from the enclosing component's providers.
  private final class DeleteGroupLabelActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesDeleteGroupLabelActivityInjector.DeleteGroupLabelActivitySubcomponent {
    private DeleteGroupLabelActivitySubcomponentImpl(DeleteGroupLabelActivitySubcomponentBuilder builder) {
    }

    /**
     * Delegates to the member-injection helper; the returned instance is discarded because the
     * fields are set in place.
     */
    @Override
    public void inject(DeleteGroupLabelActivity arg0) {
      injectDeleteGroupLabelActivity(arg0);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call yields a new dispatching injector over a fresh map; nothing is cached between
      // activity injections.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The map is rebuilt on every call and reads the outer builder-provider fields at that moment,
     * so those fields must be assigned before the first activity is injected, or the map will hold
     * null providers.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are the concrete fragment classes, and the dispatching injector looks a fragment up
      // by its own class, so a subclass or a fragment absent here cannot be injected inside this
      // activity. The capacity 34 equals the number of put calls; keep the two in step when adding
      // or removing a fragment. Each builder provider is cast to a raw Provider because its
      // declared type does not match the wildcard value type of the map.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(MyPatientListFragment.class, (Provider) myPatientListFragmentSubcomponentBuilderProvider).put(SendMyPatientListFragment.class, (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider).put(PrescriptionRecordListFragment.class, (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider).put(MyPrescriptionListFragment.class, (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider).put(MyAgreementListFragment.class, (Provider) myAgreementListFragmentSubcomponentBuilderProvider).put(PrescriptionGroupListFragment.class, (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider).put(AgreementGroupListFragment.class, (Provider) agreementGroupListFragmentSubcomponentBuilderProvider).put(RecommendPrescriptionListFragment.class, (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider).put(PrescriptionAgreementTemplateListFragment.class, (Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider).put(PrescriptionPosterFragment.class, (Provider) prescriptionPosterFragmentSubcomponentBuilderProvider).put(SendPrescriptionListFragment.class, (Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider).put(ConsultationFormTitleLibraryListFragment.class, (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider).put(CommonlyUsedPrescriptionImportListFragment.class, (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider).put(AllPrescriptionImportListFragment.class, (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider).put(HistoryPrescriptionImportListFragment.class, (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider).put(InvitePatientFragment.class, (Provider) invitePatientFragmentSubcomponentBuilderProvider).put(DailySigninFragment.class, (Provider) dailySigninFragmentSubcomponentBuilderProvider).put(ClinicAppointmentRecordListFragment.class, (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider).put(ConsultationSummaryFragment.class, (Provider) consultationSummaryFragmentSubcomponentBuilderProvider).put(ChatRecordFragment.class, (Provider) chatRecordFragmentSubcomponentBuilderProvider).put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(MyDynamicListFragment.class, (Provider) myDynamicListFragmentSubcomponentBuilderProvider).put(ConsultFragment.class, (Provider) consultFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(ThankLetterFragment.class, (Provider) thankLetterFragmentSubcomponentBuilderProvider).put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider).put(MyIncomeMonthDetailListFragment.class, (Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider).put(PatientEducationArticleListFragment.class, (Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider).put(ConsultationImageVideoFragment.class, (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new presenter is built for every injection and is not kept by this subcomponent; its
     * DataManager comes from the enclosing component.
     */
    private DeleteGroupLabelPresenter getDeleteGroupLabelPresenter() {
      // DaggerAppComponent.this reaches the outer component's provider, which is why this class is
      // an inner class rather than a static nested one.
      return new DeleteGroupLabelPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    /**
     * Member injection sets three fields on the activity: the fragment injector, the presenter and
     * the data manager. The presenter and the activity each call get() separately, so they share
     * one DataManager only if that provider returns the same object on repeated calls.
     */
    private DeleteGroupLabelActivity injectDeleteGroupLabelActivity(DeleteGroupLabelActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getDeleteGroupLabelPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  // Holds the activity being injected until build is called; one builder serves one activity
  // instance.
  private final class DeleteGroupLabelActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesDeleteGroupLabelActivityInjector.DeleteGroupLabelActivitySubcomponent.Builder {
    private DeleteGroupLabelActivity seedInstance;

    /**
     * build only checks that an activity was seeded; the instance itself is not passed on beyond
     * this builder.
     */
    @Override
    public AbstractAllActivityModule_ContributesDeleteGroupLabelActivityInjector.DeleteGroupLabelActivitySubcomponent build() {
      // Fails fast when seedInstance was never called, naming the activity class in the message,
      // rather than producing a subcomponent with no target.
      if (seedInstance == null) {
        throw new IllegalStateException(DeleteGroupLabelActivity.class.getCanonicalName() + " must be set");
      }
      return new DeleteGroupLabelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeleteGroupLabelActivity instance) {
      // A null activity is rejected here with a NullPointerException, so the null check in build
      // only catches a builder that was never seeded.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SetGroupLabelActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesSetGroupLabelActivityyInjector.SetGroupLabelActivitySubcomponent {
    private SetGroupLabelActivitySubcomponentImpl(SetGroupLabelActivitySubcomponentBuilder builder) {

    }
  }
}
