package com.garrovia.doctor.di.component;
import com.garrovia.doctor.core.http.HttpHelperImpl_Factory;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAccountDestroyActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAddAddressActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAddressListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAssistantAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAssistantManageActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAssistantTransferActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesBalanceWithdrawalActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesChangePasswordActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationImageVideoActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationInfoActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationSummaryActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationSummaryWithChatRecordActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesCourseActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDeleteGroupLabelActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDoctorRankingListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesEditMedicalNotesActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesFeedbackActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesGongMaoSignActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesIllnessCaseListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesImagesActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInternetRecordActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInviteDoctorActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInviteDoctorListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInviteDoctorPendingListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLabelPlazaListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMedicalNotesActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMindWallActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyBalanceActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyBalanceDetailActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyBonusActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyCertificationActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyConsultDetailActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyConsultListActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyCouponActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyDeductionActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyDynamicActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyExpiredBounsActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyExpiredCouponActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyIncomeActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyIncomeMonthDetailActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyOrderDetailActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyOrderListActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMyPatientActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMySchoolActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMySpaceActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesOptimizeSelectDepartmentAndDiseaseActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesOriginWebViewActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesOtherSettingActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientDescriptionActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientEducationArticleActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientEducationArticleListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientEducationArticlePublishActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientEducationArticleSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientEducationArticleSendListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientProfileActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPennantActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPointCenterActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPointDetailActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPointExchangeActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrivacyActyInject;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPromptActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPutIllnessCaseActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesQuickResponseActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesQuickResponseEditActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesRealNameActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSeeConsultationInfoFormActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSelectDepartmentAndDiseaseActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSelectDoctorActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSendConsultationFormActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSendMyPatientActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesServiceConversationListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSetGroupLabelActivityyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSetIncomePasswordActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesShareCenterActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSynopsisPublishActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesThankLetterActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesTipoffActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesUserHomePageActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesUserSettingActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesWebViewPayActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesYzhSignActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyPatientListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPrescriptionGroupListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPrescriptionRecordListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesRecommendPrescriptionListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllSDActivityModule_ContributesAgoraLiveOneToOneActivityInjector;
import com.garrovia.doctor.di.module.AppModule_ProvideApplicationContextFactory;
import com.garrovia.doctor.di.module.AppModule_ProvideDataManagerFactory;
import com.garrovia.doctor.di.module.AppModule_ProvideHttpHelperFactory;
import com.garrovia.doctor.di.module.HttpModule_ProvideClientFactory;
import com.garrovia.doctor.di.module.HttpModule_ProvideGeeksApiFactory;
import com.garrovia.doctor.di.module.HttpModule_ProvideGeeksRetrofitFactory;
import com.garrovia.doctor.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.garrovia.doctor.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component holding one Provider field per injectable screen, plus the shared network and
 * data providers. Every field is null until initialize2 assigns it, so no field may be read or
 * called before that method has run.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field of this kind is a factory of subcomponent builders, not a builder itself. Its
   * anonymous Provider, assigned in initialize2, creates a new builder on every get().
   */
  private Provider<AbstractAllActivityModule_ContributesAccountDestroyActivityInjector.AccountDestroyActivitySubcomponent.Builder> accountDestroyActivitySubcomponentBuilderProvider;

  /**
   * Declaration order here does not follow assignment order in initialize2. Only the order of
   * assignments matters, and only for the DoubleCheck chain.
   */
  private Provider<AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent.Builder> addAddressActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAddressListActivityInjector.AddressListActivitySubcomponent.Builder> addressListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllSDActivityModule_ContributesAgoraLiveOneToOneActivityInjector.AgoraLiveOneToOneActivitySubcomponent.Builder> agoraLiveOneToOneActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder> agreementGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAssistantAddActivityInjector.AssistantAddActivitySubcomponent.Builder> assistantAddActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAssistantManageActivityInjector.AssistantManageActivitySubcomponent.Builder> assistantManageActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesAssistantTransferActivityInjector.AssistantTransferActivitySubcomponent.Builder> assistantTransferActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesBalanceWithdrawalActivityInjector.BalanceWithdrawalActivitySubcomponent.Builder> balanceWithdrawalActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesConsultationImageVideoActivityInjector.ConsultationImageVideoActivitySubcomponent.Builder> consultationImageVideoActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesConsultationInfoActivityInjector.ConsultationInfoActivitySubcomponent.Builder> consultationInfoActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesConsultationSummaryActivityInjector.ConsultationSummaryActivitySubcomponent.Builder> consultationSummaryActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesConsultationSummaryWithChatRecordActivityInjector.ConsultationSummaryWithChatRecordActivitySubcomponent.Builder> consultationSummaryWithChatRecordActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesCourseActyInjector.CourseActySubcomponent.Builder> courseActySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesDeleteGroupLabelActivityInjector.DeleteGroupLabelActivitySubcomponent.Builder> deleteGroupLabelActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesDoctorRankingListActivityInjector.DoctorRankingListActivitySubcomponent.Builder> doctorRankingListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesEditMedicalNotesActivityInjector.EditMedicalNotesActivitySubcomponent.Builder> editMedicalNotesActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesGongMaoSignActivityInjector.GongMaoSignActivitySubcomponent.Builder> gongMaoSignActivitySubcomponentBuilderProvider;

  /**
   * The field and its subcomponent are named HomeFragment, but the type comes from the
   * ContributesOptimizeHomeFragmentInject module. A search by module name will not find this field
   * under "Home" alone.
   */
  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  /**
   * This field holds the concrete factory type rather than a Provider, and it is not wrapped in
   * DoubleCheck. Code that wants one shared helper has to go through provideHttpHelperProvider,
   * which wraps this factory.
   */
  private HttpHelperImpl_Factory httpHelperImplProvider;

  private Provider<AbstractAllActivityModule_ContributesIllnessCaseListActivityInjector.IllnessCaseListActivitySubcomponent.Builder> illnessCaseListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesImagesActivityInjector.ImagesActivitySubcomponent.Builder> imagesActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyBonusActyInjector.MyBonusActySubcomponent.Builder> myBonusActySubcomponentBuilderProvider;

  /**
   * Assigns every screen-builder provider and the network and data chain. builder.appModule and
   * builder.httpModule are read once, during this call. The references passed to the factories are
   * the ones present now, so a module set on the builder after this runs is never seen. The
   * anonymous builder providers read no fields when they are created, so their position in the
   * method does not matter. The DoubleCheck chain in the middle does depend on order: each step
   * takes earlier fields as arguments.
   */
  private void initialize2(final Builder builder) {
    // Each get() returns a new builder rather than a cached one, so two screens of the same type
    // never share a builder. Creating this Provider does no work; a builder exists only once get()
    // is called. Every screen-builder provider in this method follows the same rule.
    this.serviceConversationListActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesServiceConversationListActivityInjector.ServiceConversationListActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesServiceConversationListActivityInjector.ServiceConversationListActivitySubcomponent.Builder get() {
        return new ServiceConversationListActivitySubcomponentBuilder();
      }
    };
    this.quickResponseActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesQuickResponseActivityInjector.QuickResponseActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesQuickResponseActivityInjector.QuickResponseActivitySubcomponent.Builder get() {
        return new QuickResponseActivitySubcomponentBuilder();
      }
    };
    this.quickResponseEditActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesQuickResponseEditActivityInjector.QuickResponseEditActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesQuickResponseEditActivityInjector.QuickResponseEditActivitySubcomponent.Builder get() {
        return new QuickResponseEditActivitySubcomponentBuilder();
      }
    };
    this.tipoffActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesTipoffActivityInjector.TipoffActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesTipoffActivityInjector.TipoffActivitySubcomponent.Builder get() {
        return new TipoffActivitySubcomponentBuilder();
      }
    };
    this.consultationInfoActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesConsultationInfoActivityInjector.ConsultationInfoActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesConsultationInfoActivityInjector.ConsultationInfoActivitySubcomponent.Builder get() {
        return new ConsultationInfoActivitySubcomponentBuilder();
      }
    };
    this.consultationImageVideoActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesConsultationImageVideoActivityInjector.ConsultationImageVideoActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesConsultationImageVideoActivityInjector.ConsultationImageVideoActivitySubcomponent.Builder get() {
        return new ConsultationImageVideoActivitySubcomponentBuilder();
      }
    };
    this.consultationSummaryActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesConsultationSummaryActivityInjector.ConsultationSummaryActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesConsultationSummaryActivityInjector.ConsultationSummaryActivitySubcomponent.Builder get() {
        return new ConsultationSummaryActivitySubcomponentBuilder();
      }
    };
    this.consultationSummaryWithChatRecordActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesConsultationSummaryWithChatRecordActivityInjector.ConsultationSummaryWithChatRecordActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesConsultationSummaryWithChatRecordActivityInjector.ConsultationSummaryWithChatRecordActivitySubcomponent.Builder get() {
        return new ConsultationSummaryWithChatRecordActivitySubcomponentBuilder();
      }
    };
    this.seeConsultationInfoFormActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesSeeConsultationInfoFormActivityInjector.SeeConsultationInfoFormActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesSeeConsultationInfoFormActivityInjector.SeeConsultationInfoFormActivitySubcomponent.Builder get() {
        return new SeeConsultationInfoFormActivitySubcomponentBuilder();
      }
    };
    this.sendConsultationFormActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesSendConsultationFormActivityInjector.SendConsultationFormActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesSendConsultationFormActivityInjector.SendConsultationFormActivitySubcomponent.Builder get() {
        return new SendConsultationFormActivitySubcomponentBuilder();
      }
    };
    this.myPatientActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyPatientActivityInjector.MyPatientActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyPatientActivityInjector.MyPatientActivitySubcomponent.Builder get() {
        return new MyPatientActivitySubcomponentBuilder();
      }
    };
    this.sendMyPatientActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesSendMyPatientActivityInjector.SendMyPatientActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesSendMyPatientActivityInjector.SendMyPatientActivitySubcomponent.Builder get() {
        return new SendMyPatientActivitySubcomponentBuilder();
      }
    };
    this.patientProfileActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPatientProfileActivityInjector.PatientProfileActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPatientProfileActivityInjector.PatientProfileActivitySubcomponent.Builder get() {
        return new PatientProfileActivitySubcomponentBuilder();
      }
    };
    // The doubled "y" in ContributesSetGroupLabelActivityyInjector is part of the type name. The
    // field and the imported type must keep that spelling to compile.
    this.setGroupLabelActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesSetGroupLabelActivityyInjector.SetGroupLabelActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesSetGroupLabelActivityyInjector.SetGroupLabelActivitySubcomponent.Builder get() {
        return new SetGroupLabelActivitySubcomponentBuilder();
      }
    };
    this.deleteGroupLabelActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesDeleteGroupLabelActivityInjector.DeleteGroupLabelActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesDeleteGroupLabelActivityInjector.DeleteGroupLabelActivitySubcomponent.Builder get() {
        return new DeleteGroupLabelActivitySubcomponentBuilder();
      }
    };
    this.patientDescriptionActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPatientDescriptionActivityInjector.PatientDescriptionActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPatientDescriptionActivityInjector.PatientDescriptionActivitySubcomponent.Builder get() {
        return new PatientDescriptionActivitySubcomponentBuilder();
      }
    };
    this.medicalNotesActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMedicalNotesActivityInjector.MedicalNotesActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMedicalNotesActivityInjector.MedicalNotesActivitySubcomponent.Builder get() {
        return new MedicalNotesActivitySubcomponentBuilder();
      }
    };
    this.editMedicalNotesActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesEditMedicalNotesActivityInjector.EditMedicalNotesActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesEditMedicalNotesActivityInjector.EditMedicalNotesActivitySubcomponent.Builder get() {
        return new EditMedicalNotesActivitySubcomponentBuilder();
      }
    };
    this.putIllnessCaseActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPutIllnessCaseActivityInjector.PutIllnessCaseActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPutIllnessCaseActivityInjector.PutIllnessCaseActivitySubcomponent.Builder get() {
        return new PutIllnessCaseActivitySubcomponentBuilder();
      }
    };
    this.illnessCaseListActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesIllnessCaseListActivityInjector.IllnessCaseListActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesIllnessCaseListActivityInjector.IllnessCaseListActivitySubcomponent.Builder get() {
        return new IllnessCaseListActivitySubcomponentBuilder();
      }
    };
    this.originWebViewActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesOriginWebViewActivityInjector.OriginWebViewActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesOriginWebViewActivityInjector.OriginWebViewActivitySubcomponent.Builder get() {
        return new OriginWebViewActivitySubcomponentBuilder();
      }
    };
    this.promptActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPromptActivityInjector.PromptActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPromptActivityInjector.PromptActivitySubcomponent.Builder get() {
        return new PromptActivitySubcomponentBuilder();
      }
    };
    this.myIncomeActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyIncomeActivityInjector.MyIncomeActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyIncomeActivityInjector.MyIncomeActivitySubcomponent.Builder get() {
        return new MyIncomeActivitySubcomponentBuilder();
      }
    };
    this.setIncomePasswordActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesSetIncomePasswordActivityInjector.SetIncomePasswordActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesSetIncomePasswordActivityInjector.SetIncomePasswordActivitySubcomponent.Builder get() {
        return new SetIncomePasswordActivitySubcomponentBuilder();
      }
    };
    this.myIncomeMonthDetailActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyIncomeMonthDetailActivityInjector.MyIncomeMonthDetailActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyIncomeMonthDetailActivityInjector.MyIncomeMonthDetailActivitySubcomponent.Builder get() {
        return new MyIncomeMonthDetailActivitySubcomponentBuilder();
      }
    };
    this.feedbackActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder get() {
        return new FeedbackActivitySubcomponentBuilder();
      }
    };
    this.userSettingActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesUserSettingActivityInjector.UserSettingActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesUserSettingActivityInjector.UserSettingActivitySubcomponent.Builder get() {
        return new UserSettingActivitySubcomponentBuilder();
      }
    };
    this.myBalanceActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyBalanceActivityInjector.MyBalanceActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyBalanceActivityInjector.MyBalanceActivitySubcomponent.Builder get() {
        return new MyBalanceActivitySubcomponentBuilder();
      }
    };
    this.myBalanceDetailActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyBalanceDetailActivityInjector.MyBalanceDetailActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyBalanceDetailActivityInjector.MyBalanceDetailActivitySubcomponent.Builder get() {
        return new MyBalanceDetailActivitySubcomponentBuilder();
      }
    };
    this.balanceWithdrawalActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesBalanceWithdrawalActivityInjector.BalanceWithdrawalActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesBalanceWithdrawalActivityInjector.BalanceWithdrawalActivitySubcomponent.Builder get() {
        return new BalanceWithdrawalActivitySubcomponentBuilder();
      }
    };
    this.gongMaoSignActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesGongMaoSignActivityInjector.GongMaoSignActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesGongMaoSignActivityInjector.GongMaoSignActivitySubcomponent.Builder get() {
        return new GongMaoSignActivitySubcomponentBuilder();
      }
    };
    this.yzhSignActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesYzhSignActivityInjector.YzhSignActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesYzhSignActivityInjector.YzhSignActivitySubcomponent.Builder get() {
        return new YzhSignActivitySubcomponentBuilder();
      }
    };
    this.realNameActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesRealNameActivityInjector.RealNameActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesRealNameActivityInjector.RealNameActivitySubcomponent.Builder get() {
        return new RealNameActivitySubcomponentBuilder();
      }
    };
    this.myCertificationActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyCertificationActivityInjector.MyCertificationActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyCertificationActivityInjector.MyCertificationActivitySubcomponent.Builder get() {
        return new MyCertificationActivitySubcomponentBuilder();
      }
    };
    this.assistantManageActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesAssistantManageActivityInjector.AssistantManageActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesAssistantManageActivityInjector.AssistantManageActivitySubcomponent.Builder get() {
        return new AssistantManageActivitySubcomponentBuilder();
      }
    };
    this.assistantAddActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesAssistantAddActivityInjector.AssistantAddActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesAssistantAddActivityInjector.AssistantAddActivitySubcomponent.Builder get() {
        return new AssistantAddActivitySubcomponentBuilder();
      }
    };
    this.assistantTransferActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesAssistantTransferActivityInjector.AssistantTransferActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesAssistantTransferActivityInjector.AssistantTransferActivitySubcomponent.Builder get() {
        return new AssistantTransferActivitySubcomponentBuilder();
      }
    };
    this.selectDoctorActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesSelectDoctorActivityInjector.SelectDoctorActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesSelectDoctorActivityInjector.SelectDoctorActivitySubcomponent.Builder get() {
        return new SelectDoctorActivitySubcomponentBuilder();
      }
    };
    this.internetRecordActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesInternetRecordActivityInjector.InternetRecordActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesInternetRecordActivityInjector.InternetRecordActivitySubcomponent.Builder get() {
        return new InternetRecordActivitySubcomponentBuilder();
      }
    };
    this.doctorRankingListActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesDoctorRankingListActivityInjector.DoctorRankingListActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesDoctorRankingListActivityInjector.DoctorRankingListActivitySubcomponent.Builder get() {
        return new DoctorRankingListActivitySubcomponentBuilder();
      }
    };
    this.userHomePageActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesUserHomePageActivityInjector.UserHomePageActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesUserHomePageActivityInjector.UserHomePageActivitySubcomponent.Builder get() {
        return new UserHomePageActivitySubcomponentBuilder();
      }
    };
    this.selectDepartmentAndDiseaseActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesSelectDepartmentAndDiseaseActyInjector.SelectDepartmentAndDiseaseActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesSelectDepartmentAndDiseaseActyInjector.SelectDepartmentAndDiseaseActySubcomponent.Builder get() {
        return new SelectDepartmentAndDiseaseActySubcomponentBuilder();
      }
    };
    this.optimizeSelectDepartmentAndDiseaseActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesOptimizeSelectDepartmentAndDiseaseActyInjector.OptimizeSelectDepartmentAndDiseaseActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesOptimizeSelectDepartmentAndDiseaseActyInjector.OptimizeSelectDepartmentAndDiseaseActySubcomponent.Builder get() {
        return new OptimizeSelectDepartmentAndDiseaseActySubcomponentBuilder();
      }
    };
    this.synopsisPublishActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesSynopsisPublishActivityInjector.SynopsisPublishActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesSynopsisPublishActivityInjector.SynopsisPublishActivitySubcomponent.Builder get() {
        return new SynopsisPublishActivitySubcomponentBuilder();
      }
    };
    // The field named for PatientEducationArticleActivity is typed by the
    // ContributesPatientEducationArticleListActivityInjector module. When editing, pair fields and
    // modules by type, not by name.
    this.patientEducationArticleActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPatientEducationArticleListActivityInjector.PatientEducationArticleActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPatientEducationArticleListActivityInjector.PatientEducationArticleActivitySubcomponent.Builder get() {
        return new PatientEducationArticleActivitySubcomponentBuilder();
      }
    };
    // This Detail field is typed by ContributesPatientEducationArticleActivityInjector, the module
    // whose name lacks "List". It is the counterpart of the field above, with the naming crossed.
    this.patientEducationArticleDetailActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPatientEducationArticleActivityInjector.PatientEducationArticleDetailActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPatientEducationArticleActivityInjector.PatientEducationArticleDetailActivitySubcomponent.Builder get() {
        return new PatientEducationArticleDetailActivitySubcomponentBuilder();
      }
    };
    this.patientEducationArticlePublishActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPatientEducationArticlePublishActivityInjector.PatientEducationArticlePublishActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPatientEducationArticlePublishActivityInjector.PatientEducationArticlePublishActivitySubcomponent.Builder get() {
        return new PatientEducationArticlePublishActivitySubcomponentBuilder();
      }
    };
    this.patientEducationArticleSearchListActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPatientEducationArticleSearchListActivityInjector.PatientEducationArticleSearchListActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPatientEducationArticleSearchListActivityInjector.PatientEducationArticleSearchListActivitySubcomponent.Builder get() {
        return new PatientEducationArticleSearchListActivitySubcomponentBuilder();
      }
    };
    this.patientEducationArticleSendListActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPatientEducationArticleSendListActivityInjector.PatientEducationArticleSendListActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPatientEducationArticleSendListActivityInjector.PatientEducationArticleSendListActivitySubcomponent.Builder get() {
        return new PatientEducationArticleSendListActivitySubcomponentBuilder();
      }
    };
    this.mindWallActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMindWallActivityInjector.MindWallActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMindWallActivityInjector.MindWallActivitySubcomponent.Builder get() {
        return new MindWallActivitySubcomponentBuilder();
      }
    };
    this.thankLetterActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesThankLetterActivityInjector.ThankLetterActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesThankLetterActivityInjector.ThankLetterActivitySubcomponent.Builder get() {
        return new ThankLetterActivitySubcomponentBuilder();
      }
    };
    this.pennantActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPennantActivityInjector.PennantActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPennantActivityInjector.PennantActivitySubcomponent.Builder get() {
        return new PennantActivitySubcomponentBuilder();
      }
    };
    this.otherSettingActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesOtherSettingActivityInjector.OtherSettingActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesOtherSettingActivityInjector.OtherSettingActivitySubcomponent.Builder get() {
        return new OtherSettingActivitySubcomponentBuilder();
      }
    };
    this.shareCenterActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesShareCenterActivityInjector.ShareCenterActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesShareCenterActivityInjector.ShareCenterActivitySubcomponent.Builder get() {
        return new ShareCenterActivitySubcomponentBuilder();
      }
    };
    this.changePasswordActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Builder get() {
        return new ChangePasswordActivitySubcomponentBuilder();
      }
    };
    this.accountDestroyActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesAccountDestroyActivityInjector.AccountDestroyActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesAccountDestroyActivityInjector.AccountDestroyActivitySubcomponent.Builder get() {
        return new AccountDestroyActivitySubcomponentBuilder();
      }
    };
    this.addressListActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesAddressListActivityInjector.AddressListActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesAddressListActivityInjector.AddressListActivitySubcomponent.Builder get() {
        return new AddressListActivitySubcomponentBuilder();
      }
    };
    this.addAddressActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent.Builder get() {
        return new AddAddressActivitySubcomponentBuilder();
      }
    };
    this.webViewPayActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesWebViewPayActyInjector.WebViewPayActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesWebViewPayActyInjector.WebViewPayActySubcomponent.Builder get() {
        return new WebViewPayActySubcomponentBuilder();
      }
    };
    this.inviteDoctorActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesInviteDoctorActivityInjector.InviteDoctorActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesInviteDoctorActivityInjector.InviteDoctorActivitySubcomponent.Builder get() {
        return new InviteDoctorActivitySubcomponentBuilder();
      }
    };
    this.inviteDoctorListActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesInviteDoctorListActivityInjector.InviteDoctorListActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesInviteDoctorListActivityInjector.InviteDoctorListActivitySubcomponent.Builder get() {
        return new InviteDoctorListActivitySubcomponentBuilder();
      }
    };
    this.inviteDoctorPendingListActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesInviteDoctorPendingListActivityInjector.InviteDoctorPendingListActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesInviteDoctorPendingListActivityInjector.InviteDoctorPendingListActivitySubcomponent.Builder get() {
        return new InviteDoctorPendingListActivitySubcomponentBuilder();
      }
    };
    this.pointCenterActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPointCenterActivityInjector.PointCenterActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPointCenterActivityInjector.PointCenterActivitySubcomponent.Builder get() {
        return new PointCenterActivitySubcomponentBuilder();
      }
    };
    this.pointDetailActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPointDetailActivityInjector.PointDetailActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPointDetailActivityInjector.PointDetailActivitySubcomponent.Builder get() {
        return new PointDetailActivitySubcomponentBuilder();
      }
    };
    this.pointExchangeActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPointExchangeActivityInjector.PointExchangeActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPointExchangeActivityInjector.PointExchangeActivitySubcomponent.Builder get() {
        return new PointExchangeActivitySubcomponentBuilder();
      }
    };
    this.myDynamicActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyDynamicActivityInjector.MyDynamicActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyDynamicActivityInjector.MyDynamicActivitySubcomponent.Builder get() {
        return new MyDynamicActivitySubcomponentBuilder();
      }
    };
    this.mySchoolActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMySchoolActivityInjector.MySchoolActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMySchoolActivityInjector.MySchoolActivitySubcomponent.Builder get() {
        return new MySchoolActivitySubcomponentBuilder();
      }
    };
    this.mySpaceActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMySpaceActivityInjector.MySpaceActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMySpaceActivityInjector.MySpaceActivitySubcomponent.Builder get() {
        return new MySpaceActivitySubcomponentBuilder();
      }
    };
    this.labelPlazaListActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesLabelPlazaListActivityInjector.LabelPlazaListActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesLabelPlazaListActivityInjector.LabelPlazaListActivitySubcomponent.Builder get() {
        return new LabelPlazaListActivitySubcomponentBuilder();
      }
    };
    this.imagesActivitySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesImagesActivityInjector.ImagesActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesImagesActivityInjector.ImagesActivitySubcomponent.Builder get() {
        return new ImagesActivitySubcomponentBuilder();
      }
    };
    this.myCouponActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyCouponActyInjector.MyCouponActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyCouponActyInjector.MyCouponActySubcomponent.Builder get() {
        return new MyCouponActySubcomponentBuilder();
      }
    };
    this.myDeductionActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyDeductionActyInjector.MyDeductionActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyDeductionActyInjector.MyDeductionActySubcomponent.Builder get() {
        return new MyDeductionActySubcomponentBuilder();
      }
    };
    this.myBonusActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyBonusActyInjector.MyBonusActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyBonusActyInjector.MyBonusActySubcomponent.Builder get() {
        return new MyBonusActySubcomponentBuilder();
      }
    };
    this.myOrderListActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyOrderListActyInjector.MyOrderListActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyOrderListActyInjector.MyOrderListActySubcomponent.Builder get() {
        return new MyOrderListActySubcomponentBuilder();
      }
    };
    this.myOrderDetailActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyOrderDetailActyInjector.MyOrderDetailActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyOrderDetailActyInjector.MyOrderDetailActySubcomponent.Builder get() {
        return new MyOrderDetailActySubcomponentBuilder();
      }
    };
    this.myConsultListActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyConsultListActyInjector.MyConsultListActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyConsultListActyInjector.MyConsultListActySubcomponent.Builder get() {
        return new MyConsultListActySubcomponentBuilder();
      }
    };
    this.myConsultDetailActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyConsultDetailActyInjector.MyConsultDetailActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyConsultDetailActyInjector.MyConsultDetailActySubcomponent.Builder get() {
        return new MyConsultDetailActySubcomponentBuilder();
      }
    };
    this.courseActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesCourseActyInjector.CourseActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesCourseActyInjector.CourseActySubcomponent.Builder get() {
        return new CourseActySubcomponentBuilder();
      }
    };
    this.myExpiredCouponActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyExpiredCouponActyInjector.MyExpiredCouponActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyExpiredCouponActyInjector.MyExpiredCouponActySubcomponent.Builder get() {
        return new MyExpiredCouponActySubcomponentBuilder();
      }
    };
    this.myExpiredBounsActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesMyExpiredBounsActyInjector.MyExpiredBounsActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesMyExpiredBounsActyInjector.MyExpiredBounsActySubcomponent.Builder get() {
        return new MyExpiredBounsActySubcomponentBuilder();
      }
    };
    // ContributesPrivacyActyInject ends in Inject, not Injector, unlike the other activity
    // modules. The fragment modules end in Inject as well, so the type must be written exactly as
    // declared.
    this.privacyActySubcomponentBuilderProvider = new Provider<AbstractAllActivityModule_ContributesPrivacyActyInject.PrivacyActySubcomponent.Builder>() {
      @Override
      public AbstractAllActivityModule_ContributesPrivacyActyInject.PrivacyActySubcomponent.Builder get() {
        return new PrivacyActySubcomponentBuilder();
      }
    };
    // Unlike its neighbours, this provider comes from AbstractAllSDActivityModule rather than
    // AbstractAllActivityModule. A search limited to the latter module will miss it.
    this.agoraLiveOneToOneActivitySubcomponentBuilderProvider = new Provider<AbstractAllSDActivityModule_ContributesAgoraLiveOneToOneActivityInjector.AgoraLiveOneToOneActivitySubcomponent.Builder>() {
      @Override
      public AbstractAllSDActivityModule_ContributesAgoraLiveOneToOneActivityInjector.AgoraLiveOneToOneActivitySubcomponent.Builder get() {
        return new AgoraLiveOneToOneActivitySubcomponentBuilder();
      }
    };
    // DoubleCheck.provider memoizes the factory it wraps. The first get() calls the factory, and
    // every later get() returns that same object, so each provide* field below yields one instance
    // per component. Locking makes concurrent first calls still build only one object. If the
    // wrapped factory throws, nothing is kept and the next get() tries again. A factory that
    // re-enters its own provider and produces a different object makes DoubleCheck throw. The
    // application context provider takes no other provider as input, so its place in this sequence
    // is free.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    // The Retrofit and OkHttp builder providers come before the client and Retrofit providers
    // because those factories take these fields as arguments. Assigning them later would hand null
    // to the factories below.
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));
    this.provideOkHttpBuilderProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));
    // provideOkHttpBuilderProvider must already be assigned, because its current value is handed
    // to the client factory now and not looked up later. A null here would only surface when the
    // client is first requested. Both are wrapped in DoubleCheck, so the one client is built
    // against the one shared OkHttp builder.
    this.provideClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideClientFactory.create(builder.httpModule, provideOkHttpBuilderProvider));
    // This must follow both provideRetrofitBuilderProvider and provideClientProvider, since it
    // takes both as arguments. After the first successful get(), later calls return the same
    // Retrofit instance without going back to the builder or client providers.
    this.provideGeeksRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideGeeksRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));
    // This one statement both stores provideGeeksApiProvider and passes it to
    // HttpHelperImpl_Factory.create, because a Java assignment expression yields the value it
    // assigns. If it is split into two statements, the field must be assigned before the create
    // call. Otherwise the helper factory receives null, and the field is never read again here to
    // correct it.
    this.httpHelperImplProvider =
        HttpHelperImpl_Factory.create(
            this.provideGeeksApiProvider = DoubleCheck.provider(HttpModule_ProvideGeeksApiFactory.create(builder.httpModule, provideGeeksRetrofitProvider)));
    // The HTTP helper becomes a single shared instance here, not at httpHelperImplProvider. Once
    // the first call through this wrapper succeeds, HttpHelperImpl_Factory is not asked again.
    // This statement must come after httpHelperImplProvider is assigned, because its current value
    // is what gets passed in.
    this.provideHttpHelperProvider =
        DoubleCheck.provider(AppModule_ProvideHttpHelperFactory.create(builder.appModule, httpHelperImplProvider));
    // This is the last link of the chain, so it must stay after provideHttpHelperProvider.
    // Ordering, from the first field to this one: OkHttp builder, then client. Retrofit builder
    // and client together give Retrofit. Retrofit gives the API, the API gives the helper factory,
    // the helper factory gives the shared helper, and the helper gives the data manager. Moving
    // any step above one it takes as an argument passes null.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(builder.appModule, provideHttpHelperProvider));
    // The fragment builder providers are assigned after the data chain, but none of them reads
    // that chain when created. Moving them above it, or anywhere else in the method, changes
    // nothing.
    this.homeFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    // Like the activity providers, each get() here yields a fresh fragment subcomponent builder.
    // Two list fragments of the same type therefore never share a builder.
    this.myPatientListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder get() {
        return new MyPatientListFragmentSubcomponentBuilder();
      }
    };
    this.sendMyPatientListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject.SendMyPatientListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject.SendMyPatientListFragmentSubcomponent.Builder get() {
        return new SendMyPatientListFragmentSubcomponentBuilder();
      }
    };
    this.prescriptionRecordListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesPrescriptionRecordListFragmentInject.PrescriptionRecordListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesPrescriptionRecordListFragmentInject.PrescriptionRecordListFragmentSubcomponent.Builder get() {
        return new PrescriptionRecordListFragmentSubcomponentBuilder();
      }
    };
    this.myPrescriptionListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder get() {
        return new MyPrescriptionListFragmentSubcomponentBuilder();
      }
    };
    this.myAgreementListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder get() {
        return new MyAgreementListFragmentSubcomponentBuilder();
      }
    };
    this.prescriptionGroupListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesPrescriptionGroupListFragmentInject.PrescriptionGroupListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesPrescriptionGroupListFragmentInject.PrescriptionGroupListFragmentSubcomponent.Builder get() {
        return new PrescriptionGroupListFragmentSubcomponentBuilder();
      }
    };
    this.agreementGroupListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesAgreementGroupListFragmentInject.AgreementGroupListFragmentSubcomponent.Builder get() {
        return new AgreementGroupListFragmentSubcomponentBuilder();
      }
    };
    this.recommendPrescriptionListFragmentSubcomponentBuilderProvider = new Provider<AbstractAllFragmentModule_ContributesRecommendPrescriptionListFragmentInject.RecommendPrescriptionListFragmentSubcomponent.Builder>() {
      @Override
      public AbstractAllFragmentModule_ContributesRecommendPrescriptionListFragmentInject.RecommendPrescriptionListFragmentSubcomponent.Builder get() {
        return new RecommendPrescriptionListFragmentSubcomponentBuilder();
      }
    };
  }

}
