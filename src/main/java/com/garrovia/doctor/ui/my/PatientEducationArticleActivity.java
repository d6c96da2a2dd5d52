/*
 * Hosts two pages of patient education article lists in a ViewPager with two tab labels above
 * them, and leads to the publish, search and article detail screens. Tab clicks and page swipes
 * both update pos and restyle the tabs, so the highlighted tab, the pager page and pos stay in
 * step. The publish and detail screens are opened through one result launcher, and when either
 * returns Constants.RESULT_ARTICLE both list fragments refresh. Leaving by the back key or the
 * back area sets RESULT_ARTICLE for the caller. Detail pages open when the event bus delivers code
 * 1071 with an article.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.PatientEducationArticleContract;
import com.garrovia.doctor.core.bean.my.ArticleBean;
import com.garrovia.doctor.presenter.my.PatientEducationArticlePresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.my.PatientEducationArticleListFragment;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class PatientEducationArticleActivity extends BaseActivity<PatientEducationArticlePresenter> implements PatientEducationArticleContract.View {

    @BindView(R.id.act_pr_tab_txt1)
    TextView tabTxt1;
    @BindView(R.id.act_pr_tab_line1)
    ImageView tabLine1;
    @BindView(R.id.act_pr_tab_txt2)
    TextView tabTxt2;
    @BindView(R.id.act_pr_tab_line2)
    ImageView tabLine2;
    @BindView(R.id.vp_pr)
    ViewPager mContentPager;
    private BaseScaleIndicatorAdapter mIndicatorAdapter;

    /**
     * The two list fragments: index 0 is built with newInstance(1) and index 1 with
     * newInstance(2). The result callback casts both entries, so the list must keep this order and
     * size.
     */
    private List<Fragment> fragments;
    /**
     * Index of the selected page, 0 or 1, passed to the search screen as the "pos" extra.
     */
    private int pos;
    /**
     * Shared by the publish and detail screens so that one callback handles both results.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.act_patient_education_article_list;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // The callback reads fragments. It runs only after a launched screen returns, and by then
        // initMagicIndicator has filled the list.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any other result code, including a plain cancel, leaves both lists as they are.
                if (result.getResultCode() == Constants.RESULT_ARTICLE) {
                    PatientEducationArticleListFragment fragment1 = (PatientEducationArticleListFragment) fragments.get(0);
                    PatientEducationArticleListFragment fragment2 = (PatientEducationArticleListFragment) fragments.get(1);
                    fragment1.refresh();
                    fragment2.refresh();
                }
            }
        });
        // Registered here and unregistered in onDestroy, so onReceiveEvent gets events only while
        // the activity is alive.
        EventBusUtils.register(this);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        fragments = new ArrayList<>();
        fragments.add(PatientEducationArticleListFragment.newInstance(1));
        fragments.add(PatientEducationArticleListFragment.newInstance(2));
        // A limit of 2 keeps both pages' fragments alive beside the current one, so switching tabs
        // does not recreate either list.
        mContentPager.setOffscreenPageLimit(2);
        mContentPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), 0, fragments));
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps pos in step with the page. Position 0 highlights the first tab at
                // text size 17 and dims the second at 16, and position 1 does the reverse. With
                // two pages no other position can occur.
                pos = position;
                if (position == 0) {
                    tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt1.setTextSize(17);
                    tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt2.setTextSize(16);
                    tabLine1.setImageResource(R.mipmap.age_icon_down2);
                    tabLine2.setImageResource(R.mipmap.age_icon_down);
                } else if (position == 1) {
                    tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt2.setTextSize(17);
                    tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt1.setTextSize(16);
                    tabLine1.setImageResource(R.mipmap.age_icon_down);
                    tabLine2.setImageResource(R.mipmap.age_icon_down2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager is already on page 0, so this call fires no onPageSelected. That is why pos is
        // set by hand, and the tabs keep their styling from the layout.
        mContentPager.setCurrentItem(0);
        pos = 0;
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_pea_new, R.id.act_pea_search, R.id.act_pr_tab_txt1, R.id.act_pr_tab_txt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back area returns RESULT_ARTICLE with an empty intent, the same as the back key
            // in onKeyDown.
            case R.id.acty_left_llayout:
                Intent intent = new Intent();
                setResult(Constants.RESULT_ARTICLE, intent);
                finish();
                break;
            case R.id.act_pea_new:
                // Opened through launcher so that the lists refresh if publishing ends with
                // RESULT_ARTICLE.
                Intent intent_new = new Intent(this, PatientEducationArticlePublishActivity.class);
                launcher.launch(intent_new);
                break;
            case R.id.act_pea_search:
                Intent intent_search = new Intent(this, PatientEducationArticleSearchListActivity.class);
                // Search starts without the launcher, so returning from it never refreshes the
                // lists.
                intent_search.putExtra("pos", pos);
                startActivity(intent_search);
                break;
            // Tab clicks restyle directly as well as switching the page. The direct restyle also
            // covers a click on the tab already shown, because then setCurrentItem fires no page
            // change.
            case R.id.act_pr_tab_txt1:
                pos = 0;
                mContentPager.setCurrentItem(0);
                tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt1.setTextSize(17);
                tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                tabTxt2.setTextSize(16);
                tabLine1.setImageResource(R.mipmap.age_icon_down2);
                tabLine2.setImageResource(R.mipmap.age_icon_down);
                break;
            case R.id.act_pr_tab_txt2:
                pos = 1;
                mContentPager.setCurrentItem(1);
                tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt2.setTextSize(17);
                tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                tabTxt1.setTextSize(16);
                tabLine1.setImageResource(R.mipmap.age_icon_down);
                tabLine2.setImageResource(R.mipmap.age_icon_down2);
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses the loading popup, if there is one, before the base class shows the message.
        if (loadingPopup != null)
            loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // open the detail page of the article picked in a list
        if (event.getCode() == 1071) {
            // The event data is cast without a check, so code 1071 must carry an
            // ArticleBean.ArticleListBean. Its id, source and source_id go into the detail intent,
            // and launching through launcher lets a RESULT_ARTICLE return refresh both lists.
            ArticleBean.ArticleListBean article = (ArticleBean.ArticleListBean) event.getData();
            Intent intent_detail = new Intent(this, PatientEducationArticleDetailActivity.class);
            intent_detail.putExtra("article_id", article.getId());
            intent_detail.putExtra("source", article.getSource());
            intent_detail.putExtra("source_id", article.getSource_id());
            launcher.launch(intent_detail);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so the activity finishes with RESULT_ARTICLE; other keys
        // go to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(Constants.RESULT_ARTICLE, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
