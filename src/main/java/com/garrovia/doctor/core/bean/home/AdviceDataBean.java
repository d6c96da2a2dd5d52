/*
 * Models advice data in two groups: often-used advice as one titled list of entries that each pair
 * an id with text, and dosing advice as several titled lists of plain strings. Lombok @Data
 * generates getters, setters, equals, hashCode and toString for the outer class and each nested
 * class.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class AdviceDataBean {

    /**
     * often_advice : {"title":"string","list":[{"advice_id":0,"often_advice":"string"}]}
     * dosing_advice : [{"title":"string","list":["string"]}]
     */

    private OftenAdviceBean often_advice;
    private List<DosingAdviceBean> dosing_advice;

    @Data
    public static class OftenAdviceBean {
        /**
         * title : string
         * list : [{"advice_id":0,"often_advice":"string"}]
         */

        private String title;
        /**
         * Each entry carries its own advice_id alongside the advice text.
         */
        private List<OftenAdviceListBean> list;

    }

    @Data
    public static class OftenAdviceListBean {
        /**
         * advice_id : 0
         * often_advice : string
         */

        private int advice_id;
        private String often_advice;
    }

    @Data
    public static class DosingAdviceBean {
        /**
         * title : string
         * list : ["string"]
         */

        private String title;
        /**
         * Dosing lists hold bare strings, unlike often-advice entries, which also carry ids.
         */
        private List<String> list;
    }
}
