package com.example.filereader.common;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Gson type of the stored favourite-files list ("Favorite files" preference).
 */
public final class OpenAndFavoriteFilesHistory$loadFavoriteFilesData$type$1 extends TypeToken<ArrayList<FileData>> {

    /** The list type, ArrayList of FileData. */
    public final Type b() {
        return getType();
    }
}
