/*
 * Room DAO for the NotesDbInfo table: reads every note or one by uid, and inserts, updates or
 * deletes a single note.
 */
package com.ralterix.bc.bean;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface NotesInfoDao {

    @Query("SELECT * FROM NotesDbInfo")
    List<NotesDbInfo> getAll();

    /**
     * Returns null when no note has this id.
     */
    @Query("SELECT * FROM NotesDbInfo WHERE uid = :key")
    NotesDbInfo getInfoForKey(long key);

    @Insert
    void insertNotes(NotesDbInfo info);

    /**
     * Update and delete find the row by its uid primary key, so a note whose uid is not stored
     * changes nothing.
     */
    @Update
    void updateNotes(NotesDbInfo info);

    @Delete
    void deleteNotes(NotesDbInfo info);
}
