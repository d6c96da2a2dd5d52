/*
 * Shows a bottom sheet where the user picks one drug from a horizontal row and then one shop from
 * a vertical list, and hands that pair back through SearchOtherListener. Choosing a drug,
 * including the first one selected automatically while the view is built, calls onSearchShopClick
 * so the caller can look up shops and push them in with setShops or clearShops. Selection is held
 * both in each bean's select flag (0 or 1) and in the selectDrug and selectShop references, and
 * the click handlers keep the two in step before redrawing. setShops and clearShops only work
 * after onCreate, which creates the shop list and its adapter.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.ui.adapter.home.SearchOtherDrugsAdapter;
import com.garrovia.doctor.ui.adapter.home.SearchOtherShopsAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchOtherPopup extends BottomPopupView implements View.OnClickListener{
    private Context mContext;
    public SearchOtherListener listener;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;
    private EditText mSearchEd;
    RecyclerView drugsRecycler;
    RecyclerView shopsRecycler;
    // 数据接收
    private String search_name;
    /**
     * Passed to the drugs adapter by setNewInstance, so flag changes on these beans show after a
     * notify and click positions index straight into it.
     */
    private List<DrugSearchBean> mDrugsList;
    /**
     * Created in initShopsAdaper and afterwards only changed in place, so the shop adapter and the
     * shop click handler read the same rows.
     */
    private List<DrugClassifyPharmacyBean> mShopsList;
    private SearchOtherDrugsAdapter mDrugsAdapter;
    private SearchOtherShopsAdapter mShopsAdapter;

    // 选中的药物
    private DrugSearchBean selectDrug;
    // 选中的店铺
    private DrugClassifyPharmacyBean selectShop;

    /**
     * drugs_list must hold at least one entry, because initView selects its first element; the
     * popup sets select flags on these beans directly.
     */
    public SearchOtherPopup(@NonNull Context context, String search_name, List<DrugSearchBean> drugs_list,SearchOtherListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.search_name = search_name;
        mDrugsList = drugs_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mSearchEd = findViewById(R.id.pso_search);
        mSearchEd.setText(search_name);
        mSearchEd.clearFocus();

        mConfirmBtn = findViewById(R.id.pso_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.pso_cancel);
        mCancelBtn.setOnClickListener(this);
        drugsRecycler = findViewById(R.id.pso_drugs_recycler);
        shopsRecycler = findViewById(R.id.pso_shops_recycler);
        initDrugsAdaper();
        initShopsAdaper();
        // The first drug is selected without going through the click handler, so the listener is
        // called during onCreate with that drug's name and alias.
        DrugSearchBean searchBean = mDrugsList.get(0);
        searchBean.setSelect(1);
        selectDrug = searchBean;
        mDrugsAdapter.notifyDataSetChanged();
        listener.onSearchShopClick(searchBean.getDrugs_name(), searchBean.getAlias_name());
    }

    private void initDrugsAdaper() {
        mDrugsAdapter = new SearchOtherDrugsAdapter(new ArrayList<>());
        drugsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        drugsRecycler.setAdapter(mDrugsAdapter);
        drugsRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(15))
                .colorResId(R.color.transparent)
                .build());

        mDrugsAdapter.addChildClickViewIds(R.id.adapter_sod_name);
        mDrugsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping the drug already selected changes nothing; tapping another moves the
                // flag to it, clears any chosen shop so confirm cannot pair the new drug with a
                // shop picked for the old one, and asks for the new drug's shops. Example: drug A
                // and shop S chosen, tapping B gives A=0, B=1, S=0 and selectShop null.
                DrugSearchBean bean = mDrugsList.get(position);
                if (bean.getSelect() == 0){
                    if (selectDrug != null) {
                        selectDrug.setSelect(0);
                    }
                    bean.setSelect(1);
                    selectDrug = bean;
                    if (selectShop != null) {
                        selectShop.setSelect(0);
                        selectShop = null;
                    }
                    listener.onSearchShopClick(bean.getDrugs_name(), bean.getAlias_name());
                }

                mDrugsAdapter.notifyDataSetChanged();
            }
        });
        mDrugsAdapter.setNewInstance(mDrugsList);
    }

    // 设置搜索的药店
    private void initShopsAdaper() {
        mShopsList = new ArrayList<>();
        mShopsAdapter = new SearchOtherShopsAdapter(new ArrayList<>());
        shopsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        shopsRecycler.setAdapter(mShopsAdapter);
        shopsRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(20))
                .colorResId(R.color.transparent)
                .build());

        // Shown while mShopsList is empty, before the first setShops and again after clearShops.
        mShopsAdapter.setEmptyView(R.layout.view_info_empty_top_content);
        mShopsAdapter.addChildClickViewIds(R.id.adapter_sos_click);
        mShopsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Toggles a single selection: tapping the chosen shop clears it, tapping another
                // moves the choice there. Example: S1 chosen, tapping S2 gives S1=0, S2=1; tapping
                // S2 again leaves no shop chosen.
                DrugClassifyPharmacyBean bean = mShopsList.get(position);
                if (bean.getSelect() == 1){
                    bean.setSelect(0);
                    selectShop = null;
                }else {
                    if (selectShop != null) {
                        selectShop.setSelect(0);
                    }
                    bean.setSelect(1);
                    selectShop = bean;
                }
                mShopsAdapter.notifyDataSetChanged();
            }
        });
        mShopsAdapter.setNewInstance(mShopsList);
    }

    public void setShops(List<DrugClassifyPharmacyBean> list){
        // Clears and refills the list instead of replacing it, so the adapter and the click
        // handler keep sharing mShopsList.
        mShopsList.clear();
        mShopsList.addAll(list);
        mShopsAdapter.notifyDataSetChanged();
    }

    public void clearShops() {
        mShopsList.clear();
        mShopsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pso_confirm:
                // Confirm needs a chosen shop, otherwise it shows a message and stays open;
                // selectDrug is set by this point because initView always selects the first drug.
                if (selectShop == null) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "未选择药库。。");
                } else {
                    listener.onConfirmClick(selectShop, selectDrug);
                    dismiss();
                }
                break;
            case R.id.pso_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set, so the sheet takes the full window width, for
        // example 1080 px stays 1080 since the factor is 1f.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * onSearchShopClick receives the drug name and, as its second argument, the alias name;
     * onConfirmClick receives the chosen shop and drug.
     */
    public interface SearchOtherListener {
        void onSearchShopClick(String drug_name, String drug_standard);

        void onConfirmClick(DrugClassifyPharmacyBean shop, DrugSearchBean drug);

        void onCancelClick();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_search_other;
    }

}
