/*
 * Shows the service settings list returned by the presenter and acts on item events from the event
 * bus. On start it registers for events, binds the adapter to a list that later fetches refill in
 * place, then requests the configuration. An event with code 1004 opens a detail screen for the
 * item's key and title. Code 1005 flips the item's 0/1 value and sends it to the presenter, and
 * each successful save triggers a new fetch so the list matches the server again. Registration
 * here is paired with unregistration in onDestroy.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ServiceSetContract;
import com.garrovia.doctor.core.bean.home.ServiceSetBean;
import com.garrovia.doctor.core.bean.home.ServiceSetItemBean;
import com.garrovia.doctor.core.bean.home.SetConfigInfoBean;
import com.garrovia.doctor.presenter.home.ServiceSetPresenter;
import com.garrovia.doctor.ui.adapter.home.ServiceSetAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ServiceSetActivity extends BaseActivity<ServiceSetPresenter> implements ServiceSetContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private ServiceSetAdapter mAdapter;
    private List<ServiceSetBean> mList = null;

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        initAdaper();
        mPresenter.getServeConfig();
    }

    private void initAdaper() {
        // The adapter starts with a throwaway list; mList is handed over below through
        // setNewInstance, so the adapter and this activity share one list object.
        mAdapter = new ServiceSetAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .size(DensityUtil.dp2px(11.0F))
                        .colorResId(R.color.transparent)
                        .build());
        mList = new ArrayList<>();
        // From here on mList must only be changed in place, because the adapter reads this same
        // object.
        mAdapter.setNewInstance(mList);
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
        }
    }

    @Override
    public void show_getServeConfig_success(List<ServiceSetBean> dataList) {
        // Cleared and refilled rather than reassigned, so the adapter keeps seeing the new rows;
        // an empty dataList leaves the screen empty.
        mList.clear();
        mList.addAll(dataList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_setConfigInfo_success(SetConfigInfoBean bean, String msg) {
        showToast(msg);
        //重新获取数据
        mPresenter.getServeConfig();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1004:
                ServiceSetItemBean detailBean = (ServiceSetItemBean) event.getData();
                Intent intent = new Intent(ServiceSetActivity.this, ServiceSetDetailActivity.class);
                intent.putExtra("key", detailBean.getKey());
                intent.putExtra("title", detailBean.getTitle());
                startActivity(intent);
                break;
            case 1005:
                ServiceSetItemBean beanItem = (ServiceSetItemBean) event.getData();
                //参数是相反的
                int value = Integer.parseInt(beanItem.getValue());
                // Toggles between 0 and 1, e.g. a value of "1" is sent as "0" and "0" as "1"; a
                // value that is not an integer makes parseInt throw NumberFormatException.
                value = 1 - value;
                mPresenter.setConfigInfo(beanItem.getKey(), String.valueOf(value));
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initEventAndData so the destroyed activity no longer
        // receives events.
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_service_set;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

}
