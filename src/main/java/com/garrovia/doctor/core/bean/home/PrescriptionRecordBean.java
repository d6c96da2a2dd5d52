/*
 * Holds one page of prescription transaction records as a list plus a has_more flag. Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

/**
 * 处方成交记录
 */
@Data
public class PrescriptionRecordBean {

	private List<PrescriptionRecordListBean> list;
	private boolean has_more;

	/**
	 * Unlike the template entry class, this nested class is not static, so each instance is tied
	 * to an enclosing PrescriptionRecordBean.
	 */
	@Data
	public class PrescriptionRecordListBean {

		private int order_id;
		private int patient_id;
		private String phone;
		private String name;
		private String head_image;
		private int age_unit;
		private int age;
		private int sex;
		private String diagnosis;
		private String order_no;
		private int order_status;
		private String order_status_cn;
		private String pay_fee;
		private String create_time;
		private String pay_time;
		private int drug_shop_id;
		private int drug_classify_id;
		private List<PrescriptionDetailDrugJson> drug_list;
		/**
		 * Holds a single PrescriptionDetailDrugUsageJson object rather than a List, unlike
		 * drug_list above.
		 */
		private PrescriptionDetailDrugUsageJson usage_list;
		private String express_log_url;
		private int show_refund_btn;
		private int show_delete_btn;
		private String drug_classify_cn;
		private int show_prescript_btn;
		private String prescript_url;
	}

}
