package com.e1c.langtool.v8.dt.translator;

/**
 * Provides the ids of model objects; bound by the plug-in's module, not called by it.
 */
public class V8ObjectIdProvider
{
}
