package com.e1c.langtool;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A processor that does its work when asked.
 */
public interface IBasicProcessor
{
	/**
	 * Does the work of this processor.
	 *
	 * @param monitor progress monitor, may be null
	 */
	void process(IProgressMonitor monitor);
}
