package oracle.jdeveloper.deploy.common;

import java.beans.BeanDescriptor;
import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.SimpleBeanInfo;

/**
 * How a profile saved as a bean (a stored-procedure profile's file) keeps its file groups: as
 * the file groups made over their settings.
 */
public class FileGroupsBeanInfo extends SimpleBeanInfo
{
  public BeanDescriptor getBeanDescriptor()
  {
    BeanDescriptor descriptor = new BeanDescriptor(FileGroups.class);
    descriptor.setValue("persistenceDelegate", new PersistenceDelegate()
    {
      protected Expression instantiate(Object oldInstance, Encoder out)
      {
        return new Expression(oldInstance, FileGroups.class, "new", new Object[] { ((FileGroups) oldInstance)._hash });
      }
    });
    return descriptor;
  }
}
