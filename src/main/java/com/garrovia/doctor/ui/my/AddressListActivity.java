/*
 * Shows the user's addresses as a paged list with pull-to-refresh and load-more. The presenter
 * fetches pages and reports back through show_address_success or showErrorMsg. page and isHas_more
 * are shared by every path. Refresh, and an OK result from the add/edit screen, reset page to 1;
 * load-more increments it before the request, and a failure steps it back. Tapping a row either
 * opens the edit screen or, in pick mode, returns that address to the caller and closes.
 */
package com.garrovia.doctor.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.AddressListContract;
import com.garrovia.doctor.core.bean.my.AddressBean;
import com.garrovia.doctor.presenter.my.AddressListPresenter;
import com.garrovia.doctor.ui.adapter.my.AddressListAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity<AddressListPresenter> implements AddressListContract.View{

    @BindView(R.id.act_address_list_recycler)
    RecyclerView recycler;

    @BindView(R.id.act_address_list_srefreshlayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Opens AddAddressActivity for adding or editing; an OK result reloads the list from page 1.
     */
    private ActivityResultLauncher launcher;

    private AddressListAdapter mAdapter;

    private List<AddressBean.AddressListBean> mList;

    /**
     * One-based number of the page being requested; load-more raises it before the request.
     */
    private int page = 1;

    /**
     * Copied from the last server response; once false, HttpData sends no request and only stops
     * the indicators.
     */
    private boolean isHas_more = true;

    /**
     * 1 makes a row tap open the editor; any other value, including the default 0, makes a row tap
     * return the address to the caller.
     */
    private int isEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.act_address_list;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if(result.getResultCode() == Activity.RESULT_OK) {
                    isHas_more = true;
                    page = 1;
                    HttpData();
                }
            }
        });
        isEdit = getIntent().getIntExtra("isEdit", 0);
        // The list, adapter and refresh layout must exist before HttpData, because responses write
        // into mList and stop refreshLayout.
        iniData();
        HttpData();
    }

    private void iniData(){
        mList = new ArrayList<>();
        // The adapter starts with a temporary list and is switched to mList below, so mList and
        // the adapter share one list; mutating mList then calling notifyDataSetChanged updates the
        // screen.
        mAdapter = new AddressListAdapter(new ArrayList<AddressBean.AddressListBean>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(15))
                .colorResId(R.color.transparent).build());
        // Only these child ids fire onItemChildClick; taps elsewhere in a row are not handled
        // here.
        mAdapter.addChildClickViewIds(R.id.adapter_address_edit_txt, R.id.adapter_address_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes mList directly, which works because mList is the adapter's own
                // data list.
                AddressBean.AddressListBean bean = mList.get(position);
                switch (view.getId()) {
                    case R.id.adapter_address_edit_txt: {//编辑
                        Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                        intent.putExtra("address_id", bean.getAddress_id());
                        intent.putExtra("name", bean.getName());
                        intent.putExtra("mobile", bean.getMobile());
                        intent.putExtra("area", bean.getArea());
                        intent.putExtra("details", bean.getDetails());
                        intent.putExtra("is_default", bean.getIs_default());
                        launcher.launch(intent);
                    } break;
                    case R.id.adapter_address_click: {
                        if(isEdit == 1) {
                            Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                            intent.putExtra("address_id", bean.getAddress_id());
                            intent.putExtra("name", bean.getName());
                            intent.putExtra("mobile", bean.getMobile());
                            intent.putExtra("area", bean.getArea());
                            intent.putExtra("details", bean.getDetails());
                            intent.putExtra("is_default", bean.getIs_default());
                            launcher.launch(intent);
                        }else {
                            // Pick mode: the result carries house_num, which the edit intents
                            // omit, and leaves out is_default, which they include.
                            Intent intent = new Intent();
                            intent.putExtra("address_id", bean.getAddress_id());
                            intent.putExtra("name", bean.getName());
                            intent.putExtra("mobile", bean.getMobile());
                            intent.putExtra("area", bean.getArea());
                            intent.putExtra("details", bean.getDetails());
                            intent.putExtra("house_num", bean.getHouse_num());
                            // setResult must come before finish so the caller receives the chosen
                            // address.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            }
        });
        mAdapter.setNewInstance(mList);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; HttpData and showErrorMsg decrement it on
                // failure so a retry asks for the same page.
                page++;
                HttpData();
            }
        });


    }

    private void HttpData(){
        if(isHas_more){
            if(CommonUtils.isNetworkConnected()) {
                // The reply arrives later through show_address_success or showErrorMsg, which read
                // page to decide whether to replace or append.
                mPresenter.address(page, "");
            }else {
                showNoNetworkToast();
                // Undoes the load-more increment. For example, if page 2 is loaded and load-more
                // sets 3 while offline, page returns to 2. page 1 is never lowered.
                if (page > 1) page--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Shows a toast saying no further data exists, since the last response reported no
            // more pages.
            showToast("没有更多数据了");
        }
    }

    @OnClick({R.id.act_al_new, R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_al_new:
                Intent intent = new Intent(this, AddAddressActivity.class);
                launcher.launch(intent);
                break;
            case R.id.acty_left_llayout:
                finish();
                break;
        }
    }

    @Override
    public void show_address_success(AddressBean bean) {
        // With no further pages, both indicators stop at once; the branch below stops its own
        // indicator again.
        isHas_more = bean.isHas_more();
        if(!isHas_more){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Page 1 replaces the list, so a refresh drops stale rows; any later page is appended to
        // the rows already shown.
        if(page == 1){
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        }else {
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        // Same rollback as in HttpData, so a failed load-more can be retried for the same page.
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
