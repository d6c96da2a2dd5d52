/*
 * Connects InviteDoctorActivity's view fields and its click handler to the views in the layout.
 * The constructor looks up each id under the source view, assigns the five view fields, and
 * attaches to each of the five clickable ids a debouncing listener that forwards to onViewClicked.
 * It keeps those five clickable views so that unbind can later detach their listeners and clear
 * every reference it set.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class InviteDoctorActivity_ViewBinding implements Unbinder {

    private InviteDoctorActivity target;
    private View idPointView;
    private View leftLayoutView;
    private View topLlView;
    private View invite1View;
    private View invite2View;

    /**
     * Using the window's decor view as the search root means this constructor works only after the
     * activity's content view has been set.
     */
    public InviteDoctorActivity_ViewBinding(InviteDoctorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteDoctorActivity_ViewBinding(final InviteDoctorActivity target, View source) {
        this.target = target;
        // findRequiredView throws, quoting the given description, when the id is not found under
        // the source view.
        target.top = Utils.findRequiredView(source, R.id.act_id_top, "field 'top'");
        View view;
        // act_id_point is both a field and a click target, so a single lookup is cast to ImageView
        // and also gets the listener.
        view = Utils.findRequiredView(source, R.id.act_id_point, "field 'idPoint' and method 'onViewClicked'");
        target.idPoint = Utils.castView(view, R.id.act_id_point, "field 'idPoint'", ImageView.class);
        idPointView = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread runs its
        // reset, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topNum = Utils.findRequiredViewAsType(source, R.id.act_id_top_num, "field 'topNum'", TextView.class);
        target.ruleLayout = Utils.findRequiredViewAsType(source, R.id.act_id_layout, "field 'ruleLayout'", LinearLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.act_id_recycler, "field 'recycler'", RecyclerView.class);
        // The remaining four ids have no field; they are looked up only to attach the click
        // forwarder.
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        leftLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_id_top_ll, "method 'onViewClicked'");
        topLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_id_invite1, "method 'onViewClicked'");
        invite1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_id_invite2, "method 'onViewClicked'");
        invite2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteDoctorActivity target = this.target;
        // Because target is nulled just below, calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.top = null;
        target.idPoint = null;
        target.topNum = null;
        target.ruleLayout = null;
        target.recycler = null;
        // Removing the listeners stops these views from keeping the activity reachable through the
        // forwarding lambdas.
        idPointView.setOnClickListener(null);
        idPointView = null;
        leftLayoutView.setOnClickListener(null);
        leftLayoutView = null;
        topLlView.setOnClickListener(null);
        topLlView = null;
        invite1View.setOnClickListener(null);
        invite1View = null;
        invite2View.setOnClickListener(null);
        invite2View = null;
    }
}
