package oracle.jdeveloper.xml.wl.jms;

/**
 * Binding interface for a Weblogic descritor document.
 */
public interface WeblogicJms {

    /**
     * Reads and writes the text of the notes child of the root element.
     */
    public String getNotes();
        
    public void setNotes(String notes);
}
