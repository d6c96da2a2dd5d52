/*
 * Search screen for prescription drafts: the user types a keyword or taps a saved one, and results
 * are fetched page by page through the presenter into a pull-to-refresh list. Every entry point
 * (search button, keyboard search, history tap, pull refresh, load more, refresh) shares the page
 * and isHas_more fields and goes through HttpData, which either calls getDraftList or only stops
 * the spinners. The presenter replies through show_getDraftList_success, which replaces or appends
 * rows depending on page, or through showErrorMsg, which rolls page back. Keywords are stored
 * under the "PrescriptionDraft" history key.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.SearchHistoryManager;
import com.garrovia.doctor.contract.home.PrescriptionDraftSearchListContract;
import com.garrovia.doctor.core.bean.home.PrescriptionDraftBean;
import com.garrovia.doctor.presenter.home.PrescriptionDraftSearchListPresenter;
import com.garrovia.doctor.ui.adapter.SearchHistoryListAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDraftListAdapter;
import com.garrovia.doctor.utils.ACache;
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

public class PrescriptionDraftSearchListActivity extends BaseActivity<PrescriptionDraftSearchListPresenter> implements PrescriptionDraftSearchListContract.View, TextView.OnEditorActionListener{
    @BindView(R.id.list_search_txt)
    EditText searchTxt;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.list_search_clear_history_ll)
    LinearLayout historyLl;
    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler;
    private List<String> historyList;
    private SearchHistoryListAdapter searchHistoryAdapter;

    private PrescriptionDraftListAdapter mAdapter;
    /**
     * Page to request next, counting from 1. It resets to 1 on every new search and steps back
     * when a later page cannot load, so the next load-more asks for that page again.
     */
    private int page = 1;    //页码
    /**
     * Taken from the last response. While it is false, HttpData sends no request and only ends the
     * spinners.
     */
    private boolean isHas_more = true;  //是否有更多

    /**
     * Backing list for the results. Click positions from the adapter index straight into it.
     */
    private List<PrescriptionDraftBean.PrescriptionDraftListBean> mList = null;


    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_draft_search;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {

        initAdapter();
        initSearchHistoryAdapter();
        searchTxt.setOnEditorActionListener(this);

        searchTxt.requestFocus(0);
    }

    /**
     * Lays out history chips in a flow layout with transparent 12dp gaps in both directions, and
     * makes a tapped chip run as a search.
     */
    private void initSearchHistoryAdapter() {
        historyList = new ArrayList<>();
        searchHistoryAdapter = new SearchHistoryListAdapter(historyList);
        historyRecycler.setLayoutManager(new FlowLayoutManager(this, true));
        historyRecycler.setAdapter(searchHistoryAdapter);
        historyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());
        historyRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());
        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String s = searchHistoryAdapter.getItem(position);
                searchTxt.setText(s);
                // Puts the cursor at the end of the inserted keyword.
                searchTxt.setSelection(s.length());
                // Switches from the history panel to the results list before fetching page 1. This
                // path does not save the keyword to history again.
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

    /**
     * Reloads history into the same list object the adapter holds, so one notifyDataSetChanged
     * redraws the chips.
     */
    private void initHistoryData() {
        historyList.clear();
        List<String> list = SearchHistoryManager.getSearchHistory(this, "PrescriptionDraft");
        historyList.addAll(list);
        searchHistoryAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new PrescriptionDraftListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(14)).colorResId(R.color.divider_fff4f4f4).build());
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        mAdapter.addChildClickViewIds(R.id.adapter_article_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Both cached flags default to 0 when no entry exists. Only an assistant
                // (is_assistant 1) whose power flag is 0 is stopped; any other combination, such
                // as a non-assistant with nothing cached, opens the draft.
                int is_assistant = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) != null ? (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) : 0;
                int assistant_open_power = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_assistant_is_open_power) != null ? (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_assistant_is_open_power) : 0;

                if (is_assistant==1 && assistant_open_power == 0) {
                    showToast("暂无此权限");
                    return;
                }

                PrescriptionDraftBean.PrescriptionDraftListBean bean = mList.get(position);

                // Evaluates to 1 when the cached department ids are missing or empty and to 0 when
                // they hold text; for example, no entry or "" gives 1.
                int isDepartmentAndDisease = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) != null ?
                        TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids)) ? 1 : 0 : 1;

                // Opens PrescriptionActivity on the tapped draft with fixed extras
                // prescription_type 1 and source 1.
                Intent intent = new Intent(PrescriptionDraftSearchListActivity.this, PrescriptionActivity.class);
                intent.putExtra("prescription_type", 1);
                intent.putExtra("draft_id", bean.getDraft_id());
                intent.putExtra("isDepartmentAndDisease", isDepartmentAndDisease);
                intent.putExtra("source", 1);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // An empty box has nothing to reload, so the gesture is simply ended. The check
                // does not trim, so a box holding only spaces still triggers a page-1 reload.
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
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (searchTxt.getText().length() == 0) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else {
                    // Advances before the request; HttpData or showErrorMsg step it back if the
                    // request cannot be sent or fails.
                    page++;
                    HttpData();
                }
            }
        });
        // Hands mList itself to the adapter. From then on, later clear and addAll calls on mList,
        // followed by a notify, change what the screen shows.
        mAdapter.setNewInstance(mList);
    }


    /**
     * Handles only the keyboard search action. Unlike the search button, it neither saves the
     * keyword nor swaps the history and result panels. It returns true for every action, so the
     * editor treats each one as handled.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {

            if (searchTxt.getText().toString().trim().length() != 0) {
                isHas_more = true;
                page = 1;
                HttpData();
            } else {
                // A blank or spaces-only query empties the results instead of sending a request.
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        return true;
    }

    @OnClick({R.id.acty_left_llayout, R.id.list_search_clear, R.id.list_search_clear_history, R.id.list_search_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            // Clearing the box returns to the history view, empties the results and reloads
            // history, which may now include keywords from earlier searches.
            case R.id.list_search_clear:
                searchTxt.setText("");
                historyRecycler.setVisibility(View.VISIBLE);
                historyLl.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                clearSearch();
                initHistoryData();
                break;
            case R.id.list_search_clear_history:
                // Deletes the stored history for this screen's key, then redraws the now-empty
                // chip list.
                SearchHistoryManager.clearSearchHistory(mActivity, "PrescriptionDraft");
                initHistoryData();
                break;
            case R.id.list_search_search:
                // The trimmed keyword must be non-empty. It is saved to history trimmed, while
                // HttpData sends the text exactly as typed.
                if (searchTxt.getText().toString().trim().length() > 0) {
                    page = 1;
                    isHas_more = true;
                    HttpData();
                    historyRecycler.setVisibility(View.GONE);
                    historyLl.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    SearchHistoryManager.saveSearchKeyword(mActivity, "PrescriptionDraft", searchTxt.getText().toString().trim());
                } else {
                    clearSearch();
                    historyRecycler.setVisibility(View.VISIBLE);
                    historyLl.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    initHistoryData();

                }
                break;
        }
    }

    private void clearSearch() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Single gate for every request. With more pages expected and a network connection, it asks
     * the presenter for the current page. Offline, it steps page back, for example from 3 to 2 but
     * never below 1, and ends both spinners. With no more pages, it only ends the spinners.
     */
    private void HttpData() {
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                mPresenter.getDraftList(searchTxt.getText().toString(), page);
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
     * Restarts from page 1 with the current text, the same reset the search paths perform.
     */
    public void refresh(){
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void show_getDraftList_success(PrescriptionDraftBean bean) {
        // Set first, so the next load-more knows whether to send a request.
        isHas_more = bean.isHas_more();
        // Page 1 replaces the list and ends a pull refresh; later pages append and end a
        // load-more. For example, 10 rows followed by 10 more from page 2 gives 20 rows.
        if (page == 1) {
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        // Steps back a failed load-more so the same page is retried: if page 3 fails, page becomes
        // 2 and the next load-more asks for 3 again. Page 1 stays at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
