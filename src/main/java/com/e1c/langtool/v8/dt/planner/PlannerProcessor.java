package com.e1c.langtool.v8.dt.planner;

import com._1c.g5.v8.dt.chart.model.timescale.TimeScale;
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
import com.e1c.langtool.IBasicProcessor;

import java.util.ArrayDeque;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Base processor for working with Planner Model.
 *  
 * @implNote instances of this class are not thread-safety
 *           should be applied one by one
 *
 */
public abstract class PlannerProcessor
	implements IBasicProcessor
{
	/**
	 * This queue holds the root object at most, and it is never cleared; calling process a second
	 * time on the same instance adds the root again, so the tree is walked twice.
	 */
	private final Collection<EObject> allObjects;

	/**
	 * Processed object
	 */
	protected final EObject object;

	/**
	 * Processed child objects for the parent object.
	 */
	private boolean processChildObjects = true;

	/**
	 * Progress monitor
	 */
	protected IProgressMonitor monitor;
	
	/**
	 * The object is not checked for null here, and isSupported reads its class, so a null object
	 * fails when process is called.
	 */
	public PlannerProcessor(EObject object)
	{
		this.allObjects = new ArrayDeque<>();
		this.object = object;
	}

	/**
	 * Checks whether processing was canceled.
	 * 
	 * @return true - if need to stop processing, false - otherwise
	 */
	public boolean isCanceled()
	{
		// Without a monitor, processing cannot be cancelled and always runs to the end.
		return monitor != null && monitor.isCanceled();
	}

	/**
	 * Check processing child objects for the parent object.
	 * 
	 * @return true - processed, false - otherwise
	 */
	public boolean isProcessChildObjects()
	{
		return this.processChildObjects;
	}

	/**
	 * Set processing of child objects for the parent object.
	 * 
	 * @param processChildObjects - child objects processed.
	 */
	public void setProcessChildObjects(boolean processChildObjects)
	{
		this.processChildObjects = processChildObjects;
	}

	@Override
	public void process(final IProgressMonitor monitor)
	{
		this.monitor = monitor;

		// A root outside the planner package is skipped silently, and nothing at all is processed.
		if (isSupported(this.object))
		{
			this.allObjects.add(this.object);
		}

		doProcessInternal(this.allObjects);
	}

	/**
	 * Returns flag indicating whether or not an object is supported.
	 *
	 * @param context context object
	 * @return is support flag
	 */
	protected static boolean isSupported(EObject context)
	{
		// Unlike the factory check, there is no instanceof guard here, so the context must not be
		// null.
		EPackage objectPackage = context.eClass()
			.getEPackage();

		return objectPackage.equals(PlannerPackage.eINSTANCE);
	}

	/**
	 * Processing EObject.
	 * 
	 * @param eObject Processed EObject
	 * @param clazz Processed EObject class
	 */
	protected abstract <T extends EObject> void doProcess(T eObject, Class<T> clazz);

	/**
	 * Processing a collection of class {@link EObject}.
	 * 
	 * @param objects a collection of class {@link EObject}
	 */
	private void doProcessInternal(Collection<? extends EObject> objects)
	{
		// Cancellation is checked before each element, so a cancelled monitor stops the walk
		// between siblings.
		for (EObject eObject : objects)
		{
			if (isCanceled())
			{
				// break up processing if requested
				return;
			}
			doProcessInternal(eObject);
		}
	}

	/**
	 * Processing class {@link EObject}.
	 * 
	 * @param eObject an object of class {@link EObject}
	 */
	private void doProcessInternal(EObject eObject)
	{
		if (isCanceled())
		{
			// break up processing if requested
			return;
		}

		if (eObject == null)
		{
			return;
		}

		// Each type is handled by its own overload, and only the first matching branch runs. Types
		// that are not listed are ignored, and neither they nor their children are visited.
		if (eObject instanceof PlannerBackgroundInterval)
		{
			doProcessInternal((PlannerBackgroundInterval)eObject);
		}
		else if (eObject instanceof PlannerDimension)
		{
			doProcessInternal((PlannerDimension)eObject);
		}
		else if (eObject instanceof PlannerDimensionItem)
		{
			doProcessInternal((PlannerDimensionItem)eObject);
		}
		else if (eObject instanceof PlannerItem)
		{
			doProcessInternal((PlannerItem)eObject);
		}
		else if (eObject instanceof PlannerItemSchedule)
		{
			doProcessInternal((PlannerItemSchedule)eObject);
		}
		else if (eObject instanceof PlannerItemScheduleMonths)
		{
			doProcessInternal((PlannerItemScheduleMonths)eObject);
		}
		else if (eObject instanceof PlannerItemScheduleWeekDays)
		{
			doProcessInternal((PlannerItemScheduleWeekDays)eObject);
		}
		else if (eObject instanceof PlannerRepresentationPeriod)
		{
			doProcessInternal((PlannerRepresentationPeriod)eObject);
		}
		else if (eObject instanceof PlannerSettings)
		{
			doProcessInternal((PlannerSettings)eObject);
		}
	}

	/**
	 * Processing {@link PlannerBackgroundInterval}.
	 * 
	 * @param eObject an object of {@link PlannerBackgroundInterval}
	 */
	private void doProcessInternal(PlannerBackgroundInterval eObject)
	{
		if (eObject == null)
		{
			return;
		}

		doProcess(eObject, PlannerBackgroundInterval.class);
	}

	/**
	 * Processing {@link PlannerDimension}.
	 * 
	 * @param eObject the object of {@link PlannerDimension}
	 */
	private void doProcessInternal(PlannerDimension eObject)
	{
		if (eObject == null)
		{
			return;
		}

		doProcess(eObject, PlannerDimension.class);
		if (!processChildObjects)
		{
			return;
		}
		// The parent is always processed before its children, so parents get their values in
		// preorder.
		doProcessInternal(eObject.getItems());
	}

	/**
	 * Processing {@link PlannerDimensionItem}.
	 * 
	 * @param eObject the object of {@link PlannerDimensionItem}
	 */
	private void doProcessInternal(PlannerDimensionItem eObject)
	{
		if (eObject == null)
		{
			return;
		}

		doProcess(eObject, PlannerDimensionItem.class);
	}

	/**
	 * Processing {@link PlannerItem}.
	 * 
	 * @param eObject the object of {@link PlannerItem}
	 */
	private void doProcessInternal(PlannerItem eObject)
	{
		if (eObject == null)
		{
			return;
		}

		doProcess(eObject, PlannerItem.class);
		if (!processChildObjects)
		{
			return;
		}
		// Replacement items are visited before the schedule, and each replacement item goes
		// through the PlannerItem branch, so its own replacements and schedule are visited as
		// well.
		doProcessInternal(eObject.getReplacementItems());
		doProcessInternal(eObject.getSchedule());
	}

	/**
	 * Processing {@link PlannerItemSchedule}.
	 * 
	 * @param eObject the object of {@link PlannerItemSchedule}
	 */
	private void doProcessInternal(PlannerItemSchedule eObject)
	{
		if (eObject == null)
		{
			return;
		}

		doProcess(eObject, PlannerItemSchedule.class);
		if (!processChildObjects)
		{
			return;
		}
		// Months are handled before week days, and both are leaves.
		doProcessInternal(eObject.getMonths());
		doProcessInternal(eObject.getWeekDays());
	}

	/**
	 * Processing {@link PlannerItemScheduleMonths}.
	 * 
	 * @param eObject the object of {@link PlannerItemScheduleMonths}
	 */
	private void doProcessInternal(PlannerItemScheduleMonths eObject)
	{
		if (eObject == null)
		{
			return;
		}

		doProcess(eObject, PlannerItemScheduleMonths.class);
	}

	/**
	 * Processing {@link PlannerItemScheduleWeekDays}.
	 * 
	 * @param eObject the object of {@link PlannerItemScheduleWeekDays}
	 */
	private void doProcessInternal(PlannerItemScheduleWeekDays eObject)
	{
		if (eObject == null)
		{
			return;
		}

		doProcess(eObject, PlannerItemScheduleWeekDays.class);
	}

	/**
	 * Processing {@link PlannerRepresentationPeriod}.
	 * 
	 * @param eObject the object of {@link PlannerRepresentationPeriod}
	 */
	private void doProcessInternal(PlannerRepresentationPeriod eObject)
	{
		if (eObject == null)
		{
			return;
		}

		doProcess(eObject, PlannerRepresentationPeriod.class);
	}

	/**
	 * Processing {@link PlannerSettings}.
	 * 
	 * @param eObject the object of {@link PlannerSettings}
	 */
	private void doProcessInternal(PlannerSettings eObject)
	{
		if (eObject == null)
		{
			return;
		}

		doProcess(eObject, PlannerSettings.class);
		if (!processChildObjects)
		{
			return;
		}
		// Children are visited in this fixed order: background intervals, dimensions, items,
		// periods, then the time scale. Collected values follow the same order.
		doProcessInternal(eObject.getBackIntervals());
		doProcessInternal(eObject.getDimensions());
		doProcessInternal(eObject.getItems());
		doProcessInternal(eObject.getPeriods());
		// The time scale is not in the planner package, so it is only reached through this call
		// and never as a root.
		doProcessInternal(eObject.getTimeScale());
	}

	/**
	 * Processing {@link TimeScale}.
	 * 
	 * @param eObject the object of {@link TimeScale}
	 */
	private void doProcessInternal(TimeScale eObject)
	{
		if (eObject == null)
		{
			return;
		}

		doProcess(eObject, TimeScale.class);
	}

}
