/*
 * Holds one page of prescription templates as a list of entries plus a has_more flag. Lombok @Data
 * generates getters, setters, equals, hashCode and toString for both classes.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

/**
 * 处方模板的构成
 */
@Data
public class PrescriptionIndexBean {

	private List<PrescriptionIndexListBean> list;
	private boolean has_more;

	/**
	 * Declared static, so entries can be created without an enclosing PrescriptionIndexBean
	 * instance.
	 */
	@Data
	public static class PrescriptionIndexListBean {

		private int id;
		private int doctor_id;
		private int create_time;
		private String prescription_name;
		private String diagnosis;
		private String efficacy;
		private int is_forbid_pay;
		private String share_poster_url;
		private List<String> prescription_grouping;
		private int buy_num;
		private String wxmini_path;
		private String wxmini_share_bg;
		private int select;
	}
}
