package com.garrovia.doctor.core.bean.main;

import org.litepal.crud.LitePalSupport;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The signed-in account: the userinfo of a login (stored as a LitePal row, read back by
 * LitePal.findFirst for the token) and the answer of User/UserInfo. Field names are the JSON
 * keys and, for LitePal, the column names.
 * user_id and id are texts because they are cached and read back with ACache.getAsString;
 * assistant_info is filled only when is_assistant is 1.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserInfoBean extends LitePalSupport {
    private String user_token;
    private String rongyun_token;
    private String user_id;
    private String id;
    private String username;
    private String name;
    private String avatar;
    private String mobile;
    private String province;
    private String city;
    private int position;

    private int is_assistant;
    private int assistant_doctor_id;
    private AssistantInfoBean assistant_info;

    private int doctor_status;
    private String status_tips;
    private int show_e_sign;
    private int idcard_position;
    private int show_transfer;
    private int order_menu_num;
    private int show_bind;
    private int show_income;
    private int show_order_bonus;
    private int show_scan_qrcode;
    private int show_index_right_bottom;
    private String index_right_bottom_img;
    private String index_right_bottom_url;
    /**
     * Positional switches of the My page: 0 assistants, 1 internet record, 2 certification.
     */
    private List<Integer> menu_list_show;
    private String contact_mobile;
    private String contact_url;

    @Data
    public static class AssistantInfoBean {
        private int id;
        private String name;
        private String mobile;
        private String user_token;
        private String rongyun_token;
        private int is_patient_power;
        private int is_open_power;
        private int is_consult_power;
        private int is_set_power;
        private int is_special;
        private int is_auth;
        private int to_auth;
        private String to_auth_msg;
    }
}
