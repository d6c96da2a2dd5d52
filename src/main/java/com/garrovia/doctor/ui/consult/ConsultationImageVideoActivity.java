/*
 * Shows a swipeable pager of images and videos that arrive as a JSON array string in the launch
 * intent, opening at the index given by the "position" extra. initEventAndData parses the JSON
 * with Gson into AffectedAreaImageBean objects, wraps each one in a
 * ConsultationImageVideoFragment, and gives that list to a BasePagerAdapter. A page-change
 * listener remembers which page was showing before. When the user swipes away from a video item,
 * that item's fragment gets scrollPause. The activity registers with the event bus while it sets
 * up and unregisters in onDestroy.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.ConsultationImageVideoContract;
import com.garrovia.doctor.core.bean.consult.AffectedAreaImageBean;
import com.garrovia.doctor.presenter.consult.ConsultationImageVideoPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.fragment.plaza.ConsultationImageVideoFragment;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片视频详情
 *
 */

public class ConsultationImageVideoActivity
        extends BaseActivity<ConsultationImageVideoPresenter>
        implements ConsultationImageVideoContract.View {

    @BindView(R.id.civ_bg)
    View mBg;
    @BindView(R.id.vp_pr)
    ViewPager mContentPager;

    /**
     * Index of the page that was showing before the current selection, or -1 before any is
     * recorded; the end of initEventAndData sets it to the start page.
     */
    private int lastPostion = -1;
    /**
     * Holds one fragment per bean, in the same order, so one index points at the matching bean and
     * fragment in both lists.
     */
    private List<Fragment> fragmentList;
    private List<AffectedAreaImageBean> affected_area_image;   //接收的图片视频集合

    @Override
    protected int getLayoutId() {
        return R.layout.act_consultation_image_video;
    }

    @Override
    protected View initToolbar() {
        return mBg;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);   //绑定Event订阅事件
        fragmentList = new ArrayList<>();
        // Falls back to the first page (0) when the intent has no position extra.
        int position = getIntent().getIntExtra("position", 0);  //位置
        String extra = getIntent().getStringExtra("affected_area_image");   //  图片集合jsonArray串
        Type type = new TypeToken<List<AffectedAreaImageBean>>(){}.getType();
        // The TypeToken keeps the generic element type, so Gson builds AffectedAreaImageBean
        // objects rather than plain maps.
        affected_area_image = new Gson().fromJson(extra, type);
        //将json转化的list<bean>类型集合通过循环创建成fragment集合
        for (int i = 0;i<affected_area_image.size();i++){
            AffectedAreaImageBean bean = affected_area_image.get(i);  //文件对象
            fragmentList.add(ConsultationImageVideoFragment.newInstance(bean));
        }
        // Keeps up to three pages on each side of the current one alive, so nearby fragments are
        // not torn down on every swipe.
        mContentPager.setOffscreenPageLimit(3);
        mContentPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), 0, fragmentList));
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: opened at 2, the user swipes to 3. Then onPageSelected(3) looks up item
                // 2; if its file_type is "video", fragment 2 is paused, and only then does
                // lastPostion become 3.
                if (lastPostion != -1) {
                    AffectedAreaImageBean bean = affected_area_image.get(lastPostion);
                    ConsultationImageVideoFragment fragment = (ConsultationImageVideoFragment) fragmentList.get(lastPostion);
                    String file_type = bean.getFile_type();
                    if ("video".equals(file_type)) {
                        //停止视频播放
                        fragment.scrollPause();
                    }
                }
                //记录上一次位置
                lastPostion = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mContentPager.setCurrentItem(position);
        // Setting the start index directly means the first swipe checks the start page, whether or
        // not setCurrentItem reported a selection.
        lastPostion = position;
    }

    /**
     * The left toolbar area is the only bound click, and it closes the screen.
     */
    @OnClick(R.id.acty_left_llayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                //关闭
                finish();
                break;
        }
    }

    /**
     * 无论发送什么值，在EventBus中只作用于code
     *
     * @param event
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call at the start of initEventAndData, so the event bus stops
        // holding this activity once it is destroyed.
        EventBusUtils.unregister(this);
    }
}
