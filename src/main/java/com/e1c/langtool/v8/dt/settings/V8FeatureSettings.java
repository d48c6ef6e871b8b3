package com.e1c.langtool.v8.dt.settings;

import com.e1c.langtool.emf.settings.EFeatureSettings;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The settings of one feature and the kinds it is marked with, printed as
 * {@code Class.feature [kinds]}.
 */
public class V8FeatureSettings
	implements EFeatureSettings
{
	/**
	 * The feature
	 */
	private final EStructuralFeature feature;

	/**
	 * The kinds, in the order they were set
	 */
	private final List<String> kinds;

	/**
	 * Constructor
	 *
	 * @param builder the builder
	 */
	private V8FeatureSettings(Builder builder)
	{
		this.feature = builder.feature;
		// The copy keeps later builder calls from changing settings already built.
		this.kinds = List.copyOf(builder.kinds);
	}

	@Override
	public EStructuralFeature getFeature()
	{
		return feature;
	}

	@Override
	public String toString()
	{
		// Example: "PlannerItem.text [model]". The feature must have been set, or this throws.
		return feature.getEContainingClass().getName() + '.' + feature.getName() + ' ' + kinds;
	}

	/**
	 * Builds the settings of a feature.
	 */
	public static class Builder
	{
		/**
		 * The feature
		 */
		private EStructuralFeature feature;

		/**
		 * The kinds
		 */
		private final List<String> kinds = new ArrayList<>();

		/**
		 * @param feature the feature
		 * @return this builder
		 */
		public Builder setFeature(EStructuralFeature feature)
		{
			this.feature = feature;
			return this;
		}

		/**
		 * Marks the feature as a model string.
		 *
		 * @return this builder
		 */
		public Builder setModel()
		{
			// Kinds are appended in call order; the same kind can be added twice.
			kinds.add("model"); //$NON-NLS-1$
			return this;
		}

		/**
		 * Marks the feature as an interface string.
		 *
		 * @return this builder
		 */
		public Builder setInterface()
		{
			kinds.add("interface"); //$NON-NLS-1$
			return this;
		}

		/**
		 * Marks the feature as a format string.
		 *
		 * @return this builder
		 */
		public Builder setFormat()
		{
			kinds.add("format"); //$NON-NLS-1$
			return this;
		}

		/**
		 * @return the settings
		 */
		public V8FeatureSettings build()
		{
			return new V8FeatureSettings(this);
		}
	}
}
