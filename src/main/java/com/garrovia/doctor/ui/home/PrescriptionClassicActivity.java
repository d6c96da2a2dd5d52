/*
 * Hosts two list pages of prescriptions to import, switched by swiping or by tapping two tab
 * labels, and passes drug or prescription data on to other screens. Page changes and tab taps both
 * restyle the tabs, so the selected label is larger and its underline is the one shown. Event-bus
 * messages drive navigation: one opens the prescription editor with the received JSON, and another
 * opens a search screen through an activity-result launcher. When that search returns drug JSON,
 * the JSON is handed back to whoever started this screen, and this screen closes. The bus
 * registration made during setup is dropped in onDestroy.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionClassicContract;
import com.garrovia.doctor.presenter.home.PrescriptionClassicPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.home.AllPrescriptionImportListFragment;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionClassicActivity extends BaseActivity<PrescriptionClassicPresenter> implements PrescriptionClassicContract.View {
    @BindView(R.id.vp_pr)
    ViewPager mContentPager;
    @BindView(R.id.act_pr_tab_txt2)
    TextView tabTxt2;
    @BindView(R.id.act_pr_tab_line2)
    View tabLine2;
    @BindView(R.id.act_pr_tab_txt3)
    TextView tabTxt3;
    @BindView(R.id.act_pr_tab_line3)
    View tabLine3;
    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    private List<Fragment> fragmentList;
    /**
     * Index of the page last selected; the page listener updates it and setup sets it to 0.
     */
    private int pos;
    /**
     * Assigned once in initEventAndData and used by onReceiveEvent to open the search screen; it
     * is null until setup runs, so a launch must not come earlier.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_classic;
    }

    @Override
    protected void initEventAndData() {
        // Pairs with the unregister in onDestroy; onReceiveEvent only receives bus events while
        // this registration is in place.
        EventBusUtils.register(this);
        // The activity-result library requires a launcher to be registered before the activity is
        // started, so it is created here during setup rather than at the moment a search is
        // requested.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only the search screen's drug result is acted on; any other result code,
                        // including a cancel, leaves this screen open.
                        if (result.getResultCode() == Constants.RESULT_IMPORT_SEARCH_DRUG) {
                            // With no data Intent nothing is forwarded and the screen stays open.
                            // Otherwise the drug JSON is copied into a fresh Intent and returned
                            // under RESULT_IMPORT_DRUG, and this screen finishes, so the search
                            // result reaches this screen's own caller in one step.
                            if (result.getData() != null) {
                                String drug_json = result.getData().getStringExtra("drug_json");
                                Intent intent = new Intent();
                                intent.putExtra("drug_json", drug_json);
                                setResult(Constants.RESULT_IMPORT_DRUG, intent);
                                finish();
                            }
                        }
                    }
                });
        initMagicIndicator();
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    private void initMagicIndicator() {
        fragmentList = new ArrayList<>();
        // Both pages use the same fragment class, told apart by the index argument 0 or 1, which
        // matches the tab indexes used in the listeners below.
        fragmentList.add(AllPrescriptionImportListFragment.newInstance(0));
        fragmentList.add(AllPrescriptionImportListFragment.newInstance(1));
        // With a limit of 2 and only two pages, neither fragment is torn down while the other is
        // shown.
        mContentPager.setOffscreenPageLimit(2);
        mContentPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), 0, fragmentList));
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                if (position == 0) {
                    tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt2.setTextSize(18);
                    tabTxt3.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt3.setTextSize(17);
                    tabLine2.setVisibility(View.VISIBLE);
                    tabLine3.setVisibility(View.GONE);
                } else if (position == 1) {
                    tabTxt3.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt3.setTextSize(18);
                    tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt2.setTextSize(17);
                    tabLine3.setVisibility(View.VISIBLE);
                    tabLine2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setCurrentItem(0) on a pager already at 0 does not call onPageSelected, so pos is set
        // directly afterward.
        mContentPager.setCurrentItem(0);
        pos = 0;
    }

    @OnClick({R.id.act_pr_tab_txt2, R.id.act_pr_tab_txt3, R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        // Tab taps restyle the tabs directly as well as moving the pager. When the page really
        // changes, onPageSelected applies the same styling again; when it does not, this direct
        // styling is what shows the choice.
        switch (view.getId()) {
            case R.id.act_pr_tab_txt2:
                mContentPager.setCurrentItem(0);
                tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt2.setTextSize(18);
                tabTxt3.setTextColor(Color.parseColor("#FF666666"));
                tabTxt3.setTextSize(17);
                tabLine2.setVisibility(View.VISIBLE);
                tabLine3.setVisibility(View.GONE);
                break;
            case R.id.act_pr_tab_txt3:
                mContentPager.setCurrentItem(1);
                tabTxt3.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt3.setTextSize(18);
                tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                tabTxt2.setTextSize(17);
                tabLine3.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);
                break;
            // The back area closes the screen without setting a result.
            case R.id.acty_left_llayout:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes the base class's loading popup, if one exists, before the base error handling
        // runs.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Base handling runs first for every event; only the two codes below are handled here, and
        // all others fall through to default.
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1022:
                // The event data must be a String here; any other type throws ClassCastException.
                String import_drug_json = (String) event.getData();
                // True when the cached department ids are missing or empty, false when a non-empty
                // value is cached; the editor receives it as 1 or 0.
                boolean isDepartmentAndDisease = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) != null ? TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids)) : true;
                Intent intent = new Intent(this, PrescriptionActivity.class);
                intent.putExtra("prescription_type", 2);
                intent.putExtra("isDepartmentAndDisease", isDepartmentAndDisease ? 1 : 0);
                intent.putExtra("import_drug_json", import_drug_json);
                // This screen sends prescription_type 2 and source 2, while the draft list sends
                // source 1.
                intent.putExtra("source", 2);
                startActivity(intent);

                break;
            case 1038:
                // The data must be an Integer; a null fails on unboxing. The value goes straight
                // to the search screen, whose result comes back through the launcher callback set
                // up in initEventAndData.
                int type = (int) event.getData();
                Intent intent1 = new Intent(this, AllPrescriptionImportSearchListActivity.class);
                intent1.putExtra("type", type);
                launcher.launch(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
