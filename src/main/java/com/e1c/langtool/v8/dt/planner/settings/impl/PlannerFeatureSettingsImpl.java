/*
 * Supplies the translation settings for each planner feature. Each getter builds a new
 * V8FeatureSettings for one PlannerPackage feature. The builder marks the background interval's
 * dimension values, the item's dimension values and the wrapped time scale header format as
 * interface settings; the header format is also marked as a format. All other features are marked
 * as model settings. The Literals constants of the PlannerFeatureSettings interface call each
 * getter once through INSTANCE.
 */
package com.e1c.langtool.v8.dt.planner.settings.impl;

import com._1c.g5.v8.dt.planner.model.PlannerPackage;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.v8.dt.planner.settings.PlannerFeatureSettings;
import com.e1c.langtool.v8.dt.settings.V8FeatureSettings;

public class PlannerFeatureSettingsImpl implements PlannerFeatureSettings
{
	/**
	 * This creates a new object on each call; PlannerFeatureSettings.INSTANCE holds the one used
	 * by the Literals constants.
	 */
	public static PlannerFeatureSettingsImpl init()
	{
		return new PlannerFeatureSettingsImpl();
	}

	@Override
	public EFeatureSettings getPlannerBackgroundInterval_DimensionValues()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(PlannerPackage.Literals.PLANNER_BACKGROUND_INTERVAL__DIMENSION_VALUES).setInterface().build();
	}

	@Override
	public EFeatureSettings getPlannerSettings_WrappedTimeScaleHeaderFormat()
	{
		// This is the only planner feature that adds setFormat, so its value is handled as a
		// format string rather than plain text.
		return new V8FeatureSettings.Builder()
				.setFeature(PlannerPackage.Literals.PLANNER_SETTINGS__WRAPPED_TIME_SCALE_HEADER_FORMAT).setInterface().setFormat().build();
	}

	@Override
	public EFeatureSettings getPlannerItemScheduleMonths_Months()
	{
		// The months value is kept as model data, unlike the interface-level features above.
		return new V8FeatureSettings.Builder()
				.setFeature(PlannerPackage.Literals.PLANNER_ITEM_SCHEDULE_MONTHS__MONTHS).setModel().build();
	}
	
	@Override
	public EFeatureSettings getPlannerItemScheduleWeekDays_WeekDays()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(PlannerPackage.Literals.PLANNER_ITEM_SCHEDULE_WEEK_DAYS__WEEK_DAYS).setModel().build();
	}
	
	@Override
	public EFeatureSettings getPlannerItem_Tooltip()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(PlannerPackage.Literals.PLANNER_ITEM__TOOLTIP).setModel().build();
	}
	
	@Override
	public EFeatureSettings getPlannerDimension_Text()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(PlannerPackage.Literals.PLANNER_DIMENSION__TEXT).setModel().build();
	}
	
	@Override
	public EFeatureSettings getPlannerDimensionItem_Text()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(PlannerPackage.Literals.PLANNER_DIMENSION_ITEM__TEXT).setModel().build();
	}
	
	@Override
	public EFeatureSettings getPlannerItem_DimensionValues()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(PlannerPackage.Literals.PLANNER_ITEM__DIMENSION_VALUES).setInterface().build();
	}
	
	@Override
	public EFeatureSettings getPlannerItem_Text()
	{
		return new V8FeatureSettings.Builder()
				.setFeature(PlannerPackage.Literals.PLANNER_ITEM__TEXT).setModel().build();
	}
}
