package com.e1c.langtool.settings;

import java.util.List;

/**
 * Contributes feature settings.
 */
public interface FeatureSettingsContributor
{
	/**
	 * @return all contributed feature settings
	 */
	List<FeatureSettings> getFeatureSettings();
}
