/*
 * Shows a label-search screen with two lists: a vertical list of label types and a three-column
 * grid of labels, both filled at start-up with numeric strings built locally. initEventAndData
 * registers the activity with EventBusUtils, then builds the type adapter before the list adapter,
 * and onDestroy unregisters it. Tapping a type row's lr_adpter_bg child passes that row's index to
 * the type adapter's setPosition. The back area finishes the activity, and an error message first
 * dismisses any loading popup.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.plaza.LabelRetrievalContract;
import com.garrovia.doctor.presenter.plaza.LabelRetrievalPresenter;
import com.garrovia.doctor.ui.adapter.plaza.LabelListAdapter;
import com.garrovia.doctor.ui.adapter.plaza.LabelTypeAdapter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 函数说明： 标签搜索
 */
public class LabelRetrievalActivity extends BaseActivity<LabelRetrievalPresenter> implements LabelRetrievalContract.View {
    @BindView(R.id.label_type_recycler)
    RecyclerView labelTypeRecycler;
    @BindView(R.id.label_list_recycler)
    RecyclerView labelListRecycler;
    private LabelTypeAdapter mLabelTypeAdapter;
    /**
     * Backing list handed to the type adapter by setNewInstance; it stays null until
     * initLabelTypeAdapter runs.
     */
    private List<String> mLabelTypeList = null;
    private LabelListAdapter mLabelListAdapter;
    /**
     * Backing list for the grid adapter; it stays null until initLabelListAdapter runs.
     */
    private List<String> mLabelList = null;
    @Override
    protected int getLayoutId() {
        return R.layout.act_label_retrieval;
    }

    @Override
    protected View initToolbar() {
        // Returns null, so the base class gets no toolbar view for this screen.
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister call in onDestroy.
        EventBusUtils.register(this);

        initLabelTypeAdapter();
        initLabelListAdapter();
    }
    /**
     * 标签类型Adapter
     */
    private void initLabelTypeAdapter() {
        // Starts with an empty list; the rows arrive through setNewInstance at the end of this
        // method.
        mLabelTypeAdapter = new LabelTypeAdapter(new ArrayList<>());
        labelTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        labelTypeRecycler.setAdapter(mLabelTypeAdapter);
        // BaseQuickAdapter reports child clicks only for ids registered here, so the listener
        // below fires for taps on a row's lr_adpter_bg view.
        mLabelTypeAdapter.addChildClickViewIds(R.id.lr_adpter_bg);
        mLabelTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mLabelTypeAdapter.setPosition(position);
            }
        });
        mLabelTypeList = new ArrayList<>();
        // Fills five entries, "0" to "4".
        for (int i = 0; i < 5; i++) {
            mLabelTypeList.add(String.valueOf(i));
        }
        mLabelTypeAdapter.setNewInstance(mLabelTypeList);
        // Called after setNewInstance with -1; the click listener above calls the same method with
        // the tapped index.
        mLabelTypeAdapter.setPosition(-1);
    }

    /**
     * 标签列表Adapter
     */
    private void initLabelListAdapter() {
        mLabelListAdapter = new LabelListAdapter(new ArrayList<>());
        mLabelListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Three columns, so the 30 labels added below lay out as 10 rows.
        labelListRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        labelListRecycler.setAdapter(mLabelListAdapter);
        // Adds dimens_12 spacing both horizontally and vertically between grid cells, using the
        // transparent color resource.
        RecycleGridDivider gridDivider = new RecycleGridDivider.Builder(mActivity)
                .setHorizontalSpan(R.dimen.dimens_12)
                .setVerticalSpan(R.dimen.dimens_12)
                .setColorResource(R.color.transparent)
                .build();
        labelListRecycler.addItemDecoration(gridDivider);
        mLabelList = new ArrayList<>();
        // Fills thirty labels, "0" to "29".
        for (int i = 0; i < 30; i++) {
            mLabelList.add(String.valueOf(i));
        }
        mLabelListAdapter.setNewInstance(mLabelList);
    }


    @OnClick(R.id.acty_left_llayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // The null check covers errors that arrive when no loading popup was ever created.
        if (loadingPopup != null)
            loadingPopup.dismiss();
        super.showErrorMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and balances the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
