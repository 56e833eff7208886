package oracle.jdevimpl.deploy.common;

import java.io.PrintWriter;

import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.deploy.DeployShell;
import oracle.jdeveloper.deploy.JeeDeployUtil;
import oracle.jdeveloper.deploy.common.AbstractDeployer;
import oracle.jdeveloper.deploy.common.ConnectionDefault;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdevimpl.deploy.res.DtArb;

/**
 * Base class for remote deployment shells
 */
public abstract class RemoteDeployer extends AbstractDeployer
{
    /**
     * May be null. Jsr88RemoteDeployer passes null.
     */
    private final ConnectionDefault _connDefault;
    
    public RemoteDeployer(int deploySequence, ConnectionDefault connDefault)
    {
        super(deploySequence);
        _connDefault = connDefault;
    }
    
    /**
     * The default implementation returns the value set with
     * {@link #RemoteDeployer(int, ConnectionDefault)} but derived
     * classes can override this method to customize the functionality.
     */
    protected ConnectionDefault getConnectionDefault(DeployShell dsh)
    {
        return _connDefault;
    }
    
    /**
     * Returns the specified connection name if not empty, otherwise the name
     * of the shell's deployment target; logs and fails if neither is available.
     */
    protected String sanitizeConnectionName(String connectionName, DeployShell dsh)
    throws DeployException
    {
        // if connectionName is not empty then use that value
        if (ModelUtil.hasLength(connectionName))
            return connectionName;

        // get the connection of the deployment target
        AppServer target = JeeDeployUtil.getDeployTarget(dsh);
        String defaultConnectionName = target.getName();
        if (ModelUtil.hasLength(defaultConnectionName))
        {
            return defaultConnectionName;
        }

        PrintWriter log = dsh.getLog();
        if (ModelUtil.hasLength(defaultConnectionName))
        {
            log.println(DtArb.getString(46));
            log.println(DtArb.format(47, defaultConnectionName));
            return defaultConnectionName;
        }

        // there is no designated target: return error
        log.println(DtArb.getString(48));
        log.println(DtArb.getString(49));
        throw new DeployException();
    }
    
    /**
     * No longer supported; always returns null.
     */
    @Deprecated
    protected String getSystemDefaultConnectionName(DeployShell dsh)
    {
        return null;
    }

    /**
     * Only "OC4J" by default. Subclasses override this to accept other connection types.
     */
    protected String[] getSupportedConnectionTypes(DeployShell dsh)
    {
        return new String[]{"OC4J"};
    }
    
    protected boolean isConnectionOracleOnly(DeployShell dsh)
    {
        return false;
    }
}
