package com.e1c.langtool.collector;

import com.e1c.langtool.IBasicProcessor;

/**
 * A processor that collects feature values and hands them to its add action.
 */
public interface FeatureValueCollector
	extends IBasicProcessor
{
}
