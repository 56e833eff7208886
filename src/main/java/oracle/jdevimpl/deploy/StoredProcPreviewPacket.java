/*
 * Bundles what getPreviewPacket produces for preview and deployment: the archive of packaged
 * files, the publish SQL statements and loadjava options, the options placed in a new instance
 * made from the argument.
 */
package oracle.jdevimpl.deploy;

import oracle.jdeveloper.deploy.Archive;
import oracle.jdeveloper.deploy.tools.LoadjavaOptions;

public final class StoredProcPreviewPacket {
    public final Archive archive;
    public final String[] publishStatements;
    public final LoadjavaOptions loadjavaOptions;

    public StoredProcPreviewPacket(Archive archive,
                                   String[] publishStatements,
                                   LoadjavaOptions loadjavaOptions) {
        this.archive           = archive;
        this.publishStatements = publishStatements;
        this.loadjavaOptions   = new LoadjavaOptions(loadjavaOptions);
    }
}
