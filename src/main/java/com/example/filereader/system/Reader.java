package com.example.filereader.system;

import com.example.filereader.fc.openxml4j.exceptions.InvalidFormatException;

import java.io.IOException;

/**
 * Common interface for objects that read a document model.
 *
 * @see AbstractReader
 */
public interface Reader 
{

	/**
	 * Aborts the reader.
	 */
	void abortReader();
		
	/**
	 * Gets the model loaded by this reader.
	 * 
	 * @return the model loaded by this reader.
	 * @throws Exception if the model has not been loaded.
	 */
	Object getModel() throws Exception;
	
	/**
	 * Determines whether this reader has been aborted.
	 * 
	 * @return <code>true</code> if the reader has been aborted; <code>false</code>
	 *         otherwise.
	 */
	boolean isAborted();

    /**
     * ReaderThread keeps calling backReader every 50 ms until this returns true.
     */
    public boolean isReaderFinish();
	
	/**
	 * Continues reading in the background.
	 * @throws IOException, InvalidFormatException
	 */
	void backReader() throws InvalidFormatException, IOException;
	
	/**
	* Releases the resources held by this reader.
	*/
	void dispose();
	
}
