package com.e1c.langtool.common;

/**
 * String helpers.
 */
public final class StringUtils
{
	/**
	 * Checks that a string has characters.
	 *
	 * @param value the string, may be null
	 * @return true if not null and not empty
	 */
	public static boolean isNotEmpty(String value)
	{
		// Both null and "" count as empty.
		return value != null && !value.isEmpty();
	}
}
