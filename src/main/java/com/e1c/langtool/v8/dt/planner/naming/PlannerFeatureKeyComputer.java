/*
 * Builds hierarchical feature keys for planner model objects, and for time scale objects that sit
 * inside planner settings, so each translatable value has a stable path. isSupported admits
 * objects, and computeFqn dispatches on the runtime type to a typed _computeFqn overload. Most
 * overloads call computeFqn on the container and append segments, so the recursion climbs to the
 * PlannerSettings root, which yields the empty key. Time scale objects are routed to an inner
 * TimeScaleFeatureKeyComputer whose TimeScale handling defers back to this instance. Types that
 * match no branch are logged as warnings and fall back to the inherited list-or-parent
 * computation.
 */
package com.e1c.langtool.v8.dt.planner.naming;

import com._1c.g5.v8.dt.chart.model.timescale.TimeScale;
import com._1c.g5.v8.dt.chart.model.timescale.TimeScalePackage;
import com._1c.g5.v8.dt.planner.model.PlannerBackgroundInterval;
import com._1c.g5.v8.dt.planner.model.PlannerDimension;
import com._1c.g5.v8.dt.planner.model.PlannerDimensionItem;
import com._1c.g5.v8.dt.planner.model.PlannerItem;
import com._1c.g5.v8.dt.planner.model.PlannerItemSchedule;
import com._1c.g5.v8.dt.planner.model.PlannerItemScheduleMonths;
import com._1c.g5.v8.dt.planner.model.PlannerItemScheduleWeekDays;
import com._1c.g5.v8.dt.planner.model.PlannerPackage;
import com._1c.g5.v8.dt.planner.model.PlannerRepresentationPeriod;
import com._1c.g5.v8.dt.planner.model.PlannerSettings;
import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.collector.SegmentFeatureKey;
import com.e1c.langtool.common.StringUtils;
import com.e1c.langtool.v8.dt.chart.naming.TimeScaleFeatureKeyComputer;
import com.e1c.langtool.v8.dt.internal.planner.PlannerPlugin;
import com.e1c.langtool.v8.dt.naming.AbstractFeatureKeyComputer;

import java.text.MessageFormat;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.EcoreUtil2;

public class PlannerFeatureKeyComputer extends AbstractFeatureKeyComputer
{

	/**
	 * Members must be injected with the planner plugin's injector before use, so callers should
	 * obtain instances here rather than through the constructor.
	 */
	public static PlannerFeatureKeyComputer create()
	{
		final PlannerFeatureKeyComputer provider = new PlannerFeatureKeyComputer();
		PlannerPlugin.getDefault().getInjector().injectMembers(provider);
		return provider;
	}

	@Override
	public boolean isSupported(EObject obj)
	{
		final EPackage objPackage = obj.eClass().getEPackage();
		if (objPackage.equals(PlannerPackage.eINSTANCE))
		{
			return true;
		}
		else if (objPackage.equals(TimeScalePackage.eINSTANCE))
		{
			// A time scale object is claimed only when it has a PlannerSettings container; a time
			// scale used outside a planner is left to other computers.
			PlannerSettings parent = EcoreUtil2.getContainerOfType(obj, PlannerSettings.class);
			if (parent != null)
				return true;
		}

		return false;
	}

	@Override
	public FeatureKey computeFqn(EObject obj)
	{
		if (obj instanceof PlannerSettings)
		{
			// PlannerSettings is the root of the key, so the container recursion in the overloads
			// below ends here with an empty key.
			return SegmentFeatureKey.EMPTY;
		}
		else if (obj instanceof PlannerBackgroundInterval)
		{
			return _computeFqn((PlannerBackgroundInterval) obj);
		}
		else if (obj instanceof PlannerDimension)
		{
			return _computeFqn((PlannerDimension) obj);
		}
		else if (obj instanceof PlannerItem)
		{
			return _computeFqn((PlannerItem) obj);
		}
		else if (obj instanceof PlannerRepresentationPeriod)
		{
			return _computeFqn((PlannerRepresentationPeriod) obj);
		}
		else if (obj instanceof PlannerDimensionItem)
		{
			return _computeFqn((PlannerDimensionItem) obj);
		}
		else if (obj instanceof PlannerItemSchedule)
		{
			return _computeFqn((PlannerItemSchedule) obj);
		}
		else if (obj instanceof PlannerItemScheduleMonths)
		{
			return _computeFqn((PlannerItemScheduleMonths) obj);
		}
		else if (obj instanceof PlannerItemScheduleWeekDays)
		{
			return _computeFqn((PlannerItemScheduleWeekDays) obj);
		}
		else if (obj != null && timeScaleComputer.isSupported(obj))
		{
			return timeScaleComputer.computeFqn(obj);
		}
		else
		{
			// An unknown type is not an error: it is logged as a warning and still receives a key
			// from the inherited list-or-parent logic.
			PlannerPlugin.log(PlannerPlugin.createWarningStatus(
					MessageFormat.format("Planner: Unhandled Feature Key parameter type: {0}", obj))); //$NON-NLS-1$
			return computeListOrParent(obj);
		}
	}

	protected FeatureKey _computeFqn(PlannerBackgroundInterval obj)
	{
		return _computeListFqn(obj);
	}

	/**
	 * A dimension with text is keyed by that text under a "Dimension" segment. For example, text
	 * "Rooms" directly under the settings gives EMPTY, then "Dimension", then "Rooms". A dimension
	 * without text falls back to the inherited list key.
	 */
	protected FeatureKey _computeFqn(PlannerDimension obj)
	{
		FeatureKey result = null;

		String text = obj.getText();
		if (StringUtils.isNotEmpty(text))
		{
			result = computeFqn(obj.eContainer());
			result = result.append(toFeatureKey("Dimension")); //$NON-NLS-1$
			result = result.append(toFeatureKey(text));
		}
		else
		{
			result = _computeListFqn(obj);
		}

		return result;
	}

	/**
	 * An item with text is keyed by its container's key plus "Item" and the text. An item without
	 * text uses the inherited list key.
	 */
	protected FeatureKey _computeFqn(PlannerItem obj)
	{
		FeatureKey result = null;

		String text = obj.getText();
		if (StringUtils.isNotEmpty(text))
		{
			result = computeFqn(obj.eContainer());
			result = result.append(toFeatureKey("Item")); //$NON-NLS-1$
			result = result.append(toFeatureKey(text));
		}
		else
		{
			result = _computeListFqn(obj);
		}

		return result;
	}

	protected FeatureKey _computeFqn(PlannerRepresentationPeriod obj)
	{
		return _computeListFqn(obj);
	}

	/**
	 * This uses the same "Item" segment as PlannerItem, so the two types are told apart only by
	 * their container's part of the key.
	 */
	protected FeatureKey _computeFqn(PlannerDimensionItem obj)
	{
		FeatureKey result = null;

		String text = obj.getText();
		if (StringUtils.isNotEmpty(text))
		{
			result = computeFqn(obj.eContainer());
			result = result.append(toFeatureKey("Item")); //$NON-NLS-1$
			result = result.append(toFeatureKey(text));
		}
		else
		{
			result = _computeListFqn(obj);
		}

		return result;
	}

	/**
	 * The schedule adds only a fixed segment, so its key is unique only as long as its container
	 * holds a single schedule.
	 */
	protected FeatureKey _computeFqn(PlannerItemSchedule obj)
	{
		FeatureKey result = computeFqn(obj.eContainer());
		result = result.append(toFeatureKey("Schedule")); //$NON-NLS-1$
		return result;
	}

	/**
	 * If a months object sits in the schedule of an item with text "Meeting", the key ends with
	 * Item, Meeting, Schedule, Months.
	 */
	protected FeatureKey _computeFqn(PlannerItemScheduleMonths obj)
	{
		FeatureKey result = computeFqn(obj.eContainer());
		result = result.append(toFeatureKey("Months")); //$NON-NLS-1$
		return result;
	}

	protected FeatureKey _computeFqn(PlannerItemScheduleWeekDays obj)
	{
		FeatureKey result = computeFqn(obj.eContainer());
		result = result.append(toFeatureKey("WeekDays")); //$NON-NLS-1$
		return result;
	}

	// TimeScale
	private PlannerTimeScaleComputer timeScaleComputer = new PlannerTimeScaleComputer();

	/**
	 * This non-static inner class overrides only the TimeScale case and delegates it to the
	 * enclosing computer's parent-based key. As a result, a planner's time scale is keyed under
	 * its planner container rather than as a standalone chart element.
	 */
	private class PlannerTimeScaleComputer extends TimeScaleFeatureKeyComputer
	{
		@Override
		protected FeatureKey _computeFqn(TimeScale obj)
		{
			return PlannerFeatureKeyComputer.this._computeParentFeatureFqn(obj);
		}
	}

}
