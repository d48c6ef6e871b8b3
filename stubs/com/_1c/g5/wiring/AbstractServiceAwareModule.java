package com._1c.g5.wiring;

import com.google.inject.Binder;
import com.google.inject.Module;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Stand-in for the host IDE's wiring module: a Guice module made with a plugin, whose
 * {@code bind(type).toService()} binds the type to the OSGi service of that type, looked up through
 * the plugin's bundle context when it is injected.
 */
public abstract class AbstractServiceAwareModule
	implements Module
{
	/**
	 * The plugin whose bundle context gives the services
	 */
	private final Plugin plugin;

	/**
	 * The binder while the module is configured
	 */
	private Binder binder;

	/**
	 * Constructor
	 *
	 * @param plugin the plugin
	 */
	protected AbstractServiceAwareModule(Plugin plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public void configure(Binder binder)
	{
		this.binder = binder;
		doConfigure();
	}

	/**
	 * Makes the bindings of this module.
	 */
	protected abstract void doConfigure();

	/**
	 * Starts the binding of a type.
	 *
	 * @param <T> the type
	 * @param type the type
	 * @return the binding to finish with {@link ServiceBinding#toService()}
	 */
	protected <T> ServiceBinding<T> bind(Class<T> type)
	{
		return new ServiceBinding<>(type);
	}

	/**
	 * A type to bind to its service.
	 *
	 * @param <T> the type
	 */
	protected class ServiceBinding<T>
	{
		/**
		 * The type
		 */
		private final Class<T> type;

		/**
		 * Constructor
		 *
		 * @param type the type
		 */
		ServiceBinding(Class<T> type)
		{
			this.type = type;
		}

		/**
		 * Binds the type to the OSGi service of that type.
		 */
		public void toService()
		{
			binder.bind(type).toProvider(() -> {
				BundleContext context = plugin.getBundle().getBundleContext();
				ServiceReference<T> reference = context.getServiceReference(type);
				return reference == null ? null : context.getService(reference);
			});
		}
	}
}
