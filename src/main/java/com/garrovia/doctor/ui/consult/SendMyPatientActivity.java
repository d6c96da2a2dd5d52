/*
 * Sends an article to chosen patients through the chat client managed by IMManager. Once the
 * presenter returns the patient categories, one SendMyPatientListFragment is made per category and
 * shown in a ViewPager with a tab indicator, and pos tracks the visible page. The right toolbar
 * action reads the selected recipients from the fragment at pos only. It sends each of them a
 * ChatArticlesMessage built from the ArticleInfoBean passed under "info", then closes. The search
 * button opens SearchListActivity through an activity-result launcher registered during
 * initialization.
 */
package com.garrovia.doctor.ui.consult;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.SendMyPatientContract;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.PatientClassifyBean;
import com.garrovia.doctor.core.bean.my.ArticleInfoBean;
import com.garrovia.doctor.presenter.consult.SendMyPatientPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.consult.SendMyPatientListFragment;
import com.garrovia.doctor.ui.main.SearchListActivity;
import com.garrovia.doctor.ui.ryim.Message.ChatArticlesMessage;
import com.garrovia.doctor.ui.ryim.manager.IMManager;
import com.garrovia.doctor.utils.EventBusUtils;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SendMyPatientActivity extends BaseActivity<SendMyPatientPresenter> implements SendMyPatientContract.View {
    /**
     * Kept in step with aList and the tab titles: index i in each refers to the same category.
     */
    private List<PatientClassifyBean> classifylist;
    @BindView(R.id.indicator_my_patient)
    MagicIndicator mMagicIndicator;
    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    @BindView(R.id.vp_my_patient)
    ViewPager mContentPager;
    private List<Fragment> aList;
    /**
     * Set by both swipes and tab taps, so it matches the pager's current item.
     */
    private int pos;
    @BindView(R.id.patient_select_image)
    ImageView selectImage;
    private ArticleInfoBean info;
    private boolean isAllSelect = false;
    private ActivityResultLauncher launcher;
    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The Activity Result API requires registration before the activity reaches STARTED, so
        // this has to stay in initialization rather than in a click handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                result.getResultCode();
            }
        });
        info = (ArticleInfoBean) getIntent().getSerializableExtra("info");
        classifylist = new ArrayList<>();
        aList = new ArrayList<>();
        // initMagicIndicator runs only from the success callback, so the pager stays empty until
        // the categories arrive.
        mPresenter.getClassifyList();
    }

    private void initMagicIndicator() {
        // Fragments are created in category order, each given its category's type.
        for (int i = 0; i < classifylist.size(); i++) {
            aList.add(SendMyPatientListFragment.newInstance(classifylist.get(i).getType()));
        }
        mMagicIndicator.setBackgroundColor(Color.TRANSPARENT);
        //创建CommonNavigator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < classifylist.size(); i++) {
            list.add(classifylist.get(i).getName());
        }

        mIndicatorAdapter = new BaseScaleIndicatorAdapter(this, list);
        mIndicatorAdapter.setTitleSize(17);
        mIndicatorAdapter.setTitleNormalColor(Color.parseColor("#FF666666"));
        mIndicatorAdapter.setTitleSelectedColor(Color.parseColor("#FFa32125"));
        mIndicatorAdapter.setIndicatorColor(Color.parseColor("#FFa32125"));
        mIndicatorAdapter.setBold(true);


        //设置适配器
        commonNavigator.setAdapter(mIndicatorAdapter);
        //将CommonNavigator绑定到mMagicIndicator上
        mMagicIndicator.setNavigator(commonNavigator);

        // Keeps every category page alive beside the current one. For example, 4 categories keep
        // all 4 fragments. ViewPager raises a limit below 1 to 1.
        mContentPager.setOffscreenPageLimit(classifylist.size());

        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), 0, aList);
        mContentPager.setAdapter(adapter);
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                pos = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //将ViewPager和ViewPagerIndicator绑定
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);
        // Tab taps move the pager and also set pos directly, matching what the page change
        // listener records.
        mIndicatorAdapter.setIndicatorTabClickListener(new BaseScaleIndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int position) {
                mContentPager.setCurrentItem(position);
                pos = position;
            }
        });
        // Starts on the first tab in both the indicator and the pager, and resets pos to match.
        mMagicIndicator.onPageSelected(0);
        mContentPager.setCurrentItem(0);
        pos = 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_send_my_patient;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @OnClick({R.id.acty_left_llayout, R.id.patient_search, R.id.patient_select, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // Only the current tab's selections are sent; ticks made on other tabs are not
                // read here.
                SendMyPatientListFragment fragment = (SendMyPatientListFragment) aList.get(pos);
                List<String> list = fragment.getSendList();
                // An empty selection shows a toast and keeps the screen open.
                if (list.size() <= 0) {
                    showToast("您未选择任何人");
                } else {
                    // One message object is built from the article's fields and reused for every
                    // recipient.
                    ChatArticlesMessage chatArticlesMessage = ChatArticlesMessage.obtain(info.getId(), info.getTitle(), info.getSource(), info.getSource_id(), info.getCreate_time_text(), info.getStatus_text(), info.getContent_text());
                    // Each string in the list is passed to sendChatArticlesMessage along with the
                    // shared message. The send callbacks do nothing, so finish runs right after
                    // the sends start, without waiting for any callback.
                    for (int i = 0; i < list.size(); i++) {
                        IMManager.getInstance().sendChatArticlesMessage(list.get(i), chatArticlesMessage, new IRongCoreCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {

                            }

                            @Override
                            public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {

                            }
                        });
                    }
                    finish();
                }
                break;
            case R.id.patient_search:
                Intent intent = new Intent(mActivity, SearchListActivity.class);
                // Passes type 0 to the search screen. Launching through launcher sends its result
                // to the callback registered in initEventAndData.
                intent.putExtra("type", 0);
                launcher.launch(intent);
                break;
            case R.id.patient_select:
                // Switches between the selected and normal icon, and isAllSelect records which one
                // is shown.
                if (isAllSelect) {
                    selectImage.setImageResource(R.mipmap.single_normal);
                } else {
                    selectImage.setImageResource(R.mipmap.single_select);
                }
                isAllSelect = !isAllSelect;
                break;
        }
    }

    @Override
    public void show_getClassifyList_success(List<PatientClassifyBean> list) {
        // Replaces the categories, then builds the fragments and tabs from them.
        classifylist.clear();
        classifylist.addAll(list);
        initMagicIndicator();
    }

    @Override
    public void show_classifyList_success(ClassifyBean bean) {

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes the loading popup, if there is one, before the base class reports the error.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
