/*
 * One note in the Room table: a caller-chosen uid, a title and a content, with getters and setters
 * Room uses to read and write the row.
 */
package com.ralterix.bc.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One note row; the id is chosen by the caller.
 */
@Entity
public class NotesDbInfo {
    @PrimaryKey
    private long uid;
    private String notesTitle;
    private String notesContent;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNotesTitle() {
        return notesTitle;
    }

    public void setNotesTitle(String notesTitle) {
        this.notesTitle = notesTitle;
    }

    public String getNotesContent() {
        return notesContent;
    }

    public void setNotesContent(String notesContent) {
        this.notesContent = notesContent;
    }
}
