/*
 * Callback that pairs a coded action and its vector arguments with a ReaderControl.
 */
package com.example.filereader.system;

import java.util.Vector;

public interface ReaderCallback
{
    void doAction(int code, Vector vector);
    ReaderControl getControl();
}
