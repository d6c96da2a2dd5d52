/*
 * Bundles four id-and-name option lists, two lists of example strings and a nested object carrying
 * a mobile string into one Lombok data holder; the four option element classes share the same
 * shape yet remain separate types.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class InternetRecordBean {


    /**
     * Lists start as null, not empty, since none is initialized.
     */
    private List<RangeListBean> range_list;
    private List<LevelListBean> level_list;
    private List<CateListBean> cate_list;
    private List<TitleListBean> title_list;
    private List<String> practice_example;
    private List<String> qualification_example;
    private InternetRecordInfoBean info;


    @Data
    public static class InternetRecordInfoBean {

        private String mobile;
    }

    @Data
    public static class RangeListBean {

        private int id;
        private String name;
    }

    @Data
    public static class LevelListBean {

        private int id;
        private String name;
    }

    @Data
    public static class CateListBean {

        private int id;
        private String name;
    }

    @Data
    public static class TitleListBean {

        private int id;
        private String name;
    }
}
