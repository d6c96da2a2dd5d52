/*
 * Bottom sheet that lists assistants from a list the caller supplies, lets the user pick at most
 * one, and reports that pick on confirm. A tap on an item's click view clears the select flag on
 * every item, then marks the tapped one. If the tapped one was already the remembered selection,
 * nothing stays selected. select_pos remembers the last chosen position so that a second tap
 * toggles it off, and mList holds the select flags that confirm reads. refresh swaps the list and
 * needs onCreate to have run, because it uses mAdapter.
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
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.bean.my.AssistantIndexBean;
import com.garrovia.doctor.ui.adapter.my.SelectTansferAssistantAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectTransferAssistantPopup extends BottomPopupView implements View.OnClickListener {
    public SelectTransferAssistantListener listener;
    private RecyclerView recycler;
    private Context mContext;
    private SelectTansferAssistantAdapter mAdapter;
    private TextView mCancelBtn;
    private TextView mConfirmBtn;

    /**
     * Adapter position of the selected item, or -1 when none is selected; reset to -1 each time
     * the view is built.
     */
    private int select_pos;

    private List<AssistantIndexBean.AssistantIndexItemBean> mList;

    /**
     * The list is stored as given, so the select flags written by clicks change the caller's beans
     * too.
     */
    public SelectTransferAssistantPopup(@NonNull Context context, List<AssistantIndexBean.AssistantIndexItemBean> list,SelectTransferAssistantListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        mList = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.psb_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.psb_cancel);
        mCancelBtn.setOnClickListener(this);
        recycler = findViewById(R.id.psb_recycler);
        select_pos = -1;
        initAdaper();
    }

    private void initAdaper() {
        mAdapter = new SelectTansferAssistantAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        // A transparent 10dp divider works as spacing between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(DensityUtil.dp2px(10)).colorResId(R.color.transparent).build());

        // Layout shown in place of rows when the list holds no items.
        mAdapter.setEmptyView(R.layout.view_info_empty_content);

        mAdapter.addChildClickViewIds(R.id.act_sta_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Clearing every flag first keeps at most one item marked. Example: with
                // select_pos 2, tapping 2 clears all and sets select_pos to -1; tapping 3 then
                // clears all, marks item 3 and sets select_pos to 3.
                for (int i = 0; i < mList.size(); i++) {
                    AssistantIndexBean.AssistantIndexItemBean bean = mList.get(i);
                    bean.setSelect(0);
                }
                if (select_pos != position){
                    select_pos = position;
                    AssistantIndexBean.AssistantIndexItemBean bean = mList.get(position);
                    bean.setSelect(1);
                } else {
                    select_pos = -1;
                }
                // Full refresh, because up to two rows change state on each tap.
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setNewInstance(mList);
    }


    /**
     * Click handling and confirm read mList, so this replacement takes effect for them at once.
     * The adapter is given the same list.
     */
    public void refresh(List<AssistantIndexBean.AssistantIndexItemBean> list){
        mList = list;
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.psb_cancel:
                dismiss();
                break;
            case R.id.psb_confirm:
                // Reports the first item whose flag is 1 and returns; the popup is not dismissed
                // here.
                for (int i = 0; i < mList.size(); i++) {
                    AssistantIndexBean.AssistantIndexItemBean bean =mList.get(i);
                    if (bean.getSelect() == 1){
                        listener.onConfirmClick(bean);
                        return;
                    }
                }
                // When nothing is selected, a prompt message is shown and the popup stays open.
                CommonUtils.showMessage(MyApplication.getInstance(),"请选择");
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set, so the sheet spans the full window width; the 1f
        // factor leaves that width unchanged.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at the full screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }



    /**
     * Callback that receives the selected assistant when confirm finds one.
     */
    public interface SelectTransferAssistantListener{
        void onConfirmClick(AssistantIndexBean.AssistantIndexItemBean item);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_transfer_assistant;
    }
}
