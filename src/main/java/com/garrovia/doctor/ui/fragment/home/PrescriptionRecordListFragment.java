/*
 * Shows a paged, pull-to-refresh list of prescription orders of one type and turns taps on each
 * row's buttons into presenter calls, confirmation dialogs, EventBus messages or new screens.
 * initEventAndData reads the type, builds the adapter and listeners, then loads page 1. Refresh
 * and load-more set page and isHas_more before HttpData asks the presenter. The presenter answers
 * through the show_* callbacks: list results replace or extend mList, which the adapter displays
 * directly, while cancel, delete and refund successes reload from page 1. showErrorMsg stops both
 * refresh animations and clears the refund guard.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.home.PrescriptionRecordListContract;
import com.garrovia.doctor.core.bean.home.PrescriptionRecordBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.SelectPrescriptionPatientPopup;
import com.garrovia.doctor.presenter.home.PrescriptionRecordListPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionRecordListAdapter;
import com.garrovia.doctor.ui.home.PrescriptionActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.ui.my.OptimizeSelectDepartmentAndDiseaseActy;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionRecordListFragment extends BaseFragment<PrescriptionRecordListPresenter>
        implements PrescriptionRecordListContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    private PrescriptionRecordListAdapter mAdapter;

    /**
     * Order type sent as the second argument of getOrderList; when arguments are present it is
     * overwritten in initEventAndData, where a missing key gives 0 rather than this default of 1.
     */
    private int type = 1;
    /**
     * One-based page number; page 1 means the response replaces the list, and any higher page
     * means it is appended.
     */
    private int page = 1;
    /**
     * Copied from each list response; while false, HttpData sends no request and only ends the
     * refresh animations.
     */
    private boolean isHas_more = true;
    /**
     * The very list handed to the adapter by setNewInstance, so changing it and calling
     * notifyDataSetChanged updates the screen, and click positions index straight into it.
     */
    private List<PrescriptionRecordBean.PrescriptionRecordListBean> mList = null;
    /**
     * Set when a refund request is sent and cleared on refund success or on any error, so a second
     * confirm in between only shows a toast.
     */
    private boolean isRefunding = false;

    /**
     * Stores the type in the arguments under "type", which initEventAndData reads back.
     */
    public static PrescriptionRecordListFragment newInstance(int type) {
        PrescriptionRecordListFragment fragment = new PrescriptionRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prescriptionrecordlist;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        // The adapter and mList must exist before the first request, because
        // show_getOrderList_success writes into them.
        initAdaper();
        HttpData();
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        // Assistant flag from the cache, left at 0 when nothing is stored; the stored object is
        // cast to int, so it must be an Integer.
        int is_assistant = 0;
        if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
            is_assistant = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant);
        }
        // Starts with a throwaway list that setNewInstance(mList) replaces at the end of this
        // method.
        mAdapter = new PrescriptionRecordListAdapter(new ArrayList<>(), is_assistant);
        // Only views with these ids report taps to onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.click_all, R.id.prl_adpter_prescription, R.id.prl_adpter_cancel,
                R.id.prl_adpter_express, R.id.prl_adpter_del, R.id.prl_adpter_payshare, R.id.prl_adpter_refund,
                R.id.prl_adpter_confirm, R.id.prl_adpter_prescript);
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position is valid for mList because mList is the adapter's own data list.
                PrescriptionRecordBean.PrescriptionRecordListBean bean = mList.get(position);
                int id = view.getId();
                // A row tap and the confirm button both post code 1012 with the order id for
                // whichever EventBus subscriber handles that code.
                if (id == R.id.click_all) {
                    EventBusUtils.post(new EventMessage(1012, bean.getOrder_id()));
                } else if (id == R.id.prl_adpter_confirm) {//点击确认
                    EventBusUtils.post(new EventMessage(1012, bean.getOrder_id()));
                } else if (id == R.id.prl_adpter_payshare) {
                    // Pay or share posts code 1016 with the order id.
                    EventBusUtils.post(new EventMessage(1016, bean.getOrder_id()));
                } else if (id == R.id.prl_adpter_del) {//点击删除
                    // Deletion is sent only after the user confirms; cancelling the dialog does
                    // nothing.
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(_mActivity, "是否确认删除?",
                            new CommonTwoPopup.CommonTwoListener() {
                                @Override
                                public void onConfirmClick() {
                                    mPresenter.delOrder(bean.getOrder_id());
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                    new XPopup.Builder(_mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup).show();
                } else if (id == R.id.prl_adpter_cancel) {
                    // Same confirm-then-call pattern, sending cancelOrder for this order.
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(_mActivity, "是否确认取消?",
                            new CommonTwoPopup.CommonTwoListener() {
                                @Override
                                public void onConfirmClick() {
                                    mPresenter.cancelOrder(bean.getOrder_id());
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                    new XPopup.Builder(_mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup).show();
                } else if (id == R.id.prl_adpter_refund) {
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(_mActivity, "是否确认退款?",
                            new CommonTwoPopup.CommonTwoListener() {
                                @Override
                                public void onConfirmClick() {
                                    // Stops double submission: a refund is sent only when none is
                                    // pending, and the flag stays set until a success or error
                                    // callback clears it.
                                    if (!isRefunding) {
                                        isRefunding = true;
                                        mPresenter.refundOrder(bean.getOrder_id());
                                    } else {
                                        showToast("您操作太快啦");
                                    }
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                    new XPopup.Builder(_mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup).show();
                } else if (id == R.id.prl_adpter_prescription) {
                    // Prescribing needs non-empty department ids in the cache; a null value and an
                    // empty string both lead to the same prompt asking the doctor to set up areas
                    // of expertise.
                    if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) != null) {
                        String department_ids = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids);
                        if (!TextUtils.isEmpty(department_ids)) {
                            // The popup shows the patient's details; "other" posts code 1072 with
                            // the order id, and "go on" opens PrescriptionActivity.
                            SelectPrescriptionPatientPopup selectPrescriptionPatientPopup =
                                    new SelectPrescriptionPatientPopup(_mActivity, bean.getName(), bean.getHead_image(),
                                            bean.getSex(), bean.getAge(), bean.getAge_unit(),
                                            new SelectPrescriptionPatientPopup.SelectPrescriptionPatientListener() {
                                                @Override
                                                public void onOtherClick() {
                                                    EventBusUtils.post(new EventMessage(1072, bean.getOrder_id()));
                                                }

                                                @Override
                                                public void onGoonClick() {
                                                    // With no phone on the order, the patient's name,
                                                    // sex, age and age unit are passed with
                                                    // prescription_type 3; with a phone, only the order
                                                    // id is passed with prescription_type 1. Both use
                                                    // source 3.
                                                    if (TextUtils.isEmpty(bean.getPhone())) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putInt("prescription_type", 3);
                                                        bundle.putString("pName", bean.getName());
                                                        bundle.putInt("pSex", bean.getSex());
                                                        bundle.putInt("pAge", bean.getAge());
                                                        bundle.putInt("pAgeUnit", bean.getAge_unit());
                                                        bundle.putInt("order_id", bean.getOrder_id());
                                                        bundle.putInt("source", 3);
                                                        startActivity(PrescriptionActivity.class, bundle);
                                                    } else {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putInt("prescription_type", 1);
                                                        bundle.putInt("order_id", bean.getOrder_id());
                                                        bundle.putInt("source", 3);
                                                        startActivity(PrescriptionActivity.class, bundle);
                                                    }
                                                }
                                            });
                            new XPopup.Builder(_mActivity)
                                    .hasShadowBg(true)//显示阴影
                                    .asCustom(selectPrescriptionPatientPopup)
                                    .show();
                        } else {
                            // Confirming opens the department and disease picker with empty
                            // department and disease ids, so nothing starts out selected.
                            CommonTwoPopup commonTwoPopup = new CommonTwoPopup(_mActivity, "您暂未设置擅长领域，是否去设置?",
                                    new CommonTwoPopup.CommonTwoListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            Intent intent = new Intent(_mActivity, OptimizeSelectDepartmentAndDiseaseActy.class);
                                            intent.putExtra("department_ids", "");
                                            intent.putExtra("disease_ids", "");
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onCancelClick() {
                                        }
                                    });
                            new XPopup.Builder(_mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup).show();
                        }
                    } else {
                        // Same prompt as above, for when no department ids are cached at all.
                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(_mActivity, "您暂未设置擅长领域，是否去设置?",
                                new CommonTwoPopup.CommonTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        Intent intent = new Intent(_mActivity, OptimizeSelectDepartmentAndDiseaseActy.class);
                                        intent.putExtra("department_ids", "");
                                        intent.putExtra("disease_ids", "");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onCancelClick() {
                                    }
                                });
                        new XPopup.Builder(_mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup).show();
                    }
                } else if (id == R.id.prl_adpter_express) {
                    // Opens the order's logistics URL in the web view, titled "logistics
                    // information".
                    String express_log_url = bean.getExpress_log_url();
                    Intent toWebView = new Intent(getActivity(), WebViewDataActivity.class);
                    toWebView.putExtra("url", express_log_url);
                    toWebView.putExtra("name", "物流信息");
                    startActivity(toWebView);
                } else if (id == R.id.prl_adpter_prescript) {
                    // Opens the prescription URL titled with the patient's name and passes save 1
                    // to the web view.
                    String prescript_url = bean.getPrescript_url();
                    Intent toWebView = new Intent(_mActivity, WebViewDataActivity.class);
                    toWebView.putExtra("url", prescript_url);
                    toWebView.putExtra("name", bean.getName());
                    toWebView.putExtra("save", 1);
                    startActivity(toWebView);
                }
            }
        });

        // A transparent 14dp divider acts purely as spacing between rows.
        recycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(_mActivity).size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh resets paging, so the next response clears mList.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; if the load fails, showErrorMsg lowers it
                // again.
                page++;
                HttpData();
            }
        });
        mAdapter.setNewInstance(mList);

    }

    /**
     * The third argument is always an empty string here. When isHas_more is false, both animations
     * are finished, because either gesture could have started this call.
     */
    private void HttpData() {
        if (isHas_more) {
            mPresenter.getOrderList(page, type, "");
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    /**
     * Reloads from page 1. It is used after cancel, delete and refund succeed, and it is also
     * public.
     */
    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void show_getOrderList_success(PrescriptionRecordBean bean) {
        // Example: with page 1, mList is cleared and refilled and the refresh animation ends; with
        // page 3, the results are appended and the load-more animation ends.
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
    public void show_cancelOrder_success(String msg) {
        showToast(msg);
        refresh();
    }

    @Override
    public void show_delOrder_success(String msg) {
        showToast(msg);
        refresh();
    }

    @Override
    public void show_refundOrder_success(String msg) {
        showToast(msg);
        refresh();
        // Cleared after reloading, which lets another refund through.
        isRefunding = false;
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Hides any loading popup before the base class reports the error.
        if (loadingPopup != null) loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
        // A failed load-more puts the page back, so the same page is requested again next time.
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
            // Example: a load of page 3 fails while the layout is in the loading state, so page
            // goes back to 2 and the next load-more asks for 3 again.
            page--;
        }
        // Both animations are ended because the failed call may have come from a refresh, a
        // load-more or a row action.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Cleared so a failed refund can be retried.
        isRefunding = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
