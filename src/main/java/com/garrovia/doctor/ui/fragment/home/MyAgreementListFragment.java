/*
 * Shows a paged list of prescription templates in a pull-to-refresh RecyclerView and wires each
 * row's buttons to presenter calls, confirmation popups or EventBus messages. initEventAndData
 * registers with EventBus, builds the adapter and sends the first request. Pull-down, load-more,
 * refresh() and a successful delete all request data through HttpData, and the presenter answers
 * through the show_*_success callbacks or showErrorMsg. The fields page and isHas_more hold the
 * paging state: a reply for page 1 replaces mList, a reply for a later page appends to it, and a
 * false isHas_more stops further requests. The grouping popup is built from the first
 * grouping-list reply and then refreshed in place after each join or remove.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.home.MyAgreementListContract;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.SetGroupPopup;
import com.garrovia.doctor.presenter.home.MyAgreementListPresenter;
import com.garrovia.doctor.ui.adapter.home.MyAgreementListAdapter;
import com.garrovia.doctor.ui.home.AgreementGroupAddActivity;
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
 * 数据列表 --- 处方模板
 **/

public class MyAgreementListFragment extends BaseFragment<MyAgreementListPresenter> implements MyAgreementListContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private int type = 1;
    /**
     * Page number of the current request, starting at 1; onLoadMore raises it before asking, and
     * showErrorMsg lowers it again if that load fails.
     */
    private int page = 1;  //从第一页开始

    /**
     * Copied from each reply's has_more flag; while it is false HttpData sends nothing, and only
     * pull-down, refresh() and a successful delete set it back to true.
     */
    private boolean isHas_more = true;  //是否拥有下一页

    /**
     * Backing list shared with the adapter through setNewInstance, so click positions index
     * straight into it and changes made to it only need a notify call.
     */
    private List<PrescriptionIndexBean.PrescriptionIndexListBean> mList = null;
    private MyAgreementListAdapter mAdapter;

    public static MyAgreementListFragment newInstance() {
        return new MyAgreementListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myagreementlist;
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
        // The list given to the constructor is replaced by mList at the end of this method.
        mAdapter = new MyAgreementListAdapter(new ArrayList<PrescriptionIndexBean.PrescriptionIndexListBean>());

        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);

        // Only the views registered here deliver child clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.adapter_mpl_buy_click, R.id.adapter_mpl_more, R.id.adapter_mpl_click,
                R.id.adapter_mpl_share, R.id.adapter_mpl_save_gallery);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The adapter's data is mList, so the adapter position also indexes the row here.
                PrescriptionIndexBean.PrescriptionIndexListBean item = mList.get(position);

                switch (view.getId()) {

                    case R.id.adapter_mpl_buy_click: //禁止购买

                        // With is_forbid_pay equal to 1 the prompt asks to confirm disallowing
                        // purchase; with any other value it asks to confirm allowing it.
                        String tis = item.getIs_forbid_pay() == 1 ? "确认不允许购买?" : "确认允许购买?";

                        CommonTwoPopup CommonTwoPopup = new CommonTwoPopup(_mActivity,
                                tis,

                                new CommonTwoPopup.CommonTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        // Sends the flipped flag as 1 - current (1 becomes 0, 0
                                        // becomes 1), plus the row position so
                                        // show_prescriptionBuySwitch_success can update that row
                                        // without reloading.
                                        mPresenter.prescriptionBuySwitch(item.getId(), 1 - item.getIs_forbid_pay(), position
                                        );
                                    }

                                    @Override
                                    public void onCancelClick() {


                                    }
                                });


                        new XPopup.Builder(_mActivity).hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(CommonTwoPopup)
                                .show();

                        break;

                    case R.id.adapter_mpl_click: //编辑

                        // Posts code 1026 with the item id, the same message the popup menu's edit
                        // entry posts; an EventBus subscriber handles it.
                        EventBusUtils.post(new EventMessage<Integer>(1026, item.getId()));

                        break;

                    case R.id.adapter_mpl_more: //更多

                        showPopWindows(view, item.getId());

                        break;

                    case R.id.adapter_mpl_share: //分享

                        EventBusUtils.post(new EventMessage<Integer>(1027, item.getId()));

                        break;

                    case R.id.adapter_mpl_save_gallery: //保存相册

                        EventBusUtils.post(new EventMessage<Integer>(1030, item.getId()));


                        break;
                }

            }
        });


        //设置分割线
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());

        // Pull-down restarts paging at page 1 and re-enables requests even after the last page was
        // reached.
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
                // The page is raised before the request so the reply handler sees page > 1 and
                // appends; showErrorMsg undoes the raise on failure.
                page++;
                HttpData();
            }
        });

        mAdapter.setNewInstance(mList);
    }

    private void HttpData() {

        // When the last reply reported no further pages, both the refresh and load-more indicators
        // are closed and a toast is shown instead of a request.
        if (isHas_more) {
            mPresenter.getPrescriptionIndex(1, page, "", 4);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }

    }

    /**
     * Public way to reload from page 1, with the same steps as pull-down refresh.
     */
    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void show_getPrescriptionIndex_success(PrescriptionIndexBean object) {

        // Stored before the list update so the next HttpData call knows whether another page
        // exists.
        isHas_more = object.isHas_more();
        // Page 1, for example after a refresh or delete, replaces the list and later pages append;
        // notifyDataSetChanged redraws in both cases.
        if (page == 1) {

            mList.clear();
            mList.addAll(object.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();

        } else {

            mList.addAll(object.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();

        }
    }

    @Override
    public void show_prescriptionBuySwitch_success(String msg, int pos) {
        showToast(msg);
        PrescriptionIndexBean.PrescriptionIndexListBean scp = mList.get(pos);
        // Applies the same 1 - flag toggle locally that was sent to the server, then redraws only
        // that row.
        scp.setIs_forbid_pay(1 - scp.getIs_forbid_pay());
        mList.set(pos, scp);
        mAdapter.notifyItemChanged(pos);
    }


    @Override
    public void show_prescriptionDel_success(String msg) {

        showToast(msg);
        // Reloads from page 1 instead of removing one row, so the list and the paging state follow
        // the server after the delete.
        page = 1;
        isHas_more = true;
        HttpData();
    }

    private SetGroupPopup setGroupPopup;

    @Override
    public void show_prescriptionGroupingList_success(PrescriptionGroupBean object, int prescription_id, boolean is_refresh) {

        //判断是否是更新数据
        if (is_refresh) {
            // A refresh reply only updates a popup that has already been created; if there is
            // none, the reply is ignored.
            if (setGroupPopup != null) setGroupPopup.refresh(object);

        } else {

            // The first reply builds the popup; prescription_id is captured so join and remove act
            // on the prescription whose menu was opened.
            setGroupPopup = new SetGroupPopup(_mActivity, object, new SetGroupPopup.SetGroupListener() {
                @Override
                public void onConfirmClick(int id) {

                    mPresenter.prescriptionJoinGrouping(id, prescription_id);

                }

                @Override
                public void onCancelClick(int id) {

                    mPresenter.prescriptionRemoveGrouping(id, prescription_id);

                }

                @Override
                public void onAddClick() {

                    Intent intent = new Intent(_mActivity, AgreementGroupAddActivity.class);
                    intent.putExtra("type", 0); //添加
                    _mActivity.startActivity(intent);

                }
            });

            new XPopup.Builder(_mActivity)
                    .hasShadowBg(true)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(setGroupPopup)
                    .show();
        }

    }

    @Override
    public void show_prescriptionJoinGrouping_success(String msg, int prescription_id) {
        showToast(msg);
        // Re-requests the grouping list with is_refresh true, so the open popup is updated in
        // place and no second popup is shown.
        mPresenter.prescriptionGroupingList(prescription_id, 4, true);
    }

    @Override
    public void show_prescriptionRemoveGrouping_success(String msg, int prescription_id) {
        showToast(msg);
        mPresenter.prescriptionGroupingList(prescription_id, 4, true);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) loadingPopup.dismiss();
        // A failed load-more undoes the page increment from onLoadMore, so the next attempt asks
        // for the same page; page 1 is never lowered.
        if (refreshLayout.isLoading() && page > 1) page--;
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

    // 全局变量
    private PopupWindow oldPopWindow;

    /**
     * Shows a menu for one prescription near the tapped view with grouping, edit and delete
     * entries, each of which dismisses the menu first.
     */
    private void showPopWindows(View v, int prescription_id) {

        // At most one menu is open at a time; any previous menu is dismissed before the field is
        // reassigned below.
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }
        //设置popWindows的menu样式
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.popup_prescription_operate, null);
        LinearLayout group = (LinearLayout) popView.findViewById(R.id.act_po_group);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field already holds this menu when a click arrives, because it is assigned
                // before the menu is shown.
                oldPopWindow.dismiss();
                // is_refresh false makes the reply build and show a new grouping popup.
                mPresenter.prescriptionGroupingList(prescription_id, 4, false);

            }
        });


        LinearLayout edit = (LinearLayout) popView.findViewById(R.id.act_po_edit);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();

                EventBusUtils.post(new EventMessage<Integer>(1026, prescription_id));

            }
        });


        LinearLayout del = (LinearLayout) popView.findViewById(R.id.act_po_del);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();

                // Deletion needs a second confirmation; only the confirm button calls the
                // presenter.
                CommonTwoPopup CommonTwoPopup = new CommonTwoPopup(_mActivity,
                        "是否确认删除此处方？",

                        new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.prescriptionDel(prescription_id);
                            }

                            @Override
                            public void onCancelClick() {


                            }
                        });


                new XPopup.Builder(_mActivity).hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(CommonTwoPopup)
                        .show();

            }
        });

        // 创建PopupWindow对象
        oldPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow的背景
        oldPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow是否能响应外部点击事件
        oldPopWindow.setFocusable(true);
        // Outside-touchable together with a background drawable lets a tap outside close the menu.
        oldPopWindow.setOutsideTouchable(true);
        oldPopWindow.setTouchable(true);
        oldPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Measured with unspecified specs to get the content's natural size.
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = popView.getMeasuredWidth();
        int height = popView.getMeasuredHeight();

        // 显示在点击控件下方
        int[] humbLocation = new int[2];
        v.getLocationOnScreen(humbLocation);
        int nRootLayout = humbLocation[0];
        // The menu's top-left corner goes at the view's screen x and 50 pixels below the view's
        // top edge; a view at (300, 800) puts the menu at (300, 850).
        int nRootLayout1 = humbLocation[1] + 50;
        oldPopWindow.showAtLocation(v, Gravity.NO_GRAVITY, nRootLayout, nRootLayout1);
        oldPopWindow.update();


    }


}
