package oracle.jdeveloper.xml.oc4j.oar;

/**
 * An IncompatiblePatch set by a VersionConstraints element in an instance of 
 * OracleArchive.
 * <br>
 * Changes to any element in this class, or in any other class contained herein
 * directly or indirectly, must be made permanent by calling {@link
 * OracleArchiveIO#save}.
 */


public interface IncompatiblePatch
  extends Name
{}
