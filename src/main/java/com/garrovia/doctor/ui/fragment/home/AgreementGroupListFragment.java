/*
 * Shows a paged list of prescription groups in a pull-to-refresh list and lets the user share,
 * edit or dissolve each group. initEventAndData registers the fragment on the event bus, builds
 * the adapter and sends the first request. Pull-to-refresh, load-more, the public refresh() and a
 * successful dissolve all go through HttpData, which asks the presenter for the current page with
 * size 4, or only stops the spinners when isHas_more is false. The presenter answers through
 * show_prescriptionGrouping_success or showErrorMsg, which update the shared page and isHas_more
 * fields and end the refresh or load-more animation. Share and edit are passed on as event-bus
 * messages rather than handled here.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.home.AgreementGroupListContract;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.custom.CommonTwoContentPopup;
import com.garrovia.doctor.presenter.home.AgreementGroupListPresenter;
import com.garrovia.doctor.ui.adapter.home.AgreementGroupListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AgreementGroupListFragment extends BaseFragment<AgreementGroupListPresenter> implements AgreementGroupListContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private int type = 1;
    /**
     * Page number for the next request, starting at 1; load-more increments it before requesting,
     * and a reset to 1 makes the next result replace the list instead of appending.
     */
    private int page = 1;
    private AgreementGroupListAdapter mAdapter;
    /**
     * Copied from each server response; once it is false, HttpData sends no request and only ends
     * the spinners with a no-more-data toast until a reset sets it back to true.
     */
    private boolean isHas_more = true;
    /**
     * Becomes the adapter's data through setNewInstance, so the click handler can index it by
     * adapter position, and edits to it followed by notifyDataSetChanged update the screen.
     */
    private List<PrescriptionGroupBean.PrescriptionGroupListBean> mList = null;

    public static AgreementGroupListFragment newInstance() {

        AgreementGroupListFragment fragment = new AgreementGroupListFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agreementgrouplist;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        initAdaper();
        HttpData();

    }

    private void initAdaper() {
        mList = new ArrayList<>();
        // The adapter starts with a throwaway list; mList becomes its data only at setNewInstance
        // at the end of this method.
        mAdapter = new AgreementGroupListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        // Transparent 14dp divider, used only as spacing between cards.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(14f))
                .colorResId(R.color.transparent).build());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh resets paging so the response replaces the list.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Increments before requesting so HttpData asks for the next page; showErrorMsg
                // steps it back if that request fails.
                page++;
                HttpData();
            }
        });

        // Only these three child views report clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.act_pgla_share,R.id.act_pgla_edit,R.id.act_pgla_cancel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PrescriptionGroupBean.PrescriptionGroupListBean item = mList.get(position);
                switch (view.getId()) {
                    case R.id.act_pgla_share:
                        // Sharing is handed off by posting the group item on the event bus with
                        // code 1046.
                        EventBusUtils.post(new EventMessage(1046, item));
                        break;
                    case R.id.act_pgla_edit:
                        // Editing is handed off by posting the group item with code 1025.
                        EventBusUtils.post(new EventMessage(1025, item));
                        break;
                    case R.id.act_pgla_cancel:

                        CommonTwoContentPopup popup = new CommonTwoContentPopup(_mActivity,
                                "确认要要取消分组？",
                                "取消分组后，将解散该分组，您的协定方不会被删除",
                                new CommonTwoContentPopup.CommonTwoContentListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        // The group is dissolved only on confirm; on success
                                        // show_prescriptionDelGrouping_success reloads from page
                                        // 1.
                                        mPresenter.prescriptionDelGrouping(item.getId());
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                        new XPopup.Builder(_mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(popup)
                                .show();

                        break;
                }
            }
        });

        mAdapter.setNewInstance(mList);
    }

    private void HttpData() {
        if (isHas_more) {
            // The second argument is the page size, so each load-more asks for four more groups.
            mPresenter.prescriptionGrouping(page, 4);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    /**
     * Public entry that reloads from the first page with the same reset as pull-to-refresh.
     */
    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void show_prescriptionGrouping_success(PrescriptionGroupBean bean) {

        isHas_more = bean.isHas_more();

        // Page 1 means a fresh load (first open, refresh or reload after dissolving), so old rows
        // are replaced; a later page is appended. Example: after pages 1 and 2 show 8 groups, a
        // refresh clears them and shows the first 4 again.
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
    public void show_prescriptionDelGrouping_success(String msg) {
        showToast(msg);
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // Undoes the page++ only for a failed load-more, so the next pull asks for the same page
        // again; e.g. a failed page 3 leaves page at 2.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

}
