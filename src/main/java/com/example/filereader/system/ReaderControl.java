/*
 * Interface through which background work reaches a document view. sendMessage carries numbered
 * events (ReaderThread sends 24 and 23), and getDocument supplies the error logger used for
 * failures.
 */
package com.example.filereader.system;

import android.view.View;

import com.example.filereader.officereader.AllFilesAppActivity;

import media.MediaObserver;
import app.util.RequestQueue;

public interface ReaderControl
{   
    byte getMode();

    Object getItem(int pos);

    MediaObserver getSettings();

    ReaderFeatures getPageHandler();

    ReaderToolkit getDocument();

    View getView();

    ReaderToken getCache();

    int getPageCount();

    int getPage();

    void dispose();

    boolean isLoading();

    boolean isReady();

    void sendMessage(int event, Object source);

    AllFilesAppActivity getActivity();
}
