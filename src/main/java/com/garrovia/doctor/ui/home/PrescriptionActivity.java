package com.garrovia.doctor.ui.home;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.OSS;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.AppDatabase;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PillWeightListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.BBTHelpDrugPopup;
import com.garrovia.doctor.custom.CommonTwoCustomBtnPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.ConsultationAfterServiceSetPopup;
import com.garrovia.doctor.custom.HelpDrugPopup;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.custom.MedicalAdvicePopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.PrescriptionConfirmPopup;
import com.garrovia.doctor.custom.PrescriptionDropDownPopup;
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
import com.garrovia.doctor.utils.ACache;
import java.util.List;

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
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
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
    @BindView(R.id.act_p_lackdrug_pharmacy)
    LinearLayout selectLackdrugPharmacy;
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

    @BindView(R.id.act_p_usage_in)
    TextView usageIn;
    @BindView(R.id.act_p_usage_everynum)
    TextView usageEverynum;
    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;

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
    @BindView(R.id.act_p_usage_layouttwo_recycler)
    RecyclerView layouttwoRecycler;
    @BindView(R.id.act_p_usage_layouttwo_everynum)
    EditText usageLayoutTwoEveryNum;
    @BindView(R.id.act_p_usage_layouttwo_everynumunit)
    TextView usageLayoutTwoEveryNumUnit;
    @BindView(R.id.act_p_usage_layouttwo4_1)
    TextView usageLayoutTwo4_1;
    @BindView(R.id.act_p_usage_layouttwo_daytime)
    TextView usageLayoutTwoDaytime;
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec;
    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;

    @BindView(R.id.act_p_usage_layoutthree)
    LinearLayout usageLayoutThree;
    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View usageLayoutLayoutThree1Line;
    @BindView(R.id.act_p_usage_layoutthree_type_recycler)
    RecyclerView layoutthreeTypeRecycler;
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    @BindView(R.id.act_p_usage_layoutthree_label)
    TextView layoutthreeLabel;
    @BindView(R.id.act_p_usage_layoutthree_recycler)
    RecyclerView layoutthreeRecycler;
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;
    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;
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

    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;


    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;

    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;
    @BindView(R.id.act_p_usage_layoutfive2_1)
    TextView usageLayoutFive2_1;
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

    /**
     * Primitive fields start at zero, so the ids, counts and fees below all read 0 or 0.0f until
     * something assigns them. A zero here does not by itself show the value was ever loaded.
     */
    private int prescription_id;
    /**
     * The fee fields are float. Adding several of them can leave binary rounding residue, such as
     * 0.1f + 0.2f not printing as exactly 0.3. Any total built from these should be rounded before
     * it is shown.
     */
    private float express_fee;
    private float consultation_fee;
    private float make_fee;
    private float discount_fee;
    private float make_discount_fee;
    private float drug_fee;
    private float free_help_drug_fee;
    private String after_str;
    /**
     * Config, drug, usage and other data all come from PrescriptionDetailBean. They are null until
     * a detail response has been stored.
     */
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    private String import_drug_json;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private String pAvatar;
    private String pName;
    private String pProvince;
    private String pName2;
    private int pAge;
    private String pPhone;
    private BonusBean bonusBean;

    /**
     * Integer counterpart kept next to the float consultation_fee. The two are separate fields and
     * do not update each other.
     */
    private int consultation_fee_calc;

    private int doctor_id;
    private int patient_id;
    private String dialogue_group_id;
    private String set_key;
    private float service_fee_rate;
    private int point;

    /**
     * Popups are held as fields so the same instance can be reused. Each stays null until first
     * created.
     */
    private CommonTwoCustomBtnPopup commonTwoCustomBtnPopup;
    private CommonTwoPopup departmentAndDiseaseCommonTwoPopup;
    private int bonus_id;
    private int hide_consultation_fee;
    private int consult_answer_id;
    private int consultSet;
    private float times;
    private int draft_id;

    private int prescription_type;

    /**
     * The flag fields (open_default_often_use, service_fee_rate_show, consultation_fee_show,
     * price_details_show, hide_consultation_fee) are ints, not booleans. Only the code that reads
     * them decides which values count as on.
     */
    private int open_default_often_use;

    private int service_fee_rate_show;
    private int consultation_fee_show;

    private int result_other;

    private int drugNum;
    private int source;

    /**
     * Object fields, including these lists, are null until assigned. Code that iterates them has
     * to handle null as well as an empty list.
     */
    private List<PillTypeGNumListBean> mPillTypeList;
    private List<PillWeightListBean> mPillWeightList;

    /**
     * Picture entries are held as strings, separate from the images adapter below. Both have to be
     * kept in step when pictures are added or removed.
     */
    private List<String> pictureList;
    private LackDrugsPopup lackDrugsPopup;
    private PillTypeAdapter pillTypeAdapter;
    private PillWeightAdapter pillWeightAdapter;
    private MedicalAdvicePopup medicalAdvicePopup;
    private HelpDrugPopup helpDrugPopup;
    private BBTHelpDrugPopup bbtHelpDrugPopup;
    private PermissionTopPopup permissionTopPopup;
    // list:帮配
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private PrescriptionConfirmPopup prescriptionConfirmPopup;
    private PrescriptionMoneyDetailAdapter mMoneyAdapter;

    private int drug_shop_id;
    private DrugClassifyPharmacyBean shopInfo;

    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    private PrescriptionDropDownPopup prescriptionDropDownPopup;

    /**
     * Integer counterpart of the float service_fee_rate. Like the fee pair above, each must be set
     * on its own.
     */
    private int service_fee_rate_calc;
    private int minEatDays;

    private int from;
    private int service_fee_type;
    private int consultSetDefault;
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;
    private PackagingListBean packinglistSelect;
    private int after_diagnosis_num;

    private ACache mACache;
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;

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
     * Photo-picker launcher for PickVisualMediaRequest. The same rule applies: register it during
     * creation, before STARTED, or registration throws.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia;

    private int price_details_show;
    /**
     * Database handle. It is null until assigned, so any query made earlier fails.
     */
    private AppDatabase db;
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
    private float doctor_score_rate;
    private int doctor_rmb_to_score;
    /**
     * A PopupWindow that is still showing when the activity is destroyed leaks its window.
     * Whatever popup this field holds should be dismissed before the activity goes away.
     */
    private PopupWindow oldPopWindow;
    private DiagnosisPromptAdapter diagnosisPromptAdapter;
    /**
     * The same leak rule applies to this ListPopupWindow. Dismiss it before the activity is
     * destroyed.
     */
    private ListPopupWindow diagnosisPromptPopupWindow;
    private ConsultationAfterServiceSetPopup consultationAfterServiceSetPopup;

    /**
     * These bounds are plain ints with no ordering enforced here. Nothing stops minuse from
     * exceeding maxuse.
     */
    private int bigUse;
    private int maxuse;
    /**
     * Only bigFee is a float. bigUse, maxuse and minuse are ints, so any division among them
     * truncates unless one side is cast first.
     */
    private float bigFee;
    private int minuse;

    private int change_patient;
    private String default_province;
    private int default_province_id;
    private String classify_name;
    private int pill_type_id;
    private String pill_type_name;
    private int pill_g_num;
    private int pill_specification;
    private int drug_classify_id;
    private int order_id;
    private String shop_name;
    private String shop_logo;

}
