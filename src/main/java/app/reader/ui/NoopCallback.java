/*
 * Kotlin one-argument callback that casts its argument to FileData and returns Unit without acting
 * on it.
 */
package app.reader.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.example.filereader.common.FileData;

public final class NoopCallback implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        FileData fileData = (FileData) obj;
        return Unit.INSTANCE;
    }
}
