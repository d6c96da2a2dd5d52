package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PillWeightListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.home.PillTypeAdapter;
import com.garrovia.doctor.ui.adapter.home.PillWeightAdapter;
import java.util.List;

/**
 * Prescription usage screen. Both operate methods read shopInfo lists and write the computed day
 * range into drugUsageJson.
 */
public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView    usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View        usageLayoutLayoutThree1Line;
    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText    usageLayoutthreeTotalnum;
    @BindView(R.id.act_p_usage_layoutthree_warn)
    LinearLayout usageLayoutThreeWarn;
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;
    @BindView(R.id.act_p_usage_layoutthree3)
    RelativeLayout usageLayoutrLayoutThree3;
    @BindView(R.id.act_p_usage_layoutthree3_line)
    View usageLayoutrLayoutThree3Line;
    @BindView(R.id.act_p_usage_layoutthree_warn_dec)
    TextView usageLayoutThreeWarnDec;
    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;


    private PillTypeAdapter pillTypeAdapter;
    private PillWeightAdapter pillWeightAdapter;
    private List<PillTypeGNumListBean> mPillTypeList;
    /**
     * -1 means no pill type is selected.
     */
    private int pillTypePos = -1;
    /**
     * -1 means no pill weight is selected.
     */
    private int pillWeightPos = -1;
    private List<PillWeightListBean> mPillWeightList;


    //每克约多少颗
    private int pill_g_num;
    //用于计算的规格
    private int pill_specification;
    private int pill_type_id;
    private String pill_type_name;
    /**
     * Upper end of the day range, also stored as max_time.
     */
    private int maxuse;
    /**
     * Lower end of the day range, also stored as min_time.
     */
    private int minuse;

    private DrugClassifyPharmacyBean shopInfo;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private      int                               drugNum;

    /**
     * Fills the usage panel for water-honey pills, whose dose is in grams. A non-null
     * drugUsageJson restores the saved usage. Null creates defaults, and both paths store the day
     * range in it.
     */
    private void operateShuiMiWan() {
        int         doseperTime;
        int         dosesNumm;
        //医嘱修改用法的，还原修改之前的数据
        if (drugUsageJson != null){
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            //隐藏几秋几次布局
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            // Reset so that a saved type id with no matching entry leaves pill_g_num at 0.
            pill_g_num=0;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);

            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();


            boolean hasShow=false;
            //因为水蜜丸要处理type的问题
            for (int i = 0;i<pill_type_g_num_list.size();i++){
                PillTypeGNumListBean typeGNumListBean = pill_type_g_num_list.get(i);
                // The position is an index into the full type list, while the adapter's data holds
                // only entries with show == 1.
                if (typeGNumListBean.getId()==pill_type_id){
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num=typeGNumListBean.getG_num();
                }
                if (typeGNumListBean.getShow()==1){
                    hasShow=true;
                    mPillTypeList.add(typeGNumListBean);
                }
            }
            pillTypeAdapter.notifyDataSetChanged();

            // With no visible type, pill_g_num comes from the first entry no matter which id
            // matched above. With no entries it is 0, which forces both day counts to 0.
            if (hasShow) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                //不显示水密丸的类型
                if (pill_type_g_num_list.size()==0){
                    pill_g_num=0;
                } else {
                    pill_g_num=pill_type_g_num_list.get(0).getG_num();
                }
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber()+"");
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();

            // The check is strict, so a weight equal to the minimum clears the warning.
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() +
                        "g，当前重量" + totalDrugWeight + "g");

            } else {
                    usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);

            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();
             doseperTime = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list!=null){
                //判断用药的数量是否在管理的数组里
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list!=null && g_list.size()>0){
                    // A saved dose that is no longer in the allowed gram list falls back to the
                    // first allowed value. An empty or null list keeps the saved dose.
                    if (!g_list.contains(doseperTime)){
                        drugUsageJson.setDose_per_time(g_list.get(0));

                    }
                }
            }
            // Pills per dose = pills per gram × grams per dose. For example 20 × 3 = 60. It is
            // only shown when show_g_num_txt is not 0.
            int number_g = pill_g_num*drugUsageJson.getDose_per_time();
            // Grams per day = doses per day × grams per dose. It is the divisor of the day range
            // below.
            dosesNumm = drugUsageJson.getDoses_num()*drugUsageJson.getDose_per_time();
            if (pill_g_num==0){
                minuse=0;
                maxuse=0;
            } else {
                // Days = yield rate × herb weight / grams per day, truncated by the int cast. With
                // 0.8 × 300 g / (1 × 3 g) this gives 80, and rate 1.0 gives 100. pill_g_num only
                // switches this off; it does not enter the formula.
                minuse=(int)(output_rate_min*totalDrugWeight/(float)dosesNumm);
                maxuse=(int)((output_rate_max*totalDrugWeight)/(float)dosesNumm);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            // When show_g_num_txt is 0, only the day range is shown, without the pill counts.
            if (per_time_g_list.getShow_g_num_txt()==0){
                usageLayoutThreeDec.setText("大约服用"+minuse+"天-"+maxuse+"天");
            } else {
                usageLayoutThreeDec.setText("1g约"+pill_g_num+"颗，每次约"+number_g+"颗，大约服用" + minuse+"天-"+maxuse + "天");
            }
            usageLayoutThreeDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
            usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"g");
            setAfter(minuse,minuse,true,false);

        } else {
            //从头开始算
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            //隐藏几秋几次布局
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();

               pill_type_id=drugUsageJson.getType_id();
            pill_type_name=drugUsageJson.getType_name();

            boolean hasShow=false;
            //因为水蜜丸要处理type的问题
            for (int i = 0;i<pill_type_g_num_list.size();i++){
                PillTypeGNumListBean typeGNumListBean = pill_type_g_num_list.get(i);
                if (typeGNumListBean.getShow()==1){
                    hasShow=true;
                    mPillTypeList.add(typeGNumListBean);

                }
            }

                // A new order has type id 0 and an empty name, so no type is preselected.
                pillTypeAdapter.setPostion(-1);
            pillTypeAdapter.notifyDataSetChanged();

            if (hasShow) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                //不显示水密丸的类型
               if (pill_type_g_num_list.size()==0){
                   pill_g_num=0;
               } else {
                   pill_g_num=pill_type_g_num_list.get(0).getG_num();
               }
            }

                                                                     setDrugNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber()+"");
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();

            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() +
                        "g，当前重量" + totalDrugWeight + "g");

            } else {
                    usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);

                                 DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
                                 List<Integer>  g_list = per_time_g_list.getG_list();
                                 // A new order starts at one dose per day.
                                 drugUsageJson.setDoses_num(1);
                               usageLayoutThreeDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
            if (g_list != null && g_list.size()>0) {
                // A new order defaults to 3 g per dose when allowed, otherwise to the first
                // allowed value. It falls back to 3 g when the list is empty or null.
                if (g_list.contains(3)){
                    drugUsageJson.setDose_per_time(3);
                } else {
                    drugUsageJson.setDose_per_time(g_list.get(0));
                }
            } else {
                drugUsageJson.setDose_per_time(3);
            }

            usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"g");

            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();
            int number_g = pill_g_num*drugUsageJson.getDose_per_time();
            dosesNumm = drugUsageJson.getDoses_num()*drugUsageJson.getDose_per_time();

            if (pill_g_num==0){
                minuse=0;
                maxuse=0;
            } else {
                minuse=(int)(output_rate_min*totalDrugWeight/(float)dosesNumm);
                maxuse=(int)((output_rate_max*totalDrugWeight)/(float)dosesNumm);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
                                    if (per_time_g_list.getShow_g_num_txt()==0){
                                        usageLayoutThreeDec.setText("大约服用"+minuse+"天-"+maxuse+"天");
                                    } else {
                                        usageLayoutThreeDec.setText("1g约"+pill_g_num+"颗，每次约"+number_g+"颗，大约服用" + minuse+"天-"+maxuse + "天");
                                    }
            setAfter(minuse,minuse,true,false);
        }
    }



    /**
     * Fills the usage panel for honey pills, whose dose is in pills. A non-null drugUsageJson
     * restores the saved usage. Null creates defaults and leaves the plan hidden until a
     * specification is set.
     */
    private void operateMiWan() {
         //上一次填写数据的使用
        if (drugUsageJson != null){
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.VISIBLE);
            usageLayoutrLayoutThree3Line.setVisibility(View.VISIBLE);
            //隐藏几秋几次布局
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            // The saved specification is the divisor for the pill count, so it must be restored
            // before the plan below is computed.
            pill_specification= drugUsageJson.getPill_specification(); //重量
            List<PillWeightListBean> pill_weight_list = shopInfo.getPill_weight_list();
            mPillWeightList.clear();
            if (pill_weight_list!=null){
                mPillWeightList.addAll(pill_weight_list);
            }
            pillWeightAdapter.setPostion(-1);
            pillWeightAdapter.notifyDataSetChanged();
            // Selects the weight entry equal to the saved specification and recalculates the
            // making fee. If several entries share that number, the last one keeps the selection.
            for (int i =0;i<mPillWeightList.size();i++){
              PillWeightListBean pillWeightListBean=  mPillWeightList.get(i);
              if (pillWeightListBean.getNum()==pill_specification){
                  pillWeightAdapter.setPostion(i);
                  pillWeightPos=i;
                  calculateMakeFee(shopInfo.getMake_price());
              }
            }


            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber()+"");
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();

            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() +
                        "g，当前重量" + totalDrugWeight + "g");

            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);

            usageLayoutThreeDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
            usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"颗");

                // A specification of 0 means no pill weight is picked yet. The plan row is hidden
                // and setAfter gets 1 and 1. The check also keeps 0 out of the integer divisions
                // below, which would throw ArithmeticException.
                if (pill_specification==0){
                    //不显示用药方案
                    usageLayoutThree5.setVisibility(View.GONE);
                    setAfter(1,1,true,false);
                } else {
                    float output_rate_min = shopInfo.getOutput_rate_min();
                    float output_rate_max = shopInfo.getOutput_rate_max();

                  //总计的量
                    int min_make_shang=(int)(output_rate_min*totalDrugWeight);
                    int max_make_shang=(int)(output_rate_max*totalDrugWeight);


                    //总颗数
                    int min_make_day = min_make_shang/pill_specification;
                    int max_make_day = max_make_shang/pill_specification;

                    double dosesNumm = drugUsageJson.getDoses_num()*drugUsageJson.getDose_per_time();
                    //服药天数 = 总颗数 / 每天颗数，向上取整
                    minuse=(int)Math.ceil(min_make_day/dosesNumm);
                    maxuse =(int) Math.ceil(max_make_day/dosesNumm);


                    drugUsageJson.setMin_time(minuse);
                    drugUsageJson.setMax_time(maxuse);
                    usageLayoutThreeDec.setText("出丸量约"+min_make_shang+"-"+max_make_shang+"g，大约"+min_make_day+"-"+max_make_day + "颗，大约服用" +
                            minuse+"天-"+maxuse+"天");
                    usageLayoutThree5.setVisibility(View.VISIBLE);

                    setAfter(minuse,minuse,true,false);
                }



        } else {
            //不需要处理医嘱
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.VISIBLE);
            usageLayoutrLayoutThree3Line.setVisibility(View.VISIBLE);
            //隐藏几秋几次布局
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
             // A new order has no specification, and the same 0 is written into the usage object.
             pill_specification= 0; //重量
            drugUsageJson.setPill_specification(pill_specification);
            List<PillWeightListBean> pill_weight_list = shopInfo.getPill_weight_list();
            mPillWeightList.clear();
            if (pill_weight_list!=null){
                mPillWeightList.addAll(pill_weight_list);
            }
            pillWeightAdapter.setPostion(-1);
            pillWeightAdapter.notifyDataSetChanged();

            setDrugNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber()+"");
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();

            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() +
                        "g，当前重量" + totalDrugWeight + "g");

            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
               // A new order starts at 3 pills per dose.
               drugUsageJson.setDose_per_time(3);//默认一顿3颗
            usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"颗");


            if (pill_specification==0){
                //不显示用药方案
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1,1,true,false);
            } else {
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();

                //总计的量
                int min_make_shang=(int)(output_rate_min*totalDrugWeight);
                int max_make_shang=(int)(output_rate_max*totalDrugWeight);

                //总颗数
                int min_make_day = min_make_shang/pill_specification;
                int max_make_day = max_make_shang/pill_specification;

                double dosesNumm = drugUsageJson.getDoses_num()*drugUsageJson.getDose_per_time();
                //服药天数 = 总颗数 / 每天颗数，向上取整
               minuse=(int)Math.ceil(min_make_day / dosesNumm);
               maxuse =(int) Math.ceil(max_make_day / dosesNumm);



                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);
                usageLayoutThreeDec.setText("出丸量约"+min_make_shang+"-"+max_make_shang+"g，大约"+min_make_day+"-"+max_make_day + "颗，大约服用" +
                        minuse+"天-"+maxuse+"天");
                usageLayoutThree5.setVisibility(View.VISIBLE);
                setAfter(minuse,minuse,true,false);
            }
        }
    }
}
