package com.e1c.langtool.v8.dt.chart.naming;

import com._1c.g5.v8.dt.chart.model.timescale.TimeScale;
import com._1c.g5.v8.dt.chart.model.timescale.TimeScalePackage;
import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.collector.SegmentFeatureKey;
import com.e1c.langtool.v8.dt.naming.AbstractFeatureKeyComputer;

import org.eclipse.emf.ecore.EObject;

/**
 * Computes the keys of time scale objects; a time scale on its own is a root.
 */
public class TimeScaleFeatureKeyComputer
	extends AbstractFeatureKeyComputer
{
	@Override
	public boolean isSupported(EObject obj)
	{
		// Any object of the time scale package is accepted, not only TimeScale.
		return obj.eClass().getEPackage().equals(TimeScalePackage.eINSTANCE);
	}

	@Override
	public FeatureKey computeFqn(EObject obj)
	{
		// Any other class of that package fails this cast.
		return _computeFqn((TimeScale)obj);
	}

	/**
	 * Computes the key of a time scale.
	 *
	 * @param obj the time scale
	 * @return the empty key of a root
	 */
	protected FeatureKey _computeFqn(TimeScale obj)
	{
		// With the empty key a root time scale's value is keyed by the feature name alone, e.g.
		// "format".
		return SegmentFeatureKey.EMPTY;
	}
}
