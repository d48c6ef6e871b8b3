package com._1c.g5.v8.dt.planner.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Stand-in for the host IDE's model class: the week days of a planner item schedule.
 */
public interface PlannerItemScheduleWeekDays
	extends EObject
{
}
