package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDynamicDetailActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesReleaseResultActivityInjector;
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
import com.garrovia.doctor.presenter.plaza.DynamicDetailPresenter;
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
import com.garrovia.doctor.ui.plaza.DynamicDetailActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector. Every subcomponent below is a non-static inner class so it can read these
 * providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent{
  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder> agreementGroupListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject.AllPrescriptionImportListFragmentSubcomponent.Builder> allPrescriptionImportListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder> bookFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject.ChatRecordFragmentSubcomponent.Builder> chatRecordFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject.ClinicAppointmentRecordListFragmentSubcomponent.Builder> clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject.CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder> commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;
  private Provider<AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent.Builder> consultFragmentSubcomponentBuilderProvider;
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
   * Shared by the presenter and the activity field in injectDynamicDetailActivity. Each use calls
   * get() separately, so they hold one DataManager only if this provider returns the same object
   * every time.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Injector for one DynamicDetailActivity. It keeps no state of its own, so every value it hands
   * out is built when inject is called.
   */
  private final class DynamicDetailActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesDynamicDetailActivityInjector.DynamicDetailActivitySubcomponent {
    /**
     * The builder is used only to pass the build() check. Nothing is copied from it, including the
     * seeded activity.
     */
    private DynamicDetailActivitySubcomponentImpl(DynamicDetailActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DynamicDetailActivity arg0) {
      // The returned instance is ignored; injection works by changing the activity passed in.
      injectDynamicDetailActivity(arg0);
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The dispatcher uses
     * this map to find the injector for a fragment by its exact class. A fragment whose class is
     * not a key here cannot be injected through the dispatcher, even if its superclass is listed.
     */
    private Map<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(){
      // The 34 passed to newMapBuilder matches the 34 put calls below. Adding or removing an entry
      // should keep the two in step. The raw (Provider) casts are needed because Java generics are
      // invariant. A Provider of a specific subcomponent Builder is not a
      // Provider<AndroidInjector.Factory<? extends Fragment>>, even when the builder is such a
      // factory. The casts turn off that check at compile time. A provider whose builder does not
      // match its key class would only fail when a fragment is dispatched.
      return MapBuilder.<Class<? extends Fragment>,Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34)
      .put(HomeFragment.class, (Provider)DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider)
        .put(MyPatientListFragment.class, (Provider)DaggerAppComponent.this.myPatientListFragmentSubcomponentBuilderProvider)
        .put(SendMyPatientListFragment.class, (Provider)DaggerAppComponent.this.sendMyPatientListFragmentSubcomponentBuilderProvider)
        .put(PrescriptionRecordListFragment.class, (Provider)DaggerAppComponent.this.prescriptionRecordListFragmentSubcomponentBuilderProvider)
        .put(MyPrescriptionListFragment.class, (Provider)DaggerAppComponent.this.myPrescriptionListFragmentSubcomponentBuilderProvider)
        .put(MyAgreementListFragment.class, (Provider)DaggerAppComponent.this.myAgreementListFragmentSubcomponentBuilderProvider)
        .put(PrescriptionGroupListFragment.class, (Provider)DaggerAppComponent.this.prescriptionGroupListFragmentSubcomponentBuilderProvider)
        .put(AgreementGroupListFragment.class, (Provider)DaggerAppComponent.this.agreementGroupListFragmentSubcomponentBuilderProvider)
        .put(RecommendPrescriptionListFragment.class, (Provider)DaggerAppComponent.this.recommendPrescriptionListFragmentSubcomponentBuilderProvider)
        .put(PrescriptionAgreementTemplateListFragment.class, (Provider)DaggerAppComponent.this.prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
        .put(PrescriptionPosterFragment.class, (Provider)DaggerAppComponent.this.prescriptionPosterFragmentSubcomponentBuilderProvider)
        .put(SendPrescriptionListFragment.class, (Provider)DaggerAppComponent.this.sendPrescriptionListFragmentSubcomponentBuilderProvider)
        .put(ConsultationFormTitleLibraryListFragment.class, (Provider)DaggerAppComponent.this.consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
        .put(CommonlyUsedPrescriptionImportListFragment.class, (Provider)DaggerAppComponent.this.commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
        .put(AllPrescriptionImportListFragment.class, (Provider)DaggerAppComponent.this.allPrescriptionImportListFragmentSubcomponentBuilderProvider)
        .put(HistoryPrescriptionImportListFragment.class, (Provider)DaggerAppComponent.this.historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
        .put(InvitePatientFragment.class, (Provider)DaggerAppComponent.this.invitePatientFragmentSubcomponentBuilderProvider)
        .put(DailySigninFragment.class, (Provider)DaggerAppComponent.this.dailySigninFragmentSubcomponentBuilderProvider)
        .put(ClinicAppointmentRecordListFragment.class, (Provider)DaggerAppComponent.this.clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
        .put(ConsultationSummaryFragment.class, (Provider)DaggerAppComponent.this.consultationSummaryFragmentSubcomponentBuilderProvider)
        .put(ChatRecordFragment.class, (Provider)DaggerAppComponent.this.chatRecordFragmentSubcomponentBuilderProvider)
        .put(PatientFragment.class, (Provider)DaggerAppComponent.this.patientFragmentSubcomponentBuilderProvider)
        .put(SchoolFragment.class, (Provider)DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider)
        .put(PlazaFragment.class, (Provider)DaggerAppComponent.this.plazaFragmentSubcomponentBuilderProvider)
        .put(BookFragment.class, (Provider)DaggerAppComponent.this.bookFragmentSubcomponentBuilderProvider)
        .put(PlazaListFragment.class, (Provider)DaggerAppComponent.this.plazaListFragmentSubcomponentBuilderProvider)
        .put(MyDynamicListFragment.class, (Provider)DaggerAppComponent.this.myDynamicListFragmentSubcomponentBuilderProvider)
        .put(ConsultFragment.class, (Provider)DaggerAppComponent.this.consultFragmentSubcomponentBuilderProvider)
        .put(MyFragment.class, (Provider)DaggerAppComponent.this.myFragmentSubcomponentBuilderProvider)
        .put(ThankLetterFragment.class, (Provider)DaggerAppComponent.this.thankLetterFragmentSubcomponentBuilderProvider)
        .put(PennantFragment.class, (Provider)DaggerAppComponent.this.pennantFragmentSubcomponentBuilderProvider)
        .put(MyIncomeMonthDetailListFragment.class, (Provider)DaggerAppComponent.this.myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
        .put(PatientEducationArticleListFragment.class, (Provider)DaggerAppComponent.this.patientEducationArticleListFragmentSubcomponentBuilderProvider)
        .put(ConsultationImageVideoFragment.class, (Provider)DaggerAppComponent.this.consultationImageVideoFragmentSubcomponentBuilderProvider)
        .build();}

    /**
     * The map and the dispatcher are rebuilt on every call, so each injected activity gets its own
     * dispatcher. Only the providers inside the map are shared.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The dispatcher reads only this map to route fragments, so fragment routing for this
      // activity changes only through the map above.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Returns a new presenter on every call. Two injections never share a presenter.
     */
    private DynamicDetailPresenter getDynamicDetailPresenter() {
      // A separate get() from the one in injectDynamicDetailActivity, with the same sharing rule
      // noted on the field.
      return new DynamicDetailPresenter(provideDataManagerProvider.get());
    }

    /**
     * Sets the three BaseActivity members on the given activity and returns that same instance.
     * None of the three steps reads a value set by another.
     */
    private DynamicDetailActivity injectDynamicDetailActivity(DynamicDetailActivity instance) {
      // Lets fragments hosted by this activity be injected through the map above.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // A fresh DynamicDetailPresenter, built by getDynamicDetailPresenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, getDynamicDetailPresenter());
      // Gets its DataManager from its own get() call, not from the presenter.
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Holds no state. The builder passed in is not read.
   */
  private final class ReleaseResultActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesReleaseResultActivityInjector.ReleaseResultActivitySubcomponent {
    private ReleaseResultActivitySubcomponentImpl(ReleaseResultActivitySubcomponentBuilder builder) {
    }
  }

  /**
   * Collects the activity before building the subcomponent. build() refuses to run until
   * seedInstance has been given a non-null activity.
   */
  private final class DynamicDetailActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesDynamicDetailActivityInjector.DynamicDetailActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance succeeds. build() checks only this field.
     */
    private DynamicDetailActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesDynamicDetailActivityInjector.DynamicDetailActivitySubcomponent build() {
      // Fails fast with the activity's class name in the message, for example when build() is
      // called without seedInstance. The check is all the seed is used for, because the
      // subcomponent constructor does not read it.
      if(seedInstance == null) {
        throw new IllegalStateException(DynamicDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DynamicDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DynamicDetailActivity arg0) {
      // A null argument is rejected by checkNotNull and throws. The field is therefore never set
      // to null, and the check in build() can only fail if this method was never called. Calling
      // it again replaces the earlier activity.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }
}
