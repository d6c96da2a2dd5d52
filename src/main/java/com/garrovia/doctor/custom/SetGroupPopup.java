/*
 * Shows a bottom sheet listing the prescription groups of a PrescriptionGroupBean; tapping a row's
 * join view reports that group's id to the SetGroupListener, as onCancelClick or onConfirmClick
 * depending on its join flag. onCreate builds the views and the adapter, then copies the bean's
 * list into mList, which the adapter displays directly, so refresh can swap the contents by
 * refilling that list. The confirm button only dismisses, while the add button dismisses and then
 * calls onAddClick. refresh must come after onCreate, because mList is only created there.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.ui.adapter.home.SetGroupAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SetGroupPopup extends BottomPopupView implements View.OnClickListener{
    private Context mContext;

    private TextView mAddBtn;
    private TextView mConfirmBtn;

    private SetGroupAdapter mAdapter;
    private RecyclerView recycler;
    /**
     * This is the same list instance the adapter shows after setNewInstance, so click positions
     * index it directly and edits need only notifyDataSetChanged.
     */
    private List<PrescriptionGroupBean.PrescriptionGroupListBean> mList;
    private PrescriptionGroupBean bean;

    public interface SetGroupListener{
        public void onConfirmClick(int id);
        public void onCancelClick(int id);
        public void onAddClick();
    }
    public SetGroupListener listener;

    public SetGroupPopup(@NonNull Context context, PrescriptionGroupBean bean, SetGroupListener listener) {
        super(context);
        this.mContext = context;
        this.listener =  listener;
        this.bean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mConfirmBtn = (TextView) findViewById(R.id.psg_confirm);
        mConfirmBtn.setOnClickListener(this);

        mAddBtn = (TextView) findViewById(R.id.psg_add);
        mAddBtn.setOnClickListener(this);

        recycler = (RecyclerView) findViewById(R.id.psg_recycler);


        // initAdaper creates mList, so it has to run before the bean's rows are added below.
        initAdaper();
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        mAdapter = new SetGroupAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);

        // Adds a 10 dp transparent gap between rows instead of a visible divider line.
        recycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .size(DensityUtil.dp2px(10))
                        .colorResId(R.color.transparent)
                        .build());

        mAdapter.addChildClickViewIds(R.id.act_sg_join);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                PrescriptionGroupBean.PrescriptionGroupListBean  bean= mList.get(position);
                // An is_join of exactly 1 routes the id to onCancelClick; 0 or any other value
                // routes it to onConfirmClick.
                if(bean.getIs_join()==1){
                    listener.onCancelClick(bean.getId());
                }else{
                    listener.onConfirmClick(bean.getId());
                }
            }
        });
        mAdapter.setNewInstance(mList);
    }

    public void refresh(PrescriptionGroupBean bean){
        this.bean = bean;
        // Clears and refills the list the adapter already holds rather than replacing it, so the
        // adapter's reference stays valid and the new bean's rows fully replace the old ones.
        mList.clear();
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.psg_confirm:
                dismiss();
                break;
            case R.id.psg_add:
                // Dismisses before notifying, so the add handler runs with this sheet already
                // closing.
                dismiss();
                listener.onAddClick();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A configured maxWidth wins; 0 means unset and falls back to the full window width, since
        // multiplying by 1f leaves it unchanged.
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

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_set_group;
    }
}
