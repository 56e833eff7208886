package oracle.jdevimpl.ejb.editor;

import static oracle.jdeveloper.ejb.EjbTestProject.cmpEntitiesFromTables;
import static oracle.jdeveloper.ejb.EjbTestProject.compile;
import static oracle.jdeveloper.ejb.EjbTestProject.context;
import static oracle.jdeveloper.ejb.EjbTestProject.execute;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeNode;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.model.Project;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.TDialogLauncher;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbGenerator;
import oracle.jdeveloper.ejb.EjbMethodInfo;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job F8: a one-to-many relation between two new CMP entities, added on the Relationships page of
 * the EJB module editor (opened from the menu of ejb-jar.xml; its OK leaves the relation's detail
 * page), lands in ejb-jar.xml and its CMR fields in the bean classes.
 */
class EjbRelationPanelTest
{
  @TempDir
  Path dir;

  @AfterEach
  void noUser()
  {
    TDialogLauncher.setHeadlessUser(null);
    JEWTDialog.setHeadlessUser(null);
  }

  /** Shows the page of the bean (its label an EJBArb entry) in the module editor and returns it. */
  private static <T> T beanPage(MDDPanel mdd, String bean, int label, Class<T> type)
  {
    JTree tree = PanelDriver.find(mdd, JTree.class);
    String beans = String.valueOf(((TreeNode) tree.getModel().getRoot()).getChildAt(1));
    mdd.setTree1SelectionPath(new String[] { beans, bean, EJBArb.getString(label) });
    return PanelDriver.find(mdd, type);
  }

  @Test
  void addsARelationBetweenTwoCmpEntities() throws Exception
  {
    Project project = open(dir.resolve("hr"), null);
    for (String name : new String[] { "Dept", "Emp" })
    {
      NewEjbState state = new NewEjbState(context(project), 2, "Container");
      state.setEjbVersion(EjbUtils.getEjbVersion(3));
      state.setEjbName(name);
      state.setBasePackage("hr");
      new EjbGenerator(context(project), state).saveToParent(EjbAppManager.getEjbModuleContainer(project));
    }

    TDialogLauncher.setHeadlessUser((page, tc) -> {
      Container c = (Container) page.getComponent();
      if (page.getClass().getName().endsWith("EjbRelationPanel$Details"))
      {
        List<JComboBox> combos = PanelDriver.findAll(c, JComboBox.class);
        List<JCheckBox> checks = PanelDriver.findAll(c, JCheckBox.class);
        List<JTextComponent> fields = PanelDriver.findAll(c, JTextComponent.class);
        combos.get(0).setSelectedItem("Dept");  // the beans of the two roles
        combos.get(3).setSelectedItem("Emp");
        checks.get(1).doClick();  // each role's CMR field shown, and named
        checks.get(3).doClick();
        fields.get(0).setText("Dept-Emps");
        fields.get(1).setText("emps");
        fields.get(3).setText("dept");
        combos.get(2).setSelectedIndex(1);  // One to Many
        return true;
      }
      MDDPanel mdd = (MDDPanel) page;
      mdd.setTree1SelectionPath(new String[] { EJBArb.getString(765) });
      PanelDriver.click(PanelDriver.find(mdd, EjbRelationPanel.class), "Add...");
      return true;
    });
    assertTrue(execute("run", "ejb.EditModule", dir.resolve("hr").toString(), "src/META-INF/ejb-jar.xml")
                 .contains("ran ejb.EditModule"));

    String xml = read(dir.resolve("hr/src/META-INF/ejb-jar.xml"));
    assertTrue(xml.matches("(?s).*<ejb-relation>\\s*<ejb-relation-name>Dept-Emps</ejb-relation-name>.*"
                           + "<multiplicity>One</multiplicity>\\s*<relationship-role-source>\\s*<ejb-name>Dept</ejb-name>\\s*"
                           + "</relationship-role-source>\\s*<cmr-field>\\s*<cmr-field-name>emps</cmr-field-name>\\s*"
                           + "<cmr-field-type>java.util.Collection</cmr-field-type>.*"
                           + "<multiplicity>Many</multiplicity>\\s*<relationship-role-source>\\s*<ejb-name>Emp</ejb-name>\\s*"
                           + "</relationship-role-source>\\s*<cmr-field>\\s*<cmr-field-name>dept</cmr-field-name>.*"), xml);
    assertTrue(read(dir.resolve("hr/src/hr/DeptBean.java")).contains("public abstract Collection getEmps();"));
    assertTrue(read(dir.resolve("hr/src/hr/EmpBean.java")).contains("public abstract DeptLocal getDept();"));
  }

  /**
   * Going from one relation to another and Cancel leave the beans' data transfer objects as they
   * were; after deleting a relation, OK makes them again without its fields and with the kept one's.
   */
  @Test
  void relationsViewedLeaveTheDataTransferObjectsUntilOk() throws Exception
  {
    Path lib = dir.resolve("lib");
    cmpEntitiesFromTables(lib, "f8dto", "create table AUTHOR (AUTHOR_ID integer primary key);"
                          + "create table BOOK (BOOK_ID integer primary key, WRITTEN_BY integer references AUTHOR(AUTHOR_ID));"
                          + "create table LOAN (LOAN_ID integer primary key, BOOK_REF integer references BOOK(BOOK_ID))",
                          "PUBLIC.AUTHOR,PUBLIC.BOOK,PUBLIC.LOAN");
    String author = read(lib.resolve("src/AuthorLocalDTO.java"));
    for (boolean ok : new boolean[] { false, true })
    {
      TDialogLauncher.setHeadlessUser((page, tc) -> {
        MDDPanel mdd = (MDDPanel) page;
        mdd.setTree1SelectionPath(new String[] { EJBArb.getString(765) });
        EjbRelationPanel relations = PanelDriver.find(mdd, EjbRelationPanel.class);
        PanelDriver.find(relations, JList.class).setSelectedIndex(1);  // from Book - Author to Loan - Book
        if (ok)
        {
          PanelDriver.click(relations, "Delete");
        }
        return ok;
      });
      execute("run", "ejb.EditModule", lib.toString(), "src/META-INF/ejb-jar.xml");
      if (!ok)
      {
        assertEquals(author, read(lib.resolve("src/AuthorLocalDTO.java")));
      }
    }
    assertTrue(read(lib.resolve("src/AuthorLocalDTO.java")).contains("getBook_writtenByDTO()"));
    assertFalse(read(lib.resolve("src/BookLocalDTO.java")).contains("loan_bookRefDTO"));
    compile(lib.resolve("src"), dir.resolve("classes"));
  }

  /**
   * The Fields page of a 2.x CMP entity: fields selected with no edit leave the bean, its local
   * interface and its DTO as they were (the key field's setter, which the DTO calls, stays); a
   * persistent field added has abstract accessors and no field, and its local setter unticked
   * leaves the interface.
   */
  @Test
  void fieldsPageOfACmpEntityAddsAbstractAccessorsAndLeavesTheOthers() throws Exception
  {
    Path lib = dir.resolve("orchard");
    cmpEntitiesFromTables(lib, "f8fields", "create table ORCHARD (ORCHARD_CODE varchar(8) primary key);"
                          + "create table LANE (ORCHARD_CODE varchar(8) references ORCHARD(ORCHARD_CODE),"
                          + " LANE_NO integer, SURFACE varchar(20), primary key (ORCHARD_CODE, LANE_NO))",
                          "PUBLIC.ORCHARD,PUBLIC.LANE");
    String bean = read(lib.resolve("src/LaneBean.java"));
    String local = read(lib.resolve("src/LaneLocal.java"));
    String dto = read(lib.resolve("src/LaneLocalDTO.java"));
    JEWTDialog.setHeadlessUser(c -> { PanelDriver.find((Container) c, JTextField.class).setText("gradient"); return true; });
    TDialogLauncher.setHeadlessUser((page, tc) -> {
      FieldPanel fields = beanPage((MDDPanel) page, "Lane", 769, FieldPanel.class);
      JList list = PanelDriver.find(fields, JList.class);
      for (int i = 0; i < list.getModel().getSize(); i++)
      {
        list.setSelectedIndex(i);
      }
      PanelDriver.click(fields, "Add...");
      PanelDriver.click(fields, EJBArb.getString(853));  // the new field's setter in the local interface
      return true;
    });
    execute("run", "ejb.EditModule", lib.toString(), "src/META-INF/ejb-jar.xml");

    String accessors = "\\s*public abstract \\w+ [gs]etGradient\\((String gradient)?\\);";
    assertTrue(read(lib.resolve("src/LaneBean.java")).contains("public abstract void setGradient(String gradient);"));
    assertEquals(bean, read(lib.resolve("src/LaneBean.java")).replaceAll(accessors, ""));
    assertTrue(read(lib.resolve("src/LaneLocal.java")).contains("public abstract String getGradient();"));
    assertEquals(local, read(lib.resolve("src/LaneLocal.java")).replaceAll(accessors, ""));
    assertEquals(dto, read(lib.resolve("src/LaneLocalDTO.java")));
    compile(lib.resolve("src"), dir.resolve("classes"));
  }

  /**
   * The Methods page opens for each bean and lists its methods by name; a transaction attribute
   * chosen there for a method of Dept is in ejb-jar.xml after OK.
   */
  @Test
  void methodsPageListsEachBeansMethodsAndSavesAnEdit() throws Exception
  {
    Path hr = dir.resolve("hr21");
    open(hr, "hr21");
    List<String> names = new ArrayList<String>();
    TDialogLauncher.setHeadlessUser((page, tc) -> {
      JList list = null;
      for (String bean : new String[] { "HrService", "Dept" })
      {
        list = PanelDriver.find(beanPage((MDDPanel) page, bean, 768, MethodPanel.class), JList.class);
        for (int i = 0; i < list.getModel().getSize(); i++)
        {
          names.add(((EjbMethodInfo) list.getModel().getElementAt(i)).name);
        }
      }
      list.setSelectedIndex(1);  // Dept's getDname, and its local interface's transaction attribute
      PanelDriver.findAll((MDDPanel) page, JComboBox.class).get(2).setSelectedItem("Required");
      return true;
    });
    execute("run", "ejb.EditModule", hr.toString(), "src/META-INF/ejb-jar.xml");

    assertEquals(List.of("greet", "getDeptno", "getDname", "setDeptno", "setDname"), names);
    assertTrue(read(hr.resolve("src/META-INF/ejb-jar.xml"))
                 .matches("(?s).*<method-name>getDname</method-name>\\s*<method-params/>\\s*</method>\\s*"
                          + "<trans-attribute>Required</trans-attribute>.*"));
  }
}
