/*
 * Migrates a workspace's data sources file. For each workspace among the migration infos whose
 * data sources file exists, the file is loaded and data sources named jdev-connection-<word> are
 * renamed through DataSourcesUtil. The file is then saved back to the same URL. Nodes that are not
 * workspaces are skipped. An I/O failure is recorded on that entry's MigrationInfo rather than
 * thrown, so the loop goes on with the remaining infos.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import java.io.IOException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.ds.BaseDataSource;
import oracle.jdeveloper.xml.oc4j.ds.DataSources;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesIO;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesUtil;
import oracle.jdeveloper.xml.oc4j.ds.ManagedDataSource;
import oracle.jdevimpl.runner.oc4j.Oc4jWorkspaceConfig;

public class DataSourcesMigratorHelper extends NodeMigratorHelper
{
    public void migrate(MigrationInfo[] infos, TraversableContext context)
    {
        for(int i = 0; i < infos.length; i++)
        {
            Node node = infos[i].getNode();
            if(node instanceof Workspace)
            {
                URL dataSourcesURL = Oc4jWorkspaceConfig.getWorkspaceDataSourcesURL(node.getURL());
                // Without a data sources file there is nothing to rename, so the workspace is left
                // alone and its migration status is not touched.
                if(URLFileSystem.exists(dataSourcesURL))
                    migrateWorkspaceDataSources(dataSourcesURL, infos[i]);
            }
        }

    }

    // Renames data sources that use the old "jdev-connection-<name>" format.
    private void migrateWorkspaceDataSources(URL dataSourcesURL, MigrationInfo info)
    {
        DataSourcesIO dsIO = new DataSourcesIO();
        try
        {
            dsIO.load(dataSourcesURL);
            DataSources dataSources = dsIO.getDataSources();
            ElementList elems = dataSources.getDataSources();
            for(int i = 0; i < elems.size(); i++)
            {
                BaseDataSource ds = (BaseDataSource)elems.get(i);
                // matches() needs the whole name to fit: "jdev-connection-hr" yields group 2 "hr",
                // while "jdev-connection-my-db" fails because \w cannot match the dash, so that
                // name is kept.
                Matcher matcher = JDevPre1013NameFormat.matcher(ds.getName());
                if(matcher.matches())
                {
                    String dsName = matcher.group(2);
                    String newName = DataSourcesUtil.generateDataSourceName(dsName, ds.type());
                    ds.setName(newName);
                    if(ds.type() == 4)
                    {
                        // A type 4 entry is cast to ManagedDataSource and also gets its pool name
                        // regenerated from the same base name, using type 8, so the pool reference
                        // follows the rename.
                        String connPool = DataSourcesUtil.generateDataSourceName(dsName, 8);
                        ((ManagedDataSource)ds).setConnectionPoolName(connPool);
                    }
                }
            }

            // The file is written back even when no name matched.
            dsIO.save(dataSourcesURL);
        }
        catch(IOException e)
        {
            // An IOException from either load or save ends processing of this file and only sets
            // MIGRATION_IO_ERROR on this entry.
            info.setMigrationStatus(MigrationInfo.MIGRATION_IO_ERROR);
        }
    }

    /**
     * Group 1 is the fixed prefix and group 2 the word-character suffix that becomes the base of
     * the new name.
     */
    final Pattern JDevPre1013NameFormat = Pattern.compile("(jdev-connection-)(\\w*)");
}
