package com.garrovia.doctor.ui.home;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.AppDatabase;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.DatabaseManager;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.AdviceDataBean;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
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
import com.garrovia.doctor.core.bean.home.PrescriptionSaveInfoBean;
import com.garrovia.doctor.core.bean.home.SyndromeEntity;
import com.garrovia.doctor.custom.BBTHelpDrugPopup;
import com.garrovia.doctor.custom.CheckDrugsPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.ConsultationAfterServiceSetPopup;
import com.garrovia.doctor.custom.ConsultationServiceFeeSetPopup;
import com.garrovia.doctor.custom.DjTwoPopup;
import com.garrovia.doctor.custom.HelpDrugPopup;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.custom.MedicalAdvicePopup;
import com.garrovia.doctor.custom.OtherFeeSetInputPopup;
import com.garrovia.doctor.custom.PrescriptionConfirmPopup;
import com.garrovia.doctor.custom.SinglePickerPopup;
import com.garrovia.doctor.custom.SugarTwoPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.custom.TwoDynamicPickerPopup;
import com.garrovia.doctor.custom.listener.SinglePickerListener;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.ui.adapter.home.DiagnosisPromptAdapter;
import com.garrovia.doctor.ui.adapter.home.EditBBTHelpDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.EditHelpDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.PillTypeAdapter;
import com.garrovia.doctor.ui.adapter.home.PillWeightAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionMoneyDetailAdapter;
import com.garrovia.doctor.ui.main.SignatureActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.utils.ACache;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
/**
 * This screen builds a prescription. It covers the pharmacy and drug choice, diagnosis prompts,
 * usage per drug classify, and the fee and follow-up figures that depend on them.
 */
/**
 * @ClassName PrescriptionAddActivity
 * @Description 处方添加
 */
/**
 * The screen for writing a prescription. It computes pill quantities and dosing days when a pill
 * size is picked, and fills the fee breakdown list.
 */
/**
 * 开方添加
 */
/**
 * 开处方页
 */
/**
 * Screen for creating, editing or viewing a 经方验方 prescription: shop, drugs, usage, taboos and
 * fees, with saving leading either back to the caller or to the poster screen.
 */
/**
 * Screen for adding a prescription. It loads drug prices for the chosen pharmacy, splits results
 * into main and help drugs, rounds doses that disallow decimals, and runs drug checks before
 * creation.
 */
/**
 * Prescription entry screen, the view side of PrescriptionAddContract.
 */
/**
 * Screen for entering how a prescription is used. It covers internal or external use, the
 * decoction choice, packs per dose, doses per day and the dose count, and keeps drugUsageJson and
 * the item adapter in step with what is shown.
 */
/**
 * Screen that fills in the usage and packaging section of a prescription from drugUsageJson and
 * the pharmacy's settings in shopInfo.
 */
/**
 * 处方模块--开药新增页面--中药
 */
/**
 * Screen implementing PrescriptionAddContract.View. These methods lay out the usage panel for two
 * preparation modes and fill drugUsageJson with the counts the doctor sees.
 */
/**
 * 处方开具页
 */
/**
 * 功能：开方页面
 */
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
    //可见 修改文字
    @BindView(R.id.act_p_visiable1)
    TextView visiable1Txt;//可见范围
    @BindView(R.id.act_p_visiable2)
    TextView visiable2Txt;
    //名称
    @BindView(R.id.act_p_name)
    EditText infoName;//定制方名
    //诊断
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;//诊断疾病
    @BindView(R.id.act_p_main)
    TextView infoMain;//症状
    //功效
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
    //特殊煎法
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
    /**
     * Shows the chosen pack count.
     */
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
    /**诊费说明文字*/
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

    //----------------------变化的UI------------------------------//
    /**膏方棒棒糖提示*/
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
    // 1内服外敷
    @BindView(R.id.act_p_usage_layoutone1)
    RelativeLayout usageLayoutOne1;
    @BindView(R.id.act_p_usage_layoutone2)
    RelativeLayout usageLayoutOne2;
    @BindView(R.id.act_p_usage_layoutone3)
    RelativeLayout usageLayoutOne3;
    // 4代煎费
    @BindView(R.id.act_p_usage_layoutone4)
    LinearLayout usageLayoutOne4;
    // 5总计出包数，预计可用数
    @BindView(R.id.act_p_usage_layoutone5)
    LinearLayout usageLayoutOne5;

    @BindView(R.id.act_p_usage_layoutthree)
    LinearLayout usageLayoutThree;
    //丸型信息底部线
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View usageLayoutLayoutThree1Line;
    //丸型信息
    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;//直接包装输入方式总服用范围
    @BindView(R.id.act_p_usage_layoutthree_label)
    TextView layoutthreeLabel;
    @BindView(R.id.act_p_usage_layoutthree_recycler)
    RecyclerView layoutthreeRecycler;
    //丸型信息标题
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    @BindView(R.id.act_p_usage_layoutthree_type_recycler)
    RecyclerView layoutthreeTypeRecycler;

    //日次数和一次量信息区
    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;

    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;//炮制说明

    //用法
    @BindView(R.id.act_p_usage_layout_label)
    RelativeLayout usageLayoutLabel;//加工方法的label
    //可见 的说明文字
    @BindView(R.id.act_p_show_dec)
    TextView showDecTxt;//炮制说明展示
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    //用法用量2 说明
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;

    //药丸数量
    //直接包装输入方式 服用剂数
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;

    //几天
    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;//服用袋数推荐用法 天数
    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;//服用袋数推荐用法 天数

    //一天x次
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;//服用袋数推荐用法 日时
    //一次x g
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;//服用袋数推荐用法 次数 & 单位

    //药丸足量提示信息区
    //直接包装输入方式 服用剂数 推荐用法
    @BindView(R.id.act_p_usage_layoutthree_warn)
    LinearLayout usageLayoutThreeWarn;
    //药丸足量提示信息
    @BindView(R.id.act_p_usage_layoutthree_warn_dec)
    TextView usageLayoutThreeWarnDec;
    //用法用量3 说明
    //含药量提示文本
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    //天数
    //直接包装 用药直接复制
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;

    //含药量信息
    //直接包装
    @BindView(R.id.act_p_usage_layoutthree3)
    RelativeLayout usageLayoutrLayoutThree3;
    //含药量信息底部线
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
    //用法用量6 说明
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
    //---------------------用法文字--------------------//
    /**每天次数、每次根数、总剂数*/
    //膏方冲服输入方式  日时
    @BindView(R.id.act_p_usage_layoutfive_daytime)
    TextView usageLayoutFiveDaytime;
    //膏方冲服输入方式  一日次数&单次（量）&單位 g 克 ml
    @BindView(R.id.act_p_usage_layoutfive_everynum)
    TextView usageLayoutFiveEveryNum;
    /**警告信息*/
    //膏方 冲服输入方式 推荐用法
    @BindView(R.id.act_p_usage_layoutfive_warn)
    LinearLayout usageLayoutFiveWarn;
    @BindView(R.id.act_p_usage_layoutfive_warn_dec)
    TextView usageLayoutFiveWarnDec;
    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;
    //---------------------用法---------------------//
    /**预计可制作根数*/
    //用药说明
    @BindView(R.id.act_p_usage_layoutfive2)
    LinearLayout usageLayoutFive2;
    //用药说明 一日时间内
    @BindView(R.id.act_p_usage_layoutfive2_1)
    TextView usageLayoutFive2_1;
    @BindView(R.id.act_p_usage_layoutfive3)
    LinearLayout usageLayoutFive3;
    /**预计可服用天数*/
    @BindView(R.id.act_p_usage_layoutfive4)
    LinearLayout usageLayoutFive4;

    //颗粒
    @BindView(R.id.act_p_usage_layouttwo)
    LinearLayout usageLayoutTwo;
    @BindView(R.id.act_p_usage_layouttwo_recycler)
    RecyclerView layouttwoRecycler;
    //高方
    //剂
    @BindView(R.id.act_p_usage_layouttwo4)
    LinearLayout usageLayoutTwo4;
    //高方
    @BindView(R.id.act_p_usage_layouttwo4_1)
    TextView usageLayoutTwo4_1;
    //总数量
    //颗粒输入方式 总服用剂数
    @BindView(R.id.act_p_usage_layouttwo_totalnum)
    EditText usageLayouttwoTotalnum;

    //高方
    //颗粒输入方式  包装每日总个数
    @BindView(R.id.act_p_usage_layouttwo_everynumunit)
    TextView usageLayoutTwoEveryNumUnit;

    //高方
    //颗粒 冲服输入方式 推荐用法
    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;
    //高方
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec;
    //高方
    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;
    //用药说明
    @BindView(R.id.act_p_usage_layouttwo6)
    LinearLayout usageLayoutTwo6;
    //高方
    @BindView(R.id.act_p_usage_layouttwo_daytime)
    TextView usageLayoutTwoDaytime;
    //包装数量
    //              包装每日总个数
    @BindView(R.id.act_p_usage_layouttwo_everynum)
    EditText usageLayoutTwoEveryNum;
    //高方
    //直接包装输入方式 用药直接复制
    @BindView(R.id.act_p_usage_layouttwo5)
    LinearLayout usageLayoutTwo5;

    //整体信息
    /**
     * This field is declared as a plain View, so the view under this id may be of any type.
     */
    @BindView(R.id.act_p_base_label)
    View baseLabel;

    //药物
    @BindView(R.id.act_p_drug_label)
    TextView drugsLayoutLabel;

    private PrescriptionMoneyDetailAdapter mMoneyAdapter;

    /**------------------------出处方界面中的药品总价------------------------------**/
    /**
     * Null until the price list is loaded; calculateMoney reads it without a check.
     */
    //选中的药品成分价格总价情况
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

    // 前次显示的PopupWindow引用（用于辅料提示气泡）
    ///记录弹出框,点击屏幕其他区域消失
    private PopupWindow oldPopWindow;//膏方弹框
    //辅药弹框
    private HelpDrugPopup helpDrugPopup;
    //分类13的辅药弹框
    private BBTHelpDrugPopup bbtHelpDrugPopup;

    //诊金
    private float consultation_fee;
    private int hide_consultation_fee;

    //处方中的药品
    //处方详情-药材列表
    //药品
    //药品数据
    /**
     * None of these three lists has an initializer, so each stays null until assigned.
     */
    private List<PrescriptionDetailDrugJson> mDrugList;//刷新维护药品列表集合
    /**
     * Drugs shown in the recycler: the main drugs plus help drugs that lack stock.
     */
    //recyclerview需要的药品数据,和上面的数据结构一样,为了每次操作修改该数据然后刷新recyclerview
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;//recycler处理数据的集合
    /**
     * Ingredient entries split off for classify ids 3, 10 and 13.
     */
    //辅料
    //处方详情-辅料列表
    //带出来的辅药
    //高方
    private List<PrescriptionDetailDrugJson> mHelpDrugList;//传递service的辅料集合

    /**
     * 1 shows the auto-conversion row when the pharmacy converts doses.
     */
    //剂量录入方式,为1时按geq换算
    private int dose_input_method = 0;//输入方式
    /**
     * 0 means no category has been recorded yet; set at the end of operateClassifyUsage together
     * with old_drug_shop_id.
     */
    /**
     * The old_ ids and drug_classify_id and drug_shop_id all start at Java's default 0. Comparing
     * old against current therefore reports no change until one side is assigned.
     */
    private int old_drug_classify_id = 0;
    private int old_drug_shop_id = 0;

    //处方的药房分类id
    private int drug_classify_id;
    //选择的药店id
    private int drug_shop_id;

    private EditHelpDrugAdapter editHelpDrugAdapter;
    private EditBBTHelpDrugAdapter editBBTHelpDrugAdapter;

    /**
     * Only updated in the after-service popup while already above 0.
     */
    private int visitSet;
    private int visitSetDefault;
    /**
     * Only updated in the after-service popup while already above 0.
     */
    private int consultSet;
    private int consultSetDefault;
    /**
     * Divided by pack_num to choose between fee_0 and fee_1 for decoction.
     */
    /**
     * Divided by pack_num to get the price per pack, which is compared with the pharmacy's
     * condition money when choosing the decoction fee.
     */
    //最小单元中药（一剂）的费用
    private float every_drug_fee;
    private String set_key;
    //辅料优惠的费用
    private float free_help_drug_fee;

    //丸型type
    private int pill_type_id;
    //-------------------------------------------------------------//
    //1g大约多少粒
    //每根的g数
    private int pill_g_num;

    //药丸类型带选择数量
    private List<PillTypeGNumListBean> mPillTypeList;
    private List<PillWeightListBean> mPillWeightList;

    private PillTypeAdapter pillTypeAdapter;
    private PillWeightAdapter pillWeightAdapter;

    /**
     * -1 means no entry is selected.
     */
    //选择的丸型type在列表的位置
    /**
     * -1 means nothing is chosen in mPillTypeList. List.get(-1) throws IndexOutOfBoundsException,
     * so any read through this index needs a >= 0 check first.
     */
    private int pillTypePos = -1;
    /**
     * -1 means no pill type has been picked yet.
     */
    /************************************************** 变量定义区 ********************************************************/
    /**
     * -1 means no pill weight is selected.
     */
    /**
     * Index into mPillWeightList of the matched weight. It is -1 until a match is found.
     */
    //药材重量(可选)type
    /**
     * The same -1 rule applies to mPillWeightList.
     */
    private int pillWeightPos = -1;

    private String shop_name;
    private String shop_logo;
    private String default_province;

    /**************************************************☆☆☆开方所需数据☆☆☆********************************************************/
    /**
     * Gates every editing branch: a value of 0 turns those taps into no-ops, and saving opens the
     * poster screen instead.
     */
    private int is_my;
    private float doctor_score_rate;
    //是否折算RMB的开关，为1时金额合并展示
    private int doctor_rmb_to_score;

    private String classify_name;
    //处方配置数据
    /**
     * These bean fields have no initializer and are null until assigned. Dereferencing any of them
     * earlier throws NullPointerException.
     */
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;
    /**
     * Set by the packing-method picker and read by the frequency and make-number pickers for unit
     * size and unit name.
     */
    //包装
    private PackagingListBean packinglistSelect;
    /////////////////////////------------------------------全局变量---------------////////////////////////
    //shop信息
    //药房信息
    private DrugClassifyPharmacyBean shopInfo;
    private PrescriptionDetailBean.PrescriptionDetailPreFilledIssueData pre_filled_issue;
    private int default_province_id;

    //制作费
    private float make_fee;
    //邮费
    private float express_fee;
    //服务费费率
    private float service_fee_rate;
    /**
     * Any value other than 0 is shown as "已设置".
     */
    //0:系统默认1:已设置
    private int service_fee_type;
    /**
     * Order drug fee; checked against the pharmacy's minimum order amount before packaging can be
     * chosen.
     */
    //总药费
    private float drug_fee;
    /**
     * Pill weight chosen for the pill form, matched against PillWeightListBean.getNum(). A value
     * of 0 means none is chosen.
     */
    //丸药规格
    private int pill_specification;
    //处方其他数据
    //处方详情-其他数据
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;
    /**
     * Becomes null when a switch drops the carried-over usage.
     */
    /**
     * A null value means there is no saved usage. Both operate methods then create a new one with
     * defaults.
     */
    /**
     * Null means no usage has been saved yet. Both operate methods then create a new one and fill
     * it with defaults; otherwise they keep its values and normalise them.
     */
    //处方上用法的数据
    //用法
    // 数据传递
    private PrescriptionDetailDrugUsageJson drugUsageJson;

    private boolean isShowMoneyDetail = false;

    private int group_id;

    /**
     * Passed unchanged to the drug editor as "times".
     */
    /**
     * Multiplier from other_data; after a load it is never below 0.0001.
     */
    private float times;
    private int open_default_often_use;
    private int prescription_id;

    /**
     * Total gift fee. It is rounded half-up to two decimals when above 0.01, and reset to 0 when
     * the pack item has no gift money.
     */
    private float bigFee;

    private int after_diagnosis_num;
    private String after_str;
    private String treat_symptoms;

    /**
     * These two strings are concatenated into changeTxt, so each must hold only its own part of
     * the label.
     */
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

    //特殊煎法是否选中
    private boolean isUsageSpecif = false;

    /**
     * Becomes 1 whenever external use is selected.
     */
    //0 内服   1外用
    private int adviceDataType = 0;

    //最大使用天数【按照当前包装规格调整】
    //加工方法推荐用法最大剂数
    private int maxuse;
    /**
     * minuse and maxuse are the estimated range of days; both are 0 when pill_g_num is 0.
     */
    //最少、最多服用天数
    //最小使用天数【按照当前包装规格调整】
    //加工方法推荐用法最小剂数
    private int minuse;
    //最少服用天数
    private int minEatDays;

    //最大包数【按照当前包装规格调整】
    //大包装量
    private int bigUse;
    private int doctor_id;

    private String pill_type_name;
    //用法用量说明 时间
    //描述
    /**
     * These two tip texts have the same non-null starting value as the strings above.
     */
    private String predict_time_tip = "";
    //重量说明
    private String weight_remark_tip = "";
    /**
     * Scratch map rebuilt by isReplaceSame on each call; the key is the name followed by the spec.
     */
    /**
     * A HashMap keeps one value per key, so putting an existing String key again replaces the
     * earlier DrugReplaceItemBean instead of adding a second one. The map starts empty and is
     * never null from construction.
     */
    private Map<String, DrugReplaceItemBean> replaceItemBeanMap = new HashMap<>();
    /**
     * Scratch map cleared at the start of each removeSameDrug call.
     */
    /**
     * The same one-entry-per-key rule holds here. A second drug put under an existing key
     * displaces the first.
     */
    private Map<String, PrescriptionDetailDrugJson> removeDrugMap = new HashMap<>();
    //已选择的缺药替换项
    /**
     * This list starts null, unlike replaceList below. Check it for null before iterating or
     * sizing it.
     */
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;//用于选择缺药替换药品的集合
    //缺药替换药品列表
    /**
     * It starts as an empty list, so it can be iterated or sized before anything is added.
     */
    private List<DrugReplaceBean> replaceList = new ArrayList<>();//替换药品的最终集合

    /**
     * Compared against the minimum dose counts in min_num_list before saving.
     */
    //总剂数
    //饮片剂数
    //药品数量
    //中药数量
    private int drugNum;//替换药品的数目
    /**
     * These three lists start empty and non-null. ArrayList keeps duplicates and insertion order,
     * so a value added twice appears twice.
     */
    private List<Integer> typeGList = new ArrayList<>();//剂型的集合
    private List<Integer> typePackList = new ArrayList<>();//包装的集合
    //禁忌的名称列表
    private List<String> tabooList = new ArrayList<>();//禁忌症集合

    private ListPopupWindow diagnosisPromptPopupWindow;
    private DiagnosisPromptAdapter diagnosisPromptAdapter;

    /**
     * This must be assigned before selectPharmacy runs, because it launches the pharmacy picker.
     */
    /**
     * Opens the poster screen after saving when there is no group_id.
     */
    /**
     * The launcher is declared with a raw type, so launch() takes any input without a compile-time
     * type check. A launcher from registerForActivityResult must be registered before the activity
     * reaches STARTED.
     */
    private ActivityResultLauncher launcher;
    // 数据库
    private AppDatabase db;

    //为2时替换药店走getReplaceShop_2接口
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

    // 诊断提示相关
    private List<SyndromeEntity> diagnosisPromptList = new ArrayList<>();

    /**
     * This sets up the result handling, the input watchers and the lists, then asks the presenter
     * for the prescription info.
     */
    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // A rate missing from the cache, or below 0.001 (including 0), is replaced by 1.
        Object score_rate = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_doctor_score_rate);
        doctor_score_rate = score_rate == null ? 1f : (float) score_rate;
        if (doctor_score_rate < 0.001f) {
            doctor_score_rate = 1f;
        }

        // One launcher serves every child screen. Each result code is tested in its own if, so a
        // code that matches nothing does nothing.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The no-change results only show the prompt again, and only once both a usage and
                // a shop exist.
                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP_NOCHANGE) {
                    if (drugUsageJson != null && shopInfo != null) {
                        showDJPrompt();
                    }

                    if (result.getData() != null) {
                        // The current classify value is the default, so a result without this
                        // extra leaves it unchanged.
                        if (drugsData.getClassify_info() != null) {
                            int only_show_replace = result.getData().getIntExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                            drugsData.getClassify_info().setOnly_show_replace(only_show_replace);
                        }
                        default_province = result.getData().getStringExtra("default_province");
                        default_province_id = result.getData().getIntExtra("default_province_id", 0);
                    }
                }
                if (result.getResultCode() == Constants.RESULT_SELECT_DRUG_NOCHANGE) {
                    if (drugUsageJson != null && shopInfo != null) {
                        showDJPrompt();
                    }
                }
                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP) {
                    if (result.getData() != null) {

                        infoShopLogo.setVisibility(View.VISIBLE);
                        infoShopName.setVisibility(View.VISIBLE);
                        shop_logo = result.getData().getStringExtra("logo");
                        shop_name = result.getData().getStringExtra("shop_name");
                        default_province = result.getData().getStringExtra("default_province");
                        default_province_id = result.getData().getIntExtra("default_province_id", 0);
                        GlideLoader.setCirclePicture(mActivity, infoShopLogo, shop_logo);
                        infoShopName.setText(shop_name);
                        // The id extras default to the current ids, so a result without them keeps
                        // the previous shop and classify.
                        drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                        drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                        classify_name = result.getData().getStringExtra("classify_name");
                        infoShopType.setText(classify_name);
                        if (drugsData.getClassify_info() != null) {
                            int only_show_replace = result.getData().getIntExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                            drugsData.getClassify_info().setOnly_show_replace(only_show_replace);
                        }
                        shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");

                        // The adapter's standard type is 1 only when the shop converts (is_convert
                        // 1) and the dose input method is 1; otherwise it is 0.
                        boolean zhonghua_is_wx = false;

                        if (shopInfo != null && shopInfo.getIs_convert() == 1) {
                            if (dose_input_method == 1) {
                                zhonghua_is_wx = true;
                            }
                        }
                        mPrescriptionDrugItemAdapter.setStandardType(zhonghua_is_wx ? 1 : 0);

                        // -1 is passed as the decoction type while there is no usage object.
                        if (drugUsageJson != null) {
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
                        } else {
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);
                        }

                        String drug_json = result.getData().getStringExtra("drug_json");

                        // A drug list that is not empty is priced again through the presenter;
                        // change_special_api 2 selects getDrugPrice_2. With no drugs, usage,
                        // follow-up, make fee and money are worked out locally from the new shop.
                        if (!CommonUtils.isJsonEmpty(drug_json)) {
                            if (change_special_api == 2) {
                                mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, false);
                            } else {
                                mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false);
                            }
                        } else {

                            operateClassifyUsage(false);
                            changeAfter();
                            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                            calculateMakeFee(make_price);
                            setPrescriptionMoneyData();
                        }

                        //带出开方时交代
                        if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                            // The remind text is built from inputUseDecStr and not from the
                            // current field text. Choosing a shop again therefore does not stack
                            // earlier reminds.
                            usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                        }
                    }
                }

                if (result.getResultCode() == Constants.RESULT_SELECT_DRUG) {
                    if (result.getData() != null) {
                        shop_logo = result.getData().getStringExtra("logo");
                        shop_name = result.getData().getStringExtra("shop_name");
                        default_province = result.getData().getStringExtra("default_province");
                        default_province_id = result.getData().getIntExtra("default_province_id", 0);

                        GlideLoader.setCirclePicture(mActivity, infoShopLogo, shop_logo);
                        infoShopName.setText(shop_name);
                        drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                        drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                        classify_name = result.getData().getStringExtra("classify_name");
                        infoShopType.setText(classify_name);
                        // A missing multiplier defaults to 1.
                        times = result.getData().getFloatExtra("times", 1f);

                        shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");
                        boolean zhonghua_is_wx = false;

                        if (shopInfo != null && shopInfo.getIs_convert() == 1) {
                            if (dose_input_method == 1) {
                                zhonghua_is_wx = true;
                            }
                        }
                        mPrescriptionDrugItemAdapter.setStandardType(zhonghua_is_wx ? 1 : 0);

                        if (drugUsageJson != null) {
                            // A missing decoction_type keeps the value already in the usage.
                            int decoction_type = result.getData().getIntExtra("decoction_type", drugUsageJson.getDecoction_type());
                            drugUsageJson.setDecoction_type(decoction_type);
                        }

                        if (drugUsageJson != null) {
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
                        } else {
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);
                        }

                        String drug_json = result.getData().getStringExtra("drug_json");

                        if (!TextUtils.isEmpty(drug_json)) {
                            Gson gson = new Gson();
                            List<PrescriptionDetailDrugJson> temp_drugJson = gson.fromJson(drug_json, new TypeToken<List<PrescriptionDetailDrugJson>>() {
                            }.getType());

                            // All three lists are cleared before they are filled again, even when
                            // the new list is empty, so no drugs from the previous shop remain.
                            mDrugList.clear();
                            mHelpDrugList.clear();
                            mDrugRecyclerList.clear();
                            if (temp_drugJson != null && temp_drugJson.size() > 0) {
                                selectNonePharmacy.setVisibility(View.GONE);
                                selectPharmacy.setVisibility(View.VISIBLE);
                                drugRecycler.setVisibility(View.VISIBLE);

                                int autoChangeSeeType = CommonUtils.getAutoChangeSeeType();  //0表示隐藏原方  1表示显示原方
                                // The original dose column is shown only for classify 1 and 10.
                                // The label below still follows the saved preference for every
                                // classify.
                                if (drug_classify_id == 1 || drug_classify_id == 10) {
                                    mPrescriptionDrugItemAdapter.setSeeOriginalValue(autoChangeSeeType);
                                } else {
                                    mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);
                                }
                                if (autoChangeSeeType == 0) {
                                    autochangeSeeTxt.setText("查看换算前剂量");
                                    autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
                                } else {
                                    autochangeSeeTxt.setText("隐藏换算前剂量");
                                    autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
                                }

                                // For classify 3, 10 and 13, ingredient items go to mHelpDrugList
                                // and appear in the drug list only when out of stock. Other items
                                // go to both mDrugList and the drug list. Other classifies keep
                                // every item in both.
                                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                                    for (int j = 0; j < temp_drugJson.size(); j++) {
                                        PrescriptionDetailDrugJson item = temp_drugJson.get(j);
                                        if (item.getIs_ingredient() == 0) {
                                            mDrugList.add(item);
                                            mDrugRecyclerList.add(item);
                                        } else {
                                            if (item.getIs_lack_stock() == 1) {
                                                mDrugRecyclerList.add(item);
                                            }
                                            mHelpDrugList.add(item);
                                        }
                                    }
                                    operateStandardDruglist();
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                } else {
                                    mDrugList.addAll(temp_drugJson);
                                    mDrugRecyclerList.addAll(temp_drugJson);
                                    operateStandardDruglist();
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                }

                                if (isDrugLack()) {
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
                                selectLackdrugPharmacy.setVisibility(View.GONE);
                            }

                            operateClassifyUsage(false);
                            changeAfter();
                            // The service fee label is "0元" with no drugs, "系统默认" for type 0, and
                            // "已设置" for any other type.
                            if (mDrugList.size() == 0) {
                                serviceFeeInput.setText("0元");
                            } else {
                                if (service_fee_type == 0) {
                                    serviceFeeInput.setText("系统默认");
                                } else if (service_fee_type == 1) {
                                    serviceFeeInput.setText("已设置");
                                } else {
                                    serviceFeeInput.setText("已设置");
                                }
                            }

                            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                            calculateMakeFee(make_price);
                            setPrescriptionMoneyData();
                        } else {
                            operateClassifyUsage(false);
                            changeAfter();
                        }

                        //带出开方时交代
                        if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                            usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                        }

                    }
                }
                if (result.getResultCode() == Constants.RESULT_ADD_MAIN) {
                    if (result.getData() != null) {
                        treat_symptoms = result.getData().getStringExtra("treat_symptoms");
                        if (!TextUtils.isEmpty(treat_symptoms)) {
                            Gson gson = new Gson();
                            List<String> list = gson.fromJson(treat_symptoms, new TypeToken<List<String>>() {
                            }.getType());
                            // Symptoms are joined with commas, so ["a","b"] shows "a,b". An empty
                            // list shows an empty label.
                            String str = "";
                            for (int j = 0; j < list.size(); j++) {
                                if (TextUtils.isEmpty(str)) {
                                    str = list.get(j);
                                } else {
                                    str = str + "," + list.get(j);
                                }
                            }
                            infoMain.setText(str);
                            infoMain.setTextColor(Color.parseColor("#FF333333"));
                        } else {
                            // The placeholder uses the same grey at lower alpha (0x99) to set it
                            // apart from entered symptoms.
                            infoMain.setText("主治症状");
                            infoMain.setTextColor(Color.parseColor("#99333333"));
                        }
                    }
                }

                // A poster result ends this screen and reports RESULT_ADD_PRESCRIPTION to the
                // screen that opened it.
                if (result.getResultCode() == Constants.RESULT_POSTER) {
                    Intent intent = new Intent();
                    setResult(Constants.RESULT_ADD_PRESCRIPTION, intent);
                    finish();
                }

                if (result.getResultCode() == Constants.RESULT_SERVICE_SET) {
                    if (result.getData() != null) {
                        after_diagnosis_num = result.getData().getIntExtra("after_diagnosis_num", 0);
                        if (consultationAfterServiceSetPopup != null) {
                            consultationAfterServiceSetPopup.refreshNum(after_diagnosis_num);
                        }
                    }
                }

                if (result.getResultCode() == Constants.RESULT_SIGNATURE) {
                    if (result.getData() != null) {
                        String sign_img_url = result.getData().getStringExtra("sign_img_url");
                        mPresenter.set_sign(sign_img_url);
                    }
                }

                if (result.getResultCode() == Constants.RESULT_PRESCRIPTION_ADD_CONTRAINDICATIONS) {
                    if (result.getData() != null) {
                        String taboo_str = result.getData().getStringExtra("taboo_str");
                        Gson gson = new Gson();
                        List<String> temp_tabooList = gson.fromJson(taboo_str, new TypeToken<List<String>>() {
                        }.getType());

                        // The taboo list is replaced only by a list that is not empty. An empty
                        // result clears the label but keeps the earlier tabooList. Items are
                        // joined with commas, so ["a","b"] becomes "a,b".
                        if (temp_tabooList != null && temp_tabooList.size() > 0) {
                            tabooList.clear();
                            tabooList.addAll(temp_tabooList);
                            String temp_taboo_str = "";
                            for (String temp_taboo : tabooList) {
                                if (!TextUtils.isEmpty(temp_taboo_str)) {
                                    temp_taboo = temp_taboo_str + "," + temp_taboo;
                                }
                                temp_taboo_str = temp_taboo;
                            }
                            prewriteTxt.setText(temp_taboo_str + "的患者不可购买");
                        } else {
                            prewriteTxt.setText("");
                        }
                    }
                }
            }
        });

        db = DatabaseManager.getDatabase(this);
        DatabaseManager.checkAndImportData(this);

        initDiagnosisPopup();
        infoDiagnosis.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // No prompts are shown when diagnosis_api is 0. No prompts are shown while
                // infoDiagnosisSet is true, so text written by the code does not start a search.
                if (otherData.getDiagnosis_api() == 0) {
                    return;
                }
                if (infoDiagnosisSet) {
                    return;
                }

                if (editable.toString().trim().length() > 0) {
                    // While the popup is open and diagnosiscontains accepts the text, the current
                    // prompts are kept and no new search is posted.
                    if (diagnosisPromptPopupWindow.isShowing()) {
                        if (diagnosiscontains(editable.toString())) {
                            return;
                        }
                    }

                    // Any pending search is cancelled first. Only text that stays unchanged for
                    // the delay below is searched.
                    if (searchRunnable != null) {
                        searchHandler.removeCallbacks(searchRunnable);
                    }

                    //取最后一个逗号之后的内容作为搜索关键词
                    String temp_name = editable.toString().trim();
                    // String.split drops trailing empty parts. So "感冒,咳嗽" searches "咳嗽", and "感冒,"
                    // searches "感冒". The keyword is not trimmed, so "感冒, 咳嗽" searches " 咳嗽" with
                    // its leading space.
                    if (temp_name.contains(",")) {
                        String[] temp_arr = temp_name.split(",");
                        temp_name = temp_arr[temp_arr.length - 1];
                    }
                    // The runnable captures this copy of the keyword, so text typed later does not
                    // change what this search looks for.
                    String keyword = temp_name;
                    searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!keyword.isEmpty()) {
                                doSearch(keyword);
                            } else if (keyword.isEmpty()) {
                                diagnosisPromptList.clear();
                                if (diagnosisPromptAdapter != null) {
                                    diagnosisPromptAdapter.notifyDataSetChanged();
                                }
                                diagnosisPromptPopupWindow.dismiss();
                            }
                        }
                    };
                    //延迟搜索，输入停顿后再请求
                    searchHandler.postDelayed(searchRunnable, 500);
                } else {
                    diagnosisPromptList.clear();
                    if (diagnosisPromptAdapter != null) {
                        diagnosisPromptAdapter.notifyDataSetChanged();
                    }
                    diagnosisPromptPopupWindow.dismiss();
                }
            }
        });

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
                    // The text must be a plain decimal int; anything else, or a value above
                    // Integer.MAX_VALUE, makes parseInt throw.
                    drugNum = Integer.parseInt(editable.toString().trim());

                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));

                    if (drug_classify_id == 1) {
                        // Total packs are the number of doses times packs per dose. Days are the
                        // total divided by the daily packs, rounded up. For example, 7 × 2 = 14
                        // packs at 3 × 1 a day gives 5 days. The follow-up window then ends 3 days
                        // after that.
                        int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                        int day = (int) Math.ceil(num / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                        usageExplain2.setText("共计出" + num + "包,预计可服用" + day + "天");
                        setAfter(day + 3, day, true, false);
                    } else if (drug_classify_id == 2 || drug_classify_id == 12) {

                        if (drugUsageJson != null) {
                            // A decoction_type of 0 counts by packs. Any other type treats each
                            // dose as one day.
                            if (drugUsageJson.getDecoction_type() == 0) {
                                int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                int day = (int) Math.ceil(num / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                usageExplain2.setText("共计出" + num + "包,预计可服用" + day + "天");
                                setAfter(day + 3, day, true, false);
                            } else {
                                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                            }
                        } else {
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                        }

                    } else if (drug_classify_id == 11) {
                        DrugClassifyPharmacyBean.HejianFunBean hejian_fun = shopInfo.getHejian_fun();
                        // The pack-based day count is used only when the shop's pack_num or
                        // doses_time_num is 1. Otherwise the number of doses itself is the number
                        // of days.
                        if (hejian_fun.getPack_num() == 1 || hejian_fun.getDoses_time_num() == 1) {
                            int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int day = (int) Math.ceil(num / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            usageExplain2.setText("共计出" + num + "包,预计可服用" + day + "天");
                            setAfter(day + 3, day, true, false);
                        } else {
                            setAfter(drugNum + 3, drugNum, true, false);
                        }
                    }

                    changeAfter();

                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                    calculateMakeFee(make_price);
                    setPrescriptionMoneyData();
                }
            }
        });
        usageTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    // The minimum depends on the decoction type: getNum for type 0 and getNum_1
                    // otherwise. A type of -1 has no minimum. Writing the minimum back fires the
                    // text watcher, which redoes the calculation.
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

                    // drugNum is updated even when there is no usage object yet. Only the
                    // usage-dependent work is skipped.
                    if (drugUsageJson == null) {
                        return;
                    }

                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));

                    setPrescriptionMoneyData();

                    // A packing_type of 0 has no packaging list to match, so the pack and output
                    // estimates are not shown.
                    if (drugUsageJson.getPacking_type() != 0) {
                        List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                        // If several entries share the packing id, the last match wins. The first
                        // entry is used only when no earlier selection is held, so an id that does
                        // not match keeps the previous packinglistSelect.
                        for (int j = 0; j < packaging_list.size(); j++) {
                            if (packaging_list.get(j).getId() == drugUsageJson.getPacking_id()) {
                                packinglistSelect = packaging_list.get(j);
                            }
                        }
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

                        float total_drug_weight = getTotalDrugWeightWithoutHelp();
                        float v_min_range = shopInfo.getOutput_rate_min();
                        float v_max_range = shopInfo.getOutput_rate_max();

                        // Output weight is the herb weight (help drugs left out) times the output
                        // rate, rounded up. For example, 500 g at 0.3 to 0.5 gives 150 to 250 g.
                        // With a pack unit of 10 that is 15 to 25 packs.
                        int v_min_weight = (int) Math.ceil(total_drug_weight * v_min_range);
                        int v_max_weight = (int) Math.ceil(total_drug_weight * v_max_range);

                        int pack_unit_weight = packinglistSelect.getNum();
                        // A pack unit of 0 or less is treated as 1, so the division below never
                        // divides by zero.
                        if (pack_unit_weight <= 0) {
                            pack_unit_weight = 1;
                        }

                        int min_num = (int) Math.ceil(v_min_weight / (double) pack_unit_weight);
                        int max_num = (int) Math.ceil(v_max_weight / (double) pack_unit_weight);

                        String unit = packinglistSelect.getUnit();

                        int total_num = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();

                        weight_remark_tip = "";
                        usageLayoutTwo4.setVisibility(View.VISIBLE);

                        // Days are the pack counts divided by daily packs (pack_num × doses_num).
                        // For example, 15 and 25 packs at 1 × 3 a day give 5 and 9 days.
                        int min_day = (int) Math.ceil(min_num / (double) total_num);
                        int max_day = (int) Math.ceil(max_num / (double) total_num);

                        usageLayoutTwoDec.setText("预计出" + min_num + unit + "-" + max_num + unit + ",预计可服用" + min_day + "天~" + max_day + "天");

                        predict_time_tip = "预计出" + min_num + unit + "-" + max_num + unit + ",预计可服用" + min_day + "天~" + max_day + "天";

                        usageLayoutTwo6.setVisibility(View.VISIBLE);
                        if (drugUsageJson.getPacking_type() == 1) {
                            usageLayoutTwoEveryNumUnit.setText("包");
                        } else if (drugUsageJson.getPacking_type() == 2) {
                            usageLayoutTwoEveryNumUnit.setText("片");
                        } else if (drugUsageJson.getPacking_type() == 3) {
                            usageLayoutTwoEveryNumUnit.setText("g");
                        }

                        weight_remark_tip = "注：药材总重量为" + total_drug_weight + "克，预计出膏:"
                                + v_min_weight + "g~" + v_max_weight + "g(出膏率占药材总重的"
                                + (int) (v_min_range * 100) + "%~" + (int) (v_max_range * 100) + "%)";
                        usageLayoutTwo4_1.setText(weight_remark_tip);

                        float total_drug_weight_without_help = getTotalDrugWeightWithoutHelp();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        // The minimum weight is checked against the herbs only, without help
                        // drugs.
                        if (total_drug_weight_without_help < min_num_list.getWeight()) {
                            usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                            usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + total_drug_weight_without_help + "g");
                        } else {
                            usageLayoutTwoWarn.setVisibility(View.GONE);
                        }
                    }

                    changeAfter();
                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                    calculateMakeFee(make_price);

                }
            }
        });
        usageLayouttwoTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayouttwoTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });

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
                    // A pack count of 0 is refused with a toast and nothing is updated. The daily
                    // pack total used as a divisor below therefore never becomes 0 through this
                    // field.
                    if (Integer.parseInt(editable.toString().trim()) == 0) {
                        showToast("包数不能为0");
                        return;
                    }

                    drugUsageJson.setPack_num(Integer.parseInt(editable.toString().trim()));

                    setPrescriptionMoneyData();

                    float total_drug_weight = getTotalDrugWeightWithoutHelp();

                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (total_drug_weight < min_num_list.getWeight()) {
                        usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                        usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + total_drug_weight + "g");
                    } else {
                        usageLayoutTwoWarn.setVisibility(View.GONE);
                    }

                    int total_num = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();

                    float all_drug_v_weight = getTotalDrugWeightWithoutHelp();
                    float v_min_range = shopInfo.getOutput_rate_min();
                    float v_max_range = shopInfo.getOutput_rate_max();

                    int v_min_weight = (int) Math.ceil(v_min_range * all_drug_v_weight);
                    int v_max_weight = (int) Math.ceil(v_max_range * all_drug_v_weight);

                    // This relies on packinglistSelect having been chosen already, by the
                    // total-count watcher of this layout.
                    int pack_unit_weight = packinglistSelect.getNum();
                    if (pack_unit_weight <= 0) {
                        pack_unit_weight = 1;
                    }

                    int min_num = (int) Math.ceil(v_min_weight / (double) pack_unit_weight);
                    int max_num = (int) Math.ceil(v_max_weight / (double) pack_unit_weight);

                    String unit = packinglistSelect.getUnit();

                    int min_day = (int) Math.ceil(min_num / (double) total_num);
                    int max_day = (int) Math.ceil(max_num / (double) total_num);

                    usageLayoutTwoDec.setText("预计出" + min_num + unit + "-" + max_num + unit + ",预计可服用" + min_day + "天~" + max_day + "天");

                    predict_time_tip = "预计出" + min_num + unit + "-" + max_num + unit + ",预计可服用" + min_day + "天~" + max_day + "天";

                    usageLayoutTwo6.setVisibility(View.VISIBLE);
                }
            }
        });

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

                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));

                    setPrescriptionMoneyData();

                    float total_drug_weight = getTotalDrugWeight();

                    MinNumListBean min_num_list = shopInfo.getMin_num_list();

                    // The number of pills per dose is pills per gram times grams per dose. For
                    // example, 20 per gram × 3 g gives 60.
                    int o_per_time_weight = pill_g_num * drugUsageJson.getDose_per_time();

                    float min_g_weight = shopInfo.getOutput_rate_min();
                    float max_g_weight = shopInfo.getOutput_rate_max();

                    if (total_drug_weight < min_num_list.getWeight()) {
                        usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                        usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + total_drug_weight + "g");
                    } else {
                        usageLayoutThreeWarn.setVisibility(View.GONE);
                    }
                    if (drug_classify_id == 5) {
                        if (total_drug_weight < min_num_list.getWeight()) {
                            usageLayoutThree4.setVisibility(View.GONE);
                            usageLayoutThree5.setVisibility(View.GONE);
                            setAfter(1, 1, false, false);
                        } else {
                            usageLayoutThree4.setVisibility(View.VISIBLE);
                            usageLayoutThree5.setVisibility(View.VISIBLE);
                            int min_use_weight = (int) Math.ceil(min_g_weight * total_drug_weight);
                            int max_use_weight = (int) Math.ceil(max_g_weight * total_drug_weight);
                            List<Integer> rangDayList = new ArrayList<>();
                            // A zero daily amount would divide by zero, so the day range is only
                            // built when dose times doses per day is non-zero.
                            if ((drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()) != 0) {
                                int min_day_num = (int) Math.ceil(min_use_weight / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                int max_day_num = (int) Math.ceil(max_use_weight / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                // For example, 1000 g at an output of 0.6 to 0.8 gives 600 to 800
                                // g. At 9 g × 3 times, that is 27 g a day, so the range is 23 to
                                // 30 days (8 values).
                                for (int j = min_day_num; j <= max_day_num; j++) {
                                    rangDayList.add(j);
                                }
                            }
                            // With no valid range, one day is used, so get() below always has an
                            // element.
                            if (rangDayList.size() == 0) {
                                rangDayList.add(1);
                            }

                            //取可服用天数范围的中间值
                            int after_num = rangDayList.get(rangDayList.size() / 2);
                            drugUsageJson.setTake_days(after_num);

                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);

                            usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");

                            // The pill weight is doses per day × grams per dose × days. For
                            // example, 3 × 9 × 27 = 729 g.
                            int weight_value = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {//0 不拼g重量
                                usageLayoutThreeDec.setText("出丸量约" + weight_value + "g±5%");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + o_per_time_weight + "颗，出丸量约" + weight_value + "g±5%");
                            }

                            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                            usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");

                        }
                    } else {
                        if (drug_classify_id == 8) {
                            // A pill_specification of 0 is checked first, because both pill counts
                            // below divide by it.
                            if (pill_specification == 0) {
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, true, false);
                            } else {
                                // These casts truncate and do not round up. For example, 1000 g at
                                // 0.6 to 0.8 gives 600 and 800 g. With a pill_specification of 2,
                                // that gives 300 and 400 pills.
                                int min_weight = (int) (min_g_weight * total_drug_weight);
                                int max_weight = (int) (max_g_weight * total_drug_weight);

                                int min_num = min_weight / pill_specification;
                                int max_num = max_weight / pill_specification;

                                //单次服用颗数不超过每天最多可服用的颗数
                                int can_one_use_most_num = max_num / drugUsageJson.getDoses_num();
                                if (drugUsageJson.getDose_per_time() > can_one_use_most_num) {
                                    drugUsageJson.setDose_per_time(can_one_use_most_num);
                                    usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                                }

                                int every_day_num = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();

                                // For example, 5 pills × 3 times makes 15 a day. 300 and 400 pills
                                // then give 20 and 27 days, rounded up.
                                minuse = (int) Math.ceil(min_num / (double) every_day_num);
                                maxuse = (int) Math.ceil(max_num / (double) every_day_num);

                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);

                                usageLayoutThreeDec.setText("出丸量约" + min_weight + "-"
                                        + max_weight + "g，大约" + min_num +
                                        "-" + max_num + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                setAfter(minuse, minuse, true, false);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (total_drug_weight < min_num_list.getWeight()) {
                                usageLayoutThree4.setVisibility(View.GONE);
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, false, false);
                            } else {
                                usageLayoutThree4.setVisibility(View.VISIBLE);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                                int every_day_num = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                // A pill_g_num of 0 shows 0 to 0 days and does not divide by it.
                                if (pill_g_num == 0) {
                                    minuse = 0;
                                    maxuse = 0;
                                } else {
                                    minuse = (int) Math.ceil((min_g_weight * total_drug_weight) / (float) every_day_num);
                                    maxuse = (int) Math.ceil((total_drug_weight * max_g_weight) / (float) every_day_num);
                                }

                                if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                    usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                                } else {
                                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + o_per_time_weight + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                }

                                setAfter(minuse, minuse, true, false);
                            }
                        }
                    }

                    changeAfter();

                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                    calculateMakeFee(make_price);
                }
            }
        });
        usageLayoutthreeTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutthreeTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });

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

                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));

                    setPrescriptionMoneyData();

                    float total_drug_weight = getTotalDrugWeight();

                    MinNumListBean min_num_list = shopInfo.getMin_num_list();

                    String min_weight_warn = "";
                    // A threshold of 0.001 or less counts as unset. When both weight and money
                    // thresholds are set, meeting either one is enough. The warning appears only
                    // when the weight and the drug fee are both below their limits. With one
                    // threshold set, only that one is checked; with none set, there is no warning.
                    if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                        if (total_drug_weight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                            min_weight_warn = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                        }
                    } else {
                        if (min_num_list.getWeight() > 0.001f) {
                            if (total_drug_weight < min_num_list.getWeight()) {
                                min_weight_warn = "打粉重量须超过" + min_num_list.getWeight() + "g";
                            }
                        } else if (min_num_list.getTotal_money() > 0.001f) {
                            if (drug_fee < min_num_list.getTotal_money()) {
                                min_weight_warn = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                            }
                        }
                    }

                    // While a minimum is not met, the detail rows are hidden and the follow-up
                    // window falls back to setAfter(1, 1).
                    if (!TextUtils.isEmpty(min_weight_warn)) {
                        usageLayoutFourWarn.setVisibility(View.VISIBLE);
                        usageLayoutFourWarnDec.setText(min_weight_warn);
                        usageLayoutFour3.setVisibility(View.GONE);
                        usageLayoutFour4.setVisibility(View.GONE);
                        usageLayoutFour5.setVisibility(View.GONE);
                        usageLayoutFour6.setVisibility(View.GONE);
                        setAfter(1, 1, true, false);
                        changeAfter();
                    } else {
                        usageLayoutFourWarn.setVisibility(View.GONE);
                        usageLayoutFour3.setVisibility(View.VISIBLE);

                        // all_pack is reset on every change of the count. The total-count row
                        // therefore shows its placeholder label until a total is chosen again.
                        usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                        drugUsageJson.setAll_pack(0);

                        // A dosage_id of 0 has no pack type to look up. The follow-up uses the
                        // number of doses plus 3, and the rest of the calculation is skipped.
                        if (drugUsageJson.getDosage_id() == 0) {
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                            changeAfter();
                            return;
                        }
                        usageLayoutFour4.setVisibility(View.VISIBLE);
                        usageLayoutFour5.setVisibility(View.VISIBLE);
                        usageLayoutFour6.setVisibility(View.VISIBLE);

                        int drugDosageId = drugUsageJson.getDosage_id();
                        int drugUseType = drugUsageJson.getType_id();

                        DrugClassifyPharmacyBean.PackTypeJsonBean temp_packTypeJsonBean = getPackTypeJsonBean(drugDosageId, drugUseType);

                        float min_range = temp_packTypeJsonBean.getOutput_rate_min();
                        float max_range = temp_packTypeJsonBean.getOutput_rate_max();

                        //损耗率 = 1 - 出料率
                        int min_sun_range = (int) Math.ceil((1 - max_range) * 100);
                        int max_sun_range = (int) Math.ceil((1 - min_range) * 100);

                        // The daily amount is the number of doses per day times the amount per
                        // dose. For example, 400 g of herbs at an output of 0.5 to 0.75 gives 200
                        // to 300 g. At 3 doses of 10 g, that is 30 g a day, so minuse is 7 days
                        // and maxuse is 10 days, both rounded up.
                        int number = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();

                        double all_weight = total_drug_weight;
                        double min_use_weight = min_range * all_weight;
                        double max_use_weight = all_weight * max_range;

                        minuse = (int) Math.ceil(min_use_weight / (double) number);
                        maxuse = (int) Math.ceil(max_use_weight / (double) number);

                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);

                        int calc_type = temp_packTypeJsonBean.getCalc_type();
                        int pack_id = drugUsageJson.getPack_id();

                        DrugClassifyPharmacyBean.PackTypeJsonItemBean item_bean = null;
                        String unit = "";

                        if (pack_id != 0) {
                            item_bean = getPackTypeJsonItemBean(drugDosageId, drugUseType, pack_id);
                            if (item_bean != null) {
                                unit = item_bean.getUnit();
                            }
                        }
                        // These counts divide the output weight by a single dose, not a day's use.
                        // With the numbers above, 200/10 and 300/10 give 20 to 30 units.
                        int Y_min = (int) Math.ceil(min_use_weight / drugUsageJson.getDose_per_time());
                        int Y_max = (int) Math.ceil(max_use_weight / drugUsageJson.getDose_per_time());
                        // A calc_type of 1 shows the loss percentage. Any other value shows how
                        // many units can be packed, using the unit of the selected pack item.
                        if (calc_type == 1) {
                            usageLayoutFourDec6.setText("损耗药材总量" + min_sun_range + "%-" + max_sun_range + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        } else {
                            usageLayoutFourDec6.setText("可封装" + Y_min + "-" + Y_max + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        }

                        // The gift figures apply only when a pack item was found and its gift
                        // money is above 0.01. For example, 400 g × 0.75 / 10 g gives bigUse 30.
                        // With a gift_num of 10 that is 3 gifts, and at 2.5 each bigFee is 7.5.
                        if (item_bean != null && item_bean.getGift_money() > 0.01) {
                            bigUse = (int) Math.ceil(total_drug_weight * max_range / drugUsageJson.getDose_per_time());
                            int bigday = (int) Math.ceil(bigUse / item_bean.getGift_num());
                            bigFee = item_bean.getGift_money() * bigday;

                            // The float is converted through its String form so that BigDecimal
                            // rounds the printed value and not its binary expansion. Amounts above
                            // 0.01 are rounded half-up to two decimals, so 7.456 becomes 7.46.
                            BigDecimal b_d = new BigDecimal(String.valueOf(bigFee));
                            BigDecimal big_ = new BigDecimal("0.01");
                            if (b_d.compareTo(big_) > 0) {
                                BigDecimal b_f = b_d.setScale(2, RoundingMode.HALF_UP);
                                bigFee = b_f.floatValue();
                            }
                            String duplicationsGift1 = "";
                            String duplicationsGift2 = "";
                            if (!TextUtils.isEmpty(item_bean.getGift_str_1())) {
                                duplicationsGift1 = "，" + item_bean.getGift_str_1() + item_bean.getGift_money() + "元/" + item_bean.getGift_str_2();
                            }
                            if (!TextUtils.isEmpty(item_bean.getGift_str_3())) {
                                duplicationsGift2 = "，" + item_bean.getGift_str_3() + bigFee + "元";
                            }

                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + duplicationsGift1 + duplicationsGift2);

                            drugUsageJson.setMax_pack(bigUse);
                            drugUsageJson.setGift_total_money(bigFee);
                            drugUsageJson.setGift_total_num(bigday);
                            drugUsageJson.setGift_money(item_bean.getGift_money());
                            drugUsageJson.setGift_num(item_bean.getGift_num());
                        } else {
                            // When there is no gift, every gift field is reset to zero. This keeps
                            // amounts from an earlier pack choice out of the saved usage.
                            bigFee = 0;
                            drugUsageJson.setMax_pack(0);
                            drugUsageJson.setGift_total_money(0);
                            drugUsageJson.setGift_total_num(0);
                            drugUsageJson.setGift_money(0);
                            drugUsageJson.setGift_num(0);
                        }

                        if (item_bean != null) {
                            if (item_bean.getShow_total_range() == 1) {
                                usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                if (drugUsageJson.getAll_pack() == 0) {
                                    usageLayoutFourAllpacks.setText("总出" + item_bean.getShow_total_range_unit() + "数");
                                } else {
                                    usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + item_bean.getShow_total_range_unit());
                                }
                            }
                        }

                        DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();

                        calculateMakeFee(make_price);

                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        changeAfter();
                    }
                }
            }
        });
        usageLayoutfourTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutfourTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });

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

                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));

                    float total_drug_weight = getTotalDrugWeightWithoutHelp();

                    float min_g_weight = shopInfo.getOutput_rate_min();
                    float max_g_weight = shopInfo.getOutput_rate_max();

                    float min_weight = min_g_weight * total_drug_weight;
                    float max_weight = total_drug_weight * max_g_weight;

                    // pill_g_num starts at 1 and takes the g_num of the first list entry when
                    // there is one. This field is shared with the pill calculations above.
                    pill_g_num = 1;
                    List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
                    if (pill_type_g_num_list.size() > 0) {
                        PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(0);
                        pill_g_num = pillTypeGNumListBean.getG_num();
                    }

                    // For example, 300 g at 0.5 to 1.0 gives 150 to 300 g. At 6 g each that makes
                    // 25 to 50 pieces. With 1 piece twice a day, that lasts 13 to 25 days.
                    int min_p = (int) Math.ceil(min_weight / pill_g_num);
                    int max_p = (int) Math.ceil(max_weight / pill_g_num);

                    String explainDec = "预计可制作:" + min_p + "~" + max_p + "根(约" + pill_g_num + "g/根)";
                    usageLayoutFive2_1.setText(explainDec);

                    usageLayoutFive2.setVisibility(View.VISIBLE);

                    int day = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                    int min_d = (int) Math.ceil(min_p / (double) day);
                    int max_d = (int) Math.ceil(max_p / (double) day);

                    usageLayoutFiveDec.setText("预计可服用" + min_d + "天~" + max_d + "天");
                    predict_time_tip = "预计可服用" + min_d + "天~" + max_d + "天";

                    usageLayoutFive4.setVisibility(View.VISIBLE);

                    float total_drug_weight_without_help = getTotalDrugWeightWithoutHelp();
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (total_drug_weight_without_help < min_num_list.getWeight()) {
                        usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                        usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + total_drug_weight_without_help + "g");
                    } else {
                        usageLayoutFiveWarn.setVisibility(View.GONE);
                    }

                    setPrescriptionMoneyData();

                    changeAfter();

                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                    calculateMakeFee(make_price);
                }
            }
        });
        usageLayoutfiveTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutfiveTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });

        usageEd6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    // An empty field leaves the last make_ask in place; only text that is not
                    // empty is stored.
                    usageData.setMake_ask(editable.toString().trim());
                }
            }
        });
        usageEd6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    UsageEd6Scroll(null, usageEd6);
                }
            }
        });

        // A missing prescription_id or group_id defaults to 0.
        prescription_id = getIntent().getIntExtra("prescription_id", 0);
        group_id = getIntent().getIntExtra("group_id", 0);

        // A flag missing from the cache counts as amounts in yuan.
        Object drug_rmb_to_score = ACache.get(this).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score);
        doctor_rmb_to_score = drug_rmb_to_score == null ? 0 : (int) drug_rmb_to_score;

        baseLayout.setVisibility(View.VISIBLE);
        shopDrugLayout.setVisibility(View.VISIBLE);

        selectDrugReplaceItemList = new ArrayList<>();

        initPrescriptionDrugItemAdapter();

        mHelpDrugList = new ArrayList<>();

        initPillWeightAdapter();
        initPillTypeAdapter();

        initPrescriptionMoneyDetailAdapter();

        // The info request is sent last, after the adapters and mHelpDrugList have been set up.
        mPresenter.prescriptionGetInfo(prescription_id);
    }

    private void initPrescriptionDrugItemAdapter() {
        mDrugList = new ArrayList<>();
        mDrugRecyclerList = new ArrayList<>();
        int isConvertMode = 0;
        if (shopInfo != null) {
            if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                isConvertMode = 1;
            }
        }
        // The adapter starts empty and is then bound to mDrugRecyclerList at the end, so later
        // changes to that list appear after a notify call. Convert mode is on only when the
        // pharmacy allows conversion and dose_input_method is 1; a null shopInfo leaves it at 0.
        mPrescriptionDrugItemAdapter = new PrescriptionDrugItemAdapter(new ArrayList<>(),isConvertMode);
        drugRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        drugRecycler.setAdapter(mPrescriptionDrugItemAdapter);
        RecycleGridDivider deviders = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_0)
                .setVerticalSpan(R.dimen.dimens_10)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        drugRecycler.addItemDecoration(deviders);
        mPrescriptionDrugItemAdapter.setNewInstance(mDrugRecyclerList);
    }

    /**
     * 辅药列表
     */
    private void initHelpDrugAdapter() {
        editHelpDrugAdapter = new EditHelpDrugAdapter(new ArrayList<>());
        layouttwoRecycler.setLayoutManager(new LinearLayoutManager(this));
        layouttwoRecycler.setAdapter(editHelpDrugAdapter);
        layouttwoRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());
        editHelpDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ehd_unit:
                        EditText viewByPosition = (EditText) editHelpDrugAdapter.getViewByPosition(position, R.id.adapter_ehd_num);
                        if (viewByPosition != null) {
                            viewByPosition.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(viewByPosition, InputMethodManager.SHOW_IMPLICIT);
                        }
                        break;
                    case R.id.adapter_ed_del:
                        // Read the drug before removing it, because after remove(position) that
                        // index points at the next item. The drug grid is refreshed too, since
                        // removeLackHelpDrug is handed this drug's name.
                        PrescriptionDetailDrugJson drug = mHelpDrugList.get(position);
                        removeLackHelpDrug(drug.getDrugs_name());
                        mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                        mHelpDrugList.remove(position);
                        editHelpDrugAdapter.notifyDataSetChanged();
                        setPrescriptionMoneyData();
                        break;
                }
            }
        });
        // Both help-drug adapters are bound to the same mHelpDrugList, so a removal through either
        // one changes what the other shows.
        editHelpDrugAdapter.setNewInstance(mHelpDrugList);
    }

    private void initBBTHelpDrugAdapter() {
        editBBTHelpDrugAdapter = new EditBBTHelpDrugAdapter(new ArrayList<>());
        layoutfiveRecycler.setLayoutManager(new LinearLayoutManager(this));
        layoutfiveRecycler.setAdapter(editBBTHelpDrugAdapter);
        layoutfiveRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());
        editBBTHelpDrugAdapter.addChildClickViewIds(R.id.adapter_ehd_qa);
        editBBTHelpDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up before the switch, so both the delete and the info-icon
                // cases act on the row at this position.
                PrescriptionDetailDrugJson drug = mHelpDrugList.get(position);
                switch (view.getId()) {
                    case R.id.adapter_ed_del:
                        removeLackHelpDrug(drug.getDrugs_name());
                        mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                        mHelpDrugList.remove(position);
                        editBBTHelpDrugAdapter.notifyDataSetChanged();
                        setPrescriptionMoneyData();
                        break;
                    case R.id.adapter_ehd_qa:
                        ImageView qaIcon = (ImageView) view.findViewById(R.id.adapter_ehd_qa);
                        showPopWindows(qaIcon, drug);
                        break;
                }
            }
        });
        editBBTHelpDrugAdapter.setNewInstance(mHelpDrugList);
    }

    /**
     * 设置辅药文字
     */
    private void setDrugHelpTxt() {
        String des = "";
        for (int i = 0 ; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
            String line = "";
            line += drug.getDrugs_name();
            if (drug.getIs_select_moderate() == 1) {
                line += "  " + "适量";
            } else {
                // Amounts at or below 0.001 print as "0". Otherwise trailing ".0" is stripped, so
                // 3.0 shows as "3" and 2.5 stays "2.5".
                if (drug.getMedicine_num() > 0.001) {
                    line += "  " + ("" + drug.getMedicine_num()).replaceAll("\\.0*$", "") + "  "  + drug.getUnit();
                } else {
                    line += "  " + "0" + "  "  + drug.getUnit();
                }
            }
            if (TextUtils.isEmpty(des)) {
                des = line;
            } else {
                des += "，" + line;
            }
        }
        // An empty help-drug list shows the "请选择" prompt.
        if (TextUtils.isEmpty(des)) {
            usageHelfDrugSelect.setText("请选择");
        } else {
            usageHelfDrugSelect.setText(des);
        }
    }

    private void initPillTypeAdapter() {
        mPillTypeList = new ArrayList<>();
        pillTypeAdapter = new PillTypeAdapter(new ArrayList<>());
        layoutthreeTypeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        layoutthreeTypeRecycler.setAdapter(pillTypeAdapter);
        layoutthreeTypeRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(10))
                .colorResId(R.color.transparent)
                .build());
        pillTypeAdapter.addChildClickViewIds(R.id.adapter_pt_name);
        pillTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(position);
                pillTypePos = position;
                PillTypeGNumListBean pillTypeGNumListBean = mPillTypeList.get(position);
                pill_type_id = pillTypeGNumListBean.getId();
                pill_type_name = pillTypeGNumListBean.getName();
                pill_g_num = pillTypeGNumListBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
                // Pills per dose are pills per gram times grams per dose, e.g. 20 × 3 = 60.
                int pillCount = pill_g_num * drugUsageJson.getDose_per_time();//每次颗数
                float totalDrugWeight = getTotalDrugWeight();
                // Unlike initPrescriptionDrugItemAdapter, this path dereferences shopInfo and its
                // min_num_list without a null check. Both must be set before a pill type can be
                // tapped.
                float output_rate_min = shopInfo.getOutput_rate_min();//出丸率
                float output_rate_max = shopInfo.getOutput_rate_max();//出丸率
                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                if (drug_classify_id == 5) {
                    // Below the pharmacy's minimum weight, the amount rows are hidden and the days
                    // fall back to 1.
                    if (totalDrugWeight < min_num_list.getWeight()) {
                        usageLayoutThree4.setVisibility(View.GONE);
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1,1,false,false);
                    } else {
                        usageLayoutThree4.setVisibility(View.VISIBLE);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                        // Example: weight 500, rates 0.6 and 0.8 give min 300 and max 400. With 3
                        // g per dose and 2 doses a day (6 g/day), the days run from ceil(300/6)=50
                        // to ceil(400/6)=67. That is 18 values; index 9 picks 59.
                        int min = (int) Math.ceil(output_rate_min * totalDrugWeight);
                        int max = (int) Math.ceil(totalDrugWeight * output_rate_max);
                        List<Integer> listuses = new ArrayList<>();
                        // A zero grams-per-day value skips the division, and the list then falls
                        // back to a single day of 1.
                        if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                            double ceil = Math.ceil((double) min / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            double ceil1 = Math.ceil((double) max / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            for (int i = (int) ceil; i <= (int) ceil1; i++) {
                                listuses.add(i);
                            }
                        }
                        if (listuses.size() == 0) {
                            listuses.add(1);
                        }
                        // 默认取可服用天数区间的中间值
                        int index = listuses.size()/2;
                        int value = listuses.get(index);
                        drugUsageJson.setTake_days(value);
                        setAfter(drugUsageJson.getTake_days(),drugUsageJson.getTake_days(),  true, false);
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                        // Output in grams is doses per day × grams per dose × days, e.g. 2 × 3 ×
                        // 59 = 354.
                        int chuWan = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                        // When show_g_num_txt is 0, the per-gram pill count text is left out.
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("出丸量约" + chuWan + "g±5%");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pillCount + "颗，出丸量约" + chuWan + "g±5%");
                        }
                        usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                        usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                    }
                } else if (drug_classify_id == 8) {
                    // A pill_specification of 0 would divide by zero below, so that case hides the
                    // range and uses 1 day.
                    if (pill_specification == 0) {
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, true, false);
                    } else {
                        // These are truncated, not rounded up, and the division by
                        // pill_specification is integer division. Example: weight 500, rates 0.6
                        // and 0.8, specification 3 gives min 300, max 400, minOut 100, maxOut 133.
                        int min = (int) (output_rate_min * totalDrugWeight);
                        int max = (int) (totalDrugWeight * output_rate_max);
                        int minOut = min / pill_specification;//最小出药量
                        int maxOut = max / pill_specification;//最大出药量
                        // doses_num must be non-zero here, or this integer division throws. With
                        // maxOut 133 and 2 doses a day, the cap is 66 per dose and larger values
                        // are clamped down to it.
                        int doseMaxtime = maxOut / drugUsageJson.getDoses_num();
                        if (drugUsageJson.getDose_per_time() > doseMaxtime) {
                            drugUsageJson.setDose_per_time(doseMaxtime);
                            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                        }
                        int oneTime = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        // Example: 2 doses × 5 per dose = 10 a day, so days range from
                        // ceil(100/10)=10 to ceil(133/10)=14. If oneTime is 0, the double division
                        // gives Infinity or NaN, and the cast then yields Integer.MAX_VALUE or 0.
                        minuse = (int) Math.ceil(minOut / (double) oneTime);
                        maxuse = (int) Math.ceil(maxOut / (double) oneTime);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);
                        usageLayoutThreeDec.setText("出丸量约" + min + "-" + max + "g，大约" + minOut + "-" + maxOut + "颗，大约服用" + minuse + "天-" + maxuse +"天");
                        // The selected days default to the lower bound of the range.
                        setAfter(minuse, minuse, true,false);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (totalDrugWeight < min_num_list.getWeight()) {
                        usageLayoutThree4.setVisibility(View.GONE);
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, false, false);
                    } else {
                        usageLayoutThree4.setVisibility(View.VISIBLE);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                        int oneTime = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        // With no pill-per-gram value, both day counts are set to 0 instead of
                        // being computed.
                        if (pill_g_num == 0) {
                            minuse = 0;
                            maxuse = 0;
                        } else {
                            // This is float division, so 300/6=50 and 400/6≈66.7 become 50 and 67
                            // days after ceil. A zero oneTime gives Infinity, which casts to
                            // Integer.MAX_VALUE.
                            minuse = (int) Math.ceil(output_rate_min * totalDrugWeight / oneTime);
                            maxuse = (int) Math.ceil(totalDrugWeight * output_rate_max / oneTime);
                        }
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pillCount + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                        }
                        setAfter(minuse, minuse, true, false);
                    }
                }
                // Runs after every branch, once the days and visibility have been set for the
                // chosen pill type.
                changeAfter();
            }
        });
        pillTypeAdapter.setNewInstance(mPillTypeList);
    }

    /************************************************** 初始化iView区 ********************************************************/

    private void initPillWeightAdapter() {
        // Clicks read their item back from mPillWeightList by adapter position. This list is the
        // one handed to the adapter at the end, so both must hold the same items in the same
        // order.
        mPillWeightList = new ArrayList<>();
        pillWeightAdapter = new PillWeightAdapter(new ArrayList<>());
        layoutthreeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        layoutthreeRecycler.setAdapter(pillWeightAdapter);
        layoutthreeRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(10))
                .colorResId(R.color.transparent)
                .build());
        pillWeightAdapter.addChildClickViewIds(R.id.adapter_pw_name);
        pillWeightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a size resets the label color, records the chosen position, and
                // recomputes make fee, pill counts and dosing days in that order.
                layoutthreeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillWeightAdapter.setPostion(position);
                pillWeightPos = position;
                PillWeightListBean mBean = mPillWeightList.get(position);
                pill_specification = mBean.getNum();
                drugUsageJson.setPill_specification(pill_specification);

                // The make fee is refreshed as soon as the pill size changes, before the output
                // range is recomputed.
                DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                calculateMakeFee(makePriceBean);

                float sumWeight = getTotalDrugWeight();
                float minRate = shopInfo.getOutput_rate_min();
                float maxRate = shopInfo.getOutput_rate_max();
                // The int casts truncate toward zero. With 500 g of herbs and rates 0.8 and 1.0,
                // the output range is 400 to 500 g.
                int minOutputWeight = (int) (minRate * sumWeight);
                int maxOutputWeight = (int) (maxRate * sumWeight);
                // Integer division drops partial pills. With pill_specification 5, the range is 80
                // to 100 pills. pill_specification and getDoses_num() must be nonzero, or these
                // divisions throw ArithmeticException.
                int minpill = minOutputWeight / pill_specification;
                int maxpill = maxOutputWeight / pill_specification;
                int maxdose = maxpill / drugUsageJson.getDoses_num();
                // The per-dose count is clamped before pill_once is computed below, so the day
                // range always uses the clamped value.
                if (drugUsageJson.getDose_per_time() > maxdose) {
                    //每次颗数超过上限时重置为上限
                    drugUsageJson.setDose_per_time(maxdose);
                    usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                }
                int pill_once = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                // Ceiling counts a partial day as a full day. At 2 doses of 10 pills each, 80 to
                // 100 pills gives 4 to 5 days.
                minuse = (int) Math.ceil((double) minpill / (double) pill_once);
                maxuse = (int) Math.ceil((double) maxpill / (double) pill_once);
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                // The text shows the grams, pill count and day ranges computed above, for example
                // "400-500g, 80-100 pills, 4-5 days".
                usageLayoutThreeDec.setText("出丸量约" + minOutputWeight + "-" + maxOutputWeight + "g，" +
                        "大约" + minpill + "-" + maxpill + "颗，大约服用" + minuse + "天-" + maxuse + "天");

                // The minimum day count is passed for both of the first two arguments.
                setAfter(minuse, minuse, true, false);
                changeAfter();
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }
        });

        pillWeightAdapter.setNewInstance(mPillWeightList);
    }

    /**
     * The fee list shares mMoneyList with the adapter, so the list must stay the same object for
     * later refreshes to show.
     */
    private void initPrescriptionMoneyDetailAdapter() {
        mMoneyList = new ArrayList<>();
        mMoneyAdapter = new PrescriptionMoneyDetailAdapter(new ArrayList<>());
        moneyRecycler.setLayoutManager(new LinearLayoutManager(this));
        moneyRecycler.setAdapter(mMoneyAdapter);
        moneyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(7))
                .colorResId(R.color.transparent)
                .build());
        mMoneyAdapter.setNewInstance(mMoneyList);
    }

    /**
     * 对页面中的金额列表进行赋值
     */
    private void setPrescriptionMoneyData() {
        // mMoneyList is cleared and refilled in place rather than replaced, because it is the list
        // handed to the adapter. Each call rebuilds every line, so repeated calls do not stack
        // entries.
        mMoneyList.clear();
        //剂数
        BigDecimal countPrescriptionCountBigDecimal = new BigDecimal(String.valueOf(drugNum));
        // There are four layouts. With is_my 0, the lines are either one order total or service
        // fee, consultation fee and combined drug money. With any other is_my, they are either one
        // merged medical fee or separate drug, service and consultation fees, followed by make
        // fee, shipping and help-drug lines.
        if (is_my == 0) {
            if (doctor_rmb_to_score == 1) {
                /**合并展示**/
                BigDecimal sum_money = BigDecimal.ZERO;
                // The cast drops the fraction of the service fee, so 12.9 is counted as 12.
                sum_money = sum_money.add(new BigDecimal(String.valueOf((int) otherData.getService_fee())));
                sum_money = sum_money.add(new BigDecimal(String.valueOf(consultation_fee)));
                sum_money = sum_money.add(new BigDecimal(String.valueOf(make_fee)));

                BigDecimal drugfee_money = BigDecimal.ZERO;
                if (mDrugList.size() > 0) {
                    BigDecimal drugMoney_BigDecimal = BigDecimal.ZERO;
                    for (int y = 0; y < mDrugList.size(); y++) {
                        PrescriptionDetailDrugJson drugObj = mDrugList.get(y);
                        float medicineCount = drugObj.getMedicine_num();
                        BigDecimal medicineCountBigDecimal = new BigDecimal(String.valueOf(medicineCount));
                        BigDecimal medicinePriceBigDecimal = new BigDecimal(String.valueOf(drugObj.getPrice()));
                        //此处判断是否自助煎煮的时候，自助煎煮不需要计算单剂价格
                        boolean isNotCount = false;
                        // In drug class 2, a self-provided herb under decoction type 1 adds
                        // nothing to the per-dose price.
                        if (drug_classify_id == 2) {
                            if (drugObj.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                                //is_self_provide=1:自助煎、getNowDecoction_type()==1：自助煎
                                isNotCount = true;
                            }
                        }
                        if (!isNotCount) {
                            drugMoney_BigDecimal = drugMoney_BigDecimal.add(medicinePriceBigDecimal.multiply(medicineCountBigDecimal));
                        }
                    }
                    // Only drug classes 3, 10 and 13 carry help drugs. On this path only the
                    // non-free ones are charged.
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        if (mHelpDrugList.size() > 0) {
                            //说明有辅料
                            for (int c = 0; c < mHelpDrugList.size(); c++) {
                                PrescriptionDetailDrugJson helpDrugObj = mHelpDrugList.get(c);
                                float helpMedicineCount = helpDrugObj.getMedicine_num();
                                BigDecimal helpMedicineCountBigDecimal = new BigDecimal(String.valueOf(helpMedicineCount));
                                BigDecimal helpMedicinePriceBigDecimal = new BigDecimal(String.valueOf(helpDrugObj.getPrice()));

                                int isFree = helpDrugObj.getIs_free();
                                if (isFree == 0) {
                                    //以下是辅料非免费的情况
                                    drugMoney_BigDecimal = drugMoney_BigDecimal.add(helpMedicinePriceBigDecimal.multiply(helpMedicineCountBigDecimal));
                                }
                            }
                        }
                    }
                    // The per-dose sum is rounded to two decimals before it is multiplied by the
                    // dose count, so the total is always an exact multiple of the rounded per-dose
                    // price. For example, 12.345 per dose over 7 doses gives 12.35 × 7 = 86.45,
                    // not 86.415 rounded to 86.42.
                    every_drug_fee = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP).floatValue();
                    drugfee_money = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP).multiply(countPrescriptionCountBigDecimal);
                    drugfee_money = drugfee_money.setScale(2, RoundingMode.HALF_UP);

                    drug_fee = drugfee_money.floatValue();
                } else {
                    drug_fee = 0.0f;
                }
                sum_money = sum_money.add(drugfee_money);

                // calculateExpressFee runs right before express_fee is read, so the sum uses the
                // value from that call.
                calculateExpressFee(shopInfo);
                sum_money = sum_money.add(new BigDecimal(String.valueOf(express_fee)));

                PrescriptionMoneyBean mMoney = new PrescriptionMoneyBean();
                mMoney.setName("订单总额");
                mMoney.setMoney(sum_money.setScale(2, RoundingMode.HALF_UP).floatValue());
                mMoneyList.add(mMoney);
            } else {
                int service_fee = (int) otherData.getService_fee();
                PrescriptionMoneyBean mMoney = new PrescriptionMoneyBean();
                mMoney.setName("诊疗服务费");
                mMoney.setMoney(service_fee);
                mMoneyList.add(mMoney);

                PrescriptionMoneyBean mMoney1 = new PrescriptionMoneyBean();
                mMoney1.setName("诊金");
                mMoney1.setMoney(consultation_fee);
                mMoneyList.add(mMoney1);

                BigDecimal sum_drug = BigDecimal.ZERO;

                sum_drug = sum_drug.add(new BigDecimal(String.valueOf(make_fee)));

                BigDecimal drugmoney_sum = BigDecimal.ZERO;
                if (mDrugList.size() > 0) {
                    // The help-drug discount is cleared here because this path never shows it.
                    free_help_drug_fee = 0.0f;
                    //不为空，说明有药材，开始计算
                    BigDecimal drugMoney_BigDecimal = BigDecimal.ZERO;
                    for (int y = 0; y < mDrugList.size(); y++) {
                        PrescriptionDetailDrugJson drugObj = mDrugList.get(y);
                        float medicineCount = drugObj.getMedicine_num();
                        BigDecimal medicineCountBigDecimal = new BigDecimal(String.valueOf(medicineCount));
                        BigDecimal medicinePriceBigDecimal = new BigDecimal(String.valueOf(drugObj.getPrice()));
                        //此处判断是否自助煎煮的时候，自助煎煮不需要计算单剂价格
                        boolean isNotCount = false;
                        if (this.drug_classify_id == 2) {
                            if (drugObj.getIs_self_provide() == 1 && this.getNowDecoction_type() == 1) {
                                //is_self_provide=1:自助煎、getNowDecoction_type()==1：自助煎
                                isNotCount = true;
                            }
                        }
                        if (!isNotCount) {
                            drugMoney_BigDecimal = drugMoney_BigDecimal.add(medicinePriceBigDecimal.multiply(medicineCountBigDecimal));
                        }
                    }
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        if (mHelpDrugList.size() > 0) {
                            //说明有辅料
                            for (int c = 0; c < mHelpDrugList.size(); c++) {
                                PrescriptionDetailDrugJson helpDrugObj = mHelpDrugList.get(c);
                                float helpMedicineCount = helpDrugObj.getMedicine_num();
                                BigDecimal helpMedicineCountBigDecimal = new BigDecimal(String.valueOf(helpMedicineCount));
                                BigDecimal helpMedicinePriceBigDecimal = new BigDecimal(String.valueOf(helpDrugObj.getPrice()));

                                int isFree = helpDrugObj.getIs_free();
                                if (isFree == 0) {
                                    //以下是辅料非免费的情况
                                    drugMoney_BigDecimal = drugMoney_BigDecimal.add(helpMedicinePriceBigDecimal.multiply(helpMedicineCountBigDecimal));
                                }
                            }
                        }
                    }
                    every_drug_fee = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP).floatValue();
                    drugmoney_sum = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP).multiply(countPrescriptionCountBigDecimal);
                    drugmoney_sum = drugmoney_sum.setScale(2, RoundingMode.HALF_UP);

                    drug_fee = drugmoney_sum.floatValue();
                } else {
                    drug_fee = 0.0f;
                }
                sum_drug = sum_drug.add(drugmoney_sum);

                calculateExpressFee(shopInfo);
                sum_drug = sum_drug.add(new BigDecimal(String.valueOf(express_fee)));

                PrescriptionMoneyBean mMoney2 = new PrescriptionMoneyBean();
                mMoney2.setName("药材费、制作费及其他");
                mMoney2.setMoney(sum_drug.setScale(2, RoundingMode.HALF_UP).floatValue());
                mMoneyList.add(mMoney2);
            }

            // The adapter is refreshed before calculateMoney() runs, so the list reflects the new
            // amounts.
            mMoneyAdapter.notifyDataSetChanged();
            calculateMoney();//总价展示

        } else {
            // The discount is cleared before recomputation, so a stale value cannot survive when
            // the help-drug branches below are skipped.
            free_help_drug_fee = 0.0f;
            if (doctor_rmb_to_score == 1) {
                /**合并展示**/
                PrescriptionMoneyBean mMoney = new PrescriptionMoneyBean();
                mMoney.setName("医药费");

                BigDecimal sum_money = BigDecimal.ZERO;

                BigDecimal drugfee_money = BigDecimal.ZERO;
                BigDecimal free_help_drugfee_money = BigDecimal.ZERO;

                if (mDrugList.size() > 0) {
                    //不为空，说明有药材，开始计算
                    BigDecimal drugMoney_BigDecimal = BigDecimal.ZERO;//单剂价格和
                    for (int y = 0; y < mDrugList.size(); y++) {
                        PrescriptionDetailDrugJson drugObj = mDrugList.get(y);
                        float medicineCount = drugObj.getMedicine_num();
                        BigDecimal medicineCountBigDecimal = new BigDecimal(String.valueOf(medicineCount));
                        BigDecimal medicinePriceBigDecimal = new BigDecimal(String.valueOf(drugObj.getPrice()));
                        //此处判断是否自助煎煮的时候，自助煎煮不需要计算单剂价格
                        boolean isNotCount = false;
                        if (this.drug_classify_id == 2) {
                            if (drugObj.getIs_self_provide() == 1 && this.getNowDecoction_type() == 1) {
                                //is_self_provide=1:自助煎、getNowDecoction_type()==1：自助煎
                                isNotCount = true;
                            }
                        }
                        if (!isNotCount) {
                            drugMoney_BigDecimal = drugMoney_BigDecimal.add(medicinePriceBigDecimal.multiply(medicineCountBigDecimal));
                        }
                    }

                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        if (mHelpDrugList.size() > 0) {
                            //说明有辅料
                            for (int c = 0; c < mHelpDrugList.size(); c++) {
                                PrescriptionDetailDrugJson helpDrugObj = mHelpDrugList.get(c);
                                float helpMedicineCount = helpDrugObj.getMedicine_num();
                                BigDecimal helpMedicineCountBigDecimal = new BigDecimal(String.valueOf(helpMedicineCount));
                                BigDecimal helpMedicinePriceBigDecimal = new BigDecimal(String.valueOf(helpDrugObj.getPrice()));
                                // In this branch every help drug counts toward the drug money,
                                // free ones included. The free ones are also summed separately so
                                // they can be shown as a discount line below.
                                drugMoney_BigDecimal = drugMoney_BigDecimal.add(helpMedicinePriceBigDecimal.multiply(helpMedicineCountBigDecimal));
                                int isFree = helpDrugObj.getIs_free();

                                if (isFree == 1) {
                                    //以下是辅料免费的情况
                                    free_help_drugfee_money = free_help_drugfee_money.add(helpMedicinePriceBigDecimal.multiply(helpMedicineCountBigDecimal));
                                }
                            }
                        }
                    }
                    // The free part is rounded per dose and then multiplied, the same way as the
                    // drug money, so the discount line matches the way the drug money is built.
                    free_help_drugfee_money = free_help_drugfee_money.setScale(2, RoundingMode.HALF_UP)
                            .multiply(countPrescriptionCountBigDecimal).setScale(2, RoundingMode.HALF_UP);
                    free_help_drug_fee = free_help_drugfee_money.floatValue();//辅料优惠
                    every_drug_fee = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP).floatValue();

                    drugfee_money = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP).multiply(countPrescriptionCountBigDecimal);
                    drugfee_money = drugfee_money.setScale(2, RoundingMode.HALF_UP);

                    drug_fee = drugfee_money.floatValue();
                } else {
                    drug_fee = 0.0f;
                }
                sum_money = sum_money.add(drugfee_money);

                // The service fee is the rate times the result of getRealTotalDrugMoney(), floored
                // to a whole unit. For example, 0.1 × 86.45 = 8.645 becomes 8. It is computed
                // after the drug totals above have been stored.
                int service_feeIntValue = new BigDecimal(String.valueOf(service_fee_rate))
                        .multiply(new BigDecimal(String.valueOf(getRealTotalDrugMoney())))
                        .setScale(0, RoundingMode.FLOOR).intValue();
                sum_money = sum_money.add(new BigDecimal(String.valueOf(service_feeIntValue)));
                sum_money = sum_money.add(new BigDecimal(String.valueOf(consultation_fee)));

                // From here on, drug_fee holds the merged sum: drug money plus service fee plus
                // consultation fee, not drug money alone.
                drug_fee = sum_money.floatValue();
                mMoney.setMoney(sum_money.floatValue());
                //以下仅展示
                mMoneyList.add(mMoney);
            } else {
                PrescriptionMoneyBean mMoney = new PrescriptionMoneyBean();
                mMoney.setName("药费");
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    mMoney.setIs_help(1);
                } else {
                    mMoney.setIs_help(0);
                }
                if (mDrugList.size() > 0) {
                    //不为空，说明有药材，开始计算
                    BigDecimal drugMoney_BigDecimal = BigDecimal.ZERO;
                    for (int y = 0; y < mDrugList.size(); y++) {
                        PrescriptionDetailDrugJson drugObj = mDrugList.get(y);
                        float medicineCount = drugObj.getMedicine_num();
                        BigDecimal medicineCountBigDecimal = new BigDecimal(String.valueOf(medicineCount));
                        BigDecimal medicinePriceBigDecimal = new BigDecimal(String.valueOf(drugObj.getPrice()));
                        //此处判断是否自助煎煮的时候，自助煎煮不需要计算单剂价格
                        boolean isNotCount = false;
                        if (this.drug_classify_id == 2) {
                            if (drugObj.getIs_self_provide() == 1 && this.getNowDecoction_type() == 1) {
                                //is_self_provide=1:自助煎、getNowDecoction_type()==1：自助煎
                                isNotCount = true;
                            }
                        }
                        if (!isNotCount) {
                            drugMoney_BigDecimal = drugMoney_BigDecimal.add(medicinePriceBigDecimal.multiply(medicineCountBigDecimal));
                        }
                    }
                    drugMoney_BigDecimal = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP);
                    every_drug_fee = drugMoney_BigDecimal.floatValue();

                    drugMoney_BigDecimal = drugMoney_BigDecimal.multiply(countPrescriptionCountBigDecimal);

                    drugMoney_BigDecimal = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP);
                    mMoney.setMoney(drugMoney_BigDecimal.floatValue());
                    drug_fee = drugMoney_BigDecimal.floatValue();
                } else {
                    mMoney.setMoney(0.0f);
                }
                mMoneyList.add(mMoney);

                int service_feeIntValue = new BigDecimal(String.valueOf(service_fee_rate))
                        .multiply(new BigDecimal(String.valueOf(getRealTotalDrugMoney())))
                        .setScale(0, RoundingMode.FLOOR).intValue();
                PrescriptionMoneyBean mMoney1 = new PrescriptionMoneyBean();
                mMoney1.setName("诊疗服务费");
                mMoney1.setMoney(service_feeIntValue);
                mMoneyList.add(mMoney1);

                PrescriptionMoneyBean mMoney2 = new PrescriptionMoneyBean();
                mMoney2.setName("诊金");
                mMoney2.setMoney(consultation_fee);
                mMoneyList.add(mMoney2);
            }
            PrescriptionMoneyBean mMoney3 = new PrescriptionMoneyBean();
            mMoney3.setName("制作费");
            mMoney3.setMoney(make_fee);
            mMoneyList.add(mMoney3);

            PrescriptionMoneyBean mMoney4 = new PrescriptionMoneyBean();
            String expressName = "运费";
            // Discount type 0, or no pharmacy info, keeps the plain label. Type 1 means free
            // shipping at or above x. Any other type means y off at or above x.
            if (shopInfo != null && shopInfo.getExpress_discount_type() != 0) {
                if (shopInfo.getExpress_discount_type() == 1) {
                    expressName = "运费(药费满" + operateDecimal(shopInfo.getExpress_discount_x()) + "元包邮)";
                } else {
                    expressName = "运费(药费满" + operateDecimal(shopInfo.getExpress_discount_x()) + "减" + operateDecimal(shopInfo.getExpress_discount_y()) + "元)";
                }
            }

            // The label is decided before calculateExpressFee runs. Only the amount comes from the
            // call.
            calculateExpressFee(shopInfo);
            mMoney4.setName(expressName);
            mMoney4.setMoney(express_fee);
            mMoneyList.add(mMoney4);

            // The separate help-drug line appears only when amounts are not merged. The merged
            // amount already includes the help drugs.
            if (doctor_rmb_to_score == 0) {
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    PrescriptionMoneyBean mMoney5 = new PrescriptionMoneyBean();
                    mMoney5.setName("辅料费用");
                    BigDecimal help_drug_fee = BigDecimal.ZERO;
                    BigDecimal free_help_drug_fee_BigDecimal = BigDecimal.ZERO;
                    if (mHelpDrugList.size() > 0) {
                        //说明有辅料
                        for (int c = 0; c < mHelpDrugList.size(); c++) {
                            PrescriptionDetailDrugJson helpDrugObj = mHelpDrugList.get(c);
                            float medicineCount = helpDrugObj.getMedicine_num();
                            BigDecimal medicineCountBigDecimal = new BigDecimal(String.valueOf(medicineCount));
                            BigDecimal medicinePriceBigDecimal = new BigDecimal(String.valueOf(helpDrugObj.getPrice()));
                            help_drug_fee = help_drug_fee.add(medicinePriceBigDecimal.multiply(medicineCountBigDecimal));
                            int isFree = helpDrugObj.getIs_free();
                            if (isFree == 1) {
                                free_help_drug_fee_BigDecimal = free_help_drug_fee_BigDecimal.add(medicinePriceBigDecimal.multiply(medicineCountBigDecimal));
                            }
                        }
                    }
                    free_help_drug_fee_BigDecimal = free_help_drug_fee_BigDecimal.setScale(2, RoundingMode.HALF_UP)
                            .multiply(countPrescriptionCountBigDecimal).setScale(2, RoundingMode.HALF_UP);
                    free_help_drug_fee = free_help_drug_fee_BigDecimal.floatValue();
                    // The full help-drug cost, free items included, is rounded per dose before it
                    // is multiplied by the dose count.
                    help_drug_fee = help_drug_fee.setScale(2, RoundingMode.HALF_UP).multiply(countPrescriptionCountBigDecimal);
                    help_drug_fee = help_drug_fee.setScale(2, RoundingMode.HALF_UP);
                    mMoney5.setMoney(help_drug_fee.floatValue());
                    mMoneyList.add(mMoney5);
                }
            }

            BigDecimal free_help_drug_fee_BigDecimal = new BigDecimal(String.valueOf(free_help_drug_fee));
            //辅料优惠费
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                // The discount line is shown only when the amount is positive. Comparing against
                // 0.001 keeps a zero, or a tiny float leftover, from producing a line.
                if (free_help_drug_fee_BigDecimal.compareTo(new BigDecimal("0.001")) > 0) {
                    PrescriptionMoneyBean mMoney66 = new PrescriptionMoneyBean();
                    mMoney66.setName("辅料优惠");
                    mMoney66.setMoney(free_help_drug_fee);
                    mMoneyList.add(mMoney66);
                }
            }

            mMoneyAdapter.notifyDataSetChanged();
            calculateMoney();//计算总金额
        }
    }

    /**
     * 计算总金额
     */
    private void calculateMoney() {
        // Totals every row of mMoneyList into one payable amount. The rows named "优惠(诊金优惠/积分抵扣)",
        // "患者优惠券" and "辅料优惠" are subtracted and every other row is added. The names must match
        // exactly, so a discount row renamed elsewhere would be added instead of subtracted.
        // mMoneyList starts as null, so this must run only after the list has been filled.
        BigDecimal totalMoney = BigDecimal.ZERO;

        for (int i = 0; i < mMoneyList.size(); i++) {
            PrescriptionMoneyBean bean = mMoneyList.get(i);
            // Each float goes through String.valueOf before BigDecimal, so the amount is its short
            // decimal form ("0.1" for 0.1f) and not the long binary expansion of the float.
            // Example rows: drug 30.00, consultation 5.00 and coupon 3.00 give 30 + 5 − 3 = 32.00.
            BigDecimal money = new BigDecimal(String.valueOf(bean.getMoney()));
            String name = bean.getName();
            if ("优惠(诊金优惠/积分抵扣)".equals(name) || "患者优惠券".equals(name) || "辅料优惠".equals(name)) {
                totalMoney = totalMoney.subtract(money);
            } else {
                totalMoney = totalMoney.add(money);
            }

        }

        // Rounds to two decimals with HALF_UP only after all rows are summed, so per-row fractions
        // are not rounded one by one. For example, 12.345 is shown as 12.35.
        BigDecimal storyMoney = totalMoney.setScale(2, RoundingMode.HALF_UP);
        totalMoneyTxt.setText(storyMoney.toPlainString());

        BigDecimal rpMoney = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            // Only classify 2 applies this skip, and only for drugs with is_self_provide 1 while
            // getNowDecoction_type() is 1. Skipped drugs add nothing to the amount but are still
            // counted in the "味" figure, because that figure uses mDrugList.size().
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                //医师出药在不代煎的情况下，药品金额显示为0
                continue;
            }
            BigDecimal p = new BigDecimal(String.valueOf(drugJson.getPrice()));
            BigDecimal num = new BigDecimal(String.valueOf(drugJson.getMedicine_num()));

            // Line amount is unit price times quantity, both taken through their decimal strings.
            // For example, price 0.35 × 12 = 4.20.
            BigDecimal drugMoney = p.multiply(num);
            rpMoney = rpMoney.add(drugMoney);
        }

        BigDecimal
                drugRpMoney = rpMoney.setScale(2, RoundingMode.HALF_UP);
        // The weight figure comes from getTotalEveryDrugWeight(), not from the loop above, so it
        // also includes rows that were skipped for price.
        rpTxt.setText("共" + mDrugList.size() + "味、" + getTotalEveryDrugWeight() + "克、" + (drugRpMoney.toPlainString()) + "元");

    }

    @OnClick({R.id.acty_left_llayout, R.id.act_p_select_pharmacy, R.id.act_p_noneselect_pharmacy, R.id.act_p_money, R.id.act_p_txt, R.id.act_p_produce, R.id.act_p_usage_in, R.id.act_p_usage_out
            , R.id.act_p_usage_make1, R.id.act_p_usage_make2, R.id.act_p_main_change, R.id.act_p_prewrite_change, R.id.act_p_prescriptionfee
            , R.id.act_p_prescriptionafterclick, R.id.act_p_prescription_servicefeeinput, R.id.act_p_prescriptionafterprompt, R.id.act_p_usage_every_layout, R.id.act_p_usage_daytimeselect
            , R.id.act_p_usage_packtime_layout, R.id.act_p_usage_totalnum_txt, R.id.act_p_usage_make_specification_layout, R.id.act_p_usage_dec, R.id.act_p_shop, R.id.act_p_lackdrug_instead
            , R.id.act_p_usage_packmethodclick, R.id.act_p_usage_pack_make_numclick, R.id.act_p_usage_help_drug_selectclick, R.id.act_p_usage_layouttwo_daytimeclick
            , R.id.act_p_usage_layoutthree_daytimeclick, R.id.act_p_usage_layoutthree_everynumclick, R.id.act_p_usage_layoutfour_type_layout1, R.id.act_p_usage_layoutfour_packtype_layout,
            R.id.act_p_usage_layoutfour_daytimeclick, R.id.act_p_usage_layoutfour_everynumclick, R.id.act_p_usage_layoutfour_allpacksclick, R.id.act_p_changedec_layout,
            R.id.act_p_usage_layoutthree_eatday_layout, R.id.act_p_usage_layoutfour_packtype_prompt, R.id.acty_ed_ac_close, R.id.act_ed_autochange_see, R.id.act_ed_autochange_see_icon,
            R.id.act_p_usage_specify_name, R.id.act_p_usage_layoutfive_daytimeclick, R.id.act_p_usage_layoutfive_everynumclick, R.id.act_p_visiable1, R.id.act_p_visiable2,
            R.id.act_p_show_layout, R.id.act_p_help_sugar1, R.id.act_p_help_sugar2})
    public void onViewClicked(View view) {
        // One handler serves every bound id. Branches that change the prescription return at once
        // while is_my is 0. The back button, the price-detail toggle, the visibility buttons, the
        // show-layout picker, the two sugar buttons, the total-range picker, the specify-name
        // toggle and the converted-dose toggle do not check is_my.
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_p_money:
            case R.id.act_p_txt:
                // The flag flips after the views change, so it always describes what is now shown.
                if (isShowMoneyDetail) {
                    moneyRecyclerLayout.setVisibility(View.GONE);
                    moneyTxt.setText("价格明细");
                } else {
                    moneyRecyclerLayout.setVisibility(View.VISIBLE);
                    moneyTxt.setText("收起");
                }
                isShowMoneyDetail = !isShowMoneyDetail;
                break;
            case R.id.act_p_lackdrug_instead: {
                if (is_my == 0) {
                    return;
                }
                //一键代替
                if (!ClickUtils.isFastClick()) return;
                String allDrug = "";
                // Replacement lookup sends the same drug set as saving: main plus help drugs for
                // classify 3, 10 and 13, and main drugs only for the rest.
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> cacheList = new ArrayList<>();
                    cacheList.addAll(mDrugList);
                    cacheList.addAll(mHelpDrugList);
                    if (cacheList.size() > 0) {
                        allDrug = getUploadDrugJson(cacheList);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        allDrug = getUploadDrugJson(mDrugList);
                    }
                }
                // Sends the lack list, pharmacy, classify and current drugs for replacement
                // suggestions.
                mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id, drug_classify_id, allDrug);
                break;
            }
            case R.id.act_p_show_layout: {
                // Only see_prescript_type 1 lets the doctor pick a visibility option.
                if (configData.getSee_prescript_type() != 1) {
                    showToast("已选择处方不可见，无法进行选择修改");
                    return;
                }
                List array = configData.getSee_prescript_list();
                if (array != null && array.size() > 0) {
                    // Outside touches and the back key do not close this list, so it ends with a
                    // selection.
                    new XPopup.Builder(this).hasShadowBg(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                        }
                    }).asBottomList("请选择", (String[]) array.toArray(new String[array.size()]), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // The stored index is the row's position in see_prescript_list.
                            configData.setSee_prescript_index(position);
                            // Only the label and the stored index change here; visibility type
                            // stays 1.
                            showDecTxt.setText(text);
                        }
                    }).show();
                }
                break;
            }
            case R.id.act_p_shop:
                if (is_my == 0) {
                    return;
                }
                // Opens the pharmacy picker.
                selectPharmacy();
                break;
            case R.id.act_p_prewrite_change: {
                if (is_my == 0) {
                    return;
                }
                // The current taboo list goes to the editor as JSON. The result returns through
                // launcher.
                String str = new Gson().toJson(tabooList);
                Intent checkIntnet = new Intent(this, PrescriptionAddContraindicationsActivity.class);
                checkIntnet.putExtra("taboo_str", str);
                launcher.launch(checkIntnet);
                break;
            }
            case R.id.act_p_main_change: {
                if (is_my == 0) {
                    return;
                }
                Intent intent2 = new Intent(this, PrescriptionAddMainActivity.class);
                intent2.putExtra("treat_symptoms", treat_symptoms);
                // The current symptoms go to the editor; the result returns through launcher.
                launcher.launch(intent2);
                break;
            }
            case R.id.act_p_prescription_servicefeeinput: {
                if (is_my == 0) {
                    return;
                }
                if (shopInfo == null) {
                    showToast("请先选择药库");
                    return;
                }
                // Both a pharmacy and at least one drug are required, because the popup needs the
                // shop's rate and the real drug total.
                if (mDrugList.size() == 0) {
                    showToast("请先添加药材");
                    return;
                }
                // The popup takes the rate as whole percent; the cast truncates, so 0.15 is passed
                // as 15.
                ConsultationServiceFeeSetPopup consultationServiceFeeSetPopup = new ConsultationServiceFeeSetPopup(this, (int) (service_fee_rate * 100), service_fee_type, otherData.getService_fee_rate_default_min(), otherData.getService_fee_rate_default_max(), getRealTotalDrugMoney(), shopInfo.getService_fee_rate(), new ConsultationServiceFeeSetPopup.ConsultationServiceFeeSetListener() {
                    @Override
                    public void onConfirmClick(String content, int type) {
                        // Type 0 is labelled "系统默认", and every other type "已设置".
                        if (type == 0) {
                            serviceFeeInput.setText("系统默认");
                        } else if (type == 1) {
                            serviceFeeInput.setText("已设置");
                        } else {
                            serviceFeeInput.setText("已设置");
                        }
                        service_fee_type = type;
                        // The content must parse as an integer percent; parseInt throws
                        // NumberFormatException otherwise. "15" becomes 0.15.
                        service_fee_rate = Integer.parseInt(content) / 100.0f;
                        // The money list is rebuilt with the new service fee.
                        setPrescriptionMoneyData();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(consultationServiceFeeSetPopup).show();
                break;
            }
            case R.id.act_p_prescriptionfee: {
                if (is_my == 0) {
                    return;
                }
                OtherFeeSetInputPopup otherFeeSetInputPopup = new OtherFeeSetInputPopup(this, otherData.getConsultation_see_num(), otherData.getConsultation_fee_max(), consultation_fee, hide_consultation_fee, otherData.getConsultation_list(), otherData.getConsultation_support_decimals(), new OtherFeeSetInputPopup.OtherFeeSetInputListener() {
                    @Override
                    public void onConfirmClick(float consultationFee, int consultationHide) {
                        consultation_fee = consultationFee;
                        hide_consultation_fee = consultationHide;
                        // A fee of 0 shows as "免费". When doctor_rmb_to_score is 1, the fee is
                        // shown in points, truncated. For example, 12.5 × 10 = 125 积分.
                        if (consultation_fee == 0) {
                            otherFeeDec.setText("免费");
                        } else {
                            if (doctor_rmb_to_score == 1) {
                                otherFeeDec.setText((int) (consultation_fee * doctor_score_rate) + "积分");
                            } else {
                                otherFeeDec.setText(consultation_fee + "元");
                            }
                        }
                        // The hidden flag is copied into otherData before the money list is
                        // rebuilt, so the recalculation sees it.
                        otherData.setHide_consultation_fee(hide_consultation_fee);
                        // The money list is rebuilt with the new consultation fee.
                        setPrescriptionMoneyData();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(otherFeeSetInputPopup).show();
                break;
            }
            case R.id.act_p_usage_in:
                if (is_my == 0) {
                    return;
                }
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                drugUsageJson.setDosage_type(0);
                usageEveryStr = "内服";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
                // adviceDataType follows dosage_type and picks which advice list the usage field
                // opens.
                adviceDataType = 0;
                break;
            case R.id.act_p_usage_out:
                if (is_my == 0) {
                    return;
                }
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                drugUsageJson.setDosage_type(1);
                usageEveryStr = "外用";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                adviceDataType = 1;
                break;
            // This branch and the next build the same editor intent with the same extras. Keep
            // them matching.
            case R.id.act_p_noneselect_pharmacy: {
                if (is_my == 0) {
                    return;
                }
                // A drug_shop_id of 0 means no pharmacy has been chosen, and the drug editor needs
                // one.
                if (drug_shop_id == 0) {
                    showToast("请先选择药库！");
                    return;
                }
                Intent intent = new Intent(this, EditDrugActivity.class);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                intent.putExtra("dose_input_method", dose_input_method);
                intent.putExtra("times", times);
                intent.putExtra("source", 0);
                intent.putExtra("change_special_api", change_special_api);
                PrescriptionDetailDrugUsageJson usageJson = drugUsageJson;
                if (usageJson != null) {
                    // decoction_type is added only when a usage object exists, so the editor must
                    // cope without it.
                    intent.putExtra("decoction_type", usageJson.getDecoction_type());
                }

                String json = "";
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> cacheList = new ArrayList<>();
                    cacheList.addAll(mDrugList);
                    cacheList.addAll(mHelpDrugList);
                    if (cacheList.size() > 0) {
                        json = new Gson().toJson(cacheList);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        json = new Gson().toJson(mDrugList);
                    }
                }
                intent.putExtra("drug_json", json);
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("shop_logo", shop_logo);
                intent.putExtra("classify_name", classify_name);
                // putExtra has no overload for a plain object, so DrugClassifyPharmacyBean must be
                // Serializable or Parcelable for this call.
                intent.putExtra("shop_info", shopInfo);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);
                // only_show_replace is 0 when the classify info is absent. drugsData itself must
                // be non-null.
                if (drugsData.getClassify_info() == null) {
                    intent.putExtra("only_show_replace", 0);
                } else {
                    intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                }
                launcher.launch(intent);
                break;
            }
            case R.id.act_p_select_pharmacy: {
                if (is_my == 0) {
                    return;
                }
                if (drug_shop_id == 0) {
                    showToast("请选择药库！");
                    return;
                }
                Intent intent1 = new Intent(this, EditDrugActivity.class);
                intent1.putExtra("drug_shop_id", drug_shop_id);
                intent1.putExtra("drug_classify_id", drug_classify_id);
                intent1.putExtra("dose_input_method", dose_input_method);
                intent1.putExtra("times", times);
                intent1.putExtra("source", 0);
                intent1.putExtra("change_special_api", change_special_api);
                PrescriptionDetailDrugUsageJson usageJson = drugUsageJson;
                if (usageJson != null) {
                    intent1.putExtra("decoction_type", usageJson.getDecoction_type());
                }
                String json1 = "";
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> cacheList = new ArrayList<>();
                    cacheList.addAll(mDrugList);
                    cacheList.addAll(mHelpDrugList);
                    if (cacheList.size() > 0) {
                        json1 = new Gson().toJson(cacheList);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        json1 = new Gson().toJson(mDrugList);
                    }
                }
                intent1.putExtra("drug_json", json1);
                intent1.putExtra("shop_name", shop_name);
                intent1.putExtra("shop_logo", shop_logo);
                intent1.putExtra("classify_name", classify_name);
                intent1.putExtra("shop_info", shopInfo);
                intent1.putExtra("default_province", default_province);
                intent1.putExtra("default_province_id", default_province_id);
                if (drugsData.getClassify_info() == null) {
                    intent1.putExtra("only_show_replace", 0);
                } else {
                    intent1.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                }
                launcher.launch(intent1);
                break;
            }
            case R.id.act_p_changedec_layout: {
                if (is_my == 0) {
                    return;
                }
                // scroll the usage section into view
                int[] labelLocation = new int[2];
                usageLayoutLabel.getLocationOnScreen(labelLocation);
                int[] scrollLocation = new int[2];
                nestedScrollView.getLocationOnScreen(scrollLocation);
                // The offset is the label's screen y minus the scroll view's. With the label at
                // 1400 px and the view top at 200 px, the view scrolls 1200 px down.
                int offset = labelLocation[1] - scrollLocation[1];
                nestedScrollView.fling(offset);
                nestedScrollView.smoothScrollBy(0, offset);
                break;
            }
            case R.id.act_p_prescriptionafterprompt: {
                if (is_my == 0) {
                    return;
                }
                TextPromptPopup textPromptPopup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                    @Override
                    public void onConfirm() {
                    }
                }, "提示", "常用指根据患者好评投诉率等维度综合评定得出。");
                new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(textPromptPopup).show();
                // The prompt only explains "常用"; it changes nothing.
                break;
            }
            case R.id.act_p_usage_totalnum_txt:
                if (is_my == 0) {
                    return;
                }
                // The total dose field needs a decoction choice first.
                showToast("请先选择代煎方式");
                break;
            case R.id.act_p_usage_dec:
                if (is_my == 0) {
                    return;
                }
                // adviceDataType is 0 for internal use and 1 for external use, so the request asks
                // for type 1 or 2.
                mPresenter.getAdviceData(doctor_id, adviceDataType + 1, false);
                break;
            case R.id.act_p_prescriptionafterclick:
                if (is_my == 0) {
                    return;
                }
                consultationAfterServiceSetPopup = new ConsultationAfterServiceSetPopup(this, consultSet, visitSet, after_diagnosis_num, consultSetDefault, visitSetDefault, new ConsultationAfterServiceSetPopup.ConsultationAfterServiceSetListener() {
                    @Override
                    public void onSetClick1(int day) {
                        // Only an entry already enabled (above 0) is updated, so a disabled
                        // consult period stays off. With 7 days of consulting and a 14-day
                        // revisit, the text is "7天内可咨询,14天后复诊提醒".
                        after_str = "";
                        if (consultSet > 0) {
                            consultSet = day;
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
                            // When both periods are disabled, the text is empty and the label is
                            // hidden.
                            otherPrescriptionafterDec.setVisibility(View.GONE);
                        } else {
                            otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                            otherPrescriptionafterDec.setText(after_str);
                        }
                    }

                    @Override
                    public void onSetClick2(int day) {
                        after_str = "";
                        if (consultSet > 0) {
                            after_str = consultSet + "天内可咨询";
                        }
                        if (visitSet > 0) {
                            visitSet = day;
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
                        Intent intent = new Intent(PrescriptionAddActivity.this, ServiceSetDetailActivity.class);
                        intent.putExtra("key", set_key);
                        intent.putExtra("title", "开方设置");
                        // The settings page opens with set_key; its result returns through
                        // launcher.
                        launcher.launch(intent);
                    }

                    @Override
                    public void onDismissClick(boolean isSet) {
                        // isAfterSet records whether the popup closed with a setting applied.
                        isAfterSet = isSet;
                    }
                });
                new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(consultationAfterServiceSetPopup).show();
                break;
            case R.id.act_p_help_sugar1: {
                if (drugUsageJson == null) {
                    return;
                }
                boolean hasGruel = false;
                // hasGruel is true when any help drug has accessory_type 1. The loop scans all
                // rows, and the result is the same.
                for (int i = 0; i < mHelpDrugList.size(); i++) {
                    PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                    if (drug.getAccessory_type() == 1) {
                        hasGruel = true;
                    }
                }
                SugarTwoPopup sugarTwoPopup1 = new SugarTwoPopup(mActivity, drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), hasGruel, new SugarTwoPopup.SugarTwoListener() {
                    @Override
                    public void onConfirmClick(int diabetes) {
                        drugUsageJson.setDiabetes(diabetes);
                        // A diabetes value of 1 highlights the first button; any other value
                        // highlights the second.
                        if (diabetes == 1) {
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
                });
                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(sugarTwoPopup1).show();
                break;
            }
            case R.id.act_p_help_sugar2: {
                if (drugUsageJson == null) {
                    return;
                }
                boolean hasGruel1 = false;
                for (int i = 0; i < mHelpDrugList.size(); i++) {
                    PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                    if (drug.getAccessory_type() == 1) {
                        hasGruel1 = true;
                    }
                }
                SugarTwoPopup sugarTwoPopup = new SugarTwoPopup(mActivity, drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), hasGruel1, new SugarTwoPopup.SugarTwoListener() {
                    @Override
                    public void onConfirmClick(int diabetes) {
                        drugUsageJson.setDiabetes(diabetes);
                        if (diabetes == 1) {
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
                });
                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(sugarTwoPopup).show();
                break;
            }
            case R.id.act_p_usage_help_drug_selectclick:
                if (is_my == 0) {
                    return;
                }
                if (!ClickUtils.isFastClick()) return;
                // Loads help drugs for the current pharmacy and classify.
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, false);
                break;
            case R.id.act_p_usage_layouttwo_daytimeclick:
                if (is_my == 0) {
                    return;
                }
                // A packing type must be chosen first, because the estimate uses packinglistSelect
                // and the output rates from shopInfo.
                if (drugUsageJson == null || drugUsageJson.getPacking_type() == 0) {
                    showToast("请选择包装方式");
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次",}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Rows start at once a day, so the position plus one is the number of
                        // doses a day.
                        drugUsageJson.setDoses_num(position + 1);
                        // The label follows the stored frequency.
                        usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

                        // Days are packs divided by packs taken per day, and help drugs are
                        // excluded from the weight. Example: 500 g at rates 0.3 and 0.4 gives 150
                        // and 200 g; with 10 per unit, that is 15 to 20 packs; 1 pack twice a day
                        // gives 8 to 10 days.
                        int allPack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                        float weight_without_auxi = getTotalDrugWeightWithoutHelp();
                        // Shop output rates apply to the weight without help drugs.
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();
                        int min_g = (int) Math.ceil(weight_without_auxi * min_rate);
                        int max_g = (int) Math.ceil(weight_without_auxi * max_rate);

                        // A non-positive unit size is treated as 1 so the pack division has a
                        // divisor.
                        int num_unit = packinglistSelect.getNum();
                        if (num_unit <= 0) {
                            num_unit = 1;
                        }
                        int min_pack = (int) Math.ceil(min_g / (double) num_unit);
                        int max_pack = (int) Math.ceil(max_g / (double) num_unit);
                        String unit = packinglistSelect.getUnit();
                        int min_days = (int) Math.ceil(min_pack / (double) allPack);
                        int max_days = (int) Math.ceil(max_pack / (double) allPack);

                        // The label and predict_time_tip hold the same estimate.
                        usageLayoutTwoDec.setText("预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + min_days + "天~" + max_days + "天");
                        // predict_time_tip keeps the same text as the label so later code can
                        // reuse it without reading the view.
                        predict_time_tip = "预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + min_days + "天~" + max_days + "天";
                        usageLayoutTwo6.setVisibility(View.VISIBLE);

                    }
                }).show();
                break;
            case R.id.act_p_usage_packtime_layout: {
                if (is_my == 0) {
                    return;
                }
                List<String> dataPack = new ArrayList<>();
                // A pack_day_times_bags of 0 is treated as 1 so the list always offers at least
                // "每次1包".
                int pack_day_num = shopInfo.getPack_day_times_bags();
                if (pack_day_num == 0) {
                    pack_day_num = 1;
                }
                for (int i = 1; i <= pack_day_num; i++) {
                    dataPack.add("每次" + i + "包");
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", dataPack.toArray(new String[dataPack.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        drugUsageJson.setDoses_time_num(position + 1);
                        // The label follows the stored packs per dose.
                        usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
                        if (drugUsageJson != null) {
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            // Total packs are dose count × packs per dose. Days are that total
                            // over doses per day × packs per dose, rounded up. Example: 7 doses ×
                            // 2 packs = 14 packs; 2 a day of 1 pack gives 7 days, and setAfter
                            // receives 10 and 7.
                            int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                            // Shows the total packs and the estimated days.
                            usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                            // setAfter receives the days plus three and the days.
                            setAfter(days + 3, days, true, false);
                        } else {
                            usageLayoutOne5.setVisibility(View.GONE);
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                        }
                        changeAfter();
                    }
                }).show();
                break;
            }
            case R.id.act_p_usage_layoutfour_everynumclick: {
                if (is_my == 0) {
                    return;
                }
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                int pack_id = drugUsageJson.getPack_id();
                getPackTypeJsonBean(dosage_id, type_id);
                // typeGList is a shared field. It is cleared and refilled here, and the picker
                // callback reads it by position, so nothing may rebuild it between showing the
                // picker and the selection.
                typeGList.clear();
                List<String> typeList = new ArrayList<>();
                DrugClassifyPharmacyBean.PackTypeJsonItemBean typeListBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                if (typeListBean == null) {
                    // Without a pack item, or when its g_list is empty, the choices fall back to 1
                    // to 35 grams per dose.
                    for (int i = 1; i < 36; i++) {
                        typeList.add("一次" + i + "克");
                        typeGList.add(i);
                    }
                } else {
                    List<Integer> g_list = typeListBean.getG_list();
                    if (g_list == null || g_list.size() == 0) {
                        for (int i = 1; i < 36; i++) {
                            typeList.add("一次" + i + "克");
                            typeGList.add(i);
                        }
                    } else {
                        for (int i = 0; i < g_list.size(); i++) {
                            typeList.add("一次" + g_list.get(i) + "克");
                            typeGList.add(g_list.get(i));
                        }
                    }
                }
                int dose_per_time = drugUsageJson.getDose_per_time();
                int select = 0;
                // The preselected row is the last entry equal to the current dose. If nothing
                // matches, it is row 0.
                for (int i = 0; i < typeGList.size(); i++) {
                    int g = typeGList.get(i);
                    if (dose_per_time == g) {
                        select = i;
                    }
                }

                SinglePickerPopup eyifukeyongPopup = new SinglePickerPopup(mActivity);
                eyifukeyongPopup.setPickerData(typeList);
                eyifukeyongPopup.setCurrentItem(select);
                eyifukeyongPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        drugUsageJson.setDose_per_time(typeGList.get(position));
                        // The label shows the picked row text.
                        usageLayoutFourEveryNum.setText(item);
                        // A new dose changes the possible total output, so any earlier total-pack
                        // choice is cleared.
                        drugUsageJson.setAll_pack(0);

                        int dosage_id = drugUsageJson.getDosage_id();
                        int type_id = drugUsageJson.getType_id();
                        DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                        float min_rate = packTypeJsonBean.getOutput_rate_min();
                        float max_rate = packTypeJsonBean.getOutput_rate_max();
                        // Loss percentages come from the output rates, and the higher rate gives
                        // the smaller loss. With rates 0.5 and 0.75, max_sun = ceil(25) = 25 and
                        // min_sun = ceil(50) = 50, shown as 25%-50%.
                        int max_sun = (int) Math.ceil((1 - max_rate) * 100);
                        int min_sun = (int) Math.ceil((1 - min_rate) * 100);

                        // Days are output grams divided by the grams taken per day, rounded up.
                        // Example: 600 g at rates 0.5 and 0.75 gives 300 g and 450 g; 3 doses of
                        // 10 g is 30 g a day, so 10 to 15 days.
                        int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        float this_weight = getTotalDrugWeight();
                        minuse = (int) Math.ceil(this_weight * min_rate / pack);
                        maxuse = (int) Math.ceil(this_weight * max_rate / pack);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);

                        float min_weight = this_weight * min_rate;
                        float max_weight = this_weight * max_rate;
                        // Unit counts divide the same output weights by grams per dose. With 300 g
                        // and 450 g at 10 g per dose, that is 30 to 45 units.
                        int min_pack = (int) Math.ceil(min_weight / drugUsageJson.getDose_per_time());
                        int max_pack = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());

                        // calc_type 1 describes the loss percentage. Any other calc type describes
                        // the unit count using the pack item's unit.
                        if (packTypeJsonBean.getCalc_type() == 1) {
                            // Shows the loss percentages for calc_type 1.
                            usageLayoutFourDec6.setText("损耗药材总量" + max_sun + "%-" + min_sun + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        } else {
                            String unit = typeListBean != null ? typeListBean.getUnit() : "";
                            usageLayoutFourDec6.setText("可封装" + min_pack + "-" + max_pack + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        }

                        // A gift charge applies only when gift_money is above 0.01. Units at
                        // maximum output are grouped by gift_num and each group costs gift_money.
                        // Example: 45 units with gift_num 15 and gift_money 2 gives 3 groups and
                        // 6.00.
                        if (typeListBean != null && typeListBean.getGift_money() > 0.01) {
                            bigUse = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());
                            int big = (int) Math.ceil(bigUse / typeListBean.getGift_num());
                            bigFee = typeListBean.getGift_money() * big;

                            // Amounts above 0.01 are rounded to two decimals HALF_UP through their
                            // decimal string, so the stored float is the rounded value.
                            BigDecimal drugFeeDecimal = new BigDecimal(String.valueOf(bigFee));
                            BigDecimal limit = new BigDecimal("0.01");
                            if (drugFeeDecimal.compareTo(limit) > 0) {
                                BigDecimal drugFeeRound = drugFeeDecimal.setScale(2, RoundingMode.HALF_UP);
                                bigFee = drugFeeRound.floatValue();
                            }
                            String str = "";
                            if (!TextUtils.isEmpty(typeListBean.getGift_str_1())) {
                                str = "，" + typeListBean.getGift_str_1() + typeListBean.getGift_money() + "元/" + typeListBean.getGift_str_2();
                            }
                            if (!TextUtils.isEmpty(typeListBean.getGift_str_3())) {
                                str += "，" + typeListBean.getGift_str_3() + bigFee + "元";
                            }
                            // The gift sentence is appended to whatever usageLayoutFourDec4
                            // already shows.
                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + str);

                            drugUsageJson.setMax_pack(bigUse);
                            drugUsageJson.setGift_total_money(bigFee);
                            drugUsageJson.setGift_total_num(big);
                            drugUsageJson.setGift_money(typeListBean.getGift_money());
                            drugUsageJson.setGift_num(typeListBean.getGift_num());
                        } else {
                            // Without a gift, every gift field in drugUsageJson is set to 0 so the
                            // serialized usage carries no earlier gift values.
                            bigFee = 0;
                            drugUsageJson.setMax_pack(0);
                            drugUsageJson.setGift_total_money(0);
                            drugUsageJson.setGift_total_num(0);
                            drugUsageJson.setGift_money(0);
                            drugUsageJson.setGift_num(0);
                        }

                        // The total-range row appears only when show_total_range is 1. Since
                        // all_pack was just cleared, it shows the "总出…数" placeholder.
                        if (typeListBean != null && typeListBean.getShow_total_range() == 1) {
                            usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                            if (drugUsageJson.getAll_pack() == 0) {
                                usageLayoutFourAllpacks.setText("总出" + typeListBean.getShow_total_range_unit() + "数");
                            } else {
                                usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + typeListBean.getShow_total_range_unit());
                            }
                        }

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        // The make fee is recalculated after the new dose.
                        calculateMakeFee(makePriceBean);
                        // setAfter receives the dose count plus three and the minimum days.
                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        changeAfter();
                    }
                });
                // The picker is destroyed on dismiss, so each tap rebuilds it from the freshly
                // filled typeGList.
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(eyifukeyongPopup).show();
                break;
            }
            case R.id.act_p_usage_layoutfour_daytimeclick:
                if (is_my == 0) {
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次",}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        drugUsageJson.setDoses_num(position + 1);
                        // The label follows the stored frequency.
                        usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

                        int dosage_id = drugUsageJson.getDosage_id();
                        int type_id = drugUsageJson.getType_id();
                        DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                        int calc_type = packTypeJsonBean.getCalc_type();
                        float min_rate = packTypeJsonBean.getOutput_rate_min();
                        float max_rate = packTypeJsonBean.getOutput_rate_max();
                        int max_sun = (int) Math.ceil((1 - max_rate) * 100);
                        int min_sun = (int) Math.ceil((1 - min_rate) * 100);

                        // Daily grams are doses per day times grams per dose.
                        int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        float this_weight = getTotalDrugWeight();
                        double min_weight = (double) this_weight * min_rate;
                        double max_weight = (double) this_weight * max_rate;
                        minuse = (int) Math.ceil(min_weight / pack);
                        maxuse = (int) Math.ceil(max_weight / pack);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);
                        DrugClassifyPharmacyBean.PackTypeJsonItemBean typeListBean = null;
                        String unit = "";
                        int pack_id = drugUsageJson.getPack_id();
                        // A pack_id of 0 means no pack is chosen, so the unit stays empty and no
                        // gift applies.
                        if (pack_id != 0) {
                            typeListBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                            if (typeListBean != null) {
                                unit = typeListBean.getUnit();
                            }
                        }

                        int min_pack = (int) Math.ceil(min_weight / drugUsageJson.getDose_per_time());
                        // Uses double weights here, while the other layout-four pickers use float.
                        // The results agree for typical inputs.
                        int max_pack = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());

                        if (calc_type == 1) {
                            // Shows the loss percentages for calc_type 1.
                            usageLayoutFourDec6.setText("损耗药材总量" + max_sun + "%-" + min_sun + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        } else {
                            // Uses the unit found above, or empty.
                            usageLayoutFourDec6.setText("可封装" + min_pack + "-" + max_pack + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        }
                        if (typeListBean != null && typeListBean.getGift_money() > 0.01) {
                            // Same gift rule as the dose picker, with maximum units from the
                            // unrounded weight.
                            bigUse = (int) Math.ceil(this_weight * max_rate / drugUsageJson.getDose_per_time());
                            int big = (int) Math.ceil(bigUse / typeListBean.getGift_num());
                            bigFee = typeListBean.getGift_money() * big;

                            BigDecimal drugFeeDecimal = new BigDecimal(String.valueOf(bigFee));
                            BigDecimal limit = new BigDecimal("0.01");
                            if (drugFeeDecimal.compareTo(limit) > 0) {
                                BigDecimal drugFeeRound = drugFeeDecimal.setScale(2, RoundingMode.HALF_UP);
                                bigFee = drugFeeRound.floatValue();
                            }
                            String str = "";
                            if (!TextUtils.isEmpty(typeListBean.getGift_str_1())) {
                                str = "，" + typeListBean.getGift_str_1() + typeListBean.getGift_money() + "元/" + typeListBean.getGift_str_2();
                            }
                            if (!TextUtils.isEmpty(typeListBean.getGift_str_3())) {
                                str += "，" + typeListBean.getGift_str_3() + bigFee + "元";
                            }
                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + str);

                            drugUsageJson.setMax_pack(bigUse);
                            drugUsageJson.setGift_total_money(bigFee);
                            drugUsageJson.setGift_total_num(big);
                            drugUsageJson.setGift_money(typeListBean.getGift_money());
                            drugUsageJson.setGift_num(typeListBean.getGift_num());
                        } else {
                            bigFee = 0;
                            drugUsageJson.setMax_pack(0);
                            drugUsageJson.setGift_total_money(0);
                            drugUsageJson.setGift_total_num(0);
                            drugUsageJson.setGift_money(0);
                            drugUsageJson.setGift_num(0);
                        }

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        // The make fee is recalculated after the new frequency.
                        calculateMakeFee(makePriceBean);
                        // setAfter receives the dose count plus three and the minimum days.
                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        changeAfter();
                    }
                }).show();
                break;
            case R.id.act_p_usage_layoutfour_packtype_layout: {
                if (is_my == 0) {
                    return;
                }
                int dosage_id = drugUsageJson.getDosage_id();
                // A dosage_id of 0 means no powder type has been chosen, so there is no pack list
                // to show.
                if (dosage_id == 0) {
                    showToast("未选择类型");
                    return;
                }
                int type_id = drugUsageJson.getType_id();
                getPackTypeBean(dosage_id);
                DrugClassifyPharmacyBean.PackTypeJsonBean typeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                List<DrugClassifyPharmacyBean.PackTypeJsonItemBean> items = typeJsonBean.getList();
                List<String> posList = new ArrayList<>();
                // cachePosList holds the same names as posList, so a selected position maps to
                // both and to items.
                List<String> cachePosList = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    DrugClassifyPharmacyBean.PackTypeJsonItemBean itemBean = items.get(i);
                    posList.add(itemBean.getName());
                    cachePosList.add(itemBean.getName());
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", posList.toArray(new String[posList.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The package name is stored as packaging_type text.
                        drugUsageJson.setPackaging_type(cachePosList.get(position));
                        // The label shows the picked package name.
                        usageLayoutFourPacktype.setText(text);
                        // Resets the label colour once a package is chosen.
                        usageLayoutFourPacktypeLabel.setTextColor(Color.parseColor("#ff333333"));
                        // A chosen package reveals the dose, fee and estimate rows.
                        usageLayoutFour4.setVisibility(View.VISIBLE);
                        usageLayoutFour5.setVisibility(View.VISIBLE);
                        usageLayoutFour6.setVisibility(View.VISIBLE);
                        // Choosing a package hides the total range and clears all_pack. The row
                        // comes back below only if the new item allows it.
                        usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                        drugUsageJson.setAll_pack(0);

                        int calc_type = typeJsonBean.getCalc_type();
                        // The item comes from items at the same position as the picked name.
                        DrugClassifyPharmacyBean.PackTypeJsonItemBean typeListBean = items.get(position);
                        // pack_id is what the gift and total-range lookups use later.
                        drugUsageJson.setPack_id(typeListBean.getId());

                        float calc_divisor = typeListBean.getCalc_divisor();
                        float price = typeListBean.getPrice();
                        String unit = typeListBean.getUnit();

                        if (calc_type == 1) {
                            // calc_special 0 charges a flat price per calc_divisor. Otherwise an
                            // initial charge covers initial_num and price applies beyond it. Under
                            // calc_type 1, amounts below a step are charged as a full step.
                            if (typeListBean.getCalc_special() == 0) {
                                // A partial step is charged as a full calc_divisor.
                                usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit + ",不足" + operateDecimal(calc_divisor) + unit + "按" + operateDecimal(calc_divisor) + unit + "计算");
                            } else {
                                // A partial initial amount is charged as a full initial_num, with
                                // price added beyond it.
                                usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(typeListBean.getInitial_money()) + "元/" + operateDecimal(typeListBean.getInitial_num()) + unit + ",不足" + operateDecimal(typeListBean.getInitial_num()) + unit + "按" + operateDecimal(typeListBean.getInitial_num()) + unit + "计算," + operateDecimal(typeListBean.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                            }
                        } else {
                            if (typeListBean.getCalc_special() == 0) {
                                // Without a partial-step rule, only the flat rate is described.
                                usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                            } else {
                                // The initial charge and amount are described.
                                usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(typeListBean.getInitial_money()) + "元/" + operateDecimal(typeListBean.getInitial_num()) + unit + ",不足" + operateDecimal(typeListBean.getInitial_num()) + unit);
                            }
                        }
                        // The dose label is refreshed because the selected package can go with a
                        // different dose.
                        usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");

                        float min_rate = typeJsonBean.getOutput_rate_min();
                        float max_rate = typeJsonBean.getOutput_rate_max();
                        int max_sun = (int) Math.ceil((1 - max_rate) * 100);
                        int min_sun = (int) Math.ceil((1 - min_rate) * 100);

                        // Same daily-gram arithmetic as the dose picker, applied to the new
                        // package.
                        int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        float this_weight = getTotalDrugWeight();
                        minuse = (int) Math.ceil(this_weight * min_rate / pack);
                        maxuse = (int) Math.ceil(this_weight * max_rate / pack);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);

                        float min_weight = this_weight * min_rate;
                        float max_weight = this_weight * max_rate;
                        int min_pack = (int) Math.ceil(min_weight / drugUsageJson.getDose_per_time());
                        int max_pack = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());

                        if (calc_type == 1) {
                            // Shows the loss percentages for calc_type 1.
                            usageLayoutFourDec6.setText("损耗药材总量" + max_sun + "%-" + min_sun + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        } else {
                            // Uses the unit of the chosen package.
                            usageLayoutFourDec6.setText("可封装" + min_pack + "-" + max_pack + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        }

                        if (typeListBean != null && typeListBean.getGift_money() > 0.01) {
                            // Same gift rule and rounding as the dose picker.
                            bigUse = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());
                            int big = (int) Math.ceil(bigUse / typeListBean.getGift_num());
                            bigFee = typeListBean.getGift_money() * big;

                            BigDecimal drugFeeDecimal = new BigDecimal(String.valueOf(bigFee));
                            BigDecimal limit = new BigDecimal("0.01");
                            if (drugFeeDecimal.compareTo(limit) > 0) {
                                BigDecimal drugFeeRound = drugFeeDecimal.setScale(2, RoundingMode.HALF_UP);
                                bigFee = drugFeeRound.floatValue();
                            }
                            String str = "";
                            if (!TextUtils.isEmpty(typeListBean.getGift_str_1())) {
                                str = "，" + typeListBean.getGift_str_1() + typeListBean.getGift_money() + "元/" + typeListBean.getGift_str_2();
                            }
                            if (!TextUtils.isEmpty(typeListBean.getGift_str_3())) {
                                str += "，" + typeListBean.getGift_str_3() + bigFee + "元";
                            }
                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + str);

                            drugUsageJson.setMax_pack(bigUse);
                            drugUsageJson.setGift_total_money(bigFee);
                            drugUsageJson.setGift_total_num(big);
                            drugUsageJson.setGift_money(typeListBean.getGift_money());
                            drugUsageJson.setGift_num(typeListBean.getGift_num());
                        } else {
                            bigFee = 0;
                            drugUsageJson.setMax_pack(0);
                            drugUsageJson.setGift_total_money(0);
                            drugUsageJson.setGift_total_num(0);
                            drugUsageJson.setGift_money(0);
                            drugUsageJson.setGift_num(0);
                        }

                        if (typeListBean != null && typeListBean.getShow_total_range() == 1) {
                            usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                            if (drugUsageJson.getAll_pack() == 0) {
                                usageLayoutFourAllpacks.setText("总出" + typeListBean.getShow_total_range_unit() + "数");
                            } else {
                                usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + typeListBean.getShow_total_range_unit());
                            }
                        }

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        // The make fee is recalculated after the new package.
                        calculateMakeFee(makePriceBean);
                        // setAfter receives the dose count plus three and the minimum days.
                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        changeAfter();
                    }
                }).show();
                // Leaves the switch after the package picker is shown.
                break;
            }
            case R.id.act_p_usage_layoutfour_allpacksclick: {
                // This branch does no is_my check and assumes a type and package are already
                // chosen.
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                int pack_id = drugUsageJson.getPack_id();
                DrugClassifyPharmacyBean.PackTypeJsonBean typePackJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                DrugClassifyPharmacyBean.PackTypeJsonItemBean typeFourListBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);

                float min_rate = typePackJsonBean.getOutput_rate_min();
                float max_rate = typePackJsonBean.getOutput_rate_max();

                // The figures are recomputed here rather than read from the last description.
                // minuse and maxuse are stored into drugUsageJson again even though only the total
                // is picked.
                int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                float this_weight = getTotalDrugWeight();
                minuse = (int) Math.ceil(this_weight * min_rate / pack);
                maxuse = (int) Math.ceil(this_weight * max_rate / pack);
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                float min_weight = this_weight * min_rate;
                float max_weight = this_weight * max_rate;
                // The range bounds are unit counts, rounded up, from the minimum and maximum
                // output weights.
                int min_pack = (int) Math.ceil(min_weight / drugUsageJson.getDose_per_time());
                int max_pack = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());

                // typePackList is a shared field read by position in the callback. It must match
                // the rows passed to the picker.
                typePackList.clear();
                List<String> docotorName = new ArrayList<>();
                String unitStr = "";
                if (typeFourListBean != null) {
                    unitStr = typeFourListBean.getShow_total_range_unit();
                }
                int select = 0;
                int k = -1;
                // The choices run from min_pack to max_pack inclusive, and k tracks the row index.
                // Example: 30 to 45 gives 16 rows. The current all_pack is preselected when it
                // lies in range; otherwise row 0 is used.
                for (int i = min_pack; i < max_pack + 1; i++) {
                    docotorName.add(i + unitStr);
                    typePackList.add(i);
                    k++;

                    if (drugUsageJson.getAll_pack() == i) {
                        select = k;
                    }
                }

                SinglePickerPopup pickerPopup = new SinglePickerPopup(mActivity);
                pickerPopup.setPickerData(docotorName);
                pickerPopup.setCurrentItem(select);
                pickerPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        drugUsageJson.setAll_pack(typePackList.get(position));
                        // The label shows the picked row text.
                        usageLayoutFourAllpacks.setText(item);
                    }
                });
                // The picker is destroyed on dismiss, so each tap builds a fresh one from the
                // recomputed range.
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(pickerPopup).show();
                break;
            }
            case R.id.act_p_usage_layoutfour_packtype_prompt: {
                if (is_my == 0) {
                    return;
                }
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                if (dosage_id == 0) {
                    showToast("未选择类型");
                    return;
                }
                DrugClassifyPharmacyBean.PackTypeJsonBean typeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                Bundle bundle = new Bundle();
                // Opens the pack description page of the current type by its name and URL.
                bundle.putString("name", typeJsonBean.getName());
                bundle.putString("url", typeJsonBean.getPack_url());
                startActivity(WebViewDataActivity.class, bundle);
                break;
            }
            case R.id.act_p_usage_layoutfour_type_layout1: {
                if (is_my == 0) {
                    return;
                }
                // A pack type list is needed to build the two-level picker; without it nothing can
                // be chosen.
                List pack_type_json = shopInfo.getPack_type_json();
                if (pack_type_json == null || pack_type_json.size() == 0) {
                    showToast("未获取到数据");
                    return;
                }
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                // locate the current selection in the two-level picker
                int dosageIndex = 0;
                int typeIndex = 0;
                // The dosage index is set only when the id is found. The type index is searched
                // only inside that dosage's list. If no match is found, both stay 0 and the picker
                // opens on its first entries.
                for (int i = 0; i < pack_type_json.size(); i++) {
                    DrugClassifyPharmacyBean.PackTypeBean packTypeBean = (DrugClassifyPharmacyBean.PackTypeBean) pack_type_json.get(i);
                    if (packTypeBean.getId() == dosage_id) {
                        List<DrugClassifyPharmacyBean.PackTypeJsonBean> typeBeans = packTypeBean.getList();
                        for (int j = 0; j < typeBeans.size(); j++) {
                            if (typeBeans.get(j).getId() == type_id) {
                                typeIndex = j;
                                break;
                            }
                        }
                        dosageIndex = i;
                        break;
                    }
                }
                TwoDynamicPickerPopup typePopup = new TwoDynamicPickerPopup(mActivity, pack_type_json, dosageIndex, typeIndex, new TwoDynamicPickerPopup.TwoDynamicPickerListener() {
                    @Override
                    public void onConfirm(int options1, int options2) {
                        float this_weight = getTotalDrugWeight();
                        MinNumListBean minNumListBean = shopInfo.getMin_num_list();
                        String warn = "";
                        // This is the same either/or rule as the save check for classify 4: the
                        // warning appears only when every configured threshold is missed. A weight
                        // or money threshold at or below 0.001 is treated as absent.
                        if (minNumListBean.getWeight() > 0.001f && minNumListBean.getTotal_money() > 0.001f) {
                            if (this_weight < minNumListBean.getWeight() && drug_fee < minNumListBean.getTotal_money()) {
                                warn = "打粉重量须超过" + minNumListBean.getWeight() + "g，或订单药费超过" + minNumListBean.getTotal_money() + "元";
                            }
                        } else if (minNumListBean.getWeight() > 0.001f) {
                            if (this_weight < minNumListBean.getWeight()) {
                                warn = "打粉重量须超过" + minNumListBean.getWeight() + "g";
                            }
                        } else if (minNumListBean.getTotal_money() > 0.001f && drug_fee < minNumListBean.getTotal_money()) {
                            warn = "订单药费须超过" + minNumListBean.getTotal_money() + "元";
                        }
                        // When warned, the layout-four detail rows are hidden but the chosen
                        // dosage and type are still stored, and the pulvis text is set. pack_id
                        // and the fee fields keep their earlier values.
                        if (!TextUtils.isEmpty(warn)) {
                            usageLayoutFourWarn.setVisibility(View.VISIBLE);
                            // Shows the warning text.
                            usageLayoutFourWarnDec.setText(warn);
                            // A warning hides the detail rows until the weight or fee is met.
                            usageLayoutFour3.setVisibility(View.GONE);
                            usageLayoutFour4.setVisibility(View.GONE);
                            usageLayoutFour5.setVisibility(View.GONE);
                            usageLayoutFour6.setVisibility(View.GONE);
                            DrugClassifyPharmacyBean.PackTypeBean dosageBean = (DrugClassifyPharmacyBean.PackTypeBean) pack_type_json.get(options1);
                            // Reads the picked entries by index, so options1 and options2 must
                            // match the list given to the picker.
                            DrugClassifyPharmacyBean.PackTypeJsonBean typeBean = dosageBean.getList().get(options2);
                            // The label shows dosage and type names joined by a colon.
                            usageLayoutFourType.setText(dosageBean.getName() + ":" + typeBean.getName());
                            // The pulvis text is stored even while warned, so saving passes the
                            // type check.
                            drugUsageJson.setPulvis_type(dosageBean.getName() + ":" + typeBean.getName());
                            drugUsageJson.setDosage_id(dosageBean.getId());
                            drugUsageJson.setType_id(typeBean.getId());
                            // While warned, setAfter receives 1 and 1.
                            setAfter(1, 1, true, false);
                        } else {
                            usageLayoutFourWarn.setVisibility(View.GONE);
                            // Passing the check shows the detail rows again and clears any
                            // total-pack choice.
                            usageLayoutFour3.setVisibility(View.VISIBLE);
                            usageLayoutFour4.setVisibility(View.VISIBLE);
                            usageLayoutFour5.setVisibility(View.VISIBLE);
                            usageLayoutFour6.setVisibility(View.VISIBLE);
                            usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                            drugUsageJson.setAll_pack(0);
                            DrugClassifyPharmacyBean.PackTypeBean dosageBean = (DrugClassifyPharmacyBean.PackTypeBean) pack_type_json.get(options1);
                            DrugClassifyPharmacyBean.PackTypeJsonBean typeBean = dosageBean.getList().get(options2);
                            // The first pack item of the chosen type becomes the default, so each
                            // type's list must hold at least one entry.
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean typeListBean = typeBean.getList().get(0);
                            drugUsageJson.setDosage_id(dosageBean.getId());
                            drugUsageJson.setType_id(typeBean.getId());
                            drugUsageJson.setPack_id(typeListBean.getId());
                            int dose_per_time = drugUsageJson.getDose_per_time();
                            if (typeListBean != null) {
                                List<Integer> g_list = typeListBean.getG_list();
                                // If the current grams per dose are not offered by the new item's
                                // g_list, the first offered value replaces them. This keeps the
                                // dose and the picker list in agreement.
                                if (g_list != null && g_list.size() > 0 && !g_list.contains(dose_per_time)) {
                                    drugUsageJson.setDose_per_time(g_list.get(0));
                                    // The label follows the replaced dose.
                                    usageLayoutFourEveryNum.setText("一次" + g_list.get(0) + "克");
                                }
                            }
                            usageLayoutFourTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                            // The label shows dosage and type names joined by a colon.
                            usageLayoutFourType.setText(dosageBean.getName() + ":" + typeBean.getName());
                            // The pulvis and packaging text follow the new type and its first
                            // package.
                            drugUsageJson.setPulvis_type(dosageBean.getName() + ":" + typeBean.getName());
                            drugUsageJson.setPackaging_type(typeListBean.getName());
                            // The label shows the default package name.
                            usageLayoutFourPacktype.setText(typeListBean.getName());
                            usageLayoutFourPacktypeLabel.setTextColor(Color.parseColor("#ff333333"));

                            int calc_type = typeBean.getCalc_type();
                            float calc_divisor = typeListBean.getCalc_divisor();
                            float price = typeListBean.getPrice();
                            String unit = typeListBean.getUnit();

                            if (calc_type == 1) {
                                if (typeListBean.getCalc_special() == 0) {
                                    // A partial step is charged as a full calc_divisor.
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit + ",不足" + operateDecimal(calc_divisor) + unit + "按" + operateDecimal(calc_divisor) + unit + "计算");
                                } else {
                                    // A partial initial amount is charged as a full initial_num,
                                    // with price added beyond it.
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(typeListBean.getInitial_money()) + "元/" + operateDecimal(typeListBean.getInitial_num()) + unit + ",不足" + operateDecimal(typeListBean.getInitial_num()) + unit + "按" + operateDecimal(typeListBean.getInitial_num()) + unit + "计算," + operateDecimal(typeListBean.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                                }
                            } else {
                                if (typeListBean.getCalc_special() == 0) {
                                    // Without a partial-step rule, only the flat rate is
                                    // described.
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                                } else {
                                    // The initial charge and amount are described.
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(typeListBean.getInitial_money()) + "元/" + operateDecimal(typeListBean.getInitial_num()) + unit + ",不足" + operateDecimal(typeListBean.getInitial_num()) + unit);
                                }
                            }
                            // The label shows the dose after any g_list adjustment.
                            usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");

                            // Output rates come from the new type bean, not from the shop.
                            float min_rate = typeBean.getOutput_rate_min();
                            float max_rate = typeBean.getOutput_rate_max();
                            int max_sun = (int) Math.ceil((1 - max_rate) * 100);
                            int min_sun = (int) Math.ceil((1 - min_rate) * 100);

                            // Same day estimate for the newly chosen type and its first package.
                            int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                            minuse = (int) Math.ceil(this_weight * min_rate / pack);
                            maxuse = (int) Math.ceil(this_weight * max_rate / pack);
                            drugUsageJson.setMin_time(minuse);
                            drugUsageJson.setMax_time(maxuse);

                            float min_weight = this_weight * min_rate;
                            float max_weight = this_weight * max_rate;
                            int min_pack = (int) Math.ceil(min_weight / drugUsageJson.getDose_per_time());
                            int max_pack = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());

                            if (calc_type == 1) {
                                // Shows the loss percentages for calc_type 1.
                                usageLayoutFourDec6.setText("损耗药材总量" + max_sun + "%-" + min_sun + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            } else {
                                // Uses the unit of the default package.
                                usageLayoutFourDec6.setText("可封装" + min_pack + "-" + max_pack + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            }

                            if (typeListBean != null && typeListBean.getGift_money() > 0.01) {
                                // Same gift rule for the default package of the new type.
                                bigUse = (int) Math.ceil(max_weight / drugUsageJson.getDose_per_time());
                                int big = (int) Math.ceil(bigUse / typeListBean.getGift_num());
                                bigFee = typeListBean.getGift_money() * big;

                                BigDecimal drugFeeDecimal = new BigDecimal(String.valueOf(bigFee));
                                BigDecimal limit = new BigDecimal("0.01");
                                if (drugFeeDecimal.compareTo(limit) > 0) {
                                    BigDecimal drugFeeRound = drugFeeDecimal.setScale(2, RoundingMode.HALF_UP);
                                    bigFee = drugFeeRound.floatValue();
                                }
                                String str = "";
                                if (!TextUtils.isEmpty(typeListBean.getGift_str_1())) {
                                    str = "，" + typeListBean.getGift_str_1() + typeListBean.getGift_money() + "元/" + typeListBean.getGift_str_2();
                                }
                                if (!TextUtils.isEmpty(typeListBean.getGift_str_3())) {
                                    str += "，" + typeListBean.getGift_str_3() + bigFee + "元";
                                }
                                usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + str);

                                drugUsageJson.setMax_pack(bigUse);
                                drugUsageJson.setGift_total_money(bigFee);
                                drugUsageJson.setGift_total_num(big);
                                drugUsageJson.setGift_money(typeListBean.getGift_money());
                                drugUsageJson.setGift_num(typeListBean.getGift_num());
                            } else {
                                bigFee = 0;
                                drugUsageJson.setMax_pack(0);
                                drugUsageJson.setGift_total_money(0);
                                drugUsageJson.setGift_total_num(0);
                                drugUsageJson.setGift_money(0);
                                drugUsageJson.setGift_num(0);
                            }

                            // Shows the total-range row only when the new package allows it.
                            if (typeListBean != null && typeListBean.getShow_total_range() == 1) {
                                usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                if (drugUsageJson.getAll_pack() == 0) {
                                    usageLayoutFourAllpacks.setText("总出" + typeListBean.getShow_total_range_unit() + "数");
                                } else {
                                    usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + typeListBean.getShow_total_range_unit());
                                }
                            }

                            DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                            // The make fee is recalculated after the new type.
                            calculateMakeFee(makePriceBean);
                            // setAfter receives the dose count plus three and the minimum days.
                            setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        }
                        // changeAfter() runs after both the warned and the normal path.
                        changeAfter();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the type picker shows the same toast as an empty list.
                        showToast("未获取到数据");
                    }

                    @Override
                    public void onChange(int options1, int options2) {
                    }
                });
                // The two-level picker is rebuilt on every tap from the current pack_type_json.
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(typePopup).show();
                break;
            }
            case R.id.act_p_usage_layoutthree_daytimeclick:
                if (is_my == 0) {
                    return;
                }
                // Classify 8 needs a pill specification before frequency, since every piece count
                // divides by it.
                if (drug_classify_id == 8 && pill_specification == 0) {
                    showToast("请选择丸剂规格");
                    UsageScroll(layoutthreeLabel, null);
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The list offers 1 to 5 times a day.
                        drugUsageJson.setDoses_num(position + 1);
                        usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

                        // Output rates here come from the shop, not from a pack type.
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();
                        float weight = getTotalDrugWeight();
                        // Pieces per dose are pill_g_num times grams per dose. For example, 20 per
                        // gram × 6 g = 120.
                        int special_pill_g = pill_g_num * drugUsageJson.getDose_per_time();
                        if (drug_classify_id == 5) {
                            int min_g = (int) Math.ceil(weight * min_rate);
                            int max_g = (int) Math.ceil(weight * max_rate);

                            List<Integer> dataList = new ArrayList<>();
                            int min = 1;
                            int max = 1;
                            // When grams per dose or doses per day is 0, min and max both stay 1,
                            // so the division never uses a zero divisor.
                            if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                min = (int) Math.ceil(min_g / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                max = (int) Math.ceil(max_g / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            }

                            // An unset take_days (0) becomes the middle of the allowed range. A
                            // set value is clamped into [min, max]. Example: 500 g at rates 0.5
                            // and 0.75 gives 250 and 375 g; 6 g × 3 = 18 g a day gives 14 to 21
                            // days, 8 rows, so row 4 = 18 days.
                            if (drugUsageJson.getTake_days() == 0) {
                                for (int i = min; i <= max; i++) {
                                    dataList.add(i);
                                }
                                // An empty range still yields one day, so the middle pick has an
                                // element.
                                if (dataList.size() == 0) {
                                    dataList.add(1);
                                }
                                int day = dataList.get(dataList.size() / 2);
                                drugUsageJson.setTake_days(day);
                                // The label follows the stored take_days.
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else if (drugUsageJson.getTake_days() > max) {
                                drugUsageJson.setTake_days(max);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else if (drugUsageJson.getTake_days() < min) {
                                drugUsageJson.setTake_days(min);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            }
                            // setAfter receives the chosen take_days twice.
                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);

                            // The output weight shown is doses × grams × days; for example, 3 × 6
                            // × 18 = 324 g. The ±5% is part of the fixed text.
                            int num = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                // Shows the output grams when the gram-count text is off.
                                usageLayoutThreeDec.setText("出丸量约" + num + "g±5%");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + special_pill_g + "颗，出丸量约" + num + "g±5%");
                            }
                        } else if (drug_classify_id == 8) {
                            if (pill_specification == 0) {
                                usageLayoutThree5.setVisibility(View.GONE);
                                // Without a pill specification, the estimate row is hidden and
                                // setAfter receives 1 and 1.
                                setAfter(1, 1, true, false);
                            } else {
                                // Classify 8 truncates grams and piece counts instead of rounding
                                // up. Example: 400 g at rates 0.5 and 0.75 gives 200 and 300 g.
                                // With pill_specification 2, that is 100 and 150 pieces.
                                int min_g = (int) (weight * min_rate);
                                int max_g = (int) (weight * max_rate);
                                int min_p = min_g / pill_specification;
                                int max_p = max_g / pill_specification;
                                // The pieces per dose are capped so one day's doses cannot exceed
                                // the maximum piece count. With 150 pieces and 3 doses a day, the
                                // cap is 50 per dose.
                                int min_max_pack = max_p / drugUsageJson.getDoses_num();

                                // Lowers the dose when the new frequency would exceed the cap.
                                if (drugUsageJson.getDose_per_time() > min_max_pack) {
                                    drugUsageJson.setDose_per_time(min_max_pack);
                                    // The dose label follows the capped value.
                                    usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                                }
                                int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                // Days round up. With 3 doses of 5 pieces (15 a day), 100 to 150
                                // pieces last 7 to 10 days.
                                minuse = (int) Math.ceil(min_p / (double) pack);
                                maxuse = (int) Math.ceil(max_p / (double) pack);
                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);

                                // Shows grams, pieces and days ranges.
                                usageLayoutThreeDec.setText("出丸量约" + min_g + "-" + max_g + "g，大约" + min_p + "-" + max_p + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                // setAfter receives the minimum days twice.
                                setAfter(minuse, minuse, true, false);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                            }
                        } else {
                            int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                            // When pill_g_num is 0, the days are shown as 0 to 0 instead of being
                            // computed.
                            if (pill_g_num == 0) {
                                minuse = 0;
                                maxuse = 0;
                            } else {
                                minuse = (int) Math.ceil(weight * min_rate / (float) pack);
                                maxuse = (int) Math.ceil(weight * max_rate / (float) pack);
                            }
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                // Shows only the days range when the gram-count text is off.
                                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + special_pill_g + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                            }
                            // setAfter receives the minimum days twice.
                            setAfter(minuse, minuse, true, false);
                        }
                        changeAfter();
                    }
                }).show();
                break;
            case R.id.act_p_usage_layoutthree_everynumclick: {
                if (is_my == 0) {
                    return;
                }
                List<String> everyPackList = new ArrayList<>();
                typeGList.clear();

                if (drug_classify_id == 8) {
                    if (pill_specification == 0) {
                        showToast("请选择丸剂规格");
                        UsageScroll(layoutthreeLabel, null);
                        return;
                    }
                    float max_rate = shopInfo.getOutput_rate_max();
                    // The picker offers 1 to count pieces per dose. count is the truncated maximum
                    // grams divided by pill_specification times doses per day, using integer
                    // division, so doses_num must be non-zero here. Example: 300 g / (2 × 3) = 50.
                    int count = (int) (getTotalDrugWeight() * max_rate) / (pill_specification * drugUsageJson.getDoses_num());
                    for (int i = 1; i <= count; i++) {
                        everyPackList.add("一次" + i + "颗");
                        typeGList.add(i);
                    }
                } else {
                    DrugClassifyPharmacyBean.PerTimeGListBean perTimeGListBean = shopInfo.getPer_time_g_list();
                    if (perTimeGListBean == null) {
                        // When no per-time list is configured or it is empty, the choices fall
                        // back to 3 to 10 g per dose.
                        for (int i = 3; i < 11; i++) {
                            everyPackList.add("一次" + i + "g");
                            typeGList.add(i);
                        }
                    } else {
                        List<Integer> g_list = perTimeGListBean.getG_list();
                        if (g_list == null || g_list.size() == 0) {
                            for (int i = 3; i < 11; i++) {
                                everyPackList.add("一次" + i + "g");
                                typeGList.add(i);
                            }
                        } else {
                            for (int i = 0; i < g_list.size(); i++) {
                                everyPackList.add("一次" + g_list.get(i) + "g");
                                typeGList.add(g_list.get(i));
                            }
                        }
                    }
                }
                int dose_per_time1 = drugUsageJson.getDose_per_time();
                // Preselects the current dose, last match wins, or row 0 when none matches.
                int select1 = 0;
                for (int i = 0; i < typeGList.size(); i++) {
                    int g = typeGList.get(i);
                    if (dose_per_time1 == g) {
                        select1 = i;
                    }
                }
                SinglePickerPopup threePopup = new SinglePickerPopup(mActivity);
                threePopup.setPickerData(everyPackList);
                threePopup.setCurrentItem(select1);
                threePopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        drugUsageJson.setDose_per_time(typeGList.get(position));
                        // The label shows the picked row text.
                        usageLayoutThreeEveryNum.setText(item);

                        // Shop output rates are used, as in the frequency picker.
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();
                        float weight = getTotalDrugWeight();
                        int special_pill_g = pill_g_num * drugUsageJson.getDose_per_time();
                        if (drug_classify_id == 5) {
                            int min_g = (int) Math.ceil(weight * min_rate);
                            int max_g = (int) Math.ceil(weight * max_rate);

                            List<Integer> dataList = new ArrayList<>();
                            int min = 1;
                            int max = 1;
                            if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                min = (int) Math.ceil(min_g / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                max = (int) Math.ceil(max_g / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            }
                            if (drugUsageJson.getTake_days() == 0) {
                                for (int i = min; i <= max; i++) {
                                    dataList.add(i);
                                }
                                // An empty range still yields one day for the middle pick.
                                if (dataList.size() == 0) {
                                    dataList.add(1);
                                }
                                int day = dataList.get(dataList.size() / 2);
                                drugUsageJson.setTake_days(day);
                                // The label follows the stored take_days.
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else if (drugUsageJson.getTake_days() > max) {
                                drugUsageJson.setTake_days(max);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else if (drugUsageJson.getTake_days() < min) {
                                drugUsageJson.setTake_days(min);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            }
                            // setAfter receives the chosen take_days twice.
                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);

                            int num = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                // Shows the output grams when the gram-count text is off.
                                usageLayoutThreeDec.setText("出丸量约" + num + "g±5%");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + special_pill_g + "颗，出丸量约" + num + "g±5%");
                            }
                        } else if (drug_classify_id == 8) {
                            if (pill_specification == 0) {
                                // Same as the frequency picker when no pill specification is set.
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, true, false);
                            } else {
                                // Same truncating piece arithmetic as the frequency picker,
                                // without the per-dose cap.
                                int min_g = (int) (weight * min_rate);
                                int max_g = (int) (weight * max_rate);
                                int min_p = min_g / pill_specification;
                                int max_p = max_g / pill_specification;
                                int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                minuse = (int) Math.ceil(min_p / (double) pack);
                                maxuse = (int) Math.ceil(max_p / (double) pack);
                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);

                                // Shows grams, pieces and days ranges.
                                usageLayoutThreeDec.setText("出丸量约" + min_g + "-" + max_g + "g，大约" + min_p + "-" + max_p + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                setAfter(minuse, minuse, true, false);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                            }
                        } else {
                            int pack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                            if (pill_g_num == 0) {
                                minuse = 0;
                                maxuse = 0;
                            } else {
                                // Days here ignore pill_g_num apart from the zero check, dividing
                                // output grams by daily grams.
                                minuse = (int) Math.ceil(weight * min_rate / (float) pack);
                                maxuse = (int) Math.ceil(weight * max_rate / (float) pack);
                            }

                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                // Shows only the days range when the gram-count text is off.
                                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + special_pill_g + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                            }
                            setAfter(minuse, minuse, true, false);
                        }

                        changeAfter();
                    }
                });
                // The picker is destroyed on dismiss; each tap rebuilds it.
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(threePopup).show();
                break;
            }
            case R.id.act_p_usage_layoutthree_eatday_layout: {
                if (is_my == 0) {
                    return;
                }
                // Shares typeGList with the other pickers, so it is cleared before refilling.
                List<String> eatDayList = new ArrayList<>();
                typeGList.clear();
                // When pill_g_num is 0, the only choice is "0天" and minEatDays is 0.
                if (pill_g_num == 0) {
                    if (eatDayList.size() == 0) {
                        eatDayList.add("0天");
                        typeGList.add(0);
                    }

                    minEatDays = 0;
                } else {
                    float weights = getTotalDrugWeight();

                    float min_rate = shopInfo.getOutput_rate_min();
                    float max_rate = shopInfo.getOutput_rate_max();
                    int min_g = (int) Math.ceil(weights * min_rate);
                    int max_g = (int) Math.ceil(weights * max_rate);

                    // The day range comes from output grams over daily grams, both rounded up. If
                    // the range is empty or the daily grams are 0, a single "1天" entry keeps the
                    // picker usable.
                    if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                        minEatDays = (int) Math.ceil(min_g / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                        int max = (int) Math.ceil(max_g / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                        for (int i = minEatDays; i <= max; i++) {
                            eatDayList.add(i + "天");
                            typeGList.add(i);
                        }
                    }
                    if (eatDayList.size() == 0) {
                        eatDayList.add("1天");
                        typeGList.add(1);
                    }
                }
                // Preselects the current take_days, or row 0 when it is not offered.
                int def = drugUsageJson.getTake_days();
                int select = 0;
                for (int i = 0; i < typeGList.size(); i++) {
                    int g = typeGList.get(i);
                    if (def == g) {
                        select = i;
                    }
                }

                SinglePickerPopup eatDayPopup = new SinglePickerPopup(mActivity);
                eatDayPopup.setPickerData(eatDayList);
                eatDayPopup.setCurrentItem(select);
                eatDayPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        // The day is stored before setAfter and the labels are refreshed, so both
                        // read the new value.
                        drugUsageJson.setTake_days(typeGList.get(position));
                        // setAfter receives the chosen take_days twice.
                        setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                        changeAfter();
                        // The label follows the stored take_days.
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                        int special_pill_g = pill_g_num * drugUsageJson.getDose_per_time();
                        // Output grams are doses × grams × days; for example, 2 × 5 × 10 = 100 g.
                        int num = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            // Shows the output grams when the gram-count text is off.
                            usageLayoutThreeDec.setText("出丸量约" + num + "g±5%");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + special_pill_g + "颗，出丸量约" + num + "g±5%");
                        }
                    }
                });
                // The picker is destroyed on dismiss; each tap rebuilds it.
                new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(eatDayPopup).show();
                break;
            }
            case R.id.act_p_usage_layoutfive_daytimeclick:
                if (is_my == 0) {
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Frequency here is 1 to 3 times a day only.
                        drugUsageJson.setDoses_num(position + 1);
                        // The label follows the stored frequency.
                        usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

                        float weight_without_auxi = getTotalDrugWeightWithoutHelp();
                        // Shop output rates are used; help drugs are excluded from the weight.
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();

                        // The number of sticks is the output weight divided by pill_g_num grams
                        // each, rounded up, and excludes help drugs. Example: 600 g at rates 0.5
                        // and 0.75 with 30 g sticks gives 10 to 15.
                        int min_g = (int) Math.ceil(weight_without_auxi * min_rate / pill_g_num);
                        int max_g = (int) Math.ceil(weight_without_auxi * max_rate / pill_g_num);

                        String weight_tip = "预计可制作:" + min_g + "~" + max_g + "根" + "(约" + pill_g_num + "g/根)";
                        // The tip shows the stick range and the grams per stick.
                        usageLayoutFive2_1.setText(weight_tip);
                        usageLayoutFive2.setVisibility(View.VISIBLE);

                        // The int product is widened to double so the day division is fractional
                        // before ceil. With 2 sticks twice a day (4), 10 to 15 sticks last 3 to 4
                        // days.
                        double num = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                        int min_days = (int) Math.ceil(min_g / num);
                        int max_days = (int) Math.ceil(max_g / num);
                        // The label and predict_time_tip hold the same days text.
                        usageLayoutFiveDec.setText("预计可服用" + min_days + "天~" + max_days + "天");
                        predict_time_tip = "预计可服用" + min_days + "天~" + max_days + "天";
                        usageLayoutFive4.setVisibility(View.VISIBLE);

                    }
                }).show();
                break;
            case R.id.act_p_usage_layoutfive_everynumclick: {
                if (is_my == 0) {
                    return;
                }
                List<String> dataList = new ArrayList<>();
                // The choices are fixed at 1 to 3 sticks per dose.
                dataList.add("每次1根");
                dataList.add("每次2根");
                dataList.add("每次3根");
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", dataList.toArray(new String[dataList.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Sticks per dose are 1 to 3, so the position plus one is the count.
                        drugUsageJson.setRoot_num(position + 1);
                        // The label follows the stored sticks per dose.
                        usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");

                        float weight_without_auxi = getTotalDrugWeightWithoutHelp();
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();

                        // Same stick count as the frequency picker, recomputed with the new sticks
                        // per dose.
                        int min_g = (int) Math.ceil(weight_without_auxi * min_rate / pill_g_num);
                        int max_g = (int) Math.ceil(weight_without_auxi * max_rate / pill_g_num);
                        // The tip shows the stick range and the grams per stick.
                        String weight_tip = "预计可制作:" + min_g + "~" + max_g + "根" + "(约" + pill_g_num + "g/根)";
                        usageLayoutFive2_1.setText(weight_tip);
                        usageLayoutFive2.setVisibility(View.VISIBLE);

                        double num = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                        int min_days = (int) Math.ceil(min_g / num);
                        int max_days = (int) Math.ceil(max_g / num);
                        // The label and predict_time_tip hold the same days text.
                        usageLayoutFiveDec.setText("预计可服用" + min_days + "天~" + max_days + "天");
                        predict_time_tip = "预计可服用" + min_days + "天~" + max_days + "天";
                        usageLayoutFive4.setVisibility(View.VISIBLE);
                    }
                }).show();
                break;
            }
            case R.id.act_p_usage_daytimeselect: {
                if (is_my == 0) {
                    return;
                }
                List<String> dataName = new ArrayList<>();
                // A pack_day_times of 0 is treated as 1 so the list always has one entry.
                int day_num = shopInfo.getPack_day_times();
                if (day_num == 0) {
                    day_num = 1;
                }
                // Rows are 1 to day_num times a day, so the position plus one is the frequency.
                for (int i = 1; i <= day_num; i++) {
                    dataName.add("一天" + i + "次");
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", dataName.toArray(new String[dataName.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        drugUsageJson.setDoses_num(position + 1);
                        // The label follows the stored frequency.
                        usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                        // Which days estimate is used depends on the classify. Classify 1 always
                        // uses the pack count. Classify 2 and 12 use it only when decocted (type
                        // 0) and otherwise use the dose count. Classify 11 uses it when the hejian
                        // pack_num or doses_time_num is 1, and otherwise uses drugNum.
                        if (drug_classify_id == 1) {
                            int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                            // Shows the total packs and the estimated days.
                            usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                            // The first setAfter argument is three days more than the estimate
                            // here. The other paths in this branch pass the dose count plus three
                            // instead.
                            setAfter(days + 3, days, true, false);
                        } else if (drug_classify_id == 2 || drug_classify_id == 12) {
                            if (drugUsageJson != null) {
                                if (drugUsageJson.getDecoction_type() == 0) {
                                    int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                    int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                                    usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                                    // setAfter receives the days plus three and the days.
                                    setAfter(days + 3, days, true, false);
                                } else {
                                    // Without decoction, days follow the dose count.
                                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                }
                            } else {
                                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                            }
                        } else if (drug_classify_id == 11) {
                            DrugClassifyPharmacyBean.HejianFunBean hejianFunBean = shopInfo.getHejian_fun();
                            // A hejian pack_num or doses_time_num of 1 shows the pack estimate;
                            // otherwise days follow drugNum.
                            if (hejianFunBean.getPack_num() == 1 || hejianFunBean.getDoses_time_num() == 1) {
                                int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                                usageLayoutOne5.setVisibility(View.VISIBLE);
                                // Shows the total packs and the estimated days.
                                usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                                // setAfter receives the days plus three and the days.
                                setAfter(days + 3, days, true, false);
                            } else {
                                // drugNum is used here, not the dose count stored in
                                // drugUsageJson.
                                setAfter(drugNum + 3, drugNum, true, false);
                            }

                        }

                        changeAfter();

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        // The decoction fee text depends on make_price. Type 0 hides the row. A
                        // condition_money below 0.001 means a flat fee_1. Otherwise the drug fee
                        // per pack decides: below condition_money gives fee_0, and at or above
                        // gives fee_1. Example: every_drug_fee 30 over 2 packs is 15; against a
                        // condition of 20, fee_0 is charged.
                        if (drug_classify_id == 2 || drug_classify_id == 12) {
                            if (makePriceBean.getType() == 0) {
                                usageLayoutOne4.setVisibility(View.GONE);
                            } else {
                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                if (makePriceBean.getCondition_money() < 0.001) {
                                    usageExplain.setText("收代煎费" + makePriceBean.getFee_1() + "元/剂");
                                } else {

                                    if ((every_drug_fee / drugUsageJson.getPack_num()) < makePriceBean.getCondition_money()) {
                                        // Per-pack fee compares the drug fee spread over pack_num
                                        // packs against condition_money.
                                        usageExplain.setText("每包低于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_0() + "元/剂");
                                    } else {
                                        usageExplain.setText("每包大于等于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_1() + "元/剂");
                                    }
                                }
                            }
                        }
                        // The make fee is recalculated after every frequency change.
                        calculateMakeFee(makePriceBean);
                    }
                }).show();
                break;
            }
            case R.id.act_p_usage_every_layout: {
                if (is_my == 0) {
                    return;
                }
                List<String> packNumList = new ArrayList<>();
                int pack_num_min = shopInfo.getPack_num_min();
                int pack_num_max = shopInfo.getPack_num_max();
                // The pack choices are built from the shop's pack_num_min and pack_num_max.
                while (pack_num_min <= pack_num_max) {
                    pack_num_min++;
                    packNumList.add(pack_num_min + "包");
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", packNumList.toArray(new String[packNumList.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Stores the chosen label's pack count, which starts at pack_num_min + 1.
                        drugUsageJson.setPack_num(shopInfo.getPack_num_min() + position + 1);
                        // The label follows the stored pack count.
                        usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                        if (drugUsageJson != null) {
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                            // Shows the total packs and the estimated days.
                            usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                            // setAfter receives the estimate plus three and the estimate itself.
                            setAfter(days + 3, days, true, false);
                        } else {
                            usageLayoutOne5.setVisibility(View.GONE);
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                        }
                        changeAfter();

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        if (drug_classify_id == 2 || drug_classify_id == 12) {
                            if (makePriceBean.getType() == 0) {
                                usageLayoutOne4.setVisibility(View.GONE);
                            } else {
                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                if (makePriceBean.getCondition_money() < 0.001) {
                                    usageExplain.setText("收代煎费" + makePriceBean.getFee_1() + "元/剂");
                                } else if ((every_drug_fee / drugUsageJson.getPack_num()) < makePriceBean.getCondition_money()) {
                                    usageExplain.setText("每包低于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_0() + "元/剂");
                                } else {
                                    usageExplain.setText("每包大于等于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_1() + "元/剂");
                                }
                            }
                        }
                        // The make fee is recalculated after every pack count change.
                        calculateMakeFee(makePriceBean);
                    }
                }).show();
                break;
            }
            case R.id.act_p_usage_packmethodclick: {
                if (is_my == 0) {
                    return;
                }
                List<PackagingListBean> list = shopInfo.getPackaging_list();
                if (list == null || list.size() == 0) {
                    showToast("此药库暂无包装方式数据，请选择其它药库");
                    return;
                }
                // Packaging names are listed in the order given by shopInfo.
                String[] pack_list = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    pack_list[i] = list.get(i).getName();
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", pack_list, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        usagePackMethodLabel.setTextColor(Color.parseColor("#99333333"));
                        // packinglistSelect is kept because the frequency and make-number pickers
                        // recompute packs from its unit size and unit.
                        packinglistSelect = list.get(position);
                        drugUsageJson.setPacking_id(packinglistSelect.getId());
                        drugUsageJson.setPacking_type(packinglistSelect.getType());
                        drugUsageJson.setPacking_modes(text);
                        usageLayoutTwo5.setVisibility(View.VISIBLE);

                        // The label follows the stored packing mode text.
                        usagePackMethod.setText(drugUsageJson.getPacking_modes());
                        // A zero frequency takes the default from getDefaultDoses_num_2(), and a
                        // zero pack count becomes 1, so allPack below is not 0.
                        if (drugUsageJson.getDoses_num() == 0) {
                            drugUsageJson.setDoses_num(getDefaultDoses_num_2());
                        }
                        // The label follows the frequency, default or kept.
                        usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                        if (drugUsageJson.getPack_num() == 0) {
                            drugUsageJson.setPack_num(1);
                        }

                        int allPack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                        // Weight excludes help drugs for the estimate and the warning.
                        float weight_without_auxi = getTotalDrugWeightWithoutHelp();
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();
                        int min_g = (int) Math.ceil(weight_without_auxi * min_rate);
                        int max_g = (int) Math.ceil(weight_without_auxi * max_rate);

                        // A non-positive unit size is treated as 1.
                        int num_unit = packinglistSelect.getNum();
                        if (num_unit <= 0) {
                            num_unit = 1;
                        }
                        // Packs round up per unit size, so a partial unit counts as a whole one.
                        int min_pack = (int) Math.ceil(min_g / (double) num_unit);
                        int max_pack = (int) Math.ceil(max_g / (double) num_unit);
                        String unit = packinglistSelect.getUnit();
                        int min_days = (int) Math.ceil(min_pack / (double) allPack);
                        int max_days = (int) Math.ceil(max_pack / (double) allPack);

                        // The remark is cleared before it is rebuilt below.
                        weight_remark_tip = "";
                        usageLayoutTwo4.setVisibility(View.VISIBLE);
                        // The label and predict_time_tip hold the same estimate.
                        usageLayoutTwoDec.setText("预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + min_days + "天~" + max_days + "天");
                        predict_time_tip = "预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + min_days + "天~" + max_days + "天";
                        usageLayoutTwo6.setVisibility(View.VISIBLE);

                        // packing_type selects the per-dose unit: 1 means 包, 2 means 片, and 3
                        // means g, with the gram amount taken from getDefaultPack_num_2(). Other
                        // types leave the unit row unchanged.
                        if (drugUsageJson.getPacking_type() == 1) {
                            usageLayoutTwoEveryNumUnit.setText("包");
                            usageLayoutTwoEveryNum.setText("1");
                        } else if (drugUsageJson.getPacking_type() == 2) {
                            usageLayoutTwoEveryNumUnit.setText("片");
                            usageLayoutTwoEveryNum.setText("1");
                        } else if (drugUsageJson.getPacking_type() == 3) {
                            usageLayoutTwoEveryNumUnit.setText("g");
                            usageLayoutTwoEveryNum.setText(getDefaultPack_num_2() + "");
                        }

                        // The percentages are truncated, so rates 0.5 and 0.75 print as 50%~75%.
                        weight_remark_tip = "注：药材总重量为" + weight_without_auxi + "克，预计出膏:" + min_g + "g~" + max_g + "g(出膏率占药材总重的" + ((int) (min_rate * 100)) + "%~" + (int) (max_rate * 100) + "%)";
                        // Shows the weight and output remark.
                        usageLayoutTwo4_1.setText(weight_remark_tip);

                        float weight = getTotalDrugWeightWithoutHelp();
                        MinNumListBean minNumListBean = shopInfo.getMin_num_list();
                        // Help drugs are excluded from this weight check, matching the estimate
                        // above.
                        if (weight < minNumListBean.getWeight()) {
                            usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                            // Shows the required and the current weight.
                            usageLayoutTwoWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + weight + "g");
                        } else {
                            usageLayoutTwoWarn.setVisibility(View.GONE);
                        }
                    }
                }).show();
                break;
            }
            case R.id.act_p_usage_pack_make_numclick:
                if (is_my == 0) {
                    return;
                }
                if (drugUsageJson == null || drugUsageJson.getPacking_type() == 0) {
                    showToast("请选择包装方式");
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", new String[]{"30包~40包", "40包~50包", "50包~60包", "60包~70包", "70包~80包", "80包~90包", "90包~100包", "100包~110包", "110包~120包", "120包~130包", "130包~140包", "140包~150包",}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        usagePackMakeNumLabel.setTextColor(Color.parseColor("#99333333"));
                        // The chosen range text itself is stored as packing_num and later parsed
                        // by getMinPack and getMaxPack.
                        drugUsageJson.setPacking_num(text);
                        // The label follows the chosen range.
                        usagePackMakeNum.setText(text);
                        // Weight excludes help drugs, as in the packing-method picker.
                        float weight_without_auxi = getTotalDrugWeightWithoutHelp();
                        float min_rate = shopInfo.getOutput_rate_min();
                        float max_rate = shopInfo.getOutput_rate_max();
                        int min_g = (int) Math.ceil(weight_without_auxi * min_rate);
                        int max_g = (int) Math.ceil(weight_without_auxi * max_rate);

                        // A non-positive unit size is treated as 1.
                        int num_unit = packinglistSelect.getNum();
                        if (num_unit <= 0) {
                            num_unit = 1;
                        }
                        int min_pack = (int) Math.ceil(min_g / (double) num_unit);
                        int max_pack = (int) Math.ceil(max_g / (double) num_unit);
                        String unit = packinglistSelect.getUnit();
                        int allPack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                        // Days here come from the chosen pack range through getMinPack and
                        // getMaxPack with integer division, so they round down. The other pack
                        // pickers round up.
                        int min_days = getMinPack(drugUsageJson.getPacking_num()) / allPack;
                        int max_days = getMaxPack(drugUsageJson.getPacking_num()) / allPack;

                        // The label and predict_time_tip hold the same estimate.
                        usageLayoutTwoDec.setText("预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + min_days + "天~" + max_days + "天");
                        predict_time_tip = "预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + min_days + "天~" + max_days + "天";
                        usageLayoutTwo6.setVisibility(View.VISIBLE);
                    }
                }).show();
                break;
            case R.id.act_p_usage_make1: {
                if (is_my == 0) {
                    return;
                }
                // When the pharmacy cannot decoct for this delivery area (is_dj 0), confirming
                // opens the pharmacy picker. Cancelling switches the prescription to "不代煎" and
                // sets the same fields as the make2 branch.
                if (shopInfo.getIs_dj() == 0) {
                    DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持代煎", "改为不代煎", new DjTwoPopup.DjTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            // Lets the doctor choose a pharmacy that supports decoction.
                            selectPharmacy();
                        }

                        @Override
                        public void onCancelClick() {
                            usageMake1.setTextColor(Color.parseColor("#cc333333"));
                            usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                            usageMake2.setTextColor(Color.parseColor("#ffffff"));
                            usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                            // Sets decoction type 1 in both drugUsageJson and the adapter so the
                            // drug rows and the saved usage agree.
                            drugUsageJson.setDecoction_type(1);
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);
                            usageTotalnum.setVisibility(View.VISIBLE);
                            usageTotalnumTxt.setVisibility(View.GONE);
                            usageExplain2.setText("");
                            usageMakeStr = "，不代煎";
                            changeTxt.setText(usageEveryStr + usageMakeStr);
                            DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                            // The make fee is recalculated after switching to no decoction.
                            calculateMakeFee(makePriceBean);

                            usageMakeSpecificationlayout.setVisibility(View.GONE);
                            resetSpecialDecoction();
                            // Same row visibility as the make2 branch.
                            usageEverylayout.setVisibility(View.GONE);
                            usagePacktimeLayout.setVisibility(View.GONE);
                            usageLayoutOne4.setVisibility(View.GONE);
                            usageLayoutOne5.setVisibility(View.GONE);

                        }
                    });
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(djTwoPopup).show();
                    // Returns so the decoction setup below runs only for a pharmacy that allows
                    // it.
                    return;
                }
                usageMake1.setTextColor(Color.parseColor("#ffffff"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageMake2.setTextColor(Color.parseColor("#cc333333"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                drugUsageJson.setDecoction_type(0);
                // The adapter gets the same classify and decoction type so row prices follow the
                // switch.
                mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);
                usageMakeStr = "，代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);

                // If no specification is set yet, the last packaging entry becomes the default. An
                // empty packaging list leaves the specification empty and shows "无规格".
                if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    List<PackagingListBean> packagingListBeans = shopInfo.getPackaging_list();
                    if (packagingListBeans != null && packagingListBeans.size() > 0) {
                        // The last entry of the packaging list is the default specification.
                        PackagingListBean packagingListBean = packagingListBeans.get(packagingListBeans.size() - 1);
                        drugUsageJson.setSpecification(packagingListBean.getName());
                        // The label follows the default specification.
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    } else {
                        drugUsageJson.setSpecification("");
                        usageMakenum.setText("无规格");
                    }
                } else {
                    usageMakenum.setText(drugUsageJson.getSpecification());
                }

                DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                // The make fee is recalculated after switching to decoction.
                calculateMakeFee(makePriceBean);

                usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                // The special decoction rows are shown only when group_id is positive. Otherwise
                // they are reset.
                if (group_id > 0) {
                    showSpecialDecoction();
                } else {
                    resetSpecialDecoction();
                }

                // Decoction shows the per-dose and pack rows that no decoction hides.
                usageEverylayout.setVisibility(View.VISIBLE);
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                usageLayoutOne5.setVisibility(View.VISIBLE);
                // Days are total packs over packs per day, rounded up, with setAfter getting three
                // days more.
                int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                // Shows the total packs and the estimated days.
                usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                // setAfter receives the days plus three and the days.
                setAfter(days + 3, days, true, false);

                changeAfter();
                if (makePriceBean.getType() == 0) {
                    usageLayoutOne4.setVisibility(View.GONE);
                } else {
                    usageLayoutOne4.setVisibility(View.VISIBLE);
                    if (makePriceBean.getCondition_money() < 0.001) {
                        usageExplain.setText("收代煎费" + makePriceBean.getFee_1() + "元/剂");
                    } else {
                        // Same fee rule, applied when switching to decoction.
                        if ((every_drug_fee / drugUsageJson.getPack_num()) < makePriceBean.getCondition_money()) {
                            usageExplain.setText("每包低于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_0() + "元/剂");
                        } else {
                            usageExplain.setText("每包大于等于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_1() + "元/剂");
                        }
                    }
                }

                // Below the minimum dose count, only the input text is changed to the minimum.
                // drugNum itself is not changed here.
                MinNumListBean minNumListBean2 = shopInfo.getMin_num_list();
                if (drugNum < minNumListBean2.getNum()) {
                    showToast("最低剂数不得低于" + minNumListBean2.getNum() + "剂");
                    usageTotalnum.setText(minNumListBean2.getNum() + "");
                }
                break;
            }
            case R.id.act_p_usage_make2: {
                if (is_my == 0) {
                    return;
                }
                // This mirrors make1. When is_dp is 0, confirming opens the pharmacy picker and
                // cancelling switches the prescription to decoction with the same setup as make1.
                if (shopInfo.getIs_dp() == 0) {
                    DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持不代煎", "改为代煎", new DjTwoPopup.DjTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            // Lets the doctor choose a pharmacy that supports no decoction.
                            selectPharmacy();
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
                                List<PackagingListBean> packagingListBeans = shopInfo.getPackaging_list();
                                if (packagingListBeans != null && packagingListBeans.size() > 0) {
                                    // Same default specification rule as make1.
                                    PackagingListBean packagingListBean = packagingListBeans.get(packagingListBeans.size() - 1);
                                    drugUsageJson.setSpecification(packagingListBean.getName());
                                    // The label follows the default specification.
                                    usageMakenum.setText(drugUsageJson.getSpecification());
                                } else {
                                    drugUsageJson.setSpecification("");
                                    usageMakenum.setText("无规格");
                                }
                            } else {
                                usageMakenum.setText(drugUsageJson.getSpecification());
                            }

                            DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                            // The make fee is recalculated after switching back to decoction.
                            calculateMakeFee(makePriceBean);

                            usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                            if (group_id > 0) {
                                showSpecialDecoction();
                            } else {
                                resetSpecialDecoction();
                            }

                            // Same row visibility as make1.
                            usageEverylayout.setVisibility(View.VISIBLE);
                            usagePacktimeLayout.setVisibility(View.VISIBLE);
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            // Same pack-day estimate as make1.
                            int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int days = (int) Math.ceil(num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
                            // Shows the total packs and the estimated days.
                            usageExplain2.setText("共计出" + num + "包,预计可服用" + days + "天");
                            // setAfter receives the days plus three and the days.
                            setAfter(days + 3, days, true, false);

                            changeAfter();
                            if (makePriceBean.getType() == 0) {
                                usageLayoutOne4.setVisibility(View.GONE);
                            } else {
                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                if (makePriceBean.getCondition_money() < 0.001) {
                                    usageExplain.setText("收代煎费" + makePriceBean.getFee_1() + "元/剂");
                                } else {
                                    // Same fee rule, applied when switching back to decoction from
                                    // the make2 popup.
                                    if ((every_drug_fee / drugUsageJson.getPack_num()) < makePriceBean.getCondition_money()) {
                                        usageExplain.setText("每包低于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_0() + "元/剂");
                                    } else {
                                        usageExplain.setText("每包大于等于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_1() + "元/剂");
                                    }
                                }
                            }

                            MinNumListBean minNumListBean2 = shopInfo.getMin_num_list();
                            if (drugNum < minNumListBean2.getNum()) {
                                showToast("最低剂数不得低于" + minNumListBean2.getNum() + "剂");
                                // Same minimum dose warning as make1, shown after switching back
                                // to decoction.
                                usageTotalnum.setText(minNumListBean2.getNum() + "");
                            }
                        }
                    });
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(djTwoPopup).show();
                    // Returns so the no-decoction setup below runs only for a pharmacy that allows
                    // it.
                    return;
                }

                usageMake1.setTextColor(Color.parseColor("#cc333333"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMake2.setTextColor(Color.parseColor("#ffffff"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                // Switching to no decoction hides the specification, per-dose and fee rows and
                // clears the days text, since those apply only to decocted orders.
                drugUsageJson.setDecoction_type(1);
                mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);
                usageExplain2.setText("");
                usageMakeStr = "，不代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                DrugClassifyPharmacyBean.MakePriceBean makePriceBean1 = shopInfo.getMake_price();
                // The make fee is recalculated after switching to no decoction.
                calculateMakeFee(makePriceBean1);

                usageMakeSpecificationlayout.setVisibility(View.GONE);
                resetSpecialDecoction();
                usageEverylayout.setVisibility(View.GONE);
                usageLayoutOne4.setVisibility(View.GONE);
                // Per-pack and estimate rows are hidden for no decoction.
                usageLayoutOne5.setVisibility(View.GONE);
                break;
            }
            case R.id.act_p_usage_make_specification_layout: {
                if (is_my == 0) {
                    return;
                }
                // The specification list mirrors shopInfo's packaging list names in order.
                List<PackagingListBean> packagingList = shopInfo.getPackaging_list();
                String[] specList = new String[packagingList.size()];
                for (int i = 0; i < packagingList.size(); i++) {
                    specList[i] = packagingList.get(i).getName();
                }
                new XPopup.Builder(this).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asBottomList("请选择", specList, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The label follows the chosen specification.
                        usageMakenum.setText(text);
                        // The specification is stored as the packaging name text, not an id.
                        drugUsageJson.setSpecification(text);
                        usageMakenumLabel.setTextColor(Color.parseColor("#99333333"));
                    }
                }).show();
                break;
            }
            // Saving checks fields in a fixed order: name, diagnosis, main symptoms, effect, drug
            // list, stock, minimum drug count, dose count, then checks that depend on the
            // classify. The first failing check shows a toast, scrolls to its field and returns,
            // so only one problem is reported per tap. When is_my is not 1, the tap opens the
            // poster screen instead.
            case R.id.act_p_produce: {
                if (!ClickUtils.isFastClick()) return;
                if (is_my == 1) {
                    String drugName = infoName.getText().toString().trim();
                    if (TextUtils.isEmpty(drugName)) {
                        showToast("请填写名称");
                        infoScroll(null, infoName);
                        return;
                    }
                    if (TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())) {
                        showToast("请填写诊断");
                        infoScroll(null, infoDiagnosis);
                        return;
                    }
                    // infoMain still shows its placeholder text "主治症状" until symptoms are chosen,
                    // so an exact match with the placeholder means nothing has been picked.
                    if (infoMain.getText().toString().equals("主治症状")) {
                        showToast("请填写主治症状");
                        infoScroll(infoMain, null);
                        return;
                    }
                    if (TextUtils.isEmpty(infoEffect.getText().toString().trim())) {
                        showToast("请填写药方功效");
                        infoScroll(null, infoEffect);
                        return;
                    }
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
                    // The minimum drug count is checked only when min_num_list is present. The
                    // weight and dose-count checks further down read minNumListBean without this
                    // guard.
                    MinNumListBean minNumListBean = shopInfo.getMin_num_list();
                    if (minNumListBean != null) {
                        int drug_num = minNumListBean.getDrug_num();
                        if (mDrugList.size() < drug_num) {
                            showToast("最少添加" + drug_num + "味药材");
                            drugsScroll();
                            return;
                        }
                    }
                    if (drugUsageJson.getNumber() == 0) {
                        showToast("请输入剂数");
                        drugnumRequestFocus();
                        return;
                    }

                    // Classify 3, 10 and 13 serialize the main drugs followed by the help drugs;
                    // all other classifies serialize only mDrugList. An empty list leaves the
                    // string empty rather than "[]".
                    String cur_drug_json = "";
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> cacheList = new ArrayList<>();
                        cacheList.addAll(mDrugList);
                        cacheList.addAll(mHelpDrugList);
                        if (cacheList.size() > 0) {
                            cur_drug_json = new Gson().toJson(cacheList);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            cur_drug_json = new Gson().toJson(mDrugList);
                        }
                    }
                    // This call comes before drugUsageJson is serialized on the next line. Any
                    // change it makes to drugUsageJson must happen before that serialization to be
                    // sent.
                    setSpecialDecoction();
                    // The usage JSON is taken after setSpecialDecoction so it reflects that call.
                    String drugUsage = new Gson().toJson(drugUsageJson);

                    String useDec = "";
                    if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
                        useDec = usageEd6.getText().toString().trim();
                    }
                    if (drug_classify_id == 2) {
                        // A decoction_type of -1 counts as "not chosen" and blocks saving for
                        // classify 2. For classify 12, only the missing specification under type 0
                        // is checked.
                        if (drugUsageJson.getDecoction_type() == -1) {
                            showToast("请选择是否代煎");
                            UsageScroll(null, null);
                            return;
                        } else if (drugUsageJson.getDecoction_type() == 0 && TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            showToast("请填写代煎规格");
                            UsageScroll(usageMakenumLabel, null);
                            return;
                        }
                    }
                    if (drug_classify_id == 12) {
                        if (drugUsageJson.getDecoction_type() == 0 && TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            showToast("请填写代煎规格");
                            UsageScroll(usageMakenumLabel, null);
                            return;
                        }
                    }
                    if (drug_classify_id == 3 || drug_classify_id == 10) {
                        // Classify 3 and 10 also need a packing method. Classify 13 needs only
                        // help-drug weights.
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
                    }

                    if (drug_classify_id == 13) {
                        if (getHelpDrugEmpty()) {
                            showToast("辅料重量不能为空");
                            drugsHelpScroll();
                            return;
                        }
                    }
                    // getTotalDrugWeight is also reused by the classify 4 and 5 to 8 checks below.
                    float weight = getTotalDrugWeight();
                    // The minimum weight uses a different total per classify. Classify 3, 10 and
                    // 13 compare the weight including help drugs (getTotalDrugWeightWithHelp).
                    // Classify 5 to 8 compare the weight without them (getTotalDrugWeight).
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        // This weight includes help drugs, unlike the layout-two warning.
                        float all_weight = getTotalDrugWeightWithHelp();
                        if (all_weight < minNumListBean.getWeight()) {
                            showToast("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + all_weight + "g");
                            UsageScroll(null, null);
                            return;
                        }
                    }
                    if (drug_classify_id == 4) {
                        // Thresholds at or below 0.001 count as unset. When both weight and money
                        // are set, saving is blocked only if the order falls short of both, so
                        // meeting either one is enough. For example, with limits of 300 g or 100
                        // 元, an order of 250 g costing 120 元 passes.
                        if (minNumListBean.getWeight() > 0.001f && minNumListBean.getTotal_money() > 0.001f) {
                            if (weight < minNumListBean.getWeight() && drug_fee < minNumListBean.getTotal_money()) {
                                showToast("打粉重量须超过" + minNumListBean.getWeight() + "g，或订单药费超过" + minNumListBean.getTotal_money() + "元");
                                UsageScroll(usagePackMethodLabel, null);
                                return;
                            }
                        } else if (minNumListBean.getWeight() > 0.001f) {
                            if (weight < minNumListBean.getWeight()) {
                                showToast("打粉重量须超过" + minNumListBean.getWeight() + "g");
                                UsageScroll(usagePackMethodLabel, null);
                                return;
                            }
                        } else if (minNumListBean.getTotal_money() > 0.001f) {
                            if (drug_fee < minNumListBean.getTotal_money()) {
                                showToast("订单药费须超过" + minNumListBean.getTotal_money() + "元");
                                UsageScroll(usagePackMethodLabel, null);
                                return;
                            }
                        }
                        if (TextUtils.isEmpty(drugUsageJson.getPulvis_type())) {
                            showToast("请选择粉剂类型");
                            UsageScroll(usageLayoutFourTypeLabel, null);
                            return;
                        }

                        int dosage_id1 = drugUsageJson.getDosage_id();
                        int type_id1 = drugUsageJson.getType_id();
                        int pack_id1 = drugUsageJson.getPack_id();
                        // A pulvis type alone is not enough. Both the type bean and the pack item
                        // must resolve from dosage_id, type_id and pack_id, or saving stops at the
                        // packaging row.
                        DrugClassifyPharmacyBean.PackTypeJsonBean typeJsonItemListBean1 = getPackTypeJsonBean(dosage_id1, type_id1);
                        if (typeJsonItemListBean1 == null) {
                            showToast("请选择包装类型");
                            UsageScroll(usageLayoutFourPacktypeLabel, null);
                            return;
                        }
                        DrugClassifyPharmacyBean.PackTypeJsonItemBean itemBean = getPackTypeJsonItemBean(dosage_id1, type_id1, pack_id1);
                        if (itemBean == null) {
                            showToast("请选择包装类型");
                            UsageScroll(usageLayoutFourPacktypeLabel, null);
                            return;
                        }
                    }
                    // Classify 5 to 7 need a type, which sets pill_g_num, before the weight
                    // checks.
                    if ((drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7) && pill_g_num == 0) {
                        showToast("请选择类型");
                        UsageScroll(layoutthreeTypeLabel, null);
                        return;
                    }

                    if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
                        // This weight excludes help drugs.
                        if (weight < minNumListBean.getWeight()) {
                            showToast("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + weight + "g");
                            UsageScroll(null, null);
                            return;
                        }
                    }
                    //丸剂未选择规格
                    if (drug_classify_id == 8 && drugUsageJson.getPill_specification() == 0) {
                        showToast("请选择丸剂规格");
                        UsageScroll(layoutthreeLabel, null);
                        return;
                    }

                    // Classify 3 skips the minimum dose count. Classify 2 compares against
                    // getNum() when decocted (type 0) and against getNum_1() otherwise. Every
                    // other classify uses getNum().
                    if (drug_classify_id != 3) {
                        if (drug_classify_id == 2) {
                            if (drugUsageJson.getDecoction_type() == 0) {
                                if (drugNum < minNumListBean.getNum()) {
                                    showToast("最低剂数不得低于" + minNumListBean.getNum() + "剂");
                                    drugnumRequestFocus();
                                    return;
                                }
                            } else {
                                if (drugNum < minNumListBean.getNum_1()) {
                                    showToast("最低剂数不得低于" + minNumListBean.getNum_1() + "剂");
                                    drugnumRequestFocus();
                                    return;
                                }
                            }
                        } else {
                            if (drugNum < minNumListBean.getNum()) {
                                showToast("最低剂数不得低于" + minNumListBean.getNum() + "剂");
                                drugnumRequestFocus();
                                return;
                            }
                        }
                    }

                    // When show_confirm_pop is 0, saving goes straight to createCheckDrugs(0).
                    // Otherwise a summary is built in which each part appears only if its
                    // confirm_pop_N flag is 1.
                    if (configData.getShow_confirm_pop() == 0) {
                        createCheckDrugs(0);
                    } else {
                        String oneStr = "剂型:" + classify_name;
                        if (drug_classify_id == 2) {
                            if (drugUsageJson.getDecoction_type() == 0) {
                                oneStr += "  " + "代煎";
                            } else {
                                oneStr += "  " + "不代煎";
                            }
                        }
                        // Classify 5 and 6 add their type name to the first summary line.
                        if (drug_classify_id == 5 || drug_classify_id == 6) {
                            oneStr += "  " + drugUsageJson.getType_name();
                        }
                        String oneStr1 = "";
                        // The first line is shown only when confirm_pop_1 is 1.
                        if (otherData.getConfirm_pop_1() == 1) {
                            oneStr1 = oneStr;
                        }
                        String twoStr = "";
                        // The dose count is shown only when confirm_pop_2 is 1.
                        if (otherData.getConfirm_pop_2() == 1) {
                            twoStr = "剂数:" + drugUsageJson.getNumber() + "，";
                        }
                        // The usage text is added only when confirm_pop_3 is 1.
                        if (otherData.getConfirm_pop_3() == 1) {
                            twoStr += getUsageStr();
                        }
                        String allDec = "";
                        if (drug_classify_id == 2 && drugUsageJson.getDecoction_type() == 1) {
                            // For classify 2 without decoction, the days shown equal the dose
                            // count, i.e. one day per dose.
                            allDec = "，预计可服用" + drugUsageJson.getNumber() + "天";
                        } else if (drug_classify_id == 11) {
                            DrugClassifyPharmacyBean.HejianFunBean hejianFunBean = shopInfo.getHejian_fun();
                            // When both hejian values are 0, classify 11 shows the dose count as
                            // days. Otherwise it takes the days part of usageExplain2.
                            if (hejianFunBean.getPack_num() == 0 && hejianFunBean.getDoses_time_num() == 0) {
                                allDec = "预计可服用" + drugUsageJson.getNumber() + "天";
                            } else {
                                String textTwo = usageExplain2.getText().toString();
                                if (!TextUtils.isEmpty(textTwo)) {
                                    // split(",") uses the ASCII comma, so "共计出14包,预计可服用7天" yields
                                    // "预计可服用7天". Texts that use only the full-width "，" do not
                                    // match and are appended whole.
                                    if (textTwo.contains(",")) {
                                        allDec = "，" + textTwo.split(",")[1];
                                    } else {
                                        allDec = "，" + textTwo;
                                    }
                                }
                            }
                        } else {
                            // Days from layout descriptions are shown only when confirm_pop_4 is
                            // 1.
                            if (otherData.getConfirm_pop_4() == 1) {
                                if (drug_classify_id == 5) {
                                    String textTwo = usageLayoutThreeEatDay.getText().toString();
                                    if (!TextUtils.isEmpty(textTwo)) {
                                        allDec = "，" + textTwo;
                                    }
                                } else {
                                    // Classify 5 takes its days from the eat-day label. Every
                                    // other classify looks through the layout descriptions in the
                                    // fixed order below.
                                    String textTwo = usageLayoutThreeDec.getText().toString();
                                    // Each following block runs only while allDec is still empty,
                                    // so only the first non-empty description among the three-,
                                    // four-, one-, two- and five-layout texts is used.
                                    if (TextUtils.isEmpty(allDec) && !TextUtils.isEmpty(textTwo)) {
                                        if (textTwo.contains(",")) {
                                            allDec = "，" + textTwo.split(",")[1];
                                        } else {
                                            allDec = "，" + textTwo;
                                        }
                                    }

                                    textTwo = usageLayoutFourDec6.getText().toString();
                                    if (TextUtils.isEmpty(allDec) && !TextUtils.isEmpty(textTwo)) {
                                        if (textTwo.contains(",")) {
                                            allDec = allDec + "，" + textTwo.split(",")[1];
                                        } else {
                                            allDec = allDec + "，" + textTwo;
                                        }
                                    }
                                    textTwo = usageExplain2.getText().toString();
                                    if (TextUtils.isEmpty(allDec) && !TextUtils.isEmpty(textTwo)) {
                                        if (textTwo.contains(",")) {
                                            allDec = allDec + "，" + textTwo.split(",")[1];
                                        } else {
                                            allDec = allDec + "，" + textTwo;
                                        }
                                    }
                                    textTwo = usageLayoutTwoDec.getText().toString();
                                    if (TextUtils.isEmpty(allDec) && !TextUtils.isEmpty(textTwo)) {
                                        if (textTwo.contains(",")) {
                                            allDec = allDec + "，" + textTwo.split(",")[1];
                                        } else {
                                            allDec = allDec + "，" + textTwo;
                                        }
                                    }
                                    textTwo = usageLayoutFiveDec.getText().toString();
                                    if (TextUtils.isEmpty(allDec) && !TextUtils.isEmpty(textTwo)) {
                                        if (textTwo.contains(",")) {
                                            allDec = allDec + "，" + textTwo.split(",")[1];
                                        } else {
                                            allDec = allDec + "，" + textTwo;
                                        }
                                    }
                                }
                            }
                        }

                        String threeStr = "";
                        // The visibility text is shown only when confirm_pop_5 is 1.
                        if (otherData.getConfirm_pop_5() == 1) {
                            threeStr = showDecTxt.getText().toString();
                        }
                        String useDecStr = "";
                        if (otherData.getConfirm_pop_7() == 1) {
                            if (!TextUtils.isEmpty(useDec)) {
                                // Making requirements come from usageEd6 and are shown only when
                                // confirm_pop_7 is 1.
                                useDecStr = "制作要求:" + useDec;
                            }
                        }
                        String drugMessage = "";
                        if (otherData.getConfirm_pop_6() == 1) {
                            if (!TextUtils.isEmpty(usageDec.getText().toString().trim())) {
                                // The doctor's advice is added only when it is non-empty and
                                // confirm_pop_6 is 1.
                                drugMessage = "医嘱:" + usageDec.getText().toString().trim();
                            }
                        }
                        // The second line joins the dose count, the usage text and the days text.
                        confirmPrescription(oneStr1, twoStr + allDec, threeStr, useDecStr, drugMessage, cur_drug_json, drugUsage);
                    }

                } else {
                    // Anyone other than the owner opens the poster screen with this
                    // prescription_id instead of saving.
                    Intent intent1 = new Intent(this, PrescriptionPosterAddActivity.class);
                    intent1.putExtra("prescription_id", prescription_id);
                    launcher.launch(intent1);
                }
                break;
            }
            case R.id.act_p_usage_specify_name:
                // Toggling the specify-name option changes the make fee, so the fee is
                // recalculated at once.
                isUsageSpecif = !isUsageSpecif;
                if (isUsageSpecif) {
                    usageSpecifyName.setTextColor(Color.parseColor("#ffffff"));
                    usageSpecifyName.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                } else {
                    usageSpecifyName.setTextColor(Color.parseColor("#cc333333"));
                    usageSpecifyName.setBackgroundResource(R.drawable.bg_shape_graycopy);
                }
                // The make fee depends on the specify-name option.
                calculateMakeFee(shopInfo.getMake_price());
                break;
            // The label and its icon share this branch.
            case R.id.act_ed_autochange_see:
            case R.id.act_ed_autochange_see_icon: {
                // The stored value is flipped between 0 and 1 and persisted before the adapter is
                // updated, so the choice survives across screens.
                int see_original_weight = 1 - CommonUtils.getAutoChangeSeeType();
                CommonUtils.saveAutoChangeSeeType(see_original_weight);
                // The adapter redraws rows using the new see value.
                mPrescriptionDrugItemAdapter.setSeeOriginal(see_original_weight);
                if (see_original_weight == 0) {
                    autochangeSeeTxt.setText("查看换算前剂量");
                    autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
                } else {
                    // A value of 1 shows the converted-from amounts; 0 hides them.
                    autochangeSeeTxt.setText("隐藏换算前剂量");
                    // Text and icon follow the persisted value so they match the adapter after
                    // toggling.
                    autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
                }
                break;
            }
            case R.id.acty_ed_ac_close:
                // Closing only hides the auto-change banner; the see setting is left as it is.
                autochangeLayout1.setVisibility(View.GONE);
                break;
            case R.id.act_p_visiable1:
                // "Invisible" stores type 2 and applies at once. "Visible" stores type 1 but
                // applies only after an option is picked.
                configData.setSee_prescript_type(2);
                operatePrescriptionVisiable();
                break;
            // Choosing visible stores type 1 first, so the list picker and later saves see it.
            case R.id.act_p_visiable2: {
                configData.setSee_prescript_type(1);
                List array1 = configData.getSee_prescript_list();
                if (array1 != null && array1.size() > 0) {
                    new XPopup.Builder(this).hasShadowBg(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                        }
                    }).asBottomList("请选择", (String[]) array1.toArray(new String[array1.size()]), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            configData.setSee_prescript_index(position);
                            // The label changes to the picked option before visibility is applied.
                            showDecTxt.setText(text);
                            operatePrescriptionVisiable();
                        }
                    }).show();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 选择药房
     */
    private void selectPharmacy() {
        Intent intent = new Intent(this, SelectPharmacyActivity.class);
        intent.putExtra("drug_shop_id", drug_shop_id); //药房id
        intent.putExtra("drug_classify_id", drug_classify_id); //药方分类
        intent.putExtra("change_special_api", change_special_api);
        //提交的药品列表
        String json = "";
        // Classify ids 3, 10 and 13 send the helper drugs too. This same id set is repeated in
        // createCheckDrugs and createPrescription, and all three must stay in sync.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            //这几类药方同时提交辅助药品
            List<PrescriptionDetailDrugJson> drugs = new ArrayList<>();
            // Copy into a new list so that mDrugList and mHelpDrugList are not changed. Both lists
            // must be non-null here.
            drugs.addAll(mDrugList);
            drugs.addAll(mHelpDrugList);
            if (drugs.size() > 0) {
                json = getUploadDrugJson(drugs);
            }
        } else {
            // An empty drug list sends "" rather than an empty JSON array.
            if (mDrugList.size() > 0) {
                json = getUploadDrugJson(mDrugList);
            }
        }
        intent.putExtra("drug_json", json); //药品列表
        intent.putExtra("shop_name", shop_name); //药房名称
        intent.putExtra("classify_name", classify_name); //药方分类名称
        intent.putExtra("default_province", default_province);
        intent.putExtra("default_province_id", default_province_id);
        // drugsData must be non-null. A missing classify_info sends 0 for only_show_replace.
        if (drugsData.getClassify_info() == null) {
            intent.putExtra("only_show_replace", 0);
        } else {
            intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
        }
        launcher.launch(intent);
    }

    /**
     * 处方单确认弹窗
     */
    private void confirmPrescription(String one, String two, String three, String four, String five,
                                     String drug_json, String drug_usage_json) {
        // The first popup collects the doctor's choice. The drug check runs only after a second
        // confirmation dialog is accepted.
        PrescriptionConfirmPopup mPopup = new PrescriptionConfirmPopup(this, 0, "", one, two, three, four, five,
                new PrescriptionConfirmPopup.PrescriptionConfirmListener() {
                    @Override
                    public void onSpinnerClick() {

                    }

                    @Override
                    public void onConfirmClick(boolean isRemind) {
                        CommonTwoPopup dialog = new CommonTwoPopup(mActivity, "根据《处方管理办法》规定，请勿向存在用药禁忌、不良反应及其他注意事项的个人开方。汉方中医将对处方禁忌内容进行备案，并向患者做出提示。", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onConfirmClick() {
                                // isRemind maps to show_confirm_pop 2, otherwise 1. Cancelling
                                // either dialog sends nothing.
                                if (isRemind) {
                                    createCheckDrugs(2);
                                } else {
                                    createCheckDrugs(1);
                                }
                            }
                        });
                        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false)
                                .dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show();
                    }
                });
        new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(true)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(mPopup).show();
    }

    /**
     * 校验药品
     */
    private void createCheckDrugs(int show_confirm_pop) {
        String drug_json = "";

        // Same classify id rule as selectPharmacy, so the check sees the same drug list that is
        // later saved.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            //这几类药方同时提交辅助药品
            List<PrescriptionDetailDrugJson> drugs = new ArrayList<>();
            drugs.addAll(mDrugList);
            drugs.addAll(mHelpDrugList);
            if (drugs.size() > 0) {
                drug_json = getUploadDrugJson(drugs);
            }
        } else {
            if (mDrugList.size() > 0) {
                drug_json = getUploadDrugJson(mDrugList);
            }
        }

        // This must run before drugUsageJson is serialized so the special data is included.
        setSpecialDecoction(); //特色处方提交特殊数据
        String drug_usage_json = new Gson().toJson(drugUsageJson);
        // Gson turns a null drugUsageJson into the text "null", which is sent as "" instead.
        if (TextUtils.isEmpty(drug_usage_json) || drug_usage_json.equals("null")) {
            drug_usage_json = "";
        }
        mPresenter.check_drugs(drug_shop_id, drug_classify_id, drug_json, drug_usage_json, show_confirm_pop);
    }

    /**
     * 保存处方
     */
    private void createPrescription(int show_confirm_pop) {
        // Name and diagnosis are trimmed, but the effect text below is sent as typed.
        String report_name = infoName.getText().toString().trim();
        String diagnose_name = infoDiagnosis.getText().toString().trim();
        String treat_symptoms1 = treat_symptoms;
        String automatic_illustration = infoEffect.getText().toString();

        String drug_json = "";
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            List<PrescriptionDetailDrugJson> drugs = new ArrayList<>();
            drugs.addAll(mDrugList);
            drugs.addAll(mHelpDrugList);
            if (drugs.size() > 0) {
                drug_json = getUploadDrugJson(drugs);
            }
        } else {
            if (mDrugList.size() > 0) {
                drug_json = getUploadDrugJson(mDrugList);
            }
        }

        // Each classify group reads its timing text from a different view. For any other id,
        // predict_time_tip keeps its last value, which starts as "".
        if (drug_classify_id == 1 || drug_classify_id == 2 || drug_classify_id == 11 || drug_classify_id == 12) {
            predict_time_tip = usageExplain2.getText().toString();
        }
        if (drug_classify_id == 4) {
            predict_time_tip = usageLayoutFourDec6.getText().toString();
        }
        if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
            predict_time_tip = usageLayoutThreeDec.getText().toString();
        }

        // drugUsageJson must be non-null here. The tips are set before serialization so they land
        // in drug_usage_json.
        drugUsageJson.setPredict_time_tip(predict_time_tip);
        drugUsageJson.setWeight_remark_tip(weight_remark_tip);

        // This runs after the tips are set and before toJson, so the serialized usage includes
        // both.
        setSpecialDecoction(); //特色处方提交特殊数据
        String drug_usage_json = new Gson().toJson(drugUsageJson);

        String use_method = usageEd6.getText().toString().trim(); //用法用量6 输入内容
        String usage_text_str = getUsageStr();

        String taboo_alias_name = "";
        // No taboos sends "". Otherwise the names go as a JSON array, for example ["a","b"].
        if (tabooList.size() > 0) {
            taboo_alias_name = new Gson().toJson(tabooList);
        }

        // consultation_fee goes as text, so 20f becomes "20.0". configData must be non-null.
        mPresenter.prescriptionSaveInfo(prescription_id,
                report_name, diagnose_name, automatic_illustration, treat_symptoms1,
                drug_shop_id, drug_classify_id, drug_json, drug_usage_json,
                inputUseDecStr, use_method,
                1, hide_consultation_fee,
                String.valueOf(consultation_fee), consultSet, visitSet,
                "0", usage_text_str, open_default_often_use,
                service_fee_rate, service_fee_type, times,
                0, group_id, taboo_alias_name, configData.getSee_prescript_type(),
                configData.getSee_prescript_index(), show_confirm_pop);
    }

    /**
     * Fills the screen from the loaded detail. user_data, drugs_data, other_data and config_data
     * are dereferenced without checks; shop_info and classify_info may be null.
     */
    @Override
    public void show_prescriptionGetInfo_success(PrescriptionDetailBean prescriptionSaveInfoBean) {
        PrescriptionDetailBean.PrescriptionDetailUserData userData = prescriptionSaveInfoBean.getUser_data();
        drugsData = prescriptionSaveInfoBean.getDrugs_data();
        usageData = prescriptionSaveInfoBean.getUsage_data();
        otherData = prescriptionSaveInfoBean.getOther_data();
        configData = prescriptionSaveInfoBean.getConfig_data();
        doctor_id = configData.getDoctor_id();
        after_diagnosis_num = configData.getAfter_diagnosis_num();
        set_key = configData.getSet_key();
        open_default_often_use = configData.getOpen_default_often_use();
        dose_input_method = configData.getDose_input_method();
        consultSet = otherData.getConsult();
        visitSet = otherData.getVisit();
        // Any positive consult or visit value sets the matching flag; zero or negative clears it.
        if (consultSet > 0) {
            isConsultSet = true;
        } else {
            isConsultSet = false;
        }
        if (visitSet > 0) {
            isVisitSet = true;
        } else {
            isVisitSet = false;
        }
        if (!TextUtils.isEmpty(otherData.getChief_complaint_placeholder()))
            infoMain.setHint(otherData.getChief_complaint_placeholder());

        if (!TextUtils.isEmpty(otherData.getDiagnosis_placeholder()))
            infoDiagnosis.setHint(otherData.getDiagnosis_placeholder());

        // A prescription_id of 0 means a new prescription; any other value loads an existing one
        // for editing or viewing.
        if (prescription_id != 0) {
            //编辑或查看
            infoName.setText(userData.getPrescription_name());
            // The flag is true only while the saved diagnosis is written back, so anything reading
            // it during this setText can tell the text came from the record rather than from
            // typing.
            infoDiagnosisSet = true;
            infoDiagnosis.setText(userData.getDiagnosis());
            infoDiagnosisSet = false;
            infoEffect.setText(userData.getEfficacy());
            treat_symptoms = userData.getTreat_symptoms();
            if (!TextUtils.isEmpty(treat_symptoms)) {
                // treat_symptoms holds a JSON string array that is joined with commas, e.g.
                // ["头痛","咳嗽"] gives "头痛,咳嗽"; leading empty entries add no separator.
                List<String> treatList = new Gson().fromJson(treat_symptoms, new TypeToken<List<String>>() {
                }.getType());
                String treatStr = "";
                for (int i = 0; i < treatList.size(); i++) {
                    if (TextUtils.isEmpty(treatStr)) {
                        treatStr = treatList.get(i);
                    } else {
                        treatStr = treatStr + "," + treatList.get(i);
                    }
                }
                infoMain.setText(treatStr);
                // The darker color is applied only when saved symptoms exist, so an empty field
                // keeps its hint look.
                infoMain.setTextColor(Color.parseColor("#FF333333"));
            }
            is_my = userData.getIs_my();
            // Only is_my 1 is editable. Any other value locks the text fields and turns the button
            // into poster sharing.
            if (userData.getIs_my() == 1) {
                //编辑
                if (group_id > 0) {
                    produceBtn.setText("确认生成");
                } else {
                    produceBtn.setText("确认并生成海报");
                }
                titleTxt.setText("经方验方");
            } else {
                //不可编辑
                produceBtn.setText("分享海报");
                titleTxt.setText("经方验方(不可编辑)");
                infoName.setFocusable(false);
                infoDiagnosis.setFocusable(false);
                infoEffect.setFocusable(false);
                usageTotalnum.setFocusable(false);
                usageLayoutTwoEveryNum.setFocusable(false);
                usageLayouttwoTotalnum.setFocusable(false);
                usageLayoutthreeTotalnum.setFocusable(false);
                usageLayoutfourTotalnum.setFocusable(false);
                usageLayoutfiveTotalnum.setFocusable(false);
                usageDec.setFocusable(false);
                usageEd6.setFocusable(false);
            }
        } else {
            //新建
            is_my = 1;
            // With a group_id the button only confirms; without one it also leads to a poster.
            if (group_id > 0) {
                produceBtn.setText("确认生成");
            } else {
                produceBtn.setText("确认并生成海报");
            }
            titleTxt.setText("经方验方");
        }
        // The taboo list is replaced only when the server sends a non-empty one; otherwise entries
        // from a previous load stay.
        if (userData.getTaboo() != null && userData.getTaboo().size() > 0) {
            tabooList.clear();
            tabooList.addAll(userData.getTaboo());
        }
        if (tabooList != null && tabooList.size() > 0) {
            String taboostr = "";
            for (String taboo : tabooList) {
                if (TextUtils.isEmpty(taboostr)) {
                    taboostr = taboo;
                } else {
                    taboostr = taboostr + "," + taboo;
                }
            }
            // E.g. taboos "孕妇" and "儿童" give "孕妇,儿童的患者不可购买".
            prewriteTxt.setText(taboostr + "的患者不可购买");
        } else {
            prewriteTxt.setText("");
        }

        pre_filled_issue = userData.getPre_filled_issue();
        shopInfo = drugsData.getShop_info();
        // type is 1 only when the shop converts doses (is_convert 1) and dose_input_method is 1;
        // every other case, including no shop, gives 0.
        int type = 0;
        if (shopInfo != null) {
            if (shopInfo.getIs_convert() == 1) {
                //标准化
                if (dose_input_method == 1) {
                    type = 1;
                } else {
                    type = 0;
                }
            } else {
                type = 0;
            }
        }
        mPrescriptionDrugItemAdapter.setStandardType(type);

        PrescriptionDetailClassifyInfo classifyInfo = drugsData.getClassify_info();
        change_special_api = otherData.getChange_special_api();
        service_fee_type = otherData.getService_fee_type();
        // service_fee_type 0 takes the shop's rate; any other value takes the rate from
        // other_data.
        if (service_fee_type == 0) {
            if (shopInfo != null) {
                service_fee_rate = shopInfo.getService_fee_rate();
            }
        } else {
            service_fee_rate = otherData.getService_fee_rate();
        }

        operateCousultFee();
        operatePrescriptionVisiable();
        times = otherData.getTimes();
        // A missing, zero or negative multiplier falls back to 1.
        if (times < 0.0001f) {
            times = 1f;
        }
        default_province = otherData.getDefault_province();
        // A null province becomes an empty string so later string use needs no null check.
        if (default_province == null) {
            default_province = "";
        }
        default_province_id = otherData.getDefault_province_id();
        // Without a classify the usage sections and the help-drug row are hidden, and
        // drug_classify_id keeps its previous value.
        if (classifyInfo != null) {
            //有模板
            drug_classify_id = classifyInfo.getId();
            classify_name = classifyInfo.getClassify_name();
            infoShopType.setText(classifyInfo.getClassify_name());
        } else {
            //无模板
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            changeTxtLayout.setVisibility(View.GONE);
            infoShopType.setText("请选择");
        }
        List<PrescriptionDetailDrugJson> drugList = drugsData.getDrug_json();
        if (drugList != null && drugList.size() > 0) {
            selectNonePharmacy.setVisibility(View.GONE);
            selectPharmacy.setVisibility(View.VISIBLE);
            drugRecycler.setVisibility(View.VISIBLE);
            // All three lists are cleared before refilling so a repeated load does not duplicate
            // entries.
            mDrugList.clear();
            mHelpDrugList.clear();
            mDrugRecyclerList.clear();
            // For classify ids 3, 10 and 13, entries with is_ingredient 0 go to both the main list
            // and the recycler. Other entries go to the help list, and they appear in the recycler
            // only when is_lack_stock is 1.
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                for (int i = 0; i < drugList.size(); i++) {
                    PrescriptionDetailDrugJson drug = drugList.get(i);
                    if (drug.getIs_ingredient() == 0) {
                        mDrugList.add(drug);
                        mDrugRecyclerList.add(drug);
                    } else {
                        if (drug.getIs_lack_stock() == 1) {
                            mDrugRecyclerList.add(drug);
                        }
                        mHelpDrugList.add(drug);
                    }
                }
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                setDrugHelpTxt();
            } else {
                mDrugList.addAll(drugList);
                mDrugRecyclerList.addAll(drugList);
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            }
            if (isDrugLack()) {
                //缺药
                selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                // E.g. "当归等3味药材缺药": the name of one lacking drug plus the total count.
                selectLackdrugTxt.setText(getDrugLackName() + "等" + getDrugLackCount() + "味药材缺药");
            } else {
                selectLackdrugPharmacy.setVisibility(View.GONE);
            }
        } else {
            selectNonePharmacy.setVisibility(View.VISIBLE);
            selectPharmacy.setVisibility(View.GONE);
            drugRecycler.setVisibility(View.GONE);
            selectLackdrugPharmacy.setVisibility(View.GONE);
        }
        if (shopInfo != null) {
            GlideLoader.setCirclePicture(this, infoShopLogo, shopInfo.getLogo());
            shop_logo = shopInfo.getLogo();
            shop_name = shopInfo.getShop_name();
            infoShopName.setText(shopInfo.getShop_name());
            drug_shop_id = shopInfo.getId();
            // The price request covers the main drugs followed by the help drugs, so ingredients
            // hidden from the recycler are still priced.
            List<PrescriptionDetailDrugJson> drugList2 = new ArrayList<>();
            if (mDrugList.size() > 0) {
                drugList2.addAll(mDrugList);
            }
            if (mHelpDrugList.size() > 0) {
                drugList2.addAll(mHelpDrugList);
            }
            if (drugList2.size() > 0) {
                //请求价格
                String uploadStr = getUploadDrugJson(drugList2);
                // change_special_api must already be read from other_data; a value of 2 selects
                // the second price call.
                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, uploadStr, drug_shop_id, true);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, uploadStr, drug_shop_id, true);
                }
            } else {
                // Reached only when there are no drugs at all, so nothing is priced and usage and
                // fees are set up here instead of through the price request.
                operateClassifyUsage(true);
                changeAfter();
                // An empty main list shows a fee of "0元"; otherwise type 0 shows "系统默认" and any
                // other type "已设置".
                if (mDrugList.size() == 0) {
                    serviceFeeInput.setText("0元");
                } else {
                    if (service_fee_type == 0) {
                        serviceFeeInput.setText("系统默认");
                    } else {
                        if (service_fee_type == 1) {
                            serviceFeeInput.setText("已设置");
                        } else {
                            serviceFeeInput.setText("已设置");
                        }
                    }
                }
                calculateMakeFee(shopInfo.getMake_price());
                setPrescriptionMoneyData();
            }
        } else {
            // Without a shop, logo and name are blank strings and their views are hidden.
            shop_logo = "";
            shop_name = "";
            infoShopLogo.setVisibility(View.GONE);
            infoShopName.setVisibility(View.GONE);
        }
    }

    /**
     * 用药指导弹框
     *
     * @param adviceDataBean
     */
    @Override
    public void show_getAdviceData_success(AdviceDataBean adviceDataBean, int type, boolean isRefresh) {
        // A refresh reuses the popup built by an earlier non-refresh call, so the first call for
        // this screen must have isRefresh false.
        if (!isRefresh) {
            medicalAdvicePopup = new MedicalAdvicePopup(this, adviceDataBean, inputUseDecStr, type,
                    new MedicalAdvicePopup.MedicalAdviceListener() {
                        @Override
                        public void onConfirmClick(String inputStr, int type) {
                            // The typed text is kept so a reopened popup starts with it.
                            inputUseDecStr = inputStr;
                            // The default reminder comes from shopInfo, so a shop must have been
                            // loaded before the popup is confirmed.
                            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                                if (!TextUtils.isEmpty(inputUseDecStr)) {
                                    // The field shows the typed text followed by the shop's
                                    // default reminder, e.g. "饭后" and "忌生冷" give "饭后,忌生冷".
                                    // take_remind stores only the typed part.
                                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                                } else {
                                    usageDec.setText(shopInfo.getDefault_take_remind());
                                }
                            } else {
                                usageDec.setText(inputUseDecStr);
                            }
                            usageData.setTake_remind(inputUseDecStr);
                            // Only type 1 also saves the text. Save and reload use adviceDataType
                            // + 1, while delete passes adviceDataType unchanged.
                            if (type == 1) {
                                mPresenter.saveAdviceData(inputStr, doctor_id, adviceDataType + 1);
                            }
                            medicalAdvicePopup.dismiss();
                        }

                        @Override
                        public void onDelClick(int advice_id) {
                            CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确认删除？", new CommonTwoPopup.CommonTwoListener() {
                                @Override
                                public void onConfirmClick() {
                                    mPresenter.delAdviceData(advice_id, adviceDataType);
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
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(medicalAdvicePopup)
                    .show();
        } else {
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
        // Reloads with isRefresh true so the open popup is refreshed rather than a second one
        // being stacked.
        mPresenter.getAdviceData(doctor_id, adviceDataType + 1, true);
    }

    /**
     * 保存处方完成，返回值，prescriptionId
     *
     * @param prescriptionSaveInfoBean
     */
    @Override
    public void show_prescriptionSaveInfo_success(String msg, PrescriptionSaveInfoBean prescriptionSaveInfoBean) {
        // With a group_id the screen returns RESULT_OK and closes, matching the "确认生成" label.
        // Otherwise the poster screen opens with the id of the saved prescription.
        if (group_id > 0) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            Intent intent2 = new Intent(this, PrescriptionPosterAddActivity.class);
            intent2.putExtra("prescription_id", prescriptionSaveInfoBean.getId());
            launcher.launch(intent2);
        }
    }

    @Override
    public void show_getDrugPrice_success(PrescriptionDrugPriceBean bean, boolean isInit) {
        // Each price result replaces all three lists, so nothing from an earlier pharmacy or
        // request survives.
        mDrugList.clear();
        mHelpDrugList.clear();
        mDrugRecyclerList.clear();
        // A null or empty list shows the "no pharmacy" state. The usage, help-drug and fee steps
        // below still run, with mDrugList empty.
        if (bean.getList() != null && bean.getList().size() > 0) {
            selectNonePharmacy.setVisibility(View.GONE);
            selectPharmacy.setVisibility(View.VISIBLE);
            drugRecycler.setVisibility(View.VISIBLE);

            int anInt = CommonUtils.getAutoChangeSeeType();

            // Only classes 1 and 10 follow the saved "show pre-conversion dose" setting; every
            // other class forces the adapter to 0. The toggle text and icon below still reflect
            // the saved setting.
            if (drug_classify_id==1 || drug_classify_id==10){//分类1和10按保存的设置显示换算前剂量
                mPrescriptionDrugItemAdapter.setSeeOriginalValue(anInt);
            }else {//其他分类不显示换算前剂量
                mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);

            }
            if (anInt==0){
                autochangeSeeTxt.setText("查看换算前剂量");
                autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
            }else {
                autochangeSeeTxt.setText("隐藏换算前剂量");
                autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
            }

            // Collects every item whose dose was rounded, so one prompt can list them all.
            List<PrescriptionDetailDrugJson> decimalList = new ArrayList<>();
            // Classes 3, 10 and 13 and the else branch run the same steps on each item; a change
            // to one branch must be made in the other to keep the classes behaving alike.
            if (drug_classify_id==3 || drug_classify_id == 10 || drug_classify_id ==13){
                for (int i=0;i<bean.getList().size();i++){
                    PrescriptionDetailDrugJson drugItem = bean.getList().get(i);
                    operateFryingMethod(drugItem);
                    //do not allow decimal and processing
                    if (drugItem.getAllow_decimal() == 0 && CommonUtils.hasValidDecimal(drugItem.getMedicine_num())){
                        drugItem.setChange_num(drugItem.getMedicine_num());
                        drugItem.setMedicine_num(CommonUtils.safeCeil(drugItem.getMedicine_num()));//向上取整
                        drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());//重置原始剂量一摸一样
                        drugItem.setNum(drugItem.getMedicine_num());//重置多单位剂量
                        decimalList.add(drugItem);
                    }
                    // Main drugs (is_ingredient 0) go into both mDrugList and the recycler list as
                    // the same objects, so an edit through one list shows in the other. Ingredient
                    // drugs go only to mHelpDrugList, and only when in stock; out-of-stock
                    // ingredients from the response are dropped here.
                    if (drugItem.getIs_ingredient() == 0){
                        mDrugList.add(drugItem);
                        mDrugRecyclerList.add(drugItem);
                    }else {
                        if (drugItem.getIs_lack_stock()==0) {//not lack goods
                            mHelpDrugList.add(drugItem);
                        }
                    }
                }
                // All rounded drugs share one prompt, one line each, e.g. "name： 原：12.5g，新：13g；".
                // The prompt is only informational; its confirm does nothing.
                if (decimalList.size() > 0){
                    String drugJson = "";
                    for (int i=0;i<decimalList.size();i++){
                        PrescriptionDetailDrugJson drugItem = decimalList.get(i);
                        String drugNameStr = drugItem.getDrugs_name() + "： 原："+drugItem.getChange_num()+drugItem.getUnit() + "，新："+drugItem.getMedicine_num()+drugItem.getUnit();
                        drugNameStr = drugNameStr + "；"+"\n";
                        drugJson = drugJson + drugNameStr;
                    }

                    TextPromptPopup textPromptPopup = new TextPromptPopup(PrescriptionAddActivity.this, new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {

                        }
                    },"克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + drugJson);
                    new XPopup.Builder(PrescriptionAddActivity.this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .asCustom(textPromptPopup).show();
                }
                // Standard dose runs before g conversion and max weight, and the adapter is
                // refreshed only after both, once the lists are final.
                operateStandardDruglist();//处理标准剂量
                operatG_MaxDruglist();//处理g单位换算与最大重量
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            }else {
                for (int i=0;i<bean.getList().size();i++){
                    PrescriptionDetailDrugJson drugItem = bean.getList().get(i);
                    operateFryingMethod(drugItem);
                    if (drugItem.getAllow_decimal() == 0 && CommonUtils.hasValidDecimal(drugItem.getMedicine_num())){
                        drugItem.setChange_num(drugItem.getMedicine_num());
                        drugItem.setMedicine_num(CommonUtils.safeCeil(drugItem.getMedicine_num()));//向上取整
                        drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());//重置原始剂量一摸一样
                        drugItem.setNum(drugItem.getMedicine_num());//重置多单位剂量
                        decimalList.add(drugItem);
                    }

                    if (drugItem.getIs_ingredient() == 0){
                        mDrugList.add(drugItem);
                        mDrugRecyclerList.add(drugItem);
                    }else {
                        if (drugItem.getIs_lack_stock()==0) {//not lack goods
                            mHelpDrugList.add(drugItem);
                        }
                    }
                }
                if (decimalList.size() > 0){
                    String drugJson = "";
                    for (int i=0;i<decimalList.size();i++){
                        PrescriptionDetailDrugJson drugItem = decimalList.get(i);
                        String drugNameStr = drugItem.getDrugs_name() + "： 原："+drugItem.getChange_num()+drugItem.getUnit() + "，新："+drugItem.getMedicine_num()+drugItem.getUnit();
                        drugNameStr = drugNameStr + "；"+"\n";
                        drugJson = drugJson + drugNameStr;
                    }

                    TextPromptPopup textPromptPopup = new TextPromptPopup(PrescriptionAddActivity.this, new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {

                        }
                    },"克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + drugJson);
                    new XPopup.Builder(PrescriptionAddActivity.this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .asCustom(textPromptPopup).show();
                }
                operateStandardDruglist();//处理标准剂量
                operatG_MaxDruglist();//处理g单位换算与最大重量
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            }

            // The lack banner names a missing drug and the count of out-of-stock items after the
            // lists are rebuilt.
            if (isDrugLack()){
                selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                selectLackdrugTxt.setText(getDrugLackName() + "等" + getDrugLackCount() + "味药材缺药");
            }else {
                selectLackdrugPharmacy.setVisibility(View.GONE);
            }
        }else {
            selectNonePharmacy.setVisibility(View.VISIBLE);
            selectPharmacy.setVisibility(View.GONE);
            drugRecycler.setVisibility(View.GONE);
            selectLackdrugPharmacy.setVisibility(View.GONE);
        }
        // These run on both the filled and the empty path, so each must cope with empty lists.
        operateClassifyUsage(isInit);//处理分类用法
        operateHelpDrugModerate();
        setDrugHelpTxt();
        changeAfter();

        // No main drugs means no service fee, whatever service_fee_type holds.
        if (mDrugList.size() == 0){
            serviceFeeInput.setText("0元");
        }else {
            if (service_fee_type == 0) {
                serviceFeeInput.setText("系统默认");
            } else if (service_fee_type == 1) {
                serviceFeeInput.setText("已设置");
            } else {
                serviceFeeInput.setText("已设置");
            }
        }
        // shopInfo is dereferenced even when the response list is empty, so it must be set before
        // any price result arrives.
        calculateMakeFee(shopInfo.getMake_price());//计算制作费
        setPrescriptionMoneyData();
    }

    @Override
    public void show_getHelpDrugs_success(List<HelpDrugListBean> helpDrugs, boolean getSelect) {
        // Selected items are appended to the current mHelpDrugList with no name check, so a drug
        // already present is added again if it comes back selected.
        if (getSelect){//只加入已选中的辅药
            for (int i=0;i<helpDrugs.size();i++){
                List<PrescriptionDetailDrugJson> helpDrugList = helpDrugs.get(i).getList();
                for (int j=0;j<helpDrugList.size();j++){
                    PrescriptionDetailDrugJson helpdrugItem = helpDrugList.get(j);
                    if (helpdrugItem.getIs_select() == 1){//用户选择的才会添加
                        mHelpDrugList.add(helpdrugItem);
                    }
                }
            }
            operateHelpDrugModerate();//处理辅药适度
            setDrugHelpTxt();//更新辅药提示内容
            //不算带出来的药材数据
            float weight = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (weight < min_num_list.getWeight()){
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
            }else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
        }else {
            // Class 13 uses BBTHelpDrugPopup; all other classes use HelpDrugPopup. Both receive
            // the current help list and the fetched candidates.
            if (drug_classify_id == 13) {
                bbtHelpDrugPopup = new BBTHelpDrugPopup(PrescriptionAddActivity.this, getTotalEveryDrugWeight(), drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), mHelpDrugList, helpDrugs, new BBTHelpDrugPopup.BBTHelpDrugListener() {
                    @Override
                    public void onConfirmClick(List<PrescriptionDetailDrugJson> helpDrugs) {
                        if (helpDrugs != null || helpDrugs.size() > 0) {
                            // Walks mHelpDrugList from the end because entries are removed inside
                            // the loop; counting upward would skip the entry after each removal.
                            for (int i = mHelpDrugList.size() - 1; i >= 0; i--){
                                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                                boolean isSelect = false;
                                for (int j=0;j<helpDrugs.size();j++){
                                    PrescriptionDetailDrugJson helpDrugItem = helpDrugs.get(j);
                                    // Drugs are matched by name only, so two entries with the same
                                    // name are treated as one. A null name on an existing entry
                                    // throws here.
                                    if (drugItem.getDrugs_name().equals(helpDrugItem.getDrugs_name())){
                                        drugItem.setNum(helpDrugItem.getNum());//修改多单位剂量
                                        drugItem.setMedicine_num(helpDrugItem.getMedicine_num());//修改剂量
                                        drugItem.setOriginal_medicine_num(helpDrugItem.getOriginal_medicine_num());//修改原始剂量
                                        drugItem.setIs_select_moderate(helpDrugItem.getIs_select_moderate());//修改是否选择适度
                                        isSelect = true;
                                    }
                                }
                                // A help drug the user left out of the popup is removed by name
                                // through removeLackHelpDrug first, then dropped from
                                // mHelpDrugList.
                                if (!isSelect){
                                    removeLackHelpDrug(drugItem.getDrugs_name());
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                    mHelpDrugList.remove(i);
                                }
                            }

                            // Only names not already in mHelpDrugList are added. Out-of-stock
                            // picks also go into the recycler list so they appear as rows beside
                            // the main drugs.
                            for (int i = 0;i<helpDrugs.size();i++){
                                PrescriptionDetailDrugJson helpDrugItem = helpDrugs.get(i);

                                boolean isHaveDrug = isHaveHelpDrug(helpDrugItem.getDrugs_name());
                                if (!isHaveDrug) {
                                    mHelpDrugList.add(helpDrugItem);//加入适度辅药中
                                    if (helpDrugItem.getIs_lack_stock() == 1) {//包含缺药辅药
                                        mDrugRecyclerList.add(helpDrugItem);
                                    }
                                }
                            }
                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();//刷新辅药
                            setDrugHelpTxt();
                            setPrescriptionMoneyData();
                            float weight = getTotalDrugWeightWithoutHelp();//不算带出来的药材数据
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            // Class 13 reports a low weight in the "five" warning layout; the
                            // non-13 popup below uses the "two" layout.
                            if (weight < min_num_list.getWeight()){
                                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
                            }else {
                                usageLayoutFiveWarn.setVisibility(View.GONE);
                            }
                        }
                        bbtHelpDrugPopup.dismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                // The popup is built anew on each call and destroyed on dismiss, so
                // bbtHelpDrugPopup only refers to the one being shown.
                new XPopup.Builder(PrescriptionAddActivity.this).isDestroyOnDismiss(true).hasShadowBg(true).moveUpToKeyboard(false).asCustom(bbtHelpDrugPopup).show();
            }else {
                helpDrugPopup = new HelpDrugPopup(PrescriptionAddActivity.this, getTotalEveryDrugWeight(), drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), mHelpDrugList, helpDrugs, new HelpDrugPopup.HelpDrugListener() {
                    @Override
                    public void onConfirmClick(List<PrescriptionDetailDrugJson> helpDrugs) {
                        if (helpDrugs != null || helpDrugs.size() > 0) {
                            for (int i = mHelpDrugList.size() - 1; i >= 0; i--){
                                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                                boolean isSelect = false;
                                for (int j=0;j<helpDrugs.size();j++){
                                    PrescriptionDetailDrugJson helpDrugItem = helpDrugs.get(j);
                                    if (drugItem.getDrugs_name().equals(helpDrugItem.getDrugs_name())){
                                        drugItem.setNum(helpDrugItem.getNum());//修改多单位剂量
                                        drugItem.setMedicine_num(helpDrugItem.getMedicine_num());//修改剂量
                                        drugItem.setOriginal_medicine_num(helpDrugItem.getOriginal_medicine_num());//修改原始剂量
                                        drugItem.setIs_select_moderate(helpDrugItem.getIs_select_moderate());//修改是否选择适度
                                        isSelect = true;
                                    }
                                }
                                if (!isSelect){
                                    removeLackHelpDrug(drugItem.getDrugs_name());
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                    mHelpDrugList.remove(i);
                                }
                            }

                            for (int i = 0;i<helpDrugs.size();i++){
                                PrescriptionDetailDrugJson helpDrugItem = helpDrugs.get(i);

                                boolean isHaveDrug = isHaveHelpDrug(helpDrugItem.getDrugs_name());
                                if (!isHaveDrug) {
                                    mHelpDrugList.add(helpDrugItem);//加入适度辅药中
                                    if (helpDrugItem.getIs_lack_stock() == 1) {//包含缺药辅药
                                        mDrugRecyclerList.add(helpDrugItem);
                                    }
                                }
                            }
                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();//刷新辅药
                            setDrugHelpTxt();
                            setPrescriptionMoneyData();

                            float weight = getTotalDrugWeightWithoutHelp();//不算带出来的药材数据
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            if (weight < min_num_list.getWeight()){
                                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
                            }else {
                                usageLayoutTwoWarn.setVisibility(View.GONE);
                            }
                        }

                        helpDrugPopup.dismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                XPopup.Builder builder = new XPopup.Builder(PrescriptionAddActivity.this)
                        .isDestroyOnDismiss(true)//对于只使用一次的弹窗，推荐设置这个
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false);
                BasePopupView basePopupView = builder.asCustom(helpDrugPopup);
                basePopupView.show();
            }
        }
    }

    @Override
    public void show_check_drugs_success(CheckDrugsBean checkDrugsBean, int show_confirm_pop) {
        // is_warning 0 goes straight to creation, and any loading popup stays up. Otherwise
        // loading is closed first so the warning or toast is visible.
        if (checkDrugsBean.getIs_warning() == 0){//可以正常开
            createPrescription(show_confirm_pop);
        }else {
            if (loadingPopup!=null) {
                loadingPopup.dismiss();
            }
            // While a signature is under review (is_sign 1), only a toast is shown and no
            // prescription is created.
            if (checkDrugsBean.getSign().getIs_sign() == 1){
                showToast("签名审核中");
            }else {
                CheckDrugsPopup checkDrugsPopup = new CheckDrugsPopup(mActivity, checkDrugsBean, new CheckDrugsPopup.CheckDrugsListener() {
                    @Override
                    public void onSignClick() {
                        Intent intent = new Intent(mActivity, SignatureActivity.class);
                        // The signature screen's result comes back through launcher.
                        launcher.launch(intent);
                    }

                    @Override
                    public void onConfirmClick() {
                        showLoading("");
                        // The loading popup is closed after 5000 ms whatever happens;
                        // createPrescription is called at once and does not wait for that delay.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingPopup!=null) {
                                    loadingPopup.dismiss();
                                }
                            }
                        },5000);
                        createPrescription(show_confirm_pop);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                XPopup.Builder builder = new XPopup.Builder(mActivity)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true);
                BasePopupView basePopupView = builder.asCustom(checkDrugsPopup);
                basePopupView.show();
            }
        }
    }

    @Override
    public void show_getReplaceList_success(List<DrugReplaceBean> drugReplace) {
        // For classes 3, 10 and 13 the replacement request carries help drugs after the main
        // drugs; other classes send main drugs only. getUploadDrugJson is not called for an empty
        // list.
        if (drug_classify_id==3 || drug_classify_id==10 || drug_classify_id == 13){
            List<PrescriptionDetailDrugJson> uploadDrugJsonList = new ArrayList<>();
            uploadDrugJsonList.addAll(mDrugList);
            uploadDrugJsonList.addAll(mHelpDrugList);
            String drugJson = "";
            if (uploadDrugJsonList.size()>0){
                drugJson = getUploadDrugJson(uploadDrugJsonList);
            }
            // change_special_api 2 routes the replacement through getReplaceShop_2; any other
            // value uses getReplaceShop with the same arguments.
            if (change_special_api==2){
                mPresenter.getReplaceShop_2(drugJson, drug_classify_id, drugReplace, drug_shop_id);
            }else {
                mPresenter.getReplaceShop(drugJson, drug_classify_id, drugReplace, drug_shop_id);
            }
        }else {
            String drugJson = "";
            if (mDrugList.size() > 0){
                drugJson = getUploadDrugJson(mDrugList);
            }
            if (change_special_api==2){
                mPresenter.getReplaceShop_2(drugJson, drug_classify_id, drugReplace, drug_shop_id);
            }else {
                mPresenter.getReplaceShop(drugJson, drug_classify_id, drugReplace, drug_shop_id);
            }
        }
    }

    @Override
    public void show_getReplaceShop_success(List<DrugReplaceBean> beanList, List<DrugClassifyPharmacyBean> list) {
        // Both lists are cleared before rebuilding, so choices from an earlier popup don't carry
        // over.
        replaceList.clear();
        selectDrugReplaceItemList.clear();

        operateLackList(beanList);
        operateDefaultSelectLackList();

        // The popup opens in mode 1 when default replacements are already selected, which enables
        // its confirm button.
        lackDrugsPopup = new LackDrugsPopup(mActivity, selectDrugReplaceItemList.size() > 0 ? 1 : 0, replaceList, getCanReplaceDrugLackCount(), shopInfo, list, new LackDrugsPopup.LackDrugsListener() {
            @Override
            public void onConfirmDrugClick() {
                // Confirm does nothing until at least one replacement is chosen.
                if(selectDrugReplaceItemList == null || selectDrugReplaceItemList.size() <= 0)
                    return;
                // The follow-up work is queued through delayDismissWith, so it runs only after the
                // lack popup has closed. This lets the duplicate prompt open on its own.
                lackDrugsPopup.delayDismissWith(0L, new Runnable(){
                    @Override
                    public void run() {
                        // An empty name means no two chosen replacements are the same drug.
                        // Otherwise the user must confirm merging them.
                        String sameDrugName = isReplaceSame();
                        if(TextUtils.isEmpty(sameDrugName)){
                            lackDrugsOperate();
                        }else{
                            CommonTwoPopup popup = new CommonTwoPopup(mActivity, "你选择的替换药材（" + sameDrugName + "）出现重复，" +
                                    "替换后将把相同药材合并，是否替换？", new CommonTwoPopup.CommonTwoListener() {
                                @Override
                                public void onConfirmClick() {
                                    lackDrugsOperate();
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
                                    .asCustom(popup)
                                    .show();
                        }
                    }
                });
            }

            @Override
            public void onConfirmShopClick(DrugClassifyPharmacyBean bean) {
                shop_logo = bean.getLogo();
                shop_name = bean.getShop_name();
                GlideLoader.setCirclePicture(mActivity, infoShopLogo, shop_logo);
                infoShopName.setText(shop_name);

                drug_shop_id = bean.getId();
                shopInfo = bean;

                int isConvert = 0;
                if (shopInfo != null) {
                    // Converted standards apply only when the shop supports conversion and
                    // dose_input_method is 1.
                    isConvert = (shopInfo.getIs_convert() == 1 && dose_input_method == 1) ? 1 : 0;
                }
                mPrescriptionDrugItemAdapter.setStandardType(isConvert);

                List<PrescriptionDetailDrugJson> sList = new ArrayList<>();
                sList.addAll(mDrugList);
                // For these classifies the help drugs are priced together with the main drugs.
                if (drug_classify_id == 3 ||
                        drug_classify_id == 10 ||
                        drug_classify_id == 13) {
                    sList.addAll(mHelpDrugList);
                }

                String jsonStr = "";
                if (sList.size() > 0) {
                    jsonStr = getUploadDrugJson(sList);
                }

                // With no drugs there is no price request. Usage and totals are refreshed locally
                // instead.
                if (!CommonUtils.isJsonEmpty(jsonStr)) {
                    // A value of 2 routes the price query to the alternate endpoint.
                    if(change_special_api == 2){
                        mPresenter.getDrugPrice_2(drug_classify_id, jsonStr, drug_shop_id, false);
                    }else{

                        mPresenter.getDrugPrice(drug_classify_id, jsonStr, drug_shop_id, false);
                    }
                } else {
                    operateClassifyUsage(false);
                    changeAfter();
                }
            }

            @Override
            public void onSelectPharmacy() {
                selectPharmacy();
            }

            @Override
            public void onCancelClick() {

            }
        });

        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(lackDrugsPopup)
                .show();
    }

    @Override
    public void show_set_sign_success(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The loading popup is closed before the base error handling, so it doesn't stay over the
        // error.
        if(loadingPopup != null)
            loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage eventMsg) {
        super.onReceiveEvent(eventMsg);
        int code = eventMsg.getCode();
        ///编辑辅助用药
        if(code == 1019){
            PrescriptionDetailDrugJson editDrug = (PrescriptionDetailDrugJson) eventMsg.getData();
            for(int i = 0; i < mHelpDrugList.size(); i++){
                PrescriptionDetailDrugJson h_temp_drug = mHelpDrugList.get(i);
                // Help drugs are matched by name, and only the first match is updated. Only
                // medicine_num is copied from the edit.
                if(editDrug.getDrugs_name().equals(h_temp_drug.getDrugs_name())){
                    h_temp_drug.setMedicine_num(editDrug.getMedicine_num());
                    mHelpDrugList.set(i, h_temp_drug);
                    break;
                }
            }
            setPrescriptionMoneyData();

            ///替换缺药
        }else if(code == 1044){
            if(selectDrugReplaceItemList == null)
                selectDrugReplaceItemList = new ArrayList<>();
            // Unselected entries are pruned first, so the list holds only selected replacements.
            for(int i = selectDrugReplaceItemList.size() - 1; i >= 0; i--){
                if(selectDrugReplaceItemList.get(i).getSelect() == 0)
                    selectDrugReplaceItemList.remove(i);
            }

            DrugReplaceItemBean drugReplaceItemBean = (DrugReplaceItemBean) eventMsg.getData();
            if(drugReplaceItemBean.getSelect() == 1){
                selectDrugReplaceItemList.add(drugReplaceItemBean);
            }

            if(selectDrugReplaceItemList.size() > 0){
                // The confirm button follows whether any replacement is selected.
                lackDrugsPopup.setDrugBtn(1);
            }else{
                lackDrugsPopup.setDrugBtn(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every touch-down, the keyboard closes if the touch is outside the focused EditText,
        // and any remembered popup is dismissed.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                // v is non-null here, because isShouldHideInput returns true only for a non-null
                // EditText.
                IBinder token = v.getWindowToken();
                hideSoftInput(token);

                if(v != null && v instanceof EditText){
                    v.clearFocus();
                }
            }
            ///消失弹出框
            if(oldPopWindow != null){
                oldPopWindow.dismiss();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断需要隐藏键盘的view(这时只需隐藏EditText)
     * @param v 可判断的view
     * @param ev 事件
     * @return 需要隐藏则返回true，反之返回false
     */
    private boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            // The bounds are strict, so a touch exactly on the EditText's edge counts as outside.
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth(); if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) { ///保留点击事件,即点击的的是EditText
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //===================重要事件部分===============================

    private void calculateMakeFee(DrugClassifyPharmacyBean.MakePriceBean temp_bean) {
        // This classify is charged fee_0 per dose.
        if (drug_classify_id == 1) {
            make_fee = temp_bean.getFee_0() * drugNum;

        } else if (drug_classify_id == 2) {
            // A decoction_type of -1 means no decoction, so there is no making fee.
            if (drugUsageJson.getDecoction_type() == -1) {
                make_fee = 0f;

            } else if (drugUsageJson.getDecoction_type() == 0) {
                // The shop's special decoction price replaces the regular rate only when a group
                // is set, the shop offers one, and isUsageSpecif is on.
                if (group_id > 0 && shopInfo != null && shopInfo.getSpecial_decoction() != null && isUsageSpecif) {
                    make_fee = shopInfo.getSpecial_decoction().getFee() * drugNum;
                } else {
                    if (temp_bean.getType() == 0) {
                        make_fee = temp_bean.getFee_0() * drugNum;
                    } else {
                        // The per-pack drug fee chooses the rate: below condition_money uses
                        // fee_0, otherwise fee_1. That rate is then scaled by the dose count and
                        // the pack count.
                        if (every_drug_fee / drugUsageJson.getPack_num() < temp_bean.getCondition_money()) {
                            make_fee = temp_bean.getFee_0();
                        } else {
                            make_fee = temp_bean.getFee_1();
                        }

                        make_fee = make_fee*drugNum*drugUsageJson.getPack_num();
                    }
                }
            } else {
                // Any other decoction_type is priced per dose from shopInfo's collocation price,
                // so shopInfo must be non-null on this path.
                make_fee = shopInfo.getCollocation_price().getFee_0() * drugNum;
            }

        } else if (drug_classify_id == 3 ||
                drug_classify_id == 10 ||
                drug_classify_id == 13) {
            float everyUseWeight = getTotalDrugWeightWithHelp();

            if (temp_bean.getType() == 0) {
                if (everyUseWeight >= temp_bean.getCondition_money() &&
                        temp_bean.getCondition_money() >= 0.001) {
                    // Charges fee_0 for each started block of condition_money weight. For example,
                    // 250 / 100 rounds up to 3 blocks, and 3 × 5 gives 15. The 0.001 floor keeps
                    // the divisor away from zero.
                    make_fee = ((int) Math.ceil(everyUseWeight / temp_bean.getCondition_money())) * temp_bean.getFee_0();
                } else {
                    make_fee = temp_bean.getFee_0();
                }
            } else {
                // Above condition_money, the fee is the base fee_0 plus fee_1 for each started
                // divisor of the excess. For example, 350 - 200 = 150, 150 / 50 = 3, and 10 + 3 ×
                // 2 = 16.
                if (everyUseWeight > temp_bean.getCondition_money()) {
                    float addWeight = everyUseWeight - temp_bean.getCondition_money();

                    addWeight = (int)Math.ceil(addWeight / temp_bean.getDivisor());
                    make_fee = temp_bean.getFee_0() + temp_bean.getFee_1()*addWeight;

                } else {
                    // At or below condition_money there are two tiers: fee_0 above
                    // condition_money_2, and fee_2 at or below it.
                    if(everyUseWeight > temp_bean.getCondition_money_2()) {
                        make_fee = temp_bean.getFee_0();
                    }else{
                        make_fee = temp_bean.getFee_2();
                    }
                }
            }
        } else if (drug_classify_id == 4){
            int dosage_type_id = drugUsageJson.getDosage_id();

            // A dosage_id of 0 means no dosage form is chosen, so there is no making fee.
            if(dosage_type_id == 0){
                make_fee = 0f;
            }else{
                int pack_id = drugUsageJson.getPack_id();
                int typeId = drugUsageJson.getType_id();

                float final_dw = 0f;

                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_type_id, typeId);
                int calc_type = packTypeJsonBean.getCalc_type();

                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_type_id, typeId, pack_id);

                // With no matching pack item the making fee stays 0, and only bigFee is added.
                if(packTypeJsonItemBean != null){
                    float price = packTypeJsonItemBean.getPrice();
                    float divisor = packTypeJsonItemBean.getCalc_divisor();

                    float t_weight = getTotalDrugWeight();

                    float per_time_fee;

                    /** 计算过程中的数据 **/
                    float output_rate_min = packTypeJsonBean.getOutput_rate_min();
                    float output_rate_max = packTypeJsonBean.getOutput_rate_max();
                    int doses_num = drugUsageJson.getDoses_num();
                    float per_time = drugUsageJson.getDose_per_time();
                    float t_weight_per_time = t_weight * output_rate_max;

                    if(calc_type == 1){
                        // 按总重量计费；特殊计费时未超过起步量只收起步价
                        if(packTypeJsonItemBean.getCalc_special() == 0) {
                            // Charges price for each started divisor of total weight. For example,
                            // 230 / 100 rounds up to 3, so the fee is 3 × price.
                            int num = (int) Math.ceil(t_weight / divisor);
                            per_time_fee = num * price;
                        }else{
                            // In special mode, initial_money covers weight up to initial_num, and
                            // only the excess is charged per divisor.
                            if(t_weight > packTypeJsonItemBean.getInitial_num()){
                                int num = (int) Math.ceil((t_weight-packTypeJsonItemBean.getInitial_num()) / divisor);
                                per_time_fee = packTypeJsonItemBean.getInitial_money() + num * price;
                            }else{
                                per_time_fee = packTypeJsonItemBean.getInitial_money();
                            }
                        }
                        final_dw = per_time_fee;
                    }else{
                        if(drugUsageJson == null || drugUsageJson.getDose_per_time() == 0){
                            per_time_fee = 0f;
                        }else {
                            // Expected output is t_weight × output_rate_max, split into doses. For
                            // example, 300 × 0.5 = 150, and 150 / 10 gives 15 doses, charged at
                            // price each.
                            int num = (int) Math.ceil(t_weight_per_time / drugUsageJson.getDose_per_time());
                            per_time_fee = num * price ;
                        }
                        final_dw = per_time_fee;
                    }
                }
                make_fee = final_dw;
            }
            // bigFee is added for classify 4 even when dosage_id is 0.
            make_fee += bigFee;

        } else if (drug_classify_id == 5) {
            float everyUseWeight = getTotalDrugWeight();
            if (temp_bean.getType() == 0) {
                if (everyUseWeight >= temp_bean.getCondition_money() &&
                        temp_bean.getCondition_money() >= 0.001) {
                    make_fee = ((int) Math.ceil(everyUseWeight / temp_bean.getCondition_money())) * temp_bean.getFee_0();
                } else {
                    make_fee = temp_bean.getFee_0() ;
                }
            } else {
                make_fee = temp_bean.getFee_0();
                if (everyUseWeight > temp_bean.getCondition_money()) {
                    // Here the whole weight is divided by the divisor, not just the part above
                    // condition_money as in classify 3/10/13. The surcharge is added on top of
                    // fee_0.
                    float addWeight = everyUseWeight;

                    addWeight = (int)Math.ceil(addWeight / temp_bean.getDivisor());
                    make_fee += temp_bean.getFee_1()*addWeight;
                }
            }
        }else if (drug_classify_id == 6) {
            float everyUseWeight = getTotalDrugWeight();
            if (temp_bean.getType() == 0) {
                if (everyUseWeight >= temp_bean.getCondition_money() &&
                        temp_bean.getCondition_money() >= 0.001) {
                    make_fee = ((int) Math.ceil(everyUseWeight / temp_bean.getCondition_money())) * temp_bean.getFee_0();
                } else {
                    make_fee = temp_bean.getFee_0() ;
                }
            } else {
                make_fee = temp_bean.getFee_0();
                if (everyUseWeight > temp_bean.getCondition_money()) {
                    float addWeight = everyUseWeight;

                    addWeight = (int)Math.ceil(addWeight / temp_bean.getDivisor());
                    make_fee += temp_bean.getFee_1()*addWeight;
                }
            }
        }else if (drug_classify_id == 7){
            float everyUseWeight = getTotalDrugWeight();

            if (temp_bean.getType() == 0) {
                if (everyUseWeight >= temp_bean.getCondition_money() &&
                        temp_bean.getCondition_money() >= 0.001) {
                    make_fee = ((int) Math.ceil(everyUseWeight / temp_bean.getCondition_money())) * temp_bean.getFee_0();
                } else {
                    make_fee = temp_bean.getFee_0() ;
                }
            } else {
                make_fee = temp_bean.getFee_0();
                if (everyUseWeight > temp_bean.getCondition_money()) {
                    float addWeight = everyUseWeight;

                    addWeight = (int)Math.ceil(addWeight / temp_bean.getDivisor());
                    make_fee += temp_bean.getFee_1()*addWeight;
                }
            }
        }else if (drug_classify_id == 8) {
            // -1 means no pill weight is chosen. It must be a valid index into mPillWeightList
            // otherwise.
            if (pillWeightPos == -1) {
                make_fee = 0f;
            } else {
                float everyUseWeight = getTotalDrugWeight();
                PillWeightListBean pillWeightListBeans = mPillWeightList.get(pillWeightPos);
                if (pillWeightListBeans.getType() == 0) {
                    if (everyUseWeight >= pillWeightListBeans.getCondition_money() &&
                            pillWeightListBeans.getCondition_money() >= 0.001) {
                        make_fee = ((int) Math.ceil(everyUseWeight / pillWeightListBeans.getCondition_money())) * pillWeightListBeans.getFee_0();
                    } else {
                        make_fee = pillWeightListBeans.getFee_0();
                    }
                } else {
                    make_fee = pillWeightListBeans.getFee_0();
                    if (everyUseWeight > pillWeightListBeans.getCondition_money()) {
                        float addWeight = everyUseWeight;

                        addWeight = (int)Math.ceil(addWeight / pillWeightListBeans.getDivisor());
                        make_fee += pillWeightListBeans.getFee_1()*addWeight;
                    }
                }
            }
        }else if (drug_classify_id == 11) {
            // This classify is charged fee_0 per dose.
            make_fee = temp_bean.getFee_0() * drugNum;

        } else if (drug_classify_id == 12) {
            if (temp_bean.getType() == 0) {
                make_fee = temp_bean.getFee_0() * drugNum;
            } else {

                if (every_drug_fee / drugUsageJson.getPack_num() < temp_bean.getCondition_money()) {
                    make_fee = temp_bean.getFee_0();
                } else {
                    make_fee = temp_bean.getFee_1();
                }

                make_fee = make_fee*drugNum*drugUsageJson.getPack_num();
            }
        }

        // String.valueOf keeps the float's short decimal form, so 12.345f becomes 12.35 under
        // HALF_UP. Going straight from the float could land just below the .5 and round down. Fees
        // of 0.01 or less are left unrounded.
        BigDecimal bi = new BigDecimal(String.valueOf(make_fee));
        BigDecimal bi2 = new BigDecimal("0.01");
        if (bi.compareTo(bi2) > 0) {
            make_fee = bi.setScale(2, RoundingMode.HALF_UP).floatValue();
        }

        // Totals are recomputed after every making-fee change so the displayed money stays in
        // step.
        setPrescriptionMoneyData();
    }

    private void calculateExpressFee(DrugClassifyPharmacyBean temp_bean) {
        if (temp_bean != null) {
            // Type 0 is a flat fee. Type 1 is free once drug_fee reaches x. Any other type reduces
            // the fee by y once drug_fee reaches x. drug_fee must already be current when this
            // runs.
            if (temp_bean.getExpress_discount_type() == 0) {
                express_fee = temp_bean.getExpress_fee();
            } else if (temp_bean.getExpress_discount_type() == 1) {
                if (drug_fee < temp_bean.getExpress_discount_x()) {
                    express_fee = temp_bean.getExpress_fee();
                } else {
                    express_fee = 0f;
                }
            } else {
                if (drug_fee < temp_bean.getExpress_discount_x()) {
                    express_fee = temp_bean.getExpress_fee();
                } else {
                    express_fee = temp_bean.getExpress_fee() - temp_bean.getExpress_discount_y();
                }
            }
        } else {
            // With no shop selected, no express fee is charged.
            express_fee = 0f;
        }
    }

    /**
     * 辅助用药
     */
    private void operateHelpDrugModerate(){
        float everyUseWeight = getTotalEveryDrugWeight();
        for(int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson temp_j = mHelpDrugList.get(i);
            if(temp_j.getShow_moderate() == 1 &&
                    temp_j.getIs_select_moderate() == 1){
                if(temp_j.getModerate_type() == 0) {
                    // Type 0 scales with the per-dose weight, rounded to two decimals. For
                    // example, 0.033 × 123 = 4.059, which becomes 4.06.
                    float every_num_temp = (float) ((Math.round(temp_j.getModerate_num() * everyUseWeight * 100)) / 100.0);
                    // num, medicine_num and original_medicine_num are always set together, so
                    // later edits start from the same value.
                    temp_j.setNum(every_num_temp);
                    temp_j.setMedicine_num(every_num_temp);
                    temp_j.setOriginal_medicine_num(every_num_temp);
                }else{
                    temp_j.setNum(temp_j.getModerate_num());
                    temp_j.setMedicine_num(temp_j.getModerate_num());
                    temp_j.setOriginal_medicine_num(temp_j.getModerate_num());
                }
            }else if(temp_j.getShow_moderate() == 0 &&
                    temp_j.getIs_select_moderate() == 1){
                // An item that is selected but no longer shown is deselected, and its amounts are
                // zeroed so it drops out of the weight and price.
                temp_j.setIs_select_moderate(0);
                temp_j.setNum(0f);
                temp_j.setMedicine_num(0f);
                temp_j.setOriginal_medicine_num(0f);
            }
        }
    }

    /**
     * Applies the chosen category (drug_classify_id) and pharmacy (drug_shop_id, shopInfo) to the
     * usage section. With isInit the usage is taken from usageData unchanged. Otherwise it decides
     * how much usage to keep from the previous selection. shopInfo must be non-null on every call,
     * and usageData whenever isInit is set or the category is known.
     */
    private void operateClassifyUsage(boolean isInit) {
        if (isInit) {
            drugUsageJson = usageData.getDrug_usage_json();
        } else {
            if (old_drug_classify_id > 0 && old_drug_classify_id != drug_classify_id) {
                // Category changed: usage data survives only between categories 2 and 12
                if ((old_drug_classify_id == 2 && drug_classify_id == 12) ||
                        (old_drug_classify_id == 12 && drug_classify_id == 2)) {
                    // Only 2 and 12 keep the usage object across a category change. A filled-in
                    // specification is replaced by the new pharmacy's decoction default, and an
                    // empty one stays empty.
                    if (!TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                    }
                } else {
                    // Any other category change drops the carried usage. While it is null, the
                    // counter reset and diabetes highlight below are skipped.
                    drugUsageJson = null;
                }
                // Display fields and the time tip are cleared on every category change, even
                // between 2 and 12 where the usage object is kept.
                usageLayoutThreeEatDay.setText("");
                usageLayoutThreeDec.setText("");
                usageLayoutFourDec6.setText("");
                usageExplain2.setText("");
                usageLayoutTwoDec.setText("");
                usageLayoutFiveDec.setText("");
                predict_time_tip = "";
            } else {
                // Same category (or first selection) with a different pharmacy
                if (old_drug_classify_id == 0 || old_drug_classify_id == 2) {
                    // Reached when the category is unchanged or old_drug_classify_id is 0. Each
                    // block acts only when the pharmacy id differs from the recorded one.
                    if (drug_classify_id == 2 && old_drug_shop_id != drug_shop_id) {
                        if (drugUsageJson != null && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                            // For category 2 a pharmacy change also clears the special decoction
                            // title and fee. Category 12 below resets only the specification.
                            drugUsageJson.setSpecial_decoction_title("");
                            drugUsageJson.setSpecial_decoction_fee(0);
                        }
                    }
                }

                if (old_drug_classify_id == 0 || old_drug_classify_id == 3) {
                    if (drug_classify_id == 3 && old_drug_shop_id != drug_shop_id) {
                        // Categories 3, 4, 8, 10 and 13 drop all carried usage when the pharmacy
                        // changes.
                        drugUsageJson = null;
                    }
                }

                if (old_drug_classify_id == 0 || old_drug_classify_id == 4) {
                    if (drug_classify_id == 4 && old_drug_shop_id != drug_shop_id) {
                        drugUsageJson = null;
                    }
                }
                if (old_drug_classify_id == 0 || old_drug_classify_id == 5) {
                    if (drug_classify_id == 5 && old_drug_shop_id != drug_shop_id) {
                        if (drugUsageJson != null) {
                            // Categories 5, 6 and 7 keep the usage but clear the selected type, so
                            // no type id from the previous pharmacy remains.
                            drugUsageJson.setType_id(0);
                            drugUsageJson.setType_name("");
                        }
                    }
                }
                //切换水丸
                if (old_drug_classify_id == 0 || old_drug_classify_id == 6) {
                    if (drug_classify_id == 6 && old_drug_shop_id != drug_shop_id) {
                        if (drugUsageJson != null) {
                            drugUsageJson.setType_id(0);
                            drugUsageJson.setType_name("");
                        }
                    }
                }
                //切换水蜜丸
                if (old_drug_classify_id == 0 || old_drug_classify_id == 7) {
                    if (drug_classify_id == 7 && old_drug_shop_id != drug_shop_id) {
                        if (drugUsageJson != null) {
                            drugUsageJson.setType_id(0);
                            drugUsageJson.setType_name("");
                        }
                    }
                }
                //切换蜜丸
                if (old_drug_classify_id == 0 || old_drug_classify_id == 8) {
                    if (drug_classify_id == 8 && old_drug_shop_id != drug_shop_id) {
                        if (drugUsageJson != null) {
                            drugUsageJson = null;
                        }
                    }
                }
                if (old_drug_classify_id == 0 || old_drug_classify_id == 10) {
                    if (drug_classify_id == 10 && old_drug_shop_id != drug_shop_id) {
                        drugUsageJson = null;
                    }
                }
                if (old_drug_classify_id == 0 || old_drug_classify_id == 12) {
                    if (drug_classify_id == 12 && old_drug_shop_id != drug_shop_id) {
                        if (drugUsageJson != null && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                        }
                    }
                }

                if (old_drug_classify_id == 0 || old_drug_classify_id == 13) {
                    if (drug_classify_id == 13 && old_drug_shop_id != drug_shop_id) {
                        drugUsageJson = null;
                    }
                }
            }
        }
        // Recorded only after the comparisons above, so the next call compares against this
        // selection. Moving these earlier would make every switch look like the same category and
        // pharmacy and skip all resets.
        old_drug_classify_id = drug_classify_id;
        old_drug_shop_id = drug_shop_id;

        // is_convert 1 shows the conversion notice. The second row appears only when
        // dose_input_method is 1; otherwise the text asks for the dose of new-standard herbs to be
        // reduced as appropriate.
        if (shopInfo.getIs_convert() == 1) {//是否转化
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
        // Hidden for every category; nothing in this method shows it again.
        gaofangbbtPromptLayout.setVisibility(View.GONE);

        // Pack and gift counters are zeroed on every call, including the initial load, so none of
        // them carry over from usageData or an earlier pharmacy.
        if (drugUsageJson != null) {
            drugUsageJson.setMax_pack(0);
            drugUsageJson.setGift_total_money(0);
            drugUsageJson.setGift_total_num(0);
            drugUsageJson.setGift_money(0);
            drugUsageJson.setGift_num(0);
        }
        // bigFee restarts at zero on every category or pharmacy change.
        bigFee = 0;
        // Layout per category: 1, 2, 11 and 12 use layout one; 3 and 10 use layout two with the
        // help-drug row; 5 to 8 use layout three; 4 uses layout four; 13 uses layout five with the
        // help-drug row. Only 1 and 2 show changeTxtLayout.
        if (drug_classify_id == 1) {
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");

            adviceDataType = 0;
            operateKeLiJi();

            // Rebuilt from usageData's take_remind on every call, so anything typed into usageDec
            // since then is replaced. With both parts set, "A" and "B" give "A,B". The shop
            // default is used alone when take_remind is empty, and take_remind alone when there is
            // no default.
            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else if (drug_classify_id == 2) {
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");

            adviceDataType = 0;
            operateYinPian();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else if (drug_classify_id == 3) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.VISIBLE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");

            adviceDataType = 0;
            operateGaoFang();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 4) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.VISIBLE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateFenji();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 5) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateNongSuoWan();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 6) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateShuiWan();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 7) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateShuiMiWan();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 8) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");

            adviceDataType = 0;
            operateMiWan();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 10) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.VISIBLE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");

            adviceDataType = 0;
            operateKeLiJiGaofang();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 11) {
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateHeJianKeLi();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 12) {
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");

            adviceDataType = 0;
            operateNongSuoTangJi();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 13) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.VISIBLE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateGaoFangBangBangTang();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else {
            // Any other category calls no operate method and leaves the usageDec text and usageEd6
            // as they were.
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            changeTxtLayout.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
        }

        // With no usage object, the two diabetes buttons keep whatever highlight they had.
        // diabetes 1 highlights helpSugar1, and any other value highlights helpSugar2.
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
     * Sets up the usage panel with the decoction choice hidden. Decoction type is always forced to
     * 0, both on drugUsageJson and on the adapter, whatever value was saved. When drugUsageJson is
     * null, a new one is built from the defaults.
     */
    private void operateKeLiJi() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);
        usageLayoutOne5.setVisibility(View.VISIBLE);
        usageEverylayout.setVisibility(View.VISIBLE);
        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.GONE);
        resetSpecialDecoction();
        usagePacktimeLayout.setVisibility(View.VISIBLE);
        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);
        if (drugUsageJson != null) {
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
                adviceDataType = 1;
                changeTxt.setText(usageEveryStr + usageMakeStr);
            }
            // This overrides any saved decoction type, so the adapter is told the same value right
            // after.
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText("" + drugUsageJson.getNumber());
            // Saved pack and dose values are passed through the getUsage helpers and written back
            // before they are displayed or used in the totals below.
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            int total_number = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            // The cast to double keeps the division from truncating before ceil rounds up. For
            // example, 7 doses of 2 packs is 14 packs; at 3 times a day, 1 pack each, 14 / 3 =
            // 4.67, so 5 days.
            int total_day = (int) Math.ceil((double) total_number / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出" + total_number + "包,预计可服用" + total_day + "天");
            // The first argument is always three more than the day count passed second.
            setAfter(3 + total_day, total_day, true, false);
        } else {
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

            // The number must be set before it is read for the total field just below.
            setDrugNumber();
            usageTotalnum.setText("" + drugUsageJson.getNumber());

            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            int total_number = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            int total_day = (int) Math.ceil((double) total_number / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出" + total_number + "包,预计可服用" + total_day + "天");
            setAfter(3 + total_day, total_day, true, false);
        }
    }

    /**
     * Sets up the usage panel together with the decoction choice. When drugUsageJson already
     * exists, its dosage and decoction types decide which options are highlighted and which rows
     * show. Otherwise a fresh internal-use entry with no decoction chosen is created.
     */
    private void operateYinPian() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);
        usageLayoutOne5.setVisibility(View.GONE);
        if (drugUsageJson != null) {
            if (drugUsageJson.getDosage_type() == 0) {
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageEveryStr = "内服";
                // This text is rebuilt again once the decoction branch below has set usageMakeStr,
                // so the final label combines both parts, such as "内服，代煎".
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
            // Pack and dose values are normalised here before any of the branches below reads them
            // for totals.
            usageMakelayout.setVisibility(View.VISIBLE);
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText("" + drugUsageJson.getNumber());
            usageTotalnumTxt.setText("" + drugUsageJson.getNumber());
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // The adapter receives the saved decoction type, including -1, so its items match the
            // option highlighted below.
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
            // decoction type: -1 not chosen, 0 decocted by the pharmacy, otherwise not decocted
            if (drugUsageJson.getDecoction_type() == -1) {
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
                // With no decoction chosen, the dose count is shown read-only and the day count
                // equals the number of doses.
                usageTotalnumTxt.setVisibility(View.VISIBLE);
                setAfter(3 + drugUsageJson.getNumber(), drugUsageJson.getNumber(), true, false);
            } else if (drugUsageJson.getDecoction_type() == 0) {
                usageMake1.setTextColor(Color.parseColor("#ffffff"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageMake2.setTextColor(Color.parseColor("#cc333333"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMakeStr = "，代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                // The special decoction options appear only when a positive group_id is set.
                // Otherwise they are reset.
                if (group_id > 0) {
                    showSpecialDecoction();
                } else {
                    resetSpecialDecoction();
                }
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);

                // The specification falls back in this order: the saved value, then the default,
                // then the last packaging entry of the shop, then an empty string shown as "无规格".
                if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    if (TextUtils.isEmpty(getDefaulSpecification())) {
                        List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                        if (packaging_list != null && packaging_list.size() > 0) {
                            PackagingListBean packaging = packaging_list.get(packaging_list.size() - 1);
                            drugUsageJson.setSpecification(packaging.getName());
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
                usageEverylayout.setVisibility(View.VISIBLE);
                usageLayoutOne5.setVisibility(View.VISIBLE);
                int total_number = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                // Same rounding as the plain case: a partial last day counts as a whole day, so 14
                // packs at 3 per day gives 5, not 4.
                int total_day = (int) Math.ceil((double) total_number / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                usageExplain2.setText("共计出" + total_number + "包,预计可服用" + total_day + "天");
                setAfter(3 + total_day, total_day, true, false);
                // shopInfo and its make price are read here without a null check, so they must be
                // present whenever decoction type 0 is shown.
                DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                // Type 0 hides the fee line completely; any other type shows a fee text built from
                // the thresholds below.
                if (make_price.getType() == 0) {
                    usageLayoutOne4.setVisibility(View.GONE);
                } else {
                    usageLayoutOne4.setVisibility(View.VISIBLE);
                    // A condition under 0.001 counts as no price threshold, so only fee_1 is
                    // quoted. The tolerance avoids an exact float comparison with zero.
                    if (make_price.getCondition_money() < 0.001) {
                        usageExplain.setText("收代煎费" + make_price.getFee_1() + "元/剂");
                    } else {
                        // The price per pack is every_drug_fee split over pack_num. For example,
                        // 30 over 2 packs is 15; with a condition of 20 that falls below, so fee_0
                        // is shown, and a price at or above the condition shows fee_1.
                        if (every_drug_fee / drugUsageJson.getPack_num() < make_price.getCondition_money()) {
                            usageExplain.setText("每包低于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_0() + "元/剂");
                        } else {
                            usageExplain.setText("每包大于等于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_1() + "元/剂");
                        }
                    }
                }
            } else {
                usageMake1.setTextColor(Color.parseColor("#cc333333"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMake2.setTextColor(Color.parseColor("#ffffff"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageMakeStr = "，不代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageMakeSpecificationlayout.setVisibility(View.GONE);
                resetSpecialDecoction();
                usagePacktimeLayout.setVisibility(View.GONE);
                usageEverylayout.setVisibility(View.GONE);
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);
                // Without decoction the count stays editable, but pack rows are hidden and one
                // dose counts as one day.
                setAfter(3 + drugUsageJson.getNumber(), drugUsageJson.getNumber(), true, false);
            }
            // Runs for every saved decoction type, but only when drugUsageJson already existed.
            showDJPrompt();
        } else {
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setDosage_type(0);
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";

            // A new entry starts with no decoction chosen, so neither make option is highlighted.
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

            // The number must be set before both count fields copy it.
            setDrugNumber();
            usageTotalnum.setVisibility(View.GONE);
            usageTotalnumTxt.setVisibility(View.VISIBLE);
            usageTotalnum.setText("" + drugUsageJson.getNumber());
            usageTotalnumTxt.setText("" + drugUsageJson.getNumber());

            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            // The specification is resolved even though its row is hidden, using the same fallback
            // as the decocted case.
            if (TextUtils.isEmpty(getDefaulSpecification())) {
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                if (packaging_list != null && packaging_list.size() > 0) {
                    PackagingListBean packaging = packaging_list.get(packaging_list.size() - 1);
                    drugUsageJson.setSpecification(packaging.getName());
                    usageMakenum.setText(drugUsageJson.getSpecification());
                } else {
                    drugUsageJson.setSpecification("");
                    usageMakenum.setText("无规格");
                }
            } else {
                drugUsageJson.setSpecification(getDefaulSpecification());
                usageMakenum.setText(drugUsageJson.getSpecification());
            }

            setAfter(3 + drugUsageJson.getNumber(), drugUsageJson.getNumber(), true, false);
        }
    }

    /**
     * Fills the 高方 usage section from drugUsageJson. packing_type 0 means no packing method has
     * been chosen, so the dose and yield rows are hidden and only the minimum-weight check runs.
     */
    private void operateGaoFang() {
        if (drugUsageJson != null) {
            // A stored count of 0 is raised to 1, so the total-number field never shows 0.
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);
                drugNum = 1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");
            if (drugUsageJson.getPacking_type() == 0) {//未选择包装方式
                usageLayoutTwo4.setVisibility(View.GONE);
                usageLayoutTwo5.setVisibility(View.GONE);
                usageLayoutTwo6.setVisibility(View.GONE);
                usagePackMethod.setText("请选择");
                float min_input_num = getTotalDrugWeightWithoutHelp();
                //展示最小重量限制
                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                // The check uses the weight without the helper herbs. The warning appears only
                // when that weight is strictly below the shop minimum.
                if (min_input_num < min_num_list.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + min_input_num + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            } else {
                //设置当前选择哪个包装
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                for (int j = 0; j < packaging_list.size(); j++) {
                    // If several entries share the id, the last match wins.
                    if (packaging_list.get(j).getId() == drugUsageJson.getPacking_id()) {
                        packinglistSelect = packaging_list.get(j);
                    }
                }
                // If no entry matches the stored packing id, the first packaging option is used
                // instead.
                if (packinglistSelect == null && packaging_list.size() > 0) {
                    packinglistSelect = packaging_list.get(0);
                }
                //设置包装方式
                usageLayoutTwo5.setVisibility(View.VISIBLE);
                usagePackMethod.setText(drugUsageJson.getPacking_modes());
                //设置辅助药材
                if (mHelpDrugList.size() > 0) {
                    setDrugHelpTxt();//辅助药材初始化赋值
                }
                //设置包装剂量
                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutTwoEveryNum.setText(drugUsageJson.getPack_num() + "");
                //设置描述
                //按出膏率计算出膏量
                float min_input_num = getTotalDrugWeightWithoutHelp();
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                // Yield is rounded up to whole grams. For example, 500g of herbs at rates 0.6 to
                // 0.8 gives 300 to 400g.
                int output_min = (int) Math.ceil(min_input_num * output_rate_min);
                int output_max = (int) Math.ceil(min_input_num * output_rate_max);
                int cur_weight = packinglistSelect.getNum();
                // A unit weight of 0 or less is treated as 1. Otherwise the division below gives
                // Infinity, which the int cast turns into Integer.MAX_VALUE.
                if (cur_weight <= 0) {
                    cur_weight = 1;
                }
                // Unit counts are rounded up. For example, 300 to 400g at 100g per unit gives 3 to
                // 4 units.
                int total_num_min = (int) Math.ceil(output_min / (double) cur_weight);
                int total_num_max = (int) Math.ceil(output_max / (double) cur_weight);
                String total_unit = packinglistSelect.getUnit();
                int day_eat = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();

                weight_remark_tip = "";
                usageLayoutTwo4.setVisibility(View.VISIBLE);
                // Days are rounded up. For example, 3 to 4 units with pack_num 1 and doses_num 2
                // (day_eat 2) gives 2 to 2 days.
                int predict_day_min = (int) Math.ceil(total_num_min / (double) day_eat);
                int predict_day_max = (int) Math.ceil(total_num_max / (double) day_eat);
                usageLayoutTwoDec.setText("预计出" + total_num_min + total_unit + "-" +
                        total_num_max + total_unit + ",预计可服用" + predict_day_min + "天~" + predict_day_max + "天");
                // Holds the same text as the description view, kept in the field.
                predict_time_tip = "预计出" + total_num_min + total_unit + "-" +
                        total_num_max + total_unit + ",预计可服用" + predict_day_min + "天~" + predict_day_max + "天";
                usageLayoutTwo6.setVisibility(View.VISIBLE);
                // Only types 1, 2 and 3 set a unit label. Any other non-zero type leaves the
                // previous text.
                if (drugUsageJson.getPacking_type() == 1) {
                    usageLayoutTwoEveryNumUnit.setText("包");
                } else if (drugUsageJson.getPacking_type() == 2) {
                    usageLayoutTwoEveryNumUnit.setText("片");
                } else if (drugUsageJson.getPacking_type() == 3) {
                    usageLayoutTwoEveryNumUnit.setText("g");
                }

                // The percentages are cut down, not rounded, by the int cast. For example, a rate
                // of 0.655 shows as 65%.
                weight_remark_tip = "注：药材总重量为" + min_input_num + "克，预计出膏:" + output_min + "g~" + output_max + "g" +
                        "(出膏率占药材总重的" + (int) ((output_rate_min * 100)) + "%~" + (int) ((output_rate_max * 100)) + "%)";
                usageLayoutTwo4_1.setText(weight_remark_tip);
                //展示最小重量限制
                float min_input_weight_new = getTotalDrugWeightWithoutHelp();
                MinNumListBean min_num_list1 = shopInfo.getMin_num_list();
                if (min_input_weight_new < min_num_list1.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list1.getWeight() + "g，当前重量" + min_input_weight_new + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            }
        } else {
            // With no saved usage, a new one is created with count 1, so later code can read
            // drugUsageJson without a null check.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);
            drugNum = 1;
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");

            usageLayoutTwo4.setVisibility(View.GONE);
            usageLayoutTwo5.setVisibility(View.GONE);
            usageLayoutTwo6.setVisibility(View.GONE);
            // The warning is cleared first, then shown again below only if the weight is under the
            // minimum.
            usageLayoutTwoWarn.setVisibility(View.GONE);
            usagePackMethod.setText("请选择");

            float min_input_num = getTotalDrugWeightWithoutHelp();
            //展示最小重量限制
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (min_input_num < min_num_list.getWeight()) {
                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + min_input_num + "g");
            } else {
                usageLayoutTwoWarn.setVisibility(View.GONE);
            }
        }
        setAfter(30, 6, false, false);
    }

    /**
     * Rebuilds the section in one of three states: no usage data yet (defaults are created), no
     * powder type chosen, or type chosen. shopInfo and its min_num_list are used without checks,
     * so both must be set before this runs.
     */
    private void operateFenji() {
        if (drugUsageJson != null){
            //肯定有数据
            usageLayoutFourTypeLayout1.setVisibility(View.VISIBLE);
            usageLayoutFour3.setVisibility(View.VISIBLE);
            usageLayoutFourAllpacksLayout.setVisibility(View.GONE);

            // all_pack is cleared here and restored only at the range display below, when
            // show_total_range is 1 and the old value was positive. The early returns leave it at
            // 0.
            int oldAllPacks = drugUsageJson.getAll_pack();
            drugUsageJson.setAll_pack(0);

            drugNum = drugUsageJson.getNumber();

            usageLayoutfourTotalnum.setText("" + drugUsageJson.getNumber());
            MinNumListBean bean = shopInfo.getMin_num_list();
            float weight = getTotalDrugWeight();
            if (TextUtils.isEmpty(drugUsageJson.getPulvis_type())){
                usageLayoutFourType.setText("请选择粉剂类型");
                usageLayoutFourPacktype.setText("请选择");
                usageLayoutFour4.setVisibility(View.GONE);
                usageLayoutFour5.setVisibility(View.GONE);
                usageLayoutFour6.setVisibility(View.GONE);
                String warn = "";
                // A limit counts only when it is above 0.001; smaller values mean unset. When both
                // limits are set, meeting either one is enough. For example, with limits of 500 g
                // and 100 yuan, 300 g and 150 yuan gives no warning.
                if (bean.getWeight() > 0.001f && bean.getTotal_money() > 0.001f){
                    if (weight < bean.getWeight() && drug_fee < bean.getTotal_money()){
                        warn = "打粉重量须超过" + bean.getWeight() + "g" + "，" + "或订单药费超过" + bean.getTotal_money() + "元";
                    }
                } else if (bean.getWeight() > 0.001f){
                    if (weight < bean.getWeight()){
                        warn = "打粉重量须超过" + bean.getWeight() + "g";
                    }
                } else if (bean.getTotal_money() > 0.001f){
                    if (drug_fee < bean.getTotal_money()){
                        warn = "订单药费须超过" + bean.getTotal_money() + "元";
                    }
                }
                if (!TextUtils.isEmpty(warn)){
                    usageLayoutFourWarn.setVisibility(View.VISIBLE);
                    usageLayoutFourWarnDec.setText(warn);
                    usageLayoutFour3.setVisibility(View.GONE);
                    // The warning state passes 1, 1 to setAfter instead of the drug number.
                    setAfter(1, 1, true, false);
                } else {
                    usageLayoutFourWarn.setVisibility(View.GONE);
                    usageLayoutFour3.setVisibility(View.VISIBLE);
                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                }
            } else {
                usageLayoutFourType.setText(drugUsageJson.getPulvis_type());

                if (TextUtils.isEmpty(drugUsageJson.getPackaging_type())){
                    usageLayoutFourPacktype.setText("请选择");
                    usageLayoutFour4.setVisibility(View.GONE);
                    usageLayoutFour5.setVisibility(View.GONE);
                    usageLayoutFour6.setVisibility(View.GONE);
                    // Returning here skips the minimum check and setAfter until a packaging type
                    // is picked.
                    return;
                } else {
                    usageLayoutFour4.setVisibility(View.VISIBLE);
                    usageLayoutFour5.setVisibility(View.VISIBLE);
                    usageLayoutFour6.setVisibility(View.VISIBLE);
                }

                drugUsageJson.getPulvis_type().split(":");
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                int pack_id = drugUsageJson.getPack_id();
                getPackTypeBean(dosage_id);
                // itemBean is dereferenced below without a check, so it must be found whenever the
                // pack item is found.
                DrugClassifyPharmacyBean.PackTypeJsonBean itemBean = getPackTypeJsonBean(dosage_id, type_id);
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                String warn = "";
                // Same threshold rule as the no-type branch.
                if (bean.getWeight() > 0.001f && bean.getTotal_money() > 0.001f){
                    if (weight < bean.getWeight() && drug_fee < bean.getTotal_money()){
                        warn = "打粉重量须超过" + bean.getWeight() + "g" + "，" + "或订单药费超过" + bean.getTotal_money() + "元";
                    }
                } else if (bean.getWeight() > 0.001f){
                    if (weight < bean.getWeight()){
                        warn = "打粉重量须超过" + bean.getWeight() + "g";
                    }
                } else if (bean.getTotal_money() > 0.001f){
                    if (drug_fee < bean.getTotal_money()){
                        warn = "订单药费须超过" + bean.getTotal_money() + "元";
                    }
                }
                if (!TextUtils.isEmpty(warn)){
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
                // With no matching pack item, fees and usage cannot be computed, so the detail
                // rows stay hidden.
                if (packTypeJsonItemBean == null){
                    usageLayoutFour4.setVisibility(View.GONE);
                    usageLayoutFour5.setVisibility(View.GONE);
                    usageLayoutFour6.setVisibility(View.GONE);
                    return;
                }

                usageLayoutFourPacktype.setText(drugUsageJson.getPackaging_type());

                int calc_type = itemBean.getCalc_type();
                float calc_divisor = packTypeJsonItemBean.getCalc_divisor();
                float price = packTypeJsonItemBean.getPrice();
                String unit = packTypeJsonItemBean.getUnit();

                // When calc_special is 0, one rate is charged per calc_divisor units. Otherwise
                // initial_money covers the first initial_num units and price applies per divisor
                // above that.
                if (calc_type == 1){
                    if (packTypeJsonItemBean.getCalc_special() == 0){
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit + ",不足" + operateDecimal(calc_divisor) + unit + "按" + operateDecimal(calc_divisor) + unit + "计算");
                    } else {
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + ",不足" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "按" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "计算," + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit );
                    }
                } else {
                    if (packTypeJsonItemBean.getCalc_special() == 0){
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit );
                    } else{
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + ",不足" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit);
                    }
                }

                // Output rates are fractions of the input weight that end up in the product. The
                // lowest loss comes from the highest rate.
                float minResult = itemBean.getOutput_rate_min();
                float maxResult = itemBean.getOutput_rate_max();

                // For rates 0.5 to 0.75, the loss is ceil(25) to ceil(50), giving 25%-50%.
                int minValue = (int)Math.ceil((1 - maxResult)*100);
                int maxValue = (int)Math.ceil((1 - minResult) * 100);

                // Grams taken per day, from doses per day times grams per dose. The division below
                // is done in float, so a value of 0 throws nothing. The int cast turns infinity
                // into Integer.MAX_VALUE and NaN into 0.
                int perPack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();

                // Days the output lasts, rounded up. For 300 g at rates 0.5 to 0.75 and 1 × 10 g
                // per day: ceil(15) = 15 and ceil(22.5) = 23.
                minuse = (int) (Math.ceil((minResult * weight) / perPack));
                maxuse = (int) (Math.ceil((maxResult * weight) / perPack));

                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                // Number of doses the output fills, at dose_per_time grams each. The same example
                // gives 15 to 23. This figure is shown only when calc_type is not 1.
                int minValue1 = (int) (Math.ceil((minResult * weight) / drugUsageJson.getDose_per_time()));
                int maxValue1 = (int) (Math.ceil((maxResult * weight) / drugUsageJson.getDose_per_time()));
                if(calc_type == 1) {
                    usageLayoutFourDec6.setText("损耗药材总量" + minValue + "%-" + maxValue + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                } else {
                    usageLayoutFourDec6.setText("可封装" + minValue1 + "-" + maxValue1 + unit  + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                }

                if (packTypeJsonItemBean !=null && packTypeJsonItemBean.getGift_money() > 0.01) {
                    // The gift count is based on the highest output, the same figure as maxValue1.
                    bigUse = (int) (Math.ceil((maxResult * weight) / drugUsageJson.getDose_per_time()));
                    float bigNum = (int) Math.ceil(bigUse / packTypeJsonItemBean.getGift_num());
                    // For example, 20 units with gift_num 10 make 2 groups; at a gift_money of 1.5
                    // that is 3.0.
                    bigFee = bigNum * packTypeJsonItemBean.getGift_money();
                    // String.valueOf keeps BigDecimal from taking up the float's full binary
                    // expansion.
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(bigFee));
                    // Values of 0.01 or less are kept without rounding.
                    if (bigDecimal.compareTo(new BigDecimal("0.01")) > 0){
                        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
                        bigFee = bigDecimal.floatValue();
                    }

                    String gift = "";
                    if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_1())){
                        gift = gift +  "，" + packTypeJsonItemBean.getGift_str_1() + packTypeJsonItemBean.getGift_money() + "元/" + packTypeJsonItemBean.getGift_str_2();
                    }
                    if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_3())){
                        gift = gift + "，" + packTypeJsonItemBean.getGift_str_3() + bigFee + "元";
                    }

                    if (TextUtils.isEmpty(gift)){
                        usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString());
                    } else {
                        usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + gift);
                    }

                    // The gift figures are written to drugUsageJson so they travel with the usage
                    // data.
                    drugUsageJson.setMax_pack(bigUse);
                    drugUsageJson.setGift_total_money(bigFee);
                    drugUsageJson.setGift_total_num(bigNum);
                    drugUsageJson.setGift_money(packTypeJsonItemBean.getGift_money());
                    drugUsageJson.setGift_num(packTypeJsonItemBean.getGift_num());

                } else {
                    // Zeroing all gift fields keeps values from an earlier pack choice from
                    // carrying over.
                    bigFee = 0f;
                    drugUsageJson.setMax_pack(0);
                    drugUsageJson.setGift_total_money(0f);
                    drugUsageJson.setGift_total_num(0f);
                    drugUsageJson.setGift_money(0f);
                    drugUsageJson.setGift_num(0f);
                }

                //显示包装总包数范围
                if (packTypeJsonItemBean !=null && packTypeJsonItemBean.getShow_total_range() == 1){
                    usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                    // A positive earlier total is restored only here. Otherwise all_pack stays at
                    // the 0 set above, and the placeholder text is shown.
                    if (oldAllPacks > 0){
                        drugUsageJson.setAll_pack(oldAllPacks);
                    }
                    if (drugUsageJson.getAll_pack() == 0){
                        usageLayoutFourAllpacks.setText("总出" + packTypeJsonItemBean.getShow_total_range_unit() + "数");
                    } else {
                        usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + packTypeJsonItemBean.getShow_total_range_unit());
                    }
                }

                usageLayoutFourDaytime.setText("一天" + "" + drugUsageJson.getDoses_num() + "次");
                usageLayoutFourEveryNum.setText("一次" + "" + drugUsageJson.getDose_per_time() + "克");

                // In this branch, the second argument is minuse rather than the drug number.
                setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
            }
        } else {
            // First-time state: a new usage object that gets defaults below.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutFourTypeLayout1.setVisibility(View.VISIBLE);
            usageLayoutFour3.setVisibility(View.VISIBLE);
            usageLayoutFourType.setText("请选择粉剂类型");
            usageLayoutFourPacktype.setText("请选择");
            usageLayoutFour4.setVisibility(View.GONE);
            usageLayoutFour5.setVisibility(View.GONE);
            usageLayoutFour6.setVisibility(View.GONE);
            // Must run before getNumber is read on the next line.
            setDrugNumber();
            usageLayoutfourTotalnum.setText("" + drugUsageJson.getNumber());

            MinNumListBean bean = shopInfo.getMin_num_list();

            float weight = getTotalDrugWeight();

            String warn = "";
            // Same threshold rule as above.
            if (bean.getWeight() > 0.001f && bean.getTotal_money() > 0.001f){
                if (weight < bean.getWeight() && drug_fee < bean.getTotal_money()){
                    warn = "打粉重量须超过" + bean.getWeight() + "g" + "，" + "或订单药费超过" + bean.getTotal_money() + "元";
                }
            } else if (bean.getWeight() > 0.001f){
                if (weight < bean.getWeight()){
                    warn = "打粉重量须超过" + bean.getWeight() + "g";
                }
            } else if (bean.getTotal_money() > 0.001f){
                if (drug_fee < bean.getTotal_money()){
                    warn = "订单药费须超过" + bean.getTotal_money() + "元";
                }
            }
            if (!TextUtils.isEmpty(warn)){
                usageLayoutFourWarn.setVisibility(View.VISIBLE);
                usageLayoutFourWarnDec.setText(warn);
                usageLayoutFour3.setVisibility(View.GONE);
                setAfter(1, 1, true, false);
            } else {
                usageLayoutFourWarn.setVisibility(View.GONE);
                usageLayoutFour3.setVisibility(View.VISIBLE);
                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
            }

            // Defaults are one dose a day at 10 g. They are set after the setAfter call, so that
            // call does not see them.
            drugUsageJson.setDoses_num(1);
            usageLayoutFourDaytime.setText("一天" + "" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDose_per_time(10);
            usageLayoutFourEveryNum.setText("一次" + "" + drugUsageJson.getDose_per_time() + "克");
            drugUsageJson.setAll_pack(0);//默认0
        }
    }

    private void operateNongSuoWan() {
        if (drugUsageJson != null) {//编辑
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.VISIBLE);
            //出丸参数
            pill_g_num = 0;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            // The old selection is cleared before matching the saved type id.
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            boolean isHas = false;//判断列表中是否有可显示的丸型
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    // The pill count per gram comes from the matched type even if that type is
                    // hidden (show != 1).
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                if (pillTypeGNumListBean.getShow() == 1) {
                    isHas = true;
                    mPillTypeList.add(pillTypeGNumListBean);
                }
            }

            boolean defaultSelect = false;
            // Auto-select happens only when exactly one type is visible and the saved type matched
            // nothing. It then replaces the saved type, including in drugUsageJson.
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                defaultSelect = true;
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean pillTypeGNumListBean = mPillTypeList.get(0);
                pill_type_id = pillTypeGNumListBean.getId();
                pill_type_name = pillTypeGNumListBean.getName();
                pill_g_num = pillTypeGNumListBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                // The auto-selected type is written back so the usage object carries it.
                drugUsageJson.setType_name(pill_type_name);
            } else {
                // When no type is auto-selected, the adapter is only refreshed and keeps any
                // position set by the match above.
                pillTypeAdapter.notifyDataSetChanged();
            }

            if (isHas) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                // With no visible type, the pill count falls back to the first entry of the full
                // list, or 0 for an empty list. This replaces any value from a matched hidden
                // type.
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());

            //一天次数
            if (drugUsageJson.getDoses_num() == 0) {
                drugUsageJson.setDoses_num(1);
            }
            //一次用量
            int dose_per_time = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean earch_g_list = shopInfo.getPer_time_g_list();
            if (earch_g_list != null) {
                List<Integer> perTiGList = earch_g_list.getG_list();
                if (perTiGList != null && perTiGList.size() > 0) {
                    boolean isClu = false;
                    // A saved dose that is not one of the allowed values is replaced by the first
                    // allowed value. With no list, the saved dose stays.
                    if (perTiGList.contains(dose_per_time)) {
                        isClu = true;
                    }

                    if (!isClu) {
                        dose_per_time = perTiGList.get(0);
                        drugUsageJson.setDose_per_time(dose_per_time);
                    }
                }
            }
            //判断药材总重量
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            float totalDrugWeight = getTotalDrugWeight();
            // The comparison is strict, so a weight equal to the minimum passes. Below it, the
            // frequency and day rows are hidden and no day count is computed.
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g" + "，当前重量" + totalDrugWeight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, false, false);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);

                // Pills per intake = pills per gram × grams per time, for example 20 × 3 = 60.
                // This is only shown when the pill-count text is enabled.
                int perDose = pill_g_num * drugUsageJson.getDose_per_time();
                //出丸规则
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();

                //计算天数
                if (defaultSelect && drugUsageJson.getTake_days() == 0) {
                    int min = (int) Math.ceil(output_rate_min * totalDrugWeight);
                    int max = (int) Math.ceil(output_rate_max * totalDrugWeight);
                    List<Integer> days = new ArrayList<>();
                    // If the grams per day are zero, the range division is skipped, the list stays
                    // empty and falls back to one day.
                    if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                        // Worked example: 300 g of herbs with rates 0.5 and 0.7 gives min 150 and
                        // max 210. At 3 g twice a day (6 g/day), the candidates run from
                        // ceil(150/6)=25 to ceil(210/6)=35 days.
                        for (int i = (int) Math.ceil(min / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                             i <= (int) Math.ceil(max / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                             i++) {
                            days.add(i);
                        }
                    }
                    // An empty range, such as max days below min days, also ends at one day.
                    if (days.size() == 0) {
                        days.add(1);
                    }
                    // Takes the middle candidate, which is the upper middle for an even count.
                    // With 25..35 that is index 5, so 30 days.
                    Integer day = days.get(days.size() / 2);
                    drugUsageJson.setTake_days(day);
                }

                //含药量，引没引数量
                int total = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                boolean show_g_num_txt = false;
                // A missing per-time list counts as 0, which selects the text without pill counts.
                int show_g_num_txtt = earch_g_list == null ? 0 : earch_g_list.getShow_g_num_txt();
                if (show_g_num_txtt == 0) {
                    show_g_num_txt = false;
                } else {
                    show_g_num_txt = true;
                }
                if (!show_g_num_txt) {//不显示引没引
                    usageLayoutThreeDec.setText("出丸量约" + total + "g±5%");
                } else {//显示引没引
                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + perDose + "颗，出丸量约" + total + "g±5%");
                }
                usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");//每天几次
                usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");//一次
                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");//可吃几天
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
            }
        } else {
            // A new prescription starts from a fresh usage object with type 0 and an empty name,
            // meaning no pill type is chosen yet.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.VISIBLE);
            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            //出丸参数
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();

            // The selected type is taken from the fresh object, so nothing is carried over from an
            // earlier selection.
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            boolean isHas = false;//判断列表中是否有可显示的丸型
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getShow() == 1) {
                    isHas = true;
                    mPillTypeList.add(pillTypeGNumListBean);

                }
            }
            //默认选择一种药丸型
            boolean defaultSelect = false;
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                defaultSelect = true;
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));//选择一种
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean pillTypeGNumListBean = mPillTypeList.get(0);
                pill_type_id = pillTypeGNumListBean.getId();//丸型type
                pill_type_name = pillTypeGNumListBean.getName();
                pill_g_num = pillTypeGNumListBean.getG_num();
                // Same write-back for a new prescription.
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                // For a new prescription, the selection is cleared unless a single type was
                // auto-selected.
                pillTypeAdapter.setPostion(-1);
            }

            if (isHas) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }

            //中药总数
            setDrugNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");

            //一天次数
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            //一次用量
            DrugClassifyPharmacyBean.PerTimeGListBean earch_g_list = shopInfo.getPer_time_g_list();
            if (earch_g_list != null) {//一次用量列表不是空值
                List<Integer> perTiGList = earch_g_list.getG_list();
                if (perTiGList != null && perTiGList.size() > 0) {
                    boolean isClu = false;
                    if (perTiGList.contains(drugUsageJson.getDose_per_time())) {
                        isClu = true;
                    }

                    // A new prescription keeps its default dose only if it is an allowed value;
                    // otherwise the first allowed value is used.
                    if (!isClu) {
                        drugUsageJson.setDose_per_time(perTiGList.get(0));
                    }
                } else {//一次用量列表是空值
                    // With no allowed-dose list, a new prescription uses 3 g per time.
                    drugUsageJson.setDose_per_time(3);

                }
            } else {//一次用量列表是空值
                drugUsageJson.setDose_per_time(3);
            }
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            //判断药材总重量
            float totalDrugWeight = getTotalDrugWeight();

            // Same minimum-weight rule as when editing.
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g" + "，当前重量" + totalDrugWeight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, false, false);
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
                //出丸规则
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                // Both bounds are rounded up to whole grams before the days are derived.
                int min = (int) Math.ceil(output_rate_min * totalDrugWeight);
                int max = (int) Math.ceil(output_rate_max * totalDrugWeight);
                int perDose = pill_g_num * drugUsageJson.getDose_per_time();
                //天数
                List<Integer> days = new ArrayList<>();
                if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                    // The same range rule as the edit path. For a new prescription the day count
                    // is always recomputed.
                    for (int i = (int) Math.ceil(min / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                         i <= (int) Math.ceil(max / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                         i++) {
                        days.add(i);
                    }
                }
                if (days.size() == 0) {
                    days.add(1);
                }
                Integer day = days.get(days.size() / 2);
                drugUsageJson.setTake_days(day);
                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");//可吃几天
                //含药量，引没引数量
                int total = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                boolean show_g_num_txt = false;
                int show_g_num_txtt = earch_g_list == null ? 0 : earch_g_list.getShow_g_num_txt();
                if (show_g_num_txtt == 0) {
                    show_g_num_txt = false;
                } else {
                    show_g_num_txt = true;
                }
                if (!show_g_num_txt) {//不显示引没引
                    usageLayoutThreeDec.setText("出丸量约" + total + "g±5%");
                } else {//显示引没引
                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + perDose + "颗，出丸量约" + total + "g±5%");
                }
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
            }

        }
    }

    /**
     * Fills the usage section from shopInfo. A saved drugUsageJson keeps its type and dose where
     * the pharmacy still offers them. Without one, a fresh object is created with type 0, one dose
     * a day and a default dose. shopInfo, its type list, min_num_list, mPillTypeList and
     * pillTypeAdapter must be non-null before this is called.
     */
    private void operateShuiWan(){
        if (drugUsageJson != null) {

            usageLayoutLayoutThree1.setVisibility(View.GONE);//剂型
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);//药效
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);

            // Reset so that a saved type id absent from the list leaves 0 rather than a value from
            // an earlier call.
            pill_g_num = 0;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();

            // Cleared before the loop, so a saved type not found in the list leaves nothing
            // selected.
            pillTypeAdapter.setPostion(-1);

            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            boolean flagIsShowType = false;
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                // Matching runs over the full list, while only entries with show == 1 go into
                // mPillTypeList. pillTypePos therefore holds the index in the full list.
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    flagIsShowType = true;
                }
            }

            // When exactly one type is shown and the saved id matched nothing, that type is picked
            // automatically and its label darkened. Its id and name are written back into
            // drugUsageJson so the stored usage agrees with the selection.
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {//只有一个选项
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean pillTypeGNumListBean = mPillTypeList.get(0);
                pill_type_id = pillTypeGNumListBean.getId();
                pill_type_name = pillTypeGNumListBean.getName();
                pill_g_num = pillTypeGNumListBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.notifyDataSetChanged();
            }

            if (flagIsShowType) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);//剂型
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                // With no type shown, the pills-per-gram value comes from the first entry of the
                // full list, replacing any value matched in the loop. An empty list gives 0.
                if(pill_type_g_num_list.size() == 0){
                    pill_g_num = 0;
                }else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalWeight = getTotalDrugWeight();
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            // Below the pharmacy's minimum weight, the warning is shown and the total count and
            // detailed usage rows are hidden.
            if (totalWeight < minNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                // totalWeight is a float, so the current weight prints with a decimal part, as in
                // 120.0g.
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + totalWeight+"g");
                usageLayoutThree4.setVisibility(View.GONE);//总付数
                usageLayoutThree5.setVisibility(View.GONE);//详细用法
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);//总付数
                usageLayoutThree5.setVisibility(View.VISIBLE);//详细用法
            }
            float min_output = shopInfo.getOutput_rate_min();
            float max_output = shopInfo.getOutput_rate_max();
            int every = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    // A saved dose is kept only if the pharmacy's list still contains it;
                    // otherwise the first listed value replaces it. This must run before
                    // average_amount and daily_quantity, which read the dose back.
                    if (!g_list.contains(every)) {
                        drugUsageJson.setDose_per_time(g_list.get(0));
                    }
                }
            }
            // Pills per dose = pills per gram × grams per dose. For example, 20 × 3 = 60.
            int average_amount = pill_g_num * drugUsageJson.getDose_per_time();
            float daily_quantity = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();

            // With no pills-per-gram value the range is forced to 0–0, even though the formula
            // itself does not use pill_g_num.
            if(pill_g_num == 0){
                minuse = 0 ;
                maxuse = 0 ;
            }else {
                // Days = output rate × total weight ÷ grams taken per day, truncated toward zero.
                // For example, 300 g with rates 0.6 and 0.8 and 2 doses of 3 g a day gives
                // daily_quantity 6, minuse 30 and maxuse 40. If daily_quantity is 0 the float
                // division is infinite and the cast gives Integer.MAX_VALUE; if the weight is 0 as
                // well, the result is NaN and the cast gives 0.
                minuse = (int)(min_output * totalWeight / daily_quantity);
                maxuse = (int)(max_output * totalWeight / daily_quantity);
            }
            // The range is stored in drugUsageJson as well as shown.
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            // A value of 0 hides the pills-per-gram and per-dose pill counts, leaving only the day
            // range.
            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + average_amount + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }

            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");

            setAfter(minuse, minuse, true, false);

        } else {
            // The fresh object starts with type id 0 and an empty name. pill_type_id and
            // pill_type_name are read back from it, so they keep those values unless a single
            // shown type is auto-selected.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);//药效
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            boolean flagIsShowType = false;
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    flagIsShowType = true;
                }
            }

            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) { //只有一个选项
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean pillTypeGNumListBean = mPillTypeList.get(0);
                pill_type_id = pillTypeGNumListBean.getId();
                pill_type_name = pillTypeGNumListBean.getName();
                pill_g_num = pillTypeGNumListBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.setPostion(-1);
            }

            if (flagIsShowType) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);//剂型
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if(pill_type_g_num_list.size() == 0){
                    pill_g_num = 0;
                }else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            // Must run before the number is read from drugUsageJson on the next line, because that
            // object was just created.
            setDrugNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalWeight = getTotalDrugWeight();
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            if (totalWeight < minNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + totalWeight+"g");
                usageLayoutThree4.setVisibility(View.GONE);//总付数
                usageLayoutThree5.setVisibility(View.GONE);//详细用法
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);//总付数
                usageLayoutThree5.setVisibility(View.VISIBLE);//详细用法
            }
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            List<Integer> g_list = per_time_g_list.getG_list();
            // New prescriptions always start at one dose a day, which makes daily_quantity equal
            // to the dose per time.
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // A new prescription gets 3 g per dose when the list contains 3, or when the list is
            // missing or empty. Otherwise it gets the first listed value.
            if (g_list != null && g_list.size() > 0) {
                if (g_list.contains(3)) {
                    drugUsageJson.setDose_per_time(3);
                } else {
                    drugUsageJson.setDose_per_time(g_list.get(0));
                }
            } else {
                drugUsageJson.setDose_per_time(3);
            }
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
            float min_output = shopInfo.getOutput_rate_min();
            float max_output = shopInfo.getOutput_rate_max();
            int average_amount = pill_g_num * drugUsageJson.getDose_per_time();

            float daily_quantity = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
            if(pill_g_num == 0){
                minuse = 0 ;
                maxuse = 0 ;
            }else {
                minuse = (int)(min_output * totalWeight / daily_quantity);
                maxuse = (int)(max_output * totalWeight / daily_quantity);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse  + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + average_amount + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }

            setAfter(minuse, minuse, true, false);
        }

    }

    /**
     * Same flow as operateShuiWan, with three differences: the adapter is always refreshed, a lone
     * shown type is never auto-selected, and the weight warning never hides the total count and
     * detailed usage rows.
     */
    private void operateShuiMiWan(){
        if (drugUsageJson != null) {

            usageLayoutLayoutThree1.setVisibility(View.GONE);//剂型   隐藏
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);//药效  隐藏
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);

            pill_g_num = 0;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();

            pillTypeAdapter.setPostion(-1);

            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            boolean flagIsShowType = false;
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    flagIsShowType = true;
                }
            }

            pillTypeAdapter.notifyDataSetChanged();

            if (flagIsShowType) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);//剂型
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if(pill_type_g_num_list.size() == 0){
                    pill_g_num = 0;
                }else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalWeight = getTotalDrugWeight();
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            // Here a weight below the minimum only shows the warning. The total count and detailed
            // usage rows are made visible in both cases below.
            if (totalWeight < minNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + totalWeight+"g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);//总付数
            usageLayoutThree5.setVisibility(View.VISIBLE);//详细用法
            float min_output = shopInfo.getOutput_rate_min();
            float max_output = shopInfo.getOutput_rate_max();
            int every = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    if (!g_list.contains(every)) {
                        drugUsageJson.setDose_per_time(g_list.get(0));
                    }
                }
            }
            int average_amount = pill_g_num * drugUsageJson.getDose_per_time();
            float daily_quantity = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();

            if(pill_g_num == 0){
                minuse = 0 ;
                maxuse = 0 ;
            }else {
                minuse = (int)(min_output * totalWeight / daily_quantity);
                maxuse = (int)(max_output * totalWeight / daily_quantity);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + average_amount + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }

            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");

            setAfter(minuse, minuse, true, false);

        } else {
            // The fresh object starts with type id 0 and an empty name. With no auto-select in
            // this method, the type stays unset until chosen elsewhere.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);//药效  隐藏
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            boolean flagIsShowType = false;
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    flagIsShowType = true;
                }
            }

            pillTypeAdapter.setPostion(-1);
            pillTypeAdapter.notifyDataSetChanged();

            if (flagIsShowType) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);//剂型
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if(pill_type_g_num_list.size() == 0){
                    pill_g_num = 0;
                }else{
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            // Must run before the number is read from drugUsageJson on the next line, because that
            // object was just created.
            setDrugNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalWeight = getTotalDrugWeight();
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            if (totalWeight < minNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + totalWeight+"g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);//总付数
            usageLayoutThree5.setVisibility(View.VISIBLE);//详细用法
            // Dereferenced without a null check here, unlike the saved-usage branch.
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            List<Integer> g_list = per_time_g_list.getG_list();
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            if (g_list != null && g_list.size() > 0) {
                if (g_list.contains(3)) {
                    drugUsageJson.setDose_per_time(3);
                } else {
                    drugUsageJson.setDose_per_time(g_list.get(0));
                }
            } else {
                drugUsageJson.setDose_per_time(3);
            }
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
            float min_output = shopInfo.getOutput_rate_min();
            float max_output = shopInfo.getOutput_rate_max();
            int average_amount = pill_g_num * drugUsageJson.getDose_per_time();

            float daily_quantity = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
            if(pill_g_num == 0){
                minuse = 0 ;
                maxuse = 0 ;
            }else {
                minuse = (int)(min_output * totalWeight / daily_quantity);
                maxuse = (int)(max_output * totalWeight / daily_quantity);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + average_amount + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }

            setAfter(minuse, minuse, true, false);
        }

    }

    /**
     * 设置一下中药用法的信息
     */
    private void operateKeLiJiGaofang() {
        if (drugUsageJson != null) {
            // A stored count of 0 is written back as 1, so the usage object, drugNum and the text
            // field all show the same count.
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);
                drugNum=1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");
            // Packing type 0 means no packing is chosen. Only the weight check runs, and the
            // estimate and per-dose rows stay hidden.
            if (drugUsageJson.getPacking_type() == 0) {
                usageLayoutTwo4.setVisibility(View.GONE);
                usageLayoutTwo5.setVisibility(View.GONE);
                usageLayoutTwo6.setVisibility(View.GONE);
                usagePackMethod.setText("请选择");
                float totaldrugweight = getTotalDrugWeightWithoutHelp();
                MinNumListBean mMinNumListBean = shopInfo.getMin_num_list();
                if (totaldrugweight < mMinNumListBean.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + mMinNumListBean.getWeight() + "g，当前重量" + totaldrugweight + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            } else {
                List<PackagingListBean> list = shopInfo.getPackaging_list();
                // The loop does not reset the field first, so if no id matches, a package chosen
                // in an earlier call stays selected. The first entry is used only when nothing is
                // selected yet.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == drugUsageJson.getPacking_id()) {
                        packinglistSelect = list.get(i);
                    }
                }
                if (packinglistSelect == null) {
                    if (list.size() > 0) {
                        packinglistSelect = list.get(0);
                    }

                }
                usageLayoutTwo5.setVisibility(View.VISIBLE);
                usagePackMethod.setText(drugUsageJson.getPacking_modes());
                // Help-drug text is set only when the help list has entries. Otherwise the earlier
                // text stays.
                if (mHelpDrugList.size() > 0) {
                    setDrugHelpTxt();
                }
                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutTwoEveryNum.setText(drugUsageJson.getPack_num() + "");
                float totaldrugWeight = getTotalDrugWeightWithoutHelp();
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                // Yields are rounded up at every step. For example, 500 g of herbs with rates
                // 0.3–0.5 gives 150–250 g; at 10 per unit that is 15–25 units; at 2 per dose and 3
                // doses a day (6 a day) it lasts ceil(15/6)=3 to ceil(25/6)=5 days.
                int outminweight = (int) Math.ceil(output_rate_min * totaldrugWeight);
                int outmaxweight = (int) Math.ceil(output_rate_max * totaldrugWeight);
                int minspecificationnum = packinglistSelect.getNum();
                // A non-positive unit size is treated as 1 so the divisions below never divide by
                // zero.
                if (minspecificationnum <= 0) {
                    minspecificationnum = 1;
                }
                int minnum = (int) Math.ceil(outminweight / (double) minspecificationnum);
                int maxnum = (int) Math.ceil(outmaxweight / (double) minspecificationnum);
                String unit = packinglistSelect.getUnit();
                int useforoneday = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                // Cleared first so a tip from an earlier call is not reused if this branch
                // changes.
                weight_remark_tip = "";
                usageLayoutTwo4.setVisibility(View.VISIBLE);

                // If the pack count or dose count is 0, the double division gives Infinity, and
                // the int cast turns that into Integer.MAX_VALUE. When minnum is also 0 the result
                // is NaN, which casts to 0.
                int useminday = (int) Math.ceil(minnum / (double) useforoneday);
                int usemaxday = (int) Math.ceil(maxnum / (double) useforoneday);
                usageLayoutTwoDec.setText("预计出" + minnum + unit + "-" + maxnum + unit + ",预计可服用" + useminday + "天~" + usemaxday + "天");
                // Kept identical to the text shown above, so both must change together.
                predict_time_tip = "预计出" + minnum + unit + "-" + maxnum + unit + ",预计可服用" + useminday + "天~" + usemaxday + "天";
                usageLayoutTwo6.setVisibility(View.VISIBLE);
                // Only types 1–3 set a unit label. Any other type leaves whatever text the label
                // already had.
                if (drugUsageJson.getPacking_type() == 1) {
                    usageLayoutTwoEveryNumUnit.setText("包");
                } else if (drugUsageJson.getPacking_type() == 2) {
                    usageLayoutTwoEveryNumUnit.setText("片");
                } else if (drugUsageJson.getPacking_type() == 3) {
                    usageLayoutTwoEveryNumUnit.setText("g");
                }
                // Percentages are truncated by the int cast, so a rate of 0.355 shows as 35%.
                weight_remark_tip = "注：药材总重量为" + totaldrugWeight + "克，预计出膏:" + outminweight + "g~"
                        + outmaxweight + "g"
                        + "(出膏率占药材总重的" + (int) (100 * output_rate_min) + "%~" + (int) (100 * output_rate_max) + "%)";
                usageLayoutTwo4_1.setText(weight_remark_tip);
                float allweight = getTotalDrugWeightWithoutHelp();
                MinNumListBean mMinNumListBean = shopInfo.getMin_num_list();
                if (allweight < mMinNumListBean.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + mMinNumListBean.getWeight() + "g，当前重量" + allweight + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            }
        } else {
            // With no saved usage, a fresh one starts at a count of 1 and every packing-dependent
            // row is hidden until a packing is chosen.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);
            drugNum=1;
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");
            usageLayoutTwo4.setVisibility(View.GONE);
            usageLayoutTwo5.setVisibility(View.GONE);
            usageLayoutTwo6.setVisibility(View.GONE);
            usageLayoutTwoWarn.setVisibility(View.GONE);
            usagePackMethod.setText("请选择");
            float totaldrugweight = getTotalDrugWeightWithoutHelp();
            MinNumListBean mMinNumListBean = shopInfo.getMin_num_list();
            if (totaldrugweight < mMinNumListBean.getWeight()) {
                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                usageLayoutTwoWarnDec.setText("药材重量须大于" + mMinNumListBean.getWeight() + "g，当前重量" + totaldrugweight + "g");
            } else {
                usageLayoutTwoWarn.setVisibility(View.GONE);
            }
        }
        // Runs on every path, including the null case, after the views are filled.
        setAfter(30, 6, false, false);
    }

    /**
     * Fills the pill (miwan) usage section from drugUsageJson, or from defaults when it is null.
     * It then computes the expected pill count and days from the selected pill weight and the
     * pharmacy's output rates.
     */
    private void operateMiWan() {
        if (drugUsageJson != null) {
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.VISIBLE);
            usageLayoutrLayoutThree3Line.setVisibility(View.VISIBLE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            pill_specification = drugUsageJson.getPill_specification();
            List<PillWeightListBean> list = shopInfo.getPill_weight_list();
            // The list is rebuilt from the pharmacy on each call. A null pharmacy list leaves it
            // empty, so no weight can be matched.
            mPillWeightList.clear();
            if (list != null) {
                mPillWeightList.addAll(list);
            }
            // The highlight is cleared before re-matching so an earlier selection is not shown
            // when nothing matches now.
            pillWeightAdapter.setPostion(-1);
            pillWeightAdapter.notifyDataSetChanged();

            // The loop does not break. If several entries share the same number, the last match
            // keeps the highlight and calculateMakeFee runs once per match.
            for(int i=0;i<mPillWeightList.size();i++){
                if(mPillWeightList.get(i).getNum()==pill_specification){
                    pillWeightAdapter.setPostion(i);
                    pillWeightPos=i;
                    calculateMakeFee(shopInfo.getMake_price());
                }
            }

            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");
            // Unlike the paste branch, this branch uses getTotalDrugWeight here rather than
            // getTotalDrugWeightWithoutHelp.
            float totaldrugWeight = getTotalDrugWeight();
            MinNumListBean mMinNumListBean = shopInfo.getMin_num_list();
            if (totaldrugWeight < mMinNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + mMinNumListBean.getWeight() + "g，当前重量" + totaldrugWeight + "g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");

            // A pill weight of 0 means none is selected. The estimate is hidden, and this branch
            // also keeps pill_specification out of the divisions below.
            if (pill_specification == 0) {
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, true, false);
            } else {
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                // Pill amounts are truncated, not rounded up as in the paste branch. For example,
                // 600 g with rates 0.6–0.8 gives 360–480 g; at 6 per pill that is 60–80 pills; at
                // 2 doses of 3 pills (6 a day) it lasts 10–14 days.
                int outminweight = (int) (output_rate_min * totaldrugWeight);
                int outmaxweight = (int) (output_rate_max * totaldrugWeight);
                int minnum = (int) (outminweight / (double) pill_specification);
                int maxnum = (int) (outmaxweight / (double) pill_specification);
                // Pills taken per day: doses per day times pills per dose.
                double everyweek = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                minuse = (int) (Math.ceil(minnum / everyweek));
                maxuse = (int) (Math.ceil(maxnum / everyweek));
                // The day range is stored on the usage object as well as shown.
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                usageLayoutThreeDec.setText("出丸量约" + outminweight + "-" + outmaxweight + "g，大约" + minnum + "-" + maxnum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                usageLayoutThree5.setVisibility(View.VISIBLE);
                setAfter(minuse, minuse, true, false);
            }
        } else {
            // Defaults for a new pill usage are no pill weight, 1 dose a day and 3 pills per dose.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.VISIBLE);
            usageLayoutrLayoutThree3Line.setVisibility(View.VISIBLE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            pill_specification=0;
            drugUsageJson.setPill_specification(0);
            List<PillWeightListBean> list = shopInfo.getPill_weight_list();
            mPillWeightList.clear();
            if (list != null) {
                mPillWeightList.addAll(list);
            }
            pillWeightAdapter.setPostion(-1);
            pillWeightAdapter.notifyDataSetChanged();
            setDrugNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");
            float totaldrugWeight = getTotalDrugWeight();
            MinNumListBean mMinNumListBean = shopInfo.getMin_num_list();
            if (totaldrugWeight < mMinNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + mMinNumListBean.getWeight() + "g，当前重量" + totaldrugWeight + "g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDose_per_time(3);
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
            if (pill_specification == 0) {
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, true, false);
            } else {
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                int outminweight = (int) (output_rate_min * totaldrugWeight);
                int outmaxweight = (int) (output_rate_max * totaldrugWeight);
                int minnum = (int) (outminweight / (double) pill_specification);
                int maxnum = (int) (outmaxweight / (double) pill_specification);
                double everyweek = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                minuse = (int) (Math.ceil(minnum / everyweek));
                maxuse = (int) (Math.ceil(maxnum / everyweek));
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                usageLayoutThreeDec.setText("出丸量约" + outminweight + "-" + outmaxweight + "g，大约" + minnum + "-" + maxnum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                usageLayoutThree5.setVisibility(View.VISIBLE);
                setAfter(minuse, minuse, true, false);
            }
        }
    }

    /**
     * Sets up the mode that uses hejian_fun. shopInfo, its min_num_list and its hejian_fun are
     * used without null checks. Each hejian_fun flag enables a choice only when it equals 1.
     */
    private void operateHeJianKeLi() {
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.VISIBLE);
        MinNumListBean min_num_list = shopInfo.getMin_num_list();
        usageExplain.setText("当前药库" + min_num_list.getNum() + "剂起做，出包数以药房实际制作为准");
        usageLayoutOne5.setVisibility(View.GONE);
        usageEverylayout.setVisibility(View.VISIBLE);
        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.GONE);
        resetSpecialDecoction();
        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);
        DrugClassifyPharmacyBean.HejianFunBean hejian_fun = shopInfo.getHejian_fun();
        // The internal/external choice is offered only when the pharmacy's dosage_type is 1.
        if (hejian_fun.getDosage_type() == 1) {
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else {
            changeTxtLayout.setVisibility(View.GONE);
        }
        if (drugUsageJson != null) {
            if (hejian_fun.getDosage_type() == 1) {
                usageLayoutOne1.setVisibility(View.VISIBLE);
                // Saved dosage_type 0 is internal use; any other value is shown as external use.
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
                    adviceDataType = 1;
                    changeTxt.setText(usageEveryStr + usageMakeStr);
                }
            } else {
                usageLayoutOne1.setVisibility(View.GONE);
            }
            // This mode always resets decoction type to 0. The adapter gets the same value so the
            // list and the json agree.
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter
                    .setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            // drugNum must hold the saved number before setAfter reads it below.
            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");
            if (hejian_fun.getPack_num() == 1) {
                // The saved count goes through getUsagePack_num and is stored back, so the json
                // holds exactly what the label shows.
                drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                usageEverylayout.setVisibility(View.VISIBLE);
            } else {
                usageEverylayout.setVisibility(View.GONE);
                // When the pharmacy offers no pack count, it is fixed at 1, so total packs equal
                // the number of doses.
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
                drugUsageJson.setDoses_time_num(1);
            }
            // When neither pack count nor per-time count is offered, no pack or day estimate is
            // shown (layoutOne5 stays hidden). setAfter gets drugNum and drugNum + 3 instead of a
            // day count.
            if (hejian_fun.getPack_num() != 1 && hejian_fun.getDoses_time_num() != 1) {
                setAfter(drugNum + 3, drugNum, true, false);
            } else {
                // Total packs = doses × packs per dose. For example, 7 doses × 2 packs = 14 packs.
                int after1 = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                // The cast keeps the division from truncating before ceil. With 3 times a day at 1
                // pack each, 14 / 3 = 4.67 rounds up to 5 days, where int division would give 4.
                int after2 = (int) Math.ceil((double) (after1)
                        / (drugUsageJson.getDoses_num()
                        * drugUsageJson.getDoses_time_num()));
                usageLayoutOne5.setVisibility(View.VISIBLE);
                usageExplain2.setText("共计出" + after1 + "包,预计可服用" + after2 + "天");
                setAfter(after2 + 3, after2, true, false);
            }
        } else {
            // There is no saved usage, so every count starts from the pharmacy defaults.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            if (hejian_fun.getDosage_type() == 1) {
                usageLayoutOne1.setVisibility(View.VISIBLE);
                drugUsageJson.setDosage_type(0); // 默认内服
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageEveryStr = "内服";

                drugUsageJson.setDecoction_type(0);
                mPrescriptionDrugItemAdapter
                        .setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

                usageMakeStr = "";
                changeTxt.setText(usageEveryStr + usageMakeStr);
            } else {
                usageLayoutOne1.setVisibility(View.GONE);
            }

            // Called before the number is read for the total field and the estimates.
            setDrugNumber();

            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            if (hejian_fun.getPack_num() == 1) {
                drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                usageEverylayout.setVisibility(View.VISIBLE);
            } else {
                usageEverylayout.setVisibility(View.GONE);
                drugUsageJson.setPack_num(1);
            }
            // The per-day count is always shown in this mode, even when the two pack choices are
            // hidden.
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
            if (hejian_fun.getPack_num() != 1 && hejian_fun.getDoses_time_num() != 1) {
                setAfter(drugNum + 3, drugNum, true, false);
            } else {
                int after1 = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                int after2 = (int) Math.ceil((double) (after1)
                        / (drugUsageJson.getDoses_num()
                        * drugUsageJson.getDoses_time_num()));
                usageLayoutOne5.setVisibility(View.VISIBLE);
                usageExplain2.setText("共计出" + after1 + "包,预计可服用" + after2 + "天");
                setAfter(after2 + 3, after2, true, false);
            }
        }

    }

    /**
     * Sets up the mode with fixed choices. The internal/external selector, the pack rows and the
     * estimate row are always visible, and the decoction-fee row depends on make_price. shopInfo
     * and make_price are used without null checks.
     */
    private void operateNongSuoTangJi() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);
        usageLayoutOne5.setVisibility(View.GONE);
        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
        resetSpecialDecoction();
        usagePacktimeLayout.setVisibility(View.VISIBLE);
        usageEverylayout.setVisibility(View.VISIBLE);
        // The estimate row ends up visible, although it was hidden a few lines above.
        usageLayoutOne5.setVisibility(View.VISIBLE);
        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);
        if (drugUsageJson != null) {
            if (drugUsageJson.getDosage_type() == 0) { // 内服
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageEveryStr = "内服";
                changeTxt.setText("内服");

            } else { // 外用
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageEveryStr = "外用";
                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                adviceDataType = 1;
                changeTxt.setText(usageEveryStr);
            }

            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter
                    .setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            // All three counts are normalised before any label or estimate uses them.
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            changeTxt.setText(usageEveryStr);

            // The specification is chosen in this order: the saved value, then the default, then
            // the last packaging entry, then none.
            if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                if (TextUtils.isEmpty(getDefaulSpecification())) {
                    List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                    if (packaging_list != null && packaging_list.size() > 0) {
                        // The last entry of the pharmacy's packaging list is the fallback.
                        PackagingListBean packagingListBean = packaging_list.get(packaging_list.size() - 1);
                        drugUsageJson.setSpecification(packagingListBean.getName());
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    } else {
                        // With no packaging options, an empty specification is stored and the
                        // label shows "无规格".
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
            // The same estimate as the other mode. For example, 10 doses × 2 packs = 20 packs, and
            // at 2 × 1 packs a day that gives ceil(20 / 2) = 10 days.
            int after1 = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            int after2 = (int) Math.ceil((double) (after1)
                    / (drugUsageJson.getDoses_num()
                    * drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出" + after1 + "包,预计可服用" + after2 + "天");

            setAfter(after2 + 3, after2, true, false);

            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
            // A make_price type of 0 means no decoction fee, so its row is hidden.
            if (make_price.getType() == 0) {
                usageLayoutOne4.setVisibility(View.GONE);
            } else {
                usageLayoutOne4.setVisibility(View.VISIBLE);
                // A threshold below 0.001 counts as no threshold, avoiding an exact float
                // comparison with zero. The flat fee_1 then applies.
                if (make_price.getCondition_money() < 0.001) {
                    usageExplain.setText("收代煎费" + make_price.getFee_1() + "元/剂");
                } else {
                    // The per-pack price decides the fee. For example, every_drug_fee 30 with 2
                    // packs gives 15 per pack. Against a condition of 20, fee_0 applies; at 20 or
                    // more, fee_1 applies.
                    if ((every_drug_fee / drugUsageJson.getPack_num()) < make_price.getCondition_money()) {
                        usageExplain.setText("每包低于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_0() + "元/剂");
                    } else {
                        usageExplain.setText("每包大于等于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_1() + "元/剂");
                    }
                }
            }

        } else {
            // A new usage in this mode always defaults to internal use and decoction type 0.
            // Unlike the other mode, no hejian_fun flag is checked.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setDosage_type(0);
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter
                    .setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
            changeTxt.setText(usageEveryStr);

            // Called before the number is read for the total field and the estimates.
            setDrugNumber();

            usageTotalnum.setText(drugUsageJson.getNumber() + "");
            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            // Without a saved value, the fallback starts at the default specification.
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
            int after1 = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            int after2 = (int) Math.ceil((double) (after1) / (drugUsageJson.getDoses_num() * drugUsageJson
                    .getDoses_time_num()));
            usageExplain2.setText("共计出" + after1 + "包,预计可服用" + after2 + "天");

            setAfter(after2 + 3, after2, true, false);

            // This uses the same fee rule as the saved-usage branch above.
            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
            if (make_price.getType() == 0) {
                usageLayoutOne4.setVisibility(View.GONE);
            } else {
                usageLayoutOne4.setVisibility(View.VISIBLE);
                if (make_price.getCondition_money() < 0.001) {
                    usageExplain.setText("收代煎费" + make_price.getFee_1() + "元/剂");
                } else {
                    if ((every_drug_fee / drugUsageJson.getPack_num()) < make_price.getCondition_money()) {
                        usageExplain.setText("每包低于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_0() + "元/剂");
                    } else {
                        usageExplain.setText("每包大于等于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_1() + "元/剂");
                    }
                }
            }
        }
    }

    // ===== Custom Methods ===== //

    /**
     * 膏方格式-----bb糖
     */
    private void operateGaoFangBangBangTang() {
        if (drugUsageJson != null) {
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);
                // drugNum must be set before the weight calls below, because
                // getTotalDrugWeightWithoutHelp multiplies by drugNum. A stored count of 0 is
                // written back as 1.
                drugNum = 1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }

            //总剂数
            usageLayoutfiveTotalnum.setText("" + drugUsageJson.getNumber());

            // Help drugs already loaded are shown at once. An empty list asks the presenter to
            // fetch them, so the help text appears only after that reply.
            if (mHelpDrugList.size() > 0) {
                setDrugHelpTxt();
            } else {
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true);
            }
            //一天几次
            usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            //bb糖 一次几根
            usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");

            //药品总重量
            float drugTotalMoney = getTotalDrugWeightWithoutHelp();

            float out_bb_yield_min = shopInfo.getOutput_rate_min();
            float out_bb_yield_max = shopInfo.getOutput_rate_max();

            //预计可制作
            float bb_num_min = out_bb_yield_min * drugTotalMoney;

            float bb_num_max = drugTotalMoney * out_bb_yield_max;

            // Defaults to 1 g per pill when the shop lists no pill size. Otherwise only the first
            // listed size is used.
            pill_g_num = 1;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();

            if (pill_type_g_num_list.size() > 0) {
                pill_g_num = pill_type_g_num_list.get(0).getG_num();
            }
            //预计可制作
            int bb_num_min_int = (int) Math.ceil(bb_num_min / pill_g_num);

            int bb_num_max_int = (int) Math.ceil(bb_num_max / pill_g_num);

            String bb_zhizuo_dec = "预计可制作:" + bb_num_min_int + "~" + bb_num_max_int + "根" + "(约" + pill_g_num + "g/根)";

            usageLayoutFive2_1.setText(bb_zhizuo_dec);
            usageLayoutFive2.setVisibility(View.VISIBLE);

            //每天服用几根
            double tempdaynum = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();

            //预计可服用天数
            int pill_g_num_min = (int) Math.ceil(bb_num_min_int / tempdaynum);

            int pill_g_num_max = (int) Math.ceil(bb_num_max_int / tempdaynum);

            usageLayoutFiveDec.setText("预计可服用" + pill_g_num_min + "天~" + pill_g_num_max + "天");
            // Holds the same text shown in usageLayoutFiveDec.
            predict_time_tip = "预计可服用" + pill_g_num_min + "天~" + pill_g_num_max + "天";
            usageLayoutFive4.setVisibility(View.VISIBLE);

            //警告
            //药材重量不足
            float tmoney = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_listBean = shopInfo.getMin_num_list();
            // The warning compares the same help-free total weight against the shop minimum. It is
            // hidden again once the weight reaches that minimum.
            if (tmoney < min_num_listBean.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_listBean.getWeight() + "g，当前重量" + tmoney + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }

            //膏方格式提示
            gaofangbbtPromptLayout.setVisibility(View.VISIBLE);

            operateGaofangbbtPrompt(min_num_listBean);
        } else {
            // With no usage yet, a default of 1 dose, once a day, 1 pill each time is created and
            // kept, so later steps see a non-null usage.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();

            //总剂数
            drugUsageJson.setNumber(1);
            drugNum = 1;
            usageLayoutfiveTotalnum.setText("" + drugUsageJson.getNumber());

            if (mHelpDrugList.size() > 0) {
                setDrugHelpTxt();
            } else {
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true);
            }
            drugUsageJson.setDoses_num(1);
            drugUsageJson.setRoot_num(1);

            //一天1次
            usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            //一次1根
            usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");

            //药品总重量
            float drugTotalMoney = getTotalDrugWeightWithoutHelp();
            float out_bb_yield_min = shopInfo.getOutput_rate_min();
            float out_bb_yield_max = shopInfo.getOutput_rate_max();

            float bb_num_min = out_bb_yield_min * drugTotalMoney;
            float bb_num_max = drugTotalMoney * out_bb_yield_max;

            pill_g_num = 1;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();

            if (pill_type_g_num_list.size() > 0) {
                pill_g_num = pill_type_g_num_list.get(0).getG_num();
            }
            //预计可制作
            int bb_num_min_int = (int) Math.ceil(bb_num_min / pill_g_num);
            int bb_num_max_int = (int) Math.ceil(bb_num_max / pill_g_num);

            String bb_zhizuo_dec = "预计可制作:" + bb_num_min_int + "~" + bb_num_max_int + "根" + "(约" + pill_g_num + "g/根)";

            usageLayoutFive2_1.setText(bb_zhizuo_dec);
            usageLayoutFive2.setVisibility(View.VISIBLE);
            //每天服用几根
            double tempdaynum = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
            //预计可服用天数
            int pill_g_num_min = (int) Math.ceil(bb_num_min_int / tempdaynum);
            int pill_g_num_max = (int) Math.ceil(bb_num_max_int / tempdaynum);

            usageLayoutFiveDec.setText("预计可服用" + pill_g_num_min + "天~" + pill_g_num_max + "天");
            predict_time_tip = "预计可服用" + pill_g_num_min + "天~" + pill_g_num_max + "天";
            usageLayoutFive4.setVisibility(View.VISIBLE);

            //警告
            //药材重量不足
            float tmoney = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_listBean = shopInfo.getMin_num_list();
            if (tmoney < min_num_listBean.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);

                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_listBean.getWeight() + "g，当前重量" + tmoney + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
            //膏方格式提示
            gaofangbbtPromptLayout.setVisibility(View.VISIBLE);
            operateGaofangbbtPrompt(min_num_listBean);
        }

        setAfter(30, 6, false, false);
    }

    /**
     * 膏方格式提示
     */
    private void operateGaofangbbtPrompt(MinNumListBean minNumListBean) {
        SDSpannableStringBuilder spannableStringBuilder = new SDSpannableStringBuilder();

        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("*膏方棒棒糖需整体制作，请按", Color.parseColor("#69242424")), "*膏方棒棒糖需整体制作，请按");
        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("总量", Color.parseColor("#A32125")), "总量");
        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("选克数，", Color.parseColor("#69242424")), "选克数，");

        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan(minNumListBean.getWeight() + "g", Color.parseColor("#A32125")), minNumListBean.getWeight() + "g");
        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("起做", Color.parseColor("#69242424")), "起做");

        gaofangbbtPromptTxt.setText(spannableStringBuilder);

        SDSpannableStringBuilder spannableStringBuilder2 = new SDSpannableStringBuilder();

        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("*", Color.parseColor("#69242424")), "*");
        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("茎类、胶类材料", Color.parseColor("#A32125")), "茎类、胶类材料");
        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("越多，", Color.parseColor("#69242424")), "越多，");

        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("出膏量", Color.parseColor("#A32125")), "出膏量");
        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("与", Color.parseColor("#69242424")), "与");

        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("质量", Color.parseColor("#A32125")), "质量");

        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("越好", Color.parseColor("#69242424")), "越好");

        gaofangbbtPromptTxt2.setText(spannableStringBuilder2);
    }

    /**
     * 显示诊费
     */
    private void operateCousultFee() {
        hide_consultation_fee = otherData.getHide_consultation_fee();
        // The fee is cut to whole units before display. 12.8 shows as "12.0元", and any fee under 1
        // counts as 0 and shows as free.
        consultation_fee = (int) otherData.getConsultation_fee();

        if (consultation_fee == 0) {
            //免费
            otherFeeDec.setText("免费");
        } else {
            if (doctor_rmb_to_score == 1) {
                // With doctor_rmb_to_score set to 1 the fee shows as points, truncated. Example:
                // 12 at rate 1.5 gives 18积分.
                int score = (int) (consultation_fee * doctor_score_rate);
                otherFeeDec.setText(score + "积分");
            } else {
                otherFeeDec.setText(consultation_fee + "元");
            }
        }
    }

    /**
     * 可见
     */
    private void operatePrescriptionVisiable() {
        // Type 1 highlights visiable2, and any other type highlights visiable1. The two always
        // take opposite styles.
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

        if (configData.getSee_prescript_type() == 1) {
            List<String> template_array = configData.getSee_prescript_list();

            if (template_array != null) {
                // An index past the end of the template list leaves the text as it was.
                if (configData.getSee_prescript_index() < template_array.size()) {
                    showDecTxt.setText(template_array.get(configData.getSee_prescript_index()));

                }
            }
        } else {
            showDecTxt.setText(configData.getSee_prescript_type_2_txt());
        }

    }

    /**
     * 获取当前煎药方式
     */
    private int getNowDecoction_type() {
        // Returns -1 with no usage. Then no drug can match the self-provided exemption, which
        // needs decoction type 1.
        if (drugUsageJson == null) {
            return -1;
        }
        return drugUsageJson.getDecoction_type();

    }

    // ===== 计算函数（用BigDecimal保证精度） ===== //

    /**
     * 单品重量（克），非克单位按换算率折算并保留2位小数
     */
    private BigDecimal calculateItemWeightBd(PrescriptionDetailDrugJson item) {
        // Values go through String.valueOf so that BigDecimal takes the short decimal form, not
        // the full binary value of the float or double.
        BigDecimal medicineNum = new BigDecimal(String.valueOf(item.getMedicine_num()));
        // Non-gram units are converted by g_rate and rounded half up to 2 places. Example: 3 ×
        // 0.333 = 0.999 gives 1.00. Gram amounts are kept unrounded.
        if (!"克".equals(item.getUnit())) {
            BigDecimal gRate = new BigDecimal(String.valueOf(item.getG_rate()));
            return medicineNum.multiply(gRate).setScale(2, RoundingMode.HALF_UP);
        }
        return medicineNum;
    }

    /**
     * 单品总金额（BigDecimal）
     */
    private BigDecimal calculateItemMoneyBd(PrescriptionDetailDrugJson item) {
        // Price times quantity with no rounding; rounding happens once on the per-dose sum.
        BigDecimal price = new BigDecimal(String.valueOf(item.getPrice()));
        BigDecimal medicineNum = new BigDecimal(String.valueOf(item.getMedicine_num()));
        return price.multiply(medicineNum);
    }

    /**
     * 药品总重量（乘以总剂数，小数点2位）
     */
    private float getTotalDrugWeight() {
        BigDecimal totalWeight = BigDecimal.ZERO;
        BigDecimal drugNum = new BigDecimal(String.valueOf(this.drugNum));

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);

            //只有自备可以免代煎
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {

            } else {
                totalWeight = totalWeight.add(calculateItemWeightBd(drugJson));
            }
        }

        // Classify 3 and 10 always add help drugs to the weight. Classify 13 adds them only when
        // the shop sets output_with_help to 1.
        if (drug_classify_id == 3 || drug_classify_id == 10) {
            for (int j = 0; j < mHelpDrugList.size(); j++) {
                totalWeight = totalWeight.add(calculateItemWeightBd(mHelpDrugList.get(j)));
            }
        }

        if (drug_classify_id == 13) {
            if (shopInfo != null) {
                if (shopInfo.getOutput_with_help() == 1) {  //help药参与出膏量计算
                    for (int j = 0; j < mHelpDrugList.size(); j++) {
                        totalWeight = totalWeight.add(calculateItemWeightBd(mHelpDrugList.get(j)));
                    }
                }
            }
        }

        // The per-dose sum is multiplied by the dose count first and rounded to 2 places after.
        return totalWeight.multiply(drugNum).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    private float getTotalDrugWeightWithHelp() {
        BigDecimal totalWeight = BigDecimal.ZERO;
        BigDecimal drugNum = new BigDecimal(String.valueOf(this.drugNum));

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            //只有自备可以免代煎
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {

            } else {
                totalWeight = totalWeight.add(calculateItemWeightBd(drugJson));
            }
        }

        // Only help drugs with make_price_with_help equal to 1 count here. This total is never
        // rounded.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int j = 0; j < mHelpDrugList.size(); j++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(j);
                if (item.getMake_price_with_help() == 1) {
                    totalWeight = totalWeight.add(calculateItemWeightBd(item));
                }
            }
        }

        return totalWeight.multiply(drugNum).floatValue();
    }

    private float getTotalDrugWeightWithoutHelp() {
        BigDecimal totalWeight = BigDecimal.ZERO;
        BigDecimal drugNum = new BigDecimal(String.valueOf(this.drugNum));

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            //只有自备可以免代煎
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {

            } else {
                totalWeight = totalWeight.add(calculateItemWeightBd(drugJson));
            }
        }

        return totalWeight.multiply(drugNum).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 单剂药品总重量（存在缺货的药不计算）
     */
    private float getTotalEveryDrugWeight() {
        // A single dose's weight, not multiplied by the dose count. Any drug with a nonzero
        // lack-of-stock flag is left out.
        BigDecimal totalWeight = BigDecimal.ZERO;

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            //只有自备可以免代煎
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                // 跳过自备免代煎
            } else if (drugJson.getIs_lack_stock() != 0) {
                // 存在缺货的药不计算
            } else {
                totalWeight = totalWeight.add(calculateItemWeightBd(drugJson));
            }
        }

        return totalWeight.setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 药品总金额（用BigDecimal保证精度）
     */
    private float getTotalDrugMoney() {
        // Money totals use the usage's own count, not the drugNum field, and give 0 when there is
        // no usage.
        if (drugUsageJson == null) {
            return 0;
        }
        BigDecimal totalMoney = BigDecimal.ZERO;

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            //只有自备可以免代煎
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {

            } else {
                totalMoney = totalMoney.add(calculateItemMoneyBd(drugJson));
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int j = 0; j < mHelpDrugList.size(); j++) {
                totalMoney = totalMoney.add(calculateItemMoneyBd(mHelpDrugList.get(j)));
            }
        }

        // 单剂金额保留2位后乘以总剂数
        BigDecimal roundedMoney = totalMoney.setScale(2, RoundingMode.HALF_UP);
        BigDecimal doseNum = new BigDecimal(String.valueOf(drugUsageJson.getNumber()));
        return roundedMoney.multiply(doseNum).floatValue();
    }

    /**
     * 药品实际金额，免费的help药不计算（用BigDecimal保证精度）
     */
    private float getRealTotalDrugMoney() {
        if (drugUsageJson == null) {
            return 0;
        }
        BigDecimal totalMoney = BigDecimal.ZERO;

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            //只有自备可以免代煎
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {

            } else {
                totalMoney = totalMoney.add(calculateItemMoneyBd(drugJson));
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int j = 0; j < mHelpDrugList.size(); j++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(j);
                // Help drugs with is_free nonzero are left out of the real amount, and the list
                // total above counts them.
                if (item.getIs_free() == 0) {
                    totalMoney = totalMoney.add(calculateItemMoneyBd(item));
                }
            }
        }

        // 单剂金额保留2位后乘以总剂数
        BigDecimal roundedMoney = totalMoney.setScale(2, RoundingMode.HALF_UP);
        BigDecimal doseNum = new BigDecimal(String.valueOf(drugUsageJson.getNumber()));
        return roundedMoney.multiply(doseNum).floatValue();
    }

    /**
     * 根据文字，得到最小包装
     */
    private int getMinPack(String packstr) {
        // packstr must be non-null, since equals is called on it. Only these exact range labels
        // match, and each gives its lower bound; "60包~70包" gives 60.
        if (packstr.equals("30包~40包")) {

            return 30;
        } else if (packstr.equals("40包~50包")) {

            return 40;
        } else if (packstr.equals("50包~60包")) {

            return 50;
        } else if (packstr.equals("60包~70包")) {

            return 60;
        } else if (packstr.equals("70包~80包")) {

            return 70;
        } else if (packstr.equals("80包~90包")) {

            return 80;
        } else if (packstr.equals("90包~100包")) {

            return 90;
        } else if (packstr.equals("100包~110包")) {

            return 100;
        } else if (packstr.equals("110包~120包")) {

            return 110;
        } else if (packstr.equals("120包~130包")) {

            return 120;
        } else if (packstr.equals("130包~140包")) {

            return 130;
        } else if (packstr.equals("140包~150包")) {

            return 140;
        }
        // Any other label gives 0.
        return 0;

    }

    /**
     * Maps a pack-range label to its upper bound, so "30包~40包" gives 40. A label not listed gives
     * 0; a null label throws.
     */
    private int getMaxPack(String dec) {
        int count = 0;
        if (dec.equals("30包~40包")) {
            count = 40;
        } else if (dec.equals("40包~50包")) {
            count = 50;
        } else if (dec.equals("50包~60包")) {
            count = 60;
        } else if (dec.equals("60包~70包")) {
            count = 70;
        } else if (dec.equals("70包~80包")) {
            count = 80;
        } else if (dec.equals("80包~90包")) {
            count = 90;
        } else if (dec.equals("90包~100包")) {
            count = 100;
        } else if (dec.equals("100包~110包")) {
            count = 110;
        } else if (dec.equals("110包~120包")) {
            count = 120;
        } else if (dec.equals("120包~130包")) {
            count = 130;
        } else if (dec.equals("130包~140包")) {
            count = 140;
        } else if (dec.equals("140包~150包")) {
            count = 150;
        }
        return count;
    }

    private boolean isHaveDrug(String drugs_name, String spec) {

        boolean isHave = false;

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionAddEditBean = mDrugList.get(i);

            // A null spec matches an entry whose spec is null or "".
            if (spec==null){
                spec="";
            }

            // This writes "" back into the list entry, so the method changes entries as well as
            // reading them.
            if (prescriptionAddEditBean.getSpec()==null){
                prescriptionAddEditBean.setSpec("");
            }

            if (drugs_name.equals(prescriptionAddEditBean.getDrugs_name()) && spec.equals(prescriptionAddEditBean.getSpec())) {
                isHave = true;
                break;
            }
        }

        // Classify ids 3, 10 and 13 also carry the helper drug list, and it is checked like the
        // main list. The same ids gate the helper list in every method below.
        if (drug_classify_id == 3 || drug_classify_id == 10 ||drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionAddEditBean = mHelpDrugList.get(i);

                if (spec==null){
                    spec="";
                }

                if (prescriptionAddEditBean.getSpec()==null){
                    prescriptionAddEditBean.setSpec("");
                }

                if (drugs_name.equals(prescriptionAddEditBean.getDrugs_name()) && spec.equals(prescriptionAddEditBean.getSpec())) {
                    isHave = true;
                    break;
                }
            }
        }

        return isHave;
    }

    //规格为空时视为相同
    private boolean isReplaceEqual(String drugs_name1,
                                   String spec1,
                                   String drugs_name2,
                                   String spec2) {
        // null and "" are treated as one empty spec, but the names must match exactly.
        if (TextUtils.isEmpty(spec1)) {
            spec1 = "";
        }

        if (TextUtils.isEmpty(spec2)) {
            spec2 = "";
        }

        return drugs_name1.equals(drugs_name2) && spec1.equals(spec2);
    }

    /**
     * Returns the comma-joined names of replacement targets picked more than once, or "" if none.
     * The order follows HashMap iteration.
     */
    private String isReplaceSame() {
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            // Counts are reset first because the first item seen for a key collects the duplicate
            // count.
            selectDrugReplaceItemList.get(i).setSame_count(0);
        }
        replaceItemBeanMap.clear();
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);

            String nameSpec = "";

            if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                nameSpec = drugReplaceItemBean.getDrugs_name();
            } else {
                nameSpec = drugReplaceItemBean.getDrugs_name() + drugReplaceItemBean.getSpec();
            }

            if (replaceItemBeanMap.containsKey(nameSpec)) {
                DrugReplaceItemBean itemBean = replaceItemBeanMap.get(nameSpec);
                // Only the first item stored for a key is counted. For three picks of the same
                // drug, that item ends with same_count 2 and the others stay at 0.
                itemBean.setSame_count(itemBean.getSame_count() + 1);
            } else {
                replaceItemBeanMap.put(nameSpec, drugReplaceItemBean);
            }
        }

        String same_replace = "";
        Iterator iterator = replaceItemBeanMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            DrugReplaceItemBean itemBean = (DrugReplaceItemBean) entry.getValue();
            if (itemBean.getSame_count() > 0) {
                if (TextUtils.isEmpty(same_replace)) {
                    same_replace = itemBean.getDrugs_name();
                } else {
                    same_replace += "," + itemBean.getDrugs_name();
                }
            }
        }

        return same_replace;
    }

    private void lackDrugsOperate() {
        // Resets the multiplier to 1 before the list is rebuilt and repriced.
        times = 1f;

        String jsonStr = "";

        String same_replace = "";

        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);

            // getIndex() selects the replacement's source drug in replaceList; an index outside
            // replaceList throws.
            DrugReplaceBean drugReplaceBean = replaceList.get(drugReplaceItemBean.getIndex());
            for (int j = mDrugList.size() - 1; j >= 0; j--) {
                PrescriptionDetailDrugJson prescriptionAddEditBean = mDrugList.get(j);
                if (isReplaceEqual(prescriptionAddEditBean.getDrugs_name(), prescriptionAddEditBean.getSpec(), drugReplaceBean.getDrugs_name(), drugReplaceBean.getSpec())) {
                    // This first pass only collects names and changes nothing. If a replacement
                    // target already exists, the user is asked before any entry is renamed or
                    // dropped.
                    boolean isHave = isHaveDrug(drugReplaceItemBean.getDrugs_name(),drugReplaceItemBean.getSpec());
                    if (isHave) {
                        String nameSpec = drugReplaceItemBean.getDrugs_name();
                        if (!TextUtils.isEmpty(drugReplaceItemBean.getSpec())){
                            nameSpec = nameSpec + "[" +drugReplaceItemBean.getSpec()+"]";
                        }

                        if (TextUtils.isEmpty(same_replace)) {
                            same_replace = nameSpec;
                        } else {
                            same_replace += "," + nameSpec;
                        }
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(same_replace)) {

            // Confirm drops each original whose replacement already exists and renames the rest in
            // place. Cancel leaves both lists untouched and sends no price request.
            CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "药材"+same_replace+"已存在，是否忽略？", new CommonTwoPopup.CommonTwoListener() {
                @Override
                public void onConfirmClick() {
                    String jsonStr = "";
                    for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                        DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                        DrugReplaceBean drugReplaceBean = replaceList.get(drugReplaceItemBean.getIndex());
                        for (int j = mDrugList.size() - 1; j >= 0; j--) {
                            PrescriptionDetailDrugJson prescriptionAddEditBean = mDrugList.get(j);
                            if (isReplaceEqual(prescriptionAddEditBean.getDrugs_name(), prescriptionAddEditBean.getSpec(), drugReplaceBean.getDrugs_name(), drugReplaceBean.getSpec())) {
                                boolean isHave = isHaveDrug(drugReplaceItemBean.getDrugs_name(),drugReplaceItemBean.getSpec());
                                if (isHave) {
                                    // Removing at j is why this loop runs backwards: entries not
                                    // yet visited keep their index. The check runs against the
                                    // list as already changed by earlier items in this loop, so
                                    // two replacements with the same target leave one entry, not
                                    // two.
                                    mDrugList.remove(j);
                                } else {
                                    prescriptionAddEditBean.setDrugs_name(drugReplaceItemBean.getDrugs_name());
                                    if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                                        prescriptionAddEditBean.setSpec("");
                                    } else {
                                        prescriptionAddEditBean.setSpec(drugReplaceItemBean.getSpec());
                                    }
                                }
                            }
                        }
                    }

                    // Merging must run before the JSON is built, so the price request never
                    // carries the same name and spec twice.
                    removeSameDrug();

                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
                        allDrugList.addAll(mDrugList);
                        allDrugList.addAll(mHelpDrugList);

                        if (allDrugList.size() > 0) {
                            jsonStr = getUploadDrugJson(allDrugList);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            jsonStr = getUploadDrugJson(mDrugList);
                        }
                    }

                    // An empty list leaves jsonStr empty, and no price request is made.
                    if (!CommonUtils.isJsonEmpty(jsonStr)) {
                        // A value of 2 selects the alternate price call; every other value uses
                        // the default one.
                        if (change_special_api == 2) {
                            mPresenter.getDrugPrice_2(drug_classify_id, jsonStr, drug_shop_id, false);
                        } else {
                            mPresenter.getDrugPrice(drug_classify_id, jsonStr, drug_shop_id, false);
                        }
                    }
                }

                @Override
                public void onCancelClick() {

                }
            });
            new XPopup.Builder(mActivity).hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(commonTwoPopup)
                    .show();

        } else {

            // With no clash found, every matching entry is renamed. Duplicates this can still
            // create are merged by removeSameDrug below.
            for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);

                DrugReplaceBean drugReplaceBean = replaceList.get(drugReplaceItemBean.getIndex());
                for (int j = mDrugList.size() - 1; j >= 0; j--) {
                    PrescriptionDetailDrugJson prescriptionAddEditBean = mDrugList.get(j);
                    if (isReplaceEqual(prescriptionAddEditBean.getDrugs_name(), prescriptionAddEditBean.getSpec(), drugReplaceBean.getDrugs_name(), drugReplaceBean.getSpec())) {

                        prescriptionAddEditBean.setDrugs_name(drugReplaceItemBean.getDrugs_name());
                        if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                            prescriptionAddEditBean.setSpec("");
                        } else {
                            prescriptionAddEditBean.setSpec(drugReplaceItemBean.getSpec());
                        }

                    }
                }
            }

            removeSameDrug();

            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
                allDrugList.addAll(mDrugList);
                allDrugList.addAll(mHelpDrugList);

                if (allDrugList.size() > 0) {
                    jsonStr = getUploadDrugJson(allDrugList);
                }
            } else {
                if (mDrugList.size() > 0) {
                    jsonStr = getUploadDrugJson(mDrugList);
                }
            }

            if (!CommonUtils.isJsonEmpty(jsonStr)) {
                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, jsonStr, drug_shop_id, false);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, jsonStr, drug_shop_id, false);
                }
            }
        }
    }

    //按名称+规格去重
    private void removeSameDrug() {
        removeDrugMap.clear();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionAddEditBean = mDrugList.get(i);
            String nameSpec = "";
            // A null or empty spec gives a key of the name alone, so it matches the rule used by
            // isReplaceEqual.
            if (TextUtils.isEmpty(prescriptionAddEditBean.getSpec())) {
                nameSpec = prescriptionAddEditBean.getDrugs_name();
            } else {
                nameSpec = prescriptionAddEditBean.getDrugs_name() + prescriptionAddEditBean.getSpec();
            }

            if (!removeDrugMap.containsKey(nameSpec)) {
                removeDrugMap.put(nameSpec, prescriptionAddEditBean);
            }
        }
        // The list is rebuilt from the map's values, so the new order follows HashMap iteration
        // and can differ from the earlier order. The first entry per key is kept.
        mDrugList.clear();
        mDrugList.addAll(removeDrugMap.values());
    }

    private boolean isDrugLack() {
        boolean isDrugLack = false;

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionAddEditBean = mDrugList.get(i);
            // A value of 1 marks a drug that is out of stock.
            if (prescriptionAddEditBean.getIs_lack_stock() == 1) {
                isDrugLack = true;
                break;
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionAddEditBean = mHelpDrugList.get(i);
                if (prescriptionAddEditBean.getIs_lack_stock() == 1) {
                    isDrugLack = true;
                    break;
                }
            }
        }

        return isDrugLack;
    }

    private String getDrugLackName() {
        String lack_drug_name = "";

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
            if (prescriptionDetailDrugJson.getIs_lack_stock() == 1) {
                lack_drug_name = prescriptionDetailDrugJson.getDrugs_name();
                break;
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                // A lacking helper drug wins over a lacking main drug. With none in either list,
                // the result is "".
                PrescriptionDetailDrugJson prescriptionDetailDrugJson = mHelpDrugList.get(i);
                if (prescriptionDetailDrugJson.getIs_lack_stock() == 1) {
                    return prescriptionDetailDrugJson.getDrugs_name();
                }
            }
        }

        return lack_drug_name;
    }

    private int getDrugLackCount() {
        int count = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
            if (prescriptionDetailDrugJson.getIs_lack_stock() == 1) {
                count++;
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionDetailDrugJson = mHelpDrugList.get(i);
                if (prescriptionDetailDrugJson.getIs_lack_stock() == 1) {
                    count++;
                }
            }
        }

        return count;
    }

    private boolean getHelpDrugEmpty() {
        boolean isHelpDrugEmpty = false;
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                // Below 0.001 counts as zero to allow for float error. The result is false for
                // other classify ids and for an empty helper list.
                if (mHelpDrugList.get(i).getMedicine_num() < 0.001) {
                    isHelpDrugEmpty = true;
                    break;
                }
            }
        }

        return isHelpDrugEmpty;
    }

    /**
     * Returns null when no pack type has this id. shopInfo must be set before any of these
     * lookups.
     */
    private DrugClassifyPharmacyBean.PackTypeBean getPackTypeBean(int dosageid) {
        List<DrugClassifyPharmacyBean.PackTypeBean> packTypeBeanList = shopInfo.getPack_type_json();

        DrugClassifyPharmacyBean.PackTypeBean packTypeBean = null;

        for (int i = 0; i < packTypeBeanList.size(); i++) {
            DrugClassifyPharmacyBean.PackTypeBean model = packTypeBeanList.get(i);
            if (model.getId() == dosageid) {
                packTypeBean = model;
                break;
            }
        }
        return packTypeBean;
    }

    /**
     * Returns null if either id has no match. If several dosage entries share an id, all of them
     * are searched.
     */
    private DrugClassifyPharmacyBean.PackTypeJsonBean getPackTypeJsonBean(int dosageid, int typeid) {
        List<DrugClassifyPharmacyBean.PackTypeBean> packTypeBeanList = shopInfo.getPack_type_json();

        for (int i = 0; i < packTypeBeanList.size(); i++) {
            DrugClassifyPharmacyBean.PackTypeBean model = packTypeBeanList.get(i);
            if (model.getId() == dosageid) {
                List<DrugClassifyPharmacyBean.PackTypeJsonBean> packTypeJsonBeans = model.getList();
                for (int j = 0; j < packTypeJsonBeans.size(); j++) {
                    DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBeanModel = packTypeJsonBeans.get(j);
                    if (packTypeJsonBeanModel.getId() == typeid) {
                        return packTypeJsonBeanModel;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns null if any of the three ids has no match at its level.
     */
    private DrugClassifyPharmacyBean.PackTypeJsonItemBean getPackTypeJsonItemBean(int dosageid, int typeid, int itemid) {
        List<DrugClassifyPharmacyBean.PackTypeBean> packTypeBeanList = shopInfo.getPack_type_json();

        for (int i = 0; i < packTypeBeanList.size(); i++) {
            DrugClassifyPharmacyBean.PackTypeBean packTypeBean = packTypeBeanList.get(i);
            if (packTypeBean.getId() == dosageid) {
                List<DrugClassifyPharmacyBean.PackTypeJsonBean> packTypeJsonBeans = packTypeBean.getList();
                for (int j = 0; j < packTypeJsonBeans.size(); j++) {
                    DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBeanModel = packTypeJsonBeans.get(j);
                    if (packTypeJsonBeanModel.getId() == typeid) {
                        List<DrugClassifyPharmacyBean.PackTypeJsonItemBean> packTypeJsonBeanModelList = packTypeJsonBeanModel.getList();
                        for (int k = 0; k < packTypeJsonBeanModelList.size(); k++) {
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBeanModel = packTypeJsonBeanModelList.get(k);
                            if (packTypeJsonItemBeanModel.getId() == itemid) {
                                return packTypeJsonItemBeanModel;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    private String getDrugLackJson() {
        List<PrescriptionDetailDrugJson> drugListBeanList = new ArrayList<>();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson model = mDrugList.get(i);
            // num is synced from medicine_num for every main drug, not only lacking ones. Helper
            // drugs are not synced here.
            model.setNum(model.getMedicine_num());
            if (model.getIs_lack_stock() == 1) {
                PrescriptionDetailDrugJson newModel = model.clone();
                // Only the clone has its frying method list replaced. Lacking drugs are serialised
                // without a frying method.
                newModel.setFrying_method_list(new ArrayList<>());
                drugListBeanList.add(newModel);
            }
        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson model = mHelpDrugList.get(i);
                if (model.getIs_lack_stock() == 1) {
                    PrescriptionDetailDrugJson newModel = model.clone();
                    newModel.setFrying_method_list(new ArrayList<>());
                    drugListBeanList.add(newModel);
                }
            }
        }

        return new Gson().toJson(drugListBeanList);
    }

    /**
     * Only the main list is counted: a lacking drug counts when it has at least one replacement.
     */
    private int getCanReplaceDrugLackCount() {
        int count = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson model = mDrugList.get(i);

            if (model.getIs_lack_stock() == 1) {
                List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> drugReplaceList = model.getReplace_drugs_list();
                if (drugReplaceList != null && drugReplaceList.size() > 0) {
                    count++;
                }
            }

        }
        return count;
    }

    /**
     * The defaults are capped at 30 days only when that option is enabled. For example, consult 45
     * and visit 7, both enabled, give "30天内可咨询,7天后复诊提醒".
     */
    private void setAfter(int consultDay, int visitDay, boolean enableConsult, boolean enableVisit) {

        consultSetDefault = consultDay;
        if (enableConsult && consultDay > 30) {
            consultSetDefault = 30;
        }
        visitSetDefault = visitDay;
        if (enableVisit && visitDay > 30) {
            visitSetDefault = 30;
        }

        // Once isAfterSet is true, the shown values and after_str are left as they are, and only
        // the defaults change.
        if (!isAfterSet) {
            after_str = "";
            // When the flag is off, the consult value from an earlier call is kept and still shown
            // if above 0.
            if (isConsultSet) {
                consultSet = consultDay;
                if (enableConsult && consultDay > 30) {
                    consultSet = 30;
                }
            }
            if (consultSet > 0) {
                after_str = consultSet + "天内可咨询";
            }

            if (isVisitSet) {
                visitSet = visitDay;
                if (enableVisit && visitDay > 30) {
                    visitSet = 30;
                }
            }
            if (visitSet > 0) {
                if (TextUtils.isEmpty(after_str)) {
                    after_str = visitSet + "天后复诊提醒";
                } else {
                    after_str += "," + visitSet + "天后复诊提醒";
                }
            }
        }
    }

    private void changeAfter(){
        if (!isAfterSet){
            // The view is hidden rather than left empty when neither value is above 0.
            if (TextUtils.isEmpty(after_str)) {
                otherPrescriptionafterDec.setVisibility(View.GONE);
            } else {
                otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                otherPrescriptionafterDec.setText(after_str);
            }
        }
    }

    /**
     * Matches by name only. The spec is ignored here, unlike isHaveDrug.
     */
    private boolean isHaveHelpDrug(String drugs_name) {
        boolean isHave = false;
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mHelpDrugList.get(i);
            if (drugs_name.equals(drugJson.getDrugs_name())) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    private void removeLackHelpDrug(String drugs_name) {
        // Only the first entry with this name is removed. Later entries with the same name stay.
        for (int i = 0; i < mDrugRecyclerList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugRecyclerList.get(i);
            if (drugs_name.equals(drugJson.getDrugs_name())) {
                mDrugRecyclerList.remove(i);
                break;
            }
        }
    }

    //去掉不可点选的煎法
    private void operateFryingMethod(PrescriptionDetailDrugJson t) {
        List<String> n1 = t.getFryingMethod();
        if (n1 != null && n1.size() > 0) {
            List<DecoctionTypeListBean> frying_method_list = t.getFrying_method_list();
            // Walks backwards so that removing index i does not shift the entries still to be
            // checked. A name is dropped if it matches any option whose click is 0.
            // frying_method_list must be non-null whenever n1 has entries. The list is changed in
            // place.
            for (int i = n1.size() - 1; i >= 0; i--) {
                boolean isRemove = false;
                for (int j = 0; j < frying_method_list.size(); j++) {
                    DecoctionTypeListBean b = frying_method_list.get(j);
                    if (b.getClick() == 0) {
                        if (n1.get(i).equals(b.getName())) {
                            isRemove = true;
                        }
                    }
                }
                //不可以被选择的煎法,删掉
                if (isRemove) {
                    n1.remove(i);
                }
            }
        }
        t.setFryingMethod(n1);
    }

    //缺药替换
    private void operateLackList(List<DrugReplaceBean> l) {
        // Appends without clearing, so calling this twice duplicates entries. Two passes put drugs
        // that have replacements first and those without after, keeping the input order within
        // each group.
        for (int i = 0; i < l.size(); i++) {
            //有替换的先显示
            DrugReplaceBean b = l.get(i);
            List<DrugReplaceItemBean> l2 = b.getList();
            if (l2 != null && l2.size() > 0) {
                replaceList.add(b);
            }
        }

        for (int i = 0; i < l.size(); i++) {
            //无替换的后显示
            DrugReplaceBean b = l.get(i);
            List<DrugReplaceItemBean> l2 = b.getList();
            if (l2 == null || l2.size() == 0) {
                replaceList.add(b);
            }
        }
    }

    //缺药替换
    private void operateDefaultSelectLackList() {
        // selectDrugReplaceItemList must be non-null and is appended to, not cleared. The index
        // stored is the position in replaceList; since drugs with replacements come first, these
        // indices run 0, 1, 2 and so on.
        for (int i = 0; i < replaceList.size(); i++) {
            //有替换的默认选中第一项
            DrugReplaceBean b = replaceList.get(i);
            List<DrugReplaceItemBean> l2 = b.getList();
            if (l2 != null && l2.size() > 0) {
                DrugReplaceItemBean b1 = l2.get(0);
                b1.setSelect(1);
                b1.setIndex(i);
                selectDrugReplaceItemList.add(b1);
            }
        }
    }

    private void setDrugNumber() {
        // When there is no pharmacy info or min_num_list, the dose count falls back to 7. drugNum
        // always mirrors the number written to drugUsageJson.
        if (shopInfo != null) {
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            if (minNumListBean != null) {
                drugUsageJson.setNumber(minNumListBean.getNum());
                drugNum = minNumListBean.getNum();
            } else {
                drugUsageJson.setNumber(7);
                drugNum = 7;
            }
        } else {
            drugUsageJson.setNumber(7);
            drugNum = 7;
        }
    }

    //剂量 小数点截取
    private String operateDecimal(float drugDose) {
        String s = drugDose + "";
        // Strips only a trailing "." followed by zeros: 12.0 becomes "12", 12.5 stays "12.5".
        s = s.replaceAll("\\.0*$", "");
        return s;
    }

    private void infoScroll(TextView textView, EditText editText) {
        int location[] = new int[2];
        baseLabel.getLocationOnScreen(location);
        int location_ = location[1];

        int location2[] = new int[2];
        nestedScrollView.getLocationOnScreen(location2);
        int location_2 = location2[1];

        // Gap between the label and the top of the scroll view on screen. A positive value scrolls
        // down so that the label lands at the top.
        int d = location_ - location_2;

        nestedScrollView.fling(d);
        nestedScrollView.smoothScrollBy(0, d);

        if (textView != null) {
            // Marks the label red and puts the cursor at the end of the field.
            textView.setTextColor(Color.parseColor("#a32125"));
        }
        if (editText != null) {
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
        }
    }

    private void drugsScroll() {
        int location[] = new int[2];
        drugsLayoutLabel.getLocationOnScreen(location);
        int location_ = location[1];

        int location2[] = new int[2];
        nestedScrollView.getLocationOnScreen(location2);
        int location_2 = location2[1];

        int d = location_ - location_2;

        nestedScrollView.fling(d);
        nestedScrollView.smoothScrollBy(0, d);
    }

    private void drugsHelpScroll() {
        int location[] = new int[2];
        // For any other classify id the location stays 0, so d is the negative of the scroll
        // view's top.
        if (drug_classify_id == 3
                || drug_classify_id == 10) {
            layouttwoRecycler.getLocationOnScreen(location);
        }
        if (drug_classify_id == 13) {
            layoutfiveRecycler.getLocationOnScreen(location);
        }
        int location_ = location[1];

        int location2[] = new int[2];
        nestedScrollView.getLocationOnScreen(location2);
        int location_2 = location2[1];

        int d = location_ - location_2;

        nestedScrollView.fling(d);
        nestedScrollView.smoothScrollBy(0, d);
    }

    private void UsageScroll(TextView textView, EditText editText) {
        int location[] = new int[2];
        usageLayoutLabel.getLocationOnScreen(location);
        int location_ = location[1];

        int location2[] = new int[2];
        nestedScrollView.getLocationOnScreen(location2);
        int location_2 = location2[1];

        int d = location_ - location_2;

        nestedScrollView.fling(d);
        nestedScrollView.smoothScrollBy(0, d);

        if (textView != null) {
            textView.setTextColor(Color.parseColor("#a32125"));
        }
        if (editText != null) {
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
        }
    }

    private void UsageEd6Scroll(TextView textView, EditText editText) {
        int location[] = new int[2];
        usageEd6Ll.getLocationOnScreen(location);
        int location_ = location[1];

        int location2[] = new int[2];
        nestedScrollView.getLocationOnScreen(location2);
        int location_2 = location2[1];

        int d = location_ - location_2;

        nestedScrollView.fling(d);
        nestedScrollView.smoothScrollBy(0, d);

        if (textView != null) {
            textView.setTextColor(Color.parseColor("#a32125"));
        }
        if (editText != null) {
            editText.requestFocus();
            editText.setSelection(editText.getText().toString().length());
        }
    }

    private void drugnumRequestFocus() {
        int location[] = new int[2];
        usageLayoutLabel.getLocationOnScreen(location);
        int location_ = location[1];

        int location2[] = new int[2];
        nestedScrollView.getLocationOnScreen(location2);
        int location_2 = location2[1];

        int d = location_ - location_2;

        nestedScrollView.fling(d);
        nestedScrollView.smoothScrollBy(0, d);

        // Ids 3, 10, 13 and any id not listed only scroll and move no focus.
        if (drug_classify_id == 1) {
            usageTotalnum.requestFocus();
            usageTotalnum.setSelection(usageTotalnum.getText().toString().length());
        } else if (drug_classify_id == 2) {
            usageTotalnum.requestFocus();
            usageTotalnum.setSelection(usageTotalnum.getText().toString().length());
        } else if (drug_classify_id == 3
                || drug_classify_id == 10
                || drug_classify_id == 13
        ) {
            //这几类不设置焦点
        } else if (drug_classify_id == 4
        ) {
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

    private String getUploadDrugJson(List<PrescriptionDetailDrugJson> mDrugList) {
        List<PrescriptionDetailDrugJson> l = new ArrayList<>();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugjson = mDrugList.get(i);
            // num is set on the entries in mDrugList themselves, before they are cloned.
            drugjson.setNum(drugjson.getMedicine_num());
            PrescriptionDetailDrugJson d = drugjson.clone();
            // The option list is replaced on the clone, so the uploaded JSON carries an empty
            // frying method list.
            d.setFrying_method_list(new ArrayList<>());
            l.add(d);
        }
        Gson gson = new Gson();
        return gson.toJson(l);
    }

    private int getDefaultDoses_num_2() {
        int i = 1;
        // shopInfo must be non-null in these default getters. Without default_usage, the _2 counts
        // default to 1, the other counts to 0 and the specification to "".
        DrugClassifyPharmacyBean.DefaultUsageBean u = shopInfo.getDefault_usage();
        if (u != null) {
            i = u.getDoses_num_2();
        }
        return i;
    }

    private int getDefaultPack_num_2() {
        int i = 1;
        DrugClassifyPharmacyBean.DefaultUsageBean u = shopInfo.getDefault_usage();
        if (u != null) {
            i = u.getPack_num_2();
        }
        return i;
    }

    private int getDefaultPack_num() {
        int i = 0;
        DrugClassifyPharmacyBean.DefaultUsageBean u = shopInfo.getDefault_usage();
        if (u != null) {
            i = u.getPack_num();
        }
        return i;
    }

    private int getDefaultDoses_num() {
        int i = 0;
        DrugClassifyPharmacyBean.DefaultUsageBean u = shopInfo.getDefault_usage();
        if (u != null) {
            i = u.getDoses_num();
        }
        return i;
    }

    private int getDefaulDose_per_time() {
        int i = 0;
        DrugClassifyPharmacyBean.DefaultUsageBean u = shopInfo.getDefault_usage();
        if (u != null) {
            i = u.getDose_per_time();
        }
        return i;
    }

    private String getDefaulSpecification() {
        String i = "";
        DrugClassifyPharmacyBean.DefaultUsageBean u = shopInfo.getDefault_usage();
        if (u != null) {
            i = u.getSpecification();
        }
        return i;
    }

    private int getUsagePack_num(int p) {
        int pack_num_min = shopInfo.getPack_num_min();
        int pack_num_max = shopInfo.getPack_num_max();
        // Clamps to the range from pack_num_min + 1 to pack_num_max + 1. With min 2 and max 5 the
        // range is 3 to 6: 1 becomes 3 and 9 becomes 6. If min exceeds max, the max wins because
        // it is checked last.
        int m = pack_num_min + 1;
        int M = pack_num_max + 1;
        if (p < m) {
            p = m;
        }
        if (p > M) {
            p = M;
        }
        return p;
    }

    //中药用量规则-->每天的次数
    private int getUsageDoses_num(int p) {
        int pack_day_times = shopInfo.getPack_day_times();
        // Clamps to the range from 1 to pack_day_times. If pack_day_times is below 1, the result
        // is pack_day_times itself, because the upper bound is applied last.
        if (p < 1) {
            p = 1;
        }
        if (p > pack_day_times) {
            p = pack_day_times;
        }
        return p;
    }

    private int getUsageDoses_time_num(int p) {
        int pack_day_times_bags = shopInfo.getPack_day_times_bags();
        // Clamps to the range from 1 to pack_day_times_bags. The upper bound is applied last, as
        // in getUsageDoses_num.
        if (p < 1) {
            p = 1;
        }
        if (p > pack_day_times_bags) {
            p = pack_day_times_bags;
        }
        return p;
    }

    private void operateStandardDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugjson = mDrugList.get(i);
            // An original dose below 0.001 counts as unset and is seeded once from the shown dose.
            // Every later conversion then starts from the original, so calling this again never
            // converts an already converted value.
            if (drugjson.getOriginal_medicine_num() < 0.001F) {
                drugjson.setOriginal_medicine_num(drugjson.getMedicine_num());
            }
            float drugDose = drugjson.getOriginal_medicine_num();
            // shopInfo must be non-null here. Conversion happens only when the pharmacy allows it
            // and the input method is 1; a geq of 0.001 or less keeps the raw dose.
            if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                float g = drugjson.getGeq();
                if (g > 0.001F) {
                    float f = operateCalculateNum(drugDose, g);
                    drugjson.setMedicine_num(f);
                } else {
                    drugjson.setMedicine_num(drugDose);//默认
                }
            } else {
                drugjson.setMedicine_num(drugDose);//默认
            }
        }

        // Auxiliary drugs are never converted by geq; they always show their original dose.
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugjson = mHelpDrugList.get(i);
            if (drugjson.getOriginal_medicine_num() < 0.001F) {
                drugjson.setOriginal_medicine_num(drugjson.getMedicine_num());
            }
            float drugDose = drugjson.getOriginal_medicine_num();
            drugjson.setMedicine_num(drugDose);//默认
        }

        for (int i = 0; i < mDrugRecyclerList.size(); i++) {
            PrescriptionDetailDrugJson drugjson = mDrugRecyclerList.get(i);
            if (drugjson.getOriginal_medicine_num() < 0.001F) {
                drugjson.setOriginal_medicine_num(drugjson.getMedicine_num());
            }
            float drugDose = drugjson.getOriginal_medicine_num();
            if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                float g = drugjson.getGeq();
                if (g > 0.001F) {
                    float f = operateCalculateNum(drugDose, g);
                    drugjson.setMedicine_num(f);
                } else {
                    drugjson.setMedicine_num(drugDose);//默认
                }
            } else {
                drugjson.setMedicine_num(drugDose);//默认
            }
        }
    }

    private void operatG_MaxDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugjson = mDrugList.get(i);
            //超过最大剂量时按最大剂量处理
            if (drugjson.getG_max() > 0.001) {
                if (drugjson.getOriginal_medicine_num() > drugjson.getG_max()) {
                    // The multiplier is reset to 1 whenever a dose is capped.
                    times = 1;
                    // The original dose is capped as well, so a later operateStandardDruglist
                    // starts from the capped value.
                    drugjson.setOriginal_medicine_num(drugjson.getG_max());
                    boolean judge = shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1;
                    if (judge) {
                        // Ingredients (is_ingredient not 0) take g_max as is, without geq
                        // conversion.
                        if (drugjson.getIs_ingredient() == 0) {
                            float g = drugjson.getGeq();
                            if (g > 0.001F) {
                                float f = operateCalculateNum(drugjson.getG_max(), g);
                                drugjson.setMedicine_num(f);
                            } else {
                                drugjson.setMedicine_num(drugjson.getG_max());
                            }
                        } else {
                            drugjson.setMedicine_num(drugjson.getG_max());
                        }
                    } else {
                        drugjson.setMedicine_num(drugjson.getG_max());
                    }
                }
            }
        }
    }

    /**
     * Converts a dose by its geq factor. Above 15 the product is rounded up to a whole number,
     * because c is an int and the round step returns it unchanged: 20 × 0.33 = 6.6 gives 7. At 15
     * or below it is rounded up to one decimal: 12 × 0.33 = 3.96 gives 4.0, and 10 × 0.25 = 2.5
     * stays 2.5.
     */
    private float operateCalculateNum(float drugDose, float g) {
        DecimalFormat fnum = new DecimalFormat("0.0");
        float f;
        if (drugDose > 15) {
            int c = (int) Math.ceil(drugDose * g);
            f = Math.round(c * 10) / 10f;
        } else {
            f = (float) (Math.ceil(drugDose * g * 10) / 10);
        }
        return f;
    }

    //特殊煎法按钮的显示
    private void showSpecialDecoction() {
        if (shopInfo != null && shopInfo.getSpecial_decoction() != null) {
            if (!TextUtils.isEmpty(shopInfo.getSpecial_decoction().getTitle())) {
                usageSpecifyName.setVisibility(View.VISIBLE);
                usageSpecifyName.setText(shopInfo.getSpecial_decoction().getTitle());
                // The button state follows whether the usage already holds a title. This path
                // needs drugUsageJson to be non-null.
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
        } else {
            resetSpecialDecoction();
        }
    }

    private void resetSpecialDecoction() {
        // isUsageSpecif is cleared before setSpecialDecoction runs, so the title and fee are
        // always reset here.
        usageSpecifyName.setVisibility(View.GONE);
        isUsageSpecif = false;
        setSpecialDecoction();
    }

    //特殊煎法写入用法
    private void setSpecialDecoction() {
        if (drugUsageJson != null) {
            // Special decoction is kept only for classify 2 with dosage_type 0 and the button
            // selected. Every other case writes an empty title and a fee of 0.
            if (drug_classify_id == 2 && drugUsageJson.getDosage_type() == 0) {
                //有特殊煎法且按钮已选中
                if (shopInfo != null && shopInfo.getSpecial_decoction() != null
                        && !TextUtils.isEmpty(shopInfo.getSpecial_decoction().getTitle()) && isUsageSpecif) {
                    drugUsageJson.setSpecial_decoction_title(shopInfo.getSpecial_decoction().getTitle());
                    drugUsageJson.setSpecial_decoction_fee(shopInfo.getSpecial_decoction().getFee());
                    return;
                }
            }
            drugUsageJson.setSpecial_decoction_title("");
            drugUsageJson.setSpecial_decoction_fee(0.0F);
        }
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_add;
    }

    /**
     * 拼接用法字符串（内服/外用、频次、剂量等）
     */
    private String getUsageStr() {
        // Builds the usage text from drug_classify_id. Ids not listed here return an empty string.
        if (drug_classify_id == 1) {
            return drugUsageJson.getDosage_type() == 0 ? ("内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包")
                    : ("外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包");
        } else if (drug_classify_id == 2) {
            if (drugUsageJson.getDecoction_type() == 0) {
                return drugUsageJson.getDosage_type() == 0 ? ("内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包")
                        : ("外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包");
            } else {
                // For this classify id, only decoction_type 0 includes the per-dose pack count.
                return drugUsageJson.getDosage_type() == 0 ? ("内服,一天" + drugUsageJson.getDoses_num() + "次") : ("外用,一天" + drugUsageJson.getDoses_num() + "次");
            }
        } else if (drug_classify_id == 3 || drug_classify_id == 10) {
            // Packing type 0 produces no usage text. Types other than 1–3 produce the text with no
            // unit.
            if (drugUsageJson.getPacking_type() == 0) return "";
            else {
                String packstr = "";
                if (drugUsageJson.getPacking_type() == 1) packstr = "包";
                else if (drugUsageJson.getPacking_type() == 2) packstr = "片";
                else if (drugUsageJson.getPacking_type() == 3) packstr = "g";
                return "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getPack_num() + packstr;
            }
        } else if (drug_classify_id == 4) {
            return drugUsageJson.getPulvis_type() + ",一天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 5) {
            return "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 6) {
            return "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 7) {
            return "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 8) {
            return "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "颗";
        } else if (drug_classify_id == 11) {
            return "一天" + drugUsageJson.getDoses_num() + "次。";
        } else if (drug_classify_id == 12) {
            return drugUsageJson.getDosage_type() == 0
                    ? ("内服,一天" + drugUsageJson.getDoses_num() + "次,一次" +
                    drugUsageJson.getDoses_time_num() + "包")
                    : ("外用,一天" + drugUsageJson.getDoses_num() + "次,一次"
                    + drugUsageJson.getDoses_time_num() + "包");
        } else if (drug_classify_id == 13) {
            return "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getRoot_num() + "根";
        }
        return "";
    }

    /**
     * 所选药库不支持当前代煎方式时弹出提示框
     */
    private void showDJPrompt() {
        if (drugUsageJson.getDecoction_type() == 0 && shopInfo.getIs_dj() == 0) {
            DjTwoPopup popup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持代煎",
                    "改为不代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    selectPharmacy();
                }

                @Override
                public void onCancelClick() {
                    usageMake1.setTextColor(Color.parseColor("#cc333333"));
                    usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    usageMake2.setTextColor(Color.parseColor("#ffffff"));
                    usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    // The stored usage and the drug adapter must both switch to "not decocted", or
                    // the list and the saved prescription disagree.
                    drugUsageJson.setDecoction_type(1);
                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);
                    usageExplain2.setText("");
                    usageMakeStr = "，不代煎";
                    changeTxt.setText(usageEveryStr + usageMakeStr);
                    DrugClassifyPharmacyBean.MakePriceBean make = shopInfo.getMake_price();
                    calculateMakeFee(make);
                    usageMakeSpecificationlayout.setVisibility(View.GONE);
                    resetSpecialDecoction();
                    usageEverylayout.setVisibility(View.GONE);
                    usagePacktimeLayout.setVisibility(View.GONE);
                    usageLayoutOne4.setVisibility(View.GONE);
                    usageLayoutOne5.setVisibility(View.GONE);
                }
            });
            // Back and outside touches are disabled, so the user must pick one of the two buttons.
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(popup)
                    .show();
        }
        // The popups do not block, so this check runs straight after the first one, before any
        // click. With decoction_type at 0 or 1, only one of the two popups can appear per call.
        if (drugUsageJson.getDecoction_type() == 1 && shopInfo.getIs_dp() == 0) {
            DjTwoPopup popup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持不代煎",
                    "改为代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    selectPharmacy();
                }

                @Override
                public void onCancelClick() {
                    usageMake1.setTextColor(Color.parseColor("#ffffff"));
                    usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    usageMake2.setTextColor(Color.parseColor("#cc333333"));
                    usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    drugUsageJson.setDecoction_type(0);
                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
                    usageMakeStr = "，代煎";
                    changeTxt.setText(usageEveryStr + usageMakeStr);
                    // A missing specification defaults to the last packaging entry. If there is no
                    // packaging at all, it is stored empty and shown as "无规格".
                    if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                        List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                        if (packaging_list != null && packaging_list.size() > 0) {
                            PackagingListBean packlistBean = packaging_list.get(packaging_list.size() - 1);
                            drugUsageJson.setSpecification(packlistBean.getName());
                            usageMakenum.setText(drugUsageJson.getSpecification());
                        } else {
                            drugUsageJson.setSpecification("");
                            usageMakenum.setText("无规格");
                        }
                    } else {
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    }
                    DrugClassifyPharmacyBean.MakePriceBean make = shopInfo.getMake_price();
                    calculateMakeFee(make);
                    usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                    // The special decoction options only apply when group_id is positive.
                    if (group_id > 0) {
                        showSpecialDecoction();
                    } else {
                        resetSpecialDecoction();
                    }
                    usageEverylayout.setVisibility(View.VISIBLE);
                    usagePacktimeLayout.setVisibility(View.VISIBLE);
                    usageLayoutOne5.setVisibility(View.VISIBLE);
                    int totalcount = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                    // Converting to double forces floating division before rounding up. Example: 7
                    // doses × 2 packs = 14 packs, taken 3 times a day at 1 pack each, gives 14 / 3
                    // = 4.67, so 5 days. A zero divisor gives infinity, and the int cast turns
                    // that into Integer.MAX_VALUE.
                    int time = (int) Math.ceil(Double.parseDouble(totalcount + "") / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                    usageExplain2.setText("共计出" + totalcount + "包,预计可服用" + time + "天");
                    // With the 5-day example above, this passes 8 and 5.
                    setAfter(time + 3, time, true, false);
                    changeAfter();
                    if (make.getType() == 0) {
                        usageLayoutOne4.setVisibility(View.GONE);
                    } else {
                        usageLayoutOne4.setVisibility(View.VISIBLE);
                        // A threshold below 0.001 counts as no threshold, so fee_1 always applies.
                        if (make.getCondition_money() < 0.001) {
                            usageExplain.setText("收代煎费" + make.getFee_1() + "元/剂");
                        } else {
                            // Compares the price per pack with the threshold. Example: a fee of 30
                            // split over 2 packs is 15, so a threshold of 20 selects fee_0. With
                            // pack_num 0 the quotient is infinite or NaN, the comparison is false,
                            // and fee_1 is shown.
                            if (every_drug_fee / drugUsageJson.getPack_num() < make.getCondition_money()) {
                                usageExplain.setText("每包低于" + make.getCondition_money() + "元，收代煎费" + make.getFee_0() + "元/剂");
                            } else {
                                usageExplain.setText("每包大于等于" + make.getCondition_money() + "元，收代煎费" + make.getFee_1() + "元/剂");
                            }
                        }
                    }
                }
            });
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(popup)
                    .show();
        }
    }

    /**
     * 在药品上方显示辅料用量提示气泡
     */
    private void showPopWindows(View anchorView, PrescriptionDetailDrugJson drug) {
        // Only one hint bubble is kept on screen at a time.
        if (null != oldPopWindow) {
            oldPopWindow.dismiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_bbt_qa, null);
        TextView tvPep = contentView.findViewById(R.id.prompt_tips);
        // Converts the ratio to grams per 1000 g and removes a trailing ".0". Example: 0.2 becomes
        // "200.0" and then "200", while 12.5 stays "12.5".
        String txtPer = (String.valueOf(drug.getFit_rate() * 1000.0f)).replaceAll("\\.0*$", "");
        tvPep.setText("每1000g饮片需要" + txtPer + "g辅料");
        tvPep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
            }
        });
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        oldPopWindow = popupWindow;
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // This transparent background replaces the BitmapDrawable set above. A non-null background
        // lets touches outside the window close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 测量View的宽高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED gives the bubble's natural size before it is shown, so its
        // height can be used to place it.
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];
        // 获得1个View的坐标
        anchorView.getLocationOnScreen(location);
        // The bubble's bottom edge sits on the anchor's top edge, shifted left by half the
        // anchor's width.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                (location[0] - anchorView.getWidth() / 2), location[1] - popupHeight);
        popupWindow.update();
    }

    /**
     * 通过数据库模糊查询中医证型
     *
     * @param keyword 搜索关键词
     */
    private void doSearch(final String keyword) {
        // A blank keyword closes the list without querying. The dismiss is posted to the UI thread
        // because the popup is a view.
        if (keyword == null || keyword.trim().isEmpty()) {
            runOnUiThread(() -> diagnosisPromptPopupWindow.dismiss());
            return;
        }

        // The keyword is trimmed and uppercased, then wrapped in % wildcards so the LIKE query
        // matches it anywhere in the name.
        final String searchPattern = "%" + keyword.trim().toUpperCase() + "%";

        // The database query runs on a worker thread. Only the list and popup updates go back to
        // the UI thread.
        new Thread(() -> {
            List<SyndromeEntity> results = db.syndromeDao().searchSyndromes(searchPattern);
            runOnUiThread(() -> {
                // Results that arrive after the activity is finishing are dropped.
                if (!isFinishing()) {
                    // If the field was cleared while the query ran, the results are ignored so the
                    // list does not reopen over empty text.
                    if (infoDiagnosis.getText().toString().trim().length() == 0) return;
                    diagnosisPromptList.clear();
                    diagnosisPromptList.addAll(results);
                    diagnosisPromptAdapter.notifyDataSetChanged();
                    if (diagnosisPromptList.size() > 0) {
                        // The list width follows the input field's current width each time it
                        // opens.
                        diagnosisPromptPopupWindow.setWidth(infoDiagnosis.getWidth());
                        diagnosisPromptPopupWindow.show();
                    } else {
                        diagnosisPromptPopupWindow.dismiss();
                    }
                }
            });
        }).start();
    }

    /**
     * 初始化诊断提示下拉框（证型模糊搜索结果选择）
     */
    private void initDiagnosisPopup() {
        diagnosisPromptAdapter = new DiagnosisPromptAdapter(this, diagnosisPromptList);
        diagnosisPromptPopupWindow = new ListPopupWindow(this);
        diagnosisPromptPopupWindow.setAdapter(diagnosisPromptAdapter);
        diagnosisPromptPopupWindow.setAnchorView(infoDiagnosis);
        float density = getResources().getDisplayMetrics().density;
        // Converts 250 dp to pixels. At density 3.0 this is 750 px.
        int popupHeight = (int) (density * 250.0f);
        diagnosisPromptPopupWindow.setHeight(popupHeight);

        diagnosisPromptPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Everything before the last comma is kept, and the last item is replaced by the
                // selected name. Example: "A,Bx" becomes "A,Name,". The trailing comma starts the
                // next entry.
                SyndromeEntity bean = diagnosisPromptList.get(position);
                // 按逗号截取已有内容，将最后一项替换为所选证型名称
                String str = infoDiagnosis.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    infoDiagnosis.setText(bean.getName() + ",");
                } else {
                    if (str.contains(",")) {
                        String[] parts = str.split(",");
                        String tem = "";
                        for (int i = 0; i < parts.length - 1; i++) {
                            if (TextUtils.isEmpty(tem)) tem = parts[i];
                            else tem = tem + "," + parts[i];
                        }
                        infoDiagnosis.setText(tem + "," + bean.getName() + ",");
                    } else {
                        infoDiagnosis.setText(bean.getName() + ",");
                    }
                }
                // Moves the cursor to the end so typing continues after the inserted name.
                infoDiagnosis.setSelection(infoDiagnosis.getText().toString().trim().length());
                diagnosisPromptPopupWindow.dismiss();
            }
        });
    }

    /**
     * 检查列表中是否已包含该证型名称
     */
    private boolean diagnosiscontains(String diagnosis) {
        // Case-sensitive exact match against the names currently in the prompt list.
        for (int i = 0; i < diagnosisPromptList.size(); i++) {
            if (diagnosisPromptList.get(i).getName().equals(diagnosis)) return true;
        }
        return false;
    }
}
