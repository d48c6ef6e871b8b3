package com._1c.g5.wiring;

import com.google.inject.Injector;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IExecutableExtensionFactory;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;

/**
 * Stand-in for the host IDE's extension factory: makes the class named by the extension's
 * initialization data, loaded through {@link #getBundle()}, with {@link #getInjector()}.
 */
public abstract class AbstractGuiceAwareExecutableExtensionFactory
	implements IExecutableExtension, IExecutableExtensionFactory
{
	/**
	 * The name of the class to make
	 */
	private String className;

	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
	{
		this.className = (String)data;
	}

	@Override
	public Object create() throws CoreException
	{
		try
		{
			return getInjector().getInstance(getBundle().loadClass(className));
		}
		catch (ClassNotFoundException e)
		{
			throw new CoreException(Status.error(e.getMessage(), e));
		}
	}

	/**
	 * @return the bundle that loads the class
	 */
	protected abstract Bundle getBundle();

	/**
	 * @return the injector that makes the class
	 */
	protected abstract Injector getInjector();
}
