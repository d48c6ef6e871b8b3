package com._1c.g5.v8.dt.core.platform;

import org.eclipse.emf.ecore.EObject;

/**
 * Stand-in for the host IDE's project manager service.
 */
public interface IV8ProjectManager
{
	/**
	 * @param object a model object
	 * @return the project the object belongs to, or null
	 */
	IV8Project getProject(EObject object);
}
