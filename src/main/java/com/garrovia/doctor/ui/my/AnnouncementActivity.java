/*
 * Shows the doctor's announcements in a pull-to-refresh list, grouped so the first fetched notice
 * sits in a "current" section and all later ones in a "history" section. HttpData asks the
 * presenter for a page, and the view callbacks show_notice_getList_success and showErrorMsg answer
 * it, sharing page, isHas_more and isLoadMorePending to keep paging consistent. Publishing and
 * editing both open AnnouncementPublishActivity through one launcher, and a RESULT_ANNOUNCE result
 * reloads from page one. A delete request arrives as an event, shows a popup above the tapped view
 * and then a confirm dialog, and a successful delete also reloads from page one.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.AnnouncementContract;
import com.garrovia.doctor.core.bean.my.NoticeBean;
import com.garrovia.doctor.core.bean.my.NoticeDeleteBean;
import com.garrovia.doctor.core.bean.my.NoticeListBean;
import com.garrovia.doctor.core.bean.my.NoticeTypeBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.my.AnnouncementPresenter;
import com.garrovia.doctor.ui.adapter.home.AnnouncementTypeListAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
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

public class AnnouncementActivity extends BaseActivity<AnnouncementPresenter> implements AnnouncementContract.View {


    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * After initAdaper its data is the very list object mTypeList, so rebuilding mTypeList and
     * calling notifyDataSetChanged is how the screen is redrawn.
     */
    private AnnouncementTypeListAdapter mAdapter;

    private int type = 1;
    /**
     * One-based page index; load-more raises it before the request, and it is lowered again when
     * the request cannot be sent or fails.
     */
    private int page = 1;
    /**
     * Set from the server's answer; while false, HttpData sends no request until a refresh,
     * publish result or delete sets it back to true.
     */
    private boolean isHas_more = true;
    /**
     * True only while a request for a page above 1 is outstanding, so showErrorMsg knows whether
     * there is a load-more increment to undo.
     */
    private boolean isLoadMorePending = false;
    /**
     * Flat list of every notice loaded so far, in server order; mTypeList is always rebuilt from
     * it rather than edited.
     */
    private List<NoticeListBean> mList = null;
    private List<NoticeTypeBean> mTypeList = null;

    /**
     * The last delete popup shown, kept so it can be dismissed before a new one opens and from
     * inside its own click handler.
     */
    private PopupWindow oldPopWindow;


    private int doctor_id;

    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.act_announcement;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        ACache aCache = ACache.get(MyApplication.getInstance());
        // Requires the cache to hold a numeric doctor id; a missing or non-numeric value makes
        // Integer.parseInt throw.
        doctor_id = Integer.parseInt(aCache.getAsString(Constants.KEY_ACACHE_doctor_id));

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        if (result.getResultCode() == Constants.RESULT_ANNOUNCE) {

                            // isHas_more must be reset as well as page, otherwise HttpData would
                            // refuse to fetch after the list had reached its end.
                            isHas_more = true;
                            page = 1;
                            HttpData();


                        }
                    }
                });


        initAdaper();
        HttpData();
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        mTypeList = new ArrayList<>();
        // Starts with a throwaway empty list; setNewInstance at the end of this method swaps in
        // mTypeList.
        mAdapter = new AnnouncementTypeListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);

        mAdapter.setEmptyView(R.layout.view_common_empty_content);


        // A transparent 18dp divider acts purely as vertical spacing between the group items.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(18))
                .colorResId(R.color.transparent)
                .build());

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
                // The page is advanced before the request; HttpData or showErrorMsg step it back
                // if the request does not succeed.
                page++;
                HttpData();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });


        // From here on the adapter and mTypeList share one list, which show_notice_getList_success
        // clears and refills.
        mAdapter.setNewInstance(mTypeList);
    }


    private void HttpData() {

        // When the server has reported no more pages, this branch only stops both spinners and
        // shows a "no more data" toast.
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {

                // For example, a load-more for page 3 sets the flag, while a page 1 refresh clears
                // it so a failed refresh never drops page to 0.
                isLoadMorePending = page > 1;
                mPresenter.notice_getList(page, doctor_id);

            } else {
                // Undoes the load-more increment; page 1 is left as is.
                if (page > 1) {
                    page--;
                }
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
     * The left button closes the screen; the right one opens the publish screen with no extra, and
     * its result comes back through launcher.
     */
    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:

                finish();
                break;

            case R.id.acty_right_llayout:


                Intent intent = new Intent(mActivity, AnnouncementPublishActivity.class);
                launcher.launch(intent);
                break;
        }
    }


    @Override
    public void show_notice_getList_success(NoticeBean bean) {


        isLoadMorePending = false;
        isHas_more = bean.isHas_more();

        // Page 1 replaces mList; any later page appends to it. Both branches then regroup the
        // whole list and differ only in which spinner they stop.
        if (page == 1) {

            mList.clear();
            mList.addAll(bean.getList());

            mTypeList.clear();


            // Example: 5 notices give a "current" group with item 0 and a "history" group with
            // items 1 to 4; 1 notice gives only the "current" group; 0 notices leave mTypeList
            // empty so the adapter shows its empty view.
            if (mList.size() > 0) {

                NoticeTypeBean noticeTypeBean = new NoticeTypeBean();
                noticeTypeBean.setName("当前公告");
                List<NoticeListBean> mData = new ArrayList<>();
                mData.add(mList.get(0));
                noticeTypeBean.setList(mData);

                mTypeList.add(noticeTypeBean);

            }

            if (mList.size() > 1) {


                NoticeTypeBean notice1 = new NoticeTypeBean();
                notice1.setName("历史公告");
                List<NoticeListBean> mData1 = new ArrayList<>();
                for (int i = 1; i < mList.size(); i++) {

                    mData1.add(mList.get(i));

                }
                notice1.setList(mData1);
                mTypeList.add(notice1);

            }


            mAdapter.notifyDataSetChanged();


            refreshLayout.finishRefresh();


        } else {


            mList.addAll(bean.getList());


            // Groups are rebuilt from the full mList, so a new page only ever lengthens the
            // "history" group.
            mTypeList.clear();


            if (mList.size() > 0) {

                NoticeTypeBean noticeTypeBean = new NoticeTypeBean();
                noticeTypeBean.setName("当前公告");
                List<NoticeListBean> mData = new ArrayList<>();
                mData.add(mList.get(0));
                noticeTypeBean.setList(mData);

                mTypeList.add(noticeTypeBean);

            }

            if (mList.size() > 1) {


                NoticeTypeBean notice1 = new NoticeTypeBean();
                notice1.setName("历史公告");
                List<NoticeListBean> mData1 = new ArrayList<>();
                for (int i = 1; i < mList.size(); i++) {

                    mData1.add(mList.get(i));

                }
                notice1.setList(mData1);
                mTypeList.add(notice1);

            }


            mAdapter.notifyDataSetChanged();


            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void show_notice_delete_success(String bean) {
        // Reloads from page 1 so the deleted notice disappears and paging restarts from a clean
        // state.
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // Only a failed load-more rolls the page back, keeping the next load-more aimed at the
        // same page.
        if (isLoadMorePending) {
            isLoadMorePending = false;
            page--;
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);


        switch (event.getCode()) {


            // edit an announcement
            case 1023:

                // The event data must be a NoticeListBean; it goes under the "item" extra to the
                // publish screen, and a RESULT_ANNOUNCE result triggers the same reload.
                NoticeListBean item = (NoticeListBean) event.getData();


                Intent intent = new Intent(mActivity, AnnouncementPublishActivity.class);
                intent.putExtra("item", item);
                launcher.launch(intent);

                break;

            // delete an announcement
            case 1049:

                // The event bundles the tapped view, used as the popup anchor, with the notice to
                // delete.
                NoticeDeleteBean beans = (NoticeDeleteBean) event.getData();

                NoticeListBean bean = beans.getBean();

                showPopWindows(beans.getDelete_view(), bean);
                break;


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEventAndData so this activity stops receiving events
        // once destroyed.
        EventBusUtils.unregister(this);

    }


    private void showPopWindows(View view, NoticeListBean item) {
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();//关闭上次弹出的popwindow
        }
        View root = LayoutInflater.from(mActivity).inflate(R.layout.popup_announcement_click, null);
        TextView delete = root.findViewById(R.id.delete_tips);

        delete.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The small popup is closed first so only the confirm dialog remains on screen.
                oldPopWindow.dismiss();


                CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否确定刪除？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {

                        // Deletes by notice_id; success comes back through
                        // show_notice_delete_success, which reloads the list.
                        mPresenter.notice_delete(item.getNotice_id());


                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                        .asCustom(popup)
                        .show();
            }
        });


        // -2 is WRAP_CONTENT for both width and height, and the final true makes the window
        // focusable.
        PopupWindow popupWindow = new PopupWindow(root, -2, -2, true);
        oldPopWindow = popupWindow;


        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // This later call replaces the BitmapDrawable set above, so the background ends up
        // transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The root is measured before it is attached, because its size is needed to centre the
        // popup over the anchor.
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int pwidth = root.getMeasuredWidth();
        int pHeight = root.getMeasuredHeight();

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Centres the popup horizontally above the anchor: an anchor at x=100 that is 60 wide with
        // an 80-wide popup gives x=100+30-40=90, and y is the anchor's top minus the popup height.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - pwidth / 2,
                location[1] - pHeight);

        popupWindow.update();

    }
}
