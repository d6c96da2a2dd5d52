/*
 * Shows a paged, pull-to-refresh list of articles, loading either the doctor's own articles or
 * platform articles depending on the type passed to newInstance. HttpData is the single entry
 * point for requests: refresh paths reset page to 1 and isHas_more to true before calling it, and
 * load-more increments page first. The presenter answers through the show_*_success callbacks or
 * showErrorMsg, which replace the list on page 1, append otherwise, and stop the matching
 * indicator. A tap posts the chosen article on the event bus. A long press opens a small popup
 * that, after a confirm dialog, deletes the article and reloads from page 1.
 */
package com.garrovia.doctor.ui.fragment.my;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.my.PatientEducationArticleListContract;
import com.garrovia.doctor.core.bean.my.ArticleBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.my.PatientEducationArticleListPresenter;
import com.garrovia.doctor.ui.adapter.my.PatientEducationArticleListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecyclerViewUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PatientEducationArticleListFragment extends BaseFragment<PatientEducationArticleListPresenter> implements PatientEducationArticleListContract.View {

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.act_pea_recycler)
    RecyclerView recycler;

    private int type = 1;//1是自定义文章 2是平台推送文章
    /**
     * Keeps the type in the arguments bundle so initView can read it back, including when the
     * fragment is recreated.
     */
    public static PatientEducationArticleListFragment newInstance(int type) {
        PatientEducationArticleListFragment fragment = new PatientEducationArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private PatientEducationArticleListAdapter mAdapter;
    /**
     * Backing list for the adapter; positions in the click callbacks index straight into it.
     */
    private List<ArticleBean.ArticleListBean> mList = null;
    private int page=1;
    /**
     * Copy of the server's has_more flag from the last response; when false, HttpData sends
     * nothing and only stops the indicators.
     */
    private boolean isHas_more = true;
    /**
     * True only while a load-more request is outstanding, so that showErrorMsg knows whether to
     * roll page back.
     */
    private boolean isLoadingMore = false;

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // If arguments exist but lack the key, getInt returns 0, which HttpData treats like
            // platform articles because only 1 selects the own-article request.
            type = getArguments().getInt("type");
        }
        // The adapter must exist before HttpData, because the success callbacks write into mList
        // and notify mAdapter.
        initAdapter();
        HttpData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patient_education_article_list;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
    }



    private RecyclerViewUtil recyclerViewUtil;
    private void initAdapter() {
        mList = new ArrayList<>();
        // The adapter starts on a throwaway list and is switched to mList by setNewInstance
        // further down. After that, edits to mList followed by notifyDataSetChanged drive what is
        // shown.
        mAdapter = new PatientEducationArticleListAdapter(new ArrayList<>(),type);
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        // A transparent 14dp divider acts only as spacing between items.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());

        //下拉和上滑
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting isHas_more first lets a pull-down request data again even after the
                // last page was reached.
                isHas_more = true;
                page=1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is raised before the request and lowered again in showErrorMsg if it fails.
                // For example, from page 2 a load-more asks for 3; on failure page goes back to 2,
                // so the next attempt asks for 3 again.
                page++;
                isLoadingMore = true;
                HttpData();
            }
        });

        mAdapter.setNewInstance(mList);

        recyclerViewUtil = new RecyclerViewUtil(_mActivity, recycler);
        recyclerViewUtil.setOnItemClickListener(new RecyclerViewUtil.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // position maps straight into mList because the adapter shows that same list.
                ArticleBean.ArticleListBean bean = mList.get(position);
                EventBusUtils.post(new EventMessage<ArticleBean.ArticleListBean>(1071, bean));
            }
        });

        recyclerViewUtil.setOnItemLongClickListener(new RecyclerViewUtil.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position, View view) {
                ArticleBean.ArticleListBean bean = mList.get(position);
                // Anchors the delete popup on the pressed item and carries the article id through
                // to the confirm handler.
                showPopWindows(view,"刪除",bean.getId());
            }
        });

    }

    private void HttpData() {
        // With no more pages the request is skipped. Both indicators are finished because this
        // path can be reached from either a pull-down or a load-more.
        if (isHas_more) {
            if (type==1){
                mPresenter.getArticleList(page,"");
            }else {
                mPresenter.getPlatArticleList(page,"");
            }

        } else {
            isLoadingMore = false;
            refreshLayout.finishRefresh();//传入false表示刷新失败
            refreshLayout.finishLoadMore();//传入false表示加载失败
            showToast("没有更多数据了");
        }
    }


    /**
     * Reloads from page 1 with paging reset; it is used after a delete and is public so other code
     * can trigger it.
     */
    public void refresh(){
        isHas_more = true;
        page=1;
        HttpData();
    }

    @Override
    public void show_getArticleList_success(ArticleBean bean) {
        isLoadingMore = false;
        // Stored before the list update so the next load-more knows whether to send a request.
        isHas_more = bean.isHas_more();

        // Page 1 means a fresh load, so the list is replaced and the pull-down indicator stopped;
        // any later page is appended and the load-more indicator stopped.
        if (page == 1) {
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();//传入false表示刷新失败
        } else {
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void show_getPlatArticleList_success(ArticleBean bean) {
        isLoadingMore = false;
        isHas_more = bean.isHas_more();

        if (page == 1) {
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();//传入false表示刷新失败
        } else {
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void show_delArticle_success(String msg) {
        showToast(msg);
        // Reloading from page 1 drops the deleted article from the list and restarts paging.
        refresh();
    }

    @Override
    public void showErrorMsg( String errorMsg) {
        // loadingPopup comes from BaseFragment and is dismissed so that a failed request does not
        // leave it on screen.
        if (loadingPopup != null) loadingPopup.dismiss();
        // Only a failed load-more rolls page back and marks the load-more as failed; other
        // failures go straight to the base handler.
        if (isLoadingMore) {
            isLoadingMore = false;
            page--;
            refreshLayout.finishLoadMore(false);
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initEventAndData.
        EventBusUtils.unregister(this);
    }


    private PopupWindow oldPopWindow;
    private void showPopWindows(View v, String prompt, int article_id) {
        // Only one popup stays open at a time, so the previous one is closed before a new one is
        // built.
        if (oldPopWindow!=null)oldPopWindow.dismiss();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_consultation_form_list_item_click, null);
        TextView tips = view.findViewById(R.id.prompt_tips);
        tips.setText(prompt);

        tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // oldPopWindow is the popup this view belongs to here, because it is assigned
                // below before the window is shown.
                oldPopWindow.dismiss();

                CommonTwoPopup commonTwoPopup = new CommonTwoPopup(_mActivity,"是否确认刪除?", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        // The id captured from the long-pressed item is the one deleted; the
                        // result arrives in show_delArticle_success.
                        mPresenter.delArticle(article_id);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });

                new XPopup.Builder(_mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                        .asCustom(commonTwoPopup)
                        .show();
            }
        });

        // The final true makes the window focusable, so it takes touches and can be closed by
        // touching outside it.
        PopupWindow popWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        oldPopWindow = popWindow;
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置可以获取集点
        popWindow.setFocusable(true);
        // 设置点击其他地方消失
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        // This later background replaces the BitmapDrawable set above and leaves the background
        // transparent.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Measuring with 0, 0 means UNSPECIFIED in both directions, so the content reports its
        // natural size before it has been shown.
        view.measure(0, 0);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Centres the popup horizontally over the anchor and puts its bottom edge at the anchor's
        // top. For an anchor at x 100 that is 200 wide, with an 80-wide popup, x is 100 + 100 - 40
        // = 160.
        popWindow.showAtLocation(v, Gravity.NO_GRAVITY,
                (location[0] + v.getWidth() / 2) - width / 2,
                location[1] - height);
        popWindow.update();
    }
}
