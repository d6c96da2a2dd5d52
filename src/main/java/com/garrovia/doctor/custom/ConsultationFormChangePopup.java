/*
 * Bottom sheet listing existing consultation forms for a single choice. With no select_name it
 * reads as a picker with a confirm button; with one it is titled after that name with a save
 * button. A tap on an item's protocol view records its position in select_pos and in the adapter.
 * Commit refuses until something is chosen, then passes the chosen bean from the caller's list to
 * the listener and dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;
import com.garrovia.doctor.ui.adapter.home.ConsultationFormChangeAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.core.BottomPopupView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultationFormChangePopup extends BottomPopupView implements View.OnClickListener {
    private TextView set;
    private RecyclerView recycler;
    //选择的问诊单资料postion
    private int select_pos=-1;
    private List<ConsultationFormListBean> mConsultationFormList;
    private String select_name;
    private TextView title;
    public ConsultationFormChangePopupListener listener;

    public ConsultationFormChangePopup(Context context, List<ConsultationFormListBean> mConsultationFormList, String select_name, ConsultationFormChangePopupListener listener) {
        super(context);
        EventBusUtils.register(this);
        this.listener = listener;
        this.mConsultationFormList = mConsultationFormList;
        this.select_name=select_name;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        set = (TextView) findViewById(R.id.btn_commit);
        set.setOnClickListener(this);
        title=(TextView)findViewById(R.id.popup_cfc_title);
        // Null or empty select_name selects picker wording; any other value is shown in the title.
        if(TextUtils.isEmpty(select_name)){
            title.setText("选择已有问诊单");
            set.setText("确定");
        }else {
            title.setText(select_name+"问诊单");
            set.setText("保存");
        }

        recycler = (RecyclerView) findViewById(R.id.recycler);
        initAdaper();
    }

    private void initAdaper() {
        // The adapter starts empty and receives the caller's list at the end of this method, so
        // adapter positions index mConsultationFormList.
        ConsultationFormChangeAdapter mAdapter = new ConsultationFormChangeAdapter(new ArrayList<ConsultationFormListBean>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        // 15dp transparent dividers act as spacing between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());
        // Only taps on this child view select a row; a tap elsewhere on the row does nothing.
        mAdapter.addChildClickViewIds(R.id.adapter_cfc_protocol);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                select_pos = position;
                // The adapter gets the new position and every row is rebound, so all rows see the
                // change.
                mAdapter.setPostion(select_pos);
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setNewInstance(mConsultationFormList);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
              // Without a selection a message is shown and the sheet stays open.
              if(select_pos<0){
                  CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"您未选择问诊单！");
              }else {
                  // select_pos came from the adapter, which holds this same list, so it indexes
                  // the list directly.
                  ConsultationFormListBean select_name_bean = mConsultationFormList.get(select_pos);
                  listener.onSetClick(select_name_bean);
                  // The listener is called before dismiss here, while the sheet is still showing.
                  dismiss();
              }

                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        message.getCode();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_consultation_form_change;
    }

    public interface ConsultationFormChangePopupListener {
        void onSetClick(ConsultationFormListBean select_name_bean);
    }
}
