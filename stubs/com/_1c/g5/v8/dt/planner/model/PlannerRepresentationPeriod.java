package com._1c.g5.v8.dt.planner.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Stand-in for the host IDE's model class: a representation period of a planner.
 */
public interface PlannerRepresentationPeriod
	extends EObject
{
}
