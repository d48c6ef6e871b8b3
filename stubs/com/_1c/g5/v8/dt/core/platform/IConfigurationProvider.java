package com._1c.g5.v8.dt.core.platform;

/**
 * Stand-in for the host IDE's configuration provider service; bound by the plug-in, not called.
 */
public interface IConfigurationProvider
{
}
