package com.example.filereader.system;

import com.example.filereader.fc.openxml4j.exceptions.InvalidFormatException;

import java.io.File;
import java.io.IOException;

/**
 * An abstract implementation of the {@link Reader} interface. This implementation
 * does not support any operation. Subclasses may override the methods for which they
 * provide a suitable implementation.
 *
 * @see Reader
 */
public abstract class AbstractReader implements Reader
{

    /**
     * The control associated with this reader.
     */
    protected ReaderControl control;
    
    /**
     * The flag that indicates whether this reader has been aborted.
     */
    protected boolean abortReader;

	/**
	 * Only sets the flag. Reading code must poll isAborted to actually stop.
	 */
	@Override
	public void abortReader() {
		this.abortReader = true;
	}

	/**
	 * Drops the control reference but leaves the abort flag as it is.
	 */
	@Override
	public void dispose() {
		this.control = null;
	}

	/**
	 * Gets the control associated with this reader.
	 * @return the reader's control.
	 */
	public ReaderControl getControl()
	{
		return this.control;
	}
	
	/**
	 * Determines whether or not the reader has been aborted.
	 * @return <code>true</code> if the reader has been aborted, <code>false</code>
	 *         otherwise.
	 */
	@Override
	public boolean isAborted() 
	{
		return this.abortReader;
	}
	
	@Override
	public void backReader() throws InvalidFormatException, IOException 
	{
		// do nothing
	}
	
	@Override
	public Object getModel() throws Exception
	{
		// do nothing
		return null;
	}
	
	/**
	 * Returning true means ReaderThread's loop never calls backReader. Subclasses that read in the
	 * background must override both methods.
	 */
	@Override
	public boolean isReaderFinish()
	{
	    return true;
	    
	}
	
    /**
     * The default reports no match for any file or text.
     */
    public boolean searchContent(File file, String text) throws InvalidFormatException, IOException
    {
        // do nothing
        return false;
    }

}
