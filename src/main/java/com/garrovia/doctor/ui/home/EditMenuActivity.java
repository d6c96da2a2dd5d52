/*
 * Lets the user reorder menu entries by dragging them in a grid and saves the new order.
 * initEventAndData reads a doctor id and the menu list from the launching intent and hands the
 * list to the grid adapter. Drag callbacks record the start and end positions, and the drop
 * handler moves the entry inside menu_list to match. The right header button sends menu_list as
 * JSON to the presenter; on success the activity posts an event and closes.
 */
package com.garrovia.doctor.ui.home;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditMenuContract;
import com.garrovia.doctor.core.bean.home.HomeIndexBean;
import com.garrovia.doctor.presenter.home.EditMenuPresenter;
import com.garrovia.doctor.ui.adapter.home.EditMenuAdapter;
import com.garrovia.doctor.utils.BaseDynamicGridAdapter;
import com.garrovia.doctor.utils.DynamicGridView;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

import java.util.List;

/**
 * 功能描述:中医编辑常用功能管理
 */
public class EditMenuActivity extends BaseActivity<EditMenuPresenter> implements EditMenuContract.View {

    @BindView(R.id.act_em_recycler)
     DynamicGridView gridView;
    private int doctor_id;

    /**
     * Positions from the latest drag; onActionDrop reads both, so onDragStarted must have set them
     * before any drop.
     */
    private int startPos;
    private int endPos;
    private List<HomeIndexBean.MenuListBean> menu_list;
    private BaseDynamicGridAdapter gridAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_menu;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // Defaults to 0 when the intent carries no doctor_id, and that value is sent unchanged
        // with the update.
        doctor_id=getIntent().getIntExtra("doctor_id",0);
        // Unchecked cast: an extra that is not a List throws ClassCastException here, and a
        // missing extra leaves menu_list null.
        menu_list=(List<HomeIndexBean.MenuListBean>) getIntent().getSerializableExtra("menu_list");
        iniData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void iniData() {
        gridAdapter = new EditMenuAdapter(this, menu_list, 4);
        gridView.setAdapter(gridAdapter);
        gridView.setOnDragListener(new DynamicGridView.OnDragListener() {
            @Override
            public void onDragStarted(int position) {
                startPos = position;
                // 未移动就放下时保持原位
                endPos = position;
                Log.e("gridView", "drag started at position " + position);
            }

            @Override
            public void onDragPositionsChanged(int oldPosition, int newPosition) {
                Log.e("gridView", String.format("drag item position changed from %d to %d", oldPosition, newPosition));
                // Overwritten on every move, so endPos ends as the last position reported before
                // the drop.
                endPos=newPosition;
            }
        });

        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press so no item click follows it.
                gridView.startEditMode(position);
                return true;
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        gridView.setOnDropListener(new DynamicGridView.OnDropListener() {
            public void onActionDrop() {
                gridView.stopEditMode();
                // Moves the dragged entry within menu_list: with [A, B, C, D], startPos 0 and
                // endPos 2, removing index 0 gives [B, C, D] and inserting at 2 gives [B, C, A,
                // D]; with no reported move the list is unchanged.
                HomeIndexBean.MenuListBean itemBean=menu_list.get(startPos);
                menu_list.remove(startPos);
                menu_list.add(endPos,itemBean);
            }
        });
    }

    @OnClick({R.id.acty_left_llayout,R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // Sends menu_list in its current order, including every drop so far, serialized to
                // JSON by Gson.
                mPresenter.update_menu(doctor_id,new Gson().toJson(menu_list));
                break;
            default:
                break;
        }
    }

    @Override
    public void show_update_menu_success(String msg) {
        showToast(msg);
        // Notifies event bus subscribers with code 1013 and value 0 before the activity closes.
        EventBusUtils.post(new EventMessage<>(1013, 0));
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // loadingPopup may never have been created, hence the null check before dismissing it.
        if (loadingPopup!=null){
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
