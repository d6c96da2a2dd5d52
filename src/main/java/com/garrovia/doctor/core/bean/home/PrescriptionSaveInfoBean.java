/*
 * Carries only the int id of a saved or updated template, with accessors generated by Lombok
 * @Data.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

/**
 * 保存/更新模板
 */
@Data
public class PrescriptionSaveInfoBean {

	private int id;
}
