package oracle.jdeveloper.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import oracle.jdeveloper.xml.j2ee.ear.Application;
import oracle.jdeveloper.xml.j2ee.ear.ApplicationIO;
import oracle.jdeveloper.xml.oc4j.ear.OracleApplication;
import oracle.jdeveloper.xml.oc4j.ear.OracleApplicationIO;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplication;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplicationIO;
import oracle.jdeveloper.xml.oc4j.oar.OracleArchive;
import oracle.jdeveloper.xml.oc4j.oar.OracleArchiveIO;
import oracle.jdeveloper.xml.oc4j.war.OracleWebApp;
import oracle.jdeveloper.xml.oc4j.war.OracleWebAppIO;
import oracle.jdeveloper.xml.oc4j.war.OrionWebApp;
import oracle.jdeveloper.xml.oc4j.war.OrionWebAppIO;

/**
 * Utility class that provides methods to get XML descriptor
 * data model representations from byte streams.
 * The same utility methods are also provided to create and 
 * write instances of each descriptor type to an output stream.
 */
@SuppressWarnings("unused")
public class DescriptorIOUtil {

  /**
   * Constructs new DescriptorIOUtil object.
   */
  public DescriptorIOUtil() {
  }

  /**
   * Gets OracleArchiveIO IO object. 
   * The object is created on first use and reused afterwards.
   * @return Returns existing or newly created OracleArchiveIO object.
   */
  public OracleArchiveIO getOracleArchiveIO() {
    // Created on first use. The same instance serves both loading and writing of oracle archives.
    if (_oracleArchiveIO == null) {
      _oracleArchiveIO = new OracleArchiveIO();
    }
    return _oracleArchiveIO;
  }

  /**
   * Gets OracleArchive descriptor and its OracleArchiveIO IO object from an element tree read from an input.
   * Once loaded, the descriptor is cached and returned by subsequent invocations.
   * @param oracleArchiveURL Input URL of the input oracle archive data source.
   * @return Returns the loaded or cached OracleArchive, or null if none.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public OracleArchive getOracleArchive(URL oracleArchiveURL) throws IOException {
    // A non-null cache short-circuits, so a later call with a different URL still returns the
    // first archive. A null URL loads nothing and returns the cache, which may be null.
    if ((_oracleArchive == null) && (oracleArchiveURL != null)) {
      OracleArchiveIO io = getOracleArchiveIO();
      io.load(oracleArchiveURL);
      // If load throws or yields null, the cache stays empty and the next call loads again.
      _oracleArchive = io.getOracleArchive();
    }
    return _oracleArchive;
  }

  /**
   * Gets OracleArchive descriptor and its OracleArchiveIO IO object from an element tree read from an input.
   * Once loaded, the descriptor is cached and returned by subsequent invocations.
   * @param in Input stream of the input oracle archive data source.
   * @return Returns the loaded or cached OracleArchive, or null if none.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public OracleArchive getOracleArchive(InputStream in) throws IOException {
    // Shares the cache with the URL variant: once any load has succeeded, a stream passed here is
    // not read at all.
    if ((_oracleArchive == null) && (in != null)) {
      OracleArchiveIO io = getOracleArchiveIO();
      io.load(in);
      _oracleArchive = io.getOracleArchive();
    }
    return _oracleArchive;
  }

  /**
   * Writes out the oracle archive data model type as an output stream to an output.
   * @param out Output stream of the oracle archive destination.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public void putOracleArchive(OutputStream out) throws IOException {
    // Writes through the same IO object the getters load with, so it acts on whatever that object
    // currently holds. If nothing was loaded, a fresh IO object is created and written.
    OracleArchiveIO io = getOracleArchiveIO();
    io.write(out);
  }

  /**
   * Writes out the oracle archive data model type.
   * @param url Output URL of the oracle archive destination.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public void putOracleArchive(URL url) throws IOException {
    // Same shared IO object as the stream variant; only the destination differs.
    OracleArchiveIO io = getOracleArchiveIO();
    io.write(url);
  }

  /**
   * Gets ApplicationIO IO object. 
   * The object is created on first use and reused afterwards.
   * @return Returns existing or newly created ApplicationIO object.
   */
  public ApplicationIO getApplicationIO() {
    if (_applicationIO == null) {
      _applicationIO = new ApplicationIO();
      }
    return _applicationIO;
  }


  /**
   * Gets Application descriptor and its ApplicationIO IO object from an element tree read from an input.
   * Once loaded, the descriptor is cached and returned by subsequent invocations.
   * @param applicationURL Input URL of the input application data source.
   * @return Returns the loaded or cached Application, or null if none.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public Application getApplication(URL applicationURL) throws IOException {
    // The first Application loaded is kept; later URLs are ignored. A null URL returns the cache
    // unchanged, possibly null.
    if ((_application == null) && (applicationURL != null)) {
      ApplicationIO io = getApplicationIO();
      io.load(applicationURL);
      // An exception from load, or a null result, leaves the cache empty so a later call retries.
      _application = io.getApplication();
    }
    return _application;
  }

  /**
   * Gets Application descriptor and its ApplicationIO IO object from an element tree read from an input.
   * Once loaded, the descriptor is cached and returned by subsequent invocations.
   * @param applicationInStream Input stream of the input application data source.
   * @return Returns the loaded or cached Application, or null if none.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public Application getApplication(InputStream applicationInStream) throws IOException {
    // Uses the same cache field as the URL variant, so the stream is ignored once any Application
    // is cached.
    if ((_application == null) && (applicationInStream != null)) {
      ApplicationIO io = getApplicationIO();
      io.load(applicationInStream);
      _application = io.getApplication();
    }
    return _application;
  }

  /**
   * Writes out the application data model type as an output stream to an output.
   * @param out Output stream of the application destination.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public void putApplication(OutputStream out) throws IOException {
    // Writes the state of the shared ApplicationIO, which is the one the getters loaded into.
    ApplicationIO io = getApplicationIO();
    io.write(out);
  }

  /**
   * Writes out the application data model type.
   * @param url Output URL of the application destination.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public void putApplication(URL url) throws IOException {
    ApplicationIO io = getApplicationIO();
    io.write(url);
  }

  /**
   * Returns the OrionApplicationIO, creating it on first use. The same instance serves loading and
   * writing.
   */
  public OrionApplicationIO getOrionApplicationIO() {
    if (_orionApplicationIO == null) {
      _orionApplicationIO = new OrionApplicationIO();
    }
    return _orionApplicationIO;
  }

  /**
   * Gets OrionApplication descriptor and its OrionApplicationIO IO object from an element tree read from an input.
   * Once loaded, the descriptor is cached and returned by subsequent invocations.
   * @param orionApplicationURL Input URL of the input orion application data source.
   * @return Returns the loaded or cached OrionApplication, or null if none.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public OrionApplication getOrionApplication(URL orionApplicationURL) throws IOException {
    // Once an OrionApplication is cached, this URL is ignored. A null URL returns the cache as it
    // is.
    if ((_orionApplication == null) && (orionApplicationURL != null)) {
      OrionApplicationIO io = getOrionApplicationIO();
      io.load(orionApplicationURL);
      // A null result or a failed load keeps the cache empty for a retry.
      _orionApplication = io.getOrionApplication();
    }
    return _orionApplication;
  }

  /**
   * Gets OrionApplication descriptor and its OrionApplicationIO IO object from an element tree read from an input.
   * Once loaded, the descriptor is cached and returned by subsequent invocations.
   * @param in Input stream of the input orion application data source.
   * @return Returns the loaded or cached OrionApplication, or null if none.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public OrionApplication getOrionApplication(InputStream in) throws IOException {
    // Shares the cache with the URL variant; a stream passed after a successful load is not read.
    if ((_orionApplication == null) && (in != null)) {
      OrionApplicationIO io = getOrionApplicationIO();
      io.load(in);
      _orionApplication = io.getOrionApplication();
    }
    return _orionApplication;
  }

  /**
   * Writes out the orion application data model type as an output stream to an output.
   * @param out Output stream of the orion application destination.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public void putOrionApplication(OutputStream out) throws IOException {
    // Writes through the shared OrionApplicationIO, whatever it currently holds.
    OrionApplicationIO io = getOrionApplicationIO();
    io.write(out);
  }

  /**
   * Writes out the orion application data model type.
   * @param url Output URL of the orion application destination.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public void putOrionApplication(URL url) throws IOException {
    OrionApplicationIO io = getOrionApplicationIO();
    io.write(url);
  }

  /**
   * Gets OracleApplicationIO IO object. 
   * The object is created on first use and reused afterwards.
   * @return Returns existing or newly created OracleApplicationIO object.
   */
  public OracleApplicationIO getOracleApplicationIO() {
    if (_oracleApplicationIO == null) {
      _oracleApplicationIO = new OracleApplicationIO();
    }
    return _oracleApplicationIO;
  }

  /**
   * Gets OracleApplication descriptor and its OracleApplicationIO IO object from an element tree read from an input.
   * Once loaded, the descriptor is cached and returned by subsequent invocations.
   * @param oracleApplicationURL Input URL of the input oracle application data source.
   * @return Returns the loaded or cached OracleApplication, or null if none.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public OracleApplication getOracleApplication(URL oracleApplicationURL) throws IOException {
    // The first loaded OracleApplication wins; later URLs are ignored. A null URL returns the
    // cache, possibly null.
    if ((_oracleApplication == null) && (oracleApplicationURL != null)) {
      OracleApplicationIO io = getOracleApplicationIO();
      io.load(oracleApplicationURL);
      // The cache is set only when load succeeds and yields a model; otherwise the next call loads
      // again.
      _oracleApplication = io.getOracleApplication();
    }
    return _oracleApplication;
  }

  /**
   * Gets OracleApplication descriptor and its OracleApplicationIO IO object from an element tree read from an input.
   * Once loaded, the descriptor is cached and returned by subsequent invocations.
   * @param in Input stream of the input oracle application data source.
   * @return Returns the loaded or cached OracleApplication, or null if none.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public OracleApplication getOracleApplication(InputStream in) throws IOException {
    // Same cache as the URL variant, so the stream is skipped once a model is cached.
    if ((_oracleApplication == null) && (in != null)) {
      OracleApplicationIO io = getOracleApplicationIO();
      io.load(in);
      _oracleApplication = io.getOracleApplication();
    }
    return _oracleApplication;
  }

  /**
   * Writes out the oracle application data model type as an output stream to an output.
   * @param out Output stream of the oracle application destination.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public void putOracleApplication(OutputStream out) throws IOException {
    // Writes through the shared OracleApplicationIO used for loading.
    OracleApplicationIO io = getOracleApplicationIO();
    io.write(out);
  }

  /**
   * Writes out the oracle application data model type.
   * @param url Output URL of the oracle application destination.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public void putOracleApplication(URL url) throws IOException {
    OracleApplicationIO io = getOracleApplicationIO();
    io.write(url);
  }

  /**
   * Gets OrionWebAppIO IO object. 
   * The object is created on first use and reused afterwards.
   * @return Returns existing or newly created OrionWebAppIO object.
   */
  public OrionWebAppIO getOrionWebAppIO() {
    if (_orionWebAppIO == null) {
      _orionWebAppIO = new OrionWebAppIO();
    }
    return _orionWebAppIO;
  }

  /**
   * Gets OrionWebApp descriptor and its OrionWebAppIO IO object from an element tree read from an input.
   * Once loaded, the descriptor is cached and returned by subsequent invocations.
   * @param orionWebAppURL Input URL of the input orion web application data source.
   * @return Returns the loaded or cached OrionWebApp, or null if none.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public OrionWebApp getOrionWebApp(URL orionWebAppURL) throws IOException {
    // A cached OrionWebApp is returned regardless of the URL given. A null URL returns the cache
    // unchanged.
    if ((_orionWebApp == null) && (orionWebAppURL != null)) {
      OrionWebAppIO io = getOrionWebAppIO();
      io.load(orionWebAppURL);
      // A failed or empty load leaves the cache null for a later retry.
      _orionWebApp = io.getOrionWebApp();
    }
    return _orionWebApp;
  }

  /**
   * Gets OrionWebApp descriptor and its OrionWebAppIO IO object from an element tree read from an input.
   * Once loaded, the descriptor is cached and returned by subsequent invocations.
   * @param in Input stream of the input orion web application data source.
   * @return Returns the loaded or cached OrionWebApp, or null if none.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public OrionWebApp getOrionWebApp(InputStream in) throws IOException {
    // Shares the cache with the URL variant; the stream is not read once a model is cached.
    if ((_orionWebApp == null) && (in != null)) {
      OrionWebAppIO io = getOrionWebAppIO();
      io.load(in);
      _orionWebApp = io.getOrionWebApp();
    }
    return _orionWebApp;
  }

  /**
   * Writes out the orion web application data model type as an output stream to an output.
   * @param out Output stream of the orion web application destination.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public void putOrionWebApp(OutputStream out) throws IOException {
    // Writes through the shared OrionWebAppIO used for loading.
    OrionWebAppIO io = getOrionWebAppIO();
    io.write(out);
  }

  /**
   * Writes out the orion web application data model type.
   * @param url Output URL of the orion web application destination.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public void putOrionWebApp(URL url) throws IOException {
    OrionWebAppIO io = getOrionWebAppIO();
    io.write(url);
  }

  /**
   * Gets OracleWebAppIO IO object. 
   * The object is created on first use and reused afterwards.
   * @return Returns existing or newly created OracleWebAppIO object.
   */
  public OracleWebAppIO getOracleWebAppIO() {
    if (_oracleWebAppIO == null) {
      _oracleWebAppIO = new OracleWebAppIO();
    }
    return _oracleWebAppIO;
  }

  /**
   * Gets OracleWebApp descriptor and its OracleWebAppIO IO object from an element tree read from an input.
   * Once loaded, the descriptor is cached and returned by subsequent invocations.
   * @param oracleWebAppURL Input URL of the input oracle web application data source.
   * @return Returns the loaded or cached OracleWebApp, or null if none.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public OracleWebApp getOracleWebApp(URL oracleWebAppURL) throws IOException {
    // The first loaded OracleWebApp is kept; later URLs are ignored. A null URL returns the cache,
    // possibly null.
    if ((_oracleWebApp == null) && (oracleWebAppURL != null)) {
      OracleWebAppIO io = getOracleWebAppIO();
      io.load(oracleWebAppURL);
      // The cache is filled only by a load that succeeds and yields a model.
      _oracleWebApp = io.getOracleWebApp();
    }
    return _oracleWebApp;
  }

  /**
   * Gets OracleWebApp descriptor and its OracleWebAppIO IO object from an element tree read from an input.
   * Once loaded, the descriptor is cached and returned by subsequent invocations.
   * @param in Input stream of the input oracle web application data source.
   * @return Returns the loaded or cached OracleWebApp, or null if none.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public OracleWebApp getOracleWebApp(InputStream in) throws IOException {
    // Same cache as the URL variant, so this stream is skipped once a model is cached.
    if ((_oracleWebApp == null) && (in != null)) {
      OracleWebAppIO io = getOracleWebAppIO();
      io.load(in);
      _oracleWebApp = io.getOracleWebApp();
    }
    return _oracleWebApp;
  }

  /**
   * Writes out the oracle web application data model type as an output stream to an output.
   * @param out Output stream of the oracle web application destination.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public void putOracleWebApp(OutputStream out) throws IOException {
    // Writes through the shared OracleWebAppIO used for loading.
    OracleWebAppIO io = getOracleWebAppIO();
    io.write(out);
  }

  /**
   * Writes out the oracle web application data model type.
   * @param url Output URL of the oracle web application destination.
   * @throws IOException IOException if an I/O exception occurs.
   */
  public void putOracleWebApp(URL url) throws IOException {
    OracleWebAppIO io = getOracleWebAppIO();
    io.write(url);
  }

  /**
   * Each descriptor kind keeps one lazily created IO object and one cached model. The URL and
   * stream getters of a kind share that cache, so the first successful load wins for both.
   */
  private OracleArchiveIO _oracleArchiveIO;
  private OracleArchive _oracleArchive;
  private ApplicationIO _applicationIO;
  private Application _application;
  private OrionApplicationIO _orionApplicationIO;
  private OrionApplication _orionApplication;
  private OracleApplicationIO _oracleApplicationIO;
  private OracleApplication _oracleApplication;
  private OrionWebAppIO _orionWebAppIO;
  private OrionWebApp _orionWebApp;
  private OracleWebAppIO _oracleWebAppIO;
  private OracleWebApp _oracleWebApp;
  
}
