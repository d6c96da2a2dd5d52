/*
 * Connects the views of a consultation summary screen to fields of ConsultationSummaryActivity and
 * sends clicks on eight of those views to the activity's single onViewClicked method. The
 * constructor looks each view up by id under one root view, casts it to the field's type and
 * stores it in the activity; views that take clicks also get a listener that calls back into the
 * activity. The binding keeps its own references to those eight clickable views because several of
 * them have no matching activity field. unbind() must run at most once: it clears every activity
 * field, detaches the listeners and throws IllegalStateException on a second call.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ConsultationSummaryActivity_ViewBinding implements Unbinder
{

    /**
     * The activity being filled in. unbind() sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private ConsultationSummaryActivity target;
    /**
     * Each clickable view is kept here so unbind can remove its listener later; the toolbar
     * layouts, settime, chat and prescription views exist only in these fields.
     */
    private View                        view7f0900d9;
    private View                        view7f0900da;
    private View                        view7f0900db;
    private View                        view7f0903ef;
    private View                        view7f090421;
    private View                        view7f0900e8;
    private View                        view7f0902cf;
    private View                        view7f0902fb;

    /**
     * Binds against the window's decor view, so the lookups only succeed once the activity's
     * content view has been set.
     */
    public ConsultationSummaryActivity_ViewBinding(ConsultationSummaryActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is the root that every lookup searches under; any root holding the same ids
     * works as well as the decor view.
     */
    public ConsultationSummaryActivity_ViewBinding(final ConsultationSummaryActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the given class, and the
        // quoted text names the field in the exception raised when the view is missing or has the
        // wrong type.
        target.voicevideoLayout = Utils.findRequiredViewAsType(source, R.id.act_ci_voicevideo_layout, "field 'voicevideoLayout'", LinearLayout.class);
        target.doctorAvatar = Utils.findRequiredViewAsType(source, R.id.act_ci_doctor_avatar, "field 'doctorAvatar'", ImageView.class);
        target.patientAvatar = Utils.findRequiredViewAsType(source, R.id.act_ci_patient_avatar, "field 'patientAvatar'", ImageView.class);
        target.doctorTime = Utils.findRequiredViewAsType(source, R.id.act_ci_doctor_time, "field 'doctorTime'", TextView.class);
        target.doctorConfirm = Utils.findRequiredViewAsType(source, R.id.act_ci_doctor_confirm, "field 'doctorConfirm'", TextView.class);
        target.infoName = Utils.findRequiredViewAsType(source, R.id.act_ci_info_name, "field 'infoName'", TextView.class);
        target.infoProvince = Utils.findRequiredViewAsType(source, R.id.act_ci_info_province, "field 'infoProvince'", TextView.class);
        target.infoSex = Utils.findRequiredViewAsType(source, R.id.act_ci_info_sex, "field 'infoSex'", TextView.class);
        target.infoAge = Utils.findRequiredViewAsType(source, R.id.act_ci_info_age, "field 'infoAge'", TextView.class);
        target.infoHeight = Utils.findRequiredViewAsType(source, R.id.act_ci_info_height, "field 'infoHeight'", TextView.class);
        target.infoWeight = Utils.findRequiredViewAsType(source, R.id.act_ci_info_weight, "field 'infoWeight'", TextView.class);
        // A click-bound field is found as a plain View first, then cast for the field, remembered
        // for unbind, and then given a listener, all through this one local.
        View view;
        view = Utils.findRequiredView(source, R.id.act_ci_info_copy1, "field 'infoCopy1' and method 'onViewClicked'");
        target.infoCopy1 = Utils.castView(view, R.id.act_ci_info_copy1, "field 'infoCopy1'", TextView.class);
        view7f0900d9 = view;
        // DebouncingOnClickListener drops taps that arrive while a previous click is still being
        // handled, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // All eight listeners call the same method with the clicked view, so onViewClicked
                // has to tell the buttons apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.infoDec1 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_dec1, "field 'infoDec1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.act_ci_info_copy2, "field 'infoCopy2' and method 'onViewClicked'");
        target.infoCopy2 = Utils.castView(view, R.id.act_ci_info_copy2, "field 'infoCopy2'", TextView.class);
        view7f0900da = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.infoDec2 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_dec2, "field 'infoDec2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.act_ci_info_copy3, "field 'infoCopy3' and method 'onViewClicked'");
        target.infoCopy3 = Utils.castView(view, R.id.act_ci_info_copy3, "field 'infoCopy3'", TextView.class);
        view7f0900db = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.infoDec3 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_dec3, "field 'infoDec3'", TextView.class);
        // The none layouts and the four recyclers are bound as fields only, with no click
        // handling.
        target.none1 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_none1, "field 'none1'", LinearLayout.class);
        target.none2 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_none2, "field 'none2'", LinearLayout.class);
        target.none3 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_none3, "field 'none3'", LinearLayout.class);
        target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
        target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
        target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", RecyclerView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // This view and the ones below have no activity field, so the reference stored here is the
        // only handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        view7f0903ef = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
        view7f090421 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_ci_settime, "method 'onViewClicked'");
        view7f0900e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_pp_chat, "method 'onViewClicked'");
        view7f0902cf = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_pp_prescription, "method 'onViewClicked'");
        view7f0902fb = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the activity's views so the binding no longer points at a destroyed screen.
     */
    @Override
    public void unbind()
    {
        // Reads target into a local and nulls the field before any other work, so a second call
        // fails fast instead of clearing things twice.
        ConsultationSummaryActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructor assigned is reset here, so the activity stops holding views
        // once it has been unbound.
        target.voicevideoLayout = null;
        target.doctorAvatar = null;
        target.patientAvatar = null;
        target.doctorTime = null;
        target.doctorConfirm = null;
        target.infoName = null;
        target.infoProvince = null;
        target.infoSex = null;
        target.infoAge = null;
        target.infoHeight = null;
        target.infoWeight = null;
        target.infoCopy1 = null;
        target.infoDec1 = null;
        target.infoCopy2 = null;
        target.infoDec2 = null;
        target.infoCopy3 = null;
        target.infoDec3 = null;
        target.none1 = null;
        target.none2 = null;
        target.none3 = null;
        target.recycler1 = null;
        target.recycler2 = null;
        target.recycler3 = null;
        target.recycler = null;

        // The anonymous listeners capture the final target parameter, so removing them breaks the
        // path from these views back to the activity.
        view7f0900d9.setOnClickListener(null);
        view7f0900d9 = null;
        view7f0900da.setOnClickListener(null);
        view7f0900da = null;
        view7f0900db.setOnClickListener(null);
        view7f0900db = null;
        view7f0903ef.setOnClickListener(null);
        view7f0903ef = null;
        view7f090421.setOnClickListener(null);
        view7f090421 = null;
        view7f0900e8.setOnClickListener(null);
        view7f0900e8 = null;
        view7f0902cf.setOnClickListener(null);
        view7f0902cf = null;
        view7f0902fb.setOnClickListener(null);
        view7f0902fb = null;
    }
}
