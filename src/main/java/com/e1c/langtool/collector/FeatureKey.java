package com.e1c.langtool.collector;

/**
 * The key of a translatable string.
 */
public interface FeatureKey
{
	/**
	 * Returns a new key: this key followed by the given one.
	 *
	 * @param key the key to append
	 * @return the new key
	 */
	FeatureKey append(FeatureKey key);
}
