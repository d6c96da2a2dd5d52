/*
 * Shows a paged, pull-to-refresh list of articles from which the user picks at most one and hands
 * it back to the calling screen. initEventAndData registers a result launcher, builds the adapter
 * and asks the presenter for page 1. The presenter answers through show_getArticleList_success or
 * showErrorMsg, which replace or extend mList depending on page. The selection lives in two places
 * that must stay in step: the index select_pos and the select flag on each bean. The send button
 * returns the selected bean with RESULT_SEND_ARTICLE.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.PatientEducationArticleSendListContract;
import com.garrovia.doctor.core.bean.my.ArticleBean;
import com.garrovia.doctor.presenter.my.PatientEducationArticleSendListPresenter;
import com.garrovia.doctor.ui.adapter.my.PatientEducationArticleSendListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PatientEducationArticleSendListActivity extends BaseActivity<PatientEducationArticleSendListPresenter> implements PatientEducationArticleSendListContract.View {
    @BindView(R.id.act_pea_recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    private PatientEducationArticleSendListAdapter mAdapter;
    /**
     * After setNewInstance this is the adapter's own backing list, so changing it and then calling
     * notifyDataSetChanged is how the screen is updated.
     */
    private List<ArticleBean.ArticleListBean> mList = null;
    /**
     * One-based number of the page last requested; load-more raises it before asking and
     * showErrorMsg lowers it again on failure.
     */
    private int page = 1;
    /**
     * Holds the has-more flag from the last response; it is set back to true before each reload
     * from page 1.
     */
    private boolean isHas_more = true;
    /**
     * Index into mList of the selected article, or -1 for none; at most one bean carries select 1
     * at a time.
     */
    private int select_pos = -1;

    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.act_patient_education_article_send_list;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // relies on initEventAndData running during creation.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_ARTICLE from the article screen reloads from page 1; any
                        // other code, such as a cancel, leaves the list untouched.
                        if (result.getResultCode() == Constants.RESULT_ARTICLE) {
                            isHas_more = true;
                            page = 1;
                            HttpData();
                        }
                    }
                });

        EventBusUtils.register(this);
        initAdapter();
        HttpData();
    }

    /**
     * The adapter starts on an empty list and is switched to mList at the end, so every later
     * change goes through mList.
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new PatientEducationArticleSendListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14.0F))
                .colorResId(R.color.divider_fff4f4f4)
                .build());
        mAdapter.addChildClickViewIds(R.id.adapter_article_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleBean.ArticleListBean info = mList.get(position);
                // Tapping with nothing selected selects the row, tapping the selected row clears
                // it, and tapping another row moves the selection. For example, with select_pos 2
                // a tap on row 5 sets row 2 to 0 and row 5 to 1, and select_pos becomes 5.
                if (select_pos == -1) {
                    info.setSelect(1);
                    select_pos = position;
                } else {
                    if (select_pos == position) {
                        mList.get(select_pos).setSelect(0);
                        select_pos = -1;
                    } else {
                        mList.get(select_pos).setSelect(0);
                        mList.get(position).setSelect(1);
                        select_pos = position;
                    }
                }
                // A full refresh is used because up to two rows change their selected state.
                mAdapter.notifyDataSetChanged();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if it fails, showErrorMsg steps it back
                // so the next load-more asks for the same page again.
                page = page + 1;
                HttpData();
            }
        });
        mAdapter.setNewInstance(mList);
    }

    private void HttpData() {
        // The reply arrives later in show_getArticleList_success or showErrorMsg, both of which
        // read page to decide what to do with it.
        mPresenter.getArticleList(page, "");
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_pea_send, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                Intent intent1 = new Intent();
                // Back returns RESULT_ARTICLE with an empty intent rather than a cancel code.
                setResult(Constants.RESULT_ARTICLE, intent1);
                finish();
                break;
            case R.id.acty_right_llayout:
                Intent intent2 = new Intent(PatientEducationArticleSendListActivity.this, PatientEducationArticleActivity.class);
                launcher.launch(intent2);
                break;
            case R.id.act_pea_send:
                // Sending needs a selection; with none a toast asks the user to choose an article
                // and the screen stays open.
                if (select_pos == -1) {
                    showToast("请选择文章");
                } else {
                    Intent intent3 = new Intent();
                    // putExtra only accepts this bean because it is Parcelable or Serializable;
                    // the caller reads it back under the key "info".
                    intent3.putExtra("info", mList.get(select_pos));
                    setResult(Constants.RESULT_SEND_ARTICLE, intent3);
                    finish();
                }
                break;
        }
    }

    @Override
    public void show_getArticleList_success(ArticleBean bean) {
        isHas_more = bean.isHas_more();
        // Page 1 replaces the list and clears the selection. Later pages only append, so existing
        // indices, including select_pos, stay valid.
        if (page == 1) {
            // the list is replaced, so the old selection index no longer applies
            select_pos = -1;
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
    public void show_delArticle_success(String msg) {
        showToast(msg);
        // After a deletion the list is reloaded from page 1, which also clears the selection.
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
        // Undoes the increment made by load-more, so page names the last page actually loaded. For
        // example, a failed request for page 3 leaves page at 2, while a failure on page 1 leaves
        // it at 1.
        if (page > 1) {
            page--;
        }
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
