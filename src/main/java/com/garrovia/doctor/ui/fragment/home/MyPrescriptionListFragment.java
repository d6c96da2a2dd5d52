/*
 * Shows a paged, pull-to-refresh list of prescriptions and sends each row's buttons either to the
 * presenter or out as event-bus messages. Every fetch goes through HttpData, which reads the
 * shared page and isHas_more fields. The success callback replaces mList when page is 1 and
 * appends to it otherwise, and showErrorMsg steps page back after a failed load-more. A row's more
 * button opens an anchored menu whose group item asks the presenter for group data, and that
 * response opens a SetGroupPopup. Joining or leaving a group re-requests that data with is_refresh
 * true, so the open popup updates in place.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.home.MyPrescriptionListContract;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.SetGroupPopup;
import com.garrovia.doctor.presenter.home.MyPrescriptionListPresenter;
import com.garrovia.doctor.ui.adapter.home.MyPrescriptionListAdapter;
import com.garrovia.doctor.ui.home.PrescriptionGroupAddActivity;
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

/**
 * Each show_* method is a presenter callback that updates mList, the refresh indicators or the
 * group dialog.
 */
public class MyPrescriptionListFragment extends BaseFragment<MyPrescriptionListPresenter>
        implements MyPrescriptionListContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private MyPrescriptionListAdapter mAdapter;
    /**
     * Sent as the first argument of getPrescriptionIndex; nothing in this class changes it.
     */
    private int type = 1;
    /**
     * One-based index of the page to request. Refresh, pull-to-refresh and a successful delete
     * reset it to 1, load-more increments it before fetching, and a failed load-more decrements it
     * again.
     */
    private int page = 1;
    /**
     * Copied from each response. While it is false, HttpData makes no request and only closes the
     * indicators with a toast, until a refresh sets it back to true.
     */
    private boolean isHas_more = true;
    /**
     * Backing list handed to the adapter through setNewInstance, so changing it and calling
     * notify* updates the rows; click positions index straight into it.
     */
    private List<PrescriptionIndexBean.PrescriptionIndexListBean> mList = null;

    /**
     * The action menu currently shown, kept so a new menu can dismiss the old one and so the
     * menu's own click handlers can close it.
     */
    private PopupWindow oldPopWindow;
    // 分组弹框
    private SetGroupPopup setGroupPopup;

    public static MyPrescriptionListFragment newInstance() {
        return new MyPrescriptionListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myprescriptionlist;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The adapter, mList and the listeners must exist before the first HttpData, because its
        // response writes into mList and closes the refresh layout.
        initAdaper();
        HttpData();
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        // The adapter starts with a throwaway empty list and is switched to mList by
        // setNewInstance at the end of this method.
        mAdapter = new MyPrescriptionListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        // 设置点击监听
        mAdapter.addChildClickViewIds(R.id.adapter_mpl_buy_click, R.id.adapter_mpl_more, R.id.adapter_mpl_click,
                R.id.adapter_mpl_share, R.id.adapter_mpl_save_gallery);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Valid because mList is the adapter's own data, so the position reported by the
                // adapter is the same as the list index.
                PrescriptionIndexBean.PrescriptionIndexListBean item = mList.get(position);
                switch (view.getId()) {
                    case R.id.adapter_mpl_buy_click:
                        // is_forbid_pay is treated as a 0/1 flag that chooses the wording of the
                        // confirmation.
                        String msg = item.getIs_forbid_pay() == 1 ? "确认不允许购买?" : "确认允许购买?";
                        CommonTwoPopup pop = new CommonTwoPopup(_mActivity, msg, new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onConfirmClick() {
                                // Sends the flipped flag (1 - 1 = 0, 1 - 0 = 1). The row position
                                // travels with the request so the success callback can flip that
                                // same row locally.
                                mPresenter.prescriptionBuySwitch(item.getId(), 1 - item.getIs_forbid_pay(), position);
                            }
                        });
                        new XPopup.Builder(_mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(pop).show();
                        break;
                    case R.id.adapter_mpl_more:
                        // Opens the anchored action menu for this row's prescription id.
                        showPopWindows(view, item.getId());
                        break;
                    case R.id.adapter_mpl_click:
                        // The body, share and save-to-gallery taps are not handled here. Each
                        // posts an EventMessage with its own numeric code and the prescription id.
                        EventBusUtils.post(new EventMessage(1026, item.getId()));
                        break;
                    case R.id.adapter_mpl_share:
                        EventBusUtils.post(new EventMessage(1027, item.getId()));
                        break;
                    case R.id.adapter_mpl_save_gallery:
                        EventBusUtils.post(new EventMessage(1030, item.getId()));
                        break;
                }
            }
        });
        // Transparent 14 dp dividers serve only as spacing between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 and turns fetching back on, even after the
                // last page was reached.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is advanced before the request; showErrorMsg undoes this if the load fails.
                page += 1;
                HttpData();
            }
        });
        mAdapter.setNewInstance(mList);
    }

    /**
     * When no pages remain, closes both indicators itself. Otherwise the success or error callback
     * closes them when the response arrives.
     */
    private void HttpData() {
        if (isHas_more) {
            mPresenter.getPrescriptionIndex(type, page, "", 3);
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
        // isHas_more must be reset first; otherwise a list that had reached its end would only
        // show the toast and never reload.
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void show_getPrescriptionIndex_success(PrescriptionIndexBean bean) {
        // Stored before merging so the next load-more knows whether to send a request.
        isHas_more = bean.isHas_more();
        // Page 1 replaces the list (first load, refresh, after a delete) and later pages append.
        // For example, 10 rows from page 1 plus 10 from page 2 leave 20 rows in mList.
        if (page == 1) {
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            // Each branch closes only the indicator that matches its kind of request.
            refreshLayout.finishRefresh();
        } else {
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void show_prescriptionBuySwitch_success(String msg, int pos) {
        showToast(msg);
        PrescriptionIndexBean.PrescriptionIndexListBean bean = mList.get(pos);
        // Updates the row in place without a fetch by applying the same flip the request sent, so
        // a row at 0 becomes 1.
        bean.setIs_forbid_pay(1 - bean.getIs_forbid_pay());
        mList.set(pos, bean);
        mAdapter.notifyItemChanged(pos);
    }

    @Override
    public void show_prescriptionDel_success(String msg) {
        showToast(msg);
        // After a delete the list reloads from page 1, so the removed row drops out and paging
        // starts over.
        page = 1;
        isHas_more = true;
        HttpData();
    }

    @Override
    public void show_prescriptionGroupingList_success(PrescriptionGroupBean bean, int prescription_id, boolean is_refresh) {
        // is_refresh true only redraws an existing dialog and does nothing if none was created.
        // false builds a new dialog bound to this prescription id.
        if (is_refresh) {
            if (setGroupPopup != null) {
                setGroupPopup.refresh(bean);
            }
        } else {
            setGroupPopup = new SetGroupPopup(_mActivity, bean,
                    new SetGroupPopup.SetGroupListener() {
                        @Override
                        public void onConfirmClick(int group_id) {
                            // Confirm joins and cancel removes the given group. Both success
                            // callbacks re-request the grouping list with is_refresh true.
                            mPresenter.prescriptionJoinGrouping(group_id, prescription_id);
                        }

                        @Override
                        public void onCancelClick(int group_id) {
                            mPresenter.prescriptionRemoveGrouping(group_id, prescription_id);
                        }

                        @Override
                        public void onAddClick() {
                            // Opens the group-creation screen with extra type 0; this does not
                            // refresh the open dialog.
                            Intent intent = new Intent(_mActivity, PrescriptionGroupAddActivity.class);
                            intent.putExtra("type", 0);
                            _mActivity.startActivity(intent);
                        }
                    });
            // Dragging is disabled, and the dialog is destroyed when dismissed.
            new XPopup.Builder(_mActivity).hasShadowBg(true).enableDrag(false).isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(setGroupPopup).show();
        }
    }

    @Override
    public void show_prescriptionJoinGrouping_success(String msg, int prescription_id) {
        showToast(msg);
        // Re-fetches groups with is_refresh true so the open SetGroupPopup redraws with the new
        // membership; 3 is passed as given.
        mPresenter.prescriptionGroupingList(prescription_id, 3, true);
    }

    @Override
    public void show_prescriptionRemoveGrouping_success(String msg, int prescription_id) {
        showToast(msg);
        mPresenter.prescriptionGroupingList(prescription_id, 3, true);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // loadingPopup comes from the base fragment and is closed here so a failed request does
        // not leave it on screen.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // Undoes the increment made in onLoadMore. For example, a failed request for page 3 sets
        // page back to 2, so the next load-more asks for page 3 again. page never drops below 1
        // here.
        if (refreshLayout.isLoading() && page > 1) {
            page -= 1;
        }
        // Both indicators are closed because the failed request could have been either kind.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

    /**
     * Builds a new menu on every call and shows it below the tapped view.
     */
    private void showPopWindows(View v, int prescription_id) {
        // Keeps at most one menu open: the previous one is dismissed before the field is replaced.
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_prescription_operate, null);
        LinearLayout act_po_group = contentView.findViewById(R.id.act_po_group);
        act_po_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field still points to this menu when the click arrives, so this closes it
                // before the request.
                oldPopWindow.dismiss();
                // is_refresh false, so the response opens a new SetGroupPopup.
                mPresenter.prescriptionGroupingList(prescription_id, 3, false);
            }
        });
        LinearLayout act_po_edit = contentView.findViewById(R.id.act_po_edit);
        act_po_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
                // Posts the same code 1026 as a tap on the row body.
                EventBusUtils.post(new EventMessage(1026, prescription_id));
            }
        });
        LinearLayout act_po_del = contentView.findViewById(R.id.act_po_del);
        act_po_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
                // Deletion needs a second confirmation; the presenter's success callback then
                // reloads the list from page 1.
                CommonTwoPopup pop = new CommonTwoPopup(_mActivity, "是否确认删除此处方？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick() {
                        mPresenter.prescriptionDel(prescription_id);
                    }
                });
                new XPopup.Builder(_mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(pop).show();
            }
        });
        // Focusable, plus outside touches enabled with a transparent background, lets a tap
        // outside close the menu.
        oldPopWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        oldPopWindow.setBackgroundDrawable(new BitmapDrawable());
        oldPopWindow.setFocusable(true);// 设置PopupWindow可获得焦点
        oldPopWindow.setOutsideTouchable(true);// 设置PopupWindow外部可触摸
        oldPopWindow.setTouchable(true);// 设置PopupWindow可触摸
        oldPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Placed at screen coordinates: the anchor's left edge, and 50 px below the anchor's top.
        // For example, an anchor at (600, 900) puts the menu at (600, 950).
        oldPopWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] + 50);
        oldPopWindow.update();
    }
}
