/*
 * Shows thank letters and pennants as the two pages of a ViewPager, under a tab bar made of two
 * labels, two underlines and two unread markers. The tab styling is set by hand in three places:
 * page selection, tab taps and the is_flag start option. Each gives the chosen tab the selected
 * colour, size 18 and a visible underline, and the other tab the plain colour, size 17 and no
 * underline. Counts and unread markers arrive through an EventBus event with code 1040. The
 * activity registers for it on start and unregisters in onDestroy.
 */
package com.garrovia.doctor.ui.my;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.MindWallContract;
import com.garrovia.doctor.core.bean.my.MindWallNumBean;
import com.garrovia.doctor.presenter.my.MindWallPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.my.PennantFragment;
import com.garrovia.doctor.ui.fragment.my.ThankLetterFragment;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 锦旗墙
 */

public class MindWallActivity extends BaseActivity<MindWallPresenter> implements MindWallContract.View {

    @BindView(R.id.act_mw_tab_tips1)
    View tabTips1;//感谢信

    @BindView(R.id.act_mw_tab_tips2)
    View tabTips2;//锦旗

    @BindView(R.id.act_mw_tab_txt1)
    TextView tabTxt1;//感谢信

    @BindView(R.id.act_mw_tab_txt2)
    TextView tabTxt2;//锦旗

    @BindView(R.id.act_mw_tab_line1)
    View tabLine1;//感谢信

    @BindView(R.id.act_mw_tab_line2)
    View tabLine2;//锦旗

    @BindView(R.id.vp_mw)
    ViewPager mContentPager;

    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    private List<Fragment> aList;
    private int pos;

    @Override
    protected View initToolbar() {
        // No toolbar view is handed to BaseActivity; the back area is handled in onViewClicked
        // instead.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_mind_wall;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        // The pager and its fragments must exist before the is_flag check below moves the pager.
        initMagicIndicator();

        // is_flag 1 opens the pennant page. Any other value, including the default 0 when the
        // extra is absent, keeps the thank-letter page chosen in initMagicIndicator.
        int is_flag = getIntent().getIntExtra("is_flag", 0);
        if (is_flag == 1) {
            mContentPager.setCurrentItem(1);
            //选中锦旗
            tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
            tabTxt2.setTextSize(18);
            //未选中感谢信
            tabTxt1.setTextColor(Color.parseColor("#FF666666"));
            tabTxt1.setTextSize(17);
            tabLine2.setVisibility(View.VISIBLE);
            tabLine1.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (null != loadingPopup)
            loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // The base handling runs first; this override only adds the tab updates for code 1040.
        super.onReceiveEvent(event);
        if (event.getCode() == 1040) {
            // The cast assumes every code-1040 event carries a MindWallNumBean. The labels then
            // show the counts in full-width brackets, e.g. 3 letters gives 感谢信（3）.
            MindWallNumBean data = (MindWallNumBean) event.getData();
            tabTxt1.setText("感谢信（" + data.getLetter_nums() + "）");
            tabTxt2.setText("锦旗（" + data.getFlags_nums() + "）");
            // Only an unread value of exactly 1 shows a marker; 0 or any other value hides it.
            if (data.getLetter_nums_unread() == 1)
                tabTips1.setVisibility(View.VISIBLE);
            else
                tabTips1.setVisibility(View.GONE);
            if (data.getFlags_nums_unread() == 1)
                tabTips2.setVisibility(View.VISIBLE);
            else
                tabTips2.setVisibility(View.GONE);
        }
    }

    private void initMagicIndicator() {
        aList = new ArrayList<>();
        // Page order is fixed, with ThankLetterFragment at 0 and PennantFragment at 1.
        // onPageSelected, onViewClicked and the is_flag check all rely on this order.
        aList.add(ThankLetterFragment.newInstance());
        aList.add(PennantFragment.newInstance());

        // With only two pages, a limit of 2 keeps both fragments attached when switching instead
        // of recreating them.
        mContentPager.setOffscreenPageLimit(2);

        mContentPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), 0, aList));

        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 or 1 leaves the tabs unchanged, which cannot happen
                // with this two-page list.
                pos = position;
                if (position == 0) {
                    //选中感谢信
                    tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt1.setTextSize(18);
                    //未选中锦旗
                    tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt2.setTextSize(17);
                    tabLine1.setVisibility(View.VISIBLE);
                    tabLine2.setVisibility(View.GONE);
                } else if (position == 1) {
                    //选中锦旗
                    tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt2.setTextSize(18);
                    //未选中感谢信
                    tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt1.setTextSize(17);
                    tabLine2.setVisibility(View.VISIBLE);
                    tabLine1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the thank-letter page and records 0 in pos to match.
        mContentPager.setCurrentItem(0);
        pos = 0;
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_mw_tab_txt1, R.id.act_mw_tab_txt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_mw_tab_txt1://感谢信
                // A tap moves the pager and also styles the tabs directly, in the same way as
                // onPageSelected.
                mContentPager.setCurrentItem(0);
                //选中感谢信
                tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt1.setTextSize(18);
                //未选中锦旗
                tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                tabTxt2.setTextSize(17);
                tabLine1.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);
                break;
            case R.id.act_mw_tab_txt2://锦旗
                mContentPager.setCurrentItem(1);
                //选中锦旗
                tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt2.setTextSize(18);
                //未选中感谢信
                tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                tabTxt1.setTextSize(17);
                tabLine2.setVisibility(View.VISIBLE);
                tabLine1.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData, so events stop reaching this activity
        // once it is destroyed.
        EventBusUtils.unregister(this);
    }
}
