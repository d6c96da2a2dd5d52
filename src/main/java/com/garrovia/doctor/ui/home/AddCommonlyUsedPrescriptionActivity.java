/*
 * Screen for creating or editing a saved prescription made of a title, a remark, a set of group
 * ids and a list of drug items. Intent extras fill in the form. A zero or absent prescribe_id
 * makes the save button add a new record; any other value edits that record. Drug items are edited
 * in OtherEditDrugActivity through the launcher registered in initEventAndData, which sends back
 * the whole list as JSON and replaces mDrugList. Group choice runs through the presenter:
 * getCategoryList answers in show_getCategoryList_success, which opens or refreshes a popup whose
 * add, edit and delete actions call the presenter and then reload the list.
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
import com.garrovia.doctor.contract.home.AddCommonlyUsedPrescriptionContract;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionItemListBean;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.custom.CommonInputPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.SetPrescriptionClassifyPopup;
import com.garrovia.doctor.custom.SetPrescriptionGroupPopup;
import com.garrovia.doctor.presenter.home.AddCommonlyUsedPrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.home.OtherDrugItemAdapter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View, so the presenter reports its results through the show_*_success
 * methods. mPresenter is supplied through the base class.
 */
public class AddCommonlyUsedPrescriptionActivity extends BaseActivity<AddCommonlyUsedPrescriptionPresenter> implements AddCommonlyUsedPrescriptionContract.View {

    @BindView(R.id.act_acp_title)
    EditText titleTxt;

    @BindView(R.id.act_acp_group)
    TextView groupTxt;

    @BindView(R.id.act_acp_weight)
    TextView weightTxt;

    @BindView(R.id.act_acp_drugnum)
    TextView drugNumTxt;

    @BindView(R.id.act_acp_remark)
    EditText remarkTxt;

    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;

    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout selectNonePharmacy;

    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;

    /**
     * Registered once in initEventAndData. Both drug-area clicks launch through it.
     */
    private ActivityResultLauncher launcher;
    /**
     * Zero when the extra is absent, which picks the add path on save. Any other value is sent to
     * editPrescribe.
     */
    private int prescribe_id;

    private String drug_json;
    /**
     * Same list the adapter gets in initOtherDrugItemAdapter. Code changes it in place and then
     * calls notifyDataSetChanged instead of passing a new list.
     */
    private List<CommonlyUsedPrescriptionItemListBean> mDrugList;
    private OtherDrugItemAdapter mOtherDrugItemAdapter;

    /**
     * Ids of the chosen groups. It is seeded from the category_id extra, handed as this same list
     * to the group popup, rewritten by the popup's confirm callback, and joined with commas on
     * save.
     */
    private List<Integer> select_group_id = new ArrayList<>();
    private SetPrescriptionClassifyPopup setPrescriptionClassifyPopup;
    /**
     * Kept so that is_refresh results can update the open popup instead of building another one.
     */
    private SetPrescriptionGroupPopup setPrescriptionGroupPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_commonlyused_prescription;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister call in onDestroy.
        EventBusUtils.register(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

        // Registered here during creation, because the Activity Result API rejects registration
        // once the activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Other result codes, or a result with no data, leave the current list untouched.
                if (result.getResultCode() == Constants.RESULT_SELECT_DRUG && result.getData() != null) {
                    String drug_json = result.getData().getStringExtra("drug_json");
                    if (!TextUtils.isEmpty(drug_json)) {
                        List<CommonlyUsedPrescriptionItemListBean> randomDrugList = new Gson().fromJson(drug_json, new TypeToken<List<CommonlyUsedPrescriptionItemListBean>>(){}.getType());
                        // The returned JSON is the full edited list, so the old items are dropped,
                        // not merged.
                        mDrugList.clear();
                        selectNonePharmacy.setVisibility(View.GONE);
                        selectPharmacy.setVisibility(View.VISIBLE);
                        drugRecycler.setVisibility(View.VISIBLE);
                        for (int i = 0; i < randomDrugList.size(); i++) {
                            CommonlyUsedPrescriptionItemListBean chooseDrug = randomDrugList.get(i);
                            // Filtering runs before the items are added, so the adapter never
                            // shows unfiltered frying methods.
                            operateFryingMethod(chooseDrug);
                        }
                        mDrugList.addAll(randomDrugList);
                        mOtherDrugItemAdapter.notifyDataSetChanged();
                        drugNumTxt.setText(mDrugList.size() + "");

                        // Recomputes the total weight shown for the new list.
                        initNumMoneyData();
                    }
                }

            }
        });

        prescribe_id = getIntent().getIntExtra("prescribe_id", 0);
        String title = getIntent().getStringExtra("name");
        String remark = getIntent().getStringExtra("tips");
        String category_id = getIntent().getStringExtra("category_id");
        if (!TextUtils.isEmpty(category_id)) {
            // For example, "4,9" gives [4, 9]. Each part must parse as an int, or parseInt throws.
            String[] split = category_id.split(",");
            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    select_group_id.add(Integer.parseInt(split[i]));
                }
            }
        }
        String category_title = getIntent().getStringExtra("category_title");
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        if (!TextUtils.isEmpty(remark)) {
            remarkTxt.setText(remark);
        }
        if (!TextUtils.isEmpty(category_title)) {
            groupTxt.setText(category_title);
            // Dark text marks a real value; the lighter #80333333 set in the popup callback marks
            // the empty placeholder.
            groupTxt.setTextColor(Color.parseColor("#333333"));
        }
        // Must run before the drug_json parse below, because it creates mDrugList.
        initOtherDrugItemAdapter();

        drug_json = getIntent().getStringExtra("drug_json");
        if (!TextUtils.isEmpty(drug_json)) {
            List<CommonlyUsedPrescriptionItemListBean> randomDrugList = new Gson().fromJson(drug_json, new TypeToken<List<CommonlyUsedPrescriptionItemListBean>>(){}.getType());
            mDrugList.addAll(randomDrugList);
        }
        // An empty list shows the none-selected entry and hides the grid; a filled list does the
        // reverse.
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
     * Sets up a two-column grid with a transparent vertical gap, no horizontal gap and no line
     * after the last row.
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
        // The adapter is bound to mDrugList itself, so later in-place edits only need a notify
        // call.
        mOtherDrugItemAdapter.setNewInstance(mDrugList);
    }

    /**
     * Written only by initNumMoneyData, which resets it to zero on each call so repeated calls do
     * not add up.
     */
    private float totalWeight;
    /**
     * Sums medicine_num over all items and shows the raw float. For example, 10 and 5.5 give
     * "15.5", and an empty list shows "0.0".
     */
    private void initNumMoneyData() {
        totalWeight = 0f;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        for (int i = 0; i < mDrugList.size(); i++) {
            CommonlyUsedPrescriptionItemListBean drugItem = mDrugList.get(i);
            float num = drugItem.getMedicine_num();
            totalWeight += drugItem.getMedicine_num();
        }

        weightTxt.setText(totalWeight + "");
    }

    @OnClick({R.id.acty_left_llayout
            , R.id.act_acp_group
            , R.id.acty_right_llayout
            , R.id.act_p_noneselect_pharmacy
            , R.id.act_p_select_pharmacy
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_acp_group:
                // The answer arrives in show_getCategoryList_success with is_refresh false, which
                // builds and shows the group popup.
                mPresenter.getCategoryList(3, 0, false);
                break;
            case R.id.acty_right_llayout:
                // Checks run in this order: title, at least one drug, then every weight. The first
                // failure shows a toast and stops the save.
                if (TextUtils.isEmpty(titleTxt.getText().toString().trim())) {
                    showToast("请输入标题");
                    return;
                }
                if (mDrugList.size() == 0) {
                    showToast("请添加药材");
                    return;
                }
                if (isDrugEmptyWeight()) {
                    showToast("药材数量不能为空");
                    return;
                }
                // Built once here, so confirming the dialog sends the list as it stood when save
                // was tapped.
                String uploadDrugJson_temp = getUploadDrugJson(mDrugList);
                // A zero id means the screen was opened without an existing record, so confirming
                // adds a new one.
                if (prescribe_id == 0) {
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确定新增？", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            // Sends the trimmed remark, or an empty string when it is blank.
                            String remark = !TextUtils.isEmpty(remarkTxt.getText().toString().trim()) ? remarkTxt.getText().toString().trim() : "";

                            String category = "";
                            for (Integer id : select_group_id) {
                                // Joins the ids with commas: [4, 9] gives "4,9", and no selection
                                // sends "".
                                category = TextUtils.isEmpty(category) ? id + "" : category + "," + id;
                            }

                            mPresenter.addPrescribe(titleTxt.getText().toString().trim(), remark, uploadDrugJson_temp, 3, category, 0, 0f);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                            .asCustom(commonTwoPopup)
                            .show();
                } else {
                    // The edit path mirrors the add path but passes prescribe_id to editPrescribe.
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确定修改？", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            String remark = !TextUtils.isEmpty(remarkTxt.getText().toString().trim()) ? remarkTxt.getText().toString().trim() : "";

                            String category = "";
                            for (Integer id : select_group_id) {
                                category = TextUtils.isEmpty(category) ? id + "" : category + "," + id;
                            }

                            mPresenter.editPrescribe(prescribe_id, titleTxt.getText().toString().trim(), remark, uploadDrugJson_temp, 3, category, 0, 0f);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                            .asCustom(commonTwoPopup)
                            .show();
                }
                break;
            case R.id.act_p_noneselect_pharmacy:
                Intent drugintent1 = new Intent(this, OtherEditDrugActivity.class);
                // The current list goes out as JSON built from copies, so the editor starts from
                // it. An empty list sends "".
                drugintent1.putExtra("drug_json", mDrugList.size() > 0 ? getUploadDrugJson(mDrugList) : "");
                drugintent1.putExtra("source", 1);
                launcher.launch(drugintent1);
                break;
            case R.id.act_p_select_pharmacy:
                Intent drugintent2 = new Intent(this, OtherEditDrugActivity.class);
                drugintent2.putExtra("drug_json", mDrugList.size() > 0 ? getUploadDrugJson(mDrugList) : "");
                drugintent2.putExtra("source", 1);
                launcher.launch(drugintent2);
                break;

        }
    }

    @Override
    public void show_addPrescribe_success(String msg) {
        // An empty OK result tells the caller the save succeeded; no data is returned.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void show_editPrescribe_success(String msg) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void show_getCategoryList_success(List<AllPrescriptionImportTypeListBean> category_list, boolean is_refresh) {
        // Refresh results only update an existing popup. If no popup has been built yet, they are
        // dropped.
        if (is_refresh) {
            if (setPrescriptionGroupPopup != null) {
                setPrescriptionGroupPopup.refresh(category_list);
            }
        } else {
            setPrescriptionGroupPopup = new SetPrescriptionGroupPopup(this, category_list, select_group_id, new SetPrescriptionGroupPopup.SetPrescriptionGroupListener() {
                @Override
                public void onConfirmClick(String group_titles, String group_ids) {
                    // The selection is rebuilt from the popup's comma-separated ids. Empty titles
                    // leave it empty and bring back the placeholder colour.
                    select_group_id.clear();
                    groupTxt.setText(group_titles);
                    if (TextUtils.isEmpty(group_titles)) {
                        groupTxt.setTextColor(Color.parseColor("#80333333"));
                    } else {
                        groupTxt.setTextColor(Color.parseColor("#333333"));

                        String[] split = group_ids.split(",");
                        if (split != null && split.length > 0) {
                            for (int i = 0; i < split.length; i++) {
                                select_group_id.add(Integer.parseInt(split[i]));
                            }
                        }
                    }
                }

                @Override
                public void onAddClick() {
                    CommonInputPopup commonInputPopup = new CommonInputPopup(mActivity, "分组名称", new CommonInputPopup.CommonInputListener() {
                        @Override
                        public void onConfirmClick(String content) {
                            // Success comes back in show_add_category_success, which reloads the
                            // popup's list.
                            mPresenter.add_category(3, content);
                        }
                        @Override
                        public void onCancelClick() {
                        }
                    });
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                            .asCustom(commonInputPopup)
                            .show();
                }

                @Override
                public void onEditClick(String group_title, int group_id) {
                    CommonInputPopup commonInputPopup = new CommonInputPopup(mActivity, "分组名称", group_title, new CommonInputPopup.CommonInputListener() {
                        @Override
                        public void onConfirmClick(String content) {
                            mPresenter.edit_category(group_id, 3, content);
                        }
                        @Override
                        public void onCancelClick() {
                        }
                    });
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                            .asCustom(commonInputPopup)
                            .show();
                }

                @Override
                public void onDelClick(int group_id) {
                    mPresenter.del_category(group_id);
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
    public void show_add_category_success(String msg) {
        showToast(msg);
        mPresenter.getCategoryList(3, 0, true);
        // Posts event code 1061 on the event bus after the group change, and does the same after
        // an edit.
        EventBusUtils.post(new EventMessage<>(1061, 0));
    }

    @Override
    public void show_edit_category_success(String msg, int group_id) {
        showToast(msg);
        mPresenter.getCategoryList(3, 0, true);
        EventBusUtils.post(new EventMessage<>(1061, 0));
    }

    @Override
    public void show_del_category_success(String msg, int group_id) {
        showToast(msg);
        // Drops the deleted id from the selection before the refreshed list reaches the popup.
        for (int i = 0; i < select_group_id.size(); i++) {
            if (select_group_id.get(i) == group_id) {
                select_group_id.remove(i);
            }
        }
        mPresenter.getCategoryList(3, 0, true);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes any loading dialog before the base class reports the error.
        if (loadingPopup != null) loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // No event codes are handled here beyond what the base class does.
        super.onReceiveEvent(event);
        switch (event.getCode()) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Serializes clones of each item to JSON, not the items themselves. An empty list gives "[]".
     */
    private String getUploadDrugJson(List<CommonlyUsedPrescriptionItemListBean> allDrugList) {
        List<CommonlyUsedPrescriptionItemListBean> uploadJsonList = new ArrayList<>();
        for (int i = 0; i < allDrugList.size(); i++) {
            CommonlyUsedPrescriptionItemListBean chooseDrug = allDrugList.get(i);
            CommonlyUsedPrescriptionItemListBean itemCopy = chooseDrug.clone();
            uploadJsonList.add(itemCopy);
        }
        return new Gson().toJson(uploadJsonList);
    }

    /**
     * Returns true if any item's medicine_num is below 0.001, so zero, tiny and negative amounts
     * all block saving. An empty list gives false.
     */
    private boolean isDrugEmptyWeight() {
        boolean isDrugEmpty = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            if (mDrugList.get(i).getMedicine_num() < 0.001) {
                isDrugEmpty = true;
                break;
            }
        }
        return isDrugEmpty;
    }

    /**
     * Removes from the item's fryingMethod every name that matches a frying_method_list entry with
     * click 0, then writes the list back. For example, ["a","b"] with entry b at click 0 becomes
     * ["a"].
     */
    private void operateFryingMethod(CommonlyUsedPrescriptionItemListBean drugItem) {
        List<String> fryingMethod = drugItem.getFryingMethod();
        if (fryingMethod != null && fryingMethod.size() > 0) {
            List<DecoctionTypeListBean> frying_method_list = drugItem.getFrying_method_list();
            // Drop frying methods that match an entry whose click flag is 0
            for (int i = fryingMethod.size() - 1; i >= 0; i--) {
                // The outer loop walks backwards, so removing index i does not shift entries still
                // to be checked.
                boolean flag = false;
                for (int j = 0; j < frying_method_list.size(); j++) {
                    DecoctionTypeListBean decoctionTypeListBean = frying_method_list.get(j);
                    if (decoctionTypeListBean.getClick() == 0) {
                        if (fryingMethod.get(i).equals(decoctionTypeListBean.getName())) {
                            flag = true;
                        }
                    }
                }
                if (flag) {
                    fryingMethod.remove(i);
                }
            }
        }
        // A null or empty list is written back unchanged.
        drugItem.setFryingMethod(fryingMethod);
    }

}
