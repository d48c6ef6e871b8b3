package com.e1c.langtool.v8.dt.internal.planner;

import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * The planner plugin: its started instance, its injector and its log.
 */
public class PlannerPlugin
	extends Plugin
{
	/**
	 * The plugin id
	 */
	private static final String PLUGIN_ID = "com.e1c.langtool.v8.dt.planner"; //$NON-NLS-1$

	/**
	 * The started instance
	 */
	private static PlannerPlugin plugin;

	/**
	 * The injector, made on first use
	 */
	private Injector injector;

	/**
	 * @return the started instance, or null when it is not started
	 */
	public static PlannerPlugin getDefault()
	{
		return plugin;
	}

	/**
	 * Logs a status to the plugin's log.
	 *
	 * @param status the status
	 */
	public static void log(IStatus status)
	{
		// Throws when the plugin is not started, because plugin is null then.
		plugin.getLog().log(status);
	}

	/**
	 * Creates a warning status of this plugin.
	 *
	 * @param message the message
	 * @return the status
	 */
	public static IStatus createWarningStatus(String message)
	{
		// The status carries this plugin's id.
		return new Status(IStatus.WARNING, PLUGIN_ID, message);
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception
	{
		super.start(bundleContext);
		// Set only after super.start; until then getDefault and log see null.
		plugin = this;
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception
	{
		// Cleared before super.stop, so log throws once stopping begins.
		plugin = null;
		super.stop(bundleContext);
	}

	/**
	 * @return the injector with the bindings of {@link ExternalDependenciesModule}
	 */
	public synchronized Injector getInjector()
	{
		if (injector == null)
		{
			// Made once on first use; synchronized so concurrent first calls share it.
			injector = Guice.createInjector(new ExternalDependenciesModule(this));
		}
		return injector;
	}
}
