/*
 * Implements the HttpHelper contract by forwarding each call to an injected GeeksApis instance.
 * Every override in the class returns the Observable from the GeeksApis method of the same name,
 * with its arguments passed in the order they were received. The only state is the GeeksApis
 * reference, which the constructor sets. No method calls another, so the class imposes no call
 * order. Response typing, subscription, threading and error handling all come from GeeksApis or
 * from the code that subscribes to the returned Observables.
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
import com.garrovia.doctor.core.http.api.GeeksApis;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.Field;

/**
 * Keeps no per-call state: there is no caching, retry, thread scheduling or error mapping here, so
 * those concerns belong to whoever subscribes to the returned Observables. Each method is a single
 * forwarding statement that no other method uses, so editing one endpoint's method changes only
 * that endpoint's path through this class.
 */
public class HttpHelperImpl extends HttpHelper {

    /**
     * Set once by the constructor and not reassigned anywhere in this class. Every method
     * dereferences it, so a null injected here surfaces as a NullPointerException on the first
     * call to any method rather than at construction.
     */
    private GeeksApis mGeeksApis;

    @Inject
    public HttpHelperImpl(GeeksApis geeksApis) {
        this.mGeeksApis = geeksApis;
    }


    /**
     * Takes no arguments and returns the GeeksApis Observable as is, so the InitActModel typing
     * comes entirely from that interface. Every other method below follows the same shape of one
     * forwarded call with nothing added.
     */
    @Override
    public Observable<BaseResponse<InitActModel>> init() {
        return mGeeksApis.init();
    }

    /**
     * The credentials model comes straight from GeeksApis. This class does not store the result,
     * so a caller that needs it again must call again or keep its own copy.
     */
    @Override
    public Observable<BaseResponse<App_aliyun_stsActModel>> getAliyunSts() {
        return mGeeksApis.getAliyunSts();
    }

    /**
     * Here mobile comes before event, but check_sms_correct below takes event before mobile. Both
     * values are Strings, so passing them in the wrong order for either method compiles without
     * warning.
     */
    @Override
    public Observable<BaseResponse> send(String mobile, String event) {
        return mGeeksApis.send(mobile, event);
    }

    /**
     * Has the same (mobile, captcha, source) shape and the same LoginUserInfoBean response type as
     * assistant_login further down. The two differ only in which GeeksApis method they reach.
     */
    @Override
    public Observable<BaseResponse<LoginUserInfoBean>> mobilelogin(String mobile, String captcha, String source) {
        return mGeeksApis.mobilelogin(mobile, captcha, source);
    }


    @Override
    public Observable<BaseResponse<LoginUserInfoBean>> login(String account, String password) {
        return mGeeksApis.login(account, password);
    }


    /**
     * Takes event, mobile, captcha in that order, which reverses the mobile and event order used
     * by send. All three are Strings, so only the declared order tells them apart.
     */
    @Override
    public Observable<BaseResponse> check_sms_correct(String event, String mobile, String captcha) {
        return mGeeksApis.check_sms_correct(event, mobile, captcha);
    }

    @Override
    public Observable<BaseResponse> logout() {
        return mGeeksApis.logout();
    }

    /**
     * Forwards six Strings in a row (username, province, city, password, mobile, captcha) purely
     * by position. A caller must match this exact order, because any two of them swapped still
     * compiles.
     */
    @Override
    public Observable<BaseResponse<LoginUserInfoBean>> register(String username, String province, String city, String password, String mobile, String captcha) {
        return mGeeksApis.register(username, province, city, password, mobile, captcha);

    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> userInfo() {
        return mGeeksApis.userInfo();
    }

    @Override
    public Observable<BaseResponse<HomeIndexBean>> index() {
        return mGeeksApis.index();
    }

    /**
     * doctor_id is passed explicitly by the caller. This class has no session or user state from
     * which it could fill the value in.
     */
    @Override
    public Observable<BaseResponse> update_menu(int doctor_id, String menu) {
        return mGeeksApis.update_menu(doctor_id, menu);
    }

    @Override
    public Observable<BaseResponse<List<DoctorDataBean>>> stats_menu_list(int doctor_id, int date_type) {
        return mGeeksApis.stats_menu_list(doctor_id, date_type);
    }

    /**
     * code_list travels as a single String and is forwarded untouched. Any joining or encoding of
     * the list must therefore be done by the caller before this call.
     */
    @Override
    public Observable<BaseResponse> stats_menu_sort(int doctor_id, String code_list) {
        return mGeeksApis.stats_menu_sort(doctor_id, code_list);
    }

    @Override
    public Observable<BaseResponse<List<ConsultationFormListBean>>> getConsultList() {
        return mGeeksApis.getConsultList();
    }

    /**
     * One of two consultDetails overloads; this one takes an int id and the one below takes a
     * String. Java chooses between them by the argument's static type, and each forwards to the
     * GeeksApis overload with the matching parameter type. For example, consultDetails(12) runs
     * this method, while consultDetails("12") runs the String version.
     */
    @Override
    public Observable<BaseResponse<ConsultationFormDetailBean>> consultDetails(int consult_id) {
        return mGeeksApis.consultDetails(consult_id);
    }

    @Override
    public Observable<BaseResponse<List<ConsultationFormTitleBean>>> initialConsult() {
        return mGeeksApis.initialConsult();
    }

    /**
     * fee and problem_num are ints and is_readme is an int flag. editConsult takes these same six
     * values but with consult_id in front. Turning an add call into an edit therefore means
     * inserting the id as the first argument, not appending it.
     */
    @Override
    public Observable<BaseResponse> addConsult(String title, String explain, int is_readme, int fee, String record, int problem_num) {
        return mGeeksApis.addConsult(title, explain, is_readme, fee, record, problem_num);
    }

    /**
     * The String-keyed consultDetails overload. editConsult, delConsult, sendConsult and
     * getConsultQrcode also take consult_id as a String, which matches this overload rather than
     * the int one.
     */
    @Override
    public Observable<BaseResponse<ConsultationFormDetailBean>> consultDetails(String consult_id) {
        return mGeeksApis.consultDetails(consult_id);
    }

    @Override
    public Observable<BaseResponse> editConsult(String consult_id, String title, String explain, int is_readme, int fee, String record, int problem_num) {
        return mGeeksApis.editConsult(consult_id, title, explain, is_readme, fee, record, problem_num);
    }

    @Override
    public Observable<BaseResponse> delConsult(String consult_id) {
        return mGeeksApis.delConsult(consult_id);
    }

    @Override
    public Observable<BaseResponse<List<ConsultationFormSetBean>>> getConsultConfig() {
        return mGeeksApis.getConsultConfig();
    }

    /**
     * Three Strings in the order value, code, text are forwarded by position. Because they share a
     * type, a swapped pair is not caught by the compiler.
     */
    @Override
    public Observable<BaseResponse> setConsultConfig(String value, String code, String text) {
        return mGeeksApis.setConsultConfig(value, code, text);
    }

    @Override
    public Observable<BaseResponse<List<ConsultationFormTitleLibraryBean>>> getConsultProblem(String title) {
        return mGeeksApis.getConsultProblem(title);
    }

    @Override
    public Observable<BaseResponse> shareConsult() {
        return mGeeksApis.shareConsult();
    }

    /**
     * page comes before search_name here, whereas getDraftList takes search_name first. The two
     * types differ, so a swapped call fails to compile rather than passing silently.
     */
    @Override
    public Observable<BaseResponse<PatientBean>> getPatientList(int page, String search_name) {
        return mGeeksApis.getPatientList(page, search_name);
    }

    /**
     * Forwards seven int ids by position: patient_id, draft_id, order_id, type, from,
     * consult_answer_id, prescription_id. Because they share one type, an order id placed in the
     * draft slot still compiles. Keep the order exactly as declared here and in GeeksApis.
     */
    @Override
    public Observable<BaseResponse<PrescriptionDetailBean>> getDetails(int patient_id, int draft_id, int order_id, int type, int from, int consult_answer_id, int prescription_id) {
        return mGeeksApis.getDetails(patient_id, draft_id, order_id, type, from, consult_answer_id, prescription_id);
    }

    /**
     * Forwards 37 arguments in declaration order, the same list assistCreateOrder uses. Adjacent
     * ints such as sex, age and age_unit, or is_consultation_fee and hide_consultation_fee, can be
     * swapped without a compile error. A new parameter must therefore go in the same position here
     * and in GeeksApis. The amounts consultation_fee, discount_fee and service_fee are Strings,
     * while service_fee_rate and times are floats.
     */
    @Override
    public Observable<BaseResponse<CreateOrderBean>> createOrder(int order_id, int type, int patient_id, String name, String phone, int sex, int age, int age_unit, String chief_complaint, String diagnosis, String disease_images, int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json, String take_remind, String make_ask, int is_consultation_fee, int hide_consultation_fee, String consultation_fee, String discount_fee, int consult, int visit, String service_fee, int consult_num, String usage_str, int open_default_often_use, int score, float service_fee_rate, int service_fee_type, float times, int assistant_doctor_id, int see_prescript_type, int see_prescript_index, int show_confirm_pop, int check_same_order, int bonus_id) {
        return mGeeksApis.createOrder(order_id, type, patient_id, name, phone, sex, age, age_unit, chief_complaint, diagnosis, disease_images, drug_shop_id, drug_classify_id, drug_json, drug_usage_json, take_remind, make_ask, is_consultation_fee, hide_consultation_fee, consultation_fee, discount_fee, consult, visit, service_fee, consult_num, usage_str, open_default_often_use, score, service_fee_rate, service_fee_type, times, assistant_doctor_id, see_prescript_type, see_prescript_index, show_confirm_pop, check_same_order, bonus_id);
    }

    /**
     * Takes the identical 37-argument list that createOrder takes but returns a raw BaseResponse,
     * so callers get no typed CreateOrderBean payload. Changing the signature of one of the pair
     * does not change the other, so both need editing together.
     */
    @Override
    public Observable<BaseResponse> assistCreateOrder(int order_id, int type, int patient_id, String name, String phone, int sex, int age, int age_unit, String chief_complaint, String diagnosis, String disease_images, int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json, String take_remind, String make_ask, int is_consultation_fee, int hide_consultation_fee, String consultation_fee, String discount_fee, int consult, int visit, String service_fee, int consult_num, String usage_str, int open_default_often_use, int score, float service_fee_rate, int service_fee_type, float times, int assistant_doctor_id, int see_prescript_type, int see_prescript_index, int show_confirm_pop, int check_same_order, int bonus_id) {
        return mGeeksApis.assistCreateOrder(order_id, type, patient_id, name, phone, sex, age, age_unit, chief_complaint, diagnosis, disease_images, drug_shop_id, drug_classify_id, drug_json, drug_usage_json, take_remind, make_ask, is_consultation_fee, hide_consultation_fee, consultation_fee, discount_fee, consult, visit, service_fee, consult_num, usage_str, open_default_often_use, score, service_fee_rate, service_fee_type, times, assistant_doctor_id, see_prescript_type, see_prescript_index, show_confirm_pop, check_same_order, bonus_id);
    }

    @Override
    public Observable<BaseResponse<AdviceDataBean>> getAdviceData(int doctor_id, int type) {
        return mGeeksApis.getAdviceData(doctor_id, type);
    }

    /**
     * The advice text comes first, ahead of doctor_id and type. getAdviceData keys on (doctor_id,
     * type), while delAdviceData keys on advice_id instead of doctor_id.
     */
    @Override
    public Observable<BaseResponse> saveAdviceData(String often_advice, int doctor_id, int type) {
        return mGeeksApis.saveAdviceData(often_advice, doctor_id, type);
    }

    @Override
    public Observable<BaseResponse> delAdviceData(int advice_id, int type) {
        return mGeeksApis.delAdviceData(advice_id, type);
    }

    /**
     * shop_classify_id comes before shop_id here, but getHelpDrugs below puts shop_id first. All
     * are ints, so each call site must follow its own method's order.
     */
    @Override
    public Observable<BaseResponse<List<OftenDosageBean>>> getOftenDosage(int shop_classify_id, int shop_id) {
        return mGeeksApis.getOftenDosage(shop_classify_id, shop_id);
    }

    /**
     * getSearchOther, below, takes four of these six values. It drops only_query and source and
     * keeps classify_id last, so arguments cannot be copied across positionally.
     */
    @Override
    public Observable<BaseResponse<List<DrugSearchBean>>> getSearchList(String search_name, int type, int shop_id, int only_query, int classify_id, int source) {
        return mGeeksApis.getSearchList(search_name, type, shop_id, only_query, classify_id, source);
    }

    @Override
    public Observable<BaseResponse<List<DrugSearchBean>>> getSearchOther(String search_name, int type, int shop_id, int classify_id) {
        return mGeeksApis.getSearchOther(search_name, type, shop_id, classify_id);
    }

    @Override
    public Observable<BaseResponse<ClassicPrescriptDetailBean>> getClassicPrescriptDetail(int id) {
        return mGeeksApis.getClassicPrescriptDetail(id);
    }

    /**
     * Takes two JSON Strings, with drugs_json first, drugs_json_2 last, and shop_id and
     * classify_id between them. getDrugPrice puts classify_id before drugs_json, while
     * getReplaceShop puts drugs_json before classify_id. Each call's order has to be read from its
     * own signature.
     */
    @Override
    public Observable<BaseResponse<List<DrugReplaceBean>>> getReplaceList(String drugs_json, int shop_id, int classify_id, String drugs_json_2) {
        return mGeeksApis.getReplaceList(drugs_json, shop_id, classify_id, drugs_json_2);
    }

    @Override
    public Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getReplaceShop(String drugs_json, int classify_id, int shop_id) {
        return mGeeksApis.getReplaceShop(drugs_json, classify_id, shop_id);
    }

    /**
     * Has the same signature and return type as getReplaceShop but forwards to getReplaceShop_2.
     * Neither method calls the other, so the caller alone decides which endpoint is used.
     * getDrugPrice_2 and getDrugsShopList_2 follow the same pattern.
     */
    @Override
    public Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getReplaceShop_2(String drugs_json, int classify_id, int shop_id) {
        return mGeeksApis.getReplaceShop_2(drugs_json, classify_id, shop_id);
    }

    @Override
    public Observable<BaseResponse<PrescriptionDrugPriceBean>> getDrugPrice(int classify_id, String drugs_json, int shop_id) {
        return mGeeksApis.getDrugPrice(classify_id, drugs_json, shop_id);
    }

    @Override
    public Observable<BaseResponse<PrescriptionDrugPriceBean>> getDrugPrice_2(int classify_id, String drugs_json, int shop_id) {
        return mGeeksApis.getDrugPrice_2(classify_id, drugs_json, shop_id);
    }

    /**
     * drugs_name and alias_name are adjacent Strings, followed by classify_id and then drugs_json.
     * Here drugs_json is the last argument, unlike in getReplaceShop.
     */
    @Override
    public Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getDrugsShop(String drugs_name, String alias_name, int classify_id, String drugs_json) {
        return mGeeksApis.getDrugsShop(drugs_name, alias_name, classify_id, drugs_json);
    }

    /**
     * Here shop_id comes before drug_classify_id, the reverse of the classify-then-shop order in
     * getOftenDosage.
     */
    @Override
    public Observable<BaseResponse<List<HelpDrugListBean>>>  getHelpDrugs(int shop_id,int drug_classify_id) {
        return mGeeksApis.getHelpDrugs(shop_id,drug_classify_id);
    }

    /**
     * The record id comes first, ahead of name and the drug fields. Unlike the setters nearby,
     * this call returns a typed DecoctionTypeListBean.
     */
    @Override
    public Observable<BaseResponse<DecoctionTypeListBean>> addDoctorFry(int id, String name, int drugs_id, String drugs_name, int drug_classify_id) {
        return mGeeksApis.addDoctorFry(id, name, drugs_id, drugs_name, drug_classify_id);
    }

    @Override
    public Observable<BaseResponse> deleteDoctorFry(int id) {
        return mGeeksApis.deleteDoctorFry(id);
    }

    @Override
    public Observable<BaseResponse<DoctorFryBean>> getDoctorFryList() {
        return mGeeksApis.getDoctorFryList();
    }

    /**
     * Sends both the old and the new value, with old_fry before new_fry. Both are Strings, so
     * reversing them compiles without warning.
     */
    @Override
    public Observable<BaseResponse> setDrugDefaultFry(int drugs_id, String drugs_name, int drug_classify_id, String old_fry, String new_fry) {
        return mGeeksApis.setDrugDefaultFry(drugs_id, drugs_name, drug_classify_id, old_fry, new_fry);
    }

    @Override
    public Observable<BaseResponse> drugs_getList(int shop_id, int classify_id) {
        return mGeeksApis.drugs_getList(shop_id, classify_id);
    }

    @Override
    public Observable<BaseResponse> set_sign(String sign_url) {
        return mGeeksApis.set_sign(sign_url);
    }

    /**
     * The payload type is a plain List<String>. searchPatient, right after, returns
     * List<SameAccountPatientBean> for its search text instead.
     */
    @Override
    public Observable<BaseResponse<List<String>>> searchPhone(String search_content) {
        return mGeeksApis.searchPhone(search_content);
    }



    /**
     * Shares its List<SameAccountPatientBean> response type with getDossierPatient, which is keyed
     * by patient_id rather than by search text.
     */
    @Override
    public Observable<BaseResponse<List<SameAccountPatientBean>>> searchPatient(String search_content) {
        return mGeeksApis.searchPatient(search_content);
    }

    @Override
    public Observable<BaseResponse<ConsultImageBean>> getImageList(int patient_id) {
        return mGeeksApis.getImageList(patient_id);
    }

    /**
     * Takes the same (order_id, address_id) pair as change_address but returns a raw BaseResponse,
     * whereas change_address returns a typed ChangeAddressBean.
     */
    @Override
    public Observable<BaseResponse> updateOrderAddress(int order_id, int address_id) {
        return mGeeksApis.updateOrderAddress(order_id, address_id);
    }


    @Override
    public Observable<BaseResponse<ChangeAddressBean>> change_address(int order_id, int address_id) {
        return mGeeksApis.change_address(order_id, address_id);
    }



    /**
     * Takes the same (order_id, address_id) pair as change_address and updateOrderAddress, but
     * forwards to a different GeeksApis method and returns ChangeDecoctionBean.
     */
    @Override
    public Observable<BaseResponse<ChangeDecoctionBean>>  change_decoction(int  order_id, int address_id)
    {
        return  mGeeksApis.change_decoction( order_id,  address_id);
    }


    @Override
    public Observable<BaseResponse<OrderAfterBean>> orderAfter(int order_id) {
        return mGeeksApis.orderAfter(order_id);
    }

    /**
     * type is forwarded alongside order_id unchanged. share_doctor_info, further down, returns
     * this same OrderAfterPayInfoBean type.
     */
    @Override
    public Observable<BaseResponse<OrderAfterPayInfoBean>> orderAfterPayInfo(int order_id, int type) {
        return mGeeksApis.orderAfterPayInfo(order_id, type);
    }

    @Override
    public Observable<BaseResponse<DoctorPayBean>> helpPayOrderDetail(int prescript_order_id) {
        return mGeeksApis.helpPayOrderDetail(prescript_order_id);
    }

    /**
     * pay_type is a String placed between the int order_id and user_coupon_id. Because those two
     * ints are not adjacent, swapping them by mistake would still compile.
     */
    @Override
    public Observable<BaseResponse<PayActBean>> helpToPay(int order_id, String pay_type, int user_coupon_id) {
        return mGeeksApis.helpToPay(order_id, pay_type, user_coupon_id);
    }

    /**
     * pay_source travels as a String, not an int code, and this class forwards it without checking
     * it.
     */
    @Override
    public Observable<BaseResponse> zero_order(int order_id, String pay_source) {
        return mGeeksApis.zero_order(order_id, pay_source);
    }



    /**
     * Forwards six ints in the order status, classify, coupon_type, patient_id, doctor_id,
     * order_id. With every parameter the same type, a misplaced id compiles.
     */
    @Override
    public Observable<BaseResponse<UserCouponBean>> get_user_coupon_list(int status, int classify, int coupon_type, int patient_id, int doctor_id, int order_id) {
        return mGeeksApis.get_user_coupon_list(status,classify, coupon_type,  patient_id,doctor_id,  order_id);
    }

    @Override
    public Observable<BaseResponse<OrderAfterShareInfoBean>> orderAfterShareInfo(int order_id) {
        return mGeeksApis.orderAfterShareInfo(order_id);
    }

    @Override
    public Observable<BaseResponse> send_order_sms(int order_id) {
        return mGeeksApis.send_order_sms(order_id);
    }

    @Override
    public Observable<BaseResponse<List<MatchDrugBean>>> match_drug(int drug_shop_id, String drug, int classify_id, int only_query) {
        return mGeeksApis.match_drug(drug_shop_id, drug, classify_id, only_query);
    }

    /**
     * Inserts source before only_query, so only_query is the fifth argument here but the fourth in
     * match_drug. Both are ints, so copying a match_drug call and only adding an argument at the
     * end would shift values into the wrong parameters.
     */
    @Override
    public Observable<BaseResponse<MatchDrugPreBean>> match_drug_pre(int drug_shop_id, String drug, int classify_id, int source, int only_query) {
        return mGeeksApis.match_drug_pre(drug_shop_id, drug, classify_id, source, only_query);
    }

    /**
     * The shop and classify ids come first, followed by the two JSON Strings in the same
     * drug_json, drug_usage_json order that createOrder uses.
     */
    @Override
    public Observable<BaseResponse<CheckDrugsBean>> check_drugs(int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json) {
        return mGeeksApis.check_drugs(drug_shop_id, drug_classify_id, drug_json, drug_usage_json);
    }

    /**
     * full_price is a float, unlike the int page and status. It is forwarded without rounding or
     * conversion.
     */
    @Override
    public Observable<BaseResponse<BonusBean>> bonusList(int status, int page, float full_price) {
        return mGeeksApis.bonusList(status,page,full_price);
    }


    /**
     * page comes first and search_name last, with an int type between them.
     */
    @Override
    public Observable<BaseResponse<PrescriptionRecordBean>> getOrderList(int page, int type, String search_name) {
        return mGeeksApis.getOrderList(page, type, search_name);
    }

    @Override
    public Observable<BaseResponse<List<OrderTagsBean>>> getOrderTags() {
        return mGeeksApis.getOrderTags();
    }

    @Override
    public Observable<BaseResponse<PrescriptionOrderBean>> getOrderDetails(int order_id) {
        return mGeeksApis.getOrderDetails(order_id);
    }

    @Override
    public Observable<BaseResponse<MedicalNotesBean>> note(int order_id) {
        return mGeeksApis.note(order_id);
    }

    /**
     * order_id comes last, after three Strings (title, content, disease_images). The Strings can
     * be swapped among themselves without a compile error.
     */
    @Override
    public Observable<BaseResponse> editNote(String title, String content, String disease_images, int order_id) {
        return mGeeksApis.editNote(title, content, disease_images, order_id);
    }

    @Override
    public Observable<BaseResponse> cancelOrder(int order_id) {
        return mGeeksApis.cancelOrder(order_id);
    }

    @Override
    public Observable<BaseResponse> delOrder(int order_id) {
        return mGeeksApis.delOrder(order_id);
    }

    /**
     * Keyed by order_id. The refund method further down takes a patient_id instead, so the two
     * cannot stand in for each other.
     */
    @Override
    public Observable<BaseResponse> refundOrder(int order_id) {
        return mGeeksApis.refundOrder(order_id);

    }


    /**
     * category_id is a String here, whereas getPrescribeList filters by an int cate_id. total_fee
     * is a float. editPrescribe takes these same seven values with prescribe_id placed first.
     */
    @Override
    public Observable<BaseResponse> addPrescribe(String title, String tips, String drugs_ids, int type, String category_id, int drug_classify_id, float total_fee) {
        return mGeeksApis.addPrescribe(title, tips, drugs_ids, type, category_id, drug_classify_id, total_fee);

    }

    @Override
    public Observable<BaseResponse> delPrescribe(int prescribe_id) {
        return mGeeksApis.delPrescribe(prescribe_id);

    }

    @Override
    public Observable<BaseResponse> editPrescribe(int prescribe_id, String title, String tips, String drugs_ids, int type, String category_id, int drug_classify_id, float total_fee) {
        return mGeeksApis.editPrescribe(prescribe_id, title, tips, drugs_ids, type, category_id, drug_classify_id, total_fee);

    }




    /**
     * title comes first here, but getClassicPrescriptList takes (type, cate_id, title, page). The
     * title position differs between the two lists.
     */
    @Override
    public Observable<BaseResponse<CommonlyUsedPrescriptionBean>> getPrescribeList(String title, int type, int cate_id, int page) {
        return mGeeksApis.getPrescribeList(title, type, cate_id, page);

    }

    @Override
    public Observable<BaseResponse<HistoryPrescriptionImportTypeBean>> getHistoryCondition() {
        return mGeeksApis.getHistoryCondition();

    }

    @Override
    public Observable<BaseResponse<HistoryPrescriptionImportBean>> getHistoryOrder(int classify_id, int page) {
        return mGeeksApis.getHistoryOrder(classify_id, page);

    }

    /**
     * Both show_all and type are ints, so the declared order type, show_all must be kept.
     */
    @Override
    public Observable<BaseResponse<List<AllPrescriptionImportTypeListBean>>> getCategoryList(int type, int show_all) {
        return mGeeksApis.getCategoryList(type, show_all);

    }

    @Override
    public Observable<BaseResponse> add_category(int type, String title) {
        return mGeeksApis.add_category(type, title);

    }

    /**
     * Puts id in front of add_category's (type, title). del_category keys on the same id alone.
     */
    @Override
    public Observable<BaseResponse> edit_category(int id, int type, String title) {
        return mGeeksApis.edit_category(id, type, title);

    }

    @Override
    public Observable<BaseResponse> del_category(int id) {
        return mGeeksApis.del_category(id);

    }

    @Override
    public Observable<BaseResponse<AllPrescriptionImportBean>> getClassicPrescriptList(int type, int cate_id, String title, int page) {
        return mGeeksApis.getClassicPrescriptList(type, cate_id, title, page);

    }

    /**
     * search_name comes before page here, the reverse of getPatientList.
     */
    @Override
    public Observable<BaseResponse<PrescriptionDraftBean>> getDraftList(String search_name, int page) {
        return mGeeksApis.getDraftList(search_name, page);

    }

    /**
     * Returns a raw BaseResponse, so the draft contents reach callers untyped, unlike
     * getDraftList, which returns PrescriptionDraftBean.
     */
    @Override
    public Observable<BaseResponse> getDraftDate(int draft_id) {
        return mGeeksApis.getDraftDate(draft_id);

    }

    /**
     * Takes 33 arguments. These are createOrder's 37 minus order_id, score, assistant_doctor_id,
     * show_confirm_pop, check_same_order and bonus_id, plus draft_id and source at the end: 37 − 6
     * + 2 = 33. The remaining values keep createOrder's relative order, but their positions shift,
     * so an order call site cannot be reused positionally.
     */
    @Override
    public Observable<BaseResponse> createDraftDate(int type, int patient_id, String name, String phone, int sex, int age, int age_unit, String chief_complaint, String diagnosis, String disease_images, int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json, String take_remind, String make_ask, int is_consultation_fee, int hide_consultation_fee, String consultation_fee, String discount_fee, int consult, int visit, String service_fee, int consult_num, String usage_str, int open_default_often_use, float service_fee_rate, int service_fee_type, float times, int see_prescript_type, int see_prescript_index, int draft_id, int source) {

        return mGeeksApis.createDraftDate(type, patient_id, name, phone, sex, age, age_unit, chief_complaint, diagnosis, disease_images, drug_shop_id, drug_classify_id, drug_json, drug_usage_json, take_remind, make_ask, is_consultation_fee, hide_consultation_fee, consultation_fee, discount_fee, consult, visit, service_fee, consult_num, usage_str, open_default_often_use, service_fee_rate, service_fee_type, times, see_prescript_type, see_prescript_index, draft_id, source);
    }

    @Override
    public Observable<BaseResponse> delDraft(int draft_id) {
        return mGeeksApis.delDraft(draft_id);

    }

    /**
     * type and type2 are both ints, with page and search_content between them. getPrescriptionList
     * returns the same PrescriptionIndexBean from type alone.
     */
    @Override
    public Observable<BaseResponse<PrescriptionIndexBean>> getPrescriptionIndex(int type, int page, String search_content, int type2) {
        return mGeeksApis.getPrescriptionIndex(type, page, search_content, type2);

    }

    @Override
    public Observable<BaseResponse<PrescriptionIndexBean>> getPrescriptionList(int type) {
        return mGeeksApis.getPrescriptionList(type);

    }

    @Override
    public Observable<BaseResponse> prescriptionDel(int prescription_id) {
        return mGeeksApis.prescriptionDel(prescription_id);

    }

    /**
     * Takes (page, type), while prescriptionGroupingList takes (prescription_id, type). Both
     * return PrescriptionGroupBean, and their leading ints mean different things.
     */
    @Override
    public Observable<BaseResponse<PrescriptionGroupBean>> prescriptionGrouping(int page, int type) {
        return mGeeksApis.prescriptionGrouping(page, type);

    }

    /**
     * prescription_ids is a single String, so any joining of several ids is done by the caller.
     * prescriptionEditGrouping takes the same values with grouping_id placed first.
     */
    @Override
    public Observable<BaseResponse> prescriptionAddGrouping(String grouping_name, String prescription_ids, int type) {
        return mGeeksApis.prescriptionAddGrouping(grouping_name, prescription_ids, type);

    }

    @Override
    public Observable<BaseResponse> prescriptionEditGrouping(int grouping_id, String grouping_name, String prescription_ids, int type) {
        return mGeeksApis.prescriptionEditGrouping(grouping_id, grouping_name, prescription_ids, type);

    }

    @Override
    public Observable<BaseResponse> prescriptionDelGrouping(int grouping_id) {
        return mGeeksApis.prescriptionDelGrouping(grouping_id);

    }

    /**
     * grouping_id comes before prescription_id here and in prescriptionRemoveGrouping, which is
     * the reverse of prescriptionGroupingList's leading prescription_id.
     */
    @Override
    public Observable<BaseResponse> prescriptionJoinGrouping(int grouping_id, int prescription_id) {
        return mGeeksApis.prescriptionJoinGrouping(grouping_id,prescription_id);

    }

    @Override
    public Observable<BaseResponse> prescriptionRemoveGrouping(int grouping_id, int prescription_id) {
        return mGeeksApis.prescriptionRemoveGrouping( grouping_id,  prescription_id);

    }

    @Override
    public Observable<BaseResponse> prescriptionBuySwitch(int prescription_id, int is_forbid_pay) {
        return mGeeksApis.prescriptionBuySwitch( prescription_id,  is_forbid_pay);

    }

    /**
     * Takes 28 arguments. It shares createOrder's drug, usage, fee and prescript fields but has no
     * patient fields, discount_fee or consult_num. It adds efficacy, treat_symptoms, prescribe_id,
     * group_id and taboo. taboo sits between group_id and see_prescript_type, so any field
     * inserted earlier shifts every position after it.
     */
    @Override
    public Observable<BaseResponse<PrescriptionSaveInfoBean>> prescriptionSaveInfo(int id, String prescription_name, String diagnosis, String efficacy, String treat_symptoms, int drug_shop_id, int drug_classify_id, String drug_json, String drug_usage_json, String take_remind, String make_ask, int is_consultation_fee, int hide_consultation_fee, String consultation_fee, int consult, int visit, String service_fee, String usage_str, int open_default_often_use, float service_fee_rate, int service_fee_type, float times, int prescribe_id, int group_id, String taboo, int see_prescript_type, int see_prescript_index,int show_confirm_pop) {
        return mGeeksApis.prescriptionSaveInfo( id,  prescription_name,  diagnosis,  efficacy,  treat_symptoms,  drug_shop_id,  drug_classify_id,  drug_json,  drug_usage_json,  take_remind,  make_ask,  is_consultation_fee,  hide_consultation_fee, consultation_fee,  consult,  visit,  service_fee,  usage_str,  open_default_often_use,  service_fee_rate,  service_fee_type,  times,  prescribe_id,  group_id, taboo, see_prescript_type,  see_prescript_index, show_confirm_pop);

    }

    /**
     * Returns PrescriptionDetailBean, the same response type as getDetails, keyed here by a single
     * id.
     */
    @Override
    public Observable<BaseResponse<PrescriptionDetailBean>> prescriptionGetInfo(int id) {
        return mGeeksApis.prescriptionGetInfo(id);

    }

    @Override
    public Observable<BaseResponse<PrescriptionGroupBean>> prescriptionGroupingList(int prescription_id, int type) {
        return mGeeksApis.prescriptionGroupingList(prescription_id, type);

    }

    @Override
    public Observable<BaseResponse<PrescriptionGetShareInfoBean>> prescriptionGetShareInfo(int prescription_id) {
        return mGeeksApis.prescriptionGetShareInfo(prescription_id);

    }

    /**
     * The image String comes before prescription_id, the reverse of the id-first order most
     * setters in this class use.
     */
    @Override
    public Observable<BaseResponse> prescriptionSavePosterImage(String poster_image, int prescription_id) {
        return mGeeksApis.prescriptionSavePosterImage(poster_image, prescription_id);

    }

    @Override
    public Observable<BaseResponse<FamousListBean>> get_famous_list(int page, int type, int group_id, String search_content) {
        return mGeeksApis.get_famous_list(page, type, group_id, search_content);

    }

    @Override
    public Observable<BaseResponse<FamousDetailBean>> get_famous_detail(int id) {
        return mGeeksApis.get_famous_detail(id);

    }

    /**
     * lng and lat travel as Strings, not numbers, so the caller decides how the coordinates are
     * formatted. map_province and map_city are sent separately from province and city. editClinic
     * takes the same nine values with id placed first.
     */
    @Override
    public Observable<BaseResponse> addClinic(String province, String city, String address, String name, int type, String lng, String lat, String map_province, String map_city) {
        return mGeeksApis.addClinic(province, city, address, name, type, lng, lat, map_province, map_city);

    }

    @Override
    public Observable<BaseResponse> editClinic(int id, String province, String city, String address, String name, int type, String lng, String lat, String map_province, String map_city) {
        return mGeeksApis.editClinic(id, province, city, address, name, type, lng, lat, map_province, map_city);

    }

    @Override
    public Observable<BaseResponse> deleteClinic(int id) {
        return mGeeksApis.deleteClinic(id);

    }

    @Override
    public Observable<BaseResponse> editGuide(int id, String guide) {
        return mGeeksApis.editGuide(id, guide);

    }

    /**
     * morning, afternoon and night are three adjacent Strings. set_one and set_two are adjacent
     * ints, so either pair can be swapped without a compile error.
     */
    @Override
    public Observable<BaseResponse> editClinicConfig(int id, int set_one, int set_two, String morning, String afternoon, String night, int pay_mode) {
        return mGeeksApis.editClinicConfig(id, set_one, set_two, morning, afternoon, night, pay_mode);

    }

    /**
     * Takes eight arguments. clinic_date and end_day are Strings, and five ints sit in a row
     * (clinic_type, is_clinic, num, price, same), so any swap among those five compiles.
     */
    @Override
    public Observable<BaseResponse> setClinicTime(int id, String clinic_date, int clinic_type, int is_clinic, int num, int price, int same, String end_day) {
        return mGeeksApis.setClinicTime(id, clinic_date, clinic_type, is_clinic, num, price, same, end_day);

    }

    @Override
    public Observable<BaseResponse<ClinicBean>> getClinicList() {
        return mGeeksApis.getClinicList();

    }

    /**
     * time and new_time are both Strings and are forwarded in that order after the int id.
     */
    @Override
    public Observable<BaseResponse<ClinicCheckBookingBean>> checkBooking(int id, String time, String new_time) {
        return mGeeksApis.checkBooking(id, time, new_time);

    }

    @Override
    public Observable<BaseResponse<ClinicTimeDateBean>> getClinicData(int id, String start_date, String end_date) {
        return mGeeksApis.getClinicData(id, start_date, end_date);

    }

    @Override
    public Observable<BaseResponse<ClinicShareBean>> getShareInfo() {
        return mGeeksApis.getShareInfo();

    }

    /**
     * Has the same (clinic_id, status, page) signature as getRegisterOrderList's history
     * counterpart, but the two return different bean types and reach different GeeksApis methods.
     */
    @Override
    public Observable<BaseResponse<ClinicAppointmentRecordBean>> getRegisterOrderList(int clinic_id, int status, int page) {
        return mGeeksApis.getRegisterOrderList(clinic_id, status, page);

    }

    @Override
    public Observable<BaseResponse<ClinicAppointmentHistoryRecordBean>> getRegisterHistoryOrderList(int clinic_id, int status, int page) {
        return mGeeksApis.getRegisterHistoryOrderList(clinic_id, status, page);

    }

    @Override
    public Observable<BaseResponse<ClinicAppointmentDetailBean>> getRegisterOrderDetail(int id) {
        return mGeeksApis.getRegisterOrderDetail(id);

    }

    @Override
    public Observable<BaseResponse> cancelRegisterOrder(int order_id) {
        return mGeeksApis.cancelRegisterOrder(order_id);

    }

    @Override
    public Observable<BaseResponse> completeRegisterOrder(int order_id) {
        return mGeeksApis.completeRegisterOrder(order_id);

    }

    /**
     * Returns List<PatientClassifyBean>, while classifyList further down returns a single
     * ClassifyBean. The two similarly named calls are not interchangeable.
     */
    @Override
    public Observable<BaseResponse<List<PatientClassifyBean>>> getClassifyList() {
        return mGeeksApis.getClassifyList();

    }

    /**
     * classify_id is a String here and in classifyPatient_getList, whereas getPatientCount takes
     * it as an int.
     */
    @Override
    public Observable<BaseResponse<AllPatientBean>> allpatient_getList(int type, String classify_id, int page, String search_name) {
        return mGeeksApis.allpatient_getList(type, classify_id, page, search_name);

    }

    @Override
    public Observable<BaseResponse<ClassifyPatientBean>> classifyPatient_getList(int type, String classify_id, int page, String search_name) {
        return mGeeksApis.classifyPatient_getList(type, classify_id, page, search_name);

    }

    @Override
    public Observable<BaseResponse> getSearchLog(int type) {
        return mGeeksApis.getSearchLog(type);

    }

    /**
     * age is a String here, while createOrder takes age as an int. Any conversion is the caller's
     * job, because values are forwarded as typed.
     */
    @Override
    public Observable<BaseResponse> addPatient(String name, String mobile, String age, int age_unit, int gender, int is_send_sms) {
        return mGeeksApis.addPatient(name, mobile, age, age_unit, gender, is_send_sms);

    }

    @Override
    public Observable<BaseResponse> delPatient(int patient_id) {
        return mGeeksApis.delPatient(patient_id);

    }

    /**
     * Keyed by doctor_patients_id, a different id from delPatient's patient_id. Both are ints, so
     * passing the wrong one compiles.
     */
    @Override
    public Observable<BaseResponse> delDoctorPatient(int doctor_patients_id) {
        return mGeeksApis.delDoctorPatient(doctor_patients_id);

    }

    /**
     * group_id is a String here and in get_group_user, while the two assistant ids before it are
     * ints.
     */
    @Override
    public Observable<BaseResponse> join_group(int assistant_id, int assistant_doctor_id, String group_id) {
        return mGeeksApis.join_group(assistant_id, assistant_doctor_id, group_id);

    }

    @Override
    public Observable<BaseResponse<List<ChatGroupUserBean>>> get_group_user(String group_id) {
        return mGeeksApis.get_group_user(group_id);

    }

    /**
     * patient_age is a String, as in addPatient. patient_province comes last.
     */
    @Override
    public Observable<BaseResponse> editPatientInfo(int patient_id, String patient_name, String patient_age, int patient_age_unit, int patient_gender, String patient_province) {
        return mGeeksApis.editPatientInfo(patient_id, patient_name, patient_age, patient_age_unit, patient_gender, patient_province);

    }

    /**
     * classify_ids is a single String, so several ids are joined by the caller before this call.
     */
    @Override
    public Observable<BaseResponse> setClassify(int patient_id, String classify_ids) {
        return mGeeksApis.setClassify(patient_id, classify_ids);

    }

    @Override
    public Observable<BaseResponse> addRemarks(int patient_id, String remarks) {
        return mGeeksApis.addRemarks(patient_id, remarks);

    }

    @Override
    public Observable<BaseResponse> shieldUser(int patient_id, int type) {
        return mGeeksApis.shieldUser(patient_id, type);

    }

    @Override
    public Observable<BaseResponse<ClassifyBean>> classifyList() {
        return mGeeksApis.classifyList();

    }

    /**
     * Returns a typed ClassifyDataBean. delClassify keys on the int classify_id.
     */
    @Override
    public Observable<BaseResponse<ClassifyDataBean>> addClassify(String classify_name) {
        return mGeeksApis.addClassify(classify_name);

    }

    @Override
    public Observable<BaseResponse> delClassify(int classify_id) {
        return mGeeksApis.delClassify(classify_id);

    }



    @Override
    public Observable<BaseResponse<DossierInfoBean>> getDossierInfo(int patient_id) {
        return mGeeksApis.getDossierInfo(patient_id);

    }

    @Override
    public Observable<BaseResponse<List<DossierListBean>>> getDossierList(int patient_id, int type) {
        return mGeeksApis.getDossierList(patient_id, type);

    }

    @Override
    public Observable<BaseResponse<List<SameAccountPatientBean>>> getDossierPatient(int patient_id) {
        return mGeeksApis.getDossierPatient(patient_id);

    }

    /**
     * Takes eight arguments: patient_id followed by seven Strings ending with visit_time.
     * editDiseaseHistory takes the same eight with disease_history_id placed first, for nine in
     * total.
     */
    @Override
    public Observable<BaseResponse> putDiseaseHistory(int patient_id, String diagnosis, String treatment_plan, String disease_images, String illness_describe, String illness_one, String illness_two, String visit_time) {
        return mGeeksApis.putDiseaseHistory(patient_id, diagnosis, treatment_plan, disease_images, illness_describe, illness_one, illness_two, visit_time);

    }

    @Override
    public Observable<BaseResponse<IllnessCaseBean>> getDiseaseHistory(int disease_history_id) {
        return mGeeksApis.getDiseaseHistory(disease_history_id);

    }

    @Override
    public Observable<BaseResponse> editDiseaseHistory(int disease_history_id, int patient_id, String diagnosis, String treatment_plan,  String disease_images, String illness_describe, String illness_one, String illness_two, String visit_time) {
        return mGeeksApis.editDiseaseHistory(disease_history_id, patient_id, diagnosis, treatment_plan,  disease_images, illness_describe, illness_one, illness_two, visit_time);

    }

    @Override
    public Observable<BaseResponse> deleteDiseaseHistory(int disease_history_id) {
        return mGeeksApis.deleteDiseaseHistory(disease_history_id);

    }

    /**
     * patient_desc and patient_desc_image are adjacent Strings following patient_id.
     */
    @Override
    public Observable<BaseResponse> renewPatientDesc(int patient_id, String patient_desc, String patient_desc_image) {
        return mGeeksApis.renewPatientDesc(patient_id, patient_desc, patient_desc_image);

    }


    /**
     * classify_id is an int here, unlike the String classify_id of the patient list calls.
     */
    @Override
    public Observable<BaseResponse<DossierPatientBean>> getPatientCount(int classify_id) {
        return mGeeksApis.getPatientCount(classify_id);

    }

    @Override
    public Observable<BaseResponse> perfectData(int patient_id) {
        return mGeeksApis.perfectData(patient_id);

    }

    @Override
    public Observable<BaseResponse<ConsultationBean>> doctor_getConsultList(int type, int page) {
        return mGeeksApis.doctor_getConsultList(type, page);

    }

    @Override
    public Observable<BaseResponse<List<ConsultCategoryBean>>> getConsultCategory() {
        return mGeeksApis.getConsultCategory();

    }

    /**
     * Three int ids are forwarded in the order patient_id, assistant_id, assistant_doctor_id.
     */
    @Override
    public Observable<BaseResponse<DialogueInfoBean>> initDialogueInfo(int patient_id, int assistant_id, int assistant_doctor_id) {
        return mGeeksApis.initDialogueInfo(patient_id, assistant_id, assistant_doctor_id);

    }

    @Override
    public Observable<BaseResponse> writeIllness(int patient_id, String content) {
        return mGeeksApis.writeIllness(patient_id, content);

    }

    @Override
    public Observable<BaseResponse<QuickClassifyBean>> classify() {
        return mGeeksApis.classify();

    }

    @Override
    public Observable<BaseResponse<QuickAnswerBean>> getQuickList(int classify_id) {
        return mGeeksApis.getQuickList(classify_id);

    }

    @Override
    public Observable<BaseResponse> addQuick(int classify_id, String content) {
        return mGeeksApis.addQuick(classify_id, content);

    }

    @Override
    public Observable<BaseResponse> deleteQuick(int quick_id) {
        return mGeeksApis.deleteQuick(quick_id);

    }

    /**
     * quick_id comes first, then the same (classify_id, content) pair that addQuick takes.
     */
    @Override
    public Observable<BaseResponse> editQuick(int quick_id, int classify_id, String content) {
        return mGeeksApis.editQuick(quick_id, classify_id, content);

    }

    /**
     * content comes first, ahead of the two int ids, patient_id and uid.
     */
    @Override
    public Observable<BaseResponse> report(String content, int patient_id, int uid) {
        return mGeeksApis.report(content, patient_id, uid);

    }

    @Override
    public Observable<BaseResponse> markPatient(int patient_id, int type) {
        return mGeeksApis.markPatient(patient_id, type);

    }

    /**
     * Returns WadConsultDataBean, the same response type as wadConsultData. This method takes a
     * String consult_id, whereas wadConsultData takes restock_content.
     */
    @Override
    public Observable<BaseResponse<WadConsultDataBean>> sendConsult(String consult_id, int patient_id) {
        return mGeeksApis.sendConsult(consult_id, patient_id);

    }

    @Override
    public Observable<BaseResponse<ConsultQrcodeBean>> getConsultQrcode(String consult_id) {
        return mGeeksApis.getConsultQrcode(consult_id);

    }

    /**
     * getConsultDetails and getAnswerDetails are both keyed by consult_answer_id but return
     * different bean types and reach different GeeksApis methods.
     */
    @Override
    public Observable<BaseResponse<ConsultDetailsBean>> getConsultDetails(int consult_answer_id) {
        return mGeeksApis.getConsultDetails(consult_answer_id);

    }

    @Override
    public Observable<BaseResponse<ConsultSummaryBean>> getConsultSummary(int patient_id, int dialogue_id) {
        return mGeeksApis.getConsultSummary(patient_id, dialogue_id);

    }


    @Override
    public Observable<BaseResponse<AnswerDetailsBean>> getAnswerDetails(int consult_answer_id) {
        return mGeeksApis.getAnswerDetails(consult_answer_id);

    }

    /**
     * patient_id comes before image_text_num, and both are ints.
     */
    @Override
    public Observable<BaseResponse> giveImageText(int patient_id,int image_text_num)
    {
        return  mGeeksApis.giveImageText( patient_id,image_text_num);
    }

    @Override
    public Observable<BaseResponse> consultEnd(int dialogue_id) {
        return mGeeksApis.consultEnd(dialogue_id);

    }

    @Override
    public Observable<BaseResponse<List<LinkPatientListBean>>> linkPatients(int patient_id) {
        return mGeeksApis.linkPatients(patient_id);

    }

    @Override
    public Observable<BaseResponse> perfectConsult(int patient_id) {
        return mGeeksApis.perfectConsult(patient_id);

    }

    @Override
    public Observable<BaseResponse<WadConsultDataBean>> wadConsultData(int patient_id, String restock_content) {
        return mGeeksApis.wadConsultData(patient_id, restock_content);

    }

    /**
     * Keyed by patient_id, not order_id as refundOrder is.
     */
    @Override
    public Observable<BaseResponse> refund(int patient_id) {
        return mGeeksApis.refund(patient_id);

    }

    /**
     * consult_answer_id and patient_id are ints, and video_calling_time is forwarded as a String.
     */
    @Override
    public Observable<BaseResponse> setVideoTime(int consult_answer_id, int patient_id, String video_calling_time) {
        return mGeeksApis.setVideoTime(consult_answer_id, patient_id, video_calling_time);

    }


    @Override
    public Observable<BaseResponse<List<WriteIllnessCaseListBean>>> getDialogueConsult(int patient_id) {
        return mGeeksApis.getDialogueConsult(patient_id);

    }

    /**
     * dialogue_group_id is a String here and in createRoom. The room calls that follow use a
     * String room_id instead.
     */
    @Override
    public Observable<BaseResponse> powerCheck(int check_type, String dialogue_group_id) {
        return mGeeksApis.powerCheck(check_type, dialogue_group_id);

    }

    /**
     * Returns CreateRoomBean. changeRoomStatus, getRoomInfo, monitor and closeRoom all key on a
     * String room_id.
     */
    @Override
    public Observable<BaseResponse<CreateRoomBean>> createRoom(String dialogue_group_id, int room_style) {
        return mGeeksApis.createRoom(dialogue_group_id, room_style);

    }

    @Override
    public Observable<BaseResponse> changeRoomStatus(String room_id, int status) {
        return mGeeksApis.changeRoomStatus(room_id, status);

    }

    @Override
    public Observable<BaseResponse<LiveRoomInfo>> getRoomInfo(String room_id) {
        return mGeeksApis.getRoomInfo(room_id);

    }

    @Override
    public Observable<BaseResponse<MonitorBean>> monitor(String room_id) {
        return mGeeksApis.monitor(room_id);

    }

    @Override
    public Observable<BaseResponse> closeRoom(String room_id) {
        return mGeeksApis.closeRoom(room_id);

    }

    @Override
    public Observable<BaseResponse<List<ServiceSetBean>>> getServeConfig() {
        return mGeeksApis.getServeConfig();

    }

    /**
     * Returns the same List<ServiceSetBean> type as getServeConfig but filters by a String
     * config_key.
     */
    @Override
    public Observable<BaseResponse<List<ServiceSetBean>>> getConfigInfo(String config_key) {
        return mGeeksApis.getConfigInfo(config_key);

    }

    @Override
    public Observable<BaseResponse<SetConfigInfoBean>> setConfigInfo(String config_key, String config_value) {
        return mGeeksApis.setConfigInfo(config_key, config_value);

    }

    @Override
    public Observable<BaseResponse<DoseRateInfoBean>> getDoseRateInfo() {
        return mGeeksApis.getDoseRateInfo();

    }

    /**
     * rate_list is a single String placed between the two int settings.
     */
    @Override
    public Observable<BaseResponse> setDoseRateInfo(int dose_input_method, String rate_list, int dose_input_auto_type) {
        return mGeeksApis.setDoseRateInfo(dose_input_method, rate_list, dose_input_auto_type);

    }

    @Override
    public Observable<BaseResponse<List<CommonlyUsedPharmacyBean>>> getDefaultDrugsShop() {
        return mGeeksApis.getDefaultDrugsShop();

    }

    /**
     * Sends both province_id and province_name. getDrugsShopList_2 has the identical signature but
     * reaches a separate GeeksApis method.
     */
    @Override
    public Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getDrugsShopList(int classify_id, String drugs_json, int province_id, String province_name) {
        return mGeeksApis.getDrugsShopList(classify_id, drugs_json, province_id, province_name);

    }

    @Override
    public Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getDrugsShopList_2(int classify_id, String drugs_json, int province_id, String province_name) {
        return mGeeksApis.getDrugsShopList_2(classify_id, drugs_json, province_id, province_name);

    }

    /**
     * setDefaultDrugsShop and delDefaultDrugsShop take the same (classify_id, shop_id) pair. Note
     * that getReplaceShop puts shop_id after classify_id in the same way, but getHelpDrugs does
     * not.
     */
    @Override
    public Observable<BaseResponse> setDefaultDrugsShop(int classify_id, int shop_id) {
        return mGeeksApis.setDefaultDrugsShop(classify_id, shop_id);

    }

    @Override
    public Observable<BaseResponse> delDefaultDrugsShop(int classify_id, int shop_id) {
        return mGeeksApis.delDefaultDrugsShop(classify_id, shop_id);

    }

    @Override
    public Observable<BaseResponse<ProvinceListBean>> getProvinceList() {
        return mGeeksApis.getProvinceList();
    }

    @Override
    public Observable<BaseResponse<List<CourseBean>>> instruction_getList() {
        return mGeeksApis.instruction_getList();
    }

    @Override
    public Observable<BaseResponse<CouponBean>> coupon(int is_expire) {
        return mGeeksApis.coupon(is_expire);
    }

    @Override
    public Observable<BaseResponse<List<DepartmentBean>>> department_list() {
        return mGeeksApis.department_list();

    }

    /**
     * department_id is a String here, although the other ids in this class are mostly ints.
     */
    @Override
    public Observable<BaseResponse<List<DepartmentDiseaseBean>>> department_disease_list(String department_id) {
        return mGeeksApis.department_disease_list(department_id);

    }

    /**
     * Passes the caller's map reference through unchanged; this class adds, removes and copies no
     * entries. getBonus, at the end of the class, forwards its map the same way.
     */
    @Override
    public Observable<BaseResponse> profile(Map<String, String> params) {
        return mGeeksApis.profile(params);

    }

    @Override
    public Observable<BaseResponse<ArticleBean>> getArticleList(int page, String search) {
        return mGeeksApis.getArticleList(page, search);

    }

    /**
     * Has the same (page, search) signature and ArticleBean response type as getArticleList but
     * reaches a separate GeeksApis method.
     */
    @Override
    public Observable<BaseResponse<ArticleBean>> getPlatArticleList(int page, String search) {
        return mGeeksApis.getPlatArticleList(page, search);

    }

    @Override
    public Observable<BaseResponse> addArticle(String title, String content, int source) {
        return mGeeksApis.addArticle(title, content, source);

    }

    @Override
    public Observable<BaseResponse> delArticle(int article_id) {
        return mGeeksApis.delArticle(article_id);

    }

    /**
     * articleInfo and addArticleShareNum both take (article_id, source, source_id). quoteArticle
     * takes source_id first, followed by type.
     */
    @Override
    public Observable<BaseResponse<ArticleInfoBean>> articleInfo(int article_id, int source, int source_id) {
        return mGeeksApis.articleInfo(article_id, source, source_id);

    }

    @Override
    public Observable<BaseResponse> addArticleShareNum(int article_id, int source, int source_id) {
        return mGeeksApis.addArticleShareNum(article_id, source, source_id);

    }

    @Override
    public Observable<BaseResponse> quoteArticle(int source_id, int type) {
        return mGeeksApis.quoteArticle(source_id, type);

    }

    /**
     * article_id comes first, then the same title and content order that addArticle uses.
     */
    @Override
    public Observable<BaseResponse> editArticle(int article_id, String title, String content) {
        return mGeeksApis.editArticle(article_id, title, content);

    }

    @Override
    public Observable<BaseResponse<NoticeBean>> notice_getList(int page, int doctor_id) {
        return mGeeksApis.notice_getList(page, doctor_id);

    }

    @Override
    public Observable<BaseResponse<NoticeReleaseBeforeBean>> notice_release_before() {
        return mGeeksApis.notice_release_before();
    }

    /**
     * patient_ids, content and img_url are three Strings forwarded by position, so a swap
     * compiles.
     */
    @Override
    public Observable<BaseResponse> notice_release(String patient_ids, String content, String img_url) {
        return mGeeksApis.notice_release(patient_ids, content, img_url);
    }

    @Override
    public Observable<BaseResponse> notice_delete(int notice_id) {
        return mGeeksApis.notice_delete(notice_id);
    }

    /**
     * Returns the nested DoctorInfoBean.NoticeBean. The plain NoticeBean used by notice_getList is
     * the imported com.garrovia.doctor.core.bean.my type, a different class. Keep the qualified
     * name here, or the return type changes.
     */
    @Override
    public Observable<BaseResponse<DoctorInfoBean.NoticeBean>> notice_details(int notice_id) {
        return mGeeksApis.notice_details(notice_id);

    }

    @Override
    public Observable<BaseResponse<AccountBean>> account(int assistant_doctor_id) {
        return mGeeksApis.account(assistant_doctor_id);

    }

    /**
     * Returns the same AccountBean type as account, adding doctor_id and a String doctor_uid after
     * assistant_doctor_id.
     */
    @Override
    public Observable<BaseResponse<AccountBean>> assistant_account(int assistant_doctor_id, int doctor_id, String doctor_uid) {
        return mGeeksApis.assistant_account(assistant_doctor_id, doctor_id, doctor_uid);

    }

    /**
     * create_ym is a String, so the caller formats it.
     */
    @Override
    public Observable<BaseResponse<AccountMonthLogBean>> accountMonthLog(String create_ym, int type) {
        return mGeeksApis.accountMonthLog(create_ym, type);

    }

    @Override
    public Observable<BaseResponse<AccountMonthLogBean>> assistant_accountMonthLog(String create_ym, int type, int assistant_doctor_id, int doctor_id, String doctor_uid) {

        return mGeeksApis.assistant_accountMonthLog(create_ym, type, assistant_doctor_id, doctor_id, doctor_uid);

    }


    @Override
    public Observable<BaseResponse> setAccountPassword(String password, String captcha) {
        return mGeeksApis.setAccountPassword(password, captcha);

    }

    @Override
    public Observable<BaseResponse> checkAccountPassword(String password) {
        return mGeeksApis.checkAccountPassword(password);

    }

    /**
     * Takes nine arguments: five ints (doctor_id, amount_type, type, alteration_type, date_type),
     * the two date Strings, then page and assistant_doctor_id. assistant_account_log takes the
     * same nine with doctor_uid appended as the tenth.
     */
    @Override
    public Observable<BaseResponse<AccountLogBean>> account_log(int doctor_id, int amount_type, int type, int alteration_type, int date_type, String start_date, String end_date, int page, int assistant_doctor_id) {


        return mGeeksApis.account_log(doctor_id, amount_type, type, alteration_type, date_type, start_date, end_date, page, assistant_doctor_id);

    }

    @Override
    public Observable<BaseResponse<AccountLogBean>> assistant_account_log(int doctor_id, int amount_type, int type, int alteration_type, int date_type, String start_date, String end_date, int page, int assistant_doctor_id, String doctor_uid) {


        return mGeeksApis.assistant_account_log(doctor_id, amount_type, type, alteration_type, date_type, start_date, end_date, page, assistant_doctor_id, doctor_uid);

    }


    @Override
    public Observable<BaseResponse<List<BankListBean>>> bank_list() {
        return mGeeksApis.bank_list();

    }

    @Override
    public Observable<BaseResponse<WithdrawalBean>> withdraw_type_list() {
        return mGeeksApis.withdraw_type_list();

    }

    /**
     * type is a String here, while withdraw takes type as an int.
     */
    @Override
    public Observable<BaseResponse> bank_add(int id, int doctor_id, String username, String account, String bank_name, String type) {
        return mGeeksApis.bank_add(id, doctor_id, username, account, bank_name, type);

    }

    @Override
    public Observable<BaseResponse> bank_delete(int id) {
        return mGeeksApis.bank_delete(id);

    }

    /**
     * amount is a float and is forwarded without rounding. bank_id, type and assistant_doctor_id
     * follow as ints.
     */
    @Override
    public Observable<BaseResponse> withdraw(float amount, int bank_id, int type, int assistant_doctor_id) {
        return mGeeksApis.withdraw(amount, bank_id, type, assistant_doctor_id);

    }

    @Override
    public Observable<BaseResponse> score_to_money(int num) {
        return mGeeksApis.score_to_money(num);

    }

    /**
     * The search text parameter keeps its spelling, seach_content, and follows page.
     */
    @Override
    public Observable<BaseResponse<AddressBean>> address(int page, String seach_content) {
        return mGeeksApis.address(page, seach_content);

    }

    @Override
    public Observable<BaseResponse> addAddress(String name, String mobile, String area, String details, String house_num, int is_default) {
        return mGeeksApis.addAddress(name, mobile, area, details, house_num, is_default);

    }

    /**
     * address_id is appended last, unlike editConsult and editPrescribe, which put their id first.
     * The first six values match addAddress.
     */
    @Override
    public Observable<BaseResponse> editAddress(String name, String mobile, String area, String details, String house_num, int is_default, int address_id) {
        return mGeeksApis.editAddress(name, mobile, area, details, house_num, is_default, address_id);

    }

    @Override
    public Observable<BaseResponse> delAddress(int address_id) {
        return mGeeksApis.delAddress(address_id);

    }

    /**
     * The single int parameter is spelled doctore_id and is forwarded as is.
     */
    @Override
    public Observable<BaseResponse<ThankLetterTypeBean>> getLetterLabel(int doctore_id) {
        return mGeeksApis.getLetterLabel(doctore_id);

    }

    @Override
    public Observable<BaseResponse<ThankLetterBean>> getLetterList(int doctor_id, int label_id) {
        return mGeeksApis.getLetterList(doctor_id, label_id);

    }

    @Override
    public Observable<BaseResponse<ThankLetterInfoBean>> getLetterDetails(int letter_id) {
        return mGeeksApis.getLetterDetails(letter_id);

    }

    @Override
    public Observable<BaseResponse<PennantBean>> getFlagsLogs() {
        return mGeeksApis.getFlagsLogs();

    }

    @Override
    public Observable<BaseResponse<FlagsLogDetailBean>> getFlagsLogDetails(int flags_log_id) {
        return mGeeksApis.getFlagsLogDetails(flags_log_id);

    }

    @Override
    public Observable<BaseResponse<ConsultBuyBean>> consult_list_buy(int page) {
        return mGeeksApis.consult_list_buy(page);

    }

    /**
     * Reuses the OrderAfterPayInfoBean response type that orderAfterPayInfo returns, but is keyed
     * by doctor_id.
     */
    @Override
    public Observable<BaseResponse<OrderAfterPayInfoBean>> share_doctor_info(int doctor_id) {
        return mGeeksApis.share_doctor_info(doctor_id);

    }

    @Override
    public Observable<BaseResponse<InviteDoctorInfoBean>> share_info() {
        return mGeeksApis.share_info();

    }

    @Override
    public Observable<BaseResponse<InviteDoctorBean>> share_list(int doctor_id, int page) {
        return mGeeksApis.share_list(doctor_id, page);

    }

    @Override
    public Observable<BaseResponse<InviteDoctorPendingBean>> share_list_wait(int doctor_id, int page) {
        return mGeeksApis.share_list_wait(doctor_id, page);

    }

    @Override
    public Observable<BaseResponse> notice_doctor_up_info(int uid) {
        return mGeeksApis.notice_doctor_up_info(uid);

    }


    /**
     * type is an int first, followed by four Strings (username, mobile, province, city) in that
     * order.
     */
    @Override
    public Observable<BaseResponse<InviteMessageBean>> get_share_sms(int type, String username, String mobile, String province, String city) {
        return mGeeksApis.get_share_sms(type, username, mobile, province, city);

    }

    @Override
    public Observable<BaseResponse<ScoreIndexBean>> score_index() {
        return mGeeksApis.score_index();

    }

    @Override
    public Observable<BaseResponse<PointDetailBean>> scoreLog(int page) {
        return mGeeksApis.scoreLog(page);

    }

    @Override
    public Observable<BaseResponse<PointExchangeBean>> scoreCouponList(int page) {
        return mGeeksApis.scoreCouponList(page);

    }

    /**
     * coupon_id comes before patient_id, and both are ints.
     */
    @Override
    public Observable<BaseResponse> donateCoupon(int coupon_id, int patient_id) {
        return mGeeksApis.donateCoupon(coupon_id, patient_id);

    }


    @Override
    public Observable<BaseResponse<ShareUserQrcodeBean>> share_user_qrcode() {
        return mGeeksApis.share_user_qrcode();

    }

    @Override
    public Observable<BaseResponse> update_share_img(int doctor_id, String img) {
        return mGeeksApis.update_share_img(doctor_id, img);

    }

    @Override
    public Observable<BaseResponse<GetDayShareInfoBean>> get_day_share_info() {
        return mGeeksApis.get_day_share_info();

    }

    /**
     * cid is an int and poster_image a String, in that order.
     */
    @Override
    public Observable<BaseResponse> set_day_share_log(int cid, String poster_image) {
        return mGeeksApis.set_day_share_log(cid, poster_image);

    }

    @Override
    public Observable<BaseResponse<MaterialCateBean>> material_cate() {
        return mGeeksApis.material_cate();

    }

    /**
     * material_ids is a single String following doctor_id.
     */
    @Override
    public Observable<BaseResponse> material_apply(int doctor_id, String material_ids) {
        return mGeeksApis.material_apply(doctor_id, material_ids);

    }

    /**
     * Takes 16 arguments, 14 of them Strings. The only ints are is_update at position 11 and
     * hospital_id at position 14. The paired fields (practice and practice_2, qualification_img
     * and qualification_img_2, technical and technical_2) are not adjacent, so careful positioning
     * matters.
     */
    @Override
    public Observable<BaseResponse> aptitude_auth(String head_image, String username, String practice, String qualification_img, String technical, String practice_2, String qualification_img_2, String technical_2, String province, String city, int is_update, String sign_img_url, String idcard_no, int hospital_id, String hospital_name, String erp_admin_id) {
        return mGeeksApis.aptitude_auth(head_image, username, practice, qualification_img, technical, practice_2, qualification_img_2, technical_2, province, city, is_update, sign_img_url, idcard_no, hospital_id, hospital_name, erp_admin_id);

    }

    @Override
    public Observable<BaseResponse<AptitudeAuthStatusBean>> aptitude_auth_status() {
        return mGeeksApis.aptitude_auth_status();

    }

    /**
     * city_id is an int, while province and city are also sent as Strings. page comes last.
     */
    @Override
    public Observable<BaseResponse<HospitalBean>> getHospitalList(int city_id, String hospital_name, String province, String city, int page) {
        return mGeeksApis.getHospitalList(city_id, hospital_name, province, city, page);

    }

    /**
     * Forwards three ints in the order type, uid, doctor_id.
     */
    @Override
    public Observable<BaseResponse<WxKfBean>> wx_kf(int type, int uid, int doctor_id) {
        return mGeeksApis.wx_kf(type, uid, doctor_id);

    }

    @Override
    public Observable<BaseResponse<InternetRecordBean>> beian_before() {
        return mGeeksApis.beian_before();

    }

    /**
     * Takes 18 arguments: doctor_id and is_update as ints, then 16 Strings. Any two of those
     * Strings can be swapped without a compile error, so the declared order is the only guard.
     */
    @Override
    public Observable<BaseResponse> beian_apply(int doctor_id, int is_update, String username, String mobile, String work_date, String idcard_img_1, String idcard_img_2, String practice, String practice_2, String practice_no, String practice_range, String practice_level, String practice_cate, String qualification_img, String qualification_date, String learn_chinese_medicine_img, String technical, String technical_name) {
        return mGeeksApis.beian_apply(doctor_id, is_update, username, mobile, work_date, idcard_img_1, idcard_img_2, practice, practice_2, practice_no, practice_range, practice_level, practice_cate, qualification_img, qualification_date, learn_chinese_medicine_img, technical, technical_name);

    }

    @Override
    public Observable<BaseResponse<List<SetMenuListBean>>> set_menu_list() {
        return mGeeksApis.set_menu_list();

    }

    /**
     * doctor_uid is an int here, while the assistant account calls take doctor_uid as a String.
     */
    @Override
    public Observable<BaseResponse> erp_bind(int doctor_uid, int doctor_id, String inputer_admin_id) {

        return mGeeksApis.erp_bind(doctor_uid, doctor_id, inputer_admin_id);

    }

    @Override
    public Observable<BaseResponse<AddressParseBean>> address_parse(String address) {

        return mGeeksApis.address_parse(address);

    }

    @Override
    public Observable<BaseResponse> editPassword(String password, String captcha) {
        return mGeeksApis.editPassword(password, captcha);

    }

    /**
     * mobile comes first, then password and captcha. editPassword and setAccountPassword take only
     * (password, captcha).
     */
    @Override
    public Observable<BaseResponse> forgetPassword(String mobile, String password, String captcha) {
        return mGeeksApis.forgetPassword(mobile, password, captcha);
    }

    @Override
    public Observable<BaseResponse<LogoffBeforeBean>> logoff_before() {
        return mGeeksApis.logoff_before();
    }

    /**
     * logoff_before and logoff are independent pass-throughs. This class does not make one wait
     * for the other.
     */
    @Override
    public Observable<BaseResponse> logoff() {
        return mGeeksApis.logoff();
    }

    /**
     * cateid is the last argument and an int here. sendPublishInfo takes cateid second and as a
     * String.
     */
    @Override
    public Observable<BaseResponse> publishWeibo(String publish_type, String content, String data, String province, String city, int cateid) {
        return mGeeksApis.publishWeibo(publish_type, content, data, province, city, cateid);
    }

    @Override
    public Observable<BaseResponse<List<BannerListBean>>> getBannerList() {
        return mGeeksApis.getBannerList();
    }





    @Override
    public Observable<BaseResponse<ListBean<WeiboListBean>>> getWeiboList(int page, int type) {
        return mGeeksApis.getWeiboList(page, type);
    }

    @Override
    public Observable<BaseResponse<WeiboDetailBean>> weibo_detail(@Field("weibo_id") int weibo_id) {
        return mGeeksApis.weibo_detail(weibo_id);
    }

    @Override
    public Observable<BaseResponse> setToFavor(int weibo_id) {
        return mGeeksApis.setToFavor(weibo_id);
    }

    @Override
    public Observable<BaseResponse> setRemoveWeibo(int weibo_id) {
        return mGeeksApis.setRemoveWeibo(weibo_id);
    }

    /**
     * Returns ListBean<CommentListBean>, which matches getWeiboList's ListBean wrapper.
     */
    @Override
    public Observable<BaseResponse<ListBean<CommentListBean>>> getCommentList(int weibo_id, int page) {
        return mGeeksApis.getCommentList(weibo_id, page);
    }

    /**
     * Returns the nested CommentListBean.ChildCommentBean. comment_id comes before
     * comment_id_main, and both are ints.
     */
    @Override
    public Observable<BaseResponse<CommentListBean.ChildCommentBean>> setToComment(int weibo_id, String content, int comment_id, int comment_id_main) {
        return mGeeksApis.setToComment(weibo_id, content,comment_id, comment_id_main);
    }

    @Override
    public Observable<BaseResponse> setRmComment(int comment_id) {
        return mGeeksApis.setRmComment(comment_id);
    }

    /**
     * Takes nine Strings in a row, including cateid, xpoint and ypoint, so every argument's
     * position must match the declared order.
     */
    @Override
    public Observable<BaseResponse> sendPublishInfo(String publish_type, String cateid, String content, String photo_image,String xpoint, String ypoint, String province, String city, String address) {
        return mGeeksApis.sendPublishInfo(publish_type, cateid, content, photo_image, xpoint, ypoint, province, city, address);
    }


    @Override
    public Observable<BaseResponse<DoctorInfoBean>> doctor_info() {
        return mGeeksApis.doctor_info();
    }

    @Override
    public Observable<BaseResponse> submitOpinion(String content, String issue_image, int doctor_id) {
        return mGeeksApis.submitOpinion(content, issue_image, doctor_id);
    }

    @Override
    public Observable<BaseResponse<WalletTemplateBean>> get_template(int assistant_doctor_id) {
        return mGeeksApis.get_template(assistant_doctor_id);
    }

    /**
     * Takes eight arguments. certificate_type and template_id are ints placed among Strings, and
     * assistant_doctor_id is last.
     */
    @Override
    public Observable<BaseResponse<WalletSignStartBean>> sign_start(String name, String mobile,int certificate_type, String identity, int template_id, String identity_front, String identity_back, int assistant_doctor_id) {
        return mGeeksApis.sign_start(name, mobile,certificate_type, identity, template_id, identity_front, identity_back, assistant_doctor_id);
    }

    /**
     * sid, mobile, contract_id, captcha are forwarded in that order, mixing ints and Strings.
     */
    @Override
    public Observable<BaseResponse<WalletSignConfirmBean>> sign_confirm(int sid, String mobile, int contract_id, String captcha) {
        return mGeeksApis.sign_confirm(sid, mobile, contract_id, captcha);
    }

    /**
     * Unlike the next status call, this one also takes assistant_doctor_id. Both return
     * WalletSignStatusBean.
     */
    @Override
    public Observable<BaseResponse<WalletSignStatusBean>> gongmao_sign_status(int type, int assistant_doctor_id) {
        return mGeeksApis.gongmao_sign_status(type, assistant_doctor_id);
    }

    @Override
    public Observable<BaseResponse<WalletSignStatusBean>> xingeili_sign_status(int type) {
        return mGeeksApis.xingeili_sign_status(type);
    }

    @Override
    public Observable<BaseResponse> update_info(String mobile) {
        return mGeeksApis.update_info(mobile);
    }

    @Override
    public Observable<BaseResponse<WalletContractBean>> yzh_get_sign_contract(int assistant_doctor_id) {
        return mGeeksApis.yzh_get_sign_contract(assistant_doctor_id);
    }

    /**
     * This call and the status call below share the identical (name, identity,
     * assistant_doctor_id) signature and both return raw BaseResponse, so only the method name
     * separates them.
     */
    @Override
    public Observable<BaseResponse> yzh_user_sign(String name, String identity, int assistant_doctor_id) {
        return mGeeksApis.yzh_user_sign(name, identity, assistant_doctor_id);
    }

    @Override
    public Observable<BaseResponse> yzh_get_sign_status(String name, String identity, int assistant_doctor_id) {
        return mGeeksApis.yzh_get_sign_status(name, identity, assistant_doctor_id);
    }


    @Override
    public Observable<BaseResponse> assistant_auth(int assistant_id, int assistant_doctor_id, String name, String idcard_no) {
        return mGeeksApis.assistant_auth(assistant_id, assistant_doctor_id, name, idcard_no);
    }

    @Override
    public Observable<BaseResponse<AssistantIndexBean>> assistant_index() {
        return mGeeksApis.assistant_index();
    }

    /**
     * money is a float and is forwarded without rounding.
     */
    @Override
    public Observable<BaseResponse> assistant_transfer(float money, int assistant_doctor_id) {
        return mGeeksApis.assistant_transfer(money, assistant_doctor_id);
    }

    /**
     * Takes eight arguments: name and mobile, then six ints (four power flags, is_salary,
     * money_max). assistant_edit takes assistant_id first and assistant_doctor_id last around
     * those same six ints, giving eight ints in a row, so a swap compiles.
     */
    @Override
    public Observable<BaseResponse> assistant_add(String name, String mobile, int is_patient_power, int is_open_power, int is_consult_power, int is_set_power, int is_salary, int money_max) {
        return mGeeksApis.assistant_add(name, mobile, is_patient_power, is_open_power, is_consult_power, is_set_power, is_salary, money_max);
    }

    @Override
    public Observable<BaseResponse> assistant_edit(int assistant_id, int is_patient_power, int is_open_power, int is_consult_power, int is_set_power, int is_salary, int money_max, int assistant_doctor_id) {
        return mGeeksApis.assistant_edit(assistant_id, is_patient_power, is_open_power, is_consult_power, is_set_power, is_salary, money_max, assistant_doctor_id);
    }

    @Override
    public Observable<BaseResponse> assistant_del(int assistant_id, int assistant_doctor_id) {
        return mGeeksApis.assistant_del(assistant_id, assistant_doctor_id);
    }

    @Override
    public Observable<BaseResponse> assistant_power_switch(int assistant_id, int assistant_doctor_id) {
        return mGeeksApis.assistant_power_switch(assistant_id, assistant_doctor_id);
    }

    /**
     * Has the same signature as mobilelogin and returns the same LoginUserInfoBean, but reaches a
     * different GeeksApis method.
     */
    @Override
    public Observable<BaseResponse<LoginUserInfoBean>> assistant_login(String mobile, String captcha, String source) {
        return mGeeksApis.assistant_login(mobile, captcha, source);
    }

    @Override
    public Observable<BaseResponse<DoctorBean>> assistant_doctor(int page, String search_name) {
        return mGeeksApis.assistant_doctor(page, search_name);
    }

    /**
     * Returns LoginUserInfoBean, the same type as the login calls, keyed by doctor_id alone.
     */
    @Override
    public Observable<BaseResponse<LoginUserInfoBean>> assistant_help_doctor(int doctor_id) {
        return mGeeksApis.assistant_help_doctor(doctor_id);
    }

    /**
     * Returns CreateOrderBean, the same type as createOrder, from order_id alone.
     */
    @Override
    public Observable<BaseResponse<CreateOrderBean>> confirmOrder(int order_id) {
        return mGeeksApis.confirmOrder(order_id);
    }

    /**
     * The payload is declared as a concrete ArrayList rather than a List, so the declared type
     * must match GeeksApis exactly.
     */
    @Override
    public Observable<BaseResponse<ArrayList<AreaBean>>> getAreaList(int level) {

        return mGeeksApis.getAreaList(level);
    }

    @Override
    public Observable<BaseResponse<RongYunBean>> getRongYunToken(String user_token) {
        return mGeeksApis.getRongYunToken(user_token);
    }



    /**
     * time and nonce are both Strings and are forwarded in that order.
     */
    @Override
    public Observable<BaseResponse> qrCodeLoginApp(String time, String nonce) {
        return mGeeksApis.qrCodeLoginApp(time,nonce);
    }

    /**
     * Forwards the caller's map reference unchanged, as profile does.
     */
    @Override
    public Observable<BaseResponse> getBonus(Map<String, String> params) {
        return mGeeksApis.getBonus(params);
    }


    @Override
    public Observable<BaseResponse<List<ActivityPopupBean>>> popup() {
        return mGeeksApis.popup();
    }
}
