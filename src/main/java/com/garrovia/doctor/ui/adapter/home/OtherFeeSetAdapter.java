/*
 * Shows fee options as labels. Two cached settings, read once in the constructor, decide whether
 * each amount is shown as stored or multiplied by a rate. The special values -1 and -2 show fixed
 * free and custom labels. A selected item gets a red border and text, and an unselected one a grey
 * border.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.bean.home.OtherFeeSetBean;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class OtherFeeSetAdapter extends BaseQuickAdapter<OtherFeeSetBean,MyHolder> {

    /**
     * Set to 1 to show amounts multiplied by doctor_score_rate; any other value shows the stored
     * amount.
     */
    private int doctor_rmb_to_score;
    /**
     * Read once at construction, so a cached rate changed later is not seen by this adapter.
     */
    private float doctor_score_rate;


    public OtherFeeSetAdapter(List<OtherFeeSetBean> data) {
        super(R.layout.adapter_other_fee_set, data);
        // Both settings are cast from ACache; a missing entry counts as amounts in yuan and a rate
        // of 1.
        Object cachedFlag = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score);
        doctor_rmb_to_score = cachedFlag == null ? 0 : (int) cachedFlag;
        Object cachedRate = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_doctor_score_rate);
        doctor_score_rate = cachedRate == null ? 1f : (float) cachedRate;
        // A rate below 0.001, including zero or a negative value, falls back to 1, so converted
        // amounts are never collapsed to 0 by the rate.
        if(doctor_score_rate < 0.001f){
            doctor_score_rate = 1;
        }
    }

    @Override
    protected void convert(MyHolder holders, OtherFeeSetBean item) {
        TextView adapter_ofs_num = holders.getView(R.id.adapter_ofs_num);
        if (item.getNum() == -1) {
            adapter_ofs_num.setText("免费");
        } else if (item.getNum() == -2) {
            adapter_ofs_num.setText("自定义");
        } else {
            // The product is truncated toward zero to an int: amount 50 at rate 1.5 shows "75",
            // and amount 10 at rate 0.33 (3.3) shows "3".
            if(doctor_rmb_to_score == 1){
                adapter_ofs_num.setText(1*(int)(item.getNum() * doctor_score_rate) + "");
            }else {
                adapter_ofs_num.setText(item.getNum() + "");
            }
        }
        // Only select == 1 highlights the label; any other value uses the grey style.
        if (item.getSelect() == 1) {
            adapter_ofs_num.setTextColor(Color.parseColor("#a32125"));
            adapter_ofs_num.setBackgroundResource(R.drawable.border_a32125);
        } else {
            adapter_ofs_num.setTextColor(Color.parseColor("#ff111111"));
            adapter_ofs_num.setBackgroundResource(R.drawable.border_979797_8);
        }
    }


}
