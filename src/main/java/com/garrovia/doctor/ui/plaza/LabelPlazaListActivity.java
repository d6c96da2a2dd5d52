/*
 * Shows a paged list through PlazaListAdapter inside a SmartRefreshLayout. A pull-to-refresh sets
 * page back to 1 and isHas_more back to true, and a load-more adds one to page; both then call
 * HttpData. HttpData finishes the refresh and load-more indicators and shows a toast when there is
 * no network or when isHas_more is false. Tapping the lin_plaza child of a row opens
 * DynamicDetailActivity, and the back layout finishes the screen.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.plaza.LabelPlazaListContract;
import com.garrovia.doctor.presenter.plaza.LabelPlazaListPresenter;
import com.garrovia.doctor.ui.adapter.plaza.PlazaListAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class LabelPlazaListActivity extends BaseActivity<LabelPlazaListPresenter> implements LabelPlazaListContract.View  {

  @Override
  protected int getLayoutId() {
    return R.layout.act_label_plaza_list;
  }

  @Override
  protected View initToolbar() {
    return null;
  }


  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.normal_view)
  SmartRefreshLayout refreshLayout;


  private int type = 1;
  /**
   * One-based page number: a refresh resets it to 1, and each load-more adds one, so 1 becomes 2
   * and then 3.
   */
  private int page = 1;
  /**
   * When false, HttpData takes its else branch, which ends both indicators and shows the
   * no-more-data toast; a refresh sets it back to true.
   */
  private boolean isHas_more = true;

  private PlazaListAdapter mAdapter;
  @Override
  protected void initEventAndData() {
    EventBusUtils.register(this);
    iniData();
  }

  private void iniData() {


    // The layout manager is set before the adapter is attached, so the list can lay out rows
    // vertically as soon as it has data.
    recycler.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new PlazaListAdapter(new ArrayList<>());

    // 设置item上某个子控件的点击事件：说白了就是：一个条目有N个组件 如何监听到每一个的点击事件
    // view的id通过代码设置
    mAdapter.addChildClickViewIds(R.id.is_chat, R.id.ll_room_friend_live_love, R.id.spark_button,R.id.lin_plaza,R.id.ll_room_share);
    // Only the child ids registered above are reported to onItemChildClick, and each must exist in
    // the row layout for its clicks to arrive.
    recycler.setAdapter(mAdapter);
    // The empty layout shows while the adapter's list is empty, which is the case at start because
    // the adapter was built on an empty list.
    mAdapter.setEmptyView(R.layout.view_common_empty_content);

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {

        // Both are reset before HttpData runs, so it reads "more available" and page 1 for this
        // request.
        isHas_more = true;
        page = 1;
        HttpData();
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // page is increased before the request, so the first load-more after a refresh reads page
        // 2.
        page++;
        HttpData();

      }
    });



    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Of the registered child ids, only lin_plaza has a case; clicks on the others fall
        // through with no action.
        switch (view.getId()) {
          case R.id.lin_plaza:
            startActivity(DynamicDetailActivity.class);
            break;
        }
      }
    });

  }
  private void HttpData() {
    if (isHas_more) {//还有更多数据
      // Both finish calls are made, so whichever of the two gestures started this call has its
      // indicator stopped.
      if (!CommonUtils.isNetworkConnected()) {//判断有没有网络
        showNoNetworkToast();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
      }
    }else{
      // Same cleanup as the offline case, followed by the no-more-data toast.
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
      showToast("没有更多数据了");
    }
  }
  @OnClick({R.id.acty_left_llayout,R.id.plaza_send_btn})
  public void onViewClicked(View view) {
    // Both bound ids lead to finish().
    switch (view.getId()){
      case R.id.acty_left_llayout:
        finish();
        break;
      case R.id.plaza_send_btn:
        finish();
        break;
    }
  }

  @Override
  public void showErrorMsg(String errorMsg) {
    // Dismisses the loading popup when there is one, so it does not stay up behind the error
    // message.
    if (loadingPopup != null) {
      loadingPopup.dismiss();
    }
    super.showErrorMsg(errorMsg);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Undoes the registration made in initEventAndData.
    EventBusUtils.unregister(this);
  }
}
