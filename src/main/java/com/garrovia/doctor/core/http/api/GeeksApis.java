/*
 * Declares, as a Retrofit service interface, the HTTP endpoints this doctor app calls. Retrofit
 * builds the implementation at runtime and resolves each relative path, including the
 * index.php/live and live/Weibo ones, against the configured base URL. Each method returns an
 * RxJava Observable of BaseResponse: the request runs on subscription, and the typed data is
 * decoded into the named bean. A raw BaseResponse leaves that data untyped. Methods marked
 * FormUrlEncoded send their Field arguments as a form body; the others post with no parameters.
 * Some paths are declared twice so that one endpoint can be decoded into different beans or called
 * with a different argument set.
 */
package com.garrovia.doctor.core.http.api;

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
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 接口都在这里声明
 */
public interface GeeksApis {

    /*##############################－API基础接口模块－#################################*/
    /**
     * 初始化应用
     */
    @POST("api/Common/init")
    Observable<BaseResponse<InitActModel>> init();

    /**
     * 首页数据
     */
    @POST("api/Index/index")
    Observable<BaseResponse<HomeIndexBean>> index();

    /**
     * 首页活动弹窗
     */
    @POST("api/Index/popup")
    Observable<BaseResponse<List<ActivityPopupBean>>> popup();

    /**
     * 提交意见
     */
    @POST("api/Common/submitOpinion")
    @FormUrlEncoded
    Observable<BaseResponse> submitOpinion(@Field("content") String content, @Field("issue_image") String issue_image, @Field("doctor_id") int doctor_id);

    /**
     * 获取阿里oss sts
     */
    @POST("api/Common/get_aliyun_sts")
    Observable<BaseResponse<App_aliyun_stsActModel>> getAliyunSts();

    /*##############################－API网络模块－#################################*/
    /**
     * 获取用户信息
     */
    @POST("api/User/UserInfo")
    Observable<BaseResponse<UserInfoBean>> userInfo();

    /**
     * 获取融云token
     */
    @POST("api/User/getRongYunToken")
    @FormUrlEncoded
    Observable<BaseResponse<RongYunBean>> getRongYunToken(@Field("user_token") String userToken);

    /**
     * 退出登录
     */
    @POST("api/User/logout")
    Observable<BaseResponse> logout();

    /**
     * 注销账户前请求
     */
    @POST("api/User/logoff_before")
    Observable<BaseResponse<LogoffBeforeBean>> logoff_before();

    /**
     * 注销账户按钮
     */
    @POST("api/User/logoff")
    Observable<BaseResponse> logoff();

    /**
     * 翻译收货地址
     */
    @POST("api/User/address_parse")
    @FormUrlEncoded
    Observable<BaseResponse<AddressParseBean>> address_parse(@Field("address") String address);

    /**
     * 二维码扫码登录APP
     */
    @POST("api/User/qrCodeLoginApp")
    @FormUrlEncoded
    Observable<BaseResponse> qrCodeLoginApp(@Field("time") String time,
                                            @Field("nonce") String nonce);

    /*##############################－API登录模块－#################################*/

    /**
     * 用户登陆
     */
    @POST("api/user/login")
    @FormUrlEncoded
    Observable<BaseResponse<LoginUserInfoBean>> login(@Field("account") String tel,
                                                      @Field("password") String password);

    /**
     * 医生登录
     */
    @POST("api/User/mobilelogin")
    @FormUrlEncoded
    Observable<BaseResponse<LoginUserInfoBean>> mobilelogin(@Field("mobile") String tel,
                                                            @Field("captcha") String captcha,
                                                            @Field("source") String source);

    /**
     * 短信验证码
     */
    @POST("api/Sms/send")
    @FormUrlEncoded
    Observable<BaseResponse> send(@Field("mobile") String tel,
                                  @Field("event") String event);


    /**
     * 检查短信验证码
     */
    @POST("api/validate/check_sms_correct")
    @FormUrlEncoded
    Observable<BaseResponse> check_sms_correct(@Field("event") String event,
                                               @Field("mobile") String mobile,
                                               @Field("captcha") String captcha);


    /**
     * 忘记密码
     */
    @POST("api/User/forgetPassword")
    @FormUrlEncoded
    Observable<BaseResponse> forgetPassword(@Field("mobile") String mobil,
                                            @Field("password") String password,
                                            @Field("captcha") String captcha);


    /**
     * 获取省份列表
     */
    @POST("api/Index/getAreaList")
    @FormUrlEncoded
    Observable<BaseResponse<ArrayList<AreaBean>>> getAreaList(@Field("level") int level);


    /**
     * 获取医院列表
     */
    @POST("api/Index/getHospitalList")
    @FormUrlEncoded
    Observable<BaseResponse<HospitalBean>> getHospitalList(@Field("city_id") int city_id,
                                                           @Field("hospital_name") String hospital_name,
                                                           @Field("province") String province,
                                                           @Field("city") String city,
                                                           @Field("page") int page);


    /**
     * 注册接口
     */
    @POST("api/User/register")
    @FormUrlEncoded
    Observable<BaseResponse<LoginUserInfoBean>> register(@Field("username") String username,
                                                         @Field("province") String province,
                                                         @Field("city") String city,
                                                         @Field("password") String password,
                                                         @Field("mobile") String mobile,
                                                         @Field("captcha") String captcha);


    /*##############################－API解答模块－#################################*/

    /**
     * 获取问诊列表
     */
    @POST("api/Doctor/getConsultList")
    @FormUrlEncoded
    Observable<BaseResponse<ConsultationBean>> doctor_getConsultList(@Field("type") int status, @Field("page") int page);


    /**
     * 赠送图文问诊次数
     */
    @POST("api/Doctor/giveImageText")
    @FormUrlEncoded
    Observable<BaseResponse> giveImageText(@Field("patient_id") int patient_id, @Field("image_text_num") int image_text_num);

    /**
     * 结束问诊
     */
    @POST("api/Doctor/consultEnd")
    @FormUrlEncoded
    Observable<BaseResponse> consultEnd(@Field("dialogue_id") int dialogue_id);


    /**
     * 退款
     */
    @POST("api/Doctor/refund")
    @FormUrlEncoded
    Observable<BaseResponse> refund(@Field("patient_id") int patient_id);


    /**
     * 获取问诊回答详情
     */
    @POST("api/Doctor/getAnswerDetails")
    @FormUrlEncoded
    Observable<BaseResponse<AnswerDetailsBean>> getAnswerDetails(@Field("consult_answer_id") int consult_answer_id);


    /**
     * 更多加号--视频聊天
     */
    @POST("api/Doctor/setVideoTime")
    @FormUrlEncoded
    Observable<BaseResponse> setVideoTime(@Field("consult_answer_id") int consult_answer_id,
                                          @Field("patient_id") int patient_id,
                                          @Field("video_calling_time") String video_calling_time);

    /**
     * 获取问诊小结
     */
    @POST("api/Doctor/getConsultSummary")
    @FormUrlEncoded
    Observable<BaseResponse<ConsultSummaryBean>> getConsultSummary(@Field("patient_id") int patient_id,
                                                                   @Field("dialogue_id") int dialogue_id);

    /**
     * 填写病情
     */
    @POST("api/Doctor/writeIllness")
    @FormUrlEncoded
    Observable<BaseResponse> writeIllness(@Field("patient_id") int patient_id, @Field("content") String content);

    /**
     * 补充问诊资料
     */
    @POST("api/Doctor/wadConsultData")
    @FormUrlEncoded
    Observable<BaseResponse<WadConsultDataBean>> wadConsultData(@Field("patient_id") int patient_id,
                                                                @Field("restock_content") String restock_content);

    /**
     * 举报
     */
    @POST("api/Doctor/report")
    @FormUrlEncoded
    Observable<BaseResponse> report(@Field("content") String content, @Field("patient_id") int patient_id, @Field("uid") int uid);


    /*##############################－API问诊聊天模块－#################################*/

    /**
     * 创建房间号
     */
    @POST("api/Video/createRoom")
    @FormUrlEncoded
    Observable<BaseResponse<CreateRoomBean>> createRoom(@Field("dialogue_group_id") String dialogue_group_id, @Field("room_style") int room_style);


    /**
     * 获取房间信息
     */
    @POST("api/Video/getRoomInfo")
    @FormUrlEncoded
    Observable<BaseResponse<LiveRoomInfo>> getRoomInfo(@Field("room_id") String room_id);

    /**
     * 双方权限检验
     */
    @POST("api/Video/powerCheck")
    @FormUrlEncoded
    Observable<BaseResponse> powerCheck(@Field("check_type") int check_type, @Field("dialogue_group_id") String dialogue_group_id);

    /**
     * 初始化聊天页面数据
     */
    @POST("api/Doctor/initDialogueInfo")
    @FormUrlEncoded
    Observable<BaseResponse<DialogueInfoBean>> initDialogueInfo(@Field("patient_id") int patient_id, @Field("assistant_id") int assistant_id, @Field("assistant_doctor_id") int assistant_doctor_id);


    /**
     * 重开视频
     */
    @POST("api/Video/changeRoomStatus")
    @FormUrlEncoded
    Observable<BaseResponse> changeRoomStatus(@Field("room_id") String room_id, @Field("status") int status);


    /**
     * 关闭房间
     */
    @POST("api/Video/closeRoom")
    @FormUrlEncoded
    Observable<BaseResponse> closeRoom(@Field("room_id") String room_id);


    /**
     * 监控信息
     */
    @POST("api/Video/monitor")
    @FormUrlEncoded
    Observable<BaseResponse<MonitorBean>> monitor(@Field("room_id") String room_id);


    /**
     * 完善问诊信息
     */
    @POST("api/Doctor/perfectConsult")
    @FormUrlEncoded
    Observable<BaseResponse> perfectConsult(@Field("patient_id") int patient_id);


    /**
     * 问诊信息获取当前配置
     */
    @POST("api/Doctor/getServeConfig")
    Observable<BaseResponse<List<ServiceSetBean>>> getServeConfig();

    /**
     * 问诊配置
     */
    @POST("api/Doctor/getConfigInfo")
    @FormUrlEncoded
    Observable<BaseResponse<List<ServiceSetBean>>> getConfigInfo(@Field("config_key") String config_key);

    /**
     * 问诊配置
     */
    @POST("api/Doctor/setConfigInfo")
    @FormUrlEncoded
    Observable<BaseResponse<SetConfigInfoBean>> setConfigInfo(@Field("config_key") String config_key,
                                                              @Field("config_value") String config_value);

    /**
     * 问诊分类
     */
    @POST("api/doctor/getConsultCategory")
    Observable<BaseResponse<List<ConsultCategoryBean>>> getConsultCategory();

    /*##############################－API处方相关模块－#################################*/

    /**
     * 获取开方详情
     */
    @POST("api/Prescript/getDetails")
    @FormUrlEncoded
    Observable<BaseResponse<PrescriptionDetailBean>> getDetails(@Field("patient_id") int patient_id, @Field("draft_id") int draft_id, @Field("order_id") int order_id, @Field("type") int type, @Field("from") int from, @Field("consult_answer_id") int consult_answer_id, @Field("prescription_id") int prescription_id);

    /**
     * 获取处方单列表
     */
    @POST("api/Prescription/get_list")
    @FormUrlEncoded
    Observable<BaseResponse<PrescriptionIndexBean>> getPrescriptionList(@Field("type") int type);

    /**
     * 获取处方单列表
     */
    @POST("api/Prescription/index")
    @FormUrlEncoded
    Observable<BaseResponse<PrescriptionIndexBean>> getPrescriptionIndex(@Field("type") int type, @Field("page") int page,
                                                                         @Field("search_content") String search_content, @Field("type2") int type2);

    /**
     * 获取正在问诊的病例
     */
    @POST("api/Doctor/getDialogueConsult")
    @FormUrlEncoded
    Observable<BaseResponse<List<WriteIllnessCaseListBean>>> getDialogueConsult(@Field("patient_id") int patient_id);


    /**
     * 获取自动问诊列表
     */
    @POST("api/Template/getConsultList")
    Observable<BaseResponse<List<ConsultationFormListBean>>> getConsultList();

    /**
     * 创建自动问诊
     */
    @POST("api/Template/addConsult")
    @FormUrlEncoded
    Observable<BaseResponse> addConsult(@Field("title") String title,
                                        @Field("explain") String explain,
                                        @Field("is_readme") int is_readme,
                                        @Field("fee") int fee,
                                        @Field("record") String record,
                                        @Field("problem_num") int problem_num);

    /**
     * 转发自动问诊
     */
    @POST("api/Template/shareConsult")
    Observable<BaseResponse> shareConsult();

    /**
     * 获取自动问诊二维码
     */
    @POST("api/Template/getConsultQrcode")
    @FormUrlEncoded
    Observable<BaseResponse<ConsultQrcodeBean>> getConsultQrcode(@Field("consult_id") String consult_id);


    /**
     * 问题搜索
     */
    @POST("api/Template/getConsultProblem")
    @FormUrlEncoded
    Observable<BaseResponse<List<ConsultationFormTitleLibraryBean>>> getConsultProblem(@Field("title") String title);

    /**
     * 问诊问题标题
     */
    @POST("api/Template/initialConsult")
    Observable<BaseResponse<List<ConsultationFormTitleBean>>> initialConsult();


    /**
     * 问诊设置
     */
    @POST("api/Template/getConsultConfig")
    Observable<BaseResponse<List<ConsultationFormSetBean>>> getConsultConfig();


    /**
     * 问诊设置
     */
    @POST("api/Template/setConsultConfig")
    @FormUrlEncoded
    Observable<BaseResponse> setConsultConfig(@Field("value") String value,
                                              @Field("code") String code,
                                              @Field("text") String text
    );

    /**
     * 删除自动问诊
     */
    @POST("api/Template/delConsult")
    @FormUrlEncoded
    Observable<BaseResponse> delConsult(@Field("consult_id") String consult_id);


    /**
     * 获取自动问诊详情
     */
    @POST("api/Template/consultDetails")
    @FormUrlEncoded
    Observable<BaseResponse<ConsultationFormDetailBean>> consultDetails(@Field("consult_id") String consult_id);

    /**
     * 获取自动问诊详情
     */
    @POST("api/Template/consultDetails")
    @FormUrlEncoded
    Observable<BaseResponse<ConsultationFormDetailBean>> consultDetails(@Field("consult_id") int consult_id);

    /**
     * 编辑自动问诊
     */
    @POST("api/Template/editConsult")
    @FormUrlEncoded
    Observable<BaseResponse> editConsult(@Field("consult_id") String consult_id,
                                         @Field("title") String title,
                                         @Field("explain") String explain,
                                         @Field("is_readme") int is_readme,
                                         @Field("fee") int fee,
                                         @Field("record") String record,
                                         @Field("problem_num") int problem_num);

    /**
     * 获取分类列表
     */
    @POST("api/Template/getCategoryList")
    @FormUrlEncoded
    Observable<BaseResponse<List<AllPrescriptionImportTypeListBean>>> getCategoryList(@Field("type") int type,
                                                                                      @Field("show_all") int show_all);

    /**
     * 添加分类
     */
    @POST("api/Template/add_category")
    @FormUrlEncoded
    Observable<BaseResponse> add_category(@Field("type") int type, @Field("title") String title);

    /**
     * 编辑分类
     */
    @POST("api/Template/edit_category")
    @FormUrlEncoded
    Observable<BaseResponse> edit_category(@Field("id") int id, @Field("type") int type, @Field("title") String title);

    /**
     * 删除分类
     */
    @POST("api/Template/del_category")
    @FormUrlEncoded
    Observable<BaseResponse> del_category(@Field("id") int id);


    /**
     * 获取常用处方列表
     */
    @POST("api/Template/getPrescribeList")
    @FormUrlEncoded
    Observable<BaseResponse<CommonlyUsedPrescriptionBean>> getPrescribeList(@Field("title") String title,
                                                                            @Field("type") int type,
                                                                            @Field("cate_id") int cate_id,
                                                                            @Field("page") int page);


    /**
     * 删除常用处方
     */
    @POST("api/Template/delPrescribe")
    @FormUrlEncoded
    Observable<BaseResponse> delPrescribe(@Field("prescribe_id") int prescribe_id);


    /**
     * 获取经典处方详情
     */
    @POST("api/Template/getClassicPrescriptDetail")
    @FormUrlEncoded
    Observable<BaseResponse<ClassicPrescriptDetailBean>> getClassicPrescriptDetail(@Field("id") int id);


    /**
     * 获取经典处方列表
     */
    @POST("api/Template/getClassicPrescriptList")
    @FormUrlEncoded
    Observable<BaseResponse<AllPrescriptionImportBean>> getClassicPrescriptList(@Field("type") int type,
                                                                                @Field("cate_id") int cate_id,
                                                                                @Field("title") String title,
                                                                                @Field("page") int page);


    /**
     * 添加常用处方
     */
    @POST("api/Template/addPrescribe")
    @FormUrlEncoded
    Observable<BaseResponse> addPrescribe(@Field("title") String title,
                                          @Field("tips") String tips,
                                          @Field("drugs_ids") String drugs_ids,
                                          @Field("type") int type,
                                          @Field("category_id") String category_id,
                                          @Field("drug_classify_id") int drug_classify_id,
                                          @Field("total_fee") float total_fee);


    /**
     * 编辑常用处方
     */
    @POST("api/Template/editPrescribe")
    @FormUrlEncoded
    Observable<BaseResponse> editPrescribe(@Field("prescribe_id") int prescribe_id,
                                           @Field("title") String title,
                                           @Field("tips") String tips,
                                           @Field("drugs_ids") String drugs_ids,
                                           @Field("type") int type,
                                           @Field("category_id") String category_id,
                                           @Field("drug_classify_id") int drug_classify_id,
                                           @Field("total_fee") float total_fee);


    /**
     * 获取常用拟写建议语列表
     */
    @POST("api/Prescript/getAdviceData")
    @FormUrlEncoded
    Observable<BaseResponse<AdviceDataBean>> getAdviceData(@Field("doctor_id") int doctor_id,
                                                           @Field("type") int type);

    /**
     * 设置患者标签
     */
    @POST("api/Patient/setClassify")
    @FormUrlEncoded
    Observable<BaseResponse> setClassify(@Field("patient_id") int patient_id, @Field("classify_ids") String classify_ids);

    /**
     * 设置常用语
     */
    @POST("api/Prescript/saveAdviceData")
    @FormUrlEncoded
    Observable<BaseResponse> saveAdviceData(@Field("often_advice") String often_advice,
                                            @Field("doctor_id") int doctor_id,
                                            @Field("type") int type);


    /**
     * 删除常用语
     */
    @POST("api/Prescript/delAdviceData")
    @FormUrlEncoded
    Observable<BaseResponse> delAdviceData(@Field("advice_id") int advice_id,
                                           @Field("type") int type);

    /**
     * 医嘱
     */
    @POST("api/Prescript/editNote")
    @FormUrlEncoded
    Observable<BaseResponse> editNote(@Field("title") String title,
                                      @Field("content") String content,
                                      @Field("disease_images") String disease_images,
                                      @Field("order_id") int order_id);


    /**
     * 获取医嘱
     */
    @POST("api/Prescript/note")
    @FormUrlEncoded
    Observable<BaseResponse<MedicalNotesBean>> note(@Field("order_id") int order_id);

    /**
     * 生成处方订单
     */
    @POST("api/Prescript/createOrder")
    @FormUrlEncoded
    Observable<BaseResponse<CreateOrderBean>> createOrder(@Field("order_id") int order_id, @Field("type") int type,
                                                          @Field("patient_id") int patient_id, @Field("name") String name,
                                                          @Field("phone") String phone, @Field("sex") int sex,
                                                          @Field("age") int age, @Field("age_unit") int age_unit,
                                                          @Field("chief_complaint") String chief_complaint,
                                                          @Field("diagnosis") String diagnosis,
                                                          @Field("disease_images") String disease_images,
                                                          @Field("drug_shop_id") int drug_shop_id,
                                                          @Field("drug_classify_id") int drug_classify_id,
                                                          @Field("drug_json") String drug_json,
                                                          @Field("drug_usage_json") String drug_usage_json,
                                                          @Field("take_remind") String take_remind,
                                                          @Field("make_ask") String make_ask,
                                                          @Field("is_consultation_fee") int is_consultation_fee,
                                                          @Field("hide_consultation_fee") int hide_consultation_fee,
                                                          @Field("consultation_fee") String consultation_fee,
                                                          @Field("discount_fee") String discount_fee,
                                                          @Field("consult") int consult, @Field("visit") int visit,
                                                          @Field("service_fee") String service_fee,
                                                          @Field("consult_num") int consult_num,
                                                          @Field("usage_str") String usage_str,
                                                          @Field("open_default_often_use") int open_default_often_use,
                                                          @Field("score") int score,
                                                          @Field("service_fee_rate") float service_fee_rate,
                                                          @Field("service_fee_type") int service_fee_type,
                                                          @Field("times") float times,
                                                          @Field("assistant_doctor_id") int assistant_doctor_id,
                                                          @Field("see_prescript_type") int see_prescript_type,
                                                          @Field("see_prescript_index") int see_prescript_index,
                                                          @Field("show_confirm_pop") int show_confirm_pop,
                                                          @Field("check_same_order") int check_same_order,
                                                          @Field("bonus_coupon_id") int bonus_coupon_id);

    /**
     * 医助生成处方订单
     */
    @POST("api/Prescript/createOrder")
    @FormUrlEncoded
    Observable<BaseResponse> assistCreateOrder(@Field("order_id") int order_id, @Field("type") int type,
                                               @Field("patient_id") int patient_id, @Field("name") String name,
                                               @Field("phone") String phone, @Field("sex") int sex,
                                               @Field("age") int age, @Field("age_unit") int age_unit,
                                               @Field("chief_complaint") String chief_complaint,
                                               @Field("diagnosis") String diagnosis,
                                               @Field("disease_images") String disease_images,
                                               @Field("drug_shop_id") int drug_shop_id,
                                               @Field("drug_classify_id") int drug_classify_id,
                                               @Field("drug_json") String drug_json,
                                               @Field("drug_usage_json") String drug_usage_json,
                                               @Field("take_remind") String take_remind,
                                               @Field("make_ask") String make_ask,
                                               @Field("is_consultation_fee") int is_consultation_fee,
                                               @Field("hide_consultation_fee") int hide_consultation_fee,
                                               @Field("consultation_fee") String consultation_fee,
                                               @Field("discount_fee") String discount_fee,
                                               @Field("consult") int consult, @Field("visit") int visit,
                                               @Field("service_fee") String service_fee,
                                               @Field("consult_num") int consult_num,
                                               @Field("usage_str") String usage_str,
                                               @Field("open_default_often_use") int open_default_often_use,
                                               @Field("score") int score,
                                               @Field("service_fee_rate") float service_fee_rate,
                                               @Field("service_fee_type") int service_fee_type,
                                               @Field("times") float times,
                                               @Field("assistant_doctor_id") int assistant_doctor_id,
                                               @Field("see_prescript_type") int see_prescript_type,
                                               @Field("see_prescript_index") int see_prescript_index,
                                               @Field("show_confirm_pop") int show_confirm_pop,
                                               @Field("check_same_order") int check_same_order,
                                               @Field("bonus_coupon_id") int bonus_coupon_id);

    /**
     * 保存处方草稿
     */
    @POST("api/Prescript/createDraftDate")
    @FormUrlEncoded
    Observable<BaseResponse> createDraftDate(@Field("type") int type, @Field("patient_id") int patient_id,
                                             @Field("name") String name, @Field("phone") String phone,
                                             @Field("sex") int sex, @Field("age") int age,
                                             @Field("age_unit") int age_unit,
                                             @Field("chief_complaint") String chief_complaint,
                                             @Field("diagnosis") String diagnosis,
                                             @Field("disease_images") String disease_images,
                                             @Field("drug_shop_id") int drug_shop_id,
                                             @Field("drug_classify_id") int drug_classify_id,
                                             @Field("drug_json") String drug_json,
                                             @Field("drug_usage_json") String drug_usage_json,
                                             @Field("take_remind") String take_remind,
                                             @Field("make_ask") String make_ask,
                                             @Field("is_consultation_fee") int is_consultation_fee,
                                             @Field("hide_consultation_fee") int hide_consultation_fee,
                                             @Field("consultation_fee") String consultation_fee,
                                             @Field("discount_fee") String discount_fee,
                                             @Field("consult") int consult, @Field("visit") int visit,
                                             @Field("service_fee") String service_fee,
                                             @Field("consult_num") int consult_num,
                                             @Field("usage_str") String usage_str,
                                             @Field("open_default_often_use") int open_default_often_use,
                                             @Field("service_fee_rate") float service_fee_rate,
                                             @Field("service_fee_type") int service_fee_type,
                                             @Field("times") float times,
                                             @Field("see_prescript_type") int see_prescript_type,
                                             @Field("see_prescript_index") int see_prescript_index,
                                             @Field("draft_id") int draft_id,
                                             @Field("source") int source);

    /**
     * 获取处方草稿
     */
    @POST("api/Prescript/getDraftDate")
    @FormUrlEncoded
    Observable<BaseResponse> getDraftDate(@Field("draft_id") int draft_id);

    /**
     * 处方草稿列表
     */
    @POST("api/Prescript/getDraftList")
    @FormUrlEncoded
    Observable<BaseResponse<PrescriptionDraftBean>> getDraftList(@Field("search_name") String search_name, @Field("page") int page);

    /**
     * 删除处方草稿
     */
    @POST("api/Prescript/delDraft")
    @FormUrlEncoded
    Observable<BaseResponse> delDraft(@Field("draft_id") int draft_id);

    /**
     * 确认订单
     */
    @POST("api/Prescript/confirmOrder")
    @FormUrlEncoded
    Observable<BaseResponse<CreateOrderBean>> confirmOrder(@Field("order_id") int order_id);

    /**
     * 取消订单
     */
    @POST("api/Prescript/cancelOrder")
    @FormUrlEncoded
    Observable<BaseResponse> cancelOrder(@Field("order_id") int order_id);

    /**
     * 删除订单
     */
    @POST("api/Prescript/delOrder")
    @FormUrlEncoded
    Observable<BaseResponse> delOrder(@Field("order_id") int order_id);

    /**
     * 订单退款
     */
    @POST("api/Prescript/refundOrder")
    @FormUrlEncoded
    Observable<BaseResponse> refundOrder(@Field("order_id") int order_id);

    /**
     * 订单详情
     */
    @POST("api/Prescript/getOrderDetails")
    @FormUrlEncoded
    Observable<BaseResponse<PrescriptionOrderBean>> getOrderDetails(@Field("order_id") int order_id);

    /**
     * 处方记录列表
     */
    @POST("api/Prescript/getOrderList")
    @FormUrlEncoded
    Observable<BaseResponse<PrescriptionRecordBean>> getOrderList(@Field("page") int page, @Field("type") int type,
                                                                  @Field("search_name") String search_name);

    /**
     * 订单标签
     */
    @POST("api/Prescript/getOrderTags")
    Observable<BaseResponse<List<OrderTagsBean>>> getOrderTags();

    /**
     * 开方患者列表
     */
    @POST("api/Prescript/getPatientList")
    @FormUrlEncoded
    Observable<BaseResponse<PatientBean>> getPatientList(@Field("page") int page, @Field("search_name") String search_name);

    /**
     * 历史处方筛选条件
     */
    @POST("api/Prescript/getHistoryCondition")
    Observable<BaseResponse<HistoryPrescriptionImportTypeBean>> getHistoryCondition();

    /**
     * 历史处方列表
     */
    @POST("api/Prescript/getHistoryOrder")
    @FormUrlEncoded
    Observable<BaseResponse<HistoryPrescriptionImportBean>> getHistoryOrder(@Field("classify_id") int classify_id,
                                                                            @Field("page") int page);

    /**
     * 检查处方药品
     */
    @POST("api/Prescript/check_drugs")
    @FormUrlEncoded
    Observable<BaseResponse<CheckDrugsBean>> check_drugs(@Field("drug_shop_id") int drug_shop_id,
                                                         @Field("drug_classify_id") int drug_classify_id,
                                                         @Field("drug_json") String drug_json,
                                                         @Field("drug_usage_json") String drug_usage_json);

    /**
     * 修改订单收货地址
     */
    @POST("api/Prescript/change_address")
    @FormUrlEncoded
    Observable<BaseResponse<ChangeAddressBean>> change_address(@Field("order_id") int order_id, @Field("address_id") int address_id);

    /**
     * 修改代煎
     */
    @POST("api/Prescript/change_decoction")
    @FormUrlEncoded
    Observable<BaseResponse<ChangeDecoctionBean>> change_decoction(@Field("order_id") int order_id, @Field("address_id") int address_id);

    /**
     * 更新订单地址
     */
    @POST("api/Prescript/updateOrderAddress")
    @FormUrlEncoded
    Observable<BaseResponse> updateOrderAddress(@Field("order_id") int order_id, @Field("address_id") int address_id);

    /**
     * 发送订单短信
     */
    @POST("api/Prescript/send_order_sms")
    @FormUrlEncoded
    Observable<BaseResponse> send_order_sms(@Field("order_id") int order_id);

    /**
     * 开方后信息
     */
    @POST("api/Prescript/orderAfter")
    @FormUrlEncoded
    Observable<BaseResponse<OrderAfterBean>> orderAfter(@Field("order_id") int order_id);

    /**
     * 开方后支付信息
     */
    @POST("api/Prescript/orderAfterPayInfo")
    @FormUrlEncoded
    Observable<BaseResponse<OrderAfterPayInfoBean>> orderAfterPayInfo(@Field("order_id") int order_id, @Field("type") int type);

    /**
     * 开方后分享信息
     */
    @POST("api/Prescript/orderAfterShareInfo")
    @FormUrlEncoded
    Observable<BaseResponse<OrderAfterShareInfoBean>> orderAfterShareInfo(@Field("order_id") int order_id);

    /**
     * 代付订单详情
     */
    @POST("api/Prescript/helpPayOrderDetail")
    @FormUrlEncoded
    Observable<BaseResponse<DoctorPayBean>> helpPayOrderDetail(@Field("prescript_order_id") int prescript_order_id);

    /**
     * 代付
     */
    @POST("api/Prescript/helpToPay")
    @FormUrlEncoded
    Observable<BaseResponse<PayActBean>> helpToPay(@Field("order_id") int order_id, @Field("pay_type") String pay_type,
                                                   @Field("user_coupon_id") int user_coupon_id);

    /**
     * 已购问诊列表
     */
    @POST("api/Prescript/consult_list_buy")
    @FormUrlEncoded
    Observable<BaseResponse<ConsultBuyBean>> consult_list_buy(@Field("page") int page);

    /**
     * 零元订单支付回调
     */
    @POST("api/Callback/zero_order")
    @FormUrlEncoded
    Observable<BaseResponse> zero_order(@Field("order_id") int order_id, @Field("pay_source") String pay_source);

    /**
     * 获取处方详情
     */
    @POST("api/Prescription/get_info")
    @FormUrlEncoded
    Observable<BaseResponse<PrescriptionDetailBean>> prescriptionGetInfo(@Field("id") int id);

    /**
     * 保存处方
     */
    @POST("api/Prescription/save_info")
    @FormUrlEncoded
    Observable<BaseResponse<PrescriptionSaveInfoBean>> prescriptionSaveInfo(@Field("id") int id,
                                                                            @Field("prescription_name") String prescription_name,
                                                                            @Field("diagnosis") String diagnosis,
                                                                            @Field("efficacy") String efficacy,
                                                                            @Field("treat_symptoms") String treat_symptoms,
                                                                            @Field("drug_shop_id") int drug_shop_id,
                                                                            @Field("drug_classify_id") int drug_classify_id,
                                                                            @Field("drug_json") String drug_json,
                                                                            @Field("drug_usage_json") String drug_usage_json,
                                                                            @Field("take_remind") String take_remind,
                                                                            @Field("make_ask") String make_ask,
                                                                            @Field("is_consultation_fee") int is_consultation_fee,
                                                                            @Field("hide_consultation_fee") int hide_consultation_fee,
                                                                            @Field("consultation_fee") String consultation_fee,
                                                                            @Field("consult") int consult,
                                                                            @Field("visit") int visit,
                                                                            @Field("service_fee") String service_fee,
                                                                            @Field("usage_str") String usage_str,
                                                                            @Field("open_default_often_use") int open_default_often_use,
                                                                            @Field("service_fee_rate") float service_fee_rate,
                                                                            @Field("service_fee_type") int service_fee_type,
                                                                            @Field("times") float times,
                                                                            @Field("prescribe_id") int prescribe_id,
                                                                            @Field("group_id") int group_id,
                                                                            @Field("taboo") String taboo,
                                                                            @Field("see_prescript_type") int see_prescript_type,
                                                                            @Field("see_prescript_index") int see_prescript_index,
                                                                            @Field("show_confirm_pop") int show_confirm_pop);

    /**
     * 删除处方
     */
    @POST("api/Prescription/del")
    @FormUrlEncoded
    Observable<BaseResponse> prescriptionDel(@Field("prescription_id") int prescription_id);

    /**
     * 处方购买开关
     */
    @POST("api/Prescription/buy_switch")
    @FormUrlEncoded
    Observable<BaseResponse> prescriptionBuySwitch(@Field("prescription_id") int prescription_id, @Field("is_forbid_pay") int is_forbid_pay);

    /**
     * 处方分享信息
     */
    @POST("api/Prescription/get_share_info")
    @FormUrlEncoded
    Observable<BaseResponse<PrescriptionGetShareInfoBean>> prescriptionGetShareInfo(@Field("prescription_id") int prescription_id);

    /**
     * 保存处方海报
     */
    @POST("api/Prescription/save_poster_image")
    @FormUrlEncoded
    Observable<BaseResponse> prescriptionSavePosterImage(@Field("poster_image") String poster_image,
                                                         @Field("prescription_id") int prescription_id);

    /**
     * 处方分组
     */
    @POST("api/Prescription/grouping")
    @FormUrlEncoded
    Observable<BaseResponse<PrescriptionGroupBean>> prescriptionGrouping(@Field("page") int page, @Field("type") int type);

    /**
     * 处方分组列表
     */
    @POST("api/Prescription/get_grouping_list")
    @FormUrlEncoded
    Observable<BaseResponse<PrescriptionGroupBean>> prescriptionGroupingList(@Field("prescription_id") int prescription_id,
                                                                             @Field("type") int type);

    /**
     * 添加处方分组
     */
    @POST("api/Prescription/add_grouping")
    @FormUrlEncoded
    Observable<BaseResponse> prescriptionAddGrouping(@Field("grouping_name") String grouping_name,
                                                     @Field("prescription_ids") String prescription_ids,
                                                     @Field("type") int type);

    /**
     * 编辑处方分组
     */
    @POST("api/Prescription/edit_grouping")
    @FormUrlEncoded
    Observable<BaseResponse> prescriptionEditGrouping(@Field("grouping_id") int grouping_id,
                                                      @Field("grouping_name") String grouping_name,
                                                      @Field("prescription_ids") String prescription_ids,
                                                      @Field("type") int type);

    /**
     * 删除处方分组
     */
    @POST("api/Prescription/del_grouping")
    @FormUrlEncoded
    Observable<BaseResponse> prescriptionDelGrouping(@Field("grouping_id") int grouping_id);

    /**
     * 加入处方分组
     */
    @POST("api/Prescription/join_grouping")
    @FormUrlEncoded
    Observable<BaseResponse> prescriptionJoinGrouping(@Field("grouping_id") int grouping_id, @Field("prescription_id") int prescription_id);

    /**
     * 移出处方分组
     */
    @POST("api/Prescription/remove_grouping")
    @FormUrlEncoded
    Observable<BaseResponse> prescriptionRemoveGrouping(@Field("grouping_id") int grouping_id, @Field("prescription_id") int prescription_id);

    /**
     * 名方列表
     */
    @POST("api/Prescription/get_famous_list")
    @FormUrlEncoded
    Observable<BaseResponse<FamousListBean>> get_famous_list(@Field("page") int page, @Field("type") int type,
                                                             @Field("group_id") int group_id,
                                                             @Field("search_content") String search_content);

    /**
     * 名方详情
     */
    @POST("api/Prescription/get_famous_detail")
    @FormUrlEncoded
    Observable<BaseResponse<FamousDetailBean>> get_famous_detail(@Field("id") int id);


    /*##############################－API图片模块－#################################*/

    /**
     * 获取问诊相关图片
     */
    @POST("api/Prescript/getImageList")
    @FormUrlEncoded
    Observable<BaseResponse<ConsultImageBean>> getImageList(@Field("patient_id") int patient_id);


    /*##############################－API查药相关模块－#################################*/

    /**
     * 获取辅助药品列表
     */
    @POST("api/Drugs/getHelpDrugs")
    @FormUrlEncoded
    Observable<BaseResponse<List<HelpDrugListBean>>> getHelpDrugs(@Field("shop_id") int shop_id,
                                                                  @Field("drug_classify_id") int drug_classify_id);

    /**
     * 添加代煎设置
     */
    @POST("api/Drugs/addDoctorFry")
    @FormUrlEncoded
    Observable<BaseResponse<DecoctionTypeListBean>> addDoctorFry(@Field("id") int id, @Field("name") String name, @Field("drugs_id") int drugs_id,
                                                                 @Field("drugs_name") String drugs_name, @Field("drug_classify_id") int drug_classify_id);

    /**
     * 获取代煎设置列表
     */
    @POST("api/Drugs/getDoctorFryList")
    Observable<BaseResponse<DoctorFryBean>> getDoctorFryList();


    /**
     * 删除代煎设置
     */
    @POST("api/Drugs/deleteDoctorFry")
    @FormUrlEncoded
    Observable<BaseResponse> deleteDoctorFry(@Field("id") int id);

    /**
     * 获取药房药品列表
     */
    @POST("api/Drugs/getList")
    @FormUrlEncoded
    Observable<BaseResponse> drugs_getList(@Field("shop_id") int shop_id, @Field("classify_id") int classify_id);


    /**
     * 药品搜索
     */
    @POST("api/Drugs/getSearchList")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrugSearchBean>>> getSearchList(@Field("search_name") String search_name,
                                                                 @Field("type") int type,
                                                                 @Field("shop_id") int shop_id,
                                                                 @Field("only_query") int only_query,
                                                                 @Field("classify_id") int classify_id,
                                                                 @Field("source") int source);


    /**
     * 获取默认关联药房
     */
    @POST("api/Doctor/getDefaultDrugsShop")
    Observable<BaseResponse<List<CommonlyUsedPharmacyBean>>> getDefaultDrugsShop();


    /**
     * 设置默认药房
     */
    @POST("api/Doctor/setDefaultDrugsShop")
    @FormUrlEncoded
    Observable<BaseResponse> setDefaultDrugsShop(@Field("classify_id") int classify_id,
                                                 @Field("shop_id") int shop_id);


    /**
     * 删除默认药房
     */
    @POST("api/Doctor/delDefaultDrugsShop")
    @FormUrlEncoded
    Observable<BaseResponse> delDefaultDrugsShop(@Field("classify_id") int classify_id,
                                                 @Field("shop_id") int shop_id);


    /**
     * 药品搜索相关药房/获取药房列表
     */
    @POST("api/Doctor/getDrugsShopList")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getDrugsShopList(@Field("classify_id") int classify_id,
                                                                              @Field("drugs_json") String drugs_json,
                                                                              @Field("province_id") int province_id,
                                                                              @Field("province_name") String province_name);

    /**
     * 获取相关药房列表
     */
    @POST("api/Doctor/getDrugsShopList_2")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getDrugsShopList_2(@Field("classify_id") int classify_id,
                                                                                @Field("drugs_json") String drugs_json,
                                                                                @Field("province_id") int province_id,
                                                                                @Field("province_name") String province_name);


    /**
     * 获取相关药房列表
     */
    @POST("api/Drugs/getDrugsShop")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getDrugsShop(@Field("drugs_name") String drugs_name,
                                                                          @Field("alias_name") String alias_name,
                                                                          @Field("classify_id") int classify_id,
                                                                          @Field("drugs_json") String drugs_json);

    /**
     * 获取可替换药房
     */
    @POST("api/Drugs/getReplaceShop")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getReplaceShop(@Field("drugs_json") String drugs_json,
                                                                            @Field("classify_id") int classify_id,
                                                                            @Field("shop_id") int shop_id);

    /**
     * 获取可替换药房
     */
    @POST("api/Drugs/getReplaceShop_2")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrugClassifyPharmacyBean>>> getReplaceShop_2(@Field("drugs_json") String drugs_json,
                                                                              @Field("classify_id") int classify_id,
                                                                              @Field("shop_id") int shop_id);

    /**
     * 获取药品价格
     */
    @POST("api/Drugs/getPrice")
    @FormUrlEncoded
    Observable<BaseResponse<PrescriptionDrugPriceBean>> getDrugPrice(@Field("classify_id") int classify_id,
                                                                     @Field("drugs_json") String drugs_json,
                                                                     @Field("shop_id") int shop_id);

    /**
     * 获取药品价格
     */
    @POST("api/Drugs/getPrice_2")
    @FormUrlEncoded
    Observable<BaseResponse<PrescriptionDrugPriceBean>> getDrugPrice_2(@Field("classify_id") int classify_id,
                                                                       @Field("drugs_json") String drugs_json,
                                                                       @Field("shop_id") int shop_id);

    /**
     * 获取药房省份列表
     */
    @POST("api/Drugs/getProvinceList")
    Observable<BaseResponse<ProvinceListBean>> getProvinceList();

    /**
     * 关联药房药品对码
     */
    @POST("api/Drugs/match_drug_pre")
    @FormUrlEncoded
    Observable<BaseResponse<MatchDrugPreBean>> match_drug_pre(@Field("drug_shop_id") int drug_shop_id,
                                                              @Field("drug") String drug,
                                                              @Field("classify_id") int classify_id,
                                                              @Field("source") int source,
                                                              @Field("only_query") int only_query
    );

    /**
     * 获取关联药房药品对码
     */
    @POST("api/Drugs/match_drug")
    @FormUrlEncoded
    Observable<BaseResponse<List<MatchDrugBean>>> match_drug(@Field("drug_shop_id") int drug_shop_id,
                                                             @Field("drug") String drug,
                                                             @Field("classify_id") int classify_id,
                                                             @Field("only_query") int only_query
    );

    /**
     * 获取替换药品列表
     */
    @POST("api/Drugs/getReplaceList")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrugReplaceBean>>> getReplaceList(@Field("drugs_json") String drugs_json,
                                                                   @Field("shop_id") int shop_id,
                                                                   @Field("classify_id") int classify_id,
                                                                   @Field("drugs_json_2") String drugs_json_2);


    /**
     * 搜索默认关联之外的药房
     */
    @POST("api/Drugs/getSearchOther")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrugSearchBean>>> getSearchOther(@Field("search_name") String search_name,
                                                                  @Field("type") int type,
                                                                  @Field("shop_id") int shop_id,
                                                                  @Field("classify_id") int classify_id);

    /**
     * 常用剂量获取
     */
    @POST("api/Drugs/getOftenDosage")
    @FormUrlEncoded
    Observable<BaseResponse<List<OftenDosageBean>>> getOftenDosage(@Field("shop_classify_id") int shop_classify_id,
                                                                   @Field("shop_id") int shop_id);


    /**
     * 获取剂量速率设置
     */
    @POST("api/Doctor/getDoseRateInfo")
    Observable<BaseResponse<DoseRateInfoBean>> getDoseRateInfo();


    /**
     * 设置剂量速率
     */
    @POST("api/Doctor/setDoseRateInfo")
    @FormUrlEncoded
    Observable<BaseResponse> setDoseRateInfo(@Field("dose_input_method") int dose_input_method,
                                             @Field("rate_list") String rate_list,
                                             @Field("dose_input_auto_type") int dose_input_auto_type);


    /**
     * 设置药品默认煎法
     */
    @POST("api/Drugs/setDrugDefaultFry")
    @FormUrlEncoded
    Observable<BaseResponse> setDrugDefaultFry(@Field("drugs_id") int drugs_id,
                                               @Field("drugs_name") String drugs_name,
                                               @Field("drug_classify_id") int drug_classify_id,
                                               @Field("old_fry") String old_fry,
                                               @Field("new_fry") String new_fry);


    /**
     * 获取搜索记录
     */
    @POST("api/Patient/getSearchLog")
    @FormUrlEncoded
    Observable<BaseResponse> getSearchLog(@Field("type") int type);

    /*##############################-API我的相关模块－#################################*/

    /**
     * 用户认证信息获取
     */
    @POST("api/Doctor/aptitude_auth_status")
    Observable<BaseResponse<AptitudeAuthStatusBean>> aptitude_auth_status();

    /**
     * 完善用户信息
     */
    @POST("api/Doctor/aptitude_auth")
    @FormUrlEncoded
    Observable<BaseResponse> aptitude_auth(@Field("head_image") String head_image,
                                           @Field("username") String username,
                                           @Field("practice") String practice,
                                           @Field("qualification_img") String qualification_img,
                                           @Field("technical") String technical,
                                           @Field("practice_2") String practice_2,
                                           @Field("qualification_img_2") String qualification_img_2,
                                           @Field("technical_2") String technical_2,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("is_update") int is_update,
                                           @Field("sign_img_url") String sign_img_url,
                                           @Field("idcard_no") String idcard_no,
                                           @Field("hospital_id") int hospital_id,
                                           @Field("hospital_name") String hospital_name,
                                           @Field("erp_admin_id") String erp_admin_id);

    /**
     * 备案前获取信息
     */
    @POST("api/Doctor/beian_before")
    Observable<BaseResponse<InternetRecordBean>> beian_before();

    /**
     * 申请备案
     */
    @POST("api/Doctor/beian_apply")
    @FormUrlEncoded
    Observable<BaseResponse> beian_apply(@Field("doctor_id") int doctor_id,
                                         @Field("is_update") int is_update,
                                         @Field("username") String username,
                                         @Field("mobile") String mobile,
                                         @Field("work_date") String work_date,
                                         @Field("idcard_img_1") String idcard_img_1,
                                         @Field("idcard_img_2") String idcard_img_2,
                                         @Field("practice") String practice,
                                         @Field("practice_2") String practice_2,
                                         @Field("practice_no") String practice_no,
                                         @Field("practice_range") String practice_range,
                                         @Field("practice_level") String practice_level,
                                         @Field("practice_cate") String practice_cate,
                                         @Field("qualification_img") String qualification_img,
                                         @Field("qualification_date") String qualification_date,
                                         @Field("learn_chinese_medicine_img") String learn_chinese_medicine_img,
                                         @Field("technical") String technical,
                                         @Field("technical_name") String technical_name);


    /**
     * 锦旗记录
     */
    @POST("api/Doctor/getFlagsLogs")
    Observable<BaseResponse<PennantBean>> getFlagsLogs();


    /**
     * 锦旗详情
     */
    @POST("api/Doctor/getFlagsLogDetails")
    @FormUrlEncoded
    Observable<BaseResponse<FlagsLogDetailBean>> getFlagsLogDetails(@Field("flags_log_id") int flags_log_id);

    /**
     * 感谢信标签
     */
    @POST("api/Doctor/getLetterLabel")
    @FormUrlEncoded
    Observable<BaseResponse<ThankLetterTypeBean>> getLetterLabel(@Field("doctore_id") int doctor_id);

    /**
     * 感谢信列表
     */
    @POST("api/Doctor/getLetterList")
    @FormUrlEncoded
    Observable<BaseResponse<ThankLetterBean>> getLetterList(@Field("doctor_id") int doctor_id, @Field("label_id") int label_id);

    /**
     * 感谢信详情
     */
    @POST("api/Doctor/getLetterDetails")
    @FormUrlEncoded
    Observable<BaseResponse<ThankLetterInfoBean>> getLetterDetails(@Field("letter_id") int letter_id);


    /**
     * 添加患者分类
     */
    @POST("api/Patient/addClassify")
    @FormUrlEncoded
    Observable<BaseResponse<ClassifyDataBean>> addClassify(@Field("classify_name") String classify_name);


    /**
     * 删除患者分类
     */
    @POST("api/Patient/delClassify")
    @FormUrlEncoded
    Observable<BaseResponse> delClassify(@Field("classify_id") int classify_id);

    /**
     * 患者分类列表
     */
    @POST("api/Patient/classifyList")
    Observable<BaseResponse<ClassifyBean>> classifyList();

    /**
     * 获取患者分类
     */
    @POST("api/Patient/getClassifyList")
    Observable<BaseResponse<List<PatientClassifyBean>>> getClassifyList();


    /**
     * 添加快捷回复
     */
    @POST("api/Doctor/addQuick")
    @FormUrlEncoded
    Observable<BaseResponse> addQuick(@Field("classify_id") int classify_id, @Field("content") String content);


    /**
     * 删除快捷回复
     */
    @POST("api/Doctor/deleteQuick")
    @FormUrlEncoded
    Observable<BaseResponse> deleteQuick(@Field("quick_id") int quick_id);


    /**
     * 编辑快捷回复
     */
    @POST("api/Doctor/editQuick")
    @FormUrlEncoded
    Observable<BaseResponse> editQuick(@Field("quick_id") int quick_id, @Field("classify_id") int classify_id, @Field("content") String content);


    /**
     * 获取快捷回复列表
     */
    @POST("api/Doctor/getQuickList")
    @FormUrlEncoded
    Observable<BaseResponse<QuickAnswerBean>> getQuickList(@Field("classify_id") int classify_id);


    /**
     * 快捷回复分类获取
     */
    @POST("api/Quick/classify")
    Observable<BaseResponse<QuickClassifyBean>> classify();

    /**
     * 积分明细
     */
    @POST("api/Doctor/scoreLog")
    @FormUrlEncoded
    Observable<BaseResponse<PointDetailBean>> scoreLog(@Field("page") int page);

    /**
     * 积分首页
     */
    @POST("api/User/score_index")
    Observable<BaseResponse<ScoreIndexBean>> score_index();


    /**
     * 获取问诊详情
     */
    @POST("api/Doctor/getConsultDetails")
    @FormUrlEncoded
    Observable<BaseResponse<ConsultDetailsBean>> getConsultDetails(@Field("consult_answer_id") int consult_answer_id);


    /**
     * 积分兑换优惠券
     */
    @POST("api/Doctor/scoreCouponList")
    @FormUrlEncoded
    Observable<BaseResponse<PointExchangeBean>> scoreCouponList(@Field("page") int page);


    /**
     * 积分兑换
     */
    @POST("api/Doctor/score_to_money")
    @FormUrlEncoded
    Observable<BaseResponse> score_to_money(@Field("num") int page);

    /**
     * 发送问诊单
     */
    @POST("api/Doctor/sendConsult")
    @FormUrlEncoded
    Observable<BaseResponse<WadConsultDataBean>> sendConsult(@Field("consult_id") String consult_id, @Field("patient_id") int patient_id);


    /**
     * 优惠券数据
     */
    @POST("api/Doctor/coupon")
    @FormUrlEncoded
    Observable<BaseResponse<CouponBean>> coupon(@Field("is_expire") int is_expire);

    /**
     * 赠送优惠券
     */
    @POST("api/Doctor/donateCoupon")
    @FormUrlEncoded
    Observable<BaseResponse> donateCoupon(@Field("coupon_id") int coupon_id, @Field("patient_id") int patient_id);

    /**
     * Fetches one page of the doctor's bonus entries filtered by an integer status, decoded into
     * BonusBean. The full_price float is sent as its Java string form, so 99.5f arrives as "99.5"
     * and a whole amount such as 100f arrives as "100.0". Because status and page are primitive
     * ints they can never be null, so both fields are always in the request body; a caller that
     * means "no filter" still sends whatever number it holds, for example "0". The page value is
     * passed through as given, so paging starts at whatever number callers use.
     */
    @POST("api/Doctor/bonusList")
    @FormUrlEncoded
    Observable<BaseResponse<BonusBean>> bonusList(@Field("status") int status, @Field("page") int page, @Field("full_price") float full_price);

    /**
     * Unlike its neighbours, this builds the form body from a caller-supplied map instead of fixed
     * Field names. Each map entry becomes one name=value pair, written in the map's iteration
     * order, so a LinkedHashMap keeps the insertion order and a HashMap does not. An empty map
     * posts an empty form. Retrofit rejects a null key or null value in a FieldMap with an
     * IllegalArgumentException when the call is built. The caller must therefore filter out
     * missing values instead of putting nulls in. The reply is a raw BaseResponse, so callers get
     * only the envelope and no typed data.
     */
    @POST("api/Doctor/getBonus")
    @FormUrlEncoded
    Observable<BaseResponse> getBonus(@FieldMap Map<String, String> params);

    /**
     * 获取设置菜单列表
     */
    @POST("api/Doctor/set_menu_list")
    Observable<BaseResponse<List<SetMenuListBean>>> set_menu_list();

    /**
     * 获取科室
     */
    @POST("api/Hospital/department_list")
    Observable<BaseResponse<List<DepartmentBean>>> department_list();

    /**
     * 获取科室下面的疾病
     */
    @POST("api/Hospital/department_disease_list")
    @FormUrlEncoded
    Observable<BaseResponse<List<DepartmentDiseaseBean>>> department_disease_list(@Field("department_id") String department_id);

    /**
     * 修改密码
     */
    @POST("api/User/editPassword")
    @FormUrlEncoded
    Observable<BaseResponse> editPassword(@Field("password") String password, @Field("captcha") String captcha);

    /**
     * 检查密码
     */
    @POST("api/Doctor/checkAccountPassword")
    @FormUrlEncoded
    Observable<BaseResponse> checkAccountPassword(@Field("password") String password);

    /**
     * 设置密码
     */
    @POST("api/Doctor/setAccountPassword")
    @FormUrlEncoded
    Observable<BaseResponse> setAccountPassword(@Field("password") String password, @Field("captcha") String captcha);

    /**
     * 获取诊所列表
     */
    @POST("api/Register/getClinicList")
    Observable<BaseResponse<ClinicBean>> getClinicList();


    /**
     * 添加诊所
     */
    @POST("api/Register/addClinic")
    @FormUrlEncoded
    Observable<BaseResponse> addClinic(@Field("province") String province, @Field("city") String city, @Field("address") String address, @Field("name") String name, @Field("type") int type,
                                       @Field("lng") String lng, @Field("lat") String lat, @Field("map_province") String map_province, @Field("map_city") String map_city);

    /**
     * 编辑诊所
     */
    @POST("api/Register/editClinic")
    @FormUrlEncoded
    Observable<BaseResponse> editClinic(@Field("id") int id, @Field("province") String province, @Field("city") String city, @Field("address") String address, @Field("name") String name, @Field("type") int type,
                                        @Field("lng") String lng, @Field("lat") String lat, @Field("map_province") String map_province, @Field("map_city") String map_city);


    /**
     * 删除诊所
     */
    @POST("api/Register/deleteClinic")
    @FormUrlEncoded
    Observable<BaseResponse> deleteClinic(@Field("id") int id);


    /**
     * 设置出诊时间
     */
    @POST("api/Register/setClinicTime")
    @FormUrlEncoded
    Observable<BaseResponse> setClinicTime(@Field("id") int id,
                                           @Field("clinic_date") String clinic_date,
                                           @Field("clinic_type") int clinic_type,
                                           @Field("is_clinic") int is_clinic,
                                           @Field("num") int num,
                                           @Field("price") int price,
                                           @Field("same") int same,
                                           @Field("end_day") String end_day);


    /**
     * 获取就诊信息
     */
    @POST("api/Register/getClinicData")
    @FormUrlEncoded
    Observable<BaseResponse<ClinicTimeDateBean>> getClinicData(@Field("id") int id,
                                                               @Field("start_date") String start_date,
                                                               @Field("end_date") String end_date);

    /**
     * 检查预约
     */
    @POST("api/Register/checkBooking")
    @FormUrlEncoded
    Observable<BaseResponse<ClinicCheckBookingBean>> checkBooking(@Field("id") int id, @Field("time") String time,
                                                                  @Field("new_time") String new_time);


    /**
     * 编辑就诊指引
     */
    @POST("api/Register/editGuide")
    @FormUrlEncoded
    Observable<BaseResponse> editGuide(@Field("id") int id, @Field("guide") String guide);


    /**
     * 设置诊所配置
     */
    @POST("api/Register/editClinicConfig")
    @FormUrlEncoded
    Observable<BaseResponse> editClinicConfig(@Field("id") int id,
                                              @Field("set_one") int set_one,
                                              @Field("set_two") int set_two,
                                              @Field("morning") String morning,
                                              @Field("afternoon") String afternoon,
                                              @Field("night") String night,
                                              @Field("pay_mode") int pay_mode);


    /**
     * 预约列表
     */
    @POST("api/Register/getRegisterOrderList")
    @FormUrlEncoded
    Observable<BaseResponse<ClinicAppointmentRecordBean>> getRegisterOrderList(@Field("clinic_id") int clinic_id, @Field("status") int status, @Field("page") int page);

    /**
     * 历史预约列表
     */
    @POST("api/Register/getRegisterOrderList")
    @FormUrlEncoded
    Observable<BaseResponse<ClinicAppointmentHistoryRecordBean>> getRegisterHistoryOrderList(@Field("clinic_id") int clinic_id, @Field("status") int status, @Field("page") int page);


    /**
     * 预约详情
     */
    @POST("api/Register/getRegisterOrderDetail")
    @FormUrlEncoded
    Observable<BaseResponse<ClinicAppointmentDetailBean>> getRegisterOrderDetail(@Field("id") int id);

    /**
     * 获取分享数据
     */
    @POST("api/Register/getShareInfo")
    Observable<BaseResponse<ClinicShareBean>> getShareInfo();


    /**
     * 取消预约
     */
    @POST("api/Register/cancelRegisterOrder")
    @FormUrlEncoded
    Observable<BaseResponse> cancelRegisterOrder(@Field("order_id") int order_id);


    /**
     * 完成预约
     */
    @POST("api/Register/completeRegisterOrder")
    @FormUrlEncoded
    Observable<BaseResponse> completeRegisterOrder(@Field("order_id") int order_id);


    /**
     * 引用文章
     */
    @POST("api/Doctor/quoteArticle")
    @FormUrlEncoded
    Observable<BaseResponse> quoteArticle(@Field("source_id") int source_id, @Field("type") int type);

    /**
     * 添加文章
     */
    @POST("api/Doctor/addArticle")
    @FormUrlEncoded
    Observable<BaseResponse> addArticle(@Field("title") String title, @Field("content") String content, @Field("source") int source);

    /**
     * 增加文章分享次数
     */
    @POST("api/Doctor/addArticleShareNum")
    @FormUrlEncoded
    Observable<BaseResponse> addArticleShareNum(@Field("article_id") int article_id, @Field("source") int source, @Field("source_id") int source_id);

    /**
     * 获取文章列表
     */
    @POST("api/Doctor/getArticleList")
    @FormUrlEncoded
    Observable<BaseResponse<ArticleBean>> getArticleList(@Field("page") int page, @Field("search") String search);

    /**
     * 获取平台文章列表
     */
    @POST("api/Doctor/getPlatArticleList")
    @FormUrlEncoded
    Observable<BaseResponse<ArticleBean>> getPlatArticleList(@Field("page") int page, @Field("search") String search);

    /**
     * 删除文章
     */
    @POST("api/Doctor/delArticle")
    @FormUrlEncoded
    Observable<BaseResponse> delArticle(@Field("article_id") int article_id);

    /**
     * 编辑文章
     */
    @POST("api/Doctor/editArticle")
    @FormUrlEncoded
    Observable<BaseResponse> editArticle(@Field("article_id") int article_id, @Field("title") String title, @Field("content") String content);

    /**
     * 获取文章详情
     */
    @POST("api/Doctor/articleInfo")
    @FormUrlEncoded
    Observable<BaseResponse<ArticleInfoBean>> articleInfo(@Field("article_id") int article_id, @Field("source") int source, @Field("source_id") int source_id);

    /**
     * 获取圈子列表
     */
    @POST("index.php/live/weibo/weiboList")
    @FormUrlEncoded
    Observable<BaseResponse<ListBean<WeiboListBean>>> getWeiboList(@Field("page") int page, @Field("type") int type);

    /**
     * 获取bannerAPI
     */
    @POST("index.php/live/weibo/bannerList")
    Observable<BaseResponse<List<BannerListBean>>> getBannerList();

    /**
     * 发布人脉圈
     */
    @POST("index.php/live/weibo/publish_weibo")
    @FormUrlEncoded
    Observable<BaseResponse> publishWeibo(@Field("publish_type") String publish_type,
                                          @Field("content") String content,
                                          @Field("data") String data,
                                          @Field("province") String province,
                                          @Field("city") String city,
                                          @Field("cateid") int cateid
    );

    /**
     * 发布动态
     */
    @POST("live/Weibo/do_publish")
    @FormUrlEncoded
    Observable<BaseResponse> sendPublishInfo(@Field("publish_type") String publish_type,
                                             @Field("cateid") String cateid,
                                             @Field("content") String content,
                                             @Field("photo_image") String photo_image,
                                             @Field("xpoint") String xpoint,
                                             @Field("ypoint") String ypoint,
                                             @Field("province") String province,
                                             @Field("city") String city,
                                             @Field("address") String address);

    /**
     * 删除人脉圈
     */
    @POST("index.php/live/weibo/removeWeibo")
    @FormUrlEncoded
    Observable<BaseResponse> setRemoveWeibo(@Field("weibo_id") int weibo_id);

    /**
     * 点赞人脉圈
     */
    @POST("index.php/live/weibo/toFavor")
    @FormUrlEncoded
    Observable<BaseResponse> setToFavor(@Field("weibo_id") int weibo_id);

    /**
     * 删除评论人脉圈
     */
    @POST("index.php/live/weibo/rmComment")
    @FormUrlEncoded
    Observable<BaseResponse> setRmComment(@Field("comment_id") int comment_id);

    /**
     * 评论人脉圈
     */
    @POST("index.php/live/weibo/toComment")
    @FormUrlEncoded
    Observable<BaseResponse<CommentListBean.ChildCommentBean>> setToComment(@Field("weibo_id") int weibo_id,
                                                                            @Field("content") String content,
                                                                            @Field("comment_id") int comment_id,
                                                                            @Field("comment_id_main") int comment_id_main
    );


    /**
     * 获取微薄详情
     */
    @POST("index.php/live/weibo/detail")
    @FormUrlEncoded
    Observable<BaseResponse<WeiboDetailBean>> weibo_detail(@Field("weibo_id") int weibo_id);


    /**
     * 获取评论列表
     */
    @POST("index.php/live/weibo/commentList")
    @FormUrlEncoded
    Observable<BaseResponse<ListBean<CommentListBean>>> getCommentList(@Field("weibo_id") int weibo_id, @Field("page") int page);

    /**
     * 获取收货地址
     */
    @POST("api/User/address")
    @FormUrlEncoded
    Observable<BaseResponse<AddressBean>> address(@Field("page") int page, @Field("seach_content") String seach_content);

    /**
     * 删除收货地址
     */
    @POST("api/User/delAddress")
    @FormUrlEncoded
    Observable<BaseResponse> delAddress(@Field("address_id") int address_id);

    /**
     * 添加收货地址
     */
    @POST("api/User/addAddress")
    @FormUrlEncoded
    Observable<BaseResponse> addAddress(@Field("name") String name, @Field("mobile") String mobile, @Field("area") String area, @Field("details") String details, @Field("house_num") String house_num, @Field("is_default") int is_default);

    /**
     * 编辑收货地址
     */
    @POST("api/User/editAddress")
    @FormUrlEncoded
    Observable<BaseResponse> editAddress(@Field("name") String name, @Field("mobile") String mobile, @Field("area") String area, @Field("details") String details, @Field("house_num") String house_num, @Field("is_default") int is_default, @Field("address_id") int address_id);

    /**
     * 完善患者资料
     */
    @FormUrlEncoded
    @POST("api/Patient/perfectData")
    Observable<BaseResponse> perfectData(@Field("patient_id") int patient_id);


    /**
     * 标记某个标签
     */
    @FormUrlEncoded
    @POST("api/Doctor/markPatient")
    Observable<BaseResponse> markPatient(@Field("patient_id") int patient_id, @Field("type") int type);


    /**
     * 屏蔽患者
     */
    @FormUrlEncoded
    @POST("api/Doctor/shieldUser")
    Observable<BaseResponse> shieldUser(@Field("patient_id") int patient_id, @Field("type") int type);


    /**
     * 添加修改备注
     */
    @FormUrlEncoded
    @POST("api/Patient/addRemarks")
    Observable<BaseResponse> addRemarks(@Field("patient_id") int patient_id, @Field("remarks") String remarks);


    /**
     * 添加患者
     */
    @FormUrlEncoded
    @POST("api/Patient/addPatient")
    Observable<BaseResponse> addPatient(@Field("name") String name, @Field("mobile") String mobile, @Field("age") String age, @Field("age_unit") int age_unit, @Field("gender") int gender, @Field("is_send_sms") int is_send_sms);

    /**
     * 删除患者
     */
    @FormUrlEncoded
    @POST("api/Patient/delPatient")
    Observable<BaseResponse> delPatient(@Field("patient_id") int patient_id);

    /**
     * 编辑患者信息
     */
    @FormUrlEncoded
    @POST("api/Patient/editPatientInfo")
    Observable<BaseResponse> editPatientInfo(@Field("patient_id") int patient_id,
                                             @Field("patient_name") String patient_name,
                                             @Field("patient_age") String patient_age,
                                             @Field("patient_age_unit") int patient_age_unit,
                                             @Field("patient_gender") int patient_gender,
                                             @Field("patient_province") String patient_province);

    /**
     * 更新患者描述
     */
    @FormUrlEncoded
    @POST("api/Patient/renewPatientDesc")
    Observable<BaseResponse> renewPatientDesc(@Field("patient_id") int patient_id,
                                              @Field("patient_desc") String patient_desc,
                                              @Field("patient_desc_image") String patient_desc_image);

    /**
     * 删除医生患者关系
     */
    @FormUrlEncoded
    @POST("api/User/delDoctorPatient")
    Observable<BaseResponse> delDoctorPatient(@Field("doctor_patients_id") int doctor_patients_id);

    /**
     * 添加病历
     */
    @FormUrlEncoded
    @POST("api/Patient/putDiseaseHistory")
    Observable<BaseResponse> putDiseaseHistory(@Field("patient_id") int patient_id,
                                               @Field("diagnosis") String diagnosis,
                                               @Field("treatment_plan") String treatment_plan,
                                               @Field("disease_images") String disease_images,
                                               @Field("illness_describe") String illness_describe,
                                               @Field("illness_one") String illness_one,
                                               @Field("illness_two") String illness_two,
                                               @Field("visit_time") String visit_time);

    /**
     * 编辑病历
     */
    @FormUrlEncoded
    @POST("api/Patient/editDiseaseHistory")
    Observable<BaseResponse> editDiseaseHistory(@Field("disease_history_id") int disease_history_id,
                                                @Field("patient_id") int patient_id,
                                                @Field("diagnosis") String diagnosis,
                                                @Field("treatment_plan") String treatment_plan,
                                                @Field("disease_images") String disease_images,
                                                @Field("illness_describe") String illness_describe,
                                                @Field("illness_one") String illness_one,
                                                @Field("illness_two") String illness_two,
                                                @Field("visit_time") String visit_time);

    /**
     * 获取病历
     */
    @FormUrlEncoded
    @POST("api/Patient/getDiseaseHistory")
    Observable<BaseResponse<IllnessCaseBean>> getDiseaseHistory(@Field("disease_history_id") int disease_history_id);

    /**
     * 删除病历
     */
    @FormUrlEncoded
    @POST("api/Patient/deleteDiseaseHistory")
    Observable<BaseResponse> deleteDiseaseHistory(@Field("disease_history_id") int disease_history_id);

    /**
     * 搜索手机号
     */
    @FormUrlEncoded
    @POST("api/Patient/searchPhone")
    Observable<BaseResponse<List<String>>> searchPhone(@Field("search_content") String search_content);


    /**
     * 患者分类获取
     */
    @FormUrlEncoded
    @POST("api/Patient/getList")
    Observable<BaseResponse<ClassifyPatientBean>> classifyPatient_getList(@Field("type") int type,
                                                                          @Field("classify_id") String classify_id,
                                                                          @Field("page") int page,
                                                                          @Field("search_name") String search_name);


    /**
     * 全部患者获取
     */
    @FormUrlEncoded
    @POST("api/Patient/getList")
    Observable<BaseResponse<AllPatientBean>> allpatient_getList(@Field("type") int type,
                                                                @Field("classify_id") String classify_id,
                                                                @Field("page") int page,
                                                                @Field("search_name") String search_name);


    /**
     * 查询可用优惠券
     */
    @FormUrlEncoded
    @POST("api/Prescript/get_user_coupon_list")
    Observable<BaseResponse<UserCouponBean>> get_user_coupon_list(@Field("status") int status,
                                                                  @Field("classify") int classify,
                                                                  @Field("coupon_type") int coupon_type,
                                                                  @Field("patient_id") int patient_id,
                                                                  @Field("doctor_id") int doctor_id,
                                                                  @Field("order_id") int order_id);


    /**
     * 查询关联患者
     */
    @FormUrlEncoded
    @POST("api/Doctor/linkPatients")
    Observable<BaseResponse<List<LinkPatientListBean>>> linkPatients(@Field("patient_id") int patient_id);

    /**
     * 搜索患者
     */
    @FormUrlEncoded
    @POST("api/Patient/searchPatient")
    Observable<BaseResponse<List<SameAccountPatientBean>>> searchPatient(@Field("search_content") String search_content);

    /**
     * 获取建档信息
     */
    @FormUrlEncoded
    @POST("api/Patient/getDossierInfo")
    Observable<BaseResponse<DossierInfoBean>> getDossierInfo(@Field("patient_id") int patient_id);

    /**
     * 建档列表
     */
    @FormUrlEncoded
    @POST("api/Patient/getDossierList")
    Observable<BaseResponse<List<DossierListBean>>> getDossierList(@Field("patient_id") int patient_id, @Field("type") int type);

    /**
     * 查询患者
     */
    @FormUrlEncoded
    @POST("api/Patient/getDossierPatient")
    Observable<BaseResponse<List<SameAccountPatientBean>>> getDossierPatient(@Field("patient_id") int patient_id);

    /**
     * 获取患者数量
     */
    @FormUrlEncoded
    @POST("api/Patient/getPatientCount")
    Observable<BaseResponse<DossierPatientBean>> getPatientCount(@Field("classify_id") int classify_id);


    /**
     * erp绑定
     */
    @FormUrlEncoded
    @POST("api/User/erp_bind")
    Observable<BaseResponse> erp_bind(@Field("doctor_uid") int doctor_uid, @Field("doctor_id") int doctor_id, @Field("inputer_admin_id") String inputer_admin_id);


    /**
     * 获取协助的医生列表
     */
    @POST("api/User/assistant_doctor")
    @FormUrlEncoded
    Observable<BaseResponse<DoctorBean>> assistant_doctor(@Field("page") int page, @Field("search_name") String search_name);


    /**
     * 获取医生信息
     */
    @POST("api/Doctor/info")
    Observable<BaseResponse<DoctorInfoBean>> doctor_info();

    /**
     * 修改医生资料
     */
    @POST("api/Doctor/profile")
    @FormUrlEncoded
    Observable<BaseResponse> profile(@FieldMap Map<String, String> params);

    /**
     * 获取分享数据
     */
    @POST("api/User/share_info")
    Observable<BaseResponse<InviteDoctorInfoBean>> share_info();

    /**
     * 医生邀请好友列表
     */
    @POST("api/User/share_list")
    @FormUrlEncoded
    Observable<BaseResponse<InviteDoctorBean>> share_list(@Field("doctor_id") int doctor_id, @Field("page") int page);

    /**
     * 待奖励列表
     */
    @FormUrlEncoded
    @POST("api/User/share_list_wait")
    Observable<BaseResponse<InviteDoctorPendingBean>> share_list_wait(@Field("doctor_id") int doctor_id, @Field("page") int page);

    /**
     * 提交更改分享图片
     */
    @FormUrlEncoded
    @POST("api/User/update_share_img")
    Observable<BaseResponse> update_share_img(@Field("doctor_id") int doctor_id, @Field("img") String img);

    /**
     * 分享二维码
     */
    @POST("api/User/share_user_qrcode")
    Observable<BaseResponse<ShareUserQrcodeBean>> share_user_qrcode();

    /**
     * 每日分享信息
     */
    @POST("api/User/get_day_share_info")
    Observable<BaseResponse<GetDayShareInfoBean>> get_day_share_info();


    /**
     * 医生基本信息更新
     */
    @FormUrlEncoded
    @POST("api/User/notice_doctor_up_info")
    Observable<BaseResponse> notice_doctor_up_info(@Field("uid") int uid);


    /**
     * 获取公告列表
     */
    @FormUrlEncoded
    @POST("api/Notice/getList")
    Observable<BaseResponse<NoticeBean>> notice_getList(@Field("page") int page, @Field("doctor_id") int doctor_id);


    /**
     * 发布公告前请求
     */
    @POST("api/Notice/release_before")
    Observable<BaseResponse<NoticeReleaseBeforeBean>> notice_release_before();

    /**
     * 发布公告
     */
    @POST("api/Notice/release")
    @FormUrlEncoded
    Observable<BaseResponse> notice_release(@Field("patient_ids") String patient_ids, @Field("content") String content, @Field("img_url") String img_url);


    /**
     * 公告详情
     */
    @POST("api/Notice/details")
    @FormUrlEncoded
    Observable<BaseResponse<DoctorInfoBean.NoticeBean>> notice_details(@Field("notice_id") int notice_id);


    /**
     * 删除公告
     */
    @POST("api/Notice/delete")
    @FormUrlEncoded
    Observable<BaseResponse> notice_delete(@Field("notice_id") int notice_id);

    /**
     * 统计菜单列表
     */
    @FormUrlEncoded
    @POST("api/Index/stats_menu_list")
    Observable<BaseResponse<List<DoctorDataBean>>> stats_menu_list(@Field("doctor_id") int doctor_id, @Field("date_type") int date_type);

    /**
     * 统计菜单排序
     */
    @FormUrlEncoded
    @POST("api/Index/stats_menu_sort")
    Observable<BaseResponse> stats_menu_sort(@Field("doctor_id") int doctor_id, @Field("code_list") String code_list);

    /**
     * 更新首页菜单
     */
    @FormUrlEncoded
    @POST("api/Index/update_menu")
    Observable<BaseResponse> update_menu(@Field("doctor_id") int doctor_id, @Field("menu") String menu);

    /**
     * 设置签名
     */
    @FormUrlEncoded
    @POST("api/Doctor/set_sign")
    Observable<BaseResponse> set_sign(@Field("sign_url") String sign_url);


    /*##############################－API签章模块－#################################*/

    /**
     * 获取签约模板
     */
    @POST("api/Sign/get_template")
    @FormUrlEncoded
    Observable<BaseResponse<WalletTemplateBean>> get_template(@Field("assistant_doctor_id") int assistant_doctor_id);

    /**
     * Posts to the same api/Sign/sign_status path as xingeili_sign_status below and decodes into
     * the same WalletSignStatusBean. It differs only in also sending assistant_doctor_id, so the
     * server sees an extra field. Both ints are primitive and are always present in the body, so
     * this variant cannot leave assistant_doctor_id out. Code that only has the type to send
     * should call the one-field variant instead. Changing either path or bean here without the
     * other splits the two status checks apart.
     */
    @POST("api/Sign/sign_status")
    @FormUrlEncoded
    Observable<BaseResponse<WalletSignStatusBean>> gongmao_sign_status(@Field("type") int type, @Field("assistant_doctor_id") int assistant_doctor_id);

    /**
     * Sends a single mobile field to the signing module and returns only the untyped response
     * envelope, so callers can only check the result and message. If mobile is null, Retrofit
     * omits the field from the form body instead of sending an empty value. The server then
     * receives a request with no mobile parameter at all. An empty string, by contrast, is sent as
     * mobile= with no value after the equals sign.
     */
    @POST("api/Sign/update_info")
    @FormUrlEncoded
    Observable<BaseResponse> update_info(@Field("mobile") String mobile);

    /**
     * 签约状态
     */
    @POST("api/Sign/yzh_get_sign_status")
    @FormUrlEncoded
    Observable<BaseResponse> yzh_get_sign_status(@Field("name") String name, @Field("identity") String identity, @Field("assistant_doctor_id") int assistant_doctor_id);

    /**
     * Requests the contract for the yzh signing flow and decodes it into WalletContractBean. This
     * is the only typed reply among the three yzh calls: yzh_get_sign_status and yzh_user_sign
     * both return a raw BaseResponse. The single assistant_doctor_id field is a primitive int, so
     * it is always posted. Whatever the caller holds, for example 0, goes on the wire as the text
     * "0".
     */
    @POST("api/Sign/yzh_get_sign_contract")
    @FormUrlEncoded
    Observable<BaseResponse<WalletContractBean>> yzh_get_sign_contract(@Field("assistant_doctor_id") int assistant_doctor_id);

    /**
     * Takes the same three fields as yzh_get_sign_status above: name, identity and
     * assistant_doctor_id. It posts them to a different path and, like that call, returns an
     * untyped BaseResponse. Callers therefore learn the outcome only from the envelope, not from
     * decoded data. Null name or identity values are dropped from the form body by Retrofit, while
     * the int assistant_doctor_id is always sent.
     */
    @POST("api/Sign/yzh_user_sign")
    @FormUrlEncoded
    Observable<BaseResponse> yzh_user_sign(@Field("name") String name, @Field("identity") String identity, @Field("assistant_doctor_id") int assistant_doctor_id);

    /**
     * 签约状态
     */
    @POST("api/Sign/sign_status")
    @FormUrlEncoded
    Observable<BaseResponse<WalletSignStatusBean>> xingeili_sign_status(@Field("type") int type);

    /**
     * Starts a signing session with eight form fields and decodes the reply into
     * WalletSignStartBean. certificate_type, template_id and assistant_doctor_id are primitive
     * ints and are always posted. The five String fields, including the two identity image values,
     * are left out of the body when null. Argument order matters only in Java: each value is
     * matched to its field by the annotation name, so swapping two String arguments of the same
     * type compiles but sends the values under the wrong names.
     */
    @POST("api/Sign/sign_start")
    @FormUrlEncoded
    Observable<BaseResponse<WalletSignStartBean>> sign_start(@Field("name") String name, @Field("mobile") String mobile, @Field("certificate_type") int certificate_type, @Field("identity") String identity, @Field("template_id") int template_id, @Field("identity_front") String identity_front, @Field("identity_back") String identity_back, @Field("assistant_doctor_id") int assistant_doctor_id);

    /**
     * Confirms a signing step by posting sid, mobile, contract_id and captcha, and decodes the
     * reply into WalletSignConfirmBean. sid and contract_id are ints and are always sent, so a
     * missing id still reaches the server as a number. mobile and captcha are Strings and are
     * dropped from the body if null. That means a confirmation can be posted with no captcha field
     * at all.
     */
    @POST("api/Sign/sign_confirm")
    @FormUrlEncoded
    Observable<BaseResponse<WalletSignConfirmBean>> sign_confirm(@Field("sid") int sid, @Field("mobile") String mobile, @Field("contract_id") int contract_id, @Field("captcha") String captcha);

    /**
     * 提现管理
     */
    @POST("api/Doctor/withdraw_type_list")
    Observable<BaseResponse<WithdrawalBean>> withdraw_type_list();

    /**
     * Posts a withdrawal request, returning only the response envelope. amount is a float and is
     * written with Float.toString: 50.5f becomes "50.5", and a whole amount like 200f becomes
     * "200.0". bank_id, type and assistant_doctor_id are primitive ints and are always included.
     * The options a caller can choose from come separately from withdraw_type_list and bank_list,
     * which are declared around this method.
     */
    @POST("api/Doctor/withdraw")
    @FormUrlEncoded
    Observable<BaseResponse> withdraw(@Field("amount") float amount, @Field("bank_id") int bank_id, @Field("type") int type, @Field("assistant_doctor_id") int assistant_doctor_id);

    /**
     * 账户
     */
    @POST("api/Doctor/account")
    @FormUrlEncoded
    Observable<BaseResponse<AccountBean>> account(@Field("assistant_doctor_id") int assistant_doctor_id);

    /**
     * Loads a monthly account log for the month given in create_ym, filtered by an integer type,
     * into AccountMonthLogBean. assistant_accountMonthLog further down reuses the same bean but
     * posts to the Assistant module and adds assistant_doctor_id, doctor_id and doctor_uid. Any
     * change to the bean's shape affects both screens. create_ym is passed through as the caller
     * formats it, and a null value is simply omitted from the request.
     */
    @POST("api/Doctor/accountMonthLog")
    @FormUrlEncoded
    Observable<BaseResponse<AccountMonthLogBean>> accountMonthLog(@Field("create_ym") String create_ym, @Field("type") int type);

    /**
     * Pages through account entries using nine form fields and decodes the page into
     * AccountLogBean. All the filters except the two date strings are primitive ints, so they are
     * always sent. The start_date and end_date strings are omitted when null, which lets a caller
     * send no date range at all. assistant_account_log below takes the same nine fields plus
     * doctor_uid, and both decode into this one bean.
     */
    @POST("api/Doctor/account_log")
    @FormUrlEncoded
    Observable<BaseResponse<AccountLogBean>> account_log(@Field("doctor_id") int doctor_id,
                                                         @Field("amount_type") int amount_type,
                                                         @Field("type") int type,
                                                         @Field("alteration_type") int alteration_type,
                                                         @Field("date_type") int date_type,
                                                         @Field("start_date") String start_date,
                                                         @Field("end_date") String end_date,
                                                         @Field("page") int page,
                                                         @Field("assistant_doctor_id") int assistant_doctor_id);

    /**
     * 银行卡
     */
    @POST("api/Doctor/bank_list")
    Observable<BaseResponse<List<BankListBean>>> bank_list();

    /**
     * Saves a bank account with six fields and returns only the envelope. Unlike most type
     * parameters in this interface, type here is declared as a String, so it is sent exactly as
     * given and a null drops the field. id and doctor_id are ints and are always included. Whether
     * a given id creates or updates a record is decided by the server, not by this declaration.
     */
    @POST("api/Doctor/bank_add")
    @FormUrlEncoded
    Observable<BaseResponse> bank_add(@Field("id") int id, @Field("doctor_id") int doctor_id, @Field("username") String username, @Field("account") String account, @Field("bank_name") String bank_name, @Field("type") String type);

    /**
     * Deletes one bank entry by its integer id and returns only the response envelope. The id is
     * always sent, because an int cannot be null. After a successful delete the client has to ask
     * again through bank_list if it needs the current list, since this call returns no list data.
     */
    @POST("api/Doctor/bank_delete")
    @FormUrlEncoded
    Observable<BaseResponse> bank_delete(@Field("id") int id);

    /**
     * 获取说明
     */
    @POST("api/Instruction/getList")
    Observable<BaseResponse<List<CourseBean>>> instruction_getList();

    /**
     * 微信客服入口信息
     */
    @POST("api/Index/wx_kf")
    @FormUrlEncoded
    Observable<BaseResponse<WxKfBean>> wx_kf(@Field("type") int type, @Field("uid") int uid, @Field("doctor_id") int doctor_id);

    /**
     * 获取群成员信息
     */
    @POST("api/Doctor/get_group_user")
    @FormUrlEncoded
    Observable<BaseResponse<List<ChatGroupUserBean>>> get_group_user(@Field("group_id") String group_id);

    /**
     * 记录每日分享
     */
    @POST("api/User/set_day_share_log")
    @FormUrlEncoded
    Observable<BaseResponse> set_day_share_log(@Field("cid") int cid, @Field("poster_image") String poster_image);

    /**
     * 获取邀请短信
     */
    @POST("api/User/get_share_sms")
    @FormUrlEncoded
    Observable<BaseResponse<InviteMessageBean>> get_share_sms(@Field("type") int type, @Field("username") String username, @Field("mobile") String mobile, @Field("province") String province, @Field("city") String city);

    /**
     * 获取医生分享信息
     */
    @POST("api/Doctor/share_doctor_info")
    @FormUrlEncoded
    Observable<BaseResponse<OrderAfterPayInfoBean>> share_doctor_info(@Field("doctor_id") int doctor_id);

    /**
     * 获取医助主页
     */

    @POST("api/Assistant/index")
    Observable<BaseResponse<AssistantIndexBean>> assistant_index();

    /**
     * 添加医助
     */

    @POST("api/Assistant/add")
    @FormUrlEncoded
    Observable<BaseResponse> assistant_add(@Field("name") String name, @Field("mobile") String mobile,
                                           @Field("is_patient_power") int is_patient_power, @Field("is_open_power") int is_open_power, @Field("is_consult_power") int is_consult_power, @Field("is_set_power") int is_set_power,
                                           @Field("is_salary") int is_salary, @Field("money_max") int money_max);

    /**
     * 获取医助账户
     */
    @POST("api/Assistant/accountMonthLog")
    @FormUrlEncoded
    Observable<BaseResponse<AccountMonthLogBean>> assistant_accountMonthLog(@Field("create_ym") String create_ym,
                                                                            @Field("type") int type,
                                                                            @Field("assistant_doctor_id") int assistant_doctor_id,
                                                                            @Field("doctor_id") int doctor_id,
                                                                            @Field("doctor_uid") String doctor_uid);

    /**
     * Same nine filters as account_log, plus a String doctor_uid, posted to the Assistant module
     * and decoded into the same AccountLogBean. doctor_uid is a String here, whereas erp_bind
     * declares doctor_uid as an int. A null doctor_uid is therefore left out of the form, while
     * every int filter is always present.
     */
    @POST("api/Assistant/account_log")
    @FormUrlEncoded
    Observable<BaseResponse<AccountLogBean>> assistant_account_log(@Field("doctor_id") int doctor_id,
                                                                   @Field("amount_type") int amount_type,
                                                                   @Field("type") int type,
                                                                   @Field("alteration_type") int alteration_type,
                                                                   @Field("date_type") int date_type,
                                                                   @Field("start_date") String start_date,
                                                                   @Field("end_date") String end_date,
                                                                   @Field("page") int page,
                                                                   @Field("assistant_doctor_id") int assistant_doctor_id,
                                                                   @Field("doctor_uid") String doctor_uid);

    /**
     * Fetches account totals through the Assistant module into the same AccountBean that account()
     * returns. It sends doctor_id and doctor_uid on top of the assistant_doctor_id that account()
     * sends alone. The two ints are always posted, and the doctor_uid string is dropped when null.
     * Because both calls share AccountBean, a field added to the bean for one reply is parsed, or
     * left at its default, for the other.
     */
    @POST("api/Assistant/account")
    @FormUrlEncoded
    Observable<BaseResponse<AccountBean>> assistant_account(@Field("assistant_doctor_id") int assistant_doctor_id, @Field("doctor_id") int doctor_id, @Field("doctor_uid") String doctor_uid);

    /**
     * 编辑
     */
    @POST("api/Assistant/edit")
    @FormUrlEncoded
    Observable<BaseResponse> assistant_edit(@Field("assistant_id") int assistant_id,
                                            @Field("is_patient_power") int is_patient_power, @Field("is_open_power") int is_open_power, @Field("is_consult_power") int is_consult_power, @Field("is_set_power") int is_set_power,
                                            @Field("is_salary") int is_salary, @Field("money_max") int money_max, @Field("assistant_doctor_id") int assistant_doctor_id);


    /**
     * 转账
     */
    @POST("api/Doctor/transfer")
    @FormUrlEncoded
    Observable<BaseResponse> assistant_transfer(@Field("money") float money, @Field("assistant_doctor_id") int assistant_doctor_id);


    /**
     * 切换医助权限
     */
    @POST("api/Assistant/power_switch")
    @FormUrlEncoded
    Observable<BaseResponse> assistant_power_switch(@Field("assistant_id") int assistant_id, @Field("assistant_doctor_id") int assistant_doctor_id);

    /**
     * 删除医助
     */
    @POST("api/Assistant/del")
    @FormUrlEncoded
    Observable<BaseResponse> assistant_del(@Field("assistant_id") int assistant_id, @Field("assistant_doctor_id") int assistant_doctor_id);


    /**
     * 认证
     */
    @POST("api/Assistant/auth")
    @FormUrlEncoded
    Observable<BaseResponse> assistant_auth(@Field("assistant_id") int assistant_id, @Field("assistant_doctor_id") int assistant_doctor_id, @Field("name") String name, @Field("idcard_no") String idcard_no);

    /**
     * 医助切换到协助的医生
     */
    @POST("api/User/assistant_help_doctor")
    @FormUrlEncoded
    Observable<BaseResponse<LoginUserInfoBean>> assistant_help_doctor(@Field("doctor_id") int doctor_id);


    /**
     * 医助登录
     */
    @POST("api/User/assistant_login")
    @FormUrlEncoded
    Observable<BaseResponse<LoginUserInfoBean>> assistant_login(@Field("mobile") String mobile, @Field("captcha") String captcha, @Field("source") String source);

    /**
     * 加入群聊
     */
    @POST("api/Assistant/join_group")
    @FormUrlEncoded
    Observable<BaseResponse> join_group(@Field("assistant_id") int assistant_id, @Field("assistant_doctor_id") int assistant_doctor_id, @Field("group_id") String group_id);

    /**
     * 得到学习资料分类
     */
    @POST("api/User/material_cate")
    Observable<BaseResponse<MaterialCateBean>> material_cate();

    /**
     * 申请资料
     */
    @POST("api/User/material_apply")
    @FormUrlEncoded
    Observable<BaseResponse> material_apply(@Field("doctor_id") int doctor_id, @Field("material_ids") String material_ids);

}
