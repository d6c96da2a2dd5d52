package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

/**
 * 类描述 包含药材详细信息及用量，备注
 */
@Data
public class MatchDrugBean {
    private String drugs_name; //药材名称
    private String alias_name;//别名
    private String unit;//单位
    private String weight;//每次用量
    private String method;//药材备注
    private List<DecoctionTypeListBean> frying_method_list;//煎法
    /**
     * The counts are floats, so fractional values are allowed, while weight is kept as text.
     */
    private float medicine_num;//处方药材数量
    private float num;//开具处方数量
}
