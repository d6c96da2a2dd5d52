package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.TextUtils;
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
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.MatchDrugBean;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDrugPriceBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.custom.SearchOtherPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.NumDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.SearchDrugAdapter;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;

public class OneEditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {
    /**
     * 搜索药材
     */
    @BindView(R.id.act_ed_drugnum)
    TextView drugNumTxt;
    @BindView(R.id.act_ed_shopname)
    TextView shopName;
    @BindView(R.id.act_ed_instead_layout)
    LinearLayout insteadLayout;
    @BindView(R.id.act_ed_instead_txt)
    TextView insteadTxt;
    @BindView(R.id.act_one_edit_ed_search_special)
    EditText searchEdSpecial;
    @BindView(R.id.act_one_edit_ed_search_special1)
    EditText searchEdSpecial1;
    @BindView(R.id.act_one_edit_ed_search_special2)
    EditText searchEdSpecial2;
    @BindView(R.id.act_one_edit_ed_search_normal)
    EditText searchEdNormal;
    @BindView(R.id.act_one_edit_ed_search_normal1)
    EditText searchEdNormal1;
    @BindView(R.id.act_one_edit_ed_search_normal2)
    EditText searchEdNormal2;

    private List<DrugSearchBean> mSearchDrugList;
    private SearchDrugAdapter mSearchAdapter;

    private int patient_id; //患者id
    private String default_province; //默认省份
    private int default_province_id; //默认省份id
    private String classify_name; //分类的名称
    private int drug_classify_id; //药品分类id
    private int drug_shop_id;
    private int keyboardType;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private int colmunType; //0为单列，其他为多列

    /**
     * 底部数据
     */
    private List<OftenDosageBean> mNumList;
    private NumDrugAdapter mNumAdapter;

    /**
     * 搜索其他药店
     */
    private String search_name = ""; //搜索的关键词
    private SearchOtherPopup searchOtherPopup;

    /**
     * 底部布局
     * 缺药可替换
     */
    private String shop_logo;
    private LackDrugsPopup lackDrugsPopup; //缺药popup
    private List<DrugReplaceBean> replaceList = new ArrayList<>();

    private DrugClassifyPharmacyBean shopInfo; //选中的药店信息
    private List<DrugReplaceItemBean> selectDrugReplaceItemList; //用于标记被选中的替换药品
    private ActivityResultLauncher launcher;
    private String shop_name;

    private int timeNum = 1;

    /**
     * A late result is dropped if the active search box has been emptied meanwhile. In
     * multi-column mode the active box follows the parity of mDrugList: with an even count (e.g.
     * 4) box 1 is checked, with an odd count (e.g. 3) box 2. keyboardType 0 uses the special boxes
     * and 1 the normal ones; any other value skips the check.
     */
    @Override
    public void show_getSearchList_success(List<DrugSearchBean> list) {

        //当前搜索框为空时，不处理结果
        if(colmunType==0){
            //单列模式
            if(keyboardType == 0){
                //特殊键盘
                if(searchEdSpecial.getText().toString().length()==0){
                    return;
                }
            }else if(keyboardType == 1){
                //普通键盘
                if(searchEdNormal.getText().toString().length()==0){
                    return;
                }
            }
        }else{
            //多列模式
            if(keyboardType == 0){
                //特殊键盘
                if(searchEdSpecial1.getText().toString().length()==0&&mDrugList.size()%2==0){
                    return;
                }
                if(searchEdSpecial2.getText().toString().length()==0&&mDrugList.size()%2==1){
                    return;
                }
            }else if(keyboardType == 1){
                //普通键盘
                if(searchEdNormal1.getText().toString().length()==0&&mDrugList.size()%2==0){
                    return;
                }
                if(searchEdNormal2.getText().toString().length()==0&&mDrugList.size()%2==1){
                    return;
                }
            }
        }


        mSearchDrugList.clear();
        mSearchDrugList.addAll(list);

        for (int i = 0; i < mSearchDrugList.size(); i++) {
            DrugSearchBean s = mSearchDrugList.get(i);
           // Results already in the prescription, matched by name, are flagged with is_add 1.
           // Other results keep the is_add value they arrived with.
           boolean isHave = isHaveDrug(s.getDrugs_name());
           if(isHave){
               s.setIs_add(1);
           }
        }
        // The trailing blank entry is added only when there is at least one real result, so an
        // empty search shows nothing.
        if (mSearchDrugList.size() > 0) {
            //在列表末尾追加一个“搜索其他药店”的空条目
            DrugSearchBean search = new DrugSearchBean();
            mSearchDrugList.add(search);
        }

        mSearchAdapter.notifyDataSetChanged();
    }

    /**
     * In import mode, incoming drugs whose name is already in mDrugList are only reported, not
     * added. The rest are appended. In any other mode the server list replaces mDrugList.
     */
    @Override
    public void show_getDrugPrice_success(PrescriptionDrugPriceBean bean, boolean isImport, boolean isShowKeyboard) {

        if (isImport) {
            List<PrescriptionDetailDrugJson> newImportList = bean.getList();
            List<PrescriptionDetailDrugJson> existList = new ArrayList<>();
            List<PrescriptionDetailDrugJson> realDrugList = new ArrayList<>();


            if(newImportList!=null&&newImportList.size()>0){
                for (int i = 0; i < newImportList.size(); i++) {
                    PrescriptionDetailDrugJson j = newImportList.get(i);
                   boolean isInDrugList = inDrugList(j.getDrugs_name());
                    if(isInDrugList){
                        existList.add(j);
                    }else{
                        realDrugList.add(j);
                    }
                }
            }

            if(existList.size()>0){
                // Names are joined with "、", e.g. two existing drugs A and B give "A、B".
                String text = "";
                for (int i = 0; i < existList.size(); i++) {
                    PrescriptionDetailDrugJson existDrug = existList.get(i);
                    if(TextUtils.isEmpty(text)){
                        text = existDrug.getDrugs_name();
                    }else{
                        text = text + "、"+existDrug.getDrugs_name();
                    }
                }
                TextPromptPopup popup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                    @Override
                    public void onConfirm() {

                    }
                },"提示",text+"已存在，不再重复添加");
                new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(popup).show();
            }

            // The refresh sequence runs only if at least one new drug was appended. The lack
            // banner below is still re-evaluated in every case.
            if(realDrugList.size()>0){
                mDrugList.addAll(realDrugList);
                operateStandardDruglist();

                drugNumTxt.setText(mDrugList.size() + "");
                setDrugListView();
                operateDefaultHelpDrug();
                initNumMoneyData();
            }


        } else {
            mDrugList.clear();
            mDrugList.addAll(bean.getList());
            operateStandardDruglist();

            drugNumTxt.setText(mDrugList.size() + "");
            setDrugListView();
            operateDefaultHelpDrug();
            initNumMoneyData();


        }

        // The banner shows how many lacking drugs can be replaced, plus the notlack_count returned
        // with this price result.
        boolean isDrugLack = isDrugLack();
        if(isDrugLack){
            //如果有缺药，显示出来
            insteadLayout.setVisibility(View.VISIBLE);
            int canReplaceCount = getCanReplaceDrugLackCount();
            if(canReplaceCount>0){
                insteadTxt.setText(canReplaceCount+"味药材缺药可替换，另有"+bean.getNotlack_count()+"家药全药库");
            }else{
                insteadTxt.setText("暂无可替换药材，另有"+bean.getNotlack_count()+"家药全药库");
            }
        }else{
            //无缺药
            insteadLayout.setVisibility(View.GONE);
        }
    }



    @Override
    public void show_addPrescribe_success(String msg) {
        showToast(msg);
    }

    @Override
    public void show_getSearchOther_success(List<DrugSearchBean> list) {
        if (list != null && list.size() > 0) {
            // The popup is rebuilt on each result. Its reference is kept so that
            // show_getDrugsShop_success can fill its shop list.
            searchOtherPopup = new SearchOtherPopup(mActivity, search_name, list, new SearchOtherPopup.SearchOtherListener() {
                @Override
                public void onSearchShopClick(String cname, String alias) {
                    String drug_json = getUploadDrugJson(mDrugList);
                    mPresenter.getDrugsShop(cname, alias, drug_classify_id, drug_json);
                }

                @Override
                public void onConfirmClick(DrugClassifyPharmacyBean shopBean, DrugSearchBean selectDrug) {
                    shop_logo = shopBean.getLogo();
                    shop_name = shopBean.getShop_name();
                    shopName.setText(shop_name);
                    drug_shop_id = shopBean.getId();
                    shopInfo =shopBean;

                    // Only a drug whose name is not already present is added, and it is marked to
                    // request focus.
                    if(!isHaveDrug(selectDrug.getDrugs_name())){
                        PrescriptionDetailDrugJson json = new PrescriptionDetailDrugJson();
                        json.setDrugs_id(selectDrug.getDrugs_id());
                        json.setDrugs_name(selectDrug.getDrugs_name());
                        json.setAlias_name(selectDrug.getAlias_name());
                        json.setPrice(selectDrug.getPrice());
                        json.setIs_lack_stock(selectDrug.getIs_lack_stock());
                        json.setUnit(selectDrug.getUnit());
                        json.setIs_ingredient(selectDrug.getIs_ingredient());
                        json.setG_min(selectDrug.getG_min());
                        json.setG_max(selectDrug.getG_max());
                        json.setG_rate(selectDrug.getG_rate());
                        json.setCode(selectDrug.getCode());
                        json.setRequestFocus(1);

                        mDrugList.add(json);

                    }
                    searchEdSpecial.setText("");
                    searchEdSpecial.clearFocus();

                    // Reprice the list against the newly chosen shop. No request is made when the
                    // list is empty.
                    String druglist = "";
                    if (mDrugList.size() > 0) {
                        druglist = getUploadDrugJson(mDrugList);
                    }
                    if (!TextUtils.isEmpty(druglist)) {
                        mPresenter.getDrugPrice(drug_classify_id, druglist, drug_shop_id,false,false);
                    }

                }

                @Override
                public void onCancelClick() {

                }
            });
            new XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false).autoFocusEditText(false).asCustom(searchOtherPopup).show();
        } else {
            showToast("暂无数据");
        }

    }

    @Override
    public void show_getDrugsShop_success(List<DrugClassifyPharmacyBean> shopList) {
        // Shop results that arrive before any search popup exists are ignored.
        if (searchOtherPopup != null) {
            if (shopList != null && shopList.size() > 0) {
                searchOtherPopup.setShops(shopList);
            } else {
                searchOtherPopup.clearShops();
            }

        }
    }


    /**
     * This callback is the first step of a chain: the replacement candidates are sent back
     * together with the current drug JSON, which is an empty string when there are no drugs, to
     * fetch matching shops.
     */
    @Override
    public void show_getReplaceList_success(List<DrugReplaceBean> list) {
        String drug_json = "";
        if(mDrugList.size()>0){
            drug_json = getUploadDrugJson(mDrugList);
        }

        mPresenter.getReplaceShop(drug_json,drug_classify_id,list);

    }

    @Override
    public void show_getReplaceShop_success(List<DrugReplaceBean> newReplaceList, List<DrugClassifyPharmacyBean> shopList) {
        // Both lists are cleared before being rebuilt, so selections from an earlier popup never
        // carry over.
        replaceList.clear();
        selectDrugReplaceItemList.clear();
        operateLackList(newReplaceList);
        operateDefaultSelectLackList();

        // 1 when something is preselected, otherwise 0.
        int isHaveList = selectDrugReplaceItemList.size()>0?1:0;

        lackDrugsPopup = new LackDrugsPopup(mActivity, isHaveList, replaceList, getCanReplaceDrugLackCount(), shopInfo, shopList, new LackDrugsPopup.LackDrugsListener() {
            @Override
            public void onConfirmDrugClick() {
                //关闭缺药列表popup，弹出是否忽略的弹窗
                if(selectDrugReplaceItemList==null||selectDrugReplaceItemList.size()<=0){
                    return;
                }

                // The work runs after the lack popup has closed, so the duplicate prompt is never
                // stacked on top of it.
                lackDrugsPopup.delayDismissWith(0,()->{

                    //先判断一下，是否有双重的药品
                    timeNum = 1;



                    String doubleDrug = "";
                    // A replacement counts as a duplicate when its original is in the list and its
                    // own name is already present. If the original name matches several entries,
                    // the name is appended once per match.
                    for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                        DrugReplaceItemBean itm = selectDrugReplaceItemList.get(i);
                        // itm.getIndex() must be a valid position in replaceList, which was
                        // rebuilt in this same callback.
                        DrugReplaceBean replace = replaceList.get(itm.getIndex());

                        for (int j = mDrugList.size()-1; j >= 0; j--) {
                            boolean has = mDrugList.get(j).getDrugs_name().equals(replace.getDrugs_name());
                            if(has){
                                boolean isHave = isHaveDrug(itm.getDrugs_name());
                                if(isHave){
                                    if(TextUtils.isEmpty(doubleDrug)){
                                        doubleDrug = itm.getDrugs_name();
                                    }else{
                                        doubleDrug = doubleDrug + ","+itm.getDrugs_name();
                                    }
                                }
                            }
                        }
                    }
                    //有双倍药材
                    if(!TextUtils.isEmpty(doubleDrug)){

                        // Confirming applies every selected replacement, removing or renaming as
                        // shown below. Cancelling leaves mDrugList untouched.
                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "药材" + doubleDrug + "已存在，是否忽略？", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                                    DrugReplaceItemBean itm = selectDrugReplaceItemList.get(i);
                                    DrugReplaceBean replace = replaceList.get(itm.getIndex());

                                    // Iterate from the end so that remove(j) does not shift
                                    // entries not yet visited. isHaveDrug is asked again on every
                                    // match, so if two entries share the replaced name, the first
                                    // one reached (the later one) is renamed, and the next one is
                                    // then removed because the new name now exists.
                                    for (int j = mDrugList.size()-1; j >= 0; j--) {
                                        PrescriptionDetailDrugJson drug = mDrugList.get(j);
                                        boolean has = drug.getDrugs_name().equals(replace.getDrugs_name());
                                        if(has){
                                             boolean isHave = isHaveDrug(itm.getDrugs_name());
                                           if(isHave){
                                               //已经存在，就不能再修改，只能删除
                                               mDrugList.remove(j);
                                           }else{
                                               //不存在，可以进行修改
                                               drug.setDrugs_name(itm.getDrugs_name());
                                           }
                                        }
                                    }
                                }

                                // Reprice after the edits. No request is made if every drug was
                                // removed.
                                String drug_json = "";
                                if(mDrugList.size()>0){
                                    drug_json = getUploadDrugJson(mDrugList);
                                }
                                if(!TextUtils.isEmpty(drug_json)){
                                    mPresenter.getDrugPrice(drug_classify_id,drug_json,drug_shop_id,false,false);
                                }




                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false)
                                .dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup).show();




                    }else{
                        //没有双倍药材的话
                        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                            DrugReplaceItemBean itm = selectDrugReplaceItemList.get(i);
                            DrugReplaceBean replace = replaceList.get(itm.getIndex());

                            // Same rules as the confirm branch above: remove the original when the
                            // replacement is already present, otherwise rename it. Only the name
                            // changes; the price request below refreshes the rest.
                            for (int j = mDrugList.size()-1; j >= 0; j--) {
                                PrescriptionDetailDrugJson drug = mDrugList.get(j);
                                boolean has = drug.getDrugs_name().equals(replace.getDrugs_name());
                                if(has){
                                    boolean isHave = isHaveDrug(itm.getDrugs_name());
                                    if(isHave){
                                        //已经存在，就不能再修改，只能删除
                                        mDrugList.remove(j);
                                    }else{
                                        //不存在，可以进行修改
                                        drug.setDrugs_name(itm.getDrugs_name());
                                    }
                                }
                            }
                        }

                        String drug_json = "";
                        if(mDrugList.size()>0){
                            drug_json = getUploadDrugJson(mDrugList);
                        }
                        if(!TextUtils.isEmpty(drug_json)){
                            mPresenter.getDrugPrice(drug_classify_id,drug_json,drug_shop_id,false,false);
                        }


                    }
                });


            }

            @Override
            public void onConfirmShopClick(DrugClassifyPharmacyBean shopBean) {
                // Choosing another shop keeps the drugs and reprices them at that shop.
                shop_logo = shopBean.getLogo();
                shop_name = shopBean.getShop_name();
                shopName.setText(shop_name);
                drug_shop_id = shopBean.getId();
                shopInfo =shopBean;

                String druglist = "";
                if (mDrugList.size() > 0) {
                    druglist = getUploadDrugJson(mDrugList);
                }
                if (!TextUtils.isEmpty(druglist)) {
                    mPresenter.getDrugPrice(drug_classify_id, druglist, drug_shop_id,false,false);
                }
            }


            @Override
            public void onCancelClick() {

            }

            @Override
            public void onSelectPharmacy() {
                 // The current shop, category, province and drug JSON are passed along. The result
                 // comes back through launcher.
                 Intent intent = new Intent(OneEditDrugActivity.this,SelectPharmacyActivity.class);
                 intent.putExtra("patient_id",patient_id);
                 intent.putExtra("drug_shop_id",drug_shop_id);
                 intent.putExtra("drug_classify_id",drug_classify_id);
                 intent.putExtra("drug_json",getUploadDrugJson(mDrugList));
                 intent.putExtra("shop_name",shop_name);
                 intent.putExtra("classify_name",classify_name);
                 intent.putExtra("default_province",default_province);
                 intent.putExtra("default_province_id",default_province_id);


                 launcher.launch(intent);

            }
        });

        new XPopup.Builder(mActivity).hasShadowBg(true).isDestroyOnDismiss(true).moveUpToKeyboard(false)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(lackDrugsPopup).show();
    }

    /**
     * The dosage list is replaced, not merged.
     */
    @Override
    public void show_getOftenDosage_success(List<OftenDosageBean> list) {
        mNumList.clear();
        mNumList.addAll(list);
        mNumAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_getHelpDrugs_success(List<HelpDrugListBean> mHelpDrugList, boolean isCover, List<MatchDrugBean> coverList) {

        String drug_json = "";
        // Cover mode builds a fresh request from coverList plus the selected help drugs and sends
        // it with isImport false. The response then replaces mDrugList entirely. The request is
        // always sent, even when drugList is empty.
        if (isCover) {
            //直接导入匹配的药
            List<MatchDrugBean> drugList = new ArrayList<>();
            drugList.addAll(coverList);
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                List<PrescriptionDetailDrugJson> list = mHelpDrugList.get(i).getList();
                for (int j = 0; j < list.size(); j++) {
                    PrescriptionDetailDrugJson ds = list.get(j);
                    if(ds.getIs_select()==1){
                        MatchDrugBean bean = new MatchDrugBean();
                        bean.setDrugs_name(ds.getDrugs_name());
                        bean.setAlias_name(ds.getAlias_name());
                        bean.setUnit(ds.getUnit());
                        // Weight is the medicine_num value as text, and method is left empty.
                        bean.setWeight(String.valueOf(ds.getMedicine_num()));
                        bean.setMethod("");
                        bean.setMedicine_num(ds.getMedicine_num());
                        bean.setNum(ds.getNum());
                        drugList.add(bean);
                    }
                }
            }

            Gson gson = new Gson();
            drug_json = gson.toJson(drugList);

            mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false,false);

        } else {
            //追加模式
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                List<PrescriptionDetailDrugJson> list = mHelpDrugList.get(i).getList();
                for (int j = 0; j < list.size(); j++) {
                    PrescriptionDetailDrugJson helpDrug = list.get(j);
                    if(helpDrug.getIs_select()==1){
                        mDrugList.add(helpDrug);
                    }
                }
            }

            if(mDrugList.size()>0){
                drug_json = getUploadDrugJson(mDrugList);
            }
            if(!TextUtils.isEmpty(drug_json)){
                mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false,false);
            }
        }


    }




}
