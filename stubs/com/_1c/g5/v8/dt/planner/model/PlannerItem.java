package com._1c.g5.v8.dt.planner.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Stand-in for the host IDE's model class: an item of a planner.
 */
public interface PlannerItem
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
	 * @return the replacement items
	 */
	@SuppressWarnings("unchecked")
	default EList<PlannerItem> getReplacementItems()
	{
		return (EList<PlannerItem>)eGet(eClass().getEStructuralFeature("replacementItems")); //$NON-NLS-1$
	}

	/**
	 * @return the schedule
	 */
	default PlannerItemSchedule getSchedule()
	{
		return (PlannerItemSchedule)eGet(eClass().getEStructuralFeature("schedule")); //$NON-NLS-1$
	}
}
