/*
 * Marker interface with no members; ReaderControl.getCache returns this type.
 */
package com.example.filereader.system;

public interface ReaderToken
{
    
}
