package com._1c.g5.v8.dt.planner.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Stand-in for the host IDE's model class: the schedule of a planner item.
 */
public interface PlannerItemSchedule
	extends EObject
{
	/**
	 * @return the months
	 */
	default PlannerItemScheduleMonths getMonths()
	{
		return (PlannerItemScheduleMonths)eGet(eClass().getEStructuralFeature("months")); //$NON-NLS-1$
	}

	/**
	 * @return the week days
	 */
	default PlannerItemScheduleWeekDays getWeekDays()
	{
		return (PlannerItemScheduleWeekDays)eGet(eClass().getEStructuralFeature("weekDays")); //$NON-NLS-1$
	}
}
