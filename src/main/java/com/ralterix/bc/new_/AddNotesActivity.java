/*
 * Screen for creating, editing and deleting one note stored in a Room database. onCreate inflates
 * the view binding and then calls setup, which opens the database and reads the note id from the
 * launch intent. For an id above zero, setup switches the screen to edit mode and loads the note
 * on a background thread. Each database read and write runs on a new Thread, and view changes are
 * posted back through runOnUiThread. Launcher builds the intent that carries the id.
 */
package com.ralterix.bc.new_;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.ralterix.bc.bean.AppDataBase;
import com.ralterix.bc.bean.NotesDbInfo;
import com.ralterix.bc.bean.NotesInfoDao;
import com.ralterix.bc.largeread.databinding.ActivityAddNotesBinding;

public final class AddNotesActivity extends AppCompatActivity {

    /**
     * Static entry point, so callers open this screen through Launcher.start with a note id.
     */
    public static final Launcher Companion = new Launcher();

    private ActivityAddNotesBinding binding;
    private AppDataBase database;
    private NotesDbInfo noteInfo;
    /**
     * Zero or less means a new note; a positive value is the uid of the note being edited.
     */
    private long noteId;

    private final void setup() {
        // Each setup builds its own database instance on this file name; the DAO calls below run
        // off the main thread.
        database = Room.databaseBuilder(getApplicationContext(), AppDataBase.class, "notes-location-db").build();
        Intent intent = getIntent();
        // The current field value (0 on a fresh activity) is the default when the intent has no
        // keyId, so a plain launch opens in create mode.
        noteId = intent.getLongExtra("keyId", noteId);
        if(noteId > 0){
            ActivityAddNotesBinding binding = this.binding;
            TextView tvSave = binding == null ? null : binding.tvSave;
            tvSave.setText("修改笔记");
            binding = this.binding;
            TextView tvDelete = binding == null ? null : binding.tvDelete;
            tvDelete.setVisibility(View.VISIBLE);
            // Loading runs off the UI thread; until it finishes, noteInfo is null and delete does
            // nothing.
            new Thread(() -> loadNote(this)).start();
        }
        ActivityAddNotesBinding binding = this.binding;
        if (binding != null) {
            binding.btnBack.setOnClickListener(view -> onBackClick(this, view));
            // The listeners capture the local binding, which equals this.binding because onCreate
            // sets the field before calling setup.
            binding.tvDelete.setOnClickListener(view -> onDeleteClick(binding, this, view));
            binding.tvSave.setOnClickListener(view -> onSaveClick(binding, this, view));
        }
    }

    private static final void loadNote(AddNotesActivity activity) {
        AppDataBase db = activity.database;
        NotesInfoDao notesDao = db == null ? null : db.getNotesInfo();
        // The loaded entity is kept in noteInfo so deleteNote can pass the same object to the DAO.
        activity.noteInfo = notesDao.getInfoForKey(activity.noteId);
        // The fields are views, so they are filled on the UI thread.
        activity.runOnUiThread(() -> {
            ActivityAddNotesBinding binding = activity.binding;
            EditText title = binding == null ? null : binding.etTitle;
            if (title != null) {
                title.setText(activity.noteInfo == null ? null : activity.noteInfo.getNotesTitle());
            }
            binding = activity.binding;
            EditText content = binding == null ? null : binding.etContent;
            if (content != null) {
                content.setText(activity.noteInfo == null ? null : activity.noteInfo.getNotesContent());
            }
        });
    }

    private static final void onBackClick(AddNotesActivity activity, View view) {
        activity.finish();
    }

    private static final void onDeleteClick(ActivityAddNotesBinding binding, AddNotesActivity activity, View view) {
        new Thread(() -> deleteNote(binding, activity)).start();
    }

    private static final void deleteNote(ActivityAddNotesBinding binding, AddNotesActivity activity) {
        // noteInfo is set only by loadNote, so delete on a new note, or before loading finishes,
        // does nothing and shows no toast.
        if (activity.noteInfo != null) {
            NotesInfoDao dao;
            AppDataBase db = activity.database;
            if (db != null && (dao = db.getNotesInfo()) != null) {
                dao.deleteNotes(activity.noteInfo);
            }
            // The toast and finish touch the UI, so they are posted back to the UI thread.
            activity.runOnUiThread(() -> onDeleteDone(activity));
        }
    }

    private static final void onDeleteDone(AddNotesActivity activity) {
        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    private static final void onSaveClick(ActivityAddNotesBinding binding, AddNotesActivity activity, View view) {
        //点击【保存】按钮
        if (TextUtils.isEmpty(binding.etTitle.getText().toString())) {
            Toast.makeText(activity, "请输入标题", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
            Toast.makeText(activity, "请输入笔记内容", Toast.LENGTH_SHORT).show();
        } else {
            NotesDbInfo noteInfo = new NotesDbInfo();
            noteInfo.setNotesTitle(binding.etTitle.getText().toString());
            noteInfo.setNotesContent(binding.etContent.getText().toString());
            // Editing reuses the loaded id so updateNotes targets the existing row; a new note
            // takes the current time in milliseconds as its uid.
            if (activity.noteId > 0) {
                noteInfo.setUid(activity.noteId);
            } else {
                noteInfo.setUid(System.currentTimeMillis());
            }
            // The write starts on its own thread and the activity finishes right away; the toast
            // does not wait for the write to complete.
            new Thread(() -> saveNote(binding, activity, noteInfo)).start();
            Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    private static final void saveNote(ActivityAddNotesBinding binding, AddNotesActivity activity, NotesDbInfo noteInfo) {
        NotesInfoDao dao;
        // The branch depends only on noteId: a positive id updates, anything else inserts.
        if (activity.noteId > 0) {
            AppDataBase db = activity.database;
            if (db != null && (dao = db.getNotesInfo()) != null) {
                dao.updateNotes(noteInfo);
            }
        } else {
            AppDataBase db = activity.database;
            if (db != null && (dao = db.getNotesInfo()) != null) {
                dao.insertNotes(noteInfo);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddNotesBinding.inflate(getLayoutInflater());
        setContentView(binding == null ? null : binding.getRoot());
        // setup must run after the binding is assigned, since it reads this.binding for the views
        // and listeners.
        setup();
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The id is passed as keyId; a value of zero or less opens the screen for a new note.
         */
        public final void start(Context context, long id) {
            Intent intent = new Intent(context, AddNotesActivity.class);
            intent.putExtra("keyId", id);
            context.startActivity(intent);
        }
    }
}
