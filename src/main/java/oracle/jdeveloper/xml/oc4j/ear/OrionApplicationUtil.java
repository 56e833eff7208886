package oracle.jdeveloper.xml.oc4j.ear;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import java.net.URL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.TimedCache;
import oracle.jdeveloper.xml.oc4j.ds.BaseDataSource;
import oracle.jdeveloper.xml.oc4j.ds.DataSource;
import oracle.jdeveloper.xml.oc4j.ds.ManagedDataSource;

/**
 * Helpers that the embedded server's workspace configuration uses on orion-application.xml, and
 * the OrionApplication interface methods that OrionApplicationBinding does not bind.
 */
public class OrionApplicationUtil {
  /** Marks the libraries the IDE adds, so the next run can strip them first. */
  private static final String JDEV_GENERATED = "jdev-generated";

  /** Appends an import of the shared library of the given name and returns it. */
  public static ImportSharedLibrary addImportSharedLibrary(ImportedSharedLibraries libs,
                                                          String name) {
    ImportSharedLibrary lib = libs.createImportSharedLibrary();
    lib.setName(name);
    libs.getImportSharedLibraries().add(lib);
    return lib;
  }

  /** The platform paths of the entries of a path. */
  public static ArrayList urls2strings(URLPath path) {
    ArrayList strings = new ArrayList();
    for (Iterator iter = path.iterator(); iter.hasNext(); ) {
      strings.add(URLFileSystem.getPlatformPathName((URL) iter.next()));
    }
    return strings;
  }

  /** A library of the given location, marked as added by the IDE; the caller adds it. */
  public static Library createJdevGeneratedLibrary(OrionApplication app, URL url) {
    return createJdevGeneratedLibrary(app, URLFileSystem.getPlatformPathName(url));
  }

  /** Appends a library, marked as added by the IDE, for each path. */
  public static void addJdevGeneratedLibraries(OrionApplication app, Collection paths) {
    for (Iterator iter = paths.iterator(); iter.hasNext(); ) {
      app.getLibraries().add(createJdevGeneratedLibrary(app, (String) iter.next()));
    }
  }

  private static Library createJdevGeneratedLibrary(OrionApplication app, String path) {
    Library lib = app.createLibrary();
    lib.setPath(path);
    lib.setPcdata(JDEV_GENERATED);
    return lib;
  }

  /**
   * Points the application at a data-sources.xml, by a path relative to the application's file,
   * or removes its data-sources entry when dataSourcesURL is null.
   */
  public static void setDataSources(OrionApplication app, URL appURL, URL dataSourcesURL) {
    if (dataSourcesURL == null) {
      app.setDataSources(null);
      return;
    }
    DataSources dataSources = app.getOrCreateDataSources();
    dataSources.setPath(relativePath(appURL, dataSourcesURL));
  }

  /**
   * Points the application's jazn element at an XML jazn-data file, by a path relative to the
   * application's file, and returns the element.
   */
  public static Jazn setJaznData(OrionApplication app, URL appURL, URL jaznDataURL) {
    Jazn jazn = app.getOrCreateJazn();
    jazn.setProvider("XML");
    jazn.setLocation(relativePath(appURL, jaznDataURL));
    return jazn;
  }

  /**
   * Makes the data source of the given connection the application's default, when the
   * application names none and data-sources.xml has one for that connection.
   */
  public static void maybeSetDefaultDataSource(OrionApplication app,
                                               oracle.jdeveloper.xml.oc4j.ds.DataSources
                                                 dataSources,
                                               String connName, PrintWriter out) {
    if (!ModelUtil.hasLength(connName) || ModelUtil.hasLength(app.getDefaultDataSource())) {
      return;
    }
    String location = "jdbc/" + connName + "DS";
    for (Iterator iter = dataSources.getDataSources().iterator(); iter.hasNext(); ) {
      BaseDataSource ds = (BaseDataSource) iter.next();
      if ((ds instanceof ManagedDataSource &&
           location.equals(((ManagedDataSource) ds).getJndiName())) ||
          (ds instanceof DataSource && location.equals(((DataSource) ds).getEjbLocation()))) {
        app.setDefaultDataSource(location);
        return;
      }
    }
  }

  /**
   * Whether path names the same file as one of the entries of a library path, which may list
   * several entries and is relative to the global application's directory.
   */
  public static boolean isPathFoundAt(String path, File baseDir, String libPath, TimedCache cache) {
    if (libPath == null) {
      return false;
    }
    File pathFile = getCanonicalFile(new File(path), cache);
    StringTokenizer tokens = new StringTokenizer(libPath, ";\n\r\t");
    while (tokens.hasMoreTokens()) {
      File entry = new File(tokens.nextToken());
      if (!entry.isAbsolute() && baseDir != null) {
        entry = new File(baseDir, entry.getPath());
      }
      if (pathFile.equals(getCanonicalFile(entry, cache))) {
        return true;
      }
    }
    return false;
  }

  /** The canonical form of a file, kept in the cache; the file itself if it has none. */
  public static File getCanonicalFile(File file, TimedCache cache) {
    File canonical = (File) cache.get(file);
    if (canonical == null) {
      try {
        canonical = file.getCanonicalFile();
      } catch (IOException e) {
        canonical = file;
      }
      cache.put(file, canonical);
    }
    return canonical;
  }

  /** The path of target relative to the directory of base, or its platform path otherwise. */
  private static String relativePath(URL base, URL target) {
    String relative =
      base != null ? URLFileSystem.toRelativeSpec(target, URLFileSystem.getParent(base)) : null;
    return relative != null ? relative : URLFileSystem.getPlatformPathName(target);
  }
}
