/*
 * Shows the thank-you letters for the doctor whose id is in the app cache, in a pull-to-refresh
 * list, and opens one letter's detail screen when its clickable area is tapped. Setup reads the
 * id, builds the adapter and listeners, and then makes the first request. Refresh and load-more
 * both go through HttpData, which asks the presenter for letters. The presenter answers through
 * show_getLetterList_success, where page decides whether the reply replaces or extends mList, the
 * list the adapter shows. isHas_more is set from each reply and blocks further requests until a
 * pull-to-refresh resets it.
 */
package com.garrovia.doctor.ui.fragment.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.my.ThankLetterFragContract;
import com.garrovia.doctor.core.bean.my.MindWallNumBean;
import com.garrovia.doctor.core.bean.my.ThankLetterBean;
import com.garrovia.doctor.core.bean.my.ThankLetterTypeBean;
import com.garrovia.doctor.presenter.my.ThankLetterFragPresenter;
import com.garrovia.doctor.ui.adapter.my.ThankLetterListAdapter;
import com.garrovia.doctor.ui.my.ThankLetterActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ThankLetterFragment  extends BaseFragment<ThankLetterFragPresenter> implements ThankLetterFragContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private int type=1;
    private int doctor_id;
    /**
     * page is 1 for a first load or a refresh and grows by one for each load-more. It only
     * decides, in the success callback, whether the reply replaces mList or is appended to it.
     */
    private int label_id,page=1;
    /**
     * Cleared when a reply reports no more data. While it is false, HttpData sends no request and
     * only ends the refresh and load-more animations.
     */
    private boolean isHas_more=true;

    /**
     * The list the adapter actually shows, handed over in initAdaper. Click positions index into
     * it, so it must stay in step with the adapter's rows.
     */
    private List<ThankLetterBean.ThankLetterListBean> mList=null;
    private ThankLetterListAdapter mAdapter;


    public static ThankLetterFragment newInstance() {
        return new ThankLetterFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_thank_letter;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);

        ACache aCacheApp = ACache.get(MyApplication.getInstance());
        // The id is cached as a string. Integer.parseInt throws if it is absent or not a decimal
        // number, so the cache must hold it before this fragment starts.
        doctor_id=Integer.parseInt(aCacheApp.getAsString(Constants.KEY_ACACHE_doctor_id));

        initAdaper();

        // The adapter and listeners must exist before this first request, because the reply writes
        // into mList and the refresh layout.
        HttpData();
    }

    private void initAdaper(){
        mList=new ArrayList<>();
        // The adapter starts on an empty list. setNewInstance at the end of this method swaps in
        // mList, so later edits to mList followed by notifyDataSetChanged are what update the
        // screen.
        mAdapter=new ThankLetterListAdapter(new ArrayList());
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_common_empty_content);
        // Only taps on this child view reach the item-child listener below, whose position is used
        // directly as an index into mList.
        mAdapter.addChildClickViewIds(R.id.adpter_tl_click);
        // A transparent 14dp divider acts as vertical spacing between letters.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both are reset so that a refresh asks again, even after the last reply said
                // there was no more data.
                isHas_more = true;
                page=1;
                HttpData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the reply is treated as a further page and
                // appended.
                page++;
                HttpData();
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ThankLetterBean.ThankLetterListBean mBean=mList.get(position);
                Bundle bundle=new Bundle();
                bundle.putInt("letter_id",mBean.getLetter_id());
                startActivity(ThankLetterActivity.class,bundle);
            }
        });
        mAdapter.setNewInstance(mList);
    }

    private void HttpData(){
        if (isHas_more){
            if (CommonUtils.isNetworkConnected()){
                mPresenter.getLetterList(doctor_id,0);
            }else {
                // Without a network no reply will come to stop the spinners, so both are stopped
                // here.
                showNoNetworkToast();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Tells the user there is no more data instead of sending a request.
            showToast("没有更多数据了");
        }
    }

    @Override
    public void show_getLetterLabel_success(ThankLetterTypeBean result) {

    }

    @Override
    public void show_getLetterList_success(ThankLetterBean result) {
        // The totals in every reply are posted on the event bus under code 1040, wrapped in a
        // MindWallNumBean.
        MindWallNumBean mindWallNumBean=new MindWallNumBean();
        mindWallNumBean.setFlags_nums(result.getFlags_nums());
        mindWallNumBean.setLetter_nums(result.getLetter_nums());
        EventBusUtils.post(new EventMessage(1040,mindWallNumBean));
        isHas_more=result.isHas_more();
        // On the last page both animations end at once. The branch below also finishes the one
        // matching the request.
        if (!isHas_more){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // For example, a pull-to-refresh sets page to 1, so a reply of 10 letters replaces
        // whatever was shown. The next load-more sets page to 2 and appends its letters, making
        // 20.
        if (page==1){
            mList.clear();
            mList.addAll(result.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        }else {
            mList.addAll(result.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected View initToolbar() {
        return null;
    }


    @Override
    public void showErrorMsg(String msg) {
        // Dismisses the loading popup, if one exists, before the base class reports the message.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
