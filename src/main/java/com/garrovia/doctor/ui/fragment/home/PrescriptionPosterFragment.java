/*
 * Draws a shareable poster for one prescription from a PrescriptionGetShareInfoBean, a background
 * image URL and a text color, all passed in the argument bundle by newInstance. initView reads
 * them, applies the color to each text view, and fills in the doctor, the prescription and the QR
 * code image; nothing is requested from the presenter. showMoney, showId and showDepartment let a
 * caller toggle parts of the poster afterwards. They work only once the views are bound and
 * initView has set doctor.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.home.PrescriptionPosterFragmentContract;
import com.garrovia.doctor.core.bean.my.PrescriptionGetShareInfoBean;
import com.garrovia.doctor.presenter.home.PrescriptionPosterFragmentPresenter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.widget.glide.GlideLoader;

public class PrescriptionPosterFragment extends BaseFragment<PrescriptionPosterFragmentPresenter> implements PrescriptionPosterFragmentContract.View {
    @BindView(R.id.fragment_p_image)
    ImageView image;
    @BindView(R.id.my_imgas_avatar)
    ImageView myImgasAvatar;
    @BindView(R.id.my_tv_name)
    TextView myTvName;
    @BindView(R.id.imgs_user_type)
    TextView myTvType;
    @BindView(R.id.my_tv_major)
    TextView myTvMajor;
    @BindView(R.id.fragment_p_qrcode)
    ImageView myQrcode;
    @BindView(R.id.fragment_p_qrcode_dec)
    TextView myQrcodeDec;
    @BindView(R.id.fragment_p_money)
    TextView myMoney;
    @BindView(R.id.fragment_p_money_dec)
    TextView myMoneyDec;
    @BindView(R.id.fragment_p_savebg)
    RelativeLayout saveBg;
    @BindView(R.id.fragment_p_title)
    TextView myTitle;
    @BindView(R.id.fragment_p_usage)
    TextView myUsage;
    @BindView(R.id.fragment_p_content)
    TextView myContent;
    /**
     * Set from the bundle in initView; showId reads doctor, so it stays null before that or when
     * no arguments were given.
     */
    private PrescriptionGetShareInfoBean.PrescriptionGetShareInfoDoctorBean doctor;
    private PrescriptionGetShareInfoBean.PrescriptionGetShareInfoPrescriptionBean prescription;
    private PrescriptionGetShareInfoBean.PrescriptionGetShareInfoDefaultDataBean default_data;
    private String image_url;
    private String text_color;

    /**
     * The keys data, url and color must match the ones initView reads back; the bean goes in
     * through putSerializable.
     */
    public static PrescriptionPosterFragment newInstance(PrescriptionGetShareInfoBean posterInfo, String image_url, String text_color) {
        PrescriptionPosterFragment prescriptionGroupListFragment = new PrescriptionPosterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", posterInfo);
        bundle.putString("url", image_url);
        bundle.putString("color", text_color);
        prescriptionGroupListFragment.setArguments(bundle);
        return prescriptionGroupListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prescription_poster;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Without arguments the poster stays blank and the bean fields stay null.
        if (getArguments() != null) {
            image_url = getArguments().getString("url");
            text_color = getArguments().getString("color");
            GlideLoader.setPicture(getContext(), image, image_url, 0);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the color argument must be in a form like #RRGGBB.
            myTvName.setTextColor(Color.parseColor(text_color));
            myTvType.setTextColor(Color.parseColor(text_color));
            myTvMajor.setTextColor(Color.parseColor(text_color));
            myTitle.setTextColor(Color.parseColor(text_color));
            myUsage.setTextColor(Color.parseColor(text_color));
            myContent.setTextColor(Color.parseColor(text_color));
            myQrcodeDec.setTextColor(Color.parseColor(text_color));
            myMoney.setTextColor(Color.parseColor(text_color));
            myMoneyDec.setTextColor(Color.parseColor(text_color));
            // The bean must be present under data; a null here fails on the next line.
            PrescriptionGetShareInfoBean bean = (PrescriptionGetShareInfoBean) getArguments().getSerializable("data");
            doctor = bean.getDoctor();
            prescription = bean.getPrescription();
            default_data = bean.getDefault_data();
            GlideLoader.setPicture(getContext(), myImgasAvatar, doctor.getDoctor_avatar(), 27);
            myTvName.setText(doctor.getDoctor_name());
            myTvType.setText(doctor.getDoctor_title());
            myTvMajor.setText(doctor.getDepartment());
            myTitle.setText(prescription.getPrescription_name());
            myUsage.setText(prescription.getUsage_str());
            myContent.setText(prescription.getEfficacy());
            // The fee is shown after a currency sign, so a total of 12.5 appears as ￥12.5.
            myMoney.setText("￥" + prescription.getTotal_fee());
            GlideLoader.setPicture(getContext(), myQrcode, default_data.getWechat_mini_qrcode(), 0);
        }
    }

    /**
     * Hides or shows the amount and its caption together; GONE also frees their layout space.
     */
    public void showMoney(boolean is) {
        if (is) {
            myMoney.setVisibility(View.VISIBLE);
            myMoneyDec.setVisibility(View.VISIBLE);
        } else {
            myMoney.setVisibility(View.GONE);
            myMoneyDec.setVisibility(View.GONE);
        }
    }

    /**
     * False swaps the title for a generic label; true puts back the title from doctor, which must
     * already be set.
     */
    public void showId(boolean is) {
        if (is)
            myTvType.setText(doctor.getDoctor_title());
        else
            myTvType.setText("医生");
    }

    public void showDepartment(boolean is) {
        if (is) {
            myTvMajor.setVisibility(View.VISIBLE);
        } else
            myTvMajor.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes the loading popup, if one is open, before the base class shows the message.
        if (null != loadingPopup)
            loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
