/*
 * Declares the abstract contract that the app's code calls to issue its remote requests; nothing
 * in it is implemented. Each method returns an RxJava Observable that emits a BaseResponse. Many
 * of these name a bean type from the imported bean packages as the payload, and some use the raw
 * BaseResponse with no payload type. Arguments are plain ints, floats, Strings or a
 * String-to-String map, passed by position, so the order inside each signature is the contract.
 * The class holds no state, no method depends on another here, and no call order is imposed; a
 * concrete subclass supplies all behaviour.
 */
package com.garrovia.doctor.core.http;

import com.garrovia.doctor.core.BaseResponse;
import com.garrovia.doctor.core.bean.ActivityPopupBean;
import com.garrovia.doctor.core.bean.AreaBean;
import com.garrovia.doctor.core.bean.BannerListBean;
import com.garrovia.doctor.core.bean.RongYunBean;
import com.garrovia.doctor.core.bean.consult.AllPatientBean;
import com.garrovia.doctor.core.bean.consult.AnswerDetailsBean;
import com.garrovia.doctor.core.bean.consult.ChatGroupUserBean;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.ClassifyDataBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;
import com.garrovia.doctor.core.bean.consult.ConsultCategoryBean;
import com.garrovia.doctor.core.bean.consult.ConsultDetailsBean;
import com.garrovia.doctor.core.bean.consult.ConsultQrcodeBean;
import com.garrovia.doctor.core.bean.consult.ConsultSummaryBean;
import com.garrovia.doctor.core.bean.consult.ConsultationBean;
import com.garrovia.doctor.core.bean.consult.CreateRoomBean;
import com.garrovia.doctor.core.bean.consult.DialogueInfoBean;
import com.garrovia.doctor.core.bean.consult.DoctorBean;
import com.garrovia.doctor.core.bean.consult.DossierInfoBean;
import com.garrovia.doctor.core.bean.consult.DossierListBean;
import com.garrovia.doctor.core.bean.consult.DossierPatientBean;
import com.garrovia.doctor.core.bean.consult.IllnessCaseBean;
import com.garrovia.doctor.core.bean.consult.LinkPatientListBean;
import com.garrovia.doctor.core.bean.consult.LiveRoomInfo;
import com.garrovia.doctor.core.bean.consult.MonitorBean;
import com.garrovia.doctor.core.bean.consult.PatientBean;
import com.garrovia.doctor.core.bean.consult.PatientClassifyBean;
import com.garrovia.doctor.core.bean.consult.QuickAnswerBean;
import com.garrovia.doctor.core.bean.consult.QuickClassifyBean;
import com.garrovia.doctor.core.bean.consult.SameAccountPatientBean;
import com.garrovia.doctor.core.bean.consult.WadConsultDataBean;
import com.garrovia.doctor.core.bean.consult.WriteIllnessCaseListBean;
import com.garrovia.doctor.core.bean.home.AdviceDataBean;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportBean;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.core.bean.home.ChangeAddressBean;
import com.garrovia.doctor.core.bean.home.ChangeDecoctionBean;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.ClassicPrescriptDetailBean;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentDetailBean;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentHistoryRecordBean;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentRecordBean;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.core.bean.home.ClinicCheckBookingBean;
import com.garrovia.doctor.core.bean.home.ClinicShareBean;
import com.garrovia.doctor.core.bean.home.ClinicTimeDateBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.core.bean.home.ConsultImageBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormDetailBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormSetBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleLibraryBean;
import com.garrovia.doctor.core.bean.home.CreateOrderBean;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DoctorDataBean;
import com.garrovia.doctor.core.bean.home.DoctorFryBean;
import com.garrovia.doctor.core.bean.home.DoctorPayBean;
import com.garrovia.doctor.core.bean.home.DoseRateInfoBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.FamousDetailBean;
import com.garrovia.doctor.core.bean.home.FamousListBean;
import com.garrovia.doctor.core.bean.home.GetDayShareInfoBean;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.HistoryPrescriptionImportBean;
import com.garrovia.doctor.core.bean.home.HistoryPrescriptionImportTypeBean;
import com.garrovia.doctor.core.bean.home.HomeIndexBean;
import com.garrovia.doctor.core.bean.home.MatchDrugBean;
import com.garrovia.doctor.core.bean.home.MatchDrugPreBean;
import com.garrovia.doctor.core.bean.home.MaterialCateBean;
import com.garrovia.doctor.core.bean.home.MedicalNotesBean;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.core.bean.home.OrderAfterBean;
import com.garrovia.doctor.core.bean.home.OrderAfterPayInfoBean;
import com.garrovia.doctor.core.bean.home.OrderAfterShareInfoBean;
import com.garrovia.doctor.core.bean.home.OrderTagsBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDraftBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDrugPriceBean;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.core.bean.home.PrescriptionOrderBean;
import com.garrovia.doctor.core.bean.home.PrescriptionRecordBean;
import com.garrovia.doctor.core.bean.home.PrescriptionSaveInfoBean;
import com.garrovia.doctor.core.bean.home.ProvinceListBean;
import com.garrovia.doctor.core.bean.home.ServiceSetBean;
import com.garrovia.doctor.core.bean.home.SetConfigInfoBean;
import com.garrovia.doctor.core.bean.home.ShareUserQrcodeBean;
import com.garrovia.doctor.core.bean.home.UserCouponBean;
import com.garrovia.doctor.core.bean.login.HospitalBean;
import com.garrovia.doctor.core.bean.login.LoginUserInfoBean;
import com.garrovia.doctor.core.bean.main.InitActModel;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.my.AccountBean;
import com.garrovia.doctor.core.bean.my.AccountLogBean;
import com.garrovia.doctor.core.bean.my.AccountMonthLogBean;
import com.garrovia.doctor.core.bean.my.AddressBean;
import com.garrovia.doctor.core.bean.my.AddressParseBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.AptitudeAuthStatusBean;
import com.garrovia.doctor.core.bean.my.ArticleBean;
import com.garrovia.doctor.core.bean.my.ArticleInfoBean;
import com.garrovia.doctor.core.bean.my.AssistantIndexBean;
import com.garrovia.doctor.core.bean.my.BankListBean;
import com.garrovia.doctor.core.bean.my.ConsultBuyBean;
import com.garrovia.doctor.core.bean.my.CouponBean;
import com.garrovia.doctor.core.bean.my.CourseBean;
import com.garrovia.doctor.core.bean.my.DepartmentBean;
import com.garrovia.doctor.core.bean.my.DepartmentDiseaseBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.core.bean.my.FlagsLogDetailBean;
import com.garrovia.doctor.core.bean.my.InternetRecordBean;
import com.garrovia.doctor.core.bean.my.InviteDoctorBean;
import com.garrovia.doctor.core.bean.my.InviteDoctorInfoBean;
import com.garrovia.doctor.core.bean.my.InviteDoctorPendingBean;
import com.garrovia.doctor.core.bean.my.InviteMessageBean;
import com.garrovia.doctor.core.bean.my.LogoffBeforeBean;
import com.garrovia.doctor.core.bean.my.NoticeBean;
import com.garrovia.doctor.core.bean.my.NoticeReleaseBeforeBean;
import com.garrovia.doctor.core.bean.my.PayActBean;
import com.garrovia.doctor.core.bean.my.PennantBean;
import com.garrovia.doctor.core.bean.my.PointDetailBean;
import com.garrovia.doctor.core.bean.my.PointExchangeBean;
import com.garrovia.doctor.core.bean.my.PrescriptionGetShareInfoBean;
import com.garrovia.doctor.core.bean.my.ScoreIndexBean;
import com.garrovia.doctor.core.bean.my.SetMenuListBean;
import com.garrovia.doctor.core.bean.my.ThankLetterBean;
import com.garrovia.doctor.core.bean.my.ThankLetterInfoBean;
import com.garrovia.doctor.core.bean.my.ThankLetterTypeBean;
import com.garrovia.doctor.core.bean.my.WalletContractBean;
import com.garrovia.doctor.core.bean.my.WalletSignConfirmBean;
import com.garrovia.doctor.core.bean.my.WalletSignStartBean;
import com.garrovia.doctor.core.bean.my.WalletSignStatusBean;
import com.garrovia.doctor.core.bean.my.WalletTemplateBean;
import com.garrovia.doctor.core.bean.my.WithdrawalBean;
import com.garrovia.doctor.core.bean.my.WxKfBean;
import com.garrovia.doctor.core.bean.plaza.CommentListBean;
import com.garrovia.doctor.core.bean.plaza.ListBean;
import com.garrovia.doctor.core.bean.plaza.WeiboDetailBean;
import com.garrovia.doctor.core.bean.plaza.WeiboListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;

/**
 * Abstract with no fields and no constructor of its own, so Java gives it the implicit no-argument
 * constructor. A subclass can be instantiated only if it overrides every abstract method below, so
 * adding a method here breaks each concrete subclass until it implements it too.
 */
public abstract class HttpHelper {

    /**
     * Takes only a page number, while getPrescriptionIndex on the next declaration emits the same
     * PrescriptionIndexBean and also takes type, keyword and pageSize; pick this one when those
     * filters are not needed.
     */
    public abstract Observable<BaseResponse<PrescriptionIndexBean>> getPrescriptionList(int page);

    /**
     * The four arguments are page, type, keyword, pageSize in that order; two ints come before the
     * String and one after it, so a call such as (1, 20, "x", 0) compiles even when page size and
     * type have been swapped.
     */
    public abstract Observable<BaseResponse<PrescriptionIndexBean>> getPrescriptionIndex(int page, int type, String keyword, int pageSize);

    /**
     * Emits a PatientBean payload; the String keyword comes after the int page, the reverse of
     * getPrescribeList, which takes keyword first.
     */
    public abstract Observable<BaseResponse<PatientBean>> getPatientList(int page, String keyword);

    /**
     * The payload type is PrescriptionRecordBean, shared with no other method here, so a subclass
     * must map its result into that bean.
     */
    public abstract Observable<BaseResponse<PrescriptionRecordBean>> getOrderList(int page, int type, String keyword);

    public abstract Observable<BaseResponse<IllnessCaseBean>> getDiseaseHistory(int patientId);

    /**
     * patientId comes before type; saveAdviceData puts the medication String first and patientId
     * second, so the two signatures cannot be reused as one pattern.
     */
    public abstract Observable<BaseResponse<AdviceDataBean>> getAdviceData(int patientId, int type);

    /**
     * A raw BaseResponse is returned, so no payload type is declared; subscribers get the response
     * object without a typed data field.
     */
    public abstract Observable<BaseResponse> addRemarks(int patientId, String remark);

    public abstract Observable<BaseResponse> delPatient(int patientId);

    /**
     * The six arguments are name, phone, idCard, gender, age, type. gender, age and type are
     * adjacent ints, so passing age where gender belongs still compiles.
     */
    public abstract Observable<BaseResponse> addPatient(String name,
                                                         String phone,
                                                         String idCard,
                                                         int gender,
                                                         int age,
                                                         int type);

    /**
     * Unlike addPatient, idCard is the last argument here and patientId the first; copying an
     * addPatient call and prefixing an id would misplace idCard and the ints.
     */
    public abstract Observable<BaseResponse> editPatientInfo(int patientId,
                                                             String name,
                                                             String phone,
                                                             int gender,
                                                             int age,
                                                             String idCard);

    /**
     * The medication String leads, then patientId and type, which differs from getAdviceData's
     * (patientId, type) order.
     */
    public abstract Observable<BaseResponse> saveAdviceData(String medication,
                                                            int patientId,
                                                            int type);

    /**
     * Takes one int category_id and emits a QuickAnswerBean; the same category_id name appears in
     * editQuick and addQuick.
     */
    public abstract Observable<BaseResponse<QuickAnswerBean>> getQuickList(int category_id);

    /**
     * Both leading ints are ids, language_id then category_id, so swapping them still compiles;
     * deleteQuick takes only language_id.
     */
    public abstract Observable<BaseResponse> editQuick(int language_id
                                                       , int category_id
                                                       , String content);

    public abstract Observable<BaseResponse> addQuick(int category_id
            , String content);

    public abstract Observable<BaseResponse> deleteQuick(int language_id);

    /**
     * Takes no arguments and emits QuickClassifyBean; classifyList further down emits a different
     * type, ClassifyBean.
     */
    public abstract Observable<BaseResponse<QuickClassifyBean>> classify();

    public abstract Observable<BaseResponse> setClassify(int id
            , String title);

    /**
     * Unlike setClassify and delClassify, which return a raw BaseResponse, this returns a
     * ClassifyDataBean payload, so the caller gets typed data back after the add.
     */
    public abstract Observable<BaseResponse<ClassifyDataBean>> addClassify(String name);

    public abstract Observable<BaseResponse> delClassify(int id);

    public abstract Observable<BaseResponse<DoctorInfoBean>> doctor_info();

    /**
     * Emits a ConsultationBean, while drugs_getList with the same (page, pageSize) shape returns a
     * raw BaseResponse with no payload type.
     */
    public abstract Observable<BaseResponse<ConsultationBean>> doctor_getConsultList(int page, int pageSize);

    public abstract Observable<BaseResponse> drugs_getList(int page, int pageSize);

    /**
     * The payload is a List<CourseBean> directly, with no wrapper bean and no paging arguments.
     */
    public abstract Observable<BaseResponse<List<CourseBean>>> instruction_getList();

    public abstract Observable<BaseResponse> editGuide(int id, String title);

    public abstract Observable<BaseResponse> delDraft(int draftId);

    /**
     * getDrugsShopList_2 has an identical signature and payload type, so the types cannot tell the
     * two apart; which one a caller uses must be chosen by name.
     */
    public abstract Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getDrugsShopList(int drugsId, String type, int page, String sort);

    public abstract Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getDrugsShopList_2(int drugsId, String type, int page, String sort);

    /**
     * Same shape as getDrugsShopList, but the first argument is a String name rather than an int
     * drugsId.
     */
    public abstract Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getDrugsShop(String name, String type, int page, String sort);

    public abstract Observable<BaseResponse<List<OrderTagsBean>>> getOrderTags();

    /**
     * Emits the same CreateOrderBean type that createOrder emits, so one handler type can consume
     * both results.
     */
    public abstract Observable<BaseResponse<CreateOrderBean>> confirmOrder(int orderId);

    //创建订单
    public abstract Observable<BaseResponse<CreateOrderBean>> createOrder(int patientId,
                                                                          int drugsId,
                                                                          int type,
                                                                          String name,
                                                                          String phone,
                                                                          int gender,
                                                                          int age,
                                                                          int ageType,
                                                                          String address,
                                                                          String diagnosis,
                                                                          String doctorDesc,
                                                                          int payType,
                                                                          int recipeType,
                                                                          String medication,
                                                                          String recipeMedicine,
                                                                          String upPatientDesc,
                                                                          String code,
                                                                          int addressId,
                                                                          int expressType,
                                                                          String orderId,
                                                                          String consultTitle,
                                                                          int drugType,
                                                                          int consultId,
                                                                          String nucleicDesc,
                                                                          int hospitalId,
                                                                          String drugsCompanyName,
                                                                          int drugsType,
                                                                          int drugsCompanyId,
                                                                          float recipe_no,
                                                                          int card_fee,
                                                                          float patch,
                                                                          int expireTime,
                                                                          int fried_direction,
                                                                          int take_drug,
                                                                          int fry_id,
                                                                          int patient_length_of,
                                                                          int storeId);

    /**
     * Takes 33 positional arguments. storeId is a String here but an int in createOrder, and the
     * int type argument comes last instead of near the front, so a createOrder argument list
     * cannot be reused as is. recipe_no and patch are floats and sit among several ints, so a
     * misplaced int passed where a float is expected still compiles through widening.
     */
    public abstract Observable<BaseResponse> createDraftDate(int patientId,
                                                             int drugsId,
                                                             String name,
                                                             String phone,
                                                             int gender,
                                                             int age,
                                                             int ageType,
                                                             String address,
                                                             String diagnosis,
                                                             String doctorDesc,
                                                             int typeId,
                                                             int drugsCompanyId,
                                                             String drugsCompanyName,
                                                             String medication,
                                                             String recipeMedicine,
                                                             String up_patient_desc,
                                                             int addressId,
                                                             int expressType,
                                                             String orderId,
                                                             String consultTitle,
                                                             int drugType,
                                                             int consultId,
                                                             String nucleicDesc,
                                                             int hospitalId,
                                                             String storeId,
                                                             int expireTime,
                                                             float recipe_no,
                                                             int card_fee,
                                                             float patch,
                                                             int fried_direction,
                                                             int take_drug,
                                                             int fry_id,
                                                             int type);

    /**
     * price and number are Strings while drugs_price is a float, so the same price can be passed
     * both as text and as a number in one call. entire is an int.
     */
    public abstract Observable<BaseResponse> addPrescribe(
            String code,
            String price,
            String using,
            int type,
            String number,
            int entire,
            float drugs_price);

    /**
     * Takes only an int id; editPrescribe uses the same id as its first argument.
     */
    public abstract Observable<BaseResponse> delPrescribe(int id);

    /**
     * Same argument list as addPrescribe with an int id put in front, so an add call becomes an
     * edit call by prefixing the id.
     */
    public abstract Observable<BaseResponse> editPrescribe(
            int id,
            String code,
            String price,
            String using,
            int type,
            String number,
            int entire,
            float drugs_price);

    /**
     * The order is keyword, page, cols, type, and its three ints are adjacent, so page and cols
     * can be swapped without a compile error.
     */
    public abstract Observable<BaseResponse<CommonlyUsedPrescriptionBean>> getPrescribeList(String keyword,
                                                                                           int page,
                                                                                           int cols,
                                                                                           int type);

    public abstract Observable<BaseResponse<List<CommonlyUsedPharmacyBean>>> getDefaultDrugsShop();

    /**
     * setDefaultDrugsShop and delDefaultDrugsShop share the signature (pharmacy_id, type), so only
     * the method name separates the two actions.
     */
    public abstract Observable<BaseResponse> setDefaultDrugsShop(int pharmacy_id, int type);

    public abstract Observable<BaseResponse> delDefaultDrugsShop(int pharmacy_id, int type);

    /**
     * Returns a raw BaseResponse even though a search log is requested, so any returned entries
     * come without a declared payload type.
     */
    public abstract Observable<BaseResponse> getSearchLog(int remarks_log_type);

    /**
     * drugId and drugsNumber are Strings while the two ids between them are ints; drugsCompanyId
     * comes before prescriptionId.
     */
    public abstract Observable<BaseResponse<List<DrugReplaceBean>>> getReplaceList(String drugId
            , int drugsCompanyId
            , int prescriptionId
            , String drugsNumber);

    /**
     * Six arguments: the String keyword, then five adjacent ints (page, type, company_type, isBuy,
     * pharmacyId), any two of which can be swapped and still compile.
     */
    public abstract Observable<BaseResponse<List<DrugSearchBean>>> getSearchList(String keyword,
                                                                                 int page,
                                                                                 int type,
                                                                                 int company_type,
                                                                                 int isBuy,
                                                                                 int pharmacyId);

    /**
     * Emits the same List<DrugSearchBean> as getSearchList, but the trailing ints are drugs_id and
     * prescription_id instead of filters.
     */
    public abstract Observable<BaseResponse<List<DrugSearchBean>>> getSearchOther(String keyword,
                                                                                  int page,
                                                                                  int drugs_id,
                                                                                  int prescription_id);

    /**
     * Returns a list of MatchDrugBean, while match_drug_pre returns a single MatchDrugPreBean; the
     * prescription identifier is passed twice, once as a String prescriptionWkid and once as an
     * int prescriptionId.
     */
    public abstract Observable<BaseResponse<List<MatchDrugBean>>> match_drug(int drugs_company_id,
                                                                             String prescriptionWkid,
                                                                             int prescriptionId,
                                                                             int isBuy);

    /**
     * Four ints surround one String wkid: drugsId comes before it, and isHelp, consultId and
     * prescriptionType come after.
     */
    public abstract Observable<BaseResponse<MatchDrugPreBean>> match_drug_pre(int drugsId,
                                                                              String wkid,
                                                                              int isHelp,
                                                                              int consultId,
                                                                              int prescriptionType);

    /**
     * getReplaceShop_2 has the same types, but its middle int is prescriptionId where this one
     * takes drugsCompanyId; because both are ints, calling the wrong variant with an id of the
     * other kind compiles.
     */
    public abstract Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getReplaceShop(String drugId
            , int drugsCompanyId
            , int drugsId);

    public abstract Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getReplaceShop_2(String drugId
            , int prescriptionId
            , int drugsId);

    public abstract Observable<BaseResponse<HomeIndexBean>> index();

    /**
     * The two ints are page then period_of_treatment; getHistoryCondition takes no arguments and
     * emits a separate condition bean.
     */
    public abstract Observable<BaseResponse<HistoryPrescriptionImportBean>> getHistoryOrder(int page, int period_of_treatment);

    public abstract Observable<BaseResponse<HistoryPrescriptionImportTypeBean>> getHistoryCondition();

    public abstract Observable<BaseResponse> material_apply(int id
            , String address);

    /**
     * getServeConfig and getConfigInfo both emit List<ServiceSetBean>; only getConfigInfo takes a
     * configCode String.
     */
    public abstract Observable<BaseResponse<List<ServiceSetBean>>> getServeConfig();

    public abstract Observable<BaseResponse<List<ConsultationFormSetBean>>> getConsultConfig();

    /**
     * All three arguments are Strings, including consult_id, whereas most other methods here take
     * a consult id as an int, so a numeric id must be turned into text before calling.
     */
    public abstract Observable<BaseResponse> setConsultConfig(String config_code,
                                                              String value,
                                                              String consult_id);

    public abstract Observable<BaseResponse<List<ConsultationFormTitleLibraryBean>>> getConsultProblem(String keyword);

    public abstract Observable<BaseResponse<List<ConsultationFormListBean>>> getConsultList();

    public abstract Observable<BaseResponse<List<ConsultationFormTitleBean>>> initialConsult();

    /**
     * consultDetails is overloaded: this variant takes an int fromTemplateId and the next takes a
     * String consultFormCode, and Java picks the variant from the argument's static type. A null
     * argument can only bind to the String variant.
     */
    public abstract Observable<BaseResponse<ConsultationFormDetailBean>> consultDetails(int fromTemplateId);

    public abstract Observable<BaseResponse<ConsultationFormDetailBean>> consultDetails(String consultFormCode);

    /**
     * keyword leads and type follows; getDraftDate below takes a drafts_id and returns a raw
     * BaseResponse.
     */
    public abstract Observable<BaseResponse<PrescriptionDraftBean>> getDraftList(String keyword, int type);

    public abstract Observable<BaseResponse> getDraftDate(int drafts_id);

    public abstract Observable<BaseResponse<MedicalNotesBean>> note(int instruction_id);

    /**
     * drug_id, drugs_id and subsidy are adjacent Strings, so their order is not type-checked;
     * prescription_id is the only int.
     */
    public abstract Observable<BaseResponse> editNote(String drug_id
            , String drugs_id, String subsidy, int prescription_id);

    public abstract Observable<BaseResponse<PrescriptionOrderBean>> getOrderDetails(int recipe_id);

    public abstract Observable<BaseResponse<PennantBean>> getFlagsLogs();

    public abstract Observable<BaseResponse<FlagsLogDetailBean>> getFlagsLogDetails(int flagsLogId);

    /**
     * drug_id is an int here but a String in editNote, and drugs_company_id is a String here while
     * other methods take drugsCompanyId as an int.
     */
    public abstract Observable<BaseResponse> setDrugDefaultFry(int drug_id
            , String drugs_id, int company_type,
                                                               String drugs_company_code,
                                                               String drugs_company_id);

    public abstract Observable<BaseResponse> powerCheck(int licenseImageId, String licenseNo);

    public abstract Observable<BaseResponse<ProvinceListBean>> getProvinceList();

    public abstract Observable<BaseResponse<AddressBean>> address(int page
            , String keyword);

    public abstract Observable<BaseResponse<List<SameAccountPatientBean>>> searchPatient(String keyword);

    public abstract Observable<BaseResponse> assistant_power_switch(int assistantId
            , int isProxyLogin);

    public abstract Observable<BaseResponse<AssistantIndexBean>> assistant_index();

    public abstract Observable<BaseResponse<List<ServiceSetBean>>> getConfigInfo(String configCode);

    public abstract Observable<BaseResponse<ClassifyBean>> classifyList();

    /**
     * Seven int arguments in a row (prescriptionId, doctorId, isBuy, type, consultId, auto,
     * deleteId), so the compiler cannot catch a misordered call; check each position against this
     * list.
     */
    public abstract Observable<BaseResponse<PrescriptionDetailBean>> getDetails(int prescriptionId
            , int doctorId, int isBuy, int type
            , int consultId, int auto
            , int deleteId);

    public abstract Observable<BaseResponse<ConsultQrcodeBean>> getConsultQrcode(String consult_id);

    /**
     * getDrugPrice_2 shares the first two arguments and the payload type, but its third int is
     * orderId where this one takes expireTime.
     */
    public abstract Observable<BaseResponse<PrescriptionDrugPriceBean>> getDrugPrice(int prescriptionId
            , String drugName, int expireTime);

    public abstract Observable<BaseResponse<PrescriptionDrugPriceBean>> getDrugPrice_2(int prescriptionId
            , String drugName, int orderId);

    public abstract Observable<BaseResponse<InternetRecordBean>> beian_before();

    /**
     * Two ints (type, departmentId) come first, then sixteen Strings ending with remark, so every
     * text field must be placed by position. aptitude_auth takes a similar set of fields in a
     * different order.
     */
    public abstract Observable<BaseResponse> beian_apply(int type, int departmentId, String name, String idCard,
            String phone, String title, String hospital, String department, String licenseNo, String practiceNo,
            String titleNo, String idCardFront, String idCardBack, String licenseImage, String practiceImage,
            String titleImage, String signImage, String remark);

    /**
     * startTime is a String and duration an int, so the call does not encode the time format;
     * callers must supply whatever text the implementation accepts.
     */
    public abstract Observable<BaseResponse> setVideoTime(int consultId
            , int duration, String startTime);

    /**
     * roomId is a String here, as in the other room methods such as closeRoom and getRoomInfo.
     */
    public abstract Observable<BaseResponse<List<DepartmentDiseaseBean>>> department_disease_list(
            String roomId);

    public abstract Observable<BaseResponse<List<DepartmentBean>>> department_list();

    public abstract Observable<BaseResponse<List<PatientClassifyBean>>> getClassifyList();

    /**
     * sendConsult and wadConsultData both emit WadConsultDataBean but take their arguments in
     * opposite type order: (String, int) here and (int, String) there.
     */
    public abstract Observable<BaseResponse<WadConsultDataBean>> sendConsult(String type
            , int patientCatalogGenerateId);

    public abstract Observable<BaseResponse<WadConsultDataBean>> wadConsultData(int id
            , String catalogId);

    public abstract Observable<BaseResponse<PrescriptionGetShareInfoBean>> prescriptionGetShareInfo(int prescriptionId);

    /**
     * isDetail comes after prescriptionId; prescriptionGroupingList emits the same
     * PrescriptionGroupBean type for the paged form.
     */
    public abstract Observable<BaseResponse<PrescriptionGroupBean>> prescriptionGrouping(
            int prescriptionId
            , int isDetail);

    //处方管理订单开单_添加至处方组
    public abstract Observable<BaseResponse> prescriptionJoinGrouping(int cardPrescriptionGroupId,
                                                                      int prescriptionId);

    public abstract Observable<BaseResponse<PrescriptionGroupBean>> prescriptionGroupingList(int page
                                                                , int pageSize);

    public abstract Observable<BaseResponse> prescriptionDelGrouping(int cardPrescriptionGroupId);

    /**
     * Same fields as the group-add call (groupName, groupDesc, int status) with the group id
     * prepended.
     */
    public abstract Observable<BaseResponse> prescriptionEditGrouping(int cardPrescriptionGroupId,
                                                                      String groupName,
                                                                      String groupDesc,
                                                                      int status);

    //处方管理订单开单_添加分组
    public abstract Observable<BaseResponse> prescriptionAddGrouping(String groupName,
                                                                     String groupDesc,
                                                                     int status);

    /**
     * Takes no arguments; the withdraw call after it takes amount, type, bankCard and id.
     */
    public abstract Observable<BaseResponse<WithdrawalBean>> withdraw_type_list();

    /**
     * amount is a float, so a decimal such as 0.1 is held as the nearest binary float value; the
     * three ints that follow (type, bankCard, id) are adjacent and interchangeable at compile
     * time.
     */
    public abstract Observable<BaseResponse> withdraw(float amount
            , int type,
                                                      int bankCard,
                                                      int id);

    //处方管理订单开单_从处方组移除
    public abstract Observable<BaseResponse> prescriptionRemoveGrouping(int cardPrescriptionId,
                                                   int cardPrescriptionGroupId);

    /**
     * Emits the same PrescriptionDetailBean as getDetails but takes only a prescriptionId.
     */
    public abstract Observable<BaseResponse<PrescriptionDetailBean>> prescriptionGetInfo(int prescriptionId);

    /**
     * Takes 28 positional arguments and emits PrescriptionSaveInfoBean. fryId and patientLengthOf
     * are Strings here but ints in createOrder, and recipeNo and patch are floats, so values
     * copied from an order call need converting. drugsId and drugsCompanyId sit between Strings,
     * and groupId, isShare, type and consultId are four adjacent trailing ints.
     */
    public abstract Observable<BaseResponse<PrescriptionSaveInfoBean>> prescriptionSaveInfo(int prescriptionId,
                                                       String name,
                                                       String phone,
                                                       String diagnosis,
                                                       String doctorDesc,
                                                       int gender,
                                                       int age,
                                                       String medicationWkid,
                                                       String recipeMedicineWkid,
                                                       String usage,
                                                       String dosage,
                                                       int drugsId,
                                                       int drugsCompanyId,
                                                       String drugsCompanyName,
                                                       int expireTime,
                                                       int drugsType,
                                                       String fryId,
                                                       String wxMediaId,
                                                       int friedDirection,
                                                       float recipeNo,
                                                       int cardFee,
                                                       float patch,
                                                       int takeDrug,
                                                       int groupId,
                                                       String patientLengthOf,
                                                       int isShare,
                                                       int type,
                                                       int consultId
    );

    public abstract Observable<BaseResponse> prescriptionSavePosterImage(String image,
                                                                         int consult_id);

    /**
     * prescriptionBuySwitch and prescriptionDel both take an int id first; only this one also
     * takes a type.
     */
    public abstract Observable<BaseResponse> prescriptionBuySwitch(int id,
                                                                        int type);

    public abstract Observable<BaseResponse> prescriptionDel(int id);

    /**
     * The payload is the generic ListBean parameterized with WeiboListBean; getCommentList uses
     * the same wrapper with CommentListBean.
     */
    public abstract Observable<BaseResponse<ListBean<WeiboListBean>>> getWeiboList(int page,
                                                                                   int pageSize);

    public abstract Observable<BaseResponse> setRemoveWeibo(int weiboId);

    public abstract Observable<BaseResponse<ListBean<CommentListBean>>> getCommentList(int weiboId,
                                                                                       int page);

    public abstract Observable<BaseResponse> setRmComment(int commentId);

    /**
     * Takes one int weiboId and emits a WeiboDetailBean.
     */
    public abstract Observable<BaseResponse<WeiboDetailBean>> weibo_detail(@Field("weibo_id") int weiboId);

    public abstract Observable<BaseResponse> setToFavor(int weiboId);

    /**
     * Emits the nested type CommentListBean.ChildCommentBean rather than a top-level bean.
     * parentId and replyUserId are adjacent ints after the String content.
     */
    public abstract Observable<BaseResponse<CommentListBean.ChildCommentBean>> setToComment(int weiboId,
                                                                                            String content,
                                                                                            int parentId,
                                                                                            int replyUserId);

    public abstract Observable<BaseResponse<List<ConsultCategoryBean>>> getConsultCategory();

    /**
     * Takes page and pageSize and emits ConsultSummaryBean; getConsultCategory takes no arguments
     * and emits a list.
     */
    public abstract Observable<BaseResponse<ConsultSummaryBean>> getConsultSummary(int page, int pageSize);

    /**
     * All nine arguments are Strings (img, adminArea, adminArea_1, region, city, province,
     * postalCode, countryCode, country), so a swapped pair such as city and province compiles.
     */
    public abstract Observable<BaseResponse> sendPublishInfo(String img, String adminArea,
                                                             String adminArea_1, String region
            , String city, String province, String postalCode,
                                                             String countryCode, String country);

    /**
     * id is a String here, and type is the only int, placed last.
     */
    public abstract Observable<BaseResponse> publishWeibo(String content,
                                                          String name,
                                                          String img, String id
            , String text, int type);

    public abstract Observable<BaseResponse<ConsultDetailsBean>> getConsultDetails(int consultId);

    public abstract Observable<BaseResponse<DossierInfoBean>> getDossierInfo(int id);

    public abstract Observable<BaseResponse> delArticle(int articleId);

    /**
     * Returns a list of DossierListBean; getDossierInfo takes the same kind of int id and returns
     * one DossierInfoBean.
     */
    public abstract Observable<BaseResponse<List<DossierListBean>>> getDossierList(int id
                                                                                  , int page);

    /**
     * Keyed by a String consultCode, whereas consultEnd and getConsultDetails take an int
     * consultId.
     */
    public abstract Observable<BaseResponse> delConsult(String consultCode);

    public abstract Observable<BaseResponse<List<LinkPatientListBean>>> linkPatients(int patientId);

    public abstract Observable<BaseResponse> consultEnd(int consultId);

    /**
     * Six Strings: phone, code, password, name, inviteCode, source. It emits the same
     * LoginUserInfoBean as login and mobilelogin.
     */
    public abstract Observable<BaseResponse<LoginUserInfoBean>> register(String phone, String code, String password,
                                                                         String name, String inviteCode, String source);

    public abstract Observable<BaseResponse> refundOrder(int orderId);

    public abstract Observable<BaseResponse<UserInfoBean>> userInfo();

    public abstract Observable<BaseResponse<CouponBean>> coupon(int page);

    public abstract Observable<BaseResponse<InitActModel>> init();

    public abstract Observable<BaseResponse<List<ActivityPopupBean>>> popup();

    /**
     * phone, password and accountToken are all Strings; qrCodeLoginApp also takes an accountToken
     * but returns a raw BaseResponse.
     */
    public abstract Observable<BaseResponse<LoginUserInfoBean>> assistant_login(String phone
            , String password, String accountToken);

    public abstract Observable<BaseResponse> qrCodeLoginApp(String qrCode, String accountToken);

    public abstract Observable<BaseResponse<AddressParseBean>> address_parse(String address);

    /**
     * assistantId and doctorId are adjacent ints and type is a String; account(int) emits the same
     * AccountBean with only an int type.
     */
    public abstract Observable<BaseResponse<AccountBean>> assistant_account(int assistantId
            , int doctorId, String type);

    /**
     * Ten arguments: five ints (accountType, type, status, year, month), two date Strings, then
     * page, assistantId and a keyword. account_log shares the first eight and ends with pageSize
     * instead.
     */
    public abstract Observable<BaseResponse<AccountLogBean>> assistant_account_log(int accountType
            , int type, int status
            , int year, int month, String startDate
            , String endDate, int page, int assistantId, String keyword);

    /**
     * time is a String, followed by page, assistantId and doctorId as ints and keyword last;
     * accountMonthLog takes only time and page.
     */
    public abstract Observable<BaseResponse<AccountMonthLogBean>> assistant_accountMonthLog(String time
            , int page, int assistantId, int doctorId
            , String keyword);

    public abstract Observable<BaseResponse<DoctorBean>> assistant_doctor(int assistantId
            , String doctorName);

    /**
     * doctorId precedes assistantId here, the reverse of assistant_account's first two arguments
     * and of assistant_del's order.
     */
    public abstract Observable<BaseResponse> assistant_auth(int doctorId
            , int assistantId, String applyName
            , String applyCard);

    public abstract Observable<BaseResponse<LoginUserInfoBean>> assistant_help_doctor(int doctorId);

    /**
     * After fullName and phone come six int flags: canPrescribe, canConsult, canPatient,
     * canAccount, canProxyLogin, canClinic. Their order must match assistant_edit's.
     */
    public abstract Observable<BaseResponse> assistant_add(String fullName
            , String phone, int canPrescribe, int canConsult
            , int canPatient, int canAccount, int canProxyLogin, int canClinic);

    /**
     * Uses the same six flags in the same order as assistant_add, prefixed by assistantId and
     * followed by a status int.
     */
    public abstract Observable<BaseResponse> assistant_edit(int assistantId
            , int canPrescribe, int canConsult
            , int canPatient, int canAccount
            , int canProxyLogin, int canClinic
            , int status);

    public abstract Observable<BaseResponse> assistant_del(int assistantId
            , int doctorId);

    /**
     * assistantId and type are ints, and code, fullName, bank and bankAddress are Strings in that
     * order.
     */
    public abstract Observable<BaseResponse> bank_add(int assistantId
            , int type, String code, String fullName
            , String bank, String bankAddress);

    public abstract Observable<BaseResponse> bank_delete(int bankId);

    public abstract Observable<BaseResponse<List<BankListBean>>> bank_list();

    /**
     * yzh_get_sign_status has the same (name, idCardNo, type) signature; only the method name
     * differs.
     */
    public abstract Observable<BaseResponse> yzh_user_sign(String name, String idCardNo, int type);

    public abstract Observable<BaseResponse<WalletTemplateBean>> get_template(int type);

    public abstract Observable<BaseResponse> yzh_get_sign_status(
            String name,
            String idCardNo,
            int type);

    /**
     * Takes type and doctorId and emits WalletSignStatusBean; xingeili_sign_status emits the same
     * type from just a type.
     */
    public abstract Observable<BaseResponse<WalletSignStatusBean>> gongmao_sign_status(int type, int doctorId);

    /**
     * Eight arguments mixing Strings and ints: name, idCardNo, type, phoneNo, bankType,
     * bankCardNo, bankName, doctorId.
     */
    public abstract Observable<BaseResponse<WalletSignStartBean>> sign_start(
            String name, String idCardNo,
            int type, String phoneNo, int bankType,
            String bankCardNo, String bankName, int doctorId);

    public abstract Observable<BaseResponse<WxKfBean>> wx_kf(int type, int doctorId, int assistantId);

    public abstract Observable<BaseResponse<AccountBean>> account(int type);

    public abstract Observable<BaseResponse<AccountMonthLogBean>> accountMonthLog(String time, int page);

    public abstract Observable<BaseResponse<AccountLogBean>> account_log(int accountType, int type, int status,
            int year, int month, String startDate, String endDate, int page, int pageSize);

    /**
     * editAddress has the same six arguments and appends addressId at the end, not the front.
     */
    public abstract Observable<BaseResponse> addAddress(String name, String phone, String area, String address,
            String areaCode, int isDefault);

    public abstract Observable<BaseResponse> addArticle(String title, String content, int type);

    public abstract Observable<BaseResponse> addArticleShareNum(int articleId, int type, int shareType);

    /**
     * latitude and longitude are Strings, so coordinates travel as text; type is the only int and
     * sits between province and city.
     */
    public abstract Observable<BaseResponse> addClinic(String name, String address, String phone, String province,
            int type, String city, String area, String latitude, String longitude);

    /**
     * options is a String and isRequired an int; editConsult takes the same fields with a String
     * consultFormCode prepended.
     */
    public abstract Observable<BaseResponse> addConsult(String title, String content, int type, int categoryId,
            String options, int isRequired);

    /**
     * price is an int while name and desc are Strings; the payload is DecoctionTypeListBean, not a
     * single fry record.
     */
    public abstract Observable<BaseResponse<DecoctionTypeListBean>> addDoctorFry(int type, String name, int price,
            String desc, int isDefault);

    public abstract Observable<BaseResponse> add_category(int type, String name);

    /**
     * page, keyword, pageSize, sort; classifyPatient_getList uses a similar shape but puts
     * classifyId where this one has pageSize.
     */
    public abstract Observable<BaseResponse<AllPatientBean>> allpatient_getList(int page, String keyword, int pageSize,
            String sort);

    /**
     * Sixteen arguments: ten Strings, then int hospitalId, two Strings, int departmentId and two
     * trailing Strings. The layout differs from beian_apply, so field lists cannot be shared
     * between them.
     */
    public abstract Observable<BaseResponse> aptitude_auth(String name, String idCard, String hospital,
            String department, String title, String licenseImage, String practiceImage, String titleImage,
            String idCardFront, String idCardBack, int hospitalId, String licenseNo, String practiceNo,
            int departmentId, String goodAt, String introduction);

    public abstract Observable<BaseResponse<AptitudeAuthStatusBean>> aptitude_auth_status();

    public abstract Observable<BaseResponse<ArticleInfoBean>> articleInfo(int articleId, int type, int userId);

    /**
     * The argument types and order match createOrder's, but the return is a raw BaseResponse
     * rather than CreateOrderBean, so no created-order payload type is declared.
     */
    public abstract Observable<BaseResponse> assistCreateOrder(int patientId, int drugsId, int type, String name,
            String phone, int gender, int age, int ageType, String address, String diagnosis, String doctorDesc,
            int payType, int recipeType, String medication, String recipeMedicine, String upPatientDesc,
            String code, int addressId, int expressType, String orderId, String consultTitle, int drugType,
            int consultId, String nucleicDesc, int hospitalId, String drugsCompanyName, int drugsType,
            int drugsCompanyId, float recipeNo, int cardFee, float patch, int expireTime, int friedDirection,
            int takeDrug, int fryId, int patientLengthOf, int storeId);

    /**
     * amount is a float and comes before doctorId, the reverse of the order in withdraw.
     */
    public abstract Observable<BaseResponse> assistant_transfer(float amount, int doctorId);

    /**
     * amount is a float here too; page and type are ints before it.
     */
    public abstract Observable<BaseResponse<BonusBean>> bonusList(int page, int type, float amount);

    public abstract Observable<BaseResponse> cancelOrder(int orderId);

    public abstract Observable<BaseResponse> cancelRegisterOrder(int orderId);

    /**
     * roomId is a String and status an int; createRoom returns a CreateRoomBean.
     */
    public abstract Observable<BaseResponse> changeRoomStatus(String roomId, int status);

    /**
     * change_address and updateOrderAddress take the same (orderId, addressId) ints, but only this
     * one declares a ChangeAddressBean payload.
     */
    public abstract Observable<BaseResponse<ChangeAddressBean>> change_address(int orderId, int addressId);

    public abstract Observable<BaseResponse<ChangeDecoctionBean>> change_decoction(int orderId, int fryId);

    public abstract Observable<BaseResponse> checkAccountPassword(String password);

    /**
     * date and time are Strings, so their format is not checked by the types.
     */
    public abstract Observable<BaseResponse<ClinicCheckBookingBean>> checkBooking(int clinicId, String date,
            String time);

    /**
     * drugsNumber is a String, matching getReplaceList, and medication is also text.
     */
    public abstract Observable<BaseResponse<CheckDrugsBean>> check_drugs(int drugsId, int type, String medication,
            String drugsNumber);

    /**
     * All three arguments are Strings; the type argument is text here, as in send.
     */
    public abstract Observable<BaseResponse> check_sms_correct(String phone, String code, String type);

    /**
     * page, keyword, classifyId, sort; its first two and last arguments line up with
     * allpatient_getList.
     */
    public abstract Observable<BaseResponse<ClassifyPatientBean>> classifyPatient_getList(int page, String keyword,
            int classifyId, String sort);

    public abstract Observable<BaseResponse> closeRoom(String roomId);

    public abstract Observable<BaseResponse> completeRegisterOrder(int orderId);

    public abstract Observable<BaseResponse<ConsultBuyBean>> consult_list_buy(int page);

    public abstract Observable<BaseResponse<CreateRoomBean>> createRoom(String title, int type);

    public abstract Observable<BaseResponse> delAddress(int addressId);

    /**
     * Takes the record id first and patientId second.
     */
    public abstract Observable<BaseResponse> delAdviceData(int id, int patientId);

    public abstract Observable<BaseResponse> delDoctorPatient(int patientId);

    public abstract Observable<BaseResponse> delOrder(int orderId);

    public abstract Observable<BaseResponse> del_category(int categoryId);

    public abstract Observable<BaseResponse> deleteClinic(int clinicId);

    public abstract Observable<BaseResponse> deleteDiseaseHistory(int id);

    public abstract Observable<BaseResponse> deleteDoctorFry(int fryId);

    public abstract Observable<BaseResponse> donateCoupon(int couponId, int patientId);

    /**
     * Matches addAddress's arguments with addressId appended last.
     */
    public abstract Observable<BaseResponse> editAddress(String name, String phone, String area, String address,
            String areaCode, int isDefault, int addressId);

    public abstract Observable<BaseResponse> editArticle(int articleId, String title, String content);

    /**
     * Matches addClinic's arguments with clinicId put first.
     */
    public abstract Observable<BaseResponse> editClinic(int clinicId, String name, String address, String phone,
            String province, int type, String city, String area, String latitude, String longitude);

    /**
     * price and number are ints while startTime and endTime are Strings.
     */
    public abstract Observable<BaseResponse> editClinicConfig(int clinicId, int status, int price, String startTime,
            String endTime, String remark, int number);

    public abstract Observable<BaseResponse> editConsult(String consultFormCode, String title, String content,
            int type, int categoryId, String options, int isRequired);

    /**
     * Same clinical text fields as putDiseaseHistory, with an int id put in front of patientId.
     */
    public abstract Observable<BaseResponse> editDiseaseHistory(int id, int patientId, String chiefComplaint,
            String presentIllness, String pastHistory, String allergyHistory, String familyHistory,
            String diagnosis, String images);

    public abstract Observable<BaseResponse> editPassword(String oldPassword, String newPassword);

    public abstract Observable<BaseResponse> edit_category(int categoryId, int type, String name);

    public abstract Observable<BaseResponse> erp_bind(int type, int erpId, String account);

    public abstract Observable<BaseResponse> forgetPassword(String phone, String code, String password);

    public abstract Observable<BaseResponse<App_aliyun_stsActModel>> getAliyunSts();

    public abstract Observable<BaseResponse<AnswerDetailsBean>> getAnswerDetails(int id);

    /**
     * The payload is declared as ArrayList<AreaBean>, a concrete list type, unlike the List used
     * elsewhere.
     */
    public abstract Observable<BaseResponse<ArrayList<AreaBean>>> getAreaList(int parentId);

    public abstract Observable<BaseResponse<ArticleBean>> getArticleList(int page, String keyword);

    public abstract Observable<BaseResponse<List<BannerListBean>>> getBannerList();

    /**
     * Takes a Map<String, String> instead of typed arguments, so the keys are not checked at
     * compile time; profile uses the same pattern.
     */
    public abstract Observable<BaseResponse> getBonus(Map<String, String> params);

    /**
     * type comes before parentId; both are ints.
     */
    public abstract Observable<BaseResponse<List<AllPrescriptionImportTypeListBean>>> getCategoryList(int type,
            int parentId);

    public abstract Observable<BaseResponse<ClassicPrescriptDetailBean>> getClassicPrescriptDetail(int id);

    /**
     * page and categoryId are ints, keyword a String, and type is last.
     */
    public abstract Observable<BaseResponse<AllPrescriptionImportBean>> getClassicPrescriptList(int page,
            int categoryId, String keyword, int type);

    /**
     * startDate and endDate are Strings, so the types do not enforce their order or format.
     */
    public abstract Observable<BaseResponse<ClinicTimeDateBean>> getClinicData(int clinicId, String startDate,
            String endDate);

    public abstract Observable<BaseResponse<ClinicBean>> getClinicList();

    public abstract Observable<BaseResponse<List<WriteIllnessCaseListBean>>> getDialogueConsult(int consultId);

    public abstract Observable<BaseResponse<DoctorFryBean>> getDoctorFryList();

    public abstract Observable<BaseResponse<DoseRateInfoBean>> getDoseRateInfo();

    public abstract Observable<BaseResponse<List<SameAccountPatientBean>>> getDossierPatient(int patientId);

    public abstract Observable<BaseResponse<List<HelpDrugListBean>>> getHelpDrugs(int page, int type);

    /**
     * page first, then keyword, province and city as Strings, and type last.
     */
    public abstract Observable<BaseResponse<HospitalBean>> getHospitalList(int page, String keyword, String province,
            String city, int type);

    public abstract Observable<BaseResponse<ConsultImageBean>> getImageList(int consultId);

    public abstract Observable<BaseResponse<ThankLetterInfoBean>> getLetterDetails(int id);

    public abstract Observable<BaseResponse<ThankLetterTypeBean>> getLetterLabel(int type);

    public abstract Observable<BaseResponse<ThankLetterBean>> getLetterList(int page, int type);

    public abstract Observable<BaseResponse<List<OftenDosageBean>>> getOftenDosage(int page, int type);

    public abstract Observable<BaseResponse<DossierPatientBean>> getPatientCount(int patientId);

    public abstract Observable<BaseResponse<ArticleBean>> getPlatArticleList(int page, String keyword);

    /**
     * getRegisterHistoryOrderList and getRegisterOrderList both take (page, status, clinicId) and
     * emit different record beans.
     */
    public abstract Observable<BaseResponse<ClinicAppointmentHistoryRecordBean>> getRegisterHistoryOrderList(int page,
            int status, int clinicId);

    public abstract Observable<BaseResponse<ClinicAppointmentDetailBean>> getRegisterOrderDetail(int orderId);

    public abstract Observable<BaseResponse<ClinicAppointmentRecordBean>> getRegisterOrderList(int page, int status,
            int clinicId);

    public abstract Observable<BaseResponse<RongYunBean>> getRongYunToken(String userId);

    public abstract Observable<BaseResponse<LiveRoomInfo>> getRoomInfo(String roomId);

    public abstract Observable<BaseResponse<ClinicShareBean>> getShareInfo();

    public abstract Observable<BaseResponse<GetDayShareInfoBean>> get_day_share_info();

    public abstract Observable<BaseResponse<FamousDetailBean>> get_famous_detail(int id);

    /**
     * page, type and categoryId are three adjacent ints before the String keyword.
     */
    public abstract Observable<BaseResponse<FamousListBean>> get_famous_list(int page, int type, int categoryId,
            String keyword);

    public abstract Observable<BaseResponse<List<ChatGroupUserBean>>> get_group_user(String groupId);

    /**
     * Every argument except the leading int type is a String: phone, name, content, url.
     */
    public abstract Observable<BaseResponse<InviteMessageBean>> get_share_sms(int type, String phone, String name,
            String content, String url);

    /**
     * Six ints in a row: page, pageSize, patientId, status, type, orderId.
     */
    public abstract Observable<BaseResponse<UserCouponBean>> get_user_coupon_list(int page, int pageSize,
            int patientId, int status, int type, int orderId);

    public abstract Observable<BaseResponse> giveImageText(int patientId, int number);

    public abstract Observable<BaseResponse<DoctorPayBean>> helpPayOrderDetail(int orderId);

    /**
     * payType is a String here, while createOrder takes payType as an int.
     */
    public abstract Observable<BaseResponse<PayActBean>> helpToPay(int orderId, String payType, int type);

    /**
     * Three adjacent ints: patientId, consultId, type.
     */
    public abstract Observable<BaseResponse<DialogueInfoBean>> initDialogueInfo(int patientId, int consultId,
            int type);

    /**
     * groupId is an int while groupName is a String, and get_group_user takes a String groupId.
     */
    public abstract Observable<BaseResponse> join_group(int patientId, int groupId, String groupName);

    public abstract Observable<BaseResponse<LoginUserInfoBean>> login(String phone, String password);

    public abstract Observable<BaseResponse> logoff();

    public abstract Observable<BaseResponse<LogoffBeforeBean>> logoff_before();

    public abstract Observable<BaseResponse> logout();

    public abstract Observable<BaseResponse> markPatient(int patientId, int type);

    public abstract Observable<BaseResponse<MaterialCateBean>> material_cate();

    /**
     * Emits LoginUserInfoBean like login, but takes code and source instead of password.
     */
    public abstract Observable<BaseResponse<LoginUserInfoBean>> mobilelogin(String phone, String code, String source);

    public abstract Observable<BaseResponse<MonitorBean>> monitor(String roomId);

    public abstract Observable<BaseResponse> notice_delete(int noticeId);

    /**
     * The payload is the nested DoctorInfoBean.NoticeBean, not the top-level NoticeBean that
     * notice_getList emits.
     */
    public abstract Observable<BaseResponse<DoctorInfoBean.NoticeBean>> notice_details(int noticeId);

    public abstract Observable<BaseResponse> notice_doctor_up_info(int noticeId);

    public abstract Observable<BaseResponse<NoticeBean>> notice_getList(int page, int pageSize);

    /**
     * images is one String, not a list, so several images must be packed into that single value.
     */
    public abstract Observable<BaseResponse> notice_release(String title, String content, String images);

    public abstract Observable<BaseResponse<NoticeReleaseBeforeBean>> notice_release_before();

    public abstract Observable<BaseResponse<OrderAfterBean>> orderAfter(int orderId);

    /**
     * orderAfterPayInfo and share_doctor_info both emit OrderAfterPayInfoBean from different
     * arguments.
     */
    public abstract Observable<BaseResponse<OrderAfterPayInfoBean>> orderAfterPayInfo(int orderId, int type);

    public abstract Observable<BaseResponse<OrderAfterShareInfoBean>> orderAfterShareInfo(int orderId);

    public abstract Observable<BaseResponse> perfectConsult(int consultId);

    public abstract Observable<BaseResponse> perfectData(int patientId);

    /**
     * Like getBonus, the arguments go in an untyped String map, so the key names must match what
     * the implementation reads.
     */
    public abstract Observable<BaseResponse> profile(Map<String, String> params);

    /**
     * Takes patientId and seven Strings; images is a single String here as well.
     */
    public abstract Observable<BaseResponse> putDiseaseHistory(int patientId, String chiefComplaint,
            String presentIllness, String pastHistory, String allergyHistory, String familyHistory,
            String diagnosis, String images);

    public abstract Observable<BaseResponse> quoteArticle(int articleId, int type);

    public abstract Observable<BaseResponse> refund(int orderId);

    public abstract Observable<BaseResponse> renewPatientDesc(int patientId, String desc, String images);

    public abstract Observable<BaseResponse> report(String content, int type, int targetId);

    public abstract Observable<BaseResponse<PointExchangeBean>> scoreCouponList(int page);

    public abstract Observable<BaseResponse<PointDetailBean>> scoreLog(int page);

    public abstract Observable<BaseResponse<ScoreIndexBean>> score_index();

    /**
     * score is an int; score_index, scoreLog and scoreCouponList are the read-side calls.
     */
    public abstract Observable<BaseResponse> score_to_money(int score);

    /**
     * The payload is a plain List<String>, with no bean wrapping.
     */
    public abstract Observable<BaseResponse<List<String>>> searchPhone(String phone);

    public abstract Observable<BaseResponse> send(String phone, String type);

    public abstract Observable<BaseResponse> send_order_sms(int orderId);

    public abstract Observable<BaseResponse> setAccountPassword(String password, String code);

    /**
     * Eight arguments: clinicId, date, then five ints (period, number, price, status, type), and
     * remark last.
     */
    public abstract Observable<BaseResponse> setClinicTime(int clinicId, String date, int period, int number,
            int price, int status, int type, String remark);

    /**
     * Both arguments are Strings; the call returns SetConfigInfoBean, whereas getConfigInfo takes
     * a configCode and returns a list.
     */
    public abstract Observable<BaseResponse<SetConfigInfoBean>> setConfigInfo(String configCode, String value);

    /**
     * rate is a String while type and isDefault are ints.
     */
    public abstract Observable<BaseResponse> setDoseRateInfo(int type, String rate, int isDefault);

    public abstract Observable<BaseResponse> set_day_share_log(int type, String channel);

    public abstract Observable<BaseResponse<List<SetMenuListBean>>> set_menu_list();

    public abstract Observable<BaseResponse> set_sign(String signImage);

    public abstract Observable<BaseResponse> shareConsult();

    public abstract Observable<BaseResponse<OrderAfterPayInfoBean>> share_doctor_info(int doctorId);

    public abstract Observable<BaseResponse<InviteDoctorInfoBean>> share_info();

    public abstract Observable<BaseResponse<InviteDoctorBean>> share_list(int page, int pageSize);

    public abstract Observable<BaseResponse<InviteDoctorPendingBean>> share_list_wait(int page, int pageSize);

    public abstract Observable<BaseResponse<ShareUserQrcodeBean>> share_user_qrcode();

    public abstract Observable<BaseResponse> shieldUser(int userId, int type);

    /**
     * type and contractId are ints, while code and orderNo are Strings.
     */
    public abstract Observable<BaseResponse<WalletSignConfirmBean>> sign_confirm(int type, String code,
            int contractId, String orderNo);

    /**
     * type and period are ints; stats_menu_sort takes type with a String sort.
     */
    public abstract Observable<BaseResponse<List<DoctorDataBean>>> stats_menu_list(int type, int period);

    public abstract Observable<BaseResponse> stats_menu_sort(int type, String sort);

    public abstract Observable<BaseResponse> submitOpinion(String content, String images, int type);

    public abstract Observable<BaseResponse> updateOrderAddress(int orderId, int addressId);

    public abstract Observable<BaseResponse> update_info(String info);

    /**
     * menu is a String, so any list of menu items must be put into one text value.
     */
    public abstract Observable<BaseResponse> update_menu(int type, String menu);

    public abstract Observable<BaseResponse> update_share_img(int type, String image);

    public abstract Observable<BaseResponse> writeIllness(int consultId, String content);

    /**
     * Takes only type, whereas gongmao_sign_status also takes a doctorId; both emit
     * WalletSignStatusBean.
     */
    public abstract Observable<BaseResponse<WalletSignStatusBean>> xingeili_sign_status(int type);

    public abstract Observable<BaseResponse<WalletContractBean>> yzh_get_sign_contract(int type);

    /**
     * Takes orderId and a String reason and returns a raw BaseResponse.
     */
    public abstract Observable<BaseResponse> zero_order(int orderId, String reason);

}
