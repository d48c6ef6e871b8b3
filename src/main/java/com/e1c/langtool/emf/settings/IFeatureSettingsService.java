package com.e1c.langtool.emf.settings;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Gives the feature settings of an object.
 */
public interface IFeatureSettingsService
{
	/**
	 * Returns the settings of the translatable features of an object.
	 *
	 * @param object the object
	 * @return the settings, never null
	 */
	List<EFeatureSettings> getSettings(EObject object);
}
