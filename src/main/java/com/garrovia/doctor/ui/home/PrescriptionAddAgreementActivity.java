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
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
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
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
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

/**
 * Every field here is per-instance screen state. When Android recreates the activity, for example
 * on rotation, a new instance starts again from these initial values unless the state is restored
 * somewhere else.
 */
public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {
    private int doctor_id;//医生id
    private int prescribe_id;//代开处方id
    private int pill_type_id;//已有药医院类型id
    private String pill_type_name;//已有药医院类型名称
    private int is_my;//是否自己的处方单 0否，1是，二次编辑的是否
    private int dose_input_method = 0;//药量录用方式1克重，2stype，0默认
    private AppDatabase db;
    private ActivityResultLauncher launcher;
    private String treat_symptoms;
    @BindView(R.id.acty_title_llayout)
    TextView titleTxt;//标题
    @BindView(R.id.act_p_visiable1)
    TextView visiable1Txt;
    @BindView(R.id.act_p_visiable2)
    TextView visiable2Txt;
    private int old_drug_classify_id = 0;//已有药店选择id
    private int old_drug_shop_id = 0;//已有药店铺id
    private int drug_classify_id;
    private int drug_shop_id;
    private String classify_name;
    private String default_province;//默认的省
    private int default_province_id;//默认的省id
    private int drugNum;//选择过的药数量
    @BindView(R.id.act_p_scroll_view)
    NestedScrollView nestedScrollView;//整个页面滑动的
    private List<PillTypeGNumListBean> mPillTypeList;//药品型号列表
    private PillTypeAdapter pillTypeAdapter;//型号展示
    /**
     * -1 means no model is chosen. It is never a valid index, so check for it before calling
     * mPillTypeList.get, which would otherwise throw IndexOutOfBoundsException.
     */
    private int pillTypePos = -1;//药品型号选择下标
    private List<PillWeightListBean> mPillWeightList;//克重列表
    private PillWeightAdapter pillWeightAdapter;//克重展示
    /**
     * -1 means no weight is chosen. Guard it the same way before indexing mPillWeightList.
     */
    private int pillWeightPos = -1;//克重选择下标
    @BindView(R.id.act_ed_autochange_txt)
    TextView autochangeTxt;//替换药品提示
    @BindView(R.id.act_ed_autochange_see)
    TextView autochangeSeeTxt;//已有替换药品查看
    @BindView(R.id.act_ed_autochange_see_icon)
    ImageView autochangeSeeIcon;//已有替换药品查看箭头
    @BindView(R.id.act_ed_autochange_layout1)
    LinearLayout autochangeLayout1;//替换药品后/装饰
    @BindView(R.id.act_ed_autochange_layout2)
    LinearLayout autochangeLayout2;//替换药品后动态
    private boolean isShowMoneyDetail = false;//显示费用明细
    @BindView(R.id.act_p_changedec)
    TextView changeTxt;//改价
    @BindView(R.id.act_p_changedec_layout)
    RelativeLayout changeTxtLayout;
    @BindView(R.id.act_p_money)
    LinearLayout moneyLayout;
    @BindView(R.id.act_p_txt)
    TextView moneyTxt;
    @BindView(R.id.act_p_recycler_layout)
    LinearLayout moneyRecyclerLayout;//费用明细整体
    @BindView(R.id.act_p_totalmoney)
    TextView totalMoneyTxt;//总金额
    /**
     * Starts as null, not as an empty list. Any read that can happen before the money details are
     * filled in has to check for null first.
     */
    private List<PrescriptionMoneyBean> mMoneyList = null;//总金额明细
    @BindView(R.id.act_p_recycler)
    RecyclerView moneyRecycler;//显示明细recycler
    private PrescriptionMoneyDetailAdapter mMoneyAdapter;//详情adapter
    @BindView(R.id.act_p_prescriptionafter_dec)
    TextView otherPrescriptionafterDec;
    @BindView(R.id.act_p_show_dec)
    TextView showDecTxt;
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;//每次几g（每次几支）
    //居民公共处方单
    @BindView(R.id.act_p_usage_layout)
    LinearLayout usageLayout;//整个公共处方单使用方法框
    @BindView(R.id.act_p_usage_layoutone)
    LinearLayout usageLayoutOne;//公共处方单模板一
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;//使用方法输入框
    @BindView(R.id.act_p_usage_layout_label)
    RelativeLayout usageLayoutLabel;//标注使用方法整体框
    @BindView(R.id.act_p_usage_in)
    TextView usageIn;//使用方法列表
    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;//自己输入法使用方法
    @BindView(R.id.act_p_usage_ed6_ll)
    LinearLayout usageEd6Ll;
    @BindView(R.id.act_p_usage_layoutone1)
    RelativeLayout usageLayoutOne1;//圆圈框方式一框
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;//方式一透明阴影样式
    @BindView(R.id.act_p_usage_layoutone2)
    RelativeLayout usageLayoutOne2;//圆圈框方式一框
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;//方式二透明阴影样式
    @BindView(R.id.act_p_usage_layoutone3)
    RelativeLayout usageLayoutOne3;//圆圈框方式一框
    @BindView(R.id.act_p_usage_layoutone4)
    LinearLayout usageLayoutOne4;//圆圈框方式一框每次几g前
    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;//总克数输入
    @BindView(R.id.act_p_usage_layoutone5)
    LinearLayout usageLayoutOne5;//圆圈框方式一框每次几g后
    @BindView(R.id.act_p_usage_totalnum_txt)
    TextView usageTotalnumTxt;//总克数单位（g）
    @BindView(R.id.act_p_usage_out)
    TextView usageOut;//使用方法列表
    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;//每天几次1克重（方式一）
    @BindView(R.id.act_p_usage_everynum)
    TextView usageEverynum;//每天几次1克重（方式一）
    @BindView(R.id.act_p_usage_help_drug_select)
    TextView usageHelfDrugSelect;//一键机配标签
    //居民公共处方单
    //成人公共处方单
    @BindView(R.id.act_p_usage_layouttwo)
    LinearLayout usageLayoutTwo;//整个成人公共处方单使用方法框
    @BindView(R.id.act_p_usage_layouttwo_recycler)
    RecyclerView layouttwoRecycler;
    @BindView(R.id.act_p_usage_layouttwo_daytime)
    TextView usageLayoutTwoDaytime;//每天几次2泡和3g框
    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;//捣碎其他说明
    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;//煎药时包煎注意
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec;//煎药时包煎注意内容
    @BindView(R.id.act_p_usage_layouttwo5)
    LinearLayout usageLayoutTwo5;
    @BindView(R.id.act_p_usage_layouttwo_totalnum)
    EditText usageLayouttwoTotalnum;//总剂数
    @BindView(R.id.act_p_usage_layouttwo_everynum)
    EditText usageLayoutTwoEveryNum;//每剂数
    @BindView(R.id.act_p_usage_layouttwo_everynumunit)
    TextView usageLayoutTwoEveryNumUnit;//每剂数单位
    @BindView(R.id.act_p_usage_layouttwo6)
    LinearLayout usageLayoutTwo6;//自己输入使用方法
    @BindView(R.id.act_p_usage_layouttwo4)
    LinearLayout usageLayoutTwo4;//自己输入使用方法
    @BindView(R.id.act_p_usage_layouttwo4_1)
    TextView usageLayoutTwo4_1;//自己输入使用方法
    //成人公共处方单
    //共煎处方单
    @BindView(R.id.act_p_usage_layoutthree)
    LinearLayout usageLayoutThree;//共煎的方式一框
    @BindView(R.id.act_p_usage_layoutthree_label)
    TextView layoutthreeLabel;
    @BindView(R.id.act_p_usage_layoutthree_recycler)
    RecyclerView layoutthreeRecycler;
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    @BindView(R.id.act_p_usage_layoutthree_type_recycler)
    RecyclerView layoutthreeTypeRecycler;
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;//共煎的方式一每天几次框
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;//共煎的方式一其他使用方法
    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;//共煎的方式一1框
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View usageLayoutLayoutThree1Line;//共煎的方式一1下虚线
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;//共煎的方式一1剂数
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;//共煎的方式一1每次剂数
    @BindView(R.id.act_p_usage_layoutthree3)
    RelativeLayout usageLayoutrLayoutThree3;//共煎的方式一3框
    @BindView(R.id.act_p_usage_layoutthree3_line)
    View usageLayoutrLayoutThree3Line;//共煎的方式一3下虚线
    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;//共煎的方式一其他使用方法
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;//自己输入使用方法
    @BindView(R.id.act_p_usage_layoutthree_warn)
    LinearLayout usageLayoutThreeWarn;//煎药时包煎注意
    @BindView(R.id.act_p_usage_layoutthree_warn_dec)
    TextView usageLayoutThreeWarnDec;//煎药时包煎注意内容
    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;//服用外加几天
    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;//服用外加几天天数
    /**
     * Starts as an empty string rather than null, so concatenating it before assignment adds
     * nothing instead of the text "null".
     */
    private String usageEveryStr = "";
    //共煎处方单
    //儿童处方单
    @BindView(R.id.act_p_usage_layoutfour)
    LinearLayout usageLayoutFour;//共煎的方式一框
    @BindView(R.id.act_p_usage_layoutfour3)
    LinearLayout usageLayoutFour3;
    @BindView(R.id.act_p_usage_layoutfour_daytime)
    TextView usageLayoutFourDaytime;//共煎的方式一每天几次框
    @BindView(R.id.act_p_usage_layoutfour4)
    LinearLayout usageLayoutFour4;//共煎的方式一其他使用方法
    @BindView(R.id.act_p_usage_layoutfour4_dec)
    TextView usageLayoutFourDec4;//共煎的方式一其他使用方法备注
    @BindView(R.id.act_p_usage_layoutfour5)
    LinearLayout usageLayoutFour5;//服药量框
    @BindView(R.id.act_p_usage_layoutfour6)
    LinearLayout usageLayoutFour6;//传统国际单位其他使用方法
    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6;//传统国际单位其他使用方法备注
    @BindView(R.id.act_p_usage_layoutfour_everynum)
    TextView usageLayoutFourEveryNum;//服药量
    @BindView(R.id.act_p_usage_layoutfour_totalnum)
    EditText usageLayoutfourTotalnum;
    @BindView(R.id.act_p_usage_layoutfour_allpacks)
    TextView usageLayoutFourAllpacks;
    @BindView(R.id.act_p_usage_layoutfour_allpacksclick)
    LinearLayout usageLayoutFourAllpacksLayout;
    @BindView(R.id.act_p_usage_layoutfour_type)
    TextView usageLayoutFourType;
    @BindView(R.id.act_p_usage_layoutfour_type_label)
    TextView usageLayoutFourTypeLabel;
    @BindView(R.id.act_p_usage_layoutfour_type_layout1)
    LinearLayout usageLayoutFourTypeLayout1;
    @BindView(R.id.act_p_usage_layoutfour_packtype)
    TextView usageLayoutFourPacktype;//服药包框
    @BindView(R.id.act_p_usage_layoutfour_packtype_label)
    TextView usageLayoutFourPacktypeLabel;//服药包标题
    @BindView(R.id.act_p_usage_layoutfour_warn)
    LinearLayout usageLayoutFourWarn;//煎药时包煎注意
    @BindView(R.id.act_p_usage_layoutfour_warn_dec)
    TextView usageLayoutFourWarnDec;//煎药时包煎注意内容
    @BindView(R.id.act_p_usage_layoutfive)
    LinearLayout usageLayoutFive;//模板五
    @BindView(R.id.act_p_usage_layoutfive_recycler)
    RecyclerView layoutfiveRecycler;
    @BindView(R.id.act_p_usage_layoutfive2)
    LinearLayout usageLayoutFive2;//模板五每次einput
    @BindView(R.id.act_p_usage_layoutfive2_1)
    TextView usageLayoutFive2_1;//kg模板五每次
    @BindView(R.id.act_p_usage_layoutfive_daytime)
    TextView usageLayoutFiveDaytime;// 模板五每天几次框每次几minum
    @BindView(R.id.act_p_usage_layoutfive3)
    LinearLayout usageLayoutFive3;//模板五每次
    @BindView(R.id.act_p_usage_layoutfive_totalnum)
    EditText usageLayoutfiveTotalnum;//模板五总数
    @BindView(R.id.act_p_usage_layoutfive4)
    LinearLayout usageLayoutFive4;
    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;//传统国际单位其他使用方法备注
    @BindView(R.id.act_p_usage_layoutfive_everynum)
    TextView usageLayoutFiveEveryNum;//服药量
    @BindView(R.id.act_p_usage_layoutfive_warn)
    LinearLayout usageLayoutFiveWarn;
    @BindView(R.id.act_p_usage_layoutfive_warn_dec)
    TextView usageLayoutFiveWarnDec;
    private String usageMakeStr = "";
    @BindView(R.id.act_p_base_layout)
    LinearLayout baseLayout;
    @BindView(R.id.act_p_base_label)
    View baseLabel;
    @BindView(R.id.act_p_shop_logo)
    ImageView infoShopLogo;//店铺logo
    @BindView(R.id.act_p_shop_name)
    TextView infoShopName;//店铺name
    @BindView(R.id.act_p_shop_type)
    TextView infoShopType;//店铺类型
    @BindView(R.id.act_p_main)
    TextView infoMain;//处方
    @BindView(R.id.act_p_help_sugar1)
    TextView helpSugar1;//蔗糖煎单提醒框
    @BindView(R.id.act_p_help_sugar2)
    TextView helpSugar2;//蔗糖服药二标框
    @BindView(R.id.act_p_gaofangbbt_prompt)
    LinearLayout gaofangbbtPromptLayout;
    @BindView(R.id.act_p_gaofangbbt_prompt_txt)
    TextView gaofangbbtPromptTxt;
    @BindView(R.id.act_p_gaofangbbt_prompt_txt2)
    TextView gaofangbbtPromptTxt2;
    @BindView(R.id.act_p_name)
    EditText infoName;//处方名字
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;//诊断
    @BindView(R.id.act_p_effect)
    EditText infoEffect;//功效
    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;//drugRecycler
    @BindView(R.id.act_p_drug_label)
    TextView drugsLayoutLabel;
    @BindView(R.id.act_p_produce)
    TextView produceBtn;//完成开药
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;//配置数据
    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;//药品数据列表
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;//使用方法
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;//其他数据
    private PrescriptionDetailBean.PrescriptionDetailPreFilledIssueData pre_filled_issue;//预填数据
    @BindView(R.id.act_p_rp_txt)
    TextView rpTxt;
    //已有药店铺部分
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;//选择有的药店
    @BindView(R.id.act_p_lackdrug_pharmacy)
    LinearLayout selectLackdrugPharmacy;//缺药单
    @BindView(R.id.act_p_lackdrug_txt)
    TextView selectLackdrugTxt;//切换药店,选择其他药店
    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout selectNonePharmacy;//没有选择
    @BindView(R.id.act_p_shopdrug_layout)
    LinearLayout shopDrugLayout;
    private DrugClassifyPharmacyBean shopInfo;
    private float times;//服药天数
    @BindView(R.id.act_p_usage_make1)
    TextView usageMake1;//方式一
    @BindView(R.id.act_p_usage_make2)
    TextView usageMake2;//方式二
    @BindView(R.id.act_p_usage_makenum_label)
    TextView usageMakenumLabel;//方式三
    @BindView(R.id.act_p_usage_makenum)
    TextView usageMakenum;//方式三
    @BindView(R.id.act_p_usage_make_layout)
    LinearLayout usageMakelayout;//方式三
    @BindView(R.id.act_p_usage_make_specification_layout)
    LinearLayout usageMakeSpecificationlayout;//规格帧layout
    @BindView(R.id.act_p_usage_pack_make_num_label)
    TextView usagePackMakeNumLabel;//方式四
    @BindView(R.id.act_p_usage_pack_make_num)
    TextView usagePackMakeNum;//方式四
    @BindView(R.id.act_p_usage_packmethod_label)
    TextView usagePackMethodLabel;//方式五
    @BindView(R.id.act_p_usage_packmethod)
    TextView usagePackMethod;//方式四
    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;//代煎服药天数五
    @BindView(R.id.act_p_usage_packtime)
    TextView usagePacktime;//代煎服药天数五
    private PrescriptionDetailDrugUsageJson drugUsageJson;//用户选择的使用方法
    private int prescription_id;//选择过得开药id
    @BindView(R.id.act_p_drug_help_ll)
    LinearLayout helfDrugLl;//显示一键机配ll
    private HelpDrugPopup helpDrugPopup;//一键机配
    //自动切换
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;//选择的替换药品list
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    /**
     * These three collections are created with the instance, so they are never null before first
     * use. In the two maps a put with a key already present replaces the earlier entry, so each
     * String key holds only one item.
     */
    private Map<String, DrugReplaceItemBean> replaceItemBeanMap = new HashMap<>();
    private Map<String, PrescriptionDetailDrugJson> removeDrugMap = new HashMap<>();
    private List<DrugReplaceBean> replaceList = new ArrayList<>();
    private LackDrugsPopup lackDrugsPopup;
    //缺药单
    //加服务费
    private int service_fee_type;//加服务费类型
    private float service_fee_rate;//加服务费点位
    private float service_fee;//加服务费

    private List<Integer> typeGList = new ArrayList<>();
    private List<Integer> typePackList = new ArrayList<>();

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, and it
     * throws if that thread has none. searchHandler below names the main looper explicitly
     * instead.
     */
    private Handler mHandler = new Handler();

    /**
     * All money amounts on this screen are float, so sums and products carry binary rounding
     * error. For example, 0.1f + 0.2f is not exactly 0.3f. Round to two decimals before showing or
     * comparing amounts.
     */
    private float every_drug_fee;
    private float free_help_drug_fee;
    private float make_fee;
    private float express_fee;
    private float drug_fee;//药品费
    private float bigFee;
    private float agreementPrice;
    private int bigUse;//一键机配大盒用量
    private int minEatDays;//最少用多少天
    private int open_default_often_use;//开关-默认显示常用设置


    private int visitSetDefault = 0;
    private int visitSet = 0;
    private int consultSetDefault = 0;
    private int consultSet = 0;
    private int consultation_fee;
    private int hide_consultation_fee;
    private int after_diagnosis_num;
    private String after_str;
    private boolean isAfterSet = false;
    private boolean isConsultSet = false;
    private boolean isVisitSet = false;
    private String shop_name;
    private String shop_logo;
    private ConsultationAfterServiceSetPopup consultationAfterServiceSetPopup;//问诊后服务设置

    private int adviceDataType = 0;//0常用列表，1按编号搜索列表
    private BBTHelpDrugPopup bbtHelpDrugPopup;
    private EditBBTHelpDrugAdapter editBBTHelpDrugAdapter;//加号
    private int autoChangeSeeType = 1;//1展开 2隐藏列表

    private EditHelpDrugAdapter editHelpDrugAdapter;//加号

    /**
     * Both tips start empty, not null, so reading them before the server fills them never yields
     * "null" when joined into other text.
     */
    private String predict_time_tip = "";
    private String weight_remark_tip = "";
    private PopupWindow oldPopWindow;

    private ListPopupWindow diagnosisPromptPopupWindow;
    private DiagnosisPromptAdapter diagnosisPromptAdapter;
    private String set_key;

    private PackagingListBean packinglistSelect;
    private MedicalAdvicePopup medicalAdvicePopup;
    private int change_special_api = 0;//0正常流程，1共享开药

    private boolean infoDiagnosisSet = false;//诊断选择设置
    /**
     * Bound to the main looper explicitly, so anything posted here runs on the UI thread no matter
     * which thread created the handler.
     */
    private Handler searchHandler = new Handler(Looper.getMainLooper());
    /**
     * Keep the same Runnable instance here while a post may still be pending.
     * Handler.removeCallbacks cancels by object identity, so a new Runnable would leave the old
     * one queued.
     */
    private Runnable searchRunnable;
    /**
     * Declared as long to match Handler's delay parameters. Being static final, it is one shared
     * value for every instance.
     */
    private static final long DELAY_MS = 500;
    private int pill_specification = 0;
    private int pill_g_num = 0;
    private int minuse = 0;
    private int maxuse = 0;
    private String inputUseDecStr = "";
    /**
     * Created eagerly, so the prompt list can be cleared and refilled without a null check.
     */
    private List<SyndromeEntity> diagnosisPromptList = new ArrayList<>();

}
