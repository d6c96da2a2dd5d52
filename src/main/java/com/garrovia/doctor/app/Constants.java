/*
 * Gathers app-wide values in static fields: the backend base URL, cache directory paths, shared
 * session and location strings, numeric codes, string keys and payment type names. Most fields are
 * public static but not final, so any code can reassign them and every reader sees the new value.
 * Only PATH_DATA, PATH_CACHE, REQUEST_IMAGE_CAPTURE and the PaymentType strings are final. Loading
 * the class reads a system property and asks MyApplication for its cache directory, so the first
 * access needs MyApplication.getInstance() to return a live application.
 */
package com.garrovia.doctor.app;

import java.io.File;

/**
 * Constants
 */
public class Constants {
	// The system property garrovia.backend.url, when set, points the app at another server (e.g. the
	// backend stand-in on this machine); the given value stays the default.
	public static String URL = System.getProperty("garrovia.backend.url", "https://admin.example/");

	/**
	 * Built once, when the class loads, from the app cache directory; for a cache directory C this
	 * gives C/data.
	 */
	public final static String PATH_DATA = MyApplication.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";

	/**
	 * Hangs NetCache under PATH_DATA, giving C/data/NetCache for the same C; it is also fixed once
	 * the class loads.
	 */
	public final static String PATH_CACHE = PATH_DATA + "/NetCache";

	/**
	 * Final, unlike the RESULT_ codes below, and outside their 1000 to 1046 range.
	 */
	public static final int REQUEST_IMAGE_CAPTURE = 321;

	/**
	 * Shared session token; it holds an empty string until some code assigns it.
	 */
	public static String token = "";

	/**
	 * imei2 and oaid2 also start as empty strings and are shared the same way as token.
	 */
	public static String imei2 = "";

	public static String oaid2 = "";

	/**
	 * Kept as a String, so code compares or sends the text "0" rather than a number.
	 */
	public static String regsource = "0";//0安卓 1ios + android

	/**
	 * Also a text flag, starting at "0".
	 */
	public static String simulator = "0";//0否 1是

	/**
	 * Place names start empty and are plain strings shared across the app.
	 */
	public static String city = "";
	public static String province = "";
	public static String district = "";

	public static String latitude = "";//当前纬度
	/**
	 * Coordinates are stored as text rather than numbers, and both start empty.
	 */
	public static String longitude = "";//当前经度

	/**
	 * These codes rise by one from 1000 to 1046 with 1022 unused, so each value appears once; none
	 * is final.
	 */
	public static int RESULT_SELECT_SHOP = 1000;
	public static int RESULT_SELECT_DRUG = 1001;
	public static int RESULT_IMPORT_DRUG = 1002;
	public static int RESULT_CHANGE_PATIENT = 1003;
	public static int RESULT_CHANGE_PATIENT_INFO = 1004;
	public static int RESULT_SEND_PATIENT_COUPON = 1005;
	public static int RESULT_ADD_PATIENT = 1006;
	public static int RESULT_ADD_PRESCRIPTION = 1007;
	public static int RESULT_ADD_GROUP = 1008;
	public static int RESULT_ADD_MAIN = 1009;
	public static int RESULT_POSTER = 1010;
	public static int RESULT_CONSULTATION_FORM_TITLE_ADD = 1011;
	public static int RESULT_CONSULTATION_FORM_TITLE_EDIT = 1012;
	public static int RESULT_CONSULTATION_FORM_TITLE_IMPORT = 1013;
	public static int RESULT_SERVICE_SET = 1014;
	public static int RESULT_DEPARTMENT_DISEASE = 1015;
	public static int RESULT_SYNOPSIS = 1016;
	public static int RESULT_QUICK_REPONSE = 1017;//推荐药品 用药指南
	public static int RESULT_IMPORT_SEARCH_DRUG = 1018;
	public static int RESULT_PAY_COMPLETE = 1019;
	public static int RESULT_ANNOUNCE = 1020;//公告跳转
	public static int RESULT_ARTICLE = 1021;//文章
	/**
	 * Jumps from 1021 to 1023, leaving 1022 unassigned.
	 */
	public static int RESULT_PRESCRIPTION_PREVIEW = 1023;//处方预览页
	public static int RESULT_SEND_ARTICLE = 1024;//发押文章通知
	public static int RESULT_SEND_WITHDRAWAL = 1025;//申请提现页
	public static int RESULT_GONGMAO = 1026;//公卯编辑
	public static int RESULT_YZH = 1027;//处方预览页面通知修改
	public static int RESULT_SIGNATURE = 1028;//电子签名
	public static int RESULT_PRESCRIPTIONINPUT = 1029;
	public static int RESULT_SELECT_SHOP_NOCHANGE = 1030;
	public static int RESULT_SELECT_DRUG_NOCHANGE = 1031;
	public static int RESULT_ASSISTANT_ADD = 1032;
	public static int RESULT_FINISH_LIVE = 1033;
	public static int RESULT_DEFAULT_SHOP = 1034;
	public static int RESULT_PUT_ILLNESS_CASE = 1035;
	public static int RESULT_CONVERT_SET = 1036;
	public static int RESULT_UPDATE_ORDER_ADDRESS = 1037;
	public static int RESULT_AGREEMENT_IMPORT_DRUG = 1038;
	public static int RESULT_SELECT_ORGANIZATION = 1039;
	public static int RESULT_CLINIC_DATE_EDIT_INFO = 1040;
	public static int RESULT_CLINIC_REFRESH = 1041;
	public static int RESULT_CLINIC_INFO_REFRESH = 1042;
	public static int RESULT_CLINIC_TIME_REFRESH = 1043;
	public static int RESULT_PRESCRIPTION_ADD_CONTRAINDICATIONS = 1044;
	public static int RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT = 1045;
	/**
	 * Last code in the run; a new one at 1047 stays clear of every value above.
	 */
	public static int RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT_PG = 1046;

	// 权限的key
	public static String KEY_ACACHE_camera = "camera";
	/**
	 * These keys and all the keys below have different text, so no two fields share a key.
	 */
	public static String KEY_ACACHE_record_audio = "record_audio";
	public static String KEY_ACACHE_phone_state = "phone_state";
	public static String KEY_ACACHE_storage = "storage";

	public static String KEY_ACACHE_id = "id";
	public static String KEY_ACACHE_name = "name";
	public static String KEY_ACACHE_user_token = "user_token";
	public static String KEY_ACACHE_rongyun_token = "rongyun_token";
	public static String KEY_ACACHE_user_id = "user_id";
	public static String KEY_ACACHE_head_image = "head_image";
	public static String KEY_ACACHE_user_name = "user_name";
	/**
	 * The key text is "mobile", not "user_mobile", so it differs from its field name.
	 */
	public static String KEY_ACACHE_user_mobile = "mobile";
	/**
	 * Plain "province" and "city" differ from the doctor_province and doctor_city keys. They are
	 * also separate from the province and city location fields above.
	 */
	public static String KEY_ACACHE_province = "province";
	public static String KEY_ACACHE_city = "city";
	public static String KEY_ACACHE_idcard_position = "idcard_position";
	public static String KEY_ACACHE_show_e_sign = "show_e_sign";

	/**
	 * Doctor keys carry a doctor_ prefix in their text, except show_transfer below.
	 */
	public static String KEY_ACACHE_doctor_id = "doctor_id";
	public static String KEY_ACACHE_doctor_uid = "doctor_uid";
	public static String KEY_ACACHE_doctor_name = "doctor_name";
	public static String KEY_ACACHE_doctor_avatar = "doctor_avatar";
	public static String KEY_ACACHE_doctor_title = "doctor_title";
	public static String KEY_ACACHE_doctor_province = "doctor_province";
	public static String KEY_ACACHE_doctor_city = "doctor_city";
	public static String KEY_ACACHE_doctor_status = "doctor_status";
	public static String KEY_ACACHE_doctor_status_tips = "doctor_status_tips";
	public static String KEY_ACACHE_doctor_score = "doctor_score";
	public static String KEY_ACACHE_doctor_score_frozen = "doctor_score_frozen";
	public static String KEY_ACACHE_doctor_score_rate = "doctor_score_rate";
	public static String KEY_ACACHE_doctor_is_sign = "doctor_is_sign";
	public static String KEY_ACACHE_doctor_to_sign_company = "doctor_to_sign_company";
	public static String KEY_ACACHE_doctor_show_sign = "doctor_show_sign";
	public static String KEY_ACACHE_doctor_idcard_no = "doctor_idcard_no";
	public static String KEY_ACACHE_doctor_department_ids = "doctor_department_ids";
	public static String KEY_ACACHE_doctor_rmb_to_score = "doctor_rmb_to_score";
	/**
	 * Its text has no doctor_ prefix, even though it sits among the doctor keys.
	 */
	public static String KEY_ACACHE_show_transfer = "show_transfer";


	public static String KEY_ACACHE_order_menu_num = "order_menu_num";

	public static String KEY_ACACHE_user_info = "user_info";

	/**
	 * The key text keeps the field's mixed-case spelling, finishUserinfo.
	 */
	public static String KEY_ACACHE_finishUserinfo = "finishUserinfo";



	/**
	 * Assistant keys; the permission keys that follow share the assistant_is_ prefix.
	 */
	public static String KEY_ACACHE_is_assistant = "is_assistant";
	public static String KEY_ACACHE_assistant_doctor_id = "assistant_doctor_id";
	public static String KEY_ACACHE_assistant_id = "assistant_id";
	public static String KEY_ACACHE_assistant_name = "assistant_name";

	/*是否有我的患者权限*/
	public static String KEY_ACACHE_assistant_is_patient_power = "assistant_is_patient_power";
	/*是否有开处方权限*/
	public static String KEY_ACACHE_assistant_is_open_power = "assistant_is_open_power";
	/*是否有咨询权限*/
	public static String KEY_ACACHE_assistant_is_consult_power = "assistant_is_consult_power";
	/*是否有设置权限*/
	public static String KEY_ACACHE_assistant_is_set_power = "assistant_is_set_power";
	/*是否有三方助理*/
	public static String KEY_ACACHE_assistant_is_special = "assistant_is_special";


	/**
	 * Groups the payment type names; unlike most outer fields, these are final.
	 */
	public static final class PaymentType {
		public final static String WXPAY = "wechat";
		public final static String ALIPAY = "alipay";
		/**
		 * Three distinct strings, so a payment type can be matched by string equality.
		 */
		public final static String LLWXPAY = "lianlian_wxpay";
	}
}
