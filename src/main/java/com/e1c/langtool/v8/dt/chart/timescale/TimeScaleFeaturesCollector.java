package com.e1c.langtool.v8.dt.chart.timescale;

import com._1c.g5.v8.dt.chart.model.timescale.TimeScale;
import com._1c.g5.v8.dt.chart.model.timescale.TimeScalePackage;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.collector.FeatureValueCollector;
import com.e1c.langtool.collector.ICollectingParameters;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.e1c.langtool.emf.settings.AbstractFeatureSettingsProvider;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.v8.dt.collector.CollectingContext;
import com.e1c.langtool.v8.dt.collector.FeaturesCollectorUtil;
import com.e1c.langtool.v8.dt.internal.chart.ChartPlugin;
import com.e1c.langtool.v8.dt.settings.V8FeatureSettings;
import com.google.inject.Inject;

import java.util.List;
import java.util.function.BiConsumer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.emf.ecore.EObject;

/**
 * Collects the translatable strings of a time scale.
 */
public class TimeScaleFeaturesCollector
	implements FeatureValueCollector
{
	/**
	 * IV8ProjectManager service
	 */
	@Inject
	private IV8ProjectManager v8ProjectManager;

	/**
	 * ITranslationFeatureKeyProvider service
	 */
	@Inject
	private ITranslationFeatureKeyProvider featureKeyProvider;

	/**
	 * The time scale
	 */
	private final EObject object;

	/**
	 * Collecting parameters
	 */
	private final ICollectingParameters parameters;

	/**
	 * Action for adding collected values
	 */
	private final BiConsumer<Object, FeatureValue> addAction;

	/**
	 * Create collector for the time scale, injected by the chart plugin.
	 *
	 * @param context the time scale
	 * @param parameters collecting parameters
	 * @param addAction action for adding collected values
	 * @return {@link TimeScaleFeaturesCollector}
	 */
	public static TimeScaleFeaturesCollector create(EObject context, ICollectingParameters parameters,
		BiConsumer<Object, FeatureValue> addAction)
	{
		// Only create injects the services; an instance made with the constructor alone keeps both
		// injected fields null.
		TimeScaleFeaturesCollector collector = new TimeScaleFeaturesCollector(context, parameters, addAction);
		// ChartPlugin must be started, or getDefault returns null and this throws.
		ChartPlugin.getDefault().getInjector().injectMembers(collector);
		return collector;
	}

	/**
	 * Constructor
	 *
	 * @param object the time scale
	 * @param parameters collecting parameters
	 * @param addAction action for adding collected values
	 */
	public TimeScaleFeaturesCollector(EObject object, ICollectingParameters parameters,
		BiConsumer<Object, FeatureValue> addAction)
	{
		this.object = object;
		this.parameters = parameters;
		this.addAction = addAction;
	}

	@Override
	public void process(IProgressMonitor monitor)
	{
		// The collecting service and id provider are null, and a new settings provider is made on
		// every run. The language is null when the project manager finds no project for the time
		// scale.
		CollectingContext context = new CollectingContext(parameters, null, new TimeScaleSettingsProvider(),
			featureKeyProvider, null, FeaturesCollectorUtil.getDefaultLanguageCode(object, v8ProjectManager),
			addAction);
		// One unit of work matches the single worked(1) in collectFeatures.
		FeaturesCollectorUtil.collectFeatures(object, context, SubMonitor.convert(monitor, 1));
	}

	/**
	 * Gives a time scale its format as an interface and format string.
	 */
	private static class TimeScaleSettingsProvider
		extends AbstractFeatureSettingsProvider
	{
		/**
		 * Nothing is added, so only interface settings reach the list.
		 */
		@Override
		protected void doComputeModelSettings(List<EFeatureSettings> settings, EObject obj)
		{
			// a time scale has no model string
		}

		@Override
		protected void doComputeInterfaceSettings(List<EFeatureSettings> settings, EObject obj)
		{
			// Other objects get no settings and so yield no values.
			if (obj instanceof TimeScale)
			{
				// The kinds print in the order set: "[interface, format]".
				settings.add(new V8FeatureSettings.Builder().setFeature(TimeScalePackage.Literals.TIME_SCALE__FORMAT)
					.setInterface()
					.setFormat()
					.build());
			}
		}
	}
}
