package com.garrovia.doctor.di.component;

import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyExpiredBounsActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyExpiredCouponActyInjector;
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
import com.garrovia.doctor.presenter.my.MyExpiredBounsPresenter;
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
import com.garrovia.doctor.ui.my.MyExpiredBounsActy;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component implementation. It keeps one provider per fragment subcomponent builder, plus the
 * DataManager provider. Activity subcomponents are inner classes, so they use these fields
 * directly instead of receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The inner subcomponents read these provider fields each time they build their maps, not once
   * when they are created. Every field must therefore be assigned before any activity is injected.
   */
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
   * This is shared by every subcomponent in this class. Each get() call here decides whether
   * callers see one DataManager or separate ones.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * This is the per-activity subcomponent for MyExpiredBounsActy. It owns no state of its own and
   * reaches the enclosing component's providers for everything it injects.
   */
  private final class MyExpiredBounsActySubcomponentImpl
      implements AbstractAllActivityModule_ContributesMyExpiredBounsActyInjector
          .MyExpiredBounsActySubcomponent {
    private MyExpiredBounsActySubcomponentImpl(
        MyExpiredBounsActySubcomponentBuilder builder) {}

    /**
     * Each field holds a Provider of one concrete subcomponent Builder type. Java generics are
     * invariant, so every value below is cast to the raw Provider to fit the map's value type.
     * That makes each entry an unchecked conversion, and a wrong builder would only show up when
     * the entry is used. The map is rebuilt on every call, so each injected activity gets its own
     * map instance.
     */
    private Map<
            Class<? extends androidx.fragment.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 34 passed here is the expected size and matches the 34 put calls below. Keep the two
      // in step when a fragment is added or removed, so the map is sized once rather than growing.
      // A fragment class left out of this map has no factory, so the dispatching injector rejects
      // it when that fragment asks to be injected.
      return MapBuilder
          .<Class<? extends androidx.fragment.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
              newMapBuilder(34)
          .put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider))
          .put(
              MyPatientListFragment.class,
              ((Provider) myPatientListFragmentSubcomponentBuilderProvider))
          .put(
              SendMyPatientListFragment.class,
              ((Provider) sendMyPatientListFragmentSubcomponentBuilderProvider))
          .put(
              PrescriptionRecordListFragment.class,
              ((Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider))
          .put(
              MyPrescriptionListFragment.class,
              ((Provider) myPrescriptionListFragmentSubcomponentBuilderProvider))
          .put(
              MyAgreementListFragment.class,
              ((Provider) myAgreementListFragmentSubcomponentBuilderProvider))
          .put(
              PrescriptionGroupListFragment.class,
              ((Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider))
          .put(
              AgreementGroupListFragment.class,
              ((Provider) agreementGroupListFragmentSubcomponentBuilderProvider))
          .put(
              RecommendPrescriptionListFragment.class,
              ((Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider))
          .put(
              PrescriptionAgreementTemplateListFragment.class,
              ((Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider))
          .put(
              PrescriptionPosterFragment.class,
              ((Provider) prescriptionPosterFragmentSubcomponentBuilderProvider))
          .put(
              SendPrescriptionListFragment.class,
              ((Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider))
          .put(
              ConsultationFormTitleLibraryListFragment.class,
              ((Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider))
          .put(
              CommonlyUsedPrescriptionImportListFragment.class,
              ((Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider))
          .put(
              AllPrescriptionImportListFragment.class,
              ((Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider))
          .put(
              HistoryPrescriptionImportListFragment.class,
              ((Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider))
          .put(
              InvitePatientFragment.class,
              ((Provider) invitePatientFragmentSubcomponentBuilderProvider))
          .put(
              DailySigninFragment.class,
              ((Provider) dailySigninFragmentSubcomponentBuilderProvider))
          .put(
              ClinicAppointmentRecordListFragment.class,
              ((Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider))
          .put(
              ConsultationSummaryFragment.class,
              ((Provider) consultationSummaryFragmentSubcomponentBuilderProvider))
              .put(ChatRecordFragment.class,
                      ((Provider)chatRecordFragmentSubcomponentBuilderProvider))
          .put(PatientFragment.class, ((Provider) patientFragmentSubcomponentBuilderProvider))
          .put(SchoolFragment.class, ((Provider) schoolFragmentSubcomponentBuilderProvider))
          .put(PlazaFragment.class, ((Provider) plazaFragmentSubcomponentBuilderProvider))
          
              .put(
              BookFragment.class,
              ((Provider) bookFragmentSubcomponentBuilderProvider))
          .put(
              PlazaListFragment.class,
              ((Provider) plazaListFragmentSubcomponentBuilderProvider))
          .put(
              MyDynamicListFragment.class,
              ((Provider) myDynamicListFragmentSubcomponentBuilderProvider))
          .put(ConsultFragment.class, ((Provider) consultFragmentSubcomponentBuilderProvider))
          .put(MyFragment.class, ((Provider) myFragmentSubcomponentBuilderProvider))
          .put(
              ThankLetterFragment.class,
              ((Provider) thankLetterFragmentSubcomponentBuilderProvider))
          .put(
              PennantFragment.class,
              ((Provider) pennantFragmentSubcomponentBuilderProvider))
          .put(
              MyIncomeMonthDetailListFragment.class,
              ((Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider))
          .put(
              PatientEducationArticleListFragment.class,
              ((Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider))
              .put(ConsultationImageVideoFragment.class,
                      ((Provider)consultationImageVideoFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * Each call wraps a newly built class-to-factory map in a new DispatchingAndroidInjector.
     * Fragments attached to this activity are injected through it, so only the classes listed in
     * the map above can be handled.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is created on every call, with no caching in this subcomponent. Its
     * DataManager comes from provideDataManagerProvider, so any scoping that provider has applies
     * here as well.
     */
    private MyExpiredBounsPresenter getMyExpiredBounsPresenter() {
      return new MyExpiredBounsPresenter(provideDataManagerProvider.get());
    }

    /**
     * Delegates to the member injection below and discards the returned instance, because the
     * activity is changed in place.
     */
    @Override
    public void inject(MyExpiredBounsActy arg0) {
      injectMyExpiredBounsActy(arg0);
    }

    /**
     * Fills the three BaseActivity members on the given activity and returns that same activity.
     * The fragment injector, presenter and DataManager are each obtained fresh for this one call.
     */
    private MyExpiredBounsActy injectMyExpiredBounsActy(MyExpiredBounsActy instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getMyExpiredBounsPresenter());
      // This is a second, separate call to provideDataManagerProvider.get(). The activity's
      // mDataManager and the presenter's DataManager are the same object only if that provider
      // hands back the same instance each time.
      BaseActivity_MembersInjector.injectMDataManager(
          instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity instance that the subcomponent is built for. build() refuses to run
   * until that instance has been supplied.
   */
  private final class MyExpiredBounsActySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesMyExpiredBounsActyInjector
          .MyExpiredBounsActySubcomponent.Builder {
    private MyExpiredBounsActy seedInstance;

    /**
     * seedInstance must be called before build(). Otherwise this throws IllegalStateException, and
     * the message names the activity class by its canonical name.
     */
    @Override
    public AbstractAllActivityModule_ContributesMyExpiredBounsActyInjector
            .MyExpiredBounsActySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyExpiredBounsActy.class.getCanonicalName() + " must be set");
      }
      return new MyExpiredBounsActySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyExpiredBounsActy arg0) {
      // A null argument fails here at once through checkNotNull. The null check in build()
      // therefore only catches the case where seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class MyExpiredCouponActySubcomponentImpl
      implements AbstractAllActivityModule_ContributesMyExpiredCouponActyInjector
          .MyExpiredCouponActySubcomponent {
    private MyExpiredCouponActySubcomponentImpl(
        MyExpiredCouponActySubcomponentBuilder builder) {

    }
  }
}
