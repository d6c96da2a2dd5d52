/*
 * Drives a search screen for recommended prescriptions: typed or picked keywords are sent page by
 * page through the presenter's get_famous_list, and results land in mList, which backs the result
 * adapter. Two panels swap visibility, the saved-history chips with their clear row and the
 * refreshable result list. page and isHas_more are the shared paging state: each reload path
 * resets them to 1 and true before HttpData, load-more increments page, and failures step it back.
 * EventBus messages patch or remove rows in place, and the back arrow or back key finishes with
 * RESULT_OK.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.SearchHistoryManager;
import com.garrovia.doctor.contract.home.PrescrptionRecommendListContract;
import com.garrovia.doctor.core.bean.home.FamousListBean;
import com.garrovia.doctor.core.bean.home.ForbidBuyEvent;
import com.garrovia.doctor.presenter.home.PrescriptionRecommendListPresenter;
import com.garrovia.doctor.ui.adapter.SearchHistoryListAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionRecommendListAdapter;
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

/**
 * 明方搜索列表
 */
public class PrescriptionRecommendSearchListActivity extends BaseActivity<PrescriptionRecommendListPresenter> implements
    PrescrptionRecommendListContract.View, TextView.OnEditorActionListener {

  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.normal_view)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.history_recycler)
  RecyclerView historyRecycler;
  @BindView(R.id.list_search_clear_history_ll)
  LinearLayout historyLl;
  @BindView(R.id.list_search_txt)
  EditText searchTxt;
  private ActivityResultLauncher<Intent> launcher;

  private PrescriptionRecommendListAdapter mAdapter;
  /**
   * page is the 1-based page last requested; isHas_more is copied from the last successful
   * response and, when false, makes HttpData skip the request.
   */
  private int page = 1;
  private boolean isHas_more = true;
  private List<FamousListBean.FamousItemListBean> mList = null;
  /**
   * Read from the launching intent with a default of 0 and passed unchanged to the detail screen.
   */
  private int type;

  @Override
  protected int getLayoutId() {
    return R.layout.act_priscription_recommend_search;
  }

  @Override
  protected View initToolbar() {
    return null;
  }

  @Override
  protected void initEventAndData() {
    EventBusUtils.register(this);
    // registerForActivityResult has to be called before the activity reaches STARTED; a result
    // code equal to either add constant reloads from page 1, and any other code is ignored.
    launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
          @Override
          public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Constants.RESULT_ADD_PRESCRIPTION
                || result.getResultCode() == Constants.RESULT_ADD_GROUP) {
              isHas_more = true;
              page = 1;
              HttpData();
            }
          }
        });
    type = getIntent().getIntExtra("type", 0);


    initPrescriptionAdaper();
    initSearchHistoryAdapter();

    searchTxt.setHint("搜索明方名称、诊断");
    searchTxt.setOnEditorActionListener(this);
    searchTxt.requestFocus(0);
  }

  private SearchHistoryListAdapter searchHistoryAdapter;
  private List<String> historyList;

  private void initSearchHistoryAdapter() {
    historyList = new ArrayList<>();
    searchHistoryAdapter = new SearchHistoryListAdapter(historyList);

    historyRecycler.setLayoutManager(new FlowLayoutManager(this, true));
    historyRecycler.setAdapter(searchHistoryAdapter);
    // Transparent 12dp dividers in both directions act purely as spacing between history chips in
    // the flow layout.
    historyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
        .size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());
    historyRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
        .size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());

    searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Picking a chip fills the box, puts the cursor after the last character, switches to the
        // result panel and loads page 1; the keyword is not saved again.
        String searchKeyword = searchHistoryAdapter.getItem(position);
        searchTxt.setText(searchKeyword);
        searchTxt.setSelection(searchKeyword.length());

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
   * Refills, in place, the list given to the history adapter's constructor from storage under the
   * key "PrescriptionRecommend", the same key the search and clear-history buttons use, then
   * redraws.
   */
  private void initHistoryData() {
    historyList.clear();
    List<String> list = SearchHistoryManager.getSearchHistory(this, "PrescriptionRecommend");
    historyList.addAll(list);

    searchHistoryAdapter.notifyDataSetChanged();
  }

  private void initPrescriptionAdaper() {
    mList = new ArrayList<>();
    // The adapter starts with a throwaway list; setNewInstance at the end hands it mList, which
    // the click and event handlers index by adapter position.
    mAdapter = new PrescriptionRecommendListAdapter(new ArrayList<>(), false);
    recycler.setLayoutManager(new LinearLayoutManager(this));
    recycler.setAdapter(mAdapter);
    mAdapter.setEmptyView(R.layout.view_info_empty_content);
    // Only taps on these two child ids reach onItemChildClick.
    mAdapter.addChildClickViewIds(R.id.cl_click, R.id.btnOrder);
    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FamousListBean.FamousItemListBean bean = mList.get(position);
        switch (view.getId()) {
          case R.id.btnOrder:
            // Ordering opens patient selection only when is_forbid_pay equals 1; with any other
            // value the tap does nothing.
            if (bean.getIs_forbid_pay() == 1) {
              Intent intent1 = new Intent(PrescriptionRecommendSearchListActivity.this,
                  SelectPatientActivity.class);
              intent1.putExtra("prescription_id", bean.getId());
              startActivity(intent1);
            }
            break;
          case R.id.cl_click:
            Intent intent = new Intent(PrescriptionRecommendSearchListActivity.this,
                PrescriptionReccomendDetailActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("type", type);
            startActivity(intent);
            break;
        }
      }
    });
    recycler.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(mActivity).size(DensityUtil.dp2px(14))
            .colorResId(R.color.transparent).build());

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
        // If the request fails, HttpData or showErrorMsg steps page back. For example, after page
        // 2 has loaded, load-more sets page to 3; an error returns it to 2, so the next pull asks
        // for 3 again.
        page++;
        HttpData();
      }
    });
    mAdapter.setNewInstance(mList);
  }

  /**
   * 监听手机输入法的搜索键
   */
  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the keyboard search action is handled, yet true is returned for every action. Unlike
    // the search button, this path neither saves the keyword nor switches panels.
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

  @OnClick({R.id.acty_left_llayout, R.id.list_search_clear_history, R.id.list_search_clear,
      R.id.list_search_search})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.acty_left_llayout:
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();

        break;

      // Returns to the history panel, drops current results and re-reads history so keywords saved
      // since the screen opened appear.
      case R.id.list_search_clear: { // 清空输入框
        searchTxt.setText("");
        historyRecycler.setVisibility(View.VISIBLE);
        historyLl.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);

        clearSearch();
        initHistoryData();
        break;
      }

      case R.id.list_search_clear_history: { // 清空历史
        // Clears stored keywords under the shared key, then reloads the chips from storage.
        SearchHistoryManager.clearSearchHistory(mActivity, "PrescriptionRecommend");
        initHistoryData();

        break;
      }

      case R.id.list_search_search: { // 搜索
        // Blank or whitespace-only input returns to history instead of searching; otherwise the
        // trimmed keyword is saved after the request is sent, while the request carries the
        // untrimmed text.
        if (searchTxt.getText().toString().trim().length() > 0) {
          page = 1;
          isHas_more = true;
          HttpData();

          historyRecycler.setVisibility(View.GONE);
          historyLl.setVisibility(View.GONE);
          refreshLayout.setVisibility(View.VISIBLE);
          SearchHistoryManager.saveSearchKeyword(mActivity, "PrescriptionRecommend",
              searchTxt.getText().toString().trim());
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
  }

  private void clearSearch() {
    mList.clear();
    mAdapter.notifyDataSetChanged();
  }


  /**
   * Sends one request for page with the raw box text and 0 for the two middle arguments. With
   * isHas_more false, or with no network, it only stops the refresh and load-more spinners;
   * offline, a page above 1 is stepped back since nothing loaded.
   */
  private void HttpData() {
    if (isHas_more) {
      if (CommonUtils.isNetworkConnected()) {
        mPresenter.get_famous_list(page, 0, 0, searchTxt.getText().toString());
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
   * Public reload from page 1, following the same reset order as the other reload paths.
   */
  public void refresh() {
    isHas_more = true;
    page = 1;
    HttpData();
  }


  @Override
  public void onReceiveEvent(EventMessage event) {
    super.onReceiveEvent(event);
    ForbidBuyEvent forbidBuyEvent;
    switch (event.getCode()) {
      // Copies the event's forbid value onto every row whose id matches and redraws each such row.
      case 1047:
        forbidBuyEvent = (ForbidBuyEvent) event.getData();
        for (int i = 0; i < mList.size(); i++) {
          FamousListBean.FamousItemListBean bean = mList.get(i);
          if (bean.getId() == forbidBuyEvent.getId()) {
            bean.setIs_forbid_pay(forbidBuyEvent.getIs_forbid_buy());
            mAdapter.notifyItemChanged(i);
          }
        }
        break;
      case 1099:
        // 禁止购买
        forbidBuyEvent = (ForbidBuyEvent) event.getData();
        for (int i = 0; i < mList.size(); i++) {
          FamousListBean.FamousItemListBean bean = mList.get(i);
          if (bean.getId() == forbidBuyEvent.getId()) {
            // Removes only the first matching row through the adapter; the break matters because
            // later indexes shift once a row is gone.
            mAdapter.removeAt(i);
            break;
          }
        }

        break;
    }
  }

  @Override
  public void show_get_famous_list_success(FamousListBean bean) {
    // isHas_more follows the server on each reply. Page 1 replaces the list and ends a
    // pull-to-refresh; later pages append and end a load-more.
    isHas_more = bean.isHas_more();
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
    // Page 1 is never stepped back, so a failed first load retries page 1.
    if (page > 1) {
      page--;
    }
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key behaves like the back arrow: RESULT_OK with an empty intent, finish, and the
    // key is consumed.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      Intent intent = new Intent();
      setResult(RESULT_OK, intent);
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the EventBus registration made during setup, so events stop arriving once the
    // screen is gone.
    EventBusUtils.unregister(this);
  }
}
