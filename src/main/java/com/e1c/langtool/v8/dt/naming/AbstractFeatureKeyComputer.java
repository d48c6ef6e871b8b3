package com.e1c.langtool.v8.dt.naming;

import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.collector.SegmentFeatureKey;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Base of the key computers, with the keys built from an object's place in its container.
 */
public abstract class AbstractFeatureKeyComputer
	implements ITranslationFeatureKeyProvider
{
	/**
	 * Checks whether this computer keys the object.
	 *
	 * @param obj the object
	 * @return true if supported
	 */
	public abstract boolean isSupported(EObject obj);

	/**
	 * Makes a key of one segment.
	 *
	 * @param segment the segment
	 * @return the key
	 */
	protected FeatureKey toFeatureKey(String segment)
	{
		return new SegmentFeatureKey(List.of(segment));
	}

	/**
	 * Computes the container's key plus the name of the containing feature.
	 *
	 * @param obj the object
	 * @return the key
	 */
	protected FeatureKey _computeParentFeatureFqn(EObject obj)
	{
		// Recurses through the container's computer, so the root decides the prefix. A root has no
		// container, so this must not be called for one.
		return computeFqn(obj.eContainer()).append(toFeatureKey(obj.eContainingFeature().getName()));
	}

	/**
	 * Computes the parent feature key plus the object's index in the containing list.
	 *
	 * @param obj the object
	 * @return the key
	 */
	protected FeatureKey _computeListFqn(EObject obj)
	{
		List<?> list = (List<?>)obj.eContainer().eGet(obj.eContainingFeature());
		// The segment is the object's position in the containing list, e.g. the second item gives
		// "items.1", so it changes when the list is reordered.
		return _computeParentFeatureFqn(obj).append(toFeatureKey(String.valueOf(list.indexOf(obj))));
	}

	/**
	 * Computes the list key for a many-valued containing feature, else the parent feature key.
	 *
	 * @param obj the object
	 * @return the key
	 */
	protected FeatureKey computeListOrParent(EObject obj)
	{
		// Many-valued features add the index; single-valued ones stop at the feature name, e.g.
		// "timeScale".
		return obj.eContainingFeature().isMany() ? _computeListFqn(obj) : _computeParentFeatureFqn(obj);
	}
}
