/*
 * Shows the doctor's patient label groups in a flowing layout and deletes one after a
 * confirmation. initEventAndData prepares mList and the adapter, then asks the presenter for the
 * groups, and show_classifyList_success refills mList. Tapping a row's icon stores its id in
 * select_Classify_id and requests that group's patient count. show_getPatientCount_success opens a
 * confirm popup whose confirm action calls delClassify with the stored id, and
 * show_delClassify_success reloads the list and posts the deleted id on the event bus. The back
 * control returns RESULT_OK so the caller can refresh.
 */
package com.garrovia.doctor.ui.consult;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.DeleteGroupLabelContract;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.ClassifyDataBean;
import com.garrovia.doctor.core.bean.consult.DossierPatientBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.consult.DeleteGroupLabelPresenter;
import com.garrovia.doctor.ui.adapter.home.SelectGroupLabelAdapter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class DeleteGroupLabelActivity extends BaseActivity<DeleteGroupLabelPresenter> implements DeleteGroupLabelContract.View {
    @BindView(R.id.act_dl_select_group_label_recycler)
    RecyclerView selectGroupLabelRecycler;
    private SelectGroupLabelAdapter mSelectGroupLabelAdapter;

    /**
     * Rows behind the adapter. A tapped position is used directly as an index into this list, so
     * it must stay in the same order as the adapter's rows.
     */
    private List<ClassifyDataBean> mList;

    /**
     * Id of the group whose delete icon was tapped last. It links the patient-count request to the
     * later confirm tap, which reads this field instead of the bean.
     */
    private int select_Classify_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_group_label;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Must be created before initSelectGroupLabelAdapter, which hands mList to the adapter.
        mList = new ArrayList<>();

        initSelectGroupLabelAdapter();

        mPresenter.classifyList();
    }

    private void initSelectGroupLabelAdapter() {
        mSelectGroupLabelAdapter = new SelectGroupLabelAdapter(new ArrayList<ClassifyDataBean>());
        selectGroupLabelRecycler.setLayoutManager(new FlowLayoutManager(this,true));
        selectGroupLabelRecycler.setAdapter(mSelectGroupLabelAdapter);
        mSelectGroupLabelAdapter.addChildClickViewIds(R.id.adapter_sgl_icon);
        mSelectGroupLabelAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClassifyDataBean classifyDataBean = mList.get(position);
                select_Classify_id = classifyDataBean.getClassify_id();
                // Nothing is deleted here. The count comes back in show_getPatientCount_success,
                // which asks for confirmation first.
                mPresenter.getPatientCount(classifyDataBean.getClassify_id());
            }
        });

        RecycleGridDivider build = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_12)
                .setVerticalSpan(R.dimen.dimens_8)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        selectGroupLabelRecycler.addItemDecoration(build);

        // mList is still empty at this point; rows appear once show_classifyList_success fills it.
        mSelectGroupLabelAdapter.setNewInstance(mList);
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.acty_left_llayout:
                // Returns OK even when nothing was deleted, so the caller's result handling runs
                // on every exit through this control.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    @Override
    public void show_classifyList_success(ClassifyBean returnBean) {
        // Clearing before addAll keeps a reload, such as the one after a delete, from duplicating
        // rows.
        mList.clear();
        mList.addAll(returnBean.getList());
        mSelectGroupLabelAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_delClassify_success(String msg, int classify_id) {
        // Reloads the whole list instead of removing the row locally, so the screen shows what the
        // server now holds.
        mPresenter.classifyList();
        // 通知其他页面该标签分组已删除
        EventBusUtils.post(new EventMessage<Integer>(1036,classify_id));
    }

    @Override
    public void show_getPatientCount_success(DossierPatientBean returnBean) {
        // The message includes the patient count from the server. The confirm action uses
        // select_Classify_id, the id stored when the icon was tapped.
        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "有"+returnBean.getPatient_count()+"名患者在改标签分组下，是否确认删除?", new CommonTwoPopup.CommonTwoListener() {
            @Override
            public void onConfirmClick() {
                mPresenter.delClassify(select_Classify_id);
            }

            @Override
            public void onCancelClick() {

            }
        });

        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(commonTwoPopup)
                .show();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses any loading popup so a failed request does not leave it on screen.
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
