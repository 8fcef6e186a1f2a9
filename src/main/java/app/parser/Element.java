/*
 * Base for tagged elements: holds a numeric tag and an optional label, and subclasses build new
 * elements from an InputReader in parse.
 */
package app.parser;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

import app.reader.InputReader;

public abstract class Element {

    public final int tag;
    public String label = null;

    public Element(int tag) {
        this.tag = tag;
    }

    public abstract Element parse(int tag, InputReader reader, int length) throws EOFException, UnsupportedEncodingException;
}
