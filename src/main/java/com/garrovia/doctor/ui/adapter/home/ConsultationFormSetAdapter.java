/*
 * Binds each settings group to a title and a nested list of setting rows drawn by
 * ConsultationFormSetItemAdapter. Taps on those rows' children become either example popups or
 * EventBus messages. Each bind creates a new inner adapter and registers four clickable child ids
 * on it. Its listener looks up the tapped row's bean in this group's own list. Codes 1002, 1003
 * and 1064 carry that bean to whichever subscriber handles the edit or the switch.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormSetBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormSetItemBean;
import com.garrovia.doctor.custom.ConsultationFormConversationExamplePopup;
import com.garrovia.doctor.custom.ConsultationFormImageExamplePopup;
import com.garrovia.doctor.custom.ConsultationFormTitleExamplePopup;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.view.MyHolder;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 会诊表单设置第一级Adapter
 */
public class ConsultationFormSetAdapter extends BaseQuickAdapter<ConsultationFormSetBean, MyHolder> {
    public ConsultationFormSetAdapter(List<ConsultationFormSetBean> data) {
        super(R.layout.consultation_form_set_adapter,data);
    }


    @Override
    protected void convert(MyHolder myHolder, ConsultationFormSetBean item) {
        TextView mTitle = myHolder.getView(R.id.adapter_cfs_title);
        mTitle.setText(item.getTitle());
        RecyclerView mRecyler = myHolder.getView(R.id.recycler);
        // A new inner adapter per bind lets the listener below capture this group's item, so taps
        // always resolve against the group currently shown in the row.
        ConsultationFormSetItemAdapter mAdapter = new ConsultationFormSetItemAdapter(new ArrayList<>());
        mRecyler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyler.setAdapter(mAdapter);

        // The check stops a recycled row from adding another 1dp divider each time it rebinds.
        if (mRecyler.getItemDecorationCount() ==0 ){
            mRecyler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dp2px(1))
                    .colorResId(R.color.divider_fff4f4f4).build()
            );
        }
        // Only views with these ids report child clicks. Ids that are not listed reach no case of
        // the switch below.
        mAdapter.addChildClickViewIds(R.id.adapter_cfsi_example,R.id.adapter_cfsi_image,R.id.adapter_cfsi_txt,R.id.adapter_cfsi_switch);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The position is an index into the inner adapter. The inner adapter was given
                // this same list at the end of convert, so the index selects the tapped row's
                // bean.
                ConsultationFormSetItemBean bean = item.getList().get(position);
                switch (view.getId()){
                    // The row's code picks which sample popup opens. A code other than is_send,
                    // is_disease or is_topic opens nothing.
                    case R.id.adapter_cfsi_example:  //示例
                        if ("is_send".equals(bean.getCode())){
                            ConsultationFormConversationExamplePopup mPopup = new ConsultationFormConversationExamplePopup(getContext());
                            // The popup dims the background, cannot be dragged and closes when the
                            // user touches outside it.
                            new XPopup.Builder(getContext())
                                    .hasShadowBg(true)
                                    .hasNavigationBar(true)
                                    .enableDrag(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(mPopup)
                                    .show();
                        }
                        if ("is_disease".equals(bean.getCode())){
                            ConsultationFormImageExamplePopup mPopup = new ConsultationFormImageExamplePopup(getContext());
                            new XPopup.Builder(getContext())
                                    .hasShadowBg(true)
                                    .hasNavigationBar(true)
                                    .enableDrag(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(mPopup)
                                    .show();
                        }
                        if ("is_topic".equals(bean.getCode())){
                            ConsultationFormTitleExamplePopup mPopup = new ConsultationFormTitleExamplePopup(getContext());
                            new XPopup.Builder(getContext())
                                    .hasShadowBg(true)
                                    .hasNavigationBar(true)
                                    .enableDrag(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(mPopup)
                                    .show();
                        }
                        break;
                    case R.id.adapter_cfsi_image:  //图片编辑
                        // Image editing is not done here. The row's bean goes out under code 1002,
                        // and subscribers tell the messages apart by that code.
                        EventBusUtils.post(new EventMessage<>(1002,bean));
                        break;
                    case R.id.adapter_cfsi_txt:   //文字编辑
                        // Text editing is forwarded the same way, under code 1003.
                        EventBusUtils.post(new EventMessage<>(1003,bean));
                        break;
                    case R.id.adapter_cfsi_switch:  //补充说明开关
                        // Only the supplement row posts 1064. Taps on the switch area of any other
                        // row are ignored.
                        if ("supplement".equals(bean.getCode())){
                            EventBusUtils.post(new EventMessage<>(1064,bean));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // The list is set after the listener is attached. It is the same list read at the click
        // lookup, so positions and beans stay aligned.
        mAdapter.setNewInstance(item.getList());
    }
}
