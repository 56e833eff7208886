/*
 * Builds the IDE's catalogue of deployment-descriptor XML documents when the add-in starts. It
 * files them in three groups under the category strings "J2EE", "OC4J" and "Weblogic". For each
 * document it first registers a document entry (file name, root element, WEB-INF flag,
 * description), then one or more schema versions against that entry, each tied to a node class and
 * a computed schema location. Each group builds its schema location in its own way and passes its
 * own schema locator, created lazily and cached in a field so that all registrations in a group
 * share one instance. The returned entry objects are then adjusted in place with labels,
 * descriptor versions and file-name options.
 */
package oracle.jdevimpl.xml;

import java.net.URL;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.ide.Addin;
import oracle.ide.Ide;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.xml.j2ee.car.ApplicationClientNode;
import oracle.jdeveloper.xml.j2ee.ear.ApplicationNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.jca.ConnectorNode;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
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

/** 
 * Registers the J2EE, OC4J and Weblogic descriptor documents and their
 * schemas with the declarative XML registry.
 *  
 */
public class DeclarativeXmlAddin
  implements Addin
{
  /**
   * Application ids passed to the registry as each schema version's appId. J2EE_5_0 also drives
   * the namespace choice in registerJ2eeXsd: a J2EE registration passing it gets the javaee
   * namespace, and every other appId gets the j2ee one.
   */
  static final String J2EE_1_2 = "J2EE 1.2";
  static final String J2EE_1_3 = "J2EE 1.3";
  static final String J2EE_1_4 = "J2EE 1.4";
  static final String J2EE_5_0 = "Java EE 5.0";
  static final String OC4J_11_0 = "OC4J 11.0";
  static final String WEBLOGIC_10_3 = "Weblogic 10.3";
  /**
   * Underscore form of the 10.3 version, passed by the deployment-plan registration.
   * registerWeblogicXsd turns it into "10.3", exactly as it does the literal "10_3" used by the
   * other entries.
   */
  static final String WEBLOGIC_10_3_VER = "10_3";
    
  /**
   * Unqualified "version" attribute with a null namespace. It is attached to the two EJB schema
   * versions together with the attribute value stored for each.
   */
  static final QualifiedName VERSION_ATTRIBUTE = 
    QualifiedName.getQualifiedName(null, "version");
  
  /**
   * Each locator is null until its get...SchemaLocator method first runs. After that the same
   * instance is reused for every registration in that group.
   */
  private SchemaLocator oc4jSchemaLocator;
  private SchemaLocator j2eeSchemaLocator;
  private SchemaLocator weblogicSchemaLocator;
  
  public DeclarativeXmlAddin()
  {
    super();
  }
  
  /**
   * Entry point of the add-in: fetches the shared registry and fills it with the three descriptor
   * groups. Each group method works on its own documents and locator; none of the three calls
   * passes data to another.
   */
  public void initialize()
  {
    DeclarativeXmlRegistry reg = 
      DeclarativeXmlRegistry.getDeclarativeXmlRegistry();
      
    registerJ2eeDescriptors(reg);
    registerOc4jDescriptors(reg);
    registerWeblogicDescriptors(reg);
  }

  /**
   * Registers the OC4J locator under two URL prefixes, so schema addresses starting with either
   * one go to the same jar-backed locator. It then adds three documents, each with a single 11.0
   * schema version.
   */
  private void registerOc4jDescriptors(DeclarativeXmlRegistry reg)
  {
    SchemaLocator sl = getOc4jSchemaLocator();
    
    reg.addSchemaLocator("http://xmlns.oracle.com/oracleas/schema/", sl);
    reg.addSchemaLocator("http://www.oracle.com/technology/oracleas/schema/",
                         sl);
    
    XmlDocumentInfo xdi;
    XmlVersionInfo xvi;
    
    // Jazn Data
    xdi = registerOc4jDoc(reg, "jazn-data", "JAZN Data");
    // Labels are given as integer ids. The document entry takes a short and a long one, and each
    // schema version below takes its own long label.
    xdi.setShortLabel(88);
    xdi.setLongLabel(89);

    // The schema address is built from the root element, giving "jazn-data-11_0.xsd" under the
    // fixed prefix, with version string "11.0". The descriptor version set next is a separate
    // address stored on the same version entry.
    xvi = registerOc4jXsd(reg, xdi, "11_0", OC4J_11_0, 
                          "OC4J 11.0 <jazn-data> tags", 
                          "JAZNDATA_METADATA", 
                          "Jazn-dataMetadata.xml",
                          JaznDataNode.class);
    xvi.setDescriptorVersion("http://xmlns.oracle.com/oracleas/schema/jazn-data-11_0.xsd");
    xvi.setLongLabel(92);

    // Jps Config
    //Note: the root element name is "jpsConfig", while the document
    //itself is named "jps-config.xml"
    xdi = registerOc4jDoc(reg, "jpsConfig", "jps-config", 
                          "Java Platform Security Configuration");
    // Root element and file name differ for this document, so the four-argument overload is used.
    // The stored file name becomes "jps-config.xml", while the schema address is still built from
    // "jpsConfig".
    xdi.setShortLabel(93);
    xdi.setLongLabel(94);

    xvi = registerOc4jXsd(reg, xdi, "11_0", OC4J_11_0, 
                          "OC4J 11.0 <jpsConfig> tags", 
                          "JPS_CONFIG_METADATA", 
                          "Jps-configMetadata.xml",
                          JpsConfigNode.class);
    xvi.setDescriptorVersion("http://xmlns.oracle.com/oracleas/schema/11/jps-config-11_1.xsd");
    xvi.setLongLabel(95);

    
    // Mbeans
    xdi = registerOc4jDoc(reg, "application-mbeans", "mbeans", "Application Mbeans");
    xdi.setShortLabel(96);
    xdi.setLongLabel(97);
    // Root "application-mbeans" with docName "mbeans" gives the file name "mbeans.xml". This flag
    // lets the entry also apply to files with other names.
    xdi.setAllowOtherFileNames(true);
    
    xvi = registerOc4jXsd(reg, xdi, "11_0", OC4J_11_0, 
                          "OC4J 11.0 <mbeans> tags", 
                          "MBEANS_METADATA", 
                          "MbeansMetadata.xml",
                          MbeansNode.class);
    xvi.setDescriptorVersion("http://xmlns.oracle.com/oracleas/schema/application-mbeans-11_0.xsd");
    xvi.setLongLabel(98);
  }

  /**
   * Shortest overload: uses the root element as the file base name, so "jazn-data" becomes
   * "jazn-data.xml". Each overload fills in one default and delegates, ending at the six-argument
   * form.
   */
  protected XmlDocumentInfo registerOc4jDoc(DeclarativeXmlRegistry reg,
                                          String rootElem,
                                          String description)
  {
    return registerOc4jDoc(reg, rootElem, rootElem, description);
  }

  private XmlDocumentInfo registerOc4jDoc(DeclarativeXmlRegistry reg,
                                          String rootElem,
                                          String docName,
                                          String description)
  {
    return registerOc4jDoc(reg, rootElem, docName, ".xml", description);
  }

  /**
   * Fills in a false WEB-INF flag. None of the shown OC4J documents is registered with the flag
   * set.
   */
  private XmlDocumentInfo registerOc4jDoc(DeclarativeXmlRegistry reg,
                                          String rootElem,
                                          String docName,
                                          String extension,
                                          String description)
  {
    return registerOc4jDoc(reg, rootElem, docName, extension, false, 
                           description);
  }

  /**
   * Only this overload calls the registry. The file name is docName and extension joined with no
   * separator, so the extension must include its own dot, as ".xml" does.
   */
  private XmlDocumentInfo registerOc4jDoc(DeclarativeXmlRegistry reg,
                                          String rootElem,
                                          String docName,
                                          String extension,
                                          boolean isInWebInf,
                                          String description)
  {
    return reg.registerXmlDocumentInfo(docName + extension, rootElem, "OC4J",
                                       isInWebInf, description);
  }

  /**
   * The schema address is the fixed prefix, then the root element, a hyphen, the version and
   * ".xsd"; root "jazn-data" with ver "11_0" ends in "jazn-data-11_0.xsd". The registry receives
   * ver with underscores turned into dots ("11.0") and a null namespace. The returned
   * XsdVersionInfo is the object the callers then configure.
   */
  protected XsdVersionInfo registerOc4jXsd(DeclarativeXmlRegistry reg,
                                      XmlDocumentInfo xdi,
                                      String ver,
                                      String appId,
                                      String grammarDisplayName,
                                      String metadataId,
                                      String metadataFile,
                                      Class nodeClass)
  {
    StringBuffer strBuf = new StringBuffer();

    strBuf.append("http://www.oracle.com/technology/oracleas/schema/");
    // rootElem is read from the document entry, so the entry must be registered before any of its
    // schemas.
    strBuf.append(xdi.rootElem.toString());
    strBuf.append('-');
    strBuf.append(ver);
    strBuf.append(".xsd");
    
    return reg.registerXsd(xdi, strBuf.toString(), 
                           getOc4jSchemaLocator(), null, 
                           ver.replace('_', '.'), 
                           appId, 
                           grammarDisplayName, metadataId, metadataFile, 
                           nodeClass);
  }
  
  /**
   * On the first call it resolves the schemas jar by appending a fixed relative path, with forward
   * slashes, to the IDE's Oracle home directory, then wraps that file URL in an Oc4jSchemaLocator.
   * Later calls return the cached instance without touching the file system.
   */
  private SchemaLocator getOc4jSchemaLocator()
  {
    if (this.oc4jSchemaLocator == null)
    {
      String ohome = Ide.getOracleHomeDirectory();
      URL oc4jSchemasJarUrl = 
          URLFactory.newFileURL(ohome + "/webservices/lib/oc4j-schemas.jar");
      
      this.oc4jSchemaLocator = new Oc4jSchemaLocator(oc4jSchemasJarUrl);
    }
    
    return this.oc4jSchemaLocator;
  }

  /**
   * Registers the J2EE locator, then five documents. Four of them get a Java EE 5 version followed
   * by a J2EE 1.4 version; the connector gets a single 1.5 version tagged with the 1.4 application
   * id.
   */
  private void registerJ2eeDescriptors(DeclarativeXmlRegistry reg)
  {
    SchemaLocator sl = getJ2eeSchemaLocator();    
    // The empty string is the prefix under which this locator is added. The OC4J group adds
    // longer, explicit prefixes for its own locator.
    reg.addSchemaLocator("", sl);
    
    XmlDocumentInfo xdi;
    XmlVersionInfo xvi;
    
    // Application
    xdi = registerJ2eeDoc(reg, "application", "Application");
    xdi.setShortLabel(61);
    xdi.setLongLabel(62);
    
    // An empty metadataId and a null metadataFile pass no metadata file for this version. Among
    // the J2EE entries, only the connector below passes both.
    xvi = registerJ2eeXsd(reg, xdi, "5_0", J2EE_5_0, 
               "J2EE 5.0 <application> tags", "", null,
                ApplicationNode.class);
    xvi.setDescriptorVersion("http://java.sun.com/xml/ns/javaee/application_5.xsd");
    xvi.setLongLabel(64);
    
    xvi = registerJ2eeXsd(reg, xdi, "1_4", J2EE_1_4, 
               "J2EE 1.4 <application> tags", "", null,
                ApplicationNode.class);
    xvi.setDescriptorVersion("http://java.sun.com/xml/ns/j2ee/application_1_4.xsd");
    xvi.setLongLabel(63);

    //Application client
    xdi = registerJ2eeDoc(reg, "application-client", "Application Client");
    xdi.setShortLabel(57);
    xdi.setLongLabel(58);
    
    xvi = registerJ2eeXsd(reg, xdi, "5_0", J2EE_5_0,
               "J2EE 5.0 <application-client> tags", "", null,
               ApplicationClientNode.class);
    xvi.setDescriptorVersion("http://java.sun.com/xml/ns/javaee/application-client_5.xsd");
    xvi.setLongLabel(60);
    
    xvi = registerJ2eeXsd(reg, xdi, "1_4", J2EE_1_4,
               "J2EE 1.4 <application-client> tags", "", null,
               ApplicationClientNode.class);
    xvi.setDescriptorVersion("http://java.sun.com/xml/ns/j2ee/application-client_1_4.xsd");
    xvi.setLongLabel(59);
    
    // RAR
    xdi = registerJ2eeDoc(reg, "connector", "ra", "Connector");
    xdi.setShortLabel(75);
    xdi.setLongLabel(76);
    
    // ver "1_5" with appId J2EE_1_4 selects the j2ee namespace, so the address ends in
    // "/connector_1_5.xsd" and the version string is "1.5".
    xvi = registerJ2eeXsd(reg, xdi, "1_5", J2EE_1_4, 
                          "J2EE 1.4 <connector> tags", 
                          "CONNECTOR_METADATA", 
                          "ConnectorMetadata.xml", 
                          ConnectorNode.class);
    xvi.setLongLabel(77);

    // EJB
    xdi = registerJ2eeDoc(reg, "ejb-jar", "EJB Jar");
    xdi.setShortLabel(65);
    xdi.setLongLabel(66);
    
    xvi = registerJ2eeXsd(reg, xdi, "3_0", J2EE_5_0, 
                          "EJB 3.0 tags", "", null, 
                          EjbJarNode.class);
    xvi.setDescriptorVersion("http://java.sun.com/xml/ns/javaee/ejb-jar_3_0.xsd");
    xvi.setLongLabel(68);
    // Stores the expected value of the unqualified version attribute on this grammar entry; the
    // 2.1 entry below does the same with "2.1". These are the only version-attribute settings in
    // this class.
    xvi.setVersionAttributeInfo(VERSION_ATTRIBUTE, "3.0");
    
    xvi = registerJ2eeXsd(reg, xdi, "2_1", J2EE_1_4, 
                          "EJB 2.1 tags", "", null, 
                EjbJarNode.class);
    xvi.setDescriptorVersion("http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd");
    xvi.setLongLabel(67);
    xvi.setVersionAttributeInfo(VERSION_ATTRIBUTE, "2.1");

    // WAR
    xdi = registerJ2eeDoc(reg, "web-app", "web", ".xml", true, "Web Application");
    // docName "web" differs from the root element and the WEB-INF flag is true. The file is
    // therefore registered as "web.xml" with that flag, while schema addresses still use
    // "web-app".
    xdi.setShortLabel(78);
    xdi.setLongLabel(79);
    
    xvi = registerJ2eeXsd(reg, xdi, "2_5", J2EE_5_0, 
                          "WEB-APP 2.5 tags", "", null, WebAppNode.class);
    xvi.setDescriptorVersion("http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd");
    xvi.setLongLabel(81);
    
    xvi = registerJ2eeXsd(reg, xdi, "2_4", J2EE_1_4, 
                          "WEB-APP 2.4 tags", "", null, WebAppNode.class);
    xvi.setDescriptorVersion("http://java.sun.com/xml/ns/j2ee/web-app_2_4.xsd");

    xvi.setLongLabel(80);
  }

  /**
   * Same overload chain as the OC4J helpers; it differs only in the category string "J2EE" passed
   * at the end.
   */
  private XmlDocumentInfo registerJ2eeDoc(DeclarativeXmlRegistry reg,
                                          String rootElem,
                                          String description)
  {
    return registerJ2eeDoc(reg, rootElem, rootElem, description);
  }

  private XmlDocumentInfo registerJ2eeDoc(DeclarativeXmlRegistry reg, String rootElem,
                                  String docName, String description)
  {
    return registerJ2eeDoc(reg, rootElem, docName, ".xml", description);
  }

  private XmlDocumentInfo registerJ2eeDoc(DeclarativeXmlRegistry reg,
                                          String rootElem,
                                          String docName,
                                          String extension,
                                          String description)
  {
    return registerJ2eeDoc(reg, rootElem, docName, extension, false, 
                           description);
  }

  private XmlDocumentInfo registerJ2eeDoc(DeclarativeXmlRegistry reg,
                                          String rootElem,
                                          String docName,
                                          String extension,
                                          boolean isInWebInf,
                                          String description)
  {
    return reg.registerXmlDocumentInfo(docName + extension, rootElem, "J2EE",
                                       isInWebInf, description);
  }

  /**
   * The address is the namespace, "/", the root element, "_", the version and ".xsd"; "ejb-jar"
   * with "3_0" and J2EE_5_0 gives the javaee namespace plus "/ejb-jar_3_0.xsd" and version "3.0".
   * Unlike the other groups, the chosen namespace is itself passed to the registry.
   */
  private XsdVersionInfo registerJ2eeXsd(DeclarativeXmlRegistry reg,
                                      XmlDocumentInfo xdi,
                                      String ver,
                                      String appId,
                                      String grammarDisplayName,
                                      String metadataId,
                                      String metadataFile,
                                      Class nodeClass)
  {
    StringBuffer strBuf = new StringBuffer();
    String xsdPrefix = xdi.rootElem;
    String ns;
    
    // equals is called on the constant, so a null appId takes the else branch instead of throwing.
    if (J2EE_5_0.equals(appId))
    {
      ns = "http://java.sun.com/xml/ns/javaee";
    }
    else
    {
      ns = "http://java.sun.com/xml/ns/j2ee";
    }
      
    strBuf.append(ns + "/");
    strBuf.append(xsdPrefix);
    strBuf.append('_');
    strBuf.append(ver);
    strBuf.append(".xsd");
    
    return reg.registerXsd(xdi, strBuf.toString(), 
                           getJ2eeSchemaLocator(), ns, 
                           ver.replace('_', '.'), 
                           appId, 
                           grammarDisplayName, metadataId, metadataFile, 
                           nodeClass);
  }
  
  /**
   * Lazily created and cached like the other locators, but unlike the OC4J one it is built with no
   * file location.
   */
  private SchemaLocator getJ2eeSchemaLocator()
  {
    if (this.j2eeSchemaLocator == null)
    {
      this.j2eeSchemaLocator = new J2eeSchemaLocator();
    }
    
    return this.j2eeSchemaLocator;
  }

  private void registerWeblogicDescriptors(DeclarativeXmlRegistry reg)
  {
    //set up the weblogic schema locator:
    getWeblogicSchemaLocator();    
    
    // The earlier getWeblogicSchemaLocator call runs only to create and cache the locator field;
    // registerWeblogicXsd fetches it again for each schema. Twelve documents follow, each with one
    // 10.3 schema version and a descriptor version. Three of them (JDBC, JMS, deployment plan)
    // allow other file names, and two (web app, webservices) carry the WEB-INF flag.
    XmlDocumentInfo xdi;
    XmlVersionInfo xvi;
    
   /* Web Application */
    xdi = 
        registerWeblogicDoc(reg, "weblogic-web-app", "weblogic", 
                            ".xml", true, "Weblogic");
    // docName "weblogic" with extension ".xml" gives the file "weblogic.xml", while the root
    // element and the schema name come from "weblogic-web-app".
    xdi.setShortLabel(230);
    xdi.setLongLabel(231);
    
    xvi = 
        registerWeblogicXsd(reg, xdi, "10_3", WEBLOGIC_10_3, 
                            "Weblogic 10.3 <weblogic-web-app> tags", "", null,
                            WeblogicWebAppNode.class);
    xvi.setDescriptorVersion("http://www.bea.com/ns/weblogic/weblogic-web-app/1.0/weblogic-web-app.xsd");
    xvi.setLongLabel(232);
    
    /* EJB */
    xdi = 
      registerWeblogicDoc(reg, "weblogic-ejb-jar", "weblogic-ejb-jar", 
                          ".xml", false, "Weblogic EJB");
    xdi.setShortLabel(227);
    xdi.setLongLabel(228);
    
    xvi = registerWeblogicXsd(reg, xdi, "10_3", WEBLOGIC_10_3, 
                              "Weblogic 10.3 <weblogic-ejb-jar> tags", "", null,
                              WeblogicEjbJarNode.class);
    xvi.setDescriptorVersion("http://www.bea.com/ns/weblogic/weblogic-ejb-jar/1.0/weblogic-ejb-jar.xsd");
    xvi.setLongLabel(229);
    
    /* JDBC Data Source */
    xdi = 
      registerWeblogicDoc(reg, "jdbc-data-source", "weblogic-jdbc", 
                          ".xml", false, "Weblogic JDBC");
    // Lets the entry apply to files not named "weblogic-jdbc.xml". The schema name comes from the
    // root "jdbc-data-source", giving "jdbc-data-source.xsd".
    xdi.setAllowOtherFileNames(true);
    xdi.setShortLabel(233);
    xdi.setLongLabel(234);
    
    xvi = 
      registerWeblogicXsd(reg, xdi, "10_3", WEBLOGIC_10_3, 
                          "Weblogic 10.3 <weblogic-jdbc> tags", "", null,
                          WeblogicJdbcNode.class);
    xvi.setDescriptorVersion("http://www.bea.com/ns/weblogic/jdbc-data-source/1.0/jdbc-data-source.xsd");
    xvi.setLongLabel(235);
    
    /* JMS */
    xdi = 
      registerWeblogicDoc(reg, "weblogic-jms", "weblogic-jms", 
                          ".xml", false, "Weblogic JMS");
    xdi.setAllowOtherFileNames(true);
    xdi.setShortLabel(236);
    xdi.setLongLabel(237);
    
    xvi = registerWeblogicXsd(reg, xdi, "10_3", WEBLOGIC_10_3, 
                              "Weblogic 10.3 <weblogic-jms> tags", "", null, 
                              WeblogicJmsNode.class);
    xvi.setDescriptorVersion("http://www.bea.com/ns/weblogic/weblogic-jms/1.0/weblogic-jms.xsd");
    xvi.setLongLabel(238);
    
    /* Webservices */
    xdi = 
      registerWeblogicDoc(reg, "weblogic-webservices", 
                          "weblogic-webservices", ".xml", true, "Weblogic Webservices");
    xdi.setShortLabel(239);
    xdi.setLongLabel(240);
    
    xvi = 
      registerWeblogicXsd(reg, xdi, "10_3", WEBLOGIC_10_3, 
                          "Weblogic 10.3 <weblogic-webservices> tags", "", null, 
                          WeblogicWebservicesNode.class);
    xvi.setDescriptorVersion("http://www.bea.com/ns/weblogic/weblogic-webservices/1.0/weblogic-webservices.xsd");
    xvi.setLongLabel(241);
    
    /* RA's */
    xdi = 
      registerWeblogicDoc(reg, "weblogic-connector", "weblogic-ra", 
                          ".xml", false, "Weblogic Resource Adapters");
    // File "weblogic-ra.xml" but root "weblogic-connector", so the schema name is
    // "weblogic-connector.xsd".
    xdi.setShortLabel(242);
    xdi.setLongLabel(243);
    
    xvi = registerWeblogicXsd(reg, xdi, "10_3", WEBLOGIC_10_3, 
                              "Weblogic 10.3 <weblogic-connector> tags", "", null,
                              WeblogicRaNode.class);
    xvi.setDescriptorVersion("http://www.bea.com/ns/weblogic/weblogic-connector/1.0/weblogic-connector.xsd");
    xvi.setLongLabel(244);
    
    /* Applications */
    xdi = registerWeblogicDoc(reg, "weblogic-application", 
                              "weblogic-application",
                              ".xml", false, "Weblogic Application");
    xdi.setShortLabel(245);
    xdi.setLongLabel(246);
    
    xvi = registerWeblogicXsd(reg, xdi, "10_3", WEBLOGIC_10_3,
                              "Weblogic 10.3 <weblogic-application> tags", "", null, 
                              WeblogicApplicationNode.class);
    xvi.setDescriptorVersion("http://www.bea.com/ns/weblogic/weblogic-application/1.0/weblogic-application.xsd");
    xvi.setLongLabel(247);
    
    /* Application Client */
    xdi = 
        registerWeblogicDoc(reg, "weblogic-application-client", 
                            "weblogic-appclient", ".xml", false, 
                            "Weblogic Application Client");
    xdi.setShortLabel(248);
    xdi.setLongLabel(249);
    
    xvi = 
        registerWeblogicXsd(reg, xdi, "10_3", WEBLOGIC_10_3, 
                            "Weblogic 10.3 <weblogic-appclient> tags", "", null, 
                            WeblogicApplicationClientNode.class);
    xvi.setDescriptorVersion("http://www.bea.com/ns/weblogic/weblogic-application-client/1.0/weblogic-application-client.xsd");
    xvi.setLongLabel(250);
    
    /* Persistence Configuration */
    xdi = 
      registerWeblogicDoc(reg, "persistence-configuration", 
                          "persistence-configuration", ".xml", false, 
                          "Weblogic Persistence Configuration");
    xdi.setShortLabel(251);
    xdi.setLongLabel(252);
    
    xvi = 
      registerWeblogicXsd(reg, xdi, "10_3", WEBLOGIC_10_3,
                          "Weblogic 10.3 <persistence-configuration> tags", "", null, 
                          WeblogicPersistenceNode.class);
    xvi.setDescriptorVersion("http://www.bea.com/ns/weblogic/persistence-configuration/1.0/persistence-configuration.xsd");

    xvi.setLongLabel(253);
    
    /* RDBMS Bean Persistence */
    xdi = 
      registerWeblogicDoc(reg, "weblogic-rdbms-jar", "weblogic-cmp-rdbms-jar", 
                          ".xml", false, "Weblogic RDBMS Persistence");
    // The file is "weblogic-cmp-rdbms-jar.xml", but the schema name is taken from the root, giving
    // "weblogic-rdbms-jar.xsd".
    xdi.setShortLabel(254);
    xdi.setLongLabel(255);
    
    xvi = 
      registerWeblogicXsd(reg, xdi, "10_3", WEBLOGIC_10_3, 
                          "Weblogic 10.3 <weblogic-rdbms-jar> tags", "", null, 
                          WeblogicRdbmsJarNode.class);
    xvi.setDescriptorVersion("http://www.bea.com/ns/weblogic/weblogic-rdbms-jar/1.0/weblogic-rdbms-jar.xsd");

    xvi.setLongLabel(256);
    
    /* Diagnostics */
    xdi = 
      registerWeblogicDoc(reg, "wldf-resource", "weblogic-diagnostics", 
                          ".xml", false, "Weblogic Diagnostics");
    // Root "wldf-resource" yields the schema name "wldf-resource.xsd", while the registered file
    // is "weblogic-diagnostics.xml".
    xdi.setShortLabel(257);
    xdi.setLongLabel(258);
    
    xvi = 
      registerWeblogicXsd(reg, xdi, "10_3", WEBLOGIC_10_3, 
                          "Weblogic 10.3 <wldf-resource> tags", "", null, 
                          WeblogicDiagnosticsNode.class);
    xvi.setDescriptorVersion("http://www.bea.com/ns/weblogic/weblogic-diagnostics/1.1/weblogic-diagnostics.xsd");
    xvi.setLongLabel(259);
    
    /* Deployment Plan */
    xdi = 
      registerWeblogicDoc(reg, "deployment-plan", "plan", 
                          ".xml", false, "Weblogic Deployment Plan");
    // Lets deployment plans use names other than "plan.xml". The version passed next is
    // WEBLOGIC_10_3_VER, which yields the same "10.3" as the literal used by the other entries.
    xdi.setAllowOtherFileNames(true);
    xdi.setShortLabel(260);
    xdi.setLongLabel(261);
    
    xvi = 
      registerWeblogicXsd(reg, xdi, WEBLOGIC_10_3_VER, WEBLOGIC_10_3, 
                          "Weblogic 10.3 <deployment-plan> tags", "", null, 
                          WeblogicDeploymentPlanNode.class);
    xvi.setDescriptorVersion("http://www.bea.com/ns/weblogic/deployment-plan/1.0/deployment-plan.xsd");
    xvi.setLongLabel(262);
    
  }

  /**
   * Created on first call and cached; both the setup call in registerWeblogicDescriptors and every
   * registerWeblogicXsd call go through here.
   */
  private SchemaLocator getWeblogicSchemaLocator()
  {
    if (this.weblogicSchemaLocator == null)
    {
      this.weblogicSchemaLocator = new WeblogicSchemaLocator();
    }
    
    return this.weblogicSchemaLocator;
  }

  /**
   * Single form with no defaults, so each call states its own extension and WEB-INF flag. The file
   * name is docName plus extension, filed under the category "Weblogic".
   */
  private XmlDocumentInfo registerWeblogicDoc(DeclarativeXmlRegistry reg,
                                              String rootElem, String docName,
                                              String extension, 
                                              boolean isInWebInf,
                                              String description)
  {
    return reg.registerXmlDocumentInfo(docName + extension, rootElem, 
                                       "Weblogic", isInWebInf, description);
  }
  
  /**
   * The schema name is just the root element plus ".xsd", with no prefix or version in it;
   * "weblogic-ejb-jar" gives "weblogic-ejb-jar.xsd". The version string comes only from ver
   * ("10_3" becomes "10.3"), and the namespace passed is null.
   */
  protected XsdVersionInfo registerWeblogicXsd(DeclarativeXmlRegistry reg,
                                      XmlDocumentInfo xdi,
                                      String ver,
                                      String appId,
                                      String grammarDisplayName,
                                      String metadataId,
                                      String metadataFile,
                                      Class nodeClass)
  {
    StringBuffer strBuf = new StringBuffer();
    
    strBuf.append(xdi.rootElem);
    strBuf.append(".xsd");
    
    return reg.registerXsd(xdi, strBuf.toString(), 
                           getWeblogicSchemaLocator(), 
                           null, 
                           ver.replace('_', '.'), 
                           appId, 
                           grammarDisplayName, metadataId, metadataFile, 
                           nodeClass);
  }
}
