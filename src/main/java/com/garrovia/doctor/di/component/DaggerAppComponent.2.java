package com.garrovia.doctor.di.component;

import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.DataManager;
import com.garrovia.doctor.core.http.HttpHelper;
import com.garrovia.doctor.core.http.api.GeeksApis;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientEducationArticleSendListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientProfileActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPennantActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPharmacySetActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPointCenterActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPointDetailActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPointExchangeActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionAddAgreementActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionAddContraindicationsActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionAddMainActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionAddQuestionActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionAgreementActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionClassicActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionDraftActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionDraftSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionGroupAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionImportActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionInputActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionOrderActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionPosterAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionPreviewActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionReccomendActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionReccomendDeatilActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionRecommendSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionRecordActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionResultActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionSendActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrescriptionVerificationActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPrivacyActyInject;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPromptActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPutIllnessCaseActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesQuickResponseActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesQuickResponseEditActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesRealNameActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesRegistActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesReleaseResultActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSeeConsultationInfoFormActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSelectDepartmentAndDiseaseActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSelectDoctorActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSelectPatientActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSelectPharmacyActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSendConsultationFormActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSendMyPatientActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSendPrescriptionSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesServiceConversationActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesServiceConversationListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesServiceSetActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesServiceSetConvertActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPatientFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPennantFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPlazaFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPlazaListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPrescriptionAgreementTemplateListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPrescriptionGroupListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPrescriptionPosterFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesPrescriptionRecordListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesRecommendPrescriptionListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesSchoolFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject;
import com.garrovia.doctor.di.module.AbstractAllFragmentModule_ContributesSendPrescriptionListFragmentInject;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the providers of the subcomponent builders for the activities and fragments,
 * along with the shared network, data and application providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a javax.inject.Provider rather than a builder, so nothing for a screen is
   * built until get() is called on it. None of these fields is final and none is set where it is
   * declared, so each starts out null. Any lookup that reaches one before it has been assigned
   * fails with a NullPointerException.
   */
  private Provider<AbstractAllActivityModule_ContributesPatientEducationArticleSendListActivityInjector.PatientEducationArticleSendListActivitySubcomponent.Builder>
      patientEducationArticleSendListActivitySubcomponentBuilderProvider;

  /**
   * Activity and fragment entries share one sequence ordered by screen name; they are not split
   * into two groups. That is why this fragment sits between two activity entries. Keeping a new
   * entry in the same order puts it next to its import and its module.
   */
  private Provider<AbstractAllFragmentModule_ContributesPatientFragmentInject.PatientFragmentSubcomponent.Builder>
      patientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPatientProfileActivityInjector.PatientProfileActivitySubcomponent.Builder>
      patientProfileActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPennantActivityInjector.PennantActivitySubcomponent.Builder>
      pennantActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPennantFragmentInject.PennantFragmentSubcomponent.Builder>
      pennantFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPharmacySetActivityInjector.PharmacySetActivitySubcomponent.Builder>
      pharmacySetActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaFragmentInject.PlazaFragmentSubcomponent.Builder>
      plazaFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPlazaListFragmentInject.PlazaListFragmentSubcomponent.Builder>
      plazaListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPointCenterActivityInjector.PointCenterActivitySubcomponent.Builder>
      pointCenterActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPointDetailActivityInjector.PointDetailActivitySubcomponent.Builder>
      pointDetailActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPointExchangeActivityInjector.PointExchangeActivitySubcomponent.Builder>
      pointExchangeActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionActivityInjector.PrescriptionActivitySubcomponent.Builder>
      prescriptionActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionAddActivityInjector.PrescriptionAddActivitySubcomponent.Builder>
      prescriptionAddActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionAddAgreementActivityInjector.PrescriptionAddAgreementActivitySubcomponent.Builder>
      prescriptionAddAgreementActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionAddContraindicationsActivityInjector.PrescriptionAddContraindicationsActivitySubcomponent.Builder>
      prescriptionAddContraindicationsActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionAddMainActivityInjector.PrescriptionAddMainActivitySubcomponent.Builder>
      prescriptionAddMainActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionAddQuestionActivityInjector.PrescriptionAddQuestionActivitySubcomponent.Builder>
      prescriptionAddQuestionActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionAgreementActivityInjector.PrescriptionAgreementActivitySubcomponent.Builder>
      prescriptionAgreementActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPrescriptionAgreementTemplateListFragmentInject.PrescriptionAgreementTemplateListFragmentSubcomponent.Builder>
      prescriptionAgreementTemplateListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionClassicActivityInjector.PrescriptionClassicActivitySubcomponent.Builder>
      prescriptionClassicActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionDraftActivityInjector.PrescriptionDraftActivitySubcomponent.Builder>
      prescriptionDraftActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionDraftSearchListActivityInjector.PrescriptionDraftSearchListActivitySubcomponent.Builder>
      prescriptionDraftSearchListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionGroupAddActivityInjector.PrescriptionGroupAddActivitySubcomponent.Builder>
      prescriptionGroupAddActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPrescriptionGroupListFragmentInject.PrescriptionGroupListFragmentSubcomponent.Builder>
      prescriptionGroupListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionImportActivityInjector.PrescriptionImportActivitySubcomponent.Builder>
      prescriptionImportActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionInputActivityInjector.PrescriptionInputActivitySubcomponent.Builder>
      prescriptionInputActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionOrderActivityInjector.PrescriptionOrderActivitySubcomponent.Builder>
      prescriptionOrderActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionPosterAddActivityInjector.PrescriptionPosterAddActivitySubcomponent.Builder>
      prescriptionPosterAddActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPrescriptionPosterFragmentInject.PrescriptionPosterFragmentSubcomponent.Builder>
      prescriptionPosterFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionPreviewActivityInjector.PrescriptionPreviewActivitySubcomponent.Builder>
      prescriptionPreviewActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionReccomendActivityInjector.PrescriptionReccomendActivitySubcomponent.Builder>
      prescriptionReccomendActivitySubcomponentBuilderProvider;

  /**
   * This field is named after the nested subcomponent, which is spelled Detail, while the module
   * class is spelled Deatil. A search on one spelling will not find the other, so keep both
   * exactly as they stand when this entry is moved or renamed.
   */
  private Provider<AbstractAllActivityModule_ContributesPrescriptionReccomendDeatilActivityInjector.PrescriptionReccomendDetailActivitySubcomponent.Builder>
      prescriptionReccomendDetailActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionRecommendSearchListActivityInjector.PrescriptionRecommendSearchListActivitySubcomponent.Builder>
      prescriptionRecommendSearchListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionRecordActivityInjector.PrescriptionRecordActivitySubcomponent.Builder>
      prescriptionRecordActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesPrescriptionRecordListFragmentInject.PrescriptionRecordListFragmentSubcomponent.Builder>
      prescriptionRecordListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionResultActivityInjector.PrescriptionResultActivitySubcomponent.Builder>
      prescriptionResultActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionSendActivityInjector.PrescriptionSendActivitySubcomponent.Builder>
      prescriptionSendActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPrescriptionVerificationActivityInjector.PrescriptionVerificationActivitySubcomponent.Builder>
      prescriptionVerificationActivitySubcomponentBuilderProvider;

  /**
   * This module name ends in Inject rather than Injector, like the fragment modules, and the
   * subcomponent uses the Acty spelling. As everywhere else here, the field name follows the
   * subcomponent, not the module.
   */
  private Provider<AbstractAllActivityModule_ContributesPrivacyActyInject.PrivacyActySubcomponent.Builder>
      privacyActySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPromptActivityInjector.PromptActivitySubcomponent.Builder>
      promptActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPutIllnessCaseActivityInjector.PutIllnessCaseActivitySubcomponent.Builder>
      putIllnessCaseActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesQuickResponseActivityInjector.QuickResponseActivitySubcomponent.Builder>
      quickResponseActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesQuickResponseEditActivityInjector.QuickResponseEditActivitySubcomponent.Builder>
      quickResponseEditActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesRealNameActivityInjector.RealNameActivitySubcomponent.Builder>
      realNameActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesRecommendPrescriptionListFragmentInject.RecommendPrescriptionListFragmentSubcomponent.Builder>
      recommendPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesRegistActivityInjector.RegistActivitySubcomponent.Builder>
      registActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector.ReleaseDynamicActivitySubcomponent.Builder>
      releaseDynamicActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesReleaseResultActivityInjector.ReleaseResultActivitySubcomponent.Builder>
      releaseResultActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesSchoolFragmentInject.SchoolFragmentSubcomponent.Builder>
      schoolFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesSearchListActivityInjector.SearchListActivitySubcomponent.Builder>
      searchListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesSeeConsultationInfoFormActivityInjector.SeeConsultationInfoFormActivitySubcomponent.Builder>
      seeConsultationInfoFormActivitySubcomponentBuilderProvider;

  /**
   * The Acty spelling appears again here, in both the module and the subcomponent name. Searching
   * for Activity will not match this entry.
   */
  private Provider<AbstractAllActivityModule_ContributesSelectDepartmentAndDiseaseActyInjector.SelectDepartmentAndDiseaseActySubcomponent.Builder>
      selectDepartmentAndDiseaseActySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesSelectDoctorActivityInjector.SelectDoctorActivitySubcomponent.Builder>
      selectDoctorActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesSelectPatientActivityInjector.SelectPatientActivitySubcomponent.Builder>
      selectPatientActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesSelectPharmacyActivityInjector.SelectPharmacyActivitySubcomponent.Builder>
      selectPharmacyActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesSendConsultationFormActivityInjector.SendConsultationFormActivitySubcomponent.Builder>
      sendConsultationFormActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesSendMyPatientActivityInjector.SendMyPatientActivitySubcomponent.Builder>
      sendMyPatientActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesSendMyPatientListFragmentInject.SendMyPatientListFragmentSubcomponent.Builder>
      sendMyPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesSendPrescriptionListFragmentInject.SendPrescriptionListFragmentSubcomponent.Builder>
      sendPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesSendPrescriptionSearchListActivityInjector.SendPrescriptionSearchListActivitySubcomponent.Builder>
      sendPrescriptionSearchListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesServiceConversationActivityInjector.ServiceConversationActivitySubcomponent.Builder>
      serviceConversationActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesServiceConversationListActivityInjector.ServiceConversationListActivitySubcomponent.Builder>
      serviceConversationListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesServiceSetActivityInjector.ServiceSetActivitySubcomponent.Builder>
      serviceSetActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesServiceSetConvertActivityInjector.ServiceSetConvertActivitySubcomponent.Builder>
      serviceSetConvertActivitySubcomponentBuilderProvider;

  /**
   * The name says application context, but the type is MyApplication itself. Anything that takes
   * this value receives the concrete application class, not a plain Context.
   */
  private Provider<MyApplication> provideApplicationContextProvider;
  /**
   * An OkHttpClient.Builder is mutable. Settings added through it carry over to every client it
   * builds afterwards, so a builder obtained here must not be changed for one caller's sake if
   * others build from the same instance.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;
  /**
   * In OkHttp, each OkHttpClient keeps its own connection pool and dispatcher threads. Whether one
   * client is shared across the app depends on how this binding is scoped, not on this field.
   */
  private Provider<OkHttpClient> provideClientProvider;
  /**
   * Retrofit.Builder is mutable like the OkHttp builder. The base URL, converters and client must
   * be set on it before build(), because a Retrofit that is already built does not see later
   * changes to its builder.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
  /**
   * A built Retrofit instance cannot be changed. A different base URL or converter needs a new
   * pass through a builder, not a change to the value this provider returns.
   */
  private Provider<Retrofit> provideGeeksRetrofitProvider;
  /**
   * These providers only hold the way to reach GeeksApis, HttpHelper and DataManager. How those
   * three depend on one another is set by the bindings that assign them, not by the order of these
   * fields.
   */
  private Provider<GeeksApis> provideGeeksApiProvider;
  private Provider<HttpHelper> provideHttpHelperProvider;
  private Provider<DataManager> provideDataManagerProvider;

}
