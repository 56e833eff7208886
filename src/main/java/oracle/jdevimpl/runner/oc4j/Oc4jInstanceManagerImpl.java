package oracle.jdevimpl.runner.oc4j;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import javax.naming.InitialContext;
import javax.swing.event.EventListenerList;

import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.jndi.Names;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceConfigurator;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceEvent;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceListener;
import oracle.jdeveloper.runner.oc4j.Oc4jInstanceManager;
import oracle.jdevimpl.deploy.J2eeUtil;

/**
 *  Oc4jInstanceManagerImpl provided service class to manage the
 *  life-cycle of embedded OC4J instance.
 *  The class supports the following functions,
 *          (a) create
 *          (b) bind
 *          (c) add and remove listeners and configurators
 *
*/

public class Oc4jInstanceManagerImpl extends Oc4jInstanceManager 
{
  /**
   * Directory and file names of an OC4J instance
   */
  final static String DEFAULT_OC4J_INSTANCE_DIR_NAME="home/";
  final static String DEFAULT_EMBEDDED_OC4J_DIR_NAME="embedded-oc4j/";
  final static String DEFAULT_SERVER_CONFIG_DIR_NAME="config/";
  final static String SERVER_CONFIG_FILE_NAME = "server.xml";

  EventListenerList instanceListeners_=null;
  List<Oc4jInstanceConfigurator> configurators_ = new ArrayList<Oc4jInstanceConfigurator>();
  Logger logger_ = null;
  Handler logHandler_ = null;

  /** Create the default embedded OC4J instance.
   *  This implementation simply calls
   *  create(getDefaultEmbeddedOc4jHomeDirectory(),true)
   *
   * @exception DuplicateInstanceException If instance already exist
   * @exception SourceNotFoundException If the OC4J installation is
   *   not found
   *
   */
  @Override
  public void create() 
    throws IOException, DuplicateInstanceException,SourceNotFoundException
  {
    // Uses force=true, so an existing default instance is replaced instead of raising
    // DuplicateInstanceException.
    create(getDefaultEmbeddedOc4jHomeDirectory(),true);
  };
  
  /** Create instance of embedded OC4J in the target directory by
   *  extracting the embedded OC4J configuration jar, then notify
   *  listeners and configurators.
   *
   * @param targetDirectory home directory of the new instance
   * @param force replace an existing instance or not?
   * @exception DuplicateInstanceException If instance already exist
   *   and force is false
   * @exception SourceNotFoundException If the standalone OC4J
   *   configuration is not found
   *
   */
  @Override
  public synchronized void create(URL targetDirectory,boolean force) 
    throws DuplicateInstanceException, SourceNotFoundException, IOException
  {
    URL standaloneOc4jHome = getStandaloneOc4jDirectory();
    URL standaloneConfig = URLFactory.newDirURL(standaloneOc4jHome,DEFAULT_OC4J_INSTANCE_DIR_NAME+DEFAULT_SERVER_CONFIG_DIR_NAME);
    URL serverXml = URLFactory.newURL(standaloneConfig,SERVER_CONFIG_FILE_NAME);

    URL newEmbeddedOc4jConfig = URLFactory.newDirURL(targetDirectory,DEFAULT_SERVER_CONFIG_DIR_NAME);
    URL newServerXml = URLFactory.newURL(newEmbeddedOc4jConfig,SERVER_CONFIG_FILE_NAME);

    // One event object is shared by the DELETED, CREATED and CONFIGURED notifications. fire()
    // overwrites its id each time, so a listener that keeps the event will later see a different
    // id.
    Oc4jInstanceEvent event = new Oc4jInstanceEvent(newServerXml,getOracleHome(),targetDirectory,newEmbeddedOc4jConfig);

    try
    {
        // Any problem with the standalone config directory or its server.xml is reported as
        // SourceNotFoundException rather than IOException.
        Utils.assureDirectory(standaloneConfig);
        Utils.assureFile(serverXml);
    }
    catch ( IOException e)
    {
      throw new SourceNotFoundException();
    }

    if ( URLFileSystem.exists(targetDirectory) && !force )
    {
      throw new DuplicateInstanceException("Target instance already exists");
    }

    // The jar is looked up under the Oracle home. If it is missing, a plain IOException is thrown
    // before any existing instance is touched.
    URL configJarUrl = URLFactory.newURL(getOracleHome(), "jdev/lib/jdev-embedded-oc4j.jar");
    if (!URLFileSystem.exists(configJarUrl))
        throw new IOException(configJarUrl + " not found");

    if ( URLFileSystem.exists(targetDirectory) )
    {
      boolean fireDeleted = URLFileSystem.exists(newServerXml);
      // With force, the whole existing tree is removed first, so no files from the old instance
      // survive next to the extracted ones.
      Utils.delete(targetDirectory);
      if ( fireDeleted ) fire(Oc4jInstanceEvent.INSTANCE_DELETED,event);
    }

    Utils.extract(configJarUrl, targetDirectory);

    // Order matters: CREATED fires after extraction but before configurators run, and CONFIGURED
    // fires only after every config file has been processed.
    fire(Oc4jInstanceEvent.INSTANCE_CREATED,event);

    //  Notify configurators to configure created instance.
    configure(event);
    fire(Oc4jInstanceEvent.INSTANCE_CONFIGURED,event);
    String msg = "New Embedded-OC4J configuration created.";
    getLogger().log(Level.FINE, "New Embedded-OC4J configuration created.");
  }
  
  /**
   *
   * Get the location of the default embedded oc4j
   *
   */
  @Override
  public URL getDefaultEmbeddedOc4jHomeDirectory() 
  {

    final ExtensionRegistry extensionRegistry =
      ExtensionRegistry.getExtensionRegistry();
    final URL j2eeSystemDir = extensionRegistry.getSystemDirectory(
      "oracle.j2ee");
    URL embeddedOc4jDir = URLFactory.newDirURL(j2eeSystemDir, DEFAULT_EMBEDDED_OC4J_DIR_NAME);
    return embeddedOc4jDir;
    
  }

  @Override
  public URL getDefaultEmbeddedOc4jConfigDirectory() {
    return URLFactory.newDirURL(getDefaultEmbeddedOc4jHomeDirectory(), DEFAULT_SERVER_CONFIG_DIR_NAME);
  }

  @Override
  public URL getDefaultEmbeddedOc4jConfig() {
    URL url = URLFactory.newURL(getDefaultEmbeddedOc4jConfigDirectory(), SERVER_CONFIG_FILE_NAME);
    // Returns null, not a URL, when the default instance has no server.xml.
    if ( URLFileSystem.exists(url) )
      return url;
    return null;
  }

  protected URL getOracleHome() {
    return URLFactory.newDirURL(Ide.getOracleHomeDirectory());
  }
  
  /**
   *
   * Get the location of the standalone oc4j
   *
   */
  @Override
  public URL getStandaloneOc4jDirectory() 
      throws SourceNotFoundException 
  {
    URL home = getOracleHome();
    if ( home != null )
        return URLFactory.newDirURL(home, "j2ee");
    else
        throw new SourceNotFoundException(
              "Cannot determine where Standalone OC4J is installed");
  }
    

  @Override
  public void addOc4jInstanceListener(Oc4jInstanceListener l)
  {
    if ( instanceListeners_ == null ) instanceListeners_ = new EventListenerList();
    instanceListeners_.add(Oc4jInstanceListener.class,l);
  }

  @Override
  public  void removeOc4jInstanceListener(Oc4jInstanceListener l)
  {
    if ( instanceListeners_ != null ) instanceListeners_.remove(Oc4jInstanceListener.class,l);
  }

  @Override
  public synchronized void addOc4jInstanceConfigurator(Oc4jInstanceConfigurator c)
  {
    configurators_.add(c);
  }
  
  @Override
  public synchronized void removeOc4jInstanceConfigurator(Oc4jInstanceConfigurator c)
  {
    configurators_.remove(c);
  }

  @Override
  public void fireInstanceChanged(Oc4jInstanceEvent e)
  {
    if ( instanceListeners_ == null ) return;
    Object[] listeners = instanceListeners_.getListenerList();
    // EventListenerList stores flat class/listener pairs, so the loop steps by 2 and takes the odd
    // slot. It iterates a snapshot array, so adding or removing a listener during firing does not
    // change the current round.
    for ( int i = 0; i < listeners.length; i+=2 )
    {
      Oc4jInstanceListener l = (Oc4jInstanceListener)listeners[i+1];
      l.instanceChanged(e);
    }
  }

  private void fire(int eventID, Oc4jInstanceEvent e)
  {
    e.setEventId(eventID);
    fireInstanceChanged(e);
  }


  /**
   * For each file in the new config directory: make it writable, load it as a Node, pass it to
   * every configurator, save it only if dirty, then uncache it so later loads re-read the disk.
   */
  private void configure(Oc4jInstanceEvent e) throws IOException
  {
    URL config = e.getOc4jConfig();

    // Make all config files writeable before configuring them
    final URL[] configFiles = URLFileSystem.list(config);
    for (URL configUrl:configFiles){
        J2eeUtil.makeNodeWritable(configUrl);
        Node node;
        try
        {
          node = NodeFactory.findOrCreate(configUrl);
          if (node != null)
          {
            configureNode(node,e);
    
            if (node.isDirty())
            {
              try
              {
                node.save();
              }
              catch(IOException io)
              {
                throw io;
              }
            }
            NodeFactory.uncache(configUrl);
          }
        }
        catch(IllegalAccessException ex)
        {
        }
        catch ( InstantiationException ex)
        {
        }
    }

  }

  /**
   * Synchronized like add/remove, so the configurator list cannot change while it is being
   * iterated.
   */
  private synchronized void configureNode(Node n, Oc4jInstanceEvent e)
  {
    for ( Oc4jInstanceConfigurator c : configurators_ )
    {
      c.configure(n,e);
    }
  }

  public void bind(InitialContext ctx)
  {
    Names.bind(ctx, OC4J_INSTANCE_MANAGER_BIND_NAME, this);
  }

  /**
   * The system property overrides the default. Level.parse accepts names such as "FINE" or integer
   * values. An unparsable value is reported on stderr and the default is used.
   */
  private Level getLogLevel(Level def)
  {
    String s = System.getProperty("Oc4jInstanceManager.logging.level");
    if ( s != null )
    {
      try
      {
        return Level.parse(s);
      }
      catch ( Exception e )
      {
        // for throw away, use system err
        System.err.println("Invalid logging level for Oc4jInstanceManager: " + e.getMessage());
      }
    }

    return def;
  }

  @Override
  public synchronized Logger getLogger()
  {
    // Created once and shared; synchronized so concurrent first calls do not create two.
    if ( logger_ != null ) return logger_;

    logger_ = Logger.getLogger(Oc4jInstanceManager.class.getName());

    logHandler_ = new ConsoleHandler();
    logHandler_.setFormatter(new MsgFormatter());
    logHandler_.setLevel(getLogLevel(Level.WARNING));
    logger_.setLevel(logHandler_.getLevel());
    logger_.setUseParentHandlers(false);
    logger_.addHandler(logHandler_);

    return logger_;
  }

  class MsgFormatter extends SimpleFormatter
  {
    @Override
    public synchronized String format( LogRecord record )
    {
      // prefix the message with its level only
      String s = record.getLevel().getLocalizedName();
      // Output is the localized level name and the message, e.g. "WARNING: text", with no
      // timestamp or source.
      return s + ": " + super.formatMessage(record);
    }
  }


   /**
   * Provide implementation of util methods
   */
  public static class Utils
  {
    /**
     * Assure that source is a file
     *
     * @param source url
     * @exception IOException If source is not a file
     */
    public static void assureFile(URL source) 
        throws IOException 
    {
      if ( URLFileSystem.exists(source) && !URLFileSystem.isDirectory(source) ) 
        return;
      throw new IOException("Not a file "+source);
    }

    /**
     * Assure that source is a directory
     *
     * @param source url
     * @exception IOException If source is not a directory
     */
    public static void assureDirectory(URL source) 
        throws IOException 
    {
      if ( URLFileSystem.exists(source) && URLFileSystem.isDirectory(source) ) 
        return;
      throw new IOException("Not a file "+source);
    }
    
    /**
     * Copy entire directory and files from source to destination
     *
     * @param source url
     * @param destination
     * @exception IOException if a failure occurs
     */
    public static void xcopy(URL source,URL destination) 
      throws IOException 
    {
        File sourceFile = null;
        try
        {
          // The URL must be convertible to a URI. A URISyntaxException is rethrown as an
          // IOException carrying the same message.
          sourceFile = new File(source.toURI());
        }
        catch ( URISyntaxException e )
        {
          throw new IOException(e.getMessage());
        }
        if ( sourceFile != null && sourceFile.isFile() )
      {
          URLFileSystem.copy(source, destination);
        }
          else if (  sourceFile != null && sourceFile.isDirectory() )
        {
            // An existing destination is removed first, so the copy mirrors the source exactly.
            if ( URLFileSystem.exists(destination) ) delete(destination);
            // Normalised to a directory URL so that child URLs built from it resolve inside the
            // directory.
            destination= URLFactory.newDirURL(destination,"");
            URLFileSystem.mkdirs(destination);

            URL[] sources = URLFileSystem.list(source);
            for ( URL sourceInSource : sources )
            {
                URL destinationInDestination=
                    URLFactory.newURL(destination, URLFileSystem.getFileName(sourceInSource));
              xcopy(sourceInSource,destinationInDestination);
            }
        }
    }

    /**
     * delete file or directory
     *
     * @param fileOrDir
     * @exception IOException if a failure occurs
     */
      public static void delete(URL fileOrDir) throws IOException {
          recursiveDelete(fileOrDir);
      }

      static void recursiveDelete(URL url) throws IOException {

          // Depth-first: children are deleted before their directory. A URL that does not exist is
          // ignored.
          if (URLFileSystem.exists(url)){
              if (URLFileSystem.isDirectory(url)) {
                  final URL[] urls = URLFileSystem.list(url);

                  for (URL deleteURL : urls) {
                      recursiveDelete(deleteURL);
                  }
              }
              URLFileSystem.deleteEx(url);
          }
      }

    private static long checkSum(URL serverXml) 
      throws IOException 
    {
      if ( ! URLFileSystem.exists(serverXml) ) throw new IOException("File not found "+serverXml);

      CheckedInputStream in = null;
      long checkSum = 0L;

      try
      {
        in  = new CheckedInputStream(URLFileSystem.openInputStream(serverXml),new CRC32());
        while ( in.read() >= 0 );
        // CRC32 over every byte of the file. The stream is closed even on failure, and close
        // errors are ignored.
        checkSum = in.getChecksum().getValue();
      }
      finally 
      {
        try { if ( in != null ) in.close(); } catch (Exception ex) {}
      }
      return checkSum;
    }

      private static void extract(URL configJarUrl, URL targetDirectory) throws IOException {
          // The URL path is used directly as a local file path, so configJarUrl must be a file
          // URL.
          JarFile jf = new JarFile(new File(configJarUrl.getPath()));
          try {
          Enumeration<JarEntry> entries = jf.entries();

          while (entries.hasMoreElements()) {
              JarEntry entry = entries.nextElement();

              // Entries whose names end in "/" are directories. Other entries are copied to the
              // same relative path under the target.
              if (entry.getName().endsWith("/")) {
                  URL targetUrl = URLFactory.newDirURL(targetDirectory, entry.getName());
                  URLFileSystem.mkdirs(targetUrl);
              } else {
                  URL targetUrl = URLFactory.newURL(targetDirectory, entry.getName());
                  URLFileSystem.copy(jf.getInputStream(entry), targetUrl);
              }
          }
          } finally {
              jf.close();
          }
      }
  }
    }
