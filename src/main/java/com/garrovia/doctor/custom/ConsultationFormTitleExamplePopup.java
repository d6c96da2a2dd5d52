/*
 * A bottom sheet listing sample consultation form questions in a RecyclerView, with a close icon
 * that dismisses it. onCreate wires the close button, sets a vertical layout manager and an
 * adapter that starts empty, then fills the adapter with two hardcoded question beans. Like the
 * other example popups, it joins the event bus on construction and leaves it on dismiss.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleItemBean;
import com.garrovia.doctor.ui.adapter.home.ConsultationFormTitleExampleAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.core.BottomPopupView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultationFormTitleExamplePopup extends BottomPopupView implements View.OnClickListener {

    private ImageView close;
    private RecyclerView recycler;

    public ConsultationFormTitleExamplePopup(Context context){
        super(context);
        EventBusUtils.register(this);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        close = findViewById(R.id.popup_cfte_close);
        close.setOnClickListener(this);

        recycler = findViewById(R.id.recycler);

        // The adapter starts with an empty list and receives the real data only at the end of
        // onCreate, through setNewInstance.
        ConsultationFormTitleExampleAdapter adapter = new ConsultationFormTitleExampleAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);

        //设置分隔线
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(21)).colorResId(R.color.transparent).build();
        // Because the divider color is transparent, it only adds a 21dp gap between entries,
        // converted to pixels by DensityUtil.
        recycler.addItemDecoration(divider);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Each bean carries a type code, a numbered title and its answer options; the first asks
        // about current physical state with four options (type 1), the second about how the body
        // surface feels with five options (type 2).
        List<ConsultationFormTitleItemBean> list = new ArrayList<>();

        ConsultationFormTitleItemBean itemBean = new ConsultationFormTitleItemBean();
        itemBean.setType(1);
        itemBean.setTitle("1.目前身体状态怎么样？");
        List<String> select = new ArrayList<>();
        select.add("正常");
        select.add("不太正常");
        select.add("可以");
        select.add("精神萎靡");
        itemBean.setSelect(select);

        list.add(itemBean);

        ConsultationFormTitleItemBean itemBean1 = new ConsultationFormTitleItemBean();
        itemBean1.setType(2);
        itemBean1.setTitle("2.体表感觉怎么样？");
        List<String> select1 = new ArrayList<>();
        select1.add("正常");
        select1.add("体表怕冷");
        select1.add("体表怕风");
        select1.add("体表怕热");
        select1.add("体表发热");
        itemBean1.setSelect(select1);
        list.add(itemBean1);

        // Replaces the adapter's empty starting list with these two entries so they appear in the
        // recycler.
        adapter.setNewInstance(list);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.popup_cfte_close:
                dismiss();
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event){
        switch (event.getCode()){

        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Ends the event delivery started in the constructor.
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_consultation_form_title_example;
    }
}
