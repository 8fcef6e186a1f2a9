/*
 * Feature-query interface returned by ReaderControl.getPageHandler, declaring three boolean
 * checks.
 */
package com.example.filereader.system;

public interface ReaderFeatures
{
    boolean hasFeature(String feature);
    boolean isEnabled();
    boolean isSupported();
}
