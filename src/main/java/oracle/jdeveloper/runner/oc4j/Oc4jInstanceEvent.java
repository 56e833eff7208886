package oracle.jdeveloper.runner.oc4j;

import java.net.URL;
import java.util.EventObject;

import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;

/**
 * Describes the instance of OC4J configuration that has been changed.
 * @see Oc4jInstanceListener
 */
public class Oc4jInstanceEvent extends EventObject
{
    /** Identifies an add / create Configuration event.*/
    public static int INSTANCE_CREATED = 0;
    /** Identifies a retire / delete Configuration event.*/
    public static int INSTANCE_DELETED = 1;
    /** Identifies a configuration changed event.*/
    public static int INSTANCE_CONFIGURED = 2;

    /**
     * Constructs an event object for OC4J.
     *
     * @param evenId One of the manager event codes.
     * @param serverXml The URL to the server XML file
     * @param home The location of the oracle root
     * @param oc4j The location of the oc4j root
     * @param config the location of the oc4j configuration root
     */
    public Oc4jInstanceEvent( final int evenId,
                              final URL serverXml,
                              final URL home,
                              final URL oc4j,
                              final URL config )
    {
        // EventObject rejects a null source, so serverXml must not be null. The event's source is
        // the server.xml URL.
        super(serverXml);
        eventId_ = evenId;
        oracleHome_ = home;
        oc4jHome_ = oc4j;
        oc4jConfig_ = config;
        serverXml_ = serverXml;
        // One config admin is built per event, tied to the same server.xml URL that the event
        // carries.
        configAdmin_ = new Oc4jConfigAdmin( serverXml_ );
    }

    /**
     * Construct an instance event object for OC4J Configuration
     *
     * @param serverXml The URL to the server XML file
     * @param home The location of the oracle root
     * @param oc4j The location of the oc4j root
     * @param config the location of the oc4j configuration root
     */
    public Oc4jInstanceEvent( final URL serverXml,
                              final URL home,
                              final URL oc4j,
                              final URL config )
    {
        // The id -1 matches none of INSTANCE_CREATED (0), INSTANCE_DELETED (1) or
        // INSTANCE_CONFIGURED (2), so the event has no type until setEventId is called.
        this(-1, serverXml, home, oc4j, config);
    }

    /**
     * Returns the URL of the oracle home relative to this event
     *
     * @return The URL of the oracle home relative to this event
     */
    public URL getOracleHome()
    {
        return oracleHome_;
    }

    /**
     * Returns the URL of the oc4j home relative to this event
     *
     * @return The URL of the oc4j home relative to this event
     */
    public URL getOc4jHome()
    {
        return oc4jHome_;
    }

    /**
     * Returns the URL of the oc4j condiguration directory relative to this event
     *
     * @return The URL of the oc4j condiguration directory
     */
    public URL getOc4jConfig()
    {
        return oc4jConfig_;
    }

    /**
     * Allows setting the Event Id
     *
     * @param eventId
     */
    public void setEventId( final int eventId )
    {

        eventId_ = eventId;
    }

    /**
     * Returns the event.
     *
     * @return The event.
     */
    public int getEventId()
    {
        return eventId_;
    }

    /**
     * Retrieve the adminstrator associated with this
     *
     * @return the Config Administrator relative to th eevent
     */
    public Oc4jConfigAdmin getOc4jConfigAdmin()
    {
        return configAdmin_;
    }


    final URL oracleHome_;
    final URL oc4jHome_;
    final URL oc4jConfig_;
    final URL serverXml_;
    final Oc4jConfigAdmin configAdmin_;

    /**
     * Only the event id can change after construction. The URLs and the config admin stay fixed.
     */
    int eventId_;
}
