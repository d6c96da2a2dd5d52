/*
 * Lists courses in a single column, spaced by transparent 15dp dividers. initEventAndData sets up
 * the adapter and then asks the presenter for the list, and show_instruction_getList_success
 * replaces mList's contents and notifies the adapter. The left toolbar control closes the screen,
 * and showErrorMsg closes any loading popup before the base error handling runs.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.CourseContract;
import com.garrovia.doctor.core.bean.my.CourseBean;
import com.garrovia.doctor.presenter.my.CoursePresenter;
import com.garrovia.doctor.ui.adapter.my.CourseListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程
 */

public class CourseActy extends BaseActivity<CoursePresenter> implements CourseContract.View {


    @BindView(R.id.act_ps_recycler)
    RecyclerView recycler;

    private CourseListAdapter mAdapter;
    /**
     * Handed to the adapter in initAdapter and refilled in place on each successful load.
     */
    private List<CourseBean> mList = null;

    @Override
    protected void initEventAndData() {

        initAdapter();
        mPresenter.instruction_getList();
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.acty_left_llayout:
                finish();
                break;

            default:
                break;
        }
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // The adapter starts with its own empty list, which setNewInstance below replaces with
        // mList.
        mAdapter = new CourseListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(15))
                .colorResId(R.color.transparent)
                .build());

        mAdapter.setNewInstance(mList);
    }

    @Override
    public void show_instruction_getList_success( List<CourseBean> list) {
        // Clearing before addAll means a repeated load replaces the rows instead of appending to
        // them.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // loadingPopup comes from BaseActivity and is checked for null before it is dismissed.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acty_course;
    }

    @Override
    protected View initToolbar() {
        return null;
    }
}
