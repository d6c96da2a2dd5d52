package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DoctorFryBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.MethodInputPopup;
import com.garrovia.doctor.custom.SelectWithCancelPopup;
import com.garrovia.doctor.custom.SetDrugsMethodPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.GridEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.LinerEditDrugAdapter;
import com.garrovia.doctor.utils.ClickUtils;
import com.king.keyboard.KingKeyboard;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for editing the drugs of a prescription. The row views are looked up through whichever
 * adapter matches colmunType.
 */
public class EditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {

    private List<OftenDosageBean> mNumList;

    //药品数据相关
    private List<PrescriptionDetailDrugJson> mDrugList;//药品

    /**
     * 0 uses KingKeyboard on the special amount field; any other value uses the normal field.
     */
    private int keyboardType;//输入样式 0键盘 1手机

    /**
     * 1 means amounts are derived from each drug's spec (geq). Ingredient drugs are excluded.
     */
    private int standardType = 0;

    /**
     * 0 selects the linear adapter and any other value the grid adapter.
     */
    private int colmunType;//0散瓣，1宫格

    private float timeNum = 1f;

    private KingKeyboard kingKeyboard;//键盘

    private LinerEditDrugAdapter mLinerAdapter;
    private GridEditDrugAdapter mGridAdapter;

    private List<DrugReplaceBean> replaceList = new ArrayList<>(); //缺的药品对应的替换药品集合
    @BindView(R.id.act_ed_instead_layout)
    LinearLayout insteadLayout;//替换药品
    @BindView(R.id.act_ed_drugnum)
    TextView drugNumTxt;

    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    /**
     * These ids are passed to the input screen and the presenter calls.
     */
    private int drug_shop_id;
    private int drug_classify_id;
    private int is_agreement_prescription;
    private ActivityResultLauncher launcher;
    private SetDrugsMethodPopup setDrugsMethodPopup;

    /**
     * Row index recorded by the add-drug action in the methods popup.
     */
    private int drugAddPos = 0;

    @BindView(R.id.act_ed_change_keyboard_layout)
    LinearLayout changeKeyboardLayout;
    @BindView(R.id.act_ed_num_recycler_layout)
    LinearLayout num_recycler_layout;

    private List<DrugReplaceItemBean> selectDrugReplaceItemList;

    /**
     * 1 makes a drug-name tap go straight to the replacement flow.
     */
    private int only_show_replace = 0;

    public void goInput() {
        //不能添加药
        if (is_agreement_prescription == 1 && mDrugList.size() == 1) {
            showToast("请先导入协定方后再编辑药材");
            return;
        }
        // Focus is cleared before leaving so no field keeps editing state.
        clearFocus();
        Intent intent = new Intent(this, PrescriptionInputActivity.class);
        intent.putExtra("drug_shop_id", drug_shop_id);
        intent.putExtra("drug_classify_id", drug_classify_id);
        launcher.launch(intent);
    }

    public void drugNameClick(int position) {
        PrescriptionDetailDrugJson json = mDrugList.get(position);
        // Out-of-stock drugs and drugs without method choices do nothing when their name is
        // tapped.
        if (json.getIs_lack_stock() == 1) {
            return;
        }
        if (json.getFrying_method_list() == null) {
            return;
        }
        if (json.getFrying_method_list().size() == 0) {
            return;
        }
        // In replace-only mode the name tap opens the replacement flow instead of loading methods.
        if (only_show_replace==1){
            //直接跳转到替换药品弹窗中
            drugPrompt1Click(json);
            return;
        }
        mPresenter.getDoctorFryList(json, position);
    }

    public void showSetDrugsMethod(DoctorFryBean bean, PrescriptionDetailDrugJson drugItem, int position) {
        // Both method lists are processed against the drug before the popup receives them.
        operateDecoctionTypeList(drugItem, drugItem.getFrying_method_list());
        operateDecoctionTypeList(drugItem, bean.getList());
        setDrugsMethodPopup = new SetDrugsMethodPopup(mActivity, drugItem.getFrying_method_list(), bean,
                new SetDrugsMethodPopup.SetDrugsMethodListener() {
                    @Override
                    public void onConfirmClick(List<DecoctionTypeListBean> selectList) {
                        //更新数据
                        if (selectList.size() > 0) {
                            // oldtype stays empty when there was no previous method. Otherwise it
                            // is the JSON array of the previous names.
                            String oldtype = "";
                            if (drugItem.getFryingMethod() != null && drugItem.getFryingMethod().size() > 0) {
                                oldtype = new Gson().toJson(drugItem.getFryingMethod());
                            }
                            List<String> strings = new ArrayList<>();
                            for (int i = 0; i < selectList.size(); i++) {
                                strings.add(selectList.get(i).getName());
                            }
                            drugItem.setFryingMethod(strings);
                            //同步到全局
                            mDrugList.set(position, drugItem);
                            String news = new Gson().toJson(strings);
                            mPresenter.setDrugDefaultFry(drugItem.getDrugs_id(), drugItem.getDrugs_name(), drug_classify_id, oldtype, news);
                            //刷新药方列表
                            TextView selectFryTxt;
                            if (colmunType == 0) {
                                selectFryTxt = (TextView) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_prompt3);
                            } else {
                                selectFryTxt = (TextView) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_prompt3);
                            }
                            // The label is only refreshed for drugs in stock.
                            if (drugItem.getIs_lack_stock() == 0) {
                                List<String> fryingMethod = drugItem.getFryingMethod();
                                if (fryingMethod != null && fryingMethod.size() > 0) {
                                    selectFryTxt.setVisibility(View.VISIBLE);

                                    // Joins the names with "|": ["A", "B"] becomes "A|B".
                                    String s = fryingMethod.get(0);
                                    for (int i = 1; i < fryingMethod.size(); i++) {
                                        String s1 = fryingMethod.get(i);
                                        s += "|" + s1;
                                    }
                                    selectFryTxt.setText(s);
                                } else {
                                    // The linear list uses GONE to collapse the row. The grid uses
                                    // INVISIBLE so the cell keeps its space.
                                    if (colmunType == 0) {
                                        selectFryTxt.setVisibility(View.GONE);
                                    } else {
                                        selectFryTxt.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        } else {
                            String oldtype = "";
                            if (drugItem.getFryingMethod() != null && drugItem.getFryingMethod().size() > 0) {
                                oldtype = new Gson().toJson(drugItem.getFryingMethod());
                            }
                            List<String> strings = new ArrayList<>();
                            drugItem.setFryingMethod(strings);
                            //同步到全局
                            mDrugList.set(position, drugItem);
                            // When everything is deselected, the new value sent is an empty
                            // string, not "[]".
                            mPresenter.setDrugDefaultFry(drugItem.getDrugs_id(), drugItem.getDrugs_name(), drug_classify_id, oldtype, "");

                            //刷新药方列表
                            TextView selectFryTxt;
                            if (colmunType == 0) {
                                selectFryTxt = (TextView) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_prompt3);
                            } else {
                                selectFryTxt = (TextView) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_prompt3);
                            }
                            // Unlike the branch above, this label is cleared and hidden whatever
                            // the stock state.
                            selectFryTxt.setText("");
                            if (colmunType == 0) {
                                selectFryTxt.setVisibility(View.GONE);
                            } else {
                                selectFryTxt.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onAddDrugClick() {
                        requestSearchFocus();
                        // Remembers the row so a drug added from search can be placed relative to
                        // it.
                        drugAddPos = position;
                    }

                    @Override
                    public void onAddMethodClick() {
                        //弹出添加煎法对话框
                        MethodInputPopup methodInputPopup = new MethodInputPopup(mActivity, "", new MethodInputPopup.MethodInputListener() {
                            @Override
                            public void onConfirmClick(String content) {
                                // An id of 0 with false adds a new method. The edit path below
                                // passes the existing id with true.
                                mPresenter.addDoctorFry(0, content, drugItem.getDrugs_id(), drugItem.getDrugs_name(), drug_classify_id, false);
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
                                .asCustom(methodInputPopup)
                                .show();
                    }

                    @Override
                    public void onLongMethodClick(DecoctionTypeListBean decoctionTypeListBean) {
                        List<String> list = new ArrayList<>();
                        list.add("修改");
                        list.add("删除");
                        SelectWithCancelPopup selectFrom = new SelectWithCancelPopup(mActivity, list, new SelectWithCancelPopup.SelectWithCancelListener() {
                            @Override
                            public void onConfirmClick(String name) {
                                // Both checks run independently, so a name containing both words
                                // would open both popups.
                                if (name.contains("修改")) {
                                    //是修改
                                    MethodInputPopup methodInputPopup = new MethodInputPopup(mActivity, decoctionTypeListBean.getName(), new MethodInputPopup.MethodInputListener() {
                                        @Override
                                        public void onConfirmClick(String content) {
                                            mPresenter.addDoctorFry(decoctionTypeListBean.getId(), content, drugItem.getDrugs_id(), drugItem.getDrugs_name(), drug_classify_id, true);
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
                                            .asCustom(methodInputPopup)
                                            .show();
                                }
                                if (name.contains("删除")) {
                                    //是删除
                                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确定删除？", new CommonTwoPopup.CommonTwoListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            mPresenter.deleteDoctorFry(decoctionTypeListBean.getId());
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

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        // The choice popup is used once, so it is destroyed on dismiss.
                        new XPopup.Builder(mActivity).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .asCustom(selectFrom)
                                .show();
                    }

                    @Override
                    public void onShowMsg(String msg) {
                        showToast(msg);
                    }
                });
        new XPopup.Builder(mActivity).hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(setDrugsMethodPopup)
                .show();

    }

    public void drugDelClick(int position) {
        // Deleting, adding and subtracting all reset timeNum to 1.
        timeNum = 1f;
        clearFocus();
        mDrugList.remove(position);
        setDrugListView();
        // The replacement area is hidden once no remaining drug is marked as lacking.
        if (!isDrugLack()) {
            insteadLayout.setVisibility(View.GONE);
        }
        // The count shown is the list size minus one, so the list holds one entry beyond the drugs
        // themselves. A size of 1 means no drug has been entered yet.
        drugNumTxt.setText("" + (mDrugList.size() - 1));
        initNumMoneyData();
    }

    public void drugUnitClick(int position) {
        // Keyboard type 0 focuses the special field and attaches the custom keyboard. Otherwise
        // the normal field takes focus. The row view may be absent, hence the null checks.
        if (keyboardType == 0) {
            EditText numEdt;
            if (colmunType == 0) {
                numEdt = (EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_special);
            } else {
                numEdt = (EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_special);
            }
            if (numEdt != null) {
                numEdt.requestFocus();
                kingKeyboard.viewFocus(numEdt);
            }
        } else {
            EditText numEdt;
            if (colmunType == 0) {
                numEdt = (EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal);
            } else {
                numEdt = (EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal);
            }
            if (numEdt != null) {
                numEdt.requestFocus();
            }
        }
    }

    public void drugAddClick(int position) {
        clearFocus();
        timeNum = 1f;
        PrescriptionDetailDrugJson json = mDrugList.get(position);
        //添加原数据
        json.setOriginal_medicine_num(json.getOriginal_medicine_num() + 1);

        if (standardType == 1 && json.getIs_ingredient() == 0) {
            //按照规格计算时，根据规格重新设置用量
            float geq = json.getGeq();
            // A spec at or below 0.001 counts as absent, and the amount falls back to the original
            // unchanged.
            if (geq > 0.001f) {
                json.setMedicine_num(operateCalculateNum(json.getOriginal_medicine_num(), geq));
            } else {
                json.setMedicine_num(json.getOriginal_medicine_num());
            }
        } else {
            json.setMedicine_num(json.getOriginal_medicine_num());
        }
        mDrugList.set(position, json);
        //刷新列表
        EditText numSpecialEdt;
        EditText numNormalEdt;
        TextView standardTxt;
        if (colmunType == 0) {
            numSpecialEdt = (EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_special);
            numNormalEdt = (EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal);
            standardTxt = (TextView) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_standard_txt);
        } else {
            numSpecialEdt = (EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_special);
            numNormalEdt = (EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal);
            standardTxt = (TextView) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_standard_txt);
        }
        // The "[原n]" label is only rewritten in spec mode for non-ingredient drugs. Otherwise it
        // keeps whatever the adapter set.
        if (standardType == 1 && json.getIs_ingredient() == 0) {
            standardTxt.setText("[原" + operateNumPoint(json.getOriginal_medicine_num()) + "]");
        }

        // The adapter flag is raised only around the two setText calls below and lowered straight
        // after. Any text set while it is raised is marked as coming from the plus/minus buttons.
        if (colmunType == 0) {
            mLinerAdapter.setAdd_minus(true);
        } else {
            mGridAdapter.setAdd_minus(true);
        }
        numSpecialEdt.setText(operateNumPoint(json.getMedicine_num()));
        numNormalEdt.setText(operateNumPoint(json.getMedicine_num()));

        if (colmunType == 0) {
            mLinerAdapter.setAdd_minus(false);
        } else {
            mGridAdapter.setAdd_minus(false);
        }

        initNumMoneyData();
    }

    public void drugMinusClick(int position) {
        clearFocus();
        timeNum = 1f;
        PrescriptionDetailDrugJson json = mDrugList.get(position);

        float num = json.getOriginal_medicine_num();
        // The greater-than-1.001 test keeps the original amount from dropping below 1 and allows
        // for float error: 2.0 becomes 1.0, while 1.0 or 1.0004 is left unchanged and nothing is
        // refreshed.
        if (num > 1.001) {
            //添加原数据
            json.setOriginal_medicine_num(json.getOriginal_medicine_num() - 1);
            if (standardType == 1 && json.getIs_ingredient() == 0) {
                //按照规格计算时，根据规格重新设置用量
                float geq = json.getGeq();
                if (geq > 0.001f) {
                    json.setMedicine_num(operateCalculateNum(json.getOriginal_medicine_num(), geq));
                } else {
                    json.setMedicine_num(json.getOriginal_medicine_num());
                }
            } else {
                json.setMedicine_num(json.getOriginal_medicine_num());
            }
            mDrugList.set(position, json);
            //刷新列表
            EditText numSpecialEdt;
            EditText numNormalEdt;
            TextView standardTxt;
            if (colmunType == 0) {
                numSpecialEdt = (EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_special);
                numNormalEdt = (EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal);
                standardTxt = (TextView) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_standard_txt);
            } else {
                numSpecialEdt = (EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_special);
                numNormalEdt = (EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal);
                standardTxt = (TextView) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_standard_txt);
            }

            if (standardType == 1 && json.getIs_ingredient() == 0) {
                standardTxt.setText("[原" + operateNumPoint(json.getOriginal_medicine_num()) + "]");
            }
            if (colmunType == 0) {
                mLinerAdapter.setAdd_minus(true);
            } else {
                mGridAdapter.setAdd_minus(true);
            }
            numSpecialEdt.setText(operateNumPoint(json.getMedicine_num()));
            numNormalEdt.setText(operateNumPoint(json.getMedicine_num()));
            if (colmunType == 0) {
                mLinerAdapter.setAdd_minus(false);
            } else {
                mGridAdapter.setAdd_minus(false);
            }

            initNumMoneyData();
        }

    }

    //替换按钮
    public void drugPrompt1Click(PrescriptionDetailDrugJson drugItem) {
        // Proceeds only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            clearFocus();
            //获取到已输入的药方列表
            List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
            // For classify ids 3, 10 and 13 the helper drugs are sent first, ahead of the main
            // list.
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                allDrugList.addAll(mHelpDrugList);
            }
            allDrugList.addAll(mDrugList);
            String uploadDrugJson = getUploadDrugJson(allDrugList);
            mPresenter.getReplaceList(getDrugLackJson(drugItem), drug_shop_id, drug_classify_id, uploadDrugJson);
        }
    }

    public void numFocusListener(int eventData) {
        // Visibility is only toggled when there are common amounts to show. An eventData of 1
        // shows the row and any other value hides it.
        if (mNumList.size() > 0) {
            if (eventData == 1) {
                num_recycler_layout.setVisibility(View.VISIBLE);
            } else {
                num_recycler_layout.setVisibility(View.GONE);
            }
        }
    }


    public void setChangeKeyboardLayoutGone() {
        changeKeyboardLayout.setVisibility(View.GONE);
    }

    /**
     * Drops every chosen method whose name matches a list entry with click equal to 0. Entries
     * with any other click value are never matched. The filtered list, which may be null, is
     * written back.
     */
    public void operateFryingMethod(PrescriptionDetailDrugJson drugItem) {
        //去掉与煎法列表中 click 为 0 的煎法同名的条目
        List<String> frying_methodList = drugItem.getFryingMethod();
        if (frying_methodList != null && frying_methodList.size() > 0) {
            List<DecoctionTypeListBean> frying_method_list = drugItem.getFrying_method_list();
            // Walks backwards so removing entry i never shifts the indexes still to be visited.
            for (int i = frying_methodList.size() - 1; i >= 0; i--) {
                boolean isExist = false;
                for (int j = 0; j < frying_method_list.size(); j++) {
                    DecoctionTypeListBean decoctionTypeListBean = frying_method_list.get(j);
                    if (decoctionTypeListBean.getClick()==0){
                        if (frying_methodList.get(i).equals(decoctionTypeListBean.getName())) {
                            isExist = true;
                        }
                    }
                }
                if (isExist) {
                    frying_methodList.remove(i);
                }
            }
        }
        drugItem.setFryingMethod(frying_methodList);
    }

    /**
     * Appends to replaceList without clearing it. The first pass takes items that have candidates
     * and the second takes the rest, so order within each group is kept: [A(none), B(has), C(has)]
     * gives [B, C, A]. A null candidate list counts as none.
     */
    private void operateLackList(List<DrugReplaceBean> lackList) {
        //将有替换的放在前面
        for (int i = 0; i < lackList.size(); i++) {
            DrugReplaceBean drugReplaceBean = lackList.get(i);
            List<DrugReplaceItemBean> list = drugReplaceBean.getList();
            if (list != null && list.size() > 0) {
                replaceList.add(drugReplaceBean);
            }
        }
        for (int i = 0; i < lackList.size(); i++) {
            DrugReplaceBean drugReplaceBean = lackList.get(i);
            List<DrugReplaceItemBean> list = drugReplaceBean.getList();
            if (list == null || list.size() == 0) {
                replaceList.add(drugReplaceBean);
            }
        }
    }

    /**
     * Preselects the first candidate of each item and records the item's position in replaceList
     * as its index. Items with no candidates are skipped, so the recorded indexes can have gaps.
     * The selection list is appended to, not cleared.
     */
    private void operateDefaultSelectLackList() {
        for (int i = 0; i < replaceList.size(); i++) {
            DrugReplaceBean drugReplaceBean = replaceList.get(i);
            List<DrugReplaceItemBean> rlist = drugReplaceBean.getList();
            if (rlist!=null && rlist.size()>0) {
                DrugReplaceItemBean drugReplaceItemBean = rlist.get(0);
                drugReplaceItemBean.setSelect(1);
                drugReplaceItemBean.setIndex(i);
                selectDrugReplaceItemList.add(drugReplaceItemBean);
            }
        }
    }
}
