/*
 * Shows the doctor's consultation form settings as a list, and lets each entry be toggled,
 * switched to another form, or edited on a separate screen. initEventAndData registers for bus
 * events, sets up a result launcher and asks the presenter for two things: the selectable forms,
 * which fill mConsultationFormList, and the current settings, which fill mList. Item actions
 * arrive as EventMessage codes in onReceiveEvent. A successful change reloads the settings through
 * getConsultConfig, whether the change comes from setConsultConfig here or from the edit screen
 * returning RESULT_OK. The bus registration made at start is undone in onDestroy.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ConsultationFormSetContract;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormSetBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormSetItemBean;
import com.garrovia.doctor.custom.ConsultationFormChangePopup;
import com.garrovia.doctor.presenter.home.ConsultationFormSetPresenter;
import com.garrovia.doctor.ui.adapter.home.ConsultationFormSetAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConsultationFormSetActivity extends BaseActivity<ConsultationFormSetPresenter> implements ConsultationFormSetContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;

    private ConsultationFormSetAdapter mAdapter;

    /**
     * Cleared and refilled in place rather than reassigned, and is null until initAdaper runs, so
     * initAdaper must come before any settings callback.
     */
    private List<ConsultationFormSetBean> mList = null;
    /**
     * Options offered by the change popup; it must exist before getConsultList is requested, or
     * show_getConsultList_success would call clear() on null.
     */
    private List<ConsultationFormListBean> mConsultationFormList = null;

    /**
     * Results from the supplement edit screen come back only through the callback registered in
     * initEventAndData.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.act_consultation_form_set;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        // AndroidX requires result launchers to be registered before the activity is started, so
        // this is done during initialization and not in the event handler that launches.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK, which the edit screen sets after a successful save,
                        // triggers a reload; leaving that screen without saving leaves the list
                        // untouched.
                        if (result.getResultCode() == RESULT_OK) {
                            mPresenter.getConsultConfig();
                        }
                    }
                });

        initAdaper();

        mConsultationFormList = new ArrayList<>();

        // The two requests are independent and each reply fills its own list, so the order in
        // which they come back does not matter.
        mPresenter.getConsultList();
        mPresenter.getConsultConfig();
    }


    /**
     * 适配器
     */
    private void initAdaper() {
        mList = new ArrayList<>();

        // The adapter starts with a throwaway empty list; setNewInstance below hands it mList
        // instead.
        mAdapter = new ConsultationFormSetAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);

        // The guard keeps a second divider from being stacked if this runs again on the same
        // RecyclerView; the 17dp transparent divider only adds a gap between items.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(17.0f)).colorResId(R.color.transparent).build());
        }

        mAdapter.setNewInstance(mList);
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.acty_left_llayout) {
            finish();
        }
    }

    @Override
    public void show_getConsultList_success(List<ConsultationFormListBean> list) {
        // Refilled in place so that a popup built later in onReceiveEvent gets the latest options.
        mConsultationFormList.clear();
        mConsultationFormList.addAll(list);
    }

    @Override
    public void show_getConsultConfig_success(List<ConsultationFormSetBean> list) {
        mList.clear();
        mList.addAll(list);
        // The whole list is replaced, so a full refresh is used instead of item-level
        // notifications.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_setConsultConfig_success(String msg) {
        showToast(msg);
        // Reloads so that the list shows the stored state after the change.
        mPresenter.getConsultConfig();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        ConsultationFormChangePopup popup;
        // Each case casts the event data to ConsultationFormSetItemBean; codes not listed here get
        // only the base class handling.
        switch (event.getCode()) {
            case 1002:
                ConsultationFormSetItemBean itemSwitch = (ConsultationFormSetItemBean) event.getData();
                // Flips the flag and sends it as text: an is_open of 1 sends "0", and an is_open
                // of 0 sends "1".
                mPresenter.setConsultConfig(String.valueOf(1 - itemSwitch.getIs_open()), itemSwitch.getCode(), "");
                break;
            case 1003:
                ConsultationFormSetItemBean item = (ConsultationFormSetItemBean) event.getData();
                // The popup lists mConsultationFormList with the item's title; on a pick, the
                // chosen consult_id and the item's code are sent to setConsultConfig.
                popup = new ConsultationFormChangePopup(this, mConsultationFormList, item.getTitle(), new ConsultationFormChangePopup.ConsultationFormChangePopupListener() {
                    @Override
                    public void onSetClick(ConsultationFormListBean consultationFormListBean) {
                        mPresenter.setConsultConfig(consultationFormListBean.getConsult_id(), item.getCode(), "");
                    }
                });
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .hasNavigationBar(true)
                        .enableDrag(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(popup)
                        .show();
                break;
            case 1064:
                ConsultationFormSetItemBean itemEdit = (ConsultationFormSetItemBean) event.getData();
                // The edit screen reads is_open, code and text from these extras; a null text is
                // replaced with "" so that the extra is always present.
                Intent intent = new Intent(this, ConsultationFormSupplementEditActivity.class);
                intent.putExtra("is_open", itemEdit.getIs_open());
                intent.putExtra("code", itemEdit.getCode());
                if (itemEdit.getText() != null) {
                    intent.putExtra("text", itemEdit.getText());
                } else {
                    intent.putExtra("text", "");
                }
                // Launched through launcher so that the callback above can reload on RESULT_OK.
                launcher.launch(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

}
