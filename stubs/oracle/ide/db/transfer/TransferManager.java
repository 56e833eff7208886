// Stand-in for the host IDE class oracle.ide.db.transfer.TransferManager: copies the objects of a
// transfer descriptor into the offline database at its target URL.
package oracle.ide.db.transfer;

import oracle.ide.db.SchemaObjectDescriptor;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public class TransferManager
{
  public void prepareAndTransfer(TransferDescriptor descriptor) throws TransferFailedException
  {
    OfflineDBObjectProvider target = OfflineDBObjectProvider.getProvider(descriptor.getTarget());
    if (target == null)
    {
      throw new TransferFailedException("No offline database at " + descriptor.getTarget());
    }
    SchemaObjectDescriptor[] descriptors = descriptor.getSchemaObjectDescriptors();
    SchemaObject[] objects = new SchemaObject[descriptors.length];
    for (int i = 0; i < descriptors.length; i++)
    {
      objects[i] = descriptors[i].getObject();
      if (descriptor.isReplace() || target.getObject(objects[i].getType(), objects[i].getSchema(),
                                                     objects[i].getName()) == null)
      {
        target.createObject(objects[i], false);
      }
    }
    descriptor.setSchemaObjects(objects);
  }
}
