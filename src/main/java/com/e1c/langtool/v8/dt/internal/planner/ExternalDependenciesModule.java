/*
 * Declares which outside services the planner plugin's Guice setup obtains: doConfigure binds six
 * interfaces, each with toService(), so that injected fields of those types can be filled. The
 * plugin handed to the constructor is passed to the base module, which resolves these bindings;
 * the collector in this package expects four of these types as injected fields.
 */
package com.e1c.langtool.v8.dt.internal.planner;

import com._1c.g5.v8.dt.core.platform.IConfigurationProvider;
import com._1c.g5.v8.dt.core.platform.IV8ProjectManager;
import com._1c.g5.wiring.AbstractServiceAwareModule;
import com.e1c.langtool.collector.IFeatureValueCollectingService;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.v8.dt.translator.V8ObjectIdProvider;

import org.eclipse.core.runtime.Plugin;

/**
 * Service Aware Module for External dependencies.
 * 
 *
 */
class ExternalDependenciesModule
      extends AbstractServiceAwareModule
{
   
   /**
    * Constructor
    * @param plugin plugin
    */
   public ExternalDependenciesModule(Plugin plugin)
   {
      // The base module keeps this plugin and uses it to resolve the toService() bindings declared
      // below.
      super(plugin);
   }

   /* (non-Javadoc)
    * @see com._1c.g5.wiring.AbstractModule#doConfigure()
    */
   @Override
   protected void doConfigure()
   {
      // IFeatureSettingsService 
      bind(IFeatureSettingsService.class)
            .toService();

      // IFeatureValueCollectingService
      bind(IFeatureValueCollectingService.class)
            .toService();

      // ITranslationFeatureKeyProvider
      bind(ITranslationFeatureKeyProvider.class)
            .toService();

      // V8ObjectIdProvider
      bind(V8ObjectIdProvider.class)
            .toService();

      // IConfigurationProvider
      bind(IConfigurationProvider.class)
            .toService();

      // IV8ProjectManager 
      bind(IV8ProjectManager.class)
            .toService();
   }
}
