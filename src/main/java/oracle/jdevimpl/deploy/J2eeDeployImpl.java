/*
 * Registers how the IDE recognizes, edits and loads metadata for Java EE, WebLogic, JBoss and
 * other deployment descriptor XML files, through static calls into global registries. Each
 * descriptor node class is tied to documents by one or more keys: XML Schema location plus root
 * element, namespace plus root element, root element name alone, or DOCTYPE public and system id.
 * Many classes also get an XML editor registration for the ".xml" (or ".tld") extension.
 * DOCTYPE-based types go through the registerDD overload chain, which fills in defaults and ends
 * in one doctype mapping, one editor registration and one DescriptorNode registration. init12And13
 * sends the first of two DTD versions down that chain and maps the second DTD to the same class
 * only. initMetadata loads bundled metadata files from an xml/ resource folder next to this class
 * and registers a metadata provider under a string id.
 */
package oracle.jdevimpl.deploy;

import java.net.URL;

import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.ide.Addin;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Recognizer;
import oracle.ide.xml.XMLRecognizer;
import oracle.jdeveloper.deploy.ear.EarProfile;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.xml.j2ee.car.ApplicationClientNode;
import oracle.jdeveloper.xml.j2ee.ear.ApplicationNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.flateditor.FlatEditorLayoutListener;
import oracle.jdeveloper.xml.j2ee.jca.ConnectorNode;
import oracle.jdeveloper.xml.j2ee.tld.TaglibNode;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdeveloper.xml.jboss.ejb.JbossNode;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesNode;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataNode;
import oracle.jdeveloper.xml.oc4j.jps.JpsConfigNode;
import oracle.jdeveloper.xml.oc4j.mbeans.MbeansNode;
import oracle.jdeveloper.xml.wl.car.WeblogicApplicationClientNode;
import oracle.jdeveloper.xml.wl.ear.WeblogicApplicationNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJarNode;
import oracle.jdeveloper.xml.wl.ejb.WeblogicPersistenceNode;
import oracle.jdeveloper.xml.wl.ejb.cmp.WeblogicRdbmsJarNode;
import oracle.jdeveloper.xml.wl.jdbc.WeblogicJdbcNode;
import oracle.jdeveloper.xml.wl.jms.WeblogicJmsNode;
import oracle.jdeveloper.xml.wl.plan.WeblogicDeploymentPlanNode;
import oracle.jdeveloper.xml.wl.rar.WeblogicRaNode;
import oracle.jdeveloper.xml.wl.war.WeblogicWebAppNode;
import oracle.jdeveloper.xml.wl.webservices.WeblogicWebservicesNode;
import oracle.jdeveloper.xml.wl.wldf.WeblogicDiagnosticsNode;
import oracle.jdevimpl.xml.DescriptorNode;
import oracle.jdevimpl.xml.j2ee.war.WebEditor;

/**
 * Registers the J2EE and vendor deployment descriptor types with the XML
 * recognizer, the XML editor and the metadata registry.
 */
//--------------------------------------------------------------------
public class J2eeDeployImpl implements Addin
{
  //--------------------------------------------------------------------
  public void initialize()
  {
    // Each helper handles one descriptor family: application.xml, ejb-jar.xml, web.xml,
    // application-client.xml, and then the jpsConfig, application-mbeans and data-sources
    // descriptors.
    initApplicationXml();
    initEjbJarXml();
    initWebXml();
    initApplicationClientXml();
    initOrappXml();


    // tag library descriptors
    XMLRecognizer.mapNamespaceElemToClass(
      "http://java.sun.com/xml/ns/j2ee", "taglib", TaglibNode.class);
    // The taglib root element is mapped under both the j2ee and the javaee namespace, so
    // descriptors using either namespace resolve to TaglibNode.
    XMLRecognizer.mapNamespaceElemToClass(
      "http://java.sun.com/xml/ns/javaee", "taglib", TaglibNode.class);

    // DOCTYPE mapping for DTD-based taglib 1.2 descriptors, keyed by the public id together with
    // the system DTD URL.
    XMLRecognizer.mapDoctypeToClass("-//Sun Microsystems, Inc.//DTD JSP Tag Library 1.2//EN",
                                    "http://java.sun.com/dtd/web-jsptaglibrary_1_2.dtd", TaglibNode.class);

    // TaglibNode's editor is registered for ".tld" rather than ".xml". The remaining arguments
    // match the pattern used by every other editor registration here.
    XMLEditorAddin.register(TaglibNode.class, ".tld", null, false, null, false);
    // The taglib 1.1 DOCTYPE also maps to TaglibNode. It uses mapDoctypeToClass directly rather
    // than registerDD, so no second editor or DescriptorNode registration is made for the class.
    XMLRecognizer.mapDoctypeToClass("-//Sun Microsystems, Inc.//DTD JSP Tag Library 1.1//EN",
                                    "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", TaglibNode.class);
    // Marks the ".tld" extension for XML handling, so tag library files go through the same
    // recognizer mappings as ".xml" files.
    XMLRecognizer.treatExtensionAsXML(".tld");

    //setup metadata
    initMetadata("TAG_LIB_METADATA", "TaglibMetadata.xml",
                 "TaglibMetadata_dtd.xml");
    // Taglib gets two metadata providers: the base id and a "_21" id, each with its own main file
    // but the same DTD metadata file. Each initMetadata call builds its own registry, so the
    // shared file is loaded separately for each provider.
    initMetadata("TAG_LIB_METADATA_21", "TaglibMetadata21.xml",
                 "TaglibMetadata_dtd.xml");

    // The WebLogic descriptor registrations are kept in their own helper.
    initWebLogicXml();

    // JBoss

    registerDD("-//JBoss//DTD JBOSS 3.0//EN", "http://www.jboss.org/j2ee/dtd/jboss_3_0.dtd", JbossNode.class,
               ".xml", null);


    //
    // Add-in related to "jazn-data.xml"
    //
    // The properties menu item is added iff the system property
    // "oracle.jdeveloper.jazndata.properties.menu" is set to 'true'

    boolean jazndataPropertiesMenu = "true".equals(System.getProperty("oracle.jdeveloper.jazndata.properties.menu")); 
    // PROPS_MT is final and is assigned once in either branch. It is then passed as the settings
    // text for jazn-data.
    final String PROPS_MT;
    
    // "true".equals handles an unset property, because null yields false. The comparison is
    // case-sensitive, so only the exact lowercase value switches the text on.
    if (jazndataPropertiesMenu)
    {
      // This is the same DeployArb string that the shorter registerDD overloads supply as their
      // default settings text.
      PROPS_MT = DeployArb.getString(55);
    }
    else
    {
      // Null is passed on to DescriptorNode.registerDescriptorNode in place of the default, so
      // jazn-data gets no settings text unless the property is set.
      PROPS_MT = null;
    }
    
    // "JAZN-XML Data" is used as the DOCTYPE public identifier to match, together with the
    // jazn-data DTD system URL.
    registerDD("JAZN-XML Data", "http://xmlns.oracle.com/ias/dtds/jazn-data.dtd", JaznDataNode.class, ".xml", PROPS_MT);
    // Schema-based jazn-data files are matched by xsi schema location plus root element. The next
    // line also allows a match on the root element name alone.
    XMLRecognizer.mapSchemaInstanceToClass(
      "http://xmlns.oracle.com/oracleas/schema/jazn-data-10_0.xsd", "jazn-data", JaznDataNode.class);
    XMLRecognizer.mapRootElementToClass("jazn-data", JaznDataNode.class);
    // A null DTD location means only the main metadata file is loaded for jazn-data.
    initMetadata("JAZNDATA_METADATA", "Jazn-dataMetadata.xml", null);

    //
    // JCA
    //
    XMLRecognizer.mapSchemaInstanceToClass("http://java.sun.com/xml/ns/j2ee/connector_1_5.xsd", "connector",
                                           ConnectorNode.class);
    // Connector is mapped under the j2ee namespace only, in addition to the 1.5 schema location.
    XMLRecognizer.mapNamespaceElemToClass("http://java.sun.com/xml/ns/j2ee", "connector",
                                          ConnectorNode.class);
    // A bare "connector" root element also resolves to ConnectorNode.
    XMLRecognizer.mapRootElementToClass("connector", ConnectorNode.class);
    // ConnectorNode gets an editor registration but no DescriptorNode registration, because it
    // does not go through registerDD.
    XMLEditorAddin.register(ConnectorNode.class, ".xml", null, false, null, false);
  }


  //--------------------------------------------------------------------
  private static void initWebLogicXml()
  {
    // The DocumentInfo carries the display label from DeployArb string 108 and the icon of
    // WeblogicJdbcNode. Registering it with Recognizer attaches both to that node class.
    DocumentInfo docinfo = new DocumentInfo(DeployArb.getString(108));
    docinfo.setIcon(WeblogicJdbcNode.class);
    Recognizer.registerDocumentInfo(WeblogicJdbcNode.class, docinfo);

    // WeblogicEjbJarNode has no DOCTYPE here, so the editor and DescriptorNode steps that
    // registerDD would perform are done by hand.
    XMLEditorAddin.register(WeblogicEjbJarNode.class, ".xml", null, false, null, false);
    // Passes the default settings text and null profile text and class, the same values the
    // shorter registerDD overloads pass.
    DescriptorNode.registerDescriptorNode(WeblogicEjbJarNode.class, DeployArb.getString(55), null, null);

    // Each WebLogic type below follows the same pattern: schema location plus root element,
    // namespace plus root element, root element alone, and then an editor registration.
    XMLRecognizer.mapSchemaInstanceToClass("http://www.bea.com/ns/weblogic/weblogic-ejb-jar/1.0/weblogic-ejb-jar.xsd",
                                           "weblogic-ejb-jar", WeblogicEjbJarNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://www.bea.com/ns/weblogic/weblogic-ejb-jar", "weblogic-ejb-jar",
                                               WeblogicEjbJarNode.class);
    XMLRecognizer.mapRootElementToClass("weblogic-ejb-jar", WeblogicEjbJarNode.class);
    XMLEditorAddin.register(WeblogicEjbJarNode.class, ".xml", null, false, null, false);

    //
    // Weblogic RDBMS jars
    //
    registerDD(
      "-//BEA Systems, Inc.//DTD WebLogic 6.0.0 EJB RDBMS Persistence//EN",
      "http://www.bea.com/servers/wls600/dtd/weblogic-rdbms20-persistence-600.dtd",
      WeblogicRdbmsJarNode.class, ".xml", null);
    // The 7.0.0 and 8.1.0 RDBMS DTDs map to WeblogicRdbmsJarNode by doctype only. The 6.0.0 DTD
    // above went through registerDD with null settings text, which already performed the
    // DescriptorNode registration.
    XMLRecognizer.mapDoctypeToClass("-//BEA Systems, Inc.//DTD WebLogic 7.0.0 EJB RDBMS Persistence//EN",
                                         "http://www.bea.com/servers/wls700/dtd/weblogic-rdbms20-persistence-700.dtd",
                                         WeblogicRdbmsJarNode.class);
    XMLRecognizer.mapDoctypeToClass("-//BEA Systems, Inc.//DTD WebLogic 8.1.0 EJB RDBMS Persistence//EN",
                                         "http://www.bea.com/servers/wls810/dtd/weblogic-rdbms20-persistence-810.dtd",
                                         WeblogicRdbmsJarNode.class);
    // Editor registration for the DTD-based RDBMS files.
    XMLEditorAddin.register(WeblogicRdbmsJarNode.class, ".xml", null, false, null, false);

    // Schema-based RDBMS descriptors resolve to the same WeblogicRdbmsJarNode class as the
    // DTD-based ones.
    XMLRecognizer.mapSchemaInstanceToClass("http://www.bea.com/ns/weblogic/weblogic-rdbms-jar/1.0/weblogic-rdbms-jar.xsd",
                                           "weblogic-rdbms-jar", WeblogicRdbmsJarNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://www.bea.com/ns/weblogic/weblogic-rdbms-jar", "weblogic-rdbms-jar",
                                               WeblogicRdbmsJarNode.class);
    XMLRecognizer.mapRootElementToClass("weblogic-rdbms-jar", WeblogicRdbmsJarNode.class);

    //
    // Weblogic web.xml
    //
    XMLRecognizer.mapSchemaInstanceToClass("http://www.bea.com/ns/weblogic/weblogic-web-app/1.0/weblogic-web-app.xsd",
                                           "weblogic-web-app", WeblogicWebAppNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://www.bea.com/ns/weblogic/weblogic-web-app", "weblogic-web-app",
                                               WeblogicWebAppNode.class);
    XMLRecognizer.mapRootElementToClass("weblogic-web-app", WeblogicWebAppNode.class);
    // WeblogicWebAppNode gets an editor registration only; no DocumentInfo or DescriptorNode is
    // set up for it in this method.
    XMLEditorAddin.register(WeblogicWebAppNode.class, ".xml", null, false, null, false);

    //
    // Weblogic data sources
    //
    XMLRecognizer.mapSchemaInstanceToClass("http://www.bea.com/ns/weblogic/jdbc-data-source/1.0/jdbc-data-source.xsd",
                                           "jdbc-data-source", WeblogicJdbcNode.class);
    // WeblogicJdbcNode already received its DocumentInfo at the top of this method; these lines
    // add the recognizer keys and the editor.
    XMLRecognizer.mapNamespaceElemToClass("http://www.bea.com/ns/weblogic/jdbc-data-source",
                                          "jdbc-data-source", WeblogicJdbcNode.class);
    XMLRecognizer.mapRootElementToClass("jdbc-data-source", WeblogicJdbcNode.class);
    XMLEditorAddin.register(WeblogicJdbcNode.class, ".xml", null, false, null, false);

    //weblogic jms
    XMLRecognizer.mapSchemaInstanceToClass("http://www.bea.com/ns/weblogic/weblogic-jms/1.0/weblogic-jms.xsd",
                                           "weblogic-jms", WeblogicJmsNode.class);
    // WebLogic JMS modules are recognized by namespace plus "weblogic-jms" root element.
    XMLRecognizer.mapNamespaceElemToClass("http://www.bea.com/ns/weblogic/weblogic-jms",
                                          "weblogic-jms", WeblogicJmsNode.class);
    XMLRecognizer.mapRootElementToClass("weblogic-jms", WeblogicJmsNode.class);
    XMLEditorAddin.register(WeblogicJmsNode.class, ".xml", null, false, null, false);

    //weblogic web services
    XMLRecognizer.mapSchemaInstanceToClass("http://www.bea.com/ns/weblogic/weblogic-webservices/1.0/weblogic-webservices.xsd",
                                           "weblogic-webservices",
                                           WeblogicWebservicesNode.class);
    // WebLogic web services descriptors use the same three recognizer keys as the other WebLogic
    // types.
    XMLRecognizer.mapNamespaceElemToClass("http://www.bea.com/ns/weblogic/weblogic-webservices",
                                               "weblogic-webservices", WeblogicWebservicesNode.class);
    XMLRecognizer.mapRootElementToClass("weblogic-webservices",
                                        WeblogicWebservicesNode.class);
    XMLEditorAddin.register(WeblogicWebservicesNode.class, ".xml", null, false, null, false);

    //weblogic ra
    XMLRecognizer.mapSchemaInstanceToClass("http://www.bea.com/ns/weblogic/weblogic-connector/1.0/weblogic-connector.xsd",
                                           "weblogic-connector", WeblogicRaNode.class);
    // The WebLogic resource adapter descriptor is keyed on the "weblogic-connector" root element.
    // Generic "connector" roots go to ConnectorNode in initialize.
    XMLRecognizer.mapNamespaceElemToClass("http://www.bea.com/ns/weblogic/weblogic-connector",
                                          "weblogic-connector", WeblogicRaNode.class);
    XMLRecognizer.mapRootElementToClass("weblogic-connector", WeblogicRaNode.class);
    XMLEditorAddin.register(WeblogicRaNode.class, ".xml", null, false, null, false);

    //
    // Weblogic application.xml
    //
    XMLRecognizer.mapSchemaInstanceToClass("http://www.bea.com/ns/weblogic/weblogic-application/1.0/weblogic-application.xsd",
                                           "weblogic-application", WeblogicApplicationNode.class);
    // The WebLogic application.xml counterpart, keyed on the "weblogic-application" root element.
    XMLRecognizer.mapNamespaceElemToClass("http://www.bea.com/ns/weblogic/weblogic-application", "weblogic-application",
                                               WeblogicApplicationNode.class);
    XMLRecognizer.mapRootElementToClass("weblogic-application", WeblogicApplicationNode.class);
    XMLEditorAddin.register(WeblogicApplicationNode.class, ".xml", null, false, null, false);

    //
    // Weblogic application-client.xml
    //
    XMLRecognizer.mapSchemaInstanceToClass("http://www.bea.com/ns/weblogic/weblogic-application-client/1.0/weblogic-application-client.xsd",
                                           "weblogic-application-client",
                                           WeblogicApplicationClientNode.class);
    // The WebLogic application client descriptor, keyed on the "weblogic-application-client" root
    // element.
    XMLRecognizer.mapNamespaceElemToClass("http://www.bea.com/ns/weblogic/weblogic-application-client", "weblogic-application-client",
                                               WeblogicApplicationClientNode.class);
    XMLRecognizer.mapRootElementToClass("weblogic-application-client", WeblogicApplicationClientNode.class);
    XMLEditorAddin.register(WeblogicApplicationClientNode.class, ".xml", null, false, null, false);

    //
    // WebLogic persistence configuration
    //
    XMLRecognizer.mapSchemaInstanceToClass(
      "http://www.bea.com/ns/weblogic/persistence-configuration/1.0/persistence-configuration.xsd",
      "persistence-configuration", WeblogicPersistenceNode.class);
    // The WebLogic persistence configuration, keyed on the "persistence-configuration" root
    // element.
    XMLRecognizer.mapNamespaceElemToClass("http://www.bea.com/ns/weblogic/persistence-configuration",
                                          "persistence-configuration", WeblogicPersistenceNode.class);
    XMLRecognizer.mapRootElementToClass("persistence-configuration", WeblogicPersistenceNode.class);
    XMLEditorAddin.register(WeblogicPersistenceNode.class, ".xml", null, false, null, false);

    //
    // Weblogic RDBMS jars
    //
    XMLRecognizer.mapSchemaInstanceToClass("http://www.bea.com/ns/weblogic/weblogic-rdbms-jar/1.0/weblogic-rdbms-jar.xsd",
                                           "weblogic-rdbms-jar", WeblogicRdbmsJarNode.class);
    // Repeats the RDBMS jar schema, namespace, root and editor registrations made earlier in this
    // method, with the same arguments.
    XMLRecognizer.mapNamespaceElemToClass("http://www.bea.com/ns/weblogic/weblogic-rdbms-jar", "weblogic-rdbms-jar",
                                               WeblogicRdbmsJarNode.class);
    XMLRecognizer.mapRootElementToClass("weblogic-rdbms-jar", WeblogicRdbmsJarNode.class);
    XMLEditorAddin.register(WeblogicRdbmsJarNode.class, ".xml", null, false, null, false);

    //
    // WEBLOGIC DIAGNOSTICS RESOURCE
    //
    XMLRecognizer.mapSchemaInstanceToClass(
      "http://www.bea.com/ns/weblogic/weblogic-diagnostics/1.1/weblogic-diagnostics.xsd",
      "wldf-resource", WeblogicDiagnosticsNode.class);
    // The diagnostics schema is version 1.1 and its root element is "wldf-resource", not
    // "weblogic-diagnostics".
    XMLRecognizer.mapNamespaceElemToClass("http://www.bea.com/ns/weblogic/weblogic-diagnostics",
                                          "wldf-resource", WeblogicDiagnosticsNode.class);
    XMLRecognizer.mapRootElementToClass("wldf-resource", WeblogicDiagnosticsNode.class);
    XMLEditorAddin.register(WeblogicDiagnosticsNode.class, ".xml", null, false, null, false);

    //
    // WEBLOGIC DEPLOYMENT PLAN
    //
    XMLRecognizer.mapSchemaInstanceToClass(
      "http://www.bea.com/ns/weblogic/deployment-plan/1.0/deployment-plan.xsd",
      "deployment-plan", WeblogicDeploymentPlanNode.class);
    // The deployment plan is the last WebLogic type registered.
    XMLRecognizer.mapNamespaceElemToClass("http://www.bea.com/ns/weblogic/deployment-plan",
                                          "deployment-plan", WeblogicDeploymentPlanNode.class);
    XMLRecognizer.mapRootElementToClass("deployment-plan", WeblogicDeploymentPlanNode.class);
    XMLEditorAddin.register(WeblogicDeploymentPlanNode.class, ".xml", null, false, null, false);

  }

  //--------------------------------------------------------------------
  private static void initApplicationXml()
  {
    //J2ee application.xml
    XMLRecognizer.mapSchemaInstanceToClass("http://java.sun.com/xml/ns/j2ee/application_1_4.xsd",
                                           "application", ApplicationNode.class);
    // The Java EE 5 application schema is mapped alongside the 1.4 schema; both expect the
    // "application" root element.
    XMLRecognizer.mapSchemaInstanceToClass("http://java.sun.com/xml/ns/javaee/application_5.xsd",
                                           "application", ApplicationNode.class);
    // Lets an application.xml be matched by its root element name alone.
    XMLRecognizer.mapRootElementToClass("application", ApplicationNode.class);
    // Passes null settings text and DeployArb string 58 with EarProfile.class as the profile pair.
    // init12And13 forwards these to registerDD with the 1.2 DTD; the 1.3 DTD gets only a doctype
    // mapping.
    init12And13(ApplicationNode.class, "-//Sun Microsystems, Inc.//DTD J2EE Application 1.2//EN",
                "http://java.sun.com/j2ee/dtds/application_1_2.dtd",
                "-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN",
                "http://java.sun.com/dtd/application_1_3.dtd", null,
                DeployArb.getString(58), EarProfile.class);
    // Both application metadata providers share ApplicationMetadata_dtd.xml as their second file.
    initMetadata("APPLICATION_METADATA", "ApplicationMetadata.xml",
                 "ApplicationMetadata_dtd.xml");
    initMetadata("APPLICATION_METADATA_5", "ApplicationMetadata5.xml",
                 "ApplicationMetadata_dtd.xml");
  }

  //--------------------------------------------------------------------
  private static void initEjbJarXml()
  {
    // EJB 2.1 and 3.0 schema locations both resolve to EjbJarNode on the "ejb-jar" root.
    XMLRecognizer.mapSchemaInstanceToClass("http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd",
                                           "ejb-jar", EjbJarNode.class);
    XMLRecognizer.mapSchemaInstanceToClass("http://java.sun.com/xml/ns/javaee/ejb-jar_3_0.xsd",
                                           "ejb-jar", EjbJarNode.class);
    // Namespace mappings cover ejb-jar files that declare the namespace without a schema location.
    XMLRecognizer.mapNamespaceElemToClass("http://java.sun.com/xml/ns/j2ee", "ejb-jar", EjbJarNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://java.sun.com/xml/ns/javaee", "ejb-jar", EjbJarNode.class);

    // The EJB 1.1 and 2.0 DTDs fill the first and second DTD slots of init12And13. Only the first
    // pair gets the editor, DescriptorNode and EjbProfile registration.
    init12And13(EjbJarNode.class, "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN",
                "http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd",
                "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN",
                "http://java.sun.com/dtd/ejb-jar_2_0.dtd", null,
                DeployArb.getString(59), EjbProfile.class);

    // Root-element fallback for ejb-jar.
    XMLRecognizer.mapRootElementToClass("ejb-jar", EjbJarNode.class);

    initMetadata("EJB_JAR_METADATA", "EjbJarMetadata.xml",
                 "EjbJarMetadata_dtd.xml");
    // The EJB 3.0 metadata has no DTD companion file, so only the main file is loaded.
    initMetadata("EJB_JAR_METADATA_30", "EjbJarMetadata30.xml", null);
  }


  //--------------------------------------------------------------------
  private static void initWebXml()
  {
    // web-app is mapped under both the javaee and the j2ee namespace, then by root name alone.
    XMLRecognizer.mapNamespaceElemToClass("http://java.sun.com/xml/ns/javaee",
                                          "web-app", WebAppNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://java.sun.com/xml/ns/j2ee",
                                          "web-app", WebAppNode.class);
    XMLRecognizer.mapRootElementToClass("web-app", WebAppNode.class);
    // DocumentInfo for web.xml: a label from DeployArb string 107 and the WebAppNode icon.
    DocumentInfo docinfo = new DocumentInfo(DeployArb.getString(107));
    docinfo.setIcon(WebAppNode.class);
    Recognizer.registerDocumentInfo(WebAppNode.class, docinfo);

    // When no EditorManager is available, the null check skips only the layout listener; the DTD
    // and metadata registrations below still run.
    EditorManager em = EditorManager.getEditorManager();
    if (em != null)
    {
      String xmlEditingLayout = "XML Editing";
      // Registers a FlatEditorLayoutListener for WebAppNode in WebEditor under the "XML Editing"
      // layout name.
      em.registerPreferredLayoutListener(WebAppNode.class, WebEditor.class, xmlEditingLayout,
                                             new FlatEditorLayoutListener());
    }

    // web-app 2.2 is fully registered with WarProfile; web-app 2.3 is mapped by doctype only.
    init12And13(WebAppNode.class, "-//Sun Microsystems, Inc.//DTD Web Application 2.2//EN",
                "http://java.sun.com/j2ee/dtds/web-app_2_2.dtd",
                "-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN",
                "http://java.sun.com/dtd/web-app_2_3.dtd", null,
                DeployArb.getString(60), WarProfile.class);
    initMetadata("WEB_APP_METADATA", "WebAppMetadata.xml",
                 "WebAppMetadata_dtd.xml");
    // Both web-app providers share WebAppMetadata_dtd.xml.
    initMetadata("WEB_APP_METADATA_25", "WebAppMetadata25.xml",
                 "WebAppMetadata_dtd.xml");
  }

  /**
   * Builds a metadata provider from one or two bundled files and registers it in the global
   * MetadataRegistry under mid. Names are resolved relative to this class's package: for example,
   * "WebAppMetadata.xml" becomes oracle/jdevimpl/deploy/xml/WebAppMetadata.xml. A null
   * dtdVersionLocation loads the main file alone. Each id this class passes in is distinct.
   */
  private static void initMetadata(String mid, String xmlSchemaLocation,
                                   String dtdVersionLocation)
  {
    // Class.getResource returns null when the resource cannot be found.
    URL url =
      J2eeDeployImpl.class.getResource("xml/" + xmlSchemaLocation);
    // The DTD lookup is skipped when no DTD file is given, leaving dtdURL null.
    URL dtdURL =
      dtdVersionLocation == null ? null : J2eeDeployImpl.class.getResource("xml/" +
                                                                       dtdVersionLocation);
    try {
      StandaloneMetadataFile sm =
        OracleStandaloneMetadataFactory.createStandaloneMetadataFile(url);
      // Each call gets a fresh registry, so providers under different ids share no file instances.
      StandaloneMetadataFileRegistry smfreg = new StandaloneMetadataFileRegistry();
      smfreg.addStandaloneMetadataFile(sm);
      // The DTD metadata file is added after the main file, into the same registry.
      if (dtdURL != null)
        smfreg.addStandaloneMetadataFile(OracleStandaloneMetadataFactory.createStandaloneMetadataFile(dtdURL));
      // The provider combines the global base metadata provider with this call's file registry.
      StandaloneMetadataProvider smp =
        new StandaloneMetadataProvider(MetadataRegistry.getInstance().getBaseMetadataProvider(),
                                       smfreg);
      // Registration happens only after both files have loaded.
      MetadataRegistry.getInstance().registerMetadataProvider(mid, smp);
    } catch (StandaloneMetadataFileException smfe) {
      // A load failure on either file is printed and swallowed. Nothing is registered under mid,
      // and initialization continues with the remaining descriptors.
      smfe.printStackTrace();
    }
  }


  //--------------------------------------------------------------------
  private static void initApplicationClientXml()
  {
    // The application client is recognized only by its 1.4 schema location and by root element; no
    // namespace mapping is made.
    XMLRecognizer.mapSchemaInstanceToClass("http://java.sun.com/xml/ns/j2ee/application-client_1_4.xsd",
                                           "application-client", ApplicationClientNode.class);
    XMLRecognizer.mapRootElementToClass("application-client", ApplicationClientNode.class);

    // Here the settings text is DeployArb string 55 and the profile text and class are null. This
    // is the reverse of the application, ejb-jar and web-app calls, which pass null settings and a
    // profile.
    init12And13(ApplicationClientNode.class, "-//Sun Microsystems, Inc.//DTD J2EE Application Client 1.2//EN",
                "http://java.sun.com/j2ee/dtds/application-client_1_2.dtd",
                "-//Sun Microsystems, Inc.//DTD J2EE Application Client 1.3//EN",
                "http://java.sun.com/dtd/application-client_1_3.dtd",
                DeployArb.getString(55), null, null);
    // The application client metadata has no DTD companion file.
    initMetadata("APPLICATION_CLIENT_METADATA",
                 "ApplicationClientMetadata.xml", null);
  }

  //--------------------------------------------------------------------
  private static void initOrappXml() {
    //
    // JPS enabler

    XMLRecognizer.mapSchemaInstanceToClass("http://xmlns.oracle.com/oracleas/schema/11/jps-config-11_1.xsd",
                                           "jpsConfig", JpsConfigNode.class);
    // Root-element fallback for jpsConfig.
    XMLRecognizer.mapRootElementToClass("jpsConfig", JpsConfigNode.class);
    initMetadata("JPS_CONFIG_METADATA", "Jps-configMetadata.xml", null);

    // Registered by hand with the default settings text, because jpsConfig has no DOCTYPE to send
    // through registerDD.
    DescriptorNode.registerDescriptorNode(JpsConfigNode.class, DeployArb.getString(55), null, null);
    XMLEditorAddin.register(JpsConfigNode.class, ".xml", null, false, null, false);

    // DocumentInfo for jpsConfig: a label from DeployArb string 106 and the JpsConfigNode icon.
    DocumentInfo docinfo = new DocumentInfo(DeployArb.getString(106));
    docinfo.setIcon(JpsConfigNode.class);
    Recognizer.registerDocumentInfo(JpsConfigNode.class, docinfo);

    //
    // MBEANS -- application-mbeans.xml

    XMLRecognizer.mapSchemaInstanceToClass("http://xmlns.oracle.com/oracleas/schema/application-mbeans-11_0.xsd",
                                           "application-mbeans", MbeansNode.class);
    // application-mbeans uses the same recognizer, metadata, DescriptorNode and editor sequence as
    // jpsConfig, but without a DocumentInfo.
    XMLRecognizer.mapRootElementToClass("application-mbeans", MbeansNode.class);
    initMetadata("MBEANS_METADATA", "MbeansMetadata.xml", null);

    // Default settings text and no profile pair, as for jpsConfig.
    DescriptorNode.registerDescriptorNode(MbeansNode.class, DeployArb.getString(55), null, null);
    XMLEditorAddin.register(MbeansNode.class, ".xml", null, false, null, false);

    //
    // DATASOURCES -- data-sources.xml

    XMLRecognizer.mapSchemaInstanceToClass("http://xmlns.oracle.com/oracleas/schema/data-sources-10_1.xsd", "data-sources", DataSourcesNode.class);
    // data-sources is only made recognizable; this method gives it no editor, DescriptorNode or
    // metadata registration.
    XMLRecognizer.mapRootElementToClass("data-sources", DataSourcesNode.class);
  }

  //--------------------------------------------------------------------
  private static void init12And13(Class nodeClass, String pub12,
                                  String sys12, String pub13,
                                  String sys13,
                                  String settingsMenuItemText,
                                  String createDeploymentProfileMenuItemText,
                                  Class createDeploymentProfileDataClass)
  {
    // The first DTD pair goes through the full registerDD path with ".xml" and the caller's
    // settings and profile values.
    registerDD(pub12, sys12, nodeClass,
               ".xml", settingsMenuItemText,
               createDeploymentProfileMenuItemText, createDeploymentProfileDataClass);
    // The second DTD is mapped by doctype only, so the class is registered with the editor and
    // DescriptorNode once even though two DOCTYPEs resolve to it.
    XMLRecognizer.mapDoctypeToClass(pub13, sys13, nodeClass);
  }

  //--------------------------------------------------------------------
  private static void registerDD(String publicID, String systemID,
                                 Class nodeClass)
  {
    // Defaults the extension to ".xml". For example, registerDD(p, s, C) becomes (p, s, C,
    // ".xml"), then (p, s, C, ".xml", string 55), then (p, s, C, ".xml", string 55, null, null).
    registerDD(publicID, systemID, nodeClass, ".xml");
  }

  //--------------------------------------------------------------------
  private static void registerDD(String publicID, String systemID,
                                 Class nodeClass, String ext)
  {
    // Supplies DeployArb string 55 as the settings text. Callers that want no settings text call
    // the five-argument form with null.
    registerDD(publicID, systemID, nodeClass, ext,
               DeployArb.getString(55));
  }

  //--------------------------------------------------------------------
  private static void registerDD(String publicID, String systemID,
                                 Class nodeClass, String ext,
                                 String settingsMenuItemText)
  {
    // Null profile text and class register the descriptor without a deployment profile pair.
    registerDD(publicID, systemID, nodeClass, ext, settingsMenuItemText,
               null, null);
  }

  //--------------------------------------------------------------------
  private static void registerDD(String publicID, String systemID,
                                 Class nodeClass, String ext,
                                 String settingsMenuItemText,
                                 String createDeploymentProfileMenuItemText,
                                 Class createDeploymentProfileDataClass)
  {
    // The doctype is mapped first; the public and system ids together select nodeClass.
    XMLRecognizer.mapDoctypeToClass(publicID, systemID, nodeClass);
    // Editor registration for the class, using the same argument pattern as the direct calls
    // elsewhere in this class.
    XMLEditorAddin.register(nodeClass, ext, null, false, null, false);
    // Hands the settings text and profile pair to DescriptorNode. Any of the three may be null,
    // depending on which overload or init12And13 caller started the chain.
    DescriptorNode.registerDescriptorNode(nodeClass, settingsMenuItemText,
                                          createDeploymentProfileMenuItemText,
                                          createDeploymentProfileDataClass);
  }
} // class J2eeDeployImpl
