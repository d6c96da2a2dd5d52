package com.garrovia.doctor.ui.home;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.DrugEditPromptPopup;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.custom.SearchOtherPopup;
import com.garrovia.doctor.custom.SetDrugsMethodPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.GridEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.LinerEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.NumDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.SearchDrugAdapter;
import com.king.keyboard.KingKeyboard;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {

    /**
     * ButterKnife assigns these views directly from its generated binder, so bound fields must not
     * be private; they stay null until the binding call in the base activity has run.
     */
    @BindView(R.id.act_ed_drug_scrollview)
    NestedScrollView drugSc;
    @BindView(R.id.act_ed_drug_scrollview_bottom)
    View drugScBottom;

    @BindView(R.id.act_ed_search_keyboard_layout)
    LinearLayout parent;

    @BindView(R.id.act_ed_searchdrug_recycler)
    RecyclerView search_recycler;//搜索的药品列表
    private SearchDrugAdapter mSearchAdapter;

    @BindView(R.id.fragment_news_tab1)
    TextView tab1;

    @BindView(R.id.act_ed_drug_grid_recycler)
    RecyclerView gridDrugRecyclerView;
    private GridEditDrugAdapter mGridAdapter;
    /**
     * Each RecyclerView gets its own ItemTouchHelper, because one helper attaches to only one
     * RecyclerView at a time and attaching it elsewhere detaches it from the first.
     */
    private ItemTouchHelper itemGridTouchHelper;

    @BindView(R.id.act_ed_drug_liner_recycler)
    RecyclerView linerDrugRecyclerView;
    private LinerEditDrugAdapter mLinerAdapter;
    private ItemTouchHelper itemLinerTouchHelper;

    @BindView(R.id.act_ed_drugnum)
    TextView drugNumTxt;//处方独立的种类数

    @BindView(R.id.act_ed_weight)
    TextView weightTxt;//重量

    @BindView(R.id.act_ed_drugtotalmoney)
    TextView drugTotalMoneyTxt;//处方总金额

    @BindView(R.id.act_ed_autochange_layout)
    LinearLayout autochangeLayout;
    @BindView(R.id.act_ed_autochange_txt)
    TextView autochangeTxt;

    @BindView(R.id.act_ed_instead_layout)
    LinearLayout insteadLayout;
    @BindView(R.id.act_ed_instead_txt)
    TextView insteadTxt;

    @BindView(R.id.act_ed_change_keyboard_layout)
    LinearLayout changeKeyboardLayout;
    @BindView(R.id.act_ed_change_keyboard_txt)
    TextView changeKeyboardTxt;

    @BindView(R.id.act_ed_none_input)
    LinearLayout noneInput;

    private KingKeyboard kingKeyboard;
    private SearchOtherPopup searchOtherPopup;
    private LackDrugsPopup lackDrugsPopup;

    private NumDrugAdapter mNumAdapter;
    private List<OftenDosageBean> mNumList;
    @BindView(R.id.act_ed_num_recycler)
    RecyclerView num_recycler;
    @BindView(R.id.act_ed_num_recycler_layout)
    LinearLayout num_recycler_layout;

    @BindView(R.id.act_ed_more_select)
    RelativeLayout selectMore;

    @BindView(R.id.act_ed_shopname)
    TextView shopName;

    @BindView(R.id.act_ed_column_txt)
    TextView edColumnTxt;

    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private List<DrugSearchBean> mSearchDrugList;
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;

    private String search_name = "";
    private int colmunType;
    private int keyboardType;
    /**
     * Public so code outside the activity can read whether the keyboard is up.
     */
    public boolean keyboardIsShown = false;//键盘弹起或关闭

    private int prescribe_id;
    private int patient_id;
    private String drug_json;
    private String addPrescribe_drug_json;
    private String drug_help_json;
    private int is_agreement_prescription;
    private float totalMoney;
    private float totalWeight;
    private String shop_name;
    private String shop_logo;
    private int drug_shop_id;
    private int decoction_type;//开单时配煎配置
    private int standardType = 0;
    private int drug_classify_id;
    private String classify_name;
    private float timeNum = 1.0f;
    private float agreementPrice = 0.0f;
    private Map<String, DrugReplaceItemBean> replaceItemBeanMap = new HashMap<>();

    private ActivityResultLauncher launcher;
    private Map<String, PrescriptionDetailDrugJson> removeDrugMap = new HashMap<>();
    private SetDrugsMethodPopup setDrugsMethodPopup;
    private DrugEditPromptPopup drugEditPromptPopup;
    private List<DrugReplaceBean> replaceList = new ArrayList<>();
    /**
     * A Handler built without a Looper uses the constructing thread's looper; the activity is
     * created on the main thread, so posted work runs on the UI thread. Pending callbacks can
     * outlive the activity unless they are removed.
     */
    private Handler mHandler = new Handler();
    private int default_province_id;
    private String default_province;
    private int change_special_api = 0;
    private int drugAddPos = 0;
    private DrugClassifyPharmacyBean shopInfo;

    private String dialogue_group_id;
    private boolean isKeyboardChanging;
    private int source;
    private int only_show_replace = 0;
    private int dose_input_method;

}
