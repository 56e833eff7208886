/*
 * Declares the edit engine for a whole EJB module: a Transactable that hands out per-bean
 * EjbEngine objects and the module's descriptors. Beans are found by class name, IDE node or id,
 * and EJB 3.0 beans also by source node or URL. Relationships between beans are created, added,
 * updated and removed together with their CMR fields.
 */
package oracle.jdeveloper.ejb;

import java.awt.Component;
import java.net.URL;
import java.util.Collection;
import java.util.Map;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jdeveloper.engine.CallMode;
import oracle.jdeveloper.engine.ClassEngine;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.Transactable;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;

public interface EjbModuleEngine
  extends Transactable
{
  /**
   * Relationship edits declare EngineException, so a failed change reaches the caller as a checked
   * exception. removeEjbRelation also has an overload that takes an explicit CallMode.
   */
  void addCmrFields(final EjbRelation ejbRelation) throws EngineException;
  EjbRelation addEjbRelation(EjbRelation ejbRel) throws EngineException;
  void addToTrans(final ClassEngine engine);
  EjbRelation createEjbRelation(EjbRelation ejbRel);
  EjbEngine getEjb30Engine(final JavaSourceNode sourceNode);
  EjbEngine getEjb30Engine(URL url);
  EjbEngine getEjbEngine(final String className);
  EjbEngine getEjbEngine(final Node ejbNode);
  EjbEngine getEjbEngineById(final String id);
  Collection<EjbEngine> getEjbEngines();
  Map getEjbEngineMap();
  EjbJar getEjbJar();
  EjbJarNode getEjbJarNode();
  String getEjbVersion();
  /**
   * The module's EJB version is available both as a String and as an int id.
   */
  int getEjbVersionId();
  WeblogicEjbJar getWeblogicEjbJar();
  WeblogicEjbJarNode getWeblogicEjbJarNode();
  OrionEjbJar getOrionEjbJar();
  OrionEjbJarNode getOrionEjbJarNode();
  java.lang.String getPersistenceManager();
  Project getProject();
  void removeCmrFields(final EjbRelation ejbRelation) throws EngineException;
  void removeEjbRelation(EjbRelation relationship) throws EngineException;
  void removeEjbRelation(final EjbRelation ejbRelation, final CallMode callMode)
    throws EngineException;
  /**
   * Takes a dialog name and an untyped parameter, and returns a boolean outcome.
   */
  boolean showDialog(final Component parent, String dlgName, Object param);
  EjbRelation updateEjbRelation(final EjbRelation fromRel, EjbRelation toRel) throws EngineException;
  /**
   * Takes the old and new class name, for use after a class has been renamed.
   */
  void updateInternalMaps(final String oldClassName, final String newClassName);

  void configEjb30Client( URL ejb30JarURL, URL ejb30ConfigURL );
  boolean containsEjbs();
}
