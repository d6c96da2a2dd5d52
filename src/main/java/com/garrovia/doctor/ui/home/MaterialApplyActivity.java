/*
 * Lets a doctor pick material categories and submit an application for them. Start-up reads
 * doctor_id from the intent, sets up an empty list and asks the presenter for categories;
 * show_material_cate_success then fills the notice line and the rows. Tapping a row's click view
 * flips its select flag. The next step button joins the selected ids into a comma-separated string
 * and passes it with doctor_id to material_apply. Its success callback shows the message and
 * closes the screen.
 */
package com.garrovia.doctor.ui.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.MaterialApplyContract;
import com.garrovia.doctor.core.bean.home.MaterialCateBean;
import com.garrovia.doctor.presenter.home.MaterialApplyPresenter;
import com.garrovia.doctor.ui.adapter.my.MaterialApplyAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MaterialApplyActivity extends BaseActivity<MaterialApplyPresenter> implements MaterialApplyContract.View {

    @BindView(R.id.act_ma_time_layout)
    LinearLayout mTimeLayout;
    @BindView(R.id.act_ma_time)
    TextView mTime;
    @BindView(R.id.act_ma_recycler)
    RecyclerView recycler;

    /**
     * Taken from the "doctor_id" intent extra; it is 0 when the extra is absent.
     */
    private int doctor_id;
    private MaterialApplyAdapter mAdapter;
    /**
     * Backs the adapter's rows. The click handler and the next step both read it by adapter
     * position, so its order must match the rows.
     */
    private List<MaterialCateBean.MaterialCateListBean> mList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.act_material_apply;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        doctor_id = getIntent().getIntExtra("doctor_id", 0);
        initAdapter();
        mPresenter.material_cate();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    //初始化适配器
    private void initAdapter() {
        mList = new ArrayList<>();
        // The empty list given here is replaced by mList through setNewInstance below.
        mAdapter = new MaterialApplyAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(1f)).color(Color.parseColor("#f4f4f4")).build());
        // Only the child view with id adapter_ma_click toggles a row; taps elsewhere on the row
        // are not handled here.
        mAdapter.addChildClickViewIds(R.id.adapter_ma_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            //选中后变化
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MaterialCateBean.MaterialCateListBean bean = mList.get(position);
                // Flips between 0 and 1: a select of 1 becomes 0, and 0 becomes 1.
                bean.setSelect(1 - bean.getSelect());
                mList.set(position, bean);
                // Redraws only the tapped row.
                mAdapter.notifyItemChanged(position);
            }
        });
        mAdapter.setNewInstance(mList);
    }

    @OnClick({R.id.acty_left_llayout, R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;

            case R.id.next_step:
                // Joins the selected ids with commas. With rows of id 3 and 7 selected, the first
                // id is appended to the empty string and the second is prefixed with a comma,
                // giving "3,7".
                String cateId = "";
                for (int i = 0; i< mList.size(); i++) {
                    MaterialCateBean.MaterialCateListBean bean = mList.get(i);
                    if (bean.getSelect() == 1) {
                        if (TextUtils.isEmpty(cateId)) {
                            cateId += bean.getId();
                        } else {
                            cateId = cateId + "," + bean.getId();
                        }
                    }
                }
                // An empty result means nothing was selected, so a toast is shown and no request
                // is sent.
                if (TextUtils.isEmpty(cateId)) {
                    showToast("请选择！");
                } else {
                    mPresenter.material_apply(doctor_id, cateId);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void show_material_cate_success(MaterialCateBean bean) {
        // TextUtils.isEmpty treats null and "" alike, so the notice row is hidden in either case.
        if (TextUtils.isEmpty(bean.getNotice())) {
            mTimeLayout.setVisibility(View.GONE);
        } else {
            mTimeLayout.setVisibility(View.VISIBLE);
            mTime.setText(bean.getNotice());
        }
        // Appends to any rows already present, so a second successful load would list each
        // category twice.
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_material_apply_success(String msg) {
        showToast(msg);
        // The screen closes after a successful application.
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses the loading popup, if any, before the base class shows the error.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

}
