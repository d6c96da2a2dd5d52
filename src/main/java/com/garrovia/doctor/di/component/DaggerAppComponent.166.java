package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionPreviewActivityInjector;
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
import com.garrovia.doctor.presenter.home.PrescriptionPreviewPresenter;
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
import com.garrovia.doctor.ui.home.PrescriptionPreviewActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. It holds one provider per fragment subcomponent builder.
 * Activity subcomponents, being inner classes, read these fields directly when they build their
 * fragment injector maps.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Source of the DataManager passed to presenters and set on activities. It must be assigned
   * before any subcomponent's inject runs, or get() fails on a null field.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Each of the builder-provider fields below becomes one value in the fragment injector map,
   * under the matching fragment class key.
   */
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

  /**
   * Subcomponent for the prescription activity. Its constructor takes the builder but keeps none
   * of its state.
   */
  private final class PrescriptionActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesPrescriptionActivityInjector.PrescriptionActivitySubcomponent {
    private PrescriptionActivitySubcomponentImpl(PrescriptionActivitySubcomponentBuilder builder) {}

  }

  /**
   * Per-activity subcomponent for PrescriptionPreviewActivity. It is non-static, so it shares the
   * outer component's DataManager and fragment builder providers.
   */
  private final class PrescriptionPreviewActivitySubcomponentImpl implements AbstractAllActivityModule_ContributesPrescriptionPreviewActivityInjector.PrescriptionPreviewActivitySubcomponent {
    private PrescriptionPreviewActivitySubcomponentImpl(PrescriptionPreviewActivitySubcomponentBuilder builder) {}

    /**
     * Builds the fragment-class-to-factory map that the fragment dispatcher below looks up by
     * class.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Each fragment class maps to the provider of its subcomponent builder, and each builder
      // serves as that fragment's AndroidInjector.Factory. The raw (Provider) casts are needed
      // because Java generics are invariant: a Provider of a concrete Builder type is not a
      // Provider<AndroidInjector.Factory<? extends Fragment>>. The capacity 34 matches the 34 put
      // calls, so adding or removing a fragment means changing both. The map is rebuilt on every
      // call, and each value is the field's current value, read when the map is built.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(34).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(MyPatientListFragment.class, (Provider) myPatientListFragmentSubcomponentBuilderProvider).put(SendMyPatientListFragment.class, (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider).put(PrescriptionRecordListFragment.class, (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider).put(MyPrescriptionListFragment.class, (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider).put(MyAgreementListFragment.class, (Provider) myAgreementListFragmentSubcomponentBuilderProvider).put(PrescriptionGroupListFragment.class, (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider).put(AgreementGroupListFragment.class, (Provider) agreementGroupListFragmentSubcomponentBuilderProvider).put(RecommendPrescriptionListFragment.class, (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider).put(PrescriptionAgreementTemplateListFragment.class, (Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider).put(PrescriptionPosterFragment.class, (Provider) prescriptionPosterFragmentSubcomponentBuilderProvider).put(SendPrescriptionListFragment.class, (Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider).put(ConsultationFormTitleLibraryListFragment.class, (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider).put(CommonlyUsedPrescriptionImportListFragment.class, (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider).put(AllPrescriptionImportListFragment.class, (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider).put(HistoryPrescriptionImportListFragment.class, (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider).put(InvitePatientFragment.class, (Provider) invitePatientFragmentSubcomponentBuilderProvider).put(DailySigninFragment.class, (Provider) dailySigninFragmentSubcomponentBuilderProvider).put(ClinicAppointmentRecordListFragment.class, (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider).put(ConsultationSummaryFragment.class, (Provider) consultationSummaryFragmentSubcomponentBuilderProvider).put(ChatRecordFragment.class, (Provider) chatRecordFragmentSubcomponentBuilderProvider).put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider).put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider).put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider).put(MyDynamicListFragment.class, (Provider) myDynamicListFragmentSubcomponentBuilderProvider).put(ConsultFragment.class, (Provider) consultFragmentSubcomponentBuilderProvider).put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider).put(ThankLetterFragment.class, (Provider) thankLetterFragmentSubcomponentBuilderProvider).put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider).put(MyIncomeMonthDetailListFragment.class, (Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider).put(PatientEducationArticleListFragment.class, (Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider).put(ConsultationImageVideoFragment.class, (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new DispatchingAndroidInjector is made each time it is requested. Fragments of this
      // activity can only be injected if their exact class is a key in the map above;
      // dagger.android rejects any class it has no factory for.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private PrescriptionPreviewPresenter getPrescriptionPreviewPresenter() {
      // A new presenter is created for every injection, so two activity instances never share one.
      return new PrescriptionPreviewPresenter(provideDataManagerProvider.get());
    }

    @Override
    public void inject(PrescriptionPreviewActivity activity) {
      // Delegates to the member injector. The returned instance is not needed here.
      injectPrescriptionPreviewActivity(activity);
    }

    /**
     * Sets the BaseActivity members on an existing activity instance and returns that same object.
     */
    private PrescriptionPreviewActivity injectPrescriptionPreviewActivity(
        PrescriptionPreviewActivity instance) {
      // Three separate injections: a fragment dispatcher, a presenter and the DataManager. Both
      // the presenter and this line call provideDataManagerProvider.get() on their own. Whether
      // they get the same DataManager depends on that provider's scoping.
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getPrescriptionPreviewPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      // The same object that was passed in, now with its fields set.
      return instance;
    }
  }

  /**
   * Builder for the preview activity subcomponent. seedInstance must be called with a non-null
   * activity before build.
   */
  private final class PrescriptionPreviewActivitySubcomponentBuilder extends AbstractAllActivityModule_ContributesPrescriptionPreviewActivityInjector.PrescriptionPreviewActivitySubcomponent.Builder {
    private PrescriptionPreviewActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesPrescriptionPreviewActivityInjector.PrescriptionPreviewActivitySubcomponent build() {
      if (seedInstance == null) {
        // The error names the missing type by its canonical class name.
        throw new IllegalStateException(PrescriptionPreviewActivity.class.getCanonicalName() + " must be set");
      }
      // The builder is passed along, but the subcomponent constructor does not read seedInstance.
      return new PrescriptionPreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrescriptionPreviewActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null activity fails
      // at this call rather than later at build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
