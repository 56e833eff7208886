/*
 * Contract for a migrator that holds the bean class engine and gives out class engines by index.
 */
package oracle.jdevimpl.ejb.migration;

import oracle.jdeveloper.engine.ClassEngine;

public interface Ejb2xTo30Migrator {
    public void setBeanClassEngine(ClassEngine classEngine);
    public ClassEngine getOrCreateBeanClassEngine(String baseFileName);
    public ClassEngine getClassEngine(int which);
}
