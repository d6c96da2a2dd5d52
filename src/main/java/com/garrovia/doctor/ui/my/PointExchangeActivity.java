/*
 * Lists coupons that can be bought with points in a two-column paged grid, and lets the doctor
 * give a chosen coupon to a patient. HttpData asks the presenter's scoreCouponList for the current
 * page, and show_scoreCouponList_success or showErrorMsg update the list, page and isHas_more.
 * Tapping an item's point view checks its cost against the cached score, remembers the coupon id
 * and opens MyPatientActivity through launcher. The patient picked there comes back in the
 * launcher callback, which calls donateCoupon with the remembered id. Its outcome toasts after the
 * loading popup's one-second delayed dismiss.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.PointExchangeContract;
import com.garrovia.doctor.core.bean.my.PointExchangeBean;
import com.garrovia.doctor.presenter.my.PointExchangePresenter;
import com.garrovia.doctor.ui.adapter.my.PointExchangeAdapter;
import com.garrovia.doctor.ui.consult.MyPatientActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PointExchangeActivity extends BaseActivity<PointExchangePresenter> implements PointExchangeContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.srefreshlayout)
    SmartRefreshLayout refreshLayout;
    private int page = 1;
    private boolean isHas_more = true;
    private List<PointExchangeBean.PointExchangeListBean> mList;
    private PointExchangeAdapter mAdapter;
    /**
     * score is the doctor's cached point balance, read once at start; coupon_id carries the tapped
     * coupon from the click handler to the result callback.
     */
    private int score, coupon_id;
    /**
     * Registered in initEventAndData; AndroidX requires registration before the activity reaches
     * STARTED, so moving it into the click handler would throw.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.act_point_exchange;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only this result code, and only with data attached, starts a donation;
                        // any other result leaves nothing to do.
                        if (result.getResultCode() == Constants.RESULT_SEND_PATIENT_COUPON) {
                            if (result.getData() != null) {
                                showLoading("请稍后。。");
                                // A missing patient_id extra reads as 0 and is still sent.
                                int patient_id = result.getData().getIntExtra("patient_id", 0);
                                mPresenter.donateCoupon(coupon_id, patient_id);
                            }
                        }
                    }
                });

        // The balance is the cached string, not a fresh server value; for example "120" gives 120,
        // while anything CommonUtils.isInteger rejects gives 0, so every coupon costing more than
        // 0 points is then refused as 积分不足.
        String docScore = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_score);
        if (CommonUtils.isInteger(docScore)) {
            score = Integer.parseInt(docScore);
        } else {
            score = 0;
        }
        iniData();
        HttpData();
    }

    private void iniData() {
        mList = new ArrayList<>();
        mAdapter = new PointExchangeAdapter(new ArrayList<>());

        // Two columns; the divider below adds transparent dimens_15 gaps in both directions, and
        // setShowLastLine(false) leaves none after the last row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(PointExchangeActivity.this, 2);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);//设置空页面
        // Child clicks are registered only for adapter_pel_point, so the listener below fires for
        // that view and not for a tap elsewhere on the item.
        mAdapter.addChildClickViewIds(R.id.adapter_pel_point);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes mList, the list given to the adapter in setNewInstance.
                PointExchangeBean.PointExchangeListBean bean = mList.get(position);
                // A cost equal to the balance is allowed; with score 100 a 100-point coupon
                // proceeds and a 101-point one shows 积分不足.
                if (bean.getScore_num() > score) {
                    showToast("积分不足");
                } else {
                    // Must be set before launch, since the result callback reads coupon_id rather
                    // than anything in the returned Intent.
                    coupon_id = bean.getId();
                    Intent intent = new Intent(PointExchangeActivity.this, MyPatientActivity.class);
                    intent.putExtra("isChangePatient", 2);
                    launcher.launch(intent);
                }
            }
        });

        RecycleGridDivider divider = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_15)
                .setVerticalSpan(R.dimen.dimens_15)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        recycler.addItemDecoration(divider);
        mAdapter.setNewInstance(mList);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting isHas_more lets a refresh request page 1 again after the last page was
                // reached.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                HttpData();
            }
        });
    }

    /**
     * Requests the current page only while more pages exist. Otherwise, or when offline, it only
     * closes both indicators. Offline, a load-more also gives its page back.
     */
    private void HttpData() {
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                mPresenter.scoreCouponList(page);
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
            showToast("没有更多数据了");
        }
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        int r = view.getId();
        if (r == R.id.acty_left_llayout) {
            PointExchangeActivity.this.finish();
        }
    }

    @Override
    public void show_scoreCouponList_success(PointExchangeBean pointExchangeBean) {
        // has_more from the reply gates later load-mores; when it is false both indicators close
        // here, even on page 1.
        isHas_more = pointExchangeBean.isHas_more();
        if (!isHas_more) {//没有下一页数据则更新状态
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Page 1 replaces the list and later pages append; either way mList is changed and the
        // adapter is told with notifyDataSetChanged.
        if (page == 1) {
            mList.clear();
            mList.addAll(pointExchangeBean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mList.addAll(pointExchangeBean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void show_donateCoupon_success(String msg) {
        // The message toasts only after the popup's one-second delayed dismiss; with no popup, no
        // toast is shown.
        if (loadingPopup != null) {
            loadingPopup.delayDismissWith(1000, new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
        }
    }

    /**
     * 显示错误信息
     *
     * @param errorMsg
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        // A failed load-more gives its page back so the next attempt requests it again.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        // Both indicators close whichever one was running, and the error text appears only after
        // the popup's delayed dismiss, just like the donation message.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (loadingPopup != null) {
            loadingPopup.delayDismissWith(1000, new Runnable() {
                @Override
                public void run() {
                    showToast(errorMsg);

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
