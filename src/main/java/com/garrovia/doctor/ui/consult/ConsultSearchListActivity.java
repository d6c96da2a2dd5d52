/*
 * Lets the user search their patient list by keyword, with paged results and a stored search
 * history. A search resets paging and calls HttpData, which asks the presenter for one page. The
 * presenter answers through show_classifyPatient_getList_success or showErrorMsg, which replace or
 * extend mPatientList and stop the refresh layout's spinners. page and isHas_more are the shared
 * paging state: each new search resets them, load-more advances page, and a failed request steps
 * it back. The history saved under "Consult" shows while the box is empty and is hidden once a
 * search starts from the button or a history item.
 */
package com.garrovia.doctor.ui.consult;

import android.app.Activity;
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
import androidx.annotation.NonNull;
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
import com.garrovia.doctor.component.SearchHistoryManager;
import com.garrovia.doctor.contract.consult.ConsultSearchListContract;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientListBean;
import com.garrovia.doctor.presenter.consult.ConsultSearchListPresenter;
import com.garrovia.doctor.ui.adapter.SearchHistoryListAdapter;
import com.garrovia.doctor.ui.adapter.consult.MyPatientClassifyListAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConsultSearchListActivity extends BaseActivity<ConsultSearchListPresenter> implements ConsultSearchListContract.View, TextView.OnEditorActionListener {
    @BindView(R.id.list_search_txt)
    EditText searchTxt;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number of the last requested page.
     */
    private int page = 1;
    /**
     * Gate checked by HttpData: when false no request is sent. It is set from the server's flag on
     * each success and forced true at every reset.
     */
    private boolean isHas_more = true;
    private int type;
    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler;
    @BindView(R.id.list_search_top)
    LinearLayout topLayout;
    /**
     * The history adapter's backing list; initHistoryData refills it in place so the adapter keeps
     * the same reference.
     */
    private List<String> historyList;
    private SearchHistoryListAdapter searchHistoryAdapter;
    @BindView(R.id.list_search_clear_history_ll)
    LinearLayout historyLl;

    @Override
    protected int getLayoutId() {
        return R.layout.act_date_consult_search;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    private ActivityResultLauncher launcher;
    @Override
    protected void initEventAndData() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Reloads from page 1 so the list is replaced, not appended; any other result code
                // is ignored.
                if (result.getResultCode()==Constants.RESULT_ADD_PRESCRIPTION) {//添加处方之后刷新数据。
                    isHas_more = true;
                    page = 1;
                    HttpData();
                }
            }
        });
        type = getIntent().getIntExtra("type", 0);
        initPatientAdaper();
        initSearchHistoryAdapter();
        searchTxt.setOnEditorActionListener(this);
        searchTxt.requestFocus(0);//获取焦点
    }

    private void initSearchHistoryAdapter() {
        historyList = new ArrayList<>();
        searchHistoryAdapter = new SearchHistoryListAdapter(historyList);
        FlowLayoutManager layoutManager = new FlowLayoutManager(this, true);
        historyRecycler.setLayoutManager(layoutManager);
        historyRecycler.setAdapter(searchHistoryAdapter);
        // Two transparent 12dp dividers give even gaps both between rows and between items within
        // a row of the flow layout.
        historyRecycler.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());
        historyRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());
        searchHistoryAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tapped keyword fills the box with the cursor at its end, swaps history for
                // results and starts a fresh search from page 1. It is not saved to history again.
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
     * 刷新历史记录
     */
    private void initHistoryData() {
        // Clearing and refilling the same list object lets notifyDataSetChanged update the adapter
        // without handing it a new list.
        historyList.clear();
        List<String> searchHistory = SearchHistoryManager.getSearchHistory(ConsultSearchListActivity.this, "Consult");
        historyList.addAll(searchHistory);
        searchHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * 病人列表
     */
    private MyPatientClassifyListAdapter mPatientAdapter;
    /**
     * After setNewInstance at the end of initPatientAdaper this is the adapter's own data list, so
     * clearing or adding here changes what is shown, and click positions index into it.
     */
    private List<ClassifyPatientListBean> mPatientList = null;

    private void initPatientAdaper() {
        mPatientList = new ArrayList<>();
        // The adapter starts with a throwaway empty list that is swapped for mPatientList at the
        // end of this method.
        mPatientAdapter = new MyPatientClassifyListAdapter(new ArrayList<>(), 1);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mPatientAdapter);
        mPatientAdapter.setEmptyView(R.layout.view_info_empty_content);
        recycler.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());
        // Only taps on the click_room child reach the child-click listener below.
        mPatientAdapter.addChildClickViewIds(R.id.click_room);
        mPatientAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter,@NonNull View view, int position) {
                ACache mCache = ACache.get(MyApplication.getInstance());
                // Missing cache entries count as 0. For example, is_assistant 1 with power 0 shows
                // the toast and stops, while is_assistant 0 opens the profile whatever the power
                // value.
                int assistant_is_patient_power = mCache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power) == null ? 0 : (int) mCache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power);//助手是否有我的病人权限 0-无 1-有
                int is_assistant = mCache.getAsObject(Constants.KEY_ACACHE_is_assistant) == null ? 0 : (int) mCache.getAsObject(Constants.KEY_ACACHE_is_assistant);//是否是助手 0-否 1-是
                if (is_assistant == 1 && assistant_is_patient_power == 0) {
                    showToast("暂无此权限");
                    return;
                }
                ClassifyPatientListBean classifyPatientListBean = mPatientList.get(position);
                Intent intent = new Intent(ConsultSearchListActivity.this, PatientProfileActivity.class);
                intent.putExtra("patient_id", classifyPatientListBean.getPatient_id());
                startActivity(intent);
            }
        });
        // 刷新事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // With an empty box the gesture stops both spinners at once instead of sending a
                // request, so neither stays spinning.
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
        // 加载事件
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (searchTxt.getText().length() == 0) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                // page advances before the request; the offline branch of HttpData and
                // showErrorMsg step it back on failure.
                page += 1;
                HttpData();
            }
        });
        // Hands mPatientList to the adapter as its data, replacing the empty list used at
        // construction.
        mPatientAdapter.setNewInstance(mPatientList);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled, yet true is returned for every action.
        // Unlike the search button, this path neither saves the keyword nor switches from history
        // to results.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (searchTxt.getText().toString().trim().length() == 0) {
                mPatientList.clear();
                mPatientAdapter.notifyDataSetChanged();
            } else {
                isHas_more = true;
                page = 1;
                HttpData();
            }
        }
        return true;
    }

    @OnClick({R.id.acty_left_llayout, R.id.list_search_search, R.id.list_search_clear, R.id.list_search_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                // Leaves with RESULT_OK and an empty intent, the same result as the hardware back
                // key in onKeyDown.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            case R.id.list_search_search:
                // Whitespace-only text counts as empty: results are cleared and history is shown
                // instead of searching.
                if (searchTxt.getText().toString().trim().length() > 0) {
                    page = 1;
                    isHas_more = true;
                    HttpData();
                    historyRecycler.setVisibility(View.GONE);
                    historyLl.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    // The trimmed keyword is saved under "Consult", the same key that
                    // initHistoryData reads and the clear-history button wipes.
                    SearchHistoryManager.saveSearchKeyword(mActivity,"Consult",searchTxt.getText().toString().trim());
                } else {
                    clearSearch();
                    historyRecycler.setVisibility(View.VISIBLE);
                    historyLl.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    initHistoryData();
                }
                break;
            case R.id.list_search_clear://清除搜索框文字
                searchTxt.setText("");
                historyRecycler.setVisibility(View.VISIBLE);
                historyLl.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                clearSearch();
                initHistoryData();
                break;
            case R.id.list_search_clear_history://清空历史记录
                SearchHistoryManager.clearSearchHistory(mActivity, "Consult");
                initHistoryData();
                break;
        }
    }

    private void clearSearch() {
        mPatientList.clear();
        mPatientAdapter.notifyDataSetChanged();
    }

    /**
     * Has three outcomes. When no more pages remain, it only stops the spinners. When offline, it
     * shows a toast, steps page back without going below 1 and stops the spinners. Otherwise it
     * requests page with the box text exactly as typed.
     */
    private void HttpData() {
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                mPresenter.classifyPatient_getList(0, "", page, searchTxt.getText().toString());
            } else {
                showNoNetworkToast();
                if (page > 1) {
                    page -= 1;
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
     * Reloads from page 1 like pull-to-refresh, but without the empty-text check.
     */
    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void show_classifyPatient_getList_success(ClassifyPatientBean classifyPatientBean) {
        // has_more is stored before merging so the next load-more knows whether to ask. Page 1
        // replaces the list; later pages append, so 20 shown items plus a 10-item page 2 makes 30.
        isHas_more = classifyPatientBean.isHas_more();
        if (page == 1) {
            mPatientList.clear();
            mPatientList.addAll(classifyPatientBean.getList());
            mPatientAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mPatientList.addAll(classifyPatientBean.getList());
            mPatientAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void showErrorMsg(String msg) {
        // Stepping back means a retried load-more asks for the same page again; page 1 stays 1.
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns RESULT_OK and is consumed, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//拦截返回键监听
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
