package com.e1c.langtool.collector;

/**
 * Parameters of one collecting run.
 */
public interface ICollectingParameters
{
}
