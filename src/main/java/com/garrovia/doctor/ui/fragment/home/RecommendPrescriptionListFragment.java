/*
 * Shows a paged list of prescriptions fetched through the presenter, with pull-to-refresh and
 * load-more, and handles the buttons on each row. Each row can post an event-bus message, open a
 * grouping menu, or toggle its buy flag after a confirmation. The fields page and isHas_more are
 * shared by HttpData, the refresh listeners and the presenter callbacks: page 1 replaces mList,
 * and later pages append to it. The grouping flow goes from the more button to a PopupWindow, then
 * to a group-list request; the first reply builds SetGroupPopup, and each join or remove
 * re-requests with is_refresh true so the open popup updates in place.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.content.Intent;
import android.graphics.Color;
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
import com.garrovia.doctor.contract.home.RecommendPrescriptionListContract;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.SetGroupPopup;
import com.garrovia.doctor.presenter.home.RecommendPrescriptionListPresenter;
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

public class RecommendPrescriptionListFragment extends BaseFragment<RecommendPrescriptionListPresenter> implements RecommendPrescriptionListContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private MyPrescriptionListAdapter mAdapter;
    private int type = 1;
    /**
     * Page to request next, starting at 1; load-more raises it before the request and showErrorMsg
     * lowers it again when that request fails.
     */
    private int page = 1;
    /**
     * Taken from the latest server reply; while false, HttpData sends no request and only stops
     * the spinners.
     */
    private boolean isHas_more = true;
    /**
     * Backing list the adapter shows after setNewInstance, so click positions and callback
     * positions index it directly.
     */
    private List<PrescriptionIndexBean.PrescriptionIndexListBean> mList = null;
    /**
     * Kept so that later group-list replies with is_refresh true can update the popup that is
     * already open.
     */
    private SetGroupPopup setGroupPopup;

    public static RecommendPrescriptionListFragment newInstance() {
        return new RecommendPrescriptionListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommendprescriptionlist;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);
        initAdaper();
        HttpData();
    }


    private void initAdaper() {

        mList = new ArrayList<>();
        //绑定数据
        mAdapter = new MyPrescriptionListAdapter(new ArrayList<>());

        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);

        mAdapter.setEmptyView(R.layout.view_info_empty_content);

        //点击事件

        mAdapter.addChildClickViewIds(R.id.adapter_mpl_buy_click,R.id.adapter_mpl_more,R.id.adapter_mpl_click,R.id.adapter_mpl_share,R.id.adapter_mpl_save_gallery);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // Valid because the adapter displays mList itself, so the adapter position and the
                // list index match.
                PrescriptionIndexBean.PrescriptionIndexListBean item = mList.get(position);

                switch (view.getId()) {

                    case R.id.adapter_mpl_save_gallery:
                        EventBusUtils.post(new EventMessage<Object>(1030, item.getId()));
                        break;

                    case R.id.adapter_mpl_share:
                        EventBusUtils.post(new EventMessage<Object>(1027, item.getId()));
                        break;

                    case R.id.adapter_mpl_click:

                        EventBusUtils.post(new EventMessage<Object>(1042, item.getId()));

                        break;

                    case R.id.adapter_mpl_more:
                        showPopWindows(view,item.getId());

                        break;

                    case R.id.adapter_mpl_buy_click:

                        String s = "";

                        // The prompt text is chosen from the current flag, and confirming sends
                        // the flipped value 1 - flag, so 0 becomes 1 and 1 becomes 0.
                        if(item.getIs_forbid_pay()==1){
                            s = "确认不允许购买?";
                        }else{
                            s = "确认允许购买?";
                        }

                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(_mActivity, s, new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                // The row position is passed along so the success callback can
                                // flip that row locally instead of reloading the list.
                                mPresenter.prescriptionBuySwitch(item.getId(), 1-item.getIs_forbid_pay(),position);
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
                                .asCustom(commonTwoPopup)
                                .show();
                        break;
                    default:
                        break;
                }
            }
        });

        //分割线
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears a prior "no more" answer and restarts at page 1, otherwise a pull after
                // the last page would only show the toast.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; if the request fails, showErrorMsg steps it back
                // so the next load-more asks for the same page again.
                page++;
                HttpData();
            }
        });
        mAdapter.setNewInstance(mList);
    }

    /**
     * Requests the current page when the server said more exist; otherwise it stops both the
     * refresh and load-more spinners and tells the user there is no more data.
     */
    private void HttpData() {
        if(isHas_more){
            mPresenter.getPrescriptionIndex(2, page,"",3);
        }else{
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    /**
     * Same reset as pull-to-refresh, for callers outside this fragment.
     */
    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }


    @Override
    public void show_getPrescriptionIndex_success(PrescriptionIndexBean indexBean) {
        // Stored first so the next load-more knows whether to query again.
        isHas_more = indexBean.isHas_more();
        // Page 1 replaces the list: after scrolling to page 3, a pull sets page to 1, so the old
        // rows are cleared before the new ones are added.
        if(page==1){
            mList.clear();
            mList.addAll(indexBean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        }else{
            mList.addAll(indexBean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void show_prescriptionBuySwitch_success(String msg, int pos) {
        showToast(msg);
        // Mirrors the value sent in prescriptionBuySwitch, e.g. 0 becomes 1, and redraws only that
        // row.
        PrescriptionIndexBean.PrescriptionIndexListBean item = mList.get(pos);
        item.setIs_forbid_pay(1-item.getIs_forbid_pay());
        mList.set(pos,item);
        mAdapter.notifyItemChanged(pos);
    }

    @Override
    public void show_prescriptionDel_success(String msg) {
        showToast(msg);
        // Reloads from page 1 because a deletion shifts the positions of every row after it.
        page = 1;
        isHas_more = true;
        HttpData();
    }

    @Override
    public void show_prescriptionGroupingList_success(PrescriptionGroupBean groupingList, int prescription_id,boolean is_refresh) {

        // is_refresh is true only for the re-fetches after a join or remove; if no popup has been
        // built yet, the reply is dropped.
        if(is_refresh){

            if(setGroupPopup!=null){
                setGroupPopup.refresh(groupingList);
            }

        }else{


            setGroupPopup = new SetGroupPopup(_mActivity, groupingList, new SetGroupPopup.SetGroupListener() {
                @Override
                public void onConfirmClick(int grouping_id) {
                    // The group ids come from the popup, and prescription_id is captured from the
                    // request that built it.
                    mPresenter.prescriptionJoinGrouping(grouping_id,prescription_id);
                }

                @Override
                public void onCancelClick(int grouping_id) {
                    mPresenter.prescriptionRemoveGrouping(grouping_id,prescription_id);
                }

                @Override
                public void onAddClick() {

                    Intent intent = new Intent(_mActivity,PrescriptionGroupAddActivity.class);
                    // Passes type 0 to the add-group screen.
                    intent.putExtra("type",0);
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
        // Re-fetches the groups with is_refresh true so the open popup shows the new membership
        // without opening a second popup.
        mPresenter.prescriptionGroupingList(prescription_id, 3,true);
    }

    @Override
    public void show_prescriptionRemoveGrouping_success(String msg, int prescription_id) {
        showToast(msg);
        mPresenter.prescriptionGroupingList(prescription_id, 3,true);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if(loadingPopup!=null){
            loadingPopup.dismiss();
        }
        // Steps back only for a failed load-more: if page 2 fails, page returns to 1 and the next
        // load-more asks for page 2 again. A failed refresh leaves page at 1.
        if (refreshLayout.isLoading() && page > 1) {
            page -= 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }


    private PopupWindow oldPopWindow;
    /**
     * Dismisses any earlier menu first, so at most one of these menus is open at a time.
     */
    private void showPopWindows(View view, int prescription_id) {
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }
        View conentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_prescription_operate2, null);
        LinearLayout actPoGroup = conentView.findViewById(R.id.act_po_group);

        actPoGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here oldPopWindow is this popup, because it is assigned before the popup is
                // shown and no other menu can open while it is focused.
                oldPopWindow.dismiss();
                mPresenter.prescriptionGroupingList(prescription_id, 3,false);
            }
        });

        PopupWindow popupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        oldPopWindow = popupWindow;
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Replaces the BitmapDrawable set above; the transparent drawable is the background that
        // stays.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        conentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        conentView.getMeasuredWidth();
        conentView.getMeasuredHeight();
        // show just below the anchor's on-screen position
        int[] windowPos = new int[2];
        view.getLocationOnScreen(windowPos);
        // The y position is the anchor's top edge plus 50 px, not its bottom: an anchor whose top
        // is at 400 px puts the menu at 450 px.
        int off = 50;
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                windowPos[0], windowPos[1]+off);
        popupWindow.update();
    }
}
