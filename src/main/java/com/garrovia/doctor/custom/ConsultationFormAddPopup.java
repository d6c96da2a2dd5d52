/*
 * Bottom sheet offering two ways to add a consultation form, from an example or blank. Each tap is
 * forwarded to the listener, and the sheet stays open. It registers with EventBus when constructed
 * and unregisters when dismissed.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.core.BottomPopupView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultationFormAddPopup extends BottomPopupView implements View.OnClickListener {

    public ConsultationFormAddListener listener;

    public ConsultationFormAddPopup(Context context, ConsultationFormAddListener listener) {
        super(context);
        // The subscription lasts from construction until onDismiss unregisters it.
        EventBusUtils.register(this);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView example_new = (TextView) findViewById(R.id.pcfa_example_new);
        example_new.setOnClickListener(this);
        TextView new_serve = (TextView) findViewById(R.id.pcfa_new);
        new_serve.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pcfa_example_new:
                // Neither choice dismisses the sheet, so closing it is left to the host.
                listener.onExampleNewClick();
                break;
            case R.id.pcfa_new:
                //空白模式
                listener.onNewClick();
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
        return R.layout.popup_consultation_form_add;
    }

    public interface ConsultationFormAddListener {

        void onNewClick();

        void onExampleNewClick();
    }
}
