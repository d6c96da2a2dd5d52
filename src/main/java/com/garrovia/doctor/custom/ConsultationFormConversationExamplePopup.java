/*
 * Bottom sheet that shows an example consultation form conversation from its layout. Its only
 * action is the close button, which dismisses it. It registers with EventBus when constructed and
 * unregisters when dismissed.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.core.BottomPopupView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultationFormConversationExamplePopup extends BottomPopupView implements View.OnClickListener {

    private ImageView close;

    public ConsultationFormConversationExamplePopup(Context context) {
        super(context);
        // Registered from construction until onDismiss unregisters it.
        EventBusUtils.register(this);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        close = (ImageView) findViewById(R.id.popup_cfce_close);
        close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popup_cfce_close:
                dismiss();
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
        return R.layout.popup_consultation_form_conversation_example;
    }
}
