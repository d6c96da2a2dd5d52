/*
 * Shows the plaza screen: a rounded image banner on top and three swipeable list pages whose tab
 * strip follows the pager. initEventAndData registers for events, warns when offline, builds the
 * tabs and pager, then asks the presenter for banners. The presenter answers through
 * showBannerListSuccess, which collects the image URLs and only then configures the banner, so
 * banner setup depends on that callback. The field pos holds the current page index and is updated
 * by both swipes and tab taps. Header buttons open other activities, each guarded by
 * ClickUtils.isFastClick.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.plaza.PlazaContract;
import com.garrovia.doctor.core.bean.BannerListBean;
import com.garrovia.doctor.presenter.plaza.PlazaPresenter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.adapter.plaza.SquareDynamicPagerAdapter;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.ui.plaza.DoctorRankingListActivity;
import com.garrovia.doctor.ui.plaza.LabelRetrievalActivity;
import com.garrovia.doctor.ui.plaza.MySchoolActivity;
import com.garrovia.doctor.ui.plaza.ReleaseDynamicActivity;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * As PlazaContract.View, it receives banner results through showBannerListSuccess and failures
 * through showErrorMsg from the injected presenter.
 */
public class PlazaFragment extends BaseFragment<PlazaPresenter> implements PlazaContract.View {


    @BindView(R.id.indicator_dynamic)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_dynamic)
    ViewPager mContentPager;
    @BindView(R.id.banner_dynamic)
    Banner banner;

    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    /**
     * Index of the shown page: set to 0 at setup, then by onPageSelected on swipes and by the
     * tab-click callback on taps.
     */
    private int pos;
    private List<Fragment> fragmentList;
    /**
     * Image URLs in the same order as mBanner, so one banner position indexes both lists.
     */
    private List<String> list_path = new ArrayList();
    /**
     * Filled only in showBannerListSuccess; the banner click handler reads skip URLs from it by
     * position.
     */
    private List<BannerListBean> mBanner;

    public static PlazaFragment newInstance() {
        PlazaFragment fragment = new PlazaFragment();
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plaza;
    }

    @Override
    protected View initToolbar() {
        return null;
  }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister call in onDestroy.
        EventBusUtils.register(this);
        // Being offline only shows a toast; the tabs are still built and the banner request is
        // still sent.
        if (!CommonUtils.isNetworkConnected()) {
            showToast(getString(R.string.no_network));
        }
        initMagicIndicator();
        initData();
    }

    private void initMagicIndicator() {
        fragmentList = new ArrayList<>();
        // The pages are created with type arguments 3, 1 and 2, in that order. The order must
        // match the three titles given to the indicator adapter, so page i sits under title i.
        fragmentList.add(PlazaListFragment.newInstance(3));
        fragmentList.add(PlazaListFragment.newInstance(1));
        fragmentList.add(PlazaListFragment.newInstance(2));
        // Opaque white, in ARGB form.
        mMagicIndicator.setBackgroundColor(0xffffffff);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        mIndicatorAdapter = new BaseScaleIndicatorAdapter(getContext(), Arrays.asList("全部", "关注", "最新"));
        mIndicatorAdapter.setTitleSize(15);
        // Both title colours share the same RGB: unselected tabs use alpha 0x4D (about 30%) and
        // the selected tab uses full alpha.
        mIndicatorAdapter.setTitleNormalColor(Color.parseColor("#4D222222"));
        mIndicatorAdapter.setTitleSelectedColor(Color.parseColor("#FF222222"));
        // With a transparent indicator line, the selected tab shows only through its title colour,
        // size and bold style.
        mIndicatorAdapter.setIndicatorColor(Color.TRANSPARENT);
        mIndicatorAdapter.setBold(true);
        commonNavigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);


        // There are three pages and a limit of 3, which covers both neighbours of any page. No
        // list page is destroyed while swiping, so loaded lists keep their data.
        mContentPager.setOffscreenPageLimit(3);
        // The child fragment manager makes this fragment the owner of the page fragments.
        mContentPager.setAdapter(new SquareDynamicPagerAdapter(getChildFragmentManager(), 0, fragmentList));
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // tab follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);

        // A tap moves the pager and also sets pos directly, so pos is correct even when the tapped
        // page is already current.
        mIndicatorAdapter.setIndicatorTabClickListener(new BaseScaleIndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mContentPager.setCurrentItem(index);
                pos = index;
            }
        });
        // Puts the indicator, the pager and pos on the first tab together, so all three start in
        // agreement.
        mMagicIndicator.onPageSelected(0);
        mContentPager.setCurrentItem(0);
        pos = 0;



    }

    /**
     * Must run after list_path has been filled. Each slide loads its URL with GlideLoader, and the
     * banner is tied to this fragment's lifecycle. Corners have a radius of 20. The indicators are
     * half-transparent white at width 10 and solid white at width 30 when selected, spaced 10
     * apart.
     */
    private void initBanner() {
        banner.setAdapter(new BannerImageAdapter<String>(list_path) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlideLoader.loader(_mActivity, data, holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(_mActivity))
                .setBannerRound(20)
                .setIndicatorNormalColor(Color.parseColor("#7FFFFFFF"))
                .setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
                .setIndicatorSpace(10)
                .setIndicatorNormalWidth(10)
                .setIndicatorSelectedWidth(30);
        // Opens WebViewDataActivity with an empty name and the skip URL of the entry at the
        // clicked position. This relies on mBanner and list_path having the same order.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

                Bundle bundle = new Bundle();
                bundle.putString("name", "");
                bundle.putString("url", mBanner.get(position).getSkipurl());
                startActivity(WebViewDataActivity.class, bundle);

            }
        });
    }

    /**
     * One handler serves four header views. Each case starts its activity only when
     * ClickUtils.isFastClick() returns true.
     */
    @OnClick({R.id.fragment_plaza_tab1, R.id.fragment_plaza_tab3, R.id.plaza_my_btn, R.id.plaza_send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_plaza_tab1:
                if (ClickUtils.isFastClick()) {
                    startActivity(DoctorRankingListActivity.class); //排行榜
                }
                break;
            case R.id.fragment_plaza_tab3:
                if (ClickUtils.isFastClick()) {
                    startActivity(LabelRetrievalActivity.class); //搜索
                }
                break;
            case R.id.plaza_my_btn:
                if (ClickUtils.isFastClick()) {
                    startActivity(MySchoolActivity.class);
                }
                break;
            case R.id.plaza_send_btn:
                if (ClickUtils.isFastClick()) {
                    startActivity(ReleaseDynamicActivity.class);   //发布瞬间
                }
                break;
        }
    }
    /**
     * The result arrives in showBannerListSuccess, or in showErrorMsg on failure.
     */
    private void initData() {
        mPresenter.getBannerList();
    }

    @Override
    public void showBannerListSuccess(List<BannerListBean> mBanenr) {
        // Keeps the entries for the click handler and appends each image URL in the same order.
        // list_path is appended to, not replaced, and the banner is built only after this loop.
        mBanner = mBanenr;
        for (BannerListBean bean : mBanner) {
            list_path.add(bean.getImage());

        }
        initBanner();

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        // Once the base handling is done, the loading popup, if one exists, is dismissed after a
        // 1000 ms delay.
        if (loadingPopup != null) {
            loadingPopup.delayDismiss(1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);

    }
}
