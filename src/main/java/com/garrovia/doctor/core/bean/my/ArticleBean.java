/*
 * Plain data holders for a page of articles: ArticleBean carries a list of ArticleListBean entries
 * plus a has_more flag, and ArticleListLabelBean pairs a type code with a name. Lombok @Data
 * generates getters, setters, equals, hashCode and toString for each class, so none of these are
 * written by hand.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ArticleBean {

    private List<ArticleListBean> list;
    /**
     * Because this is a primitive boolean, Lombok names its getter isHas_more() rather than
     * getHas_more().
     */
    private boolean has_more;

    @Data
    public static class ArticleListBean implements Serializable {
        //文章id
        private int id;
        //文章标题
        private String title;
        //文章内容
        private String content;
//        1=目标管理随机推荐 2=文章管理自创描述 3=热门推广
        private int source;
        //目标管理-文章id 自动关联 随机推荐文章id 热门推广文章id
        private int source_id;
        //文章阅读量
        private String read_num;
        //分享量
        private String share_num;
        //添加时间
        private int create_time;
        //标签1
        private String tag_1;
        //标签2
        private String tag_2;
        //点赞量
        private String star_num;
        //作者
        private String author;
        //图片LOGO
        private String logo;
        //自定义时间格式
        private String create_time_text;
        //目标状态推荐
        private String status_text;

        private String content_text;

        //是否被选中（0：未选中，1：已选中）
        private int select;

    }

    @Data
    public static class ArticleListLabelBean implements Serializable {
        private int type; //1:已选目标；2：疾病
        private String name;

    }
}
