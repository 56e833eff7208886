/*
 * Exercises the jazn-data.xml editor's pages over the sample project's src/META-INF/jazn-data.xml.
 * Two tests go through the settings action with the properties-menu system property set. They
 * answer each detail page from a queue and press buttons on nodes chosen in the MDD panel's tree.
 * The other tests build pages directly on a Namespace and TraversableContext filled through
 * JaznDataEditor's setters. Those tests check which input fillIn refuses with TraversalException,
 * and what deleting an app role does to the grants. sampleWithPolicyStore appends POLICY_STORE to
 * the file before loading it.
 */
package oracle.jdevimpl.xml.oc4j.jazn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.oc4j.jazn.Grant;
import oracle.jdeveloper.xml.oc4j.jazn.JaznData;
import oracle.jdeveloper.xml.oc4j.jazn.JaznDataNode;
import oracle.jdeveloper.xml.oc4j.jazn.PolicyApp;
import oracle.jdeveloper.xml.oc4j.jazn.Principal;
import oracle.jdeveloper.xml.oc4j.jazn.Realm;
import oracle.jdeveloper.xml.oc4j.jazn.User;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.oc4j.PanelDriver;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job D2: users and roles of a realm, edited through the jazn-data.xml editor's pages. */
class JaznDataEditorTest
{
  /**
   * JUnit gives each test a fresh folder, so every test starts from its own unchanged copy of the
   * sample.
   */
  @TempDir
  Path dir;

  /**
   * An application's policy: the app role clerk; a grant to clerk, one by code source alone and
   * one with no principals, each with a permission of its own.
   */
  private static final String POLICY_STORE = "<policy-store><applications><application>"
    + "<name>hr</name><app-roles><app-role><name>clerk</name><class>" + AppRoleUsersPanel.APPROLE_ROLE_CLASS
    + "</class></app-role></app-roles><jazn-policy>"
    + "<grant><grantee><principals><principal><class>" + AppRoleUsersPanel.APPROLE_ROLE_CLASS
    + "</class><name>clerk</name></principal></principals></grantee>" + permission("ofClerk") + "</grant>"
    + "<grant><grantee><codesource><url>file:/tmp/hr.jar</url></codesource></grantee>" + permission("ofCode") + "</grant>"
    + "<grant><grantee><principals/></grantee>" + permission("ofNone") + "</grant>"
    + "</jazn-policy></application></applications></policy-store>";

  /** From the start: the settings action on jazn-data.xml, whose user adds a user and a role. */
  @Test
  void addsUserAndRoleThroughTheEditorsRealmPages() throws Exception
  {
    PanelDriver.copySample(dir);
    Path file = dir.resolve("src/META-INF/jazn-data.xml");
    // One array is taken per detail page, in order: a user name padded with spaces plus a
    // password, then a role name.
    Deque<String[]> answers = new ArrayDeque<String[]>(List.of(new String[] { " alice ", "welcome1" },
                                                               new String[] { "managers" }));
    // The property is cleared in the finally block, so it does not stay set for other tests in the
    // same JVM even when the run fails.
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
          // For each of the two labels, the test selects that child of the realm under the Realms
          // title and presses the DeployArb string 43 button. Each press shows one detail page,
          // which takes the next queued answer.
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
    // An empty queue shows that both detail pages were shown.
    assertTrue(out.contains("ran DescriptorNode.settings") && answers.isEmpty(), out);
    // The name is stored trimmed. The credentials must hold the prefix the pattern fixes, followed
    // by a non-empty value.
    assertTrue(xml.matches("(?s).*<user>\\s*<name>alice</name>\\s*<credentials>\\{903}[^<]+</credentials>.*"),
               xml);
    assertTrue(xml.matches("(?s).*<role>\\s*<name>managers</name>.*"), xml);
    // The sample has no policy store, and adding a user and a role must not create one.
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
          // Selects the realm node itself, one level below the Realms title, before pressing the
          // DeployArb string 44 button.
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
    // Refused, in order: a name already taken in the sample realm, a seven-character password, and
    // a name containing an angle bracket.
    String[][] refused = { { "SCOTT", "welcome1" }, { "alice", "welcome" }, { "al<ice", "welcome1" } };
    for (String[] answers : refused)
    {
      // A fresh user element per attempt keeps one refused attempt from affecting the next.
      User user = realm.getUsers().createUser();
      assertThrows(TraversalException.class,
                   () -> PanelDriver.fillIn(users.newCreatePanel(), tc, "user", user, answers),
                   answers[0]);
    }
    // The realm keeps its single original user, so none of the refused users was added.
    assertEquals(1, realm.getUsers().getUsers().size());
  }

  /**
   * Deleting an app role takes its principal out of every grant and empties the permissions of a
   * grant left with none; a grant by code source alone, or with no principals, keeps its own.
   */
  @Test
  void deletingAnAppRoleLeavesTheGrantsOfNoPrincipalAlone() throws Exception
  {
    JaznDataNode node = sampleWithPolicyStore();
    PolicyApp app = (PolicyApp) node.getJaznData().getPolicyStore().getApplications().getPolicyApps().get(0);
    Namespace ns = new Namespace();
    JaznDataEditor.setPolicyApp(ns, app);

    // The clerk app role is the only object deleted. commit and save then write the changed model
    // to the file, so that it can be checked as text.
    new AppRolesPanel().postDelete(new Object[] { app.getAppRoles().getAppRole().get(0) }, new TraversableContext(ns, 0));
    node.commit();
    node.save();

    String xml = PanelDriver.read(dir.resolve("src/META-INF/jazn-data.xml"));
    // Every principal element and the clerk grant's permission are gone. The code-source grant and
    // the grant with empty principals keep their permissions.
    assertTrue(!xml.contains("ofClerk") && !xml.matches("(?s).*<principal>.*") && xml.contains("ofCode")
               && xml.contains("ofNone"), xml);
  }

  /** The embedded server's pages when its system-jazn-data.xml could not be read: no policy apps. */
  @Test
  void appPoliciesHaveNoChildrenWithoutJaznData()
  {
    // A fresh Namespace holds no jazn data, so the iterator must have no children.
    assertFalse(new AppPolicyNavigable().getChildIterator(new Namespace()).hasNext());
  }

  /** The detail pages of a grant's principal and of the principal and permission classes. */
  @Test
  void aPrincipalOrClassLeftWithAnEmptiedRequiredFieldIsRefused() throws Exception
  {
    JaznData data = sampleWithPolicyStore().getJaznData();
    PolicyApp app = (PolicyApp) data.getPolicyStore().getApplications().getPolicyApps().get(0);
    Grant grant = (Grant) app.getJaznPolicy().getGrants().get(0);
    Object principal = grant.getGrantee().getPrincipals().getPrincipals().get(0);
    TraversableContext tc = new TraversableContext(new Namespace(), 0);
    // Each row pairs a page with the object it edits. The two principal pages both edit the first
    // grant's clerk principal, and the two class pages each edit a newly created element.
    Object[][] pages = { { new AppGrantPrincipalsPanel().newDetailPanel(), principal },
                         { new GrantPrincipalsPanel().newDetailPanel(), principal },
                         { new PermissionClassGeneralPanel(), data.createJaznPermissionClasses().getPermissionClasses().createElement() },
                         { new PrincipalClassGeneralPanel(), data.createJaznPrincipalClasses().getPrincipalClasses().createElement() } };
    for (Object[] page : pages)
    {
      assertThrows(TraversalException.class,
                   () -> PanelDriver.fillIn((DetailPanel) page[0], tc, "item", page[1], "", "", ""),
                   page[0].getClass().getName());
    }
    // The refused edits must leave the principal's name unchanged.
    assertEquals("clerk", ((Principal) principal).getName());
  }

  /** The sample project, whose jazn-data.xml also holds POLICY_STORE. */
  private JaznDataNode sampleWithPolicyStore() throws Exception
  {
    PanelDriver.copySample(dir);
    Path file = dir.resolve("src/META-INF/jazn-data.xml");
    // POLICY_STORE is inserted just before the closing root tag, and the node is loaded only after
    // the rewrite, so the loaded model sees the policy.
    Files.writeString(file, PanelDriver.read(file).replace("</jazn-data>", POLICY_STORE + "</jazn-data>"));
    return PanelDriver.node(JaznDataNode.class, file);
  }

  /**
   * Builds a permissions element with a single PropertyPermission, whose name marks in the saved
   * XML which grant it came from.
   */
  private static String permission(String name)
  {
    return "<permissions><permission><class>java.util.PropertyPermission</class><name>" + name
      + "</name></permission></permissions>";
  }
}
