/*
 * Room database with the NotesDbInfo table at schema version 1, reached through the NotesInfoDao
 * from getNotesInfo.
 */
package com.ralterix.bc.bean;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = NotesDbInfo.class, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    public abstract NotesInfoDao getNotesInfo();
}
