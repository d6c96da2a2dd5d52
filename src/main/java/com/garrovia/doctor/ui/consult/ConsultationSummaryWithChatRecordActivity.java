/*
 * Shows one patient's consultation as a two-page pager, with a summary page first and a chat
 * record page second, under two tab labels that are restyled to mark the selected page. At set-up
 * it registers with the event bus and for activity results, reads patient_id, target_id and
 * dialogue_id from the launching intent, and builds both pages from those values. Event code 1050
 * opens PatientProfileActivity through the result launcher unless the cached role is an assistant
 * without patient permission. When that profile screen returns RESULT_OK, the chat record page is
 * refreshed. The event bus registration is removed in onDestroy.
 */
package com.garrovia.doctor.ui.consult;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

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
import com.garrovia.doctor.contract.consult.ConsultationSummaryWithChatRecordContract;
import com.garrovia.doctor.presenter.consult.ConsultationSummaryWithChatRecordPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.consult.ChatRecordFragment;
import com.garrovia.doctor.ui.fragment.consult.ConsultationSummaryFragment;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 咨询总结（含聊天记录）页
 */
public class ConsultationSummaryWithChatRecordActivity
        extends BaseActivity<ConsultationSummaryWithChatRecordPresenter>
        implements ConsultationSummaryWithChatRecordContract.View
{
    /**
     * These view fields are filled by the view binding when the screen is set up and cleared again
     * on unbind.
     */
    @BindView(R.id.vp_mw)
    ViewPager mContentPager;
    @BindView(R.id.act_mw_tab_txt1)
    TextView  tabTxt1;
    @BindView(R.id.act_mw_tab_line1)
    View      tabLine1;
    @BindView(R.id.act_mw_tab_txt2)
    TextView  tabTxt2;
    @BindView(R.id.act_mw_tab_line2)
    View      tabLine2;
    /**
     * Index of the selected page, 0 or 1, written both at set-up and by the page-change listener.
     */
    private int                      pos;
    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    /**
     * Page order is fixed: index 0 is the summary and index 1 is the chat record. The result
     * callback casts index 1, so reordering this list breaks it.
     */
    private List<Fragment> aList;
    private int            patient_id;
    /**
     * Starts PatientProfileActivity so its result can trigger a chat refresh.
     */
    private ActivityResultLauncher<Intent> launcher;
    private String target_id;
    private int dialogue_id;

    @Override
    protected int getLayoutId()
    {
        return R.layout.act_consultation_summary_with_chat_record;
    }

    @Override
    protected void initEventAndData()
    {
        // Must match the unregister call in onDestroy, or events would keep arriving at a finished
        // activity.
        EventBusUtils.register(this);

        // The Activity Result API requires registration before the activity reaches STARTED, which
        // is why this happens during set-up and not when the event arrives.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK)
            {
                ((ChatRecordFragment) aList.get(1)).refresh();
            }
        });

        // A missing extra gives 0 for the two ids and null for target_id, and those values go
        // unchanged to the fragments.
        patient_id = getIntent().getIntExtra("patient_id", 0);
        target_id = getIntent().getStringExtra("target_id");
        dialogue_id = getIntent().getIntExtra("dialogue_id", 0);
        // Runs after the extras are read, because both fragments are built from them.
        initMagicIndicator();
    }

    private void initMagicIndicator()
    {
        aList = new ArrayList<>();
        aList.add(ConsultationSummaryFragment.newInstance(patient_id,target_id,dialogue_id));
        aList.add(ChatRecordFragment.newInstance(patient_id));

        // With only two pages, a limit of 2 keeps both fragments alive, so the chat fragment that
        // refresh() is called on stays attached while the summary is shown.
        mContentPager.setOffscreenPageLimit(2);
        mContentPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), 0, aList));
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            // The selected label becomes 18sp in the accent colour and shows its underline, and
            // the other label becomes 17sp grey with its line hidden. Indices other than 0 and 1
            // change nothing.
            @Override
            public void onPageSelected(int i)
            {
                pos = i;
                if(i == 0){
                    tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt1.setTextSize(18f);
                    tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt2.setTextSize(17f);
                    tabLine1.setVisibility(View.VISIBLE);
                    tabLine2.setVisibility(View.GONE);
                }else if(i == 1){
                    tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt2.setTextSize(18f);
                    tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt1.setTextSize(17f);
                    tabLine2.setVisibility(View.VISIBLE);
                    tabLine1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });
        mContentPager.setCurrentItem(0);
        pos = 0;

    }




    @Override
    protected View initToolbar()
    {
        return null;
    }

    /**
     * The tab clicks switch pages and apply the same styling as onPageSelected, so the two copies
     * must be kept in step.
     */
    @OnClick({R.id.acty_left_llayout, R.id.act_mw_tab_txt1, R.id.act_mw_tab_txt2})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_mw_tab_txt1:
                mContentPager.setCurrentItem(0);
                tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt1.setTextSize(18f);
                tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                tabTxt2.setTextSize(17f);
                tabLine1.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);
                break;
            case R.id.act_mw_tab_txt2:
                mContentPager.setCurrentItem(1);
                tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt2.setTextSize(18f);
                tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                tabTxt1.setTextSize(17f);
                tabLine2.setVisibility(View.VISIBLE);
                tabLine1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Dismisses the loading popup first, so an error never leaves the spinner on screen.
     */
    @Override
    public void showErrorMsg(String msg)
    {
        if (null != loadingPopup)
        {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void onReceiveEvent(EventMessage event)
    {
        super.onReceiveEvent(event);
        switch (event.getCode())
        {
            // Both cached ints count as 0 when absent. Examples: is_assistant 1 with power 0 shows
            // the toast; is_assistant 1 with power 1 opens the profile; is_assistant 0 opens it
            // whatever the power value is.
            case 1050:

                final ACache aCache = ACache.get(MyApplication.getInstance());
                int assistant_is_patient_power = (null == aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power) ? 0 : (int) aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power));

                int is_assistant = null == aCache.getAsObject(Constants.KEY_ACACHE_is_assistant) ? 0 : (int) aCache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                if(is_assistant == 1 && assistant_is_patient_power == 0){
                    showToast("暂无此权限");
                }else{
                    Intent intent = new Intent(mActivity, PatientProfileActivity.class);
                    intent.putExtra("patient_id", patient_id);
                    // Launched through the result launcher rather than startActivity, so that a
                    // RESULT_OK from the profile refreshes the chat record page.
                    intent.putExtra("isConversationJoin", 1);
                    launcher.launch(intent);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        EventBusUtils.unregister(this);
    }

}
