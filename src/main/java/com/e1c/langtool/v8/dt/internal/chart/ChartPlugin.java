package com.e1c.langtool.v8.dt.internal.chart;

import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.wiring.AbstractServiceAwareModule;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The time scale part's plugin: its started instance and its injector.
 */
public class ChartPlugin
	extends Plugin
{
	/**
	 * The started instance
	 */
	private static ChartPlugin plugin;

	/**
	 * The injector, made on first use
	 */
	private Injector injector;

	/**
	 * @return the started instance, or null when it is not started
	 */
	public static ChartPlugin getDefault()
	{
		return plugin;
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception
	{
		super.start(bundleContext);
		// Set only after super.start, so getDefault returns null until start completes.
		plugin = this;
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception
	{
		// Cleared before super.stop; the injector stays with this instance.
		plugin = null;
		super.stop(bundleContext);
	}

	/**
	 * @return the injector that binds the key provider and the project manager to their services
	 */
	public synchronized Injector getInjector()
	{
		// Synchronized so concurrent first calls make only one injector.
		if (injector == null)
		{
			injector = Guice.createInjector(new AbstractServiceAwareModule(this)
			{
				@Override
				protected void doConfigure()
				{
					// Both bindings resolve to services the host registers in its start method.
					bind(ITranslationFeatureKeyProvider.class).toService();
					bind(IV8ProjectManager.class).toService();
				}
			});
		}
		return injector;
	}
}
