package com._1c.g5.v8.dt.core.platform;

/**
 * Stand-in for a project of the host IDE.
 */
public interface IV8Project
{
	/**
	 * @return the code of the project's default language
	 */
	String getDefaultLanguageCode();
}
