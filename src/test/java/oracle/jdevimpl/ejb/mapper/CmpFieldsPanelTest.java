/*
 * Exercises the CMP field mapping pages of orion-ejb-jar.xml, answering each dialog page through a
 * headless user, and then reads the saved descriptor. The first test makes DEPT and EMP beans with
 * a CmpGenerator set up through a Namespace, remaps them from the descriptor's settings, and
 * checks the table, field and relation mappings. The second maps the Dept entity of hr21 to a
 * table picked on the Browse dialog. The third runs the mapping wizard with empty legacy
 * parameters over a two-column foreign key and checks both the OC4J mappings and the WebLogic
 * export.
 */
package oracle.jdevimpl.ejb.mapper;

import static oracle.jdeveloper.ejb.EjbTestProject.context;
import static oracle.jdeveloper.ejb.EjbTestProject.database;
import static oracle.jdeveloper.ejb.EjbTestProject.execute;
import static oracle.jdeveloper.ejb.EjbTestProject.launcher;
import static oracle.jdeveloper.ejb.EjbTestProject.open;
import static oracle.jdeveloper.ejb.EjbTestProject.read;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.cmp.CmpGenerator;
import oracle.jdeveloper.ejb.cmp.CmpProperties;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job F4: CMP entities made from two tables mapped again on the CMP field mapping pages of
 * orion-ejb-jar.xml: the connection is chosen, the columns are matched to the fields, and the
 * relation's foreign key column is picked.
 */
class CmpFieldsPanelTest
{
  @TempDir
  Path dir;

  /**
   * The headless user is static state, so it is cleared after every test.
   */
  @AfterEach
  void noUser()
  {
    TDialogLauncher.setHeadlessUser(null);
  }

  @Test
  void mapsFieldsAndTheRelationToTheTables() throws Exception
  {
    Path folder = dir.resolve("hr");
    Project project = open(folder, null);
    // An H2 in-memory database lives only while a connection to it is open, so the tables, the
    // registered connection f4 and the dialogs all stay inside this try block.
    try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:f4", "sa", ""))
    {
      connection.createStatement().execute("create table DEPT (DEPTNO integer primary key, DNAME varchar(14));"
        + " create table EMP (EMPNO integer primary key, ENAME varchar(10), DEPTNO integer references DEPT(DEPTNO))");
      // The connection is registered by hand under the name f4 with these URL and user properties,
      // and the connection page later selects it by that name.
      Properties f4 = new Properties();
      f4.setProperty("url", "jdbc:h2:mem:f4");
      f4.setProperty("user", "sa");
      f4.setProperty("password", "");
      AppDatabaseConnections.getAppDatabaseConnections(context(project)).addConnection("f4", f4);
      Namespace ns = new Namespace();
      // All the generator is given comes through this namespace: the project, the EJB version, the
      // chosen tables, the connection, the package and the switches for local interfaces and
      // default relationships.
      CmpProperties.setProject(ns, project);
      CmpProperties.setEjbVersion(ns, EjbUtils.getEjbVersion(3));
      CmpProperties.setChosenTables(ns, new Object[] { "PUBLIC.DEPT", "PUBLIC.EMP" });
      CmpProperties.setCurrConnName(ns, "f4");
      CmpProperties.setBasePackage(ns, "hr");
      CmpProperties.setGenerateLocalInterfaces(ns, true);
      CmpProperties.setGenerateDefaultRelationships(ns, true);
      CmpGenerator generator = EjbAppManager.newCmpGenerator(ns);
      generator.generateEjbStates();
      generator.generateEjbs();

      // The same answer runs for every page: the connection page gets f4, and any other page is
      // handled as the mapping page that holds an MDDPanel.
      TDialogLauncher.setHeadlessUser((page, tc) -> {
        Container c = (Container) page.getComponent();
        if (page instanceof MappingConnectionPanel)
        {
          PanelDriver.find(c, JComboBox.class).setSelectedItem("f4");
          return true;
        }
        MDDPanel mdd = PanelDriver.find(c, MDDPanel.class);
        for (String ejb : new String[] { "Dept", "Emp", "Dept" })  // the relation's page needs both ends mapped
          mdd.setTree1SelectionPath(new String[] { EjbArb.getString(193), ejb, EjbArb.getString(134) });
        // The key table sits inside the RelationshipsPanel; its column 0 edits through a combo box
        // of ColumnWrapper items.
        JTable keys = PanelDriver.find(PanelDriver.find(mdd, RelationshipsPanel.class), JTable.class);
        JComboBox columns = (JComboBox) ((DefaultCellEditor) keys.getColumnModel().getColumn(0).getCellEditor()).getComponent();
        // Every item whose persistence name is DEPTNO is put into row 0, which picks the
        // relation's foreign key column; with none, row 0 is left as it was.
        for (int i = 0; i < columns.getItemCount(); i++)
        {
          if (((ColumnWrapper) columns.getItemAt(i)).persistenceName.equals("DEPTNO"))
            keys.setValueAt(columns.getItemAt(i), 0, 0);
        }
        return true;
      });
      launcher().execute(new String[] { "run", "DescriptorNode.settings", folder.toString(),
                                        "src/META-INF/orion-ejb-jar.xml" });
    }
    String xml = read(folder.resolve("src/META-INF/orion-ejb-jar.xml"));
    // jdbc/f4DS comes from the connection name f4, and persistence-type holds the column type as
    // the database reports it: varchar(10) reads back as CHARACTER VARYING(10).
    assertTrue(xml.contains("<entity-deployment data-source=\"jdbc/f4DS\" name=\"Emp\" table=\"PUBLIC.EMP\">")
               && xml.contains("<cmp-field-mapping name=\"ename\" persistence-name=\"ENAME\""
                               + " persistence-type=\"CHARACTER VARYING(10)\"/>"), xml);
    // Emp's field dept_deptno maps through an entity-ref to DEPTNO, while Dept's emp_deptno is a
    // collection mapping over PUBLIC.EMP.
    assertTrue(xml.matches("(?s).*<cmp-field-mapping name=\"dept_deptno\">\\s*<entity-ref home=\"Dept\">\\s*"
                           + "<cmp-field-mapping persistence-name=\"DEPTNO\".*"), xml);
    assertTrue(xml.matches("(?s).*<cmp-field-mapping name=\"emp_deptno\">\\s*<collection-mapping table=\"PUBLIC.EMP\">.*"), xml);
  }

  /**
   * The CMP entity of a module, selected, mapped by the wizard of its menu: the table is chosen
   * on the Browse dialog (Query, then the table) and its columns are matched to the fields.
   */
  @Test
  void mapsAnEntityToTheTableChosenFromItsMenu() throws Exception
  {
    Path folder = dir.resolve("hr");
    Project project = open(folder, "hr21");
    try (Connection connection = database(project, "hr", "create table DEPT (DEPTNO integer primary key, DNAME varchar(14))"))
    {
      // Each page gets the same answer: Query is pressed, then PUBLIC.DEPT is selected in the
      // list.
      TDialogLauncher.setHeadlessUser((page, tc) -> {
        PanelDriver.click((Container) page.getComponent(), "Query");
        PanelDriver.find((Container) page.getComponent(), JList.class).setSelectedValue("PUBLIC.DEPT", false);
        return true;
      });
      EjbContainer dept = EjbAppManager.getEjbModuleContainer(project).getEjb21ContainerByName("Dept");
      // The Context carries the Dept container as its selection, and the legacy parameter
      // Browse... is the wizard's answer that leads to the dialog answered above.
      Context context = new Context(null, Ide.getActiveWorkspace(), project, dept);
      Wizard.setLegacyParams(context, new String[] { "Browse..." });
      assertTrue(IdeAction.find(Ide.findCmdID("ejb.MapCmpFields")).performAction(context));
    }
    // The node is saved first, so the file that is read holds the new mapping.
    EjbAppManager.findOrionEjbJarNode(project).save();
    String xml = read(folder.resolve("src/META-INF/orion-ejb-jar.xml"));
    assertTrue(xml.contains("name=\"Dept\" table=\"PUBLIC.DEPT\"")
               && xml.contains("<cmp-field-mapping name=\"dname\" persistence-name=\"DNAME\" persistence-type="), xml);
  }

  /**
   * Next, Next, Finish on a relation over a two-column key leaves each column with the key field it
   * refers to, and the WebLogic export then pairs each foreign-key column with its own key column.
   */
  @Test
  void keepsATwoColumnForeignKeyWithTheKeyFieldsItRefersTo() throws Exception
  {
    Path folder = dir.resolve("wh");
    Project project = open(folder, null);
    // BIN and PALLET use the same names for the key columns, so a crossed pairing would show as
    // aisle mapped to DEPOT_CODE or depotCode mapped to AISLE.
    try (Connection connection = database(project, "f4fk", "create table BIN (DEPOT_CODE varchar(8), AISLE integer,"
      + " primary key (DEPOT_CODE, AISLE)); create table PALLET (PALLET_ID bigint primary key, DEPOT_CODE varchar(8),"
      + " AISLE integer, foreign key (DEPOT_CODE, AISLE) references BIN(DEPOT_CODE, AISLE))"))
    {
      execute("wizard", "oracle.jdevimpl.ejb.ejbwiz.EntitiesFromTablesWizard$Cmp", folder.toString(), "f4fk",
              "Query,PUBLIC.BIN,PUBLIC.PALLET,>");
      EjbContainer pallet = EjbAppManager.getEjbModuleContainer(project).getEjb21ContainerByName("Pallet");
      Context context = new Context(null, Ide.getActiveWorkspace(), project, pallet);
      // The empty parameter array runs the mapping wizard through with its own default choices.
      Wizard.setLegacyParams(context, new String[0]);
      assertTrue(IdeAction.find(Ide.findCmdID("ejb.MapCmpFields")).performAction(context));
    }
    EjbAppManager.findOrionEjbJarNode(project).save();
    String xml = read(folder.resolve("src/META-INF/orion-ejb-jar.xml"));
    // Either crossed mapping fails the test.
    assertFalse(xml.contains("name=\"aisle\" persistence-name=\"DEPOT_CODE\"")
                || xml.contains("name=\"depotCode\" persistence-name=\"AISLE\""), xml);
    execute("run", "ejb.ExportToWeblogic", folder.toString(), "src/META-INF/ejb-jar.xml");
    // Whitespace is stripped so that the export's indentation cannot matter; each foreign key
    // column must be followed directly by the key column of the same name.
    String wl = read(folder.resolve("src/META-INF/weblogic-cmp-rdbms-jar.xml")).replaceAll("\\s", "");
    assertTrue(wl.contains("<foreign-key-column>AISLE</foreign-key-column><key-column>AISLE</key-column>")
               && wl.contains("<foreign-key-column>DEPOT_CODE</foreign-key-column><key-column>DEPOT_CODE</key-column>"), wl);
  }
}
