package com.garrovia.doctor.ui.home;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionMoneyBean;
import com.garrovia.doctor.core.bean.home.SyndromeEntity;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    /**
     * ButterKnife fills these views only when it binds the layout, so they are null before that,
     * and the fields must not be private for the generated binding to reach them.
     */
    @BindView(R.id.act_p_usage_makenum_label)
    TextView usageMakenumLabel;
    @BindView(R.id.act_p_usage_makenum)
    TextView usageMakenum;
    @BindView(R.id.act_p_usage_packtime)
    TextView usagePacktime;//小包装时间
    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;//小包装时间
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
    LinearLayout usageMakeSpecificationlayout;
    @BindView(R.id.act_p_usage_make_layout)
    LinearLayout usageMakelayout;
    @BindView(R.id.act_p_usage_make1)
    TextView usageMake1;
    @BindView(R.id.act_p_usage_make2)
    TextView usageMake2;
    @BindView(R.id.act_p_usage_out)
    TextView usageOut;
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

    private int pSex = 1;
    private int pAgeUnit = 2;

    private int dose_input_method = 0;
    private int old_drug_classify_id = 0;
    private int old_drug_shop_id = 0;

    /**
     * Both start at -1, which is outside any list index.
     */
    private int pillTypePos = -1;
    private int pillWeightPos = -1;

    private boolean isShowMoneyDetail = false;

    /**
     * Starts null rather than empty, so every reader must check for null before iterating.
     */
    private List<PrescriptionMoneyBean> mMoneyList = null;

    /**
     * These start as empty strings, not null, so they can be appended to or compared without a
     * null check.
     */
    private String usageEveryStr = "";
    private String usageMakeStr = "";
    private String inputUseDecStr = "";

    private boolean isAfterSet = false;
    private boolean isConsultSet = false;
    private boolean isVisitSet = false;
    private boolean phoneSet = false;

    private boolean isUsageSpecif = false;

    private int adviceDataType = 0; // 建议数据类型

    private String predict_time_tip = ""; // 建议预计煎药到货时间
    private String weight_remark_tip = "";

    /**
     * Keyed by String in a HashMap, so a second entry under the same key replaces the first and
     * iteration order is not fixed.
     */
    private  Map<String, DrugReplaceItemBean> replaceItemBeanMap = new HashMap<>();
    private  Map<String, PrescriptionDetailDrugJson> removeDrugMap = new HashMap<>();
    private List<DrugReplaceBean> replaceList = new ArrayList<>();
    private List<Integer> typeGList = new ArrayList<>();
    private List<Integer> typePackList = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity and
     * throws if that thread has none; searchHandler below names the main looper instead.
     */
    private Handler mHandler = new Handler();
    private Handler mCreateHandler = new Handler();
    private boolean mCreating = false;
    private int isOrderChange = 0; // 处方改配送方式
    private int isDepartmentAndDisease = 0;
    private int change_special_api = 0; // 是否用的新接口出参，标志判断数据值
    private int is_special = 0; // 是否特殊病医嘱

    private int assistant_doctor_id = 0;
    private boolean infoDiagnosisSet = false;
    private Handler searchHandler = new Handler(Looper.getMainLooper());
    private List<SyndromeEntity> diagnosisPromptList = new ArrayList<>();
}
