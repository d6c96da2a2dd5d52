/*
 * Shows a paged list of expired bonuses with pull-to-refresh and load-more. initEventAndData
 * points the adapter at the shared mList and sends the first request. Every request goes through
 * HttpData to the presenter. Its success callback, show_bonusList_success, either replaces mList
 * (page 1) or appends to it, then ends the matching refresh or load-more animation. page and
 * isHas_more are shared by the refresh listeners, HttpData and both callbacks, and showErrorMsg
 * rolls page back so a failed load-more can be retried.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.MyExpiredBounsContract;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.my.MyExpiredBounsPresenter;
import com.garrovia.doctor.ui.adapter.my.MyExpireBonusListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyExpiredBounsActy extends BaseActivity<MyExpiredBounsPresenter> implements MyExpiredBounsContract.View {

    private MyExpireBonusListAdapter mAdapter;
    @BindView(R.id.act_ps_recycler)
    RecyclerView recycler;
    /**
     * Page number sent to the presenter; it starts at 1, pull-to-refresh sets it back to 1 and
     * each load-more adds one.
     */
    private int page = 1;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    /**
     * Usage description, taken only from page-1 responses; it stays null until the first page
     * arrives, and the right button does nothing while it is null.
     */
    private BonusBean.UseDescBean use_desc;
    /**
     * Has-more flag copied from the last response; while it is false, HttpData sends no request.
     * Pull-to-refresh sets it back to true.
     */
    private boolean isHas_more = true;

    @Override
    protected int getLayoutId() {
        return R.layout.acty_expired_bouns;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * After initAdapter this is the list the adapter displays; the callbacks change it in place
     * and then notify the adapter.
     */
    private List<BonusBean.BonusListBean> mList = null;

    @Override
    protected void initEventAndData() {
        initAdapter();
        HttpData();
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // Before the first page loads there is no usage text yet, so the click is ignored.
                if (null == use_desc)
                    return;
                TextPromptPopup popup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {

                    @Override
                    public void onConfirm() {
                    }
                }, use_desc.getTitle(), use_desc.getContent());
                new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(popup).show();
                break;
        }

    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new MyExpireBonusListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets both the flag and the page; without the flag reset, a list that
                // had reached its end could not be reloaded.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page = page + 1;
                HttpData();
            }
        });
        // Replaces the empty list the adapter was built with by mList, so later in-place changes
        // to mList appear after notifyDataSetChanged.
        mAdapter.setNewInstance(mList);
    }

    private void HttpData() {
        // When the server reported no more data, no callback will come to stop the spinners, so
        // both animations are ended here.
        if (isHas_more) {
            mPresenter.bonusList(4, page, 0);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    @Override
    public void show_bonusList_success(BonusBean bean) {
        isHas_more = bean.isHas_more();
        // Page 1 (the first load or a refresh) replaces the list; any later page appends, so page
        // 3 adds its items after those of pages 1 and 2.
        if (page == 1) {
            use_desc = bean.getUse_desc();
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
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null)
            loadingPopup.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore so the next load-more asks for the same page; if
        // page 2 fails, page drops back to 1 and the next load-more requests 2 again.
        if (page > 1)
            page = page - 1;
        super.showErrorMsg(errorMsg);
    }
}
