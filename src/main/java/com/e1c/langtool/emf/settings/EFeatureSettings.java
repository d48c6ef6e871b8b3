package com.e1c.langtool.emf.settings;

import com.e1c.langtool.settings.FeatureSettings;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The settings of one translatable feature of an EMF model.
 */
public interface EFeatureSettings
	extends FeatureSettings
{
	/**
	 * @return the feature
	 */
	EStructuralFeature getFeature();
}
