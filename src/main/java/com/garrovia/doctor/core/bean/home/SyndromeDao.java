package com.garrovia.doctor.core.bean.home;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SyndromeDao {

    @Insert
    void insertAll(List<SyndromeEntity> syndromes);

    /**
     * pattern is a LIKE pattern, e.g. "%KEY%".
     */
    @Query("SELECT * FROM syndrome WHERE name LIKE :pattern")
    List<SyndromeEntity> searchSyndromes(String pattern);
}
