package com.example.filereader.fc.openxml4j.exceptions;

/**
 * Thrown by a reader when the file is not in the format its extension promises (for example a
 * .docx that is not an OOXML package).
 */
public final class InvalidFormatException extends Exception {

    public InvalidFormatException(String message) {
        super(message);
    }
}
