package oracle.jdeveloper.deploy.meta;

import oracle.ide.model.DefaultDisplayable;
import oracle.ide.model.Displayable;

/**
 * The kinds of deployment platform. Each kind but ANY extends another: the
 * Java EE application servers extend JEE, and standalone OC4J extends the
 * Oracle application server (IAS).
 */
public enum PlatformType
{
  ANY(null, "Any Platform"),
  JEE(ANY, "Java EE"),
  IAS(JEE, "Oracle Application Server"),
  OC4J(IAS, "Standalone OC4J"),
  TOMCAT(JEE, "Tomcat"),
  JBOSS(JEE, "JBoss"),
  WEBLOGIC(JEE, "WebLogic"),
  WEBSPHERE(JEE, "WebSphere");

  private final PlatformType _parent;
  private final String _label;

  private PlatformType(PlatformType parent, String label)
  {
    _parent = parent;
    _label = label;
  }

  /** True when this type is type or extends it. */
  public boolean isExtensionOf(PlatformType type)
  {
    for (PlatformType t = this; t != null; t = t._parent)
    {
      if (t == type)
      {
        return true;
      }
    }
    return false;
  }

  public Displayable getDisplayable()
  {
    return new DefaultDisplayable()
    {
      public String getShortLabel()
      {
        return _label;
      }
    };
  }
}
