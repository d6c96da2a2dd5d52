package com.garrovia.doctor.ui.home;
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
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.DatabaseManager;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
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
import com.garrovia.doctor.custom.DjTwoPopup;
import com.garrovia.doctor.custom.HelpDrugPopup;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.custom.MedicalAdvicePopup;
import com.garrovia.doctor.custom.PrescriptionConfirmPopup;
import com.garrovia.doctor.custom.SinglePickerPopup;
import com.garrovia.doctor.custom.SugarTwoPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.custom.TwoDynamicPickerPopup;
import com.garrovia.doctor.custom.listener.SinglePickerListener;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.ui.adapter.home.DiagnosisPromptAdapter;
import com.garrovia.doctor.ui.adapter.home.EditBBTHelpDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.EditHelpDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.PillTypeAdapter;
import com.garrovia.doctor.ui.adapter.home.PillWeightAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionMoneyDetailAdapter;
import com.garrovia.doctor.ui.main.SignatureActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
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
import java.util.List;
import java.util.Map;
//填写协议价格
/**
 * Screen for creating or viewing an agreement prescription. Every tappable view goes through
 * onViewClicked. Most editing cases return at once when is_my is 0, so a prescription not marked
 * as the doctor's own stays read-only there. Price detail, visibility, the sugar buttons and the
 * produce button still react. Usage choices are written into drugUsageJson, which is serialized as
 * JSON when the prescription is submitted.
 */
/**
 * Screen for creating, editing or viewing an agreement prescription (协定方): name, diagnosis,
 * symptoms, pharmacy, drugs and usage. Editable only for the doctor's own prescription.
 */
/**
 * Screen for adding an agreement prescription. Presenter callbacks arrive here as the contract's
 * show_* methods.
 */
/**
 * Screen for choosing the drug classify and shop of a prescription. It shows the usage section
 * that fits the classify and keeps the usage info in step when the classify or shop changes.
 */
/**
 * Screen for adding an agreement prescription. The operate methods below switch the usage form
 * between two layouts and keep drugUsageJson, the adapter and the summary texts consistent with
 * each other.
 */
/**
 * 添加处方协定
 */
/**
 * Screen that sets the usage of a prescription. The fields hold the chosen dosage form, pills per
 * gram and the derived day range shown to the user.
 */
/**
 * Usage screen for a prescription. It shows yield, package count and day estimates based on the
 * chosen pharmacy in shopInfo, and keeps the entered usage in drugUsageJson.
 */
/**
 * Prescription agreement screen. It keeps the main drug list and, for drug classify ids 3, 10 and
 * 13, a separate help-drug list. It handles replacing out-of-stock drugs, de-duplicating the list,
 * asking for prices again and building the follow-up text.
 */
/**
 * Screen for adding an agreement prescription. It normalises drug amounts by shop rules,
 * converting by geq and capping at g_max. It also clamps usage fields, scrolls to the section that
 * needs input, and builds the usage text.
 */
/**
 * Screen for building a prescription: pharmacy choice, diagnosis entry with local suggestions, and
 * decoction usage options whose visibility and fee text depend on the pharmacy's rules.
 */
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
    /**
     * 是否是我的处方
     **/
    /**
     * 0 makes most editing taps do nothing. Submission treats any value other than 1 as the poster
     * path.
     */
    private int is_my;//是否自己的处方单 0否，1是，二次编辑的是否
    //为1且药房支持换算时按标准剂量显示
    //开方数量的计量方式
    //0按常规1规格转换
    //服药量输入方式 0=克 1=颗粒
    // 剂量输入方式，1 表示已授权系统自动换算新标药材剂量
    private int dose_input_method = 0;//药量录用方式1克重，2stype，0默认
    private AppDatabase db;
    /**
     * The Activity Result API requires registration before the activity is started, so this
     * launcher is registered in initEventAndData and not from a later callback.
     */
    private ActivityResultLauncher launcher;
    private String treat_symptoms;
    @BindView(R.id.acty_title_llayout)
    TextView titleTxt;//标题
    @BindView(R.id.act_p_visiable1)
    TextView visiable1Txt;
    @BindView(R.id.act_p_visiable2)
    TextView visiable2Txt;
    /**
     * 0 means no classify has been recorded yet. It is set at the end of operateClassifyUsage and
     * is compared against on the next call.
     */
    // 之前一次的分类id
    private int old_drug_classify_id = 0;//已有药店选择id
    /**
     * 0 means no shop has been recorded yet. A shop change is detected by comparing this with
     * drug_shop_id before it is updated.
     */
    //   之前一次的商铺id
    private int old_drug_shop_id = 0;//已有药店铺id
    /**
     * drugNum is copied from drugUsageJson only when a stored usage exists. The null branches
     * leave it untouched.
     */
    /**
     * For ids 3, 10 and 13, the help-drug list is also used in lookups, lack counts and the price
     * JSON. For other ids only mDrugList is used.
     */
    //   分类id
    //分类id
    private int drug_classify_id;
    //注意：是药店ID
    //  商铺id
    private int drug_shop_id;
    private String classify_name;
    private String default_province;//默认的省
    private int default_province_id;//默认的省id
    /**
     * Last parsed dose count. The focus listeners compare it with the shop minimum.
     */
    /**
     * Copied from the stored usage number when restoring.
     */
    /**
     * The weight totals scale by drugNum, while the money totals read the usage's number directly.
     * Both must be kept equal.
     */
    //协定基本用量
    private int drugNum;//选择过的药数量
    @BindView(R.id.act_p_scroll_view)
    NestedScrollView nestedScrollView;//整个页面滑动的
    //丸散类 类型显示
    //丸散类类别-列表
    private List<PillTypeGNumListBean> mPillTypeList;//药品型号列表
    //丸散类类别 适配器
    private PillTypeAdapter pillTypeAdapter;//型号展示
    /**
     * -1 means no pill type is selected.
     */
    /**
     * -1 means no form is selected.
     */
    //剂型
    /**
     * -1 means no model is chosen. It is never a valid index, so check for it before calling
     * mPillTypeList.get, which would otherwise throw IndexOutOfBoundsException.
     */
    private int pillTypePos = -1;//药品型号选择下标
    private List<PillWeightListBean> mPillWeightList;//克重列表
    /**选择的丸重规格*/
    private PillWeightAdapter pillWeightAdapter;//克重展示
    /**
     * -1 means no pill weight has been chosen yet.
     */
    /**
     * -1 means no pill weight is selected yet.
     */
    /**
     * -1 means none is selected. It is set to 0 only when a single form is auto-selected.
     */
    /**
     * -1 means no pill weight is selected.
     */
    //丸散类类别选择索引
    //股数
    /**
     * -1 means no weight is chosen. Guard it the same way before indexing mPillWeightList.
     */
    private int pillWeightPos = -1;//克重选择下标
    //新标药材的文案
    @BindView(R.id.act_ed_autochange_txt)
    TextView autochangeTxt;//替换药品提示
    //查看换算前剂量
    @BindView(R.id.act_ed_autochange_see)
    TextView autochangeSeeTxt;//已有替换药品查看
    //查看换算前剂量图标
    @BindView(R.id.act_ed_autochange_see_icon)
    ImageView autochangeSeeIcon;//已有替换药品查看箭头
    // 新标药材的文案
    @BindView(R.id.act_ed_autochange_layout1)
    LinearLayout autochangeLayout1;//替换药品后/装饰
    // 自动换算新标药材剂量时显示
    @BindView(R.id.act_ed_autochange_layout2)
    LinearLayout autochangeLayout2;//替换药品后动态
    private boolean isShowMoneyDetail = false;//显示费用明细
    //改变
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
    //用法
    //用药注意事项
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;//使用方法输入框
    @BindView(R.id.act_p_usage_layout_label)
    RelativeLayout usageLayoutLabel;//标注使用方法整体框
    @BindView(R.id.act_p_usage_in)
    TextView usageIn;//使用方法列表
    //调剂要求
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
    //辅助功能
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
    //丸散类药品类别-文字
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
    // 服用天数说明文案
    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;//服用外加几天天数
    /**
     * changeTxt always shows usageEveryStr followed by usageMakeStr, so both start empty and are
     * rebuilt together whenever either part changes.
     */
    //内服/外用
    // 每次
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
    // 是否适合糖尿病的按钮
    @BindView(R.id.act_p_help_sugar1)
    TextView helpSugar1;//蔗糖煎单提醒框
    @BindView(R.id.act_p_help_sugar2)
    TextView helpSugar2;//蔗糖服药二标框
    // 高方棒棒糖的提示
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
    //中药
    //药品列表
    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;//drugRecycler
    @BindView(R.id.act_p_drug_label)
    TextView drugsLayoutLabel;
    @BindView(R.id.act_p_produce)
    TextView produceBtn;//完成开药
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;//配置数据
    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;//药品数据列表
    //用法数据
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;//使用方法
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;//其他数据
    private PrescriptionDetailBean.PrescriptionDetailPreFilledIssueData pre_filled_issue;//预填数据
    @BindView(R.id.act_p_rp_txt)
    TextView rpTxt;
    //有药品
    //已有药店铺部分
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;//选择有的药店
    //缺药提示
    @BindView(R.id.act_p_lackdrug_pharmacy)
    LinearLayout selectLackdrugPharmacy;//缺药单
    //缺药提示文字
    @BindView(R.id.act_p_lackdrug_txt)
    TextView selectLackdrugTxt;//切换药店,选择其他药店
    //无药品
    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout selectNonePharmacy;//没有选择
    @BindView(R.id.act_p_shopdrug_layout)
    LinearLayout shopDrugLayout;
    /**
     * Dereferenced without a null check in operateYinPian (packaging list, make price), so it must
     * be set before that method runs.
     */
    //开方药方的信息
    //当前门店信息
    //   商铺信息
    /*所选商家信息*/
    private DrugClassifyPharmacyBean shopInfo;
    /**
     * Sent to the drug editor as times.
     */
    /**
     * Reset to 1.0 each time a replacement is applied.
     */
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
    // 用药方法信息
    //用法数据
    private PrescriptionDetailDrugUsageJson drugUsageJson;//用户选择的使用方法
    private int prescription_id;//选择过得开药id
    // 辅助用药的总区域
    @BindView(R.id.act_p_drug_help_ll)
    LinearLayout helfDrugLl;//显示一键机配ll
    //辅助推荐
    private HelpDrugPopup helpDrugPopup;//一键机配
    //替换药材
    //缺药选中的药品集合
    //自动切换
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;//选择的替换药品list
    /**
     * Ingredient drugs for classify 3, 10 and 13. They are uploaded together with mDrugList but
     * mostly not displayed.
     */
    //辅助药材
    //辅助药物列表
    //帮煎汤剂
    //展示的药品辅助列表
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    /**
     * Drugs uploaded as the main list. For classify 3, 10 and 13 this holds only non-ingredient
     * items.
     */
    //正常药材
    //中药列表（不要删除的药品）
    //所有药物
    //当前真实药习的数据
    private List<PrescriptionDetailDrugJson> mDrugList;
    /**
     * List refreshed through the drug adapter: main drugs plus ingredients that lack stock.
     */
    //药材recycler显示
    //用于展示用的中药列表
    //显示在list上的药
    //当前列表展示的数据
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    //药品选择器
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
    /**
     * A negative value blocks submission.
     */
    private float service_fee;//加服务费

    private List<Integer> typeGList = new ArrayList<>();
    private List<Integer> typePackList = new ArrayList<>();

    /**
     * Created together with the activity, so delayed tasks run on the main thread.
     */
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, and it
     * throws if that thread has none. searchHandler below names the main looper explicitly
     * instead.
     */
    private Handler mHandler = new Handler();

    /**
     * Used as the dividend for the per-bag price that picks between fee_0 and fee_1.
     */
    //每一次药费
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
    //潜在大礼包
    /**
     * Reset to 0 each time the classify usage is processed.
     */
    private float bigFee;
    /**
     * Sent to the drug editor as total_fee.
     */
    private float agreementPrice;
    /**
     * Gift pack count and charge from the latest powder calculation. bigFee is 0 when no gift
     * applies.
     */
    /**
     * Pack count at the max output rate. Stored in drugUsageJson as max_pack and used to work out
     * the gift count.
     */
    private int bigUse;//一键机配大盒用量
    /**
     * First day of the current eat-day range; 0 when no pill type is chosen.
     */
    private int minEatDays;//最少用多少天
    private int open_default_often_use;//开关-默认显示常用设置

    private int visitSetDefault = 0;
    private int visitSet = 0;
    private int consultSetDefault = 0;
    /**
     * Days of follow-up consultation. The popup only changes it while it is above 0.
     */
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

    /**
     * Every shown path sets this to 0.
     */
    /**
     * Starts at 0. Only the external-use branches below set it, and they set it to 1.
     */
    //医嘱类型
    // 外用时为1
    private int adviceDataType = 0;//0常用列表，1按编号搜索列表
    //辅助推荐
    private BBTHelpDrugPopup bbtHelpDrugPopup;
    //颗粒辅助用药
    //颗粒类 adapter
    private EditBBTHelpDrugAdapter editBBTHelpDrugAdapter;//加号
    //换算前剂量显示方式
    private int autoChangeSeeType = 1;//1展开 2隐藏列表

    //辅助药物适配
    private EditHelpDrugAdapter editHelpDrugAdapter;//加号

    /**
     * Cleared when the classify changes between two picked classifies.
     */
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

    /**
     * Stays set across edits, and is reused by the per-pack watcher for the packaging size and
     * unit.
     */
    private PackagingListBean packinglistSelect;
    private MedicalAdvicePopup medicalAdvicePopup;
    /**
     * A value of 2 sends price requests to getDrugPrice_2 instead of getDrugPrice.
     */
    //为2时取价使用getDrugPrice_2
    //2时使用 getDrugPrice_2 接口
    //接口切换开关 2=使用_2接口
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
    /**
     * Pill specification for class 8. 0 means unset, and the class 8 pickers refuse to open or
     * report no estimate.
     */
    //丸散类 最小单位药品的克数
    // 丸重规格（g）
    private int pill_specification = 0;
    /**
     * Grams per pill or root. It is used as a divisor in the yield and day estimates.
     */
    /**
     * Grams per piece or pill count per gram, depending on class. 0 means no type chosen, and
     * several checks and estimates depend on that.
     */
    /**
     * Grams per pill, 1 unless the shop's first pill type gives another value.
     */
    //1g表示药品的个数
    private int pill_g_num = 0;
    /**
     * Day range from the latest estimate, also written to min_time and max_time.
     */
    /**
     * 最少服用天数
     **/
    /**
     * Last computed day range. It is 0 when pills per gram is 0.
     */
    /**
     * Rounded-up day counts from the last pill estimate; they are also written to drugUsageJson as
     * min_time and max_time.
     */
    //丸散类描述用 最大最小使用天数
    private int minuse = 0;
    /**
     * 最多服用天数
     **/
    /**
     * Estimated days, rounded up. Kept in step with min_time and max_time in drugUsageJson.
     */
    private int maxuse = 0;
    //输入的用法说明
    // 医生输入的注意事项
    private String inputUseDecStr = "";
    /**
     * Created eagerly, so the prompt list can be cleared and refilled without a null check.
     */
    private List<SyndromeEntity> diagnosisPromptList = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // Each result code is checked in its own block. One callback handles shop and drug
        // selection, symptoms, poster, service settings and signature.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // An unchanged pharmacy result only repeats the prompt and refreshes
                        // only_show_replace and the province. drugsData must already be set when
                        // such a result arrives.
                        if (result.getResultCode() == Constants.RESULT_SELECT_SHOP_NOCHANGE) {
                            if (drugUsageJson != null && shopInfo != null) {
                                showDJPrompt();
                            }
                            if (result.getData() != null) {
                                if (drugsData.getClassify_info() != null) {
                                    // The current only_show_replace is the default, so a result
                                    // without that extra leaves it unchanged.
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
                                // The shop and classify ids fall back to their current values when
                                // the extra is missing. The province id falls back to 0 instead.
                                drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                                drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                                classify_name = result.getData().getStringExtra("classify_name");
                                infoShopType.setText(classify_name);
                                if (drugsData.getClassify_info() != null) {
                                    int only_show_replace = result.getData().getIntExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                                    drugsData.getClassify_info().setOnly_show_replace(only_show_replace);
                                }

                                shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");
                                // Standard doses are shown only when the pharmacy converts
                                // (is_convert 1) and the doctor's input method is 1. A null
                                // shopInfo gives 0.
                                int standardType = shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1 ? 1 : 0;
                                mPrescriptionDrugItemAdapter.setStandardType(standardType);
                                // -1 is passed as the decoction type when no usage data exists
                                // yet. The focus check on usageTotalnum also treats -1 as "no
                                // minimum".
                                if (drugUsageJson != null) {
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
                                } else {
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);
                                }
                                // A non-empty drug_json is re-priced by the presenter, using
                                // getDrugPrice_2 when change_special_api is 2. Otherwise usage,
                                // after-service, make fee and totals are recomputed here.
                                String drug_json = result.getData().getStringExtra("drug_json");
                                if (!CommonUtils.isJsonEmpty(drug_json)) {
                                    if (change_special_api == 2) {
                                        mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, false);
                                    } else {
                                        mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false);
                                    }
                                } else {
                                    operateClassifyUsage(false);
                                    changeAfter();
                                    // shopInfo is read without a null check here and below, so a
                                    // RESULT_SELECT_SHOP result must carry shop_info.
                                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                                    calculateMakeFee(make_price);
                                    setPrescriptionMoneyData();
                                }

                                if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                                    // The usage note is rebuilt from inputUseDecStr rather than
                                    // appended to the current text, so choosing a pharmacy again
                                    // does not stack reminders.
                                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                                }
                            }

                        }
                        if (result.getResultCode() == Constants.RESULT_SELECT_DRUG) {
                            if (result.getData() != null) {
                                // total_fee defaults to 0 and times defaults to 1 when the result
                                // does not carry them.
                                agreementPrice = result.getData().getFloatExtra("total_fee", 0);
                                prescribe_id = result.getData().getIntExtra("prescribe_id", 0);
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
                                times = result.getData().getFloatExtra("times", 1);
                                shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");
                                int standardType = shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1 ? 1 : 0;
                                mPrescriptionDrugItemAdapter.setStandardType(standardType);

                                if (drugUsageJson != null) {
                                    // A result without decoction_type keeps the usage's existing
                                    // type.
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
                                    List<PrescriptionDetailDrugJson> drugList = (List<PrescriptionDetailDrugJson>) new Gson().fromJson(drug_json, new TypeToken<List<PrescriptionDetailDrugJson>>() {
                                    }.getType());
                                    // All three lists are cleared before being rebuilt, so a new
                                    // drug selection replaces the old one. An empty selection
                                    // leaves them empty.
                                    mDrugList.clear();
                                    mHelpDrugList.clear();
                                    mDrugRecyclerList.clear();
                                    // Gson returns null for a JSON null, so both null and an empty
                                    // list lead to the "none selected" state.
                                    if (drugList != null && drugList.size() > 0) {
                                        selectNonePharmacy.setVisibility(View.GONE);
                                        selectPharmacy.setVisibility(View.VISIBLE);
                                        drugRecycler.setVisibility(View.VISIBLE);
                                        int auto_see = CommonUtils.getAutoChangeSeeType();
                                        // Only classify 1 and 10 use the saved preference for
                                        // showing pre-conversion doses in the adapter. Other
                                        // classifies always pass 0.
                                        if (drug_classify_id == 1 || drug_classify_id == 10) {
                                            mPrescriptionDrugItemAdapter.setSeeOriginalValue(auto_see);
                                        } else {
                                            mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);
                                        }
                                        if (auto_see == 0) {
                                            autochangeSeeTxt.setText("查看换算前剂量");
                                            autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
                                        } else {
                                            autochangeSeeTxt.setText("隐藏换算前剂量");
                                            autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
                                        }
                                        //从中拿出辅料
                                        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                                            // Here non-excipients go to the main list and the
                                            // recycler. Excipients go only to mHelpDrugList, and
                                            // they appear in the recycler only when is_lack_stock
                                            // is 1, so shortages stay visible.
                                            for (int i = 0; i < drugList.size(); i++) {
                                                PrescriptionDetailDrugJson item = drugList.get(i);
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
                                            // The standard-dose conversion runs on the rebuilt
                                            // lists before the adapter is told to redraw.
                                            operateStandardDruglist();
                                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                        } else {
                                            // Other classifies do not split out excipients, so
                                            // mHelpDrugList stays empty.
                                            mDrugList.addAll(drugList);
                                            mDrugRecyclerList.addAll(drugList);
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
                                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                                    calculateMakeFee(make_price);
                                    setPrescriptionMoneyData();
                                } else {
                                    operateClassifyUsage(false);
                                    changeAfter();
                                }
                                if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                                }
                            }

                        }
                        if (result.getResultCode() == Constants.RESULT_ADD_MAIN) {
                            if (result.getData() != null) {
                                treat_symptoms = result.getData().getStringExtra("treat_symptoms");
                                if (!TextUtils.isEmpty(treat_symptoms)) {
                                    // treat_symptoms is a JSON array of strings joined with
                                    // commas, so ["a","b"] shows "a,b". Leading empty entries are
                                    // skipped because an empty running text is replaced rather
                                    // than extended.
                                    List<String> treat = (List<String>) new Gson().fromJson(treat_symptoms, new TypeToken<List<String>>() {
                                    }.getType());
                                    String treat_txt = "";
                                    for (int i = 0; i < treat.size(); i++) {
                                        if (TextUtils.isEmpty(treat_txt)) {
                                            treat_txt = treat.get(i);
                                        } else {
                                            treat_txt += "," + treat.get(i);
                                        }
                                    }
                                    infoMain.setText(treat_txt);
                                    infoMain.setTextColor(Color.parseColor("#FF333333"));
                                } else {
                                    // With no symptoms, the placeholder is shown in the
                                    // translucent text color.
                                    infoMain.setText("主治症状");
                                    infoMain.setTextColor(Color.parseColor("#99333333"));
                                }

                            }

                        }

                        // Once the poster screen returns, this screen reports
                        // RESULT_ADD_PRESCRIPTION to its caller and closes.
                        if (result.getResultCode() == Constants.RESULT_POSTER) {
                            Intent intent = new Intent();
                            setResult(Constants.RESULT_ADD_PRESCRIPTION, intent);
                            finish();
                        }
                        if (result.getResultCode() == Constants.RESULT_SERVICE_SET) {
                            if (result.getData() != null) {
                                // The count is stored even when the popup does not exist, and the
                                // popup is refreshed only when it does.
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

                    }
                });
        db = DatabaseManager.getDatabase(this);
        DatabaseManager.checkAndImportData(this);
        initDiagnosisPopup();
        // otherData is read on every change, so it must be set before the diagnosis text can
        // change. diagnosis_api 0 turns prompts off.
        infoDiagnosis.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                //未开启诊断提示时不处理
                if (otherData.getDiagnosis_api() == 0) return;
                if (infoDiagnosisSet) return;
                if (editable.toString().trim().length() > 0) {
                    // 移除之前的搜索任务
                    if (diagnosisPromptPopupWindow.isShowing() && diagnosiscontains(editable.toString())) {
                        return;//保证修改之前的诊断,不再查询
                    }
                    // Any pending search is cancelled before a new one is posted. Only the last
                    // edit within 500 ms actually runs a query.
                    if (searchRunnable != null) {
                        searchHandler.removeCallbacks(searchRunnable);
                    }
                    String keyword = editable.toString().trim();
                    // Only the term after the last comma is searched, so "a,b" searches "b".
                    // String.split drops trailing empty strings, so "a," searches "a" again.
                    if (keyword.contains(",")) {
                        String[] diag = keyword.split(",");
                        keyword = diag[diag.length - 1];
                    }
                    String finalKeyword = keyword;
                    // 延迟500毫秒执行搜索操作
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
                    searchHandler.postDelayed(searchRunnable, 500);
                }else {
                    diagnosisPromptList.clear();
                    if (diagnosisPromptAdapter != null) {
                        diagnosisPromptAdapter.notifyDataSetChanged();
                    }
                    diagnosisPromptPopupWindow.dismiss();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        //处理剂量选择输入事件
        usageTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    // Integer.parseInt throws on text that is not an int or is out of range, so
                    // only whole numbers may reach this point. drugNum keeps the last parsed value
                    // for the focus check.
                    drugNum = Integer.parseInt(editable.toString().trim());
                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                    if (drug_classify_id == 1) {
                        // Packs are doses times packs per dose. Days are packs over packs per day,
                        // rounded up. For example, 7 doses × 2 packs is 14, and at 1 pack three
                        // times a day that gives ceil(14/3)=5 days. The first setAfter value is
                        // the days plus 3.
                        int packs = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                        int numberday = (int) Math.ceil((double) packs / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                        usageExplain2.setText("共计出" + packs + "包,预计可服用" + numberday + "天");
                        setAfter(numberday + 3, numberday, true, false);
                    } else if (drug_classify_id == 2 || drug_classify_id == 12) {
                        if (drugUsageJson != null) {
                            // Decoction type 0 uses the pack-based day count. Any other type
                            // treats the dose count itself as days.
                            if (drugUsageJson.getDecoction_type() == 0) {
                                //几天用量
                                int packs = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                int numberday = (int) Math.ceil((double) packs / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                usageExplain2.setText("共计出" + packs + "包,预计可服用" + numberday + "天");
                                setAfter(numberday + 3, numberday, true, false);
                            } else {
                                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                            }
                        } else {
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                        }
                    } else if (drug_classify_id == 11) {
                        DrugClassifyPharmacyBean.HejianFunBean hejian_fun = shopInfo.getHejian_fun();
                        // For classify 11, the count is used as days only when both the hejian
                        // pack_num and doses_time_num differ from 1. If either is 1, the
                        // pack-based day count is used and its row is shown.
                        if (hejian_fun.getPack_num() != 1 && hejian_fun.getDoses_time_num() != 1) {
                            setAfter(drugNum + 3, drugNum, true, false);
                        } else {
                            int packs = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int numberday = (int) Math.ceil((double) packs / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            usageExplain2.setText("共计出" + packs + "包,预计可服用" + numberday + "天");
                            setAfter(numberday + 3, numberday, true, false);
                        }
                    }
                    // After-service values, then the make fee, then the totals are refreshed in
                    // this order on every accepted count.
                    changeAfter();
                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                    calculateMakeFee(make_price);
                    setPrescriptionMoneyData();
                }
            }
        });
        //失去焦点判断是否低于最低值
        usageTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus loss, the count is raised to the shop minimum. Decoction type 0 uses
                // num, other types use num_1, and -1 skips the check. Because setText fires this
                // field's TextWatcher, the clamped value is recalculated like typed input.
                if (!hasFocus) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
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
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    if (drugUsageJson == null) return;
                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                    setPrescriptionMoneyData();
                    if (drugUsageJson.getPacking_type() != 0) {
                        List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                        // The packaging item whose id equals packing_id is selected. If no id
                        // matches, the earlier selection stays. Only when nothing was ever
                        // selected does the first list entry become the fallback.
                        for (int i = 0; i < packaging_list.size(); i++) {
                            if (packaging_list.get(i).getId() == drugUsageJson.getPacking_id()) {
                                packinglistSelect = packaging_list.get(i);
                            }
                        }
                        if (packinglistSelect == null) {
                            if (packaging_list.size() > 0) {
                                packinglistSelect = packaging_list.get(0);
                            }
                        }
                        usageLayoutTwo5.setVisibility(View.VISIBLE);
                        usagePackMethod.setText(drugUsageJson.getPacking_modes());//设置总量时,刷新下用法名称
                        if (mHelpDrugList.size() > 0) {
                            setDrugHelpTxt();
                        }
                        usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                        usageLayoutTwoEveryNum.setText(drugUsageJson.getPack_num() + "");
                        // Expected output is the weight without excipients times the shop's output
                        // rates, rounded up. For example, 300 g at 0.3–0.4 gives 90–120 g. At 10 g
                        // per pack that is 9–12 packs, and at 1 pack three times a day it lasts
                        // ceil(3)=3 to ceil(4)=4 days.
                        float drug_weight = getTotalDrugWeightWithoutHelp();
                        float min_big = shopInfo.getOutput_rate_min();
                        float max_big = shopInfo.getOutput_rate_max();
                        int big_g_min = (int) Math.ceil(drug_weight * min_big);
                        int big_g_max = (int) Math.ceil(drug_weight * max_big);
                        int per_pack_num = packinglistSelect.getNum();
                        // A packaging size of zero or less is treated as 1, so the pack counts
                        // below never divide by zero.
                        if (per_pack_num <= 0) {
                            per_pack_num = 1;
                        }
                        double pack_num_min = big_g_min / (double) per_pack_num;
                        double pack_num_max = big_g_max / (double) per_pack_num;
                        int pack_min = (int) Math.ceil(pack_num_min);
                        int pack_max = (int) Math.ceil(pack_num_max);
                        String units = packinglistSelect.getUnit();
                        int every_pack_doses = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();//每次几包/片*一天几次
                        weight_remark_tip = "";
                        usageLayoutTwo4.setVisibility(View.VISIBLE);
                        int total_time_min = (int) Math.ceil(pack_min / (double) every_pack_doses);
                        int total_time_max = (int) Math.ceil(pack_max / (double) every_pack_doses);
                        usageLayoutTwoDec.setText("预计出" + pack_min + units + "-" + pack_max + units + ",预计可服用" + total_time_min + "天~" + total_time_max + "天");
                        predict_time_tip = "预计出" + pack_min + units + "-" + pack_max + units + ",预计可服用" + total_time_min + "天~" + total_time_max + "天";
                        usageLayoutTwo6.setVisibility(View.VISIBLE);
                        if (drugUsageJson.getPacking_type() == 1) {
                            usageLayoutTwoEveryNumUnit.setText("包");
                        } else if (drugUsageJson.getPacking_type() == 2) {
                            usageLayoutTwoEveryNumUnit.setText("片");
                        } else if (drugUsageJson.getPacking_type() == 3) {
                            usageLayoutTwoEveryNumUnit.setText("g");
                        }
                        weight_remark_tip = "注：药材总重量为" + drug_weight + "克，预计出膏:" + big_g_min + "g~" + big_g_max + "g(出膏率占药材总重的" + (int) (min_big * 100) + "%~" + (int) (max_big * 100) + "%)";
                        usageLayoutTwo4_1.setText(weight_remark_tip);
                        //处理最低重量提示
                        float weight = getTotalDrugWeightWithoutHelp();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        if (weight < min_num_list.getWeight()) {
                            usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                            usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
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
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    // A pack count of 0 is rejected and the stored value is left unchanged. This
                    // keeps the per-day pack product used as a divisor below from becoming zero
                    // through this field.
                    if (Integer.parseInt(editable.toString().trim()) == 0) {
                        showToast("包数不能为0");
                    } else {
                        drugUsageJson.setPack_num(Integer.parseInt(editable.toString().trim()));
                        setPrescriptionMoneyData();
                        //处理最低重量提示
                        float weight = getTotalDrugWeightWithoutHelp();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        if (weight < min_num_list.getWeight()) {
                            usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                            usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
                        } else {
                            usageLayoutTwoWarn.setVisibility(View.GONE);
                        }
                        int every_pack_doses = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();//每次几包/片*一天几次
                        float drug_weight = getTotalDrugWeight();
                        float min_big = shopInfo.getOutput_rate_min();
                        float max_big = shopInfo.getOutput_rate_max();
                        int big_g_min = (int) Math.ceil(drug_weight * min_big);
                        int big_g_max = (int) Math.ceil(drug_weight * max_big);
                        // packinglistSelect is set by the total-number watcher above, so this
                        // field depends on a packaging item having been chosen there first.
                        int per_pack_num = packinglistSelect.getNum();
                        if (per_pack_num <= 0) {
                            per_pack_num = 1;
                        }
                        double pack_num_min = big_g_min / (double) per_pack_num;
                        double pack_num_max = big_g_max / (double) per_pack_num;
                        int pack_min = (int) Math.ceil(pack_num_min);
                        int pack_max = (int) Math.ceil(pack_num_max);
                        String units = packinglistSelect.getUnit();
                        int total_time_min = (int) Math.ceil(pack_min / (double) every_pack_doses);
                        int total_time_max = (int) Math.ceil(pack_max / (double) every_pack_doses);
                        usageLayoutTwoDec.setText("预计出" + pack_min + units + "-" + pack_max + units + ",预计可服用" + total_time_min + "天~" + total_time_max + "天");
                        predict_time_tip = "预计出" + pack_min + units + "-" + pack_max + units + ",预计可服用" + total_time_min + "天~" + total_time_max + "天";
                        usageLayoutTwo6.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        usageLayoutthreeTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                    setPrescriptionMoneyData();
                    float weight = getTotalDrugWeight();
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    int every_time_g_num = pill_g_num * drugUsageJson.getDose_per_time();
                    float min_big = shopInfo.getOutput_rate_min();
                    float max_big = shopInfo.getOutput_rate_max();
                    if (weight < min_num_list.getWeight()) {
                        usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                        usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
                    } else {
                        usageLayoutThreeWarn.setVisibility(View.GONE);
                    }
                    // For classify 5, the candidate take-days run from ceil(min yield / daily
                    // grams) to ceil(max yield / daily grams), and the middle one is used. For
                    // example, 500 g at 0.6–0.7 gives 300–350 g. At 3 g three times a day (9 g),
                    // the candidates are 34..39, and index 3 gives 37 days.
                    if (drug_classify_id == 5) {
                        if (weight < min_num_list.getWeight()) {
                            usageLayoutThree4.setVisibility(View.GONE);
                            usageLayoutThree5.setVisibility(View.GONE);
                            setAfter(1, 1, false, false);
                        } else {
                            usageLayoutThree4.setVisibility(View.VISIBLE);
                            usageLayoutThree5.setVisibility(View.VISIBLE);
                            int big_g_min = (int) Math.ceil(weight * min_big);
                            int big_g_max = (int) Math.ceil(weight * max_big);
                            double pill_min = 0;
                            double pill_max = 0;
                            List<Integer> pillList = new ArrayList<>();
                            // If dose_per_time times doses_num is zero, the range is skipped and
                            // the list holds only 1. This keeps the middle pick from reading an
                            // empty list.
                            if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                pill_min = big_g_min / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num());
                                pill_max = big_g_max / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num());
                                int start = (int) Math.ceil(pill_min);
                                int end = (int) Math.ceil(pill_max);
                                for (int i = start; i <= end; i++) {
                                    pillList.add(i);
                                }
                            }
                            if (pillList.size() == 0) {
                                pillList.add(1);
                            }
                            int middlePill = pillList.get(pillList.size() / 2);
                            drugUsageJson.setTake_days(middlePill);
                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                            usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            // The output weight is recomputed from the chosen days, for example 3
                            // × 3 g × 37 days = 333 g, rather than taken from the yield range.
                            int total_weight = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                usageLayoutThreeDec.setText("出丸量约" + total_weight + "g±5%");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + every_time_g_num + "颗，出丸量约" + total_weight + "g±5%");
                            }
                            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                            usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                        }
                    } else if (drug_classify_id == 8) {
                        // For classify 8, the yield is truncated, not rounded up, and grams become
                        // pills by integer division by pill_specification. For example, 400 g at
                        // 0.5–0.6 gives 200–240 g. A specification of 2 gives 100–120 pills.
                        if (pill_specification == 0) {
                            usageLayoutThree5.setVisibility(View.GONE);
                            setAfter(1, 1, true, false);
                        } else {
                            int big_g_min = (int) (weight * min_big);
                            int big_g_max = (int) (weight * max_big);
                            int pill_min = big_g_min / pill_specification;
                            int pill_max = big_g_max / pill_specification;
                            // The per-dose pill count is capped so that one day's doses never
                            // exceed the maximum pill count split over doses_num. For example, 120
                            // pills over 3 times a day caps each dose at 40.
                            int per_time_pills = pill_max / drugUsageJson.getDoses_num();
                            if (drugUsageJson.getDose_per_time() > per_time_pills) {
                                drugUsageJson.setDose_per_time(per_time_pills);
                                usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                            }
                            // Days are pills divided by pills per day. For example, with 2 pills
                            // three times a day (6), 100–120 pills give ceil(16.7)=17 to 20 days.
                            int doses = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();//天数=颗数/(一天几次*每次多少)
                            minuse = (int) Math.ceil(pill_min / (double) doses);
                            maxuse = (int) Math.ceil(pill_max / (double) doses);
                            drugUsageJson.setMin_time(minuse);
                            drugUsageJson.setMax_time(maxuse);

                            usageLayoutThreeDec.setText("出丸量约" + big_g_min + "-" + big_g_max + "g，大约" + pill_min + "-" + pill_max + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                            setAfter(minuse, minuse, true, false);
                            usageLayoutThree5.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (weight < min_num_list.getWeight()) {
                            usageLayoutThree4.setVisibility(View.GONE);
                            usageLayoutThree5.setVisibility(View.GONE);
                            setAfter(1, 1, false, false);
                        } else {
                            usageLayoutThree4.setVisibility(View.VISIBLE);
                            usageLayoutThree5.setVisibility(View.VISIBLE);
                            int doses = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();//天数=颗数/(一天几次*每次多少)
                            // With pill_g_num zero, both day estimates are forced to 0. Otherwise
                            // days are weight × rate divided by grams per day. For example, 300 g
                            // × 0.8 over 18 g a day gives ceil(13.3)=14.
                            if (pill_g_num == 0) {
                                minuse = 0;
                                maxuse = 0;
                            } else {
                                minuse = (int) Math.ceil(weight * min_big / doses);
                                maxuse = (int) Math.ceil(weight * max_big / doses);
                            }
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + every_time_g_num + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                            }
                            setAfter(minuse, minuse, true, false);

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
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                    setPrescriptionMoneyData();
                    float weight = getTotalDrugWeight();//所有药量(含辅助)
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    String warning_txt = "";
                    // Thresholds at or below 0.001 count as unset. When both a weight and a money
                    // minimum are set, the warning appears only when both are missed, so meeting
                    // either one is enough. When only one is set, only that one is checked.
                    if (min_num_list.getWeight() > 0.001F && min_num_list.getTotal_money() > 0.001F) {
                        if (weight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                            warning_txt = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                        }
                    } else if (min_num_list.getWeight() > 0.001F) {
                        if (weight < min_num_list.getWeight()) {
                            warning_txt = "打粉重量须超过" + min_num_list.getWeight() + "g";
                        }
                    } else if (min_num_list.getTotal_money() > 0.001F) {
                        if (drug_fee < min_num_list.getTotal_money()) {
                            warning_txt = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                        }
                    }
                    // While a minimum is not met, the usage rows are hidden and the after-service
                    // values fall back to 1. No processing estimate is shown.
                    if (!TextUtils.isEmpty(warning_txt)) {
                        usageLayoutFourWarn.setVisibility(View.VISIBLE);
                        usageLayoutFourWarnDec.setText(warning_txt);
                        usageLayoutFour3.setVisibility(View.GONE);
                        usageLayoutFour4.setVisibility(View.GONE);
                        usageLayoutFour5.setVisibility(View.GONE);
                        usageLayoutFour6.setVisibility(View.GONE);
                        setAfter(1, 1, true, false);
                        changeAfter();
                    } else {
                        usageLayoutFourWarn.setVisibility(View.GONE);
                        usageLayoutFour3.setVisibility(View.VISIBLE);
                        usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                        // all_pack is reset on every count change, so the total-pack label shows
                        // its prompt text again until a new total is chosen.
                        drugUsageJson.setAll_pack(0);
                        // dosage_id 0 means no dosage form is chosen. The after-service value is
                        // then the dose count plus 3, with no yield estimate.
                        if (drugUsageJson.getDosage_id() == 0) {
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                            changeAfter();
                        } else {
                            usageLayoutFour4.setVisibility(View.VISIBLE);
                            usageLayoutFour5.setVisibility(View.VISIBLE);
                            usageLayoutFour6.setVisibility(View.VISIBLE);

                            //处理提示
                            int dosage_id = drugUsageJson.getDosage_id();
                            int type_id = drugUsageJson.getType_id();
                            DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                            float min_big = packTypeJsonBean.getOutput_rate_min();
                            float max_big = packTypeJsonBean.getOutput_rate_max();
                            // Loss percentages come from the output rates in reverse. For example,
                            // rates 0.5–0.75 give a minimum loss of ceil((1-0.75)*100)=25% and a
                            // maximum loss of ceil((1-0.5)*100)=50%.
                            int min_zhe = (int) Math.ceil((1.0f - max_big) * 100);
                            int max_zhe = (int) Math.ceil((1.0f - min_big) * 100);
                            // Days of use are the processed weight divided by the grams taken per
                            // day. For example, 400 g at rates 0.5–0.75 gives 200–300 g. With 3
                            // times a day at 5 g each (15 g), that is ceil(13.3)=14 to 20 days.
                            // The bag counts below divide by the 5 g per dose and give 40–60.
                            int every_time_total = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();//一天几次*一次几g
                            double use_min = (double) weight * min_big;//需要多少加工(有损耗)重量可服用
                            minuse = (int) Math.ceil(use_min / every_time_total);//最少几天可用
                            double use_max = (double) weight * max_big;//需要多少加工(有损耗)重量可服用
                            maxuse = (int) Math.ceil(use_max / every_time_total);//最多几天可用
                            drugUsageJson.setMin_time(minuse);
                            drugUsageJson.setMax_time(maxuse);
                            String unit_txt = "";
                            int pack_id = drugUsageJson.getPack_id();
                            int suanfa = packTypeJsonBean.getCalc_type();
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = null;
                            if (pack_id != 0) {
                                packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                                if (packTypeJsonItemBean != null) {
                                    unit_txt = packTypeJsonItemBean.getUnit();
                                }
                            }
                            int min_bao = (int) Math.ceil(use_min / drugUsageJson.getDose_per_time());
                            int max_bao = (int) Math.ceil(use_max / drugUsageJson.getDose_per_time());
                            // calc_type 1 describes the result as a loss percentage. Any other
                            // type describes it as a count of packs in the item's unit.
                            if (suanfa == 1) {
                                usageLayoutFourDec6.setText("损耗药材总量" + min_zhe + "%-" + max_zhe + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutFourDec6.setText("可封装" + min_bao + "-" + max_bao + unit_txt + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            }
                            // The gift charge applies only when the chosen pack item's gift_money
                            // is above 0.01. use_max2 is the ceiling of the maximum processed
                            // weight divided by the grams per dose, and it is stored as max_pack.
                            // bigFee is gift_money times the number of packages needed.
                            if (packTypeJsonItemBean != null && packTypeJsonItemBean.getGift_money() > 0.01) {
                                int use_max2 = (int) Math.ceil((weight * max_big) / drugUsageJson.getDose_per_time());//需要定制几颗
                                bigUse = use_max2;
                                int big_need_num = (int) Math.ceil(use_max2 / packTypeJsonItemBean.getGift_num());//需要几个包装
                                bigFee = packTypeJsonItemBean.getGift_money() * big_need_num;//需要支付多少药费
                                // The float goes through String.valueOf before it becomes a
                                // BigDecimal, so the rounding works on the printed value and not
                                // on the float's binary expansion. The fee is rounded HALF_UP to
                                // two places only when it is above 0.01.
                                BigDecimal temp_bigFee = new BigDecimal(String.valueOf(bigFee));
                                if (temp_bigFee.compareTo(new BigDecimal("0.01")) > 0) {
                                    temp_bigFee = temp_bigFee.setScale(2, RoundingMode.HALF_UP);
                                    bigFee = temp_bigFee.floatValue();
                                }
                                String big_txt = "";
                                if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_1())) {
                                    big_txt = "，" + packTypeJsonItemBean.getGift_str_1() + packTypeJsonItemBean.getGift_money() + "元/" + packTypeJsonItemBean.getGift_str_2();
                                }
                                if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_3())) {
                                    big_txt += "，" + packTypeJsonItemBean.getGift_str_3() + bigFee + "元";
                                }
                                usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + big_txt);
                                drugUsageJson.setMax_pack(bigUse);
                                drugUsageJson.setGift_total_money(bigFee);
                                drugUsageJson.setGift_total_num(big_need_num);
                                drugUsageJson.setGift_money(packTypeJsonItemBean.getGift_money());
                                drugUsageJson.setGift_num(packTypeJsonItemBean.getGift_num());
                            } else {
                                // Without a gift item, every gift field is zeroed. This way a
                                // charge from an earlier pack choice does not stay in
                                // drugUsageJson.
                                bigFee = 0;
                                drugUsageJson.setMax_pack(0);
                                drugUsageJson.setGift_total_money(0);
                                drugUsageJson.setGift_total_num(0);
                                drugUsageJson.setGift_money(0);
                                drugUsageJson.setGift_num(0);
                            }
                            if (packTypeJsonItemBean != null) {
                                if (packTypeJsonItemBean.getShow_total_range() == 1) {
                                    usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                    if (drugUsageJson.getAll_pack() == 0) {
                                        usageLayoutFourAllpacks.setText("总出" + packTypeJsonItemBean.getShow_total_range_unit() + "数");
                                    } else {
                                        usageLayoutFourAllpacks.setText("" + drugUsageJson.getAll_pack() + packTypeJsonItemBean.getShow_total_range_unit());
                                    }
                                }
                            }
                            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                            calculateMakeFee(make_price);
                            // The make fee is calculated before setAfter and changeAfter here,
                            // which matches the other dose watchers.
                            setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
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
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutfourTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });

        //根据药材重量显示预计根数和服用天数
        usageLayoutfiveTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                    float weight = getTotalDrugWeightWithoutHelp();
                    float min_big = shopInfo.getOutput_rate_min();
                    float max_big = shopInfo.getOutput_rate_max();
                    float min_weight = weight * min_big;
                    float max_weight = weight * max_big;
                    // pill_g_num starts at 1 on each change and is then replaced by the first list
                    // entry's g_num. An empty list keeps 1 g per root.
                    pill_g_num = 1;
                    //丸剂一根几g
                    List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
                    if (pill_type_g_num_list.size() > 0) {
                        PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(0);
                        pill_g_num = pillTypeGNumListBean.getG_num();
                    }
                    // Roots are the processed weight divided by grams per root, rounded up. For
                    // example, 200 g at 0.7–0.8 gives 140–160 g. At 10 g per root that is 14–16
                    // roots, and at 1 root twice a day it lasts 7–8 days.
                    int min_pill = (int) Math.ceil(min_weight / pill_g_num);
                    int max_pill = (int) Math.ceil(max_weight / pill_g_num);
                    String pill_txt = "预计可制作:" + min_pill + "~" + max_pill + "根(约" + pill_g_num + "g/根)";
                    usageLayoutFive2_1.setText(pill_txt);
                    usageLayoutFive2.setVisibility(View.VISIBLE);
                    double doses = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                    int min_use_time = (int) Math.ceil(min_pill / doses);//天数=根数/(一天几次*每次多少)
                    int max_use_time = (int) Math.ceil(max_pill / doses);
                    usageLayoutFiveDec.setText("预计可服用" + min_use_time + "天~" + max_use_time + "天");
                    predict_time_tip = "预计可服用" + min_use_time + "天~" + max_use_time + "天";
                    usageLayoutFive4.setVisibility(View.VISIBLE);//设置用法容器显示
                    //处理最低重量提示
                    float weight2 = getTotalDrugWeightWithoutHelp();
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (weight2 < min_num_list.getWeight()) {
                        usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                        usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight2 + "g");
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
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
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
                // Only non-blank text is stored, so clearing the field keeps the last non-blank
                // request in usageData.
                if (editable.toString().trim().length() != 0) {
                    usageData.setMake_ask(editable.toString().trim());
                }
            }
        });
        //软键盘弹出,需要滚动下布局
        usageEd6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    UsageEd6Scroll(null, usageEd6);
                }
            }
        });
        // prescription_id is 0 when the intent does not carry one.
        prescription_id = getIntent().getIntExtra("prescription_id", 0);
        baseLayout.setVisibility(View.VISIBLE);
        shopDrugLayout.setVisibility(View.VISIBLE);
        selectDrugReplaceItemList = new ArrayList<>();

        // The drug adapter is created before the info request, because result handlers call
        // mPrescriptionDrugItemAdapter directly.
        initPrescriptionDrugItemAdapter();
        mHelpDrugList = new ArrayList<>();

        initPillWeightAdapter();
        initPillTypeAdapter();
        initPrescriptionMoneyDetailAdapter();
        // The request is issued last, after every listener and adapter is in place.
        mPresenter.prescriptionGetInfo(prescription_id);

    }

    //药品列表绑定适配器
    private void initPrescriptionDrugItemAdapter() {
        // Replaces any earlier lists, so drugs loaded before this call are dropped.
        mDrugList = new ArrayList<>();
        mDrugRecyclerList = new ArrayList<>();
        // The mode is fixed when the adapter is built. This method must run after shopInfo and
        // dose_input_method are set, otherwise mode stays 0.
        int mode = 0;
        if (shopInfo != null
        ) {
            if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                //开启开方方式后计量方式切换至次数计量
                mode = 1;
            } else {
                mode = 0;
            }
        }
        mPrescriptionDrugItemAdapter = new PrescriptionDrugItemAdapter(new ArrayList<>(), mode);
        drugRecycler.setLayoutManager(new GridLayoutManager(PrescriptionAddAgreementActivity.this, 2));
        drugRecycler.setAdapter(mPrescriptionDrugItemAdapter);
        // No spacing below the last row of the grid.
        RecycleGridDivider divider = new RecycleGridDivider.Builder(PrescriptionAddAgreementActivity.this).setHorizontalSpan(R.dimen.dimens_0).setVerticalSpan(R.dimen.dimens_10).setColorResource(R.color.transparent).setShowLastLine(false).build();
        drugRecycler.addItemDecoration(divider);
        // The adapter holds mDrugRecyclerList itself, so later changes to that list show after a
        // notify.
        mPrescriptionDrugItemAdapter.setNewInstance(mDrugRecyclerList);
    }

    //辅助用药
    private void initHelpDrugAdapter() {
        editHelpDrugAdapter = new EditHelpDrugAdapter(new ArrayList<>());
        layouttwoRecycler.setLayoutManager(new LinearLayoutManager(PrescriptionAddAgreementActivity.this));
        layouttwoRecycler.setAdapter(editHelpDrugAdapter);
        layouttwoRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(PrescriptionAddAgreementActivity.this).size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());

        editHelpDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ed_del:
                        // The row is read before removal so its name can still be used to clear
                        // the matching entry in the drug list.
                        PrescriptionDetailDrugJson data = mHelpDrugList.get(position);
                        removeLackHelpDrug(data.getDrugs_name());
                        mPrescriptionDrugItemAdapter.notifyDataSetChanged();

                        // Both help-drug adapters are given the same mHelpDrugList, so removing by
                        // position here changes the list the adapter shows.
                        mHelpDrugList.remove(position);
                        editHelpDrugAdapter.notifyDataSetChanged();
                        setPrescriptionMoneyData();

                        break;
                    case R.id.adapter_ehd_unit:
                        // The input view is null when the row is not currently bound, so focus and
                        // keyboard are skipped in that case.
                        EditText et = (EditText) editHelpDrugAdapter.getViewByPosition(position, R.id.adapter_ehd_num);
                        if (et != null) {
                            et.requestFocus();
                            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
                        }

                        break;
                }
            }
        });
        editHelpDrugAdapter.setNewInstance(mHelpDrugList);
    }

    //辅助用药提示显示
    private void initBBTHelpDrugAdapter() {
        editBBTHelpDrugAdapter = new EditBBTHelpDrugAdapter(new ArrayList<>());
        layoutfiveRecycler.setLayoutManager(new LinearLayoutManager(PrescriptionAddAgreementActivity.this));
        layoutfiveRecycler.setAdapter(editBBTHelpDrugAdapter);
        layoutfiveRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(PrescriptionAddAgreementActivity.this).size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());
        // Only the hint icon is registered for child clicks here.
        editBBTHelpDrugAdapter.addChildClickViewIds(R.id.adapter_ehd_qa);
        editBBTHelpDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read before the switch because both the delete and the hint case use it.
                PrescriptionDetailDrugJson data = mHelpDrugList.get(position);
                switch (view.getId()) {
                    case R.id.adapter_ed_del:
                        removeLackHelpDrug(data.getDrugs_name());
                        mPrescriptionDrugItemAdapter.notifyDataSetChanged();

                        mHelpDrugList.remove(position);
                        editBBTHelpDrugAdapter.notifyDataSetChanged();
                        setPrescriptionMoneyData();

                        break;
                    //显示 提示用的
                    case R.id.adapter_ehd_qa:
                        ImageView imageView = view.findViewById(R.id.adapter_ehd_qa);
                        showPopWindows(imageView, data);
                        break;
                }
            }
        });
        editBBTHelpDrugAdapter.setNewInstance(mHelpDrugList);
    }

    //颗粒选择辅助用药的时候 设置辅助用药列表文字显示
    private void setDrugHelpTxt() {
        String helpTxt = "";
        PrescriptionDetailDrugJson data;
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            data = mHelpDrugList.get(i);
            String adaptertxt = "";
            adaptertxt += data.getDrugs_name();

            if (data.getIs_select_moderate() == 1) {
                adaptertxt += "  适量";
            } else {
                // Values of 0.001 or less are shown as 0 rather than as a tiny decimal.
                if (data.getMedicine_num() > 0.001) {
                    // Strips a trailing ".0", so 10.0 shows as "10". 10.5 is left unchanged.
                    adaptertxt += "  " + (data.getMedicine_num() + "").replaceAll("\\.0*$", "") + "  " + data.getUnit();

                } else {
                    adaptertxt += "  0  " + data.getUnit();
                }
            }

            // Entries are joined with a full-width comma, with no leading separator.
            if (TextUtils.isEmpty(helpTxt)) {
                helpTxt = adaptertxt;
            } else {
                helpTxt += "，" + adaptertxt;
            }
        }
        // An empty help-drug list shows the "请选择" prompt.
        if (TextUtils.isEmpty(helpTxt)) {
            usageHelfDrugSelect.setText("请选择");
        } else {
            usageHelfDrugSelect.setText(helpTxt);
        }

    }

    private void initPillTypeAdapter() {
        mPillTypeList = new ArrayList<>();
        pillTypeAdapter = new PillTypeAdapter(new ArrayList<>());
        layoutthreeTypeRecycler.setLayoutManager(new LinearLayoutManager(PrescriptionAddAgreementActivity.this, LinearLayoutManager.HORIZONTAL, false));
        layoutthreeTypeRecycler.setAdapter(pillTypeAdapter);
        layoutthreeTypeRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(PrescriptionAddAgreementActivity.this).size(DensityUtil.dp2px(10)).colorResId(R.color.transparent).build());
        pillTypeAdapter.addChildClickViewIds(R.id.adapter_pt_name);
        pillTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Resets the label colour once a type is chosen.
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(position);
                // Stays -1 until the user picks a type.
                pillTypePos = position;
                PillTypeGNumListBean pillBean = mPillTypeList.get(position);
                pill_type_id = pillBean.getId();
                pill_type_name = pillBean.getName();
                pill_g_num = pillBean.getG_num();

                // The selected type is written into drugUsageJson before the day math.
                // drugUsageJson and shopInfo must both be set before any type can be tapped.
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);

                // Pieces per dose is pieces per gram times grams per dose, e.g. 20 × 6 = 120. It
                // feeds only the description text.
                int gAll = pill_g_num * drugUsageJson.getDose_per_time();
                float totalWeight = getTotalDrugWeight();
                float min_rate = shopInfo.getOutput_rate_min();
                float max_rate = shopInfo.getOutput_rate_max();
                MinNumListBean max_min = shopInfo.getMin_num_list();
                if (drug_classify_id == 5) {
                    // Below the minimum weight from min_num_list, both usage rows are hidden and
                    // days are fixed at 1.
                    if (totalWeight < max_min.getWeight()) {
                        usageLayoutThree4.setVisibility(View.GONE);
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, false, false);
                    } else {
                        usageLayoutThree4.setVisibility(View.VISIBLE);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                        int day_min_input = (int) Math.ceil(min_rate * totalWeight);
                        int day_max_input = (int) Math.ceil(max_rate * totalWeight);
                        List<Integer> takeDayList = new ArrayList<>();
                        // A zero daily amount would divide by zero, so no range is built and the
                        // fallback below applies.
                        if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                            // Days are the intake range divided by grams per day and rounded up.
                            // With a range of 75–150 g and 3 × 6 g a day: ceil(75/18)=5 to
                            // ceil(150/18)=9.
                            int start = (int) Math.ceil((double) day_min_input / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            int end = (int) Math.ceil((double) day_max_input / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            for (int i = start; i <= end; i++) {
                                takeDayList.add(i);
                            }
                        }
                        // An empty range (zero daily amount, or start past end) still needs a
                        // value, so take_days falls back to 1.
                        if(takeDayList.size()==0){
                            takeDayList.add(1);
                        }
                        // Takes the middle entry of the range. For [5,6,7,8,9] that is index 2,
                        // i.e. 7 days. For an even size it takes the upper of the two middle
                        // entries.
                        Integer taketime = takeDayList.get(takeDayList.size() / 2);
                        drugUsageJson.setTake_days(taketime);
                        setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                        //总数
                        int totalnum = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                        // When show_g_num_txt is 0 the per-gram piece count is left out of the
                        // description.
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("出丸量约" + totalnum + "g±5%");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + gAll + "颗，出丸量约" + totalnum + "g±5%");
                        }
                        usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                        usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");

                    }
                } else if (drug_classify_id == 8) {
                    // A zero specification would divide by zero below, so the day count is fixed
                    // at 1 and the day row is hidden.
                    if (pill_specification == 0) {
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, true, false);
                    } else {
                        // Unlike the ceil used for classify 5, these are truncated to whole grams.
                        // With rates 0.5/1.0 and 150 g this gives 75–150 g. At pill_specification
                        // 3 that is 25–50 pieces.
                        int day_min_input = (int) (min_rate * totalWeight);
                        int day_max_input = (int) (max_rate * totalWeight);
                        int min = day_min_input / pill_specification;
                        int max = day_max_input / pill_specification;
                        // Caps pieces per time so one day's doses never exceed the maximum piece
                        // count. With max 50 and 3 times a day the cap is 16, so a dose of 20 is
                        // lowered to 16.
                        int maxdd = max / drugUsageJson.getDoses_num();
                        if (drugUsageJson.getDose_per_time() > maxdd) {
                            drugUsageJson.setDose_per_time(maxdd);
                            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                        }
                        int maxi = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        // Days are rounded up. With 3 × 2 = 6 pieces a day: ceil(25/6)=5 to
                        // ceil(50/6)=9.
                        minuse = (int) Math.ceil(min / (double) maxi);
                        maxuse = (int) Math.ceil(max / (double) maxi);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);
                        usageLayoutThreeDec.setText("出丸量约" + day_min_input + "-" + day_max_input + "g，大约" + min + "-" + max + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                        setAfter(minuse, minuse, true,false);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (totalWeight < max_min.getWeight()) {
                        usageLayoutThree4.setVisibility(View.GONE);
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, false, false);
                    } else {
                        usageLayoutThree4.setVisibility(View.VISIBLE);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                        int max_qi = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        // With no pieces-per-gram value the day range is shown as 0–0 rather than
                        // computed.
                        if (pill_g_num == 0) {
                            minuse = 0;
                            maxuse = 0;
                        } else {
                            // The float quotient is rounded up, e.g. 0.5 × 150 / 18 = 4.17 gives 5
                            // days.
                            minuse = (int) Math.ceil(min_rate * totalWeight / max_qi);
                            maxuse = (int) Math.ceil(max_rate * totalWeight / max_qi);
                        }
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + gAll + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                        }
                        setAfter(minuse, minuse, true,false);
                    }
                }
                // Runs after every branch, so it sees the take days each branch has just set.
                changeAfter();
            }
        });
        pillTypeAdapter.setNewInstance(mPillTypeList);

    }

    private void initPillWeightAdapter() {
        mPillWeightList = new ArrayList<>();
        pillWeightAdapter = new PillWeightAdapter(new ArrayList<>());
        layoutthreeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        layoutthreeRecycler.setAdapter(pillWeightAdapter);
        layoutthreeRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(10)).colorResId(R.color.transparent).build());

        pillWeightAdapter.addChildClickViewIds(R.id.adapter_pw_name);
        pillWeightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                layoutthreeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillWeightAdapter.setPostion(position);
                pillWeightPos = position;
                // After setNewInstance, the adapter shares mPillWeightList, so click positions
                // index this list directly.
                PillWeightListBean bean = mPillWeightList.get(position);
                pill_specification = bean.getNum();
                drugUsageJson.setPill_specification(pill_specification);

                // shopInfo is used here without a null check, so it must be loaded before any pill
                // weight can be picked.
                DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                calculateMakeFee(makePriceBean);

                float drug_weight_num_float = getTotalDrugWeight();
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                // Expected output in grams is the output rate times the total herb weight,
                // truncated by the int cast. For example, 300 g at rates 0.8-1.0 gives 240-300 g.
                int min_output = (int) (output_rate_min * drug_weight_num_float);
                int max_output = (int) (output_rate_max * drug_weight_num_float);

                // Integer division truncates pill counts, and a pill_specification of 0 throws
                // ArithmeticException. For example, with 240-300 g of output and 3 g pills, this
                // gives 80-100 pills.
                int min_pill_num = min_output / pill_specification;
                int max_pill_num = max_output / pill_specification;

                // Caps pills per dose so the largest pill count still covers one day. A doses_num
                // of 0 throws ArithmeticException here.
                int max_allow_dose = max_pill_num / drugUsageJson.getDoses_num();
                if (drugUsageJson.getDose_per_time() > max_allow_dose) {
                    drugUsageJson.setDose_per_time(max_allow_dose);
                    usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                }
                // p is the number of pills taken per day. If dose_per_time was clamped to 0,
                // dividing by it gives Infinity, which casts to Integer.MAX_VALUE days, or NaN,
                // which casts to 0 when the pill count is also 0.
                int p = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();

                // Days are rounded up. For example, 3 doses a day of 10 pills gives p = 30, so
                // 80-100 pills lasts ceil(2.67) to ceil(3.33), which is 3-4 days.
                minuse = (int) Math.ceil(min_pill_num / (double) p);
                maxuse = (int) Math.ceil(max_pill_num / (double) p);

                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                usageLayoutThreeDec.setText("出丸量约" + min_output + "-" + max_output + "g" + "，大约" + min_pill_num + "-" + max_pill_num + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                setAfter(minuse, minuse, true, false);
                changeAfter();
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }
        });
        pillWeightAdapter.setNewInstance(mPillWeightList);
    }

    private void initPrescriptionMoneyDetailAdapter() {
        mMoneyList = new ArrayList<>();
        mMoneyAdapter = new PrescriptionMoneyDetailAdapter(new ArrayList<>());
        moneyRecycler.setLayoutManager(new LinearLayoutManager(this));
        moneyRecycler.setAdapter(mMoneyAdapter);
        moneyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(7)).colorResId(R.color.transparent).build());
        // The adapter shares mMoneyList, so clearing and refilling it followed by
        // notifyDataSetChanged refreshes the rows.
        mMoneyAdapter.setNewInstance(mMoneyList);
    }

    private void setPrescriptionMoneyData() {
        mMoneyList.clear();
        BigDecimal drug_num_bigDecimal = new BigDecimal(String.valueOf(drugNum));
        // When is_my is 0, drug, make and express fees are folded into one row. Otherwise each fee
        // gets its own row, and free helper materials appear as a discount row.
        if (is_my == 0) {
            PrescriptionMoneyBean fBean = new PrescriptionMoneyBean();
            fBean.setName("诊疗服务费");
            fBean.setMoney(0);
            mMoneyList.add(fBean);
            PrescriptionMoneyBean zBean = new PrescriptionMoneyBean();
            zBean.setName("诊金");
            zBean.setMoney(consultation_fee);
            mMoneyList.add(zBean);

            //加上制作费
            BigDecimal make_fee_big = new BigDecimal(String.valueOf(make_fee));
            BigDecimal all_sum = BigDecimal.ZERO;
            all_sum = all_sum.add(make_fee_big);
            if (mDrugList.size() > 0) {
                BigDecimal bigDecimal = BigDecimal.ZERO;
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
                    //drug_classify_id为2时，自备药材且为该煎药方式则不计入
                    if (!(drug_classify_id == 2 && drugBean.getIs_self_provide() == 1 && getNowDecoction_type() == 1)) {
                        // Going through String.valueOf keeps the float's short decimal form, so
                        // 0.1f becomes 0.1 instead of its full binary expansion.
                        BigDecimal weight_big = new BigDecimal(String.valueOf(drugBean.getPrice()));
                        BigDecimal medicine_num_big = new BigDecimal(String.valueOf(drugBean.getMedicine_num()));
                        BigDecimal total_big = weight_big.multiply(medicine_num_big);
                        bigDecimal = bigDecimal.add(total_big);
                    }
                }
                //以下剂型含辅料，只计入非免费辅料
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    if (mHelpDrugList.size() > 0) {
                        for (int i = 0; i < mHelpDrugList.size(); i++) {
                            PrescriptionDetailDrugJson drugBean = mHelpDrugList.get(i);
                            if (drugBean.getIs_free() == 0) {
                                BigDecimal weight_big = new BigDecimal(String.valueOf(drugBean.getPrice()));
                                BigDecimal medicine_num_big = new BigDecimal(String.valueOf(drugBean.getMedicine_num()));
                                BigDecimal total_big = weight_big.multiply(medicine_num_big);
                                bigDecimal = bigDecimal.add(total_big);
                            }
                        }
                    }
                }
                // The per-dose fee is rounded before it is multiplied by drugNum. For example,
                // 12.345 becomes 12.35, and ×7 gives 86.45, not round(86.415) = 86.42.
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                every_drug_fee=bigDecimal.floatValue();
                bigDecimal = bigDecimal.multiply(drug_num_bigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                drug_fee=bigDecimal.floatValue();
                all_sum = all_sum.add(bigDecimal);
            } else {
                // With no drugs, both fees are zero and all_sum holds only the make fee.
                drug_fee=every_drug_fee=0f;
            }
            // Called after drug_fee and every_drug_fee are set for this pass, and before
            // express_fee is read on the next line.
            calculateExpressFee(shopInfo);
            BigDecimal other_big = all_sum.add(new BigDecimal(String.valueOf(express_fee)));
            PrescriptionMoneyBean bean1 = new PrescriptionMoneyBean();
            bean1.setName("药材费、制作费及其他");
            bean1.setMoney(other_big.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
            mMoneyList.add(bean1);
        } else {
            PrescriptionMoneyBean bean = new PrescriptionMoneyBean();
            bean.setName("药费");
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                bean.setIs_help(1);
            } else {
                bean.setIs_help(0);
            }
            BigDecimal freehelp_everybig = BigDecimal.ZERO;
            if (mDrugList.size() > 0) {
                BigDecimal bigDecimal = BigDecimal.ZERO;
                free_help_drug_fee = 0;
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
                    //drug_classify_id为2时，自备药材且为该煎药方式则不计入
                    if (!(drug_classify_id == 2 && drugBean.getIs_self_provide() == 1 && getNowDecoction_type() == 1)) {
                        BigDecimal weight_big = new BigDecimal(String.valueOf(drugBean.getPrice()));
                        BigDecimal medicine_num_big = new BigDecimal(String.valueOf(drugBean.getMedicine_num()));
                        BigDecimal total_big = weight_big.multiply(medicine_num_big);
                        bigDecimal = bigDecimal.add(total_big);
                    }
                }
                //以下剂型含辅料，辅料全部计入药费，免费辅料另计优惠
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    if (mHelpDrugList.size() > 0) {
                        for (int i = 0; i < mHelpDrugList.size(); i++) {
                            PrescriptionDetailDrugJson drugBean = mHelpDrugList.get(i);
                            BigDecimal weight_big = new BigDecimal(String.valueOf(drugBean.getPrice()));
                            BigDecimal medicine_num_big = new BigDecimal(String.valueOf(drugBean.getMedicine_num()));
                            BigDecimal total_big = weight_big.multiply(medicine_num_big);
                            bigDecimal = bigDecimal.add(total_big);
                            // Free helper materials are counted in the drug fee and also summed
                            // separately. calculateMoney subtracts that sum through the discount
                            // row, so the net charge leaves them out.
                            if (drugBean.getIs_free() == 1) {
                                freehelp_everybig = freehelp_everybig.add(total_big);
                            }
                        }
                    }
                }
                BigDecimal freehelp_scaled = freehelp_everybig.setScale(2, BigDecimal.ROUND_HALF_UP);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                every_drug_fee=bigDecimal.floatValue();
                drug_fee = bigDecimal.multiply(drug_num_bigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                bean.setMoney(drug_fee);
                // The free amount uses the same per-dose rounding and the same multiplication by
                // drugNum as drug_fee, so the discount matches what was added.
                freehelp_everybig = freehelp_scaled.multiply(drug_num_bigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                free_help_drug_fee = freehelp_everybig.floatValue();
            } else {
                bean.setMoney(0);
            }
            mMoneyList.add(bean);

            PrescriptionMoneyBean fBean = new PrescriptionMoneyBean();
            fBean.setName("诊疗服务费");
            fBean.setMoney(0);
            mMoneyList.add(fBean);
            PrescriptionMoneyBean zBean = new PrescriptionMoneyBean();
            zBean.setName("诊金");
            zBean.setMoney(consultation_fee);
            mMoneyList.add(zBean);
            PrescriptionMoneyBean makeBean = new PrescriptionMoneyBean();
            makeBean.setName("制作费");
            makeBean.setMoney(make_fee);
            mMoneyList.add(makeBean);

            //运费名称按包邮/满减方式显示
            PrescriptionMoneyBean expressBean = new PrescriptionMoneyBean();
            String expressName;
            // A null shop or a discount type of 0 gives the plain label. Type 1 shows free
            // shipping above X. Any other type shows X minus Y.
            if (shopInfo != null && shopInfo.getExpress_discount_type() != 0) {
                if (shopInfo.getExpress_discount_type() == 1) {
                    expressName = "运费(药费满" + operateDecimal(shopInfo.getExpress_discount_x()) + "元包邮)";
                } else {
                    expressName = "运费(药费满" + operateDecimal(shopInfo.getExpress_discount_x()) + "减" + operateDecimal(shopInfo.getExpress_discount_y()) + "元)";
                }
            } else {
                expressName = "运费";
            }
            calculateExpressFee(shopInfo);
            expressBean.setName(expressName);
            expressBean.setMoney(express_fee);
            mMoneyList.add(expressBean);

            if ((drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13)
                    && freehelp_everybig.compareTo(new BigDecimal("0.001")) > 0) {
                PrescriptionMoneyBean helpBean = new PrescriptionMoneyBean();
                helpBean.setName("辅料优惠");
                helpBean.setMoney(free_help_drug_fee);
                mMoneyList.add(helpBean);
            }
        }
        mMoneyAdapter.notifyDataSetChanged();
        // Must run after the list is rebuilt, because the service fee is derived from the other
        // rows.
        calculateMoney();
    }

    private void calculateMoney() {
        // agreementPrice is the total the patient pays. The service fee is whatever remains after
        // every other row is subtracted. For example, 200 − (120 drug + 30 consultation + 20 make
        // + 10 express − 5 free helper) = 25.
        BigDecimal total_big=new BigDecimal(String.valueOf(agreementPrice));
        totalMoneyTxt.setText(total_big.toPlainString());
        //先计算诊疗服务费
        if (is_my == 0) {
            BigDecimal all_money = BigDecimal.ZERO;
            for (int i = 0; i < mMoneyList.size(); i++) {
                PrescriptionMoneyBean bean = mMoneyList.get(i);
                BigDecimal temp = new BigDecimal(String.valueOf(bean.getMoney()));
                // Rows are matched by their display name, so the labels here must stay identical
                // to those set in setPrescriptionMoneyData.
                if (!"诊疗服务费".equals(bean.getName())) {
                    all_money = all_money.add(temp);
                }
            }
            BigDecimal fuwu_big = total_big.subtract(all_money).setScale(2, BigDecimal.ROUND_HALF_UP);
            // A negative remainder is kept for the submit check and shown as a service fee of 0
            // rather than a negative amount.
            service_fee = fuwu_big.floatValue();
            for (int i = 0; i < mMoneyList.size(); i++) {
                PrescriptionMoneyBean bean = mMoneyList.get(i);
                if ("诊疗服务费".equals(bean.getName())) {
                    bean.setMoney(Math.max(service_fee, 0f));
                    mMoneyAdapter.notifyDataSetChanged();
                    break;
                }
            }

        } else {
            BigDecimal all_money = BigDecimal.ZERO;
            for (int i = 0; i < mMoneyList.size(); i++) {
                PrescriptionMoneyBean bean = mMoneyList.get(i);
                BigDecimal temp = new BigDecimal(String.valueOf(bean.getMoney()));
                String s = bean.getName();
                if ("辅料优惠".equals(s)) {
                    all_money = all_money.subtract(temp);
                } else if (!"诊疗服务费".equals(s)) {
                    all_money = all_money.add(temp);
                }

            }
            BigDecimal fuwu_big = total_big.subtract(all_money).setScale(2, BigDecimal.ROUND_HALF_UP);
            service_fee = fuwu_big.floatValue();

            for (int i = 0; i < mMoneyList.size(); i++) {
                PrescriptionMoneyBean bean = mMoneyList.get(i);
                if ("诊疗服务费".equals(bean.getName())) {
                    bean.setMoney(Math.max(service_fee, 0f));
                    mMoneyAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        //处方汇总：味数、克数、药价
        BigDecimal drug_weight_float = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson bean = mDrugList.get(i);
            if (!(drug_classify_id == 2 && bean.getIs_self_provide() == 1 && getNowDecoction_type() == 1)) {
                BigDecimal weight_porwder_bigDecimal = new BigDecimal(String.valueOf(bean.getPrice()));
                BigDecimal medicine_num_porwder_bigdEc = new BigDecimal(String.valueOf(bean.getMedicine_num()));
                drug_weight_float = drug_weight_float.add(weight_porwder_bigDecimal.multiply(medicine_num_porwder_bigdEc));
            }

        }
        drug_weight_float=drug_weight_float.setScale(2, BigDecimal.ROUND_HALF_UP);
        // The herb count includes self-provided herbs that were left out of the price.
        rpTxt.setText("共" + mDrugList.size() + "味、" + getTotalEveryDrugWeight() + "克、" + drug_weight_float.toPlainString() + "元");
    }

    /**
     * Only views whose ids are listed here reach this handler, so a new case below also needs its
     * view's id added here.
     */
    @OnClick({2131297263, 2131296729, 2131296703, 2131296701, 2131296739, 2131296724, 2131296753, 2131296846,
            2131296839, 2131296840, 2131296699, 2131296722, 2131296713, 2131296745, 2131296741, 2131296854, 2131296858,
            2131296842, 2131296742, 2131296730, 2131296695, 2131296852, 2131296849, 2131296752, 2131296831, 2131296810,
            2131296815, 2131296792, 2131296787, 2131296782, 2131296784, 2131296780, 2131296667, 2131296813, 2131296788,
            2131297213, 2131296528, 2131296529, 2131296762, 2131296765, 2131296859, 2131296860, 2131296736, 2131296688,
            2131296689})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_ed_autochange_see:
            case R.id.act_ed_autochange_see_icon: {
                // Flips the stored setting: 0 becomes 1 and 1 becomes 0. It is saved before the
                // adapter and label are updated. 0 shows the "查看" label with the hide icon; any
                // other value shows the "隐藏" label.
                int seeOriginal = CommonUtils.getAutoChangeSeeType();
                seeOriginal = 1 - seeOriginal;
                CommonUtils.saveAutoChangeSeeType(seeOriginal);
                mPrescriptionDrugItemAdapter.setSeeOriginal(seeOriginal);
                if (seeOriginal == 0) {
                    autochangeSeeTxt.setText("查看换算前剂量");
                    autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
                } else {
                    autochangeSeeTxt.setText("隐藏换算前剂量");
                    autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
                }
                break;
            }
            // Scrolls so the usage label sits at the top of the scroll view. The offset is the
            // label's screen Y minus the scroll view's. Example: 900 − 200 scrolls by 700 px.
            case R.id.act_p_changedec_layout: {
                if (is_my == 0)
                    return;
                int[] location = new int[2];
                usageLayoutLabel.getLocationOnScreen(location);
                int[] location2 = new int[2];
                nestedScrollView.getLocationOnScreen(location2);
                int screenY2 = location2[1];
                int screenY = location[1] - screenY2;
                nestedScrollView.fling(screenY);
                nestedScrollView.smoothScrollBy(0, screenY);
                break;
            }
            // The popup is told whether any helper drug has accessory_type 1. On confirm, diabetes
            // 1 highlights the first button and any other value highlights the second.
            case R.id.act_p_help_sugar1: {
                if (drugUsageJson == null)
                    return;
                boolean isGiveSugar = false;
                for (int i2 = 0; i2 < mHelpDrugList.size(); i2++) {
                    if (mHelpDrugList.get(i2).getAccessory_type() == 1) {
                        isGiveSugar = true;
                    }
                }
                SugarTwoPopup sugarTwoPopup = new SugarTwoPopup(mActivity, drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), isGiveSugar, new SugarTwoPopup.SugarTwoListener() {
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
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(sugarTwoPopup)
                        .show();
                break;
            }
            // Same popup and button states as the other sugar button. Both cases must be changed
            // together.
            case R.id.act_p_help_sugar2: {
                if (drugUsageJson == null)
                    return;
                boolean isGiveSugar1 = false;
                for (int i2 = 0; i2 < mHelpDrugList.size(); i2++) {
                    if (mHelpDrugList.get(i2).getAccessory_type() == 1) {
                        isGiveSugar1 = true;
                    }
                }
                SugarTwoPopup sugarTwoPopup1 = new SugarTwoPopup(mActivity, drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), isGiveSugar1, new SugarTwoPopup.SugarTwoListener() {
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
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(sugarTwoPopup1)
                        .show();
                break;
            }
            // The lack-drug replacement request proceeds only when ClickUtils.isFastClick()
            // returns true. It sends the same drug list as submission: main plus helper drugs for
            // classes 3, 10 and 13.
            case R.id.act_p_lackdrug_instead: {
                if (is_my == 0)
                    return;
                if (ClickUtils.isFastClick()) {
                    String draglistJson = "";
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> totalList = new ArrayList<>();
                        totalList.addAll(mDrugList);
                        totalList.addAll(mHelpDrugList);
                        if (totalList.size() > 0) {
                            draglistJson = getUploadDrugJson(totalList);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            draglistJson = getUploadDrugJson(mDrugList);
                        }
                    }
                    mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id, drug_classify_id, draglistJson);
                }
                break;
            }
            case R.id.act_p_main_change: {
                if (is_my == 0)
                    return;
                Intent intent = new Intent(PrescriptionAddAgreementActivity.this, PrescriptionAddMainActivity.class);
                intent.putExtra("treat_symptoms", treat_symptoms);
                launcher.launch(intent);
                break;
            }
            case R.id.act_p_money:
            case R.id.act_p_txt:
                // The view changes first, then the flag flips. When the flag is false the detail
                // is hidden and the label reads 价格明细.
                if (isShowMoneyDetail) {
                    moneyRecyclerLayout.setVisibility(View.GONE);
                    moneyTxt.setText("价格明细");
                } else {
                    moneyRecyclerLayout.setVisibility(View.VISIBLE);
                    moneyTxt.setText("收起");
                }
                isShowMoneyDetail = !isShowMoneyDetail;
                break;
            case R.id.act_p_noneselect_pharmacy:
            case R.id.act_p_select_pharmacy: {
                if (is_my == 0)
                    return;
                // A drug_shop_id of 0 means no pharmacy is chosen. The two entry views give
                // slightly different prompts.
                if (drug_shop_id == 0) {
                    showToast(view.getId() == R.id.act_p_noneselect_pharmacy ? "请先选择药库！" : "请选择药库！");
                    return;
                } else {
                    // The drug editor gets all the pricing and pharmacy context it needs. The drug
                    // list follows the same main-plus-helper rule as submission.
                    Intent intent4 = new Intent(this, EditDrugActivity.class);
                    intent4.putExtra("is_agreement_prescription", 1);
                    intent4.putExtra("total_fee", agreementPrice);
                    intent4.putExtra("prescribe_id", prescribe_id);
                    intent4.putExtra("drug_shop_id", drug_shop_id);
                    intent4.putExtra("drug_classify_id", drug_classify_id);
                    intent4.putExtra("dose_input_method", dose_input_method);
                    intent4.putExtra("times", times);
                    intent4.putExtra("source", 2);
                    intent4.putExtra("change_special_api", change_special_api);
                    if (drugUsageJson != null)
                        intent4.putExtra("decoction_type", drugUsageJson.getDecoction_type());
                    String json4 = "";
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> totalData = new ArrayList<>();
                        totalData.addAll(mDrugList);
                        totalData.addAll(mHelpDrugList);
                        if (totalData.size() > 0) {
                            json4 = new Gson().toJson(totalData);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            json4 = new Gson().toJson(mDrugList);
                        }
                    }
                    intent4.putExtra("drug_json", json4);
                    intent4.putExtra("shop_name", shop_name);
                    intent4.putExtra("shop_logo", shop_logo);
                    intent4.putExtra("classify_name", classify_name);
                    intent4.putExtra("shop_info", shopInfo);
                    intent4.putExtra("default_province", default_province);
                    intent4.putExtra("default_province_id", default_province_id);
                    // only_show_replace defaults to 0 when the drug data has no classify info.
                    if (drugsData.getClassify_info() == null) {
                        intent4.putExtra("only_show_replace", 0);
                    } else {
                        intent4.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                    }
                    launcher.launch(intent4);
                }
                break;
            }
            case R.id.act_p_prescriptionafterclick:
                if (is_my == 0)
                    return;
                // In the after-service popup, a setting already at 0 stays 0: consultSet only
                // takes the new value when it was above 0, and so does visitSet. Example: 7 and 14
                // give "7天内可咨询,14天后复诊提醒". With both at 0 the line is hidden.
                consultationAfterServiceSetPopup = new ConsultationAfterServiceSetPopup(PrescriptionAddAgreementActivity.this, consultSet, visitSet, after_diagnosis_num,
                        consultSetDefault, visitSetDefault, new ConsultationAfterServiceSetPopup.ConsultationAfterServiceSetListener() {
                    @Override
                    public void onSetClick1(int s) {
                        after_str = "";
                        if (PrescriptionAddAgreementActivity.this.consultSet > 0) {
                            consultSet = s;
                            after_str = consultSet + "天内可咨询";
                        }
                        if (visitSet > 0) {
                            if (TextUtils.isEmpty(after_str)) {
                                after_str = visitSet + "天后复诊提醒";
                            } else {
                                after_str = after_str + "," + visitSet + "天后复诊提醒";
                            }
                        }
                        if (TextUtils.isEmpty(after_str))
                            otherPrescriptionafterDec.setVisibility(View.GONE);
                        else {
                            otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                            otherPrescriptionafterDec.setText(after_str);
                        }
                    }

                    @Override
                    public void onSetClick2(int s) {
                        after_str = "";
                        if (consultSet > 0) {
                            after_str = consultSet + "天内可咨询";
                        }
                        if (visitSet > 0) {
                            visitSet = s;
                            if (TextUtils.isEmpty(after_str)) {
                                after_str = visitSet + "天后复诊提醒";
                            } else {
                                after_str = after_str + "," + visitSet + "天后复诊提醒";
                            }
                        }
                        if (TextUtils.isEmpty(after_str))
                            otherPrescriptionafterDec.setVisibility(View.GONE);
                        else {
                            otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                            otherPrescriptionafterDec.setText(after_str);
                        }
                    }

                    @Override
                    public void onSetClick() {
                        Intent intent = new Intent(PrescriptionAddAgreementActivity.this, ServiceSetDetailActivity.class);
                        intent.putExtra("key", set_key);
                        intent.putExtra("title", "开方设置");
                        launcher.launch(intent);
                    }

                    @Override
                    public void onDismissClick(boolean isAfterSet) {
                        PrescriptionAddAgreementActivity.this.isAfterSet = isAfterSet;
                    }
                });
                new XPopup.Builder(PrescriptionAddAgreementActivity.this).hasShadowBg(true).moveUpToKeyboard(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).
                        asCustom(consultationAfterServiceSetPopup).show();
                break;
            case R.id.act_p_prewrite_change: {
                if (is_my == 0)
                    return;
                // Gson writes a null pre_filled_issue as the text "null", and that text is what
                // the question screen receives.
                String pre_filled_issue_str = new Gson().toJson(pre_filled_issue);
                Intent intent3 = new Intent(PrescriptionAddAgreementActivity.this, PrescriptionAddQuestionActivity.class);
                intent3.putExtra("pre_filled_issue", pre_filled_issue_str);
                launcher.launch(intent3);
                break;
            }
            // Submit entry point. The fast-click check comes first, then ownership. When is_my is
            // not 1, the poster screen opens instead of submitting. After that, each rule shows a
            // toast, scrolls to the field it concerns and returns. The first failing rule wins, so
            // the order of the checks below decides which field the user is taken to.
            case R.id.act_p_produce: {
                if (!ClickUtils.isFastClick())
                    return;
                if (is_my != 1) {
                    Intent posterIntent = new Intent(this, PrescriptionPosterAddActivity.class);
                    posterIntent.putExtra("prescription_id", prescription_id);
                    launcher.launch(posterIntent);
                    return;
                }
                // A negative service_fee means the other rows cost more than the agreement price,
                // so submitting is blocked until the doctor adjusts drugs or price.
                if (service_fee < 0) {
                    showToast("当前协定方金额大于定价,请重新调整");
                    return;
                }
                if (TextUtils.isEmpty(infoName.getText().toString().trim())) {
                    showToast("请填写名称");
                    infoScroll(null, infoName);
                    return;
                }
                String name = infoName.getText().toString().trim();
                if (TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())) {
                    showToast("请填写诊断");
                    infoScroll(null, infoDiagnosis);
                    return;
                }
                String diagnosis = infoDiagnosis.getText().toString().trim();
                // The main-symptom field is a TextView that shows the placeholder text 主治症状 until
                // a value is chosen. Matching that exact text counts as empty, so a change to the
                // placeholder string must be made here too.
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
                // Unlike name and diagnosis, the effect text is kept untrimmed once it passes the
                // emptiness check.
                String effect = infoEffect.getText().toString();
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

                // When the pharmacy sends no min_num_list, the minimum herb-count rule is not
                // applied here. The weight and dose-count checks below read the same object.
                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                if (min_num_list != null) {
                    int drug_num = min_num_list.getDrug_num();
                    if (mDrugList.size() < drug_num) {
                        showToast("最少添加" + drug_num + "味药材");
                        drugsScroll();
                        return;
                    }
                }
                // A dose count of 0 blocks submission for every drug class.
                if (drugUsageJson.getNumber() == 0) {
                    showToast("请输入剂数");
                    drugnumRequestFocus();
                    return;
                }
                // Classes 3, 10 and 13 send main and helper drugs together. Every other class
                // sends only the main list. An empty list leaves the payload as an empty string,
                // not "[]".
                String HelpDrugJsonHelp = "";
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> totalList = new ArrayList<>();
                    totalList.addAll(mDrugList);
                    totalList.addAll(mHelpDrugList);
                    if (totalList.size() > 0) {
                        HelpDrugJsonHelp = new Gson().toJson(totalList);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        HelpDrugJsonHelp = new Gson().toJson(mDrugList);
                    }
                }
                String useMessageJson = new Gson().toJson(drugUsageJson);
                String makerequest = "";
                if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
                    makerequest = usageEd6.getText().toString().trim();
                }
                // Class 2: a decoction_type of -1 means neither choice is made yet, and 0 means
                // decocted. A decocted order also needs a non-empty specification.
                if (drug_classify_id == 2) {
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
                // Class 12 has no undecided state to reject. It only needs a specification when
                // decoction_type is 0.
                if (drug_classify_id == 12) {
                    if (drugUsageJson.getDecoction_type() == 0) {
                        if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            showToast("请填写代煎规格");
                            UsageScroll(usageMakenumLabel, null);
                            return;
                        }
                    }
                }
                // Classes 3 and 10 need every helper drug weighed and a packing type other than 0.
                // Class 13 only needs the helper weights.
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
                }
                if (drug_classify_id == 13) {
                    if (getHelpDrugEmpty()) {
                        showToast("辅料重量不能为空");
                        drugsHelpScroll();
                        return;
                    }
                }

                // Classes 3, 10 and 13 compare the minimum weight against the total that includes
                // helper drugs. The other weight checks use getTotalDrugWeight.
                float current_weight = getTotalDrugWeight();
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    float current_weight_help = getTotalDrugWeightWithHelp();
                    if (current_weight_help < min_num_list.getWeight()) {
                        showToast("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + current_weight_help + "g");
                        UsageScroll(null, null);
                        return;
                    }
                }
                // Class 4: a limit counts as set only when it is above 0.001. With both limits
                // set, meeting either one passes. Example: limits 500 g and 100 元; 300 g with a
                // 150 元 drug fee passes, 300 g with 80 元 fails. With neither limit set, nothing is
                // checked.
                if (drug_classify_id == 4) {
                    if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                        if (current_weight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                            showToast("打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元");
                            UsageScroll(usagePackMethodLabel, null);
                            return;
                        }
                    } else if (min_num_list.getWeight() > 0.001f) {
                        if (current_weight < min_num_list.getWeight()) {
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
                    // A powder order needs a pulvis type. Its dosage and type ids must resolve to
                    // a pack type, and its pack id to a pack item, or the order is rejected as
                    // having no packaging type.
                    String pulvis_type = drugUsageJson.getPulvis_type();
                    if (TextUtils.isEmpty(pulvis_type)) {
                        showToast("请选择粉剂类型");
                        UsageScroll(usageLayoutFourTypeLabel, null);
                        return;
                    }

                    int dosage_id1 = drugUsageJson.getDosage_id();
                    int type_id1 = drugUsageJson.getType_id();
                    int pack_id = drugUsageJson.getPack_id();
                    DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id1, type_id1);
                    if (packTypeJsonBean == null) {
                        showToast("请选择包装类型");
                        UsageScroll(usageLayoutFourPacktypeLabel, null);
                        return;
                    }
                    int calc_type = packTypeJsonBean.getCalc_type();
                    DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id1, type_id1, pack_id);
                    if (packTypeJsonItemBean == null) {
                        showToast("请选择包装类型");
                        UsageScroll(usageLayoutFourPacktypeLabel, null);
                        return;
                    }
                }
                // Classes 5, 6 and 7 need a pill type chosen, tracked by pill_g_num being
                // non-zero. Classes 5 to 8 also share the minimum-weight rule below.
                if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7) {
                    if (pill_g_num == 0) {
                        showToast("请选择类型");
                        UsageScroll(layoutthreeTypeLabel, null);
                        return;
                    }
                }
                if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
                    if (current_weight < min_num_list.getWeight()) {
                        showToast("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + current_weight + "g");
                        UsageScroll(null, null);
                        return;
                    }
                }
                // Class 8 checks the pill specification stored in drugUsageJson, not the
                // pill_specification field.
                if (drug_classify_id == 8) {
                    if (drugUsageJson.getPill_specification() == 0) {
                        showToast("请选择丸剂规格");
                        UsageScroll(layoutthreeLabel, null);
                        return;
                    }
                }
                // Class 3 has no minimum dose count here. Class 2 uses getNum when decocted and
                // getNum_1 otherwise. Every other class uses getNum. The count compared is
                // drugNum.
                if (drug_classify_id != 3) {
                    if (drug_classify_id == 2) {
                        if (drugUsageJson.getDecoction_type() == 0) {
                            if (drugNum < min_num_list.getNum()) {
                                showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                                drugnumRequestFocus();
                                return;
                            }
                        } else {
                            if (drugNum < min_num_list.getNum_1()) {
                                showToast("最低剂数不得低于" + min_num_list.getNum_1() + "剂");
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
                //开方弹窗控制
                if (configData.getShow_confirm_pop() == 0) {
                    createCheckDrugs(0);
                } else {
                    // Class 2 adds the decoction choice to the dosage-form line, and classes 5 and
                    // 6 add the chosen type name. If confirm_pop_1 is not 1, the whole line is
                    // dropped.
                    String classify_name_str = "剂型:" + classify_name;
                    if (drug_classify_id == 2) {
                        String show_decoction_type = drugUsageJson.getDecoction_type() == 0 ? "代煎" : "不代煎";
                        classify_name_str = classify_name_str + "  " + show_decoction_type;
                    }
                    if (drug_classify_id == 5 || drug_classify_id == 6) {
                        String show_decoction_type2 = drugUsageJson.getType_name();
                        classify_name_str = classify_name_str + "  " + show_decoction_type2;
                    }
                    if (otherData.getConfirm_pop_1() != 1)
                        classify_name_str = "";
                    String drugnum_str = "";
                    if (otherData.getConfirm_pop_2() == 1)
                        drugnum_str = "剂数:" + drugUsageJson.getNumber() + "，";
                    if (otherData.getConfirm_pop_3() == 1)
                        drugnum_str = drugnum_str + getUsageStr();

                    // Class 2 without decoction counts one day per dose. Class 11 counts one day
                    // per dose only when its hejian settings for packs and per-time packs are both
                    // 0. Otherwise it reuses the text already shown in usageExplain2.
                    String give_num_str = "";
                    if (drug_classify_id == 2 && drugUsageJson.getDecoction_type() == 1) {
                        give_num_str = "，预计可服用" + drugUsageJson.getNumber() + "天";
                    } else if (drug_classify_id == 11) {
                        DrugClassifyPharmacyBean.HejianFunBean hejianFunBean = shopInfo.getHejian_fun();
                        if (hejianFunBean.getPack_num() == 0 && hejianFunBean.getDoses_time_num() == 0) {
                            give_num_str = "预计可服用" + drugUsageJson.getNumber() + "天";
                        } else {
                            String usageExplain = usageExplain2.getText().toString();
                            if (!TextUtils.isEmpty(usageExplain)) {
                                // When the text has an ASCII comma, only the part after the first
                                // comma is kept. Example: "共计出14包,预计可服用7天" gives "预计可服用7天". The
                                // full-width comma "，" is not split on.
                                if (usageExplain.contains(",")) {
                                    give_num_str = "，" + usageExplain.split(",")[1];
                                } else {
                                    give_num_str = "，" + usageExplain;
                                }
                            }
                        }
                    } else if (otherData.getConfirm_pop_4() == 1) {
                        // Class 5 uses the eat-day text. Other classes try the description views
                        // in a fixed order: three, four, usageExplain2, two, five. Each step first
                        // checks that give_num_str is still empty, so only the first non-empty
                        // view contributes.
                        if (drug_classify_id == 5) {
                            String usageExplain = usageLayoutThreeEatDay.getText().toString();
                            if (!TextUtils.isEmpty(usageExplain)) {
                                give_num_str = "，" + usageExplain;
                            }
                        } else {
                            String usageExplain1 = usageLayoutThreeDec.getText().toString();
                            if (TextUtils.isEmpty(give_num_str) && !TextUtils.isEmpty(usageExplain1)) {
                                if (usageExplain1.contains(",")) {
                                    give_num_str = "，" + usageExplain1.split(",")[1];
                                } else {
                                    give_num_str = "，" + usageExplain1;
                                }
                            }
                            String usageExplain = usageLayoutFourDec6.getText().toString();
                            if (TextUtils.isEmpty(give_num_str) && !TextUtils.isEmpty(usageExplain)) {
                                if (usageExplain.contains(",")) {
                                    give_num_str = give_num_str + "，" + usageExplain.split(",")[1];
                                } else {
                                    give_num_str = give_num_str + "，" + usageExplain;
                                }
                            }
                            String usageExplain3 = usageExplain2.getText().toString();
                            if (TextUtils.isEmpty(give_num_str) && !TextUtils.isEmpty(usageExplain3)) {
                                if (usageExplain3.contains(",")) {
                                    give_num_str = give_num_str + "，" + usageExplain3.split(",")[1];
                                } else {
                                    give_num_str = give_num_str + "，" + usageExplain3;
                                }
                            }
                            String usageExplainTwo = usageLayoutTwoDec.getText().toString();
                            if (TextUtils.isEmpty(give_num_str) && !TextUtils.isEmpty(usageExplainTwo)) {
                                if (usageExplainTwo.contains(",")) {
                                    give_num_str = give_num_str + "，" + usageExplainTwo.split(",")[1];
                                } else {
                                    give_num_str = give_num_str + "，" + usageExplainTwo;
                                }
                            }
                            String usageExplainFive = usageLayoutFiveDec.getText().toString();
                            if (TextUtils.isEmpty(give_num_str) && !TextUtils.isEmpty(usageExplainFive)) {
                                if (usageExplainFive.contains(",")) {
                                    give_num_str = give_num_str + "，" + usageExplainFive.split(",")[1];
                                } else {
                                    give_num_str = give_num_str + "，" + usageExplainFive;
                                }
                            }
                        }
                    }

                    // Optional summary parts: the visibility text needs confirm_pop_5. The making
                    // request needs confirm_pop_7 and a non-empty value. The doctor's advice needs
                    // confirm_pop_6 and non-blank text.
                    String other_str = "";
                    if (otherData.getConfirm_pop_5() == 1) {
                        other_str = showDecTxt.getText().toString();
                    }
                    String make_request = "";
                    if (otherData.getConfirm_pop_7() == 1 && !TextUtils.isEmpty(makerequest)) {
                        make_request = "制作要求:" + makerequest;
                    }
                    String decoction_usage = "";
                    if (otherData.getConfirm_pop_6() == 1 && !TextUtils.isEmpty(usageDec.getText().toString().trim())) {
                        decoction_usage = "医嘱:" + usageDec.getText().toString().trim();
                    }
                    // The dose count and the days text are joined into one line before being
                    // passed on.
                    confirmPrescription(classify_name_str, drugnum_str + give_num_str, other_str, make_request, decoction_usage, HelpDrugJsonHelp, useMessageJson);
                }
                break;
            }
            case R.id.act_p_shop:
                if (is_my == 0)
                    return;
                selectPharmacy();
                break;
            // The visibility text can be changed only when see_prescript_type is 1. The chosen
            // position is stored as the index.
            case R.id.act_p_show_layout:
                if (configData.getSee_prescript_type() == 1) {
                    List see_prescript_list1 = configData.getSee_prescript_list();
                    if (see_prescript_list1 != null && see_prescript_list1.size() > 0) {
                        //隐藏显示处方
                        new XPopup.Builder(this).hasShadowBg(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        ).asBottomList("请选择", (String[]) see_prescript_list1.toArray(new String[see_prescript_list1.size()]), new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                configData.setSee_prescript_index(position);
                                showDecTxt.setText(str);
                            }
                        }).show();
                    }
                } else {
                    showToast("已选择处方不可见，无法进行选择修改");
                }
                break;
            // Times-per-day choices run from 1 to the pharmacy's limit; a limit of 0 still offers
            // one choice. The chosen position plus 1 is stored.
            case R.id.act_p_usage_daytimeselect: {
                if (is_my == 0)
                    return;
                List<String> aaa1 = new ArrayList<>();
                int pack_day_times = shopInfo.getPack_day_times();
                if (pack_day_times == 0) {
                    pack_day_times = 1;
                }
                for (int i2 = 1; i2 <= pack_day_times; i2++) {
                    aaa1.add("一天" + i2 + "次");
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        ).asBottomList("请选择", aaa1.toArray(new String[aaa1.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String str) {
                        drugUsageJson.setDoses_num(position + 1);
                        usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                        // Class 1 and decocted classes 2 and 12 take their days from the pack
                        // total, as with the other decoction days. Class 11 does this only when
                        // hejian requires pack settings; otherwise it passes drugNum and drugNum
                        // plus 3.
                        if (drug_classify_id == 1) {
                            int drugtotalnum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int heji_can_use_time = (int) Math.ceil(drugtotalnum / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                            usageExplain2.setText("共计出" + drugtotalnum + "包,预计可服用" + heji_can_use_time + "天");
                            setAfter(heji_can_use_time + 3, heji_can_use_time, true, false);
                        } else if (drug_classify_id == 2 || drug_classify_id == 12) {
                            if (drugUsageJson == null) {
                                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                            } else {
                                if (drugUsageJson.getDecoction_type() == 0) {
                                    int drugtotalnum1 = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                    int heji1_can_use_time = (int) Math.ceil(drugtotalnum1 / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                    usageExplain2.setText("共计出" + drugtotalnum1 + "包,预计可服用" + heji1_can_use_time + "天");
                                    setAfter(heji1_can_use_time + 3, heji1_can_use_time, true, false);
                                } else {
                                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                }
                            }
                        } else if (drug_classify_id == 11) {
                            DrugClassifyPharmacyBean.HejianFunBean hejianFunBean = shopInfo.getHejian_fun();
                            if (hejianFunBean.getPack_num() == 1 || hejianFunBean.getDoses_time_num() == 1) {
                                int drugtotalnum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                int heji_can_use_time = (int) Math.ceil(drugtotalnum / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                usageLayoutOne5.setVisibility(View.VISIBLE);
                                usageExplain2.setText("共计出" + drugtotalnum + "包,预计可服用" + heji_can_use_time + "天");
                                setAfter(heji_can_use_time + 3, heji_can_use_time, true, false);
                            } else {
                                setAfter(drugNum + 3, drugNum, true, false);
                            }
                        }
                        changeAfter();
                        //佣金/制作费
                        DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                        // The decoction fee text is redone after every usage change, because the
                        // fee per pack depends on pack_num.
                        if (drug_classify_id == 2 || drug_classify_id == 12) {
                            if (money_make_price.getType() == 0) {
                                usageLayoutOne4.setVisibility(View.GONE);
                            } else {
                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                if (money_make_price.getCondition_money() < 0.001) {
                                    usageExplain.setText("收代煎费" + money_make_price.getFee_1() + "元/剂");
                                } else {
                                    if (every_drug_fee / (float) drugUsageJson.getPack_num() < money_make_price.getCondition_money()) {
                                        usageExplain.setText("每包低于" + money_make_price.getCondition_money() + "元，收代煎费" + money_make_price.getFee_0() + "元/剂");
                                    } else {
                                        usageExplain.setText("每包大于等于" + money_make_price.getCondition_money() + "元，收代煎费" + money_make_price.getFee_1() + "元/剂");
                                    }
                                }
                            }
                        }
                        // The make fee is recalculated after the text, using the current
                        // drugUsageJson.
                        calculateMakeFee(money_make_price);
                    }
                }).show();
                break;
            }
            // adviceDataType is 0 for internal use and 1 for external use. The value sent is one
            // higher.
            case R.id.act_p_usage_dec:
                if (is_my == 0)
                    return;
                mPresenter.getAdviceData(doctor_id, adviceDataType + 1, false);
                break;
            case R.id.act_p_usage_every_layout: {
                if (is_my == 0)
                    return;
                List<String> aaa4 = new ArrayList<>();
                int pack_num_min = shopInfo.getPack_num_min();
                int pack_num_max = shopInfo.getPack_num_max();
                while (pack_num_min <= pack_num_max) {
                    pack_num_min++;
                    aaa4.add(pack_num_min + "包");
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", aaa4.toArray(new String[aaa4.size()]), new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                drugUsageJson.setPack_num(shopInfo.getPack_num_min() + position + 1);
                                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                                if (drugUsageJson != null) {
                                    usageLayoutOne5.setVisibility(View.VISIBLE);
                                    int heji_use_time = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                    int heji_can_use_time = (int) Math.ceil(heji_use_time / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                    usageExplain2.setText("共计出" + heji_use_time + "包,预计可服用" + heji_can_use_time + "天");
                                    setAfter(heji_can_use_time + 3, heji_can_use_time, true, false);
                                } else {
                                    usageLayoutOne5.setVisibility(View.GONE);
                                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                }
                                changeAfter();
                                //佣金/制作费
                                DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                                if (drug_classify_id == 2 || drug_classify_id == 12) {
                                    if (money_make_price.getType() == 0) {
                                        usageLayoutOne4.setVisibility(View.GONE);
                                    } else {
                                        usageLayoutOne4.setVisibility(View.VISIBLE);
                                        if (money_make_price.getCondition_money() < 0.001) {
                                            usageExplain.setText("收代煎费" + money_make_price.getFee_1() + "元/剂");
                                        } else if (every_drug_fee / (float) drugUsageJson.getPack_num() < money_make_price.getCondition_money()) {
                                            usageExplain.setText("每包低于" + money_make_price.getCondition_money() + "元，收代煎费" + money_make_price.getFee_0() + "元/剂");
                                        } else {
                                            usageExplain.setText("每包大于等于" + money_make_price.getCondition_money() + "元，收代煎费" + money_make_price.getFee_1() + "元/剂");
                                        }
                                    }
                                }
                                calculateMakeFee(money_make_price);
                            }
                        }).show();
                break;
            }
            case R.id.act_p_usage_help_drug_selectclick:
                if (is_my == 0)
                    return;
                if (mDrugList.size() == 0) {
                    showToast("请先导入协定方后再编辑辅料");
                    return;
                }
                if (ClickUtils.isFastClick()) {
                    mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, false);
                }
                break;
            // Internal use is stored as dosage_type 0. The advice hint and adviceDataType switch
            // with it.
            case R.id.act_p_usage_in:
                if (is_my == 0)
                    return;
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                drugUsageJson.setDosage_type(0);
                usageEveryStr = "内服";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
                adviceDataType = 0;
                break;
            // Choosing times per day recomputes the make range. Count = weight × output rate ÷
            // grams per piece, rounded up. Example: 300 g, rates 0.8 and 1.0, 5 g per piece gives
            // 48 to 60 pieces.
            case R.id.act_p_usage_layoutfive_daytimeclick:
                if (is_my == 0)
                    return;
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                drugUsageJson.setDoses_num(position + 1);
                                usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                //剂型可制作范围:重量或数量
                                float weight = getTotalDrugWeightWithoutHelp();
                                float use_maxtime2 = shopInfo.getOutput_rate_min();
                                float use_maxtime3 = shopInfo.getOutput_rate_max();
                                int back_min = (int) Math.ceil(use_maxtime2 * weight / pill_g_num);
                                int back_max = (int) Math.ceil(weight * use_maxtime3 / pill_g_num);
                                String usageDecTotal = "预计可制作:" + back_min + "~" + back_max + "根(约" + pill_g_num + "g/根)";
                                usageLayoutFive2_1.setText(usageDecTotal);
                                usageLayoutFive2.setVisibility(View.VISIBLE);
                                //根据制作量 / 每日用量 = 可服用天数
                                double remake_once_max = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                                int timesOfTimesMin = (int) Math.ceil(back_min / remake_once_max);
                                int timesOfTimesMax = (int) Math.ceil(back_max / remake_once_max);
                                usageLayoutFiveDec.setText("预计可服用" + timesOfTimesMin + "天~" + timesOfTimesMax + "天");
                                predict_time_tip = "预计可服用" + timesOfTimesMin + "天~" + timesOfTimesMax + "天";
                                usageLayoutFive4.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            // Same make and day range as choosing times per day, rerun because pieces per time
            // changed.
            case R.id.act_p_usage_layoutfive_everynumclick:
                if (is_my == 0)
                    return;
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", new String[]{"每次1根", "每次2根", "每次3根"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                drugUsageJson.setRoot_num(position + 1);
                                usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");
                                //剂型可制作范围:重量或数量
                                float weight = getTotalDrugWeightWithoutHelp();
                                float use_maxtime2 = shopInfo.getOutput_rate_min();
                                float use_maxtime3 = shopInfo.getOutput_rate_max();
                                int back_min = (int) Math.ceil(use_maxtime2 * weight / pill_g_num);
                                int back_max = (int) Math.ceil(weight * use_maxtime3 / pill_g_num);
                                String usageDecTotal = "预计可制作:" + back_min + "~" + back_max + "根(约" + pill_g_num + "g/根)";
                                usageLayoutFive2_1.setText(usageDecTotal);
                                usageLayoutFive2.setVisibility(View.VISIBLE);
                                //根据制作量 / 每日用量 = 可服用天数
                                double remake_once_max = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                                int timesOfTimesMin = (int) Math.ceil(back_min / remake_once_max);
                                int timesOfTimesMax = (int) Math.ceil(back_max / remake_once_max);
                                usageLayoutFiveDec.setText("预计可服用" + timesOfTimesMin + "天~" + timesOfTimesMax + "天");
                                predict_time_tip = "预计可服用" + timesOfTimesMin + "天~" + timesOfTimesMax + "天";
                                usageLayoutFive4.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            // Opens the picker for the total pack count. The range comes from drug weight times
            // the pack type's output rates, divided by the grams taken each time and rounded up at
            // both ends. Example: 200 g, rates 0.5 and 0.75, 10 g per time gives 100 to 150 g, so
            // choices 10 to 15.
            case R.id.act_p_usage_layoutfour_allpacksclick: {
                if (is_my == 0)
                    return;
                int dosage_id_temp = drugUsageJson.getDosage_id();
                int type_id_temp = drugUsageJson.getType_id();
                int pack_id_temp = drugUsageJson.getPack_id();
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean_temp = getPackTypeJsonBean(dosage_id_temp, type_id_temp);
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean_temp = getPackTypeJsonItemBean(dosage_id_temp, type_id_temp, pack_id_temp);

                float use_maxtime2_temp = packTypeJsonBean_temp.getOutput_rate_min();
                float use_maxtime3_temp = packTypeJsonBean_temp.getOutput_rate_max();
                // Loss percentages are 1 minus the output rate, times 100, rounded up. Rates 0.5
                // and 0.75 give a loss of 25% to 50%. The max output rate gives the min loss.
                int min_rate_temp = (int) Math.ceil(((1 - use_maxtime3_temp) * 100));
                int max_rate_temp = (int) Math.ceil(((1 - use_maxtime2_temp) * 100));
                int pill_need_usenum_temp = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                float weight_temp = getTotalDrugWeight();
                float min_output_temp = use_maxtime2_temp * weight_temp;
                float max_output_temp = weight_temp * use_maxtime3_temp;
                // Days are output divided by the daily amount (times per day × grams per time),
                // rounded up. Example: 2 × 10 g = 20 g a day; 100 g and 150 g give 5 and 8 days
                // (7.5 rounds up). Both values are stored in drugUsageJson.
                minuse = (int) Math.ceil(min_output_temp / pill_need_usenum_temp);
                maxuse = (int) Math.ceil(max_output_temp / pill_need_usenum_temp);
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);
                int output_rate_min_times = (int) Math.ceil(min_output_temp / drugUsageJson.getDose_per_time());
                int output_rate_max_times = (int) Math.ceil(max_output_temp / drugUsageJson.getDose_per_time());

                // typePackList is kept parallel to the labels, so the picker position maps
                // straight to a pack count. The currently stored all_pack is preselected; if it is
                // not in range, the first entry is preselected.
                typePackList.clear();
                List<String> typepackList = new ArrayList<>();
                String range_unit = "";
                if (packTypeJsonItemBean_temp != null) {
                    range_unit = packTypeJsonItemBean_temp.getShow_total_range_unit();
                }
                int selectindex3 = 0;
                int index = 0;
                for (int i3 = output_rate_min_times; i3 < output_rate_max_times + 1; i3++) {
                    typepackList.add(i3 + range_unit);
                    typePackList.add(i3);
                    if (drugUsageJson.getAll_pack() == i3) {
                        selectindex3 = index;
                    }
                    index++;
                }
                // A new picker is built each time, so destroying it on dismiss is fine.
                SinglePickerPopup singlePickerPopup3 = new SinglePickerPopup(mActivity);
                singlePickerPopup3.setPickerData(typepackList);
                // 设置选项
                singlePickerPopup3.setCurrentItem(selectindex3);
                singlePickerPopup3.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setAll_pack(typePackList.get(position));
                        usageLayoutFourAllpacks.setText(text);
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(singlePickerPopup3)
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutfour_daytimeclick:
                if (is_my == 0)
                    return;
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                // After changing the times per day, the day range, loss or pack
                                // text and the gift totals are all recomputed from the current
                                // pack type. A pack id of 0 means no pack item, so the count text
                                // is shown without a unit.
                                drugUsageJson.setDoses_num(position + 1);
                                usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                int dosage_id = drugUsageJson.getDosage_id();
                                int type_id = drugUsageJson.getType_id();
                                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                                int calc_type = packTypeJsonBean.getCalc_type();
                                float output_rate_min = packTypeJsonBean.getOutput_rate_min();
                                float output_rate_max = packTypeJsonBean.getOutput_rate_max();
                                int min_rate = (int) Math.ceil(((1 - output_rate_max) * 100));
                                int max_rate = (int) Math.ceil(((1 - output_rate_min) * 100));

                                int pill_need_usenum = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                float weight = getTotalDrugWeight();
                                double weight_d = weight;
                                double min_output = output_rate_min * weight_d;
                                double max_output = weight_d * output_rate_max;
                                minuse = (int) Math.ceil(min_output / pill_need_usenum);
                                maxuse = (int) Math.ceil(max_output / pill_need_usenum);
                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);

                                int pack_id = drugUsageJson.getPack_id();
                                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = null;
                                String unit_temp = "";
                                if (pack_id != 0) {
                                    packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                                    if (packTypeJsonItemBean != null) {
                                        unit_temp = packTypeJsonItemBean.getUnit();
                                    }
                                }
                                int output_rate_min_time = (int) Math.ceil(min_output / drugUsageJson.getDose_per_time());
                                int output_rate_max_time = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                                // calc_type 1 describes output as a loss percentage. Any other
                                // value describes it as a number of sealed units in the pack
                                // item's unit.
                                if (calc_type == 1) {
                                    usageLayoutFourDec6.setText("损耗药材总量" + min_rate + "%-" + max_rate + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                                } else {
                                    usageLayoutFourDec6.setText("可封装" + output_rate_min_time + "-" + output_rate_max_time + unit_temp + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                                }
                                // Gift money applies only when the pack item's gift money is above
                                // 0.01. bigUse is the unit count at the max output rate. Units are
                                // grouped by gift_num and charged gift_money per group. Example:
                                // 15 units, gift_num 5, gift money 0.5 gives 3 groups and 1.5 元.
                                if (packTypeJsonItemBean != null && packTypeJsonItemBean.getGift_money() > 0.01) {
                                    bigUse = (int) Math.ceil(weight * output_rate_max / drugUsageJson.getDose_per_time());
                                    int giftCount = (int) Math.ceil(bigUse / packTypeJsonItemBean.getGift_num());
                                    bigFee = packTypeJsonItemBean.getGift_money() * giftCount;
                                    // The float goes through String.valueOf before BigDecimal, so
                                    // the HALF_UP rounding to 2 decimals works on the printed
                                    // value, not on the binary float expansion.
                                    BigDecimal b = new BigDecimal(String.valueOf(bigFee));
                                    if (b.compareTo(new BigDecimal("0.01")) > 0) {
                                        //按照四舍五入进行设置 小数点位数为2
                                        BigDecimal b2 = b.setScale(2, RoundingMode.HALF_UP);
                                        bigFee = b2.floatValue();
                                    }
                                    String bigFeeStr = "";
                                    if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_1())) {
                                        bigFeeStr = "，" + packTypeJsonItemBean.getGift_str_1() + packTypeJsonItemBean.getGift_money() + "元/" + packTypeJsonItemBean.getGift_str_2();
                                    }
                                    if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_3())) {
                                        bigFeeStr = bigFeeStr + "，" + packTypeJsonItemBean.getGift_str_3() + bigFee + "元";
                                    }
                                    // Gift text is added after the fee text already shown in
                                    // usageLayoutFourDec4.
                                    usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + bigFeeStr);
                                    drugUsageJson.setMax_pack(bigUse);
                                    drugUsageJson.setGift_total_money(bigFee);
                                    drugUsageJson.setGift_total_num(giftCount);
                                    drugUsageJson.setGift_money(packTypeJsonItemBean.getGift_money());
                                    drugUsageJson.setGift_num(packTypeJsonItemBean.getGift_num());
                                } else {
                                    bigFee = 0f;
                                    drugUsageJson.setMax_pack(0);
                                    drugUsageJson.setGift_total_money(0f);
                                    drugUsageJson.setGift_total_num(0f);
                                    drugUsageJson.setGift_money(0f);
                                    drugUsageJson.setGift_num(0f);
                                }

                                //佣金/制作费
                                DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                                calculateMakeFee(money_make_price);
                                // The first argument is the dose count plus 3, and the second is
                                // the minimum estimated days.
                                setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                                changeAfter();
                            }
                        }).show();
                break;
            // Grams-per-time choices come from the pack item's g_list. When there is no item or
            // the list is empty, the choices are 1 to 35 g. typeGList maps each label position
            // back to its gram value.
            case R.id.act_p_usage_layoutfour_everynumclick: {
                if (is_my == 0)
                    return;
                int dosage_id2 = drugUsageJson.getDosage_id();
                int type_id2 = drugUsageJson.getType_id();
                int pack_id2 = drugUsageJson.getPack_id();
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean2 = getPackTypeJsonBean(dosage_id2, type_id2);

                typeGList.clear();
                List<String> UsageList2 = new ArrayList<>();
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean5 = getPackTypeJsonItemBean(dosage_id2, type_id2, pack_id2);
                if (packTypeJsonItemBean5 == null) {
                    for (int i3 = 1; i3 < 36; i3++) {
                        UsageList2.add("一次" + i3 + "克");
                        typeGList.add(i3);
                    }
                } else {
                    List<Integer> g_list = packTypeJsonItemBean5.getG_list();
                    if (g_list != null && g_list.size() != 0) {
                        for (int w = 0; w < g_list.size(); w++) {
                            UsageList2.add("一次" + g_list.get(w) + "克");
                            typeGList.add(g_list.get(w));
                        }
                    } else {
                        for (int i3 = 1; i3 < 36; i3++) {
                            UsageList2.add("一次" + i3 + "克");
                            typeGList.add(i3);
                        }
                    }
                }
                int perTimeGSelect2 = drugUsageJson.getDose_per_time();
                int selectindex2 = 0;
                // No break, so the last matching entry is preselected; with distinct values that
                // is the only match. Index 0 is used when the current value is absent.
                for (int b = 0; b < typeGList.size(); b++) {
                    if (perTimeGSelect2 == typeGList.get(b)) {
                        selectindex2 = b;
                    }
                }
                SinglePickerPopup singlePickerPopup2 = new SinglePickerPopup(mActivity);
                singlePickerPopup2.setPickerData(UsageList2);
                // 设置选项
                singlePickerPopup2.setCurrentItem(selectindex2);
                singlePickerPopup2.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setDose_per_time(typeGList.get(position));
                        usageLayoutFourEveryNum.setText(text);
                        // A new grams-per-time value changes the possible pack counts, so the
                        // chosen total is cleared and must be picked again.
                        drugUsageJson.setAll_pack(0);
                        int dosage_id1 = drugUsageJson.getDosage_id();
                        int type_id1 = drugUsageJson.getType_id();
                        DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id1, type_id1);

                        float use_maxtime2 = packTypeJsonBean.getOutput_rate_min();
                        float use_maxtime3 = packTypeJsonBean.getOutput_rate_max();
                        int min_rate = (int) Math.ceil(((1 - use_maxtime3) * 100));
                        int max_rate = (int) Math.ceil(((1 - use_maxtime2) * 100));
                        int pill_need_usenum = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        float weight = getTotalDrugWeight();
                        float min_output = use_maxtime2 * weight;
                        float max_output = weight * use_maxtime3;
                        minuse = (int) Math.ceil(min_output / pill_need_usenum);
                        maxuse = (int) Math.ceil(max_output / pill_need_usenum);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);

                        int output_rate_min_time = (int) Math.ceil(min_output / drugUsageJson.getDose_per_time());
                        int output_rate_max_time = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                        if (packTypeJsonBean.getCalc_type() == 1) {
                            usageLayoutFourDec6.setText("损耗药材总量" + min_rate + "%-" + max_rate + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        } else {
                            String unit_temp = packTypeJsonItemBean5 != null ? packTypeJsonItemBean5.getUnit() : "";
                            usageLayoutFourDec6.setText("可封装" + output_rate_min_time + "-" + output_rate_max_time + unit_temp + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        }
                        if (packTypeJsonItemBean5 != null && packTypeJsonItemBean5.getGift_money() > 0.01) {
                            bigUse = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                            int giftCount = (int) Math.ceil(bigUse / packTypeJsonItemBean5.getGift_num());
                            bigFee = packTypeJsonItemBean5.getGift_money() * giftCount;
                            BigDecimal b = new BigDecimal(String.valueOf(bigFee));
                            if (b.compareTo(new BigDecimal("0.01")) > 0) {
                                //按照四舍五入进行设置 小数点位数为2
                                BigDecimal b2 = b.setScale(2, RoundingMode.HALF_UP);
                                bigFee = b2.floatValue();
                            }
                            String bigFeeStr = "";
                            if (!TextUtils.isEmpty(packTypeJsonItemBean5.getGift_str_1())) {
                                bigFeeStr = "，" + packTypeJsonItemBean5.getGift_str_1() + packTypeJsonItemBean5.getGift_money() + "元/" + packTypeJsonItemBean5.getGift_str_2();
                            }
                            if (!TextUtils.isEmpty(packTypeJsonItemBean5.getGift_str_3())) {
                                bigFeeStr = bigFeeStr + "，" + packTypeJsonItemBean5.getGift_str_3() + bigFee + "元";
                            }
                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + bigFeeStr);
                            drugUsageJson.setMax_pack(bigUse);
                            drugUsageJson.setGift_total_money(bigFee);
                            drugUsageJson.setGift_total_num(giftCount);
                            drugUsageJson.setGift_money(packTypeJsonItemBean5.getGift_money());
                            drugUsageJson.setGift_num(packTypeJsonItemBean5.getGift_num());
                        } else {
                            bigFee = 0f;
                            drugUsageJson.setMax_pack(0);
                            drugUsageJson.setGift_total_money(0f);
                            drugUsageJson.setGift_total_num(0f);
                            drugUsageJson.setGift_money(0f);
                            drugUsageJson.setGift_num(0f);
                        }

                        //---------添加总出几次的选择--------------
                        if (packTypeJsonItemBean5 != null && packTypeJsonItemBean5.getShow_total_range() == 1) {
                            usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                            if (drugUsageJson.getAll_pack() == 0) {
                                usageLayoutFourAllpacks.setText("总出" + packTypeJsonItemBean5.getShow_total_range_unit() + "数");
                            } else {
                                usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + packTypeJsonItemBean5.getShow_total_range_unit());
                            }
                        }

                        //佣金/制作费
                        DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                        calculateMakeFee(money_make_price);
                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        changeAfter();
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(singlePickerPopup2)
                        .show();
                break;
            }
            // Choosing a packaging needs a dosage chosen first, since dosage_id 0 means unset.
            // Names are taken from the current type's item list; the chosen position indexes the
            // same list to get the item.
            case R.id.act_p_usage_layoutfour_packtype_layout: {
                if (is_my == 0)
                    return;
                int dosage_id3 = drugUsageJson.getDosage_id();
                if (dosage_id3 == 0) {
                    showToast("未选择类型");
                    return;
                }
                int type_id3 = drugUsageJson.getType_id();
                getPackTypeBean(dosage_id3);
                DrugClassifyPharmacyBean.PackTypeJsonBean typeItem = getPackTypeJsonBean(dosage_id3, type_id3);
                List<DrugClassifyPharmacyBean.PackTypeJsonItemBean> packItems = typeItem.getList();
                List<String> packNameList = new ArrayList<>();
                List<String> packShowList = new ArrayList<>();
                for (int i2 = 0; i2 < packItems.size(); i2++) {
                    DrugClassifyPharmacyBean.PackTypeJsonItemBean itemBean = packItems.get(i2);
                    packShowList.add(itemBean.getName());
                    packNameList.add(itemBean.getName());
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", packShowList.toArray(new String[packShowList.size()]), new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                drugUsageJson.setPackaging_type(packNameList.get(position));
                                usageLayoutFourPacktype.setText(str);
                                usageLayoutFourPacktypeLabel.setTextColor(Color.parseColor("#ff333333"));
                                // A new packaging clears the total-pack choice and hides its row.
                                // The row comes back below only if the new item uses
                                // show_total_range.
                                usageLayoutFour4.setVisibility(View.VISIBLE);
                                usageLayoutFour5.setVisibility(View.VISIBLE);
                                usageLayoutFour6.setVisibility(View.VISIBLE);
                                usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                                drugUsageJson.setAll_pack(0);
                                int calc_type = typeItem.getCalc_type();
                                DrugClassifyPharmacyBean.PackTypeJsonItemBean itemBean = packItems.get(position);
                                drugUsageJson.setPack_id(itemBean.getId());
                                float calc_divisor = itemBean.getCalc_divisor();
                                float price = itemBean.getPrice();
                                String unit = itemBean.getUnit();
                                // Fee wording. calc_type 1 charges price per calc_divisor units
                                // and rounds a part unit up to a whole one. Example: 10 元 per 100
                                // g, where 50 g is charged as 100 g. calc_special non-zero adds an
                                // initial charge for the first initial_num units.
                                if (calc_type == 1) {
                                    if (itemBean.getCalc_special() == 0) {
                                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit + "," + "不足" + operateDecimal(calc_divisor) + unit + "按" + operateDecimal(calc_divisor) + unit + "计算");
                                    } else {
                                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(itemBean.getInitial_money()) + "元/" + operateDecimal(itemBean.getInitial_num()) + unit + "," + "不足" + operateDecimal(itemBean.getInitial_num()) + unit + "按" + operateDecimal(itemBean.getInitial_num()) + unit + "计算,"
                                                + operateDecimal(itemBean.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                                    }
                                } else if (itemBean.getCalc_special() == 0) {
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                                } else {
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(itemBean.getInitial_money()) + "元/" + operateDecimal(itemBean.getInitial_num()) + unit + "," + "不足" + operateDecimal(itemBean.getInitial_num()) + unit);
                                }
                                usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
                                float use_maxtime2 = typeItem.getOutput_rate_min();
                                float use_maxtime3 = typeItem.getOutput_rate_max();
                                int min_rate = (int) Math.ceil(((1 - use_maxtime3) * 100));
                                int max_rate = (int) Math.ceil(((1 - use_maxtime2) * 100));
                                int pill_need_usenum = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                float weight = getTotalDrugWeight();
                                float min_output = use_maxtime2 * weight;
                                float max_output = weight * use_maxtime3;
                                minuse = (int) Math.ceil(min_output / pill_need_usenum);
                                maxuse = (int) Math.ceil(max_output / pill_need_usenum);
                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);
                                int output_rate_min_time = (int) Math.ceil(min_output / drugUsageJson.getDose_per_time());
                                int output_rate_max_time = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                                if (calc_type == 1) {
                                    usageLayoutFourDec6.setText("损耗药材总量" + min_rate + "%-" + max_rate + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                                } else {
                                    usageLayoutFourDec6.setText("可封装" + output_rate_min_time + "-" + output_rate_max_time + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                                }
                                if (itemBean != null && itemBean.getGift_money() > 0.01) {
                                    bigUse = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                                    int giftCount = (int) Math.ceil(bigUse / itemBean.getGift_num());
                                    bigFee = itemBean.getGift_money() * giftCount;
                                    BigDecimal b = new BigDecimal(String.valueOf(bigFee));
                                    if (b.compareTo(new BigDecimal("0.01")) > 0) {
                                        //按照四舍五入进行设置 小数点位数为2
                                        BigDecimal b2 = b.setScale(2, RoundingMode.HALF_UP);
                                        bigFee = b2.floatValue();
                                    }
                                    String bigFeeStr = "";
                                    if (!TextUtils.isEmpty(itemBean.getGift_str_1())) {
                                        bigFeeStr = "，" + itemBean.getGift_str_1() + itemBean.getGift_money() + "元/" + itemBean.getGift_str_2();
                                    }
                                    if (!TextUtils.isEmpty(itemBean.getGift_str_3())) {
                                        bigFeeStr = bigFeeStr + "，" + itemBean.getGift_str_3() + bigFee + "元";
                                    }
                                    usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + bigFeeStr);
                                    drugUsageJson.setMax_pack(bigUse);
                                    drugUsageJson.setGift_total_money(bigFee);
                                    drugUsageJson.setGift_total_num(giftCount);
                                    drugUsageJson.setGift_money(itemBean.getGift_money());
                                    drugUsageJson.setGift_num(itemBean.getGift_num());
                                } else {
                                    bigFee = 0f;
                                    drugUsageJson.setMax_pack(0);
                                    drugUsageJson.setGift_total_money(0f);
                                    drugUsageJson.setGift_total_num(0f);
                                    drugUsageJson.setGift_money(0f);
                                    drugUsageJson.setGift_num(0f);
                                }
                                if (itemBean != null && itemBean.getShow_total_range() == 1) {
                                    usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                    if (drugUsageJson.getAll_pack() == 0) {
                                        usageLayoutFourAllpacks.setText("总出" + itemBean.getShow_total_range_unit() + "数");
                                    } else {
                                        usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + itemBean.getShow_total_range_unit());
                                    }
                                }
                                //佣金/制作费
                                DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                                calculateMakeFee(money_make_price);
                                setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                                changeAfter();
                            }
                        }).show();
                break;
            }
            // Opens the help page for the chosen dosage and type. It needs a dosage id other than
            // 0.
            case R.id.act_p_usage_layoutfour_packtype_prompt: {
                if (is_my == 0)
                    return;
                int dosage_id4 = drugUsageJson.getDosage_id();
                int type_id4 = drugUsageJson.getType_id();
                if (dosage_id4 == 0) {
                    showToast("未选择类型");
                    return;
                }
                DrugClassifyPharmacyBean.PackTypeJsonBean promptBean = getPackTypeJsonBean(dosage_id4, type_id4);
                Bundle bundle = new Bundle();
                bundle.putString("name", promptBean.getName());
                bundle.putString("url", promptBean.getPack_url());
                startActivity(WebViewDataActivity.class, bundle);
                break;
            }
            // The two-level type picker opens on the current dosage and type. If either is not
            // found, it falls back to the first entry at that level.
            case R.id.act_p_usage_layoutfour_type_layout1: {
                if (is_my == 0)
                    return;
                List<DrugClassifyPharmacyBean.PackTypeBean> list2 = shopInfo.getPack_type_json();
                if (list2 == null || list2.size() == 0) {
                    showToast("未获取到数据");
                    return;
                }
                int dosage_id1 = drugUsageJson.getDosage_id();
                int type_id1 = drugUsageJson.getType_id();
                int topIndex = 0;
                int bottomIndex = 0;
                // 定位到第一个匹配的剂型，类型未匹配时取第一项
                for (int i2 = 0; i2 < list2.size(); i2++) {
                    DrugClassifyPharmacyBean.PackTypeBean packTypeBean1 = list2.get(i2);
                    if (packTypeBean1.getId() == dosage_id1) {
                        topIndex = i2;
                        List<DrugClassifyPharmacyBean.PackTypeJsonBean> packTypeJsonBean1 = packTypeBean1.getList();
                        for (int j = 0; j < packTypeJsonBean1.size(); j++) {
                            if (packTypeJsonBean1.get(j).getId() == type_id1) {
                                bottomIndex = j;
                                break;
                            }
                        }
                        break;
                    }
                }
                TwoDynamicPickerPopup popup = new TwoDynamicPickerPopup(mActivity, list2, topIndex, bottomIndex, new TwoDynamicPickerPopup.TwoDynamicPickerListener() {
                    @Override
                    public void onCancel() {
                        showToast("未获取到数据");
                    }

                    @Override
                    public void onChange(int options1, int options2) {
                    }

                    @Override
                    public void onConfirm(int options1, int options2) {
                        // Confirming reruns the class 4 minimum rule. With either limit above
                        // 0.001, the order must reach the weight limit or the drug-fee limit,
                        // whichever is set; with both set, either one is enough.
                        float current_weight = getTotalDrugWeight();
                        String warn_tips_txt = "";

                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                            if (current_weight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                                warn_tips_txt = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                            }
                        } else if (min_num_list.getWeight() > 0.001f) {
                            if (current_weight < min_num_list.getWeight()) {
                                warn_tips_txt = "打粉重量须超过" + min_num_list.getWeight() + "g";
                            }
                        } else if (min_num_list.getTotal_money() > 0.001f) {
                            if (drug_fee < min_num_list.getTotal_money()) {
                                warn_tips_txt = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                            }
                        }

                        // When the minimum is not met, the warning replaces the usage rows. The
                        // chosen type is still stored and the total-pack choice is cleared.
                        // setAfter gets 1 and 1 because no day estimate exists yet.
                        if (!TextUtils.isEmpty(warn_tips_txt)) {
                            usageLayoutFourWarn.setVisibility(View.VISIBLE);
                            usageLayoutFourWarnDec.setText(warn_tips_txt);
                            usageLayoutFour3.setVisibility(View.GONE);
                            usageLayoutFour4.setVisibility(View.GONE);
                            usageLayoutFour5.setVisibility(View.GONE);
                            usageLayoutFour6.setVisibility(View.GONE);
                            usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                            drugUsageJson.setAll_pack(0);
                            DrugClassifyPharmacyBean.PackTypeBean packTypeBean1 = list2.get(options1);
                            DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean1 = packTypeBean1.getList().get(options2);
                            usageLayoutFourType.setText(packTypeBean1.getName() + ":" + packTypeJsonBean1.getName());
                            drugUsageJson.setPulvis_type(packTypeBean1.getName() + ":" + packTypeJsonBean1.getName());
                            drugUsageJson.setDosage_id(packTypeBean1.getId());
                            drugUsageJson.setType_id(packTypeJsonBean1.getId());
                            setAfter(1, 1, true, false);
                        } else {
                            usageLayoutFourWarn.setVisibility(View.GONE);
                            usageLayoutFour3.setVisibility(View.VISIBLE);
                            usageLayoutFour4.setVisibility(View.VISIBLE);
                            usageLayoutFour5.setVisibility(View.VISIBLE);
                            usageLayoutFour6.setVisibility(View.VISIBLE);
                            DrugClassifyPharmacyBean.PackTypeBean packTypeBean1 = list2.get(options1);
                            DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean1 = packTypeBean1.getList().get(options2);
                            // The first pack item of the new type becomes the default. This needs
                            // the type's item list to be non-empty.
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean1 = packTypeJsonBean1.getList().get(0);
                            drugUsageJson.setDosage_id(packTypeBean1.getId());
                            drugUsageJson.setType_id(packTypeJsonBean1.getId());
                            drugUsageJson.setPack_id(packTypeJsonItemBean1.getId());

                            int dose_per_time = drugUsageJson.getDose_per_time();
                            if (packTypeJsonItemBean1 != null) {
                                List<Integer> g_list1 = packTypeJsonItemBean1.getG_list();
                                if (g_list1 != null && g_list1.size() > 0) {
                                    // If the current grams per time is not offered by the new
                                    // item, the first offered value is used. Example: 7 g with a
                                    // list of [5, 10, 15] becomes 5 g.
                                    if (!g_list1.contains(dose_per_time)) {
                                        // 当前每次克数不在新列表中时，改为列表第一个值
                                        drugUsageJson.setDose_per_time(g_list1.get(0));
                                        usageLayoutFourEveryNum.setText("一次" + g_list1.get(0) + "克");
                                    }
                                }
                            }

                            usageLayoutFourTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                            usageLayoutFourType.setText(packTypeBean1.getName() + ":" + packTypeJsonBean1.getName());
                            drugUsageJson.setPulvis_type(packTypeBean1.getName() + ":" + packTypeJsonBean1.getName());
                            //设置包装类型
                            drugUsageJson.setPackaging_type(packTypeJsonItemBean1.getName());
                            usageLayoutFourPacktype.setText(packTypeJsonItemBean1.getName());
                            usageLayoutFourPacktypeLabel.setTextColor(Color.parseColor("#ff333333"));
                            int calc_type = packTypeJsonBean1.getCalc_type();
                            float calc_divisor = packTypeJsonItemBean1.getCalc_divisor();
                            float price = packTypeJsonItemBean1.getPrice();
                            String unit = packTypeJsonItemBean1.getUnit();
                            if (calc_type == 1) {
                                if (packTypeJsonItemBean1.getCalc_special() == 0) {
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit + "," + "不足" + operateDecimal(calc_divisor) + unit + "按" + operateDecimal(calc_divisor) + unit + "计算");
                                } else {
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean1.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean1.getInitial_num()) + unit + "," + "不足" + operateDecimal(packTypeJsonItemBean1.getInitial_num()) + unit + "按" + operateDecimal(packTypeJsonItemBean1.getInitial_num()) + unit + "计算,"
                                            + operateDecimal(packTypeJsonItemBean1.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                                }
                            } else {
                                if (packTypeJsonItemBean1.getCalc_special() == 0) {
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                                } else {
                                    usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean1.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean1.getInitial_num()) + unit + "," + "不足" + operateDecimal(packTypeJsonItemBean1.getInitial_num()) + unit);
                                }
                            }

                            usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
                            float use_maxtime2 = packTypeJsonBean1.getOutput_rate_min();
                            float use_maxtime3 = packTypeJsonBean1.getOutput_rate_max();
                            int min_rate = (int) Math.ceil(((1 - use_maxtime3) * 100));
                            int max_rate = (int) Math.ceil(((1 - use_maxtime2) * 100));
                            int pill_need_usenum = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                            float min_output = use_maxtime2 * current_weight;
                            float max_output = current_weight * use_maxtime3;
                            minuse = (int) Math.ceil(min_output / pill_need_usenum);
                            maxuse = (int) Math.ceil(max_output / pill_need_usenum);
                            drugUsageJson.setMin_time(minuse);
                            drugUsageJson.setMax_time(maxuse);
                            int output_rate_min_time = (int) Math.ceil(min_output / drugUsageJson.getDose_per_time());
                            int output_rate_max_time = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                            if (calc_type == 1) {
                                usageLayoutFourDec6.setText("损耗药材总量" + min_rate + "%-" + max_rate + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutFourDec6.setText("可封装" + output_rate_min_time + "-" + output_rate_max_time + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            }
                            if (packTypeJsonItemBean1 != null && packTypeJsonItemBean1.getGift_money() > 0.01) {
                                bigUse = (int) Math.ceil(max_output / drugUsageJson.getDose_per_time());
                                int giftCount = (int) Math.ceil(bigUse / packTypeJsonItemBean1.getGift_num());
                                bigFee = packTypeJsonItemBean1.getGift_money() * giftCount;
                                BigDecimal b = new BigDecimal(String.valueOf(bigFee));
                                if (b.compareTo(new BigDecimal("0.01")) > 0) {
                                    //按照四舍五入进行设置 小数点位数为2
                                    BigDecimal b2 = b.setScale(2, RoundingMode.HALF_UP);
                                    bigFee = b2.floatValue();
                                }
                                String bigFeeStr = "";
                                if (!TextUtils.isEmpty(packTypeJsonItemBean1.getGift_str_1())) {
                                    bigFeeStr = "，" + packTypeJsonItemBean1.getGift_str_1() + packTypeJsonItemBean1.getGift_money() + "元/" + packTypeJsonItemBean1.getGift_str_2();
                                }
                                if (!TextUtils.isEmpty(packTypeJsonItemBean1.getGift_str_3())) {
                                    bigFeeStr = bigFeeStr + "，" + packTypeJsonItemBean1.getGift_str_3() + bigFee + "元";
                                }
                                usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + bigFeeStr);
                                drugUsageJson.setMax_pack(bigUse);
                                drugUsageJson.setGift_total_money(bigFee);
                                drugUsageJson.setGift_total_num(giftCount);
                                drugUsageJson.setGift_money(packTypeJsonItemBean1.getGift_money());
                                drugUsageJson.setGift_num(packTypeJsonItemBean1.getGift_num());
                            } else {
                                bigFee = 0f;
                                drugUsageJson.setMax_pack(0);
                                drugUsageJson.setGift_total_money(0f);
                                drugUsageJson.setGift_total_num(0f);
                                drugUsageJson.setGift_money(0f);
                                drugUsageJson.setGift_num(0f);
                            }
                            //---------添加总出几次的选择--------------
                            if (packTypeJsonItemBean1 != null && packTypeJsonItemBean1.getShow_total_range() == 1) {
                                usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                if (drugUsageJson.getAll_pack() == 0) {
                                    usageLayoutFourAllpacks.setText("总出" + packTypeJsonItemBean1.getShow_total_range_unit() + "数");
                                } else {
                                    usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + packTypeJsonItemBean1.getShow_total_range_unit());
                                }
                            }

                            //佣金/制作费
                            DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                            calculateMakeFee(money_make_price);
                            setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        }
                        // changeAfter runs on both the warning and the normal path.
                        changeAfter();
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(popup)
                        .show();
                break;
            }
            // Class 8 needs a pill specification before times per day can be chosen.
            case R.id.act_p_usage_layoutthree_daytimeclick:
                if (is_my == 0)
                    return;
                if (drug_classify_id == 8 && pill_specification == 0) {
                    showToast("请选择丸剂规格");
                    UsageScroll(layoutthreeLabel, null);
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                drugUsageJson.setDoses_num(position + 1);
                                usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                float output_rate_min = shopInfo.getOutput_rate_min();
                                float output_rate_max = shopInfo.getOutput_rate_max();
                                float weight = getTotalDrugWeight();
                                int pill_need_usenum = pill_g_num * drugUsageJson.getDose_per_time();
                                // Class 5: the day range is output grams divided by grams per day,
                                // rounded up. If grams per time × times per day is 0, the range
                                // stays 1 to 1 to avoid dividing by zero. Example: 300 g, rates
                                // 0.5 and 0.75 give 150 and 225 g; 5 g × 3 = 15 g a day gives 10
                                // to 15 days.
                                if (drug_classify_id == 5) {
                                    int jiReusemin = (int) Math.ceil(output_rate_min * weight);
                                    int jiReusemax = (int) Math.ceil(weight * output_rate_max);
                                    List<Integer> typeDayList = new ArrayList<>();
                                    int min_timeInt = 1;
                                    int max_timeInt = 1;
                                    if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                        min_timeInt = (int) Math.ceil(jiReusemin / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                        max_timeInt = (int) Math.ceil(jiReusemax / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                    }
                                    // With no days chosen yet, the middle of the range becomes the
                                    // default: for 10 to 15 that is the list item at index 3,
                                    // which is 13. A value chosen before is only pulled into the
                                    // new range.
                                    if (drugUsageJson.getTake_days() == 0) {
                                        for (int i2 = min_timeInt; i2 <= max_timeInt; i2++) {
                                            typeDayList.add(i2);
                                        }
                                        if (typeDayList.size() == 0) {
                                            typeDayList.add(1);
                                        }
                                        //取中间值作为默认值
                                        Integer centerValue = typeDayList.get(typeDayList.size() / 2);
                                        drugUsageJson.setTake_days(centerValue);
                                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                    } else {
                                        if (drugUsageJson.getTake_days() > max_timeInt) {
                                            drugUsageJson.setTake_days(max_timeInt);
                                            usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                        } else if (drugUsageJson.getTake_days() < min_timeInt) {
                                            drugUsageJson.setTake_days(min_timeInt);
                                            usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                        }
                                    }
                                    setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                                    // The pill output shown is grams per time × times per day ×
                                    // days. Example: 5 × 3 × 13 = 195 g.
                                    int pill_use_time_end = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                                    if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                        usageLayoutThreeDec.setText("出丸量约" + pill_use_time_end + "g±5%");
                                    } else {
                                        usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pill_need_usenum + "颗，出丸量约" + pill_use_time_end + "g±5%");
                                    }
                                } else if (drug_classify_id == 8) {
                                    if (pill_specification == 0) {
                                        usageLayoutThree5.setVisibility(View.GONE);
                                        setAfter(1, 1, true, false);
                                    } else {
                                        // Class 8 truncates output grams and pill counts to whole
                                        // numbers. Example: 300 g with rates 0.5 and 0.75 gives
                                        // 150 to 225 g; a specification of 3 g gives 50 to 75
                                        // pills.
                                        int minw = (int) (output_rate_min * weight);
                                        int maxw = (int) (weight * output_rate_max);
                                        int minReusemin = minw / pill_specification;
                                        int minReusemax = maxw / pill_specification;
                                        // Pills per time are capped so that one day's pills fit in
                                        // the max pill count. 75 pills at 3 times a day allows at
                                        // most 25 per time.
                                        int maxOnce = minReusemax / drugUsageJson.getDoses_num();
                                        if (drugUsageJson.getDose_per_time() > maxOnce) {
                                            drugUsageJson.setDose_per_time(maxOnce);
                                            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                                        }
                                        int reUser_once_num = (drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time());
                                        // Days are pills divided by pills per day, rounded up. At
                                        // 2 pills × 3 times, 50 and 75 pills give 9 and 13 days.
                                        minuse = (int) Math.ceil(minReusemin / (double) reUser_once_num);
                                        maxuse = (int) Math.ceil(minReusemax / (double) reUser_once_num);
                                        drugUsageJson.setMin_time(minuse);
                                        drugUsageJson.setMax_time(maxuse);
                                        usageLayoutThreeDec.setText("出丸量约" + minw + "-" + maxw + "g，大约" + minReusemin + "-" + minReusemax + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                        setAfter(minuse, minuse, true, false);
                                        usageLayoutThree5.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    //每次服用药剂 =   一次剂量 * 每日次数
                                    int reUser_once_num = (drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time());
                                    // Other pill classes report 0 to 0 days until a pill type is
                                    // chosen (pill_g_num is 0).
                                    if (pill_g_num == 0) {
                                        minuse = 0;
                                        maxuse = 0;
                                    } else {
                                        minuse = (int) Math.ceil(output_rate_min * weight / reUser_once_num);
                                        maxuse = (int) Math.ceil(weight * output_rate_max / reUser_once_num);
                                    }
                                    if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                        usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                                    } else {
                                        usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pill_need_usenum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                    }
                                    setAfter(minuse, minuse, true, false);
                                }
                                changeAfter();
                            }
                        }).show();
                break;
            // Eat-day choices. With no pill type, the only choice is "0天". Otherwise the choices
            // are days from the output range divided by the daily grams. If that leaves the list
            // empty, a single "1天" is offered.
            case R.id.act_p_usage_layoutthree_eatday_layout: {
                if (is_my == 0)
                    return;
                // typeGList is shared by several pickers. It is rebuilt each time one opens and
                // read again when a choice is made, so only one picker may use it at a time.
                typeGList.clear();
                List<String> UsageList = new ArrayList<>();
                if (pill_g_num == 0) {
                    if (UsageList.size() == 0) {
                        UsageList.add("0天");
                        typeGList.add(0);
                    }
                    minEatDays = 0;
                } else {
                    float weight = getTotalDrugWeight();
                    int drug_min_time = (int) Math.ceil((shopInfo.getOutput_rate_min() * weight));
                    int drug_max_time = (int) Math.ceil((weight * shopInfo.getOutput_rate_max()));
                    if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                        minEatDays = (int) Math.ceil(drug_min_time / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                        int max_timeInt = (int) Math.ceil(drug_max_time / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                        for (int i3 = minEatDays; i3 <= max_timeInt; i3++) {
                            UsageList.add(i3 + "天");
                            typeGList.add(i3);
                        }
                    }
                    if (UsageList.size() == 0) {
                        UsageList.add("1天");
                        typeGList.add(1);
                    }
                }
                int perTimeGSelect = drugUsageJson.getTake_days();
                int selectindex = 0;
                for (int a = 0; a < typeGList.size(); a++) {
                    if (perTimeGSelect == typeGList.get(a)) {
                        selectindex = a;
                    }
                }
                SinglePickerPopup singlePickerPopup = new SinglePickerPopup(mActivity);
                singlePickerPopup.setPickerData(UsageList);
                // 设置选项
                singlePickerPopup.setCurrentItem(selectindex);
                singlePickerPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setTake_days(typeGList.get(position));
                        setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                        changeAfter();
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                        int pill_need_usenum = pill_g_num * drugUsageJson.getDose_per_time();
                        int pill_use_time_end = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("出丸量约" + pill_use_time_end + "g±5%");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pill_need_usenum + "颗，出丸量约" + pill_use_time_end + "g±5%");
                        }
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(singlePickerPopup).show();
                break;
            }
            case R.id.act_p_usage_layoutthree_everynumclick: {
                if (is_my == 0)
                    return;
                List<String> UsageList2 = new ArrayList<>();
                typeGList.clear();
                // Class 8 choices run from 1 up to the max pills per time. Example: 225 g,
                // specification 3 g, 3 times a day gives 225 / 9 = 25, so 1 to 25.
                if (drug_classify_id == 8) {
                    if (pill_specification == 0) {
                        showToast("请选择丸剂规格");
                        UsageScroll(layoutthreeLabel, null);
                        return;
                    } else {
                        float maxw = (getTotalDrugWeight() * shopInfo.getOutput_rate_max());
                        int maxReuse = ((int) maxw / (pill_specification * drugUsageJson.getDoses_num()));
                        for (int i3 = 1; i3 <= maxReuse; i3++) {
                            UsageList2.add("一次" + i3 + "颗");
                            typeGList.add(i3);
                        }
                    }
                } else {
                    //获取后台设置列表，默认是3-10
                    DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
                    if (per_time_g_list == null) {
                        for (int i2 = 3; i2 < 11; i2++) {
                            UsageList2.add("一次" + i2 + "g");
                            typeGList.add(i2);
                        }
                    } else {
                        List<Integer> per_time_g = per_time_g_list.getG_list();
                        if (per_time_g == null || per_time_g.size() == 0) {
                            for (int i2 = 3; i2 < 11; i2++) {
                                UsageList2.add("一次" + i2 + "g");
                                typeGList.add(i2);
                            }
                        } else {
                            for (int i2 = 0; i2 < per_time_g.size(); i2++) {
                                UsageList2.add("一次" + per_time_g.get(i2) + "g");
                                typeGList.add(per_time_g.get(i2));
                            }
                        }
                    }
                }
                int perTimeGSelect2 = drugUsageJson.getDose_per_time();
                int selectindex2 = 0;
                for (int b = 0; b < typeGList.size(); b++) {
                    if (perTimeGSelect2 == typeGList.get(b)) {
                        selectindex2 = b;
                    }
                }
                SinglePickerPopup singlePickerPopup2 = new SinglePickerPopup(mActivity);
                singlePickerPopup2.setPickerData(UsageList2);
                // 设置选项
                singlePickerPopup2.setCurrentItem(selectindex2);
                singlePickerPopup2.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setDose_per_time(typeGList.get(position));
                        usageLayoutThreeEveryNum.setText(text);
                        float use_maxtime2 = shopInfo.getOutput_rate_min();
                        float use_maxtime3 = shopInfo.getOutput_rate_max();
                        float weight = getTotalDrugWeight();
                        int pill_need_usenum = pill_g_num * drugUsageJson.getDose_per_time();
                        // Same day-range and default rules as choosing times per day, rerun here
                        // because grams per time changed.
                        if (drug_classify_id == 5) {
                            int jiReusemin = (int) Math.ceil(use_maxtime2 * weight);
                            int jiReusemax = (int) Math.ceil(weight * use_maxtime3);
                            List<Integer> typeDayList = new ArrayList<>();
                            int min_timeInt = 1;
                            int max_timeInt = 1;
                            if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                min_timeInt = (int) Math.ceil(jiReusemin / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                max_timeInt = (int) Math.ceil(jiReusemax / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            }
                            if (drugUsageJson.getTake_days() == 0) {
                                for (int i2 = min_timeInt; i2 <= max_timeInt; i2++) {
                                    typeDayList.add(i2);
                                }
                                if (typeDayList.size() == 0) {
                                    typeDayList.add(1);
                                }
                                //取中间值作为默认值
                                Integer centerValue = typeDayList.get(typeDayList.size() / 2);
                                drugUsageJson.setTake_days(centerValue);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else {
                                if (drugUsageJson.getTake_days() > max_timeInt) {
                                    drugUsageJson.setTake_days(max_timeInt);
                                    usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                } else if (drugUsageJson.getTake_days() < min_timeInt) {
                                    drugUsageJson.setTake_days(min_timeInt);
                                    usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                }
                            }
                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                            int pill_use_time_end = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                usageLayoutThreeDec.setText("出丸量约" + pill_use_time_end + "g±5%");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pill_need_usenum + "颗，出丸量约" + pill_use_time_end + "g±5%");
                            }
                        } else if (drug_classify_id == 8) {
                            if (pill_specification == 0) {
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, true, false);
                            } else {
                                int minw = (int) (use_maxtime2 * weight);
                                int maxw = (int) (weight * use_maxtime3);
                                int minReusemin = minw / pill_specification;
                                int minReusemax = maxw / pill_specification;
                                int reUser_once_num = (drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time());
                                minuse = (int) Math.ceil(minReusemin / (double) reUser_once_num);
                                maxuse = (int) Math.ceil(minReusemax / (double) reUser_once_num);
                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);
                                usageLayoutThreeDec.setText("出丸量约" + minw + "-" + maxw + "g，大约" + minReusemin + "-" + minReusemax + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                setAfter(minuse, minuse, true, false);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //每次服用药剂 =   一次剂量 * 每日次数
                            int reUser_once_num = (drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time());
                            if (pill_g_num == 0) {
                                minuse = 0;
                                maxuse = 0;
                            } else {
                                minuse = (int) Math.ceil(use_maxtime2 * weight / reUser_once_num);
                                maxuse = (int) Math.ceil(weight * use_maxtime3 / reUser_once_num);
                            }
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pill_need_usenum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                            }
                            setAfter(minuse, minuse, true, false);
                        }
                        changeAfter();
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(singlePickerPopup2).show();
                break;
            }
            // Choosing times per day for this usage needs a packing type chosen first.
            case R.id.act_p_usage_layouttwo_daytimeclick:
                if (is_my == 0)
                    return;
                if (drugUsageJson == null || drugUsageJson.getPacking_type() == 0) {
                    showToast("请选择包装方式");
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                drugUsageJson.setDoses_num(position + 1);
                                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                int total_pack = (drugUsageJson.getPack_num() * drugUsageJson.getDoses_num());
                                //剂型可制作范围:重量或数量
                                float weight = getTotalDrugWeight();
                                float use_maxtime2 = shopInfo.getOutput_rate_min();
                                float use_maxtime3 = shopInfo.getOutput_rate_max();
                                int back_min = (int) Math.ceil((use_maxtime2 * weight));
                                int back_max = (int) Math.ceil((weight * use_maxtime3));
                                // Output grams are turned into units by the packing's num; a num
                                // of 0 or less counts as 1. Example: 400 g, rates 0.25 and 0.5
                                // give 100 to 200 g; num 10 gives 10 to 20 units.
                                int num = packinglistSelect.getNum();
                                if (num <= 0)
                                    num = 1;
                                int backmin = (int) Math.ceil(back_min / (double) (num));
                                int backmax = (int) Math.ceil(back_max / (double) (num));
                                String backunit = packinglistSelect.getUnit();
                                // Days are units divided by packs per day (packs per time × times
                                // per day), rounded up. Example: 1 pack × 2 times gives 5 to 10
                                // days.
                                int backtimemin = (int) Math.ceil(backmin / (double) (total_pack));
                                int backtimemax = (int) Math.ceil(backmax / (double) (total_pack));
                                usageLayoutTwoDec.setText("预计出" + backmin + backunit + "-" + backmax + backunit + "," + "预计可服用" + backtimemin + "天~" + backtimemax + "天");
                                predict_time_tip = "预计出" + backmin + backunit + "-" + backmax + backunit + "," + "预计可服用" + backtimemin + "天~" + backtimemax + "天";
                                usageLayoutTwo6.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            case R.id.act_p_usage_make1:
                if (is_my == 0)
                    return;
                // An is_dj of 0 means this pharmacy cannot decoct for the current delivery area.
                // The popup offers another pharmacy or switching to no decoction.
                if (shopInfo.getIs_dj() == 0) {
                    DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持代煎", "改为不代煎", new DjTwoPopup.DjTwoListener() {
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
                            drugUsageJson.setDecoction_type(1);
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);
                            usageTotalnum.setVisibility(View.VISIBLE);
                            usageTotalnumTxt.setVisibility(View.GONE);
                            usageExplain2.setText("");
                            usageMakeStr = "，不代煎";
                            changeTxt.setText(usageEveryStr + usageMakeStr);
                            //佣金/制作费
                            DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                            calculateMakeFee(money_make_price);
                            usageMakeSpecificationlayout.setVisibility(View.GONE);
                            usageEverylayout.setVisibility(View.GONE);
                            usagePacktimeLayout.setVisibility(View.GONE);
                            usageLayoutOne4.setVisibility(View.GONE);
                            usageLayoutOne5.setVisibility(View.GONE);
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(djTwoPopup)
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
                    // With no specification set yet, the last packaging entry becomes the default.
                    // With no entries, the specification is left empty and "无规格" is shown, and an
                    // empty specification blocks submission for classes 2 and 12.
                    if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                        List<PackagingListBean> packagingListBeans2 = shopInfo.getPackaging_list();
                        if (packagingListBeans2 != null && packagingListBeans2.size() > 0) {
                            PackagingListBean packagingListBean2 = packagingListBeans2.get(packagingListBeans2.size() - 1);
                            drugUsageJson.setSpecification(packagingListBean2.getName());
                            usageMakenum.setText(drugUsageJson.getSpecification());
                        } else {
                            drugUsageJson.setSpecification("");
                            usageMakenum.setText("无规格");
                        }
                    } else {
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    }
                    //佣金/制作费
                    DrugClassifyPharmacyBean.MakePriceBean money_make_price2 = shopInfo.getMake_price();
                    calculateMakeFee(money_make_price2);
                    usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                    usageEverylayout.setVisibility(View.VISIBLE);
                    usagePacktimeLayout.setVisibility(View.VISIBLE);
                    usageLayoutOne5.setVisibility(View.VISIBLE);
                    // Pack total = doses × packs per dose, and days = that total divided by (times
                    // per day × packs per time), rounded up. Example: 7 doses × 2 packs = 14
                    // packs; 2 times × 1 pack a day gives 7 days. setAfter gets the days plus 3,
                    // and the days.
                    int heji_use_time = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                    int heji_can_use_time = (int) Math.ceil(heji_use_time / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                    usageExplain2.setText("共计出" + heji_use_time + "包,预计可服用" + heji_can_use_time + "天");
                    setAfter(heji_can_use_time + 3, heji_can_use_time, true, false);
                    changeAfter();

                    // Fee type 0 hides the decoction fee line. A condition below 0.001 means a
                    // flat fee_1 per dose. Otherwise the drug fee per pack picks the fee. Example:
                    // 30 元 over 2 packs is 15 元 a pack; against a 20 元 condition that charges
                    // fee_0.
                    if (money_make_price2.getType() == 0) {
                        usageLayoutOne4.setVisibility(View.GONE);
                    } else {
                        usageLayoutOne4.setVisibility(View.VISIBLE);
                        if (money_make_price2.getCondition_money() < 0.001) {
                            usageExplain.setText("收代煎费" + money_make_price2.getFee_1() + "元/剂");
                        } else {
                            if (every_drug_fee / (float) drugUsageJson.getPack_num() < money_make_price2.getCondition_money()) {
                                usageExplain.setText("每包低于" + money_make_price2.getCondition_money() + "元，收代煎费" + money_make_price2.getFee_0() + "元/剂");
                            } else {
                                usageExplain.setText("每包大于等于" + money_make_price2.getCondition_money() + "元，收代煎费" + money_make_price2.getFee_1() + "元/剂");
                            }
                        }
                    }
                    //--------------------升级剂数之后的限制提醒
                    MinNumListBean min_num_list2 = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list2.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list2.getNum() + "剂");
                        usageTotalnum.setText(min_num_list2.getNum() + "");
                    }
                }
                break;
            case R.id.act_p_usage_make2:
                if (is_my == 0)
                    return;
                // An is_dp of 0 means this pharmacy cannot skip decoction for the current delivery
                // area. Cancelling the popup switches to decoction using the same steps as the
                // other decoction button.
                if (shopInfo.getIs_dp() == 0) {
                    DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持不代煎", "改为代煎", new DjTwoPopup.DjTwoListener() {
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
                            usageTotalnum.setVisibility(View.VISIBLE);
                            usageTotalnumTxt.setVisibility(View.GONE);
                            usageMakeStr = "，代煎";
                            changeTxt.setText(usageEveryStr + usageMakeStr);
                            if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                                List<PackagingListBean> packagingListBeans2 = shopInfo.getPackaging_list();
                                if (packagingListBeans2 != null && packagingListBeans2.size() > 0) {
                                    PackagingListBean packagingListBean2 = packagingListBeans2.get(packagingListBeans2.size() - 1);
                                    drugUsageJson.setSpecification(packagingListBean2.getName());
                                    usageMakenum.setText(drugUsageJson.getSpecification());
                                } else {
                                    drugUsageJson.setSpecification("");
                                    usageMakenum.setText("无规格");
                                }
                            } else {
                                usageMakenum.setText(drugUsageJson.getSpecification());
                            }
                            //佣金/制作费
                            DrugClassifyPharmacyBean.MakePriceBean money_make_price2 = shopInfo.getMake_price();
                            calculateMakeFee(money_make_price2);
                            usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                            usageEverylayout.setVisibility(View.VISIBLE);
                            usagePacktimeLayout.setVisibility(View.VISIBLE);
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            int heji_use_time = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int heji_can_use_time = (int) Math.ceil(heji_use_time / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                            usageExplain2.setText("共计出" + heji_use_time + "包,预计可服用" + heji_can_use_time + "天");
                            setAfter(heji_can_use_time + 3, heji_can_use_time, true, false);
                            changeAfter();

                            if (money_make_price2.getType() == 0) {
                                usageLayoutOne4.setVisibility(View.GONE);
                            } else {
                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                if (money_make_price2.getCondition_money() < 0.001) {
                                    usageExplain.setText("收代煎费" + money_make_price2.getFee_1() + "元/剂");
                                } else {
                                    if (every_drug_fee / (float) drugUsageJson.getPack_num() < money_make_price2.getCondition_money()) {
                                        usageExplain.setText("每包低于" + money_make_price2.getCondition_money() + "元，收代煎费" + money_make_price2.getFee_0() + "元/剂");
                                    } else {
                                        usageExplain.setText("每包大于等于" + money_make_price2.getCondition_money() + "元，收代煎费" + money_make_price2.getFee_1() + "元/剂");
                                    }
                                }
                            }
                            //--------------------升级剂数之后的限制提醒
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            if (drugNum < min_num_list.getNum()) {
                                showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                                usageTotalnum.setText(min_num_list.getNum() + "");
                            }
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(djTwoPopup)
                            .show();
                } else {
                    // Without decoction, the specification, pack-count and fee rows are hidden.
                    // The specification chosen earlier is kept in drugUsageJson.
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
                    //佣金/制作费
                    DrugClassifyPharmacyBean.MakePriceBean money_make_price = shopInfo.getMake_price();
                    calculateMakeFee(money_make_price);
                    usageMakeSpecificationlayout.setVisibility(View.GONE);
                    usageEverylayout.setVisibility(View.GONE);
                    usageLayoutOne4.setVisibility(View.GONE);
                    usageLayoutOne5.setVisibility(View.GONE);
                }
                break;
            // Specification choices are the names from the pharmacy's packaging list. The chosen
            // name is stored as the specification.
            case R.id.act_p_usage_make_specification_layout: {
                if (is_my == 0)
                    return;
                List<PackagingListBean> packagingListBeans = shopInfo.getPackaging_list();
                String strs[] = new String[packagingListBeans.size()];
                for (int i2 = 0; i2 < packagingListBeans.size(); i2++) {
                    PackagingListBean packagingListBean = packagingListBeans.get(i2);
                    strs[i2] = packagingListBean.getName();
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", strs, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                usageMakenum.setText(str);
                                drugUsageJson.setSpecification(str);
                                usageMakenumLabel.setTextColor(Color.parseColor("#99333333"));
                            }
                        })
                        .show();
                break;
            }
            // External use is stored as dosage_type 1, with its own advice hint and adviceDataType
            // 1.
            case R.id.act_p_usage_out:
                if (is_my == 0)
                    return;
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
            // Needs a packing type first. The choices are fixed ranges of pack counts, and the
            // text is stored as packing_num.
            case R.id.act_p_usage_pack_make_numclick:
                if (is_my == 0)
                    return;
                if (drugUsageJson == null || drugUsageJson.getPacking_type() == 0) {
                    showToast("请选择包装方式");
                    return;
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", new String[]{"30包~40包", "40包~50包", "50包~60包", "60包~70包", "70包~80包",
                                "80包~90包", "90包~100包", "100包~110包", "110包~120包", "120包~130包", "130包~140包",
                                "140包~150包"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                usagePackMakeNumLabel.setTextColor(Color.parseColor("#99333333"));
                                drugUsageJson.setPacking_num(str);
                                usagePackMakeNum.setText(str);
                                float weight = getTotalDrugWeight();
                                float use_maxtime2 = shopInfo.getOutput_rate_min();
                                float use_maxtime3 = shopInfo.getOutput_rate_max();
                                int back_min = (int) Math.ceil((use_maxtime2 * weight));
                                int back_max = (int) Math.ceil((weight * use_maxtime3));
                                int num = packinglistSelect.getNum();
                                if (num <= 0)
                                    num = 1;
                                int backmin = (int) Math.ceil(back_min / (double) (num));
                                int backmax = (int) Math.ceil(back_max / (double) (num));
                                String backunit = packinglistSelect.getUnit();
                                int total_pack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                                // Integer division here truncates, unlike the rounded-up day
                                // estimates elsewhere.
                                int timesOfTimesMin = getMinPack(drugUsageJson.getPacking_num()) / total_pack;
                                int timesOfTimesMax = getMaxPack(drugUsageJson.getPacking_num()) / total_pack;
                                usageLayoutTwoDec.setText("预计出" + backmin + backunit + "-" + backmax + backunit + "," + "预计可服用" + timesOfTimesMin + "天~" + timesOfTimesMax + "天");
                                predict_time_tip = "预计出" + backmin + backunit + "-" + backmax + backunit + "," + "预计可服用" + timesOfTimesMin + "天~" + timesOfTimesMax + "天";
                                usageLayoutTwo6.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            // Packing choice. Without packaging data for this pharmacy, the doctor is asked to
            // pick another one. The chosen entry's id, type and name are stored.
            case R.id.act_p_usage_packmethodclick: {//包装方式
                if (is_my == 0)
                    return;
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                if (packaging_list == null || packaging_list.size() == 0) {
                    showToast("此药库暂无包装方式数据，请选择其它药库");
                    return;
                }
                String[] packstrList = new String[packaging_list.size()];
                for (int ii = 0; ii < packaging_list.size(); ii++) {
                    packstrList[ii] = packaging_list.get(ii).getName();
                }
                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        )
                        .asBottomList("请选择", packstrList, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String str) {
                                usagePackMethodLabel.setTextColor(Color.parseColor("#99333333"));
                                packinglistSelect = packaging_list.get(position);
                                drugUsageJson.setPacking_id(packinglistSelect.getId());
                                drugUsageJson.setPacking_type(packinglistSelect.getType());
                                drugUsageJson.setPacking_modes(str);
                                usageLayoutTwo5.setVisibility(View.VISIBLE);
                                usagePackMethod.setText(drugUsageJson.getPacking_modes());
                                // Times per day start at 1 when unset, so the day estimate below
                                // has a non-zero value to work with.
                                if (drugUsageJson.getDoses_num() == 0) {
                                    drugUsageJson.setDoses_num(1);
                                }
                                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                if (drugUsageJson.getPack_num() == 0) {
                                    drugUsageJson.setDoses_num(getDefaultDoses_num_2());
                                }
                                // The estimate uses weight without helper drugs. A packing num of
                                // 0 or less counts as 1, the same as the other packing estimates.
                                int total_pack = (drugUsageJson.getPack_num() * drugUsageJson.getDoses_num());
                                float weight = getTotalDrugWeightWithoutHelp();
                                float use_maxtime2 = shopInfo.getOutput_rate_min();
                                float use_maxtime3 = shopInfo.getOutput_rate_max();
                                int back_min = (int) Math.ceil((weight * use_maxtime2));
                                int back_max = (int) Math.ceil((weight * use_maxtime3));
                                int num = packinglistSelect.getNum();
                                if (num <= 0)
                                    num = 1;
                                int backmin = (int) Math.ceil(back_min / (double) (num));
                                int backmax = (int) Math.ceil(back_max / (double) (num));
                                String backunit = packinglistSelect.getUnit();
                                weight_remark_tip = "";
                                usageLayoutTwo4.setVisibility(View.VISIBLE);
                                int backtimemin = (int) Math.ceil(backmin / (double) (total_pack));
                                int backtimemax = (int) Math.ceil(backmax / (double) (total_pack));
                                usageLayoutTwoDec.setText("预计出" + backmin + backunit + "-" + backmax + backunit + "," + "预计可服用" + backtimemin + "天~" + backtimemax + "天");
                                predict_time_tip = "预计出" + backmin + backunit + "-" + backmax + backunit + "," + "预计可服用" + backtimemin + "天~" + backtimemax + "天";
                                usageLayoutTwo6.setVisibility(View.VISIBLE);
                                usageLayoutTwoEveryNum.setText("1");
                                // The unit follows packing_type: 1 is packs, 2 is tablets, 3 is
                                // grams. Other values keep the previous unit.
                                if (drugUsageJson.getPacking_type() == 1) {
                                    usageLayoutTwoEveryNumUnit.setText("包");
                                } else if (drugUsageJson.getPacking_type() == 2) {
                                    usageLayoutTwoEveryNumUnit.setText("片");
                                } else if (drugUsageJson.getPacking_type() == 3) {
                                    usageLayoutTwoEveryNumUnit.setText("g");
                                }
                                // Percentages are output rates times 100 with the fraction
                                // dropped. Example: 0.25 and 0.5 show 25% and 50%.
                                weight_remark_tip = "注：药材总重量为" + weight + "克，预计出膏:" + back_min + "g~" + back_max + "g(出膏率占药材总重的" + (int) (use_maxtime2 * 100) + "%~" + (int) (use_maxtime3 * 100) + "%" + ")";
                                usageLayoutTwo4_1.setText(weight_remark_tip);
                                float current_weight = getTotalDrugWeightWithoutHelp();
                                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                                // Here a too-light order only shows a warning. Submission for
                                // classes 3 and 10 applies its own weight rule with helper drugs
                                // included.
                                if (current_weight < min_num_list.getWeight()) {
                                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + current_weight + "g");
                                } else {
                                    usageLayoutTwoWarn.setVisibility(View.GONE);
                                }
                            }
                        }).show();
                break;
            }
            // Packs-per-time choices run from 1 to the pharmacy's limit; a limit of 0 still offers
            // one choice.
            case R.id.act_p_usage_packtime_layout: {
                if (is_my == 0)
                    return;
                List<String> packTimeList = new ArrayList<>();
                int pack_day_times_bags = shopInfo.getPack_day_times_bags();
                if (pack_day_times_bags == 0)
                    pack_day_times_bags = 1;
                for (int i3 = 1; i3 <= pack_day_times_bags; i3++) {
                    packTimeList.add("每次" + i3 + "包");
                }

                new XPopup.Builder(this).hasShadowBg(true)
                        .setPopupCallback(
                                new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }
                        ).asBottomList("请选择", packTimeList.toArray(new String[packTimeList.size()]), new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String str) {
                        // Changing packs per time changes the day estimate, so it is recomputed as
                        // doses × packs per dose ÷ (times per day × packs per time), rounded up.
                        drugUsageJson.setDoses_time_num(position + 1);
                        usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
                        if (drugUsageJson != null) {
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            int heji_use_time = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int heji_can_use_time = (int) Math.ceil(heji_use_time / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                            usageExplain2.setText("共计出" + heji_use_time + "包,预计可服用" + heji_can_use_time + "天");
                            setAfter(heji_can_use_time + 3, heji_can_use_time, true, false);
                        } else {
                            usageLayoutOne5.setVisibility(View.GONE);
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                        }
                        changeAfter();
                    }
                }).show();
                break;
            }
            case R.id.act_p_usage_totalnum_txt:
                if (is_my == 0)
                    return;
                showToast("请先选择代煎方式");
                break;
            // Visibility type 2 needs no list choice, so the view is refreshed at once.
            case R.id.act_p_visiable1:
                configData.setSee_prescript_type(2);
                operatePrescriptionVisiable();
                break;
            // Visibility type 1 is set before the list is shown. operatePrescriptionVisiable runs
            // only after a choice. The list cannot be dismissed by back or an outside tap, so a
            // choice is required. With an empty list, the type changes without that refresh.
            case R.id.act_p_visiable2: {
                configData.setSee_prescript_type(1);
                List see_prescript_list = configData.getSee_prescript_list();
                if (see_prescript_list != null && see_prescript_list.size() > 0) {
                    //隐藏显示处方
                    new XPopup.Builder(this).hasShadowBg(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).setPopupCallback(
                            new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                }
                            }
                    ).asBottomList("请选择", (String[]) see_prescript_list.toArray(new String[see_prescript_list.size()]), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String str) {
                            configData.setSee_prescript_index(position);
                            showDecTxt.setText(str);
                            operatePrescriptionVisiable();
                        }
                    }).show();
                }
                break;
            }
            // Only hides the tip row for this screen; nothing is saved.
            case R.id.acty_ed_ac_close:
                autochangeLayout1.setVisibility(View.GONE);
                break;
            case R.id.acty_left_llayout:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the pharmacy picker with the current shop, classify and drug list, so choices can be
     * judged against the drugs already entered. The result returns through launcher.
     */
    private void selectPharmacy() {
        Intent intent = new Intent(this, SelectPharmacyActivity.class);
        intent.putExtra("drug_shop_id", drug_shop_id);
        intent.putExtra("drug_classify_id", drug_classify_id);
        intent.putExtra("change_special_api", change_special_api);

        String drug_json = "";
        // For classify ids 3, 10 and 13, drugs are split into main drugs and ingredient drugs, so
        // the picker gets both lists joined. Every other classify sends only mDrugList. The same
        // split appears in createCheckDrugs, createPrescription and the load callback, and all
        // four must stay in step.
        if (drug_classify_id != 3 && drug_classify_id != 10 && drug_classify_id != 13) {
            if (mDrugList.size() > 0) {
                drug_json = getUploadDrugJson(mDrugList);
            }
        } else {
            List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
            allDrugList.addAll(mDrugList);
            allDrugList.addAll(mHelpDrugList);
            if (allDrugList.size() > 0) {
                drug_json = getUploadDrugJson(allDrugList);
            }
        }
        intent.putExtra("drug_json", drug_json);
        intent.putExtra("shop_name", shop_name);
        intent.putExtra("classify_name", classify_name);
        intent.putExtra("default_province", default_province);
        intent.putExtra("default_province_id", default_province_id);
        // With no classify info the picker is told 0, the same as not restricting to replacements.
        if (drugsData.getClassify_info() == null) {
            intent.putExtra("only_show_replace", 0);
        } else {
            intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
        }
        launcher.launch(intent);
    }

    private void confirmPrescription(String openMethodStr, String moneyStr, String phantomStr, String layoutStr, String patient_info,
                                     String drug_json, String usage) {
        PrescriptionConfirmPopup prescriptionConfirmPopup = new PrescriptionConfirmPopup(this, 0, "", openMethodStr,
                moneyStr, phantomStr, layoutStr, patient_info,
                new PrescriptionConfirmPopup.PrescriptionConfirmListener() {
                    @Override
                    public void onSpinnerClick() {
                    }

                    @Override
                    public void onConfirmClick(boolean isSkipAll) {
                        // The doctor must accept this reminder before the drug check runs.
                        // Cancelling does nothing.
                        String remindMsg = "根据《处方管理办法》规定，请勿向存在用药禁忌、不良反应及其他注意事项的个人开方。" +
                                "本平台将对处方禁忌内容进行备案，并向患者做出提示。";
                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, remindMsg, new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                // Skip-all on the confirm popup is sent on as show_confirm_pop 2,
                                // otherwise 1.
                                if (isSkipAll) {
                                    createCheckDrugs(2);
                                } else {
                                    createCheckDrugs(1);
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
                                .asCustom(commonTwoPopup).show();
                    }
                }
        );
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(prescriptionConfirmPopup)
                .show();
    }

    /**
     * Sends the current drugs and usage for checking. show_confirm_pop is passed through unchanged
     * from the confirm popup choice.
     */
    private void createCheckDrugs(int show_confirm_pop) {
        String drug_json = "";
        if (drug_classify_id != 3 && drug_classify_id != 10 && drug_classify_id != 13) {
            if (mDrugList.size() > 0) {
                drug_json = getUploadDrugJson(mDrugList);
            }
        } else {
            List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
            allDrugList.addAll(mDrugList);
            allDrugList.addAll(mHelpDrugList);
            if (allDrugList.size() > 0) {
                drug_json = getUploadDrugJson(allDrugList);
            }
        }

        String drugUsageJsonStr = new Gson().toJson(drugUsageJson);
        // Gson writes a null object as the text "null". Both that and an empty result are sent as
        // "", so the check request never carries the literal string.
        if (TextUtils.isEmpty(drugUsageJsonStr) || drugUsageJsonStr.equals("null")) {
            drugUsageJsonStr = "";
        }

        mPresenter.check_drugs(drug_shop_id, drug_classify_id, drug_json, drugUsageJsonStr, show_confirm_pop);
    }

    /**
     * Collects the form and saves it. Name and diagnosis are trimmed but efficacy is sent as
     * typed.
     */
    private void createPrescription(int show_confirm_pop) {
        String prescription_name = infoName.getText().toString().trim();
        String diagnosis = infoDiagnosis.getText().toString().trim();
        String symptoms = treat_symptoms;
        String efficacy = infoEffect.getText().toString();

        String drug_json = "";
        if (drug_classify_id != 3 && drug_classify_id != 10 && drug_classify_id != 13) {
            if (mDrugList.size() > 0) {
                drug_json = getUploadDrugJson(mDrugList);
            }
        } else {
            List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
            allDrugList.addAll(mDrugList);
            allDrugList.addAll(mHelpDrugList);
            if (allDrugList.size() > 0) {
                drug_json = getUploadDrugJson(allDrugList);
            }
        }

        // predict_time_tip is read from whichever usage layout this classify shows. For other
        // classify ids it keeps its last value, which starts as "".
        if (drug_classify_id == 1 || drug_classify_id == 2 || drug_classify_id == 11 || drug_classify_id == 12) {
            predict_time_tip = usageExplain2.getText().toString();
        }
        if (drug_classify_id == 4) {
            predict_time_tip = usageLayoutFourDec6.getText().toString();
        }
        if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
            predict_time_tip = usageLayoutThreeDec.getText().toString();
        }

        // These tips are written into drugUsageJson before it is serialised, so they travel inside
        // the usage JSON.
        drugUsageJson.setPredict_time_tip(predict_time_tip);
        drugUsageJson.setWeight_remark_tip(weight_remark_tip);

        String drugUsageJsonStr = new Gson().toJson(drugUsageJson);

        String predict_money_txt = usageEd6.getText().toString().trim();
        String usageStr = getUsageStr();
        mPresenter.prescriptionSaveInfo(prescription_id, prescription_name, diagnosis, efficacy, symptoms, drug_shop_id,
                drug_classify_id, drug_json, drugUsageJsonStr, inputUseDecStr, predict_money_txt, 1, hide_consultation_fee,
                String.valueOf(consultation_fee), consultSet, visitSet, String.valueOf(service_fee),
                usageStr, open_default_often_use, service_fee_rate, service_fee_type,
                times, prescribe_id, 0, "",
                configData.getSee_prescript_type(), configData.getSee_prescript_index(),
                show_confirm_pop);
    }

    @Override
    public void show_prescriptionGetInfo_success(PrescriptionDetailBean data) {
        PrescriptionDetailBean.PrescriptionDetailUserData userData = data.getUser_data();
        drugsData = data.getDrugs_data();
        usageData = data.getUsage_data();
        otherData = data.getOther_data();
        configData = data.getConfig_data();
        doctor_id = configData.getDoctor_id();
        after_diagnosis_num = configData.getAfter_diagnosis_num();
        set_key = configData.getSet_key();
        open_default_often_use = configData.getOpen_default_often_use();
        dose_input_method = configData.getDose_input_method();

        consultSet = otherData.getConsult();
        visitSet = otherData.getVisit();
        // Only a positive count turns the consult or visit setting on.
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

        if (!TextUtils.isEmpty(otherData.getChief_complaint_placeholder())) {
            infoMain.setHint(otherData.getChief_complaint_placeholder());
        }

        if (!TextUtils.isEmpty(otherData.getDiagnosis_placeholder())) {
            infoDiagnosis.setHint(otherData.getDiagnosis_placeholder());
        }

        // A non-zero prescription_id means an existing prescription is loaded. Zero means a new
        // one, which is always treated as the doctor's own (is_my 1).
        if (prescription_id != 0) {
            String prescription_name = userData.getPrescription_name();
            infoName.setText(prescription_name);
            // infoDiagnosisSet is true only while setText runs. Anything reacting to the text
            // change during that call can tell it came from loading, not from typing.
            infoDiagnosisSet = true;
            infoDiagnosis.setText(userData.getDiagnosis());
            infoDiagnosisSet = false;
            infoEffect.setText(userData.getEfficacy());

            treat_symptoms = userData.getTreat_symptoms();
            if (!TextUtils.isEmpty(treat_symptoms)) {
                // 症状以 JSON 字符串数组返回，拼接为逗号分隔显示
                List<String> symptomBeans = new Gson().fromJson(treat_symptoms, new TypeToken<List<String>>() {
                }.getType());
                String mainStr = "";
                // Entries are joined with commas, e.g. ["头痛","发热"] gives "头痛,发热". While mainStr is
                // still empty, the next entry replaces it without a comma, so leading empty
                // entries leave no stray separator. treat_symptoms keeps the raw JSON text, and
                // that raw text is what createPrescription sends.
                for (int i = 0; i < symptomBeans.size(); i++) {
                    if (TextUtils.isEmpty(mainStr)) {
                        mainStr = symptomBeans.get(i);
                    } else {
                        mainStr += "," + symptomBeans.get(i);
                    }
                }
                infoMain.setText(mainStr);
                // The darker text colour is applied only when symptoms exist, so an empty field
                // keeps the hint styling.
                infoMain.setTextColor(Color.parseColor("#FF333333"));
            }

            is_my = userData.getIs_my();
            // Only is_my 1 is editable. Otherwise the fields lose focusability and the button
            // becomes share-only.
            if (userData.getIs_my() == 1) {
                produceBtn.setText("确认并生成海报");
                titleTxt.setText("协定方");
            } else {
                produceBtn.setText("分享海报");
                titleTxt.setText("协定方(不可编辑)");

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
            is_my = 1;
            produceBtn.setText("确认并生成海报");
            titleTxt.setText("协定方");
        }

        pre_filled_issue = userData.getPre_filled_issue();
        shopInfo = drugsData.getShop_info();
        boolean canConvert = false;
        // Doses are shown in converted units only when the shop supports conversion (is_convert 1)
        // and the doctor's input method is 1. Either one alone gives standard type 0.
        if (shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
            canConvert = true;
        } else {
            canConvert = false;
        }
        if (canConvert) {
            mPrescriptionDrugItemAdapter.setStandardType(1);
        } else {
            mPrescriptionDrugItemAdapter.setStandardType(0);
        }
        PrescriptionDetailClassifyInfo classifyInfo = drugsData.getClassify_info();
        change_special_api = otherData.getChange_special_api();
        service_fee_type = otherData.getService_fee_type();
        // Service fee type 0 takes the rate from the selected shop; any other type takes the rate
        // returned with the prescription.
        if (service_fee_type == 0) {
            if (shopInfo != null) {
                service_fee_rate = shopInfo.getService_fee_rate();
            }
        } else {
            service_fee_rate = otherData.getService_fee_rate();
        }
        agreementPrice = otherData.getTotal_fee();
        prescribe_id = otherData.getPrescribe_id();
        operatePrescriptionVisiable();

        times = otherData.getTimes();
        // A zero or near-zero multiplier is replaced by 1, so a missing value acts as one unit,
        // not zero.
        if (times < 0.0001F) {
            times = 1;
        }

        default_province = otherData.getDefault_province();
        // A null province becomes "", so the picker extra is never null.
        if (default_province == null) {
            default_province = "";
        }
        default_province_id = otherData.getDefault_province_id();

        // Without classify info the usage layouts and helper-drug row are hidden and the type
        // shows a prompt. drug_classify_id then keeps whatever value it held before.
        if (classifyInfo != null) {
            drug_classify_id = classifyInfo.getId();
            classify_name = classifyInfo.getClassify_name();
            infoShopType.setText(classifyInfo.getClassify_name());
        } else {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            changeTxtLayout.setVisibility(View.GONE);
            infoShopType.setText("请选择");
        }

        List<PrescriptionDetailDrugJson> drugJsonList = drugsData.getDrug_json();
        if (null != drugJsonList && drugJsonList.size() > 0) {
            selectNonePharmacy.setVisibility(View.GONE);
            selectPharmacy.setVisibility(View.VISIBLE);
            drugRecycler.setVisibility(View.VISIBLE);

            // The lists are cleared before refilling, so a repeated load replaces the drugs and
            // does not append duplicates.
            mDrugList.clear();
            mHelpDrugList.clear();
            mDrugRecyclerList.clear();

            // For 3, 10 and 13, items with is_ingredient 0 go to both mDrugList and the display
            // list. Ingredients always go to mHelpDrugList, and reach the display list only when
            // is_lack_stock is 1. A stocked ingredient is therefore uploaded but not listed.
            if (drug_classify_id != 3 && drug_classify_id != 10 && drug_classify_id != 13) {
                mDrugList.addAll(drugJsonList);
                mDrugRecyclerList.addAll(drugJsonList);
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < drugJsonList.size(); i++) {
                    PrescriptionDetailDrugJson prescriptionDrugJson = drugJsonList.get(i);
                    if (prescriptionDrugJson.getIs_ingredient() == 0) {
                        mDrugList.add(prescriptionDrugJson);
                        mDrugRecyclerList.add(prescriptionDrugJson);
                    } else {
                        if (prescriptionDrugJson.getIs_lack_stock() == 1) {
                            mDrugRecyclerList.add(prescriptionDrugJson);
                        }
                        mHelpDrugList.add(prescriptionDrugJson);
                    }
                }
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();

                setDrugHelpTxt();
            }

            if (isDrugLack()) {
                selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                // Builds text like "<name>等3味药材缺药" from the first lacking drug's name and the
                // lacking count.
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

            // The price request always uses main plus ingredient drugs, whatever the classify.
            // With no drugs at all, nothing is requested and usage, make fee and totals are worked
            // out locally from the shop's make price.
            List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
            if (mDrugList.size() > 0) {
                allDrugList.addAll(mDrugList);
            }
            if (mHelpDrugList.size() > 0) {
                allDrugList.addAll(mHelpDrugList);
            }
            if (allDrugList.size() > 0) {
                String drug_json = getUploadDrugJson(allDrugList);

                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, true);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, true);
                }
            } else {
                operateClassifyUsage(true);
                changeAfter();
                calculateMakeFee(shopInfo.getMake_price());
                setPrescriptionMoneyData();
            }
        } else {
            shop_logo = "";
            shop_name = "";
            infoShopLogo.setVisibility(View.GONE);
            infoShopName.setVisibility(View.GONE);
        }
    }

    /**
     * 获取医嘱成功
     * @param data 医嘱数据
     * @param type 医嘱类型
     * @param refresh 是否是更新
     */
    @Override
    public void show_getAdviceData_success(AdviceDataBean data, int type, boolean refresh) {
        // Only the first load (refresh false) builds and shows a new popup. The refresh branch
        // reuses medicalAdvicePopup, so it must already exist from an earlier non-refresh call.
        if (!refresh){
            medicalAdvicePopup = new MedicalAdvicePopup(PrescriptionAddAgreementActivity.this,data,inputUseDecStr,type, new MedicalAdvicePopup.MedicalAdviceListener() {
                @Override
                public void onConfirmClick(String str,int isJudegeSave) {
                    inputUseDecStr = str;
                    
                    // shopInfo must be set before confirming. The shop's default reminder is
                    // appended after the typed text with a comma, e.g. "饭后" and "温服" give "饭后,温服".
                    // An empty input shows only the reminder.
                    if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())){
                        if(!TextUtils.isEmpty(inputUseDecStr)){
                            usageDec.setText(inputUseDecStr+","+shopInfo.getDefault_take_remind());
                        }else{
                            usageDec.setText(shopInfo.getDefault_take_remind());
                        }
                    }else {
                        usageDec.setText(inputUseDecStr);
                    }
                    // Only the typed text is stored as take_remind; the shop reminder appears in
                    // the field but is not part of the stored value.
                    usageData.setTake_remind(inputUseDecStr);
                    
                    // The text is saved as a reusable advice entry only when the popup reports
                    // isJudegeSave as 1. The type sent is adviceDataType+1.
                    if (isJudegeSave==1){
                        mPresenter.saveAdviceData(str,doctor_id,adviceDataType+1);
                    }
                    // The popup closes as soon as the save request is sent, without waiting for
                    // its result.
                    medicalAdvicePopup.dismiss();
                }

                @Override
                public void onDelClick(int id) {
                    CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否确认删除？", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onConfirmClick() {
                            mPresenter.delAdviceData(id,adviceDataType);
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(popup).show();
                }

                @Override
                public void onCancelClick() {

                }
            });
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .moveUpToKeyboard(false)   //是否让弹窗移动到输入法上面
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(medicalAdvicePopup)
                    .show();
        }else{
            //刷新
            medicalAdvicePopup.refresh(data);
        }
    }

    /**
     * 保存成功
     * @param msg
     */
    @Override
    public void show_saveAdviceData_success(String msg) {
        showToast(msg);
    }

    /**
     * 删除成功
     * @param msg
     */
    @Override
    public void show_delAdviceData_success(String msg) {
        showToast(msg);
        //刷新
        mPresenter.getAdviceData(doctor_id,adviceDataType+1,true);
    }

    /**
     * 保存处方成功
     * @param msg
     * @param prescriptionSaveInfoBean
     */
    @Override
    public void show_prescriptionSaveInfo_success(String msg, PrescriptionSaveInfoBean prescriptionSaveInfoBean) {
        Intent intent = new Intent(PrescriptionAddAgreementActivity.this,PrescriptionPosterAddActivity.class);
        intent.putExtra("prescription_id",prescriptionSaveInfoBean.getId());
        // launcher must be registered before this callback runs; the new prescription id is passed
        // as "prescription_id".
        launcher.launch(intent);
    }

    /**
     * 获取药品价格成功
     * @param prescriptionDrugPriceBean
     * @param isFirst  是否初始化
     */
    @Override
    public void show_getDrugPrice_success(PrescriptionDrugPriceBean prescriptionDrugPriceBean,boolean isFirst) {
        // All three lists are emptied first, so a repeated price response replaces the previous
        // drugs instead of appending to them.
        mDrugList.clear();
        mHelpDrugList.clear();
        mDrugRecyclerList.clear();
        List<PrescriptionDetailDrugJson> detailDrugJson = prescriptionDrugPriceBean.getList();
        if(detailDrugJson != null && detailDrugJson.size() > 0){
            selectNonePharmacy.setVisibility(View.GONE);
            selectPharmacy.setVisibility(View.VISIBLE);
            drugRecycler.setVisibility(View.VISIBLE);
            int seeType = CommonUtils.getAutoChangeSeeType();
            // Original-dose display in the adapter follows the user setting only for classify 1
            // and 10; every other classify always gets 0. The toggle text below still follows the
            // setting.
            if(drug_classify_id == 1 || drug_classify_id == 10){
                mPrescriptionDrugItemAdapter.setSeeOriginalValue(seeType);
            }else{
                mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);
            }

            if(seeType == 0){
                autochangeSeeTxt.setText("查看换算前剂量");
                autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
            }else{
                autochangeSeeTxt.setText("隐藏换算前剂量");
                autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
            }
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13){
                List<PrescriptionDetailDrugJson> autoChangeList = new ArrayList<>();
                String desc = "";
                for(int i = 0; i < detailDrugJson.size(); i++){
                    PrescriptionDetailDrugJson item = detailDrugJson.get(i);
                    //帮煎方式设置
                    operateFryingMethod(item);
                    if(item.getAllow_decimal() == 0){
                        if (CommonUtils.hasValidDecimal(item.getMedicine_num())) {
                            item.setChange_num(item.getMedicine_num());
                            // change_num is set first so it keeps the unrounded value before
                            // medicine_num is overwritten. If safeCeil turns 2.5 into 3,
                            // change_num stays 2.5 while medicine_num, original_medicine_num and
                            // num all become 3.
                            item.setMedicine_num(CommonUtils.safeCeil(item.getMedicine_num()));
                            item.setOriginal_medicine_num(item.getMedicine_num());
                            item.setNum(item.getMedicine_num());
                            autoChangeList.add(item);
                        }
                    }

                    //all list
                    if(item.getIs_ingredient() == 0){
                        mDrugList.add(item);
                        // Non-ingredient drugs go into both the full list and the displayed list.
                        // Ingredients are kept apart in mHelpDrugList, and only when not lacking
                        // stock; out-of-stock ingredients are dropped from all three lists.
                        mDrugRecyclerList.add(item);
                    }else{
                        if(item.getIs_lack_stock() == 0){
                            mHelpDrugList.add(item);
                        }

                    }
                }
                if (autoChangeList.size()>0) {
                    for (int i = 0; i < autoChangeList.size(); i++) {
                        PrescriptionDetailDrugJson item = autoChangeList.get(i);
                        // Each adjusted drug adds one line such as "name： 原：2.5g，新：3g；", so the
                        // prompt lists every rounded quantity.
                        String content = item.getDrugs_name() + "： " + "原：" + item.getChange_num() + item.getUnit()
                                + "，新：" + item.getMedicine_num() + item.getUnit() + "；\n";
                        desc = desc + content;
                    }

                    TextPromptPopup popup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {

                        }

                    }, "克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + desc);

                    // This prompt is informational only: confirming does nothing and the rounded
                    // quantities are already applied.
                    new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(popup).show();

                }
                //标匹类型数据整理
                operateStandardDruglist();
                //G_MAX类型处理
                operatG_MaxDruglist();
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();

            }else{
                List<PrescriptionDetailDrugJson> autoChangeList = new ArrayList<>();
                String desc = "";
                for(int i = 0; i < detailDrugJson.size(); i++){
                    PrescriptionDetailDrugJson item = detailDrugJson.get(i);
                    //帮煎方式设置
                    operateFryingMethod(item);
                    //小数处理
                    if(item.getAllow_decimal() == 0){
                        if (CommonUtils.hasValidDecimal(item.getMedicine_num())) {
                            item.setChange_num(item.getMedicine_num());
                            item.setMedicine_num(CommonUtils.safeCeil(item.getMedicine_num()));
                            item.setOriginal_medicine_num(item.getMedicine_num());
                            item.setNum(item.getMedicine_num());
                            autoChangeList.add(item);
                        }
                    }

                    //all list
                    if(item.getIs_ingredient() == 0){
                        mDrugList.add(item);
                        mDrugRecyclerList.add(item);
                    }else{
                        if(item.getIs_lack_stock() == 0){
                            mHelpDrugList.add(item);
                        }

                    }
                }
                if (autoChangeList.size()>0) {
                    for (int i = 0; i < autoChangeList.size(); i++) {
                        PrescriptionDetailDrugJson item = autoChangeList.get(i);
                        String content = item.getDrugs_name() + "： " + "原：" + item.getChange_num() + item.getUnit()
                                + "，新：" + item.getMedicine_num() + item.getUnit() + "；\n";
                        desc = desc + content;
                    }

                    TextPromptPopup popup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {

                        }

                    }, "克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + desc);

                    new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(popup).show();

                }
                //标匹类型数据整理
                operateStandardDruglist();
                //G_MAX类型处理
                operatG_MaxDruglist();
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            }

            // Checked after the lists are rebuilt, so the shortage banner reflects the current
            // response.
            if(isDrugLack()){
                selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                selectLackdrugTxt.setText(getDrugLackName()+"等"+getDrugLackCount()+"味药材缺药");
            }else{
                selectLackdrugPharmacy.setVisibility(View.GONE);
            }
        }else{
            // A null or empty drug list hides the pharmacy, drug list and shortage views and
            // leaves all lists empty.
            selectNonePharmacy.setVisibility(View.VISIBLE);
            selectPharmacy.setVisibility(View.GONE);
            drugRecycler.setVisibility(View.GONE);
            selectLackdrugPharmacy.setVisibility(View.GONE);
        }
        //用法处理
        operateClassifyUsage(isFirst);
        //帮煎汤剂整理
        operateHelpDrugModerate();
        //帮煎汤剂提示
        setDrugHelpTxt();
        // The usage, decoction, fee and total steps run whether or not any drugs came back.
        // shopInfo must be non-null here for the make fee.
        changeAfter();
        //制作费
        calculateMakeFee(shopInfo.getMake_price());
        //共计
        setPrescriptionMoneyData();
    }

    @Override
    public void show_getHelpDrugs_success(List<HelpDrugListBean> data, boolean showSelect) {
        // With showSelect, the server's preselected items are merged directly and no popup is
        // shown.
        if (showSelect){
            for (int i = 0; i < data.size(); i++) {
                List<PrescriptionDetailDrugJson> list = data.get(i).getList();
                for (int k = 0; k < list.size(); k++) {
                    PrescriptionDetailDrugJson detailDrugJson = list.get(k);
                    if (detailDrugJson.getIs_select()==1){
                        mHelpDrugList.add(detailDrugJson);
                    }
                }
            }
            // Moderate amounts are applied before the summary text is built, so the text shows the
            // adjusted values.
            operateHelpDrugModerate();
            setDrugHelpTxt();
            //判断当前药物改变之后的重量
            float weight = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (weight<min_num_list.getWeight()){
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于"+min_num_list.getWeight()+"g，当前重量"+weight+"g");
            }else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
        }else {
            // Class 13 uses its own popup and the fifth layout's warning. All other classes use
            // the generic popup and the second layout's warning.
            if (drug_classify_id==13){
                bbtHelpDrugPopup = new BBTHelpDrugPopup(this, getTotalEveryDrugWeight()
                        , drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), mHelpDrugList, data, new BBTHelpDrugPopup.BBTHelpDrugListener() {
                    @Override
                    public void onConfirmClick(List<PrescriptionDetailDrugJson> mSelectList) {
                        if (mSelectList!=null || mSelectList.size()>0){
                            //删除已不在选择列表中的辅药，仍在列表中的同步数量
                            for (int i = mHelpDrugList.size()-1; i >= 0; i--) {
                                PrescriptionDetailDrugJson detail = mHelpDrugList.get(i);
                                boolean isBreak = false;
                                for (int k = 0; k < mSelectList.size(); k++) {
                                    PrescriptionDetailDrugJson regulateJson = mSelectList.get(k);
                                    // The drug name is the key that matches a helper drug to the
                                    // popup's selection. Every match copies the quantities from
                                    // the popup entry onto the existing object, so the existing
                                    // object stays in the list.
                                    if (detail.getDrugs_name().equals(regulateJson.getDrugs_name())){
                                        detail.setNum(regulateJson.getNum());
                                        detail.setMedicine_num(regulateJson.getMedicine_num());
                                        detail.setOriginal_medicine_num(regulateJson.getOriginal_medicine_num());
                                        detail.setIs_select_moderate(regulateJson.getIs_select_moderate());
                                        isBreak = true;
                                    }
                                }
                                //说明是回退的
                                if (!isBreak) {
                                    //考虑到列表和其他列表可能也有，也要删除原有的
                                    removeLackHelpDrug(detail.getDrugs_name());
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                    mHelpDrugList.remove(i);
                                }
                            }
                            for (int i = 0; i < mSelectList.size(); i++) {
                                PrescriptionDetailDrugJson detailDrugJson = mSelectList.get(i);
                                // Only names not already held are added, so a drug kept from the
                                // earlier pass is not listed twice.
                                if (!isHaveHelpDrug(detailDrugJson.getDrugs_name())) {
                                    //当前辅药不存在列表中在保存
                                    mHelpDrugList.add(detailDrugJson);
                                    // Out-of-stock helper drugs also go into the displayed list,
                                    // so they show up there as lacking stock.
                                    if (detailDrugJson.getIs_lack_stock() == 1) {
                                        mDrugRecyclerList.add(detailDrugJson);
                                    }
                                }
                            }
                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                            setDrugHelpTxt();
                            setPrescriptionMoneyData();
                            //判断当前药物改变之后的重量
                            float weight = getTotalDrugWeightWithoutHelp();
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            if (weight<min_num_list.getWeight()){
                                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                                usageLayoutFiveWarnDec.setText("药材重量须大于"+min_num_list.getWeight()+"g，当前重量"+weight+"g");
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
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(bbtHelpDrugPopup)
                        .show();
            }else {
                helpDrugPopup = new HelpDrugPopup(this, getTotalEveryDrugWeight()
                        , drugUsageJson.getDiabetes(), otherData.getDiabetes_tips(), mHelpDrugList, data, new HelpDrugPopup.HelpDrugListener() {
                    @Override
                    public void onConfirmClick(List<PrescriptionDetailDrugJson> mSelectList) {
                        if (mSelectList!=null || mSelectList.size()>0){
                            //删除已不在选择列表中的辅药，仍在列表中的同步数量
                            for (int i = mHelpDrugList.size()-1; i >= 0; i--) {
                                PrescriptionDetailDrugJson detail = mHelpDrugList.get(i);
                                boolean isBreak = false;
                                for (int k = 0; k < mSelectList.size(); k++) {
                                    PrescriptionDetailDrugJson regulateJson = mSelectList.get(k);
                                    // The drug name is the key that matches a helper drug to the
                                    // popup's selection. Every match copies the quantities from
                                    // the popup entry onto the existing object, so the existing
                                    // object stays in the list.
                                    if (detail.getDrugs_name().equals(regulateJson.getDrugs_name())){
                                        detail.setNum(regulateJson.getNum());
                                        detail.setMedicine_num(regulateJson.getMedicine_num());
                                        detail.setOriginal_medicine_num(regulateJson.getOriginal_medicine_num());
                                        detail.setIs_select_moderate(regulateJson.getIs_select_moderate());
                                        isBreak = true;
                                    }
                                }
                                //说明是回退的
                                if (!isBreak) {
                                    //考虑到列表和其他列表可能也有，也要删除原有的
                                    removeLackHelpDrug(detail.getDrugs_name());
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                    mHelpDrugList.remove(i);
                                }
                            }
                            for (int i = 0; i < mSelectList.size(); i++) {
                                PrescriptionDetailDrugJson detailDrugJson = mSelectList.get(i);
                                if (!isHaveHelpDrug(detailDrugJson.getDrugs_name())) {
                                    //当前辅药不存在列表中在保存
                                    mHelpDrugList.add(detailDrugJson);
                                    // Out-of-stock helper drugs also go into the displayed list,
                                    // so they show up there as lacking stock.
                                    if (detailDrugJson.getIs_lack_stock() == 1) {
                                        mDrugRecyclerList.add(detailDrugJson);
                                    }
                                }
                            }
                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                            setDrugHelpTxt();
                            setPrescriptionMoneyData();
                            //判断当前药物改变之后的重量
                            float weight = getTotalDrugWeightWithoutHelp();
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            if (weight<min_num_list.getWeight()){
                                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                                usageLayoutTwoWarnDec.setText("药材重量须大于"+min_num_list.getWeight()+"g，当前重量"+weight+"g");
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
    public void show_check_drugs_success(CheckDrugsBean mInfo, int show_confirm_pop) {
        // When there is no warning, the prescription is saved straight away with no confirmation
        // popup.
        if (mInfo.getIs_warning()==0){
            //不需要再弹框，直接保存
            createPrescription(show_confirm_pop);
        }else {
            // The loading popup is closed before the toast or the warning popup shows, so it does
            // not cover them.
            if (loadingPopup!=null){
                loadingPopup.dismiss();
            }
            // While a signature is under review, only a toast is shown and the prescription is not
            // saved.
            if (mInfo.getSign().getIs_sign()==1){
                showToast("签名审核中");
            }else {
                CheckDrugsPopup checkDrugsPopup = new CheckDrugsPopup(mActivity, mInfo, new CheckDrugsPopup.CheckDrugsListener() {
                    @Override
                    public void onSignClick() {
                        Intent intent = new Intent(mActivity,SignatureActivity.class);
                        // The signature result comes back through the launcher, not through this
                        // popup.
                        launcher.launch(intent);
                    }

                    @Override
                    public void onConfirmClick() {
                        showLoading("");
                        // The loading popup is closed after 5 seconds whether or not the save has
                        // answered, so it cannot stay up forever.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingPopup!=null){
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
                new XPopup.Builder(mActivity)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(checkDrugsPopup)
                        .show();
            }
        }
    }

    @Override
    public void show_getReplaceList_success(List<DrugReplaceBean> data) {
        // Stays empty when there are no drugs to send, and the empty value is still passed on to
        // the shop lookup.
        String mUploadJson = "";
        //处理列表是否缺货
        if (drug_classify_id==3 || drug_classify_id == 10 || drug_classify_id==13){
            List<PrescriptionDetailDrugJson> tempList = new ArrayList<>();
            tempList.addAll(mDrugList);
            tempList.addAll(mHelpDrugList);
            if (tempList.size()>0) {
                mUploadJson = getUploadDrugJson(tempList);
            }
        }else {
            if (mDrugList.size()>0){
                mUploadJson = getUploadDrugJson(mDrugList);
            }
        }
        // A value of 2 switches every call to the _2 endpoints. Any other value uses the default
        // ones.
        if (change_special_api==2){
            mPresenter.getReplaceShop_2(mUploadJson, drug_classify_id,data, drug_shop_id);
        }else {
            mPresenter.getReplaceShop(mUploadJson, drug_classify_id,data, drug_shop_id);
        }
    }

    @Override
    public void show_getReplaceShop_success(List<DrugReplaceBean> mList, List<DrugClassifyPharmacyBean> mShopList) {
        // Both lists are rebuilt from this response, so they are cleared first to stop earlier
        // results from piling up.
        replaceList.clear();
        selectDrugReplaceItemList.clear();
        operateLackList(mList);
        operateDefaultSelectLackList();
        // The first argument is 1 when a default replacement was preselected and 0 when none was.
        lackDrugsPopup = new LackDrugsPopup(mActivity, selectDrugReplaceItemList.size() > 0 ? 1 : 0, replaceList, getCanReplaceDrugLackCount(), shopInfo, mShopList, new LackDrugsPopup.LackDrugsListener() {
            @Override
            public void onConfirmDrugClick() {
                // With nothing selected, confirming does nothing and the popup stays open.
                if (selectDrugReplaceItemList!=null && selectDrugReplaceItemList.size()>0){
                    // A zero delay still runs the check only after the popup has closed, so the
                    // duplicate prompt opens on its own.
                    lackDrugsPopup.delayDismissWith(0L, new Runnable() {
                        @Override
                        public void run() {
                            //检查选择的列表中是否出现重复药物
                            String repeatName = isReplaceSame();
                            // An empty name means no two chosen replacements are the same drug.
                            if (TextUtils.isEmpty(repeatName)) {
                                lackDrugsOperate();
                            } else {
                                CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "你选择的替换药材（" + repeatName + "）出现重复，替换后将把相同药材合并，是否替换？", new CommonTwoPopup.CommonTwoListener() {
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
                                        .asCustom(commonTwoPopup)
                                        .show();
                            }
                        }
                    });
                }
            }

            @Override
            public void onConfirmShopClick(DrugClassifyPharmacyBean bean) {
                shop_logo = bean.getLogo();
                shop_name = bean.getShop_name();
                GlideLoader.setCirclePicture(mActivity,infoShopLogo,shop_logo);
                infoShopName.setText(shop_name);
                drug_shop_id = bean.getId();
                shopInfo = bean;
                // The granule display is used only when the shop converts and the dose is entered
                // as granules. Otherwise it shows grams.
                mPrescriptionDrugItemAdapter.setStandardType(shopInfo!=null && shopInfo.getIs_convert()==1 && dose_input_method == 1?1:0);//克转颗粒
                List<PrescriptionDetailDrugJson> tempList = new ArrayList<>();
                tempList.addAll(mDrugList);
                // Same class set as the stock check: helper drugs count toward the price only for
                // classes 3, 10 and 13.
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id==13) {
                    tempList.addAll(mHelpDrugList);
                }
                String mUploadJson = "";
                if (tempList.size()>0) {
                    mUploadJson = getUploadDrugJson(tempList);
                }
                // With no drugs to price, the server call is skipped and usage and totals are
                // refreshed locally.
                if (!CommonUtils.isJsonEmpty(mUploadJson)) {
                    if (change_special_api==2){
                        mPresenter.getDrugPrice_2(drug_classify_id, mUploadJson, drug_shop_id, false);
                    }else {
                        mPresenter.getDrugPrice(drug_classify_id, mUploadJson, drug_shop_id, false);
                    }
                }else {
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
    public void showErrorMsg(String msg) {
        // Any error also closes the loading popup, so it does not stay up after a failed call.
        if (loadingPopup!=null){
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);

        if (eventMessage.getCode() == 1019){
            // 药品数量已修改
            PrescriptionDetailDrugJson drugJson = (PrescriptionDetailDrugJson)eventMessage.getData();
            for (int i=0;i<mHelpDrugList.size();i++){
                PrescriptionDetailDrugJson json = mHelpDrugList.get(i);
                // Matches by drug name and updates only the first match. Totals are recomputed
                // even when nothing matched.
                if (drugJson.getDrugs_name().equals(json.getDrugs_name())){
                    json.setMedicine_num(drugJson.getMedicine_num());
                    mHelpDrugList.set(i, json);
                    break;
                }
            }
            setPrescriptionMoneyData();
        }else if (eventMessage.getCode() == 1044){
            // 替换药品选择变化
            if (selectDrugReplaceItemList == null){
                selectDrugReplaceItemList = new ArrayList<>();
            }
            // Iterates backward so that removing entries does not skip the next index.
            for (int i = selectDrugReplaceItemList.size()-1; i>=0;i--){
                if (selectDrugReplaceItemList.get(i).getSelect() == 0){
                    selectDrugReplaceItemList.remove(i);
                }
            }
            DrugReplaceItemBean itemBean = (DrugReplaceItemBean)eventMessage.getData();
            // The list is not checked for duplicates, so the same selected item arriving twice is
            // added twice.
            if (itemBean.getSelect() == 1) {
                selectDrugReplaceItemList.add(itemBean);
            }

            // The popup button is enabled while at least one replacement is selected.
            if (selectDrugReplaceItemList.size() > 0){
                lackDrugsPopup.setDrugBtn(1);
            }else {
                lackDrugsPopup.setDrugBtn(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    private void calculateMakeFee(DrugClassifyPharmacyBean.MakePriceBean fee){
        int drug_classify_id = this.drug_classify_id;
        if (drug_classify_id == 1){
            make_fee = fee.getFee_0()*drugNum;
        }else if (drug_classify_id == 2){
            if (drugUsageJson.getDecoction_type() == -1){
                make_fee = 0;
            }else if (drugUsageJson.getDecoction_type() == 0){
                if (fee.getType() == 0){
                    make_fee = fee.getFee_0()*drugNum;
                }else {
                    // Compares the drug fee per pack against the threshold to pick the rate, then
                    // charges it per dose and per pack. pack_num is expected to be positive.
                    if (every_drug_fee/drugUsageJson.getPack_num() < fee.getCondition_money()){
                        make_fee = fee.getFee_0();
                    }else {
                        make_fee = fee.getFee_1();
                    }
                    make_fee = make_fee*drugNum*drugUsageJson.getPack_num();
                }
            }else {
                // Any other decoction type uses the shop's collocation price, so shopInfo must be
                // set here.
                make_fee = shopInfo.getCollocation_price().getFee_0()*drugNum;
            }
        }else if (drug_classify_id == 3 ||
                drug_classify_id == 10 ||
                drug_classify_id == 13){
            float drug_weight = getTotalDrugWeightWithHelp();
            if (fee.getType() == 0){
                // A condition below 0.001 is treated as having no step, which avoids dividing by
                // zero. For example, fee_0 5, step 100 and weight 250 gives 5 × ceil(2.5) = 15.
                if (drug_weight < fee.getCondition_money() || fee.getCondition_money() < 0.001){
                    make_fee = fee.getFee_0();
                }else {
                    make_fee = fee.getFee_0()*(int)Math.ceil(drug_weight/fee.getCondition_money());
                }
            }else {
                if (drug_weight <= fee.getCondition_money()){
                    // At or below condition_money_2 the lower tier fee_2 applies instead of fee_0.
                    if (drug_weight <= fee.getCondition_money_2()){
                        make_fee = fee.getFee_2();
                    }else {
                        make_fee = fee.getFee_0();
                    }
                }else {
                    // Only the weight above the first tier is charged. For example, a condition of
                    // 200, divisor 100 and weight 350 gives fee_0 + 2 × fee_1. The divisor must be
                    // non-zero here.
                    int drugCount = (int)Math.ceil((drug_weight-fee.getCondition_money())/fee.getDivisor());
                    make_fee = fee.getFee_0()+fee.getFee_1()*drugCount;
                }
            }
        }else if (drug_classify_id == 4){
            int dosage_form_num = drugUsageJson.getDosage_id();
            if (dosage_form_num == 0){
                make_fee = 0;
            }else {
                int drug_form_num = drugUsageJson.getType_id();
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_form_num,drug_form_num);
                /**
                 * 规则一
                 * p=超过部分向上取整进位（药量/最小包装）*单价  药量超过首付，计算超过部分
                 * p=首付 药量不超过首付
                 * 规则二
                 * p=超过部分向上取整进位（药量*抽出率/每次服用量）*单价
                 */
                int roule = packTypeJsonBean.getCalc_type();

                float p;
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packInfoBean = getPackTypeJsonItemBean(dosage_form_num,drug_form_num,drugUsageJson.getPack_id());
                if (packInfoBean != null) {
                    float singlePrice = packInfoBean.getPrice();
                    float unit = packInfoBean.getCalc_divisor();
                    float drugWeight = getTotalDrugWeight();
                    float l = packTypeJsonBean.getOutput_rate_max();
                    float d = (float) drugUsageJson.getDoses_num();
                    float dpp = drugUsageJson.getDose_per_time();

                    float t = l * drugWeight;
                    if (roule == 1) {//判断规则
                        int special = packInfoBean.getCalc_special();//是否有首付
                        if (special == 0) {//无首付
                            // Rule 1 with no initial amount charges whole units only. For example,
                            // a weight of 250 with unit 100 and price 4 gives ceil(2.5) × 4 = 12.
                            p = singlePrice * ((int) Math.ceil(drugWeight / unit));
                        } else {
                            // Only the weight above initial_num is charged per unit. For example,
                            // initial 100 for 20 and a weight of 250 with unit 100 and price 4
                            // gives 20 + 2 × 4 = 28.
                            if (drugWeight > packInfoBean.getInitial_num()) {//药量超过首付
                                int sss = (int) Math.ceil((drugWeight - packInfoBean.getInitial_num()) / unit);
                                p = packInfoBean.getInitial_money() + singlePrice * sss;
                            } else {
                                p = packInfoBean.getInitial_money();//药量不超过首付，取首付值
                            }
                        }

                    } else {
                        if (drugUsageJson != null && drugUsageJson.getDose_per_time() != 0) {
                            // Rule 2 counts doses from the extracted amount. For example, a rate
                            // of 0.2 × 500 = 100, divided by 15 per time, gives ceil(6.67) = 7
                            // units × price. A zero dose per time yields 0 instead of dividing.
                            p = singlePrice * (int) Math.ceil(t / drugUsageJson.getDose_per_time());
                        } else {
                            p = 0;
                        }
                    }
                    make_fee = p;
                } else {
                    make_fee = 0;
                }
                // bigFee is added even when no pack item matched. It is not added when dosage_id
                // is 0.
                make_fee += bigFee;
            }
        }else if (drug_classify_id == 5){
            float drug_weight = getTotalDrugWeight();
            if (fee.getType() == 0){
                if (drug_weight < fee.getCondition_money() || fee.getCondition_money() < 0.001){
                    make_fee = fee.getFee_0();
                }else {
                    make_fee = fee.getFee_0()*(int)Math.ceil(drug_weight/fee.getCondition_money());
                }
            }else {
                make_fee = fee.getFee_0();
                if (drug_weight > fee.getCondition_money()){
                    int drugCount = (int)Math.ceil(drug_weight/fee.getDivisor());
                    make_fee += fee.getFee_1()*drugCount;
                }
            }

        }else if (drug_classify_id == 6){
            float drug_weight = getTotalDrugWeight();
            if (fee.getType() == 0){
                if (drug_weight < fee.getCondition_money() || fee.getCondition_money() < 0.001){
                    make_fee = fee.getFee_0();
                }else {
                    make_fee = fee.getFee_0()*(int)Math.ceil(drug_weight/fee.getCondition_money());
                }
            }else {
                make_fee = fee.getFee_0();
                if (drug_weight > fee.getCondition_money()){
                    int drugCount = (int)Math.ceil(drug_weight/fee.getDivisor());
                    make_fee += fee.getFee_1()*drugCount;
                }
            }
        }else if (drug_classify_id == 7){
            float drug_weight = getTotalDrugWeight();
            if (fee.getType() == 0){
                if (drug_weight < fee.getCondition_money() || fee.getCondition_money() < 0.001){
                    make_fee = fee.getFee_0();
                }else {
                    make_fee = fee.getFee_0()*(int)Math.ceil(drug_weight/fee.getCondition_money());
                }
            }else {
                make_fee = fee.getFee_0();
                if (drug_weight > fee.getCondition_money()){
                    int drugCount = (int)Math.ceil(drug_weight/fee.getDivisor());
                    make_fee += fee.getFee_1()*drugCount;
                }
            }
        }else if (drug_classify_id == 8){
            // -1 means no pill weight has been chosen. Otherwise it indexes mPillWeightList.
            if (pillWeightPos == -1){
                make_fee = 0;
            }else {
                float drug_weight = getTotalDrugWeight();
                PillWeightListBean pill_fee = mPillWeightList.get(pillWeightPos);
                if (pill_fee.getType() == 0){
                    if (drug_weight < pill_fee.getCondition_money() || pill_fee.getCondition_money() < 0.001){
                        make_fee = pill_fee.getFee_0();
                    }else {
                        make_fee = pill_fee.getFee_0()*(int)Math.ceil(drug_weight/pill_fee.getCondition_money());
                    }
                }else {
                    make_fee = pill_fee.getFee_0();
                    if (drug_weight > pill_fee.getCondition_money()){
                        int drugCount = (int)Math.ceil(drug_weight/pill_fee.getDivisor());
                        make_fee += pill_fee.getFee_1()*drugCount;
                    }
                }
            }
        }else if (drug_classify_id == 11){
            make_fee = fee.getFee_0()*drugNum;
        }else if (drug_classify_id == 12){
            if (fee.getType() == 0){
                make_fee = fee.getFee_0()*drugNum;
            }else {
                if (every_drug_fee/drugUsageJson.getPack_num() < fee.getCondition_money()){
                    make_fee = fee.getFee_0();
                }else {
                    make_fee = fee.getFee_1();
                }
                make_fee = make_fee*drugNum*drugUsageJson.getPack_num();
            }
        }
        // Going through String.valueOf keeps the float's short decimal form, so 12.345f rounds
        // HALF_UP to 12.35. Values at or below 0.01, including zero and negatives, are left
        // unrounded.
        BigDecimal decimal = new BigDecimal(String.valueOf(make_fee));
        if (decimal.compareTo(new BigDecimal("0.01")) > 0) {
            make_fee = decimal.setScale(2, RoundingMode.HALF_UP).floatValue();
        }
        // Totals are refreshed after every make-fee change.
        setPrescriptionMoneyData();
    }

    /**
     * Reads drug_fee as it currently stands, so the drug fee must be updated before this is
     * called.
     */
    private void calculateExpressFee(DrugClassifyPharmacyBean shopInfo){
        if (shopInfo != null){
            if (shopInfo.getExpress_discount_type() == 0){//固定邮费
                express_fee = shopInfo.getExpress_fee();
            } else if (shopInfo.getExpress_discount_type() == 1){//满x免邮
                if (drug_fee < shopInfo.getExpress_discount_x()){
                    express_fee = shopInfo.getExpress_fee();
                }else {
                    express_fee = 0;
                }
            } else {//满x优惠y邮费
                if (drug_fee < shopInfo.getExpress_discount_x()){
                    express_fee = shopInfo.getExpress_fee();
                }else {
                    // At or above x, y is subtracted from the base express fee.
                    express_fee = shopInfo.getExpress_fee()-shopInfo.getExpress_discount_y();
                }
            }
        }else {
            express_fee = 0;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN. The touch is still passed to super, so it is never consumed
        // here.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
                if (v != null) {
                    if(v instanceof EditText){
                        v.clearFocus();                    //失去焦点
                    }
                }
            }
            // Any popup still open is dismissed on every new touch.
            if (oldPopWindow != null){
                oldPopWindow.dismiss();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否隐藏输入法
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons count the edge pixels of the field as outside it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏软键盘
     * @param token
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sets helper-drug amounts for rows whose moderate option is both shown and selected. A
     * selected row whose option is no longer shown is deselected and zeroed. Rows with the option
     * not selected are left as they are.
     */
    private void operateHelpDrugModerate(){
        float weight = getTotalEveryDrugWeight();
        for (int i = 0; i<mHelpDrugList.size(); i++){
            PrescriptionDetailDrugJson drugJson = mHelpDrugList.get(i);
            if (drugJson.getShow_moderate() == 1 && drugJson.getIs_select_moderate() == 1){
                if (drugJson.getModerate_type() == 0){
                    // Type 0 is a ratio of the total weight, rounded to two decimals. For example,
                    // 0.033 × 250 = 8.25. Any other type uses moderate_num as a fixed amount.
                    float moderate = (float) (Math.round(drugJson.getModerate_num()*weight*100)/100.0);
                    drugJson.setNum(moderate);
                    drugJson.setMedicine_num(moderate);
                    drugJson.setOriginal_medicine_num(moderate);
                } else {
                    drugJson.setNum(drugJson.getModerate_num());
                    drugJson.setMedicine_num(drugJson.getModerate_num());
                    drugJson.setOriginal_medicine_num(drugJson.getModerate_num());
                }
            } else if (drugJson.getShow_moderate() == 0 && drugJson.getIs_select_moderate() == 1){
                drugJson.setIs_select_moderate(0);
                drugJson.setNum(0);
                drugJson.setMedicine_num(0);
                drugJson.setOriginal_medicine_num(0);
            }
        }
    }

    /**
     * 处理药物分类变化后用法数据的变化
     *
     * @param isInit 是否处于初始化状态。初始化状态仅仅从usageData取出用法数据并同步显示。
     */
    private void operateClassifyUsage(boolean isInit) {
        // 1.如果分类信息变化，更新原来的分类信息
        if (isInit) {
            // On init the stored usage is adopted and no reset branch runs. The gift fields and
            // bigFee below are still zeroed, and the old ids are set, so the next call compares
            // against this state.
            drugUsageJson = usageData.getDrug_usage_json();
        } else if ( old_drug_classify_id > 0 && old_drug_classify_id != drug_classify_id) {
            // Between 2 and 12 the usage is kept and only the specification is reset. Every other
            // classify change throws the usage away.
            if ((old_drug_classify_id == 2 && drug_classify_id == 12) ||
                    (old_drug_classify_id == 12 && drug_classify_id == 2)) {
                // 饮片与浓缩汤剂之间切换时保留用法，仅把规格重置为商铺的汤剂默认值
                if (drugUsageJson != null && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    // shopInfo and its min_num_list must be non-null here. The reset only happens
                    // when a specification is already set, so an empty specification stays empty.
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                }
            } else {
                // The new classify starts with no usage. With the usage null, the diabetes buttons
                // at the end keep the look they had before.
                drugUsageJson = null;
            }
            // These labels and predict_time_tip are cleared only on a classify change. A shop
            // change alone leaves them as they were.
            usageLayoutThreeEatDay.setText("");
            usageLayoutThreeDec.setText("");
            usageLayoutFourDec6.setText("");
            usageExplain2.setText("");
            usageLayoutTwoDec.setText("");
            usageLayoutFiveDec.setText("");
            predict_time_tip = "";
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 2) && drug_classify_id == 2) {
            if (old_drug_shop_id != drug_shop_id && null != drugUsageJson) {// 只有商铺id变了才会执行
                if (!TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                }
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 3) && drug_classify_id == 3) {
            // No null check is needed since the usage is only set to null. Branches that call
            // setters on it check for null first.
            if (old_drug_shop_id != drug_shop_id) {// 只有商铺id变了才会执行
                drugUsageJson = null;
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 4) && drug_classify_id == 4) {
            if (old_drug_shop_id != drug_shop_id) {// 只有商铺id变了才会执行
                drugUsageJson = null;
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 5) && drug_classify_id == 5) {
            if (old_drug_shop_id != drug_shop_id && null != drugUsageJson) {// 只有商铺id变了才会执行
                // Only the type is cleared. The other usage fields survive the shop change for
                // classify 5, 6 and 7.
                drugUsageJson.setType_id(0);
                drugUsageJson.setType_name("");
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 6) && drug_classify_id == 6) {
            if (old_drug_shop_id != drug_shop_id && null != drugUsageJson) {// 只有商铺id变了才会执行
                drugUsageJson.setType_id(0);
                drugUsageJson.setType_name("");
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 7) && drug_classify_id == 7) {
            if (old_drug_shop_id != drug_shop_id && null != drugUsageJson) {// 只有商铺id变了才会执行
                drugUsageJson.setType_id(0);
                drugUsageJson.setType_name("");
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 8) && drug_classify_id == 8) {
            if (old_drug_shop_id != drug_shop_id && null != drugUsageJson) {// 只有商铺id变了才会执行
                drugUsageJson = null;
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 10) && drug_classify_id == 10) {
            if (old_drug_shop_id != drug_shop_id) {// 只有商铺id变了才会执行
                drugUsageJson = null;
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 12) && drug_classify_id == 12) {
            if (old_drug_shop_id != drug_shop_id) {// 只有商铺id变了才会执行
                if (null != drugUsageJson && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                }
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 13) && drug_classify_id == 13) {
            if (old_drug_shop_id != drug_shop_id) {// 只有商铺id变了才会执行
                drugUsageJson = null;
            }
        }
        // 执行完以上判断之后，这里将分类id给旧分类赋值
        if (old_drug_classify_id != drug_classify_id) {
            old_drug_classify_id = drug_classify_id;
        }
        // 执行完以上判断之后，这里将商铺id给旧商铺id赋值
        if (old_drug_shop_id != drug_shop_id) {
            old_drug_shop_id = drug_shop_id;
        }
        // 2.选择药品分类后，提示语和按钮状态
        if (shopInfo.getIs_convert() == 1) {// is_convert 为 1 时显示新标药材提示
            autochangeLayout1.setVisibility(View.VISIBLE);
            // The automatic-conversion layout is shown only when the shop converts and
            // dose_input_method is 1. Otherwise the hint asks for a reduced dose.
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
        // 隐藏高方棒棒糖的提示，并清空赠送与费用信息
        gaofangbbtPromptLayout.setVisibility(View.GONE);
        // These are zeroed on every call, including init, so gift and max_pack values loaded from
        // usageData do not survive into the screen. bigFee is reset the same way.
        if (drugUsageJson != null) {
            drugUsageJson.setMax_pack(0);
            drugUsageJson.setGift_total_money(0);
            drugUsageJson.setGift_total_num(0);
            drugUsageJson.setGift_money(0);
            drugUsageJson.setGift_num(0);
        }
        bigFee = 0;
        // Sections per classify: 1, 2, 11 and 12 use layout one; 3 and 10 use layout two with the
        // helper area; 4 uses layout four; 5 to 8 use layout three; 13 uses layout five with the
        // helper area.
        if (drug_classify_id == 1) {
            // 颗粒剂
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateKeLiJi();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                // Example: a doctor remind "A" and a shop default "B" give "A,B". An empty default
                // shows the doctor remind alone, and an empty doctor remind shows the default
                // alone. Each call rebuilds the text from usageData, so text typed into usageDec
                // and not saved there is replaced.
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            // Reloaded from usageData on every call, so unsaved edits in usageEd6 are replaced.
            usageEd6.setText(usageData.getMake_ask());
            // The change-description layout is shown only for classify 1 and 2. Every other
            // classify hides it.
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else if (drug_classify_id == 2) {
            // 饮片
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateYinPian();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else if (drug_classify_id == 3) {
            // 高方
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.VISIBLE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateGaoFang();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 4) {
            // 粉剂
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.VISIBLE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateFenji();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 5) {
            // 浓缩丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateNongSuoWan();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 6) {
            // 水丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateShuiWan();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 7) {
            // 水蜜丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateShuiMiWan();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 8) {
            // 蜜丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateMiWan();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 10) {
            // 颗粒高方
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.VISIBLE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateKeLiJiGaofang();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 11) {
            // 合煎颗粒
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateHeJianKeLi();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }
            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 12) {
            // 浓缩汤剂
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateNongSuoTangJi();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 13) {
            // 高方棒棒糖
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.VISIBLE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateGaoFangBangBangTang();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else {
            // 没有选择分类
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            changeTxtLayout.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
        }

        // When the usage is null, the diabetes buttons keep whatever state they had before.
        if (drugUsageJson != null) {
            // Only 1 highlights helpSugar1. Any other value, 0 included, highlights helpSugar2.
            if (drugUsageJson.getDiabetes() == 1) {
                // 是适合糖尿病的
                helpSugar1.setTextColor(Color.parseColor("#ffffff"));
                helpSugar1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                helpSugar2.setTextColor(Color.parseColor("#cc333333"));
                helpSugar2.setBackgroundResource(R.drawable.bg_shape_graycopy);
            } else {
                // 是不适合糖尿病的
                helpSugar1.setTextColor(Color.parseColor("#cc333333"));
                helpSugar1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                helpSugar2.setTextColor(Color.parseColor("#ffffff"));
                helpSugar2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            }
        }
    }

    /**
     * Shows the packet-based layout. The decoction choice is hidden, and decoction_type is always
     * forced to 0 in both branches.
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
        usagePacktimeLayout.setVisibility(View.VISIBLE);
        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);
        //判断是内服or外用
        if (drugUsageJson != null) {
            // Dosage type 0 highlights the internal button. Any other value is treated as external
            // use.
            if (drugUsageJson.getDosage_type() == 0) {
                //添加效果
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);

                // usageMakeStr is not reset in this branch, so the label keeps whatever suffix a
                // previous call left.
                usageEveryStr = "内服";
                changeTxt.setText(usageEveryStr + usageMakeStr);

            } else {
                //添加效果
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);

                usageEveryStr = "外用";

                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                adviceDataType = 1;
                changeTxt.setText(usageEveryStr + usageMakeStr);
            }
            // Overrides any stored decoction type. The adapter gets the same 0 so it matches the
            // JSON.
            drugUsageJson.setDecoction_type(0);

            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(
                    drug_classify_id,
                    0);

            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            // Stored values are passed through the same getUsage* normalisers as the defaults
            // before they are displayed or used below.
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");

            // Total bags = dose count × bags per dose.
            int totalNum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            // Forcing double division lets ceil count a partly used day. Example: 7 doses × 2 bags
            // = 14 bags. At 3 times a day, 1 bag each, ceil(14 / 3) = 5 days.
            int daysNum = (int) Math.ceil((totalNum * 1.0) / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出" + totalNum + "包,预计可服用" + daysNum + "天");
            // The first argument is always the estimated days plus 3, the second the estimate
            // itself.
            setAfter(daysNum + 3, daysNum, true, false);
        } else {
            // No stored usage, so a fresh one is built from defaults, starting as internal use.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            //默认是内服
            drugUsageJson.setDosage_type(0);
            //添加效果
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(
                    drug_classify_id,
                    0);
            usageMakeStr = "";
            changeTxt.setText(usageEveryStr + usageMakeStr);

            // Must run before getNumber is read on the new object.
            setDrugNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");

            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");

            int totalNum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            int daysNum = (int) Math.ceil((totalNum * 1.0) / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出" + totalNum + "包,预计可服用" + daysNum + "天");
            setAfter(daysNum + 3, daysNum, true, false);
        }
    }

    /**
     * Shows the layout with a decoction choice. decoction_type -1 means neither button is picked,
     * 0 means usageMake1 (代煎), and any other value means usageMake2 (不代煎).
     */
    private void operateYinPian() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);
        usageLayoutOne5.setVisibility(View.GONE);

        if (drugUsageJson != null) {
            if (drugUsageJson.getDosage_type() == 0) {
                //添加效果
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);

                usageEveryStr = "内服";
                changeTxt.setText(usageEveryStr + usageMakeStr);

            } else {
                //添加效果
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);

                usageEveryStr = "外用";

                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                adviceDataType = 1;
                changeTxt.setText(usageEveryStr + usageMakeStr);
            }
            // Only this layout shows the decoction buttons.
            usageMakelayout.setVisibility(View.VISIBLE);

            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));

            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");
            // Both the editable and the read-only count get the value because the branches below
            // decide which one is visible.
            usageTotalnumTxt.setText(drugUsageJson.getNumber() + "");

            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(
                    drug_classify_id,
                    drugUsageJson.getDecoction_type());

            // Nothing picked yet: both buttons are grey, and the count is read-only with no packet
            // rows.
            if (drugUsageJson.getDecoction_type() == -1) {
                usageMake1.setTextColor(Color.parseColor("#cc333333"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMake2.setTextColor(Color.parseColor("#cc333333"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);

                usageMakeStr = "";
                changeTxt.setText(usageEveryStr + usageMakeStr);

                usageMakeSpecificationlayout.setVisibility(View.GONE);
                usagePacktimeLayout.setVisibility(View.GONE);
                usageEverylayout.setVisibility(View.GONE);
                usageTotalnum.setVisibility(View.GONE);
                usageTotalnumTxt.setVisibility(View.VISIBLE);

                // Without decoction the estimate is one day per dose, so days equal the dose
                // count.
                int daysNum = drugUsageJson.getNumber() + 3;
                setAfter(daysNum, drugUsageJson.getNumber(), true, false);

            } else if (drugUsageJson.getDecoction_type() == 0) {
                usageMake1.setTextColor(Color.parseColor("#ffffff"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageMake2.setTextColor(Color.parseColor("#cc333333"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMakeStr = "，代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);

                usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                usagePacktimeLayout.setVisibility(View.VISIBLE);

                usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);

                // Specification fallback order: stored value, then the default, then the last
                // entry of the shop's packaging list. If that list is empty, it is stored as ""
                // and shown as "无规格".
                if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    if (TextUtils.isEmpty(getDefaulSpecification())) {
                        List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                        if (packaging_list != null && packaging_list.size() > 0) {
                            //默认选择了 最后一个
                            PackagingListBean bean = packaging_list.get(packaging_list.size() - 1);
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

                } else {
                    usageMakenum.setText(drugUsageJson.getSpecification());
                }
                usageEverylayout.setVisibility(View.VISIBLE);
                usageLayoutOne5.setVisibility(View.VISIBLE);
                // Same packet arithmetic as operateKeLiJi. Example: 5 doses × 2 bags = 10 bags. At
                // 2 times a day, 1 bag each, that is 5 days.
                int totalNum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                int daysNum = (int) Math.ceil((totalNum * 1.0) / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                usageExplain2.setText("共计出" + totalNum + "包,预计可服用" + daysNum + "天");
                setAfter(daysNum + 3, daysNum, true, false);

                // make_price is read without a null check. Type 0 hides the decoction fee row.
                DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                if (make_price.getType() == 0) {
                    usageLayoutOne4.setVisibility(View.GONE);
                } else {
                    usageLayoutOne4.setVisibility(View.VISIBLE);
                    // A condition below 0.001 counts as no threshold, so the flat fee_1 applies.
                    if (make_price.getCondition_money() < 0.001) {
                        usageExplain.setText("收代煎费" + make_price.getFee_1() + "元/剂");
                    } else if ((every_drug_fee / drugUsageJson.getPack_num()) < make_price.getCondition_money()) {
                        usageExplain.setText("每包低于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_0() + "元/剂");
                    } else {
                        usageExplain.setText("每包大于等于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_1() + "元/剂");
                    }
                }

            } else {
                usageMake1.setTextColor(Color.parseColor("#cc333333"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMake2.setTextColor(Color.parseColor("#ffffff"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);

                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);

                usageMakeStr = "，不代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageMakeSpecificationlayout.setVisibility(View.GONE);
                usagePacktimeLayout.setVisibility(View.GONE);
                usageEverylayout.setVisibility(View.GONE);
                // Not decocted: as in the -1 case, days equal the dose count.
                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
            }

            // Only the stored-usage branch reaches this call. The fresh branch below does not.
            showDJPrompt();

        } else {
            // A fresh usage starts with no decoction choice (-1), unlike operateKeLiJi, which
            // starts at 0.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            //默认是内服
            drugUsageJson.setDosage_type(0);
            //添加效果
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";
            drugUsageJson.setDecoction_type(-1);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);

            usageMake1.setTextColor(Color.parseColor("#cc333333"));
            usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageMake2.setTextColor(Color.parseColor("#cc333333"));
            usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
            //不代煎时，无规格 代煎时有规格
            usageMakeStr = "";
            usageMakelayout.setVisibility(View.VISIBLE);
            usageMakeSpecificationlayout.setVisibility(View.GONE);

            usagePacktimeLayout.setVisibility(View.GONE);
            usageEverylayout.setVisibility(View.GONE);

            changeTxt.setText(usageEveryStr + usageMakeStr);

            // setDrugNumber must come before the count fields read getNumber.
            setDrugNumber();
            // The count is read-only until a decoction mode is picked, matching the -1 branch
            // above.
            usageTotalnum.setVisibility(View.GONE);
            usageTotalnumTxt.setVisibility(View.VISIBLE);
            usageTotalnum.setText(drugUsageJson.getNumber() + "");
            usageTotalnumTxt.setText(drugUsageJson.getNumber() + "");

            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");

            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));

            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            // The specification is filled in now with the same fallback order, although its layout
            // stays hidden in this state.
            if (TextUtils.isEmpty(getDefaulSpecification())) {
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                if (packaging_list != null && packaging_list.size() > 0) {
                    //默认选择了 最后一个
                    PackagingListBean bean = packaging_list.get(packaging_list.size() - 1);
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
            // With no decoction chosen, the estimate is the dose count, plus 3 for the first
            // argument.
            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);

        }
    }

    /**
     * Fills the usage panel from drugUsageJson, or creates a default usage with quantity 1 when
     * none is set. Requires shopInfo and its min-num list to be non-null.
     */
    private void operateGaoFang() {
        MinNumListBean minNumList;
        if (drugUsageJson != null) {

            // A stored quantity of 0 is written back as 1, so the total field never shows 0.
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);
                drugNum = 1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }

            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");

            // Packing type 0 means no packing is chosen, so only the minimum-weight check is
            // shown.
            if (drugUsageJson.getPacking_type() == 0) {//配伍包装方式，不选择默认不选
                usageLayoutTwo4.setVisibility(View.GONE);
                usageLayoutTwo5.setVisibility(View.GONE);
                usageLayoutTwo6.setVisibility(View.GONE);
                usagePackMethod.setText("请选择");
                //起配最小

                float weight = getTotalDrugWeightWithoutHelp();
                minNumList = this.shopInfo.getMin_num_list();
                // The warning shows only when the weight is strictly below the minimum. An equal
                // weight hides it.
                if (weight < minNumList.getWeight()) {
                    //显示最小提示
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + minNumList.getWeight()
                            + "g，当前重量" + weight + "g");

                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            } else {
                //处理包装方式
                List<PackagingListBean> packagingListBeans = shopInfo.getPackaging_list();
                // If several entries share the id, the last match wins.
                for (int i = 0; i < packagingListBeans.size(); i++) {
                    if (packagingListBeans.get(i).getId() == drugUsageJson.getPacking_id()) {
                        this.packinglistSelect = packagingListBeans.get(i);
                    }
                }
                // When no id matches and the list is not empty, the first packaging entry is used.
                if (packinglistSelect == null && packagingListBeans.size() > 0) {
                    packinglistSelect = packagingListBeans.get(0);
                }

                usageLayoutTwo5.setVisibility(View.VISIBLE);
                usagePackMethod.setText(drugUsageJson.getPacking_modes());
                // mHelpDrugList must be non-null here. The helper text is set only when it has
                // entries.
                if (mHelpDrugList.size() > 0) {
                    setDrugHelpTxt();
                }
                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutTwoEveryNum.setText(drugUsageJson.getPack_num() + "");
                //药材总重量（不含辅料）
                float weight = getTotalDrugWeightWithoutHelp();
                //出成率
                float yieldMinRate = shopInfo.getOutput_rate_min();
                float yieldMaxRate = shopInfo.getOutput_rate_max();

                // Gram yield is rounded up. For example, 1000g of herbs at rates 0.5 and 0.6 gives
                // 500g to 600g.
                int yieldMinGram = (int) (Math.ceil(weight * yieldMinRate));
                int yieldMaxGram = (int) (Math.ceil(weight * yieldMaxRate));
                //预计出的包装数

                int num = packinglistSelect.getNum();
                // A zero or negative per-pack amount is treated as 1, so the bag count never
                // divides by it.
                if (num <= 0) {
                    num = 1;
                }
                // Bag counts are rounded up. For example, 500g at 15 per pack gives ceil(33.3),
                // which is 34.
                int yieldMinBag = (int) (Math.ceil(yieldMinGram / (double) num));
                int yieldMaxBag = (int) (Math.ceil(yieldMaxGram / (double) num));
                //提示单位
                String unit = packinglistSelect.getUnit();

                //天数

                int dayPack = (drugUsageJson.getPack_num() * drugUsageJson.getDoses_num());

                // Days are bags divided by packs per day (pack_num times doses_num), rounded up.
                // For example, 34 bags at 1 pack twice a day gives 17 days.
                int yieldMinDay = (int) Math.ceil((double)yieldMinBag / dayPack);
                int yieldMaxDay = (int) Math.ceil((double)yieldMaxBag / dayPack);

                //显示提示
                weight_remark_tip = "";
                usageLayoutTwo4.setVisibility(View.VISIBLE);
                usageLayoutTwoDec.setText("预计出" + yieldMinBag + unit
                        + "-" + yieldMaxBag + unit
                        + "," + "预计可服用" + yieldMinDay + "天~" + yieldMaxDay + "天");
                // Holds the same text that is displayed just above.
                predict_time_tip = "预计出" + yieldMinBag + unit
                        + "-" + yieldMaxBag + unit
                        + "," + "预计可服用" + yieldMinDay + "天~" + yieldMaxDay + "天";
                usageLayoutTwo6.setVisibility(View.VISIBLE);

                // Only types 1 to 3 set the unit label. Any other non-zero type leaves the label
                // unchanged.
                if (drugUsageJson.getPacking_type() == 1)
                    usageLayoutTwoEveryNumUnit.setText("包");
                else if (drugUsageJson.getPacking_type() == 2)
                    usageLayoutTwoEveryNumUnit.setText("片");
                else if (drugUsageJson.getPacking_type() == 3) {
                    usageLayoutTwoEveryNumUnit.setText("g");
                }

                // Rates are shown as truncated percentages. For example, 0.555 is shown as 55%.
                weight_remark_tip = "注：药材总重量为" + weight + "克，预计出膏:" + yieldMinGram + "g~" + yieldMaxGram +
                        "g(出膏率占药材总重的" + (int) (yieldMinRate * 100) + "%~" + (int) (yieldMaxRate * 100) + "%)";

                usageLayoutTwo4_1.setText(weight_remark_tip);
                //起配最小

                weight = getTotalDrugWeightWithoutHelp();
                minNumList = this.shopInfo.getMin_num_list();
                if (weight < minNumList.getWeight()) {
                    //显示最小提示
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + minNumList.getWeight()
                            + "g，当前重量" + weight + "g");

                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            }
        } else {//初始化数据
            // With no usage yet, a fresh one with quantity 1 is created and every optional row is
            // hidden before the minimum check.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);
            drugNum = 1;
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");

            //全部隐藏
            usageLayoutTwo4.setVisibility(View.GONE);
            usageLayoutTwo5.setVisibility(View.GONE);
            usageLayoutTwo6.setVisibility(View.GONE);
            usageLayoutTwoWarn.setVisibility(View.GONE);

            usagePackMethod.setText("请选择");

            //起配最小

            float weight = getTotalDrugWeightWithoutHelp();
            minNumList = this.shopInfo.getMin_num_list();
            if (weight < minNumList.getWeight()) {
                //显示最小提示
                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                usageLayoutTwoWarnDec.setText("药材重量须大于" + minNumList.getWeight()
                        + "g，当前重量" + weight + "g");

            } else {
                usageLayoutTwoWarn.setVisibility(View.GONE);
            }
        }
        setAfter(30, 6, false, false);
    }

    /**
     * Fills the powder usage section from drugUsageJson, or starts a blank one when it is null.
     * Reads shopInfo.getMin_num_list() without a null check, so shopInfo must be set before this
     * runs.
     */
    private void operateFenji() {
        if (drugUsageJson != null) {
            usageLayoutFourTypeLayout1.setVisibility(View.VISIBLE);
            usageLayoutFour3.setVisibility(View.VISIBLE);
            //进来要先显示出总药品范围的套数一切信息都如最原始状态的操作
            usageLayoutFourAllpacksLayout.setVisibility(View.GONE);

            // Keep the incoming total pack count, then clear it. It is only restored further down
            // when the chosen pack item shows a total range and the saved value is above 0. Every
            // other path leaves all_pack at 0.
            int all_pack = drugUsageJson.getAll_pack();//总套数
            drugUsageJson.setAll_pack(0);
            drugNum = drugUsageJson.getNumber();
            usageLayoutfourTotalnum.setText(drugUsageJson.getNumber() + "");
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            float drugWeight = getTotalDrugWeight();

            String warnDec = "";
            if (TextUtils.isEmpty(drugUsageJson.getPulvis_type())) {
                usageLayoutFourType.setText("请选择粉剂类型");
                usageLayoutFourPacktype.setText("请选择");

                usageLayoutFour4.setVisibility(View.GONE);
                usageLayoutFour5.setVisibility(View.GONE);
                usageLayoutFour6.setVisibility(View.GONE);
                // A limit of 0.001 or less counts as unset. When both limits are set, the warning
                // appears only if weight and fee are both below. Meeting either limit is enough.
                if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {//都是大于零的情况
                    if (drugWeight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {//都小于
                        warnDec = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                    }

                } else if (min_num_list.getWeight() > 0.001f) {//打粉重量大于0
                    if (drugWeight < min_num_list.getWeight()) {
                        warnDec = "打粉重量须超过" + min_num_list.getWeight() + "g";
                    }
                } else if (min_num_list.getTotal_money() > 0.001f) {//订单药费大于0
                    if (drug_fee < min_num_list.getTotal_money()) {
                        warnDec = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                    }
                }

                if (!TextUtils.isEmpty(warnDec)) {
                    usageLayoutFourWarn.setVisibility(View.VISIBLE);
                    usageLayoutFourWarnDec.setText(warnDec);
                    usageLayoutFour3.setVisibility(View.GONE);
                    // With a warning, the usage rows stay hidden and setAfter gets 1, 1 instead of
                    // the prescription number.
                    setAfter(1, 1, true, false);
                } else {
                    usageLayoutFourWarn.setVisibility(View.GONE);
                    usageLayoutFour3.setVisibility(View.VISIBLE);
                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                }
            } else {
                usageLayoutFourType.setText(drugUsageJson.getPulvis_type());
                if (TextUtils.isEmpty(drugUsageJson.getPackaging_type())) {
                    usageLayoutFourPacktype.setText("请选择");
                    usageLayoutFour4.setVisibility(View.GONE);
                    usageLayoutFour5.setVisibility(View.GONE);
                    usageLayoutFour6.setVisibility(View.GONE);
                    // Without a packaging type this returns before the minimum check. No warning
                    // is shown and setAfter is not called.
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
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                    if (drugWeight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {//都小于
                        warnDec = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                    }
                } else if (min_num_list.getWeight() > 0.001f) {//打粉重量大于0
                    if (drugWeight < min_num_list.getWeight()) {
                        warnDec = "打粉重量须超过" + min_num_list.getWeight() + "g";
                    }
                } else if (min_num_list.getTotal_money() > 0.001f) {//订单药费大于0
                    if (drug_fee < min_num_list.getTotal_money()) {
                        warnDec = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                    }
                }

                if (!TextUtils.isEmpty(warnDec)) {//有小于重量
                    usageLayoutFourWarn.setVisibility(View.VISIBLE);
                    usageLayoutFourWarnDec.setText(warnDec);
                    usageLayoutFour3.setVisibility(View.GONE);
                    usageLayoutFour4.setVisibility(View.GONE);
                    usageLayoutFour5.setVisibility(View.GONE);
                    usageLayoutFour6.setVisibility(View.GONE);
                    setAfter(1, 1, true, false);
                } else {
                    usageLayoutFourWarn.setVisibility(View.GONE);
                    usageLayoutFour3.setVisibility(View.VISIBLE);
                }

                // If no pack item matches the ids, this returns before min/max time, gift fields
                // and setAfter are updated. Any warning set just above stays on screen.
                if (packTypeJsonItemBean == null) {
                    usageLayoutFour4.setVisibility(View.GONE);
                    usageLayoutFour5.setVisibility(View.GONE);
                    usageLayoutFour6.setVisibility(View.GONE);
                    return;
                }
                usageLayoutFourPacktype.setText(drugUsageJson.getPackaging_type());

                int calc_type = packTypeJsonBean.getCalc_type();
                float divisor = packTypeJsonItemBean.getCalc_divisor();
                float price = packTypeJsonItemBean.getPrice();
                String unit = packTypeJsonItemBean.getUnit();
                if (calc_type == 1) {

                    // calc_special 0 charges a flat price per divisor units. Otherwise
                    // initial_money covers the first initial_num units, and price per divisor is
                    // added above that.
                    if (packTypeJsonItemBean.getCalc_special() == 0) {
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(divisor) + unit + ",不足" + operateDecimal(divisor) + unit + "按" + operateDecimal(divisor) + unit + "计算");
                    } else {
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + ",不足" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "按" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "计算," + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(divisor) + unit);
                    }

                } else {
                    if (packTypeJsonItemBean.getCalc_special() == 0) {
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(divisor) + unit);
                    } else {
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + ",不足" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit);
                    }
                }

                // Loss percent comes from the output rates. The higher rate gives the lower loss.
                // Example: max 0.9 gives 10, min 0.8 gives 20, shown as "10%-20%".
                float res = (float) Math.ceil((1 - packTypeJsonBean.getOutput_rate_max()) * 100);

                float res2 = (float) Math.ceil((1 - packTypeJsonBean.getOutput_rate_min()) * 100);

                // Days rounded up are yield divided by daily grams. Example: 500 g at rate 0.8
                // with 3 doses of 10 g gives 400 / 30 = 13.3, so 14 days.
                float res3 = (float) Math.ceil((packTypeJsonBean.getOutput_rate_min() * drugWeight) / (drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time()));//最小可用天数
                float res4 = (float) Math.ceil((packTypeJsonBean.getOutput_rate_max() * drugWeight) / (drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time()));//最大可用天数

                minuse = (int) res3;
                maxuse = (int) res4;

                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                // Packs rounded up are yield divided by grams per dose. Example: 400 g / 10 g
                // gives 40.
                float minNumPack = (float) Math.ceil((packTypeJsonBean.getOutput_rate_min() * drugWeight) / (drugUsageJson.getDose_per_time()));
                float maxNumPack = (float) Math.ceil((packTypeJsonBean.getOutput_rate_max() * drugWeight) / (drugUsageJson.getDose_per_time()));

                if (calc_type == 1) {

                    usageLayoutFourDec6.setText("损耗药材总量" + (int) res + "%-" + (int) res2 + "%(根据药量、药材性质等会有所差异)，约可用" + (int) res3 + "天-" + (int) res4 + "天");
                } else {
                    usageLayoutFourDec6.setText("可封装" + (int) minNumPack + "-" + (int) maxNumPack + unit + "(根据药量、药材性质等会有所差异)，约可用" + (int) res3 + "天-" + (int) res4 + "天");

                }

                //判断有没有赠送
                if (packTypeJsonItemBean != null) {
                    // Gifts apply only when gift_money is above 0.01. The else branch zeroes every
                    // gift field, so a pack chosen earlier leaves no gift values on the reused
                    // drugUsageJson.
                    if (packTypeJsonItemBean.getGift_money() > 0.01) {
                        int giftmaxNumPack = (int) (float) Math.ceil((packTypeJsonBean.getOutput_rate_max() * drugWeight) / (drugUsageJson.getDose_per_time()));
                        bigUse = giftmaxNumPack;

                        // The divisor is a float, so the division keeps its fraction before ceil.
                        // Example: 25 packs with gift_num 10 gives 2.5, so 3 units are charged at
                        // gift_money each.
                        int time = (int) (float) Math.ceil(bigUse / packTypeJsonItemBean.getGift_num());

                        bigFee = time * packTypeJsonItemBean.getGift_money();
                        // String.valueOf keeps the float's short decimal form, so HALF_UP rounds
                        // that text rather than its binary expansion. Amounts of 0.01 or less are
                        // left unrounded.
                        BigDecimal b = new BigDecimal(String.valueOf(bigFee));
                        //四舍五入 保留2位小数
                        if (b.compareTo(new BigDecimal("0.01")) > 0) {
                            bigFee = b.setScale(2, RoundingMode.HALF_UP).floatValue();
                        }
                        String str1 = "";
                        if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_1())) {
                            str1 = str1 + "，" + packTypeJsonItemBean.getGift_str_1() + packTypeJsonItemBean.getGift_money() + "元/" + packTypeJsonItemBean.getGift_str_2();
                        }

                        if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_3())) {
                            str1 = str1 + "，" + packTypeJsonItemBean.getGift_str_3() + bigFee + "元";
                        }
                        //改变制作费的字符串
                        usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + str1);

                        // Max_pack holds the rounded-up pack count from the max output rate, the
                        // same figure used for the gift count.
                        drugUsageJson.setMax_pack(bigUse);
                        drugUsageJson.setGift_total_money(bigFee);
                        drugUsageJson.setGift_total_num(time);

                        drugUsageJson.setGift_money(packTypeJsonItemBean.getGift_money());
                        drugUsageJson.setGift_num(packTypeJsonItemBean.getGift_num());

                    } else {
                        bigFee = 0;
                        drugUsageJson.setMax_pack(0);
                        drugUsageJson.setGift_total_money(0.0f);
                        drugUsageJson.setGift_total_num(0.0f);

                        drugUsageJson.setGift_money(0.0f);
                        drugUsageJson.setGift_num(0.0f);
                    }

                    if (packTypeJsonItemBean != null) {
                        if (packTypeJsonItemBean.getShow_total_range() == 1) {//总药范围范围现实返回数值

                            usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                            if (all_pack > 0) {
                                drugUsageJson.setAll_pack(all_pack);
                            }
                            // A 0 here means no usable count was carried over, so the unit label
                            // is shown as a prompt.
                            if (drugUsageJson.getAll_pack() == 0) {
                                usageLayoutFourAllpacks.setText("总出" + packTypeJsonItemBean.getShow_total_range_unit() + "数");
                            } else {
                                usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + packTypeJsonItemBean.getShow_total_range_unit());
                            }
                        }
                    }
                }
                usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");

                // The upper value is the prescription number plus 3, and the lower is the minimum
                // usable days, not the number.
                setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
            }

        } else {
            // A fresh object is created here, so setDrugNumber must run before getNumber is read
            // for the total field.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutFourTypeLayout1.setVisibility(View.VISIBLE);
            usageLayoutFour3.setVisibility(View.VISIBLE);
            usageLayoutFourType.setText("请选择粉剂类型");
            usageLayoutFourPacktype.setText("请选择");
            usageLayoutFour4.setVisibility(View.GONE);
            usageLayoutFour5.setVisibility(View.GONE);
            usageLayoutFour6.setVisibility(View.GONE);
            setDrugNumber();
            usageLayoutfourTotalnum.setText(drugUsageJson.getNumber() + "");

            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            float drugWeight = getTotalDrugWeight();
            String warnDec = "";
            if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {//都是大于零的情况
                if (drugWeight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {//都小于
                    warnDec = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                }
            } else if (min_num_list.getWeight() > 0.001f) {//打粉重量大于0
                if (drugWeight < min_num_list.getWeight()) {
                    warnDec = "打粉重量须超过" + min_num_list.getWeight() + "g";
                }
            } else if (min_num_list.getTotal_money() > 0.001f) {//订单药费大于0
                if (drug_fee < min_num_list.getTotal_money()) {
                    warnDec = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                }
            }

            if (!TextUtils.isEmpty(warnDec)) {
                usageLayoutFourWarn.setVisibility(View.VISIBLE);
                usageLayoutFourWarnDec.setText(warnDec);
                usageLayoutFour3.setVisibility(View.GONE);
                setAfter(1, 1, true, false);
            } else {
                usageLayoutFourWarn.setVisibility(View.GONE);
                usageLayoutFour3.setVisibility(View.VISIBLE);
                // The upper value is the number plus 3 and the lower is the number itself, as in
                // the no-type path above.
                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
            }

            //初始化字段
            drugUsageJson.setDoses_num(1);
            usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDose_per_time(10);
            usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
            // A new entry always starts with no total pack count.
            drugUsageJson.setAll_pack(0);
        }
    }

    /**
     * 浓缩丸用法设置
     */
    private void operateNongSuoWan() {
        // A saved usage is restored and adjusted here; otherwise the else branch builds a new one
        // with defaults. shopInfo and its pill type list and minimum weight entry must be non-null
        // in both branches.
        if (drugUsageJson != null) {
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.VISIBLE);
            boolean isDefault = false;
            pill_g_num = 0;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            boolean isHasSelect = false;
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                // The match is by id over the full list, hidden types included, so pill_g_num can
                // come from a type that is not shown. If several ids match, the last one wins.
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    // i indexes the full list, while the adapter shows only mPillTypeList.
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    isHasSelect = true;
                }
            }
            //如果加载的数据只有一个
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean pillTypeGNumListBean = mPillTypeList.get(0);
                pill_type_id = pillTypeGNumListBean.getId();
                pill_type_name = pillTypeGNumListBean.getName();
                pill_g_num = pillTypeGNumListBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
                isDefault = true;
            } else {
                pillTypeAdapter.notifyDataSetChanged();
            }
            //第一行
            if (isHasSelect) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else if (pill_type_g_num_list.size() == 0) {
                pill_g_num = 0;
            } else {
                pill_g_num = pill_type_g_num_list.get(0).getG_num();
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            // At least one dose a day, so the daily gram product is not zero from this factor.
            if (drugUsageJson.getDoses_num() == 0) {
                drugUsageJson.setDoses_num(1);
            }
            int dose_per_time = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    // A per-dose weight not in the allowed gram list is replaced by the first
                    // allowed value. An absent or empty list keeps the saved value.
                    if (!g_list.contains(dose_per_time)) {
                        drugUsageJson.setDose_per_time(g_list.get(0));
                    }
                }
            }
            //检验是否达到最小重量
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            float totalDrugWeight = getTotalDrugWeight();
            // Below the minimum weight, the days and output rows are hidden and only the warning
            // is shown.
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, false, false);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
                //给天数赋值
                int temp = pill_g_num * drugUsageJson.getDose_per_time();
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                //如果天数等于0，则自动算出天数
                if (isDefault) {
                    if (drugUsageJson.getTake_days() == 0) {
                        // Day range from the output rates, e.g. weight 300g, rates 0.8 and 1.0
                        // give min 240 and max 300. At 3g twice a day (6g/day) that is 40..50
                        // days, and the middle entry, index 5 of 11, picks 45.
                        int min = (int) Math.ceil(output_rate_min * totalDrugWeight);
                        int max = (int) Math.ceil(totalDrugWeight * output_rate_max);
                        List<Integer> list = new ArrayList<>();

                        // Guards the division below; a zero daily dose would otherwise give
                        // infinite day bounds.
                        if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                            int minTemp = (int) Math.ceil((double) min / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            int maxTemp = (int) Math.ceil((double) max / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));

                            for (int i = minTemp; i <= maxTemp; i++) {
                                list.add(i);
                            }
                        }

                        // The list is empty when the daily grams are 0 or minTemp exceeds maxTemp;
                        // one day is then used so get() never fails.
                        if (list.size() == 0) {
                            list.add(1);
                        }
                        // The middle index picks the centre of the range, or the upper of the two
                        // centre values when the count is even.
                        int select = list.get(list.size() / 2);
                        drugUsageJson.setTake_days(select);
                    }
                }
                // Expected output in grams, e.g. 2 doses × 3g × 45 days = 270g.
                int total_g = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                // The pill count text is shown only when the per-dose config exists and
                // show_g_num_txt is non-zero.
                if (per_time_g_list == null || per_time_g_list.getShow_g_num_txt() == 0) {
                    usageLayoutThreeDec.setText("出丸量约" + total_g + "g±5%");
                } else {
                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + temp + "颗，出丸量约" + total_g + "g±5%");
                }
                usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
            }
        } else {
            // New usage: the type is cleared first, so it is set only if a single shown type is
            // auto-selected below.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.VISIBLE);
            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            boolean isHasSelect = false;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    isHasSelect = true;
                }
            }
            //如果加载的数据只有一个
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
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
            if (isHasSelect) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else if (pill_type_g_num_list.size() == 0) {
                pill_g_num = 0;
            } else {
                pill_g_num = pill_type_g_num_list.get(0).getG_num();
            }
            //第二行
            setDrugNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            //第三行
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            //第四行
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    if (!g_list.contains(drugUsageJson.getDose_per_time())) {
                        drugUsageJson.setDose_per_time(g_list.get(0));
                    }
                } else {
                    // With no allowed gram list, the per-dose weight defaults to 3g.
                    drugUsageJson.setDose_per_time(3);
                }
            } else {
                drugUsageJson.setDose_per_time(3);
            }
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
            //检验是否达到最小重量
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            float totalDrugWeight = getTotalDrugWeight();
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, false, false);
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                int min = (int) Math.ceil(output_rate_min * totalDrugWeight);
                int max = (int) Math.ceil(totalDrugWeight * output_rate_max);
                int temp = pill_g_num * drugUsageJson.getDose_per_time();
                List<Integer> list = new ArrayList<>();

                if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                    int minTemp = (int) Math.ceil((double) min / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                    int maxTemp = (int) Math.ceil((double) max / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));

                    for (int i = minTemp; i <= maxTemp; i++) {
                        list.add(i);
                    }
                }

                if (list.size() == 0) {
                    list.add(1);
                }
                // In a new usage the days are always recomputed from the weight range, whatever
                // take_days held.
                int select = list.get(list.size() / 2);
                drugUsageJson.setTake_days(select);
                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                //第六行
                int total_g = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                if (per_time_g_list == null || per_time_g_list.getShow_g_num_txt() == 0) {
                    usageLayoutThreeDec.setText("出丸量约" + total_g + "g±5%");
                } else {
                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + temp + "颗，出丸量约" + total_g + "g±5%");
                }
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
            }
        }

    }

    /**
     * Fills the usage panel for ShuiWan. With an existing drugUsageJson it restores the type,
     * count and dose and checks them against shopInfo; otherwise it creates drugUsageJson with
     * defaults. Both paths recompute the min and max days and write them back. shopInfo,
     * mPillTypeList and pillTypeAdapter must already be set.
     */
    private void operateShuiWan() {
        if (drugUsageJson != null) {
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            // Reset so that a stored type id not found in the list leaves pills per gram at 0,
            // unless the no-visible-form fallback below sets it.
            pill_g_num = 0;
            boolean isShowFormLayout = false;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            // The list and the adapter position are rebuilt on every call, so repeated calls do
            // not append duplicates.
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                // i indexes pill_type_g_num_list, including entries whose show is not 1.
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                //剂型
                if (pillTypeGNumListBean.getShow() == 1) {
                    isShowFormLayout = true;
                    mPillTypeList.add(pillTypeGNumListBean);
                }
            }
            //只展示一个剂型默认选中
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                // The label text turns dark grey once a form is selected automatically.
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                pill_type_id = mPillTypeList.get(0).getId();
                pill_type_name = mPillTypeList.get(0).getName();
                pill_g_num = mPillTypeList.get(0).getG_num();
                // The auto-selected type is written back so the stored usage matches what the
                // adapter shows.
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.notifyDataSetChanged();
            }
            if (isShowFormLayout) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                // With no visible dosage form, pills per gram comes from the first entry of the
                // full list and overrides any match by type id. An empty list gives 0, which
                // zeroes both day counts below.
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            drugNum = drugUsageJson.getNumber();
            // The total field shows the stored number as text. An empty stored value prints as its
            // int default.
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            // Below the pharmacy's minimum weight the warning shows and layouts 4 and 5 are
            // hidden. At or above it, they are shown again.
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                // The weights are printed as floats, e.g. "300.0g".
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }
            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();

            int dose_per_time = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    // A stored single dose that is not in the allowed gram list is replaced by the
                    // first allowed value before the days are computed. With no list, or an empty
                    // one, the stored dose stays.
                    if (!g_list.contains(dose_per_time)) {
                        drugUsageJson.setDose_per_time(g_list.get(0));
                    }
                }
            }
            // Pills per dose is pills per gram times grams per dose, e.g. 20 × 3 = 60. It is shown
            // only when show_g_num_txt is not 0.
            int neosize = pill_g_num * drugUsageJson.getDose_per_time();
            int perday = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
            // Only a pill_g_num of 0 forces both day counts to 0. A perday of 0 still reaches the
            // division: float division then gives Infinity (or NaN for zero weight), which the int
            // cast turns into Integer.MAX_VALUE (or 0) without throwing.
            if (pill_g_num == 0) {
                minuse = 0;
                maxuse = 0;
            } else {
                // Days of use = total weight × output rate ÷ grams per day, cut toward zero by the
                // int cast. With 300g, rates 0.5 and 0.75, and 2 doses of 3g a day: perday 6,
                // minuse 300×0.5÷6 = 25, maxuse 300×0.75÷6 = 37.5 → 37.
                minuse = (int) (totalDrugWeight * output_rate_min / perday);
                maxuse = (int) (totalDrugWeight * output_rate_max / perday);
            }
            // The computed range is stored on the usage as well as in the fields.
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            // The per-time list may be absent when restoring. The short text is used then, as it
            // is when show_g_num_txt is 0.
            if (per_time_g_list == null || per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + neosize + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
            setAfter(minuse, minuse, true, false);
        } else {
            // With no stored usage, start from type id 0 and an empty name, so the selection
            // starts empty unless exactly one form is visible.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);

            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            boolean isShowFormLayout = false;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            //剂型
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getShow() == 1) {
                    isShowFormLayout = true;
                    mPillTypeList.add(pillTypeGNumListBean);
                }
            }

            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                pill_type_id = mPillTypeList.get(0).getId();
                pill_type_name = mPillTypeList.get(0).getName();
                pill_g_num = mPillTypeList.get(0).getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.setPostion(-1);
            }

            if (isShowFormLayout) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            // setDrugNumber runs before the number is read back into the total field.
            setDrugNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }

            //单次用量
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            // This path requires shopInfo to supply a per-time list. Only its g_list may be null
            // or empty.
            List<Integer> g_list = per_time_g_list.getG_list();
            // A new usage starts at one dose a day, so perday equals the single dose.
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // The default single dose is 3g when the allowed list contains 3 or is null or empty.
            // Otherwise it is the first allowed value.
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

            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();
            int neosize = pill_g_num * drugUsageJson.getDose_per_time();
            int perday = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
            if (pill_g_num == 0) {
                minuse = 0;
                maxuse = 0;
            } else {
                minuse = (int) (totalDrugWeight * output_rate_min / perday);
                maxuse = (int) (totalDrugWeight * output_rate_max / perday);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + neosize + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }
            setAfter(minuse, minuse, true, false);
        }
    }

    /**
     * Same flow as operateShuiWan, with two differences. A weight below the minimum only shows the
     * warning, and layouts 4 and 5 stay visible. A single visible dosage form is never
     * auto-selected.
     */
    private void operateShuiMiWan() {
        if (drugUsageJson != null) {
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            pill_g_num = 0;
            boolean isShowFormLayout = false;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                //剂型
                if (pillTypeGNumListBean.getShow() == 1) {
                    isShowFormLayout = true;
                    mPillTypeList.add(pillTypeGNumListBean);
                }
            }
            // Always notified here, since no single form is auto-selected in this method.
            pillTypeAdapter.notifyDataSetChanged();

            if (isShowFormLayout) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            // Unlike operateShuiWan, layouts 4 and 5 are not hidden here; they are made visible
            // below in every case.
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeight + "g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }

            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);
            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();

            int dose_per_time = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    if (!g_list.contains(dose_per_time)) {
                        drugUsageJson.setDose_per_time(g_list.get(0));
                    }
                }
            }
            int neosize = pill_g_num * drugUsageJson.getDose_per_time();
            int perday = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
            if (pill_g_num == 0) {
                minuse = 0;
                maxuse = 0;
            } else {
                minuse = (int) (totalDrugWeight * output_rate_min / perday);
                maxuse = (int) (totalDrugWeight * output_rate_max / perday);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            if (per_time_g_list == null || per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + neosize + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
            setAfter(minuse, minuse, true, false);
        } else {
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);

            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            boolean isShowFormLayout = false;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            //剂型
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getShow() == 1) {
                    isShowFormLayout = true;
                    mPillTypeList.add(pillTypeGNumListBean);
                }
            }

            pillTypeAdapter.setPostion(-1);
            // The adapter is notified after the list is rebuilt, so the emptied selection is
            // redrawn.
            pillTypeAdapter.notifyDataSetChanged();

            if (isShowFormLayout) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            setDrugNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeight + "g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }

            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);

            //单次用量
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            List<Integer> g_list = per_time_g_list.getG_list();
            // As in operateShuiWan, a new usage starts at one dose a day.
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // Same default rule: 3g if allowed or if no list is given, else the first allowed
            // value.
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

            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();
            int neosize = pill_g_num * drugUsageJson.getDose_per_time();
            int perday = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
            if (pill_g_num == 0) {
                minuse = 0;
                maxuse = 0;
            } else {
                minuse = (int) (totalDrugWeight * output_rate_min / perday);
                maxuse = (int) (totalDrugWeight * output_rate_max / perday);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + neosize + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }

            setAfter(minuse, minuse, true, false);
        }
    }

    /**
     * Fills the pill usage section. It reads the saved drugUsageJson when one exists; otherwise it
     * creates one with defaults. Both paths check the herb weight against the pharmacy minimum and
     * work out the day range from the output rates.
     */
    private void operateMiWan() {
        // A non-null usage means the screen is being opened again with saved values, so the fields
        // are restored from it instead of from defaults.
        if (drugUsageJson != null) {
            //   再次重新进入
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.VISIBLE);
            usageLayoutrLayoutThree3Line.setVisibility(View.VISIBLE);

            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            pill_specification = drugUsageJson.getPill_specification();
            List<PillWeightListBean> pill_weight_list = shopInfo.getPill_weight_list();
            mPillWeightList.clear();
            if (pill_weight_list != null)
                mPillWeightList.addAll(pill_weight_list);
            // Clear the highlight before searching, so no earlier row stays selected when no
            // weight matches.
            pillWeightAdapter.setPostion(-1);
            pillWeightAdapter.notifyDataSetChanged();
            for (int i = 0; i < mPillWeightList.size(); i++) {
                // There is no break, so if several weights match, the last index is selected and
                // calculateMakeFee runs once per match.
                if (mPillWeightList.get(i).getNum() == pill_specification) {
                    pillWeightAdapter.setPostion(i);
                    pillWeightPos = i;
                    calculateMakeFee(shopInfo.getMake_price());
                }
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");
            float weight = getTotalDrugWeight();

            float mGrainsPerDose = weight;

            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (mGrainsPerDose < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + mGrainsPerDose + "g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }

            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);

            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");

            // A pill_specification of 0 means no pill weight has been chosen; this branch hides
            // the estimate row, and the divisions by pill_specification only run in the other
            // branch.
            if (pill_specification == 0) {
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, true, false);
            } else {

                float minOutputRate = shopInfo.getOutput_rate_min();
                float maxOutputRate = shopInfo.getOutput_rate_max();

                // The int cast truncates here, while the paste path rounds the same product up
                // with Math.ceil.
                int minWeight = (int) (minOutputRate * mGrainsPerDose);
                int maxWeight = (int) (maxOutputRate * mGrainsPerDose);
                int minNum = minWeight / pill_specification;
                int maxNum = maxWeight / pill_specification;

                // Held as a double so minNum / oneDayUse divides in floating point and Math.ceil
                // can round a part day up to a whole day. Example: 100 g of herbs at rates 0.8-1.0
                // gives 80-100 g; at 5 g per pill that is 16-20 pills; 1 dose a day of 3 pills
                // gives ceil(16/3)=6 to ceil(20/3)=7 days.
                double oneDayUse = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();   // 每天服用颗数
                minuse = (int) Math.ceil(minNum / oneDayUse);
                maxuse = (int) Math.ceil(maxNum / oneDayUse);

                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                usageLayoutThreeDec.setText("出丸量约" + minWeight + "-" + maxWeight + "g，大约" + minNum + "-" + maxNum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                usageLayoutThree5.setVisibility(View.VISIBLE);
                setAfter(minuse, minuse, true, false);
            }

            //   第一次进入时
        } else {
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.VISIBLE);
            usageLayoutrLayoutThree3Line.setVisibility(View.VISIBLE);

            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            // A new usage always starts with no pill weight, so the pill_specification == 0 branch
            // below is the one taken.
            pill_specification = 0;
            drugUsageJson.setPill_specification(pill_specification);

            List<PillWeightListBean> pill_weight_list = shopInfo.getPill_weight_list();
            mPillWeightList.clear();
            if (pill_weight_list != null)
                mPillWeightList.addAll(pill_weight_list);
            pillWeightAdapter.setPostion(-1);
            pillWeightAdapter.notifyDataSetChanged();

            setDrugNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");
            float weight = getTotalDrugWeight();

            float mGrainsPerDose = weight;

            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (mGrainsPerDose < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + mGrainsPerDose + "g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }

            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // Defaults for a new usage: one dose a day, three pills per dose.
            drugUsageJson.setDose_per_time(3);
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");

            if (pill_specification == 0) {
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, true, false);

            } else {

                float minOutputRate = shopInfo.getOutput_rate_min();
                float maxOutputRate = shopInfo.getOutput_rate_max();

                int minWeight = (int) (minOutputRate * mGrainsPerDose);
                int maxWeight = (int) (maxOutputRate * mGrainsPerDose);
                int minNum = minWeight / pill_specification;
                int maxNum = maxWeight / pill_specification;

                double oneDayUse = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();   // 每天服用颗数
                minuse = (int) Math.ceil(minNum / oneDayUse);
                maxuse = (int) Math.ceil(maxNum / oneDayUse);

                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                usageLayoutThreeDec.setText("出丸量约" + minWeight + "-" + maxWeight + "g，大约" + minNum + "-" + maxNum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                usageLayoutThree5.setVisibility(View.VISIBLE);
                setAfter(minuse, minuse, true, false);
            }
        }
    }

    // 克粒机、高方的用法展示
    private void operateKeLiJiGaofang() {
        if (drugUsageJson != null) {

            //   再次重新进入
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);
                drugNum = 1;

            } else {
                drugNum = drugUsageJson.getNumber();
            }

            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");

            // packing_type 0 means no packaging has been chosen: the packaging rows stay hidden,
            // "请选择" is shown and only the minimum weight is checked.
            if (drugUsageJson.getPacking_type() == 0) {
                //  包装方式为空
                usageLayoutTwo4.setVisibility(View.GONE);
                usageLayoutTwo5.setVisibility(View.GONE);
                usageLayoutTwo6.setVisibility(View.GONE);
                usagePackMethod.setText("请选择");
                float weight = getTotalDrugWeightWithoutHelp();

                float mGrainsPerDose = weight;

                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                if (mGrainsPerDose < min_num_list.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + mGrainsPerDose + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            } else {
                List<PackagingListBean> packagingList = shopInfo.getPackaging_list();
                for (int i = 0; i < packagingList.size(); i++) {
                    if (packagingList.get(i).getId() == drugUsageJson.getPacking_id()) {
                        // There is no break, so the last matching id wins. A match is only ever
                        // assigned here, so without one the field keeps the value from an earlier
                        // call.
                        packinglistSelect = packagingList.get(i);
                    }
                }
                // With no match and no earlier value, the first package is the default. If the
                // list is empty the field stays null.
                if (packinglistSelect == null && packagingList.size() > 0) {
                    packinglistSelect = packagingList.get(0);
                }
                // 设置包装输入框展示
                usageLayoutTwo5.setVisibility(View.VISIBLE);
                usagePackMethod.setText(drugUsageJson.getPacking_modes());
                //  设置辅助药信息
                if (mHelpDrugList.size() > 0) setDrugHelpTxt();

                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutTwoEveryNum.setText(drugUsageJson.getPack_num() + "");           // 设置包装量
                // 展示出服量
                float mGrainsPerDose = getTotalDrugWeightWithoutHelp();
                float minOutputRate = shopInfo.getOutput_rate_min();
                float maxOutputRate = shopInfo.getOutput_rate_max();

                int minWeight = (int) Math.ceil(mGrainsPerDose * minOutputRate);
                int maxWeight = (int) Math.ceil(mGrainsPerDose * maxOutputRate);
                // A package size of 0 or less falls back to 1, so the division below never divides
                // by zero.
                int per_packageWeight = packinglistSelect.getNum() > 0 ? packinglistSelect.getNum() : 1;
                // Rounds up, so a part package counts as a whole one. Example: 100 g at rates
                // 0.5-0.6 gives 50-60 g; 10 g packages give 5-6; pack_num 1 times doses_num 2 is 2
                // a day, so ceil(2.5)=3 to 3 days.
                int minPrepareNum = (int) Math.ceil(minWeight / (double) per_packageWeight);
                int maxPrepareNum = (int) Math.ceil(maxWeight / (double) per_packageWeight);

                String packageType = packinglistSelect.getUnit();

                int totalNum = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();  // 每日用量

                // Cleared before it is rebuilt below, where it takes the same text as the yield
                // note shown in usageLayoutTwo4_1.
                weight_remark_tip = "";

                usageLayoutTwo4.setVisibility(View.VISIBLE);
                // If pack_num or doses_num is 0, totalNum is 0: a nonzero count divided by 0.0 is
                // Infinity, and the int cast turns it into Integer.MAX_VALUE days.
                int minUseDay = (int) Math.ceil(minPrepareNum / (double) totalNum);
                int maxUseDay = (int) Math.ceil(maxPrepareNum / (double) totalNum);
                // 自动计算服用天数范围
                usageLayoutTwoDec.setText("预计出" + minPrepareNum + packageType + "-" + maxPrepareNum + packageType + ",预计可服用" + minUseDay + "天~" + maxUseDay + "天");
                // Keeps the same text as the label above, so the estimate can be used later
                // without reading the view again.
                predict_time_tip = "预计出" + minPrepareNum + packageType + "-" + maxPrepareNum + packageType + ",预计可服用" + minUseDay + "天~" + maxUseDay + "天";

                usageLayoutTwo6.setVisibility(View.VISIBLE);

                // Only types 1, 2 and 3 set a unit; any other value leaves the unit label with its
                // earlier text.
                if (drugUsageJson.getPacking_type() == 1) {
                    usageLayoutTwoEveryNumUnit.setText("包");
                } else if (drugUsageJson.getPacking_type() == 2) {
                    usageLayoutTwoEveryNumUnit.setText("片");
                } else if (drugUsageJson.getPacking_type() == 3) {
                    usageLayoutTwoEveryNumUnit.setText("g");
                }

                // 出膏量提示
                String remakText = weight_remark_tip = "注：药材总重量为" + mGrainsPerDose + "克，预计出膏:" + minWeight + "g~" + maxWeight + "g(出膏率占药材总重的" + ((int) (minOutputRate * 100)) + "%~" + ((int) (maxOutputRate * 100)) + "%)";
                usageLayoutTwo4_1.setText(remakText);

                float weight = getTotalDrugWeightWithoutHelp();

                float mGrainsPerDose2 = weight;

                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                if (mGrainsPerDose2 < min_num_list.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + mGrainsPerDose2 + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }

            }

        } else {
            //第一次进入时
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);     //  初次进入默认1料
            drugNum = 1;
            drugNum = drugUsageJson.getNumber();

            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");

            usageLayoutTwo4.setVisibility(View.GONE);
            usageLayoutTwo5.setVisibility(View.GONE);
            usageLayoutTwo6.setVisibility(View.GONE);
            usageLayoutTwoWarn.setVisibility(View.GONE);
            usagePackMethod.setText("请选择");

            float weight = getTotalDrugWeightWithoutHelp();

            float mGrainsPerDose = weight;

            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (mGrainsPerDose < min_num_list.getWeight()) {
                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + mGrainsPerDose + "g");
            } else {
                usageLayoutTwoWarn.setVisibility(View.GONE);
            }
        }
        // Runs on both the re-entry path and the first-entry path, after the section has been
        // filled.
        setAfter(30, 6, false, false);
    }

    /**
     * 合煎用法设置
     */
    private void operateHeJianKeLi() {
        // Sets up usage for the combined-decoction mode. Rows 2–4 are always shown. Row 1
        // (internal/external), the pack-count rows and the days estimate depend on the pharmacy's
        // hejian_fun flags. An existing usage object keeps its own values; a null one is created
        // with defaults.
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.VISIBLE);

        MinNumListBean min_num_list = shopInfo.getMin_num_list();
        // The minimum dose count shown comes from the pharmacy's min_num_list. The explanation row
        // below it stays hidden unless the days estimate turns it on.
        usageExplain.setText("当前药库" + min_num_list.getNum() + "剂起做，出包数以药房实际制作为准");
        usageLayoutOne5.setVisibility(View.GONE);

        usageEverylayout.setVisibility(View.VISIBLE);

        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.GONE);

        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);

        DrugClassifyPharmacyBean.HejianFunBean hejian_fun = shopInfo.getHejian_fun();
        // The internal/external switch row appears only when the pharmacy's dosage_type is 1.
        if (hejian_fun.getDosage_type() == 1) {
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else {
            changeTxtLayout.setVisibility(View.GONE);
        }
        if (drugUsageJson != null) {
            if (hejian_fun.getDosage_type() == 1) {
                //内服/外用
                usageLayoutOne1.setVisibility(View.VISIBLE);
                // On the record, dosage_type 0 means internal; any other value is treated as
                // external.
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
                    // adviceDataType is only ever set to 1 here. The internal branch leaves it at
                    // its previous value.
                    adviceDataType = 1;
                    changeTxt.setText(usageEveryStr + usageMakeStr);
                }
            } else {
                usageLayoutOne1.setVisibility(View.GONE);
            }

            //煎药方式
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            // Pack count per dose is user-editable only when the pharmacy flag is 1. Otherwise it
            // is pinned to 1 so the total-pack arithmetic below stays consistent.
            if(hejian_fun.getPack_num() == 1){
                //每剂包数
                drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                usageEverylayout.setVisibility(View.VISIBLE);
            }else{
                //默认为1
                usageEverylayout.setVisibility(View.GONE);
                drugUsageJson.setPack_num(1);
            }

            //一天次数
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // Same rule for packs per time: editable only when the flag is 1, otherwise fixed at
            // 1.
            if(hejian_fun.getDoses_time_num() == 1){
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                //每次包数
                drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
                usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            }else{
                usagePacktimeLayout.setVisibility(View.GONE);
                //默认为1
                drugUsageJson.setDoses_time_num(1);
            }
            //计算天数
            if(hejian_fun.getPack_num() == 1 || hejian_fun.getDoses_time_num() == 1){
                int total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();//总包数
                // Dividing as double rounds partial days up. For example, 7 doses × 2 packs = 14
                // packs; at 3 times a day × 1 pack that is ceil(14/3) = 5 days, not 4.
                int days = (int) Math.ceil((double)total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));//服用天数
                usageLayoutOne5.setVisibility(View.VISIBLE);
                usageExplain2.setText("共计出" + total + "包,预计可服用" + days + "天");
                setAfter(3 + days, days, true, false);
            }else{
                //剂量
                int days = drugNum;
                setAfter(3 + days, days, true, false);
            }
        } else {
            // No saved usage yet: start a fresh record. If the switch row is offered, default it
            // to internal.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            if (hejian_fun.getDosage_type() == 1) {
                //内服/外用
                usageLayoutOne1.setVisibility(View.VISIBLE);
                drugUsageJson.setDosage_type(0);
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);

                usageEveryStr = "内服";
                //煎药方式
                drugUsageJson.setDecoction_type(0);
                mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

                // Cleared so the summary label shows only the internal/external text.
                usageMakeStr = "";
                changeTxt.setText(usageEveryStr + usageMakeStr);
            } else {
                usageLayoutOne1.setVisibility(View.GONE);
            }

            //剂数
            setDrugNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            if(hejian_fun.getPack_num() == 1){
                //每剂包数
                drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                usageEverylayout.setVisibility(View.VISIBLE);
            }else{
                //默认为1
                usageEverylayout.setVisibility(View.GONE);
                drugUsageJson.setPack_num(1);
            }

            //一天次数
            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            if(hejian_fun.getDoses_time_num() == 1){
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                //每次包数
                drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
                usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            }else{
                usagePacktimeLayout.setVisibility(View.GONE);
                //默认为1
                drugUsageJson.setDoses_time_num(1);
            }
            //计算天数
            if(hejian_fun.getPack_num() == 1 || hejian_fun.getDoses_time_num() == 1){
                int total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();//总包数
                int days = (int) Math.ceil((double)total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));//服用天数
                usageLayoutOne5.setVisibility(View.VISIBLE);
                usageExplain2.setText("共计出" + total + "包,预计可服用" + days + "天");
                setAfter(3 + days, days, true, false);
            }else{
                //剂量
                int days = drugNum;
                setAfter(3 + days, days, true, false);
            }
        }

    }

    /**
     * 浓缩汤剂
     */
    private void operateNongSuoTangJi() {
        // Sets up usage for the concentrated-decoction mode. The internal/external row, the
        // specification row and all pack counts are always shown, and the days estimate is always
        // computed.
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);

        usageLayoutOne4.setVisibility(View.GONE);
        usageLayoutOne5.setVisibility(View.GONE);

        usageMakelayout.setVisibility(View.GONE);
        //规格
        usageMakeSpecificationlayout.setVisibility(View.VISIBLE);

        usagePacktimeLayout.setVisibility(View.VISIBLE);
        usageEverylayout.setVisibility(View.VISIBLE);
        // This later call wins, so the explanation row ends visible in this mode.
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
                adviceDataType = 1;
                changeTxt.setText("外用");
            }

            //煎药方式
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            // Saved counts go through the same getUsage* helpers as defaults before being
            // displayed and used in the day calculation.
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));

            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");

            // The summary label shows only the internal/external text in this mode; no make string
            // is appended.
            changeTxt.setText(usageEveryStr);

            //未设置规格时，取默认规格，否则取药房包装列表的最后一项
            if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                if (TextUtils.isEmpty(getDefaulSpecification())) {
                    List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                    //规格
                    if (packaging_list != null && packaging_list.size() > 0) {
                        // The last entry of the packaging list is used, not the first.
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

            int total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();//总包数
            // Same round-up rule as combined decoction: 10 packs at 2 per day × 2 per time gives
            // ceil(10/4) = 3 days.
            int days = (int) Math.ceil((double)total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));//服用天数
            usageExplain2.setText("共计出" + total + "包,预计可服用" + days + "天");
            setAfter(3 + days, days, true, false);

            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();

            // A make_price type of 0 means no decoction fee, so the fee row is hidden.
            if (make_price.getType() == 0) {
                //没有制作费
                usageLayoutOne4.setVisibility(View.GONE);
            } else {
                usageLayoutOne4.setVisibility(View.VISIBLE);
                // A threshold below 0.001 is treated as no threshold, so the flat fee_1 applies.
                // The small tolerance avoids comparing a float against exactly zero.
                if (make_price.getCondition_money() < 0.001) {
                    usageExplain.setText("收代煎费" + make_price.getFee_1() + "元/剂");
                } else if (every_drug_fee / drugUsageJson.getPack_num() < make_price.getCondition_money()) {
                    usageExplain.setText("每包低于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_0() + "元/剂");
                } else {
                    usageExplain.setText("每包大于等于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_1() + "元/剂");
                }
            }
        } else {
            // No saved usage yet: create one defaulting to internal, with decoction type 0, and
            // fill every count from defaults.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setDosage_type(0);
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);

            usageEveryStr = "内服";
            //煎药方式
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            changeTxt.setText(usageEveryStr);

            //剂数
            setDrugNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");

            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");

            //取默认规格，否则取药房包装列表的最后一项
            if (TextUtils.isEmpty(getDefaulSpecification())) {
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                //规格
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

            int total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();//总包数
            int days = (int) Math.ceil((double)total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));//服用天数
            usageExplain2.setText("共计出" + total + "包,预计可服用" + days + "天");
            setAfter(3 + days, days, true, false);

            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();

            if (make_price.getType() == 0) {
                //没有制作费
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
    }

    private void operateGaoFangBangBangTang() {

        if (drugUsageJson != null) {
            // A count of 0 is treated as unset and forced to 1, so the totals below are never
            // multiplied by zero.
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);

                // drugNum must match the usage count before any weight is computed, because every
                // total weight is multiplied by drugNum.
                drugNum = 1;

            } else {
                drugNum = drugUsageJson.getNumber();

            }
            usageLayoutfiveTotalnum.setText("" + drugUsageJson.getNumber());

            //取得辅药信息
            if (mHelpDrugList.size() > 0) {
                setDrugHelpTxt();
            } else {
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true);
            }

            usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");

            // This weight leaves out helper drugs and already includes the drugNum multiplier.
            float totalDrugWeightWithoutHelp = getTotalDrugWeightWithoutHelp();//总重量

            float output_rate_min = shopInfo.getOutput_rate_min();//最小出药比例
            float output_rate_max = shopInfo.getOutput_rate_max();//最大出药比例
            float leastPillNum = output_rate_min * totalDrugWeightWithoutHelp;
            float mostPillNum = output_rate_max * totalDrugWeightWithoutHelp;
            //每根糖的克数，默认1g
            pill_g_num = 1;
            // Only the first pill type sets the grams per pill. An empty list keeps the 1 g
            // default.
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            if (pill_type_g_num_list.size() > 0) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(0);
                pill_g_num = pillTypeGNumListBean.getG_num();
            }
            // Pill counts round up, so any fractional pill counts as a whole one. Example: 300 g
            // at rates 0.5 and 0.6 gives 150 and 180 g; at 2 g per pill that is 75~90 pills.
            int leastPillNumRet = (int) Math.ceil(leastPillNum / pill_g_num);
            int mostPillNumRet = (int) Math.ceil(mostPillNum / pill_g_num);
            String s = "预计可制作:" + leastPillNumRet + "~" + mostPillNumRet + "根(约" + pill_g_num + "g/根)";
            usageLayoutFive2_1.setText(s);

            usageLayoutFive2.setVisibility(View.VISIBLE);

            //预计可服用几天
            double a = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
            double least = ((double) leastPillNumRet) / a;
            double most = ((double) mostPillNumRet) / a;
            int leastDay = (int) Math.ceil(least);
            int mostDay = (int) Math.ceil(most);
            usageLayoutFiveDec.setText("预计可服用" + leastDay + "天" + "~" + mostDay + "天");

            // The same day range text is kept in predict_time_tip after it is shown.
            predict_time_tip = "预计可服用" + leastDay + "天" + "~" + mostDay + "天";

            usageLayoutFive4.setVisibility(View.VISIBLE);

            //总重量低于起做重量时提示
            float totalDrugWeightWithoutHelp22 = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            // The warning compares only the main drugs' weight, times the count, against the
            // shop's minimum batch weight.
            if (totalDrugWeightWithoutHelp22 < min_num_list.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeightWithoutHelp22 + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }

        } else {
            // With no usage yet, a default of 1 set, 1 dose a day and 1 pill per dose is created.
            // With those values the day range equals the pill range.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);

            drugNum = 1;

            usageLayoutfiveTotalnum.setText("" + drugUsageJson.getNumber());

            //取得辅药信息
            if (mHelpDrugList.size() > 0) {
                setDrugHelpTxt();
            } else {
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true);
            }

            // Doses and pills per dose must be set before the day estimate, which divides by their
            // product.
            drugUsageJson.setDoses_num(1);
            drugUsageJson.setRoot_num(1);
            usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");

            float totalDrugWeightWithoutHelp = getTotalDrugWeightWithoutHelp();//总重量
            float output_rate_min = shopInfo.getOutput_rate_min();//最小出药比例
            float output_rate_max = shopInfo.getOutput_rate_max();//最大出药比例
            float leastPillNum = output_rate_min * totalDrugWeightWithoutHelp;
            float mostPillNum = output_rate_max * totalDrugWeightWithoutHelp;
            //每根糖的克数，默认1g
            pill_g_num = 1;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            if (pill_type_g_num_list.size() > 0) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(0);
                pill_g_num = pillTypeGNumListBean.getG_num();
            }
            int leastPillNumRet = (int) Math.ceil(leastPillNum / pill_g_num);
            int mostPillNumRet = (int) Math.ceil(mostPillNum / pill_g_num);
            String s = "预计可制作:" + leastPillNumRet + "~" + mostPillNumRet + "根(约" + pill_g_num + "g/根)";
            usageLayoutFive2_1.setText(s);

            usageLayoutFive2.setVisibility(View.VISIBLE);

            //预计可服用几天
            double a = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
            double least = ((double) leastPillNumRet) / a;
            double most = ((double) mostPillNumRet) / a;
            int leastDay = (int) Math.ceil(least);
            int mostDay = (int) Math.ceil(most);
            usageLayoutFiveDec.setText("预计可服用" + leastDay + "天" + "~" + mostDay + "天");

            predict_time_tip = "预计可服用" + leastDay + "天" + "~" + mostDay + "天";

            usageLayoutFive4.setVisibility(View.VISIBLE);

            //总重量低于起做重量时提示
            float totalDrugWeightWithoutHelp22 = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (totalDrugWeightWithoutHelp22 < min_num_list.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeightWithoutHelp22 + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
        }
        setAfter(30, 6, false, false);
    }

    private void operateGaofangbbtPrompt(MinNumListBean mnlb) {
        //--膏方棒棒糖提示
        SDSpannableStringBuilder ssb = new SDSpannableStringBuilder();
        //"*膏方棒棒糖需整体制作，请按总量选克数，" + mnlb.getWeight() + "g起做"

        String s1 = "*膏方棒棒糖需整体制作，请按";
        // The grey colour is ARGB with alpha 0x69. The red parts are the emphasised words.
        ssb.appendSpan(CommonUtils.resultColorSpan(s1, Color.parseColor("#69242424")), s1);

        String s2 = "总量";
        ssb.appendSpan(CommonUtils.resultColorSpan(s2, Color.parseColor("#A32125")), s2);

        String s3 = "选克数，";
        ssb.appendSpan(CommonUtils.resultColorSpan(s3, Color.parseColor("#69242424")), s3);

        // The minimum batch weight is inserted as given by mnlb.
        String s4 = mnlb.getWeight() + "g";
        ssb.appendSpan(CommonUtils.resultColorSpan(s4, Color.parseColor("#A32125")), s4);

        String s5 = "起做";
        ssb.appendSpan(CommonUtils.resultColorSpan(s5, Color.parseColor("#69242424")), s5);

        gaofangbbtPromptTxt.setText(ssb);

        //--- gaofangbbtPromptTxt2
        SDSpannableStringBuilder ssb2 = new SDSpannableStringBuilder();
        //"*茎类、胶类材料越多，出膏量与质量越好"
        String s21 = "*";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s21, Color.parseColor("#69242424")), s21);

        String s22 = "茎类、胶类材料";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s22, Color.parseColor("#A32125")), s22);

        String s23 = "越多，";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s23, Color.parseColor("#69242424")), s23);

        String s24 = "出膏量";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s24, Color.parseColor("#A32125")), s24);

        String s25 = "与";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s25, Color.parseColor("#69242424")), s25);

        String s26 = "质量";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s26, Color.parseColor("#A32125")), s26);

        String s27 = "越好";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s27, Color.parseColor("#69242424")), s27);

        gaofangbbtPromptTxt2.setText(ssb2);
    }

    /**
     * Type 1 highlights visiable2. Any other value highlights visiable1.
     */
    private void operatePrescriptionVisiable() {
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

        //--设置下面的提示
        if (configData.getSee_prescript_type() == 1) {
            List<String> see_prescript_list = configData.getSee_prescript_list();
            if (see_prescript_list != null) {
                // The text is set only when the list exists and the index is below its size.
                // Otherwise showDecTxt keeps whatever text it had.
                int see_prescript_index = configData.getSee_prescript_index();
                if (see_prescript_index < see_prescript_list.size()) {
                    showDecTxt.setText(see_prescript_list.get(see_prescript_index));
                }
            }
        } else {
            showDecTxt.setText(configData.getSee_prescript_type_2_txt());
        }
    }

    //当前用法的煎煮方式，没有用法时为-1
    private int getNowDecoction_type() {
        int ret = -1;

        PrescriptionDetailDrugUsageJson selectedDrugUsage = drugUsageJson;

        if (selectedDrugUsage != null) {
            ret = selectedDrugUsage.getDecoction_type();
        }
        return ret;
    }

    /**
     * Values go through String.valueOf so that BigDecimal gets the short decimal text and not the
     * float's full binary expansion. Items not in grams are converted with g_rate and rounded half
     * up to 2 places, e.g. 3 × 0.333 = 0.999 becomes 1.00. Gram items are returned unrounded.
     */
    private BigDecimal calculateItemWeightBd(PrescriptionDetailDrugJson drug) {
        BigDecimal medicineNumBd = new BigDecimal(String.valueOf(drug.getMedicine_num()));

        //单位不是克时按克数比例换算
        if (!"克".equals(drug.getUnit())) {
            BigDecimal gRateBd = new BigDecimal(String.valueOf(drug.getG_rate()));
            return medicineNumBd.multiply(gRateBd).setScale(2, RoundingMode.HALF_UP);
        } else {
            return medicineNumBd;
        }

    }

    /**
     * The line price is not rounded here. Rounding happens once on the total.
     */
    private BigDecimal calculateItemMoneyBd(PrescriptionDetailDrugJson drug) {
        BigDecimal priceBd = new BigDecimal(String.valueOf(drug.getPrice()));
        BigDecimal medicineNumBd = new BigDecimal(String.valueOf(drug.getMedicine_num()));
        return priceBd.multiply(medicineNumBd);
    }

    //获取总重量
    private float getTotalDrugWeight() {
        BigDecimal bigDecimalTotal = BigDecimal.ZERO;
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(drugNum));

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            // For classify 2, self-provided drugs are left out when the decoction type is 1.
            if (drug_classify_id == 2 && drug.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                continue;
            }
            bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));

        }

        // Classify 3 and 10 always add helper drugs. Classify 13 adds them only when the shop's
        // output_with_help is 1. A null shopInfo means none are added.
        if (drug_classify_id == 3 || drug_classify_id == 10) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));
            }

        }
        if (drug_classify_id == 13) {
            //--辅药计入出药重量
            if (shopInfo != null) {
                if (shopInfo.getOutput_with_help() == 1) {
                    for (int i = 0; i < mHelpDrugList.size(); i++) {
                        PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                        bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));
                    }
                }
            }
        }
        // The sum for one set is multiplied by the count and then rounded to 2 places.
        bigDecimalTotal = bigDecimalTotal.multiply(drugNumBd).setScale(2, RoundingMode.HALF_UP);
        float totalDrugWeight = bigDecimalTotal.floatValue();
        return totalDrugWeight;
    }

    //获取总重量---包含辅药
    private float getTotalDrugWeightWithHelp() {
        BigDecimal bigDecimalTotal = BigDecimal.ZERO;
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(drugNum));

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            if (drug_classify_id == 2 && drug.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                continue;
            }
            bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));

        }

        // Here a helper drug counts only when make_price_with_help is 1. This total is not
        // rounded.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                if (drug.getMake_price_with_help() == 1) {
                    bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));
                }

            }

        }
        bigDecimalTotal = bigDecimalTotal.multiply(drugNumBd);
        float v = bigDecimalTotal.floatValue();
        return v;
    }

    //获取总重量---不包含辅药
    private float getTotalDrugWeightWithoutHelp() {
        BigDecimal bigDecimalTotal = BigDecimal.ZERO;
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(drugNum));

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            if (drug_classify_id == 2 && drug.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                continue;
            }
            bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));

        }
        bigDecimalTotal = bigDecimalTotal.multiply(drugNumBd).setScale(2, RoundingMode.HALF_UP);
        float totalDrugWeight = bigDecimalTotal.floatValue();
        return totalDrugWeight;
    }

    //获取总重量 ---每次多少克
    private float getTotalEveryDrugWeight() {
        BigDecimal bigDecimalTotal = BigDecimal.ZERO;

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            if (drug_classify_id == 2 && drug.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                continue;
            }

            if (drug.getIs_lack_stock() != 0) {  //缺货的不计
                continue;
            }
            bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));

        }

        bigDecimalTotal = bigDecimalTotal.setScale(2, RoundingMode.HALF_UP);
        float totalDrugWeight = bigDecimalTotal.floatValue();

        return totalDrugWeight;
    }

    //获取总钱数
    private float getTotalDrugMoney() {
        if (drugUsageJson == null) {
            return 0.0f;
        }
        BigDecimal bigDecimalTotalPrice = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            if (drug_classify_id == 2 && drug.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                continue;
            }

            bigDecimalTotalPrice = bigDecimalTotalPrice.add(calculateItemMoneyBd(drug));

        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                bigDecimalTotalPrice = bigDecimalTotalPrice.add(calculateItemMoneyBd(drug));
            }

        }
        // The single-set total is rounded before it is multiplied. Example: 12.345 becomes 12.35,
        // and times 3 gives 37.05. The multiplier is the usage's own number, not drugNum.
        bigDecimalTotalPrice = bigDecimalTotalPrice.setScale(2, RoundingMode.HALF_UP);
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(drugUsageJson.getNumber()));
        BigDecimal finalPriceBd = bigDecimalTotalPrice.multiply(drugNumBd);

        return finalPriceBd.floatValue();
    }

    //获取总钱数
    private float getRealTotalDrugMoney() {
        if (drugUsageJson == null) {
            return 0.0f;
        }
        BigDecimal bigDecimalTotalPrice = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            if (drug_classify_id == 2 && drug.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                continue;
            }
            bigDecimalTotalPrice = bigDecimalTotalPrice.add(calculateItemMoneyBd(drug));

        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                if (drug.getIs_free() == 0) { // 免费的辅药不计价
                    bigDecimalTotalPrice = bigDecimalTotalPrice.add(calculateItemMoneyBd(drug));
                }
            }

        }
        bigDecimalTotalPrice = bigDecimalTotalPrice.setScale(2, RoundingMode.HALF_UP);
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(drugUsageJson.getNumber()));
        BigDecimal finalPriceBd = bigDecimalTotalPrice.multiply(drugNumBd);
        return finalPriceBd.floatValue();
    }

    /**
     * Only these exact range strings are recognised, and the lower bound is returned, e.g.
     * "30包~40包" gives 30. Any other text gives 0. A null string throws.
     */
    private int getMinPack(String perPackStr) {
        int perPack = 0;
        if (perPackStr.equals("30包~40包")) {
            perPack = 30;
        } else if (perPackStr.equals("40包~50包")) {
            perPack = 40;
        } else if (perPackStr.equals("50包~60包")) {
            perPack = 50;
        } else if (perPackStr.equals("60包~70包")) {
            perPack = 60;
        } else if (perPackStr.equals("70包~80包")) {
            perPack = 70;
        } else if (perPackStr.equals("80包~90包")) {
            perPack = 80;
        } else if (perPackStr.equals("90包~100包")) {
            perPack = 90;
        } else if (perPackStr.equals("100包~110包")) {
            perPack = 100;
        } else if (perPackStr.equals("110包~120包")) {
            perPack = 110;
        } else if (perPackStr.equals("120包~130包")) {
            perPack = 120;
        } else if (perPackStr.equals("130包~140包")) {
            perPack = 130;
        } else if (perPackStr.equals("140包~150包")) {
            perPack = 140;
        }
        return perPack;
    }

    /**
     * This matches the same strings as getMinPack and returns the upper bound, e.g. "30包~40包"
     * gives 40. Any other text gives 0.
     */
    private int getMaxPack(String perPackStr) {
        int perPack = 0;
        if (perPackStr.equals("30包~40包")) {
            perPack = 40;
        } else if (perPackStr.equals("40包~50包")) {
            perPack = 50;
        } else if (perPackStr.equals("50包~60包")) {
            perPack = 60;
        } else if (perPackStr.equals("60包~70包")) {
            perPack = 70;
        } else if (perPackStr.equals("70包~80包")) {
            perPack = 80;
        } else if (perPackStr.equals("80包~90包")) {
            perPack = 90;
        } else if (perPackStr.equals("90包~100包")) {
            perPack = 100;
        } else if (perPackStr.equals("100包~110包")) {
            perPack = 110;
        } else if (perPackStr.equals("110包~120包")) {
            perPack = 120;
        } else if (perPackStr.equals("120包~130包")) {
            perPack = 130;
        } else if (perPackStr.equals("130包~140包")) {
            perPack = 140;
        } else if (perPackStr.equals("140包~150包")) {
            perPack = 150;
        }
        return perPack;
    }

    /**
     * True when a drug with this name and spec is already in mDrugList, or in mHelpDrugList for
     * ids 3/10/13. A null spec on either side counts as "". As a side effect, list items with a
     * null spec are set to "".
     */
    private boolean isHaveDrug(String drugs_name, String spec) {
        boolean flag = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            if (spec == null) {
                spec = "";
            }
            if (drugItem.getSpec() == null) {
                drugItem.setSpec("");
            }
            if (drugs_name.equals(drugItem.getDrugs_name()) && spec.equals(drugItem.getSpec())) {
                flag = true;
                break;
            }
        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                if (spec == null) {
                    spec = "";
                }
                if (drugItem.getSpec() == null) {
                    drugItem.setSpec("");
                }
                if (drugs_name.equals(drugItem.getDrugs_name()) && spec.equals(drugItem.getSpec())) {
                    flag = true;
                    break;
                }
            }
        }

        return flag;
    }

    /**
     * Null and empty specs count as equal, so "X" with no spec matches "X" with spec "". The name
     * must not be null.
     */
    private boolean isReplaceEqual(String drug_name1, String spec1, String drug_name2, String spec2) {
        if (TextUtils.isEmpty(spec1)) {
            spec1 = "";
        }
        if (TextUtils.isEmpty(spec2)) {
            spec2 = "";
        }
        return drug_name1.equals(drug_name2) && spec1.equals(spec2);
    }

    /**
     * Returns the comma-joined names of selected replacements chosen more than once, or "" if none
     * repeat. The key is the name followed by the spec, or the name alone when the spec is empty.
     * The order of the result follows HashMap iteration, not selection order.
     */
    private String isReplaceSame() {
        String lackList = "";

        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean item = selectDrugReplaceItemList.get(i);
            // Counts are reset first, because the same items are counted again on every call.
            item.setSame_count(0);
        }
        replaceItemBeanMap.clear();

        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean item = selectDrugReplaceItemList.get(i);
            String drugs_name = "";
            if (TextUtils.isEmpty(item.getSpec())) {
                drugs_name = item.getDrugs_name();
            } else {
                drugs_name = item.getDrugs_name() + item.getSpec();
            }

            if (replaceItemBeanMap.containsKey(drugs_name)) {
                DrugReplaceItemBean item1 = replaceItemBeanMap.get(drugs_name);
                // The first item seen for a key holds the count of later duplicates. Three picks
                // of the same drug give a count of 2.
                item1.setSame_count(item1.getSame_count() + 1);
            } else {
                replaceItemBeanMap.put(drugs_name, item);
            }
        }

        for (DrugReplaceItemBean value : replaceItemBeanMap.values()) {
            if (value.getSame_count() > 0) {
                if (TextUtils.isEmpty(lackList)) {
                    lackList = value.getDrugs_name();
                } else {
                    lackList += "," + value.getDrugs_name();
                }
            }
        }

        return lackList;
    }

    /**
     * Applies the selected replacements to mDrugList and then asks for prices again. If any
     * replacement drug is already in the list, the user must confirm first. Cancelling leaves
     * mDrugList unchanged.
     */
    private void lackDrugsOperate() {

        times = 1.0f;

        String lackList = "";
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean item = selectDrugReplaceItemList.get(i);

            // getIndex() is a position in replaceList, so both lists must still line up when this
            // runs.
            DrugReplaceBean drugBean = replaceList.get(item.getIndex());
            // The first pass only collects names for the prompt. A name can appear twice if
            // several rows match the same replaced drug.
            for (int j = mDrugList.size() - 1; j >= 0; j--) {
                PrescriptionDetailDrugJson drugItem = mDrugList.get(j);
                if (isReplaceEqual(drugItem.getDrugs_name(), drugItem.getSpec(), drugBean.getDrugs_name(), drugBean.getSpec())) {
                    if (isHaveDrug(item.getDrugs_name(),item.getSpec())) {

                        String drugStr = item.getDrugs_name();
                        if (!TextUtils.isEmpty(item.getSpec())) {
                            drugStr = drugStr + "[" + item.getSpec() + "]";
                        }

                        if (TextUtils.isEmpty(lackList)) {
                            lackList = drugStr;
                        } else {
                            lackList += "," + drugStr;
                        }
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(lackList)) {
            // The prompt text says the drugs already exist and asks whether to ignore that.
            CommonTwoPopup drugPopup = new CommonTwoPopup(mActivity, "药材" + lackList + "已存在，是否忽略？", new CommonTwoPopup.CommonTwoListener() {
                @Override
                public void onConfirmClick() {
                    for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                        DrugReplaceItemBean replaceBean = selectDrugReplaceItemList.get(i);

                        DrugReplaceBean drugBean = replaceList.get(replaceBean.getIndex());
                        // The loop goes backwards so that remove(j) does not shift rows that are
                        // still to be checked.
                        for (int j = mDrugList.size() - 1; j >= 0; j--) {
                            PrescriptionDetailDrugJson drugItem = mDrugList.get(j);
                            if (isReplaceEqual(drugItem.getDrugs_name(), drugItem.getSpec(), drugBean.getDrugs_name(), drugBean.getSpec())) {
                                // 判断如果被替换药材存在，则删除被替换药材
                                if (isHaveDrug(replaceBean.getDrugs_name(),replaceBean.getSpec())) {
                                    // The row being replaced is dropped when its replacement
                                    // already exists, instead of renaming it into a duplicate.
                                    mDrugList.remove(j);
                                } else {
                                    drugItem.setDrugs_name(replaceBean.getDrugs_name());
                                    if (TextUtils.isEmpty(replaceBean.getSpec())) {
                                        drugItem.setSpec("");
                                    } else {
                                        drugItem.setSpec(replaceBean.getSpec());
                                    }
                                }
                            }
                        }
                    }

                    // This also collapses duplicates created by renaming two rows to the same
                    // drug.
                    removeSameDrug();

                    String json = "";
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
                        allDrugList.addAll(mDrugList);
                        allDrugList.addAll(mHelpDrugList);

                        if (allDrugList.size() > 0) {
                            json = getUploadDrugJson(allDrugList);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            json = getUploadDrugJson(mDrugList);
                        }
                    }

                    // No price request is sent when there are no drugs to upload.
                    if (!CommonUtils.isJsonEmpty(json)) {
                        if (change_special_api == 2) {
                            mPresenter.getDrugPrice_2(drug_classify_id, json, drug_shop_id, false);
                        } else {
                            mPresenter.getDrugPrice(drug_classify_id, json, drug_shop_id, false);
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
                    .asCustom(drugPopup)
                    .show();
        } else {
            // Nothing here is already in the list, so every matching row is renamed in place.
            for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                DrugReplaceItemBean item = selectDrugReplaceItemList.get(i);
                DrugReplaceBean drugBean = replaceList.get(item.getIndex());

                for (int j = mDrugList.size() - 1; j >= 0; j--) {
                    PrescriptionDetailDrugJson drugItem = mDrugList.get(j);
                    if (isReplaceEqual(drugItem.getDrugs_name(), drugItem.getSpec(), drugBean.getDrugs_name(), drugBean.getSpec())) {
                        drugItem.setDrugs_name(item.getDrugs_name());
                        if (TextUtils.isEmpty(item.getSpec())) {
                            drugItem.setSpec("");
                        } else {
                            drugItem.setSpec(item.getSpec());
                        }
                    }
                }
            }

            removeSameDrug();

            String json = "";
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
                allDrugList.addAll(mDrugList);
                allDrugList.addAll(mHelpDrugList);

                if (allDrugList.size() > 0) {
                    json = getUploadDrugJson(allDrugList);
                }
            } else {
                if (mDrugList.size() > 0) {
                    json = getUploadDrugJson(mDrugList);
                }
            }
            if (!CommonUtils.isJsonEmpty(json)) {
                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, json, drug_shop_id, false);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, json, drug_shop_id, false);
                }

            }

        }
    }

    /**
     * Keeps the first row for each name+spec key and drops later ones. mDrugList is rebuilt from
     * HashMap values, so the row order can change. mHelpDrugList is left as is.
     */
    private void removeSameDrug() {

        removeDrugMap.clear();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);

            String drugs_name = "";
            if (TextUtils.isEmpty(item.getSpec())) {
                drugs_name = item.getDrugs_name();
            } else {
                drugs_name = item.getDrugs_name() + item.getSpec();
            }

            if (!removeDrugMap.containsKey(drugs_name)) {
                removeDrugMap.put(drugs_name, item);
            }

        }
        mDrugList.clear();
        mDrugList.addAll(removeDrugMap.values());
    }

    private boolean isDrugLack() {

        boolean flag = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            // Only the value 1 counts as lacking stock.
            if (drugItem.getIs_lack_stock() == 1) {
                flag = true;
                break;
            }
        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                if (drugItem.getIs_lack_stock() == 1) {
                    flag = true;
                    break;
                }
            }
        }

        return flag;
    }

    /**
     * Returns the first lacking drug name. For ids 3/10/13, a lacking help drug wins over one from
     * mDrugList. Returns "" when none is lacking.
     */
    private String getDrugLackName() {

        String drugs_name = "";
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            if (drugItem.getIs_lack_stock() == 1) {
                drugs_name = drugItem.getDrugs_name();
                break;
            }
        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                if (drugItem.getIs_lack_stock() == 1) {
                    drugs_name = drugItem.getDrugs_name();
                    break;
                }
            }
        }

        return drugs_name;
    }

    private int getDrugLackCount() {

        int count = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            if (drugItem.getIs_lack_stock() == 1) {
                count++;
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                if (drugItem.getIs_lack_stock() == 1) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * True when any help drug has a quantity below 0.001, which is treated as not filled in.
     * Always false outside ids 3/10/13.
     */
    private boolean getHelpDrugEmpty() {

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
                if (drugItem.getMedicine_num() < 0.001) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * These lookups need shopInfo to be loaded and return null when an id is not found. Callers
     * must check for null.
     */
    private DrugClassifyPharmacyBean.PackTypeBean getPackTypeBean(int dosage_id) {
        List<DrugClassifyPharmacyBean.PackTypeBean> pack_type_json = shopInfo.getPack_type_json();
        for (int j = 0; j < pack_type_json.size(); j++) {
            DrugClassifyPharmacyBean.PackTypeBean packTypeBean = pack_type_json.get(j);
            if (packTypeBean.getId() == dosage_id) {
                return packTypeBean;
            }
        }
        return null;
    }

    private DrugClassifyPharmacyBean.PackTypeJsonBean getPackTypeJsonBean(int dosage_id, int type_id) {
        List<DrugClassifyPharmacyBean.PackTypeBean> pack_type_json = shopInfo.getPack_type_json();
        for (int j = 0; j < pack_type_json.size(); j++) {
            DrugClassifyPharmacyBean.PackTypeBean packTypeBean = pack_type_json.get(j);
            if (packTypeBean.getId() == dosage_id) {
                List<DrugClassifyPharmacyBean.PackTypeJsonBean> list = packTypeBean.getList();
                for (int k = 0; k < list.size(); k++) {
                    DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = list.get(k);
                    if (packTypeJsonBean.getId() == type_id) {
                        return packTypeJsonBean;
                    }
                }
            }
        }
        return null;
    }

    private DrugClassifyPharmacyBean.PackTypeJsonItemBean getPackTypeJsonItemBean(int dosage_id, int type_id, int pack_id) {
        List<DrugClassifyPharmacyBean.PackTypeBean> pack_type_json = shopInfo.getPack_type_json();
        for (int j = 0; j < pack_type_json.size(); j++) {
            DrugClassifyPharmacyBean.PackTypeBean packTypeBean = pack_type_json.get(j);
            if (packTypeBean.getId() == dosage_id) {
                List<DrugClassifyPharmacyBean.PackTypeJsonBean> list = packTypeBean.getList();
                for (int k = 0; k < list.size(); k++) {
                    DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = list.get(k);
                    if (packTypeJsonBean.getId() == type_id) {
                        List<DrugClassifyPharmacyBean.PackTypeJsonItemBean> list1 = packTypeJsonBean.getList();
                        for (int l = 0; l < list1.size(); l++) {
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = list1.get(l);
                            if (packTypeJsonItemBean.getId() == pack_id) {
                                return packTypeJsonItemBean;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * JSON of the lacking drugs only. Clones are used so that clearing their frying methods does
     * not change the rows on screen.
     */
    private String getDrugLackJson() {
        List<PrescriptionDetailDrugJson> list = new ArrayList<>();

        PrescriptionDetailDrugJson drug_;
        for (int i = 0; i < mDrugList.size(); i++) {

            drug_ = mDrugList.get(i);
            // num is copied from medicine_num on every main-list row, not only on lacking ones,
            // and help-list rows are not touched.
            drug_.setNum(drug_.getMedicine_num());
            if (drug_.getIs_lack_stock() == 1) {
                PrescriptionDetailDrugJson newItem = drug_.clone();
                newItem.setFrying_method_list(new ArrayList<>());
                list.add(newItem);
            }
        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
                if (item.getIs_lack_stock() == 1) {
                    PrescriptionDetailDrugJson newItem = item.clone();
                    newItem.setFrying_method_list(new ArrayList<>());
                    list.add(newItem);
                }
            }

        }

        return new Gson().toJson(list);
    }

    /**
     * Counts only main-list drugs that lack stock and have at least one replacement offered. Help
     * drugs are never counted.
     */
    private int getCanReplaceDrugLackCount() {
        int count = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);

            if (item.getIs_lack_stock() == 1) {

                List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replace_drugs_list = item.getReplace_drugs_list();

                if (replace_drugs_list != null && replace_drugs_list.size() > 0) {
                    count++;
                }

            }
        }
        return count;
    }

    /**
     * Default values are always worked out. The current values and the text change only while
     * isAfterSet is false. When a flag is set, a day value is capped at 30. With after_recovery 45
     * and issueSetConsultDay true, the result is 30. With consultation_day 7, the text becomes
     * "30天内可咨询,7天后复诊提醒".
     */
    private void setAfter(int after_recovery, int consultation_day, boolean issueSetConsultDay, boolean issueSet) {
        consultSetDefault = after_recovery;
        if (issueSetConsultDay) {
            if (after_recovery > 30) {
                consultSetDefault = 30;
            }
        }
        visitSetDefault = consultation_day;
        if (issueSet) {
            if (consultation_day > 30) {
                visitSetDefault = 30;
            }
        }
        if (!isAfterSet) {
            after_str = "";
            // When isConsultSet is false, consultSet keeps its earlier value and still shows if it
            // is above 0.
            if (isConsultSet) {
                consultSet = after_recovery;
                if (issueSetConsultDay) {
                    if (after_recovery > 30) {
                        consultSet = 30;
                    }
                }
            }
            if (consultSet > 0) {
                after_str = consultSet + "天内可咨询";
            }

            if (isVisitSet) {
                visitSet = consultation_day;
                if (issueSet) {
                    if (consultation_day > 30) {
                        visitSet = 30;
                    }
                }
            }

            // A value of 0 or less leaves its part out. When both parts are 0, after_str stays "".
            if (visitSet > 0) {
                if (TextUtils.isEmpty(after_str)) {
                    after_str = visitSet + "天后复诊提醒";
                } else {
                    after_str = after_str + "," + visitSet + "天后复诊提醒";
                }
            }
        }

    }

    /**
     * The view is hidden when the text is empty. Nothing changes once isAfterSet is true.
     */
    private void changeAfter() {
        if (!isAfterSet) {
            if (TextUtils.isEmpty(after_str)) {
                otherPrescriptionafterDec.setVisibility(View.GONE);
            } else {
                otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                otherPrescriptionafterDec.setText(after_str);
            }
        }
    }

    /**
     * Matches by name only, ignoring spec.
     */
    private boolean isHaveHelpDrug(String drugs_name) {
        boolean isHave = false;
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            if (drugs_name.equals(mHelpDrugList.get(i).getDrugs_name())) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    /**
     * Removes only the first row in mDrugRecyclerList with this name.
     */
    private void removeLackHelpDrug(String drugs_name) {
        for (int j = 0; j < mDrugRecyclerList.size(); j++) {
            if (drugs_name.equals(mDrugRecyclerList.get(j).getDrugs_name())) {
                mDrugRecyclerList.remove(j);
                break;
            }
        }
    }

    /**
     * Removes from the chosen methods every name whose entry in frying_method_list has click 0.
     * frying_method_list must be non-null whenever fryingMethod has entries.
     */
    private void operateFryingMethod(PrescriptionDetailDrugJson item) {
        List<String> list = item.getFryingMethod();
        if (list != null && list.size() > 0) {
            List<DecoctionTypeListBean> frying_method_list = item.getFrying_method_list();
            // The loop goes backwards so that remove(i) does not skip the next entry.
            for (int i = list.size() - 1; i >= 0; i--) {
                boolean isRemove = false;
                for (int j = 0; j < frying_method_list.size(); j++) {
                    DecoctionTypeListBean remarkMode = frying_method_list.get(j);
                    if (remarkMode.getClick() == 0) {
                        if (list.get(i).equals(remarkMode.getName())) {
                            isRemove = true;
                        }
                    }
                }

                if (isRemove){
                    list.remove(i);
                }

            }
        }
        item.setFryingMethod(list);
    }

    /**
     * Stable partition: entries with a non-empty list are appended first, then those with a null
     * or empty list, each group in input order. replaceList is not cleared, so a second call
     * appends duplicates.
     */
    private void operateLackList(List<DrugReplaceBean> replace_list) {
        for (int i = 0; i < replace_list.size(); i++) {
            DrugReplaceBean b = replace_list.get(i);
            List<DrugReplaceItemBean> l = b.getList();
            if (l != null && l.size() > 0) {
                replaceList.add(b);
            }
        }

        for (int i = 0; i < replace_list.size(); i++) {
            DrugReplaceBean b = replace_list.get(i);
            List<DrugReplaceItemBean> l = b.getList();
            if (l == null || l.size() == 0) {
                replaceList.add(b);
            }
        }
    }

    /**
     * Preselects the first candidate of each non-empty group. The index stored is the position in
     * replaceList, which depends on the ordering from operateLackList. selectDrugReplaceItemList
     * must be non-null before this runs.
     */
    private void operateDefaultSelectLackList() {
        for (int i = 0; i < replaceList.size(); i++) {
            DrugReplaceBean b = replaceList.get(i);
            List<DrugReplaceItemBean> l = b.getList();
            if (l != null && l.size() > 0) {
                DrugReplaceItemBean bean = l.get(0);
                bean.setSelect(1);
                bean.setIndex(i);
                selectDrugReplaceItemList.add(bean);
            }
        }
    }

    /**
     * Falls back to 7 when there is no shop info or no min_num_list. drugNum and the usage JSON
     * number are always set together. drugUsageJson must be non-null.
     */
    private void setDrugNumber() {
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

    /**
     * Strips a trailing dot and zeros from the float's string form: 7.0 becomes "7", while 7.5 is
     * unchanged.
     */
    private String operateDecimal(float value) {
        String mString = value + "";
        String regex = "\\.0*$"; //去掉末尾的 .0
        String mString1 = mString.replaceAll(regex, "");
        return mString1;
    }

    private void infoScroll(TextView item, EditText usageTotalnumEditText) {
        int i11[] = {0, 0};
        baseLabel.getLocationOnScreen(i11);
        int i12[] = {0, 0};
        nestedScrollView.getLocationOnScreen(i12);
        // Distance from the top of the scroll view to the label on screen. It is negative when the
        // label is above the viewport, so the view scrolls up.
        int i = i11[1] - i12[1];
        nestedScrollView.fling(i);
        int i2 = i;
        nestedScrollView.smoothScrollBy(0, i2);
        if (item != null)
            item.setTextColor(Color.parseColor("#a32125"));
        if (usageTotalnumEditText != null) {
            usageTotalnumEditText.requestFocus();
            usageTotalnumEditText.setSelection(usageTotalnumEditText.getText().toString().length());
        }
    }

    private void drugsScroll() {
        int i11[] = {0, 0};
        drugsLayoutLabel.getLocationOnScreen(i11);
        int i12[] = {0, 0};
        nestedScrollView.getLocationOnScreen(i12);
        int i = i11[1] - i12[1];
        nestedScrollView.fling(i);
        int i2 = i;
        nestedScrollView.smoothScrollBy(0, i2);
    }

    private void drugsHelpScroll() {
        int i11[] = {0, 0};
        // For classify ids other than 3, 10 and 13, i11 stays {0, 0}, so the offset is just minus
        // the scroll view's screen y.
        if (drug_classify_id == 3 || drug_classify_id == 10) {
            layouttwoRecycler.getLocationOnScreen(i11);
        }
        if (drug_classify_id == 13) {
            layoutfiveRecycler.getLocationOnScreen(i11);
        }
        int i12[] = {0, 0};
        nestedScrollView.getLocationOnScreen(i12);
        int i = i11[1] - i12[1];
        nestedScrollView.fling(i);
        int i2 = i;
        nestedScrollView.smoothScrollBy(0, i2);
    }

    private void UsageScroll(TextView item, EditText usageTotalnumEditText) {
        int i11[] = {0, 0};
        usageLayoutLabel.getLocationOnScreen(i11);
        int i12[] = {0, 0};
        nestedScrollView.getLocationOnScreen(i12);
        int i = i11[1] - i12[1];
        nestedScrollView.fling(i);
        int i2 = i;
        nestedScrollView.smoothScrollBy(0, i2);
        if (item != null)
            item.setTextColor(Color.parseColor("#a32125"));
        if (usageTotalnumEditText != null) {
            usageTotalnumEditText.requestFocus();
            usageTotalnumEditText.setSelection(usageTotalnumEditText.getText().toString().length());
        }
    }

    private void UsageEd6Scroll(TextView item, EditText usageTotalnumEditText) {
        int i11[] = {0, 0};
        usageEd6Ll.getLocationOnScreen(i11);
        int i12[] = {0, 0};
        nestedScrollView.getLocationOnScreen(i12);
        int i = i11[1] - i12[1];
        nestedScrollView.fling(i);
        int i2 = i;
        nestedScrollView.smoothScrollBy(0, i2);
        if (item != null)
            item.setTextColor(Color.parseColor("#a32125"));
        if (usageTotalnumEditText != null) {
            usageTotalnumEditText.requestFocus();
            usageTotalnumEditText.setSelection(usageTotalnumEditText.getText().toString().length());
        }
    }

    private void drugnumRequestFocus() {
        int i11[] = {0, 0};
        usageLayoutLabel.getLocationOnScreen(i11);
        int i12[] = {0, 0};
        nestedScrollView.getLocationOnScreen(i12);
        int i = i11[1] - i12[1];
        nestedScrollView.fling(i);
        int i2 = i;
        nestedScrollView.smoothScrollBy(0, i2);

        // Ids 3, 10 and 13, and any id not listed here, only scroll. No field takes focus for
        // them.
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
     * setNum is applied to the caller's items before cloning, so the source list is changed too.
     * Only the clones lose their frying method list. An empty input gives the JSON array "[]".
     */
    private String getUploadDrugJson(List<PrescriptionDetailDrugJson> mList) {
        List<PrescriptionDetailDrugJson> uploadList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mList.get(i);
            drugItem.setNum(drugItem.getMedicine_num());
            PrescriptionDetailDrugJson cloneItem = drugItem.clone();
            cloneItem.setFrying_method_list(new ArrayList<>());
            uploadList.add(cloneItem);
        }
        Gson gson = new Gson();
        String uploadJson = gson.toJson(uploadList);
        return uploadJson;
    }

    /**
     * The _2 defaults fall back to 1 when there is no default usage. The others fall back to 0,
     * and the specification to "". shopInfo must be non-null.
     */
    private int getDefaultDoses_num_2() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        return default_usage != null ? default_usage.getDoses_num_2() : 1;
    }

    private int getDefaultPack_num_2() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        return default_usage != null ? default_usage.getPack_num_2() : 1;
    }

    private int getDefaultPack_num() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        return default_usage != null ? default_usage.getPack_num() : 0;
    }

    private int getDefaultDoses_num() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        return default_usage != null ? default_usage.getDoses_num() : 0;
    }

    private int getDefaulDose_per_time() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        return default_usage != null ? default_usage.getDose_per_time() : 0;
    }

    private String getDefaulSpecification() {
        DrugClassifyPharmacyBean.DefaultUsageBean default_usage = shopInfo.getDefault_usage();
        return default_usage != null ? default_usage.getSpecification() : "";
    }

    /**
     * Clamps to [pack_num_min + 1, pack_num_max + 1]. With min 0 and max 5, an input of 0 becomes
     * 1 and 9 becomes 6. The upper bound is applied last, so it wins if min exceeds max.
     */
    private int getUsagePack_num(int pack_num) {

        int pack_num_min = shopInfo.getPack_num_min();
        int pack_num_max = shopInfo.getPack_num_max();
        int final_pack_num = pack_num;
        if (final_pack_num < pack_num_min + 1) {
            final_pack_num = pack_num_min + 1;
        }
        if (final_pack_num > pack_num_max + 1) {
            final_pack_num = pack_num_max + 1;
        }
        return final_pack_num;
    }

    /**
     * Clamps to [1, pack_day_times]. If pack_day_times is below 1, the result is pack_day_times
     * itself, because the upper bound is checked last.
     */
    private int getUsageDoses_num(int num) {

        int pack_day_times = shopInfo.getPack_day_times();

        int final_pack_day_times = num;
        if (final_pack_day_times < 1) {
            final_pack_day_times = 1;
        }

        if (final_pack_day_times > pack_day_times) {
            final_pack_day_times = pack_day_times;
        }
        return final_pack_day_times;
    }

    /**
     * Same clamp as getUsageDoses_num, with the upper bound from getPack_day_times_bags.
     */
    private int getUsageDoses_time_num(int num) {

        int getUsageDoses_time_num = shopInfo.getPack_day_times_bags();

        int final_doses_time_num = num;
        if (final_doses_time_num < 1) {
            final_doses_time_num = 1;
        }

        if (final_doses_time_num > getUsageDoses_time_num) {
            final_doses_time_num = getUsageDoses_time_num;
        }
        return final_doses_time_num;
    }

    /**
     * An original_medicine_num below 0.001 counts as unset, so the first pass records the current
     * amount as the original. Later passes always convert from that original instead of
     * compounding earlier conversions. Needs shopInfo to be non-null.
     */
    private void operateStandardDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);

            if (drugItem.getOriginal_medicine_num() < 0.001f) {
                drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());
            }

            float orNum = drugItem.getOriginal_medicine_num();
            // Converts by geq only when the shop allows conversion and the input method is 1. A
            // geq at or below 0.001 keeps the original amount.
            boolean gMethod = shopInfo.getIs_convert() == 1 && dose_input_method == 1;
            if (gMethod) {
                float drugGeq = drugItem.getGeq();
                if (drugGeq > 0.001f) {
                    float gmax = operateCalculateNum(orNum, drugGeq);
                    drugItem.setMedicine_num(gmax);
                } else {
                    drugItem.setMedicine_num(orNum);
                }
            } else {
                drugItem.setMedicine_num(orNum);
            }

        }
        // Helper drugs are never converted; they are only reset to their original amount.
        for (int j = 0; j < mHelpDrugList.size(); j++) {
            PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(j);

            if (drugItem.getOriginal_medicine_num() < 0.001f) {
                drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());
            }

            float orNum = drugItem.getOriginal_medicine_num();
            drugItem.setMedicine_num(orNum);
        }
        for (int j = 0; j < mDrugRecyclerList.size(); j++) {
            PrescriptionDetailDrugJson drugItem = mDrugRecyclerList.get(j);

            if (drugItem.getOriginal_medicine_num() < 0.001f) {
                drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());
            }

            float orNum = drugItem.getOriginal_medicine_num();
            boolean gMethod = shopInfo.getIs_convert() == 1 && dose_input_method == 1;
            if (gMethod) {
                float drugGeq = drugItem.getGeq();
                if (drugGeq > 0.001f) {
                    float gmax = operateCalculateNum(orNum, drugGeq);
                    drugItem.setMedicine_num(gmax);
                } else {
                    drugItem.setMedicine_num(orNum);
                }
            } else {
                drugItem.setMedicine_num(orNum);
            }
        }
    }

    /**
     * @desc g_max校验
     */
    private void operatG_MaxDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            if (drugItem.getG_max() > 0.001) {
                if (drugItem.getOriginal_medicine_num() > drugItem.getG_max()) {
                    times = 1f;
                    drugItem.setOriginal_medicine_num(drugItem.getG_max());
                    boolean gMethod = shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1;
                    // Ingredients keep g_max unconverted even in conversion mode.
                    if (gMethod && drugItem.getIs_ingredient() == 0) {
                        float drugGeq = drugItem.getGeq();
                        if (drugGeq > 0.001f) {
                            float gmax = operateCalculateNum(drugItem.getG_max(), drugGeq);
                            drugItem.setMedicine_num(gmax);
                        } else {
                            drugItem.setMedicine_num(drugItem.getG_max());
                        }
                    } else {
                        drugItem.setMedicine_num(drugItem.getG_max());
                    }
                }
            }

        }

    }

    /**
     * 按当量换算药量：超过15时向上取整，否则向上保留一位小数
     */
    private float operateCalculateNum(float original_medicine_num, float drugGeq) {

        DecimalFormat df = new DecimalFormat("0.0");//格式化小数
        float gmax = 0f;
        if (original_medicine_num > 15) {
            // Despite the 0.0 pattern, df is never used. Above 15 the result is a whole number:
            // the int cast and the integer division by 10 undo the times 10. For example, 20 ×
            // 0.33 = 6.6, ceil gives 7, then 70 / 10 = 7. The threshold tests the original amount,
            // not the converted product.
            gmax = (float) Math.round((int) Math.ceil(original_medicine_num * drugGeq) * 10) / 10;
        } else {
            // Rounds up to one decimal place. For example, 12 × 0.26 = 3.12, ×10 = 31.2, ceil
            // gives 32, and 32 / 10 = 3.2. The product is computed in float, so a result that
            // should be exact can land one tenth higher.
            gmax = (float) (Math.ceil(original_medicine_num * drugGeq * 10) / 10);
        }
        return gmax;

    }

    /**
     * Returns "" for packing type 0 and for any classify id not listed. A packing type outside 1
     * to 3 gives the count with no unit.
     */
    private String getUsageStr() {
        String usageStr = "";
        if (drug_classify_id == 1) {
            if (drugUsageJson.getDosage_type() == 0) {
                usageStr = "内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            } else {
                usageStr = "外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            }
        } else if (drug_classify_id == 2) {
            if (drugUsageJson.getDecoction_type() == 0) {
                if (drugUsageJson.getDosage_type() == 0) {
                    usageStr = "内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
                } else {
                    usageStr = "外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
                }
            } else {
                if (drugUsageJson.getDosage_type() == 0) {
                    usageStr = "内服,一天" + drugUsageJson.getDoses_num() + "次";
                } else {
                    usageStr = "外用,一天" + drugUsageJson.getDoses_num() + "次";
                }
            }
        } else if (drug_classify_id == 3 || drug_classify_id == 10) {
            if (drugUsageJson.getPacking_type() == 0) {
                usageStr = "";
            } else {
                String package_unit = "";
                if (drugUsageJson.getPacking_type() == 1) {
                    package_unit = "包";
                } else if (drugUsageJson.getPacking_type() == 2) {
                    package_unit = "片";
                } else if (drugUsageJson.getPacking_type() == 3) {
                    package_unit = "g";
                }
                usageStr = "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getPack_num() + package_unit;
            }
        } else if (drug_classify_id == 4) {
            // String concatenation turns a null pulvis type into the text "null".
            String dename = drugUsageJson.getPulvis_type();
            usageStr = dename + ",一天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 5) {
            usageStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 6) {
            usageStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 7) {
            usageStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 8) {
            usageStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "颗";
        } else if (drug_classify_id == 11) {
            usageStr = "一天" + drugUsageJson.getDoses_num() + "次。";
        } else if (drug_classify_id == 12) {
            if (drugUsageJson.getDosage_type() == 0) {
                usageStr = "内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            } else {
                usageStr = "外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            }
        } else if (drug_classify_id == 13) {
            usageStr = "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getRoot_num() + "根";
        }
        return usageStr;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_add_agreement;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * Decoction_type 0 means decocted by the pharmacy and 1 means not decocted. Both checks read
     * the type before any popup is answered, so at most one popup opens per call.
     */
    private void showDJPrompt() {
        //判断当前配送地址药店，是否支持代煎不代煎
        if (drugUsageJson.getDecoction_type() == 0 && shopInfo.getIs_dj() == 0) {
            DjTwoPopup customPopup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持代煎", "改为不代煎",
                    new DjTwoPopup.DjTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            // Confirm sends the user to pick another pharmacy instead of changing
                            // the decoction choice.
                            selectPharmacy();
                        }

                        @Override
                        public void onCancelClick() {
                            //是否代熬
                            usageMake1.setTextColor(Color.parseColor("#cc333333"));
                            usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                            usageMake2.setTextColor(Color.parseColor("#ffffff"));
                            usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                            //代熬-不代熬
                            drugUsageJson.setDecoction_type(1);
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);
                            usageExplain2.setText("");//共计
                            usageMakeStr = "，不代煎";
                            changeTxt.setText(usageEveryStr + usageMakeStr);
                            //计算代熬费用

                            DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                            calculateMakeFee(makePriceBean);

                            usageMakeSpecificationlayout.setVisibility(View.GONE);//规格
                            usageEverylayout.setVisibility(View.GONE);//每日
                            usagePacktimeLayout.setVisibility(View.GONE);//打包
                            usageLayoutOne4.setVisibility(View.GONE);
                            usageLayoutOne5.setVisibility(View.GONE);
                        }
                    });
            // Back press and outside touch are disabled, so the popup closes only through one of
            // its two choices.
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(customPopup)
                    .show();
        }
        // Mirror case: the pharmacy cannot ship undecocted herbs, so cancel switches to decoction.
        if (drugUsageJson.getDecoction_type() == 1 && shopInfo.getIs_dp() == 0) {
            DjTwoPopup customPopup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持不代煎", "改为代煎",
                    new DjTwoPopup.DjTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            selectPharmacy();
                        }

                        @Override
                        public void onCancelClick() {
                            //是否代熬
                            usageMake1.setTextColor(Color.parseColor("#ffffff"));
                            usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                            usageMake2.setTextColor(Color.parseColor("#cc333333"));
                            usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);

                            //代熬-不代熬
                            drugUsageJson.setDecoction_type(0);
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

                            usageMakeStr = "，代煎";
                            changeTxt.setText(usageEveryStr + usageMakeStr);
                            if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                                List<PackagingListBean> list = shopInfo.getPackaging_list();//获取包装规格列表
                                if (list != null && list.size() > 0) {
                                    // When no specification is set, the last packaging entry is
                                    // the default. An empty list leaves the specification empty
                                    // and shows a placeholder.
                                    PackagingListBean packagingListBean = list.get(list.size() - 1);//未设置规格时取列表最后一个
                                    drugUsageJson.setSpecification(packagingListBean.getName());
                                    usageMakenum.setText(drugUsageJson.getSpecification());
                                } else {
                                    drugUsageJson.setSpecification("");
                                    usageMakenum.setText("无规格");
                                }

                            } else {
                                usageMakenum.setText(drugUsageJson.getSpecification());
                            }

                            //计算代熬费用
                            DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                            calculateMakeFee(makePriceBean);

                            //显示代熬规格
                            usageMakeSpecificationlayout.setVisibility(View.VISIBLE);//规格
                            usageEverylayout.setVisibility(View.VISIBLE);//每日
                            usagePacktimeLayout.setVisibility(View.VISIBLE);//打包
                            usageLayoutOne5.setVisibility(View.VISIBLE);

                            // Example: 7 doses at 2 packs each gives 14 packs. At 1 pack twice a
                            // day that lasts 7 days. With 15 packs, ceil(7.5) gives 8.
                            int val = drugUsageJson.getNumber() * drugUsageJson.getPack_num();//获取包数
                            int after = (int) Math.ceil((double) val / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));//可服用
                            usageExplain2.setText("共计出" + val + "包,预计可服用" + after + "天");//共计

                            setAfter(after + 3, after, true, false);
                            changeAfter();

                            // Make price type 0 hides the decoction fee explanation row.
                            if (makePriceBean.getType() == 0) {
                                usageLayoutOne4.setVisibility(View.GONE);
                            } else {
                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                // A condition below 0.001 counts as unset; this tolerance guards
                                // float rounding. Fee_1 then applies to every dose.
                                if (makePriceBean.getCondition_money() < 0.001) {//未设置
                                    usageExplain.setText("收代煎费" + makePriceBean.getFee_1() + "元/剂");//根据规则修改提示语
                                } else {
                                    // The comparison is per pack. Example: a 30 fee per dose with
                                    // 2 packs is 15 per pack. Against a threshold of 20 that
                                    // charges fee_0; 20 or more charges fee_1.
                                    if (every_drug_fee / drugUsageJson.getPack_num() < makePriceBean.getCondition_money()) {
                                        usageExplain.setText("每包低于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_0() + "元/剂");//根据规则修改提示语
                                    } else {
                                        usageExplain.setText("每包大于等于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_1() + "元/剂");//根据规则修改提示语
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
                    .asCustom(customPopup)
                    .show();
        }
    }

    /**
     * @Description:在控件上方显示辅料提示
     */
    private void showPopWindows(View vx, PrescriptionDetailDrugJson customItemDrugJson  ) {
        // Only one excipient tip is kept open; the previous window is closed before a new one
        // replaces it.
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_bbt_qa, null);
        TextView promptTips = (TextView) contentView.findViewById(R.id.prompt_tips);
        float rate=customItemDrugJson.getFit_rate();
        // Fit_rate is per gram of herbs, so it is scaled to grams per 1000g. The regex then strips
        // a trailing ".0", turning "50.0" into "50" while "12.5" keeps its decimals.
        String s = "" + rate * 1000;
        s = s.replaceAll("\\.0*$", "");
        promptTips.setText("每1000g饮片需要"+s+"g辅料");
        promptTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // oldPopWindow is this window by the time a click can happen, since it is assigned
                // just below, before show.
                oldPopWindow.dismiss();
            }
        });
        PopupWindow popWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        this.oldPopWindow = popWindow;
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        // 设置好参数之后再show
        // 获取需要在其上方显示的控件的位置信息
        contentView.measure(0, 0);//先测量才能取得宽高
        contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        int[] location = new int[2];
        vx.getLocationOnScreen(location);
        // The popup's bottom sits on the anchor's top edge. X is shifted left by half the anchor
        // width.
        popWindow.showAtLocation(vx, Gravity.NO_GRAVITY, location[0] - vx.getWidth() / 2, location[1] - popupHeight);
        popWindow.update();
    }

    // ==========数据库搜索逻辑==========
    private void doSearch(String keyword) {
        // A blank input closes the suggestion list without querying.
        if (keyword == null || keyword.trim().isEmpty()) {
            runOnUiThread(() -> diagnosisPromptPopupWindow.dismiss());
            return;
        }

        // 准备搜索参数
        String searchPattern = "%" + keyword.trim().toUpperCase() + "%";

        // 后台线程执行查询
        new Thread(() -> {
            List<SyndromeEntity> results = db.syndromeDao().searchSyndromes(searchPattern);

            // 回到主线程更新UI
            runOnUiThread(() -> {
                // The result arrives later. It is dropped if the screen is closing or the field
                // was cleared in the meantime.
                if (isFinishing()) return;

                String currentInput = infoDiagnosis.getText().toString().trim();
                if (currentInput.length() == 0) return;

                diagnosisPromptList.clear();
                diagnosisPromptList.addAll(results);
                diagnosisPromptAdapter.notifyDataSetChanged();

                if (diagnosisPromptList.size() > 0) {
                    // The list is sized to the input field width on every show, since the field
                    // may have been laid out after the popup was created.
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
        diagnosisPromptPopupWindow.setAnchorView(infoDiagnosis); // 设置锚点为Input
        // Height of 250dp, converted to pixels for the current screen density.
        int offset = (int) (getResources().getDisplayMetrics().density * 250);
        diagnosisPromptPopupWindow.setHeight(offset);

        // 点击建议项
        diagnosisPromptPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen name replaces only the last comma-separated segment and is followed
                // by a comma for the next entry. Example: "A,B,fe" becomes "A,B,<name>,". Text
                // with no comma is replaced entirely.
                SyndromeEntity item = diagnosisPromptList.get(position);

                String txt = infoDiagnosis.getText().toString().trim();
                if (TextUtils.isEmpty(txt)) {
                    infoDiagnosis.setText(item.getName() + ",");
                } else if (txt.contains(",")) {
                    String[] strs = txt.split(",");
                    String newStr = "";
                    for (int i = 0; i < strs.length - 1; i++) {//去除最后一个元素
                        if (TextUtils.isEmpty(newStr)) {
                            newStr = strs[i];
                        } else {
                            newStr = newStr + "," + strs[i];
                        }
                    }
                    infoDiagnosis.setText(newStr + "," + item.getName() + ",");
                } else {
                    infoDiagnosis.setText(item.getName() + ",");
                }
                // Puts the cursor at the end so typing continues after the inserted comma.
                infoDiagnosis.setSelection(infoDiagnosis.getText().toString().trim().length());//光标在后面
                diagnosisPromptPopupWindow.dismiss();
            }
        });
    }

    /**
     * True when a current suggestion has exactly this name; the match is case-sensitive.
     */
    private boolean diagnosiscontains(String name) {
        boolean boo=false;
        for (int i=0;i<diagnosisPromptList.size();i++){
            if(diagnosisPromptList.get(i).getName().equals(name)){
                boo=true;break;
            }
        }
        return boo;
    }
}
