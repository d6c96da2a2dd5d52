/*
 * Shows four prescription-import lists in a ViewPager under a tab row whose look is set by hand,
 * and returns a chosen drug string to the caller. A drug can arrive as an event bus message, or as
 * a result from one of two search screens that this activity starts through an activity-result
 * launcher when bus events ask for them. Either way the string is put under "drug_json" with
 * RESULT_IMPORT_DRUG and the activity finishes. initEventAndData registers with the bus and
 * creates the launcher. The launcher must exist before a 1038 or 1037 event arrives, because
 * onReceiveEvent launches through it without a null check.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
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
import com.garrovia.doctor.contract.home.PrescriptionImportContract;
import com.garrovia.doctor.presenter.home.PrescriptionImportPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.home.AllPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.CommonlyUsedPrescriptionImportListFragment;
import com.garrovia.doctor.ui.fragment.home.HistoryPrescriptionImportListFragment;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionImportActivity extends BaseActivity<PrescriptionImportPresenter> implements PrescriptionImportContract.View {
    /**
     * tabTxtN and tabLineN pair with pager page N-1. Only one underline is visible at a time, and
     * only the matching label is enlarged.
     */
    @BindView(R.id.act_pr_tab_txt1)
    TextView tabTxt1;
    @BindView(R.id.act_pr_tab_txt2)
    TextView tabTxt2;
    @BindView(R.id.act_pr_tab_txt3)
    TextView tabTxt3;
    @BindView(R.id.act_pr_tab_txt4)
    TextView tabTxt4;

    @BindView(R.id.act_pr_tab_line1)
    View tabLine1;
    @BindView(R.id.act_pr_tab_line2)
    View tabLine2;
    @BindView(R.id.act_pr_tab_line3)
    View tabLine3;
    @BindView(R.id.act_pr_tab_line4)
    View tabLine4;
    @BindView(R.id.vp_pr)
    ViewPager mContentPager;
    private BaseScaleIndicatorAdapter mIndicatorAdapter;

    private List<Fragment> fragments;

    /**
     * Mirrors the pager's current page index. It starts at 0 and is updated on every page change.
     */
    private int pos;
    /**
     * Raw-typed launcher for the two search screens. Their results come back to the callback
     * registered in initEventAndData.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected void initEventAndData() {
        // Registering first lets onReceiveEvent react to bus messages. The matching unregister is
        // in onDestroy.
        EventBusUtils.register(this);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only the search screens' result code is handled. Any other result, including a
                // cancel, leaves this activity open on its lists.
                if (result.getResultCode() == Constants.RESULT_IMPORT_SEARCH_DRUG) {
                    // A matching code that comes with no data intent is ignored, and the activity
                    // does not finish.
                    if (result.getData() == null) return;
                    String drugJson = result.getData().getStringExtra("drug_json");
                    // Passes the same drug_json string on to this activity's caller. The caller
                    // gets RESULT_IMPORT_DRUG whether the drug came from a search screen or from a
                    // 1022 bus event.
                    Intent intent = new Intent();
                    intent.putExtra("drug_json", drugJson);
                    setResult(Constants.RESULT_IMPORT_DRUG, intent);
                    finish();
                }
            }
        });
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // List order sets the tab mapping. Page 0 is the CommonlyUsed list, pages 1 and 2 are the
        // All list built with 0 and 1, and page 3 is the History list.
        fragments = new ArrayList<>();
        fragments.add(CommonlyUsedPrescriptionImportListFragment.newInstance());
        fragments.add(AllPrescriptionImportListFragment.newInstance(0));
        fragments.add(AllPrescriptionImportListFragment.newInstance(1));
        fragments.add(HistoryPrescriptionImportListFragment.newInstance());
        // A limit of 4 is more than the three neighbours any of the four pages can have, so no
        // page is destroyed and rebuilt while the user swipes between tabs.
        mContentPager.setOffscreenPageLimit(4);
        mContentPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), 0, fragments));
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Restyles the tab row on every page change, whether the change came from a swipe
                // or from setCurrentItem. Each branch gives the chosen label the selected colour
                // at size 18, turns the other three grey at 17, and shows only its own underline.
                // A position outside 0 to 3 changes nothing except pos.
                pos = position;
                if (position == 0) {
                    tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt1.setTextSize(18);

                    tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt2.setTextSize(17);

                    tabTxt3.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt3.setTextSize(17);

                    tabTxt4.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt4.setTextSize(17);

                    tabLine1.setVisibility(View.VISIBLE);
                    tabLine2.setVisibility(View.GONE);
                    tabLine3.setVisibility(View.GONE);
                    tabLine4.setVisibility(View.GONE);

                } else if (position == 1) {
                    tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt2.setTextSize(18);

                    tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt1.setTextSize(17);

                    tabTxt3.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt3.setTextSize(17);

                    tabTxt4.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt4.setTextSize(17);

                    tabLine2.setVisibility(View.VISIBLE);
                    tabLine1.setVisibility(View.GONE);
                    tabLine3.setVisibility(View.GONE);
                    tabLine4.setVisibility(View.GONE);

                } else if (position == 2) {
                    tabTxt3.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt3.setTextSize(18);

                    tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt2.setTextSize(17);

                    tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt1.setTextSize(17);

                    tabTxt4.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt4.setTextSize(17);

                    tabLine3.setVisibility(View.VISIBLE);
                    tabLine2.setVisibility(View.GONE);
                    tabLine1.setVisibility(View.GONE);
                    tabLine4.setVisibility(View.GONE);
                } else if (position == 3) {
                    tabTxt4.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt4.setTextSize(18);

                    tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt2.setTextSize(17);

                    tabTxt3.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt3.setTextSize(17);

                    tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt1.setTextSize(17);

                    tabLine4.setVisibility(View.VISIBLE);
                    tabLine2.setVisibility(View.GONE);
                    tabLine3.setVisibility(View.GONE);
                    tabLine1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Page 0 is already current, so ViewPager reports no page change here and onPageSelected
        // does not run. pos is set by hand, and the first tab's look comes from the layout.
        mContentPager.setCurrentItem(0);
        pos = 0;
    }

    @OnClick({R.id.act_pr_tab_txt1, R.id.act_pr_tab_txt2, R.id.act_pr_tab_txt3, R.id.act_pr_tab_txt4, R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_pr_tab_txt1:
                mContentPager.setCurrentItem(0);
                tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt1.setTextSize(18);

                tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                tabTxt2.setTextSize(17);

                tabTxt3.setTextColor(Color.parseColor("#FF666666"));
                tabTxt3.setTextSize(17);

                tabTxt4.setTextColor(Color.parseColor("#FF666666"));
                tabTxt4.setTextSize(17);

                tabLine1.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);
                tabLine3.setVisibility(View.GONE);
                tabLine4.setVisibility(View.GONE);
                break;
            case R.id.act_pr_tab_txt2:
                mContentPager.setCurrentItem(1);
                tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt2.setTextSize(18);

                tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                tabTxt1.setTextSize(17);

                tabTxt3.setTextColor(Color.parseColor("#FF666666"));
                tabTxt3.setTextSize(17);

                tabTxt4.setTextColor(Color.parseColor("#FF666666"));
                tabTxt4.setTextSize(17);

                tabLine2.setVisibility(View.VISIBLE);
                tabLine1.setVisibility(View.GONE);
                tabLine3.setVisibility(View.GONE);
                tabLine4.setVisibility(View.GONE);
                break;
            case R.id.act_pr_tab_txt3:
                mContentPager.setCurrentItem(2);
                tabTxt3.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt3.setTextSize(18);

                tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                tabTxt2.setTextSize(17);

                tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                tabTxt1.setTextSize(17);

                tabTxt4.setTextColor(Color.parseColor("#FF666666"));
                tabTxt4.setTextSize(17);

                tabLine3.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);
                tabLine1.setVisibility(View.GONE);
                tabLine4.setVisibility(View.GONE);
                break;
            case R.id.act_pr_tab_txt4:
                mContentPager.setCurrentItem(3);
                tabTxt4.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt4.setTextSize(18);

                tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                tabTxt2.setTextSize(17);

                tabTxt3.setTextColor(Color.parseColor("#FF666666"));
                tabTxt3.setTextSize(17);

                tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                tabTxt1.setTextSize(17);

                tabLine4.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);
                tabLine3.setVisibility(View.GONE);
                tabLine1.setVisibility(View.GONE);
                break;
            // Finishes without calling setResult, so the caller receives the default cancelled
            // result.
            case R.id.acty_left_llayout:
                finish();
                break;

        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes the base class's loading popup, if one exists, before the error is shown, so the
        // message is not left behind it.
        if (loadingPopup != null) loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }

    @Override
    protected View initToolbar() {
        // No toolbar view is supplied. Closing is wired to acty_left_llayout in onViewClicked.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_import;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // The base handler runs first. This class then acts on three codes and ignores all others.
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1038:
                // 1038 carries an int that is passed to the search list as extra "type". A payload
                // that is not an Integer throws on this cast.
                int type = (int) event.getData();
                Intent intent1 = new Intent(this, AllPrescriptionImportSearchListActivity.class);
                intent1.putExtra("type", type);
                launcher.launch(intent1);
                break;
            case 1022:
                // 1022 carries the drug string itself. It returns that string to the caller and
                // finishes at once, without going through a search screen.
                String drugJson = (String) event.getData();
                Intent intent = new Intent();
                intent.putExtra("drug_json", drugJson);
                setResult(Constants.RESULT_IMPORT_DRUG, intent);
                finish();
                break;
            case 1037:
                // 1037 opens the other search screen with no extras. Both search screens report
                // back through the launcher callback.
                Intent intent2 = new Intent(this, CommonlyUsedPrescriptionImportSearchListActivity.class);
                launcher.launch(intent2);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initEventAndData, so the bus no longer delivers events to
        // this activity once it is destroyed.
        EventBusUtils.unregister(this);
    }
}
