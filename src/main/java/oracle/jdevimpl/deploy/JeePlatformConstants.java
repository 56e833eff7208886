package oracle.jdevimpl.deploy;

import oracle.jdeveloper.deploy.meta.Platform;
import oracle.jdeveloper.deploy.meta.PlatformType;

public class JeePlatformConstants
{
  /**
   * Base descriptor for the generic JEE type; the empty label leaves the formatted name without a
   * version.
   */
  static final Platform JEE_BASE = new Platform(PlatformType.JEE, "0.0.0.0", DeployArb
      .format(DeployArb.PLATFORM_JEE, ""), null);

  /**
   * The version string "1.4" and the display label "1.4" match here, unlike the server families,
   * whose labels use ".x".
   */
  static final Platform JEE_14 = new Platform(PlatformType.JEE, "1.4", DeployArb.format(
      DeployArb.PLATFORM_JEE, "1.4"), null);

  static final Platform JEE_15 = new Platform(PlatformType.JEE, "1.5", DeployArb.format(
      DeployArb.PLATFORM_JEE, "1.5"), null);

  // OC4J
  static final Platform OC4J_BASE = new Platform(PlatformType.OC4J, "0.0.0.0", DeployArb
      .getString(DeployArb.PLATFORM_OC4J), null);

  /**
   * The OC4J names come straight from fixed messages via getString, not from a formatted family
   * message.
   */
  static final Platform OC4J_1013 = new Platform(PlatformType.OC4J, "10.1.3.0", DeployArb
      .getString(DeployArb.PLATFORM_OC4J_1013), null);

  // Tomcat
  static final Platform TOMCAT_BASE = new Platform(PlatformType.TOMCAT, "0.0.0.0", DeployArb
      .format(DeployArb.PLATFORM_TOMCAT, ""), null);

  /**
   * The version is "6.0" but the display label says "6.x", so the label stands for the whole major
   * line.
   */
  static final Platform TOMCAT_6 = new Platform(PlatformType.TOMCAT, "6.0", DeployArb.format(
      DeployArb.PLATFORM_TOMCAT, "6.x"), null);

  /**
   * Declaration order does not sort versions; Tomcat 6 is declared before Tomcat 5.
   */
  static final Platform TOMCAT_5 = new Platform(PlatformType.TOMCAT, "5.0", DeployArb.format(
      DeployArb.PLATFORM_TOMCAT, "5.x"), null);

  // JBoss
  static final Platform JBOSS_BASE = new Platform(PlatformType.JBOSS, "0.0.0.0", DeployArb
      .format(DeployArb.PLATFORM_JBOSS, ""), null);

  static final Platform JBOSS_50 = new Platform(PlatformType.JBOSS, "5.0.0.0", DeployArb
      .format(DeployArb.PLATFORM_JBOSS, "5.x"), null);

  // WebLogic
  static final Platform WEBLOGIC_BASE = new Platform(PlatformType.WEBLOGIC, "0.0.0.0", DeployArb
      .format(DeployArb.PLATFORM_WEBLOGIC, ""), null);

  /**
   * Deprecated in favour of WEBLOGIC_103, which refers to this same object.
   */
  @Deprecated
  static final Platform WEBLOGIC_10 = new Platform(PlatformType.WEBLOGIC, "10.3.0.0", DeployArb
      .format(DeployArb.PLATFORM_WEBLOGIC, "10.3"), null);
  
  /**
   * A public alias, so WEBLOGIC_103 == WEBLOGIC_10 holds and code outside the package can use it.
   */
  public static final Platform WEBLOGIC_103 = WEBLOGIC_10;  
  
  static final Platform WEBLOGIC_9 = new Platform(PlatformType.WEBLOGIC, "9.0.0.0", DeployArb
      .format(DeployArb.PLATFORM_WEBLOGIC, "9.x"), null);

  static final Platform WEBLOGIC_8 = new Platform(PlatformType.WEBLOGIC, "8.0.0.0", DeployArb
      .format(DeployArb.PLATFORM_WEBLOGIC, "8.x"), null);

  // WebSphere
  static final Platform WEBSPHERE_BASE = new Platform(PlatformType.WEBSPHERE, "0.0.0.0", DeployArb
      .format(DeployArb.PLATFORM_WEBSPHERE, ""), null);

  static final Platform WEBSPHERE_6 = new Platform(PlatformType.WEBSPHERE, "6.0.0.0", DeployArb
      .format(DeployArb.PLATFORM_WEBSPHERE, "6.x"), null);

  static final Platform WEBSPHERE_7 = new Platform(PlatformType.WEBSPHERE, "7.0.0.0", DeployArb
      .format(DeployArb.PLATFORM_WEBSPHERE, "7.x"), null);

}
