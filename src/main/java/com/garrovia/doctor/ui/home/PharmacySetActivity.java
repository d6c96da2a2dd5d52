/*
 * Shows a screen with two vertical lists, drug types and pharmacies. Each list is backed by an
 * adapter that starts empty and records a row as chosen when its background view is tapped.
 * initEventAndData does the setup and registers with the event bus, and onDestroy undoes the
 * registration.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PharmacySetContract;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.presenter.home.PharmacySetPresenter;
import com.garrovia.doctor.ui.adapter.home.DrugTypeAdapter;
import com.garrovia.doctor.ui.adapter.home.SelectPharmacyAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PharmacySetActivity extends BaseActivity<PharmacySetPresenter> implements PharmacySetContract.View {

    @BindView(R.id.drug_type_recycler)
    RecyclerView dugTypeRecycler;

    @BindView(R.id.pharmacy_recycler)
    RecyclerView pharmacyRecycler;
    private DrugTypeAdapter mDrugTypeAdapter;
    private List<CommonlyUsedPharmacyBean> mDrugTypeList = null;
    private SelectPharmacyAdapter mSelectPharmacyAdapter;
    private List<DrugClassifyPharmacyBean> mSelectPharmacyList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.act_pharmacy_set;
    }

    @Override
    protected void initEventAndData() {
        // Paired with unregister in onDestroy. Without that call the event bus would still
        // reference the activity after it is destroyed.
        EventBusUtils.register(this);
        initDrugTypeAdaper();
        initSelectPharmacyAdapter();
    }

    private void initDrugTypeAdaper(){
        mDrugTypeList = new ArrayList<>();
        mDrugTypeAdapter = new DrugTypeAdapter(new ArrayList<>());
        dugTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        dugTypeRecycler.setAdapter(mDrugTypeAdapter);
        // Only taps on the view with this id reach the listener below. There, i is the tapped
        // row's adapter position, and setPosition records it.
        mDrugTypeAdapter.addChildClickViewIds(R.id.dt_adpter_bg);//子视图点击监听
        mDrugTypeAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            mDrugTypeAdapter.setPosition(i);
        });
        // The adapter was built with a throwaway empty list and is then given mDrugTypeList, so it
        // starts with zero rows.
        mDrugTypeAdapter.setNewInstance(mDrugTypeList);
    }

    private void initSelectPharmacyAdapter(){
        mSelectPharmacyList = new ArrayList<>();
        mSelectPharmacyAdapter = new SelectPharmacyAdapter(new ArrayList<>());
        pharmacyRecycler.setLayoutManager(new LinearLayoutManager(this));
        pharmacyRecycler.setAdapter(mSelectPharmacyAdapter);
        // Puts a 12dp transparent divider between pharmacy rows, converted to pixels by
        // DensityUtil, so it only adds spacing.
        pharmacyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12.0F)).colorResId(R.color.transparent).build());
        mSelectPharmacyAdapter.addChildClickViewIds(R.id.adapter_sp_bg);//子视图点击监听
        mSelectPharmacyAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            mSelectPharmacyAdapter.setPosition(i);
        });
        mSelectPharmacyAdapter.setNewInstance(mSelectPharmacyList);
    }

    @Override
    protected View initToolbar() {
        // No toolbar view is supplied to the base class. Back navigation relies on the
        // acty_left_llayout click instead.
        return null;
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back layout closes the screen. Any other id falls to default and does nothing.
            case R.id.acty_left_llayout:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses the loading popup, if one was created, before the base class shows the
        // message.
        if (loadingPopup != null) loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);//反注册，如果有注册的地方必须解除注册
    }
}
