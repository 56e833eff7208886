/*
 * Per-run admin for an embedded OC4J process. It holds the run process, the target node, the
 * Oracle and instance home locations, the admin credentials and the instance name. It lazily
 * creates a log print writer, a config admin and the list of extension callbacks. With no instance
 * home, configuration comes from the default embedded instance; otherwise it comes from server.xml
 * in the instance's config directory. The writer may be shared with the current starter's admin
 * when process types match, and an ok-to-close flag decides which admin closes it in release.
 * waitForReady returns -4 until startOc4jListener has run.
 */
package oracle.jdevimpl.runner.oc4j;

import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.log.LogPrintWriter;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.deploy.dt.J2eeDeployment;
import oracle.jdeveloper.runner.EmbeddedServerAdmin;
import oracle.jdeveloper.runner.EmbeddedServerCallback;
import oracle.jdeveloper.runner.EmbeddedServerExtension;
import oracle.jdeveloper.runner.JRunProcess;
import oracle.jdeveloper.runner.RunMgrArb;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceManager;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;

public final class Oc4jAdmin extends EmbeddedServerAdmin
{        
    /**
     * Relative path under the Oracle home, used for the OC4J home and for the default instance
     * home.
     */
    public static final String DEFAULT_INSTANCE_HOME = "j2ee/home";
    
    private static final String INSTANCE_CONFIG = "config";
    private static final String SERVER_XML    = "server.xml";
    
    private final JRunProcess _jrunProcess;
    private final Node        _node;
    
    private PrintWriter _printWriter;
    private boolean _okToClosePrintWriter;
    private Oc4jConfigAdmin _admin;
    private Oc4jListener _oc4jListener;
    private List _callbacks;
    private Oc4jStarterCookie _oc4jStarterCookie;
    
    private URL _oracleHome;
    private URL _instanceHome;
    private String _adminUser;
    private String _adminPassword;
    private String _instanceName;
    
    public Oc4jAdmin(JRunProcess jrunProcess, Node node)
    {
        super(new EmbeddedServerKey());
        
        if (jrunProcess == null || node == null)
            throw new IllegalArgumentException();
        
        _jrunProcess = jrunProcess;
        _node = node;
        // Owns its writer by default; the flag is cleared only when a later admin borrows this
        // writer.
        setOkToClosePrintWriter(true);
        // Share the print writer of a running admin of the same process type
        if (Oc4jStarter._curStarter != null)
        {
            Oc4jAdmin curAdmin = Oc4jStarter._curStarter._oc4jAdmin;
            if (curAdmin != null && jrunProcess.isSameType(curAdmin._jrunProcess))
            {
                _printWriter = curAdmin._printWriter;
                // The running admin gives up closing the shared writer, so only this newer admin
                // closes it on release.
                curAdmin.setOkToClosePrintWriter(false);
            }
        }
        _oracleHome = URLFactory.newDirURL(Ide.getOracleHomeDirectory());
        _instanceHome = null;
        _adminUser = null;
        _adminPassword = null;
        // The default instance name comes from a message resource.
        _instanceName = RunMgrArb.getString(58);
    }
    
    public Oc4jAdmin(JRunProcess jrunProcess, Node node, URL oracleHome,
                     URL instanceHome, String adminUser, String adminPassword,
                     String instanceName)
    {
        this(jrunProcess, node);
        if (oracleHome != null)
        {
            _oracleHome = oracleHome;
            // For example, Oracle home "/ora/" with a null instance home gives "/ora/j2ee/home/".
            _instanceHome =
                instanceHome != null ? instanceHome :
                                       URLFactory.newDirURL(oracleHome,
                                                            DEFAULT_INSTANCE_HOME);
            _adminUser = adminUser;
            _adminPassword = adminPassword;
            _instanceName = instanceName;
            // An explicit Oracle home never reuses the shared writer; a new log writer is created
            // on first use.
            // The running admin keeps sole ownership of the writer it would have shared.
            if (_printWriter != null)
                Oc4jStarter._curStarter._oc4jAdmin.setOkToClosePrintWriter(true);
            _printWriter = null;
        }
    }

    static boolean hasExtension(Node node)
    {
        // True when at least one extension is registered for the node.
        if (EmbeddedServerAdmin.findExtensions(node).size() > 0)
            return true;
        else
            return false;         
    }
    
    public Context getTargetContext()
    {
        return _jrunProcess.getContext();
    }
    
    public Node getTargetNode()
    {
        return _node;
    }  
    
    public PrintWriter getPrintWriter()
    {
        // Created on first use on the process's log page unless a shared writer was already
        // assigned.
        if (_printWriter == null)
            _printWriter = new LogPrintWriter(_jrunProcess.getLogPage());
        return _printWriter;
    }
    
    public URL getOracleHomeURL()
    {
        return _oracleHome;
    }
    
    public URL getInstanceHomeURL()
    {
        return _instanceHome;
    }
    
    public URL getOc4jHomeURL()
    {
        // Always the Oracle home plus "j2ee/home", regardless of any instance home.
        return URLFactory.newDirURL(getOracleHomeURL(), DEFAULT_INSTANCE_HOME);
    }

    /**
     * Without an instance home (the two-argument constructor), the default embedded instance's
     * configuration directory.
     */
    public URL getInstanceConfigDirURL()
    {
        if (_instanceHome == null)
            return Oc4jInstanceManager.getOc4jInstanceManager().getDefaultEmbeddedOc4jConfigDirectory();
        // With an instance home "/i/", this gives "/i/config/".
        return URLFactory.newDirURL(getInstanceHomeURL(), INSTANCE_CONFIG);
    }
    
    public URL getInstanceServerXml()
    {
        return URLFactory.newURL(getInstanceConfigDirURL(), SERVER_XML);
    }
    
    public String getAdminUser()
    {
        return _adminUser;
    }
    
    public String getAdminPassword()
    {
        return _adminPassword;
    }
    
    public String getInstanceName()
    {
        return _instanceName;
    }
    
    public Project getJProject()
    {        
        return _jrunProcess.getJProject();       
    }
    
    JRunProcess getJRunProcess()
    {
        return _jrunProcess;
    }
    
    public Oc4jConfigAdmin getAdmin()
    {
        if (_admin == null)
        {
            // Both branches call getPrintWriter, so fetching the admin also creates the writer if
            // it is absent.
            if (_instanceHome == null)
                _admin = J2eeDeployment.newOc4jConfigAdmin(getPrintWriter());
            else
                _admin =
                    new Oc4jConfigAdmin(getInstanceServerXml(),
                                        getPrintWriter());
        }
        return _admin;
    }

    public Iterator getEmbeddedServerCallbacks()
    {
        // Built once: extensions returning a null callback are left out, and later calls reuse
        // this list.
        if (_callbacks == null)
        {
            _callbacks = new ArrayList();
            Iterator iter = 
                EmbeddedServerAdmin.findExtensions(_node).iterator();

            while (iter.hasNext())
            {
                EmbeddedServerExtension ext =
                    (EmbeddedServerExtension)iter.next();
                EmbeddedServerCallback callback =
                    ext.createEmbeddedServerCallback(this);
                if (callback != null)
                {
                    _callbacks.add(callback);
                }
            }
        }

        return _callbacks.iterator();        
    }
    
    public void startOc4jListener()
    {
        // Calls getAdmin and getPrintWriter, so both are created if absent, and acquires the
        // listener straight away.
        _oc4jListener = new Oc4jListener(_jrunProcess, getAdmin(), getPrintWriter());
        _oc4jListener.acquire();
    }
    
    public int waitForReady()
    {
        // -4 means no listener was started, or it has already been released.
        if (_oc4jListener != null)
            return _oc4jListener.waitForReady();
        else
            return -4;
    }

    void setOkToClosePrintWriter(boolean okToClosePrintWriter)
    {
        _okToClosePrintWriter = okToClosePrintWriter;
    }
    
    void release()
    {
        // Closes the writer only while this admin owns it, and discards any uncommitted config
        // changes.
        if (_okToClosePrintWriter && _printWriter != null)
            _printWriter.close();
        
        if (_admin != null)
            _admin.rollbackChanges();
        
        if (_oc4jListener != null)
        {
            _oc4jListener.release();
            // Cleared so a later waitForReady returns -4.
            _oc4jListener = null;
        }
    }

    void setOc4jStarterCookie(Oc4jStarterCookie oc4jStarterCookie)
    {
        _oc4jStarterCookie = oc4jStarterCookie;
    }
    
    public Oc4jStarterCookie getOc4jStarterCookie()
    {
        return _oc4jStarterCookie;
    }    
}
