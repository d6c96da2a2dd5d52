package com.garrovia.doctor.di.component;

import androidx.fragment.app.Fragment;
import com.garrovia.doctor.base.activity.BaseActivity_MembersInjector;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesBalanceWithdrawalActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesGongMaoSignActivityInjector;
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
import com.garrovia.doctor.presenter.my.GongMaoSignPresenter;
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
import com.garrovia.doctor.ui.my.GongMaoSignActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root injection graph. It keeps one provider per fragment subcomponent builder plus the
 * DataManager provider, and the non-static inner subcomponent classes read these fields directly
 * instead of receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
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
   * This single DataManager provider is shared by every subcomponent defined inside this class.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private final class GongMaoSignActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesGongMaoSignActivityInjector.GongMaoSignActivitySubcomponent {
    /**
     * The builder is accepted but nothing from it is kept. The activity that gets populated is the
     * one later passed to inject, not the seeded instance.
     */
    private GongMaoSignActivitySubcomponentImpl(GongMaoSignActivitySubcomponentBuilder builder) {}


    @Override
    public void inject(GongMaoSignActivity arg0) {
      // This is the entry point used by the activity injector. The work is delegated so the
      // returned instance from the helper can be ignored here.
      injectGongMaoSignActivity(arg0);
    }

    // Maps each fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The presize of 34 equals the number of put calls below. Adding or removing a fragment
      // entry means changing this count to match. Each fragment class must appear as a key only
      // once.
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
          .put(MyIncomeMonthDetailListFragment.class, (Provider) myIncomeMonthDetailListFragmentSubcomponentBuilderProvider)
          .put(PatientEducationArticleListFragment.class, (Provider) patientEducationArticleListFragmentSubcomponentBuilderProvider)
          .put(ConsultationImageVideoFragment.class, (Provider) consultationImageVideoFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A fresh map and dispatcher are built on every call, and this runs once per activity
     * injection. The dispatcher picks a factory by the fragment's runtime class, so a fragment
     * whose class is not a key in the map cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each injection gets its own presenter instance. Whether the DataManager inside it is the
     * same object as the one injected into the activity depends on how provideDataManagerProvider
     * is scoped.
     */
    private GongMaoSignPresenter getGongMaoSignPresenter() {
      return new GongMaoSignPresenter(provideDataManagerProvider.get());
    }

    /**
     * Fills the three BaseActivity fields on the given activity and returns that same instance.
     * These are the fragment dispatcher, the presenter and the DataManager. The provider is
     * queried separately for the presenter and for the activity field.
     */
    private GongMaoSignActivity injectGongMaoSignActivity(GongMaoSignActivity instance) {
      BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMPresenter(instance, getGongMaoSignPresenter());
      BaseActivity_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * This builder creates the GongMaoSignActivity subcomponent. A seed instance must be supplied
   * before build, or build fails.
   */
  private final class GongMaoSignActivitySubcomponentBuilder
      extends AbstractAllActivityModule_ContributesGongMaoSignActivityInjector.GongMaoSignActivitySubcomponent.Builder {
    private GongMaoSignActivity seedInstance;

    @Override
    public void seedInstance(GongMaoSignActivity arg0) {
      // A null activity fails immediately here with Preconditions' null check. This keeps a null
      // seed from surviving until build.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AbstractAllActivityModule_ContributesGongMaoSignActivityInjector.GongMaoSignActivitySubcomponent build() {
      // This guards against build being called without seedInstance. The exception message is the
      // activity's canonical class name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(GongMaoSignActivity.class.getCanonicalName() + " must be set");
      }
      return new GongMaoSignActivitySubcomponentImpl(this);
    }
  }

  private final class BalanceWithdrawalActivitySubcomponentImpl
      implements AbstractAllActivityModule_ContributesBalanceWithdrawalActivityInjector.BalanceWithdrawalActivitySubcomponent {
    /**
     * Like the GongMao subcomponent, this constructor discards its builder argument.
     */
    private BalanceWithdrawalActivitySubcomponentImpl(BalanceWithdrawalActivitySubcomponentBuilder builder) {}

  }
}
