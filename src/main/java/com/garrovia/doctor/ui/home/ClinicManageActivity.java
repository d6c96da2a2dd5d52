/*
 * Shows the doctor's clinic list and lets the user edit, delete, add and share entries. The
 * presenter loads the data and calls back into the show_ methods, which fill mList. mList is the
 * same list object the adapter displays, so a refresh changes it in place and then notifies the
 * adapter. The edit, add and appointment-record screens all start through one result launcher, and
 * either refresh result code reloads the list. An EventBus message with code 1067 opens the same
 * edit screen as tapping an item, and the bus registration made at setup is released in onDestroy.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ClinicManageContract;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.core.bean.home.ClinicShareBean;
import com.garrovia.doctor.custom.ClinicSharePopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.ClinicManagePresenter;
import com.garrovia.doctor.ui.adapter.home.ClinicManageAdapter;
import com.garrovia.doctor.ui.my.AnnouncementActivity;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/*
 * @Description: 诊所管理
 */
public class ClinicManageActivity extends BaseActivity<ClinicManagePresenter> implements ClinicManageContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Holds the rows on screen and is null until initAdaper runs. After that it is the adapter's
     * own data list, so positions from clicks and events index it directly.
     */
    private List<ClinicBean.ClinicListBean> mList = null;
    /**
     * Clinic info from the latest list load. It is passed to the edit screen as the "info" extra
     * only when non-null.
     */
    private ClinicBean.ClinicInfoBean infoBean;
    private ClinicManageAdapter mAdapter;
    /**
     * One launcher shared by every screen whose result may require a reload; it is registered once
     * in initEventAndData.
     */
    private ActivityResultLauncher launcher ;

    @Override
    protected int getLayoutId() {
        return R.layout.act_clinic_manage;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);//注册eventbus

        // Both refresh result codes lead to the same reload. Any other result code, including a
        // cancel, leaves the list as it is.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Constants.RESULT_CLINIC_INFO_REFRESH){//刷新信息
                    mPresenter.getClinicList();
                }
                if (result.getResultCode() == Constants.RESULT_CLINIC_REFRESH){//刷新列表
                    mPresenter.getClinicList();
                }
            }
        });

        // The adapter must exist before the first load, because the success callback writes into
        // mList and then notifies mAdapter.
        initAdaper();

        mPresenter.getClinicList();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    private void initAdaper(){
        mList = new ArrayList<>();
        mAdapter = new ClinicManageAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);

        // 列表分隔线
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14.0F))
                .colorResId(R.color.transparent)
                .build());

        // Only taps on these three child views reach the listener below, and the two delete views
        // share one branch.
        mAdapter.addChildClickViewIds(R.id.adapter_cm, R.id.adapter_cm_delete, R.id.adapter_cm_delete_icon);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up in mList, which works because mList is the adapter's data
                // after setNewInstance. It is captured here so the delete confirmation later uses
                // this row's id.
                ClinicBean.ClinicListBean item = mList.get(position);
                switch (view.getId()){
                    case R.id.adapter_cm://编辑
                        Intent editIntent = new Intent(mActivity, ClinicDateEditActivity.class);
                        editIntent.putExtra("data", item);
                        if (infoBean != null){
                            editIntent.putExtra("info", infoBean);
                        }
                        launcher.launch(editIntent);
                        break;
                    case R.id.adapter_cm_delete://删除
                    case R.id.adapter_cm_delete_icon:
                        // Deletion happens only on confirm, and cancel does nothing. On success
                        // the presenter calls show_deleteClinic_Success, which reloads the list.
                        CommonTwoPopup confirmPopup = new CommonTwoPopup(mActivity, "是否确定删除？", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.deleteClinic(item.getId());
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });

                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)      //是否有阴影背景
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(confirmPopup)
                                .show();
                        break;
                }
            }
        });

        // Replaces the empty placeholder list given to the constructor, so from here on the
        // adapter and mList are one object.
        mAdapter.setNewInstance(mList);
    }


    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_p_generate, R.id.act_p_produce, R.id.act_cm_add_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout://接诊记录
                // Started through the launcher rather than startActivity, so a refresh result from
                // this screen also reloads the list.
                Intent intent = new Intent(mActivity, ClinicAppointmentRecordActivity.class);
                launcher.launch(intent);
                break;
            case R.id.act_p_generate://分享
                // Sharing needs at least one clinic. With none, a toast is shown and no share info
                // is requested.
                if (mList == null || mList.size() == 0){
                    showToast("暂无可分享内容，快去添加您的坐诊机构吧！");
                } else {
                    mPresenter.getShareInfo();
                }
                break;
            case R.id.act_p_produce://公告
                // Started without the launcher, so the list is not refreshed on return.
                startActivity(AnnouncementActivity.class);
                break;
            case R.id.act_cm_add_layout://添加机构
                Intent addIntent = new Intent(this, ClinicAddActivity.class);
                launcher.launch(addIntent);
                break;
        }
    }

    @Override
    public void show_getClinicList_Success(ClinicBean bean) {
        // infoBean is overwritten even when the response has no info, and a later edit then gets
        // no "info" extra.
        infoBean = bean.getInfo();
        // A null list keeps the current rows, while an empty list clears them.
        if (bean.getList() != null){
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void show_deleteClinic_Success(String msg) {
        showToast(msg);

        mPresenter.getClinicList();
    }

    @Override
    public void show_getShareInfo_Success(ClinicShareBean bean) {
        // Sets select to 1 on every clinic each time share info arrives, before the popup receives
        // mList.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelect(1);
        }

        // The popup gets mList itself rather than a new list. It uses the loading callbacks to
        // show and dismiss this activity's loading popup.
        ClinicSharePopup popup = new ClinicSharePopup(mActivity, mActivity, mList, bean, new ClinicSharePopup.ClinicShareListener() {
            @Override
            public void onConfirmClick() {

            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void loading() {
                showLoading("");
            }

            @Override
            public void hideLoading() {
                if (loadingPopup != null){
                    loadingPopup.dismiss();
                }
            }
        });

        new XPopup.Builder(mActivity)
                .hasShadowBg(true)      //是否有阴影背景
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses any loading popup still open, such as one started through the share popup,
        // before the base class reports the error.
        if (loadingPopup != null){
            loadingPopup.dismiss();
        }

        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        /************************************* 通用EventBus *****************************************/

        if (event.getCode() == 1067){//编辑机构
            // The event data must be an Integer that is a valid index into mList. The handling
            // then mirrors tapping an item's edit view.
            int position = (int) event.getData();
            ClinicBean.ClinicListBean data = mList.get(position);

            Intent intent = new Intent(mActivity, ClinicDateEditActivity.class);
            intent.putExtra("data", data);
            if (infoBean != null){
                intent.putExtra("info", infoBean);
            }

            launcher.launch(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initEventAndData; it runs after super.onDestroy.
        EventBusUtils.unregister(this);
    }
}
