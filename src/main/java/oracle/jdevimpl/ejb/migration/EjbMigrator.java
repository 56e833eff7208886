/*
 * Contract for a migrator: its ejb-jar URL, class engines by index, and migration.
 */
package oracle.jdevimpl.ejb.migration;

import java.net.URL;

import oracle.jdeveloper.engine.ClassEngine;

public interface EjbMigrator {
    public URL getEjbJarUrl();
    public ClassEngine getClassEngine(int which);
    public void migrate();
}
