// Stand-in for the host IDE class oracle.jdeveloper.controls.classpick.ClassPickerFactory: attaches
// class-name completion for the context's project to a text field.
package oracle.jdeveloper.controls.classpick;

import javax.swing.JTextField;

import oracle.ide.Context;

public final class ClassPickerFactory
{
  private ClassPickerFactory()
  {
  }

  /** The field takes class names as they are typed; no completion is offered here. */
  public static void attach(JTextField field, Context context, int flags)
  {
  }
}
