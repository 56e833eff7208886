/*
 * Migrator helper for workspace nodes. It renames each existing workspace XML, JAZN data and data
 * sources file by inserting the workspace's previously recorded version into its name, and it
 * deletes the application log file. The version is read from the node's recorded version for this
 * helper's key and defaults to "9.0.0". An I/O failure in any rename or in the delete marks that
 * node's info as done but not saved, and the remaining files are still processed. Nodes that are
 * not workspaces are skipped.
 */
package oracle.jdevimpl.runner.oc4j;

import java.io.IOException;
import java.net.URL;

import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.ProjectVersion;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.VersionNumber;
import oracle.javatools.data.PropertyStorage;

public class EmbeddedServerMigratorHelper extends NodeMigratorHelper
{
    public EmbeddedServerMigratorHelper()
    {
        super();
    }
    
    public String getNodeMigratorHelperVersion()
    {
        // Fixed version string this helper reports for itself.
        return "11.1.1.0.0";
    }
    
    public void migrate(MigrationInfo[] infos, TraversableContext context)
    {
        for (int i =0; i < infos.length; i++)
        {
            Node node = infos[i].getNode();
            
            if (node instanceof Workspace)
            {
                URL orionAppURL =
                    Oc4jWorkspaceConfig.getWorkspaceXmlURL(node.getURL());
                URL jaznDataURL =
                    Oc4jWorkspaceConfig.getWorkspaceJaznDataURL(node.getURL());
                URL dataSourcesURL =
                    Oc4jWorkspaceConfig.getWorkspaceDataSourcesURL(node.getURL());
                URL logURL =
                    Oc4jWorkspaceConfig.getApplicationLogURL(node.getURL());
                // Computed once per workspace and used as the tag for all three renames.
                String currentVersion = getCurrentVersion(infos[i]);
                // Each file is renamed only if it exists; a missing file is skipped without
                // changing the migration status.
                if (URLFileSystem.exists(orionAppURL))
                    renameConfigFiles(orionAppURL, infos[i], currentVersion);
                if (URLFileSystem.exists(jaznDataURL))
                    renameConfigFiles(jaznDataURL, infos[i], currentVersion);
                if (URLFileSystem.exists(dataSourcesURL))
                    renameConfigFiles(dataSourcesURL, infos[i], currentVersion);
                if (URLFileSystem.exists(logURL))
                {
                    try
                    {
                        // The log file is deleted rather than versioned.
                        URLFileSystem.deleteEx(logURL);
                    }
                    catch (IOException e)
                    {
                        infos[i].setMigrationStatus(MigrationInfo.MIGRATION_DONE_BUT_NOT_SAVED);
                    }
                }
            }
        }
    }

    // Renames e.g. "name.xml" to "name.<tag>.xml"
    private void renameConfigFiles(URL origURL, MigrationInfo info, String tag)
    {
        try
        {
            // The extension is stripped and ".xml" is always appended, so with tag "9.0.0" the
            // path "/w/name.xml" becomes "/w/name.9.0.0.xml".
            String origFileNameNoExt = URLFileSystem.getPathNoExt(origURL);
            StringBuilder versionedFileNameBuilder = new StringBuilder(origFileNameNoExt);
            versionedFileNameBuilder.append('.');
            versionedFileNameBuilder.append(tag);
            versionedFileNameBuilder.append(".xml");
            String versionedFileName = versionedFileNameBuilder.toString();
            URL versionedURL = URLFactory.newFileURL(versionedFileName);
            URLFileSystem.renameEx(origURL, versionedURL);
        }
        catch (IOException e)
        {
            info.setMigrationStatus(MigrationInfo.MIGRATION_DONE_BUT_NOT_SAVED);
        }
    }
    
    private String getCurrentVersion(MigrationInfo info)
    {
        // Used when the node has no recorded version for this helper
        String version = "9.0.0";
        Node node = info.getNode();
        // Nodes that are not PropertyStorage, a null helper key, or no recorded version all leave
        // the default in place.
        if (node instanceof PropertyStorage)
        {
            PropertyStorage project =
                (PropertyStorage)info.getNode();
            ProjectVersion projectVersion =
                new ProjectVersion(project);
            String helperKey = getNodeMigratorHelperKey();
            if (helperKey != null)
            {
                VersionNumber versionNum =
                    projectVersion.getCurrentVersion(helperKey);
                if (versionNum != null)
                    version = versionNum.toString();
            }
        }
        return version;
    }
}
