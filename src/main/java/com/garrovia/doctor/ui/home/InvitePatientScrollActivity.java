/*
 * Shows a two-tab screen over a ViewPager filled by InvitePatientScrollPagerAdapter and keeps the
 * tab labels and underlines in step with the current page. Pages map to tabs by position modulo 2.
 * When a swipe settles on page 0 or 3, the pager jumps without animation to page 2 or 1, which
 * carries the same tab, so swiping can keep going past either end. Tapping a tab selects page 0 or
 * 1 directly. The InvitePatientContract.View callbacks do nothing here except error handling, and
 * the event bus registration made in initEventAndData is released in onDestroy.
 */
package com.garrovia.doctor.ui.home;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.InvitePatientContract;
import com.garrovia.doctor.core.bean.home.ShareUserQrcodeBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.presenter.home.InvitePatientPresenter;
import com.garrovia.doctor.ui.adapter.InvitePatientScrollPagerAdapter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class InvitePatientScrollActivity extends BaseActivity<InvitePatientPresenter> implements InvitePatientContract.View {

    @BindView(R.id.acty_invite_bg)
    RelativeLayout aipBg;
    @BindView(R.id.act_ips_tab_txt1)
    TextView tabTxt1;
    @BindView(R.id.act_ips_tab_line1)
    View tabLine1;
    @BindView(R.id.act_ips_tab_txt2)
    TextView tabTxt2;
    @BindView(R.id.act_ips_tab_line2)
    View tabLine2;
    @BindView(R.id.vp_pr)
    ViewPager mContentPager;

    @Override
    protected int getLayoutId() {
        return R.layout.act_invite_patient_scroll;
    }

    @Override
    protected View initToolbar() {
        // The tab header container is handed to the base class as the toolbar view.
        return aipBg;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        InvitePatientScrollPagerAdapter pagerAdapter = new InvitePatientScrollPagerAdapter(getSupportFragmentManager(), 0);
        mContentPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one, so the silent jumps from page 0
        // to 2 and from 3 to 1 stay within the retained range.
        mContentPager.setOffscreenPageLimit(2);
        // Styles the first tab before any page event arrives, to match the initial page 0.
        updateTabUI(0);
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Last selected page, read when the scroll settles to decide whether to jump.
            private int mLastPosition = 0;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mLastPosition = position;
                // Pages 0, 1, 2, 3 give tabs 0, 1, 0, 1; for example, page 3 gives 3 % 2 = 1, the
                // second tab.
                int curPos = position % 2;
                updateTabUI(curPos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Jumping only once the pager is idle avoids interrupting a swipe. Passing false
                // skips the animation, and the onPageSelected that follows updates mLastPosition
                // to 2 or 1, so the new page does not cause another jump.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (mLastPosition == 0) {
                        mContentPager.setCurrentItem(2, false);
                    }
                    else if (mLastPosition == 3) {
                        mContentPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    //切换标签的文字颜色、字号和下划线
    private void updateTabUI(int realPos) {
        // Any value other than 0 styles the second tab. The selected tab gets the highlight color,
        // 18sp text and a visible underline; the other gets grey 17sp text and no underline.
        if (realPos == 0) {
            tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
            tabTxt1.setTextSize(18f);
            tabTxt2.setTextColor(Color.parseColor("#FF666666"));
            tabTxt2.setTextSize(17f);

            tabLine1.setVisibility(View.VISIBLE);
            tabLine2.setVisibility(View.GONE);
        } else {
            tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
            tabTxt2.setTextSize(18f);
            tabTxt1.setTextColor(Color.parseColor("#FF666666"));
            tabTxt1.setTextSize(17f);

            tabLine2.setVisibility(View.VISIBLE);
            tabLine1.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_ips_tab_txt1, R.id.act_ips_tab_txt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;

            case R.id.act_ips_tab_txt1:
                // Example: from page 2, tapping the first tab scrolls to page 0, and the listener
                // then jumps to page 2. The direct updateTabUI call styles the tab without waiting
                // for onPageSelected.
                mContentPager.setCurrentItem(0);
                updateTabUI(0);
                break;

            case R.id.act_ips_tab_txt2:
                mContentPager.setCurrentItem(1);
                updateTabUI(1);
                break;

            default:
                break;
        }
    }

    //获取阿里STS
    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {

    }

    //显示数据详情
    @Override
    public void show_doctor_info_success(DoctorInfoBean bean) {

    }

    //显示个人分享页二维码
    @Override
    public void show_share_user_qrcode_success(ShareUserQrcodeBean bean) {

    }

    @Override
    public void show_share_update_share_img_success(String msg, String shareImg, SHARE_MEDIA share_media) {

    }

    @Override
    public void show_save_update_share_img_success(String msg, String shareLink) {

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses the loading popup, when one exists, before the base class reports the error,
        // so a failed request does not leave it showing.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        event.getCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

}
