/*
 * Element that keeps the length values read straight from the reader; parse returns a new instance
 * and leaves this one unchanged, and toString reports the tag and the value count.
 */
package app.parser;

import java.io.EOFException;

import app.reader.InputReader;

public final class UndefinedElement extends Element {

    public final int[] data;

    public UndefinedElement(int[] data, int tag) {
        super(tag);
        this.data = data;
    }

    @Override
    public final Element parse(int tag, InputReader reader, int length) throws EOFException {
        int[] data = reader.readBytes(length);
        return new UndefinedElement(data, tag);
    }

    @Override
    public final String toString() {
        return "UNDEFINED TAG: " + tag + " length: " + data.length;
    }
}
