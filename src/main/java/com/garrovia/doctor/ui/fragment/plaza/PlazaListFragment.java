/*
 * Shows one paged feed list, whose type comes from the argument given to newInstance.
 * Pull-to-refresh resets to page 1 and load-more increments page. A response replaces mData and
 * the adapter on page 1 and appends to both otherwise, and a failure rolls page back. Tapping like
 * sends a request; showToFavorSucess then flips the stored state and updates the row's views
 * directly. Sharing uses the share info from the latest response, and event code 1007 reloads from
 * page 1.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.plaza.PlazaListContract;
import com.garrovia.doctor.core.bean.plaza.ListBean;
import com.garrovia.doctor.core.bean.plaza.WeiboListBean;
import com.garrovia.doctor.presenter.plaza.PlazaListPresenter;
import com.garrovia.doctor.ui.adapter.plaza.PlazaListAdapter;
import com.garrovia.doctor.ui.plaza.DynamicDetailActivity;
import com.garrovia.doctor.umeng.UmengSocialManager;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.view.sparkbutton.SparkButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class PlazaListFragment extends BaseFragment<PlazaListPresenter> implements PlazaListContract.View {
    /**
     * Argument key: newInstance writes it, and initEventAndData reads it with 1 as the default.
     */
    private static final String PLAZA_TYPE = "type";
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private int type = 1;
    private int page = 1;
    /**
     * Set from the last response. While it is false, HttpData sends no request.
     */
    private boolean isHas_more = true;
    private PlazaListAdapter mAdapter;
    /**
     * Row of the last like tap. showToFavorSucess receives no position, so it reads this one.
     */
    private int mPosition = 0;
    private ListBean.Shareinfo mShareinfo;
    /**
     * Kept in the same order as the adapter's items, so an adapter position indexes this list.
     */
    private List<WeiboListBean> mData = new ArrayList<>();

    public static PlazaListFragment newInstance(int type) {
        PlazaListFragment fragment = new PlazaListFragment();
        Bundle args = new Bundle();
        args.putInt(PLAZA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plazalist;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Needed for onReceiveEvent and paired with the unregister call in onDestroy.
        EventBusUtils.register(this);
        if (getArguments() != null) {
            type = getArguments().getInt(PLAZA_TYPE, 1);
        }
        // The adapter and listeners must exist before HttpData, because the response callbacks
        // write to them.
        iniData();
        HttpData();
    }

    private void iniData() {
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Starts empty, and the empty-content layout shows until the first page arrives.
        mAdapter = new PlazaListAdapter(new ArrayList());

        mAdapter.addChildClickViewIds(R.id.is_chat, R.id.ll_room_friend_live_love, R.id.spark_button, R.id.lin_plaza, R.id.ll_room_share);
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_common_empty_content);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets has-more and the page number, so a refresh always sends a request for
                // page 1.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request. HttpData (when offline) or showErrorMsg
                // lowers it again on failure: 3 becomes 4 and then goes back to 3.
                page++;
                HttpData();
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.lin_plaza:
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        startActivity(DynamicDetailActivity.class, bundle);
                        break;

                    case R.id.ll_room_friend_live_love:
                    case R.id.spark_button:
                        // Both views toggle the like for the post at this position. The position
                        // is stored for the success callback.
                        mPosition = position;
                        mPresenter.setToFavor(mData.get(position).getId());

                        break;

                    case R.id.ll_room_share:
                        showShare();
                        break;
                }
            }
        });

    }

    /**
     * With no more data, it stops both indicators and shows a toast instead of sending a request.
     * When offline, it lowers page (only above 1) so a retry asks for the same page. Finishing
     * both indicators is harmless whichever one is running.
     */
    private void HttpData() {
        if (isHas_more) {
            if (!CommonUtils.isNetworkConnected()) {
                showNoNetworkToast();
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            } else {
                mPresenter.getWeiboList(page, type);
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }

    }

    @Override
    public void showWeiboListSuccess(boolean has_more, List<WeiboListBean> list, ListBean.Shareinfo shareinfo) {
        Log.e("showWeiboListSuccess", list.toString());
        mShareinfo = shareinfo;
        // Stored so the next load-more can be blocked. When it is false, the indicators are
        // stopped here as well.
        isHas_more = has_more;
        if (!has_more) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Page 1 clears mData and sets the list as the adapter's items; later pages append to
        // both. Keeping the two aligned lets a position index both.
        if (page == 1) {
            mData.clear();
            mData.addAll(list);
            mAdapter.setNewInstance(list);
            refreshLayout.finishRefresh();
        } else {
            mData.addAll(list);
            mAdapter.addData(list);
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void showToFavorSucess() {

        // Runs after the server confirms. It flips is_favor between 1 and 0 and changes digg_count
        // by one only while the count is below 10000, since counts at or above that are shown as
        // formatDouble2(count / 10000.00) plus "w"; for example, 12345 is shown from
        // formatDouble2(1.2345).
        WeiboListBean bean = mData.get(mPosition);
        int digg_count = bean.getDigg_count();
        int is_favor = bean.getIs_favor();
        SparkButton sparkButton;
        if (is_favor == 1) {
            bean.setIs_favor(0);
            if (digg_count < 10000) {
                bean.setDigg_count(digg_count - 1);
            }
        } else {
            bean.setIs_favor(1);
            if (digg_count < 10000) {
                bean.setDigg_count(digg_count + 1);
            }
        }
        // Updates the row's views in place rather than rebinding it. The button's checked state
        // follows is_favor, and the animation plays only when the post becomes liked.
        sparkButton = (SparkButton) mAdapter.getViewByPosition(mPosition, R.id.spark_button);
        sparkButton.setChecked(bean.getIs_favor() == 1 ? true : false);
        if (bean.getIs_favor() == 1) {
            sparkButton.playAnimation();
        }
        TextView loveText = (TextView) mAdapter.getViewByPosition(mPosition, R.id.tv_room_friend_live_love);
        // Liked and unliked text colours; the unliked colour has alpha 0x99.
        loveText.setTextColor(Color.parseColor(bean.getIs_favor() == 1 ? "#8A32FB" : "#99242424"));
        if (bean.getDigg_count() < 10000) {
            loveText.setText(" " + bean.getDigg_count() + " ");
        } else {
            String str = CommonUtils.formatDouble2(bean.getDigg_count() / 10000.00);
            loveText.setText(" " + str + "w");
        }

    }

    private void showShare() {
        ACache.get(getContext()).getAsString(Constants.KEY_ACACHE_user_name);
        // Title, image, click URL and content come from the latest list response, not from the
        // tapped row. They are passed to UmengSocialManager.doShare with the value 1.
        String doctorName = mShareinfo.getTitle();
        String coverUrl = mShareinfo.getImageUrl();
        String shareUrl = mShareinfo.getClickUrl();
        UmengSocialManager.doShare(1, mShareinfo.getContent(), doctorName, coverUrl, shareUrl, getActivity(),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast(" 分享成功啦");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        showToast(" 分享失败啦");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                        showToast(" 分享取消了");
                    }
                });
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Code 1007 triggers a full reload from page 1 with has-more reset. Other codes get only
        // the base handling.
        if (event.getCode() == 1007) {
            page = 1;
            isHas_more = true;
            HttpData();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        // Undoes the load-more increment so the next attempt asks for the failed page again: 2
        // goes back to 1, and 1 stays 1.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }


}
