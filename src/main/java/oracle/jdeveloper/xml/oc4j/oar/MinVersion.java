package oracle.jdeveloper.xml.oc4j.oar;

/**
 * Represents the min-version element of an application-dependency.
 * <br>
 * Changes to any element in this class, or in any other class contained herein
 * directly or indirectly, must be made permanent by calling {@link
 * OracleArchiveIO#save}.
 */

public interface MinVersion extends Id
{}
