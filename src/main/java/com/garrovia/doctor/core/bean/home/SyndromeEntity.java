package com.garrovia.doctor.core.bean.home;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One diagnosis name offered while typing a diagnosis; rows are seeded from assets/diagnosis.json.
 */
@Entity(tableName = "syndrome")
public class SyndromeEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
