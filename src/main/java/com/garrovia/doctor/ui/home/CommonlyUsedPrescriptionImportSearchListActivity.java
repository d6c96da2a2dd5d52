/*
 * Searches commonly used prescriptions by keyword and returns the chosen prescription's drug list
 * to the calling screen. A search from the keyboard, the search button or a tapped history entry
 * resets page and isHas_more and calls HttpData, which asks the presenter for one page.
 * show_getPrescribeList_success then replaces or extends mList, the list handed to the adapter.
 * Pull-to-refresh and load-more share the same page and isHas_more state. Keywords searched with
 * the button are stored by SearchHistoryManager under the CommonlyUsedPrescriptionImport key, and
 * the history panel and the result list swap visibility as the user moves between them.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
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
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.SearchHistoryManager;
import com.garrovia.doctor.contract.home.CommonlyUsedPrescriptionImportSearchListContract;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionItemListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionListBean;
import com.garrovia.doctor.presenter.home.CommonlyUsedPrescriptionImportSearchListPresenter;
import com.garrovia.doctor.ui.adapter.SearchHistoryListAdapter;
import com.garrovia.doctor.ui.adapter.home.CommonlyUsedPrescriptionListAdapter;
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

public class CommonlyUsedPrescriptionImportSearchListActivity extends BaseActivity<CommonlyUsedPrescriptionImportSearchListPresenter> implements CommonlyUsedPrescriptionImportSearchListContract.View, TextView.OnEditorActionListener {
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.list_search_txt)
    EditText searchTxt;

    private CommonlyUsedPrescriptionListAdapter mAdapter;
    /**
     * Page sent with the next request; 1 makes the response replace mList, and any higher value
     * appends to it.
     */
    private int page = 1;
    /**
     * Taken from each response's has_more flag; while false, HttpData sends nothing and only stops
     * the refresh indicators.
     */
    private boolean isHas_more = true;
    /**
     * Rows of the result list; the import click reads it by adapter position, and every change to
     * it here is followed by notifyDataSetChanged.
     */
    private List<CommonlyUsedPrescriptionListBean> mList = null;

    @BindView(R.id.list_search_clear_history_ll)
    LinearLayout historyLl;
    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler;

    private SearchHistoryListAdapter searchHistoryAdapter;
    /**
     * Keywords for the history panel, refilled in place by initHistoryData before the adapter is
     * notified.
     */
    private List<String> historyList;

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_commonly_used_import_search;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Builds the result list and the history list, then routes the keyboard's action key to
        // onEditorAction.
        initAdaper();

        initSearchHistoryAdapter();

        searchTxt.setOnEditorActionListener(this);
        searchTxt.requestFocus(0);
    }

    private void initSearchHistoryAdapter() {
        historyList = new ArrayList<>();
        searchHistoryAdapter = new SearchHistoryListAdapter(historyList);
        FlowLayoutManager fManager = new FlowLayoutManager(this, true);
        historyRecycler.setLayoutManager(fManager);
        historyRecycler.setAdapter(searchHistoryAdapter);
        // Transparent 12dp dividers in both directions serve only as spacing between history
        // entries.
        historyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());
        historyRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());

        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Fills the box with the tapped keyword, puts the cursor at its end, shows the
                // result list and runs a page-1 search; this path does not save the keyword again.
                String history = searchHistoryAdapter.getItem(position);
                searchTxt.setText(history);
                searchTxt.setSelection(history.length());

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
        // Cleared first, so repeated reloads after clearing or a blank search do not duplicate
        // entries.
        historyList.clear();
        List<String> history = SearchHistoryManager.getSearchHistory(this, "CommonlyUsedPrescriptionImport");
        historyList.addAll(history);
        searchHistoryAdapter.notifyDataSetChanged();
    }

    private void initAdaper() {

        mList = new ArrayList<>();

        mAdapter = new CommonlyUsedPrescriptionListAdapter(new ArrayList<>(), 0);
        mAdapter.addChildClickViewIds(R.id.act_cpl_import);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Serializes the row's drug list to JSON with Gson and returns it under drug_json
                // with result code RESULT_IMPORT_SEARCH_DRUG, then closes the screen; only the
                // act_cpl_import view registered above triggers this.
                CommonlyUsedPrescriptionListBean model = mList.get(position);
                List<CommonlyUsedPrescriptionItemListBean> drugs_list = model.getDrugs_list();
                String drugJson = new Gson().toJson(drugs_list);
                Intent intent = new Intent();
                intent.putExtra("drug_json", drugJson);
                setResult(Constants.RESULT_IMPORT_SEARCH_DRUG, intent);
                finish();
            }
        });
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // With an empty box a pull only stops both indicators; the check uses the raw
                // length, so a box holding only spaces still sends a request.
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
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (searchTxt.getText().length() == 0) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Page is advanced before HttpData runs; for example, if page 1 returned has_more
                // false, the next pull-up raises page to 2 but HttpData sends nothing and only
                // stops the indicator.
                page++;
                HttpData();
            }
        });
        // Gives mList to the adapter; the empty view set above shows while it has no rows.
        mAdapter.setNewInstance(mList);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled, and true is returned for every action, so the editor
        // treats each one as consumed.
        switch (actionId){
            // 点击搜索按钮
            case EditorInfo.IME_ACTION_SEARCH:
                // A blank or whitespace-only keyword clears the results instead of searching;
                // unlike the search button, this path neither saves history nor swaps the history
                // and result panels.
                if(searchTxt.getText().toString().trim().length() != 0){
                    isHas_more = true;
                    page = 1;
                    HttpData();
                }else {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }

                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Clear and a blank search both empty the results and reload history; a non-blank search shows
     * the results and saves the trimmed keyword after the request is sent.
     */
    @OnClick({R.id.acty_left_llayout, R.id.list_search_clear, R.id.list_search_search, R.id.list_search_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.list_search_clear:
                searchTxt.setText("");

                historyRecycler.setVisibility(View.VISIBLE);
                historyLl.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);

                clearSearch();
                initHistoryData();
                break;
            case R.id.list_search_search:
                if(searchTxt.getText().toString().trim().length()>0){
                    page = 1;
                    isHas_more = true;
                    HttpData();

                    historyRecycler.setVisibility(View.GONE);
                    historyLl.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);

                    SearchHistoryManager.saveSearchKeyword(mActivity, "CommonlyUsedPrescriptionImport", searchTxt.getText().toString().trim());
                } else {
                    clearSearch();

                    historyRecycler.setVisibility(View.VISIBLE);
                    historyLl.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);

                    initHistoryData();
                }
                break;
            case R.id.list_search_clear_history:
                SearchHistoryManager.clearSearchHistory(mActivity, "CommonlyUsedPrescriptionImport");
                initHistoryData();
                break;
            default:
                break;
        }
    }

    private void clearSearch() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sends page `page` for the current text only when more data is expected and the network is
     * connected; each other branch stops both indicators so none keeps spinning.
     */
    private void HttpData() {
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                // The keyword goes out untrimmed; the reply comes back through
                // show_getPrescribeList_success.
                mPresenter.getPrescribeList(searchTxt.getText().toString(),  3, 0, page);
            } else {
                showNoNetworkToast();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void show_getPrescribeList_success(CommonlyUsedPrescriptionBean result) {
        // has_more is stored before branching so the next load-more knows whether to ask; for
        // example, 10 rows on page 1 followed by 10 on page 2 leave mList with 20 rows.
        isHas_more = result.isHas_more();
        if (page == 1) {
            mList.clear();
            mList.addAll(result.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mList.addAll(result.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the event bus after the base teardown.
        EventBusUtils.unregister(this);
    }
}
