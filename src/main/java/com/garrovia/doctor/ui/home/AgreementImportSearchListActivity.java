/*
 * Searches importable prescriptions by keyword and returns the picked one to its caller, which
 * AgreementImportActivity relays onward. A search can start from the search button, the keyboard's
 * search action or a history entry, and each one calls HttpData, with page and isHas_more paging
 * the results. Only the search button saves the keyword to the history that SearchHistoryManager
 * keeps under the key "AgreementImport". The screen switches between the history panel and the
 * result list by toggling visibility: results show after a search, and history shows after
 * clearing.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.garrovia.doctor.contract.home.AgreementImportSearchListContract;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionItemListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionListBean;
import com.garrovia.doctor.presenter.home.AgreementImportSearchListPresenter;
import com.garrovia.doctor.ui.adapter.SearchHistoryListAdapter;
import com.garrovia.doctor.ui.adapter.home.AgreementPrescriptionImportListAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AgreementImportSearchListActivity extends BaseActivity<AgreementImportSearchListPresenter> implements AgreementImportSearchListContract.View, TextView.OnEditorActionListener {

    @BindView(R.id.list_search_clear_history_ll)
    LinearLayout historyLl;

    @BindView(R.id.list_search_txt)
    EditText searchTxt;   //关键字

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler; //搜索历史

    /**
     * Passed to the SearchHistoryListAdapter constructor and refilled in place rather than
     * replaced, so the adapter keeps showing this list.
     */
    private List<String> historyList; //搜索历史记录
    private SearchHistoryListAdapter searchHistoryAdapter;  //搜索历史记录适配器

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Page 1 replaces the results and higher pages append; isHas_more, taken from the last
     * response, decides whether HttpData sends a request.
     */
    private int page = 1;
    private boolean isHas_more = true;

    private AgreementPrescriptionImportListAdapter mAdapter;
    /**
     * Given to mAdapter through setNewInstance; a row's position indexes this list.
     */
    private List<CommonlyUsedPrescriptionListBean> mList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.act_agreement_import_search;
    }

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy.
        EventBusUtils.register(this);

        initAdaper();

        initSearchHistoryAdapter();

        searchTxt.setOnEditorActionListener(this);
        searchTxt.requestFocus(0); // 获取焦点
    }

    /**
     * 搜索历史记录列表
     */
    private void initSearchHistoryAdapter() {
        historyList = new ArrayList<>();
        searchHistoryAdapter = new SearchHistoryListAdapter(historyList);
        historyRecycler.setLayoutManager(new FlowLayoutManager( this, true));
        historyRecycler.setAdapter(searchHistoryAdapter);
        historyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());
        historyRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());

        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a history entry puts it in the box with the cursor at the end, switches
                // to the result list and loads page 1. The entry is not saved to history again.
                String item = searchHistoryAdapter.getItem(position);
                searchTxt.setText(item);
                searchTxt.setSelection(item.length());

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
     * 初始化填充搜索的历史数据
     */
    private void initHistoryData() {
        // Cleared first, so reloading after a clear or a history delete doesn't add duplicate
        // entries.
        historyList.clear();


        // Read under the same key that saveSearchKeyword and clearSearchHistory use below.
        List<String> searchHistory = SearchHistoryManager.getSearchHistory(this, "AgreementImport");

        historyList.addAll(searchHistory);

        searchHistoryAdapter.notifyDataSetChanged();
    }


    private void initAdaper() {
        mList = new ArrayList<CommonlyUsedPrescriptionListBean>();
        mAdapter = new AgreementPrescriptionImportListAdapter(new ArrayList<>(), 0);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);

        mAdapter.addChildClickViewIds(R.id.act_cpl_import);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Builds the same five extras as AgreementImportActivity, so that screen's
                // launcher callback can forward them unchanged.
                CommonlyUsedPrescriptionListBean bean = mList.get(position);

                List<CommonlyUsedPrescriptionItemListBean> drugs_list = bean.getDrugs_list();
                String drug_json = new Gson().toJson(drugs_list);
                Intent intent = new Intent();
                intent.putExtra("drug_json", drug_json);
                intent.putExtra("total_fee", bean.getTotal_fee());
                intent.putExtra("import_drug_classify_id", bean.getDrug_classify_id());
                intent.putExtra("import_drug_classify_name", bean.getClassify_name());
                intent.putExtra("prescribe_id", bean.getPrescribe_id());

                setResult(Constants.RESULT_AGREEMENT_IMPORT_DRUG, intent);
                finish();
            }
        });

        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                CharSequence keyword = searchTxt.getText();
                // With an empty box there is nothing to search, so the indicators are just stopped
                // and no request is sent.
                if (keyword.length() == 0) {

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
            public void onLoadMore(RefreshLayout refreshlayout) {
                CharSequence keyword = searchTxt.getText();
                if (keyword.length() == 0) {

                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else {
                    // Advanced before the request. HttpData steps it back when there is no
                    // network, and showErrorMsg steps it back when the request fails.
                    page++;
                    HttpData();
                }

            }
        });

        mAdapter.setNewInstance(mList);
    }

    /**
     * 搜索监听
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled here, and a keyword made only of spaces
        // empties the results instead of searching. This path neither saves the keyword to history
        // nor switches panels. Returning true consumes every editor action, search or not.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (searchTxt.getText().toString().trim().length() != 0) {
                //http 搜索

                isHas_more = true;
                page = 1;
                HttpData();

            } else {
                //清空列表
                mList.clear();

                mAdapter.notifyDataSetChanged();

            }
        }
        return true;
    }

    @OnClick({R.id.list_search_clear, R.id.acty_left_llayout, R.id.list_search_clear_history, R.id.list_search_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            // Returns to the empty state: a blank box, history visible, results cleared and
            // history reloaded from the store.
            case R.id.list_search_clear: //清除搜索
                searchTxt.setText("");
                historyRecycler.setVisibility(View.VISIBLE);
                historyLl.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                clearSearch();
                initHistoryData();
                break;
            case R.id.list_search_clear_history: //删除历史搜索记录
                // Deletes the stored history for this screen's key, then reloads the panel from
                // the store.
                SearchHistoryManager.clearSearchHistory(mActivity, "AgreementImport");

                initHistoryData();
                break;
            case R.id.list_search_search:  //搜索
                String s = searchTxt.getText().toString().trim();
                // A non-blank keyword searches page 1, shows the results and saves the trimmed
                // keyword to history; a blank keyword shows the history panel again.
                if (s.length() > 0) {
                    page = 1;
                    isHas_more = true;
                    HttpData();

                    historyRecycler.setVisibility(View.GONE);
                    historyLl.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);

                    SearchHistoryManager.saveSearchKeyword(mActivity, "AgreementImport", searchTxt.getText().toString().trim());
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

    /**
     * 清除搜索列表的数据
     */
    private void clearSearch() {
        mList.clear();

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the box's text with category id 0 for the current page. Without a network it shows a
     * toast, undoes a load-more increment (page 3 goes back to 2) and stops the indicators. When
     * the last response had no more data, it only stops the indicators.
     */
    private void HttpData() {
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {

                mPresenter.getPrescribeList(searchTxt.getText().toString(), 4, 0, page);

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

    @Override
    public void show_getPrescribeList_success(CommonlyUsedPrescriptionBean bean) {
        // Stored first, so the next HttpData call knows whether another page exists.
        isHas_more = bean.isHas_more();

        // For example, page 1 with 10 hits replaces the list, and page 2 with 4 more hits brings
        // it to 14 rows.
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
        // Rolls back a failed load-more so the same page is requested next time; page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        event.getCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

    @Override
    protected View initToolbar() {
        return null;
    }
}
