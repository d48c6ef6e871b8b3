package com.e1c.langtool.emf.settings;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Gives an object's model settings, then its interface settings.
 */
public abstract class AbstractFeatureSettingsProvider
	implements IFeatureSettingsService
{
	/**
	 * A new list on each call, with all model settings before any interface settings; collectors
	 * add values in this order.
	 */
	@Override
	public List<EFeatureSettings> getSettings(EObject object)
	{
		List<EFeatureSettings> settings = new ArrayList<>();
		doComputeModelSettings(settings, object);
		doComputeInterfaceSettings(settings, object);
		return settings;
	}

	/**
	 * Adds the model settings of an object.
	 *
	 * @param settings the list to add to
	 * @param obj the object
	 */
	protected abstract void doComputeModelSettings(List<EFeatureSettings> settings, EObject obj);

	/**
	 * Adds the interface settings of an object.
	 *
	 * @param settings the list to add to
	 * @param obj the object
	 */
	protected abstract void doComputeInterfaceSettings(List<EFeatureSettings> settings, EObject obj);
}
