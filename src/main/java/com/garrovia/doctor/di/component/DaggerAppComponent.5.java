package com.garrovia.doctor.di.component;

import android.app.Activity;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAddCommonlyUsedPrescriptionActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAddPatientActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAddPrescriptionAgreementTemplateActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAgreementGroupAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAgreementImportActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAllPrescriptionImportSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAnnouncementActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAnnouncementPublishActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesAssistPrescriptionResultActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesChangePatientInfoActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicAppointmentDetailActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicAppointmentHistoryRecordActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicAppointmentRecordActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicDateEditActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicDateSetInfoActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicDateSetTimeActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesClinicManageActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesCommonlyUsedDrugClassifyActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesCommonlyUsedPharmacyActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionImportSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormEditActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormManageActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormSetActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormSupplementEditActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormTitleAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormTitleClassifyAddActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormTitleClassifyEditActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormTitleEditActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConsultationFormTitleLibraryActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesConversationActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDailySigninActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDirectInviteActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDoctorCertificationActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDoctorDataActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDoctorDataEditActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDoctorPayActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDynamicDetailActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesEditDrugActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesEditMenuActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInvitePatientActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInvitePatientScrollActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLabelReleaseDynamicActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLabelRetrievalActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLiveDoUpdateActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLoginActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLoginCertificationActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLoginOrganizationActyActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMainActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMaterialApplyActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesOtherEditDrugActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesOtherPayWayActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPharmacySetActivityInjector;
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
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesRegistActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesReleaseResultActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSelectPatientActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSelectPharmacyActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSendPrescriptionSearchListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesServiceConversationActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesServiceSetActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesServiceSetConvertActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesServiceSetDetailActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesServiceUserSettingActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSetLabelActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesShowImageActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesSignatureActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesWebVeiwDataActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesWebViewActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesWelcomeActivityInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. Every activity screen has its own subcomponent builder
 * provider, so each screen's bindings are assembled per activity instance instead of living for
 * the whole app.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider field per activity screen. Each field stays null until initialize assigns it, so
   * nothing may read these fields before initialize has run.
   */
  private Provider<
            AbstractAllActivityModule_ContributesAddCommonlyUsedPrescriptionActivityInjector.
            AddCommonlyUsedPrescriptionActivitySubcomponent.Builder>
        addCommonlyUsedPrescriptionActivitySubcomponentBuilderProvider;

  private Provider<
          AbstractAllActivityModule_ContributesAddPatientActivityInjector
              .AddPatientActivitySubcomponent.Builder>
      addPatientActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesAddPrescriptionAgreementTemplateActivityInjector.
            AddPrescriptionAgreementTemplateActivitySubcomponent.Builder>
        addPrescriptionAgreementTemplateActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesAgreementGroupAddActivityInjector.
            AgreementGroupAddActivitySubcomponent.Builder>
        agreementGroupAddActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesAgreementImportActivityInjector.
            AgreementImportActivitySubcomponent.Builder>
        agreementImportActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector.
            AgreementImportSearchListActivitySubcomponent.Builder>
        agreementImportSearchListActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesAllPrescriptionImportSearchListActivityInjector.
            AllPrescriptionImportSearchListActivitySubcomponent.Builder>
        allPrescriptionImportSearchListActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesAnnouncementActivityInjector.
            AnnouncementActivitySubcomponent.Builder>
        announcementActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesAnnouncementPublishActivityInjector.
            AnnouncementPublishActivitySubcomponent.Builder>
        announcementPublishActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesAssistPrescriptionResultActivityInjector.
            AssistPrescriptionResultActivitySubcomponent.Builder>
        assistPrescriptionResultActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesChangePatientInfoActivityInjector.
            ChangePatientInfoActivitySubcomponent.Builder>
        changePatientInfoActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesClinicAddActivityInjector.
            ClinicAddActivitySubcomponent.Builder>
        clinicAddActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesClinicAppointmentDetailActivityInjector.
            ClinicAppointmentDetailActivitySubcomponent.Builder>
        clinicAppointmentDetailActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesClinicAppointmentHistoryRecordActivityInjector.
            ClinicAppointmentHistoryRecordActivitySubcomponent.Builder>
        clinicAppointmentHistoryRecordActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesClinicAppointmentRecordActivityInjector.
            ClinicAppointmentRecordActivitySubcomponent.Builder>
        clinicAppointmentRecordActivitySubcomponentBuilderProvider;

  private Provider<
          AbstractAllActivityModule_ContributesClinicDateEditActivityInjector
              .ClinicDateEditActivitySubcomponent.Builder>
      clinicDateEditActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesClinicDateSetInfoActivityInjector.
            ClinicDateSetInfoActivitySubcomponent.Builder>
        clinicDateSetInfoActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesClinicDateSetTimeActivityInjector.
            ClinicDateSetTimeActivitySubcomponent.Builder>
        clinicDateSetTimeActivitySubcomponentBuilderProvider;

  private Provider<
          AbstractAllActivityModule_ContributesClinicManageActivityInjector
              .ClinicManageActivitySubcomponent.Builder>
      clinicManageActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesCommonlyUsedDrugClassifyActivityInjector.
            CommonlyUsedDrugClassifyActivitySubcomponent.Builder>
        commonlyUsedDrugClassifyActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesCommonlyUsedPharmacyActivityInjector.
            CommonlyUsedPharmacyActivitySubcomponent.Builder>
        commonlyUsedPharmacyActivitySubcomponentBuilderProvider;

  private Provider<
            AbstractAllActivityModule_ContributesConsultSearchListActivityInjector.
            ConsultSearchListActivitySubcomponent.Builder>
        consultSearchListActivitySubcomponentBuilderProvider;

  /**
   * Builds a new DispatchingAndroidInjector on every call from the map returned by
   * getMapOfClassOfAndProviderOfFactoryOf. Callers that want one shared injector must hold on to
   * the returned instance themselves.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // DispatchingAndroidInjector looks up the injector factory by the activity's runtime class. An
    // activity whose class has no entry in the map makes inject fail with an exception instead of
    // being silently skipped.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Assigns 100 provider fields, one per activity screen, at eleven lines apiece. Adding a screen
   * means declaring a field, assigning a provider here, and having the matching builder class that
   * its get() constructs.
   */
  private void initialize(final Builder builder) {
    // Providers are anonymous classes, not lambdas. Each one's get() is re-run on every lookup, so
    // it must stay cheap and free of side effects.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesLoginActivityInjector
                .LoginActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesLoginActivityInjector
                  .LoginActivitySubcomponent.Builder
              get() {
            // Returns a new builder on every call and never a cached one. Builder state set up for
            // one activity instance therefore cannot carry over to the next instance of the same
            // screen.
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.registActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesRegistActivityInjector
                .RegistActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesRegistActivityInjector
                  .RegistActivitySubcomponent.Builder
              get() {
            return new RegistActivitySubcomponentBuilder();
          }
        };
    this.loginCertificationActySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesLoginCertificationActyInjector
                .LoginCertificationActySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesLoginCertificationActyInjector
                  .LoginCertificationActySubcomponent.Builder
              get() {
            return new LoginCertificationActySubcomponentBuilder();
          }
        };
    // The module class name ends in ActyActyInjector while the field and builder say
    // LoginOrganizationActy. When tracing this screen, search for both spellings.
    this.loginOrganizationActySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesLoginOrganizationActyActyInjector
                .LoginOrganizationActySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesLoginOrganizationActyActyInjector
                  .LoginOrganizationActySubcomponent.Builder
              get() {
            return new LoginOrganizationActySubcomponentBuilder();
          }
        };
    // This provider pairs the LoginInfomation builder with the LiveDoUpdate module class. Renaming
    // either side means the generic type here and the builder type returned by get() must still
    // match.
    this.loginInfomationActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesLiveDoUpdateActivityInjector
                .LoginInfomationActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesLiveDoUpdateActivityInjector
                  .LoginInfomationActivitySubcomponent.Builder
              get() {
            return new LoginInfomationActivitySubcomponentBuilder();
          }
        };
    // Injection is dispatched by exact activity class, not by a shared base class. Each screen
    // therefore needs its own provider even when two screens look alike.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesMainActivityInjector
                .MainActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMainActivityInjector
                  .MainActivitySubcomponent.Builder
              get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.doctorCertificationActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesDoctorCertificationActivityInjector
                .DoctorCertificationActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesDoctorCertificationActivityInjector
                  .DoctorCertificationActivitySubcomponent.Builder
              get() {
            return new DoctorCertificationActivitySubcomponentBuilder();
          }
        };
    this.welcomeActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesWelcomeActivityInjector
                .WelcomeActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesWelcomeActivityInjector
                  .WelcomeActivitySubcomponent.Builder
              get() {
            return new WelcomeActivitySubcomponentBuilder();
          }
        };
    this.signatureActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesSignatureActivityInjector
                .SignatureActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesSignatureActivityInjector
                  .SignatureActivitySubcomponent.Builder
              get() {
            return new SignatureActivitySubcomponentBuilder();
          }
        };
    this.showImageActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesShowImageActivityInjector
                .ShowImageActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesShowImageActivityInjector
                  .ShowImageActivitySubcomponent.Builder
              get() {
            return new ShowImageActivitySubcomponentBuilder();
          }
        };
    // The module class is spelled WebVeiwData while the field and builder use WebViewData. Both
    // names refer to the same screen, so search for both when tracing it.
    this.webViewDataActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesWebVeiwDataActivityInjector
                .WebViewDataActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesWebVeiwDataActivityInjector
                  .WebViewDataActivitySubcomponent.Builder
              get() {
            return new WebViewDataActivitySubcomponentBuilder();
          }
        };
    // WebView and WebViewData are two separate screens with separate builders. Injecting one does
    // not cover the other.
    this.webViewActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesWebViewActivityInjector
                .WebViewActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesWebViewActivityInjector
                  .WebViewActivitySubcomponent.Builder
              get() {
            return new WebViewActivitySubcomponentBuilder();
          }
        };
    this.editMenuActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesEditMenuActivityInjector
                .EditMenuActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesEditMenuActivityInjector
                  .EditMenuActivitySubcomponent.Builder
              get() {
            return new EditMenuActivitySubcomponentBuilder();
          }
        };
    this.selectPatientActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesSelectPatientActivityInjector
                .SelectPatientActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesSelectPatientActivityInjector
                  .SelectPatientActivitySubcomponent.Builder
              get() {
            return new SelectPatientActivitySubcomponentBuilder();
          }
        };
    // The AddPatient field is among those declared at the top of the class. Its declared generic
    // type must stay identical to the type assigned here, or the assignment does not compile.
    this.addPatientActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesAddPatientActivityInjector
                .AddPatientActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAddPatientActivityInjector
                  .AddPatientActivitySubcomponent.Builder
              get() {
            return new AddPatientActivitySubcomponentBuilder();
          }
        };
    this.changePatientInfoActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesChangePatientInfoActivityInjector
                .ChangePatientInfoActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesChangePatientInfoActivityInjector
                  .ChangePatientInfoActivitySubcomponent.Builder
              get() {
            return new ChangePatientInfoActivitySubcomponentBuilder();
          }
        };
    this.doctorPayActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesDoctorPayActivityInjector
                .DoctorPayActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesDoctorPayActivityInjector
                  .DoctorPayActivitySubcomponent.Builder
              get() {
            return new DoctorPayActivitySubcomponentBuilder();
          }
        };
    // Each prescription screen has its own provider even where screens share a flow. A new
    // prescription screen needs a new entry of its own rather than reusing one of these.
    this.prescriptionRecordActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionRecordActivityInjector
                .PrescriptionRecordActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionRecordActivityInjector
                  .PrescriptionRecordActivitySubcomponent.Builder
              get() {
            return new PrescriptionRecordActivitySubcomponentBuilder();
          }
        };
    this.invitePatientActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesInvitePatientActivityInjector
                .InvitePatientActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesInvitePatientActivityInjector
                  .InvitePatientActivitySubcomponent.Builder
              get() {
            return new InvitePatientActivitySubcomponentBuilder();
          }
        };
    this.invitePatientScrollActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesInvitePatientScrollActivityInjector
                .InvitePatientScrollActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesInvitePatientScrollActivityInjector
                  .InvitePatientScrollActivitySubcomponent.Builder
              get() {
            return new InvitePatientScrollActivitySubcomponentBuilder();
          }
        };
    this.dailySigninActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesDailySigninActivityInjector
                .DailySigninActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesDailySigninActivityInjector
                  .DailySigninActivitySubcomponent.Builder
              get() {
            return new DailySigninActivitySubcomponentBuilder();
          }
        };
    this.directInviteActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesDirectInviteActivityInjector
                .DirectInviteActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesDirectInviteActivityInjector
                  .DirectInviteActivitySubcomponent.Builder
              get() {
            return new DirectInviteActivitySubcomponentBuilder();
          }
        };
    this.materialApplyActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesMaterialApplyActivityInjector
                .MaterialApplyActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesMaterialApplyActivityInjector
                  .MaterialApplyActivitySubcomponent.Builder
              get() {
            return new MaterialApplyActivitySubcomponentBuilder();
          }
        };
    this.prescriptionDraftActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionDraftActivityInjector
                .PrescriptionDraftActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionDraftActivityInjector
                  .PrescriptionDraftActivitySubcomponent.Builder
              get() {
            return new PrescriptionDraftActivitySubcomponentBuilder();
          }
        };
    this.prescriptionDraftSearchListActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionDraftSearchListActivityInjector
                .PrescriptionDraftSearchListActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionDraftSearchListActivityInjector
                  .PrescriptionDraftSearchListActivitySubcomponent.Builder
              get() {
            return new PrescriptionDraftSearchListActivitySubcomponentBuilder();
          }
        };
    this.prescriptionActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionActivityInjector
                .PrescriptionActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionActivityInjector
                  .PrescriptionActivitySubcomponent.Builder
              get() {
            return new PrescriptionActivitySubcomponentBuilder();
          }
        };
    this.prescriptionPreviewActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionPreviewActivityInjector
                .PrescriptionPreviewActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionPreviewActivityInjector
                  .PrescriptionPreviewActivitySubcomponent.Builder
              get() {
            return new PrescriptionPreviewActivitySubcomponentBuilder();
          }
        };
    this.prescriptionResultActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionResultActivityInjector
                .PrescriptionResultActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionResultActivityInjector
                  .PrescriptionResultActivitySubcomponent.Builder
              get() {
            return new PrescriptionResultActivitySubcomponentBuilder();
          }
        };
    this.assistPrescriptionResultActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesAssistPrescriptionResultActivityInjector
                .AssistPrescriptionResultActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAssistPrescriptionResultActivityInjector
                  .AssistPrescriptionResultActivitySubcomponent.Builder
              get() {
            return new AssistPrescriptionResultActivitySubcomponentBuilder();
          }
        };
    this.otherPayWayActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesOtherPayWayActivityInjector
                .OtherPayWayActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesOtherPayWayActivityInjector
                  .OtherPayWayActivitySubcomponent.Builder
              get() {
            return new OtherPayWayActivitySubcomponentBuilder();
          }
        };
    this.prescriptionOrderActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionOrderActivityInjector
                .PrescriptionOrderActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionOrderActivityInjector
                  .PrescriptionOrderActivitySubcomponent.Builder
              get() {
            return new PrescriptionOrderActivitySubcomponentBuilder();
          }
        };
    this.doctorDataActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesDoctorDataActivityInjector
                .DoctorDataActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesDoctorDataActivityInjector
                  .DoctorDataActivitySubcomponent.Builder
              get() {
            return new DoctorDataActivitySubcomponentBuilder();
          }
        };
    this.doctorDataEditActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesDoctorDataEditActivityInjector
                .DoctorDataEditActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesDoctorDataEditActivityInjector
                  .DoctorDataEditActivitySubcomponent.Builder
              get() {
            return new DoctorDataEditActivitySubcomponentBuilder();
          }
        };
    // The clinic screens follow the same one-provider-per-activity rule. The manage, add, date and
    // appointment screens are each injected independently.
    this.clinicManageActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesClinicManageActivityInjector
                .ClinicManageActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesClinicManageActivityInjector
                  .ClinicManageActivitySubcomponent.Builder
              get() {
            return new ClinicManageActivitySubcomponentBuilder();
          }
        };
    this.clinicAddActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesClinicAddActivityInjector
                .ClinicAddActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesClinicAddActivityInjector
                  .ClinicAddActivitySubcomponent.Builder
              get() {
            return new ClinicAddActivitySubcomponentBuilder();
          }
        };
    this.clinicDateEditActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesClinicDateEditActivityInjector
                .ClinicDateEditActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesClinicDateEditActivityInjector
                  .ClinicDateEditActivitySubcomponent.Builder
              get() {
            return new ClinicDateEditActivitySubcomponentBuilder();
          }
        };
    this.clinicDateSetInfoActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesClinicDateSetInfoActivityInjector
                .ClinicDateSetInfoActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesClinicDateSetInfoActivityInjector
                  .ClinicDateSetInfoActivitySubcomponent.Builder
              get() {
            return new ClinicDateSetInfoActivitySubcomponentBuilder();
          }
        };
    this.clinicDateSetTimeActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesClinicDateSetTimeActivityInjector
                .ClinicDateSetTimeActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesClinicDateSetTimeActivityInjector
                  .ClinicDateSetTimeActivitySubcomponent.Builder
              get() {
            return new ClinicDateSetTimeActivitySubcomponentBuilder();
          }
        };
    this.clinicAppointmentRecordActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesClinicAppointmentRecordActivityInjector
                .ClinicAppointmentRecordActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesClinicAppointmentRecordActivityInjector
                  .ClinicAppointmentRecordActivitySubcomponent.Builder
              get() {
            return new ClinicAppointmentRecordActivitySubcomponentBuilder();
          }
        };
    this.clinicAppointmentHistoryRecordActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesClinicAppointmentHistoryRecordActivityInjector
                .ClinicAppointmentHistoryRecordActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesClinicAppointmentHistoryRecordActivityInjector
                  .ClinicAppointmentHistoryRecordActivitySubcomponent.Builder
              get() {
            return new ClinicAppointmentHistoryRecordActivitySubcomponentBuilder();
          }
        };
    this.clinicAppointmentDetailActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesClinicAppointmentDetailActivityInjector
                .ClinicAppointmentDetailActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesClinicAppointmentDetailActivityInjector
                  .ClinicAppointmentDetailActivitySubcomponent.Builder
              get() {
            return new ClinicAppointmentDetailActivitySubcomponentBuilder();
          }
        };
    // The consultation form screens are registered one by one in the same way. A missing entry for
    // any one of them makes that screen fail at inject time, while the others keep working.
    this.consultationFormManageActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesConsultationFormManageActivityInjector
                .ConsultationFormManageActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConsultationFormManageActivityInjector
                  .ConsultationFormManageActivitySubcomponent.Builder
              get() {
            return new ConsultationFormManageActivitySubcomponentBuilder();
          }
        };
    this.consultationFormSetActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesConsultationFormSetActivityInjector
                .ConsultationFormSetActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConsultationFormSetActivityInjector
                  .ConsultationFormSetActivitySubcomponent.Builder
              get() {
            return new ConsultationFormSetActivitySubcomponentBuilder();
          }
        };
    this.consultationFormActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesConsultationFormActivityInjector
                .ConsultationFormActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConsultationFormActivityInjector
                  .ConsultationFormActivitySubcomponent.Builder
              get() {
            return new ConsultationFormActivitySubcomponentBuilder();
          }
        };
    this.consultationFormAddActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesConsultationFormAddActivityInjector
                .ConsultationFormAddActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConsultationFormAddActivityInjector
                  .ConsultationFormAddActivitySubcomponent.Builder
              get() {
            return new ConsultationFormAddActivitySubcomponentBuilder();
          }
        };
    this.consultationFormEditActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesConsultationFormEditActivityInjector
                .ConsultationFormEditActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConsultationFormEditActivityInjector
                  .ConsultationFormEditActivitySubcomponent.Builder
              get() {
            return new ConsultationFormEditActivitySubcomponentBuilder();
          }
        };
    this.consultationFormTitleAddActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesConsultationFormTitleAddActivityInjector
                .ConsultationFormTitleAddActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConsultationFormTitleAddActivityInjector
                  .ConsultationFormTitleAddActivitySubcomponent.Builder
              get() {
            return new ConsultationFormTitleAddActivitySubcomponentBuilder();
          }
        };
    this.consultationFormTitleEditActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesConsultationFormTitleEditActivityInjector
                .ConsultationFormTitleEditActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConsultationFormTitleEditActivityInjector
                  .ConsultationFormTitleEditActivitySubcomponent.Builder
              get() {
            return new ConsultationFormTitleEditActivitySubcomponentBuilder();
          }
        };
    // The SupplementEdit screen is distinct from the form's Edit screen and has a builder of its
    // own.
    this.consultationFormSupplementEditActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesConsultationFormSupplementEditActivityInjector
                .ConsultationFormSupplementEditActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConsultationFormSupplementEditActivityInjector
                  .ConsultationFormSupplementEditActivitySubcomponent.Builder
              get() {
            return new ConsultationFormSupplementEditActivitySubcomponentBuilder();
          }
        };
    // The classify edit and classify add screens are separate activities, so each needs its own
    // entry.
    this.consultationFormTitleClassifyEditActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesConsultationFormTitleClassifyEditActivityInjector
                .ConsultationFormTitleClassifyEditActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConsultationFormTitleClassifyEditActivityInjector
                  .ConsultationFormTitleClassifyEditActivitySubcomponent.Builder
              get() {
            return new ConsultationFormTitleClassifyEditActivitySubcomponentBuilder();
          }
        };
    this.consultationFormTitleClassifyAddActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesConsultationFormTitleClassifyAddActivityInjector
                .ConsultationFormTitleClassifyAddActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConsultationFormTitleClassifyAddActivityInjector
                  .ConsultationFormTitleClassifyAddActivitySubcomponent.Builder
              get() {
            return new ConsultationFormTitleClassifyAddActivitySubcomponentBuilder();
          }
        };
    this.consultationFormTitleLibraryActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesConsultationFormTitleLibraryActivityInjector
                .ConsultationFormTitleLibraryActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConsultationFormTitleLibraryActivityInjector
                  .ConsultationFormTitleLibraryActivitySubcomponent.Builder
              get() {
            return new ConsultationFormTitleLibraryActivitySubcomponentBuilder();
          }
        };
    this.selectPharmacyActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesSelectPharmacyActivityInjector
                .SelectPharmacyActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesSelectPharmacyActivityInjector
                  .SelectPharmacyActivitySubcomponent.Builder
              get() {
            return new SelectPharmacyActivitySubcomponentBuilder();
          }
        };
    this.prescriptionInputActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionInputActivityInjector
                .PrescriptionInputActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionInputActivityInjector
                  .PrescriptionInputActivitySubcomponent.Builder
              get() {
            return new PrescriptionInputActivitySubcomponentBuilder();
          }
        };
    this.editDrugActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesEditDrugActivityInjector
                .EditDrugActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesEditDrugActivityInjector
                  .EditDrugActivitySubcomponent.Builder
              get() {
            return new EditDrugActivitySubcomponentBuilder();
          }
        };
    this.otherEditDrugActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesOtherEditDrugActivityInjector
                .OtherEditDrugActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesOtherEditDrugActivityInjector
                  .OtherEditDrugActivitySubcomponent.Builder
              get() {
            return new OtherEditDrugActivitySubcomponentBuilder();
          }
        };
    this.prescriptionImportActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionImportActivityInjector
                .PrescriptionImportActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionImportActivityInjector
                  .PrescriptionImportActivitySubcomponent.Builder
              get() {
            return new PrescriptionImportActivitySubcomponentBuilder();
          }
        };
    this.agreementImportActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesAgreementImportActivityInjector
                .AgreementImportActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAgreementImportActivityInjector
                  .AgreementImportActivitySubcomponent.Builder
              get() {
            return new AgreementImportActivitySubcomponentBuilder();
          }
        };
    // The search-list screens for commonly used, all, agreement and send prescriptions are
    // separate activity classes. Each needs its own provider, even though the names overlap.
    this.commonlyUsedPrescriptionImportSearchListActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionImportSearchListActivityInjector
                .CommonlyUsedPrescriptionImportSearchListActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionImportSearchListActivityInjector
                  .CommonlyUsedPrescriptionImportSearchListActivitySubcomponent.Builder
              get() {
            return new CommonlyUsedPrescriptionImportSearchListActivitySubcomponentBuilder();
          }
        };
    this.commonlyUsedPrescriptionSearchListActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionSearchListActivityInjector
                .CommonlyUsedPrescriptionSearchListActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionSearchListActivityInjector
                  .CommonlyUsedPrescriptionSearchListActivitySubcomponent.Builder
              get() {
            return new CommonlyUsedPrescriptionSearchListActivitySubcomponentBuilder();
          }
        };
    this.allPrescriptionImportSearchListActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesAllPrescriptionImportSearchListActivityInjector
                .AllPrescriptionImportSearchListActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAllPrescriptionImportSearchListActivityInjector
                  .AllPrescriptionImportSearchListActivitySubcomponent.Builder
              get() {
            return new AllPrescriptionImportSearchListActivitySubcomponentBuilder();
          }
        };
    this.agreementImportSearchListActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector
                .AgreementImportSearchListActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAgreementImportSearchListActivityInjector
                  .AgreementImportSearchListActivitySubcomponent.Builder
              get() {
            return new AgreementImportSearchListActivitySubcomponentBuilder();
          }
        };
    this.commonlyUsedPrescriptionActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionActivityInjector
                .CommonlyUsedPrescriptionActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesCommonlyUsedPrescriptionActivityInjector
                  .CommonlyUsedPrescriptionActivitySubcomponent.Builder
              get() {
            return new CommonlyUsedPrescriptionActivitySubcomponentBuilder();
          }
        };
    this.addCommonlyUsedPrescriptionActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesAddCommonlyUsedPrescriptionActivityInjector
                .AddCommonlyUsedPrescriptionActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAddCommonlyUsedPrescriptionActivityInjector
                  .AddCommonlyUsedPrescriptionActivitySubcomponent.Builder
              get() {
            return new AddCommonlyUsedPrescriptionActivitySubcomponentBuilder();
          }
        };
    this.addPrescriptionAgreementTemplateActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesAddPrescriptionAgreementTemplateActivityInjector
                .AddPrescriptionAgreementTemplateActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAddPrescriptionAgreementTemplateActivityInjector
                  .AddPrescriptionAgreementTemplateActivitySubcomponent.Builder
              get() {
            return new AddPrescriptionAgreementTemplateActivitySubcomponentBuilder();
          }
        };
    this.prescriptionVerificationActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionVerificationActivityInjector
                .PrescriptionVerificationActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionVerificationActivityInjector
                  .PrescriptionVerificationActivitySubcomponent.Builder
              get() {
            return new PrescriptionVerificationActivitySubcomponentBuilder();
          }
        };
    // The module and builder both use the spelling Reccomend for this screen. The later
    // search-list entry uses Recommend, so a search for one spelling misses the other.
    this.prescriptionReccomendActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionReccomendActivityInjector
                .PrescriptionReccomendActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionReccomendActivityInjector
                  .PrescriptionReccomendActivitySubcomponent.Builder
              get() {
            return new PrescriptionReccomendActivitySubcomponentBuilder();
          }
        };
    // The module class is spelled ReccomendDeatil while the field and builder use ReccomendDetail.
    // The generic type and the type constructed in get() must still match.
    this.prescriptionReccomendDetailActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionReccomendDeatilActivityInjector
                .PrescriptionReccomendDetailActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionReccomendDeatilActivityInjector
                  .PrescriptionReccomendDetailActivitySubcomponent.Builder
              get() {
            return new PrescriptionReccomendDetailActivitySubcomponentBuilder();
          }
        };
    // Spelled Recommend here, unlike the two Reccomend entries just above. All three are distinct
    // screens.
    this.prescriptionRecommendSearchListActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionRecommendSearchListActivityInjector
                .PrescriptionRecommendSearchListActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionRecommendSearchListActivityInjector
                  .PrescriptionRecommendSearchListActivitySubcomponent.Builder
              get() {
            return new PrescriptionRecommendSearchListActivitySubcomponentBuilder();
          }
        };
    this.prescriptionClassicActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionClassicActivityInjector
                .PrescriptionClassicActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionClassicActivityInjector
                  .PrescriptionClassicActivitySubcomponent.Builder
              get() {
            return new PrescriptionClassicActivitySubcomponentBuilder();
          }
        };
    this.prescriptionAgreementActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionAgreementActivityInjector
                .PrescriptionAgreementActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionAgreementActivityInjector
                  .PrescriptionAgreementActivitySubcomponent.Builder
              get() {
            return new PrescriptionAgreementActivitySubcomponentBuilder();
          }
        };
    // PrescriptionAdd, PrescriptionAddMain, PrescriptionAddAgreement, PrescriptionAddQuestion and
    // PrescriptionAddContraindications are five distinct activities. Each is injected through its
    // own builder.
    this.prescriptionAddActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionAddActivityInjector
                .PrescriptionAddActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionAddActivityInjector
                  .PrescriptionAddActivitySubcomponent.Builder
              get() {
            return new PrescriptionAddActivitySubcomponentBuilder();
          }
        };
    this.prescriptionAddAgreementActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionAddAgreementActivityInjector
                .PrescriptionAddAgreementActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionAddAgreementActivityInjector
                  .PrescriptionAddAgreementActivitySubcomponent.Builder
              get() {
            return new PrescriptionAddAgreementActivitySubcomponentBuilder();
          }
        };
    this.prescriptionPosterAddActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionPosterAddActivityInjector
                .PrescriptionPosterAddActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionPosterAddActivityInjector
                  .PrescriptionPosterAddActivitySubcomponent.Builder
              get() {
            return new PrescriptionPosterAddActivitySubcomponentBuilder();
          }
        };
    this.prescriptionGroupAddActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionGroupAddActivityInjector
                .PrescriptionGroupAddActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionGroupAddActivityInjector
                  .PrescriptionGroupAddActivitySubcomponent.Builder
              get() {
            return new PrescriptionGroupAddActivitySubcomponentBuilder();
          }
        };
    this.agreementGroupAddActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesAgreementGroupAddActivityInjector
                .AgreementGroupAddActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAgreementGroupAddActivityInjector
                  .AgreementGroupAddActivitySubcomponent.Builder
              get() {
            return new AgreementGroupAddActivitySubcomponentBuilder();
          }
        };
    this.prescriptionAddMainActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionAddMainActivityInjector
                .PrescriptionAddMainActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionAddMainActivityInjector
                  .PrescriptionAddMainActivitySubcomponent.Builder
              get() {
            return new PrescriptionAddMainActivitySubcomponentBuilder();
          }
        };
    this.prescriptionAddQuestionActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionAddQuestionActivityInjector
                .PrescriptionAddQuestionActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionAddQuestionActivityInjector
                  .PrescriptionAddQuestionActivitySubcomponent.Builder
              get() {
            return new PrescriptionAddQuestionActivitySubcomponentBuilder();
          }
        };
    this.prescriptionAddContraindicationsActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionAddContraindicationsActivityInjector
                .PrescriptionAddContraindicationsActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionAddContraindicationsActivityInjector
                  .PrescriptionAddContraindicationsActivitySubcomponent.Builder
              get() {
            return new PrescriptionAddContraindicationsActivitySubcomponentBuilder();
          }
        };
    this.prescriptionSendActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPrescriptionSendActivityInjector
                .PrescriptionSendActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPrescriptionSendActivityInjector
                  .PrescriptionSendActivitySubcomponent.Builder
              get() {
            return new PrescriptionSendActivitySubcomponentBuilder();
          }
        };
    this.sendPrescriptionSearchListActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesSendPrescriptionSearchListActivityInjector
                .SendPrescriptionSearchListActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesSendPrescriptionSearchListActivityInjector
                  .SendPrescriptionSearchListActivitySubcomponent.Builder
              get() {
            return new SendPrescriptionSearchListActivitySubcomponentBuilder();
          }
        };
    this.consultSearchListActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesConsultSearchListActivityInjector
                .ConsultSearchListActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConsultSearchListActivityInjector
                  .ConsultSearchListActivitySubcomponent.Builder
              get() {
            return new ConsultSearchListActivitySubcomponentBuilder();
          }
        };
    this.announcementActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesAnnouncementActivityInjector
                .AnnouncementActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAnnouncementActivityInjector
                  .AnnouncementActivitySubcomponent.Builder
              get() {
            return new AnnouncementActivitySubcomponentBuilder();
          }
        };
    this.announcementPublishActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesAnnouncementPublishActivityInjector
                .AnnouncementPublishActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesAnnouncementPublishActivityInjector
                  .AnnouncementPublishActivitySubcomponent.Builder
              get() {
            return new AnnouncementPublishActivitySubcomponentBuilder();
          }
        };
    // The service setting screens (ServiceSet, ServiceSetDetail and ServiceSetConvert) are
    // registered separately. Adding a further step to that flow needs another entry here.
    this.serviceSetActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesServiceSetActivityInjector
                .ServiceSetActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesServiceSetActivityInjector
                  .ServiceSetActivitySubcomponent.Builder
              get() {
            return new ServiceSetActivitySubcomponentBuilder();
          }
        };
    this.serviceSetDetailActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesServiceSetDetailActivityInjector
                .ServiceSetDetailActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesServiceSetDetailActivityInjector
                  .ServiceSetDetailActivitySubcomponent.Builder
              get() {
            return new ServiceSetDetailActivitySubcomponentBuilder();
          }
        };
    this.serviceSetConvertActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesServiceSetConvertActivityInjector
                .ServiceSetConvertActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesServiceSetConvertActivityInjector
                  .ServiceSetConvertActivitySubcomponent.Builder
              get() {
            return new ServiceSetConvertActivitySubcomponentBuilder();
          }
        };
    this.pharmacySetActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesPharmacySetActivityInjector
                .PharmacySetActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesPharmacySetActivityInjector
                  .PharmacySetActivitySubcomponent.Builder
              get() {
            return new PharmacySetActivitySubcomponentBuilder();
          }
        };
    this.commonlyUsedPharmacyActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesCommonlyUsedPharmacyActivityInjector
                .CommonlyUsedPharmacyActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesCommonlyUsedPharmacyActivityInjector
                  .CommonlyUsedPharmacyActivitySubcomponent.Builder
              get() {
            return new CommonlyUsedPharmacyActivitySubcomponentBuilder();
          }
        };
    this.commonlyUsedDrugClassifyActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesCommonlyUsedDrugClassifyActivityInjector
                .CommonlyUsedDrugClassifyActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesCommonlyUsedDrugClassifyActivityInjector
                  .CommonlyUsedDrugClassifyActivitySubcomponent.Builder
              get() {
            return new CommonlyUsedDrugClassifyActivitySubcomponentBuilder();
          }
        };
    // The label and dynamic screens each take a separate builder, including the label-specific
    // release screen next to the plain release screen.
    this.labelRetrievalActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesLabelRetrievalActivityInjector
                .LabelRetrievalActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesLabelRetrievalActivityInjector
                  .LabelRetrievalActivitySubcomponent.Builder
              get() {
            return new LabelRetrievalActivitySubcomponentBuilder();
          }
        };
    this.searchListActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesSearchListActivityInjector
                .SearchListActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesSearchListActivityInjector
                  .SearchListActivitySubcomponent.Builder
              get() {
            return new SearchListActivitySubcomponentBuilder();
          }
        };
    this.releaseDynamicActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector
                .ReleaseDynamicActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesReleaseDynamicActivityInjector
                  .ReleaseDynamicActivitySubcomponent.Builder
              get() {
            return new ReleaseDynamicActivitySubcomponentBuilder();
          }
        };
    this.labelReleaseDynamicActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesLabelReleaseDynamicActivityInjector
                .LabelReleaseDynamicActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesLabelReleaseDynamicActivityInjector
                  .LabelReleaseDynamicActivitySubcomponent.Builder
              get() {
            return new LabelReleaseDynamicActivitySubcomponentBuilder();
          }
        };
    this.setLabelActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesSetLabelActivityInjector
                .SetLabelActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesSetLabelActivityInjector
                  .SetLabelActivitySubcomponent.Builder
              get() {
            return new SetLabelActivitySubcomponentBuilder();
          }
        };
    this.releaseResultActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesReleaseResultActivityInjector
                .ReleaseResultActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesReleaseResultActivityInjector
                  .ReleaseResultActivitySubcomponent.Builder
              get() {
            return new ReleaseResultActivitySubcomponentBuilder();
          }
        };
    this.dynamicDetailActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesDynamicDetailActivityInjector
                .DynamicDetailActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesDynamicDetailActivityInjector
                  .DynamicDetailActivitySubcomponent.Builder
              get() {
            return new DynamicDetailActivitySubcomponentBuilder();
          }
        };
    // Conversation and ServiceConversation are distinct activities. Injecting one does not prepare
    // the other.
    this.conversationActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesConversationActivityInjector
                .ConversationActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesConversationActivityInjector
                  .ConversationActivitySubcomponent.Builder
              get() {
            return new ConversationActivitySubcomponentBuilder();
          }
        };
    this.serviceConversationActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesServiceConversationActivityInjector
                .ServiceConversationActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesServiceConversationActivityInjector
                  .ServiceConversationActivitySubcomponent.Builder
              get() {
            return new ServiceConversationActivitySubcomponentBuilder();
          }
        };
    // This is the last assignment in initialize. After it returns, every provider field is
    // non-null and may be handed out.
    this.serviceUserSettingActivitySubcomponentBuilderProvider =
        new Provider<
            AbstractAllActivityModule_ContributesServiceUserSettingActivityInjector
                .ServiceUserSettingActivitySubcomponent.Builder>() {
          @Override
          public AbstractAllActivityModule_ContributesServiceUserSettingActivityInjector
                  .ServiceUserSettingActivitySubcomponent.Builder
              get() {
            return new ServiceUserSettingActivitySubcomponentBuilder();
          }
        };
  }
}
