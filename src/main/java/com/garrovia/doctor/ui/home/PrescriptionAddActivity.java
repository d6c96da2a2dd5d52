package com.garrovia.doctor.ui.home;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.AppDatabase;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PillWeightListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.core.bean.home.PrescriptionMoneyBean;
import com.garrovia.doctor.core.bean.home.SyndromeEntity;
import com.garrovia.doctor.custom.BBTHelpDrugPopup;
import com.garrovia.doctor.custom.ConsultationAfterServiceSetPopup;
import com.garrovia.doctor.custom.HelpDrugPopup;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.custom.MedicalAdvicePopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.ui.adapter.home.DiagnosisPromptAdapter;
import com.garrovia.doctor.ui.adapter.home.EditBBTHelpDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.EditHelpDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.PillTypeAdapter;
import com.garrovia.doctor.ui.adapter.home.PillWeightAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionMoneyDetailAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements
    PrescriptionAddContract.View {

    /**
     * The view under this id must be a TextView or a subclass of it. Binding casts it to the
     * field's type and fails when the cast does not hold.
     */
    @BindView(R.id.acty_title_llayout)
    TextView titleTxt;//标题
    @BindView(R.id.act_p_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.act_p_shop_logo)
    ImageView infoShopLogo;//店铺logo
    @BindView(R.id.act_p_shop_name)
    TextView infoShopName;//店铺
    @BindView(R.id.act_p_shop_type)
    TextView infoShopType;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;//选择药房
    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout selectNonePharmacy;
    @BindView(R.id.act_p_shopdrug_layout)
    LinearLayout shopDrugLayout;
    @BindView(R.id.act_p_visiable1)
    TextView visiable1Txt;//可见范围
    @BindView(R.id.act_p_visiable2)
    TextView visiable2Txt;
    @BindView(R.id.act_p_name)
    EditText infoName;//定制方名
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;//诊断疾病
    @BindView(R.id.act_p_main)
    TextView infoMain;//症状
    @BindView(R.id.act_p_effect)
    EditText infoEffect;//治疗效果
    @BindView(R.id.act_p_base_layout)
    LinearLayout baseLayout;//作为基础方模块的layout

    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;//药品列表
    @BindView(R.id.act_p_rp_txt)
    TextView rpTxt;
    @BindView(R.id.act_p_changedec)
    TextView changeTxt;//修改说明
    @BindView(R.id.act_p_changedec_layout)
    RelativeLayout changeTxtLayout;
    @BindView(R.id.act_ed_autochange_layout1)
    LinearLayout autochangeLayout1;
    @BindView(R.id.act_ed_autochange_layout2)
    LinearLayout autochangeLayout2;
    @BindView(R.id.act_ed_autochange_see_icon)
    ImageView autochangeSeeIcon;
    @BindView(R.id.act_ed_autochange_see)
    TextView autochangeSeeTxt;
    @BindView(R.id.act_ed_autochange_txt)
    TextView autochangeTxt;
    @BindView(R.id.act_p_produce)
    TextView produceBtn;

    @BindView(R.id.act_p_usage_make1)
    TextView usageMake1;
    @BindView(R.id.act_p_usage_layout)
    LinearLayout usageLayout;//加工方法 (机器加工、手工加工和煎药机加工)的layout
    @BindView(R.id.act_p_usage_make2)
    TextView usageMake2;//method
    @BindView(R.id.act_p_usage_make_layout)
    LinearLayout usageMakelayout;
    @BindView(R.id.act_p_usage_make_specification_layout)
    LinearLayout usageMakeSpecificationlayout;//加工规格模块layout
    @BindView(R.id.act_p_usage_specify_name)
    TextView usageSpecifyName;//规格name
    @BindView(R.id.act_p_usage_totalnum_txt)
    TextView usageTotalnumTxt;//规格总量name
    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;//规格总量
    @BindView(R.id.act_p_usage_makenum_label)
    TextView usageMakenumLabel;//制作头数layout label
    @BindView(R.id.act_p_usage_makenum)
    TextView usageMakenum;//制作头数
    @BindView(R.id.act_p_usage_packmethod_label)
    TextView usagePackMethodLabel;//包装方式layout label
    @BindView(R.id.act_p_usage_packmethod)
    TextView usagePackMethod;//包装方式
    @BindView(R.id.act_p_usage_pack_make_num_label)
    TextView usagePackMakeNumLabel;//制作包数layout label
    @BindView(R.id.act_p_usage_pack_make_num)
    TextView usagePackMakeNum;//制作包数msg
    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;//规格 服用日时, 服用次数
    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;//服用日时
    @BindView(R.id.act_p_usage_packtime)
    TextView usagePacktime;//服用次数
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;//单位 单次剂量
    @BindView(R.id.act_p_usage_everynum)
    TextView usageEverynum;//单位msg
    @BindView(R.id.act_p_usage_ed6_ll)
    LinearLayout usageEd6Ll;//单次剂量输入模块
    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;//单次剂量输入模块
    @BindView(R.id.act_p_usage_in)
    TextView usageIn;//输入方式文本
    @BindView(R.id.act_p_usage_out)
    TextView usageOut;//输出方式文本

    @BindView(R.id.act_p_money)
    LinearLayout moneyLayout;//费用(Layout)
    @BindView(R.id.act_p_recycler_layout)
    LinearLayout moneyRecyclerLayout;//费用明细(Layout)
    @BindView(R.id.act_p_txt)
    TextView moneyTxt;//费用明细(展示文本)
    @BindView(R.id.act_p_totalmoney)
    TextView totalMoneyTxt;//费用总金额
    @BindView(R.id.act_p_recycler)
    RecyclerView moneyRecycler;//费用明细列表
    @BindView(R.id.act_p_prewrite_txt)
    TextView prewriteTxt;//开处方类型(Layout)
    @BindView(R.id.act_p_prescriptionfeedec)
    TextView otherFeeDec;//处方费备注
    @BindView(R.id.act_p_prescriptionafter_dec)
    TextView otherPrescriptionafterDec;
    @BindView(R.id.act_p_prescription_servicefeeinput)
    TextView serviceFeeInput;

    @BindView(R.id.act_p_drug_help_ll)
    LinearLayout helfDrugLl;//辅料列表
    @BindView(R.id.act_p_help_sugar1)
    TextView helpSugar1;
    @BindView(R.id.act_p_help_sugar2)
    TextView helpSugar2;


    @BindView(R.id.act_p_lackdrug_pharmacy)
    LinearLayout selectLackdrugPharmacy;//缺药开方(Layout)
    @BindView(R.id.act_p_lackdrug_txt)
    TextView selectLackdrugTxt;//缺药开方(展示文本)

    @BindView(R.id.act_p_gaofangbbt_prompt)
    LinearLayout gaofangbbtPromptLayout;//加号提示(Layout)
    @BindView(R.id.act_p_gaofangbbt_prompt_txt)
    TextView gaofangbbtPromptTxt;//加号提示(展示文本)
    @BindView(R.id.act_p_gaofangbbt_prompt_txt2)
    TextView gaofangbbtPromptTxt2;//加号提示(展示文本.2)


    //显示剂型
    @BindView(R.id.act_p_usage_layoutfour_type_layout1)
    LinearLayout usageLayoutFourTypeLayout1;
    @BindView(R.id.act_p_usage_layoutfour_type_label)
    TextView usageLayoutFourTypeLabel;
    @BindView(R.id.act_p_usage_layoutfour_type)
    TextView usageLayoutFourType;

    @BindView(R.id.act_p_usage_help_drug_select)
    TextView usageHelfDrugSelect;//添加辅料

    @BindView(R.id.act_p_usage_layoutone)
    LinearLayout usageLayoutOne;
    @BindView(R.id.act_p_usage_layoutone1)
    RelativeLayout usageLayoutOne1;
    @BindView(R.id.act_p_usage_layoutone2)
    RelativeLayout usageLayoutOne2;
    @BindView(R.id.act_p_usage_layoutone3)
    RelativeLayout usageLayoutOne3;
    @BindView(R.id.act_p_usage_layoutone4)
    LinearLayout usageLayoutOne4;
    @BindView(R.id.act_p_usage_layoutone5)
    LinearLayout usageLayoutOne5;

    @BindView(R.id.act_p_usage_layoutthree)
    LinearLayout usageLayoutThree;
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View usageLayoutLayoutThree1Line;
    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;//直接包装输入方式总服用范围
    @BindView(R.id.act_p_usage_layoutthree_label)
    TextView layoutthreeLabel;
    @BindView(R.id.act_p_usage_layoutthree_recycler)
    RecyclerView layoutthreeRecycler;
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    @BindView(R.id.act_p_usage_layoutthree_type_recycler)
    RecyclerView layoutthreeTypeRecycler;

    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;

    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;//炮制说明

    @BindView(R.id.act_p_usage_layout_label)
    RelativeLayout usageLayoutLabel;//加工方法的label
    @BindView(R.id.act_p_show_dec)
    TextView showDecTxt;//炮制说明展示
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;


    //直接包装输入方式 服用剂数
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;

    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;//服用袋数推荐用法 天数
    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;//服用袋数推荐用法 天数

    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;//服用袋数推荐用法 日时
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;//服用袋数推荐用法 次数 & 单位

    //直接包装输入方式 服用剂数 推荐用法
    @BindView(R.id.act_p_usage_layoutthree_warn)
    LinearLayout usageLayoutThreeWarn;
    @BindView(R.id.act_p_usage_layoutthree_warn_dec)
    TextView usageLayoutThreeWarnDec;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    //直接包装 用药直接复制
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;

    //直接包装
    @BindView(R.id.act_p_usage_layoutthree3)
    RelativeLayout usageLayoutrLayoutThree3;
    @BindView(R.id.act_p_usage_layoutthree3_line)
    View usageLayoutrLayoutThree3Line;

    @BindView(R.id.act_p_usage_layoutfour)
    LinearLayout usageLayoutFour;
    @BindView(R.id.act_p_usage_layoutfour3)
    LinearLayout usageLayoutFour3;
    //包制作包数个
    @BindView(R.id.act_p_usage_layoutfour_packtype)
    TextView usageLayoutFourPacktype;
    @BindView(R.id.act_p_usage_layoutfour_packtype_label)
    TextView usageLayoutFourPacktypeLabel;

    //煎药包输入方式 总剂数
    @BindView(R.id.act_p_usage_layoutfour_totalnum)
    EditText usageLayoutfourTotalnum;
    //制作包数
    @BindView(R.id.act_p_usage_layoutfour_allpacks)
    TextView usageLayoutFourAllpacks;
    @BindView(R.id.act_p_usage_layoutfour_allpacksclick)
    LinearLayout usageLayoutFourAllpacksLayout;
    //制袋服用天数 天
    @BindView(R.id.act_p_usage_layoutfour_daytime)
    TextView usageLayoutFourDaytime;
    //煎药机服用天数 次数
    @BindView(R.id.act_p_usage_layoutfour_everynum)
    TextView usageLayoutFourEveryNum;
    //煎药机推荐用法
    @BindView(R.id.act_p_usage_layoutfour_warn)
    LinearLayout usageLayoutFourWarn;
    @BindView(R.id.act_p_usage_layoutfour_warn_dec)
    TextView usageLayoutFourWarnDec;
    //手工制作推荐用法
    @BindView(R.id.act_p_usage_layoutfour4)
    LinearLayout usageLayoutFour4;
    @BindView(R.id.act_p_usage_layoutfour4_dec)
    TextView usageLayoutFourDec4;
    //机器制作推荐用法
    @BindView(R.id.act_p_usage_layoutfour6)
    LinearLayout usageLayoutFour6;
    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6;

    //机器制作做法
    @BindView(R.id.act_p_usage_layoutfour5)
    LinearLayout usageLayoutFour5;


    //膏方
    @BindView(R.id.act_p_usage_layoutfive)
    LinearLayout usageLayoutFive;
    @BindView(R.id.act_p_usage_layoutfive_recycler)
    RecyclerView layoutfiveRecycler;
    //膏方冲服输入方式 服用日数
    @BindView(R.id.act_p_usage_layoutfive_totalnum)
    EditText usageLayoutfiveTotalnum;
    //膏方冲服输入方式  日时
    @BindView(R.id.act_p_usage_layoutfive_daytime)
    TextView usageLayoutFiveDaytime;
    //膏方冲服输入方式  一日次数&单次（量）&單位 g 克 ml
    @BindView(R.id.act_p_usage_layoutfive_everynum)
    TextView usageLayoutFiveEveryNum;
    //膏方 冲服输入方式 推荐用法
    @BindView(R.id.act_p_usage_layoutfive_warn)
    LinearLayout usageLayoutFiveWarn;
    @BindView(R.id.act_p_usage_layoutfive_warn_dec)
    TextView usageLayoutFiveWarnDec;
    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;
    //用药说明
    @BindView(R.id.act_p_usage_layoutfive2)
    LinearLayout usageLayoutFive2;
    //用药说明 一日时间内
    @BindView(R.id.act_p_usage_layoutfive2_1)
    TextView usageLayoutFive2_1;
    @BindView(R.id.act_p_usage_layoutfive3)
    LinearLayout usageLayoutFive3;
    @BindView(R.id.act_p_usage_layoutfive4)
    LinearLayout usageLayoutFive4;

    //颗粒
    @BindView(R.id.act_p_usage_layouttwo)
    LinearLayout usageLayoutTwo;
    @BindView(R.id.act_p_usage_layouttwo_recycler)
    RecyclerView layouttwoRecycler;
    //剂
    @BindView(R.id.act_p_usage_layouttwo4)
    LinearLayout usageLayoutTwo4;
    @BindView(R.id.act_p_usage_layouttwo4_1)
    TextView usageLayoutTwo4_1;
    //颗粒输入方式 总服用剂数
    @BindView(R.id.act_p_usage_layouttwo_totalnum)
    EditText usageLayouttwoTotalnum;

    //颗粒输入方式  包装每日总个数
    @BindView(R.id.act_p_usage_layouttwo_everynumunit)
    TextView usageLayoutTwoEveryNumUnit;

    //颗粒 冲服输入方式 推荐用法
    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec;
    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;
    //用药说明
    @BindView(R.id.act_p_usage_layouttwo6)
    LinearLayout usageLayoutTwo6;
    @BindView(R.id.act_p_usage_layouttwo_daytime)
    TextView usageLayoutTwoDaytime;
    //              包装每日总个数
    @BindView(R.id.act_p_usage_layouttwo_everynum)
    EditText usageLayoutTwoEveryNum;
    //直接包装输入方式 用药直接复制
    @BindView(R.id.act_p_usage_layouttwo5)
    LinearLayout usageLayoutTwo5;

    /**
     * This field is declared as a plain View, so the view under this id may be of any type.
     */
    @BindView(R.id.act_p_base_label)
    View baseLabel;

    @BindView(R.id.act_p_drug_label)
    TextView drugsLayoutLabel;

    private PrescriptionMoneyDetailAdapter mMoneyAdapter;

    /**
     * It starts null rather than empty. Code that reads the fee list must handle null until the
     * list is first filled.
     */
    private List<PrescriptionMoneyBean> mMoneyList = null;//用于保存费用明细

    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;//处方药品item类

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * activity. Activities are created on the main thread, so work posted here runs there too.
     */
    private Handler mHandler = new Handler();//handler

    private ConsultationAfterServiceSetPopup consultationAfterServiceSetPopup;//会诊、售后、复诊设置弹框
    private MedicalAdvicePopup medicalAdvicePopup;//医嘱提示弹框

    private LackDrugsPopup lackDrugsPopup;

    private PopupWindow oldPopWindow;//膏方弹框
    private HelpDrugPopup helpDrugPopup;
    private BBTHelpDrugPopup bbtHelpDrugPopup;

    private float consultation_fee;
    private int hide_consultation_fee;

    /**
     * None of these three lists has an initializer, so each stays null until assigned.
     */
    private List<PrescriptionDetailDrugJson> mDrugList;//刷新维护药品列表集合
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;//recycler处理数据的集合
    private List<PrescriptionDetailDrugJson> mHelpDrugList;//传递service的辅料集合

    private int dose_input_method = 0;//输入方式
    /**
     * The old_ ids and drug_classify_id and drug_shop_id all start at Java's default 0. Comparing
     * old against current therefore reports no change until one side is assigned.
     */
    private int old_drug_classify_id = 0;
    private int old_drug_shop_id = 0;

    private int drug_classify_id;
    private int drug_shop_id;

    private EditHelpDrugAdapter editHelpDrugAdapter;
    private EditBBTHelpDrugAdapter editBBTHelpDrugAdapter;

    private int visitSet;
    private int visitSetDefault;
    private int consultSet;
    private int consultSetDefault;
    private float every_drug_fee;
    private String set_key;
    private float free_help_drug_fee;

    private int pill_type_id;
    private int pill_g_num;

    private List<PillTypeGNumListBean> mPillTypeList;
    private List<PillWeightListBean> mPillWeightList;

    private PillTypeAdapter pillTypeAdapter;
    private PillWeightAdapter pillWeightAdapter;

    /**
     * -1 means nothing is chosen in mPillTypeList. List.get(-1) throws IndexOutOfBoundsException,
     * so any read through this index needs a >= 0 check first.
     */
    private int pillTypePos = -1;
    /**
     * The same -1 rule applies to mPillWeightList.
     */
    private int pillWeightPos = -1;

    private String shop_name;
    private String shop_logo;
    private String default_province;

    private int is_my;
    private float doctor_score_rate;
    private int doctor_rmb_to_score;

    private String classify_name;
    /**
     * These bean fields have no initializer and are null until assigned. Dereferencing any of them
     * earlier throws NullPointerException.
     */
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;
    private PackagingListBean packinglistSelect;
    private DrugClassifyPharmacyBean shopInfo;
    private PrescriptionDetailBean.PrescriptionDetailPreFilledIssueData pre_filled_issue;
    private int default_province_id;

    private float make_fee;
    private float express_fee;
    private float service_fee_rate;
    private int service_fee_type;
    private float drug_fee;
    private int pill_specification;
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;
    private PrescriptionDetailDrugUsageJson drugUsageJson;

    private boolean isShowMoneyDetail = false;

    private int group_id;

    private float times;
    private int open_default_often_use;
    private int prescription_id;

    private float bigFee;

    private int after_diagnosis_num;
    private String after_str;
    private String treat_symptoms;

    //新版 膏方类型 新版输入方式 usageEveryStr  选择的每日次数&单次（量）&單位 g
    //新版输入方式 新版输入方式  usageMakeStr 制作每日选择的总服用剂数 & 每剂包装包数
    //新版直接包装输入方式 inputUseDecStr 填写的用药说明
    private String usageEveryStr = "", usageMakeStr = "", inputUseDecStr = "";

    //是否已经设置过售后费用
    private boolean isAfterSet = false;
    //是否已经设置过会诊费
    private boolean isConsultSet = false;
    //是否已经设置过复诊费
    private boolean isVisitSet = false;

    private boolean isUsageSpecif = false;

    private int adviceDataType = 0;

    //加工方法推荐用法最大剂数
    private int maxuse;
    //加工方法推荐用法最小剂数
    private int minuse;
    //最少服用天数
    private int minEatDays;

    //大包装量
    private int bigUse;
    private int doctor_id;

    private String pill_type_name;
    /**
     * These two tip texts have the same non-null starting value as the strings above.
     */
    private String predict_time_tip = "";
    private String weight_remark_tip = "";
    /**
     * A HashMap keeps one value per key, so putting an existing String key again replaces the
     * earlier DrugReplaceItemBean instead of adding a second one. The map starts empty and is
     * never null from construction.
     */
    private Map<String, DrugReplaceItemBean> replaceItemBeanMap = new HashMap<>();
    /**
     * The same one-entry-per-key rule holds here. A second drug put under an existing key
     * displaces the first.
     */
    private Map<String, PrescriptionDetailDrugJson> removeDrugMap = new HashMap<>();
    /**
     * This list starts null, unlike replaceList below. Check it for null before iterating or
     * sizing it.
     */
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;//用于选择缺药替换药品的集合
    /**
     * It starts as an empty list, so it can be iterated or sized before anything is added.
     */
    private List<DrugReplaceBean> replaceList = new ArrayList<>();//替换药品的最终集合

    private int drugNum;//替换药品的数目
    /**
     * These three lists start empty and non-null. ArrayList keeps duplicates and insertion order,
     * so a value added twice appears twice.
     */
    private List<Integer> typeGList = new ArrayList<>();//剂型的集合
    private List<Integer> typePackList = new ArrayList<>();//包装的集合
    private List<String> tabooList = new ArrayList<>();//禁忌症集合

    private ListPopupWindow diagnosisPromptPopupWindow;
    private DiagnosisPromptAdapter diagnosisPromptAdapter;

    /**
     * The launcher is declared with a raw type, so launch() takes any input without a compile-time
     * type check. A launcher from registerForActivityResult must be registered before the activity
     * reaches STARTED.
     */
    private ActivityResultLauncher launcher;
    private AppDatabase db;

    private int change_special_api = 0;

    private boolean infoDiagnosisSet = false;

    /**
     * The unit is milliseconds, as the name says, so 500 is half a second.
     */
    private static final long DELAY_MS = 500;

    /**
     * This handler is bound to the main looper by name, so runnables posted here run on the UI
     * thread and may touch views, whichever thread posts them.
     */
    private Handler searchHandler = new Handler(Looper.getMainLooper());
    private Runnable searchRunnable;

    private List<SyndromeEntity> diagnosisPromptList = new ArrayList<>();

}
