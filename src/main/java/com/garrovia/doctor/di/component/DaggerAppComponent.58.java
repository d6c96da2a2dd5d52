package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAssistantManageActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyCertificationActivityInjector;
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
import com.garrovia.doctor.presenter.my.AssistantManagePresenter;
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
import com.garrovia.doctor.ui.my.AssistantManageActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * This component holds the app-wide providers and one builder provider per fragment type. Its
 * inner subcomponents read these fields directly. The fields are not final, so they must be
 * assigned before any subcomponent injects; otherwise get() on an unassigned provider throws a
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Both AssistantManagePresenter and the activity's mDataManager field are filled from this
   * provider.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Each of these providers yields the builder for one fragment subcomponent. The
   * fragment-to-builder map below pairs them with their fragment classes.
   */
  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesDailySigninFragmentInject.DailySigninFragmentSubcomponent.Builder>
      dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject.ConsultationSummaryFragmentSubcomponent.Builder>
      consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder>
      patientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
      bookFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder>
      consultFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder>
      myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder>
      clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder>
      invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
      commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder>
      historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder>
      allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject.ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
      consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder>
      agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder>
      myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder>
      chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder>
      patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject.ConsultationImageVideoFragmentSubcomponent.Builder>
      consultationImageVideoFragmentSubcomponentBuilderProvider;

  private final class MyCertificationActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesMyCertificationActivityInjector.MyCertificationActivitySubcomponent {
    private MyCertificationActivitySubcomponentImpl(MyCertificationActivitySubcomponentBuilder builder) {}
  }

  /**
   * The seed must be set before build() is called. It is held only so that build() can check it.
   */
  private final class AssistantManageActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesAssistantManageActivityInjector.AssistantManageActivitySubcomponent.Builder {
    private AssistantManageActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesAssistantManageActivityInjector.AssistantManageActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called. The message names the activity
      // class, so a missed seed is reported at build time rather than later during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(AssistantManageActivity.class.getCanonicalName() + " must be set");
      }
      return new AssistantManageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AssistantManageActivity instance) {
      // A null activity is rejected here with a NullPointerException. Because of this check,
      // build() can treat a non-null seed as proof that an instance was supplied.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This subcomponent injects an AssistantManageActivity. Its constructor takes nothing from the
   * builder; every dependency comes from the outer component's providers.
   */
  private final class AssistantManageActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesAssistantManageActivityInjector.AssistantManageActivitySubcomponent {
    private AssistantManageActivitySubcomponentImpl(AssistantManageActivitySubcomponentBuilder builder) {}

    /**
     * This map is rebuilt on each call and then handed to the dispatcher as its lookup table.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Each key must be the concrete fragment class, because the dispatcher looks up the exact
      // runtime class of the fragment being injected. A subclass needs its own entry, and a
      // fragment left out of the map has no injector, so injecting it throws. The presize of 34
      // matches the 34 put calls below. Adding or removing an entry should keep the two in step.
      // The raw Provider casts are needed because Java generics are invariant: a provider of a
      // specific subcomponent builder is not a provider of AndroidInjector.Factory at compile
      // time. The pairing still has to be right, since the cast skips the type check. A builder
      // paired with the wrong fragment class only fails when that fragment is injected.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(MyPatientListFragment.class, ((Provider) myPatientListFragmentSubcomponentBuilderProvider)).put(SendMyPatientListFragment.class, ((Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)).put(PrescriptionRecordListFragment.class, ((Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)).put(MyPrescriptionListFragment.class, ((Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)).put(MyAgreementListFragment.class, ((Provider) myAgreementListFragmentSubcomponentBuilderProvider)).put(PrescriptionGroupListFragment.class, ((Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)).put(AgreementGroupListFragment.class, ((Provider) agreementGroupListFragmentSubcomponentBuilderProvider)).put(RecommendPrescriptionListFragment.class, ((Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)).put(PrescriptionAgreementTemplateListFragment.class, ((Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)).put(PrescriptionPosterFragment.class, ((Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)).put(SendPrescriptionListFragment.class, ((Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)).put(ConsultationFormTitleLibraryListFragment.class, ((Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)).put(CommonlyUsedPrescriptionImportListFragment.class, ((Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)).put(AllPrescriptionImportListFragment.class, ((Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)).put(HistoryPrescriptionImportListFragment.class, ((Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)).put(InvitePatientFragment.class, ((Provider) invitePatientFragmentSubcomponentBuilderProvider)).put(DailySigninFragment.class, ((Provider) dailySigninFragmentSubcomponentBuilderProvider)).put(ClinicAppointmentRecordListFragment.class, ((Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)).put(ConsultationSummaryFragment.class, ((Provider) consultationSummaryFragmentSubcomponentBuilderProvider)).put(ChatRecordFragment.class, ((Provider) chatRecordFragmentSubcomponentBuilderProvider)).put(PatientFragment.class, ((Provider) patientFragmentSubcomponentBuilderProvider)).put(SchoolFragment.class, ((Provider) schoolFragmentSubcomponentBuilderProvider)).put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider)).put(BookFragment.class, ((Provider) bookFragmentSubcomponentBuilderProvider)).put(PlazaListFragment.class, ((Provider) plazaListFragmentSubcomponentBuilderProvider)).put(MyDynamicListFragment.class, ((Provider) myDynamicListFragmentSubcomponentBuilderProvider)).put(ConsultFragment.class, ((Provider) consultFragmentSubcomponentBuilderProvider)).put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider)).put(ThankLetterFragment.class, ((Provider) thankLetterFragmentSubcomponentBuilderProvider)).put(PennantFragment.class, ((Provider) pennantFragmentSubcomponentBuilderProvider)).put(MyIncomeMonthDetailListFragment.class, ((Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)).put(PatientEducationArticleListFragment.class, ((Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)).put(ConsultationImageVideoFragment.class, ((Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * A new map and dispatcher are built on every call, so each activity injection pays for 34 map
     * entries. No dispatcher is shared between activity instances.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is made on every injection, so each activity instance gets its own. Only the
     * DataManager is obtained from a shared provider.
     */
    private AssistantManagePresenter getAssistantManagePresenter() {
      return new AssistantManagePresenter(provideDataManagerProvider.get());
    }

    /**
     * Single entry point for the activity; all field injection happens in
     * injectAssistantManageActivity.
     */
    @Override
    public void inject(AssistantManageActivity arg0) {
      injectAssistantManageActivity(arg0);
    }

    /**
     * These calls only assign fields on the activity and call none of its methods. They must
     * finish before the activity's own code reads mPresenter, mDataManager or the fragment
     * injector, or those fields are still null.
     */
    private AssistantManageActivity injectAssistantManageActivity(AssistantManageActivity instance) {
      // Fragments hosted by this activity take their injector from this dispatcher. That means
      // only fragment classes listed in the map above can be injected inside it.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getAssistantManagePresenter());
      // This is a second get() on the same provider the presenter used. Whether the activity and
      // its presenter share one DataManager depends on the scope behind this provider.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }
}
