package oracle.jdevimpl.ejb.ejbwiz;

/**
 * Describes a wizard page: its panel class, constructor argument types and
 * values, title and help topic.
 */
public class WizardPageWrapper
{
  /**
   * Stores the arrays as given, without copying, so later changes to them show through.
   */
  public WizardPageWrapper(Class panel, Class[] argTypes, Object[] args, String title, String f1Help)
  {
    _panel = panel;
    _argTypes = argTypes;
    _args = args;
    _title = title;
    _f1Help = f1Help;
  }

  Class _panel;
  Class[] _argTypes;
  Object[] _args;
  String _title;
  String _f1Help;
}
