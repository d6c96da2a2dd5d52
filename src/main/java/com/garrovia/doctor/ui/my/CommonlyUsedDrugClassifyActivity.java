/*
 * Shows the doctor's drug classifications, each row with its assigned default pharmacy. From each
 * row the user can open a pharmacy picker for that classification or remove the assignment, and
 * the list reloads after either change. The presenter's getDefaultDrugsShop feeds
 * show_getDefaultDrugsShop_success, which refills mList. The picker is started through launcher,
 * and a RESULT_OK reply triggers the same reload; a confirmed delete goes through
 * delDefaultDrugsShop, whose success callback reloads again. Setup must register the launcher and
 * build the adapter before the first load, because the success callback writes into the mList that
 * initAdapter creates. Leaving by either back path replies Constants.RESULT_DEFAULT_SHOP to the
 * caller.
 */
package com.garrovia.doctor.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.garrovia.doctor.contract.my.CommonlyUsedDrugClassifyContract;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.my.CommonlyUsedDrugClassifyPresenter;
import com.garrovia.doctor.ui.adapter.my.CommonlyUsedDrugClassifyListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用药库分类
 */

public class CommonlyUsedDrugClassifyActivity extends BaseActivity<CommonlyUsedDrugClassifyPresenter> implements CommonlyUsedDrugClassifyContract.View{


    /**
     * Single column of classification rows, spaced by the transparent 14dp divider added in
     * initAdapter.
     */
    @BindView(R.id.act_ps_recycler)
    RecyclerView recycler;

    private CommonlyUsedDrugClassifyListAdapter mAdapter;

    /**
     * The child-click handler reads rows from this list by adapter position, so it must hold
     * exactly the rows the adapter shows; it stays null until initAdapter creates it.
     */
    private List<CommonlyUsedPharmacyBean> mList = null;


    /**
     * Starts CommonlyUsedPharmacyActivity and receives its reply in the callback registered in
     * initEventAndData.
     */
    private ActivityResultLauncher launcher;


    @Override
    protected void initEventAndData() {
        // Paired with the unregister call in onDestroy.
        EventBusUtils.register(this);

        // The activity-result API requires registration before the activity reaches STARTED, which
        // is why this happens during setup and not inside the click handler that launches.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult( ActivityResult result) {
                // CommonlyUsedPharmacyActivity replies RESULT_OK only after a default pharmacy was
                // saved; leaving it any other way gives RESULT_CANCELED, so no reload happens
                // then.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    mPresenter.getDefaultDrugsShop();
                }
            }
        });


        // Must come before the load below, because the success callback clears and fills mList,
        // which initAdapter creates.
        initAdapter();

        mPresenter.getDefaultDrugsShop();
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                Intent intent = new Intent();
                // Replies with an empty Intent, so only the result code reaches the caller;
                // onKeyDown sends the same reply for the hardware back key.
                setResult(Constants.RESULT_DEFAULT_SHOP, intent);
                finish();
                break;

            default:
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new CommonlyUsedDrugClassifyListAdapter( new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this
        ));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());

        // Only these two child views raise item-child clicks; taps elsewhere on a row do nothing
        // here.
        mAdapter.addChildClickViewIds(R.id.adapter_cupl_click, R.id.adapter_cupl_close);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick( BaseQuickAdapter adapter, View view, int position) {

                // position indexes mList, which is valid only while mList holds the rows the
                // adapter displays.
                CommonlyUsedPharmacyBean item = mList.get(position);

                switch (view.getId()) {

                    case R.id.adapter_cupl_click:
                        //跳转常用药库
                        Intent intent = new Intent(CommonlyUsedDrugClassifyActivity.this, CommonlyUsedPharmacyActivity.class);

                        //默认选中行
                        if (!TextUtils.isEmpty(item.getDrugs_shop_name())) {
                            // shop_id is sent only when the row already names a pharmacy;
                            // otherwise the picker falls back to 0 and preselects nothing unless a
                            // listed pharmacy has id 0.
                            intent.putExtra("shop_id", item.getDrugs_shop_id());
                        }
                        // These extra keys (classify_id, classify_name and shop_id) must match the
                        // ones read in CommonlyUsedPharmacyActivity.initEventAndData.
                        intent.putExtra("classify_id", item.getId());
                        intent.putExtra("classify_name", item.getClassify_name());
                        // The reply is handled by the callback registered in initEventAndData.
                        launcher.launch(intent);
                        break;

                    case R.id.adapter_cupl_close:
                        //删除默认库, 确认删除

                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(
                                CommonlyUsedDrugClassifyActivity.this.mActivity, "是否确认删除",
                                new CommonTwoPopup.CommonTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        // Runs only on confirm; item was captured from the tapped
                                        // row, so the delete uses that row's ids even if the list
                                        // reloads while the popup is open.
                                        mPresenter.delDefaultDrugsShop(item.getId(), item.getDrugs_shop_id());
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });

                        // Back press or an outside tap closes the popup without deleting, because
                        // onCancelClick does nothing.
                        new XPopup.Builder(CommonlyUsedDrugClassifyActivity.this.mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(commonTwoPopup)
                                .show();

                        break;


                    default:
                        break;

                }

            }
        });

        mList = new ArrayList<>();

        // mList is handed to the adapter here; later loads refresh it in place and notify, instead
        // of passing a new list.
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void show_getDefaultDrugsShop_success( List<CommonlyUsedPharmacyBean> list) {

        // Replaces every row, so after a delete or a new default the screen shows the presenter's
        // latest list rather than a locally edited one.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void show_delDefaultDrugsShop_success( String msg) {

        //删除默认常用药库成功
        showToast(msg);

        //刷新全部数据
        mPresenter.getDefaultDrugsShop();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }


    @Override
    protected View initToolbar() {
        // No toolbar view is supplied; the layout's left control handles going back.
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made at the start of initEventAndData.
        EventBusUtils.unregister(this);
    }


    @Override
    public boolean onKeyDown( int keyCode,  KeyEvent event) {
        // Returns true to consume the back key, so default back handling does not also finish the
        // activity without this result code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(Constants.RESULT_DEFAULT_SHOP, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_commonly_used_drug_classify;
    }


}
