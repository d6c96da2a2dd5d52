package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.SetDrugsMethodPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.king.keyboard.KingKeyboard;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OneEditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {
    @BindView(R.id.act_ed_drugnum)      TextView drugNumTxt;//几味药
    @BindView(R.id.act_ed_instead_layout)      LinearLayout insteadLayout;//替代药布局

    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<DrugReplaceBean> replaceList = new ArrayList<>();//缺药列表
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    private KingKeyboard kingKeyboard;
    private int keyboardType;
    private Map<Integer, View> drugViewMap;
    private int standardType = 0;
    private int timeNum = 1;

    private void drugNameClick(int position){//设置药品加工方式
        final PrescriptionDetailDrugJson drugItem = mDrugList.get(position);
        // Drugs that are out of stock, or that have no frying methods, get no method popup.
        if (drugItem.getIs_lack_stock() == 1){
            return;
        }
        if  (drugItem.getFrying_method_list().size() == 0){ //加工方式为空
            return;
        }
        operateDecoctionTypeList(drugItem, drugItem.getFrying_method_list());
        SetDrugsMethodPopup popup = new SetDrugsMethodPopup(mActivity, drugItem.getFrying_method_list(), new SetDrugsMethodPopup.SetDrugsMethodListener() {
            @Override
            public void onConfirmClick(List<DecoctionTypeListBean> selectList) {
                // The row view is found by position when the popup is confirmed, so drugViewMap
                // must still hold this position.
                View v = drugViewMap.get(position);
                if (selectList.size() > 0) {
                    List<String> fryingMethodList = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        fryingMethodList.add(selectList.get(i).getName());
                    }
                    drugItem.setFryingMethod(fryingMethodList);
                    mDrugList.set(position, drugItem);
                    TextView methodText = v.findViewById(R.id.adapter_ed_prompt3);
                    // For an out-of-stock drug, only the list is updated and the text stays as it
                    // was.
                    if (drugItem.getIs_lack_stock() == 0) {
                        List<String> fryingMethod = drugItem.getFryingMethod();
                        if (fryingMethod != null && fryingMethod.size() > 0) {
                            methodText.setVisibility(View.VISIBLE);
                            // The methods are joined with "|", so ["A","B"] shows as "A|B".
                            String fryingMethodText = fryingMethod.get(0);
                            for (int i = 1; i < fryingMethod.size(); i++) {
                                fryingMethodText = fryingMethodText + "|" + fryingMethod.get(i);
                            }
                            methodText.setText(fryingMethodText);
                        } else {
                            methodText.setVisibility(View.GONE);
                        }
                    }
                }else {
                    List<String> fryingMethodList = new ArrayList<>();
                    drugItem.setFryingMethod(fryingMethodList);
                    mDrugList.set(position, drugItem);
                    TextView methodText = v.findViewById(R.id.adapter_ed_prompt3);
                    methodText.setText("");
                    methodText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelClick() {}

            @Override
            public void onShowMsg(String msg) {
                showToast(msg);
            }
        });
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false) //是否移动到软键盘上面
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }

    private void drugDelClick(int position){//删除药品
        timeNum = 1;
        clearFocus();
        // Every later position shifts down by one, so the list is redrawn straight after removal.
        mDrugList.remove(position);
        setDrugListView();
        // This only hides the replacement layout. It is never shown here.
        if (!isDrugLack()){//没有缺药
            insteadLayout.setVisibility(View.GONE);
        }
        drugNumTxt.setText(mDrugList.size() + "");
        operateDefaultHelpDrug();
        initNumMoneyData();// 初始化价格数量数据
    }

    private void drugUnitClick(int position){//单位
        View v1 = drugViewMap.get(position);
        // In keyboardType 0 the special field gets focus and is attached to KingKeyboard.
        // Otherwise the normal field only gets focus.
        if (keyboardType == 0) {
            EditText numSpecial = v1.findViewById(R.id.adapter_ed_num_special);
            if (numSpecial != null) {
                numSpecial.requestFocus();
                kingKeyboard.viewFocus(numSpecial);
            }
        }else {
            EditText numNormal = v1.findViewById(R.id.adapter_ed_num_normal);
            if (numNormal != null) {
                numNormal.requestFocus();
            }
        }
    }

    private void drugAddClick(int position){//加号
        timeNum = 1;
        PrescriptionDetailDrugJson drugItem = mDrugList.get(position);
        drugItem.setOriginal_medicine_num(drugItem.getOriginal_medicine_num() + 1);
        // In spec mode, for non-ingredient drugs, medicine_num is derived from
        // original_medicine_num. Otherwise the two are equal.
        if (standardType == 1 && drugItem.getIs_ingredient() == 0){//规格
            float geq = drugItem.getGeq();
            // Only a geq above 0.001 goes to operateCalculateNum. A zero or negative geq makes the
            // dose the same as the original count.
            if (geq > 0.001f) {//geq > 0
                drugItem.setMedicine_num(operateCalculateNum(drugItem.getOriginal_medicine_num(),geq));
            }else {
                drugItem.setMedicine_num(drugItem.getOriginal_medicine_num());
            }

        }else {
            drugItem.setMedicine_num(drugItem.getOriginal_medicine_num());
        }
        mDrugList.set(position,drugItem);
        //只更新药品数量
        View v = drugViewMap.get(position);
        EditText numSpecial = v.findViewById(R.id.adapter_ed_num_special);
        EditText numNormal = v.findViewById(R.id.adapter_ed_num_normal);
        TextView standardTxt = v.findViewById(R.id.adapter_ed_standard_txt);
        if (standardType == 1 && drugItem.getIs_ingredient() == 0){//规格
            standardTxt.setText("[原"+operateNumPoint(drugItem.getOriginal_medicine_num()) + "]");
        }
        // add_minus is true only while these two setText calls run, so anything that reads it
        // during them sees the change as coming from the plus button rather than typing.
        add_minus = true;
        numSpecial.setText(operateNumPoint(drugItem.getMedicine_num()));
        numNormal.setText(operateNumPoint(drugItem.getMedicine_num()));
        add_minus = false;
        initNumMoneyData();// 初始化价格数量数据
    }

    private void drugMinusClick(int position){//减号
        timeNum = 1;
        PrescriptionDetailDrugJson drugItem = mDrugList.get(position);
        // The count is lowered only while it is above 1.001, so it never goes below 1. For
        // example, 2.0 becomes 1.0, but 1.0 stays unchanged. The margin allows for float rounding.
        if (drugItem.getOriginal_medicine_num() > 1.001){

            drugItem.setOriginal_medicine_num(drugItem.getOriginal_medicine_num() - 1);
            if (standardType == 1 && drugItem.getIs_ingredient() == 0){//规格
                float geq = drugItem.getGeq();
                if (geq > 0.001f) {//geq > 0
                    drugItem.setMedicine_num(operateCalculateNum(drugItem.getOriginal_medicine_num(),geq));
                }else {
                    drugItem.setMedicine_num(drugItem.getOriginal_medicine_num());
                }

            }else {
                drugItem.setMedicine_num(drugItem.getOriginal_medicine_num());
            }
            mDrugList.set(position,drugItem);
            //只更新药品数量
            View v = drugViewMap.get(position);
            EditText numSpecial = v.findViewById(R.id.adapter_ed_num_special);
            EditText numNormal = v.findViewById(R.id.adapter_ed_num_normal);
            TextView standardTxt = v.findViewById(R.id.adapter_ed_standard_txt);
            if (standardType == 1 && drugItem.getIs_ingredient() == 0){//规格
                standardTxt.setText("[原"+operateNumPoint(drugItem.getOriginal_medicine_num()) + "]");
            }
            add_minus = true;
            numSpecial.setText(operateNumPoint(drugItem.getMedicine_num()));
            numNormal.setText(operateNumPoint(drugItem.getMedicine_num()));
            add_minus = false;
            initNumMoneyData();// 初始化价格数量数据

        }

    }

    private boolean add_minus = false; //操作加，数量

    private void operateFryingMethod(PrescriptionDetailDrugJson drugItem){
        boolean isClick = false;
        List<String> fryingMethod = drugItem.getFryingMethod();
        if (fryingMethod != null && fryingMethod.size() > 0){//已选的
            List<DecoctionTypeListBean> fetchFryingMethodList = drugItem.getFrying_method_list();
            // Walk backwards so that remove(i) does not shift the items still to be checked. A
            // chosen method is kept only if an entry in frying_method_list has the same name and
            // click == 1. The list is changed in place, and a null list stays null.
            for (int i = fryingMethod.size() - 1; i >= 0; i--) {
                isClick = false;
                String fryingItem = fryingMethod.get(i);
                for (int j = 0; j < fetchFryingMethodList.size(); j++) {
                    DecoctionTypeListBean decoctionTypeListBean = fetchFryingMethodList.get(j);
                    if (decoctionTypeListBean.getClick() == 1 && fryingItem.equals(decoctionTypeListBean.getName())){
                        isClick = true;
                    }
                }
                if (!isClick ){
                    fryingMethod.remove(i);
                }
            }
        }
        drugItem.setFryingMethod(fryingMethod);
    }

    private void operateLackList(List<DrugReplaceBean> lackList){
        // Two passes put lack entries that have replacements first and the rest after, keeping the
        // input order within each group. This appends to replaceList without clearing it, so a
        // second call adds duplicates.
        for (int i = 0; i < lackList.size(); i++) {//有替代药的在前
            DrugReplaceBean drugReplaceBean = lackList.get(i);
            List<DrugReplaceItemBean> drugReplaceItemList = drugReplaceBean.getList();
            if (drugReplaceItemList != null && drugReplaceItemList.size() > 0){
                replaceList.add(drugReplaceBean);
            }
        }
        for (int i = 0; i < lackList.size(); i++) {//无替代药的在后
            DrugReplaceBean drugReplaceBean = lackList.get(i);
            List<DrugReplaceItemBean> drugReplaceItemList = drugReplaceBean.getList();
            if (drugReplaceItemList == null || drugReplaceItemList.size() == 0){
                replaceList.add(drugReplaceBean);
            }
        }
    }

    /**
     * This preselects the first replacement of every lack entry, and the index it stores is the
     * position in replaceList. It must run after operateLackList has ordered that list.
     * selectDrugReplaceItemList must already be non-null, and it is appended to without clearing.
     */
    private void operateDefaultSelectLackList(){
        for (int i = 0; i < replaceList.size(); i++) {
            DrugReplaceBean drugReplaceBean = replaceList.get(i);
            List<DrugReplaceItemBean> mAuxiliaryDrugList = drugReplaceBean.getList();
            if (mAuxiliaryDrugList != null && mAuxiliaryDrugList.size() > 0) {//有替代药
                DrugReplaceItemBean drugReplaceItemBean = mAuxiliaryDrugList.get(0);
                drugReplaceItemBean.setSelect(1);
                drugReplaceItemBean.setIndex(i);
                selectDrugReplaceItemList.add(drugReplaceItemBean);
            }
        }
    }
}
