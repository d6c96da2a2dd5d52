/*
 * Lets the user pick one pharmacy for a drug classification and save it as that classification's
 * default. initEventAndData reads classify_id, shop_id and classify_name from the launching
 * Intent, then asks the presenter for the pharmacy list. show_getDrugsShopList_success fills mList
 * and preselects the row whose id equals shop_id. Tapping a row updates selectItem and the
 * highlighted position. The right toolbar control saves selectItem through setDefaultDrugsShop,
 * and its success callback replies RESULT_OK and finishes.
 */
package com.garrovia.doctor.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.CommonlyUsedPharmacyContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.presenter.my.CommonlyUsedPharmacyPresenter;
import com.garrovia.doctor.ui.adapter.my.CommonlyUsedPharmacyListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用药库 -- 选药库
 */

public class CommonlyUsedPharmacyActivity extends BaseActivity<CommonlyUsedPharmacyPresenter> implements CommonlyUsedPharmacyContract.View {


    @BindView(R.id.acty_title)
    TextView title;
    @BindView(R.id.act_ps_recycler)
    RecyclerView recycler;

    private CommonlyUsedPharmacyListAdapter mAdapter;

    /**
     * The child-click handler reads rows from this list by position, so it has to hold what the
     * adapter shows.
     */
    private List<DrugClassifyPharmacyBean> mList = null;

    /**
     * Row to save as the default; null until a row is tapped or a load matches shop_id.
     */
    private DrugClassifyPharmacyBean selectItem;

    private int classify_id;

    /**
     * Holds 0 when the caller sent no shop_id.
     */
    private int shop_id;

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        classify_id = getIntent().getIntExtra("classify_id", 0);
        shop_id = getIntent().getIntExtra("shop_id", 0);
        String classify_name = getIntent().getStringExtra("classify_name");

        // The title is the classification name followed by a fixed suffix.
        title.setText(classify_name + "常用药库设置");

        initAdapter();

        // classify_id chooses which classification's pharmacies are listed; the other arguments
        // are passed as fixed values.
        mPresenter.getDrugsShopList(classify_id, "", 0, "");
    }


    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:

                // Saving without a chosen row only shows a toast and sends no request.
                if (selectItem == null) {
                    showToast("请选择药库");
                } else {
                    // Sends the pharmacy's id, not its list position.
                    mPresenter.setDefaultDrugsShop(classify_id, selectItem.getId());
                }

                break;

            default:
                break;
        }
    }


    private void initAdapter() {
        mAdapter = new CommonlyUsedPharmacyListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());

        mAdapter.addChildClickViewIds(R.id.adapter_sp_bg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick( BaseQuickAdapter adapter, View view, int position) {

                // The highlight and selectItem are set together, so the row that gets saved is the
                // highlighted one.
                mAdapter.setPosition(position);     //保持当前选中行颜色
                selectItem = mList.get(position);

            }
        });

        mList = new ArrayList<>();

        mAdapter.setNewInstance(mList);
    }

    @Override
    public void show_getDrugsShopList_success( List<DrugClassifyPharmacyBean> list) {

        mList.clear();
        mList.addAll(list);


        // Preselect example: with ids [5, 8, 12] and shop_id 8, the loop ends with position 1 and
        // selectItem on id 8. With no match, position stays -1, nothing is highlighted, and
        // selectItem keeps its earlier value. If ids repeat, the last match wins because the loop
        // does not break.
        int position = -1;
        DrugClassifyPharmacyBean item;
        for (int i = 0; i < mList.size(); i++) {
            item = mList.get(i);
            if (item.getId() == shop_id) {
                selectItem = item;
                position = i;
            }
        }
        mAdapter.setPosition(position);
    }


    @Override
    public void show_setDefaultDrugsShop_success( String msg) {
        //设置默认常用药库成功
        showToast(msg);
        // The caller reloads its list only on RESULT_OK; leaving by the left control finishes
        // without setting a result.
        setResult( Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }


    @Override
    protected View initToolbar() {
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_commonly_used_pharmacy;
    }


}
