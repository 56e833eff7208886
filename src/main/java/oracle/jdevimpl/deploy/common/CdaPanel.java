package oracle.jdevimpl.deploy.common;

import oracle.ide.panels.DefaultTraversablePanel;

/**
 * The archive settings page of the loadjava options of a jar profile
 * ({@link oracle.jdevimpl.deploy.jar.LoadjavaEditor}). The dialogs give it
 * no archive settings to edit, so it shows only its child page.
 */
public class CdaPanel extends DefaultTraversablePanel
{
}
