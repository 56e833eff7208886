/*
 * Rewrites deployment profile settings directly in each migrated workspace's property tree,
 * reached through the DeploymentProfiles.DATA_KEY hash and then its profileDefinitions map and
 * profileList. Nodes that are not workspaces are ignored. One scratch list is reused, cleared for
 * each converted profile, to collect dependency entries before they are removed. The workspace is
 * saved only when at least one profile class was rewritten.
 */
package oracle.jdevimpl.deploy.ear;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.dt.Profile;
import oracle.jdevimpl.deploy.common.DependableContainer;

/**
 * Migrates workspaces that contain OAR profiles.  Every OAR profile in
 * the workspace is changed into an EAR profile, its oarURL is moved to
 * earURL, and any dependencies on the auto-generated MAR profile are
 * removed.  The auto-generated MAR profile itself is dropped from the
 * workspace, and the workspace is saved if a profile was changed.
 */
public class OarMigratorHelper extends NodeMigratorHelper {
    public OarMigratorHelper () {
        super();
    }
    
    public void migrate (MigrationInfo[] infos, TraversableContext context) {
        final ArrayList<HashStructure> delList = new ArrayList<HashStructure>();
        
        for (int i = 0; i < infos.length; i++) {
          final Node node = infos[i].getNode();
          if (Workspace.class.isInstance(node)) {
            final Workspace work = (Workspace)node;
            final HashStructure props = work.getProperties();
            boolean changed = false;
            if (props != null) {
              final HashStructure profiles = 
                           props.getHashStructure(DeploymentProfiles.DATA_KEY);
              if (profiles != null) {
                final HashStructure defs = 
                                   profiles.getHashStructure("profileDefinitions");
                if (defs != null) {
                  final Set<String> set = defs.keySet();
                  final Iterator defsIt = set.iterator();
                  
                  while (defsIt.hasNext()) {
                    String profileName = (String)defsIt.next();
                    // Drop the auto-generated MAR profile definition
                    if(AUTOGEN_MAR.equals(profileName)) {
                      defs.remove(profileName);
                      continue;
                    }

                    final HashStructure profile = 
                                   defs.getHashStructure(profileName);
                    if (profile != null) {
                      final String className = 
                                       profile.getString(Profile.PROFILE_CLASS_NAME);
                      // Exact string match on the stored class name; other profile definitions are
                      // left as they are.
                      if (OAR_PROFILE_CLASS.equals(className)) {
                        changed = true;
                        profile.putString(Profile.PROFILE_CLASS_NAME,
                                          EAR_PROFILE_CLASS);
                        /** and now move the oarURL to earURL **/
                        final URL url = profile.getURL(OAR_URL);
                        profile.putURL(EAR_URL, url);
                        profile.remove(OAR_URL);
                        
                        /** now we need to remove any autogen'd mars **/
                        if (profile.containsKey(Profile.PROFILE_DEPENDENCIES)) {
                          final HashStructure deps =
                            profile.getHashStructure(Profile.PROFILE_DEPENDENCIES);
                          if (deps != null) {
                            final ListStructure depsList =
                                   deps.getListStructure(DependableContainer.DEPENDENCY_KEY);

                            // Matching entries are gathered while iterating under the list's
                            // iterator lock and removed only afterwards, so the list is not
                            // changed while it is being iterated.
                            synchronized (depsList.iteratorLock()) {
                              // Clears entries collected for an earlier profile so only this
                              // profile's dependencies are removed.
                              delList.clear();
                              for (Iterator depsIt = depsList.iterator(); 
                                       depsIt.hasNext(); ) {
                                final HashStructure depsHash =
                                            (HashStructure)depsIt.next();
                                if ((depsHash != null) && 
                                     depsHash.containsKey(Profile.PROFILE_NAME)) {
                                  profileName =
                                        depsHash.getString(Profile.PROFILE_NAME);
                                  if (AUTOGEN_MAR.equals(profileName))
                                    delList.add(depsHash);
                                }
                              }
                            }
                            for (HashStructure dep : delList)
                              depsList.remove(dep);
                          }
                        }
                      }
                    }
                  }
                }
                
                if (profiles.containsKey("profileList")) {
                  final ListStructure profsList =
                        profiles.getListStructure("profileList");
                  if (profsList.contains(AUTOGEN_MAR))
                    profsList.remove(AUTOGEN_MAR);
                }
              }
            }

            if (changed) {
              // A failed save is only printed; the loop goes on with the remaining nodes.
              try {
                work.save();
              } catch (Exception e) {
                  e.printStackTrace();
              }
            }
          }
        }
    }

    /**
     * Stored class names compared and written by the migration.
     */
    private final String OAR_PROFILE_CLASS =
                                        "oracle.jdeveloper.deploy.oar.OarProfile";
    private final String EAR_PROFILE_CLASS =
                                        "oracle.jdeveloper.deploy.ear.EarProfile";
    /**
     * Property keys for the archive URL, moved from the first to the second.
     */
    private final String OAR_URL = "oarURL";
    private final String EAR_URL = "earURL";
    private final String AUTOGEN_MAR ="AutoGeneratedMar";
}
