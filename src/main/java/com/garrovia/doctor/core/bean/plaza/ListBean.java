/*
 * Holds one page of a list result of element type T, together with share data, user data and
 * visit, income and diamond counters, as a mutable bean with value-based equality. Each field is
 * read and written only through its getter and setter, and equals, hashCode and toString also read
 * fields through the getters. Two inner classes, Shareinfo and UserInfo, carry the nested share
 * and user records. Because they are non-static inner classes, each instance is created through an
 * existing ListBean, as in outer.new UserInfo(). There is no explicit constructor, so every int
 * starts at 0, has_more at false, and every reference at null until a setter runs.
 */
package com.garrovia.doctor.core.bean.plaza;

import java.io.Serializable;
import java.util.List;

public class ListBean<T> {
    /**
     * Page items; null is allowed, and equals, hashCode and toString all accept it.
     */
    private List<T> list;
    /**
     * Default false; hashCode maps this flag to 79 when true and 97 when false.
     */
    private boolean has_more;
    /**
     * Typed with the inner class, so the value is a Shareinfo bound to some ListBean instance, not
     * necessarily this one.
     */
    private ListBean<T>.Shareinfo share_info;
    private ListBean<T>.UserInfo user_info;
    private String total;//收入
    private int visit_day;//今日访问量
    private int visit_total;//历史访问量

    //是否满员
    private int is_full;
    //空位数
    private int leave_num;
    //今日访问是否vip用户
    private int is_vip;
    //今日访问vip用户级别
    private int vip_type;
    //上一周总收益
    private String last_week;
    //总钻石
    private int total_diamonds;

    /**
     * Part of the canEqual pattern: equals asks the other object whether it accepts this one. A
     * subclass that overrides canEqual can then refuse equality with a plain ListBean, so that
     * a.equals(b) and b.equals(a) stay consistent.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ListBean;
    }

    /**
     * The type argument T plays no part, so a ListBean<String> and a ListBean<Integer> with equal
     * field values compare equal. Fields are compared in a fixed order and the first difference
     * returns false.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ListBean)) return false;
        final ListBean other = (ListBean) o;
        if (!other.canEqual((Object) this)) return false;
        // The primitive fields are compared first with != because it costs less than calling
        // equals on the object fields below.
        if (this.isHas_more() != other.isHas_more()) return false;
        if (this.getVisit_day() != other.getVisit_day()) return false;
        if (this.getVisit_total() != other.getVisit_total()) return false;
        if (this.getIs_full() != other.getIs_full()) return false;
        if (this.getLeave_num() != other.getLeave_num()) return false;
        if (this.getIs_vip() != other.getIs_vip()) return false;
        if (this.getVip_type() != other.getVip_type()) return false;
        if (this.getTotal_diamonds() != other.getTotal_diamonds()) return false;
        final Object this$list = this.getList();
        final Object other$list = other.getList();
        // Null-safe comparison: two nulls match, while a null and a non-null do not. Otherwise
        // List.equals decides, comparing elements pairwise in order.
        if (this$list == null ? other$list != null : !((Object) this$list).equals(other$list)) return false;
        final Object this$share_info = this.getShare_info();
        final Object other$share_info = other.getShare_info();
        if (this$share_info == null ? other$share_info != null : !((Object) this$share_info).equals(other$share_info))
            return false;
        final Object this$user_info = this.getUser_info();
        final Object other$user_info = other.getUser_info();
        if (this$user_info == null ? other$user_info != null : !((Object) this$user_info).equals(other$user_info))
            return false;
        final Object this$total = this.getTotal();
        final Object other$total = other.getTotal();
        if (this$total == null ? other$total != null : !((Object) this$total).equals(other$total)) return false;
        final Object this$last_week = this.getLast_week();
        final Object other$last_week = other.getLast_week();
        if (this$last_week == null ? other$last_week != null : !((Object) this$last_week).equals(other$last_week))
            return false;
        return true;
    }

    /**
     * Combines the same fields that equals compares, so equal beans always give equal hashes.
     * Mutating a field through a setter changes the hash, so a bean must not be changed while it
     * is a key in a hash-based collection.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The starting value is 1 and each step multiplies by 59 before adding the next field.
        // Overflow wraps silently in int arithmetic, and that is acceptable for a hash.
        result = result * PRIME + (this.isHas_more() ? 79 : 97);
        result = result * PRIME + this.getVisit_day();
        result = result * PRIME + this.getVisit_total();
        result = result * PRIME + this.getIs_full();
        result = result * PRIME + this.getLeave_num();
        result = result * PRIME + this.getIs_vip();
        result = result * PRIME + this.getVip_type();
        result = result * PRIME + this.getTotal_diamonds();
        final Object $list = this.getList();
        // A null reference adds 43. For example, with list null at this step and result r, the
        // running value becomes r*59+43.
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        final Object $share_info = this.getShare_info();
        result = result * PRIME + ($share_info == null ? 43 : $share_info.hashCode());
        final Object $user_info = this.getUser_info();
        result = result * PRIME + ($user_info == null ? 43 : $user_info.hashCode());
        final Object $total = this.getTotal();
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        final Object $last_week = this.getLast_week();
        result = result * PRIME + ($last_week == null ? 43 : $last_week.hashCode());
        return result;
    }

    public void setHas_more(final boolean has_more) {
        this.has_more = has_more;
    }

    public void setIs_full(final int is_full) {
        this.is_full = is_full;
    }

    public void setIs_vip(final int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLast_week(final String last_week) {
        this.last_week = last_week;
    }

    public void setLeave_num(final int leave_num) {
        this.leave_num = leave_num;
    }

    /**
     * Stores the caller's reference without a copy, so later changes to that list show up in
     * getList, equals and hashCode.
     */
    public void setList(final List<T> list) {
        this.list = list;
    }

    public void setShare_info(final ListBean<T>.Shareinfo share_info) {
        this.share_info = share_info;
    }

    public void setTotal(final String total) {
        this.total = total;
    }

    public void setTotal_diamonds(final int total_diamonds) {
        this.total_diamonds = total_diamonds;
    }

    public void setUser_info(final ListBean<T>.UserInfo user_info) {
        this.user_info = user_info;
    }

    public void setVip_type(final int vip_type) {
        this.vip_type = vip_type;
    }

    public void setVisit_day(final int visit_day) {
        this.visit_day = visit_day;
    }

    public void setVisit_total(final int visit_total) {
        this.visit_total = visit_total;
    }

    /**
     * Nested values print through their own toString methods, and nulls print as the text null.
     */
    public String toString() {
        return "ListBean(list=" + this.getList() + ", has_more=" + this.isHas_more() + ", share_info=" + this.getShare_info() + ", user_info=" + this.getUser_info() + ", total=" + this.getTotal() + ", visit_day=" + this.getVisit_day() + ", visit_total=" + this.getVisit_total() + ", is_full=" + this.getIs_full() + ", leave_num=" + this.getLeave_num() + ", is_vip=" + this.getIs_vip() + ", vip_type=" + this.getVip_type() + ", last_week=" + this.getLast_week() + ", total_diamonds=" + this.getTotal_diamonds() + ")";
    }

    public List<T> getList() {
        return this.list;
    }

    public boolean isHas_more() {
        return this.has_more;
    }

    public ListBean<T>.Shareinfo getShare_info() {
        return this.share_info;
    }

    public ListBean<T>.UserInfo getUser_info() {
        return this.user_info;
    }

    public String getTotal() {
        return this.total;
    }

    public int getVisit_day() {
        return this.visit_day;
    }

    public int getVisit_total() {
        return this.visit_total;
    }

    public int getIs_full() {
        return this.is_full;
    }

    public int getLeave_num() {
        return this.leave_num;
    }

    public int getIs_vip() {
        return this.is_vip;
    }

    public int getVip_type() {
        return this.vip_type;
    }

    public String getLast_week() {
        return this.last_week;
    }

    public int getTotal_diamonds() {
        return this.total_diamonds;
    }

    /**
     * Share record with four nullable strings. Its equality pattern matches the outer class: the
     * canEqual check first, then null-safe string comparison.
     */
    public class Shareinfo implements Serializable {
        private String title;
        private String content;
        private String imageUrl;
        private String clickUrl;

        /**
         * Accepts any Shareinfo, whichever ListBean created it, so the enclosing instance plays no
         * part in equality.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof ListBean.Shareinfo;
        }

        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof ListBean.Shareinfo)) return false;
            final Shareinfo other = (Shareinfo) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !((Object) this$title).equals(other$title)) return false;
            final Object this$content = this.getContent();
            final Object other$content = other.getContent();
            if (this$content == null ? other$content != null : !((Object) this$content).equals(other$content))
                return false;
            final Object this$imageUrl = this.getImageUrl();
            final Object other$imageUrl = other.getImageUrl();
            if (this$imageUrl == null ? other$imageUrl != null : !((Object) this$imageUrl).equals(other$imageUrl))
                return false;
            final Object this$clickUrl = this.getClickUrl();
            final Object other$clickUrl = other.getClickUrl();
            if (this$clickUrl == null ? other$clickUrl != null : !((Object) this$clickUrl).equals(other$clickUrl))
                return false;
            return true;
        }

        /**
         * With all four strings null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642,
         * 357642*59+43=21100921.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $content = this.getContent();
            result = result * PRIME + ($content == null ? 43 : $content.hashCode());
            final Object $imageUrl = this.getImageUrl();
            result = result * PRIME + ($imageUrl == null ? 43 : $imageUrl.hashCode());
            final Object $clickUrl = this.getClickUrl();
            result = result * PRIME + ($clickUrl == null ? 43 : $clickUrl.hashCode());
            return result;
        }

        public void setClickUrl(final String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public void setContent(final String content) {
            this.content = content;
        }

        public void setImageUrl(final String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(final String title) {
            this.title = title;
        }

        public String toString() {
            return "ListBean.Shareinfo(title=" + this.getTitle() + ", content=" + this.getContent() + ", imageUrl=" + this.getImageUrl() + ", clickUrl=" + this.getClickUrl() + ")";
        }

        public String getTitle() {
            return this.title;
        }

        public String getContent() {
            return this.content;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getClickUrl() {
            return this.clickUrl;
        }
    }

    /**
     * User record for the list owner. It pairs two int fields with two nullable strings.
     */
    public class UserInfo {
        private int id;//id
        private String head_image;//头像
        private String nick_name;//姓名
        private int gift_num;//礼物数量

        protected boolean canEqual(final Object other) {
            return other instanceof ListBean.UserInfo;
        }

        /**
         * Compares id and gift_num first as primitives, then head_image and nick_name null-safely.
         * The enclosing ListBean is ignored.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof ListBean.UserInfo)) return false;
            final UserInfo other = (UserInfo) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getId() != other.getId()) return false;
            if (this.getGift_num() != other.getGift_num()) return false;
            final Object this$head_image = this.getHead_image();
            final Object other$head_image = other.getHead_image();
            if (this$head_image == null ? other$head_image != null : !((Object) this$head_image).equals(other$head_image))
                return false;
            final Object this$nick_name = this.getNick_name();
            final Object other$nick_name = other.getNick_name();
            if (this$nick_name == null ? other$nick_name != null : !((Object) this$nick_name).equals(other$nick_name))
                return false;
            return true;
        }

        /**
         * With id=0, gift_num=0 and both strings null: 1*59+0=59, 59*59+0=3481, 3481*59+43=205422,
         * 205422*59+43=12119941.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getId();
            result = result * PRIME + this.getGift_num();
            final Object $head_image = this.getHead_image();
            result = result * PRIME + ($head_image == null ? 43 : $head_image.hashCode());
            final Object $nick_name = this.getNick_name();
            result = result * PRIME + ($nick_name == null ? 43 : $nick_name.hashCode());
            return result;
        }

        public void setGift_num(final int gift_num) {
            this.gift_num = gift_num;
        }

        public void setHead_image(final String head_image) {
            this.head_image = head_image;
        }

        public void setId(final int id) {
            this.id = id;
        }

        public void setNick_name(final String nick_name) {
            this.nick_name = nick_name;
        }

        public String toString() {
            return "ListBean.UserInfo(id=" + this.getId() + ", head_image=" + this.getHead_image() + ", nick_name=" + this.getNick_name() + ", gift_num=" + this.getGift_num() + ")";
        }

        public int getId() {
            return this.id;
        }

        public String getHead_image() {
            return this.head_image;
        }

        public String getNick_name() {
            return this.nick_name;
        }

        public int getGift_num() {
            return this.gift_num;
        }
    }
}
