/*
 * Bottom popup for drugs that are out of stock, with two tabs: a drug tab that lists replacement
 * info under a summary of how many drugs lack stock and how many can be replaced, and a pharmacy
 * tab that lists other pharmacies to switch to. The constructor only stores the inputs. onCreate
 * builds both tabs, fills their adapters, then sets the confirm button's starting look. The type
 * field records the active tab and decides which listener method confirm calls. shopSelectIndex
 * records the one selected pharmacy, and the row click handler keeps that selection single.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.ui.adapter.home.LackDrugsAdapter;
import com.garrovia.doctor.ui.adapter.home.LackShopsAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 缺药弹窗：替换药材或更换药库
 */
public class LackDrugsPopup extends BottomPopupView implements View.OnClickListener {

    private LinearLayout drugsLayout;
    private TextView drugsChangeTxt;
    private RecyclerView drugsRecycler;
    private LinearLayout shopsLayout;
    private LinearLayout shopsNoneLayout;
    private TextView shopsName;
    private TextView shopsHaveTxt;
    private TextView shopsLack;
    private RecyclerView shopsRecycler;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;
    /**
     * Set only by setDrugBtn; the drug tab click reads it to restore the confirm button's red or
     * grey look.
     */
    private boolean drug_select;
    private Context mContext;
    public LackDrugsListener listener;
    private List<DrugReplaceBean> mDrugsList;
    private LackDrugsAdapter mDrugsAdapter;
    private List<DrugClassifyPharmacyBean> mShopsList;
    private LackShopsAdapter mShopsAdapter;
    /**
     * Current pharmacy; it must be non-null because initShopsView reads its shop name.
     */
    private DrugClassifyPharmacyBean shopInfo;
    private DrugClassifyPharmacyBean selectShop;
    private int is_drug_btn;
    /**
     * -1 means no pharmacy is selected; otherwise it is the index in mShopsList of the only entry
     * whose select flag is 1.
     */
    private int shopSelectIndex = -1;
    /**
     * Added to the count of non-lacking entries that have replacements, to give the "can be
     * replaced" number.
     */
    private int canReplaceCount;

    private TextView mDrugType;
    private View mDrugTypeLine;
    private TextView mShopType;
    private View mShopTypeLine;
    /**
     * 0 for the drug tab, 1 for the pharmacy tab; it starts at 0, so confirm goes to
     * onConfirmDrugClick until the pharmacy tab is tapped.
     */
    private int type;

    /**
     * mDrugsList must be non-null because both init methods iterate it; shopsData may be null or
     * empty, which setShopsData shows as the "none" layout.
     */
    public LackDrugsPopup(@NonNull Context context, int is_drug_btn, List<DrugReplaceBean> data, int canReplaceCount,
                          DrugClassifyPharmacyBean shopInfo, List<DrugClassifyPharmacyBean> shopsData,
                          LackDrugsListener itemClickListener) {
        super(context);
        this.mContext = context;
        this.listener = itemClickListener;
        this.mDrugsList = data;
        this.canReplaceCount = canReplaceCount;
        this.shopInfo = shopInfo;
        this.mShopsList = shopsData;
        this.is_drug_btn = is_drug_btn;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView(){
        mDrugType = findViewById(R.id.pld_change_drug_type);
        mDrugType.setOnClickListener(this);
        mDrugTypeLine = findViewById(R.id.pld_change_drug_type_line);
        mShopType = findViewById(R.id.pld_change_shop_type);
        mShopType.setOnClickListener(this);
        mShopTypeLine = findViewById(R.id.pld_change_shop_type_line);

        mConfirmBtn = findViewById(R.id.pld_confirm);
        mConfirmBtn.setOnClickListener(this);
        // Grey default, overwritten at the end of initView by setDrugBtn.
        mConfirmBtn.setTextColor(Color.parseColor("#929292"));
        mConfirmBtn.setBackgroundResource(R.drawable.bg_shape_f7f7f7);
        mCancelBtn = findViewById(R.id.pld_cancel);
        mCancelBtn.setOnClickListener(this);
        initDrugsView();
        initShopsView();
        // Runs last so that is_drug_btn decides the first confirm style, not the grey default set
        // above.
        setDrugBtn(is_drug_btn);
    }

    private void initDrugsView(){
        drugsLayout = findViewById(R.id.pld_drug_layout);
        drugsChangeTxt = findViewById(R.id.pld_change_txt);
        SDSpannableStringBuilder spannableStringBuilder = new SDSpannableStringBuilder();
        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("共",
                Color.parseColor("#555555")),"共");
        int colorNum = Color.parseColor("#F25555");
        // lackNum counts entries with is_lack_stock == 1. changeNum counts the other entries whose
        // replacement list is non-empty.
        int lackNum = 0,changeNum = 0;
        for (DrugReplaceBean bean : mDrugsList){
            if (bean.getIs_lack_stock() == 1){
                lackNum++;
            }else{
                if (bean.getList() != null && bean.getList().size() > 0){
                    changeNum++;
                }
            }
        }
        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan(lackNum +"味药材缺药",
                colorNum),lackNum +"味药材缺药");
        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("，其中",
                Color.parseColor("#555555")),"，其中");
        // canReplaceCount + changeNum is added as ints before the string, so with canReplaceCount
        // 2 and changeNum 1 the text reads 3, not 21. Example: entries [lacking, non-lacking with
        // 2 replacements, non-lacking with an empty list] give lackNum 1 and changeNum 1.
        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan(canReplaceCount + changeNum +"味药材可替换",
                Color.parseColor("#FF1ABE50")),canReplaceCount + changeNum +"味药材可替换");
        drugsChangeTxt.setText(spannableStringBuilder);
        drugsRecycler = findViewById(R.id.pld_drug_recycler);
        initDrugsAdaper();
    }

    private void initDrugsAdaper() {
        mDrugsAdapter = new LackDrugsAdapter(new ArrayList<>());
        drugsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        drugsRecycler.setAdapter(mDrugsAdapter);
        drugsRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());
        mDrugsAdapter.setNewInstance(mDrugsList);
    }

    private void initShopsView(){
        shopsLayout = findViewById(R.id.pld_shop_layout);
        shopsNoneLayout = findViewById(R.id.pld_shop_none);
        shopsNoneLayout.setOnClickListener(this);
        shopsName = findViewById(R.id.pld_shop_name);
        shopsName.setText("当前药库:" + shopInfo.getShop_name());
        shopsHaveTxt = findViewById(R.id.pld_have_txt);
        shopsLack = findViewById(R.id.pld_shop_lack);
        // Counts lacking entries the same way as the drug tab; the lack notice is shown only when
        // the count is at least one.
        int lackNum = 0;
        for (DrugReplaceBean bean : mDrugsList) {
            if (bean.getIs_lack_stock() == 1){
                lackNum++;
            }
        }
        if (lackNum == 0){
            shopsLack.setVisibility(View.GONE);
        }else{
            shopsLack.setVisibility(View.VISIBLE);
        }
        drugsRecycler = findViewById(R.id.pld_drug_recycler);
        shopsRecycler = findViewById(R.id.pld_shop_recycler);
        initShopsAdaper();
    }

    private void initShopsAdaper() {
        mShopsAdapter = new LackShopsAdapter(new ArrayList<>());
        shopsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        shopsRecycler.setAdapter(mShopsAdapter);
        shopsRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(20)).colorResId(R.color.transparent).build());
        // Only the row background view raises the child click handled below.
        mShopsAdapter.addChildClickViewIds(R.id.adapter_sp_bg);
        mShopsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DrugClassifyPharmacyBean bean = mShopsList.get(position);
                // Flips the flag between 0 and 1; this assumes select only ever holds those two
                // values.
                bean.setSelect(1 - bean.getSelect());
                // The confirm style follows the tapped row's new state, because in single-select
                // that row is the only one that can be selected.
                if (bean.getSelect() == 1){
                    mConfirmBtn.setTextColor(Color.parseColor("#ffffff"));
                    mConfirmBtn.setBackgroundResource(R.drawable.bg_shape_a32125_btn);
                }else{
                    mConfirmBtn.setTextColor(Color.parseColor("#929292"));
                    mConfirmBtn.setBackgroundResource(R.drawable.bg_shape_f7f7f7);
                }
                mShopsList.set(position,bean);
                // 单选：取消之前选中的药库
                if (shopSelectIndex != position){
                    if (shopSelectIndex > -1){
                        DrugClassifyPharmacyBean selectBean = mShopsList.get(shopSelectIndex);
                        selectBean.setSelect(0);
                        mShopsList.set(shopSelectIndex,selectBean);
                    }
                    shopSelectIndex = position;
                }else if (bean.getSelect() == 0){
                    shopSelectIndex = -1;
                }
                // A full refresh, because up to two rows changed their flag.
                mShopsAdapter.notifyDataSetChanged();
            }
        });
        // Called after the click handler is attached, and it needs the views found in
        // initShopsView.
        setShopsData();
    }

    /**
     * A null or empty list hides the count text and the list and shows the "none" layout, whose
     * click leads to onSelectPharmacy. Otherwise, with 3 shops the text reads "以下3家药库药材齐全" and the
     * adapter gets the list. This method does not reset shopSelectIndex.
     */
    public void setShopsData(){
        if (mShopsList == null || mShopsList.size() == 0){
            shopsHaveTxt.setVisibility(View.GONE);
            shopsRecycler.setVisibility(View.GONE);
            shopsNoneLayout.setVisibility(View.VISIBLE);
        }else{
            shopsHaveTxt.setVisibility(View.VISIBLE);
            shopsRecycler.setVisibility(View.VISIBLE);
            shopsNoneLayout.setVisibility(View.GONE);
            SDSpannableStringBuilder spannableStringBuilder = new SDSpannableStringBuilder();
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("以下",
                    Color.parseColor("#555555")),"以下");
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan(
                            mShopsList.size() +"家药库药材齐全", Color.parseColor("#FF1ABE50")),
                    mShopsList.size() +"家药库药材齐全");
            shopsHaveTxt.setText(spannableStringBuilder);
            mShopsAdapter.setNewInstance(mShopsList);
            mShopsAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 1 gives the enabled red look; any other value gives grey. The value is stored in drug_select
     * so switching back to the drug tab restores it.
     */
    public void setDrugBtn(int select){
        if (select == 1){
            drug_select = true;
            mConfirmBtn.setTextColor(Color.parseColor("#ffffff"));
            mConfirmBtn.setBackgroundResource(R.drawable.bg_shape_a32125_btn);

        }else{
            drug_select = false;
            mConfirmBtn.setTextColor(Color.parseColor("#929292"));
            mConfirmBtn.setBackgroundResource(R.drawable.bg_shape_f7f7f7);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.pld_cancel:
                dismiss();
                break;
            // Shows the drug tab and restores the confirm style from drug_select.
            case R.id.pld_change_drug_type:
                type = 0;
                mDrugType.setTextColor(Color.parseColor("#FF333333"));
                mDrugTypeLine.setVisibility(View.VISIBLE);
                mShopType.setTextColor(Color.parseColor("#B3666666"));
                mShopTypeLine.setVisibility(View.GONE);
                drugsLayout.setVisibility(View.VISIBLE);
                shopsLayout.setVisibility(View.GONE);
                if (drug_select){
                    mConfirmBtn.setTextColor(Color.parseColor("#ffffff"));
                    mConfirmBtn.setBackgroundResource(R.drawable.bg_shape_a32125_btn);
                }else{
                    mConfirmBtn.setTextColor(Color.parseColor("#929292"));
                    mConfirmBtn.setBackgroundResource(R.drawable.bg_shape_f7f7f7);
                }
                break;
            // Shows the pharmacy tab; confirm looks enabled only if a pharmacy is already
            // selected.
            case R.id.pld_change_shop_type:
                type = 1;
                mDrugType.setTextColor(Color.parseColor("#B3666666"));
                mDrugTypeLine.setVisibility(View.GONE);
                mShopType.setTextColor(Color.parseColor("#FF333333"));
                mShopTypeLine.setVisibility(View.VISIBLE);
                drugsLayout.setVisibility(View.GONE);
                shopsLayout.setVisibility(View.VISIBLE);
                if (shopSelectIndex > -1){
                    mConfirmBtn.setTextColor(Color.parseColor("#ffffff"));
                    mConfirmBtn.setBackgroundResource(R.drawable.bg_shape_a32125_btn);
                }else{
                    mConfirmBtn.setTextColor(Color.parseColor("#929292"));
                    mConfirmBtn.setBackgroundResource(R.drawable.bg_shape_f7f7f7);
                }
                break;
            // On the drug tab, confirm only notifies the listener and leaves the popup open. On
            // the pharmacy tab, it acts only when a row is selected: it passes that bean and then
            // dismisses. With no selection the tap does nothing.
            case R.id.pld_confirm:
                if (type == 0){
                    listener.onConfirmDrugClick();
                }else{
                    if (shopSelectIndex > -1){
                        DrugClassifyPharmacyBean bean = mShopsList.get(shopSelectIndex);
                        listener.onConfirmShopClick(bean);
                        dismiss();
                    }
                }
                break;
            // Dismisses first, then asks the host to choose a pharmacy.
            case R.id.pld_shop_none:
                dismiss();
                listener.onSelectPharmacy();
                break;
        }
    }

    /**
     * A maxWidth of 0 means none was configured, and the popup falls back to the full window
     * width.
     */
    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // The popup height is capped at the screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_lack_drugs;
    }
    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Host callbacks: onConfirmDrugClick from drug-tab confirm, onConfirmShopClick with the chosen
     * pharmacy bean, and onSelectPharmacy from the empty-list view.
     */
    public interface LackDrugsListener {
        void onConfirmDrugClick();
        void onConfirmShopClick(DrugClassifyPharmacyBean selectMainShop);
        void onSelectPharmacy();
        void onCancelClick();
    }


}
