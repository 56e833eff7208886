package oracle.jdevimpl.xml.oc4j.jazn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataNode;
import oracle.jdeveloper.xml.oc4j.jazn.Realm;
import oracle.jdeveloper.xml.oc4j.jazn.User;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job D2: users and roles of a realm, edited through the jazn-data.xml editor's pages. */
class JaznDataEditorTest
{
  @TempDir
  Path dir;

  /** From the start: the settings action on jazn-data.xml, whose user adds a user and a role. */
  @Test
  void addsUserAndRoleThroughTheEditorsRealmPages() throws Exception
  {
    PanelDriver.copySample(dir);
    Path file = dir.resolve("src/META-INF/jazn-data.xml");
    Deque<String[]> answers = new ArrayDeque<String[]>(List.of(new String[] { " alice ", "welcome1" },
                                                               new String[] { "managers" }));
    System.setProperty("oracle.jdeveloper.jazndata.properties.menu", "true");
    String out;
    try
    {
      out = PanelDriver.runSettings(dir, file, (page, tc) -> {
          Container c = (Container) page.getComponent();
          if (page instanceof DetailPanel)
          {
            PanelDriver.type(c, answers.remove());
            return true;
          }
          MDDPanel mdd = PanelDriver.find(c, MDDPanel.class);
          for (int label : new int[] { 95, 96 })
          {
            mdd.setTree1SelectionPath(new String[] { RealmsNavigable.getTitle(), "jazn.com",
                                                     JaznArb.getString(label) });
            PanelDriver.click(mdd, DeployArb.getString(43));
          }
          return true;
        });
    }
    finally
    {
      System.clearProperty("oracle.jdeveloper.jazndata.properties.menu");
    }

    String xml = PanelDriver.read(file);
    assertTrue(out.contains("ran DescriptorNode.settings") && answers.isEmpty(), out);
    assertTrue(xml.matches("(?s).*<user>\\s*<name>alice</name>\\s*<credentials>\\{903}[^<]+</credentials>.*"),
               xml);
    assertTrue(xml.matches("(?s).*<role>\\s*<name>managers</name>.*"), xml);
    assertTrue(!xml.contains("policy-store"), xml);
  }

  /** From the start: Delete on a realm's page, below the tree's first level, removes the realm. */
  @Test
  void deleteOnARealmsPageRemovesTheRealm() throws Exception
  {
    PanelDriver.copySample(dir);
    Path file = dir.resolve("src/META-INF/jazn-data.xml");
    System.setProperty("oracle.jdeveloper.jazndata.properties.menu", "true");
    try
    {
      PanelDriver.runSettings(dir, file, (page, tc) -> {
          Container c = (Container) page.getComponent();
          c.addNotify(); // shown, as on a screen
          PanelDriver.find(c, MDDPanel.class).setTree1SelectionPath(new String[] { RealmsNavigable.getTitle(),
                                                                                   "jazn.com" });
          PanelDriver.click(c, DeployArb.getString(44));
          return true;
        });
    }
    finally
    {
      System.clearProperty("oracle.jdeveloper.jazndata.properties.menu");
    }
    String xml = PanelDriver.read(file);
    assertFalse(xml.contains("jazn.com"), xml);
  }

  @Test
  void newUserIsRefusedForATakenNameAShortPasswordOrAForbiddenCharacter() throws Exception
  {
    PanelDriver.copySample(dir);
    JaznData data = PanelDriver.node(JaznDataNode.class, dir.resolve("src/META-INF/jazn-data.xml")).getJaznData();
    Namespace ns = new Namespace();
    JaznDataEditor.setJaznData(ns, data);
    Realm realm = (Realm) data.getJaznRealm().getRealms().get(0);
    TraversableContext tc = new TraversableContext(ns, 0);
    JaznDataEditor.setRealm(tc, realm);
    UsersPanel users = new UsersPanel();
    users.onEntry(tc);
    String[][] refused = { { "SCOTT", "welcome1" }, { "alice", "welcome" }, { "al<ice", "welcome1" } };
    for (String[] answers : refused)
    {
      User user = realm.getUsers().createUser();
      assertThrows(TraversalException.class,
                   () -> PanelDriver.fillIn(users.newCreatePanel(), tc, "user", user, answers),
                   answers[0]);
    }
    assertEquals(1, realm.getUsers().getUsers().size());
  }

  /** The embedded server's pages when its system-jazn-data.xml could not be read: no policy apps. */
  @Test
  void appPoliciesHaveNoChildrenWithoutJaznData()
  {
    assertFalse(new AppPolicyNavigable().getChildIterator(new Namespace()).hasNext());
  }
}
