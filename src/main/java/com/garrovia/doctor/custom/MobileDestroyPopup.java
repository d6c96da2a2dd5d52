/*
 * Shows a title, a statement and a list of agreement paragraphs from a
 * SecurityBean.DestroyAgreeBean. The choice is reported through AgreeListener as a ListenerBean.
 * Two fields gate the yes result: isReachBottom, set by the scroll listener or by the last
 * countdown tick, and time, which drops by one each second. The Timer thread only posts work to
 * the main looper, so both fields and the yes button change on the main thread. Neither button
 * closes the dialog itself.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.core.bean.ListenerBean;
import com.garrovia.doctor.core.bean.my.SecurityBean;
import com.garrovia.doctor.custom.listener.AgreeListener;
import com.garrovia.doctor.ui.adapter.consult.MoblieDestroyAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Agreement dialog. "yes" is only reported once the countdown has reached 0 and the list has been
 * scrolled to the bottom, or fits without scrolling. "no" is reported at any time.
 */
public class MobileDestroyPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * Once set to true it is never reset.
     */
    private boolean isReachBottom = false;
    private Context context;
    private TextView mTitleTxt;
    private TextView mEnunciateTxt;
    private Button mNoBtn;
    private Button mYesBtn;
    private RecyclerView recycler;
    private AgreeListener listener;
    private MoblieDestroyAdapter mAdapter;
    private SecurityBean.DestroyAgreeBean destroyAgreeData;

    private Timer yes_timer;
    /**
     * Seconds left, set to 10 in onCreate before initView starts the timer.
     */
    private int time;

    public MobileDestroyPopup(@NonNull Context context, SecurityBean.DestroyAgreeBean bean, AgreeListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.destroyAgreeData = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        time = 10;
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.popup_agree_yes_btn:
                // Before the countdown ends, a yes tap does nothing and shows no message.
                if(isReachBottom && time <= 0){
                    ListenerBean listenerBean = new ListenerBean();
                    listenerBean.setMain_name("yes");
                    listener.onMainClick(listenerBean);
                }else if(!isReachBottom && time <= 0){
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"需滑动至底部阅读完全文哦~~");
                }
                break;
            // A no result is sent whatever the countdown or scroll state.
            case R.id.popup_agree_no_btn:
                ListenerBean listenerBean = new ListenerBean();
                listenerBean.setMain_name("no");
                listener.onMainClick(listenerBean);
                break;
            default:
                break;
        }
    }

    private void initView(){

        mTitleTxt = (TextView) findViewById(R.id.pmd_title);
        mTitleTxt.setText(destroyAgreeData.getTitle());
        mEnunciateTxt = (TextView) findViewById(R.id.pmd_enunciate);
        mEnunciateTxt.setText(destroyAgreeData.getEnunciate());
        mNoBtn = (Button) findViewById(R.id.popup_agree_no_btn);
        mYesBtn = (Button) findViewById(R.id.popup_agree_yes_btn);
        recycler = (RecyclerView) findViewById(R.id.pmd_recyclerview);
        mNoBtn.setOnClickListener(this);
        mYesBtn.setOnClickListener(this);
        //滚动监听
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 滚动状态改变时调用
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // recyclerView.canScrollVertically()，表示是否能向上或者向下滚动，k 为负 数表示是否可以向上滚动，k 为正数表示是否可以向下滚动；
                if (!recyclerView.canScrollVertically(1)) {
                    isReachBottom = true;
                    // While the countdown runs, only the flag is set; the last tick then applies
                    // the colour.
                    if(time<=0){
                        mYesBtn.setBackgroundColor(Color.parseColor("#FF0000"));
                    }

                }
            }

            /**
             * 滚动时调用
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The content list goes straight to the adapter; an empty list shows the common empty
        // layout.
        mAdapter = new MoblieDestroyAdapter(destroyAgreeData.getContent());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_common_empty_content);
        mAdapter.setAnimationEnable(false);
        mAdapter.setAnimationFirstOnly(false);


        // Stops an earlier timer if initView runs again, so only one countdown posts ticks.
        if(yes_timer != null){
            yes_timer.cancel();
        }
        yes_timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // With delay 0 the first tick runs at once. The count goes 10→9 immediately and
                // reaches 0 about 9 seconds later. The button is changed on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Starting from 10, the first tick makes it 9 at once, 1 about eight
                        // seconds later and 0 about nine seconds later.
                        time--;
                        if(time <= 0){
                            // Content short enough to fit never scrolls, so it counts as read to the bottom.
                            if(!recycler.canScrollVertically(1)){
                                isReachBottom = true;
                            }
                            if(isReachBottom){
                                mYesBtn.setBackgroundColor(Color.parseColor("#FF0000"));
                            }
                            mYesBtn.setText("继续" );
                            // After this, no more ticks are scheduled, so time stays at 0 and the
                            // yes button is enabled for good.
                            yes_timer.cancel();

                        }else{
                            mYesBtn.setText("继续(" + time+")" );
                        }
                    }
                });
            }
        };
        yes_timer.schedule(timerTask,0,1000);
        // Shows 10 right away; the first posted tick soon changes it to 9.
        mYesBtn.setText("继续(" + time+")" );
        // Light colour shown until both the countdown and the scroll conditions are met.
        mYesBtn.setBackgroundColor(Color.parseColor("#FF8888"));

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.popup_mobile_destroy;
    }
}
