package com.garrovia.doctor.ui.home;
import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.AppDatabase;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.component.DatabaseManager;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.consult.SameAccountPatientBean;
import com.garrovia.doctor.core.bean.home.AdviceDataBean;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.ConsultImageBean;
import com.garrovia.doctor.core.bean.home.CreateOrderBean;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PillWeightListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailClassifyInfo;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDrugPriceBean;
import com.garrovia.doctor.core.bean.home.PrescriptionMoneyBean;
import com.garrovia.doctor.core.bean.home.SyndromeEntity;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.custom.BBTHelpDrugPopup;
import com.garrovia.doctor.custom.CheckDrugsPopup;
import com.garrovia.doctor.custom.CommonTwoCustomBtnPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.ConsultImagePopup;
import com.garrovia.doctor.custom.ConsultationAfterServiceSetPopup;
import com.garrovia.doctor.custom.ConsultationFeeSetInputPopup;
import com.garrovia.doctor.custom.ConsultationServiceFeeSetPopup;
import com.garrovia.doctor.custom.DjTwoPopup;
import com.garrovia.doctor.custom.HelpDrugPopup;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.custom.MedicalAdvicePopup;
import com.garrovia.doctor.custom.OtherFeeSetInputPopup;
import com.garrovia.doctor.custom.PatientPhonePopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.PrescriptionBounsSelectPopup;
import com.garrovia.doctor.custom.PrescriptionCheckDrugsPromptPopup;
import com.garrovia.doctor.custom.PrescriptionConfirmPopup;
import com.garrovia.doctor.custom.PrescriptionDropDownPopup;
import com.garrovia.doctor.custom.SelectPointDiscountPopup;
import com.garrovia.doctor.custom.SelectSameAccountPatientPopup;
import com.garrovia.doctor.custom.SelectWithCancelPopup;
import com.garrovia.doctor.custom.SinglePickerPopup;
import com.garrovia.doctor.custom.SugarTwoPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.custom.TwoDynamicPickerPopup;
import com.garrovia.doctor.custom.listener.SinglePickerListener;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter2;
import com.garrovia.doctor.ui.adapter.home.DiagnosisPromptAdapter;
import com.garrovia.doctor.ui.adapter.home.EditBBTHelpDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.EditHelpDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.PatientPhoneAdapter;
import com.garrovia.doctor.ui.adapter.home.PillTypeAdapter;
import com.garrovia.doctor.ui.adapter.home.PillWeightAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionMoneyDetailAdapter;
import com.garrovia.doctor.ui.consult.ConsultationSummaryActivity;
import com.garrovia.doctor.ui.consult.MyPatientActivity;
import com.garrovia.doctor.ui.consult.PatientProfileActivity;
import com.garrovia.doctor.ui.main.SignatureActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.ui.my.OptimizeSelectDepartmentAndDiseaseActy;
import com.garrovia.doctor.ui.ryim.Message.ChatPrescriptionMessage;
import com.garrovia.doctor.ui.ryim.manager.IMManager;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.wgw.photo.preview.PhotoPreview;
import com.wgw.photo.preview.interfaces.OnLongClickListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
//处方开具页
/**
 * Screen for prescription usage. Picking a pill type or a pill size recomputes dose, pill counts
 * and days, writes them into drugUsageJson, and then calls setAfter and changeAfter.
 */
/**
 * Prescription screen for patient details, drugs, usage, fees, after-service and drafts.
 * drug_classify_id decides which usage fields and checks apply, and one click handler serves every
 * control.
 */
/**
 * Screen for writing a prescription. It saves drafts, runs a drug check before creation, and
 * creates the order through either createOrder or assistCreateOrder.
 */
/**
 * Screen for writing a prescription. Presenter callbacks here rebuild the drug lists from pricing
 * data, update the usage and fee views, and launch the result screens once an order is created.
 */
/**
 * Prescription screen. The presenter's results arrive in the show_* callbacks, which update the
 * help-drug list, bonus choice and patient fields and open the XPopup dialogs.
 */
/**
 * 开处方
 */
/**
 * Prescription usage form. The two setup methods bring the view buttons, drugUsageJson and the
 * drug adapter's decoction type into line with each other.
 */
/**
 * Prescription usage screen. Both operate methods read shopInfo lists and write the computed day
 * range into drugUsageJson.
 */
/**
 * Edits the usage of a prescription's drugs and shows derived counts, days and fees for the
 * selected pharmacy in shopInfo.
 */
/**
 * Prescription screen view. Keeps the main drug list, the help drug list used for classify ids 3,
 * 10 and 13, the replacements for out-of-stock drugs and the follow-up text.
 */
/**
 * Screen for filling in a prescription. Scrolling, focus, usage text and special decoction all
 * branch on drug_classify_id, so a new classify id needs a branch in each of those methods.
 */
/**
 * Screen for editing a prescription. The generic argument fixes the presenter type to
 * PrescriptionPresenter. Implementing PrescriptionContract.View is what lets that presenter call
 * back into this screen.
 */
public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {
    /**
     * 500 milliseconds, that is half a second.
     */
    private static final long DELAY_MS = 500L;

    @BindView(R.id.act_p_base_layout)
    RelativeLayout baseLayout;

    @BindView(R.id.act_p_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.act_p_info_layout)
    LinearLayout infoInfoLayout;
    /**
     * 患者信息
     **/
    /**
     * These ids lack the act_p_ prefix the rest of the screen uses. They still have to resolve in
     * the layout this activity binds, or binding fails.
     */
    @BindView(R.id.user_avatar)
    ImageView infoAvatar;
    @BindView(R.id.user_name)
    TextView infoInfoname;
    @BindView(R.id.act_p_info_label)
    TextView patientInfoLabel;
    @BindView(R.id.user_info)
    TextView infoInfoinfo;
    @BindView(R.id.imgs_sex)
    ImageView patientSex;

    @BindView(R.id.tv_age)
    TextView patientAge;
    @BindView(R.id.user_province)
    TextView patientProvince;

    @BindView(R.id.act_p_phonename_layout)
    LinearLayout infoPhonenameLayout;
    /**
     * Name, age and phone are EditTexts, so their contents are free text typed by the user. Any
     * number read from them has to be parsed and may be empty.
     */
    @BindView(R.id.act_p_name)
    EditText infoName;
    @BindView(R.id.act_p_agesex_layout)
    LinearLayout infoAgesexLayout;
    @BindView(R.id.act_p_age)
    EditText infoAge;
    @BindView(R.id.act_p_age_unit)
    TextView infoAgeUnit;
    @BindView(R.id.act_p_male)
    TextView infoMale;
    @BindView(R.id.act_p_female)
    TextView infoFemale;
    @BindView(R.id.act_p_phone_layout)
    LinearLayout infoPhoneLayout;
    @BindView(R.id.act_p_phone)
    EditText infoPhone;
    @BindView(R.id.act_p_main)
    EditText infoMain;
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;

    @BindView(R.id.act_p_shopdrug_layout)
    LinearLayout shopDrugLayout;
    @BindView(R.id.act_p_shop_logo)
    ImageView infoShopLogo;
    @BindView(R.id.act_p_shop_name)
    TextView infoShopName;
    @BindView(R.id.act_p_shop_type)
    TextView infoShopType;
    @BindView(R.id.act_p_gaofangbbt_prompt)
    LinearLayout gaofangbbtPromptLayout;
    @BindView(R.id.act_p_gaofangbbt_prompt_txt)
    TextView gaofangbbtPromptTxt;
    @BindView(R.id.act_p_gaofangbbt_prompt_txt2)
    TextView gaofangbbtPromptTxt2;

    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    /**
     * 使用方法
     **/
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    //暂无关联药房
    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout selectNonePharmacy;
    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;
    @BindView(R.id.act_p_rp_txt)
    TextView rpTxt;
    @BindView(R.id.act_p_drug_label)
    TextView drugsLayoutLabel;
    @BindView(R.id.act_p_usage_layout_label)
    RelativeLayout usageLayoutLabel;
    @BindView(R.id.act_p_lackdrug_txt)
    TextView selectLackdrugTxt;
    //缺药药房
    @BindView(R.id.act_p_lackdrug_pharmacy)
    LinearLayout selectLackdrugPharmacy;
    /**
     * Visible only for types 3, 10 and 13.
     */
    @BindView(R.id.act_p_drug_help_ll)
    LinearLayout helfDrugLl;
    @BindView(R.id.act_p_help_sugar1)
    TextView helpSugar1;
    @BindView(R.id.act_p_help_sugar2)
    TextView helpSugar2;
    @BindView(R.id.act_p_usage_help_drug_select)
    TextView usageHelfDrugSelect;
    @BindView(R.id.act_p_usage_layout)
    LinearLayout usageLayout;
    @BindView(R.id.act_p_produce)
    TextView produceLayout;

    //用法
    @BindView(R.id.act_p_usage_in)
    TextView usageIn;
    //1包
    @BindView(R.id.act_p_usage_everynum)
    TextView usageEverynum;
    //5次
    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;
    //布局
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;

    //1-2
    @BindView(R.id.act_p_usage_layoutone)
    LinearLayout usageLayoutOne;
    @BindView(R.id.act_p_usage_layoutone1)
    RelativeLayout usageLayoutOne1;
    @BindView(R.id.act_p_usage_layoutone2)
    RelativeLayout usageLayoutOne2;
    @BindView(R.id.act_p_usage_layoutone3)
    RelativeLayout usageLayoutOne3;

    @BindView(R.id.act_p_usage_layouttwo)
    LinearLayout usageLayoutTwo;
    //帮助药品
    @BindView(R.id.act_p_usage_layouttwo_recycler)
    RecyclerView layouttwoRecycler;
    @BindView(R.id.act_p_usage_layouttwo_everynum)
    EditText usageLayoutTwoEveryNum;
    //包装单位
    @BindView(R.id.act_p_usage_layouttwo_everynumunit)
    TextView usageLayoutTwoEveryNumUnit;
    @BindView(R.id.act_p_usage_layouttwo4_1)
    TextView usageLayoutTwo4_1;
    @BindView(R.id.act_p_usage_layouttwo_daytime)
    TextView usageLayoutTwoDaytime;
    //重量警告提示
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec;
    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;

    //3
    @BindView(R.id.act_p_usage_layoutthree)
    LinearLayout usageLayoutThree;
    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View usageLayoutLayoutThree1Line;
    @BindView(R.id.act_p_usage_layoutthree_type_recycler)
    RecyclerView layoutthreeTypeRecycler;
    //类型
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    //规格
    @BindView(R.id.act_p_usage_layoutthree_label)
    TextView layoutthreeLabel;
    @BindView(R.id.act_p_usage_layoutthree_recycler)
    RecyclerView layoutthreeRecycler;
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;
    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;
    //天/吃法
    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;
    @BindView(R.id.act_p_usage_layoutthree_warn_dec)
    TextView usageLayoutThreeWarnDec;
    @BindView(R.id.act_p_usage_layoutthree_warn)
    LinearLayout usageLayoutThreeWarn;

    @BindView(R.id.act_p_usage_layoutfive)
    LinearLayout usageLayoutFive;
    //补帖帮助药品recycler
    @BindView(R.id.act_p_usage_layoutfive_recycler)
    RecyclerView layoutfiveRecycler;
    @BindView(R.id.act_p_usage_layoutfive_everynum)
    TextView usageLayoutFiveEveryNum;
    @BindView(R.id.act_p_usage_layoutfive_daytime)
    TextView usageLayoutFiveDaytime;
    @BindView(R.id.act_p_usage_layoutfive_warn_dec)
    TextView usageLayoutFiveWarnDec;
    @BindView(R.id.act_p_usage_layoutfive_warn)
    LinearLayout usageLayoutFiveWarn;

    @BindView(R.id.act_p_usage_layoutone4)
    LinearLayout usageLayoutOne4;
    @BindView(R.id.act_p_usage_layoutone5)
    LinearLayout usageLayoutOne5;
    @BindView(R.id.act_p_usage_layouttwo4)
    LinearLayout usageLayoutTwo4;
    @BindView(R.id.act_p_usage_layouttwo5)
    LinearLayout usageLayoutTwo5;
    @BindView(R.id.act_p_usage_layouttwo6)
    LinearLayout usageLayoutTwo6;
    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;
    @BindView(R.id.act_p_usage_layoutfive2)
    LinearLayout usageLayoutFive2;
    @BindView(R.id.act_p_usage_layoutfive3)
    LinearLayout usageLayoutFive3;
    @BindView(R.id.act_p_usage_layoutfive4)
    LinearLayout usageLayoutFive4;

    //预计出膏及服用天数提示
    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;
    //公共
    //医嘱
    //注意事项
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;

    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;

    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;
    @BindView(R.id.act_p_usage_layoutfive2_1)
    TextView usageLayoutFive2_1;
    //4
    @BindView(R.id.act_p_usage_layoutfour)
    LinearLayout usageLayoutFour;
    @BindView(R.id.act_p_usage_layoutfour3)
    LinearLayout usageLayoutFour3;
    @BindView(R.id.act_p_usage_layoutfour4)
    LinearLayout usageLayoutFour4;
    @BindView(R.id.act_p_usage_layoutfour5)
    LinearLayout usageLayoutFour5;
    @BindView(R.id.act_p_usage_layoutfour6)
    LinearLayout usageLayoutFour6;
    @BindView(R.id.act_p_usage_layoutfour_daytime)
    TextView usageLayoutFourDaytime;
    @BindView(R.id.act_p_usage_layoutfour_warn_dec)
    TextView usageLayoutFourWarnDec;
    @BindView(R.id.act_p_usage_layoutfour_warn)
    LinearLayout usageLayoutFourWarn;

    @BindView(R.id.act_p_usage_layoutfour_type)
    TextView usageLayoutFourType;
    @BindView(R.id.act_p_usage_layoutfour_everynum)
    TextView usageLayoutFourEveryNum;
    @BindView(R.id.act_p_usage_layoutfour_allpacks)
    TextView usageLayoutFourAllpacks;
    @BindView(R.id.act_p_usage_layoutfour_allpacksclick)
    LinearLayout usageLayoutFourAllpacksLayout;
    @BindView(R.id.act_p_usage_layoutfour_packtype)
    TextView usageLayoutFourPacktype;
    @BindView(R.id.act_p_usage_layoutfour_packtype_label)
    TextView usageLayoutFourPacktypeLabel;

    @BindView(R.id.act_p_usage_layoutfour4_dec)
    TextView usageLayoutFourDec4;
    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6;
    @BindView(R.id.act_p_usage_layoutfour_type_label)
    TextView usageLayoutFourTypeLabel;
    @BindView(R.id.act_p_usage_layoutfour_type_layout1)
    LinearLayout usageLayoutFourTypeLayout1;
    @BindView(R.id.act_p_usage_ed6_ll)
    LinearLayout usageEd6Ll;
    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;

    @BindView(R.id.act_ed_autochange_txt)
    TextView autochangeTxt;
    @BindView(R.id.act_ed_autochange_layout1)
    LinearLayout autochangeLayout1;
    @BindView(R.id.act_ed_autochange_layout2)
    LinearLayout autochangeLayout2;
    @BindView(R.id.act_ed_autochange_see)
    TextView autochangeSeeTxt;
    @BindView(R.id.act_ed_autochange_see_icon)
    ImageView autochangeSeeIcon;

    @BindView(R.id.act_p_other_rlayout2)
    RelativeLayout otherRlayout2;
    @BindView(R.id.act_p_other_rlayout2_line)
    View otherRlayout2Line;
    @BindView(R.id.act_p_consultationform_illnesscase)
    LinearLayout consultationform_illnesscase;
    @BindView(R.id.act_p_consultationform_skip)
    ImageView consultationform_skip;
    @BindView(R.id.act_p_consultationform)
    TextView consultationform;

    @BindView(R.id.act_p_changedec)
    TextView changeTxt;
    /**
     * Visible only for types 1 and 2.
     */
    @BindView(R.id.act_p_changedec_layout)
    RelativeLayout changeTxtLayout;
    @BindView(R.id.act_p_area)
    TextView changeAreaTxt;
    @BindView(R.id.act_p_area_change)
    RelativeLayout changeAreaTxtLayout;
    @BindView(R.id.act_p_money)
    LinearLayout moneyLayout;
    @BindView(R.id.act_p_recycler_layout)
    LinearLayout moneyRecyclerLayout;
    @BindView(R.id.act_p_recycler)
    RecyclerView moneyRecycler;
    @BindView(R.id.act_p_txt)
    TextView moneyTxt;
    @BindView(R.id.act_p_prescriptionfee_layout)
    LinearLayout otherFeeLayout;
    @BindView(R.id.act_p_prescription_servicefee_layout)
    LinearLayout serviceFeeLayout;
    @BindView(R.id.act_p_prescriptionfeedec)
    TextView otherFeeDec;
    @BindView(R.id.act_p_prescriptiondiscount_dec)
    TextView otherFeeDiscountDec;

    @BindView(R.id.act_p_prescriptionafter_dec)
    TextView otherPrescriptionafterDec;
    //处方费用
    @BindView(R.id.act_p_prescription_servicefeeinput)
    TextView serviceFeeInput;

    @BindView(R.id.act_p_totalmoney)
    TextView totalMoneyTxt;

    @BindView(R.id.act_p_show_dec)
    TextView showDecTxt;

    /**
     * Two separate adapters are kept, one for the regular and one for the BBT variant. Whichever
     * list is currently shown needs its matching adapter refreshed.
     */
    private EditHelpDrugAdapter editHelpDrugAdapter;
    private EditBBTHelpDrugAdapter editBBTHelpDrugAdapter;

    @BindView(R.id.phone_recycler_layout)
    LinearLayout phoneRecyclerLayout;
    @BindView(R.id.phone_recycler)
    RecyclerView phoneRecycler;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;

    // 处方单id
    /**
     * Primitive fields start at zero, so the ids, counts and fees below all read 0 or 0.0f until
     * something assigns them. A zero here does not by itself show the value was ever loaded.
     */
    private int prescription_id;
    //快递费
    /**
     * The fee fields are float. Adding several of them can leave binary rounding residue, such as
     * 0.1f + 0.2f not printing as exactly 0.3. Any total built from these should be rounded before
     * it is shown.
     */
    private float express_fee;
    //咨询费
    //问诊费
    private float consultation_fee;
    //制作费
    private float make_fee;
    //优惠
    //优惠金额
    private float discount_fee;
    //制作费优惠后的价格
    private float make_discount_fee;
    /**
     * Compared with the total_money limit to decide whether powdering is allowed.
     */
    //药费
    //处方总药费
    private float drug_fee;
    private float free_help_drug_fee;
    private String after_str;
    //参数对象
    /**
     * Config, drug, usage and other data all come from PrescriptionDetailBean. They are null until
     * a detail response has been stored.
     */
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    private String import_drug_json;
    //用药对象
    //组方的使用方法集合
    //药品用法
    //编辑用法使用的数据
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private String pAvatar;
    //信息
    private String pName;
    private String pProvince;
    private String pName2;
    private int pAge;
    private String pPhone;
    private BonusBean bonusBean;

    //问诊费计算 1-计算 0-不计算
    /**
     * Integer counterpart kept next to the float consultation_fee. The two are separate fields and
     * do not update each other.
     */
    private int consultation_fee_calc;

    private int doctor_id;
    //患者id
    // 患者id
    private int patient_id;
    //会话组ID
    private String dialogue_group_id;
    private String set_key;
    /**
     * Stored as a fraction, and shown to the popup as a whole percent.
     */
    //服务费率
    //服务费比
    private float service_fee_rate;
    private int point;

    /**
     * Popups are held as fields so the same instance can be reused. Each stays null until first
     * created.
     */
    private CommonTwoCustomBtnPopup commonTwoCustomBtnPopup;
    private CommonTwoPopup departmentAndDiseaseCommonTwoPopup;
    private int bonus_id;
    //隐藏问诊费
    private int hide_consultation_fee;
    // 问诊单id
    private int consult_answer_id;
    //问诊设置
    private int consultSet;
    /**
     * Reset to 1 whenever an amount is capped at g_max.
     */
    private float times;
    //草稿id
    // 草稿id
    private int draft_id;

    /**
     * 1 skips patient details; 2 needs phone and name; 3 allows a draft with a generated name.
     */
    //处方类型
    // 1 已有患者、2 重新创建
    private int prescription_type;

    /**
     * The flag fields (open_default_often_use, service_fee_rate_show, consultation_fee_show,
     * price_details_show, hide_consultation_fee) are ints, not booleans. Only the code that reads
     * them decides which values count as on.
     */
    private int open_default_often_use;

    //加收服务费rate模块展示 1-显示 0-不显示
    private int service_fee_rate_show;
    //问诊费模块展示 1-显示 0-不显示
    private int consultation_fee_show;

    private int result_other;

    /**
     * Mirrors drugUsageJson's number wherever the panel sets it.
     */
    private int drugNum;
    //草稿来源
    private int source;

    /**
     * Object fields, including these lists, are null until assigned. Code that iterates them has
     * to handle null as well as an empty list.
     */
    private List<PillTypeGNumListBean> mPillTypeList;
    private List<PillWeightListBean> mPillWeightList;

    /**
     * 图片
     **/
    /**
     * Picture entries are held as strings, separate from the images adapter below. Both have to be
     * kept in step when pictures are added or removed.
     */
    private List<String> pictureList;
    // 缺药选择popup
    private LackDrugsPopup lackDrugsPopup;
    private PillTypeAdapter pillTypeAdapter;
    private PillWeightAdapter pillWeightAdapter;
    private MedicalAdvicePopup medicalAdvicePopup;
    private HelpDrugPopup helpDrugPopup;
    private BBTHelpDrugPopup bbtHelpDrugPopup;
    private PermissionTopPopup permissionTopPopup;
    /**
     * Ingredient items for classify ids 3, 10 and 13 only; empty for every other classify.
     */
    //辅助药的集合
    // 草药辅药
    // list:帮配
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    //默认处方信息
    //药的集合
    // 处方单药材
    private List<PrescriptionDetailDrugJson> mDrugList;
    /**
     * The rows shown in the adapter: main drugs plus any out-of-stock ingredients.
     */
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    // 处方单药材
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    //确认开具处方
    private PrescriptionConfirmPopup prescriptionConfirmPopup;
    private PrescriptionMoneyDetailAdapter mMoneyAdapter;

    //药店id
    //所属药店id
    // 修改药房后的id,患者信息
    //选择的药房id
    private int drug_shop_id;
    //选择药方得订单信息
    // 药店信息
    /**
     * Its min_num_list holds the minimum powder weight and fee limits checked in operateFenji.
     */
    // Pharmacy information returned by the interface
    // 选定的药房
    //店铺药品分类
    private DrugClassifyPharmacyBean shopInfo;

    //药品信息对象
    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;
    //其他
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    //选择补贴后开具处方
    private PrescriptionDropDownPopup prescriptionDropDownPopup;

    //加收服务费rate计算 1-计算 0-不计算
    /**
     * Integer counterpart of the float service_fee_rate. Like the fee pair above, each must be set
     * on its own.
     */
    private int service_fee_rate_calc;
    private int minEatDays;

    // 进入处方单的来源页面
    private int from;
    //服务费类型
    private int service_fee_type;
    /**
     * The latest values passed to setAfter, capped at 30 when requested, updated even while
     * isAfterSet is true.
     */
    private int consultSetDefault;
    //用法
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;
    /**
     * Kept across dose-count changes and replaced only when a packaging id matches.
     */
    //选中的包装规格
    private PackagingListBean packinglistSelect;
    private int after_diagnosis_num;

    private ACache mACache;
    // 选中的替换药材
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;

    //oss
    /**
     * Alibaba Cloud OSS client. It is null until created, so every upload path needs it assigned
     * first.
     */
    private OSS mOss;
    private CommonImagesAdapter2 mAdapter1;
    /**
     * Raw-typed launcher, so launch() takes any input without a compile-time check. Like any
     * ActivityResultLauncher, it must be registered while the activity is being created, before it
     * reaches STARTED. Registering later throws an IllegalStateException.
     */
    private ActivityResultLauncher launcher;
    /**
     * 选择图片
     */
    /**
     * Photo-picker launcher for PickVisualMediaRequest. The same rule applies: register it during
     * creation, before STARTED, or registration throws.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia;

    //处方总费用展示 1-显示 0-不显示
    private int price_details_show;
    /**
     * Database handle. It is null until assigned, so any query made earlier fails.
     */
    private AppDatabase db;
    /**
     * Divided by pack_num to get the per-pack price that picks the decoction fee.
     */
    //每剂药的费用
    private float every_drug_fee;
    /**
     * A Runnable held as a field can still be queued after the activity finishes. Anything it
     * touches here may already be gone by then.
     */
    private Runnable searchRunnable;

    /**
     * Phone entries shown by mPatientPhoneAdapter. The list and the adapter must change together,
     * or the view goes stale.
     */
    private List<String> mPatientPhoneList;
    private PatientPhoneAdapter mPatientPhoneAdapter;
    /**
     * Always positive after init: a cached value below 0.001 becomes 1.
     */
    private float doctor_score_rate;
    //score
    /**
     * 1 means fees and discounts are entered and shown in points, converted with
     * doctor_score_rate.
     */
    private int doctor_rmb_to_score;
    /**
     * A PopupWindow that is still showing when the activity is destroyed leaks its window.
     * Whatever popup this field holds should be dismissed before the activity goes away.
     */
    private PopupWindow oldPopWindow;
    /**
     * adapter
     **/
    // Diagnosis suggestions
    private DiagnosisPromptAdapter diagnosisPromptAdapter;
    /**
     * The same leak rule applies to this ListPopupWindow. Dismiss it before the activity is
     * destroyed.
     */
    private ListPopupWindow diagnosisPromptPopupWindow;
    private ConsultationAfterServiceSetPopup consultationAfterServiceSetPopup;

    /**
     * Gift pack count and gift money for dosage-form pack items; bigFee is reset to 0 when there
     * is no gift.
     */
    /**
     * bigUse is the highest pack count. bigFee is the gift total for it, rounded to 2 places when
     * above 0.01.
     */
    /**
     * These bounds are plain ints with no ordering enforced here. Nothing stops minuse from
     * exceeding maxuse.
     */
    private int bigUse;
    /**
     * Upper end of the day range, also stored as max_time.
     */
    private int maxuse;
    /**
     * Reset to 0 each time the usage section is refreshed.
     */
    /**
     * Only bigFee is a float. bigUse, maxuse and minuse are ints, so any division among them
     * truncates unless one side is cast first.
     */
    private float bigFee;
    /**
     * Estimated day range, also stored on the usage as min and max time.
     */
    /**
     * minuse and maxuse are days of use, rounded up, from the lowest and highest output rate.
     */
    /**
     * Lower end of the day range, also stored as min_time.
     */
    //服用天數
    private int minuse;

    private int change_patient;
    private String default_province;
    private int default_province_id;
    //药类型
    private String classify_name;
    private int pill_type_id;
    //丸剂类型名称
    private String pill_type_name;
    /**
     * Grams per pill or per stick, shared by methods 3 and 5.
     */
    /**
     * 0 means no pill type is chosen for classify 5 to 7.
     */
    //每克约多少颗
    /**
     * Grams per root, taken from the first pill type entry, or 1.
     */
    //每克颗数
    private int pill_g_num;
    /**
     * 0 means no pill specification is chosen for classify 8.
     */
    //用于计算的规格
    //丸剂规格
    private int pill_specification;
    //类型id
    //药类型ID
    //分类ID
    // 药品分类id
    //选择的剂型id
    // Pharmacy ID
    private int drug_classify_id;
    //订单id
    // 订单id
    private int order_id;
    private String shop_name;
    // 药房信息、患者信息
    private String shop_logo;

    /**
     * ButterKnife fills these views only when it binds the layout, so they are null before that,
     * and the fields must not be private for the generated binding to reach them.
     */
    @BindView(R.id.act_p_usage_makenum_label)
    TextView usageMakenumLabel;//代煎规格

    @BindView(R.id.act_p_usage_makenum)
    TextView usageMakenum;//规格

    @BindView(R.id.act_p_usage_packtime)
    TextView usagePacktime;//小包装时间
    //2包

    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;//小包装时间
    //布局
    // Packaging time

    @BindView(R.id.act_p_usage_packmethod_label)
    TextView usagePackMethodLabel;//包装方式标题

    @BindView(R.id.act_p_usage_packmethod)
    TextView usagePackMethod;//包装方式

    @BindView(R.id.act_p_usage_pack_make_num_label)
    TextView usagePackMakeNumLabel;

    @BindView(R.id.act_p_usage_pack_make_num)
    TextView usagePackMakeNum;

    @BindView(R.id.act_p_usage_totalnum_txt)
    TextView usageTotalnumTxt;

    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;

    @BindView(R.id.act_p_usage_layoutthree3)
    RelativeLayout usageLayoutrLayoutThree3;

    @BindView(R.id.act_p_usage_layoutthree3_line)
    View usageLayoutrLayoutThree3Line;

    @BindView(R.id.act_p_usage_specify_name)
    TextView usageSpecifyName;

    @BindView(R.id.act_p_visiable1)
    TextView visiable1Txt;

    @BindView(R.id.act_p_visiable2)
    TextView visiable2Txt;

    @BindView(R.id.act_p_usage_make_specification_layout)
    LinearLayout usageMakeSpecificationlayout;//布局
    //Decoction specification

    @BindView(R.id.act_p_usage_make_layout)
    LinearLayout usageMakelayout; //布局

    @BindView(R.id.act_p_usage_make1)
    TextView usageMake1;//代煎

    @BindView(R.id.act_p_usage_make2)
    TextView usageMake2;//不代煎

    @BindView(R.id.act_p_usage_out)
    TextView usageOut;//用法

    @BindView(R.id.act_p_usage_layouttwo_totalnum)
    EditText usageLayouttwoTotalnum;

    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;

    @BindView(R.id.act_p_usage_layoutfour_totalnum)
    EditText usageLayoutfourTotalnum;

    @BindView(R.id.act_p_usage_layoutfive_totalnum)
    EditText usageLayoutfiveTotalnum;
    private int visitSet;
    private int visitSetDefault;

    /**
     * 0 counts as "not selected" in previewPrescription, so starting at 1 lets the sex check pass
     * until it is changed.
     */
    private int pSex = 1;
    private int pAgeUnit = 2;

    /**
     * Starts at 0, which leaves every amount unconverted until it is set to 1 and the shop has
     * is_convert == 1.
     */
    private int dose_input_method = 0;//为1时显示已授权自动换算新标药材剂量的提示
    private int old_drug_classify_id = 0;//上一次的剂型和药房，切换时用来判断是否重置用法数据
    private int old_drug_shop_id = 0;

    /**
     * -1 means no type or weight position is selected.
     */
    /**
     * -1 means no pill type is selected.
     */
    /**
     * Both start at -1, which is outside any list index.
     */
    private int pillTypePos = -1;

    /**
     * Both item listeners write the clicked position here, so it holds whichever list was tapped
     * last. -1 means nothing has been tapped yet.
     */
    /**
     * -1 means no pill weight entry is selected.
     */
    /**
     * -1 means no pill weight is selected.
     */
    private int pillWeightPos = -1;

    private boolean isShowMoneyDetail = false;

    /**
     * Starts null rather than empty, so every reader must check for null before iterating.
     */
    private List<PrescriptionMoneyBean> mMoneyList = null;

    /**
     * Both strings are joined into changeTxt; usageMakeStr is empty until a decoction choice is
     * made.
     */
    /**
     * Text shown in changeTxt for the chosen dosage type.
     */
    /**
     * These start as empty strings, not null, so they can be appended to or compared without a
     * null check.
     */
    private String usageEveryStr = "";//内服
    private String usageMakeStr = "";//代煎
    private String inputUseDecStr = "";

    private boolean isAfterSet = false;
    private boolean isConsultSet = false;
    private boolean isVisitSet = false;
    private boolean phoneSet = false;

    /**
     * This gates special decoction pricing in calculateMakeFee.
     */
    /**
     * Whether the special decoction is selected. setSpecialDecoction reads it, so set it before
     * calling that method.
     */
    private boolean isUsageSpecif = false;

    /**
     * Set to 0 by every branch of the usage refresh.
     */
    private int adviceDataType = 0; // 建议数据类型
    // 0医嘱注意事项   1用法说明
    // 用法

    /**
     * Emptied whenever the prescription type changes.
     */
    private String predict_time_tip = ""; // 建议预计煎药到货时间
    //预计服用时间提示
    private String weight_remark_tip = "";

    /**
     * Keyed by String in a HashMap, so a second entry under the same key replaces the first and
     * iteration order is not fixed.
     */
    private  Map<String, DrugReplaceItemBean> replaceItemBeanMap = new HashMap<>();

    /**
     * Scratch map for removeSameDrug; its contents mean nothing between calls.
     */
    private  Map<String, PrescriptionDetailDrugJson> removeDrugMap = new HashMap<>();

    /**
     * Filled by operateLackList; positions in it are stored as indexes on the selected items.
     */
    private List<DrugReplaceBean> replaceList = new ArrayList<>();
    private List<Integer> typeGList = new ArrayList<>();
    private List<Integer> typePackList = new ArrayList<>();

    /**
     * This Handler is created with the activity on the main thread, so the delayed dismissals run
     * on the UI thread.
     */
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity and
     * throws if that thread has none; searchHandler below names the main looper instead.
     */
    private Handler mHandler = new Handler();    //延时关闭loading
    private Handler mCreateHandler = new Handler();
    private boolean mCreating = false;    // 防止多次提交
    private int isOrderChange = 0; // 处方改配送方式
    private int isDepartmentAndDisease = 0;

    /**
     * Forwarded unchanged to the drug and pharmacy screens.
     */
    private int change_special_api = 0; // 是否用的新接口出参，标志判断数据值
    // 为2时走另外一套接口
    private int is_special = 0; // 是否特殊病医嘱

    private int assistant_doctor_id = 0;
    private boolean infoDiagnosisSet = false;
    private Handler searchHandler = new Handler(Looper.getMainLooper());

    /**
     * The adapter is built on this instance, so results must be swapped in place with clear and
     * addAll, never by reassigning the field.
     */
    private List<SyndromeEntity> diagnosisPromptList = new ArrayList<>();

    /**
     * Reads cached doctor settings, registers the result handlers and input watchers, then reads
     * the intent extras and requests the details. Watchers are attached before any text is filled
     * in.
     */
    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        pickMultipleMedia = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), list -> {
            if (list != null && !list.isEmpty()) {
                // The limit is computed as 21 minus the current list size. With 5 entries, 16 more
                // are accepted, and picks beyond that are cut from the end of the selection.
                int selectNum = 20 - pictureList.size() + 1;
                if (list.size() > selectNum) {
                    showToast("最多只能再选 " + selectNum + " 张");
                    list = list.subList(0, selectNum);
                }
                operatePicture(list);
            }
        });

        mACache = ACache.get(MyApplication.getInstance());

        if (mACache.getAsObject(Constants.KEY_ACACHE_doctor_score_rate) != null) {
            doctor_score_rate = (float) mACache.getAsObject(Constants.KEY_ACACHE_doctor_score_rate);
        }
        // A missing or near-zero cached rate falls back to 1, so the score rate is never 0.
        if (doctor_score_rate < 0.001F) {
            doctor_score_rate = 1;
        }

        // The doctor id is cached as a string and parsed here.
        if (mACache.getAsString(Constants.KEY_ACACHE_doctor_id) != null) {
            doctor_id = Integer.parseInt(mACache.getAsString(Constants.KEY_ACACHE_doctor_id));
        }

        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_special) != null) {
            is_special = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_special);
        }

        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_doctor_id) != null) {
            assistant_doctor_id = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_doctor_id);
        }

        // The button asks for doctor review only for assistants (is_assistant 1) who are not
        // special (is_special 0).
        if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null &&
                (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) == 1) {
            if (is_special == 0) {
                produceLayout.setText("生成处方给医生审核");
            }
        }
        db = DatabaseManager.getDatabase(this);
        DatabaseManager.checkAndImportData(this);

        initPatientPhoneAdapter();
        initDiagnosisPopup();//模糊查询popup

        //跳转页面返回数据处理

        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        // finish() does not end this callback. The remaining result-code checks
                        // still run against the same code.
                        if (result.getResultCode() == RESULT_OK) {
                            finish();
                        }

                        // Reloads the prescription for the patient and type chosen on the
                        // selection page. change_patient is cleared before reloading, while the
                        // draft, consult and prescription ids are kept.
                        if (result.getResultCode() == Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT_PG) {
                            if (result.getData() != null) {
                                prescription_type = result.getData().getIntExtra("prescription_type", 1);
                                patient_id = result.getData().getIntExtra("patient_id", 0);
                                source = result.getData().getIntExtra("source", 0);
                                order_id = result.getData().getIntExtra("order_id", 0);
                                result_other = result.getData().getIntExtra("result_other", 0);
                                change_patient = 0;
                                mPresenter.getDetails(patient_id, draft_id, order_id, prescription_type, from, consult_answer_id, prescription_id);
                                topScroll();
                            }
                        }

                        if (result.getResultCode() == Constants.RESULT_SELECT_SHOP_NOCHANGE) {

                            // The downgrade prompt is shown only after both a usage and a shop
                            // have been loaded.
                            if (drugUsageJson != null && shopInfo != null) {
                                showDJPrompt();//降级提醒
                            }
                            if (result.getData() != null) {
                                if (drugsData.getClassify_info() != null) {
                                    // A missing only_show_replace extra keeps the classify's
                                    // current value.
                                    int only_show_replace = result.getData().getIntExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                                    drugsData.getClassify_info().setOnly_show_replace(only_show_replace);
                                }

                                default_province = result.getData().getStringExtra("default_province");
                                changeAreaTxt.setText("配送至:" + default_province);
                                default_province_id = result.getData().getIntExtra("default_province_id", 0);

                            }

                        }

                        if (result.getResultCode() == Constants.RESULT_SELECT_DRUG_NOCHANGE) {
                            if (drugUsageJson != null && shopInfo != null) {
                                showDJPrompt();//降级提醒
                            }

                        }

                        if (result.getResultCode() == Constants.RESULT_SELECT_SHOP) { //选择药房返回处理
                            if (result.getData() != null) {
                                infoShopLogo.setVisibility(View.VISIBLE);
                                infoShopName.setVisibility(View.VISIBLE);

                                shop_logo = result.getData().getStringExtra("logo");
                                shop_name = result.getData().getStringExtra("shop_name");
                                default_province = result.getData().getStringExtra("default_province");
                                changeAreaTxt.setText("配送至:" + default_province);
                                default_province_id = result.getData().getIntExtra("default_province_id", 0);
                                GlideLoader.setCirclePicture(mActivity, infoShopLogo, shop_logo);
                                infoShopName.setText(shop_name);
                                // The shop and classify ids default to their current values, so a
                                // result without these extras keeps them. Name, logo and province
                                // have no fallback.
                                drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                                drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                                classify_name = result.getData().getStringExtra("classify_name");
                                infoShopType.setText(classify_name);

                                if (drugsData.getClassify_info() != null) {
                                    int only_show_replace = result.getData().getIntExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                                    drugsData.getClassify_info().setOnly_show_replace(only_show_replace);
                                }

                                shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");
                                // The converted standard type is used only when the shop allows
                                // conversion (is_convert 1) and the dose input method is 1. In
                                // every other case the adapter gets 0.
                                boolean isZT = shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1;
                                mPrescriptionDrugItemAdapter.setStandardType(isZT ? 1 : 0);

                                if (drugUsageJson != null) {
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
                                } else {
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);
                                }

                                //新老api切换
                                String drug_json = result.getData().getStringExtra("drug_json");

                                // A non-empty drug_json means the prices are fetched again from
                                // the presenter, which chooses the _2 API when change_special_api
                                // is 2. Otherwise the usage, the processing fee and then the total
                                // are recalculated locally, with the total computed last.
                                if (!CommonUtils.isJsonEmpty(drug_json)) {
                                    if (change_special_api == 2) {
                                        mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, false);
                                    } else {
                                        mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false);
                                    }

                                } else {
                                    operateClassifyUsage(false);//处理各种分类的有用用法
                                    changeAfter();
                                    //关联加工费
                                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                                    calculateMakeFee(make_price);
                                    //计算总价格
                                    setPrescriptionMoneyData();
                                }
                                // The reminder is appended to inputUseDecStr, not to the current
                                // text. Selecting a pharmacy again replaces the usage note instead
                                // of stacking another copy of the reminder.
                                if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                                }
                            }

                        }

                        if (result.getResultCode() == Constants.RESULT_SELECT_DRUG) { //选择信息药品的
                            if (result.getData() != null) {

                                shop_logo = result.getData().getStringExtra("logo");
                                shop_name = result.getData().getStringExtra("shop_name");
                                default_province = result.getData().getStringExtra("default_province");
                                changeAreaTxt.setText("配送至:" + default_province);
                                default_province_id = result.getData().getIntExtra("default_province_id", 0);
                                GlideLoader.setCirclePicture(mActivity, infoShopLogo, shop_logo);
                                infoShopName.setText(shop_name);
                                drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                                drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                                classify_name = result.getData().getStringExtra("classify_name");
                                infoShopType.setText(classify_name);
                                // The times extra falls back to 1.
                                times = result.getData().getFloatExtra("times", 1);

                                shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");

                                boolean isZT = shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1;
                                mPrescriptionDrugItemAdapter.setStandardType(isZT ? 1 : 0);

                                // A missing decoction_type extra keeps the current decoction type.
                                if (drugUsageJson != null) {
                                    int decoction_type = result.getData().getIntExtra("decoction_type", drugUsageJson.getDecoction_type());
                                    drugUsageJson.setDecoction_type(decoction_type);
                                }

                                if (drugUsageJson != null) {
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
                                } else {
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);
                                }

                                String drugStr = result.getData().getStringExtra("drug_json");
                                if (!TextUtils.isEmpty(drugStr)) {

                                    LogHelper.write("RESULT_SELECT_DRUG===" + drugStr);

                                    List<PrescriptionDetailDrugJson> drugJsons = new Gson().fromJson(drugStr,
                                            new TypeToken<List<PrescriptionDetailDrugJson>>() {
                                            }.getType());

                                    // All three lists are emptied before refilling, so a selection
                                    // that returns an empty array clears the previous drugs.
                                    mDrugList.clear();
                                    mHelpDrugList.clear();
                                    mDrugRecyclerList.clear();
                                    // Gson returns null for the JSON literal null, which is why
                                    // null is handled here together with an empty list.
                                    if (drugJsons != null && drugJsons.size() > 0) {
                                        selectNonePharmacy.setVisibility(View.GONE);
                                        selectPharmacy.setVisibility(View.VISIBLE);
                                        drugRecycler.setVisibility(View.VISIBLE);

                                        //原始值查看
                                        int type = CommonUtils.getAutoChangeSeeType();
                                        // The pre-conversion dose view follows the saved
                                        // preference only for classify ids 1 and 10. Other
                                        // classifies always hide it, although the toggle label
                                        // below still reflects the saved preference.
                                        if (drug_classify_id == 1 || drug_classify_id == 10) {
                                            mPrescriptionDrugItemAdapter.setSeeOriginalValue(type);
                                        } else {
                                            mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);
                                        }

                                        if (type == 0) {
                                            autochangeSeeTxt.setText("查看换算前剂量");
                                            autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
                                        } else {
                                            autochangeSeeTxt.setText("隐藏换算前剂量");
                                            autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
                                        }
                                        // For classify ids 3, 10 and 13, ingredient items
                                        // (is_ingredient != 0) go to mHelpDrugList. They appear in
                                        // the drug list only when out of stock. All other
                                        // classifies put every item in both lists and leave
                                        // mHelpDrugList empty.
                                        if (drug_classify_id != 3 && drug_classify_id != 10 && drug_classify_id != 13) {
                                            mDrugList.addAll(drugJsons);
                                            mDrugRecyclerList.addAll(drugJsons);
                                            operateStandardDruglist();
                                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                        } else {
                                            for (int i = 0; i < drugJsons.size(); i++) {
                                                PrescriptionDetailDrugJson drugJsonItem = drugJsons.get(i);
                                                if (drugJsonItem.getIs_ingredient() == 0) {
                                                    mDrugList.add(drugJsonItem);
                                                    mDrugRecyclerList.add(drugJsonItem);

                                                } else {
                                                    if (drugJsonItem.getIs_lack_stock() == 1) {//缺货加入
                                                        mDrugRecyclerList.add(drugJsonItem);
                                                    }
                                                    mHelpDrugList.add(drugJsonItem);
                                                }
                                            }
                                            operateStandardDruglist();
                                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                        }

                                        // The shortage banner shows one drug name and the number
                                        // of drugs out of stock.
                                        if (isDrugLack()) {//缺药
                                            selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                                            selectLackdrugTxt.setText(getDrugLackName() + "等" + getDrugLackCount() + "味药材缺药");
                                        } else {
                                            selectLackdrugPharmacy.setVisibility(View.GONE);
                                        }
                                        operateHelpDrugModerate();
                                        setDrugHelpTxt();
                                    } else {
                                        selectNonePharmacy.setVisibility(View.VISIBLE);
                                        selectPharmacy.setVisibility(View.GONE);
                                        drugRecycler.setVisibility(View.GONE);
                                        //缺药
                                        selectLackdrugPharmacy.setVisibility(View.GONE);
                                    }
                                    operateClassifyUsage(false);//处理各种分类的有用用法
                                    changeAfter();

                                    // mDrugList holds only main drugs. A selection for classify 3,
                                    // 10 or 13 that contains only ingredients therefore shows a
                                    // service fee of "0元".
                                    if (mDrugList.size() == 0) {
                                        serviceFeeInput.setText("0" + "元");
                                    } else {
                                        // Any service_fee_type other than 0 is shown as "已设置".
                                        if (service_fee_type == 0) {
                                            serviceFeeInput.setText("系统默认");
                                        } else if (service_fee_type == 1) {
                                            serviceFeeInput.setText("已设置");
                                        } else {
                                            serviceFeeInput.setText("已设置");
                                        }
                                    }

                                    //关联加工费
                                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                                    calculateMakeFee(make_price);

                                    //计算总价格
                                    setPrescriptionMoneyData();
                                } else {
                                    // Without a drug_json, only the usage is refreshed; the
                                    // processing fee and total stay as they were.
                                    operateClassifyUsage(false);//处理各种分类的有用用法
                                    changeAfter();
                                }
                                if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                                    // The text is built from inputUseDecStr, so repeated drug
                                    // selections do not accumulate reminders.
                                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                                }
                            }
                        }

                        //更换患者
                        if (result.getResultCode() == Constants.RESULT_CHANGE_PATIENT) {
                            if (result.getData() != null) {
                                int temp_patient_id = patient_id;
                                // Without a patient_id extra the current patient is kept. The
                                // details are not reloaded on this path; only the header fields
                                // are replaced.
                                patient_id = result.getData().getIntExtra("patient_id", temp_patient_id);
                                pAvatar = result.getData().getStringExtra("patient_avatar");
                                GlideLoader.setCirclePicture(mActivity, infoAvatar, pAvatar);
                                pName = result.getData().getStringExtra("patient_name");
                                infoInfoname.setText(pName);
                                pSex = result.getData().getIntExtra("patient_gender", 0);
                                pAge = result.getData().getIntExtra("patient_age", 0);
                                pAgeUnit = result.getData().getIntExtra("patient_age_unit", 0);
                                pPhone = result.getData().getStringExtra("patient_mobile");
                                pProvince = result.getData().getStringExtra("patient_province");
                                // Only genders 1 and 2 restyle the header. Other values keep the
                                // colour and icon of the previous patient.
                                switch (pSex) {
                                    case 1:
                                        patientAge.setTextColor(Color.parseColor("#565FFF"));
                                        patientSex.setImageResource(R.mipmap.icon_male2);
                                        break;
                                    case 2:
                                        patientAge.setTextColor(Color.parseColor("#FF78A1"));
                                        patientSex.setImageResource(R.mipmap.icon_female2);
                                        break;
                                }
                                patientAge.setText(pAge + "");
                                if (TextUtils.isEmpty(pProvince)) {
                                    patientProvince.setVisibility(View.GONE);
                                } else {
                                    patientProvince.setText(pProvince);
                                    patientProvince.setVisibility(View.VISIBLE);
                                }
                                infoInfoinfo.setText(pPhone);
                            }

                        }

                        // Reloads the details for the same patient, using the returned
                        // prescription type and change_patient flag.
                        if (result.getResultCode() == Constants.RESULT_CHANGE_PATIENT_INFO) {//修改患者信息 切换处方
                            prescription_type = result.getData().getIntExtra("prescription_type", 1);
                            change_patient = result.getData().getIntExtra("change_patient", 0);
                            mPresenter.getDetails(patient_id, draft_id, order_id, prescription_type, from, consult_answer_id, prescription_id);
                            topScroll();
                        }

                        if (result.getResultCode() == Constants.RESULT_SERVICE_SET) { //服务设置返回处理
                            if (result.getData() != null) {
                                after_diagnosis_num = result.getData().getIntExtra("after_diagnosis_num", 0);
                                // The after-diagnosis count is pushed to the popup only if it has
                                // been opened.
                                if (consultationAfterServiceSetPopup != null) {
                                    consultationAfterServiceSetPopup.refreshNum(after_diagnosis_num);
                                }

                            }

                        }

                        //电子签名回调
                        if (result.getResultCode() == Constants.RESULT_SIGNATURE) {
                            if (result.getData() != null) {
                                // The signature image URL is handed to the presenter as returned,
                                // without a null check here.
                                String sign_img_url = result.getData().getStringExtra("sign_img_url");
                                mPresenter.set_sign(sign_img_url);
                            }
                        }
                        if (result.getResultCode() == Constants.RESULT_DEPARTMENT_DISEASE) {
                            // Only a popup created at start-up for missing specialties is
                            // dismissed here.
                            if (departmentAndDiseaseCommonTwoPopup != null) {
                                departmentAndDiseaseCommonTwoPopup.dismiss();
                            }

                        }
                    }
                });

        infoPhone.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                // While phoneSet is true, the search is skipped and the suggestion list is left as
                // it is.
                if (!phoneSet) {

                    // The search starts at 3 trimmed characters. Shorter input clears and hides
                    // the suggestions.
                    if (editable.toString().trim().length() > 2) {
                        mPresenter.searchPhone(editable.toString().trim());
                    } else {
                        mPatientPhoneList.clear();
                        mPatientPhoneAdapter.notifyDataSetChanged();
                        phoneRecyclerLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        infoAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // pAgeUnit 1 means the age is entered in months, capped at 36. Any other unit is
                // years, capped at 150. Going over the cap clears the field; the watcher then sees
                // empty text and does nothing.
                if (pAgeUnit == 1) {
                    if (editable.toString().trim().length() > 0) {
                        if (Integer.parseInt(editable.toString().trim()) > 36) {
                            showToast("最多输入36个月");
                            infoAge.setText("");
                            return;
                        }
                    }
                } else { //岁的处理
                    if (editable.toString().trim().length() > 0) {
                        if (Integer.parseInt(editable.toString().trim()) > 150) {
                            showToast("最多输入150岁");
                            infoAge.setText("");
                            return;
                        }
                    }
                }
            }
        });

        //关注诊断输入
        infoDiagnosis.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A diagnosis_api of 0 turns the prompt lookup off entirely.
                if (otherData.getDiagnosis_api() == 0) {
                    return;
                }
                if (infoDiagnosisSet) { //修改输入不调用匹配接口
                    return;
                }
                if (editable.toString().trim().length() > 0) {

                    //已经弹窗且已经命中时不用查询
                    if (diagnosisPromptPopupWindow.isShowing()) {
                        if (diagnosiscontains(editable.toString())) {
                            return;
                        }
                    }
                    // Each keystroke cancels the pending lookup and schedules a new one, so only
                    // text left unchanged for 500ms reaches the search.
                    if (searchRunnable != null) {
                        searchHandler.removeCallbacks(searchRunnable); // 移除之前未执行的查询任务
                    }
                    String keyword = editable.toString().trim();
                    // Only the text after the last comma is searched. "感冒,头" searches "头". Since
                    // split drops trailing empty strings, "感冒," searches "感冒" again.
                    if (keyword.contains(",")) {
                        String[] keySplit = keyword.split(",");
                        keyword = keySplit[keySplit.length - 1];
                    }
                    final String finalKeyword = keyword;
                    searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!finalKeyword.isEmpty()) {
                                doSearch(finalKeyword);
                            } else if (finalKeyword.isEmpty()) {
                                diagnosisPromptList.clear();
                                if (diagnosisPromptAdapter != null) {
                                    diagnosisPromptAdapter.notifyDataSetChanged();
                                }
                                diagnosisPromptPopupWindow.dismiss();
                            }
                        }
                    };
                    searchHandler.postDelayed(searchRunnable, 500); // 延迟500毫秒执行查询任务
                } else {
                    diagnosisPromptList.clear();
                    if (diagnosisPromptAdapter != null) {
                        diagnosisPromptAdapter.notifyDataSetChanged();
                    }
                    diagnosisPromptPopupWindow.dismiss();
                }

            }
        });

        /**
         * 方法1
         */
        //总输入框
        usageTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    if (drugNum > 500) {
                        showToast("最大剂数不得高于500剂");
                        // Writing "500" back fires this watcher again with a value inside the
                        // limit. That second pass is the one that stores the number and
                        // recalculates, so this pass can return without doing any work.
                        usageTotalnum.setText("500");
                        usageTotalnum.setSelection(usageTotalnum.getText().toString().length());
                        return;
                    } else {
                        if (drugUsageJson == null) {
                            return;
                        }
                        drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                        if (drug_classify_id == 1) {
                            // Days are the total number of packs divided by the packs taken per
                            // day, rounded up. For example, 7 doses × 2 packs = 14 packs. At 2
                            // times a day × 1 pack per time that is 7 days, so the picker offers
                            // up to 7 + 3 = 10 days.
                            int roll_num = (int) Math.ceil((double) drugUsageJson.getNumber() * drugUsageJson.getPack_num() / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                            int roll_total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            usageExplain2.setText("共计出" + roll_total + "包," + "预计可服用" + roll_num + "天");
                            int maxTimg = roll_num + 3;
                            setAfter(maxTimg, roll_num, true, false);
                        } else if (drug_classify_id == 2 || drug_classify_id == 12) {
                            if (drugUsageJson != null) {
                                if (drugUsageJson.getDecoction_type() == 0) {
                                    //普通 显示到中间

                                    int roll_total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                    int roll_num = (int) Math.ceil((double) roll_total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));

                                    usageExplain2.setText("共计出" + roll_total + "包," + "预计可服用" + roll_num + "天");
                                    int maxTimg = roll_num + 3;
                                    setAfter(maxTimg, roll_num, true, false);
                                } else {
                                    // For non-standard decoction types the day picker is driven by
                                    // the dose count itself, again with three extra choices.
                                    int max = drugUsageJson.getNumber() + 3;//可服用加三个可选择天数

                                    setAfter(max, drugUsageJson.getNumber(), true, false);
                                }
                            } else {
                                int max = drugUsageJson.getNumber() + 3;//可服用加三个可选择天数

                                setAfter(max, drugUsageJson.getNumber(), true, false);
                            }

                        } else if (drug_classify_id == 11) {//合剂 显示到中间

                            DrugClassifyPharmacyBean.HejianFunBean hejian_fun = shopInfo.getHejian_fun();
                            // The pack-based day estimate is used only when the shop's hejian
                            // settings have a pack count of 1 or a times-per-dose of 1. Otherwise
                            // the entered dose count decides the days.
                            if (hejian_fun.getPack_num() == 1 || hejian_fun.getDoses_time_num() == 1) {
                                int roll_total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                int roll_num = (int) Math.ceil((double) roll_total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                usageLayoutOne5.setVisibility(View.VISIBLE);
                                usageExplain2.setText("共计出" + roll_total + "包," + "预计可服用" + roll_num + "天");
                                int maxTimg = roll_num + 3;
                                setAfter(maxTimg, roll_num, true, false);
                            } else {
                                int max = drugNum + 3;//可服用加三个可选择天数
                                setAfter(max, drugNum, true, false);
                            }

                        }
                        changeAfter();
                        //关联加工费
                        DrugClassifyPharmacyBean.MakePriceBean hejian_fun = shopInfo.getMake_price();
                        calculateMakeFee(hejian_fun);
                        //计算总价格
                        setPrescriptionMoneyData();
                    }
                }
            }
        });
        usageTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //修改选中尺度显示
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    // The minimum depends on decoction type: type 0 uses getNum, other types use
                    // getNum_1, and type -1 skips the check. Writing the minimum back fires the
                    // text watcher, which recalculates with it.
                    if (drugUsageJson.getDecoction_type() != -1) {
                        if (drugUsageJson.getDecoction_type() == 0) {
                            if (drugNum < min_num_list.getNum()) {
                                showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                                LogHelper.write("usageTotalnum111");
                                usageTotalnum.setText(min_num_list.getNum() + "");
                            }
                        } else {
                            if (drugNum < min_num_list.getNum_1()) {
                                showToast("最低剂数不得低于" + min_num_list.getNum_1() + "剂");
                                LogHelper.write("usageTotalnum111");
                                usageTotalnum.setText(min_num_list.getNum_1() + "");
                            }
                        }
                    }
                }
            }
        });

        /**
         * 方法2
         */
        //总输入框
        usageLayouttwoTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    if (drugNum > 500) {
                        showToast("最大剂数不得高于500剂");
                        usageLayouttwoTotalnum.setText("500");
                        usageLayouttwoTotalnum.setSelection(usageLayouttwoTotalnum.getText().toString().length());
                        return;
                    } else {
                        if (drugUsageJson == null) {
                            return;
                        }
                        drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                        // In this method the total is refreshed before the packing estimate, while
                        // method 1 refreshes it last.
                        setPrescriptionMoneyData();
                        // Packing type 0 skips the whole output estimate. Types 1, 2 and 3 label
                        // the per-dose unit as 包, 片 and g.
                        if (drugUsageJson.getPacking_type() != 0) {
                            List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                            for (int i = 0; i < packaging_list.size(); i++) {
                                if (packaging_list.get(i).getId() == drugUsageJson.getPacking_id()) {
                                    packinglistSelect = packaging_list.get(i);
                                }
                            }
                            // packinglistSelect is only defaulted when it is still null. If
                            // packing_id matches nothing, an earlier selection stays in place.
                            // When several entries match, the last one wins.
                            if (packinglistSelect == null) {
                                if (packaging_list.size() > 0) {
                                    packinglistSelect = packaging_list.get(0);//默认
                                }
                            }
                            usageLayoutTwo5.setVisibility(View.VISIBLE);
                            usagePackMethod.setText(drugUsageJson.getPacking_modes());
                            if (mHelpDrugList.size() > 0) {
                                setDrugHelpTxt();
                            }
                            usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                            usageLayoutTwoEveryNum.setText(drugUsageJson.getPack_num() + "");
                            float drug_weight = getTotalDrugWeightWithoutHelp();
                            float output_rate_min = shopInfo.getOutput_rate_min();
                            float output_rate_max = shopInfo.getOutput_rate_max();
                            // Worked example: 500g of herbs at output rates 0.3–0.4 gives
                            // 150–200g. With 10 per package that is 15–20 units, and at 1 per dose
                            // × 3 doses a day that is 5–7 days.
                            int estimate_min_total = (int) (Math.ceil(drug_weight * output_rate_min));
                            int estimate_max_total = (int) (Math.ceil(drug_weight * output_rate_max));
                            int per_num = packinglistSelect.getNum();
                            // A package size of 0 or less is treated as 1, so the estimate never
                            // divides by zero here.
                            if (per_num <= 0) {
                                per_num = 1;
                            }
                            int estimate_min = (int) (Math.ceil(estimate_min_total / (double) per_num));
                            int estimate_max = (int) (Math.ceil(estimate_max_total / (double) per_num));
                            String unit = packinglistSelect.getUnit();

                            int single_time_total = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                            weight_remark_tip = "";
                            usageLayoutTwo4.setVisibility(View.VISIBLE);
                            int estimate_min_days = (int) (Math.ceil(estimate_min / (double) single_time_total));
                            int estimate_max_days = (int) (Math.ceil(estimate_max / (double) single_time_total));
                            usageLayoutTwoDec.setText("预计出" + estimate_min + unit + "-" + estimate_max + unit + ",预计可服用" + estimate_min_days + "天~" + estimate_max_days + "天");
                            predict_time_tip = "预计出" + estimate_min + unit + "-" + estimate_max + unit + ",预计可服用" + estimate_min_days + "天~" + estimate_max_days + "天";
                            usageLayoutTwo6.setVisibility(View.VISIBLE);
                            if (drugUsageJson.getPacking_type() == 1) {
                                usageLayoutTwoEveryNumUnit.setText("包");
                            } else if (drugUsageJson.getPacking_type() == 2) {
                                usageLayoutTwoEveryNumUnit.setText("片");
                            } else if (drugUsageJson.getPacking_type() == 3) {
                                usageLayoutTwoEveryNumUnit.setText("g");
                            }
                            // The note shows the weight without help materials and the output
                            // range at the shop's rates as whole percents.
                            weight_remark_tip = "注：药材总重量为" + drug_weight + "克，预计出膏:" + estimate_min_total + "g~" + estimate_max_total + "g" + "(出膏率占药材总重的" + (int) (output_rate_min * 100) + "%~" + (int) (output_rate_max * 100) + "%)";
                            usageLayoutTwo4_1.setText(weight_remark_tip);

                            //最低重量校验（除去辅助用料）
                            float sub_total = getTotalDrugWeightWithoutHelp();
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            // The minimum-weight warning ignores help materials.
                            if (sub_total < min_num_list.getWeight()) {
                                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + sub_total + "g");
                            } else {
                                usageLayoutTwoWarn.setVisibility(View.GONE);
                            }
                        }

                        changeAfter();
                        //关联加工费
                        DrugClassifyPharmacyBean.MakePriceBean hejian_fun = shopInfo.getMake_price();
                        calculateMakeFee(hejian_fun);
                    }
                }
            }
        });
        usageLayouttwoTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //修改选中尺度显示
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    // The minimum is enforced only when focus leaves the field, so the doctor can
                    // type intermediate values below it.
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayouttwoTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });

        //每次包数输入框
        usageLayoutTwoEveryNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    int pack_num = Integer.parseInt(editable.toString().trim());
                    if (pack_num > 500) {
                        showToast("最大包数不得高于500");
                        usageLayoutTwoEveryNum.setText("500");
                        usageLayoutTwoEveryNum.setSelection(usageLayoutTwoEveryNum.getText().toString().length());
                        return;
                    } else if (pack_num == 0) {
                        showToast("包数不能为0");
                    } else {
                        if (drugUsageJson == null) {
                            return;
                        }
                        drugUsageJson.setPack_num(Integer.parseInt(editable.toString().trim()));
                        setPrescriptionMoneyData();
                        //最低重量校验（除去辅助用料）
                        float sub_total = getTotalDrugWeightWithoutHelp();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        if (sub_total < min_num_list.getWeight()) {
                            usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                            usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + sub_total + "g");
                        } else {
                            usageLayoutTwoWarn.setVisibility(View.GONE);
                        }

                        int single_time_total = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                        float drug_weight = getTotalDrugWeightWithoutHelp();
                        float output_rate_min = shopInfo.getOutput_rate_min();
                        float output_rate_max = shopInfo.getOutput_rate_max();
                        int estimate_min_total = (int) (Math.ceil(drug_weight * output_rate_min));
                        int estimate_max_total = (int) (Math.ceil(drug_weight * output_rate_max));
                        // The estimate reuses the package chosen by the dose-count watcher.
                        int per_num = packinglistSelect.getNum();
                        if (per_num <= 0) {
                            per_num = 1;
                        }
                        int estimate_min = (int) (Math.ceil(estimate_min_total / (double) per_num));
                        int estimate_max = (int) (Math.ceil(estimate_max_total / (double) per_num));
                        String unit = packinglistSelect.getUnit();
                        int estimate_min_days = (int) (Math.ceil(estimate_min / (double) single_time_total));
                        int estimate_max_days = (int) (Math.ceil(estimate_max / (double) single_time_total));
                        usageLayoutTwoDec.setText("预计出" + estimate_min + unit + "-" + estimate_max + unit + ",预计可服用" + estimate_min_days + "天~" + estimate_max_days + "天");
                        predict_time_tip = "预计出" + estimate_min + unit + "-" + estimate_max + unit + ",预计可服用" + estimate_min_days + "天~" + estimate_max_days + "天";
                        usageLayoutTwo6.setVisibility(View.VISIBLE);
                        //关联加工费
                        DrugClassifyPharmacyBean.MakePriceBean hejian_fun = shopInfo.getMake_price();
                        calculateMakeFee(hejian_fun);
                    }
                }
            }
        });

        /**
         * 方法3
         */
        //总输入框
        usageLayoutthreeTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    if (drugNum > 500) {
                        showToast("最大剂数不得高于500剂");
                        usageLayoutthreeTotalnum.setText("500");
                        usageLayoutthreeTotalnum.setSelection(usageLayoutthreeTotalnum.getText().toString().length());
                        return;
                    } else {
                        if (drugUsageJson == null) {
                            return;
                        }
                        drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                        setPrescriptionMoneyData();
                        // The method-3 weight includes help materials, while methods 2 and 5
                        // exclude them.
                        float drug_weight = getTotalDrugWeight();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        int per_time_pill_num = pill_g_num * drugUsageJson.getDose_per_time();
                        float output_rate_min = shopInfo.getOutput_rate_min();
                        float output_rate_max = shopInfo.getOutput_rate_max();

                        if (drug_weight < min_num_list.getWeight()) {
                            usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                            usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + drug_weight + "g");
                        } else {
                            usageLayoutThreeWarn.setVisibility(View.GONE);
                        }
                        if (drug_classify_id == 5) {

                            // Below the minimum weight, the estimate rows are hidden and the day
                            // picker is limited to 1.
                            if (drug_weight < min_num_list.getWeight()) {
                                usageLayoutThree4.setVisibility(View.GONE);
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, false, false);
                            } else {
                                usageLayoutThree4.setVisibility(View.VISIBLE);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                                int estimate_min_total = (int) (Math.ceil(drug_weight * output_rate_min));
                                int estimate_max_total = (int) (Math.ceil(drug_weight * output_rate_max));
                                List<Integer> daysList = new ArrayList<>();
                                if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                    int estimate_min_days = (int) Math.ceil((double) estimate_min_total / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                    int estimate_max_days = (int) Math.ceil((double) estimate_max_total / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                    for (int i = estimate_min_days; i <= estimate_max_days; i++) {
                                        daysList.add(i);
                                    }
                                }
                                // If the per-time dose or the daily doses are 0, or min days
                                // exceed max days, the list falls back to a single 1-day entry, so
                                // get(mider) always has an element.
                                if (daysList.size() == 0) {
                                    daysList.add(1);
                                }
                                //默认显示中间
                                int mider = daysList.size() / 2;
                                int take_days = daysList.get(mider);
                                drugUsageJson.setTake_days(take_days);
                                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                                int autoEatDay = drugUsageJson.getTake_days();
                                usageLayoutThreeEatDay.setText("可服用" + autoEatDay + "天");
                                int useTotal = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * autoEatDay;

                                // With show_g_num_txt 0, only the gram output is shown. Otherwise
                                // the pills per gram and per dose are included.
                                if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {//只展示g值
                                    usageLayoutThreeDec.setText("出丸量约" + useTotal + "g" + "±5%");
                                } else {
                                    usageLayoutThreeDec.setText("1g" + "约" + pill_g_num + "颗，每次约" + per_time_pill_num + "颗，" + "出丸量约" + useTotal + "g" + "±5%");
                                }

                                usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            }
                        } else if (drug_classify_id == 8) {
                            // With a pill_specification of 0, no day estimate is made and 1 day is
                            // offered.
                            if (pill_specification == 0) {//不用计算服用天数
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, true, false);
                            } else {
                                // Unlike the other pill types, the output totals are truncated
                                // rather than rounded up. Pill counts are whole pills per
                                // pill_specification grams.
                                int estimate_min_total = (int) (drug_weight * output_rate_min);
                                int estimate_max_total = (int) (drug_weight * output_rate_max);
                                int estimate_min = estimate_min_total / pill_specification;//最小出丸量
                                int estimate_max = estimate_max_total / pill_specification;
                                // The per-time dose is capped so one day's doses cannot exceed the
                                // largest pill estimate. For example, 300g at rates 0.8–0.9 gives
                                // 240–270g. With pill_specification 3 that is 80–90 pills, and 3
                                // doses a day caps each dose at 30 pills. At 10 pills per dose
                                // that is 30 a day, so ceil(80/30) = 3 and ceil(90/30) = 3 days.
                                int doses_per_time = estimate_max / drugUsageJson.getDoses_num();
                                if (drugUsageJson.getDose_per_time() > doses_per_time) {
                                    drugUsageJson.setDose_per_time(doses_per_time);
                                    usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                                }
                                int useTotal = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();//每天的服用量
                                int estimate_min_days = (int) (Math.ceil(estimate_min / (double) useTotal));
                                int estimate_max_days = (int) (Math.ceil(estimate_max / (double) useTotal));
                                minuse = estimate_min_days;
                                maxuse = estimate_max_days;
                                drugUsageJson.setMin_time(estimate_min_days);
                                drugUsageJson.setMax_time(estimate_max_days);
                                usageLayoutThreeDec.setText("出丸量约" + estimate_min_total + "-" + estimate_max_total + "g，大约" + estimate_min + "-" + estimate_max + "颗，大约服用" + estimate_min_days + "天-" + estimate_max_days + "天");
                                setAfter(estimate_min_days, estimate_min_days, true, false);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (drug_weight < min_num_list.getWeight()) {
                                usageLayoutThree4.setVisibility(View.GONE);
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, false, false);
                            } else {
                                usageLayoutThree4.setVisibility(View.VISIBLE);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                                int useTotal = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();//每天的服用量
                                // A pill_g_num of 0 shows 0 days instead of dividing the output
                                // weight.
                                if (pill_g_num == 0) {//使用天数为0
                                    minuse = 0;
                                    maxuse = 0;
                                } else {

                                    minuse = (int) Math.ceil((drug_weight * output_rate_min) / (useTotal));
                                    maxuse = (int) Math.ceil((drug_weight * output_rate_max) / (useTotal));
                                }

                                if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                    usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                                } else {
                                    usageLayoutThreeDec.setText("1g" + "约" + pill_g_num + "颗，每次约" + per_time_pill_num + "颗，" + "大约服用" + minuse + "天-" + maxuse + "天");
                                }
                                setAfter(minuse, minuse, true, false);
                            }
                        }

                        changeAfter();
                        //关联加工费
                        DrugClassifyPharmacyBean.MakePriceBean hejian_fun = shopInfo.getMake_price();
                        calculateMakeFee(hejian_fun);
                    }
                }
            }
        });
        usageLayoutthreeTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //修改选中尺度显示
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutthreeTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });

        /**
         * 方法4
         */

        //总输入框
        usageLayoutfourTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    if (drugNum > 500) {
                        showToast("最大剂数不得高于500剂");
                        usageLayoutfourTotalnum.setText("500");
                        usageLayoutfourTotalnum.setSelection(usageLayoutfourTotalnum.getText().toString().length());
                        return;
                    } else {
                        if (drugUsageJson == null) {
                            return;
                        }
                        drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                        //计算总价格
                        setPrescriptionMoneyData();
                        float drug_weight = getTotalDrugWeight();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        float min_total_weight = min_num_list.getWeight();
                        String errors = "";
                        // When both a minimum weight and a minimum drug fee are set, either one is
                        // enough; the warning appears only when both are unmet. For example, with
                        // limits of 500g and 300元, 400g of herbs at 350元 passes. When only one
                        // limit is above 0.001, that limit alone decides.
                        if (min_total_weight > 0.001F && min_num_list.getTotal_money() > 0.001F) {
                            // drug_fee is read after setPrescriptionMoneyData has run above, so it
                            // reflects the dose count just entered.
                            if (drug_weight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                                errors = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                            }
                        } else {
                            if (min_num_list.getWeight() > 0.001F) {
                                if (drug_weight < min_num_list.getWeight()) {
                                    errors = "打粉重量须超过" + min_num_list.getWeight() + "g";

                                }
                            } else if (min_num_list.getTotal_money() > 0.001F) {
                                if (drug_fee < min_num_list.getTotal_money()) {
                                    errors = "订单药费须超过" + min_num_list.getTotal_money() + "元";

                                }
                            }
                        }
                        if (!TextUtils.isEmpty(errors)) {//不满足标准
                            usageLayoutFourWarn.setVisibility(View.VISIBLE);
                            usageLayoutFourWarnDec.setText(errors);
                            usageLayoutFour3.setVisibility(View.GONE);
                            usageLayoutFour4.setVisibility(View.GONE);
                            usageLayoutFour5.setVisibility(View.GONE);
                            usageLayoutFour6.setVisibility(View.GONE);
                            // When the minimum is not met, all detail rows are hidden and only 1
                            // day is offered.
                            setAfter(1, 1, true, false);
                            changeAfter();
                        } else {
                            usageLayoutFourWarn.setVisibility(View.GONE);
                            usageLayoutFour3.setVisibility(View.VISIBLE);
                            usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                            // All_pack is reset to 0 on every recalculation, so the total-count
                            // box further down always shows its "总出…数" placeholder on this path
                            // and never a stale count.
                            drugUsageJson.setAll_pack(0);

                            // Without a chosen dosage form, the day picker gets number + 3 options
                            // with the dose count preselected. The method then returns before the
                            // processing fee is recalculated.
                            if (drugUsageJson.getDosage_id() == 0) {//未选择
                                int max = drugUsageJson.getNumber() + 3;//可服用加三个可选择天数
                                setAfter(max, drugUsageJson.getNumber(), true, false);
                                changeAfter();
                                return;
                            }
                            usageLayoutFour4.setVisibility(View.VISIBLE);
                            usageLayoutFour5.setVisibility(View.VISIBLE);
                            usageLayoutFour6.setVisibility(View.VISIBLE);
                            int dosage_id = drugUsageJson.getDosage_id();
                            int type_id = drugUsageJson.getType_id();
                            DrugClassifyPharmacyBean.PackTypeJsonBean packTypeBigBean = getPackTypeJsonBean(dosage_id, type_id);

                            //损耗
                            float output_rate_min = packTypeBigBean.getOutput_rate_min();
                            float output_rate_max = packTypeBigBean.getOutput_rate_max();

                            // Loss percentages come from the opposite output rate. Rates 0.7–0.9
                            // give a minimum loss of ceil(100 × 0.1) = 10% and a maximum of
                            // ceil(100 × 0.3) = 30%.
                            int sunahoamin = (int) Math.ceil(100 * (1 - output_rate_max));
                            int sunhaomax = (int) Math.ceil(100 * (1 - output_rate_min));

                            int single_total = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                            minuse = (int) Math.ceil((drug_weight * output_rate_min) / single_total);
                            maxuse = (int) Math.ceil((drug_weight * output_rate_max) / single_total);
                            drugUsageJson.setMin_time(minuse);
                            drugUsageJson.setMax_time(maxuse);
                            // calc_type 1 shows the loss percentage. Any other value shows the
                            // packable count in the pack's unit.
                            int calc_type = packTypeBigBean.getCalc_type();//1 展示损耗
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean itemJsonBean = null;
                            String pack_unit = "";
                            int pack_id = drugUsageJson.getPack_id();
                            if (pack_id != 0) {
                                itemJsonBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                                if (itemJsonBean != null) {
                                    pack_unit = itemJsonBean.getUnit();
                                }
                            }
                            // The number of packable units is the output weight divided by the
                            // per-dose amount, rounded up.
                            int predict_out_min = (int) (Math.ceil(drug_weight * output_rate_min / drugUsageJson.getDose_per_time()));
                            int predict_out_max = (int) (Math.ceil(drug_weight * output_rate_max / drugUsageJson.getDose_per_time()));
                            if (calc_type == 1) {
                                usageLayoutFourDec6.setText("损耗药材总量" + sunahoamin + "%-" + sunhaomax + "%" + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutFourDec6.setText("可封装" + predict_out_min + "-" + predict_out_max + pack_unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            }
                            // Gift packs are counted from the largest output estimate: ceil(weight
                            // × max rate / per-dose amount).
                            if (itemJsonBean != null && itemJsonBean.getGift_money() > 0.01) {
                                bigUse = (int) Math.ceil(drug_weight * output_rate_max / drugUsageJson.getDose_per_time());
                                int total_gift_num = (int) (Math.ceil(bigUse / itemJsonBean.getGift_num()));
                                float total_gift_money = total_gift_num * itemJsonBean.getGift_money();
                                bigFee = total_gift_money;
                                // The float is turned into a BigDecimal through its decimal
                                // string, so rounding works on the digits shown (for example
                                // "12.345") and not on the binary float value. Amounts of 0.01 or
                                // less are left unrounded.
                                BigDecimal gift_total_money_BigDecimal = new BigDecimal(String.valueOf(total_gift_money));
                                BigDecimal gift_total_money_BigDecimal_max = new BigDecimal("0.01");
                                if (gift_total_money_BigDecimal.compareTo(gift_total_money_BigDecimal_max) > 0) { // 大于1分时保留两位小数
                                    gift_total_money_BigDecimal = gift_total_money_BigDecimal.setScale(2, RoundingMode.HALF_UP);
                                    bigFee = gift_total_money_BigDecimal.floatValue();
                                }

                                String gift = "";
                                if (!TextUtils.isEmpty(itemJsonBean.getGift_str_1())) { //礼品
                                    gift = "，" + itemJsonBean.getGift_str_1() + itemJsonBean.getGift_money() + "元/" + itemJsonBean.getGift_str_2();
                                }
                                if (!TextUtils.isEmpty(itemJsonBean.getGift_str_3())) {
                                    gift = gift + "，" + itemJsonBean.getGift_str_3() + bigFee + "元";
                                }
                                usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + gift);

                                drugUsageJson.setMax_pack(bigUse);
                                drugUsageJson.setGift_total_money(bigFee);
                                drugUsageJson.setGift_total_num(total_gift_num);
                                drugUsageJson.setGift_money(itemJsonBean.getGift_money());
                                drugUsageJson.setGift_num(itemJsonBean.getGift_num());
                            } else {
                                // Without a pack item carrying a gift of more than 0.01, all gift
                                // values on the usage are zeroed, so no earlier gift survives a
                                // change of pack.
                                bigFee = 0;
                                drugUsageJson.setMax_pack(0);
                                drugUsageJson.setGift_total_money(0);
                                drugUsageJson.setGift_total_num(0);
                                drugUsageJson.setGift_money(0);
                                drugUsageJson.setGift_num(0);
                            }

                            // The total-count box appears only for pack items whose
                            // show_total_range is 1.
                            if (itemJsonBean != null && itemJsonBean.getShow_total_range() == 1) {//显示总共出多少
                                usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                if( drugUsageJson.getAll_pack()==0){
                                    usageLayoutFourAllpacks.setText("总出"+itemJsonBean.getShow_total_range_unit()+"数");
                                }else{
                                    usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack()+itemJsonBean.getShow_total_range_unit());
                                }
                            }

                            //处理加工费
                            DrugClassifyPharmacyBean.MakePriceBean hejian_fun = shopInfo.getMake_price();
                            calculateMakeFee(hejian_fun);
                            int max = drugUsageJson.getNumber() + 3;//可服用加三个可选择天数
                            // The day picker offers up to the dose count + 3 days and preselects
                            // the minimum estimated days.
                            setAfter(max, minuse, true, false);
                            changeAfter();
                        }
                    }
                }
            }
        });

        usageLayoutfourTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //修改选中尺度显示
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutfourTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });

        /**
         * 方法5
         */

        //总输入框
        usageLayoutfiveTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    if (drugNum > 500) {
                        showToast("最大剂数不得高于500剂");
                        usageLayoutfiveTotalnum.setText("500");
                        usageLayoutfiveTotalnum.setSelection(usageLayoutfiveTotalnum.getText().toString().length());
                        return;
                    } else {

                        drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                        float sub_total = getTotalDrugWeightWithoutHelp();//除去辅助用料
                        float output_rate_min = shopInfo.getOutput_rate_min();
                        float output_rate_max = shopInfo.getOutput_rate_max();

                        float estimate_min_total = sub_total * output_rate_min;
                        float estimate_max_total = sub_total * output_rate_max;
                        // pill_g_num is a shared field. Resetting it here to 1, or to the first
                        // list entry, also changes the grams-per-pill value that method 3 reads
                        // later.
                        pill_g_num = 1;
                        List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();//没有就是1
                        if (pill_type_g_num_list.size() > 0) {
                            PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(0);
                            pill_g_num = pillTypeGNumListBean.getG_num();
                        }
                        // Worked example: 400g of herbs at rates 0.5–0.6 gives 200–240g. At 5g per
                        // stick that is 40–48 sticks, and at 2 sticks × 2 doses a day that is
                        // 10–12 days.
                        int estimate_min_num = (int) (Math.ceil(estimate_min_total / pill_g_num));
                        int estimate_max_num = (int) (Math.ceil(estimate_max_total / pill_g_num));
                        String pillinfoDec = "预计可制作:" + estimate_min_num + "~" + estimate_max_num + "根(约" + pill_g_num + "g/根)";
                        usageLayoutFive2_1.setText(pillinfoDec);
                        usageLayoutFive2.setVisibility(View.VISIBLE);

                        //预计可服用
                        int root_num = drugUsageJson.getRoot_num();
                        int doses_num = drugUsageJson.getDoses_num();
                        int single_dose_num = root_num * doses_num;
                        int estimate_min_days = (int) (Math.ceil(estimate_min_num / (double) single_dose_num));
                        int estimate_max_days = (int) (Math.ceil(estimate_max_num / (double) single_dose_num));
                        usageLayoutFiveDec.setText("预计可服用" + estimate_min_days + "天~" + estimate_max_days + "天");
                        predict_time_tip = "预计可服用" + estimate_min_days + "天~" + estimate_max_days + "天";
                        usageLayoutFive4.setVisibility(View.VISIBLE);

                        //最低重量校验（除去辅助用料）
                        float sub_total_without_help = getTotalDrugWeightWithoutHelp();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        // The warning uses the weight without help materials, the same figure as
                        // the estimate above.
                        if (sub_total_without_help < min_num_list.getWeight()) {
                            usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                            usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + sub_total_without_help + "g");
                        } else {
                            usageLayoutFiveWarn.setVisibility(View.GONE);
                        }

                        //计算总价格
                        setPrescriptionMoneyData();
                        changeAfter();
                        //关联加工费
                        DrugClassifyPharmacyBean.MakePriceBean hejian_fun = shopInfo.getMake_price();
                        calculateMakeFee(hejian_fun);
                    }
                }
            }
        });
        usageLayoutfiveTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //修改选中尺度显示
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutfiveTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });

        //备注
        usageEd6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the remark does not reach usageData, so the last non-empty make_ask is
                // kept.
                if (editable.toString().trim().length() != 0) {
                    usageData.setMake_ask(editable.toString().trim());

                }
            }

        });
        usageEd6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus scrolls the remark box into view.
                if (hasFocus) {
                    UsageEd6Scroll(null, usageEd6);
                }
            }
        });

        prescription_type = getIntent().getIntExtra("prescription_type", 1);
        result_other = getIntent().getIntExtra("result_other", 0);
        patient_id = getIntent().getIntExtra("patient_id", 0);
        // These extras are read after all listeners are attached and before the first details
        // request. Missing extras fall back to type 1 and 0 for the ids.
        from = getIntent().getIntExtra("from", 0);
        consult_answer_id = getIntent().getIntExtra("consult_answer_id", 0);
        prescription_id = getIntent().getIntExtra("prescription_id", 0);
        draft_id = getIntent().getIntExtra("draft_id", 0);
        source = getIntent().getIntExtra("source", 0);
        order_id = getIntent().getIntExtra("order_id", 0);
        isOrderChange = getIntent().getIntExtra("isOrderChange", 0);
        isDepartmentAndDisease = getIntent().getIntExtra("isDepartmentAndDisease", 0);
        import_drug_json = getIntent().getStringExtra("import_drug_json");
        if (ACache.get(this).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score) != null) {
            doctor_rmb_to_score = (int) ACache.get(this).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score);
        }
        // The prompt cannot be dismissed by back or an outside touch. Cancelling closes the page,
        // and confirming opens the settings page through launcher. Its RESULT_DEPARTMENT_DISEASE
        // result dismisses this popup.
        if (isDepartmentAndDisease == 1) {
            departmentAndDiseaseCommonTwoPopup = new CommonTwoPopup(mActivity, "您暂未设置擅长领域，是否去设置?", new CommonTwoPopup.CommonTwoListener() {
                @Override
                public void onConfirmClick() {
                    //修改特色擅长
                    Intent intent = new Intent(PrescriptionActivity.this, OptimizeSelectDepartmentAndDiseaseActy.class);
                    intent.putExtra("department_ids", "");
                    intent.putExtra("disease_ids", "");
                    launcher.launch(intent);
                }

                @Override
                public void onCancelClick() {
                    finish();
                }
            });
            departmentAndDiseaseCommonTwoPopup.setHide(true);

            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(departmentAndDiseaseCommonTwoPopup)
                    .show();
        }
        baseLayout.setVisibility(View.VISIBLE);
        shopDrugLayout.setVisibility(View.VISIBLE);
        selectDrugReplaceItemList = new ArrayList<>();
        //图片adapter
        initImageAdaper();
        initPrescriptionDrugItemAdapter();
        // mHelpDrugList is created here, after the adapters, and before any drug result can refill
        // it.
        mHelpDrugList = new ArrayList<>();
        initPillWeightAdapter();
        initPillTypeAdapter();
        initPrescriptionMoneyDetailAdapter();

        // The details request comes last so that it uses the extras read above.
        mPresenter.getAliyunSts();
        mPresenter.getDetails(patient_id, draft_id, order_id, prescription_type, from, consult_answer_id, prescription_id);
    }

    /*初始化要上传的图片列表*/
    private void initImageAdaper() {
        pictureList = new ArrayList<>();
        // The list always starts with one empty entry that acts as the "add picture" cell. An
        // empty entry opens the picker when tapped, and a filled one opens the preview. The delete
        // branch skips empty entries, so this cell is never removed.
        pictureList.add("");
        mAdapter1 = new CommonImagesAdapter2(new ArrayList<String>(), 1);
        // The grid has four columns, and spacing comes only from the transparent divider.
        recycler1.setLayoutManager(new GridLayoutManager(this, 4));
        recycler1.setAdapter(mAdapter1);
        RecycleGridDivider one = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_14)
                .setVerticalSpan(R.dimen.dimens_14)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        recycler1.addItemDecoration(one);
        // The click handlers below change pictureList directly and then call notifyDataSetChanged,
        // so they rely on the adapter holding this same list rather than a copy.
        mAdapter1.setNewInstance(pictureList);
        mAdapter1.addChildClickViewIds(R.id.adapter_ci_img, R.id.adapter_ci_deimg);
        mAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ci_img: {
                        if (TextUtils.isEmpty(pictureList.get(position))) {
                            // Type 1 prescriptions get an extra first option, so menu indexes
                            // differ between the two popups. Index 0 means consult import here and
                            // album in the menu below.
                            if (prescription_type == 1) {//可从咨询导入、相册或相机选择图片
                                new XPopup.Builder(mActivity).hasShadowBg(true)
                                        .setPopupCallback(new SimpleCallback() {
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                super.onDismiss(popupView);
                                            }
                                        })
                                        .asBottomList("请选择", new String[]{"咨询导入", "相册", "相机"},
                                                new OnSelectListener() {
                                                    @Override
                                                    public void onSelect(int position, String text) {

                                                        switch (position) {
                                                            case 0:
                                                                ConsultImageSelect();
                                                                break;
                                                            case 1:
                                                                PictureSelect();
                                                                break;
                                                            case 2:
                                                                selectImageCamera();
                                                                break;
                                                        }

                                                    }
                                                })
                                        .show();
                                // Returning here stops the two-option popup below from also
                                // showing.
                                return;
                            }
                            new XPopup.Builder(mActivity).hasShadowBg(true)
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            super.onDismiss(popupView);
                                        }
                                    })
                                    .asBottomList("请选择", new String[]{"相册", "相机"},
                                            new OnSelectListener() {
                                                @Override
                                                public void onSelect(int position, String text) {

                                                    switch (position) {
                                                        case 0:
                                                            PictureSelect();
                                                            break;
                                                        case 1:
                                                            selectImageCamera();
                                                            break;
                                                    }

                                                }
                                            })
                                    .show();
                        } else {
                            List<String> dataList = mAdapter1.getData();
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < dataList.size(); i++) {
                                if (!TextUtils.isEmpty(dataList.get(i))) {//过滤空图片
                                    list.add(dataList.get(i));
                                }
                            }
                            ImageView imageView = (ImageView) mAdapter1.getViewByPosition(position, R.id.adapter_ci_img);
                            PhotoPreview.with(mActivity)
                                    .sources(list)
                                    .defaultShowPosition(list.indexOf(dataList.get(position)))
                                    .onLongClickListener(new OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(int position, FrameLayout customViewRoot, ImageView image) {
                                            // Returning false leaves long presses in the preview
                                            // unhandled.
                                            return false;
                                        }
                                    })
                                    .build()
                                    .show(imageView);
                        }
                        break;
                    }
                    case R.id.adapter_ci_deimg: {
                        if (!TextUtils.isEmpty(pictureList.get(position))) {
                            pictureList.remove(position);
                            mAdapter1.notifyDataSetChanged();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /*手机号推荐排版*/
    private void initPatientPhoneAdapter() {
        mPatientPhoneList = new ArrayList<>();
        mPatientPhoneAdapter = new PatientPhoneAdapter(new ArrayList<>());
        phoneRecycler.setLayoutManager(new LinearLayoutManager(this));
        phoneRecycler.setAdapter(mPatientPhoneAdapter);
        phoneRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1))
                .colorResId(R.color.divider_fff4f4f4)
                .build());
        mPatientPhoneAdapter.addChildClickViewIds(R.id.pp_adpter_name);
        mPatientPhoneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String phone = mPatientPhoneList.get(position);
                // The flag is set before setText so it is already true when listeners on infoPhone
                // react to the programmatic change.
                phoneSet = true;
                infoPhone.setText(phone);
                infoInfoinfo.setText(phone);
                pPhone = phone;
                // position indexes mPatientPhoneList, which is the adapter's list. Clearing it and
                // notifying empties the suggestions before the panel is hidden.
                mPatientPhoneList.clear();
                mPatientPhoneAdapter.notifyDataSetChanged();
                phoneRecyclerLayout.setVisibility(View.GONE);
                //判断显示用户详情
                mPresenter.searchPatient(phone, 1);
            }
        });
        mPatientPhoneAdapter.setNewInstance(mPatientPhoneList);
    }

    private void initPrescriptionDrugItemAdapter() {
        mDrugList = new ArrayList<>();
        mDrugRecyclerList = new ArrayList<>();
        // The drug adapter's mode is fixed when it is built. Set shopInfo and dose_input_method
        // before calling this, or the mode stays 0. A null shopInfo also gives 0, and only
        // is_convert == 1 together with dose_input_method == 1 gives mode 1.
        boolean is_convert = false;
        if (shopInfo != null) {
            is_convert = shopInfo.getIs_convert() == 1 && dose_input_method == 1;
        }

        // Mode 1 is used only for converted doses; every other case uses 0.
        mPrescriptionDrugItemAdapter = new PrescriptionDrugItemAdapter(new ArrayList<>(), is_convert ? 1 : 0);
        drugRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        drugRecycler.setAdapter(mPrescriptionDrugItemAdapter);
        RecycleGridDivider one = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_0)
                .setVerticalSpan(R.dimen.dimens_10)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        drugRecycler.addItemDecoration(one);
        mPrescriptionDrugItemAdapter.setNewInstance(mDrugRecyclerList);
    }

    /*帮助用药*/
    private void initHelpDrugAdapter() {
        editHelpDrugAdapter = new EditHelpDrugAdapter(new ArrayList<>());
        layouttwoRecycler.setLayoutManager(new LinearLayoutManager(this));
        layouttwoRecycler.setAdapter(editHelpDrugAdapter);
        layouttwoRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1))
                .colorResId(R.color.divider_fff4f4f4)
                .build());
        editHelpDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ehd_unit: {
                        // getViewByPosition returns null when the row is not currently laid out,
                        // in which case the tap does nothing.
                        EditText editText = (EditText) editHelpDrugAdapter.getViewByPosition(position, R.id.adapter_ehd_num);
                        if (editText != null) {
                            // Focus must be on the field before showSoftInput, or the keyboard
                            // request is ignored.
                            editText.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                        }
                        break;
                    }
                    case R.id.adapter_ed_del: {
                        // Read the drug before removing it, because removeLackHelpDrug matches by
                        // name. Money is recalculated only after the list has shrunk, so the total
                        // leaves this drug out.
                        PrescriptionDetailDrugJson drugs = mHelpDrugList.get(position);
                        removeLackHelpDrug(drugs.getDrugs_name());
                        mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                        mHelpDrugList.remove(position);
                        editHelpDrugAdapter.notifyDataSetChanged();
                        setPrescriptionMoneyData();
                        break;
                    }
                }
            }
        });
        // Both help-drug adapters are handed the same mHelpDrugList. A removal through either one
        // changes the data of both, and mHelpDrugList must be created before either init method
        // runs.
        editHelpDrugAdapter.setNewInstance(mHelpDrugList);
    }

    /*帮助药品*/
    private void initBBTHelpDrugAdapter() {
        editBBTHelpDrugAdapter = new EditBBTHelpDrugAdapter(new ArrayList<>());
        layoutfiveRecycler.setLayoutManager(new LinearLayoutManager(this));
        layoutfiveRecycler.setAdapter(editBBTHelpDrugAdapter);
        layoutfiveRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1))
                .colorResId(R.color.divider_fff4f4f4)
                .build());
        editBBTHelpDrugAdapter.addChildClickViewIds(R.id.adapter_ehd_qa);
        editBBTHelpDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The drug is fetched before the switch because the delete branch needs its name
                // before the list entry is removed.
                PrescriptionDetailDrugJson drugs = mHelpDrugList.get(position);
                switch (view.getId()) {
                    case R.id.adapter_ehd_qa: {
                        // view is already the tapped child with this id, and findViewById on a
                        // view returns the view itself when its own id matches.
                        ImageView imageShowHelpDrug = view.findViewById(R.id.adapter_ehd_qa);
                        showPopWindows(imageShowHelpDrug, drugs);
                        break;
                    }
                    case R.id.adapter_ed_del: {
                        removeLackHelpDrug(drugs.getDrugs_name());
                        mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                        mHelpDrugList.remove(position);
                        editBBTHelpDrugAdapter.notifyDataSetChanged();
                        setPrescriptionMoneyData();
                        break;
                    }
                }
            }
        });
        editBBTHelpDrugAdapter.setNewInstance(mHelpDrugList);
    }

    /*设置查看帮助用药的显示数据*/
    private void setDrugHelpTxt() {
        String txt = "";
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
            // Appending "" turns a null name into the text "null", so num is never empty. That
            // keeps the first-entry check below correct.
            String num = item.getDrugs_name() + "";
            if (item.getIs_select_moderate() == 1) {
                num += "  适量";
            } else {
                // Amounts at or below 0.001 count as zero. The regex removes a trailing ".0…" only
                // when every digit after the point is zero: 3.0 prints "3", 1.5 stays "1.5", and
                // 0.0005 prints "0".
                if (item.getMedicine_num() > 0.001) {
                    String drugs_num = item.getMedicine_num() + "";
                    num += "  " + drugs_num.replaceAll("\\.0*$", "") + "  " + item.getUnit();
                } else {
                    num += "  " + 0 + "  " + item.getUnit();
                }
            }
            // A full-width comma goes between entries, with none before the first one.
            if (TextUtils.isEmpty(txt)) {
                txt = num;
            } else {
                txt += "，" + num;
            }
        }

        // An empty help-drug list shows the "请选择" prompt instead of a blank.
        if (TextUtils.isEmpty(txt)) {
            usageHelfDrugSelect.setText("请选择");
        } else {
            usageHelfDrugSelect.setText(txt);
        }
    }

    /**
     * The listener reads mPillTypeList by adapter position, so the adapter must keep showing this
     * same list, which setNewInstance hands over below.
     */
    private void initPillTypeAdapter() {
        mPillTypeList = new ArrayList<>();
        pillTypeAdapter = new PillTypeAdapter(new ArrayList<>());
        layoutthreeTypeRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        layoutthreeTypeRecycler.setAdapter(pillTypeAdapter);
        layoutthreeTypeRecycler.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(10)).colorResId(R.color.transparent).build());
        pillTypeAdapter.addChildClickViewIds(R.id.adapter_pt_name);
        pillTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(position);
                pillTypePos = position;
                PillTypeGNumListBean bean = mPillTypeList.get(position);
                pill_type_id = bean.getId();
                pill_type_name = bean.getName();
                pill_g_num = bean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);

                // Pills per gram times grams per dose. For example, 20 × 3 = 60 pills per dose.
                int doseUnit = pill_g_num * drugUsageJson.getDose_per_time();

                float totalWeight = getTotalDrugWeight();
                float outputRateMin = shopInfo.getOutput_rate_min();
                float outputRateMax = shopInfo.getOutput_rate_max();
                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                // Each classify id has its own rule for output and days.
                if (drug_classify_id == 5) {
                    // Below the shop's minimum weight, both usage rows are hidden and the days
                    // fall back to 1.
                    if (totalWeight < min_num_list.getWeight()) {
                        usageLayoutThree4.setVisibility(View.GONE);
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, false,false);
                    } else {
                        usageLayoutThree4.setVisibility(View.VISIBLE);
                        usageLayoutThree5.setVisibility(View.VISIBLE);

                        //出丸最小值
                        int outputG_min = (int) Math.ceil(totalWeight * outputRateMin);
                        //出丸最大值
                        int outputG_max = (int) Math.ceil(totalWeight * outputRateMax);
                        List<Integer> takeDayOptions = new ArrayList<>();
                        // This guard skips the division when dose or count is 0. The options then
                        // stay empty and fall back to [1].
                        if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                            // Example: 300 g at rates 0.8 and 1.0 gives 240 to 300 g. At 3 g × 3
                            // times = 9 g a day, that is ceil(240/9)=27 to ceil(300/9)=34 days.
                            int takeDayMin = (int) Math.ceil((double) outputG_min / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            int takeDayMax = (int) Math.ceil((double) outputG_max / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));

                            for (int i = takeDayMin; i <= takeDayMax; i++) {
                                takeDayOptions.add(i);
                            }
                        }

                        if (takeDayOptions.size() == 0) {
                            takeDayOptions.add(1);
                        }
                        // This takes the middle option, or the upper middle for an even count. For
                        // 27..34 (8 options), index 4 gives 31.
                        Integer takeDays = takeDayOptions.get(takeDayOptions.size() / 2);
                        drugUsageJson.setTake_days(takeDays);
                        setAfter(drugUsageJson.getTake_days(),drugUsageJson.getTake_days(),true,false);

                        usageLayoutThreeEatDay.setText("可服用"+drugUsageJson.getTake_days()+"天");

                        //出丸量
                        int outputGNum = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                        // A value of 0 leaves out the per-gram pill count text.
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("出丸量约"+outputGNum+"g±5%");
                        } else {
                            usageLayoutThreeDec.setText("1g约"+pill_g_num+"颗，每次约"+doseUnit+"颗，出丸量约"+outputGNum+"g±5%");

                        }
                        usageLayoutThreeDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
                        usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"g");
                        usageLayoutThreeEatDay.setText("可服用"+drugUsageJson.getTake_days()+"天");
                    }
                }else if (drug_classify_id == 8) {
                    //未选择丸剂规格
                    if (pill_specification == 0) {
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1,1,true,false);
                    }else {
                        //出丸量
                        int outputGMin = (int) (totalWeight * outputRateMin);
                        int outputGMax = (int) (totalWeight * outputRateMax);
                        //丸剂颗数
                        int pillNumMin = outputGMin / pill_specification;
                        int pillNumMax = outputGMax / pill_specification;
                        // doses_num must be nonzero, or this integer division throws.
                        int maxPillDose_per_time =  pillNumMax / drugUsageJson.getDoses_num();
                        //每次颗数不超过上限
                        if (drugUsageJson.getDose_per_time() > maxPillDose_per_time) {
                            drugUsageJson.setDose_per_time(maxPillDose_per_time);
                            usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"颗");
                        }

                        // Pills per day. If this is 0, the double divisions below do not throw,
                        // and the cast turns a positive count into Integer.MAX_VALUE.
                        int doseOnce = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        // Example: 120 to 150 pills at 3 × 5 = 15 per day gives ceil(8.0)=8 to
                        // ceil(10.0)=10 days.
                        minuse = (int) Math.ceil(pillNumMin / (double) doseOnce);
                        maxuse = (int) Math.ceil(pillNumMax / (double) doseOnce);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);
                        usageLayoutThreeDec.setText("出丸量约"+outputGMin+"-"+outputGMax+"g，大约"+pillNumMin+"-"+pillNumMax+"颗，大约服用"+minuse+"天-"+maxuse+"天");
                        // Both arguments get the minimum day count.
                        setAfter(minuse,minuse,true,false);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (totalWeight < min_num_list.getWeight()) {
                        usageLayoutThree4.setVisibility(View.GONE);
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, false,false);
                    } else {
                        usageLayoutThree4.setVisibility(View.VISIBLE);
                        usageLayoutThree5.setVisibility(View.VISIBLE);

                        //每天服用量 = 一天次数 * 每次用量
                        int doseOnce = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        // When there is no per-gram count, the text shows 0 to 0 days.
                        if (pill_g_num == 0) {
                            minuse = 0;
                            maxuse = 0;
                        } else {
                            // Example: 300 × 0.8 = 240, and 240 / 9 = 26.7, which rounds up to 27
                            // days.
                            minuse = (int) Math.ceil((totalWeight * outputRateMin) / (float) doseOnce);
                            maxuse = (int) Math.ceil((totalWeight * outputRateMax) / (float) doseOnce);
                        }
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("大约服用"+minuse+"天-"+maxuse+"天");
                        } else {
                            usageLayoutThreeDec.setText("1g约"+pill_g_num+"颗，每次约"+doseUnit+"颗，大约服用"+minuse+"天-"+maxuse+"天");
                        }
                        setAfter(minuse,minuse,true,false);
                    }
                }
                // This runs after every branch, so values that depend on setAfter are refreshed.
                changeAfter();
            }
        });
        pillTypeAdapter.setNewInstance(mPillTypeList);
    }

    /**
     * The listener indexes mPillWeightList, so the adapter must show this same list, which
     * setNewInstance hands over below.
     */
    private void initPillWeightAdapter() {
        mPillWeightList = new ArrayList<>();
        pillWeightAdapter = new PillWeightAdapter(new ArrayList<>());
        layoutthreeRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        layoutthreeRecycler.setAdapter(pillWeightAdapter);
        layoutthreeRecycler.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(10)).colorResId(R.color.transparent).build());
        pillWeightAdapter.addChildClickViewIds(R.id.adapter_pw_name);
        pillWeightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                layoutthreeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillWeightAdapter.setPostion(position);
                // This shares the position field with the pill type list.
                pillWeightPos = position;
                PillWeightListBean bean = mPillWeightList.get(position);
                pill_specification = bean.getNum();
                drugUsageJson.setPill_specification(pill_specification);

                DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                // The make fee is recalculated every time a size is picked.
                calculateMakeFee(make_price);

                //药方总克数
                float totalWeight = getTotalDrugWeight();
                //出丸最小比例
                float outputRateMin = shopInfo.getOutput_rate_min();
                //出丸最大比例
                float outputRateMax = shopInfo.getOutput_rate_max();

                //出丸最小量 = 药方总克数 * 出丸最小比例
                int outputGMin = (int) (totalWeight * outputRateMin);

                //出丸最大量 = 药方总克数 * 出丸最大比例
                int outputGMax = (int) (totalWeight * outputRateMax);
                //丸剂颗数
                int pillNumMin = outputGMin / pill_specification;
                // Every size entry needs a nonzero num, or these divisions throw
                // ArithmeticException.
                int pillNumMax = outputGMax / pill_specification;

                // doses_num must be nonzero here as well.
                int maxPillDose_per_time =  pillNumMax / drugUsageJson.getDoses_num();
                //每次颗数不超过上限
                if (drugUsageJson.getDose_per_time() > maxPillDose_per_time) {
                    drugUsageJson.setDose_per_time(maxPillDose_per_time);
                    usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"颗");
                }

                int doseOnce = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                // Example: 120 to 150 pills at 15 per day gives 8 to 10 days, which are stored as
                // min and max time.
                minuse = (int) Math.ceil(pillNumMin / (double) doseOnce);
                maxuse = (int) Math.ceil(pillNumMax / (double) doseOnce);
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);
                usageLayoutThreeDec.setText("出丸量约"+outputGMin+"-"+outputGMax+"g，大约"+pillNumMin+"-"+pillNumMax+"颗，大约服用"+minuse+"天-"+maxuse+"天");
                setAfter(minuse,minuse,true,false);
                changeAfter();
                // The day row appears only after a size has been picked.
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }
        });
        pillWeightAdapter.setNewInstance(mPillWeightList);
    }

    /**
     * Price detail list, a vertical list with transparent 7dp gaps between rows.
     */
    private void initPrescriptionMoneyDetailAdapter() {
        mMoneyList = new ArrayList<>();
        mMoneyAdapter = new PrescriptionMoneyDetailAdapter(new ArrayList<>());
        moneyRecycler.setLayoutManager(new LinearLayoutManager(this));
        moneyRecycler.setAdapter(mMoneyAdapter);
        moneyRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(7)).colorResId(R.color.transparent).build());
        mMoneyAdapter.setNewInstance(mMoneyList);
    }

    private void setPrescriptionMoneyData() {
        // The list is rebuilt from scratch on every call. mMoneyList starts null, so it must be
        // assigned before this runs.
        mMoneyList.clear();
        PrescriptionMoneyBean moneyBean, expressBean;
        BigDecimal temp_help = BigDecimal.ZERO;
        // Numbers are converted to BigDecimal through String.valueOf, so a float such as 0.1f
        // becomes exactly 0.1 rather than its long binary expansion.
        BigDecimal temp_t = new BigDecimal(String.valueOf(drugNum));
        free_help_drug_fee = 0f;
        //积分换算
        if (doctor_rmb_to_score == 1) {
            moneyBean = new PrescriptionMoneyBean();
            moneyBean.setName("医药费");
            BigDecimal temp_b = BigDecimal.ZERO;
            BigDecimal temp_one;

            if (mDrugList.size() > 0) {
                temp_one = BigDecimal.ZERO;

                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson bean = mDrugList.get(i);

                    // With classify 2 and decoction type 1, drugs the patient provides are left
                    // out of the price.
                    if (!(drug_classify_id == 2 && bean.getIs_self_provide() == 1 && getNowDecoction_type() == 1)) {
                        BigDecimal temp_one_drug = new BigDecimal(String.valueOf(bean.getPrice()));
                        BigDecimal temp_num = new BigDecimal(String.valueOf(bean.getMedicine_num()));
                        BigDecimal temp_o = temp_one_drug.multiply(temp_num);
                        temp_one = temp_one.add(temp_o);
                    }
                }

                //加上輔料費用
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    if (mHelpDrugList.size() > 0) {
                        for (int i = 0; i < mHelpDrugList.size(); i++) {
                            PrescriptionDetailDrugJson bean = mHelpDrugList.get(i);
                            BigDecimal temp_one_drug = new BigDecimal(String.valueOf(bean.getPrice()));
                            BigDecimal temp_num = new BigDecimal(String.valueOf(bean.getMedicine_num()));
                            BigDecimal temp_o = temp_one_drug.multiply(temp_num);
                            temp_one = temp_one.add(temp_o);
                            if (bean.getIs_free() == 1) {
                                temp_help = temp_help.add(temp_o);
                            }
                        }
                    }
                }

                temp_help = temp_help.setScale(2, BigDecimal.ROUND_HALF_UP);
                temp_help = temp_help.multiply(temp_t).setScale(2, BigDecimal.ROUND_HALF_UP);
                free_help_drug_fee = temp_help.floatValue();

                // The per-dose sum is rounded to 2 places before multiplying by the dose count.
                // For example, 12.345 becomes 12.35, and × 7 gives 86.45.
                temp_one = temp_one.setScale(2, BigDecimal.ROUND_HALF_UP);
                every_drug_fee = temp_one.floatValue();
                temp_one = temp_one.multiply(temp_t).setScale(2, BigDecimal.ROUND_HALF_UP);
                drug_fee = temp_one.floatValue();
            } else {
                drug_fee = 0f;
                temp_one = BigDecimal.ZERO;
            }

            if (service_fee_rate_calc == 1) {//纳入医药费
                BigDecimal temp_service = new BigDecimal(String.valueOf(service_fee_rate));
                // The service fee is floored to whole units. For example, 123.45 × 0.05 = 6.1725
                // becomes 6.
                int temp_two = new BigDecimal(String.valueOf(getRealTotalDrugMoney())).multiply(temp_service).setScale(0, BigDecimal.ROUND_FLOOR).intValue();
                BigDecimal temp_t_one = new BigDecimal(String.valueOf(temp_two));
                temp_one = temp_one.add(temp_t_one);
            }

            if (consultation_fee_calc == 1) {//纳入医药费
                BigDecimal temp_three = new BigDecimal(String.valueOf(consultation_fee));
                temp_b = temp_one.add(temp_three);
            } else {
                temp_b = temp_one;
            }
            BigDecimal b_b = temp_b.setScale(2, BigDecimal.ROUND_HALF_UP);
            // This overwrites drug_fee with the combined amount, including the service and
            // consultation fees.
            drug_fee = b_b.floatValue();
            moneyBean.setMoney(drug_fee);
            mMoneyList.add(moneyBean);
        } else {
            moneyBean = new PrescriptionMoneyBean();
            moneyBean.setName("药费");
            // is_help is set to 1 only for the classifies that carry auxiliary material.
            if (drug_classify_id == 3 || drug_classify_id == 10 ||
                    drug_classify_id == 13) {
                moneyBean.setIs_help(1);
            } else {
                moneyBean.setIs_help(0);
            }
            if (mDrugList.size() > 0) {
                BigDecimal temp_one = BigDecimal.ZERO;
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson bean = mDrugList.get(i);

                    if (!(drug_classify_id == 2 && bean.getIs_self_provide() == 1 && getNowDecoction_type() == 1)) {
                        BigDecimal temp_one_drug = new BigDecimal(String.valueOf(bean.getPrice()));
                        BigDecimal temp_num = new BigDecimal(String.valueOf(bean.getMedicine_num()));
                        BigDecimal temp_o = temp_one_drug.multiply(temp_num);
                        temp_one = temp_one.add(temp_o);
                    }
                }
                temp_one = temp_one.setScale(2, BigDecimal.ROUND_HALF_UP);
                every_drug_fee = temp_one.floatValue();
                temp_one = temp_one.multiply(temp_t).setScale(2, BigDecimal.ROUND_HALF_UP);
                drug_fee = temp_one.floatValue();
                moneyBean.setMoney(drug_fee);
            } else {
                drug_fee = 0f;
                moneyBean.setMoney(drug_fee);
            }
            mMoneyList.add(moneyBean);

            if (service_fee_rate_calc == 1) {
                BigDecimal temp_service = new BigDecimal(String.valueOf(service_fee_rate));
                int temp_two = new BigDecimal(String.valueOf(getRealTotalDrugMoney())).multiply(temp_service).setScale(0, BigDecimal.ROUND_FLOOR).intValue();
                PrescriptionMoneyBean two_bean = new PrescriptionMoneyBean();
                two_bean.setName("诊疗服务费");
                two_bean.setMoney(temp_two);
                mMoneyList.add(two_bean);
            } else {
                PrescriptionMoneyBean two_bean = new PrescriptionMoneyBean();
                two_bean.setName("诊疗服务费");
                // The service fee row is always added in this mode. calculateMoney then decides
                // whether it counts and whether it is shown.
                two_bean.setMoney((float) 0.0);
                mMoneyList.add(two_bean);
            }

            PrescriptionMoneyBean three_bean = new PrescriptionMoneyBean();
            three_bean.setName("诊金");
            three_bean.setMoney(consultation_fee);
            mMoneyList.add(three_bean);
        }

        PrescriptionMoneyBean four_bean = new PrescriptionMoneyBean();
        four_bean.setName("制作费");
        four_bean.setMoney(make_fee);
        mMoneyList.add(four_bean);

        expressBean = new PrescriptionMoneyBean();
        String recipe_money = "运费";

        // Express type 0 or a missing shop keeps the plain label. Type 1 means free shipping above
        // x; any other type means x off the fee above y.
        if (shopInfo != null && shopInfo.getExpress_discount_type() != 0) {
            if (shopInfo.getExpress_discount_type() == 1) {
                recipe_money = "运费(药费满" + operateDecimal(shopInfo.getExpress_discount_x()) + "元包邮)";
            } else {
                recipe_money = "运费(药费满" + operateDecimal(shopInfo.getExpress_discount_x()) + "减" + operateDecimal(shopInfo.getExpress_discount_y()) + "元)";
            }
        }

        // express_fee is read only after this call.
        calculateExpressFee(shopInfo);

        expressBean.setName(recipe_money);
        expressBean.setMoney(express_fee);
        mMoneyList.add(expressBean);

        // The auxiliary row is listed separately only when doctor_rmb_to_score is 0. In score mode
        // that amount is already inside the medical fee row.
        if (doctor_rmb_to_score == 0) {
            if (drug_classify_id == 3 || drug_classify_id == 10 ||
                    drug_classify_id == 13) {
                PrescriptionMoneyBean drug_help_bean = new PrescriptionMoneyBean();
                drug_help_bean.setName("辅料费用");
                BigDecimal temp_one = BigDecimal.ZERO;
                if (mHelpDrugList.size() > 0) {
                    for (int i = 0; i < mHelpDrugList.size(); i++) {
                        PrescriptionDetailDrugJson bean = mHelpDrugList.get(i);
                        BigDecimal temp_one_drug = new BigDecimal(String.valueOf(bean.getPrice()));
                        BigDecimal temp_num = new BigDecimal(String.valueOf(bean.getMedicine_num()));
                        BigDecimal temp_o = temp_one_drug.multiply(temp_num);
                        temp_one = temp_one.add(temp_o);
                        if (bean.getIs_free() == 1) {
                            temp_help = temp_help.add(temp_o);
                        }
                    }
                }
                // This uses the same rounding as the drug fee: round the per-dose amount to 2
                // places, then multiply by drugNum.
                temp_help = temp_help.setScale(2, BigDecimal.ROUND_HALF_UP);
                temp_help = temp_help.multiply(temp_t).setScale(2, BigDecimal.ROUND_HALF_UP);
                free_help_drug_fee = temp_help.floatValue();

                temp_one = temp_one.setScale(2, BigDecimal.ROUND_HALF_UP);
                temp_one = temp_one.multiply(temp_t).setScale(2, BigDecimal.ROUND_HALF_UP);

                drug_help_bean.setMoney(temp_one.floatValue());
                mMoneyList.add(drug_help_bean);
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 ||
                drug_classify_id == 13) {
            // Free auxiliary material only gets its own discount row when its total is above
            // 0.001, so a zero total adds no row.
            if (temp_help.compareTo(new BigDecimal("0.001")) > 0) {
                PrescriptionMoneyBean help_bean = new PrescriptionMoneyBean();
                help_bean.setName("辅料优惠");
                help_bean.setMoney(free_help_drug_fee);
                mMoneyList.add(help_bean);
            }
        }

        float order_money = getOrderMoney();
        BigDecimal temp_c = new BigDecimal(String.valueOf(consultation_fee));
        BigDecimal temp_d = new BigDecimal(String.valueOf(discount_fee));

        // discount_fee is used only when the consultation fee is above 0.001. Otherwise only point
        // money can produce a discount row.
        if (temp_c.compareTo(new BigDecimal("0.001")) > 0) {
            if (temp_d.compareTo(new BigDecimal("0.001")) > 0) {
                // Points may cover at most the order money left after discount_fee.
                BigDecimal temp_o_f = new BigDecimal(String.valueOf(order_money)).subtract(temp_d);
                float temp_f = temp_o_f.floatValue();
                if (point > 0) {
                    PrescriptionMoneyBean five_one_bean = new PrescriptionMoneyBean();
                    five_one_bean.setName("优惠(诊金优惠/积分抵扣)");
                    int max_point = getMaxPoint(temp_f);
                    // Points are capped at the maximum allowed, and operateDiscount runs after
                    // point is lowered, before the point money is read.
                    if (point > max_point) {
                        point = max_point;
                        operateDiscount();
                    }
                    BigDecimal temp_point = new BigDecimal(String.valueOf(getPointMoney(point)));
                    // With both a consultation discount and points, one row shows their sum.
                    BigDecimal temp_five_one = temp_d.add(temp_point);
                    five_one_bean.setMoney(temp_five_one.floatValue());
                    mMoneyList.add(five_one_bean);
                } else {
                    PrescriptionMoneyBean five_bean = new PrescriptionMoneyBean();
                    five_bean.setName("优惠(诊金优惠/积分抵扣)");
                    five_bean.setMoney(discount_fee);
                    mMoneyList.add(five_bean);
                }
            } else {
                if (point > 0) {
                    int max_point = getMaxPoint(order_money);
                    if (point > max_point) {
                        point = max_point;
                        operateDiscount();
                    }
                    PrescriptionMoneyBean five_one_bean = new PrescriptionMoneyBean();
                    five_one_bean.setName("优惠(诊金优惠/积分抵扣)");
                    five_one_bean.setMoney(getPointMoney(point));
                    mMoneyList.add(five_one_bean);
                }
            }
        } else {
            if (point > 0) {
                int max_point = getMaxPoint(order_money);
                if (point > max_point) {
                    point = max_point;
                    operateDiscount();
                }
                PrescriptionMoneyBean five_one_bean = new PrescriptionMoneyBean();
                five_one_bean.setName("优惠(诊金优惠/积分抵扣)");
                five_one_bean.setMoney(getPointMoney(point));
                mMoneyList.add(five_one_bean);
            }
        }

        BigDecimal temp_make_dis = new BigDecimal(String.valueOf(make_discount_fee));
        // Unlike the other checks, this threshold is 0.01, so a make-fee discount of 0.01 or less
        // is not listed.
        if (temp_make_dis.compareTo(new BigDecimal("0.01")) > 0) {
            PrescriptionMoneyBean sixth_bean = new PrescriptionMoneyBean();
            sixth_bean.setName("制作费优惠");
            sixth_bean.setMoney(make_discount_fee);
            mMoneyList.add(sixth_bean);
        }

        calculateMoney();
        mMoneyAdapter.notifyDataSetChanged();
    }

    /**
     * Sums the listed rows into the displayed total, then drops rows marked not to be shown.
     */
    private void calculateMoney() {
        int i;
        PrescriptionMoneyBean bean;
        BigDecimal temp_one = BigDecimal.ZERO;
        for (i = 0; i < mMoneyList.size(); i++) {
            bean = mMoneyList.get(i);
            BigDecimal temp_money = new BigDecimal(String.valueOf(bean.getMoney()));
            String name = bean.getName();
            // Rows are matched by their display name, so renaming any row above changes the total.
            // The four discount rows are subtracted; every other row is added.
            if ("优惠(诊金优惠/积分抵扣)".equals(name) || "患者优惠券".equals(name) || "辅料优惠".equals(name) ||
                    "制作费优惠".equals(name)) {
                temp_one = temp_one.subtract(temp_money);
            } else if ("诊金".equals(name)) {
                // The consultation fee row counts toward the total only when consultation_fee_calc
                // is 1. In score mode there is no such row, because the fee is already folded into
                // the medical fee row.
                if (consultation_fee_calc == 1) {
                    temp_one = temp_one.add(temp_money);
                }
            } else if ("诊疗服务费".equals(name)) {
                if (service_fee_rate_calc == 1) {
                    temp_one = temp_one.add(temp_money);
                }
            } else {
                temp_one = temp_one.add(temp_money);
            }
        }

        // Hidden rows are removed only after the total has been summed, so a fee with calc 1 and
        // show 0 is still charged but not listed.
        if (service_fee_rate_show == 0) {
            Iterator<PrescriptionMoneyBean> iterator_t = mMoneyList.iterator();
            while (iterator_t.hasNext()) {
                PrescriptionMoneyBean one_bean = iterator_t.next();
                if ("诊疗服务费".equals(one_bean.getName())) {
                    iterator_t.remove();
                    break;
                }
            }
        }

        if (consultation_fee_show == 0) {
            Iterator<PrescriptionMoneyBean> iterator_t = mMoneyList.iterator();
            while (iterator_t.hasNext()) {
                PrescriptionMoneyBean one_bean = iterator_t.next();
                if ("诊金".equals(one_bean.getName())) {
                    iterator_t.remove();
                    break;
                }
            }
        }

        // The total is rounded to 2 places and shown with toPlainString, so no exponent form
        // appears.
        temp_one = temp_one.setScale(2, BigDecimal.ROUND_HALF_UP);
        totalMoneyTxt.setText(temp_one.toPlainString());

        BigDecimal temp_two = BigDecimal.ZERO;
        // The summary line counts only drug prices for a single dose. It leaves out auxiliary
        // material and the dose count, and uses the same self-provided exclusion as above.
        for (i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson bean_t = mDrugList.get(i);

            if (!(drug_classify_id == 2 && bean_t.getIs_self_provide() == 1 && getNowDecoction_type() == 1)) {
                BigDecimal t_one = new BigDecimal(String.valueOf(bean_t.getPrice()));
                BigDecimal t_two = new BigDecimal(String.valueOf(bean_t.getMedicine_num()));
                BigDecimal t_three = t_one.multiply(t_two);
                temp_two = temp_two.add(t_three);
            }
        }

        temp_two = temp_two.setScale(2, BigDecimal.ROUND_HALF_UP);
        rpTxt.setText("共" + mDrugList.size() + "味、" + getTotalEveryDrugWeight() + "克、" + temp_two.toPlainString() + "元");
    }

    @OnClick({
            R.id.act_ed_autochange_see,
            R.id.act_ed_autochange_see_icon,
            R.id.act_p_age_unit,
            R.id.act_p_age_unitclick,
            R.id.act_p_area_change,
            R.id.act_p_changedec_layout,
            R.id.act_p_consultationform,
            R.id.act_p_female,
            R.id.act_p_generate,
            R.id.act_p_help_sugar1,
            R.id.act_p_help_sugar2,
            R.id.act_p_illnesscase,
            R.id.act_p_lackdrug_instead,
            R.id.act_p_male,
            R.id.act_p_money,
            R.id.act_p_txt,
            R.id.act_p_noneselect_pharmacy,
            R.id.act_p_prescription_servicefeeinput,
            R.id.act_p_prescriptionafterclick,
            R.id.act_p_prescriptionafterprompt,
            R.id.act_p_prescriptiondiscountclick,
            R.id.act_p_prescriptionfee,
            R.id.act_p_produce,
            R.id.act_p_select_pharmacy,
            R.id.act_p_shop,
            R.id.act_p_show_layout,
            R.id.act_p_usage_daytimeselect,
            R.id.act_p_usage_dec,
            R.id.act_p_usage_every_layout,
            R.id.act_p_usage_help_drug_selectclick,
            R.id.act_p_usage_in,
            R.id.act_p_usage_layoutfive_daytimeclick,
            R.id.act_p_usage_layoutfive_everynumclick,
            R.id.act_p_usage_layoutfour_allpacksclick,
            R.id.act_p_usage_layoutfour_daytimeclick,
            R.id.act_p_usage_layoutfour_everynumclick,
            R.id.act_p_usage_layoutfour_packtype_layout,
            R.id.act_p_usage_layoutfour_packtype_prompt,
            R.id.act_p_usage_layoutfour_type_layout1,
            R.id.act_p_usage_layoutthree_daytimeclick,
            R.id.act_p_usage_layoutthree_eatday_layout,
            R.id.act_p_usage_layoutthree_everynumclick,
            R.id.act_p_usage_layouttwo_daytimeclick,
            R.id.act_p_usage_make1,
            R.id.act_p_usage_make2,
            R.id.act_p_usage_make_specification_layout,
            R.id.act_p_usage_out,
            R.id.act_p_usage_pack_make_numclick,
            R.id.act_p_usage_packmethodclick,
            R.id.act_p_usage_packtime_layout,
            R.id.act_p_usage_specify_name,
            R.id.act_p_usage_totalnum_txt,
            R.id.act_p_visiable1,
            R.id.act_p_visiable2,
            R.id.acty_ed_ac_close,
            R.id.acty_left_llayout,
            R.id.acty_right_llayout,
            R.id.user_chagne
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_ed_autochange_see:
            case R.id.act_ed_autochange_see_icon: {
                // Flips the stored flag between 0 and 1. The adapter and the label follow the new
                // value, so the choice persists across screens.
                int seeType = 1 - CommonUtils.getAutoChangeSeeType();
                CommonUtils.saveAutoChangeSeeType(seeType);
                mPrescriptionDrugItemAdapter.setSeeOriginal(seeType);
                // 0 hides the pre-conversion doses and offers to show them; 1 shows them and
                // offers to hide them.
                if (seeType == 0) {
                    autochangeSeeTxt.setText("查看换算前剂量");
                    autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
                } else {
                    autochangeSeeTxt.setText("隐藏换算前剂量");
                    autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
                }
                break;
            }
            case R.id.act_p_age_unit:
            case R.id.act_p_age_unitclick:
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", new String[]{"岁", "月"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        infoAgeUnit.setText(text);
                                        switch (position) {
                                            case 0:
                                                // The list order is years then months, but years are
                                                // stored as 2 and months as 1.
                                                pAgeUnit = 2;
                                                break;
                                            case 1:
                                                pAgeUnit = 1;
                                                break;
                                        }
                                    }
                                })
                        .show();
                break;
            case R.id.act_p_area_change:
                selectPharmacy(0);
                break;
            case R.id.act_p_changedec_layout:
                UsageScroll(null, null);
                break;
            case R.id.act_p_consultationform: {
                int consultationpower = 0;
                // A missing cache entry counts as 0. Only an assistant (flag 1) whose power flag
                // is 0 is refused.
                if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power) != null) {
                    consultationpower = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power);
                }
                int isassistant2 = 0;
                if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                    isassistant2 = (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }

                if (isassistant2 == 1 && consultationpower == 0) {
                    //助理
                    showToast("暂无此权限");
                } else {
                    Intent intentConsultation = new Intent(this, ConsultationSummaryActivity.class);
                    intentConsultation.putExtra("patient_id", patient_id);
                    intentConsultation.putExtra("isPrescriptionJoin", 1);
                    startActivity(intentConsultation);
                }
                break;
            }
            case R.id.act_p_female:
                pSex = 2;
                infoMale.setTextColor(Color.parseColor("#cc333333"));
                infoMale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                infoFemale.setTextColor(Color.parseColor("#ffffff"));
                infoFemale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                break;
            case R.id.act_p_generate:
                previewPrescription();
                break;
            case R.id.act_p_help_sugar1:
            case R.id.act_p_help_sugar2: {
                if (drugUsageJson == null) {
                    return;
                }
                boolean hasDiabetesWhiteList = false;
                // Any accessory with type 1 marks the diabetes white list. The loop keeps going
                // after a match but the result is the same.
                for (int i = 0; i < mHelpDrugList.size(); i++) {
                    if (mHelpDrugList.get(i).getAccessory_type() == 1) {
                        hasDiabetesWhiteList = true;
                    }
                }
                SugarTwoPopup sugarTwoPopup = new SugarTwoPopup(mActivity,
                        drugUsageJson.getDiabetes(),
                        otherData.getDiabetes_tips(),
                        hasDiabetesWhiteList,
                        new SugarTwoPopup.SugarTwoListener() {
                            @Override
                            public void onConfirmClick(int see) {
                                drugUsageJson.setDiabetes(see);
                                // 1 highlights the first sugar button. Any other value highlights
                                // the second.
                                if (see == 1) {
                                    helpSugar1.setTextColor(Color.parseColor("#ffffff"));
                                    helpSugar1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                                    helpSugar2.setTextColor(Color.parseColor("#cc333333"));
                                    helpSugar2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                                } else {
                                    helpSugar1.setTextColor(Color.parseColor("#cc333333"));
                                    helpSugar1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                                    helpSugar2.setTextColor(Color.parseColor("#ffffff"));
                                    helpSugar2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                                }
                            }
                        }
                );
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(sugarTwoPopup)
                        .show();
                break;
            }
            case R.id.act_p_illnesscase: {
                int patientpower = 0;
                if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power) != null) {
                    patientpower = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power);
                }
                int isassistant = 0;
                if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                    isassistant = (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }
                if (isassistant == 1 && patientpower == 0) {
                    //助理
                    showToast("暂无此权限");
                } else {
                    Intent intentill = new Intent(this, PatientProfileActivity.class);
                    intentill.putExtra("patient_id", patient_id);
                    intentill.putExtra("isPrescriptionJoin", 1);
                    launcher.launch(intentill);
                }
                break;
            }
            case R.id.act_p_lackdrug_instead: { //缺货药材替换
                if (ClickUtils.isFastClick()) {
                    String replaceJson = "";
                    // Classify 3, 10 and 13 send the main drugs followed by the accessories as one
                    // list. Other classifies send only the main drugs. An empty list leaves the
                    // json as "".
                    if (drug_classify_id == 3
                            || drug_classify_id == 10
                            || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                        list_temp.addAll(mDrugList);
                        list_temp.addAll(mHelpDrugList);
                        if (list_temp.size() > 0) {
                            replaceJson = getUploadDrugJson(list_temp);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            replaceJson = getUploadDrugJson(mDrugList);
                        }
                    }
                    mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id, drug_classify_id, replaceJson);
                }
                break;
            }
            case R.id.act_p_male:
                pSex = 1;
                infoMale.setTextColor(Color.parseColor("#ffffff"));
                infoMale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                infoFemale.setTextColor(Color.parseColor("#cc333333"));
                infoFemale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                break;
            case R.id.act_p_money:
            case R.id.act_p_txt:
                // The flag is flipped after the views change, so the branch reads the state from
                // before the tap.
                if (isShowMoneyDetail) {
                    moneyRecyclerLayout.setVisibility(View.GONE);
                    moneyTxt.setText("价格明细");
                } else {
                    moneyRecyclerLayout.setVisibility(View.VISIBLE);
                    moneyTxt.setText("收起");
                }
                isShowMoneyDetail = !isShowMoneyDetail;
                break;
            case R.id.act_p_noneselect_pharmacy: {
                // drug_shop_id 0 means no pharmacy is chosen, so the drug editor is not opened.
                if (drug_shop_id == 0) {
                    showToast("请先选择药库！");
                    break;
                }
                Intent intent = new Intent(this, EditDrugActivity.class);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("dialogue_group_id", dialogue_group_id);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                intent.putExtra("dose_input_method", dose_input_method);
                intent.putExtra("times", times);
                intent.putExtra("source", 0);
                intent.putExtra("change_special_api", change_special_api);
                if (drugUsageJson != null) {
                    intent.putExtra("decoction_type", drugUsageJson.getDecoction_type());
                }
                // Same drug-json rule as the other builders: accessories are appended only for
                // classify 3, 10 and 13.
                String drugJson = "";
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                    list_temp.addAll(mDrugList);
                    list_temp.addAll(mHelpDrugList);
                    if (list_temp.size() > 0) {
                        drugJson = getUploadDrugJson(list_temp);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        drugJson = getUploadDrugJson(mDrugList);
                    }
                }
                intent.putExtra("drug_json", drugJson);
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("shop_logo", shop_logo);
                intent.putExtra("classify_name", classify_name);
                intent.putExtra("shop_info", shopInfo);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);
                // Without classify info, only_show_replace is sent as 0.
                if (drugsData.getClassify_info() == null) {
                    intent.putExtra("only_show_replace", 0);
                } else {
                    intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                }
                launcher.launch(intent);
                break;
            }
            case R.id.act_p_prescription_servicefeeinput: { //服务费
                // Service fee needs a pharmacy and at least one drug. service_fee_rate_calc 0
                // means the fee is left out of the total, so the setting would have no effect.
                if (shopInfo == null) {
                    showToast("请先选择药库");
                    break;
                }
                if (mDrugList.size() == 0) {
                    showToast("请先添加药材");
                    break;
                }
                if (service_fee_rate_calc == 0) {
                    showToast("已设置诊疗服务费不参与计算，该设置无法生效");
                    break;
                }
                ConsultationServiceFeeSetPopup consultationServiceFeeSetPopup = new ConsultationServiceFeeSetPopup(
                        this,
                        (int) (service_fee_rate * 100),
                        service_fee_type,
                        otherData.getService_fee_rate_default_min(),
                        otherData.getService_fee_rate_default_max(),
                        getRealTotalDrugMoney(),
                        shopInfo.getService_fee_rate(),
                        new ConsultationServiceFeeSetPopup.ConsultationServiceFeeSetListener() {
                            @Override
                            public void onConfirmClick(String content, int type) {
                                // Type 0 is the system default. Every other type shows as set.
                                if (type == 0) {
                                    serviceFeeInput.setText("系统默认");
                                } else if (type == 1) {
                                    serviceFeeInput.setText("已设置");
                                } else {
                                    serviceFeeInput.setText("已设置");
                                }
                                service_fee_type = type;

                                // The popup returns a whole percent, so 15 is stored as 0.15. Text
                                // that is not an integer makes parseInt throw
                                // NumberFormatException.
                                service_fee_rate = ((float) Integer.parseInt(content)) / 100;
                                setPrescriptionMoneyData();
                            }

                            @Override
                            public void onCancelClick() {

                            }

                        }
                );

                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(consultationServiceFeeSetPopup)
                        .show();
                break;
            }
            case R.id.act_p_prescriptionafterclick: {
                consultationAfterServiceSetPopup = new ConsultationAfterServiceSetPopup(
                        this,
                        consultSet,
                        visitSet,
                        after_diagnosis_num,
                        consultSetDefault,
                        visitSetDefault,
                        new ConsultationAfterServiceSetPopup.ConsultationAfterServiceSetListener() {
                            @Override
                            public void onSetClick1(int days) {
                                // The text is rebuilt from both settings each time, with the
                                // consult part first. For example, 7 and 30 give
                                // "7天内可咨询,30天后复诊提醒". Both at 0 hide the line.
                                after_str = "";
                                consultSet = days;
                                if (consultSet > 0) {
                                    after_str = consultSet + "天内可咨询";
                                }
                                if (visitSet > 0) {
                                    if (TextUtils.isEmpty(after_str)) {
                                        after_str = visitSet + "天后复诊提醒";
                                    } else {
                                        after_str = after_str + "," + visitSet + "天后复诊提醒";
                                    }
                                }
                                if (TextUtils.isEmpty(after_str)) {
                                    otherPrescriptionafterDec.setVisibility(View.GONE);
                                } else {
                                    otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                                    otherPrescriptionafterDec.setText(after_str);
                                }
                            }

                            @Override
                            public void onSetClick2(int days) {
                                // Same rebuild as for the consult days, with only the visit days
                                // changed.
                                after_str = "";
                                if (consultSet > 0) {
                                    after_str = consultSet + "天内可咨询";
                                }
                                visitSet = days;
                                if (visitSet > 0) {
                                    if (TextUtils.isEmpty(after_str)) {
                                        after_str = visitSet + "天后复诊提醒";
                                    } else {
                                        after_str = after_str + "," + visitSet + "天后复诊提醒";
                                    }
                                }
                                if (TextUtils.isEmpty(after_str)) {
                                    otherPrescriptionafterDec.setVisibility(View.GONE);
                                } else {
                                    otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                                    otherPrescriptionafterDec.setText(after_str);
                                }
                            }

                            @Override
                            public void onSetClick() {
                                Intent intent = new Intent(PrescriptionActivity.this, ServiceSetDetailActivity.class);
                                intent.putExtra("key", set_key);
                                intent.putExtra("title", "开方设置");
                                launcher.launch(intent);
                            }

                            @Override
                            public void onDismissClick(boolean isSetAfter) {
                                // Records whether after-service was set when the popup closes.
                                isAfterSet = isSetAfter;
                            }
                        });
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(consultationAfterServiceSetPopup)
                        .show();
                break;
            }
            case R.id.act_p_prescriptionafterprompt: {
                TextPromptPopup textPromptPopup = new TextPromptPopup(
                        this,
                        new TextPromptPopup.TextPromptListener() {
                            @Override
                            public void onConfirm() {

                            }
                        },
                        "提示",
                        "常用指根据患者好评投诉率等维度综合评定得出。");
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(textPromptPopup)
                        .show();
                break;
            }
            case R.id.act_p_prescriptiondiscountclick: //抵扣弹窗
                // A fee above 0.001 offers the fee-plus-points discount popup. A zero fee offers
                // points only.
                if (consultation_fee > 0.001f) { //有诊金
                    ConsultationFeeSetInputPopup consultationFeeSetInputPopup = new ConsultationFeeSetInputPopup(
                            this,
                            otherData.getDiscount_desc(),
                            otherData.getScore(),
                            consultation_fee,
                            point,
                            discount_fee,
                            getOrderMoney(),
                            otherData.getConsultation_support_decimals(),
                            new ConsultationFeeSetInputPopup.ConsultationFeeSetInputListener() {
                                @Override
                                public void onConfirmClick(String content, int pp) {
                                    if (!TextUtils.isEmpty(content)) {
                                        // In point mode the entered figure is points and is
                                        // converted to yuan, so 200 points at rate 100 give 2.0.
                                        // Empty input clears the discount. Non-numeric text makes
                                        // parseFloat throw NumberFormatException.
                                        if (doctor_rmb_to_score == 1) {
                                            discount_fee = Float.parseFloat(content) / doctor_score_rate;
                                        } else {
                                            discount_fee = Float.parseFloat(content);
                                        }
                                    } else {
                                        discount_fee = 0;
                                    }
                                    point = pp;
                                    // The discount is stored on otherData before the money is
                                    // recomputed, then the discount text is refreshed from the new
                                    // figures.
                                    otherData.setDiscount_fee(discount_fee);
                                    setPrescriptionMoneyData();
                                    operateDiscount();
                                }

                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onDescClick(String msg) {
                                    TextPromptPopup textPromptPopup = new TextPromptPopup(
                                            mActivity,
                                            new TextPromptPopup.TextPromptListener() {
                                                @Override
                                                public void onConfirm() {
                                                }
                                            },
                                            "使用说明",
                                            msg
                                    );
                                    new XPopup.Builder(mActivity)
                                            .hasShadowBg(true)
                                            .moveUpToKeyboard(false)
                                            .asCustom(textPromptPopup)
                                            .show();
                                }

                            }
                    );

                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(true)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(consultationFeeSetInputPopup)
                            .show();
                } else {
                    SelectPointDiscountPopup selectPointDiscountPopup = new SelectPointDiscountPopup(
                            this,
                            otherData.getDiscount_desc(),
                            otherData.getScore(),
                            point,
                            getOrderMoney(),
                            new SelectPointDiscountPopup.SelectDiscountPopupListener() {
                                @Override
                                public void onConfirmClick(int pp) {
                                    point = pp;
                                    setPrescriptionMoneyData();
                                    operateDiscount();
                                }

                                @Override
                                public void onCloseClick() {

                                }

                                @Override
                                public void onDescClick(String msg) {
                                    TextPromptPopup textPromptPopup = new TextPromptPopup(
                                            mActivity,
                                            new TextPromptPopup.TextPromptListener() {
                                                @Override
                                                public void onConfirm() {

                                                }

                                            },
                                            "使用说明",
                                            msg);
                                    new XPopup.Builder(mActivity)
                                            .hasShadowBg(true)
                                            .moveUpToKeyboard(false)
                                            .asCustom(textPromptPopup)
                                            .show();
                                }

                            }
                    );

                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(selectPointDiscountPopup)
                            .show();
                }
                break;
            case R.id.act_p_prescriptionfee:
                if (consultation_fee_calc == 0) {
                    showToast("已设置诊金不参与计算，该设置无法生效");
                } else {
                    OtherFeeSetInputPopup otherFeeSetInputPopup = new OtherFeeSetInputPopup(this,
                            otherData.getConsultation_see_num(),
                            otherData.getConsultation_fee_max(),
                            consultation_fee,
                            hide_consultation_fee,
                            otherData.getConsultation_list(),
                            otherData.getConsultation_support_decimals(),
                            new OtherFeeSetInputPopup.OtherFeeSetInputListener() {
                                @Override
                                public void onConfirmClick(float fee, int is_hide) {
                                    consultation_fee = fee;
                                    hide_consultation_fee = is_hide;
                                    // A fee under 0.01 counts as free. The fee discount is cleared
                                    // and only a point discount can remain.
                                    if (consultation_fee < 0.01f) {
                                        otherFeeDec.setText("免费");
                                        discount_fee = 0;
                                        if (point > 0) {
                                            otherFeeDiscountDec.setVisibility(View.VISIBLE);
                                            otherFeeDiscountDec.setText(point + "积分抵扣" + getPointMoney(point) + "订单");
                                        } else {
                                            otherFeeDiscountDec.setVisibility(View.GONE);
                                        }
                                    } else {
                                        //收费
                                        if (doctor_rmb_to_score == 1) {
                                            // In point mode the fee shows as whole points, so 2.5
                                            // yuan at rate 100 shows 250积分.
                                            otherFeeDec.setText((int) (consultation_fee * doctor_score_rate) + "积分");
                                        } else {
                                            otherFeeDec.setText(consultation_fee + "元");
                                        }
                                        if (discount_fee > 0.001f) {
                                            otherFeeDiscountDec.setVisibility(View.VISIBLE);
                                            // A discount larger than the new fee is cleared to 0
                                            // instead of kept.
                                            if (discount_fee > consultation_fee) {
                                                //诊金不够抵扣
                                                discount_fee = 0;
                                                if (point > 0) {
                                                    otherFeeDiscountDec.setVisibility(View.VISIBLE);
                                                    otherFeeDiscountDec.setText(point + "积分抵扣" + getPointMoney(point) + "订单");
                                                } else {
                                                    otherFeeDiscountDec.setVisibility(View.GONE);
                                                }
                                            } else if (doctor_rmb_to_score == 1) {
                                                // The point figure for the discount is truncated to
                                                // a whole number.
                                                int s3 = (int) (discount_fee * doctor_score_rate);
                                                if (point > 0) {
                                                    otherFeeDiscountDec.setText("诊金-" + s3 + "积分," + point + "积分抵扣" + getPointMoney(point) + "订单");
                                                } else {
                                                    otherFeeDiscountDec.setText("诊金-" + s3 + "积分");
                                                }
                                            } else if (point > 0) {
                                                otherFeeDiscountDec.setText("诊金-" + discount_fee + "元," + point + "积分抵扣" + getPointMoney(point) + "订单");
                                            } else {
                                                otherFeeDiscountDec.setText("诊金-" + discount_fee + "元");
                                            }
                                        } else if (point > 0) {
                                            otherFeeDiscountDec.setVisibility(View.VISIBLE);
                                            otherFeeDiscountDec.setText(point + "积分抵扣" + getPointMoney(point) + "订单");
                                        } else {
                                            otherFeeDiscountDec.setVisibility(View.GONE);
                                        }
                                    }
                                    // The hide flag is stored before the money is recomputed, so
                                    // the totals use it.
                                    otherData.setHide_consultation_fee(hide_consultation_fee);
                                    setPrescriptionMoneyData();
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(true)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(otherFeeSetInputPopup)
                            .show();
                }
                break;
            case R.id.act_p_produce: {    // 生成
                // Submit checks run in a fixed order. The first failure shows one toast, scrolls
                // to or focuses its field and returns, so nothing is sent until every check
                // passes.
                if (TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())) {
                    showToast("请填写诊断");
                    infoScroll(null, infoDiagnosis);
                    return;
                }

                String diagnosisStr = infoDiagnosis.getText().toString().trim();

                if (mDrugList.size() == 0) {
                    showToast("请添加药材");
                    drugsScroll();
                    return;
                }

                if (isDrugLack()) {
                    showToast("药材缺货");
                    drugsScroll();
                    return;
                }

                //判断最少药味数
                MinNumListBean numListBean = shopInfo.getMin_num_list();
                if (numListBean != null) {
                    int min_drug_num = numListBean.getDrug_num();
                    if (mDrugList.size() < min_drug_num) {
                        showToast("最少添加" + min_drug_num + "味药材");
                        drugsScroll();
                        return;
                    }
                }

                //最低剂数判断
                if (drug_classify_id != 3) {
                    if (drug_classify_id == 2) {
                        if (drugUsageJson.getDecoction_type() == 0) {
                            if (drugNum < numListBean.getNum()) {
                                showToast("最低剂数不得低于" + numListBean.getNum() + "剂");
                                drugnumRequestFocus();
                                return;
                            }
                        } else {
                            if (drugNum < numListBean.getNum_1()) {
                                showToast("最低剂数不得低于" + numListBean.getNum_1() + "剂");
                                drugnumRequestFocus();
                                return;
                            }
                        }
                    } else {
                        if (drugNum < numListBean.getNum()) {
                            showToast("最低剂数不得低于" + numListBean.getNum() + "剂");
                            drugnumRequestFocus();
                            return;
                        }
                    }
                }

                if (drug_classify_id == 2) {
                    // Decoction type -1 means no choice yet, so classify 2 must pick decocted or
                    // not. A decocted order also needs a specification.
                    if (drugUsageJson.getDecoction_type() == -1) {
                        showToast("请选择是否代煎");
                        UsageScroll(null, null);
                        return;
                    }

                    if (drugUsageJson.getDecoction_type() == 0) {
                        if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            showToast("请填写代煎规格");
                            UsageScroll(usageMakenumLabel, null);
                            return;
                        }
                    }
                }
                // Classify 12 does not require a decoction choice, but a decocted order still
                // needs a specification.
                if (drug_classify_id == 12) {
                    if (drugUsageJson.getDecoction_type() == 0) {
                        if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            showToast("请填写代煎规格");
                            UsageScroll(usageMakenumLabel, null);
                            return;
                        }
                    }
                }

                //判断辅料
                if (drug_classify_id == 3
                        || drug_classify_id == 10) {
                    if (getHelpDrugEmpty()) {
                        showToast("辅料重量不能为空");
                        drugsHelpScroll();
                        return;
                    } else {
                        if (drugUsageJson.getPacking_type() == 0) {
                            showToast("请选择包装方式");
                            UsageScroll(usagePackMethodLabel, null);
                            return;
                        }
                    }
                } else if (drug_classify_id == 13) {
                    if (getHelpDrugEmpty()) {
                        showToast("辅料重量不能为空");
                        drugsHelpScroll();
                        return;
                    }
                }

                //判断药材总量
                float temp_g_float = getTotalDrugWeight();
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    float temp_g_float_help = getTotalDrugWeightWithHelp();
                    if (temp_g_float_help < numListBean.getWeight()) {
                        showToast("药材重量须大于" + numListBean.getWeight() + "g，当前重量" + temp_g_float_help + "g");
                        UsageScroll(null, null);
                        return;
                    }
                }
                if (drug_classify_id == 4) {
                    // For classify 4, when both minimums are set, either is enough. Example: with
                    // 500 g or 300 元, an order of 400 g and 350 元 passes, and 400 g with 250 元
                    // fails.
                    if (numListBean.getWeight() > 0.001f && numListBean.getTotal_money() > 0.001f) {
                        if (temp_g_float < numListBean.getWeight() && drug_fee < numListBean.getTotal_money()) {
                            showToast("打粉重量须超过" + numListBean.getWeight() + "g，或订单药费超过" + numListBean.getTotal_money() + "元");
                            UsageScroll(usagePackMethodLabel, null);
                            return;
                        }
                    } else if (numListBean.getWeight() > 0.001f) {
                        if (temp_g_float < numListBean.getWeight()) {
                            showToast("打粉重量须超过" + numListBean.getWeight() + "g");
                            UsageScroll(usagePackMethodLabel, null);
                            return;
                        }
                    } else if (numListBean.getTotal_money() > 0.001f) {
                        if (drug_fee < numListBean.getTotal_money()) {
                            showToast("订单药费须超过" + numListBean.getTotal_money() + "元");
                            UsageScroll(usagePackMethodLabel, null);
                            return;
                        }
                    }

                    if (TextUtils.isEmpty(drugUsageJson.getPulvis_type())) {
                        showToast("请选择粉剂类型");
                        UsageScroll(usageLayoutFourTypeLabel, null);
                        return;
                    } else {
                        // A powder order needs a pulvis type whose dosage and type ids resolve,
                        // and a pack id that resolves within that type. Either lookup failing
                        // sends the doctor back to the package field.
                        int dosage_id = drugUsageJson.getDosage_id();
                        int type_id = drugUsageJson.getType_id();
                        int pack_id = drugUsageJson.getPack_id();
                        DrugClassifyPharmacyBean.PackTypeJsonBean typeBeanLayout = getPackTypeJsonBean(dosage_id, type_id);
                        if (typeBeanLayout == null) {
                            showToast("请选择包装类型");
                            UsageScroll(usageLayoutFourPacktypeLabel, null);
                            return;
                        }
                        int select_calc_type = typeBeanLayout.getCalc_type();

                        if (getPackTypeJsonItemBean(dosage_id, type_id, pack_id) == null) {
                            showToast("请选择包装类型");
                            UsageScroll(usageLayoutFourPacktypeLabel, null);
                            return;
                        }
                    }
                }

                //判断丸子
                if (drug_classify_id == 5
                        || drug_classify_id == 6
                        || drug_classify_id == 7) {
                    // pill_g_num 0 means no pill type is chosen for classify 5, 6 or 7.
                    if (pill_g_num == 0) {
                        showToast("请选择类型");
                        UsageScroll(layoutthreeTypeLabel, null);
                        return;
                    }
                }
                if ((drug_classify_id == 5
                        || drug_classify_id == 6
                        || drug_classify_id == 7
                        || drug_classify_id == 8)
                        && temp_g_float < numListBean.getWeight()
                ) {
                    showToast("药材重量须大于" + numListBean.getWeight() + "g，当前重量" + temp_g_float + "g");
                    UsageScroll(null, null);
                    return;
                }

                // A pill specification of 0 means none is chosen for classify 8.
                if (drug_classify_id == 8) {
                    if (drugUsageJson.getPill_specification() == 0) {
                        showToast("请选择丸剂规格");
                        UsageScroll(layoutthreeLabel, null);
                        return;
                    }
                }

                // Type 1 needs no patient details. Type 2 needs a phone number; other types send
                // an empty phone. All types other than 1 need sex, name and a nonzero whole-number
                // age.
                if (prescription_type != 1) {
                    if (prescription_type == 2) {
                        if (TextUtils.isEmpty(infoPhone.getText().toString().trim())) {
                            showToast("请输入患者手机号");
                            infoScroll(null, infoPhone);
                            return;
                        } else {
                            pPhone = infoPhone.getText().toString().trim();
                        }
                    } else {
                        pPhone = "";
                    }

                    // Sex 0 means not chosen; the sex buttons set 1 for male and 2 for female.
                    if (pSex == 0) {
                        showToast("请选择患者性别");
                        infoScroll(null, null);
                        return;
                    }

                    if (TextUtils.isEmpty(infoName.getText().toString().trim())) {
                        showToast("请输入患者姓名");
                        infoScroll(null, infoName);
                        return;
                    } else {
                        pName = infoName.getText().toString().trim();
                    }

                    if (TextUtils.isEmpty(infoAge.getText().toString().trim())) {
                        showToast("请输入患者年龄");
                        infoScroll(null, infoAge);
                        return;
                    }

                    // Age must pass the integer check before parseInt. An age of 0 is rejected
                    // after parsing.
                    if (!CommonUtils.isInteger(infoAge.getText().toString().trim())) {
                        showToast("请输入正确的患者年龄");
                        infoScroll(null, infoAge);
                        return;
                    }

                    pAge = Integer.parseInt(infoAge.getText().toString().trim());
                    if (pAge == 0) {
                        showToast("请输入正确的患者年龄");
                        infoScroll(null, infoAge);
                        return;
                    }
                }

                String mainStr = "";
                if (!TextUtils.isEmpty(infoMain.getText().toString().trim())) {
                    mainStr = infoMain.getText().toString().trim();
                }

                // Non-empty picture URLs are joined with commas and blanks are skipped, so "a", ""
                // and "b" become "a,b".
                String file_url = "";
                for (String url : pictureList) {
                    if (!TextUtils.isEmpty(url)) {
                        if (TextUtils.isEmpty(file_url)) {
                            file_url = url;
                        } else {
                            file_url = file_url + "," + url;
                        }
                    }
                }

                String json = "";
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                    list_temp.addAll(mDrugList);
                    list_temp.addAll(mHelpDrugList);
                    if (list_temp.size() > 0) {
                        json = getUploadDrugJson(list_temp);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        json = getUploadDrugJson(mDrugList);
                    }
                }

                // Runs before drugUsageJson is serialized, so anything it sets on that object is
                // in the json sent on.
                setSpecialDecoction();
                Gson gson_make2 = new Gson();
                String jsonUsage_make2 = "";
                jsonUsage_make2 = gson_make2.toJson(drugUsageJson);

                String jsonRemark = "";
                if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
                    jsonRemark = usageEd6.getText().toString().trim();
                }

                // This check runs after serialization but before any request, so a dose number of
                // 0 stops the submit.
                if (drugUsageJson.getNumber() == 0) {
                    showToast("请输入剂数");
                    drugnumRequestFocus();
                    return;
                }

                // The submit proceeds only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    // show_confirm_pop 0 skips the summary. The order goes to the bonus step when
                    // show_order_bonus is 1, and otherwise straight to the drug check.
                    if (configData.getShow_confirm_pop() == 0) {
                        //跳结算
                        if (otherData.getShow_order_bonus() == 1) {
                            selectBouns(json, jsonUsage_make2, 0);
                        } else {
                            checkDrugPrescription(json, jsonUsage_make2, 0);
                        }
                    } else {
                        //跳确认界面
                        String info1 = "剂型:" + classify_name;
                        if (drug_classify_id == 2) {
                            if (drugUsageJson.getDecoction_type() == 0) {
                                info1 = info1 + "  " + "代煎";
                            } else {
                                info1 = info1 + "  " + "不代煎";
                            }
                        }
                        if (drug_classify_id == 5
                                || drug_classify_id == 6) {
                            info1 = info1 + "  " + drugUsageJson.getType_name();
                        }

                        // info1 is built first and then cleared when confirm_pop_1 is off. Each
                        // confirm_pop_N flag decides whether its line appears.
                        if (otherData.getConfirm_pop_1() != 1) {
                            info1 = "";
                        }

                        String info2 = "";
                        if (otherData.getConfirm_pop_2() == 1) {
                            info2 = "剂数:" + drugUsageJson.getNumber() + "，";
                        }
                        if (otherData.getConfirm_pop_3() == 1) {
                            info2 = info2 + getUsageStr();
                        }

                        // A non-decocted classify 2 order counts one day per dose.
                        String info3 = "";
                        if (drug_classify_id == 2 && drugUsageJson.getDecoction_type() == 1) {
                            info3 = "预计可服用" + drugUsageJson.getNumber() + "天";
                        } else if (drug_classify_id == 11) {
                            DrugClassifyPharmacyBean.HejianFunBean hejianFunBean = shopInfo.getHejian_fun();
                            // Classify 11 counts one day per dose when the pharmacy sets neither
                            // pack_num nor doses_time_num. Otherwise it reuses the part after the
                            // comma of the pack text.
                            if (hejianFunBean.getPack_num() == 0
                                    && hejianFunBean.getDoses_time_num() == 0) {
                                info3 = "预计可服用" + drugUsageJson.getNumber() + "天";
                            } else {
                                String predict_time_2 = usageExplain2.getText().toString();
                                if (!TextUtils.isEmpty(predict_time_2)) {
                                    if (predict_time_2.contains(",")) {
                                        String[] arr = predict_time_2.split(",");
                                        // Example: "共计出14包,预计可服用5天" splits into two parts, and the
                                        // second gives "，预计可服用5天".
                                        info3 = "，" + arr[1];
                                    } else {
                                        info3 = "，" + predict_time_2;
                                    }
                                }
                            }
                        } else if (otherData.getConfirm_pop_4() == 1) {
                            // Each estimate text is tried in turn and the first non-empty one
                            // wins, because every later block runs only while info3 is still
                            // empty. Classify 5 uses its chosen-days text instead.
                            if (drug_classify_id != 5) {
                                //预计可服用天数
                                String predict_time_3_1 = usageLayoutThreeDec.getText().toString();
                                if (TextUtils.isEmpty(info3) && !TextUtils.isEmpty(predict_time_3_1)) {
                                    if (predict_time_3_1.contains(",")) {
                                        String[] arr3_1 = predict_time_3_1.split(",");
                                        info3 = "，" + arr3_1[1];
                                    } else {
                                        info3 = "，" + predict_time_3_1;
                                    }
                                }

                                //粉剂类
                                String predict_time_3_2 = usageLayoutFourDec6.getText().toString();
                                if (TextUtils.isEmpty(info3) && !TextUtils.isEmpty(predict_time_3_2)) {
                                    if (predict_time_3_2.contains(",")) {
                                        String[] arr3_2 = predict_time_3_2.split(",");
                                        info3 = info3 + "，" + arr3_2[1];
                                    } else {
                                        info3 = info3 + "，" + predict_time_3_2;
                                    }
                                }

                                String predict_time_temp = usageExplain2.getText().toString();
                                if (TextUtils.isEmpty(info3) && !TextUtils.isEmpty(predict_time_temp)) {
                                    if (predict_time_temp.contains(",")) {
                                        String[] arr_temp = predict_time_temp.split(",");
                                        info3 = info3 + "，" + arr_temp[1];
                                    } else {
                                        info3 = info3 + "，" + predict_time_temp;
                                    }
                                }

                                String predict_time_twotimes = usageLayoutTwoDec.getText().toString();
                                if (TextUtils.isEmpty(info3) && !TextUtils.isEmpty(predict_time_twotimes)) {
                                    if (predict_time_twotimes.contains(",")) {
                                        String[] arr_two = predict_time_twotimes.split(",");
                                        info3 = info3 + "，" + arr_two[1];
                                    } else {
                                        info3 = info3 + "，" + predict_time_twotimes;
                                    }
                                }

                                String predict_time_fivetimes = usageLayoutFiveDec.getText().toString();
                                if (TextUtils.isEmpty(info3) && !TextUtils.isEmpty(predict_time_fivetimes)) {
                                    if (predict_time_fivetimes.contains(",")) {
                                        String[] arr_five = predict_time_fivetimes.split(",");
                                        info3 = info3 + "，" + arr_five[1];
                                    } else {
                                        info3 = info3 + "，" + predict_time_fivetimes;
                                    }
                                }
                            } else {
                                //按天服药
                                String predict_time_1_1 = usageLayoutThreeEatDay.getText().toString();
                                if (!TextUtils.isEmpty(predict_time_1_1)) {
                                    info3 = "，" + predict_time_1_1;
                                }
                            }
                        }

                        String info4 = "";
                        if (otherData.getConfirm_pop_5() == 1) {
                            info4 = showDecTxt.getText().toString();
                        }

                        String info5 = "";
                        if (otherData.getConfirm_pop_7() == 1 && !TextUtils.isEmpty(jsonRemark)) {
                            info5 = "制作要求:" + jsonRemark;
                        }

                        String info6 = "";
                        if (otherData.getConfirm_pop_6() == 1 && !TextUtils.isEmpty(usageDec.getText().toString().trim())) {
                            info6 = "医嘱:" + usageDec.getText().toString().trim();
                        }

                        // info2 and info3 are passed as one string, so the day estimate follows
                        // the usage text.
                        confirmPrescription(
                                info1,
                                info2 + info3,
                                info4,
                                info5,
                                info6,
                                json,
                                jsonUsage_make2
                        );
                    }
                }
                break;
            }
            case R.id.act_p_select_pharmacy: {
                // Same launch as the empty-drug entry. A pharmacy must be chosen first.
                if (drug_shop_id == 0) {
                    showToast("请选择药库！");
                    break;
                }
                Intent intent = new Intent(this, EditDrugActivity.class);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("dialogue_group_id", dialogue_group_id);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                intent.putExtra("dose_input_method", dose_input_method);
                intent.putExtra("times", times);
                intent.putExtra("source", 0);
                intent.putExtra("change_special_api", change_special_api);
                if (drugUsageJson != null) {
                    intent.putExtra("decoction_type", drugUsageJson.getDecoction_type());
                }
                String drugJson = "";
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                    list_temp.addAll(mDrugList);
                    list_temp.addAll(mHelpDrugList);
                    if (list_temp.size() > 0) {
                        drugJson = getUploadDrugJson(list_temp);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        drugJson = getUploadDrugJson(mDrugList);
                    }
                }
                intent.putExtra("drug_json", drugJson);
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("shop_logo", shop_logo);
                intent.putExtra("classify_name", classify_name);
                intent.putExtra("shop_info", shopInfo);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);
                if (drugsData.getClassify_info() == null) {
                    intent.putExtra("only_show_replace", 0);
                } else {
                    intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                }
                launcher.launch(intent);
                break;
            }
            case R.id.act_p_shop: {  //修改药店
                // Changing the pharmacy passes the current drugs, so the picker can take them into
                // account.
                Intent intent = new Intent(this, SelectPharmacyActivity.class);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                intent.putExtra("change_special_api", change_special_api);
                String jsonMake2 = "";
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                    list_temp.addAll(mDrugList);
                    list_temp.addAll(mHelpDrugList);
                    if (list_temp.size() > 0) {
                        jsonMake2 = getUploadDrugJson(list_temp);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        jsonMake2 = getUploadDrugJson(mDrugList);
                    }
                }

                intent.putExtra("drug_json", jsonMake2);
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("classify_name", classify_name);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);

                if (drugsData.getClassify_info() == null) {
                    intent.putExtra("only_show_replace", 0);
                } else {
                    intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                }
                launcher.launch(intent);
                break;
            }
            case R.id.act_p_show_layout:
                // See type 1 allows picking who can see the prescription, and the chosen index is
                // stored. Any other type only shows a toast.
                if (configData.getSee_prescript_type() == 1) {
                    List<String> list = configData.getSee_prescript_list();
                    if (list != null && list.size() > 0) {
                        new XPopup.Builder(this)
                                .hasShadowBg(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                })
                                .asBottomList("请选择", list.toArray(new String[list.size()]),
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                                configData.setSee_prescript_index(position);
                                                showDecTxt.setText(text);
                                            }
                                        })
                                .show();
                    }
                } else {
                    showToast("已选择处方不可见，无法进行选择修改");
                }
                break;
            case R.id.act_p_usage_daytimeselect: { //服用次数设置
                List<String> drugDayNums = new ArrayList<>();
                // A pharmacy limit of 0 is treated as 1, so the list always has at least "一天1次".
                int maxDay = shopInfo.getPack_day_times();
                if (maxDay == 0) {
                    maxDay = 1;
                }
                for (int i = 1; i <= maxDay; i++) {
                    drugDayNums.add("一天" + i + "次");
                }
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", drugDayNums.toArray(new String[drugDayNums.size()]),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Position 0 is once a day, so the stored times per day
                                        // are position + 1.
                                        drugUsageJson.setDoses_num(position + 1);
                                        usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                        int temp_num = 0;
                                        if (drug_classify_id == 1) {
                                            temp_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                            // Days from packs: ceil(doses × packs per dose ÷
                                            // (times per day × packs per time)). Example: 7 doses
                                            // × 2 packs = 14 packs, at 3 times a day of 1 pack is
                                            // ceil(4.67) = 5 days.
                                            int temp_time_num = (int) Math.ceil((double) temp_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                            usageExplain2.setText("共计出" + temp_num + "包,预计可服用" + temp_time_num + "天");
                                            // The first argument is the day estimate plus 3 and
                                            // the second is the estimate itself. The decocted
                                            // forms all follow this pattern.
                                            setAfter(temp_time_num + 3, temp_time_num, true, false);
                                        } else if (drug_classify_id == 2
                                                || drug_classify_id == 12
                                        ) {
                                            if (drugUsageJson != null) {
                                                // Decoction type 0 is decocted and counts days from
                                                // packs. Type 1 is not decocted and counts one day
                                                // per dose.
                                                if (drugUsageJson.getDecoction_type() == 0) {
                                                    //代煎
                                                    temp_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                                    int temp_time_num = (int) Math.ceil((double) temp_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                                    usageExplain2.setText("共计出" + temp_num + "包,预计可服用" + temp_time_num + "天");
                                                    setAfter(temp_time_num + 3, temp_time_num, true, false);
                                                } else {
                                                    //不代煎
                                                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                                }
                                            } else {
                                                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                            }
                                        } else if (drug_classify_id == 11) {
                                            DrugClassifyPharmacyBean.HejianFunBean hejianFunBean = shopInfo.getHejian_fun();
                                            // Classify 11 counts packs only when the pharmacy sets
                                            // pack_num or doses_time_num to 1. Otherwise days
                                            // follow drugNum.
                                            if (hejianFunBean.getPack_num() == 1
                                                    || hejianFunBean.getDoses_time_num() == 1) {
                                                temp_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                                int temp_time_num = (int) Math.ceil((double) temp_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                                usageLayoutOne5.setVisibility(View.VISIBLE);
                                                usageExplain2.setText("共计出" + temp_num + "包,预计可服用" + temp_time_num + "天");
                                                setAfter(temp_time_num + 3, temp_time_num, true, false);
                                            } else {
                                                setAfter(drugNum + 3, drugNum, true, false);
                                            }
                                        }
                                        changeAfter();
                                        DrugClassifyPharmacyBean.MakePriceBean make_price1_2 = shopInfo.getMake_price();
                                        if (drug_classify_id == 2
                                                || drug_classify_id == 12
                                        ) {
                                            // Make-price type 0 charges no decoction fee and hides
                                            // the row. With a condition_money below 0.001 the flat
                                            // fee_1 applies.
                                            if (make_price1_2.getType() == 0) {
                                                //不收取
                                                usageLayoutOne4.setVisibility(View.GONE);
                                            } else {
                                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                                if (make_price1_2.getCondition_money() < 0.001) {
                                                    usageExplain.setText("收代煎费" + make_price1_2.getFee_1() + "元/剂");
                                                } else {
                                                    // The per-pack drug cost decides the fee. Example: a
                                                    // dose fee of 30 over 2 packs is 15 per pack;
                                                    // against a condition of 20 that charges fee_0, and
                                                    // at 20 or more fee_1.
                                                    if (every_drug_fee / drugUsageJson.getPack_num() < make_price1_2.getCondition_money()) {
                                                        usageExplain.setText("每包低于" + make_price1_2.getCondition_money() + "元，收代煎费" + make_price1_2.getFee_0() + "元/剂");
                                                    } else {
                                                        usageExplain.setText("每包大于等于" + make_price1_2.getCondition_money() + "元，收代煎费" + make_price1_2.getFee_1() + "元/剂");
                                                    }
                                                }
                                            }
                                        }
                                        // The make fee is recomputed after every usage change so
                                        // the total follows the new figures.
                                        calculateMakeFee(make_price1_2);
                                    }
                                })
                        .show();
                break;
            }
            case R.id.act_p_usage_dec:
                // adviceDataType is 0 for internal and 1 for external use, so the request sends 1
                // or 2.
                mPresenter.getAdviceData(doctor_id, adviceDataType + 1, false);
                break;
            case R.id.act_p_usage_every_layout: {
                List<String> packNums = new ArrayList<>();
                // Offers the pack counts that getUsagePack_num allows, from one above the pharmacy
                // minimum to one above its maximum, so 0 and 2 give 1包, 2包 and 3包. A minimum
                // above the maximum gives an empty list.
                int pack_num_min = shopInfo.getPack_num_min();
                int pack_num_max = shopInfo.getPack_num_max();
                while (pack_num_min <= pack_num_max) {
                    pack_num_min++;
                    packNums.add(pack_num_min + "包");
                }
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", packNums.toArray(new String[packNums.size()]),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        drugUsageJson.setPack_num(shopInfo.getPack_num_min() + position + 1);
                                        usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                                        if (drugUsageJson != null) {
                                            usageLayoutOne5.setVisibility(View.VISIBLE);
                                            int total_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                            int temp_time_num = (int) Math.ceil((double) total_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                            usageExplain2.setText("共计出" + total_num + "包,预计可服用" + temp_time_num + "天");
                                            setAfter(temp_time_num + 3, temp_time_num, true, false);
                                        } else {
                                            usageLayoutOne5.setVisibility(View.GONE);
                                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                        }
                                        changeAfter();
                                        DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                                        if (drug_classify_id == 2
                                                || drug_classify_id == 12) {
                                            if (make_price.getType() == 0) {
                                                usageLayoutOne4.setVisibility(View.GONE);
                                            } else {
                                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                                if (make_price.getCondition_money() < 0.001) {
                                                    usageExplain.setText("收代煎费" + make_price.getFee_1() + "元/剂");
                                                } else if (every_drug_fee / drugUsageJson.getPack_num() < make_price.getCondition_money()) {
                                                    usageExplain.setText("每包低于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_0() + "元/剂");
                                                } else {
                                                    usageExplain.setText("每包大于等于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_1() + "元/剂");
                                                }
                                            }
                                        }
                                        calculateMakeFee(make_price);
                                    }
                                })
                        .show();
                break;
            }
            case R.id.act_p_usage_help_drug_selectclick: {//选择辅料
                if (ClickUtils.isFastClick()) {
                    mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, false);
                }
                break;
            }
            case R.id.act_p_usage_in: //内服
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                // Dosage type 0 is internal use; external use sets 1. The hint and the advice type
                // change with it.
                drugUsageJson.setDosage_type(0);
                usageEveryStr = "内服";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
                adviceDataType = 0;
                break;
            case R.id.act_p_usage_layoutfive_daytimeclick: //一天多少次
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        drugUsageJson.setDoses_num(position + 1);
                                        usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                        float temp_weight_float = getTotalDrugWeightWithoutHelp();
                                        float min_rate_float = shopInfo.getOutput_rate_min();
                                        float max_rate_float = shopInfo.getOutput_rate_max();

                                        // Root estimate for this form: ceil(rate × weight without
                                        // accessories ÷ grams per root). Example: 300 g at rates
                                        // 0.5 and 0.75 with 10 g per root gives ceil(15.0) = 15
                                        // and ceil(22.5) = 23 roots.
                                        int min_root = (int) Math.ceil(min_rate_float * temp_weight_float / pill_g_num);
                                        int max_root = (int) Math.ceil(temp_weight_float * max_rate_float / pill_g_num);

                                        String tipsTxt = "预计可制作:" + min_root + "~" + max_root + "根(约" + pill_g_num + "g/根)";
                                        usageLayoutFive2_1.setText(tipsTxt);
                                        usageLayoutFive2.setVisibility(View.VISIBLE);
                                        // Roots per day are roots per time × times per day, held
                                        // as a double so the later division is not integer
                                        // division. With 2 roots three times a day, 15 and 23
                                        // roots give ceil(2.5) = 3 and ceil(3.83) = 4 days.
                                        double perDayRoot = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                                        int size_min = (int) Math.ceil(min_root / perDayRoot);
                                        int size_max = (int) Math.ceil(max_root / perDayRoot);

                                        usageLayoutFiveDec.setText("预计可服用" + size_min + "天~" + size_max + "天");
                                        predict_time_tip = "预计可服用" + size_min + "天~" + size_max + "天";
                                        usageLayoutFive4.setVisibility(View.VISIBLE);
                                    }
                                })
                        .show();
                break;
            case R.id.act_p_usage_layoutfive_everynumclick: //一次多少根
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", new String[]{"每次1根", "每次2根", "每次3根"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        drugUsageJson.setRoot_num(position + 1);
                                        usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");

                                        float temp_weight_float = getTotalDrugWeightWithoutHelp();
                                        float min_rate_float = shopInfo.getOutput_rate_min();
                                        float max_rate_float = shopInfo.getOutput_rate_max();

                                        int min_root = (int) Math.ceil(min_rate_float * temp_weight_float / pill_g_num);
                                        int max_root = (int) Math.ceil(temp_weight_float * max_rate_float / pill_g_num);

                                        String tipsTxt = "预计可制作:" + min_root + "~" + max_root + "根(约" + pill_g_num + "g/根)";
                                        usageLayoutFive2_1.setText(tipsTxt);
                                        usageLayoutFive2.setVisibility(View.VISIBLE);

                                        // Same day estimate as the times-per-day picker. This copy
                                        // and that one must stay in step, or the two pickers would
                                        // show different day ranges for the same input.
                                        double perDayRoot = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                                        int size_min = (int) Math.ceil(min_root / perDayRoot);
                                        int size_max = (int) Math.ceil(max_root / perDayRoot);

                                        usageLayoutFiveDec.setText("预计可服用" + size_min + "天~" + size_max + "天");
                                        predict_time_tip = "预计可服用" + size_min + "天~" + size_max + "天";
                                        usageLayoutFive4.setVisibility(View.VISIBLE);
                                    }
                                })
                        .show();
                break;
            case R.id.act_p_usage_layoutfour_allpacksclick: {
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                int pack_id = drugUsageJson.getPack_id();
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                float output_rate_min = packTypeJsonBean.getOutput_rate_min();
                float output_rate_max = packTypeJsonBean.getOutput_rate_max();
                Math.ceil((1.0F - output_rate_max) * 100.0F);
                Math.ceil((1.0F - output_rate_min) * 100.0F);
                // Powder estimate. Grams per day are times per day × grams per time. Days are
                // ceil(output ÷ grams per day), where output is total weight × the min or max
                // output rate of the chosen type.
                int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                float totalDrugWeight = getTotalDrugWeight();
                float minOutput = output_rate_min * totalDrugWeight;
                float perDayFloat = perDayGram;
                // Example: 400 g at rates 0.5 and 0.75 gives 200 g and 300 g of output. At 3 × 5 g
                // = 15 g a day, that is ceil(13.3) = 14 to ceil(20) = 20 days.
                minuse = (int) Math.ceil(minOutput / perDayFloat);
                float maxOutput = totalDrugWeight * output_rate_max;
                maxuse = (int) Math.ceil(maxOutput / perDayFloat);
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);
                packTypeJsonBean.getCalc_type();
                // Pack counts use grams per time as the pack size. With the figures above, 200 ÷ 5
                // = 40 and 300 ÷ 5 = 60, so the picker offers 40 to 60.
                int minPack = (int) Math.ceil(minOutput / drugUsageJson.getDose_per_time());
                int maxPack = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                // typePackList is filled in step with packStrList, so a picker position maps
                // straight to a pack count. Both must be rebuilt together.
                typePackList.clear();
                List<String> packStrList = new ArrayList<>();
                String unit = "";
                if (packTypeJsonItemBean != null) {
                    unit = packTypeJsonItemBean.getShow_total_range_unit();
                }
                int currentIndex = 0;
                int index = 0;
                for (int packNum = minPack; packNum < maxPack + 1; packNum++) {
                    packStrList.add(packNum + unit);
                    typePackList.add(packNum);
                    // Preselects the row that matches the stored all_pack. With no match the
                    // picker starts on the first row.
                    if (drugUsageJson.getAll_pack() == packNum) {
                        currentIndex = index;
                    }
                    index++;
                }
                SinglePickerPopup singlePickerPopup = new SinglePickerPopup(mActivity);
                singlePickerPopup.setPickerData(packStrList);
                singlePickerPopup.setCurrentItem(currentIndex);
                singlePickerPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setAll_pack(typePackList.get(position));
                        usageLayoutFourAllpacks.setText(text);
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(singlePickerPopup)
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutfour_daytimeclick:
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        drugUsageJson.setDoses_num(position + 1);
                                        usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                        int dosage_id = drugUsageJson.getDosage_id();
                                        int type_id = drugUsageJson.getType_id();
                                        DrugClassifyPharmacyBean.PackTypeJsonBean typeBean = getPackTypeJsonBean(dosage_id, type_id);
                                        int calc_type = typeBean.getCalc_type();
                                        float output_rate_min = typeBean.getOutput_rate_min();
                                        float output_rate_max = typeBean.getOutput_rate_max();
                                        // Loss percent is the complement of the output rate,
                                        // rounded up. A max rate of 0.75 gives a 25% minimum loss
                                        // and a min rate of 0.5 gives a 50% maximum loss. The max
                                        // rate sets the lower bound.
                                        int lossMin = (int) Math.ceil((1.0F - output_rate_max) * 100.0F);
                                        int lossMax = (int) Math.ceil((1.0F - output_rate_min) * 100.0F);
                                        // minuse and maxuse are stored on drugUsageJson as
                                        // min_time and max_time. Every picker that changes grams,
                                        // times or type recomputes them, so the saved values match
                                        // what is shown.
                                        int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                        float totalWeight = getTotalDrugWeight();
                                        float minOutput = output_rate_min * totalWeight;
                                        float perDayFloat = perDayGram;
                                        minuse = (int) Math.ceil(minOutput / perDayFloat);
                                        float maxOutput = totalWeight * output_rate_max;
                                        maxuse = (int) Math.ceil(maxOutput / perDayFloat);
                                        drugUsageJson.setMin_time(minuse);
                                        drugUsageJson.setMax_time(maxuse);
                                        int pack_id = drugUsageJson.getPack_id();
                                        String giftStr = "";
                                        DrugClassifyPharmacyBean.PackTypeJsonItemBean itemBean;
                                        String unit;
                                        // pack_id 0 means no packing item is chosen yet. The unit
                                        // stays empty, so the "可封装" text has no unit after the
                                        // counts.
                                        if (pack_id == 0) {
                                            itemBean = null;
                                            unit = "";
                                        } else {
                                            itemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                                            if (itemBean != null) {
                                                unit = itemBean.getUnit();
                                            } else {
                                                unit = "";
                                            }
                                        }
                                        int minPack = (int) Math.ceil(minOutput / drugUsageJson.getDose_per_time());
                                        int maxPack = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                                        // calc_type 1 describes the result as a loss percentage.
                                        // Every other calc type describes it as a packable count
                                        // range in the item's unit.
                                        if (calc_type == 1) {
                                            usageLayoutFourDec6.setText("损耗药材总量" + lossMin + "%-" + lossMax
                                                    + "%(根据药量、药材性质等会有所差异)，约可用"
                                                    + minuse + "天-" + maxuse + "天");
                                        } else {
                                            usageLayoutFourDec6.setText("可封装" + minPack + "-" + maxPack + unit
                                                    + "(根据药量、药材性质等会有所差异)，约可用"
                                                    + minuse + "天-" + maxuse + "天");
                                        }
                                        // Gift is offered only when the item's gift money exceeds
                                        // 0.01. The 0.01 threshold treats tiny float amounts as
                                        // none.
                                        if (itemBean != null && itemBean.getGift_money() > 0.01) {
                                            // The gift count rounds up against the largest
                                            // possible pack count. Example: 60 packs with gift_num
                                            // 10 gives 6 gifts, and a gift money of 1.5 gives 9.0.
                                            bigUse = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                                            int giftCount = (int) Math.ceil(bigUse / itemBean.getGift_num());
                                            float giftCountFloat = giftCount;
                                            bigFee = itemBean.getGift_money() * giftCountFloat;
                                            // The fee goes through its string form into BigDecimal
                                            // and is rounded to 2 places HALF_UP. This keeps float
                                            // noise such as 8.999999 out of the text and the saved
                                            // total. Amounts at or below 0.01 are left unrounded.
                                            BigDecimal decimal = new BigDecimal(String.valueOf(bigFee));
                                            if (decimal.compareTo(new BigDecimal("0.01")) > 0) {
                                                BigDecimal scaled = decimal.setScale(2, RoundingMode.HALF_UP);
                                                bigFee = scaled.floatValue();
                                            }
                                            if (!TextUtils.isEmpty(itemBean.getGift_str_1())) {
                                                giftStr = "，" + itemBean.getGift_str_1() + itemBean.getGift_money() + "元/" + itemBean.getGift_str_2();
                                            }
                                            String giftTip = !TextUtils.isEmpty(itemBean.getGift_str_3())
                                                    ? giftStr + "，" + itemBean.getGift_str_3() + bigFee + "元" : giftStr;
                                            // Gift text is appended to the current fee line, not
                                            // set. The fee line is rewritten in full only when a
                                            // pack type is chosen.
                                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + giftTip);
                                            drugUsageJson.setMax_pack(bigUse);
                                            drugUsageJson.setGift_total_money(bigFee);
                                            drugUsageJson.setGift_total_num(giftCountFloat);
                                            drugUsageJson.setGift_money(itemBean.getGift_money());
                                            drugUsageJson.setGift_num(itemBean.getGift_num());
                                        } else {
                                            // Clears every gift field when the item has no gift.
                                            // Without this, values from a previously chosen item
                                            // would stay on drugUsageJson and be saved.
                                            bigFee = 0.0F;
                                            drugUsageJson.setMax_pack(0);
                                            drugUsageJson.setGift_total_money(0.0F);
                                            drugUsageJson.setGift_total_num(0.0F);
                                            drugUsageJson.setGift_money(0.0F);
                                            drugUsageJson.setGift_num(0.0F);
                                        }
                                        DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                                        calculateMakeFee(make_price);
                                        // The first argument is the dose number plus 3 and the
                                        // second is the minimum day estimate. Every powder picker
                                        // makes this same call.
                                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                                        changeAfter();
                                    }
                                })
                        .show();
                break;
            case R.id.act_p_usage_layoutfour_everynumclick: {
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                int pack_id = drugUsageJson.getPack_id();
                getPackTypeJsonBean(dosage_id, type_id);
                typeGList.clear();
                List<String> gramStrList = new ArrayList<>();
                DrugClassifyPharmacyBean.PackTypeJsonItemBean typeListItem = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                if (typeListItem == null) {
                    for (int i = 1; i < 36; i++) {
                        gramStrList.add("一次" + i + "克");
                        typeGList.add(i);
                    }
                } else {
                    List g_list = typeListItem.getG_list();
                    if (g_list != null && g_list.size() != 0) {
                        for (int i = 0; i < g_list.size(); i++) {
                            gramStrList.add("一次" + g_list.get(i) + "克");
                            typeGList.add((Integer) g_list.get(i));
                        }
                    } else {
                        for (int i = 1; i < 36; i++) {
                            gramStrList.add("一次" + i + "克");
                            typeGList.add(i);
                        }
                    }
                }
                int dose_per_time = drugUsageJson.getDose_per_time();
                int currentIndex = 0;
                for (int i = 0; i < typeGList.size(); i++) {
                    if (dose_per_time == typeGList.get(i)) {
                        currentIndex = i;
                    }
                }
                SinglePickerPopup singlePickerPopup = new SinglePickerPopup(mActivity);
                singlePickerPopup.setPickerData(gramStrList);
                singlePickerPopup.setCurrentItem(currentIndex);
                singlePickerPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setDose_per_time(typeGList.get(position));
                        usageLayoutFourEveryNum.setText(text);
                        // A new grams-per-time changes the pack range, so the chosen total pack
                        // count is reset to 0 and must be picked again.
                        drugUsageJson.setAll_pack(0);
                        int dosage_id1 = drugUsageJson.getDosage_id();
                        int type_id1 = drugUsageJson.getType_id();
                        DrugClassifyPharmacyBean.PackTypeJsonBean typeBean = getPackTypeJsonBean(dosage_id1, type_id1);
                        float output_rate_min1 = typeBean.getOutput_rate_min();
                        float output_rate_max1 = typeBean.getOutput_rate_max();
                        int lossMin = (int) Math.ceil((1.0F - output_rate_max1) * 100.0F);
                        int lossMax = (int) Math.ceil((1.0F - output_rate_min1) * 100.0F);
                        int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        float totalWeight = getTotalDrugWeight();
                        float minOutput = output_rate_min1 * totalWeight;
                        float perDayFloat = perDayGram;
                        minuse = (int) Math.ceil(minOutput / perDayFloat);
                        float maxOutput = totalWeight * output_rate_max1;
                        maxuse = (int) Math.ceil(maxOutput / perDayFloat);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);
                        int calc_type1 = typeBean.getCalc_type();
                        int minPack = (int) Math.ceil(minOutput / drugUsageJson.getDose_per_time());
                        int maxPack = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                        if (calc_type1 == 1) {
                            usageLayoutFourDec6.setText("损耗药材总量" + lossMin + "%-" + lossMax
                                    + "%(根据药量、药材性质等会有所差异)，约可用"
                                    + minuse + "天-" + maxuse + "天");
                        } else {
                            String unit = typeListItem != null ? typeListItem.getUnit() : "";
                            usageLayoutFourDec6.setText("可封装" + minPack + "-" + maxPack + unit
                                    + "(根据药量、药材性质等会有所差异)，约可用"
                                    + minuse + "天-" + maxuse + "天");
                        }
                        if (typeListItem != null && typeListItem.getGift_money() > 0.01) {
                            bigUse = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                            int giftCount = (int) Math.ceil(bigUse / typeListItem.getGift_num());
                            float giftCountFloat = giftCount;
                            bigFee = typeListItem.getGift_money() * giftCountFloat;
                            BigDecimal decimal = new BigDecimal(String.valueOf(bigFee));
                            if (decimal.compareTo(new BigDecimal("0.01")) > 0) {
                                BigDecimal scaled = decimal.setScale(2, RoundingMode.HALF_UP);
                                bigFee = scaled.floatValue();
                            }
                            String giftStr;
                            if (!TextUtils.isEmpty(typeListItem.getGift_str_1())) {
                                giftStr = "，" + typeListItem.getGift_str_1() + typeListItem.getGift_money()
                                        + "元/" + typeListItem.getGift_str_2();
                            } else {
                                giftStr = "";
                            }
                            String giftTip = !TextUtils.isEmpty(typeListItem.getGift_str_3())
                                    ? giftStr + "，" + typeListItem.getGift_str_3() + bigFee + "元" : giftStr;
                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + giftTip);
                            drugUsageJson.setMax_pack(bigUse);
                            drugUsageJson.setGift_total_money(bigFee);
                            drugUsageJson.setGift_total_num(giftCountFloat);
                            drugUsageJson.setGift_money(typeListItem.getGift_money());
                            drugUsageJson.setGift_num(typeListItem.getGift_num());
                        } else {
                            bigFee = 0.0F;
                            drugUsageJson.setMax_pack(0);
                            drugUsageJson.setGift_total_money(0.0F);
                            drugUsageJson.setGift_total_num(0.0F);
                            drugUsageJson.setGift_money(0.0F);
                            drugUsageJson.setGift_num(0.0F);
                        }
                        // The total-pack row appears only when the item's show_total_range is 1.
                        // An all_pack of 0 shows the "总出…数" placeholder instead of a count.
                        if (typeListItem != null && typeListItem.getShow_total_range() == 1) {
                            usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                            if (drugUsageJson.getAll_pack() == 0) {
                                usageLayoutFourAllpacks.setText("总出" + typeListItem.getShow_total_range_unit() + "数");
                            } else {
                                usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + typeListItem.getShow_total_range_unit());
                            }
                        }
                        DrugClassifyPharmacyBean.MakePriceBean make_price1 = shopInfo.getMake_price();
                        calculateMakeFee(make_price1);
                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        changeAfter();
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(singlePickerPopup)
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutfour_packtype_layout: {
                int dosage_id = drugUsageJson.getDosage_id();
                // dosage_id 0 means no powder type is chosen, so there is no package list to show.
                if (dosage_id == 0) {
                    showToast("未选择类型");
                    break;
                }
                int type_id = drugUsageJson.getType_id();
                drugUsageJson.getPack_id();
                getPackTypeBean(dosage_id);
                DrugClassifyPharmacyBean.PackTypeJsonBean typeItem = getPackTypeJsonBean(dosage_id, type_id);
                List itemList = typeItem.getList();
                List<String> strList = new ArrayList<>();
                List<String> nameList = new ArrayList<>();
                for (int i = 0; i < itemList.size(); i++) {
                    DrugClassifyPharmacyBean.PackTypeJsonItemBean bean = (DrugClassifyPharmacyBean.PackTypeJsonItemBean) itemList.get(i);
                    nameList.add(bean.getName());
                    strList.add(bean.getName());
                }
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", nameList.toArray(new String[nameList.size()]),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // strList and nameList hold the same item names. The
                                        // packaging type is stored as the item name, not its id;
                                        // the id goes to pack_id below.
                                        drugUsageJson.setPackaging_type(strList.get(position));
                                        usageLayoutFourPacktype.setText(text);
                                        usageLayoutFourPacktypeLabel.setTextColor(Color.parseColor("#ff333333"));
                                        usageLayoutFour4.setVisibility(View.VISIBLE);
                                        usageLayoutFour5.setVisibility(View.VISIBLE);
                                        usageLayoutFour6.setVisibility(View.VISIBLE);
                                        // Picking a new packaging hides the total-pack row and
                                        // clears all_pack. The row is shown again below only if
                                        // the new item asks for it.
                                        usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                                        drugUsageJson.setAll_pack(0);
                                        int calc_type1 = typeItem.getCalc_type();
                                        DrugClassifyPharmacyBean.PackTypeJsonItemBean bean1 = (DrugClassifyPharmacyBean.PackTypeJsonItemBean) itemList.get(position);
                                        drugUsageJson.setPack_id(bean1.getId());
                                        float calc_divisor = bean1.getCalc_divisor();
                                        float price = bean1.getPrice();
                                        String unit = bean1.getUnit();
                                        // Fee text by rule. calc_type 1 with calc_special 0: price
                                        // per divisor, with any part below one divisor charged as
                                        // a full divisor. calc_special other than 0: an initial
                                        // charge covers the first initial_num units, and the price
                                        // per divisor applies above that.
                                        if (calc_type1 == 1) {
                                            if (bean1.getCalc_special() == 0) {
                                                usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/"
                                                        + operateDecimal(calc_divisor) + unit
                                                        + ",不足" + operateDecimal(calc_divisor)
                                                        + unit + "按" + operateDecimal(calc_divisor)
                                                        + unit + "计算");
                                            } else {
                                                usageLayoutFourDec4.setText("收取制作费："
                                                        + operateDecimal(bean1.getInitial_money()) + "元/"
                                                        + operateDecimal(bean1.getInitial_num()) + unit
                                                        + ",不足" + operateDecimal(bean1.getInitial_num()) + unit
                                                        + "按" + operateDecimal(bean1.getInitial_num()) + unit
                                                        + "计算," + operateDecimal(bean1.getInitial_num()) + unit
                                                        + "以上加收" + operateDecimal(price) + "元/"
                                                        + operateDecimal(calc_divisor) + unit);
                                            }
                                        } else if (bean1.getCalc_special() == 0) {
                                            usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/"
                                                    + operateDecimal(calc_divisor) + unit);
                                        } else {
                                            usageLayoutFourDec4.setText("收取制作费："
                                                    + operateDecimal(bean1.getInitial_money()) + "元/"
                                                    + operateDecimal(bean1.getInitial_num()) + unit
                                                    + ",不足" + operateDecimal(bean1.getInitial_num()) + unit);
                                        }
                                        usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
                                        float output_rate_min1 = typeItem.getOutput_rate_min();
                                        float output_rate_max1 = typeItem.getOutput_rate_max();
                                        int lossMin = (int) Math.ceil((1.0F - output_rate_max1) * 100.0F);
                                        int lossMax = (int) Math.ceil((1.0F - output_rate_min1) * 100.0F);
                                        int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                        float totalWeight = getTotalDrugWeight();
                                        float minOutput = output_rate_min1 * totalWeight;
                                        float perDayFloat = perDayGram;
                                        minuse = (int) Math.ceil(minOutput / perDayFloat);
                                        float maxOutput = totalWeight * output_rate_max1;
                                        maxuse = (int) Math.ceil(maxOutput / perDayFloat);
                                        drugUsageJson.setMin_time(minuse);
                                        drugUsageJson.setMax_time(maxuse);
                                        int minPack = (int) Math.ceil(minOutput / drugUsageJson.getDose_per_time());
                                        int maxPack = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                                        if (calc_type1 == 1) {
                                            usageLayoutFourDec6.setText("损耗药材总量" + lossMin + "%-" + lossMax
                                                    + "%(根据药量、药材性质等会有所差异)，约可用"
                                                    + minuse + "天-" + maxuse + "天");
                                        } else {
                                            usageLayoutFourDec6.setText("可封装" + minPack + "-" + maxPack + unit
                                                    + "(根据药量、药材性质等会有所差异)，约可用"
                                                    + minuse + "天-" + maxuse + "天");
                                        }
                                        if (bean1 != null && bean1.getGift_money() > 0.01) {
                                            bigUse = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                                            int giftCount = (int) Math.ceil(bigUse / bean1.getGift_num());
                                            float giftCountFloat = giftCount;
                                            bigFee = bean1.getGift_money() * giftCountFloat;
                                            BigDecimal decimal = new BigDecimal(String.valueOf(bigFee));
                                            if (decimal.compareTo(new BigDecimal("0.01")) > 0) {
                                                BigDecimal scaled = decimal.setScale(2, RoundingMode.HALF_UP);
                                                bigFee = scaled.floatValue();
                                            }
                                            String giftStr;
                                            if (!TextUtils.isEmpty(bean1.getGift_str_1())) {
                                                giftStr = "，" + bean1.getGift_str_1() + bean1.getGift_money() + "元/"
                                                        + bean1.getGift_str_2();
                                            } else {
                                                giftStr = "";
                                            }
                                            String giftTip = !TextUtils.isEmpty(bean1.getGift_str_3())
                                                    ? giftStr + "，" + bean1.getGift_str_3() + bigFee + "元" : giftStr;
                                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + giftTip);
                                            drugUsageJson.setMax_pack(bigUse);
                                            drugUsageJson.setGift_total_money(bigFee);
                                            drugUsageJson.setGift_total_num(giftCountFloat);
                                            drugUsageJson.setGift_money(bean1.getGift_money());
                                            drugUsageJson.setGift_num(bean1.getGift_num());
                                        } else {
                                            bigFee = 0.0F;
                                            drugUsageJson.setMax_pack(0);
                                            drugUsageJson.setGift_total_money(0.0F);
                                            drugUsageJson.setGift_total_num(0.0F);
                                            drugUsageJson.setGift_money(0.0F);
                                            drugUsageJson.setGift_num(0.0F);
                                        }
                                        if (bean1 != null && bean1.getShow_total_range() == 1) {
                                            usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                            if (drugUsageJson.getAll_pack() == 0) {
                                                usageLayoutFourAllpacks.setText("总出" + bean1.getShow_total_range_unit() + "数");
                                            } else {
                                                usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + bean1.getShow_total_range_unit());
                                            }
                                        }
                                        DrugClassifyPharmacyBean.MakePriceBean make_price1 = shopInfo.getMake_price();
                                        calculateMakeFee(make_price1);
                                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                                        changeAfter();
                                    }
                                })
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutfour_packtype_prompt: {
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                // The help page needs a chosen dosage; the type's name and pack url are passed to
                // the web view.
                if (dosage_id == 0) {
                    showToast("未选择类型");
                    break;
                }
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                Bundle bundle = new Bundle();
                bundle.putString("name", packTypeJsonBean.getName());
                bundle.putString("url", packTypeJsonBean.getPack_url());
                startActivity(WebViewDataActivity.class, bundle);
                break;
            }
            case R.id.act_p_usage_layoutfour_type_layout1: { //剂型选择组合
                List pack_type_json = shopInfo.getPack_type_json();
                // Without pack types from the pharmacy there is nothing to pick, so the picker is
                // not opened.
                if (pack_type_json == null || pack_type_json.size() == 0) {
                    showToast("未获取到数据");
                    break;
                }
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                int dosageIndex = 0;
                int typeIndex = 0;
                // Finds the list positions of the current dosage and type so the two-level picker
                // opens on them. If either id is not found, that level starts at 0.
                for (int i = 0; i < pack_type_json.size(); i++) {
                    DrugClassifyPharmacyBean.PackTypeBean bean = (DrugClassifyPharmacyBean.PackTypeBean) pack_type_json.get(i);
                    if (bean.getId() == dosage_id) {
                        List<DrugClassifyPharmacyBean.PackTypeJsonBean> typeList = bean.getList();
                        for (int j = 0; j < typeList.size(); j++) {
                            if (typeList.get(j).getId() == type_id) {
                                typeIndex = j;
                                break;
                            }
                        }
                        dosageIndex = i;
                        break;
                    }
                }
                TwoDynamicPickerPopup twoDynamicPickerPopup = new TwoDynamicPickerPopup(mActivity, pack_type_json, dosageIndex, typeIndex,
                        new TwoDynamicPickerPopup.TwoDynamicPickerListener() {
                            @Override
                            public void onConfirm(int options1, int options2) {
                                float totalWeight = getTotalDrugWeight();
                                MinNumListBean min_num_list1 = shopInfo.getMin_num_list();
                                String warnStr;
                                // Same minimum rule as on submit for classify 4. When both a
                                // weight and a money minimum are set, meeting either one is
                                // enough, and the warning appears only when both fall short.
                                if (min_num_list1.getWeight() > 0.001f && min_num_list1.getTotal_money() > 0.001f) {
                                    if (totalWeight < min_num_list1.getWeight()
                                            && drug_fee < min_num_list1.getTotal_money()) {
                                        warnStr = "打粉重量须超过" + min_num_list1.getWeight()
                                                + "g，或订单药费超过" + min_num_list1.getTotal_money() + "元";
                                    } else {
                                        warnStr = "";
                                    }
                                } else if (min_num_list1.getWeight() > 0.001f) {
                                    if (totalWeight < min_num_list1.getWeight()) {
                                        warnStr = "打粉重量须超过" + min_num_list1.getWeight() + "g";
                                    } else {
                                        warnStr = "";
                                    }
                                } else if (min_num_list1.getTotal_money() > 0.001f
                                        && drug_fee < min_num_list1.getTotal_money()) {
                                    warnStr = "订单药费须超过" + min_num_list1.getTotal_money() + "元";
                                } else {
                                    warnStr = "";
                                }
                                // With a warning, the dosage and type are still recorded but the
                                // detail rows are hidden and the pack id is left as it was.
                                if (!TextUtils.isEmpty(warnStr)) {
                                    usageLayoutFourWarn.setVisibility(View.VISIBLE);
                                    usageLayoutFourWarnDec.setText(warnStr);
                                    usageLayoutFour3.setVisibility(View.GONE);
                                    usageLayoutFour4.setVisibility(View.GONE);
                                    usageLayoutFour5.setVisibility(View.GONE);
                                    usageLayoutFour6.setVisibility(View.GONE);
                                    DrugClassifyPharmacyBean.PackTypeBean dosageBean = (DrugClassifyPharmacyBean.PackTypeBean) pack_type_json.get(options1);
                                    DrugClassifyPharmacyBean.PackTypeJsonBean typeBean = dosageBean.getList().get(options2);
                                    usageLayoutFourType.setText(dosageBean.getName() + ":" + typeBean.getName());
                                    drugUsageJson.setPulvis_type(dosageBean.getName() + ":" + typeBean.getName());
                                    drugUsageJson.setDosage_id(dosageBean.getId());
                                    drugUsageJson.setType_id(typeBean.getId());
                                    setAfter(1, 1, true, false);
                                } else {
                                    usageLayoutFourWarn.setVisibility(View.GONE);
                                    usageLayoutFour3.setVisibility(View.VISIBLE);
                                    usageLayoutFour4.setVisibility(View.VISIBLE);
                                    usageLayoutFour5.setVisibility(View.VISIBLE);
                                    usageLayoutFour6.setVisibility(View.VISIBLE);
                                    usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                                    drugUsageJson.setAll_pack(0);
                                    DrugClassifyPharmacyBean.PackTypeBean dosageBean = (DrugClassifyPharmacyBean.PackTypeBean) pack_type_json.get(options1);
                                    DrugClassifyPharmacyBean.PackTypeJsonBean typeBean = dosageBean.getList().get(options2);
                                    // The first packaging item of the chosen type becomes the
                                    // default. The fee and estimate texts below are built for that
                                    // item.
                                    DrugClassifyPharmacyBean.PackTypeJsonItemBean itemBean = typeBean.getList().get(0);
                                    drugUsageJson.setDosage_id(dosageBean.getId());
                                    drugUsageJson.setType_id(typeBean.getId());
                                    drugUsageJson.setPack_id(itemBean.getId());
                                    int dose_per_time1 = drugUsageJson.getDose_per_time();
                                    if (itemBean != null) {
                                        List g_list1 = itemBean.getG_list();
                                        // Keeps the current grams per time if the new item's list
                                        // allows it; otherwise takes the first listed value.
                                        // contains() works on the boxed Integer of the int.
                                        if (g_list1 != null && g_list1.size() > 0 && !g_list1.contains(dose_per_time1)) {
                                            drugUsageJson.setDose_per_time((Integer) g_list1.get(0));
                                            usageLayoutFourEveryNum.setText("一次" + g_list1.get(0) + "克");
                                        }
                                    }
                                    usageLayoutFourTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                                    usageLayoutFourType.setText(dosageBean.getName() + ":" + typeBean.getName());
                                    drugUsageJson.setPulvis_type(dosageBean.getName() + ":" + typeBean.getName());
                                    drugUsageJson.setPackaging_type(itemBean.getName());
                                    usageLayoutFourPacktype.setText(itemBean.getName());
                                    usageLayoutFourPacktypeLabel.setTextColor(Color.parseColor("#ff333333"));
                                    int calc_type1 = typeBean.getCalc_type();
                                    float calc_divisor = itemBean.getCalc_divisor();
                                    float price = itemBean.getPrice();
                                    String unit = itemBean.getUnit();
                                    if (calc_type1 == 1) {
                                        if (itemBean.getCalc_special() == 0) {
                                            usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/"
                                                    + operateDecimal(calc_divisor) + unit
                                                    + ",不足" + operateDecimal(calc_divisor) + unit
                                                    + "按" + operateDecimal(calc_divisor) + unit + "计算");
                                        } else {
                                            usageLayoutFourDec4.setText("收取制作费："
                                                    + operateDecimal(itemBean.getInitial_money()) + "元/"
                                                    + operateDecimal(itemBean.getInitial_num()) + unit
                                                    + ",不足" + operateDecimal(itemBean.getInitial_num()) + unit
                                                    + "按" + operateDecimal(itemBean.getInitial_num()) + unit
                                                    + "计算," + operateDecimal(itemBean.getInitial_num()) + unit
                                                    + "以上加收" + operateDecimal(price) + "元/"
                                                    + operateDecimal(calc_divisor) + unit);
                                        }
                                    } else if (itemBean.getCalc_special() == 0) {
                                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/"
                                                + operateDecimal(calc_divisor) + unit);
                                    } else {
                                        usageLayoutFourDec4.setText("收取制作费："
                                                + operateDecimal(itemBean.getInitial_money()) + "元/"
                                                + operateDecimal(itemBean.getInitial_num()) + unit
                                                + ",不足" + operateDecimal(itemBean.getInitial_num()) + unit);
                                    }
                                    usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
                                    float output_rate_min1 = typeBean.getOutput_rate_min();
                                    float output_rate_max1 = typeBean.getOutput_rate_max();
                                    int lossMin = (int) Math.ceil((1.0F - output_rate_max1) * 100.0F);
                                    int lossMax = (int) Math.ceil((1.0F - output_rate_min1) * 100.0F);
                                    int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                    float minOutput = output_rate_min1 * totalWeight;
                                    float perDayFloat = perDayGram;
                                    minuse = (int) Math.ceil(minOutput / perDayFloat);
                                    float maxOutput = totalWeight * output_rate_max1;
                                    maxuse = (int) Math.ceil(maxOutput / perDayFloat);
                                    drugUsageJson.setMin_time(minuse);
                                    drugUsageJson.setMax_time(maxuse);
                                    int minPack = (int) Math.ceil(minOutput / drugUsageJson.getDose_per_time());
                                    int maxPack = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                                    if (calc_type1 == 1) {
                                        usageLayoutFourDec6.setText("损耗药材总量" + lossMin + "%-" + lossMax
                                                + "%(根据药量、药材性质等会有所差异)，约可用"
                                                + minuse + "天-" + maxuse + "天");
                                    } else {
                                        usageLayoutFourDec6.setText("可封装" + minPack + "-" + maxPack + unit
                                                + "(根据药量、药材性质等会有所差异)，约可用"
                                                + minuse + "天-" + maxuse + "天");
                                    }
                                    if (itemBean != null && itemBean.getGift_money() > 0.01) {
                                        bigUse = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                                        int giftCount = (int) Math.ceil(bigUse / itemBean.getGift_num());
                                        float giftCountFloat = giftCount;
                                        bigFee = itemBean.getGift_money() * giftCountFloat;
                                        BigDecimal decimal = new BigDecimal(String.valueOf(bigFee));
                                        if (decimal.compareTo(new BigDecimal("0.01")) > 0) {
                                            BigDecimal scaled = decimal.setScale(2, RoundingMode.HALF_UP);
                                            bigFee = scaled.floatValue();
                                        }
                                        String giftStr;
                                        if (!TextUtils.isEmpty(itemBean.getGift_str_1())) {
                                            giftStr = "，" + itemBean.getGift_str_1() + itemBean.getGift_money() + "元/"
                                                    + itemBean.getGift_str_2();
                                        } else {
                                            giftStr = "";
                                        }
                                        String giftTip = !TextUtils.isEmpty(itemBean.getGift_str_3())
                                                ? giftStr + "，" + itemBean.getGift_str_3() + bigFee + "元" : giftStr;
                                        usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + giftTip);
                                        drugUsageJson.setMax_pack(bigUse);
                                        drugUsageJson.setGift_total_money(bigFee);
                                        drugUsageJson.setGift_total_num(giftCountFloat);
                                        drugUsageJson.setGift_money(itemBean.getGift_money());
                                        drugUsageJson.setGift_num(itemBean.getGift_num());
                                    } else {
                                        bigFee = 0.0F;
                                        drugUsageJson.setMax_pack(0);
                                        drugUsageJson.setGift_total_money(0.0F);
                                        drugUsageJson.setGift_total_num(0.0F);
                                        drugUsageJson.setGift_money(0.0F);
                                        drugUsageJson.setGift_num(0.0F);
                                    }
                                    if (itemBean != null && itemBean.getShow_total_range() == 1) {
                                        usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                        if (drugUsageJson.getAll_pack() == 0) {
                                            usageLayoutFourAllpacks.setText("总出" + itemBean.getShow_total_range_unit() + "数");
                                        } else {
                                            usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + itemBean.getShow_total_range_unit());
                                        }
                                    }
                                    DrugClassifyPharmacyBean.MakePriceBean make_price1 = shopInfo.getMake_price();
                                    calculateMakeFee(make_price1);
                                    setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                                }
                                // Runs after either branch, so the after-service text also updates
                                // when the type is only warned about.
                                changeAfter();
                            }

                            @Override
                            public void onCancel() {
                                showToast("未获取到数据");
                            }

                            @Override
                            public void onChange(int options1, int options2) {
                            }
                        });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(twoDynamicPickerPopup)
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutthree_daytimeclick: {
                // Classify 8 needs a pill specification before times per day, since the pill
                // counts divide by it.
                if (drug_classify_id == 8 && pill_specification == 0) {
                    showToast("请选择丸剂规格");
                    UsageScroll(layoutthreeLabel, null);
                    break;
                }
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        drugUsageJson.setDoses_num(position + 1);
                                        usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                        float output_rate_min = shopInfo.getOutput_rate_min();
                                        float output_rate_max = shopInfo.getOutput_rate_max();
                                        float totalWeight = getTotalDrugWeight();
                                        // Pills per time are pills per gram × grams per time. The
                                        // value is used only in the display texts.
                                        int pillPerTime = pill_g_num * drugUsageJson.getDose_per_time();
                                        // Classify 5 sells by days. Output grams are rounded up,
                                        // and the day range is ceil(grams ÷ grams per day).
                                        // Example: 400 g at rates 0.5 and 0.75 with 3 × 6 g gives
                                        // 200 and 300 g, which is 12 to 17 days.
                                        if (drug_classify_id == 5) {
                                            int minGram = (int) Math.ceil(output_rate_min * totalWeight);
                                            int maxGram = (int) Math.ceil(totalWeight * output_rate_max);
                                            List<Integer> dayList = new ArrayList<>();
                                            int minDay;
                                            int maxDay;
                                            // A zero grams per day would divide by zero, so both
                                            // ends fall back to 1 day.
                                            if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                                minDay = (int) Math.ceil((double) minGram / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                                maxDay = (int) Math.ceil((double) maxGram / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                            } else {
                                                minDay = 1;
                                                maxDay = 1;
                                            }
                                            // With no day chosen yet, the middle entry is taken.
                                            // For 12..17 the size is 6 and index 3 gives 15; for
                                            // an odd range 10..14, index 2 gives 12. If the range
                                            // is empty, 1 is used.
                                            if (drugUsageJson.getTake_days() == 0) {
                                                for (; minDay <= maxDay; minDay++) {
                                                    dayList.add(minDay);
                                                }
                                                if (dayList.size() == 0) {
                                                    dayList.add(1);
                                                }
                                                Integer middleDay = dayList.get(dayList.size() / 2);
                                                drugUsageJson.setTake_days(middleDay);
                                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                            } else if (drugUsageJson.getTake_days() > maxDay) {
                                                drugUsageJson.setTake_days(maxDay);
                                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                            } else if (drugUsageJson.getTake_days() < minDay) {
                                                drugUsageJson.setTake_days(minDay);
                                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                            }
                                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                                            // Total grams are times × grams × days. With 3 × 6 g
                                            // over 15 days, the text shows 270 g ±5%.
                                            int totalGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                                usageLayoutThreeDec.setText("出丸量约" + totalGram + "g±5%");
                                            } else {
                                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约"
                                                        + pillPerTime + "颗，出丸量约" + totalGram + "g±5%");
                                            }
                                        } else if (drug_classify_id == 8) {
                                            if (pill_specification == 0) {
                                                usageLayoutThree5.setVisibility(View.GONE);
                                                setAfter(1, 1, true, false);
                                            } else {
                                                // Classify 8 truncates grams and pill counts instead
                                                // of rounding up. Example: 400 g at rates 0.5 and
                                                // 0.75 with a specification of 2 gives 200 to 300 g
                                                // and 100 to 150 pills.
                                                int minGram = (int) (output_rate_min * totalWeight);
                                                int maxGram = (int) (totalWeight * output_rate_max);
                                                int minPill = minGram / pill_specification;
                                                int maxPill = maxGram / pill_specification;
                                                // The most pills per time is max pills ÷ times per
                                                // day, so 150 pills at 3 times a day allows 50. A
                                                // larger current value is cut down to that.
                                                int maxPerTime = maxPill / drugUsageJson.getDoses_num();
                                                if (drugUsageJson.getDose_per_time() > maxPerTime) {
                                                    drugUsageJson.setDose_per_time(maxPerTime);
                                                    usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                                                }
                                                int perDayPill = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                                double perDay = perDayPill;
                                                // Days are ceil(pills ÷ pills per day). With 5 pills
                                                // three times a day, 100 and 150 pills give 7 and 10
                                                // days.
                                                minuse = (int) Math.ceil(minPill / perDay);
                                                maxuse = (int) Math.ceil(maxPill / perDay);
                                                drugUsageJson.setMin_time(minuse);
                                                drugUsageJson.setMax_time(maxuse);
                                                usageLayoutThreeDec.setText("出丸量约" + minGram + "-" + maxGram + "g，大约"
                                                        + minPill + "-" + maxPill + "颗，大约服用" + minuse
                                                        + "天-" + maxuse + "天");
                                                setAfter(minuse, minuse, true, false);
                                                usageLayoutThree5.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                            // pill_g_num 0 means no pill type is chosen, and both
                                            // day counts are shown as 0.
                                            if (pill_g_num == 0) {
                                                minuse = 0;
                                                maxuse = 0;
                                            } else {
                                                float perDayFloat = perDayGram;
                                                minuse = (int) Math.ceil(output_rate_min * totalWeight / perDayFloat);
                                                maxuse = (int) Math.ceil(totalWeight * output_rate_max / perDayFloat);
                                            }
                                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                                            } else {
                                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约"
                                                        + pillPerTime + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                            }
                                            setAfter(minuse, minuse, true, false);
                                        }
                                        changeAfter();
                                    }
                                })
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutthree_eatday_layout: {
                typeGList.clear();
                List<String> dayStrList = new ArrayList<>();
                float totalDrugWeight = getTotalDrugWeight();
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                int minGram = (int) Math.ceil(output_rate_min * totalDrugWeight);
                int maxGram = (int) Math.ceil(totalDrugWeight * output_rate_max);
                LogHelper.write("totalPillGNum:" + pill_g_num * drugUsageJson.getDose_per_time());
                LogHelper.write("getDoses_num:" + drugUsageJson.getDoses_num());
                LogHelper.write("Dose_per_time:" + drugUsageJson.getDose_per_time());
                // The day list is built only for a nonzero daily dose. Otherwise it falls back to
                // a single "1天" entry so the picker is never empty.
                if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                    minEatDays = (int) Math.ceil((double) minGram
                            / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                    int maxEatDays = (int) Math.ceil((double) maxGram
                            / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                    for (int day = minEatDays; day <= maxEatDays; day++) {
                        dayStrList.add(day + "天");
                        typeGList.add(day);
                    }
                }
                if (dayStrList.size() == 0) {
                    dayStrList.add("1天");
                    typeGList.add(1);
                }
                int take_days = drugUsageJson.getTake_days();
                int currentIndex = 0;
                for (int i = 0; i < typeGList.size(); i++) {
                    if (take_days == typeGList.get(i)) {
                        currentIndex = i;
                    }
                }
                SinglePickerPopup singlePickerPopup = new SinglePickerPopup(mActivity);
                singlePickerPopup.setPickerData(dayStrList);
                singlePickerPopup.setCurrentItem(currentIndex);
                singlePickerPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setTake_days(typeGList.get(position));
                        setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                        changeAfter();
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                        int pillPerTime = pill_g_num * drugUsageJson.getDose_per_time();
                        int totalGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("出丸量约" + totalGram + "g±5%");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pillPerTime
                                    + "颗，出丸量约" + totalGram + "g±5%");
                        }
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(singlePickerPopup)
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutthree_everynumclick: {
                List<String> perTimeStrList = new ArrayList<>();
                typeGList.clear();
                // For classify 8, pills per time are capped by the output, and the specification
                // must be chosen first.
                if (drug_classify_id == 8) {
                    if (pill_specification == 0) {
                        showToast("请选择丸剂规格");
                        UsageScroll(layoutthreeLabel, null);
                        break;
                    }
                    float output_rate_max = shopInfo.getOutput_rate_max();
                    // The cast to int applies to weight × max rate before the division. For 400 g
                    // at 0.75 with a specification of 2 and 3 times a day, that is 300 ÷ 6 = 50,
                    // so the choices are 1 to 50 pills.
                    int maxPerTime = (int) (getTotalDrugWeight() * output_rate_max)
                            / (pill_specification * drugUsageJson.getDoses_num());
                    for (int i = 1; i <= maxPerTime; i++) {
                        perTimeStrList.add("一次" + i + "颗");
                        typeGList.add(i);
                    }
                } else {
                    DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
                    if (per_time_g_list == null) {
                        // When the pharmacy gives no gram list, 3 g to 10 g per time are offered.
                        for (int i = 3; i < 11; i++) {
                            perTimeStrList.add("一次" + i + "g");
                            typeGList.add(i);
                        }
                    } else {
                        List g_list = per_time_g_list.getG_list();
                        if (g_list != null && g_list.size() != 0) {
                            for (int i = 0; i < g_list.size(); i++) {
                                perTimeStrList.add("一次" + g_list.get(i) + "g");
                                typeGList.add((Integer) g_list.get(i));
                            }
                        } else {
                            for (int i = 3; i < 11; i++) {
                                perTimeStrList.add("一次" + i + "g");
                                typeGList.add(i);
                            }
                        }
                    }
                }
                int dose_per_time = drugUsageJson.getDose_per_time();
                int currentIndex = 0;
                for (int i = 0; i < typeGList.size(); i++) {
                    if (dose_per_time == typeGList.get(i)) {
                        currentIndex = i;
                    }
                }
                SinglePickerPopup singlePickerPopup = new SinglePickerPopup(mActivity);
                singlePickerPopup.setPickerData(perTimeStrList);
                singlePickerPopup.setCurrentItem(currentIndex);
                singlePickerPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setDose_per_time(typeGList.get(position));
                        usageLayoutThreeEveryNum.setText(text);
                        float output_rate_min = shopInfo.getOutput_rate_min();
                        float output_rate_max = shopInfo.getOutput_rate_max();
                        float totalWeight = getTotalDrugWeight();
                        int pillPerTime = pill_g_num * drugUsageJson.getDose_per_time();
                        if (drug_classify_id == 5) {
                            int minGram = (int) Math.ceil(output_rate_min * totalWeight);
                            int maxGram = (int) Math.ceil(totalWeight * output_rate_max);
                            List<Integer> dayList = new ArrayList<>();
                            int minDay;
                            int maxDay;
                            if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                minDay = (int) Math.ceil((double) minGram / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                maxDay = (int) Math.ceil((double) maxGram / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            } else {
                                minDay = 1;
                                maxDay = 1;
                            }
                            if (drugUsageJson.getTake_days() == 0) {
                                for (; minDay <= maxDay; minDay++) {
                                    dayList.add(minDay);
                                }
                                if (dayList.size() == 0) {
                                    dayList.add(1);
                                }
                                Integer middleDay = dayList.get(dayList.size() / 2);
                                drugUsageJson.setTake_days(middleDay);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else if (drugUsageJson.getTake_days() > maxDay) {
                                drugUsageJson.setTake_days(maxDay);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else if (drugUsageJson.getTake_days() < minDay) {
                                drugUsageJson.setTake_days(minDay);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            }
                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                            int totalGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                usageLayoutThreeDec.setText("出丸量约" + totalGram + "g±5%");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约"
                                        + pillPerTime + "颗，出丸量约" + totalGram + "g±5%");
                            }
                        } else if (drug_classify_id == 8) {
                            if (pill_specification == 0) {
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, true, false);
                            } else {
                                int minGram = (int) (output_rate_min * totalWeight);
                                int maxGram = (int) (totalWeight * output_rate_max);
                                int minPill = minGram / pill_specification;
                                int maxPill = maxGram / pill_specification;
                                int perDayPill = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                double perDay = perDayPill;
                                minuse = (int) Math.ceil(minPill / perDay);
                                maxuse = (int) Math.ceil(maxPill / perDay);
                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);
                                usageLayoutThreeDec.setText("出丸量约" + minGram + "-" + maxGram + "g，大约"
                                        + minPill + "-" + maxPill + "颗，大约服用" + minuse
                                        + "天-" + maxuse + "天");
                                setAfter(minuse, minuse, true, false);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                            }
                        } else {
                            int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                            if (pill_g_num == 0) {
                                minuse = 0;
                                maxuse = 0;
                            } else {
                                float perDayFloat = perDayGram;
                                minuse = (int) Math.ceil(output_rate_min * totalWeight / perDayFloat);
                                maxuse = (int) Math.ceil(totalWeight * output_rate_max / perDayFloat);
                            }
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约"
                                        + pillPerTime + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                            }
                            setAfter(minuse, minuse, true, false);
                        }
                        changeAfter();
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(singlePickerPopup)
                        .show();
                break;
            }
            case R.id.act_p_usage_layouttwo_daytimeclick: {
                // Packing type 0 means no packing method is chosen. The estimate needs the
                // selected packing's size and unit.
                if (drugUsageJson != null && drugUsageJson.getPacking_type() != 0) {
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                }
                            })
                            .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            drugUsageJson.setDoses_num(position + 1);
                                            usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                            //每天总包数
                                            int totalPack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();

                                            float temp_weight_float = getTotalDrugWeightWithoutHelp();
                                            float min_rate_float = shopInfo.getOutput_rate_min();
                                            float max_rate_float = shopInfo.getOutput_rate_max();

                                            int min_g = (int) Math.ceil(min_rate_float * temp_weight_float);
                                            int max_g = (int) Math.ceil(temp_weight_float * max_rate_float);

                                            int pack_num = packinglistSelect.getNum();
                                            // A pack size of 0 or less counts as 1 so the division
                                            // is never by zero.
                                            double packDivisor = pack_num > 0 ? pack_num : 1;

                                            int min_pack = (int) Math.ceil(min_g / packDivisor);
                                            int max_pack = (int) Math.ceil(max_g / packDivisor);

                                            String unit = packinglistSelect.getUnit();

                                            double totalPackDouble = totalPack;
                                            // Example: 600 g at rates 0.5 and 0.75 gives 300 and
                                            // 450 g. With a pack size of 10, that is 30 to 45
                                            // packs, and at 1 pack three times a day 10 to 15
                                            // days.
                                            int size_min = (int) Math.ceil(min_pack / totalPackDouble);
                                            int size_max = (int) Math.ceil(max_pack / totalPackDouble);

                                            usageLayoutTwoDec.setText("预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + size_min + "天~" + size_max + "天");
                                            predict_time_tip = "预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + size_min + "天~" + size_max + "天";
                                            usageLayoutTwo6.setVisibility(View.VISIBLE);
                                        }
                                    })
                            .show();
                    break;
                }
                showToast("请选择包装方式");
                break;
            }
            case R.id.act_p_usage_make1: //代煎
                // is_dj 0 means decoction is not offered at this pharmacy for the current delivery
                // area. Confirming picks another pharmacy; cancelling switches the order to
                // non-decocted.
                if (shopInfo.getIs_dj() == 0) {
                    DjTwoPopup djTwoPopup1 = new DjTwoPopup(
                            mActivity,
                            "您选择的药库在当前配送地不支持代煎",
                            "改为不代煎",
                            new DjTwoPopup.DjTwoListener() {
                                @Override
                                public void onConfirmClick() {
                                    selectPharmacy(1);
                                }

                                @Override
                                public void onCancelClick() {
                                    usageMake1.setTextColor(Color.parseColor("#cc333333"));
                                    usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                                    usageMake2.setTextColor(Color.parseColor("#ffffff"));
                                    usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                                    // The adapter is told about the decoction change so the drug
                                    // rows follow it.
                                    drugUsageJson.setDecoction_type(1);
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);

                                    usageTotalnum.setVisibility(View.VISIBLE);
                                    usageTotalnumTxt.setVisibility(View.GONE);
                                    usageExplain2.setText("");
                                    usageMakeStr = "，不代煎";
                                    changeTxt.setText(usageEveryStr + usageMakeStr);

                                    DrugClassifyPharmacyBean.MakePriceBean make_price1_1 = shopInfo.getMake_price();
                                    calculateMakeFee(make_price1_1);
                                    usageMakeSpecificationlayout.setVisibility(View.GONE);

                                    resetSpecialDecoction();

                                    usageEverylayout.setVisibility(View.GONE);
                                    usagePacktimeLayout.setVisibility(View.GONE);
                                    usageLayoutOne4.setVisibility(View.GONE);
                                    usageLayoutOne5.setVisibility(View.GONE);
                                }
                            }
                    );

                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(djTwoPopup1)
                            .show();
                } else {
                    usageMake1.setTextColor(Color.parseColor("#ffffff"));
                    usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    usageMake2.setTextColor(Color.parseColor("#cc333333"));
                    usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    drugUsageJson.setDecoction_type(0);

                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

                    usageTotalnum.setVisibility(View.VISIBLE);
                    usageTotalnumTxt.setVisibility(View.GONE);

                    usageMakeStr = "，代煎";
                    changeTxt.setText(usageEveryStr + usageMakeStr);

                    // Specification precedence: the existing value, then the pharmacy default,
                    // then the last packaging entry. With no entries it is "" and shows "无规格".
                    if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                        //没有默认规格时取最后一个
                        if (TextUtils.isEmpty(getDefaulSpecification())) {
                            List<PackagingListBean> listpl = shopInfo.getPackaging_list();
                            if (listpl != null && listpl.size() > 0) {
                                PackagingListBean packlist = listpl.get(listpl.size() - 1);
                                drugUsageJson.setSpecification(packlist.getName());
                                usageMakenum.setText(drugUsageJson.getSpecification());
                            } else {
                                drugUsageJson.setSpecification("");
                                usageMakenum.setText("无规格");
                            }
                        } else {
                            drugUsageJson.setSpecification(getDefaulSpecification());
                            usageMakenum.setText(drugUsageJson.getSpecification());
                        }
                    } else {
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    }

                    DrugClassifyPharmacyBean.MakePriceBean make_price1_0 = shopInfo.getMake_price();
                    calculateMakeFee(make_price1_0);
                    usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                    showSpecialDecoction();
                    usageEverylayout.setVisibility(View.VISIBLE);
                    usagePacktimeLayout.setVisibility(View.VISIBLE);

                    usageLayoutOne5.setVisibility(View.VISIBLE);
                    int total_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                    int temp_time_num = (int) Math.ceil((double) total_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                    usageExplain2.setText("共计出" + total_num + "包,预计可服用" + temp_time_num + "天");

                    setAfter(temp_time_num + 3, temp_time_num, true, false);

                    changeAfter();

                    if (make_price1_0.getType() == 0) {
                        usageLayoutOne4.setVisibility(View.GONE);
                    } else {
                        usageLayoutOne4.setVisibility(View.VISIBLE);
                        if (make_price1_0.getCondition_money() < 0.001) {
                            usageExplain.setText("收代煎费" + make_price1_0.getFee_1() + "元/剂");
                        } else if (every_drug_fee / drugUsageJson.getPack_num() < make_price1_0.getCondition_money()) {
                            usageExplain.setText("每包低于" + make_price1_0.getCondition_money() + "元，收代煎费" + make_price1_0.getFee_0() + "元/剂");
                        } else {
                            usageExplain.setText("每包大于等于" + make_price1_0.getCondition_money() + "元，收代煎费" + make_price1_0.getFee_1() + "元/剂");
                        }
                    }

                    MinNumListBean numListBean1_0 = shopInfo.getMin_num_list();
                    // A dose number below the pharmacy minimum is raised in the field and a toast
                    // explains why.
                    if (drugNum < numListBean1_0.getNum()) {
                        showToast("最低剂数不得低于" + numListBean1_0.getNum() + "剂");
                        usageTotalnum.setText("" + numListBean1_0.getNum());
                    }
                }
                break;
            case R.id.act_p_usage_make2: //不代煎
                // is_dp 0 means non-decoction is not offered here. Cancelling switches the order
                // to decocted with the same setup as choosing decoction.
                if (shopInfo.getIs_dp() == 0) {
                    DjTwoPopup djTwoPopup2_1 = new DjTwoPopup(
                            mActivity,
                            "您选择的药库在当前配送地不支持不代煎",
                            "改为代煎",
                            new DjTwoPopup.DjTwoListener() {
                                @Override
                                public void onConfirmClick() {
                                    selectPharmacy(0);
                                }

                                @Override
                                public void onCancelClick() {
                                    usageMake1.setTextColor(Color.parseColor("#ffffff"));
                                    usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                                    usageMake2.setTextColor(Color.parseColor("#cc333333"));
                                    usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                                    drugUsageJson.setDecoction_type(0);

                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

                                    usageTotalnum.setVisibility(View.VISIBLE);
                                    usageTotalnumTxt.setVisibility(View.GONE);

                                    usageMakeStr = "，代煎";
                                    changeTxt.setText(usageEveryStr + usageMakeStr);

                                    if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                                        //没有默认规格时取最后一个
                                        if (TextUtils.isEmpty(getDefaulSpecification())) {
                                            List<PackagingListBean> listpl = shopInfo.getPackaging_list();
                                            if (listpl != null && listpl.size() > 0) {
                                                PackagingListBean packlist = listpl.get(listpl.size() - 1);
                                                drugUsageJson.setSpecification(packlist.getName());
                                                usageMakenum.setText(drugUsageJson.getSpecification());
                                            } else {
                                                drugUsageJson.setSpecification("");
                                                usageMakenum.setText("无规格");
                                            }
                                        } else {
                                            drugUsageJson.setSpecification(getDefaulSpecification());
                                            usageMakenum.setText(drugUsageJson.getSpecification());
                                        }
                                    } else {
                                        usageMakenum.setText(drugUsageJson.getSpecification());
                                    }

                                    DrugClassifyPharmacyBean.MakePriceBean make_price1_0 = shopInfo.getMake_price();
                                    calculateMakeFee(make_price1_0);
                                    usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                                    showSpecialDecoction();
                                    usageEverylayout.setVisibility(View.VISIBLE);
                                    usagePacktimeLayout.setVisibility(View.VISIBLE);

                                    usageLayoutOne5.setVisibility(View.VISIBLE);
                                    int total_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                    int temp_time_num = (int) Math.ceil((double) total_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                    usageExplain2.setText("共计出" + total_num + "包,预计可服用" + temp_time_num + "天");

                                    setAfter(temp_time_num + 3, temp_time_num, true, false);

                                    changeAfter();

                                    if (make_price1_0.getType() == 0) {
                                        usageLayoutOne4.setVisibility(View.GONE);
                                    } else {
                                        usageLayoutOne4.setVisibility(View.VISIBLE);
                                        if (make_price1_0.getCondition_money() < 0.001) {
                                            usageExplain.setText("收代煎费" + make_price1_0.getFee_1() + "元/剂");
                                        } else if (every_drug_fee / drugUsageJson.getPack_num() < make_price1_0.getCondition_money()) {
                                            usageExplain.setText("每包低于" + make_price1_0.getCondition_money() + "元，收代煎费" + make_price1_0.getFee_0() + "元/剂");
                                        } else {
                                            usageExplain.setText("每包大于等于" + make_price1_0.getCondition_money() + "元，收代煎费" + make_price1_0.getFee_1() + "元/剂");
                                        }
                                    }

                                    MinNumListBean numListBean1_0 = shopInfo.getMin_num_list();
                                    if (drugNum < numListBean1_0.getNum()) {
                                        showToast("最低剂数不得低于" + numListBean1_0.getNum() + "剂");
                                        usageTotalnum.setText("" + numListBean1_0.getNum());
                                    }
                                }
                            }
                    );
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(djTwoPopup2_1)
                            .show();
                } else {
                    usageMake1.setTextColor(Color.parseColor("#cc333333"));
                    usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    usageMake2.setTextColor(Color.parseColor("#ffffff"));
                    usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    drugUsageJson.setDecoction_type(1);

                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);

                    usageTotalnum.setVisibility(View.VISIBLE);
                    usageTotalnumTxt.setVisibility(View.GONE);
                    usageExplain2.setText("");
                    usageMakeStr = "，不代煎";
                    changeTxt.setText(usageEveryStr + usageMakeStr);

                    DrugClassifyPharmacyBean.MakePriceBean make_price1_1 = shopInfo.getMake_price();
                    calculateMakeFee(make_price1_1);
                    usageMakeSpecificationlayout.setVisibility(View.GONE);

                    resetSpecialDecoction();
                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                    changeAfter();

                    usageEverylayout.setVisibility(View.GONE);
                    usagePacktimeLayout.setVisibility(View.GONE);
                    usageLayoutOne4.setVisibility(View.GONE);
                    usageLayoutOne5.setVisibility(View.GONE);
                }
                break;
            case R.id.act_p_usage_make_specification_layout: {
                List<PackagingListBean> packagingLists = shopInfo.getPackaging_list();
                // A pharmacy without packaging entries cannot offer a decoction specification.
                if (packagingLists == null || packagingLists.size() == 0) {
                    showToast("此药库暂无代煎规格数据，请选择其它药库");
                } else {
                    String[] list_str = new String[packagingLists.size()];
                    for (int i = 0; i < packagingLists.size(); i++) {
                        list_str[i] = packagingLists.get(i).getName();
                    }
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                }
                            })
                            .asBottomList("请选择", list_str,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            usageMakenum.setText(text);
                                            drugUsageJson.setSpecification(text);
                                            usageMakenumLabel.setTextColor(Color.parseColor("#99333333"));
                                        }
                                    })
                            .show();
                }
                break;
            }
            case R.id.act_p_usage_out: //外用
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                drugUsageJson.setDosage_type(1);
                usageEveryStr = "外用";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                adviceDataType = 1;
                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                break;
            case R.id.act_p_usage_pack_make_numclick: {
                if (drugUsageJson != null && drugUsageJson.getPacking_type() != 0) {
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                }
                            })
                            .asBottomList("请选择", new String[]{"30包~40包", "40包~50包", "50包~60包",
                                            "60包~70包", "70包~80包", "80包~90包", "90包~100包",
                                            "100包~110包", "110包~120包", "120包~130包",
                                            "130包~140包", "140包~150包"},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            usagePackMakeNumLabel.setTextColor(Color.parseColor("#99333333"));
                                            drugUsageJson.setPacking_num(text);
                                            usagePackMakeNum.setText(text);
                                            float temp_weight_float = getTotalDrugWeightWithoutHelp();
                                            float min_rate_float = shopInfo.getOutput_rate_min();
                                            float max_rate_float = shopInfo.getOutput_rate_max();
                                            int min_g = (int) Math.ceil(min_rate_float * temp_weight_float);
                                            int max_g = (int) Math.ceil(temp_weight_float * max_rate_float);
                                            int pack_num = packinglistSelect.getNum();
                                            if (pack_num <= 0) {
                                                pack_num = 1;
                                            }
                                            int min_pack = (int) Math.ceil(min_g / pack_num);
                                            int max_pack = (int) Math.ceil(max_g / pack_num);
                                            String unit = packinglistSelect.getUnit();
                                            int totalPack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                                            int size_min = getMinPack(drugUsageJson.getPacking_num()) / totalPack;
                                            int size_max = getMaxPack(drugUsageJson.getPacking_num()) / totalPack;
                                            usageLayoutTwoDec.setText("预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + size_min + "天~" + size_max + "天");
                                            predict_time_tip = "预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + size_min + "天~" + size_max + "天";
                                            usageLayoutTwo6.setVisibility(View.VISIBLE);
                                        }
                                    })
                            .show();
                    break;
                }
                showToast("请选择包装方式");
                break;
            }
            case R.id.act_p_usage_packmethodclick: {
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                if (packaging_list != null && packaging_list.size() != 0) {
                    String[] list_str = new String[packaging_list.size()];
                    for (int i = 0; i < packaging_list.size(); i++) {
                        list_str[i] = packaging_list.get(i).getName();
                    }
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                }
                            })
                            .asBottomList("请选择", list_str,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            usagePackMethodLabel.setTextColor(Color.parseColor("#99333333"));
                                            // The selected packaging is kept for later estimates.
                                            // Its size and unit are read by the times-per-day and
                                            // pack-count pickers.
                                            packinglistSelect = packaging_list.get(position);
                                            drugUsageJson.setPacking_id(packinglistSelect.getId());
                                            drugUsageJson.setPacking_type(packinglistSelect.getType());
                                            drugUsageJson.setPacking_modes(text);
                                            usageLayoutTwo5.setVisibility(View.VISIBLE);
                                            usagePackMethod.setText(drugUsageJson.getPacking_modes());
                                            // A method picked before any times per day uses the
                                            // default from getDefaultDoses_num_2(). pack_num 0
                                            // becomes 1, so the packs-per-day divisor is not zero.
                                            if (drugUsageJson.getDoses_num() == 0) {
                                                drugUsageJson.setDoses_num(getDefaultDoses_num_2());
                                            }
                                            usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                            if (drugUsageJson.getPack_num() == 0) {
                                                drugUsageJson.setPack_num(1);
                                            }
                                            int totalPack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                                            float temp_weight_float = getTotalDrugWeightWithoutHelp();
                                            float min_rate_float = shopInfo.getOutput_rate_min();
                                            float max_rate_float = shopInfo.getOutput_rate_max();
                                            int min_g = (int) Math.ceil(temp_weight_float * min_rate_float);
                                            int max_g = (int) Math.ceil(temp_weight_float * max_rate_float);
                                            int pack_num = packinglistSelect.getNum();
                                            double packDivisor = pack_num <= 0 ? 1 : pack_num;
                                            int min_pack = (int) Math.ceil(min_g / packDivisor);
                                            int max_pack = (int) Math.ceil(max_g / packDivisor);
                                            String unit = packinglistSelect.getUnit();
                                            weight_remark_tip = "";
                                            usageLayoutTwo4.setVisibility(View.VISIBLE);
                                            double totalPackDouble = totalPack;
                                            int size_min = (int) Math.ceil(min_pack / totalPackDouble);
                                            int size_max = (int) Math.ceil(max_pack / totalPackDouble);
                                            usageLayoutTwoDec.setText("预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + size_min + "天~" + size_max + "天");
                                            predict_time_tip = "预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + size_min + "天~" + size_max + "天";
                                            usageLayoutTwo6.setVisibility(View.VISIBLE);
                                            // Packing type 1 counts in 包, type 2 in 片 and type 3
                                            // in grams with a default amount. Other types leave
                                            // the per-time field as it was.
                                            if (drugUsageJson.getPacking_type() == 1) {
                                                usageLayoutTwoEveryNumUnit.setText("包");
                                                usageLayoutTwoEveryNum.setText("1");
                                            } else if (drugUsageJson.getPacking_type() == 2) {
                                                usageLayoutTwoEveryNumUnit.setText("片");
                                                usageLayoutTwoEveryNum.setText("1");
                                            } else if (drugUsageJson.getPacking_type() == 3) {
                                                usageLayoutTwoEveryNumUnit.setText("g");
                                                usageLayoutTwoEveryNum.setText("" + getDefaultPack_num_2());
                                            }
                                            // The percentages in the note are the output rates ×
                                            // 100 truncated, so 0.5 and 0.75 show as 50% and 75%.
                                            weight_remark_tip = "注：药材总重量为" + temp_weight_float
                                                    + "克(出膏率占药材总重的" + (int) (min_rate_float * 100.0F)
                                                    + "%~" + (int) (max_rate_float * 100.0F) + "%)";
                                            usageLayoutTwo4_1.setText(weight_remark_tip);
                                            float currentWeight = getTotalDrugWeightWithoutHelp();
                                            MinNumListBean min_num_list1 = shopInfo.getMin_num_list();
                                            // The warning uses weight without accessories against
                                            // the pharmacy minimum, and only shows or hides a
                                            // note; it does not block the choice.
                                            if (currentWeight < min_num_list1.getWeight()) {
                                                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                                                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list1.getWeight()
                                                        + "g，当前重量" + currentWeight + "g");
                                            } else {
                                                usageLayoutTwoWarn.setVisibility(View.GONE);
                                            }
                                        }
                                    })
                            .show();
                    break;
                }
                showToast("此药库暂无包装方式数据，请选择其它药库");
                break;
            }
            case R.id.act_p_usage_packtime_layout: {
                List<String> packTimeStrList = new ArrayList<>();
                int pack_day_times_bags = shopInfo.getPack_day_times_bags();
                // A limit of 0 is treated as 1, so at least "每次1包" is offered.
                if (pack_day_times_bags == 0) {
                    pack_day_times_bags = 1;
                }
                for (int i = 1; i <= pack_day_times_bags; i++) {
                    packTimeStrList.add("每次" + i + "包");
                }
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", packTimeStrList.toArray(new String[packTimeStrList.size()]),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Position + 1 is packs per time, which feeds the same day
                                        // estimate as the pack-count picker.
                                        drugUsageJson.setDoses_time_num(position + 1);
                                        usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
                                        if (drugUsageJson != null) {
                                            usageLayoutOne5.setVisibility(View.VISIBLE);
                                            int total_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                            int temp_time_num = (int) Math.ceil((double) total_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                            usageExplain2.setText("共计出" + total_num + "包,预计可服用" + temp_time_num + "天");
                                            setAfter(temp_time_num + 3, temp_time_num, true, false);
                                        } else {
                                            usageLayoutOne5.setVisibility(View.GONE);
                                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                        }
                                        changeAfter();
                                    }
                                })
                        .show();
                break;
            }
            case R.id.act_p_usage_specify_name:
                // The make fee is recomputed after the flag flips so the total follows it.
                isUsageSpecif = !isUsageSpecif;
                if (isUsageSpecif) {
                    usageSpecifyName.setTextColor(Color.parseColor("#ffffff"));
                    usageSpecifyName.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                } else {
                    usageSpecifyName.setTextColor(Color.parseColor("#cc333333"));
                    usageSpecifyName.setBackgroundResource(R.drawable.bg_shape_graycopy);
                }
                calculateMakeFee(shopInfo.getMake_price());
                break;
            case R.id.act_p_usage_totalnum_txt:
                showToast("请先选择代煎方式");
                break;
            case R.id.act_p_visiable1:
                // Type 2 hides the prescription; type 1 asks whose view applies and stores the
                // index.
                configData.setSee_prescript_type(2);
                operatePrescriptionVisiable();
                break;
            case R.id.act_p_visiable2: {
                configData.setSee_prescript_type(1);
                List<String> list = configData.getSee_prescript_list();
                if (list != null && list.size() > 0) {
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                }
                            })
                            .asBottomList("请选择", list.toArray(new String[list.size()]),
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            configData.setSee_prescript_index(position);
                                            showDecTxt.setText(text);
                                            operatePrescriptionVisiable();
                                        }
                                    })
                            .show();
                }
                break;
            }
            // Closing only hides the notice for this screen.
            case R.id.acty_ed_ac_close:
                autochangeLayout1.setVisibility(View.GONE);
                break;
            case R.id.acty_left_llayout: {
                // Draft save keeps partial input. Unlike submit, an empty or non-integer age is
                // saved as 0 and missing text as "".
                String mainStr = !TextUtils.isEmpty(infoMain.getText().toString().trim())
                        ? infoMain.getText().toString().trim() : "";
                String diagnosisStr = !TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())
                        ? infoDiagnosis.getText().toString().trim() : "";

                String location_images = "";
                for (String url : pictureList) {
                    if (!TextUtils.isEmpty(url)) {
                        if (TextUtils.isEmpty(location_images)) {
                            location_images = url;
                        } else {
                            location_images = location_images + "," + url;
                        }
                    }
                }

                String json = "";
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                    list_temp.addAll(mDrugList);
                    list_temp.addAll(mHelpDrugList);
                    if (list_temp.size() > 0) {
                        json = getUploadDrugJson(list_temp);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        json = getUploadDrugJson(mDrugList);
                    }
                }
                setSpecialDecoction();
                Gson gson = new Gson();
                String jsonUsage = "";
                jsonUsage = gson.toJson(drugUsageJson);
                String jsonRemark = "";
                if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
                    jsonRemark = usageEd6.getText().toString().trim();
                }
                String usageStr = getUsageStr();
                if (prescription_type != 1) {
                    if (prescription_type == 2) {
                        if (!TextUtils.isEmpty(infoPhone.getText().toString().trim())) {
                            pPhone = infoPhone.getText().toString().trim();
                        } else {
                            pPhone = "";
                        }
                    } else {
                        pPhone = "";
                    }
                    if (TextUtils.isEmpty(infoAge.getText().toString().trim())) {
                        pAge = 0;
                    }
                    if (CommonUtils.isInteger(infoAge.getText().toString().trim())) {
                        pAge = Integer.parseInt(infoAge.getText().toString().trim());
                    } else {
                        pAge = 0;
                    }
                }
                // Gson writes a null object as "null", so that case is sent as an empty string.
                if (TextUtils.isEmpty(jsonUsage) || jsonUsage.equals("null")) {
                    jsonUsage = "";
                }

                // Type 2 cannot save a draft without both phone and name; the popup only offers to
                // leave. The popup is reused while it is showing, so repeated taps do not stack
                // it.
                if (prescription_type == 2) {
                    if (TextUtils.isEmpty(infoPhone.getText().toString().trim())
                            || TextUtils.isEmpty(infoName.getText().toString().trim())) {
                        if (commonTwoCustomBtnPopup != null && commonTwoCustomBtnPopup.isShow()) {

                        } else {
                            commonTwoCustomBtnPopup = new CommonTwoCustomBtnPopup(
                                    mActivity,
                                    "没有患者信息，无法保存草稿，是否确认退出？",
                                    "",
                                    "确认",
                                    "取消",
                                    new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            finish();
                                        }

                                        @Override
                                        public void onCancelClick() {

                                        }

                                    }
                            );
                            new XPopup.Builder(mActivity)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(commonTwoCustomBtnPopup)
                                    .show();
                        }
                        return;
                    }
                } else if (prescription_type == 3) {
                    if (TextUtils.isEmpty(infoName.getText().toString().trim())
                            && patient_id == 0) {
                        if (commonTwoCustomBtnPopup != null && commonTwoCustomBtnPopup.isShow()) {

                        } else {
                            commonTwoCustomBtnPopup = new CommonTwoCustomBtnPopup(
                                    mActivity,
                                    "没有患者信息，是否确认并退出保存草稿？",
                                    "",
                                    "保存",
                                    "不保存",
                                    new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            createDraftWechatName();
                                        }

                                        @Override
                                        public void onCancelClick() {
                                            finish();
                                        }

                                    }
                            );
                            new XPopup.Builder(mActivity)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(commonTwoCustomBtnPopup)
                                    .show();
                        }
                        return;
                    }
                }
                // An empty name field falls back to pName2.
                if (prescription_type != 1) {
                    if (TextUtils.isEmpty(infoName.getText().toString().trim())) {
                        pName = pName2;
                    } else {
                        pName = infoName.getText().toString().trim();
                    }
                }

                mPresenter.createDraftDate(
                        prescription_type,
                        patient_id,
                        pName,
                        pPhone,
                        pSex,
                        pAge,
                        pAgeUnit,
                        mainStr,
                        diagnosisStr,
                        location_images,
                        drug_shop_id,
                        drug_classify_id,
                        json,
                        jsonUsage,
                        inputUseDecStr,
                        jsonRemark,
                        1,
                        hide_consultation_fee,
                        String.valueOf(consultation_fee),
                        String.valueOf(discount_fee),
                        consultSet,
                        visitSet,
                        "0",
                        after_diagnosis_num,
                        usageStr,
                        open_default_often_use,
                        service_fee_rate,
                        service_fee_type,
                        times,
                        configData.getSee_prescript_type(),
                        configData.getSee_prescript_index(),
                        draft_id,
                        source
                );
                break;
            }
            // Same draft save as the left button, but with a loading indicator and texts that do
            // not mention leaving.
            case R.id.acty_right_llayout: {
                String mainStr = !TextUtils.isEmpty(infoMain.getText().toString().trim())
                        ? infoMain.getText().toString().trim() : "";
                String diagnosisStr = !TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())
                        ? infoDiagnosis.getText().toString().trim() : "";

                String location_images = "";
                for (String url : pictureList) {
                    if (!TextUtils.isEmpty(url)) {
                        if (TextUtils.isEmpty(location_images)) {
                            location_images = url;
                        } else {
                            location_images = location_images + "," + url;
                        }
                    }
                }

                String json_right = "";
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                    list_temp.addAll(mDrugList);
                    list_temp.addAll(mHelpDrugList);
                    if (list_temp.size() > 0) {
                        json_right = getUploadDrugJson(list_temp);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        json_right = getUploadDrugJson(mDrugList);
                    }
                }

                setSpecialDecoction();
                String json_f = new Gson().toJson(drugUsageJson);
                String json_help = "";
                if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
                    json_help = usageEd6.getText().toString().trim();
                }
                String usageStr = getUsageStr();
                if (prescription_type != 1) {
                    if (prescription_type == 2) {
                        if (!TextUtils.isEmpty(infoPhone.getText().toString().trim())) {
                            pPhone = infoPhone.getText().toString().trim();
                        } else {
                            pPhone = "";
                        }
                    } else {
                        pPhone = "";
                    }
                    if (TextUtils.isEmpty(infoAge.getText().toString().trim())) {
                        pAge = 0;
                    }
                    if (CommonUtils.isInteger(infoAge.getText().toString().trim())) {
                        pAge = Integer.parseInt(infoAge.getText().toString().trim());
                    } else {
                        pAge = 0;
                    }
                }
                // Gson writes a null object as "null", so that case is sent as an empty string.
                if (TextUtils.isEmpty(json_f) || json_f.equals("null")) {
                    json_f = "";
                }

                if (prescription_type == 2) {
                    if (TextUtils.isEmpty(infoPhone.getText().toString().trim())
                            || TextUtils.isEmpty(infoName.getText().toString().trim())) {
                        if (commonTwoCustomBtnPopup != null && commonTwoCustomBtnPopup.isShow()) {

                        } else {
                            commonTwoCustomBtnPopup = new CommonTwoCustomBtnPopup(
                                    mActivity,
                                    "没有患者信息，无法保存草稿",
                                    "",
                                    "确认",
                                    "取消",
                                    new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            finish();
                                        }

                                        @Override
                                        public void onCancelClick() {

                                        }

                                    }
                            );
                            new XPopup.Builder(mActivity)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(commonTwoCustomBtnPopup)
                                    .show();
                        }
                        return;
                    }
                } else if (prescription_type == 3) {
                    if (TextUtils.isEmpty(infoName.getText().toString().trim())
                            && patient_id == 0) {
                        if (commonTwoCustomBtnPopup != null && commonTwoCustomBtnPopup.isShow()) {

                        } else {
                            commonTwoCustomBtnPopup = new CommonTwoCustomBtnPopup(
                                    mActivity,
                                    "没有患者信息，是否确认保存草稿？",
                                    "",
                                    "保存",
                                    "不保存",
                                    new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            showLoading("");
                                            createDraftWechatName();
                                        }

                                        @Override
                                        public void onCancelClick() {
                                            finish();
                                        }

                                    }
                            );
                            new XPopup.Builder(mActivity)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(commonTwoCustomBtnPopup)
                                    .show();
                        }
                        return;
                    }
                }
                if (prescription_type != 1) {
                    if (TextUtils.isEmpty(infoName.getText().toString().trim())) {
                        pName = pName2;
                    } else {
                        pName = infoName.getText().toString().trim();
                    }
                }

                showLoading("");
                mPresenter.createDraftDate(
                        prescription_type,
                        patient_id,
                        pName,
                        pPhone,
                        pSex,
                        pAge,
                        pAgeUnit,
                        mainStr,
                        diagnosisStr,
                        location_images,
                        drug_shop_id,
                        drug_classify_id,
                        json_right,
                        json_f,
                        inputUseDecStr,
                        json_help,
                        1,
                        hide_consultation_fee,
                        String.valueOf(consultation_fee),
                        String.valueOf(discount_fee),
                        consultSet,
                        visitSet,
                        "0",
                        after_diagnosis_num,
                        usageStr,
                        open_default_often_use,
                        service_fee_rate,
                        service_fee_type,
                        times,
                        configData.getSee_prescript_type(),
                        configData.getSee_prescript_index(),
                        draft_id,
                        source
                );
                break;
            }
            case R.id.user_chagne: {
                List<String> sexList = new ArrayList<>();
                sexList.add("为其他患者开方");
                // The handler below dispatches on these label texts. A label change must match its
                // check there.
                sexList.add("为“" + pName + "”家人开方");
                sexList.add("修改“" + pName + "”的信息");
                SelectWithCancelPopup selectWithCancelPopup = new SelectWithCancelPopup(this, sexList,
                        new SelectWithCancelPopup.SelectWithCancelListener() {
                            @Override
                            public void onConfirmClick(String data) {
                                if (data.equals("为其他患者开方")) {
                                    Intent intent1 = new Intent(PrescriptionActivity.this, MyPatientActivity.class);
                                    intent1.putExtra("isChangePatient", 1);
                                    launcher.launch(intent1);
                                }
                                if (data.contains("家人开方")) {
                                    //重新查询患者
                                    mPresenter.searchPatient(pPhone, 0);
                                }
                                if (data.contains("的信息")) {
                                    Intent intent = new Intent(PrescriptionActivity.this, ChangePatientInfoActivity.class);
                                    intent.putExtra("patient_id", patient_id);
                                    intent.putExtra("name", pName);
                                    intent.putExtra("sex", pSex);
                                    intent.putExtra("age", pAge);
                                    intent.putExtra("unit", pAgeUnit);
                                    intent.putExtra("phone", pPhone);
                                    if (!TextUtils.isEmpty(pProvince)) {
                                        intent.putExtra("province", pProvince);
                                    }
                                    intent.putExtra("change_type", 1);
                                    launcher.launch(intent);
                                }
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(selectWithCancelPopup)
                        .show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * is_dj is passed to the pharmacy picker. Area change and the decoction fallback send 0, and
     * the non-decoction fallback sends 1.
     */
    private void selectPharmacy(int is_dj) {
        Intent intent = new Intent(this, SelectPharmacyActivity.class);
        intent.putExtra("drug_shop_id", drug_shop_id);
        intent.putExtra("drug_classify_id", drug_classify_id);
        intent.putExtra("change_special_api", change_special_api);
        String drugJson = "";
        // Same drug-json rule as the other builders.
        if (drug_classify_id == 3
                || drug_classify_id == 10
                || drug_classify_id == 13) {
            List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
            list_temp.addAll(mDrugList);
            list_temp.addAll(mHelpDrugList);
            if (list_temp.size() > 0) {
                drugJson = getUploadDrugJson(list_temp);
            }
        } else {
            if (mDrugList.size() > 0) {
                drugJson = getUploadDrugJson(mDrugList);
            }
        }
        intent.putExtra("drug_json", drugJson);
        intent.putExtra("shop_name", shop_name);
        intent.putExtra("classify_name", classify_name);
        intent.putExtra("default_province", default_province);
        intent.putExtra("default_province_id", default_province_id);
        intent.putExtra("is_dj", is_dj);
        if (drugsData.getClassify_info() == null) {
            intent.putExtra("only_show_replace", 0);
        } else {
            intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
        }
        launcher.launch(intent);
    }

    /**
     * Checks the form in a fixed order. The first failing check shows a toast, scrolls or focuses
     * the offending field and returns without launching anything. Only a fully valid form is
     * packed into an Intent for PrescriptionPreviewActivity.
     */
    private void previewPrescription() {
        if (pSex == 0) {
            showToast("请选择患者性别");
            infoScroll(null,null);
            return;
        }
        if (TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())){
            showToast("请填写诊断");
            infoScroll(null,infoDiagnosis);
            return;
        }
        String diagnosisStr=infoDiagnosis.getText().toString().trim();

        // This rejects an empty drug list before the shop's minimum count is compared.
        if (mDrugList.size() == 0) {
            showToast("请添加药材");
            drugsScroll();
            return;
        }

        // The minimum number of drugs is only enforced when the shop supplies a min list.
        MinNumListBean min_num_list = shopInfo.getMin_num_list();
        if (min_num_list != null) {
            int drug_num = min_num_list.getDrug_num();
            if (mDrugList.size() < drug_num) {
                showToast("最少添加" + drug_num + "味药材");
                drugsScroll();
                return;
            }
        }

        // Class 3 skips the dose-count check. Class 2 with decoction_type 0 and every other class
        // use the shop minimum, so a minimum of 7 rejects 5 doses. Class 2 with any other
        // decoction_type only needs at least 1 dose.
        if (drug_classify_id != 3) {
            if (drug_classify_id == 2) {
                if (drugUsageJson.getDecoction_type() == 0) {
                    //限定最低剂数
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        drugnumRequestFocus();
                        return;
                    }
                } else {
                    if (drugNum < 1) {
                        showToast("最低剂数不得低于1剂");
                        drugnumRequestFocus();
                        return;
                    }
                }
            } else {
                if (drugNum < min_num_list.getNum()) {
                    showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                    drugnumRequestFocus();
                    return;
                }
            }
        }

        String mainStr = "";
        if (!TextUtils.isEmpty(infoMain.getText().toString().trim())) {
            mainStr = infoMain.getText().toString().trim();
        }

        // Non-empty paths are joined with commas and empty entries are skipped, so ["a","","b"]
        // gives "a,b" and an empty list gives "".
        String patient_desc_image = "";
        for (String path : pictureList) {
            if (!TextUtils.isEmpty(path))
                if (TextUtils.isEmpty(patient_desc_image)) {
                    patient_desc_image = path;
                } else {
                    patient_desc_image = patient_desc_image + "," + path;
                }
        }

        String drug_json = "";
        if (mDrugList.size() > 0)
            drug_json = new Gson().toJson(mDrugList);

        String useEd6Str = "";
        if (!TextUtils.isEmpty(usageEd6.getText().toString().trim()))
            useEd6Str = usageEd6.getText().toString().trim();

        // The stock check runs after the earlier drug and patient checks but before any usage
        // checks, so a shortage is reported before missing usage fields.
        if(isDrugLack()){
            showToast("药材缺货");
            drugsScroll();
            return;
        }

        if (drug_classify_id == 2) {
            // Class 2 needs an explicit decoction choice, where -1 means unset. Class 12 has no
            // unset check and only requires a specification when decoction_type is 0.
            if (drugUsageJson.getDecoction_type() == -1) {
                showToast("请选择是否代煎");
                UsageScroll(null, null);
                return;
            } else if (drugUsageJson.getDecoction_type() == 0) {
                if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    showToast("请填写代煎规格");
                    UsageScroll(usageMakenumLabel, null);
                    return;
                }
            }
        }
        if (drug_classify_id == 12) {
            if (drugUsageJson.getDecoction_type() == 0) {
                if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    showToast("请填写代煎规格");
                    UsageScroll(usageMakenumLabel, null);
                    return;
                }
            }
        }

        String helpDrugJson = "";
        // Classes 3 and 10 require auxiliary weights and a packing type, while class 13 requires
        // only the weights. helpDrugJson stays "" for all other classes and whenever the auxiliary
        // list is empty.
        if (drug_classify_id == 3 || drug_classify_id == 10) {
            if (getHelpDrugEmpty()) {
                showToast("辅料重量不能为空");
                drugsHelpScroll();
                return;
            }

            if (drugUsageJson.getPacking_type() == 0) {
                showToast("请选择包装方式");
                UsageScroll(usagePackMethodLabel, null);
                return;
            }

            if (mHelpDrugList.size() > 0)
                helpDrugJson = new Gson().toJson(mHelpDrugList);
        }
        if (drug_classify_id == 13) {
            if (getHelpDrugEmpty()) {
                showToast("辅料重量不能为空");
                drugsHelpScroll();
                return;
            }

            if (mHelpDrugList.size() > 0)
                helpDrugJson = new Gson().toJson(mHelpDrugList);
        }

        float drugTotalG = getTotalDrugWeight();
        // For these classes the weight minimum is measured with auxiliary materials included.
        // Classes 5 to 8 below are measured against drugTotalG, which does not include them.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            float helpDrugJsonTotalG = getTotalDrugWeightWithHelp();
            if (helpDrugJsonTotalG < min_num_list.getWeight()) {
                showToast("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + helpDrugJsonTotalG + "g");
                UsageScroll(null, null);
                return;
            }
        }

        String unit = "";
        if (drug_classify_id == 4) {
            // Thresholds above 0.001 count as set, which absorbs float rounding around zero. When
            // both are set, meeting either one is enough. With weight 500 and money 100, a 300 g
            // order with a drug fee of 120 passes. It fails only when both fall short.
            if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                if (drugTotalG < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                    showToast("打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元");
                    UsageScroll(usagePackMethodLabel, null);
                    return;
                }
            } else if (min_num_list.getWeight() > 0.001f) {
                if (drugTotalG < min_num_list.getWeight()) {
                    showToast("打粉重量须超过" + min_num_list.getWeight() + "g");
                    UsageScroll(usagePackMethodLabel, null);
                    return;
                }
            } else if (min_num_list.getTotal_money() > 0.001f) {
                if (drug_fee < min_num_list.getTotal_money()) {
                    showToast("订单药费须超过" + min_num_list.getTotal_money() + "元");
                    UsageScroll(usagePackMethodLabel, null);
                    return;
                }
            }

            if (TextUtils.isEmpty(drugUsageJson.getPulvis_type())) {
                showToast("请选择粉剂类型");
                UsageScroll(usageLayoutFourTypeLabel, null);
                return;
            }

            int dosage_id = drugUsageJson.getDosage_id();
            int type_id = drugUsageJson.getType_id();
            int pack_id = drugUsageJson.getPack_id();

            // The pack type is looked up by dosage and type, then the item by pack id. Either
            // lookup missing means the packaging was not chosen. unit is only filled for class 4
            // and stays "" otherwise.
            DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
            if (packTypeJsonBean == null) {
                showToast("请选择包装类型");
                UsageScroll(usageLayoutFourPacktypeLabel, null);
                return;
            }
            packTypeJsonBean.getCalc_type();

            DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
            if (packTypeJsonItemBean == null) {
                showToast("请选择包装类型");
                UsageScroll(usageLayoutFourPacktypeLabel, null);
                return;
            }
            if (packTypeJsonItemBean != null)
                unit = packTypeJsonItemBean.getUnit();
        }

        // Classes 5 to 7 require a pill type to be chosen, where 0 means none.
        if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7) {
            if (pill_g_num == 0) {
                showToast("请选择类型");
                UsageScroll(layoutthreeTypeLabel, null);
                return;
            }
            if (drugTotalG < min_num_list.getWeight()) {
                showToast("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + drugTotalG + "g");
                UsageScroll(null, null);
                return;
            }
        }
        if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
            if (drugTotalG < min_num_list.getWeight()) {
                showToast("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + drugTotalG + "g");
                UsageScroll(null, null);
                return;
            }
        }

        // Class 8 requires a pill specification, where 0 means none chosen.
        if (drug_classify_id == 8) {
            if (drugUsageJson.getPill_specification() == 0) {
                showToast("请选择丸剂规格");
                UsageScroll(layoutthreeLabel, null);
                return;
            }
        }

        // This runs before drugUsageJson is serialized on the next line, so any change it makes to
        // drugUsageJson is included in drug_usage_json.
        setSpecialDecoction();

        String drug_usage_json = new Gson().toJson(drugUsageJson);

        // patient info is only checked when prescription_type is not 1
        if (prescription_type != 1) {
            // Type 2 requires a phone, while other types except 1 send an empty phone. For type 1,
            // pName, pPhone and pAge are passed as already held in the fields.
            if (prescription_type == 2) {
                if (TextUtils.isEmpty(infoPhone.getText().toString().trim())) {
                    showToast("请输入患者手机号");
                    infoScroll(null,infoPhone);
                    return;
                }
                pPhone = infoPhone.getText().toString().trim();
            } else {
                pPhone = "";
            }

            if (TextUtils.isEmpty(infoName.getText().toString().trim())) {
                showToast("请输入患者姓名");
                infoScroll(null,infoName);
                return;
            }
            pName = infoName.getText().toString().trim();
            if (TextUtils.isEmpty(infoAge.getText().toString().trim())) {
                showToast("请输入患者年龄");
                infoScroll(null,infoAge);
                return;
            }
            if (!CommonUtils.isInteger(infoAge.getText().toString().trim())) {
                showToast("请输入正确的患者年龄");
                infoScroll(null,infoAge);
                return;
            }
            pAge = Integer.parseInt(infoAge.getText().toString().trim());
            // A value that passes the integer check but equals 0 is still rejected as an age.
            if (pAge==0){
                showToast("请输入正确的患者年龄");
                infoScroll(null,infoAge);
                return;
            }
        }

        // This reads the dose count stored in drugUsageJson, which is separate from the drugNum
        // checked above.
        if (drugUsageJson.getNumber() == 0) {
            showToast("请输入剂数");
            drugnumRequestFocus();
            return;
        }

        Intent intent = new Intent(this, PrescriptionPreviewActivity.class);
        intent.putExtra("patient_id", patient_id);
        intent.putExtra("order_id", order_id);
        intent.putExtra("isOrderChange", isOrderChange);
        intent.putExtra("pName", pName);
        intent.putExtra("pAvatar", pAvatar);
        intent.putExtra("pPhone", pPhone);
        intent.putExtra("pSex", pSex);
        intent.putExtra("pAge", pAge);
        intent.putExtra("pAgeUnit", pAgeUnit);

        intent.putExtra("mainStr", mainStr);
        intent.putExtra("diagnosisStr", diagnosisStr);
        intent.putExtra("patient_desc_image", patient_desc_image);
        intent.putExtra("drug_shop_id", drug_shop_id);
        intent.putExtra("drug_classify_id", drug_classify_id);
        intent.putExtra("dose_input_method", dose_input_method);
        intent.putExtra("is_convert", shopInfo.getIs_convert());

        intent.putExtra("drug_json", drug_json);
        intent.putExtra("help_drug_json", helpDrugJson);
        intent.putExtra("drug_usage_json", drug_usage_json);
        intent.putExtra("inputUseDecStr", inputUseDecStr);
        // An empty reminder from the shop is sent as "", so the preview never sees a null
        // default_take_remind.
        if (TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
            intent.putExtra("default_take_remind", "");
        } else {
            intent.putExtra("default_take_remind", shopInfo.getDefault_take_remind());
        }

        intent.putExtra("useEd6Str", useEd6Str);

        intent.putExtra("hide_consultation_fee", hide_consultation_fee);
        intent.putExtra("consultation_fee", consultation_fee);
        intent.putExtra("discount_fee", discount_fee);

        intent.putExtra("consultSet", consultSet);
        intent.putExtra("visitSet", visitSet);

        intent.putExtra("service_fee_rate", service_fee_rate);
        intent.putExtra("service_fee_type", service_fee_type);
        intent.putExtra("shop_logo", shop_logo);
        intent.putExtra("shop_name", shop_name);
        intent.putExtra("classify_name", classify_name);
        intent.putExtra("after_diagnosis_num", after_diagnosis_num);
        intent.putExtra("open_default_often_use", open_default_often_use);
        // The point field is sent under the key "score".
        intent.putExtra("score", point);
        intent.putExtra("make_fee", make_fee);
        intent.putExtra("express_fee", express_fee);
        intent.putExtra("unit", unit);
        intent.putExtra("prescription_type", prescription_type);
        intent.putExtra("times", times);

        // Each class takes its tip from a different view. Classes not listed here keep the field's
        // current value, which starts as "".
        if (drug_classify_id == 1 || drug_classify_id == 2 || drug_classify_id == 11 || drug_classify_id == 12) {
            predict_time_tip = usageExplain2.getText().toString();
        }

        if (drug_classify_id == 4) {
            predict_time_tip = usageLayoutFourDec6.getText().toString();
        }
        if (drug_classify_id == 5) {
            predict_time_tip = usageLayoutThreeEatDay.getText().toString() + usageLayoutThreeDec.getText().toString();
        }
        if (drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
            predict_time_tip = usageLayoutThreeDec.getText().toString();
        }
        intent.putExtra("predict_time_tip", predict_time_tip);
        intent.putExtra("weight_remark_tip", weight_remark_tip);
        intent.putExtra("consultation_fee_show", consultation_fee_show);
        intent.putExtra("consultation_fee_calc", consultation_fee_calc);
        intent.putExtra("service_fee_rate_show", service_fee_rate_show);
        intent.putExtra("service_fee_rate_calc", service_fee_rate_calc);
        intent.putExtra("price_details_show", price_details_show);
        intent.putExtra("make_discount_fee", make_discount_fee);
        intent.putExtra("see_prescript_type", configData.getSee_prescript_type());
        intent.putExtra("see_prescript_index", configData.getSee_prescript_index());

        intent.putExtra("show_confirm_pop", configData.getShow_confirm_pop());
        intent.putExtra("show_order_bonus", otherData.getShow_order_bonus());
        intent.putExtra("order_bonus_tips", otherData.getOrder_bonus_tips());
        String confirmTxt1 = "剂型:" + classify_name;
        if (drug_classify_id == 2) {
            // Decoction_type -1 was rejected earlier for class 2, so only 0 shows 代煎 and every
            // other value shows 不代煎.
            confirmTxt1 += "  " + (drugUsageJson.getDecoction_type() == 0 ? "代煎" : "不代煎");
        }
        confirmTxt1=otherData.getConfirm_pop_1()==1?confirmTxt1:"";

        String confirmTxt2 = "";
        if (otherData.getConfirm_pop_2()==1){
            confirmTxt2="剂数:" + drugUsageJson.getNumber() + "，";
        }
        if (otherData.getConfirm_pop_3()==1){
            confirmTxt2 += getUsageStr();
        }
        // the first non-empty usage tip is appended after the dose and usage text
        String tipTxt = "";
        // When decoction_type is 1 in class 2, the days shown equal the dose count (7 doses gives
        // "，预计可服用7天"), and confirm_pop_4 is not consulted.
        if (drug_classify_id == 2 && drugUsageJson.getDecoction_type() == 1) {
            tipTxt = "，预计可服用" + drugUsageJson.getNumber() + "天";
        }else {
            if (otherData.getConfirm_pop_4()==1){
                if (drug_classify_id != 5) {
                    String txt5 = usageLayoutThreeDec.getText().toString();
                    if (TextUtils.isEmpty(tipTxt) && !TextUtils.isEmpty(txt5)) {
                        // The view texts are tried in this fixed order, and each is guarded by an
                        // empty tipTxt, so only the first non-empty one is used. A text with an
                        // ASCII comma contributes only its second segment, so "a,b,c" adds "，b".
                        if (txt5.contains(","))
                            tipTxt += "，" + txt5.split(",")[1];
                        else
                            tipTxt += "，" + txt5;
                    }
                    String txt6 = usageLayoutFourDec6.getText().toString();
                    if (TextUtils.isEmpty(tipTxt) && !TextUtils.isEmpty(txt6)) {
                        if (txt6.contains(","))
                            tipTxt += "，" + txt6.split(",")[1];
                        else
                            tipTxt += "，" + txt6;
                    }
                    String txt2 = usageExplain2.getText().toString();
                    if (TextUtils.isEmpty(tipTxt) && !TextUtils.isEmpty(txt2)) {
                        if (txt2.contains(","))
                            tipTxt += "，" + txt2.split(",")[1];
                        else
                            tipTxt += "，" + txt2;
                    }
                    String txt3 = usageLayoutTwoDec.getText().toString();
                    if (TextUtils.isEmpty(tipTxt) && !TextUtils.isEmpty(txt3)) {
                        if (txt3.contains(","))
                            tipTxt += "，" + txt3.split(",")[1];
                        else
                            tipTxt += "，" + txt3;
                    }
                    String txt4 = usageLayoutFiveDec.getText().toString();
                    if (TextUtils.isEmpty(tipTxt) && !TextUtils.isEmpty(txt4)) {
                        if (txt4.contains(","))
                            tipTxt += "，" + txt4.split(",")[1];
                        else
                            tipTxt += "，" + txt4;
                    }
                } else {
                    // Class 5 takes its tip only from the eating-days label, replacing the whole
                    // tip rather than appending to it.
                    String types = usageLayoutThreeEatDay.getText().toString();
                    if (!TextUtils.isEmpty(types)) {
                        tipTxt = "，" + types;
                    }
                }
            }
        }
        confirmTxt2 += tipTxt;

        String confirmTxt3 = "";
        // Flags map by code: confirm_pop_5 gives the description text, pop_7 gives the making
        // requirement (confirmTxt4), and pop_6 gives the doctor's advice (confirmTxt5).
        if (otherData.getConfirm_pop_5()==1){
            confirmTxt3 = showDecTxt.getText().toString();
        }

        String confirmTxt4 = "";
        if (otherData.getConfirm_pop_7()==1){
            confirmTxt4 = !TextUtils.isEmpty(useEd6Str) ? "制作要求:" + useEd6Str : "";
        }

        String confirmTxt5 = "";
        if (otherData.getConfirm_pop_6()==1){
            confirmTxt5 = !TextUtils.isEmpty(usageDec.getText().toString().trim()) ? "医嘱:" + usageDec.getText().toString().trim() : "";
        }

        intent.putExtra("confirmTxt1", confirmTxt1);
        intent.putExtra("confirmTxt2", confirmTxt2);
        intent.putExtra("confirmTxt3", confirmTxt3);
        intent.putExtra("confirmTxt4", confirmTxt4);
        intent.putExtra("confirmTxt5", confirmTxt5);

        // This launches through the registered launcher, so the preview's result comes back to
        // this activity's callback.
        launcher.launch(intent);
    }

    //创建草稿
    private void createDraftWechatName() {
        String info1 = !TextUtils.isEmpty(infoMain.getText().toString().trim())?infoMain.getText().toString().trim():"";
        String info2 = !TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())?infoDiagnosis.getText().toString().trim():"";
        String pictures = "";
        // Non-empty picture entries are joined with commas and blanks are skipped, so ["a", "",
        // "b"] gives "a,b". pictureList must not be null.
        for (String picture : pictureList) {
            if (!TextUtils.isEmpty(picture)) {
                if (TextUtils.isEmpty(pictures)) {
                    pictures = picture;
                } else {
                    pictures += ("," + picture);
                }
            }
        }
        String info3 = "";
        // Classifications 3, 10 and 13 upload the main drugs followed by the auxiliary drugs as
        // one list. All others upload only mDrugList. If the list is empty, info3 stays "". Both
        // lists must be non-null.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            List<PrescriptionDetailDrugJson> helpDrugList = new ArrayList<>();
            helpDrugList.addAll(mDrugList);
            helpDrugList.addAll(mHelpDrugList);
            if (helpDrugList.size()>0){
                info3 = getUploadDrugJson(helpDrugList);
            }
        }else {
            if (mDrugList.size()>0){
                info3 = getUploadDrugJson(mDrugList);
            }
        }
        // This runs before drugUsageJson is serialised, so anything it changes is included in
        // info4.
        setSpecialDecoction();
        Gson gson = new Gson();
        String info4 = gson.toJson(drugUsageJson);
        String info5 = "";
        if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
            info5 = usageEd6.getText().toString().trim();
        }

        String usageStr = getUsageStr();
        // If drugUsageJson is null, Gson returns "null", which is stored as an empty string.
        if (TextUtils.isEmpty(info4) || info4.equals("null")) {
            info4 = "";
        }
        if (TextUtils.isEmpty(info4) || info4.equals("null")) {
            info4 = "";
        }
        // The draft sends pName2 as the patient name and also overwrites pName, which later
        // createOrder and assistCreateOrder calls reuse.
        pName=pName2;
        mPresenter.createDraftDate(prescription_type, patient_id, pName, pPhone,
                pSex, pAge, pAgeUnit, info1, info2, pictures, drug_shop_id, drug_classify_id, info3,
                info4, inputUseDecStr, info5, 1, hide_consultation_fee, String.valueOf(consultation_fee), String.valueOf(discount_fee),
                consultSet, visitSet, "0", after_diagnosis_num, usageStr, open_default_often_use,
                service_fee_rate, service_fee_type, times, configData.getSee_prescript_type(), configData.getSee_prescript_index(),
                draft_id, source);
    }

    //开方提交检测
    private void checkDrugPrescription(String info3, String info4, int type) {
        showLoading("");
        // This is a fallback so the loading popup cannot stay up forever. It is dismissed after
        // 6000 ms whether or not check_drugs has answered, and the request itself is not
        // cancelled.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
            }
        }, 1000 * 6);
        String info5 = "";
        // Gson serialises a null object as the text "null", so both that value and an empty string
        // are sent as "".
        if (!TextUtils.isEmpty(info4) && !info4.equals("null")) {
            info5 = info4;
        }

        mPresenter.check_drugs(drug_shop_id, drug_classify_id, info3, info5, type);
    }

    //判断检测后是否弹框提示
    private void checkDrugsSuccess(CheckDrugsBean checkDrugsBean, int type, int order_change){
        // With no warning, the loading popup stays up and creation starts at once. Otherwise the
        // popup is dismissed first so the warning or the toast is visible.
        if (checkDrugsBean.getIs_warning() == 0){
            createPrescription(type, order_change);
        }else {
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            //签名审核中不弹框
            if (checkDrugsBean.getSign().getIs_sign() == 1){
                showToast("签名审核中");
            }else {
                CheckDrugsPopup checkDrugsPopup = new CheckDrugsPopup(mActivity, checkDrugsBean, new CheckDrugsPopup.CheckDrugsListener() {

                    @Override
                    public void onSignClick() {
                        Intent intent = new Intent(mActivity, SignatureActivity.class);
                        launcher.launch(intent);
                    }

                    @Override
                    public void onConfirmClick() {
                        // Confirming despite the warning reopens loading with a 5000 ms fallback
                        // dismissal, then creates with the same type and order_change.
                        showLoading("");
                        mHandler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                }
                            }
                        }, 1000*5);
                        createPrescription(type,order_change);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });

                new XPopup.Builder(mActivity)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(checkDrugsPopup).show();
            }
        }
    }

    //调用创建接口
    private void createPrescription(int type, int order_change){

        String info1 = "";

        if (!TextUtils.isEmpty(infoMain.getText().toString().trim())){
            info1 = infoMain.getText().toString().trim();
        }

        String info2 = infoDiagnosis.getText().toString().trim();
        String pictures = "";
        for (String picture : pictureList) {
            if (!TextUtils.isEmpty(picture)) {
                if (TextUtils.isEmpty(pictures)) {
                    pictures = picture;
                } else {
                    pictures += ("," + picture);
                }
            }
        }
        String info3 = "";
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            List<PrescriptionDetailDrugJson> helpDrugList = new ArrayList<>();
            helpDrugList.addAll(mDrugList);
            helpDrugList.addAll(mHelpDrugList);
            if (helpDrugList.size()>0){
                info3 = getUploadDrugJson(helpDrugList);
            }
        }else {
            if (mDrugList.size()>0){
                info3 = getUploadDrugJson(mDrugList);
            }
        }

        // The time tip is read from the view used by the current classification. For any other
        // classification, predict_time_tip keeps its previous value, which starts as "".
        if (drug_classify_id == 1 || drug_classify_id == 2 || drug_classify_id == 11 || drug_classify_id == 12){
            predict_time_tip = usageExplain2.getText().toString();
        }
        if (drug_classify_id == 4){
            predict_time_tip = usageLayoutFourDec6.getText().toString();
        }
        if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id==7 || drug_classify_id == 8){
            predict_time_tip = usageLayoutThreeDec.getText().toString();
        }

        // Both tips are set before serialisation so that they end up in info4.
        drugUsageJson.setPredict_time_tip(predict_time_tip);
        drugUsageJson.setWeight_remark_tip(weight_remark_tip);

        setSpecialDecoction();
        Gson gson = new Gson();
        String info4 = gson.toJson(drugUsageJson);
        String info5 = usageEd6.getText().toString().trim();
        String usageStr = getUsageStr();
        // When mCreating is true, the request is skipped without any message. The loading popup is
        // then cleared only by the delayed dismissal posted earlier.
        if (!mCreating) {
            int orderId = 0;
            // The stored order_id is sent only when isOrderChange is 1; otherwise 0 is sent.
            if(isOrderChange==1){
                orderId = order_id;
            }
            int isAssistant = 0;
            // The assistant flag comes from ACache, and if it is absent the user counts as a
            // non-assistant. Non-assistants and assistants with is_special == 1 both go through
            // createOrder. Only other assistants use assistCreateOrder, which takes the same
            // arguments.
            if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null){
                isAssistant = (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant);
            }
            if (isAssistant == 0){
                mPresenter.createOrder(orderId, prescription_type, patient_id, pName, pPhone,
                        pSex, pAge, pAgeUnit, info1, info2, pictures, drug_shop_id,
                        drug_classify_id, info3, info4, inputUseDecStr, info5, 1, hide_consultation_fee, String.valueOf(consultation_fee), String.valueOf(discount_fee),
                        consultSet, visitSet, "0", after_diagnosis_num, usageStr, open_default_often_use, point,
                        service_fee_rate, service_fee_type, times, assistant_doctor_id, configData.getSee_prescript_type(), configData.getSee_prescript_index(), type, order_change, bonus_id);
            }else {
                if(is_special==1){
                    mPresenter.createOrder(orderId, prescription_type, patient_id, pName, pPhone,
                            pSex, pAge, pAgeUnit, info1, info2, pictures, drug_shop_id,
                            drug_classify_id, info3, info4, inputUseDecStr, info5, 1, hide_consultation_fee, String.valueOf(consultation_fee),
                            String.valueOf(discount_fee),consultSet, visitSet, "0", after_diagnosis_num, usageStr, open_default_often_use, point,
                            service_fee_rate, service_fee_type, times, assistant_doctor_id, configData.getSee_prescript_type(),
                            configData.getSee_prescript_index(), type, order_change, bonus_id);
                }else {
                    mPresenter.assistCreateOrder(orderId, prescription_type, patient_id, pName, pPhone,
                            pSex, pAge, pAgeUnit, info1, info2, pictures, drug_shop_id,
                            drug_classify_id, info3, info4, inputUseDecStr, info5, 1, hide_consultation_fee, String.valueOf(consultation_fee),
                            String.valueOf(discount_fee),consultSet, visitSet, "0", after_diagnosis_num, usageStr, open_default_often_use, point,
                            service_fee_rate, service_fee_type, times, assistant_doctor_id, configData.getSee_prescript_type(),
                            configData.getSee_prescript_index(), type, order_change, bonus_id);
                }
            }
        }

    }

    private void confirmPrescription(String info1, String info2, String info3, String info4, String info5, String info6, String info7){

        // otherData must be loaded before this popup opens, and configData before either submit
        // path runs, because both are dereferenced without checks.
        prescriptionConfirmPopup = new PrescriptionConfirmPopup(this, otherData.getShow_order_bonus(),
                otherData.getOrder_bonus_tips(), info1, info2, info3, info4, info5, new PrescriptionConfirmPopup.PrescriptionConfirmListener() {
            @Override
            public void onConfirmClick(boolean isRemind) {
                //开具处方
                if (isRemind) {
                    // The type chosen here is carried through check_drugs into creation: 2 when
                    // isRemind is true and 1 when it is false. selectBouns always passes 0.
                    checkDrugPrescription(info6, info7, 2);
                }else {
                    checkDrugPrescription(info6, info7, 1);
                }
            }

            @Override
            public void onSpinnerClick() {
                //加载补贴列表
                if (ClickUtils.isFastClick2()) {
                    // isFastClick2 throttles this so rapid taps do not request the bonus list
                    // repeatedly. The current real drug total is passed along.
                    mPresenter.bonusList(1,-1,getRealTotalDrugMoney());
                }
            }
        });

        new XPopup.Builder(this).hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(prescriptionConfirmPopup).show();

    }

    private void selectBouns(String info6, String info7, int type){
        prescriptionDropDownPopup = new PrescriptionDropDownPopup(this, otherData.getOrder_bonus_tips(), new PrescriptionDropDownPopup.PrescriptionDropDownListener() {
            @Override
            public void onConfirmClick() {
                //开具处方
                checkDrugPrescription(info6, info7, 0);
            }

            @Override
            public void onSpinnerClick() {
                //加载补贴列表
                if (ClickUtils.isFastClick2()) {
                    mPresenter.bonusList(1,-1,getRealTotalDrugMoney());
                }
            }
        });

        new XPopup.Builder(this).hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(prescriptionDropDownPopup).show();

    }

    @Override
    public void show_getDetails_success(PrescriptionDetailBean bean) {
        PrescriptionDetailBean.PrescriptionDetailUserData userData = bean.getUser_data();
        drugsData = bean.getDrugs_data();
        usageData = bean.getUsage_data();
        otherData = bean.getOther_data();
        configData = bean.getConfig_data();

        // With result_other 1 and no patient yet, the user data is replaced by an empty object
        // that keeps only name2. With a patient, only the chief complaint and disease images are
        // cleared. Either way the rest of the method reads the trimmed data.
        if (result_other==1) {
            if (patient_id==0) {

                if (TextUtils.isEmpty(userData.getName2())) {
                    pName2 = "";
                }else {
                    pName2 = userData.getName2();
                }
                userData = new PrescriptionDetailBean.PrescriptionDetailUserData();
                userData.setName2(pName2);
            }else {
                userData.setChief_complaint("");
                userData.setDisease_images("");
            }
        }

        // patient_id is overwritten from the possibly replaced user data, so the branch below
        // tests this value, not the one the screen started with.
        patient_id = userData.getPatient_id();
        dialogue_group_id = userData.getDialogue_group_id();
        after_diagnosis_num = configData.getAfter_diagnosis_num();
        set_key = configData.getSet_key();
        open_default_often_use = configData.getOpen_default_often_use();
        dose_input_method = configData.getDose_input_method();
        consultSet = otherData.getConsult();
        visitSet = otherData.getVisit();
        // Only positive counts turn the flags on; zero or negative values count as not set.
        if (consultSet > 0) {
            isConsultSet = true;
        }else {
            isConsultSet = false;
        }
        if (visitSet > 0) {
            isVisitSet = true;
        }else {
            isVisitSet = false;
        }
        consultation_fee_show = configData.getConsultation_fee_show();
        consultation_fee_calc = configData.getConsultation_fee_calc();
        service_fee_rate_show = configData.getService_fee_rate_show();
        service_fee_rate_calc = configData.getService_fee_rate_calc();
        price_details_show = configData.getPrice_details_show();

        // Each block is shown only for the exact value 1; any other value hides it.
        if(consultation_fee_show == 1){
            otherFeeLayout.setVisibility(View.VISIBLE);
        }else{
            otherFeeLayout.setVisibility(View.GONE);
        }
        if(service_fee_rate_show == 1){
            serviceFeeLayout.setVisibility(View.VISIBLE);
        }else{
            serviceFeeLayout.setVisibility(View.GONE);
        }
        if(price_details_show == 1){
            moneyTxt.setVisibility(View.VISIBLE);
        }else{
            moneyTxt.setVisibility(View.GONE);
        }
        // The consultation form entry is shown only when the response has a dialogue group id,
        // whether it is null or empty.
        if(TextUtils.isEmpty(dialogue_group_id)){
            consultationform.setVisibility(View.GONE);
            consultationform_skip.setVisibility(View.GONE);
        }else{
            consultationform.setVisibility(View.VISIBLE);
            consultationform_skip.setVisibility(View.VISIBLE);
        }
        // pName2 is taken again from the final user data, so a null or empty name2 always ends as
        // "".
        if (TextUtils.isEmpty(userData.getName2())) {
            pName2 = "";
        }else {
            pName2 = userData.getName2();
        }
        //灰色默认提示语
        if (!TextUtils.isEmpty(otherData.getChief_complaint_placeholder())) {
            infoMain.setHint(otherData.getChief_complaint_placeholder());
        }

        if (!TextUtils.isEmpty(otherData.getDiagnosis_placeholder())) {
            infoDiagnosis.setHint(otherData.getDiagnosis_placeholder());
        }

        // Type 1 shows the read-only patient card and the illness case block. Every other type
        // shows the editable name, sex and age fields instead.
        if (prescription_type == 1) {
            infoPhonenameLayout.setVisibility(View.GONE);
            infoAgesexLayout.setVisibility(View.GONE);
            infoInfoLayout.setVisibility(View.VISIBLE);
            infoPhoneLayout.setVisibility(View.GONE);

            pAvatar = userData.getHead_image();
            GlideLoader.setCirclePicture(PrescriptionActivity.this,infoAvatar,userData.getHead_image());
            infoInfoname.setText(userData.getName());
            pName = userData.getName();

            // Only 1 and 2 are styled; any other sex value leaves the previous color and icon in
            // place.
            int sex = userData.getSex();
            switch (sex) {
                case 1:
                    patientAge.setTextColor(Color.parseColor("#565FFF"));
                    patientSex.setImageResource(R.mipmap.icon_male2);
                    break;
                case 2:
                    patientAge.setTextColor(Color.parseColor("#FF78A1"));
                    patientSex.setImageResource(R.mipmap.icon_female2);
                    break;
            }

            patientAge.setText(userData.getAge()+"");
            if(TextUtils.isEmpty(userData.getProvince())){
                patientProvince.setVisibility(View.GONE);
            }else {
                patientProvince.setText(userData.getProvince());
                patientProvince.setVisibility(View.VISIBLE);
                pProvince = userData.getProvince();
            }

            infoInfoinfo.setText(userData.getPhone());

            pSex = userData.getSex();
            pAge = userData.getAge();
            pAgeUnit = userData.getAge_unit();
            pPhone = userData.getPhone();
            //病例信息展示
            infoMain.setText(userData.getChief_complaint());
            // infoDiagnosisSet is true only while the server diagnosis is written into the field,
            // and false again right after.
            infoDiagnosisSet = true;
            infoDiagnosis.setText(userData.getDiagnosis());
            infoDiagnosisSet = false;

            if (!TextUtils.isEmpty(userData.getDisease_images())) {
                String[] split = userData.getDisease_images().split(",");
                // pictureList always starts with one "" entry before the images. For example,
                // "a.jpg,b.jpg" gives ["", "a.jpg", "b.jpg"], and no images give [""].
                if (pictureList.size() != 0) {
                    pictureList.clear();
                }
                pictureList.add("");
                pictureList.addAll(Arrays.asList(split));
                mAdapter1.notifyDataSetChanged();
            }else {
                pictureList.clear();
                pictureList.add("");
                mAdapter1.notifyDataSetChanged();
            }

            consultationform_illnesscase.setVisibility(View.VISIBLE);

        }else {
            infoPhonenameLayout.setVisibility(View.VISIBLE);
            infoAgesexLayout.setVisibility(View.VISIBLE);
            infoInfoLayout.setVisibility(View.GONE);

            // The phone row is shown only for type 2.
            if (prescription_type == 2) {

                infoPhoneLayout.setVisibility(View.VISIBLE);

            } else {
                infoPhoneLayout.setVisibility(View.GONE);
            }

            //基本信息
            if (patient_id == 0 || prescription_type != 3) {
                if (result_other ==1) {
                    pName = "";
                    pSex =1;
                    pAge = 0;
                    pAgeUnit = 2;
                }else {
                    if (change_patient==1) {    //改变就诊人
                        pName = userData.getName();
                        pSex = userData.getSex();
                        pAge = userData.getAge();
                        pAgeUnit = userData.getAge_unit();
                    }else {
                        // Missing extras fall back to sex 1, age 0 and age unit 2, the same values
                        // used for result_other 1.
                        pName = getIntent().getStringExtra("pName");
                        pSex = getIntent().getIntExtra("pSex", 1);
                        pAge = getIntent().getIntExtra("pAge", 0);
                        pAgeUnit = getIntent().getIntExtra("pAgeUnit", 2);
                    }

                }

                if (prescription_type == 2) {
                    if (result_other==1) {
                        pPhone = "";
                    }else {

                        if (change_patient==1) {    //改变就诊人
                            pPhone = userData.getPhone();
                        }else {
                            pPhone = getIntent().getStringExtra("pPhone");
                        }
                    }
                    // phoneSet is true only while the phone text is written in code.
                    phoneSet = true;
                    infoPhone.setText(pPhone);
                    phoneSet = false;
                }

                infoName.setText(pName);
                // Only sex 1 or 2 restyles the buttons; any other value keeps the earlier styling.
                // The branch at 400 also handles 0 by greying both buttons.
                switch (pSex) {
                    case 1:
                        infoMale.setTextColor(Color.parseColor("#ffffff"));
                        infoMale.setBackgroundResource(R.drawable.bg_shape_a32125_small);

                        infoFemale.setTextColor(Color.parseColor("#cc333333"));
                        infoFemale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                        break;
                    case 2:
                        infoMale.setTextColor(Color.parseColor("#cc333333"));
                        infoMale.setBackgroundResource(R.drawable.bg_shape_graycopy);

                        infoFemale.setTextColor(Color.parseColor("#ffffff"));
                        infoFemale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                        break;
                }

                infoAge.setText(pAge + "");
                // Age unit 1 picks the first label; every other value, including the default 2,
                // picks the second.
                if (pAgeUnit == 1) {
                    infoAgeUnit.setText("\u6708");
                } else {
                    infoAgeUnit.setText("\u5c81");
                }

            }else {

                pName = userData.getName();
                pSex = userData.getSex();
                pAge = userData.getAge();
                pAgeUnit = userData.getAge_unit();
                infoName.setText(pName);

                switch (pSex) {
                    case 0:
                        infoMale.setTextColor(Color.parseColor("#cc333333"));
                        infoMale.setBackgroundResource(R.drawable.bg_shape_graycopy);

                        infoFemale.setTextColor(Color.parseColor("#cc333333"));
                        infoFemale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                        break;
                    case 1:
                        infoMale.setTextColor(Color.parseColor("#ffffff"));
                        infoMale.setBackgroundResource(R.drawable.bg_shape_a32125_small);

                        infoFemale.setTextColor(Color.parseColor("#cc333333"));
                        infoFemale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                        break;
                    case 2:
                        infoMale.setTextColor(Color.parseColor("#cc333333"));
                        infoMale.setBackgroundResource(R.drawable.bg_shape_graycopy);

                        infoFemale.setTextColor(Color.parseColor("#ffffff"));
                        infoFemale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                        break;
                }

                infoAge.setText(pAge + "");
                if (pAgeUnit == 1) {
                    infoAgeUnit.setText("\u6708");
                } else {
                    infoAgeUnit.setText("\u5c81");
                }

            }
            //病例信息展示
            infoMain.setText(userData.getChief_complaint());
            infoDiagnosisSet = true;
            infoDiagnosis.setText(userData.getDiagnosis());
            infoDiagnosisSet = false;

            if (!TextUtils.isEmpty(userData.getDisease_images())) {
                String[] split = userData.getDisease_images().split(",");
                if (pictureList.size() != 0) {
                    pictureList.clear();
                }
                pictureList.add("");
                pictureList.addAll(Arrays.asList(split));
                mAdapter1.notifyDataSetChanged();
            }else {
                pictureList.clear();
                pictureList.add("");
                mAdapter1.notifyDataSetChanged();
            }

            consultationform_illnesscase.setVisibility(View.GONE);
        }

        //药房信息展示
        shopInfo = drugsData.getShop_info();
        int standardType=0;
        // The converted dose mode (1) needs all three conditions: a shop, its is_convert set to 1,
        // and dose_input_method 1. Otherwise the adapter gets 0.
        if(shopInfo!=null && shopInfo.getIs_convert()==1 && dose_input_method==1){
            standardType=1;
        }
        mPrescriptionDrugItemAdapter.setStandardType(standardType);
        PrescriptionDetailClassifyInfo classifyInfo = drugsData.getClassify_info();

        change_special_api = otherData.getChange_special_api();
        service_fee_type = otherData.getService_fee_type();
        // Service fee type 0 takes the shop's rate, or 0 without a shop; any other type uses the
        // rate from other data.
        if (service_fee_type==0) {
            service_fee_rate = shopInfo != null ? shopInfo.getService_fee_rate() : 0;
        }else {
            service_fee_rate = otherData.getService_fee_rate();
        }

        // This runs after the choice above, so a calc flag of 0 forces the rate to 0 whatever its
        // source.
        if (service_fee_rate_calc==0) {
            service_fee_rate = 0;
        }

        //操作问诊费展示
        operateCousultFee();

        //操作处方稿费
        operatePrescriptionVisiable();

        times = otherData.getTimes();//倍数
        // Negative multipliers are also replaced, e.g. 0 or -2 both become 1; 0.5 is kept.
        if (times<0.0001f) {
            times = 1;  //倍数为0时按1计算
        }

        default_province = otherData.getDefault_province();
        // Null becomes "" so the delivery label shows only its prefix.
        if (default_province==null) {
            default_province = "";
        }
        changeAreaTxt.setText("\u914d\u9001\u81f3:" + default_province);
        default_province_id = otherData.getDefault_province_id();

        // Without classify info, drug_classify_id and classify_name keep their earlier values, and
        // every usage and help-drug block is hidden.
        if (classifyInfo != null) {
            drug_classify_id = classifyInfo.getId();
            classify_name = classifyInfo.getClassify_name();
            infoShopType.setText(classifyInfo.getClassify_name());

        }else {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            changeTxtLayout.setVisibility(View.GONE);

            infoShopType.setText("\u8bf7\u9009\u62e9");
        }

        List<PrescriptionDetailDrugJson> drugsDataDrugJson = drugsData.getDrug_json();
        // Imported drugs are used only for type 2 and only when the server list is null or empty.
        // Gson returns null for a JSON "null", which the next check handles.
        if (prescription_type == 2 && !TextUtils.isEmpty(import_drug_json) && (drugsDataDrugJson == null || drugsDataDrugJson.size() == 0)) {
            drugsDataDrugJson = new Gson().fromJson(import_drug_json, new TypeToken<List<PrescriptionDetailDrugJson>>() {
            }.getType());
        }
        if (drugsDataDrugJson != null && drugsDataDrugJson.size() > 0) {
            selectNonePharmacy.setVisibility(View.GONE);
            selectPharmacy.setVisibility(View.VISIBLE);
            drugRecycler.setVisibility(View.VISIBLE);

            // The three lists are cleared first so a repeated response does not duplicate drugs.
            mDrugList.clear();
            mHelpDrugList.clear();
            mDrugRecyclerList.clear();
            // Only classes 3, 10 and 13 separate ingredients. Non-ingredients go to both main
            // lists. Ingredients go to the help list unless they are out of stock. Other classes
            // put every drug in both main lists, and the help list stays empty.
            if (drug_classify_id == 3 || drug_classify_id ==10||drug_classify_id ==13) {

                for (int ui = 0;ui < drugsDataDrugJson.size(); ui++) {
                    PrescriptionDetailDrugJson prescriptionDetailDrugJson = drugsDataDrugJson.get(ui);
                    if (prescriptionDetailDrugJson.getIs_ingredient()==0) {
                        mDrugList.add(prescriptionDetailDrugJson);
                        mDrugRecyclerList.add(prescriptionDetailDrugJson);
                    }else {
                        if (prescriptionDetailDrugJson.getIs_lack_stock() == 0) {   //缺药的辅料不计入
                            mHelpDrugList.add(prescriptionDetailDrugJson);
                        }
                    }
                }
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();

                setDrugHelpTxt();

            }else {
                mDrugList.addAll(drugsDataDrugJson);
                mDrugRecyclerList.addAll(drugsDataDrugJson);
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();

            }

            if (isDrugLack()) {
                selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                selectLackdrugTxt.setText(getDrugLackName() + "\u7b49" + getDrugLackCount() + "\u5473\u836f\u6750\u7f3a\u836f");
            }else {
                selectLackdrugPharmacy.setVisibility(View.GONE);
            }

        }else {
            selectNonePharmacy.setVisibility(View.VISIBLE);
            selectPharmacy.setVisibility(View.GONE);
            drugRecycler.setVisibility(View.GONE);
            selectLackdrugPharmacy.setVisibility(View.GONE);
        }

        if (shopInfo != null) {
            GlideLoader.setCirclePicture(PrescriptionActivity.this, infoShopLogo, shopInfo.getLogo());
            shop_logo = shopInfo.getLogo();
            shop_name = shopInfo.getShop_name();
            infoShopName.setText(shopInfo.getShop_name());
            drug_shop_id = shopInfo.getId();

            // The upload list is main drugs followed by help drugs, in that order.
            List<PrescriptionDetailDrugJson> newList = new ArrayList<>();
            if (mDrugList.size()>0) {
                newList.addAll(mDrugList);
            }
            if (mHelpDrugList.size() > 0) {
                newList.addAll(mHelpDrugList);
            }

            // With drugs, the fee display is left to the price request. Without drugs, usage,
            // service fee, make fee and total are set here straight from shop data.
            if (newList.size() > 0) {
                String uploadDrugJson = getUploadDrugJson(newList);

                if (change_special_api == 2) {  //特殊计算使用此Api
                    mPresenter.getDrugPrice_2(drug_classify_id, uploadDrugJson, drug_shop_id, true);
                }else {
                    mPresenter.getDrugPrice(drug_classify_id, uploadDrugJson, drug_shop_id, true);
                }
            }else {
                operateClassifyUsage(true);

                changeAfter();
                if (mDrugList.size() == 0) {
                    serviceFeeInput.setText("0\u5143");
                }else {
                    if (service_fee_type==0) {
                        serviceFeeInput.setText("\u7cfb\u7edf\u9ed8\u8ba4");
                    }else if (service_fee_type == 1){
                        serviceFeeInput.setText("\u5df2\u8bbe\u7f6e");
                    }else {
                        serviceFeeInput.setText("\u5df2\u8bbe\u7f6e");
                    }
                }
                calculateMakeFee(shopInfo.getMake_price());
                setPrescriptionMoneyData();
            }

        }else {
            shop_logo = "";
            shop_name = "";

            infoShopLogo.setVisibility(View.GONE);
            infoShopName.setVisibility(View.GONE);
        }

    }

    @Override
    public void show_getAdviceData_success(AdviceDataBean adviceDataBean, int type, boolean is_refresh) {
        if (!is_refresh) {
            medicalAdvicePopup = new MedicalAdvicePopup(this, adviceDataBean, inputUseDecStr, type, new MedicalAdvicePopup.MedicalAdviceListener() {
                @Override
                public void onConfirmClick(String content, int is_keep) {
                    // The edit box shows the chosen text joined to the shop's default take
                    // reminder with a comma, e.g. "A" and "B" give "A,B". usageData keeps only the
                    // chosen text, without the reminder.
                    inputUseDecStr = content;
                    if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())){
                        if(!TextUtils.isEmpty(inputUseDecStr)){
                            usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                        }else {
                            usageDec.setText(shopInfo.getDefault_take_remind());
                        }
                    }else {
                        usageDec.setText(inputUseDecStr);
                    }
                    usageData.setTake_remind(inputUseDecStr);
                    // The advice is saved only when is_keep is 1, using adviceDataType + 1 as the
                    // type.
                    if(is_keep == 1){
                        mPresenter.saveAdviceData(content, doctor_id, adviceDataType + 1);
                    }
                    medicalAdvicePopup.dismiss();
                }

                @Override
                public void onDelClick(int id) {
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确认删除？", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            mPresenter.delAdviceData(id, adviceDataType);
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });

                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup).show();
                }

                @Override
                public void onCancelClick() {
                }
            });
            new XPopup.Builder(this).hasShadowBg(true).autoOpenSoftInput(false).autoFocusEditText(false).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(medicalAdvicePopup).show();
        }else {
            medicalAdvicePopup.refresh(adviceDataBean);
        }
    }

    @Override
    public void show_saveAdviceData_success(String msg) {
        showToast(msg);
    }

    @Override
    public void show_delAdviceData_success(String msg) {
        showToast(msg);
        // Refetching with is_refresh true updates the open advice popup instead of opening a
        // second one.
        mPresenter.getAdviceData(doctor_id, adviceDataType + 1, true);
    }

    @Override
    public void show_createOrder_success(CreateOrderBean bean) {
        // mCreating stays true for 5000 ms after an order is created, then the handler clears it
        // on the thread that built the activity.
        mCreating = true;
        mCreateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCreating = false;
            }
        },5000);
        // Main drug names come first, then ingredient names, joined by commas, e.g. A, B and C
        // give "A,B,C". An empty or null name is replaced by the next name rather than followed by
        // a comma.
        String drugNames = "";
        for(int i = 0;i < mDrugList.size(); i++){
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            if(TextUtils.isEmpty(drugNames)){
                drugNames = drugItem.getDrugs_name();
            }else {
                drugNames = drugNames + "," + drugItem.getDrugs_name();
            }
        }
        for(int i = 0;i < mHelpDrugList.size(); i++){
            PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
            if(TextUtils.isEmpty(drugNames)){
                drugNames = drugItem.getDrugs_name();
            }else {
                drugNames = drugNames + "," + drugItem.getDrugs_name();
            }
        }
        // The chat message is sent only when the order has a dialogue group id. Sending is
        // asynchronous, so the result screen below opens without waiting for it. On success the
        // sent message is posted as event 1010.
        if(!TextUtils.isEmpty(bean.getDialogue_group_id())) {
            ChatPrescriptionMessage chatPrescriptionMessage = ChatPrescriptionMessage.obtain(infoDiagnosis.getText().toString().trim(), drugNames, classify_name, bean.getPrescript_order_id());
            IMManager.getInstance().sendChatPrescriptionMessage(bean.getDialogue_group_id(), chatPrescriptionMessage, new IRongCoreCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    EventBusUtils.post(new EventMessage<Message>(1010, message));
                }

                @Override
                public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {
                }
            });
        }
        // Event 1043 is posted for every created order, whether or not a chat message was sent.
        EventBusUtils.post(new EventMessage<Integer>(1043, 0));
        if(loadingPopup != null){
            loadingPopup.dismiss();
        }
        Intent intent = new Intent(this, PrescriptionResultActivity.class);
        intent.putExtra("order_id", bean.getPrescript_order_id());
        intent.putExtra("patient_id", patient_id);
        intent.putExtra("page", bean.getPage());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("desc", bean.getDesc());
        intent.putExtra("logo", bean.getLogo());
        intent.putExtra("pName", pName);
        intent.putExtra("pAvatar", pAvatar);
        intent.putExtra("pSex", pSex);
        intent.putExtra("pAge", pAge);
        intent.putExtra("pAgeUnit", pAgeUnit);
        intent.putExtra("wechat_mini_ghid", bean.getWechat_mini_ghid());
        intent.putExtra("wechat_mini_share_version", bean.getWechat_mini_share_version());
        intent.putExtra("url", bean.getUrl());
        intent.putExtra("prescription_type", prescription_type);
        intent.putExtra("show_send_msg_btn", bean.getShow_send_msg_btn());
        // The order, time and patient extras are present only when share info exists.
        if(bean.getShare_info() != null){
            intent.putExtra("order", bean.getShare_info().getOrder());
            intent.putExtra("time", bean.getShare_info().getTime());
            intent.putExtra("patient", bean.getShare_info().getPatient());
        }
        launcher.launch(intent);
    }

    @Override
    public void show_assistCreateOrder_success() {
        // The assist path keeps the same 5000 ms flag but opens its result screen with no extras.
        mCreating = true;
        mCreateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCreating = false;
            }
        },5000);
        Intent intent = new Intent(this, AssistPrescriptionResultActivity.class);
        launcher.launch(intent);
    }

    @Override
    public void show_createDraftDate_success(String msg) {
        showToast(msg);
        if(loadingPopup != null){
            // With a loading popup, finish runs after its dismissal 500 ms later. Without one, the
            // screen finishes at once.
            loadingPopup.delayDismissWith(500, new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }else {
            finish();
        }
    }

    @Override
    public void show_getDrugPrice_success(PrescriptionDrugPriceBean bean, boolean is_init) {
        // All three lists are cleared first so a repeated price callback rebuilds them instead of
        // appending duplicates.
        mDrugList.clear();
        mHelpDrugList.clear();
        mDrugRecyclerList.clear();

        if(bean.getList() != null && bean.getList().size() > 0){
            selectNonePharmacy.setVisibility(View.GONE);
            selectPharmacy.setVisibility(View.VISIBLE);
            drugRecycler.setVisibility(View.VISIBLE);

            int seeOriginal = CommonUtils.getAutoChangeSeeType();
            // Only classify ids 1 and 10 pass the stored see type to the adapter; others get 0.
            // The toggle text and icon below still follow the stored value for every id.
            if(drug_classify_id == 1 || drug_classify_id == 10) {
                mPrescriptionDrugItemAdapter.setSeeOriginalValue(seeOriginal);
            }else {
                mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);
            }
            if(seeOriginal == 0) {
                autochangeSeeTxt.setText("查看换算前剂量");
                autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
            } else {
                autochangeSeeTxt.setText("隐藏换算前剂量");
                autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
            }
            List<PrescriptionDetailDrugJson> decimalConvertList = new ArrayList<>();
            // Classify ids 3, 10 and 13 take the else branch. Both branches process the items the
            // same way.
            if(drug_classify_id != 3 && drug_classify_id != 10 && drug_classify_id != 13){
                for(int i = 0; i < bean.getList().size(); i++){
                    PrescriptionDetailDrugJson drugItem = bean.getList().get(i);
                    operateFryingMethod(drugItem);
                    // When a drug disallows decimals and its dose has a fractional part, the
                    // pre-rounding dose goes into change_num, then medicine_num is rounded up, and
                    // original_medicine_num and num take the rounded value. For example, 2.5
                    // becomes 3 with change_num keeping 2.5. setChange_num must come first or the
                    // old dose is lost.
                    if(drugItem.getAllow_decimal() == 0 && CommonUtils.hasValidDecimal(drugItem.getMedicine_num())){
                        drugItem.setChange_num(drugItem.getMedicine_num());
                        //采用向上取整逻辑，对药材用量做处理
                        drugItem.setMedicine_num(CommonUtils.safeCeil(drugItem.getMedicine_num()));
                        drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());
                        drugItem.setNum(drugItem.getMedicine_num());
                        decimalConvertList.add(drugItem);
                    }
                    // Non-ingredient drugs go into both mDrugList and mDrugRecyclerList.
                    // Ingredients go into mHelpDrugList only when not lacking stock, so
                    // ingredients that lack stock are dropped from every list.
                    if(drugItem.getIs_ingredient() == 0){
                        mDrugList.add(drugItem);
                        mDrugRecyclerList.add(drugItem);
                    }else {
                        if(drugItem.getIs_lack_stock() == 0){
                            mHelpDrugList.add(drugItem);
                        }
                    }
                }
                // One line per rounded drug, e.g. a drug in g going from 2.5 to 3 reads "name：
                // 原：2.5g，新：3g；". The popup shows only if at least one dose was rounded.
                if(decimalConvertList.size() > 0){
                    String str = "";
                    for(int j = 0; j < decimalConvertList.size(); j++){
                        PrescriptionDetailDrugJson item = decimalConvertList.get(j);
                        String itemDesc = item.getDrugs_name() + "： 原：" + item.getChange_num() + item.getUnit() + "，新：" + item.getMedicine_num() + item.getUnit() + "；\n";
                        str = str + itemDesc;
                    }
                    TextPromptPopup textPromptPopup = new TextPromptPopup(PrescriptionActivity.this, new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {
                        }
                    }, "克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + str);
                    new XPopup.Builder(PrescriptionActivity.this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(textPromptPopup).show();
                }
                // The standard and max passes run over the built lists before the adapter is
                // notified, so the recycler shows the processed values.
                operateStandardDruglist();
                operatG_MaxDruglist();
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            }else {
                List<PrescriptionDetailDrugJson> decimalConvertList2 = new ArrayList<>();
                for(int i = 0; i < bean.getList().size(); i++){
                    PrescriptionDetailDrugJson drugItem = bean.getList().get(i);
                    operateFryingMethod(drugItem);
                    if(drugItem.getAllow_decimal() == 0 && CommonUtils.hasValidDecimal(drugItem.getMedicine_num())){
                        drugItem.setChange_num(drugItem.getMedicine_num());
                        //采用向上取整逻辑，对药材用量做处理
                        drugItem.setMedicine_num(CommonUtils.safeCeil(drugItem.getMedicine_num()));
                        drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());
                        drugItem.setNum(drugItem.getMedicine_num());
                        decimalConvertList2.add(drugItem);
                    }
                    if(drugItem.getIs_ingredient() == 0){
                        mDrugList.add(drugItem);
                        mDrugRecyclerList.add(drugItem);
                    }else {
                        if(drugItem.getIs_lack_stock() == 0){
                            mHelpDrugList.add(drugItem);
                        }
                    }
                }
                if(decimalConvertList2.size() > 0){
                    String str = "";
                    for(int j = 0; j < decimalConvertList2.size(); j++){
                        PrescriptionDetailDrugJson item = decimalConvertList2.get(j);
                        String itemDesc = item.getDrugs_name() + "： 原：" + item.getChange_num() + item.getUnit() + "，新：" + item.getMedicine_num() + item.getUnit() + "；\n";
                        str = str + itemDesc;
                    }
                    TextPromptPopup textPromptPopup = new TextPromptPopup(PrescriptionActivity.this, new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {
                        }
                    }, "克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + str);
                    new XPopup.Builder(PrescriptionActivity.this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(textPromptPopup).show();
                }
                operateStandardDruglist();
                operatG_MaxDruglist();
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            }

            if(isDrugLack()){
                selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                selectLackdrugTxt.setText(getDrugLackName() + "等" + getDrugLackCount() + "味药材缺药");
            }else {
                selectLackdrugPharmacy.setVisibility(View.GONE);
            }
        }else {
            // A null or empty list shows the no-pharmacy view and leaves all drug lists empty. The
            // usage, help, fee and money steps below still run.
            selectNonePharmacy.setVisibility(View.VISIBLE);
            selectPharmacy.setVisibility(View.GONE);
            drugRecycler.setVisibility(View.GONE);
            selectLackdrugPharmacy.setVisibility(View.GONE);
        }
        operateClassifyUsage(is_init);
        operateHelpDrugModerate();
        setDrugHelpTxt();
        changeAfter();
        // The fee shows "0元" whenever there are no main drugs, even if ingredients remain. A fee
        // type of 0 shows the default label and any other value shows "已设置".
        if(mDrugList.size() == 0){
            serviceFeeInput.setText("0元");
        }else {
            if(service_fee_type == 0){
                serviceFeeInput.setText("系统默认");
            }else if(service_fee_type == 1){
                serviceFeeInput.setText("已设置");
            }else {
                serviceFeeInput.setText("已设置");
            }
        }
        //计算制作费
        calculateMakeFee(shopInfo.getMake_price());
        setPrescriptionMoneyData();
    }

    @Override
    public void show_getImageList_success(ConsultImageBean bean) {
        // Image urls from every group are flattened into one list. If there are none, a toast is
        // shown and no popup opens.
        List<String> allUrl = new ArrayList<>();
        for(ConsultImageBean.ConsultImageItemBean itemBean : bean.getList()){
            for(ConsultImageBean.ConsultImageItemListBean listBean : itemBean.getList()){
                allUrl.add(listBean.getUrl());
            }
        }
        if(allUrl.size() == 0){
            showToast("暂无图片");
            return;
        }
        ConsultImagePopup consultImagePopup = new ConsultImagePopup(mActivity, allUrl, new ConsultImagePopup.ConsultImageListener() {
            @Override
            public void onConfirmClick(List<String> pictureUrlList) {
                // Picked urls are appended to pictureList, so earlier pictures stay and repeats
                // are not filtered.
                for(String picturePath : pictureUrlList){
                    pictureList.add(picturePath);
                }
                mAdapter1.notifyDataSetChanged();
            }

            @Override
            public void onCancelClick() {
            }
        });
        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(consultImagePopup).show();
    }

    /**
     * 获取帮扶药材成功
     */
    @Override
    public void show_getHelpDrugs_success(List<HelpDrugListBean> drugList, boolean getSelect) {
        // With getSelect set, no popup opens. Items whose is_select is 1 are appended to
        // mHelpDrugList with no duplicate check. Any entries already there stay.
        if (getSelect) {
            // 将已选中的帮扶药材加入列表
            for (int i = 0; i < drugList.size(); i++) {
                List<PrescriptionDetailDrugJson> list = drugList.get(i).getList();
                for (int j = 0; j < list.size(); j++) {
                    PrescriptionDetailDrugJson bean = list.get(j);
                    if (bean.getIs_select() == 1) {
                        mHelpDrugList.add(bean);
                    }
                }
            }

            // The help list must be complete before moderate handling, the help text and the
            // weight check run, since each of them reads it.
            operateHelpDrugModerate();
            setDrugHelpTxt();
            float weight = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            // The check is strictly less than, so a weight equal to the minimum hides the warning.
            // For example, a minimum of 100 with 80 of other herbs shows the warning ending in
            // "当前重量80.0g", because weight is a float.
            if (weight < min_num_list.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
        } else {
            // 弹出帮扶药材选择框
            if (drug_classify_id == 13) {
                bbtHelpDrugPopup = new BBTHelpDrugPopup(this, getTotalEveryDrugWeight(), drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), mHelpDrugList, drugList, new BBTHelpDrugPopup.BBTHelpDrugListener() {
                    @Override
                    public void onConfirmClick(List<PrescriptionDetailDrugJson> allDrugList) {
                        if (allDrugList != null || allDrugList.size() > 0) {
                            // 先遍历一遍帮扶列表，删除取消的
                            for (int i = mHelpDrugList.size() - 1; i >= 0; i--) {
                                // The loop runs from the end, so remove(i) below never shifts an
                                // index that has not been visited yet.
                                PrescriptionDetailDrugJson bean = mHelpDrugList.get(i);
                                boolean isVerifyDelete = true;
                                for (int j = 0; j < allDrugList.size(); j++) {
                                    PrescriptionDetailDrugJson dJsonBean = allDrugList.get(j);
                                    // Entries are matched by drug name. A kept entry stays the
                                    // same object and only copies num, medicine_num,
                                    // original_medicine_num and is_select_moderate. If several
                                    // entries share a name, the last one wins.
                                    if (bean.getDrugs_name().equals(dJsonBean.getDrugs_name())) {
                                        bean.setNum(dJsonBean.getNum());
                                        bean.setMedicine_num(dJsonBean.getMedicine_num());
                                        bean.setOriginal_medicine_num(dJsonBean.getOriginal_medicine_num());
                                        bean.setIs_select_moderate(dJsonBean.getIs_select_moderate());
                                        isVerifyDelete = false;
                                    }
                                }
                                // An entry missing from the confirmed list is dropped by name
                                // through removeLackHelpDrug before it leaves mHelpDrugList.
                                if (isVerifyDelete) {
                                    // 删除
                                    removeLackHelpDrug(bean.getDrugs_name());
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                    mHelpDrugList.remove(i);
                                }
                            }
                            // The second pass adds only names not already in the help list, so
                            // entries updated above are not added twice. New out-of-stock ones are
                            // also appended to mDrugRecyclerList so they show in the lower list.
                            for (int j = 0; j < allDrugList.size(); j++) {
                                PrescriptionDetailDrugJson dJsonBean = allDrugList.get(j);
                                if (!isHaveHelpDrug(dJsonBean.getDrugs_name())) {
                                    // 增加
                                    mHelpDrugList.add(dJsonBean);
                                    if (dJsonBean.getIs_lack_stock() == 1) {
                                        // 缺货填入下面的列表
                                        mDrugRecyclerList.add(dJsonBean);
                                    }
                                }
                            }

                            // The refresh runs once both passes are done. The text, money and
                            // weight warning are then rebuilt from the final lists.
                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                            setDrugHelpTxt();
                            setPrescriptionMoneyData();
                            float weight = getTotalDrugWeightWithoutHelp();
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            if (weight < min_num_list.getWeight()) {
                                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
                            } else {
                                usageLayoutFiveWarn.setVisibility(View.GONE);
                            }
                        }
                        // The popup is closed only from confirm. Cancel leaves every list
                        // unchanged.
                        bbtHelpDrugPopup.dismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                // With isDestroyOnDismiss set, each call builds and shows a fresh popup instance.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(bbtHelpDrugPopup)
                        .show();
            } else {
                // 其他
                helpDrugPopup = new HelpDrugPopup(this, getTotalEveryDrugWeight(), drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), mHelpDrugList, drugList, new HelpDrugPopup.HelpDrugListener() {
                    @Override
                    public void onConfirmClick(List<PrescriptionDetailDrugJson> allDrugList) {
                        if (allDrugList != null || allDrugList.size() > 0) {
                            // 先遍历一遍帮扶列表，删除取消的
                            for (int i = mHelpDrugList.size() - 1; i >= 0; i--) {
                                // Same reverse walk as in the class-13 branch, for the same
                                // reason.
                                PrescriptionDetailDrugJson bean = mHelpDrugList.get(i);
                                boolean isVerifyDelete = true;
                                for (int j = 0; j < allDrugList.size(); j++) {
                                    PrescriptionDetailDrugJson dJsonBean = allDrugList.get(j);
                                    if (bean.getDrugs_name().equals(dJsonBean.getDrugs_name())) {
                                        bean.setNum(dJsonBean.getNum());
                                        bean.setMedicine_num(dJsonBean.getMedicine_num());
                                        bean.setOriginal_medicine_num(dJsonBean.getOriginal_medicine_num());
                                        bean.setIs_select_moderate(dJsonBean.getIs_select_moderate());
                                        isVerifyDelete = false;
                                    }
                                }
                                if (isVerifyDelete) {
                                    // 删除
                                    removeLackHelpDrug(bean.getDrugs_name());
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                    mHelpDrugList.remove(i);
                                }
                            }
                            for (int j = 0; j < allDrugList.size(); j++) {
                                PrescriptionDetailDrugJson dJsonBean = allDrugList.get(j);
                                if (!isHaveHelpDrug(dJsonBean.getDrugs_name())) {
                                    // 增加
                                    mHelpDrugList.add(dJsonBean);
                                    if (dJsonBean.getIs_lack_stock() == 1) {
                                        // 缺货填入下面的列表
                                        mDrugRecyclerList.add(dJsonBean);
                                    }
                                }
                            }

                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                            setDrugHelpTxt();
                            setPrescriptionMoneyData();
                            // 药材最低标准提示
                            float weight = getTotalDrugWeightWithoutHelp();
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            if (weight < min_num_list.getWeight()) {
                                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
                            } else {
                                usageLayoutTwoWarn.setVisibility(View.GONE);
                            }
                        }
                        helpDrugPopup.dismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(helpDrugPopup)
                        .show();
            }
        }
    }

    @Override
    public void show_check_drugs_success(CheckDrugsBean bean, int showConfirmPop) {
        // 检查同单冲突
        if (TextUtils.isEmpty(bean.getCheck_same_order_str())) {
            checkDrugsSuccess(bean, showConfirmPop, 0);
            return;
        }

        // The loading popup is closed first so the conflict prompt is not left behind it.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        PrescriptionCheckDrugsPromptPopup popup = new PrescriptionCheckDrugsPromptPopup(this, bean.getCheck_same_order_str(), new PrescriptionCheckDrugsPromptPopup.PrescriptionCheckDrugsPromptListener() {
            @Override
            public void onConfirmClick(boolean isRemind) {
                // sameOrder is 0 unless the user ticked remind, in which case it is 2. The value
                // goes unchanged to checkDrugsSuccess.
                int sameOrder = 0;
                if (isRemind) {
                    sameOrder = 2;
                }
                checkDrugsSuccess(bean, showConfirmPop, sameOrder);
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void show_bonusList_success(BonusBean bonusBean) {
        // The fetched bonus list is kept, and the popup opens with the current bonus_id
        // preselected.
        this.bonusBean = bonusBean;
        PrescriptionBounsSelectPopup popup = new PrescriptionBounsSelectPopup(this, this.bonusBean, bonus_id, new PrescriptionBounsSelectPopup.PrescriptionBounsSelectListener() {
            @Override
            public void onConfirmClick(int buddle_id, String buddle_name) {
                // Only whichever of the two prescription popups already exists gets the new bonus
                // name.
                bonus_id = buddle_id;
                if (prescriptionConfirmPopup != null) {
                    prescriptionConfirmPopup.setBonus(buddle_name);
                }
                if (prescriptionDropDownPopup != null) {
                    prescriptionDropDownPopup.setBonus(buddle_name);
                }
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void show_getDossierPatient_success(List<SameAccountPatientBean> list) {
        SelectSameAccountPatientPopup popup = new SelectSameAccountPatientPopup(mActivity, pName, list, new SelectSameAccountPatientPopup.SelectSameAccountPatientListener() {
            @Override
            public void onCreateClick() {
                // Creating a new patient switches to prescription_type 2. Patient, draft and order
                // ids are zeroed so that nothing links to the previous ones.
                prescription_type = 2;
                // 清空患者、草稿和订单
                patient_id = 0;
                draft_id = 0;
                order_id = 0;
                // setText runs text listeners synchronously. phoneSet is true only for this call,
                // so those listeners can tell the change came from here.
                phoneSet = true;
                // 设置手机号
                infoPhone.setText(pPhone);
                phoneSet = false;
            }

            @Override
            public void onConfirmClick(SameAccountPatientBean patient) {

            }

            @Override
            public void onCancelClick() {

            }
        });
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void show_searchPatient_success(List<SameAccountPatientBean> bean, int phone_or_name) {
        // An empty result only shows a toast and opens no popup. phone_or_name 0 opens the
        // same-account patient picker; any other value opens the phone result popup.
        if (bean.size() == 0) showToast("未查询到数据");
        else if (phone_or_name == 0) {
            XPopup.Builder builder = new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true);
            BasePopupView popupView = builder.asCustom(
                    new SelectSameAccountPatientPopup(mActivity, pName, bean,
                            new SelectSameAccountPatientPopup.SelectSameAccountPatientListener() {
                                @Override
                                public void onCreateClick() { // 重新创建
                                    prescription_type = 2;
                                    patient_id = 0;
                                    draft_id = 0;
                                    order_id = 0;
                                    // phoneSet is true only while this setText runs and is cleared
                                    // right after it.
                                    phoneSet = true;
                                    infoPhone.setText(pPhone);
                                    phoneSet = false;
                                    mPresenter.getDetails(patient_id, draft_id, order_id, prescription_type, from, consult_answer_id, prescription_id);
                                }

                                @Override
                                public void onConfirmClick(SameAccountPatientBean patientBean) {
                                    // Choosing a same-account patient updates the id and the shown
                                    // details but leaves prescription_type and the layout
                                    // visibility as they were.
                                    patient_id = patientBean.getPatient_id();

                                    pAvatar = patientBean.getPatient_avatar();
                                    GlideLoader.setCirclePicture(mActivity, infoAvatar, patientBean.getPatient_avatar());
                                    infoInfoname.setText(patientBean.getPatient_name());
                                    pName = patientBean.getPatient_name();
                                    // Genders other than 1 and 2 keep the previous colour and
                                    // icon, though pSex below still takes the new value.
                                    switch (patientBean.getPatient_gender()) {
                                        case 1:
                                            patientAge.setTextColor(Color.parseColor("#565FFF"));
                                            patientSex.setImageResource(R.mipmap.icon_male2);
                                            break;
                                        case 2:
                                            patientAge.setTextColor(Color.parseColor("#FF78A1"));
                                            patientSex.setImageResource(R.mipmap.icon_female2);
                                            break;
                                    }
                                    patientAge.setText(patientBean.getPatient_age() + "");
                                    // pProvince is written only when the new province is
                                    // non-empty; otherwise the old value is kept and only the
                                    // label is hidden.
                                    if (TextUtils.isEmpty(patientBean.getPatient_province())) {
                                        patientProvince.setVisibility(View.GONE);
                                    } else {
                                        patientProvince.setText(patientBean.getPatient_province());
                                        patientProvince.setVisibility(View.VISIBLE);
                                        pProvince = patientBean.getPatient_province();
                                    }
                                    pSex = patientBean.getPatient_gender();
                                    pAge = patientBean.getPatient_age();
                                    pAgeUnit = patientBean.getPatient_age_unit();
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            }));
            popupView.show();
        } else { // 查询手机号
            XPopup.Builder builder = new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true);
            BasePopupView popupView = builder.asCustom(
                    new PatientPhonePopup(mActivity, bean, new PatientPhonePopup.PatientPhoneListener() {
                        @Override
                        public void onCreateClick() {
                            phoneSet = false;
                            infoName.requestFocus();
                        }

                        @Override
                        public void onConfirmClick(SameAccountPatientBean bean) {
                            // Picking an existing patient by phone switches to type 1 and swaps
                            // the input rows for the patient info card.
                            prescription_type = 1;
                            patient_id = bean.getPatient_id();
                            phoneSet = false;
                            infoPhonenameLayout.setVisibility(View.GONE);
                            infoAgesexLayout.setVisibility(View.GONE);
                            infoInfoLayout.setVisibility(View.VISIBLE);
                            infoPhoneLayout.setVisibility(View.GONE);

                            pAvatar = bean.getPatient_avatar();
                            GlideLoader.setCirclePicture(mActivity, infoAvatar, bean.getPatient_avatar());
                            infoInfoname.setText(bean.getPatient_name());
                            pName = bean.getPatient_name();
                            switch (bean.getPatient_gender()) {
                                case 1:
                                    patientAge.setTextColor(Color.parseColor("#565FFF"));
                                    patientSex.setImageResource(R.mipmap.icon_male2);
                                    break;
                                case 2:
                                    patientAge.setTextColor(Color.parseColor("#FF78A1"));
                                    patientSex.setImageResource(R.mipmap.icon_female2);
                                    break;
                            }
                            patientAge.setText(bean.getPatient_age() + "");
                            if (TextUtils.isEmpty(bean.getPatient_province())) {
                                patientProvince.setVisibility(View.GONE);
                            } else {
                                patientProvince.setText(bean.getPatient_province());
                                patientProvince.setVisibility(View.VISIBLE);
                                pProvince = bean.getPatient_province();
                            }
                            pSex = bean.getPatient_gender();
                            pAge = bean.getPatient_age();
                            pAgeUnit = bean.getPatient_age_unit();
                        }

                        @Override
                        public void onCancelClick() {
                            phoneSet = false;
                        }
                    }));
            popupView.show();
        }
    }

    @Override
    public void show_searchPhone_success(List<String> bean) {
        // The adapter's list is refilled in place, and both branches notify it so that an empty
        // result also clears the old rows before the layout is hidden.
        mPatientPhoneList.clear();
        mPatientPhoneList.addAll(bean);
        if (mPatientPhoneList.size() > 0) {
            mPatientPhoneAdapter.notifyDataSetChanged();
            phoneRecyclerLayout.setVisibility(View.VISIBLE);
        } else {
            mPatientPhoneAdapter.notifyDataSetChanged();
            phoneRecyclerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void show_getReplaceList_success(List<DrugReplaceBean> bean) {
        String drugJson = "";
        // Classify ids 3, 10 and 13 send the main drugs followed by the helper drugs; all other
        // classes send only mDrugList. When the chosen list is empty drugJson is left unset and
        // passed on as is.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            List<PrescriptionDetailDrugJson> newList = new ArrayList<>();
            newList.addAll(mDrugList);
            newList.addAll(mHelpDrugList);
            if (newList.size() > 0) {
                drugJson = getUploadDrugJson(newList);
            }
        } else {
            if (mDrugList.size() > 0) {
                drugJson = getUploadDrugJson(mDrugList);
            }
        }

        // change_special_api equal to 2 selects the second set of presenter calls; any other value
        // uses the default ones.
        if (change_special_api == 2) {
            mPresenter.getReplaceShop_2(drugJson, drug_classify_id, bean, drug_shop_id);
        } else {
            mPresenter.getReplaceShop(drugJson, drug_classify_id, bean, drug_shop_id);
        }
    }

    @Override
    public void show_getReplaceShop_success(List<DrugReplaceBean> bean, List<DrugClassifyPharmacyBean> bean1) {
        // Both lists are emptied before being rebuilt from the new result, so selections from an
        // earlier popup do not carry over.
        replaceList.clear();
        selectDrugReplaceItemList.clear();
        operateLackList(bean);
        operateDefaultSelectLackList();
        int drugType = 0;
        // drugType is 1 when at least one replacement is already selected by default, which the
        // popup receives at creation.
        if (selectDrugReplaceItemList.size() > 0) {
            drugType = 1;
        }
        boolean isTouchDismiss = true;
        lackDrugsPopup = new LackDrugsPopup(mActivity, drugType, replaceList, getCanReplaceDrugLackCount(),
                shopInfo, bean1, new LackDrugsPopup.LackDrugsListener() {
            @Override
            public void onConfirmDrugClick() {
                // With no replacement selected, confirming does nothing and the popup stays open.
                if (selectDrugReplaceItemList != null && selectDrugReplaceItemList.size() > 0) {
                    // The runnable runs only after the lack popup has been dismissed, so the
                    // duplicate check and its dialog come after it closes.
                    lackDrugsPopup.delayDismissWith(0, new java.lang.Runnable() {
                        @Override
                        public void run() {
                            // An empty result means no chosen replacement is repeated and the swap
                            // goes ahead at once; otherwise the user must confirm merging the
                            // duplicated drugs.
                            String msg = isReplaceSame();
                            if (TextUtils.isEmpty(msg))
                                lackDrugsOperate();
                            else {
                                BasePopupView popupView = new XPopup.Builder(mActivity)
                                        .hasShadowBg(true)
                                        .moveUpToKeyboard(false)
                                        .dismissOnBackPressed(true)
                                        .dismissOnTouchOutside(true)
                                        .asCustom(new CommonTwoPopup(mActivity,
                                                "你选择的替换药材（" + msg + "）出现重复，替换后将把相同药材合并，是否替换？", new CommonTwoPopup.CommonTwoListener() {
                                                    @Override
                                                    public void onConfirmClick() {
                                                        lackDrugsOperate();
                                                    }

                                                    @Override
                                                    public void onCancelClick() {

                                                    }
                                                }));
                                popupView.show();
                            }
                        }
                    });
                }
            }

            @Override
            public void onConfirmShopClick(DrugClassifyPharmacyBean data) {
                shop_logo = data.getLogo();
                shop_name = data.getShop_name();
                GlideLoader.setCirclePicture(mActivity, infoShopLogo, shop_logo);
                infoShopName.setText(shop_name);
                drug_shop_id = data.getId();
                shopInfo = data;
                int standard_type = 0;
                if (null != shopInfo) {
                    // standard_type becomes 1 only when the shop converts (is_convert 1) and
                    // dose_input_method is 1; every other case uses 0.
                    if (shopInfo.getIs_convert() == 1 && dose_input_method == 1)
                        standard_type = 1;
                    else standard_type = 0;
                }
                mPrescriptionDrugItemAdapter.setStandardType(standard_type);
                List<PrescriptionDetailDrugJson> checkList = new ArrayList<>();
                checkList.addAll(mDrugList);
                // Classify ids 3, 10 and 13 also send the helper drugs, the same rule used when
                // asking for the replace shop list.
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    checkList.addAll(mHelpDrugList);
                }
                String drug_json = "";
                if (checkList.size() > 0) {
                    drug_json = getUploadDrugJson(checkList);
                }
                // With no drugs to price, no request is made and usage and the layout are
                // refreshed locally.
                if (!CommonUtils.isJsonEmpty(drug_json)) {
                    if (change_special_api == 2) {
                        mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, false);
                    } else {
                        mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false);
                    }
                } else {
                    operateClassifyUsage(false);
                    changeAfter();
                }
            }

            @Override
            public void onSelectPharmacy() {
                selectPharmacy(0);
            }

            @Override
            public void onCancelClick() {

            }
        });
        BasePopupView popupView = new XPopup.Builder(mActivity)
                .hasShadowBg(isTouchDismiss)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(isTouchDismiss)
                .dismissOnTouchOutside(isTouchDismiss)
                .asCustom(lackDrugsPopup);
        popupView.show();
    }

    @Override
    public void show_set_sign_success(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorMsg(String msg) {
        // The loading popup is closed first so that a failed request does not leave it on screen.
        if (null != loadingPopup) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1019: // 更新辅药数量
                PrescriptionDetailDrugJson drugJson = (PrescriptionDetailDrugJson) event.getData();
                // The helper drug is matched by name and only the first match is updated; when
                // none matches, the list is unchanged but the totals are still recomputed.
                for (int i = 0; i < mHelpDrugList.size(); i++) {
                    PrescriptionDetailDrugJson data = mHelpDrugList.get(i);
                    if (drugJson.getDrugs_name().equals(data.getDrugs_name())) {
                        data.setMedicine_num(drugJson.getMedicine_num());
                        mHelpDrugList.set(i, data);
                        break;
                    }
                }
                setPrescriptionMoneyData();
                break;
            case 1044: // 替换药材选择变化
                if (selectDrugReplaceItemList == null) selectDrugReplaceItemList = new ArrayList<>();
                // Walk backwards so that removing an entry does not shift the next one out of the
                // loop; entries whose select flag is now 0 are dropped before the event's item is
                // looked at.
                for (int i = selectDrugReplaceItemList.size() - 1; i >= 0; i--) {
                    if (selectDrugReplaceItemList.get(i).getSelect() == 0) {
                        selectDrugReplaceItemList.remove(i);
                    }
                }
                DrugReplaceItemBean itemBean = (DrugReplaceItemBean) event.getData();
                // Only a selected item is added, so the list holds just the replacements currently
                // ticked; the popup's drug button is 1 while at least one remains, else 0.
                if (itemBean.getSelect() == 1)
                    selectDrugReplaceItemList.add(itemBean);
                // lackDrugsPopup is created in show_getReplaceShop_success and must exist before
                // this event arrives.
                if (selectDrugReplaceItemList.size() > 0)
                    lackDrugsPopup.setDrugBtn(1);
                else
                    lackDrugsPopup.setDrugBtn(0);
                break;
            case 1018: // 关闭顶部权限popup
                if (null != permissionTopPopup) permissionTopPopup.dismiss();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Pending search callbacks on the main looper are removed so that none of them runs after
        // the activity is destroyed.
        if (null != searchHandler) {
            searchHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 点击屏幕空白区域隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideInput returns true only for a non-null EditText, so v is non-null here.
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
                if (v != null && v instanceof EditText) {
                    v.clearFocus(); // 操作完毕后，清除焦点
                }
            }
            // Any finger-down anywhere closes the old popup window; the event is still passed to
            // super, so the touch is not consumed.
            if (null != oldPopWindow) {
                oldPopWindow.dismiss();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Hide the keyboard only when the focused view is an EditText and the touch lands outside
        // it. The bounds are exclusive: an EditText at (100, 200) sized 300x80 keeps the keyboard
        // for x in (100, 400) and y in (200, 280), so a tap at x = 400 hides it.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token does nothing. HIDE_NOT_ALWAYS leaves the keyboard open when it was shown
        // with SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The back key always saves a draft or asks first, and returns true so the default back
     * handling does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String strMain = "";
            if (!TextUtils.isEmpty(infoMain.getText().toString().trim())) {
                strMain = infoMain.getText().toString().trim();
            }
            String diagnosis = "";
            if (!TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())) {
                diagnosis = infoDiagnosis.getText().toString().trim();
            }
            String drug_picture = "";
            // Empty picture entries are skipped and the rest are joined with commas, with no
            // leading comma.
            for (String item : pictureList) {
                if (!TextUtils.isEmpty(item)) {
                    if (TextUtils.isEmpty(drug_picture)) {
                        drug_picture = item;
                    } else {
                        drug_picture += "," + item;
                    }
                }
            }
            String drugJson;
            // These classes upload main and help drugs together; other classes upload only the
            // main list. An empty list is sent as "".
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
                allDrugList.addAll(mDrugList);
                allDrugList.addAll(mHelpDrugList);
                if (allDrugList.size() > 0) {
                    drugJson = getUploadDrugJson(allDrugList);
                } else {
                    drugJson = "";
                }
            } else {
                if (mDrugList.size() > 0) {
                    drugJson = getUploadDrugJson(mDrugList);
                } else {
                    drugJson = "";
                }
            }
            // The special decoction state must be applied before serializing, or the draft would
            // hold stale usage data.
            setSpecialDecoction();
            String decoctionJsonStr = new Gson().toJson(drugUsageJson);
            String remarks = "";
            if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
                remarks = usageEd6.getText().toString().trim();
            }
            String usageName = getUsageStr();
            // Type 1 keeps the patient fields already held. Other types read phone and age from
            // the form, and the phone is kept only for type 2. A non-integer age becomes 0.
            if (prescription_type != 1) {
                if (prescription_type == 2) {
                    if (!TextUtils.isEmpty(infoPhone.getText().toString().trim())) {
                        pPhone = infoPhone.getText().toString().trim();
                    } else {
                        pPhone = "";
                    }
                } else {
                    pPhone = "";
                }
                if (TextUtils.isEmpty(infoAge.getText().toString().trim())) {
                    pAge = 0;
                }
                if (CommonUtils.isInteger(infoAge.getText().toString().trim())) {
                    pAge = Integer.parseInt(infoAge.getText().toString().trim());
                } else {
                    pAge = 0;
                }
            }

            // Gson writes "null" for a null object, so this turns both that and an empty result
            // into "".
            if (TextUtils.isEmpty(decoctionJsonStr) || decoctionJsonStr.equals("null")) {
                decoctionJsonStr = "";
            }

            // Type 2 needs both a name and a phone. Without them, confirming leaves without saving
            // a draft.
            if (prescription_type == 2 && (TextUtils.isEmpty(infoPhone.getText().toString().trim()) || TextUtils.isEmpty(infoName.getText().toString().trim())
            )) {
                // A popup is built only when none is showing, so repeated back presses do not
                // stack dialogs.
                if (commonTwoCustomBtnPopup == null || !commonTwoCustomBtnPopup.isShow()) {
                    commonTwoCustomBtnPopup = new CommonTwoCustomBtnPopup(mActivity, "没有患者信息，无法保存草稿，是否确认退出？", "", "确认", "取消", new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                        @Override
                        public void onConfirmClick() {
                            finish();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(commonTwoCustomBtnPopup)
                            .show();
                }
                return true;
            } else if (prescription_type == 3 && (TextUtils.isEmpty(infoName.getText().toString().trim()) && patient_id == 0)) {
                if (commonTwoCustomBtnPopup == null || !commonTwoCustomBtnPopup.isShow()) {
                    commonTwoCustomBtnPopup = new CommonTwoCustomBtnPopup(mActivity, "没有患者信息，是否确认并退出保存草稿？", "", "保存", "不保存", new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                        @Override
                        public void onConfirmClick() {
                            createDraftWechatName();
                        }

                        @Override
                        public void onCancelClick() {
                            finish();
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(commonTwoCustomBtnPopup)
                            .show();
                }
                return true;
            } else {
                if (prescription_type != 1) {
                    // A blank name field falls back to pName2.
                    if (TextUtils.isEmpty(infoName.getText().toString().trim())) {
                        pName = pName2;
                    } else {
                        pName = infoName.getText().toString().trim();
                    }
                }
                mPresenter.createDraftDate(prescription_type, patient_id, pName, pPhone,
                        pSex, pAge, pAgeUnit, strMain, diagnosis, drug_picture, drug_shop_id
                        , drug_classify_id, drugJson, decoctionJsonStr, inputUseDecStr, remarks
                        , 1, hide_consultation_fee, String.valueOf(consultation_fee)
                        , String.valueOf(discount_fee), consultSet, visitSet, "0", after_diagnosis_num, usageName
                        , open_default_often_use, service_fee_rate, service_fee_type, times
                        , configData.getSee_prescript_type(), configData.getSee_prescript_index(), draft_id, source);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void calculateMakeFee(DrugClassifyPharmacyBean.MakePriceBean makePriceBean) {
        BigDecimal MakefeeB = null;
        if (drug_classify_id == 1) {
            make_fee = makePriceBean.getFee_0() * drugNum;
        }

        else if (drug_classify_id == 2) {
            if (drugUsageJson.getDecoction_type() == -1) {
                make_fee = 0;
            } else if (drugUsageJson.getDecoction_type() == 0) {
                // The special decoction fee replaces the normal rate only while isUsageSpecif is
                // set and the shop offers one.
                if (shopInfo != null && shopInfo.getSpecial_decoction() != null&&isUsageSpecif) {
                    make_fee = shopInfo.getSpecial_decoction().getFee() * drugNum;
                } else {
                    if (makePriceBean.getType() == 0) {
                        make_fee = makePriceBean.getFee_0() * drugNum;
                    } else {
                        // The per-pack drug cost picks the rate, which is then scaled by doses and
                        // packs. For example, every_drug_fee 30 with pack_num 2 gives 15. Below a
                        // condition of 20 that selects fee_0 of 1.5, and with 7 doses the fee is
                        // 1.5 × 7 × 2 = 21.
                        float avg_fee = every_drug_fee / drugUsageJson.getPack_num();
                        if (avg_fee < makePriceBean.getCondition_money()) {
                            make_fee = makePriceBean.getFee_0();
                        } else {
                            make_fee = makePriceBean.getFee_1();
                        }
                        make_fee = make_fee * drugNum * drugUsageJson.getPack_num();
                    }
                }
            } else {
                make_fee = shopInfo.getCollocation_price().getFee_0() * drugNum;
            }
        }

        // weight includes the help drugs
        else if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            // Unlike the other weight-priced classes, this weight counts help drugs too.
            float weight = getTotalDrugWeightWithHelp();
            if (makePriceBean.getType() == 0) {
                // A condition near zero means flat pricing and also avoids dividing by it.
                // Otherwise the fee is charged per started block. For example, weight 250,
                // condition 100 and fee_0 5 give ceil(2.5) = 3 blocks, which is 15.
                if (weight < makePriceBean.getCondition_money() || makePriceBean.getCondition_money() < 0.001) {
                    make_fee = makePriceBean.getFee_0();
                } else {
                    make_fee = (int) Math.ceil(weight / makePriceBean.getCondition_money()) * makePriceBean.getFee_0();
                }
            } else {
                if (weight > makePriceBean.getCondition_money()) {
                    // The base fee covers weight up to the condition, and each started divisor
                    // above it adds fee_1. For example, weight 350, condition 200, divisor 100,
                    // fee_0 10 and fee_1 3 give 10 + 2 × 3 = 16. Lighter loads fall to fee_0 above
                    // condition_money_2, or fee_2 below it.
                    make_fee = makePriceBean.getFee_0() + (int) Math.ceil((weight - makePriceBean.getCondition_money()) / makePriceBean.getDivisor()) * makePriceBean.getFee_1();
                } else if (weight > makePriceBean.getCondition_money_2()) {
                    make_fee = makePriceBean.getFee_0();
                } else {
                    make_fee = makePriceBean.getFee_2();
                }
            }
        }

        else if (drug_classify_id == 4) {
            float allMakeFee = 0;
            int DosageId = drugUsageJson.getDosage_id();
            if (DosageId == 0) {
                allMakeFee = 0;
            } else {
                int TypeId = drugUsageJson.getType_id();
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(DosageId, TypeId);
                int calc_type = packTypeJsonBean.getCalc_type();
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(DosageId, TypeId, drugUsageJson.getPack_id());
                if (packTypeJsonItemBean != null) {
                    float allItemMakeFee = 0;
                    float price = packTypeJsonItemBean.getPrice();
                    float unit = packTypeJsonItemBean.getCalc_divisor();
                    float allDrugWeight = getTotalDrugWeight();
                    float min = packTypeJsonBean.getOutput_rate_min();
                    float max = packTypeJsonBean.getOutput_rate_max();
                    int doses_num = drugUsageJson.getDoses_num();
                    int dose_per_time = drugUsageJson.getDose_per_time();

                    if (calc_type == 1) {
                        if (packTypeJsonItemBean.getCalc_special() == 0) {
                            // Each started calc_divisor of weight costs price. For example, 450
                            // with a divisor of 100 and price 2 gives 5 × 2 = 10.
                            allItemMakeFee = price * (int) Math.ceil(allDrugWeight / unit);
                        } else {
                            if (allDrugWeight > packTypeJsonItemBean.getInitial_num()) {
                                // initial_money covers the first initial_num of weight, and the
                                // rest is charged per started divisor. For example, 450 with
                                // initial_num 200, divisor 100, price 2 and initial_money 8 gives
                                // 3 × 2 + 8 = 14.
                                allItemMakeFee = (int) Math.ceil((allDrugWeight - packTypeJsonItemBean.getInitial_num()) / unit) * price + packTypeJsonItemBean.getInitial_money();
                            } else {
                                allItemMakeFee = packTypeJsonItemBean.getInitial_money();
                            }
                        }
                    } else {
                        // Output is estimated at the maximum rate and split into doses. For
                        // example, rate 0.8 × weight 500 = 400, and 400 / 10 per dose gives 40 ×
                        // price. A dose_per_time of 0 yields no fee instead of a division.
                        float maxAllWeight = max * allDrugWeight;
                        if (drugUsageJson == null || drugUsageJson.getDose_per_time() == 0) {
                            allItemMakeFee = 0;
                        } else {
                            allItemMakeFee = (int) Math.ceil(maxAllWeight / drugUsageJson.getDose_per_time()) * price;
                        }
                    }
                    allMakeFee += allItemMakeFee;
                } else {
                    allMakeFee = 0;
                }
            }
            // bigFee is added even when no dosage or pack item is selected.
            make_fee = allMakeFee + bigFee;

        }
        else if (drug_classify_id == 5) {
            float weight = getTotalDrugWeight();
            if (makePriceBean.getType() == 0) {
                if (weight < makePriceBean.getCondition_money() || makePriceBean.getCondition_money() < 0.001) {
                    make_fee = makePriceBean.getFee_0();
                } else {
                    make_fee = (int) Math.ceil(weight / makePriceBean.getCondition_money()) * makePriceBean.getFee_0();
                }
            } else {
                make_fee = makePriceBean.getFee_0();
                if (weight > makePriceBean.getCondition_money()) {
                    // fee_0 is always charged, and weight beyond the condition adds fee_1 per
                    // started divisor.
                    make_fee += (int) Math.ceil((weight - makePriceBean.getCondition_money()) / makePriceBean.getDivisor()) * makePriceBean.getFee_1();
                }
            }
        }

        else if (drug_classify_id == 6) {
            float weight = getTotalDrugWeight();
            if (makePriceBean.getType() == 0) {
                if (weight < makePriceBean.getCondition_money() || makePriceBean.getCondition_money() < 0.001) {
                    make_fee = makePriceBean.getFee_0();
                } else {
                    make_fee = (int) Math.ceil(weight / makePriceBean.getCondition_money()) * makePriceBean.getFee_0();
                }
            } else {
                make_fee = makePriceBean.getFee_0();
                if (weight > makePriceBean.getCondition_money()) {
                    make_fee += (int) Math.ceil((weight - makePriceBean.getCondition_money()) / makePriceBean.getDivisor()) * makePriceBean.getFee_1();
                }
            }
        }

        else if (drug_classify_id == 7) {
            float weight = getTotalDrugWeight();
            if (makePriceBean.getType() == 0) {
                if (weight < makePriceBean.getCondition_money() || makePriceBean.getCondition_money() < 0.001) {
                    make_fee = makePriceBean.getFee_0();
                } else {
                    make_fee = (int) Math.ceil(weight / makePriceBean.getCondition_money()) * makePriceBean.getFee_0();
                }
            } else {
                make_fee = makePriceBean.getFee_0();
                if (weight > makePriceBean.getCondition_money()) {
                    make_fee += (int) Math.ceil((weight - makePriceBean.getCondition_money()) / makePriceBean.getDivisor()) * makePriceBean.getFee_1();
                }
            }
        }

        // priced by the selected pill weight entry
        else if (drug_classify_id == 8) {
            // -1 means no pill weight entry is chosen, so there is nothing to price.
            if (pillWeightPos == -1) {
                make_fee = 0;
            } else {
                float weight = getTotalDrugWeight();
                PillWeightListBean pillWeightListBean = mPillWeightList.get(pillWeightPos);
                if (pillWeightListBean.getType() == 0) {
                    if (weight < pillWeightListBean.getCondition_money() || pillWeightListBean.getCondition_money() < 0.001) {
                        make_fee = pillWeightListBean.getFee_0();
                    } else {
                        make_fee = (int) Math.ceil(weight / pillWeightListBean.getCondition_money()) * pillWeightListBean.getFee_0();
                    }
                } else {
                    make_fee = pillWeightListBean.getFee_0();
                    if (weight > pillWeightListBean.getCondition_money()) {
                        make_fee += (int) Math.ceil((weight - pillWeightListBean.getCondition_money()) / pillWeightListBean.getDivisor()) * pillWeightListBean.getFee_1();
                    }
                }
            }
        }

        else if (drug_classify_id == 11) {
            make_fee = makePriceBean.getFee_0() * drugNum;
        }

        else if (drug_classify_id == 12) {
            if (makePriceBean.getType() == 0) {
                make_fee = makePriceBean.getFee_0() * drugNum;
            } else {
                float avg_fee = every_drug_fee / drugUsageJson.getPack_num();
                if (avg_fee < makePriceBean.getCondition_money()) {
                    make_fee = makePriceBean.getFee_0();
                } else {
                    make_fee = makePriceBean.getFee_1();
                }
                make_fee = make_fee * drugNum * drugUsageJson.getPack_num();
            }
        }

        DrugClassifyPharmacyBean.ActivityInfoBean activityInfoBean = shopInfo.getActivity_info();
        float drugAllCountPrice = getTotalDrugMoneyWithoutHelp();
        float drugAllCountNum = getTotalDrugWeightWithoutHelp();
        boolean hasDiscountActivity = false;
        float discount = 1;
        // This is reset on every run so a discount from an earlier calculation cannot carry over
        // when no tier matches now.
        make_discount_fee = 0;//药房活动
        if (activityInfoBean != null) {
            List<DrugClassifyPharmacyBean.ActivityInfoListBean> activityInfoListBeans = activityInfoBean.getList();
            if (activityInfoListBeans != null && activityInfoListBeans.size() > 0) {
                if (activityInfoBean.getType() == 0) {
                    // The first tier whose condition is met wins and the loop stops, so the list
                    // order decides which discount applies. Type 0 tests the drug money and other
                    // types test the weight, both excluding help drugs.
                    for (int i = 0; i < activityInfoListBeans.size(); i++) {
                        DrugClassifyPharmacyBean.ActivityInfoListBean item = activityInfoListBeans.get(i);
                        if (drugAllCountPrice >= item.getCondition()) {
                            discount = item.getDiscount();
                            hasDiscountActivity = true;
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < activityInfoListBeans.size(); i++) {
                        DrugClassifyPharmacyBean.ActivityInfoListBean item = activityInfoListBeans.get(i);
                        if (drugAllCountNum >= item.getCondition()) {
                            discount = item.getDiscount();
                            hasDiscountActivity = true;
                            break;
                        }
                    }
                }
            }
        }

        // Going through String.valueOf keeps the float's printed digits instead of its binary
        // expansion. Only amounts above 0.01 are rounded to two places (half up); anything at or
        // below 0.01 is left as is.
        MakefeeB = new BigDecimal(String.valueOf(make_fee));
        if (MakefeeB.compareTo(new BigDecimal("0.01")) > 0) {
            make_fee = MakefeeB.setScale(2, RoundingMode.HALF_UP).floatValue();
        }
        // This condition must stay identical to the special-decoction test above. When the special
        // decoction fee is charged, no pharmacy activity discount applies to it, even if a tier
        // matched.
        if(drug_classify_id==2&&drugUsageJson.getDecoction_type()==0&&shopInfo!=null&&shopInfo.getSpecial_decoction()!=null&&isUsageSpecif) {
            make_discount_fee = 0;
        } else {
                if (hasDiscountActivity) {
                    MakefeeB = new BigDecimal(String.valueOf(make_fee));
                    // The discount is a multiplier. For example, a make fee of 15.00 at 0.8
                    // becomes 12.00, and make_discount_fee holds the 3.00 difference. make_fee
                    // itself keeps the undiscounted amount.
                    BigDecimal disMakeFeeB = MakefeeB.multiply(new BigDecimal(String.valueOf(discount))).setScale(2, RoundingMode.HALF_UP);
                    BigDecimal disCountFeeB = MakefeeB.subtract(disMakeFeeB);
                    make_discount_fee = disCountFeeB.floatValue();
                }
            }
        // Totals are refreshed last, so they see both the final make_fee and make_discount_fee.
        setPrescriptionMoneyData();
    }

    private void calculateExpressFee(DrugClassifyPharmacyBean shopinfo) {
        // drug_fee must already be up to date, because the free or reduced postage thresholds
        // compare against it.
        if (shopinfo.getExpress_discount_type() == 0) {//普通模式
            express_fee = shopinfo.getExpress_fee();
        } else if (shopinfo.getExpress_discount_type() == 1) {//满x免邮费
            if (drug_fee < shopinfo.getExpress_discount_x()) {
                express_fee = shopinfo.getExpress_fee();
            } else {
                express_fee = 0;
            }
        } else {//满x元返y元邮费
            if (drug_fee < shopinfo.getExpress_discount_x()) {
                express_fee = shopinfo.getExpress_fee();
            } else {
                // Above the threshold, the refund y is taken off the normal express fee.
                express_fee = shopinfo.getExpress_fee() - shopinfo.getExpress_discount_y();
            }
        }
    }

    /**
     * This recomputes help drug amounts from the current main drug weight, so it has to run again
     * whenever that weight changes.
     */
    private void operateHelpDrugModerate() {
        float weight = getTotalEveryDrugWeight();
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
            if (item.getShow_moderate() == 1 && item.getIs_select_moderate() == 1) {
                if (item.getModerate_type() == 0) {
                    // A proportional amount is rounded to two places. For example, weight 120 ×
                    // moderate_num 0.05 gives 6.00. The other type uses moderate_num as a fixed
                    // amount.
                    float modUse = (float) ((Math.round(weight * item.getModerate_num() * 100f) / 100.0) / 1);
                    // num, medicine_num and original_medicine_num are always set together so they
                    // stay consistent.
                    item.setNum(modUse);
                    item.setMedicine_num(modUse);
                    item.setOriginal_medicine_num(modUse);
                } else {
                    float modUse = item.getModerate_num();
                    item.setNum(modUse);
                    item.setMedicine_num(modUse);
                    item.setOriginal_medicine_num(modUse);
                }
            } else if (item.getShow_moderate() == 0 && item.getIs_select_moderate() == 1) {
                item.setIs_select_moderate(0);
                item.setNum(0f);
                item.setMedicine_num(0f);
                item.setOriginal_medicine_num(0f);
            }
        }
    }

    //切换处方剂型或药房时重置用法数据并刷新用法界面
    private void operateClassifyUsage(boolean isInit) {
        // With isInit the usage data is taken as loaded and nothing is reset. The type and shop
        // are still recorded below, so later calls compare against this first selection.
        if (isInit) {
            drugUsageJson = usageData.getDrug_usage_json();
        } else if (old_drug_classify_id > 0 && old_drug_classify_id != drug_classify_id) {
            //饮片与浓缩汤剂互切只重置煎法，其他剂型切换清空用法数据
            if (old_drug_classify_id == 2 && drug_classify_id == 12
                    || old_drug_classify_id == 12 && drug_classify_id == 2) {
                // Switching between 2 and 12 keeps the usage data. A chosen decoction
                // specification is replaced by the shop default, and an empty one stays empty.
                if(drugUsageJson != null && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    // The default comes from shopInfo, so shopInfo must already describe the
                    // current selection. It is also read without a null check at the is_convert
                    // test below.
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                }
            } else {
                // Any other type change drops the whole usage object, not only the fields that
                // differ.
                drugUsageJson = null;
            }
            // These texts and predict_time_tip are cleared on every type change, including the
            // 2/12 swap that keeps the usage object.
            usageLayoutThreeEatDay.setText("");
            usageLayoutThreeDec.setText("");
            usageLayoutFourDec6.setText("");
            usageExplain2.setText("");
            usageLayoutTwoDec.setText("");
            usageLayoutFiveDec.setText("");
            predict_time_tip = "";
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 2) && drug_classify_id == 2 && old_drug_shop_id != drug_shop_id) {
            // This and the branches below run when the type is unchanged but the shop differs.
            // They also run on the first non-init call, because old type 0 is accepted and old
            // shop starts at 0. For type 2 the specification returns to the shop default, and the
            // special decoction title and fee are cleared.
            if(drugUsageJson != null && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                drugUsageJson.setSpecial_decoction_title("");
                drugUsageJson.setSpecial_decoction_fee(0);
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 3) && drug_classify_id == 3 && old_drug_shop_id != drug_shop_id) {
            // On a shop change, types 3, 4, 8, 10 and 13 drop the usage data. Types 5, 6 and 7
            // keep it but clear the chosen type. Type 12 only resets the specification. With the
            // same type and the same shop, nothing is reset.
            drugUsageJson = null;
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 4) && drug_classify_id == 4 && old_drug_shop_id != drug_shop_id) {
            drugUsageJson = null;
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 5) && drug_classify_id == 5 && old_drug_shop_id != drug_shop_id) {
            // The usage data is kept, but the selected type id and name are cleared.
            if(drugUsageJson != null) {
                drugUsageJson.setType_id(0);
                drugUsageJson.setType_name("");
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 6) && drug_classify_id == 6 && old_drug_shop_id != drug_shop_id) {
            if(drugUsageJson != null) {
                drugUsageJson.setType_id(0);
                drugUsageJson.setType_name("");
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 7) && drug_classify_id == 7 && old_drug_shop_id != drug_shop_id) {
            if(drugUsageJson != null) {
                drugUsageJson.setType_id(0);
                drugUsageJson.setType_name("");
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 8) && drug_classify_id == 8 && old_drug_shop_id != drug_shop_id) {
            if(drugUsageJson != null) {
                drugUsageJson = null;
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 10) && drug_classify_id == 10 && old_drug_shop_id != drug_shop_id) {
            drugUsageJson = null;
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 12) && drug_classify_id == 12 && old_drug_shop_id != drug_shop_id) {
            if(drugUsageJson != null && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                drugUsageJson.setSpecification(min_num_list.getDecoction_default());
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 13) && drug_classify_id == 13 && old_drug_shop_id != drug_shop_id) {
            drugUsageJson = null;
        }
        // The previous type and shop are recorded only after every comparison above has run. If
        // this moved earlier, the old and new values would always match and no reset branch would
        // ever fire.
        old_drug_classify_id = drug_classify_id;
        old_drug_shop_id = drug_shop_id;
        // The conversion notice shows only when is_convert is 1. dose_input_method 1 selects the
        // authorized text and the second layout; any other value selects the reduce-dose text and
        // hides that layout.
        if (shopInfo.getIs_convert() == 1) {
            autochangeLayout1.setVisibility(View.VISIBLE);
            if (dose_input_method == 1) {
                autochangeTxt.setText("已授权系统自动换算「新标」药材剂量");
                autochangeLayout2.setVisibility(View.VISIBLE);
            } else {
                autochangeTxt.setText("新标药材请酌情减量使用");
                autochangeLayout2.setVisibility(View.GONE);
            }
        } else {
            autochangeLayout1.setVisibility(View.GONE);
            autochangeLayout2.setVisibility(View.GONE);
        }
        // This prompt is hidden on every refresh, and this method never shows it again.
        gaofangbbtPromptLayout.setVisibility(View.GONE);
        // When this returns, the resets and the conversion notice above have already been applied.
        // Only the per-type panels and the reminder texts are skipped.
        if (usageData == null) {
            showToast("数据异常");
            return;
        }
        // The pack limit and gift counters are zeroed on every call, even when type and shop are
        // unchanged. This keeps them from carrying over from an earlier selection.
        if (drugUsageJson != null) {
            drugUsageJson.setMax_pack(0);
            drugUsageJson.setGift_total_money(0);
            drugUsageJson.setGift_total_num(0);
            drugUsageJson.setGift_money(0);
            drugUsageJson.setGift_num(0);
        }
        // bigFee restarts at 0 on every refresh, whatever the type.
        bigFee = 0;
        // Panel layout by type: layout one for 1, 2, 11 and 12. Layout two with helper drugs for 3
        // and 10. Layout three for 5 to 8. Layout four for 4. Layout five with helper drugs for
        // 13. changeTxtLayout is visible only for 1 and 2.
        if (drug_classify_id == 1) {//颗粒
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            // Every type sets adviceDataType back to 0.
            adviceDataType = 0;
            operateKeLiJi();//颗粒的数据处理
            // inputUseDecStr holds only the prescription's own reminder, and the shop default is
            // added to the field text alone. For example, "A" with default "B" gives "A,B"; an
            // empty reminder with "B" gives "B"; an empty default leaves "A".
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            // The making request is always refilled from usageData, so any unsaved edit in
            // usageEd6 is replaced on each refresh.
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.VISIBLE);
        } else if (drug_classify_id == 2) {//饮片
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateYinPian();//饮片的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.VISIBLE);
        } else if (drug_classify_id == 3) {//膏方
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.VISIBLE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateGaoFang();//膏方的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 4) {//粉剂
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.VISIBLE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateFenji();//粉剂的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 5) {//浓缩丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateNongSuoWan();//浓缩丸的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 6) {//水丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateShuiWan();//水丸的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 7) {//水蜜丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateShuiMiWan();//水蜜丸的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 8) {//蜜丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateMiWan();//蜜丸的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 10) {//颗粒膏方
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.VISIBLE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateKeLiJiGaofang();//颗粒膏方的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 11) {//合煎颗粒
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateHeJianKeLi();//合煎颗粒的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 12) {//浓缩汤剂
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateNongSuoTangJi();//浓缩汤剂的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 13) {//膏方棒棒糖
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.VISIBLE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateGaoFangBangBangTang();//膏方棒棒糖的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else {
            // For a type id not listed above, the usage panels are hidden and no per-type handler
            // or reminder text runs.
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            changeTxtLayout.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
        }
        // Diabetes 1 highlights helpSugar1, and any other value highlights helpSugar2. Without
        // usage data, both buttons keep whatever styling they had before.
        if (drugUsageJson != null) {
            if (drugUsageJson.getDiabetes() == 1) {
                helpSugar1.setTextColor(Color.parseColor("#ffffff"));
                helpSugar1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                helpSugar2.setTextColor(Color.parseColor("#cc333333"));
                helpSugar2.setBackgroundResource(R.drawable.bg_shape_graycopy);
            } else {
                helpSugar1.setTextColor(Color.parseColor("#cc333333"));
                helpSugar1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                helpSugar2.setTextColor(Color.parseColor("#ffffff"));
                helpSugar2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            }
        }
    }

    /**
     * Sets up the form for KeLiJi: pack rows are shown, the decoction choice and specification are
     * hidden, and decoction type is fixed at 0. Existing usage data is shown after normalising.
     * Without data, defaults are filled in.
     */
    private void operateKeLiJi() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);// 代煎费用
        usageLayoutOne5.setVisibility(View.VISIBLE);
        usageEverylayout.setVisibility(View.VISIBLE);
        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.GONE);
        resetSpecialDecoction();
        usagePacktimeLayout.setVisibility(View.VISIBLE);
        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);

        if(drugUsageJson!=null){
            // Selected option uses white text on bg_shape_a32125_small; the other gets #cc333333
            // on bg_shape_graycopy.
            if (drugUsageJson.getDosage_type() == 0) {//采用内服
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageEveryStr = "内服";
                // The summary label joins usage and decoction text, e.g. "内服" + "，代煎" gives
                // "内服，代煎".
                changeTxt.setText(usageEveryStr + usageMakeStr);
            } else {
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageEveryStr = "外用";
                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                // External use turns the note field into usage instructions, which matches the
                // hint set above.
                adviceDataType = 1;
                changeTxt.setText(usageEveryStr + usageMakeStr);
            }
            // This path always forces decoction type 0, whatever the stored data held, and tells
            // the adapter the same.
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber()+"");
            // Counts are normalised before they are shown and before the total and day estimate
            // use them.
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
            usageEverynum.setText(drugUsageJson.getPack_num()+"包");
            usageDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
            usagePacktime.setText("每次"+drugUsageJson.getDoses_time_num()+"包");
            int total = drugUsageJson.getNumber()*drugUsageJson.getPack_num();
            // Cast to double so the division keeps its fraction and ceil rounds part-days up.
            // Example: number 7, pack_num 2 gives 14 packs; 3 doses a day of 1 pack each gives
            // 14/3 = 4.67, so 5 days.
            int days = (int) Math.ceil((double) total/(drugUsageJson.getDoses_num()*drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出"+total+"包,预计可服用"+days+"天");
            setAfter(days+3,days,true,false);
        }else{
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setDosage_type(0);
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
            usageMakeStr = "";
            changeTxt.setText(usageEveryStr + usageMakeStr);

            // setDrugNumber fills the dose count before it is read for the total field.
            setDrugNumber();
            usageTotalnum.setText(drugUsageJson.getNumber()+"");
            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");

            int total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            int days = (int) Math.ceil((double) total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出" + total + "包,预计可服用" + days + "天");
            setAfter(days + 3, days, true, false);
        }
    }

    /**
     * Sets up the form for YinPian. Which rows are shown and how totals and days are worked out
     * depend on decoction type -1, 0 or other. Without data, the form starts undecided with
     * defaults filled in.
     */
    private void operateYinPian() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);// 代煎费用
        usageLayoutOne5.setVisibility(View.GONE);
        if(drugUsageJson!=null){
            if (drugUsageJson.getDosage_type() == 0) {//采用内服
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageEveryStr = "内服";
                changeTxt.setText(usageEveryStr + usageMakeStr);
            } else {
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageEveryStr = "外用";
                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                adviceDataType = 1;
                changeTxt.setText(usageEveryStr + usageMakeStr);
            }
            usageMakelayout.setVisibility(View.VISIBLE);
            // Normalised before branching because the decoction branch reads all three values for
            // its totals.
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber()+"");
            usageTotalnumTxt.setText(drugUsageJson.getNumber()+"");
            usageEverynum.setText(drugUsageJson.getPack_num()+"包");
            usageDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
            // Decoction type -1 means neither option is chosen yet: both buttons grey, no
            // specification or per-dose rows, and the total becomes read-only text.
            if(drugUsageJson.getDecoction_type() == -1){
                usageMake1.setTextColor(Color.parseColor("#cc333333"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMake2.setTextColor(Color.parseColor("#cc333333"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMakeStr = "";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageMakeSpecificationlayout.setVisibility(View.GONE);
                resetSpecialDecoction();
                usagePacktimeLayout.setVisibility(View.GONE);
                usageEverylayout.setVisibility(View.GONE);
                usageTotalnum.setVisibility(View.GONE);
                usageTotalnumTxt.setVisibility(View.VISIBLE);
                // With no packs per dose, the estimate treats the dose count itself as the number
                // of days.
                setAfter(drugUsageJson.getNumber()+3,drugUsageJson.getNumber(),true,false);

            }else if(drugUsageJson.getDecoction_type() == 0){//代煎
                usageMake1.setTextColor(Color.parseColor("#ffffff"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageMake2.setTextColor(Color.parseColor("#cc333333"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMakeStr = "，代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                showSpecialDecoction();
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                usagePacktime.setText("每次"+drugUsageJson.getDoses_time_num()+"包");
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);
                // Specification order: stored value, then the default, then the last entry of the
                // shop's packaging list, else empty with a "无规格" label.
                if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    if(TextUtils.isEmpty(getDefaulSpecification())){//没有默认规格时取列表中最后一个规格
                        // shopInfo and its make price are read without a null check, so both must
                        // be loaded before this method runs with decoction type 0.
                        List<PackagingListBean> packList = shopInfo.getPackaging_list();
                        if(packList!=null && packList.size()>0){
                            PackagingListBean bean = packList.get(packList.size()-1);
                            drugUsageJson.setSpecification(bean.getName());
                            usageMakenum.setText(drugUsageJson.getSpecification());
                        }else{
                            drugUsageJson.setSpecification("");
                            usageMakenum.setText("无规格");
                        }
                    }else{
                        drugUsageJson.setSpecification(getDefaulSpecification());
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    }
                } else {
                    usageMakenum.setText(drugUsageJson.getSpecification());
                }
                usageEverylayout.setVisibility(View.VISIBLE);
                usageLayoutOne5.setVisibility(View.VISIBLE);
                int total = drugUsageJson.getNumber()*drugUsageJson.getPack_num();
                int days = (int) Math.ceil((double) total/(drugUsageJson.getDoses_num()*drugUsageJson.getDoses_time_num()));
                usageExplain2.setText("共计出"+total+"包,预计可服用"+days+"天");
                setAfter(days+3,days,true,false);
                DrugClassifyPharmacyBean.MakePriceBean price_fee = shopInfo.getMake_price();
                // Make-price type 0 means no decoction charge, so the fee row stays hidden; this
                // branch is the only place it is shown.
                if(price_fee.getType()==0){//代煎制费类型 0不收费
                    usageLayoutOne4.setVisibility(View.GONE);
                }else{
                    usageLayoutOne4.setVisibility(View.VISIBLE);
                    // A threshold under 0.001 counts as no threshold, so the flat fee_1 per dose
                    // is shown and pack price is never compared.
                    if(price_fee.getCondition_money()<0.001){
                        usageExplain.setText("收代煎费"+price_fee.getFee_1()+"元/剂");
                    }else{
                        // Per-pack price is the per-dose fee spread over its packs. Example:
                        // every_drug_fee 30 and pack_num 2 give 15 per pack; against a threshold
                        // of 20 that is below, so fee_0 is shown.
                        if(every_drug_fee/drugUsageJson.getPack_num()<price_fee.getCondition_money()){
                            usageExplain.setText("每包低于"+price_fee.getCondition_money()+"元，收代煎费"+price_fee.getFee_0()+"元/剂");
                        }else{
                            usageExplain.setText("每包大于等于"+price_fee.getCondition_money()+"元，收代煎费"+price_fee.getFee_1()+"元/剂");
                        }
                    }
                }

            }else{//不代煎
                // Not decocting: like -1 the pack rows are hidden and days equal the dose count,
                // but the total stays editable.
                usageMake1.setTextColor(Color.parseColor("#cc333333"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMake2.setTextColor(Color.parseColor("#ffffff"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);
                usageMakeStr = "，不代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageMakeSpecificationlayout.setVisibility(View.GONE);
                resetSpecialDecoction();
                usagePacktimeLayout.setVisibility(View.GONE);
                usageEverylayout.setVisibility(View.GONE);
                setAfter(drugUsageJson.getNumber()+3,drugUsageJson.getNumber(),true,false);
            }
            // Only runs when usage data already existed; the new-data branch never calls it.
            showDJPrompt();
        }else{
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setDosage_type(0);
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";
            // New data in this path starts with no decoction choice, unlike the other path, which
            // starts at 0.
            drugUsageJson.setDecoction_type(-1);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);
            usageMake1.setTextColor(Color.parseColor("#cc333333"));
            usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageMake2.setTextColor(Color.parseColor("#cc333333"));
            usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageMakeStr = "";
            usageMakelayout.setVisibility(View.VISIBLE);
            usageMakeSpecificationlayout.setVisibility(View.GONE);
            resetSpecialDecoction();
            usagePacktimeLayout.setVisibility(View.GONE);
            usageEverylayout.setVisibility(View.GONE);
            changeTxt.setText(usageEveryStr + usageMakeStr);
            setDrugNumber();
            usageTotalnum.setVisibility(View.GONE);
            usageTotalnumTxt.setVisibility(View.VISIBLE);
            usageTotalnum.setText(drugUsageJson.getNumber()+"");
            usageTotalnumTxt.setText(drugUsageJson.getNumber()+"");
            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num()+"包");
            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次"+drugUsageJson.getDoses_time_num()+"包");
            // The specification is filled even though its row is hidden, so it is already set once
            // decoction is chosen.
            if (TextUtils.isEmpty(getDefaulSpecification())) {//没有默认规格时取列表中最后一个规格
                List<PackagingListBean> packList = shopInfo.getPackaging_list();
                if (packList != null && packList.size() > 0) {
                    PackagingListBean bean = packList.get(packList.size() - 1);
                    drugUsageJson.setSpecification(bean.getName());
                    usageMakenum.setText(drugUsageJson.getSpecification());
                } else {
                    drugUsageJson.setSpecification("");
                    usageMakenum.setText("无规格");
                }
            } else {
                drugUsageJson.setSpecification(getDefaulSpecification());
                usageMakenum.setText(drugUsageJson.getSpecification());
            }
            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
        }
    }

    /**
     * 设置界面高方逻辑
     */
    private void operateGaoFang(){
    //初始化界面数据
        if (drugUsageJson!=null) {
            // A stored count of 0 is written back as 1, so the quantity field and drugNum never
            // start at zero.
            if (drugUsageJson.getNumber()==0) {
                drugUsageJson.setNumber(1);
                drugNum = 1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }
            // This always equals the value set above, because a zero count has already been
            // replaced with 1.
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText("" + drugUsageJson.getNumber()); //数量
        //服药计划
            if (drugUsageJson.getPacking_type() == 0){
                usageLayoutTwo4.setVisibility(View.GONE);
                usageLayoutTwo5.setVisibility(View.GONE);
                usageLayoutTwo6.setVisibility(View.GONE);
                usagePackMethod.setText("请选择");

                //获取药材总重量
                float drugWt =getTotalDrugWeightWithoutHelp();

                //药材重量不足时显示警告
                MinNumListBean minNumListBean = shopInfo.getMin_num_list();
                // The warning shows only when the weight is strictly below the minimum; a weight
                // equal to the minimum passes.
                if (drugWt < minNumListBean.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("\u836f\u6750\u91cd\u91cf\u987b\u5927\u4e8e" + minNumListBean.getWeight() + "g\uff0c\u5f53\u524d\u91cd\u91cf"+drugWt+"g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            }else {
                List<PackagingListBean> packaginglist = shopInfo.getPackaging_list();
                // There is no break, so if several entries share the id, the last match wins.
                for (int i=0;i<packaginglist.size();i++){
                    if (packaginglist.get(i).getId() == drugUsageJson.getPacking_id()) {
                        packinglistSelect = packaginglist.get(i);
                    }
                }
                // When no entry matches the saved packing id, the first offered packaging is used.
                if (packinglistSelect == null && packaginglist.size()>0) {
                    packinglistSelect = packaginglist.get(0);
                }
                usageLayoutTwo5.setVisibility(View.VISIBLE);
                usagePackMethod.setText(drugUsageJson.getPacking_modes());
                if (mHelpDrugList.size() > 0) {
                    setDrugHelpTxt();
                }

                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutTwoEveryNum.setText(""+drugUsageJson.getPack_num());

                //获取药材总重量
                float totalDrugWt = getTotalDrugWeightWithoutHelp();

                //出膏率 预计出膏率min=shopInfo.getOutput_rate_min()*totalDrugWt  预计出膏率max=shopInfo.getOutput_rate_max()*totalDrugWt
                float min_output = shopInfo.getOutput_rate_min();
                float max_output = shopInfo.getOutput_rate_max();
                // Yield bounds are rounded up separately, e.g. 1000 g at rates 0.5 and 0.6 gives
                // 500 and 600 g; with 50 g per package that is 10 to 12 units, and at 2 units a
                // day 5 to 6 days.
                int int_min_output = (int)Math.ceil(totalDrugWt * min_output);
                int int_max_output = (int)Math.ceil(totalDrugWt * max_output);

                int packagingNum;
                // A package size of zero or less counts as 1, so the division below never divides
                // by zero and the yield stays in grams per unit.
                if (packinglistSelect.getNum() > 0){
                    packagingNum = packinglistSelect.getNum();
                }else{
                    packagingNum = 1;
                }
                int int_min = (int) Math.ceil(int_min_output/(double)packagingNum);
                int int_max = (int) Math.ceil(int_max_output/(double)packagingNum);

                //服药天数 最短服药天数 =int_min/(usageLayoutTwoDaytime*usageLayoutTwoEveryNum) 最长服药天数=int_max/(usageLayoutTwoDaytime*usageLayoutTwoEveryNum)
                String unit = packinglistSelect.getUnit();
                int int_oneday_use = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                weight_remark_tip = "";
                usageLayoutTwo4.setVisibility(View.VISIBLE);
                usageLayoutTwoDec.setText("预计出"+int_min+unit+ "-"+int_max+unit+",预计可服用"+(int)Math.ceil(int_min/(double)int_oneday_use)+"天~"+(int)Math.ceil(int_max/(double)int_oneday_use)+"天");
                // The same text is kept in a field so it can be reused after the view has been
                // filled.
                predict_time_tip = "预计出"+int_min+unit+ "-"+int_max+unit+",预计可服用"+(int)Math.ceil(int_min/(double)int_oneday_use)+"天~"+(int)Math.ceil(int_max/(double)int_oneday_use)+"天";
                usageLayoutTwo6.setVisibility(View.VISIBLE);
                // Only types 1, 2 and 3 set a unit label; any other type leaves the previous label
                // text.
                if (drugUsageJson.getPacking_type() == 1) {
                    usageLayoutTwoEveryNumUnit.setText("包");
                } else if (drugUsageJson.getPacking_type() == 2) {
                    usageLayoutTwoEveryNumUnit.setText("片");
                } else if (drugUsageJson.getPacking_type() == 3) {
                    usageLayoutTwoEveryNumUnit.setText("g");
                }
                // The (int) cast truncates the rates to whole percents, e.g. 0.65 shows as 65 and
                // 0.655 also shows as 65.
                weight_remark_tip = "注：药材总重量为"+totalDrugWt+"克(出膏率占药材总重的"+(int)(min_output*100)+"%"+"~"+(int)(max_output*100)+"%)";
                usageLayoutTwo4_1.setText(weight_remark_tip);

                //药材重量不足时显示警告
                float drugWt =getTotalDrugWeightWithoutHelp();
                MinNumListBean minNumListBean = shopInfo.getMin_num_list();
                if (drugWt < minNumListBean.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("\u836f\u6750\u91cd\u91cf\u987b\u5927\u4e8e" + minNumListBean.getWeight() + "g\uff0c\u5f53\u524d\u91cd\u91cf"+drugWt+"g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            }
        }else {
            // A missing usage gets a new object with count 1, so later reads of drugUsageJson see
            // a non-null value.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);

            drugNum = 1;
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText("" + drugUsageJson.getNumber()); //数量
            usageLayoutTwo4.setVisibility(View.GONE);
            usageLayoutTwo5.setVisibility(View.GONE);
            usageLayoutTwo6.setVisibility(View.GONE);
            usageLayoutTwoWarn.setVisibility(View.GONE);
            usagePackMethod.setText("请选择");

            //获取药材总重量
            float drugWt =getTotalDrugWeightWithoutHelp();

            //药材重量不足时显示警告
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            if (drugWt < minNumListBean.getWeight()) {
                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                usageLayoutTwoWarnDec.setText("\u836f\u6750\u91cd\u91cf\u987b\u5927\u4e8e" + minNumListBean.getWeight() + "g\uff0c\u5f53\u524d\u91cd\u91cf"+drugWt+"g");
            } else {
                usageLayoutTwoWarn.setVisibility(View.GONE);
            }
        }

        // This runs on every path, after the usage views have been filled.
        setAfter(30,6,false,false);
    }

    /**
     * Fills the powder-dosage section from drugUsageJson. There are three paths: no usage yet (a
     * default is created), no powder type chosen, or a powder type with packaging chosen. shopInfo
     * and its min_num_list must be non-null before this runs, or every path throws.
     */
    private void operateFenji() {
        if (drugUsageJson != null) {
            //有分剂用法
            usageLayoutFourTypeLayout1.setVisibility(View.VISIBLE);
            usageLayoutFour3.setVisibility(View.VISIBLE);
            usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
            //暂存总出袋数并清零
            int all_pack = drugUsageJson.getAll_pack();
            drugUsageJson.setAll_pack(0);
            drugNum = drugUsageJson.getNumber();
            usageLayoutfourTotalnum.setText(drugUsageJson.getNumber() + "");

            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            String warn = "";
            float totalDrugWeight = getTotalDrugWeight();
            //先判断粉剂类型是否为空
            if (TextUtils.isEmpty(drugUsageJson.getPulvis_type())) {
                //需要分剂分剂类型为空
                usageLayoutFourType.setText("请选择粉剂类型");
                usageLayoutFourPacktype.setText("请选择");
                usageLayoutFour4.setVisibility(View.GONE);
                usageLayoutFour5.setVisibility(View.GONE);
                usageLayoutFour6.setVisibility(View.GONE);
                // A limit of 0.001 or less counts as no limit. When both limits are set, the
                // warning shows only if weight and fee both fall short, so meeting either one is
                // enough.
                if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                    //两个都有限制
                    if (totalDrugWeight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                        //不满足
                        warn = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                    }
                } else if (min_num_list.getWeight() > 0.001f) {
                    //只有重量限制
                    if (totalDrugWeight < min_num_list.getWeight()) {
                        //不满足
                        warn = "打粉重量须超过" + min_num_list.getWeight() + "g";
                    }
                } else if (min_num_list.getTotal_money() > 0.001f) {
                    //只有药费限制
                    if (drug_fee < min_num_list.getTotal_money()) {
                        //不满足
                        warn = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                    }
                }
                if (!TextUtils.isEmpty(warn)) {
                    usageLayoutFourWarn.setVisibility(View.VISIBLE);
                    usageLayoutFourWarnDec.setText(warn);
                    usageLayoutFour3.setVisibility(View.GONE);
                    // Under the warning, setAfter gets 1 and 1 instead of values based on the dose
                    // count.
                    setAfter(1, 1, true, false);
                } else {
                    //没有限制可以分剂
                    usageLayoutFourWarn.setVisibility(View.GONE);
                    usageLayoutFour3.setVisibility(View.VISIBLE);
                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                }
            } else {
                //粉剂类型不为空
                usageLayoutFourType.setText(drugUsageJson.getPulvis_type());
                //判断包装类型是否为空
                if (TextUtils.isEmpty(drugUsageJson.getPackaging_type())) {
                    //包装类型为空
                    usageLayoutFourPacktype.setText("请选择");
                    usageLayoutFour4.setVisibility(View.GONE);
                    usageLayoutFour5.setVisibility(View.GONE);
                    usageLayoutFour6.setVisibility(View.GONE);
                    // Returns before setAfter and before the days or pack counts are computed, so
                    // Min_time, Max_time and the gift fields keep their earlier values.
                    return;
                } else {
                    //包装类型不是空
                    usageLayoutFour4.setVisibility(View.VISIBLE);
                    usageLayoutFour5.setVisibility(View.VISIBLE);
                    usageLayoutFour6.setVisibility(View.VISIBLE);

                    // The split result is not kept, and this line changes no state.
                    drugUsageJson.getPulvis_type().split(":");
                    int dosage_id = drugUsageJson.getDosage_id();
                    int type_id = drugUsageJson.getType_id();
                    int pack_id = drugUsageJson.getPack_id();
                    //包装类型列表
                    getPackTypeBean(dosage_id);
                    //粉剂类型配置
                    DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                    //包装配置信息
                    DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                    //判断总重量是否满足要求
                    if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                        //两个都有限制
                        if (totalDrugWeight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                            //不满足
                            warn = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                        }
                    } else if (min_num_list.getWeight() > 0.001f) {
                        //只有重量限制
                        if (totalDrugWeight < min_num_list.getWeight()) {
                            //不满足
                            warn = "打粉重量须超过" + min_num_list.getWeight() + "g";
                        }
                    } else if (min_num_list.getTotal_money() > 0.001f) {
                        //只有药费限制
                        if (drug_fee < min_num_list.getTotal_money()) {
                            //不满足
                            warn = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                        }
                    }
                    // When the warning shows, the calculation below still runs and updates
                    // drugUsageJson. setAfter at the end is called again with minuse.
                    if (!TextUtils.isEmpty(warn)) {
                        usageLayoutFourWarn.setVisibility(View.VISIBLE);
                        usageLayoutFourWarnDec.setText(warn);
                        usageLayoutFour3.setVisibility(View.GONE);
                        usageLayoutFour4.setVisibility(View.GONE);
                        usageLayoutFour5.setVisibility(View.GONE);
                        usageLayoutFour6.setVisibility(View.GONE);
                        setAfter(1, 1, true, false);
                    } else {
                        usageLayoutFourWarn.setVisibility(View.GONE);
                        usageLayoutFour3.setVisibility(View.VISIBLE);
                    }

                    //配置信息
                    if (packTypeJsonItemBean == null) {
                        usageLayoutFour4.setVisibility(View.GONE);
                        usageLayoutFour5.setVisibility(View.GONE);
                        usageLayoutFour6.setVisibility(View.GONE);
                        // With no matching packaging config, the fee, days and gift fields are not
                        // recomputed. all_pack stays 0.
                        return;
                    } else {
                        usageLayoutFourPacktype.setText(drugUsageJson.getPackaging_type());
                    }
                    //开始进行计算了
                    //计算方式
                    int calc_type = packTypeJsonBean.getCalc_type();
                    //剂量
                    float calc_divisor = packTypeJsonItemBean.getCalc_divisor();
                    //费用
                    float price = packTypeJsonItemBean.getPrice();
                    //计量单位
                    String unit = packTypeJsonItemBean.getUnit();
                    if (calc_type == 1) {
                        //按天计算
                        if (packTypeJsonItemBean.getCalc_special() == 0) {
                            //特殊计算关闭
                            usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit + ",不足" + operateDecimal(calc_divisor) + unit + "按" + operateDecimal(calc_divisor) + unit + "计算");
                        } else {
                            //特殊计算开启
                            usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + ",不足" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "按" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "计算," + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                        }
                    } else {
                        //按包装计算
                        if (packTypeJsonItemBean.getCalc_special() == 0) {
                            //特殊计算关闭
                            usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                        } else {
                            usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + ",不足" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit);
                        }
                    }
                    float output_rate_min = packTypeJsonBean.getOutput_rate_min();
                    float output_rate_max = packTypeJsonBean.getOutput_rate_max();
                    //向上取整
                    int lossMax = (int) Math.ceil((1 - output_rate_max) * 100);
                    int lossMin = (int) Math.ceil((1 - output_rate_min) * 100);
                    // Grams used per day, which is doses per day times grams per dose. For
                    // example, 2 × 10 = 20 g.
                    int totalUse = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                    //最小使用天数
                    minuse = (int) Math.ceil((output_rate_min * totalDrugWeight) / totalUse);
                    //最大使用天数
                    maxuse = ((int) Math.ceil((output_rate_max * totalDrugWeight) / totalUse));
                    // Stored on the usage object so the day range goes out with it, not only in
                    // the text.
                    drugUsageJson.setMin_time(minuse);
                    drugUsageJson.setMax_time(maxuse);
                    // Packs are the output grams divided by grams per dose, rounded up. For
                    // example, 240 g / 10 g = 24 packs. Unlike the days, this does not use doses
                    // per day.
                    int min_pack = (int) Math.ceil((output_rate_min * totalDrugWeight) / drugUsageJson.getDose_per_time());
                    int max_pack = (int) Math.ceil((output_rate_max * totalDrugWeight) / drugUsageJson.getDose_per_time());
                    if (calc_type == 1) {
                        //按天计算
                        usageLayoutFourDec6.setText("损耗药材总量" + lossMax + "%-" + lossMin + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                    } else {
                        //按包装计算
                        usageLayoutFourDec6.setText("可封装" + min_pack + "-" + max_pack + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                    }
                    //设置赠送信息
                    if (packTypeJsonItemBean != null && packTypeJsonItemBean.getGift_money() > 0.01) {
                        // Same value as max_pack. The gift is based on the highest possible pack
                        // count.
                        int max_ps = (int) Math.ceil((output_rate_max * totalDrugWeight) / drugUsageJson.getDose_per_time());
                        bigUse = max_ps;
                        int gift_pack = (int) Math.ceil(max_ps / packTypeJsonItemBean.getGift_num());
                        int pack_num = (int) Math.ceil(gift_pack);
                        bigFee = pack_num * packTypeJsonItemBean.getGift_money();
                        // Going through String.valueOf keeps the float's printed digits before
                        // rounding half-up to 2 places. For example, 3.4999998 becomes 3.5. Values
                        // of 0.01 or less stay unrounded.
                        BigDecimal bd = new BigDecimal(String.valueOf(bigFee));
                        if (bd.compareTo(new BigDecimal("0.01")) > 0) {
                            bigFee = bd.setScale(2, RoundingMode.HALF_UP).floatValue();
                        }
                        String s = "";
                        if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_1())) {
                            s += "，" + packTypeJsonItemBean.getGift_str_1() + packTypeJsonItemBean.getGift_money() + "元/" + packTypeJsonItemBean.getGift_str_2();
                        }
                        if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_3())) {
                            s += "，" + packTypeJsonItemBean.getGift_str_3() + bigFee + "元";
                        }

                        // Appends to the charge text set above, so this must run after
                        // usageLayoutFourDec4 is filled in this same call.
                        usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + s);
                        //最大制袋数
                        drugUsageJson.setMax_pack(bigUse);
                        //最大赠送的钱数
                        drugUsageJson.setGift_total_money(bigFee);
                        //最大赠送总量
                        drugUsageJson.setGift_total_num(gift_pack);
                        drugUsageJson.setGift_money(packTypeJsonItemBean.getGift_money());
                        drugUsageJson.setGift_num(packTypeJsonItemBean.getGift_num());
                    } else {
                        // Clears any gift values left from a packaging choice that had a gift, so
                        // they are not sent with the new one.
                        bigFee = 0;
                        drugUsageJson.setMax_pack(0);
                        drugUsageJson.setGift_total_money(0);
                        drugUsageJson.setGift_total_num(0);
                        drugUsageJson.setGift_money(0);
                        drugUsageJson.setGift_num(0);
                    }
                    usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                    usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
                    //总出袋数
                    if (packTypeJsonItemBean != null && packTypeJsonItemBean.getShow_total_range() == 1) {
                        usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                        //大于0时恢复暂存的值
                        if (all_pack > 0) {
                            drugUsageJson.setAll_pack(all_pack);
                        }
                        if (drugUsageJson.getAll_pack() == 0) {
                            usageLayoutFourAllpacks.setText("总出" + packTypeJsonItemBean.getShow_total_range_unit() + "数");
                        } else {
                            usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + packTypeJsonItemBean.getShow_total_range_unit());
                        }
                    }

                    // This runs only on the full packaging path and passes minuse where the other
                    // paths pass the dose number.
                    setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                }
            }
        } else {
            //没有用法
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutFourTypeLayout1.setVisibility(View.VISIBLE);
            usageLayoutFour3.setVisibility(View.VISIBLE);
            usageLayoutFourType.setText("请选择粉剂类型");
            usageLayoutFourPacktype.setText("请选择");
            usageLayoutFour4.setVisibility(View.GONE);
            usageLayoutFour5.setVisibility(View.GONE);
            usageLayoutFour6.setVisibility(View.GONE);
            // This must run before getNumber is read on the next line.
            setDrugNumber();
            usageLayoutfourTotalnum.setText(drugUsageJson.getNumber() + "");
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            String warn = "";
            float totalDrugWeight = getTotalDrugWeight();

            //判断总重量是否满足要求
            if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                //两个都有限制
                if (totalDrugWeight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                    //不满足
                    warn = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                }
            } else if (min_num_list.getWeight() > 0.001f) {
                //只有重量限制
                if (totalDrugWeight < min_num_list.getWeight()) {
                    //不满足
                    warn = "打粉重量须超过" + min_num_list.getWeight() + "g";
                }
            } else if (min_num_list.getTotal_money() > 0.001f) {
                //只有药费限制
                if (drug_fee < min_num_list.getTotal_money()) {
                    //不满足
                    warn = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                }
            }
            if (!TextUtils.isEmpty(warn)) {
                usageLayoutFourWarn.setVisibility(View.VISIBLE);
                usageLayoutFourWarnDec.setText(warn);
                usageLayoutFour3.setVisibility(View.GONE);
                setAfter(1, 1, true, false);
            } else {
                //没有限制可以分剂
                usageLayoutFourWarn.setVisibility(View.GONE);
                usageLayoutFour3.setVisibility(View.VISIBLE);

                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
            }
            //一天一次
            drugUsageJson.setDoses_num(1);
            usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            //一次10g
            drugUsageJson.setDose_per_time(10);
            usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
            // The new usage starts with no total pack count, the same as the cleared value on the
            // other paths.
            drugUsageJson.setAll_pack(0);
        }
    }

    /**
     * 浓缩丸
     */
    private void operateNongSuoWan() {

        //丸剂类型分类
        java.util.List<PillTypeGNumListBean> pill_type_g_num_list;
        boolean showType = false;//等于1才显示丸剂选择框
        //是否自动选中了唯一的丸剂类型
        boolean pillTypeAsh=false;
        if (drugUsageJson != null) {
            //丸剂类型/重量不显示
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            //口服天数
            usageLayoutThreeEatDayLayout.setVisibility(View.VISIBLE);
            // Cleared so a value from an earlier call does not remain when no type matches.
            pill_g_num = 0;
            pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            //丸剂类型显示recyclerview->pill_type_g_num_list
            mPillTypeList.clear();
            // Reset to -1 before the loop, so the check for a single type below only auto-selects
            // when no saved type_id matched.
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            //只展示 show == 1 的类型
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean typeBean = pill_type_g_num_list.get(i);
                // Matching runs over the full list, including entries whose show is not 1, so a
                // saved type can set pill_g_num even when it is not listed.
                if (typeBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = typeBean.getG_num();

                }

                if (typeBean.getShow() == 1) {
                    mPillTypeList.add(typeBean);
                    showType = true;
                }

            }

            //只有一种可选类型且未选中时默认选中
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                // The type label is shown in the normal dark color once a type has been chosen for
                // the user.
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean typeBean = mPillTypeList.get(0);
                pill_type_id = typeBean.getId();
                pill_type_name = typeBean.getName();
                pill_g_num = typeBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);

                pillTypeAsh=true;

            } else {
                pillTypeAdapter.notifyDataSetChanged();
            }

            if (showType) {
                //显示丸剂类型和重量
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                // When no type is listed, pill_g_num comes from the first entry of the full list,
                // replacing any value matched above. An empty list gives 0.
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }

            drugNum = drugUsageJson.getNumber();
            //药量
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");
            //一天次数(暂无值情况)
            if (drugUsageJson.getDoses_num() == 0) {
                drugUsageJson.setDoses_num(1);
            }

            //每次用量(暂无值情况)
            int dose_per_time = drugUsageJson.getDose_per_time();

            DrugClassifyPharmacyBean.PerTimeGListBean perTimeGList = shopInfo.getPer_time_g_list();
            if (perTimeGList != null) {
                java.util.List<Integer> g_list = perTimeGList.getG_list();
                // A saved dose not among the store's allowed grams is replaced by the first
                // allowed value. With no list, the saved dose is kept as is.
                if (g_list != null && g_list.size() > 0 && !g_list.contains(dose_per_time)) {
                    int i1 = g_list.get(0);
                    drugUsageJson.setDose_per_time(i1);
                }
            }
            //重量说明和警告
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            float weight=0;
            weight=getTotalDrugWeight();
            // Below the store minimum weight the dose rows are hidden, and the grams and days
            // texts are not refreshed.
            if (weight<minNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + weight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
                int after=1;
                int totalUpDay=1;
                setAfter(after, totalUpDay, false, false);

            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);

                //每次颗数=每克颗数*每次用量
                int alldrug_dose_per_time = pill_g_num * drugUsageJson.getDose_per_time();
                //出药率算法
                float min =shopInfo.getOutput_rate_min();
                float max =shopInfo.getOutput_rate_max();
                //自动选中类型且尚无可服用天数时，按出药率计算
                if (pillTypeAsh && drugUsageJson.getTake_days() == 0) {
                    // Output-rate range in grams of pills: weight times the min and max rates,
                    // each rounded up. For example, 100 g of herbs with rates 0.6 and 0.8 gives
                    // minNum 60 and maxNum 80.
                    int minNum = (int) Math.ceil(min * weight);
                    int  maxNum = (int) Math.ceil(weight * max);
                    //可口服天数数组
                    List<Integer> lis = new ArrayList<>();
                    // Keeps the division below from dividing by zero when dose_per_time is 0.
                    if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                       // Days are grams divided by daily grams, rounded up. With 3 g twice a day
                       // (6 g), 60/6 gives 10 and 80/6 gives 14, so lis holds 10 to 14.
                       int minDays = (int) Math.ceil((double) minNum / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                       int maxDays = (int) Math.ceil((double) maxNum / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                        for (int i = minDays;  i <= maxDays; i++) {
                            lis.add(i);
                        }
                    }
                    //可口服天数为空时默认1天
                    if (lis.size() == 0) {
                       lis.add(1);
                    }
                    //取中间值
                    Integer take_day = lis.get(lis.size() / 2);
                    drugUsageJson.setTake_days(take_day);
                }
                //出丸量=每次用量*一天的次数*可口服天数
                int totalUpDay =  drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();

                // Pill counts per gram and per dose appear only when the store sets show_g_num_txt
                // to a non-zero value.
                if (perTimeGList == null || perTimeGList.getShow_g_num_txt() == 0) {
                    usageLayoutThreeDec.setText("出丸量约" + totalUpDay + "g±5%");
                } else {
                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + alldrug_dose_per_time +
                            "颗，出丸量约" + totalUpDay + "g±5%");
                }

                usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

                usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);

            }

        } else {
            // New usage: type_id 0 is set next, and it is never looked up in the type list.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();

            //丸剂类型/重量不显示
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            //口服天数
            usageLayoutThreeEatDayLayout.setVisibility(View.VISIBLE);
            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            //丸剂类型显示recyclerview->pill_type_g_num_list
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean typeBean = pill_type_g_num_list.get(i);
                if (typeBean.getShow() == 1) {
                    mPillTypeList.add(typeBean);
                    showType = true;
                }
            }

            //只有一种可选类型且未选中时默认选中
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean typeBean = mPillTypeList.get(0);
                pill_type_id = typeBean.getId();
                pill_type_name = typeBean.getName();
                pill_g_num = typeBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.setPostion(-1);
            }

            if (showType) {
                //显示丸剂类型和重量
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }

            // Runs before the number is read back into the total field.
            setDrugNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");

            //一天次数(设定默认值)
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            //每次用量(设定默认值)
            DrugClassifyPharmacyBean.PerTimeGListBean perTimeGList = shopInfo.getPer_time_g_list();
            if (perTimeGList != null) {
                java.util.List<Integer> g_list = perTimeGList.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    if (!g_list.contains(drugUsageJson.getDose_per_time())) {
                        int i1 = g_list.get(0);
                        drugUsageJson.setDose_per_time(i1);
                    }
                } else {
                    // Falls back to 3 g per dose when the store gives no allowed dose list.
                    drugUsageJson.setDose_per_time(3);
                }
            } else {
                drugUsageJson.setDose_per_time(3);
            }
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");

            //重量说明和警告
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            float weight=0.0f;
            weight=getTotalDrugWeight();

            if (weight<minNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + weight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
                int after=1;
                int totalUpDay=1;
                setAfter(after, totalUpDay, false, false);
                after =  drugUsageJson.getTake_days();
                setAfter(after, after, true, false);

            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);

                //出药率算法
                float min = shopInfo.getOutput_rate_min();
                float max = shopInfo.getOutput_rate_max();
                // Unlike an existing usage, a new one always gets take days from the output rates,
                // whether or not a type was auto-selected.
                int minNum = (int) Math.ceil(min * weight);
                int maxNum = (int) Math.ceil(weight * max);
                //每次颗数=每克颗数*每次用量
                int alldrug_dose_per_time = pill_g_num * drugUsageJson.getDose_per_time();
                //可口服天数数组
                List<Integer> lis = new ArrayList<Integer>();
                if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                    int minDays = (int) Math.ceil((double) minNum / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                    int maxDays = (int) Math.ceil((double) maxNum / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                    for (int i = minDays; i <= maxDays; i++) {
                        lis.add(i);
                    }
                }
                //可口服天数为空时默认1天
                if(lis.size()==0){
                    lis.add(1);
                }
                //取中间值
                Integer take_day = lis.get(lis.size() / 2);
              drugUsageJson.setTake_days(take_day);

                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");

                int after=0;
                int totalUpDay=1;

                after =  drugUsageJson.getTake_days();

                //出丸量=每次用量*一天的次数*可口服天数
              totalUpDay =  drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();

                if (perTimeGList == null || perTimeGList.getShow_g_num_txt() == 0) {
                    usageLayoutThreeDec.setText("出丸量约" + totalUpDay + "g±5%");
                } else {
                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + alldrug_dose_per_time +
                            "颗，出丸量约" + totalUpDay + "g±5%");
                }

                setAfter(after, after, true, false);
            }

        }
    }

    /**
     * 水丸用法数据初始化
     */
    private void operateShuiWan() {
        // A null usage means a fresh water-pill prescription, so defaults are built here; the else
        // branch restores a saved usage and keeps its type, count and dose where it can.
        if (drugUsageJson == null) {
            drugUsageJson = new PrescriptionDetailDrugUsageJson();

            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);

            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");

            List<PillTypeGNumListBean> pillTypeGNumList = shopInfo.getPill_type_g_num_list();
            //先清空total List
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            // Both come from the values just reset to 0 and "", so no earlier pill type carries
            // over.
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();

            boolean showPillType = false;
            for (int i = 0; i < pillTypeGNumList.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pillTypeGNumList.get(i);

                //是否需要显示
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    showPillType = true;
                }

            }
            //只有一个可显示类型时默认选中
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                // This index points into the filtered mPillTypeList, not into the full pharmacy
                // list.
                pillWeightPos = 0;
                PillTypeGNumListBean item = mPillTypeList.get(0);
                pill_type_id = item.getId();
                pill_type_name = item.getName();
                pill_g_num = item.getG_num();

                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.setPostion(-1);
            }
            if (showPillType) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                // With no visible type, the grams-to-pill figure falls back to the first listed
                // type, or to 0 when the list is empty. A value of 0 later forces both day counts
                // to 0.
                if (pillTypeGNumList.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pillTypeGNumList.get(0).getG_num();
                }
            }

            setDrugNumber();

            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");
            //计算总克数
            float totalDrugWeight = getTotalDrugWeight();

            MinNumListBean minNum = shopInfo.getMin_num_list();
            // The check is strictly less than, so a weight equal to the minimum passes. Below it,
            // the warning replaces layouts 4 and 5.
            if (totalDrugWeight < minNum.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                //根据计算的总克数，给用户提示下限
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNum.getWeight() + "g，当前重量" + totalDrugWeight + "g");

                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }

            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            List<Integer> g_list = per_time_g_list.getG_list();

            //一天固定服用一次，每次默认3g
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // Use 3 g per dose if the pharmacy offers it, or if it offers no list at all.
            // Otherwise use its first option.
            if (g_list != null && g_list.size()>0) {
                if (g_list.contains(3)) {
                    drugUsageJson.setDose_per_time(3);
                } else {
                    drugUsageJson.setDose_per_time(g_list.get(0));
                }
            } else {
                drugUsageJson.setDose_per_time(3);
            }

            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");

            float outputMin = shopInfo.getOutput_rate_min();
            float outputMax = shopInfo.getOutput_rate_max();

            // This is pills per dose. For example, 20 pills per gram at 3 g per dose gives 60
            // pills.
            int pillNum = pill_g_num * drugUsageJson.getDose_per_time();
            // This is grams taken per day. At 1 dose of 3 g it is 3.
            int perDay = drugUsageJson.getDoses_num()* drugUsageJson.getDose_per_time();

            // Without a known pill weight, the day range is shown as 0 to 0 rather than computed.
            if (pill_g_num == 0) {
                minuse = 0;
                maxuse = 0;
            } else {
                // Days = total herb weight × output rate ÷ grams per day, truncated. For example,
                // 300 g at rates 0.6 and 0.8 with 3 g a day gives 60 and 80 days.
                minuse =(int) (totalDrugWeight*outputMin/perDay);
                maxuse =(int) (totalDrugWeight*outputMax/perDay);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);

            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pillNum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }

            int showMin = minuse;
            int showMax = minuse;
            boolean checkUseDay = true;
            setAfter(showMin, showMax, checkUseDay, false);
        } else {
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);

            // This is cleared first, so a saved type id that no longer matches any entry leaves it
            // at 0 unless the fallback below sets it.
            pill_g_num = 0;

            List<PillTypeGNumListBean> pillTypeGNumList = shopInfo.getPill_type_g_num_list();
            //先清空total List
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();

            boolean showPillType = false;
            for (int i = 0; i < pillTypeGNumList.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pillTypeGNumList.get(i);

                //选中赋值
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                //是否需要显示
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    showPillType = true;
                }

            }

            //只有一个可显示类型且未选中时默认选中
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean item = mPillTypeList.get(0);
                pill_type_id = item.getId();
                pill_type_name = item.getName();
                pill_g_num = item.getG_num();

                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.notifyDataSetChanged();
            }
            if (showPillType) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if (pillTypeGNumList.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pillTypeGNumList.get(0).getG_num();
                }
            }

            // The saved count is restored as it was rather than recalculated.
            drugNum = drugUsageJson.getNumber();

            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");

            //计算总克数
            float totalDrugWeight = getTotalDrugWeight();

            // Same minimum-weight rule as for a new usage: a weight equal to the minimum passes.
            MinNumListBean minNum = shopInfo.getMin_num_list();
            if (totalDrugWeight < minNum.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                //根据计算的总克数，给用户提示下限
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNum.getWeight() + "g，当前重量" + totalDrugWeight + "g");

                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }

            float outputMin = shopInfo.getOutput_rate_min();
            float outputMax = shopInfo.getOutput_rate_max();

            int dosePerTime = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            //每次用量不在可选列表中时取第一个
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0 && !g_list.contains(dosePerTime)) {
                    drugUsageJson.setDose_per_time(g_list.get(0));
                }
            }

            int pillNum = pill_g_num * drugUsageJson.getDose_per_time();
            // The saved number of doses per day is used here, not reset to 1.
            int perDay = drugUsageJson.getDoses_num()* drugUsageJson.getDose_per_time();

            if (pill_g_num == 0) {
                minuse = 0;
                maxuse = 0;
            } else {
                minuse =(int) (totalDrugWeight*outputMin/perDay);
                maxuse =(int) (totalDrugWeight*outputMax/perDay);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);

            // Without per-dose settings, only the day range is shown.
            if (per_time_g_list == null || per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pillNum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }

            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");

            int showMin = minuse;
            int showMax = minuse;
            boolean checkUseDay = true;
            setAfter(showMin, showMax, checkUseDay, false);
        }
    }

    /**
     * Fills the usage panel for water-honey pills, whose dose is in grams. A non-null
     * drugUsageJson restores the saved usage. Null creates defaults, and both paths store the day
     * range in it.
     */
    private void operateShuiMiWan() {
        int         doseperTime;
        int         dosesNumm;
        //医嘱修改用法的，还原修改之前的数据
        if (drugUsageJson != null){
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            //隐藏几秋几次布局
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            // Reset so that a saved type id with no matching entry leaves pill_g_num at 0.
            pill_g_num=0;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);

            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();

            boolean hasShow=false;
            //因为水蜜丸要处理type的问题
            for (int i = 0;i<pill_type_g_num_list.size();i++){
                PillTypeGNumListBean typeGNumListBean = pill_type_g_num_list.get(i);
                // The position is an index into the full type list, while the adapter's data holds
                // only entries with show == 1.
                if (typeGNumListBean.getId()==pill_type_id){
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num=typeGNumListBean.getG_num();
                }
                if (typeGNumListBean.getShow()==1){
                    hasShow=true;
                    mPillTypeList.add(typeGNumListBean);
                }
            }
            pillTypeAdapter.notifyDataSetChanged();

            // With no visible type, pill_g_num comes from the first entry no matter which id
            // matched above. With no entries it is 0, which forces both day counts to 0.
            if (hasShow) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                //不显示水密丸的类型
                if (pill_type_g_num_list.size()==0){
                    pill_g_num=0;
                } else {
                    pill_g_num=pill_type_g_num_list.get(0).getG_num();
                }
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber()+"");
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();

            // The check is strict, so a weight equal to the minimum clears the warning.
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() +
                        "g，当前重量" + totalDrugWeight + "g");

            } else {
                    usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);

            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();
             doseperTime = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list!=null){
                //判断用药的数量是否在管理的数组里
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list!=null && g_list.size()>0){
                    // A saved dose that is no longer in the allowed gram list falls back to the
                    // first allowed value. An empty or null list keeps the saved dose.
                    if (!g_list.contains(doseperTime)){
                        drugUsageJson.setDose_per_time(g_list.get(0));

                    }
                }
            }
            // Pills per dose = pills per gram × grams per dose. For example 20 × 3 = 60. It is
            // only shown when show_g_num_txt is not 0.
            int number_g = pill_g_num*drugUsageJson.getDose_per_time();
            // Grams per day = doses per day × grams per dose. It is the divisor of the day range
            // below.
            dosesNumm = drugUsageJson.getDoses_num()*drugUsageJson.getDose_per_time();
            if (pill_g_num==0){
                minuse=0;
                maxuse=0;
            } else {
                // Days = yield rate × herb weight / grams per day, truncated by the int cast. With
                // 0.8 × 300 g / (1 × 3 g) this gives 80, and rate 1.0 gives 100. pill_g_num only
                // switches this off; it does not enter the formula.
                minuse=(int)(output_rate_min*totalDrugWeight/(float)dosesNumm);
                maxuse=(int)((output_rate_max*totalDrugWeight)/(float)dosesNumm);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            // When show_g_num_txt is 0, only the day range is shown, without the pill counts.
            if (per_time_g_list.getShow_g_num_txt()==0){
                usageLayoutThreeDec.setText("大约服用"+minuse+"天-"+maxuse+"天");
            } else {
                usageLayoutThreeDec.setText("1g约"+pill_g_num+"颗，每次约"+number_g+"颗，大约服用" + minuse+"天-"+maxuse + "天");
            }
            usageLayoutThreeDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
            usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"g");
            setAfter(minuse,minuse,true,false);

        } else {
            //从头开始算
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            //隐藏几秋几次布局
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();

               pill_type_id=drugUsageJson.getType_id();
            pill_type_name=drugUsageJson.getType_name();

            boolean hasShow=false;
            //因为水蜜丸要处理type的问题
            for (int i = 0;i<pill_type_g_num_list.size();i++){
                PillTypeGNumListBean typeGNumListBean = pill_type_g_num_list.get(i);
                if (typeGNumListBean.getShow()==1){
                    hasShow=true;
                    mPillTypeList.add(typeGNumListBean);

                }
            }

                // A new order has type id 0 and an empty name, so no type is preselected.
                pillTypeAdapter.setPostion(-1);
            pillTypeAdapter.notifyDataSetChanged();

            if (hasShow) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                //不显示水密丸的类型
               if (pill_type_g_num_list.size()==0){
                   pill_g_num=0;
               } else {
                   pill_g_num=pill_type_g_num_list.get(0).getG_num();
               }
            }

                                                                     setDrugNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber()+"");
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();

            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() +
                        "g，当前重量" + totalDrugWeight + "g");

            } else {
                    usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);

                                 DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
                                 List<Integer>  g_list = per_time_g_list.getG_list();
                                 // A new order starts at one dose per day.
                                 drugUsageJson.setDoses_num(1);
                               usageLayoutThreeDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
            if (g_list != null && g_list.size()>0) {
                // A new order defaults to 3 g per dose when allowed, otherwise to the first
                // allowed value. It falls back to 3 g when the list is empty or null.
                if (g_list.contains(3)){
                    drugUsageJson.setDose_per_time(3);
                } else {
                    drugUsageJson.setDose_per_time(g_list.get(0));
                }
            } else {
                drugUsageJson.setDose_per_time(3);
            }

            usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"g");

            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();
            int number_g = pill_g_num*drugUsageJson.getDose_per_time();
            dosesNumm = drugUsageJson.getDoses_num()*drugUsageJson.getDose_per_time();

            if (pill_g_num==0){
                minuse=0;
                maxuse=0;
            } else {
                minuse=(int)(output_rate_min*totalDrugWeight/(float)dosesNumm);
                maxuse=(int)((output_rate_max*totalDrugWeight)/(float)dosesNumm);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
                                    if (per_time_g_list.getShow_g_num_txt()==0){
                                        usageLayoutThreeDec.setText("大约服用"+minuse+"天-"+maxuse+"天");
                                    } else {
                                        usageLayoutThreeDec.setText("1g约"+pill_g_num+"颗，每次约"+number_g+"颗，大约服用" + minuse+"天-"+maxuse + "天");
                                    }
            setAfter(minuse,minuse,true,false);
        }
    }

    /**
     * Fills the usage panel for honey pills, whose dose is in pills. A non-null drugUsageJson
     * restores the saved usage. Null creates defaults and leaves the plan hidden until a
     * specification is set.
     */
    private void operateMiWan() {
         //上一次填写数据的使用
        if (drugUsageJson != null){
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.VISIBLE);
            usageLayoutrLayoutThree3Line.setVisibility(View.VISIBLE);
            //隐藏几秋几次布局
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            // The saved specification is the divisor for the pill count, so it must be restored
            // before the plan below is computed.
            pill_specification= drugUsageJson.getPill_specification(); //重量
            List<PillWeightListBean> pill_weight_list = shopInfo.getPill_weight_list();
            mPillWeightList.clear();
            if (pill_weight_list!=null){
                mPillWeightList.addAll(pill_weight_list);
            }
            pillWeightAdapter.setPostion(-1);
            pillWeightAdapter.notifyDataSetChanged();
            // Selects the weight entry equal to the saved specification and recalculates the
            // making fee. If several entries share that number, the last one keeps the selection.
            for (int i =0;i<mPillWeightList.size();i++){
              PillWeightListBean pillWeightListBean=  mPillWeightList.get(i);
              if (pillWeightListBean.getNum()==pill_specification){
                  pillWeightAdapter.setPostion(i);
                  pillWeightPos=i;
                  calculateMakeFee(shopInfo.getMake_price());
              }
            }

            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber()+"");
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();

            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() +
                        "g，当前重量" + totalDrugWeight + "g");

            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);

            usageLayoutThreeDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
            usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"颗");

                // A specification of 0 means no pill weight is picked yet. The plan row is hidden
                // and setAfter gets 1 and 1. The check also keeps 0 out of the integer divisions
                // below, which would throw ArithmeticException.
                if (pill_specification==0){
                    //不显示用药方案
                    usageLayoutThree5.setVisibility(View.GONE);
                    setAfter(1,1,true,false);
                } else {
                    float output_rate_min = shopInfo.getOutput_rate_min();
                    float output_rate_max = shopInfo.getOutput_rate_max();

                  //总计的量
                    int min_make_shang=(int)(output_rate_min*totalDrugWeight);
                    int max_make_shang=(int)(output_rate_max*totalDrugWeight);

                    //总颗数
                    int min_make_day = min_make_shang/pill_specification;
                    int max_make_day = max_make_shang/pill_specification;

                    double dosesNumm = drugUsageJson.getDoses_num()*drugUsageJson.getDose_per_time();
                    //服药天数 = 总颗数 / 每天颗数，向上取整
                    minuse=(int)Math.ceil(min_make_day/dosesNumm);
                    maxuse =(int) Math.ceil(max_make_day/dosesNumm);

                    drugUsageJson.setMin_time(minuse);
                    drugUsageJson.setMax_time(maxuse);
                    usageLayoutThreeDec.setText("出丸量约"+min_make_shang+"-"+max_make_shang+"g，大约"+min_make_day+"-"+max_make_day + "颗，大约服用" +
                            minuse+"天-"+maxuse+"天");
                    usageLayoutThree5.setVisibility(View.VISIBLE);

                    setAfter(minuse,minuse,true,false);
                }

        } else {
            //不需要处理医嘱
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.VISIBLE);
            usageLayoutrLayoutThree3Line.setVisibility(View.VISIBLE);
            //隐藏几秋几次布局
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
             // A new order has no specification, and the same 0 is written into the usage object.
             pill_specification= 0; //重量
            drugUsageJson.setPill_specification(pill_specification);
            List<PillWeightListBean> pill_weight_list = shopInfo.getPill_weight_list();
            mPillWeightList.clear();
            if (pill_weight_list!=null){
                mPillWeightList.addAll(pill_weight_list);
            }
            pillWeightAdapter.setPostion(-1);
            pillWeightAdapter.notifyDataSetChanged();

            setDrugNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber()+"");
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();

            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() +
                        "g，当前重量" + totalDrugWeight + "g");

            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
               // A new order starts at 3 pills per dose.
               drugUsageJson.setDose_per_time(3);//默认一顿3颗
            usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"颗");

            if (pill_specification==0){
                //不显示用药方案
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1,1,true,false);
            } else {
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();

                //总计的量
                int min_make_shang=(int)(output_rate_min*totalDrugWeight);
                int max_make_shang=(int)(output_rate_max*totalDrugWeight);

                //总颗数
                int min_make_day = min_make_shang/pill_specification;
                int max_make_day = max_make_shang/pill_specification;

                double dosesNumm = drugUsageJson.getDoses_num()*drugUsageJson.getDose_per_time();
                //服药天数 = 总颗数 / 每天颗数，向上取整
               minuse=(int)Math.ceil(min_make_day / dosesNumm);
               maxuse =(int) Math.ceil(max_make_day / dosesNumm);

                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);
                usageLayoutThreeDec.setText("出丸量约"+min_make_shang+"-"+max_make_shang+"g，大约"+min_make_day+"-"+max_make_day + "颗，大约服用" +
                        minuse+"天-"+maxuse+"天");
                usageLayoutThree5.setVisibility(View.VISIBLE);
                setAfter(minuse,minuse,true,false);
            }
        }
    }

    /**
     * Fills the second usage panel from drugUsageJson and shopInfo. When no usage exists yet, it
     * creates one with a dose count of 1 and shows only the packing prompt and the weight check.
     */
    private void operateKeLiJiGaofang() {

        if (drugUsageJson != null) {

            // A stored dose count of 0 is raised to 1 in the usage object itself, so the total
            // field never shows zero doses.
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);
                drugNum = 1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }

            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText("" + drugUsageJson.getNumber());

            // Packing type 0 means no packing has been chosen. Only the prompt and the
            // minimum-weight check are shown, and no yield estimate is made.
            if (drugUsageJson.getPacking_type() == 0) {
                usageLayoutTwo4.setVisibility(View.GONE);
                usageLayoutTwo5.setVisibility(View.GONE);
                usageLayoutTwo6.setVisibility(View.GONE);
                usagePackMethod.setText("请选择");

                float weightNoHelp = getTotalDrugWeightWithoutHelp();

                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                // The weight excludes helper drugs. Only a weight strictly below the shop minimum
                // shows the warning; an equal weight passes.
                if (weightNoHelp < min_num_list.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weightNoHelp + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }

            } else {

                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                // Picks the shop packaging whose id matches the saved packing_id. If several
                // entries share that id, the last one wins.
                for (int i = 0; i < packaging_list.size(); i++) {
                    if (packaging_list.get(i).getId() == drugUsageJson.getPacking_id()) {
                        packinglistSelect = packaging_list.get(i);
                    }
                }
                // If no id matches, the first packaging offered by the shop is used instead.
                if (packinglistSelect == null && packaging_list.size() > 0) {
                    packinglistSelect = packaging_list.get(0);
                }

                usageLayoutTwo5.setVisibility(View.VISIBLE);

                usagePackMethod.setText(drugUsageJson.getPacking_modes());

                if (mHelpDrugList.size() > 0) {
                    setDrugHelpTxt();
                }

                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutTwoEveryNum.setText("" + drugUsageJson.getPack_num());

                float weightNoHelp = getTotalDrugWeightWithoutHelp();
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                // Yield in grams is rounded up to a whole gram. For example, 300 g with rates 0.3
                // and 0.5 gives 90 and 150.
                int calcminmaxmin = (int) Math.ceil(weightNoHelp * output_rate_min);
                int calcminmaxmax = (int) Math.ceil(weightNoHelp * output_rate_max);

                int packNum = packinglistSelect.getNum();
                // A non-positive unit size is treated as 1, so the divisions below never divide by
                // zero.
                if (packNum <= 0) {
                    packNum = 1;
                }
                // The division is done in double so it is not truncated. A partial unit counts as
                // a whole one: 90 g / 10 per unit gives 9 units, and 150 g gives 15.
                int calcminmax_countMin = (int) Math.ceil(calcminmaxmin / (double) packNum);
                int calcminmax_countMax = (int) Math.ceil(calcminmaxmax / (double) packNum);

                String calcminmax_unit_name = packinglistSelect.getUnit();

                // Units taken per day are pack_num per dose times doses_num per day. For example,
                // 2 × 3 = 6.
                int calcminmaxday_min = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();

                weight_remark_tip = "";

                usageLayoutTwo4.setVisibility(View.VISIBLE);
                // Days are rounded up. With 9 to 15 units at 6 a day, this gives 2 to 3 days.
                int predict_pill_day_min = (int) Math.ceil(calcminmax_countMin / (double) calcminmaxday_min);
                int predict_pill_day_max = (int) Math.ceil(calcminmax_countMax / (double) calcminmaxday_min);

                usageLayoutTwoDec.setText("预计出" + calcminmax_countMin + calcminmax_unit_name + "-" + calcminmax_countMax + calcminmax_unit_name + ",预计可服用" + predict_pill_day_min + "天~" + predict_pill_day_max + "天");
                // The same estimate text is kept in predict_time_tip, apart from the view.
                predict_time_tip = "预计出" + calcminmax_countMin + calcminmax_unit_name + "-" + calcminmax_countMax + calcminmax_unit_name + ",预计可服用" + predict_pill_day_min + "天~" + predict_pill_day_max + "天";
                usageLayoutTwo6.setVisibility(View.VISIBLE);

                // Packing types 1, 2 and 3 set the per-dose unit label. Any other type leaves the
                // label as it was.
                if (drugUsageJson.getPacking_type() == 1) {
                    usageLayoutTwoEveryNumUnit.setText("包");
                } else if (drugUsageJson.getPacking_type() == 2) {
                    usageLayoutTwoEveryNumUnit.setText("片");
                } else if (drugUsageJson.getPacking_type() == 3) {
                    usageLayoutTwoEveryNumUnit.setText("g");
                }

                // The rates are shown as percentages, truncated toward zero rather than rounded.
                weight_remark_tip = "注：药材总重量为" + weightNoHelp + "克(出膏率占药材总重的" + (int) (output_rate_min * 100) + "%~" + (int) (output_rate_max * 100) + "%)";

                usageLayoutTwo4_1.setText(weight_remark_tip);

                float weightNoHelpWarn = getTotalDrugWeightWithoutHelp();
                MinNumListBean min_num_listwarn = shopInfo.getMin_num_list();
                if (weightNoHelpWarn < min_num_listwarn.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_listwarn.getWeight() + "g，当前重量" + weightNoHelpWarn + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            }

        } else {
            // With no saved usage, a fresh one starts at a dose count of 1. The yield rows stay
            // hidden until a packing is chosen.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);
            drugNum = 1;

            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText("" + drugUsageJson.getNumber());

            usageLayoutTwo4.setVisibility(View.GONE);
            usageLayoutTwo5.setVisibility(View.GONE);
            usageLayoutTwo6.setVisibility(View.GONE);
            usageLayoutTwoWarn.setVisibility(View.GONE);
            usagePackMethod.setText("请选择");
            float weightNoHelp = getTotalDrugWeightWithoutHelp();

            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (weightNoHelp < min_num_list.getWeight()) {
                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weightNoHelp + "g");
            } else {
                usageLayoutTwoWarn.setVisibility(View.GONE);
            }

        }

        setAfter(30, 6, false, false);
    }

    /**
     * Configures the usage panel for this form. The shop's hejian_fun flags decide which rows are
     * offered: 1 means the option is shown and editable. An option that is not offered is forced
     * to 1 in drugUsageJson, so it does not change the pack and day totals.
     */
    private void operateHeJianKeLi() {

        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.VISIBLE);

        MinNumListBean min_num_list = shopInfo.getMin_num_list();
        // Tells the user the shop's minimum dose count taken from min_num_list.
        usageExplain.setText("当前药库" + min_num_list.getNum() + "剂起做，出包数以药房实际制作为准");

        usageLayoutOne5.setVisibility(View.GONE);
        usageEverylayout.setVisibility(View.VISIBLE);

        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.GONE);
        // Special decoction settings are reset, because the make rows are hidden for this form.
        resetSpecialDecoction();

        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);

        DrugClassifyPharmacyBean.HejianFunBean hejian_fun = shopInfo.getHejian_fun();
        // The internal/external toggle row appears only when the shop's dosage_type is 1.
        if (hejian_fun.getDosage_type() == 1) {
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else {
            changeTxtLayout.setVisibility(View.GONE);
        }

        if (drugUsageJson != null) {

            if (hejian_fun.getDosage_type() == 1) {

                usageLayoutOne1.setVisibility(View.VISIBLE);

                // A saved dosage_type of 0 selects internal use; any other value selects external
                // use. The selected button gets white text on the highlighted drawable, and the
                // other is greyed.
                if (drugUsageJson.getDosage_type() == 0) {
                    usageIn.setTextColor(Color.parseColor("#ffffff"));
                    usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    usageOut.setTextColor(Color.parseColor("#cc333333"));
                    usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    usageEveryStr = "内服";
                    changeTxt.setText(usageEveryStr + usageMakeStr);
                } else {
                    usageIn.setTextColor(Color.parseColor("#cc333333"));
                    usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    usageOut.setTextColor(Color.parseColor("#ffffff"));
                    usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    usageEveryStr = "外用";
                    usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                    // External use also swaps the instruction hint and sets adviceDataType to 1.
                    adviceDataType = 1;
                    changeTxt.setText(usageEveryStr + usageMakeStr);

                }
            } else {
                usageLayoutOne1.setVisibility(View.GONE);
            }

            // For a saved usage, the decoction type is always reset to 0, and the drug list
            // adapter is told so its items match.
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText("" + drugUsageJson.getNumber());

            if (hejian_fun.getPack_num() == 1) {
                drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                usageEverylayout.setVisibility(View.VISIBLE);
            } else {
                usageEverylayout.setVisibility(View.GONE);
                // Without a configurable pack count, one pack per dose is assumed.
                drugUsageJson.setPack_num(1);
            }

            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            if (hejian_fun.getDoses_time_num() == 1) {
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
                usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            } else {
                usagePacktimeLayout.setVisibility(View.GONE);
                // Without a configurable per-time amount, one pack per time is assumed.
                drugUsageJson.setDoses_time_num(1);
            }

            // Totals are shown only when at least one pack option is configurable. Packs = doses ×
            // packs per dose. Days = packs / (times per day × packs per time), rounded up. For
            // example, 7 doses × 2 packs = 14; at 3 times a day, 1 pack each, that is 5 days.
            // setAfter then gets 8 and 5.
            if (hejian_fun.getPack_num() == 1 || hejian_fun.getDoses_time_num() == 1) {
                int totalPack = (drugUsageJson.getNumber() * drugUsageJson.getPack_num());
                int totalday = (int) Math.ceil(totalPack / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                usageLayoutOne5.setVisibility(View.VISIBLE);
                usageExplain2.setText("共计出" + totalPack + "包,预计可服用" + totalday + "天");
                setAfter(totalday + 3, totalday, true, false);

            } else {
                // Otherwise the day span falls back to the dose count, again with 3 added for the
                // first argument.
                int setafter = drugNum + 3;
                setAfter(setafter, drugNum, true, false);
            }

        } else {

            // For a new usage, the dose count comes from setDrugNumber, and the pack,
            // times-per-day and per-time values come from the default getters. These values then
            // pass through the same getUsage helpers as saved values.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            if (hejian_fun.getDosage_type() == 1) {
                usageLayoutOne1.setVisibility(View.VISIBLE);
                drugUsageJson.setDosage_type(0);
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageEveryStr = "内服";
                // The decoction type is reset here only when the toggle row is offered.
                drugUsageJson.setDecoction_type(0);
                mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
                usageMakeStr = "";
                changeTxt.setText(usageEveryStr + usageMakeStr);
            } else {
                usageLayoutOne1.setVisibility(View.GONE);
            }

            setDrugNumber();
            usageTotalnum.setText("" + drugUsageJson.getNumber());

            if (hejian_fun.getPack_num() == 1) {
                drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                usageEverylayout.setVisibility(View.VISIBLE);
            } else {
                usageEverylayout.setVisibility(View.GONE);
                drugUsageJson.setPack_num(1);
            }

            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            if (hejian_fun.getDoses_time_num() == 1) {
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
                usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            } else {
                usagePacktimeLayout.setVisibility(View.GONE);
                drugUsageJson.setDoses_time_num(1);
            }

            if (hejian_fun.getPack_num() == 1 || hejian_fun.getDoses_time_num() == 1) {
                int totalPack = (drugUsageJson.getNumber() * drugUsageJson.getPack_num());
                int totalday = (int) Math.ceil(totalPack / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                usageLayoutOne5.setVisibility(View.VISIBLE);
                usageExplain2.setText("共计出" + totalPack + "包,预计可服用" + totalday + "天");
                setAfter(totalday + 3, totalday, true, false);
            } else {
                int setafter = drugNum + 3;
                setAfter(setafter, drugNum, true, false);
            }

        }

    }

    /**
     * Sets up the usage panel from drugUsageJson. If it is null, a fresh one is created with
     * defaults. shopInfo and its make price must be non-null.
     */
    private void operateNongSuoTangJi() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);
        // usageLayoutOne5 is hidden here but shown again further down, so it ends up visible.
        usageLayoutOne5.setVisibility(View.GONE);
        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
        resetSpecialDecoction();
        usagePacktimeLayout.setVisibility(View.VISIBLE);
        usageEverylayout.setVisibility(View.VISIBLE);
        usageLayoutOne5.setVisibility(View.VISIBLE);
        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);
        if (drugUsageJson != null) {
            if (drugUsageJson.getDosage_type() == 0) {
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageEveryStr = "内服";
                changeTxt.setText("内服");
            } else {
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageEveryStr = "外用";
                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                // Only the external branch sets adviceDataType; the internal branch leaves its
                // current value.
                adviceDataType = 1; // 特殊类型
                changeTxt.setText(usageEveryStr);
            }

            // The decoction type is forced to 0 and passed to the adapter in the same step, so the
            // adapter and drugUsageJson agree.
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            // 包数
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            // 每天次数
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            // 一次几包
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));

            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            changeTxt.setText(usageEveryStr);
            if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                // The specification is chosen in this order: the one already set, then the
                // default, then the last entry of the shop packaging list. Failing all of these it
                // is stored as empty and shown as "无规格".
                if (TextUtils.isEmpty(getDefaulSpecification())) {
                    List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                    if (packaging_list != null && packaging_list.size() > 0) {
                        PackagingListBean packagingListBean = packaging_list.get(packaging_list.size() - 1);
                        drugUsageJson.setSpecification(packagingListBean.getName());
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    } else {
                        drugUsageJson.setSpecification("");
                        usageMakenum.setText("无规格");
                    }
                } else {
                    drugUsageJson.setSpecification(getDefaulSpecification());
                    usageMakenum.setText(drugUsageJson.getSpecification());
                }
            } else {
                usageMakenum.setText(drugUsageJson.getSpecification());
            }
            int pack_totalnum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            // pre_day is the number of days the packs last, rounded up. The 1.0 forces
            // floating-point division so the ceil isn't undone by integer division. Example: 7
            // doses × 2 packs = 14 packs; 3 times a day × 1 pack = 3 per day; 14 / 3 = 4.67, so 5
            // days. A zero daily count gives Infinity, which the int cast turns into
            // Integer.MAX_VALUE.
            int pre_day = (int) Math.ceil(pack_totalnum / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
            usageExplain2.setText("共计出" + pack_totalnum + "包,预计可服用" + pre_day + "天");
            setAfter(pre_day + 3, pre_day, true, false);
            DrugClassifyPharmacyBean.MakePriceBean drugClassifyPharmacyBean_make_price = shopInfo.getMake_price();
            if (drugClassifyPharmacyBean_make_price.getType() == 0) {
                // none
                usageLayoutOne4.setVisibility(View.GONE);
            } else {
                usageLayoutOne4.setVisibility(View.VISIBLE);
                // A condition below 0.001 counts as no threshold, so fee_1 always applies.
                // Otherwise a per-pack price below the condition uses fee_0, and an equal or
                // higher one uses fee_1.
                if (drugClassifyPharmacyBean_make_price.getCondition_money() < 0.001) {
                    usageExplain.setText("收代煎费" + drugClassifyPharmacyBean_make_price.getFee_1() + "元/剂");
                } else {
                    // every_drug_fee / pack_num is float division, so a fee of 12 over 2 packs
                    // gives 6 per pack. If pack_num is 0 the quotient is Infinity or NaN, the test
                    // is false, and fee_1 is shown.
                    if ((every_drug_fee / drugUsageJson.getPack_num()) < drugClassifyPharmacyBean_make_price
                            .getCondition_money()) {
                        usageExplain.setText("每包低于" + drugClassifyPharmacyBean_make_price.getCondition_money() + "元，收代煎费" +
                                drugClassifyPharmacyBean_make_price.getFee_0() + "元/剂");
                    } else {
                        usageExplain.setText("每包大于等于" + drugClassifyPharmacyBean_make_price.getCondition_money() + "元，收代煎费" +
                                drugClassifyPharmacyBean_make_price.getFee_1() + "元/剂");
                    }
                }

            }
        } else {
            // 用法说明为空，设置初始化数据
            drugUsageJson = new PrescriptionDetailDrugUsageJson();

            drugUsageJson.setDosage_type(0);
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
            changeTxt.setText(usageEveryStr);
            setDrugNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");

            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            if (TextUtils.isEmpty(getDefaulSpecification())) {
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                if (packaging_list != null && packaging_list.size() > 0) {
                    PackagingListBean packagingListBean = packaging_list.get(packaging_list.size() - 1);
                    drugUsageJson.setSpecification(packagingListBean.getName());
                    usageMakenum.setText(drugUsageJson.getSpecification());
                } else {
                    drugUsageJson.setSpecification("");
                    usageMakenum.setText("无规格");
                }
            } else {
                drugUsageJson.setSpecification(getDefaulSpecification());
                usageMakenum.setText(drugUsageJson.getSpecification());
            }
            int pack_totalnum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            int pre_day = (int) Math.ceil(pack_totalnum / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
            usageExplain2.setText("共计出" + pack_totalnum + "包,预计可服用" + pre_day + "天");
            setAfter(pre_day + 3, pre_day, true, false);
            DrugClassifyPharmacyBean.MakePriceBean drugClassifyPharmacyBean_make_price = shopInfo.getMake_price();
            if (drugClassifyPharmacyBean_make_price.getType() == 0) {
                // none
                usageLayoutOne4.setVisibility(View.GONE);
            } else {
                usageLayoutOne4.setVisibility(View.VISIBLE);
                if (drugClassifyPharmacyBean_make_price.getCondition_money() < 0.001) {
                    usageExplain.setText("收代煎费" + drugClassifyPharmacyBean_make_price.getFee_1() + "元/剂");
                } else {
                    if ((every_drug_fee / drugUsageJson.getPack_num()) < drugClassifyPharmacyBean_make_price
                            .getCondition_money()) {
                        usageExplain.setText("每包低于" + drugClassifyPharmacyBean_make_price.getCondition_money() + "元，收代煎费" +
                                drugClassifyPharmacyBean_make_price.getFee_0() + "元/剂");
                    } else {
                        usageExplain.setText("每包大于等于" + drugClassifyPharmacyBean_make_price.getCondition_money() + "元，收代煎费" +
                                drugClassifyPharmacyBean_make_price.getFee_1() + "元/剂");
                    }
                }

            }

        }
    }

    /**
     * Sets up the usage panel for this type. The count is never left at 0. It reads shopInfo's
     * output rates, pill list and minimum weight, all of which must be non-null.
     */
    private void operateGaoFangBangBangTang() {
        if (drugUsageJson != null) {

            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);//判断数据不能 == 0
                drugNum = 1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }
            usageLayoutfiveTotalnum.setText(drugUsageJson.getNumber() + "");
            // Uses the cached help drug list when it has entries, otherwise asks the presenter for
            // it. mHelpDrugList must be non-null.
            if (mHelpDrugList.size() > 0) {
                setDrugHelpTxt();
            } else {
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true);
            }
            usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");
            float total_drug_weight = getTotalDrugWeightWithoutHelp();
            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();
            float rootNum_min_result = output_rate_min * total_drug_weight;
            float rootNum_max_result = output_rate_max * total_drug_weight;
            //默认给一个值处理
            pill_g_num = 1;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            if (pill_type_g_num_list.size() > 0) {
                pill_g_num = pill_type_g_num_list.get(0).getG_num();
            }
            // Estimated root count is weight × output rate / grams per root, rounded up. Example:
            // 500 g at rates 0.6 and 0.8 gives 300 and 400 g; at 9 g per root that is 34 to 45
            // roots.
            int min_root_num = (int) Math.ceil(rootNum_min_result / pill_g_num);
            int max_root_num = (int) Math.ceil(rootNum_max_result / pill_g_num);
            String usageLayoutFrive2_1 = "预计可制作:" + min_root_num + "~" + max_root_num + "根(约" + pill_g_num + "g/根)";
            usageLayoutFive2_1.setText(usageLayoutFrive2_1);
            usageLayoutFive2.setVisibility(View.VISIBLE);
            double every_day_need_root_num = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num() * 1.0;
            // Days are roots divided by roots per day, rounded up. Example: 34 to 45 roots at 1
            // root twice a day gives 17 to 23 days. root_num × doses_num is multiplied as int
            // before widening. A zero product gives Integer.MAX_VALUE days.
            int pre_day_min = (int) Math.ceil(min_root_num / every_day_need_root_num);
            int pre_day_max = (int) Math.ceil(max_root_num / every_day_need_root_num);
            usageLayoutFiveDec.setText("预计可服用" + pre_day_min + "天~" + pre_day_max + "天");
            // Same text as the label above, kept for later use.
            predict_time_tip = "预计可服用" + pre_day_min + "天~" + pre_day_max + "天";
            usageLayoutFive4.setVisibility(View.VISIBLE);
            // Same value as total_drug_weight above.
            float total_weight = getTotalDrugWeightWithoutHelp();
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            // The check is strict less-than, so a weight equal to the minimum hides the warning.
            if (total_weight < minNumListBean.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + total_weight + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
            gaofangbbtPromptLayout.setVisibility(View.VISIBLE);
            operateGaofangbbtPrompt(minNumListBean);
        } else {
            // No usage yet. Count, doses per day and roots per dose all start at 1, so the day
            // estimate divides by 1.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);
            // Kept equal to the usage number, as in the other branch.
            drugNum = 1;
            usageLayoutfiveTotalnum.setText(drugUsageJson.getNumber() + "");
            if (mHelpDrugList.size() > 0) {
                setDrugHelpTxt();
            } else {
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true);
            }
            drugUsageJson.setDoses_num(1);
            drugUsageJson.setRoot_num(1);
            usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");
            //计算ui
            float total_drug_weight = getTotalDrugWeightWithoutHelp();
            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();
            float rootNum_min_result = output_rate_min * total_drug_weight;
            float rootNum_max_result = output_rate_max * total_drug_weight;
            //默认给一个值处理
            pill_g_num = 1;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            if (pill_type_g_num_list.size() > 0) {
                pill_g_num = pill_type_g_num_list.get(0).getG_num();
            }
            int min_root_num = (int) Math.ceil(rootNum_min_result / pill_g_num);
            int max_root_num = (int) Math.ceil(rootNum_max_result / pill_g_num);
            String usageLayoutFrive2_1 = "预计可制作:" + min_root_num + "~" + max_root_num + "根(约" + pill_g_num + "g/根)";
            usageLayoutFive2_1.setText(usageLayoutFrive2_1);
            usageLayoutFive2.setVisibility(View.VISIBLE);
            double every_day_need_root_num = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num() * 1.0;
            int pre_day_min = (int) Math.ceil(min_root_num / every_day_need_root_num);
            int pre_day_max = (int) Math.ceil(max_root_num / every_day_need_root_num);
            usageLayoutFiveDec.setText("预计可服用" + pre_day_min + "天~" + pre_day_max + "天");
            predict_time_tip = "预计可服用" + pre_day_min + "天~" + pre_day_max + "天";
            usageLayoutFive4.setVisibility(View.VISIBLE);
            float total_weight = getTotalDrugWeightWithoutHelp();
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            if (total_weight < minNumListBean.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + total_weight + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
            gaofangbbtPromptLayout.setVisibility(View.VISIBLE);
            operateGaofangbbtPrompt(minNumListBean);
        }
        // Runs after both branches with fixed arguments, not the day estimate used in
        // operateNongSuoTangJi.
        setAfter(30, 6, false, false);
    }

    private void operateGaofangbbtPrompt(MinNumListBean minNumListBean) {
        SDSpannableStringBuilder sb = new SDSpannableStringBuilder();

        {
            // Gray segments frame the highlighted terms, and the minimum weight comes from
            // minNumListBean.
            sb.appendSpan(CommonUtils.resultColorSpan("*膏方棒棒糖需整体制作，请按", Color.parseColor("#69242424")), "*膏方棒棒糖需整体制作，请按");
            sb.appendSpan(CommonUtils.resultColorSpan("总量", Color.parseColor("#A32125")), "总量");
            sb.appendSpan(CommonUtils.resultColorSpan("选克数，", Color.parseColor("#69242424")), "选克数，");
            sb.appendSpan(CommonUtils.resultColorSpan(minNumListBean.getWeight() + "g", Color.parseColor("#A32125")), minNumListBean.getWeight() + "g");
            sb.appendSpan(CommonUtils.resultColorSpan("起做", Color.parseColor("#69242424")), "起做");
        }
        gaofangbbtPromptTxt.setText(sb);

        {
            // A fresh builder keeps the first prompt's spans out of the second text.
            sb = new SDSpannableStringBuilder();
            sb.appendSpan(CommonUtils.resultColorSpan("*", Color.parseColor("#69242424")), "*");
            sb.appendSpan(CommonUtils.resultColorSpan("茎类、胶类材料", Color.parseColor("#A32125")), "茎类、胶类材料");
            sb.appendSpan(CommonUtils.resultColorSpan("越多，", Color.parseColor("#69242424")), "越多，");
            sb.appendSpan(CommonUtils.resultColorSpan("出膏量", Color.parseColor("#A32125")), "出膏量");
            sb.appendSpan(CommonUtils.resultColorSpan("与", Color.parseColor("#69242424")), "与");
            sb.appendSpan(CommonUtils.resultColorSpan("质量", Color.parseColor("#A32125")), "质量");
            sb.appendSpan(CommonUtils.resultColorSpan("越好", Color.parseColor("#69242424")), "越好");
        }
        gaofangbbtPromptTxt2.setText(sb);
    }

    private void operateCousultFee() {
        hide_consultation_fee = otherData.getHide_consultation_fee();
        // When consultation_fee_calc is not 1, both fees are zeroed, so the display shows free and
        // no discount.
        if (consultation_fee_calc == 1) {
            this.consultation_fee = otherData.getConsultation_fee();
            this.discount_fee = otherData.getDiscount_fee();
        } else {
            this.consultation_fee =0;
            this.discount_fee = 0;
        }
        //处理诊金
        if(consultation_fee==0){
            otherFeeDec.setText("免费");
        }else {
            if(doctor_rmb_to_score==1){
                // In points mode the fee is converted at doctor_score_rate and truncated. Example:
                // 9.9 at rate 10 shows 99 points.
                otherFeeDec.setText((int)(consultation_fee*doctor_score_rate)+"积分");
            }else {
                otherFeeDec.setText(consultation_fee+"元");
            }
        }
        // This must run after the fees above are set, because operateDiscount reads them.
        operateDiscount();
    }

    private void operateDiscount() {
        // A 0.001 threshold treats near-zero float fees as absent.
        if(consultation_fee>0.001F){
            //处理折扣
            if(discount_fee>0.001F){
                otherFeeDiscountDec.setVisibility(View.VISIBLE);
                if(doctor_rmb_to_score==1){
                    if(point>0){
                        otherFeeDiscountDec.setText("诊金-"+(int)(discount_fee*doctor_score_rate)+"积分,"+point+"积分抵扣"+getPointMoney(point)+"订单");
                    }else {
                        otherFeeDiscountDec.setText("诊金-"+(int)(discount_fee*doctor_score_rate)+"积分");
                    }

                }else {
                    if(point>0){
                        otherFeeDiscountDec.setText("诊金-"+discount_fee+"元,"+point+"积分抵扣"+getPointMoney(point)+"订单");
                    }else {
                        otherFeeDiscountDec.setText("诊金-"+discount_fee+"元");
                    }
                }
            }else {
                if(point>0){
                    otherFeeDiscountDec.setVisibility(View.VISIBLE);
                    otherFeeDiscountDec.setText(point+"积分抵扣"+getPointMoney(point)+"订单");
                }else {
                    otherFeeDiscountDec.setVisibility(View.GONE);
                }
            }
        }else {
            // With no fee, the line shows only the points deduction and is hidden when point is 0
            // or less.
            if(point>0){
                otherFeeDiscountDec.setVisibility(View.VISIBLE);
                otherFeeDiscountDec.setText(point+"积分抵扣"+getPointMoney(point)+"订单");
            }else {
                otherFeeDiscountDec.setVisibility(View.GONE);
            }
        }

    }

    private void operatePrescriptionVisiable() {
        // Type 1 highlights the second option. Any other value highlights the first.
        if (configData.getSee_prescript_type() == 1) {
            visiable2Txt.setTextColor(Color.parseColor("#ffffff"));
            visiable2Txt.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            visiable1Txt.setTextColor(Color.parseColor("#cc333333"));
            visiable1Txt.setBackgroundResource(R.drawable.bg_shape_graycopy);
        } else {
            visiable1Txt.setTextColor(Color.parseColor("#ffffff"));
            visiable1Txt.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            visiable2Txt.setTextColor(Color.parseColor("#cc333333"));
            visiable2Txt.setBackgroundResource(R.drawable.bg_shape_graycopy);
        }

        if(configData.getSee_prescript_type()==1){
            List<String> list = configData.getSee_prescript_list();
            // If the list is null or the index is past its end, the previous text is left as it
            // was.
            if(list!=null&&configData.getSee_prescript_index()<list.size()){
                showDecTxt.setText(list.get(configData.getSee_prescript_index()));
            }
        }else {
            showDecTxt.setText(configData.getSee_prescript_type_2_txt());
        }

    }

    /**
     * -1 matches no decoction type, so with no usage data self-provided drugs are never excluded
     * from totals.
     */
    private int getNowDecoction_type() {
        if (drugUsageJson != null) {
            return drugUsageJson.getDecoction_type();
        } else {
            return -1;
        }
    }

    /**
     * Values go through String.valueOf so BigDecimal gets the printed decimal rather than the
     * binary float expansion. Example: price 1.2 at 15 units gives exactly 18.0.
     */
    private BigDecimal calculateItemMoneyBd(PrescriptionDetailDrugJson item) {
        BigDecimal priceBd = new BigDecimal(String.valueOf(item.getPrice()));
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(item.getMedicine_num()));
        return priceBd.multiply(drugNumBd);
    }

    private BigDecimal calculateItemWeightBd(PrescriptionDetailDrugJson item) {
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(item.getMedicine_num()));
        if (!"克".equals(item.getUnit())) {
            BigDecimal grateBd = new BigDecimal(String.valueOf(item.getG_rate()));
            // Only non-gram units are converted, by g_rate, rounded half-up to 2 places. Example:
            // 3 units at rate 0.333 gives 0.999, stored as 1.00. A null unit counts as non-gram.
            drugNumBd = drugNumBd.multiply(grateBd).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return drugNumBd;
    }

    /**
     * 总重量
     */
    private float getTotalDrugWeight() {
        BigDecimal totalBd = BigDecimal.ZERO;
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(this.drugNum));
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            // Self-provided drugs are skipped only when classify 2 and decoction type 1 both hold.
            if (drug_classify_id == 2
                    && item.getIs_self_provide() == 1 && (getNowDecoction_type() == 1)) {
                //自备药不参与计算
            } else {
                totalBd = totalBd.add(calculateItemWeightBd(item));
            }
        }
        // For classify 3 and 10, every help drug adds to the weight. For 13, help drugs count only
        // when the pharmacy's output_with_help is 1.
        if (drug_classify_id == 3 || drug_classify_id == 10) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
                totalBd = totalBd.add(calculateItemWeightBd(item));
            }
        }
        if (drug_classify_id == 13 && shopInfo != null && shopInfo.getOutput_with_help() == 1) {//互助药计入总重
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
                totalBd = totalBd.add(calculateItemWeightBd(item));
            }
        }
        // The summed per-dose weight is scaled by drugNum and then rounded to 2 places.
        BigDecimal _totalBd = totalBd.multiply(drugNumBd).setScale(2, BigDecimal.ROUND_HALF_UP);
        return _totalBd.floatValue();
    }

    /**
     * 总重量(包含制作互助药物)
     */
    private float getTotalDrugWeightWithHelp() {
        BigDecimal totalBd = BigDecimal.ZERO;
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(this.drugNum));
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            if (drug_classify_id == 2
                    && item.getIs_self_provide() == 1 && (getNowDecoction_type() == 1)) {
                //自备药不参与计算
            } else {
                totalBd = totalBd.add(calculateItemWeightBd(item));
            }
        }
        // Here help drugs count only when make_price_with_help is 1, and this applies to classify
        // 13 regardless of pharmacy.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
                //计算入总重量
                if (item.getMake_price_with_help() == 1) {
                    totalBd = totalBd.add(calculateItemWeightBd(item));
                }
            }
        }
        // This product is returned without a scale step.
        BigDecimal _totalBd = totalBd.multiply(drugNumBd);
        return _totalBd.floatValue();
    }

    /**
     * 总重量（除去自备和互助药物）
     */
    private float getTotalDrugWeightWithoutHelp() {
        BigDecimal totalBd = BigDecimal.ZERO;
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(this.drugNum));
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            if (drug_classify_id == 2
                    && item.getIs_self_provide() == 1 && (getNowDecoction_type() == 1)) {
                //自备药不参与计算
            } else {
                totalBd = totalBd.add(calculateItemWeightBd(item));
            }
        }
        BigDecimal _totalBd = totalBd.multiply(drugNumBd).setScale(2, BigDecimal.ROUND_HALF_UP);
        return _totalBd.floatValue();
    }

    /**
     * 每包药材重量
     */
    private float getTotalEveryDrugWeight() {
        // This is the weight of one dose. It leaves out drugNum and help drugs.
        BigDecimal totalBd = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            if (drug_classify_id == 2
                    && item.getIs_self_provide() == 1 && (getNowDecoction_type() == 1)) {
                //自备药不参与计算
            } else {
                totalBd = totalBd.add(calculateItemWeightBd(item));
            }
        }
        totalBd = totalBd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return totalBd.floatValue();
    }

    /**
     * 实际结算药材金额
     */
    private float getRealTotalDrugMoney() {
        // Without usage data there is no dose count, so the amount is 0 even when drugs are
        // listed.
        if (this.drugUsageJson == null) {
            return 0;
        }

        BigDecimal totalBd = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            if (drug_classify_id == 2
                    && item.getIs_self_provide() == 1 && (getNowDecoction_type() == 1)) {
                //自备药不参与计算
            } else {
                totalBd = totalBd.add(calculateItemMoneyBd(item));
            }
        }

        // Help drugs add to the amount only when is_free is 0.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
                //非免费的互助药计入金额
                if (item.getIs_free() == 0) {
                    totalBd = totalBd.add(calculateItemMoneyBd(item));
                }
            }
        }

        // The per-dose total is rounded before it is multiplied by the dose count. Example: 12.345
        // becomes 12.35, and 7 doses give 86.45, not 86.415.
        totalBd = totalBd.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal dosageBd = new BigDecimal(String.valueOf(drugUsageJson.getNumber()));
        totalBd = totalBd.multiply(dosageBd);

        return totalBd.floatValue();
    }

    /**
     * 不含互助药钱的药材金额
     */
    private float getTotalDrugMoneyWithoutHelp() {
        if (this.drugUsageJson == null) {
            return 0;
        }
        BigDecimal totalBd = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            if (drug_classify_id == 2
                    && item.getIs_self_provide() == 1 && (getNowDecoction_type() == 1)) {
                //自备药不参与计算
            } else {
                totalBd = totalBd.add(calculateItemMoneyBd(item));
            }
        }

        totalBd = totalBd.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal dosageBd = new BigDecimal(String.valueOf(drugUsageJson.getNumber()));
        totalBd = totalBd.multiply(dosageBd);

        return totalBd.floatValue();
    }

    /**
     * This uses float division, so a zero rate gives Infinity or NaN instead of throwing. Example:
     * 100 points at rate 10 gives 10.0.
     */
    private float getPointMoney(int point) {
        return point / doctor_score_rate;
    }

    /**
     * The cast truncates toward zero. Example: 12.99 at rate 10 gives 129.9, which becomes 129.
     */
    private int getMaxPoint(float orderMoney) {
        return (int) (orderMoney * doctor_score_rate);
    }

    /**
     * Only these exact labels are recognised, and any other label yields 0. A null text throws.
     */
    private int getMinPack(String text) {
        int result = 0;
        if (text.equals("30包~40包")) {
            result = 30;
        } else if (text.equals("40包~50包")) {
            result = 40;
        } else if (text.equals("50包~60包")) {
            result = 50;
        } else if (text.equals("60包~70包")) {
            result = 60;
        } else if (text.equals("70包~80包")) {
            result = 70;
        } else if (text.equals("80包~90包")) {
            result = 80;
        } else if (text.equals("90包~100包")) {
            result = 90;
        } else if (text.equals("100包~110包")) {
            result = 100;
        } else if (text.equals("110包~120包")) {
            result = 110;
        } else if (text.equals("120包~130包")) {
            result = 120;
        } else if (text.equals("130包~140包")) {
            result = 130;
        } else if (text.equals("140包~150包")) {
            result = 140;
        }
        return result;
    }

    /**
     * This pairs with getMinPack: the same label gives the upper bound, and an unknown label gives
     * 0.
     */
    private int getMaxPack(String text) {
        int result = 0;
        if (text.equals("30包~40包")) {
            result = 40;
        } else if (text.equals("40包~50包")) {
            result = 50;
        } else if (text.equals("50包~60包")) {
            result = 60;
        } else if (text.equals("60包~70包")) {
            result = 70;
        } else if (text.equals("70包~80包")) {
            result = 80;
        } else if (text.equals("80包~90包")) {
            result = 90;
        } else if (text.equals("90包~100包")) {
            result = 100;
        } else if (text.equals("100包~110包")) {
            result = 110;
        } else if (text.equals("110包~120包")) {
            result = 120;
        } else if (text.equals("120包~130包")) {
            result = 130;
        } else if (text.equals("130包~140包")) {
            result = 140;
        } else if (text.equals("140包~150包")) {
            result = 150;
        }
        return result;
    }

    private boolean isHaveDrug(String drugs_name, String drugs_spec) {
        boolean found = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson bean = mDrugList.get(i);
            // A null spec is treated as "", so a null spec and an empty spec match each other.
            if (null == drugs_spec) {
                drugs_spec = "";
            }
            // This writes "" back onto the list item, changing the stored bean and not just the
            // comparison.
            if (null == bean.getSpec()) {
                bean.setSpec("");
            }

            if (drugs_name.equals(bean.getDrugs_name()) && drugs_spec.equals(bean.getSpec())) {
                found = true;
                break;
            }
        }

        // Help drugs are searched only for classify 3, 10 and 13. A match there returns at once.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson bean = mHelpDrugList.get(i);
                if (null == drugs_spec) {
                    drugs_spec = "";
                }
                if (null == bean.getSpec()) {
                    bean.setSpec("");
                }

                if (drugs_name.equals(bean.getDrugs_name()) && drugs_spec.equals(bean.getSpec())) {
                    return true;
                }
            }
        }

        return found;
    }

    private boolean isReplaceEqual(String name, String name_spec, String replace_name, String replace_name_spec) {
        // Null and empty specs compare as equal. A null name throws.
        if (TextUtils.isEmpty(name_spec)) {
            name_spec = "";
        }
        if (TextUtils.isEmpty(replace_name_spec)) {
            replace_name_spec = "";
        }
        if ((name.equals(replace_name)) && (name_spec.equals(replace_name_spec))) {
            return true;
        }
        return false;
    }

    private String isReplaceSame() {
        // Counts are reset first, so repeated calls do not accumulate.
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            selectDrugReplaceItemList.get(i).setSame_count(0);
        }

        replaceItemBeanMap.clear();
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean replaceBean = selectDrugReplaceItemList.get(i);
            // Drugs are grouped by name plus spec. The first occurrence stays in the map, and each
            // later duplicate raises its count, so a count of 1 means two entries.
            String key = "";
            if (TextUtils.isEmpty(replaceBean.getSpec())) {
                key = replaceBean.getDrugs_name();
            } else {
                key = replaceBean.getDrugs_name() + replaceBean.getSpec();
            }

            if (replaceItemBeanMap.containsKey(key)) {
                replaceBean = replaceItemBeanMap.get(key);
                replaceBean.setSame_count(replaceBean.getSame_count() + 1);
            } else {
                replaceItemBeanMap.put(key, replaceBean);
            }
        }

        String strDrugs = "";
        // The result lists names only, comma-joined, in HashMap order rather than list order. It
        // is empty when nothing repeats.
        for (DrugReplaceItemBean itemBean : replaceItemBeanMap.values()) {
            if (itemBean.getSame_count() > 0) {
                if (TextUtils.isEmpty(strDrugs)) {
                    strDrugs = itemBean.getDrugs_name();
                } else {
                    strDrugs = strDrugs + "," + itemBean.getDrugs_name();
                }

            }
        }

        return strDrugs;
    }

    /**
     * Applies the selected replacements for out-of-stock drugs to mDrugList, then requests a new
     * price. When a replacement already exists in the prescription, the doctor is asked first.
     */
    private void lackDrugsOperate() {
        // Reset on every call, before the popup is shown, so it holds even when the dialog is
        // cancelled.
        times = 1;

        String exist_drug_str = "";
        String helpDrugStr;

        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
            // getIndex() is a position in replaceList set by operateDefaultSelectLackList, so
            // replaceList must not be reordered or shortened between selection and this call.
            DrugReplaceBean drugLackBean = replaceList.get(drugReplaceItemBean.getIndex());

            for (int j = mDrugList.size() - 1; j >= 0; j--) {
                PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(j);
                if (isReplaceEqual(prescriptionDetailDrug.getDrugs_name(), prescriptionDetailDrug.getSpec(), drugLackBean.getDrugs_name(), drugLackBean.getSpec())) {
                    // The chosen replacement is already in the prescription. Its name, with
                    // "[spec]" when a spec is set, is collected for the prompt, once per matching
                    // entry.
                    if (isHaveDrug(drugReplaceItemBean.getDrugs_name(), drugReplaceItemBean.getSpec())) {
                        helpDrugStr = drugReplaceItemBean.getDrugs_name();
                        if (!TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                            helpDrugStr = helpDrugStr + "[" + drugReplaceItemBean.getSpec() + "]";
                        }

                        if (TextUtils.isEmpty(exist_drug_str)) {
                            exist_drug_str = helpDrugStr;
                        } else {
                            exist_drug_str = exist_drug_str + "," + helpDrugStr;
                        }
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(exist_drug_str)) {
            // Cancelling leaves mDrugList untouched and sends no price request. Confirming removes
            // each lacking entry whose replacement is already present and renames the others.
            CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "药材" + exist_drug_str + "已存在，是否忽略？", new CommonTwoPopup.CommonTwoListener() {
                @Override
                public void onConfirmClick() {
                    String drugJson = "";
                    for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                        DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                        DrugReplaceBean drugLackBean = replaceList.get(drugReplaceItemBean.getIndex());

                        for (int j = mDrugList.size() - 1; j >= 0; j--) {
                            PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(j);
                            if (isReplaceEqual(prescriptionDetailDrug.getDrugs_name(), prescriptionDetailDrug.getSpec(), drugLackBean.getDrugs_name(), drugLackBean.getSpec())) {
                                if (isHaveDrug(drugReplaceItemBean.getDrugs_name(), drugReplaceItemBean.getSpec())) {
                                    // Walking j backwards keeps the remaining indexes valid after
                                    // this removal; a forward loop would skip the entry that
                                    // shifts into slot j.
                                    mDrugList.remove(j);
                                } else {
                                    prescriptionDetailDrug.setDrugs_name(drugReplaceItemBean.getDrugs_name());

                                    if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                                        prescriptionDetailDrug.setSpec("");
                                    } else {
                                        prescriptionDetailDrug.setSpec(drugReplaceItemBean.getSpec());
                                    }
                                }
                            }
                        }
                    }

                    // Renaming can leave two entries with the same name and spec, so duplicates go
                    // before the upload list is built.
                    removeSameDrug();

                    // Only for classify ids 3, 10 and 13 are help drugs sent along with the main
                    // drugs; for other ids mHelpDrugList is left out of the price request.
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> serverDrugJsons = new ArrayList<>();
                        serverDrugJsons.addAll(mDrugList);
                        serverDrugJsons.addAll(mHelpDrugList);

                        if (serverDrugJsons.size() > 0) {
                            drugJson = getUploadDrugJson(serverDrugJsons);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            drugJson = getUploadDrugJson(mDrugList);
                        }
                    }

                    // With both lists empty drugJson is never built; otherwise the price request
                    // goes out only when isJsonEmpty rejects the built string.
                    if (!CommonUtils.isJsonEmpty(drugJson)) {
                        // change_special_api equal to 2 routes pricing to getDrugPrice_2; any
                        // other value uses getDrugPrice.
                        if (change_special_api == 2) {
                            mPresenter.getDrugPrice_2(drug_classify_id, drugJson, drug_shop_id, false);
                        } else {
                            mPresenter.getDrugPrice(drug_classify_id, drugJson, drug_shop_id, false);
                        }

                    }
                }

                @Override
                public void onCancelClick() {

                }
            });
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(commonTwoPopup)
                    .show();
        } else {
            // With no clash every matching entry is renamed in place; only name and spec change,
            // so quantity and other fields stay.
            for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                DrugReplaceBean drugLackBean = replaceList.get(drugReplaceItemBean.getIndex());

                for (int j = mDrugList.size() - 1; j >= 0; j--) {
                    PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(j);
                    if (isReplaceEqual(prescriptionDetailDrug.getDrugs_name(), prescriptionDetailDrug.getSpec(), drugLackBean.getDrugs_name(), drugLackBean.getSpec())) {
                        prescriptionDetailDrug.setDrugs_name(drugReplaceItemBean.getDrugs_name());

                        if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                            prescriptionDetailDrug.setSpec("");
                        } else {
                            prescriptionDetailDrug.setSpec(drugReplaceItemBean.getSpec());
                        }

                    }
                }
            }

            String drugJson = "";

            removeSameDrug();

            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                List<PrescriptionDetailDrugJson> serverDrugJsons = new ArrayList<>();
                serverDrugJsons.addAll(mDrugList);
                serverDrugJsons.addAll(mHelpDrugList);

                if (serverDrugJsons.size() > 0) {
                    drugJson = getUploadDrugJson(serverDrugJsons);
                }
            } else {
                if (mDrugList.size() > 0) {
                    drugJson = getUploadDrugJson(mDrugList);
                }
            }

            if (!CommonUtils.isJsonEmpty(drugJson)) {
                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, drugJson, drug_shop_id, false);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, drugJson, drug_shop_id, false);
                }
            }
        }
    }

    // Keeps only the first drug for each name + spec combination.
    private void removeSameDrug() {
        // The map is a reused field, so it is cleared before each pass.
        removeDrugMap.clear();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
            String drugKey;
            // An empty spec keys on the name alone; otherwise name and spec are joined with no
            // separator.
            if (TextUtils.isEmpty(prescriptionDetailDrugJson.getSpec())) {
                drugKey = prescriptionDetailDrugJson.getDrugs_name();
            } else {
                drugKey = prescriptionDetailDrugJson.getDrugs_name() + prescriptionDetailDrugJson.getSpec();
            }
            if (!removeDrugMap.containsKey(drugKey)) {
                removeDrugMap.put(drugKey, prescriptionDetailDrugJson);
            }

        }
        mDrugList.clear();
        // The rebuilt list follows HashMap iteration order, not the order the drugs were in, so
        // positions in mDrugList can change after every call.
        mDrugList.addAll(removeDrugMap.values());
    }

    private boolean isDrugLack() {
        boolean isDrugLackExist = false;

        for (int i = 0; i < mDrugList.size(); i++) {
            if (mDrugList.get(i).getIs_lack_stock() == 1) {
                isDrugLackExist = true;
                break;
            }
        }

        // Help drugs count only for classify ids 3, 10 and 13, the same rule the price upload
        // uses.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                if (mHelpDrugList.get(i).getIs_lack_stock() == 1) {
                    isDrugLackExist = true;
                    break;
                }
            }
        }

        return isDrugLackExist;
    }

    private String getDrugLackName() {
        String drug_lack_name = "";
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(i);
            if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                drug_lack_name = prescriptionDetailDrug.getDrugs_name();
                break;
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionDetailDrug = mHelpDrugList.get(i);
                if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                    // A lacking help drug overrides the name found in the main list; only one name
                    // is returned, and "" when none lack.
                    drug_lack_name = prescriptionDetailDrug.getDrugs_name();
                    break;
                }
            }
        }

        return drug_lack_name;
    }

    /**
     * Uses the same classify rule as isDrugLack, so the count is zero exactly when isDrugLack
     * returns false.
     */
    private int getDrugLackCount() {
        int num = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(i);
            if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                num++;
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionDetailDrug = mHelpDrugList.get(i);
                if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                    num++;
                }
            }
        }

        return num;
    }

    private boolean getHelpDrugEmpty() {
        boolean isEmpty = false;

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                // A quantity below 0.001 counts as zero, allowing for float rounding; only checked
                // for classify ids 3, 10 and 13.
                if (mHelpDrugList.get(i).getMedicine_num() < 0.001) {
                    isEmpty = true;
                    break;
                }
            }
        }

        return isEmpty;
    }

    // Sums all money items except the discount entries.
    private float getOrderMoney() {
        float total_money = 0;
        for (int i = 0; i < mMoneyList.size(); i++) {
            PrescriptionMoneyBean prescriptionMoneyBean = mMoneyList.get(i);
            float price = prescriptionMoneyBean.getMoney();

            // Discounts are recognised by exact display name; an entry with any other name, even a
            // slightly different spelling, is added to the total. mMoneyList starts null and must
            // be filled before this runs.
            if (prescriptionMoneyBean.getName().equals("优惠(诊金优惠/积分抵扣)") ||
                    prescriptionMoneyBean.getName().equals("患者优惠券") || prescriptionMoneyBean.getName().equals("辅料优惠")) {

            } else {
                total_money = total_money + price;
            }
        }

        return total_money;
    }

    /**
     * Returns the first pack type with this id, or null; shopInfo must be set.
     */
    private DrugClassifyPharmacyBean.PackTypeBean getPackTypeBean(int id) {
        DrugClassifyPharmacyBean.PackTypeBean packTypeBean = null;

        List<DrugClassifyPharmacyBean.PackTypeBean> list = shopInfo.getPack_type_json();
        for (int i = 0; i < list.size(); i++) {
            DrugClassifyPharmacyBean.PackTypeBean tempBean = list.get(i);
            if (tempBean.getId() == id) {
                packTypeBean = tempBean;
                break;
            }
        }

        return packTypeBean;
    }

    /**
     * Searches every pack type with packtype_id and returns the first entry with id, or null.
     */
    private DrugClassifyPharmacyBean.PackTypeJsonBean getPackTypeJsonBean(int packtype_id, int id) {
        List<DrugClassifyPharmacyBean.PackTypeBean> list = shopInfo.getPack_type_json();
        for (int i = 0; i < list.size(); i++) {
            DrugClassifyPharmacyBean.PackTypeBean tempBean = list.get(i);
            if (tempBean.getId() == packtype_id) {
                List<DrugClassifyPharmacyBean.PackTypeJsonBean> list1 = tempBean.getList();
                for (int j = 0; j < list1.size(); j++) {
                    DrugClassifyPharmacyBean.PackTypeJsonBean tempBean1 = list1.get(j);

                    if (tempBean1.getId() == id) {
                        return tempBean1;
                    }
                }
            }
        }

        return null;
    }

    /**
     * The same walk one level deeper, pack type, then entry, then specification; null when any
     * level has no match.
     */
    private DrugClassifyPharmacyBean.PackTypeJsonItemBean getPackTypeJsonItemBean(int packtype_id, int id, int specification_id) {
        List<DrugClassifyPharmacyBean.PackTypeBean> list = shopInfo.getPack_type_json();
        for (int i = 0; i < list.size(); i++) {
            DrugClassifyPharmacyBean.PackTypeBean tempBean = list.get(i);
            if (tempBean.getId() == packtype_id) {
                List<DrugClassifyPharmacyBean.PackTypeJsonBean> list1 = tempBean.getList();
                for (int j = 0; j < list1.size(); j++) {
                    DrugClassifyPharmacyBean.PackTypeJsonBean tempBean1 = list1.get(j);

                    if (tempBean1.getId() == id) {
                        List<DrugClassifyPharmacyBean.PackTypeJsonItemBean> list2 = tempBean1.getList();
                        for (int k = 0; k < list2.size(); k++) {
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean tempBean2 = list2.get(k);

                            if (tempBean2.getId() == specification_id) {
                                return tempBean2;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    private String getDrugLackJson() {
        String drugLackJson = "";

        List<PrescriptionDetailDrugJson> drugLackList = new ArrayList<>();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(i);
            // Side effect: every main drug, lacking or not, gets num copied from medicine_num;
            // help drugs are not touched.
            prescriptionDetailDrug.setNum(prescriptionDetailDrug.getMedicine_num());

            if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                // The frying method list is replaced on the clone, so the JSON carries an empty
                // list while the drug in mDrugList keeps its own.
                PrescriptionDetailDrugJson newPrescriptionDetailDrug = prescriptionDetailDrug.clone();
                newPrescriptionDetailDrug.setFrying_method_list(new ArrayList<>());
                drugLackList.add(newPrescriptionDetailDrug);
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionDetailDrug = mHelpDrugList.get(i);
                if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                    PrescriptionDetailDrugJson newPrescriptionDetailDrug = prescriptionDetailDrug.clone();
                    newPrescriptionDetailDrug.setFrying_method_list(new ArrayList<>());
                    drugLackList.add(newPrescriptionDetailDrug);
                }
            }
        }

        // Gson writes "[]" when nothing is lacking, so the result is never an empty string.
        drugLackJson = new Gson().toJson(drugLackList);

        return drugLackJson;
    }

    private int getCanReplaceDrugLackCount() {
        int num = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrug = mDrugList.get(i);

            if (prescriptionDetailDrug.getIs_lack_stock() == 1) {
                // This local list shadows the replaceList field. Only main-list drugs are counted;
                // help drugs are ignored even for classify ids 3, 10 and 13.
                List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replaceList = prescriptionDetailDrug.getReplace_drugs_list();
                if (replaceList != null && replaceList.size() > 0) {
                    num++;
                }
            }
        }

        return num;
    }

    private void setAfter(int prescription_after, int prescription_reviste_afterd, boolean isNeedUpdate_p, boolean isNeedUpdate_r) {
        consultSetDefault = prescription_after;
        // The defaults are captured on every call, capped at 30 days only when the matching update
        // flag is set.
        if (isNeedUpdate_p && prescription_after > 30) consultSetDefault = 30;

        visitSetDefault = prescription_reviste_afterd;
        if (isNeedUpdate_r && prescription_reviste_afterd > 30) visitSetDefault = 30;

        // While isAfterSet is true, after_str and the set values stay as they were.
        if (isAfterSet) {

        } else {
            after_str = "";

            // Without isConsultSet, consultSet keeps its earlier value and is still shown if
            // positive.
            if (isConsultSet) {
                consultSet = prescription_after;
                if (isNeedUpdate_p && consultSet > 30) consultSet = 30;
            }

            if (consultSet > 0) {
                after_str = consultSet + "天内可咨询";
            }

            if (isVisitSet) {
                visitSet = prescription_reviste_afterd;
                if (isNeedUpdate_r && visitSet > 30) visitSet = 30;
            }
            // Example: consult 45 with isConsultSet and isNeedUpdate_p, and visit 7 with
            // isVisitSet, give "30天内可咨询,7天后复诊提醒"; zero or negative values are left out.
            if (visitSet > 0) {
                if (TextUtils.isEmpty(after_str)) {
                    after_str = visitSet + "天后复诊提醒";
                } else {
                    after_str = after_str + "," + visitSet + "天后复诊提醒";
                }
            }
        }

    }

    private void changeAfter() {
        if (isAfterSet) {

        } else {
            // An empty text hides the view rather than showing a blank line.
            if (TextUtils.isEmpty(after_str)) {
                otherPrescriptionafterDec.setVisibility(View.GONE);
            } else {
                otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                otherPrescriptionafterDec.setText(after_str);
            }
        }
    }

    private boolean isHaveHelpDrug(String drugs_name) {
        boolean isExist = false;
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrug = mHelpDrugList.get(i);

            // Matches on name only, ignoring spec; drugs_name must not be null.
            if (drugs_name.equals(prescriptionDetailDrug.getDrugs_name())) {
                isExist = true;
                break;
            }
        }

        return isExist;
    }

    private void removeLackHelpDrug(String drugs_name) {
        for (int i = 0; i < mDrugRecyclerList.size(); i++) {
            // Only the first entry with this name is removed, matched by name alone.
            if (drugs_name.equals(mDrugRecyclerList.get(i).getDrugs_name())) {
                mDrugRecyclerList.remove(i);
                break;
            }
        }
    }

    // Drops frying methods that match an unclicked entry of the drug's method list.
    private void operateFryingMethod(PrescriptionDetailDrugJson tempDrug) {
        List<String> strings = tempDrug.getFryingMethod();

        if (strings != null && strings.size() > 0) {
            // Must be non-null whenever strings is non-empty.
            List<DecoctionTypeListBean> decoctionTypeListBeans = tempDrug.getFrying_method_list();

            // Walking backwards lets strings.remove(i) run without shifting entries still to be
            // checked.
            for (int i = strings.size() - 1; i >= 0; i--) {
                boolean isExist = false;
                for (int j = 0; j < decoctionTypeListBeans.size(); j++) {
                    DecoctionTypeListBean decoctionTypeListBean = decoctionTypeListBeans.get(j);

                    if (decoctionTypeListBean.getClick() == 0) {
                        if (strings.get(i).equals(decoctionTypeListBean.getName())) {
                            isExist = true;
                        }
                    }
                }

                if (isExist) {
                    strings.remove(i);
                }
            }
        }

        // A null or empty list is written back as it was.
        tempDrug.setFryingMethod(strings);
    }

    // Adds drugs that have replacements first, then those without any.
    private void operateLackList(List<DrugReplaceBean> drugReplaceBeans) {
        // Entries are appended and never cleared here, so a second call duplicates them; their
        // positions become the indexes stored by operateDefaultSelectLackList.
        for (int i = 0; i < drugReplaceBeans.size(); i++) {
            DrugReplaceBean drugReplaceBean = drugReplaceBeans.get(i);
            List<DrugReplaceItemBean> drugReplaceItemBeans = drugReplaceBean.getList();
            if (drugReplaceItemBeans != null && drugReplaceItemBeans.size() > 0) {
                replaceList.add(drugReplaceBean);
            }
        }

        for (int i = 0; i < drugReplaceBeans.size(); i++) {
            DrugReplaceBean drugReplaceBean = drugReplaceBeans.get(i);
            List<DrugReplaceItemBean> drugReplaceItemBeans = drugReplaceBean.getList();
            if (drugReplaceItemBeans == null || drugReplaceItemBeans.size() == 0) {
                replaceList.add(drugReplaceBean);
            }
        }

    }

    /**
     * selectDrugReplaceItemList must exist before this runs; items are appended, not replaced.
     */
    private void operateDefaultSelectLackList() {
        for (int i = 0; i < replaceList.size(); i++) {
            DrugReplaceBean drugReplaceBean = replaceList.get(i);
            List<DrugReplaceItemBean> drugReplaceItemBeans = drugReplaceBean.getList();
            if (drugReplaceItemBeans != null && drugReplaceItemBeans.size() > 0) {
                // The first replacement is the default choice, and its index records the position
                // in replaceList that lackDrugsOperate reads back. Drugs without replacements get
                // no selection.
                DrugReplaceItemBean drugReplaceItemBean = drugReplaceItemBeans.get(0);
                drugReplaceItemBean.setSelect(1);
                drugReplaceItemBean.setIndex(i);
                selectDrugReplaceItemList.add(drugReplaceItemBean);
            }
        }
    }

    private void setDrugNumber() {
        if (shopInfo != null) {
            DrugClassifyPharmacyBean.DefaultUsageBean defaultUsageBean = shopInfo.getDefault_usage();
            if (defaultUsageBean != null) {
                drugUsageJson.setNumber(defaultUsageBean.getNumber());
                drugNum = defaultUsageBean.getNumber();
            } else {
                // Without shop info or a default usage the number falls back to 7. drugNum always
                // mirrors the value set on drugUsageJson, which must be non-null.
                drugUsageJson.setNumber(7);
                drugNum = 7;
            }
        } else {
            drugUsageJson.setNumber(7);
            drugNum = 7;
        }
    }

    // Strips a trailing ".0..." from the number's text.
    private String operateDecimal(float decimal) {
        String text = "" + decimal;
        // Example: 12.0f gives "12" and 12.5f stays "12.5"; exponent text such as "1.0E10" is left
        // as is, since it does not end in zeros after the point.
        String result = text.replaceAll("\\.0*$", "");

        return result;
    }

    /**
     * Scroll offset is the target's screen Y minus the scroll view's screen Y. For example, a
     * label at 900 and a view top at 200 scroll down 700; a negative value scrolls up.
     */
    private void topScroll() {
        int[] vLocation = new int[2];
        patientInfoLabel.getLocationOnScreen(vLocation);
        int[] svLocation = new int[2];

        nestedScrollView.getLocationOnScreen(svLocation);
        int as = svLocation[1];
        int os = vLocation[1];
        int positionY = os - as;
        nestedScrollView.fling(positionY);
        nestedScrollView.smoothScrollBy(0, positionY);

    }

    /**
     * Always scrolls to patientInfoLabel. The label argument is only recoloured, and either
     * argument may be null.
     */
    private void infoScroll(TextView label, EditText editText) {
        int[] vLocation = new int[2];
        patientInfoLabel.getLocationOnScreen(vLocation);
        int[] svLocation = new int[2];

        nestedScrollView.getLocationOnScreen(svLocation);
        int as = svLocation[1];
        int os = vLocation[1];
        int positionY = os - as;
        nestedScrollView.fling(positionY);
        nestedScrollView.smoothScrollBy(0, positionY);

        if (label != null) {
            label.setTextColor(Color.parseColor("#a32125"));
        }
        if (editText != null) {
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
        }

    }

    private void drugsScroll() {
        int[] dvLocation = new int[2];
        drugsLayoutLabel.getLocationOnScreen(dvLocation);
        int[] dsvLocation = new int[2];
        nestedScrollView.getLocationOnScreen(dsvLocation);
        int das = dsvLocation[1];
        int dds = dvLocation[1];
        int dpositionY = dds - das;
        nestedScrollView.fling(dpositionY);
        nestedScrollView.smoothScrollBy(0, dpositionY);
    }

    /**
     * For classify ids other than 3, 10 and 13 the location stays {0, 0}, so the offset is minus
     * the scroll view's top and the view scrolls up.
     */
    private void drugsHelpScroll() {

        int[] dhvLocation = new int[2];
        if (drug_classify_id == 3 || drug_classify_id == 10) {
            layouttwoRecycler.getLocationOnScreen(dhvLocation);
        }

        if (drug_classify_id == 13) {
            layoutfiveRecycler.getLocationOnScreen(dhvLocation);
        }
        int[] dhsvLocation = new int[2];
        nestedScrollView.getLocationOnScreen(dhsvLocation);
        int dhas = dhsvLocation[1];
        int dhds = dhvLocation[1];
        int dhpositionY = dhds - dhas;
        nestedScrollView.fling(dhpositionY);
        nestedScrollView.smoothScrollBy(0, dhpositionY);

    }

    /**
     * Scrolls to the usage section, marks the label in red and moves the cursor to the end of the
     * field. Both arguments may be null.
     */
    private void UsageScroll(TextView label, EditText editText) {
        int[] vLocation = new int[2];
        usageLayoutLabel.getLocationOnScreen(vLocation);
        int[] svLocation = new int[2];

        nestedScrollView.getLocationOnScreen(svLocation);
        int as = svLocation[1];
        int os = vLocation[1];
        int positionY = os - as;
        nestedScrollView.fling(positionY);
        nestedScrollView.smoothScrollBy(0, positionY);

        if (label != null) {
            label.setTextColor(Color.parseColor("#a32125"));
        }
        if (editText != null) {
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
        }

    }

    private void UsageEd6Scroll(TextView label, EditText editText) {
        int[] vLocation = new int[2];
        usageEd6Ll.getLocationOnScreen(vLocation);
        int[] svLocation = new int[2];

        nestedScrollView.getLocationOnScreen(svLocation);
        int as = svLocation[1];
        int os = vLocation[1];
        int positionY = os - as;
        nestedScrollView.fling(positionY);
        nestedScrollView.smoothScrollBy(0, positionY);

        if (label != null) {
            label.setTextColor(Color.parseColor("#a32125"));
        }
        if (editText != null) {
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
        }

    }

    /**
     * Always scrolls to the usage section. Classify ids 3, 10 and 13, and any id not listed, get
     * no focused field.
     */
    private void drugnumRequestFocus() {
        int[] vLocation = new int[2];
        usageLayoutLabel.getLocationOnScreen(vLocation);
        int[] svLocation = new int[2];

        nestedScrollView.getLocationOnScreen(svLocation);
        int as = svLocation[1];
        int os = vLocation[1];
        int positionY = os - as;
        nestedScrollView.fling(positionY);
        nestedScrollView.smoothScrollBy(0, positionY);
        if (drug_classify_id == 1) {
            usageTotalnum.requestFocus();
            usageTotalnum.setSelection(usageTotalnum.getText().toString().length());
        } else if (drug_classify_id == 2) {
            usageTotalnum.requestFocus();
            usageTotalnum.setSelection(usageTotalnum.getText().toString().length());
        } else if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {

        } else if (drug_classify_id == 4) {
            usageLayoutfourTotalnum.requestFocus();
            usageLayoutfourTotalnum.setSelection(usageLayoutfourTotalnum.getText().toString().length());
        } else if (drug_classify_id == 5) {
            usageLayoutthreeTotalnum.requestFocus();
            usageLayoutthreeTotalnum.setSelection(usageLayoutthreeTotalnum.getText().toString().length());
        } else if (drug_classify_id == 6) {
            usageLayoutthreeTotalnum.requestFocus();
            usageLayoutthreeTotalnum.setSelection(usageLayoutthreeTotalnum.getText().toString().length());
        } else if (drug_classify_id == 7) {
            usageLayoutthreeTotalnum.requestFocus();
            usageLayoutthreeTotalnum.setSelection(usageLayoutthreeTotalnum.getText().toString().length());
        } else if (drug_classify_id == 8) {
            usageLayoutthreeTotalnum.requestFocus();
            usageLayoutthreeTotalnum.setSelection(usageLayoutthreeTotalnum.getText().toString().length());
        } else if (drug_classify_id == 11) {
            usageTotalnum.requestFocus();
            usageTotalnum.setSelection(usageTotalnum.getText().toString().length());
        } else if (drug_classify_id == 12) {
            usageTotalnum.requestFocus();
            usageTotalnum.setSelection(usageTotalnum.getText().toString().length());
        }

    }

    /**
     * Sets num on each caller's item before cloning, so the list passed in is changed as well as
     * the upload copy. The frying method list is emptied on the clone only, so it is left out of
     * the JSON.
     */
    private String getUploadDrugJson(List<PrescriptionDetailDrugJson> drugList) {
        List<PrescriptionDetailDrugJson> uploadDrugList = new ArrayList<>();
        for (int i = 0; i < drugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = drugList.get(i);
            drugJson.setNum(drugJson.getMedicine_num());
            PrescriptionDetailDrugJson uploadJson = drugJson.clone();
            uploadJson.setFrying_method_list(new ArrayList<>());
            uploadDrugList.add(uploadJson);
        }
        Gson gson = new Gson();
        return gson.toJson(uploadDrugList);
    }

    /**
     * The *_2 defaults fall back to 1 when the shop has no default usage; the others fall back to
     * 0, or "" for the specification. shopInfo must be non-null here.
     */
    private int getDefaultDoses_num_2() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        if (default_usage != null) {
            return default_usage.getDoses_num_2();
        }
        return 1;
    }

    private int getDefaultPack_num_2() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        if (default_usage != null) {
            return default_usage.getPack_num_2();
        }
        return 1;
    }

    private int getDefaultPack_num() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        if (default_usage != null) {
            return default_usage.getPack_num();
        }
        return 0;
    }

    private int getDefaultDoses_num() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        if (default_usage != null) {
            return default_usage.getDoses_num();
        }
        return 0;
    }

    private int getDefaulDose_per_time() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        if (default_usage != null) {
            return default_usage.getDose_per_time();
        }
        return 0;
    }

    private String getDefaulSpecification() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        if (default_usage != null) {
            return default_usage.getSpecification();
        }
        return "";
    }

    /**
     * Clamps to [1 + pack_num_min, 1 + pack_num_max]; with min 0 and max 9 the range is 1..10. The
     * upper bound is applied last, so max wins if min > max.
     */
    private int getUsagePack_num(int pack_num) {

        int pack_num_min = shopInfo.getPack_num_min();
        int pack_num_max = shopInfo.getPack_num_max();

        if (pack_num < 1 + pack_num_min) {
            pack_num = 1 + pack_num_min;
        }
        if (pack_num > 1 + pack_num_max) {
            pack_num = 1 + pack_num_max;
        }
        return pack_num;
    }

    /**
     * Clamps to [1, pack_day_times]. If pack_day_times is below 1, the result is pack_day_times
     * itself, because the upper check runs last.
     */
    private int getUsageDoses_num(int num) {
        int pack_day_times = shopInfo.getPack_day_times();
        if (num < 1) {
            num = 1;
        }
        if (num > pack_day_times) {
            num = pack_day_times;
        }
        return num;
    }

    /**
     * Same clamp with pack_day_times_bags as the upper bound.
     */
    private int getUsageDoses_time_num(int num) {
        int pack_day_times_bags = shopInfo.getPack_day_times_bags();
        if (num < 1) {
            num = 1;
        }
        if (num > pack_day_times_bags) {
            num = pack_day_times_bags;
        }
        return num;
    }

    /**
     * Amounts are always rebuilt from original_medicine_num, so calling this again or switching
     * input method never compounds a conversion. A value under 0.001 counts as unset and is filled
     * once from the current medicine_num. Needs a non-null shopInfo.
     */
    private void operateStandardDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            if (drugJson.getOriginal_medicine_num() < 0.001F) {
                drugJson.setOriginal_medicine_num(drugJson.getMedicine_num());
            }
            float original_medicine_num = drugJson.getOriginal_medicine_num();
            boolean is_standard = false;
            // Converts only when the shop allows it, input method 1 is chosen and geq is above
            // 0.001. Otherwise the original amount is used unchanged.
            if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                is_standard = true;
            }
            if (is_standard) {
                float geq = drugJson.getGeq();
                if (geq > 0.001F) {
                    drugJson.setMedicine_num(operateCalculateNum(original_medicine_num, geq));
                } else {
                    drugJson.setMedicine_num(original_medicine_num);
                }
            } else {
                drugJson.setMedicine_num(original_medicine_num);
            }
        }

        // Helper drugs are never converted; they always get their original amount back.
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mHelpDrugList.get(i);
            if (drugJson.getOriginal_medicine_num() < 0.001F) {
                drugJson.setOriginal_medicine_num(drugJson.getMedicine_num());
            }
            float original_medicine_num = drugJson.getOriginal_medicine_num();
            drugJson.setMedicine_num(original_medicine_num);
        }

        for (int i = 0; i < mDrugRecyclerList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugRecyclerList.get(i);
            if (drugJson.getOriginal_medicine_num() < 0.001F) {
                drugJson.setOriginal_medicine_num(drugJson.getMedicine_num());
            }
            float original_medicine_num = drugJson.getOriginal_medicine_num();
            boolean is_standard = false;
            if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                is_standard = true;
            }
            if (is_standard) {
                float geq = drugJson.getGeq();
                if (geq > 0.001F) {
                    drugJson.setMedicine_num(operateCalculateNum(original_medicine_num, geq));
                } else {
                    drugJson.setMedicine_num(original_medicine_num);
                }
            } else {
                drugJson.setMedicine_num(original_medicine_num);
            }
        }

    }

    /**
     * Only mDrugList is capped. A positive g_max replaces a larger original amount, so later
     * rebuilds start from the capped value. Unlike the standard path, ingredient items
     * (is_ingredient != 0) are not converted here.
     */
    private void operatG_MaxDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            if (drugJson.getG_max() > 0.001) {
                if (drugJson.getOriginal_medicine_num() > drugJson.getG_max()) {
                    times = 1;
                    drugJson.setOriginal_medicine_num(drugJson.getG_max());
                    boolean is_standard = false;
                    if (shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                        is_standard = true;
                    }
                    if (is_standard && drugJson.getIs_ingredient() == 0) {
                        float geq = drugJson.getGeq();
                        if (geq > 0.001F) {
                            drugJson.setMedicine_num(operateCalculateNum(drugJson.getG_max(), geq));
                        } else {
                            drugJson.setMedicine_num(drugJson.getG_max());
                        }
                    } else {
                        drugJson.setMedicine_num(drugJson.getG_max());
                    }
                }
            }
        }
    }

    //数字处理
    private float operateCalculateNum(float num, float geq) {
        DecimalFormat df = new DecimalFormat("0.0");
        if (num > 15) {
            int ceil1 = (int) Math.ceil(num * geq);
            // ceil1 * 10 is an int and the division is integer division, so this yields ceil1
            // again.
            float round = (float) Math.round(ceil1 * 10) / 10;
            return round;
        } else {
            return (float) (Math.ceil((num * geq) * 10) / 10);
        }

    }

    /**
     * Selection state comes from whether drugUsageJson already holds a special decoction title, so
     * drugUsageJson must be non-null when the shop offers one.
     */
    private void showSpecialDecoction() {
        if (shopInfo != null && shopInfo.getSpecial_decoction() != null && !TextUtils.isEmpty(shopInfo.getSpecial_decoction().getTitle())) {
            usageSpecifyName.setVisibility(View.VISIBLE);
            usageSpecifyName.setText(shopInfo.getSpecial_decoction().getTitle());
            if (TextUtils.isEmpty(drugUsageJson.getSpecial_decoction_title())) {
                usageSpecifyName.setTextColor(Color.parseColor("#cc333333"));
                usageSpecifyName.setBackgroundResource(R.drawable.bg_shape_graycopy);
                isUsageSpecif = false;
            } else {
                usageSpecifyName.setTextColor(Color.parseColor("#ffffff"));
                usageSpecifyName.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                isUsageSpecif = true;
            }
        } else {
            resetSpecialDecoction();
        }
    }

    /**
     * Hiding the option also clears the title and fee stored on drugUsageJson.
     */
    private void resetSpecialDecoction() {
        usageSpecifyName.setVisibility(View.GONE);
        isUsageSpecif = false;
        setSpecialDecoction();
    }

    /**
     * Title and fee are kept only for classify 2, dosage type 0, a shop that offers the special
     * decoction, and an active selection. Every other case stores "" and 0. Does nothing while
     * drugUsageJson is null.
     */
    private void setSpecialDecoction() {
        if (drugUsageJson != null) {
            if (drug_classify_id == 2 && drugUsageJson.getDosage_type() == 0) {
                if (shopInfo != null && shopInfo.getSpecial_decoction() != null && !TextUtils.isEmpty(shopInfo.getSpecial_decoction().getTitle()) && isUsageSpecif) {
                    drugUsageJson.setSpecial_decoction_title(shopInfo.getSpecial_decoction().getTitle());
                    drugUsageJson.setSpecial_decoction_fee(shopInfo.getSpecial_decoction().getFee());
                } else {
                    drugUsageJson.setSpecial_decoction_title("");
                    drugUsageJson.setSpecial_decoction_fee(0);
                }
            } else {
                drugUsageJson.setSpecial_decoction_title("");
                drugUsageJson.setSpecial_decoction_fee(0);
            }
        }
    }

    /**
     * Returns "" for classify ids not listed, and for 3 or 10 when packing_type is 0. Needs a
     * non-null drugUsageJson.
     */
    private String getUsageStr() {
        String string = "";
        if (drug_classify_id == 1) {
            if (drugUsageJson.getDosage_type() == 0) {
                //内服
                string = "内服" + "," + "一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            } else {
                //外用
                string = "外用" + "," + "一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            }
        } else if (drug_classify_id == 2) {

            if (drugUsageJson.getDecoction_type() == 0) {
                if (drugUsageJson.getDosage_type() == 0) {
                    //内服
                    string = "内服" + "," + "一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
                } else {
                    //外用
                    string = "外用" + "," + "一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
                }
            } else {

                // Decoction types other than 0 leave out the per-time amount.
                if (drugUsageJson.getDosage_type() == 0) {
                    //内服
                    string = "内服" + "," + "一天" + drugUsageJson.getDoses_num() + "次";
                } else {
                    //外用
                    string = "外用" + "," + "一天" + drugUsageJson.getDoses_num() + "次";
                }
            }

        } else if (drug_classify_id == 3 || drug_classify_id == 10) {
            if (drugUsageJson.getPacking_type() != 0) {

                // A packing type other than 1, 2 or 3 leaves the amount without a unit.
                String s = "";

                if (drugUsageJson.getPacking_type() == 1) {
                    //包
                    s = "包";

                } else if (drugUsageJson.getPacking_type() == 2) {
                    //片
                    s = "片";

                } else if (drugUsageJson.getPacking_type() == 3) {
                    //g
                    s = "g";

                }

                string = "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getPack_num() + s;

            }

        } else if (drug_classify_id == 4) {

            string = drugUsageJson.getPulvis_type() + "," + "一天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 5) {
            string = "每天" + drugUsageJson.getDoses_num() + "次" + "，每次" + drugUsageJson.getDose_per_time() + "g";

        } else if (drug_classify_id == 6) {
            string = "每天" + drugUsageJson.getDoses_num() + "次" + "，每次" + drugUsageJson.getDose_per_time() + "g";

        } else if (drug_classify_id == 7) {
            string = "每天" + drugUsageJson.getDoses_num() + "次" + "，每次" + drugUsageJson.getDose_per_time() + "g";

        } else if (drug_classify_id == 8) {
            string = "每天" + drugUsageJson.getDoses_num() + "次" + "，每次" + drugUsageJson.getDose_per_time() + "颗";

        } else if (drug_classify_id == 11) {
            string = "一天" + drugUsageJson.getDoses_num() + "次。";

        } else if (drug_classify_id == 12) {
            if (drugUsageJson.getDosage_type() == 0) {
                //内服
                string = "内服" + "," + "一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            } else {
                //外用
                string = "外用" + "," + "一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            }
        } else if (drug_classify_id == 13) {

            string = "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getRoot_num() + "根";

        }
        return string;
    }

    /**
     * The image list is requested from the presenter for the current patient_id.
     */
    public void ConsultImageSelect() {
        mPresenter.getImageList(patient_id);
    }

    public void PictureSelect() {
        // 21 - size, so the limit message appears only once the list holds 21 or more entries; at
        // 20 entries this is still 1.
        int surplusNumber = 20 - pictureList.size() + 1;
        if (surplusNumber <= 0) {
            showToast("数量已达上限");
        } else {

            pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    private void selectImageCamera() {
        if (MyApplication.getInstance().hasPermission(mActivity, Manifest.permission.CAMERA)) {
            String outputDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();

            PictureSelector.create(AppManager.getAppManager().currentActivity())
                    .openCamera(SelectMimeType.ofImage())
                    .isCameraAroundState(false)
                    .setOutputCameraDir(outputDir)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            operateCamera(result);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // The rationale popup appears only while the cache holds no camera entry. The
            // permission request with code 6 is issued either way.
            if (mACache.getAsObject(Constants.KEY_ACACHE_camera) == null) {
                permissionTopPopup = new PermissionTopPopup(mActivity,"\u4e0a\u4f20\u56fe\u7247\u529f\u80fd\u9700\u8981\u83b7\u53d6\u60a8\u624b\u673a\u7684\u76f8\u673a\u6743\u9650\u7528\u4e8e\u62cd\u6444\u4e0a\u4f20\u7684\u89c6\u9891\u6216\u56fe\u7247\uff0c\u662f\u5426\u5141\u8bb8\uff1f");
                new XPopup.Builder(mActivity)
                        .hasShadowBg(false)
                        .moveUpToKeyboard(false) //Whether to move up with the input method, default enabled in the input box
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(permissionTopPopup).show();
            }
            MyApplication.getInstance().getRxPermissions(mActivity, 6);
        }
    }

    private void operatePicture(List<Uri> uriList) {
        if (uriList == null || uriList.isEmpty()) {
            showToast("\u627e\u4e0d\u5230\u56fe\u7247");
            return;
        }

        // Paths that cannot be resolved are skipped one by one. The error message appears only
        // when none resolve.
        List<String> filePathList = new ArrayList<>();
        for (int i = 0; i < uriList.size(); i++) {
            String filePath = CommonUtils.getFilePathFromUri(this, uriList.get(i));
            if (!TextUtils.isEmpty(filePath)) {
                filePathList.add(filePath);
            }
        }

        if (filePathList.size() == 0) {
            showToast("\u56fe\u7247\u5904\u7406\u5931\u8d25");
            return;
        }

        setUploadPicture(filePathList);
    }

    private void operateCamera(List<LocalMedia> localMediaList) {
        List<String> filePathList = new ArrayList<>();
        for (int i = 0; i < localMediaList.size(); i++) {
            LocalMedia localMedia = localMediaList.get(i);
            String path = "";
            if (localMedia.isCut()) {
                path = localMedia.getCutPath();
            } else {
                if (localMedia.getPath().contains("content://")) {
                    path = CommonUtils.getRealFilePath(getApplicationContext(), Uri.parse(localMedia.getPath()));
                } else {
                    path = localMedia.getPath();
                }
            }

            if (!TextUtils.isEmpty(path)) {
                filePathList.add(path);
            }
        }

        if (filePathList.size() == 0) {
            showToast("\u627e\u4e0d\u5230\u56fe\u7247");
            return;
        }

        setUploadPicture(filePathList);
    }

    private void setUploadPicture(List<String> filePathList) {
        // With no OSS client yet, fresh STS credentials are requested and the upload is abandoned.
        // The user has to retry once showAliyunStsSuccess has set mOss.
        if (mOss == null) {
            mPresenter.getAliyunSts();
            showToast("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5");
            return;
        }

        // The uploader gets its own copy, so the caller's list is never handed over.
        List<String> filePathList2 = new ArrayList<>();
        filePathList2.addAll(filePathList);
        AliyunOssManage.getInstance().upLoadPic(mOss, filePathList2, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> picUrlList) {
                for (String picUrl : picUrlList) {
                    pictureList.add(picUrl);
                }
                // The adapter refresh is posted to the UI thread because the upload callback is
                // not assumed to run on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter1.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onAsyUploadListError(String msg) {
                showToast("\u4e0a\u4f20\u5931\u8d25");
            }
        });
    }

    //Popup prompt page, displaying a popup
    private void showDJPrompt() {
        // Only one of the two prompts can open per call. The cancel handlers change decoction_type
        // later, on a click, so the second check still sees the value held on entry.
        if (drugUsageJson.getDecoction_type() == 0) {
            // The chosen pharmacy cannot serve decoction type 0. Confirm moves to pharmacy
            // selection, and cancel switches the prescription to type 1.
            if (shopInfo.getIs_dj() == 0) {
                DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "\u60a8\u9009\u62e9\u7684\u836f\u5e93\u5728\u5f53\u524d\u914d\u9001\u5730\u4e0d\u652f\u6301\u4ee3\u714e", "\u6539\u4e3a\u4e0d\u4ee3\u714e", new DjTwoPopup.DjTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        selectPharmacy(1);
                    }

                    @Override
                    public void onCancelClick() {
                        usageMake1.setTextColor(Color.parseColor("#cc333333"));
                        usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                        usageMake2.setTextColor(Color.parseColor("#ffffff"));
                        usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);

                        // The model and the drug adapter must both get the new type so item
                        // pricing follows the switch.
                        drugUsageJson.setDecoction_type(1);
                        mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);

                        usageExplain2.setText("");
                        usageMakeStr = "\uff0c\u4e0d\u4ee3\u714e";
                        changeTxt.setText(usageEveryStr + usageMakeStr);

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        calculateMakeFee(makePriceBean);
                        //Not decocted: hide the specification
                        usageMakeSpecificationlayout.setVisibility(View.GONE);

                        // Everything that applies only to decoction type 0 is cleared or hidden
                        // once type 1 is chosen.
                        resetSpecialDecoction();

                        usageEverylayout.setVisibility(View.GONE);
                        usagePacktimeLayout.setVisibility(View.GONE);
                        usageLayoutOne4.setVisibility(View.GONE);
                        usageLayoutOne5.setVisibility(View.GONE);

                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false) //Whether to move up with the input method, default enabled in the input box
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(djTwoPopup)
                        .show();
            }
        }

        if (drugUsageJson.getDecoction_type() == 1) {
            // The chosen pharmacy cannot serve decoction type 1. Confirm moves to pharmacy
            // selection, and cancel switches to type 0 and restores the decoction-only fields.
            if (shopInfo.getIs_dp() == 0) {
                DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "\u60a8\u9009\u62e9\u7684\u836f\u5e93\u5728\u5f53\u524d\u914d\u9001\u5730\u4e0d\u652f\u6301\u4e0d\u4ee3\u714e", "\u6539\u4e3a\u4ee3\u714e", new DjTwoPopup.DjTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        selectPharmacy(0);
                    }

                    @Override
                    public void onCancelClick() {
                        usageMake1.setTextColor(Color.parseColor("#ffffff"));
                        usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                        usageMake2.setTextColor(Color.parseColor("#cc333333"));
                        usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                        drugUsageJson.setDecoction_type(0);
                        mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
                        usageMakeStr = "\uff0c\u4ee3\u714e";
                        changeTxt.setText(usageEveryStr + usageMakeStr);

                        // Keeps a specification already chosen. Otherwise the last packaging entry
                        // is the default, and an empty or null list leaves the specification empty
                        // with a placeholder label.
                        if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            List<PackagingListBean> packagingListBeans = shopInfo.getPackaging_list();
                            if (packagingListBeans != null && packagingListBeans.size() > 0) {
                                PackagingListBean packagingListBean = packagingListBeans.get(packagingListBeans.size() - 1);
                                drugUsageJson.setSpecification(packagingListBean.getName());
                                usageMakenum.setText(drugUsageJson.getSpecification());
                            } else {
                                drugUsageJson.setSpecification("");
                                usageMakenum.setText("\u65e0\u89c4\u683c");
                            }
                        } else {
                            usageMakenum.setText(drugUsageJson.getSpecification());
                        }

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        calculateMakeFee(makePriceBean);

                        usageMakeSpecificationlayout.setVisibility(View.VISIBLE);

                        showSpecialDecoction();

                        usageEverylayout.setVisibility(View.VISIBLE);
                        usagePacktimeLayout.setVisibility(View.VISIBLE);
                        usageLayoutOne5.setVisibility(View.VISIBLE);

                        //Total calculation of packets
                        int number = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                        // Packs divided by packs per day, rounded up: 14 packs at 1 × 3 a day
                        // gives ceil(14 / 3) = 5 days. A zero doses product makes the quotient
                        // infinite, so the int cast yields Integer.MAX_VALUE, or 0 when number is
                        // also 0.
                        int dayNum = (int) Math.ceil((double) number / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                        usageExplain2.setText("\u5171\u8ba1\u51fa" + number + "\u5305,\u9884\u8ba1\u53ef\u670d\u7528" + dayNum + "\u5929");

                        setAfter(dayNum + 3, dayNum, true, false);
                        changeAfter();
                        // A make-price type of 0 hides the fee row, so its explanation text is
                        // only built for the other types.
                        if (makePriceBean.getType() == 0) {
                            usageLayoutOne4.setVisibility(View.GONE);
                        } else {
                            usageLayoutOne4.setVisibility(View.VISIBLE);
                            // A threshold below 0.001 counts as none, so there is no exact float
                            // compare against zero and only fee_1 is shown.
                            if (makePriceBean.getCondition_money() < 0.001) {
                                usageExplain.setText("\u6536\u4ee3\u714e\u8d39" + makePriceBean.getFee_1() + "\u5143/\u5242");
                            } else {
                                // Compares the per-pack price with the threshold: every_drug_fee
                                // 30 over pack_num 2 gives 15, so a threshold of 20 picks the
                                // fee_0 text. A pack_num of 0 makes the float quotient infinite,
                                // which falls to the fee_1 branch.
                                if (every_drug_fee / drugUsageJson.getPack_num() < makePriceBean.getCondition_money()) {
                                    usageExplain.setText("\u6bcf\u5305\u4f4e\u4e8e" + makePriceBean.getCondition_money() + "\u5143\uff0c\u6536\u4ee3\u714e\u8d39" + makePriceBean.getFee_0() + "\u5143/\u5242");
                                } else {
                                    usageExplain.setText("\u6bcf\u5305\u5927\u4e8e\u7b49\u4e8e" + makePriceBean.getCondition_money() + "\u5143\uff0c\u6536\u4ee3\u714e\u8d39" + makePriceBean.getFee_1() + "\u5143/\u5242");
                                }
                            }
                        }
                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false) //Whether to move up with the input method, default enabled in the input box
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(djTwoPopup)
                        .show();
            }
        }
    }

    private void showPopWindows(View view2, PrescriptionDetailDrugJson json) {
        // Only one tip popup is kept open. Opening another closes the previous one, so
        // oldPopWindow always refers to the one on screen.
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }

        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_bbt_qa, null);
        TextView tips_textview = popupView.findViewById(R.id.prompt_tips);
        // The float is turned into text and a trailing ".0" is dropped: a fit_rate of 0.5 gives
        // 500.0 and prints as 500, while 12.5 keeps its fraction.
        tips_textview.setText("\u6bcf1000g\u996e\u7247\u9700\u8981" + ("" + json.getFit_rate() * 1000.0F).replaceAll("\\.0*$", "") + "g\u8f85\u6599");
        tips_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
            }
        });

        // Focusable is set so the window takes touches and a tap outside it can close it.
        PopupWindow popWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        oldPopWindow = popWindow;

        //This enables outside clicks to exit
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);

        //Transparent background so that touches outside the popup dismiss it
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Passing 0 for both specs measures the content unconstrained, so the wrap-content size is
        // known before the window is shown.
        popupView.measure(0, 0);
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();
        int[] location = new int[2];
        view2.getLocationOnScreen(location);
        // Places the popup above the anchor, shifted left by half the anchor width. An anchor at
        // (200, 800) with width 100 and a popup 60 high puts it at (150, 740).
        popWindow.showAtLocation(view2, Gravity.NO_GRAVITY, (location[0] - view2.getWidth() / 2), location[1] - popupHeight);
        popWindow.update();
    }

    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }

    private void doSearch(String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            // Posted to the UI thread so the dismiss is valid whichever thread calls this.
            runOnUiThread(() -> diagnosisPromptPopupWindow.dismiss());
            return;
        }
        // Percent signs on both sides give a LIKE-style substring match on the upper-cased
        // keyword.
        String pattern = "%" + keyword.trim().toUpperCase() + "%";

        // The database query runs off the main thread and its result is applied back on the UI
        // thread. Each call starts its own thread, so results land in completion order.
        new Thread(() -> {
            List<SyndromeEntity> list = db.syndromeDao().searchSyndromes(pattern);
            runOnUiThread(() -> {
                // Drops the result if the activity is closing or the field was emptied while the
                // query ran.
                if (isFinishing()) return;
                if (infoDiagnosis.getText().toString().trim().length() == 0) return;

                diagnosisPromptList.clear();
                diagnosisPromptList.addAll(list);
                diagnosisPromptAdapter.notifyDataSetChanged();

                if (!diagnosisPromptList.isEmpty()) {
                    diagnosisPromptPopupWindow.setWidth(infoDiagnosis.getWidth());
                    diagnosisPromptPopupWindow.show();
                } else {
                    diagnosisPromptPopupWindow.dismiss();
                }
            });
        }).start();

    }

    private void initDiagnosisPopup() {
        diagnosisPromptAdapter = new DiagnosisPromptAdapter(this, diagnosisPromptList);
        diagnosisPromptPopupWindow = new ListPopupWindow(this);
        diagnosisPromptPopupWindow.setAdapter(diagnosisPromptAdapter);
        diagnosisPromptPopupWindow.setAnchorView(infoDiagnosis);
        // Converts 250dp to pixels, so a density of 3.0 gives 750px.
        int height = (int) (250 * getResources().getDisplayMetrics().density); // 250dp
        diagnosisPromptPopupWindow.setHeight(height);

        diagnosisPromptPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text after the last comma is the part being typed, so it is replaced with
                // the chosen name. Earlier entries are kept and a comma is appended, so "A,B,fe"
                // becomes "A,B,name,".
                SyndromeEntity selectedName = diagnosisPromptList.get(position);
                String currentDiagnosis = infoDiagnosis.getText().toString().trim();
                if (TextUtils.isEmpty(currentDiagnosis)) {
                    infoDiagnosis.setText(selectedName.getName() + ",");
                } else {
                    if(currentDiagnosis.contains(",")){
                        String[] split = currentDiagnosis.split(",");
                        String str = "";
                        for (int i = 0; i < split.length-1; i++) {
                            if (TextUtils.isEmpty(str)){
                                str = split[i];
                            }else {
                                str = str +","+split[i];
                            }
                        }
                        infoDiagnosis.setText(str + "," + selectedName.getName() + ",");
                    }else {
                        infoDiagnosis.setText(selectedName.getName() + ",");
                    }
                }
                // Moves the cursor to the end so typing continues after the appended comma.
                infoDiagnosis.setSelection(infoDiagnosis.getText().toString().trim().length());
                diagnosisPromptPopupWindow.dismiss();
            }
        });
    }

    /**
     * True when the text contains any current suggestion name as a substring. An empty suggestion
     * list gives false.
     */
    private boolean diagnosiscontains(String str){
        boolean BOOL = false;
        for (int i = 0; i < diagnosisPromptList.size(); i++) {
            if (str.contains(diagnosisPromptList.get(i).getName())){
                BOOL = true;
                break;
            }
        }
        return BOOL;
    }
}
