package com.e1c.langtool.collector;

import java.util.Set;
import java.util.function.BiConsumer;

/**
 * Makes the collectors for the context objects it supports.
 */
public interface FeatureCollectorFactory
{
	/**
	 * Checks whether this factory makes collectors for the context.
	 *
	 * @param context context object, may be null
	 * @return true if supported
	 */
	boolean isSupport(Object context);

	/**
	 * Creates the collectors for the context.
	 *
	 * @param context context object
	 * @param parameters collecting parameters
	 * @param addAction action for adding collected values
	 * @return the collectors, never null
	 */
	Set<FeatureValueCollector> createCollectors(Object context, ICollectingParameters parameters,
		BiConsumer<Object, FeatureValue> addAction);
}
