package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import java.util.List;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View{
    @BindView(R.id.act_p_usage_layouttwo_daytime)
    TextView usageLayoutTwoDaytime;
    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec; //预计出膏及服用天数提示
    @BindView(R.id.act_p_usage_layouttwo_everynum)
    EditText usageLayoutTwoEveryNum;
    @BindView(R.id.act_p_usage_layouttwo_everynumunit)
    TextView usageLayoutTwoEveryNumUnit; //包装单位
    @BindView(R.id.act_p_usage_layouttwo_totalnum)
    EditText usageLayouttwoTotalnum;
    @BindView(R.id.act_p_usage_packmethod)
    TextView usagePackMethod;
    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec; //重量警告提示
    @BindView(R.id.act_p_usage_layouttwo4)
    LinearLayout usageLayoutTwo4;
    @BindView(R.id.act_p_usage_layouttwo5)
    LinearLayout usageLayoutTwo5;
    @BindView(R.id.act_p_usage_layouttwo6)
    LinearLayout usageLayoutTwo6;
    @BindView(R.id.act_p_usage_layouttwo4_1)
    TextView usageLayoutTwo4_1;

    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int drugNum;
    private String predict_time_tip = "";
    private String weight_remark_tip = "";
    private DrugClassifyPharmacyBean shopInfo;
    private PackagingListBean packinglistSelect; //选中的包装规格
    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    /**
     * 设置界面高方逻辑
     */
    private void operateGaoFang(){
    //初始化界面数据
        if (drugUsageJson!=null) {
            // A stored count of 0 is written back as 1, so the quantity field and drugNum never
            // start at zero.
            if (drugUsageJson.getNumber()==0) {
                drugUsageJson.setNumber(1);
                drugNum = 1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }
            // This always equals the value set above, because a zero count has already been
            // replaced with 1.
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText("" + drugUsageJson.getNumber()); //数量
        //服药计划
            if (drugUsageJson.getPacking_type() == 0){
                usageLayoutTwo4.setVisibility(View.GONE);
                usageLayoutTwo5.setVisibility(View.GONE);
                usageLayoutTwo6.setVisibility(View.GONE);
                usagePackMethod.setText("请选择");

                //获取药材总重量
                float drugWt =getTotalDrugWeightWithoutHelp();

                //药材重量不足时显示警告
                MinNumListBean minNumListBean = shopInfo.getMin_num_list();
                // The warning shows only when the weight is strictly below the minimum; a weight
                // equal to the minimum passes.
                if (drugWt < minNumListBean.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("\u836f\u6750\u91cd\u91cf\u987b\u5927\u4e8e" + minNumListBean.getWeight() + "g\uff0c\u5f53\u524d\u91cd\u91cf"+drugWt+"g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            }else {
                List<PackagingListBean> packaginglist = shopInfo.getPackaging_list();
                // There is no break, so if several entries share the id, the last match wins.
                for (int i=0;i<packaginglist.size();i++){
                    if (packaginglist.get(i).getId() == drugUsageJson.getPacking_id()) {
                        packinglistSelect = packaginglist.get(i);
                    }
                }
                // When no entry matches the saved packing id, the first offered packaging is used.
                if (packinglistSelect == null && packaginglist.size()>0) {
                    packinglistSelect = packaginglist.get(0);
                }
                usageLayoutTwo5.setVisibility(View.VISIBLE);
                usagePackMethod.setText(drugUsageJson.getPacking_modes());
                if (mHelpDrugList.size() > 0) {
                    setDrugHelpTxt();
                }

                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutTwoEveryNum.setText(""+drugUsageJson.getPack_num());

                //获取药材总重量
                float totalDrugWt = getTotalDrugWeightWithoutHelp();

                //出膏率 预计出膏率min=shopInfo.getOutput_rate_min()*totalDrugWt  预计出膏率max=shopInfo.getOutput_rate_max()*totalDrugWt
                float min_output = shopInfo.getOutput_rate_min();
                float max_output = shopInfo.getOutput_rate_max();
                // Yield bounds are rounded up separately, e.g. 1000 g at rates 0.5 and 0.6 gives
                // 500 and 600 g; with 50 g per package that is 10 to 12 units, and at 2 units a
                // day 5 to 6 days.
                int int_min_output = (int)Math.ceil(totalDrugWt * min_output);
                int int_max_output = (int)Math.ceil(totalDrugWt * max_output);

                int packagingNum;
                // A package size of zero or less counts as 1, so the division below never divides
                // by zero and the yield stays in grams per unit.
                if (packinglistSelect.getNum() > 0){
                    packagingNum = packinglistSelect.getNum();
                }else{
                    packagingNum = 1;
                }
                int int_min = (int) Math.ceil(int_min_output/(double)packagingNum);
                int int_max = (int) Math.ceil(int_max_output/(double)packagingNum);

                //服药天数 最短服药天数 =int_min/(usageLayoutTwoDaytime*usageLayoutTwoEveryNum) 最长服药天数=int_max/(usageLayoutTwoDaytime*usageLayoutTwoEveryNum)
                String unit = packinglistSelect.getUnit();
                int int_oneday_use = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                weight_remark_tip = "";
                usageLayoutTwo4.setVisibility(View.VISIBLE);
                usageLayoutTwoDec.setText("预计出"+int_min+unit+ "-"+int_max+unit+",预计可服用"+(int)Math.ceil(int_min/(double)int_oneday_use)+"天~"+(int)Math.ceil(int_max/(double)int_oneday_use)+"天");
                // The same text is kept in a field so it can be reused after the view has been
                // filled.
                predict_time_tip = "预计出"+int_min+unit+ "-"+int_max+unit+",预计可服用"+(int)Math.ceil(int_min/(double)int_oneday_use)+"天~"+(int)Math.ceil(int_max/(double)int_oneday_use)+"天";
                usageLayoutTwo6.setVisibility(View.VISIBLE);
                // Only types 1, 2 and 3 set a unit label; any other type leaves the previous label
                // text.
                if (drugUsageJson.getPacking_type() == 1) {
                    usageLayoutTwoEveryNumUnit.setText("包");
                } else if (drugUsageJson.getPacking_type() == 2) {
                    usageLayoutTwoEveryNumUnit.setText("片");
                } else if (drugUsageJson.getPacking_type() == 3) {
                    usageLayoutTwoEveryNumUnit.setText("g");
                }
                // The (int) cast truncates the rates to whole percents, e.g. 0.65 shows as 65 and
                // 0.655 also shows as 65.
                weight_remark_tip = "注：药材总重量为"+totalDrugWt+"克(出膏率占药材总重的"+(int)(min_output*100)+"%"+"~"+(int)(max_output*100)+"%)";
                usageLayoutTwo4_1.setText(weight_remark_tip);

                //药材重量不足时显示警告
                float drugWt =getTotalDrugWeightWithoutHelp();
                MinNumListBean minNumListBean = shopInfo.getMin_num_list();
                if (drugWt < minNumListBean.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("\u836f\u6750\u91cd\u91cf\u987b\u5927\u4e8e" + minNumListBean.getWeight() + "g\uff0c\u5f53\u524d\u91cd\u91cf"+drugWt+"g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            }
        }else {
            // A missing usage gets a new object with count 1, so later reads of drugUsageJson see
            // a non-null value.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);

            drugNum = 1;
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText("" + drugUsageJson.getNumber()); //数量
            usageLayoutTwo4.setVisibility(View.GONE);
            usageLayoutTwo5.setVisibility(View.GONE);
            usageLayoutTwo6.setVisibility(View.GONE);
            usageLayoutTwoWarn.setVisibility(View.GONE);
            usagePackMethod.setText("请选择");

            //获取药材总重量
            float drugWt =getTotalDrugWeightWithoutHelp();

            //药材重量不足时显示警告
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            if (drugWt < minNumListBean.getWeight()) {
                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                usageLayoutTwoWarnDec.setText("\u836f\u6750\u91cd\u91cf\u987b\u5927\u4e8e" + minNumListBean.getWeight() + "g\uff0c\u5f53\u524d\u91cd\u91cf"+drugWt+"g");
            } else {
                usageLayoutTwoWarn.setVisibility(View.GONE);
            }
        }

        // This runs on every path, after the usage views have been filled.
        setAfter(30,6,false,false);
    }
}
