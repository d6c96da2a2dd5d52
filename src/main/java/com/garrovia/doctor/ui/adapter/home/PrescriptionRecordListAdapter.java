/*
 * Binds one prescription order card: patient identity and age, diagnosis, the joined drug names,
 * the dosage form, times and paid amount, and then which action buttons show. Five buttons
 * (prescription, cancel, express, pay-share and confirm) follow order_status through an if-else
 * chain, with status 16 split again by the is_assistant value given at construction. Refund,
 * delete and the prescript button follow their own per-item show flags instead, so they apply
 * whatever the status is. The status label text comes from the server as it is.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionRecordBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PrescriptionRecordListAdapter extends BaseQuickAdapter<PrescriptionRecordBean.PrescriptionRecordListBean, MyHolder> {

    /**
     * Read only for order status 16: 0 shows cancel and confirm and hides prescription, and any
     * other value shows prescription and cancel.
     */
    private int is_assistant;

    /**
     * is_assistant is fixed for the adapter's life, because the class offers no way to change it
     * after construction.
     */
    public PrescriptionRecordListAdapter(@Nullable List<PrescriptionRecordBean.PrescriptionRecordListBean> data, int is_assistant) {
        super(R.layout.prescription_record_list_adapter, data);
        this.is_assistant = is_assistant;
    }

    @Override
    protected void convert(MyHolder helper, PrescriptionRecordBean.PrescriptionRecordListBean item) {
        ImageView user_avatar = (ImageView) helper.getView(R.id.user_avatar);
        GlideLoader.setCirclePicture(getContext(), user_avatar, item.getHead_image());
        TextView tv_age = (TextView) helper.getView(R.id.tv_age);
        // Same gender and age-unit rules as the patient list: 1 gives blue text and the male icon,
        // 2 gives pink text and the female icon, and age unit 1 means months.
        if (item.getSex() == 1) {
            tv_age.setTextColor(Color.parseColor("#565FFF"));
            helper.setImageResource(R.id.imgs_sex, R.mipmap.icon_male2);
        } else if (item.getSex() == 2) {
            tv_age.setTextColor(Color.parseColor("#FF78A1"));
            helper.setImageResource(R.id.imgs_sex, R.mipmap.icon_female2);
        }
        tv_age.setText(item.getAge() + (item.getAge_unit() == 1 ? "个月" : "岁"));
        helper.setText(R.id.user_name, item.getName());
        helper.setText(R.id.user_phone, item.getPhone());
        helper.setText(R.id.prl_adpter_diagnosis, item.getDiagnosis());

        LinearLayout prl_adpter_drugll = (LinearLayout) helper.getView(R.id.prl_adpter_drugll);

        List<PrescriptionDetailDrugJson> drug_list = item.getDrug_list();
        // Null and empty lists both hide the drug row, and the loop below runs only when there is
        // at least one drug.
        if (drug_list == null || drug_list.size() == 0) {
            prl_adpter_drugll.setVisibility(View.GONE);
        } else {

            prl_adpter_drugll.setVisibility(View.VISIBLE);
            String drug_name = "";
            // Joins names with commas, skipping the separator while the result is still empty: [A,
            // B, C] gives A,B,C, and a first name that is empty or null is replaced by the next,
            // so ["", A, B] gives A,B rather than ,A,B.
            for (PrescriptionDetailDrugJson bean : drug_list) {

                if (TextUtils.isEmpty(drug_name)) {
                    drug_name = bean.getDrugs_name();
                } else {
                    drug_name = drug_name + "," + bean.getDrugs_name();
                }
            }
            helper.setText(R.id.prl_adpter_drug, drug_name);
        }

        // The server's Chinese form name wins when present; otherwise the numeric drug_classify_id
        // is mapped to a name here.
        if (TextUtils.isEmpty(item.getDrug_classify_cn())) {
            // Ids 1 to 8 and 10 to 13 have names; any other id, including 9, sets no text, leaving
            // whatever this view held before.
            if (item.getDrug_classify_id() == 1) {
                helper.setText(R.id.prl_adpter_type, "颗粒剂");
            } else if (item.getDrug_classify_id() == 2) {
                helper.setText(R.id.prl_adpter_type, "饮片");
            } else if (item.getDrug_classify_id() == 3) {
                helper.setText(R.id.prl_adpter_type, "膏方");
            } else if (item.getDrug_classify_id() == 4) {
                helper.setText(R.id.prl_adpter_type, "粉剂");
            } else if (item.getDrug_classify_id() == 5) {
                helper.setText(R.id.prl_adpter_type, "浓缩丸");
            } else if (item.getDrug_classify_id() == 6) {
                helper.setText(R.id.prl_adpter_type, "水丸");
            } else if (item.getDrug_classify_id() == 7) {
                helper.setText(R.id.prl_adpter_type, "水蜜丸");
            } else if (item.getDrug_classify_id() == 8) {
                helper.setText(R.id.prl_adpter_type, "蜜丸");
            } else if (item.getDrug_classify_id() == 10) {
                helper.setText(R.id.prl_adpter_type, "颗粒剂膏方");
            } else if (item.getDrug_classify_id() == 11) {
                helper.setText(R.id.prl_adpter_type, "合煎颗粒");
            } else if (item.getDrug_classify_id() == 12) {
                helper.setText(R.id.prl_adpter_type, "浓缩汤剂");
            } else if (item.getDrug_classify_id() == 13) {
                helper.setText(R.id.prl_adpter_type, "膏方棒棒糖");
            }
        } else {
            helper.setText(R.id.prl_adpter_type, item.getDrug_classify_cn());
        }

        // The creation and payment times are shown as strings from the bean, with no formatting
        // here.
        helper.setText(R.id.prl_adpter_time, item.getCreate_time());
        helper.setText(R.id.prl_adpter_paytime, item.getPay_time());
        // Prefixes the yuan sign to the pay fee as given: a pay_fee of 128.5 shows ¥128.5.
        helper.setText(R.id.prl_adpter_money, "¥" + item.getPay_fee());

        //显示处方、取消、删除、物流、转发、退款、确认
        TextView prl_adpter_prescription = (TextView) helper.getView(R.id.prl_adpter_prescription);
        // The eight action buttons are fetched up front because the status chain and the flag
        // checks below both set their visibility.
        TextView prl_adpter_cancel = (TextView) helper.getView(R.id.prl_adpter_cancel);
        TextView prl_adpter_express = (TextView) helper.getView(R.id.prl_adpter_express);
        TextView prl_adpter_del = (TextView) helper.getView(R.id.prl_adpter_del);
        TextView prl_adpter_payshare = (TextView) helper.getView(R.id.prl_adpter_payshare);
        TextView prl_adpter_refund = (TextView) helper.getView(R.id.prl_adpter_refund);
        TextView prl_adpter_confirm = (TextView) helper.getView(R.id.prl_adpter_confirm);
        TextView prl_adpter_prescript = (TextView) helper.getView(R.id.prl_adpter_prescript);

        // Each listed status sets all five chain-driven buttons, so a row's result does not depend
        // on what a recycled view showed; a status missing from the chain, such as 7, 8 or 9,
        // changes none of them.
        if (item.getOrder_status() == 1) {//待支付
            prl_adpter_prescription.setVisibility(View.VISIBLE);
            prl_adpter_cancel.setVisibility(View.VISIBLE);
            prl_adpter_express.setVisibility(View.GONE);
            // Status 1 is the only one that shows the pay-share button.
            prl_adpter_payshare.setVisibility(View.VISIBLE);
            prl_adpter_confirm.setVisibility(View.GONE);
        } else if (item.getOrder_status() == 2) {//支付完成
            // Statuses 2, 5, 6 and 10 to 15 all show only the prescription button among the five.
            prl_adpter_prescription.setVisibility(View.VISIBLE);
            prl_adpter_cancel.setVisibility(View.GONE);
            prl_adpter_express.setVisibility(View.GONE);
            prl_adpter_payshare.setVisibility(View.GONE);
            prl_adpter_confirm.setVisibility(View.GONE);
        } else if (item.getOrder_status() == 3) {//制作中
            prl_adpter_prescription.setVisibility(View.VISIBLE);
            prl_adpter_cancel.setVisibility(View.GONE);
            // Statuses 3 and 4 are the only ones that show the express button alongside
            // prescription.
            prl_adpter_express.setVisibility(View.VISIBLE);
            prl_adpter_payshare.setVisibility(View.GONE);
            prl_adpter_confirm.setVisibility(View.GONE);
        } else if (item.getOrder_status() == 4) {//物流配送中
            prl_adpter_prescription.setVisibility(View.VISIBLE);
            prl_adpter_cancel.setVisibility(View.GONE);
            prl_adpter_express.setVisibility(View.VISIBLE);
            prl_adpter_payshare.setVisibility(View.GONE);
            prl_adpter_confirm.setVisibility(View.GONE);
        } else if (item.getOrder_status() == 5) {//无效单（支付完成退款）
            prl_adpter_prescription.setVisibility(View.VISIBLE);
            prl_adpter_cancel.setVisibility(View.GONE);
            prl_adpter_express.setVisibility(View.GONE);
            prl_adpter_payshare.setVisibility(View.GONE);
            prl_adpter_confirm.setVisibility(View.GONE);
        } else if (item.getOrder_status() == 6) {//无效单（微信处方审核不成功的）
            prl_adpter_prescription.setVisibility(View.VISIBLE);
            prl_adpter_cancel.setVisibility(View.GONE);
            prl_adpter_express.setVisibility(View.GONE);
            prl_adpter_payshare.setVisibility(View.GONE);
            prl_adpter_confirm.setVisibility(View.GONE);
        } else if (item.getOrder_status() == 10) {//已发货
            prl_adpter_prescription.setVisibility(View.VISIBLE);
            prl_adpter_cancel.setVisibility(View.GONE);
            prl_adpter_express.setVisibility(View.GONE);
            prl_adpter_payshare.setVisibility(View.GONE);
            prl_adpter_confirm.setVisibility(View.GONE);
        } else if (item.getOrder_status() == 11) {//已送达
            prl_adpter_prescription.setVisibility(View.VISIBLE);
            prl_adpter_cancel.setVisibility(View.GONE);
            prl_adpter_express.setVisibility(View.GONE);
            prl_adpter_payshare.setVisibility(View.GONE);
            prl_adpter_confirm.setVisibility(View.GONE);
        } else if (item.getOrder_status() == 12) {//已开封
            prl_adpter_prescription.setVisibility(View.VISIBLE);
            prl_adpter_cancel.setVisibility(View.GONE);
            prl_adpter_express.setVisibility(View.GONE);
            prl_adpter_payshare.setVisibility(View.GONE);
            prl_adpter_confirm.setVisibility(View.GONE);
        } else if (item.getOrder_status() == 13) {//已签收
            prl_adpter_prescription.setVisibility(View.VISIBLE);
            prl_adpter_cancel.setVisibility(View.GONE);
            prl_adpter_express.setVisibility(View.GONE);
            prl_adpter_payshare.setVisibility(View.GONE);
            prl_adpter_confirm.setVisibility(View.GONE);
        } else if (item.getOrder_status() == 14) {//已取货
            prl_adpter_prescription.setVisibility(View.VISIBLE);
            prl_adpter_cancel.setVisibility(View.GONE);
            prl_adpter_express.setVisibility(View.GONE);
            prl_adpter_payshare.setVisibility(View.GONE);
            prl_adpter_confirm.setVisibility(View.GONE);
        } else if (item.getOrder_status() == 15) {//待退款
            prl_adpter_prescription.setVisibility(View.VISIBLE);
            prl_adpter_cancel.setVisibility(View.GONE);
            prl_adpter_express.setVisibility(View.GONE);
            prl_adpter_payshare.setVisibility(View.GONE);
            prl_adpter_confirm.setVisibility(View.GONE);
        } else if (item.getOrder_status() == 16) {

            // Status 16 is the only case that consults is_assistant, and the only one that shows
            // the confirm button, which it does only when the value is 0.
            if (is_assistant == 0) {
                prl_adpter_prescription.setVisibility(View.GONE);
                prl_adpter_cancel.setVisibility(View.VISIBLE);
                prl_adpter_express.setVisibility(View.GONE);
                prl_adpter_payshare.setVisibility(View.GONE);
                prl_adpter_confirm.setVisibility(View.VISIBLE);
            } else {
                prl_adpter_prescription.setVisibility(View.VISIBLE);
                prl_adpter_cancel.setVisibility(View.VISIBLE);
                prl_adpter_express.setVisibility(View.GONE);
                prl_adpter_payshare.setVisibility(View.GONE);
                prl_adpter_confirm.setVisibility(View.GONE);
            }

        }

        // An empty or null status label sets empty text explicitly, so a recycled row never keeps
        // the previous order's label.
        if (TextUtils.isEmpty(item.getOrder_status_cn())) {
            helper.setText(R.id.prl_adpter_status, "");
        } else {
            helper.setText(R.id.prl_adpter_status, item.getOrder_status_cn());
        }

        // Refund and delete follow their own flags after the status chain, so the server can show
        // them under any status; only the value 1 shows them.
        if (item.getShow_refund_btn() == 1) {
            prl_adpter_refund.setVisibility(View.VISIBLE);
        } else {
            prl_adpter_refund.setVisibility(View.GONE);
        }

        if (item.getShow_delete_btn() == 1) {
            prl_adpter_del.setVisibility(View.VISIBLE);
        } else {
            prl_adpter_del.setVisibility(View.GONE);
        }

        // This needs both the show flag set to 1 and a non-empty prescript URL; a flag of 1 with
        // an empty URL still hides the button.
        if (item.getShow_prescript_btn() == 1 && !TextUtils.isEmpty(item.getPrescript_url())) {//有处方地址才显示
            prl_adpter_prescript.setVisibility(View.VISIBLE);
        } else {
            prl_adpter_prescript.setVisibility(View.GONE);
        }
    }
}
