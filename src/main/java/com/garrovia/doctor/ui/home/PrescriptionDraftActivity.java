/*
 * Shows prescription drafts as a paged list with pull-to-refresh and load-more, opens a draft in
 * PrescriptionActivity on tap, and offers deletion on long press. Setup builds the adapter and its
 * listeners first, then requests page 1. The presenter answers through show_getDraftList_success,
 * show_delDraft_success or showErrorMsg. The fields page and isHas_more are shared by every path:
 * refresh and delete reset them, load-more increments page, and each successful load overwrites
 * isHas_more from the response. A long press shows a small popup above the item, whose
 * confirmation leads to delDraft and then a full reload.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionDraftContract;
import com.garrovia.doctor.core.bean.home.PrescriptionDraftBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.PrescriptionDraftPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDraftListAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.RecyclerViewUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方草稿
 */
public class PrescriptionDraftActivity extends BaseActivity<PrescriptionDraftPresenter> implements PrescriptionDraftContract.View {
    /**
     * Page of the current or most recent request, starting at 1; page 1 replaces the list and
     * higher pages append to it.
     */
    private int page = 1;
    /**
     * Set from each response; while it is false, HttpData sends no request.
     */
    private boolean isHas_more = true;

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private PrescriptionDraftListAdapter mAdapter;
    /**
     * Null until initAdaper runs; after setNewInstance it is the adapter's own data list, so
     * clicked positions index straight into it.
     */
    private List<PrescriptionDraftBean.PrescriptionDraftListBean> mList = null;
    private RecyclerViewUtil recyclerViewUtil;
    /**
     * The popup currently shown, if any; it is kept so a new long press can close the old popup
     * first.
     */
    private PopupWindow oldPopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_draft;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // Adapter setup must come first because the response handler writes into mList and
        // mAdapter.
        initAdaper();
        HttpData();
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        mAdapter = new PrescriptionDraftListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // The empty layout shows whenever the list holds no drafts, including before the first
        // page arrives.
        mAdapter.setEmptyView(R.layout.view_common_empty_content);
        // A 14dp transparent divider only adds spacing between items.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh restarts from page 1 and re-enables requests, even after the
                // last page was reached.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request is made; if the request fails, showErrorMsg
                // lowers it again.
                page++;
                HttpData();
            }
        });
        //子控件点击事件添加
        mAdapter.addChildClickViewIds(R.id.click_room);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Missing cache entries count as 0. Only a user cached as an assistant (1) whose
                // open-power value is 0 is stopped with a toast; everyone else goes on to open the
                // draft.
                ACache mACache = ACache.get(MyApplication.getInstance());
                int isAssistantOpenPower = mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power) != null ? (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power) : 0;
                int isAssistant = mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null ? (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) : 0;
                if (isAssistant == 1 && isAssistantOpenPower == 0) {
                    showToast("暂无此权限");
                    return;
                }
                PrescriptionDraftBean.PrescriptionDraftListBean draftListBean = mList.get(position);
                // True when the cached department ids are missing or empty; the editor receives it
                // as 1 or 0.
                boolean isDepartmentAndDisease = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) != null ? TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids)) : true;
                // The draft type decides prescription_type. Type 1 sends only the draft id. Type 2
                // also sends name, sex, age, age unit and phone. Any other type is sent as 3 with
                // the same fields except the phone. Every branch sends source 1.
                if (draftListBean.getType() == 1) {
                    Intent intent = new Intent(PrescriptionDraftActivity.this, PrescriptionActivity.class);
                    intent.putExtra("prescription_type", 1);
                    intent.putExtra("draft_id", draftListBean.getDraft_id());
                    intent.putExtra("isDepartmentAndDisease", isDepartmentAndDisease ? 1 : 0);
                    intent.putExtra("source", 1);
                    startActivity(intent);
                } else if (draftListBean.getType() == 2) {
                    Intent intent = new Intent(PrescriptionDraftActivity.this, PrescriptionActivity.class);
                    intent.putExtra("prescription_type", 2);
                    intent.putExtra("pName", draftListBean.getName());
                    intent.putExtra("pSex", draftListBean.getSex());
                    intent.putExtra("pAge", draftListBean.getAge());
                    intent.putExtra("pAgeUnit", draftListBean.getAge_unit());
                    intent.putExtra("pPhone", draftListBean.getPhone());
                    intent.putExtra("draft_id", draftListBean.getDraft_id());
                    intent.putExtra("isDepartmentAndDisease", isDepartmentAndDisease ? 1 : 0);
                    intent.putExtra("source", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PrescriptionDraftActivity.this, PrescriptionActivity.class);
                    intent.putExtra("prescription_type", 3);
                    intent.putExtra("pName", draftListBean.getName());
                    intent.putExtra("pSex", draftListBean.getSex());
                    intent.putExtra("pAge", draftListBean.getAge());
                    intent.putExtra("pAgeUnit", draftListBean.getAge_unit());
                    intent.putExtra("draft_id", draftListBean.getDraft_id());
                    intent.putExtra("isDepartmentAndDisease", isDepartmentAndDisease ? 1 : 0);
                    intent.putExtra("source", 1);
                    startActivity(intent);
                }
            }
        });
        mAdapter.addChildLongClickViewIds(R.id.click_room);
        mAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning true consumes the long press, so the ordinary child click does not
                // also fire.
                PrescriptionDraftBean.PrescriptionDraftListBean draftListBean = mList.get(position);
                showPopWindows(view, "删除", draftListBean.getDraft_id());
                return true;
            }
        });
        // Swapping in mList last makes the adapter display this same list. Later code therefore
        // changes mList and calls notifyDataSetChanged instead of passing new lists.
        mAdapter.setNewInstance(mList);
    }

    /**
     * Guards every fetch. While more pages are expected, it asks the presenter for the current
     * page with an empty first argument; otherwise it stops both spinners and shows a toast
     * instead of requesting.
     */
    private void HttpData() {
        if (isHas_more) {
            mPresenter.getDraftList("", page);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    @OnClick({R.id.acty_left_llayout, R.id.draft_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.draft_search:
                // The search screen opens as a separate activity, and nothing here waits for a
                // result from it.
                startActivity(PrescriptionDraftSearchListActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void show_getDraftList_success(PrescriptionDraftBean prescriptionDraftBean) {
        // isHas_more is updated before the list changes, so this response decides whether the next
        // load-more sends a request.
        isHas_more = prescriptionDraftBean.isHas_more();
        // Example: after a refresh page is 1, so 10 returned drafts replace the list. A load-more
        // then sets page to 2, and its drafts are appended after those 10.
        if (page == 1) {
            mList.clear();
            mList.addAll(prescriptionDraftBean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mList.addAll(prescriptionDraftBean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void show_delDraft_success(String info) {
        showToast(info);
        // After a delete, the list reloads from page 1, so the removed draft disappears and
        // positions are rebuilt.
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null)
            loadingPopup.dismiss();
        // A failed load-more steps page back so the same page is requested again next time.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        // Both spinners are stopped whichever request failed, so neither keeps spinning after an
        // error.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 显示悬浮框简单列表形式
     */
    private void showPopWindows(View view, String content, int draft_id) {
        // Only one popup stays open: the previous one is closed before a new one is built.
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_consultation_form_list_item_click, null);
        TextView promptTipsView = (TextView) contentView.findViewById(R.id.prompt_tips);
        promptTipsView.setText(content);
        promptTipsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu popup closes before the confirmation dialog opens. The draft is deleted
                // only after confirm; cancel does nothing.
                oldPopWindow.dismiss();
                CommonTwoPopup unbindingAlertPopup = new CommonTwoPopup(mActivity, "是否确定刪除？",
                        new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                // draft_id is captured from the long-pressed item; success is
                                // reported through show_delDraft_success.
                                mPresenter.delDraft(draft_id);
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(unbindingAlertPopup).show();
            }
        });
        PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        oldPopWindow = popupWindow;
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // This transparent background replaces the one set above; having a background drawable
        // together with outside-touchable lets a touch outside close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Measuring with UNSPECIFIED gives the content's natural size before it is shown, which
        // the position math below needs.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popWidth = contentView.getMeasuredWidth();
        int popHeight = contentView.getMeasuredHeight();
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Centered horizontally above the anchor view
        int x = (location[0] + view.getWidth() / 2) - popWidth / 2;
        // Example: an anchor at screen x 100 and y 500, 200 wide, with a popup 80 wide and 60
        // high, gives x = 100 + 100 - 40 = 160 and y = 500 - 60 = 440, so the popup's bottom edge
        // meets the anchor's top.
        int y = location[1] - popHeight;

        // With NO_GRAVITY, x and y are absolute offsets from the screen's top-left corner.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        popupWindow.update();
    }
}
