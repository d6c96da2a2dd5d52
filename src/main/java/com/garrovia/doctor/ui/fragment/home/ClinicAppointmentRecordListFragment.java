/*
 * Shows the appointment records of one clinic for one record type, with both values taken from the
 * fragment's arguments. initEventAndData reads the arguments, builds the list in initAdaper and
 * asks the presenter for data. The presenter answers through show_getRegisterOrderList_success or
 * showErrorMsg, and both end the pull-to-refresh animation. Pull-to-refresh and the public
 * refresh(int) reload the same single page, and the fragment stays registered on the event bus
 * from setup until onDestroy.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.home.ClinicAppointmentRecordListContract;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentRecordBean;
import com.garrovia.doctor.presenter.home.ClinicAppointmentRecordListPresenter;
import com.garrovia.doctor.ui.adapter.home.ClinicAppointmentRecordListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 诊间预约记录-预约记录
 */
public class ClinicAppointmentRecordListFragment extends BaseFragment<ClinicAppointmentRecordListPresenter> implements ClinicAppointmentRecordListContract.View {

    /**
     * Hidden when type is 1; otherwise a tap only posts an event-bus message.
     */
    @BindView(R.id.history_see)
    LinearLayout historySee;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private ClinicAppointmentRecordListAdapter mAdapter;
    /**
     * These defaults of 1 and 0 remain only when the fragment has no arguments, for example when
     * it is built with the plain constructor instead of newInstance.
     */
    private int type = 1;
    private int clinic_id = 0;

    /**
     * Handed to the adapter by setNewInstance at the end of initAdaper; after that, results are
     * written into this same list and followed by notify calls.
     */
    private List<ClinicAppointmentRecordBean.ClinicAppointmentRecordListBean> mList = null;

    /**
     * Keeping both values in the arguments Bundle lets initEventAndData read them back, even after
     * the system recreates the fragment.
     */
    public static ClinicAppointmentRecordListFragment newInstance(int type, int clinic_id) {
        ClinicAppointmentRecordListFragment fragment = new ClinicAppointmentRecordListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("clinic_id", clinic_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clinic_appointment_recordlist;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        if (getArguments() != null) {
            type = getArguments().getInt("type");
            clinic_id = getArguments().getInt("clinic_id");
        }
        if (type == 1) {
            historySee.setVisibility(View.GONE);
        }
        initAdaper();
        HttpData();
    }


    private void initAdaper() {
        mList = new ArrayList<>();
        // The adapter starts on an empty list and is switched to mList at the end of this method;
        // type also picks one of two empty-view layouts below.
        mAdapter = new ClinicAppointmentRecordListAdapter(new ArrayList<>(), type);
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        if (type == 1) {
            mAdapter.setEmptyView(R.layout.view_info_empty_clinic);
        } else {
            mAdapter.setEmptyView(R.layout.view_info_empty_clinic2);
        }

        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                HttpData();
            }
        });
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off because every request asks for page 1, so each response replaces the
        // whole list.
        refreshLayout.setEnableLoadMore(false);
        mAdapter.setNewInstance(mList);

    }

    private void HttpData() {
        mPresenter.getRegisterOrderList(clinic_id, type, 1);
    }

    /**
     * Lets the host switch clinics; type is kept and the list reloads.
     */
    public void refresh(int clinic_id) {
        this.clinic_id = clinic_id;
        this.HttpData();
    }

    @OnClick(R.id.history_see)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.history_see) {
            //查看历史
            EventBusUtils.post(new EventMessage<>(1069, 0));
        }
    }

    @Override
    public void show_getRegisterOrderList_success(ClinicAppointmentRecordBean bean) {
        // Clearing first makes a refresh replace rows instead of adding to them.
        mList.clear();
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // loadingPopup comes from the base fragment and may not exist; finishing the refresh stops
        // the spinner left by the failed request.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        refreshLayout.finishRefresh();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
