package com._1c.g5.v8.dt.planner.model;

import com._1c.g5.v8.dt.chart.model.timescale.TimeScalePackage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Stand-in for the host IDE's planner model: the package, built in code, with a factory that
 * creates the typed planner objects.
 */
public final class PlannerPackage
{
	/**
	 * The constructor of the object class of each class, filled while the package is built
	 */
	private static final Map<EClass, Function<EClass, EObject>> CONSTRUCTORS = new HashMap<>();

	/**
	 * The package
	 */
	public static final EPackage eINSTANCE = create();

	/**
	 * The translatable features of the package.
	 */
	public interface Literals
	{
		/**
		 * The background interval's dimension values
		 */
		EAttribute PLANNER_BACKGROUND_INTERVAL__DIMENSION_VALUES = attribute("PlannerBackgroundInterval", "dimensionValues"); //$NON-NLS-1$ //$NON-NLS-2$

		/**
		 * The dimension's text
		 */
		EAttribute PLANNER_DIMENSION__TEXT = attribute("PlannerDimension", "text"); //$NON-NLS-1$ //$NON-NLS-2$

		/**
		 * The dimension item's text
		 */
		EAttribute PLANNER_DIMENSION_ITEM__TEXT = attribute("PlannerDimensionItem", "text"); //$NON-NLS-1$ //$NON-NLS-2$

		/**
		 * The item's text
		 */
		EAttribute PLANNER_ITEM__TEXT = attribute("PlannerItem", "text"); //$NON-NLS-1$ //$NON-NLS-2$

		/**
		 * The item's tooltip
		 */
		EAttribute PLANNER_ITEM__TOOLTIP = attribute("PlannerItem", "tooltip"); //$NON-NLS-1$ //$NON-NLS-2$

		/**
		 * The item's dimension values
		 */
		EAttribute PLANNER_ITEM__DIMENSION_VALUES = attribute("PlannerItem", "dimensionValues"); //$NON-NLS-1$ //$NON-NLS-2$

		/**
		 * The schedule's months
		 */
		EAttribute PLANNER_ITEM_SCHEDULE_MONTHS__MONTHS = attribute("PlannerItemScheduleMonths", "months"); //$NON-NLS-1$ //$NON-NLS-2$

		/**
		 * The schedule's week days
		 */
		EAttribute PLANNER_ITEM_SCHEDULE_WEEK_DAYS__WEEK_DAYS = attribute("PlannerItemScheduleWeekDays", "weekDays"); //$NON-NLS-1$ //$NON-NLS-2$

		/**
		 * The wrapped time scale header format
		 */
		EAttribute PLANNER_SETTINGS__WRAPPED_TIME_SCALE_HEADER_FORMAT = attribute("PlannerSettings", "wrappedTimeScaleHeaderFormat"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Builds and registers the package.
	 *
	 * @return the package
	 */
	private static EPackage create()
	{
		EPackage pack = EcoreFactory.eINSTANCE.createEPackage();
		pack.setName("planner"); //$NON-NLS-1$
		pack.setNsPrefix("planner"); //$NON-NLS-1$
		// Unlike a generated EMF package, whose eINSTANCE registers it in EPackage.Registry under
		// its namespace URI, this package is never registered there, so a lookup by this URI does
		// not find it.
		pack.setNsURI("http://planner"); //$NON-NLS-1$
		EClass months = eClass(pack, "PlannerItemScheduleMonths", PlannerItemScheduleMonthsImpl::new, "months"); //$NON-NLS-1$ //$NON-NLS-2$
		EClass weekDays = eClass(pack, "PlannerItemScheduleWeekDays", PlannerItemScheduleWeekDaysImpl::new, "weekDays"); //$NON-NLS-1$ //$NON-NLS-2$
		EClass schedule = eClass(pack, "PlannerItemSchedule", PlannerItemScheduleImpl::new); //$NON-NLS-1$
		contain(schedule, "months", months, false); //$NON-NLS-1$
		contain(schedule, "weekDays", weekDays, false); //$NON-NLS-1$
		EClass item = eClass(pack, "PlannerItem", PlannerItemImpl::new, "text", "tooltip", "dimensionValues"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		contain(item, "replacementItems", item, true); //$NON-NLS-1$
		contain(item, "schedule", schedule, false); //$NON-NLS-1$
		EClass dimension = eClass(pack, "PlannerDimension", PlannerDimensionImpl::new, "text"); //$NON-NLS-1$ //$NON-NLS-2$
		contain(dimension, "items", eClass(pack, "PlannerDimensionItem", PlannerDimensionItemImpl::new, "text"), true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		EClass settings = eClass(pack, "PlannerSettings", PlannerSettingsImpl::new, "wrappedTimeScaleHeaderFormat"); //$NON-NLS-1$ //$NON-NLS-2$
		contain(settings, "backIntervals", //$NON-NLS-1$
			eClass(pack, "PlannerBackgroundInterval", PlannerBackgroundIntervalImpl::new, "dimensionValues"), true); //$NON-NLS-1$ //$NON-NLS-2$
		contain(settings, "dimensions", dimension, true); //$NON-NLS-1$
		contain(settings, "items", item, true); //$NON-NLS-1$
		contain(settings, "periods", eClass(pack, "PlannerRepresentationPeriod", PlannerRepresentationPeriodImpl::new), true); //$NON-NLS-1$ //$NON-NLS-2$
		contain(settings, "timeScale", TimeScalePackage.Literals.TIME_SCALE, false); //$NON-NLS-1$
		pack.setEFactoryInstance(new EFactoryImpl()
		{
			@Override
			public EObject create(EClass eClass)
			{
				// A class that this package did not build has no constructor here, so this fails
				// with a NullPointerException, unlike a generated EMF factory, which throws
				// IllegalArgumentException for a class that is not its own.
				return CONSTRUCTORS.get(eClass).apply(eClass);
			}
		});
		return pack;
	}

	/**
	 * Adds a class with string attributes to the package.
	 *
	 * @param pack the package
	 * @param name the class name
	 * @param constructor the constructor of its objects
	 * @param attributes the names of its string attributes
	 * @return the class
	 */
	private static EClass eClass(EPackage pack, String name, Function<EClass, EObject> constructor,
		String... attributes)
	{
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		for (String attributeName : attributes)
		{
			EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
			attribute.setName(attributeName);
			attribute.setEType(EcorePackage.Literals.ESTRING);
			eClass.getEStructuralFeatures().add(attribute);
		}
		pack.getEClassifiers().add(eClass);
		CONSTRUCTORS.put(eClass, constructor);
		return eClass;
	}

	/**
	 * Adds a containment reference to a class.
	 *
	 * @param owner the class
	 * @param name the reference name
	 * @param type the contained class
	 * @param many whether it holds a list
	 */
	private static void contain(EClass owner, String name, EClass type, boolean many)
	{
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setContainment(true);
		reference.setUpperBound(many ? -1 : 1);
		owner.getEStructuralFeatures().add(reference);
	}

	/**
	 * Returns a string attribute of the package.
	 *
	 * @param className the class name
	 * @param name the attribute name
	 * @return the attribute
	 */
	private static EAttribute attribute(String className, String name)
	{
		return (EAttribute)((EClass)eINSTANCE.getEClassifier(className)).getEStructuralFeature(name);
	}

	/**
	 * A {@link PlannerSettings} object.
	 */
	private static class PlannerSettingsImpl
		extends DynamicEObjectImpl
		implements PlannerSettings
	{
		/**
		 * Constructor
		 *
		 * @param eClass its class
		 */
		PlannerSettingsImpl(EClass eClass)
		{
			super(eClass);
		}
	}

	/**
	 * A {@link PlannerBackgroundInterval} object.
	 */
	private static class PlannerBackgroundIntervalImpl
		extends DynamicEObjectImpl
		implements PlannerBackgroundInterval
	{
		/**
		 * Constructor
		 *
		 * @param eClass its class
		 */
		PlannerBackgroundIntervalImpl(EClass eClass)
		{
			super(eClass);
		}
	}

	/**
	 * A {@link PlannerDimension} object.
	 */
	private static class PlannerDimensionImpl
		extends DynamicEObjectImpl
		implements PlannerDimension
	{
		/**
		 * Constructor
		 *
		 * @param eClass its class
		 */
		PlannerDimensionImpl(EClass eClass)
		{
			super(eClass);
		}
	}

	/**
	 * A {@link PlannerDimensionItem} object.
	 */
	private static class PlannerDimensionItemImpl
		extends DynamicEObjectImpl
		implements PlannerDimensionItem
	{
		/**
		 * Constructor
		 *
		 * @param eClass its class
		 */
		PlannerDimensionItemImpl(EClass eClass)
		{
			super(eClass);
		}
	}

	/**
	 * A {@link PlannerItem} object.
	 */
	private static class PlannerItemImpl
		extends DynamicEObjectImpl
		implements PlannerItem
	{
		/**
		 * Constructor
		 *
		 * @param eClass its class
		 */
		PlannerItemImpl(EClass eClass)
		{
			super(eClass);
		}
	}

	/**
	 * A {@link PlannerItemSchedule} object.
	 */
	private static class PlannerItemScheduleImpl
		extends DynamicEObjectImpl
		implements PlannerItemSchedule
	{
		/**
		 * Constructor
		 *
		 * @param eClass its class
		 */
		PlannerItemScheduleImpl(EClass eClass)
		{
			super(eClass);
		}
	}

	/**
	 * A {@link PlannerItemScheduleMonths} object.
	 */
	private static class PlannerItemScheduleMonthsImpl
		extends DynamicEObjectImpl
		implements PlannerItemScheduleMonths
	{
		/**
		 * Constructor
		 *
		 * @param eClass its class
		 */
		PlannerItemScheduleMonthsImpl(EClass eClass)
		{
			super(eClass);
		}
	}

	/**
	 * A {@link PlannerItemScheduleWeekDays} object.
	 */
	private static class PlannerItemScheduleWeekDaysImpl
		extends DynamicEObjectImpl
		implements PlannerItemScheduleWeekDays
	{
		/**
		 * Constructor
		 *
		 * @param eClass its class
		 */
		PlannerItemScheduleWeekDaysImpl(EClass eClass)
		{
			super(eClass);
		}
	}

	/**
	 * A {@link PlannerRepresentationPeriod} object.
	 */
	private static class PlannerRepresentationPeriodImpl
		extends DynamicEObjectImpl
		implements PlannerRepresentationPeriod
	{
		/**
		 * Constructor
		 *
		 * @param eClass its class
		 */
		PlannerRepresentationPeriodImpl(EClass eClass)
		{
			super(eClass);
		}
	}
}
