/*
 * A titled, serializable list of service setting items with Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ServiceSetBean implements Serializable{
    private String title;
    private List<ServiceSetItemBean> list;
}
