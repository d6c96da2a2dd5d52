/*
 * Holds a prescription's drug usage settings as plain fields. It has no logic of its own: Lombok's
 * @Data generates getters, setters, equals, hashCode and toString for every field, keeping the
 * snake_case names in those methods.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

@Data
public class PrescriptionDetailDrugUsageJson {
	private int dosage_type;
	private int decoction_type;
	private int number;
	private int pack_num;
	private int root_num;
	private int doses_num;
	private int doses_time_num;
	private String specification;
	private int packing_id;
	private int packing_type;
	private String packing_modes;
	/**
	 * packing_num is a String, while pack_num above is an int, so the two can't be swapped without
	 * conversion.
	 */
	private String packing_num;
	private String packaging_type;
	private String pulvis_type;
	private int dosage_id;
	private int type_id;
	private String type_name;
	private int pack_id;
	private int dose_per_time;
	private int type;
	private int take_days;
	private int method;
	private int pill_specification;
	/**
	 * min_time and max_time are independent ints, and nothing here keeps min_time at or below
	 * max_time.
	 */
	private int min_time;
	private int max_time;
	private String predict_time_tip;
	private String weight_remark_tip;
	private String special_decoction_title;
	private float special_decoction_fee;
	private int max_pack;
	private float gift_money;
	private float gift_num;
	private float gift_total_num;
	private float gift_total_money;
	private int all_pack;
	private int diabetes;
}
