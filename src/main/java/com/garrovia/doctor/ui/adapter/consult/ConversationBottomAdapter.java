/*
 * Renders the conversation screen's bottom menu entries, each as an icon with a name.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.DialogueInfoBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ConversationBottomAdapter extends BaseQuickAdapter<DialogueInfoBean.MenuListBean, MyHolder> {
    public ConversationBottomAdapter(List<DialogueInfoBean.MenuListBean> menuListBeans) {
        super(R.layout.conversation_bottom_adapter, menuListBeans);
    }

    @Override
    protected void convert(MyHolder helper, DialogueInfoBean.MenuListBean item) {
        ImageView imageView = helper.getView(R.id.adapter_cb_icon);
        // Types -1 and -2 both use the bundled menu_more image. Every other type loads the entry's
        // icon through GlideLoader.setCirclePicture.
        if(item.getType() == -1){
            imageView.setImageResource(R.mipmap.menu_more);
        }else if(item.getType() == -2) {
            imageView.setImageResource(R.mipmap.menu_more);
        }else{
            GlideLoader.setCirclePicture(getContext(), imageView, item.getIcon());
        }
        TextView name = helper.getView(R.id.adapter_cb_name);
        name.setText(item.getName());
    }
}
