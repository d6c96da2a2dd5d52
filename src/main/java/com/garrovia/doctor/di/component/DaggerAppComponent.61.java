package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesGongMaoSignActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesYzhSignActivityInjector;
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
import com.garrovia.doctor.presenter.my.YzhSignPresenter;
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
import com.garrovia.doctor.ui.my.YzhSignActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Silences the unchecked warnings raised by the raw Provider casts used to fill the fragment map.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {

  /**
   * Shared with the inner subcomponents through DaggerAppComponent.this, so every activity
   * injected here reads DataManager from this one provider.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * One builder provider per contributed fragment. These become the values of the fragment map,
   * keyed by the fragment's class.
   */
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
   * Injects a single YzhSignActivity. It holds no state of its own and reaches the enclosing
   * component for shared providers.
   */
  private final class YzhSignActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesYzhSignActivityInjector
                 .YzhSignActivitySubcomponent {
    private YzhSignActivitySubcomponentImpl(
        YzhSignActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(YzhSignActivity arg0) {
      // Delegates to the member injection. The returned instance is the same object and is not
      // needed here.
      injectYzhSignActivity(arg0);
    }


    /**
     * Builds a new map on every call. No builder is created here, only providers; a fragment's
     * builder is obtained only when a fragment of that exact class is injected.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps each Fragment class to the provider of its subcomponent builder, which is the lookup
      // table the fragment dispatcher uses. The capacity of 34 matches the 34 put calls below, so
      // keep the two in step when adding or removing a fragment. Each raw (Provider) cast is
      // needed because Java generics are invariant: a Provider of a concrete Builder is not a
      // Provider of AndroidInjector.Factory<? extends Fragment>, even though the builder serves as
      // that factory.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(34)
          .put(
              HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              MyPatientListFragment.class,
              (Provider) myPatientListFragmentSubcomponentBuilderProvider)
          .put(
              SendMyPatientListFragment.class,
              (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionRecordListFragment.class,
              (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)
          .put(
              MyPrescriptionListFragment.class,
              (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(
              MyAgreementListFragment.class,
              (Provider) myAgreementListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionGroupListFragment.class,
              (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)
          .put(
              AgreementGroupListFragment.class,
              (Provider) agreementGroupListFragmentSubcomponentBuilderProvider)
          .put(
              RecommendPrescriptionListFragment.class,
              (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionAgreementTemplateListFragment.class,
              (Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
          .put(
              PrescriptionPosterFragment.class,
              (Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)
          .put(
              SendPrescriptionListFragment.class,
              (Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationFormTitleLibraryListFragment.class,
              (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
          .put(
              CommonlyUsedPrescriptionImportListFragment.class,
              (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              AllPrescriptionImportListFragment.class,
              (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              HistoryPrescriptionImportListFragment.class,
              (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(
              InvitePatientFragment.class,
              (Provider) invitePatientFragmentSubcomponentBuilderProvider)
          .put(
              DailySigninFragment.class,
              (Provider) dailySigninFragmentSubcomponentBuilderProvider)
          .put(
              ClinicAppointmentRecordListFragment.class,
              (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationSummaryFragment.class,
              (Provider) consultationSummaryFragmentSubcomponentBuilderProvider)
          .put(
              ChatRecordFragment.class,
              (Provider) chatRecordFragmentSubcomponentBuilderProvider)
          .put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider)
          .put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider)
          .put(
              PlazaListFragment.class,
              (Provider) plazaListFragmentSubcomponentBuilderProvider)
          .put(
              MyDynamicListFragment.class,
              (Provider) myDynamicListFragmentSubcomponentBuilderProvider)
          .put(ConsultFragment.class, (Provider) consultFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
          .put(
              ThankLetterFragment.class,
              (Provider) thankLetterFragmentSubcomponentBuilderProvider)
          .put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider)
          .put(
              MyIncomeMonthDetailListFragment.class,
              (Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(
              PatientEducationArticleListFragment.class,
              (Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationImageVideoFragment.class,
              (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Creates a new dispatcher on each call from a freshly built map. Injecting a Fragment whose
     * class is not a key in that map fails in the dispatcher rather than being silently skipped.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private YzhSignPresenter getYzhSignPresenter() {
      // Builds a new presenter each time this activity is injected. It is never cached in this
      // subcomponent, and its DataManager comes from the enclosing component's provider.
      return new YzhSignPresenter(DaggerAppComponent.this.provideDataManagerProvider.get());
    }

    /**
     * Fills the three BaseActivity fields on the given activity and returns that same instance.
     * The activity receives its own fragment dispatcher, a new presenter, and a DataManager taken
     * from the outer component's provider.
     */
    private YzhSignActivity injectYzhSignActivity(YzhSignActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getYzhSignPresenter());
      BaseActivity_MembersInjector.injectMDataManager(
          instance, DaggerAppComponent.this.provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity before the subcomponent is built. build() requires seedInstance to have
   * been called with a non-null activity.
   */
  private final class YzhSignActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesYzhSignActivityInjector
              .YzhSignActivitySubcomponent.Builder {
    private YzhSignActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesYzhSignActivityInjector.YzhSignActivitySubcomponent
        build() {
      // The subcomponent cannot be built until the activity has been seeded, so calling build()
      // first fails with the class name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(YzhSignActivity.class.getCanonicalName() + " must be set");
      }
      return new YzhSignActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(YzhSignActivity arg0) {
      // Rejects null at seeding time, so the check in build() only catches a seedInstance call
      // that never happened.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class GongMaoSignActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesGongMaoSignActivityInjector
                 .GongMaoSignActivitySubcomponent {
    private GongMaoSignActivitySubcomponentImpl(
        GongMaoSignActivitySubcomponentBuilder builder) {

    }

  }

}
