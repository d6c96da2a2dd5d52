package com.garrovia.doctor.ui.home;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DoctorFryBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.EditDrugNumBean;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.MatchDrugBean;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.custom.SetDrugsMethodPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.GridEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.LinerEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.NumDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.SearchDrugAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述: 处方开方页面
 */
public class EditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {

    @BindView(R.id.act_ed_num_recycler_layout)
    LinearLayout num_recycler_layout;

    @BindView(R.id.act_ed_searchdrug_recycler)
    RecyclerView search_recycler;

    private int drug_shop_id, keyboardType, colmunType, source, drug_classify_id;
    private String search_name = "";

    private NumDrugAdapter mNumAdapter;
    private SearchDrugAdapter mSearchAdapter;
    private LinerEditDrugAdapter mLinerAdapter;
    private GridEditDrugAdapter mGridAdapter;
    private LackDrugsPopup lackDrugsPopup;
    private SetDrugsMethodPopup setDrugsMethodPopup;

    private List<OftenDosageBean> mNumList;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private List<DrugSearchBean> mSearchDrugList;

    private List<DrugReplaceItemBean> selectDrugReplaceItemList;//所有替换药品的集合

    private boolean inDrugList(String drugName) {
        boolean in_list = false;
        // Only indices up to size-2 are scanned, so the last entry of mDrugList is never compared.
        // An empty or one-item list returns false.
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            if (drugName.equals(mDrugList.get(i).getDrugs_name())) {
                in_list = true;
                break;
            }
        }
        return in_list;
    }

    /**
     * 判断选中药品中是否有缺药
     *
     * @return boolean
     */
    private boolean isDrugLack() {
        // Like the other scans here, this loop leaves out the last entry of mDrugList.
        boolean isLack = false;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson drugJsonItem = mDrugList.get(i);
            if (drugJsonItem.getIs_lack_stock() == 1) {
                isLack = true;
                break;
            }
        }
        return isLack;
    }

    /**
     * 判断选中药品中是否有重量为空或者0
     *
     * @return boolean
     */
    private boolean isDrugEmptyWeight() {
        boolean isEmpty = false;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson drugJsonItem = mDrugList.get(i);
            // Weights below 0.001 count as empty, so float noise such as 0.0001 is treated the
            // same as zero.
            if (drugJsonItem.getMedicine_num() < 0.001) {
                isEmpty = true;
                break;
            }
        }
        return isEmpty;
    }

    /**
     * 获取缺药上传的JSON串
     *
     * @return String
     */
    private String getDrugLackJson(PrescriptionDetailDrugJson currentDrug) {
        List<PrescriptionDetailDrugJson> mDrugLackList = new ArrayList<>();
        if (currentDrug != null && currentDrug.getIs_lack_stock() == 0) {
            //如果首推的药品不缺货，作为第一位
            mDrugLackList.add(currentDrug);
        }
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson drugJsonItem = mDrugList.get(i);
            // This writes medicine_num into num on every scanned entry of mDrugList, not only the
            // lacking ones.
            drugJsonItem.setNum(drugJsonItem.getMedicine_num());
            if (drugJsonItem.getIs_lack_stock() == 1) {
                //是缺药品，需要替换的
                PrescriptionDetailDrugJson mDrugItem = drugJsonItem.clone();
                mDrugItem.setFrying_method_list(new ArrayList<>());
                mDrugLackList.add(mDrugItem);
            }
        }
        Gson gson = new Gson();
        return gson.toJson(mDrugLackList);
    }

    /**
     * 返回选中列表中是缺药品项中有替换药品可以替换的药品
     * 有替换的药品才算是可替换的药
     */
    private int getCanReplaceDrugLackCount() {
        // A lacking drug is counted only when its replace list is non-null and non-empty. Lacking
        // drugs with no replacement do not count.
        int canReplaceLackCount = 0;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson json = mDrugList.get(i);
            if (json.getIs_lack_stock() == 1) {
                //是缺药品
                List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replaceList = json.getReplace_drugs_list();
                if (replaceList != null && replaceList.size() > 0) {
                    //有替换的药品
                    canReplaceLackCount++;
                }
            }
        }
        return canReplaceLackCount;
    }

    /**
     * 判断是否存在某个指定药品
     *
     * @param drugs_name 药品名称
     * @param drugs_spec 药品规格
     * @return boolean
     */
    private boolean isHaveDrug(String drugs_name, String drugs_spec) {
        boolean isHave = false;
        // A null spec is normalized to "" on both sides. A list entry with a null spec is
        // rewritten to "" in place.
        if (drugs_spec == null) drugs_spec = "";
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson drugJsonItem = mDrugList.get(i);
            if (drugJsonItem.getSpec() == null) drugJsonItem.setSpec("");
            if (drugs_name.equals(drugJsonItem.getDrugs_name()) && drugs_spec.equals(drugJsonItem.getSpec())) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    /**
     * A null or empty spec on either side compares as "". origin_name must not be null.
     */
    private boolean isReplaceEqual(String origin_name, String origin_spec, String replace_name, String replace_spce) {

        String str_origin_name = TextUtils.isEmpty(origin_spec) ? "" : origin_spec;
        String str_replace_name = TextUtils.isEmpty(replace_spce) ? "" : replace_spce;

        return origin_name.equals(replace_name) && str_origin_name.equals(str_replace_name);
    }

    /**
     * Returns the names of replacement drugs chosen more than once, joined by commas, or "" when
     * there are none. Example: A with spec x, A with spec x, then B gives keys "Ax" (same_count 1)
     * and "B" (same_count 0), and the result is "A". The names come from a HashMap, so their order
     * in the result is not fixed.
     */
    private String isReplaceSame() {
        String ret_name = "";

        //1
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            // same_count grows across calls, so it is reset first or earlier calls would leave
            // stale counts.
            selectDrugReplaceItemList.get(i).setSame_count(0);
        }

        //2
        replaceItemBeanMap.clear();
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean replaceItemBean = selectDrugReplaceItemList.get(i);
            String itemName;
            if (TextUtils.isEmpty(replaceItemBean.getSpec())) {
                // The key is the name alone when the spec is empty, and name+spec otherwise.
                itemName = replaceItemBean.getDrugs_name();
            } else {
                itemName = replaceItemBean.getDrugs_name() + replaceItemBean.getSpec();
            }
            if (replaceItemBeanMap.containsKey(itemName)) {
                DrugReplaceItemBean mDrugReplaceItemBean = replaceItemBeanMap.get(itemName);
                // Only the first occurrence is stored. Each later duplicate adds one to that first
                // bean's same_count.
                mDrugReplaceItemBean.setSame_count(mDrugReplaceItemBean.getSame_count() + 1);
            } else {
                replaceItemBeanMap.put(itemName, replaceItemBean);
            }
        }

        //3
        for (DrugReplaceItemBean replaceItemBean : replaceItemBeanMap.values()) {
            if (replaceItemBean.getSame_count() > 0) {
                if (TextUtils.isEmpty(ret_name)) {
                    ret_name = replaceItemBean.getDrugs_name();
                } else {
                    ret_name = ret_name + "," + replaceItemBean.getDrugs_name();
                }
            }
        }
        return ret_name;
    }


    private String drug_help_json;

    @Override
    public void show_getOftenDosage_success(List<OftenDosageBean> oftenDosageList) {
        mNumList.clear();
        mNumList.addAll(oftenDosageList);
        mNumAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_getHelpDrugs_success(List<HelpDrugListBean> helpDrugBeanList, boolean isReScreen, List<MatchDrugBean> matchDrugList) {
        // In re-screen mode the selected help drugs are added to a copy of matchDrugList, and one
        // price request is sent. mHelpDrugList is left untouched.
        if (isReScreen) {
            String theme_str = "";
            List<MatchDrugBean> theMatchDrugList = new ArrayList<>();
            theMatchDrugList.addAll(matchDrugList);

            for (int i = 0; i < helpDrugBeanList.size(); i++) {
                HelpDrugListBean mHelpDrugListBean = helpDrugBeanList.get(i);
                List<PrescriptionDetailDrugJson> mDrugJsonList_2 = mHelpDrugListBean.getList();
                for (int j = 0; j < mDrugJsonList_2.size(); j++) {
                    PrescriptionDetailDrugJson it = mDrugJsonList_2.get(j);
                    if (it.getIs_select() == 1) {
                        MatchDrugBean theItem = new MatchDrugBean();
                        theItem.setDrugs_name(it.getDrugs_name());
                        theItem.setAlias_name(it.getAlias_name());
                        theItem.setUnit(it.getUnit());
                        // weight is the string form of medicine_num, and method is left empty.
                        theItem.setWeight(String.valueOf(it.getMedicine_num()));
                        theItem.setMethod("");
                        theItem.setMedicine_num(it.getMedicine_num());
                        theItem.setNum(it.getNum());
                        theMatchDrugList.add(theItem);
                    }
                }
            }

            Gson theGson = new Gson();

            theme_str = theGson.toJson(theMatchDrugList);
            if (!CommonUtils.isJsonEmpty(theme_str)) {
                // change_special_api == 2 switches every price request in this method to its _2
                // variant.
                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, theme_str, drug_shop_id, false, false);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, theme_str, drug_shop_id, false, false);
                }
            }
        } else {
            String drug_json_str = "";
            for (int i = 0; i < helpDrugBeanList.size(); i++) {
                HelpDrugListBean mHelpDrugListBean = helpDrugBeanList.get(i);
                List<PrescriptionDetailDrugJson> mDrugJsonList_2 = mHelpDrugListBean.getList();
                for (int j = 0; j < mDrugJsonList_2.size(); j++) {
                    PrescriptionDetailDrugJson it = mDrugJsonList_2.get(j);
                    if (it.getIs_select() == 1) {
                        // Selected help drugs are appended without clearing mHelpDrugList first,
                        // so they add to whatever it already holds.
                        mHelpDrugList.add(it);
                    }
                }
            }

            // The main list is priced only when it has entries and its JSON is not empty. The help
            // list is priced separately on the next step.
            if (mDrugList.size() > 0) {
                drug_json_str = getUploadDrugJson(mDrugList);
            }

            if (!CommonUtils.isJsonEmpty(drug_json_str)) {
                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, drug_json_str, drug_shop_id, false, false);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, drug_json_str, drug_shop_id, false, false);
                }
            }

            drug_help_json = getUploadDrugJson(mHelpDrugList);

            if (!CommonUtils.isJsonEmpty(drug_help_json)) {
                if (change_special_api == 2) {
                    mPresenter.getHelpDrugPrice_2(drug_classify_id, drug_help_json, drug_shop_id);
                } else {
                    mPresenter.getHelpDrugPrice(drug_classify_id, drug_help_json, drug_shop_id);
                }
            }
        }
    }

    @Override
    public void show_addDoctorFry_success(DecoctionTypeListBean theData, String string, boolean isEdit) {
        showToast(string);
        if (isEdit) {
            if (setDrugsMethodPopup != null) {
                setDrugsMethodPopup.refreshEdit(theData);
            }
        } else {
            if (setDrugsMethodPopup != null) {
                setDrugsMethodPopup.refreshAdd(theData);
            }
        }
    }

    @Override
    public void show_deleteDoctorFry_success(String string, int id) {
        showToast(string);
        if (setDrugsMethodPopup != null) {
            setDrugsMethodPopup.refreshDel(id);
        }
    }

    @Override
    public void show_getDoctorFryList_success(DoctorFryBean fry_bean, PrescriptionDetailDrugJson drugJsonItem, int pos) {
        showSetDrugsMethod(fry_bean, drugJsonItem, pos);
    }

    @Override
    public void showErrorMsg(String msg) {
        // The loading popup is dismissed before the base class reports the error.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        switch (message.getCode()) {
            case 1024:
                int log = (int) message.getData();
                // Visibility changes only when there are common dosages to show. With an empty
                // list the layout stays as it is.
                if (mNumList.size() > 0) {
                    if (log == 1) {
                        num_recycler_layout.setVisibility(View.VISIBLE);
                    } else {
                        num_recycler_layout.setVisibility(View.GONE);
                    }
                }
                break;

            case 1031:
                String edString = (String) message.getData();
                // Empty search text clears the results locally, and no request is sent.
                if (TextUtils.isEmpty(edString)) {
                    search_name = edString;
                    mSearchDrugList.clear();
                    mSearchAdapter.notifyDataSetChanged();
                } else {
                    search_name = edString;
                    mPresenter.getSearchList(search_name, 2, drug_shop_id, 0, drug_classify_id, source);
                }
                break;
            case 1032:
                int search_log = (int) message.getData();
                if (search_log == 1) {
                    search_recycler.setVisibility(View.VISIBLE);
                } else {
                    search_recycler.setVisibility(View.GONE);
                }
                break;

            case 1062:
                clearFocus();
                break;

            //按指定距离滑动页面
            case 1063:
                dragScrollByDistance((int) message.getData());
                break;

            //缺药界面替换药的方法
            case 1044:
                // The loop runs backwards so removing by index does not skip entries. Any entry
                // whose select flag is 0 is dropped, so the list only holds selected items.
                for (int i = selectDrugReplaceItemList.size() - 1; i >= 0; i--) {
                    if (selectDrugReplaceItemList.get(i).getSelect() == 0) {
                        selectDrugReplaceItemList.remove(i);
                    }
                }
                DrugReplaceItemBean replaceItemBean = (DrugReplaceItemBean) message.getData();
                if (replaceItemBean.getSelect() == 1) {
                    selectDrugReplaceItemList.add(replaceItemBean);
                }

                // The popup button is enabled exactly when at least one replacement is selected.
                if (selectDrugReplaceItemList.size() > 0) {//有选中的替换药品时启用按钮
                    lackDrugsPopup.setDrugBtn(1);
                } else {
                    lackDrugsPopup.setDrugBtn(0);
                }
                break;
            case 1066:
                // Scrolling and focusing wait 500 ms on mHandler.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 此处设置执行的任务
                        bottomScroll();
                        requestSearchFocus();
                    }
                }, 500);// 500表示延时500毫秒执行

                break;

            case 1015:
                int need_pos = (int) message.getData();
                // need_pos must be a valid index into mDrugList.
                PrescriptionDetailDrugJson mDrug = mDrugList.get(need_pos);
                mDrug.setRequestFocus(0);
                mDrugList.set(need_pos, mDrug);
                break;

            case 1014:
                // timeNum is reset to 1.0 on every weight edit.
                timeNum = 1.0f;
                EditDrugNumBean editBean = (EditDrugNumBean) message.getData();

                PrescriptionDetailDrugJson drugJsonItem = mDrugList.get(editBean.getPos());
                // A g_max at or below 0.001 means there is no weight limit, and the entered values
                // are stored as they are.
                if (drugJsonItem.getG_max() > 0.001) {//大于0说明限制了克重
                    // Only the original weight is checked against g_max. Over the limit, the
                    // original weight is clamped to g_max.
                    if (editBean.getOriginal_medicine_num() > drugJsonItem.getG_max()) {//超出范围
                        drugJsonItem.setOriginal_medicine_num(drugJsonItem.getG_max());

                        //需要计算实际在方中的重量
                        if (standardType == 1 && drugJsonItem.getIs_ingredient() == 0) {//子方
                            float num_item = drugJsonItem.getGeq();//一付中的数量
                            if (num_item > 0.001f) {//说明不为0
                                float tempNum = operateCalculateNum(drugJsonItem.getG_max(), num_item);
                                drugJsonItem.setMedicine_num(tempNum);
                            } else {
                                drugJsonItem.setMedicine_num(drugJsonItem.getG_max());
                            }
                        } else {
                            drugJsonItem.setMedicine_num(drugJsonItem.getG_max());
                        }


                        mDrugList.set(editBean.getPos(), drugJsonItem);

                        //获取当前选中的药品视图
                        EditText et_special = null;
                        EditText et = null;

                        // keyboardType 0 edits the special field and any other value edits the
                        // normal field. colmunType 0 reads from the linear adapter and any other
                        // value from the grid adapter. The view can be null, which is checked
                        // before use.
                        if (keyboardType == 0) {
                            if (colmunType == 0) {
                                et_special = (EditText) mLinerAdapter.getViewByPosition(editBean.getPos(), R.id.adapter_ed_num_special);
                            } else {
                                et_special = (EditText) mGridAdapter.getViewByPosition(editBean.getPos(), R.id.adapter_ed_num_special);
                            }
                        } else {
                            if (colmunType == 0) {
                                et = (EditText) mLinerAdapter.getViewByPosition(editBean.getPos(), R.id.adapter_ed_num_normal);
                            } else {
                                et = (EditText) mGridAdapter.getViewByPosition(editBean.getPos(), R.id.adapter_ed_num_normal);
                            }
                        }

                        //可以看作drugJsonItem对象最精确的值，那就是获取该值，用于显示在输入框中的值
                        if (standardType == 1 && drugJsonItem.getIs_ingredient() == 0) {//子方
                            float num_1_4 = drugJsonItem.getOriginal_medicine_num();
                            String num_1_4_str = num_1_4 + "";
                            // A trailing dot-zero is stripped from the float text. For example
                            // 12.0 shows as "12", while 12.5 stays "12.5".
                            num_1_4_str = num_1_4_str.replaceAll("\\.0*$", "");
                            if (et_special != null) {
                                et_special.setText(num_1_4_str);
                            }
                            if (et != null) {
                                et.setText(num_1_4_str);
                            }
                        } else {//子方（2）和主方
                            float num_total = drugJsonItem.getMedicine_num();
                            String num_total_str = num_total + "";
                            num_total_str = num_total_str.replaceAll("\\.0*$", "");
                            if (et_special != null) {
                                et_special.setText(num_total_str);
                            }
                            if (et != null) {
                                et.setText(num_total_str);
                            }
                        }

                        if (et_special != null) {
                            // The cursor is moved to the end of the rewritten text.
                            et_special.setSelection(et_special.getText().length());
                        }
                        if (et != null) {
                            et.setSelection(et.getText().length());
                        }

                        //获取视图结束

                        showToast("药材克重超出上限");
                    } else {//范围内
                        drugJsonItem.setOriginal_medicine_num(editBean.getOriginal_medicine_num());
                        drugJsonItem.setMedicine_num(editBean.getMedicine_num());
                        mDrugList.set(editBean.getPos(), drugJsonItem);
                    }
                } else {//不限制克重
                    drugJsonItem.setOriginal_medicine_num(editBean.getOriginal_medicine_num());
                    drugJsonItem.setMedicine_num(editBean.getMedicine_num());
                    mDrugList.set(editBean.getPos(), drugJsonItem);
                }

                // Totals are recalculated after every weight edit, whether clamped or not.
                initNumMoneyData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus is unregistered so events stop reaching this destroyed activity.
        EventBusUtils.unregister(this);
    }

    private void hideSoftInput(IBinder token) {
        // With a null token nothing is hidden.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //判断点击位置是否在EditText之外，同时清除其焦点
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            ((EditText) v).clearFocus();
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private int standardType = 0;//子方为1

    private float timeNum = 1.0f;
    private Handler mHandler = new Handler();

    private Map<String, DrugReplaceItemBean> replaceItemBeanMap = new HashMap<>();

    private int change_special_api = 0;//为2时调用 _2 版本的价格接口

}
