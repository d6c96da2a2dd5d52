/*
 * Renders each prescription record as one list row: a name line built from the name, a sex label
 * and the age with its unit, the creation time, and a dosage-form label picked from the drug
 * classify id. The base adapter inflates the row layout and calls convert once for each visible
 * item, passing a recycled holder.
 */
package com.garrovia.doctor.ui.adapter.my;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionRecordBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter<PrescriptionRecordBean.PrescriptionRecordListBean, MyHolder> {

    public MyOrderListAdapter(List<PrescriptionRecordBean.PrescriptionRecordListBean> entity) {
        super(R.layout.my_order_list_adapter,entity);
    }

    /**
     * Every text is written from the item on each bind, because the holder may still show another
     * record's values.
     */
    @Override
    protected void convert(MyHolder helper, PrescriptionRecordBean.PrescriptionRecordListBean item) {
        // The defaults cover every sex other than 1 and every age unit other than 1; for example
        // sex 1, age 3 and unit 1 give the male label and the month unit after the 3.
        String sex = "女";
        String period_unit = "岁";
        if (item.getSex() == 1){
            sex = "男";
        }


        if (item.getAge_unit() == 1){
            period_unit = "个月";
        }

        helper.setText(R.id.user_name,item.getName() + "   " + sex + "   " + item.getAge() + period_unit);
        helper.setText(R.id.user_time,item.getCreate_time());

        // Ids 1 to 8 and 10 to 13 each map to one fixed label; an id with no branch, such as 9 or
        // 0, leaves user_type untouched by this call.
        if (item.getDrug_classify_id() == 1){
            helper.setText(R.id.user_type,"颗粒剂");
        } else if (item.getDrug_classify_id() == 2){
            helper.setText(R.id.user_type,"饮片");
        } else if (item.getDrug_classify_id() == 3){
            helper.setText(R.id.user_type,"膏方");
        } else if (item.getDrug_classify_id() == 4){
            helper.setText(R.id.user_type,"粉剂");
        } else if (item.getDrug_classify_id() == 5){
            helper.setText(R.id.user_type,"浓缩丸");
        } else if (item.getDrug_classify_id() == 6){
            helper.setText(R.id.user_type,"水丸");
        } else if (item.getDrug_classify_id() == 7){
            helper.setText(R.id.user_type,"水蜜丸");
        } else if (item.getDrug_classify_id() == 8){
            helper.setText(R.id.user_type,"蜜丸");
        }else if (item.getDrug_classify_id() == 10){
            helper.setText(R.id.user_type,"颗粒剂膏方");
        }else if (item.getDrug_classify_id() == 11){
            helper.setText(R.id.user_type,"合煎颗粒");
        }else if (item.getDrug_classify_id() == 12){
            helper.setText(R.id.user_type,"浓缩汤剂");
        }else if (item.getDrug_classify_id() == 13){
            helper.setText(R.id.user_type,"膏方棒棒糖");
        }

    }
}
