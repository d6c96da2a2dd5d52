/*
 * A report-type option with an id, a display name and a selection flag, stored as a mutable bean.
 * It follows the same value-equality pattern as ListBean: canEqual, then field-by-field equals,
 * with a matching 59-based hashCode.
 */
package com.garrovia.doctor.core.bean.plaza;

public class TipoffTypebean {

    private int id;
    private String name;
    private int is_effect;//0未选择，1选择

    protected boolean canEqual(final Object other) {
        return other instanceof TipoffTypebean;
    }

    /**
     * Compares id and is_effect first, then name null-safely. A flag change from 0 to 1 therefore
     * makes two otherwise identical options unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TipoffTypebean)) return false;
        final TipoffTypebean other = (TipoffTypebean) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getId() != other.getId()) return false;
        if (this.getIs_effect() != other.getIs_effect()) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !((Object) this$name).equals(other$name)) return false;
        return true;
    }

    /**
     * With id=1, is_effect=0 and name null: 1*59+1=60, 60*59+0=3540, 3540*59+43=208903. Changing
     * is_effect through setIs_effect changes the hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getId();
        result = result * PRIME + this.getIs_effect();
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        return result;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setIs_effect(final int is_effect) {
        this.is_effect = is_effect;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String toString() {
        return "TipoffTypebean(id=" + this.getId() + ", name=" + this.getName() + ", is_effect=" + this.getIs_effect() + ")";
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getIs_effect() {
        return this.is_effect;
    }
}
