package oracle.jdeveloper.xml.wl.ear;

/**
 * The xml element of weblogic-application.xml.
 */
public interface Xml {
    ParserFactory getParserFactory();
    void setParserFactory(ParserFactory v);
    ParserFactory createParserFactory();
    ParserFactory getOrCreateParserFactory();
    EntityMapping getEntityMapping();
    void setEntityMapping(EntityMapping v);
    EntityMapping createEntityMapping();
    EntityMapping getOrCreateEntityMapping();
}
