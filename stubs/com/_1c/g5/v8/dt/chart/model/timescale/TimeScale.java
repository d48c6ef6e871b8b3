package com._1c.g5.v8.dt.chart.model.timescale;

import org.eclipse.emf.ecore.EObject;

/**
 * Stand-in for the host IDE's time scale of a chart or planner; its one string is its format.
 */
public interface TimeScale
	extends EObject
{
}
