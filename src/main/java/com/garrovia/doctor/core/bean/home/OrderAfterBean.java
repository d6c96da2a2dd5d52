/*
 * Holds configuration in four nested beans, each with a title plus text fields or int flags such
 * as show_menu_1. Lombok @Data generates getters, setters, equals, hashCode and toString for the
 * outer class and for each nested class.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

@Data
public class OrderAfterBean {
    /**
     * Snake_case field names carry into the generated accessors, for example getService_config()
     * and setService_config().
     */
    private ServiceConfigBean service_config;
    private AddressConfigBean address_config;
    private PaymentConfigBean payment_config;
    private DoctorConfigBean doctor_config;

    @Data
    public static class ServiceConfigBean {
        private String title;
        private String mobile;
        private int type;
    }

    @Data
    public static class AddressConfigBean {
        private String title;
        private int show_menu_1;
        private String receive_name;
        private String receive_details;
    }

    @Data
    public static class PaymentConfigBean {
        private String title;
        private int show_menu_1;
        private int show_menu_2;
        private int show_menu_3;
        private int show_menu_4;
    }

    @Data
    public static class DoctorConfigBean {
        private String title;
        private int show_menu_1;
    }
}
