/*
 * A bottom sheet that lets the user tick any number of prescription groups and reports the choice
 * as comma-joined title and id strings. The constructor stores the group list, the preselected ids
 * and a callback; onCreate builds the views and fills mList, which both the adapter and every
 * handler read. Tapping a row toggles its select flag, and long-pressing opens a small edit/delete
 * menu above the row. refresh swaps in new data later, so it may only be called after onCreate has
 * created mList and the views.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.ui.adapter.home.SetPrescriptionGroupAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置处方分组
 */
public class SetPrescriptionGroupPopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    private LinearLayout mCloseBtn;
    private LinearLayout mNoneLayout;
    private TextView mAddBtn;
    private LinearLayout mHaveLayout;
    private RecyclerView recycler;
    private TextView mNewBtn;
    private TextView mConfirmBtn;

    /**
     * Receives add, edit, delete and confirm events; this popup only forwards them and never
     * changes the group data itself.
     */
    public SetPrescriptionGroupListener listener;

    private SetPrescriptionGroupAdapter mAdapter;
    /**
     * Working list shown by the adapter; click handlers look rows up here by adapter position, so
     * it must stay in the same order as the adapter's data.
     */
    private List<AllPrescriptionImportTypeListBean> mList;

    /**
     * Groups passed in at construction; they are copied into mList only once, in initView.
     */
    private List<AllPrescriptionImportTypeListBean> list;
    /**
     * Ids to show as already ticked, applied to the data in initView and again on each refresh.
     */
    private List<Integer> select_group_id;

    public SetPrescriptionGroupPopup(@NonNull Context context, List<AllPrescriptionImportTypeListBean> list, List<Integer> select_group_id, SetPrescriptionGroupListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.list = list;
        this.select_group_id = select_group_id;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mCloseBtn = findViewById(R.id.pspg_close);
        mCloseBtn.setOnClickListener(this);
        mNoneLayout = findViewById(R.id.pspg_none);
        mAddBtn = findViewById(R.id.pspg_add);
        mAddBtn.setOnClickListener(this);
        mHaveLayout = findViewById(R.id.pspg_have);
        recycler = findViewById(R.id.pspg_recycler);
        mNewBtn = findViewById(R.id.pspg_new);
        mNewBtn.setOnClickListener(this);
        mConfirmBtn = findViewById(R.id.pspg_confirm);
        mConfirmBtn.setOnClickListener(this);

        // Must run first, because it creates mList; the addAll below would throw on a null list
        // otherwise.
        initAdaper();  // 初始化列表

        // 是否显示数据
        mList.addAll(list);
        // An empty list shows the empty-state layout with its own add button instead of the list
        // and confirm area.
        if (mList.size() == 0) {
            mNoneLayout.setVisibility(View.VISIBLE);
            mHaveLayout.setVisibility(View.GONE);
        } else {
            mNoneLayout.setVisibility(View.GONE);
            mHaveLayout.setVisibility(View.VISIBLE);
            // Ticks every row whose id is in select_group_id; ids with no matching row are
            // ignored, and a null or empty id list leaves each row's select flag as it came.
            if (select_group_id != null && select_group_id.size() > 0) {
                for (int i = 0; i < select_group_id.size(); i++) {
                    int id = select_group_id.get(i);
                    for (int j = 0; j < mList.size(); j++) {
                        AllPrescriptionImportTypeListBean item = mList.get(j);
                        if (id == item.getId()) {
                            item.setSelect(1);
                        }
                    }
                }
            }
            // 刷新列表
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        mAdapter = new SetPrescriptionGroupAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        // A transparent 10dp divider, used only to space the rows apart.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(10))
                .colorResId(R.color.transparent)
                .build());
        mAdapter.addChildClickViewIds(R.id.act_spg_bg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                AllPrescriptionImportTypeListBean item = mList.get(position);
                // Flips the flag between 0 and 1, so a second tap on the same row un-ticks it.
                item.setSelect(1 - item.getSelect());

                // 刷新列表
                mAdapter.notifyDataSetChanged();
            }
        });
        // 设备监听长按事件
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            // Returning true consumes the long press, so the row does not also get a click that
            // would toggle it.
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                AllPrescriptionImportTypeListBean item = mList.get(position);
                showPopWindows(view, item);

                return true;
            }
        });
        // Registers mList as the adapter's data, which is why later changes to mList only need
        // notifyDataSetChanged.
        mAdapter.setNewInstance(mList);
    }

    /**
     * Replaces all rows with data, reapplies the original preselected ids, and then reports the
     * resulting selection through onConfirmClick at once, without the user pressing confirm and
     * without dismissing the popup.
     */
    public void refresh(List<AllPrescriptionImportTypeListBean> data){
        mList.clear();
        mList.addAll(data);

        // 是否显示数据
        if (mList.size() == 0) {
            mNoneLayout.setVisibility(View.VISIBLE);
            mHaveLayout.setVisibility(View.GONE);
        } else {
            mNoneLayout.setVisibility(View.GONE);
            mHaveLayout.setVisibility(View.VISIBLE);
            if (select_group_id != null && select_group_id.size() > 0) {
                for (int i = 0; i < select_group_id.size(); i++) {
                    int id = select_group_id.get(i);
                    for (int j = 0; j < mList.size(); j++) {
                        AllPrescriptionImportTypeListBean item = mList.get(j);
                        if (id == item.getId()) {
                            item.setSelect(1);
                        }
                    }
                }
            }
            // 刷新列表
            mAdapter.notifyDataSetChanged();
        }

        // Builds the same comma-joined strings as the confirm button; an empty first id string
        // marks that no selected item has been seen yet.
        String select_ids="";
        String select_titles="";
        for (int i=0;i<mList.size();i++){
            AllPrescriptionImportTypeListBean item=mList.get(i);
            if (item.getSelect()==1){
                if (TextUtils.isEmpty(select_ids)){
                    select_ids=item.getId()+"";
                    select_titles=item.getTitle()+"";
                }else {
                    select_ids=select_ids+","+item.getId();
                    select_titles=select_titles+","+item.getTitle();
                }
            }
        }

        listener.onConfirmClick(select_titles,select_ids);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pspg_close:  // 关闭
                dismiss();
                break;
            // The empty-state add button and the list's new button both raise the same add event.
            case R.id.pspg_add:
                listener.onAddClick();
                break;
            case R.id.pspg_new: // 新建
                listener.onAddClick();
                break;
            case R.id.pspg_confirm: // 确认
                // Only rows with select == 1 count, in list order; e.g. selected ids 3 and 7
                // titled A and B give ids "3,7" and titles "A,B", and no selection gives two empty
                // strings.
                String select_ids="";
                String select_titles="";
                for (int i=0;i<mList.size();i++){
                    AllPrescriptionImportTypeListBean item=mList.get(i);
                    if (item.getSelect()==1){
                        if (TextUtils.isEmpty(select_ids)){
                            select_ids=item.getId()+"";
                            select_titles=item.getTitle()+"";
                        }else {
                            select_ids=select_ids+","+item.getId();
                            select_titles=select_titles+","+item.getTitle();
                        }
                    }
                }

                // Dismisses before reporting, so the callback runs after the sheet has started
                // closing.
                dismiss();
                listener.onConfirmClick(select_titles,select_ids);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_set_prescription_group;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the sheet takes the full window width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    /**
     * onEditClick and onDelClick come from the long-press menu, onAddClick from either add button,
     * and onConfirmClick carries titles first, then ids.
     */
    public interface SetPrescriptionGroupListener {
        void onEditClick(String title, int id);

        void onDelClick(int id);

        void onAddClick();  // 添加分组

        void onConfirmClick(String titles, String ids);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * The menu currently shown, kept so a new long press can close it and its own buttons can
     * dismiss it.
     */
    private PopupWindow oldPopWindow; // 弹出窗口

    /**
     * 弹窗
     */
    private void showPopWindows(View anchor, AllPrescriptionImportTypeListBean item) {
        // Closes any earlier menu so at most one is on screen.
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_commonly_prescription_click, null);
        TextView mEidtTipsBtn = view.findViewById(R.id.edit_tips);
        mEidtTipsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
                listener.onEditClick(item.getTitle(),item.getId());
            }
        });
        TextView mDeleteTipsBtn = view.findViewById(R.id.delete_tips);
        mDeleteTipsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();

                // Delete needs a second confirmation in a centered dialog; cancelling it does
                // nothing, and only confirming passes the id on.
                CommonTwoPopup commonTwoPopup = new CommonTwoPopup(getContext(), "是否确定刪除？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        listener.onDelClick(item.getId());
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

                new XPopup.Builder(getContext()).hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(commonTwoPopup)
                        .show();
            }
        });
        // -2 is WRAP_CONTENT for both sizes; the last argument makes the window focusable.
        oldPopWindow = new PopupWindow(view, -2, -2, true);

        oldPopWindow.setBackgroundDrawable(new BitmapDrawable());
        oldPopWindow.setFocusable(true);
        oldPopWindow.setOutsideTouchable(true);
        oldPopWindow.setTouchable(true);
        oldPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A zero measure spec is UNSPECIFIED, so the menu is measured at its natural size before
        // it is shown.
        view.measure(0, 0);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centers the menu over the row and places it just above it; e.g. a row at x=100, 300
        // wide, and a menu 120 wide give x = 100 + 150 - 60 = 190.
        int x = location[0] + anchor.getWidth() / 2 - width / 2;
        int y = location[1] - height;

        oldPopWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);

        oldPopWindow.update();
    }

}
