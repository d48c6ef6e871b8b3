/*
 * Decides whether a context object belongs to the planner EMF model and, if so, wraps it in one
 * PlannerFeaturesCollector that walks the planner tree and passes collected values to addAction.
 * createCollectors calls isSupport first, so unsupported contexts never reach the cast or the
 * collector.
 */
package com.e1c.langtool.v8.dt.internal.planner;

import com._1c.g5.v8.dt.planner.model.PlannerPackage;
import com.e1c.langtool.collector.FeatureCollectorFactory;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.collector.FeatureValueCollector;
import com.e1c.langtool.collector.ICollectingParameters;
import com.e1c.langtool.v8.dt.planner.PlannerFeaturesCollector;
import com.google.common.collect.Sets;

import java.util.Set;
import java.util.function.BiConsumer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Implementation of factory for features collector for any 'planner' objects.
 * 
 *
 */
public class PlannerFeatureCollectorFactory
   implements FeatureCollectorFactory
{
   /* (non-Javadoc)
    * @see com.e1c.langtool.collector.FeatureCollectorFactory#isSupport(java.lang.Object)
    */
   @Override
   public boolean isSupport(Object context)
   {
      // A null context also fails instanceof, so null is rejected here before the cast.
      if (!(context instanceof EObject)) 
      {
         return false; 
      }

      EObject object = (EObject)context;
      
      EPackage objectPackage = object.eClass().getEPackage();

      // Objects whose class lives in another EMF package, such as a TimeScale from the chart
      // model, are not supported directly even when nested inside planner settings.
      return objectPackage.equals(PlannerPackage.eINSTANCE);
   }

   /* (non-Javadoc)
    * @see com.e1c.langtool.collector.FeatureCollectorFactory#createCollectors(java.lang.Object, com.e1c.langtool.collector.ICollectingParameters, java.util.function.BiConsumer)
    */
   @Override
   public Set<FeatureValueCollector> createCollectors(Object context,
         ICollectingParameters parameters,
         BiConsumer<Object, FeatureValue> addAction)
   {
      if (!isSupport(context)) 
      {
         // Unsupported contexts get an empty set rather than null, so callers can iterate the
         // result without a check.
         return Sets.newHashSet(); 
      }

      Set<FeatureValueCollector> collectors = Sets.newLinkedHashSet();
      EObject object = (EObject)context;

      // create asserts a non-null context and fills the collector's services from the planner
      // plugin's injector.
      collectors.add(PlannerFeaturesCollector.create(object, parameters, addAction));

      return collectors;
   }

}
