/*
 * Bottom sheet for choosing up to two decoction methods, drawn from built-in entries plus the
 * doctor's own entries, with a trailing blank tile that starts the add flow. allList is built as
 * mList, then mBean's list, then one empty DecoctionTypeListBean. The adapter shows allList, and
 * the refresh methods refill it in place after the caller adds, edits or deletes a custom entry.
 * selectCount enforces the two-item cap. Each entry's repel id disables the entry with that id
 * while the repelling entry is selected. Long-pressing a custom entry passes it to the listener,
 * and confirm returns every selected entry.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DoctorFryBean;
import com.garrovia.doctor.ui.adapter.home.SetDrugsMethodAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SetDrugsMethodPopup extends BottomPopupView implements View.OnClickListener {
    public SetDrugsMethodListener listener;
    private Context mContext;
    private SetDrugsMethodAdapter mAdapter;
    private TextView mAddBtn;
    private TextView mCancelBtn;
    private TextView mConfirmBtn;
    /**
     * Built-in entries from the caller; isSys also uses them to tell built-in ids from custom
     * ones.
     */
    private List<DecoctionTypeListBean> mList;
    RecyclerView recycler;

    /**
     * Rows the adapter shows: built-in entries, then custom entries, then the blank add tile.
     */
    private List<DecoctionTypeListBean> allList;
    /**
     * Number of rows in allList whose is_select is 1; the click handler caps it at 2.
     */
    private int  selectCount;
    /**
     * Its getList() holds the custom entries, and the refresh methods change that list directly,
     * so the caller's bean sees each change.
     */
    private DoctorFryBean mBean;

    public SetDrugsMethodPopup(@NonNull Context context, List<DecoctionTypeListBean> list, DoctorFryBean bean, SetDrugsMethodListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        mList = list;
        mBean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mAddBtn = findViewById(R.id.psdm_add);
        mAddBtn.setOnClickListener(this);
        mConfirmBtn = findViewById(R.id.psdm_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.psdm_cancel);
        mCancelBtn.setOnClickListener(this);
        recycler = findViewById(R.id.psdm_recycler);
        initAdaper();
    }

    private void initAdaper() {
        allList = new ArrayList<>();
        mAdapter = new SetDrugsMethodAdapter(new ArrayList<>());

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // Rows flow left to right and wrap, so entries lay out like tags.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recycler.setLayoutManager(flexboxLayoutManager);
        recycler.setAdapter(mAdapter);

        mAdapter.addChildClickViewIds(R.id.adapter_sdm);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The blank tile is recognised by its empty name, so every real entry needs a
                // non-empty name to stay selectable.
                DecoctionTypeListBean bean = allList.get(position);
                if (TextUtils.isEmpty(bean.getName())){
                    listener.onAddMethodClick();
                }else {
                    // At the cap, only deselection gets through. With two entries selected,
                    // tapping a third shows the limit message, while tapping one of the two
                    // continues and deselects it.
                    if (selectCount == 2){
                        if (bean.getIs_select() == 0){
                            listener.onShowMsg("不能超过两项！");
                            return;
                        }
                    }

                    // A click value of 0 means a selected entry repels this one, so taps are
                    // ignored until that entry is deselected.
                    if (bean.getClick() == 0){
                        return;
                    }
                    if (bean.getIs_select() == 1){
                        //点击状态为已选中，->变未选中
                        selectCount--;
                        //点击后-取消排斥
                        if (bean.getRepel() != 0){
                            for (int i = 0; i < allList.size(); i++) {
                                DecoctionTypeListBean item = allList.get(i);
                                if (bean.getRepel() == item.getId()){
                                    item.setClick(1);
                                }
                            }
                        }
                    }else {
                        //点击状态为未选中，->变选中
                        selectCount++;
                        //点击后-添加排斥
                        if (bean.getRepel() != 0){
                            // Example: selecting an entry with repel 7 sets click 0 on every row
                            // with id 7, and deselecting it later sets those rows back to 1. A
                            // repel of 0 means the entry excludes nothing.
                            for (int i = 0; i < allList.size(); i++) {
                                DecoctionTypeListBean item = allList.get(i);
                                if (bean.getRepel() == item.getId()){
                                    item.setClick(0);
                                }
                            }
                        }
                    }
                    // Flips is_select between 0 and 1 after the count and the repel flags have
                    // been updated.
                    bean.setIs_select(1 - bean.getIs_select());
                    allList.set(position,bean);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // The blank tile and built-in entries are ignored. The handler returns false in every
        // case, so the long press is not consumed.
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DecoctionTypeListBean bean = allList.get(position);
                if (TextUtils.isEmpty(bean.getName())){
                    return false;
                }
                if (isSys(bean.getId())){
                    return false;
                }else {
                    listener.onLongMethodClick(bean);
                }
                return false;
            }
        });

        // Positions index allList, so built-in entries must come first, custom entries next and
        // the add tile last.
        allList.addAll(mList);

        // When mBean's list is null or empty, only the built-in entries and the tile are shown.
        if (mBean.getList() != null && mBean.getList().size() > 0){
            allList.addAll(mBean.getList());
        }

        //添加item
        DecoctionTypeListBean bean = new DecoctionTypeListBean();
        allList.add(bean);
        // The adapter is handed allList, and the refresh methods later refill this same list and
        // then notify.
        mAdapter.setNewInstance(allList);

        // Counts entries that arrive already selected, so the cap also covers choices made before
        // the sheet opened.
        for (int i = 0; i < allList.size(); i++) {
            if (allList.get(i).getIs_select() == 1){
                selectCount++;
            }
        }
    }

    /**
     * Appends the new entry to mBean's list, creating that list when it is null or empty, then
     * rebuilds allList in place; selectCount is not recounted here.
     */
    public void refreshAdd(DecoctionTypeListBean decoctionTypeListBean){
        allList.clear();
        allList.addAll(mList);
        if (mBean.getList() != null && mBean.getList().size() > 0){
            mBean.getList().add(decoctionTypeListBean);
        }else {
            // Arrays.asList returns a fixed-size list, so it is wrapped in an ArrayList to allow
            // later add and remove.
            mBean.setList(new ArrayList<>(Arrays.asList(decoctionTypeListBean)));
        }
        allList.addAll(mBean.getList());

        //添加item
        DecoctionTypeListBean bean = new DecoctionTypeListBean();
        allList.add(bean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the first custom entry whose id matches editBean and leaves the list unchanged when
     * none matches. Custom entries are re-added only when mBean's list is non-empty.
     */
    public void refreshEdit(DecoctionTypeListBean editBean){
        allList.clear();
        allList.addAll(mList);
        if (mBean.getList() != null && mBean.getList().size() > 0){
            for (int i = 0; i < mBean.getList().size(); i++) {
                if (mBean.getList().get(i).getId() == editBean.getId()){
                    mBean.getList().set(i,editBean);
                    break;
                }
            }
            allList.addAll(mBean.getList());
        }
        //添加item
        DecoctionTypeListBean bean = new DecoctionTypeListBean();
        allList.add(bean);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Removes the first custom entry with the given id, rebuilds allList, then recounts
     * selectCount, since the removed entry may have been selected.
     */
    public void refreshDel(int id){
        allList.clear();
        allList.addAll(mList);
        if (mBean.getList() != null && mBean.getList().size() > 0){
            for (int i = 0; i < mBean.getList().size(); i++) {
                if (mBean.getList().get(i).getId() == id){
                    mBean.getList().remove(i);
                    break;
                }
            }
            allList.addAll(mBean.getList());
        }
        //添加item
        DecoctionTypeListBean bean = new DecoctionTypeListBean();
        allList.add(bean);
        mAdapter.notifyDataSetChanged();

        selectCount = 0;
        for (int i = 0; i < allList.size(); i++) {
            if (allList.get(i).getIs_select() == 1){
                selectCount++;
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.psdm_add:
                // Dismisses first, then tells the listener to open the add-drug flow.
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onAddDrugClick();
                    }
                });
                break;
            case R.id.psdm_cancel:
                dismiss();
                break;
            case R.id.psdm_confirm:
                // Collects every row with is_select 1 in allList order; the listener runs before
                // the sheet dismisses.
                List<DecoctionTypeListBean> list = new ArrayList<>();
                for (int i = 0; i < allList.size(); i++) {
                    DecoctionTypeListBean bean = allList.get(i);
                    if (bean.getIs_select() == 1){
                        list.add(bean);
                    }
                }
                listener.onConfirmClick(list);
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set, so the sheet spans the full window width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Returns true when id matches any built-in entry in mList; the whole list is scanned even
     * after a match.
     */
    private boolean isSys(int id){
        boolean is = false;
        for (int i = 0; i < mList.size(); i++) {
            DecoctionTypeListBean bean = mList.get(i);
            if (bean.getId() == id){
                is = true;
            }
        }
        return is;
    }

    /**
     * Callbacks for confirming the selection, showing messages, adding a method, long-pressing a
     * custom entry and adding a drug.
     */
    public interface SetDrugsMethodListener{
        void onConfirmClick(List<DecoctionTypeListBean> list);
        void onShowMsg(String msg);
        void onAddMethodClick();
        void onLongMethodClick(DecoctionTypeListBean item);
        void onAddDrugClick();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_set_drugs_method;
    }
}
