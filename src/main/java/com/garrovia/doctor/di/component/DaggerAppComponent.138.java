package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesEditDrugActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionInputActivityInjector;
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
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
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
import com.garrovia.doctor.ui.home.EditDrugActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * AppComponent implementation. It holds one provider per fragment subcomponent builder and a
 * DataManager provider. The activity subcomponents below read these fields from this instance when
 * they inject.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Source of DataManager for every presenter and activity field injected here.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Each field below supplies the builder for one fragment's subcomponent. The
   * getMapOfClassOfAndProviderOfFactoryOf map keys each one by a fragment class.
   */
  private Provider<
          AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject
                  .AgreementGroupListFragmentSubcomponent.Builder>
      agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesAllPrescriptionImportListFragmentInject
                  .AllPrescriptionImportListFragmentSubcomponent.Builder>
      allPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesBookFragmentInject.BookFragmentSubcomponent.Builder>
      bookFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under ChatRecordFragment in the fragment map, although the module name says
   * HistoryChatRecordFragment.
   */
  private Provider<
          AbstractAllFragmentModule_ContributesHistoryChatRecordFragmentInject
                  .ChatRecordFragmentSubcomponent.Builder>
      chatRecordFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesClinicAppointmentRecordListFragmentInject
                  .ClinicAppointmentRecordListFragmentSubcomponent.Builder>
      clinicAppointmentRecordListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesCommonlyUsedPrescriptionImportListFragmentInject
                  .CommonlyUsedPrescriptionImportListFragmentSubcomponent.Builder>
      commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesConsultFragmentInject.ConsultFragmentSubcomponent
                  .Builder>
      consultFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesConsultationFormTitleLibraryListFragmentInject
                  .ConsultationFormTitleLibraryListFragmentSubcomponent.Builder>
      consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesConsultationImageVideoFragmentInject
                  .ConsultationImageVideoFragmentSubcomponent.Builder>
      consultationImageVideoFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesConsultationSummaryFragmentInject
                  .ConsultationSummaryFragmentSubcomponent.Builder>
      consultationSummaryFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesDailySigninFragmentInject
                  .DailySigninFragmentSubcomponent.Builder>
      dailySigninFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject
                  .HistoryPrescriptionImportListFragmentSubcomponent.Builder>
      historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under HomeFragment in the fragment map, although the module name says
   * OptimizeHomeFragment.
   */
  private Provider<
          AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent
                  .Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesInvitePatientFragmentInject
                  .InvitePatientFragmentSubcomponent.Builder>
      invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject
                  .MyAgreementListFragmentSubcomponent.Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject
                  .MyDynamicListFragmentSubcomponent.Builder>
      myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject
                  .MyIncomeMonthDetailListFragmentSubcomponent.Builder>
      myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyPatientListFragmentInject
                  .MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject
                  .MyPrescriptionListFragmentSubcomponent.Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject
                  .PatientEducationArticleListFragmentSubcomponent.Builder>
      patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<
          AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent
                  .Builder>
      patientFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for PrescriptionInputActivity. As shown it holds no state of its own.
   */
  private final class PrescriptionInputActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesPrescriptionInputActivityInjector
          .PrescriptionInputActivitySubcomponent {
    private PrescriptionInputActivitySubcomponentImpl(
        PrescriptionInputActivitySubcomponentBuilder builder) {}

  }

  /**
   * Builder for the EditDrugActivity subcomponent. seedInstance must be called with a non-null
   * activity before build.
   */
  private final class EditDrugActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesEditDrugActivityInjector
      .EditDrugActivitySubcomponent.Builder {
    private EditDrugActivity seedInstance;

    @Override
    public AbstractAllActivityModule_ContributesEditDrugActivityInjector
        .EditDrugActivitySubcomponent
        build() {
      // Checked again here because seedInstance may never have been called at all. The message
      // carries the canonical class name, so the missing seed can be told apart from other
      // builders.
      if (seedInstance == null) {
        throw new IllegalStateException(EditDrugActivity.class.getCanonicalName() + " must be set");
      }
      return new EditDrugActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditDrugActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null activity fails
      // here rather than later in build. Calling this again replaces the earlier seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Non-static inner class, so it reads the enclosing component's provider fields. It must only be
   * created through an existing DaggerAppComponent.
   */
  private final class EditDrugActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesEditDrugActivityInjector
      .EditDrugActivitySubcomponent {
    private EditDrugActivitySubcomponentImpl(EditDrugActivitySubcomponentBuilder builder) {}

    /**
     * A new dispatcher, and a new map behind it, is built on every call. The activity keeps only
     * the one handed over in injectEditDrugActivity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each call builds a fresh EditDrugPresenter, so every injected activity gets its own
     * presenter.
     */
    private EditDrugPresenter getEditDrugPresenter() {
      return new EditDrugPresenter(provideDataManagerProvider.get());
    }

    /**
     * The return value of injectEditDrugActivity is not used; injection works only through the
     * side effects on arg0.
     */
    @Override
    public void inject(EditDrugActivity arg0) {
      injectEditDrugActivity(arg0);
    }

    /**
     * Both the presenter and mDataManager get their DataManager from
     * provideDataManagerProvider.get(). They share one object only if that provider hands back a
     * shared instance.
     */
    private EditDrugActivity injectEditDrugActivity(EditDrugActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getEditDrugPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Maps each Fragment class to the provider of its subcomponent builder.
     * DispatchingAndroidInjector looks up the fragment's exact runtime class here, so a fragment
     * whose class is not a key cannot be injected through this activity; its inject call fails
     * instead of doing nothing. The (Provider) casts are needed because Java generics are
     * invariant: a Provider of a Builder is not a Provider of AndroidInjector.Factory, even though
     * each Builder is such a factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 34 passed to newMapBuilder matches the number of put calls below. It only sizes the
      // map, so keep it in step when adding or removing a fragment. A wrong count does not change
      // which keys are present.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(34)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(MyPatientListFragment.class, (Provider) myPatientListFragmentSubcomponentBuilderProvider)
          .put(SendMyPatientListFragment.class, (Provider) sendMyPatientListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionRecordListFragment.class, (Provider) prescriptionRecordListFragmentSubcomponentBuilderProvider)
          .put(MyPrescriptionListFragment.class, (Provider) myPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(MyAgreementListFragment.class, (Provider) myAgreementListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionGroupListFragment.class, (Provider) prescriptionGroupListFragmentSubcomponentBuilderProvider)
          .put(AgreementGroupListFragment.class, (Provider) agreementGroupListFragmentSubcomponentBuilderProvider)
          .put(RecommendPrescriptionListFragment.class, (Provider) recommendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionAgreementTemplateListFragment.class, (Provider) prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider)
          .put(PrescriptionPosterFragment.class, (Provider) prescriptionPosterFragmentSubcomponentBuilderProvider)
          .put(SendPrescriptionListFragment.class, (Provider) sendPrescriptionListFragmentSubcomponentBuilderProvider)
          .put(ConsultationFormTitleLibraryListFragment.class, (Provider) consultationFormTitleLibraryListFragmentSubcomponentBuilderProvider)
          .put(CommonlyUsedPrescriptionImportListFragment.class, (Provider) commonlyUsedPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(AllPrescriptionImportListFragment.class, (Provider) allPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(HistoryPrescriptionImportListFragment.class, (Provider) historyPrescriptionImportListFragmentSubcomponentBuilderProvider)
          .put(InvitePatientFragment.class, (Provider) invitePatientFragmentSubcomponentBuilderProvider)
          .put(DailySigninFragment.class, (Provider) dailySigninFragmentSubcomponentBuilderProvider)
          .put(ClinicAppointmentRecordListFragment.class, (Provider) clinicAppointmentRecordListFragmentSubcomponentBuilderProvider)
          .put(ConsultationSummaryFragment.class, (Provider) consultationSummaryFragmentSubcomponentBuilderProvider)
          .put(ChatRecordFragment.class, (Provider) chatRecordFragmentSubcomponentBuilderProvider)
          .put(PatientFragment.class, (Provider) patientFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(PlazaFragment.class, (Provider) plazaFragmentSubcomponentBuilderProvider)
          .put(BookFragment.class, (Provider) bookFragmentSubcomponentBuilderProvider)
          .put(PlazaListFragment.class, (Provider) plazaListFragmentSubcomponentBuilderProvider)
          .put(MyDynamicListFragment.class, (Provider) myDynamicListFragmentSubcomponentBuilderProvider)
          .put(ConsultFragment.class, (Provider) consultFragmentSubcomponentBuilderProvider)
          .put(MyFragment.class, (Provider) myFragmentSubcomponentBuilderProvider)
          .put(ThankLetterFragment.class, (Provider) thankLetterFragmentSubcomponentBuilderProvider)
          .put(PennantFragment.class, (Provider) pennantFragmentSubcomponentBuilderProvider)
          .put(
              MyIncomeMonthDetailListFragment.class, (Provider)
                    myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(
              PatientEducationArticleListFragment.class, (Provider)
                  patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(
              ConsultationImageVideoFragment.class,
              (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)
          .build();
    }
  }
}
