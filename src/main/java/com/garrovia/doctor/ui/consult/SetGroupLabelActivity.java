/*
 * Keeps the patient's chosen groups in a set of ids that outlives every reload of the chip list:
 * the set is seeded from the JSON extra, each list load marks chips from it, chip taps add or
 * remove ids, and the delete event trims it. The presenter's classifyList, addClassify and
 * setClassify calls answer through the show_ callbacks, which refill the adapter's own list in
 * place. Saving builds a comma-separated id string and finishes only once the presenter reports
 * success.
 */
package com.garrovia.doctor.ui.consult;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.SetGroupLabelContract;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.ClassifyDataBean;
import com.garrovia.doctor.custom.CommonInputPopup;
import com.garrovia.doctor.presenter.consult.SetGroupLabelPresenter;
import com.garrovia.doctor.ui.adapter.home.GroupLabelAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Puts a patient into label groups. The caller passes patient_id and the patient's current
 * labels as JSON ("classify_data_str", empty for none). All groups show as chips; a tap ticks or
 * unticks one, a new group can be added, and the groups can be managed (deleted) on their own
 * screen. Saving sends the ticked ids and returns RESULT_OK.
 */
public class SetGroupLabelActivity extends BaseActivity<SetGroupLabelPresenter> implements SetGroupLabelContract.View {

    @BindView(R.id.act_sgl_recycler)
    RecyclerView labelRecycler;

    private GroupLabelAdapter mAdapter;
    /**
     * The same instance is handed to the adapter by setNewInstance, so it is refilled in place and
     * click positions index straight into it.
     */
    private List<ClassifyDataBean> mList;
    /**
     * The ticked group ids; kept apart from the list so a reload keeps the choice.
     */
    private final Set<Integer> selectIds = new HashSet<>();
    /**
     * 0 when the extra is absent.
     */
    private int patient_id;
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_group_label;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy; registration lets onReceiveEvent see delete
        // events.
        EventBusUtils.register(this);
        // The result code is not checked: any return from the manage screen reloads the groups.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Groups may have been deleted there.
                mPresenter.classifyList(1);
            }
        });
        patient_id = getIntent().getIntExtra("patient_id", 0);
        String classify_data_str = getIntent().getStringExtra("classify_data_str");
        // isEmpty covers both a missing extra and an empty string; Gson can still yield null,
        // hence the check below.
        if (!TextUtils.isEmpty(classify_data_str)) {
            List<ClassifyDataBean> current = new Gson().fromJson(classify_data_str, new TypeToken<List<ClassifyDataBean>>() {
            }.getType());
            if (current != null) {
                for (ClassifyDataBean bean : current) {
                    // Seeding the set before the first load lets that load tick the patient's
                    // groups; e.g. current ids 3 and 7 against loaded groups 3, 5 and 7 tick 3 and
                    // 7.
                    selectIds.add(bean.getClassify_id());
                }
            }
        }
        initAdapter();
        // flag 0 for the first load, 1 for reloads; show_classifyList_success treats both the
        // same.
        mPresenter.classifyList(0);
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // The adapter starts on a throwaway list and is switched to mList at the end of this
        // method.
        mAdapter = new GroupLabelAdapter(new ArrayList<>());
        labelRecycler.setLayoutManager(new FlowLayoutManager(this, true));
        labelRecycler.setAdapter(mAdapter);
        labelRecycler.addItemDecoration(new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_12)
                .setVerticalSpan(R.dimen.dimens_8)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ClassifyDataBean bean = mList.get(position);
                // 1 - select flips 0 to 1 and 1 to 0, and the set follows the new value.
                bean.setSelect(1 - bean.getSelect());
                if (bean.getSelect() == 1) {
                    selectIds.add(bean.getClassify_id());
                } else {
                    selectIds.remove(bean.getClassify_id());
                }
                // Only the tapped chip is redrawn.
                mAdapter.notifyItemChanged(position);
            }
        });
        mAdapter.setNewInstance(mList);
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_sgl_add, R.id.act_sgl_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                save();
                break;
            case R.id.act_sgl_add:
                CommonInputPopup popup = new CommonInputPopup(mActivity, "新建标签", new CommonInputPopup.CommonInputListener() {
                    @Override
                    public void onConfirmClick(String txt) {
                        // Null, empty and whitespace-only names are refused; the name is sent
                        // trimmed, so "  A  " becomes "A".
                        if (TextUtils.isEmpty(txt) || TextUtils.isEmpty(txt.trim())) {
                            showToast("请输入标签名称");
                            return;
                        }
                        mPresenter.addClassify(txt.trim());
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity).hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(popup)
                        .show();
                break;
            case R.id.act_sgl_manage:
                // The result callback registered in initEventAndData reloads the list when that
                // screen returns.
                launcher.launch(new Intent(mActivity, DeleteGroupLabelActivity.class));
                break;
        }
    }

    /**
     * Sends the ticked ids, in list order, as "3,7,12"; before the list has loaded, the kept ticked ids.
     */
    private void save() {
        // Offline, nothing is sent and the screen stays open.
        if (!CommonUtils.isNetworkConnected()) {
            showNoNetworkToast();
            return;
        }
        String classify_ids = "";
        for (ClassifyDataBean bean : mList) {
            if (bean.getSelect() == 1) {
                // The first id goes in bare and later ones after a comma: ticked 3, 7, 12 build
                // "3", "3,7", then "3,7,12".
                classify_ids = TextUtils.isEmpty(classify_ids) ? "" + bean.getClassify_id() : classify_ids + "," + bean.getClassify_id();
            }
        }
        // With an empty list the first loop adds nothing, so the set is the only source, and its
        // HashSet order is not defined; with nothing ticked the empty string is still sent.
        if (mList.isEmpty()) {
            for (Integer id : selectIds) {
                classify_ids = TextUtils.isEmpty(classify_ids) ? "" + id : classify_ids + "," + id;
            }
        }
        // The popup is closed again in show_setClassify_success or showErrorMsg.
        showLoading("保存中...");
        mPresenter.setClassify(patient_id, classify_ids);
    }

    @Override
    public void show_classifyList_success(ClassifyBean bean, int flag) {
        // Cleared and refilled rather than replaced, because the adapter holds this exact list.
        mList.clear();
        // A null response or list leaves mList empty, and the retainAll below then empties the set
        // as well.
        if (bean != null && bean.getList() != null) {
            for (ClassifyDataBean item : bean.getList()) {
                // Tick state comes from the kept set, not from the server's data.
                item.setSelect(selectIds.contains(item.getClassify_id()) ? 1 : 0);
                mList.add(item);
            }
        }
        // Ids of groups that no longer exist are dropped.
        Set<Integer> existing = new HashSet<>();
        for (ClassifyDataBean item : mList) {
            existing.add(item.getClassify_id());
        }
        selectIds.retainAll(existing);
        // Whole list redrawn since its size and order may have changed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_addClassify_success(ClassifyDataBean bean) {
        // A new group is ticked at once.
        if (bean != null) {
            // Appended at the end, so its chip shows last until the next reload.
            bean.setSelect(1);
            selectIds.add(bean.getClassify_id());
            mList.add(bean);
            mAdapter.notifyDataSetChanged();
        } else {
            // Without the new group in the reply, the list is fetched again instead.
            mPresenter.classifyList(1);
        }
    }

    @Override
    public void show_setClassify_success(String msg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        showToast(msg);
        // The empty Intent carries no data; only the RESULT_OK code reports the save.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() == 1036) {//a group was deleted
            // Set.remove matches by equality, so nothing is removed unless the data is an Integer
            // equal to a kept id.
            selectIds.remove(event.getData());
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closed before the base handler shows the error, so the loading popup does not stay over
        // it.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy; events are received up to this point.
        EventBusUtils.unregister(this);
    }
}
