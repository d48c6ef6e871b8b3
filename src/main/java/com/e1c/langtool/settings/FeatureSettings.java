package com.e1c.langtool.settings;

/**
 * The settings of one translatable feature.
 */
public interface FeatureSettings
{
}
