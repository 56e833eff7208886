/*
 * Data sources wizard that only replaces the short and long gallery labels with GalleryArb
 * entries; all other behavior comes from DataSourcesWizard.
 */
package oracle.jdevimpl.xml.oc4j.ds;

import oracle.ide.resource.GalleryArb;

/**
 * Data Sources wizard.
 */
public class DataSources10_1Wizard extends DataSourcesWizard
{
  @Override
  public String getShortLabel()
  {
    return GalleryArb.getString(86);
  }

  @Override
  public String getLongLabel()
  {
    return GalleryArb.getString(87);
  }
}
