/*
 * Shows a list of privacy articles handed in by the launching screen, and opens a tapped article
 * in WebViewDataActivity. The list comes from the intent extra "two" and is set on the adapter
 * once in iniData. No request is made, so the refresh and load-more listeners only close their
 * indicators. initEventAndData reads the user id from ACache before iniData runs, because the item
 * click handler appends it to each article url.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.PrivacyContract;
import com.garrovia.doctor.core.bean.my.PrivacyArticlesBean;
import com.garrovia.doctor.presenter.my.PrivacyPresenter;
import com.garrovia.doctor.ui.adapter.my.PrivacyAdapter;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐私
 */
public class PrivacyActy extends BaseActivity<PrivacyPresenter> implements PrivacyContract.View{
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.acty_privacy_recycler)
    RecyclerView recycler;
    @BindView(R.id.acty_privacy_srefreshlayout)
    SmartRefreshLayout refreshLayout;
    private int page = 1;
    private PrivacyAdapter mAdapter;
    private List<PrivacyArticlesBean.PrivacyArticlesInfo> beanList;
    private String user_id = "";
    private boolean isHas_more = true; //是否有下一页数据

    @Override
    protected int getLayoutId() {
        return R.layout.acty_privacy;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "隐私中心");
        user_id = ACache.get(this).getAsString(Constants.KEY_ACACHE_user_id);
        iniData();
    }

    private void iniData() {
        // Unchecked cast of the serializable extra; the caller has to put a list of
        // PrivacyArticlesInfo under "two", since items of another type would fail at the cast in
        // the click handler.
        beanList = (List<PrivacyArticlesBean.PrivacyArticlesInfo>) getIntent().getSerializableExtra("two");
        mAdapter = new PrivacyAdapter(new ArrayList<>());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(PrivacyActy.this);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_common_empty_content);//设置空页面
        // Animation runs on every bind, not only the first, so items scale in again as they scroll
        // back into view.
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the item from the adapter's own data, so it follows whatever list
                // setNewInstance received.
                PrivacyArticlesBean.PrivacyArticlesInfo bean = (PrivacyArticlesBean.PrivacyArticlesInfo) adapter.getData().get(position);
                String title = bean.getTitle();
                // With url "a?id=3" and user_id "42", the page opened is "a?id=3&user_id=42", and
                // the title goes along as name.
                String url = bean.getUrl()+"&user_id="+user_id;
                Intent intent = new Intent(PrivacyActy.this, WebViewDataActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("name",title);
                startActivity(intent);
            }
        });

        // Nothing is fetched, so a pull or a load-more is closed at once and the list stays as it
        // was passed in.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
        mAdapter.setNewInstance(beanList);
        // Closes any refresh indicator still open, since setting the list finishes the only load
        // this screen does.
        refreshLayout.finishRefresh();
    }
}
