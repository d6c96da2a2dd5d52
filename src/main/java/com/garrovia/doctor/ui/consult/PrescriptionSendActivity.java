/*
 * Screen where a doctor picks prescriptions from two tabbed lists and sends each selected one as a
 * chat message to the conversation given by the "targetId" intent extra. initEventAndData reads
 * that id, registers a result launcher and the event bus, and builds the pager; the pager's
 * selection callback keeps pos and the tab styling in step with the visible page. When the send
 * button is pressed, the selection is read from the fragment at pos and one message is queued per
 * item. Every success is reposted on the event bus, and the screen closes without waiting for any
 * result.
 */
package com.garrovia.doctor.ui.consult;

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
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.PrescriptionSendContract;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.presenter.consult.PrescriptionSendPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.consult.SendPrescriptionListFragment;
import com.garrovia.doctor.ui.ryim.Message.ChatProvedRecipeMessage;
import com.garrovia.doctor.ui.ryim.manager.IMManager;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionSendActivity extends BaseActivity<PrescriptionSendPresenter>  implements PrescriptionSendContract.View {
    @BindView(R.id.vp_pr)
    ViewPager mContentPager;
    @BindView(R.id.act_pr_tab_txt1)
    TextView tabTxt1;
    @BindView(R.id.act_pr_tab_line1)
    View tabLine1;
    @BindView(R.id.act_pr_tab_txt2)
    TextView tabTxt2;
    @BindView(R.id.act_pr_tab_line2)
    View tabLine2;
    /**
     * Holds exactly two SendPrescriptionListFragment pages; a list index equals the pager
     * position, which lets pos index straight into it.
     */
    private List<Fragment> aList;
    /**
     * 当前选中的页
     */
    private int pos;
    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    /**
     * Comes from the "targetId" intent extra and is null if that extra is absent; it is forwarded
     * to the search screen and used as the message recipient.
     */
    private String targetId;
    /**
     * Assigned in initEventAndData; its result callback does nothing, so the search screen's
     * result is not handled here.
     */
    private ActivityResultLauncher launcher;


    @OnClick({R.id.acty_left_llayout, R.id.act_p_produce,R.id.act_pr_tab_txt1, R.id.act_pr_tab_txt2, R.id.act_pr_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_pr_search:

                // The search screen gets the same targetId so it can send to the same
                // conversation.
                Intent intent = new Intent(mActivity, SendPrescriptionSearchListActivity.class);
                intent.putExtra("targetId",targetId);
                launcher.launch(intent);
                break;
            case R.id.act_pr_tab_txt1:
                // Changing the page also fires onPageSelected, which updates pos; the styling
                // below repeats what that callback applies.
                mContentPager.setCurrentItem(0);
                tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt1.setTextSize(17);
                tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                tabTxt2.setTextSize(16);
                tabLine1.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);
                break;
            case R.id.act_pr_tab_txt2:
                mContentPager.setCurrentItem(1);
                tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt2.setTextSize(17);
                tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                tabTxt1.setTextSize(16);
                tabLine2.setVisibility(View.VISIBLE);
                tabLine1.setVisibility(View.GONE);
                break;
            case R.id.act_p_produce:
                // Reads the selection only from the visible page, so selections on the other tab
                // are not sent; the cast is valid because both entries of aList are
                // SendPrescriptionListFragment.
                List<PrescriptionIndexBean.PrescriptionIndexListBean> list = ((SendPrescriptionListFragment)aList.get(pos)).getSelectList();
                // Queues one message per selected item; with an empty selection nothing is sent,
                // but the screen still closes.
                for (int i = 0; i < list.size(); i++) {
                    PrescriptionIndexBean.PrescriptionIndexListBean bean = list.get(i);
                    ChatProvedRecipeMessage chatProvedRecipeMessage = ChatProvedRecipeMessage.obtain(bean.getId(),bean.getPrescription_name(),bean.getDiagnosis());
                    // The send is asynchronous, so the callbacks below may run after finish()
                    // below has already been called.
                    IMManager.getInstance().sendChatProvedRecipeMessage(targetId,chatProvedRecipeMessage, new IRongCoreCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        // On each successful send, the sent Message is posted on the event bus
                        // with code 1010, once per item.
                        @Override
                        public void onSuccess(Message message) {
                            //发消息通知界面
                            EventBusUtils.post(new EventMessage<Message>(1010, message));

                        }

                        // Shows a toast for each item that fails, so several failures give several
                        // toasts.
                        @Override
                        public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                            showToast("处方发送失败");
                        }
                    });
                }
                // Runs right after the sends are queued, not after they complete.
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_send;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);
        // Registered here, before any click can call launcher.launch in the search case.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                    }
                });
        targetId = getIntent().getStringExtra("targetId");
        // Must run after the views are bound, because it configures mContentPager and sets its
        // listener.
        initMagicIndicator();

    }

    private void initMagicIndicator() {
        // The arguments 1 and 2 give the two pages; their order fixes which fragment is page 0 and
        // which is page 1.
        aList = new ArrayList<>();
        aList.add(SendPrescriptionListFragment.newInstance(1));
        aList.add(SendPrescriptionListFragment.newInstance(2));
        // With only two pages, an offscreen limit of 1 keeps both fragments attached, so switching
        // tabs does not rebuild either one.
        mContentPager.setOffscreenPageLimit(1);
        mContentPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), 0, aList));
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // pos is the only record of the visible page that the send case reads.
                pos = position;
                if (position == 0) {
                    tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt1.setTextSize(17);
                    tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt2.setTextSize(16);
                    tabLine1.setVisibility(View.VISIBLE);
                    tabLine2.setVisibility(View.GONE);
                } else if (position == 1) {
                    tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt2.setTextSize(17);
                    tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt1.setTextSize(16);
                    tabLine2.setVisibility(View.VISIBLE);
                    tabLine1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager already starts at page 0, so this does not fire onPageSelected, and pos is set
        // by hand on the next line.
        mContentPager.setCurrentItem(0);
        pos = 0;
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Hides the inherited loading popup, if one exists, before the base class shows the error.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy(), matching the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
