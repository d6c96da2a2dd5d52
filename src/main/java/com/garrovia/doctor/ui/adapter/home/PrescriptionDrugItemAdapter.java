/*
 * Renders the drug lines of a prescription being edited: a composed drug name, the dose or 适量 with
 * an optional original-dose note, a "new" marker, and stock or frying-method status. Four
 * adapter-wide fields steer every row. Each setter except setSeeOriginalValue rebinds all rows, so
 * a change shows at once.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 编辑处方 添加药品
 */
public class PrescriptionDrugItemAdapter extends BaseQuickAdapter<PrescriptionDetailDrugJson, MyHolder> {
    /**
     * 1 shows the original-dose view and any other value hides it.
     */
    private int seeType = 1;//是否显示原剂量

    /**
     * The 自备 suffix appears only when this is 1 and drug_classify_id is 2; the defaults of -1 and
     * 0 never match.
     */
    private int decoction_type=-1;//饮片标准处方

    private int standardType;//标准处方 1是 0否
    private int drug_classify_id=0;

    public PrescriptionDrugItemAdapter(List<PrescriptionDetailDrugJson> data, int mStandardType) {
        super(R.layout.prescription_drug_item_adapter, data);
        this.standardType = mStandardType;

    }

    @Override
    protected void convert(MyHolder helper, PrescriptionDetailDrugJson item) {
        TextView name = helper.getView(R.id.pdi_adpter_name);
        TextView tv_new = helper.getView(R.id.pdi_adpter_new);
        TextView tv_num = helper.getView(R.id.pdi_adpter_count);
        TextView tv_lack = helper.getView(R.id.pdi_adpter_lack);
        TextView tv_original = helper.getView(R.id.adapter_ed_original);
        TextView tv_unit = helper.getView(R.id.adapter_ed_prompt3);

        // The "new" marker shows only for a standard prescription where the drug's is_ingredient
        // is 0.
        if (standardType==1 && item.getIs_ingredient()==0){
            tv_new.setVisibility(View.VISIBLE);
        }else{
            tv_new.setVisibility(View.GONE);
        }

        if (item.getIs_select_moderate() == 1) {
            tv_num.setText("适量");
            if (seeType == 1) {
                tv_original.setVisibility(View.VISIBLE);
                tv_original.setText("适量");
            } else {
                tv_original.setVisibility(View.GONE);
            }
        } else {
            if (seeType == 1) {
                tv_original.setVisibility(View.VISIBLE);
                // E.g. original 10 with unit g gives [原10g], while the current dose shows
                // medicine_num followed by the unit.
                tv_original.setText("[原" + item.getOriginal_medicine_num() + item.getUnit() + "]");
            } else {
                tv_original.setVisibility(View.GONE);
            }
            tv_num.setText(item.getMedicine_num() + item.getUnit());
        }

        String drugs_name=item.getDrugs_name();
        if (drug_classify_id == 2 && decoction_type == 1 && item.getIs_self_provide()==1){
            drugs_name+="(自备)";
        }
        // Suffixes are added in a fixed order: self-provided mark, then the spec in brackets, then
        // the alias in parentheses; e.g. name A with spec S and alias B becomes A[S](B).
        if (!TextUtils.isEmpty(item.getSpec())){
            drugs_name+="["+item.getSpec()+"]";
        }
        if (!TextUtils.isEmpty(item.getAlias_name())) {
            drugs_name = drugs_name + "(" + item.getAlias_name() + ")";
        }
        name.setText(drugs_name);

        // Out-of-stock drugs get a dimmed name and never show frying methods.
        if (item.getIs_lack_stock() == 1) {
            tv_lack.setVisibility(View.VISIBLE);
            name.setTextColor(Color.parseColor("#99333333"));
            tv_unit.setText("");
        } else {
            tv_lack.setVisibility(View.GONE);
            name.setTextColor(Color.parseColor("#FF242424"));
            List<String> drugsList = item.getFryingMethod();
            if (drugsList != null && drugsList.size() > 0) {
                tv_unit.setVisibility(View.VISIBLE);

                // Methods are joined with "|", e.g. [a, b, c] gives a|b|c; a null or empty list
                // clears the text.
                String title = drugsList.get(0);
                for (int j = 1; j < drugsList.size(); ++j) {
                    title += "|" + drugsList.get(j);
                }
                tv_unit.setText(title);
            } else {
                tv_unit.setText("");
            }
        }


    }


    public void setStandardType(int type) {
        this.standardType = type;
        notifyDataSetChanged();
    }

    public void setSeeOriginal(int seeType) {
        this.seeType = seeType;
        notifyDataSetChanged();
    }

    /**
     * Sets the flag without rebinding, so rows already on screen keep the old display until
     * something else refreshes them.
     */
    public void setSeeOriginalValue(int seeType){
        this.seeType = seeType;
    }
    public void setDrug_classify_id_and_Decoction_type(int drug_classify, int Decoction) {
        this.decoction_type = Decoction;
        this.drug_classify_id=drug_classify;
        notifyDataSetChanged();
    }
}
