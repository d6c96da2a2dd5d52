/*
 * A centered dialog showing the example for adding form titles, closed by tapping its close icon.
 * Event bus registration starts when the object is constructed and ends in onDismiss, which bounds
 * the period in which the main-thread subscriber can be called.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultationFormTitleAddExamplePopup extends CenterPopupView implements View.OnClickListener {

    private ImageView close;
    private RecyclerView recycler;

    public ConsultationFormTitleAddExamplePopup(Context context){
        super(context);
        EventBusUtils.register(this);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        close = findViewById(R.id.popup_cftae_close);
        // onClick matches this icon's id and dismisses; no other view is wired to it.
        close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.popup_cftae_close:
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
        // Without this call the bus would keep a reference to the dismissed popup.
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_consultation_form_title_add_example;
    }
}
