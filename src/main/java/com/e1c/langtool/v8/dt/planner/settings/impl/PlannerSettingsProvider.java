/*
 * Maps planner objects to the feature settings that apply to them. The model and interface hooks
 * each append Literals constants for the object's runtime type. Features built with setModel are
 * added only by the model hook, and those built with setInterface only by the interface hook.
 */
package com.e1c.langtool.v8.dt.planner.settings.impl;

import com._1c.g5.v8.dt.planner.model.PlannerBackgroundInterval;
import com._1c.g5.v8.dt.planner.model.PlannerDimension;
import com._1c.g5.v8.dt.planner.model.PlannerDimensionItem;
import com._1c.g5.v8.dt.planner.model.PlannerItem;
import com._1c.g5.v8.dt.planner.model.PlannerItemScheduleMonths;
import com._1c.g5.v8.dt.planner.model.PlannerItemScheduleWeekDays;
import com._1c.g5.v8.dt.planner.model.PlannerSettings;
import com.e1c.langtool.emf.settings.AbstractFeatureSettingsProvider;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.v8.dt.planner.settings.PlannerFeatureSettings;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class PlannerSettingsProvider extends AbstractFeatureSettingsProvider
{
	@Override
	protected void doComputeModelSettings(List<EFeatureSettings> settings, EObject obj)
	{
		// The checks are independent ifs rather than an else chain, so an object that matches
		// several types collects the settings of each.
		if (obj instanceof PlannerDimension)
			settings.add(PlannerFeatureSettings.Literals.PLANNER_DIMENSION__TEXT);
		
		if (obj instanceof PlannerDimensionItem)
			settings.add(PlannerFeatureSettings.Literals.PLANNER_DIMENSION_ITEM__TEXT);
		
		// A planner item contributes its text and tooltip here, and its dimension values through
		// the interface hook below.
		if (obj instanceof PlannerItem)
		{
			settings.add(PlannerFeatureSettings.Literals.PLANNER_ITEM__TEXT);
			settings.add(PlannerFeatureSettings.Literals.PLANNER_ITEM__TOOLTIP);
		}

		if (obj instanceof PlannerItemScheduleMonths)
		{
			settings.add(PlannerFeatureSettings.Literals.PLANNER_ITEM_SCHEDULE_MONTHS__MONTHS);
		}
		
		if (obj instanceof PlannerItemScheduleWeekDays)
		{
			settings.add(PlannerFeatureSettings.Literals.PLANNER_ITEM_SCHEDULE_WEEK_DAYS__WEEK_DAYS);
		}
	}

	@Override
	protected void doComputeInterfaceSettings(List<EFeatureSettings> settings, EObject obj)
	{
		if (obj instanceof PlannerBackgroundInterval)
			settings.add(PlannerFeatureSettings.Literals.PLANNER_BACKGROUND_INTERVAL__DIMENSION_VALUES);

		if (obj instanceof PlannerItem)
			settings.add(PlannerFeatureSettings.Literals.PLANNER_ITEM__DIMENSION_VALUES);
		
		// The wrapped header format is listed only for the PlannerSettings object itself, not for
		// its nested time scale.
		if (obj instanceof PlannerSettings)
			settings.add(PlannerFeatureSettings.Literals.PLANNER_SETTINGS__WRAPPED_TIME_SCALE_HEADER_FORMAT);
	}
}
