package com.garrovia.doctor.di.component;
import com.garrovia.doctor.core.http.HttpHelperImpl_Factory;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDirectInviteActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDoctorCertificationActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDoctorDataActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDoctorDataEditActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDoctorPayActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDoctorRankingListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesDynamicDetailActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesEditDrugActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesEditMedicalNotesActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesEditMenuActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesFeedbackActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesGongMaoSignActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesIllnessCaseListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesImagesActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInternetRecordActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInviteDoctorActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInviteDoctorListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInviteDoctorPendingListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInvitePatientActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesInvitePatientScrollActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLabelPlazaListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLabelReleaseDynamicActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLabelRetrievalActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLiveDoUpdateActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLoginActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLoginCertificationActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesLoginOrganizationActyActyInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMainActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesMaterialApplyActivityInjector;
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
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesOtherEditDrugActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesOtherPayWayActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesOtherSettingActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientDescriptionActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientEducationArticleActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientEducationArticleListActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientEducationArticlePublishActivityInjector;
import com.garrovia.doctor.di.module.AbstractAllActivityModule_ContributesPatientEducationArticleSearchListActivityInjector;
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

import javax.inject.Provider;

/**
 * Root component behind AppComponent. Each field holds a javax.inject.Provider for one screen's
 * subcomponent Builder, and a screen needs a fresh builder each time it is injected, so a Provider
 * is stored rather than a builder. None of these fields is final or has an initializer, so each
 * stays null until assigned; calling get() on one before then throws a NullPointerException. To
 * add a screen, add one field whose Builder type is the nested subcomponent of that screen's
 * module class. Field names are only labels, so the type alone decides which builder a field
 * supplies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The name says article activity, but the type is the builder from
   * ContributesPatientEducationArticleListActivityInjector, which is nested as
   * PatientEducationArticleActivitySubcomponent. Anything wired to this field gets that module's
   * subcomponent, whatever the name suggests.
   */
  private Provider<AbstractAllActivityModule_ContributesPatientEducationArticleListActivityInjector.PatientEducationArticleActivitySubcomponent.Builder>
      patientEducationArticleActivitySubcomponentBuilderProvider;

  /**
   * This builder belongs to ContributesPatientEducationArticleActivityInjector, but its nested
   * subcomponent is PatientEducationArticleDetailActivitySubcomponent. The field name follows the
   * subcomponent, not the module, so look up either side by its type rather than its name.
   */
  private Provider<AbstractAllActivityModule_ContributesPatientEducationArticleActivityInjector.PatientEducationArticleDetailActivitySubcomponent.Builder>
      patientEducationArticleDetailActivitySubcomponentBuilderProvider;

  /**
   * Fragment builders come from AbstractAllFragmentModule, whose nested types end in Inject, not
   * Injector. They sit among the activity builders with no grouping, and the declaration order has
   * no effect because no field has an initializer.
   */
  private Provider<AbstractAllFragmentModule_ContributesPatientEducationArticleListFragmentInject.PatientEducationArticleListFragmentSubcomponent.Builder>
      patientEducationArticleListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesHistoryPrescriptionImportListFragmentInject.HistoryPrescriptionImportListFragmentSubcomponent.Builder>
      historyPrescriptionImportListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesFeedbackActivityInjector.FeedbackActivitySubcomponent.Builder>
      feedbackActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyCertificationActivityInjector.MyCertificationActivitySubcomponent.Builder>
      myCertificationActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesDoctorCertificationActivityInjector.DoctorCertificationActivitySubcomponent.Builder>
      doctorCertificationActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesInviteDoctorPendingListActivityInjector.InviteDoctorPendingListActivitySubcomponent.Builder>
      inviteDoctorPendingListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPatientDescriptionActivityInjector.PatientDescriptionActivitySubcomponent.Builder>
      patientDescriptionActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesOtherPayWayActivityInjector.OtherPayWayActivitySubcomponent.Builder>
      otherPayWayActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyOrderDetailActyInjector.MyOrderDetailActySubcomponent.Builder>
      myOrderDetailActySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyOrderListActyInjector.MyOrderListActySubcomponent.Builder>
      myOrderListActySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyConsultListActyInjector.MyConsultListActySubcomponent.Builder>
      myConsultListActySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyConsultDetailActyInjector.MyConsultDetailActySubcomponent.Builder>
      myConsultDetailActySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesDirectInviteActivityInjector.DirectInviteActivitySubcomponent.Builder>
      directInviteActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesInviteDoctorListActivityInjector.InviteDoctorListActivitySubcomponent.Builder>
      inviteDoctorListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesInviteDoctorActivityInjector.InviteDoctorActivitySubcomponent.Builder>
      inviteDoctorActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPrescriptionListFragmentInject.MyPrescriptionListFragmentSubcomponent.Builder>
      myPrescriptionListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesDoctorDataEditActivityInjector.DoctorDataEditActivitySubcomponent.Builder>
      doctorDataEditActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyDynamicActivityInjector.MyDynamicActivitySubcomponent.Builder>
      myDynamicActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyDynamicListFragmentInject.MyDynamicListFragmentSubcomponent.Builder>
      myDynamicListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMySpaceActivityInjector.MySpaceActivitySubcomponent.Builder>
      mySpaceActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesLabelReleaseDynamicActivityInjector.LabelReleaseDynamicActivitySubcomponent.Builder>
      labelReleaseDynamicActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesEditMenuActivityInjector.EditMenuActivitySubcomponent.Builder>
      editMenuActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMedicalNotesActivityInjector.MedicalNotesActivitySubcomponent.Builder>
      medicalNotesActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMaterialApplyActivityInjector.MaterialApplyActivitySubcomponent.Builder>
      materialApplyActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesDynamicDetailActivityInjector.DynamicDetailActivitySubcomponent.Builder>
      dynamicDetailActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMindWallActivityInjector.MindWallActivitySubcomponent.Builder>
      mindWallActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyPatientListFragmentInject.MyPatientListFragmentSubcomponent.Builder>
      myPatientListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesOtherEditDrugActivityInjector.OtherEditDrugActivitySubcomponent.Builder>
      otherEditDrugActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesEditDrugActivityInjector.EditDrugActivitySubcomponent.Builder>
      editDrugActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesEditMedicalNotesActivityInjector.EditMedicalNotesActivitySubcomponent.Builder>
      editMedicalNotesActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesInvitePatientFragmentInject.InvitePatientFragmentSubcomponent.Builder>
      invitePatientFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyAgreementListFragmentInject.MyAgreementListFragmentSubcomponent.Builder>
      myAgreementListFragmentSubcomponentBuilderProvider;

  /**
   * Builder for MainActivity's subcomponent. Like every other builder here, it is read only
   * through get(), so replacing the field's value changes which builder later injections receive.
   */
  private Provider<AbstractAllActivityModule_ContributesMainActivityInjector.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesImagesActivityInjector.ImagesActivitySubcomponent.Builder>
      imagesActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyBonusActyInjector.MyBonusActySubcomponent.Builder>
      myBonusActySubcomponentBuilderProvider;

  /**
   * The module, subcomponent and field all use the spelling MyExpiredBouns. Keep that spelling so
   * the type still resolves, and do not align it with MyBonusActy.
   */
  private Provider<AbstractAllActivityModule_ContributesMyExpiredBounsActyInjector.MyExpiredBounsActySubcomponent.Builder>
      myExpiredBounsActySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyDeductionActyInjector.MyDeductionActySubcomponent.Builder>
      myDeductionActySubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyIncomeMonthDetailListFragmentInject.MyIncomeMonthDetailListFragmentSubcomponent.Builder>
      myIncomeMonthDetailListFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyIncomeMonthDetailActivityInjector.MyIncomeMonthDetailActivitySubcomponent.Builder>
      myIncomeMonthDetailActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyIncomeActivityInjector.MyIncomeActivitySubcomponent.Builder>
      myIncomeActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesIllnessCaseListActivityInjector.IllnessCaseListActivitySubcomponent.Builder>
      illnessCaseListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyPatientActivityInjector.MyPatientActivitySubcomponent.Builder>
      myPatientActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMySchoolActivityInjector.MySchoolActivitySubcomponent.Builder>
      mySchoolActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesGongMaoSignActivityInjector.GongMaoSignActivitySubcomponent.Builder>
      gongMaoSignActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesDoctorPayActivityInjector.DoctorPayActivitySubcomponent.Builder>
      doctorPayActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyBalanceDetailActivityInjector.MyBalanceDetailActivitySubcomponent.Builder>
      myBalanceDetailActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyCouponActyInjector.MyCouponActySubcomponent.Builder>
      myCouponActySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyExpiredCouponActyInjector.MyExpiredCouponActySubcomponent.Builder>
      myExpiredCouponActySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesMyBalanceActivityInjector.MyBalanceActivitySubcomponent.Builder>
      myBalanceActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesDoctorDataActivityInjector.DoctorDataActivitySubcomponent.Builder>
      doctorDataActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesOptimizeSelectDepartmentAndDiseaseActyInjector.OptimizeSelectDepartmentAndDiseaseActySubcomponent.Builder>
      optimizeSelectDepartmentAndDiseaseActySubcomponentBuilderProvider;

  /**
   * The module is ContributesOptimizeHomeFragmentInject, while the nested subcomponent and this
   * field are named HomeFragmentSubcomponent. Use the module-qualified type to tell it apart from
   * any other home fragment builder.
   */
  private Provider<AbstractAllFragmentModule_ContributesOptimizeHomeFragmentInject.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllFragmentModule_ContributesMyFragmentInject.MyFragmentSubcomponent.Builder>
      myFragmentSubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesInvitePatientActivityInjector.InvitePatientActivitySubcomponent.Builder>
      invitePatientActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesInvitePatientScrollActivityInjector.InvitePatientScrollActivitySubcomponent.Builder>
      invitePatientScrollActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesOtherSettingActivityInjector.OtherSettingActivitySubcomponent.Builder>
      otherSettingActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesDoctorRankingListActivityInjector.DoctorRankingListActivitySubcomponent.Builder>
      doctorRankingListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesInternetRecordActivityInjector.InternetRecordActivitySubcomponent.Builder>
      internetRecordActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesLoginActivityInjector.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesLoginCertificationActyInjector.LoginCertificationActySubcomponent.Builder>
      loginCertificationActySubcomponentBuilderProvider;

  /**
   * The module is ContributesLiveDoUpdateActivityInjector, but the subcomponent it nests, and the
   * name this field takes, is LoginInfomationActivitySubcomponent. Searching by either name alone
   * finds only half of this pair.
   */
  private Provider<AbstractAllActivityModule_ContributesLiveDoUpdateActivityInjector.LoginInfomationActivitySubcomponent.Builder>
      loginInfomationActivitySubcomponentBuilderProvider;

  /**
   * The module type is named ContributesLoginOrganizationActyActyInjector, with Acty doubled,
   * while its subcomponent is LoginOrganizationActySubcomponent. Both names must match exactly as
   * declared.
   */
  private Provider<AbstractAllActivityModule_ContributesLoginOrganizationActyActyInjector.LoginOrganizationActySubcomponent.Builder>
      loginOrganizationActySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesOriginWebViewActivityInjector.OriginWebViewActivitySubcomponent.Builder>
      originWebViewActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesLabelRetrievalActivityInjector.LabelRetrievalActivitySubcomponent.Builder>
      labelRetrievalActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesLabelPlazaListActivityInjector.LabelPlazaListActivitySubcomponent.Builder>
      labelPlazaListActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPatientEducationArticlePublishActivityInjector.PatientEducationArticlePublishActivitySubcomponent.Builder>
      patientEducationArticlePublishActivitySubcomponentBuilderProvider;

  private Provider<AbstractAllActivityModule_ContributesPatientEducationArticleSearchListActivityInjector.PatientEducationArticleSearchListActivitySubcomponent.Builder>
      patientEducationArticleSearchListActivitySubcomponentBuilderProvider;

  /**
   * Unlike every other field here, this one is declared as the concrete HttpHelperImpl_Factory,
   * not as a Provider of a subcomponent Builder. Code in this class is therefore tied to that
   * class itself, despite the Provider suffix in the field name. It is also the only non-builder
   * dependency the shown fields hold.
   */
  private HttpHelperImpl_Factory httpHelperImplProvider;

}
