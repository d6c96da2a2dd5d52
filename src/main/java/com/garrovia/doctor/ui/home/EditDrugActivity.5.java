package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.ClassicPrescriptDetailBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDrugPriceBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.custom.SearchOtherPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.GridEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.LinerEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.SearchDrugAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑处方页面
 */
public class EditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {
    @BindView(R.id.act_ed_shopname)
    TextView shopName;
    @BindView(R.id.act_ed_drugnum)
    TextView drugNumTxt;
    @BindView(R.id.act_ed_instead_layout)
    LinearLayout insteadLayout;
    @BindView(R.id.act_ed_instead_txt)
    TextView insteadTxt;

    private DrugClassifyPharmacyBean shopInfo;
    private int keyboardType;//0-使用特殊搜索框  1-使用普通搜索框

    private int drug_shop_id;//店铺id
    private String shop_logo;//logo
    private String shop_name;//名称
    private int drug_classify_id;

    private List<PrescriptionDetailDrugJson> mDrugList;//当前选择的药材列表
    private SearchDrugAdapter mSearchAdapter;
    private List<DrugSearchBean> mSearchDrugList;//搜索的药材列表
    private List<PrescriptionDetailDrugJson> mHelpDrugList;//推荐药材列表
    private GridEditDrugAdapter mGridAdapter;
    private LinerEditDrugAdapter mLinerAdapter;

    private String search_name = "";//搜索的名称
    private SearchOtherPopup searchOtherPopup;//搜索店铺的popup

    private List<DrugReplaceBean> replaceList = new ArrayList<>();
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    private LackDrugsPopup lackDrugsPopup;

    private ActivityResultLauncher launcher;//用于启动选择药房页面的启动器

    private String classify_name;

    private float timeNum = 1;
    private int colmunType;//0-列表布局，否则网格布局
    private int change_special_api = 0;
    private int patient_id;
    private String default_province;
    private int default_province_id;//默认省份id
    private int only_show_replace = 0;

    @Override
    public void show_getSearchList_success(List<DrugSearchBean> beanList) {
        //判断是否把搜索关键词删掉了，如果是，则不显示
        if (keyboardType == 0 && getSearchEdSpecial().getText().toString().length() == 0) {
            return;
        }
        if (keyboardType == 1 && getSearchEdNormal().getText().toString().length() == 0) {
            return;
        }
        mSearchDrugList.clear();
        mSearchDrugList.addAll(beanList);
        //判断下药材列表中是否存在
        for (int i = 0; i < mSearchDrugList.size(); i++) {
            DrugSearchBean searchBean = mSearchDrugList.get(i);
            // Sameness is judged by name plus spec, so the same name with another spec counts as a
            // different drug.
            boolean isHave = isHaveDrug(searchBean.getDrugs_name(), searchBean.getSpec());
            if (isHave) {
                searchBean.setIs_add(1);
            }
        }
        //加上一个空的
        if (mSearchDrugList.size() > 0) {
            DrugSearchBean searchBean = new DrugSearchBean();
            mSearchDrugList.add(searchBean);
        }
        mSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_getDrugPrice_success(PrescriptionDrugPriceBean bean, boolean isImport, boolean isShowKeyboard) {
        if (isImport) {
            List<PrescriptionDetailDrugJson> backList = bean.getList();
            List<PrescriptionDetailDrugJson> existList = new ArrayList<>();
            List<PrescriptionDetailDrugJson> notExistList = new ArrayList<>();
            //判断下可以添加哪些药材，哪些已经存在了
            if (backList != null && backList.size() > 0) {
                for (int i = 0; i < backList.size(); i++) {
                    PrescriptionDetailDrugJson backDrug = backList.get(i);
                    boolean isHave = isHaveDrug(backDrug.getDrugs_name(), backDrug.getSpec());
                    if (isHave) {
                        existList.add(backDrug);
                    } else {
                        notExistList.add(backDrug);
                    }
                }
            }
            if (notExistList.size() > 0) {
                // mDrugList must not be empty here, because addAll at index size() - 1 would be -1
                // and throw. New drugs go before the last entry, so the trailing entry always
                // stays last.
                mDrugList.addAll(mDrugList.size() - 1, notExistList);
                operatG_MaxDruglist();
                operateStandardDruglist();
                drugNumTxt.setText((mDrugList.size() - 1) + "");
                if (colmunType == 0) {
                    mLinerAdapter.setSearchRequestFocus(true);
                } else {
                    mGridAdapter.setSearchRequestFocus(false);
                }
                setDrugListView();
                initNumMoneyData();
            }
            if (existList.size() > 0) {
                //提示语了，药材已存在，不再重复添加
                String existText = "";
                // The names are joined with "、", with no separator before the first name.
                for (int i = 0; i < existList.size(); i++) {
                    PrescriptionDetailDrugJson existBean = existList.get(i);
                    if (TextUtils.isEmpty(existText)) {
                        existText = existBean.getDrugs_name();
                    } else {
                        String repText = existText + "、" + existBean.getDrugs_name();
                        existText = repText;
                    }
                }
                TextPromptPopup textPromptPopup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                    @Override
                    public void onConfirm() {
                        bottomScroll();
                        requestSearchFocus();
                    }
                }, "提示", existText + "已存在，不再重复添加");
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(textPromptPopup)
                        .show();
            }
        } else {
            // Non-import results replace the whole list with the server's list. A placeholder
            // entry with drugs_id -1 is added first so that the server's drugs are inserted before
            // it. The list must always end with this placeholder.
            mDrugList.clear();
            PrescriptionDetailDrugJson json = new PrescriptionDetailDrugJson();
            json.setDrugs_id(-1);
            mDrugList.add(json);
            // bean.getList() must be non-null here, because ArrayList.addAll throws on a null
            // collection.
            mDrugList.addAll(mDrugList.size() - 1, bean.getList());
            operateStandardDruglist();
            // The count excludes the trailing placeholder, so a list holding only the placeholder
            // shows 0.
            drugNumTxt.setText((mDrugList.size() - 1) + "");
            operatG_MaxDruglist();
            setDrugListView();
            initNumMoneyData();
        }
        //兼容药材的小数问题
        List<PrescriptionDetailDrugJson> jsonList = new ArrayList<>();
        // This pass runs after both branches and covers every real drug in the list, not only
        // those just added. The placeholder is skipped by the drugs_id > -1 check.
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
            if (drugBean.getDrugs_id() > -1) {
                // Drugs with allow_decimal 0 take whole quantities only. The old value is kept in
                // change_num for the notice. The rounded value becomes medicine_num,
                // original_medicine_num and num together, so the fields stay consistent.
                if (drugBean.getAllow_decimal() == 0 && CommonUtils.hasValidDecimal(drugBean.getMedicine_num())) {
                    drugBean.setChange_num(drugBean.getMedicine_num());
                    drugBean.setMedicine_num(CommonUtils.safeCeil(drugBean.getMedicine_num()));
                    drugBean.setOriginal_medicine_num(drugBean.getMedicine_num());
                    drugBean.setNum(drugBean.getMedicine_num());
                    jsonList.add(drugBean);
                }
            }
        }
        if (jsonList.size() > 0) {
            //确认数量提示
            String messageAll = "";
            for (int i = 0; i < jsonList.size(); i++) {
                PrescriptionDetailDrugJson jsonBean = jsonList.get(i);
                String message = jsonBean.getDrugs_name() + "： 原：" + jsonBean.getChange_num() + jsonBean.getUnit() + "，新：" + jsonBean.getMedicine_num() + jsonBean.getUnit() + "；\n";
                messageAll = messageAll + message;
            }
            TextPromptPopup textPromptPopup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                @Override
                public void onConfirm() {

                }
            }, "克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + messageAll);
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .asCustom(textPromptPopup)
                    .show();
        }
        // The banner appears only when some drug is lacking. getNotlack_count comes from the same
        // price response.
        if (isDrugLack()) {
            insteadLayout.setVisibility(View.VISIBLE);
            int canLackCount = getCanReplaceDrugLackCount();
            if (canLackCount > 0) {
                insteadTxt.setText(canLackCount + "味药材缺药可替换，另有" + bean.getNotlack_count() + "家药全药库");
            } else {
                insteadTxt.setText("暂无可替换药材，另有" + bean.getNotlack_count() + "家药全药库");
            }
        } else {
            insteadLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void show_getHelpDrugPrice_success(PrescriptionDrugPriceBean bean) {
        //筛选下是否无库存的药
        mHelpDrugList.clear();
        List<PrescriptionDetailDrugJson> jsonList = bean.getList();
        if (jsonList != null && jsonList.size() > 0) {
            for (int i = 0; i < jsonList.size(); i++) {
                PrescriptionDetailDrugJson jsonBean = jsonList.get(i);
                if (jsonBean.getIs_lack_stock() == 0) {
                    mHelpDrugList.add(jsonBean);
                }
            }
        }
    }

    @Override
    public void show_addPrescribe_success(String msg) {
        showToast(msg);
    }

    @Override
    public void show_getSearchOther_success(List<DrugSearchBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            searchOtherPopup = new SearchOtherPopup(mActivity, search_name, beanList, new SearchOtherPopup.SearchOtherListener() {
                @Override
                public void onSearchShopClick(String drugs_name, String drugs_alias_name) {
                    String drugJson = getUploadDrugJson(mDrugList);
                    mPresenter.getDrugsShop(drugs_name, drugs_alias_name, drug_classify_id, drugJson);
                }

                @Override
                public void onConfirmClick(DrugClassifyPharmacyBean bean, DrugSearchBean searchBean) {
                    // The shop fields are updated before the price request, so the request below
                    // uses the newly chosen drug_shop_id.
                    shop_logo = bean.getLogo();
                    shop_name = bean.getShop_name();
                    shopName.setText(shop_name);
                    drug_shop_id = bean.getId();
                    shopInfo = bean;
                    //添加新药材
                    boolean isHave = isHaveDrug(searchBean.getDrugs_name(), searchBean.getSpec());
                    // A drug already in the list by name and spec is not added again, but the shop
                    // switch above still applies.
                    if (!isHave) {
                        //如果没存在则添加，否则不处理
                        PrescriptionDetailDrugJson json = new PrescriptionDetailDrugJson();
                        json.setDrugs_id(searchBean.getDrugs_id());
                        json.setDrugs_name(searchBean.getDrugs_name());
                        json.setAlias_name(searchBean.getAlias_name());
                        json.setPrice(searchBean.getPrice());
                        json.setIs_lack_stock(searchBean.getIs_lack_stock());
                        json.setUnit(searchBean.getUnit());
                        json.setIs_ingredient(searchBean.getIs_ingredient());
                        json.setG_min(searchBean.getG_min());
                        json.setG_max(searchBean.getG_max());
                        json.setG_rate(searchBean.getG_rate());
                        json.setCode(searchBean.getCode());
                        json.setRequestFocus(1);
                        // The new drug goes before the trailing placeholder. requestFocus 1 is set
                        // on this entry only.
                        mDrugList.add(mDrugList.size() - 1, json);
                    }
                    if (keyboardType == 0) {
                        if (getSearchEdSpecial() != null) {
                            getSearchEdSpecial().setText("");
                            getSearchEdSpecial().clearFocus();
                        }
                    } else {
                        if (getSearchEdNormal() != null) {
                            getSearchEdNormal().setText("");
                            getSearchEdNormal().clearFocus();
                        }
                    }
                    // drugJson stays "" when the list is empty. The isJsonEmpty check then skips
                    // the price request.
                    String drugJson = "";
                    if (mDrugList.size() > 0) {
                        drugJson = getUploadDrugJson(mDrugList);
                    }
                    if (!CommonUtils.isJsonEmpty(drugJson)) {
                        // change_special_api 2 selects the _2 endpoints. Any other value uses the
                        // default ones, and the same choice is repeated at every request.
                        if (change_special_api == 2) {
                            mPresenter.getDrugPrice_2(drug_classify_id, drugJson, drug_shop_id, false, false);
                        } else {
                            mPresenter.getDrugPrice(drug_classify_id, drugJson, drug_shop_id, false, false);
                        }
                    }
                }

                @Override
                public void onCancelClick() {

                }
            });
            new XPopup.Builder(mActivity)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .autoFocusEditText(false)
                    .asCustom(searchOtherPopup).show();
        } else {
            showToast("暂无数据");
        }
    }

    @Override
    public void show_getClassicPrescriptDetail_success(ClassicPrescriptDetailBean bean) {
        List<ClassicPrescriptDetailBean.ClassicPrescriptDetailItemListBean> jsonList = bean.getDrugs_list();
        String drugJson = new Gson().toJson(jsonList);
        if (!CommonUtils.isJsonEmpty(drugJson)) {
            // Importing passes isImport true. Drugs already in the list are then reported instead
            // of added twice. timeNum goes back to 1 for the imported prescription.
            timeNum = 1;
            if (change_special_api == 2) {
                mPresenter.getDrugPrice_2(drug_classify_id, drugJson, drug_shop_id, true, false);
            } else {
                mPresenter.getDrugPrice(drug_classify_id, drugJson, drug_shop_id, true, false);
            }
        }
    }

    @Override
    public void show_getDrugsShop_success(List<DrugClassifyPharmacyBean> beanList) {
        // Shop results apply only while a search popup exists. A response that arrives with no
        // popup is ignored.
        if (searchOtherPopup != null) {
            if (beanList != null && beanList.size() > 0) {
                searchOtherPopup.setShops(beanList);
            } else {
                searchOtherPopup.clearShops();
            }
        }
    }

    @Override
    public void show_getReplaceList_success(List<DrugReplaceBean> beanList) {
        // Unlike the other requests, this one is sent even when drugJson is "". The replacement
        // list is passed through unchanged to the shop request.
        String drugJson = "";
        if (mDrugList.size() > 0) {
            drugJson = getUploadDrugJson(mDrugList);
        }
        if (change_special_api == 2) {
            mPresenter.getReplaceShop_2(drugJson, drug_classify_id, beanList, drug_shop_id);
        } else {
            mPresenter.getReplaceShop(drugJson, drug_classify_id, beanList, drug_shop_id);
        }
    }

    @Override
    public void show_getReplaceShop_success(List<DrugReplaceBean> replaceBeanList, List<DrugClassifyPharmacyBean> beanList) {
        //需要改变药材的有哪些，然后再给药材有哪些推荐药材
        replaceList.clear();
        selectDrugReplaceItemList.clear();
        operateLackList(replaceBeanList);
        operateDefaultSelectLackList();
        // The popup mode is read after the default selection is applied. It is 1 when at least one
        // replacement is preselected, otherwise 0.
        boolean isHasReplace = selectDrugReplaceItemList.size() > 0;
        lackDrugsPopup = new LackDrugsPopup(mActivity, isHasReplace ? 1 : 0, replaceList, getCanReplaceDrugLackCount(), shopInfo,
                beanList, new LackDrugsPopup.LackDrugsListener() {
            @Override
            public void onConfirmDrugClick() {
                // Confirming with no replacement selected does nothing and leaves the popup open.
                if (selectDrugReplaceItemList != null && selectDrugReplaceItemList.size() > 0) {
                    // The popup is dismissed first, and the check runs only after dismissal, with
                    // no extra delay.
                    lackDrugsPopup.delayDismissWith(0L, new Runnable() {
                        @Override
                        public void run() {
                            String checkReplacePharResult = isReplaceSame();
                            // An empty result means no duplicate replacements, so the swap runs at
                            // once. Otherwise the user must confirm that duplicates will be
                            // merged.
                            if (TextUtils.isEmpty(checkReplacePharResult)) {
                                lackDrugsOperate();
                            } else {
                                //提示，是否移除重复的
                                CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "你选择的替换药材（" + checkReplacePharResult + "）出现重复，替换后将把相同药材合并，是否替换？", new CommonTwoPopup.CommonTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        lackDrugsOperate();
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
                    });
                }
            }

            @Override
            public void onConfirmShopClick(DrugClassifyPharmacyBean shopBean) {
                // The same shop switch as in the search popup: the fields are updated first, then
                // the whole list is repriced for the new shop.
                shop_logo = shopBean.getLogo();
                shop_name = shopBean.getShop_name();
                shopName.setText(shop_name);
                drug_shop_id = shopBean.getId();
                shopInfo = shopBean;
                String drugJson = "";
                if (mDrugList.size() > 0) {
                    drugJson = getUploadDrugJson(mDrugList);
                }
                if (!CommonUtils.isJsonEmpty(drugJson)) {
                    if (change_special_api == 2) {
                        mPresenter.getDrugPrice_2(drug_classify_id, drugJson, drug_shop_id, false, false);
                    } else {
                        mPresenter.getDrugPrice(drug_classify_id, drugJson, drug_shop_id, false, false);
                    }
                }
            }

            @Override
            public void onSelectPharmacy() {
                // The current shop, classify, list and region settings are handed over so the
                // pharmacy page can work from the same state.
                Intent intent = new Intent(EditDrugActivity.this, SelectPharmacyActivity.class);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("classify_name", classify_name);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);
                intent.putExtra("change_special_api", change_special_api);
                intent.putExtra("only_show_replace", only_show_replace);
                launcher.launch(intent);
            }


            @Override
            public void onCancelClick() {

            }
        });
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(lackDrugsPopup).show();
    }
}
