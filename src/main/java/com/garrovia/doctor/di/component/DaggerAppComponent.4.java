package com.garrovia.doctor.di.component;

import android.app.Activity;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAccountDestroyActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAddAddressActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAddCommonlyUsedPrescriptionActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAddPatientActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAddPrescriptionAgreementTemplateActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAddressListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAgreementGroupAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAgreementImportActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAllPrescriptionImportSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAnnouncementActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAnnouncementPublishActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAssistPrescriptionResultActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAssistantAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAssistantManageActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAssistantTransferActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesBalanceWithdrawalActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesChangePasswordActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesChangePatientInfoActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicAppointmentDetailActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicAppointmentRecordActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllSDActivityModule_ContributesAgoraLiveOneToOneActivityInjector;
import com.garrovia.doctor.ui.consult.AgoraLiveOneToOneActivity;
import com.garrovia.doctor.ui.consult.ConsultSearchListActivity;
import com.garrovia.doctor.ui.consult.ConsultationImageVideoActivity;
import com.garrovia.doctor.ui.consult.ConsultationInfoActivity;
import com.garrovia.doctor.ui.consult.ConsultationSummaryActivity;
import com.garrovia.doctor.ui.consult.ConsultationSummaryWithChatRecordActivity;
import com.garrovia.doctor.ui.consult.DeleteGroupLabelActivity;
import com.garrovia.doctor.ui.consult.EditMedicalNotesActivity;
import com.garrovia.doctor.ui.consult.IllnessCaseListActivity;
import com.garrovia.doctor.ui.consult.MedicalNotesActivity;
import com.garrovia.doctor.ui.consult.MyPatientActivity;
import com.garrovia.doctor.ui.consult.PatientDescriptionActivity;
import com.garrovia.doctor.ui.consult.PatientProfileActivity;
import com.garrovia.doctor.ui.consult.PrescriptionSendActivity;
import com.garrovia.doctor.ui.consult.PutIllnessCaseActivity;
import com.garrovia.doctor.ui.consult.QuickResponseActivity;
import com.garrovia.doctor.ui.consult.QuickResponseEditActivity;
import com.garrovia.doctor.ui.consult.SeeConsultationInfoFormActivity;
import com.garrovia.doctor.ui.consult.SendConsultationFormActivity;
import com.garrovia.doctor.ui.consult.SendMyPatientActivity;
import com.garrovia.doctor.ui.consult.SendPrescriptionSearchListActivity;
import com.garrovia.doctor.ui.consult.SetGroupLabelActivity;
import com.garrovia.doctor.ui.consult.TipoffActivity;
import com.garrovia.doctor.ui.home.AddCommonlyUsedPrescriptionActivity;
import com.garrovia.doctor.ui.home.AddPatientActivity;
import com.garrovia.doctor.ui.home.AddPrescriptionAgreementTemplateActivity;
import com.garrovia.doctor.ui.home.AgreementGroupAddActivity;
import com.garrovia.doctor.ui.home.AgreementImportActivity;
import com.garrovia.doctor.ui.home.AgreementImportSearchListActivity;
import com.garrovia.doctor.ui.home.AllPrescriptionImportSearchListActivity;
import com.garrovia.doctor.ui.home.AssistPrescriptionResultActivity;
import com.garrovia.doctor.ui.home.ChangePatientInfoActivity;
import com.garrovia.doctor.ui.home.ClinicAddActivity;
import com.garrovia.doctor.ui.home.ClinicAppointmentDetailActivity;
import com.garrovia.doctor.ui.home.ClinicAppointmentHistoryRecordActivity;
import com.garrovia.doctor.ui.home.ClinicAppointmentRecordActivity;
import com.garrovia.doctor.ui.home.ClinicDateEditActivity;
import com.garrovia.doctor.ui.home.ClinicDateSetInfoActivity;
import com.garrovia.doctor.ui.home.ClinicDateSetTimeActivity;
import com.garrovia.doctor.ui.home.ClinicManageActivity;
import com.garrovia.doctor.ui.home.CommonlyUsedPrescriptionActivity;
import com.garrovia.doctor.ui.home.CommonlyUsedPrescriptionImportSearchListActivity;
import com.garrovia.doctor.ui.home.CommonlyUsedPrescriptionSearchListActivity;
import com.garrovia.doctor.ui.home.ConsultationFormActivity;
import com.garrovia.doctor.ui.home.ConsultationFormAddActivity;
import com.garrovia.doctor.ui.home.ConsultationFormEditActivity;
import com.garrovia.doctor.ui.home.ConsultationFormManageActivity;
import com.garrovia.doctor.ui.home.ConsultationFormSetActivity;
import com.garrovia.doctor.ui.home.ConsultationFormSupplementEditActivity;
import com.garrovia.doctor.ui.home.ConsultationFormTitleAddActivity;
import com.garrovia.doctor.ui.home.ConsultationFormTitleClassifyAddActivity;
import com.garrovia.doctor.ui.home.ConsultationFormTitleClassifyEditActivity;
import com.garrovia.doctor.ui.home.ConsultationFormTitleEditActivity;
import com.garrovia.doctor.ui.home.ConsultationFormTitleLibraryActivity;
import com.garrovia.doctor.ui.home.DailySigninActivity;
import com.garrovia.doctor.ui.home.DoctorDataActivity;
import com.garrovia.doctor.ui.home.DoctorDataEditActivity;
import com.garrovia.doctor.ui.home.DoctorPayActivity;
import com.garrovia.doctor.ui.home.EditDrugActivity;
import com.garrovia.doctor.ui.home.EditMenuActivity;
import com.garrovia.doctor.ui.home.InvitePatientActivity;
import com.garrovia.doctor.ui.home.InvitePatientScrollActivity;
import com.garrovia.doctor.ui.home.MaterialApplyActivity;
import com.garrovia.doctor.ui.home.OtherEditDrugActivity;
import com.garrovia.doctor.ui.home.OtherPayWayActivity;
import com.garrovia.doctor.ui.home.PharmacySetActivity;
import com.garrovia.doctor.ui.home.PrescriptionActivity;
import com.garrovia.doctor.ui.home.PrescriptionAddActivity;
import com.garrovia.doctor.ui.home.PrescriptionAddAgreementActivity;
import com.garrovia.doctor.ui.home.PrescriptionAddContraindicationsActivity;
import com.garrovia.doctor.ui.home.PrescriptionAddMainActivity;
import com.garrovia.doctor.ui.home.PrescriptionAddQuestionActivity;
import com.garrovia.doctor.ui.home.PrescriptionAgreementActivity;
import com.garrovia.doctor.ui.home.PrescriptionClassicActivity;
import com.garrovia.doctor.ui.home.PrescriptionDraftActivity;
import com.garrovia.doctor.ui.home.PrescriptionDraftSearchListActivity;
import com.garrovia.doctor.ui.home.PrescriptionGroupAddActivity;
import com.garrovia.doctor.ui.home.PrescriptionImportActivity;
import com.garrovia.doctor.ui.home.PrescriptionInputActivity;
import com.garrovia.doctor.ui.home.PrescriptionOrderActivity;
import com.garrovia.doctor.ui.home.PrescriptionPosterAddActivity;
import com.garrovia.doctor.ui.home.PrescriptionPreviewActivity;
import com.garrovia.doctor.ui.home.PrescriptionReccomendActivity;
import com.garrovia.doctor.ui.home.PrescriptionReccomendDetailActivity;
import com.garrovia.doctor.ui.home.PrescriptionRecommendSearchListActivity;
import com.garrovia.doctor.ui.home.PrescriptionRecordActivity;
import com.garrovia.doctor.ui.home.PrescriptionResultActivity;
import com.garrovia.doctor.ui.home.PrescriptionVerificationActivity;
import com.garrovia.doctor.ui.home.SelectPatientActivity;
import com.garrovia.doctor.ui.home.SelectPharmacyActivity;
import com.garrovia.doctor.ui.home.ServiceSetActivity;
import com.garrovia.doctor.ui.home.ServiceSetConvertActivity;
import com.garrovia.doctor.ui.home.ServiceSetDetailActivity;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.login.LoginCertificationActy;
import com.garrovia.doctor.ui.login.LoginInfomationActivity;
import com.garrovia.doctor.ui.login.LoginOrganizationActy;
import com.garrovia.doctor.ui.login.RegistActivity;
import com.garrovia.doctor.ui.main.DoctorCertificationActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.main.OriginWebViewActivity;
import com.garrovia.doctor.ui.main.PromptActivity;
import com.garrovia.doctor.ui.main.SearchListActivity;
import com.garrovia.doctor.ui.main.SelectDoctorActivity;
import com.garrovia.doctor.ui.main.ServiceConversationListActivity;
import com.garrovia.doctor.ui.main.ServiceUserSettingActivity;
import com.garrovia.doctor.ui.main.ShowImageActivity;
import com.garrovia.doctor.ui.main.SignatureActivity;
import com.garrovia.doctor.ui.main.WebViewActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.ui.main.WelcomeActivity;
import com.garrovia.doctor.ui.my.AccountDestroyActivity;
import com.garrovia.doctor.ui.my.AddAddressActivity;
import com.garrovia.doctor.ui.my.AddressListActivity;
import com.garrovia.doctor.ui.my.AnnouncementActivity;
import com.garrovia.doctor.ui.my.AnnouncementPublishActivity;
import com.garrovia.doctor.ui.my.AssistantAddActivity;
import com.garrovia.doctor.ui.my.AssistantManageActivity;
import com.garrovia.doctor.ui.my.AssistantTransferActivity;
import com.garrovia.doctor.ui.my.BalanceWithdrawalActivity;
import com.garrovia.doctor.ui.my.ChangePasswordActivity;
import com.garrovia.doctor.ui.my.CommonlyUsedDrugClassifyActivity;
import com.garrovia.doctor.ui.my.CommonlyUsedPharmacyActivity;
import com.garrovia.doctor.ui.my.CourseActy;
import com.garrovia.doctor.ui.my.DirectInviteActivity;
import com.garrovia.doctor.ui.my.FeedbackActivity;
import com.garrovia.doctor.ui.my.GongMaoSignActivity;
import com.garrovia.doctor.ui.my.ImagesActivity;
import com.garrovia.doctor.ui.my.InternetRecordActivity;
import com.garrovia.doctor.ui.my.InviteDoctorActivity;
import com.garrovia.doctor.ui.my.InviteDoctorListActivity;
import com.garrovia.doctor.ui.my.InviteDoctorPendingListActivity;
import com.garrovia.doctor.ui.my.MindWallActivity;
import com.garrovia.doctor.ui.my.MyBalanceActivity;
import com.garrovia.doctor.ui.my.MyBalanceDetailActivity;
import com.garrovia.doctor.ui.my.MyBonusActy;
import com.garrovia.doctor.ui.my.MyCertificationActivity;
import com.garrovia.doctor.ui.my.MyConsultDetailActy;
import com.garrovia.doctor.ui.my.MyConsultListActy;
import com.garrovia.doctor.ui.my.MyCouponActy;
import com.garrovia.doctor.ui.my.MyDeductionActy;
import com.garrovia.doctor.ui.my.MyExpiredBounsActy;
import com.garrovia.doctor.ui.my.MyExpiredCouponActy;
import com.garrovia.doctor.ui.my.MyIncomeActivity;
import com.garrovia.doctor.ui.my.MyIncomeMonthDetailActivity;
import com.garrovia.doctor.ui.my.MyOrderDetailActy;
import com.garrovia.doctor.ui.my.MyOrderListActy;
import com.garrovia.doctor.ui.my.OptimizeSelectDepartmentAndDiseaseActy;
import com.garrovia.doctor.ui.my.OtherSettingActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticleActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticleDetailActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticlePublishActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticleSearchListActivity;
import com.garrovia.doctor.ui.my.PatientEducationArticleSendListActivity;
import com.garrovia.doctor.ui.my.PennantActivity;
import com.garrovia.doctor.ui.my.PointCenterActivity;
import com.garrovia.doctor.ui.my.PointDetailActivity;
import com.garrovia.doctor.ui.my.PointExchangeActivity;
import com.garrovia.doctor.ui.my.PrivacyActy;
import com.garrovia.doctor.ui.my.RealNameActivity;
import com.garrovia.doctor.ui.my.SelectDepartmentAndDiseaseActy;
import com.garrovia.doctor.ui.my.SetIncomePasswordActivity;
import com.garrovia.doctor.ui.my.ShareCenterActivity;
import com.garrovia.doctor.ui.my.SynopsisPublishActivity;
import com.garrovia.doctor.ui.my.ThankLetterActivity;
import com.garrovia.doctor.ui.my.UserHomePageActivity;
import com.garrovia.doctor.ui.my.UserSettingActivity;
import com.garrovia.doctor.ui.my.WebViewPayActy;
import com.garrovia.doctor.ui.my.YzhSignActivity;
import com.garrovia.doctor.ui.plaza.DoctorRankingListActivity;
import com.garrovia.doctor.ui.plaza.DynamicDetailActivity;
import com.garrovia.doctor.ui.plaza.LabelPlazaListActivity;
import com.garrovia.doctor.ui.plaza.LabelReleaseDynamicActivity;
import com.garrovia.doctor.ui.plaza.LabelRetrievalActivity;
import com.garrovia.doctor.ui.plaza.MyDynamicActivity;
import com.garrovia.doctor.ui.plaza.MySchoolActivity;
import com.garrovia.doctor.ui.plaza.MySpaceActivity;
import com.garrovia.doctor.ui.plaza.ReleaseDynamicActivity;
import com.garrovia.doctor.ui.plaza.ReleaseResultActivity;
import com.garrovia.doctor.ui.plaza.SetLabelActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.ui.ryim.ServiceConversationActivity;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component that links each Activity class to a provider of the subcomponent builder used to
 * inject it. Each screen has to be registered in two places that must agree: a provider field here
 * and a put in getMapOfClassOfAndProviderOfFactoryOf. A field with no matching put is never
 * reached by map lookup. A put naming a class whose provider is of the wrong type still compiles
 * because of the raw casts, but would fail at run time.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The fields are in alphabetical order, while the puts in the map follow a different order. Map
   * lookup is by key, so neither order affects which provider an Activity gets.
   */
  private Provider<AbstractAllActivityModule_ContributesAccountDestroyActivityInjector.AccountDestroyActivitySubcomponent.Builder> accountDestroyActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesAddAddressActivityInjector.AddAddressActivitySubcomponent.Builder> addAddressActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesAddCommonlyUsedPrescriptionActivityInjector.AddCommonlyUsedPrescriptionActivitySubcomponent.Builder> addCommonlyUsedPrescriptionActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesAddPatientActivityInjector.AddPatientActivitySubcomponent.Builder> addPatientActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesAddPrescriptionAgreementTemplateActivityInjector.AddPrescriptionAgreementTemplateActivitySubcomponent.Builder> addPrescriptionAgreementTemplateActivitySubcomponentBuilderProvider;
  /**
   * This provider is registered under AddressListActivity, and the next one above is registered
   * under AddAddressActivity. The two names differ by one word, so when moving entries, check that
   * each field is paired with the key of the same screen.
   */
  private Provider<AbstractAllActivityModule_ContributesAddressListActivityInjector.AddressListActivitySubcomponent.Builder> addressListActivitySubcomponentBuilderProvider;
  /**
   * This builder type comes from AbstractAllSDActivityModule, while every other field shown comes
   * from AbstractAllActivityModule. Both kinds of provider still end up in the one map below,
   * keyed here by AgoraLiveOneToOneActivity. Moving it to the other module means changing the type
   * in this declaration, and the raw cast in the put will not flag a mismatch.
   */
  private Provider<AbstractAllSDActivityModule_ContributesAgoraLiveOneToOneActivityInjector.AgoraLiveOneToOneActivitySubcomponent.Builder> agoraLiveOneToOneActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesAgreementGroupAddActivityInjector.AgreementGroupAddActivitySubcomponent.Builder> agreementGroupAddActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesAgreementImportActivityInjector.AgreementImportActivitySubcomponent.Builder> agreementImportActivitySubcomponentBuilderProvider;
  /**
   * The import search list screen has a provider separate from AgreementImportActivity's provider
   * on the previous line. The two classes are distinct map keys, and each needs its own entry.
   */
  private Provider<AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector.AgreementImportSearchListActivitySubcomponent.Builder> agreementImportSearchListActivitySubcomponentBuilderProvider;
  /**
   * Each of the four import and search list screens uses its own builder. These keys are exact
   * Class objects, so one search screen's provider does not serve another screen even when their
   * names share a stem.
   */
  private Provider<AbstractAllActivityModule_ContributesAllPrescriptionImportSearchListActivityInjector.AllPrescriptionImportSearchListActivitySubcomponent.Builder> allPrescriptionImportSearchListActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesAnnouncementActivityInjector.AnnouncementActivitySubcomponent.Builder> announcementActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesAnnouncementPublishActivityInjector.AnnouncementPublishActivitySubcomponent.Builder> announcementPublishActivitySubcomponentBuilderProvider;
  /**
   * AssistPrescriptionResultActivity has a provider separate from PrescriptionResultActivity's
   * provider. A subclass relationship between the two, if any, would not let one entry serve both,
   * because Class keys match only the exact class.
   */
  private Provider<AbstractAllActivityModule_ContributesAssistPrescriptionResultActivityInjector.AssistPrescriptionResultActivitySubcomponent.Builder> assistPrescriptionResultActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesAssistantAddActivityInjector.AssistantAddActivitySubcomponent.Builder> assistantAddActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesAssistantManageActivityInjector.AssistantManageActivitySubcomponent.Builder> assistantManageActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesAssistantTransferActivityInjector.AssistantTransferActivitySubcomponent.Builder> assistantTransferActivitySubcomponentBuilderProvider;
  /**
   * BalanceWithdrawalActivity is registered under this provider alongside MyBalanceActivity and
   * MyBalanceDetailActivity. All three must stay separate keys, or one screen would be injected
   * through another screen's builder.
   */
  private Provider<AbstractAllActivityModule_ContributesBalanceWithdrawalActivityInjector.BalanceWithdrawalActivitySubcomponent.Builder> balanceWithdrawalActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesChangePatientInfoActivityInjector.ChangePatientInfoActivitySubcomponent.Builder> changePatientInfoActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesClinicAddActivityInjector.ClinicAddActivitySubcomponent.Builder> clinicAddActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesClinicAppointmentDetailActivityInjector.ClinicAppointmentDetailActivitySubcomponent.Builder> clinicAppointmentDetailActivitySubcomponentBuilderProvider;
  private Provider<AbstractAllActivityModule_ContributesClinicAppointmentRecordActivityInjector.ClinicAppointmentRecordActivitySubcomponent.Builder> clinicAppointmentRecordActivitySubcomponentBuilderProvider;

  // Maps each Activity class to the provider of its injector factory.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The number passed to newMapBuilder is a sizing hint for the backing map and matches the
    // number of put calls below: 182 entries, one per Activity class. Adding a screen means adding
    // one put and raising this to 183. The map still accepts more entries than the hint, but
    // keeping the two equal avoids resizing while the map is filled.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(182)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(RegistActivity.class, (Provider) registActivitySubcomponentBuilderProvider)
        .put(LoginCertificationActy.class, (Provider) loginCertificationActySubcomponentBuilderProvider)
        .put(LoginOrganizationActy.class, (Provider) loginOrganizationActySubcomponentBuilderProvider)
        .put(LoginInfomationActivity.class, (Provider) loginInfomationActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(DoctorCertificationActivity.class, (Provider) doctorCertificationActivitySubcomponentBuilderProvider)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider)
        .put(SignatureActivity.class, (Provider) signatureActivitySubcomponentBuilderProvider)
        .put(ShowImageActivity.class, (Provider) showImageActivitySubcomponentBuilderProvider)
        .put(WebViewDataActivity.class, (Provider) webViewDataActivitySubcomponentBuilderProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider)
        .put(EditMenuActivity.class, (Provider) editMenuActivitySubcomponentBuilderProvider)
        .put(SelectPatientActivity.class, (Provider) selectPatientActivitySubcomponentBuilderProvider)
        .put(AddPatientActivity.class, (Provider) addPatientActivitySubcomponentBuilderProvider)
        .put(ChangePatientInfoActivity.class, (Provider) changePatientInfoActivitySubcomponentBuilderProvider)
        .put(DoctorPayActivity.class, (Provider) doctorPayActivitySubcomponentBuilderProvider)
        .put(PrescriptionRecordActivity.class, (Provider) prescriptionRecordActivitySubcomponentBuilderProvider)
        .put(InvitePatientActivity.class, (Provider) invitePatientActivitySubcomponentBuilderProvider)
        .put(InvitePatientScrollActivity.class, (Provider) invitePatientScrollActivitySubcomponentBuilderProvider)
        .put(DailySigninActivity.class, (Provider) dailySigninActivitySubcomponentBuilderProvider)
        .put(DirectInviteActivity.class, (Provider) directInviteActivitySubcomponentBuilderProvider)
        .put(MaterialApplyActivity.class, (Provider) materialApplyActivitySubcomponentBuilderProvider)
        .put(PrescriptionDraftActivity.class, (Provider) prescriptionDraftActivitySubcomponentBuilderProvider)
        .put(PrescriptionDraftSearchListActivity.class, (Provider) prescriptionDraftSearchListActivitySubcomponentBuilderProvider)
        .put(PrescriptionActivity.class, (Provider) prescriptionActivitySubcomponentBuilderProvider)
        .put(PrescriptionPreviewActivity.class, (Provider) prescriptionPreviewActivitySubcomponentBuilderProvider)
        .put(PrescriptionResultActivity.class, (Provider) prescriptionResultActivitySubcomponentBuilderProvider)
        .put(AssistPrescriptionResultActivity.class, (Provider) assistPrescriptionResultActivitySubcomponentBuilderProvider)
        .put(OtherPayWayActivity.class, (Provider) otherPayWayActivitySubcomponentBuilderProvider)
        .put(PrescriptionOrderActivity.class, (Provider) prescriptionOrderActivitySubcomponentBuilderProvider)
        .put(DoctorDataActivity.class, (Provider) doctorDataActivitySubcomponentBuilderProvider)
        .put(DoctorDataEditActivity.class, (Provider) doctorDataEditActivitySubcomponentBuilderProvider)
        .put(ClinicManageActivity.class, (Provider) clinicManageActivitySubcomponentBuilderProvider)
        .put(ClinicAddActivity.class, (Provider) clinicAddActivitySubcomponentBuilderProvider)
        .put(ClinicDateEditActivity.class, (Provider) clinicDateEditActivitySubcomponentBuilderProvider)
        .put(ClinicDateSetInfoActivity.class, (Provider) clinicDateSetInfoActivitySubcomponentBuilderProvider)
        .put(ClinicDateSetTimeActivity.class, (Provider) clinicDateSetTimeActivitySubcomponentBuilderProvider)
        .put(ClinicAppointmentRecordActivity.class, (Provider) clinicAppointmentRecordActivitySubcomponentBuilderProvider)
        .put(ClinicAppointmentHistoryRecordActivity.class, (Provider) clinicAppointmentHistoryRecordActivitySubcomponentBuilderProvider)
        .put(ClinicAppointmentDetailActivity.class, (Provider) clinicAppointmentDetailActivitySubcomponentBuilderProvider)
        .put(ConsultationFormManageActivity.class, (Provider) consultationFormManageActivitySubcomponentBuilderProvider)
        .put(ConsultationFormSetActivity.class, (Provider) consultationFormSetActivitySubcomponentBuilderProvider)
        .put(ConsultationFormActivity.class, (Provider) consultationFormActivitySubcomponentBuilderProvider)
        .put(ConsultationFormAddActivity.class, (Provider) consultationFormAddActivitySubcomponentBuilderProvider)
        .put(ConsultationFormEditActivity.class, (Provider) consultationFormEditActivitySubcomponentBuilderProvider)
        .put(ConsultationFormTitleAddActivity.class, (Provider) consultationFormTitleAddActivitySubcomponentBuilderProvider)
        .put(ConsultationFormTitleEditActivity.class, (Provider) consultationFormTitleEditActivitySubcomponentBuilderProvider)
        .put(ConsultationFormSupplementEditActivity.class, (Provider) consultationFormSupplementEditActivitySubcomponentBuilderProvider)
        .put(ConsultationFormTitleClassifyEditActivity.class, (Provider) consultationFormTitleClassifyEditActivitySubcomponentBuilderProvider)
        .put(ConsultationFormTitleClassifyAddActivity.class, (Provider) consultationFormTitleClassifyAddActivitySubcomponentBuilderProvider)
        .put(ConsultationFormTitleLibraryActivity.class, (Provider) consultationFormTitleLibraryActivitySubcomponentBuilderProvider)
        .put(SelectPharmacyActivity.class, (Provider) selectPharmacyActivitySubcomponentBuilderProvider)
        .put(PrescriptionInputActivity.class, (Provider) prescriptionInputActivitySubcomponentBuilderProvider)
        .put(EditDrugActivity.class, (Provider) editDrugActivitySubcomponentBuilderProvider)
        .put(OtherEditDrugActivity.class, (Provider) otherEditDrugActivitySubcomponentBuilderProvider)
        .put(PrescriptionImportActivity.class, (Provider) prescriptionImportActivitySubcomponentBuilderProvider)
        .put(AgreementImportActivity.class, (Provider) agreementImportActivitySubcomponentBuilderProvider)
        .put(
            CommonlyUsedPrescriptionImportSearchListActivity.class,
            (Provider) commonlyUsedPrescriptionImportSearchListActivitySubcomponentBuilderProvider)
        .put(
            CommonlyUsedPrescriptionSearchListActivity.class,
            (Provider) commonlyUsedPrescriptionSearchListActivitySubcomponentBuilderProvider)
        .put(
            AllPrescriptionImportSearchListActivity.class,
            (Provider) allPrescriptionImportSearchListActivitySubcomponentBuilderProvider)
        .put(
            AgreementImportSearchListActivity.class,
            (Provider) agreementImportSearchListActivitySubcomponentBuilderProvider)
        .put(CommonlyUsedPrescriptionActivity.class, (Provider) commonlyUsedPrescriptionActivitySubcomponentBuilderProvider)
        .put(AddCommonlyUsedPrescriptionActivity.class, (Provider) addCommonlyUsedPrescriptionActivitySubcomponentBuilderProvider)
        .put(
            AddPrescriptionAgreementTemplateActivity.class,
            (Provider) addPrescriptionAgreementTemplateActivitySubcomponentBuilderProvider)
        .put(
            PrescriptionVerificationActivity.class,
            (Provider) prescriptionVerificationActivitySubcomponentBuilderProvider)
        .put(PrescriptionReccomendActivity.class, (Provider) prescriptionReccomendActivitySubcomponentBuilderProvider)
        .put(PrescriptionReccomendDetailActivity.class, (Provider) prescriptionReccomendDetailActivitySubcomponentBuilderProvider)
        .put(
            PrescriptionRecommendSearchListActivity.class,
            (Provider) prescriptionRecommendSearchListActivitySubcomponentBuilderProvider)
        .put(PrescriptionClassicActivity.class, (Provider) prescriptionClassicActivitySubcomponentBuilderProvider)
        .put(PrescriptionAgreementActivity.class, (Provider) prescriptionAgreementActivitySubcomponentBuilderProvider)
        .put(PrescriptionAddActivity.class, (Provider) prescriptionAddActivitySubcomponentBuilderProvider)
        .put(PrescriptionAddAgreementActivity.class, (Provider) prescriptionAddAgreementActivitySubcomponentBuilderProvider)
        .put(PrescriptionPosterAddActivity.class, (Provider) prescriptionPosterAddActivitySubcomponentBuilderProvider)
        .put(PrescriptionGroupAddActivity.class, (Provider) prescriptionGroupAddActivitySubcomponentBuilderProvider)
        .put(AgreementGroupAddActivity.class, (Provider) agreementGroupAddActivitySubcomponentBuilderProvider)
        .put(PrescriptionAddMainActivity.class, (Provider) prescriptionAddMainActivitySubcomponentBuilderProvider)
        .put(PrescriptionAddQuestionActivity.class, (Provider) prescriptionAddQuestionActivitySubcomponentBuilderProvider)
        .put(
            PrescriptionAddContraindicationsActivity.class,
            (Provider) prescriptionAddContraindicationsActivitySubcomponentBuilderProvider)
        .put(PrescriptionSendActivity.class, (Provider) prescriptionSendActivitySubcomponentBuilderProvider)
        .put(
            SendPrescriptionSearchListActivity.class,
            (Provider) sendPrescriptionSearchListActivitySubcomponentBuilderProvider)
        .put(ConsultSearchListActivity.class, (Provider) consultSearchListActivitySubcomponentBuilderProvider)
        .put(AnnouncementActivity.class, (Provider) announcementActivitySubcomponentBuilderProvider)
        .put(AnnouncementPublishActivity.class, (Provider) announcementPublishActivitySubcomponentBuilderProvider)
        .put(ServiceSetActivity.class, (Provider) serviceSetActivitySubcomponentBuilderProvider)
        .put(ServiceSetDetailActivity.class, (Provider) serviceSetDetailActivitySubcomponentBuilderProvider)
        .put(ServiceSetConvertActivity.class, (Provider) serviceSetConvertActivitySubcomponentBuilderProvider)
        .put(PharmacySetActivity.class, (Provider) pharmacySetActivitySubcomponentBuilderProvider)
        .put(CommonlyUsedPharmacyActivity.class, (Provider) commonlyUsedPharmacyActivitySubcomponentBuilderProvider)
        .put(CommonlyUsedDrugClassifyActivity.class, (Provider) commonlyUsedDrugClassifyActivitySubcomponentBuilderProvider)
        .put(LabelRetrievalActivity.class, (Provider) labelRetrievalActivitySubcomponentBuilderProvider)
        .put(SearchListActivity.class, (Provider) searchListActivitySubcomponentBuilderProvider)
        .put(ReleaseDynamicActivity.class, (Provider) releaseDynamicActivitySubcomponentBuilderProvider)
        .put(LabelReleaseDynamicActivity.class, (Provider) labelReleaseDynamicActivitySubcomponentBuilderProvider)
        .put(SetLabelActivity.class, (Provider) setLabelActivitySubcomponentBuilderProvider)
        .put(ReleaseResultActivity.class, (Provider) releaseResultActivitySubcomponentBuilderProvider)
        .put(DynamicDetailActivity.class, (Provider) dynamicDetailActivitySubcomponentBuilderProvider)
        .put(ConversationActivity.class, (Provider) conversationActivitySubcomponentBuilderProvider)
        .put(ServiceConversationActivity.class, (Provider) serviceConversationActivitySubcomponentBuilderProvider)
        .put(ServiceUserSettingActivity.class, (Provider) serviceUserSettingActivitySubcomponentBuilderProvider)
        .put(ServiceConversationListActivity.class, (Provider) serviceConversationListActivitySubcomponentBuilderProvider)
        .put(QuickResponseActivity.class, (Provider) quickResponseActivitySubcomponentBuilderProvider)
        .put(QuickResponseEditActivity.class, (Provider) quickResponseEditActivitySubcomponentBuilderProvider)
        .put(TipoffActivity.class, (Provider) tipoffActivitySubcomponentBuilderProvider)
        .put(ConsultationInfoActivity.class, (Provider) consultationInfoActivitySubcomponentBuilderProvider)
        .put(ConsultationImageVideoActivity.class, (Provider) consultationImageVideoActivitySubcomponentBuilderProvider)
        .put(ConsultationSummaryActivity.class, (Provider) consultationSummaryActivitySubcomponentBuilderProvider)
        .put(
            ConsultationSummaryWithChatRecordActivity.class,
            (Provider) consultationSummaryWithChatRecordActivitySubcomponentBuilderProvider)
        .put(SeeConsultationInfoFormActivity.class, (Provider) seeConsultationInfoFormActivitySubcomponentBuilderProvider)
        .put(SendConsultationFormActivity.class, (Provider) sendConsultationFormActivitySubcomponentBuilderProvider)
        .put(MyPatientActivity.class, (Provider) myPatientActivitySubcomponentBuilderProvider)
        .put(SendMyPatientActivity.class, (Provider) sendMyPatientActivitySubcomponentBuilderProvider)
        .put(PatientProfileActivity.class, (Provider) patientProfileActivitySubcomponentBuilderProvider)
        .put(SetGroupLabelActivity.class, (Provider) setGroupLabelActivitySubcomponentBuilderProvider)
        .put(DeleteGroupLabelActivity.class, (Provider) deleteGroupLabelActivitySubcomponentBuilderProvider)
        .put(PatientDescriptionActivity.class, (Provider) patientDescriptionActivitySubcomponentBuilderProvider)
        .put(MedicalNotesActivity.class, (Provider) medicalNotesActivitySubcomponentBuilderProvider)
        .put(EditMedicalNotesActivity.class, (Provider) editMedicalNotesActivitySubcomponentBuilderProvider)
        .put(PutIllnessCaseActivity.class, (Provider) putIllnessCaseActivitySubcomponentBuilderProvider)
        .put(IllnessCaseListActivity.class, (Provider) illnessCaseListActivitySubcomponentBuilderProvider)
        .put(OriginWebViewActivity.class, (Provider) originWebViewActivitySubcomponentBuilderProvider)
        .put(PromptActivity.class, (Provider) promptActivitySubcomponentBuilderProvider)
        .put(MyIncomeActivity.class, (Provider) myIncomeActivitySubcomponentBuilderProvider)
        .put(SetIncomePasswordActivity.class, (Provider) setIncomePasswordActivitySubcomponentBuilderProvider)
        .put(MyIncomeMonthDetailActivity.class, (Provider) myIncomeMonthDetailActivitySubcomponentBuilderProvider)
        .put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentBuilderProvider)
        .put(UserSettingActivity.class, (Provider) userSettingActivitySubcomponentBuilderProvider)
        .put(MyBalanceActivity.class, (Provider) myBalanceActivitySubcomponentBuilderProvider)
        .put(MyBalanceDetailActivity.class, (Provider) myBalanceDetailActivitySubcomponentBuilderProvider)
        .put(BalanceWithdrawalActivity.class, (Provider) balanceWithdrawalActivitySubcomponentBuilderProvider)
        .put(GongMaoSignActivity.class, (Provider) gongMaoSignActivitySubcomponentBuilderProvider)
        .put(YzhSignActivity.class, (Provider) yzhSignActivitySubcomponentBuilderProvider)
        .put(RealNameActivity.class, (Provider) realNameActivitySubcomponentBuilderProvider)
        .put(MyCertificationActivity.class, (Provider) myCertificationActivitySubcomponentBuilderProvider)
        .put(AssistantManageActivity.class, (Provider) assistantManageActivitySubcomponentBuilderProvider)
        .put(AssistantAddActivity.class, (Provider) assistantAddActivitySubcomponentBuilderProvider)
        .put(AssistantTransferActivity.class, (Provider) assistantTransferActivitySubcomponentBuilderProvider)
        .put(SelectDoctorActivity.class, (Provider) selectDoctorActivitySubcomponentBuilderProvider)
        .put(InternetRecordActivity.class, (Provider) internetRecordActivitySubcomponentBuilderProvider)
        .put(DoctorRankingListActivity.class, (Provider) doctorRankingListActivitySubcomponentBuilderProvider)
        .put(UserHomePageActivity.class, (Provider) userHomePageActivitySubcomponentBuilderProvider)
        .put(SelectDepartmentAndDiseaseActy.class, (Provider) selectDepartmentAndDiseaseActySubcomponentBuilderProvider)
        .put(OptimizeSelectDepartmentAndDiseaseActy.class, (Provider) optimizeSelectDepartmentAndDiseaseActySubcomponentBuilderProvider)
        .put(SynopsisPublishActivity.class, (Provider) synopsisPublishActivitySubcomponentBuilderProvider)
        .put(PatientEducationArticleActivity.class, (Provider) patientEducationArticleActivitySubcomponentBuilderProvider)
        .put(PatientEducationArticleDetailActivity.class, (Provider) patientEducationArticleDetailActivitySubcomponentBuilderProvider)
        .put(PatientEducationArticlePublishActivity.class, (Provider) patientEducationArticlePublishActivitySubcomponentBuilderProvider)
        .put(PatientEducationArticleSearchListActivity.class, (Provider) patientEducationArticleSearchListActivitySubcomponentBuilderProvider)
        .put(PatientEducationArticleSendListActivity.class, (Provider) patientEducationArticleSendListActivitySubcomponentBuilderProvider)
        .put(MindWallActivity.class, (Provider)mindWallActivitySubcomponentBuilderProvider)
        .put(ThankLetterActivity.class, (Provider)thankLetterActivitySubcomponentBuilderProvider)
        .put(PennantActivity.class, (Provider)pennantActivitySubcomponentBuilderProvider)
        .put(OtherSettingActivity.class, (Provider) otherSettingActivitySubcomponentBuilderProvider)
        .put(ShareCenterActivity.class, (Provider) shareCenterActivitySubcomponentBuilderProvider)
        .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider)
        .put(AccountDestroyActivity.class, (Provider) accountDestroyActivitySubcomponentBuilderProvider)
        .put(AddressListActivity.class, (Provider) addressListActivitySubcomponentBuilderProvider)
        .put(AddAddressActivity.class, (Provider) addAddressActivitySubcomponentBuilderProvider)
        .put(WebViewPayActy.class, (Provider) webViewPayActySubcomponentBuilderProvider)
        .put(InviteDoctorActivity.class, (Provider) inviteDoctorActivitySubcomponentBuilderProvider)
        .put(InviteDoctorListActivity.class, (Provider) inviteDoctorListActivitySubcomponentBuilderProvider)
        .put(InviteDoctorPendingListActivity.class, (Provider) inviteDoctorPendingListActivitySubcomponentBuilderProvider)
        .put(PointCenterActivity.class, (Provider) pointCenterActivitySubcomponentBuilderProvider)
        .put(PointDetailActivity.class, (Provider) pointDetailActivitySubcomponentBuilderProvider)
        .put(PointExchangeActivity.class, (Provider) pointExchangeActivitySubcomponentBuilderProvider)
        .put(MyDynamicActivity.class, (Provider) myDynamicActivitySubcomponentBuilderProvider)
        .put(MySchoolActivity.class, (Provider) mySchoolActivitySubcomponentBuilderProvider)
        .put(MySpaceActivity.class, (Provider) mySpaceActivitySubcomponentBuilderProvider)
        .put(LabelPlazaListActivity.class, (Provider) labelPlazaListActivitySubcomponentBuilderProvider)
        .put(ImagesActivity.class, (Provider) imagesActivitySubcomponentBuilderProvider)
        .put(MyCouponActy.class, (Provider) myCouponActySubcomponentBuilderProvider)
        .put(MyDeductionActy.class, (Provider) myDeductionActySubcomponentBuilderProvider)
        .put(MyBonusActy.class, (Provider) myBonusActySubcomponentBuilderProvider)
        .put(MyOrderListActy.class, (Provider) myOrderListActySubcomponentBuilderProvider)
        .put(MyOrderDetailActy.class, (Provider) myOrderDetailActySubcomponentBuilderProvider)
        .put(MyConsultListActy.class, (Provider) myConsultListActySubcomponentBuilderProvider)
        .put(MyConsultDetailActy.class, (Provider) myConsultDetailActySubcomponentBuilderProvider)
        .put(CourseActy.class, (Provider) courseActySubcomponentBuilderProvider)
        .put(MyExpiredCouponActy.class, (Provider) myExpiredCouponActySubcomponentBuilderProvider)
        .put(MyExpiredBounsActy.class, (Provider) myExpiredBounsActySubcomponentBuilderProvider)
        .put(PrivacyActy.class, (Provider) privacyActySubcomponentBuilderProvider)
        .put(AgoraLiveOneToOneActivity.class, (Provider)agoraLiveOneToOneActivitySubcomponentBuilderProvider)
        .build();
  }

}
