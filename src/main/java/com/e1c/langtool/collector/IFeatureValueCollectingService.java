package com.e1c.langtool.collector;

/**
 * The service that runs the collecting of feature values.
 */
public interface IFeatureValueCollectingService
{
}
