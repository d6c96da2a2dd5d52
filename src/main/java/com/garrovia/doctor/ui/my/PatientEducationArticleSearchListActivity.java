/*
 * Searches patient-education articles by keyword and pages through the results. A search started
 * from the keyboard, the search button, a history tap or a pull to refresh resets page to 1 and
 * calls HttpData. Load-more raises page instead. The presenter returns results through the two
 * success callbacks, which replace mList on page 1 and append on later pages, or through
 * showErrorMsg, which rolls page back. Keywords are stored by SearchHistoryManager under
 * "PatientEducation" and shown as a flow of chips. The buttons toggle between the history panel
 * and the result list.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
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
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.SearchHistoryManager;
import com.garrovia.doctor.contract.my.PatientEducationArticleSearchListContract;
import com.garrovia.doctor.core.bean.my.ArticleBean;
import com.garrovia.doctor.presenter.my.PatientEducationArticleSearchListPresenter;
import com.garrovia.doctor.ui.adapter.SearchHistoryListAdapter;
import com.garrovia.doctor.ui.adapter.my.PatientEducationArticleSearchListAdapter;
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
 * 搜索界面
 */
public class PatientEducationArticleSearchListActivity extends BaseActivity<PatientEducationArticleSearchListPresenter>
        implements PatientEducationArticleSearchListContract.View, TextView.OnEditorActionListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.list_search_txt)
    EditText searchTxt;

    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler;

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.list_search_clear_history_ll)
    LinearLayout historyLl;

    /**
     * One-based page number: 1 for a new search, raised by load-more, and lowered back after an
     * offline attempt or a failed request.
     */
    private int page = 1;
    /**
     * Copied from the last response; while false, HttpData sends no request and only stops the
     * refresh indicators.
     */
    private boolean isHas_more = true;

    /**
     * After setNewInstance this is the list the adapter shows, so it is changed in place and
     * followed by notifyDataSetChanged.
     */
    private List<ArticleBean.ArticleListBean> mList = null;
    private PatientEducationArticleSearchListAdapter mAdapter;

    /**
     * 搜索历史记录
     */
    private SearchHistoryListAdapter searchHistoryAdapter;
    /**
     * The history adapter's backing list, refilled in place by initHistoryData.
     */
    private List<String> historyList;
    /**
     * Read from the "pos" extra with a default of 0: 0 selects getArticleList and any other value
     * selects getPlatArticleList.
     */
    private int pos;
    private ActivityResultLauncher launcher;
    @Override
    protected int getLayoutId() {
        return R.layout.act_patient_education_article_search;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // The result callback only reads the result code, so coming back from the detail screen
        // does not reload anything here.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                result.getResultCode();
            }
        });
        pos = getIntent().getIntExtra("pos", 0);
        searchTxt.setOnEditorActionListener(this);
        initAdapter();
        initSearchHistoryAdapter();
        searchTxt.requestFocus(0);

    }

    private void initSearchHistoryAdapter() {
        historyList = new ArrayList<>();
        searchHistoryAdapter = new SearchHistoryListAdapter(historyList);
        historyRecycler.setLayoutManager(new FlowLayoutManager(this, true));
        historyRecycler.setAdapter(searchHistoryAdapter);
        // Transparent 12dp dividers in both directions act as gaps between history chips.
        historyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());
        historyRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());

        // Fills the box with the tapped keyword, puts the cursor at its end, shows the results and
        // loads page 1; unlike the search button, it does not save the keyword again.
        searchHistoryAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            String keyword = searchHistoryAdapter.getItem(position);
            searchTxt.setText(keyword);
            searchTxt.setSelection(keyword.length());

            historyRecycler.setVisibility(View.GONE);
            historyLl.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);

            page = 1;
            isHas_more = true;
            HttpData();
        });

        initHistoryData();
    }

    /**
     * 初始话搜索关键词列表
     */
    private void initHistoryData() {
        // Clearing and refilling the list, instead of replacing it, keeps the instance the adapter
        // holds.
        historyList.clear();
        List<String> list = SearchHistoryManager.getSearchHistory(this, "PatientEducation");
        historyList.addAll(list);
        searchHistoryAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        mList = new ArrayList<>();

        // The adapter's initial empty list is replaced by mList at the end of this method.
        mAdapter = new PatientEducationArticleSearchListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(14)).colorResId(R.color.divider_fff4f4f4).build());

        mAdapter.setEmptyView(R.layout.view_info_empty_content);

        // 文章点击事件
        mAdapter.addChildClickViewIds(R.id.adapter_article_click);
        // position indexes mList, the same list the adapter displays.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ArticleBean.ArticleListBean bean = mList.get(position);
            Intent intent = new Intent(this, PatientEducationArticleDetailActivity.class);
            intent.putExtra("article_id", bean.getId());
            intent.putExtra("source", bean.getSource());
            intent.putExtra("source_id", bean.getSource_id());
            launcher.launch(intent);
        });

        // 刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Tests the raw length, so whitespace-only text such as "  " still sends a
                // request; empty text just stops both indicators.
                if (searchTxt.getText().length() == 0) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else {
                    isHas_more = true;
                    page = 1;
                    HttpData();
                }
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                if (searchTxt.getText().length() == 0) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else {
                    // If HttpData finds no network, it undoes this increment.
                    page++;
                    HttpData();
                }
            }
        });

        mAdapter.setNewInstance(mList);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. This path neither saves history nor switches panels,
        // and returning true consumes every editor action.
        if (actionId == 3) {
            if (searchTxt.getText().toString().trim().length() != 0) {
                isHas_more = true;
                page = 1;
                HttpData();
            } else {
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        return true;
    }

    /**
     * One handler serves all four ids, and the binding class also routes the header clicks here.
     */
    @OnClick({R.id.list_search_clear, R.id.acty_left_llayout, R.id.list_search_search, R.id.list_search_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.list_search_search:
                // 搜索
                if (searchTxt.getText().toString().trim().length() > 0) {
                    page = 1;
                    isHas_more = true;

                    HttpData();

                    historyRecycler.setVisibility(View.GONE);
                    historyLl.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);

                    // 存储历史记录
                    SearchHistoryManager.saveSearchKeyword(mActivity, "PatientEducation", searchTxt.getText().toString().trim());
                } else {
                    // Blank input clears the results and shows the reloaded history panel instead.
                    clearSearch();

                    historyRecycler.setVisibility(View.VISIBLE);
                    historyLl.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);

                    initHistoryData();

                }

                break;
            case R.id.acty_left_llayout:
                // 返回上一个页面
                finish();
                break;
            case R.id.list_search_clear:
                // 清空搜索框
                searchTxt.setText("");

                historyRecycler.setVisibility(View.VISIBLE);
                historyLl.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);

                clearSearch();

                initHistoryData();
                break;
            // Case order does not affect matching in a Java switch, so list_search_clear_history
            // is still reached after default.
            default:
                break;
            case R.id.list_search_clear_history:
                // 清除搜索历史记录
                SearchHistoryManager.clearSearchHistory(mActivity, "PatientEducation");
                initHistoryData();
                break;
        }
    }

    private void clearSearch() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Every path here either sends a request or finishes both indicators. When offline, a toast is
     * shown, no request is sent and a load-more gives its page back.
     */
    private void HttpData() {
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                // pos picks which of the two list requests the presenter makes.
                if(pos == 0){
                    mPresenter.getArticleList(page, searchTxt.getText().toString());
                }else{
                    mPresenter.getPlatArticleList(page, searchTxt.getText().toString());
                }
            } else {
                showNoNetworkToast();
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
     * Starts a page-1 reload of the current keyword, resetting the same state as a new search.
     */
    public void refresh(){
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void show_getArticleList_success(ArticleBean body) {
        // Decides whether the next load-more sends a request.
        isHas_more = body.isHas_more();
        // Page 1 replaces the results and ends the refresh; a later page appends and ends
        // load-more. For example, after loading page 3, a pull to refresh resets page to 1, so the
        // list is cleared before the new items are added.
        if (page == 1) {
            mList.clear();
            mList.addAll(body.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mList.addAll(body.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void show_getPlatArticleList_success(ArticleBean body) {
        // Handles platform results with the same replace-or-append rule as the other success
        // callback.
        isHas_more = body.isHas_more();
        if (page == 1) {
            mList.clear();
            mList.addAll(body.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mList.addAll(body.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // For example, a failed request for page 3 puts page back to 2, so the next load-more asks
        // for page 3 again.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

}
