package com.example.filereader.officereader;

import com.example.filereader.common.FileData;

import app.fileops.FileListViewModel;

/**
 * Passes changes of the reader's current file (for example its bookmark flag) on to the app's
 * shared file lists, when the main screen has made them.
 */
public final class FileStore {
    public final FileListViewModel lists;

    public FileStore(FileListViewModel lists) {
        this.lists = lists;
    }

    /** Replaces the file's entries (matched by path) in the shared lists. */
    public void update(FileData file) {
        if (this.lists != null) {
            this.lists.updateFile(file);
        }
    }
}
