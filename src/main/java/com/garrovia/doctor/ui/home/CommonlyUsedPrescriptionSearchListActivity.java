/*
 * Runs a keyword search over the doctor's commonly used prescriptions, loads the results page by
 * page into a list, and shows past keywords as tappable chips when no search is displayed. The
 * fields page and isHas_more are shared state: every new search resets them to 1 and true before
 * calling HttpData, load-more increments page, and show_getPrescribeList_success either replaces
 * mList (page 1) or appends to it. Tapping a result opens AddCommonlyUsedPrescriptionActivity
 * through launcher, and an OK result from it reruns the search from page 1. The history area and
 * the refresh layout swap visibility depending on whether results or history are shown.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.SearchHistoryManager;
import com.garrovia.doctor.contract.home.CommonlyUsedPrescriptionSearchListContract;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionListBean;
import com.garrovia.doctor.presenter.home.CommonlyUsedPrescriptionSearchListPresenter;
import com.garrovia.doctor.ui.adapter.SearchHistoryListAdapter;
import com.garrovia.doctor.ui.adapter.home.CommonlyUsedPrescriptionListAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.garrovia.doctor.utils.RecyclerViewUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CommonlyUsedPrescriptionSearchListActivity extends BaseActivity<CommonlyUsedPrescriptionSearchListPresenter>
        implements CommonlyUsedPrescriptionSearchListContract.View,
TextView.OnEditorActionListener{

    /**
     * One-based page number sent with the next request; HttpData rolls it back when it cannot send
     * a load-more request.
     */
    private int page = 1;
    /**
     * Copied from the last response; while false, HttpData only stops the spinners and sends
     * nothing.
     */
    private boolean isHas_more = true;
    private CommonlyUsedPrescriptionListAdapter mAdapter;
    /**
     * The adapter displays this exact list after setNewInstance in initAdaper, so changing it and
     * calling notifyDataSetChanged updates the screen.
     */
    private List<CommonlyUsedPrescriptionListBean> mList = null;
    private RecyclerViewUtil recyclerViewUtil;

    @BindView(R.id.normal_view) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.history_recycler) RecyclerView historyRecycler;
    @BindView(R.id.list_search_txt) EditText searchTxt;
    @BindView(R.id.list_search_clear_history_ll) LinearLayout historyLl;

    private SearchHistoryListAdapter searchHistoryAdapter;
    private List<String> historyList;
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_commonly_used_search;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Registered here during setup, since AndroidX requires result launchers to be registered
        // before the activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    isHas_more = true;
                    page = 1;
                    HttpData();
                }
            }
        });
        initAdaper();
        initSearchHistoryAdapter();

        searchTxt.setOnEditorActionListener(this);
        searchTxt.requestFocus(0);
    }

    private void initSearchHistoryAdapter() {
        historyList = new ArrayList<>();
        searchHistoryAdapter = new SearchHistoryListAdapter(historyList);
        historyRecycler.setLayoutManager(new FlowLayoutManager(this, true));
        historyRecycler.setAdapter(searchHistoryAdapter);
        // Transparent 12dp dividers in both directions act only as spacing between history chips.
        historyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12f)).colorResId(R.color.transparent).build());
        historyRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12f)).colorResId(R.color.transparent).build());

        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String item = searchHistoryAdapter.getItem(position);
                searchTxt.setText(item);
                // Moves the caret to the end of the inserted keyword.
                searchTxt.setSelection(item.length());
                historyRecycler.setVisibility(View.GONE);
                historyLl.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);

                // A history tap runs a fresh search but does not save the keyword to history
                // again.
                page = 1;
                isHas_more = true;
                HttpData();
            }
        });
        initHistoryData();
    }

    private void initHistoryData() {
        historyList.clear();
        // The key "CommonlyUsedPrescription" is the one that the search button saves to and the
        // clear-history button clears.
        List<String> searchHistory = SearchHistoryManager.getSearchHistory(this, "CommonlyUsedPrescription");
        historyList.addAll(searchHistory);
        searchHistoryAdapter.notifyDataSetChanged();
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        // The adapter starts with a temporary list and is switched to mList by setNewInstance at
        // the end of this method.
        mAdapter = new CommonlyUsedPrescriptionListAdapter(new ArrayList<>(), 1);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(14f)).colorResId(R.color.transparent).build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // An empty box only stops the spinners, so a pull gesture sends no request without
                // a keyword; this checks raw length, so whitespace-only text still reaches
                // HttpData.
                if (searchTxt.getText().length() == 0){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }else {
                    isHas_more = true;
                    page = 1;
                    HttpData();
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (searchTxt.getText().length() == 0){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }else {
                    // The page is advanced before the request; if there is no network, HttpData
                    // decrements it again, so the next pull retries the same page.
                    page++;
                    HttpData();
                }
            }
        });

        recyclerViewUtil = new RecyclerViewUtil(CommonlyUsedPrescriptionSearchListActivity.this, recycler);
        recyclerViewUtil.setOnItemClickListener(new RecyclerViewUtil.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Ignores taps while the result list is empty.
                if (mList.size() > 0){
                    CommonlyUsedPrescriptionListBean tempBena = mList.get(position);

                    Intent intent = new Intent(CommonlyUsedPrescriptionSearchListActivity.this, AddCommonlyUsedPrescriptionActivity.class);
                    intent.putExtra("name", tempBena.getName());
                    intent.putExtra("tips", tempBena.getTips());
                    // The drug list travels to the editor as a JSON string built by Gson.
                    intent.putExtra("drug_json", new Gson().toJson(tempBena.getDrugs_list()));
                    launcher.launch(intent);
                }
            }
        });
        mAdapter.setNewInstance(mList);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled, and true is returned for every action, so
        // the event is always consumed; blank trimmed text empties the results instead of
        // searching.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            if (searchTxt.getText().toString().trim().length() != 0){
                isHas_more = true;
                page = 1;
                HttpData();
            }else {
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        return true;
    }

    @OnClick({R.id.acty_left_llayout, R.id.list_search_clear, R.id.list_search_search, R.id.list_search_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.acty_left_llayout://返回键
                Intent data = new Intent();
                setResult(RESULT_OK, data);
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
            case R.id.list_search_clear_history:
                SearchHistoryManager.clearSearchHistory(mActivity, "CommonlyUsedPrescription");
                initHistoryData();
                break;
            case R.id.list_search_search:
                // The trimmed keyword is saved to history only after the request is started and
                // the results view is shown.
                if (searchTxt.getText().toString().trim().length() > 0){
                    page = 1;
                    isHas_more = true;
                    HttpData();
                    historyRecycler.setVisibility(View.GONE);
                    historyLl.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);

                    SearchHistoryManager.saveSearchKeyword(mActivity, "CommonlyUsedPrescription", searchTxt.getText().toString().trim());
                }else {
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
     * Empties the shared list in place, so the adapter, which holds the same list, shows its empty
     * view.
     */
    private void clearSearch(){
        mList.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sends a request only when more data may exist and the network is up; otherwise the spinners
     * are stopped. Example: on page 2 a load-more raises page to 3, no network drops it back to 2,
     * and the next load-more asks for 3 again.
     */
    private void HttpData(){
        if (isHas_more){
            if (CommonUtils.isNetworkConnected()){
                // Sends the untrimmed text of the box together with the current page.
                mPresenter.getPrescribeList(searchTxt.getText().toString(), 3, 0, page);
            } else {
                showNoNetworkToast();
                if (page > 1) page--;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void show_getPrescribeList_success(CommonlyUsedPrescriptionBean response) {
        // Once the server reports no more data, load-more stops requesting until a new search
        // resets the flag.
        isHas_more = response.isHas_more();
        // Page 1 replaces the list and ends the refresh spinner; any later page appends and ends
        // the load-more spinner.
        if (page == 1){
            mList.clear();
            mList.addAll(response.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        }else {
            mList.addAll(response.getList());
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
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the toolbar back button: it returns RESULT_OK with an
        // empty intent and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent data = new Intent();
            setResult(RESULT_OK, data);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
