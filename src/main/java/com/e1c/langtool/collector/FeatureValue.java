package com.e1c.langtool.collector;

/**
 * One collected string: its key, language code and value.
 */
public class FeatureValue
{
	/**
	 * The key
	 */
	private final FeatureKey key;

	/**
	 * The language code
	 */
	private final String languageCode;

	/**
	 * The value
	 */
	private final String value;

	/**
	 * Constructor
	 *
	 * @param key the key
	 * @param languageCode the language code, may be null
	 * @param value the value
	 */
	public FeatureValue(FeatureKey key, String languageCode, String value)
	{
		// The language code is null when the object belongs to no project.
		this.key = key;
		this.languageCode = languageCode;
		this.value = value;
	}

	/**
	 * @return the key
	 */
	public FeatureKey getKey()
	{
		return key;
	}

	/**
	 * @return the language code
	 */
	public String getLanguageCode()
	{
		return languageCode;
	}

	/**
	 * @return the value
	 */
	public String getValue()
	{
		return value;
	}
}
