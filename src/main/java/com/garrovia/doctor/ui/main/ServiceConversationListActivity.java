/*
 * Sets up a list screen: it registers with the event bus, reads the stored user id, starts the IM
 * connection and logs its result, then builds an adapter over mList with an empty-state layout and
 * spacing between rows. HttpData only drives the refresh layout, ending refresh and load-more and
 * showing a toast when there is no network or when isHas_more is false. The settings button opens
 * ServiceUserSettingActivity. Registration in initEventAndData is paired with unregistration in
 * onDestroy, so the two must stay together.
 */
package com.garrovia.doctor.ui.main;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.main.ServiceConversationListContract;
import com.garrovia.doctor.core.bean.consult.PatientListBean;
import com.garrovia.doctor.presenter.main.ServiceConversationListPresenter;
import com.garrovia.doctor.ui.adapter.ServiceConversationListAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.utils.ResultConnectionCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class ServiceConversationListActivity extends BaseActivity<ServiceConversationListPresenter> implements ServiceConversationListContract.View {
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private int page = 1;
    /**
     * Chooses the branch HttpData takes. It starts true, so the first call checks the network
     * instead of reporting that there is no more data.
     */
    private boolean isHas_more = true;
    /**
     * Stays null until initEventAndData creates it, which happens just before initAdaper hands it
     * to the adapter.
     */
    private List<PatientListBean> mList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.act_service_conversation_list;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    private ServiceConversationListAdapter mAdapter;

    private String user_id;

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // String.valueOf turns a missing cache entry into the text "null" rather than a null
        // reference, so the log lines below always have a value to concatenate.
        user_id = String.valueOf(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_user_id));


        // The callback only writes logs. The list setup that follows does not depend on whether
        // the connection succeeds.
        MyApplication.getInstance().connectIM(new ResultConnectionCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogHelper.write("&操作用户:" + user_id + "&IM连接成功");
                Log.e("connectIMonSuccess", s);
            }

            @Override
            public void onFail(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                // Converts the error code's value to text once so the same string goes to both the
                // logcat line and the LogHelper entry.
                String errorMsg = connectionErrorCode.getValue() + "";
                Log.e("connectIMonFail", errorMsg);
                LogHelper.write("&操作用户:" + user_id + "&IM连接失败:" + errorMsg);
            }
        });

        // Must run before initAdaper, because initAdaper ends by passing mList to setNewInstance.
        mList = new ArrayList<>();
        initAdaper();
    }

    //适配器
    private void initAdaper() {

        // The adapter starts on a throwaway empty list. It is replaced by mList at the end of this
        // method.
        mAdapter = new ServiceConversationListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // This layout is shown whenever the adapter has no items, which is the case right after
        // setup.
        mAdapter.setEmptyView(R.layout.view_info_empty_content);

        // A transparent 14dp divider adds a blank gap between rows rather than a visible line.
        recycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .size(DensityUtil.dp2px(14))
                        .colorResId(R.color.transparent)
                        .build());

        // The adapter only reports child clicks for ids registered here, so adapter_p must be
        // added before the listener below can fire for it.
        mAdapter.addChildClickViewIds(R.id.adapter_p);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mAdapter.setNewInstance(mList);
    }

    /**
     * Has two outcomes. When more data is allowed but there is no network, it shows the no-network
     * toast and stops both indicators. When more data is not allowed, it stops both indicators and
     * shows a "no more data" toast. With a network and more data allowed, it does nothing.
     */
    private void HttpData() {
        if (isHas_more) {
            if (!CommonUtils.isNetworkConnected()) {
                showNoNetworkToast();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }



    @OnClick(R.id.act_sc_set)
    public void onViewClicked(View v) {
        // The id check guards the navigation in case more view ids are added to the OnClick
        // annotation.
        if (v.getId() == R.id.act_sc_set) {
            startActivity(ServiceUserSettingActivity.class);
        }
    }




    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses the loading popup first, so its spinner does not stay on screen under the
        // error message shown by the base class.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call at the start of initEventAndData, so the activity stops
        // receiving events once it is destroyed.
        EventBusUtils.unregister(this);
    }
}
