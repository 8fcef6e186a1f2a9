package app.reader.ui;

import L8.l_2;

import com.example.filereader.common.FileData;

public final class NoopCallback implements l_2 {

    @Override
    public final Object h(Object obj) {
        FileData fileData = (FileData) obj;
        return y8.j.a;
    }
}
