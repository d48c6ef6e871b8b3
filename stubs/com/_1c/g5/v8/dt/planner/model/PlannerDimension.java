package com._1c.g5.v8.dt.planner.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Stand-in for the host IDE's model class: a dimension of a planner.
 */
public interface PlannerDimension
	extends EObject
{
	/**
	 * @return the text
	 */
	default String getText()
	{
		return (String)eGet(eClass().getEStructuralFeature("text")); //$NON-NLS-1$
	}

	/**
	 * @return the dimension items
	 */
	@SuppressWarnings("unchecked")
	default EList<PlannerDimensionItem> getItems()
	{
		return (EList<PlannerDimensionItem>)eGet(eClass().getEStructuralFeature("items")); //$NON-NLS-1$
	}
}
