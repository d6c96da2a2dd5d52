/*
 * Lists the user's bonuses page by page through MyBonusPresenter. Pull-to-refresh sets page back
 * to 1 and turns paging on again, load-more moves page forward, and show_bonusList_success
 * replaces or appends rows. The first page's response also brings a usage description, kept in
 * use_desc and shown in a popup from the right toolbar button. A row's use button opens patient
 * selection unless the cached flags mark the user as an assistant whose permission is off. A third
 * button opens the expired bonuses screen.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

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
import com.garrovia.doctor.contract.my.MyBonusContract;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.my.MyBonusPresenter;
import com.garrovia.doctor.ui.adapter.my.MyBonusListAdapter;
import com.garrovia.doctor.ui.home.SelectPatientActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyBonusActy extends BaseActivity<MyBonusPresenter> implements MyBonusContract.View{

    @BindView(R.id.act_ps_recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private MyBonusListAdapter mAdapter;
    private int page = 1;
    /**
     * Copied from each response's has_more. While it is false, HttpData sends nothing until a
     * refresh sets it back to true.
     */
    private boolean isHas_more=true;
    private List<BonusBean.BonusListBean> mList=null;
    /**
     * Null until the first page loads, so tapping the right toolbar button before then does
     * nothing.
     */
    private BonusBean.UseDescBean use_desc;

    @Override
    protected int getLayoutId() {return R.layout.acty_bonus;}

    @Override
    protected void initEventAndData() {
        initAdapter();
        HttpData();
    }

    @Override
    protected View initToolbar() {return null;}

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout,R.id.act_ps_expired})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                if(use_desc!=null){
                    // The confirm callback is empty; the popup only displays the title and content
                    // from use_desc.
                    TextPromptPopup textPromptPopup=new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {
                        }
                    },use_desc.getTitle(),use_desc.getContent());
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .asCustom (textPromptPopup)
                            .show();
                }
                break;
            case R.id.act_ps_expired:
                startActivity(MyExpiredBounsActy.class);
                break;
        }

    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new MyBonusListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);

        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isHas_more=true;
                page=1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The increment is undone in showErrorMsg if the request fails. If no more data is
                // expected, HttpData sends no request.
                page++;
                HttpData();
            }
        });

        // Registering the child view id is what makes onItemChildClick fire for the use button.
        mAdapter.addChildClickViewIds(R.id.adapter_mcl_right_use);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Both flags default to 0 when their cache entries are missing, so users without
                // cached flags are treated as non-assistants.
                int assistant_is_open_power=0;
                ACache acache= ACache.get(MyApplication.getInstance());
                if (acache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power) != null){
                    assistant_is_open_power=(int) acache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power);
                }
                int is_assistant=0;
                if (acache.getAsObject(Constants.KEY_ACACHE_is_assistant)!=null){
                    is_assistant= (int) acache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }
                // Only the pair is_assistant 1 and power 0 is blocked and shows a no-permission
                // toast; any other combination opens patient selection. The clicked position is
                // not used.
                if (is_assistant==1&&assistant_is_open_power==0){
                    showToast("暂无此权限");
                    return;
                }
                startActivity(SelectPatientActivity.class);
            }
        });

        // The adapter is switched from its initial empty list to mList, which the success callback
        // changes in place.
        mAdapter.setNewInstance(mList);
    }

    private void HttpData() {
        if (isHas_more){
            // Only page changes between calls; the first and third arguments are fixed.
            mPresenter.bonusList(1,page,0);
        }else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    @Override
    public void show_bonusList_success(BonusBean bean) {
        isHas_more=bean.isHas_more();
        if (page==1){
            // use_desc is refreshed only from a page-1 response, so loading more pages keeps the
            // description from the last refresh.
            use_desc=bean.getUse_desc();
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        }else {
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if(loadingPopup!=null)loadingPopup.dismiss();
        // Rolls page back so a failed load-more can be retried, and the spinners are stopped
        // whichever action started the request.
        if (page>1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }
}
