/*
 * Maps seven check boxes and two editable combos onto init parameters of the JSP servlet of the
 * global web application, found through the admin object in the context. Each entry and each exit
 * look the servlet up again through getJspServlet. When that lookup yields null, entry shows empty
 * controls and exit writes nothing. Check box i belongs to parameter CHECKBOX_PARAMS[i], so the
 * two arrays must keep the same order and length.
 */
package oracle.jdevimpl.xml.oc4j.server;

import java.io.IOException;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.war.Servlet;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;
import oracle.jdeveloper.xml.oc4j.war.OrionWebApp;
import oracle.jdevimpl.xml.TwoColumnPanel;
import oracle.jdevimpl.xml.oc4j.EmbeddedOc4jEditor;

/**
 * The JSP container settings of the embedded server: init parameters of the JSP servlet of its
 * global web application.
 */
public class JspContainerPanel extends TwoColumnPanel
{
  public JspContainerPanel()
  {
    _cbMainMode.setEditable(true);
    _cbTagReuse.setEditable(true);
    addLabeledComponent(ServerArb.getString(ServerArb.JSP_CONTAINER_PANEL_MAIN_MODE_COMBOBOX), _cbMainMode);
    addLabeledComponent(ServerArb.getString(ServerArb.JSP_CONTAINER_PANEL_TAG_REUSE_DEFAULT_COMBOBOX), _cbTagReuse);
    addFill();
    setHelpID("f1_eos_jspcontainer_html");
  }

  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);
    Servlet servlet = getJspServlet(tc);
    for (int i = 0; i < _checkBoxes.length; i++)
      _checkBoxes[i].setSelected("true".equals(getParam(servlet, CHECKBOX_PARAMS[i])));
    _cbMainMode.setSelectedItem(getParam(servlet, MAIN_MODE));
    _cbTagReuse.setSelectedItem(getParam(servlet, TAGS_REUSE_DEFAULT));
  }

  public void onExit(TraversableContext tc)
  {
    Servlet servlet = getJspServlet(tc);
    if (servlet == null)
      return;
    for (int i = 0; i < _checkBoxes.length; i++)
      setParam(servlet, CHECKBOX_PARAMS[i], String.valueOf(_checkBoxes[i].isSelected()));
    // An empty main mode does not add a missing parameter, but it does overwrite an existing one
    // with the empty string, because the value is not nullified.
    setParam(servlet, MAIN_MODE, (String) _cbMainMode.getEditor().getItem());
    setParam(servlet, TAGS_REUSE_DEFAULT, (String) _cbTagReuse.getEditor().getItem());
  }

  /** The JSP servlet of the global web application, or null when that cannot be read. */
  private static Servlet getJspServlet(TraversableContext tc)
  {
    try
    {
      // Entry and exit each fetch the configuration anew, so a read failure on exit makes onExit
      // return without writing.
      OrionWebApp globalWebApp = EmbeddedOc4jEditor.getAdmin(tc).getGlobalWebAppConf();
      if (globalWebApp != null && globalWebApp.getWebApp() != null)
        return Oc4jConfigAdmin.findOrCreateJspServlet(globalWebApp.getWebApp());
    }
    catch (IOException e)
    {
      // The IOException is only printed, and callers see null.
      e.printStackTrace();
    }
    return null;
  }

  private static String getParam(Servlet servlet, String name)
  {
    // A null servlet behaves like a missing parameter.
    Param param = servlet != null ? servlet.findInitParam(name) : null;
    return param != null ? param.getParamValue() : null;
  }

  /** Sets a parameter, adding it when missing; an empty value leaves a missing one out. */
  private static void setParam(Servlet servlet, String name, String value)
  {
    // Expects a non-null servlet; onExit returns early before calling this when there is none.
    Param param = servlet.findInitParam(name);
    if (param != null)
      param.setParamValue(value);
    else if (ModelUtil.hasLength(value))
      servlet.addInitParam(name, value);
  }

  private static final String MAIN_MODE = "main_mode";
  private static final String TAGS_REUSE_DEFAULT = "tags_reuse_default";
  /** The parameters of the check boxes, in the order of the boxes. */
  private static final String[] CHECKBOX_PARAMS = {
    "check_page_scope", "external_resource", "tld_xml_validate", "precompile_check",
    "reduce_tag_code", "req_time_introspection", "validate_web_xml"
  };

  /**
   * The loops run up to _checkBoxes.length, so a CHECKBOX_PARAMS array shorter than this one would
   * throw ArrayIndexOutOfBoundsException.
   */
  private final JCheckBox[] _checkBoxes = {
    addCheckBox(ServerArb.getString(ServerArb.JSP_CONTAINER_PANEL_CHECK_PAGE_SCOPE_CHECKBOX)), addCheckBox(ServerArb.getString(ServerArb.JSP_CONTAINER_PANEL_EXTERNAL_RESOURCE_CHECKBOX)),
    addCheckBox(ServerArb.getString(ServerArb.JSP_CONTAINER_PANEL_TLD_XML_VALIDATE_CHECKBOX)), addCheckBox(ServerArb.getString(ServerArb.JSP_CONTAINER_PANEL_PRECOMPILE_CHECK_CHECKBOX)),
    addCheckBox(ServerArb.getString(ServerArb.JSP_CONTAINER_PANEL_REDUCE_TAG_CODE_CHECKBOX)), addCheckBox(ServerArb.getString(ServerArb.JSP_CONTAINER_PANEL_REQUEST_TIME_INTROSPECTION_CHECKBOX)),
    addCheckBox(ServerArb.getString(ServerArb.JSP_CONTAINER_PANEL_VALIDATE_WEB_XML_CHECKBOX))
  };
  /**
   * Both combos start empty and editable, so their values come only from the parameters or from
   * typing.
   */
  private final JComboBox _cbMainMode = new JComboBox();
  private final JComboBox _cbTagReuse = new JComboBox();
}
