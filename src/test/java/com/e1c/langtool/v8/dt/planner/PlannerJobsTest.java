package com.e1c.langtool.v8.dt.planner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.g5.v8.dt.chart.model.timescale.TimeScalePackage;
import com._1c.g5.v8.dt.planner.model.PlannerItem;
import com._1c.g5.v8.dt.planner.model.PlannerItemSchedule;
import com._1c.g5.v8.dt.planner.model.PlannerPackage;
import com._1c.g5.v8.dt.planner.model.PlannerSettings;
import com.e1c.langtool.collector.FeatureCollectorFactory;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.collector.ICollectingParameters;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.v8.dt.chart.naming.TimeScaleFeatureKeyComputer;
import com.e1c.langtool.v8.dt.internal.planner.PlannerFeatureCollectorFactory;
import com.e1c.langtool.v8.dt.internal.planner.PlannerPlugin;
import com.e1c.langtool.v8.dt.planner.naming.PlannerFeatureKeyComputer;
import com.e1c.langtool.v8.dt.planner.settings.PlannerFeatureSettings;
import com.e1c.langtool.v8.dt.planner.settings.impl.PlannerSettingsProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

import host.PlannerHost;

/**
 * The plug-in's jobs, run through the example host, then the branches they rest on.
 */
class PlannerJobsTest
{
	/**
	 * The started host
	 */
	private static Framework framework;

	/**
	 * The sample planner
	 */
	private static PlannerSettings planner;

	/**
	 * A time scale on its own
	 */
	private static final EObject TIME_SCALE =
		TimeScalePackage.eINSTANCE.getEFactoryInstance().create(TimeScalePackage.Literals.TIME_SCALE);

	/**
	 * Starts the host and loads the sample planner.
	 */
	@BeforeAll
	static void start() throws Exception
	{
		// One framework serves all tests, and "en" is the language of every project.
		framework = PlannerHost.start("en");
		// The path is relative to the working directory.
		planner = (PlannerSettings)PlannerHost.load("example/planner.xmi");
	}

	/**
	 * Stops the host.
	 */
	@AfterAll
	static void stop() throws Exception
	{
		framework.stop();
		framework.waitForStop(0);
	}

	/**
	 * The extension factory makes the named class; the injector hands out the OSGi services.
	 */
	@Test
	void pluginMakesExtensionsWithInjectedServices() throws Exception
	{
		assertInstanceOf(PlannerFeatureCollectorFactory.class,
			PlannerHost.extension(PlannerFeatureCollectorFactory.class));
		BundleContext context = framework.getBundleContext();
		// The injector must return the very instance the host registered.
		assertSame(context.getService(context.getServiceReference(IFeatureSettingsService.class)),
			PlannerPlugin.getDefault().getInjector().getInstance(IFeatureSettingsService.class));
	}

	/**
	 * Every non-empty string of the planner and its time scale, keyed, in the project language.
	 */
	@Test
	void collectsStringsWithKeysAndLanguageInOrder() throws Exception
	{
		// The root's own string comes first and the contained time scale's last. An item with text
		// is keyed "Item.<text>"; the item without text is keyed by its list position. Empty
		// strings are absent.
		assertEquals(List.of("wrappedTimeScaleHeaderFormat [en] = DF='MMMM yyyy'",
			"backIntervals.0.dimensionValues [en] = Hall, Office", "Dimension.Rooms.text [en] = Rooms",
			"Dimension.Rooms.Item.Hall.text [en] = Hall", "Dimension.Rooms.Item.Office.text [en] = Office",
			"Item.Meeting.text [en] = Meeting", "Item.Meeting.tooltip [en] = Weekly team meeting",
			"Item.Meeting.dimensionValues [en] = Hall", "Item.Meeting.Item.Moved.text [en] = Moved",
			"Item.Meeting.Item.Moved.tooltip [en] = Meeting moved to the office",
			"Item.Meeting.Schedule.Months.months [en] = January, February",
			"Item.Meeting.Schedule.WeekDays.weekDays [en] = Monday, Thursday",
			"items.1.tooltip [en] = An item without text", "items.1.dimensionValues [en] = Office",
			"timeScale.format [en] = DF='dd.MM'"), lines(PlannerHost.collect(planner, null)));
	}

	/**
	 * Keys by text or list position, nested keys, and a time scale inside and outside a planner.
	 */
	@Test
	void computesKeysOfPlannerObjects()
	{
		PlannerFeatureKeyComputer keys = PlannerFeatureKeyComputer.create();
		PlannerItem meeting = planner.getItems().get(0);
		PlannerItemSchedule schedule = meeting.getSchedule();
		List<EObject> objects = List.of(meeting, planner.getItems().get(1), meeting.getReplacementItems().get(0),
			schedule, schedule.getMonths(), schedule.getWeekDays(), planner.getPeriods().get(0), planner.getTimeScale());
		// Inside a planner the time scale is keyed by its containing feature; standalone it keys
		// to "".
		assertEquals(List.of("Item.Meeting", "items.1", "Item.Meeting.Item.Moved", "Item.Meeting.Schedule",
			"Item.Meeting.Schedule.Months", "Item.Meeting.Schedule.WeekDays", "periods.0", "timeScale"),
			objects.stream().map(o -> keys.computeFqn(o).toString()).collect(Collectors.toList()));
		assertTrue(keys.isSupported(planner.getTimeScale()));
		// A time scale with no planner container is not keyed by the planner computer.
		assertFalse(keys.isSupported(TIME_SCALE));
		assertEquals("", new TimeScaleFeatureKeyComputer().computeFqn(TIME_SCALE).toString());
	}

	/**
	 * An item's model settings come before its interface settings.
	 */
	@Test
	void givesModelThenInterfaceSettingsOfAnObject() throws Exception
	{
		IFeatureSettingsService provider =
			(IFeatureSettingsService)PlannerHost.extension(PlannerSettingsProvider.class);
		assertEquals(
			"[PlannerItem.text [model], PlannerItem.tooltip [model], PlannerItem.dimensionValues [interface]]",
			provider.getSettings(planner.getItems().get(0)).toString());
	}

	/**
	 * Every string feature of the planner model is contributed.
	 */
	@Test
	void contributesTheSettingsOfEveryPlannerString()
	{
		Set<Object> strings = new HashSet<>();
		// Every EAttribute of the planner package is taken as a string feature that must be
		// contributed.
		PlannerPackage.eINSTANCE.eAllContents().forEachRemaining(o -> {
			if (o instanceof EAttribute)
			{
				strings.add(o);
			}
		});
		assertEquals(strings, PlannerFeatureSettings.INSTANCE.getFeatureSettings()
			.stream()
			.map(s -> ((EFeatureSettings)s).getFeature())
			.collect(Collectors.toSet()));
	}

	/**
	 * Null, a non-EObject and a time scale root get no collector.
	 */
	@Test
	void factoryAnswersUnsupportedContextsWithNoCollector() throws Exception
	{
		FeatureCollectorFactory factory =
			(FeatureCollectorFactory)PlannerHost.extension(PlannerFeatureCollectorFactory.class);
		// Arrays.asList is used because it accepts the null element.
		for (Object context : Arrays.asList(null, "planner", TIME_SCALE))
		{
			// Null parameters and add action are enough, because no collector is made for these
			// contexts.
			assertTrue(factory.createCollectors(context, null, null).isEmpty());
		}
	}

	/**
	 * A cancelled monitor stops the walk before the root.
	 */
	@Test
	void cancelledMonitorCollectsNothing() throws Exception
	{
		NullProgressMonitor monitor = new NullProgressMonitor();
		// Cancelled before collecting starts.
		monitor.setCanceled(true);
		assertTrue(PlannerHost.collect(planner, monitor).isEmpty());
	}

	/**
	 * With child objects turned off only the root's own strings come.
	 */
	@Test
	void withoutChildObjectsOnlyTheRootIsCollected()
	{
		List<FeatureValue> values = new ArrayList<>();
		PlannerFeaturesCollector collector = PlannerFeaturesCollector.create(planner, new ICollectingParameters()
		{
		}, (object, value) -> values.add(value));
		// Switched off before process, so only the root's own features are read.
		collector.setProcessChildObjects(false);
		collector.process(null);
		assertEquals(List.of("wrappedTimeScaleHeaderFormat [en] = DF='MMMM yyyy'"), lines(values));
	}

	/**
	 * @param values collected values
	 * @return each as the example prints it
	 */
	private static List<String> lines(List<FeatureValue> values)
	{
		// The same format the host's main method prints.
		return values.stream()
			.map(v -> v.getKey() + " [" + v.getLanguageCode() + "] = " + v.getValue())
			.collect(Collectors.toList());
	}
}
