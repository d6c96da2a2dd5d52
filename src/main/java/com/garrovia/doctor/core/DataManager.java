/*
 * Implements every HttpHelper request by passing its arguments, in the same order, to the wrapped
 * helper and returning that helper's Observable untouched. No method adds threading, caching,
 * retries, validation or response mapping, so what each request sends and how it fails is decided
 * by the wrapped HttpHelper. The one field is set in the constructor and read by every method.
 * Because this class extends HttpHelper, a request without an override here would run HttpHelper's
 * own method instead of the wrapped helper's.
 */
package com.garrovia.doctor.core;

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
import com.garrovia.doctor.core.http.HttpHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The single data entry point presenters call. Every request is handed on unchanged to the
 * HttpHelper it was built with (HttpHelperImpl through AppModule).
 */
public class DataManager extends HttpHelper {

    /**
     * Every method dereferences this, so it must not be null or each call throws
     * NullPointerException.
     */
    private HttpHelper mHttpHelper;

    public DataManager(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    /**
     * Sends only the page number; getPrescriptionIndex returns the same PrescriptionIndexBean type
     * but also takes type, keyword and pageSize.
     */
    @Override
    public Observable<BaseResponse<PrescriptionIndexBean>> getPrescriptionList(int page) {
        return mHttpHelper.getPrescriptionList(page);
    }

    /**
     * Order is page, type, keyword, pageSize; page and pageSize are both ints, so swapping them
     * compiles but asks for a different slice.
     */
    @Override
    public Observable<BaseResponse<PrescriptionIndexBean>> getPrescriptionIndex(int page, int type, String keyword, int pageSize) {
        return mHttpHelper.getPrescriptionIndex(page, type, keyword, pageSize);
    }

    /**
     * Returns PatientBean, a different type from the AllPatientBean of allpatient_getList and the
     * ClassifyPatientBean of classifyPatient_getList, although all three take a page and a
     * keyword.
     */
    @Override
    public Observable<BaseResponse<PatientBean>> getPatientList(int page, String keyword) {
        return mHttpHelper.getPatientList(page, keyword);
    }

    /**
     * Typed as PrescriptionRecordBean; page comes first and keyword last, with the int type
     * between them.
     */
    @Override
    public Observable<BaseResponse<PrescriptionRecordBean>> getOrderList(int page, int type, String keyword) {
        return mHttpHelper.getOrderList(page, type, keyword);
    }

    /**
     * Reads by patientId; editDiseaseHistory and deleteDiseaseHistory address a single record by
     * its own id instead.
     */
    @Override
    public Observable<BaseResponse<IllnessCaseBean>> getDiseaseHistory(int patientId) {
        return mHttpHelper.getDiseaseHistory(patientId);
    }

    /**
     * Reads by patient and type; saveAdviceData writes with medication first, and delAdviceData
     * removes one entry by id plus patientId.
     */
    @Override
    public Observable<BaseResponse<AdviceDataBean>> getAdviceData(int patientId, int type) {
        return mHttpHelper.getAdviceData(patientId, type);
    }

    /**
     * The raw envelope: getData yields Object, so callers can rely only on code and msg.
     */
    @Override
    public Observable<BaseResponse> addRemarks(int patientId, String remark) {
        return mHttpHelper.addRemarks(patientId, remark);
    }

    /**
     * delPatient and delDoctorPatient both take just an int patientId; which record each removes
     * is decided by the wrapped helper.
     */
    @Override
    public Observable<BaseResponse> delPatient(int patientId) {
        return mHttpHelper.delPatient(patientId);
    }

    /**
     * Order is name, phone, idCard, gender, age, type; editPatientInfo puts idCard last instead,
     * so the two calls do not share an argument order.
     */
    @Override
    public Observable<BaseResponse> addPatient(String name, String phone, String idCard, int gender, int age, int type) {
        return mHttpHelper.addPatient(name, phone, idCard, gender, age, type);
    }

    @Override
    public Observable<BaseResponse> editPatientInfo(int patientId, String name, String phone, int gender, int age, String idCard) {
        return mHttpHelper.editPatientInfo(patientId, name, phone, gender, age, idCard);
    }

    @Override
    public Observable<BaseResponse> saveAdviceData(String medication, int patientId, int type) {
        return mHttpHelper.saveAdviceData(medication, patientId, type);
    }

    /**
     * Quick replies are read by category_id; editQuick needs both language_id and category_id,
     * while deleteQuick needs only language_id.
     */
    @Override
    public Observable<BaseResponse<QuickAnswerBean>> getQuickList(int category_id) {
        return mHttpHelper.getQuickList(category_id);
    }

    @Override
    public Observable<BaseResponse> editQuick(int language_id, int category_id, String content) {
        return mHttpHelper.editQuick(language_id, category_id, content);
    }

    @Override
    public Observable<BaseResponse> addQuick(int category_id, String content) {
        return mHttpHelper.addQuick(category_id, content);
    }

    @Override
    public Observable<BaseResponse> deleteQuick(int language_id) {
        return mHttpHelper.deleteQuick(language_id);
    }

    /**
     * Of the classify, setClassify, addClassify and delClassify group, only classify and
     * addClassify return data; the other two return the raw envelope.
     */
    @Override
    public Observable<BaseResponse<QuickClassifyBean>> classify() {
        return mHttpHelper.classify();
    }

    @Override
    public Observable<BaseResponse> setClassify(int id, String title) {
        return mHttpHelper.setClassify(id, title);
    }

    @Override
    public Observable<BaseResponse<ClassifyDataBean>> addClassify(String name) {
        return mHttpHelper.addClassify(name);
    }

    @Override
    public Observable<BaseResponse> delClassify(int id) {
        return mHttpHelper.delClassify(id);
    }

    @Override
    public Observable<BaseResponse<DoctorInfoBean>> doctor_info() {
        return mHttpHelper.doctor_info();
    }

    /**
     * page then pageSize, two ints that compile in either order.
     */
    @Override
    public Observable<BaseResponse<ConsultationBean>> doctor_getConsultList(int page, int pageSize) {
        return mHttpHelper.doctor_getConsultList(page, pageSize);
    }

    /**
     * A list request typed with the raw envelope, so any list in data arrives as an untyped
     * Object.
     */
    @Override
    public Observable<BaseResponse> drugs_getList(int page, int pageSize) {
        return mHttpHelper.drugs_getList(page, pageSize);
    }

    /**
     * The payload is a List placed directly in data, with no paging wrapper, and no arguments are
     * sent.
     */
    @Override
    public Observable<BaseResponse<List<CourseBean>>> instruction_getList() {
        return mHttpHelper.instruction_getList();
    }

    @Override
    public Observable<BaseResponse> editGuide(int id, String title) {
        return mHttpHelper.editGuide(id, title);
    }

    @Override
    public Observable<BaseResponse> delDraft(int draftId) {
        return mHttpHelper.delDraft(draftId);
    }

    /**
     * getDrugsShopList and getDrugsShopList_2 share signature and return type; only the wrapped
     * helper tells them apart, so callers must pick by name.
     */
    @Override
    public Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getDrugsShopList(int drugsId, String type, int page, String sort) {
        return mHttpHelper.getDrugsShopList(drugsId, type, page, sort);
    }

    @Override
    public Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getDrugsShopList_2(int drugsId, String type, int page, String sort) {
        return mHttpHelper.getDrugsShopList_2(drugsId, type, page, sort);
    }

    /**
     * Searches by a String name instead of an int drugsId; type, page and sort match
     * getDrugsShopList.
     */
    @Override
    public Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getDrugsShop(String name, String type, int page, String sort) {
        return mHttpHelper.getDrugsShop(name, type, page, sort);
    }

    @Override
    public Observable<BaseResponse<List<OrderTagsBean>>> getOrderTags() {
        return mHttpHelper.getOrderTags();
    }

    /**
     * Returns the same CreateOrderBean as createOrder, for an order that already exists.
     */
    @Override
    public Observable<BaseResponse<CreateOrderBean>> confirmOrder(int orderId) {
        return mHttpHelper.confirmOrder(orderId);
    }

    /**
     * Thirty-seven arguments go through in exactly the declared order; many neighbours share a
     * type, so a swapped pair compiles silently. recipe_no and patch are floats, orderId is a
     * String, and storeId is an int here but a String in createDraftDate.
     */
    @Override
    public Observable<BaseResponse<CreateOrderBean>> createOrder(int patientId, int drugsId, int type, String name, String phone, int gender, int age, int ageType, String address, String diagnosis, String doctorDesc, int payType, int recipeType, String medication, String recipeMedicine, String upPatientDesc, String code, int addressId, int expressType, String orderId, String consultTitle, int drugType, int consultId, String nucleicDesc, int hospitalId, String drugsCompanyName, int drugsType, int drugsCompanyId, float recipe_no, int card_fee, float patch, int expireTime, int fried_direction, int take_drug, int fry_id, int patient_length_of, int storeId) {
        return mHttpHelper.createOrder(patientId, drugsId, type, name, phone, gender, age, ageType, address, diagnosis, doctorDesc, payType, recipeType, medication, recipeMedicine, upPatientDesc, code, addressId, expressType, orderId, consultTitle, drugType, consultId, nucleicDesc, hospitalId, drugsCompanyName, drugsType, drugsCompanyId, recipe_no, card_fee, patch, expireTime, fried_direction, take_drug, fry_id, patient_length_of, storeId);
    }

    /**
     * Thirty-three arguments in an order unlike createOrder's: typeId follows doctorDesc,
     * expireTime comes before recipe_no and type moves to the end, so a createOrder argument list
     * cannot be reused. Answers with the raw envelope, not CreateOrderBean.
     */
    @Override
    public Observable<BaseResponse> createDraftDate(int patientId, int drugsId, String name, String phone, int gender, int age, int ageType, String address, String diagnosis, String doctorDesc, int typeId, int drugsCompanyId, String drugsCompanyName, String medication, String recipeMedicine, String up_patient_desc, int addressId, int expressType, String orderId, String consultTitle, int drugType, int consultId, String nucleicDesc, int hospitalId, String storeId, int expireTime, float recipe_no, int card_fee, float patch, int fried_direction, int take_drug, int fry_id, int type) {
        return mHttpHelper.createDraftDate(patientId, drugsId, name, phone, gender, age, ageType, address, diagnosis, doctorDesc, typeId, drugsCompanyId, drugsCompanyName, medication, recipeMedicine, up_patient_desc, addressId, expressType, orderId, consultTitle, drugType, consultId, nucleicDesc, hospitalId, storeId, expireTime, recipe_no, card_fee, patch, fried_direction, take_drug, fry_id, type);
    }

    /**
     * price and number travel as Strings and drugs_price as a float; editPrescribe takes the same
     * seven after a leading id.
     */
    @Override
    public Observable<BaseResponse> addPrescribe(String code, String price, String using, int type, String number, int entire, float drugs_price) {
        return mHttpHelper.addPrescribe(code, price, using, type, number, entire, drugs_price);
    }

    @Override
    public Observable<BaseResponse> delPrescribe(int id) {
        return mHttpHelper.delPrescribe(id);
    }

    @Override
    public Observable<BaseResponse> editPrescribe(int id, String code, String price, String using, int type, String number, int entire, float drugs_price) {
        return mHttpHelper.editPrescribe(id, code, price, using, type, number, entire, drugs_price);
    }

    /**
     * keyword comes first here, unlike most list calls in this class, which start with page.
     */
    @Override
    public Observable<BaseResponse<CommonlyUsedPrescriptionBean>> getPrescribeList(String keyword, int page, int cols, int type) {
        return mHttpHelper.getPrescribeList(keyword, page, cols, type);
    }

    @Override
    public Observable<BaseResponse<List<CommonlyUsedPharmacyBean>>> getDefaultDrugsShop() {
        return mHttpHelper.getDefaultDrugsShop();
    }

    /**
     * Setting and removing a default pharmacy take the same pair, pharmacy_id then type.
     */
    @Override
    public Observable<BaseResponse> setDefaultDrugsShop(int pharmacy_id, int type) {
        return mHttpHelper.setDefaultDrugsShop(pharmacy_id, type);
    }

    @Override
    public Observable<BaseResponse> delDefaultDrugsShop(int pharmacy_id, int type) {
        return mHttpHelper.delDefaultDrugsShop(pharmacy_id, type);
    }

    @Override
    public Observable<BaseResponse> getSearchLog(int remarks_log_type) {
        return mHttpHelper.getSearchLog(remarks_log_type);
    }

    /**
     * drugId and drugsNumber are Strings while drugsCompanyId and prescriptionId are ints.
     */
    @Override
    public Observable<BaseResponse<List<DrugReplaceBean>>> getReplaceList(String drugId, int drugsCompanyId, int prescriptionId, String drugsNumber) {
        return mHttpHelper.getReplaceList(drugId, drugsCompanyId, prescriptionId, drugsNumber);
    }

    /**
     * keyword, then five ints in the order page, type, company_type, isBuy, pharmacyId; any two of
     * those five can be swapped without a compile error.
     */
    @Override
    public Observable<BaseResponse<List<DrugSearchBean>>> getSearchList(String keyword, int page, int type, int company_type, int isBuy, int pharmacyId) {
        return mHttpHelper.getSearchList(keyword, page, type, company_type, isBuy, pharmacyId);
    }

    @Override
    public Observable<BaseResponse<List<DrugSearchBean>>> getSearchOther(String keyword, int page, int drugs_id, int prescription_id) {
        return mHttpHelper.getSearchOther(keyword, page, drugs_id, prescription_id);
    }

    /**
     * prescriptionWkid is a String between two ints; match_drug_pre passes a similar wkid String
     * second as well.
     */
    @Override
    public Observable<BaseResponse<List<MatchDrugBean>>> match_drug(int drugs_company_id, String prescriptionWkid, int prescriptionId, int isBuy) {
        return mHttpHelper.match_drug(drugs_company_id, prescriptionWkid, prescriptionId, isBuy);
    }

    @Override
    public Observable<BaseResponse<MatchDrugPreBean>> match_drug_pre(int drugsId, String wkid, int isHelp, int consultId, int prescriptionType) {
        return mHttpHelper.match_drug_pre(drugsId, wkid, isHelp, consultId, prescriptionType);
    }

    /**
     * getReplaceShop takes drugsCompanyId second while getReplaceShop_2 takes prescriptionId
     * there; both are ints, so calling the wrong variant still compiles.
     */
    @Override
    public Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getReplaceShop(String drugId, int drugsCompanyId, int drugsId) {
        return mHttpHelper.getReplaceShop(drugId, drugsCompanyId, drugsId);
    }

    @Override
    public Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getReplaceShop_2(String drugId, int prescriptionId, int drugsId) {
        return mHttpHelper.getReplaceShop_2(drugId, prescriptionId, drugsId);
    }

    @Override
    public Observable<BaseResponse<HomeIndexBean>> index() {
        return mHttpHelper.index();
    }

    /**
     * Returns HistoryPrescriptionImportBean; getHistoryCondition supplies the separate
     * HistoryPrescriptionImportTypeBean.
     */
    @Override
    public Observable<BaseResponse<HistoryPrescriptionImportBean>> getHistoryOrder(int page, int period_of_treatment) {
        return mHttpHelper.getHistoryOrder(page, period_of_treatment);
    }

    @Override
    public Observable<BaseResponse<HistoryPrescriptionImportTypeBean>> getHistoryCondition() {
        return mHttpHelper.getHistoryCondition();
    }

    @Override
    public Observable<BaseResponse> material_apply(int id, String address) {
        return mHttpHelper.material_apply(id, address);
    }

    @Override
    public Observable<BaseResponse<List<ServiceSetBean>>> getServeConfig() {
        return mHttpHelper.getServeConfig();
    }

    @Override
    public Observable<BaseResponse<List<ConsultationFormSetBean>>> getConsultConfig() {
        return mHttpHelper.getConsultConfig();
    }

    /**
     * All three values, consult_id included, are Strings, unlike getConsultDetails and consultEnd,
     * which take consultId as an int.
     */
    @Override
    public Observable<BaseResponse> setConsultConfig(String config_code, String value, String consult_id) {
        return mHttpHelper.setConsultConfig(config_code, value, consult_id);
    }

    @Override
    public Observable<BaseResponse<List<ConsultationFormTitleLibraryBean>>> getConsultProblem(String keyword) {
        return mHttpHelper.getConsultProblem(keyword);
    }

    @Override
    public Observable<BaseResponse<List<ConsultationFormListBean>>> getConsultList() {
        return mHttpHelper.getConsultList();
    }

    @Override
    public Observable<BaseResponse<List<ConsultationFormTitleBean>>> initialConsult() {
        return mHttpHelper.initialConsult();
    }

    /**
     * Overloaded with consultDetails(String); Java picks by the static type of the argument, so an
     * int always reaches this fromTemplateId version and a String the consultFormCode one.
     */
    @Override
    public Observable<BaseResponse<ConsultationFormDetailBean>> consultDetails(int fromTemplateId) {
        return mHttpHelper.consultDetails(fromTemplateId);
    }

    @Override
    public Observable<BaseResponse<ConsultationFormDetailBean>> consultDetails(String consultFormCode) {
        return mHttpHelper.consultDetails(consultFormCode);
    }

    @Override
    public Observable<BaseResponse<PrescriptionDraftBean>> getDraftList(String keyword, int type) {
        return mHttpHelper.getDraftList(keyword, type);
    }

    @Override
    public Observable<BaseResponse> getDraftDate(int drafts_id) {
        return mHttpHelper.getDraftDate(drafts_id);
    }

    @Override
    public Observable<BaseResponse<MedicalNotesBean>> note(int instruction_id) {
        return mHttpHelper.note(instruction_id);
    }

    /**
     * drug_id, drugs_id and subsidy are Strings; only prescription_id is an int.
     */
    @Override
    public Observable<BaseResponse> editNote(String drug_id, String drugs_id, String subsidy, int prescription_id) {
        return mHttpHelper.editNote(drug_id, drugs_id, subsidy, prescription_id);
    }

    @Override
    public Observable<BaseResponse<PrescriptionOrderBean>> getOrderDetails(int recipe_id) {
        return mHttpHelper.getOrderDetails(recipe_id);
    }

    @Override
    public Observable<BaseResponse<PennantBean>> getFlagsLogs() {
        return mHttpHelper.getFlagsLogs();
    }

    @Override
    public Observable<BaseResponse<FlagsLogDetailBean>> getFlagsLogDetails(int flagsLogId) {
        return mHttpHelper.getFlagsLogDetails(flagsLogId);
    }

    /**
     * drug_id is an int here but a String in editNote and getReplaceList, and drugs_company_id is
     * a String here but an int in match_drug.
     */
    @Override
    public Observable<BaseResponse> setDrugDefaultFry(int drug_id, String drugs_id, int company_type, String drugs_company_code, String drugs_company_id) {
        return mHttpHelper.setDrugDefaultFry(drug_id, drugs_id, company_type, drugs_company_code, drugs_company_id);
    }

    @Override
    public Observable<BaseResponse> powerCheck(int licenseImageId, String licenseNo) {
        return mHttpHelper.powerCheck(licenseImageId, licenseNo);
    }

    @Override
    public Observable<BaseResponse<ProvinceListBean>> getProvinceList() {
        return mHttpHelper.getProvinceList();
    }

    /**
     * Lists addresses by page and keyword; addAddress, editAddress and delAddress write them.
     */
    @Override
    public Observable<BaseResponse<AddressBean>> address(int page, String keyword) {
        return mHttpHelper.address(page, keyword);
    }

    @Override
    public Observable<BaseResponse<List<SameAccountPatientBean>>> searchPatient(String keyword) {
        return mHttpHelper.searchPatient(keyword);
    }

    @Override
    public Observable<BaseResponse> assistant_power_switch(int assistantId, int isProxyLogin) {
        return mHttpHelper.assistant_power_switch(assistantId, isProxyLogin);
    }

    @Override
    public Observable<BaseResponse<AssistantIndexBean>> assistant_index() {
        return mHttpHelper.assistant_index();
    }

    /**
     * Returns a list of ServiceSetBean, the same type getServeConfig returns; setConfigInfo writes
     * one code and value and returns SetConfigInfoBean.
     */
    @Override
    public Observable<BaseResponse<List<ServiceSetBean>>> getConfigInfo(String configCode) {
        return mHttpHelper.getConfigInfo(configCode);
    }

    @Override
    public Observable<BaseResponse<ClassifyBean>> classifyList() {
        return mHttpHelper.classifyList();
    }

    /**
     * Seven ints in a row, prescriptionId, doctorId, isBuy, type, consultId, auto, deleteId, so
     * their order is the only guard against mixing them up.
     */
    @Override
    public Observable<BaseResponse<PrescriptionDetailBean>> getDetails(int prescriptionId, int doctorId, int isBuy, int type, int consultId, int auto, int deleteId) {
        return mHttpHelper.getDetails(prescriptionId, doctorId, isBuy, type, consultId, auto, deleteId);
    }

    @Override
    public Observable<BaseResponse<ConsultQrcodeBean>> getConsultQrcode(String consult_id) {
        return mHttpHelper.getConsultQrcode(consult_id);
    }

    /**
     * The two variants differ only in the third int: expireTime here, orderId in getDrugPrice_2.
     */
    @Override
    public Observable<BaseResponse<PrescriptionDrugPriceBean>> getDrugPrice(int prescriptionId, String drugName, int expireTime) {
        return mHttpHelper.getDrugPrice(prescriptionId, drugName, expireTime);
    }

    @Override
    public Observable<BaseResponse<PrescriptionDrugPriceBean>> getDrugPrice_2(int prescriptionId, String drugName, int orderId) {
        return mHttpHelper.getDrugPrice_2(prescriptionId, drugName, orderId);
    }

    /**
     * Returns InternetRecordBean, the type InternetRecordContract's show_beian_before_success
     * takes.
     */
    @Override
    public Observable<BaseResponse<InternetRecordBean>> beian_before() {
        return mHttpHelper.beian_before();
    }

    /**
     * Eighteen arguments with type and departmentId the only ints; the names differ from those of
     * InternetRecordContract.Presenter.beian_apply, so each value has to be matched to its
     * position here.
     */
    @Override
    public Observable<BaseResponse> beian_apply(int type, int departmentId, String name, String idCard, String phone, String title, String hospital, String department, String licenseNo, String practiceNo, String titleNo, String idCardFront, String idCardBack, String licenseImage, String practiceImage, String titleImage, String signImage, String remark) {
        return mHttpHelper.beian_apply(type, departmentId, name, idCard, phone, title, hospital, department, licenseNo, practiceNo, titleNo, idCardFront, idCardBack, licenseImage, practiceImage, titleImage, signImage, remark);
    }

    @Override
    public Observable<BaseResponse> setVideoTime(int consultId, int duration, String startTime) {
        return mHttpHelper.setVideoTime(consultId, duration, startTime);
    }

    @Override
    public Observable<BaseResponse<List<DepartmentDiseaseBean>>> department_disease_list(String roomId) {
        return mHttpHelper.department_disease_list(roomId);
    }

    @Override
    public Observable<BaseResponse<List<DepartmentBean>>> department_list() {
        return mHttpHelper.department_list();
    }

    @Override
    public Observable<BaseResponse<List<PatientClassifyBean>>> getClassifyList() {
        return mHttpHelper.getClassifyList();
    }

    /**
     * type is a String and the catalog id an int; wadConsultData pairs an int id with a String
     * catalogId instead.
     */
    @Override
    public Observable<BaseResponse<WadConsultDataBean>> sendConsult(String type, int patientCatalogGenerateId) {
        return mHttpHelper.sendConsult(type, patientCatalogGenerateId);
    }

    @Override
    public Observable<BaseResponse<WadConsultDataBean>> wadConsultData(int id, String catalogId) {
        return mHttpHelper.wadConsultData(id, catalogId);
    }

    @Override
    public Observable<BaseResponse<PrescriptionGetShareInfoBean>> prescriptionGetShareInfo(int prescriptionId) {
        return mHttpHelper.prescriptionGetShareInfo(prescriptionId);
    }

    @Override
    public Observable<BaseResponse<PrescriptionGroupBean>> prescriptionGrouping(int prescriptionId, int isDetail) {
        return mHttpHelper.prescriptionGrouping(prescriptionId, isDetail);
    }

    @Override
    public Observable<BaseResponse> prescriptionJoinGrouping(int cardPrescriptionGroupId, int prescriptionId) {
        return mHttpHelper.prescriptionJoinGrouping(cardPrescriptionGroupId, prescriptionId);
    }

    /**
     * Returns the same PrescriptionGroupBean as prescriptionGrouping, but paged by page and
     * pageSize rather than read for one prescription.
     */
    @Override
    public Observable<BaseResponse<PrescriptionGroupBean>> prescriptionGroupingList(int page, int pageSize) {
        return mHttpHelper.prescriptionGroupingList(page, pageSize);
    }

    @Override
    public Observable<BaseResponse> prescriptionDelGrouping(int cardPrescriptionGroupId) {
        return mHttpHelper.prescriptionDelGrouping(cardPrescriptionGroupId);
    }

    /**
     * Repeats prescriptionAddGrouping's groupName, groupDesc, status after the group id.
     */
    @Override
    public Observable<BaseResponse> prescriptionEditGrouping(int cardPrescriptionGroupId, String groupName, String groupDesc, int status) {
        return mHttpHelper.prescriptionEditGrouping(cardPrescriptionGroupId, groupName, groupDesc, status);
    }

    @Override
    public Observable<BaseResponse> prescriptionAddGrouping(String groupName, String groupDesc, int status) {
        return mHttpHelper.prescriptionAddGrouping(groupName, groupDesc, status);
    }

    @Override
    public Observable<BaseResponse<WithdrawalBean>> withdraw_type_list() {
        return mHttpHelper.withdraw_type_list();
    }

    /**
     * amount is a float followed by three ints: type, bankCard, id.
     */
    @Override
    public Observable<BaseResponse> withdraw(float amount, int type, int bankCard, int id) {
        return mHttpHelper.withdraw(amount, type, bankCard, id);
    }

    /**
     * The card prescription id comes first here, while prescriptionJoinGrouping puts the group id
     * first; both are ints, so a swap compiles.
     */
    @Override
    public Observable<BaseResponse> prescriptionRemoveGrouping(int cardPrescriptionId, int cardPrescriptionGroupId) {
        return mHttpHelper.prescriptionRemoveGrouping(cardPrescriptionId, cardPrescriptionGroupId);
    }

    @Override
    public Observable<BaseResponse<PrescriptionDetailBean>> prescriptionGetInfo(int prescriptionId) {
        return mHttpHelper.prescriptionGetInfo(prescriptionId);
    }

    /**
     * Twenty-eight positional arguments; fryId and patientLengthOf are Strings here although
     * createOrder sends fry_id and patient_length_of as ints.
     */
    @Override
    public Observable<BaseResponse<PrescriptionSaveInfoBean>> prescriptionSaveInfo(int prescriptionId, String name, String phone, String diagnosis, String doctorDesc, int gender, int age, String medicationWkid, String recipeMedicineWkid, String usage, String dosage, int drugsId, int drugsCompanyId, String drugsCompanyName, int expireTime, int drugsType, String fryId, String wxMediaId, int friedDirection, float recipeNo, int cardFee, float patch, int takeDrug, int groupId, String patientLengthOf, int isShare, int type, int consultId) {
        return mHttpHelper.prescriptionSaveInfo(prescriptionId, name, phone, diagnosis, doctorDesc, gender, age, medicationWkid, recipeMedicineWkid, usage, dosage, drugsId, drugsCompanyId, drugsCompanyName, expireTime, drugsType, fryId, wxMediaId, friedDirection, recipeNo, cardFee, patch, takeDrug, groupId, patientLengthOf, isShare, type, consultId);
    }

    @Override
    public Observable<BaseResponse> prescriptionSavePosterImage(String image, int consult_id) {
        return mHttpHelper.prescriptionSavePosterImage(image, consult_id);
    }

    @Override
    public Observable<BaseResponse> prescriptionBuySwitch(int id, int type) {
        return mHttpHelper.prescriptionBuySwitch(id, type);
    }

    @Override
    public Observable<BaseResponse> prescriptionDel(int id) {
        return mHttpHelper.prescriptionDel(id);
    }

    /**
     * The payload is ListBean around WeiboListBean; getCommentList uses the same ListBean wrapper
     * around CommentListBean.
     */
    @Override
    public Observable<BaseResponse<ListBean<WeiboListBean>>> getWeiboList(int page, int pageSize) {
        return mHttpHelper.getWeiboList(page, pageSize);
    }

    @Override
    public Observable<BaseResponse> setRemoveWeibo(int weiboId) {
        return mHttpHelper.setRemoveWeibo(weiboId);
    }

    @Override
    public Observable<BaseResponse<ListBean<CommentListBean>>> getCommentList(int weiboId, int page) {
        return mHttpHelper.getCommentList(weiboId, page);
    }

    @Override
    public Observable<BaseResponse> setRmComment(int commentId) {
        return mHttpHelper.setRmComment(commentId);
    }

    @Override
    public Observable<BaseResponse<WeiboDetailBean>> weibo_detail(int weiboId) {
        return mHttpHelper.weibo_detail(weiboId);
    }

    @Override
    public Observable<BaseResponse> setToFavor(int weiboId) {
        return mHttpHelper.setToFavor(weiboId);
    }

    /**
     * Returns the new comment as CommentListBean.ChildCommentBean; parentId and replyUserId are
     * ints after the content.
     */
    @Override
    public Observable<BaseResponse<CommentListBean.ChildCommentBean>> setToComment(int weiboId, String content, int parentId, int replyUserId) {
        return mHttpHelper.setToComment(weiboId, content, parentId, replyUserId);
    }

    @Override
    public Observable<BaseResponse<List<ConsultCategoryBean>>> getConsultCategory() {
        return mHttpHelper.getConsultCategory();
    }

    @Override
    public Observable<BaseResponse<ConsultSummaryBean>> getConsultSummary(int page, int pageSize) {
        return mHttpHelper.getConsultSummary(page, pageSize);
    }

    /**
     * Nine Strings in a row; adminArea and adminArea_1 are separate values and must keep their
     * positions.
     */
    @Override
    public Observable<BaseResponse> sendPublishInfo(String img, String adminArea, String adminArea_1, String region, String city, String province, String postalCode, String countryCode, String country) {
        return mHttpHelper.sendPublishInfo(img, adminArea, adminArea_1, region, city, province, postalCode, countryCode, country);
    }

    /**
     * id is a String here and type the only int.
     */
    @Override
    public Observable<BaseResponse> publishWeibo(String content, String name, String img, String id, String text, int type) {
        return mHttpHelper.publishWeibo(content, name, img, id, text, type);
    }

    @Override
    public Observable<BaseResponse<ConsultDetailsBean>> getConsultDetails(int consultId) {
        return mHttpHelper.getConsultDetails(consultId);
    }

    @Override
    public Observable<BaseResponse<DossierInfoBean>> getDossierInfo(int id) {
        return mHttpHelper.getDossierInfo(id);
    }

    @Override
    public Observable<BaseResponse> delArticle(int articleId) {
        return mHttpHelper.delArticle(articleId);
    }

    /**
     * id comes before page, the reverse of most paged calls here.
     */
    @Override
    public Observable<BaseResponse<List<DossierListBean>>> getDossierList(int id, int page) {
        return mHttpHelper.getDossierList(id, page);
    }

    /**
     * Identifies the consultation by a String code, while consultEnd and perfectConsult use an int
     * consultId.
     */
    @Override
    public Observable<BaseResponse> delConsult(String consultCode) {
        return mHttpHelper.delConsult(consultCode);
    }

    @Override
    public Observable<BaseResponse<List<LinkPatientListBean>>> linkPatients(int patientId) {
        return mHttpHelper.linkPatients(patientId);
    }

    @Override
    public Observable<BaseResponse> consultEnd(int consultId) {
        return mHttpHelper.consultEnd(consultId);
    }

    /**
     * Returns LoginUserInfoBean like login, mobilelogin and assistant_login, so registration
     * answers with the same user type as a login.
     */
    @Override
    public Observable<BaseResponse<LoginUserInfoBean>> register(String phone, String code, String password, String name, String inviteCode, String source) {
        return mHttpHelper.register(phone, code, password, name, inviteCode, source);
    }

    @Override
    public Observable<BaseResponse> refundOrder(int orderId) {
        return mHttpHelper.refundOrder(orderId);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> userInfo() {
        return mHttpHelper.userInfo();
    }

    @Override
    public Observable<BaseResponse<CouponBean>> coupon(int page) {
        return mHttpHelper.coupon(page);
    }

    @Override
    public Observable<BaseResponse<InitActModel>> init() {
        return mHttpHelper.init();
    }

    @Override
    public Observable<BaseResponse<List<ActivityPopupBean>>> popup() {
        return mHttpHelper.popup();
    }

    /**
     * accountToken is sent alongside phone and password; qrCodeLoginApp also takes an
     * accountToken, after the scanned code.
     */
    @Override
    public Observable<BaseResponse<LoginUserInfoBean>> assistant_login(String phone, String password, String accountToken) {
        return mHttpHelper.assistant_login(phone, password, accountToken);
    }

    @Override
    public Observable<BaseResponse> qrCodeLoginApp(String qrCode, String accountToken) {
        return mHttpHelper.qrCodeLoginApp(qrCode, accountToken);
    }

    @Override
    public Observable<BaseResponse<AddressParseBean>> address_parse(String address) {
        return mHttpHelper.address_parse(address);
    }

    /**
     * type is a String here, while account takes its type as an int.
     */
    @Override
    public Observable<BaseResponse<AccountBean>> assistant_account(int assistantId, int doctorId, String type) {
        return mHttpHelper.assistant_account(assistantId, doctorId, type);
    }

    /**
     * Shares its first eight arguments with account_log but ends with assistantId and keyword
     * where account_log ends with pageSize.
     */
    @Override
    public Observable<BaseResponse<AccountLogBean>> assistant_account_log(int accountType, int type, int status, int year, int month, String startDate, String endDate, int page, int assistantId, String keyword) {
        return mHttpHelper.assistant_account_log(accountType, type, status, year, month, startDate, endDate, page, assistantId, keyword);
    }

    /**
     * accountMonthLog takes only time and page; this version adds assistantId, doctorId and
     * keyword.
     */
    @Override
    public Observable<BaseResponse<AccountMonthLogBean>> assistant_accountMonthLog(String time, int page, int assistantId, int doctorId, String keyword) {
        return mHttpHelper.assistant_accountMonthLog(time, page, assistantId, doctorId, keyword);
    }

    @Override
    public Observable<BaseResponse<DoctorBean>> assistant_doctor(int assistantId, String doctorName) {
        return mHttpHelper.assistant_doctor(assistantId, doctorName);
    }

    @Override
    public Observable<BaseResponse> assistant_auth(int doctorId, int assistantId, String applyName, String applyCard) {
        return mHttpHelper.assistant_auth(doctorId, assistantId, applyName, applyCard);
    }

    @Override
    public Observable<BaseResponse<LoginUserInfoBean>> assistant_help_doctor(int doctorId) {
        return mHttpHelper.assistant_help_doctor(doctorId);
    }

    /**
     * Six permission ints follow fullName and phone in the order canPrescribe, canConsult,
     * canPatient, canAccount, canProxyLogin, canClinic; assistant_edit keeps that order after
     * assistantId and appends status.
     */
    @Override
    public Observable<BaseResponse> assistant_add(String fullName, String phone, int canPrescribe, int canConsult, int canPatient, int canAccount, int canProxyLogin, int canClinic) {
        return mHttpHelper.assistant_add(fullName, phone, canPrescribe, canConsult, canPatient, canAccount, canProxyLogin, canClinic);
    }

    @Override
    public Observable<BaseResponse> assistant_edit(int assistantId, int canPrescribe, int canConsult, int canPatient, int canAccount, int canProxyLogin, int canClinic, int status) {
        return mHttpHelper.assistant_edit(assistantId, canPrescribe, canConsult, canPatient, canAccount, canProxyLogin, canClinic, status);
    }

    @Override
    public Observable<BaseResponse> assistant_del(int assistantId, int doctorId) {
        return mHttpHelper.assistant_del(assistantId, doctorId);
    }

    /**
     * assistantId leads; code, fullName, bank and bankAddress are four Strings in a row.
     */
    @Override
    public Observable<BaseResponse> bank_add(int assistantId, int type, String code, String fullName, String bank, String bankAddress) {
        return mHttpHelper.bank_add(assistantId, type, code, fullName, bank, bankAddress);
    }

    @Override
    public Observable<BaseResponse> bank_delete(int bankId) {
        return mHttpHelper.bank_delete(bankId);
    }

    @Override
    public Observable<BaseResponse<List<BankListBean>>> bank_list() {
        return mHttpHelper.bank_list();
    }

    @Override
    public Observable<BaseResponse> yzh_user_sign(String name, String idCardNo, int type) {
        return mHttpHelper.yzh_user_sign(name, idCardNo, type);
    }

    @Override
    public Observable<BaseResponse<WalletTemplateBean>> get_template(int type) {
        return mHttpHelper.get_template(type);
    }

    /**
     * Answers with the raw envelope, while gongmao_sign_status and xingeili_sign_status return
     * WalletSignStatusBean.
     */
    @Override
    public Observable<BaseResponse> yzh_get_sign_status(String name, String idCardNo, int type) {
        return mHttpHelper.yzh_get_sign_status(name, idCardNo, type);
    }

    @Override
    public Observable<BaseResponse<WalletSignStatusBean>> gongmao_sign_status(int type, int doctorId) {
        return mHttpHelper.gongmao_sign_status(type, doctorId);
    }

    /**
     * Order is name, idCardNo, type, phoneNo, bankType, bankCardNo, bankName, doctorId;
     * sign_confirm later takes type, code, contractId and orderNo.
     */
    @Override
    public Observable<BaseResponse<WalletSignStartBean>> sign_start(String name, String idCardNo, int type, String phoneNo, int bankType, String bankCardNo, String bankName, int doctorId) {
        return mHttpHelper.sign_start(name, idCardNo, type, phoneNo, bankType, bankCardNo, bankName, doctorId);
    }

    @Override
    public Observable<BaseResponse<WxKfBean>> wx_kf(int type, int doctorId, int assistantId) {
        return mHttpHelper.wx_kf(type, doctorId, assistantId);
    }

    @Override
    public Observable<BaseResponse<AccountBean>> account(int type) {
        return mHttpHelper.account(type);
    }

    @Override
    public Observable<BaseResponse<AccountMonthLogBean>> accountMonthLog(String time, int page) {
        return mHttpHelper.accountMonthLog(time, page);
    }

    @Override
    public Observable<BaseResponse<AccountLogBean>> account_log(int accountType, int type, int status, int year, int month, String startDate, String endDate, int page, int pageSize) {
        return mHttpHelper.account_log(accountType, type, status, year, month, startDate, endDate, page, pageSize);
    }

    /**
     * editAddress takes the same six in the same order and appends addressId.
     */
    @Override
    public Observable<BaseResponse> addAddress(String name, String phone, String area, String address, String areaCode, int isDefault) {
        return mHttpHelper.addAddress(name, phone, area, address, areaCode, isDefault);
    }

    @Override
    public Observable<BaseResponse> addArticle(String title, String content, int type) {
        return mHttpHelper.addArticle(title, content, type);
    }

    @Override
    public Observable<BaseResponse> addArticleShareNum(int articleId, int type, int shareType) {
        return mHttpHelper.addArticleShareNum(articleId, type, shareType);
    }

    /**
     * latitude and longitude travel as Strings; editClinic repeats these nine after a leading
     * clinicId.
     */
    @Override
    public Observable<BaseResponse> addClinic(String name, String address, String phone, String province, int type, String city, String area, String latitude, String longitude) {
        return mHttpHelper.addClinic(name, address, phone, province, type, city, area, latitude, longitude);
    }

    /**
     * options is a single String; editConsult prepends consultFormCode to the same six.
     */
    @Override
    public Observable<BaseResponse> addConsult(String title, String content, int type, int categoryId, String options, int isRequired) {
        return mHttpHelper.addConsult(title, content, type, categoryId, options, isRequired);
    }

    /**
     * price is an int, and the call returns DecoctionTypeListBean rather than the raw envelope.
     */
    @Override
    public Observable<BaseResponse<DecoctionTypeListBean>> addDoctorFry(int type, String name, int price, String desc, int isDefault) {
        return mHttpHelper.addDoctorFry(type, name, price, desc, isDefault);
    }

    @Override
    public Observable<BaseResponse> add_category(int type, String name) {
        return mHttpHelper.add_category(type, name);
    }

    @Override
    public Observable<BaseResponse<AllPatientBean>> allpatient_getList(int page, String keyword, int pageSize, String sort) {
        return mHttpHelper.allpatient_getList(page, keyword, pageSize, sort);
    }

    /**
     * Sixteen arguments with hospitalId and departmentId the only ints; the names differ from
     * LoginCertificationContract.Presenter.aptitude_auth, so each value has to be matched to its
     * place here.
     */
    @Override
    public Observable<BaseResponse> aptitude_auth(String name, String idCard, String hospital, String department, String title, String licenseImage, String practiceImage, String titleImage, String idCardFront, String idCardBack, int hospitalId, String licenseNo, String practiceNo, int departmentId, String goodAt, String introduction) {
        return mHttpHelper.aptitude_auth(name, idCard, hospital, department, title, licenseImage, practiceImage, titleImage, idCardFront, idCardBack, hospitalId, licenseNo, practiceNo, departmentId, goodAt, introduction);
    }

    @Override
    public Observable<BaseResponse<AptitudeAuthStatusBean>> aptitude_auth_status() {
        return mHttpHelper.aptitude_auth_status();
    }

    @Override
    public Observable<BaseResponse<ArticleInfoBean>> articleInfo(int articleId, int type, int userId) {
        return mHttpHelper.articleInfo(articleId, type, userId);
    }

    /**
     * Same thirty-seven arguments in the same order as createOrder, but the result is the raw
     * envelope rather than CreateOrderBean.
     */
    @Override
    public Observable<BaseResponse> assistCreateOrder(int patientId, int drugsId, int type, String name, String phone, int gender, int age, int ageType, String address, String diagnosis, String doctorDesc, int payType, int recipeType, String medication, String recipeMedicine, String upPatientDesc, String code, int addressId, int expressType, String orderId, String consultTitle, int drugType, int consultId, String nucleicDesc, int hospitalId, String drugsCompanyName, int drugsType, int drugsCompanyId, float recipeNo, int cardFee, float patch, int expireTime, int friedDirection, int takeDrug, int fryId, int patientLengthOf, int storeId) {
        return mHttpHelper.assistCreateOrder(patientId, drugsId, type, name, phone, gender, age, ageType, address, diagnosis, doctorDesc, payType, recipeType, medication, recipeMedicine, upPatientDesc, code, addressId, expressType, orderId, consultTitle, drugType, consultId, nucleicDesc, hospitalId, drugsCompanyName, drugsType, drugsCompanyId, recipeNo, cardFee, patch, expireTime, friedDirection, takeDrug, fryId, patientLengthOf, storeId);
    }

    @Override
    public Observable<BaseResponse> assistant_transfer(float amount, int doctorId) {
        return mHttpHelper.assistant_transfer(amount, doctorId);
    }

    /**
     * The float amount comes last, after page and type.
     */
    @Override
    public Observable<BaseResponse<BonusBean>> bonusList(int page, int type, float amount) {
        return mHttpHelper.bonusList(page, type, amount);
    }

    @Override
    public Observable<BaseResponse> cancelOrder(int orderId) {
        return mHttpHelper.cancelOrder(orderId);
    }

    @Override
    public Observable<BaseResponse> cancelRegisterOrder(int orderId) {
        return mHttpHelper.cancelRegisterOrder(orderId);
    }

    /**
     * roomId is a String, as in closeRoom, getRoomInfo and monitor.
     */
    @Override
    public Observable<BaseResponse> changeRoomStatus(String roomId, int status) {
        return mHttpHelper.changeRoomStatus(roomId, status);
    }

    @Override
    public Observable<BaseResponse<ChangeAddressBean>> change_address(int orderId, int addressId) {
        return mHttpHelper.change_address(orderId, addressId);
    }

    @Override
    public Observable<BaseResponse<ChangeDecoctionBean>> change_decoction(int orderId, int fryId) {
        return mHttpHelper.change_decoction(orderId, fryId);
    }

    @Override
    public Observable<BaseResponse> checkAccountPassword(String password) {
        return mHttpHelper.checkAccountPassword(password);
    }

    /**
     * date and time are Strings and pass through without any format check here.
     */
    @Override
    public Observable<BaseResponse<ClinicCheckBookingBean>> checkBooking(int clinicId, String date, String time) {
        return mHttpHelper.checkBooking(clinicId, date, time);
    }

    @Override
    public Observable<BaseResponse<CheckDrugsBean>> check_drugs(int drugsId, int type, String medication, String drugsNumber) {
        return mHttpHelper.check_drugs(drugsId, type, medication, drugsNumber);
    }

    /**
     * type is a String, as in send.
     */
    @Override
    public Observable<BaseResponse> check_sms_correct(String phone, String code, String type) {
        return mHttpHelper.check_sms_correct(phone, code, type);
    }

    @Override
    public Observable<BaseResponse<ClassifyPatientBean>> classifyPatient_getList(int page, String keyword, int classifyId, String sort) {
        return mHttpHelper.classifyPatient_getList(page, keyword, classifyId, sort);
    }

    @Override
    public Observable<BaseResponse> closeRoom(String roomId) {
        return mHttpHelper.closeRoom(roomId);
    }

    @Override
    public Observable<BaseResponse> completeRegisterOrder(int orderId) {
        return mHttpHelper.completeRegisterOrder(orderId);
    }

    @Override
    public Observable<BaseResponse<ConsultBuyBean>> consult_list_buy(int page) {
        return mHttpHelper.consult_list_buy(page);
    }

    @Override
    public Observable<BaseResponse<CreateRoomBean>> createRoom(String title, int type) {
        return mHttpHelper.createRoom(title, type);
    }

    @Override
    public Observable<BaseResponse> delAddress(int addressId) {
        return mHttpHelper.delAddress(addressId);
    }

    @Override
    public Observable<BaseResponse> delAdviceData(int id, int patientId) {
        return mHttpHelper.delAdviceData(id, patientId);
    }

    @Override
    public Observable<BaseResponse> delDoctorPatient(int patientId) {
        return mHttpHelper.delDoctorPatient(patientId);
    }

    @Override
    public Observable<BaseResponse> delOrder(int orderId) {
        return mHttpHelper.delOrder(orderId);
    }

    @Override
    public Observable<BaseResponse> del_category(int categoryId) {
        return mHttpHelper.del_category(categoryId);
    }

    @Override
    public Observable<BaseResponse> deleteClinic(int clinicId) {
        return mHttpHelper.deleteClinic(clinicId);
    }

    @Override
    public Observable<BaseResponse> deleteDiseaseHistory(int id) {
        return mHttpHelper.deleteDiseaseHistory(id);
    }

    @Override
    public Observable<BaseResponse> deleteDoctorFry(int fryId) {
        return mHttpHelper.deleteDoctorFry(fryId);
    }

    @Override
    public Observable<BaseResponse> donateCoupon(int couponId, int patientId) {
        return mHttpHelper.donateCoupon(couponId, patientId);
    }

    @Override
    public Observable<BaseResponse> editAddress(String name, String phone, String area, String address, String areaCode, int isDefault, int addressId) {
        return mHttpHelper.editAddress(name, phone, area, address, areaCode, isDefault, addressId);
    }

    @Override
    public Observable<BaseResponse> editArticle(int articleId, String title, String content) {
        return mHttpHelper.editArticle(articleId, title, content);
    }

    @Override
    public Observable<BaseResponse> editClinic(int clinicId, String name, String address, String phone, String province, int type, String city, String area, String latitude, String longitude) {
        return mHttpHelper.editClinic(clinicId, name, address, phone, province, type, city, area, latitude, longitude);
    }

    /**
     * price and number are ints; startTime, endTime and remark are Strings sent as given.
     */
    @Override
    public Observable<BaseResponse> editClinicConfig(int clinicId, int status, int price, String startTime, String endTime, String remark, int number) {
        return mHttpHelper.editClinicConfig(clinicId, status, price, startTime, endTime, remark, number);
    }

    @Override
    public Observable<BaseResponse> editConsult(String consultFormCode, String title, String content, int type, int categoryId, String options, int isRequired) {
        return mHttpHelper.editConsult(consultFormCode, title, content, type, categoryId, options, isRequired);
    }

    /**
     * Takes a record id before patientId; putDiseaseHistory sends the same seven text fields
     * without an id.
     */
    @Override
    public Observable<BaseResponse> editDiseaseHistory(int id, int patientId, String chiefComplaint, String presentIllness, String pastHistory, String allergyHistory, String familyHistory, String diagnosis, String images) {
        return mHttpHelper.editDiseaseHistory(id, patientId, chiefComplaint, presentIllness, pastHistory, allergyHistory, familyHistory, diagnosis, images);
    }

    @Override
    public Observable<BaseResponse> editPassword(String oldPassword, String newPassword) {
        return mHttpHelper.editPassword(oldPassword, newPassword);
    }

    @Override
    public Observable<BaseResponse> edit_category(int categoryId, int type, String name) {
        return mHttpHelper.edit_category(categoryId, type, name);
    }

    @Override
    public Observable<BaseResponse> erp_bind(int type, int erpId, String account) {
        return mHttpHelper.erp_bind(type, erpId, account);
    }

    @Override
    public Observable<BaseResponse> forgetPassword(String phone, String code, String password) {
        return mHttpHelper.forgetPassword(phone, code, password);
    }

    /**
     * Supplies the credentials that both contracts' getAliyunSts deliver to showAliyunStsSuccess.
     */
    @Override
    public Observable<BaseResponse<App_aliyun_stsActModel>> getAliyunSts() {
        return mHttpHelper.getAliyunSts();
    }

    @Override
    public Observable<BaseResponse<AnswerDetailsBean>> getAnswerDetails(int id) {
        return mHttpHelper.getAnswerDetails(id);
    }

    /**
     * Typed as ArrayList rather than List, and filtered by parentId.
     */
    @Override
    public Observable<BaseResponse<ArrayList<AreaBean>>> getAreaList(int parentId) {
        return mHttpHelper.getAreaList(parentId);
    }

    @Override
    public Observable<BaseResponse<ArticleBean>> getArticleList(int page, String keyword) {
        return mHttpHelper.getArticleList(page, keyword);
    }

    @Override
    public Observable<BaseResponse<List<BannerListBean>>> getBannerList() {
        return mHttpHelper.getBannerList();
    }

    /**
     * The map is handed on by reference, not copied.
     */
    @Override
    public Observable<BaseResponse> getBonus(Map<String, String> params) {
        return mHttpHelper.getBonus(params);
    }

    @Override
    public Observable<BaseResponse<List<AllPrescriptionImportTypeListBean>>> getCategoryList(int type, int parentId) {
        return mHttpHelper.getCategoryList(type, parentId);
    }

    @Override
    public Observable<BaseResponse<ClassicPrescriptDetailBean>> getClassicPrescriptDetail(int id) {
        return mHttpHelper.getClassicPrescriptDetail(id);
    }

    /**
     * Order is page, categoryId, keyword, type; get_famous_list uses page, type, categoryId,
     * keyword, so the two ints trade places.
     */
    @Override
    public Observable<BaseResponse<AllPrescriptionImportBean>> getClassicPrescriptList(int page, int categoryId, String keyword, int type) {
        return mHttpHelper.getClassicPrescriptList(page, categoryId, keyword, type);
    }

    /**
     * startDate and endDate are Strings passed through unchecked.
     */
    @Override
    public Observable<BaseResponse<ClinicTimeDateBean>> getClinicData(int clinicId, String startDate, String endDate) {
        return mHttpHelper.getClinicData(clinicId, startDate, endDate);
    }

    @Override
    public Observable<BaseResponse<ClinicBean>> getClinicList() {
        return mHttpHelper.getClinicList();
    }

    @Override
    public Observable<BaseResponse<List<WriteIllnessCaseListBean>>> getDialogueConsult(int consultId) {
        return mHttpHelper.getDialogueConsult(consultId);
    }

    @Override
    public Observable<BaseResponse<DoctorFryBean>> getDoctorFryList() {
        return mHttpHelper.getDoctorFryList();
    }

    @Override
    public Observable<BaseResponse<DoseRateInfoBean>> getDoseRateInfo() {
        return mHttpHelper.getDoseRateInfo();
    }

    @Override
    public Observable<BaseResponse<List<SameAccountPatientBean>>> getDossierPatient(int patientId) {
        return mHttpHelper.getDossierPatient(patientId);
    }

    @Override
    public Observable<BaseResponse<List<HelpDrugListBean>>> getHelpDrugs(int page, int type) {
        return mHttpHelper.getHelpDrugs(page, type);
    }

    @Override
    public Observable<BaseResponse<HospitalBean>> getHospitalList(int page, String keyword, String province, String city, int type) {
        return mHttpHelper.getHospitalList(page, keyword, province, city, type);
    }

    @Override
    public Observable<BaseResponse<ConsultImageBean>> getImageList(int consultId) {
        return mHttpHelper.getImageList(consultId);
    }

    @Override
    public Observable<BaseResponse<ThankLetterInfoBean>> getLetterDetails(int id) {
        return mHttpHelper.getLetterDetails(id);
    }

    @Override
    public Observable<BaseResponse<ThankLetterTypeBean>> getLetterLabel(int type) {
        return mHttpHelper.getLetterLabel(type);
    }

    @Override
    public Observable<BaseResponse<ThankLetterBean>> getLetterList(int page, int type) {
        return mHttpHelper.getLetterList(page, type);
    }

    @Override
    public Observable<BaseResponse<List<OftenDosageBean>>> getOftenDosage(int page, int type) {
        return mHttpHelper.getOftenDosage(page, type);
    }

    @Override
    public Observable<BaseResponse<DossierPatientBean>> getPatientCount(int patientId) {
        return mHttpHelper.getPatientCount(patientId);
    }

    @Override
    public Observable<BaseResponse<ArticleBean>> getPlatArticleList(int page, String keyword) {
        return mHttpHelper.getPlatArticleList(page, keyword);
    }

    @Override
    public Observable<BaseResponse<ClinicAppointmentHistoryRecordBean>> getRegisterHistoryOrderList(int page, int status, int clinicId) {
        return mHttpHelper.getRegisterHistoryOrderList(page, status, clinicId);
    }

    @Override
    public Observable<BaseResponse<ClinicAppointmentDetailBean>> getRegisterOrderDetail(int orderId) {
        return mHttpHelper.getRegisterOrderDetail(orderId);
    }

    @Override
    public Observable<BaseResponse<ClinicAppointmentRecordBean>> getRegisterOrderList(int page, int status, int clinicId) {
        return mHttpHelper.getRegisterOrderList(page, status, clinicId);
    }

    /**
     * userId is a String here, unlike the int ids used elsewhere in this class.
     */
    @Override
    public Observable<BaseResponse<RongYunBean>> getRongYunToken(String userId) {
        return mHttpHelper.getRongYunToken(userId);
    }

    @Override
    public Observable<BaseResponse<LiveRoomInfo>> getRoomInfo(String roomId) {
        return mHttpHelper.getRoomInfo(roomId);
    }

    @Override
    public Observable<BaseResponse<ClinicShareBean>> getShareInfo() {
        return mHttpHelper.getShareInfo();
    }

    @Override
    public Observable<BaseResponse<GetDayShareInfoBean>> get_day_share_info() {
        return mHttpHelper.get_day_share_info();
    }

    @Override
    public Observable<BaseResponse<FamousDetailBean>> get_famous_detail(int id) {
        return mHttpHelper.get_famous_detail(id);
    }

    @Override
    public Observable<BaseResponse<FamousListBean>> get_famous_list(int page, int type, int categoryId, String keyword) {
        return mHttpHelper.get_famous_list(page, type, categoryId, keyword);
    }

    @Override
    public Observable<BaseResponse<List<ChatGroupUserBean>>> get_group_user(String groupId) {
        return mHttpHelper.get_group_user(groupId);
    }

    /**
     * type, then four Strings: phone, name, content, url.
     */
    @Override
    public Observable<BaseResponse<InviteMessageBean>> get_share_sms(int type, String phone, String name, String content, String url) {
        return mHttpHelper.get_share_sms(type, phone, name, content, url);
    }

    /**
     * Six ints; pageSize sits second, right after page.
     */
    @Override
    public Observable<BaseResponse<UserCouponBean>> get_user_coupon_list(int page, int pageSize, int patientId, int status, int type, int orderId) {
        return mHttpHelper.get_user_coupon_list(page, pageSize, patientId, status, type, orderId);
    }

    @Override
    public Observable<BaseResponse> giveImageText(int patientId, int number) {
        return mHttpHelper.giveImageText(patientId, number);
    }

    @Override
    public Observable<BaseResponse<DoctorPayBean>> helpPayOrderDetail(int orderId) {
        return mHttpHelper.helpPayOrderDetail(orderId);
    }

    /**
     * payType is a String here, while createOrder takes payType as an int.
     */
    @Override
    public Observable<BaseResponse<PayActBean>> helpToPay(int orderId, String payType, int type) {
        return mHttpHelper.helpToPay(orderId, payType, type);
    }

    @Override
    public Observable<BaseResponse<DialogueInfoBean>> initDialogueInfo(int patientId, int consultId, int type) {
        return mHttpHelper.initDialogueInfo(patientId, consultId, type);
    }

    @Override
    public Observable<BaseResponse> join_group(int patientId, int groupId, String groupName) {
        return mHttpHelper.join_group(patientId, groupId, groupName);
    }

    @Override
    public Observable<BaseResponse<LoginUserInfoBean>> login(String phone, String password) {
        return mHttpHelper.login(phone, password);
    }

    @Override
    public Observable<BaseResponse> logoff() {
        return mHttpHelper.logoff();
    }

    @Override
    public Observable<BaseResponse<LogoffBeforeBean>> logoff_before() {
        return mHttpHelper.logoff_before();
    }

    @Override
    public Observable<BaseResponse> logout() {
        return mHttpHelper.logout();
    }

    @Override
    public Observable<BaseResponse> markPatient(int patientId, int type) {
        return mHttpHelper.markPatient(patientId, type);
    }

    @Override
    public Observable<BaseResponse<MaterialCateBean>> material_cate() {
        return mHttpHelper.material_cate();
    }

    @Override
    public Observable<BaseResponse<LoginUserInfoBean>> mobilelogin(String phone, String code, String source) {
        return mHttpHelper.mobilelogin(phone, code, source);
    }

    @Override
    public Observable<BaseResponse<MonitorBean>> monitor(String roomId) {
        return mHttpHelper.monitor(roomId);
    }

    @Override
    public Observable<BaseResponse> notice_delete(int noticeId) {
        return mHttpHelper.notice_delete(noticeId);
    }

    /**
     * Returns the nested DoctorInfoBean.NoticeBean, a different type from the imported NoticeBean
     * that notice_getList returns despite the shared simple name.
     */
    @Override
    public Observable<BaseResponse<DoctorInfoBean.NoticeBean>> notice_details(int noticeId) {
        return mHttpHelper.notice_details(noticeId);
    }

    @Override
    public Observable<BaseResponse> notice_doctor_up_info(int noticeId) {
        return mHttpHelper.notice_doctor_up_info(noticeId);
    }

    @Override
    public Observable<BaseResponse<NoticeBean>> notice_getList(int page, int pageSize) {
        return mHttpHelper.notice_getList(page, pageSize);
    }

    @Override
    public Observable<BaseResponse> notice_release(String title, String content, String images) {
        return mHttpHelper.notice_release(title, content, images);
    }

    @Override
    public Observable<BaseResponse<NoticeReleaseBeforeBean>> notice_release_before() {
        return mHttpHelper.notice_release_before();
    }

    @Override
    public Observable<BaseResponse<OrderAfterBean>> orderAfter(int orderId) {
        return mHttpHelper.orderAfter(orderId);
    }

    @Override
    public Observable<BaseResponse<OrderAfterPayInfoBean>> orderAfterPayInfo(int orderId, int type) {
        return mHttpHelper.orderAfterPayInfo(orderId, type);
    }

    @Override
    public Observable<BaseResponse<OrderAfterShareInfoBean>> orderAfterShareInfo(int orderId) {
        return mHttpHelper.orderAfterShareInfo(orderId);
    }

    @Override
    public Observable<BaseResponse> perfectConsult(int consultId) {
        return mHttpHelper.perfectConsult(consultId);
    }

    @Override
    public Observable<BaseResponse> perfectData(int patientId) {
        return mHttpHelper.perfectData(patientId);
    }

    /**
     * Like getBonus, the map is handed on by reference, not copied.
     */
    @Override
    public Observable<BaseResponse> profile(Map<String, String> params) {
        return mHttpHelper.profile(params);
    }

    @Override
    public Observable<BaseResponse> putDiseaseHistory(int patientId, String chiefComplaint, String presentIllness, String pastHistory, String allergyHistory, String familyHistory, String diagnosis, String images) {
        return mHttpHelper.putDiseaseHistory(patientId, chiefComplaint, presentIllness, pastHistory, allergyHistory, familyHistory, diagnosis, images);
    }

    @Override
    public Observable<BaseResponse> quoteArticle(int articleId, int type) {
        return mHttpHelper.quoteArticle(articleId, type);
    }

    @Override
    public Observable<BaseResponse> refund(int orderId) {
        return mHttpHelper.refund(orderId);
    }

    @Override
    public Observable<BaseResponse> renewPatientDesc(int patientId, String desc, String images) {
        return mHttpHelper.renewPatientDesc(patientId, desc, images);
    }

    @Override
    public Observable<BaseResponse> report(String content, int type, int targetId) {
        return mHttpHelper.report(content, type, targetId);
    }

    @Override
    public Observable<BaseResponse<PointExchangeBean>> scoreCouponList(int page) {
        return mHttpHelper.scoreCouponList(page);
    }

    @Override
    public Observable<BaseResponse<PointDetailBean>> scoreLog(int page) {
        return mHttpHelper.scoreLog(page);
    }

    @Override
    public Observable<BaseResponse<ScoreIndexBean>> score_index() {
        return mHttpHelper.score_index();
    }

    @Override
    public Observable<BaseResponse> score_to_money(int score) {
        return mHttpHelper.score_to_money(score);
    }

    /**
     * data is a plain List of Strings.
     */
    @Override
    public Observable<BaseResponse<List<String>>> searchPhone(String phone) {
        return mHttpHelper.searchPhone(phone);
    }

    @Override
    public Observable<BaseResponse> send(String phone, String type) {
        return mHttpHelper.send(phone, type);
    }

    @Override
    public Observable<BaseResponse> send_order_sms(int orderId) {
        return mHttpHelper.send_order_sms(orderId);
    }

    @Override
    public Observable<BaseResponse> setAccountPassword(String password, String code) {
        return mHttpHelper.setAccountPassword(password, code);
    }

    /**
     * clinicId and date, then five ints in the order period, number, price, status, type, and
     * remark last.
     */
    @Override
    public Observable<BaseResponse> setClinicTime(int clinicId, String date, int period, int number, int price, int status, int type, String remark) {
        return mHttpHelper.setClinicTime(clinicId, date, period, number, price, status, type, remark);
    }

    @Override
    public Observable<BaseResponse<SetConfigInfoBean>> setConfigInfo(String configCode, String value) {
        return mHttpHelper.setConfigInfo(configCode, value);
    }

    /**
     * rate is a String between two ints.
     */
    @Override
    public Observable<BaseResponse> setDoseRateInfo(int type, String rate, int isDefault) {
        return mHttpHelper.setDoseRateInfo(type, rate, isDefault);
    }

    @Override
    public Observable<BaseResponse> set_day_share_log(int type, String channel) {
        return mHttpHelper.set_day_share_log(type, channel);
    }

    @Override
    public Observable<BaseResponse<List<SetMenuListBean>>> set_menu_list() {
        return mHttpHelper.set_menu_list();
    }

    @Override
    public Observable<BaseResponse> set_sign(String signImage) {
        return mHttpHelper.set_sign(signImage);
    }

    @Override
    public Observable<BaseResponse> shareConsult() {
        return mHttpHelper.shareConsult();
    }

    /**
     * Typed as OrderAfterPayInfoBean, the same type orderAfterPayInfo returns.
     */
    @Override
    public Observable<BaseResponse<OrderAfterPayInfoBean>> share_doctor_info(int doctorId) {
        return mHttpHelper.share_doctor_info(doctorId);
    }

    @Override
    public Observable<BaseResponse<InviteDoctorInfoBean>> share_info() {
        return mHttpHelper.share_info();
    }

    @Override
    public Observable<BaseResponse<InviteDoctorBean>> share_list(int page, int pageSize) {
        return mHttpHelper.share_list(page, pageSize);
    }

    @Override
    public Observable<BaseResponse<InviteDoctorPendingBean>> share_list_wait(int page, int pageSize) {
        return mHttpHelper.share_list_wait(page, pageSize);
    }

    @Override
    public Observable<BaseResponse<ShareUserQrcodeBean>> share_user_qrcode() {
        return mHttpHelper.share_user_qrcode();
    }

    @Override
    public Observable<BaseResponse> shieldUser(int userId, int type) {
        return mHttpHelper.shieldUser(userId, type);
    }

    @Override
    public Observable<BaseResponse<WalletSignConfirmBean>> sign_confirm(int type, String code, int contractId, String orderNo) {
        return mHttpHelper.sign_confirm(type, code, contractId, orderNo);
    }

    @Override
    public Observable<BaseResponse<List<DoctorDataBean>>> stats_menu_list(int type, int period) {
        return mHttpHelper.stats_menu_list(type, period);
    }

    @Override
    public Observable<BaseResponse> stats_menu_sort(int type, String sort) {
        return mHttpHelper.stats_menu_sort(type, sort);
    }

    @Override
    public Observable<BaseResponse> submitOpinion(String content, String images, int type) {
        return mHttpHelper.submitOpinion(content, images, type);
    }

    @Override
    public Observable<BaseResponse> updateOrderAddress(int orderId, int addressId) {
        return mHttpHelper.updateOrderAddress(orderId, addressId);
    }

    @Override
    public Observable<BaseResponse> update_info(String info) {
        return mHttpHelper.update_info(info);
    }

    @Override
    public Observable<BaseResponse> update_menu(int type, String menu) {
        return mHttpHelper.update_menu(type, menu);
    }

    @Override
    public Observable<BaseResponse> update_share_img(int type, String image) {
        return mHttpHelper.update_share_img(type, image);
    }

    @Override
    public Observable<BaseResponse> writeIllness(int consultId, String content) {
        return mHttpHelper.writeIllness(consultId, content);
    }

    @Override
    public Observable<BaseResponse<WalletSignStatusBean>> xingeili_sign_status(int type) {
        return mHttpHelper.xingeili_sign_status(type);
    }

    @Override
    public Observable<BaseResponse<WalletContractBean>> yzh_get_sign_contract(int type) {
        return mHttpHelper.yzh_get_sign_contract(type);
    }

    /**
     * orderId then a free-text reason String.
     */
    @Override
    public Observable<BaseResponse> zero_order(int orderId, String reason) {
        return mHttpHelper.zero_order(orderId, reason);
    }
}
