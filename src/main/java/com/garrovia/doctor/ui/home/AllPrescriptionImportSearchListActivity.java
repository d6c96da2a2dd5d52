/*
 * Searches importable prescriptions by keyword and hands the chosen one's drug list back to the
 * calling screen. The screen switches between a search-history panel (historyLl, historyRecycler),
 * shown while no query is active, and a pull-to-refresh result list (refreshLayout), shown after a
 * search. Every query path resets or advances page and isHas_more, then calls HttpData, which asks
 * the presenter. The presenter answers through show_getClassicPrescriptList_success, which
 * replaces or appends mList depending on page. mList is the list the adapter shows, so each change
 * is followed by a notify call.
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
import com.garrovia.doctor.contract.home.AllPrescriptionImportSearchListContract;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportBean;
import com.garrovia.doctor.presenter.home.AllPrescriptionImportSearchListPresenter;
import com.garrovia.doctor.ui.adapter.SearchHistoryListAdapter;
import com.garrovia.doctor.ui.adapter.home.AllPrescriptionImportListAdapter;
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

public class AllPrescriptionImportSearchListActivity extends BaseActivity<AllPrescriptionImportSearchListPresenter> implements AllPrescriptionImportSearchListContract.View, TextView.OnEditorActionListener {
    @BindView(R.id.list_search_txt)
    EditText      searchTxt;//搜索框
    @BindView(R.id.list_search_clear_history_ll)
    LinearLayout  historyLl;//历史记录
    @BindView(R.id.history_recycler)
    RecyclerView  historyRecycler;//历史记录列表
    @BindView(R.id.recycler)
    RecyclerView  recycler;
    private AllPrescriptionImportListAdapter mAdapter;//适配器
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    /**
     * Read once from the launching intent's "type" extra, which gives 0 when the extra is missing,
     * and sent as type + 1 with every query.
     */
    private int     type;
    /**
     * Next page to request, starting at 1; page 1 means the reply replaces mList, any higher page
     * means it is appended.
     */
    private int     page        = 1;
    /**
     * Last has_more flag from the server; while false, HttpData sends nothing and only stops the
     * refresh and load-more spinners.
     */
    private boolean isHas_more  = true;
    /**
     * Backing list for mAdapter, handed over through setNewInstance, so changes here show after a
     * notify call.
     */
    private List<AllPrescriptionImportBean.AllPrescriptionImportListBean> mList = null;

    /**
     * Keywords loaded from SearchHistoryManager under the "AllPrescriptionImport" key; cleared and
     * refilled in place because searchHistoryAdapter holds this same list.
     */
    private List<String> historyList;
    private SearchHistoryListAdapter searchHistoryAdapter;

    @Override
    protected void initEventAndData() {
        // Paired with unregister in onDestroy; this registration lets onReceiveEvent get item
        // toggle events.
        EventBusUtils.register(this);
        type = getIntent().getIntExtra("type", 0);
        initAdaper();
        initSearchHistoryAdapter();
        searchTxt.setOnEditorActionListener(this);
        searchTxt.requestFocus(0);
    }

    private void initSearchHistoryAdapter() {
        historyList = new ArrayList<>();
        searchHistoryAdapter = new SearchHistoryListAdapter(historyList);
        // FlowLayoutManager wraps the keyword chips into rows; the two transparent 12dp dividers
        // serve only as horizontal and vertical gaps between chips.
        historyRecycler.setLayoutManager(new FlowLayoutManager(this, true));
        historyRecycler.setAdapter(searchHistoryAdapter);
        historyRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(AllPrescriptionImportSearchListActivity.this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());
        historyRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(AllPrescriptionImportSearchListActivity.this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent)
                .build());
        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
              @Override
              public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                  String item = searchHistoryAdapter.getItem(position);
                  searchTxt.setText(item);
                  searchTxt.setSelection(item.length());
                  historyRecycler.setVisibility(View.GONE);
                  historyLl.setVisibility(View.GONE);
                  refreshLayout.setVisibility(View.VISIBLE);
                  // Picking a past keyword starts a fresh search at page 1 with has-more true, so
                  // a previous exhausted search cannot block HttpData.
                  page = 1;
                  isHas_more = true;
                  HttpData();
              }
          });
        initHistoryData();
    }

    private void initHistoryData() {
        // Cleared first so that reloading after a save or clear does not stack duplicate entries.
        historyList.clear();
        List<String> searchHistory =
                SearchHistoryManager.getSearchHistory(this, "AllPrescriptionImport");
        historyList.addAll(searchHistory);
        searchHistoryAdapter.notifyDataSetChanged();
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        // The adapter starts on a throwaway list; setNewInstance(mList) at the end of this method
        // swaps in the shared list.
        mAdapter = new AllPrescriptionImportListAdapter(new ArrayList<AllPrescriptionImportBean.AllPrescriptionImportListBean>(), true);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        mAdapter.addChildClickViewIds(R.id.act_ail_import);//设置点击导入Id
        //点击导入的点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList directly, which works because mList is the adapter's own
                // list. The item's drugs_list is turned into JSON and returned under "drug_json"
                // with result code RESULT_IMPORT_SEARCH_DRUG, and then the screen closes.
                List<AllPrescriptionImportBean.AllPrescriptionImportTypeItemListBean> drugs_list = mList.get(position).getDrugs_list();
                String s = new Gson().toJson(drugs_list);
                Intent intent = new Intent();
                intent.putExtra("drug_json", s);
                setResult(com.garrovia.doctor.app.Constants.RESULT_IMPORT_SEARCH_DRUG,intent);
                finish();
            }
        });
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());
        //添加刷新和加载更多监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With an empty box there is nothing to reload, so both spinners are stopped at
                // once; otherwise the indicator would stay up.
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (searchTxt.getText().length() == 0) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else {
                    // Advances before requesting: after page 1, a load-more asks for page 2, whose
                    // items show_getClassicPrescriptList_success appends.
                    page++;
                    HttpData();
                }
            }
        });
        mAdapter.setNewInstance(mList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_all_import_search;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled, and whitespace-only input empties the list
        // instead of querying. This path neither saves the keyword nor switches from the history
        // panel to the result list. Returning true consumes every editor action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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

    @OnClick({R.id.acty_left_llayout, R.id.list_search_clear, R.id.list_search_clear_history,
            R.id.list_search_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.list_search_clear:
                // Clearing the query brings back the history panel, empties the old results and
                // reloads history so newly saved keywords appear.
                searchTxt.setText("");
                historyRecycler.setVisibility(View.VISIBLE);
                historyLl.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                clearSearch();
                initHistoryData();
                break;
            case R.id.list_search_search:
                // A non-blank query resets paging, switches to the result list and records the
                // trimmed keyword; a blank one falls back to the history panel. HttpData itself
                // reads the box as typed.
                if (searchTxt.getText().toString().trim().length() > 0) {
                    page = 1;
                    isHas_more = true;
                    HttpData();
                    historyRecycler.setVisibility(View.GONE);
                    historyLl.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    SearchHistoryManager.saveSearchKeyword(mActivity, "AllPrescriptionImport", searchTxt.getText().toString().trim());
                } else {
                    clearSearch();
                    historyRecycler.setVisibility(View.VISIBLE);
                    historyLl.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    initHistoryData();
                }
                break;
            case R.id.list_search_clear_history:
                // Wipes the stored history for this screen's key, then reloads so the panel shows
                // it empty.
                SearchHistoryManager.clearSearchHistory(mActivity, "AllPrescriptionImport");
                initHistoryData();
                break;
        }
    }

    //clear
    private void clearSearch() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
    }

    //http
    private void HttpData() {
        // No success callback will arrive when no request is sent, so the no-network and
        // no-more-pages branches stop the spinners themselves.
        if (isHas_more) {
            // The request sends type + 1, a fixed 0, the box text and page; for example, type 0 on
            // page 2 gives (1, 0, text, 2).
            if (CommonUtils.isNetworkConnected()) {
                //进行网络请求
                mPresenter.getClassicPrescriptList(type + 1, 0, searchTxt.getText().toString(), page);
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

    //获取列表成功
    @Override
    public void show_getClassicPrescriptList_success(AllPrescriptionImportBean bean) {
        // has_more is taken from every reply, so once a page reports false, later load-more calls
        // stop in HttpData until a new search resets it.
        isHas_more = bean.isHas_more();
        // Page 1 replaces the list and ends the pull-down spinner; later pages append and end the
        // load-more spinner.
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
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Event code 1053 carries an adapter position as its data and flips that item's
        // is_show_drug between 0 and 1 (1 - 0 = 1, 1 - 1 = 0); only that row is redrawn.
        if (event.getCode() == 1053) {
            int position = (int) event.getData();
            AllPrescriptionImportBean.AllPrescriptionImportListBean listBean = mList.get(position);
            listBean.setIs_show_drug(1-listBean.getIs_show_drug());
            mList.set(position, listBean);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

}
