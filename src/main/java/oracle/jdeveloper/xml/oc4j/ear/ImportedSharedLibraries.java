/*
 * Holds the list of import-shared-library entries.
 */
package oracle.jdeveloper.xml.oc4j.ear;

import oracle.javatools.xml.bind.ElementList;

/** The <code>imported-shared-libraries</code> element of orion-application.xml. */
public interface ImportedSharedLibraries {
  public ElementList getImportSharedLibraries();
  public ImportSharedLibrary createImportSharedLibrary();
  /**
   * OrionApplicationUtil.addImportSharedLibrary takes the same steps: create, name, append to the
   * list, return.
   */
  public ImportSharedLibrary addImportSharedLibrary(String name);
}
