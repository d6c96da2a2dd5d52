/*
 * Edits a prescription template made of a title, a remark, a price, one classify id, a set of
 * group ids and a drug list, and submits it through the presenter as either a new template or an
 * edit. initEventAndData fills the form from Intent extras. The drug list is edited in
 * OtherEditDrugActivity and comes back through the result launcher. The classify and group choices
 * are made in popups that open only after the presenter returns their data to the show_*
 * callbacks. mDrugList, select_group_id and select_drug_classify_id hold the form state; saving
 * adds when prescribe_id is 0 and edits otherwise.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.AddPrescriptionAgreementTemplateContract;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionItemListBean;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.custom.CommonInputPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.SetPrescriptionClassifyPopup;
import com.garrovia.doctor.custom.SetPrescriptionGroupPopup;
import com.garrovia.doctor.presenter.home.AddPrescriptionAgreementTemplatePresenter;
import com.garrovia.doctor.ui.adapter.home.OtherDrugItemAdapter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View of its contract: user actions call mPresenter, and results come back through
 * the show_* methods, which update the popups and form state.
 */
public class AddPrescriptionAgreementTemplateActivity extends BaseActivity<AddPrescriptionAgreementTemplatePresenter> implements AddPrescriptionAgreementTemplateContract.View {

    @BindView(R.id.act_acp_title)
    EditText titleTxt;
    @BindView(R.id.act_acp_remark)
    EditText remarkTxt;
    @BindView(R.id.act_acp_price)
    EditText priceTxt;
    @BindView(R.id.act_acp_class)
    TextView drugClassifyTxt;
    @BindView(R.id.act_acp_group)
    TextView groupTxt;
    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout selectNonePharmacy;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;
    @BindView(R.id.act_acp_drugnum)
    TextView drugNumTxt;
    @BindView(R.id.act_acp_weight)
    TextView weightTxt;

    /**
     * Read from the "prescribe_id" extra, defaulting to 0; 0 makes save call addPrescribe, and any
     * other value makes it call editPrescribe with this id.
     */
    private int prescribe_id;
    private String drug_json;
    private ActivityResultLauncher launcher;
    private SetPrescriptionGroupPopup setPrescriptionGroupPopup;
    /**
     * Group ids currently chosen; they are joined as "3,7" on save and given to the group popup so
     * it can show the current selection.
     */
    private List<Integer> select_group_id = new ArrayList<>();
    /**
     * 0 means no classify is chosen, and save refuses to continue until the classify popup sets a
     * non-zero id.
     */
    private int select_drug_classify_id = 0;
    private SetPrescriptionClassifyPopup setPrescriptionClassifyPopup;
    /**
     * Working drug list; it is created in initOtherDrugItemAdapter, so it stays null until that
     * method runs.
     */
    private List<CommonlyUsedPrescriptionItemListBean> mDrugList;
    private OtherDrugItemAdapter mOtherDrugItemAdapter;
    /**
     * Sum of every drug's medicine_num; initNumMoneyData recomputes it from zero on each call.
     */
    private float totalWeight;

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

        // Registered during setup because the Activity Result API needs launchers registered
        // before the activity starts; the pharmacy rows launch through it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only the drug-selection result code is handled; any other result, such as a
                // plain back press, leaves the current list untouched.
                if (result.getResultCode() == Constants.RESULT_SELECT_DRUG) {
                    if (result.getData() != null) {
                        String drug_json = result.getData().getStringExtra("drug_json");
                        if (!TextUtils.isEmpty(drug_json)) {
                            Gson gson = new Gson();
                            List<CommonlyUsedPrescriptionItemListBean> drugList = gson.fromJson(drug_json, new TypeToken<List<CommonlyUsedPrescriptionItemListBean>>() {}.getType());
                            // The returned list replaces the old one completely rather than being
                            // merged; clear comes first so no earlier drugs remain.
                            mDrugList.clear();
                            selectNonePharmacy.setVisibility(View.GONE);
                            selectPharmacy.setVisibility(View.VISIBLE);
                            drugRecycler.setVisibility(View.VISIBLE);
                            for (int i = 0; i < drugList.size(); i++) {
                                CommonlyUsedPrescriptionItemListBean drugItem = drugList.get(i);
                                // Each returned drug has its frying methods stripped before it
                                // reaches mDrugList.
                                operateFryingMethod(drugItem);
                            }
                            mDrugList.addAll(drugList);
                            mOtherDrugItemAdapter.notifyDataSetChanged();
                            drugNumTxt.setText(mDrugList.size() + "");
                            initNumMoneyData();
                        }
                    }
                }
            }
        });
        // When the extras are absent, the fields fall back to 0 or null, and the empty checks
        // below leave those views at their layout defaults.
        prescribe_id = getIntent().getIntExtra("prescribe_id", 0);
        String name = getIntent().getStringExtra("name");
        String tips = getIntent().getStringExtra("tips");
        float price = getIntent().getFloatExtra("price", 0);
        select_drug_classify_id = getIntent().getIntExtra("drug_classify_id", 0);
        String classify_name = getIntent().getStringExtra("classify_name");
        String category_id = getIntent().getStringExtra("category_id");
        if (!TextUtils.isEmpty(category_id)) {
            // For example, "3,7" gives [3, 7]; each piece must parse as an integer, otherwise
            // parseInt throws NumberFormatException.
            String[] split = category_id.split(",");
            if (split != null && split.length > 0) {
                for (String s : split) {
                    select_group_id.add(Integer.parseInt(s));
                }
            }
        }
        String category_title = getIntent().getStringExtra("category_title");
        if (!TextUtils.isEmpty(name))
            titleTxt.setText(name);
        if (!TextUtils.isEmpty(tips))
            remarkTxt.setText(tips);
        // The price is shown only when an existing template is being edited, so a new template
        // starts with an empty price field.
        if (prescribe_id > 0)
            priceTxt.setText(price + "");
        if (!TextUtils.isEmpty(classify_name)) {
            drugClassifyTxt.setText(classify_name);
            drugClassifyTxt.setTextColor(Color.parseColor("#333333"));
        }
        if (!TextUtils.isEmpty(category_title)) {
            groupTxt.setText(category_title);
            groupTxt.setTextColor(Color.parseColor("#333333"));
        }

        // Must run before drug_json is read, because it creates mDrugList, which the next lines
        // add to.
        initOtherDrugItemAdapter();
        drug_json = getIntent().getStringExtra("drug_json");
        if (!TextUtils.isEmpty(drug_json)) {
            Gson gson = new Gson();
            List<CommonlyUsedPrescriptionItemListBean> drugList = gson.fromJson(drug_json, new TypeToken<List<CommonlyUsedPrescriptionItemListBean>>() {}.getType());
            // Drugs from the Intent are added as they are, without the operateFryingMethod pass
            // that the launcher result gets.
            mDrugList.addAll(drugList);
        }
        // An empty list shows the "none selected" row and hides the grid; otherwise the selected
        // row and the grid are shown.
        if (mDrugList.size() == 0) {
            selectNonePharmacy.setVisibility(View.VISIBLE);
            selectPharmacy.setVisibility(View.GONE);
            drugRecycler.setVisibility(View.GONE);
        } else {
            selectNonePharmacy.setVisibility(View.GONE);
            selectPharmacy.setVisibility(View.VISIBLE);
            drugRecycler.setVisibility(View.VISIBLE);
            mOtherDrugItemAdapter.notifyDataSetChanged();
        }
        drugNumTxt.setText(mDrugList.size() + "");
        initNumMoneyData();
    }

    /**
     * Sets up a two-column grid with 10-unit vertical spacing and no last-line divider.
     */
    private void initOtherDrugItemAdapter() {
        mDrugList = new ArrayList<>();
        mOtherDrugItemAdapter = new OtherDrugItemAdapter(new ArrayList<>());
        drugRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        drugRecycler.setAdapter(mOtherDrugItemAdapter);
        RecycleGridDivider divider = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_0)
                .setVerticalSpan(R.dimen.dimens_10)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        drugRecycler.addItemDecoration(divider);
        // Hands mDrugList itself to the adapter; later code changes mDrugList in place and then
        // calls notifyDataSetChanged, relying on this being the adapter's list.
        mOtherDrugItemAdapter.setNewInstance(mDrugList);
    }

    /**
     * Adds up medicine_num across mDrugList and shows the raw float, so 10 and 12.5 display as
     * "22.5"; an empty list displays "0.0".
     */
    private void initNumMoneyData() {
        totalWeight = 0;
        DecimalFormat df = new DecimalFormat("0.00");
        for (int i = 0; i < mDrugList.size(); i++) {
            CommonlyUsedPrescriptionItemListBean bean = mDrugList.get(i);
            float medicine_num = bean.getMedicine_num();
            totalWeight += medicine_num;
        }
        weightTxt.setText(totalWeight + "");
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_p_noneselect_pharmacy, R.id.act_p_select_pharmacy, R.id.act_acp_class, R.id.act_acp_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            // Save runs its checks in a fixed order: title, price present, price numeric, price of
            // at least 0.01, classify chosen, at least one drug, and no drug weight below 0.001.
            // The first check that fails shows a toast and stops.
            case R.id.acty_right_llayout: {
                if (TextUtils.isEmpty(titleTxt.getText().toString().trim())) {
                    showToast("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(priceTxt.getText().toString().trim())) {
                    showToast("请输入价格");
                    return;
                }
                float inputPrice;
                try {
                    inputPrice = Float.parseFloat(priceTxt.getText().toString().trim());
                } catch (NumberFormatException e) {
                    showToast("请输入价格");
                    return;
                }
                if (inputPrice < 0.01) {
                    showToast("价格不能未0");
                    return;
                }
                if (select_drug_classify_id == 0) {
                    showToast("请选择剂型");
                    return;
                }
                if (mDrugList.size() == 0) {
                    showToast("请添加药材");
                    return;
                } else if (isDrugEmptyWeight()) {
                    showToast("药材数量不能为空");
                    return;
                }
                // The drug JSON is built once, before the confirm popup opens; title, remark and
                // price are read again when confirm is pressed.
                String drug_json = getUploadDrugJson(mDrugList);
                if (prescribe_id == 0) {
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确定新增？", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            String tips = !TextUtils.isEmpty(remarkTxt.getText().toString().trim()) ? remarkTxt.getText().toString().trim() : "";
                            // Joins the group ids with commas, for example [3, 7] becomes "3,7";
                            // an empty selection sends "".
                            String group_id = "";
                            for (Integer integer : select_group_id) {
                                if (TextUtils.isEmpty(group_id)) {
                                    group_id += integer;
                                } else {
                                    group_id += "," + integer;
                                }
                            }
                            mPresenter.addPrescribe(titleTxt.getText().toString().trim(), tips, drug_json,
                                    4, group_id, select_drug_classify_id,
                                    Float.parseFloat(priceTxt.getText().toString().trim()));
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
                    // Same as the add branch, except that editPrescribe also receives
                    // prescribe_id.
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确定修改？", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            String tips = !TextUtils.isEmpty(remarkTxt.getText().toString().trim()) ? remarkTxt.getText().toString().trim() : "";
                            String group_id = "";
                            for (Integer integer : select_group_id) {
                                if (TextUtils.isEmpty(group_id)) {
                                    group_id += integer;
                                } else {
                                    group_id += "," + integer;
                                }
                            }
                            mPresenter.editPrescribe(prescribe_id, titleTxt.getText().toString().trim(), tips, drug_json,
                                    4, group_id, select_drug_classify_id,
                                    Float.parseFloat(priceTxt.getText().toString().trim()));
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
                break;
            }
            case R.id.act_p_noneselect_pharmacy:
            // Both pharmacy rows open the drug editor with the current list as JSON, or "" when it
            // is empty, and the result comes back in the launcher callback above.
            case R.id.act_p_select_pharmacy: {
                Intent intent = new Intent(this, OtherEditDrugActivity.class);
                intent.putExtra("drug_json", mDrugList.size() > 0 ? getUploadDrugJson(mDrugList) : "");
                intent.putExtra("source", 3);
                launcher.launch(intent);
                break;
            }
            case R.id.act_acp_class:
                //获取默认药店
                mPresenter.getDefaultDrugsShop();
                break;
            case R.id.act_acp_group:
                // Passing false makes show_getCategoryList_success build a new group popup instead
                // of refreshing an existing one.
                mPresenter.getCategoryList(4, 0, false);
                break;
        }
    }

    @Override
    public void show_addPrescribe_success(String tip) {
        // Reports RESULT_OK with an empty Intent and closes; the tip text is not shown.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void show_editPrescribe_success(String tip) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void show_getDefaultDrugsShop_success(List<CommonlyUsedPharmacyBean> pharmacyList) {
        // Passes the current classify id so the popup can mark it as selected; confirming updates
        // the label, sets the dark text colour and stores the new id.
        setPrescriptionClassifyPopup = new SetPrescriptionClassifyPopup(this, pharmacyList, select_drug_classify_id, new SetPrescriptionClassifyPopup.SetPrescriptionClassifyListener() {
            @Override
            public void onConfirmClick(String name, int drug_classify_id) {
                drugClassifyTxt.setText(name);
                drugClassifyTxt.setTextColor(Color.parseColor("#333333"));
                select_drug_classify_id = drug_classify_id;
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(setPrescriptionClassifyPopup)
                .show();
    }

    @Override
    public void show_getCategoryList_success(List<AllPrescriptionImportTypeListBean> typeList, boolean isRefresh) {
        // A refresh only updates a popup that has already been built; if none exists yet, the list
        // is dropped.
        if (isRefresh) {
            // 判断是否打开
            if (setPrescriptionGroupPopup != null)
                setPrescriptionGroupPopup.refresh(typeList);
        } else {
            setPrescriptionGroupPopup = new SetPrescriptionGroupPopup(this, typeList, select_group_id, new SetPrescriptionGroupPopup.SetPrescriptionGroupListener() {
                @Override
                public void onConfirmClick(String names, String ids) {
                    // The selection is rebuilt from the popup's ids string, so "3,7" gives [3, 7];
                    // empty names reset the label colour and leave the list empty.
                    select_group_id.clear();
                    groupTxt.setText(names);
                    if (TextUtils.isEmpty(names)) {
                        groupTxt.setTextColor(Color.parseColor("#80333333"));
                    } else {
                        groupTxt.setTextColor(Color.parseColor("#333333"));
                        String[] s = ids.split(",");
                        if (s != null && s.length > 0) {
                            for (String s1 : s) {
                                select_group_id.add(Integer.parseInt(s1));
                            }
                        }
                    }
                }

                @Override
                public void onAddClick() {
                    CommonInputPopup commonInputPopup = new CommonInputPopup(mActivity, "分组名称", new CommonInputPopup.CommonInputListener() {
                        @Override
                        public void onConfirmClick(String name) {
                            // On success, show_add_category_success refreshes the open group
                            // popup.
                            mPresenter.add_category(4, name);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    XPopup.Builder builder = new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true);
                    builder.asCustom(commonInputPopup).show();
                }

                @Override
                public void onEditClick(String title, int category_id) {
                    CommonInputPopup commonInputPopup = new CommonInputPopup(mActivity, "分组名称", title, new CommonInputPopup.CommonInputListener() {
                        @Override
                        public void onConfirmClick(String name) {
                            // On success, show_edit_category_success refreshes the popup and posts
                            // event 1061.
                            mPresenter.edit_category(category_id, 4, name);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    XPopup.Builder builder = new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true);
                    builder.asCustom(commonInputPopup).show();
                }

                @Override
                public void onDelClick(int category_id) {
                    // On success, show_del_category_success drops the id from the selection and
                    // refreshes the popup.
                    mPresenter.del_category(category_id);
                }
            });
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .enableDrag(false)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(setPrescriptionGroupPopup)
                    .show();
        }
    }

    @Override
    public void show_add_category_success(String tip) {
        showToast(tip);
        // Passing true refreshes the group popup that is already showing instead of opening
        // another one.
        mPresenter.getCategoryList(4, 0, true);
    }

    @Override
    public void show_edit_category_success(String tip, int category_id) {
        showToast(tip);
        // 1.刷新设置列表
        mPresenter.getCategoryList(4, 0, true);
        // Broadcasts event code 1061 on the event bus after the group list changes.
        EventBusUtils.post(new EventMessage<>(1061, 0));
    }

    @Override
    public void show_del_category_success(String tip, int category_id) {
        showToast(tip);
        // 1.删除选中中id
        for (int i = 0; i < select_group_id.size(); i++) {
            if (select_group_id.get(i) == category_id) {
                select_group_id.remove(i);
            }
        }
        // 2.刷新设置列表
        mPresenter.getCategoryList(4, 0, true);
        EventBusUtils.post(new EventMessage<>(1061, 0));
    }

    @Override
    public void showErrorMsg(String msg) {
        // Dismisses any loading popup first, so the base class's error handling does not leave it
        // on screen.
        if (loadingPopup != null)
            loadingPopup.dismiss();
        super.showErrorMsg(msg);
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // The event code is read, but no branch acts on it; base handling is all that runs.
        eventMessage.getCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Clones each bean and serializes the copies as a JSON array; an empty list gives "[]".
     */
    private String getUploadDrugJson(List<CommonlyUsedPrescriptionItemListBean> drugList) {
        List<CommonlyUsedPrescriptionItemListBean> newList = new ArrayList<>();
        for (int i = 0; i < drugList.size(); i++) {
            CommonlyUsedPrescriptionItemListBean drugItem = drugList.get(i);
            CommonlyUsedPrescriptionItemListBean newDrug = drugItem.clone();
            newList.add(newDrug);
        }
        Gson gson = new Gson();
        String drug_json = gson.toJson(newList);
        return drug_json;
    }

    /**
     * Returns true as soon as any drug weighs less than 0.001, so a zero weight is caught; an
     * empty list returns false.
     */
    private boolean isDrugEmptyWeight() {
        boolean b = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            CommonlyUsedPrescriptionItemListBean drugItem = mDrugList.get(i);
            if (drugItem.getMedicine_num() < 0.001) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * Removes from fryingMethod every name that matches an entry in frying_method_list whose click
     * is 0. For example, ["A","B"], where A has click 0 and B has click 1, leaves ["B"].
     */
    private void operateFryingMethod(CommonlyUsedPrescriptionItemListBean drugItem) {
        List<String> fryingMethod = drugItem.getFryingMethod();
        if (fryingMethod != null && fryingMethod.size() > 0) {
            List<DecoctionTypeListBean> frying_method_list = drugItem.getFrying_method_list();
            // Walks backwards so that removing index j does not shift the entries still to be
            // checked; frying_method_list must be non-null whenever fryingMethod has entries.
            for (int j = fryingMethod.size() - 1; j >= 0; j--) {
                boolean b = false;
                for (int k = 0; k < frying_method_list.size(); k++) {
                    DecoctionTypeListBean typeBean = frying_method_list.get(k);
                    if (typeBean.getClick() == 0) {
                        if (fryingMethod.get(j).equals(typeBean.getName())) {
                            b = true;
                        }
                    }
                }
                if (b) {
                    fryingMethod.remove(j);
                }
            }
        }
        // Writes the filtered list back onto the bean; when fryingMethod is null or empty, the
        // value is set back unchanged.
        drugItem.setFryingMethod(fryingMethod);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_agreement_template_prescription;
    }

    @Override
    protected View initToolbar() {
        // Returns no toolbar; the layout's own left and right bars handle back and save through
        // onViewClicked.
        return null;
    }
}
