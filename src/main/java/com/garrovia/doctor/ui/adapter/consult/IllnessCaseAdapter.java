/*
 * Binds each medical-record entry to a card row: a header with creation time and title, a type
 * icon with an action label, a main text line, and up to three optional sections (diagnosis, a
 * second detail line and an image grid). convert reads the entry's type and its content object,
 * then picks which sections to show and what labels they get. RecyclerView recycles rows, so every
 * branch sets the visibility of each optional section itself instead of relying on layout
 * defaults. Only type 6 builds a nested image grid, and tapping one of its images opens a
 * full-screen photo preview.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.DossierListBean;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.view.MyHolder;
import com.wgw.photo.preview.PhotoPreview;
import com.wgw.photo.preview.interfaces.OnLongClickListener;

import java.util.ArrayList;
import java.util.List;

public class IllnessCaseAdapter extends BaseQuickAdapter<DossierListBean, MyHolder> {

    /**
     * Every row inflates R.layout.illness_case_adapter. The list may be null, as the annotation
     * allows, and is passed to the base adapter as is.
     */
    public IllnessCaseAdapter(@Nullable List<DossierListBean> data) {
        super(R.layout.illness_case_adapter, data);
    }

    @Override
    protected void convert(MyHolder holder, DossierListBean item) {
        // Time and title are set before the type switch, so they are refreshed on every rebind
        // whatever the type.
        TextView time = holder.getView(R.id.ic_adpter_time);
        time.setText(item.getCreate_time_text());

        TextView mainType = holder.getView(R.id.ic_adpter_main_type);
        mainType.setText(item.getTitle());

        // Only this view's label changes per type: "详情" for most types and "编辑" for type 6. No
        // click handling is attached here.
        TextView edit = holder.getView(R.id.ic_adpter_edit);

        // Every branch below dereferences content, so an entry of types 1 to 7 must carry a
        // non-null content object.
        DossierListBean.DossierListContentBean temp = item.getContent();
        TextView mainDec = holder.getView(R.id.ic_adpter_main_dec);
        TextView mainInfo = holder.getView(R.id.ic_adpter_main_info);
        ImageView mainImage = holder.getView(R.id.ic_adpter_main_typeimage);
        TextView diagnosisDec = holder.getView(R.id.ic_adpter_diagnosis_dec);
        TextView diagnosisInfo = holder.getView(R.id.ic_adpter_diagnosis_info);
        TextView programmeDec = holder.getView(R.id.ic_adpter_programme_dec);
        TextView programmeInfo = holder.getView(R.id.ic_adpter_programme_info);
        TextView recyclerDec = holder.getView(R.id.ic_adpter_recycler_dec);
        RecyclerView recycler = holder.getView(R.id.ic_adpter_recycler);
        //疾病病历 1 、文本医疗 2 、语音 3 、视频 4 、术后 5 、处方单 6 、手写病历 7 、诊所预约
        if (item.getType() == 1) {
            // Types 1 to 4 share one shape. The icon and main label differ. The main text falls
            // back to "无" when the description is null or empty, since TextUtils.isEmpty covers
            // both. The diagnosis, second-line and image sections are all hidden. Hiding them
            // matters because a recycled row may have shown them for type 5, 6 or 7.
            mainImage.setImageResource(R.mipmap.illnesscase_text);
            edit.setText("详情");
            mainDec.setText("病情主诉");

            if (TextUtils.isEmpty(temp.getIllness_describe())) {
                mainInfo.setText("无");
            } else {
                mainInfo.setText(temp.getIllness_describe());
            }

            diagnosisDec.setVisibility(View.GONE);
            diagnosisInfo.setVisibility(View.GONE);

            programmeDec.setVisibility(View.GONE);
            programmeInfo.setVisibility(View.GONE);

            recyclerDec.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);

        } else if (item.getType() == 2) {
            mainImage.setImageResource(R.mipmap.illnesscase_voice);

            //文本、语音和视频的内容。
            edit.setText("详情");
            mainDec.setText("描述");

            if (TextUtils.isEmpty(temp.getIllness_describe())) {
                mainInfo.setText("无");
            } else {
                mainInfo.setText(temp.getIllness_describe());
            }

            diagnosisDec.setVisibility(View.GONE);
            diagnosisInfo.setVisibility(View.GONE);

            programmeDec.setVisibility(View.GONE);
            programmeInfo.setVisibility(View.GONE);

            recyclerDec.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
        } else if (item.getType() == 3) {
            mainImage.setImageResource(R.mipmap.illnesscase_video);
            //文本、语音和视频的内容。
            edit.setText("详情");
            mainDec.setText("描述");

            if (TextUtils.isEmpty(temp.getIllness_describe())) {
                mainInfo.setText("无");
            } else {
                mainInfo.setText(temp.getIllness_describe());
            }

            diagnosisDec.setVisibility(View.GONE);
            diagnosisInfo.setVisibility(View.GONE);

            programmeDec.setVisibility(View.GONE);
            programmeInfo.setVisibility(View.GONE);

            recyclerDec.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
        } else if (item.getType() == 4) {
            mainImage.setImageResource(R.mipmap.illnesscase_after);
            edit.setText("详情");
            mainDec.setText("描述");

            if (TextUtils.isEmpty(temp.getIllness_describe())) {
                mainInfo.setText("无");
            } else {
                mainInfo.setText(temp.getIllness_describe());
            }

            diagnosisDec.setVisibility(View.GONE);
            diagnosisInfo.setVisibility(View.GONE);

            programmeDec.setVisibility(View.GONE);
            programmeInfo.setVisibility(View.GONE);

            recyclerDec.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
        } else if (item.getType() == 5) {
            // Type 5 adds two labeled sections: the diagnosis and the drug list. Both are set
            // straight from content with no "无" fallback, so a null value shows as blank text
            // while its label stays visible.
            mainImage.setImageResource(R.mipmap.illnesscase_prescription);
            edit.setText("详情");
            mainDec.setText("病情主诉");


            if (TextUtils.isEmpty(temp.getIllness_describe())) {
                mainInfo.setText("无");
            } else {
                mainInfo.setText(temp.getIllness_describe());
            }

            diagnosisDec.setVisibility(View.VISIBLE);
            diagnosisDec.setText("诊断");
            diagnosisInfo.setVisibility(View.VISIBLE);
            diagnosisInfo.setText(temp.getDiagnosis());

            programmeDec.setVisibility(View.VISIBLE);
            programmeDec.setText("药方");
            programmeInfo.setVisibility(View.VISIBLE);
            programmeInfo.setText(temp.getDrugs());

            recyclerDec.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
        } else if (item.getType() == 6) {
            // Type 6 is the only entry labeled "编辑" and the only one with images. The treatment
            // section appears only when the plan text is non-empty. The image grid appears only
            // when the disease image list has at least one entry. That list must not be null,
            // because size() is called on it directly.
            mainImage.setImageResource(R.mipmap.illnesscase_record);
            //手写病历
            edit.setText("编辑");
            mainDec.setText("病情主诉");

            if (TextUtils.isEmpty(temp.getIllness_describe())) {
                mainInfo.setText("无");
            } else {
                mainInfo.setText(temp.getIllness_describe());
            }

            diagnosisDec.setVisibility(View.VISIBLE);
            diagnosisDec.setText("诊断");
            diagnosisInfo.setVisibility(View.VISIBLE);
            diagnosisInfo.setText(temp.getDiagnosis());

            if (TextUtils.isEmpty(temp.getTreatment_plan())) {
                programmeDec.setVisibility(View.GONE);
                programmeInfo.setVisibility(View.GONE);
            } else {
                programmeDec.setVisibility(View.VISIBLE);
                programmeDec.setText("治疗");
                programmeInfo.setVisibility(View.VISIBLE);
                programmeInfo.setText(temp.getTreatment_plan());
            }

            if (temp.getDisease_images().size() > 0) {
                recyclerDec.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);

                // Every bind installs a fresh child adapter and a 4-column layout manager, so a
                // recycled grid never keeps another entry's images or listener. For example, 6
                // images fill one row of 4 and a second row of 2.
                CommonImagesAdapter childAdapter = new CommonImagesAdapter(new ArrayList<>(), 0);
                recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
                recycler.setAdapter(childAdapter);

                // The RecyclerView keeps its decorations across rebinds. Without this check, each
                // bind of the same row would add another divider and widen the gaps. Only the
                // first divider is kept: horizontal span 15, vertical span 12, transparent, with
                // no last line.
                if (recycler.getItemDecorationCount() == 0) {
                    recycler.addItemDecoration(new RecycleGridDivider.Builder(getContext()).setHorizontalSpan(R.dimen.dimens_15).setVerticalSpan(R.dimen.dimens_12).setColorResource(R.color.transparent).setShowLastLine(false).build());
                }

                // Only taps on the child's adapter_ci_img view are reported. They must be
                // registered here to reach the listener below.
                childAdapter.addChildClickViewIds(R.id.adapter_ci_img);
                childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // The preview gets the child adapter's own data, which is the disease
                        // image list given to setNewInstance. It starts at the tapped position,
                        // and the tapped ImageView is passed to show().
                        List<String> lists = adapter.getData();
                        ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.adapter_ci_img);
                        PhotoPreview
                                .with(getContext())
                                .sources(lists)
                                .defaultShowPosition(position)
                                .onLongClickListener(new OnLongClickListener() {
                                    // The long-press hook does no other work and returns false.
                                    @Override
                                    public boolean onLongClick(int position, FrameLayout customViewContainer, ImageView previewImageView) {
                                        return false;
                                    }
                                })
                                .build()
                                .show(imageView);
                    }
                });
                // Data is set last, after the layout, decoration and listener are in place, so the
                // grid fills with this entry's disease images.
                childAdapter.setNewInstance(temp.getDisease_images());
            } else {
                // An empty image list hides both the caption and the grid, so a recycled row does
                // not keep a grid from an earlier type 6 entry.
                recyclerDec.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            }

        }else if(item.getType() == 7) {

            // Type 7 reuses the same slots for an appointment. The main line holds the patient
            // name, with the "无" fallback. The diagnosis slot becomes the location and holds the
            // clinic name. The second line becomes the appointment time, and the grid stays
            // hidden. A type outside 1 to 7 matches no branch, so every view keeps whatever an
            // earlier binding left in it.
            mainImage.setImageResource(R.mipmap.clinic_s_1);
            edit.setText("详情");
            mainDec.setText("患者");

            if (TextUtils.isEmpty(temp.getPatient_name())) {
                mainInfo.setText("无");
            } else {
                mainInfo.setText(temp.getPatient_name());
            }

            diagnosisDec.setVisibility(View.VISIBLE);
            diagnosisDec.setText("地点");
            diagnosisInfo.setVisibility(View.VISIBLE);
            diagnosisInfo.setText(temp.getClinic_name());

            programmeDec.setVisibility(View.VISIBLE);
            programmeDec.setText("预约时间");
            programmeInfo.setVisibility(View.VISIBLE);
            programmeInfo.setText(temp.getDate_time());

            recyclerDec.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);

        }
    }
}
