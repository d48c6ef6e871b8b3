package com._1c.g5.v8.dt.planner.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Stand-in for the host IDE's model class: an item of a planner dimension.
 */
public interface PlannerDimensionItem
	extends EObject
{
	/**
	 * @return the text
	 */
	default String getText()
	{
		return (String)eGet(eClass().getEStructuralFeature("text")); //$NON-NLS-1$
	}
}
