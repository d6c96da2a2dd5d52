/*
 * Pairs a sheet id with its purchase-permission flag as Lombok data.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;
import lombok.ToString;

/**
 * 刷新处方笺购买权限事件
 */
@Data
@ToString
public class ForbidBuyEvent {
    private int id;
    private int is_forbid_buy; // 0:可购买；1:不可购买
}
