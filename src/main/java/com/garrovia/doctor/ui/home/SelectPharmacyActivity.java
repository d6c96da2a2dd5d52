/*
 * Lets the user pick a pharmacy for a drug list and returns the choice to the caller. On start it
 * reads the caller's classification, shop, province and flags from the Intent, then asks the
 * presenter for drug classifications. It selects the classification that matches the incoming id,
 * or the first one, and requests its shop list for the current drug_json and province. Each
 * shop-list result is stored in mAllSelectPharmacyList with the default shop moved to the front.
 * operateDj_Complete then filters that list into mSelectPharmacyList, the list the adapter shows,
 * using the decoction and "complete" toggles. Picking a shop, by tap or by EventBus code 1035,
 * finishes with RESULT_SELECT_SHOP, and back finishes with RESULT_SELECT_SHOP_NOCHANGE.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.SelectPharmacyContract;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.ProvinceListBean;
import com.garrovia.doctor.custom.PharmacyExpressAreaPopup;
import com.garrovia.doctor.presenter.home.SelectPharmacyPresenter;
import com.garrovia.doctor.ui.adapter.home.DrugTypeAdapter;
import com.garrovia.doctor.ui.adapter.home.SelectPharmacyAdapter;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.ui.my.CommonlyUsedDrugClassifyActivity;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择药房
 */
public class SelectPharmacyActivity extends BaseActivity<SelectPharmacyPresenter> implements SelectPharmacyContract.View {

    /**
     * Check icon of the decoction filter; it shows multiple_select while isDrugDj is true and
     * multipe_normal otherwise.
     */
    @BindView(R.id.drug_dj_icon)
    ImageView drugDjIcon;
    @BindView(R.id.drug_dj_layout)
    LinearLayout drugDjLayout;

    @BindView(R.id.drug_dj_prompt)
    TextView drugDjPrompt;

    /**
     * Lists the drug classifications delivered to show_getDefaultDrugsShop_success; tapping a row
     * switches classification and reloads shops.
     */
    @BindView(R.id.drug_type_recycler)
    RecyclerView dugTypeRecycler;

    /**
     * Visible only when the selected classification id is 5, 6, 7 or 8; tapping it opens dec_url
     * in WebViewDataActivity.
     */
    @BindView(R.id.pharmacy_wandec)
    LinearLayout pharmacyWanDec;

    @BindView(R.id.pharmacy_recycler)
    RecyclerView pharmacyRecycler;

    @BindView(R.id.express_area_name)
    TextView expressAreaName;

    /**
     * Handed to the drug type adapter through setNewInstance, so clearing and refilling it,
     * followed by notifyDataSetChanged, updates the rows; click positions index into it.
     */
    private List<CommonlyUsedPharmacyBean> mDrugTypeList = null;

    private DrugTypeAdapter mDrugTypeAdapter;
    private SelectPharmacyAdapter mSelectPharmacyAdapter;

    /**
     * mSelectPharmacyList is the filtered list the shop adapter displays and that click positions
     * index; mAllSelectPharmacyList holds the full last server result, with the default shop
     * first.
     */
    private List<DrugClassifyPharmacyBean> mSelectPharmacyList = null;
    private List<DrugClassifyPharmacyBean> mAllSelectPharmacyList = null;

    /**
     * The shop flagged is_default == 1 in the last result, or null when none is flagged; it is
     * reset on every shop-list response.
     */
    private DrugClassifyPharmacyBean defaultDrugClassifyPharmacyBean = null;

    //患者id
    private int patient_id;
    //默认购物门店id
    private int drug_shop_id;
    //常用药类型id
    private int drug_classify_id;
    /**
     * Read from the same extra as drug_classify_id but never reassigned, so it marks the caller's
     * classification; the incoming drug_shop_id is highlighted and scrolled to only while
     * drug_classify_id still equals it.
     */
    private int original_drug_classify_id;
    //药品集合
    private String drug_json;
    //默认购物门店名称
    private String shop_name;
    //常用药类型名称
    private String classify_name;
    //药品类型url
    private String dec_url;
    // 处方单是否只显示替换药品
    private int only_show_replace;
    // 默认配送区域
    private int default_province_id;
    /**
     * Replaced with an empty string when the extra is absent; the province popup can change it
     * together with default_province_id.
     */
    private String default_province;
    //代煎药状态 1设置
    private int is_dj;
    /**
     * Decoction filter toggle; it is reset from is_dj whenever classification 2 becomes selected
     * and only affects filtering while drug_classify_id is 2.
     */
    private boolean isDrugDj;

    /**
     * "Complete stock" filter toggle; only a tap on drug_complete_layout changes it, and it
     * persists across classification and province changes.
     */
    private boolean isDrugComplete;
    @BindView(R.id.drug_complete_icon)
    ImageView drugCompleteIcon;

    //切换特殊改版API
    private int change_special_api = 0;

    /**
     * Launches the classification settings screen; its callback reloads shops when that screen
     * returns RESULT_DEFAULT_SHOP.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_select_pharmacy;
    }

    @Override
    protected void initEventAndData() {
        // Needed so onReceiveEvent gets the adapter events 1035 and 1059; onDestroy unregisters
        // it.
        EventBusUtils.register(this);

        // On RESULT_DEFAULT_SHOP it reloads the shop list for the current classification, drugs
        // and province; any other result code leaves the screen unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Constants.RESULT_DEFAULT_SHOP) {
                    showLoading("");
                    if (change_special_api == 2) {
                        mPresenter.getDrugsShopList_2(drug_classify_id, drug_json, default_province_id, default_province);
                    } else {
                        mPresenter.getDrugsShopList(drug_classify_id, drug_json, default_province_id, default_province);
                    }
                }
            }
        });
        // Int extras default to 0 when missing; the string extras stay null unless supplied, and
        // only default_province is normalised below.
        Intent mIntent = this.getIntent();
        patient_id = mIntent.getIntExtra("patient_id", 0);
        drug_shop_id = mIntent.getIntExtra("drug_shop_id", 0);
        drug_classify_id = mIntent.getIntExtra("drug_classify_id", 0);
        original_drug_classify_id = mIntent.getIntExtra("drug_classify_id", 0);
        drug_json = mIntent.getStringExtra("drug_json");
        shop_name = mIntent.getStringExtra("shop_name");
        classify_name = mIntent.getStringExtra("classify_name");

        only_show_replace = mIntent.getIntExtra("only_show_replace", 0);
        default_province = mIntent.getStringExtra("default_province");
        default_province_id = mIntent.getIntExtra("default_province_id", 0);
        is_dj = mIntent.getIntExtra("is_dj", 0);
        change_special_api = mIntent.getIntExtra("change_special_api", 0);

        if (default_province == null) {
            default_province = "";
        }
        expressAreaName.setText(default_province);

        // The adapters and their backing lists must exist before the first request, because the
        // success callbacks write into mDrugTypeList and mSelectPharmacyList.
        initDrugTypeAdaper();
        initSelectPharmacyAdapter();
        mPresenter.getDefaultDrugsShop();
    }

    /**
     * Sets up the classification list. A row tap records the chosen id and url, updates the
     * pill-intro and decoction controls, then shows loading and requests that classification's
     * shops.
     */
    private void initDrugTypeAdaper() {
        mDrugTypeList = new ArrayList<>();

        mDrugTypeAdapter = new DrugTypeAdapter(new ArrayList<>());
        dugTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        dugTypeRecycler.setAdapter(mDrugTypeAdapter);
        mDrugTypeAdapter.addChildClickViewIds(R.id.dt_adpter_bg);
        mDrugTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the adapter highlight to the tapped row before the new shops arrive.
                mDrugTypeAdapter.setPosition(position);
                CommonlyUsedPharmacyBean bean = mDrugTypeList.get(position);

                dec_url = bean.getUrl();
                drug_classify_id = bean.getId();

                //显示丸剂介绍
                if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
                    pharmacyWanDec.setVisibility(View.VISIBLE);
                } else {
                    pharmacyWanDec.setVisibility(View.GONE);
                }
                //代煎药筛选
                if (drug_classify_id == 2) {
                    drugDjLayout.setVisibility(View.VISIBLE);
                    if (is_dj == 1) {
                        isDrugDj = true;
                        drugDjIcon.setImageResource(R.mipmap.multiple_select);
                        drugDjPrompt.setVisibility(View.VISIBLE);
                    } else {
                        isDrugDj = false;
                        drugDjIcon.setImageResource(R.mipmap.multipe_normal);
                        drugDjPrompt.setVisibility(View.GONE);
                    }

                    //已为您筛选当前配送地支持代煎药库
                    if (isDrugDj) {
                        drugDjPrompt.setVisibility(View.VISIBLE);
                    } else {
                        drugDjPrompt.setVisibility(View.GONE);
                    }

                } else {
                    drugDjLayout.setVisibility(View.GONE);
                    drugDjPrompt.setVisibility(View.GONE);
                }

                // These replace the caller's values, so the result Intent reports the tapped
                // classification's name and replace flag.
                classify_name = bean.getClassify_name();
                only_show_replace = bean.getOnly_show_replace();
                // The loading popup is dismissed by show_getDrugsShopList_success or by
                // showErrorMsg on failure.
                showLoading("");
                if (change_special_api == 2) {
                    mPresenter.getDrugsShopList_2(drug_classify_id, drug_json, default_province_id, default_province);
                } else {
                    mPresenter.getDrugsShopList(drug_classify_id, drug_json, default_province_id, default_province);
                }

            }
        });

        mDrugTypeAdapter.setNewInstance(mDrugTypeList);
    }

    /**
     * Sets up the shop list. Child clicks on a row either return the shop, open its introduction
     * page, or launch the classification settings screen.
     */
    private void initSelectPharmacyAdapter() {
        mSelectPharmacyList = new ArrayList<>();
        mAllSelectPharmacyList = new ArrayList<>();
        mSelectPharmacyAdapter = new SelectPharmacyAdapter(new ArrayList<>());
        pharmacyRecycler.setLayoutManager(new LinearLayoutManager(this));
        pharmacyRecycler.setAdapter(mSelectPharmacyAdapter);
        // A transparent 12dp divider serves only as spacing between shop cards.
        pharmacyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12.0F))
                .colorResId(R.color.transparent)
                .build());
        // Four child ids are registered, but only three have a case below; a click on
        // R.id.recycler passes the status check and then does nothing.
        mSelectPharmacyAdapter.addChildClickViewIds(R.id.adapter_sp_bg, R.id.adapter_sp_intro, R.id.recycler, R.id.adapter_sp_type_set);
        mSelectPharmacyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds mSelectPharmacyList itself via setNewInstance, so the position
                // matches the filtered list, not mAllSelectPharmacyList.
                DrugClassifyPharmacyBean bean = mSelectPharmacyList.get(position);

                // A shop with status 0 blocks every child action, including its introduction and
                // the settings entry.
                if (bean.getStatus() == 0) {
                    showToast("该药库暂无法服务,请选其他药库");
                    return;
                }

                switch (view.getId()) {
                    case R.id.adapter_sp_bg:
                        mSelectPharmacyAdapter.setPosition(position);

                        drug_shop_id = bean.getId();

                        // Passing the bean as "shop_info" compiles only because
                        // DrugClassifyPharmacyBean is Serializable or Parcelable; the caller also
                        // gets the current province and classification.
                        Intent returnData = new Intent();
                        returnData.putExtra("logo", bean.getLogo());
                        returnData.putExtra("shop_name", bean.getShop_name());
                        returnData.putExtra("drug_shop_id", drug_shop_id);
                        returnData.putExtra("classify_id", drug_classify_id);
                        returnData.putExtra("classify_name", classify_name);
                        returnData.putExtra("shop_info", bean);
                        returnData.putExtra("drug_json", drug_json);
                        returnData.putExtra("default_province", default_province);
                        returnData.putExtra("default_province_id", default_province_id);
                        returnData.putExtra("only_show_replace", only_show_replace);
                        // The result is set before finish so it is delivered to the launching
                        // screen.
                        SelectPharmacyActivity.this.setResult(Constants.RESULT_SELECT_SHOP, returnData);
                        SelectPharmacyActivity.this.finish();
                        break;
                    case R.id.adapter_sp_intro:
                        Intent intent = new Intent(SelectPharmacyActivity.this, WebViewDataActivity.class);
                        intent.putExtra("url", bean.getIntro_url());
                        intent.putExtra("name", bean.getShop_name());
                        SelectPharmacyActivity.this.startActivity(intent);
                        break;
                    case R.id.adapter_sp_type_set:

                        // Started through launcher rather than startActivity, so its
                        // RESULT_DEFAULT_SHOP result reaches the reload callback.
                        Intent intent1 = new Intent(SelectPharmacyActivity.this, CommonlyUsedDrugClassifyActivity.class);
                        launcher.launch(intent1);
                        break;
                }
            }
        });
        mSelectPharmacyAdapter.setNewInstance(mSelectPharmacyList);
    }

    /**
     * Handles the back arrow, the pill intro link, both filter toggles and the delivery area
     * picker.
     */
    @OnClick({R.id.acty_left_llayout, R.id.pharmacy_wandec, R.id.drug_complete_layout, R.id.drug_dj_layout, R.id.express_area_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                // The back arrow ends with RESULT_SELECT_SHOP_NOCHANGE but still carries the
                // current province and only_show_replace, so area changes made here are reported.
                Intent mIntent = new Intent();
                SelectPharmacyActivity.this.setResult(Constants.RESULT_SELECT_SHOP_NOCHANGE, mIntent);
                mIntent.putExtra("default_province", default_province);
                mIntent.putExtra("default_province_id", default_province_id);
                mIntent.putExtra("only_show_replace", only_show_replace);
                finish();
                break;
            case R.id.pharmacy_wandec:
                Bundle bundle = new Bundle();
                bundle.putString("name", "丸剂介绍");
                // dec_url comes from the currently selected classification and is null until one
                // has been selected.
                bundle.putString("url", dec_url);
                startActivity(WebViewDataActivity.class, bundle);
                break;
            // The icon is set from the old state before the flag flips, then the list is
            // refiltered locally without a new request.
            case R.id.drug_complete_layout:
                //齐备药库
                if (isDrugComplete) {
                    drugCompleteIcon.setImageResource(R.mipmap.multipe_normal);
                } else {
                    drugCompleteIcon.setImageResource(R.mipmap.multiple_select);
                }
                isDrugComplete = !isDrugComplete;
                operateDj_Complete();
                break;
            // Same pattern for decoction; this layout is visible only for classification 2, and
            // only switching on shows the toast and the prompt.
            case R.id.drug_dj_layout:
                //代煎药店
                if (isDrugDj) {
                    drugDjIcon.setImageResource(R.mipmap.multipe_normal);
                    drugDjPrompt.setVisibility(View.GONE);
                } else {
                    drugDjIcon.setImageResource(R.mipmap.multiple_select);
                    showToast("已为您筛选当前配送地支持代煎药库");
                    drugDjPrompt.setVisibility(View.VISIBLE);
                }
                isDrugDj = !isDrugDj;
                operateDj_Complete();
                break;
            case R.id.express_area_layout:
                // The area popup is built when show_getProvinceList_success delivers the
                // provinces.
                mPresenter.getProvinceList();
                break;
        }
    }

    /**
     * Fills the classification list, then selects one and requests its shops, so exactly one shop
     * request follows each call.
     */
    @Override
    public void show_getDefaultDrugsShop_success(List<CommonlyUsedPharmacyBean> list) {
        mDrugTypeList.clear();
        mDrugTypeList.addAll(list);
        mDrugTypeAdapter.notifyDataSetChanged();

        // The first entry whose id equals drug_classify_id is selected, and the loop stops there.
        boolean isFind = false;
        for (int i = 0; i < mDrugTypeList.size(); i++) {
            if (drug_classify_id == mDrugTypeList.get(i).getId()) {
                mDrugTypeAdapter.setPosition(i);
                isFind = true;
                //显示丸剂介绍
                if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
                    pharmacyWanDec.setVisibility(View.VISIBLE);
                } else {
                    pharmacyWanDec.setVisibility(View.GONE);
                }
                //代煎药筛选
                if (drug_classify_id == 2) {
                    drugDjLayout.setVisibility(View.VISIBLE);
                    if (is_dj == 1) {
                        isDrugDj = true;
                        drugDjIcon.setImageResource(R.mipmap.multiple_select);
                        drugDjPrompt.setVisibility(View.VISIBLE);
                    } else {
                        isDrugDj = false;
                        drugDjIcon.setImageResource(R.mipmap.multipe_normal);
                        drugDjPrompt.setVisibility(View.GONE);
                    }

                    //已为您筛选当前配送地支持代煎药库
                    if (isDrugDj) {
                        drugDjPrompt.setVisibility(View.VISIBLE);
                    } else {
                        drugDjPrompt.setVisibility(View.GONE);
                    }

                } else {
                    drugDjLayout.setVisibility(View.GONE);
                    drugDjPrompt.setVisibility(View.GONE);
                }

                // In this branch classify_name and only_show_replace keep the values from the
                // Intent.
                dec_url = mDrugTypeList.get(i).getUrl();
                showLoading("");
                if (change_special_api == 2) {
                    mPresenter.getDrugsShopList_2(drug_classify_id, drug_json, default_province_id, default_province);
                } else {
                    mPresenter.getDrugsShopList(drug_classify_id, drug_json, default_province_id, default_province);
                }
                break;
            }
        }

        // Falls back to the first classification and hides both optional rows; this needs a
        // non-empty list, since get(0) throws on an empty one.
        if (!isFind) {
            mDrugTypeAdapter.setPosition(0);
            pharmacyWanDec.setVisibility(View.GONE);
            drugDjLayout.setVisibility(View.GONE);
            drugDjPrompt.setVisibility(View.GONE);
            CommonlyUsedPharmacyBean bean = mDrugTypeList.get(0);
            dec_url = bean.getUrl();
            drug_classify_id = bean.getId();
            classify_name = bean.getClassify_name();
            only_show_replace = bean.getOnly_show_replace();
            showLoading("");
            if (change_special_api == 2) {
                mPresenter.getDrugsShopList_2(drug_classify_id, drug_json, default_province_id, default_province);
            } else {
                mPresenter.getDrugsShopList(drug_classify_id, drug_json, default_province_id, default_province);
            }
        }
    }

    /**
     * Stores the new shop list, refilters it for the toggles, scrolls, and closes the loading
     * popup.
     */
    @Override
    public void show_getDrugsShopList_success(List<DrugClassifyPharmacyBean> list) {
        // Clears the highlight first; operateDj_Complete sets it again from the refiltered list.
        mSelectPharmacyAdapter.setPos(-1);
        mSelectPharmacyList.clear();
        mAllSelectPharmacyList.clear();
        mAllSelectPharmacyList.addAll(list);

        // Only the first shop with is_default == 1 is taken. For example, [A, B(default), C]
        // becomes [A, C] here and then [B, A, C] once B is reinserted at index 0.
        defaultDrugClassifyPharmacyBean = null;
        for (int i = 0; i < mAllSelectPharmacyList.size(); i++) {
            DrugClassifyPharmacyBean bean = mAllSelectPharmacyList.get(i);
            if (bean.getIs_default() == 1) {
                defaultDrugClassifyPharmacyBean = bean;
                mAllSelectPharmacyList.remove(i);
                break;
            }
        }

        for (int i = 0; i < mSelectPharmacyList.size(); i++) {
            if (mSelectPharmacyList.get(i).getIs_default() == 1) {
                mSelectPharmacyList.remove(i);
                break;
            }
        }

        if (defaultDrugClassifyPharmacyBean != null) {
            mAllSelectPharmacyList.add(0, defaultDrugClassifyPharmacyBean);
            mSelectPharmacyList.add(0, defaultDrugClassifyPharmacyBean);
        }

        // Rebuilds mSelectPharmacyList from mAllSelectPharmacyList using the current toggles.
        operateDj_Complete();

        // Scrolls to the caller's shop only while the classification is unchanged; if the shop was
        // filtered out, no scroll happens, and after a classification change the list returns to
        // the top.
        if (original_drug_classify_id == drug_classify_id) {
            for (int j = 0; j < mSelectPharmacyList.size(); j++) {
                if (drug_shop_id == mSelectPharmacyList.get(j).getId()) {
                    pharmacyRecycler.scrollToPosition(j);
                    break;
                }
            }
        } else {
            pharmacyRecycler.scrollToPosition(0);
        }
        // loadingPopup is inherited; the 100 ms delay lets the refreshed list render before it
        // closes.
        if (loadingPopup != null) {
            loadingPopup.delayDismiss(100L);
        }
    }

    //配送区域列表
    @Override
    public void show_getProvinceList_success(ProvinceListBean provinceListBean) {
        // The popup opens with the current province marked. Confirm updates the label, name and
        // id, then reloads shops for that area; cancel changes nothing.
        PharmacyExpressAreaPopup popup = new PharmacyExpressAreaPopup(this, provinceListBean, default_province,
            new PharmacyExpressAreaPopup.PharmacyExpressAreaListener() {
                @Override
                public void onConfirmClick(ProvinceListBean.ProvinceListItemBean bean) {
                    expressAreaName.setText(bean.getShortname());
                    default_province = bean.getShortname();
                    default_province_id = bean.getId();

                    showLoading("");
                    if (change_special_api == 2) {
                        mPresenter.getDrugsShopList_2(drug_classify_id, drug_json, default_province_id, default_province);
                    } else {
                        mPresenter.getDrugsShopList(drug_classify_id, drug_json, default_province_id, default_province);
                    }
                }

                @Override
                public void onCancelClick() {

                }
            });

        // Back press or a touch outside dismisses the popup without calling either listener method
        // here.
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Without this dismiss, a failed request would leave the loading popup showing.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Code 1035 carries a shop position and follows the same path as tapping adapter_sp_bg;
        // code 1059 toggles one shop's service-area display.
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1035:
                int position = (Integer) event.getData();
                // The Integer payload indexes mSelectPharmacyList, the filtered list the adapter
                // shows.
                DrugClassifyPharmacyBean bean = mSelectPharmacyList.get(position);

                if (bean.getStatus() == 0) {
                    showToast("该药库暂无法服务,请选其他药库");
                    return;
                }

                mSelectPharmacyAdapter.setPosition(position);

                drug_shop_id = bean.getId();

                Intent returnData = new Intent();
                returnData.putExtra("logo", bean.getLogo());
                returnData.putExtra("shop_name", bean.getShop_name());
                returnData.putExtra("drug_shop_id", drug_shop_id);
                returnData.putExtra("classify_id", drug_classify_id);
                returnData.putExtra("classify_name", classify_name);
                returnData.putExtra("shop_info", bean);
                returnData.putExtra("drug_json", drug_json);
                returnData.putExtra("default_province", default_province);
                returnData.putExtra("default_province_id", default_province_id);
                returnData.putExtra("only_show_replace", only_show_replace);
                SelectPharmacyActivity.this.setResult(Constants.RESULT_SELECT_SHOP, returnData);
                SelectPharmacyActivity.this.finish();
                break;
            case 1059:
                //服务范围 收起或展开
                int pos1 = (Integer) event.getData();
                DrugClassifyPharmacyBean bean1 = mSelectPharmacyList.get(pos1);
                // 1 - value flips the flag between 0 and 1 (0 becomes 1, 1 becomes 0), and only
                // that row is rebound.
                bean1.setIs_show_dj_area(1 - bean1.getIs_show_dj_area());
                mSelectPharmacyAdapter.notifyItemChanged(pos1);

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns the same NOCHANGE result as the back arrow and returns
        // true, so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            Intent mIntent = new Intent();
            SelectPharmacyActivity.this.setResult(Constants.RESULT_SELECT_SHOP_NOCHANGE, mIntent);
            mIntent.putExtra("default_province", default_province);
            mIntent.putExtra("default_province_id", default_province_id);
            mIntent.putExtra("only_show_replace", only_show_replace);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 代煎药 完药库筛选
     */
    private void operateDj_Complete() {
        // Four cases. Take all = [A(dj 1, no lacks), B(dj 1, 2 lacks), C(dj 0, no lacks)] with
        // classification 2: decoction plus complete gives [A], decoction alone gives [A, B],
        // complete alone gives [A, C], and neither gives all three. For other classifications only
        // the complete filter applies.
        mSelectPharmacyList.clear();
        if (drug_classify_id == 2 && isDrugDj && isDrugComplete) {
            for (int i = 0; i < mAllSelectPharmacyList.size(); i++) {
                DrugClassifyPharmacyBean bean = mAllSelectPharmacyList.get(i);
                if (bean.getIs_dj() == 1) {
                    List<DrugClassifyPharmacyBean.LackDrugsListBean> lackDrugsListBeans = bean.getLack_drugs_list();
                    if (lackDrugsListBeans == null || lackDrugsListBeans.size() <= 0) {
                        mSelectPharmacyList.add(bean);
                    }
                }
            }

        } else if (drug_classify_id == 2 && isDrugDj) {
            for (int i = 0; i < mAllSelectPharmacyList.size(); i++) {
                DrugClassifyPharmacyBean bean = mAllSelectPharmacyList.get(i);
                if (bean.getIs_dj() == 1) {
                    mSelectPharmacyList.add(bean);
                }
            }
        } else if (isDrugComplete) {
            for (int i = 0; i < mAllSelectPharmacyList.size(); i++) {
                DrugClassifyPharmacyBean bean = mAllSelectPharmacyList.get(i);
                List<DrugClassifyPharmacyBean.LackDrugsListBean> lackDrugsListBeans = bean.getLack_drugs_list();
                if (lackDrugsListBeans == null || lackDrugsListBeans.size() <= 0) {
                    mSelectPharmacyList.add(bean);
                }
            }
        } else {
            mSelectPharmacyList.addAll(mAllSelectPharmacyList);
        }

        // scrollPos ends at the last shown shop whose id equals drug_shop_id, and only while the
        // classification is unchanged; hasDefault tells the adapter whether a default shop
        // survived filtering.
        int scrollPos = -1;
        boolean hasDefault = false;
        for (int i = 0; i < mSelectPharmacyList.size(); i++) {
            DrugClassifyPharmacyBean bean = mSelectPharmacyList.get(i);
            if (bean.getIs_default() == 1) {
                hasDefault = true;
            }
            if (original_drug_classify_id == drug_classify_id && drug_shop_id == bean.getId()) {
                scrollPos = i;
            }
        }

        mSelectPharmacyAdapter.setHasDefault(hasDefault);
        mSelectPharmacyAdapter.setPos(scrollPos);
        mSelectPharmacyAdapter.notifyDataSetChanged();
    }
}
