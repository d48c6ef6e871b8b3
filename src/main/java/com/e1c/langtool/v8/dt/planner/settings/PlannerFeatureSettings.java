package com.e1c.langtool.v8.dt.planner.settings;

import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.settings.FeatureSettings;
import com.e1c.langtool.settings.FeatureSettingsContributor;
import com.e1c.langtool.v8.dt.planner.settings.impl.PlannerFeatureSettingsImpl;

import java.util.List;

/**
 * Settings for the planner model features, one per feature; getFeatureSettings exposes them all to
 * the collector.
 */
public interface PlannerFeatureSettings extends FeatureSettingsContributor
{
	/**
	 * Built once when the interface is initialised; Literals below read from it, so the impl must
	 * not refer back to Literals during init.
	 */
	PlannerFeatureSettings INSTANCE = PlannerFeatureSettingsImpl.init();

	/**
	 * Returns the settings for the '<em><b>Planner Background Interval Dimension Values</b></em>' reference
	 *
	 * @return the settings for the '<em>Planner Background Interval Dimension Values</em>' reference
	 */
	EFeatureSettings getPlannerBackgroundInterval_DimensionValues();

	/**
	 * Returns the settings for the '<em><b>Planner Item Text</b></em>' reference
	 *
	 * @return the settings for the '<em>Planner Item Text</em>' reference
	 */
	EFeatureSettings getPlannerItem_Text();

	/**
	 * Returns the settings for the '<em><b>Planner Item Dimension Values</b></em>' reference
	 *
	 * @return the settings for the '<em>Planner Item Dimension Values</em>' reference
	 */
	EFeatureSettings getPlannerItem_DimensionValues();

	/**
	 * Returns the settings for the '<em><b>Wrapped Time Scale Header Format</b></em>' reference
	 *
	 * @return the settings for the '<em>Wrapped Time Scale Header Format</em>' reference
	 */

	EFeatureSettings getPlannerSettings_WrappedTimeScaleHeaderFormat();

	/**
	 * Returns the settings for the '<em><b>Months</b></em>' reference
	 *
	 * @return the settings for the '<em>Months</em>' reference
	 */
	EFeatureSettings getPlannerItemScheduleMonths_Months();

	/**
	 * Returns the settings for the '<em><b>Week Days</b></em>' reference
	 *
	 * @return the settings for the '<em>Week Days</em>' reference
	 */
	EFeatureSettings getPlannerItemScheduleWeekDays_WeekDays();

	/**
	 * Returns the settings for the '<em><b>Planner Item Tooltip</b></em>' reference
	 *
	 * @return the settings for the '<em>Planner Item Tooltip</em>' reference
	 */
	EFeatureSettings getPlannerItem_Tooltip();

	/**
	 * Returns the settings for the '<em><b>Planner Dimension Text</b></em>' reference
	 *
	 * @return the settings for the '<em>Planner Dimension Text</em>' reference
	 */
	EFeatureSettings getPlannerDimension_Text();

	/**
	 * Returns the settings for the '<em><b>Planner Dimension Item Text</b></em>' reference
	 *
	 * @return the settings for the '<em>Planner Dimension Item Text</em>' reference
	 */
	EFeatureSettings getPlannerDimensionItem_Text();

	/**
	 * Each constant is captured once from INSTANCE, so callers share one settings object per
	 * feature instead of the fresh one each getter builds.
	 */
	interface Literals
	{
		/**
		 * The feature settings for the '
		 * <em><b>Planner Background Interval Dimension Values</b></em>' reference.
		 */
		public static final EFeatureSettings PLANNER_BACKGROUND_INTERVAL__DIMENSION_VALUES = INSTANCE
				.getPlannerBackgroundInterval_DimensionValues();

		/**
		 * The feature settings for the '<em><b>Planner Dimension Text</b></em>' reference.
		 */
		public static final EFeatureSettings PLANNER_DIMENSION__TEXT = INSTANCE.getPlannerDimension_Text();

		/**
		 * The feature settings for the '<em><b>Planner Dimension Item Text</b></em>' reference.
		 */
		public static final EFeatureSettings PLANNER_DIMENSION_ITEM__TEXT = INSTANCE.getPlannerDimensionItem_Text();

		/**
		 * The feature settings for the '<em><b>Planner Item Dimension Values</b></em>' reference.
		 */
		public static final EFeatureSettings PLANNER_ITEM__DIMENSION_VALUES = INSTANCE.getPlannerItem_DimensionValues();

		/**
		 * The feature settings for the '<em><b>Planner Item Text</b></em>' reference.
		 */
		public static final EFeatureSettings PLANNER_ITEM__TEXT = INSTANCE.getPlannerItem_Text();

		/**
		 * The feature settings for the '<em><b>Planner Item Tooltip</b></em>' reference.
		 */
		public static final EFeatureSettings PLANNER_ITEM__TOOLTIP = INSTANCE.getPlannerItem_Tooltip();

		/**
		 * The feature settings for the '<em><b>Planner Item Schedule Week Days</b></em>' reference.
		 */
		public static final EFeatureSettings PLANNER_ITEM_SCHEDULE_WEEK_DAYS__WEEK_DAYS = INSTANCE
				.getPlannerItemScheduleWeekDays_WeekDays();

		/**
		 * The feature settings for the '<em><b>Planner Item Schedule Months</b></em>' reference.
		 */
		public static final EFeatureSettings PLANNER_ITEM_SCHEDULE_MONTHS__MONTHS = INSTANCE
				.getPlannerItemScheduleMonths_Months();

		/**
		 * The feature settings for the '<em><b>Wrapped Time Scale Header Format</b></em>' reference.
		 */
		public static final EFeatureSettings PLANNER_SETTINGS__WRAPPED_TIME_SCALE_HEADER_FORMAT = INSTANCE
				.getPlannerSettings_WrappedTimeScaleHeaderFormat();

	}

	/**
	 * Every constant in Literals must appear here as well, or that feature is never contributed.
	 */
	default public List<FeatureSettings> getFeatureSettings()
	{
		// List.of rejects nulls, so a getter returning null would fail here.
		return List.of(Literals.PLANNER_BACKGROUND_INTERVAL__DIMENSION_VALUES, Literals.PLANNER_DIMENSION__TEXT,
				Literals.PLANNER_DIMENSION_ITEM__TEXT, Literals.PLANNER_ITEM__DIMENSION_VALUES, Literals.PLANNER_ITEM__TEXT,
				Literals.PLANNER_ITEM__TOOLTIP, Literals.PLANNER_ITEM_SCHEDULE_WEEK_DAYS__WEEK_DAYS,
				Literals.PLANNER_ITEM_SCHEDULE_MONTHS__MONTHS, Literals.PLANNER_SETTINGS__WRAPPED_TIME_SCALE_HEADER_FORMAT);
	}

}
