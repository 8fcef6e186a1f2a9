package com.example.filereader.system;

/**
 * Extends Error rather than Exception, so catch (Exception) blocks, such as the one in
 * ReaderThread, do not catch it.
 */
public final class ReaderError extends Error
{
    /**
     * Constructs a new <code>ReaderError</code> with the specified
     * detail message.
     * 
     * @param message the detail message of the new <code>ReaderError</code>.
     */
    public ReaderError(String message)
    {
        super(message);
    }
}
