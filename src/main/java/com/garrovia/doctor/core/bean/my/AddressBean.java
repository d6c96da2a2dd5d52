/*
 * Holds a page of saved addresses, where has_more marks further pages. Gson annotations map the
 * JSON keys, and Lombok's @Data adds accessors.
 */
package com.garrovia.doctor.core.bean.my;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class AddressBean {
    private List<AddressListBean> list;
    private boolean has_more;


    @Data
    public static class AddressListBean {

        private int address_id;
        private int uid;
        private String name;
        private String mobile;
        private String area;
        private String details;
        private String house_num;
        /**
         * The JSON key long is a Java keyword, so SerializedName binds it to the field longX.
         */
        @SerializedName("long")
        private String longX;
        private String lat;
        private int is_default;
        private int create_time;
        private int update_time;
        private List<String> area_arr;
     
    }
}
