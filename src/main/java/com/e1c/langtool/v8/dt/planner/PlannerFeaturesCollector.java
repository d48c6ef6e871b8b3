package com.e1c.langtool.v8.dt.planner;

import com._1c.g5.v8.dt.chart.model.timescale.TimeScale;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.collector.FeatureValueCollector;
import com.e1c.langtool.collector.ICollectingParameters;
import com.e1c.langtool.collector.IFeatureValueCollectingService;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.v8.dt.chart.timescale.TimeScaleFeaturesCollector;
import com.e1c.langtool.v8.dt.collector.CollectingContext;
import com.e1c.langtool.v8.dt.collector.FeaturesCollectorUtil;
import com.e1c.langtool.v8.dt.internal.planner.PlannerPlugin;
import com.google.inject.Inject;

import java.util.function.BiConsumer;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.emf.ecore.EObject;

/**
 * Class for collecting planner features.
 * Extends {@link PlannerProcessor} class for processing planner objects.
 * 
 *
 */
public class PlannerFeaturesCollector
	extends PlannerProcessor
	implements FeatureValueCollector
{
	/**
	 * IV8ProjectManager service
	 */
	@Inject
	private IV8ProjectManager v8ProjectManager;

	/**
	 * IFeatureSettingsService service
	 */
	@Inject
	private IFeatureSettingsService settingsService;

	/**
	 * ITranslationFeatureKeyProvider service
	 */
	@Inject
	private ITranslationFeatureKeyProvider featureKeyProvider;

	/**
	 * IFeatureValueCollectingService service
	 */
	@Inject
	private IFeatureValueCollectingService collectingService;

	/**
	 * Create collector for specified context object with defined collecting parameters.
	 * 
	 * @param context context object
	 * @param parameters collecting parameters
	 * @param addAction action for adding collected values
	 * @return {@link PlannerFeaturesCollector}
	 */
	public static PlannerFeaturesCollector create(EObject context,
		ICollectingParameters parameters,
		BiConsumer<Object, FeatureValue> addAction)
	{
		// Null is rejected up front, before the processor base class reads the object's class.
		Assert.isNotNull(context, "Object cannot be null"); //$NON-NLS-1$

		PlannerFeaturesCollector collector =
			new PlannerFeaturesCollector(context, parameters, addAction);

		// get injections for this instance
		PlannerPlugin.getDefault()
			.getInjector()
			.injectMembers(collector);

		return collector;
	}

	/**
	 * Collecting parameters
	 */
	private ICollectingParameters parameters;

	/**
	 * Action for adding collected values.
	 */
	private BiConsumer<Object, FeatureValue> addAction;

	/**
	 * Collecting context
	 */
	private CollectingContext context;

	/**
	 * Default language code
	 */
	private String defaultLanguageCode;

	/**
	 * Constructor
	 * 
	 * @param context context object
	 * @param parameters collecting parameters
	 * @param addAction action for adding collected values
	 */
	public PlannerFeaturesCollector(EObject context,
		ICollectingParameters parameters,
		BiConsumer<Object, FeatureValue> addAction)
	{
		super(context);
		// A null add action is not rejected here, but it is handed on to the child collectors and
		// to the collecting context.
		Assert.isLegal(parameters != null, "Parameters cannot be null."); //$NON-NLS-1$

		this.parameters = parameters;
		this.addAction = addAction;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.e1c.langtool.v8.dt.planner.PlannerProcessor#doProcess(org.eclipse.emf.ecore.EObject, java.lang.Class)
	 */
	@Override
	protected <T extends EObject> void doProcess(T eObject, Class<T> cls)
	{
		// The traversal calls doProcess only with non-null objects, so this check matters only for
		// direct calls.
		if (eObject == null)
		{
			return;
		}

		// A fresh child monitor with one unit of work is created for every visited object from the
		// monitor set in process; a null monitor is also accepted.
		SubMonitor subMonitor = SubMonitor.convert(this.monitor, 1);

		// Time scales are handed to their own collector, which receives the same parameters and
		// add action so their values reach the same consumer.
		if (eObject instanceof TimeScale)
		{
			FeatureValueCollector collector =
				TimeScaleFeaturesCollector.create(eObject, parameters, addAction);
			collector.process(subMonitor);
		}
		else
		{
			// Other features
			FeaturesCollectorUtil.collectFeatures(eObject, getContext(), subMonitor);
		}
	}

	/**
	 * Return a collecting context
	 * 
	 * @return collecting context
	 */
	private CollectingContext getContext()
	{
		if (this.context == null)
		{
			// The context is built only once per collector and then reused for every planner
			// object it visits.
			this.context = new CollectingContext(this.parameters, this.collectingService,
				this.settingsService, this.featureKeyProvider, null,
				this.getDefaultLanguageCode(this.object), this.addAction);
		}
		return this.context;
	}

	/**
	 * Get default language of project related to object context
	 * 
	 * @param context the object context
	 * @return code of the default language
	 */
	private String getDefaultLanguageCode(EObject context)
	{
		// The language lookup runs at most once per collector while it returns a non-null code; a
		// null result is looked up again on the next call.
		if (defaultLanguageCode == null)
		{
			this.defaultLanguageCode =
				FeaturesCollectorUtil.getDefaultLanguageCode(context, this.v8ProjectManager);
		}
		return defaultLanguageCode;
	}

}
