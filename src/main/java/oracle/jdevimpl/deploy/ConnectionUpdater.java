/*
 * Rebuilds a Deploy-To menu from the available connections and keeps a Most Recent item in step
 * with the current default connection. updateUI first sets the Most Recent icon and label.
 * updateDeployToMenu then clears the menu, lists application connections followed by global
 * connections in sorted order, and ends with the New Connection item. It reports whether the
 * default connection was among the entries, and that result decides whether the Most Recent action
 * is enabled. Each entry's action command has the form type|name, which the static helpers build
 * and parse.
 */
package oracle.jdevimpl.deploy;

import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Menubar;
import oracle.ide.util.ModelUtil;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.deploy.common.ConnectionDefault;
import oracle.jdeveloper.deploy.dt.DeployMenuItem;
import oracle.jdevimpl.deploy.res.CommonArb;

/**
 * Helper object for handling Deploy-To menu and Most Recent menuitem.
 */
public class ConnectionUpdater
{
    /**
     * Optional: every use checks it for null, so an updater can drive the Deploy-To menu alone.
     */
    private final DeployMenuItem _mostRecent;
    /**
     * Required, as is _newConnection; the constructor rejects null for both.
     */
    private final JMenu _deployToMenu;
    private final DeployMenuItem _newConnection;
    /**
     * Connection types passed to the ConnectionManager lookup, where null or empty means all
     * types. Ignored when _dbOnly is set.
     */
    private final String[] _allowedTypes;
    /**
     * Not final because the database-only constructor sets it after delegating; the other
     * constructor leaves it false.
     */
    private boolean _dbOnly;
    private final boolean _oracleOnly;

    /**
     * Menubar section numbers: connection entries go in section one and New Connection in section
     * two, which keeps it apart from them.
     */
    private static final float SECTION_ONE = 1.0f;
    private static final float SECTION_TWO = 2.0f;

    /**
     * Both prefixes are three characters long, and getConnectionName and getConnectionType rely on
     * that length plus the separator.
     */
    public static final String ApplicationConnectionType = "App";
    public static final String GlobalConnectionType = "Gbl";

    public ConnectionUpdater(DeployMenuItem  mostRecent,
                             JMenu           deployToMenu,
                             DeployMenuItem  newConnection,
                             boolean         dbOnly,
                             boolean         oracleOnly)
    {
        // Delegates with no allowed types. These matter only when dbOnly is false, and in that
        // case every connection type gets listed.
        this(mostRecent,
             deployToMenu,
             newConnection,
             (String[]) null,
             oracleOnly);

        _dbOnly = dbOnly;
    }

    public ConnectionUpdater(DeployMenuItem  mostRecent,
                             JMenu           deployToMenu,
                             DeployMenuItem  newConnection,
                             String[]        allowedTypes,
                             boolean         oracleOnly)
    {
        if (deployToMenu == null)
            throw new IllegalArgumentException(CommonArb.getString(16));

        if (newConnection == null)
            throw new IllegalArgumentException(CommonArb.getString(17));
 
        _mostRecent = mostRecent;
        _deployToMenu = deployToMenu;
        _newConnection = newConnection;
        _allowedTypes = allowedTypes;
        _oracleOnly = oracleOnly;
    }

    /**
     * Update the displayed Most Recent user interface item and the generated
     * Deploy-To menu items.
     * @param cd {@link ConnectionDefault} object defining "current" connection.
     * @param deployAction {@link ActionListener} object to apply to menu item events.
     * @param mostRecentItem Optional label for the Most Recent menu item.
     * @param mostRecentItemDefault Optional label for the Most Recent menu item
     *                              if no connection exists in <code>cd</code>.
     */
    public void updateUI(ConnectionDefault  cd,
                         ActionListener     deployAction,
                         String             mostRecentItem,
                         String             mostRecentItemDefault)
    {
        // update Most Recent connection details
        String defaultConnection =  cd != null ? cd.getDefaultConnection() : null;

        if (_mostRecent != null)
        {
            JMenuItem menuItem = _mostRecent.menuItem;

            if (mostRecentItem == null)
            {
                // Without a caller label, both labels come from the deploy bundle: the first is
                // filled with the default connection string, and any caller-supplied default label
                // is replaced.
                mostRecentItem = oracle.jdeveloper.deploy.res.DeployArb.format(49, defaultConnection);
                mostRecentItemDefault = oracle.jdeveloper.deploy.res.DeployArb.getString(50);
            }

            // The default connection is an action command, so its prefix picks the icon; a null or
            // short value gets the global icon.
            if (getConnectionType(defaultConnection) != null &&
                getConnectionType(defaultConnection).equals(ApplicationConnectionType))
            {
                menuItem.setIcon(OracleIcons.getIcon("application.png"));
            }
            else
            {
                menuItem.setIcon(OracleIcons.getIcon("resourcepalette.png"));
            }

            // A null or empty default connection shows the fallback label. Mnemonic markers are
            // stripped from either text.
            menuItem.setText(ModelUtil.hasLength(defaultConnection) ?
                             StringUtils.stripMnemonic(mostRecentItem) :
                             StringUtils.stripMnemonic(mostRecentItemDefault));
        }

        boolean mostRecentConnectionIsOk = updateDeployToMenu(defaultConnection, 
                                                              deployAction);

        // Enabled only when the default connection matched an entry in the menu just rebuilt.
        if (_mostRecent != null)
            _mostRecent.action.setEnabled(mostRecentConnectionIsOk);
    }

    /**
     * In database-only mode, lists the IDE-wide database connections filtered by _oracleOnly;
     * otherwise lists the ConnectionManager names for the allowed types.
     */
    private String[] getGlobalConnectionNamesImpl()
    {
        ArrayList cxns;

        if (_dbOnly)
        {
            DatabaseConnections dbconns = DatabaseConnections.getInstance();

            cxns = new ArrayList(dbconns.listConnections(_oracleOnly));
        }
        else
            cxns = getConnectionNamesImpl(_allowedTypes,
                                          _oracleOnly);

        return (String[]) cxns.toArray(new String[cxns.size()]);
    }

    /**
     * In database-only mode, lists the application's database connections through a new IDE
     * context; otherwise uses the same ConnectionManager lookup as the global list.
     */
    private String[] getAppConnectionNamesImpl()
    {
        ArrayList cxns;
        if (_dbOnly)
        {
            DatabaseConnections dbconns = 
                AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());

            cxns = new ArrayList(dbconns.listConnections(_oracleOnly));
        }
        else
            cxns = getConnectionNamesImpl(_allowedTypes,
                                          _oracleOnly);

        return (String[]) cxns.toArray(new String[cxns.size()]);
    }

    /**
     * Returns a mutable list that is never null. With several allowed types, the HashSet merges
     * the per-type results, so a name returned for two types appears once. The set loses the
     * order, but updateDeployToMenu sorts the names. An IOException is printed and yields an empty
     * list.
     */
    private static ArrayList getConnectionNamesImpl(String[]  allowedTypes,
                                                    boolean   oracleOnly)
    {
        try
        {
            ConnectionManager cm = ConnectionManager.getInstance();

            if ((allowedTypes == null) || (allowedTypes.length == 0))
            {
                return new ArrayList(Arrays.asList(cm.getConnectionNames(null, oracleOnly)));
            }
           
            HashSet cxnSet = new HashSet();
            int n = allowedTypes.length;

            for (int i = 0; i < n; i++)
            {
                String[] tmpCxns = cm.getConnectionNames(allowedTypes[i], oracleOnly);
                cxnSet.addAll(Arrays.asList(tmpCxns));
            }

            return new ArrayList(cxnSet);
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            return new ArrayList();
        }
    }

    /**
     * Retrieve a connection name from an ActionListener action command employing 
     * [ActionType]|[ConnectionName] formatting.
     * @param actionCommand ActionListener action command string.
     * @return Parsed connection name.
     */
    public static String getConnectionName(String actionCommand)
    {
        // Example: 'App|orders' gives 'orders'. Null, or any text of four characters or fewer such
        // as 'App|', gives null.
        return (actionCommand != null && actionCommand.length() > 4 ?
                actionCommand.substring(4) :
                null);
    }
    
    /**
     * Retrieve a connection type from an ActionListener action command employing 
     * [ActionType]|[ConnectionName] formatting.
     * @param actionCommand ActionListener action command string.
     * @return Parsed connection type.
     */
    public static String getConnectionType(String actionCommand)
    {
        // Example: 'Gbl|hr' gives 'Gbl'. Uses the same length test as getConnectionName, so a
        // command with an empty name also gives null.
        return (actionCommand != null && actionCommand.length() > 4 ?
                actionCommand.substring(0, 3) :
                null);
    }

    /**
     * Return an ActionListener action command embedding a connection type and the
     * connection name using the following format:
     * [ConnectionType]|[ConnectionName]
     * @param connectionType connection type prefix.
     * @param connectionName connection name.
     * @return action command string.
     */
    public static String formatActionCommand(String connectionType, String connectionName)
    {
        // Checks neither part; by Java string concatenation, a null name becomes the text 'null'
        // after the separator.
        return connectionType + "|" + connectionName;    
    }

    private boolean updateDeployToMenu(String        defaultConnection,
                                       ActionListener deployAction)
    {
        boolean mostRecentConnectionIsOk = false;
        String[] appcxns = getAppConnectionNamesImpl();
        String[] globalcxns = getGlobalConnectionNamesImpl();

        // Cleared first so that repeated updates don't pile up entries.
        _deployToMenu.removeAll();

        // The name helpers always return arrays, never null. With no connections of either kind,
        // the menu holds only New Connection, added straight to the menu, and false is returned
        // since nothing could match.
        if ((appcxns == null || appcxns.length == 0) &&
            (globalcxns == null || globalcxns.length == 0))
        {
            _deployToMenu.add(_newConnection.menuItem);
            return mostRecentConnectionIsOk;
        }

        Menubar menuMgr = Ide.getMenubar();

        // append existing application connections
        Arrays.sort(appcxns);
        // Entries are added in sorted order, each with App|name as its command, so deployAction
        // can recover both the type and the name.
        int appcxnsLen = appcxns.length;
        for (int i = 0; i < appcxnsLen; i++)
        {
            String cxn = appcxns[i];

            // The default connection carries its type ("App|name"). Matching ignores case. A null
            // default never matches.
            if (formatActionCommand(ApplicationConnectionType, cxn).equalsIgnoreCase(defaultConnection))
                mostRecentConnectionIsOk = true;

            JMenuItem jmi = new JMenuItem(cxn, OracleIcons.getIcon("application.png"));
            jmi.setActionCommand(formatActionCommand(ApplicationConnectionType, cxn));
            jmi.addActionListener(deployAction);
            menuMgr.add(jmi, _deployToMenu, SECTION_ONE);
        }

        // append existing global connections
        Arrays.sort(globalcxns);
        int globalcxnsLen = globalcxns.length;
        for (int i = 0; i < globalcxnsLen; i++)
        {
            String cxn = globalcxns[i];

            // Example: a default of 'Gbl|hr' matches the global entry 'hr' here but not an
            // application entry of the same name, because the prefixes differ.
            if (formatActionCommand(GlobalConnectionType, cxn).equalsIgnoreCase(defaultConnection))
                mostRecentConnectionIsOk = true;

            JMenuItem jmi = new JMenuItem(cxn, OracleIcons.getIcon("resourcepalette.png"));
            jmi.setActionCommand(formatActionCommand(GlobalConnectionType, cxn));
            jmi.addActionListener(deployAction);
            menuMgr.add(jmi, _deployToMenu, SECTION_ONE);
        }

        // append "New Connection" option
        menuMgr.add(_newConnection.menuItem, _deployToMenu, SECTION_TWO);

        // True only if one of the loops above matched the default connection.
        return mostRecentConnectionIsOk;
    }
}
