/*
 * Shows a paged, pull-to-refresh list of saved prescriptions. Tapping a row or the next-step
 * button posts event code 1060 with a bean, and long-pressing a row offers deletion. HttpData
 * checks isHas_more and network connectivity before asking the presenter for the current page. The
 * success callback replaces mList on page 1 and appends otherwise, and a successful delete reloads
 * from page 1. The fragment registers on the event bus in initEventAndData and unregisters in
 * onDestroy.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.home.PrescriptionAgreementTemplateListFragmentContract;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionListBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAgreementTemplateListFragmentPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionAgreementTemplateListAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecyclerViewUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionAgreementTemplateListFragment extends BaseFragment<PrescriptionAgreementTemplateListFragmentPresenter>
        implements PrescriptionAgreementTemplateListFragmentContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private PrescriptionAgreementTemplateListAdapter mAdapter;
    private RecyclerViewUtil recyclerViewUtil;
    /**
     * One-based page to request. Refresh and delete reset it to 1, and load-more increments it
     * before fetching.
     */
    private int page = 1;
    /**
     * Copied from the last response; while it is false, HttpData sends no request.
     */
    private boolean isHas_more = true;
    /**
     * Shared with the adapter through setNewInstance, so click positions index into it directly.
     */
    private List<CommonlyUsedPrescriptionListBean> mList = null;
    /**
     * The menu from the latest long press, dismissed before another one is shown.
     */
    private PopupWindow oldPopWindow;

    public static PrescriptionAgreementTemplateListFragment newInstance() {
        return new PrescriptionAgreementTemplateListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prescription_agreement_template_list;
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
        // The second argument 1 is passed to the adapter as given; its data is swapped to mList at
        // the end of this method.
        mAdapter = new PrescriptionAgreementTemplateListAdapter(new ArrayList<>(), 1);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page += 1;
                HttpData();
            }
        });

        // Row taps and long presses come through RecyclerViewUtil attached to the recycler, not
        // through adapter listeners.
        recyclerViewUtil = new RecyclerViewUtil(getContext(), recycler);
        recyclerViewUtil.setOnItemClickListener(new RecyclerViewUtil.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size check stops a tap on the empty view from reading an empty mList.
                if (mList.size() > 0) {
                    CommonlyUsedPrescriptionListBean bean = mList.get(position);
                    // Posts code 1060 with the whole row bean, the same code the next-step button
                    // uses.
                    EventBusUtils.post(new EventMessage(1060, bean));
                }
            }
        });
        recyclerViewUtil.setOnItemLongClickListener(new RecyclerViewUtil.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position, View view) {
                if (mList.size() > 0) {
                    CommonlyUsedPrescriptionListBean bean = mList.get(position);
                    // The long-pressed row view is the anchor the menu is centred over.
                    showPopWindows(view, bean);
                }
            }
        });
        mAdapter.setNewInstance(mList);
    }

    private void HttpData() {
        if (isHas_more) {
            // When offline, shows a toast and closes both indicators instead of sending a request.
            if (CommonUtils.isNetworkConnected()) {
                // The arguments "", 4 and 0 are passed as given; only page changes between calls.
                mPresenter.getPrescribeList("", 4, 0, page);
            } else {
                showNoNetworkToast();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    /**
     * 刷新当前页面
     */
    public void refresh() {
        // isHas_more is reset first so a list that had reached its end can load again.
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @OnClick({R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_step:
                // A new bean whose only field set here is prescribe_id -1 goes out under the same
                // code 1060 as a row tap.
                CommonlyUsedPrescriptionListBean bean = new CommonlyUsedPrescriptionListBean();
                bean.setPrescribe_id(-1);
                EventBusUtils.post(new EventMessage(1060, bean));
                break;
        }
    }

    @Override
    public void show_getPrescribeList_success(CommonlyUsedPrescriptionBean bean) {
        // Stored before merging so the next load-more knows whether to fetch.
        isHas_more = bean.isHas_more();
        // Page 1 replaces the list and later pages append; for example, 10 rows plus a second page
        // of 10 leave 20.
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
    public void show_delPrescribe_success(String msg) {
        showToast(msg);
        // A successful delete reloads from page 1 so the removed entry drops out.
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes the base fragment's loading popup before the base class handles the message.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Builds a delete menu on each long press, anchored to the pressed row.
     */
    private void showPopWindows(View v, final CommonlyUsedPrescriptionListBean item) {
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_prescription_agreement_del, null);
        TextView delete_tips = contentView.findViewById(R.id.delete_tips);
        delete_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu first and then asks for confirmation. Confirm calls delPrescribe
                // with this bean's prescribe_id, and its success callback reloads the list.
                oldPopWindow.dismiss();
                CommonTwoPopup pop = new CommonTwoPopup(_mActivity, "是否确定刪除？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick() {
                        mPresenter.delPrescribe(item.getPrescribe_id());
                    }
                });
                new XPopup.Builder(_mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(pop).show();
            }
        });
        int popupWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
        int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Focusable, with outside touches enabled and a transparent background, so a tap outside
        // closes the menu.
        oldPopWindow = new PopupWindow(contentView, popupWidth, popupHeight, true);
        oldPopWindow.setBackgroundDrawable(new BitmapDrawable());
        oldPopWindow.setFocusable(true);// 設置PopupWindow可獲得焦點
        oldPopWindow.setOutsideTouchable(true);// 設置PopupWindow外部可觸摸
        oldPopWindow.setTouchable(true);// 設置PopupWindow可觸摸
        oldPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 获得要显示的view控件的宽和高
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The content is measured by hand because it is not laid out yet, and its size is needed
        // to centre the menu below.
        int measuredWidth = contentView.getMeasuredWidth();
        int measuredHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Centres the menu over the row and places it just above: x = left + width/2 -
        // menuWidth/2, y = top - menuHeight. For example, a row at x 0 that is 1080 wide with top
        // 800, and a 200 by 120 menu, gives (440, 680).
        oldPopWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - measuredWidth / 2, location[1] - measuredHeight);
        oldPopWindow.update();
    }
}
