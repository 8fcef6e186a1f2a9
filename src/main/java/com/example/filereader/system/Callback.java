package com.example.filereader.system;

/**
 * General purpose event listener.
 */
public interface Callback
{
    /**
     * Called in case of an event generated from this callback.
     */
    void onEvent();
}
