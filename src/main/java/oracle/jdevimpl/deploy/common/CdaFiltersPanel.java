package oracle.jdevimpl.deploy.common;

import oracle.ide.panels.DefaultTraversablePanel;

/**
 * The filters page under {@link CdaPanel}. The dialogs give it no archive
 * settings to edit, so it is empty.
 */
public class CdaFiltersPanel extends DefaultTraversablePanel
{
}
