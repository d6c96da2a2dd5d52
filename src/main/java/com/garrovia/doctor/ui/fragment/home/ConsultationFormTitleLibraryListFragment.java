/*
 * Shows a selectable list of consultation-form questions and keeps count of how many are picked.
 * newInstance stores a class name and the question list, turned into JSON with Gson, in the
 * arguments. initView parses that JSON back into mList, and initAdaper attaches the list, reusing
 * the adapter when the view is built again. Tapping a row toggles its is_select flag and the
 * running count, the select-all button marks every row, and the host reads the chosen rows back
 * through getSelectList.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.home.ConsultationFormTitleLibraryListContract;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleLibraryItemBean;
import com.garrovia.doctor.presenter.home.ConsultationFormTitleLibraryListPresenter;
import com.garrovia.doctor.ui.adapter.home.ConsultationFormTitleLibraryListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConsultationFormTitleLibraryListFragment extends BaseFragment<ConsultationFormTitleLibraryListPresenter> implements ConsultationFormTitleLibraryListContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.frag_cftll_num)
    TextView num;

    private String class_name = "";
    private List<ConsultationFormTitleLibraryItemBean> mList = null;
    private ConsultationFormTitleLibraryListAdapter mAdapter;
    /**
     * This is the count shown in the num text; row taps change it by one, and select-all sets it
     * to the list size.
     */
    private int select_num;

    public static ConsultationFormTitleLibraryListFragment newInstance(String class_name, List<ConsultationFormTitleLibraryItemBean> list) {
        ConsultationFormTitleLibraryListFragment fragment = new ConsultationFormTitleLibraryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class_name", class_name);
        Gson gson = new Gson();
        // initView parses this string back with a TypeToken so that Gson knows the element type of
        // the generic list.
        bundle.putString("list", gson.toJson(list));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consultationformtitlelibrarylist;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        if (getArguments() != null) {
            class_name = getArguments().getString("class_name");
            String string = getArguments().getString("list");
            Gson gson = new Gson();
            List<ConsultationFormTitleLibraryItemBean> list = gson.fromJson(string, new TypeToken<List<ConsultationFormTitleLibraryItemBean>>() {
            }.getType());
            mList.addAll(list);
        }
        initAdaper();
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

    }

    /**
     * Returns a new list of the rows whose is_select is 1, in list order, or an empty list when
     * none are selected; the beans are the same objects held in mList.
     */
    public List<ConsultationFormTitleLibraryItemBean> getSelectList() {
        List<ConsultationFormTitleLibraryItemBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getIs_select() == 1) {
                list.add(mList.get(i));
            }
        }
        return list;
    }

    private void initAdaper() {
        // On a repeat initView the adapter and listener already exist, so a newly bound RecyclerView
        // only needs the layout manager, adapter and divider attached, then a notify.
        if (mAdapter == null) {
            mAdapter = new ConsultationFormTitleLibraryListAdapter(new ArrayList<>());
            mAdapter.setEmptyView(R.layout.view_common_empty_content);
            recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
            recycler.setAdapter(mAdapter);
            // Checking the decoration count stops a second 14dp spacer from being added to a
            // RecyclerView that already has one.
            if (recycler.getItemDecorationCount() == 0) {
                recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());
            }
            mAdapter.addChildClickViewIds(R.id.adapter_cftll_click);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ConsultationFormTitleLibraryItemBean bean = mList.get(position);
                    // The count changes before the flag flips: an unselected row (0) adds one, and
                    // a selected row subtracts one. With 2 rows selected, tapping an unselected
                    // row makes the count 3 and sets its flag to 1 - 0 = 1.
                    if (bean.getIs_select() == 0) {
                        select_num++;
                    } else {
                        select_num--;
                    }

                    bean.setIs_select(1 - bean.getIs_select());
                    mList.set(position, bean);
                    mAdapter.notifyItemChanged(position);

                    num.setText("已选" + select_num + "题，您导入至问诊单后可修改问题选项。");
                }
            });
            mAdapter.setNewInstance(mList);
        } else {
            if (recycler.getAdapter() != mAdapter) {
                recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
                recycler.setAdapter(mAdapter);
                if (recycler.getItemDecorationCount() == 0) {
                    recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.frag_cftll_all)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.frag_cftll_all) {
            //全选
            for (int i = 0; i < mList.size(); i++) {
                ConsultationFormTitleLibraryItemBean bean = mList.get(i);
                bean.setIs_select(1);
                mList.set(i, bean);

                mAdapter.notifyDataSetChanged();
            }
            // Setting the count to the list size, instead of adding to it, keeps rows that were
            // already selected from being counted twice.
            select_num = mList.size();
            num.setText("已选" + select_num + "题，您导入至问诊单后可修改问题选项。");

        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // loadingPopup is inherited from the base fragment and may be null.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
