package com.e1c.langtool.v8.dt.internal.planner;

import com._1c.g5.wiring.AbstractGuiceAwareExecutableExtensionFactory;
import com.google.inject.Injector;

import org.osgi.framework.Bundle;

/**
 * Executable extension factory that uses the bundle and the injector of the planner plugin.
 *
 */
public class ExecutableExtensionFactory
	extends AbstractGuiceAwareExecutableExtensionFactory
{
	/* (non-Javadoc)
	 * @see com._1c.g5.wiring.AbstractGuiceAwareExecutableExtensionFactory#getBundle()
	 */
	@Override
	protected Bundle getBundle()
	{
		// Extensions created by this factory are resolved against the planner plugin's bundle, so
		// the plugin must already be started when an extension is instantiated.
		return PlannerPlugin.getDefault().getBundle();
	}
	
	/* (non-Javadoc)
	 * @see com._1c.g5.wiring.AbstractGuiceAwareExecutableExtensionFactory#getInjector()
	 */
	@Override
	protected Injector getInjector()
	{
		// Returns the planner plugin's injector, so extensions get the bindings configured for
		// this plugin rather than those of another plugin.
		return PlannerPlugin.getDefault().getInjector();
	}
}
