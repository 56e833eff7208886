package oracle.jdeveloper.xml.wl.war;

import oracle.javatools.xml.bind.ElementList;

/**
 * The jsp-descriptor element of weblogic.xml.
 */
public interface JspDescriptor {
    ElementList getJspParams();
    JspParam createJspParam();
    Boolean getDebug();
    void setDebug(Boolean v);
    String getWorkingDir();
    void setWorkingDir(String v);
    Boolean getKeepgenerated();
    void setKeepgenerated(Boolean v);
}
