/*
 * Shows the question library returned by the presenter as one swiped page per class. A horizontal
 * tab list stays in step with the pager in both directions. A request runs on start and on every
 * search. Each success rebuilds the tab titles and page fragments together, so tab i and page i
 * always describe the same class. Importing reads the ticked questions back from the live page
 * fragments, turns them into form questions and returns them as the result before closing.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ConsultationFormTitleLibraryContract;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleItemBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleLibraryBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleLibraryItemBean;
import com.garrovia.doctor.presenter.home.ConsultationFormTitleLibraryPresenter;
import com.garrovia.doctor.ui.adapter.home.ConsultationFormTitleLibraryPagerAdapter;
import com.garrovia.doctor.ui.adapter.home.ConsultationFormTitleLibraryTitleAdapter;
import com.garrovia.doctor.ui.fragment.home.ConsultationFormTitleLibraryListFragment;
import com.garrovia.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题库: the library of inquiry questions, one page per class with a tab strip above, and a
 * search by title. The questions ticked on all pages are imported into the form: they go back
 * as "item0".."item{count-1}" with "count", under RESULT_CONSULTATION_FORM_TITLE_IMPORT.
 */
public class ConsultationFormTitleLibraryActivity extends BaseActivity<ConsultationFormTitleLibraryPresenter>
        implements ConsultationFormTitleLibraryContract.View, TextView.OnEditorActionListener {

    @BindView(R.id.list_search_txt)
    EditText searchTxt;
    @BindView(R.id.act_cftl_title_recycler)
    RecyclerView titleRecycler;
    @BindView(R.id.act_cftl_viewpager)
    ViewPager mViewPager;

    /**
     * Highlights the current tab through setPostion; tapping a tab moves the pager to the same
     * index.
     */
    private ConsultationFormTitleLibraryTitleAdapter mTitleAdapter;
    /**
     * Class names, one per page, refilled in the same loop as mFragments.
     */
    private List<String> mTitleList;
    private ConsultationFormTitleLibraryPagerAdapter mPagerAdapter;
    /**
     * Final, so the pager adapter and importSelected always work with the same list object, which
     * each result clears and refills.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_consultation_form_title_library;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        mTitleList = new ArrayList<>();
        mTitleAdapter = new ConsultationFormTitleLibraryTitleAdapter(new ArrayList<>());
        titleRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        titleRecycler.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tab position and page position share one index, because both lists are built
                // from the same result order.
                mViewPager.setCurrentItem(position);
            }
        });
        mTitleAdapter.setNewInstance(mTitleList);

        mPagerAdapter = new ConsultationFormTitleLibraryPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // A swipe updates the highlighted tab and scrolls the tab list so that tab comes into
        // view.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTitleAdapter.setPostion(position);
                titleRecycler.scrollToPosition(position);
            }
        });
        searchTxt.setOnEditorActionListener(this);
        // The first request uses whatever the search field holds at start, trimmed.
        HttpData();
    }

    /**
     * Sends the trimmed search text to the presenter. With no network it only shows a toast, so
     * the pages from the last result stay on screen.
     */
    private void HttpData() {
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getConsultProblem(searchTxt.getText().toString().trim());
        } else {
            showNoNetworkToast();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key sends a request, but returning true consumes every editor action,
        // the other actions included.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideInput();
            HttpData();
        }
        return true;
    }

    @OnClick({R.id.acty_left_llayout, R.id.list_search_search, R.id.act_cftl_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                // Back closes without setting a result, so nothing is imported.
                finish();
                break;
            // The search button does the same as the keyboard search key: it hides the keyboard,
            // then sends the request.
            case R.id.list_search_search:
                hideInput();
                HttpData();
                break;
            case R.id.act_cftl_import:
                importSelected();
                break;
        }
    }

    /**
     * Every page's ticked questions, in page order, become form questions with an empty answer.
     */
    private void importSelected() {
        List<ConsultationFormTitleItemBean> items = new ArrayList<>();
        for (Fragment fragment : mFragments) {
            // A page that was never shown has no list yet and so nothing ticked.
            if (fragment instanceof ConsultationFormTitleLibraryListFragment && fragment.getView() != null) {
                for (ConsultationFormTitleLibraryItemBean bean : ((ConsultationFormTitleLibraryListFragment) fragment).getSelectList()) {
                    ConsultationFormTitleItemBean item = new ConsultationFormTitleItemBean();
                    item.setType(bean.getType());
                    item.setTitle(bean.getTitle());
                    // A fresh list, so later edits to the form question's options do not reach the
                    // library bean; a null list becomes an empty one.
                    item.setSelect(bean.getSelect() == null ? new ArrayList<>() : new ArrayList<>(bean.getSelect()));
                    item.setPlaceholder(bean.getAsk());
                    item.setValue("");
                    item.setId(bean.getId());
                    items.add(item);
                }
            }
        }
        // With nothing ticked, the screen stays open and no result is set.
        if (items.size() == 0) {
            showToast("请选择问题");
            return;
        }
        Intent intent = new Intent();
        // The receiver reads count, then item0 to item{count-1}. For example, two ticks on page
        // one and one on page three give count 3: item0 and item1 come from page one and item2
        // from page three.
        intent.putExtra("count", items.size());
        for (int i = 0; i < items.size(); i++) {
            intent.putExtra("item" + i, items.get(i));
        }
        setResult(Constants.RESULT_CONSULTATION_FORM_TITLE_IMPORT, intent);
        finish();
    }

    @Override
    public void show_getConsultProblem_success(List<ConsultationFormTitleLibraryBean> bean) {
        // Both lists are cleared even for a null result, which then leaves no tabs and no pages.
        mTitleList.clear();
        mFragments.clear();
        if (bean != null) {
            for (ConsultationFormTitleLibraryBean libraryBean : bean) {
                mTitleList.add(libraryBean.getClass_name());
                // A class without a list still gets a page, shown empty.
                List<ConsultationFormTitleLibraryItemBean> list = libraryBean.getList() == null
                        ? new ArrayList<>() : libraryBean.getList();
                mFragments.add(ConsultationFormTitleLibraryListFragment.newInstance(libraryBean.getClass_name(), list));
            }
        }
        // Resets the highlighted tab to the first one, matching the pager's move to page 0 below.
        mTitleAdapter.setPostion(0);
        mPagerAdapter.updateData(mFragments);
        // The limit equals the page count, so every page stays within range of the current one and
        // keeps its view, and the ticks on it, while the user swipes. It is at least 1 because
        // ViewPager takes no smaller limit.
        mViewPager.setOffscreenPageLimit(Math.max(1, mFragments.size()));
        // With no pages there is no item 0 to select.
        if (mFragments.size() > 0) {
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // loadingPopup comes from BaseActivity and may never have been created. Dismissing it here
        // keeps a failed request from leaving it on screen.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }
}
