package com.e1c.langtool.v8.dt.collector;

import com._1c.g5.v8.dt.core.platform.IV8Project;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.collector.SegmentFeatureKey;
import com.e1c.langtool.common.StringUtils;
import com.e1c.langtool.emf.settings.EFeatureSettings;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Collects the translatable strings of one object.
 */
public final class FeaturesCollectorUtil
{
	/**
	 * Hands each non-empty string feature that the context's settings give the object to the add
	 * action, keyed by the object's key plus the feature's name, in the default language.
	 *
	 * @param object the object
	 * @param context the collecting context
	 * @param monitor progress monitor with one unit of work
	 */
	public static void collectFeatures(EObject object, CollectingContext context, IProgressMonitor monitor)
	{
		// Values are added in the order the settings service returns the settings.
		for (EFeatureSettings settings : context.getSettingsService().getSettings(object))
		{
			EStructuralFeature feature = settings.getFeature();
			Object value = object.eGet(feature);
			// Null, non-string and empty values are skipped and yield no value.
			if (value instanceof String && StringUtils.isNotEmpty((String)value))
			{
				// The object's key is computed again for each feature. Example: key "Item.Meeting"
				// and feature "text" give "Item.Meeting.text".
				FeatureKey key = context.getKeyProvider()
					.computeFqn(object)
					.append(new SegmentFeatureKey(List.of(feature.getName())));
				context.getAddAction()
					.accept(object, new FeatureValue(key, context.getDefaultLanguageCode(), (String)value));
			}
		}
		// Exactly one unit is reported whatever the number of features; the monitor must not be
		// null.
		monitor.worked(1);
	}

	/**
	 * Returns the default language of the object's project.
	 *
	 * @param object the object
	 * @param projectManager the project manager
	 * @return the language code, or null when the object belongs to no project
	 */
	public static String getDefaultLanguageCode(EObject object, IV8ProjectManager projectManager)
	{
		// The project manager may return null, which is passed on as a null language code.
		IV8Project project = projectManager.getProject(object);
		return project == null ? null : project.getDefaultLanguageCode();
	}
}
