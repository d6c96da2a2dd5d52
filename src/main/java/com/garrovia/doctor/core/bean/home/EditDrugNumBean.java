/*
 * Plain holder for an edited drug amount that keeps the new amount beside the original one and a
 * position, with hand-written getters and setters.
 */
package com.garrovia.doctor.core.bean.home;

public class EditDrugNumBean {
    private float medicine_num;
    /**
     * Stored apart from medicine_num, so the amount before and after the edit are both kept.
     */
    private float original_medicine_num;
    private int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public float getMedicine_num() {
        return medicine_num;
    }

    public void setMedicine_num(float medicine_num) {
        this.medicine_num = medicine_num;
    }

    public float getOriginal_medicine_num() {
        return original_medicine_num;
    }

    public void setOriginal_medicine_num(float original_medicine_num) {
        this.original_medicine_num = original_medicine_num;
    }
}
