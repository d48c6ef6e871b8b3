package com.e1c.langtool.emf.naming;

import com.e1c.langtool.collector.FeatureKey;

import org.eclipse.emf.ecore.EObject;

/**
 * Computes the key of a model object.
 */
public interface ITranslationFeatureKeyProvider
{
	/**
	 * Computes the key of an object.
	 *
	 * @param obj the object
	 * @return the key
	 */
	FeatureKey computeFqn(EObject obj);
}
