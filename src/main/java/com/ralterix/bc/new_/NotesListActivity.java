/*
 * Shows the titles of all stored notes as clickable tags in a tag cloud, reloading them from the
 * Room database each time the screen resumes, so the tags reflect the database whenever the screen
 * comes back to the front. The database is built in onCreate, queried on a worker thread in
 * onResume, and the result is handed back to the main thread, where showNotes toggles the empty
 * text and installs a fresh adapter.
 */
package com.ralterix.bc.new_;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.moxun.tagcloudlib.view.TagsAdapter;
import com.ralterix.bc.bean.AppDataBase;
import com.ralterix.bc.bean.NotesDbInfo;
import com.ralterix.bc.largeread.binding.ActivityNoticesListBinding;

import java.util.List;

/**
 * Lists every note's title as a tag; a tag opens that note, add_notes opens a new one.
 */
public final class NotesListActivity extends AppCompatActivity {

    private ActivityNoticesListBinding binding;
    private AppDataBase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoticesListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        database = Room.databaseBuilder(getApplicationContext(), AppDataBase.class, "notes-location-db").build();
        binding.notesBackIv.setOnClickListener(view -> finish());
        // An id of 0 is passed for a new note, while a tag passes its note's uid.
        binding.addNotes.setOnClickListener(view -> AddNotesActivity.Companion.start(this, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Room refuses queries on the main thread, so the notes load on a worker thread.
        new Thread(() -> {
            List<NotesDbInfo> notes = database.getNotesInfo().getAll();
            runOnUiThread(() -> showNotes(notes));
        }).start();
    }

    private void showNotes(List<NotesDbInfo> notes) {
        binding.noteEmptyTv.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter over the loaded list is set on every resume, so the cloud always matches
        // the latest query.
        binding.tagCloudView.setAdapter(new TagsAdapter() {
            @Override
            public int getCount() {
                return notes.size();
            }

            @Override
            public View getView(Context context, int position, ViewGroup parent) {
                NotesDbInfo note = notes.get(position);
                TextView tag = new TextView(context);
                tag.setText(note.getNotesTitle());
                tag.setTextSize(18);
                // setTextSize takes scaled pixels here, while the padding values are raw pixels.
                tag.setPadding(24, 16, 24, 16);
                tag.setOnClickListener(view -> AddNotesActivity.Companion.start(context, note.getUid()));
                return tag;
            }
        });
    }
}
