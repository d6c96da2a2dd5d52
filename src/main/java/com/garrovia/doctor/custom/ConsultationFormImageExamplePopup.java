/*
 * A bottom sheet that shows the example image layout and closes when its close icon is tapped. The
 * popup joins the event bus in its constructor and leaves it in onDismiss, so its main-thread
 * subscriber only receives messages while the popup exists and has not been dismissed.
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

public class ConsultationFormImageExamplePopup extends BottomPopupView implements View.OnClickListener {

    private ImageView close;

    public ConsultationFormImageExamplePopup(Context context){
        super(context);
        EventBusUtils.register(this);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        close = findViewById(R.id.popup_cfie_close);
        // Taps on the icon reach onClick, which dismisses by matching the view id.
        close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.popup_cfie_close:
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
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_consultation_form_image_example;
    }
}
