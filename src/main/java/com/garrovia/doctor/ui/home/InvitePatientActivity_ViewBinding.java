/*
 * Binds the views of an InvitePatientActivity layout to the activity's fields and sends taps on
 * five views to its single onViewClicked method, using ButterKnife's lookup helpers and debouncing
 * listeners. The constructor does all lookups against one root view and fails at once if any
 * required id is missing or has the wrong type. unbind undoes this by clearing the activity's
 * fields and detaching each listener. It may run only once per binding, and a second call throws.
 * The five view fields exist so unbind can reach the views it attached listeners to.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class InvitePatientActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
     */
    private InvitePatientActivity target;

    /**
     * Clickable views kept from the constructor so unbind can remove their listeners; none of them
     * is handed to the activity.
     */
    private View view7f0903ef;
    private View view7f090421;
    private View view7f090602;
    private View view7f0905f8;
    private View view7f0905f9;

    public InvitePatientActivity_ViewBinding(InvitePatientActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public InvitePatientActivity_ViewBinding(final InvitePatientActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text names the field in that error.
        target.aipBg = Utils.findRequiredViewAsType(source, R.id.acty_invite_bg, "field 'aipBg'", RelativeLayout.class);
        target.aipAvatar = Utils.findRequiredViewAsType(source, R.id.aip_avatar, "field 'aipAvatar'", ImageView.class);
        target.aipName = Utils.findRequiredViewAsType(source, R.id.aip_name, "field 'aipName'", TextView.class);
        target.aipType = Utils.findRequiredViewAsType(source, R.id.aip_type, "field 'aipType'", TextView.class);
        target.aipQrcode = Utils.findRequiredViewAsType(source, R.id.aip_qrcode, "field 'aipQrcode'", ImageView.class);
        target.aipBgC = Utils.findRequiredViewAsType(source, R.id.aip_save_view, "field 'aipBgC'", NestedScrollView.class);
        // The C-suffixed fields bind to ids separate from the plain ones, so the activity holds
        // two sets of avatar, name, type and QR code views, and only the C set has a department
        // view.
        target.aipAvatarC = Utils.findRequiredViewAsType(source, R.id.aip_avatar_c, "field 'aipAvatarC'", ImageView.class);
        target.aipNameC = Utils.findRequiredViewAsType(source, R.id.aip_name_c, "field 'aipNameC'", TextView.class);
        target.aipTypeC = Utils.findRequiredViewAsType(source, R.id.aip_type_c, "field 'aipTypeC'", TextView.class);
        target.aipDepartmentC = Utils.findRequiredViewAsType(source, R.id.aip_department_c, "field 'aipDepartmentC'", TextView.class);
        target.aipQrcodeC = Utils.findRequiredViewAsType(source, R.id.aip_qrcode_c, "field 'aipQrcodeC'", ImageView.class);
        // The same local is reused for each clickable view; every listener passes the tapped view
        // on, so onViewClicked tells the five apart by id.
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        view7f0903ef = view;
        // The debouncing listener ignores a second tap that arrives before its reset has been
        // posted to the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
        view7f090421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aip_save, "method 'onViewClicked'");
        view7f090602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aip_chat, "method 'onViewClicked'");
        view7f0905f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aip_circle, "method 'onViewClicked'");
        view7f0905f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvitePatientActivity target = this.target;
        // Reading the field into a local and clearing it before the rest means a second unbind
        // sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aipBg = null;
        target.aipAvatar = null;
        target.aipName = null;
        target.aipType = null;
        target.aipQrcode = null;
        target.aipBgC = null;
        target.aipAvatarC = null;
        target.aipNameC = null;
        target.aipTypeC = null;
        target.aipDepartmentC = null;
        target.aipQrcodeC = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so these
        // views no longer keep it reachable.
        view7f0903ef.setOnClickListener(null);
        view7f0903ef = null;
        view7f090421.setOnClickListener(null);
        view7f090421 = null;
        view7f090602.setOnClickListener(null);
        view7f090602 = null;
        view7f0905f8.setOnClickListener(null);
        view7f0905f8 = null;
        view7f0905f9.setOnClickListener(null);
        view7f0905f9 = null;
    }
}
