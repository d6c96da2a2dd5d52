/*
 * Pages through the doctor's common prescriptions with mPresenter.getPrescribeList, using page and
 * isHas_more as shared paging state. show_getPrescribeList_success replaces mList on page 1 or
 * appends to it on later pages. A failed load-more moves page back one step so it can be retried.
 * A single launcher opens the editor, a new editor or the search list, and any RESULT_OK reloads
 * from page 1. Deletion goes from a long-press menu to a confirm dialog, then to delPrescribe,
 * whose success also reloads.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.CommonlyUsedPrescriptionContract;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionListBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.CommonlyUsedPrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.home.CommonlyUsedPrescriptionListAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.RecyclerViewUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用处方: the doctor's common (template) prescriptions, paged. A row opens the editor filled
 * with it, a long press offers delete, the add button opens an empty editor and the search bar
 * opens the search list. The list reloads when the editor or the search comes back with
 * RESULT_OK.
 */
public class CommonlyUsedPrescriptionActivity extends BaseActivity<CommonlyUsedPrescriptionPresenter> implements CommonlyUsedPrescriptionContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based. It is raised before a load-more request and lowered again when that request
     * cannot be sent or fails.
     */
    private int page = 1;
    /**
     * Reset to true on every reload and then taken from each response. When false, HttpData only
     * stops the spinners.
     */
    private boolean isHas_more = true;
    private CommonlyUsedPrescriptionListAdapter mAdapter;
    /**
     * This same list is given to the adapter through setNewInstance. Changes to it followed by
     * notifyDataSetChanged therefore show on screen, and the click handlers index it by row
     * position.
     */
    private List<CommonlyUsedPrescriptionListBean> mList = null;
    private RecyclerViewUtil recyclerViewUtil;
    /**
     * Only one delete menu is open at a time; it is dismissed before a new one opens and when the
     * activity is destroyed.
     */
    private PopupWindow oldPopWindow;
    /**
     * One launcher is shared by the editor, the new-prescription screen and the search list. Its
     * callback looks only at the result code.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.act_commonly_used_prescription;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    // Any RESULT_OK, from whichever screen returns it, reloads the list from the
                    // first page.
                    refresh();
                }
            }
        });
        // The adapter and listeners are set up before the first request so the response has mList
        // to fill.
        initAdaper();
        HttpData();
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        // Type 1 hides the import button: here a row is edited, not imported.
        mAdapter = new CommonlyUsedPrescriptionListAdapter(new ArrayList<>(), 1);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // Shown whenever mList is empty, including before the first page arrives.
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        // A 14dp transparent divider, which only adds space between cards.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-down resets isHas_more, so the list reloads even after the last page was
                // reached.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is raised before the request; HttpData undoes this when offline, and
                // showErrorMsg undoes it when the request fails.
                page += 1;
                HttpData();
            }
        });

        recyclerViewUtil = new RecyclerViewUtil(this, recycler);
        recyclerViewUtil.setOnItemClickListener(new RecyclerViewUtil.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps are ignored while mList is empty, when there is no row for the position to
                // point at.
                if (mList.size() > 0) {
                    editPrescription(mList.get(position));
                }
            }
        });
        recyclerViewUtil.setOnItemLongClickListener(new RecyclerViewUtil.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position, View view) {
                if (mList.size() > 0) {
                    showPopWindows(view, mList.get(position));
                }
            }
        });
        // Hands mList itself to the adapter, replacing the empty list given to the constructor.
        mAdapter.setNewInstance(mList);
    }

    /**
     * Opens the editor filled with a saved prescription; category ids go as "3,7,12".
     */
    private void editPrescription(CommonlyUsedPrescriptionListBean bean) {
        Intent intent = new Intent(this, AddCommonlyUsedPrescriptionActivity.class);
        intent.putExtra("prescribe_id", bean.getPrescribe_id());
        intent.putExtra("name", bean.getName());
        intent.putExtra("tips", bean.getTips());
        // The drug list is sent as Gson JSON, so the editor has to parse the same shape.
        intent.putExtra("drug_json", new Gson().toJson(bean.getDrugs_list()));
        List<Integer> category_ids = bean.getCategory_id();
        if (category_ids != null && category_ids.size() > 0) {
            String category_id = "";
            for (Integer i : category_ids) {
                // The first id starts the string and each later id is appended after a comma. A
                // null or empty list sends no category_id extra at all.
                category_id = TextUtils.isEmpty(category_id) ? "" + i : category_id + "," + i;
            }
            intent.putExtra("category_id", category_id);
        }
        // Sent even when null, unlike category_id.
        intent.putExtra("category_title", bean.getCategory_title());
        launcher.launch(intent);
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_cup_search, R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_cup_search:
                // Search and add both go through the launcher, so a RESULT_OK from either reloads
                // this list.
                launcher.launch(new Intent(this, CommonlyUsedPrescriptionSearchListActivity.class));
                break;
            case R.id.next_step:
                launcher.launch(new Intent(this, AddCommonlyUsedPrescriptionActivity.class));
                break;
        }
    }

    private void HttpData() {
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                // Only page varies between calls; the other arguments are fixed.
                mPresenter.getPrescribeList("", 3, 0, page);
            } else {
                showNoNetworkToast();
                // Undoes the increment made for load-more, and never drops below 1. For example,
                // an offline load-more for page 3 sets page back to 2.
                if (page > 1) {
                    page -= 1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Reached on a load-more after the last page; the spinners stop with no request sent.
            showToast("没有更多数据了");
        }
    }

    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void show_getPrescribeList_success(CommonlyUsedPrescriptionBean bean) {
        // Taken from every response, so the last page disables any further load-more.
        isHas_more = bean.isHas_more();
        // Page 1 clears mList before adding, so a refresh replaces the rows rather than appending
        // to them.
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
        // Reloads from page 1 after a delete so the rows and the page count stay consistent.
        refresh();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The loading popup may not exist; it is only dismissed when present.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
        // page is rolled back only when a load-more was running. A failed refresh or delete leaves
        // page unchanged. If loading page 3 fails, page goes back to 2 and the next pull-up asks
        // for page 3 again.
        if (refreshLayout.isLoading() && page > 1) {
            page -= 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * A delete menu centred above the long-pressed row, then a confirmation.
     */
    private void showPopWindows(View v, final CommonlyUsedPrescriptionListBean item) {
        // Closes any menu left open from an earlier long press.
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_prescription_agreement_del, null);
        TextView delete_tips = contentView.findViewById(R.id.delete_tips);
        delete_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is closed before the confirm dialog opens, so the two never show
                // together.
                oldPopWindow.dismiss();
                CommonTwoPopup pop = new CommonTwoPopup(mActivity, "是否确定刪除？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick() {
                        // The row's prescribe_id is captured when the menu is built;
                        // show_delPrescribe_success then reloads the list.
                        mPresenter.delPrescribe(item.getPrescribe_id());
                    }
                });
                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(pop).show();
            }
        });
        // The last argument makes the window focusable, and together with the background drawable
        // set below this lets a back press or an outside touch close it.
        oldPopWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        oldPopWindow.setOutsideTouchable(true);
        oldPopWindow.setTouchable(true);
        oldPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Measuring with UNSPECIFIED gives the menu's size before it is shown, which the position
        // below needs.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Centres the menu horizontally on the row and places its bottom at the row's top. A row
        // at x=0 and 1080 wide, top y=500, with a 200×120 menu, puts the menu at x=440, y=380.
        oldPopWindow.showAtLocation(v, Gravity.NO_GRAVITY,
                location[0] + v.getWidth() / 2 - contentView.getMeasuredWidth() / 2,
                location[1] - contentView.getMeasuredHeight());
    }

    @Override
    public void onDestroy() {
        // Dismisses the menu so it does not outlive the activity's window.
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }
        super.onDestroy();
    }
}
