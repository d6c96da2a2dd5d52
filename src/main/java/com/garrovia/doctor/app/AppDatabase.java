package com.garrovia.doctor.app;

import androidx.room.RoomDatabase;

import com.garrovia.doctor.core.bean.home.SyndromeDao;

/**
 * Abstract because Room supplies the concrete subclass; callers get an instance through Room and
 * never instantiate this class directly.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract SyndromeDao syndromeDao();
}
