package com.e1c.langtool.v8.dt.collector;

import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.collector.ICollectingParameters;
import com.e1c.langtool.collector.IFeatureValueCollectingService;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.v8.dt.translator.V8ObjectIdProvider;

import java.util.function.BiConsumer;

/**
 * What one collector hands to {@link FeaturesCollectorUtil}: services, language and add action.
 */
public class CollectingContext
{
	/**
	 * Collecting parameters
	 */
	private final ICollectingParameters parameters;

	/**
	 * Collecting service
	 */
	private final IFeatureValueCollectingService collectingService;

	/**
	 * Settings service
	 */
	private final IFeatureSettingsService settingsService;

	/**
	 * Key provider
	 */
	private final ITranslationFeatureKeyProvider keyProvider;

	/**
	 * Object id provider
	 */
	private final V8ObjectIdProvider idProvider;

	/**
	 * Default language code
	 */
	private final String defaultLanguageCode;

	/**
	 * Action for adding collected values
	 */
	private final BiConsumer<Object, FeatureValue> addAction;

	/**
	 * Constructor
	 *
	 * @param parameters collecting parameters
	 * @param collectingService collecting service
	 * @param settingsService settings service
	 * @param keyProvider key provider
	 * @param idProvider object id provider, may be null
	 * @param defaultLanguageCode default language code, may be null
	 * @param addAction action for adding collected values
	 */
	public CollectingContext(ICollectingParameters parameters, IFeatureValueCollectingService collectingService,
		IFeatureSettingsService settingsService, ITranslationFeatureKeyProvider keyProvider,
		V8ObjectIdProvider idProvider, String defaultLanguageCode, BiConsumer<Object, FeatureValue> addAction)
	{
		// Nothing is checked here. The settings service, key provider and add action are
		// dereferenced by FeaturesCollectorUtil.collectFeatures, so they must be non-null by then.
		// The time scale collector passes null for the collecting service and id provider, and the
		// language code may be null. That code is copied unchanged into every value collected with
		// this context.
		this.parameters = parameters;
		this.collectingService = collectingService;
		this.settingsService = settingsService;
		this.keyProvider = keyProvider;
		this.idProvider = idProvider;
		this.defaultLanguageCode = defaultLanguageCode;
		this.addAction = addAction;
	}

	/**
	 * @return the settings service
	 */
	public IFeatureSettingsService getSettingsService()
	{
		return settingsService;
	}

	/**
	 * @return the key provider
	 */
	public ITranslationFeatureKeyProvider getKeyProvider()
	{
		return keyProvider;
	}

	/**
	 * @return the default language code
	 */
	public String getDefaultLanguageCode()
	{
		return defaultLanguageCode;
	}

	/**
	 * @return the action for adding collected values
	 */
	public BiConsumer<Object, FeatureValue> getAddAction()
	{
		return addAction;
	}
}
