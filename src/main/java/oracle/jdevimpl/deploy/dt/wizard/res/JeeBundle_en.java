/*
 * English-locale bundle that takes every string from JeeBundle unchanged.
 */
package oracle.jdevimpl.deploy.dt.wizard.res;

public class JeeBundle_en extends JeeBundle {}
