package oracle.bali.xml.addin.config;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.J2eeSettings;

/**
 * A ConfigurationTask that is useful for creating new file resources or
 * editing the contents of existing ones.
 * Clients usually need access to the HTML root directory of a project and
 * in addition perform additional operations such as copying files, or 
 * expanding archive files into the project's root html directory folder.
 * This class determines and passes the project's root html file to subclass
 * implementations.
 */
public abstract class FileTask extends ConfigurationTask
{
    /**
     * This method determines that root HTML directory of the project and
     * then invokes {@link #configureFilesInProject(Project, java.io.File)} in
     * order for clients to operate on the root html directory. 
     */
    protected void configureProjectImpl(
        ConfigurationContext context)
        throws Exception
    {
        Project project = context.getProject();

        URL htmlRootURL = 
            J2eeSettings.getInstance(project).getHtmlRootDirectory();
        // Only the path part of the URL is used. It is taken to name a directory on the local
        // disk.
        File htmlRootDir = new File(htmlRootURL.getFile());
        configureFilesInProject(project, htmlRootDir);
    }
    
    /**
     * This method should handle any necessary operations related to the
     * root html directory, such as adding files to it, or extracting an 
     * archive file into it.
     * 
     * @param project the project having its files configured.
     * @param htmlRootDir the root html directory of the project.
     * @throws Exception if any problems occur during configuration.
     */
    protected abstract void configureFilesInProject(
        Project project, File htmlRootDir) throws Exception;

    /**
     * Expands the contents of a zip/jar archive into the given directory.
     * 
     * Any existing file with the same name as an extracted entry is
     * deleted and replaced.  JDev will be unaware of the change until the
     * project is refreshed.
     * 
     * @param archive an existent archive file whose contents
     *        are expanded into the target directory.
     * @param targetDir an existent disk directory where the archive will
     *        be expanded.
     * @throws IOException If any problems occur reading in the file or
     *                     writing it out to the local disk.
     */
    protected final void expandArchive(File archive, File targetDir) throws IOException
    {
        ZipFile zipFile = new ZipFile(archive);
        ZipEntry entry = null;
        File targetFile = null;
        BufferedInputStream in = null;
        FileOutputStream out = null;
        
        for (Enumeration e = zipFile.entries(); e.hasMoreElements(); )
        {
            entry = (ZipEntry)e.nextElement();
            // Entry names are relative paths joined onto targetDir. The trailing separator in the
            // check excludes targetDir itself and its siblings. For example, with target /a/web,
            // entry "../webx/f" resolves to /a/webx/f, which does not start with "/a/web/" and is
            // skipped.
            targetFile = new File(targetDir, entry.getName());
            // Skip entries whose path would escape the target directory
            if (!targetFile.getCanonicalPath().startsWith(
                    targetDir.getCanonicalPath() + File.separator))
            {
                continue;
            }
            if (entry.isDirectory())
            {
                // The result is ignored, so an existing directory is not an error.
                targetFile.mkdirs();
            }
            else
            {
                // Copies the data to the local directory structure
                if (targetFile.exists())
                {
                    // The existing file is removed so the extracted copy replaces it rather than
                    // merging with it.
                    targetFile.delete();
                }
                // A zip need not hold entries for the folders of its files.
                targetFile.getParentFile().mkdirs();
                in = new BufferedInputStream(zipFile.getInputStream(entry));
                out = new FileOutputStream(targetFile);
                int bytesRead = 0;
                // Each read asks for at most _BUFFER_SIZE bytes and never more than remain. For
                // example, a 5000-byte entry is read as 2048, 2048, then 904.
                for (int bytesRemaining = (int)entry.getSize(); 
                     bytesRemaining > 0;)
                {
                    bytesRead = in.read(_buffer, 0, 
                        Math.min(_BUFFER_SIZE, bytesRemaining));
                    if (bytesRead != -1)
                    {
                        out.write(_buffer, 0, bytesRead);
                        bytesRemaining -= bytesRead;
                    }
                    else
                    {
                        // An early end of stream stops the copy, leaving the file shorter than the
                        // entry's size.
                        bytesRemaining = 0;
                    }
                }
                out.flush();
                out.close();
            }
        }
        // Closed only after every entry has been processed.
        zipFile.close();
    }    

    private static final int _BUFFER_SIZE = 2048;
    /**
     * Every expandArchive call on the same instance shares this buffer.
     */
    private byte [] _buffer = new byte[_BUFFER_SIZE];
}
