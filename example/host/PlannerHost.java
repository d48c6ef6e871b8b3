package host;

import com._1c.g5.v8.dt.chart.model.timescale.TimeScalePackage;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.v8.dt.planner.model.PlannerPackage;
import com.e1c.langtool.collector.FeatureCollectorFactory;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.collector.FeatureValueCollector;
import com.e1c.langtool.collector.ICollectingParameters;
import com.e1c.langtool.collector.IFeatureValueCollectingService;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.v8.dt.internal.chart.ChartPlugin;
import com.e1c.langtool.v8.dt.internal.planner.ExecutableExtensionFactory;
import com.e1c.langtool.v8.dt.internal.planner.PlannerFeatureCollectorFactory;
import com.e1c.langtool.v8.dt.internal.planner.PlannerPlugin;
import com.e1c.langtool.v8.dt.planner.naming.PlannerFeatureKeyComputer;
import com.e1c.langtool.v8.dt.planner.settings.PlannerFeatureSettings;
import com.e1c.langtool.v8.dt.planner.settings.impl.PlannerSettingsProvider;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.osgi.launch.EquinoxFactory;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

/**
 * The host's part: starts the plug-ins in an OSGi framework, registers the services they inject,
 * and prints the planner settings and the strings collected from a planner file.
 */
public final class PlannerHost
{
	/**
	 * Prints the contributed settings and the collected strings of a planner file.
	 *
	 * @param args the planner file and the language code
	 * @throws Exception when the framework or the file fails
	 */
	public static void main(String[] args) throws Exception
	{
		// With any other argument count the host exits with status 2 before a framework exists, so
		// there is nothing to stop.
		if (args.length != 2)
		{
			System.err.println("usage: PlannerHost <planner.xmi> <language code>"); //$NON-NLS-1$
			System.exit(2);
		}
		// The second argument is the language code that every object's project reports, so it
		// appears in every printed value.
		Framework framework = start(args[1]);
		try
		{
			// Loading inside the try means a missing or unreadable file still stops the framework.
			EObject root = load(args[0]);
			PlannerFeatureSettings.INSTANCE.getFeatureSettings().forEach(System.out::println);
			// A null monitor is accepted; the collector converts it with SubMonitor.
			for (FeatureValue value : collect(root, null))
			{
				System.out.println(value.getKey() + " [" + value.getLanguageCode() + "] = " + value.getValue()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		finally
		{
			// Stop is asynchronous; a timeout of 0 makes waitForStop wait until the framework has
			// fully stopped.
			framework.stop();
			framework.waitForStop(0);
		}
	}

	/**
	 * Starts the framework in a temporary folder, starts the plug-ins with its bundle context and
	 * registers the services they inject.
	 *
	 * @param languageCode the default language of every project
	 * @return the started framework
	 * @throws Exception when the framework or a plug-in fails to start
	 */
	public static Framework start(String languageCode) throws Exception
	{
		// A fresh temporary storage folder per run keeps runs from sharing framework state.
		Framework framework = new EquinoxFactory().newFramework(
			Map.of(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("planner-host").toString())); //$NON-NLS-1$
		framework.start();
		BundleContext context = framework.getBundleContext();
		// The plug-ins are started by hand with the framework's context rather than installed as
		// bundles. Their injectors are made only on first use, after the services below are
		// registered.
		new PlannerPlugin().start(context);
		new ChartPlugin().start(context);
		context.registerService(IFeatureSettingsService.class,
			(IFeatureSettingsService)extension(PlannerSettingsProvider.class), null);
		context.registerService(ITranslationFeatureKeyProvider.class, PlannerFeatureKeyComputer.create(), null);
		// Every object maps to a project whose default language is languageCode, so the collected
		// language code is never null here.
		IV8ProjectManager projectManager = object -> () -> languageCode;
		context.registerService(IV8ProjectManager.class, projectManager, null);
		// The interface declares no methods, so an empty implementation is enough to satisfy the
		// binding.
		context.registerService(IFeatureValueCollectingService.class, new IFeatureValueCollectingService()
		{
		}, null);
		return framework;
	}

	/**
	 * Makes a class through the planner plug-in's extension factory, as the extension registry would.
	 *
	 * @param type the class named in the extension
	 * @return the instance
	 * @throws CoreException when the class cannot be made
	 */
	public static Object extension(Class<?> type) throws CoreException
	{
		ExecutableExtensionFactory factory = new ExecutableExtensionFactory();
		// The class name goes in as the initialization data; the configuration element and
		// property name are null.
		factory.setInitializationData(null, null, type.getName());
		return factory.create();
	}

	/**
	 * Runs the collectors that the planner collector factory makes for an object.
	 *
	 * @param root the object
	 * @param monitor progress monitor, may be null
	 * @return the collected values, in order
	 * @throws CoreException when the factory cannot be made
	 */
	public static List<FeatureValue> collect(Object root, IProgressMonitor monitor) throws CoreException
	{
		List<FeatureValue> values = new ArrayList<>();
		FeatureCollectorFactory factory = (FeatureCollectorFactory)extension(PlannerFeatureCollectorFactory.class);
		// The add action ignores the object and keeps the values in the order the collectors add
		// them.
		for (FeatureValueCollector collector : factory.createCollectors(root, new ICollectingParameters()
		{
		}, (object, value) -> values.add(value)))
		{
			collector.process(monitor);
		}
		return values;
	}

	/**
	 * Loads the root object of an XMI file.
	 *
	 * @param path the file
	 * @return its root object
	 */
	public static EObject load(String path)
	{
		ResourceSet resourceSet = new ResourceSetImpl();
		// The "*" key maps every file extension to XMI, so the planner file needs no particular
		// suffix.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl()); //$NON-NLS-1$
		// Both packages are registered so the namespace URIs in the file resolve; the planner
		// model contains time scale objects.
		resourceSet.getPackageRegistry().put(PlannerPackage.eINSTANCE.getNsURI(), PlannerPackage.eINSTANCE);
		resourceSet.getPackageRegistry().put(TimeScalePackage.eINSTANCE.getNsURI(), TimeScalePackage.eINSTANCE);
		// The resource is loaded on demand. get(0) throws when the file has no root object.
		return resourceSet.getResource(URI.createFileURI(path), true).getContents().get(0);
	}
}
