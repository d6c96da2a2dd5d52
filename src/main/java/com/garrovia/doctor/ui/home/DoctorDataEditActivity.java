/*
 * Lets the user reorder a doctor's statistics items by dragging them in a DynamicGridView and
 * saves the new order. The list arrives as JSON in the intent, is parsed into mList and is shown
 * by the adapter in four columns. A long press starts edit mode, the drag listener records where
 * the item started and ended, and the drop listener moves that element in mList to match. Pressing
 * the right view joins the codes in mList order and sends them with the doctor id to
 * stats_menu_sort. On success the screen returns RESULT_OK so that the caller reloads.
 */
package com.garrovia.doctor.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.DoctorDataEditContract;
import com.garrovia.doctor.core.bean.home.DoctorDataBean;
import com.garrovia.doctor.presenter.home.DoctorDataEditPresenter;
import com.garrovia.doctor.ui.adapter.home.DoctorDataEditAdapter;
import com.garrovia.doctor.utils.BaseDynamicGridAdapter;
import com.garrovia.doctor.utils.DynamicGridView;
import com.garrovia.doctor.utils.EventBusUtils;

import java.util.List;

public class DoctorDataEditActivity extends BaseActivity<DoctorDataEditPresenter> implements DoctorDataEditContract.View {

    @BindView(R.id.act_dde_recycler)
    DynamicGridView gridView;
    /**
     * Source of the saved order: it is reordered on drop, and the save joins codes from it.
     */
    private List<DoctorDataBean> mList = null;
    private BaseDynamicGridAdapter gridAdapter;
    private int doctor_id;
    /**
     * Set at drag start and updated on each position change, so after a drag endPos holds the last
     * reported slot.
     */
    private int startPos;
    private int endPos;

    @Override
    protected int getLayoutId() {
        return R.layout.act_doctor_data_edit;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        String list = getIntent().getStringExtra("list");
        // The TypeToken keeps the element type, so Gson builds DoctorDataBean objects rather than
        // maps.
        mList = new Gson().fromJson(list, new TypeToken<List<DoctorDataBean>>() {
        }.getType());
        doctor_id = getIntent().getIntExtra("doctor_id", 0);
        iniData();
    }

    private void iniData() {
        // The 4 is the column count passed to the adapter.
        gridAdapter = new DoctorDataEditAdapter(this, mList,4);
        gridView.setAdapter(gridAdapter);
        gridView.setOnDragListener(new DynamicGridView.OnDragListener() {
            @Override
            public void onDragStarted(int position) {
                // Both are set to the start slot, so a drag that never moves leaves the list order
                // unchanged on drop.
                startPos = position;
                endPos = position;
                Log.e("gridView",
                        "drag started at position " + position);
            }

            @Override
            public void onDragPositionsChanged(int oldPosition, int newPosition) {
                Log.e("gridView",
                        String.format(
                                "drag item position changed from %d to %d",
                                oldPosition, newPosition));
                endPos = newPosition;
            }
        });
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            // 长按监听
            @Override
            public boolean onItemLongClick(AdapterView<?> parent,
                                           View view, int position, long id) {
                // Returning true consumes the long press, so no item click follows it.
                gridView.startEditMode(position);
                return true;
            }
        });

        // 点击监听
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Taps on items do nothing; only long press and drag have an effect.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
            }
        });

        gridView.setOnDropListener(new DynamicGridView.OnDropListener() {
            @Override
            public void onActionDrop() {
                gridView.stopEditMode();
                // Moves the dragged element: with mList [a,b,c,d], startPos 1 and endPos 3,
                // removing b gives [a,c,d] and inserting at 3 gives [a,c,d,b].
                DoctorDataBean countInfo = mList.get(startPos);
                mList.remove(startPos);
                mList.add(endPos, countInfo);
            }
        });
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // Builds a comma-separated list of codes in the current order; for codes X, Y and
                // Z the result is "X,Y,Z", and an empty list leaves code empty.
                String code = "";
                for (int i=0;i<mList.size();i++){
                    DoctorDataBean countInfo  =mList.get(i);
                    // The first code is taken without a leading comma, and each later one is
                    // appended after a comma.
                    if (TextUtils.isEmpty(code)){
                        code = countInfo.getCode();
                    }else {
                        code = code + "," + countInfo.getCode();
                    }
                }
                mPresenter.stats_menu_sort(doctor_id,code);
                break;
            default:
                break;
        }
    }

    @Override
    public void show_stats_menu_sort_success(String msg) {
        showToast(msg);
        // RESULT_OK is what makes DoctorDataActivity's launcher callback fetch the list again.
        setResult(Activity.RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        // loadingPopup comes from the base class and may be null when nothing is loading.
        if (loadingPopup != null) loadingPopup.dismiss();
        super.showErrorMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

}
