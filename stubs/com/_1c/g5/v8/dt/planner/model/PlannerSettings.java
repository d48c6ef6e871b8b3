package com._1c.g5.v8.dt.planner.model;

import com._1c.g5.v8.dt.chart.model.timescale.TimeScale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Stand-in for the host IDE's model class: the root settings of a planner.
 */
public interface PlannerSettings
	extends EObject
{
	/**
	 * @return the background intervals
	 */
	@SuppressWarnings("unchecked")
	default EList<PlannerBackgroundInterval> getBackIntervals()
	{
		return (EList<PlannerBackgroundInterval>)eGet(eClass().getEStructuralFeature("backIntervals")); //$NON-NLS-1$
	}

	/**
	 * @return the dimensions
	 */
	@SuppressWarnings("unchecked")
	default EList<PlannerDimension> getDimensions()
	{
		return (EList<PlannerDimension>)eGet(eClass().getEStructuralFeature("dimensions")); //$NON-NLS-1$
	}

	/**
	 * @return the items
	 */
	@SuppressWarnings("unchecked")
	default EList<PlannerItem> getItems()
	{
		return (EList<PlannerItem>)eGet(eClass().getEStructuralFeature("items")); //$NON-NLS-1$
	}

	/**
	 * @return the representation periods
	 */
	@SuppressWarnings("unchecked")
	default EList<PlannerRepresentationPeriod> getPeriods()
	{
		return (EList<PlannerRepresentationPeriod>)eGet(eClass().getEStructuralFeature("periods")); //$NON-NLS-1$
	}

	/**
	 * @return the time scale
	 */
	default TimeScale getTimeScale()
	{
		return (TimeScale)eGet(eClass().getEStructuralFeature("timeScale")); //$NON-NLS-1$
	}
}
