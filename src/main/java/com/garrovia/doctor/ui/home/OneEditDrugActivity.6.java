package com.garrovia.doctor.ui.home;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.EditDrugNumBean;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.SetDrugsMethodBean;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.SearchDrugAdapter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.king.keyboard.KingKeyboard;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Drug-editing screen that shows the prescription in one column or two. Weights can be typed with
 * the KingKeyboard or the system keyboard. Most state changes arrive as EventBus codes handled in
 * onReceiveEvent.
 */
public class OneEditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View{

    @BindView(R.id.act_ed_drug_container)
    LinearLayout drugContainer;
    @BindView(R.id.act_ed_drug_twocolumn)
    LinearLayout drugTwoColumn;

    @BindView(R.id.act_ed_search_layout)
    RelativeLayout seacrchLayout;
    @BindView(R.id.act_one_edit_ed_search_special)
    EditText searchEdSpecial;
    @BindView(R.id.act_one_edit_ed_search_normal)
    EditText searchEdNormal;
    @BindView(R.id.act_one_edit_ed_search_special1)
    EditText searchEdSpecial1;
    @BindView(R.id.act_one_edit_ed_search_normal1)
    EditText searchEdNormal1;
    @BindView(R.id.act_one_edit_ed_search_special2)
    EditText searchEdSpecial2;
    @BindView(R.id.act_one_edit_ed_search_normal2)
    EditText searchEdNormal2;
    @BindView(R.id.act_one_edit_ed_search_click)
    TextView searchEdClick;
    @BindView(R.id.act_one_edit_ed_search_click1)
    TextView searchEdClick1;
    @BindView(R.id.act_one_edit_ed_search_click2)
    TextView searchEdClick2;

    @BindView(R.id.act_ed_num_recycler_layout)
    LinearLayout num_recycler_layout;
    @BindView(R.id.act_ed_searchdrug_recycler)
    RecyclerView search_recycler;
    @BindView(R.id.act_ed_change_keyboard_txt)
    TextView changeKeyboardTxt;

    /**
     * Set while a keyboard switch is in progress; it blocks a second switch from starting until
     * the first finishes.
     */
    private boolean isKeyboardChanging;//正在切换键盘
    private int keyboardType;//0表示专用键盘 1表示正常键盘
    private int colmunType;//0表示一列 1表示两列

    private SearchDrugAdapter mSearchAdapter;
    private KingKeyboard kingKeyboard;

    private Map<Integer, View> drugViewMap;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<OftenDosageBean> mNumList;
    private List<DrugSearchBean> mSearchDrugList;
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;

    private String search_name = "";                                           //搜索内容
    private int standardType = 0;
    private int drug_shop_id;//用于搜索
    private int drug_classify_id;

    private LackDrugsPopup lackDrugsPopup;                                     //缺药弹窗

    private int timeNum = 1;

    /**
     * Dispatches on the event code. Each case casts getData() to a fixed type, so sending a
     * different payload type for a code throws ClassCastException.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1031://搜索框的内容
                String search_json = (String) event.getData();
                // An empty query clears the results locally and sends no search request.
                if (TextUtils.isEmpty(search_json)) {
                    search_name = search_json;
                    mSearchDrugList.clear();
                    mSearchAdapter.notifyDataSetChanged();
                } else {
                    search_name = search_json;
                    mPresenter.getSearchList(search_name, 2, drug_shop_id, 0, drug_classify_id);
                }
                break;
            case 1032://显示或隐藏搜索结果列表
                int bol_shuzhuang = (int) event.getData();
                if (bol_shuzhuang == 1) {
                    search_recycler.setVisibility(View.VISIBLE);
                } else {
                    search_recycler.setVisibility(View.GONE);
                }
                break;
            case 1044:
                //获取所有缺药替换中的替换item
                for (int i=selectDrugReplaceItemList.size()-1;i>=0;i--){
                    if (selectDrugReplaceItemList.get(i).getSelect() == 0){
                        selectDrugReplaceItemList.remove(i);
                    }
                }
                // After pruning, the incoming item is kept only if it is selected. The popup
                // button is then enabled only while at least one selected replacement remains.
                DrugReplaceItemBean eventEmptyBean = (DrugReplaceItemBean)event.getData();
                if (eventEmptyBean.getSelect() == 1){
                    selectDrugReplaceItemList.add(eventEmptyBean);
                }
                if (selectDrugReplaceItemList.size()>0){
                    lackDrugsPopup.setDrugBtn(1);
                }else {
                    lackDrugsPopup.setDrugBtn(0);
                }
                break;
            case 1024://显示或隐藏计量列表
                int bol_num_layout = (int) event.getData();
                //计量列表不为空时才生效
                if (mNumList.size() > 0) {
                    if (bol_num_layout == 1) {
                        num_recycler_layout.setVisibility(View.VISIBLE);
                    } else {
                        num_recycler_layout.setVisibility(View.GONE);
                    }
                }
                break;
            case 1015:
                int event_focus_pos = (int)event.getData();
                // The position must be a valid index into mDrugList, or get() throws.
                PrescriptionDetailDrugJson focusDrug = mDrugList.get(event_focus_pos);
                focusDrug.setRequestFocus(0);
                mDrugList.set(event_focus_pos,focusDrug);
                break;
            case 1014:
                // timeNum is reset to 1 on every weight edit.
                timeNum = 1;
                //编辑药品的重量和付数
                EditDrugNumBean numBean = (EditDrugNumBean) event.getData();
                PrescriptionDetailDrugJson editDrug = mDrugList.get(numBean.getPos());
                //药材存在上限重量时才进行上限重量的判断
                if (editDrug.getG_max() > 0.001) {
                    // Clamp to the limit. Example: g_max 30 and input 45 store 30 as the original
                    // weight.
                    if (numBean.getOriginal_medicine_num() > editDrug.getG_max()) {
                        editDrug.setOriginal_medicine_num(editDrug.getG_max());
                        // With standardType 1 on a non-ingredient drug, the stored weight comes
                        // from operateCalculateNum using geq. When geq is effectively zero, it
                        // falls back to g_max.
                        if (standardType == 1 && editDrug.getIs_ingredient() == 0) {
                            float standardNum = editDrug.getGeq();
                            if (standardNum > 0.001F) {
                                float finalNum = operateCalculateNum(editDrug.getG_max(), standardNum);
                                editDrug.setMedicine_num(finalNum);
                            } else {
                                editDrug.setMedicine_num(editDrug.getG_max());
                            }
                        } else {
                            editDrug.setMedicine_num(editDrug.getG_max());
                        }
                        mDrugList.set(numBean.getPos(), editDrug);
                        // The row's inputs must be rewritten because they still show the typed
                        // value. drugViewMap must hold a view for this position.
                        View editView = drugViewMap.get(numBean.getPos());
                        EditText editSpecialEd = (EditText) editView.findViewById(R.id.adapter_ed_num_special);
                        EditText editNormalEd = (EditText) editView.findViewById(R.id.adapter_ed_num_normal);
                        // This branch shows the original weight, not the derived medicine_num, to
                        // match what the user typed into.
                        if (standardType == 1 && editDrug.getIs_ingredient() == 0) {
                            // Drops a trailing ".0" from the float text. For example, 30.0 becomes
                            // "30", while 12.5 stays "12.5".
                            String weightStr = (editDrug.getOriginal_medicine_num() + "").replaceAll("\\.0*$", "");
                            editSpecialEd.setText(weightStr);
                            editNormalEd.setText(weightStr);
                        } else {
                            String weightStr = (editDrug.getMedicine_num() + "").replaceAll("\\.0*$", "");
                            editSpecialEd.setText(weightStr);
                            editNormalEd.setText(weightStr);
                        }
                        // setText puts the cursor at the start, so it is moved back to the end for
                        // continued typing.
                        editSpecialEd.setSelection(editSpecialEd.getText().length());
                        editNormalEd.setSelection(editNormalEd.getText().length());
                        showToast("药材克重超出上限");
                    } else {
                        editDrug.setOriginal_medicine_num(numBean.getOriginal_medicine_num());
                        editDrug.setMedicine_num(numBean.getMedicine_num());
                        mDrugList.set(numBean.getPos(), editDrug);
                    }
                } else {
                    editDrug.setOriginal_medicine_num(numBean.getOriginal_medicine_num());
                    editDrug.setMedicine_num(numBean.getMedicine_num());
                    mDrugList.set(numBean.getPos(), editDrug);
                }
                // Runs after every weight edit, clamped or not, so the helper drug and the totals
                // follow the new weights.
                operateDefaultHelpDrug();
                initNumMoneyData();
                break;
            default:
                break;
        }
    }

    /**
     * Counts drugs that are out of stock and offer at least one replacement. A null or empty
     * replacement list is not counted.
     */
    private int getCanReplaceDrugLackCount(){
        int canReplaceLackDrugCount = 0;
        for (int i = 0;i<mDrugList.size();i++){
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            if (drugItem.getIs_lack_stock() == 1){
                List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replace_drugs_list = drugItem.getReplace_drugs_list();
                if (replace_drugs_list != null && replace_drugs_list.size()>0){
                    canReplaceLackDrugCount++;
                }
            }
        }
        return canReplaceLackDrugCount;
    }

    @Override
    public void showErrorMsg(String msg) {
        // The loading popup is dismissed first so it does not stay over the error message.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy so the bus no longer delivers events to a destroyed activity.
        EventBusUtils.unregister(this);
    }

    /**
     * 触摸空白关闭键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断是否隐藏输入框
     */
    private boolean isShouldHideInput(View view, MotionEvent event) {
        // Returns false for null or non-EditText views. The EditText loses focus even when the
        // touch is inside it. Bounds are strict, so a touch exactly on the edge counts as outside.
        if ((view != null) && (view instanceof EditText)) {
            EditText editText = (EditText) view;
            editText.clearFocus();
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            editText.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + editText.getHeight();
            int right = left + editText.getWidth();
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
     * 当前药品是否在列表中
     */
    private boolean inDrugList(String drugs_name) {
        // Exact, case-sensitive name match; drugs_name must not be null. isHaveDrug performs the
        // same check.
        boolean inDrugList = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            if (drugs_name.equals(mDrugList.get(i).getDrugs_name())) {
                inDrugList = true;
                break;
            }
        }
        return inDrugList;
    }

    /**
     * 是否有缺药药品
     */
    private boolean isDrugLack() {
        boolean drugLack = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            if (mDrugList.get(i).getIs_lack_stock() == 1) {
                drugLack = true;
                break;
            }
        }
        return drugLack;
    }

    /**
     * 是否有空白克重药品
     */
    private boolean isDrugEmptyWeight() {
        boolean drugEmptyWeight = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            // Weights below 0.001 count as empty, so float residues near zero are treated as
            // blank.
            if (mDrugList.get(i).getMedicine_num() < 0.001) {
                drugEmptyWeight = true;
                break;
            }
        }
        return drugEmptyWeight;
    }

    /**
     * 获取缺药药品的json
     */
    private String getDrugLackJson() {
        // Copies num from medicine_num on every drug, not only the lacking ones. Only lacking
        // drugs are cloned, and their frying methods are emptied on the clone alone. Returns "[]"
        // when nothing is lacking.
        List<PrescriptionDetailDrugJson> lackDrugList = new ArrayList<>();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            item.setNum(item.getMedicine_num());
            if (item.getIs_lack_stock() == 1) {
                PrescriptionDetailDrugJson drugItem = item.clone();
                drugItem.setFrying_method_list(new ArrayList<>());
                lackDrugList.add(drugItem);
            }
        }
        return new Gson().toJson(lackDrugList);
    }

    /**
     * 当前药品是否在列表中
     */
    private boolean isHaveDrug(String drugs_name) {
        boolean isHaveDrug = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            if (drugs_name.equals(mDrugList.get(i).getDrugs_name())) {
                isHaveDrug = true;
                break;
            }
        }
        return isHaveDrug;
    }

    /**
     * 设置煎煮方式列表
     */
    private List<SetDrugsMethodBean> getMethodList(PrescriptionDetailDrugJson item){
        //设置煎煮方式列表
        List<SetDrugsMethodBean> groupList = new ArrayList<>();
        SetDrugsMethodBean bean0 = new SetDrugsMethodBean();
        bean0.setTitle("另包");
        bean0.setIs_select(0);
        if (drug_classify_id == 1){
            bean0.setIs_available(0);
        }else {
            bean0.setIs_available(1);
        }
        groupList.add(bean0);
        SetDrugsMethodBean bean1 = new SetDrugsMethodBean();
        bean1.setTitle("打碎");
        bean1.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean1.setIs_available(0);
        }else {
            bean1.setIs_available(1);
        }
        groupList.add(bean1);
        SetDrugsMethodBean bean2 = new SetDrugsMethodBean();
        bean2.setTitle("兑入");
        bean2.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean2.setIs_available(0);
        }else {
            bean2.setIs_available(1);
        }
        groupList.add(bean2);
        SetDrugsMethodBean bean3 = new SetDrugsMethodBean();
        bean3.setTitle("先煎");
        bean3.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean3.setIs_available(0);
        }else {
            bean3.setIs_available(1);
        }
        groupList.add(bean3);
        SetDrugsMethodBean bean4 = new SetDrugsMethodBean();
        bean4.setTitle("后下");
        bean4.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean4.setIs_available(0);
        }else {
            bean4.setIs_available(1);
        }
        groupList.add(bean4);
        SetDrugsMethodBean bean5 = new SetDrugsMethodBean();
        bean5.setTitle("另煎");
        bean5.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean5.setIs_available(0);
        }else {
            bean5.setIs_available(1);
        }
        groupList.add(bean5);
        SetDrugsMethodBean bean6 = new SetDrugsMethodBean();
        bean6.setTitle("包煎");
        bean6.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean6.setIs_available(0);
        }else {
            bean6.setIs_available(1);
        }
        groupList.add(bean6);
        SetDrugsMethodBean bean7 = new SetDrugsMethodBean();
        bean7.setTitle("烊化");
        bean7.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean7.setIs_available(0);
        }else {
            bean7.setIs_available(1);
        }
        groupList.add(bean7);
        SetDrugsMethodBean bean8 = new SetDrugsMethodBean();
        bean8.setTitle("打粗粉");
        bean8.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean8.setIs_available(0);
        }else {
            bean8.setIs_available(1);
        }
        groupList.add(bean8);
        SetDrugsMethodBean bean9 = new SetDrugsMethodBean();
        bean9.setTitle("打细粉");
        bean9.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 2||drug_classify_id == 4){
            bean9.setIs_available(0);
        }else {
            bean9.setIs_available(1);
        }
        groupList.add(bean9);

        //设置已选择的煎煮方式
        List<String> fryingMethod = item.getFryingMethod();
        // Options are marked selected by exact title match. Titles not in the list are ignored,
        // and a null list selects nothing.
        if (fryingMethod != null && fryingMethod.size()>0){
            for (int i=0;i<groupList.size();i++){
                for (int j = 0;j<fryingMethod.size();j++){
                    if (fryingMethod.get(j).equals(groupList.get(i).getTitle())){
                        groupList.get(i).setIs_select(1);
                    }
                }
            }
        }
        return groupList;
    }

    /**
     * 改变布局
     */
    private void changeColmunType(){
        // Focus and the keyboard are cleared before swapping layouts so a hidden field does not
        // keep focus.
        clearFocus();
        if (colmunType == 0){//一列
            drugContainer.setVisibility(View.VISIBLE);
            seacrchLayout.setVisibility(View.VISIBLE);
            drugTwoColumn.setVisibility(View.GONE);
        }else {//两列
            drugContainer.setVisibility(View.GONE);
            seacrchLayout.setVisibility(View.GONE);
            drugTwoColumn.setVisibility(View.VISIBLE);
        }
        // The drug rows are rebuilt for the new column layout.
        setDrugListView();
    }

    /**
     * 改变正常键盘
     */
    private void changeNormalKeyboard(){
        // isKeyboardChanging stays true until KingKeyboard calls onShow. Calls made before that
        // are ignored.
        if (!isKeyboardChanging){
            //点击时清除其余输入框的焦点
            clearSearchFocus();
            isKeyboardChanging = true;
            kingKeyboard.setOnChangeListener(new KingKeyboard.OnChangeListener() {
                @Override
                public void onShow() {
                    keyboardType = 1;
                    changeKeyboardTxt.setText("切换专用键盘");
                    // keyboardType is set before the rows are updated, because
                    // changeNumKeyboardType reads it.
                    changeNumKeyboardType();
                    if (colmunType == 0){
                        searchEdNormal.setVisibility(View.VISIBLE);
                        searchEdSpecial.setVisibility(View.GONE);
                        searchEdNormal.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(searchEdNormal, InputMethodManager.SHOW_FORCED);
                    }else {
                        searchEdNormal1.setVisibility(View.VISIBLE);
                        searchEdSpecial1.setVisibility(View.GONE);
                        searchEdNormal2.setVisibility(View.VISIBLE);
                        searchEdSpecial2.setVisibility(View.GONE);

                        // In two columns the search box goes after the last drug. An even count
                        // puts it in column 1 and an odd count in column 2; for example, 3 drugs
                        // use column 2.
                        if (mDrugList.size()%2 == 0){
                            searchEdNormal1.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(searchEdNormal1, InputMethodManager.SHOW_FORCED);
                        }else {
                            searchEdNormal2.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(searchEdNormal2, InputMethodManager.SHOW_FORCED);
                        }
                    }
                    // The guard is released only here, after the system keyboard has been shown.
                    isKeyboardChanging = false;
                }
            });
            kingKeyboard.change();
        }
    }

    /**
     * 改变专用键盘
     */
    private void changeSpecialKeyboard(){
        // Unlike the system-keyboard switch, this runs synchronously, so the guard is set and
        // released within the same call.
        if (!isKeyboardChanging){
            //点击时清除其余输入框的焦点
            clearSearchFocus();
            isKeyboardChanging = true;
            keyboardType = 0;
            changeKeyboardTxt.setText("切换系统键盘");
            changeNumKeyboardType();
            if (colmunType == 0){
                searchEdNormal.setVisibility(View.GONE);
                searchEdSpecial.setVisibility(View.VISIBLE);
                searchEdSpecial.requestFocus();
                kingKeyboard.viewFocus(searchEdSpecial);
            }else {
                searchEdNormal1.setVisibility(View.GONE);
                searchEdSpecial1.setVisibility(View.VISIBLE);
                searchEdNormal2.setVisibility(View.GONE);
                searchEdSpecial2.setVisibility(View.VISIBLE);

                // Same even/odd column rule as the system-keyboard switch.
                if (mDrugList.size()%2 == 0){
                    searchEdSpecial1.requestFocus();
                    kingKeyboard.viewFocus(searchEdSpecial1);
                }else {
                    searchEdSpecial2.requestFocus();
                    kingKeyboard.viewFocus(searchEdSpecial2);
                }
            }
            isKeyboardChanging = false;
        }
    }

    /**
     * 请求搜索的焦点
     */
    private void requestSearchFocus(){
        if (colmunType == 0){
            searchEdClick.setVisibility(View.GONE);
            if (keyboardType == 0){
                searchEdSpecial.setVisibility(View.VISIBLE);
                searchEdSpecial.setText("");
                searchEdSpecial.requestFocus();
                kingKeyboard.viewFocus(searchEdSpecial);
            }else {
                searchEdNormal.setVisibility(View.VISIBLE);
                searchEdNormal.setText("");
                searchEdNormal.requestFocus();
            }
        }else {
            if (mDrugList.size()%2 == 0){
                searchEdClick1.setVisibility(View.GONE);
                if (keyboardType == 0){
                    searchEdSpecial1.setVisibility(View.VISIBLE);
                    searchEdSpecial1.setText("");
                    searchEdSpecial1.requestFocus();
                    kingKeyboard.viewFocus(searchEdSpecial1);
                }else {
                    searchEdNormal1.setVisibility(View.VISIBLE);
                    searchEdNormal1.setText("");
                    searchEdNormal1.requestFocus();
                }
            }else {
                searchEdClick2.setVisibility(View.GONE);
                if (keyboardType == 0){
                    searchEdSpecial2.setVisibility(View.VISIBLE);
                    searchEdSpecial2.setText("");
                    searchEdSpecial2.requestFocus();
                    kingKeyboard.viewFocus(searchEdSpecial2);
                }else {
                    searchEdNormal2.setVisibility(View.VISIBLE);
                    searchEdNormal2.setText("");
                    searchEdNormal2.requestFocus();
                }
            }
        }
    }

    /**
     * 取消掉输入框和搜索框的焦点
     */
    private void clearFocus(){
        clearSearchFocus();
        clearNumFocus();
        // Hides only the keyboard that matches keyboardType.
        if (keyboardType == 0){
            kingKeyboard.hideNoAnimation();
        }else {
            hideInput();
        }
    }

    /**
     * 清除搜索框的焦点
     */
    private void clearSearchFocus(){
        if (colmunType == 0){
            if (keyboardType == 0){
                searchEdSpecial.clearFocus();
            }else {
                searchEdNormal.clearFocus();
            }
        }else {
            if (keyboardType == 0){
                searchEdSpecial1.clearFocus();
                searchEdSpecial2.clearFocus();
            }else {
                searchEdNormal1.clearFocus();
                searchEdNormal2.clearFocus();
            }
        }
    }

    /**
     * 清除所有计量的焦点
     */
    private void clearNumFocus(){
        // Reads keys 0 to size-1, so drugViewMap keys must run contiguously from 0. A missing key
        // yields a null view and an exception.
        for (int i = 0; i< drugViewMap.size(); i++) {
            View drugItemView = drugViewMap.get(i);
            EditText numSpecialEd = drugItemView.findViewById(R.id.adapter_ed_num_special);
            EditText numNormalEd = drugItemView.findViewById(R.id.adapter_ed_num_normal);
            if (keyboardType == 0){
                numSpecialEd.clearFocus();
            }else {
                numNormalEd.clearFocus();
            }
        }
    }

    /**
     * 改变数量键盘的类型
     */
    private void changeNumKeyboardType(){
        // Only one weight field per row is visible at a time, matching the current keyboardType.
        // Same contiguous-key rule as clearNumFocus.
        for (int i = 0; i< drugViewMap.size(); i++) {
            View drugItemView = drugViewMap.get(i);
            EditText numSpecialEd = drugItemView.findViewById(R.id.adapter_ed_num_special);
            EditText numNormalEd = drugItemView.findViewById(R.id.adapter_ed_num_normal);
            if (keyboardType == 0){
                numSpecialEd.setVisibility(View.VISIBLE);
                numNormalEd.setVisibility(View.GONE);
            }else {
                numNormalEd.setVisibility(View.VISIBLE);
                numSpecialEd.setVisibility(View.GONE);
            }
        }
    }
}
