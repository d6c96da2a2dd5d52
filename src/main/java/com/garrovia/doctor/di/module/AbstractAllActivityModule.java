/*
 * Registers each listed screen class with Dagger's Android injection so that, when that activity
 * asks to be injected, Dagger can build a small subcomponent for it and fill its injected fields.
 * Each @ContributesAndroidInjector method is read only by the annotation processor at compile time
 * and is never called by app code. For each one, the processor generates a subcomponent and binds
 * its injector factory into a map keyed by the activity class, and a dispatching injector looks up
 * that map at runtime. Only the return type matters: the method name and its Chinese doc comment
 * have no effect on what gets generated. Each activity class may appear only once, since a second
 * method returning the same type would give a duplicate map key and fail the build. An activity
 * left out of this list compiles fine but fails at runtime when it requests injection, because no
 * factory is bound for its class.
 */
package com.garrovia.doctor.di.module;

import com.garrovia.doctor.di.component.BaseActivityComponent;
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

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = { BaseActivityComponent.class })
public abstract class AbstractAllActivityModule {
    /*******************************登录注册******************************************/
    /**
     * 登录页面
     * **/
    @ContributesAndroidInjector()
     abstract LoginActivity contributesLoginActivityInjector();

    /**
     * 欢迎页面
     * **/
    @ContributesAndroidInjector()
     abstract WelcomeActivity contributesWelcomeActivityInjector();


    /**
     * 注册页面
     * **/
    @ContributesAndroidInjector()
     abstract RegistActivity contributesRegistActivityInjector();


    /*******************************我的******************************************/

    /**
     * 主页面
     */
    @ContributesAndroidInjector()
     abstract MainActivity contributesMainActivityInjector();

    /**
     * 搜索列表
     */
    @ContributesAndroidInjector()
    abstract SearchListActivity contributesSearchListActivityInjector();
    /**
     * 问诊搜索列表
     */
    @ContributesAndroidInjector()
    abstract ConsultSearchListActivity contributesConsultSearchListActivityInjector();

    /**
     * 预约历史记录
     */
    @ContributesAndroidInjector()
    abstract ClinicAppointmentHistoryRecordActivity contributesClinicAppointmentHistoryRecordActivityInjector();

    /**
     * 预约明细
     */
    @ContributesAndroidInjector()
    abstract ClinicAppointmentDetailActivity contributesClinicAppointmentDetailActivityInjector();

    /**
     * 预约记录
     */
    @ContributesAndroidInjector()
    abstract ClinicAppointmentRecordActivity contributesClinicAppointmentRecordActivityInjector();

    /**
     * 提示页
     */
    @ContributesAndroidInjector()
    abstract PromptActivity contributesPromptActivityInjector();

    /**
     * 开诊时间
     */
    @ContributesAndroidInjector()
    abstract ClinicDateSetInfoActivity contributesClinicDateSetInfoActivityInjector();

    /**
     * 开诊时间
     */
    @ContributesAndroidInjector()
    abstract ClinicDateSetTimeActivity contributesClinicDateSetTimeActivityInjector();

    /**
     *  医生资料
     */
    @ContributesAndroidInjector()
    abstract DoctorDataActivity contributesDoctorDataActivityInjector();

    /**
     * 修改资料
     */
    @ContributesAndroidInjector()
    abstract DoctorDataEditActivity contributesDoctorDataEditActivityInjector();

    /**
     * 开通支付
     */
    @ContributesAndroidInjector()
    abstract DoctorPayActivity contributesDoctorPayActivityInjector();

    /**
     * 诊所管理
     */
    @ContributesAndroidInjector()
    abstract ClinicManageActivity contributesClinicManageActivityInjector();

    /**
     * 服务设置
     */
    @ContributesAndroidInjector()
    abstract ServiceSetActivity contributesServiceSetActivityInjector();

    /**
     * 服务设置转换
     */
    @ContributesAndroidInjector()
    abstract ServiceSetConvertActivity contributesServiceSetConvertActivityInjector();

    /**
     * 服务设置详情
     */
    @ContributesAndroidInjector()
    abstract ServiceSetDetailActivity contributesServiceSetDetailActivityInjector();

    /**
     * 用户设置
     */
    @ContributesAndroidInjector()
    abstract UserSettingActivity contributesUserSettingActivityInjector();

    /**
     * 我的钱包
     */
    @ContributesAndroidInjector()
    abstract MyBalanceActivity contributesMyBalanceActivityInjector();

    /**
     * 添加诊所
     */
    @ContributesAndroidInjector()
    abstract ClinicAddActivity contributesClinicAddActivityInjector();

    /**
     * 收益明细
     */
    @ContributesAndroidInjector()
    abstract MyIncomeActivity contributesMyIncomeActivityInjector();

    /**
     * 月收益明细
     */
    @ContributesAndroidInjector()
    abstract MyIncomeMonthDetailActivity contributesMyIncomeMonthDetailActivityInjector();

    /**
     * 账户余额详情
     */
    @ContributesAndroidInjector()
    abstract MyBalanceDetailActivity contributesMyBalanceDetailActivityInjector();

    /**
     * 编辑日期时间
     */
    @ContributesAndroidInjector()
    abstract ClinicDateEditActivity contributesClinicDateEditActivityInjector();


    /**
     * 选择科室和疾病
     */
    @ContributesAndroidInjector()
    abstract SelectDepartmentAndDiseaseActy contributesSelectDepartmentAndDiseaseActyInjector();

    /**
     * 选择医生
     */
    @ContributesAndroidInjector()
    abstract SelectDoctorActivity contributesSelectDoctorActivityInjector();

    /**
     * 登录资料修改
     */
    @ContributesAndroidInjector()
    abstract LoginInfomationActivity contributesLiveDoUpdateActivityInjector();

    /**
     * 选择药房
     */
    @ContributesAndroidInjector()
    abstract SelectPharmacyActivity contributesSelectPharmacyActivityInjector();

    /**
     * 余额提现
     */
    @ContributesAndroidInjector()
    abstract BalanceWithdrawalActivity contributesBalanceWithdrawalActivityInjector();

    /**
     * 医生实名认证
     */
    @ContributesAndroidInjector()
    abstract DoctorCertificationActivity contributesDoctorCertificationActivityInjector();

    /**
     * 我的认证
     */
    @ContributesAndroidInjector()
    abstract MyCertificationActivity contributesMyCertificationActivityInjector();

    /**
     * 签名
     */
    @ContributesAndroidInjector()
    abstract SignatureActivity contributesSignatureActivityInjector();

    /**
     * 签约
     */
    @ContributesAndroidInjector()
    abstract GongMaoSignActivity contributesGongMaoSignActivityInjector();

    /**
     * 签约
     */
    @ContributesAndroidInjector()
    abstract YzhSignActivity contributesYzhSignActivityInjector();

    /**
     * 锦旗
     */
    @ContributesAndroidInjector()
    abstract PennantActivity contributesPennantActivityInjector();

    /**
     * 实名认证
     */
    @ContributesAndroidInjector()
    abstract RealNameActivity contributesRealNameActivityInjector();

    /**
     * 查看图片
     */
    @ContributesAndroidInjector()
    abstract ImagesActivity contributesImagesActivityInjector();

    /**
     * 举报
     */
    @ContributesAndroidInjector()
    abstract TipoffActivity contributesTipoffActivityInjector();

    /**
     * 邀请患者
     */
    @ContributesAndroidInjector()
    abstract InvitePatientActivity contributesInvitePatientActivityInjector();

    /**
     * 邀请患者
     */
    @ContributesAndroidInjector()
    abstract InvitePatientScrollActivity contributesInvitePatientScrollActivityInjector();

    /**
     * 添加患者
     */
    @ContributesAndroidInjector()
    abstract AddPatientActivity contributesAddPatientActivityInjector();

    /**
     * 我的患者
     */
    @ContributesAndroidInjector()
    abstract MyPatientActivity contributesMyPatientActivityInjector();

    /**
     * 选择患者
     */
    @ContributesAndroidInjector()
    abstract SelectPatientActivity contributesSelectPatientActivityInjector();


    /**
     * 签约患者(会诊表单)
     */
    @ContributesAndroidInjector()
    abstract ConsultationFormActivity contributesConsultationFormActivityInjector();

    /**
     * 签约患者(查看会诊单)
     */
    @ContributesAndroidInjector()
    abstract SeeConsultationInfoFormActivity contributesSeeConsultationInfoFormActivityInjector();

    /**
     * 发送会诊单
     */
    @ContributesAndroidInjector()
    abstract SendConsultationFormActivity contributesSendConsultationFormActivityInjector();

    /**
     * 精确选择疾病
     */
    @ContributesAndroidInjector()
    abstract OptimizeSelectDepartmentAndDiseaseActy contributesOptimizeSelectDepartmentAndDiseaseActyInjector();

    /**
     * 签约患者(发处方)
     */
    @ContributesAndroidInjector()
    abstract PrescriptionSendActivity contributesPrescriptionSendActivityInjector();
    /**
     * 签约患者(添加常用处方)
     */
    @ContributesAndroidInjector()
    abstract AddCommonlyUsedPrescriptionActivity contributesAddCommonlyUsedPrescriptionActivityInjector();
    /**
     * 常用处方组(查询)
     */
    @ContributesAndroidInjector()
    abstract CommonlyUsedPrescriptionSearchListActivity contributesCommonlyUsedPrescriptionSearchListActivityInjector();
    /**
     * 常用处方组(批量导入查询)
     */
    @ContributesAndroidInjector()
    abstract CommonlyUsedPrescriptionImportSearchListActivity contributesCommonlyUsedPrescriptionImportSearchListActivityInjector();

    /**
     * 常用药品分类
     */
    @ContributesAndroidInjector()
    abstract CommonlyUsedDrugClassifyActivity contributesCommonlyUsedDrugClassifyActivityInjector();
    /**
     * 常用处方
     */
    @ContributesAndroidInjector()
    abstract CommonlyUsedPrescriptionActivity contributesCommonlyUsedPrescriptionActivityInjector();
    /**
     * 签约患者(选择会诊表单)
     */
    @ContributesAndroidInjector()
    abstract ConsultationFormSetActivity contributesConsultationFormSetActivityInjector();

    /**
     * 签约患者(会诊新增)
     */
    @ContributesAndroidInjector()
    abstract ConsultationFormAddActivity contributesConsultationFormAddActivityInjector();

    /**
     * 会诊编辑
     */
    @ContributesAndroidInjector()
    abstract ConsultationFormEditActivity contributesConsultationFormEditActivityInjector();

    /**
     * 会诊表单补充
     */
    @ContributesAndroidInjector()
    abstract ConsultationFormSupplementEditActivity contributesConsultationFormSupplementEditActivityInjector();

    /**
     * 会诊表单管理
     */
    @ContributesAndroidInjector()
    abstract ConsultationFormManageActivity contributesConsultationFormManageActivityInjector();

    /**
     * 会诊表单题目新增
     */
    @ContributesAndroidInjector()
    abstract ConsultationFormTitleAddActivity contributesConsultationFormTitleAddActivityInjector();

    /**
     * 会诊表单题目分类新增
     */
    @ContributesAndroidInjector()
    abstract ConsultationFormTitleClassifyAddActivity contributesConsultationFormTitleClassifyAddActivityInjector();

    /**
     * 会诊表单题目分类编辑
     */
    @ContributesAndroidInjector()
    abstract ConsultationFormTitleClassifyEditActivity contributesConsultationFormTitleClassifyEditActivityInjector();

    /**
     * 会诊表单题目编辑
     */
    @ContributesAndroidInjector()
    abstract ConsultationFormTitleEditActivity contributesConsultationFormTitleEditActivityInjector();

    /**
     * 会诊表单题库
     */
    @ContributesAndroidInjector()
    abstract ConsultationFormTitleLibraryActivity contributesConsultationFormTitleLibraryActivityInjector();


    /**
     * 发会诊表单
     */
    @ContributesAndroidInjector()
    abstract ConsultationInfoActivity contributesConsultationInfoActivityInjector();

    /**
     * 会诊单
     */
    @ContributesAndroidInjector()
    abstract ConsultationSummaryActivity contributesConsultationSummaryActivityInjector();

    /**
     * 会诊单
     */
    @ContributesAndroidInjector()
    abstract ConsultationSummaryWithChatRecordActivity contributesConsultationSummaryWithChatRecordActivityInjector();

    /**
     * 发病例
     */
    @ContributesAndroidInjector()
    abstract PutIllnessCaseActivity contributesPutIllnessCaseActivityInjector();

    /**
     * 选择病历
     */
    @ContributesAndroidInjector()
    abstract IllnessCaseListActivity contributesIllnessCaseListActivityInjector();

    /**
     * 备注
     */
    @ContributesAndroidInjector()
    abstract PatientDescriptionActivity contributesPatientDescriptionActivityInjector();

    /**
     * 备注
     */
    @ContributesAndroidInjector()
    abstract MedicalNotesActivity contributesMedicalNotesActivityInjector();

    /**
     * 编辑备注
     */
    @ContributesAndroidInjector()
    abstract EditMedicalNotesActivity contributesEditMedicalNotesActivityInjector();

    /**
     * 患者信息
     */
    @ContributesAndroidInjector()
    abstract PatientProfileActivity contributesPatientProfileActivityInjector();

    /**
     * 患教文章详情
     */
    @ContributesAndroidInjector()
    abstract PatientEducationArticleDetailActivity contributesPatientEducationArticleActivityInjector();


    /**
     * 编辑分组信息
     */
    @ContributesAndroidInjector()
    abstract DeleteGroupLabelActivity contributesDeleteGroupLabelActivityInjector();

    /**
     * 设置标签
     */
    @ContributesAndroidInjector()
    abstract SetGroupLabelActivity contributesSetGroupLabelActivityyInjector();

    /**
     * 添加标签
     */
    @ContributesAndroidInjector()
    abstract SetLabelActivity contributesSetLabelActivityInjector();


    /**
     * 发布简介
     */
    @ContributesAndroidInjector()
    abstract SynopsisPublishActivity contributesSynopsisPublishActivityInjector();

    /**
     * 公告
     */
    @ContributesAndroidInjector()
    abstract AnnouncementActivity contributesAnnouncementActivityInjector();
    /**
     * 公告发布
     */
    @ContributesAndroidInjector()
    abstract AnnouncementPublishActivity contributesAnnouncementPublishActivityInjector();
    /**
     * 网络记录
     */
    @ContributesAndroidInjector()
    abstract InternetRecordActivity contributesInternetRecordActivityInjector();
    /**
     * 变更患者信息
     */
    @ContributesAndroidInjector()
    abstract ChangePatientInfoActivity contributesChangePatientInfoActivityInjector();
    /**
     * 修改密码
     */
    @ContributesAndroidInjector()
    abstract ChangePasswordActivity contributesChangePasswordActivityInjector();

    /**
     *  常用药房
     */
    @ContributesAndroidInjector()
    abstract CommonlyUsedPharmacyActivity contributesCommonlyUsedPharmacyActivityInjector();



    /**
     * 登录认证
     */
    @ContributesAndroidInjector()
    abstract LoginCertificationActy contributesLoginCertificationActyInjector();
    /**
     * 登录机构
     */
    @ContributesAndroidInjector()
    abstract LoginOrganizationActy contributesLoginOrganizationActyActyInjector();



    /**
     * 签约患者(快捷回复)
     */
    @ContributesAndroidInjector()
    abstract QuickResponseActivity contributesQuickResponseActivityInjector();
    /**
     * 签约患者(添加快捷回复)
     */
    @ContributesAndroidInjector()
    abstract QuickResponseEditActivity contributesQuickResponseEditActivityInjector();

    /**
     * 分享
     * */
    @ContributesAndroidInjector()
    abstract ShareCenterActivity contributesShareCenterActivityInjector();


    /**
     * 教程
     */
    @ContributesAndroidInjector()
    abstract  CourseActy contributesCourseActyInjector();



    /*******************************结算**********************************/
    /**
     *   我的奖励
     */
    @ContributesAndroidInjector()
    abstract MyBonusActy contributesMyBonusActyInjector();
    /**
     *   我的优惠卷
     */
    @ContributesAndroidInjector()
    abstract MyCouponActy contributesMyCouponActyInjector();
    /**
     *   过期的奖励
     */
    @ContributesAndroidInjector()
    abstract MyExpiredBounsActy contributesMyExpiredBounsActyInjector();
    /**
     *   已过期优惠卷
     */
    @ContributesAndroidInjector()
    abstract MyExpiredCouponActy contributesMyExpiredCouponActyInjector();
    /**
     *  添加地址
     */
    @ContributesAndroidInjector()
    abstract AddAddressActivity contributesAddAddressActivityInjector();
    /**
     *   地址列表
     */
    @ContributesAndroidInjector()
    abstract AddressListActivity contributesAddressListActivityInjector();
    /**
     *   网页支付
     */
    @ContributesAndroidInjector()
    abstract WebViewPayActy contributesWebViewPayActyInjector();
    /**
     *   优惠抵扣
     */
    @ContributesAndroidInjector()
    abstract MyDeductionActy contributesMyDeductionActyInjector();
    /**
     *   处方订单
     */
    @ContributesAndroidInjector()
    abstract PrescriptionOrderActivity contributesPrescriptionOrderActivityInjector();
    /**
     *   处方
     */
    @ContributesAndroidInjector()
    abstract PrescriptionActivity contributesPrescriptionActivityInjector();

    /**
     *添加处方主页
     */
    @ContributesAndroidInjector
    abstract PrescriptionAddMainActivity contributesPrescriptionAddMainActivityInjector();

    /**
     *添加处方
     */
    @ContributesAndroidInjector
    abstract PrescriptionAddActivity contributesPrescriptionAddActivityInjector();

    /**
     * 添加问题
     */
    @ContributesAndroidInjector
    abstract PrescriptionAddQuestionActivity contributesPrescriptionAddQuestionActivityInjector();
    /**
     * 禁忌症
     */
    @ContributesAndroidInjector
    abstract PrescriptionAddContraindicationsActivity contributesPrescriptionAddContraindicationsActivityInjector();

    /**
     * 编辑菜单
     */
    @ContributesAndroidInjector
    abstract EditMenuActivity contributesEditMenuActivityInjector();
    /**
     * 订单列表
     */
    @ContributesAndroidInjector
    abstract MyOrderListActy contributesMyOrderListActyInjector();
    /**
     * 问诊订单
     */
    @ContributesAndroidInjector
    abstract MyConsultListActy contributesMyConsultListActyInjector();
    /**
     * 订单详情
     */
    @ContributesAndroidInjector
    abstract MyOrderDetailActy contributesMyOrderDetailActyInjector();
    /**
     * 问诊订单详情
     */
    @ContributesAndroidInjector
    abstract MyConsultDetailActy contributesMyConsultDetailActyInjector();


    /**
     * 隐私
     */
    @ContributesAndroidInjector()
    abstract PrivacyActy contributesPrivacyActyInject();

    /**
     *  修改收款密码
     */
    @ContributesAndroidInjector()
    abstract SetIncomePasswordActivity contributesSetIncomePasswordActivityInjector();

    /**
     * 处方预览
     */
    @ContributesAndroidInjector()
    abstract PrescriptionPreviewActivity contributesPrescriptionPreviewActivityInjector();


    /**
     * 添加处方协议模板
     */
    @ContributesAndroidInjector
    abstract AddPrescriptionAgreementTemplateActivity contributesAddPrescriptionAgreementTemplateActivityInjector();
    /**
     * 处方协议
     */
    @ContributesAndroidInjector
    abstract PrescriptionAgreementActivity contributesPrescriptionAgreementActivityInjector();
    /**
     * 添加处方协议
     */
    @ContributesAndroidInjector
    abstract PrescriptionAddAgreementActivity contributesPrescriptionAddAgreementActivityInjector();
    /**
     * 添加处方组
     */
    @ContributesAndroidInjector
    abstract PrescriptionGroupAddActivity contributesPrescriptionGroupAddActivityInjector();
    /**
     * 推荐处方
     */
    @ContributesAndroidInjector
    abstract PrescriptionReccomendActivity contributesPrescriptionReccomendActivityInjector();
    /**
     *推荐处方详情
     */
    @ContributesAndroidInjector
    abstract PrescriptionReccomendDetailActivity contributesPrescriptionReccomendDeatilActivityInjector();
    /**
     *协定方批量导入搜索列表
     */
    @ContributesAndroidInjector
    abstract AgreementImportSearchListActivity contributesAgreementImportSearchListActivityInjector();
    /**
     *导入处方协议
     */
    @ContributesAndroidInjector
    abstract AgreementImportActivity contributesAgreementImportActivityInjector();
    /**
     *会诊图片视频
     */
    @ContributesAndroidInjector
    abstract ConsultationImageVideoActivity contributesConsultationImageVideoActivityInjector();
    /**
     *推荐处方搜索列表
     */
    @ContributesAndroidInjector
    abstract PrescriptionRecommendSearchListActivity contributesPrescriptionRecommendSearchListActivityInjector();
    /**
     *经典处方
     */
    @ContributesAndroidInjector
    abstract PrescriptionClassicActivity contributesPrescriptionClassicActivityInjector();

    /**
     *助手导入处方
     */
    @ContributesAndroidInjector
    abstract AssistPrescriptionResultActivity contributesAssistPrescriptionResultActivityInjector();
    /**
     *处方结果
     */
    @ContributesAndroidInjector
    abstract PrescriptionResultActivity contributesPrescriptionResultActivityInjector();
    /**
     *网页数据
     */
    @ContributesAndroidInjector
    abstract WebViewDataActivity contributesWebVeiwDataActivityInjector();
    /**
     *所有处方批量导入搜索列表
     */
    @ContributesAndroidInjector
    abstract AllPrescriptionImportSearchListActivity contributesAllPrescriptionImportSearchListActivityInjector();
    /**
     *处方缓存
     */
    @ContributesAndroidInjector
    abstract PrescriptionDraftActivity contributesPrescriptionDraftActivityInjector();

    /**
     *处方导入
     */
    @ContributesAndroidInjector
    abstract PrescriptionImportActivity contributesPrescriptionImportActivityInjector();

    /**
     *添加处方海报
     */
    @ContributesAndroidInjector
    abstract PrescriptionPosterAddActivity contributesPrescriptionPosterAddActivityInjector();

    /**
     *处方记录
     */
    @ContributesAndroidInjector
    abstract PrescriptionRecordActivity contributesPrescriptionRecordActivityInjector();

    /**
     *我的空间
     */
    @ContributesAndroidInjector
    abstract MySpaceActivity contributesMySpaceActivityInjector();
    //-------------------------------------其他-----------------------------------------------------
    /**
     *网页
     */
    @ContributesAndroidInjector
    abstract WebViewActivity contributesWebViewActivityInjector();

    /**
     *处方审核
     */
    @ContributesAndroidInjector
    abstract  PrescriptionVerificationActivity contributesPrescriptionVerificationActivityInjector();
    /**
     *显示大图
     */
    @ContributesAndroidInjector
    abstract ShowImageActivity contributesShowImageActivityInjector();
    /**
     *处方缓存搜索清单
     */
    @ContributesAndroidInjector
    abstract PrescriptionDraftSearchListActivity contributesPrescriptionDraftSearchListActivityInjector();
    /**
     *药房设置
     */
    @ContributesAndroidInjector
    abstract PharmacySetActivity contributesPharmacySetActivityInjector();
    /**
     *原网页
     */
    @ContributesAndroidInjector
    abstract OriginWebViewActivity contributesOriginWebViewActivityInjector();
    /**
     *编辑药品
     */
    @ContributesAndroidInjector
    abstract EditDrugActivity contributesEditDrugActivityInjector();
    /**
     *其他药房编辑药品
     */
    @ContributesAndroidInjector
    abstract OtherEditDrugActivity contributesOtherEditDrugActivityInjector();
    /**
     *选择其他支付方式
     */
    @ContributesAndroidInjector
    abstract OtherPayWayActivity contributesOtherPayWayActivityInjector();

    //---------------------------------------------------------------------------------------------
    /**
     *直接邀请
     */
    @ContributesAndroidInjector
    abstract DirectInviteActivity contributesDirectInviteActivityInjector();
    /**
     *邀请记录
     */
    @ContributesAndroidInjector
    abstract InviteDoctorListActivity contributesInviteDoctorListActivityInjector();
    /**
     *待完成邀请
     */
    @ContributesAndroidInjector
    abstract InviteDoctorPendingListActivity contributesInviteDoctorPendingListActivityInjector();
    /**
     *邀请医生
     */
    @ContributesAndroidInjector
    abstract InviteDoctorActivity contributesInviteDoctorActivityInjector();
    /**
     *签到
     */
    @ContributesAndroidInjector
    abstract DailySigninActivity contributesDailySigninActivityInjector();
    /**
     *物料申请
     */
    @ContributesAndroidInjector
    abstract MaterialApplyActivity contributesMaterialApplyActivityInjector();
    //---------------------------------------------对话页-------------------------------------------
    /**
     *对话页
     */
    @ContributesAndroidInjector
    abstract ConversationActivity contributesConversationActivityInjector();
    /**
     *助手专用对话页
     */
    @ContributesAndroidInjector
    abstract ServiceConversationActivity contributesServiceConversationActivityInjector();
    /**
     *会话列表页
     */
    @ContributesAndroidInjector
    abstract ServiceConversationListActivity contributesServiceConversationListActivityInjector();
    //--------------------------------------------服务号-------------------------------------------------
    /**
     *服务号设置页
     */
    @ContributesAndroidInjector
    abstract ServiceUserSettingActivity contributesServiceUserSettingActivityInjector();
    //--------------------------------------------广场-------------------------------------------------
    /**
     *广场List
     */
    @ContributesAndroidInjector
    abstract LabelPlazaListActivity contributesLabelPlazaListActivityInjector();
    /**
     *我的动态
     */
    @ContributesAndroidInjector
    abstract MyDynamicActivity contributesMyDynamicActivityInjector();
    /**
     *发布动态
     */
    @ContributesAndroidInjector
    abstract ReleaseDynamicActivity contributesReleaseDynamicActivityInjector();
    /**
     *发布动态成功页
     */
    @ContributesAndroidInjector
    abstract ReleaseResultActivity contributesReleaseResultActivityInjector();
    /**
     *动态详情
     */
    @ContributesAndroidInjector
    abstract DynamicDetailActivity contributesDynamicDetailActivityInjector();
    /**
     *标签发布
     */
    @ContributesAndroidInjector
    abstract LabelReleaseDynamicActivity contributesLabelReleaseDynamicActivityInjector();

    /**
     *发送给我的患者
     */
    @ContributesAndroidInjector
    abstract SendMyPatientActivity contributesSendMyPatientActivityInjector();

    /**
     *我的学校
     */
    @ContributesAndroidInjector
    abstract MySchoolActivity contributesMySchoolActivityInjector();

    /**
     *标签搜索
     */
    @ContributesAndroidInjector
    abstract LabelRetrievalActivity contributesLabelRetrievalActivityInjector();

    /**
     *搜索处方组
     */
    @ContributesAndroidInjector
    abstract SendPrescriptionSearchListActivity contributesSendPrescriptionSearchListActivityInjector();

    /**
     *注销账号
     */
    @ContributesAndroidInjector
    abstract AccountDestroyActivity contributesAccountDestroyActivityInjector();

    /**
     *积分中心
     */
    @ContributesAndroidInjector
    abstract PointCenterActivity contributesPointCenterActivityInjector();

    /**
     *积分明细
     */
    @ContributesAndroidInjector
    abstract PointDetailActivity contributesPointDetailActivityInjector();

    /**
     *积分兑换
     */
    @ContributesAndroidInjector
    abstract PointExchangeActivity contributesPointExchangeActivityInjector();

    /**
     *用户主页
     */
    @ContributesAndroidInjector
    abstract UserHomePageActivity contributesUserHomePageActivityInjector();

    /**
     *医生排行榜
     */
    @ContributesAndroidInjector
    abstract DoctorRankingListActivity contributesDoctorRankingListActivityInjector();

    /**
     *助手转让
     */
    @ContributesAndroidInjector
    abstract AssistantTransferActivity contributesAssistantTransferActivityInjector();

    /**
     *添加助手
     */
    @ContributesAndroidInjector
    abstract AssistantAddActivity contributesAssistantAddActivityInjector();
    /**
     *助手管理
     */
    @ContributesAndroidInjector
    abstract AssistantManageActivity contributesAssistantManageActivityInjector();

    /**
     *反馈页
     */
    @ContributesAndroidInjector
    abstract FeedbackActivity contributesFeedbackActivityInjector();

    /**
     *其他设置
     */
    @ContributesAndroidInjector
    abstract OtherSettingActivity contributesOtherSettingActivityInjector();
    /**
     *感谢信
     */
    @ContributesAndroidInjector
    abstract ThankLetterActivity contributesThankLetterActivityInjector();
    /**
     *添加协定处方组
     */
    @ContributesAndroidInjector
    abstract AgreementGroupAddActivity contributesAgreementGroupAddActivityInjector();

    /**
     *处方录入
     */
    @ContributesAndroidInjector
    abstract PrescriptionInputActivity contributesPrescriptionInputActivityInjector();

    /**
     * 患教文章
     */
    @ContributesAndroidInjector
    abstract PatientEducationArticleActivity contributesPatientEducationArticleListActivityInjector();

    /**
     * 发布患教文章
     */
    @ContributesAndroidInjector
    abstract PatientEducationArticlePublishActivity contributesPatientEducationArticlePublishActivityInjector();

    /**
     * 患教文章搜索
     */
    @ContributesAndroidInjector
    abstract PatientEducationArticleSearchListActivity contributesPatientEducationArticleSearchListActivityInjector();

    /**
     * 发送患教文章列表
     */
    @ContributesAndroidInjector
    abstract PatientEducationArticleSendListActivity contributesPatientEducationArticleSendListActivityInjector();

    /**
     * 心意墙
     */
    @ContributesAndroidInjector
    abstract MindWallActivity contributesMindWallActivityInjector();

}
