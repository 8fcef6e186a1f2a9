package com.example.filereader.common;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Gson type of the stored recently-opened files list ("Recent files" preference).
 */
public final class OpenAndFavoriteFilesHistory$loadOpenFilesData$type$1 extends TypeToken<ArrayList<FileData>> {

    /** The list type, ArrayList of FileData. */
    public final Type b() {
        return getType();
    }
}
