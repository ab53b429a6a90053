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

    public static final Launcher Companion = new Launcher();

    private ActivityAddNotesBinding binding;
    private AppDataBase database;
    private NotesDbInfo noteInfo;
    private long noteId;

    private final void setup() {
        database = Room.databaseBuilder(getApplicationContext(), AppDataBase.class, "notes-location-db").build();
        Intent intent = getIntent();
        // The stored noteId (0 at this point) is the default, so a missing extra means a new note;
        // only positive ids enter edit mode.
        noteId = intent.getLongExtra("keyId", noteId);
        if(noteId > 0){
            ActivityAddNotesBinding binding = this.binding;
            TextView tvSave = binding == null ? null : binding.tvSave;
            tvSave.setText("修改笔记");
            binding = this.binding;
            TextView tvDelete = binding == null ? null : binding.tvDelete;
            tvDelete.setVisibility(View.VISIBLE);
            // The lookup runs off the main thread because Room refuses database queries on the
            // main thread by default.
            new Thread(() -> loadNote(this)).start();
        }
        ActivityAddNotesBinding binding = this.binding;
        if (binding != null) {
            binding.btnBack.setOnClickListener(view -> onBackClick(this, view));
            binding.tvDelete.setOnClickListener(view -> onDeleteClick(binding, this, view));
            binding.tvSave.setOnClickListener(view -> onSaveClick(binding, this, view));
        }
    }

    private static final void loadNote(AddNotesActivity this$0) {
        AppDataBase db = this$0.database;
        NotesInfoDao notesDao = db == null ? null : db.getNotesInfo();
        // noteInfo stays null when no row matches the key; the delete button then does nothing and
        // the fields are cleared.
        this$0.noteInfo = notesDao.getInfoForKey(this$0.noteId);
        // The fields are views, so they are filled on the UI thread.
        this$0.runOnUiThread(() -> {
            ActivityAddNotesBinding binding = this$0.binding;
            EditText title = binding == null ? null : binding.etTitle;
            if (title != null) {
                title.setText(this$0.noteInfo == null ? null : this$0.noteInfo.getNotesTitle());
            }
            binding = this$0.binding;
            EditText content = binding == null ? null : binding.etContent;
            if (content != null) {
                content.setText(this$0.noteInfo == null ? null : this$0.noteInfo.getNotesContent());
            }
        });
    }

    private static final void onBackClick(AddNotesActivity this$0, View view) {
        this$0.finish();
    }

    /**
     * Deleting happens on a worker thread, and the toast and finish are posted back to the UI
     * thread only after the DAO call returns.
     */
    private static final void onDeleteClick(ActivityAddNotesBinding this_apply, AddNotesActivity this$0, View view) {
        new Thread(() -> deleteNote(this_apply, this$0)).start();
    }

    private static final void deleteNote(ActivityAddNotesBinding this_apply, AddNotesActivity this$0) {
        // Without a loaded note nothing is deleted and the screen stays open.
        if (this$0.noteInfo != null) {
            NotesInfoDao dao;
            AppDataBase db = this$0.database;
            if (db != null && (dao = db.getNotesInfo()) != null) {
                dao.deleteNotes(this$0.noteInfo);
            }
            this$0.runOnUiThread(() -> onDeleteDone(this$0));
        }
    }

    private static final void onDeleteDone(AddNotesActivity this$0) {
        Toast.makeText(this$0, "删除成功", Toast.LENGTH_SHORT).show();
        this$0.finish();
    }

    private static final void onSaveClick(ActivityAddNotesBinding this_apply, AddNotesActivity this$0, View view) {
        //点击【保存】按钮
        if (TextUtils.isEmpty(this_apply.etTitle.getText().toString())) {
            Toast.makeText(this$0, "请输入标题", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(this_apply.etContent.getText().toString())) {
            Toast.makeText(this$0, "请输入笔记内容", Toast.LENGTH_SHORT).show();
        } else {
            NotesDbInfo noteInfo = new NotesDbInfo();
            noteInfo.setNotesTitle(this_apply.etTitle.getText().toString());
            noteInfo.setNotesContent(this_apply.etContent.getText().toString());
            // An edited note keeps its id so the update targets the existing row; a new note takes
            // the current time in milliseconds as its id.
            if (this$0.noteId > 0) {
                noteInfo.setUid(this$0.noteId);
            } else {
                noteInfo.setUid(System.currentTimeMillis());
            }
            // The write is started but not awaited: the success toast and finish happen straight
            // away, whatever the result of the write.
            new Thread(() -> saveNote(this_apply, this$0, noteInfo)).start();
            Toast.makeText(this$0, "保存成功", Toast.LENGTH_SHORT).show();
            this$0.finish();
        }
    }

    private static final void saveNote(ActivityAddNotesBinding this_apply, AddNotesActivity this$0, NotesDbInfo $noteInfo) {
        NotesInfoDao dao;
        // The choice between update and insert depends on noteId, not on whether a note was
        // actually loaded.
        if (this$0.noteId > 0) {
            AppDataBase db = this$0.database;
            if (db != null && (dao = db.getNotesInfo()) != null) {
                dao.updateNotes($noteInfo);
            }
        } else {
            AppDataBase db = this$0.database;
            if (db != null && (dao = db.getNotesInfo()) != null) {
                dao.insertNotes($noteInfo);
            }
        }
    }

    @Override
    protected void onCreate(Bundle saveState) {
        super.onCreate(saveState);
        // The binding must be inflated before setup(), which reads its views and sets their
        // listeners.
        binding = ActivityAddNotesBinding.inflate(getLayoutInflater());
        setContentView(binding == null ? null : binding.getRoot());
        setup();
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Pass an id of 0 or less to open an empty screen for a new note, or a positive id to edit
         * that note.
         */
        public final void start2(Context context, long id) {
            Intent intent = new Intent(context, AddNotesActivity.class);
            intent.putExtra("keyId", id);
            context.startActivity(intent);
        }
    }
}
