/*
 * Declares the Room database at schema version 1 with SyndromeEntity as its only table, reached
 * through syndromeDao().
 */
package com.garrovia.doctor.app;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garrovia.doctor.core.bean.home.SyndromeDao;
import com.garrovia.doctor.core.bean.home.SyndromeEntity;

@Database(entities = {SyndromeEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract SyndromeDao syndromeDao();
}
