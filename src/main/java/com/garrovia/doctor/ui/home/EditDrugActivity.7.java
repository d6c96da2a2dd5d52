package com.garrovia.doctor.ui.home;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.SetDrugsMethodBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.GridEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.LinerEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.SearchDrugAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.king.keyboard.KingKeyboard;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {

    @BindView(R.id.act_ed_drug_liner_recycler)
    RecyclerView linerDrugRecyclerView;
    @BindView(R.id.act_ed_drug_grid_recycler)
    RecyclerView gridDrugRecyclerView;
    @BindView(R.id.act_ed_searchdrug_recycler)
    RecyclerView search_recycler;
    @BindView(R.id.act_ed_change_keyboard_layout)
    LinearLayout changeKeyboardLayout;
    @BindView(R.id.act_ed_change_keyboard_txt)
    TextView changeKeyboardTxt;

    // 0特殊键盘  1正常键盘
    private int keyboardType;


    // 0列表 否则网格
    private int colmunType;

    /**
     * The last entry is always a placeholder with drugs_id -1, added by removeSameDrug. Loops over
     * real drugs stop at size() - 1 so they skip it.
     */
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<DrugSearchBean> mSearchDrugList;
    private LinerEditDrugAdapter mLinerAdapter;
    private GridEditDrugAdapter mGridAdapter;
    private SearchDrugAdapter mSearchAdapter;
    private KingKeyboard kingKeyboard;


    private int drug_classify_id;
    private int drug_shop_id;
    private int source;

    private String search_name = "";
    /**
     * Stops a second keyboard switch from starting while one is still in progress.
     */
    private boolean isKeyboardChanging;

    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    /**
     * Scratch map for removeSameDrug. Its contents are only meaningful during that call.
     */
    private Map<String, PrescriptionDetailDrugJson> removeDrugMap = new HashMap<>();
    private List<DrugReplaceBean> replaceList = new ArrayList<>();
    /**
     * Reset to 1 at the start of lackDrugsOperate.
     */
    private float timeNum = 1.0F;
    /**
     * 2 selects the getDrugPrice_2 request. Any other value uses getDrugPrice.
     */
    private int change_special_api = 0;

    /**
     * Applies the chosen replacements to the out-of-stock drugs, deduplicates, then asks for new
     * prices. If any replacement hits isHaveDrug, the user must confirm first. Each selected
     * item's getIndex() must be a valid index into replaceList.
     */
    private void lackDrugsOperate() {
        timeNum = 1;
        String msgDrugs = "";
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
            DrugReplaceBean replaceBean = replaceList.get(drugReplaceItemBean.getIndex());
            //全局查找处方中的缺货药品，看新的药品品名、规格有没有重复
            for (int j = mDrugList.size() - 2; j >= 0; j--) {
                PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(j);
                if (isReplaceEqual(prescriptionDetailDrugJson.getDrugs_name(), prescriptionDetailDrugJson.getSpec(),
                        replaceBean.getDrugs_name(),replaceBean.getSpec())) {
                    if (isHaveDrug(drugReplaceItemBean.getDrugs_name(),drugReplaceItemBean.getSpec())) {
                        String drugName = drugReplaceItemBean.getDrugs_name();
                        if (!TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                            drugName = drugName + "[" + drugReplaceItemBean.getSpec() + "]";
                        }
                        if (TextUtils.isEmpty(msgDrugs)) {
                            msgDrugs = drugName;
                        } else {
                            msgDrugs = msgDrugs + "," + drugName;

                        }
                    }

                }
            }

        }
        // A non-empty msgDrugs means at least one replacement collided. Nothing changes until the
        // user confirms, and cancelling leaves mDrugList untouched.
        if (!TextUtils.isEmpty(msgDrugs)) {
            String showMessage = "药材" + msgDrugs + "已存在，是否忽略？";
            CommonTwoPopup dialog = new CommonTwoPopup(mActivity, showMessage, new CommonTwoPopup.CommonTwoListener() {
                @Override
                public void onConfirmClick() {
                    for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                        DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                        DrugReplaceBean replaceBean = replaceList.get(drugReplaceItemBean.getIndex());
                        for (int j = mDrugList.size() - 2; j >= 0; j--) {
                            PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(j);
                            if (isReplaceEqual(prescriptionDetailDrugJson.getDrugs_name(), prescriptionDetailDrugJson.getSpec(),
                                    replaceBean.getDrugs_name(),replaceBean.getSpec())) {
                                // On a collision, the matched entry is removed only when it is
                                // flagged is_lack_stock == 1. Otherwise it keeps its old name and
                                // spec rather than being renamed into a duplicate.
                                if (isHaveDrug(drugReplaceItemBean.getDrugs_name(),drugReplaceItemBean.getSpec())) {
                                    //会删除掉缺货药品
                                    if (prescriptionDetailDrugJson.getIs_lack_stock()==1) {
                                        mDrugList.remove(j);
                                    }
                                } else {
                                    prescriptionDetailDrugJson.setDrugs_name(drugReplaceItemBean.getDrugs_name());
                                    // An empty spec is stored as "" so the dedup key and the
                                    // display stay consistent with drugs that have no spec.
                                    if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                                        prescriptionDetailDrugJson.setSpec("");
                                    } else {
                                        prescriptionDetailDrugJson.setSpec(drugReplaceItemBean.getSpec());
                                    }
                                }
                            }
                        }
                    }
                    // Renaming can make two entries identical, so deduplication must run before
                    // the price request.
                    removeSameDrug();

                    String drugList = "";
                    if (mDrugList.size() > 0) {
                        drugList = getUploadDrugJson(mDrugList);
                    }
                    // The price request is sent only when the serialized list is not empty
                    // according to CommonUtils.isJsonEmpty.
                    if (!CommonUtils.isJsonEmpty(drugList)) {
                        // change_special_api == 2 routes the request to getDrugPrice_2; any other
                        // value uses getDrugPrice.
                        if (change_special_api == 2) {
                            mPresenter.getDrugPrice_2(drug_classify_id, drugList, drug_shop_id, false, false);
                        } else {
                            mPresenter.getDrugPrice(drug_classify_id, drugList, drug_shop_id, false, false);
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
                    .asCustom(dialog)
                    .show();
        } else {
            // No collision was found, so every matched entry is renamed without asking.
            for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                DrugReplaceBean replaceBean = replaceList.get(drugReplaceItemBean.getIndex());
                for (int j = mDrugList.size() - 2; j >= 0; j--) {
                    PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(j);
                    if (isReplaceEqual(prescriptionDetailDrugJson.getDrugs_name(), prescriptionDetailDrugJson.getSpec(),
                            replaceBean.getDrugs_name(),replaceBean.getSpec())) {
                        prescriptionDetailDrugJson.setDrugs_name(drugReplaceItemBean.getDrugs_name());
                        if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                            prescriptionDetailDrugJson.setSpec("");
                        } else {
                            prescriptionDetailDrugJson.setSpec(drugReplaceItemBean.getSpec());
                        }

                    }
                }
            }
            removeSameDrug();

            String drugList = "";
            if (mDrugList.size() > 0) {
                drugList = getUploadDrugJson(mDrugList);
            }
            if (!CommonUtils.isJsonEmpty(drugList)) {
                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, drugList, drug_shop_id, false, false);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, drugList, drug_shop_id, false, false);
                }
            }
        }
    }

    /**
     * 去掉重复药品
     */
    private void removeSameDrug() {
        // The map is reused between calls, so it must be cleared before the list is rebuilt from
        // it.
        removeDrugMap.clear();
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson all = mDrugList.get(i);
            String key;
            if (TextUtils.isEmpty(all.getSpec())) {
                key = all.getDrugs_name();
            } else {
                key = all.getDrugs_name() + all.getSpec();
            }
            // The first entry with a given key wins and later duplicates are dropped. The key is
            // the name alone when spec is empty, otherwise name followed by spec.
            if (!removeDrugMap.containsKey(key)) {
                removeDrugMap.put(key, all);
            }
        }
        mDrugList.clear();
        mDrugList.addAll(removeDrugMap.values());
        // Adds the trailing placeholder back after deduplication. Every loop that runs to size() -
        // 1 relies on it being present.
        PrescriptionDetailDrugJson last = new PrescriptionDetailDrugJson();
        last.setDrugs_id(-1);
        mDrugList.add(last);
    }

    /**
     * Builds the ten processing methods for one drug. Availability depends on drug_classify_id: 1
     * disables all ten, 4 disables all but 另包, and 2 disables only 打细粉. For example, with
     * drug_classify_id 2, nine are available. Any other id enables all ten.
     */
    private List<SetDrugsMethodBean> getMethodList(PrescriptionDetailDrugJson drug) {
        List<SetDrugsMethodBean> methodList = new ArrayList<>();
        SetDrugsMethodBean method1 = new SetDrugsMethodBean();
        method1.setTitle("另包");
        method1.setIs_select(0);
        if (drug_classify_id== 1) {
            method1.setIs_available(0);
        } else {
            method1.setIs_available(1);
        }

        methodList.add(method1);
        SetDrugsMethodBean method2 = new SetDrugsMethodBean();
        method2.setTitle("打碎");
        method2.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method2.setIs_available(0);
        } else {
            method2.setIs_available(1);
        }

        methodList.add(method2);
        SetDrugsMethodBean method3 = new SetDrugsMethodBean();
        method3.setTitle("兑入");
        method3.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method3.setIs_available(0);
        } else {
            method3.setIs_available(1);
        }

        methodList.add(method3);
        SetDrugsMethodBean method4 = new SetDrugsMethodBean();
        method4.setTitle("先煎");
        method4.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method4.setIs_available(0);
        } else {
            method4.setIs_available(1);
        }

        methodList.add(method4);
        SetDrugsMethodBean method5 = new SetDrugsMethodBean();
        method5.setTitle("后下");
        method5.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method5.setIs_available(0);
        } else {
            method5.setIs_available(1);
        }

        methodList.add(method5);
        SetDrugsMethodBean method6 = new SetDrugsMethodBean();
        method6.setTitle("另煎");
        method6.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method6.setIs_available(0);
        } else {
            method6.setIs_available(1);
        }

        methodList.add(method6);
        SetDrugsMethodBean method7 = new SetDrugsMethodBean();
        method7.setTitle("包煎");
        method7.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method7.setIs_available(0);
        } else {
            method7.setIs_available(1);
        }

        methodList.add(method7);
        SetDrugsMethodBean method8 = new SetDrugsMethodBean();
        method8.setTitle("烊化");
        method8.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method8.setIs_available(0);
        } else {
            method8.setIs_available(1);
        }

        methodList.add(method8);
        SetDrugsMethodBean method9 = new SetDrugsMethodBean();
        method9.setTitle("打粗粉");
        method9.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method9.setIs_available(0);
        } else {
            method9.setIs_available(1);
        }

        methodList.add(method9);
        SetDrugsMethodBean method10 = new SetDrugsMethodBean();
        method10.setTitle("打细粉");
        method10.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 2 || drug_classify_id== 4) {
            method10.setIs_available(0);
        } else {
            method10.setIs_available(1);
        }

        methodList.add(method10);

        // A method is marked selected only when one of the drug's frying method strings equals its
        // title exactly. A null or empty list leaves all ten unselected.
        if (drug.getFryingMethod() != null && drug.getFryingMethod().size() > 0) {
            for (int i = 0; i < methodList.size(); i++) {
                for (int j = 0; j < drug.getFryingMethod().size(); j++) {
                    if (drug.getFryingMethod().get(j).equals(methodList.get(i).getTitle())) {
                        methodList.get(i).setIs_select(1);
                    }
                }
            }
        }
        return methodList;
    }

    /**
     * Exactly one recycler is visible at a time: the list when colmunType is 0, the grid
     * otherwise.
     */
    private void changeColmunType() {
        if (colmunType == 0) {
            linerDrugRecyclerView.setVisibility(View.VISIBLE);
            gridDrugRecyclerView.setVisibility(View.GONE);
        } else {
            linerDrugRecyclerView.setVisibility(View.GONE);
            gridDrugRecyclerView.setVisibility(View.VISIBLE);
        }
        setDrugListView();
    }

    /**
     * The keyboard switch bar and the results are shown only while the search field has focus.
     */
    public void onSearchFocusChange(boolean hasFocus) {
        if (hasFocus) {
            search_recycler.setVisibility(View.VISIBLE);
            changeKeyboardLayout.setVisibility(View.VISIBLE);
        } else {
            search_recycler.setVisibility(View.GONE);
            changeKeyboardLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Empty text clears the results locally without a request and resets search_name. Any other
     * text sends a search on every change.
     */
    public void onSearchAfterTextChanged(String s) {
        if (s.length() == 0) {
            mSearchDrugList.clear();
            mSearchAdapter.notifyDataSetChanged();
            search_name = "";
        } else {
            search_name = s;
            mPresenter.getSearchList(s, 2, drug_shop_id, 0, drug_classify_id, source);

        }
    }


    /**
     * Switching to the system keyboard is asynchronous. keyboardType and the views change only in
     * onShow, and until then isKeyboardChanging makes further switch requests return early.
     */
    private void changeNormalKeyboard() {
        if (isKeyboardChanging) {
            return;
        }
        // Focus is cleared before keyboardType changes, so the search field belonging to the
        // current keyboard is the one that loses focus.
        clearSearchFocus();
        isKeyboardChanging = true;

        kingKeyboard.setOnChangeListener(new KingKeyboard.OnChangeListener() {
            @Override
            public void onShow() {
                keyboardType = 1;
                mLinerAdapter.setKeyboardType(keyboardType);
                mGridAdapter.setKeyboardType(keyboardType);
                changeKeyboardTxt.setText("切换专用键盘");
                changeNumKeyboardType();

                getSearchEdNormal().setVisibility(View.VISIBLE);
                getSearchEdSpecial().setVisibility(View.GONE);
                // The normal field must be visible and focused before showSoftInput is called, or
                // the system keyboard has no target.
                getSearchEdNormal().requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(getSearchEdNormal(), InputMethodManager.SHOW_FORCED);

                isKeyboardChanging = false;
            }

        });
        kingKeyboard.change();

    }

    /**
     * The switch to the special keyboard completes synchronously, so the guard flag is set and
     * cleared within the same call.
     */
    private void changeSpecialKeyboard() {
        if (isKeyboardChanging) {
            return;
        }
        // This must run before keyboardType is set to 0, so it still clears the normal field.
        clearSearchFocus();
        isKeyboardChanging = true;

        keyboardType = 0;
        mLinerAdapter.setKeyboardType(keyboardType);
        mGridAdapter.setKeyboardType(keyboardType);
        changeKeyboardTxt.setText("切换系统键盘");
        changeNumKeyboardType();

        getSearchEdNormal().setVisibility(View.GONE);
        getSearchEdSpecial().setVisibility(View.VISIBLE);
        getSearchEdSpecial().requestFocus();
        // The special field is given to KingKeyboard so its input goes there and not to the system
        // keyboard.
        kingKeyboard.viewFocus(getSearchEdSpecial());

        isKeyboardChanging = false;

    }

    /**
     * The field is emptied each time it gains focus, so a new search always starts blank.
     */
    private void requestSearchFocus() {
        getSearchEdClick().setVisibility(View.GONE);
        if (keyboardType == 0) {
            getSearchEdSpecial().setVisibility(View.VISIBLE);
            getSearchEdSpecial().setText("");
            getSearchEdSpecial().requestFocus();
            kingKeyboard.viewFocus(getSearchEdSpecial());
        } else {
            getSearchEdNormal().setVisibility(View.VISIBLE);
            getSearchEdNormal().setText("");
            getSearchEdNormal().requestFocus();
        }
    }

    private void clearFocus() {
        clearSearchFocus();
        clearNumFocus();
        // The custom keyboard and the system keyboard are hidden in different ways, so the call
        // follows keyboardType.
        if (keyboardType == 0) {
            kingKeyboard.hideNoAnimation();
        } else {
            hideInput();
        }

    }

    private void clearSearchFocus() {
        if (keyboardType == 0) {
            getSearchEdSpecial().clearFocus();
        } else {
            getSearchEdNormal().clearFocus();
        }
    }

    private void clearNumFocus() {
        // Skips the trailing placeholder. Only the field matching the current keyboard and column
        // type is cleared.
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            if (keyboardType == 0) {
                if (colmunType == 0) {
                    EditText editText = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    if (editText != null) {
                        editText.clearFocus();
                    }
                } else {
                    EditText editText = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            } else {
                if (colmunType == 0) {
                    EditText editText = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    if (editText != null) {
                        editText.clearFocus();
                    }
                } else {
                    EditText editText = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            }
        }
    }

    /**
     * Shows the quantity field that matches keyboardType and hides the other, in whichever of the
     * two adapters is showing.
     */
    private void changeNumKeyboardType() {
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            if (keyboardType == 0) {
                if (colmunType == 0) {
                    EditText specialNum = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    EditText normalNum = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    // 不在屏幕上的条目没有视图
                    if (specialNum == null || normalNum == null) {
                        continue;
                    }
                    specialNum.setVisibility(View.VISIBLE);
                    normalNum.setVisibility(View.GONE);
                } else {
                    EditText specialNum = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    EditText normalNum = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    if (specialNum == null || normalNum == null) {
                        continue;
                    }
                    specialNum.setVisibility(View.VISIBLE);
                    normalNum.setVisibility(View.GONE);
                }
            } else {
                if (colmunType == 0) {
                    EditText specialNum = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    EditText normalNum = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    if (specialNum == null || normalNum == null) {
                        continue;
                    }
                    normalNum.setVisibility(View.VISIBLE);
                    specialNum.setVisibility(View.GONE);
                } else {
                    EditText specialNum = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    EditText normalNum = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    if (specialNum == null || normalNum == null) {
                        continue;
                    }
                    normalNum.setVisibility(View.VISIBLE);
                    specialNum.setVisibility(View.GONE);
                }
            }
        }
    }

}
