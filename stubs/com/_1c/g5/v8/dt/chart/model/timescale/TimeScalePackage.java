package com._1c.g5.v8.dt.chart.model.timescale;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Stand-in for the host IDE's time scale model: the package, built in code, with a factory that
 * creates {@link TimeScale} objects.
 */
public final class TimeScalePackage
{
	/**
	 * The package
	 */
	public static final EPackage eINSTANCE = create();

	/**
	 * The classes and features of the package.
	 */
	public interface Literals
	{
		/**
		 * The time scale class
		 */
		EClass TIME_SCALE = (EClass)eINSTANCE.getEClassifier("TimeScale"); //$NON-NLS-1$

		/**
		 * The time scale's format
		 */
		EAttribute TIME_SCALE__FORMAT = (EAttribute)TIME_SCALE.getEStructuralFeature("format"); //$NON-NLS-1$
	}

	/**
	 * Builds and registers the package.
	 *
	 * @return the package
	 */
	private static EPackage create()
	{
		// Unlike a generated EMF package, which registers itself under its namespace URI, this
		// package is never put in EPackage.Registry.
		EPackage pack = EcoreFactory.eINSTANCE.createEPackage();
		pack.setName("timescale"); //$NON-NLS-1$
		pack.setNsPrefix("timescale"); //$NON-NLS-1$
		pack.setNsURI("http://timescale"); //$NON-NLS-1$
		EClass timeScale = EcoreFactory.eINSTANCE.createEClass();
		timeScale.setName("TimeScale"); //$NON-NLS-1$
		EAttribute format = EcoreFactory.eINSTANCE.createEAttribute();
		format.setName("format"); //$NON-NLS-1$
		format.setEType(EcorePackage.Literals.ESTRING);
		timeScale.getEStructuralFeatures().add(format);
		pack.getEClassifiers().add(timeScale);
		pack.setEFactoryInstance(new EFactoryImpl()
		{
			@Override
			public EObject create(EClass eClass)
			{
				return new TimeScaleImpl(eClass);
			}
		});
		return pack;
	}

	/**
	 * A time scale object.
	 */
	private static class TimeScaleImpl
		extends DynamicEObjectImpl
		implements TimeScale
	{
		/**
		 * Constructor
		 *
		 * @param eClass the time scale class
		 */
		TimeScaleImpl(EClass eClass)
		{
			super(eClass);
		}
	}
}
