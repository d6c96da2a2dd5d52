/*
 * Shows a doctor's statistics as a four-column grid and lets the user pick a reporting period or
 * open a reorder screen. The doctor id comes from the launching intent. That id and the period
 * index in type go to the presenter's stats_menu_list, and its result arrives in
 * show_stats_menu_list_success, which refills mList, the same list the adapter displays. The
 * reorder screen receives mList as JSON, and when it returns RESULT_OK the list is fetched again
 * for the current doctor and period. Leaving by the back key or the back view posts event 1013
 * before finishing.
 */
package com.garrovia.doctor.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.DoctorDataContract;
import com.garrovia.doctor.core.bean.home.DoctorDataBean;
import com.garrovia.doctor.presenter.home.DoctorDataPresenter;
import com.garrovia.doctor.ui.adapter.home.DoctorDataAdapter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecycleGridOffsetDivider;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class DoctorDataActivity extends BaseActivity<DoctorDataPresenter> implements DoctorDataContract.View {

    @BindView(R.id.acty_dd_type)
    TextView typeTxt;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Shared by the adapter and the reorder intent; it is filled in place rather than replaced, so
     * the adapter keeps seeing the same list.
     */
    private List<DoctorDataBean> mList = null;
    /**
     * registerForActivityResult has to be called before the activity is started; this launcher is
     * used by the sort view.
     */
    private ActivityResultLauncher launcher;
    private DoctorDataAdapter mAdapter;
    private int doctor_id;
    /**
     * Period index matching the popup's row positions 0 to 5; it starts at 3, the fourth row.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.act_doctor_data;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only a successful return triggers a reload; a cancelled edit screen leaves the
                // grid unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    mPresenter.stats_menu_list(doctor_id, type);
                }
            }
        });
        // The adapter is set up before the first request, so the result has a list to fill.
        initAdaper();
        doctor_id = getIntent().getIntExtra("doctor_id", 0);
        type = 3;
        // First request for the doctor read above; a missing extra gives id 0.
        mPresenter.stats_menu_list(doctor_id, type);

    }

    private void initAdaper() {
        mList = new ArrayList<>();
        // Starts with a throwaway list; setNewInstance below swaps in mList, so later changes to
        // mList appear after notifyDataSetChanged.
        mAdapter = new DoctorDataAdapter(new ArrayList<>());
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        RecycleGridOffsetDivider divider = new RecycleGridOffsetDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_0)
                .setVerticalSpan(R.dimen.dimens_1)
                .setColorResource(R.color.divider_fff4f4f4)
                .setShowLastLine(false)
                .build();
        recycler.addItemDecoration(divider);
        mAdapter.setNewInstance(mList);
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_dd_change, R.id.acty_dd_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                // Event 1013 with value 0 is posted on both exit paths, here and in onKeyDown, so
                // listeners hear of the exit whichever way it happens.
                EventBusUtils.post(new EventMessage<>(1013, 0));
                finish();
                break;
            case R.id.acty_dd_change:
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", new String[]{"上周", "本周", "上月", "本月", "上年", "本年"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The chosen label plus a suffix becomes the heading, and the row
                                // index 0 to 5 is stored as the period and sent straight to the
                                // presenter; picking the first row requests period 0.
                                typeTxt.setText(text + "数据");
                                type = position;
                                mPresenter.stats_menu_list(doctor_id, position);
                            }
                        })
                        .show();

                break;
            case R.id.acty_dd_sort:
                Intent intent = new Intent(this, DoctorDataEditActivity.class);
                // The edit screen parses this JSON back into a list, so it starts from the current
                // order and codes.
                intent.putExtra("list", new Gson().toJson(mList));
                intent.putExtra("doctor_id", doctor_id);
                launcher.launch(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void show_stats_menu_list_success(List<DoctorDataBean> data) {
        // Clearing and then adding keeps the adapter's list reference intact.
        mList.clear();
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {
        // loadingPopup comes from the base class and may be null if no loading popup was shown.
        if (loadingPopup != null) loadingPopup.dismiss();
        super.showErrorMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back the same way as the back view and consumes the key, so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBusUtils.post(new EventMessage<>(1013, 0));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
