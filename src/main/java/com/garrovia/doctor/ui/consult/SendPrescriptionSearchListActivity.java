/*
 * Search screen for prescription templates. A typed keyword is sent to the presenter, and the
 * results fill a pull-to-refresh list one page at a time. Past keywords appear as tappable chips.
 * The shared paging state is page and isHas_more: every fresh search resets them to 1 and true
 * before HttpData, load-more increments page, and a failure steps page back. The success callback
 * replaces the list on page 1 and appends on later pages. The history group and the results group
 * swap visibility. Keywords are saved under "SendPrescription" only when the search button is
 * tapped.
 */
package com.garrovia.doctor.ui.consult;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.SearchHistoryManager;
import com.garrovia.doctor.contract.consult.SendPrescriptionSearchListContract;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.presenter.consult.SendPrescriptionSearchListPresenter;
import com.garrovia.doctor.ui.adapter.SearchHistoryListAdapter;
import com.garrovia.doctor.ui.adapter.consult.SendPrescriptionListAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:
 *          选择患者的方剂模板的搜索页面
 */
public class SendPrescriptionSearchListActivity extends BaseActivity<SendPrescriptionSearchListPresenter> implements SendPrescriptionSearchListContract.View, TextView.OnEditorActionListener {


    /** 搜索结果列表 */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /** 处方的适配器 */
    private SendPrescriptionListAdapter mPrescriptionAdapter;
    /** 顶部布局 */
    @BindView(R.id.list_search_top)
    LinearLayout topLayout;
    /** 下拉控件 */
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    /** 页数 */
    private int page = 1;
    /** 是否还有更多 */
    private boolean isHas_more = true;
    /** 自动收值结果（用于跳转页面） */
    private ActivityResultLauncher launcher;
    /** 查询内容 */
    @BindView(R.id.list_search_txt)
    EditText searchTxt;

    /**
     * 设置历史记录的
     */
    @BindView(R.id.list_search_clear_history_ll)
    LinearLayout historyLl;

    /**
     * The same list instance backs the history adapter; initHistoryData clears and refills it in
     * place, so the adapter never needs replacing.
     */
    private List<String> historyList;
    private SearchHistoryListAdapter searchHistoryAdapter;
    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler;

    /** 处方的数组 */
    private List<PrescriptionIndexBean.PrescriptionIndexListBean> mPrescriptionList = null;
    /**
     * Read from the intent extra "targetId" during setup.
     */
    private String targetId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_date_send_prescription_search;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // An activity-result launcher must be registered before the activity is started, so this
        // call belongs in setup rather than in a later handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult Result) {
                    Result.getResultCode();
                }
            });
        // If the extra is absent, this is null.
        targetId = getIntent().getStringExtra("targetId");
        searchTxt.setOnEditorActionListener(this);
        initPrescriptionAdaper();
        initSearchHistoryAdapter();
        // Puts the cursor in the search box as soon as the screen opens.
        searchTxt.requestFocus(0);
    }

    /**
     * 初始化搜索历史的功能
     */
    private void initSearchHistoryAdapter() {
        // Created here, before the adapter and before initHistoryData, which fills it.
        historyList = new ArrayList<>();
        searchHistoryAdapter = new SearchHistoryListAdapter(historyList);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(this, true);
        historyRecycler.setLayoutManager(flowLayoutManager);
        historyRecycler.setAdapter(searchHistoryAdapter);
        // Transparent 12dp dividers in both directions leave gaps between the chips horizontally
        // and vertically.
        HorizontalDividerItemDecoration capabilityHorizontalDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build();
        historyRecycler.addItemDecoration(capabilityHorizontalDecoration);
        VerticalDividerItemDecoration capabilityVerticalDecoration = new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build();
        historyRecycler.addItemDecoration(capabilityVerticalDecoration);
        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a chip puts its keyword in the box with the cursor at the end, switches
                // to the results view and starts a fresh page-1 search; the keyword is not saved
                // again.
                String data = searchHistoryAdapter.getItem(position);
                searchTxt.setText(data);
                searchTxt.setSelection(data.length());
                historyRecycler.setVisibility(View.GONE);
                historyLl.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                page = 1;
                isHas_more = true;
                HttpData();
            }
        });
        initHistoryData();
    }

    private void initHistoryData() {
        // Reloads from storage every time, so after clearHistory the chips become empty and after
        // a search the newly saved keyword shows up.
        historyList.clear();
        List<String> prescriptionKeyword = SearchHistoryManager.getSearchHistory
            (this,"SendPrescription");
        historyList.addAll(prescriptionKeyword);
        searchHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化处方的适配器
     */
    private void initPrescriptionAdaper() {
        // 处方
        mPrescriptionList = new ArrayList<>();
        // The adapter starts with a throwaway list and is switched to mPrescriptionList by
        // setNewInstance at the end of this method. After that the adapter and mPrescriptionList
        // share one list, which is why later code changes mPrescriptionList and then only calls
        // notify.
        mPrescriptionAdapter = new SendPrescriptionListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mPrescriptionAdapter);
        // Shown whenever the shared list is empty, for example after clearSearch.
        mPrescriptionAdapter.setEmptyView(R.layout.view_common_empty_content);
        // Only taps on this child view reach the listener below; a tap elsewhere on the row does
        // nothing.
        mPrescriptionAdapter.addChildClickViewIds(R.id.adapter_spl_click);
        mPrescriptionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes mPrescriptionList directly, which matches the adapter's rows only
                // because both hold the same list.
                PrescriptionIndexBean.PrescriptionIndexListBean itemBean = mPrescriptionList.get(position);
                // 1 minus the value flips 0 to 1 and 1 to 0, toggling the row's selection; the row
                // is then redrawn on its own.
                itemBean.setSelect(1 - itemBean.getSelect());
                mPrescriptionList.set(position,itemBean);
                mPrescriptionAdapter.notifyItemChanged(position);
            }
        });

        // 添加item间空格
        HorizontalDividerItemDecoration cabinetHorizontalDecoration = new HorizontalDividerItemDecoration.Builder(mActivity)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build();
        recycler.addItemDecoration(cabinetHorizontalDecoration);
        /************************************** 处方end **********************************************/
        // 设置下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With an empty box there is nothing to query, so both animations are ended at
                // once and no request is made. This check uses the raw length, not the trimmed
                // one.
                if (searchTxt.getText().length() == 0) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        // 设置上啦加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (searchTxt.getText().length() == 0) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The page is advanced before the request; on failure, HttpData or showErrorMsg
                // steps it back.
                page++;
                HttpData();
            }
        });
        // Attaches the shared list to the adapter; this must come after mPrescriptionList is
        // created at the top of the method.
        mPrescriptionAdapter.setNewInstance(mPrescriptionList);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The keyboard search key runs the same query as the search button, but it neither saves
        // the keyword nor changes which group is visible. Returning true consumes every editor
        // action, including non-search ones.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 搜索
            if (searchTxt.getText().toString().trim().length() == 0) {
                // 清空处方方剂
                mPrescriptionList.clear();
                mPrescriptionAdapter.notifyDataSetChanged();
            } else {
                isHas_more = true;
                page = 1;
                HttpData();
            }
        }
        return true;
    }

    @OnClick({R.id.acty_left_llayout, R.id.list_search_clear, R.id.list_search_search, R.id.list_search_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                // 返回键
                finish();

                break;
            case R.id.list_search_clear:
                // 清空搜索的内容
                searchTxt.setText("");
                // Clearing the box brings back the history chips and hides the result list.
                historyRecycler.setVisibility(View.VISIBLE);
                historyLl.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                clearSearch();
                initHistoryData();
                break;
            case R.id.list_search_clear_history:
                //清空搜索记录
                SearchHistoryManager.clearSearchHistory(mActivity,
                        "SendPrescription");
                initHistoryData();
                break;
            case R.id.list_search_search:
                // 搜索
                if (searchTxt.getText().toString().trim().length() > 0) {
                    page = 1;
                    isHas_more = true;
                    HttpData();
                    historyRecycler.setVisibility(View.GONE);
                    historyLl.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    //保存搜索关键词
                    SearchHistoryManager.saveSearchKeyword(mActivity,
                            "SendPrescription",
                            searchTxt.getText().toString().trim());
                } else {
                    // 清空数据
                    clearSearch();
                    // A blank search behaves like the clear button, apart from leaving the box
                    // text as it is.
                    historyRecycler.setVisibility(View.VISIBLE);
                    historyLl.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    initHistoryData();
                }
                break;
        }
    }
    /**
     * 清空数据以及页面
     */
    private void clearSearch() {
        // 处方
        mPrescriptionList.clear();
        mPrescriptionAdapter.notifyDataSetChanged();

    }
    /**
     * 网络请求
     */
    private void HttpData() {
        // There are three outcomes: a request when more pages may exist and the network is up; a
        // rollback of the page when offline; and an immediate stop of the animations when the last
        // page is already loaded. For example, a load-more from page 2 while offline moves page to
        // 3 and back to 2, so the next load-more asks for page 3 again.
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                // 获取方剂数据
                mPresenter.getPrescriptionIndex(3, page,
                        searchTxt.getText().toString(),3);
            } else {
                showNoNetworkToast();
                // The page never drops below 1; a failed first page stays at 1.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
    /**
     * 刷新数据
     */
    public void refresh() {
        // Same reset as every other fresh search: page 1, more assumed, then a request.
        isHas_more = true;
        page = 1;
        HttpData();
    }

    /*************************************** 网络请求返回  *****************************************/



    /************************************** 处方（方剂） start *******************************************/
    /**
     * 查询成功
     * @param bean
     */
    @Override
    public void show_getPrescriptionIndex_success(PrescriptionIndexBean bean) {
        // Once the server reports no more pages, later load-more calls stop in HttpData without a
        // request, until a fresh search sets the flag back to true.
        isHas_more = bean.isHas_more();
        // On page 1 the results replace the list; on later pages they are appended. For example,
        // 10 rows plus a page-2 reply of 10 gives 20. Only the animation that matches the case is
        // finished.
        if (page == 1) {
            mPrescriptionList.clear();
            mPrescriptionList.addAll(bean.getList());
            mPrescriptionAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mPrescriptionList.addAll(bean.getList());
            mPrescriptionAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }
    @Override
    public void showErrorMsg(String msg) {
        // Undoes the page++ from load-more so the failed page is requested again, stops both
        // animations, then lets the base class show the message.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the event bus after the base class's teardown.
        EventBusUtils.unregister(this);
    }
}
